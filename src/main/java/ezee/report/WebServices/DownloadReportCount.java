/*
 * Posts a JSON array of report count requests through CommonAsync to URL_UPLOAD_REPORT_COUNT and
 * saves the per-combination counts the server returns. The first element of
 * UploadDynamicReportCountResult is checked for flags. Then every element is mapped to a
 * CombinationFilterResult, and the list is stored with a single save_Report_Result call. The
 * progress bar passed in is made visible when the post starts and set to GONE on each branch of
 * the reply handler. onNothingDownloaded reports null, empty, flagged or unparsable replies.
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
import ezee.report.beans.CombinationFilterResult;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadReportCount {

    private OnReportCountDownloadComplete listener;
    Activity activity;
    DatabaseHelper db;
    private ProgressBar progressBar;

    public interface OnReportCountDownloadComplete {
        void downloadReportCountComplete();
        void onNothingDownloaded();
    }

    /**
     * The constructor keeps references only and starts no request; uploadReportCount does that.
     */
    public DownloadReportCount(Activity activity, OnReportCountDownloadComplete listener, ProgressBar progressBar) {

        db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
        this.progressBar = progressBar;
    }

    /**
     * The array is sent unchanged, and each returned element is self-describing through its own
     * ids.
     */
    public void uploadReportCount(final JsonArray jsonArray) {


        progressBar.setVisibility(View.VISIBLE);
        String url = URLHelper.URL_UPLOAD_REPORT_COUNT;
        System.out.println("Uploading Report Title Details => " + url);

        new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    ArrayList<CombinationFilterResult> combinationFilterResults = new ArrayList<>();
                    if (output != null) {
                        // A reply without UploadDynamicReportCountResult throws here and is
                        // handled by the catch as nothing downloaded.
                        JSONArray marray = new JSONObject(output).getJSONArray("UploadDynamicReportCountResult");

                        // A zero-length result array reports failure without showing a toast.
                        if (marray.length() > 0) {
                            // The flags are read from element 0 only. Later elements are assumed
                            // to be data and are not checked for Error or NoData.
                            JSONObject mobj = marray.getJSONObject(0);
                            String Error = mobj.getString("Error");

                            if (Error.equals("105")) {
                                Toast.makeText(activity,"" + activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                                listener.onNothingDownloaded();
                            }else if (mobj.getString("NoData").equals("107")) {
                                Toast.makeText(activity, "" + activity.getResources().getString(R.string.noData), Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                                listener.onNothingDownloaded();
                            }else {
                                for (int k = 0; k < marray.length(); k++) {
                                    JSONObject obj = marray.getJSONObject(k);
                                    // LocalId and ServerId must be present like the other keys. A
                                    // missing key makes getString throw, and the entire reply is
                                    // dropped.
                                    String LocalId = obj.getString("LocalId");
                                    String ServerId = obj.getString("ServerId");

                                    CombinationFilterResult combinationFilterResult = new CombinationFilterResult();
                                    combinationFilterResult.setFilterid(obj.getString("filterid"));
                                    combinationFilterResult.setFormid(obj.getString("formid"));
                                    // The server's fieldid is stored through setFilelds.
                                    combinationFilterResult.setFilelds(obj.getString("fieldid"));
                                    combinationFilterResult.setCombinations(obj.getString("combinations"));
                                    combinationFilterResult.setCount(obj.getString("Count"));
                                    combinationFilterResult.setReportid(obj.getString("reportid"));

                                    combinationFilterResults.add(combinationFilterResult);
                                }

                                if (combinationFilterResults.size() > 0) {
                                    saveChatToLocalDb(combinationFilterResults);
                                }

                                // The bar is hidden after saving, so it covers the database write
                                // as well.
                                progressBar.setVisibility(View.GONE);
                            }

                        } else {
                            progressBar.setVisibility(View.GONE);
                            listener.onNothingDownloaded();
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(activity, "" + activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        listener.onNothingDownloaded();
                    }
                } catch (Exception e) {
                    // This catches parse errors as well as exceptions from saving or from the
                    // listener.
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
     * Stores all results in one call. downloadReportCountComplete fires only when
     * save_Report_Result returns a positive value; otherwise no callback runs.
     */
    public void saveChatToLocalDb(ArrayList<CombinationFilterResult> al_details) {

        if (db.save_Report_Result(al_details) > 0) {
            listener.downloadReportCountComplete();
        }

    }
}
