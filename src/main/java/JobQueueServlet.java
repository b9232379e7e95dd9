/*
 * Serves an HTML status page for a print device: doGet asks a StatusBean for device, media roll,
 * finishing and job data, then writes a header, a navigation bar, a form with an active-jobs
 * filter checkbox and one table row per job. The filter choice comes from makeCookie, which merges
 * the submitted AJO or SAJ checkbox with an ActiveJobsCookie and sends the result back as that
 * cookie, so the choice carries over to later requests. Per-row state (textColor, mismatch, str,
 * userNameStr) and the writer are fields shared across requests, and doGet is synchronized so only
 * one request at a time uses them. POST requests are only redirected.
 */
import java.io.IOException;
import java.io.PrintWriter;

import javax.naming.InitialContext;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import xes.bean.chinstrap.StatusBean;
import xes.rmi.chinstrap.transfer.JsJobAdvInfo;
import xes.rmi.chinstrap.transfer.JsJobInfo;
import xes.rmi.chinstrap.transfer.PmConnectInfo;
import xes.rmi.chinstrap.transfer.Token;
import xes.rmi.chinstrap.transfer.ValueObject;

/**
 * Request state is kept in instance and static fields rather than locals, so any new method that
 * touches out, textColor, mismatch, str or userNameStr must run inside the synchronized doGet or
 * it will see another request's values.
 */
public class JobQueueServlet extends HttpServlet  {

    private static final long serialVersionUID = 7526472295622777712L;
    /**
     * Prefix for the status-fetch log lines written to standard error.
     */
    final String CLIENT_NAME = "JOB_QUEUE_SERVLET";
    /**
     * Colour code of the current job's status cell: 0 is black, 1 is red, 2 is blue; doGet resets
     * it for each row.
     */
    int textColor = 0;
    /**
     * 1 means only active, mismatched and cancelling jobs are listed, 0 means all jobs; set from
     * makeCookie's result on each GET.
     */
    int activeJobOnlyFlag = 0;
    /**
     * Index 0 holds the character '0' or '1' that is sent as the mismatch query value; index 1 is
     * cleared to 0 for each row.
     */
    byte[] mismatch = new byte[2];
    InitialContext jndiContext = null;
    /**
     * Writer for the current response; doGet assigns it before any output and closes it at the
     * end.
     */
    PrintWriter out = null;
    static final String ls = System.getProperty("line.separator");

    /**
     * Display texts for page labels, job states and port types; the state and port strings are
     * chosen per row and written straight into the table.
     */
    static final String W_WEBPMT_MAIN_PAGE = "webPMT Main Page";
    static final String W_SESSION_SETUP = "SESSION SETUP";
    static final String W_PRINTER_DEFAULTS = "PRINTER DEFAULTS";
    static final String W_ACCOUNTING = "Accounting";
    static final String W_HELP = "HELP";
    static final String W_ABOUT = "ABOUT";
    static final String W_DEVICE_1 = "Device:";
    static final String W_STATUS_1 = "Status:";
    static final String W_SESSION_OWNER = "Session Owner:";
    static final String W_SHOW_ACTIVE_JOBS = "Show Active Jobs Only";
    static final String W_SHOW_ALL_JOBS = "Show All Jobs";
    static final String W_GET_STATUS = "Get Status";
    static final String W_MEDIA = "Media";
    static final String W_ROLL_1 = "Roll 1";
    static final String W_ROLL_2 = "Roll 2";
    static final String W_ROLL_3 = "Roll 3";
    static final String W_ROLL_4 = "Roll 4";
    static final String W_FINISHING = "Finishing";
    static final String W_TYPE = "Type";
    static final String W_JOB_NAME = "Job Name";
    static final String W_FORMAT2 = "Format";
    static final String W_STATUS = "Status";
    static final String W_SIZE = "Size";
    static final String W_OWNER = "Owner";
    static final String W_JOB_ID = "Job ID";
    static final String W_PRIORITY = "Priority";
    static final String W_PORT = "Port";
    static final String W_REMOTE_SUBMITTED = "Submitted";
    static final String W_REMOTE_SUBMITTING = "Submitting";
    static final String W_ACTIVE = "Active";
    static final String W_CANCELING = "Canceling";
    static final String W_MISMATCH_QUEUED = "Mismatch/Queued";
    static final String W_MISMATCH_BLOCKED = "Mismatch/Blocked";
    static final String W_CANCELLED = "Canceled";
    static final String W_COMPLETED = "Completed";
    static final String W_QUEUED = "Queued";
    static final String W_SCSI = "SCSI";
    static final String W_ETHERNET = "Ethernet";
    static final String W_NETWORK = "Network";
    static final String W_SERIAL = "Serial";
    static final String W_PARALLEL = "Parallel";
    static final String W_VPI = "VPI ";
    static final String W_INTERNAL = "Internal";
    static final String W_SCANNER = "Scanner";
    static final String W_UNKNOWN = "unknown";

