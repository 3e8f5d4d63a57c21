// Tracks the payment SDK's activity in front.
package com.dorlera.cashfreesdk.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class SessionManager {
    /**
     * A single instance is created eagerly when the class loads.
     */
    private static final SessionManager INSTANCE = new SessionManager();
    /**
     * The activity is held weakly, so it can still be garbage-collected after it is destroyed. The
     * reference starts out empty.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void onActivityStarted(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
