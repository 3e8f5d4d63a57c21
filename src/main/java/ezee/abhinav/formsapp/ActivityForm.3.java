package ezee.abhinav.formsapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import ezee.adapters.AdapterForms;
import ezee.bean.DependantFields;
import ezee.bean.JoinedGroups;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.RegDetails;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.helpline.BasicActivity;
import ezee.searchablespinnerlibrary.SearchableSpinner;
import ezee.webservice.DownloadFilledFormMain;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.UploadSurveyResult;
import ezee.wifiMessaging.ReceivedDataListServer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityForm extends BasicActivity implements AdapterView.OnItemSelectedListener, BottomSheetDialog.BottomSheetListener, View.OnClickListener,
        DownloadSingleUser.OnUserDownload, DownloadStockItem.OnStockDownloadComplete, UploadSurveyResult.OnDataUploadComplete, OnRecyclerItemClicked,
        DownloadFilledFormMain.OnMainFilledFormDownload {
    /**
     * Pages are numbered from 1, and current_page == total_pages marks the last page.
     */
    public int total_pages;
    public int current_page = 1;
    DatabaseHelper db;
    Context context;
    String survey_server_id, related_to, active_grp_code, old_rel_name, old_filled_for;
    SearchableSpinner spinner_list;
    ImageView imgv_search;
    TextView txtv_desc, page_tracker;
    LinearLayout layout_pickDate,layoutsavePartial;
    RecyclerView recyclerView;
    boolean is_edit = false, is_trail = false, load_prev = false;
    ArrayList<ThreeValueBean> al_userDetails;
    LinearLayout layoutnext, layoutfinish;
    int load_previous_page = 0;
    private AdapterForms adapterForms;
    private ArrayList<SurveyFields> al_fields;
    private MultiColumn4FormResult al_result;
    private RegDetails regDetails;
    String UserRole = "";



    /**
     * setFieldVisibility runs off the UI thread. A fresh adapter is built only after it finishes,
     * at position 0.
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
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            setAdapter(0);
        }
    }
    /**
     * This is the same visibility pass, but afterwards the existing adapter is notified instead of
     * being replaced.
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
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            setNotifyUpUI();
        }
    }

    //download-items
    public void getSurveyItemsCumValidationsFromServer(String sury_server_id) {
        final ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage("Downloading Items");
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        // Each call creates its own request queue.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        String items_url = URLHelper.URL_DOWNLOAD_REPORT_ITEM + sury_server_id;
        System.out.println("Downloading Items => " + items_url);
        StringRequest strReqForItems = new StringRequest(Request.Method.GET, items_url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        boolean some_thing_went_wrong = false;
                        ArrayList<SurveyItem> al_items = new ArrayList<SurveyItem>();
                        try {
                            System.out.println(response);
                            JSONObject jMain = new JSONObject(response);
                            JSONArray jArrItems = jMain.getJSONArray("DownloadReportItem_NewResult");
                            for (int j = 0; j < jArrItems.length(); j++) {
                                JSONObject object = jArrItems.getJSONObject(j);
                                String NoData = object.getString("NoData");
                                String Error = object.getString("Error");
                                // The first row carrying NoData "107" or Error "105" ends the
                                // loop. The items already parsed are then discarded, and the local
                                // items stay as they were.
                                if (NoData.equals("107")) {
                                    Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show();
                                    some_thing_went_wrong = true;
                                    break;
                                } else if (Error.equals("105")) {
                                    Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                                    some_thing_went_wrong = true;
                                    break;
                                } else {
                                    String field_id_server = object.getString("FieldID");
                                    String fieldType = object.getString("FieldType");
                                    String item_name = object.getString("ItemName");
                                    String item_id_server = object.getString("ServerId");
                                    String max_value = object.getString("Maxvalue");
                                    String max_operator = object.getString("maxoperater");
                                    String validation_operator = object.getString("Validationoperater");
                                    String validation_value = object.getString("Validationvalue");
                                    String formula = object.getString("Formula");
                                    String display_sequence = object.getString("DisplaySequence");
                                    String parent_item_id = object.getString("Parent_Id");
                                    String parent_field_id = object.getString("ParentFieldId");
                                    String depedency = object.getString("dependancy");
                                    String default_field = object.getString("DefaultValueforRange");
                                    String range_a = object.getString("Range1");
                                    String range_b = object.getString("Range2");
                                    String range_c = object.getString("Range3");
                                    String report_id = object.getString("ReportID");
                                    SurveyItem item = new SurveyItem(field_id_server, item_name, item_id_server,
                                            max_value, max_operator, validation_operator, validation_value,
                                            survey_server_id, default_field, range_a, range_b, range_c);
                                    item.setFormula(formula);
                                    item.setField_type(fieldType);
                                    item.setDisplay_sequence(display_sequence);
                                    item.setParent_item_id(parent_item_id);
                                    item.setParent_field_id(parent_field_id);
                                    item.setDepedency_item(depedency);
                                    al_items.add(item);
                                }
                            }
                            pd.dismiss();
                            if (!some_thing_went_wrong) {
                                // Old items are deleted before the new ones are saved, so the
                                // download replaces the list rather than adding to it. Deletion
                                // and the saved items use the field survey_server_id, while the
                                // URL uses the parameter.
                                db.deleteSurveyItemsForSurveyId(survey_server_id);
                                saveItemsToLocalDB(al_items);

                            }
                        } catch (JSONException e) {
                            pd.dismiss();
                            Toast.makeText(context, "error while parsing items data", Toast.LENGTH_SHORT).show();
                            System.out.println("Parse error=> " + e);
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pd.dismiss();
                        Log.e("Error", error.toString());
                    }

                });
        requestQueue.add(strReqForItems);
    }
 //---field-dependable

    public void enableOrDisableDependantField(String field_id, String item_id, String udType, int position, String type) {
        // An empty item id leaves both the result and the visibility unchanged.
        if (!item_id.equals("")) {
            DependantFields dfDetails = db.getDependantFieldDetailsBy(survey_server_id, field_id, item_id);
            DependantFields dfDetails2 = db.getDependantFieldDetailsBy(survey_server_id, field_id);
            // The operators group as (both lookups null) or (the field-level dependency type is
            // not "0"). Either case only refreshes this field's dependants in the adapter, without
            // changing visibility here.
            if (dfDetails == null && dfDetails2 == null || !dfDetails2.getDependancy_type().equals("0")) {
                String ca = al_result.getColumn(Integer.parseInt(udType));
                adapterForms.updateDepedencies(ca, field_id, position);
                recyclerView.scrollToPosition(position);
            } else {
                if (dfDetails != null) {
                    // The enabled field ids are stored as one "#"-separated string.
                    List<String> fields = Arrays.asList(dfDetails.getEnabled_field_id().split("#"));
                    ArrayList<SurveyItem> surveyItems;
                    // Type "5" loads items of field type "5", and type "20" loads items of field
                    // type "48". Any other type loads the items of this field id.
                    if (type.equals("5")) {
                        surveyItems = db.getSurveyItemsForFieldType("5", survey_server_id);
                    } else if (type.equals("20")) {
                        surveyItems = db.getSurveyItemsForFieldType("48", survey_server_id);
                    } else
                        surveyItems = db.getSurveyItemsForFieldId(field_id, survey_server_id, false);
                    String fieldsToEnable = "";
                    for (int j = 0; j < surveyItems.size(); j++) {
                        // This collects the enabled-field lists of every item of this field,
                        // joined with "#". For example, lists "12#13" and "14" give "#12#13#14".
                        dfDetails = db.getDependantFieldDetailsBy(survey_server_id, field_id,
                                surveyItems.get(j).getItem_id_server());
                        if (dfDetails != null)
                            fieldsToEnable = fieldsToEnable + "#" + dfDetails.getEnabled_field_id();
                    }
                    // Every field enabled by any item is shown first, and then the fields listed
                    // for the selected item are hidden. A field in both lists therefore ends up
                    // hidden.
                    for (int i = 0; i < al_fields.size(); i++) {
                        // This is a substring test on the joined text, not a comparison against
                        // each id.
                        if (fieldsToEnable.contains(al_fields.get(i).getField_server_id())) {
                            al_fields.get(i).setVisibile(true);
                        }
                    }
                    for (int i = 0; i < al_fields.size(); i++) {
                        if (fields.contains(al_fields.get(i).getField_server_id())) {
                            al_fields.get(i).setVisibile(false);
                        }
                    }
                } else {
                    // Only the field-level dependency exists here. The selected item is stored in
                    // the result column before the listed fields are shown.
                    al_result.setColumnValue(Integer.parseInt(udType), item_id);
                    List<String> fields = Arrays.asList(dfDetails2.getEnabled_field_id().split("#"));
                    for (int i = 0; i < al_fields.size(); i++) {
                        if (fields.contains(al_fields.get(i).getField_server_id())) {
                            al_fields.get(i).setVisibile(true);
                        }
                    }
                }
                adapterForms.notifyDataSetChanged();
                recyclerView.scrollToPosition(position);
            }
        }
    }

    public void setUpUI(int position) {
        page_tracker.setText("Page " + current_page + " of " + total_pages);
        // From page 2 on, the user, date and search controls are locked so the subject cannot
        // change mid-form.
        if (current_page > 1) {
            spinner_list.setEnabled(false);
            layout_pickDate.setEnabled(false);
            imgv_search.setEnabled(false);
        }
        // The last page hides "next" and partial save, leaving only "finish". On other pages
        // partial save is shown only for group "RBSK_MAHA".
        if (current_page == total_pages) {
            layoutnext.setVisibility(View.GONE);
            layoutfinish.setVisibility(View.VISIBLE);
            layoutsavePartial.setVisibility(View.GONE);
        } else if (current_page > 1) {
            layoutnext.setVisibility(View.VISIBLE);
            layoutfinish.setVisibility(View.VISIBLE);
            if(active_grp_code.equals("RBSK_MAHA"))
            {
                layoutsavePartial.setVisibility(View.VISIBLE);
            }
            else
            {
                layoutsavePartial.setVisibility(View.GONE);
            }
        }else {
            layoutfinish.setVisibility(View.VISIBLE);
            layoutnext.setVisibility(View.VISIBLE);
            if(active_grp_code.equals("RBSK_MAHA"))
            {
                layoutsavePartial.setVisibility(View.VISIBLE);
            }
            else
            {
                layoutsavePartial.setVisibility(View.GONE);
            }
        }
        // setAdapter reads columns of al_result, so it must not be null by then.
        if (al_result == null) {
            al_result = new MultiColumn4FormResult();
        }
            setAdapter(position);
        }

    private void setAdapter(int position) {
        String related_id = null, rel_name = null, filledFor = null;
        // Spinner positions are one ahead of al_userDetails. Position 0 gives index -1, and the
        // catch below then leaves related_id, rel_name and filledFor null.
        int selectedItemPosition = spinner_list.getSelectedItemPosition() - 1;
        try {
            related_id = al_userDetails.get(selectedItemPosition).getServer_Id();
            rel_name = al_userDetails.get(selectedItemPosition).getValue();
            filledFor = txtv_desc.getText().toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        for (int i = 0; i < al_fields.size(); i++) {
            // A default value is applied only to columns that are still empty, so values already
            // entered or loaded are kept.
            boolean dbot_use_done = al_result.getColumn(Integer.parseInt(al_fields.get(i).getUd_type())).equals("");
            if (dbot_use_done) {
                String field_value = al_fields.get(i).getDefault_value();
                String field_id_server = al_fields.get(i).getField_server_id();
                // A non-empty default is the item's text. It is looked up and replaced by the
                // item's server id, by field type for type "5" and by field id otherwise.
                if (!field_value.equals("")) {
                    if (al_fields.get(i).getType().equals("5")) {
                        SurveyItem al_items = db.getSurveyItemsForFieldType("5", survey_server_id,field_value);
                        if (al_items != null) {
                            field_value = al_items.getItem_id_server();
                        }
                    } else {
                        SurveyItem al_item = db.getSurveyItemsForFieldId(field_id_server,survey_server_id, false, field_value);
                        if (al_item != null) {
                            field_value = al_item.getItem_id_server();
                        }
                        else {
                            // Inside the loop al_fields is never empty, so when no item matches,
                            // the column is set to an empty string.
                            if(al_fields.size() > 0){
                                field_value = "";
                            }
                        }
                    }
                    al_result.setColumnValue(Integer.parseInt(al_fields.get(i).getUd_type()), field_value);
                }
            }
        }
        // A new adapter is built on every call and holds the same al_fields and al_result
        // instances the activity changes later.
        adapterForms = new AdapterForms(al_fields, this, this, this, is_edit, is_trail,
                load_prev, load_previous_page, old_rel_name, old_filled_for, survey_server_id,
                related_to, related_id, active_grp_code, al_result, UserRole, rel_name, filledFor);
        recyclerView.setAdapter(adapterForms);
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.scrollToPosition(position);
        // This observer adds nothing beyond the default onChanged.
        adapterForms.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
            }
        });
            // This runs after every adapter rebuild, including the one that follows the visibility
            // task.
            continueForUser();
    }

    @Override
    public void onMainFilledFormDownloaded(List<MultiColumn4FormResult> listResult) {
        // listResult is not used. The result is reloaded from the local database for the user
        // selected in the spinner, which is one position ahead of al_userDetails.
        int selectedItemPosition = spinner_list.getSelectedItemPosition() - 1;
        String related_id = al_userDetails.get(selectedItemPosition).getServer_Id();
        MultiColumn4FormResult al_relatedResult = db.getMultiColumn4FormOne(survey_server_id,
                related_id);
        al_result = al_relatedResult;
        // This column value is only printed.
        String value = al_result.getColumn(134);
        System.out.println("Date Of Birth " + value);
        setUpUI(0);
    }

    @Override
    public void onMainFilledFormDownloaded() {

    }

    @Override
    public void onMainFilledFormDownloadFailed() {

    }

    private void executeSetFieldVisibilityTask() {
        new SetFieldVisibilityTask().execute();
    }
    private void executeSetFieldVisibilityNextTask() {
        new SetFieldVisibilityNextTask().execute();
    }


    /**
     * This pass only hides fields. A field is hidden when the stored item of its controlling field
     * equals the dependency's item id, and nothing here shows a field again.
     */
    private void setFieldVisibility() {
        for (int i = 0; i < al_fields.size(); i++) {
            try {
                DependantFields depedencies = db.getDependantFieldDetailsBy2(survey_server_id, al_fields.get(i).getField_server_id());
                if (depedencies != null) {
                    String item_id = db.getSurveyFieldsForFieldIdForItemValue(depedencies.getField_id(), survey_server_id);
                    System.out.println(al_fields.get(i).getField_server_id() + " " + depedencies.getItem_id() + " " + item_id);
                    if (depedencies.getItem_id().equals(item_id)) {
                        al_fields.get(i).setVisibile(false);
                    }
                }
            }catch (IllegalStateException e){
                e.printStackTrace();
            }
        }
    }


    public void setNotifyUpUI() {
        int selectedItemPosition = spinner_list.getSelectedItemPosition() - 1;
        String related_id = null;
        try {
            related_id = al_userDetails.get(selectedItemPosition).getServer_Id();
        }catch (Exception e){
            e.printStackTrace();
        }
        page_tracker.setText("Page " + current_page + " of " + total_pages);
        // This matches setUpUI but leaves layoutsavePartial as it was, and it reuses the existing
        // adapter instead of building a new one.
        if (current_page > 1) {
            spinner_list.setEnabled(false);
            layout_pickDate.setEnabled(false);
            imgv_search.setEnabled(false);
        }
        if (current_page == total_pages) {
            layoutnext.setVisibility(View.GONE);
            layoutfinish.setVisibility(View.VISIBLE);
        } else if (current_page > 1) {
            layoutnext.setVisibility(View.VISIBLE);
            layoutfinish.setVisibility(View.VISIBLE);
        }else {
            layoutfinish.setVisibility(View.VISIBLE);
            layoutnext.setVisibility(View.VISIBLE);
        }
        if (al_result == null) {
            al_result = new MultiColumn4FormResult();
        }
        // This is called from onPostExecute, which is already on the UI thread. adapterForms must
        // have been created by an earlier setAdapter.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapterForms.notifyDataSetChanged();
            }
        });
        continueForUser();
    }

    private void downloadStock() {
        // This requires an active group and regDetails to be set, because both are dereferenced
        // directly.
        JoinedGroups active_grp_details = db.getActiveGroupDetails();
        DownloadStockItem dwnldFlds = new DownloadStockItem(this, this);
        dwnldFlds.downloadDashboardFieldDetails(regDetails.getMobileNo(), active_grp_details.getGrp_code());
    }

    public void wifiSendReceive() {
            // The dialog has only a "receive" action, which opens the received-data list for this
            // report.
            AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.share)
                    .setMessage(R.string.str_option_share)
                    .setPositiveButton(R.string.receive, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(context, ReceivedDataListServer.class);
                            // The report id passed is the current survey_server_id.
                            intent.putExtra("report_id", survey_server_id);
                            startActivity(intent);
                        }
                    });
            dialog.show();
    }
}
