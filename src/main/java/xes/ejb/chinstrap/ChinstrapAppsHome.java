package xes.ejb.chinstrap;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the ChinstrapApps EJB.
 */
public interface ChinstrapAppsHome extends EJBHome {

    xes.ejb.chinstrap.ChinstrapApps create() throws CreateException, RemoteException;
}
