package xes.ejb.eas.dbe;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the Account EJB.
 */
public interface AccountHome extends EJBHome {

    Account create(String user, String password) throws CreateException, RemoteException;
}
