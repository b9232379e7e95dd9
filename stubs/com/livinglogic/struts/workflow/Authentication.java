/*
 * Stand-in for the LivingLogic Struts Workflow Extension (not on Maven Central):
 * the check a protected action's authClass makes before the action runs.
 */
package com.livinglogic.struts.workflow;

import javax.servlet.http.HttpServletRequest;

public interface Authentication {

    boolean check(HttpServletRequest request);
}
