package ezee.Other;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.SplashActivity;

import java.io.File;

/**
 * Logout: clears all local app data and starts the app afresh.
 */
public class Utility {

    /** Asks for confirmation, then clears the app's data and restarts at the splash screen. */
    public void logout(final Context context, final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.clear_app_data)
                .setMessage(R.string.are_you_sure)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearAppData(context, activity);
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    /**
     * Deletes every database, shared preference file, file and cache entry of the app. With an
     * activity, the app then restarts at the splash screen.
     */
    public void clearAppData(Context context, Activity activity) {
        Context app = context.getApplicationContext();
        for (String db : app.databaseList()) {
            app.deleteDatabase(db);
        }
        File prefs = new File(app.getApplicationInfo().dataDir, "shared_prefs");
        String[] names = prefs.list();
        if (names != null) {
            for (String name : names) {
                if (name.endsWith(".xml")) {
                    app.getSharedPreferences(name.substring(0, name.length() - 4), Context.MODE_PRIVATE)
                            .edit().clear().commit();
                }
            }
        }
        deleteContents(app.getFilesDir());
        deleteContents(app.getCacheDir());
        if (activity != null) {
            Intent intent = new Intent(app, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) deleteContents(f);
            f.delete();
        }
    }
}
