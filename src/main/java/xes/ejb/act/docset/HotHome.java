package xes.ejb.act.docset;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the Hot EJB.
 */
public interface HotHome extends EJBHome {

    Hot create() throws CreateException, RemoteException;
}
