/*
 * Stand-in for the controller's chinstrap/Config EJB: the printer's
 * configuration, revisions and licensed features (none is licensed), its clock,
 * network, security, scan destinations, accounting and printer properties.
 */
package standin.controller;

import java.util.ArrayList;
import java.util.Calendar;

import xes.rmi.chinstrap.transfer.ChinstrapConfig;
import xes.rmi.chinstrap.transfer.DDMenu;
import xes.rmi.chinstrap.transfer.Session;

public class ConfigEjb {

    /** The scan destinations 1 to 16; state holds a copy of the one chosen. */
    private static final ChinstrapConfig[] dests = new ChinstrapConfig[17];
    /** The fields a scan destination keeps. */
    private static final String[] DEST = { "dest*", "jobname", "media", "gamma", "photo", "copies", "allowLocalFile" };
    /** How far the printer's clock is set from this machine's, in ms. */
    private static long clockOffset;

    static ChinstrapConfig state = initial();

    static ChinstrapConfig initial() {
        ChinstrapConfig c = new ChinstrapConfig();
        c.setPrtrev("AccXES 12.5.1");
        c.setBsprev("BSP 4.2");
        c.setIotrev("IOT 2.07");
        c.setIotaddr("192.168.1.10");
        c.setNicswrev("NIC 3.1.4");
        c.setNichwaddr("00:00:AA:52:3C:1E");
        c.setHd_present("W_PRESENT");
        c.setFd_present(c.toI18N("W_NOT_PRESENT")); // the page shows it as it comes
        c.setMem_size("512 MB");
        c.setFlash_size("64 MB");
        c.setKik_number("KIK-8830-0042");
        c.setActive_user("0");
        c.setAdv_status("W_NOT_PRESENT");
        c.setAdv_addr("");
        c.setScantype("Xerox Wide Format 7356");
        c.setScanrev("SCN 1.8");
        c.setScanaddr("192.168.1.11");
        c.setLanguage("0");
        c.setLanguages(Controller.menu("English", "Français", "Deutsch", "Italiano", "Español", "Português"));
        c.setTonerDensity("5");
        c.setDdsEnable("0");
        c.setAreaUsage("1520.5 m²");
        c.setLinearUsage("1630.2 m");
        c.setDateFormats(Controller.menu("MM/DD/YYYY", "DD/MM/YYYY", "YYYY/MM/DD"));
        c.setPmtRefresh("10");
        c.setActiveParm("0");
        c.setDebugToDisk("0");
        c.setDisplayUnits(ChinstrapConfig.DW_MM);
        c.setTcpIpAddr("192.168.1.20");
        c.setTcpIpAddr1("192"); c.setTcpIpAddr2("168"); c.setTcpIpAddr3("1"); c.setTcpIpAddr4("20");
        c.setTcpIpGate("192.168.1.1");
        c.setTcpIpGate1("192"); c.setTcpIpGate2("168"); c.setTcpIpGate3("1"); c.setTcpIpGate4("1");
        c.setTcpIpMask("255.255.255.0");
        c.setTcpIpMask1("255"); c.setTcpIpMask2("255"); c.setTcpIpMask3("255"); c.setTcpIpMask4("0");
        c.setTcpIpDhcp("0");
        c.setTcpIpRarp("0");
        c.setDdnsName("accxes");
        c.setCurrentConnection("100 Mbit/s full duplex");
        c.setTcpDuplexSpeed("0");
        c.setTcpDuplexSpeeds(Controller.menu("Auto", "10 Mbit/s half duplex", "10 Mbit/s full duplex",
            "100 Mbit/s half duplex", "100 Mbit/s full duplex"));
        c.setUseIPv6(true);
        c.setV4A(c.getTcpIpAddr());
        c.setV6A("fe80::200:aaff:fe52:3c1e");
        c.setActionStr("overwrite");
        c.setMachineName("accxes");
        c.setAccountMode("0");
        c.setEasLinked("W_NOT_LINKED");
        c.setDbStatus("W_OK");
        c.setDbDate("2024-03-01 08:00");
        c.setBackupStatus("W_OK");
        c.setBackupDate("2024-03-01 02:00");
        c.setDiskUsed(12);
        c.setRecordsLimit(100000);
        c.setRecordsCount(2417);
        c.setPrinters(Controller.menu("None", "HP DesignJet 650C", "Xerox WorkCentre Pro 55",
            "Xerox WorkCentre 7345", "HP DesignJet 750C", "HP Color LaserJet 4500 PS"));
        c.setDefMediaHP650C(medias("plain", "bond", "vellum", "film"));
        c.setDefMediaXEROXWC55(medias("plain", "transparency"));
        c.setDefMediaXEROXWC7345(medias("plain", "heavy", "transparency"));
        c.setDefMediaHP4500PS(medias("plain", "glossy", "transparency"));
        for (int i = 1; i <= 16; i++) {
            ChinstrapConfig d = dests[i] = new ChinstrapConfig();
            d.setDest(i);
            d.setDestPrint(1 + (i - 1) % 5);
            d.setDestNamePrint("scan" + i);
            d.setDestNickNamePrint("Destination " + i);
            d.setDestLocationPrint("Room " + i);
            d.setDestIPPrint("192.168.1." + (100 + i));
            d.setJobname("Scan" + i);
            d.setMedia("plain");
            d.setGamma(1700);
            d.setPhoto(1);
            d.setCopies(1);
            d.setDestQueuePrint(""); d.setDestUserPrint(""); d.setDestPasswordPrint(""); d.setDestDirPrint("");
            d.setDestPrefixPrint(""); d.setDestIPsym(""); d.setDestUsersym(""); d.setDestPasswordsym("");
            d.setDestDirsym(""); d.setDestPrefixsym(""); d.setDestFTPNickName("");
        }
        show(c, 1);
        return c;
    }

