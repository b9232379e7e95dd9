/*
 * Stand-in for the controller's chinstrap/Emul EJB: the printer's emulations,
 * its 64 fill patterns (JPEG images under <accxesRoot>/ram, in a folder of its
 * own under java.io.tmpdir, one a JVM), its pen palettes and its fonts.
 */
package standin.controller;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import xes.rmi.chinstrap.transfer.ChinstrapEmul;
import xes.rmi.chinstrap.transfer.Session;

public class EmulEjb {

    /** The fields the emulation pages 22 to 29 store. */
    private static final String[] PAGES = { "hpgl*", "calComp*", "versa*", "vds*", "cgm*", "vcgl*", "tiff*", "ps*" };
    private static final String[] COLOURS =
        { "000000", "FF0000", "00FF00", "FFFF00", "0000FF", "FF00FF", "00FFFF", "808080" };
    /** The header of a PostScript Type 1 font (PFA, or PFB after its 6-byte segment header), which names it. */
    private static final Pattern TYPE1 = Pattern.compile("^%!(PS-AdobeFont|FontType1)-[0-9.]+: *(\\S+)");

    /** Each palette's pens: width, units, pattern, colour, default colour, overrides (width, pattern, colour). */
    static final Map<Integer, ArrayList<String[]>> palettes = new HashMap<Integer, ArrayList<String[]>>();

    static ChinstrapEmul state;

    static {
        reset();
    }

