/*
 * Struts form for one row: an id string, eleven numbered strings rowProperty0 to rowProperty10,
 * and a mismatch flag. Struts fills them from request parameters with the same bean names; each
 * setter stores its argument as given, null included, with no check or change tracking. validate
 * returns no errors.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class RowForm extends ActionForm implements Serializable {
	private static final long serialVersionUID = 7526472295622777712L;

	/**
	 * All twelve strings start null, so readers must allow for null when a request omits a
	 * parameter.
	 */
	private String rowId;
	private String rowProperty0;
	private String rowProperty1;
	private String rowProperty2;
	private String rowProperty3;
	private String rowProperty4;
	private String rowProperty5;
	private String rowProperty6;
	private String rowProperty7;
	private String rowProperty8;
	private String rowProperty9;
	private String rowProperty10;
	
	/**
	 * Always empty, so missing or malformed row values are never rejected here.
	 */
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest request)
	{
		ActionErrors actionErrors = new ActionErrors();
		return actionErrors;
	}

	/**
	 * Starts false and changes only through setMismatchQ; nothing in this class derives it from
	 * the row values.
	 */
	private boolean mismatchQ          = false;
	public boolean isMismatchQ() { return mismatchQ;}
	public void setMismatchQ(boolean state) { mismatchQ = state;}

	public String getRowId() { return rowId; }
	public void setRowId(String id) { this.rowId = id; }

	/**
	 * Accessor pairs follow JavaBean naming so Struts can bind field rowPropertyN to parameter
	 * rowPropertyN; renaming one breaks that binding.
	 */
	public String getRowProperty0() { return this.rowProperty0; }
	public void setRowProperty0(String property0) {this.rowProperty0 = property0 ; }

	public String getRowProperty1() { return this.rowProperty1; }
	public void setRowProperty1(String property1) { this.rowProperty1 = property1; }

	public String getRowProperty2() { return this.rowProperty2; }
	public void setRowProperty2(String property2) { this.rowProperty2 = property2; }

	public String getRowProperty3() { return this.rowProperty3; }
	public void setRowProperty3(String property3) { this.rowProperty3 = property3; }

	public String getRowProperty4() { return this.rowProperty4; }
	public void setRowProperty4(String property4) { this.rowProperty4 = property4; }

	public String getRowProperty5() { return this.rowProperty5; }
	public void setRowProperty5(String property5) { this.rowProperty5 = property5; }

	public String getRowProperty6() { return this.rowProperty6; }
	public void setRowProperty6(String property6) { this.rowProperty6 = property6; }

	public String getRowProperty7() { return this.rowProperty7; }
	public void setRowProperty7(String property7) { this.rowProperty7 = property7; }

	public String getRowProperty8() { return this.rowProperty8; }
	public void setRowProperty8(String property8) { this.rowProperty8 = property8; }

	public String getRowProperty9() { return this.rowProperty9; }
	public void setRowProperty9(String property9) { this.rowProperty9 = property9; }

	/**
	 * Index 10 is the highest; a further property needs its own field and accessor pair, as there
	 * is no indexed access.
	 */
	public String getRowProperty10() { return this.rowProperty10; }
	public void setRowProperty10(String property10) { this.rowProperty10 = property10; }

}
