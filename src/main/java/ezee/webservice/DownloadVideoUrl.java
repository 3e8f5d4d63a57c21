/*
 * Looks up the video details for one video keyword, stores them and hands the first record's video
 * URL to the VideoUrlDownload listener. getVideoDetailsFor sends a GET on a Volley queue that all
 * instances share. It turns each JSON record into a VideoUrlBean marked as updated and passes the
 * list to saveVideoListToLocalDb. That method replaces the stored entry for the first record's
 * server id. Error markers, an empty result, parse errors, network errors and a failed save all
 * lead to onVideoUrlDownloadFailed.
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
import ezee.bean.VideoUrlBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadVideoUrl {

    DatabaseHelper db;

    Activity activity;
    private VideoUrlDownload listener;
    /**
     * Static, so every instance reuses one queue. It is created lazily on the first request, and
     * unlike the per-call queues in the other downloaders it is not stopped after a response.
     */
    private static RequestQueue requestQueue;


    public DownloadVideoUrl(Activity activity, VideoUrlDownload listener) {
        db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
    }

    public void getVideoDetailsFor(String vid_keyword) {

        ArrayList<VideoUrlBean> al_vdourl = new ArrayList<VideoUrlBean>();
        al_vdourl.clear();

        // A fixed app keyword follows the base URL directly, and then the video keyword is
        // appended unencoded.
        String url = URLHelper.URL_DOWNLOAD_VIDEO_URL + "EZEEFORMS" +
                "&VideoKeyword=" + vid_keyword;

        System.out.println("Downloading Video Details=> " + url);

        if (requestQueue == null) {
            // Built from the application context, so the static queue, which outlives any single
            // instance, holds no reference to the Activity passed in.
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }

        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jobj = new JSONObject(response);

                    JSONArray array = jobj.getJSONArray
                            ("DownloadShortUrlDaataResult");

                    boolean error_occured = false;

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");

                        // Unlike the toast-only branches in the other downloaders, both error
                        // branches here also call the failure callback before breaking.
                        // error_occured then keeps the check after the loop from reporting the
                        // failure a second time.
                        if (Error.equals("105")) {
                            error_occured = true;

                            Toast.makeText(activity, "Error 105 while " +
                                            "Downloading Video Details",
                                    Toast
                                            .LENGTH_SHORT).show();

                            listener.onVideoUrlDownloadFailed();
                            break;
                        } else if (NoData.equals("107")) {
                            error_occured = true;
                            Toast.makeText(activity, "No video details found",
                                    Toast
                                            .LENGTH_SHORT).show();

                            listener.onVideoUrlDownloadFailed();
                            break;
                        } else {
                            VideoUrlBean videoUrlBean = new VideoUrlBean();

                            String app_keyword = obj.getString("AppkeyWord");
                            String created_by = obj.getString("CreatedBy");
                            String created_date = obj.getString("CreatedDtae");
                            String server_id = obj.getString("Id");
                            String video_keyword = obj.getString
                                    ("VideoKeyword");
                            String video_url = obj.getString("VideoUrl");

                            videoUrlBean.setApp_keyword(app_keyword);
                            videoUrlBean.setVideo_keyword(video_keyword);
                            videoUrlBean.setVideo_url(video_url);
                            videoUrlBean.setCreated_by(created_by);
                            videoUrlBean.setCreated_date(created_date);
                            videoUrlBean.setServer_id(server_id);
                            // Every received bean is flagged with the literal yes before it is
                            // saved.
                            videoUrlBean.setIs_updated("yes");

                            al_vdourl.add(videoUrlBean);
                        }
                    }
                    // An empty array is reported to the listener as a failure.
                    if (al_vdourl.size() > 0 && error_occured == false) {
                        saveVideoListToLocalDb(al_vdourl);
                    } else if (error_occured == false) {
                        listener.onVideoUrlDownloadFailed();
                    }
                } catch (Exception e) {

                    // Malformed JSON, a missing key, or an exception thrown while saving or inside
                    // the listener's success callback all end here and are reported as a failure.
                    listener.onVideoUrlDownloadFailed();


                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);

                listener.onVideoUrlDownloadFailed();
            }
        });

        requestQueue.add(strReq);
    }


    /**
     * Precondition: the list must be non-empty, since get(0) is read twice. Only the first
     * record's server id is deleted before the whole list is saved, and only the first record's
     * video URL is passed on. With several records, the rest are stored but not reported.
     */
    public void saveVideoListToLocalDb(ArrayList<VideoUrlBean> al_vdoUrl) {
        db.deleteVideoUrlFor(al_vdoUrl.get(0).getServer_id());

        if (db.saveOrUpdateVideoUrl(al_vdoUrl) > 0) {
            listener.onVideoUrlDownloaded(al_vdoUrl.get(0).getVideo_url());
        } else {
            listener.onVideoUrlDownloadFailed();
        }
    }

    public interface VideoUrlDownload {
        public abstract void onVideoUrlDownloaded(String video_url);

        public abstract void onVideoUrlDownloadFailed();
    }


}
