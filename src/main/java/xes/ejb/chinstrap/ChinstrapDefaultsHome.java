package xes.ejb.chinstrap;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the ChinstrapDefaults EJB.
 */
public interface ChinstrapDefaultsHome extends EJBHome {

    xes.ejb.chinstrap.ChinstrapDefaults create() throws CreateException, RemoteException;
}
