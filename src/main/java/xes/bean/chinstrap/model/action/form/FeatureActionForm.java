/*
 * Holds the scanner type and, for each feature, a license count, an on/off state and usually a
 * remaining count, as a Struts form bean that also implements FeatureValues. Values arrive through
 * the bean setters, which store them as given, and leave through the getters or through copyTo,
 * which pushes them field by field into another FeatureValues through its setters. clone builds a
 * fresh form and fills it with copyTo, so it carries exactly the fields that copyTo handles.
 * validate reports no errors, so nothing in this form limits the values it holds.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.FeatureValues;

/**
 *
 * @web:form name="FeatureActionForm"
 *          unknown="false"
 *          match="xes.rmi.chinstrap.transfer.FeatureValues"
 *
 */
public class FeatureActionForm extends RowsForm implements Serializable, FeatureValues
{
	/**
	 * Fixed serialization version for this Serializable form; changing it makes previously
	 * serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 7526472295622777712L;

	//SCANGROUP
	public int scannerType = 0;

	//FEATGROUP
	public int ps_license = 0;
	/**
	 * From ps through dow, each feature is a triple of an int license, a boolean state and an int
	 * remain count; ja is the exception, with an int mode where the others have a boolean state.
	 */
	public boolean ps_state = false;
	public int ps_remain = 0;

	public int ja_license = 0;
	public int ja_mode = 0;
	public int ja_remain = 0;

	public int vrf_license = 0;
	public boolean vrf_state = false;
	public int vrf_remain = 0;

	public int vcgl_license = 0;
	public boolean vcgl_state = false;
	public int vcgl_remain = 0;

	public int cgm_license = 0;
	public boolean cgm_state = false;
	public int cgm_remain = 0;

	public int stp_license = 0;
	public boolean stp_state = false;
	public int stp_remain = 0;

	public int stn_license = 0;
	public boolean stn_state = false;
	public int stn_remain = 0;

	public int print_license = 0;
	public boolean print_state = false;
	public int print_remain = 0;

	public int copy_license = 0;
	public boolean copy_state = false;
	public int copy_remain = 0;

	public int dow_license = 0;
	public boolean dow_state = false;
	public int dow_remain = 0;

	/**
	 * From gry7d through turbo3, each feature has only a license and a state and no remain count,
	 * so copyTo sends two values per feature for this block.
	 */
	public int gry7d_license = 0;
	public boolean gry7d_state = false;

	public int gry10d_license = 0;
	public boolean gry10d_state = false;

	public int gry2dwr_license = 0;
	public boolean gry2dwr_state = false;

	public int gry3dwr_license = 0;
	public boolean gry3dwr_state = false;

	public int turbo2_license = 0;
	public boolean turbo2_state = false;

	public int turbo3_license = 0;
	public boolean turbo3_state = false;

	/**
	 * color_license is a boolean, while every other license field is an int.
	 */
	public boolean color_license = false;

	//OSGROUP
	public int os_license = 0;
	/**
	 * The OS group uses the same license, state and remain triple as ps and is the last group that
	 * copyTo copies.
	 */
	public boolean os_state = false;
	public int os_remain = 0;

	/**
	 * The acad, ocad, rast, fx6204_5d and fx_9d groups have accessors like the others, but copyTo
	 * does not send them, so a clone holds 0 and false for them.
	 */
	public int acad_license = 0;
	public boolean acad_state = false;
	public int acad_remain = 0;

	public int ocad_license = 0;
	public boolean ocad_state = false;
	public int ocad_remain = 0;

	public int rast_license = 0;
	public boolean rast_state = false;
	public int rast_remain = 0;

	public int fx6204_5d_license = 0;
	public boolean fx6204_5d_state = false;
	public int fx6204_5d_remain = 0;

	public int fx_9d_license = 0;
	public boolean fx_9d_state = false;
	public int fx_9d_remain = 0;

	public FeatureActionForm()
	{
		super();
	}

	/**
	 * Returns a new, empty ActionErrors, so Struts validation never rejects this form; counts are
	 * not range-checked, and negative values pass unchanged into the getters and copyTo.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		ActionErrors errors = new ActionErrors();

		return errors;
	}

	/**
	 *
	 * @xes:populateor zamDolClass="xes.bean.chinstrap.model.action.form.support.DolToFormPopulator"
	 *
	 */

