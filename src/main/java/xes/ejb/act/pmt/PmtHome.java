package xes.ejb.act.pmt;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the Pmt EJB.
 */
public interface PmtHome extends EJBHome {

    Pmt create() throws CreateException, RemoteException;
}
