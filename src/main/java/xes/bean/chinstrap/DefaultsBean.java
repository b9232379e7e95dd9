/*
 * Exchanges a defaults value object with a remote session bean registered as "chinstrap/Defaults",
 * in the same way as the other chinstrap beans. isRmi calls the returned object's copyTo with this
 * bean. setRmi builds a separate ChinstrapDefaults from this bean and sends it. uploadStamp
 * forwards a stream to a different remote bean, registered as "upload/Upload". Each method creates
 * its own bean instance and reports failure only through its return value.
 */
package xes.bean.chinstrap;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ResourceBundle;

import xes.ejb.act.docset.Upload;
import xes.ejb.act.docset.UploadHome;
import xes.ejb.chinstrap.ChinstrapDefaultsHome;
import xes.rmi.chinstrap.transfer.ChinstrapDefaults;

public class DefaultsBean extends ChinstrapDefaults implements Serializable {
  private static final String Url = "chinstrap/Defaults";
  private static final Class Ejb = ChinstrapDefaultsHome.class;
  private static final String UploadUrl = 
      "upload/Upload";
  private static final Class UploadEjb = 
      UploadHome.class;
  private static final long serialVersionUID = 7526472295622777712L;
    
  /**
   * Returns true once the session's defaults have been passed to copyTo with this bean. Any
   * lookup, create or remote exception gives false.
   */
  public boolean isRmi() {
    boolean rmi=false;
    xes.ejb.chinstrap.ChinstrapDefaults ejb = 
        null;
    try {
      ejb = 
          ((ChinstrapDefaultsHome)getEjb(Url,Ejb)).create();
      ChinstrapDefaults vo=
        ejb.getChinstrapDefaults(getSession());
      vo.copyTo(this);
      rmi=true;
      ejb = null;
    } catch(Exception e) {
      rmi = false;
    }
    return rmi;
  }
  /**
   * state false returns false with no remote call.
   */
  public boolean setRmi(boolean state) {
    boolean rmi=false;
    xes.ejb.chinstrap.ChinstrapDefaults ejb = 
        null;
    if (state) {
      try {
        ejb = 
            ((ChinstrapDefaultsHome)getEjb(Url,Ejb)).create();
        // The object sent is a plain ChinstrapDefaults built from this bean, not this bean
        // subclass itself.
        ChinstrapDefaults vo=new ChinstrapDefaults();
        this.copyTo(vo);
        ejb.setChinstrapDefaults(vo);
        rmi=true;
        ejb = null;
      } catch(Exception e) {
        rmi=false;
      }
    }
    return rmi;
  }


  /**
   * Returns the remote status. Any exception also returns -1, so a remote -1 and a local failure
   * look the same to the caller.
   */
  public int uploadStamp(InputStream is,String ip,
                         ResourceBundle rb,String name,
                         int password) {
    Upload ejb=null;
    int status=-1;
    try {
      ejb = ((UploadHome)getEjb(UploadUrl,UploadEjb)).create();
      status = ejb.uploadStamp(is,ip,rb,name,password);
    } catch (Exception e) {
      status=-1;
    }
    return status;
  }

}
