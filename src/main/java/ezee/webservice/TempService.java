/*
 * Fetches dashboard counts for a list of form and field ids and replaces the locally stored
 * counts. onPreExecute shows a progress dialog. doInBackground joins the ids from the constructor
 * list into two comma-separated lists, sends a GET request, and returns the body, or null on an
 * I/O error. onPostExecute parses the result array and looks up each field's group, subgroup and
 * name in the local database. If no entry carried an error code, it saves the collected counts
 * through saveDasboardCountsToLocal.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.DashboardFields;
import ezee.database.classdb.DatabaseHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class TempService extends AsyncTask<String, Void, String> {
    SoapObject response = null;
    /**
     * Both timeouts are in milliseconds, so reading and connecting each give up after 15 seconds.
     */
    public static final int READ_TIMEOUT = 15000;
    public static final int CONNECTION_TIMEOUT = 15000;
    public static final String REQUEST_METHOD = "GET";
    private Context mContext;
    private Activity activity;
    Handler handler;
    DatabaseHelper db;
    ArrayList<DashboardFields> al_dashForCount;
    int what;
    private ProgressDialog progrssBar;

    /**
     * The progress dialog is created here, so the context must be able to host one. The class
     * keeps its own DatabaseHelper for the lookups and saves.
     */
    public TempService(Context context, Activity act, Handler handler, ArrayList<DashboardFields> al_dashForCount) {
        this.mContext = context;
        this.activity = act;
        this.handler = handler;
        this.al_dashForCount = al_dashForCount;
        db = new DatabaseHelper(context);
        progrssBar = new ProgressDialog(context);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progrssBar.setMessage("Getting Counts...");
        progrssBar.show();
    }

    @Override
    protected String doInBackground(String... strings) {
        String form_ids = "";
        String field_ids = "";
        // The last element gets no trailing comma. Example: form ids "10","11" with field ids
        // "3","7" give "10,11" and "3,7". An empty list leaves both strings empty.
        for (int i = 0; i < al_dashForCount.size(); i++) {
            if (i == al_dashForCount.size() - 1) {
                form_ids = form_ids.concat(al_dashForCount.get(i).getForm_id());
                field_ids = field_ids.concat(al_dashForCount.get(i).getField_id());
            } else {
                form_ids = form_ids.concat(al_dashForCount.get(i).getForm_id() + ",");
                field_ids = field_ids.concat(al_dashForCount.get(i).getField_id() + ",");
            }

        }
        form_ids.trim();
        field_ids.trim();


        // The form list is appended directly to the base URL, and the field list follows the
        // fieldsID parameter.
        String URL = URLHelper.URL_DOWNLOAD_DASHBOARD_COUNTs + form_ids + "&fieldsID=" + field_ids;
        System.out.println("Getting dashboard count=> " + URL);
        HttpURLConnection connection = null;
        try {
            //Create a URL object holding our url
            URL myUrl = new URL(URL);
            //Create a connection
            connection = (HttpURLConnection)
                    myUrl.openConnection();
            //Set methods and timeouts
            connection.setRequestMethod(REQUEST_METHOD);
            // A timeout surfaces as an IOException, which makes the task return null.
            connection.setReadTimeout(READ_TIMEOUT);
            connection.setConnectTimeout(CONNECTION_TIMEOUT);
            //Connect to our url
            connection.connect();
            //Create a new InputStreamReader
            InputStreamReader streamReader = new
                    InputStreamReader(connection.getInputStream());
            //Create a new buffered reader and String Builder
            BufferedReader reader = new BufferedReader(streamReader);
            StringBuilder stringBuilder = new StringBuilder();
            //Check if the line we are reading is not null
            String inputLine;
            // Lines are joined without separators, which leaves a single-line JSON body intact.
            while ((inputLine = reader.readLine()) != null) {
                stringBuilder.append(inputLine);
            }
            //Close our InputStream and Buffered reader
            reader.close();
            streamReader.close();
            //Set our result equal to our stringBuilder
            String result = stringBuilder.toString();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs after the return value is computed, so the connection is released on success
            // and on failure.
            if (connection != null) connection.disconnect();
        }
        // Null tells onPostExecute that the request failed.
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        try {
            ArrayList<DashboardFields> dashboardFields = new ArrayList<DashboardFields>();
            dashboardFields.clear();

            // Runs on the UI thread, so the dialog and toasts can be touched directly.
            Log.i("DATA REACH SUCCES!", " " + s);
            // A null result shows a message.
            if (s == null) {
                Toast.makeText(activity, "Something went wrong while getting dashboard details", Toast.LENGTH_SHORT).show();
            } else if (!s.equals("error")) {
                if (s.contains("DownloadMultipleDashboardCountsReportIDfieldsIDResult")) {

                    try {
                        JSONObject jObj = new JSONObject(s);
                        JSONArray json = jObj.getJSONArray("DownloadMultipleDashboardCountsReportIDfieldsIDResult");
                        boolean error_occured = false;
                        for (int i = 0; i < json.length(); i++) {
                            JSONObject obj = json.getJSONObject(i);
                            String Error = obj.getString("Error");
                            String NoData = obj.getString("NoData");

                            // Error "105" stops the loop with a toast. NoData "107" stops it
                            // silently. Both set error_occured, so counts collected from earlier
                            // entries are not saved. An entry missing either key throws a
                            // JSONException, which shows the "Error" toast.
                            if (Error.equals("105")) {
                                progrssBar.dismiss();
                                error_occured = true;
                                Toast.makeText(activity, "Something went wrong while getting dashboard details", Toast.LENGTH_SHORT).show();
                                break;
                            } else if (NoData.equals("107")) {
                                progrssBar.dismiss();
                                error_occured = true;
                                break;
                            } else {

                                String field_id = obj.getString("fieldsID");
                                String item = obj.getString("value");
                                String cnt = obj.getString("Count1");

                                // The lookup uses the trimmed field id, but the stored object
                                // keeps the untrimmed one. Entries whose field has no local
                                // dashboard row are dropped.
                                ArrayList<DashboardFields> al_forcounts = db.getDashboardForSaveCount(field_id.trim());
                                if (al_forcounts.size() > 0) {
                                    String grpCode = al_forcounts.get(0).getGroup_code();
                                    String subGrpCode = al_forcounts.get(0).getSubgroup_code();
                                    String field_name = al_forcounts.get(0).getField_name();

                                    DashboardFields fld = new DashboardFields(field_id, item, cnt, grpCode, subGrpCode, field_name);
                                    dashboardFields.add(fld);

                                }
                            }
                        }

                        // Saving happens only when at least one entry was collected and no error
                        // code stopped the loop.
                        if (dashboardFields.size() > 0) {
                            if (!error_occured)
                                saveDasboardCountsToLocal(dashboardFields);
                        }

                    } catch (JSONException e) {
                        progrssBar.dismiss();
                        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Dismissed here on every path that returns from the outer try or catch, even if an
        // earlier branch already dismissed it.
        progrssBar.dismiss();

    }

    private void saveDasboardCountsToLocal(ArrayList<DashboardFields> dashboardFields) {
        // Old counts are cleared only for the first collected entry's group code, then every
        // collected entry is inserted.
        db.delete_dashboard_counts(dashboardFields.get(0).getGroup_code());
        long k = db.saveDasboardCounts(dashboardFields);
        // A positive return from the save also dismisses the dialog here; onPostExecute dismisses
        // it again afterwards.
        if (k > 0) {
            System.out.println("Finishing Execution");
            progrssBar.dismiss();
        }
    }

}
