/*
 * Sends a JSON filter array to the filled-form-list endpoint through CommonAsync and turns the
 * response into SurveyResult objects for a listener. The response callback reads the
 * "DownloadTypeWiseValueResult" array and checks each row for error or no-data codes before
 * copying its fields. Results reach onFormListDownloaded only when at least one row was parsed; a
 * null response, an empty array, a parse exception or a first row carrying a code all end in
 * onFormListDownloadFailed.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.SurveyResult;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadFilledFormListByFormFilter {

    private Activity activity;
    private DatabaseHelper db;
    /**
     * The callback calls this on every outcome without a null check, so it must be non-null.
     */
    FormListDownloadListener listener;

    public DownloadFilledFormListByFormFilter(Activity activity, FormListDownloadListener listener)
    {
        this.activity = activity;
        this.listener = listener;
        db=new DatabaseHelper(activity);
    }

    public void downloadFilledFormList(JsonArray jsonArray)
    {
        String url = URLHelper.URL_DOWNLOAD_FILLED_FORM_LIST;
        System.out.println("Downloading Filled Form List => "+url);
        new CommonAsync(url,jsonArray,new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try
                {
                    if (output != null)
                    {
                        JSONObject jsonObject =new JSONObject(output);
                        JSONArray jsonArray=jsonObject.getJSONArray("DownloadTypeWiseValueResult");
                        // An empty result array counts as a failure, the same as a null response.
                        if(jsonArray.length()>0)
                        {
                            ArrayList<SurveyResult> al_results=new ArrayList<>();
                            for (int k = 0; k < jsonArray.length(); k++)
                            {
                                JSONObject obj = jsonArray.getJSONObject(k);
                                // org.json's getString throws when a key is absent, so a row
                                // missing Error or NoData jumps to the catch block and reports
                                // failure.
                                String Error = obj.getString("Error");
                                String NoData = obj.getString("NoData");
                                // The break stops at the first row carrying a code, but rows
                                // parsed before it are kept: a response of [valid row, row with
                                // NoData 107] shows "No data found" and still delivers one result.
                                if (Error.equals("105")) {
                                    Toast.makeText(activity, "Error 105", Toast.LENGTH_SHORT).show();
                                    break;
                                } else if (NoData.equals("107")) {
                                    Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();
                                    break;
                                } else
                                {
                                    SurveyResult result=new SurveyResult();
                                    result.setSever_id(obj.getString("Id"));
                                    result.setReport_id(obj.getString("ReportID"));
                                    result.setFilled_for(obj.getString("filled_for"));
                                    result.setRelated_id(obj.getString("related_id"));
                                    result.setRelated_id(obj.getString("related_id"));
                                    result.setRelated_name(obj.getString("related_name"));
                                    al_results.add(result);
                                }
                            } // json for loop ends

                            // The list is empty only when the very first row carried an error or
                            // no-data code, because any earlier valid row would already be in it.
                            if(al_results.size()>0)
                            {
                                listener.onFormListDownloaded(al_results);
                            }
                            else
                            {
                                listener.onFormListDownloadFailed();
                            }


                        }
                        else
                        {
                            listener.onFormListDownloadFailed();

                        }
                    }
                    else
                    {
                        Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        listener.onFormListDownloadFailed();
                    }
                }
                catch (Exception e)
                {
                    // Any exception inside the handler, including JSON parse failures, is logged,
                    // shown as a toast and reported as a failed download.
                    e.printStackTrace();
                    Toast.makeText(activity, "parse error while getting dashboard upload details", Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> "+e);
                    listener.onFormListDownloadFailed();
                }
            }
        }).execute();
    }

    //when survey result is downloaded then this listener is called


    public interface FormListDownloadListener
    {
        /**
         * Called with a list that always holds at least one parsed result.
         */
        void onFormListDownloaded(ArrayList<SurveyResult> al_results);

        /**
         * Called with no reason, so the listener cannot tell a server code from a parse error or a
         * null response.
         */
        void onFormListDownloadFailed();
    }


}
