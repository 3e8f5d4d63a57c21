/*
 * Handles geofence events delivered by Google Play services location. On an error it logs a
 * readable message. On an enter or exit transition it posts the transition as a server
 * notification request and also shows a local notification. The server request goes to the creator
 * of the group found through the device's attendance records. It is sent as a one-element JSON
 * array handed to SendNotiFicationInBackGround, with this receiver as the completion callback. The
 * local notification opens HomeNewActivity through a back stack, and every helper reads the
 * context field, so each one must run after onReceive has stored it.
 */
package ezee.Receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.HomeNewActivity;
import ezee.abhinav.formsapp.R;
import ezee.bean.AttendanceBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.SendNotiFicationInBackGround;
import ezee.webservice.SendNotification;

import java.util.ArrayList;
import java.util.List;

public class GeofenceBroadcastReceiver extends BroadcastReceiver implements SendNotification.OnNotificatiSendComplete {
    public static String TAG = GeofenceBroadcastReceiver.class.getName();
    /**
     * Fixed id for every local geofence notification, so a later transition replaces the
     * notification already shown instead of adding a second one.
     */
    private static final int GEOFENCE_NOTIFICATION_ID = 9;
    /**
     * Holds the context of the current onReceive call; sendNotificationFromServer,
     * sendNotification and createNotification all read it, so it must be set before any of them
     * runs.
     */
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // An errored event carries no transition, so it is only logged; error codes other than the
        // three handled in getErrorString are logged as unknown.
        if (geofencingEvent.hasError()) {
            String errorMessage = getErrorString(geofencingEvent.getErrorCode());
            Log.e(TAG, errorMessage);
            return;
        }

        // Get the transition type.
        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        // Test that the reported transition was of interest.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER || geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {

            // Get the geofences that were triggered. A single event can trigger multiple geofences.
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();

            // Get the transition details as a String.
            String geofenceTransitionDetails = getGeofenceTransitionDetails(
                    this,
                    geofenceTransition,
                    triggeringGeofences
            );

            // The server post runs before the local notification, and neither one receives which
            // geofences fired, only the transition type or a fixed label.
            sendNotificationFromServer(geofenceTransition);
            // Send notification and log the transition details.
            sendNotification(geofenceTransitionDetails);
            Log.i(TAG, geofenceTransitionDetails);

        } else {
            // Log the error.
            Log.e(TAG, context.getString(R.string.geofence_transition_invalid_type));
        }
    }

    /**
     * Sends the transition to the group's created_by number. The group is taken from the
     * attendance row matching this device's registered mobile. If no row matches, including when
     * the report list is empty, nothing is sent.
     */
    private void sendNotificationFromServer(int geofenceTransition) {
        DatabaseHelper db = new DatabaseHelper(context);
        String userMobileNumber = db.getAppRegDetails().getMobileNo();
        ArrayList<AttendanceBean> al_attendanceBean = db.getAttendanceReport(false);
        int index = -1;
        // The scan runs over the whole list without stopping, so when several rows carry the
        // device's mobile number, the last of them supplies the group code.
        for (int i = 0; i < al_attendanceBean.size(); i++) {
            if (userMobileNumber.equals(al_attendanceBean.get(i).getAttendee_mobile())) {
                index = i;
            }
        }
        if (index < 0) {
            Log.w(TAG, "No attendance row for this user; geofence transition not posted");
            return;
        }
        String GroupCode = al_attendanceBean.get(index).getGroup_code();
        // The group's created_by value becomes the recipient in MobileNO, while UserMobileNo
        // carries this device's own number.
        String groupAdmin = db.getGroupDetailsByCode(GroupCode).getCreated_by();
        JsonArray array = new JsonArray();
        JsonObject object = new JsonObject();
        object.addProperty("Id", "1");
        // Only enter and exit reach this point, because onReceive filters out every other
        // transition type.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            object.addProperty("Message", "User Enter In Geofence are");
        } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            object.addProperty("Message", "User Exit In Geofence are");
        }
        object.addProperty("MobileNO", groupAdmin);
        object.addProperty("UserMobileNo", userMobileNumber);
        object.addProperty("title", "Geofence area");
        array.add(object);
        // Passing this receiver as the listener routes the completion of the background send back
        // to sendComplete.
        SendNotiFicationInBackGround sendNotification = new SendNotiFicationInBackGround(this, context, db);
        sendNotification.sendNotification(array);
    }

    /**
     * Called when the background send finishes; nothing further is done here.
     */
    @Override
    public void sendComplete() {

    }

    /**
     * Returns the fixed label "GeoFence" whatever transition or geofences are passed, and that
     * label becomes both the notification title and the logged text.
     */
    private String getGeofenceTransitionDetails(
            GeofenceBroadcastReceiver geofenceBroadcastReceiver,
            int geofenceTransition,
            List<Geofence> triggeringGeofences) {

        String geofenceTransitionString = "GeoFence";

        return geofenceTransitionString;
    }

    private static String getErrorString(int errorCode) {
        switch (errorCode) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return "GeoFence not available";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "Too many GeoFences";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "Too many pending intents";
            default:
                return "Unknown error.";
        }
    }

    /**
     * Builds and posts the local notification; on Android 8.0 and later a channel is registered
     * before notify, because notifications posted there need an existing channel.
     */
    private void sendNotification(String msg) {
        Log.i(TAG, "sendNotification: " + msg);
        String CHANNEL_ID = "my_channel_01";
        CharSequence name = context.getString(R.string.channel_name);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = android.app.NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
        }

        // Create an explicit content Intent that starts the main Activity.
        Intent notificationIntent = HomeNewActivity.makeNotificationIntent(
                context, msg
        );

        // Construct a task stack.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the parent activities declared for HomeNewActivity, so pressing Back from the
        // opened screen walks up that hierarchy instead of leaving the app.
        stackBuilder.addParentStack(HomeNewActivity.class);
        stackBuilder.addNextIntent(notificationIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single pending intent and replaces its
        // extras with the latest message on each call.
        PendingIntent notificationPendingIntent = stackBuilder.getPendingIntent(
                0, PendingIntent.FLAG_UPDATE_CURRENT
        );

        android.app.NotificationManager notificatioMng = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists leaves that channel's earlier settings in
            // place, so this runs on every notification without changing it.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Default channel", android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notificatioMng.createNotificationChannel(channel);
        }

        notificatioMng.notify(GEOFENCE_NOTIFICATION_ID, createNotification(msg, notificationPendingIntent, CHANNEL_ID));
    }

    private Notification createNotification(String msg, PendingIntent
            notificationPendingIntent, String CHANNEL_ID) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);

        // Tapping launches the task stack built above, and auto-cancel then removes the
        // notification; the message is the title and the body text is fixed.
        notificationBuilder.setSmallIcon(R.drawable.nav_ic_location_city_black_24dp)
                .setColor(Color.RED)
                .setContentTitle(msg)
                .setChannelId(CHANNEL_ID)
                .setContentText("Geofence Notification!")
                .setContentIntent(notificationPendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                .setAutoCancel(true);
        return notificationBuilder.build();
    }
}
