import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The JBA accounting server, bound in the RMI registry at //localhost:7777/Server:
 * its configuration string and delimiter, its accounting file, and purging it.
 */
public interface ServerInterface extends Remote {

    String getServerJbaConfig() throws RemoteException;

    String getServerJbaDelimiter() throws RemoteException;

    String setServerJbaConfig(String config) throws RemoteException;

    /** The path of the accounting file. */
    String getServerJbaAcct() throws RemoteException;

    void setServerJbaPurge() throws RemoteException;
}
