/*
 * Posts a Gson JSON array of request details to one of three count endpoints through CommonAsync
 * and turns the reply into SAMMAMCountReport objects, each holding a list of per-field
 * ItemWiseCount entries. The three public methods share one flow: show the progress bar, send the
 * details, read the result array named for that endpoint, check the first element for the status
 * codes 105 and 107, then map every element. uploadReportCount and uploadReportCount2 report
 * through downloadReportCountComplete, and uploadReportCountSecond reports through
 * downloadSecondReportCountComplete. The activity, listener and progress bar given to the
 * constructor are shared by all three methods.
 */
package ezee.report.WebServices;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.gson.JsonArray;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;
import ezee.report.beans.ItemWiseCount;
import ezee.report.beans.SAMMAMCountReport;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadSAMMAMCount {

    DatabaseHelper db;
    /**
     * Supplies the string resources and the context for every toast.
     */
    Activity activity;
    private OnReportCountDownloadComplete listener;
    /**
     * Made visible at the start of each upload and hidden on every path of its callback.
     */
    private ProgressBar progressBar;

    /**
     * The arguments are stored without checks, and all three are dereferenced in the callbacks, so
     * none may be null.
     */
    public DownloadSAMMAMCount(Activity activity, OnReportCountDownloadComplete listener, ProgressBar progressBar) {
        this.db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
        this.progressBar = progressBar;
    }

    /**
     * Expects the reply under UploadgraphcountOnSDTResult and, unlike the other two methods, also
     * reads TotalTeamWiseCount. It returns at once, and the reply is handled in processFinish.
     */
    public void uploadReportCount(JsonArray details) {
        progressBar.setVisibility(View.VISIBLE);
        String post_url = URLHelper.URL_DOWNLOAD_GRAPH_COUNT_SDK_NEW;
        System.out.println("Uploading Report Title Details => " + post_url);
        // CommonAsync gets the URL, the details array and this callback; the callback handles the
        // output string it receives, including null.
        new CommonAsync(post_url, details, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    // Gets one report for each element of the result array.
                    ArrayList<SAMMAMCountReport> al_filter_count = new ArrayList<>();
                    // A null output is treated as a failed call and gets the generic
                    // something-wrong toast.
                    if (output != null) {
                        JSONObject obj = new JSONObject(output);
                        JSONArray jsonArray = obj.getJSONArray("UploadgraphcountOnSDTResult");
                        // An empty result array ends in onNothingDownloaded with no toast.
                        if (jsonArray.length() > 0) {
                            // Only the first element's Error and NoData decide the outcome; later
                            // elements are never checked for status codes.
                            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                            String error = jsonObject1.getString("Error");
                            // Any Error value other than 105 counts as success. NoData is read
                            // only after this test, so an error element needs no NoData key.
                            if (error.equals("105")) {
                                Toast.makeText(activity, "" + activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                                listener.onNothingDownloaded();
                            } else {
                                String nodata = jsonObject1.getString("NoData");
                                // The return leaves the callback here. The 105 branch has no
                                // return but needs none, since nothing else in the try block runs
                                // after it.
                                if (nodata.equals("107")) {
                                    Toast.makeText(activity, "" + activity.getResources().getString(R.string.noData), Toast.LENGTH_SHORT).show();
                                    progressBar.setVisibility(View.GONE);
                                    listener.onNothingDownloaded();
                                    return;
                                }
                                // The first element is also parsed as data, so on success it must
                                // carry the count keys as well as the status keys. For example, a
                                // two-element array yields two reports.
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(j);
                                    SAMMAMCountReport count = new SAMMAMCountReport();
                                    // Counts are kept as the strings the server sends. getString
                                    // throws on a missing key, which sends control to the catch
                                    // block.
                                    count.setTotalFormCount(jsonObject.getString("TotalFormCount"));
                                    count.setTotalBeneficieryCount(jsonObject.getString("TotalBeneficieryCount"));
                                    count.setTotalTeamWiseCount(jsonObject.getString("TotalTeamWiseCount"));
                                    // Each element's field_wise_count array becomes a list of
                                    // ItemWiseCount, and an empty array gives an empty list.
                                    JSONArray countArray = jsonObject.getJSONArray("field_wise_count");
                                    ArrayList<ItemWiseCount> al_item_wise = new ArrayList<>();
                                    for (int i = 0; i < countArray.length(); i++) {
                                        JSONObject jsonObject2 = countArray.getJSONObject(i);
                                        ItemWiseCount itemWiseCount = new ItemWiseCount();
                                        itemWiseCount.setCount(jsonObject2.getString("Totalformfilledcount"));
                                        itemWiseCount.setFieldid(jsonObject2.getString("field_id"));
                                        // The server's report_id is stored through setFormid.
                                        itemWiseCount.setFormid(jsonObject2.getString("report_id"));
                                        al_item_wise.add(itemWiseCount);
                                    }
                                    count.setField_wise_count(al_item_wise);
                                    al_filter_count.add(count);
                                }
                                if (al_filter_count.size() > 0) {
                                    listener.downloadReportCountComplete(al_filter_count);
                                }
                                // Hidden after the listener call, so the bar stays up while the
                                // listener handles the list.
                                progressBar.setVisibility(View.GONE);
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                            listener.onNothingDownloaded();
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        listener.onNothingDownloaded();
                    }
                } catch (Exception e) {
                    progressBar.setVisibility(View.GONE);
                    e.printStackTrace();
                    Toast.makeText(activity, "parse error while uploading details", Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                    listener.onNothingDownloaded();
                }
            }
        }).execute();
    }

    /**
     * Same flow as uploadReportCount, but against URL_DOWNLOAD_GRAPH_COUNT with the result key
     * UploadgraphcountResult.
     */
    public void uploadReportCount2(JsonArray details) {
        progressBar.setVisibility(View.VISIBLE);
        String post_url = URLHelper.URL_DOWNLOAD_GRAPH_COUNT;
        System.out.println("Uploading Report Title Details => " + post_url);
        new CommonAsync(post_url, details, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    ArrayList<SAMMAMCountReport> al_filter_count = new ArrayList<>();
                    if (output != null) {
                        JSONObject obj = new JSONObject(output);
                        // The key must match this endpoint; a reply shaped for another method
                        // fails here and goes to the catch block.
                        JSONArray jsonArray = obj.getJSONArray("UploadgraphcountResult");
                        if (jsonArray.length() > 0) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                            String error = jsonObject1.getString("Error");
                            if (error.equals("105")) {
                                Toast.makeText(activity, "" + activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                                listener.onNothingDownloaded();
                            } else {
                                String nodata = jsonObject1.getString("NoData");
                                if (nodata.equals("107")) {
                                    Toast.makeText(activity, "" + activity.getResources().getString(R.string.noData), Toast.LENGTH_SHORT).show();
                                    progressBar.setVisibility(View.GONE);
                                    listener.onNothingDownloaded();
                                    return;
                                }
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(j);
                                    // Each report gets form and beneficiary totals plus its field
                                    // list, but TotalTeamWiseCount is never set in this method.
                                    SAMMAMCountReport count = new SAMMAMCountReport();
                                    count.setTotalFormCount(jsonObject.getString("TotalFormCount"));
                                    count.setTotalBeneficieryCount(jsonObject.getString("TotalBeneficieryCount"));
                                    JSONArray countArray = jsonObject.getJSONArray("field_wise_count");
                                    ArrayList<ItemWiseCount> al_item_wise = new ArrayList<>();
                                    for (int i = 0; i < countArray.length(); i++) {
                                        JSONObject jsonObject2 = countArray.getJSONObject(i);
                                        ItemWiseCount itemWiseCount = new ItemWiseCount();
                                        itemWiseCount.setCount(jsonObject2.getString("Totalformfilledcount"));
                                        itemWiseCount.setFieldid(jsonObject2.getString("field_id"));
                                        itemWiseCount.setFormid(jsonObject2.getString("report_id"));
                                        al_item_wise.add(itemWiseCount);
                                    }
                                    count.setField_wise_count(al_item_wise);
                                    al_filter_count.add(count);
                                }
                                // Reports through the same callback as uploadReportCount, so a
                                // listener running both cannot tell from the callback which
                                // endpoint answered.
                                if (al_filter_count.size() > 0) {
                                    listener.downloadReportCountComplete(al_filter_count);
                                }
                                progressBar.setVisibility(View.GONE);
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                            listener.onNothingDownloaded();
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        listener.onNothingDownloaded();
                    }
                } catch (Exception e) {
                    progressBar.setVisibility(View.GONE);
                    e.printStackTrace();
                    Toast.makeText(activity, "parse error while uploading details", Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                    listener.onNothingDownloaded();
                }
            }
        }).execute();
    }

    /**
     * Posts to a URL written into this method rather than one from URLHelper, and reports through
     * downloadSecondReportCountComplete, which keeps these results apart from those of the other
     * two methods.
     */
    public void uploadReportCountSecond(JsonArray details) {
        progressBar.setVisibility(View.VISIBLE);
        String post_url = "https://webapi.formsvendor.example/web_Services/MasterForms.svc/UploadDashboardcount/ReportData";
        System.out.println("Uploading Report Title Details => " + post_url);
        new CommonAsync(post_url, details, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    ArrayList<SAMMAMCountReport> al_filter_count = new ArrayList<>();
                    if (output != null) {
                        JSONObject obj = new JSONObject(output);
                        // Apart from the status keys on the first element, only field_wise_count
                        // is read from each element, so no total keys are required.
                        JSONArray jsonArray = obj.getJSONArray("UploadDashboardcountResult");
                        if (jsonArray.length() > 0) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                            String error = jsonObject1.getString("Error");
                            if (error.equals("105")) {
                                Toast.makeText(activity, "" + activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                                listener.onNothingDownloaded();
                            } else {
                                String nodata = jsonObject1.getString("NoData");
                                if (nodata.equals("107")) {
                                    Toast.makeText(activity, "" + activity.getResources().getString(R.string.noData), Toast.LENGTH_SHORT).show();
                                    progressBar.setVisibility(View.GONE);
                                    listener.onNothingDownloaded();
                                    return;
                                }
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(j);
                                    // This report carries only its field list; none of its totals
                                    // are set in this method.
                                    SAMMAMCountReport count = new SAMMAMCountReport();
                                    JSONArray countArray = jsonObject.getJSONArray("field_wise_count");
                                    ArrayList<ItemWiseCount> al_item_wise = new ArrayList<>();
                                    for (int i = 0; i < countArray.length(); i++) {
                                        JSONObject jsonObject2 = countArray.getJSONObject(i);
                                        ItemWiseCount itemWiseCount = new ItemWiseCount();
                                        itemWiseCount.setCount(jsonObject2.getString("Totalformfilledcount"));
                                        itemWiseCount.setFieldid(jsonObject2.getString("field_id"));
                                        itemWiseCount.setFormid(jsonObject2.getString("report_id"));
                                        // datecount is read only in this method, so items built by
                                        // the other two methods never have it set.
                                        itemWiseCount.setDatecount(jsonObject2.getString("datecount"));
                                        al_item_wise.add(itemWiseCount);
                                    }
                                    count.setField_wise_count(al_item_wise);
                                    al_filter_count.add(count);
                                }
                                if (al_filter_count.size() > 0) {
                                    // Called only when the list is non-empty; empty or failed
                                    // replies go to onNothingDownloaded instead.
                                    listener.downloadSecondReportCountComplete(al_filter_count);
                                }
                                progressBar.setVisibility(View.GONE);
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                            listener.onNothingDownloaded();
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        listener.onNothingDownloaded();
                    }
                } catch (Exception e) {
                    progressBar.setVisibility(View.GONE);
                    e.printStackTrace();
                    Toast.makeText(activity, "parse error while uploading details", Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                    listener.onNothingDownloaded();
                }
            }
        }).execute();
    }

    /**
     * Callbacks for all three upload methods. A listener must implement both success callbacks
     * even if it calls only one method, and onNothingDownloaded arrives alike for a server error,
     * no data, an empty array, a null output and a parse failure.
     */
    public interface OnReportCountDownloadComplete {
        void downloadReportCountComplete(ArrayList<SAMMAMCountReport> al_filter_count);

        void downloadSecondReportCountComplete(ArrayList<SAMMAMCountReport> al_filter_count);

        void onNothingDownloaded();
    }

}
