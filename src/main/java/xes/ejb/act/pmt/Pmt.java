package xes.ejb.act.pmt;

import java.rmi.RemoteException;
import java.util.Collection;
import javax.ejb.EJBObject;

/**
 * Remote interface of the Pmt EJB.
 */
public interface Pmt extends EJBObject {

    Collection queryPrinter() throws RemoteException;
}