    /**
     * Page title written into the head element.
     */
    static String title = W_WEBPMT_MAIN_PAGE;
    static String name = "JobQueueServlet";
    static String serv = "\"http://localhost:8080/servlet/" + name + "\"";
    /**
     * Holds the label of the current checkbox, then the status text of each job row in turn.
     */
    static String str = null;
    static String inroll1 = "";
    static String inroll2 = "";
    static String inroll3 = "";
    static String inroll4 = "";
    /**
     * Owner name of the job row being written, after spaces are replaced and the "*" fallback
     * applied.
     */
    static String userNameStr = null;

    // Process the HTTP Get request
    public synchronized void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

        // jobAdvInfo is filled from the StatusBean and drives the job loop; jobInfo, clientToken
        // and pmConnectInfo are reassigned for each row.
        JsJobAdvInfo jobAdvInfo = null;
        JsJobInfo jobInfo = null;
        Token clientToken = null;
        PmConnectInfo pmConnectInfo = null;
        StatusBean csStatus = new StatusBean();
        // Per-request resets so values from the previous request do not leak into this one;
        // makeCookie reads activeJobOnlyFlag, so it is 0 when that call is made.
        textColor = 0;
        activeJobOnlyFlag = 0;
        // Only used for reverse ordering: with reverse set, row i reads entry numJobs - i - 1.
        int numJobs = 3;
        boolean reverse = false;
        boolean queued = false;
        // Prefix for a job name built from the job ID; empty, so a nameless job with ID 42 shows
        // as "42".
        String jobname = "";
        String escapedJobName = null;
        String jobNameStr = null;
        // Owner shown when neither the connection info nor the job has an owner name.
        String username = "*";

        response.setContentType("text/html");
        out = response.getWriter();

        // The status query is tried once more if the first attempt throws; if both throw,
        // jobAdvInfo stays null and the first getNumJobs call in the job loop throws, which the
        // outer catch reports as "Caught Exception!!!".
        try {

            System.err.println(CLIENT_NAME + ": getServerStatus()");
            csStatus.isRmi();
            // The StatusBean itself serves as the job list source, so jobs and device fields come
            // from the same query.
            jobAdvInfo = csStatus;
        } catch (Exception re) {
            try {
                System.err.println(CLIENT_NAME + ": getServerStatus(RETRY)");
                csStatus.isRmi();
                jobAdvInfo = csStatus;

            } catch (Exception s) {
                System.err.println(CLIENT_NAME + ": " + s);
                s.printStackTrace();
            }
        }

