/*
 * Downloads the user-defined column definitions for a master type and group code while a progress
 * dialog is shown. Each row is parsed into a UserDefColumnBean, and the list is inserted into the
 * local database in a single call. Rows flow from the Volley response handler into al_user_def_col
 * and then to saveUserColToLocalDb, which raises downloadComplete or downloadFailed. Unlike the
 * other handlers here, the error rows report downloadFailed and dismiss the dialog inside the
 * loop, and the code after the loop is arranged so that no second callback follows.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.UserDefColumnBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadUserDefCol {

    Activity activity;
    DatabaseHelper db;
    String active_grp_code;
    private OnUserDefineColDownloadComplete listener;
    /**
     * Shared with the response and error handlers, which read it when they run, so they dismiss
     * the dialog of the latest call.
     */
    ProgressDialog progressDialog;

    public DownloadUserDefCol(Activity activity, DatabaseHelper db, OnUserDefineColDownloadComplete listener) {
        this.activity = activity;
        this.db = db;
        this.active_grp_code = active_grp_code;
        this.listener = listener;
    }

    public void downloadUserDefCol(String master_type, String group_code) {

        final ArrayList<UserDefColumnBean> al_user_def_col = new ArrayList<>();
        al_user_def_col.clear();

        progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        // The message is set after show(); the dialog updates its text while it is showing.
        progressDialog.setMessage(activity.getResources().getString(R.string.please_wait));

        String url = URLHelper.URL_DOWNLOAD_USER_DEFINE_COLUMN + master_type + "&GroupCode=" + group_code;
        System.out.println("Hitting url=> " + url);
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // The queue exists only for this request and is stopped before parsing.
                requestQueue.stop();

                try {
                    JSONObject obj = new JSONObject(response);

                    // A response missing this key throws and is reported as a failure by the
                    // catch.
                    JSONArray array = obj.getJSONArray("DownloadUserDefineMasterResult");

                    boolean error_occured = false;

                    for (int i = 0; i < array.length(); i++) {

                        JSONObject obj1 = array.getJSONObject(i);

                        // Both keys must be present in every row, or getString throws and the
                        // catch reports a failure.
                        String Error = obj1.getString("Error");
                        String NoData = obj1.getString("NoData");

                        // On Error 105 or NoData 107, downloadFailed fires here only; the branch
                        // below skips it when error_occured is set.
                        if (Error.equals("105")) {
                            error_occured = true;
                            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                            listener.downloadFailed();
                            progressDialog.dismiss();
                            break;
                        } else if (NoData.equals("107")) {
                            error_occured = true;
                            Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();
                            listener.downloadFailed();
                            progressDialog.dismiss();
                            break;
                        } else {

                            // This local shadows the method's parameter, so each bean stores the
                            // MasterType sent by the server rather than the one requested.
                            String master_type = obj1.getString("MasterType");
                            String grp_code = obj1.getString("GroupCode");
                            String user_def_type = obj1.getString("UD_Type");
                            String data_type = obj1.getString("DataType");
                            String created_by = obj1.getString("CreatedBy");
                            String created_date = obj1.getString("CreateDate");
                            String modified_by = obj1.getString("ModifyBy");
                            String modified_date = obj1.getString("ModifyDate");
                            String server_id = obj1.getString("Id");
                            String imei = obj1.getString("IMEI");
                            String field_hint = obj1.getString("FieldHint");
                            String field_name = obj1.getString("FieldName");
                            // Marks every downloaded column as "yes", while the created and
                            // modified fields are copied from the response.
                            String server_update = "yes";

                            UserDefColumnBean userDefColumnBean = new UserDefColumnBean();
                            userDefColumnBean.setMaster_type(master_type);
                            userDefColumnBean.setGroup_code(grp_code);
                            userDefColumnBean.setUser_def_type(user_def_type);
                            userDefColumnBean.setData_type(data_type);
                            userDefColumnBean.setCreated_by(created_by);
                            userDefColumnBean.setCreated_date(created_date);
                            userDefColumnBean.setModified_by(modified_by);
                            userDefColumnBean.setModified_date(modified_date);
                            userDefColumnBean.setImei(imei);
                            userDefColumnBean.setServer_id(server_id);
                            userDefColumnBean.setIs_updated(server_update);
                            userDefColumnBean.setField_hint(field_hint);
                            userDefColumnBean.setField_name(field_name);

                            al_user_def_col.add(userDefColumnBean);
                        }
                    }

                    // The dialog is dismissed only after saveUserColToLocalDb has raised its
                    // callback.
                    if (al_user_def_col.size() > 0 && error_occured == false) {
                        saveUserColToLocalDb(al_user_def_col);
                        progressDialog.dismiss();
                    } else if (!error_occured) {
                        listener.downloadFailed();
                        progressDialog.dismiss();
                    }

                } catch (Exception e) {
                    // Malformed JSON or a missing key ends here; rows parsed before the error are
                    // not saved.
                    e.printStackTrace();
                    listener.downloadFailed();
                    progressDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                requestQueue.stop();

                listener.downloadFailed();
                progressDialog.dismiss();
            }
        });


        requestQueue.add(strReq);

    }

    /**
     * Inserts the whole list in one call; a result of 0 or less is reported as a failure.
     */
    public void saveUserColToLocalDb(ArrayList<UserDefColumnBean> al_user_col) {

        long l = db.insertUserDefColumn(al_user_col);

        if (l > 0) {
            listener.downloadComplete();
        } else {
            listener.downloadFailed();
        }
    }

    /**
     * Each path raises its callback before the dialog is dismissed, so an implementation still
     * sees the dialog open.
     */
    public interface OnUserDefineColDownloadComplete {

        void downloadComplete();

        void downloadFailed();
    }
}
