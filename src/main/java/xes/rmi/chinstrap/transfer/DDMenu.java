package xes.rmi.chinstrap.transfer;

import java.io.Serializable;

/**
 * One entry of a drop-down menu: the text shown, an optional value behind it
 * and its index.
 */
public class DDMenu implements Serializable {
    private static final long serialVersionUID = 7526472295622777712L;

    private String name;
    private String aux;
    private int id;

    public DDMenu() {
    }

    public DDMenu(String name, int id) {
        this(name, null, id);
    }

    public DDMenu(String name, String aux, int id) {
        this.name = name;
        this.aux = aux;
        this.id = id;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAux() { return aux; }
    public void setAux(String aux) { this.aux = aux; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
}
