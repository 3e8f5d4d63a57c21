/*
 * Sends one junior attendance record to the server as a single-element JSON array and reports the
 * result through OnJuniorAttendanceUpload. The record's fields are copied into the keys the
 * service expects, and the request runs through CommonAsync. The reply callback scans every result
 * row for error codes before choosing which listener method to call. A null reply, an empty result
 * array, any error code, or a non-positive server id all lead to the failure callback.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.JrAttendanceDtls;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadJuniorAttendance {

    private Activity activity;
    OnJuniorAttendanceUpload listener;

    public UploadJuniorAttendance(Activity activity, OnJuniorAttendanceUpload listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void uploadJuniorAttendanceDetails(JrAttendanceDtls attendanceDetails){
        // The request body is always an array, so the single record is wrapped as its only
        // element.
        JsonArray jsonArray = new JsonArray();
        JsonObject obj = new JsonObject();

        obj.addProperty("AppVersion",attendanceDetails.getApp_version());
        obj.addProperty("CreatedBy",attendanceDetails.getCreated_by());
        obj.addProperty("Date",attendanceDetails.getDate());
        obj.addProperty("DeviationInMeters",attendanceDetails.getDeviation_in_meter());
        obj.addProperty("GroupCode",attendanceDetails.getGrp_code());
        obj.addProperty("IMEI",attendanceDetails.getImei());
        obj.addProperty("Id",attendanceDetails.getId());
        obj.addProperty("MobileNo",attendanceDetails.getMobile_no());
        obj.addProperty("OfficeId",attendanceDetails.getOffice_server_id());
        obj.addProperty("Time",attendanceDetails.getTime());
        obj.addProperty("Type",attendanceDetails.getType());
        obj.addProperty("latitude",attendanceDetails.getLatitude());
        obj.addProperty("logitude",attendanceDetails.getLongitude());

        jsonArray.add(obj);

        String url = URLHelper.URL_JUNIOR_ATTENDANCE;

        System.out.println("Uploading Junior Attendance => "+url);

        new CommonAsync(url,jsonArray,new CommonAsync.AsyncResponse(){
            @Override
            public void processFinish(String output) {
                try {
                    if(output!=null) {
                        JSONObject rootObject = new JSONObject(output);

                        JSONArray array = rootObject.getJSONArray("UploadJuniorAttendanceResult");
                        if(array.length()>0){
                            long server_id = 0;
                            // error_occured latches true on any flagged row, so a later good row
                            // cannot clear it.
                            boolean error_occured = false;
                            for(int k=0;k<array.length();k++){
                                JSONObject obj = array.getJSONObject(k);

                                // Both keys are read for every row before either is checked, so a
                                // row missing either one throws and lands in the catch block.
                                String Error = obj.getString("Error");
                                String NoData = obj.getString("NoData");

                                // Error "105" is checked before NoData "107", so a row carrying
                                // both codes shows only the "Error 105" toast.
                                if(Error.equals("105")){
                                    error_occured = true;
                                    Toast.makeText(activity,"Error 105",Toast.LENGTH_SHORT).show();
                                }else if(NoData.equals("107")){
                                    error_occured = true;
                                    Toast.makeText(activity,"Error 107",Toast.LENGTH_SHORT).show();
                                }else {

                                    // A missing LocalId makes this call throw, which fails the
                                    // upload.
                                    obj.getString("LocalId");
                                    String ServerId = obj.getString("ServerId");
                                    // server_id holds the id from the last row without an error
                                    // code; a single row with ServerId "12" succeeds, while "0"
                                    // fails.
                                    server_id = Long.parseLong(ServerId);

                                }

                            }
                            if(!error_occured && server_id > 0){
                                listener.onJuniorAttendanceUploaded();
                            }else {
                                listener.onJuniorAttendanceUploadFailed();
                            }
                        }else {
                            listener.onJuniorAttendanceUploadFailed();
                        }

                    }else {
                        Toast.makeText(activity,activity.getResources().getString(R.string.something_wrong),
                                Toast.LENGTH_SHORT).show();
                        listener.onJuniorAttendanceUploadFailed();
                    }
                }catch (Exception e){
                    // A malformed reply, a missing key, or a non-numeric ServerId all end here as
                    // a failure.
                    e.printStackTrace();
                    Toast.makeText(activity,"Something went wrong",Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> "+e);
                    listener.onJuniorAttendanceUploadFailed();
                }
            }
        }).execute();
    }

    public interface OnJuniorAttendanceUpload{
        void onJuniorAttendanceUploaded();
        void onJuniorAttendanceUploadFailed();
    }

}
