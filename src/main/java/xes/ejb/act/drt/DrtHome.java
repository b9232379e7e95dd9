package xes.ejb.act.drt;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the Drt EJB.
 */
public interface DrtHome extends EJBHome {

    Drt create() throws CreateException, RemoteException;
}
