package xes.ejb.chinstrap;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the ChinstrapUtils EJB.
 */
public interface ChinstrapUtilsHome extends EJBHome {

    xes.ejb.chinstrap.ChinstrapUtils create() throws CreateException, RemoteException;
}
