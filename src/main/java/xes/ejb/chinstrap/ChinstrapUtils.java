/*
 * Reads the transfer ChinstrapUtils for a Session and writes one back; that type shares this
 * interface's simple name, so both methods name it in full.
 */
package xes.ejb.chinstrap;

import java.rmi.RemoteException;
import javax.ejb.EJBObject;
import xes.rmi.chinstrap.transfer.Session;

/**
 * Remote interface of the ChinstrapUtils EJB.
 */
public interface ChinstrapUtils extends EJBObject {

    xes.rmi.chinstrap.transfer.ChinstrapUtils getChinstrapUtils(Session session) throws RemoteException;

    void setChinstrapUtils(xes.rmi.chinstrap.transfer.ChinstrapUtils vo) throws RemoteException;
}
