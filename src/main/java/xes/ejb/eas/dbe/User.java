/*
 * Remote User bean, created by UserHome from one user string: creates the users table, adds or
 * deletes lists of user ids, and lists or counts users.
 */
package xes.ejb.eas.dbe;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import javax.ejb.EJBObject;

/**
 * Remote interface of the User EJB.
 */
public interface User extends EJBObject {

    void addMultipleUsers(ArrayList userIds) throws RemoteException;

    void createUsersDBTable() throws RemoteException;

    void deleteUsers(ArrayList userIds) throws RemoteException;

    Collection getAllUsers() throws RemoteException;

    long getNumUsers() throws RemoteException;
}
