/*
 * Fetches and stores a configuration value object through a remote session bean. Each call looks
 * up the home registered as "chinstrap/Config" with getEjb and creates a bean from it. The bean is
 * then used for one of three things: looking up a single value by key, filling this instance from
 * the session's object, or sending this instance's fields back. Exceptions stop at each method and
 * show only as a null or false result.
 */
package xes.bean.chinstrap;

import java.io.Serializable;

import xes.ejb.chinstrap.ChinstrapConfigHome;
import xes.rmi.chinstrap.transfer.ChinstrapConfig;

public class ConfigBean extends ChinstrapConfig implements Serializable {
  private String value=null;
  private static final String Url = 
    "chinstrap/Config";
  private static final Class Ejb = 
      ChinstrapConfigHome.class;
  private static final long serialVersionUID = 7526472295622777712L;
    
  /**
   * The key is whatever setValue last stored, and is null until setValue is called. Returns null
   * after printing the stack trace if the lookup, create or remote call throws.
   */
  public String getValue() {
    String newVal=null;
    xes.ejb.chinstrap.ChinstrapConfig ejb = 
        null;
    try {
      ejb = 
          ((ChinstrapConfigHome)getEjb(Url,Ejb)).create();
      newVal=ejb.getChinstrapValue(value);
      ejb = null;
    } catch(Exception e) {
      e.printStackTrace();
    }
    return newVal;
  }
    
  public void setValue(String value) {
    this.value = value;
  }
    
  /**
   * Fetches the object for the current session and calls its copyTo with this bean. Returns true
   * only if every step completed; any exception gives false, and no rollback is done.
   */
  public boolean isRmi() {
    boolean rmi=false;
    xes.ejb.chinstrap.ChinstrapConfig ejb = 
        null;
    try {
      ejb = 
          ((ChinstrapConfigHome)getEjb(Url,Ejb)).create();
      ChinstrapConfig vo=ejb.getChinstrapVO(getSession());
      vo.copyTo(this);
      rmi=true;
      ejb = null;
    } catch(Exception e) {
      rmi=false;
    }
    return rmi;
  }
  /**
   * Passing false makes no remote call and returns false. Only true sends a fresh ChinstrapConfig
   * filled from this bean.
   */
  public boolean setRmi(boolean state) {
    boolean rmi=false;
    xes.ejb.chinstrap.ChinstrapConfig ejb = 
        null;
    if (state) {
      try {
        ejb = 
            ((ChinstrapConfigHome)getEjb(Url,Ejb)).create();
        ChinstrapConfig vo=new ChinstrapConfig();
        this.copyTo(vo);
        ejb.setChinstrapVO(vo);
        rmi=true;
        ejb = null;
      } catch(Exception e) {
        rmi=false;
      }
    }
    return rmi;
  }            
}
