/*
 * Stand-in for the LivingLogic Struts Workflow Extension (not on Maven Central):
 * the request processor that, before an action whose WorkflowMapping names an
 * authClass, asks that class; a refused request goes to the forward
 * AUTHENTICATION_VIOLATION_FORWARD (the login page) and the action never runs.
 */
package com.livinglogic.struts.workflow;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.RequestProcessor;
import org.apache.struts.util.RequestUtils;

public class WorkflowRequestProcessor extends RequestProcessor {

    public static final String AUTHENTICATION_VIOLATION_FORWARD = "authenticationViolation";

    protected boolean processRoles(HttpServletRequest request, HttpServletResponse response, ActionMapping mapping)
        throws IOException, ServletException {
        if (!super.processRoles(request, response, mapping))
            return false;
        String authClass = mapping instanceof WorkflowMapping ? ((WorkflowMapping) mapping).getAuthClass() : null;
        try {
            if (authClass == null || ((Authentication) RequestUtils.applicationInstance(authClass)).check(request))
                return true;
        } catch (ReflectiveOperationException e) {
            throw new ServletException(e);
        }
        processForwardConfig(request, response, mapping.findForward(AUTHENTICATION_VIOLATION_FORWARD));
        return false;
    }
}
