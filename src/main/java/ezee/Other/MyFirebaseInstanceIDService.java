/*
 * Provides private registration-token hooks; the send hook only writes an error-level log line,
 * ignoring its argument.
 */
package ezee.Other;

import android.util.Log;

public class MyFirebaseInstanceIDService {

    private static final String TAG = "MyFirebaseInstanceIDService";

    private void sendRegistrationToServer(String refreshedToken) {
        Log.e(TAG, "sendRegistrationToServer");
    }

    private void storeRegIdInPref(String token) {
    }
}
