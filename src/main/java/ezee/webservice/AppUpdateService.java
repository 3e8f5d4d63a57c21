/*
 * Checks the installed app version and prompts the user when an update is signalled. checkUpdate
 * reads the package's versionName, wraps it with an app name in a one-element JSON array, and
 * passes that string and the handler to UpdateAppService. Messages delivered to the handler pass
 * their what code to showUpdateDialog, which builds a non-cancelable dialog offering to open an
 * external page. The constructor stores the context and activity used by both steps.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class AppUpdateService {

    Context context;
    Activity activity;

    /**
     * currentVersion holds the versionName read in checkUpdate, for example "1.4".
     */
    String currentVersion, latestVersion;
    int update;
    Dialog dialog;

    public AppUpdateService(Context context, Activity activity) {
        this.activity = activity;
        this.context = context;
    }

    public void checkUpdate() {
        PackageManager manager = context.getPackageManager();
        try {
            // Flag 0 asks for no extra package data; if the lookup throws, the catch only logs and
            // no request is started.
            PackageInfo info = manager.getPackageInfo(
                    context.getPackageName(), 0
            );
            currentVersion = info.versionName;

            JsonObject object = new JsonObject();
            object.addProperty("AppName", "EZEEFORMS");
            object.addProperty("AppVersion", currentVersion);

            // The sent string looks like [{"AppName":…,"AppVersion":"1.4"}], a single object
            // inside an array.
            JsonArray array = new JsonArray();
            array.add(object);

            new UpdateAppService(context, activity, handler, array.toString()).execute();

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what codes 2 and 1 produce a dialog; any other code shows nothing.
            showUpdateDialog(msg.what);
        }
    };

    // 2: optional update, 1: update required (cancelling closes the activity)
    private void showUpdateDialog(int MESSAGE) {

        if (MESSAGE == 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("A New Update is Available");
            builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        context.startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://goo.gl/HWyadu")
                        ));
                    } catch (ActivityNotFoundException e) {
                        // When no app can handle the view intent the error is logged, and finally
                        // still dismisses the dialog.
                        e.printStackTrace();
                    } finally {
                        dialogInterface.dismiss();
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });

            // The dialog is skipped if the activity is finishing, since showing one on a closing
            // window can throw; setCancelable(false) stops back presses and outside touches from
            // dismissing it, so a button must be chosen.
            if (!activity.isFinishing()) {
                builder.setCancelable(false);
                builder.show();
            }
        } else if (MESSAGE == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("A New Update is Available");
            builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        context.startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://goo.gl/HWyadu")
                        ));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        dialogInterface.dismiss();
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // Finishing the activity here makes the code-1 update mandatory: declining
                    // closes the screen.
                    activity.finish();
                }
            });

            if (!activity.isFinishing()) {
                builder.setCancelable(false);
                // Unlike the code-2 branch, this keeps the shown dialog in the dialog field.
                dialog = builder.show();
            }
        }

    }
}
