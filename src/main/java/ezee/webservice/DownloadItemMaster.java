/*
 * Downloads the item master rows for a group code and inserts or updates them in the local
 * database by server ID, then tells a listener whether this worked. getItemMasterDetails queues a
 * GET request on a fresh Volley queue. The response handler parses each data row into ItemDetails,
 * and if no status row appeared, saveItemDetailsToLocalDb turns each one into ContentValues and
 * writes it. Status rows, exceptions and network errors show a toast. These cases and a failed
 * save all call itemMasterDownloadFailed.
 */
package ezee.webservice;

import android.app.Activity;
import android.content.ContentValues;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.ItemDetails;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadItemMaster {

    DatabaseHelper db;
    Activity activity;
    OnItemMasterDownload listener;

    public DownloadItemMaster(Activity activity, OnItemMasterDownload listener){
        db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Declared final so the anonymous response listener can read group_code for its toast wording.
     */
    public void getItemMasterDetails(final String group_code){

        String url = URLHelper.URL_DOWNLOAD_ITEMS+group_code;

        Log.e("Downloading Screening Indicators", url);

        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Stopped at once because this queue serves only this one request.
                requestQueue.stop();

                boolean error_occured = false;

                try {

                    ArrayList<ItemDetails> al_itemDetails = new ArrayList<>();
                    al_itemDetails.clear();

                    JSONObject object = new JSONObject(response);

                    JSONArray array = object.getJSONArray("DownloadMasterItemNewResult");

                    for(int i=0; i<array.length(); i++){

                        JSONObject object1 = array.getJSONObject(i);

                        String Error = object1.getString("Error");

                        String NoData = object1.getString("NoData");

                        if(Error.equals("105")){

                            error_occured = true;

                            // The toast wording depends on the group code: "RBSK_MAHA" names
                            // screening indicators, and any other code names item masters.
                            if(group_code.equals("RBSK_MAHA")){
                                Toast.makeText(activity, "Server Error while downloading Screening Indicators", Toast.LENGTH_SHORT).show();
                            }else{
                                Toast.makeText(activity, "Server Error while downloading Item Masters", Toast.LENGTH_SHORT).show();
                            }

                            // The failure is reported here, inside the loop, before the break. The
                            // flag then stops the code after the loop from saving as well.
                            listener.itemMasterDownloadFailed();

                            break;

                        }else if(NoData.equals("107")){

                            error_occured = true;

                            Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();

                            listener.itemMasterDownloadFailed();

                            break;

                        }else{

                            String item_value = object1.getString("ItemValues");
                            String item = object1.getString("Item");

                            String grp_code = object1.getString("GroupCode");
                            String master_type = object1.getString("MasterType");
                            String create_date = object1.getString("Createddate");
                            String created_by = object1.getString("CreatedBy");

                            String item_server_id = object1.getString("ID");
                            String display_sequence = object1.getString("Display_Sequence");

                            // The constructor takes seven fields; the display sequence is set
                            // separately and kept as the string it was read as.
                            ItemDetails detail = new ItemDetails(item_value, item, grp_code, master_type, create_date, created_by, item_server_id);

                            detail.setDisplay_sequence(display_sequence);

                            al_itemDetails.add(detail);

                        }

                    }

                    // An empty array with no error row still reaches this point. Nothing is
                    // written, and failure is reported.
                    if(!error_occured){

                        saveItemDetailsToLocalDb(al_itemDetails);

                    }


                }catch (Exception e){
                    // Exceptions thrown while saving or inside the listener are also caught here
                    // and shown with the same "Parse Error" toast.
                    Toast.makeText(activity, "Parse Error", Toast.LENGTH_SHORT).show();
                    listener.itemMasterDownloadFailed();
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                requestQueue.stop();

                // The network-error message comes from a string resource, not a literal.
                Toast.makeText(activity, activity.getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();

                System.out.println("ERROR=>" + error);

                listener.itemMasterDownloadFailed();

            }
        });
        requestQueue.add(strReq);

    }

    public void saveItemDetailsToLocalDb(ArrayList<ItemDetails> alDetails){

        long insert_id = 0;

        for(int i=0; i<alDetails.size(); i++){

            // The keys are the column names handed to both insertItemDetails and
            // updateItemDetails.
            ContentValues row = new ContentValues();

            row.put("ItemValues", alDetails.get(i).getItem_value());
            row.put("Item", alDetails.get(i).getItem());
            row.put("GroupCode", alDetails.get(i).getGrp_code());
            row.put("MasterType", alDetails.get(i).getMaster_type());
            row.put("Createddate", alDetails.get(i).getCreate_date());
            row.put("CreatedBy", alDetails.get(i).getCreated_by());

            row.put("server_id", alDetails.get(i).getItem_server_id());

            row.put("display_sequence", alDetails.get(i).getDisplay_sequence());

            // This is an upsert by server ID: rows already stored are updated and new ones
            // inserted. Whichever call runs sets insert_id. For a new row A followed by a stored
            // row B, the final value is the update result for B.
            if(db.isItemExists(alDetails.get(i).getItem_server_id())){

                insert_id = db.updateItemDetails(row, alDetails.get(i).getItem_server_id());

            }else{

                insert_id = db.insertItemDetails(row);

            }

            System.out.println("inserted at---------- " + insert_id);

        }

        // Success depends only on the last row's result. With no rows, or a last result of 0 or
        // less, failure is reported.
        if(alDetails.size() > 0 && insert_id > 0){
            listener.itemMasterDownloadComplete();
        }else{
            listener.itemMasterDownloadFailed();
        }

    }

    /**
     * One of these is called for each completed request, from the save step or from a failure path
     * in the callbacks.
     */
    public interface OnItemMasterDownload{
        public void itemMasterDownloadComplete();
        public void itemMasterDownloadFailed();
    }

}
