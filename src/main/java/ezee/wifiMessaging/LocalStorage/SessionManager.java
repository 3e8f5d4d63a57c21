/*
 * Stores a user name and password under fixed keys in the private SharedPreferences file
 * LCS_PREFERENCE. The constructor opens the file and keeps one editor, and saveUserSession writes
 * both values through that editor.
 */
package ezee.wifiMessaging.LocalStorage;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    private static SessionManager sessionManager;
    public static final String LCS_PREFERENCE = "LCS_PREFERENCE";
    public static final String USER_NAME = "USERNAME";
    public static final String PASSWORD = "PASSWORD";

    public static SessionManager getInstance(Context context) {
        if (sessionManager != null)
            return sessionManager;
        else
            return new SessionManager(context);
    }


    public SessionManager(Context context) {
        // SessionManagerForReceiver opens the same file name, so both classes share one key space,
        // though their keys differ.
        sharedPreferences = context.getSharedPreferences(LCS_PREFERENCE, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public void saveUserSession(String userName, String password) {
        editor.putString(USER_NAME, userName);
        editor.putString(PASSWORD, password);
        // commit writes synchronously, so both values are stored when the method returns; a second
        // call overwrites both keys.
        editor.commit();
    }

    public void getSession(String username, String password) {
        String mUsername = sharedPreferences.getString(USER_NAME, "");
        String mPassword = sharedPreferences.getString(PASSWORD, "");
        editor.commit();
    }
}
