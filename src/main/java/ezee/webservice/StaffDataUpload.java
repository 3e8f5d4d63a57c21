/*
 * Uploads new staff records and handles the ones the server reports as already present.
 * uploadStaffData builds one JSON object per bean, with an empty image and a Team value. If a
 * network is available, it posts them through CommonAsync. In the callback, an entry with a
 * positive ServerId and status "1" has its LocalId queued in arrayIds; any other positive entry
 * gets its server id stored locally. If anything was queued, a warning dialog lists the queued
 * mobile numbers. Its Clear button deletes those local rows. Its Update button resends them
 * through StaffDataUpdate, whose completion comes back through updateComplete to the same
 * listener.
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
import ezee.bean.StaffUserBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implementing the update callback lets a resend started from the Update button end in the same
 * staffUploadComplete notification.
 */
public class StaffDataUpload implements StaffDataUpdate.OnStaffDataUpdateComplete {
    Context context;
    DatabaseHelper databaseHelper;
    /**
     * Holds the local ids the server reported with status "1". It is recreated on each connected
     * upload and read by the dialog buttons when they are clicked.
     */
    ArrayList<String> arrayIds;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    private OnStaffDataUploadComplete listener;


    public StaffDataUpload(Context context, DatabaseHelper databaseHelper, OnStaffDataUploadComplete listener) {

        this.context = context;
        this.databaseHelper = databaseHelper;
        this.listener = listener;
        // Built once per instance and used for the connectivity check before each upload.
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);
    }

    /**
     * The JSON is built before the connectivity check, so it is built even when no network is
     * available.
     */
    public void uploadStaffData(ArrayList<StaffUserBean> arrayList) {

        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < arrayList.size(); i++) {
            String image = arrayList.get(i).getImage();


            JsonObject jsonObject = new JsonObject();


            jsonObject.addProperty("ID", arrayList.get(i).getId());
            jsonObject.addProperty("AadharCard", arrayList.get(i).getAadharCard());
            jsonObject.addProperty("Address", arrayList.get(i).getAddress());
            jsonObject.addProperty("CreatedBy", arrayList.get(i).getCreatedBy());
            jsonObject.addProperty("DOB", arrayList.get(i).getDOB());
            jsonObject.addProperty("DOJ", arrayList.get(i).getDOJ());
            jsonObject.addProperty("Department", arrayList.get(i).getDepartment());
            jsonObject.addProperty("Designation", arrayList.get(i).getDesignation());
            jsonObject.addProperty("District", arrayList.get(i).getDistrict());
            jsonObject.addProperty("FirstName", arrayList.get(i).getFirstName());
            jsonObject.addProperty("GroupCode", arrayList.get(i).getGroupCode());
            jsonObject.addProperty("LastName", arrayList.get(i).getLastName());
            jsonObject.addProperty("Lat", "");
            jsonObject.addProperty("Long", "");
            jsonObject.addProperty("MobileNo", arrayList.get(i).getMobileNo());
            jsonObject.addProperty("OfficeCode", arrayList.get(i).getOfficeCode());
            jsonObject.addProperty("Qualification", arrayList.get(i).getQualification());
            jsonObject.addProperty("StaffCategory", arrayList.get(i).getStaffCategory());
            jsonObject.addProperty("StaffType", arrayList.get(i).getStaffType());
            jsonObject.addProperty("ReferenceNo", arrayList.get(i).getReferalNumber());
            jsonObject.addProperty("State", arrayList.get(i).getState());
            jsonObject.addProperty("SubGroupCode", arrayList.get(i).getSubGroupCode());
            jsonObject.addProperty("Taluka", arrayList.get(i).getTaluka());
            // Always sent empty on first upload; the image goes out only through StaffDataUpdate's
            // payload.
            jsonObject.addProperty("Image", "");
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
            // Team is part of this payload only; StaffDataUpdate does not send it.
            jsonObject.addProperty("Team", arrayList.get(i).getTeam());


            jsonArray.add(jsonObject);

        }


        // When offline, noNetwork is called instead. No progress dialog is shown and the listener
        // is not notified.
        if (checkWifi_mobileConnectClass.checkConnectivity()) {

            arrayIds = new ArrayList<>();
            String str_url = URLHelper.URL_UPLOAD_STAFF;
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Uploading...");
            progressDialog.show();

            CommonAsync commonAsync = new CommonAsync(str_url, jsonArray, new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(String output) {
                    try {

                        JSONObject jsonObject = new JSONObject(output);
                        // Each entry must carry string ServerId, LocalId and status keys, or the
                        // parse throws into the catch.
                        JSONArray jsonArray = jsonObject.getJSONArray("UploadMasterStaffNewResult");
                        boolean inserted = false;
                        for (int k = 0; k < jsonArray.length(); k++) {
                            JSONObject obj = jsonArray.getJSONObject(k);
                            String ServerId = obj.getString("ServerId");
                            String LocalId = obj.getString("LocalId");
                            String status = obj.getString("status");
                            // status = 1 means record is update not insert and if status = 0 means new records insert hence 0

                            int s_id = Integer.parseInt(ServerId);
                            // Entries with ServerId zero or below are skipped entirely: nothing is
                            // stored or queued, and no error is shown. Example: ServerId "12" with
                            // status "0" stores 12 on the local row. ServerId "12" with status "1"
                            // queues the LocalId for the dialog.
                            if (s_id > 0) {
                                if (status.equals("1")) {
                                    arrayIds.add(LocalId);
                                } else {
                                    databaseHelper.updateStaffRecords(ServerId, LocalId);
                                    databaseHelper.updateServerIdForStaffSurveyResults(ServerId, LocalId);
                                    inserted = true;
                                }
                            }
                        }

                        // Fires once when at least one record was newly inserted.
                        if (inserted) {
                            // The listener may be called again later for the same upload, by the
                            // Clear button or through updateComplete after Update.
                            listener.staffUploadComplete();
                        }

                        if (arrayIds.size() > 0) {

                            // Final so that the Update button can still send these beans after
                            // this callback has returned.
                            final ArrayList<StaffUserBean> al_userBean = new ArrayList<>();
                            al_userBean.clear();

                            String message = context.getResources().getString(R.string.records_used_note_staff);

                            for (int i = 0; i < arrayIds.size(); i++) {

                                // Each queued local row is reloaded so that its mobile number can
                                // be added to the warning text, one per line after the note
                                // string.
                                StaffUserBean bean = databaseHelper.getExistingRecordsUploadStaff(arrayIds.get(i));
                                al_userBean.add(bean);

                                message += "\n" + bean.getMobileNo();

                            }

                            String clear_note = context.getResources().getString(R.string.clear_note);
                            String update_note = context.getResources().getString(R.string.update_note);

                            message += "\n\nNote :- \n" + clear_note;
                            message += "\n" + update_note;

                            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                            alertDialog.setTitle(R.string.warning);
                            alertDialog.setMessage(message);
                            alertDialog.setIcon(R.drawable.ic_warning_red_24dp);
                            // Pressing Edit only closes the dialog. The queued records stay in the
                            // local table, and no listener call is made.
                            alertDialog.setPositiveButton(R.string.edit, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });

                            alertDialog.setNegativeButton(R.string.clear, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Deletes every queued local record by its LocalId, then
                                    // reports completion.
                                    for (int j = 0; j < arrayIds.size(); j++) {
                                        databaseHelper.deleteStaffbyid(arrayIds.get(j));

                                    }
                                    listener.staffUploadComplete();
                                    dialog.dismiss();
                                }
                            });

                            alertDialog.setNeutralButton(R.string.update, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Passing this object as the listener routes StaffDataUpdate's
                                    // completion to updateComplete below. The resend uses the
                                    // update endpoint and payload, which includes the image but
                                    // not Team.
                                    StaffDataUpdate userDataUpdate = new StaffDataUpdate(context, databaseHelper, StaffDataUpload.this);
                                    userDataUpdate.uploadStaffData(al_userBean);


                                }
                            });
                            final AlertDialog alert = alertDialog.create();
                            alert.show();
                        } else {
                            // Shown only when nothing was queued, even if no entry had a positive
                            // ServerId.
                            Toast.makeText(context, "Uploaded Success ", Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        Toast.makeText(context, context.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

                    }
                    // Dismissed on both the normal path and the catch. A warning dialog, if one
                    // was built, stays open.
                    progressDialog.dismiss();
                }
            });
            commonAsync.execute();

        } else {
            checkWifi_mobileConnectClass.noNetwork();
        }


    }

    @Override
    public void updateComplete() {
        // Forwards the result of a resend from the warning dialog to the upload's own listener.
        listener.staffUploadComplete();
    }

    /**
     * May be called more than once for a single upload: once after inserts, and again after Clear
     * or a completed resend.
     */
    public interface OnStaffDataUploadComplete {
        public void staffUploadComplete();
    }

}
