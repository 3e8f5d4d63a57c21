/*
 * Downloads chat messages for a mobile number and video, starting after a given id, then stores
 * them locally and reports through OnChatDownloadComplete. downloadFilledDetails shows the
 * supplied ProgressBar, queues a GET on a new Volley queue, and hides the bar after every reply,
 * parse failure or network error. Rows are collected until the first Error or NoData flag, and the
 * list is saved only if no flag was seen. saveChatToLocalDb first deletes by server id and then
 * inserts.
 */
package ezee.webservice;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.ChatMessage;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadChat {

    DatabaseHelper db;
    Activity activity;
    private OnChatDownloadComplete listener;
    /**
     * Supplied by the caller. This class only toggles its visibility.
     */
    private ProgressBar progressBar;

    /**
     * There is no separate failure callback. Flags, empty results, parse errors, network errors
     * and a failed last insert all call onNothingDownloaded.
     */
    public interface OnChatDownloadComplete{
        public void downloadChatComplete();
        public void onNothingDownloaded();
    }

    public DownloadChat(Activity activity, OnChatDownloadComplete listener, ProgressBar progressBar) {
        this.db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
        this.progressBar = progressBar;
    }

    /**
     * Values are appended unencoded: mobile_no "M", max_id "10" and video_id "V" give
     * URL_DOWNLOAD_MSG + "M&ID=10&VideoID=V&GroupCode=". Because this changes a View, it must be
     * called on the main thread.
     */
    public void downloadFilledDetails(String mobile_no, String video_id, String max_id) {
        final ArrayList<ChatMessage> al_chatMsg = new ArrayList<>();
        al_chatMsg.clear();

        progressBar.setVisibility(View.VISIBLE);

        String url = URLHelper.URL_DOWNLOAD_MSG + mobile_no + "&ID=" + max_id + "&VideoID=" + video_id + "&GroupCode=";
        System.out.println("Hitting url=> " + url);

        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

        @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray array = jsonObject.getJSONArray("DownloadVideomsgdataResult");
                    boolean error_occured = false;

                    for (int i = 0; i < array.length(); i++) {

                        JSONObject obj = array.getJSONObject(i);
                        String Error                = obj.getString("Error");
                        String NoData               = obj.getString("NoData");
                        // A flag discards everything collected so far, because error_occured
                        // blocks the save. For example, rows [message, message, NoData "107"]
                        // collect two messages, yet nothing is stored and onNothingDownloaded
                        // fires.
                        if (Error.equals("105")){
                            error_occured = true;
                            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                            break;
                        }else if (NoData.equals("107")){
                            error_occured = true;
                            break;
                        }else {

                            // Keys are read as the server spells them. A missing key throws to the
                            // catch, and none of the batch is saved.
                            String message              = obj.getString("Massage");
                            String date                 = obj.getString("Date");
                            String time                 = obj.getString("Time");
                            String question_id          = obj.getString("QueshionId");
                            String reply                = obj.getString("Reply");
                            String to_mobile_no         = obj.getString("ToMobileNo");
                            String user_mobile_no       = obj.getString("UserMobileNo");
                            String user_name            = obj.getString("UserName");
                            String video_id             = obj.getString("VideoID");
                            String created_by           = obj.getString("CreatedBy");
                            String server_id            = obj.getString("Id");

                            ChatMessage msg = new ChatMessage(message, date, time, question_id, reply,
                                    to_mobile_no, user_mobile_no, user_name, video_id, created_by, server_id);

                            al_chatMsg.add(msg);
                        }
                    }
                    // A flag-free empty array also ends in onNothingDownloaded.
                    if (al_chatMsg.size() > 0 && !error_occured) {
                        saveChatToLocalDb(al_chatMsg);
                    }else {
                        listener.onNothingDownloaded();
                    }
                    // The save runs synchronously on this thread, so the bar is hidden only after
                    // every insert and the listener call have finished.
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    listener.onNothingDownloaded();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                progressBar.setVisibility(View.GONE);
                listener.onNothingDownloaded();
            }
        });
        requestQueue.add(strReq);
    }

    /**
     * Every delete runs before any insert. If an insert then fails, the local copies of the
     * downloaded ids are already gone.
     */
    public void saveChatToLocalDb(ArrayList<ChatMessage> al_details) {

        long insert_id = 0;

        for (int i = 0; i < al_details.size(); i++) {
            // deleting existing records only of which details were downloaded
            db.deleteChatFor(al_details.get(i).getServer_id());
        }

        for (int i = 0; i < al_details.size(); i++) {
            /** saving chat messages to local database */
            insert_id = db.saveChatMessageToLocal(al_details.get(i));
        }
        // Only the last insert's result is checked. When it is 0 or less, nothing is reported
        // as downloaded.
        if (insert_id > 0) {
            listener.downloadChatComplete();
        } else {
            listener.onNothingDownloaded();
        }
    }
}
