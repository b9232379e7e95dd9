/*
 * Copies HPGL settings submitted in HpglActionForm into a new EmulBean and forwards to "hpglpage".
 * Mode, resolution, pen count and palette are passed on directly. Each boolean "...Chg" flag
 * becomes an int setting of 1 or 0. The session id, page id 22 and setRmi(true) are applied only
 * after every value is on the bean. Failures are logged and the forward still happens.
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import xes.bean.chinstrap.EmulBean;
import xes.bean.chinstrap.model.action.form.HpglActionForm;

public class HpglUpdateAction extends Action
{
	private static final String ERR_INSERT = "HpglUpdateAction: error";

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
	{
		EmulBean eb = new EmulBean();
		HpglActionForm haf = (HpglActionForm)form;

		try
		{
			eb.setDirtyHpgl(haf.isDirtyHpgl());
			eb.setHpglMode(haf.getHpglMode());
			eb.setHpglRtlRes(haf.getHpglRtlRes());
			eb.setHpglNp(haf.getHpglNp());
			eb.setHpglPalette(haf.getHpglPalette());

			// Every checkbox maps true to 1 and false to 0, so these int settings receive only
			// those two values from here. The "...Chg" flags are the ones HpglViewAction resets to
			// false.
			if (haf.isHpglOverrideChg())
                eb.setHpglOverride(1);
			else
				eb.setHpglOverride(0);

			if (haf.isHpglMcChg())
				eb.setHpglMc(1);
			else 
				eb.setHpglMc(0);

			if (haf.isHpglResetEofChg())
				eb.setHpglResetEof(1);
			else
				eb.setHpglResetEof(0);

			if (haf.isHpglIgnorePsChg())
				eb.setHpglIgnorePs(1);
			else
				eb.setHpglIgnorePs(0);

			if (haf.isHpglRoundLineChg())
				eb.setHpglRoundLine(1);
			else
				eb.setHpglRoundLine(0);

			if (haf.isHpglForceGridChg())
				eb.setHpglForceGrid(1);
			else
                eb.setHpglForceGrid(0);

			if (haf.isHpglTermAfChg())
                eb.setHpglTermAf(1);
			else
				eb.setHpglTermAf(0);

			if (haf.isHpglTermPgChg())
                eb.setHpglTermPg(1);
			else
				eb.setHpglTermPg(0);

			if (haf.isHpglTermAhChg())
                eb.setHpglTermAh(1);
			else
				eb.setHpglTermAh(0);

			if (haf.isHpglTermRpChg())
                eb.setHpglTermRp(1);
			else
				eb.setHpglTermRp(0);

			if (haf.isHpglTermFrChg())
                eb.setHpglTermFr(1);
			else
				eb.setHpglTermFr(0);

			if (haf.isHpglTermSpChg())
                eb.setHpglTermSp(1);
			else
				eb.setHpglTermSp(0);

			if (haf.isHpglTermNrChg())
                eb.setHpglTermNr(1);
			else
				eb.setHpglTermNr(0);

			if (haf.isHpglTermOffChg())
                eb.setHpglTermOff(1);
			else
				eb.setHpglTermOff(0);

			// This order means the bean already holds every value, and the session and page ids,
			// by the time setRmi(true) runs.
			eb.setSessionId(request.getRequestedSessionId());
			eb.setPageId(22);
			eb.setRmi(true);
		}
		catch(Exception e)
		{
			getServlet().getServletContext().log(ERR_INSERT, e);
		}

		// The forward is the same after a failure, and no error message is saved for the page.
		ActionForward result = mapping.findForward("hpglpage");
		return result;
	}
}
