/*
 * Posts a JSON array of item queries through CommonAsync and turns the reply into per-item lists
 * of district and team counts for UploadReportHeadingComplete. Reply elements are matched to the
 * posted elements by position: element k of UploadMultiformCountResult gives the counts, and
 * element k of the posted array gives the item name. Only the first reply element is checked for
 * the Error and NoData flags. A null reply, an empty array, a flag or a parse exception ends in
 * onReportHeadingUploadFailed, most of them with a toast.
 */
package ezee.report.WebServices;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;
import ezee.report.beans.TeamWiseItemCount;
import ezee.report.beans.TeamWiseReport;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadItemWiseReportCount {
    private UploadReportHeadingComplete listener;
    private Activity activity;
    DatabaseHelper db;

    public interface UploadReportHeadingComplete {
        void onReportHeadingUploaded(ArrayList<TeamWiseItemCount> teamWiseCount);

        void onReportHeadingUploadFailed();
    }

    public DownloadItemWiseReportCount(Activity activity, UploadReportHeadingComplete listener) {

        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);

    }

    /**
     * jsonArray is final because the callback reads it again after the reply arrives, to take each
     * item's name.
     */
    public void downloadReportData(final JsonArray jsonArray) {


        String url = URLHelper.URL_UPLOAD_REPORT_DETAILS;
        System.out.println("Uploading Report Title Details => " + url);

        new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    ArrayList<TeamWiseItemCount> teamWiseItemCounts = new ArrayList<>();
                    // A null output counts as a failed call and is reported with the generic
                    // something-wrong message.
                    if (output != null) {
                        JSONArray marray = new JSONObject(output).getJSONArray("UploadMultiformCountResult");
                        // An empty result array fails without any toast.
                        if (marray.length() > 0) {
                            JSONObject mobj = marray.getJSONObject(0);
                            String Error = mobj.getString("Error");

                            if (Error.equals("105")) {
                                Toast.makeText(activity, "" + activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                                listener.onReportHeadingUploadFailed();
                            }else if (mobj.getString("NoData").equals("107")) {
                                Toast.makeText(activity, "" + activity.getResources().getString(R.string.noData), Toast.LENGTH_SHORT).show();
                                listener.onReportHeadingUploadFailed();
                            }else {

                                for (int k = 0; k < marray.length(); k++) {
                                    JSONObject object = marray.getJSONObject(k);
                                    // Request and reply are paired by index. A reply with more
                                    // elements than were posted makes get(k) throw
                                    // IndexOutOfBoundsException, which the catch reports as a
                                    // failure. Example: posting two items and receiving three
                                    // elements fails at k = 2, and the two items already built are
                                    // never delivered.
                                    JsonObject jsonObject = jsonArray.get(k).getAsJsonObject();

                                    TeamWiseItemCount teamWiseItemCount = new TeamWiseItemCount();
                                    JSONArray Count = object.getJSONArray("Count");
                                    ArrayList<TeamWiseReport> teamWiseReports = new ArrayList<TeamWiseReport>();
                                    // Each entry of this element's Count array becomes one
                                    // TeamWiseReport holding its count, district and team as
                                    // strings.
                                    for (int i = 0; i < Count.length(); i++) {

                                        JSONObject obj = Count.getJSONObject(i);
                                        TeamWiseReport teamWiseReport = new TeamWiseReport();
                                        teamWiseReport.setCount(obj.getString("Count"));
                                        teamWiseReport.setDistrictid(obj.getString("District"));
                                        teamWiseReport.setTeamid(obj.getString("Team"));
                                        teamWiseReports.add(teamWiseReport);
                                    }

                                    teamWiseItemCount.setCounts(teamWiseReports);
                                    // The posted object must carry itemname. If it is absent,
                                    // Gson's get returns null, getAsString throws, and the catch
                                    // reports a failure.
                                    teamWiseItemCount.setItemname(jsonObject.get("itemname").getAsString());
                                    teamWiseItemCounts.add(teamWiseItemCount);
                                }
                                // The whole list is delivered once, after every element has
                                // parsed.
                                listener.onReportHeadingUploaded(teamWiseItemCounts);
                            }

                        } else {
                            listener.onReportHeadingUploadFailed();
                        }
                    } else {
                        Toast.makeText(activity, "" + activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        listener.onReportHeadingUploadFailed();
                    }
                } catch (Exception e) {
                    // Any JSON or index error drops every item parsed so far and reports a single
                    // failure.
                    e.printStackTrace();
                    Toast.makeText(activity, "parse error while uploading details", Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                    listener.onReportHeadingUploadFailed();
                }

            }
        }).execute();
    }

}
