/*
 * Downloads the forms of a group and sub-group, mapping each JSON row's schedule, reminder,
 * access, payment and editing settings onto a Survey and returning the list through
 * OnFormListDownload. downloadFormListFor creates a per-call Volley queue, stopped once the
 * response or an error arrives. Both marker codes show a toast here: "Error:- 105" for the error
 * marker and "No Forms Found" for the no-data marker. The success callback is reached only after
 * every row parsed, so the caller gets the complete list or a failure.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.Survey;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadFormList {

    Activity activity;
    private OnFormListDownload listener;
    DatabaseHelper db;

    public DownloadFormList(Activity activity, OnFormListDownload listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(this.activity);
    }

    public void downloadFormListFor(String group_code, String sub_grp_code) {
        final ArrayList<Survey> al_formsList = new ArrayList<>();
        al_formsList.clear();

        // The group code goes directly after the base URL, which must end with its parameter name;
        // e.g. group G1, sub-group S2 gives BASEG1&SubGrupcode=S2.
        String url = URLHelper.URL_DOWNLOAD_SURVEY_LIST + group_code + "&SubGrupcode=" + sub_grp_code;
        System.out.println("Downloading Form List => " + url);
        // Not declared final, yet the anonymous callbacks use it; Java 8 and later accept this
        // because it is never reassigned, and assigning it again would break compilation.
        RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Stopped first so the queue ends whichever way parsing goes.
                requestQueue.stop();
                try {
                    JSONObject outer = new JSONObject(response);
                    // A missing result key throws here and is turned into a failure by the outer
                    // catch.
                    final JSONArray array = outer.getJSONArray("DownloadSurveyListResult");

                    boolean error_occured = false;
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        final String Error = object.getString("Error");
                        final String NoData = object.getString("NoData");
                        // Both markers set error_occured and break, so rows parsed earlier are
                        // dropped and the failure callback runs below.
                        if (Error.equals("105")) {
                            error_occured = true;
                            Toast.makeText(activity, "Error:- 105", Toast.LENGTH_SHORT).show();
                            break;
                        } else if (NoData.equals("107")) {
                            error_occured = true;
                            Toast.makeText(activity, "No Forms Found", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // Every key is read before any Survey is built; a missing key throws
                        // JSONException, which the outer catch reports as failure.
                        final String Heading = object.getString("Heading");
                        final String Grupcode = object.getString("Grupcode");
                        final String Purpose = object.getString("Purpose");
                        final String ServerId = object.getString("ServerId");
                        final String FromDate = object.getString("FromDate");
                        final String ToDate = object.getString("ToDate");
                        final String Active = object.getString("Active");
                        // Server key names differ from local ones: Repeatcycle becomes the cycle
                        // type, FromStart the cycle start date, Reminderchk the reminder repeat,
                        // Allow_form_publicaly the public download flag and ParentJunior the
                        // notify-to-parent flag.
                        final String cycleType = object.getString("Repeatcycle");
                        final String cyclteStartDate = object.getString("FromStart");
                        final String relatedTo = object.getString("Relatedto");
                        final String CreatedBy = object.getString("CreatedBy");
                        final String CreatedDate = object.getString("CreatedDate");
                        final String SubGrupcode = object.getString("SubGrupcode");
                        final String reminder = object.getString("SetReminder");
                        final String reminder_time = object.getString("Remindertime");
                        final String reminder_repeat = object.getString("Reminderchk");
                        // The Message value is discarded, but a row without that key still fails
                        // the download.
                        object.getString("Message");
                        final String access_mode = object.getString("Accessmode");
                        final String headers_select = object.getString("Headerselection");
                        final String parent_id = object.getString("Parent_ID");
                        final String public_download = object.getString("Allow_form_publicaly");
                        final String accept_payment = object.getString("AcceptPayment");
                        final String fill_start_time = object.getString("StartTime");
                        final String fill_end_time = object.getString("EndTime");
                        final String notify_to_parent = object.getString("ParentJunior");
                        final String allow_edit = object.getString("AllowFormEdit");

                        // An exception while building one Survey reports failure and returns from
                        // onResponse at once, skipping the summary check below, so only one
                        // failure callback is made for that response.
                        try {
                            // The constructor takes these twelve values by position; swapping two
                            // same-typed arguments would still compile but store values in the
                            // wrong fields.
                            Survey surveyDetails = new Survey(Heading, Grupcode, Purpose, ServerId, FromDate, ToDate, Active, cycleType, cyclteStartDate, relatedTo, CreatedBy, CreatedDate);
                            surveyDetails.setSub_grp_code(SubGrupcode);
                            surveyDetails.setReminder(reminder);
                            surveyDetails.setReminder_time(reminder_time);
                            surveyDetails.setReminder_repeat(reminder_repeat);
                            surveyDetails.setAccess_mode(access_mode);
                            surveyDetails.setHeaders_selection(headers_select);
                            surveyDetails.setParent_id(parent_id);
                            surveyDetails.setIs_public_download_allow(public_download);
                            surveyDetails.setAccept_payment(accept_payment);
                            surveyDetails.setFill_start_time(fill_start_time);
                            surveyDetails.setFill_end_time(fill_end_time);
                            surveyDetails.setNotification_to_parent(notify_to_parent);
                            surveyDetails.setAllow_edit(allow_edit);
                            al_formsList.add(surveyDetails);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFormListDownloadFailed();
                            return;
                        }
                    }
                    // Reached only after the loop ran to the end or hit a marker; an empty array
                    // gives size 0 and reports failure.
                    if (al_formsList.size() > 0 && !error_occured) {
                        listener.onFormListDownloaded(al_formsList);
                    } else {
                        listener.onFormListDownloadFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFormListDownloadFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors also stop the queue before reporting failure.
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                listener.onFormListDownloadFailed();
            }
        });
        requestQueue.add(strReq);
    }


    /**
     * Success delivers the full list; failure carries no reason.
     */
    public interface OnFormListDownload {
        void onFormListDownloaded(ArrayList<Survey> al_formsList);

        void onFormListDownloadFailed();
    }
}
