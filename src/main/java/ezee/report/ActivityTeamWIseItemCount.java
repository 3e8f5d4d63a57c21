/*
 * Builds a team-wise item count report for one survey form, one of its fields, a district and a
 * month. onCreate fills the form and district spinners from the local databases, and choosing a
 * form reloads the field spinner through onItemSelected. downloadData turns the selected field's
 * items into a JSON request for DownloadItemWiseReportCount. Its success callback flattens the
 * per-item team counts into TeamWiseItem rows, replaces the stored rows, and redraws the item
 * labels and result list from the database. al_survey, al_fields and al_districts must stay
 * index-aligned with their spinners, because every step looks values up by selected position.
 */
package ezee.report;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.databinding.ActivityTeamWiseItemCountBinding;
import ezee.adapters.AdapterPlaces;
import ezee.adapters.AdapterSpinnerSurveyFields;
import ezee.adapters.AdapterSurveySpinnerList;
import ezee.bean.JoinedGroups;
import ezee.bean.Places;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.helpline.BasicActivity;
import ezee.report.WebServices.DownloadItemWiseReportCount;
import ezee.report.WebServices.DownloadTeamWiseReportCount;
import ezee.report.adapter.AdapterTeamItemWise;
import ezee.report.adapter.AdapterTeamWiseItemReport;
import ezee.report.beans.TeamWiseItem;
import ezee.report.beans.TeamWiseItemCount;
import ezee.report.beans.TeamWiseReport;

import java.util.ArrayList;

public class ActivityTeamWIseItemCount extends BasicActivity implements DownloadTeamWiseReportCount.OnReportCountDownloadComplete, AdapterView.OnItemSelectedListener, DownloadItemWiseReportCount.UploadReportHeadingComplete {

    private ActivityTeamWiseItemCountBinding binding;
    private DBCityAdaptor cityadaptor;
    /**
     * Districts shown in spinnerDistrict. setDistrictAdapter puts the placeholder with place id
     * "0" at index 0, so spinner position and list index match.
     */
    private ArrayList<Places> al_districts;
    private DatabaseHelper db;
    private JoinedGroups activGrpDtls;
    private ArrayList<Survey> al_survey;
    /**
     * Created once and refilled in place by setFieldAdapter, so it mirrors the adapter currently
     * on spinnerDefineRowA.
     */
    private ArrayList<SurveyFields> al_fields;

    public ActivityTeamWIseItemCount(String title) {
        super(title);
    }

