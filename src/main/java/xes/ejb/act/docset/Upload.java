/*
 * Remote Upload bean from UploadHome.create(): each call takes an ip string and a ResourceBundle
 * and returns an int, along with a stream, a DocSetData plus ProgressListener, or a stream plus
 * name and int password.
 */
package xes.ejb.act.docset;

import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ResourceBundle;
import javax.ejb.EJBObject;
import xes.act.docset.DocSetData;
import xes.javalib.window.event.ProgressListener;

/**
 * Remote interface of the Upload EJB.
 */
public interface Upload extends EJBObject {

    int upload(InputStream is, String ip, ResourceBundle bundle) throws RemoteException;

    int uploadJob(DocSetData dsd, String ip, ResourceBundle bundle, ProgressListener listener) throws RemoteException;

    int uploadStamp(InputStream is, String ip, ResourceBundle bundle, String name, int password) throws RemoteException;
}
