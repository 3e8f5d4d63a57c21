package ezee.abhinav.formsapp;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.bean.SurveyResult;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadDependancy;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.UploadSurveyResult;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form-filling screen that shows one page of a downloaded form at a time and saves the answers to
 * the local database. It also handles the callbacks for the bottom sheet, result upload, spinner
 * selection, user download and stock download.
 */
public class SurveyForm extends AppCompatActivity implements View.OnClickListener,
        BottomSheetDialog.BottomSheetListener,
        UploadSurveyResult.OnDataUploadComplete,
        AdapterView.OnItemSelectedListener,
        DownloadSingleUser.OnUserDownload,
        DownloadStockItem.OnStockDownloadComplete {

    public int current_page = 1;
    public int total_pages; //total number of pages in the current form
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;//check network
    DatabaseHelper db;
    Survey form_details;//the form/task currently loaded on the screen

     TextView txtv_desc;//description of the form being filled



    /**
     * Stays -1 unless a parent form is set. When it is above 0, refresh downloads fields, items
     * and dependencies by this id instead of survey_server_id. Everything downloaded is still
     * stored locally under survey_server_id.
     */
    int parent_id = -1;



     TextView  txtv_qrInput;
     String related_to;


     String head_type = "0";
     ProgressBar progress;
     SearchableSpinner spinner_list;

    boolean is_edit = false;
    boolean is_trail = false;
    /**
     * A non-zero value routes saving to the update path ahead of is_edit. The save path decrements
     * it only while it is positive, so a negative value stays as it is.
     */
    int load_previous_page = 0;

    String cycle_type;
    String survey_server_id;//server_id of the form/task
    private MultiColumn4FormResult al_result;

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu1);
        getMenuInflater().inflate(R.menu.menu_share, menu1);

        // Posted so the lookup runs after the menu has been inflated and laid out. The hint needs
        // the refresh item's view to exist by then.
        Handler mHandler = new Handler();
        final  Handler finalMHandler = mHandler;
        finalMHandler.post(new Runnable() {
            @Override
            public void run() {
                View view = (View)findViewById(R.id.action_refresh);
                Utilities.showHintOnView(SurveyForm.this,view.getId(),60.0F);

            }
        });

        return super.onCreateOptionsMenu(menu1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id_menu = item.getItemId();
        if (id_menu == android.R.id.home) {
            onBackPressed();
        } else if (id_menu == R.id.action_share) {
            wifiSendReceive();
        } else if (id_menu == R.id.action_save) {
            saveAndExit();
        } else if (id_menu == R.id.action_refresh) {

            // Refresh chain: fields, then items, then dependencies, then the UI is rebuilt. Each
            // step starts only when the one before it did not flag an error.
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                if (parent_id > 0) {
                    getSurveyFieldsFromServer(parent_id + "");
                } else {
                    getSurveyFieldsFromServer(survey_server_id);
                }

            } else {
                //No Network
                checkWifi_mobileConnectClass.noNetwork();

            }


        }
        return super.onOptionsItemSelected(item);
    }


    private void saveAndExit() {


        // Only the fields of the page on screen are validated and saved.
        final ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, current_page + "", 0);

        if (validate(al_fields)) {//all the fields are validated
            // The database work runs on a worker thread. The progress bar and any popup are posted
            // back with runOnUiThread.
            Thread thread = new Thread() {
                @Override
                public void run() {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progress.setVisibility(View.VISIBLE);
                            int current_temp_page = current_page;
                        }
                    });
                    forsavefinish(al_fields);

                }
            };
            thread.start();


        } else {
            Toast.makeText(this, "Please Enter All The Required Fields", Toast.LENGTH_SHORT).show();

        }



    }
    /**
     * Single-column save. Every result is stamped with status "1" before it is written.
     */
    private void forsavefinish2(ArrayList<SurveyFields> al_fields) {

        ArrayList<SurveyResult> al_result = getFilledData2(al_fields);


        for (int i = 0; i < al_result.size();i++){
            SurveyResult sr =al_result.get(i);
            sr.setStatus("1");
            al_result.set(i,sr);
        }

        if (al_result != null && al_result.size() > 0) {

            // With head_type "1" the name is the scanned QR text. Otherwise it is the spinner text
            // before the first "-", trimmed. For example, "Ward 12 - North" becomes "Ward 12".
            final String finalRelated_name = (head_type.equals("1") ? txtv_qrInput.getText().toString() :
                    spinner_list.getSelectedItem().toString().split("-")[0].trim());


            final String desc = txtv_desc.getText().toString();
            //important - update result
            if (load_previous_page != 0) {
                if (db.updateSurveyResult(survey_server_id, finalRelated_name, desc, related_to, cycle_type,

                        current_page + "", al_result) > 0) {
                    finish();
                }

                if (load_previous_page > 0)
                    load_previous_page--;
            } else if (is_edit) {
                if (db.updateSurveyResult(survey_server_id, finalRelated_name, desc, related_to, cycle_type,
                        current_page + "", al_result) > 0) {

                    finish();
                }
            }
            else {
                // Duplicate guard. A new result is inserted only when no matching result exists
                // for this form, cycle, related name, description and page. Trail settings are
                // passed in as well.
                if (!db.isMultiColumnResultAvailable(survey_server_id, cycle_type, related_to, finalRelated_name, desc,
                        current_page + "", form_details.getAllow_trail(), is_trail, current_page + "")) {

                    if (db.saveSurveyResult(al_result) > 0) {

                        finish();
                    }

                } else {

                    // This runs on the worker thread, so the popup has to be posted to the UI
                    // thread. Pressing OK closes the form without saving.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new MyDialogPopup(SurveyForm.this, getResources().getString(R.string.msg), "You have already filled data for " + finalRelated_name + " for " + txtv_desc.getText().toString(), new MyDialogPopup.OnClick() {

                                @Override
                                public void onOkClick() {
                                    finish();
                                }
                            }).showPopUp();
                        }
                    });
                }
            }


        }
    }

    /**
     * Multi-column save. It works on the al_result field after calling getFilledData. If the field
     * is null, nothing is written and the activity stays open.
     */
    private void forsavefinish(ArrayList<SurveyFields> al_fields) {
        getFilledData(al_fields);

        if (al_result != null) {

            final String finalRelated_name = (head_type.equals("1") ? txtv_qrInput.getText().toString() :
                    spinner_list.getSelectedItem().toString().split("-")[0].trim());


            final String desc = txtv_desc.getText().toString();
            //important - update result
            if (load_previous_page != 0) {
                // Same order as the single-column path: a previous-page load comes first, then
                // edit, then a duplicate-checked insert.
                if (db.updateMultColumnResult(al_result) > 0) {
                    finish();
                }

                if (load_previous_page > 0)
                    load_previous_page--;
            } else if (is_edit) {
                if (db.updateMultColumnResult(al_result) > 0) {

                    finish();
                }
            }
            else {
                if (!db.isMultiColumnResultAvailable(survey_server_id, cycle_type, related_to, finalRelated_name, desc,
                        current_page + "", form_details.getAllow_trail(), is_trail, current_page + "")) {

                    if (db.insertMultColumnResult(al_result) > 0) {

                        finish();
                    }

                } else {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new MyDialogPopup(SurveyForm.this, getResources().getString(R.string.msg), "You have already filled data for " + finalRelated_name + " for " + txtv_desc.getText().toString(), new MyDialogPopup.OnClick() {

                                @Override
                                public void onOkClick() {
                                    finish();
                                }
                            }).showPopUp();
                        }
                    });
                }
            }


        }
    }


    @Override
    public void onBackPressed() {
        // The warning appears only past page 1. On page 1, back leaves at once and nothing is
        // deleted.
        if (current_page > 1) {
            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setTitle(getResources().getString(R.string.warning));
            b.setMessage(getResources().getString(R.string.form_half_filled_note));
            b.setIcon(R.drawable.ic_warning_red_24dp);

            b.setPositiveButton(getResources().getString(R.string.exit_anyway), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Exiting anyway deletes the half-filled result. It is keyed by form, related
                    // name and the trimmed description, with the related name built the same way
                    // as when saving.
                    String finalRelated_name = head_type.equals("1") ? txtv_qrInput.getText().toString() :
                            spinner_list.getSelectedItem().toString().split("-")[0].trim();
                    String desc = txtv_desc.getText().toString().trim();

                    db.deleteHalfFilledReportResult(survey_server_id, finalRelated_name, desc);
                    SurveyForm.super.onBackPressed();
                }
            });

            b.setNegativeButton(getResources().getString(R.string.stay), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            b.create().show();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Downloads the field definitions for the given id. On success the stored fields for this form
     * are replaced, then the item download starts.
     */
    public void getSurveyFieldsFromServer(String survey_server_id) {
        final ProgressDialog pd = new ProgressDialog(SurveyForm.this);
        pd.setMessage("Downloading Fields");
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        // A new Volley queue is created on every call.
        RequestQueue requestQueue = Volley.newRequestQueue(SurveyForm.this);

        String url = URLHelper.URL_DOWNLOAD_REPORT_VALUE + survey_server_id;
        System.out.println("Downloading Fields => " + url);
        final StringRequest request = new StringRequest(
                Request.Method.GET,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        boolean is_error = false;

                        ArrayList<SurveyFields> al_fields = new ArrayList<>();

                        try {
                            JSONObject obj = new JSONObject(response);
                            JSONArray arr = obj.getJSONArray("DownloadReportValueResult");

                            // The first row with NoData "107" or Error "105" stops the loop. No
                            // local data is then replaced, and the item download does not start.
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject objn = arr.getJSONObject(i);

                                String no_data = objn.getString("NoData");
                                String error = objn.getString("Error");

                                if (no_data.equals("107")) {
                                    Toast.makeText(SurveyForm.this, "No data found", Toast.LENGTH_SHORT).show();
                                    is_error = true;
                                    break;
                                } else if (error.equals("105")) {
                                    Toast.makeText(SurveyForm.this, "Server Error", Toast.LENGTH_SHORT).show();
                                    is_error = true;
                                    break;
                                } else {

                                    String field_name = objn.getString("FieldName");
                                    String hint_text = objn.getString("FieldHint");
                                    String field_type = objn.getString("FieldType");

                                    String MaxLength = objn.getString("MaxLength");
                                    String report_id = objn.getString("ReportID");//not required
                                    String server_id = objn.getString("ServerId");
                                    String default_values = objn.getString("DefaultValues");
                                    String page_no = objn.getString("PageNo");
                                    String is_mandatory = objn.getString("Fieldmendetary");
                                    String ud_type = objn.getString("ColumnType");

                                    String mapped_to = objn.getString("MappedTo");
                                    String display_sequence = objn.getString("DisplaySequence");
                                    String modify_flag = objn.getString("ModifyFlag");

                                    String who_can_modify = objn.getString("Who_Can_Modify");
                                    String has_reminder = objn.getString("Reminder");
                                    String default_reminder_note = objn.getString("ReminderNotes");

                                    String field_color = objn.getString("Colors_Id");
                                    String image_latlong = objn.getString("ImageLat_Long");
                                    String accept_gallery_image = objn.getString("Image_Gallery");

                                    String takes_quantity_input = objn.getString("ClearDataYesNo");
                                    String titleStyle = objn.getString("TextStyle");
                                    String ageweightrelation = objn.getString("AgeweightRelation");
                                    String ageheightrelation = objn.getString("AgeHeightRelation");
                                    String samIndicator = objn.getString("SAMIndicator");
                                    String ischoosecategory = objn.getString("ChooseCategory");
                                    String Category = objn.getString("Category");
                                    String type = objn.getString("type");


                                    // Each field is tied to this activity's survey_server_id, not
                                    // to the ReportID in the row or to the id that was requested.
                                    SurveyFields surveyFields = new SurveyFields(field_name,
                                            hint_text, field_type, SurveyForm.this.survey_server_id,
                                            server_id, default_values, page_no, takes_quantity_input);

                                    surveyFields.setIs_mandatory(is_mandatory);
                                    surveyFields.setUd_type(ud_type);
                                    surveyFields.setMapped_to(mapped_to);
                                    surveyFields.setDisplay_sequence(display_sequence);
                                    surveyFields.setModify_flag(modify_flag);
                                    surveyFields.setWho_can_modify(who_can_modify);
                                    surveyFields.setHas_reminder(has_reminder);
                                    surveyFields.setDefault_reminder_note(default_reminder_note);

                                    surveyFields.setField_color(field_color);
                                    surveyFields.setImage_latlong(image_latlong);
                                    surveyFields.setAccept_gallery_image(accept_gallery_image);
                                    surveyFields.setMax_length(MaxLength);
                                    surveyFields.setTitle_style(titleStyle);
                                    surveyFields.setAgeweightrelation(ageweightrelation);
                                    surveyFields.setAgeheightrelation(ageheightrelation);
                                    surveyFields.setSAMIndicator(samIndicator);
                                    surveyFields.setCategory(Category);
                                    surveyFields.setOfficetype(type);
                                    surveyFields.setIsApplyCategory(ischoosecategory);

                                    al_fields.add(surveyFields);

                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(SurveyForm.this, "parse error", Toast.LENGTH_SHORT).show();
                        }
                        // Dismissed on every response path, whether or not it is an error.
                        pd.dismiss();
                        if (!is_error) {
                            db.deleteSurveyFieldsForSurveyId(SurveyForm.this.survey_server_id);
                            saveSurveyFieldsToLocalDB(al_fields);
                            // Uses the same id choice as the refresh menu, so fields and items
                            // come from the same form.
                            if(parent_id > 0){
                                getSurveyItemsCumValidationsFromServer(parent_id+"");
                            }else {
                                getSurveyItemsCumValidationsFromServer(SurveyForm.this.survey_server_id);
                            }

                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        System.out.println("ERROR=>" + e);
                        // On a network error the dialog closes and nothing stored locally is
                        // touched.
                        Toast.makeText(SurveyForm.this, "" + getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();

                        pd.dismiss();
                    }
                }

        );

        requestQueue.add(request);

    }

    /**
     * Downloads items and validations, which carry operators, ranges, formulas and dependencies,
     * and replaces the stored items for this form.
     */
    public void getSurveyItemsCumValidationsFromServer(String survey_server_id) {
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Downloading Items");
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        RequestQueue requestQueue = Volley.newRequestQueue(SurveyForm.this);

        String url = URLHelper.URL_DOWNLOAD_REPORT_ITEM + survey_server_id;

        System.out.println("Downloading Items => " + url);
        StringRequest request = new StringRequest(

                Request.Method.GET,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<SurveyItem> al_items = new ArrayList<>();
                        boolean is_error = false;

                        // Unlike the field download, a JSON parse error returns early. The stored
                        // items are kept and the UI is not rebuilt.
                        try {
                            System.out.println(response);
                            JSONObject objMain = new JSONObject(response);
                            JSONArray arr = objMain.getJSONArray("DownloadReportItem_NewResult");

                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject objn = arr.getJSONObject(i);


                                String no_data = objn.getString("NoData");
                                String error = objn.getString("Error");

                                if (no_data.equals("107")) {
                                    Toast.makeText(SurveyForm.this, "No data found", Toast.LENGTH_SHORT).show();
                                    is_error = true;
                                    break;
                                } else if (error.equals("105")) {
                                    Toast.makeText(SurveyForm.this, "Server Error", Toast.LENGTH_SHORT).show();
                                    is_error = true;
                                    break;
                                } else {


                                    String parentFId = objn.getString("FieldID");
                                    String fieldType = objn.getString("FieldType");

                                    String action_title = objn.getString("ItemName");
                                    String action_server_id = objn.getString("ServerId");
                                    String max_value = objn.getString("Maxvalue");
                                    String maxOperator = objn.getString("maxoperater");
                                    String condition_type = objn.getString("Validationoperater");

                                    String condition_value = objn.getString("Validationvalue");


                                    String formula = objn.getString("Formula");
                                    String display_seq = objn.getString("DisplaySequence");
                                    String parent_item_id = objn.getString("Parent_Id");
                                    String parent_field_id = objn.getString("ParentFieldId");
                                    String depedency_item = objn.getString("dependancy");
                                    String defaultValueforRange = objn.getString("DefaultValueforRange");
                                    String Range1 = objn.getString("Range1");
                                    String Range2 = objn.getString("Range2");
                                    String Range3 = objn.getString("Range3");

                                    String reportID = objn.getString("ReportID");

                                    // Like fields, items are stored under this activity's
                                    // survey_server_id, whichever id was requested.
                                    SurveyItem surveyItem = new SurveyItem(parentFId, action_title,
                                            action_server_id, max_value, maxOperator,
                                            condition_type, condition_value, SurveyForm.this.survey_server_id, defaultValueforRange, Range1, Range2, Range3);


                                    surveyItem.setFormula(formula);
                                    surveyItem.setField_type(fieldType);
                                    surveyItem.setDisplay_sequence(display_seq);
                                    surveyItem.setParent_item_id(parent_item_id);
                                    surveyItem.setParent_field_id(parent_field_id);
                                    surveyItem.setDepedency_item(depedency_item);

                                    al_items.add(surveyItem);
                                }
                            }

                        } catch (JSONException je) {
                            pd.dismiss();
                            Toast.makeText(SurveyForm.this, "error while parsing items data", Toast.LENGTH_SHORT).show();
                            System.out.println("Parse error=> " + je);
                            je.printStackTrace();
                            return;
                        }
                        pd.dismiss();
                        if (!is_error) {
                            // Delete and save happen only when no error row was seen, so a "107"
                            // or "105" response leaves the earlier items in place.
                            db.deleteSurveyItemsForSurveyId(SurveyForm.this.survey_server_id);
                            saveItemsToLocalDB(al_items);
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        pd.dismiss();
                        Log.e("Error", e.toString());
                    }
                }
        );
        requestQueue.add(request);
    }

    public void saveSurveyFieldsToLocalDB(ArrayList<SurveyFields> al_fields) {
        // The toast appears only when the save reports more than zero rows. An empty download
        // saves nothing and shows no toast.
        if (db.saveSurveyFields(al_fields) > 0) {
            Toast.makeText(this, "Fields downloaded", Toast.LENGTH_SHORT).show();
        }
    }

    public void saveItemsToLocalDB(ArrayList<SurveyItem> al_items) {
        if (db.saveSurveyItems(al_items) > 0) {

            Toast.makeText(this, "Data downloded", Toast.LENGTH_SHORT).show();
        }
        // total_pages is recomputed from the newly stored fields, so the page count follows the
        // latest download.
        total_pages = db.getPageCountForSurvey(survey_server_id);
        final ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, current_page + "", 0);

        // If the current page has no stored fields, no dependency download runs and the UI is not
        // rebuilt.
        if (al_fields.size() > 0) {

            // The UI is built from the current page's fields whether the dependency download
            // succeeds or fails.
            DownloadDependancy dependancy = new DownloadDependancy(this, new DownloadDependancy.OnDependancyDownload() {
                @Override
                public void onDependancyDownloaded() {
                    setUpUI(al_fields);
                }

                @Override
                public void onDependancyDownloadFailed() {
                    setUpUI(al_fields);
                }
            });
            dependancy.downloadDependantFieldsFor(survey_server_id, parent_id);

        }

    }

}
