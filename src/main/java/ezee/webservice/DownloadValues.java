/*
 * Downloads the field definitions of one survey and replaces the locally stored fields for that
 * survey with them. getSurveyFieldsFromServer shows a progress dialog, sends a GET with the
 * survey's server id on a new Volley queue and maps each JSON record onto a SurveyFields object.
 * After parsing, the dialog is dismissed and the queue stopped. If nothing went wrong, the
 * survey's old fields are deleted and the new list goes to saveSurveyFieldsToLocalDB, which
 * reports success to the OnDownloadSurveyField listener. Parse errors and network errors go to the
 * listener's failure method instead.
 */
package ezee.webservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadValues {

    Context context;

    private OnDownloadSurveyField onDownloadSurveyField;

    /**
     * Builds its own DatabaseHelper from the given context. The db field is declared below but is
     * assigned here, before any download can run.
     */
    public DownloadValues(Context context, OnDownloadSurveyField onDownloadSurveyField) {

        this.context = context;
        this.onDownloadSurveyField = onDownloadSurveyField;
        db = new DatabaseHelper(context);

    }


    private DatabaseHelper db;


    public void getSurveyFieldsFromServer(String survy_server_id) {

        // setCanceledOnTouchOutside(false) keeps a tap outside the dialog from closing it while
        // the request is in flight.
        final ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage("Downloading Fields");
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        final RequestQueue requestQueue = Volley.newRequestQueue(context);

        // The survey server id is appended after the base URL as given. The same id is later
        // stamped on every parsed field and used to delete the old ones.
        String fieldsURL = URLHelper.URL_DOWNLOAD_REPORT_VALUE + survy_server_id;

        System.out.println("Downloading Fields => " + fieldsURL);

        StringRequest strReq = new StringRequest(Request.Method.GET,
                fieldsURL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                boolean some_thing_went_wrong = false;

                ArrayList<SurveyFields> al_fields = new ArrayList<>();

                try {
                    JSONObject jobj = new JSONObject(response);

                    JSONArray array = jobj.getJSONArray
                            ("DownloadReportValueResult");

                    // NoData 107 is tested before Error 105 here, the reverse of the attendance
                    // and video downloaders, so a record carrying both shows only the no-data
                    // toast. Either one stops the loop and marks the response as failed, which
                    // discards the fields gathered so far.
                    for (int i = 0; i < array.length(); i++) {

                        JSONObject obj = array.getJSONObject(i);

                        String NoData = obj.getString("NoData");
                        String Error = obj.getString("Error");

                        if (NoData.equals("107")) {
                            Toast.makeText(context, "No data found", Toast
                                    .LENGTH_SHORT).show();
                            some_thing_went_wrong = true;
                            break;
                        } else if (Error.equals("105")) {
                            Toast.makeText(context, "Server Error", Toast
                                    .LENGTH_SHORT).show();
                            some_thing_went_wrong = true;
                            break;

                        } else {

                            // Every key is read with getString, which throws when the key is
                            // missing. One record lacking any of these keys therefore aborts the
                            // whole parse into the catch block, and no field is saved.
                            String title = obj.getString("FieldName");
                            String hint = obj.getString("FieldHint");
                            String type = obj.getString("FieldType");
                            String max_len = obj.getString("MaxLength");
                            String report_id = obj.getString("ReportID");
                            String field_server_id = obj.getString("ServerId");
                            String DefaultValues = obj.getString("DefaultValues");
                            String PageNo = obj.getString("PageNo");
                            String is_mandate = obj.getString("Fieldmendetary");
                            String column_type = obj.getString("ColumnType");
                            String mapped_to = obj.getString("MappedTo");
                            String display_sequence = obj.getString
                                    ("DisplaySequence");
                            String modify_flag = obj.getString("ModifyFlag");
                            String who_can_modify = obj.getString
                                    ("Who_Can_Modify");
                            String has_reminder = obj.getString("Reminder");
                            String def_reminder_note = obj.getString
                                    ("ReminderNotes");
                            String color_code = obj.getString("Colors_Id");
                            String image_latlong = obj.getString
                                    ("ImageLat_Long");
                            String accept_gallery_image = obj.getString
                                    ("Image_Gallery");
                            String ClearDataYesNo = obj.getString("ClearDataYesNo");
                            String TextStyle = obj.getString("TextStyle");

                            String AgeweightRelation=obj.getString("AgeweightRelation");
                            String AgeHeightRelation=obj.getString("AgeHeightRelation");
                            String SAMIndicator=obj.getString("SAMIndicator");
                            String category=obj.getString("ChooseCategory");


                            // The field is keyed by the survey id passed to the method, the same
                            // id the delete below uses, so the delete and the save always work on
                            // the same survey.
                            SurveyFields field = new SurveyFields(title,
                                    hint, type, survy_server_id,
                                    field_server_id, DefaultValues, PageNo, ClearDataYesNo);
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
                            field.setAccept_gallery_image
                                    (accept_gallery_image);
                            field.setMax_length(max_len);
                            field.setTitle_style(TextStyle);
                            field.setAgeweightrelation(AgeweightRelation);
                            field.setAgeheightrelation(AgeHeightRelation);
                            field.setSAMIndicator(SAMIndicator);
                            field.setCategory(category);


                            al_fields.add(field);
                        }
                    }

                } catch (Exception e) {
                    // A malformed response or a missing key lands here. It shows a parse-error
                    // toast, calls the failure callback and sets some_thing_went_wrong, so the
                    // delete and save below are skipped.
                    e.printStackTrace();
                    Toast.makeText(context, "parse error", Toast
                            .LENGTH_SHORT).show();
                    some_thing_went_wrong = true;

                    onDownloadSurveyField.OnDownloadSurveyFieldFailed();
                }

                // The dialog is dismissed and the queue stopped for every parsed response, whether
                // or not it succeeded, before any database work runs.
                pd.dismiss();
                requestQueue.stop();


                // The 107 and 105 branches also set the flag, so they skip the save too; they show
                // a toast but do not call the listener. If the array has no records, the flag
                // stays false, so the survey's stored fields are still deleted and an empty list
                // is passed on to be saved.
                if (!some_thing_went_wrong) {

                    //before saving to db, remove old fields
                    db.deleteSurveyFieldsForSurveyId(survy_server_id);

                    saveSurveyFieldsToLocalDB(al_fields);
                }

            }
        }, new Response.ErrorListener() {
            // A network or HTTP failure shows the active_internet string resource as a toast,
            // closes the dialog, stops the queue and reports the failure.
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);

                Toast.makeText(context, ""+context.getResources().getString(R
                        .string
                        .active_internet), Toast.LENGTH_SHORT).show();
                pd.dismiss();
                requestQueue.stop();

                onDownloadSurveyField.OnDownloadSurveyFieldFailed();
            }
        });

        requestQueue.add(strReq);

    }

    /**
     * Success is reported, with a toast, only when saveSurveyFields returns a positive count;
     * otherwise neither callback is called.
     */
    private void saveSurveyFieldsToLocalDB(ArrayList<SurveyFields> al_fields) {
        if (db.saveSurveyFields(al_fields) > 0) {
            Toast.makeText(context, "Fields downloaded", Toast
                    .LENGTH_SHORT).show();

            onDownloadSurveyField.OnDownloadSurveyFieldSuccessful();
        }
    }

    public interface OnDownloadSurveyField {
        public abstract void OnDownloadSurveyFieldSuccessful();

        public abstract void OnDownloadSurveyFieldFailed();
    }

}
