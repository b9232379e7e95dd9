/*
 * Exchanges an emulation value object with the remote bean registered as "chinstrap/Emul", using
 * the same fetch/send pair as the other chinstrap beans. It also offers a font upload through the
 * "upload/Upload" bean. A fresh bean is created per call. Exceptions are swallowed and become
 * false or -1.
 */
package xes.bean.chinstrap;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ResourceBundle;

import xes.ejb.act.docset.Upload;
import xes.ejb.act.docset.UploadHome;
import xes.ejb.chinstrap.ChinstrapEmulHome;
import xes.rmi.chinstrap.transfer.ChinstrapEmul;

public class EmulBean extends ChinstrapEmul implements Serializable {
  private static final String Url = 
    "chinstrap/Emul";
  private static final Class Ejb = ChinstrapEmulHome.class;
  private static final String UploadUrl = 
      "upload/Upload";
  private static final Class UploadEjb = UploadHome.class;
  private static final long serialVersionUID = 7526472295622777712L;
    
  /**
   * Passes the remote ChinstrapEmul for this session to its copyTo with this bean. Returns false
   * on any exception.
   */
  public boolean isRmi() {
    boolean rmi=false;
    xes.ejb.chinstrap.ChinstrapEmul ejb = 
        null;
    try {
      ejb = 
          ((ChinstrapEmulHome)getEjb(Url,Ejb)).create();
      ChinstrapEmul vo=ejb.getChinstrapEmul(getSession());
      vo.copyTo(this);
      rmi=true;
      ejb = null;
    } catch(Exception e) {
      rmi = false;
    }
    return rmi;
  }
  /**
   * Only true triggers a send, of a new ChinstrapEmul built from this bean; false returns false at
   * once.
   */
  public boolean setRmi(boolean state) {
    boolean rmi=false;
    xes.ejb.chinstrap.ChinstrapEmul ejb = 
        null;
    if (state) {
      try {
        ejb = 
            ((ChinstrapEmulHome)getEjb(Url,Ejb)).create();
        ChinstrapEmul vo=new ChinstrapEmul();
        this.copyTo(vo);
        ejb.setChinstrapEmul(vo);
        rmi=true;
        ejb = null;
      } catch(Exception e) {
        rmi=false;
      }
    }
    return rmi;
  }

  /**
   * Calls the remote upload with the stream, ip and bundle, and returns its status. It returns -1
   * if the lookup, create or upload throws.
   */
  public int uploadFont(InputStream is,String ip,
                        ResourceBundle rb,String name,
                        int password) {
    Upload ejb=null;
    int status=-1;
    try {
      ejb = 
          ((UploadHome)getEjb(UploadUrl,UploadEjb)).create();
      status = ejb.upload(is,ip,rb);
    } catch (Exception e) {
      status=-1;
    }
    return status;
  }
}
