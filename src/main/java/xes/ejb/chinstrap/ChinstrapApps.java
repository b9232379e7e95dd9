/*
 * Reads the transfer ChinstrapApps for a Session and writes one back; that type shares this
 * interface's simple name, so both methods name it in full.
 */
package xes.ejb.chinstrap;

import java.rmi.RemoteException;
import javax.ejb.EJBObject;
import xes.rmi.chinstrap.transfer.Session;

/**
 * Remote interface of the ChinstrapApps EJB.
 */
public interface ChinstrapApps extends EJBObject {

    xes.rmi.chinstrap.transfer.ChinstrapApps getChinstrapApps(Session session) throws RemoteException;

    void setChinstrapApps(xes.rmi.chinstrap.transfer.ChinstrapApps vo) throws RemoteException;
}
