package xes.ejb.act.docset;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the Upload EJB.
 */
public interface UploadHome extends EJBHome {

    Upload create() throws CreateException, RemoteException;
}
