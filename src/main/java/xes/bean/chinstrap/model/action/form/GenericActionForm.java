/*
 * Holds general-setup form input: date and time fields, date format, region and area choices with
 * their menu lists, display units, prompt refresh, debug-to-disk and the active parameter. Most
 * setters compare the new value with the stored one and raise a dirty flag only on a change:
 * dirtyTime for the date, time and format fields, dirtyGeneric for refresh, display units,
 * debug-to-disk and active parameter, and dirtyActUsr as well for the active parameter. No setter
 * here lowers a flag, so callers clear the flags through the dirty setters, and a first population
 * that differs from the defaults counts as a change.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.DDMenu;
import xes.rmi.chinstrap.transfer.GenericValues;

/**
 * @web:form name="GenericActionForm"
 *          unknown="false"
 *          match="xes.rmi.chinstrap.transfer.GenericValues"
 *
 */
public class GenericActionForm extends RowsForm implements Serializable,GenericValues
{
	private static final long serialVersionUID = 7526472295622777712L;

	protected int month = 0;
   protected int day = 0;
	protected int year = 0;
	protected int hour = 0;
	protected int minute = 0;
	protected int second = 0;
	protected int dateFormat = 0;
	protected int area =0;
	protected int region =0;
	/**
	 * Starts at -1, so the first setDisplayUnits call with any other value, say 0, counts as a
	 * change and sets dirtyGeneric.
	 */
	protected int displayUnits = -1;
	protected int unitsOverride = -1;

	/**
	 * These defaults are the baseline for change detection: setPmtRefresh("10") or
	 * setActiveParm("0") on a fresh form leaves dirtyGeneric false.
	 */
	protected String pmtRefresh = "10";
	protected String debugToDisk = "";
	protected String activeParm = "0";
	protected String generic = null;

	protected boolean debugToDiskChange = false;
	protected boolean international = false;

	protected boolean dirtyGeneric = false;
	protected boolean dirtyTime = false;
	protected boolean dirtyActUsr = false;

	protected ArrayList regions = null;
	protected ArrayList areas = null;

	public GenericActionForm()
	{
		super();
	}

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		ActionErrors errors = new ActionErrors();

