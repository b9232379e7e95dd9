package xes.ejb.eas.dbe;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the User EJB.
 */
public interface UserHome extends EJBHome {

    User create(String user) throws CreateException, RemoteException;
}