        try {

            /****************************************************************
             * check and/or add cookie
             ****************************************************************/

            activeJobOnlyFlag = makeCookie(request, response);

            /****************************************************************
             * output the HTML
             ****************************************************************/

            out.println("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\"");
            out.println("\"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">");
            out.println("<html xmlns=\"http://www.w3.org/1999/xhtml\">");

            out.println("<head>");
            out.println("<meta name=\"generator\" content=\"Xerox, see www.xerox.com\" />");
            out.println("<title>");
            out.println(title);
            out.println("</title>");
            // The page reloads itself after the StatusBean's pmtRefresh interval, and each reload
            // runs doGet again with the cookie carrying the filter choice.
            out.println("<META HTTP-EQUIV=REFRESH CONTENT=" + csStatus.pmtRefresh);
            out.println("</head>");
            out.println("<BODY BGCOLOR=\"White\"  TEXT=\"Black\" LINK=\"Navy\" VLINK=\"Navy\" ALINK=\"Blue\">\n");

            out.println("<TABLE WIDTH=\"770\" CELLSPACING=\"0\" CELLPADDING=\"0\" BORDER=\"0\">\n");
            out.println("<TR>\n");
            out.println("<TD><IMG SRC=\"/images/accxes.jpg\" WIDTH=702 HEIGHT=54 ALT=\"\" BORDER=0></TD>\n");

            out
                    .println("<TD WIDTH=\"68\" HEIGHT=\"54\" ALIGN=\"CENTER\" VALIGN=\"MIDDLE\" BGCOLOR=\"#6699FF\">&nbsp;</TD>\n");
            out.println("</TR>\n");
            out.println("<TR>\n");
            out
                    .println("<TD HEIGHT=\"2\" COLSPAN=\"3\"><IMG SRC=\"/images/white.gif\" WIDTH=2 HEIGHT=1 ALT=\"\" BORDER=\"0\"></TD>\n");
            out.println("</TR>\n");
            out.println("</TABLE>\n");

            out.println("<TABLE WIDTH=\"770\" BORDER=\"0\" CELLSPACING=\"0\" CELLPADDING=\"0\" BGCOLOR=\"#6699FF\">\n");
            out.println("<TR>\n");
            out
                    .println("<TD ROWSPAN=\"2\" ALIGN=\"center\"><FONT FACE=\"Helvetica\" COLOR=\"White\"><A HREF=\"/session\">SESSION SETUP</A></FONT></TD>\n");
            out
                    .println("<TD ROWSPAN=\"2\" ALIGN=\"center\"><IMG SRC=\"/images/white.gif\" WIDTH=2 HEIGHT=25 BORDER=0 ALT=\"\"></TD>\n");
            out
                    .println("<TD ROWSPAN=\"2\" ALIGN=\"center\"><FONT FACE=\"Helvetica\" COLOR=\"White\"><A HREF=\"/ssi/xprtutil.htm\">PRINTER DEFAULTS</A></FONT></TD>\n");
            out
                    .println("<TD ROWSPAN=\"2\" ALIGN=\"center\"><IMG SRC=\"/images/white.gif\" WIDTH=2 HEIGHT=25 ALT=\"\" BORDER=\"0\"></TD>\n");

            out.println("<TD ROWSPAN=\"2\" ALIGN=\"center\"><FONT FACE=\"Helvetica\" COLOR=\"White\"><A HREF=\"/accounts\">Accounting</A></FONT></TD>\n");

            out
                    .println("<TD ROWSPAN=\"2\" ALIGN=\"center\"><IMG SRC=\"/images/white.gif\" WIDTH=2 HEIGHT=25 ALT=\"\" BORDER=\"0\"></TD>\n");
            out
                    .println("<TD ROWSPAN=\"2\" ALIGN=\"center\"><FONT FACE=\"Helvetica\" COLOR=\"White\"><A HREF=\"/help/main.htm\" target=\"any_window\" \"#Position\">HELP</A></FONT></TD>\n");
            out
                    .println("<TD ROWSPAN=\"2\" ALIGN=\"center\"><IMG SRC=\"/images/white.gif\" WIDTH=2 HEIGHT=25 ALT=\"\" BORDER=\"0\"></TD>\n");
            out
                    .println("<TD ROWSPAN=\"2\" ALIGN=\"center\"><FONT FACE=\"Helvetica\" COLOR=\"White\"><A HREF=\"/ssi/xabout.htm\">ABOUT</A></FONT></TD>\n");
            out.println("</TR>\n");
            out.println("</TABLE>\n");

            out.println("<TABLE BGCOLOR=\"#FFFFFF\" WIDTH=\"770\" CELLSPACING=\"0\" CELLPADDING=\"0\" BORDER=\"0\">\n");

            out.println("<TR>\n");
            out.println("<TD HEIGHT=\"2\"><IMG SRC=\"/images/white.gif\" WIDTH=2 HEIGHT=1 ALT=\"\" BORDER=\"0\"></TD>\n");
            out.println("</TR>\n");

            out.println("<TR>\n");
            out.println("<TD COLSPAN=\"2\" ALIGN=\"LEFT\">\n");
            out.println("<FORM ACTION=\"/servlet/JobQueueServlet\" \n");
            out.println("METHOD=\"GET\">\n");
            out.println("<TABLE BORDER=0 CELLSPACING=0 >\n");
            out.println("<TR>\n");
            out.println("<TABLE CELLSPACING=1 WIDTH=\"100%\" BGCOLOR=\"#3366CC\" >\n");

            out.println("<TR>\n");
            out.println("<TD VALIGN=TOP>\n");
            out.println("<font color=\"#FFFFFF\"><b>Device:</b>&nbsp;</font>\n");
            out.println("<font color=\"#FFFFFF\"><b>\n");
            // Device name and printer status go through htmlText, so a null field appears as the
            // text "null" instead of failing.
            out.println(htmlText(csStatus.deviceName) + "</b></font>\n");
            out.println("&nbsp;&nbsp;&nbsp; <font color=\"#FFFFFF\"><b>Status:</b>&nbsp;</font>\n");
            out.println("<font color=\"#FFFFFF\"><b>\n");
            out.println(htmlText(csStatus.printerVarStr) + "</b></font>\n");
            out.println("</TR>\n");
            out.println("</TABLE>\t\n");

            out.println("<b>&nbsp;&nbsp;&nbsp; Session Owner:</b>\n");
            // The client's remote address is shown as the session owner.
            out.println(request.getRemoteAddr() + "  &nbsp; &nbsp; &nbsp;\n");
            // The checkbox flips the current mode: in all-jobs mode it is named AJO and labelled
            // to switch to active jobs; in active-only mode it is named SAJ. A checked box is
            // submitted with the browser's default value "on", which makeCookie tests for.
            if (activeJobOnlyFlag == 0) {
                out.println("<INPUT type=\"checkbox\" name=\"AJO\">\n");
                str = W_SHOW_ACTIVE_JOBS;
            } else {
                out.println("<INPUT type=\"checkbox\" name=\"SAJ\">\n");
                str = W_SHOW_ALL_JOBS;
            }
            out.println("<b>" + str + "</b>\n");
            out.println("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n");

            out.println("<b><font color=\"#0000ff\"><INPUT TYPE=\"submit\" VALUE=\"   Get Status   \"></font></b>\n");

            out.println("<TABLE WIDTH=100%  BORDER=0 >\n");
            out.println("<TR>\n");

            out.println("<TD>\n");
            out.println("<TABLE CELLSPACING=0 WIDTH=\"100%\" BGCOLOR=\"#3366CC\" \n");
            out.println("border=3>\n");
            out.println("<TR>\n");
            out.println("<TD><font color=\"#FFFFFF\"><b>Media</b></font>\n");
            out.println("<TABLE CELLSPACING=1 WIDTH=\"100%\" \n");
            out.println("BORDER BGCOLOR=\"#FFFFFF\" >\n");

            // the roll descriptions are separated by "!!!!!"
            int end1 = csStatus.allRolls.indexOf("!!!!!");
            // Each search starts 5 characters past the previous separator, the separator's length.
            // For "A!!!!!B!!!!!C!!!!!D", end1 is 1, end2 is 7 and end3 is 13; roll 2 is
            // substring(6, 7), "B", and roll 4 is substring(18), "D". A missing separator gives
            // -1, and using it as a substring bound throws into the outer catch, so the string
            // needs one separator per listed roll boundary.
            int end2 = csStatus.allRolls.indexOf("!!!!!", end1 + 5);
            int end3 = csStatus.allRolls.indexOf("!!!!!", end2 + 5);

            out.println("<TR>\n");
            out.println("<TD WIDTH=\"35%\">Roll 1:</TD>\n");
            // Roll 1 is always listed, so allRolls must contain at least one separator even for a
            // single-roll device.
            out.println("<TD>" + htmlText(csStatus.allRolls.substring(0, end1)) + "</TD>\n");
            out.println("</TR>\n");

            // numIOTRolls picks how many extra rows are written; each case repeats the rows of the
            // smaller cases, and any count other than 2, 3 or 4 lists roll 1 only.
            switch (csStatus.numIOTRolls) {
            case 2:

                out.println("<TR>\n");
                out.println("<TD WIDTH=\"35%\">Roll 2: </TD>\n");
                out.println("<TD>" + htmlText(csStatus.allRolls.substring(end1 + 5, end2)) + "</TD>\n");
                out.println("</TR>\n");

                break;
            case 3:
                out.println("<TR>\n");
                out.println("<TD WIDTH=\"35%\">Roll 2: </TD>\n");
                out.println("<TD>" + htmlText(csStatus.allRolls.substring(end1 + 5, end2)) + "</TD>\n");
                out.println("</TR>\n");

                out.println("<TR>\n");
                out.println("<TD WIDTH=\"35%\">Roll 3: </TD>\n");
                out.println("<TD>" + htmlText(csStatus.allRolls.substring(end2 + 5, end3)) + "</TD>\n");
                out.println("</TR>\n");

                break;
            case 4:

                out.println("<TR>\n");
                out.println("<TD WIDTH=\"35%\">Roll 2: </TD>\n");
                out.println("<TD>" + htmlText(csStatus.allRolls.substring(end1 + 5, end2)) + "</TD>\n");
                out.println("</TR>\n");

                out.println("<TR>\n");
                out.println("<TD WIDTH=\"35%\">Roll 3: </TD>\n");
                out.println("<TD>" + htmlText(csStatus.allRolls.substring(end2 + 5, end3)) + "</TD>\n");
                out.println("</TR>\n");

                out.println("<TR>\n");
                out.println("<TD WIDTH=\"35%\">Roll 4: </TD>\n");
                // Roll 4 runs to the end of the string, so no separator is needed after it.
                out.println("<TD>" + htmlText(csStatus.allRolls.substring(end3 + 5)) + "</TD>\n");
                out.println("</TR>\n");

            default:
                break;
            }

            out.println("</TABLE>\n");
            out.println("</TR>\n");
            out.println("</TABLE>\n");
            out.println("</TD>\n");

            out.println("<TD>\n");
            out.println("<TABLE CELLSPACING=0 WIDTH=100% BGCOLOR=\"#3366CC\"\n");
            out.println("border=3 >\n");
            out.println("<TR>\n");
            out.println("<TD><font color=\"#FFFFFF\"><b>Finishing</b></font>\n");

            out.println("<TABLE CELLSPACING=1 WIDTH=\"100%\" \n");
            out.println("BORDER BGCOLOR=\"#FFFFFF\" >\n");
            out.println("<TR>\n");
            out.println("<TD WIDTH=\"35%\">Type:</TD>\n");
            out.println("<TD>" + htmlText(csStatus.finType) + "</TD>\n");
            out.println("</TR>\n");
            out.println("<TR>\n");
            out.println("<TD WIDTH=\"35%c\">Status:</TD>\n");
            // A finisher error shows the finisher state in bold red.
            if (csStatus.finError) {
                out.println("<TD><font color=\"#FF0000\"><b>" + htmlText(csStatus.finState) + "</b></font>\n");
            } else {
                out.println("<TD>" + htmlText(csStatus.finState) + "</TD>\n");
            }
            out.println("</TR>\n");
            out.println("<TR>\n");
            out.println("<TD WIDTH=\"35%\"> &nbsp; </TD>\n");
            out.println("<TD> &nbsp; </TD>\n");
            out.println("</TR>\n");

            out.println("</TABLE>\n");
            out.println("</TR>\n");
            out.println("</TABLE>\n");
            out.println("</TD>\n");
            out.println("</TR>\n");

            out.println("</TABLE>\n");

            out.println("<TABLE CELLSPACING=1 WIDTH=\"100%\" BGCOLOR=\"#3366CC\" border=1>\n");

            out.println("<CAPTION></CAPTION>\n");
            out.println("<TR>\n");
            out.println("<TD BGCOLOR=\"#3366CC\">\n");
            out.println("<TABLE CELLSPACING=1 WIDTH=\"100%\" BGCOLOR=\"#FFFFFF\"\n");
            out.println("BORDER >\n");

            out.println("<TR BGCOLOR=\"#3366CC\">\n");
            out.println("<TH><TT><font color=\"#FFFFFF\">Job Name</font></TT></TH>\n");
            out.println("<TH><TT><font color=\"#FFFFFF\">Format</font></TT></TH>\n");
            out.println("<TH><TT><font color=\"#FFFFFF\">Status</font></TT></TH>\n");
            out.println("<TH><TT><font color=\"#FFFFFF\">Size</font></TT></TH>\n");
            out.println("<TH><TT><font color=\"#FFFFFF\">Owner</font></TT></TH>\n");
            out.println("<TH><TT><font color=\"#FFFFFF\">Job ID</font></TT></TH>\n");
            out.println("<TH><TT><font color=\"#FFFFFF\">Priority</font></TT></TH>\n");
            out.println("<TH><TT><font color=\"#FFFFFF\">Port</font></TT></TH>\n");
            out.println("</TR>\n");

            // Each pass first resets the row flags, then sets the status text, colour, prioritize
            // link and mismatch flag from the job state, resolves job and owner names and writes
            // one table row.
            for (int i = 0; i < jobAdvInfo.getNumJobs(); i++) {

                // queued decides whether the job name becomes a prioritize link; only active,
                // mismatched and plain queued jobs set it.
                queued = false; // don't put prioritize button
                textColor = 0; // 0 == black text
                mismatch[0] = '0'; // set mismatch flag default off
                mismatch[1] = 0;

                // reverse is initialised false above, so rows follow the index order of
                // getJobInfo; with it set and numJobs 3, row 0 would read entry 2.
                if (reverse) {
                    jobInfo = jobAdvInfo.getJobInfo(numJobs - i - 1);
                    clientToken = jobAdvInfo.getClientInfo(numJobs - i - 1);
                } else {
                    jobInfo = jobAdvInfo.getJobInfo(i);
                    clientToken = jobAdvInfo.getClientInfo(i);
                }

                // Active jobs are told apart by sub-state: a submitted tail state wins over a
                // submitting head state, and otherwise the job is just "Active".
                if (jobInfo.state == csStatus.JS_VO_STATE_ACTIVE) {
                    if (jobInfo.tailState == csStatus.JS_VO_TS_SUBMITTED) {
                        str = W_REMOTE_SUBMITTED;
                    } else if (jobInfo.headState == csStatus.JS_VO_HS_SUBMITTING) {
                        str = W_REMOTE_SUBMITTING;
                    } else {
                        str = W_ACTIVE;
                    }
                    queued = true; // active jobs can be prioritized
                } else if ((jobInfo.state == csStatus.JS_VO_STATE_MM_QUEUED)
                        || (jobInfo.state == csStatus.JS_VO_STATE_MM_BLOCKED)) {
                    if (jobInfo.state == csStatus.JS_VO_STATE_MM_QUEUED) {
                        str = W_MISMATCH_QUEUED;
                    } else {
                        str = W_MISMATCH_BLOCKED;
                    }
                    queued = true; // queued/blocked jobs can be prioritized
                    textColor = 1; // 1 == red text
                    // The '1' flag adds a message link in the status cell and is passed on to the
                    // prioritize page.
                    mismatch[0] = '1'; // turn mismatch flag on
                } else if (jobInfo.state == csStatus.JS_VO_STATE_CANCELLING) {

                    str = W_CANCELING;
                    textColor = 1; // 1 == red text
                } else {
                    // In active-only mode every remaining state is skipped, including plain queued
                    // jobs, before any output for the row is written.
                    if (activeJobOnlyFlag == 1) {
                        continue;
                    }
                    if (jobInfo.state == csStatus.JS_VO_STATE_CANCELLED) {
                        str = W_CANCELLED;
                        textColor = 1; // 1 == red text
                    } else if (jobInfo.state == csStatus.JS_VO_STATE_COMPLETE) {
                        str = W_COMPLETED;
                        textColor = 2; // 2 == blue text
                    } else {
                        str = W_QUEUED;
                        queued = true; // queued jobs can be prioritized
                    }
                }
                // Only a non-null token of the connect type is cast to PmConnectInfo; any other
                // token leaves pmConnectInfo null, which also drops the host address from the Port
                // column.
                if ((clientToken.pToken != null) && (clientToken.type == csStatus.PM_CONNECT_TOKEN)) {
                    pmConnectInfo = (PmConnectInfo) clientToken.pToken;
                } else {
                    pmConnectInfo = null;
                }

                // Ethernet jobs whose connection info carries a user name take both names from
                // that info; every other job uses the job's own owner and job name. Spaces become
                // underscores in both, so "my job" shows as "my_job".
                if ((jobInfo.sourcePortType == csStatus.HIM_PMTYPE_ETHERNET)
                        && ((pmConnectInfo != null) && (pmConnectInfo.pField[csStatus.PM_USERNAME_IDX] != null))) {
                    userNameStr = pmConnectInfo.pField[csStatus.PM_USERNAME_IDX];
                    jobNameStr = pmConnectInfo.pField[csStatus.PM_JOBNAME_IDX];
                    jobNameStr = (jobNameStr == null) ? null : jobNameStr.replace(' ', '_');
                    userNameStr = userNameStr.replace(' ', '_');
                }

                else {
                    userNameStr = jobInfo.ownerName;
                    jobNameStr = jobInfo.jobName;
                    jobNameStr = (jobNameStr == null) ? null : jobNameStr.replace(' ', '_');
                    userNameStr = (userNameStr == null) ? null : userNameStr.replace(' ', '_');
                }

                // fall back to defaults for missing job and user names
                if ((jobNameStr == null) || (jobNameStr.length() == 0) || jobNameStr.equalsIgnoreCase("")) {
                    jobNameStr = jobname + jobInfo.jobId;
                }

                // The name used in the prioritize link is cut to at most 120 characters, e.g. a
                // 150-character name keeps its first 120; the visible link text still shows the
                // full name.
                int ssl = (jobNameStr.length() >= 120) ? 120 : jobNameStr.length();
                String temp = new String(jobNameStr).substring(0, ssl);
                escapedJobName = ValueObject.escapeHTML(temp);

                if ((userNameStr == null) || (userNameStr.length() == 0) || userNameStr.equalsIgnoreCase("")) {
                    userNameStr = username;
                }
                // The escaped owner name is used both in the link query and in the Owner column.
                String escapedUserName = ValueObject.escapeHTML(userNameStr);
                out.println("<tr>\n");

                // The prioritize link is written only when the job state allows it and
                // ValueObject.hasPWpermission() returns true; otherwise the name is plain text.
                if (queued && ValueObject.hasPWpermission()) {

                    out.println("<td align=\"left\"><tt>\n");
                    // Job name, ID, owner, priority, status text and mismatch flag are passed to
                    // the prioritize page as query values; the text values are HTML-escaped before
                    // they are written.
                    out.println("<A HREF=\"/canprior?jobName=");
                    out.println(escapedJobName);
                    out.println("&jobID=");
                    out.println(jobInfo.jobId);
                    out.println("&owner=");
                    out.println(escapedUserName);
                    out.println("&priority=");
                    out.println(jobInfo.priority);
                    out.println("&status=");
                    out.println(str);
                    out.println("&mismatch=");
                    // The stored byte is cast back to a character so the query carries "0" or "1".
                    out.println((char) mismatch[0] + "\">\n");
                    out.println(ValueObject.escapeHTML(jobNameStr) + "</A></tt></td>\n");
                } else {
                    out.println("<td align=\"left\"><tt>" + ValueObject.escapeHTML(jobNameStr));
                    out.println("</tt></td>\n");
                }

                out.println("<td align=\"left\"><tt>");
                out.println(htmlText(jobInfo.emulation) + "</tt></td>\n");

                // Exactly one status cell is written per row, since textColor is only ever 0, 1 or
                // 2: red with a message link for mismatches, plain red for cancelling or cancelled
                // jobs, blue for completed ones and black otherwise.
                if (textColor == 1) {
                    if (mismatch[0] == '1') {
                        out.println("<td align=\"left\"><tt>");
                        out.println("<font color=\"#FF0000\">" + str + "\n");
                        // Links to the prioritize page with message_only=yes and the job ID as the
                        // only job value.
                        out.println("<A HREF=\"/canprior?jobID=");
                        out.println(jobInfo.jobId);
                        out.println("&message_only=yes\">\n");
                        out.println("<IMG SRC=\"/images/check.gif\"</A>");
                        out.println("</font></tt></td>\n");
                    } else {
                        out.println("<td align=\"left\">");
                        out.println("<tt><font color=\"#FF0000\">");
                        out.println(str + "</font></tt></td>\n");
                    }
                } else if (textColor == 2) {
                    out.println("<td align=\"left\"><tt>");
                    out.println("<font color=\"#0000FF\">");
                    out.println(str + "</font>");
                    out.println("</tt></td>\n");
                }
                if (textColor == 0) {
                    out.println("<td align=\"left\"><tt>");
                    out.println(str + "</tt></td>\n");
                }

                out.println("<td align=\"right\"><tt>");
                out.println(jobInfo.jobSize + "</tt></td>\n");

                out.println("<td align=\"left\"><tt>");

                out.println(escapedUserName + "</tt></td>\n");

                out.println("<td align=\"right\"><tt>");
                out.println(jobInfo.jobId + "</tt></td>\n");

                out.println("<td align=\"right\"><tt>");
                out.println(jobInfo.priority + "</tt></td>\n");

                // The host address is read from the connection info only when that info exists;
                // otherwise null is passed on.
                String pmStr = null;

                out.println("<td align=\"left\"><tt>");

                if (pmConnectInfo != null) {
                    pmStr = pmConnectInfo.pField[csStatus.PM_HOSTADDRESS_IDX];
                }

                // srcPortTypeToStr returns a key such as "W_SCSI", which is mapped
                // case-insensitively to its display text; any key not listed shows as "unknown".
                String s = csStatus.srcPortTypeToStr(jobInfo.sourcePortType, pmStr);
                // map the port type key to its display text
                if (s.equalsIgnoreCase("W_SCSI")) {
                    s = W_SCSI;
                } else if (s.equalsIgnoreCase("W_ETHERNET")) {
                    s = W_ETHERNET;
                } else if (s.equalsIgnoreCase("W_NETWORK")) {
                    s = W_NETWORK;
                } else if (s.equalsIgnoreCase("W_SERIAL")) {
                    s = W_SERIAL;
                } else if (s.equalsIgnoreCase("W_PARALLEL")) {
                    s = W_PARALLEL;
                } else if (s.equalsIgnoreCase("W_VPI")) {
                    s = W_VPI;
                } else if (s.equalsIgnoreCase("W_INTERNAL")) {
                    s = W_INTERNAL;
                } else if (s.equalsIgnoreCase("W_SCANNER")) {
                    s = W_SCANNER;
                } else {
                    s = W_UNKNOWN;
                }
                out.println(s + "</tt></td>\n");

                out.println("</tr>\n");

            }

            // Closes the job table and its enclosing tables, then the form.
            out.println("</TABLE>\n");
            out.println("</TABLE>\n");
            out.println("</TABLE>\n");
            out.println("</FORM>\n");
            out.println("</TD>\n");
            out.println("</TR>\n");

            out.println("<TR>\n");
            out.println("<TD COLSPAN=\"2\" ALIGN=\"LEFT\">");
            out.println("<IMG SRC=\"/images/docco.gif\" BORDER=0 ALT=\"\">");
            out.println("</TD>\n");

            out.println("</TR>\n");
            out.println("</TABLE>\n");
            out.println("</BODY>\n");
            out.println("</HTML>\n");
        } catch (Exception e) {

            // Any exception while writing stops the page where it was and appends this line; the
            // stack trace goes to standard error.
            out.println("Caught Exception!!!");
            e.printStackTrace();
        }

        // These closing tags and the close run whether or not the page completed, so the response
        // is always ended, including after an exception.
        out.println("</form>");
        out.println("</body>");
        out.println("</html>");
        out.close();

    }

