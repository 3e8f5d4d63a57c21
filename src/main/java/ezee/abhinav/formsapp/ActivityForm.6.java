package ezee.abhinav.formsapp;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import ezee.Other.DateUtil;
import ezee.bean.JoinedGroups;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.RegDetails;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.bean.SurveyResult;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.helpline.BasicActivity;
import ezee.searchablespinnerlibrary.SearchableSpinner;
import ezee.webservice.DownloadCountFillForm;
import ezee.webservice.DownloadFilledFormMain;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.UploadSurveyResult;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Form-filling screen. It collects one page of answers into a MultiColumn4FormResult, saves it
 * locally, and uploads it when a connection is available. Download and upload results come back
 * through the listener interfaces it implements.
 */
public class ActivityForm extends BasicActivity implements AdapterView.OnItemSelectedListener, BottomSheetDialog.BottomSheetListener, View.OnClickListener, DownloadSingleUser.OnUserDownload, DownloadStockItem.OnStockDownloadComplete, UploadSurveyResult.OnDataUploadComplete, OnRecyclerItemClicked, DownloadFilledFormMain.OnMainFilledFormDownload {

    String related_to;
    String head_type = "0";//0 - user list, 1 - scanned QR input
    Survey form_details;
    private ArrayList<SurveyFields> al_fields;
    private MultiColumn4FormResult al_result;
    SearchableSpinner spinner_list;
    TextView txtv_qrInput, txtv_desc, txtv_date;
    ArrayList<ThreeValueBean> al_userDetails;
    private RegDetails regDetails;
    String survey_server_id, local_master_id;
    boolean is_edit=false, is_trail=false;
    String related_id, trail_parent_id;
    public int total_pages;
    int load_previous_page=0;
    public int current_page=1;
    String cycle_type, active_grp_code;
    String UserRole = "";
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    Context context;
    DatabaseHelper db;
    ThreeValueBean scannedDetails = null;
    JoinedGroups active_grp_details;
    ProgressBar progress;

    /**
     * The RBSK_MAHA group skips the paid check. Paid users go straight to saving. Free users are
     * checked against a limit of 50 filled forms, and the limit is inclusive: a count of 50 still
     * saves, while 51 shows the payment prompt. Every path that saves first needs a real user
     * selected, because position 0 is the hint.
     */
    private boolean isPaymentValid() {
        AtomicBoolean value = new AtomicBoolean(false);

        if (active_grp_code.equals("RBSK_MAHA")) {
            if (spinner_list.getSelectedItemPosition() == 0) {
                Toast.makeText(context, "Select User", Toast.LENGTH_SHORT).show();
            } else {
                saveFinish();
            }
        }
        else {
            if (Utilities.isPaid(this, false, false)) {
                //Premium User............
                if (spinner_list.getSelectedItemPosition() == 0) {
                    Toast.makeText(context, "Select User", Toast.LENGTH_SHORT).show();
                } else {
                    saveFinish();
                }
            } else {
                //Free User............
                int total_records_filled = db.getReportWiseAllFillupCount(survey_server_id, regDetails.getMobileNo());
                // The local count is checked first, so the server is not asked once this device
                // already holds more than 50 records.
                if (total_records_filled <= 50) {
                    DownloadCountFillForm downloadCountFillForm = new DownloadCountFillForm();
                    // This callback runs only after the server count arrives. Any save therefore
                    // happens after this method has already returned.
                    downloadCountFillForm.fetchData(survey_server_id, regDetails.getMobileNo(), integer -> {
                        if (integer <= 50) {
                            if (spinner_list.getSelectedItemPosition() == 0) {
                                Toast.makeText(context, "Select User", Toast.LENGTH_SHORT).show();
                            } else {
                                saveFinish();
                            }
                        } else {
                            setAds();
                            askForPayment();
                        }
                    });
                } else {
                    setAds();
                    askForPayment();
                }
            }
        }

        // The flag is not set anywhere in this method, so the result is false. The outcome is
        // carried by saveFinish or by the payment prompt instead.
        return value.get();
    }

