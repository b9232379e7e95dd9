package xes.ejb.eas.dbe;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the RawPJA EJB.
 */
public interface RawPJAHome extends EJBHome {

    RawPJA create(String ip, int port) throws CreateException, RemoteException;
}
