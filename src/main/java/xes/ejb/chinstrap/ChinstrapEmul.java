/*
 * Reads the transfer ChinstrapEmul for a Session and writes one back; that type shares this
 * interface's simple name, so both methods name it in full.
 */
package xes.ejb.chinstrap;

import java.rmi.RemoteException;
import javax.ejb.EJBObject;
import xes.rmi.chinstrap.transfer.Session;

/**
 * Remote interface of the ChinstrapEmul EJB.
 */
public interface ChinstrapEmul extends EJBObject {

    xes.rmi.chinstrap.transfer.ChinstrapEmul getChinstrapEmul(Session session) throws RemoteException;

    void setChinstrapEmul(xes.rmi.chinstrap.transfer.ChinstrapEmul vo) throws RemoteException;
}
