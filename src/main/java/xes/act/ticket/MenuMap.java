package xes.act.ticket;

import xes.javalib.i18n.UtilI18N;
import xes.javalib.persistence.TaggedKeyword;
import xes.javalib.persistence.TaggedKeywordIO;

/**
 * One choice of a job-ticket menu (a cell of the ticket): the ticket's name
 * for it (key), the message key of its label (override, the key where none
 * is given) and the value the ticket stores (tktDef, its place in the menu
 * where none is given).
 * The cells: 0 finisher program, 1 title block, 2 collate, 3 media source,
 * 4 media size, 5 media type, 6 rotation, 7 scale, 8 units, 9 x position,
 * 10 y position, 11 document type, 12 vector halftone, 13 raster halftone,
 * 14 line width, 15 fine line, 16 fine pixel, 17 contrast, 18 lightness.
 */
public class MenuMap {
    private static final String ONOFF = "OFF=tkt.off ON=tkt.on";
    private static final String HALFTONE = "CLUSTER=tkt.cluster DIFFUSE=tkt.diffuse";
    private static final String LEVEL = "NORMAL=tkt.normal LESS=tkt.less MORE=tkt.more";
    private static final String[] CELLS = {
        "BYPASS",
        "NONE=tkt.none#0 LOWER_RIGHT=tkt.lowerright#4 UPPER_RIGHT=tkt.upperright#2"
            + " LOWER_LEFT=tkt.lowerleft#8 UPPER_LEFT=tkt.upperleft#16",
        ONOFF,
        "AUTO=tkt.auto ROLL1=W_ROLL_1 ROLL2=W_ROLL_2 ROLL3=W_ROLL_3 ROLL4=W_ROLL_4 MANUAL=tkt.manual",
        "AUTO=tkt.auto SYNCHRO=tkt.synchro NEAREST=tkt.nearest ROLL=tkt.roll"
            + " ISO_A4 ISO_A3 ISO_A2 ISO_A1 ISO_A0 ANSI_A ANSI_B ANSI_C ANSI_D ANSI_E"
            + " ARCH_A ARCH_B ARCH_C ARCH_D ARCH_E",
        "BOND=tkt.bond VELLUM=tkt.vellum FILM=tkt.film",
        "R0=tkt.r0 R90=tkt.r90 R180=tkt.r180 R270=tkt.r270",
        "NONE=tkt.none FIXED=tkt.fixed FIT=tkt.fit",
        "MM=W_MM IN=W_IN",
        "LEFT=tkt.left CENTER=tkt.center RIGHT=tkt.right FIXED=tkt.fixed",
        "TOP=tkt.top CENTER=tkt.center BOTTOM=tkt.bottom FIXED=tkt.fixed",
        "LINES=tkt.lines MIXED=tkt.mixed PHOTO=tkt.photo",
        HALFTONE,
        HALFTONE,
        "OFF=tkt.off THIN=tkt.thin MEDIUM=tkt.medium THICK=tkt.thick",
        ONOFF,
        ONOFF,
        LEVEL,
        LEVEL };
    private static final MenuMap[][] cells = new MenuMap[CELLS.length][];

    static {
        for (int c = 0; c < CELLS.length; c++) {
            String[] choices = CELLS[c].split(" ");
            cells[c] = new MenuMap[choices.length];
            for (int i = 0; i < choices.length; i++) {
                String s = choices[i];
                int t = s.indexOf('#');
                int tktDef = (t == -1) ? i : Integer.parseInt(s.substring(t + 1));
                s = (t == -1) ? s : s.substring(0, t);
                int o = s.indexOf('=');
                cells[c][i] = (o == -1) ? new MenuMap(s, s, tktDef)
                                        : new MenuMap(s.substring(0, o), s.substring(o + 1), tktDef);
            }
        }
    }

    private final String key;
    private final String override;
    private final int tktDef;

    private MenuMap(String key, String override, int tktDef) {
        this.key = key;
        this.override = override;
        this.tktDef = tktDef;
    }

    public String getKey() { return key; }
    public String getOverride() { return override; }
    public int getTktDef() { return tktDef; }

    /** The label in the bundle UtilI18N translates with. */
    public String getName() { return UtilI18N.getString(override); }

    public static MenuMap[] getCellList(int cell) {
        return cells[cell];
    }

    /**
     * The finisher programs become those of a .fin file (as AppsBean writes
     * it): Program1 to Program<Programs> of its Finisher section.
     */
    public static void addFolder(String path) throws Exception {
        TaggedKeyword tk = new TaggedKeyword();
        new TaggedKeywordIO().load(path, tk);
        tk.selectSection("Finisher");
        MenuMap[] programs = new MenuMap[tk.getInteger("Programs")];
        for (int i = 0; i < programs.length; i++) {
            String name = tk.getText("Program" + (i + 1));
            programs[i] = new MenuMap(name, name, i);
        }
        cells[0] = programs;
    }
}
