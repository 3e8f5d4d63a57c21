package ezee.abhinav.formsapp;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;

import ezee.Other.DateUtil;
import ezee.bean.JoinedGroups;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.RegDetails;
import ezee.bean.Survey;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.helpline.BasicActivity;
import ezee.searchablespinnerlibrary.SearchableSpinner;
import ezee.webservice.DownloadFilledFormMain;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.UploadSurveyResult;
import java.util.ArrayList;

/**
 * Form-filling screen: a spinner or a scanned QR input picks the related entity, and the answers
 * are saved or updated locally as paged multi-column results.
 */
public class ActivityForm extends BasicActivity implements AdapterView.OnItemSelectedListener,
        BottomSheetDialog.BottomSheetListener, View.OnClickListener, DownloadSingleUser.OnUserDownload,
        DownloadStockItem.OnStockDownloadComplete, UploadSurveyResult.OnDataUploadComplete, OnRecyclerItemClicked,
        DownloadFilledFormMain.OnMainFilledFormDownload {

    SearchableSpinner spinner_list;
    TextView txtv_desc, txtv_date, txtv_qrInput;
    Survey form_details;
    String local_master_id;
    ThreeValueBean scannedDetails = null;
    private MultiColumn4FormResult al_result;
    String head_type = "0";
    JoinedGroups active_grp_details;
    String related_id;
    boolean is_edit = false, is_trail = false;
    int load_previous_page = 0;
    public int current_page = 1;
    ArrayList<ThreeValueBean> al_userDetails;
    String cycle_type;
    DatabaseHelper db;
    private RegDetails regDetails;
    String related_to;
    String survey_server_id;
    String trail_parent_id;

    /**
     * Asks before a partial save. Finish goes to saveFinish(). Cancel stores the current page
     * locally with UpdateStatus "0" and closes the screen.
     */
    public void showDialogForPartial() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this)
                .setTitle("Save Partial & Exit ")
                .setMessage(
                        "\uD83D\uDC49\uD83C\uDFFB महत्वाची  सूचना \n\n" +
                        "कृपया आपण  Save Partial & Exit  बटनेला क्लिक केला आहेत. \n" +
                                "याची कार्यप्रणाली स्वतः थोडा भरलेला फॉर्म पुढील टीम मेंबर करीता उपस्तिथ राहील, म्हणून या मुलाचा/ मुलीचा फॉर्म सर्वर ला अपलोड होणार नाही.  \n\n" +
                                "याच अर्थ, आपण हा फॉर्म भरलेला आहे, परंतु आपण ते सर्वर ला अपलोड करत नाही आहेत, म्हणून या फॉर्म ला गृहीत पकडला जाणार नाही. \n" +
                                "कृपया या मुलाचा फॉर्म सर्वर ला अपलोड करायचा असल्यास आपण 'Finish' या बटनेवर क्लिक करावे \n\n\n" +
                                "काही अडचण आल्यास Example Tech टीम शी संपर्क\u00A0करा\u00A0\u00A0\n\n" +
                                "धन्यवाद\n"
                )
                .setPositiveButton("Finish", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        saveFinish();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // When validation fails, the dialog simply closes and the screen stays
                        // open with nothing saved.
                        if (validaeAndFinish()) {
                            String related_name = "", related_id = "0";
                            // With head_type "1" the related entity comes from the scan. If
                            // scannedDetails is absent, the toast is shown but the save still goes
                            // ahead: related_id stays "0" and local_master_id keeps its earlier
                            // value.
                            if (head_type.equals("1")) {
                                try {
                                    related_name = txtv_qrInput.getText().toString();
                                    local_master_id = scannedDetails.getLocal_id();
                                    related_id = scannedDetails.getServer_Id();
                                } catch (Exception e) {
                                    Toast.makeText(ActivityForm.this, getResources().getString(R.string.plz_download_master_data), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // The name is the spinner text before the first "-", so "A12 -
                                // North" gives "A12".
                                related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();
                                // The first spinner entry has no row in al_userDetails, so spinner
                                // position 3 maps to list index 2.
                                int selected_position = spinner_list.getSelectedItemPosition() - 1;
                                local_master_id = al_userDetails.get(selected_position).getLocal_id();
                                related_id = al_userDetails.get(selected_position).getServer_Id();
                            }

                            RegDetails regdtls = db.getAppRegDetails();
                            String created_by =regdtls.getMobileNo();
                            String filled_for_date = txtv_date.getText().toString(), filled_for = txtv_desc.getText().toString();
                            String imei = "";
                            String s_trail_count = current_page + "";
                            Utilities utilities = new Utilities(ActivityForm.this);
                            // The office code depends on both related_to and the chosen
                            // related_id, so both must be set before this call.
                            String office_code = utilities.getOfficeCodeFor(related_to, related_id);
                            al_result.setRelatedTo(related_to);
                            al_result.setReportID(survey_server_id);
                            al_result.setCycle_Type(cycle_type);
                            al_result.setRelated_Name(related_name);
                            al_result.setRelated_Id(related_id);
                            al_result.setFilled_for_date(filled_for_date);
                            al_result.setFilled_for(filled_for);
                            al_result.setIEMI(imei);
                            al_result.setCreatedBy(created_by);
                            al_result.setCreated_by(created_by);
                            al_result.setCreatedDate(DateUtil.getSysDateYYYYMMDD());
                            al_result.setOfficeCode(office_code);
                            al_result.setMasterID(local_master_id);
                            al_result.setFieldsID("");
                            al_result.setMageId("");
                            al_result.setFieldstype("");
                            al_result.setCreatedBy(regDetails.getMobileNo());
                            al_result.setState(regDetails.getState());
                            al_result.setDistrict(regDetails.getDistrict());
                            al_result.setTaluka(regDetails.getTaluka());
                            // Of these repeated setters, the later ones decide the saved values:
                            // CreatedBy ends as regDetails' mobile and ServerID ends as "0".
                            al_result.setServerID(regDetails.getTaluka());
                            al_result.setCreatedDate(DateUtil.getSysDateYYYYMMDD());
                            al_result.setParentTrail_Id(trail_parent_id);
                            al_result.setTeamID(active_grp_details.getTeamid());
                            al_result.setCorporation(active_grp_details.getCorporation());
                            // UpdateStatus "0" together with ServerID "0" marks the row as not yet
                            // sent to the server.
                            al_result.setUpdateStatus("0");
                            al_result.setServerID("0");
                            // A non-zero load_previous_page means an already saved page is being
                            // revisited. The row is updated, the page advances only if a row
                            // changed, the counter drops by one while positive, and the screen
                            // always closes.
                            if (load_previous_page != 0) {
                                if (db.updateMultColumnResult2(al_result) > 0) {
                                    setNextPage();
                                }
                                if (load_previous_page > 0)
                                    load_previous_page -= 1;
                                finish();
                            } else {

                                // Edit mode always overwrites. Otherwise a row is inserted only
                                // when none exists yet for this survey, cycle, related name,
                                // filled_for and page. If one exists, nothing is saved and the
                                // screen stays open.
                                if (is_edit) {
                                    db.updateMultColumnResult2(al_result);
                                    finish();
                                } else if (!db.isMultiColumnResultAvailable(survey_server_id, cycle_type, related_to, related_name, filled_for, current_page + "", form_details.getAllow_trail(), is_trail, current_page + "")) {
                                    db.insertMultColumnResult(al_result);
                                    finish();
                                }
                            }
                        }

                    }
                });

        builder.show();
    }

    /**
     * Runs setFieldVisibility() off the main thread behind a dialog that cannot be cancelled. The
     * first page's adapter is built only afterwards, on the UI thread. Because of this,
     * setFieldVisibility() must not touch views.
     */
    private class SetFieldVisibilityTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(ActivityForm.this);
            progressDialog.setMessage("Setting field visibility...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            setFieldVisibility();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The dialog may already be gone, so it is dismissed only while it is still showing.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Once done, set the adapter
            setAdapter(0);
        }
    }
    /**
     * Same visibility pass as above, but afterwards it refreshes the current UI through
     * setNotifyUpUI() instead of rebuilding the adapter from page 0.
     */
    private class SetFieldVisibilityNextTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(ActivityForm.this);
            progressDialog.setMessage("Setting field visibility...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            setFieldVisibility();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            setNotifyUpUI();
        }
    }
}