    private void askForPayment() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getResources().getString(R.string.go_to_primium_user));

        builder.setMessage(getResources().getString(R.string.free_user_limit));

        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    // Implicit action handled by a separate payment app. If no app answers it, the
                    // store page for that package is opened.
                    Intent intent = new Intent("ezee.abhinav.needly.payment");
                    intent.putExtra("purchase_type", 28);
                    intent.putExtra("mobile_no", regDetails.getMobileNo());
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Utilities.openPlayStorePage(ActivityForm.this, "ezee.abhinav.needly");
                }
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Does nothing while al_result is null. Otherwise the progress bar is shown, and each
     * finishing path hides it again.
     */
    private void saveFinish() {
        if(al_result != null) {
            progress.setVisibility(View.VISIBLE);

            if (validaeAndFinish()) {
                String related_name = "";
                String related_id = "0";
                // For QR input, a missing scan makes the getters throw. A toast is shown and the
                // save continues with an empty name and related id "0".
                if (head_type.equals("1")) {

                    try {
                        related_name = txtv_qrInput.getText().toString();
                        local_master_id = scannedDetails.getLocal_id();
                        related_id = scannedDetails.getServer_Id();
                    } catch (Exception e) {
                        Toast.makeText(this, getResources().getString(R.string.plz_download_master_data), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The related name is the spinner label text before the first "-", e.g. "Name
                    // - 123" gives "Name".
                    related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();
                    int selected_position = spinner_list.getSelectedItemPosition() - 1; //selected at 0 position is hint so -1 from selected index to get accurate element from array list
                    local_master_id = al_userDetails.get(selected_position).getLocal_id();
                    related_id = al_userDetails.get(selected_position).getServer_Id();
                }
                RegDetails regdtls = db.getAppRegDetails();

                String created_by = regdtls.getMobileNo();
                String filled_for_date = txtv_date.getText().toString();
                String filled_for = txtv_desc.getText().toString();
                String imei = regDetails.getStrDevId();

                String page_no = "" + current_page;
                Utilities utilities = new Utilities(this);
                String office_code = utilities.getOfficeCodeFor(related_to, related_id);

                // Only pages before the last get defaults. Checkbox fields (type "5") still empty
                // on this page take a stored value chosen by their YES or NO default. Any other
                // default leaves the column empty. The column index comes from ud_type parsed as
                // an int.
                if (current_page < total_pages) {
                    // unanswered checkbox fields of this page take their default value
                    ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, "" + current_page, 1);
                    for (int i = 0; i < al_fields.size(); i++) {
                        if (al_fields.get(i).getType().equals("5")) {
                            String default_value = al_fields.get(i).getDefault_value();
                            String column = al_fields.get(i).getUd_type();

                            if (al_result.getColumn(Integer.parseInt(column)).equals("")) {
                                if (default_value.equalsIgnoreCase("YES")) {
                                    al_result.setColumnValue(Integer.parseInt(column), String.valueOf(3099));
                                } else if (default_value.equalsIgnoreCase("NO")) {
                                    al_result.setColumnValue(Integer.parseInt(column), String.valueOf(3100));
                                }
                            }
                        }
                    }
                }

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
                al_result.setServerID(regDetails.getTaluka());
                al_result.setCreatedDate(DateUtil.getSysDateYYYYMMDD());
                al_result.setParentTrail_Id(trail_parent_id);
                al_result.setTeamID(active_grp_details.getTeamid() == null ? "" : active_grp_details.getTeamid());
                al_result.setCorporation(active_grp_details.getCorporation() == null ? "" : active_grp_details.getCorporation());
                al_result.setUpdateStatus("0");
                al_result.setServerID("0");
                al_result.setStatus("0");

                long update_id;
                // A nonzero counter means an earlier page was reopened. The existing row is
                // updated, the form moves on to the next page only if the update succeeded, and
                // the counter steps down toward zero on each save.
                if (load_previous_page != 0) {

                    update_id = db.updateMultColumnResult2(al_result);
                    if (update_id > 0) {
                        setNextPage();
                    }


                    if (load_previous_page > 0) {
                        load_previous_page--;
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progress.setVisibility(View.GONE);
                        }
                    });

                } else if (is_edit) {
                    update_id = db.updateMultColumnResult2(al_result);
                    if (update_id > 0) {
                        CheckWifi_MobileConnectClass connectClass = new CheckWifi_MobileConnectClass(this);
                        if (connectClass.checkConnectivity()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    uploadSurvey();
                                }
                            });
                        } else {
                            finish();
                        }
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progress.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // An insert happens only when no result exists yet for this survey, cycle,
                    // related_to, name, filled_for, page and trail setting. A duplicate shows a
                    // popup, and pressing OK closes the screen.
                    if (!db.isMultiColumnResultAvailable(survey_server_id, cycle_type, related_to, related_name, filled_for, "" + current_page, form_details.getAllow_trail(), is_trail)) {

                        long insert_id = db.insertMultColumnResult(al_result);

                        if (insert_id > 0) {
                            // The user's record is updated only after a successful insert.
                            db.updateUserRecords(related_id, regdtls.getFirstName() + " " + regdtls.getLastName(), regdtls.getMobileNo());
                            CheckWifi_MobileConnectClass connectClass = new CheckWifi_MobileConnectClass(this);
                            if (connectClass.checkConnectivity()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        uploadSurvey();
                                    }
                                });
                            } else {
                                finish();
                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progress.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        String finalRelated_name = related_name;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progress.setVisibility(View.GONE);
                                MyDialogPopup myDialogPopup = new MyDialogPopup(ActivityForm.this, getResources().getString(R.string.msg), "You have already filled data for " + finalRelated_name + " for " + txtv_desc.getText().toString(), new MyDialogPopup.OnClick() {
                                    @Override
                                    public void onOkClick() {
                                        finish();
                                    }
                                });
                                myDialogPopup.showPopUp();
                            }
                        });
                    }
                }
            } else {
                progress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * JPEG at quality 50. Base64.DEFAULT wraps output lines, so the string contains line breaks.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        String temp = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        return temp;
    }

    public void showAddBeneficiaryPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getResources().getString(R.string.msg));
        builder.setMessage(getResources().getString(R.string.do_you_want_to_add_new));
        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent add_user = new Intent(context, UserMasterUpload.class);
                add_user.putExtra("id", "id");
                add_user.putExtra("is_from_public_form", true);
                // The result from the user-master screen is told apart from others by request code
                // 1445.
                startActivityForResult(add_user, 1445);
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onButtonClicked(int id) {

        // Request code 1 marks a camera result and 2 a gallery result, so these must match where
        // the results are handled.
        if (id == R.id.imgv_camera) {

            Intent captureImage = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(captureImage, 1);
        }
        if (id == R.id.imgv_gallery) {
            try {

                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                Intent.createChooser(intent, "Select Image");
                intent.setType("image/*");
                intent.putExtra("return-data", true);

                startActivityForResult(intent, 2);

            } catch (Exception e) {

                Toast.makeText(context, getResources().getString(R.string.no_gallery_found), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * If READ_CONTACTS is missing, the permission is requested with code 178 and no picker opens
     * on this call. The picker opens only on a call made once the permission is granted.
     */
    public void pickContactFromContacts() {
        ArrayList<String> arrPerm = new ArrayList<>();

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            arrPerm.add(Manifest.permission.READ_CONTACTS);
        }

        if (!arrPerm.isEmpty()) {
            String[] permissions = new String[arrPerm.size()];
            permissions = arrPerm.toArray(permissions);
            ActivityCompat.requestPermissions(this, permissions, 178);

        } else {
            Intent i = new Intent(Intent.ACTION_PICK);
            i.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(i, 1111);
        }
    }

    /**
     * Runs after the upload finishes. Forms whose type is null or anything other than "1" open
     * ViewSurvey and close this screen. Type "1" builds per-field results and uploads them
     * instead.
     */
    @Override
    public void dataUploadCompleted() {
        String related_name = "";
        if (head_type.equals("1")) {
            related_name = txtv_qrInput.getText().toString();
        } else {
            // The selection is checked here because this callback can run with nothing selected.
            // In that case the name stays empty.
            if (spinner_list.getSelectedItem() != null) {
                related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();
            }
        }
        if (form_details.getType_of_form() == null) {
            Intent intent_view = new Intent(context, ViewSurvey.class);
            intent_view.putExtra("report_id", survey_server_id);
            intent_view.putExtra("related_name", related_name);
            intent_view.putExtra("cycle_type", cycle_type);
            intent_view.putExtra("related_to", related_to);
            intent_view.putExtra("filled_for", txtv_desc.getText().toString().trim());
            intent_view.putExtra("filled_for_date", txtv_date.getText().toString().trim());
            intent_view.putExtra("upload_subform", true);
            startActivity(intent_view);
            super.finish();
        } else {
            if (form_details.getType_of_form().equals("1")) {
                uploadFieldEditDetails();
            } else {
                Intent intent_view = new Intent(context, ViewSurvey.class);
                intent_view.putExtra("report_id", survey_server_id);
                intent_view.putExtra("related_name", related_name);
                intent_view.putExtra("cycle_type", cycle_type);
                intent_view.putExtra("related_to", related_to);
                intent_view.putExtra("filled_for", txtv_desc.getText().toString().trim());
                intent_view.putExtra("filled_for_date", txtv_date.getText().toString().trim());
                intent_view.putExtra("upload_subform", true);
                startActivity(intent_view);
                super.finish();
            }
        }

    }

    @Override
    public void dataMultiFormUploadCompleted() {
        super.finish();
    }

    /**
     * Nothing is uploaded when no rows were built, when the save returns 0, or when there is no
     * connection.
     */
    private void uploadFieldEditDetails() {
        ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyIdAndRole(survey_server_id, UserRole);
        ArrayList<SurveyResult> al_results = setFieldEditDetails(al_fields);
        long insert_id=0;
        if(al_results!=null)
            insert_id = db.saveSurveyResult(al_results);
        if (insert_id > 0) {
            UploadSurveyResult uploadSurveyResult = new UploadSurveyResult(ActivityForm.this, ActivityForm.this);
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                uploadSurveyResult.uploadData(0);
            }
        }
    }

    /**
     * Builds one SurveyResult per field for the current role, using each field's default value as
     * the answer. All rows share the same related person, dates, page and creator.
     */
    private ArrayList<SurveyResult> setFieldEditDetails(ArrayList<SurveyFields> al_fields) {
        ArrayList<SurveyResult> al_result = new ArrayList<>();
        String related_name = "";
        String related_id = "0";
        if (head_type.equals("1")) {
            //qr Code
            try {
                related_name = txtv_qrInput.getText().toString();
                local_master_id = scannedDetails.getLocal_id();
                related_id = scannedDetails.getServer_Id();
            } catch (Exception e) {
                Toast.makeText(this, getResources().getString(R.string.plz_download_master_data), Toast.LENGTH_SHORT).show();
            }
        } else {
            related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();
            int selected_position = spinner_list.getSelectedItemPosition() - 1; //selected at 0 position is hint so -1 from selected index to get accurate element from array list
            local_master_id = al_userDetails.get(selected_position).getLocal_id();
            related_id = al_userDetails.get(selected_position).getServer_Id();
        }
        String filled_for_date = txtv_date.getText().toString();
        String filled_for = txtv_desc.getText().toString();
        String page_no = "" + current_page;

        String imei = "0";
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Returns null before building any row when READ_PHONE_STATE is not granted, so the caller
        // saves nothing. If getDeviceId throws, imei stays "0".
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        try {
            imei = tm.getDeviceId();
        } catch (Exception e) {
        }


        for (int i = 0; i < al_fields.size(); i++) {
            String field_id_server = al_fields.get(i).getField_server_id();
            String field_type = al_fields.get(i).getType();
            String field_value = al_fields.get(i).getDefault_value();


            // Empty defaults are stored as empty. A checkbox default is replaced by the server id
            // of the item matched by its value. Other fields are matched against their own field's
            // items, and an unmatched value is stored as empty.
            if (!field_value.equals("")) {

                if (al_fields.get(i).getType().equals("5")) {
                    SurveyItem al_items = db.getSurveyItemsForFieldType("5", survey_server_id, field_value);
                    if (al_items != null)
                        field_value = al_items.getItem_id_server();
                } else {
                    SurveyItem al_item = db.getSurveyItemsForFieldId(field_id_server, survey_server_id, false, field_value);
                    if (al_item != null) {
                        field_value = al_item.getItem_id_server();
                    } else {

                        db.getSurveyItemsForFieldId(field_id_server, survey_server_id, false);
                        if (al_fields.size() > 0)
                            field_value = "";
                    }
                }
            }
            String reminder_desc = "";
            String reminder_status = "";
            String reminder_mobile = "";


            // Registration details and office code are looked up again for every field. The values
            // are the same for every row.
            RegDetails regdtls = db.getAppRegDetails();

            String created_by = regdtls.getMobileNo();

            // The raw default value is saved as a suggestion, before any item-id replacement.
            db.saveSuggestion(al_fields.get(i).getType(), al_fields.get(i).getDefault_value());
            Utilities utilities = new Utilities(this);
            String office_code = utilities.getOfficeCodeFor(related_to, related_id);
            System.out.println("Report Id :" + survey_server_id + ", Cycle Type: " + cycle_type + ", RelatedTo: " + related_to);
            System.out.println("RelatedId :" + related_id + ", Field Id Server : " + field_id_server + ", FieldType: " + field_type);
            System.out.println("Value :" + field_value + ", Filled for date : " + filled_for_date);
            System.out.println("Created By :" + created_by + ", IMEI : " + imei);
            System.out.println("Office Code :" + office_code);
            System.out.println("Reminder Descirption: " + reminder_desc);
            System.out.println("Reminder Status: " + reminder_status);
            System.out.println("Reminder Mobile: " + reminder_mobile);
            System.out.println("---------------------------------");

            SurveyResult result = new SurveyResult(survey_server_id, cycle_type, related_to, related_name, related_id, field_id_server, field_type, field_value, filled_for_date, filled_for, created_by, imei, page_no);
            result.setOffice_code(office_code);
            result.setLocal_master_id(local_master_id);
            result.setReminder_description(reminder_desc);
            result.setReminder_status(reminder_status);
            result.setReminder_mobile(reminder_mobile);
            result.setTrail_parent_id(trail_parent_id);
            result.setStatus("0");
            al_result.add(result);

        }
        return al_result;
    }

    /**
     * Position 0 is the hint and -1 means no selection. Only a real user triggers loading the
     * user's details and earlier results.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.spinner_list) {

            if (i != -1 && i != 0) {
                userSelection();
                downloadRelatedResult();

            }
        }
    }

}