    /** The emulations as at start: default settings, palette 0's pens and the 64 drawn patterns. */
    static void reset() {
        state = initial();
        palettes.clear();
        showPalette(0);
        for (int n = 0; n < 64; n++) {
            BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_BYTE_GRAY);
            for (int x = 0; x < 32; x++)
                for (int y = 0; y < 32; y++)
                    img.getRaster().setSample(x, y, 0, (x + y * (n / 8)) % (n % 8 + 2) == 0 ? 0 : 255);
            writePattern(img, n);
        }
    }

    static ChinstrapEmul initial() {
        ChinstrapEmul s = new ChinstrapEmul();
        s.setHpglRtlRes("300");
        s.setHpglNp("256");
        s.setHpglResetEof(1);
        s.setHpglTermAf(1);
        s.setCalCompSize("E");
        s.setCalCompSync("022");
        s.setCalCompNumSync(1);
        s.setCalCompEom("003");
        s.setCalCompEopVal(3);
        s.setCalCompCheckSum(1);
        s.setVersaResolutions(Controller.menu("200 dpi", "400 dpi"));
        s.setVersaResolution(1);
        s.setVersaDevices(Controller.menu("Versatec V-80", "Versatec 8900", "Versatec CADmaster"));
        s.setVersaChars("132");
        s.setVersaBytes("1024");
        s.setCgmDefaultMedias(Controller.menu("ISO A0", "ISO A1", "ANSI E", "ANSI D"));
        s.setCgmBackColors(Controller.menu("White", "Black"));
        s.setTiffFileControls(Controller.menu("Print all pages", "Print the first page"));
        s.setPsHalfToneMethods(Controller.menu("Error diffusion", "Dither"));
        s.setPsPdfToPsLevel(3);
        s.setAccxesRoot(System.getProperty("java.io.tmpdir") + "/accxes-" + ProcessHandle.current().pid());
        new File(s.getAccxesRoot(), "ram").mkdirs();
        s.setFonts("Courier");
        s.setFonts("Helvetica");
        s.setFonts("Times-Roman");
        return s;
    }

    public ChinstrapEmul getChinstrapEmul(Session session) {
        return Controller.reply(state, new ChinstrapEmul(), session);
    }

    public void setChinstrapEmul(ChinstrapEmul vo) throws IOException {
        switch (vo.getPageId()) {
            case 22: case 23: case 24: case 25: case 26: case 27: case 28: case 29:
                Controller.store(state, vo, PAGES[vo.getPageId() - 22]);
                break;
            case 31:
                state.setPattern(vo.getPattern());
                if (vo.isDirtyPattern()) {
                    BufferedImage img = ImageIO.read(new File("/tmp/pat.doc"));
                    if (img == null) {
                        Controller.error(vo, "W_UPLOAD_FAIL");
                        return;
                    }
                    BufferedImage rgb = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
                    rgb.createGraphics().drawImage(img, 0, 0, null);
                    writePattern(rgb, vo.getPattern());
                }
                break;
            case 32:
                ArrayList<String[]> pens = palettes.computeIfAbsent(vo.getPalette(), k -> newPens());
                if (vo.isEdited())
                    editPen(pens, vo);
                else if (vo.isDirtyPalette())
                    readPalette(pens, new String(Files.readAllBytes(Paths.get(vo.getPalettePath())),
                        StandardCharsets.ISO_8859_1));
                showPalette(vo.getPalette());
                break;
            case 37:
                state.getFonts().retainAll(vo.getFonts());
                break;
            default:
                Controller.log("page " + vo.getPageId() + " not stored");
                return;
        }
        Controller.log("emulation page " + vo.getPageId() + " stored");
    }

    static void writePattern(BufferedImage img, int n) {
        try {
            ImageIO.write(img, "jpg", new File(state.getAccxesRoot() + "/ram/PAT_" + n + ".JPG"));
        } catch (IOException e) {
            Controller.log("pattern " + n + " not written: " + e);
        }
    }

    static ArrayList<String[]> newPens() {
        ArrayList<String[]> pens = new ArrayList<String[]>();
        for (int p = 0; p < 16; p++)
            pens.add(new String[] { "0.35", "W_MM", String.valueOf(p), COLOURS[p % 8], COLOURS[p % 8], "000" });
        return pens;
    }

    /** Shows palette n's pens in the lists the palette page reads. */
    static void showPalette(int n) {
        state.setPalette(n);
        ArrayList<String[]> pens = palettes.computeIfAbsent(n, k -> newPens());
        ArrayList[] lists = { state.getPalPenWidth(), state.getPalDisplayUnits(), state.getPalPattern(),
            state.getPalSColor(), state.getPalDColor(), state.getPalOverride(), state.getPalPen(), state.getPalGray() };
        for (ArrayList list : lists)
            list.clear();
        for (int p = 0; p < pens.size(); p++) {
            String[] pen = pens.get(p);
            for (int i = 0; i < 6; i++)
                lists[i].add(pen[i]);
            int rgb = Integer.parseInt(pen[3], 16);
            lists[6].add(String.valueOf(p));
            lists[7].add(((rgb >> 16) * 30 + (rgb >> 8 & 255) * 59 + (rgb & 255) * 11) / 255 + "%");
        }
    }

    /** Gives the selected pen the settings chosen for it, then copies those asked for to the pens listed. */
    static void editPen(ArrayList<String[]> pens, ChinstrapEmul vo) {
        String[] pen = pens.get(vo.getSelectedPen());
        String[] chosen = { vo.getSelectedWidth(), vo.getSelectedWidthUnits(),
            vo.getSelectedPattern() < 0 ? null : String.valueOf(vo.getSelectedPattern()), vo.getSelectedColor() };
        for (int i = 0; i < chosen.length; i++)
            if (chosen[i] != null)
                pen[i] = chosen[i];
        String[] over = { vo.getSelectedOverWidth(), vo.getSelectedOverPattern(), vo.getSelectedOverColor() };
        StringBuilder flags = new StringBuilder(pen[5]);
        for (int i = 0; i < over.length; i++)
            if (over[i] != null)
                flags.setCharAt(i, "1".equals(over[i]) ? '1' : '0');
        pen[5] = flags.toString();
        int[] copy = { vo.getPenCopyWidth(), vo.getPenCopyWidth(), vo.getPenCopyPattern(), vo.getPenCopyColor(), 0,
            vo.getPenCopyOver() };
        for (String to : String.valueOf(vo.getPenCopyStr()).split("\\D+"))
            if (!to.isEmpty() && Integer.parseInt(to) < pens.size())
                for (int i = 0; i < copy.length; i++)
                    if (copy[i] == 1)
                        pens.get(Integer.parseInt(to))[i] = pen[i];
    }

    /** A palette file: a line a pen, "number width units pattern colour(RRGGBB)"; other lines are left out. */
    static void readPalette(ArrayList<String[]> pens, String text) {
        for (String line : text.split("\r?\n")) {
            String[] f = line.trim().split("\\s+");
            if (line.trim().matches("\\d+\\s+\\S+\\s+\\S+\\s+\\d+\\s+\\p{XDigit}{6}")
                && Integer.parseInt(f[0]) < pens.size())
                System.arraycopy(f, 1, pens.get(Integer.parseInt(f[0])), 0, 4);
        }
    }

    /** The name of the font in data, or null when data is no font. */
    static String fontName(byte[] data) {
        int start = data.length > 6 && (data[0] & 0xFF) == 0x80 ? 6 : 0;
        Matcher m = TYPE1.matcher(
            new String(data, start, Math.min(data.length - start, 256), StandardCharsets.ISO_8859_1));
        return m.find() ? m.group(2) : null;
    }

    /** Installs a font. */
    static void addFont(String name) {
        if (!state.getFonts().contains(name))
            state.setFonts(name);
        Controller.log("font " + name + " installed");
    }
}
