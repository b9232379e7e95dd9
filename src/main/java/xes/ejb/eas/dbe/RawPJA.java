package xes.ejb.eas.dbe;

import java.io.File;
import java.rmi.RemoteException;
import javax.ejb.EJBObject;

/**
 * Remote interface of the RawPJA EJB.
 */
public interface RawPJA extends EJBObject {

    File getRawData() throws RemoteException;

    boolean httpServerOK() throws RemoteException;
}
