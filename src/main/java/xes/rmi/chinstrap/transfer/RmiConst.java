package xes.rmi.chinstrap.transfer;

/**
 * Configuration files the web tier writes for the controller: the Samba
 * configuration of the Instant AccXES hot folders (the global part, with its
 * ENABLE/DISABLE marker and the workgroup XXXXXXXXXX, server string YYYYYYYYYY
 * and NetBIOS name ZZZZZZZZZZ placeholders, then a share per folder with its
 * name UUUUUUUUUU, comment VVVVVVVVVV and path /ia/hot), and the CUPS
 * configuration.
 */
public final class RmiConst {

    public static final String smbConfFile = """
        # DISABLE Instant AccXES hot folders
        [global]
           workgroup = XXXXXXXXXX
           server string = YYYYYYYYYY
           netbios name = ZZZZZZZZZZ
           security = user
           map to guest = Bad User
        """;

    // comment unindented: DstCtViewAction looks for "(ActiveEdit)" within 50 characters of "[Instant"
    public static final String smbConfFile2 = """
        [UUUUUUUUUU]
        comment = VVVVVVVVVV
           path = /ia/hot
           read only = no
           guest ok = yes
           create mask = 0777
        """;

    public static final String cupsConfFile = """
        LogLevel warn
        Listen localhost:631
        Listen /run/cups/cups.sock
        Browsing Off
        WebInterface Yes
        DefaultAuthType Basic
        <Location />
          Order allow,deny
          Allow localhost
        </Location>
        <Location /jobs>
          Order allow,deny
          Allow localhost
        </Location>
        <Policy default>
          <Limit All>
            Order deny,allow
          </Limit>
        </Policy>
        """;

    private RmiConst() {
    }
}
