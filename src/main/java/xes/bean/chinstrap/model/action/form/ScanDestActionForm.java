/*
 * Keeps the settings of a scan destination page: symbolic destination fields (the sym group),
 * print destination fields, job attributes such as copies, media and gamma, and several DDMenu
 * lists for menus. Most setters compare the incoming value with the stored one and raise one of
 * five dirty flags only when it differs, so code reading the form afterwards can tell which group
 * of settings changed. copyTo pushes the values into another ScanDestValues implementation and
 * normalizes the two address fields on the way. clone builds a fresh form through copyTo.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.DDMenu;
import xes.rmi.chinstrap.transfer.ScanDestValues;

public class ScanDestActionForm extends RowsForm implements Serializable, ScanDestValues {

	private static final long serialVersionUID = 7526472295622777712L;
        
	/**
	 * Marker that setDestCount stores when the text cannot be parsed as an int, including null or
	 * a value below Integer.MIN_VALUE. Too-large values get -Integer.MAX_VALUE instead, so the two
	 * cases stay distinguishable.
	 */
	private static final int nonNumericEntry = -65535; 

	/**
	 * Static, so one value is shared by every instance in the JVM: setFirst on any form changes
	 * isFirst for all of them, and the value is not part of serialized state.
	 */
	private static boolean first = true;
	/**
	 * The sym fields start empty rather than null, so the change checks in their setters already
	 * compare on the first call.
	 */
	protected String destIPsym = "";
	protected String destUsersym = "";
	protected String destPasswordsym = "";
	protected String destDirsym = "";	
	protected String destPrefixsym = "";
	protected String destFTPNickName = "";
	
	protected String scandest = null;
	protected String testprint = null;
	protected String destNamePrint = "";
	protected String destLocationPrint = "";
	protected String destQueuePrint = "";
	protected String jobname = "";
	protected String destIPPrint = "";
	protected String destPrefixPrint = "";
	protected String destUserPrint = "";
	protected String destPasswordPrint = "";
	protected String destDirPrint = "";
	protected String destNickNamePrint = "";

	protected String v4addr = "";
	protected String v6addr = "";
	protected String media = "";
	protected int gamma = 1700;
	protected int photo = 1;
	protected int copies = 0;
	protected int scanDestination = 1;
	protected int destCountsym = 0;
	protected int allowLocalFile = 0;
	protected int scanToNet1 = 0;
	protected int destPrint = 0;
	protected int destURIPrint = 0;
	
	protected int destCountPrint = 0;
	protected int destPreview = 0;

	protected boolean allowLocalFileChg = false;
	/**
	 * Change flags, one per settings group: dirtyScanDest for print destination fields and the
	 * network option, dirtyScanCnt for the counts, dirtyDest for the sym fields and the local-file
	 * option, dirtyDestJob for job attributes and dirtyDestMenu for the selected destination.
	 * Value setters only raise them; clearing takes an explicit setDirty call with false.
	 */
	protected boolean dirtyScanDest = false;
	protected boolean dirtyScanCnt = false;
	protected boolean dirtyDest = false;
	protected boolean dirtyDestJob = false;
	protected boolean dirtyDestMenu = false;
   protected boolean stp_state = false;

	protected ArrayList<DDMenu> active = null;
	protected ArrayList<DDMenu> printers = null;
	protected ArrayList<DDMenu> destinations = null;
	protected ArrayList<DDMenu> medias = null;
	/**
	 * Default media lists, one per printer model, kept by reference: the list setters store the
	 * caller's list and copyTo hands the same objects on. The indexed setters below therefore
	 * clear and fill a list that other forms may share.
	 */
	protected ArrayList<DDMenu> defMediaXEROXWC7345 = null;
	protected ArrayList<DDMenu> defMediaXEROXWC55 = null;
	protected ArrayList<DDMenu> defMediaHP4500PS = null;
	protected ArrayList<DDMenu> defMediaHP650C = null;

	@Override
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
      return errors;
	} 

	public int getCopies() {
		return copies;
	}

	public void setCopies(int c) {
		if (c != copies)
			setDirtyDestJob(true);

		copies = c;
	}

	public String getMedia() {
		return media;
	}

	/**
	 * Unlike most string setters here, null is accepted and stored. When either the new or the old
	 * value is null, no change is flagged, so moving from null to "A4" leaves dirtyDestJob as it
	 * was.
	 */
	public void setMedia(String s) {
		if ((s != null) && (media != null)) {
			if (!s.equals(media)) {
				setDirtyDestJob(true);
			}
		}
		media = s;
	}

	public int getGamma () {
		return gamma ;
	}

	public void setGamma(int g) {
		if (g != gamma)
			setDirtyDestJob(true);

		gamma = g;
	}

	public int getPhoto() {
		return photo;
	}


	public void setPhoto(int p) {
		if (p != photo)
			setDirtyDestJob(true);

		photo = p;
	}

	/**
	 * Stores a shallow copy, so later changes to the caller's list do not show up here, though the
	 * DDMenu entries are shared. With print set, the header is written once before the first name
	 * and an empty list prints nothing; null clears the field.
	 */
	public void setMedias(ArrayList<DDMenu> p, boolean print) {
		if (p != null) {
			medias = new ArrayList<DDMenu>(p);
			for (int i = 0; print && i < medias.size(); i++) { 
				if (i == 0) {
					System.out.println("\n---------Medias----------\n");
				}
				System.out.println(medias.get(i).getName());
			}
		} else {
			medias = null; 
		}
	}
	
	public ArrayList<DDMenu> getMedias() {
		return medias;
	}

	public ArrayList<DDMenu> getPrinters() {
		return printers;
	} 

	public void setPrinters(ArrayList<DDMenu> p) {
		printers = p;
	}
	
	public ArrayList<DDMenu> getActive() {
		return active;
	} 

	public void setActive(ArrayList<DDMenu> a) {
		active = a;
	}

	/**
	 * A change raises both dirtyScanDest and dirtyDest.
	 */
	public void setSTN(int stn) {
		if (stn != scanToNet1) {
			setDirtyScanDest(true, 1);
			setDirtyDest(true);
		}

		scanToNet1 = stn;
	} 

	public int getSTN() {
		return scanToNet1;
	} 


	public void setDestPrint(int i) {
		if (i != destPrint)
			setDirtyScanDest(true, 2);
		destPrint = i;
	}
	
	public int getDestPrint() {
		return destPrint;
	}
	
	/**
	 * Decimal text of destPrint for pages that bind strings; for example, 3 gives "3".
	 */
	public String getDestPrintStr() {
		Integer i = new Integer(destPrint);
		return i.toString();
	}

	public void setDestPreview(int i) {
		if (i != destPreview)
			setDirtyDestJob(true);
		destPreview = i;
	}
	
	public int getDestPreview() {
		return destPreview;
	}
	
	public String getDestPreviewStr() {
		Integer i = new Integer(destPreview);
		return i.toString();
	}

	public void setFirst(boolean b) {
		first = b;
	}

	public boolean isFirst() {
		return first;
	} 
	
	/**
	 * Changing the selected destination raises only dirtyDestMenu; the default selection is 1.
	 */
	public void setDest(int d) {
		if (d != scanDestination)
			setDirtyDestMenu(true);
	
		scanDestination = d;
	}

	public int getDest() {
		return scanDestination;
	}

	public boolean isDirtyDest() {
		return dirtyDest;
	}

	public void setDirtyDest(boolean b) {
		dirtyDest = b;
	}

	public void setScanDest(String sd) {
		scandest = sd;
	}          
		
	public String getScanDest() {
		return scandest;
	}   

	public void setTestPrint(String tp) {
		testprint = tp;
	}          
		
	public String getTestPrint() {
		return testprint;
	}   

	public void setDestinations(ArrayList<DDMenu> d, boolean print) {
		if (d != null) {
			destinations = new ArrayList<DDMenu>(d);
			for (int i = 0; print && i < destinations.size(); i++) {
				if (i == 0) { 
					System.out.println("\n------Destinations-------\n");
				}
				System.out.println(destinations.get(i).getName());
			}
		} else {
			destinations = null; 
		}
	}

	public ArrayList<DDMenu> getDestinations() {
		return destinations;
	}

	public void setDirtyDestJob(boolean b) {
		dirtyDestJob = b;
	}

	public boolean isDirtyDestJob() {
		return dirtyDestJob;
	}

	public void setDirtyDestMenu(boolean b) {
		dirtyDestMenu = b;
	}

	public boolean isDirtyDestMenu() {
		return dirtyDestMenu;
	}

	public void setDirtyScanDest(boolean b) {
		setDirtyScanDest (b, 0);
	}

	/**
	 * The src argument is neither stored nor read. Only b reaches dirtyScanDest, so every caller's
	 * numeric tag has the same effect.
	 */
	public void setDirtyScanDest(boolean b, int src) {
		dirtyScanDest = b;
	}

	public boolean isDirtyScanDest() {
		return dirtyScanDest;
	}

	/**
	 * Raising the count flag also raises dirtyDest, but clearing it with false leaves dirtyDest
	 * untouched.
	 */
	public void setDirtyScanCnt(boolean b) {
		dirtyScanCnt = b;
		if (b) setDirtyDest(true);
	}

	public boolean isDirtyScanCnt() {
		return dirtyScanCnt;
	}


	/**
	 * allowLocalFileChg ends up true only when the new value is exactly 1, whether or not it
	 * changed. copyTo sends the option on as 1 or 0 from this flag, so a value of 2 arrives at the
	 * destination as 0.
	 */
	public void setAllowLocalFile(int i) {
		if (i != allowLocalFile)  
			setDirtyDest(true);

		setAllowLocalFileChg (i == 1);
		allowLocalFile = i;
	}
	
	public int getAllowLocalFile() {
		return allowLocalFile;
	}

	public void setAllowLocalFileChg(boolean change) {
		allowLocalFileChg = change;
	}

	public boolean isAllowLocalFileChg() {
		return allowLocalFileChg;
	}

	public void setDestIPsym(String s) {
		if ((s != null) && (destIPsym != null)) {
			if (!s.equals(destIPsym)) {
				setDirtyDest(true);
			}
		}
		// The argument must be non-null, because new String(s) throws NullPointerException on
		// null; the same holds for each string setter below that copies this way.
		destIPsym = new String(s);
	}

	public String getDestIPsym() {
		return destIPsym;
	}

	/**
	 * Print destination fields raise dirtyScanDest, whereas the nickname, job name and location
	 * print setters raise dirtyDestJob instead.
	 */
	public void setDestNamePrint(String s) {
		if ((s != null) && (destNamePrint != null)) {
			if (!s.equals(destNamePrint)) {
				setDirtyScanDest(true, 6);
			}
		}
		destNamePrint = new String(s);
	}

	public String getDestNamePrint() {
		return destNamePrint;
	}

	public void setDestNickNamePrint(String s) {
		if ((s != null) && (destNickNamePrint != null)) {
			if (!s.equals(destNickNamePrint)) {
				setDirtyDestJob(true);
			}
		}
		destNickNamePrint = new String(s);
	}

	public String getDestNickNamePrint() {
		return destNickNamePrint;
	}

	public void setJobname(String s) {
		if ((s != null) && (jobname != null)) {
			if (!s.equals(jobname)) {
				setDirtyDestJob(true);
			}
		}
		jobname = new String(s);
	}

	public String getJobname() {
		return jobname;
	}

	public void setDestQueuePrint(String s) {
		if ((s != null) && (destQueuePrint != null)) {
			if (!s.equals(destQueuePrint)) {
				setDirtyScanDest(true, 7);
			}
		}
		destQueuePrint = new String(s);
	}

	public String getDestQueuePrint() {
		return destQueuePrint;
	}

	public void setDestLocationPrint(String s) {
		if ((s != null) && (destLocationPrint != null)) {
			if (!s.equals(destLocationPrint)) {
				setDirtyDestJob(true);
			}
		}
		destLocationPrint = new String(s);
	}

	public String getDestLocationPrint() {
		return destLocationPrint;
	}

	public void setDestPrefixPrint(String s) {
		if ((s != null) && (destPrefixPrint != null)) {
			if (!s.equals(destPrefixPrint)) {
				setDirtyScanDest(true, 8 );
			}
		}
		destPrefixPrint = new String(s);
	}

	public String getDestPrefixPrint() {
		return destPrefixPrint;
	}

	public void setDestIPPrint(String s) {
		if ((s != null) && (destIPPrint != null)) {
			if (!s.equals(destIPPrint)) {
				setDirtyScanDest(true, 9);
			}
		}
		destIPPrint = new String(s);
	}

	public String getDestIPPrint() {
		return destIPPrint;
	}

	public void setDestUsersym(String s) {
		if ((s != null) && (destUsersym != null)) {
			if (!s.equals(destUsersym)) {
				setDirtyDest(true);
			}
		}
		destUsersym = new String(s);
	}

	public String getDestUsersym() {
		return destUsersym;
	}

	public void setDestUserPrint(String s) {
		if ((s != null) && (destUserPrint != null)) {
			if (!s.equals(destUserPrint)) {
				setDirtyScanDest(true, 11);
			}
		}
		destUserPrint = new String(s);
	}

	public String getDestUserPrint() {
		return destUserPrint;
	}

	public void setDestPasswordsym(String s) {
		if ((s != null) && (destPasswordsym != null)) {
			if (!s.equals(destPasswordsym)) {
				setDirtyDest(true);
			}
		}
		destPasswordsym = new String(s);
	}

	public String getDestPasswordsym() {
		return destPasswordsym;
	}

	public void setDestPasswordPrint(String s) {
		if ((s != null) && (destPasswordPrint != null)) {
			if (!s.equals(destPasswordPrint)) {
				setDirtyScanDest(true, 13);
			}
		}
		destPasswordPrint = new String(s);
	}

	public String getDestPasswordPrint() {
		return destPasswordPrint;
	}

	public void setDestDirsym(String s) {
		if ((s != null) && (destDirsym != null)) {
			if (!s.equals(destDirsym)) {
				setDirtyDest(true);
			}
		}
		destDirsym = new String(s);
	}

	public String getDestDirsym() {
		return destDirsym;
	}

	public void setDestDirPrint(String s) {
		if ((s != null) && (destDirPrint != null)) {
			if (!s.equals(destDirPrint)) {
				setDirtyScanDest(true, 15);
			}
		}
		destDirPrint = new String(s);
	}

	public String getDestDirPrint() {
		return destDirPrint;
	}

	public void setDestPrefixsym(String s) {
		if ((s != null) && (destPrefixsym != null)) {
			if (!s.equals(destPrefixsym)) {
				setDirtyDest(true);
			}
		}
		destPrefixsym = new String(s);
	}

	public String getDestPrefixsym() {
		return destPrefixsym;
	}

	public void setDestFTPNickName(String s) {
		if ((s != null) && (destFTPNickName != null)) {
			if (!s.equals(destFTPNickName)) {
				setDirtyDest(true);
			}
		}
		destFTPNickName = new String(s);
	}

	public String getDestFTPNickName() {
		return destFTPNickName;
	}

	/**
	 * Any change raises dirtyScanCnt, which in turn raises dirtyDest. An equal value, including a
	 * repeated marker, leaves the flags alone.
	 */
	public void setDestCountsym(int i) {
		if (destCountsym != i)
			setDirtyScanCnt(true);
		destCountsym = i;
	}
	
	public int getDestCountsym() {
		return destCountsym;
	}

	public String getDestCount() {
		Integer i = new Integer(destCountsym);
		return i.toString();
	}

	// Too large or non-numeric input is stored as a marker value and flags the count as dirty.
	public void setDestCount(String count) {
		// Traced: "12" is stored as 12, and "3000000000" exceeds Integer.MAX_VALUE and becomes
		// -2147483647. "-3000000000" passes the long check but fails Integer.parseInt, so it lands
		// in the catch as -65535, as do "abc" and null.
		int c1;
		try { 
			if (Long.parseLong(count) > (long)Integer.MAX_VALUE) {
				c1 = -Integer.MAX_VALUE;
				setDirtyScanCnt(true);
			} else {
				c1 = Integer.parseInt(count);
			}
		} catch (Exception e) {
			c1 = nonNumericEntry;
			setDirtyScanCnt(true);
		}
		setDestCountsym(c1);
	}

	public void setDestCountPrint(int i) {
		if (destCountPrint != i)
			setDirtyScanCnt(true);
		destCountPrint = i;
	}

	public int getDestCountPrint() {
		return destCountPrint;
	}

	public String getDestCountPrintStr() {
		Integer i = new Integer(destCountPrint);
		return i.toString();
	}

	public void setDestURIPrint(int i) {
		if (destURIPrint != i)
			setDirtyScanDest(true, 18);
		destURIPrint = i;
	}

	public int getDestURIPrint() {
		return destURIPrint;
	}

	public String getDestURIPrintStr() {
		Integer i = new Integer(destURIPrint);
		return i.toString();
	}

	public ArrayList<DDMenu> getDefMediaHP650C() {
		return defMediaHP650C;
	}

	public void setDefMediaHP650C(ArrayList<DDMenu> m) {
		defMediaHP650C = m;
	}

	/**
	 * Builds the list one entry per call: an index of 0 clears it first and any other index
	 * appends. Calls with indexes 0, 1, 2 leave three entries, and the next 0 starts over. The
	 * list must already be set, otherwise clear or add throws NullPointerException.
	 */
	public void setDefMediaHP650C(String s, int val, int i) {
		if (i == 0)
			defMediaHP650C.clear();

		defMediaHP650C.add(new DDMenu(s, val));
	} 

	public ArrayList<DDMenu> getDefMediaHP4500PS() {
		return defMediaHP4500PS;
	}

	public void setDefMediaHP4500PS(ArrayList<DDMenu> m) {
		defMediaHP4500PS = m;
	}

	/**
	 * Same clear-on-0-then-append pattern as the list above.
	 */
	public void setDefMediaHP4500PS(String s, int val, int i) {
		if (i == 0) {
			defMediaHP4500PS.clear();
		}
		defMediaHP4500PS.add(new DDMenu(s, val));
	}

	public ArrayList<DDMenu> getDefMediaXEROXWC55() {
		return defMediaXEROXWC55;
	}

	public void setDefMediaXEROXWC55(ArrayList<DDMenu> m) {
		defMediaXEROXWC55 = m;
	}

	public void setDefMediaXEROXWC55(String s, int val, int i) {
		if (i == 0) {
			defMediaXEROXWC55.clear();
		}
		defMediaXEROXWC55.add(new DDMenu(s, val));
	}

	public ArrayList<DDMenu> getDefMediaXEROXWC7345() {
		return defMediaXEROXWC7345;
	}

	public void setDefMediaXEROXWC7345(ArrayList<DDMenu> m) {
		defMediaXEROXWC7345 = m;
	}

	public void setDefMediaXEROXWC7345(String s, int val, int i) {
		if (i == 0) {
			defMediaXEROXWC7345.clear();
		}
		defMediaXEROXWC7345.add(new DDMenu(s, val));
	}

	public void setV4A(String v4){
		v4addr = v4;
	}
		
	public String getV4A(){
		return v4addr;
	}

	public void setV6A(String v6){
		v6addr = v6;
	}
		
	public String getV6A(){
		return v6addr;
	}

	public void setStp_state(boolean b){
      stp_state = b;
   }

	public boolean isStp_state(){
		return stp_state;
	}

	/**
	 * Does nothing when the destination is null or this same form. Values go through the
	 * destination's own setters, so on a ScanDestActionForm they raise its dirty flags wherever
	 * its values differ.
	 */
	public void copyTo(ScanDestValues destination){
		if ((this==destination) || destination==null)
			return;

	   // The destination's option comes from allowLocalFileChg rather than allowLocalFile, giving
	   // 1 only when the last value set here was 1.
	   if (allowLocalFileChg)
			destination.setAllowLocalFile(1);
		else
			destination.setAllowLocalFile(0);

		// Addresses are passed on in normalized form; empty and unresolvable ones are copied as entered.
		try{
			InetAddress a = Inet6Address.getByName(destIPsym);
			// getByName resolves names as well as literals, so a host name arrives as its
			// looked-up address and "::1" arrives as "0:0:0:0:0:0:0:1". The empty check matters
			// because getByName treats an empty string as the loopback host.
			destination.setDestIPsym(destIPsym.isEmpty() ? destIPsym : a.getHostAddress());
		}catch(Exception e){
			destination.setDestIPsym(destIPsym);
		}
		try{
			InetAddress a = Inet6Address.getByName(destIPPrint);
			destination.setDestIPPrint(destIPPrint.isEmpty() ? destIPPrint : a.getHostAddress());
		}catch(Exception e){
			destination.setDestIPPrint(destIPPrint);
		}
		destination.setDestUsersym(destUsersym);
		destination.setDestPasswordsym(destPasswordsym);
		destination.setDestDirsym(destDirsym);
		destination.setDestPrefixsym(destPrefixsym);
		destination.setDestFTPNickName(destFTPNickName);
		destination.setDestPrefixPrint(destPrefixPrint);
		destination.setDestNamePrint(destNamePrint);
		destination.setDestNickNamePrint(destNickNamePrint);
		destination.setDestQueuePrint(destQueuePrint);
		destination.setJobname(jobname);

      destination.setGamma(gamma);
		destination.setPhoto(photo);
		destination.setMedia(media);
		destination.setCopies(copies);
		destination.setDestLocationPrint(destLocationPrint);
		destination.setDestCountsym(destCountsym);
		destination.setDestPrint(destPrint);
		destination.setDestURIPrint(destURIPrint);
		destination.setDestCountPrint(destCountPrint);
		destination.setDestPreview(destPreview);
		// The flag copies come after most value setters, so they overwrite any flags those setters
		// raised on the destination with this form's flags. A true count flag raises dirtyDest
		// again. setDest and the three print setters after them can still raise dirtyDestMenu or
		// dirtyScanDest when their values differ.
		destination.setDirtyDestJob(dirtyDestJob);
		destination.setDirtyDestMenu(dirtyDestMenu);
		destination.setDirtyDest(dirtyDest);
		destination.setDirtyScanDest(dirtyScanDest);
		destination.setDirtyScanCnt(dirtyScanCnt);
      destination.setDest(scanDestination);
		// The menu lists and the default media lists are handed over by reference, so both forms
		// then share them. medias, destinations, v4addr, v6addr, stp_state, scandest and testprint
		// are not copied at all.
		destination.setActive(active);
		destination.setPrinters(printers);
		destination.setDestUserPrint(destUserPrint);
		destination.setDestPasswordPrint(destPasswordPrint);
		destination.setDestDirPrint(destDirPrint);

		destination.setDefMediaXEROXWC7345(defMediaXEROXWC7345);
		destination.setDefMediaXEROXWC55(defMediaXEROXWC55);
		destination.setDefMediaHP4500PS(defMediaHP4500PS);
		destination.setDefMediaHP650C(defMediaHP650C);

		return;
	}
    
  	/**
  	 * Builds the copy through copyTo rather than Object.clone, so it holds only what copyTo passes
  	 * on. It can also carry flags that setters raise against the new form's defaults; for example,
  	 * a destination other than 1 leaves dirtyDestMenu true.
  	 */
  	public Object clone(){
      ScanDestActionForm clone = new ScanDestActionForm();
      
      copyTo(clone);
      
      return clone;
	}
}
