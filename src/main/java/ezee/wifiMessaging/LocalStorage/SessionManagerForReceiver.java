/*
 * Opens the private SharedPreferences file LCS_PREFERENCE, the same file SessionManager uses, and
 * keeps an editor for it, along with key names for a receiver id and name.
 */
package ezee.wifiMessaging.LocalStorage;

import android.content.Context;
import android.content.SharedPreferences;

import ezee.wifiMessaging.Entity.ReceiverDetails;

public class SessionManagerForReceiver {
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    private static SessionManagerForReceiver sessionManager;
    public static final String LCS_PREFERENCE = "LCS_PREFERENCE";
    /**
     * These keys sit beside SessionManager's USERNAME and PASSWORD in the shared file and do not
     * collide with them.
     */
    public static final String REC_ID = "rec_id";
    public static final String REC_NAME = "name";

    public static SessionManagerForReceiver getInstance(Context context) {
        if (sessionManager != null)
            return sessionManager;
        else
            return new SessionManagerForReceiver(context);
    }


    public SessionManagerForReceiver(Context context) {
        sharedPreferences = context.getSharedPreferences(LCS_PREFERENCE, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public void saveUserSession(ReceiverDetails receiverDetails) {
    }
}
