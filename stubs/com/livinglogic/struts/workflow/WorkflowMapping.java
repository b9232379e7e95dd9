/*
 * Stand-in for the LivingLogic Struts Workflow Extension (not on Maven Central):
 * the action mapping whose authClass names the Authentication that must pass
 * before its action runs.
 */
package com.livinglogic.struts.workflow;

import org.apache.struts.action.ActionMapping;

public class WorkflowMapping extends ActionMapping {

    private String authClass;

    public String getAuthClass() {
        return authClass;
    }

    public void setAuthClass(String authClass) {
        this.authClass = authClass;
    }
}
