/*
 * Fetches the stock item master list for one group code over HTTP, turns each JSON record into a
 * StockItemPharmacistBean and stores the beans in the local database.
 * downloadDashboardFieldDetails shows a progress dialog and sends a GET on a Volley queue made for
 * that call. A parsed, non-empty list goes to saveDashboardToLocalDb, which reports back through
 * the OnStockDownloadComplete listener. A network error, a parse exception or an empty array each
 * dismiss the dialog and call downloadStockFailed, so every outcome ends in a listener callback.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.StockItemPharmacistBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadStockItem {
    DatabaseHelper db;
    Activity activity;
    private OnStockDownloadComplete listener;
    ProgressDialog progressDialog;

    /**
     * Builds the database helper and the progress dialog up front; both are tied to the given
     * Activity and reused by every download on this instance.
     */
    public DownloadStockItem(Activity activity, OnStockDownloadComplete listener) {
        this.db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
        progressDialog=new ProgressDialog(activity);
    }

    public void downloadDashboardFieldDetails(String mob, String group_code) {

        final ArrayList<StockItemPharmacistBean> al_list = new ArrayList<StockItemPharmacistBean>();
        al_list.clear();
        progressDialog.setMessage("Downloading...");
        progressDialog.show();
        // The group code is appended directly to the base URL; for example, group code G1 gives
        // URL_DOWNLOAD_STOCK_ITEM followed by G1.
        String url = URLHelper.URL_DOWNLOAD_STOCK_ITEM + group_code;
        Log.e("Download item stock=> ", url);
        // A fresh queue is created for each call and stopped in whichever callback runs, so each
        // download owns its worker threads for this one request only.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The response string is already in hand when the queue is stopped, so the parsing
                // below is unaffected.
                requestQueue.stop();
                try {
                    JSONObject root = new JSONObject(response);

                    System.out.println("response==>" + response);

                    // A missing key, here or in any record field below, throws a JSONException and
                    // jumps to the catch block, so one malformed record fails the whole download.
                    JSONArray array = root.getJSONArray("DownloadStockItemMasterResult");
                    boolean error_occured = false;
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        StockItemPharmacistBean pharmacistBean = new StockItemPharmacistBean();

                        pharmacistBean.setCompanyName(obj.getString("CompanyName"));
                        pharmacistBean.setCreatedBy(obj.getString("CreatedBy"));
                        pharmacistBean.setDate(obj.getString("Date"));
                        pharmacistBean.setDescription(obj.getString("Description"));
                        pharmacistBean.setItemName(obj.getString("ItemName"));
                        pharmacistBean.setMRP(obj.getString("MRP"));
                        pharmacistBean.setPacking(obj.getString("Packing"));
                        pharmacistBean.setUnit(obj.getString("Unit"));
                        pharmacistBean.setGroupCode(obj.getString("GroupCode"));
                        pharmacistBean.setServerId(obj.getString("ID"));
                        pharmacistBean.setIsUpdate("yes");
                        al_list.add(pharmacistBean);
                    }
                    // An empty array is treated as a failure, not as an empty successful result.
                    if (al_list.size() > 0 && !error_occured) {
                        saveDashboardToLocalDb(al_list);
                        progressDialog.dismiss();
                    } else {
                        listener.downloadStockFailed();
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    listener.downloadStockFailed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                progressDialog.dismiss();
                listener.downloadStockFailed();
            }
        });
        requestQueue.add(strReq);

    }

    /**
     * Inserts each bean, passing "yes" or "no" according to what checkItemAvailable returns for
     * its server ID. The outcome depends only on the value returned by the last insert: with three
     * items whose final insert returns -1, failure is reported. An empty list leaves insert_id at
     * 0, which also reports failure.
     */
    public void saveDashboardToLocalDb(ArrayList<StockItemPharmacistBean> al_fields) {
        long insert_id = 0;


        for (int k = 0; k < al_fields.size(); k++) {
            if(db.checkItemAvailable(al_fields.get(k).getServerId())){
                insert_id=db.insertItemStockData(al_fields.get(k),"yes");
            }else{
                insert_id=db.insertItemStockData(al_fields.get(k),"no");
            }
        }
        if (insert_id > 0) {
            listener.downloadStockSuccess(al_fields);
        } else {
            listener.downloadStockFailed();
        }
    }

    /**
     * Implemented by the caller. On success it receives the same list that was passed to the
     * database.
     */
    public interface OnStockDownloadComplete {
        public void downloadStockSuccess(ArrayList<StockItemPharmacistBean> al_fields);

        public void downloadStockFailed();
    }

}
