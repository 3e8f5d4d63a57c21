/*
 * Fetches the groups created by a mobile number and, when the server has any, replaces all stored
 * groups with them. getGroupcode is static and asynchronous: it shows a progress dialog and sends
 * an Ion GET. In the callback it parses rows, wipes and inserts groups, then signals success by
 * sending message 1 to the caller's Handler. Toasts report no data or a missing response, and the
 * dialog is dismissed on each path.
 */
package ezee.webservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.Group;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadGroupWS {
    /**
     * Returns before the download finishes. Callers learn of success only through the Handler
     * message, and failures send no message at all.
     */
    public static void getGroupcode(String Mobile, final Context context, final DatabaseHelper databaseHelper, final Handler h) {

        // The mobile number is appended to the base URL as its last query value.
        final String url= URLHelper.URL_GET_GROUP_CODE+Mobile;

            ArrayList<Group>al_details=new ArrayList<>();
            // The dialog keeps the default cancelable setting, so the user can dismiss it while
            // the request goes on.
            ProgressDialog progressDialog=new ProgressDialog(context);
            progressDialog.setMessage("Downloading");
            progressDialog.show();
            final ArrayList<Group> finalAl_details = al_details;
            final ProgressDialog finalProgressDialog = progressDialog;
            Ion.with(context)
                    .load(url)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            if(result!=null){
                                try {
                                        JSONArray jsonArray=new JSONObject(result).getJSONArray("DownloadCreatedByResult");
                                        String status="";
                                        for(int i=0;i<jsonArray.length();i++){
                                            JSONObject jsonObject=jsonArray.getJSONObject(i);
                                            // A row marked "NO" sets "yes" only while no data row
                                            // has been seen, so once status is "no" it stays "no"
                                            // for the rest of the loop. Rows [NO, data, NO] end as
                                            // "no", and the one data row is inserted.
                                            if(jsonObject.getString("Available_Status").equals("NO")) {
                                                if(!status.equals("no")) status="yes";
                                            }else {
                                                // Stored groups are wiped once, at the first row
                                                // that has data.
                                                if(!status.equals("no")){
                                                    databaseHelper.DeleteAllGroup();
                                                }
                                                status="no";
                                                Group group=new Group();
                                                String Id=jsonObject.getString("Id");
                                                String GID=jsonObject.getString("GID");
                                                String CreatedBy=jsonObject.getString("CreatedBy");
                                                String groupCode=jsonObject.getString("groupCode");
                                                String meaning=jsonObject.getString("meaning");

                                                // The GID value fills both the server id and the GID
                                                // field of the bean.
                                                group.setServerId(GID);
                                                group.setGID(GID);
                                                group.setCreatedBy(CreatedBy);
                                                group.setGroupCode(groupCode);
                                                group.setMeaning(meaning);
                                                finalAl_details.add(group);
                                            }

                                        }
                                        // Any row with data leads to the insert. An empty array leaves
                                        // status "" and also gives the Data Not Available toast.
                                        if(status.equals("no")){
                                            databaseHelper.insertGroupcode(finalAl_details);
                                            // Message 1 tells the Handler that the new groups are
                                            // in the database.
                                            h.obtainMessage(1).sendToTarget();
                                        }else{
                                           Toast.makeText(context,"Data Not Available",Toast.LENGTH_SHORT).show();
                                        }
                                        finalProgressDialog.dismiss();
                                } catch (JSONException e1) {
                                    // A JSON failure dismisses the dialog with no toast or Handler
                                    // message. If it happens after the wipe, the stored groups are
                                    // already gone.
                                    e1.printStackTrace();
                                    finalProgressDialog.dismiss();
                                }
                            }else{
                                Toast.makeText(context,"Failed",Toast.LENGTH_SHORT).show();
                                finalProgressDialog.dismiss();
                            }
                        }
                    });

        }
}
