package xes.ejb.eas.dbe;

import java.rmi.RemoteException;
import javax.ejb.EJBObject;

/**
 * Remote interface of the Auth EJB.
 */
public interface Auth extends EJBObject {

    void createAuthDBTable() throws RemoteException;
}
