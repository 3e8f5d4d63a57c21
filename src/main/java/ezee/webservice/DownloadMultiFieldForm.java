/*
 * Downloads the stored results of a multi-field form for one report, related record and filled-for
 * value, and replaces the matching local rows with them. downloadMultiFieldForm shows the progress
 * bar, sends one GET request through a queue made for that call, and parses each row into a
 * MultifieldFormResult carrying fixed metadata plus fifty UD_ values. saveItemsDetailsToLocalDb
 * deletes the existing local results for the first row's keys and then saves the new list into one
 * of two table sets, chosen by forTrackingreport. The progress bar is hidden on every path that
 * reaches a callback, and the OnItemsDownloadComplete listener hears success or failure.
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
import ezee.bean.MultifieldFormResult;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadMultiFieldForm {

    /**
     * Used for the delete and save calls in saveItemsDetailsToLocalDb.
     */
    DatabaseHelper db;
    /**
     * Context for the database, the request queue and the error toast.
     */
    Activity activity;
    /**
     * Stays 0 unless set by the four-argument constructor; only the value 1 selects the second
     * delete and save pair.
     */
    int forTrackingreport=0;

    /**
     * Its methods run on the main thread, where Volley delivers responses.
     */
    private DownloadMultiFieldForm.OnItemsDownloadComplete listener;

    /**
     * Made visible when a download starts and hidden in each callback, so it must not be null.
     */
    private ProgressBar progressBar;

    /**
     * Leaves forTrackingreport at 0, so saves go to the first table set.
     */
    public DownloadMultiFieldForm(Activity activity, DownloadMultiFieldForm.OnItemsDownloadComplete listener,
                                  ProgressBar progressBar)
    {
        db=new DatabaseHelper(activity);
        this.activity=activity;
        this.listener=listener;
        this.progressBar=progressBar;

    }
    public DownloadMultiFieldForm(Activity activity, DownloadMultiFieldForm.OnItemsDownloadComplete listener,
                                  ProgressBar progressBar, int forTrackingreport)
    {
        db=new DatabaseHelper(activity);
        this.activity=activity;
        this.listener=listener;
        this.progressBar=progressBar;
        this.forTrackingreport=forTrackingreport;

    }
    /**
     * All four values are joined into the query string as given; for relatedTo "A", reportId "12",
     * relatedId "7" and filledFor "x" the URL ends with
     * Relatedto=A&ReportID=12&related_id=7&filled_for=x. The method returns before the response
     * arrives.
     */
    public void downloadMultiFieldForm(String relatedTo, String reportId, String relatedId,String filledFor)
    {
        // Final so the anonymous listener can fill it; a new list per call.
        final ArrayList<MultifieldFormResult> al_items=new ArrayList<>();
        al_items.clear();

        // Shown before the request starts; every callback path below hides it again.
        progressBar.setVisibility(View.VISIBLE);

        String url= URLHelper.downloadMultipleFieldResult+"Relatedto="+relatedTo+"&ReportID="+reportId+"&related_id="+relatedId+"&filled_for="+filledFor;
        System.out.println("Downloadin Multifield Form => "+url);

        // A queue is created per call and stopped in both callbacks, so its threads end after this
        // one request.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                // Stopping first releases the queue even when parsing throws.
                requestQueue.stop();
                boolean error_occured=false;

                try
                {
                    JSONObject joj=new JSONObject(response);

                    // The body must contain an array under this exact key; otherwise the catch
                    // hides the bar and reports failure.
                    JSONArray array=joj.getJSONArray("DownloadResultMutipleEntriesResult");

                    for(int i=0;i<array.length();i++)
                    {
                        JSONObject obj=array.getJSONObject(i);
                        String Error=obj.getString("Error");
                        String NoData=obj.getString("NoData");

                        // Shows a toast and stops the loop without calling any listener method;
                        // the flag then blocks the save.
                        if(Error.equals("105"))
                        {
                            error_occured=true;
                            Toast.makeText(activity,"Server 105 while downloading multifield form result",Toast.LENGTH_SHORT).show();
                            break;
                        }

                        else if(NoData.equals("107"))
                        {
                            // Here the failure callback is called immediately, before the loop
                            // stops; nothing is saved afterwards because the flag is set.
                            error_occured=true;
                            listener.downloadMultiFieldResultFailed();
                            break;
                        }

                        else
                        {
                            // Every key read here and all fifty UD_ keys below must be present. A
                            // missing key throws, and the catch hides the progress bar and
                            // calls downloadMultiFieldResultFailed.
                            String grp_code=obj.getString("GroupCode");
                            String report_id=obj.getString("ReportId");
                            String master_id=obj.getString("MasterId");
                            String parent_f_id=obj.getString("ParentField_ID");
                            String related_to=obj.getString("RelatedTo");
                            String related_name=obj.getString("RelatedName");
                            String related_id=obj.getString("Related_Id");
                            String multiField_f_id=obj.getString("MultiFieldId");
                            String filled_for_date=obj.getString("Filled_for_Date");
                            String filled_for=obj.getString("Filled_For");
                            String created_by=obj.getString("CreatedBy");
                            String created_date=obj.getString("CreatedDate");
                            String modify_by=obj.getString("ModifyBy");
                            String modify_date=obj.getString("ModifyDate");
                            String imei=obj.getString("IMEI");
                            String server_id=obj.getString("Id");



                            MultifieldFormResult mffr=new MultifieldFormResult();
                            mffr.setGroup_code(grp_code);
                            mffr.setReport_id(report_id);
                            mffr.setMaster_id(master_id);
                            mffr.setParent_field_id(parent_f_id);
                            mffr.setRelated_to(related_to);
                            mffr.setRelated_name(related_name);
                            mffr.setRelated_id(related_id);
                            mffr.setMultifield_field_id(multiField_f_id);
                            // The response has no field type, so an empty string is stored.
                            mffr.setField_type("");
                            mffr.setFilled_for_date(filled_for_date);
                            mffr.setFilled_for(filled_for);
                            mffr.setCreated_by(created_by);
                            mffr.setCreated_date(created_date);
                            mffr.setModified_by(modify_by);
                            mffr.setModify_date(modify_date);
                            mffr.setImei(imei);
                            // Rows that come from the server are stored with this flag set to
                            // "yes".
                            mffr.setIs_server_updated("yes");
                            mffr.setServer_id(server_id);

                            // The UD_1 to UD_50 values are copied one to one into the matching
                            // setters.
                            mffr.setUd_1(obj.getString("UD_1"));
                            mffr.setUd_2(obj.getString("UD_2"));
                            mffr.setUd_3(obj.getString("UD_3"));
                            mffr.setUd_4(obj.getString("UD_4"));
                            mffr.setUd_5(obj.getString("UD_5"));
                            mffr.setUd_6(obj.getString("UD_6"));
                            mffr.setUd_7(obj.getString("UD_7"));
                            mffr.setUd_8(obj.getString("UD_8"));
                            mffr.setUd_9(obj.getString("UD_9"));
                            mffr.setUd_10(obj.getString("UD_10"));

                            mffr.setUd_11(obj.getString("UD_11"));
                            mffr.setUd_12(obj.getString("UD_12"));
                            mffr.setUd_13(obj.getString("UD_13"));
                            mffr.setUd_14(obj.getString("UD_14"));
                            mffr.setUd_15(obj.getString("UD_15"));
                            mffr.setUd_16(obj.getString("UD_16"));
                            mffr.setUd_17(obj.getString("UD_17"));
                            mffr.setUd_18(obj.getString("UD_18"));
                            mffr.setUd_19(obj.getString("UD_19"));
                            mffr.setUd_20(obj.getString("UD_20"));

                            mffr.setUd_21(obj.getString("UD_21"));
                            mffr.setUd_22(obj.getString("UD_22"));
                            mffr.setUd_23(obj.getString("UD_23"));
                            mffr.setUd_24(obj.getString("UD_24"));
                            mffr.setUd_25(obj.getString("UD_25"));
                            mffr.setUd_26(obj.getString("UD_26"));
                            mffr.setUd_27(obj.getString("UD_27"));
                            mffr.setUd_28(obj.getString("UD_28"));
                            mffr.setUd_29(obj.getString("UD_29"));
                            mffr.setUd_30(obj.getString("UD_30"));

                            mffr.setUd_31(obj.getString("UD_31"));
                            mffr.setUd_32(obj.getString("UD_32"));
                            mffr.setUd_33(obj.getString("UD_33"));
                            mffr.setUd_34(obj.getString("UD_34"));
                            mffr.setUd_35(obj.getString("UD_35"));
                            mffr.setUd_36(obj.getString("UD_36"));
                            mffr.setUd_37(obj.getString("UD_37"));
                            mffr.setUd_38(obj.getString("UD_38"));
                            mffr.setUd_39(obj.getString("UD_39"));
                            mffr.setUd_40(obj.getString("UD_40"));

                            mffr.setUd_41(obj.getString("UD_41"));
                            mffr.setUd_42(obj.getString("UD_42"));
                            mffr.setUd_43(obj.getString("UD_43"));
                            mffr.setUd_44(obj.getString("UD_44"));
                            mffr.setUd_45(obj.getString("UD_45"));
                            mffr.setUd_46(obj.getString("UD_46"));
                            mffr.setUd_47(obj.getString("UD_47"));
                            mffr.setUd_48(obj.getString("UD_48"));
                            mffr.setUd_49(obj.getString("UD_49"));
                            mffr.setUd_50(obj.getString("UD_50"));

                            al_items.add(mffr);
                        }
                    }


                    // With no else branch, an empty array or an Error row leaves the listener
                    // uncalled; only the progress bar is hidden.
                    if(al_items.size()>0 && !error_occured)
                        saveItemsDetailsToLocalDb(al_items);

                    // Hidden only after the save has run on this thread, so the bar stays up
                    // during the database write.
                    progressBar.setVisibility(View.GONE);

                } catch (Exception e) {
                    // Also catches exceptions from the save step or the success callback, in which
                    // case the failure method runs too.
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    listener.downloadMultiFieldResultFailed();
                }
            }
        }, new Response.ErrorListener() {
            // Network and HTTP errors are reported here as downloadMultiFieldResultFailed.
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                requestQueue.stop();
                progressBar.setVisibility(View.GONE);
                listener.downloadMultiFieldResultFailed();
            }

        });

        requestQueue.add(strReq);
    }

    /**
     * The list must not be empty, because get(0) throws on an empty list; downloadMultiFieldForm
     * calls this only when at least one row was parsed.
     */
    public void saveItemsDetailsToLocalDb(ArrayList<MultifieldFormResult> al_itemsList)
    {
        long insert_id;

        // The delete keys come from the first row alone, so every row is expected to share its
        // report, related id and filled-for values.
        String report_id=al_itemsList.get(0).getReport_id();
        String related_id=al_itemsList.get(0).getRelated_id();
        String filled_for=al_itemsList.get(0).getFilled_for();
        // The tracking branch deletes by report and related id only, without filled_for, then
        // saves with the second save method.
        if(forTrackingreport==1){
             db.delete_multi_field_result_all_second(report_id,related_id);
             insert_id=db.saveOrUpdateMultiFieldResultSecond(al_itemsList,false,0);
        }else{
            // Existing rows for the same report, related id and filled-for value are removed
            // first, so the saved list replaces them rather than adding to them.
            db.delete_multi_field_result_all(report_id,related_id,filled_for);
            insert_id=db.saveOrUpdateMultiFieldResult(al_itemsList,false,0);
        }

        // Success is reported only for a returned id above zero; otherwise neither listener method
        // is called.
        if(insert_id>0)
        {
            listener.downloadMultiFieldResultComplete();
        }
    }

    public interface OnItemsDownloadComplete {

        void downloadMultiFieldResultComplete();
        void downloadMultiFieldResultFailed();
    }

}
