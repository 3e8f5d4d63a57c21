/*
 * Receives Firebase Cloud Messaging pushes, stores the registration token, and sends each data
 * payload to one handler, chosen by which key it contains, with the keys checked in a fixed order.
 * Each handler parses a JSON string stored under its key. It may then save rows through
 * DatabaseHelper or clear app data. It then either broadcasts locally to a screen in the
 * foreground or posts a tray notification through NotificationUtils. The two show helpers at the
 * end are where this class posts tray notifications, and they set task flags on the tap intent.
 * Handlers catch their own exceptions, so a malformed push is logged and dropped rather than
 * crashing the service.
 */
package ezee.Other;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ezee.abhinav.formsapp.FormFillCount;
import ezee.abhinav.formsapp.HomeNewActivity;
import ezee.abhinav.formsapp.MeetingsListActivity;
import ezee.bean.NotificationBean;
import ezee.bean.NotificationReceivedBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMessagingService";

    /**
     * Replaced with a new instance on every call to either show helper, which are the only code
     * that writes it.
     */
    private NotificationUtils notificationUtils;

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The token is saved in the private "ah_firebase" preferences under "regId", overwriting
        // any earlier token, and commit writes it synchronously before the callback returns.
        SharedPreferences reg = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
        SharedPreferences.Editor regid = reg.edit();
        regid.putString("regId", s);
        regid.commit();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage == null)
            return;

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Notification Body: " + remoteMessage.getNotification().getBody());
            // The notification payload is handled before the data payload, so a message carrying
            // both runs both paths.
            handleNotification(remoteMessage.getNotification().getBody());
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());

            try {
                Map<String, String> json = remoteMessage.getData();


                // Keys are tested in this order and only the first match is handled, so a payload
                // holding both "testdata3" and "testdata2" reaches only the form handler. A
                // payload with none of these keys falls through to handleDataMessageData, which
                // expects a "notification" entry.
                if(json.containsKey("GroupmemberDeactive")){
                    handleGroupmemberDeactive(json);
                }else if(json.containsKey("testdata3")){
                    handleDataFormMessage(json);
                } else if(json.containsKey("testdata2")){
                    handleDataMessage(json);
                }else if(json.containsKey("testdata4")){
                    handleDataMessage4(json);
                }else if(json.containsKey("testdata")){
                    handleDataMessage1(json);
                }else{
                    handleDataMessageData(json);
                }

                } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }

    private void handleNotification(String message) {
        // Only in the foreground do screens listening for the local "pushNotification" action get
        // the body and a sound play; in the background this method does nothing.
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            // play notification sound
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();
        }
    }

    /**
     * Stores and shows a notification read from the "notification" JSON entry
     * (keys "title", "body" and optional "imageUrl").
     * */
    private void handleDataMessageData(Map<String, String> json) {
        Log.e("Data Payload in handle", "push json: " + json.toString());

        try {

            // When the "notification" key is absent, get returns null and the JSONObject
            // constructor throws, so the catch below logs it and nothing is saved or shown.
            String jsondata=json.get("notification");
            JSONObject data = new JSONObject(jsondata);
            String title = data.getString("title");
            String message = data.getString("body");
            String imageUrl = "";
            if (data.has("imageUrl"))
                imageUrl = data.getString("imageUrl");
            DatabaseHelper db_helper=new DatabaseHelper(getApplicationContext());
            ArrayList<NotificationReceivedBean> received_list=new ArrayList<>();



            // Name and mobile are set to empty strings because this payload carries neither, and
            // the row is saved before any notification is shown, so it stays stored even if
            // showing fails.
            NotificationReceivedBean bean=new NotificationReceivedBean();

            bean.setMESSAGE(message);
            bean.setMOBILE_NO("");
            bean.setTITLE(title);
            bean.setNAME("");
            received_list.add(bean);
            db_helper.save_notification_received(received_list);


            // Both branches build the same HomeNewActivity intent and call the same show helper,
            // so foreground or background gives the same result here.
            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                // app is in foreground

                Intent resultIntent = new Intent(getApplicationContext(), HomeNewActivity.class);
                resultIntent.putExtra("message", message);
                if (TextUtils.isEmpty(imageUrl)) {
                    showNotificationMessage(getApplicationContext(), title, message, "0", resultIntent);
                } else {
                    showNotificationMessageWithBigImage(getApplicationContext(), title, message, "0", resultIntent, imageUrl);
                }
            } else {
                // app is in background, show the notification in notification tray


                Intent resultIntent = new Intent(getApplicationContext(), HomeNewActivity.class);
                resultIntent.putExtra("message", message);

                if (TextUtils.isEmpty(imageUrl)) {
                    showNotificationMessage(getApplicationContext(), title, message, "0", resultIntent);
                } else {
                    showNotificationMessageWithBigImage(getApplicationContext(), title, message, "0", resultIntent, imageUrl);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MyFirebaseMessage", "Exception: " + e.getMessage());
        }
    }

    /**
     * Stores and shows a notification read from the "testdata2" JSON entry
     * (keys "key_1", "body" and "Mobileno").
     * */
    private void handleDataMessage(Map<String, String> json) {
        Log.e(TAG, "push json: " + json.toString());

        try {
            DatabaseHelper db_helper=new DatabaseHelper(getApplicationContext());
            String jsondata=json.get("testdata2");
            JSONObject data = new JSONObject(jsondata);
            String data1 = data.getString("key_1");//format => title(name-mobile)
            String message = data.getString("body");
            String mobile = data.getString("Mobileno");
            String imageUrl = "";
            // key_1 is split as title(name-mobile); for example "Review(Name-12345)" gives sp =
            // ["Review", "Name-12345)"], sp1 = ["Name-12345"] and sp2 = ["Name", "12345"], so the
            // title is "Review", the name is "Name" and the mobile is "12345".
            String []sp=data1.split(Pattern.quote("("));
            String []sp1=sp[1].split(Pattern.quote(")"));
            // Only sp2[0] and sp2[1] are read, so a name that itself contains "-" would put part
            // of the name into the mobile field.
            String []sp2=sp1[0].split("-");
            ArrayList<NotificationReceivedBean> received_list=new ArrayList<>();

            NotificationReceivedBean bean=new NotificationReceivedBean();

            bean.setMESSAGE(message);
            bean.setMOBILE_NO(sp2[1]);
            bean.setTITLE(sp[0]);
            bean.setNAME(sp2[0]);
                received_list.add(bean);
            // A key_1 without "(" or "-" makes the array reads above throw before this save, so
            // the catch logs it and nothing is stored or shown.
            db_helper.save_notification_received(received_list);



            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                // app is in foreground

                Intent resultIntent = new Intent(getApplicationContext(), HomeNewActivity.class);
                resultIntent.putExtra("message", message);

                if (TextUtils.isEmpty(imageUrl)) {
                    // The notification title is the whole key_1 text, bracketed name and mobile
                    // included, not the parsed title stored in the row.
                    showNotificationMessage(getApplicationContext(), data1, message, "0", resultIntent);
                } else {
                    showNotificationMessageWithBigImage(getApplicationContext(), data1, message, "0", resultIntent, imageUrl);
                }
            } else {
                // app is in background, show the notification in notification tray


                Intent resultIntent = new Intent(getApplicationContext(), HomeNewActivity.class);
                resultIntent.putExtra("message", message);

                if (TextUtils.isEmpty(imageUrl)) {
                    showNotificationMessage(getApplicationContext(), data1, message, "0", resultIntent);
                } else {
                    showNotificationMessageWithBigImage(getApplicationContext(), data1, message, "0", resultIntent, imageUrl);
                }

            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    /**
     * Handles the "testdata" JSON entry (keys "key_1", "body" and optional image url "key_2").
     * */
    private void handleDataMessage1(Map<String, String> json) {
        Log.e(TAG, "push json: " + json.toString());

        try {
            String jsondata=json.get("testdata");
            JSONObject data = new JSONObject(jsondata);
            String data1 = data.getString("key_1");
            String message = data.getString("body");
            String imageUrl = "";

            // key_2 is optional, and when it is missing or empty the text-only notification is
            // used.
            if (data.has("key_2"))
                imageUrl = data.getString("key_2");




            // Nothing is saved by this handler. In the foreground no tray notification is posted:
            // open screens get the body through the local broadcast and a sound plays.
            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                // app is in foreground, broadcast the push message
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("message", message);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

                // play notification sound
                NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
                notificationUtils.playNotificationSound();
            } else {
                // app is in background, show the notification in notification tray


                Intent resultIntent = new Intent(getApplicationContext(), HomeNewActivity.class);
                resultIntent.putExtra("message", message);

                if (TextUtils.isEmpty(imageUrl)) {
                    showNotificationMessage(getApplicationContext(), data1, message, "0", resultIntent);
                } else {
                    showNotificationMessageWithBigImage(getApplicationContext(), data1, message, "0", resultIntent, imageUrl);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    /**
     * Stores form fill counts from the "testdata3" JSON entry (keys "key_1", "body", "date",
     * "Groupcode" and comma separated "Mobileno", "count" and "Name") and shows a notification.
     * */
    private void handleDataFormMessage(Map<String, String> json) {
        Log.e(TAG, "push json: " + json.toString());

        try {
            DatabaseHelper db_helper=new DatabaseHelper(getApplicationContext());
            String jsondata=json.get("testdata3");
            JSONObject data = new JSONObject(jsondata);
            String data1 = data.getString("key_1");
            String message = data.getString("body");
            String date = data.getString("date");
            String group_code =data.getString("Groupcode");
            String mobile_list = data.getString("Mobileno");
            String count_list = data.getString("count");
            String name_list = data.getString("Name");

            // The three comma-separated lists are read in parallel by index, and Mobileno sets the
            // row count. For example, Mobileno "111,222", count "3,5" and Name "A,B" give two
            // rows, (111, 3, A) and (222, 5, B), both with the same date and group code.
            List<String> mobile=Arrays.asList(mobile_list.split(","));
            List<String> count=Arrays.asList(count_list.split(","));
            List<String> names=Arrays.asList(name_list.split(","));
            ArrayList<NotificationBean> form_notification_list=new ArrayList<>();

            // A count or Name list shorter than Mobileno throws inside this loop, and because
            // saving happens after the loop, no rows at all are stored for that push.
            for (int i=0;i<mobile.size();i++){


            NotificationBean bean=new NotificationBean();
            bean.setCOUNT(count.get(i));
            bean.setDATE(date);
            bean.setMOBILE_NO(mobile.get(i));
            bean.setGROUPCODE(group_code);
            bean.setName(names.get(i));
            form_notification_list.add(bean);

            }
            db_helper.save_notify_form_fill(form_notification_list);




            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                // app is in foreground

                Intent resultIntent = new Intent(getApplicationContext(), FormFillCount.class);
                resultIntent.putExtra("message", message);

                if (TextUtils.isEmpty("")) {
                    showNotificationMessage(getApplicationContext(), data1, message, "0", resultIntent);
                } else {
                    showNotificationMessageWithBigImage(getApplicationContext(), data1, message, "0", resultIntent, "");
                }
            } else {
                // app is in background, show the notification in notification tray


                Intent resultIntent = new Intent(getApplicationContext(), FormFillCount.class);
                resultIntent.putExtra("message", message);

                if (TextUtils.isEmpty("")) {
                    showNotificationMessage(getApplicationContext(), data1, message, "0", resultIntent);
                } else {
                    showNotificationMessageWithBigImage(getApplicationContext(), data1, message, "0", resultIntent, "");
                }

            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    // Clears the app data when the member has been deactivated, then notifies
    private void handleGroupmemberDeactive(Map<String, String> json) {
        Log.e(TAG, "push json: " + json.toString());

        try {
            DatabaseHelper db_helper=new DatabaseHelper(getApplicationContext());
            String jsondata=json.get("GroupmemberDeactive");
            JSONObject data = new JSONObject(jsondata);
            String data1 = data.getString("key_1");
            // The payload's "title" becomes the notification title, and its "body" becomes both
            // the notification text and the intent extra.
            String message = data.getString("title");
            String date = data.getString("body");


            Utility utility = new Utility();

            // App data is cleared before the notification is built, so the notification still
            // appears after the wipe, while a parse failure above skips the clear entirely.
            utility.clearAppData(getApplicationContext(),null);
            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                // app is in foreground

                Intent resultIntent = new Intent(getApplicationContext(), FormFillCount.class);
                resultIntent.putExtra("message", date);

                if (TextUtils.isEmpty("")) {
                    showNotificationMessage(getApplicationContext(), message, date, "0", resultIntent);
                } else {
                    showNotificationMessageWithBigImage(getApplicationContext(), message, date, "0", resultIntent, "");
                }
            } else {
                // app is in background, show the notification in notification tray


                Intent resultIntent = new Intent(getApplicationContext(), FormFillCount.class);
                resultIntent.putExtra("message", date);

                if (TextUtils.isEmpty("")) {
                    showNotificationMessage(getApplicationContext(), message, date, "0", resultIntent);
                } else {
                    showNotificationMessageWithBigImage(getApplicationContext(), message, date, "0", resultIntent, "");
                }

            }
        } catch (Exception e) {
            // Failures here only print a stack trace rather than logging under TAG as the other
            // handlers do.
            e.printStackTrace();
        }
    }


    private void handleDataMessage4(Map<String, String> json) {
        Log.e(TAG, "push json: " + json.toString());

        try {
            String jsondata=json.get("testdata4");
            JSONObject data = new JSONObject(jsondata);
            String data1 = data.getString("key_1");
            String message = data.getString("body");
            // "imageurl" is required here, so a payload without it throws and is dropped, while an
            // empty value selects the text-only notification.
            String imageUrl = data.getString("imageurl");

            // No foreground check is made: the local broadcast is sent and a tray notification
            // opening MeetingsListActivity is posted in every case.
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            Intent resultIntent = new Intent(getApplicationContext(), MeetingsListActivity.class);
            resultIntent.putExtra("message", message);

            if (TextUtils.isEmpty(imageUrl)) {
                showNotificationMessage(getApplicationContext(), data1, message, "0", resultIntent);
            } else {
                showNotificationMessageWithBigImage(getApplicationContext(), data1, message, "0", resultIntent, imageUrl);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }

    /**
     * Showing notification with text only
     * */
    private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent intent) {
        notificationUtils = new NotificationUtils(context);
        // NEW_TASK is needed to start an activity from the service's context, and CLEAR_TASK
        // finishes activities already in that task, so a tap opens the target screen alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);
    }

    /**
     * Showing notification with text and image
     * */
    private void showNotificationMessageWithBigImage(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl) {
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The same task flags as the text-only helper are set, and the image URL goes to the
        // NotificationUtils overload that accepts one; every caller passes "0" as the timestamp.
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl);
    }

}
