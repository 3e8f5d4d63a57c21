/*
 * Downloads issued-medicine trail records for a mobile number and group code, where each record
 * row carries a nested Item_Details array, and stores both levels in the local database. Rows are
 * parsed into header beans in al_list and item beans in al_list2, with each item stamped with its
 * header's Id so it stays linked to that header. saveDashboardToLocalDb and
 * saveDashboardToLocalDbItem insert the lists, passing "yes" or "no" according to whether the
 * record already exists locally. Their combined result chooses downloadTrailSuccess or
 * downloadTrailFailed. No dialog is shown; the only message to the user is a Toast for a server
 * error.
 */
package ezee.webservice;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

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

public class DownloadTrailPharma {

    Activity activity;
    DatabaseHelper db;
    private OnTrailDownloadComplete listener;

    public DownloadTrailPharma(Activity activity, OnTrailDownloadComplete listener) {
        this.db = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
    }

    public void downloadDashboardFieldDetails(String mob, String group_code) {

        ArrayList<StockItemPharmacistBean> al_list = new ArrayList<>();
        ArrayList<StockItemPharmacistBean> al_list2 = new ArrayList<>();
        al_list.clear();
        al_list2.clear();

        String url = URLHelper.URL_DOWNLOAD_TRAIL_PHARMA + mob + "&GroupCode=" + group_code;
        Log.e("Download Dashboard", url);
        // The queue serves only this request and is stopped in whichever listener runs.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                requestQueue.stop();

                try {

                    System.out.println("Downloading response Fields=> " + response);

                    JSONObject obj = new JSONObject(response);

                    JSONArray array = obj.getJSONArray("DownloadTrailFormIssueMedicineResult");

                    // Any Error 105 or NoData 107 row, even one after data rows, sets this flag
                    // and makes the whole response count as failed, so nothing is saved.
                    boolean error_occured = false;

                    for (int i = 0; i < array.length(); i++) {

                        JSONObject obj1 = array.getJSONObject(i);

                        String Error = obj1.getString("Error");
                        String NoData = obj1.getString("NoData");

                        if (Error.equals("105")) {
                            error_occured = true;
                            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                            break;
                        } else if (NoData.equals("107")) {
                            // NoData 107 fails the download quietly, with no Toast.
                            error_occured = true;
                            break;
                        } else {
                            StockItemPharmacistBean stockItemPharmacistBean = new StockItemPharmacistBean();
                            stockItemPharmacistBean.setBeneficiary(obj1.getString("BeneficiaryId"));
                            stockItemPharmacistBean.setCreatedBy(obj1.getString("CreatedBy"));
                            stockItemPharmacistBean.setCreatedDate(obj1.getString("CreatedDate"));
                            stockItemPharmacistBean.setTrailResult(obj1.getString("TrailResultId"));
                            stockItemPharmacistBean.setMobile(obj1.getString("MOMobileNo"));
                            stockItemPharmacistBean.setRemark(obj1.getString("Remark"));
                            stockItemPharmacistBean.setGroupCode(obj1.getString("GroupCode"));
                            stockItemPharmacistBean.setServerId(obj1.getString("Id"));
                            // The header's Id is read once more so that each item below can be
                            // tagged with it.
                            String server_id = obj1.getString("Id");

                            // A row without Item_Details makes getJSONArray throw, failing the
                            // whole response in the catch below.
                            JSONArray jArr = obj1.getJSONArray("Item_Details");

                            for (int j = 0; j < jArr.length(); j++) {
                                JSONObject obj2 = jArr.getJSONObject(j);
                                StockItemPharmacistBean stockItemPharmacistBean2 = new StockItemPharmacistBean();
                                stockItemPharmacistBean2.setServerId(server_id);
                                // The item's own key is "ID" in upper case, kept apart from the
                                // header Id that is stored as its server id.
                                stockItemPharmacistBean2.setServer_id_sub_item(obj2.getString("ID"));
                                stockItemPharmacistBean2.setItemId(obj2.getString("ItemId"));
                                stockItemPharmacistBean2.setQuantity(obj2.getString("Quantity"));
                                stockItemPharmacistBean2.setUnit(obj2.getString("Unit"));
                                // JSON keys are case-sensitive, so items must send "Createdby"
                                // while headers send "CreatedBy".
                                stockItemPharmacistBean2.setCreatedBy(obj2.getString("Createdby"));
                                al_list2.add(stockItemPharmacistBean2);
                            }
                            al_list.add(stockItemPharmacistBean);
                        }
                    }
                    // Headers and items are saved together and reported once. Headers whose
                    // Item_Details are all empty still count as saved.
                    if (al_list.size() > 0 && error_occured == false) {
                        boolean saved = saveDashboardToLocalDb(al_list);
                        if (al_list2.size() > 0) {
                            // The item save is called before && tests saved, so items are inserted
                            // even when a header insert failed; the result is true only if both
                            // saves succeeded.
                            saved = saveDashboardToLocalDbItem(al_list2) && saved;
                        }
                        if (saved) {
                            listener.downloadTrailSuccess();
                        } else {
                            listener.downloadTrailFailed();
                        }
                    } else {
                        listener.downloadTrailFailed();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse errors, missing keys and exceptions thrown during the saves all end
                    // here as a failure.
                    listener.downloadTrailFailed();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                requestQueue.stop();
                listener.downloadTrailFailed();
            }
        });


        requestQueue.add(strReq);

    }

    /**
     * Inserts every header bean, flagging each with "yes" when checkTrailAvailable finds its
     * server id locally and "no" otherwise, and returns true only when each insert returned a
     * positive id.
     */
    public boolean saveDashboardToLocalDb(ArrayList<StockItemPharmacistBean> al_fields) {

        long insert_id = 0;
        boolean all_saved = true;

        for (int k = 0; k < al_fields.size(); k++) {

            if (db.checkTrailAvailable(al_fields.get(k).getServerId())) {
                insert_id = db.insertTrailStockData(al_fields.get(k), "yes");
            } else {
                insert_id = db.insertTrailStockData(al_fields.get(k), "no");
            }
            // One failed insert clears all_saved for good; for inserts returning 4, 0 and 9 the
            // method returns false, although the last id is 9.
            if (insert_id <= 0) {
                all_saved = false;
            }

        }


        // Every insert must succeed; an empty list counts as not saved.
        return all_saved && insert_id > 0;
    }

    /**
     * Same rule for item beans, with the existence check keyed on the item's own id from "ID"
     * instead of the header Id.
     */
    public boolean saveDashboardToLocalDbItem(ArrayList<StockItemPharmacistBean> al_fields) {

        long insert1_id = 0;
        boolean all_saved = true;

        for (int l = 0; l < al_fields.size(); l++) {
            if (db.checkTrailItemAvailable(al_fields.get(l).getServer_id_sub_item())) {
                insert1_id = db.insertTrailSubItem1(al_fields.get(l), "yes");
            } else {
                insert1_id = db.insertTrailSubItem1(al_fields.get(l), "no");
            }
            if (insert1_id <= 0) {
                all_saved = false;
            }
        }

        // An empty list leaves insert1_id at 0 and returns false, but the caller only calls this
        // when items exist.
        return all_saved && insert1_id > 0;
    }

    /**
     * Success is reported only when at least one header was parsed and saved; every other outcome
     * uses downloadTrailFailed.
     */
    public interface OnTrailDownloadComplete {

        void downloadTrailSuccess();

        void downloadTrailFailed();
    }
}
