package xes.ejb.eas.dbe;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the Auth EJB.
 */
public interface AuthHome extends EJBHome {

    Auth create() throws CreateException, RemoteException;
}
