/*
 * Struts form that carries seventeen string fields, all starting as empty strings, with a getter
 * and setter for each and a validate that reports no errors. Each setter stores a new String built
 * from its argument rather than the argument itself. copyTo pushes every field into another
 * ConfigValues through that target's setters, and clone builds a fresh form and fills it with
 * copyTo. Both therefore share one list of fields, which must be extended together when a field is
 * added.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.ConfigValues;

public class ConfigActionForm extends RowsForm implements Serializable, ConfigValues{

	private static final long serialVersionUID = 7526472295622777712L;

	/**
	 * The fields are public, so code can assign them directly and skip the setters and their
	 * copying. A null assigned this way would be passed on by copyTo, which throws when the target
	 * is a ConfigActionForm.
	 */
	public String prtrev = "";
	public String bsprev = "";
	public String active_user = "";
	public String hd_present = "";
	public String fd_present = "";
	public String mem_size = "";
	public String nicswrev = "";
	public String nichwaddr = "";
	public String adv_addr = "";
	public String adv_status = "";
	public String kik_number = "";
	public String scantype = "";
	public String scanaddr = "";
	public String scanrev = "";
	public String iotrev = "";
	public String iotaddr = "";
	public String flash_size = "";

	public ConfigActionForm(){}

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return new ActionErrors();
	}

	public void setPrtrev(String s){
		// new String(s) throws NullPointerException for a null argument, so a null never reaches
		// the field through a setter; each setter below follows the same pattern.
		this.prtrev = new String(s);
	}

	public String getPrtrev(){
		return this.prtrev;
	}

	public void setBsprev(String s){
		this.bsprev = new String(s);
	}

	public String getBsprev(){
		return this.bsprev;
	}

	public void setActive_user(String s){
		this.active_user = new String(s);
	}

	public String getActive_user(){
		return this.active_user;
	}

	public void setHd_present(String s){
		this.hd_present = new String(s);
	}

	public String getHd_present(){
		return this.hd_present;
	}

	public void setFd_present(String s){
		this.fd_present = new String(s);
	}

	public String getFd_present(){
		return this.fd_present;
	}

	public void setMem_size(String s){
		this.mem_size = new String(s);
	}

	public String getMem_size(){
		return this.mem_size;
	}

	public void setNicswrev(String s){
		this.nicswrev = new String(s);
	}

	public String getNicswrev(){
		return this.nicswrev;
	}

	public void setNichwaddr(String s){
		this.nichwaddr = new String(s);
	}

	public String getNichwaddr(){
		return this.nichwaddr;
	}

	public void setAdv_addr(String s){
		this.adv_addr = new String(s);
	}

	public String getAdv_addr(){
		return this.adv_addr;
	}

	public void setAdv_status(String s){
		this.adv_status = new String(s);
	}

	public String getAdv_status(){
		return this.adv_status;
	}

	public void setKik_number(String s){
		this.kik_number = new String(s);
	}

	public String getKik_number(){
		return this.kik_number;
	}

	public void setScantype(String s){
		this.scantype = new String(s);
	}

	public String getScantype(){
		return this.scantype;
	}

	public void setScanaddr(String s){
		this.scanaddr = new String(s);
	}

	public String getScanaddr(){
		return this.scanaddr;
	}

	public void setScanrev(String s){
		this.scanrev = new String(s);
	}

	public String getScanrev(){
		return this.scanrev;
	}

	public void setIotrev(String s){
		this.iotrev = new String(s);
	}

	public String getIotrev(){
		return this.iotrev;
	}

	public void setIotaddr(String s){
		this.iotaddr = new String(s);
	}

	public String getIotaddr(){
		return this.iotaddr;
	}

	public void setFlash_size(String s){
		this.flash_size = new String(s);
	}

	public String getFlash_size(){
		return this.flash_size;
	}

	public void copyTo(ConfigValues dest){
		// Copying into itself or into null does nothing; the instanceof test that follows holds
		// for every non-null dest, since the parameter is already typed as ConfigValues.
		if((this != dest) && (dest != null)){
			if(dest instanceof ConfigValues){
				dest.setPrtrev(this.prtrev);
				dest.setBsprev(this.bsprev);
				dest.setActive_user(this.active_user);
				dest.setHd_present(this.hd_present);
				dest.setFd_present(this.fd_present);
				dest.setMem_size(this.mem_size);
				dest.setNicswrev(this.nicswrev);
				dest.setNichwaddr(this.nichwaddr);
				dest.setAdv_addr(this.adv_addr);
				dest.setAdv_status(this.adv_status);
				dest.setKik_number(this.kik_number);
				dest.setScantype(this.scantype);
				dest.setScanaddr(this.scanaddr);
				dest.setScanrev(this.scanrev);
				dest.setIotrev(this.iotrev);
				dest.setIotaddr(this.iotaddr);
				dest.setFlash_size(this.flash_size);
			}
		}
	}

	public Object clone(){
		// The new form gets its seventeen values through copyTo, which calls its setters, so it
		// holds its own String copies rather than the originals.
		ConfigActionForm _new = new ConfigActionForm();
		copyTo(_new);
		return _new;
	}
}
