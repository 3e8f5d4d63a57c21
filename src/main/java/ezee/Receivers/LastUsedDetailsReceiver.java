package ezee.Receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ezee.Other.SharedClass;
import ezee.abhinav.formsapp.CheckWifi_MobileConnectClass;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.LastUsedDetails;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.UploadLastUsedDetails;

/**
 * Fired by the hourly alarm HomeNewActivity sets. Once a day, as HomeNewActivity does on start,
 * it records today as the last used date and uploads it; the day counts as done only after a
 * successful upload.
 */
public class LastUsedDetailsReceiver extends BroadcastReceiver implements UploadLastUsedDetails.LastUsedDetailsUploadComplete {

    private Context context;
    private String today_date;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context.getApplicationContext();
        today_date = Utilities.getTodayDate();
        if (new SharedClass(this.context).getLastUpdatePreferenceDate(today_date)) return;
        DatabaseHelper db = new DatabaseHelper(this.context);
        RegDetails regDetails = db.getAppRegDetails();
        if (regDetails == null) return;
        LastUsedDetails details = new LastUsedDetails("EZEEFORMS", "3.37", "147", regDetails.getMobileNo(), today_date, regDetails.getStrDevId());
        details.setIs_updated("0");
        if (db.insertOrUpdateLastUsedDetails(details, regDetails.getMobileNo()) > 0
                && new CheckWifi_MobileConnectClass(this.context).checkConnectivity()) {
            new UploadLastUsedDetails(this.context, this).uploadLastUsedDetailsFor(regDetails.getMobileNo());
        }
    }

    @Override
    public void onLastUsedDetailsUploaded() {
        new SharedClass(context).saveLastUpdatePreferenceDate(today_date, true);
    }

    @Override
    public void onLastUsedDetailsUploadFailed() {
    }
}
