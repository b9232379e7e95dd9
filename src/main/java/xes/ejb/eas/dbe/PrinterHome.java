package xes.ejb.eas.dbe;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the Printer EJB.
 */
public interface PrinterHome extends EJBHome {

    Printer create() throws CreateException, RemoteException;
}
