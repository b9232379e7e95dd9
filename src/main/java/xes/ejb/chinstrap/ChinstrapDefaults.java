/*
 * Reads the transfer ChinstrapDefaults for a Session and writes one back; the type is fully
 * qualified because it shares this interface's simple name.
 */
package xes.ejb.chinstrap;

import java.rmi.RemoteException;
import javax.ejb.EJBObject;
import xes.rmi.chinstrap.transfer.Session;

/**
 * Remote interface of the ChinstrapDefaults EJB.
 */
public interface ChinstrapDefaults extends EJBObject {

    xes.rmi.chinstrap.transfer.ChinstrapDefaults getChinstrapDefaults(Session session) throws RemoteException;

    void setChinstrapDefaults(xes.rmi.chinstrap.transfer.ChinstrapDefaults vo) throws RemoteException;
}
