package xes.ejb.eas.dbe;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * A user of the accounting database, and when it was added.
 */
public class UserPK implements Serializable {
    private static final long serialVersionUID = 7526472295622777712L;

    private String userId;
    private Timestamp additionDate;

    public UserPK(String userId, Timestamp additionDate) {
        this.userId = userId;
        this.additionDate = additionDate;
    }

    public String getUserId() { return userId; }
    public Timestamp getAdditionDate() { return additionDate; }
}
