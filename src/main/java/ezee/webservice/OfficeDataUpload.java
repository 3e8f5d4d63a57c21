/*
 * Builds the office upload payload, sends it when the connectivity check passes, and sorts the
 * reply entries into three outcomes. A positive ServerId with a status other than "1" is written
 * back locally. A status of "1" is collected in arrayIds for a warning dialog. A non-positive id
 * marks failure. The dialog lets the user keep, delete, or resend the held records through
 * OfficeDataUpdate, with this class as that helper's listener. arrayIds is reset on each send and
 * read later by the dialog buttons.
 */
package ezee.webservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.CheckWifi_MobileConnectClass;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.OfficeMasterBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the update callback so an OfficeDataUpdate started from the warning dialog can report
 * back through this object.
 */
public class OfficeDataUpload implements OfficeDataUpdate.OnStaffDataUpdateComplete {
    private OnOfficeDataUploadComplete listener;
    Context context;
    DatabaseHelper databaseHelper ;
    /**
     * Replaced by a fresh list on each connected upload. The dialog's Clear button reads this
     * field when clicked, so starting another upload first changes the list it deletes from.
     */
    ArrayList<String> arrayIds;

    /**
     * Built from the constructor's context; checkConnectivity gates each upload, and noNetwork
     * handles the offline case.
     */
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    public OfficeDataUpload(Context context, DatabaseHelper databaseHelper, OnOfficeDataUploadComplete listener) {
        this.context = context;
        this.databaseHelper = databaseHelper;
        this.listener = listener;
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);
    }

    //Upload Master Data
    public void uploadMasterData(ArrayList<OfficeMasterBean> arrayList){

        JsonArray jsonArray = new JsonArray();

        for(int i = 0 ; i < arrayList.size();i++){
            arrayList.get(i).getImage();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("ID", arrayList.get(i).getId());
            jsonObject.addProperty("Address", arrayList.get(i).getAddress());
            jsonObject.addProperty("CreatedBy", arrayList.get(i).getCreatedBy());
            jsonObject.addProperty("District", arrayList.get(i).getDistrict());
            jsonObject.addProperty("GroupCode", arrayList.get(i).getGroupCode());
            jsonObject.addProperty("Lat", arrayList.get(i).getLat());
            jsonObject.addProperty("Long", arrayList.get(i).getLong());
            jsonObject.addProperty("OfficeCategory", arrayList.get(i).getOfficeCategory());
            jsonObject.addProperty("OfficeCode", arrayList.get(i).getOfficeCode());
            jsonObject.addProperty("OfficeHead", arrayList.get(i).getOfficeHead());
            jsonObject.addProperty("OfficeName", arrayList.get(i).getOfficeName());
            jsonObject.addProperty("OfficeType", arrayList.get(i).getOfficeType());
            jsonObject.addProperty("State", arrayList.get(i).getState());
            jsonObject.addProperty("ReferenceNo", arrayList.get(i).getReferalNumber());
            jsonObject.addProperty("SubGroupCode", arrayList.get(i).getSubGroupCode());
            jsonObject.addProperty("Taluka",arrayList.get(i).getTaluka());
            // Always an empty string here; OfficeDataUpdate sends the bean's actual image.
            jsonObject.addProperty("Image","");
            // OfficeLevel, UnderOffice, ServerId and Udise_code are sent only by this upload, not
            // by OfficeDataUpdate.
            jsonObject.addProperty("OfficeLevel",arrayList.get(i).getOffice_level());
            jsonObject.addProperty("UnderOffice",arrayList.get(i).getUnder_office_id());
            jsonObject.addProperty("ServerId",arrayList.get(i).getServerid());
            jsonObject.addProperty("UDType1", arrayList.get(i).getUd_col1());
            jsonObject.addProperty("UDType2", arrayList.get(i).getUd_col2());
            jsonObject.addProperty("UDType3", arrayList.get(i).getUd_col3());
            jsonObject.addProperty("UDType4", arrayList.get(i).getUd_col4());
            jsonObject.addProperty("UDType5", arrayList.get(i).getUd_col5());
            jsonObject.addProperty("UDType6", arrayList.get(i).getUd_col6());
            jsonObject.addProperty("UDType7", arrayList.get(i).getUd_col7());
            jsonObject.addProperty("UDType8", arrayList.get(i).getUd_col8());
            jsonObject.addProperty("UDType9", arrayList.get(i).getUd_col9());
            jsonObject.addProperty("UDType10", arrayList.get(i).getUd_col10());
            jsonObject.addProperty("Udise_code",arrayList.get(i).getOffice_udise_code());

            jsonArray.add(jsonObject);
        }

        // The payload is built regardless of connectivity. Offline, nothing is sent, no progress
        // dialog appears and the listener is not called.
        if(checkWifi_mobileConnectClass.checkConnectivity()) {//If network is available
            arrayIds = new ArrayList<>();
            String str_url = URLHelper.URL_UPLOAD_OFFICE;


            System.out.println("Uploading Office=>" + str_url);
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Uploading...");
            progressDialog.show();

            CommonAsync commonAsync = new CommonAsync(str_url, jsonArray, new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(String output) {
                    try {
                        // The reply key here is "UploadOfficeMaster6Result"; OfficeDataUpdate
                        // reads a different key.
                        JSONArray json_array = new JSONObject(output).getJSONArray("UploadOfficeMaster6Result");
                        boolean uploaded = false;
                        boolean failed = false;

                        for (int k = 0; k < json_array.length(); k++) {
                            JSONObject object_json = json_array.getJSONObject(k);
                            String ServerId = object_json.getString("ServerId");
                            String LocalId = object_json.getString("LocalId");
                            // A missing "status" makes getString throw, which ends the whole reply
                            // in the catch block.
                            String status = object_json.getString("status");
                            int s_id = Integer.parseInt(ServerId);

                            // Example: entries (40, "0", local 3), (41, "1", local 4) and (0, any
                            // status) write 40 into local row 3, hold local row 4, and set failed.
                            if (s_id > 0) {
                                // Records with status "1" are not written back; they wait for the
                                // user's choice in the dialog.
                                if (status.equals("1")) {
                                    arrayIds.add(LocalId);
                                } else {
                                    databaseHelper.updateMasterRecords(ServerId, LocalId);
                                    databaseHelper.updateServerIdForOfficeSurveyResults(ServerId, LocalId);
                                    uploaded = true;
                                }
                            } else {
                                failed = true;
                            }
                        }
                        // Fires once for the written-back records even when held records exist;
                        // Clear or Update can trigger it again later.
                        if (uploaded) {
                            listener.ofcUploadComplete();
                        }

                        // With held records, the success or failure toast is replaced by the
                        // dialog, so a set failed flag goes unreported.
                        if (arrayIds.size() > 0) {

                            final ArrayList<OfficeMasterBean> al_userBean = new ArrayList<>();
                            al_userBean.clear();
                            String message = context.getResources().getString(R.string.records_used_note_office);
                            for (int i = 0; i < arrayIds.size(); i++) {
                                // The beans loaded here are both listed in the message by office
                                // code and resent if Update is chosen.
                                OfficeMasterBean officeMasterBean = databaseHelper.getExistingRecordsUploadOffice(arrayIds.get(i));
                                al_userBean.add(officeMasterBean);
                                message = message + "\n" + officeMasterBean.getOfficeCode();
                            }

                            String clear_note = context.getResources().getString(R.string.clear_note);
                            String update_note = context.getResources().getString(R.string.update_note);
                            // Message layout: the office note, one office code per line, a blank
                            // line, "Note :-", then the clear and update notes.
                            message = message + "\n\nNote :- \n" + clear_note;
                            message = message + "\n" + update_note;

                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle(R.string.warning);
                            builder.setMessage(message);
                            builder.setIcon(R.drawable.ic_warning_red_24dp);

                            // Closes only; the held records remain local and unchanged.
                            builder.setPositiveButton(R.string.edit, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Do nothing but close the dialog
                                }
                            });
                            builder.setNegativeButton(R.string.clear, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Deletes each held record by LocalId, then reports completion
                                    // although nothing was uploaded for them.
                                    for (int j = 0; j < arrayIds.size(); j++) {
                                        databaseHelper.deleteOfficebyid(arrayIds.get(j));
                                    }
                                    listener.ofcUploadComplete();
                                    dialog.dismiss();
                                }
                            });
                            builder.setNeutralButton(R.string.update, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The held-back beans are resent. Records accepted there
                                    // reach ofcUploadComplete once through updateComplete.
                                    OfficeDataUpdate userDataUpdate = new OfficeDataUpdate(context, databaseHelper, OfficeDataUpload.this);
                                    // Resends the beans loaded when the dialog was built, not a
                                    // fresh read from the database.
                                    userDataUpdate.uploadOfficeData(al_userBean);
                                }
                            });

                            AlertDialog alert11 = builder.create();
                            alert11.show();
                        } else {
                            // Example: a reply with only ids 40 and 41 (both status "0") shows
                            // "Uploaded Success "; any non-positive id shows the error string.
                            Toast.makeText(context, failed ? context.getResources().getString(R.string.something_wrong) : "Uploaded Success ", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, context.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                    }
                    // Dismissed once parsing ends, while the warning dialog, if built, stays open.
                    progressDialog.dismiss();
                }
            });
            commonAsync.execute();
        }
        else {
            // Offline path; no request and no callbacks.
            checkWifi_mobileConnectClass.noNetwork();
        }
    }


    @Override
    public void updateComplete() {
        // Forwards OfficeDataUpdate's completion to this class's listener.
        this.listener.ofcUploadComplete();
    }


    /**
     * Called after write-back, after Clear, and through updateComplete after a resend.
     */
    public interface OnOfficeDataUploadComplete {
        public void ofcUploadComplete();
    }
}
