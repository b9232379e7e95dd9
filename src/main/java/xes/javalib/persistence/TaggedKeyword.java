/*
 * Holds string keywords in named sections, with one section selected at a time for every get and
 * set. TaggedKeywordIO fills and writes the sections map directly.
 */
package xes.javalib.persistence;

import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.TreeMap;

/**
 * Keywords with text or integer values in named sections; the keywords
 * outside any section are in the section "". Saved and loaded by
 * TaggedKeywordIO.
 */
public class TaggedKeyword implements Serializable {
    private static final long serialVersionUID = 7526472295622777712L;

    final LinkedHashMap<String, TreeMap<String, String>> sections =
        new LinkedHashMap<String, TreeMap<String, String>>();
    /**
     * The selected section. It is null after selectSection is given a name that was never created,
     * and then every get or set throws NullPointerException.
     */
    private TreeMap<String, String> section;

    public TaggedKeyword() {
        createSection("");
        selectSection("");
    }

    public void createSection(String name) {
        // putIfAbsent keeps an existing section together with its keywords.
        sections.putIfAbsent(name, new TreeMap<String, String>());
    }

    public void selectSection(String name) {
        section = sections.get(name);
    }

    public void setText(String key, String value) {
        section.put(key, value == null ? "" : value);
    }

    public void setInteger(String key, int value) {
        setText(key, String.valueOf(value));
    }

    public String getText(String key) {
        return section.get(key);
    }

    public int getInteger(String key) {
        // Throws NumberFormatException when the key is missing or its text is not a whole number.
        return Integer.parseInt(getText(key));
    }

    public void save(String path) throws IOException {
        new TaggedKeywordIO().save(path, this);
    }
}
