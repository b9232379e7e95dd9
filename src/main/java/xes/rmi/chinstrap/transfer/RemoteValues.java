package xes.rmi.chinstrap.transfer;

/**
 * The values of the remote queue page that its form and the value object share.
 */
public interface RemoteValues {
    boolean isDirtyRemote();
    void setDirtyRemote(boolean dirtyRemote);
    String getRemoteIp1();
    void setRemoteIp1(String remoteIp1);
    String getRemoteIp2();
    void setRemoteIp2(String remoteIp2);
    String getRemoteIp3();
    void setRemoteIp3(String remoteIp3);
    String getRemoteIp4();
    void setRemoteIp4(String remoteIp4);
    String getRemoteQ();
    void setRemoteQ(String remoteQ);
    String getRemoteQExt();
    void setRemoteQExt(String remoteQExt);
}
