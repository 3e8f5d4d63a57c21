/*
 * Lets the user pick a survey, one of its fields and optional state, district and taluka filters,
 * then requests item counts for that field twice and draws two bar charts. Place spinners cascade
 * through onItemSelected: a state reloads districts and a district reloads talukas, each list
 * starting with an id "0" placeholder. On Add, each request builds its item list from the local
 * database by field type, keeps it in a field, and sends one JSON entry per item through
 * DownloadSAMMAMCount. The completion callbacks pair returned counts with the kept items by index.
 * Report and field are re-read from the spinners in the callbacks.
 */
package ezee.graph.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.Other.DateUtil;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.databinding.ActivityFieldWiseGraphBinding;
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
import ezee.helpline.BaseActivity;
import ezee.report.WebServices.DownloadSAMMAMCount;
import ezee.report.beans.ItemWiseCount;
import ezee.report.beans.SAMMAMCountReport;

import java.util.ArrayList;

public class ActivityFieldWiseGraph extends BaseActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, DownloadSAMMAMCount.OnReportCountDownloadComplete {

    /**
     * Loaded in onCreate; its group code selects the survey list and is sent in the first request.
     */
    private JoinedGroups activeJoinedGroups;
    private DatabaseHelper db;
    private ArrayList<Survey> al_survey;
    private ArrayList<SurveyFields> al_fields;
    /**
     * Filled by the two download methods and read back by the matching graph method to label each
     * bar.
     */
    private ArrayList<SurveyItem> al_first_items, al_second_items;
    DBCityAdaptor cityadaptor;
    /**
     * Each list holds a placeholder at index 0, so a spinner position indexes its list directly.
     */
    ArrayList<Places> al_states, al_districts, al_talukas;
    private ActivityFieldWiseGraphBinding binding;

    public ActivityFieldWiseGraph(String tyep, String title) {
        super(tyep, title);
    }

    /**
     * Public no-argument constructor, which Android uses to create the activity.
     */
    public ActivityFieldWiseGraph() {
        super("", "Field Wise Graph");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFieldWiseGraphBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        db = new DatabaseHelper(this);
        // The database stays open for the lookups made later by the spinner and button handlers.
        db.open();
        activeJoinedGroups = db.getActiveGroupDetails();

        setReportAdapter();

        // The report spinner drives setFieldAdapter through onItemSelected; the field spinner is
        // filled only from there.
        binding.spinnerReportName.setOnItemSelectedListener(this);
        binding.btnAdd.setOnClickListener(this);

        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();
        Cursor state_c;
        al_states.clear();
        cityadaptor = new DBCityAdaptor(this);
        cityadaptor.open();
        state_c = cityadaptor.getState();
        cityadaptor.close();

        // Position 0 stands for no state chosen; downloadFirstReport sends an empty string for it.
        Places state = new Places("0", "Select State");
        al_states.add(state);
        if (state_c.moveToFirst()) {
            do {
                String s_id, s_name;
                s_id = state_c.getString(state_c.getColumnIndex("state_id"));
                s_name = state_c.getString(state_c.getColumnIndex("state_name"));
                state = new Places(s_id, s_name);
                al_states.add(state);
            } while (state_c.moveToNext());
        }
        state_c.close();

        AdapterPlaces statesAdapter = new AdapterPlaces(this, al_states);
        binding.spinnerState.setAdapter(statesAdapter);
        binding.spinnerState.setSelection(0);
        binding.spinnerState.setOnItemSelectedListener(this);
        // The taluka spinner gets no listener; its selection is only read when Add is pressed.
        binding.spinnerDistrict.setOnItemSelectedListener(this);

    }

    /**
     * al_survey keeps the spinner's order, so the selected position gives the survey whose server
     * id is used everywhere else.
     */
    private void setReportAdapter() {
        al_survey = db.getSurveysListByGroupCode(activeJoinedGroups.getGrp_code());
        AdapterSurveySpinnerList adapterSurveySpinnerList = new AdapterSurveySpinnerList(this, al_survey);
        binding.spinnerReportName.setAdapter(adapterSurveySpinnerList);
    }

