/*
 * Downloads the row and column definitions of one report, picked by group, subgroup, form and
 * title ids, and replaces that report's stored rows in the local database. downloadColumns shows
 * the supplied progress bar, sends one Volley GET and turns each entry into a RowColsBean. The
 * caller's report name is copied into every bean, since the response is not read for it. Success
 * goes through saveColumnDetailsToLocalDb, which deletes by the first bean's report id and then
 * inserts the batch. The progress bar is hidden on every exit from the response and error
 * listeners.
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
import ezee.bean.RowColsBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadRowcolData
{
    DatabaseHelper db;
    Activity activity;

    private OnColumnsDownloadComplete listener;
    private ProgressBar progressBar;

    /**
     * The progress bar must be non-null, because it is toggled directly at the start and at every
     * end of a download.
     */
    public DownloadRowcolData(Activity context, OnColumnsDownloadComplete listener, ProgressBar progressBar)
    {
        db = new DatabaseHelper(context);
        this.activity = context;
        this.listener = listener;
        this.progressBar = progressBar;
    }

    public interface OnColumnsDownloadComplete
    {
        void downloadColumnsComplete();

        void downloadColumnsFailed();
    }

    /**
     * report_name is final so the response listener can stamp it into each bean; for example group
     * 3, subgroup 5, form 8 and title 2 give base+"3&SubGroupId=5&FormId=8&TitleId=2".
     */
    public void downloadColumns(String grp_id, String sub_grp_id, String form_id, String title_id, final String report_name)
    {
        final ArrayList<RowColsBean> al_columns = new ArrayList<>();

        al_columns.clear();

        // Made visible before the request is queued; every listener path below sets it back to
        // GONE.
        progressBar.setVisibility(View.VISIBLE);
        String url=URLHelper.URL_DOWNLOAD_ROWCOL_DATA+grp_id+"&SubGroupId="+sub_grp_id+"&FormId="+form_id+"&TitleId="+title_id;

        System.out.println("Hitting url=> "+url);

        // Stopped at the start of both listeners, as this queue serves only this request.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET,url, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                requestQueue.stop();
                try
                {
                    JSONObject responseobj = new JSONObject(response);
                    JSONArray namearray = responseobj.getJSONArray("DownloadDynamicRowColnResult");

                    boolean error_occured = false;

                    for (int i = 0; i < namearray.length(); i++)
                    {
                        JSONObject obj = namearray.getJSONObject(i);

                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");

                        // The failure callback fires here inside the loop, so error_occured is
                        // what keeps the branch after the loop from firing it a second time.
                        if (Error.equals("105"))
                        {
                            error_occured = true;
                            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                            listener.downloadColumnsFailed();
                            break;
                        }

                        // NoData "107" shows "No data found" and fails the same way.
                        if (NoData.equals("107"))
                        {
                            error_occured = true;
                            Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();
                            listener.downloadColumnsFailed();
                            break;
                        }

                        String created_by = obj.getString("CreatedBy");
                        String created_date = obj.getString("CreatedDate");
                        String field_id = obj.getString("FieldId");
                        String field_name = obj.getString("FieldName");
                        String field_type = obj.getString("FieldType");
                        // The form id is read from the "From_Id" key, not "FormId"; any missing
                        // key throws into the catch block.
                        String form_id = obj.getString("From_Id");
                        String group_id = obj.getString("GroupId");
                        String server_id = obj.getString("Id");
                        String item_id = obj.getString("ItemId");
                        String item_name = obj.getString("ItemName");
                        String report_id = obj.getString("ReportId");
                        String subgroup_id = obj.getString("SubGroupId");
                        String report_type = obj.getString("ReportType");

                        RowColsBean rowColsBean=new RowColsBean();
                        rowColsBean.setCreated_by(created_by);
                        rowColsBean.setCreated_date(created_date);
                        rowColsBean.setField_id(field_id);
                        rowColsBean.setField_name(field_name);
                        rowColsBean.setField_type(field_type);
                        rowColsBean.setForm_id(form_id);
                        rowColsBean.setGroup_id(group_id);
                        rowColsBean.setServer_id(server_id);
                        rowColsBean.setItem_id(item_id);
                        rowColsBean.setItem_name(item_name);
                        rowColsBean.setReport_id(report_id);
                        // report_name fills both the report name and the title name, and the
                        // server's ReportId fills both report id and title id; IMEI is always left
                        // empty.
                        rowColsBean.setReport_name(report_name);
                        rowColsBean.setSubgroup_id(subgroup_id);
                        rowColsBean.setServer_updated("yes");
                        rowColsBean.setImei("");
                        rowColsBean.setTitle_name(report_name);
                        rowColsBean.setReport_type(report_type);
                        rowColsBean.setTitle_id(report_id);

                        al_columns.add(rowColsBean);
                    }

                    if (al_columns.size() > 0 && !error_occured)
                    {
                        saveColumnDetailsToLocalDb(al_columns);
                    }
                    else if (!error_occured)
                    {
                        listener.downloadColumnsFailed();
                    }

                    // Runs after saving, so the bar is still visible while downloadColumnsComplete
                    // executes.
                    progressBar.setVisibility(View.GONE);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    listener.downloadColumnsFailed();
                }
            }
        },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        requestQueue.stop();
                        System.out.println("ERROR=>" + error);
                        progressBar.setVisibility(View.GONE);
                        listener.downloadColumnsFailed();
                    }
                });
        requestQueue.add(strReq);
    }
    public void saveColumnDetailsToLocalDb(ArrayList<RowColsBean> al_itemsList)
    {
        // Only the first element's report id decides which stored rows are deleted, and only its
        // report type is passed for the whole batch, so the list must be non-empty.
        db.deleteRow_Cols_Data(al_itemsList.get(0).getReport_id());
        long inserted_id = db.saveRow_Cols_Data(al_itemsList,al_itemsList.get(0).getReport_type());
        // A non-positive id ends silently: neither listener callback runs.
        if (inserted_id > 0)
        {
            listener.downloadColumnsComplete();
        }
    }
}
