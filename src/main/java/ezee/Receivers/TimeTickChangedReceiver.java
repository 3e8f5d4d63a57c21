package ezee.Receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ezee.Other.NotificationUtils;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.RemindersActivity;
import ezee.bean.SurveyResult;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Fired by the reminder alarm SplashActivity sets. When reminders fall on today, it shows a
 * notification listing them that opens RemindersActivity.
 */
public class TimeTickChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Same unpadded year-month-day form RemindersActivity queries with.
        Calendar cal = Calendar.getInstance();
        String today = cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
        ArrayList<SurveyResult> reminders = new DatabaseHelper(context).getReminderSurveyResultFor(today, null);
        if (reminders.isEmpty()) return;
        StringBuilder text = new StringBuilder();
        for (SurveyResult r : reminders) {
            if (text.length() > 0) text.append("\n");
            text.append(r.getReminder_description());
        }
        Intent open = new Intent(context, RemindersActivity.class);
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        new NotificationUtils(context).showNotificationMessage(context.getString(R.string.your_reminder_today),
                text.toString(), "0", open);
    }
}
