/*
 * Holds ten string-valued render settings, a dirty flag and a colour flag, as a Struts form that
 * also implements RenderValues. Each setting setter compares the incoming value with the current
 * one and raises dirtyRender on a real change, so the flag records whether any setting was edited
 * since it was last cleared. copyTo, copyFrom and clone move all ten settings through those
 * setters and set the dirty flag last, so the target ends with the source's flag rather than one
 * produced by the copy itself. validate accepts every submission.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.RenderValues;

public class RenderActionForm extends RowsForm implements Serializable, RenderValues
{
	private static final long serialVersionUID = 7526472295622777712L;

	/**
	 * These starting values are the baseline the setters compare against, so a first set to the
	 * same string leaves dirtyRender false.
	 */
	protected String  renderMode         = "857";
	protected String  renderQuality      = "692";
	protected String  renderDocType      = "689";
	protected String  renderContrast     = "-1";
	protected String  renderLightness    = "5";
	protected String  renderRasterHT     = "851";
	protected String  renderVectorHT     = "822";
	protected String  renderFinelineGS   = "859";
	protected String  renderFinelineTH   = "24";
	protected String  renderVectorMinLW  = "7";

	/**
	 * Set true by any setting setter below that sees a change; no setter in this class clears it,
	 * only setDirtyRender(false) or a copy does.
	 */
	protected boolean dirtyRender = false;
	/**
	 * Not compared, not tied to dirtyRender and not copied by copyTo or copyFrom, so a clone
	 * always has it false.
	 */
	protected boolean colorRender = false;

	/**
	 * Returns an empty ActionErrors, so Struts treats every submitted value as valid; none of the
	 * setting strings are checked here.
	 */
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest request)
	{
		ActionErrors actionErrors = new ActionErrors();
		return actionErrors;
	}

	public void setColorRender(boolean color) { this.colorRender = color; }
	public boolean isColorRender() { return this.colorRender; }

	@Override
	public void setDirtyRender(boolean dirty) { this.dirtyRender = dirty; }
	@Override
	public boolean isDirtyRender() { return this.dirtyRender; }

	/**
	 * Marks dirty only when old and new are both non-null and differ: with renderMode at "857",
	 * setting "857" changes nothing, while setting "X" sets dirtyRender true. A null on either
	 * side skips the check, so clearing to null, or setting a value after a null, leaves the flag
	 * as it was. The other nine setting setters follow the same rule.
	 */
	@Override
	public void setRenderMode(String mode) {
		if (mode != null && renderMode != null && !mode.equals(renderMode)) {
			setDirtyRender(true);
		}
		this.renderMode = mode;
	}
	@Override
	public String getRenderMode() { return this.renderMode; }

	@Override
	public void setRenderQuality(String qual) {
		if (qual != null && renderQuality != null && !qual.equals(renderQuality)) {
			setDirtyRender(true);
		}
		this.renderQuality = qual;
	}
	@Override
	public String getRenderQuality() { return this.renderQuality; }

	@Override
	public void setRenderDocType(String docType) {
		if ((docType != null) && (renderDocType != null) && !docType.equals(renderDocType)) {
			setDirtyRender(true);
		}
		this.renderDocType = docType;
	}
	@Override
	public String getRenderDocType() { return this.renderDocType; }


	@Override
	public void setRenderContrast(String ctPercent) {
		if ((ctPercent != null) && (renderContrast != null) && !ctPercent.equals(renderContrast)) {
			setDirtyRender(true);
		}
		this.renderContrast = ctPercent;
	}
	@Override
	public String getRenderContrast() { return this.renderContrast; }

	@Override
	public void setRenderLightness(String brPercent) {
		if ((brPercent != null) && (renderLightness != null) && !brPercent.equals(renderLightness)) {
			setDirtyRender(true);
		}
		this.renderLightness = brPercent;
	}
	@Override
	public String getRenderLightness() { return this.renderLightness;}

	@Override
	public void setRenderRasterHT(String rHT) {
		if ((rHT != null) && (renderRasterHT != null) && !rHT.equals(renderRasterHT)) {
			setDirtyRender(true);
		}
		this.renderRasterHT = rHT;
	}

	@Override
	public String getRenderRasterHT() { return this.renderRasterHT;}

	@Override
	public void setRenderVectorHT(String vHT) {
		if ((vHT != null) && (renderVectorHT != null) && !vHT.equals(renderVectorHT)) {
			setDirtyRender(true);
		}
		this.renderVectorHT = vHT;
	}
	@Override
	public String getRenderVectorHT() { return this.renderVectorHT; }

	@Override
	public void setRenderFinelineGS(String fgs) {
		if ((fgs != null) && (renderFinelineGS != null) && !fgs.equals(renderFinelineGS)) {
			setDirtyRender(true);
		}
		this.renderFinelineGS = fgs;
	}
	@Override
	public String getRenderFinelineGS() {return this.renderFinelineGS; }

	@Override
	public void setRenderFinelineTH(String fth) {
		if ((fth != null) && (renderFinelineTH != null) && !fth.equals(renderFinelineTH)) {
			setDirtyRender(true);
		}
		this.renderFinelineTH = fth;
	}

	@Override
	public String getRenderFinelineTH() {return this.renderFinelineTH; }

	@Override
	public void setRenderVectorMinLW(String vlw) {
		if ((vlw != null) && (renderVectorMinLW != null) && !vlw.equals(renderVectorMinLW)) {
			setDirtyRender(true);
		}
		this.renderVectorMinLW = vlw;
	}
	@Override
	public String getRenderVectorMinLW() { return this.renderVectorMinLW; }

	/**
	 * Does nothing for a null target or for itself. Otherwise each setting goes through the
	 * target's setters, which may raise the target's dirty flag; the final step overwrites that
	 * flag with this form's, so setDirtyRender must stay last.
	 */
	public void copyTo(RenderValues dest) {
		if ((this == dest) || (dest == null)) { return; }
		dest.setRenderMode(renderMode);
		dest.setRenderQuality(renderQuality);
		dest.setRenderDocType(renderDocType);
		dest.setRenderContrast(renderContrast);
		dest.setRenderLightness(renderLightness);
		dest.setRenderRasterHT(renderRasterHT);
		dest.setRenderVectorHT(renderVectorHT);
		dest.setRenderFinelineGS(renderFinelineGS);
		dest.setRenderFinelineTH(renderFinelineTH);
		dest.setRenderVectorMinLW(renderVectorMinLW);
		dest.setDirtyRender(dirtyRender);
	}
	/**
	 * Reads each value from src and passes it to this form's own setters, so a null from src is
	 * stored without flagging a change; dirtyRender finally takes src's value whatever the setters
	 * did.
	 */
	public void copyFrom(RenderValues src) {
		if ((this == src) || (src == null)) { return; }
		setRenderMode(src.getRenderMode());
		setRenderQuality(src.getRenderQuality());
		setRenderDocType(src.getRenderDocType());
		setRenderContrast(src.getRenderContrast());
		setRenderLightness(src.getRenderLightness());
		setRenderRasterHT(src.getRenderRasterHT());
		setRenderVectorHT(src.getRenderVectorHT());
		setRenderFinelineGS(src.getRenderFinelineGS());
		setRenderFinelineTH(src.getRenderFinelineTH());
		setRenderVectorMinLW(src.getRenderVectorMinLW());
		setDirtyRender(src.isDirtyRender());
	}
	/**
	 * Builds a fresh form holding the defaults and copies into it; because copyTo ends by copying
	 * dirtyRender, the clone's flag matches this one even where values differed from the defaults.
	 * Only what copyTo sets carries over.
	 */
	public Object clone() {
		RenderActionForm newOne = new RenderActionForm();
		copyTo(newOne);
		return newOne;
	}
}
