/*
 * Downloads the video list for a date, state, district, taluka, group and subgroup, and replaces
 * the stored videos for the returned group. downloadVideoList shows the progress bar, sends a GET
 * on a new Volley queue and maps each JSON record onto a VideoBean. If no record carried an error
 * marker, it hands the list to saveVideoListToLocalDb. That method deletes the existing videos for
 * the first record's group code, saves the new list and notifies the listener when rows were
 * written. The progress bar is hidden after each handled response, parse failure or network error.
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
import ezee.bean.VideoBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadVideoList {
    DatabaseHelper db;

    Activity activity;
    private OnVideoListDownloadComplete listener;
    private ProgressBar progressBar;


    /**
     * Creates its own DatabaseHelper from the Activity. The listener and progress bar are used
     * from the Volley callbacks without null checks.
     */
    public DownloadVideoList(Activity activity,
                             OnVideoListDownloadComplete listener, ProgressBar progressBar) {
        db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
        this.progressBar = progressBar;

    }

    public void downloadVideoList(String date, String state, String dist,
                                  String taluka, String grp_code, String sub_grp_code) {

        ArrayList<VideoBean> al_vdolist = new ArrayList<VideoBean>();
        al_vdolist.clear();
        progressBar.setVisibility(View.VISIBLE);

        // The query string is built by plain concatenation, with each argument inserted unencoded
        // after its parameter name.
        String url1 = URLHelper.URL_DOWNLOAD_VIDEO + "date=" + date + "&State=" +
                state + "&District=" + dist + "&Taluka=" + taluka +
                "&RoleID=" + "" + "&Groupcode=" + grp_code + "&SubGroup=" +
                sub_grp_code;

        System.out.println("Hitting url=> " + url1);

        // A new queue is created for each call and stopped as soon as either callback runs.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET,
                url1, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                requestQueue.stop();

                try {
                    JSONObject jobj = new JSONObject(response);

                    JSONArray array = jobj.getJSONArray("DownloadVideoStrimingResult");

                    boolean error_occured = false;

                    // A record with Error 105 (checked first) or NoData 107 stops the loop and
                    // sets error_occured. Records gathered before it are discarded, no save
                    // happens and the listener is not called.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");

                        if (Error.equals("105")) {
                            error_occured = true;
                            Toast.makeText(activity, "Server Error", Toast
                                    .LENGTH_SHORT).show();
                            break;
                        } else if (NoData.equals("107")) {
                            error_occured = true;
                            Toast.makeText(activity, "No data found", Toast
                                    .LENGTH_SHORT).show();
                            break;
                        } else {

                            VideoBean video = new VideoBean();

                            // Each key is fetched with getString, which throws when a key is
                            // missing. One incomplete record therefore sends the whole response to
                            // the catch block, where the bar is hidden and nothing is saved.
                            String author_name = obj.getString("Authorname");
                            String channel_name = obj.getString("ChanelName");
                            String group_code = obj.getString("Groupcode");
                            String language = obj.getString("Language");
                            String release_date = obj.getString("ReleaseDate");
                            String release_time = obj.getString("ReleaseTime");
                            String role_iD = obj.getString("RoleID");
                            String sub_group = obj.getString("SubGroup");
                            String created_date = obj.getString("Craeteddate");
                            String created_by = obj.getString("CreatedBy");
                            String modify_by = obj.getString("ModifyBy");
                            String modify_date = obj.getString("Modifydate");
                            // Inside the listener, these state, district and taluka locals shadow
                            // the method's parameters. Each bean therefore gets the values from
                            // its own record, not the ones sent in the request.
                            String state = obj.getString("State");
                            String district = obj.getString("District");
                            String taluka = obj.getString("Taluka");
                            String video_description = obj
                                    .getString("VideoDescription");
                            String video_duration = obj.getString("VideoDuration");
                            String video_title = obj.getString("VideoTitle");
                            String video_URL = obj.getString("VideoURL");
                            String video_link = obj.getString("Videolink");
                            String video_server_id = obj.getString("ID");


                            video.setAuthor_name(author_name);
                            video.setChannel_name(channel_name);
                            video.setGroup_code(group_code);
                            video.setLanguage(language);
                            video.setRelease_date(release_date);
                            video.setRelease_time(release_time);
                            video.setRole_iD(role_iD);
                            video.setSub_group(sub_group);
                            video.setCreated_date(created_date);
                            video.setCreated_by(created_by);
                            video.setModify_by(modify_by);
                            video.setModify_date(modify_date);
                            video.setState(state);
                            video.setDistrict(district);
                            video.setTaluka(taluka);
                            video.setVideo_description(video_description);
                            video.setVideo_duration(video_duration);
                            video.setVideo_title(video_title);
                            video.setVideo_URL(video_URL);
                            video.setVideo_link(video_link);
                            video.setVideo_server_id(video_server_id);

                            al_vdolist.add(video);
                        }
                    }
                    // An empty array saves nothing and leaves the listener uncalled. Because the
                    // save runs before the bar is hidden, an exception from the database step is
                    // caught and the bar is still hidden.
                    if (al_vdolist.size() > 0 && error_occured == false) {
                        saveVideoListToLocalDb(al_vdolist);
                    }
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                progressBar.setVisibility(View.GONE);
            }
        });

        requestQueue.add(strReq);
    }

    /**
     * Precondition: the list must be non-empty, since get(0) throws on an empty list. Only the
     * first record's group code is used for the delete: with records from groups A and B, only A's
     * old rows are cleared before all records are saved.
     */
    public void saveVideoListToLocalDb(ArrayList<VideoBean> al_vdoList) {
        db.deleteVideoListFor(al_vdoList.get(0).getGroup_code());

        // The listener fires only when save_videoList reports a positive count.
        if (db.save_videoList(al_vdoList) > 0) {
            listener.downloadVideoListComplete();
        }
    }

    public interface OnVideoListDownloadComplete {
        public abstract void downloadVideoListComplete();
    }
}
