/*
 * Reads the transfer ChinstrapStatus for a Session and writes one back; that type shares this
 * interface's simple name, so both methods name it in full.
 */
package xes.ejb.chinstrap;

import java.rmi.RemoteException;
import javax.ejb.EJBObject;
import xes.rmi.chinstrap.transfer.Session;

/**
 * Remote interface of the ChinstrapStatus EJB.
 */
public interface ChinstrapStatus extends EJBObject {

    xes.rmi.chinstrap.transfer.ChinstrapStatus getChinstrapStatus(Session session) throws RemoteException;

    void setChinstrapStatus(xes.rmi.chinstrap.transfer.ChinstrapStatus vo) throws RemoteException;
}
