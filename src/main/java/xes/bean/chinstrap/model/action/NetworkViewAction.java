/*
 * Builds the network settings page. A ConfigBean keyed by the session id and page id 13 is loaded,
 * optionally overlaid with a ConfigBean carried in the "network" request attribute, and copied
 * field by field into the NetworkActionForm with its change flags cleared. IPv6 addresses are
 * fetched on a separate thread that the request waits on, and are shown only when the bean enables
 * IPv6. Bean messages become Struts errors and status messages. The form and the duplex speed menu
 * are set as request attributes before the forward to "networkpage", even after a failure.
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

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
import org.apache.struts.util.MessageResources;

import xes.bean.chinstrap.ConfigBean;
import xes.bean.chinstrap.model.action.form.NetworkActionForm;
import xes.rmi.chinstrap.transfer.NetworkValues;
import xes.rmi.chinstrap.transfer.ValueObject;

public class NetworkViewAction extends Action
{
   private static final String ERR_POPULATE = "error: can't populate dataset";
   /**
    * The field is static, so the last IPv6 result is shared by every instance and request; each
    * call overwrites it in the worker thread before reading it.
    */
   private static Vector v6Addr = null;

   /**
    * Synchronized on the action instance, so concurrent calls through it cannot interleave their
    * writes and reads of v6Addr.
    */
   public synchronized ActionForward execute(ActionMapping mapping,
         ActionForm form, HttpServletRequest request,
         HttpServletResponse response) throws IOException, ServletException
   {
      ConfigBean net = null;
      ConfigBean cb = new ConfigBean();
      NetworkActionForm naf = (NetworkActionForm)form;
      ArrayList speeds = null;

      String id = request.getRequestedSessionId();
      MessageResources mr = getResources(request);
      naf.setMessageRes(mr);

      try
      {
         cb.setSessionId(id);
         cb.setPageId(13);
         cb.isRmi();  // called only for its side effect

         // use the network values passed in the request when no messages are pending
         if ((net = (ConfigBean)request.getAttribute("network")) != null)
         {
            if (cb.getErrorMsgs().size() == 0 &&
                cb.getDynamicMsgs().size() == 0)
            {
               // The duplex speed menu loaded into cb is saved before the copy and put back after
               // it, so the page keeps cb's menu whatever net carries.
               ArrayList menu = cb.getTcpDuplexSpeeds();

               net.copyTo((NetworkValues) cb);
               cb.setTcpDuplexSpeeds(menu);

               // With DHCP or RARP in use, the split address, gateway and mask octets show " ? ";
               // the combined TcpIpAddr, TcpIpGate and TcpIpMask values keep what was copied.
               if (cb.getTcpIpDhcpInt() != 0 || cb.getTcpIpRarpInt() != 0)
               {
                  cb.setTcpIpAddr1(" ? ");
                  cb.setTcpIpAddr2(" ? ");
                  cb.setTcpIpAddr3(" ? ");
                  cb.setTcpIpAddr4(" ? ");
                  cb.setTcpIpGate1(" ? ");
                  cb.setTcpIpGate2(" ? ");
                  cb.setTcpIpGate3(" ? ");
                  cb.setTcpIpGate4(" ? ");
                  cb.setTcpIpMask1(" ? ");
                  cb.setTcpIpMask2(" ? ");
                  cb.setTcpIpMask3(" ? ");
                  cb.setTcpIpMask4(" ? ");
               }
            }
            else
            {
               // The attribute is also cleared, so the request no longer carries the discarded
               // values.
               net = null;
               request.setAttribute("network", null);
            }
         }
         
         naf.setTcpIpAddr1(cb.getTcpIpAddr1());
         naf.setTcpIpAddr2(cb.getTcpIpAddr2());
         naf.setTcpIpAddr3(cb.getTcpIpAddr3());
         naf.setTcpIpAddr4(cb.getTcpIpAddr4());
         naf.setTcpIpAddr(cb.getTcpIpAddr());
         naf.setTcpIpGate1(cb.getTcpIpGate1());
         naf.setTcpIpGate2(cb.getTcpIpGate2());
         naf.setTcpIpGate3(cb.getTcpIpGate3());
         naf.setTcpIpGate4(cb.getTcpIpGate4());
         naf.setTcpIpGate(cb.getTcpIpGate());
         naf.setTcpIpMask1(cb.getTcpIpMask1());
         naf.setTcpIpMask2(cb.getTcpIpMask2());
         naf.setTcpIpMask3(cb.getTcpIpMask3());
         naf.setTcpIpMask4(cb.getTcpIpMask4());
         naf.setTcpIpMask(cb.getTcpIpMask());
         naf.setTcpIpDhcp(cb.getTcpIpDhcp());
         naf.setTcpIpRarp(cb.getTcpIpRarp());
         naf.setDdnsName(cb.getDdnsName());
         naf.setCurrentConnection(cb.getCurrentConnection());
         naf.setTcpDuplexSpeed(cb.getTcpDuplexSpeed());
         naf.setDirtyNetwork(false);
         naf.setTcpIpDhcpChange(false);
         naf.setTcpIpRarpChange(false);
         naf.setPageURI(request.getRequestURI());
         naf.setPageParam(request.getParameter("selected"));

         // Query for ipv6 interfaces/addresses
         naf.setV6Addr(null);
         // The form's IPv6 list is cleared first, so nothing is shown unless this query succeeds
         // and returns entries. A failed query sets v6Addr to null inside the thread instead of
         // raising the exception here.
         Runnable ifTask = new Runnable()
         {
            public void run()
            {
               try
               {
                  v6Addr = ValueObject.getV6Addr();
               }
               catch (Exception e)
               {
                  v6Addr = null;
                  e.printStackTrace();
               }
            }
         };
         Thread t = new Thread(ifTask);
         t.start();
         // join blocks until run finishes, so v6Addr is written before it is read below; an
         // interrupt throws InterruptedException into the outer catch.
         t.join();

         if (cb.isUseIPv6() && v6Addr != null && v6Addr.size() != 0)
            naf.setV6Addr(v6Addr);

         speeds = cb.getTcpDuplexSpeeds();

         // handle status and error messages
         ActionMessages errors = new ActionErrors();

         ActionMessages messages = new ActionMessages();

         for (int i = 0; i < cb.getErrorMsgs().size(); i++)
         {
            String msg = (String)cb.getErrorMsgs().get(i);

            errors.add("errorText", new ActionMessage(msg));
         }

         for (int i = 0; i < cb.getDynamicMsgs().size(); i++)
         {
            // Dynamic messages are translated by the bean and shown through the single
            // "errors.dynamic" key at global scope.
            String msg = cb.toI18N((String)cb.getDynamicMsgs().get(i));
            
            errors.add(ActionErrors.GLOBAL_MESSAGE,
               new ActionMessage("errors.dynamic", msg));
         }
         
         saveErrors(request, errors);
         
         for (int i = 0; i < cb.getStatusMsgs().size(); i++)
         {
            String msg = (String)cb.getStatusMsgs().get(i);

            messages.add("statusText", new ActionMessage(msg));
         }
         
         if (request.getAttribute("auth") != null &&
           request.getAttribute("auth").equals("true"))
         {
            messages.add("statusText", new ActionMessage("Msg.SetAuthSuccessful"));
            messages.add("statusText", new ActionMessage("chinstrap.login"));
         }
         
         saveMessages(request, messages);
      }
      catch (Exception e)
      {
         // A failure leaves speeds null and the form partly filled, yet both are still set as
         // attributes.
         getServlet().getServletContext().log(ERR_POPULATE, e);
      }
      
      request.setAttribute("naf", naf);
      request.setAttribute("speeds", speeds);

      // remove any existing form for this mapping from the request scope.
      request.removeAttribute(mapping.getAttribute());

      return mapping.findForward("networkpage");
   }

}
