/*
 * Sends locally stored user records to the server as one JSON array and reconciles the local
 * database with the server's per-record reply. uploadUserData turns each UserMasterBean into a
 * JSON object and posts the batch through CommonAsync. Its callback writes returned server ids
 * back for accepted rows and collects into the shared arrayIds list the local ids whose entry has
 * status "1". When that list is non-empty, a warning dialog lets the user delete those rows or
 * resend them through UserDataUpdate, whose completion returns here through updateComplete.
 * uploadSTDUserData posts a reduced payload of server id plus UDType10 and reads a different
 * result key.
 */
package ezee.webservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.UserMasterBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements UserDataUpdate's completion callback so that a resend started from the warning dialog
 * reports back through the same listener as a direct upload.
 */
public class UserDataUpload implements UserDataUpdate.OnUserDataUpdateComplete {

    /**
     * Called whenever a batch changed local rows; in uploadUserData it can fire twice for one
     * upload, once after the reply and again if Clear is chosen in the dialog.
     */
    private OnUserDataUploadComplete listener;
    Context context;
    DatabaseHelper databaseHelper;
    /**
     * Local ids flagged with status "1" by the latest reply. Each upload call replaces this field,
     * and the dialog buttons read the field when they are clicked, so a later upload call changes
     * the list those buttons use.
     */
    ArrayList<String> arrayIds;

    public UserDataUpload(Context context, DatabaseHelper databaseHelper, OnUserDataUploadComplete listener) {

        this.context = context;
        this.databaseHelper = databaseHelper;
        this.listener = listener;

    }

    public interface OnUserDataUploadComplete {

        void uploadComplete();
    }


    /**
     * Expects a non-null list; an empty list still posts an empty JSON array and shows the
     * progress dialog until the reply arrives.
     */
    public void uploadUserData(final ArrayList<UserMasterBean> arrayList) {

        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < arrayList.size(); i++) {

            arrayList.get(i).getImage();

            JsonObject obj = new JsonObject();

            // The callback finds rows by the LocalId field of the reply and passes that value to
            // updateUserRecords and deleteUserbyid.
            obj.addProperty("ID", arrayList.get(i).getId());
            obj.addProperty("ServerId", arrayList.get(i).getServerid());
            obj.addProperty("AadharCard", arrayList.get(i).getAadharCard());
            obj.addProperty("Address", arrayList.get(i).getAddress());
            obj.addProperty("CreatedBy", arrayList.get(i).getCreatedBy());
            obj.addProperty("District", arrayList.get(i).getDistrict());
            obj.addProperty("FirstName", arrayList.get(i).getFirstName());
            obj.addProperty("GroupCode", arrayList.get(i).getGroupCode());
            obj.addProperty("LastName", arrayList.get(i).getLastName());
            // Lat, Long and Image are always sent as empty strings, whatever the bean holds.
            obj.addProperty("Lat", "");
            // A null DOB and null UDType1 to UDType10 are sent as "" so those keys always carry a
            // string; Gson's addProperty stores any other null string as JSON null.
            obj.addProperty("DOB", arrayList.get(i).getDOB()==null?"":arrayList.get(i).getDOB());
            obj.addProperty("Long", "");
            obj.addProperty("MiddleName", arrayList.get(i).getMiddleName());
            obj.addProperty("MobileNo", arrayList.get(i).getMobileNo());
            obj.addProperty("OfficeCode", arrayList.get(i).getOfficeCode());
            obj.addProperty("UID", arrayList.get(i).getUID());
            obj.addProperty("ReferenceNo", arrayList.get(i).getReferalNumber());
            obj.addProperty("UserCategory", arrayList.get(i).getUserCategory());
            obj.addProperty("UserType", arrayList.get(i).getUserType());
            obj.addProperty("State", arrayList.get(i).getState());
            obj.addProperty("SubGroupCode", arrayList.get(i).getSubGroupCode());
            obj.addProperty("Taluka", arrayList.get(i).getTaluka());
            obj.addProperty("Village_Id", arrayList.get(i).getVillage());
            obj.addProperty("Image", "");
            obj.addProperty("UDType1", arrayList.get(i).getUd_col1() == null ? "" : arrayList.get(i).getUd_col1());
            obj.addProperty("UDType2", arrayList.get(i).getUd_col2() == null ? "" : arrayList.get(i).getUd_col2());
            obj.addProperty("UDType3", arrayList.get(i).getUd_col3() == null ? "" : arrayList.get(i).getUd_col3());
            obj.addProperty("UDType4", arrayList.get(i).getUd_col4() == null ? "" : arrayList.get(i).getUd_col4());
            obj.addProperty("UDType5", arrayList.get(i).getUd_col5() == null ? "" : arrayList.get(i).getUd_col5());
            obj.addProperty("UDType6", arrayList.get(i).getUd_col6() == null ? "" : arrayList.get(i).getUd_col6());
            obj.addProperty("UDType7", arrayList.get(i).getUd_col7() == null ? "" : arrayList.get(i).getUd_col7());
            obj.addProperty("UDType8", arrayList.get(i).getUd_col8() == null ? "" : arrayList.get(i).getUd_col8());
            obj.addProperty("UDType9", arrayList.get(i).getUd_col9() == null ? "" : arrayList.get(i).getUd_col9());
            obj.addProperty("UDType10", arrayList.get(i).getUd_col10() == null ? "" : arrayList.get(i).getUd_col10());
            obj.addProperty("type", arrayList.get(i).getField1());
            obj.addProperty("StudentId", arrayList.get(i).getStudentid());
            obj.addProperty("gender", arrayList.get(i).getGender());
            obj.addProperty("standard", arrayList.get(i).getStandard());
            obj.addProperty("mothername", arrayList.get(i).getMothername());


            jsonArray.add(obj);


        }

