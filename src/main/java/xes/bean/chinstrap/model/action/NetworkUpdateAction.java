/*
 * Saves the network page. Every address, gateway and mask field, both as a whole value and as four
 * octets, plus the DDNS name, connection, duplex speed and dirty flag, is copied from the
 * NetworkActionForm into a new ConfigBean. The DHCP and RARP change flags become "1" or "0", and
 * the bean is committed with setRmi(true) under page id 13. A false return is turned into an
 * exception so it takes the same path as any other failure: it is logged, the stack trace is
 * printed, and an UnrecoverableError message is stored in the session. Control forwards to
 * "networkpage" in both cases.
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import xes.bean.chinstrap.ConfigBean;
import xes.bean.chinstrap.model.action.form.NetworkActionForm;

public class NetworkUpdateAction extends Action
{
   private static final String ERR_INSERT = "NetworkUpdateAction: error";
   
   public ActionForward execute(ActionMapping mapping, ActionForm form,
         HttpServletRequest request, HttpServletResponse response)
         throws IOException, ServletException
   {
      ConfigBean cb = new ConfigBean();
      NetworkActionForm naf = (NetworkActionForm)form;

      try
      {
          cb.setTcpIpAddr(naf.getTcpIpAddr());
          cb.setTcpIpGate(naf.getTcpIpGate());
          cb.setTcpIpMask(naf.getTcpIpMask());
          cb.setTcpIpAddr1(naf.getTcpIpAddr1());
          cb.setTcpIpAddr2(naf.getTcpIpAddr2());
          cb.setTcpIpAddr3(naf.getTcpIpAddr3());
          cb.setTcpIpAddr4(naf.getTcpIpAddr4());
          cb.setTcpIpGate1(naf.getTcpIpGate1());
          cb.setTcpIpGate2(naf.getTcpIpGate2());
          cb.setTcpIpGate3(naf.getTcpIpGate3());
          cb.setTcpIpGate4(naf.getTcpIpGate4());
          cb.setTcpIpMask1(naf.getTcpIpMask1());
          cb.setTcpIpMask2(naf.getTcpIpMask2());
          cb.setTcpIpMask3(naf.getTcpIpMask3());
          cb.setTcpIpMask4(naf.getTcpIpMask4());
          cb.setDdnsName(naf.getDdnsName());
          cb.setCurrentConnection(naf.getCurrentConnection());
          cb.setTcpDuplexSpeed(naf.getTcpDuplexSpeed());
          cb.setDirtyNetwork(naf.isDirtyNetwork());

          // The stored DHCP value comes from the change flag, not from a value field, so it is "1"
          // only when isTcpIpDhcpChange reports true; RARP below follows the same rule.
          if (naf.isTcpIpDhcpChange())
             cb.setTcpIpDhcp("1");
          else
             cb.setTcpIpDhcp("0");

          if (naf.isTcpIpRarpChange())
             cb.setTcpIpRarp("1");
          else
             cb.setTcpIpRarp("0");

          cb.setSessionId(request.getRequestedSessionId());
          cb.setPageId(13);
          if (!cb.setRmi(true))
             throw new Exception("RMI Exception");
      }
      catch(Exception e)
      {
         getServlet().getServletContext().log(ERR_INSERT, e);
         ActionMessages errors = new ActionErrors();
         errors.add("ERROR", new ActionMessage("UnrecoverableError"));
         saveErrors(request.getSession(), errors);
         e.printStackTrace();
      }

      ActionForward result = mapping.findForward("networkpage");

      return result;
   }

}
