/*
 * Requests dashboard counts from the server for a list of report and field ids, and stores the
 * results locally. getDashBoardCount sends one ReportId/FieldsId object per field through
 * CommonAsync. The callback keeps only the returned entries whose FieldsId matches a local
 * dashboard field, combining the server's FieldName and Count1 with that local field's group,
 * subgroup and name. saveDasboardCountsToLocal then clears the stored counts for a group and
 * inserts the new ones, and OnDashboardCountDownload reports whether anything was saved.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.DashboardFields;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadGetDashboardCount
{
    private Activity activity ;
    private DatabaseHelper db ;
    OnDashboardCountDownload listener ;

    public UploadGetDashboardCount(Activity activity , OnDashboardCountDownload listener)
    {
        this.activity = activity ;
        this.listener = listener ;
        db = new DatabaseHelper(activity) ;
    }
    /**
     * An empty list sends no request and reports failure straight away.
     */
    public void getDashBoardCount(ArrayList<DashboardFields> al_dashForCount)
    {
        JsonArray jsonArray = new JsonArray() ;
        if(al_dashForCount.size()>0)
        {
            for(int i=0; i<al_dashForCount.size(); i++)
            {
                JsonObject obj = new JsonObject() ;
                obj.addProperty("ReportId" , al_dashForCount.get(i).getForm_id());
                obj.addProperty("FieldsId" , al_dashForCount.get(i).getField_id());
                jsonArray.add(obj) ;
            }
            String url = URLHelper.URL_UPLOAD_GET_DASHBOARD_COUNTs ;
            System.out.println("Getting Dashboard Count URL=> "  + url);
            CommonAsync common = new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(String output)
                {
                    try
                    {
                        if(output!=null)
                        {
                            JSONObject obj = new JSONObject(output);
                            // The response must contain exactly this key. Any other shape throws
                            // and ends in the catch block.
                            JSONArray array = obj.getJSONArray("UploadMultipleDashboardCountsReportIDfieldsIDResult");
                            if(array.length()>0)
                            {
                                ArrayList<DashboardFields> al_dashboardFields = new ArrayList<>() ;
                                al_dashboardFields.clear();
                                for(int k=0; k<array.length(); k++)
                                {
                                    JSONObject obje = array.getJSONObject(k) ;
                                    String field_id = obje.getString("FieldsId") ;
                                    String field_value = obje.getString("Value");
                                    // Every key read here must be present, or getString throws and
                                    // the whole response is treated as a failure.
                                    String cnt = obje.getString("Count1");
                                    String item_name = obje.getString("FieldName");
                                    // FieldsId is trimmed before the local lookup, so surrounding
                                    // spaces sent by the server still match. Entries with no local
                                    // field are dropped; for example, 3 returned entries with 1
                                    // unknown id leave 2 to save.
                                    ArrayList<DashboardFields> al_forcounts = db.getDashboardForSaveCount(field_id.trim());
                                    if(al_forcounts.size() > 0)
                                    {
                                        // Only the first local match supplies the group, subgroup
                                        // and field name.
                                        String grpCode = al_forcounts.get(0).getGroup_code();
                                        String subGrpCode = al_forcounts.get(0).getSubgroup_code() ;
                                        String field_name = al_forcounts.get(0).getField_name() ;
                                        DashboardFields fld = new DashboardFields(field_id , item_name , cnt , grpCode , subGrpCode , field_name) ;
                                        al_dashboardFields.add(fld) ;
                                    }
                                }
                                // If every entry was dropped, nothing is deleted or saved and
                                // failure is reported.
                                if(al_dashboardFields.size()>0)
                                {
                                    //saving data
                                    saveDasboardCountsToLocal(al_dashboardFields) ;
                                }
                                else
                                {
                                    listener.onDashboardFieldDownloadFailed();
                                }
                            }
                            else
                            {
                                // An empty result array from the server is also reported as
                                // failure.
                                listener.onDashboardFieldDownloadFailed();
                            }
                        }
                        else
                        {
                            Toast.makeText(activity , activity.getResources().getString(R.string.something_went_wrong) ,Toast.LENGTH_SHORT).show();
                            listener.onDashboardFieldDownloadFailed();
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        Toast.makeText(activity , "parse error while getting dashboard count details" ,Toast.LENGTH_SHORT).show();
                        System.out.println("PARSE EXCEPTION=> " + e);
                        listener.onDashboardFieldDownloadFailed();
                    }
                }
            });
            common.execute() ;
        }
        else
        {
            listener.onDashboardFieldDownloadFailed();
        }
    }

    private void saveDasboardCountsToLocal(ArrayList<DashboardFields> dashboardFields)
    {
        // Existing counts for the first item's group are deleted before inserting, so the new
        // counts replace the old ones instead of adding to them. The list must be non-empty, which
        // the caller guarantees by checking its size first.
        db.delete_dashboard_counts(dashboardFields.get(0).getGroup_code()) ;
        long row_inserted = db.saveDasboardCounts(dashboardFields) ;
        // If nothing is inserted, the failure callback fires.
        if(row_inserted>0)
        {
            listener.onDashboardFieldDownloaded();
        }
        else
        {
            listener.onDashboardFieldDownloadFailed();
        }
    }

    /**
     * Outcome callbacks. Failure covers empty input, no local matches, a null response, parse
     * errors and zero rows inserted.
     */
    public interface OnDashboardCountDownload
    {
        public void onDashboardFieldDownloaded();
        public void onDashboardFieldDownloadFailed();
    }
}
