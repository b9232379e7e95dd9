/*
 * Stand-in for the NetAccXES accounting server (EAS): the bean behind its
 * account/Account, auth/Auth, user/User, printer/Printer and amtsession/AMTSession
 * EJBs. Accounts, users and printers are kept in memory, with the dates the AMT
 * pages show. In memory there is no database to open, close or commit and no
 * table to create: EjbProxy answers those calls as the EJB's own (nothing to do).
 */
package standin.eas;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import xes.ejb.eas.dbe.AccountPK;
import xes.ejb.eas.dbe.PrinterPK;
import xes.ejb.eas.dbe.UserPK;

public class EasEjb {

    private static final Map<String, Timestamp> accounts = new LinkedHashMap<String, Timestamp>();
    private static final Map<String, Timestamp> users = new LinkedHashMap<String, Timestamp>();
    private static final Map<String, PrinterPK> printers = new LinkedHashMap<String, PrinterPK>();

    private static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }

    /** The ids and dates as the EJB's PK objects, in the order they were added. */
    private static Collection list(Map<String, Timestamp> ids, BiFunction<String, Timestamp, Object> pk) {
        ArrayList<Object> all = new ArrayList<Object>();
        ids.forEach((id, date) -> all.add(pk.apply(id, date)));
        return all;
    }

    public static void addSingleAccount(String accountId) {
        accounts.putIfAbsent(accountId, now());
    }

    public static void deleteAccounts(ArrayList accountIds) {
        accounts.keySet().removeAll(accountIds);
    }

    public static Collection getAllAccounts() {
        return list(accounts, AccountPK::new);
    }

    public static long getNumAccounts() {
        return accounts.size();
    }

    public static void addMultipleUsers(ArrayList userIds) {
        for (Object id : userIds)
            users.putIfAbsent((String) id, now());
    }

    public static void deleteUsers(ArrayList userIds) {
        users.keySet().removeAll(userIds);
    }

    public static Collection getAllUsers() {
        return list(users, UserPK::new);
    }

    public static long getNumUsers() {
        return users.size();
    }

    public static void addMultiplePrinters(Collection list) {
        for (Object p : list)
            printers.putIfAbsent(((PrinterPK) p).getPrinterName(), (PrinterPK) p);
    }

    /** Stores what a validation found for printers still in the database. */
    public static void setPrinterConfig(Collection list) {
        for (Object p : list)
            printers.replace(((PrinterPK) p).getPrinterName(), (PrinterPK) p);
    }

    public static void deletePrinters(ArrayList printerNames) {
        printers.keySet().removeAll(printerNames);
    }

    public static Collection getAllPrinters() {
        return new ArrayList<PrinterPK>(printers.values());
    }

    public static long getMaxPrtOID() {
        return printers.values().stream().mapToLong(PrinterPK::getPrinterOID).max().orElse(0);
    }

    /**
     * Asks each printer's JBA web server for its configuration: one that answers is
     * authorised now, and needs configuring while its JBA accounting is not on; one
     * that does not answer needs authorising.
     */
    public static Collection validateJbaAccounting(ArrayList list) {
        for (Object o : list) {
            PrinterPK p = (PrinterPK) o;
            String config = RawPjaEjb.read(p.getPrinterIPAdd(), 80, "GetConfigServlet");
            p.setNeedsAuth(config == null);
            if (config != null) {
                p.setAuthDate(now());
                p.setNeedsConfig(!config.contains("jba_accounting=on"));
            }
        }
        return list;
    }

    /** Data was collected from the printers at ip: dated, and to be purged. */
    static void collected(String ip) {
        for (PrinterPK p : printers.values())
            if (p.getPrinterIPAdd().equals(ip)) {
                p.setLastDataDate(now());
                p.setNeedsPurge(true);
            }
    }
}
