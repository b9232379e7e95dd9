/*
 * Remote Account bean, created by AccountHome from a user and password: opens and closes the EAS
 * database, creates the accounts table, adds one account, deletes a list, counts and lists all,
 * and commits a transaction.
 */
package xes.ejb.eas.dbe;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import javax.ejb.EJBObject;

/**
 * Remote interface of the Account EJB.
 */
public interface Account extends EJBObject {

    void addSingleAccount(String accountId) throws RemoteException;

    void closeEASDatabase() throws RemoteException;

    void commitTransaction() throws RemoteException;

    void createAccountsDBTable() throws RemoteException;

    void deleteAccounts(ArrayList accountIds) throws RemoteException;

    Collection getAllAccounts() throws RemoteException;

    long getNumAccounts() throws RemoteException;

    void openEASDatabse() throws RemoteException;
}