    /**
     * Replaces al_fields each time a report is selected: a "Select Field" placeholder with server
     * id "0" at index 0, then the selected survey's fields from the database.
     */
    private void setFieldAdapter() {
        al_fields = new ArrayList<>();


        SurveyFields surveyFields = new SurveyFields();
        surveyFields.setTitle("Select Field");
        surveyFields.setField_server_id("0");
        al_fields.add(surveyFields);

        ArrayList<SurveyFields> list = db.getSurveyFieldsForFilterForSubItem(al_survey.get(binding.spinnerReportName.getSelectedItemPosition()).getServerId());

        al_fields.addAll(list);
        AdapterSpinnerSurveyFields adapterSuveryFields = new AdapterSpinnerSurveyFields(this, al_fields);
        binding.spinnerDefineRowA.setAdapter(adapterSuveryFields);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // All three listened spinners share this handler, so the branch is chosen by view id.
        if (adapterView.getId() == R.id.spinner_report_name) {
            setFieldAdapter();
        } else if (adapterView.getId() == R.id.spinner_state) {
            Cursor dist_c;
            // The placeholder's id "0" parses, so choosing it queries districts for id 0.
            long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());

            cityadaptor.open();
            dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
            // Cleared so districts of a previously chosen state do not remain; the placeholder is
            // re-added at index 0 before the query results.
            al_districts.clear();
            Places empty_district = new Places("0", "Select District");
            al_districts.add(empty_district);

            if (dist_c.moveToFirst()) {
                do {
                    String d_id, d_name;
                    d_id = dist_c.getString(dist_c.getColumnIndex("dist_id"));
                    d_name = dist_c.getString(dist_c.getColumnIndex("dist_name"));
                    Places district = new Places(d_id, d_name);
                    al_districts.add(district);
                } while (dist_c.moveToNext());
            }
            dist_c.close();

            AdapterPlaces distAdapter = new AdapterPlaces(this, al_districts);
            binding.spinnerDistrict.setAdapter(distAdapter);

        } else if (adapterView.getId() == R.id.spinner_district) {
            Cursor taluka_c;
            // Same pattern one level down: the chosen district's id drives the taluka query.
            long selected_dist_id = Long.parseLong(al_districts.get(position).getPlace_id());
            cityadaptor.open();
            taluka_c = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();
            al_talukas.clear();
            Places empty_taluka = new Places("0", "Select Taluka");
            al_talukas.add(empty_taluka);

            if (taluka_c.moveToFirst()) {
                do {
                    String t_id, t_name;
                    t_id = taluka_c.getString(taluka_c.getColumnIndex("taluka_id"));
                    t_name = taluka_c.getString(taluka_c.getColumnIndex("taluka_name"));
                    Places taluka = new Places(t_id, t_name);
                    al_talukas.add(taluka);
                } while (taluka_c.moveToNext());
            }
            taluka_c.close();

            AdapterPlaces talAdapter = new AdapterPlaces(this, al_talukas);
            binding.spinnerTaluka.setAdapter(talAdapter);
        }
    }

    /**
     * Picks the item source by field type: "5" uses items of field type 5 in the report, "8" and
     * "10" use items of this field id, and "20" and "48" both use field type 20 items. The types
     * are exclusive, so at most one branch applies; any other type returns an empty list and the
     * request then carries an empty field_wise_count array.
     */
    public ArrayList<SurveyItem> setItemField2(String fieldid, String reportid, String field_type) {

        ArrayList<SurveyItem> al_items = new ArrayList<>();
        al_items.clear();

        // the item source depends on the field type
        if (field_type.equals("5")) {
            al_items = db.getSurveyItemsForFieldType("5", reportid);
        }
        if (field_type.equals("8") || field_type.equals("10")) {
            al_items = db.getSurveyItemsForFieldId(fieldid, reportid, false);
        }
        if (field_type.equals("20") || field_type.equals("48")) {
            al_items = db.getSurveyItemsForFieldType("20", reportid);
        }


        return al_items;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onClick(View view) {


        // Position 0 is the "Select Field" placeholder, so counts are only requested for a real
        // field. Both requests start here with separate downloaders and finish in separate
        // callbacks, so either chart may be drawn first.
        if (view.getId() == R.id.btn_add) {
            if (binding.spinnerDefineRowA.getSelectedItemPosition() > 0) {
                downloadFirstReport();
                downloadSecondReport();
            }
        }

    }

    private void downloadFirstReport() {
        String state_id = "", dist_id = "", taluka_id = "", team = "";


        // A placeholder selection is sent as an empty string; otherwise the place id from the
        // matching list is sent.
        if (binding.spinnerState.getSelectedItemPosition() == 0) {
            state_id = "";
        } else
            state_id = al_states.get(binding.spinnerState.getSelectedItemPosition()).getPlace_id();

        if (binding.spinnerDistrict.getSelectedItemPosition() == 0) {
            dist_id = "";
        } else
            dist_id = al_districts.get(binding.spinnerDistrict.getSelectedItemPosition()).getPlace_id();

        if (binding.spinnerTaluka.getSelectedItemPosition() == 0) {
            taluka_id = "";
        } else {
            taluka_id = al_talukas.get(binding.spinnerTaluka.getSelectedItemPosition()).getPlace_id();
        }

        // team follows the taluka spinner too, but uses the selected item's toString text instead
        // of its id; empty for the placeholder.
        if (binding.spinnerTaluka.getSelectedItemPosition() == 0) {
            team = "";
        } else {
            team = binding.spinnerTaluka.getSelectedItem().toString();
        }


        String report_id = al_survey.get(binding.spinnerReportName.getSelectedItemPosition()).getServerId();
        String field_id = al_fields.get(binding.spinnerDefineRowA.getSelectedItemPosition()).getField_server_id();

        String field_type = al_fields.get(binding.spinnerDefineRowA.getSelectedItemPosition()).getType();

        // Kept in al_first_items before sending so setGraph can label the returned counts.
        ArrayList<SurveyItem> items = setItemField2(field_id, report_id, field_type);
        al_first_items = items;

        // Payload is an array with one object holding group_code, report_id and field_wise_count.
        // Each field_wise_count entry is one item value with the same field, report and place
        // filters: a field with three items gives three entries differing only in field_value.
        JsonArray jsonArray = new JsonArray();
        JsonObject obj = new JsonObject();
        obj.addProperty("group_code", activeJoinedGroups.getGrp_code());
        obj.addProperty("report_id", report_id);

        JsonArray jsonArray1 = new JsonArray();
        for (int i = 0; i < items.size(); i++) {
            JsonObject obj1 = new JsonObject();
            obj1.addProperty("field_id", field_id);
            obj1.addProperty("field_value", items.get(i).getItem_id_server());
            obj1.addProperty("report_id", report_id);
            obj1.addProperty("State", state_id);
            obj1.addProperty("District", dist_id);
            obj1.addProperty("Taluka", taluka_id);
            obj1.addProperty("team", team);
            jsonArray1.add(obj1);
        }


        obj.add("field_wise_count", jsonArray1);
        jsonArray.add(obj);

        // The progress bar is handed to the downloader; results come back through
        // downloadReportCountComplete.
        DownloadSAMMAMCount reportCount = new DownloadSAMMAMCount(this, this, binding.progressBartotalChildrenCount);
        reportCount.uploadReportCount(jsonArray);
    }

    /**
     * Second request: no group code or place filters, but each entry carries the current date from
     * DateUtil.getSysDateYYYYMMDD(). It goes through uploadReportCountSecond and returns via
     * downloadSecondReportCountComplete.
     */
    private void downloadSecondReport() {


        String report_id = al_survey.get(binding.spinnerReportName.getSelectedItemPosition()).getServerId();
        String field_id = al_fields.get(binding.spinnerDefineRowA.getSelectedItemPosition()).getField_server_id();

        String field_type = al_fields.get(binding.spinnerDefineRowA.getSelectedItemPosition()).getType();

        ArrayList<SurveyItem> items = setItemField2(field_id, report_id, field_type);
        // Kept separately from the first list so each callback labels its own chart; both come
        // from the same spinner selections.
        al_second_items = items;

        JsonArray jsonArray = new JsonArray();
        JsonObject obj = new JsonObject();


        JsonArray jsonArray1 = new JsonArray();
        for (int i = 0; i < items.size(); i++) {
            JsonObject obj1 = new JsonObject();
            obj1.addProperty("field_id", field_id);
            obj1.addProperty("field_value", items.get(i).getItem_id_server());
            obj1.addProperty("report_id", report_id);
            obj1.addProperty("Date", DateUtil.getSysDateYYYYMMDD());
            jsonArray1.add(obj1);
        }


        obj.add("field_wise_count", jsonArray1);
        jsonArray.add(obj);
        DownloadSAMMAMCount reportCount = new DownloadSAMMAMCount(this, this, binding.progressBartotalChildrenCount);
        reportCount.uploadReportCountSecond(jsonArray);
    }

    @Override
    public void downloadReportCountComplete(ArrayList<SAMMAMCountReport> al_details) {

        // Only the first report object of the response is charted.
        setGraph(al_details.get(0).getField_wise_count());
    }

    @Override
    public void downloadSecondReportCountComplete(ArrayList<SAMMAMCountReport> al_details) {
        // As above, only the first report object is used, here for the date-wise chart.
        setSecondGraph(al_details.get(0).getField_wise_count());
    }

    @Override
    public void onNothingDownloaded() {

    }


    /**
     * Each item becomes its own data set with one bar at x index 0, so all items stand side by
     * side in a single group under the label "Graph" and the legend shows item names. Counts are
     * parsed from strings: counts "4" and "7" for items A and B give two bars of height 4 and 7.
     */
    public void setGraph(ArrayList<ItemWiseCount> itemWiseCounts) {
        String report_id = al_survey.get(binding.spinnerReportName.getSelectedItemPosition()).getServerId();
        String field_id = al_fields.get(binding.spinnerDefineRowA.getSelectedItemPosition()).getField_server_id();

        String field_type = al_fields.get(binding.spinnerDefineRowA.getSelectedItemPosition()).getType();

        // Items are the ones listed when the request was sent. Counts are matched to
        // items by index, so the response must list counts in item order and hold no more counts
        // than there are items.
        ArrayList<SurveyItem> items = al_first_items;
        ArrayList<String> xAxisLables = new ArrayList<>();
        ArrayList<BarDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < itemWiseCounts.size(); i++) {
            ArrayList<BarEntry> itemBar = new ArrayList<>();
            itemBar.add(new BarEntry(Float.parseFloat(itemWiseCounts.get(i).getCount()), 0));
            xAxisLables.add(items.get(i).getItem_name());

            BarDataSet barDataSet2 = new BarDataSet(itemBar, items.get(i).getItem_name());
            dataSets.add(barDataSet2);
        }
        String[] labels = new String[]{"Graph"};
        // The labels array sets the number of x positions, one here, matching the single x index
        // used by every entry.
        BarData data = new BarData(labels, dataSets);
        binding.totalChildrenCount.setData(data);
        binding.totalChildrenCount.setDescription("");
        binding.totalChildrenCount.animateY(3000);
        YAxis y = binding.totalChildrenCount.getAxisLeft();
        y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        y.setTextSize(10f);
        // The axis starts at zero so bar heights compare from a common base.
        y.setAxisMinValue(0f);
        binding.totalChildrenCount.getAxisRight().setDrawGridLines(true);
        binding.totalChildrenCount.getAxisLeft().setDrawGridLines(true);
        binding.totalChildrenCount.getXAxis().setDrawGridLines(true);
    }

    /**
     * Each item's data set has two bars: getCount at x index 0 and getDatecount at x index 1,
     * matching the two labels. For item A with count "10" and date count "2", A's bar is 10 in the
     * first group and 2 in the second.
     */
    public void setSecondGraph(ArrayList<ItemWiseCount> itemWiseCounts) {
        String report_id = al_survey.get(binding.spinnerReportName.getSelectedItemPosition()).getServerId();
        String field_id = al_fields.get(binding.spinnerDefineRowA.getSelectedItemPosition()).getField_server_id();

        String field_type = al_fields.get(binding.spinnerDefineRowA.getSelectedItemPosition()).getType();

        // Matched by index as in setGraph, so the same ordering and length rule holds for this
        // response.
        ArrayList<SurveyItem> items = al_second_items;
        ArrayList<String> xAxisLables = new ArrayList<>();
        ArrayList<BarDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < itemWiseCounts.size(); i++) {
            ArrayList<BarEntry> itemBar = new ArrayList<>();
            itemBar.add(new BarEntry(Float.parseFloat(itemWiseCounts.get(i).getCount()), 0));
            itemBar.add(new BarEntry(Float.parseFloat(itemWiseCounts.get(i).getDatecount()), 1));
            xAxisLables.add(items.get(i).getItem_name());

            BarDataSet barDataSet2 = new BarDataSet(itemBar, items.get(i).getItem_name());
            dataSets.add(barDataSet2);
        }
        // Two labels give two x positions, one per entry index added above.
        String[] labels = new String[]{"Total count", "Yesterday's count"};
        BarData data = new BarData(labels, dataSets);
        binding.dateWiseGraph.setData(data);
        binding.dateWiseGraph.setDescription("");
        // Both charts animate the y axis over 3000 milliseconds.
        binding.dateWiseGraph.animateY(3000);
        YAxis y = binding.dateWiseGraph.getAxisLeft();
        y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        y.setTextSize(10f);
        y.setAxisMinValue(0f);
        binding.dateWiseGraph.getAxisRight().setDrawGridLines(true);
        binding.dateWiseGraph.getAxisLeft().setDrawGridLines(true);
        binding.dateWiseGraph.getXAxis().setDrawGridLines(true);
    }
}