    /**
     * POST requests produce no page; the client is sent to AMTServletClient, resolved relative to
     * this servlet's URL.
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

        response.setContentType("text/html");
        response.sendRedirect("AMTServletClient");

        response.getWriter().close();
    }

    int getIOTnumRolls() {
        return 3;
    }

    /**
     * String.valueOf turns null into the text "null" before escaping, so callers may pass null
     * fields.
     */
    private static String htmlText(Object value) {
        return ValueObject.escapeHTML(String.valueOf(value));
    }

    /**
     * Decides and stores the active-jobs filter: a submitted AJO box gives "true", a submitted SAJ
     * box gives "false", and with neither the existing ActiveJobsCookie value wins. The chosen
     * value is always sent back as ActiveJobsCookie, and the method returns 1 for "true" and 0 for
     * anything else.
     */
    int makeCookie(HttpServletRequest request, HttpServletResponse response) {

        String[] ajo;
        String[] saj;
        String cookieValue = null;
        Cookie[] cookies = null;
        Cookie cookie = null;
        // check if the user asked for active jobs only
        ajo = request.getParameterValues("AJO");
        // check if the user asked for all jobs
        saj = request.getParameterValues("SAJ");
        // First check to see if any cookie have been created
        cookies = request.getCookies();
        // Only the first value of each parameter is checked, and only "on" counts, so AJO=off
        // falls through to the next test.
        if ((ajo != null) && ajo[0].equals("on")) {
            cookieValue = "true";
        } else if ((saj != null) && saj[0].equals("on")) {
            cookieValue = "false";
        } else {
            // Fallback when neither box was submitted; doGet resets activeJobOnlyFlag to 0 before
            // calling, so from doGet this yields "false" unless a cookie replaces it below.
            if (activeJobOnlyFlag == 1) {
                cookieValue = "true";
            } else {
                cookieValue = "false";
            }
        }

        // The loop scans every cookie; if several share the name, the last one found is kept.
        for (int i = 0; (cookies != null) && (i < cookies.length); i++) {
            if (cookies[i].getName().equals("ActiveJobsCookie")) {
                cookie = cookies[i];
                // A cookie value replaces the default only when neither box was submitted, so a
                // fresh checkbox choice always overrides the stored one.
                cookieValue = (ajo == null && saj == null) ? cookie.getValue() : cookieValue; // the last choice
            }
        }
        // Either branch adds a cookie to the response, so the browser always receives the current
        // choice.
        if (cookie == null) {
            // create new cookie
            cookie = new Cookie("ActiveJobsCookie", cookieValue);
            response.addCookie(cookie);
        } else {
            // use the existing cookie and just reset the value
            cookie.setValue(cookieValue);
            response.addCookie(cookie);
        }
        // Any stored value other than "true", including one edited on the client, counts as all
        // jobs.
        return cookieValue.equals("true") ? 1 : 0;
    }

}
