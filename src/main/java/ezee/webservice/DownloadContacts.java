/*
 * Downloads the contact list for one mobile number and group code and replaces the locally stored
 * contacts with it. getAllContacts checks connectivity, shows a progress dialog and starts an
 * asynchronous Ion GET. The callback parses the DownloadGrouprefResult array into
 * ContactsDetailsBean rows, clears the contact table on the first data row, inserts the collected
 * rows and then calls downloadComplete. The listener hears only about a download that produced at
 * least one row. An empty result, a null response or a parse error ends with a toast or a logged
 * stack trace and the dialog dismissed.
 */
package ezee.webservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import ezee.abhinav.formsapp.CheckWifi_MobileConnectClass;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.ContactsDetailsBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadContacts {

    /**
     * Called only after a non-empty set of rows has been handed to insertAllContactsDetails.
     */
    private JuniorContactDwnldComplete listener;
    String mobNo;
    String grpCode;
    Context context;
    DatabaseHelper databaseHelper;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Rebuilt at the start of each response, so it holds only the latest download's rows; while it
     * is empty, the delete below has not yet run for this download.
     */
    ArrayList<ContactsDetailsBean> arrayList;

    public interface JuniorContactDwnldComplete {
        void downloadComplete();
    }

    /**
     * Only stores what getAllContacts needs; no network work starts until that method is called.
     */
    public DownloadContacts(Context context, DatabaseHelper databaseHelper, JuniorContactDwnldComplete listener, String mobNo, String grpCode) {
        this.context = context;
        this.databaseHelper = databaseHelper;
        this.listener = listener;
        this.mobNo = mobNo;
        this.grpCode = grpCode;
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);
    }

    public void getAllContacts() {
        // mobNo is appended directly to the constant and grpCode after the literal &Gorupcode=
        // parameter; neither value is URL-encoded.
        String url = URLHelper.URL_JUNIOR_CONTACTS_DWNLD + mobNo + "&Gorupcode=" + grpCode;

        // Without connectivity the helper's noNetwork is called, and no dialog, request or
        // listener call follows.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            final ProgressDialog pd = new ProgressDialog(context);
            pd.setMessage("Downloading");
            pd.show();
            // Ion delivers the callback asynchronously; each branch inside it dismisses the
            // dialog, including the parse-failure branch.
            Ion.with(context)
                    .load(url)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // A null result means the request produced no body; the exception
                            // argument is not inspected and only a Failed toast is shown.
                            if (result != null) {
                                arrayList = new ArrayList<>();
                                // An empty result counts as no data
                                boolean error = true;
                                try {
                                    JSONObject object = new JSONObject(result);
                                    // A missing DownloadGrouprefResult key throws JSONException,
                                    // which the catch below handles.
                                    JSONArray jsonArray = object.getJSONArray("DownloadGrouprefResult");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                                        // The flag is reassigned on every row, so after the loop
                                        // it reflects only the last row. The insert below is
                                        // therefore decided by the collected rows, so rows [data,
                                        // data, NoData "107"] still insert the two data rows.
                                        if(jsonObject.getString("NoData").equals("107")){
                                            error = true;
                                        }else{

                                            // Stored contacts are cleared only when the first data
                                            // row is reached, and only once per download, so the
                                            // insert below replaces them rather than appending.
                                            if (arrayList.isEmpty()) {
                                                databaseHelper.delete_all_contact();
                                            }

                                            error = false;

                                            ContactsDetailsBean contactsDetailsBean = new ContactsDetailsBean();

                                            // getString throws JSONException when any of these
                                            // keys is missing, which aborts the whole loop; if
                                            // that happens after the delete above, the table is
                                            // left cleared with nothing inserted.
                                            String Available_Status = jsonObject.getString("Available_Status");
                                            String ReferenceNo = jsonObject.getString("ReferenceNo");
                                            String RelatedTo = jsonObject.getString("RelatedTo");
                                            String SubGroupCode = jsonObject.getString("SubGroupCode");
                                            String SubGroupname = jsonObject.getString("SubGroupname");
                                            String UserName = jsonObject.getString("UserName");
                                            String createdby = jsonObject.getString("createdby");
                                            String server_Id = jsonObject.getString("Id");
                                            String groupCode = jsonObject.getString("groupCode");
                                            String groupname = jsonObject.getString("groupname");
                                            String status = jsonObject.getString("status");

                                            contactsDetailsBean.setAvail_Status(Available_Status);
                                            contactsDetailsBean.setReferenceNo(ReferenceNo);
                                            contactsDetailsBean.setRelatedTo(RelatedTo);
                                            contactsDetailsBean.setSubGroupCode(SubGroupCode);
                                            contactsDetailsBean.setSubGroupname(SubGroupname);
                                            contactsDetailsBean.setUserName(UserName);
                                            contactsDetailsBean.setCreatedby(createdby);
                                            contactsDetailsBean.setServerId(server_Id);
                                            contactsDetailsBean.setGroupCode(groupCode);
                                            contactsDetailsBean.setGroupname(groupname);
                                            contactsDetailsBean.setStatus(status);

                                            arrayList.add(contactsDetailsBean);
                                        }
                                    }
                                    // A response made only of NoData rows leaves the stored
                                    // contacts untouched, because the delete runs only on a data
                                    // row.
                                    if (!arrayList.isEmpty()) {
                                        databaseHelper.insertAllContactsDetails(arrayList);
                                        listener.downloadComplete();
                                    } else {
                                        Toast.makeText(context, "Data Not Available", Toast.LENGTH_SHORT).show();
                                    }
                                    pd.dismiss();
                                } catch (JSONException e1) {
                                    // Parse errors are only logged, with no toast and no listener
                                    // call.
                                    e1.printStackTrace();
                                    pd.dismiss();
                                }
                            } else {
                                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                                pd.dismiss();
                            }
                        }
                    });
        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

}
