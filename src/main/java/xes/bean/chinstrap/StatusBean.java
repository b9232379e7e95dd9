/*
 * Exchanges a status value object with the remote bean registered as "chinstrap/Status". isRmi
 * fetches the session's object and passes it to copyTo with this bean. setRmi(true) sends a new
 * ChinstrapStatus built from this bean. Each call creates its own bean, and exceptions become
 * false.
 */
package xes.bean.chinstrap;

import java.io.Serializable;

import xes.ejb.chinstrap.ChinstrapStatusHome;
import xes.rmi.chinstrap.transfer.ChinstrapStatus;

public class StatusBean extends ChinstrapStatus implements Serializable {
  private static final String Url = 
    "chinstrap/Status";
  private static final Class Ejb = 
      ChinstrapStatusHome.class;
  private static final long serialVersionUID = 7526472295622777712L;
    
  /**
   * True only if the lookup, create, fetch and copyTo all complete without an exception.
   */
  public boolean isRmi() {
    boolean rmi=false;
    xes.ejb.chinstrap.ChinstrapStatus ejb = 
        null;
    try {
        ejb = 
          ((ChinstrapStatusHome)getEjb(Url,Ejb)).create();
      ChinstrapStatus vo=ejb.getChinstrapStatus(getSession());
      vo.copyTo(this);
      rmi=true;
      ejb = null;
    } catch(Exception e) {
        rmi=false;
    }
    return rmi;
  }
  /**
   * false skips the remote call and returns false.
   */
  public boolean setRmi(boolean state) {
    boolean rmi=false;
    xes.ejb.chinstrap.ChinstrapStatus ejb = 
        null;
    if (state) {
      try {
        ejb = ((ChinstrapStatusHome)getEjb(Url,Ejb)).create();
        ChinstrapStatus vo=new ChinstrapStatus();
        this.copyTo(vo);
        ejb.setChinstrapStatus(vo);
        rmi=true;
        ejb = null;
      } catch(Exception e) {
          rmi=false;
      }
    }
    return rmi;
  }    
}
