/*
 * Builds the general settings page. It scans the JVM's time zone IDs into a sorted region menu,
 * keeping only regions that have an entry under /usr/share/zoneinfo and adding "Other". It then
 * reads page 6 settings through ConfigBean into the GenericActionForm. The selected region comes
 * from a "regionmenu" request attribute or, failing that, from the default zone, and the area menu
 * lists that region's zones. Bean messages become Struts errors and status messages, and the form,
 * date formats and both menus are stored as request attributes before forwarding to "generalpage".
 */
package xes.bean.chinstrap.model.action;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;

import xes.bean.chinstrap.ConfigBean;
import xes.bean.chinstrap.model.action.form.GenericActionForm;
import xes.rmi.chinstrap.transfer.DDMenu;

public class GenericViewAction extends Action 
{
    private static final String ERR_POPULATE = "error: can't populate dataset";

    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws IOException, ServletException
    {
		int i, j = 0, index;
		Object attr = null;
		File file = null;
        ConfigBean cb = new ConfigBean();
        GenericActionForm gaf = (GenericActionForm)form;
		ArrayList formats = null;
		ArrayList regions = new ArrayList();
		ArrayList areas = new ArrayList();
		ArrayList temp = new ArrayList();
		ArrayList other = new ArrayList();
		String id = request.getRequestedSessionId();
		String zones[] = TimeZone.getAvailableIDs();
		TimeZone zone = TimeZone.getDefault();
		String region = null;
		String area = null;
		MessageResources mr = getResources(request);
		Locale locale = (Locale)request.getSession().getAttribute(Globals.LOCALE_KEY);


		// Each ID such as "Europe/Paris" yields region "Europe". An ID without a slash goes into
		// other only if a zoneinfo file of that name exists, and region is then nulled so it never
		// becomes a region entry.
		for (i = 0; i < zones.length; i++)
		{
			region = zones[i];

			if ((index = region.indexOf("/")) != -1)
				region = region.substring(0, index);
			else
			{
				file = new File("/usr/share/zoneinfo/" + region);

				if (file.exists())
					other.add(region);

				region = null;
			}

			// Linear duplicate check: j ends equal to temp.size() only when region is not already
			// in temp, so each region is stored once.
			for (j = 0; j < temp.size(); j++)
				if (temp.get(j).equals(region))
					break;

			if (j == temp.size())
			{
				if (region != null)
				{
					file = new File("/usr/share/zoneinfo/" + region);

					if (file.exists())
						temp.add(region);
				}
			}
		}

		// "Other" is sorted together with the real regions, so a menu index always equals the
		// position in the sorted temp; the region lookups below rely on that.
		temp.add("Other");
		Collections.sort(temp);
		
		// Each entry uses the resource message keyed by the raw region name, run through toI18N,
		// as its label, the raw name as its value and i as its index.
		for (i = 0; i < temp.size(); i++)
			regions.add(new DDMenu(cb.toI18N(mr.getMessage(locale, (String)temp.get(i))), (String)temp.get(i), i));

        try
        {
            cb.setSessionId(id);
	    	cb.setPageId(6);
        	cb.isRmi();
			gaf.setPmtRefresh(cb.getPmtRefresh());
			gaf.setDisplayUnits(1);
            gaf.setActiveParm(cb.getActiveParm());
            gaf.setDebugToDisk(cb.getDebugToDisk());
            gaf.setDebugToDiskChange(false);
            gaf.setMonth(cb.getMonth());
            gaf.setDay(cb.getDay());
            gaf.setYear(cb.getYear());
            gaf.setHour(cb.getHour());
            gaf.setMinute(cb.getMinute());
            gaf.setSecond(cb.getSecond());
            gaf.setDateFormat(cb.getDateFormat());
			gaf.setInternational(cb.isInternational());
			gaf.setPageURI(request.getRequestURI());
			gaf.setPageParam(request.getParameter("selected"));
			gaf.setGeneric(null);
            
			// Display units default to 1 and drop to 0 only when the bean reports DW_CM or DW_MM.
			if ((cb.getDisplayUnits() == cb.DW_CM) || (cb.getDisplayUnits() == cb.DW_MM))
				gaf.setDisplayUnits(0);

			gaf.setDirtyTime(false);
			gaf.setDirtyActUsr(false);
			gaf.setDirtyGeneric(false);
            formats = cb.getDateFormats();

			region = zone.getID();

			// The split happens at the first slash: "America/Argentina/Buenos_Aires" gives region
			// "America" and area "Argentina/Buenos_Aires", while "UTC" gives area "UTC" and region
			// "Other".
			if ((index = region.indexOf("/")) != -1)
			{
				area = region.substring(index + 1);
				region = region.substring(0, index);
			}
			else
			{
				area = new String(region);
				region = "Other";
			}

			// A "regionmenu" Integer, an index into the sorted region list, overrides the default
			// zone's region and is cleared so it applies once. Without it, setRegion is called
			// only if the default region appears in temp.
			if ((attr = request.getAttribute("regionmenu")) == null)
			{
				for (i = 0; i < temp.size(); i++)
					if (region.equals(temp.get(i).toString()))
					{
						gaf.setRegion(i);
						break;
					}
			}
			else
			{
				gaf.setRegion(((Integer)attr).intValue());
				region = temp.get(((Integer)attr).intValue()).toString();
				request.setAttribute("regionmenu", null);
			}

			// temp is reused to hold the area names of the chosen region.
			temp.clear();

			// A zone is kept when the region text occurs before its first slash, and the part
			// after that slash is stored; for region "Asia", "Asia/Tokyo" is kept as "Tokyo".
			for (i = 0; i < zones.length; i++)
			{
				if ((zones[i].indexOf(region)) != -1)
					if (zones[i].indexOf(region) < zones[i].indexOf("/"))
						if ((index = zones[i].indexOf("/")) != -1)
							temp.add(zones[i].substring(index + 1));
			}

			// When no zone matched, the area menu falls back to the slash-free zones collected in
			// other.
			if ((temp == null) || (temp.size() == 0))
				temp = other;

			Collections.sort(temp);
			
			for (i = 0; i < temp.size(); i++)
			{
				areas.add(new DDMenu(cb.toI18N(mr.getMessage(locale, temp.get(i).toString())), temp.get(i).toString(), i));

				// setArea is called only when an entry equals the default zone's area, e.g.
				// "Paris" for "Europe/Paris"; after a region switch through "regionmenu", the area
				// index is set only if the new list holds that name.
				if (area != null)
					if (area.equals(temp.get(i).toString()))
						gaf.setArea(i);
			}

			gaf.setRegions(regions, false);
			gaf.setAreas(areas, false);
            ActionMessages errors = new ActionErrors();
            ActionMessages messages = new ActionMessages();

            // extract error messages from bean
            for (i = 0; i < cb.getErrorMsgs().size(); i++)
            {
                String msg = (String)(cb.getErrorMsgs().get(i));
                errors.add("errorText", new ActionMessage(msg));
            }

			// extract dynamic error messages from bean
			for (i = 0; i < cb.getDynamicMsgs().size(); i++)
			{
				// Dynamic messages are translated first and then passed as the argument of the
				// "errors.dynamic" global message.
				String msg = cb.toI18N((String)cb.getDynamicMsgs().get(i));
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.dynamic", msg));
			}

            // save errors to request
            saveErrors(request, errors);

            // extract status messages from bean
            for (i = 0; i < cb.getStatusMsgs().size(); i++)
            {
                String msg = (String)(cb.getStatusMsgs().get(i));
                messages.add("statusText", new ActionMessage(msg));
            }

			// An "auth" attribute equal to "true" adds two status messages after the bean's own
			// messages.
			if (request.getAttribute("auth") != null)
			{
				if (request.getAttribute("auth").equals("true"))
				{
					messages.add("statusText", new ActionMessage("Msg.SetAuthSuccessful"));
					messages.add("statusText", new ActionMessage("chinstrap.login"));
				}
			}

            // save messages
            saveMessages(request, messages);
        }
        catch(Exception e)
        {
            // Any failure is only logged; the page is still forwarded with whatever was filled in,
            // and formats may remain null.
            getServlet().getServletContext().log(ERR_POPULATE, e);
        }

        request.setAttribute("gaf", gaf);
		request.setAttribute("formats", formats);
		request.setAttribute("regions", regions);
		request.setAttribute("areas", areas);
        // Removes the request attribute stored under the mapping's form attribute name, leaving
        // the form exposed as "gaf".
        request.removeAttribute(mapping.getAttribute());
        return mapping.findForward("generalpage");
    }
}
