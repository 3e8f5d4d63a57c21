package ezee.Receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ezee.abhinav.formsapp.CheckWifi_MobileConnectClass;
import ezee.abhinav.formsapp.GPSTracker;
import ezee.bean.EmployeeTrackBean;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.UploadUserLatLong;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Fired by the 15-minute alarm HomeNewActivity sets. For a user whose route tracing is on (the
 * junior details HomeNewActivity keeps in the "junior_details" preferences), it stores the
 * current position in the track table and uploads the rows not yet on the server.
 */
public class LatLongBroadcastReceiver extends BroadcastReceiver implements UploadUserLatLong.LatLongUploadComplete {

    @Override
    public void onReceive(Context context, Intent intent) {
        String json = context.getSharedPreferences("junior_details", Context.MODE_PRIVATE).getString("json_object", "");
        if (json.equals("")) return;
        // Stored as Gson's form of an org.json.JSONObject, whose values sit under "nameValuePairs".
        JsonObject junior = JsonParser.parseString(json).getAsJsonObject();
        if (junior.has("nameValuePairs")) junior = junior.getAsJsonObject("nameValuePairs");
        if (!"1".equals(text(junior, "TracingStatus"))) return;

        DatabaseHelper db = new DatabaseHelper(context);
        RegDetails reg = db.getAppRegDetails();
        GPSTracker gps = new GPSTracker(context);
        if (reg == null) return;

        // Without a fix nothing is stored, but rows still pending are uploaded.
        if (gps.getLatitude() != 0 || gps.getLongitude() != 0) {
            Date now = new Date();
            EmployeeTrackBean track = new EmployeeTrackBean();
            track.setJunior_id(text(junior, "ID"));
            track.setJunior_name(text(junior, "FName") + " " + text(junior, "LName"));
            track.setJunior_mobile(reg.getMobileNo());
            track.setDate(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(now));
            track.setTime(new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(now));
            track.setLatitude(String.valueOf(gps.getLatitude()));
            track.setLongitude(String.valueOf(gps.getLongitude()));
            track.setGroup_code(text(junior, "Gorupcode"));
            track.setSub_group_code("");
            track.setServer_id("0");
            track.setImei(reg.getStrDevId());
            track.setApp_version("3.37");
            track.setCreated_by(reg.getMobileNo());
            track.setCreated_date(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(now));
            track.setModified_by("");
            track.setModify_date("");
            track.setIs_updated("no");
            db.saveEmployeeTrackDetails(track, 0);
        }

        if (!new CheckWifi_MobileConnectClass(context).checkConnectivity()) return;
        ArrayList<EmployeeTrackBean> pending = db.getNotUploadLatLong();
        JsonArray array = new JsonArray();
        for (EmployeeTrackBean t : pending) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", t.getId());
            o.addProperty("JuniorId", t.getJunior_id());
            o.addProperty("JuniorName", t.getJunior_name());
            o.addProperty("JuniorMobile", t.getJunior_mobile());
            o.addProperty("Date", t.getDate());
            o.addProperty("Time", t.getTime());
            o.addProperty("Latitude", t.getLatitude());
            o.addProperty("Longitude", t.getLongitude());
            o.addProperty("GroupCode", t.getGroup_code());
            o.addProperty("SubGroupCode", t.getSub_group_code());
            o.addProperty("IMEI", t.getImei());
            o.addProperty("AppVersion", t.getApp_version());
            o.addProperty("CreatedBy", t.getCreated_by());
            array.add(o);
        }
        if (array.size() > 0) {
            new UploadUserLatLong(context.getApplicationContext(), this).uploadLatLong(array);
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    @Override
    public void onLatLongUploaded() {
    }

    @Override
    public void onLatLongUploadFailed() {
    }
}
