/*
 * Posts the app's notifications through NotificationManager with NotificationCompat, plays the
 * default notification sound, and tells whether the app is in the foreground.
 * showNotificationMessage makes sure the channel exists, derives an id from the current time,
 * wraps the tap Intent in a PendingIntent under that id, picks a big-picture or big-text style,
 * and then posts. The context in mContext serves every system service and resource lookup.
 */
package ezee.Other;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import ezee.abhinav.formsapp.R;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * Builds and shows the app's notifications, on its own channel from Android O on.
 */
public class NotificationUtils {

    public static final String CHANNEL_ID = "ezeeforms_notification";
    private Context mContext;

    public NotificationUtils(Context context) {
        this.mContext = context;
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    /**
     * Shows a notification that opens intent when tapped. With an image URL the picture is
     * downloaded here, so this must then run off the main thread.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl) {
        // A null or empty message posts nothing.
        if (TextUtils.isEmpty(message)) return;
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not fail, so running this on every
            // notification is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.ezeeforms_notification), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The current time in milliseconds, cast to int, serves as both the request code and the
        // notification id. Calls made in different milliseconds therefore get separate
        // PendingIntents and do not normally replace each other's notifications.
        int id = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // A value of 0 marks "no usable timestamp": a null, non-numeric or non-positive timeStamp
        // falls back to the current time in setWhen.
        long when = 0;
        try {
            when = Long.parseLong(timeStamp);
        } catch (NumberFormatException e) {
            // not a time in milliseconds: use now
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setWhen(when > 0 ? when : System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // The picture is downloaded on the calling thread. A failed download gives null, and the
        // notification then falls back to big text.
        Bitmap bitmap = TextUtils.isEmpty(imageUrl) ? null : getBitmapFromURL(imageUrl);
        if (bitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(message));
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        }
        manager.notify(id, builder.build());
    }

    private static Bitmap getBitmapFromURL(String url) {
        // Any failure (a bad URL, a network error) is logged and returns null. decodeStream also
        // returns null for data it cannot decode.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void playNotificationSound() {
        try {
            Ringtone r = RingtoneManager.getRingtone(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // getRingtone can return null when no default sound is available, so play is guarded.
            if (r != null) r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** True unless one of this app's processes is in the foreground. */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null process list counts as background.
        if (processes == null) return true;
        for (ActivityManager.RunningAppProcessInfo p : processes) {
            // Only foreground importance counts, so a process that is merely visible reads as
            // background.
            if (p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && p.pkgList != null) {
                for (String pkg : p.pkgList) {
                    if (pkg.equals(context.getPackageName())) return false;
                }
            }
        }
        return true;
    }
}
