/*
 * Stand-in for the controller's chinstrap/Status EJB: the printer's status and job list.
 * Uploads and test prints queue jobs; the printer prints the queued job of highest
 * priority (the oldest first) for PRINT_MS, then the next. A job asking for a media
 * type that no roll holds waits as mismatched. Cancels remove jobs, new priorities
 * stick. The print-preview page's held jobs (files under /stn) are printed, cancelled
 * or cleared.
 */
package standin.controller;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import xes.rmi.chinstrap.transfer.ChinstrapStatus;
import xes.rmi.chinstrap.transfer.JsJobInfo;
import xes.rmi.chinstrap.transfer.PmConnectInfo;
import xes.rmi.chinstrap.transfer.RemoteJobInfo;
import xes.rmi.chinstrap.transfer.Session;
import xes.rmi.chinstrap.transfer.Token;

public class StatusEjb {

    /** How long the printer takes to print a job. */
    static final long PRINT_MS = 30000;
    /** Data formats by a signature their data holds; the first one found wins. */
    private static final String[][] FORMATS = { { "%PDF", "PDF" }, { "%!PS", "PostScript" },
        { "II*\0", "TIFF" }, { "MM\0*", "TIFF" }, { "BEGMF", "CGM" }, { "srcdocid:", "CALS" },
        { "IN;", "HP-GL/2" } };

    static ChinstrapStatus state = initial();
    /** The jobs in the order they came, each with the client that sent it. */
    private static final Map<JsJobInfo, Token> jobs = new LinkedHashMap<JsJobInfo, Token>();
    private static JsJobInfo printing;
    private static long started;
    private static int lastId;

    static ChinstrapStatus initial() {
        ChinstrapStatus s = new ChinstrapStatus();
        s.setDeviceName("Xerox 8830");
        s.setPrinterVarStr("Ready");
        s.setNumIOTRolls(4);
        s.setAllRolls("Bond 36 in!!!!!Bond 24 in!!!!!Vellum 36 in!!!!!Film 36 in");
        s.setNumIOTTrays(1);
        s.setTray1("Bond A3");
        s.setFinType("Folder");
        s.setFinState("Ready");
        s.setActive(Controller.menu("DesignJet 650C", "WorkCentre 7345"));
        return s;
    }

    public static ChinstrapStatus getChinstrapStatus(Session session) {
        advance();
        String refresh = ConfigEjb.state.getPmtRefresh();    // the general page sets it
        state.setPmtRefresh(refresh == null ? "30" : refresh);
        state.setJobs(jobs.keySet().toArray(new JsJobInfo[0]), jobs.values().toArray(new Token[0]));
        return Controller.reply(state, new ChinstrapStatus(), session);
    }

    public static void setChinstrapStatus(ChinstrapStatus vo) {
        switch (vo.getPageId()) {
            case 9:     // active jobs: cancels and new priorities
            case 10:    // mismatched jobs: cancels
                for (JsJobInfo sent : vo.getJobsInfo()) {
                    for (JsJobInfo job : jobs.keySet().toArray(new JsJobInfo[0])) {
                        if (job.jobId == sent.jobId && sent.isCancelled()) {
                            jobs.remove(job);
                            printing = job == printing ? null : printing;
                            Controller.log("job " + job.jobId + " cancelled");
                        } else if (job.jobId == sent.jobId && sent.isPrioritize()) {
                            job.priority = sent.priority;
                            Controller.log("job " + job.jobId + " priority " + job.priority);
                        }
                    }
                }
                break;
            case 39:    // print preview: a held job printed or cancelled, or all cleared
                RemoteJobInfo held = vo.getRemoteInfo();
                if (held != null && held.isCancel())
                    Controller.log("held job " + held.getFileName() + " cancelled");
                else if (held != null && new File(held.getFileName()).delete())    // taken from the spool
                    Controller.log("held job " + held.getFileName() + " printed on " + held.getPrinter()
                        + ", " + held.getCopies() + " copies");
                if (vo.getClearAll() == 1) {
                    for (String dir : new String[] { "/stn/hold", "/stn/print", "/stn/preview" }) {
                        File[] files = new File(dir).listFiles();
                        for (int i = 0; files != null && i < files.length; i++)
                            files[i].delete();
                    }
                    Controller.log("held and submitted jobs cleared");
                }
                break;
            default:
                Controller.log("page " + vo.getPageId() + " not stored");
        }
    }

    /** Queues data sent from ip as a print job: name, owner and media type from its PJL lines. */
    static void queueJob(byte[] data, String ip) {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        JsJobInfo job = new JsJobInfo();
        job.jobId = ++lastId;
        job.jobName = pjl(text, "NAME", "Job " + job.jobId);
        job.ownerName = pjl(text, "USERNAME", ip);
        job.emulation = "W_UNKNOWN";
        for (int i = FORMATS.length - 1; i >= 0; i--)
            job.emulation = text.contains(FORMATS[i][0]) ? FORMATS[i][1] : job.emulation;
        job.jobSize = data.length;
        job.priority = 50;
        job.sourcePortType = ChinstrapStatus.HIM_PMTYPE_ETHERNET;
        String media = pjl(text, "MEDIATYPE", null);
        if (media != null && !state.getAllRolls().toLowerCase().contains(media.toLowerCase())) {
            job.state = ChinstrapStatus.JS_VO_STATE_MM_QUEUED;
            job.MMmsg = "[MM] Load " + media;
        }
        jobs.put(job, new Token(ChinstrapStatus.PM_CONNECT_TOKEN, new PmConnectInfo(ip, job.ownerName, job.jobName)));
        Controller.log("job " + job.jobId + " " + job.jobName + " queued from " + ip);
    }

    /** The value of a PJL variable in text (@PJL JOB NAME="x", @PJL SET MEDIATYPE=x), or otherwise. */
    private static String pjl(String text, String name, String otherwise) {
        Matcher m = Pattern.compile("@PJL [^\n]*\\b" + name + "\\s*=\\s*\"?([^\"\r\n]*)").matcher(text);
        return m.find() ? m.group(1).trim() : otherwise;
    }

    /** The printer at work: the job printing completes after PRINT_MS, then the next one starts. */
    private static void advance() {
        long now = System.currentTimeMillis();
        if (printing != null && now - started >= PRINT_MS) {
            printing.state = ChinstrapStatus.JS_VO_STATE_COMPLETE;
            Controller.log("job " + printing.jobId + " printed");
            printing = null;
        }
        if (printing == null) {
            for (JsJobInfo job : jobs.keySet())
                if (job.state == ChinstrapStatus.JS_VO_STATE_QUEUED && (printing == null || job.priority > printing.priority))
                    printing = job;
            if (printing != null) {
                printing.state = ChinstrapStatus.JS_VO_STATE_ACTIVE;
                started = now;
            }
        }
    }
}