	public void setScannerType(int v)
	{
		// Every setter in this class stores its argument directly, with no range check and no
		// dirty flag, unlike the change-tracking setters of GenericActionForm.
		scannerType = v;
	}
	/**
	 * @xes:populate set="setScannerType"
	 */

	public int getScannerType()
	{
		return scannerType;
	}

	public void setPs_license(int v)
	{
		ps_license = v;
	}
	/**
	 * @xes:populate set="setPs_license"
	 */
	public int getPs_license()
	{
		return ps_license;
	}

	public void setPs_state(boolean v)
	{
		ps_state = v;
	}

	/**
	 * @xes:populate set="setPs_state"
	 */
	public boolean isPs_state()
	{
		return ps_state;
	}

	public void setPs_remain(int v)
	{
		ps_remain = v;
	}
	/**
	 * @xes:populate set="setPs_remain"
	 *	createset="false"
	 */
	public int getPs_remain()
	{
		return ps_remain;
	}

	public void setJa_license(int v)
	{
		ja_license = v;
	}
	/**
	 * @xes:populate set="setJa_license"
	 */
	public int getJa_license()
	{
		return ja_license;
	}

	public void setJa_mode(int v)
	{
		ja_mode = v;
	}
	/**
	 * @xes:populate set="setJa_mode"
	 */
	public int getJa_mode()
	{
		return ja_mode;
	}

	public void setJa_remain(int v)
	{
		ja_remain = v;
	}
	/**
	 * @xes:populate set="setJa_remain"
	 * 	createset="false"
	 */
	public int getJa_remain()
	{
		return ja_remain;
	}

	public void setVrf_license(int v)
	{
		vrf_license = v;
	}
	/**
	 * @xes:populate set="setVrf_license"
	 */
	public int getVrf_license()
	{
		return vrf_license;
	}

	public void setVrf_state(boolean v)
	{
		vrf_state = v;
	}
	/**
	 * @xes:populate set="setVrf_state"
	 */
	public boolean isVrf_state()
	{
		return vrf_state;
	}

	public void setVrf_remain(int v)
	{
		vrf_remain = v;
	}
	/**
	 * @xes:populate set="setVrf_remain"
	 * 	createset="false"
	 */
	public int getVrf_remain()
	{
		return vrf_remain;
	}

	public void setVcgl_license(int v)
	{
		vcgl_license = v;
	}
	/**
	 * @xes:populate set="setVcgl_license"
	 */
	public int getVcgl_license()
	{
		return vcgl_license;
	}

	public void setVcgl_state(boolean v)
	{
		vcgl_state = v;
	}

	/**
	 * @xes:populate set="setVcgl_state"
	 */
	public boolean isVcgl_state()
	{
		return vcgl_state;
	}

	public void setVcgl_remain(int v)
	{
		vcgl_remain = v;
	}
	/**
	 * @xes:populate set="setVcgl_remain"
	 * 	createset="false"
	 */
	public int getVcgl_remain()
	{
		return vcgl_remain;
	}

	public void setCgm_license(int v)
	{
		cgm_license = v;
	}
	/**
	 * @xes:populate set="setCgm_license"
	 */
	public int getCgm_license()
	{
		return cgm_license;
	}

	public void setCgm_state(boolean v)
	{
		cgm_state = v;
	}
	/**
	 * @xes:populate set="setCgm_state"
	 */
	public boolean isCgm_state()
	{
		return cgm_state;
	}

	public void setCgm_remain(int v)
	{
		cgm_remain = v;
	}
	/**
	 * @xes:populate set="setCgm_remain"
	 * 	createset="false"
	 */
	public int getCgm_remain()
	{
		return cgm_remain;
	}

	public void setStp_license(int v)
	{
		stp_license = v;
	}
	/**
	 * @xes:populate set="setStp_license"
	 */
	public int getStp_license()
	{
		return stp_license;
	}

	public void setStp_state(boolean v)
	{
		stp_state = v;
	}
	/**
	 * @xes:populate set="setStp_state"
	 */
	public boolean isStp_state()
	{
		return stp_state;
	}

