/*
 * Moves TaggedKeyword contents to and from files. load picks a parser by the .po ending and passes
 * each value through setText into the selected section, while save walks the sections map
 * directly. load starts in section "" and adds to what the object already holds rather than
 * clearing it.
 */
package xes.javalib.persistence;

import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Reads keywords into a TaggedKeyword from a properties file, where a line
 * "[name]" starts a section, or from a gettext .po file (msgid and msgstr);
 * a keyword read again takes the later value. Writes them as a properties
 * file with the same section lines.
 */
public class TaggedKeywordIO {

    public void load(String path, TaggedKeyword tkw) throws IOException {
        boolean po = path.endsWith(".po");
        // Properties text is read as ISO-8859-1, the charset Properties uses for byte streams.
        // Gettext files are read as UTF-8.
        Charset cs = po ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1;
        // Splits on LF or CRLF, so Windows line ends leave no trailing carriage return.
        String[] lines = new String(Files.readAllBytes(Paths.get(path)), cs).split("\r?\n");
        tkw.selectSection("");
        if (po)
            loadPo(lines, tkw);
        else
            loadProperties(lines, tkw);
    }

    public void save(String path, TaggedKeyword tkw) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, TreeMap<String, String>> s : tkw.sections.entrySet()) {
            if (!s.getKey().equals(""))
                sb.append('[').append(s.getKey()).append("]\n");
            for (Map.Entry<String, String> e : s.getValue().entrySet())
                sb.append(escape(e.getKey(), true)).append('=').append(escape(e.getValue(), false)).append('\n');
        }
        Files.write(Paths.get(path), sb.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    private static void loadProperties(String[] lines, TaggedKeyword tkw) throws IOException {
        StringBuilder chunk = new StringBuilder();
        for (String line : lines) {
            String t = line.trim();
            if (t.startsWith("[") && t.endsWith("]")) {
                // Flushes the lines gathered so far into the section still selected before
                // switching. Each chunk therefore lands in the section whose header came before
                // it, and a continued value cannot run across a header line.
                putProperties(chunk, tkw);
                tkw.createSection(t.substring(1, t.length() - 1));
                tkw.selectSection(t.substring(1, t.length() - 1));
            } else
                chunk.append(line).append('\n');
        }
        putProperties(chunk, tkw);
    }

    private static void putProperties(StringBuilder chunk, TaggedKeyword tkw) throws IOException {
        Properties p = new Properties();
        p.load(new StringReader(chunk.toString()));
        for (String name : p.stringPropertyNames())
            tkw.setText(name, p.getProperty(name));
        chunk.setLength(0);
    }

    private static void loadPo(String[] lines, TaggedKeyword tkw) {
        String[] entry = { "", "" };
        int part = -1;
        for (String line : lines) {
            line = line.trim();
            if (line.startsWith("msgid ")) {
                // A new msgid ends the previous entry, which is stored before the buffers are
                // replaced.
                putPo(entry, tkw);
                entry = new String[] { "", "" };
                part = 0;
                line = line.substring(6).trim();
            } else if (line.startsWith("msgstr ")) {
                part = 1;
                line = line.substring(7).trim();
            } else if (!line.startsWith("\""))
                part = -1; // comments, blank lines, contexts and plurals
            // A quoted line with no keyword continues the current part. For example, msgid ""
            // followed by "Hello " and then "world" gives the key Hello world.
            if (part != -1)
                entry[part] += unquote(line);
        }
        putPo(entry, tkw);
    }

    // The header (empty msgid) and untranslated entries (empty msgstr) add nothing
    private static void putPo(String[] entry, TaggedKeyword tkw) {
        if (!entry[0].equals("") && !entry[1].equals(""))
            tkw.setText(entry[0], entry[1]);
    }

    private static String unquote(String s) {
        StringBuilder sb = new StringBuilder();
        // Drops the first and last characters, which are taken as the quotes. For example, the
        // quoted line "a\tb" gives a, a tab, then b. Other escaped characters stand for
        // themselves, and a backslash right before the closing quote is kept as a plain backslash.
        for (int i = 1; i < s.length() - 1; i++) {
            char c = s.charAt(i);
            if (c == '\\' && i < s.length() - 2) {
                c = s.charAt(++i);
                c = (c == 'n') ? '\n' : (c == 't') ? '\t' : c;
            }
            sb.append(c);
        }
        return sb.toString();
    }

    private static String escape(String s, boolean key) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' || (key && "=: ".indexOf(c) != -1) || (i == 0 && "#! ".indexOf(c) != -1))
                sb.append('\\').append(c);
            else if (c < ' ' || c > '~')
                sb.append(String.format("\\u%04x", (int) c));
            else
                sb.append(c);
        }
        return sb.toString();
    }
}