    /**
     * Android instantiates activities through the public no-argument constructor; this one passes
     * the fixed report title to BasicActivity.
     */
    public ActivityTeamWIseItemCount() {
        super("Team Wise Item Report");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTeamWiseItemCountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitle("Team Wise Item Report");

        db = new DatabaseHelper(this);
        al_districts = new ArrayList<>();
        al_fields = new ArrayList<>();


        // The form list must exist before the form spinner's listener runs, because
        // setFieldAdapter indexes al_survey by the selected position.
        setFormAdapter();
        setDistrictAdapter();

        binding.spinnerForms.setOnItemSelectedListener(this);

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadReport();
            }
        });
    }

    private void setFormAdapter() {
        // Surveys are looked up by the active group's code, so the form spinner lists only that
        // group's forms.
        activGrpDtls = db.getActiveGroupDetails();
        al_survey = db.getSurveysListByGroupCode(activGrpDtls.getGrp_code());

        AdapterSurveySpinnerList adapterSurveySpinnerList = new AdapterSurveySpinnerList(this, al_survey);
        binding.spinnerForms.setAdapter(adapterSurveySpinnerList);


    }

    public void setFieldAdapter() {
        // Uses the survey at the current form spinner position. al_fields is cleared and refilled
        // rather than replaced, so downloadData and the callback read the same instance the new
        // adapter shows.
        ArrayList<SurveyFields> list = db.getSurveyFieldsForFilterForSubItem(al_survey.get(binding.spinnerForms.getSelectedItemPosition()).getServerId());
        al_fields.clear();
        al_fields.addAll(list);
        AdapterSpinnerSurveyFields adapterSuveryFields = new AdapterSpinnerSurveyFields(this, al_fields);
        binding.spinnerDefineRowA.setAdapter(adapterSuveryFields);
    }

    private void setDistrictAdapter() {
        cityadaptor = new DBCityAdaptor(this);
        // The state id is fixed, so only that state's districts are offered.
        long selected_state_id = 27;
        cityadaptor.open();
        Cursor dist_c = cityadaptor.getDist(selected_state_id);

        al_districts.clear();
        // The placeholder goes first so that spinner position 0 maps to district id "0".
        Places empty_district = new Places("0", getResources().getString(R.string.select_dist));
        al_districts.add(empty_district);

        if (dist_c.moveToFirst()) {
            do {
                // Columns are looked up by name on each row. The cursor and the city adaptor are
                // both closed before the spinner adapter is built.
                String d_id = dist_c.getString(dist_c.getColumnIndex("dist_id"));
                String d_name = dist_c.getString(dist_c.getColumnIndex("dist_name"));

                Places district = new Places(d_id, d_name);
                al_districts.add(district);

            } while (dist_c.moveToNext());
        }
        dist_c.close();
        cityadaptor.close();

        AdapterPlaces distAdapter = new AdapterPlaces(this, al_districts);
        binding.spinnerDistrict.setAdapter(distAdapter);
    }

    private void downloadReport() {

        downloadData();

    }

    /**
     * This screen never starts the team-wise count download, so both callbacks of that listener
     * are empty.
     */
    @Override
    public void downloadReportCountComplete(ArrayList<TeamWiseReport> al_chatMsg) {
    }

    @Override
    public void onNothingDownloaded() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Chooses the item query from the field type string. "5" reads items by type "5"; "8" or "10"
     * reads the items of this field id; "20" or "48" both read by type "48". For example, type
     * "20" for form F returns getSurveyItemsForFieldType("48", F). Any other type returns the
     * empty list, and downloadData then sends an empty array.
     */
    public ArrayList<SurveyItem> setItemField2(String fieldid, String reportid, String field_type) {

        ArrayList<SurveyItem> al_items = new ArrayList<>();
        al_items.clear();

        if (field_type.equals("5")) {
            al_items = db.getSurveyItemsForFieldType("5", reportid);
        }
        if (field_type.equals("8") || field_type.equals("10")) {
            al_items = db.getSurveyItemsForFieldId(fieldid, reportid, false);
        }
        if (field_type.equals("20") || field_type.equals("48")) {
            al_items = db.getSurveyItemsForFieldType("48", reportid);
        }
        return al_items;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Both spinners can route here, so the source view's id decides whether to reload fields
        // or download.
        int id = adapterView.getId();

        if (id == R.id.spinner_forms) {
            setFieldAdapter();
        } else if (id == R.id.spinner_define_row_a) {
            downloadData();
        }

    }

    private void downloadData() {

        JsonArray jsonArray = new JsonArray();
        // The spinner position is used directly as the month number and padded to two digits below
        // 10. Position 3 gives "03" and position 0 gives "00", while 11 stays "11".
        int month = binding.spinnerMonths.getSelectedItemPosition();

        String months = month + "";
        if (month < 10) {
            months = "0" + month;
        }
        // A position of -1 means no field is selected, for example when the chosen form has no
        // filterable fields. Returning here avoids indexing al_fields with -1.
        if (binding.spinnerDefineRowA.getSelectedItemPosition() < 0) {
            return;
        }
        String fieldid = al_fields.get(binding.spinnerDefineRowA.getSelectedItemPosition()).getField_server_id();
        String formid = al_survey.get(binding.spinnerForms.getSelectedItemPosition()).getServerId();
        String type = al_fields.get(binding.spinnerDefineRowA.getSelectedItemPosition()).getType();
        // With the placeholder selected, district "0" is sent.
        String district = al_districts.get(binding.spinnerDistrict.getSelectedItemPosition()).getPlace_id();

        // Builds one JSON object per survey item, repeating the shared filters. A field with 3
        // items gives 3 objects that differ only in itemid and itemname. The order matters,
        // because onReportHeadingUploaded pairs response entries with items by index.
        ArrayList<SurveyItem> list = setItemField2(fieldid, formid, type);
        for (int j = 0; j < list.size(); j++) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("fieldid", fieldid);
            jsonObject.addProperty("formid", formid);
            jsonObject.addProperty("type", type);
            jsonObject.addProperty("district", district);
            jsonObject.addProperty("itemid", list.get(j).getItem_id_server());
            jsonObject.addProperty("itemname", list.get(j).getItem_name());
            jsonObject.addProperty("month", months);

            jsonArray.add(jsonObject);
        }
        System.out.println(jsonArray);
        // The progress bar stays visible until one of the two upload callbacks hides it.
        binding.progressbar.setVisibility(View.VISIBLE);
        new DownloadItemWiseReportCount(this, this).downloadReportData(jsonArray);

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onReportHeadingUploadFailed() {
        // Only the progress bar changes on failure; results already on screen stay.
        binding.progressbar.setVisibility(View.GONE);
    }

    @Override
    public void onReportHeadingUploaded(ArrayList<TeamWiseItemCount> teamWiseItemCounts) {
        // Recomputes form, field and item list from the current spinner selections, the same way
        // downloadData built the request.
        String fieldid = al_fields.get(binding.spinnerDefineRowA.getSelectedItemPosition()).getField_server_id();
        String formid = al_survey.get(binding.spinnerForms.getSelectedItemPosition()).getServerId();
        String type = al_fields.get(binding.spinnerDefineRowA.getSelectedItemPosition()).getType();
        String district = al_districts.get(binding.spinnerDistrict.getSelectedItemPosition()).getPlace_id();

        ArrayList<SurveyItem> list = setItemField2(fieldid, formid, type);
        ArrayList<TeamWiseItem> teamWiseItems = new ArrayList<>();

        // Stored rows are cleared first, so the table holds only this response.
        db.clearTeamWiseItem();

        // Response entry i is taken to belong to item i of the request list, and each of its
        // counts becomes one row. For example, 3 items with 2 team counts each yield 6
        // TeamWiseItem rows.
        for (int i = 0; i < teamWiseItemCounts.size(); i++) {
            for (int j = 0; j < teamWiseItemCounts.get(i).getCounts().size(); j++) {
                TeamWiseItem teamWiseItem = new TeamWiseItem();
                teamWiseItem.setItem(list.get(i).getItem_id_server());
                teamWiseItem.setFormid(formid);
                teamWiseItem.setFieldid(fieldid);
                teamWiseItem.setDistrictid(teamWiseItemCounts.get(i).getCounts().get(j).getDistrictid());
                teamWiseItem.setCount(teamWiseItemCounts.get(i).getCounts().get(j).getCount());
                teamWiseItem.setTeamid(teamWiseItemCounts.get(i).getCounts().get(j).getTeamid());
                teamWiseItem.setYear(teamWiseItemCounts.get(i).getCounts().get(j).getYear());

                teamWiseItems.add(teamWiseItem);
            }
        }

        // Rows are saved before setRecyclerView, which reads them back from the database rather
        // than using teamWiseItems.
        db.insertTeamItemWise(teamWiseItems, "");
        setRecyclerView();
        binding.progressbar.setVisibility(View.GONE);

    }

    public void setRecAdapter(ArrayList<TeamWiseItemCount> teamWiseReports) {

        // reverseLayout true lays the list out from the bottom, so the first element is drawn at
        // the bottom of the view.
        binding.recvResult.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));
        AdapterTeamWiseItemReport adapter = new AdapterTeamWiseItemReport(this, teamWiseReports);
        binding.recvResult.setAdapter(adapter);
    }

    public void setRecyclerView() {
        String fieldid = al_fields.get(binding.spinnerDefineRowA.getSelectedItemPosition()).getField_server_id();
        String formid = al_survey.get(binding.spinnerForms.getSelectedItemPosition()).getServerId();
        String type = al_fields.get(binding.spinnerDefineRowA.getSelectedItemPosition()).getType();
        String district = al_districts.get(binding.spinnerDistrict.getSelectedItemPosition()).getPlace_id();

        ArrayList<SurveyItem> list = setItemField2(fieldid, formid, type);

        // Old item labels are removed so that repeated downloads do not stack header rows.
        binding.linearItems.removeAllViews();

        for (int i = 0; i < list.size(); i++) {

            // Adds one label per item, in the same order as the item list passed to
            // getTeamWiseItem.
            View view = getLayoutInflater().inflate(R.layout.layout_items, null);
            TextView txtv_item = view.findViewById(R.id.txtv_item);
            txtv_item.setText(list.get(i).getItem_name());
            binding.linearItems.addView(view);

        }

        // Reads back the rows saved by onReportHeadingUploaded for this form, field and item list.
        ArrayList<TeamWiseItem> list1 = db.getTeamWiseItem(formid, fieldid, list);

        binding.recvResult1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));
        AdapterTeamItemWise adapterTeamItemWise = new AdapterTeamItemWise(this, list1);
        binding.recvResult1.setAdapter(adapterTeamItemWise);
    }


}
