package xes.ejb.chinstrap;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the ChinstrapStatus EJB.
 */
public interface ChinstrapStatusHome extends EJBHome {

    xes.ejb.chinstrap.ChinstrapStatus create() throws CreateException, RemoteException;
}
