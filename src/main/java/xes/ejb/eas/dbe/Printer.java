/*
 * Remote Printer bean from PrinterHome.create(): creates the printers table, adds a printer
 * collection, deletes by a list of names, lists all, reads the largest OID, sets configuration,
 * and validates JBA accounting for a list.
 */
package xes.ejb.eas.dbe;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import javax.ejb.EJBObject;

/**
 * Remote interface of the Printer EJB.
 */
public interface Printer extends EJBObject {

    void addMultiplePrinters(Collection printers) throws RemoteException;

    void createPrintersDBTable() throws RemoteException;

    void deletePrinters(ArrayList printerNames) throws RemoteException;

    Collection getAllPrinters() throws RemoteException;

    long getMaxPrtOID() throws RemoteException;

    void setPrinterConfig(Collection printers) throws RemoteException;

    Collection validateJbaAccounting(ArrayList printers) throws RemoteException;
}