	public void setStp_remain(int v)
	{
		stp_remain = v;
	}
	/**
	 * @xes:populate set="setStp_remain"
	 * 	createset="false"
	 */
	public int getStp_remain()
	{
		return stp_remain;
	}

	public void setStn_license(int v)
	{
		stn_license = v;
	}
	/**
	 * @xes:populate set="setStn_license"
	 */
	public int getStn_license()
	{
		return stn_license;
	}

	public void setStn_state(boolean v)
	{
		stn_state = v;
	}
	/**
	 * @xes:populate set="setStn_state"
	 */
	public boolean isStn_state()
	{
		return stn_state;
	}

	public void setStn_remain(int v)
	{
		stn_remain = v;
	}
	/**
	 * @xes:populate set="setStn_remain"
	 * 	createset="false"
	 */
	public int getStn_remain()
	{
		return stn_remain;
	}

	public void setPrint_license(int v)
	{
		print_license = v;
	}
	/**
	 * @xes:populate set="setPrint_license"
	 */
	public int getPrint_license()
	{
		return print_license;
	}

	public void setPrint_state(boolean v)
	{
		print_state = v;
	}
	/**
	 * @xes:populate set="setPrint_state"
	 */
	public boolean isPrint_state()
	{
		return print_state;
	}

	public void setPrint_remain(int v)
	{
		print_remain = v;
	}
	/**
	 * @xes:populate set="setPrint_remain"
	 * 	createset="false"
	 */
	public int getPrint_remain()
	{
		return print_remain;
	}

	public void setCopy_license(int v)
	{
		copy_license = v;
	}
	/**
	 * @xes:populate set="setCopy_license"
	 */
	public int getCopy_license()
	{
		return copy_license;
	}

	public void setCopy_state(boolean v)
	{
		copy_state = v;
	}
	/**
	 * @xes:populate set="setCopy_state"
	 */
	public boolean isCopy_state()
	{
		return copy_state;
	}

	public void setCopy_remain(int v)
	{
		copy_remain = v;
	}
	/**
	 * @xes:populate set="setCopy_remain"
	 * 	createset="false"
	 */
	public int getCopy_remain()
	{
		return copy_remain;
	}

	public void setDow_license(int v)
	{
		dow_license = v;
	}
	/**
	 * @xes:populate set="setDow_license"
	 */
	public int getDow_license()
	{
		return dow_license;
	}

	public void setDow_state(boolean v)
	{
		dow_state = v;
	}
	/**
	 * @xes:populate set="setDow_state"
	 */
	public boolean isDow_state()
	{
		return dow_state;
	}

	public void setDow_remain(int v)
	{
		dow_remain = v;
	}
	/**
	 * @xes:populate set="setDow_remain"
	 * 	createset="false"
	 */
	public int getDow_remain()
	{
		return dow_remain;
	}

	/***** ADDITIONAL FEATURES ********/
	public void setGry7d_license(int v)
	{
		gry7d_license = v;
	}
	/**
	 * @xes:populate set="setGry7d_license"
	 */
	public int getGry7d_license()
	{
		return gry7d_license;
	}

	public void setGry7d_state(boolean v)
	{
		gry7d_state = v;
	}
	/**
	 * @xes:populate set="setGry7d_state"
	 */
	public boolean isGry7d_state()
	{
		return gry7d_state;
	}

	public void setGry10d_license(int v)
	{
		gry10d_license = v;
	}
	/**
	 * @xes:populate set="setGry10d_license"
	 */
	public int getGry10d_license()
	{
		return gry10d_license;
	}

	public void setGry10d_state(boolean v)
	{
		gry10d_state = v;
	}
	/**
	 * @xes:populate set="setGry10d_state"
	 */
	public boolean isGry10d_state()
	{
		return gry10d_state;
	}

	public void setGry2dwr_license(int v)
	{
		gry2dwr_license = v;
	}
	/**
	 * @xes:populate set="setGry2dwr_license"
	 */
	public int getGry2dwr_license()
	{
		return gry2dwr_license;
	}

