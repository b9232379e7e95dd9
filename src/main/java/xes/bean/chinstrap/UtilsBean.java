/*
 * Gives utilities pages access to three remote beans. "chinstrap/Utils" fetches and stores the
 * utilities value object, with isRmi filling this bean and setRmi sending a copy. "upload/Upload"
 * takes files and document-set jobs. "upload/Hot" starts, stops and queries a hot process. Every
 * method creates a fresh bean for its one call. Exceptions never escape: they become false, -1 or
 * a status of 0/-1.
 */
package xes.bean.chinstrap;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ResourceBundle;

import xes.act.docset.DocSetData;
import xes.ejb.act.docset.Hot;
import xes.ejb.act.docset.HotHome;
import xes.ejb.act.docset.Upload;
import xes.ejb.act.docset.UploadHome;
import xes.ejb.chinstrap.ChinstrapUtilsHome;
import xes.javalib.window.event.ProgressListener;
import xes.rmi.chinstrap.transfer.ChinstrapUtils;

public class UtilsBean extends ChinstrapUtils implements Serializable {
  private static final String Url = 
      "chinstrap/Utils";
  private static final String HotUrl = 
      "upload/Hot";
  private static final String UploadUrl = 
      "upload/Upload";
  private static final Class Ejb = ChinstrapUtilsHome.class;
  private static final Class HotEjb = HotHome.class;
  private static final Class UploadEjb = 
    UploadHome.class;
  private static final long serialVersionUID = 7526472295622777712L;
    
  /**
   * Passes the session's ChinstrapUtils to its copyTo with this bean. Returns false on any
   * exception.
   */
  public boolean isRmi() {
    boolean rmi=false;
    xes.ejb.chinstrap.ChinstrapUtils ejb = 
        null;
    try {
        ejb = 
          ((ChinstrapUtilsHome)getEjb(Url,Ejb)).create();
      ChinstrapUtils vo=ejb.getChinstrapUtils(getSession());
      vo.copyTo(this);
      rmi=true;
      ejb = null;
    } catch(Exception e) {
        rmi=false;
    }
    return rmi;
  }
  /**
   * Only true sends a new ChinstrapUtils built from this bean; false returns false with no remote
   * call.
   */
  public boolean setRmi(boolean state) {
    boolean rmi=false;
    xes.ejb.chinstrap.ChinstrapUtils ejb = 
        null;
    if (state) {
      try {
        ejb = 
            ((ChinstrapUtilsHome)getEjb(Url,Ejb)).create();
        ChinstrapUtils vo=new ChinstrapUtils();
        this.copyTo(vo);
        ejb.setChinstrapUtils(vo);
        rmi=true;
        ejb = null;
      } catch(Exception e) {
          rmi=false;
      }
    }
    return rmi;
  }

  /**
   * Returns the remote status, or -1 when any step throws.
   */
  public int upload(InputStream is,String ip,ResourceBundle rb){
    Upload ejb=null;
    int status=-1;
    try {
      ejb = ((UploadHome)getEjb(UploadUrl,UploadEjb)).create();
      status = ejb.upload(is,ip,rb);
    } catch (Exception e) {
      status=-1;
    }
    return status;
  }
  /**
   * The progress listener is handed to the remote uploadJob with the data set. Returns -1 on any
   * exception.
   */
  public int uploadJob(DocSetData dsd,String ip, ResourceBundle rb,
                       ProgressListener pl){
    Upload ejb=null;
    int status=-1;
    try {
      ejb = ((UploadHome)getEjb(UploadUrl,UploadEjb)).create();
      status = ejb.uploadJob(dsd,ip,rb,pl);
    } catch (Exception e) {
      status=-1;
    }
    return status;
  }

  /**
   * The remote hotStart returns nothing that is used here. 0 means only that no exception
   * occurred, and -1 that one did.
   */
  public int hotStart(long interval,ResourceBundle bundle,String addr,
                      int num){
    Hot ejb=null;
    int status=0;
    try {
      ejb = ((HotHome)getEjb(HotUrl,HotEjb)).create();
      ejb.hotStart(interval,bundle,addr,num);
    } catch (Exception e) {
      status=-1;
    }
    return status;
  }

  /**
   * Same result rule as hotStart: 0 unless the lookup, create or stop throws.
   */
  public int hotStop(){
    Hot ejb=null;
    int status=0;
    try {
      ejb = ((HotHome)getEjb(HotUrl,HotEjb)).create();
      ejb.hotStop();
    } catch (Exception e) {
      status=-1;
    }
    return status;
  }

  /**
   * Failure also yields false, so a caller cannot tell "not hot" from an unreachable bean.
   */
  public boolean isHot(){
    Hot ejb=null;
    boolean status=false;
    try {
      ejb = ((HotHome)getEjb(HotUrl,HotEjb)).create();
      status = ejb.isHot();
    } catch (Exception e) {
      status=false;
    }
    return status;
  }
      
}
