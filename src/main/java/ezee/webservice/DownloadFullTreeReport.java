/*
 * Downloads the full tree report rows for one group code from the server and stores them in the
 * local database. getAllTreeReport checks connectivity, shows a non-cancelable progress dialog and
 * starts an asynchronous Ion GET. The Ion callback parses the JSON array into TreeReportBeen
 * objects and dismisses the dialog. It then either shows a toast, or bulk-inserts the rows and
 * notifies the caller through AfterDownloadComplete. Nothing is returned; results arrive only
 * through the database, the callback and toasts.
 */
package ezee.webservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import ezee.abhinav.formsapp.CheckWifi_MobileConnectClass;
import ezee.abhinav.formsapp.HomeNewActivity;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.TreeReportBeen;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadFullTreeReport {

    HomeNewActivity homeNewActivity = new HomeNewActivity();
    Context context;
    public DatabaseHelper dbHelper;
    String groupCode;
    /**
     * Notified only after a successful insert, and never on the no-data, error or failure paths,
     * so callers must not wait on it for those cases.
     */
    AfterDownloadComplete afterDownloadComplete;
    /**
     * Built from the same context in the constructor. It tests connectivity before any request and
     * reports the offline case.
     */
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    public  DownloadFullTreeReport(Context context,DatabaseHelper dbHelper,String groupCode,AfterDownloadComplete afterDownloadComplete){
        this.context=context;
        this.dbHelper=dbHelper;
        this.groupCode=groupCode;
        this.afterDownloadComplete=afterDownloadComplete;
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(context);
    }

     /**
      * Returns at once; the dialog, database write, callback and toasts all happen later inside
      * the Ion callback. Without connectivity no request is sent and only noNetwork() runs.
      */
     public void getAllTreeReport(){
         String id=dbHelper.getMaxIdTreeReport(groupCode);
         id="0";
            if(checkWifi_mobileConnectClass.checkConnectivity()){
                // The group code is appended directly after the base URL, which must already end
                // with the query key for it, and the ID parameter follows.
                final String url= URLHelper.URL_DOWNLOAD_TREE+groupCode+"&ID="+id;

                final ArrayList<TreeReportBeen>al_details=new ArrayList<>();
                // The dialog is not cancelable, so each path of the callback below dismisses it
                // explicitly; a path without a dismiss would leave the screen blocked.
                ProgressDialog progressDialog=new ProgressDialog(context);
                progressDialog.setCancelable(false);
                progressDialog.setMessage("Downloading");
                progressDialog.show();
                // Final copies let the anonymous callback capture the list and the dialog.
                final ArrayList<TreeReportBeen> finalAl_details = al_details;
                final ProgressDialog finalProgressDialog = progressDialog;
                Ion.with(context)
                        .load(url)
                        .asString()
                        .setCallback(new FutureCallback<String>() {
                            @Override
                            public void onCompleted(Exception e, String result) {
                                // A null result means the request produced no body, as on a
                                // network failure, and it gets the generic failed toast.
                                if(result!=null){
                                    try {
                                        JSONArray jsonArray=new JSONObject(result).getJSONArray("DownloadcompletetreeJoinGrupcodeResult");
                                        // status holds the verdict of the last row examined, since
                                        // each row overwrites it. Rows [data, data] end as "no"
                                        // and both are inserted. Rows [data, NoData 107] end as
                                        // "yes", so the collected data row is not saved and the
                                        // no-data toast shows. An empty array leaves status "",
                                        // giving no toast, no insert and no callback.
                                        String status="";
                                        for(int i=0;i<jsonArray.length();i++){
                                            JSONObject jsonObject=jsonArray.getJSONObject(i);
                                            // NoData is checked before Error, so a row carrying
                                            // both markers counts as no-data. getString throws
                                            // JSONException if either key is absent, which ends
                                            // the loop in the catch below.
                                            if(jsonObject.getString("NoData").equals("107")) {
                                                status="yes";
                                            }else if(jsonObject.getString("Error").equals("105")) {
                                                status="error";
                                            }else {
                                                status="no";
                                                // Rows with neither marker become beans: server
                                                // field names map onto the setters, and the state is
                                                // set to a fixed value rather than read from the
                                                // row.
                                                TreeReportBeen treeReportBeen=new TreeReportBeen();
                                                treeReportBeen.setServerId(jsonObject.getString("Id"));
                                                treeReportBeen.setReferenceNo(jsonObject.getString("ReferenceNo"));
                                                treeReportBeen.setSubGroupCode(jsonObject.getString("SubGroupCode"));
                                                treeReportBeen.setCreatedby(jsonObject.getString("createdby"));
                                                treeReportBeen.setCreateddate(jsonObject.getString("createddate"));
                                                treeReportBeen.setGroupCode(jsonObject.getString("groupCode"));
                                                treeReportBeen.setGroupname(jsonObject.getString("groupname"));
                                                treeReportBeen.setTaluka(jsonObject.getString("Taluka"));
                                                treeReportBeen.setUserName(jsonObject.getString("UserName"));
                                                treeReportBeen.setDistrict(jsonObject.getString("District"));
                                                treeReportBeen.setLevel(jsonObject.getString("Glevel"));
                                                treeReportBeen.setFormfilled(jsonObject.getString("Resultform"));
                                                treeReportBeen.setState("27");
                                                finalAl_details.add(treeReportBeen);
                                            }
                                        }
                                        finalProgressDialog.dismiss();
                                        if (status.equals("yes")) {
                                            Toast.makeText(context, context.getResources().getString(R.string.noData), Toast.LENGTH_SHORT).show();
                                        } else if (status.equals("error")) {
                                            Toast.makeText(context, context.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                                        } else if (status.equals("no")) {
                                            // The insert runs before the completion callback, so
                                            // the listener sees the new rows when it reads the
                                            // database.
                                            dbHelper.insertAllTreeReport(finalAl_details);
                                            afterDownloadComplete.DownloadComplete();
                                            Toast.makeText(context, context.getResources().getString(R.string.download_success), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e1) {
                                        Toast.makeText(context, context.getResources().getString(R.string.failed), Toast.LENGTH_SHORT).show();
                                        e1.printStackTrace();
                                        finalProgressDialog.dismiss();
                                    }
                                    }else {
                                    Toast.makeText(context, context.getResources().getString(R.string.failed), Toast.LENGTH_SHORT).show();
                                    finalProgressDialog.dismiss();
                                    }
                            }
                        });
             }else {
                checkWifi_mobileConnectClass.noNetwork();
            }
     }

    /**
     * Implemented by the caller to react once the downloaded rows have been stored.
     */
    public interface AfterDownloadComplete{
                                void DownloadComplete();
                    }
}