	public void setGry2dwr_state(boolean v)
	{
		gry2dwr_state = v;
	}
	/**
	 * @xes:populate set="setGry2dwr_state"
	 */
	public boolean isGry2dwr_state()
	{
		return gry2dwr_state;
	}

	public void setGry3dwr_license(int v)
	{
		gry3dwr_license = v;
	}
	/**
	 * @xes:populate set="setGry3dwr_license"
	 */
	public int getGry3dwr_license()
	{
		return gry3dwr_license;
	}

	public void setGry3dwr_state(boolean v)
	{
		gry3dwr_state = v;
	}
	/**
	 * @xes:populate set="setGry3dwr_state"
	 */
	public boolean isGry3dwr_state()
	{
		return gry3dwr_state;
	}

	public void setTurbo2_license(int v)
	{
		turbo2_license = v;
	}
	/**
	 * @xes:populate set="setTurbo2_license"
	 */
	public int getTurbo2_license()
	{
		return turbo2_license;
	}

	public void setTurbo2_state(boolean v)
	{
		turbo2_state = v;
	}
	/**
	 * @xes:populate set="setTurbo2_state"
	 */
	public boolean isTurbo2_state()
	{
		return turbo2_state;
	}

	public void setTurbo3_license(int v)
	{
		turbo3_license = v;
	}
	/**
	 * @xes:populate set="setTurbo3_license"
	 */
	public int getTurbo3_license()
	{
		return turbo3_license;
	}

	public void setTurbo3_state(boolean v)
	{
		turbo3_state = v;
	}
	/**
	 * @xes:populate set="setTurbo3_state"
	 */
	public boolean isTurbo3_state()
	{
		return turbo3_state;
	}

	public void setColor_license(boolean v)
	{
		color_license = v;
	}
	/**
	 * @xes:populate set="setColor_license"
	 */
	public boolean isColor_license()
	{
		return color_license;
	}

	/************** OS ********************/
	public void setOs_license(int v)
	{
		os_license = v;
	}
	/**
	 * @xes:populate set="setOs_license"
	 */
	public int getOs_license()
	{
		return os_license;
	}

	public void setOs_state(boolean v)
	{
		os_state = v;
	}
	/**
	 * @xes:populate set="setOs_state"
	 */
	public boolean isOs_state()
	{
		return os_state;
	}

	public void setOs_remain(int v)
	{
		os_remain = v;
	}
	/**
	 * @xes:populate set="setOs_remain"
	 * 	createset="false"
	 */

	public int getOs_remain()
	{
		return os_remain;
	}

	/************** ACAD ******************/

	public void setAcad_license(int v)
	{
		acad_license = v;
	}

	public int getAcad_license()
	{
		return acad_license;
	}

	public void setAcad_state(boolean v)
	{
		acad_state = v;
	}

	public boolean isAcad_state()
	{
		return acad_state;
	}

	public void setAcad_remain(int v)
	{
		acad_remain = v;
	}

	public int getAcad_remain()
	{
		return acad_remain;
	}

	/************** OCAD ******************/

	public void setOcad_license(int v)
	{
		ocad_license = v;
	}

	public int getOcad_license()
	{
		return ocad_license;
	}

	public void setOcad_state(boolean v)
	{
		ocad_state = v;
	}

	public boolean isOcad_state()
	{
		return ocad_state;
	}

	public void setOcad_remain(int v)
	{
		ocad_remain = v;
	}

	public int getOcad_remain()
	{
		return ocad_remain;
	}

	/***************** RAST *****************/

	public void setRast_license(int v)
	{
		rast_license = v;
	}

	public int getRast_license()
	{
		return rast_license;
	}

	public void setRast_state(boolean v)
	{
		rast_state = v;
	}

	public boolean isRast_state()
	{
		return rast_state;
	}

	public void setRast_remain(int v)
	{
		rast_remain = v;
	}

	public int getRast_remain()
	{
		return rast_remain;
	}

	/************* FX6204 5 DEVICE *********/

	public void setFx6204_5d_license(int v)
	{
		fx6204_5d_license = v;
	}

	public int getFx6204_5d_license()
	{
		return fx6204_5d_license;
	}

	public void setFx6204_5d_state(boolean v)
	{
		fx6204_5d_state = v;
	}

