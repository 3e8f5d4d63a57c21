/*
 * On each ACTION_TIME_TICK broadcast, which the system sends every minute, plays the notification
 * sound and opens the Transparent activity in a new task.
 */
package ezee.abhinav.formsapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import ezee.database.classdb.DatabaseHelper;

public class MyBroadcastReceiver extends BroadcastReceiver {

    MediaPlayer mp;

    DatabaseHelper dbHelper;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            // A new player is made for each tick, and the completion listener releases it once the
            // sound ends.
            mp = MediaPlayer.create(context, R.raw.notification);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    player.release();
                }
            });
            mp.start();

            Intent i = new Intent();
            i.setClassName("ezee.abhinav.formsapp", "ezee.abhinav.formsapp.Transparent");
            // NEW_TASK is required because a receiver's context is not an activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);

        }

    }


}
