/*
 * Struts form that adds one flag, dirtyJaUsers, to the row handling it inherits. The flag is set
 * and read only through its own accessors, since no value setter here raises it, and validate adds
 * no errors.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Users Form
 */
public class UsersJaActionForm extends RowsForm implements Serializable
{
    private static final long serialVersionUID = 7526472295622777712L;

    /**
     * Starts false for each new form.
     */
    protected boolean dirtyJaUsers = false;
    
    public UsersJaActionForm()
    {
        super();
    }

    /**
     * @see org.apache.struts.action.ActionForm#validate(ActionMapping, HttpServletRequest)
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        ActionErrors errors = new ActionErrors();
        return errors;
    }
    
    public void setDirtyJaUsers(boolean b)
    {
        dirtyJaUsers = b;
    }
    
    public boolean isDirtyJaUsers()
    {
        return dirtyJaUsers;
    }
        
}
