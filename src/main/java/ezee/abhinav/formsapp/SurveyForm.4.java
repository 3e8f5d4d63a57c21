package ezee.abhinav.formsapp;
import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import ezee.bean.JoinedGroups;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.OtherSettings;
import ezee.bean.RegDetails;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.bean.SurveyResult;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.UploadSurveyResult;
import ezee.wifiMessaging.ReceivedDataListServer;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class SurveyForm extends AppCompatActivity implements View.OnClickListener,
        BottomSheetDialog.BottomSheetListener,UploadSurveyResult.OnDataUploadComplete,
        AdapterView.OnItemSelectedListener, DownloadSingleUser.OnUserDownload,
        DownloadStockItem.OnStockDownloadComplete{
    String cycle_type,related_to,survey_server_id,active_grp_code,trail_parent_id;
    String head_type="0",local_master_id;
    boolean is_edit=false,is_trail=false;
    DatabaseHelper db;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    TextView txtv_date,txtv_qrInput, txtv_desc;
    SearchableSpinner spinner_list;
    LinearLayout layout_form;
    ArrayList<ThreeValueBean> al_userDetails;
    Survey form_details;
    private MultiColumn4FormResult al_result;
    private RegDetails regDetails;
    ThreeValueBean scannedDetails=null;
    int load_previous_page=0;
    public int current_page=1;
    ProgressBar progress;

    /**
     * Requests the stock item list for the registered mobile number within the currently active
     * group. The result arrives through the OnStockDownloadComplete callback.
     */
    private void downloadStock(){
        JoinedGroups active_group=db.getActiveGroupDetails();
        DownloadStockItem item = new DownloadStockItem(SurveyForm.this, SurveyForm.this);
        item.downloadDashboardFieldDetails(regDetails.getMobileNo(), active_group.getGrp_code());
    }

    /**
     * Rebuilds the checkbox list from scratch. Each row is labelled "serverId-name", for example
     * "7-Cement", so the server id can be recovered by splitting on the first "-".
     */
    private void setMultipleSelectionData(String value, LinearLayout layout, ArrayList<SurveyItem> list){
        layout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.add_multiple_selection, null);
            CheckBox chbx_select = view.findViewById(R.id.chbx_select);
            chbx_select.setText(list.get(i).getItem_id_server() + "-" + list.get(i).getItem_name());
            chbx_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                }
            });
            layout.addView(view);
        }
    }

    /**
     * An empty value loads every stock item; any other value passes it to the filtered query. Rows
     * are labelled "serverId-value" like the survey item rows.
     */
    private void setMultipleSelectionDataItemValues(String value, LinearLayout layout){
        layout.removeAllViews();
        ArrayList<ThreeValueBean> al_items;
        if (value.equals("")) {
            al_items = db.getStockItemAndIdFOr();
        } else {
            al_items = db.getStockItemAndIdFOr(value);
        }
        for (int i = 0; i < al_items.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.add_multiple_selection, null);
            CheckBox chbx_select = view.findViewById(R.id.chbx_select);
            chbx_select.setText(al_items.get(i).getServer_Id() + "-" + al_items.get(i).getValue());
            chbx_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                }
            });
            layout.addView(view);
        }
    }

    /**
     * Assumes child i of layout_form is the view built for list entry i, so the form layout must
     * keep the field order. If several fields share the id, the last match wins. A field id with
     * no match, or of another type, gives "".
     */
    private String getSelectedIdForFieldItem(String field_id, ArrayList<SurveyFields> list){
        String selected_id = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getField_server_id().equals(field_id)) {
                switch (list.get(i).getType()) {
                    case "4": {
                        // Type 4 reads the id held in the hidden txtv_selected_id view, not the
                        // spinner's own selection.
                        View child = layout_form.getChildAt(i);
                        Spinner spinner_values = child.findViewById(R.id.spinner_values);
                        selected_id = ((TextView) child.findViewById(R.id.txtv_selected_id)).getText().toString().trim();
                        System.out.println(selected_id);
                    }break;
                    // Type 5 has no try block. With no button checked, the lookup of the checked
                    // id finds no view and the cast result is dereferenced.
                    case "5": {
                        View child = layout_form.getChildAt(i);
                        RadioGroup rdogrp_yesNo = child.findViewById(R.id.rdogrp_yesNo);
                        selected_id = "" + ((RadioButton) child.findViewById(rdogrp_yesNo.getCheckedRadioButtonId())).getId();
                    }break;
                    // Type 10 is wrapped so that an unchecked choice group leaves the id as ""
                    // instead of throwing.
                    case "10": {
                        selected_id = "";
                        try {
                            View child = layout_form.getChildAt(i);
                            RadioGroup rdogrp_choices = child.findViewById(R.id.rdogrp_choices);
                            selected_id = "" + ((RadioButton) child.findViewById(rdogrp_choices.getCheckedRadioButtonId())).getId();
                        } catch (Exception e) {
                        }
                    }break;
                    default:
                        break;
                }
            }
        }
        return selected_id;
    }

    /**
     * The save runs off the main thread. Every view change from validaeAndFinish and the methods
     * it reaches must be posted through runOnUiThread.
     */
    private void nextFinish(final ArrayList<SurveyFields> al_fields){
        new Thread() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.setVisibility(View.VISIBLE);
                    }
                });
                validaeAndFinish(al_fields);
            }
        }.start();
    }

    /**
     * Saves the current page and moves forward. A page reached again by going back
     * (load_previous_page non-zero) or an edit updates the stored row. A new entry is inserted
     * only when no row exists yet for this survey, cycle, related record, description and page.
     */
    private void fornextPage(ArrayList<SurveyFields> list){
        getFilledData(list);
        if (al_result != null) {
            final String related_name;
            if (head_type.equals("1")) {
                related_name = txtv_qrInput.getText().toString();
            } else {
                // The related name is the text before the first "-" of the spinner entry, so
                // "12-North" gives "12".
                related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();
            }
            String description = txtv_desc.getText().toString();
            // Revisited pages take priority over the is_edit and duplicate checks, because their
            // rows already exist.
            if (load_previous_page != 0) {
                if (db.updateMultColumnResult(al_result) > 0) {
                    setNextPage();
                }
                // one previously visited page is consumed
                if (load_previous_page > 0) {
                    load_previous_page--;
                }
            } else if (is_edit) {
                if (db.updateMultColumnResult(al_result) > 0) {
                    setNextPage();
                }
            } else if (!db.isMultiColumnResultAvailable(survey_server_id, cycle_type, related_to, related_name, description,
                    "" + current_page, form_details.getAllow_trail(), is_trail, "" + current_page)) {
                if (db.insertMultColumnResult(al_result) > 0) {
                    setNextPage();
                }
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new MyDialogPopup(SurveyForm.this, getResources().getString(R.string.msg),
                                "You have already filled data for " + related_name + " for " + txtv_desc.getText().toString(),
                                new MyDialogPopup.OnClick() {
                            @Override
                            public void onOkClick() {
                                SurveyForm.this.finish();
                            }
                        }).showPopUp();
                    }
                });
            }
        }
    }

    /**
     * Only a receive action is offered. The survey id travels as the "report_id" extra.
     */
    public void wifiSendReceive(){
        new AlertDialog.Builder(this).setTitle(R.string.share).setMessage(R.string.str_option_share)
                .setPositiveButton(R.string.receive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(SurveyForm.this, ReceivedDataListServer.class);
                intent.putExtra("report_id", survey_server_id);
                startActivity(intent);
            }
        }).show();
    }

    /**
     * Same branch order as fornextPage, but on the last page an edit or a new entry goes on to
     * save the default-only fields and finish. A revisited page still advances. Every branch hides
     * the progress bar.
     */
    private void validaeAndFinish(ArrayList<SurveyFields> list){
        getFilledData(list);
        if (al_result != null) {
            final String related_name;
            if (head_type.equals("1")) {
                related_name = txtv_qrInput.getText().toString();
            } else {
                related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();
            }
            String description = txtv_desc.getText().toString();
            if (load_previous_page != 0) {
                if (db.updateMultColumnResult(al_result) > 0) {
                    setNextPage();
                }
                // one previously visited page is consumed
                if (load_previous_page > 0) {
                    load_previous_page--;
                }
                // The progress bar is hidden on every path, whether or not the update changed a
                // row.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.setVisibility(View.GONE);
                    }
                });
            } else if (is_edit) {
                if (db.updateMultColumnResult(al_result) > 0) {
                    setSaveDefaultValueAndFinish();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.setVisibility(View.GONE);
                    }
                });
            } else if (!db.isMultiColumnResultAvailable(survey_server_id, cycle_type, related_to, related_name, description,
                    "" + current_page, form_details.getAllow_trail(), is_trail, "" + current_page)) {
                if (db.insertMultColumnResult(al_result) > 0) {
                    setSaveDefaultValueAndFinish();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.setVisibility(View.GONE);
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.setVisibility(View.GONE);
                        new MyDialogPopup(SurveyForm.this, getResources().getString(R.string.msg),
                                "You have already filled data for " + related_name + " for " + txtv_desc.getText().toString(),
                                new MyDialogPopup.OnClick() {
                            @Override
                            public void onOkClick() {
                                SurveyForm.this.finish();
                            }
                        }).showPopUp();
                    }
                });
            }
        }
    }

    /**
     * current_page advances even when the next page has no fields. The form is rebuilt only when
     * fields exist, so the counter and the shown page can differ.
     */
    public void setNextPage(){
        current_page++;
        final ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, "" + current_page, 0);
        if (al_fields.size() > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setUpUI(al_fields);
                    progress.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Mirror of setNextPage: the counter moves back even when the earlier page has no fields.
     */
    public void setPreviousPage(){
        current_page--;
        final ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, "" + current_page, 0);
        if (al_fields.size() > 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setUpUI(al_fields);
                    progress.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Moves past the last filled page to the page of default-only fields (flag 1). Nothing is
     * saved or uploaded when that page is empty or setFinish returns null or an empty list.
     */
    public void setSaveDefaultValueAndFinish(){
        current_page++;
        // fields of the next page that only carry default values
        ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, "" + current_page, 1);
        if (al_fields.size() > 0) {
            final ArrayList<SurveyResult> al_data = setFinish(al_fields);
            if (al_data != null && al_data.size() > 0) {
                String related_name;
                if (head_type.equals("1")) {
                    related_name = txtv_qrInput.getText().toString();
                } else {
                    related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();
                }
                String description = txtv_desc.getText().toString();
                // The upload is posted to the UI thread because this method can be reached from
                // the background save thread.
                if (load_previous_page != 0) {
                    if (db.updateMultColumnResult(al_result) > 0) {
                        if (new CheckWifi_MobileConnectClass(this).checkConnectivity()) {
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
                } else if (is_edit) {
                    if (db.updateMultColumnResult(al_result) > 0) {
                        if (new CheckWifi_MobileConnectClass(this).checkConnectivity()) {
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
                } else if (!db.isMultiColumnResultAvailable(survey_server_id, cycle_type, related_to, related_name, description,
                        "" + current_page, form_details.getAllow_trail(), is_trail, "" + current_page)) {
                    // When editing is allowed, the user must confirm first. The default-value
                    // results are then saved through saveSurveyResult instead of inserting the
                    // multi-column result.
                    if (form_details.getAllow_edit().equals("1")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AlertDialog.Builder builder = new AlertDialog.Builder(SurveyForm.this);
                                builder.setTitle(getResources().getString(R.string.msg));
                                builder.setMessage(getResources().getString(R.string.save_confirmation_poup));
                                builder.setPositiveButton(R.string.submit_button, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (db.saveSurveyResult(al_data) > 0) {
                                            if (new CheckWifi_MobileConnectClass(SurveyForm.this).checkConnectivity()) {
                                                uploadSurvey();
                                            } else {
                                                finish();
                                            }
                                        }
                                    }
                                });
                                builder.create().show();
                            }
                        });
                    } else if (db.insertMultColumnResult(al_result) > 0) {
                        if (new CheckWifi_MobileConnectClass(this).checkConnectivity()) {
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
                } else {
                    new MyDialogPopup(this, getResources().getString(R.string.msg),
                            "You have already filled data for " + related_name + " for " + txtv_desc.getText().toString(),
                            new MyDialogPopup.OnClick() {
                        @Override
                        public void onOkClick() {
                            SurveyForm.this.finish();
                        }
                    }).showPopUp();
                }
            }
        }
    }

    /**
     * Builds one result row per default-only field, filled with its default value. Returns null
     * when READ_PHONE_STATE is not granted, and the caller then saves nothing.
     */
    private ArrayList<SurveyResult> setFinish(ArrayList<SurveyFields> list){
        ArrayList<SurveyResult> al_results = new ArrayList<>();
        String related_name;
        String related_server_id;
        if (head_type.equals("1")) {
            related_name = "";
            // For a scanned record, a missing scan throws. The user is told to download master
            // data, and the server id becomes "0". local_master_id then keeps its earlier value.
            try {
                related_name = txtv_qrInput.getText().toString();
                local_master_id = scannedDetails.getLocal_id();
                related_server_id = scannedDetails.getServer_Id();
            } catch (Exception e) {
                Toast.makeText(this, getResources().getString(R.string.plz_download_master_data), Toast.LENGTH_SHORT).show();
                related_server_id = "0";
            }
        } else {
            related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();
            int position = spinner_list.getSelectedItemPosition();
            local_master_id = al_userDetails.get(position).getLocal_id();
            related_server_id = al_userDetails.get(position).getServer_Id();
        }
        String filled_date = txtv_date.getText().toString();
        String description = txtv_desc.getText().toString();
        String page = "" + current_page;
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // Stays "0" when the device id cannot be read.
        String imei = "0";
        try {
            imei = telephonyManager.getDeviceId();
        } catch (Exception e) {
        }
        for (int i = 0; i < list.size(); i++) {
            String field_server_id = list.get(i).getField_server_id();
            String type = list.get(i).getType();
            String default_value = list.get(i).getDefault_value();
            // default values are stored as the server id of the matching item
            if (!default_value.equals("")) {
                if (list.get(i).getType().equals("5")) {
                    SurveyItem item = db.getSurveyItemsForFieldType("5", survey_server_id, default_value);
                    if (item != null) {
                        default_value = item.getItem_id_server();
                    }
                } else {
                    SurveyItem item = db.getSurveyItemsForFieldId(field_server_id, survey_server_id, false, default_value);
                    if (item != null) {
                        default_value = item.getItem_id_server();
                    } else {
                        db.getSurveyItemsForFieldId(field_server_id, survey_server_id, false);
                        if (list.size() > 0) {
                            default_value = "";
                        }
                    }
                }
            }
            String mobileNo = db.getAppRegDetails().getMobileNo();
            // The suggestion is saved with the raw default value, not the resolved server id.
            db.saveSuggestion(list.get(i).getType(), list.get(i).getDefault_value());
            String office_code = new Utilities(this).getOfficeCodeFor(related_to, related_server_id);
            System.out.println("Report Id :" + survey_server_id + ", Cycle Type: " + cycle_type + ", RelatedTo: " + related_to);
            System.out.println("RelatedId :" + related_server_id + ", Field Id Server : " + field_server_id + ", FieldType: " + type);
            System.out.println("Value :" + default_value + ", Filled for date : " + filled_date);
            System.out.println("Created By :" + mobileNo + ", IMEI : " + imei);
            System.out.println("Office Code :" + office_code);
            System.out.println("Reminder Descirption: ");
            System.out.println("Reminder Status: ");
            System.out.println("Reminder Mobile: ");
            System.out.println("---------------------------------");
            SurveyResult result = new SurveyResult(survey_server_id, cycle_type, related_to, related_name, related_server_id,
                    field_server_id, type, default_value, filled_date, description, mobileNo, imei, page);
            result.setOffice_code(office_code);
            result.setLocal_master_id(local_master_id);
            result.setReminder_description("");
            result.setReminder_status("");
            result.setReminder_mobile("");
            result.setTrail_parent_id(trail_parent_id);
            result.setStatus("0");
            al_results.add(result);
        }
        return al_results;
    }

    /**
     * Runs only when the group's SETTINGS_3 is "on" and the form relates to type "3". The office
     * position is stored as "lat#long". A missing token, a number that fails to parse or a bad
     * spinner position is silently ignored.
     */
    public void check_if_within_range(String latitude, String longitude){
        OtherSettings otherSettings = db.getOtherSettingsFor(active_grp_code, "SETTINGS_3");
        if (otherSettings != null && otherSettings.getStatus().equals("on") && related_to.equals("3")) {
            try {
                int position = spinner_list.getSelectedItemPosition();
                String local_id = al_userDetails.get(position).getLocal_id();
                if (local_id != null) {
                    // office location is stored as "lat#long"
                    String office_lat_long = db.getLatLongOfOfficeBy(local_id);
                    if (office_lat_long != null) {
                        StringTokenizer tokenizer = new StringTokenizer(office_lat_long, "#");
                        String office_lat = tokenizer.nextToken();
                        String office_long = tokenizer.nextToken();
                        float[] distance = new float[1];
                        Location.distanceBetween(Double.parseDouble(office_lat), Double.parseDouble(office_long),
                                Double.parseDouble(latitude), Double.parseDouble(longitude), distance);
                        float meters = distance[0];
                        // Warns beyond 50 m. One thousandth of a degree of latitude is about 111
                        // m, so an offset of 0.001 already triggers the popup.
                        if (meters > 50.0f) {
                            new MyDialogPopup(this, getResources().getString(R.string.notification),
                                    "This is being notify that distance between you and your office is greater than 50 meters. Kindly refresh your Lat-Long or reach within your office area.\nDistance between office and you is approximately "
                                    + meters + "m").showPopUp();
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The related server id must parse to a positive number. A missing scan, bad position or
     * non-numeric id leaves it at 0 and asks for the master details to be uploaded first.
     */
    public void uploadSurvey(){
        int related_server_id = 0;
        try {
            if (head_type.equals("1")) {
                related_server_id = Integer.parseInt(scannedDetails.getServer_Id());
            } else {
                related_server_id = Integer.parseInt(al_userDetails.get(spinner_list.getSelectedItemPosition()).getServer_Id());
            }
        } catch (Exception e) {
        }
        if (related_server_id > 0) {
            // Connectivity is checked again with the shared instance before uploading. Without a
            // connection the result stays saved locally and the screen closes.
            if (new CheckWifi_MobileConnectClass(this).checkConnectivity()) {
                UploadSurveyResult upload = new UploadSurveyResult(SurveyForm.this, SurveyForm.this);
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    upload.uploadData();
                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                }
            } else {
                Toast.makeText(this, "Saved To Local", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            new MyDialogPopup(this, getResources().getString(R.string.msg), "Please First Upload The Master Details").showPopUp();
        }
    }
}
