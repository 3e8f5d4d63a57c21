/*
 * Shared constants: fixed user names and passwords, and port 8888, which SendDataThread connects
 * to and HttpServerThread separately listens on.
 */
package ezee.wifiMessaging.Constants;

public class Constants {
    public static final String SERVER_USER_NAME = "a";
    public static final String ClIENT_USER_NAME = "c";
    public static final int SERVER_PORT = 8888;
    public static final String SERVER_USER_PASSWORD = "a";
    public static final String CLIENT_USER_PASSWORD = "c";
}
