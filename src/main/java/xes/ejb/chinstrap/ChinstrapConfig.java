/*
 * Reads one setting by name, reads the transfer ChinstrapConfig for a Session and writes one back;
 * the clashing simple name forces full qualification.
 */
package xes.ejb.chinstrap;

import java.rmi.RemoteException;
import javax.ejb.EJBObject;
import xes.rmi.chinstrap.transfer.Session;

/**
 * Remote interface of the ChinstrapConfig EJB.
 */
public interface ChinstrapConfig extends EJBObject {

    String getChinstrapValue(String name) throws RemoteException;

    xes.rmi.chinstrap.transfer.ChinstrapConfig getChinstrapVO(Session session) throws RemoteException;

    void setChinstrapVO(xes.rmi.chinstrap.transfer.ChinstrapConfig vo) throws RemoteException;
}