		return errors;
	}

	public void setDirtyGeneric(boolean dirty) { dirtyGeneric = dirty; }
	public boolean isDirtyGeneric() { return dirtyGeneric; }

	public void setDirtyTime(boolean dirty) { dirtyTime = dirty; }
	public boolean isDirtyTime() { return dirtyTime; }

	public void setDirtyActUsr(boolean dirty) { dirtyActUsr = dirty; }
	public boolean isDirtyActUsr() { return dirtyActUsr; }

	/**
	 * @xes:populate set="setActiveParm"
	 */
	public void setActiveParm(String parm)
	{
		//*** treat active parameter value change as a normal
		//*** general setup change
		if (parm != null && activeParm != null)
		{
			// A null on either side skips the comparison, so setting null never marks a change,
			// and neither does the first non-null value after a null. Example: with activeParm
			// "0", setActiveParm("2") sets both dirtyGeneric and dirtyActUsr.
			if (!parm.equals(activeParm))
			{
				setDirtyGeneric(true);
				setDirtyActUsr(true);
			}
		}
	 	activeParm = parm;
	}
	public String getActiveParm() { return activeParm; }

	/**
	 * @xes:populate set="setPmtRefresh"
	 */
	public void setPmtRefresh(String refresh)
	{
		//*** treat prompt refresh value change as a normal
		//*** general setup change
		if (refresh != null && pmtRefresh != null)
			if (!refresh.equals(pmtRefresh))
				setDirtyGeneric(true);

		pmtRefresh = refresh;
	}
	public String getPmtRefresh() { return pmtRefresh; }

	/**
	 * @xes:populate set="setDisplayUnits"
	 */
	public void setDisplayUnits(int units)
	{
		//*** treat display units value change as a normal
		//*** general setup change
		if (units != displayUnits)
				setDirtyGeneric(true);

		displayUnits = units;
	}
	public int getDisplayUnits() { return displayUnits; }

	/**
	 * @xes:populate set="setUnitsOverride"
	 */
	public void setUnitsOverride(int override) { unitsOverride = override; }
	/**
	 * unitsOverride also starts at -1, but unlike displayUnits its changes raise no dirty flag.
	 */
	public int getUnitsOverride() { return unitsOverride; }


	/**
	 * @xes:populate set="setDebugToDiskChange"
	 */
	public void setDebugToDiskChange(boolean change){ debugToDiskChange = change;}
	public boolean isDebugToDiskChange() { return debugToDiskChange; }

	/**
	 * @xes:populate set="setDebugToDisk"
	 */
	public String getDebugToDisk() { return debugToDisk; }
	public void setDebugToDisk(String debug)
	{
		if (debug != null && debugToDisk != null)
			if (!debug.equals(debugToDisk))
				setDirtyGeneric(true);

		// debugToDiskChange becomes true only for the exact string "1"; null or any other text
		// sets it false, whatever it was before. Example: "1" gives true, "01" gives false.
		setDebugToDiskChange("1".equals(debug));
		debugToDisk = debug;
	}


	/**
	 * @xes:populate set="setMonth"
	 */
	public void setMonth(int value)
	{
		// Each date and time setter raises dirtyTime only when the new value differs, so
		// repopulating the form with its own values leaves the flag as it was.
		if (value != month) setDirtyTime(true);
		month = value;
	}

      public int getMonth()
	{
    	return month;
	}

	/**
	 * @xes:populate set="setDay"
	 */
	public void setDay(int value)
	{
		if (value != day) setDirtyTime(true);
		day = value;
	}
	public int getDay()
	{
        return day;
    }
   /**
	 * @xes:populate set="setYear"
	 */
    public void setYear(int value)
	 {
		if (value != year) setDirtyTime(true);
		year = value;
    }
    public int getYear()
	{
        return year;
    }
    /**
	 * @xes:populate set="setHour"
	 */
    public void setHour(int value)
	{
		if (value != hour) setDirtyTime(true);
		hour = value;
    }
	 public int getHour()
	{
		return hour;
	}

	/**
	 * @xes:populate set="setMinute"
	 */
	public void setMinute(int value)
	{
		if (value != minute) setDirtyTime(true);
		minute = value;
	}
	public int getMinute()
	{
		return minute;
	}

	/**
	 * @xes:populate set="setSecond"
	 */
	 public void setSecond(int value)
	{
		if (value != second) setDirtyTime(true);
		second = value;
	}
	 public int getSecond()
	{
		return second;
	}

	/**
	 * @xes:populate set="setDateFormat"
	 */
	public void setDateFormat(int format)
	{
		if (format != dateFormat) setDirtyTime(true);
		dateFormat = format;
	}
	public int getDateFormat()
	{
		return dateFormat;
	}

	public ArrayList getDateFormats()
	{
		return null;
	}

	/**
	 * @param formats
	 *   	 * @xes:populate set="setDateFormats"
	 */
	public void setDateFormats(ArrayList formats)
	{
	}

	public boolean isInternational()
	{
		return international;
	}

	/**
	 * @param international
	 * @xes:populate set="setInternational"
	 */
	public void setInternational(boolean international)
	{
		this.international = international;
	}
	/**
	 * @xes:populate set="setRegion"
	 */
	public void setRegion(int value)
	{
		// Region, area, international and generic are stored with no change tracking, so changing
		// only these raises no dirty flag.
		region = value;
	}
	public int getRegion()
	{
		return region;
	}

	/**
	 * @param r
	 *   * @xes:populate set="setRegions"
	 * @param print says whether this info should be printed or not
	 */
	public void setRegions(ArrayList r,boolean print)
	{
		if (r != null)
		{
			// The list is copied shallowly: later adds or removes on the caller's list do not
			// reach this form, though both lists share the same elements.
			regions = new ArrayList(r);
			// With print true, a header line comes before the first element and each element is
			// cast to DDMenu to print its name; with print false or an empty list, nothing is
			// printed and no element is cast.
			for (int i=0;print && i<regions.size();i++)
				{
					if (i==0) System.out.println("\n---------Regions----------\n");
					System.out.println(((DDMenu) regions.get(i)).getName());
				}
		}
		else regions = null;
	}

   public ArrayList getRegions()
	{
		return regions;
	}

	/**
	 *  * @xes:populate set="setArea"
	 */
	public void setArea(int value)
	{
		area = value;
	}
	public int getArea()
	{
		return area;
	}

	/**
	 * * @xes:populate set="setAreas"
	 * @param print
	 */
	public void setAreas(ArrayList a,boolean print)
	{
		if (a != null)
		{
			// Follows the same copy and print rules as setRegions, under a Zones header; a null
			// list clears the stored one.
			areas = new ArrayList(a);
			for (int i=0;print&& i<areas.size();i++)
				{
					if (i==0) System.out.println("\n----------Zones-----------\n");
					System.out.println(((DDMenu) areas.get(i)).getName());
				}
		}
		else areas = null;
	}
	public ArrayList getAreas()
	{
		return areas;
	}
	/**
	 * @xes:populate set="setGeneric"
	 */
	public void setGeneric(String value)
	{
		generic = value;
	}
	public String getGeneric()
	{
		return generic;
	}
}
