package xes.ejb.act.drt;

import java.rmi.RemoteException;
import java.util.Collection;
import javax.ejb.EJBObject;

/**
 * Remote interface of the Drt EJB.
 */
public interface Drt extends EJBObject {

    Collection getScanList() throws RemoteException;

    String queryScanner(String name) throws RemoteException;
}
