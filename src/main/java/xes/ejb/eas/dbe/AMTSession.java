package xes.ejb.eas.dbe;

import java.rmi.RemoteException;
import javax.ejb.EJBObject;

/**
 * Remote interface of the AMTSession EJB.
 */
public interface AMTSession extends EJBObject {
}
