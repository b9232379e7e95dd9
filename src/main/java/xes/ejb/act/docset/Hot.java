/*
 * Remote Hot bean, obtained from HotHome.create(): hotStart takes an interval, bundle, address and
 * number; hotStop and isHot take no arguments.
 */
package xes.ejb.act.docset;

import java.rmi.RemoteException;
import java.util.ResourceBundle;
import javax.ejb.EJBObject;

/**
 * Remote interface of the Hot EJB.
 */
public interface Hot extends EJBObject {

    void hotStart(long interval, ResourceBundle bundle, String addr, int num) throws RemoteException;

    void hotStop() throws RemoteException;

    boolean isHot() throws RemoteException;
}
