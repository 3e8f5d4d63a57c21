/*
 * Shows an alert with the caller's title and message. Its Settings button opens the system
 * location settings screen, and its cancel button only dismisses the dialog. The activity passed
 * in both hosts the dialog and launches the settings screen, so it has to be alive when the user
 * taps.
 */
package ezee.Other;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks the user to switch location on, with a button to the location settings.
 */
public class NoGPSDialog {
    private Activity activity;
    private String title, message;

    public NoGPSDialog(Activity activity, String title, String message) {
        this.activity = activity;
        this.title = title;
        this.message = message;
    }

    public void showPopUp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // startActivity returns no result, so the caller has to check the location state
                // again once the user comes back.
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.create().show();
    }
}
