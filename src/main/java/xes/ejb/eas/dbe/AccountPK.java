/*
 * Holds an account id and its creation Timestamp, both set once in the constructor and only read
 * afterwards; being Serializable with a fixed serialVersionUID, it can be passed by value over
 * RMI.
 */
package xes.ejb.eas.dbe;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * An account of the accounting database, and when it was created.
 */
public class AccountPK implements Serializable {
    private static final long serialVersionUID = 7526472295622777712L;

    private String accountId;
    private Timestamp creationDate;

    public AccountPK(String accountId, Timestamp creationDate) {
        this.accountId = accountId;
        this.creationDate = creationDate;
    }

    public String getAccountId() { return accountId; }
    public Timestamp getCreationDate() { return creationDate; }
}