    /** A media menu: each entry names its message key and the controller's media name. */
    private static ArrayList<DDMenu> medias(String... names) {
        ArrayList<DDMenu> menu = new ArrayList<DDMenu>();
        for (int i = 0; i < names.length; i++)
            menu.add(new DDMenu("scandest.media." + names[i], names[i], i));
        return menu;
    }

    /** Shows scan destination n and which destinations send to a printer (id: the printer, 0 none). */
    private static void show(ChinstrapConfig c, int n) {
        Controller.store(c, dests[n], DEST);
        ArrayList<DDMenu> active = new ArrayList<DDMenu>();
        for (int i = 1; i <= 16; i++)
            active.add(new DDMenu(dests[i].getDestNamePrint(), dests[i].getDestPrint()));
        c.setActive(active);
    }

    /** The value of a setting the web tier asks for by name ("lang": the language). */
    public String getChinstrapValue(String name) {
        return "lang".equals(name) ? state.getLanguage() : null;
    }

    public ChinstrapConfig getChinstrapVO(Session session) {
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(System.currentTimeMillis() + clockOffset);
        state.setYear(t.get(Calendar.YEAR));
        state.setMonth(t.get(Calendar.MONTH) + 1);
        state.setDay(t.get(Calendar.DAY_OF_MONTH));
        state.setHour(t.get(Calendar.HOUR_OF_DAY));
        state.setMinute(t.get(Calendar.MINUTE));
        state.setSecond(t.get(Calendar.SECOND));
        state.setFonts(new ArrayList(EmulEjb.state.getFonts()));
        return Controller.reply(state, new ChinstrapConfig(), session);
    }

    public void setChinstrapVO(ChinstrapConfig vo) {
        switch (vo.getPageId()) {
            case 5: // security: an empty action string is no valid entry
                if (vo.getActionStr() == null || vo.getActionStr().equals(""))
                    return;
                Controller.store(state, vo, "DOW_*", "dowMode", "actionStr");
                break;
            case 6: // general
                if (vo.isDirtyTime()) {
                    Calendar t = Calendar.getInstance();
                    t.set(vo.getYear(), vo.getMonth() - 1, vo.getDay(), vo.getHour(), vo.getMinute(), vo.getSecond());
                    clockOffset = t.getTimeInMillis() - System.currentTimeMillis();
                }
                Controller.store(state, vo, "dateFormat", "pmtRefresh", "displayUnits", "activeParm", "debugToDisk");
                break;
            case 13: // network
                Controller.store(state, vo, "tcp*", "ddnsName", "currentConnection");
                state.setV4A(state.getTcpIpAddr());
                break;
            case 15: // scan destinations: a save stores the destination, a menu change shows another
                if (!vo.isDirtyDestMenu()) {
                    if (vo.getCopies() == -1) {
                        Controller.log("test print to scan destination " + vo.getDest());
                        vo.setCopies(dests[vo.getDest()].getCopies());
                    }
                    Controller.store(dests[vo.getDest()], vo, DEST);
                }
                show(state, vo.getDest());
                break;
            case 17: // accounting
                Controller.store(state, vo, "machineName", "accountMode");
                break;
            case 18: // printer properties
                Controller.store(state, vo, "language", "locale", "tonerDensity", "ddsEnable");
                break;
            default:
                Controller.log("configuration page " + vo.getPageId() + " not stored");
                return;
        }
        Controller.log("configuration page " + vo.getPageId() + " stored");
    }
}
