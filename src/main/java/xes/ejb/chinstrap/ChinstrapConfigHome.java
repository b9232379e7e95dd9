package xes.ejb.chinstrap;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the ChinstrapConfig EJB.
 */
public interface ChinstrapConfigHome extends EJBHome {

    xes.ejb.chinstrap.ChinstrapConfig create() throws CreateException, RemoteException;
}
