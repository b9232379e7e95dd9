package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import org.apache.struts.validator.ValidatorForm;

/**
 * Blank form for pages that do not need form variables.
 */
public class BlankForm extends ValidatorForm implements
		Serializable {

	/**
	 * Kept fixed so serialized instances stay compatible when the class is rebuilt.
	 */
	private static final long serialVersionUID = 7526472295622777712L;

}
