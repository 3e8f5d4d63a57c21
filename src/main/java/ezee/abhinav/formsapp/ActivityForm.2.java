package ezee.abhinav.formsapp;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import ezee.Other.MyIntentPopup;
import ezee.Other.SharedClass;
import ezee.bean.FilterValuesUser;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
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

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityForm extends BasicActivity implements
        AdapterView.OnItemSelectedListener, BottomSheetDialog.BottomSheetListener, View.OnClickListener,
        DownloadSingleUser.OnUserDownload, DownloadStockItem.OnStockDownloadComplete, UploadSurveyResult.OnDataUploadComplete,
        OnRecyclerItemClicked, DownloadFilledFormMain.OnMainFilledFormDownload {

    //ui
    SearchableSpinner spinner_list;
    TextView txtv_select, txtv_qrInput, txtv_desc, filter;
    ImageView imgv_search;

    //obj
    SharedClass sharedClass;
    DatabaseHelper db;
    Survey form_details;

    //list
    ArrayList<ThreeValueBean> al_userDetails;
    /**
     * Null means no earlier result is loaded. In that case the filter label may be shown for user
     * forms.
     */
    MultiColumn4FormResult al_oldResult;
    private ArrayList<SurveyFields> al_fields;

    //var
    String survey_server_id, related_to, related_id, new_related_id, head_type = "0", active_grp_code;
    /**
     * -1 means no parent survey. Only values above 0 are treated as a parent id.
     */
    int parent_id = -1;
    Context context;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    boolean  is_edit = false, is_trail = false;
    /**
     * Pages start at 1. Any page above 1 makes back navigation ask before exiting.
     */
    public int current_page = 1;

    /**
     * Fills the spinner according to related_to: "1" offices, "2" staff, "3" users with filters,
     * "4" all users, "5"/"6" default user details.
     */
    public void setSpinnerForRelatedType() {
        if(related_to.equals("1")){
            txtv_select.setText(getResources().getString(R.string.select_office_name));

            ArrayList<String> al_names = new ArrayList<>();
            // A type/category flag of "1" filters the records by the form's type and category.
            // Null, "0" or any other value loads all records for the active group.
            if(form_details.getIsTypeCatergory() == null)
                al_userDetails = db.getOfficerRecordsForSurvey(active_grp_code);
            else if(form_details.getIsTypeCatergory().equals("0"))
                al_userDetails = db.getOfficerRecordsForSurvey(active_grp_code);
            else if(form_details.getIsTypeCatergory().equals("1"))
                al_userDetails = db.getOfficerRecordsForSurveyTypeCategory(active_grp_code, form_details.getType(), form_details.getCategory());
            else
                al_userDetails = db.getOfficerRecordsForSurvey(active_grp_code);
            // "Select" is added as the first entry only when there are records, so the list item
            // at i+1 is record i. With no records the list stays empty and the user is sent to the
            // master data screen.
            if(al_userDetails.size() > 0) {
                al_names.add("Select");
                for (int i = 0; i < al_userDetails.size(); i++) {
                    al_names.add(al_userDetails.get(i).getValue());
                }
            }else{
                MyIntentPopup intentPopup = new MyIntentPopup(this, getResources().getString(R.string.msg),
                        getResources().getString(R.string.plz_download_master_data), OfficeMasterShowData.class);
                intentPopup.showPopUp();
            }
            setSpinnerList(al_names);


        }
        if(related_to.equals("2")){
            txtv_select.setText(getResources().getString(R.string.select_staff_name));

            ArrayList<String> al_names = new ArrayList<>();
            if(form_details.getIsTypeCatergory() == null)
                al_userDetails = db.getStaffRecordsForSurvey(active_grp_code);
            else if(form_details.getIsTypeCatergory().equals("0"))
                al_userDetails = db.getStaffRecordsForSurvey(active_grp_code);
            else if(form_details.getIsTypeCatergory().equals("1"))
                al_userDetails = db.getStaffRecordsForSurveyTypeCategory(active_grp_code, form_details.getType(), form_details.getCategory());
            else
                al_userDetails = db.getStaffRecordsForSurvey(active_grp_code);

            if(al_userDetails.size() > 0) {
                al_names.add("Select");
                for (int i = 0; i < al_userDetails.size(); i++) {
                    al_names.add(al_userDetails.get(i).getValue());
                }
            }else{
                MyIntentPopup intentPopup = new MyIntentPopup(this, getResources().getString(R.string.msg),
                        getResources().getString(R.string.plz_download_master_data), StaffMasterShowData.class);
                intentPopup.showPopUp();
            }
            setSpinnerList(al_names);

        }
        if(related_to.equals("3")){
            txtv_select.setText(getResources().getString(R.string.select_user));

            ArrayList<String> al_names = new ArrayList<>();
            FilterValuesUser usr_fltr_val = sharedClass.getUserFilterValues();
            String beneficiaryfilter = "";
            // Each part is added only when its value is non-empty. For example, office "12" and
            // type "A" give "Office Code : 12,Type : A".
            if(!usr_fltr_val.getOfc_code().equals(""))
                beneficiaryfilter = "Office Code : "+ usr_fltr_val.getOfc_code();
            if(!usr_fltr_val.getType().equals(""))
                beneficiaryfilter += ",Type : "+ usr_fltr_val.getType();
            if(!usr_fltr_val.getCategory().equals(""))
                beneficiaryfilter += ",Category : "+ usr_fltr_val.getCategory();
            SharedPreferences pref = getSharedPreferences("pref_user_filter", MODE_PRIVATE);
            String colname = "ud_col10";
            // The ud_col10 part is added only when that key exists in the pref_user_filter
            // preferences, even if its value is empty.
            if (pref.contains(colname)) {
                String colvalue = sharedClass.getUserUdColFilterValues(colname);
                beneficiaryfilter += ",Class/Std : "+ colvalue;
            }
            if(!beneficiaryfilter.equals("")){
                // The filter label is shown only for a new entry, meaning no earlier result and
                // not a trail. Otherwise it is hidden, but its text is still set.
                if(al_oldResult == null && ! is_trail)
                    filter.setVisibility(View.VISIBLE);
                else
                    filter.setVisibility(View.GONE);
                filter.setText(beneficiaryfilter);
            }




            // A fresh entry lists only users who have not filled this survey yet. Edit, trail or a
            // preset id loads that one user first and falls back to the full list when the lookup
            // gives null or nothing.
            if(!is_edit && ! is_trail && new_related_id == null){
                if(form_details.getIsTypeCatergory() == null)
                    al_userDetails = db.getUserRecordsForSurveyNotFilled(active_grp_code, survey_server_id);
                else if(form_details.getIsTypeCatergory().equals("0"))
                    al_userDetails = db.getUserRecordsForSurveyNotFilled(active_grp_code, survey_server_id);
                else if(form_details.getIsTypeCatergory().equals("1"))
                    al_userDetails = db.getUserRecordsForSurveyTypeCategoryNotFilled(active_grp_code, form_details.getType(), form_details.getCategory(),survey_server_id);
                else
                    al_userDetails = db.getUserRecordsForSurveyNotFilled(active_grp_code, survey_server_id);
            }
            else {
                // related_id wins over new_related_id when both are set.
                if(related_id != null)
                    al_userDetails = db.getDefaultUserDetails(related_id);
                else if(new_related_id != null)
                    al_userDetails = db.getDefaultUserDetails(new_related_id);

                if(al_userDetails == null){
                    if(form_details.getIsTypeCatergory() == null)
                        al_userDetails = db.getUserRecordsForSurvey(active_grp_code);
                    else if(form_details.getIsTypeCatergory().equals("0"))
                        al_userDetails = db.getUserRecordsForSurvey(active_grp_code);
                    else if(form_details.getIsTypeCatergory().equals("1"))
                        al_userDetails = db.getUserRecordsForSurveyTypeCategory(active_grp_code, form_details.getType(), form_details.getCategory());
                    else
                        al_userDetails = db.getUserRecordsForSurvey(active_grp_code);
                }else if( al_userDetails.size() == 0) {
                    if (form_details.getIsTypeCatergory() == null)
                        al_userDetails = db.getUserRecordsForSurvey(active_grp_code);
                    else if (form_details.getIsTypeCatergory().equals("0"))
                        al_userDetails = db.getUserRecordsForSurvey(active_grp_code);
                    else if (form_details.getIsTypeCatergory().equals("1"))
                        al_userDetails = db.getUserRecordsForSurveyTypeCategory(active_grp_code, form_details.getType(), form_details.getCategory());
                    else
                        al_userDetails = db.getUserRecordsForSurvey(active_grp_code);
                }
            }
            if( al_userDetails.size() > 0) {
                al_names.add("Select");
                for (int i = 0; i < al_userDetails.size(); i++) {
                    // A status that is non-null, non-empty and not "0" adds the marker suffix to
                    // the label. The details part is added only when it is not null, "" or the
                    // literal text "null".
                    if(al_userDetails.get(i).getStatus() != null && !al_userDetails.get(i).getStatus().equals("")
                            && !al_userDetails.get(i).getStatus().equals("0")){
                        if(al_userDetails.get(i).getDetails() == null)
                            al_names.add(al_userDetails.get(i).getValue()+ "-\ud83d\udfe2");
                        else if(al_userDetails.get(i).getDetails().equals(""))
                            al_names.add(al_userDetails.get(i).getValue()+ "-\ud83d\udfe2");
                        else if(al_userDetails.get(i).getDetails().equals("null"))
                            al_names.add(al_userDetails.get(i).getValue()+ "-\ud83d\udfe2");
                        else
                            al_names.add(al_userDetails.get(i).getValue()+ "-"+ al_userDetails.get(i).getDetails()+ "-\ud83d\udfe2");

                    }else {
                        if(al_userDetails.get(i).getDetails() == null)
                        al_names.add(al_userDetails.get(i).getValue());
                        else if(al_userDetails.get(i).getDetails().equals(""))
                            al_names.add(al_userDetails.get(i).getValue());
                        else if(al_userDetails.get(i).getDetails().equals("null"))
                            al_names.add(al_userDetails.get(i).getValue());
                        else
                            al_names.add(al_userDetails.get(i).getValue()+ "-"+ al_userDetails.get(i).getDetails());
                    }
                }
            }else{
                MyIntentPopup intentPopup = new MyIntentPopup(this, getResources().getString(R.string.msg),
                        getResources().getString(R.string.plz_download_master_data), UserMasterShowData.class);
                intentPopup.showPopUp();
            }
            setSpinnerList(al_names);
            // Runs after setSpinnerList so that the spinner already holds the names.
            forEditUserMasterSelected();

        }
        if(related_to.equals("4")){
            txtv_select.setText(getResources().getString(R.string.select_user));

            ArrayList<String> al_names = new ArrayList<>();
            al_userDetails = db.getUserRecordsForSurvey(active_grp_code);
            if(al_userDetails.size() > 0) {
                al_names.add("Select");
                for (int i = 0; i < al_userDetails.size(); i++) {
                    al_names.add(al_userDetails.get(i).getValue());
                }
            }
            setSpinnerList(al_names);
            // The empty list is set first so the spinner is cleared, and then the user is offered
            // to add a beneficiary.
            if(al_userDetails.size() <= 0 ){
                showAddBeneficiaryPopup();
            }

        }

        // Types "5" and "6" use the default user details and set no label text.
        if(related_to.equals("5") || related_to.equals("6")){
            ArrayList<String> al_names = new ArrayList<>();
            al_userDetails = db.getDefaultUserDetails();
            if(al_userDetails.size() > 0) {
                al_names.add("Select");
                for (int i = 0; i < al_userDetails.size(); i++) {
                    al_names.add(al_userDetails.get(i).getValue());
                }
            }
            setSpinnerList(al_names);
            forEditUserMasterSelected();

        }
        // al_userDetails is still null if related_to matches none of the branches above. The empty
        // catch keeps that case from throwing.
        try {
            if (al_userDetails.size() <= 0)
                imgv_search.setVisibility(View.GONE);
        }catch (Exception e){}
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Both menus are inflated into the same menu, so refresh and share appear together.
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        getMenuInflater().inflate(R.menu.menu_share, menu);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // posted so the menu item view exists before the hint is shown on it
                View v = findViewById(R.id.action_refresh);
                Utilities.showHintOnView(ActivityForm.this, v.getId(), 60);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.action_share) {
            wifiSendReceive();
        } else if (itemId != R.id.action_save && itemId == R.id.action_refresh) {
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                // With a parent survey (parent_id > 0) the fields are downloaded for the parent,
                // otherwise for this survey.
                if(parent_id > 0)
                    getSurveyFieldsFromServer(""+parent_id);
                else
                    getSurveyFieldsFromServer(survey_server_id);
            } else
                checkWifi_mobileConnectClass.noNetwork();
        }

        // The superclass is called for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        String related_name = "";
        // With head type "1" the name comes from the QR input text instead of the spinner.
        if (head_type.equals("1"))
            related_name = txtv_qrInput.getText().toString();
        else
            if (spinner_list.getSelectedItem() != null)
                related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();

        String filled_for = txtv_desc.getText().toString().trim();
        boolean flag = db.isPendingMultifieldFormResult(survey_server_id, filled_for, related_name);

        // The exit warning is shown when a half-filled multi-field result exists or the user is
        // past page 1. Otherwise the screen closes normally.
        if (flag) {
            //form half filled
            exitWithWarning();
        } else {
            if(current_page > 1){
                exitWithWarning();
            }else
                super.onBackPressed();
        }
    }

    private void exitWithWarning() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.warning));
        builder.setMessage(getResources().getString(R.string.form_half_filled_note));
        builder.setIcon(R.drawable.ic_warning_red_24dp);
        builder.setPositiveButton(getResources().getString(R.string.exit_anyway), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String related_name;
                if (head_type.equals("1"))
                    related_name = txtv_qrInput.getText().toString();
                else
                    related_name = spinner_list.getSelectedItem().toString().split("-")[0].trim();

                String filled_for = txtv_desc.getText().toString().trim();
                // Leaving through the warning discards the half-filled report result and all
                // multi-field results for this form and entry.
                db.deleteHalfFilledReportResult(survey_server_id, related_name, filled_for);
                db.delete_multi_field_result_all(survey_server_id, related_id, filled_for);
                // Calls the superclass directly so this class's onBackPressed is skipped.
                // Otherwise the pending-result check would run again and show this dialog once
                // more.
                ActivityForm.super.onBackPressed();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.stay), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The argument is used only to build the URL. Fields are deleted and saved under
     * survey_server_id, so with a parent the parent's fields are stored under this survey's id.
     */
    public void getSurveyFieldsFromServer(final String survy_server_id) {
        // Progress dialog shown while the fields are downloading
        final ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage("Downloading Fields");
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        // Creating a new request queue
        RequestQueue requestQueue = Volley.newRequestQueue(ActivityForm.this);


        String fieldsURL =URLHelper.URL_DOWNLOAD_REPORT_VALUE + survy_server_id;

        System.out.println("Downloading Fields => " + fieldsURL);

        // Creating a string request
        StringRequest strReq = new StringRequest(com.android.volley.Request.Method.GET,
                fieldsURL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        boolean some_thing_went_wrong = false;
                        ArrayList<SurveyFields> al_fields = new ArrayList<>();
                        try {
                            JSONObject root = new JSONObject(response);
                            JSONArray array = root.getJSONArray("DownloadReportValueResult");

                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);
                                String NoData = obj.getString("NoData");
                                String Error = obj.getString("Error");
                                // A row carrying NoData "107" or Error "105" stops the loop and
                                // sets the flag. The stored fields are then left as they were and
                                // no items are requested.
                                if (NoData.equals("107")) {
                                    Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();
                                    some_thing_went_wrong = true;
                                    break;
                                }
                                if (Error.equals("105")) {
                                    Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                                    some_thing_went_wrong = true;
                                    break;
                                }

                                String title = obj.getString("FieldName");
                                String hint = obj.getString("FieldHint");
                                String type = obj.getString("FieldType");
                                String max_len = obj.getString("MaxLength");
                                // The value is not kept, but getString throws when the key is
                                // absent, which ends parsing in the catch below.
                                obj.getString("ReportID");
                                String field_server_id = obj.getString("ServerId");
                                String DefaultValues = obj.getString("DefaultValues");
                                String PageNo = obj.getString("PageNo");
                                String is_mandate = obj.getString("Fieldmendetary");
                                String column_type = obj.getString("ColumnType");
                                String mapped_to = obj.getString("MappedTo");
                                String display_sequence = obj.getString("DisplaySequence");
                                String modify_flag = obj.getString("ModifyFlag");
                                String who_can_modify = obj.getString("Who_Can_Modify");
                                String has_reminder = obj.getString("Reminder");
                                String def_reminder_note = obj.getString("ReminderNotes");
                                String color_code = obj.getString("Colors_Id");
                                String image_latlong = obj.getString("ImageLat_Long");
                                String accept_gallery_image = obj.getString("Image_Gallery");
                                String ClearDataYesNo = obj.getString("ClearDataYesNo");
                                String TextStyle = obj.getString("TextStyle");
                                String AgeweightRelation = obj.getString("AgeweightRelation");
                                String AgeHeightRelation = obj.getString("AgeHeightRelation");
                                String SAMIndicator = obj.getString("SAMIndicator");
                                String category = obj.getString("Category");
                                String ctype = obj.getString("type");
                                String ChooseCategory = obj.getString("ChooseCategory");
                                // Only 1 makes the field visible at start. Any other number hides
                                // it.
                                int StartVisibility = obj.getInt("StartVisibility");

                                // The field is tied to survey_server_id, not to the id the
                                // download was made for.
                                SurveyFields field = new SurveyFields(title, hint, type, survey_server_id, field_server_id, DefaultValues, PageNo, ClearDataYesNo);
                                field.setIs_mandatory(is_mandate);
                                field.setUd_type(column_type);
                                field.setMapped_to(mapped_to);
                                field.setDisplay_sequence(display_sequence);
                                field.setModify_flag(modify_flag);
                                field.setWho_can_modify(who_can_modify);
                                field.setHas_reminder(has_reminder);
                                field.setDefault_reminder_note(def_reminder_note);
                                field.setField_color(color_code);
                                field.setImage_latlong(image_latlong);
                                field.setAccept_gallery_image(accept_gallery_image);
                                field.setMax_length(max_len);
                                field.setTitle_style(TextStyle);
                                field.setAgeweightrelation(AgeweightRelation);
                                field.setAgeheightrelation(AgeHeightRelation);
                                field.setSAMIndicator(SAMIndicator);
                                field.setCategory(category);
                                field.setOfficetype(ctype);
                                field.setIsApplyCategory(ChooseCategory);
                                if(StartVisibility == 1)
                                    field.setVisibile(true);
                                else
                                    field.setVisibile(false);

                                al_fields.add(field);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "parse error", Toast.LENGTH_SHORT).show();
                        }
                        //Dismissing the progress dialog
                        pd.dismiss();
                        if (!some_thing_went_wrong) {
                            // Stored fields for this survey are deleted before the new ones are
                            // saved, so a refresh replaces the list rather than appending to it.
                            db.deleteSurveyFieldsForSurveyId(survey_server_id);

                            saveSurveyFieldsToLocalDB(al_fields);
                            // Reloads only the current page's fields from the database, not the
                            // parsed list.
                            ActivityForm.this.al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, ""+current_page, 0);

                            // Items and validations are downloaded only after the fields are
                            // saved, with the same parent-or-self id choice.
                            if(parent_id > 0)
                                getSurveyItemsCumValidationsFromServer(""+parent_id);
                            else
                                getSurveyItemsCumValidationsFromServer(survey_server_id);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                // Any Volley error is reported as a connectivity message, and stored data is not
                // touched.
                Toast.makeText(context, "" + getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();
                //Dismissing the progress dialog
                pd.dismiss();
            }
        });

        //Adding request to the queue
        requestQueue.add(strReq);
    }


}
