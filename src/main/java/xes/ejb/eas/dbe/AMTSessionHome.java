package xes.ejb.eas.dbe;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the AMTSession EJB.
 */
public interface AMTSessionHome extends EJBHome {

    AMTSession create() throws CreateException, RemoteException;
}
