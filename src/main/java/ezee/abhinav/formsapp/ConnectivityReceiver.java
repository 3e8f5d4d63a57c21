/*
 * Broadcast receiver that checks for a connection through CheckWifi_MobileConnectClass. When the
 * device is online and the database holds unsynced reports, it posts a notification that opens
 * SurveyList. Nothing happens when the device is offline or no reports are pending.
 */
package ezee.abhinav.formsapp;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import ezee.bean.UnSyncedReports;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

//When connectivity is available and reports are pending upload, show a notification
public class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        CheckWifi_MobileConnectClass connection = new CheckWifi_MobileConnectClass(context);
        if(connection.checkConnectivity()){
           DatabaseHelper databaseHelper = new DatabaseHelper(context);
            // Any non-empty list of unsynced report ids triggers the notification; the count
            // itself is not shown.
            ArrayList<UnSyncedReports> al_unsync= databaseHelper.getUnSyncedReportIds();
            if(al_unsync.size()>0){
                //Notification here
                try {
                    Intent explicitIntent = new Intent(context,SurveyList.class);
                    // NEW_TASK lets the activity start from a receiver context, and CLEAR_TASK
                    // makes SurveyList the only screen in the new task.
                    explicitIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    PendingIntent explicitInt = PendingIntent.getActivity(context, 0, explicitIntent, 0);

                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                    builder.setSmallIcon(R.drawable.app_icon);
                    builder.setContentTitle(context.getResources().getString(R.string.message));
                    builder.setContentText(context.getResources().getString(R.string.pending_uploads));
                    // Auto cancel dismisses the notification once it is tapped.
                    builder.setAutoCancel(true);
                    builder.setContentIntent(explicitInt);

                    NotificationManager managerCompat = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // The fixed id 101 means a later broadcast replaces the earlier notification
                    // instead of adding another one.
                    managerCompat.notify(101, builder.build());
                }catch (Exception e){}
            }
        }
    }
}
