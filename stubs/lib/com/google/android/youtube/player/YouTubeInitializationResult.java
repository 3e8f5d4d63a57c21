// Stand-in for the YouTube Android Player API initialization result.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING;

    /**
     * The library uses requestCode to start its recovery activity from this dialog; this stub
     * ignores it and only shows a message.
     */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("The YouTube service is missing on this device.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