        System.out.println(jsonArray);

        arrayIds = new ArrayList<>();

        String str_url = URLHelper.URL_UPLOAD_USER;

        System.out.println(str_url);

        // Shown before the request starts and dismissed at the end of the callback, which the
        // catch block always lets it reach.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Uploading...");
        progressDialog.show();

        new CommonAsync(str_url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {

                try {
                    System.out.println(output);
                    // A body that is not a JSON object holding an UploadMasterUser5Result array,
                    // or a ServerId that is not an integer, throws into the catch and shows the
                    // generic error toast; rows already updated earlier in the loop keep their
                    // changes.
                    JSONObject jsonObject = new JSONObject(output);
                    JSONArray jsonArray = jsonObject.getJSONArray("UploadMasterUser5Result");
                    boolean uploaded = false;
                    boolean failed = false;
                    // Each entry is sorted by ServerId and status. Example: {ServerId "12",
                    // LocalId "3", status "0"} updates row 3 with 12 and sets uploaded; {ServerId
                    // "15", LocalId "4", status "1"} adds "4" to arrayIds; {ServerId "0"} only
                    // sets failed.
                    for (int k = 0; k < jsonArray.length(); k++) {
                        JSONObject obj = jsonArray.getJSONObject(k);
                        String ServerId = obj.getString("ServerId");
                        String LocalId = obj.getString("LocalId");
                        String status = obj.getString("status");
                        int s_id = Integer.parseInt(ServerId);
                        if (s_id > 0) {
                            if (status.equals("1")) {
                                arrayIds.add(LocalId);
                            } else {
                                // Passes the same ServerId and LocalId pair to both DatabaseHelper
                                // updates; any status other than "1" with a positive id counts as
                                // uploaded.
                                databaseHelper.updateUserRecords(ServerId, LocalId);
                                databaseHelper.updateServerIdForUserSurveyResults(ServerId, LocalId);
                                uploaded = true;
                            }
                        } else {
                            failed = true;
                        }
                    }
                    // Fires before the warning dialog is built, so the caller is told about the
                    // accepted rows while the flagged ones are still waiting for the user's
                    // choice.
                    if (uploaded) {
                        listener.uploadComplete();
                    }

                    if (arrayIds.size() > 0) {

                        // Beans are re-read from the database by local id, so an Update resend
                        // uses the stored rows rather than the beans passed to this method.
                        final  ArrayList<UserMasterBean>  al_userBean = new ArrayList<>();
                        al_userBean.clear();

                        // The message is the note, then one UID per flagged row, then the clear
                        // and update notes. With two flagged rows it reads: note, "\n" UID1, "\n"
                        // UID2, "\n\nNote :- \n" clear note, "\n" update note.
                        String message = context.getResources().getString(R.string.records_used_note);
                        for (int i = 0; i < arrayIds.size(); i++) {
                            UserMasterBean detail = databaseHelper.getExistingRecordsUpload(arrayIds.get(i));
                            al_userBean.add(detail);
                            message += "\n" + detail.getUID();
                        }

                        String clear_note = context.getResources().getString(R.string.clear_note);
                        String update_note = context.getResources().getString(R.string.update_note);

                        message += "\n\nNote :- \n" + clear_note;
                        message += "\n" + update_note;

                        AlertDialog.Builder builder = new AlertDialog.Builder(context);

                        builder.setTitle(R.string.warning);
                        builder.setMessage(message);
                        builder.setIcon(R.drawable.ic_warning_red_24dp);

                        builder.setPositiveButton(R.string.edit, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        });

                        // Deletes every flagged local row, then notifies the listener so the
                        // caller can reload its data.
                        builder.setNegativeButton(R.string.clear, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                for (int j = 0; j < arrayIds.size(); j++) {
                                    databaseHelper.deleteUserbyid(arrayIds.get(j));
                                }
                                listener.uploadComplete();
                                dialogInterface.dismiss();

                            }
                        });

                        // Resends the re-read beans through UserDataUpdate with this object as its
                        // callback, so its completion reaches the listener through updateComplete.
                        builder.setNeutralButton(R.string.update, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                UserDataUpdate userDataUpdate = new UserDataUpdate(context, databaseHelper, UserDataUpload.this);
                                userDataUpdate.uploadUserData(al_userBean);
                            }
                        });

                        AlertDialog dialog = builder.create();
                        dialog.show();

                    } else {
                        // With nothing flagged, the error text is shown if any entry had a
                        // non-positive ServerId, even when others succeeded; an empty reply array
                        // shows the success toast.
                        Toast.makeText(context, failed ? context.getResources().getString(R.string.something_wrong) : "Uploaded Success ", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, context.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }
        }).execute();

    }


    /**
     * Posts only ServerId and UDType10 for each bean and reads the UpdateUDTYPE10Result array from
     * the reply.
     */
    public void uploadSTDUserData(final ArrayList<UserMasterBean> arrayList) {

        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < arrayList.size(); i++) {
            JsonObject obj = new JsonObject();
            obj.addProperty("ServerId", arrayList.get(i).getServerid());
            obj.addProperty("UDType10", arrayList.get(i).getUd_col10() == null ? "" : arrayList.get(i).getUd_col10());
            jsonArray.add(obj);

        }

        System.out.println(jsonArray);

        arrayIds = new ArrayList<>();

        String str_url = URLHelper.URL_STD_UPLOAD_USER;

        System.out.println(str_url);

        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Uploading...");
        progressDialog.show();

        new CommonAsync(str_url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {

                try {
                    System.out.println(output);
                    JSONObject jsonObject = new JSONObject(output);
                    JSONArray jsonArray = jsonObject.getJSONArray("UpdateUDTYPE10Result");
                    boolean uploaded = false;
                    // Entries with a positive ServerId update the local row through
                    // updateSTDUserRecords; non-positive ids are skipped and set no failure flag.
                    for (int k = 0; k < jsonArray.length(); k++) {
                        JSONObject obj = jsonArray.getJSONObject(k);
                        String ServerId = obj.getString("ServerId");
                        int s_id = Integer.parseInt(ServerId);
                        if (s_id > 0) {
                            databaseHelper.updateSTDUserRecords(ServerId);
                            uploaded = true;
                        }
                    }
                    if (uploaded) {
                        listener.uploadComplete();
                    }

                    if (arrayIds.size() > 0) {

                        final  ArrayList<UserMasterBean>  al_userBean = new ArrayList<>();
                        al_userBean.clear();

                        String message = context.getResources().getString(R.string.records_used_note);
                        for (int i = 0; i < arrayIds.size(); i++) {
                            UserMasterBean detail = databaseHelper.getExistingRecordsUpload(arrayIds.get(i));
                            al_userBean.add(detail);
                            message += "\n" + detail.getUID();
                        }

                        String clear_note = context.getResources().getString(R.string.clear_note);
                        String update_note = context.getResources().getString(R.string.update_note);

                        message += "\n\nNote :- \n" + clear_note;
                        message += "\n" + update_note;

                        AlertDialog.Builder builder = new AlertDialog.Builder(context);

                        builder.setTitle(R.string.warning);
                        builder.setMessage(message);
                        builder.setIcon(R.drawable.ic_warning_red_24dp);

                        builder.setPositiveButton(R.string.edit, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        });

                        builder.setNegativeButton(R.string.clear, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                for (int j = 0; j < arrayIds.size(); j++) {
                                    databaseHelper.deleteUserbyid(arrayIds.get(j));
                                }
                                listener.uploadComplete();
                                dialogInterface.dismiss();

                            }
                        });

                        builder.setNeutralButton(R.string.update, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                UserDataUpdate userDataUpdate = new UserDataUpdate(context, databaseHelper, UserDataUpload.this);
                                userDataUpdate.uploadUserData(al_userBean);
                            }
                        });

                        AlertDialog dialog = builder.create();
                        dialog.show();

                    } else {
                        // Shown whenever arrayIds is empty, whatever ServerId values the reply
                        // held.
                        Toast.makeText(context, "Uploaded Success ", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, context.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }
        }).execute();

    }

    /**
     * Forwards UserDataUpdate's completion to this object's listener.
     */
    @Override
    public void updateComplete() {
        listener.uploadComplete();

    }
}
