package ezee.abhinav.formsapp;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import ezee.Other.DateUtil;
import ezee.bean.JoinedGroups;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.RegDetails;
import ezee.bean.SurveyFields;
import ezee.bean.ThreeValueBean;
import ezee.bean.VillageBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.UploadSurveyResult;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class SurveyForm extends AppCompatActivity implements View.OnClickListener, BottomSheetDialog.BottomSheetListener, UploadSurveyResult.OnDataUploadComplete, AdapterView.OnItemSelectedListener, DownloadSingleUser.OnUserDownload, DownloadStockItem.OnStockDownloadComplete {
    LinearLayout layout_form;
    String survey_server_id,cycle_type;
    String related_to,local_master_id;
    String trail_parent_id;
    String head_type="0";
    private RegDetails regDetails;
    SearchableSpinner spinner_list;
    DatabaseHelper db;
    ArrayList<ThreeValueBean> al_userDetails;

    JoinedGroups active_grp_details;
    TextView txtv_qrInput, txtv_date, txtv_desc;
    public int current_page = 1;
    private MultiColumn4FormResult al_result;
    ThreeValueBean scannedDetails = null;
    ArrayList<VillageBean> al_villages;
    ArrayList<ThreeValueBean> al_office,al_staffs,al_stock_items,al_users;

    /**
     * Reads the answer for every field on the current page into al_result. Child i of layout_form
     * must be the row built for arrayListFields.get(i), because each value is found by that same
     * index.
     */
    public void getFilledData(ArrayList<SurveyFields> arrayListFields) {
        String master_server_id = "", master_code = "", created_on="",desc="";
        if (head_type.equals("1")) {
            try {
                master_code = txtv_qrInput.getText().toString();
                // If scannedDetails is null, this line throws before local_master_id is set.
                // local_master_id then keeps whatever it held before, while master_server_id
                // becomes "0".
                local_master_id=scannedDetails.getLocal_id();
                master_server_id= scannedDetails.getServer_Id();
            } catch (Exception re) {
                master_server_id= "0";
                Toast.makeText(this, getResources().getString(R.string.plz_download_master_data), Toast.LENGTH_SHORT).show();
            }
        } else {
            //Select any one Head Type names or ID'
            master_code=spinner_list.getSelectedItem().toString().split("-")[0].trim();
            int seletedpos = spinner_list.getSelectedItemPosition();
            // The selected position indexes al_userDetails directly, so that list must be in the
            // same order as the spinner's items.
            local_master_id=al_userDetails.get(seletedpos).getLocal_id();
            master_server_id=al_userDetails.get(seletedpos).getServer_Id();
        }
        created_on = txtv_date.getText().toString();
        desc = txtv_desc.getText().toString();
        String page_no = "" + current_page;
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE the method returns here. No page number is recorded and no
        // field value is collected.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // "0" is kept when getDeviceId throws.
        String IMEI = "0";
        try {
            IMEI = telephonyManager.getDeviceId();
        } catch (Exception ff) {

        }
        String createdBy = db.getAppRegDetails().getMobileNo();
        // al_result is only created on page 1. A call for a later page depends on an earlier
        // page-1 call; without one, al_result is still null when it is used below. Calling with
        // page 1 again replaces the object and drops what earlier pages collected.
        if (Integer.parseInt(page_no) == 1) {

            al_result = new MultiColumn4FormResult(related_to, survey_server_id, cycle_type, master_code, master_server_id, created_on, desc, createdBy, IMEI, DateUtil.getSysDateYYYYMMDD());
        }

        // Pages done are kept as a '#'-ended list. For example, pages 1, 2 and 3 give "1#2#3#".
        if (al_result.getPage() == null) {
            al_result.setPage(page_no + "#");
        } else {
            al_result.setPage(al_result.getPage() + "" + page_no + "#");
        }

        for (int i = 0; i < arrayListFields.size(); i++) {
            String field_id = arrayListFields.get(i).getField_server_id();
            String value = "", ftype = arrayListFields.get(i).getType(), reminder_note = "", rem_status = "";
            String ud_type = arrayListFields.get(i).getUd_type();

            // These text-like types are all read from the same edit_input view. Whatever was typed
            // is also saved as a suggestion under the field type.
            if (arrayListFields.get(i).getType().equals("1") || arrayListFields.get(i).getType().equals("2") || arrayListFields.get(i).getType().equals("3") || arrayListFields.get(i).getType().equals("4") || arrayListFields.get(i).getType().equals("11") || arrayListFields.get(i).getType().equals("21")) {//getTitle, Rupees, Number,mobile
                try {
                    AutoCompleteTextView edit_value = layout_form.getChildAt(i).findViewById(R.id.edit_input);
                    value = edit_value.getText().toString().trim();
                    db.saveSuggestion(arrayListFields.get(i).getType(), value);
                } catch (Exception ssfh) {
                    ssfh.printStackTrace();
                    value = "";
                }

            } else if (arrayListFields.get(i).getType().equals("5")) {//Yes/No
                View layout = layout_form.getChildAt(i);
                RadioGroup radioGrp = layout.findViewById(R.id.rdogrp_yesNo);
                // This stores the checked radio button's view id, not its label. With no try
                // around it, a group left unchecked makes findViewById(-1) return no button, and
                // the whole call stops with an exception.
                int selected_id = radioGrp.getCheckedRadioButtonId();
                RadioButton radioBtn = layout.findViewById(selected_id);
                value = "" + radioBtn.getId();
            } else if (arrayListFields.get(i).getType().equals("10")) {//Radio
                try {
                    View layout = layout_form.getChildAt(i);
                    RadioGroup radioGrp = layout.findViewById(R.id.rdogrp_choices);
                    int selected_id = radioGrp.getCheckedRadioButtonId();
                    // For type 10 an unchecked group is caught, and value stays "".
                    RadioButton radioBtn = layout.findViewById(selected_id);
                    value = "" + radioBtn.getId();
                } catch (Exception ffffff) {
                }

            } else if (arrayListFields.get(i).getType().equals("6")) {//rating bar
                RatingBar ratingBar = layout_form.getChildAt(i).findViewById(R.id.rbar_rating);
                value = ratingBar.getRating() + "";
            } else if (arrayListFields.get(i).getType().equals("7")) {//photograph
                ImageView imgv_pic = layout_form.getChildAt(i).findViewById(R.id.imgv_picture);
                value = "";
                try {
                    // If there is no image, or it is not a BitmapDrawable, the cast or getBitmap
                    // throws and value stays "".
                    BitmapDrawable drawable = (BitmapDrawable) imgv_pic.getDrawable();
                    value = BitMapToString(drawable.getBitmap());
                } catch (Exception pppp) {
                }
            } else if (arrayListFields.get(i).getType().equals("8")) {//Dropdown
                try {
                    // Like the head spinner, only the text before the first '-' is kept.
                    value = ((SearchableSpinner) layout_form.getChildAt(i).findViewById(R.id.spinner_values)).getSelectedItem().toString().split("-")[0].trim();
                    System.out.println(value);
                } catch (Exception dd) {
                    dd.printStackTrace();
                    value = "";
                }
            } else if (arrayListFields.get(i).getType().equals("9")) {//Check boxes
                try {
                    LinearLayout layout_values = layout_form.getChildAt(i).findViewById(R.id.layout_values);
                    int total_chkboxes = layout_values.getChildCount();
                    // The checked boxes are joined as ids each followed by '#', after a leading
                    // '#'. For example, checked ids 3 and 7 give "#3#7#". If boxes exist but none
                    // is checked, the result is "#".
                    if (total_chkboxes > 0)
                        value = "#";
                    else
                        value = "";
                    for (int j = 0; j < layout_values.getChildCount(); j++) {
                        CheckBox chk_value = (CheckBox) layout_values.getChildAt(j);
                        if (chk_value.isChecked()) {
                            int id_chkbox_data = (int) chk_value.getId();
                            if (j == layout_values.getChildCount() - 1) {
                                value = value + id_chkbox_data + "#";
                            } else {
                                value = value + id_chkbox_data + "#";
                            }
                        }
                    }
                } catch (Exception dv) {
                }

            } else if (arrayListFields.get(i).getType().equals("12")) {//Time And Date
                value = "" + ((TextView) layout_form.getChildAt(i).findViewById(R.id.txtv_dateTime)).getText().toString();
            } else if (arrayListFields.get(i).getType().equals("13")) {//Time And Date
                View layout = layout_form.getChildAt(i);
                TextView txtv_datetime = layout.findViewById(R.id.txtv_dateTime);
                reminder_note = ((EditText) layout.findViewById(R.id.edit_reminder_note)).getText().toString().trim();
                value = txtv_datetime.getText().toString();

                // Types 13 and 30 are the only ones that set a reminder note and status. Both
                // reset to "" for every other field.
                rem_status = "1";
            } else if (arrayListFields.get(i).getType().equals("14")//country
                    || arrayListFields.get(i).getType().equals("15")//state
                    || arrayListFields.get(i).getType().equals("16")) {//district
                SearchableSpinner spinner = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                String display_text = spinner.getSelectedItem().toString();
                // Only the first space-separated token of the item text is kept, so "12 Name"
                // gives "12".
                StringTokenizer tokenizer = new StringTokenizer(display_text, " ");
                value = tokenizer.nextToken();
            } else if (arrayListFields.get(i).getType().equals("17")) {//Village
                SearchableSpinner spinner = (SearchableSpinner) layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                try {
                    int seletedpos = spinner.getSelectedItemPosition();
                    // The spinner position indexes al_villages. A missing list or an out-of-range
                    // position is caught and stored as "".
                    value = al_villages.get(seletedpos).getVillage_id();
                } catch (Exception q) {
                    value = "";
                }
            } else if (arrayListFields.get(i).getType().equals("18")) {
                View v = layout_form.getChildAt(i);
                EditText edit_latitude = v.findViewById(R.id.edit_latitude);
                EditText edit_longitude = v.findViewById(R.id.edit_longitude);
                // Latitude and longitude are joined with '#', for example "18.5#73.8".
                value = edit_latitude.getText().toString() + "#" + edit_longitude.getText().toString();
            } else if (arrayListFields.get(i).getType().equals("19")) {
                value = ((TextView) layout_form.getChildAt(i).findViewById(R.id.txtv_qrData)).getText().toString();
            } else if (arrayListFields.get(i).getType().equals("20") || arrayListFields.get(i).getType().equals("48")) {
                RadioGroup rdogrp_gender = layout_form.getChildAt(i).findViewById(R.id.rdogrp_gender);
                RadioButton radio_selected_gender = (RadioButton) findViewById(rdogrp_gender.getCheckedRadioButtonId());
                value = radio_selected_gender.getId() + "";
            } else if (arrayListFields.get(i).getType().equals("22") || arrayListFields.get(i).getType().equals("23")) {
                // Types 22 and 23 take no input; the field's own title is stored as its value.
                value = arrayListFields.get(i).getTitle();
            } else if (arrayListFields.get(i).getType().equals("24")) { // office Name
                SearchableSpinner ss = (SearchableSpinner) layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                try {
                    int seletedpos = ss.getSelectedItemPosition();
                    // Office, staff, user and stock-item lookups fall back to "0" rather than ""
                    // when nothing usable is selected.
                    value = al_office.get(seletedpos).getServer_Id();
                } catch (Exception k) {
                    value = "0";
                }
            } else if (arrayListFields.get(i).getType().equals("25")) { // staff
                SearchableSpinner ss = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                try {
                    int seletedpos = ss.getSelectedItemPosition();
                    value = al_staffs.get(seletedpos).getServer_Id();
                } catch (Exception k) {
                    value = "0";
                }
            } else if (arrayListFields.get(i).getType().equals("26")) { // users
                SearchableSpinner ss = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                try {
                    int seletedpos = ss.getSelectedItemPosition();
                    value = al_users.get(seletedpos).getServer_Id();
                } catch (Exception k) {
                    value = "0";
                }
            } else if (arrayListFields.get(i).getType().equals("27")) { // duration
                View layout = layout_form.getChildAt(i);
                EditText edit_year = layout.findViewById(R.id.edit_input);
                EditText edit_month = layout.findViewById(R.id.edit_month);
                EditText edit_days = layout.findViewById(R.id.edit_days);
                // For example, 2, 3 and 0 give "2 Years,3 Months,0 Days". Empty boxes leave the
                // number out, as in " Years,".
                value = edit_year.getText().toString().trim() + " Years," + edit_month.getText().toString().trim() + " Months," + edit_days.getText().toString().trim() + " Days";

            } else if (arrayListFields.get(i).getType().equals("28")) { // Date Picker
                value = ((TextView) layout_form.getChildAt(i).findViewById(R.id.txtv_dateTime)).getText().toString();
            } else if (arrayListFields.get(i).getType().equals("29")) { // SubForm
                value = ((TextView) layout_form.getChildAt(i).findViewById(R.id.txtv_subformName)).getText().toString();
            } else if (arrayListFields.get(i).getType().equals("33")) { // Form
                try {
                    value = ((TextView) layout_form.getChildAt(i).findViewById(R.id.txtv_formName)).getText().toString();
                } catch (Exception po) {
                    value = "";
                }
            } else if (arrayListFields.get(i).getType().equals("30")) { // reminder
                View layout = layout_form.getChildAt(i);
                EditText edit_value = layout.findViewById(R.id.edit_output);
                reminder_note = ((EditText) layout.findViewById(R.id.edit_reminder_note)).getText().toString().trim();
                value = edit_value.getText().toString();
                rem_status = "1";
            } else if (arrayListFields.get(i).getType().equals("35")) { // verify flag
                value = ((TextView) layout_form.getChildAt(i).findViewById(R.id.txtv_veryfyFlag)).getText().toString();
            } else if (arrayListFields.get(i).getType().equals("36")) { // aadhar No
                value = ((EditText) layout_form.getChildAt(i).findViewById(R.id.edit_aadhar_no)).getText().toString();
            } else if (arrayListFields.get(i).getType().equals("37")) { // Whatsapp No
                try {
                    value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                    db.saveSuggestion(arrayListFields.get(i).getType(), value);
                } catch (Exception wer) {
                    db.saveSuggestion(arrayListFields.get(i).getType(), "");
                    value = "";
                }
            } else if (arrayListFields.get(i).getType().equals("38")) { // pan No
                value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(arrayListFields.get(i).getType(), value);
            } else if (arrayListFields.get(i).getType().equals("39")) { // cheque No
                value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(arrayListFields.get(i).getType(), value);
            } else if (arrayListFields.get(i).getType().equals("40")) { // account
                AutoCompleteTextView auto_account = layout_form.getChildAt(i).findViewById(R.id.edit_input);
                try {
                    value = auto_account.getText().toString().trim();
                    db.saveSuggestion(arrayListFields.get(i).getType(), value);
                } catch (Exception ertt) {
                    value = "";
                }
            } else if (arrayListFields.get(i).getType().equals("41")) { // Bank Branch
                try {
                    value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                    db.saveSuggestion(arrayListFields.get(i).getType(), value);
                } catch (Exception ty) {
                }
            } else if (arrayListFields.get(i).getType().equals("42")) { // Bank Name
                try {
                    value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                    db.saveSuggestion(arrayListFields.get(i).getType(), value);
                } catch (Exception bn) {
                }
            } else if (arrayListFields.get(i).getType().equals("43")) { // Receipt Details
                value = ((TextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(arrayListFields.get(i).getType(), value);
            } else if (arrayListFields.get(i).getType().equals("47")) { // IFSC Code
                value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(arrayListFields.get(i).getType(), value);
            } else if (arrayListFields.get(i).getType().equals("49")) { // related to multiple users
                TextView edit_input = layout_form.getChildAt(i).findViewById(R.id.edit_input);
                // An empty list, or one holding only "#", is stored as "".
                if (edit_input.getText().toString().equals("") || edit_input.getText().toString().equals("#")) {
                    value = "";
                } else {
                    // Each '#'-separated entry keeps only the part before its first '-'. Entries
                    // without a '-', including the empty one before a leading '#', are dropped.
                    // For example, "#5-A#9-B#" gives "#5#9#". If no entry has a '-', the result is
                    // just "#".
                    String list_idsCodes[] = edit_input.getText().toString().split("#");
                    if (list_idsCodes.length > 0) {
                        value = "#";
                        for (int k = 0; k < list_idsCodes.length; k++) {
                            String ssref[] = list_idsCodes[k].split("-");
                            if (ssref.length > 1) {
                                value = value + ssref[0] + "#";

                            }
                        }
                    } else {
                        value = "";
                    }
                }
                db.saveSuggestion(arrayListFields.get(i).getType(), value);
            } else if (arrayListFields.get(i).getType().equals("50")) { // Representative Name
                value = ((TextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(arrayListFields.get(i).getType(), value);
            } else if (arrayListFields.get(i).getType().equals("44")) { // Stock Item
                Spinner spinner_stock_items = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                try {
                    int seletedpos = spinner_stock_items.getSelectedItemPosition();
                    value = al_stock_items.get(seletedpos).getServer_Id();
                } catch (Exception r) {
                    value = "0";
                }
            } else if (arrayListFields.get(i).getType().equals("45")) { // Proposed Membership
                TextView edit_input = layout_form.getChildAt(i).findViewById(R.id.edit_input);
                if (edit_input.getText().toString().equals("") || edit_input.getText().toString().equals("#")) {
                    value = "";
                } else {
                    // Same id extraction as type 49: "#5-A#9-B#" gives "#5#9#".
                    String list_idsCodes[] = edit_input.getText().toString().split("#");
                    if (list_idsCodes.length > 0) {
                        value = "#";
                        for (int k = 0; k < list_idsCodes.length; k++) {
                            String ssref[] = list_idsCodes[k].split("-");
                            if (ssref.length > 1) {
                                value = value + ssref[0] + "#";
                            }
                        }
                    } else {
                        value = "";
                    }
                }
                db.saveSuggestion(arrayListFields.get(i).getType(), value);
            }
            // The office code is looked up from related_to and master_server_id, so a failed scan
            // sends "0" as the master id here.
            String officecode = new Utilities(this).getOfficeCodeFor(related_to, master_server_id);
            System.out.println("Report Id :" + survey_server_id + ", Cycle Type: " + cycle_type + ", RelatedTo: " + related_to);
            System.out.println("RelatedId :" + master_server_id + ", Field Id Server : " + field_id + ", FieldType: " + ftype);
            System.out.println("Value :" + value + ", Filled for date : " + created_on);
            System.out.println("Created By :" + createdBy + ", IMEI : " + IMEI);
            System.out.println("UD Type :" + ud_type);
            System.out.println("Office Code :" + officecode);
            System.out.println("Reminder Descirption: " + reminder_note);
            System.out.println("Reminder Status: " + rem_status);
            System.out.println("Reminder Mobile: ");
            System.out.println("---------------------------------");
            // These record-wide setters run once per field with the same arguments, so only the
            // value stored by setColumnValue differs from one iteration to the next.
            al_result.setOfficeCode(officecode);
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
           al_result.setTeamID(active_grp_details.getTeamid());
            al_result.setUpdateStatus("0");
            al_result.setServerID("0");
            // ud_type picks the column slot for this value. It must parse as an int, or
            // Integer.parseInt throws and the remaining fields are not stored.
            al_result.setColumnValue(Integer.parseInt(ud_type), value);

        }
    }
}
