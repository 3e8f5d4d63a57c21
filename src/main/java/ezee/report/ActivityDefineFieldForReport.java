/*
 * Lets the user pick a survey of the active group, pair its fields with items, and save those
 * pairs as a report definition that is stored locally and then uploaded. Selection cascades
 * through onItemSelected: choosing a report fills the field spinner, and choosing a field fills
 * the item spinner. Each add appends one field id and one item id to two parallel comma-separated
 * strings, which setList redraws as lines of text. Submit writes one definition row, uploads the
 * rows the database returns for this device, and closes the screen once the server replies.
 */
package ezee.report;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import ezee.Other.APIClient;
import ezee.Other.APIInterface;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.databinding.ActivityDefineFieldForReportBinding;
import ezee.adapters.AdapterSpinnerSurveyFields;
import ezee.adapters.AdapterSurveySpinnerList;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DatabaseHelper;
import ezee.helpline.BaseActivity;
import ezee.report.beans.DefinationFieldForReportBean;
import ezee.report.beans.UploadownloadFormReport;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityDefineFieldForReport extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    ActivityDefineFieldForReportBinding binding;
    private JoinedGroups activeJoinedGroups;
    private ArrayList<Survey> al_survey;
    private ArrayList<SurveyFields> al_fields;
    /**
     * These are parallel comma-separated lists of server ids: the n-th field id pairs with the
     * n-th item id, so both strings must gain an entry together.
     */
    private String fields,items;
    private ArrayList<SurveyItem> al_items;

    public ActivityDefineFieldForReport(String tyep, String title) {
        super(tyep, title);
    }

    public ActivityDefineFieldForReport() {
        super("1", "Define Field");
    }

    private DatabaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityDefineFieldForReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        db = new DatabaseHelper(this);
        // The helper is opened once here and is then used by every handler below.
        db.open();
        fields="";
        items="";

        activeJoinedGroups = db.getActiveGroupDetails();


        setReportAdapter();
        binding.layoutSelectedFields.setOnClickListener(this);
        binding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is added when the selected field has no items, which keeps fields and
                // items the same length.
                if (al_items.isEmpty()) {
                    return;
                }
                // For example, adding field 12 with item 7 and then field 15 with item 9 leaves
                // fields as "12,15" and items as "7,9".
                if (fields.equals("")){
                    fields=al_fields.get(binding.spinnerField.getSelectedItemPosition()).getField_server_id();
                }else {
                    fields=fields+",";
                    fields=fields+al_fields.get(binding.spinnerField.getSelectedItemPosition()).getField_server_id();
                }

                if (items.equals("")){
                    items=al_items.get(binding.spinnerItem.getSelectedItemPosition()).getItem_id_server();
                }else {
                    items=items+",";
                    items=items+al_items.get(binding.spinnerItem.getSelectedItemPosition()).getItem_id_server();
                }
                setList();
            }
        });

        binding.buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<DefinationFieldForReportBean> definationFieldForReportBeans = new ArrayList<>();
                DefinationFieldForReportBean definationFieldForReportBean = new DefinationFieldForReportBean();
                // A new row starts with server id and status "0", and updateReportFieldStatus
                // later records the id the server returns. The whole fields and items strings go
                // into this one row for the selected report.
                definationFieldForReportBean.setServerid("0");
                definationFieldForReportBean.setFields(fields);
                definationFieldForReportBean.setItems(items);
                definationFieldForReportBean.setGroupcode(activeJoinedGroups.getGrp_code());
                definationFieldForReportBean.setReportid(al_survey.get(binding.spinnerReportName.getSelectedItemPosition()).getServerId());
                definationFieldForReportBean.setStatus("0");
                definationFieldForReportBeans.add(definationFieldForReportBean);
                // The row is written locally before the upload starts, so the failure path below
                // does not remove it.
                db.insertDefinationReport(definationFieldForReportBeans, "0");
                uploadData();

            }
        });
        binding.spinnerReportName.setOnItemSelectedListener(this);
        binding.spinnerField.setOnItemSelectedListener(this);



    }

    private void uploadData() {
        RegDetails app = db.getAppRegDetails();
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Uploading Report Remain...");
        progressDialog.show();

        // The query is keyed by the registered mobile number and returns a list, which is
        // serialised as a single JSON array for one request.
        ArrayList<DefinationFieldForReportBean> list = db.getUnDefinationFieldForReportBeans(app.getMobileNo());
        JsonArray jsArray = new Gson().toJsonTree(list).getAsJsonArray();
        APIInterface mAPIService = APIClient.getClient().create(APIInterface.class);

        mAPIService.uploadReportFieldsDef(jsArray).enqueue(new Callback<UploadownloadFormReport>() {
            @Override
            public void onResponse(Call<UploadownloadFormReport> call, Response<UploadownloadFormReport> response) {


                ArrayList<DefinationFieldForReportBean> list = response.body() != null ? response.body().getUploaddefinationFieldForReportBeans() : null;
                // The reply is accepted only when its first entry carries neither an error nor a
                // no-data marker. In that case each returned entry maps a local id to the server
                // id assigned to it.
                if (list != null && !list.isEmpty() && list.get(0).getError() == null && list.get(0).getNoData() == null) {
                    for (int i = 0; i < list.size(); i++) {
                        db.updateReportFieldStatus(list.get(i).getLocalId(), list.get(i).getServerid());

                    }

                }

                progressDialog.dismiss();
                // The screen closes on any server response, including one with an empty body or an
                // error. Only a network failure keeps it open.
                ActivityDefineFieldForReport.this.finish();




            }

            @Override
            public void onFailure(Call<UploadownloadFormReport> call, Throwable t) {
                // On failure the dialog closes but the activity stays open with its current
                // selections.
                progressDialog.dismiss();
            }
        });
    }

    private void setList() {
        binding.layoutSelectedFields.removeAllViews();
        // Index i of both arrays forms one pair. The two strings are only ever extended together,
        // so their lengths match.
        String[] array=fields.split(",");
        String[] item=items.split(",");
        for (int i=0;i<array.length;i++){
            String field=array[i];
            String item1=item[i];

            SurveyFields surveyFields=db.getSurveyFieldsForFieldId(field);
            SurveyItem surveyItem=db.getItemsDetailsByItemId(item1);

            StringBuilder description=new StringBuilder();

            // For example, field 12 titled Age paired with item 7 named Yes shows as
            // "12-Age=7-Yes".
            description=new StringBuilder(surveyFields.getField_server_id()+"-"+surveyFields.getTitle()+"="+surveyItem.getItem_id_server()+"-"+surveyItem.getItem_name());

            TextView textView=new TextView(this);
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setText(description);
            textView.setPadding(4,4,4,4);
            binding.layoutSelectedFields.addView(textView);
        }

    }

    private void setReportAdapter() {
        al_survey = db.getSurveysListByGroupCode(activeJoinedGroups.getGrp_code());
        AdapterSurveySpinnerList adapterSurveySpinnerList=new AdapterSurveySpinnerList(this,al_survey);
        binding.spinnerReportName.setAdapter(adapterSurveySpinnerList);

    }
    private void setFieldAdapter() {
        // Fields are loaded for the selected report's server id. Replacing the adapter makes the
        // field spinner select an entry, which fires onItemSelected for that spinner and reloads
        // the items.
        al_fields=db.getSurveyFieldsForFilterForSubItem(al_survey.get(binding.spinnerReportName.getSelectedItemPosition()).getServerId());
        AdapterSpinnerSurveyFields adapterSurveySpinnerList=new AdapterSpinnerSurveyFields(this,al_fields);
        binding.spinnerField.setAdapter(adapterSurveySpinnerList);

    }
    private void setReportItemAdapter() {
        al_items=db.getSurveyItemsForFieldId(al_fields.get(binding.spinnerField.getSelectedItemPosition()).getField_server_id(),
                al_survey.get(binding.spinnerReportName.getSelectedItemPosition()).getServerId()
                        ,false);

        // When the chosen field has no items, the item spinner keeps its previous adapter while
        // al_items is already empty, so the add button returns early.
        if (al_items.size()>0){
            ArrayList<String> al_values=new ArrayList<>();
            for (int x=0;x<al_items.size();x++){
                // Each entry shows the server id, a dash and the name. Positions match al_items,
                // which the add button reads by the same index.
                al_values.add(al_items.get(x).getItem_id_server()+" - "+al_items.get(x).getItem_name());
            }
            ArrayAdapter<String> arrayAdapter=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,al_values);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerItem.setAdapter(arrayAdapter);

        }


    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // One listener serves both the report and field spinners, told apart by view id. The item
        // spinner has no listener.
        int id = adapterView.getId();
        if (id == R.id.spinner_field) {
            setReportItemAdapter();
        } else if (id == R.id.spinner_report_name) {
            setFieldAdapter();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