	public boolean isFx6204_5d_state()
	{
		return fx6204_5d_state;
	}

	public void setFx6204_5d_remain(int v)
	{
		fx6204_5d_remain = v;
	}

	public int getFx6204_5d_remain()
	{
		return fx6204_5d_remain;
	}

	/*************** FX 9D **********************/

	public void setFx_9d_license(int v)
	{
		fx_9d_license = v;
	}

	public int getFx_9d_license()
	{
		return fx_9d_license;
	}

	public void setFx_9d_state(boolean v)
	{
		fx_9d_state = v;
	}

	public boolean isFx_9d_state()
	{
		return fx_9d_state;
	}

	public void setFx_9d_remain(int v)
	{
		fx_9d_remain = v;
	}

	public int getFx_9d_remain()
	{
		return fx_9d_remain;
	}

	/**
	 * Writes this form's values into fv through fv's setters, so any logic in the target's setters
	 * runs for each value; fields in this form are only read.
	 */
	public void copyTo(FeatureValues fv)
	{
		// Returns early for null, where the first setter call would throw NullPointerException,
		// and for this same form, where every call would only rewrite a field with its own value.
		if (this == fv || fv == null)
			return;

		if (fv instanceof FeatureValues)
		{
			FeatureValues tv = fv;
			// Values are sent in declaration order, one setter per field, with no conversion; the
			// ja triple sends its mode through setJa_mode where the other features send a state.
			tv.setScannerType(scannerType);
			tv.setPs_license(ps_license);
			tv.setPs_state(ps_state);
			tv.setPs_remain(ps_remain);
			tv.setJa_license(ja_license);
			tv.setJa_mode(ja_mode);
			tv.setJa_remain(ja_remain);
			tv.setVrf_license(vrf_license);
			tv.setVrf_state(vrf_state);
			tv.setVrf_remain(vrf_remain);
			tv.setVcgl_license(vcgl_license);
			tv.setVcgl_state(vcgl_state);
			tv.setVcgl_remain(vcgl_remain);
			tv.setCgm_license(cgm_license);
			tv.setCgm_state(cgm_state);
			tv.setCgm_remain(cgm_remain);
			tv.setStp_license(stp_license);
			tv.setStp_state(stp_state);
			tv.setStp_remain(stp_remain);
			tv.setStn_license(stn_license);
			tv.setStn_state(stn_state);
			tv.setStn_remain(stn_remain);
			tv.setPrint_license(print_license);
			tv.setPrint_state(print_state);
			tv.setPrint_remain(print_remain);
			tv.setCopy_license(copy_license);
			tv.setCopy_state(copy_state);
			tv.setCopy_remain(copy_remain);
			tv.setDow_license(dow_license);
			tv.setDow_state(dow_state);
			tv.setDow_remain(dow_remain);
			//***** ADDITIONAL FEATURES ********/
			tv.setGry7d_license(gry7d_license);
			tv.setGry7d_state(gry7d_state);
			tv.setGry10d_license(gry10d_license);
			tv.setGry10d_state(gry10d_state);
			tv.setGry2dwr_license(gry2dwr_license);
			tv.setGry2dwr_state(gry2dwr_state);
			tv.setGry3dwr_license(gry3dwr_license);
			tv.setGry3dwr_state(gry3dwr_state);
			tv.setTurbo2_license(turbo2_license);
			tv.setTurbo2_state(turbo2_state);
			tv.setTurbo3_license(turbo3_license);
			tv.setTurbo3_state(turbo3_state);
			tv.setColor_license(color_license);
			//**************OS********************/
			tv.setOs_license(os_license);
			tv.setOs_state(os_state);
			tv.setOs_remain(os_remain);
		}
	}

	/**
	 * Builds a new form rather than calling super.clone(); only the fields that copyTo handles are
	 * carried over, and anything RowsForm holds comes from its no-arg constructor and not from
	 * this form.
	 */
	public Object clone()
	{
		FeatureActionForm feat = new FeatureActionForm();
		copyTo(feat);
		// Example: cloning a form with ps_license 3 and acad_license 2 gives a form with
		// ps_license 3 and acad_license 0.
		return feat;
	}
}
