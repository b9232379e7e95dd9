package xes.rmi.chinstrap.transfer;

import java.io.Serializable;

/**
 * The client a job came from: a token type and its data (a PmConnectInfo for
 * ChinstrapStatus.PM_CONNECT_TOKEN).
 */
public class Token implements Serializable {
    private static final long serialVersionUID = 7526472295622777712L;

    public int type;
    public Object pToken;

    public Token(int type, Object pToken) {
        this.type = type;
        this.pToken = pToken;
    }
}
