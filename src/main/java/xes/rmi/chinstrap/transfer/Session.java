package xes.rmi.chinstrap.transfer;

import java.io.Serializable;

/**
 * The session and page a request to the controller comes from, and the help
 * groups the pages belong to.
 */
public class Session implements Serializable {
    private static final long serialVersionUID = 7526472295622777712L;

    public static final int QUEUE = 1;
    public static final int CONFIG = 2;
    public static final int EMUL = 3;
    public static final int DEFS = 4;
    public static final int UTILS = 5;
    public static final int APPS = 6;

    /** Help group of each page id, 0 to 39. */
    private static final int[] GROUPS = {
        UTILS, UTILS, UTILS, UTILS, UTILS, CONFIG, CONFIG, DEFS, DEFS, QUEUE,
        QUEUE, DEFS, DEFS, CONFIG, DEFS, CONFIG, UTILS, CONFIG, CONFIG, DEFS,
        DEFS, DEFS, EMUL, EMUL, EMUL, EMUL, EMUL, EMUL, EMUL, EMUL,
        QUEUE, EMUL, EMUL, CONFIG, CONFIG, 0, UTILS, EMUL, APPS, QUEUE };
    /** Help section of each group, as the overview names its anchors. */
    private static final String[] ANCHORS = {
        "", "JobQueue", "Configurationsection", "EmulationPage",
        "SystemDefaultsPage", "Utilitiestoppage", "InstantAccxes" };

    private String sessionId;
    private int pageId;

    public Session(String sessionId, int pageId) {
        this.sessionId = sessionId;
        this.pageId = pageId;
    }

    public String getSessionId() { return sessionId; }
    public int getPageId() { return pageId; }

    public static int groupLookup(int pageId) {
        return (pageId >= 0 && pageId < GROUPS.length) ? GROUPS[pageId] : 0;
    }

    /** The group a help query (such as "overview.htm#EmulationPage") is about. */
    public static int groupLookup(String query) {
        for (int i = 1; query != null && i < ANCHORS.length; i++)
            if (query.indexOf(ANCHORS[i]) != -1)
                return i;
        return 0;
    }

    /** The help page and section of a page id. */
    public static String helpLookup(int pageId) {
        return "sections.htm#" + ANCHORS[groupLookup(pageId)];
    }
}
