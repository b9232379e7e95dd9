package xes.ejb.chinstrap;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the ChinstrapEmul EJB.
 */
public interface ChinstrapEmulHome extends EJBHome {

    xes.ejb.chinstrap.ChinstrapEmul create() throws CreateException, RemoteException;
}
