/*
 * Posts a JSON array of report filter requests through CommonAsync to
 * URL_UPLOAD_MULTIPLE_REPORT_COUNT and stores the counts that come back. Each element of
 * UploadDynamicReportCountNewResult becomes a CombinationFilterResult holding filter, form, field,
 * combinations, count and report id. The whole list is saved in one
 * DatabaseHelper.save_Report_Result call. The caller's progress bar is shown at the start and
 * hidden on each branch of the reply handler. Failures end in onNothingDownloaded, and
 * downloadReportCountComplete fires only after a save that returns a positive value.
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

public class DownloadMutlipleReportCount {

    private OnReportCountDownloadComplete listener;
    Activity activity;
    DatabaseHelper db;
    private ProgressBar progressBar;

    public interface OnReportCountDownloadComplete {
        void downloadReportCountComplete();
        void onNothingDownloaded();
    }

    /**
     * Only references are stored here; no request starts until uploadReportCount is called.
     */
    public DownloadMutlipleReportCount(Activity activity, OnReportCountDownloadComplete listener, ProgressBar progressBar) {

        db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
        this.progressBar = progressBar;
    }

    /**
     * jsonArray is posted as is. Reply elements carry their own ids, so they are not matched back
     * to the request by position.
     */
    public void uploadReportCount(final JsonArray jsonArray) {


        progressBar.setVisibility(View.VISIBLE);
        String url = URLHelper.URL_UPLOAD_MULTIPLE_REPORT_COUNT;
        System.out.println("Uploading Report Title Details => " + url);

        new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    ArrayList<CombinationFilterResult> combinationFilterResults = new ArrayList<>();
                    if (output != null) {
                        // The result key here is UploadDynamicReportCountNewResult. A different
                        // key makes getJSONArray throw, and the catch reports nothing downloaded.
                        JSONArray marray = new JSONObject(output).getJSONArray("UploadDynamicReportCountNewResult");

                        // An empty array fails without a toast.
                        if (marray.length() > 0) {
                            // Only the first element's Error and NoData flags are checked. Every
                            // element, the first included, is then read as a data row.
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
                                    // Every key read for a row, LocalId and ServerId included,
                                    // must be present. getString throws on a missing key, and the
                                    // catch discards the whole reply.
                                    String LocalId = obj.getString("LocalId");
                                    String ServerId = obj.getString("ServerId");

                                    CombinationFilterResult combinationFilterResult = new CombinationFilterResult();
                                    combinationFilterResult.setFilterid(obj.getString("filterid"));
                                    combinationFilterResult.setFormid(obj.getString("formid"));
                                    // The fieldid value is stored through setFilelds.
                                    combinationFilterResult.setFilelds(obj.getString("fieldid"));
                                    combinationFilterResult.setCombinations(obj.getString("combinations"));
                                    combinationFilterResult.setCount(obj.getString("Count"));
                                    combinationFilterResult.setReportid(obj.getString("reportid"));

                                    combinationFilterResults.add(combinationFilterResult);
                                }

                                if (combinationFilterResults.size() > 0) {
                                    saveChatToLocalDb(combinationFilterResults);
                                }

                                // The bar is hidden only after the save, so it stays visible while
                                // save_Report_Result runs.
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
                    // This catches JSON errors and any exception thrown by save_Report_Result or
                    // the listener.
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
     * Saves the whole list in one call. A return of zero or less produces no callback, so the
     * caller sees only the progress bar disappear.
     */
    public void saveChatToLocalDb(ArrayList<CombinationFilterResult> al_details) {

        if (db.save_Report_Result(al_details) > 0) {
            listener.downloadReportCountComplete();
        }

    }
}
