/*
 * Shows child-screening counts as a pie chart and a grouped bar chart for a place chosen through
 * cascading state, district and taluka spinners. onCreate fills the state spinner from the local
 * city database. Picking a state rebuilds the district list, and picking a district rebuilds the
 * taluka list; each list starts with a placeholder whose id is "0". The download button turns the
 * selections into ids, downloadFirstReport posts one JSON count request, and
 * downloadReportCountComplete parses the returned counts and draws both charts. The three place
 * lists are shared state: spinner positions index straight into them, so each list must stay in
 * step with its adapter.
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
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.databinding.ActivityGraphBinding;
import ezee.adapters.AdapterPlaces;
import ezee.bean.Places;
import ezee.database.classdb.DBCityAdaptor;
import ezee.helpline.BaseActivity;
import ezee.report.WebServices.DownloadSAMMAMCount;
import ezee.report.beans.SAMMAMCountReport;

import java.util.ArrayList;

public class ActivityGraph extends BaseActivity implements DownloadSAMMAMCount.OnReportCountDownloadComplete,
        AdapterView.OnItemSelectedListener, View.OnClickListener{
    /**
     * Fixed request values: GroupId and report_id go on the outer request object, and each field
     * id, field value and report id triple below becomes one entry of field_wise_count. sam and
     * mam carry the same field id and differ only in field value.
     */
    private String report_id = "6637";
    private String GroupId = "RBSK_MAHA";
    private String refered_to_expert = "22915";    private String refered_to_expert_value = "52879";
    private String refered_to_expert_report_id = "6652";
    private String sam = "22302";                  private String sam_value = "51448";
    private String sam_report_id = "6637";
    private String mam = "22302";                  private String mam_value = "51449";
    private String mam_report_id = "6637";
    /**
     * Backing lists for the three place spinners. Index 0 of each is a placeholder, so spinner
     * position n reads element n directly.
     */
    ArrayList<Places> al_states,al_districts,al_talukas;
    /**
     * Opened and closed around each query rather than held open for the activity's lifetime.
     */
    DBCityAdaptor cityadaptor;
    private ActivityGraphBinding binding;

    public ActivityGraph(String tyep, String title) {
        super(tyep, title);
    }

    /**
     * Android creates activities through the no-argument constructor, so this one runs when the
     * screen is launched; it passes an empty type and the screen title to BaseActivity.
     */
    public ActivityGraph() {
        super("" , "RBSK Graph");
    }

    @Override
   protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGraphBinding.inflate(getLayoutInflater());
       setContentView(binding.getRoot());

        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();

        al_states.clear();
        cityadaptor = new DBCityAdaptor(this);
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();

        Places state;
        // The placeholder at position 0 keeps list indexes equal to spinner positions; onClick
        // treats position 0 as no state chosen.
        Places empty_state = new Places("0", "Select State");
        al_states.add(empty_state);

        // moveToFirst is false on an empty result, so with no states only the placeholder is
        // listed.
        if (state_c.moveToFirst()) {
            do {
                String s_id = state_c.getString(state_c.getColumnIndex("state_id"));

                String s_name = state_c.getString(state_c.getColumnIndex("state_name"));
                state = new Places(s_id, s_name);
                al_states.add(state);

            } while (state_c.moveToNext());
        }
        state_c.close();

        AdapterPlaces statesAdapter = new AdapterPlaces(this, al_states);
        binding.spinnerState.setAdapter(statesAdapter);

        // Preselect a fixed default state position
        binding.spinnerState.setSelection(20);

        // Only the state and district spinners get the item listener here; each of them rebuilds
        // the list of the level below it.
        binding.spinnerState.setOnItemSelectedListener(this);
        binding.spinnerDistrict.setOnItemSelectedListener(this);
        binding.btnDownload.setOnClickListener(this);



    }

    /**
     * Builds a one-element JSON array. Its object names the group, report and place filters and
     * nests three field-wise count requests (referred to expert, SAM, MAM), each repeating the
     * same place and team. Empty strings for any id come from onClick when that spinner sits on
     * its placeholder.
     */
    private void downloadFirstReport(String state_id, String dist_id, String taluka_id,String team ) {
        JsonArray jsonArray = new JsonArray();
        JsonObject obj = new JsonObject();
        obj.addProperty("group_code", GroupId);
        obj.addProperty("report_id", report_id);
        obj.addProperty("state", state_id);
        obj.addProperty("district", dist_id);
        obj.addProperty("taluka", taluka_id);
        obj.addProperty("teamid", team);
        JsonArray jsonArray1 = new JsonArray();
        JsonObject obj1 = new JsonObject();
        obj1.addProperty("field_id", refered_to_expert);
        obj1.addProperty("field_value", refered_to_expert_value);
        obj1.addProperty("report_id", refered_to_expert_report_id);
        // The nested entries spell the place keys with capitals (State, District, Taluka) and use
        // team rather than teamid, unlike the outer object.
        obj1.addProperty("State", state_id);
        obj1.addProperty("District", dist_id);
        obj1.addProperty("Taluka", taluka_id);
        obj1.addProperty("team", team);
        jsonArray1.add(obj1);
        JsonObject obj2 = new JsonObject();
        obj2.addProperty("field_id", sam);
        obj2.addProperty("field_value", sam_value);
        obj2.addProperty("report_id", sam_report_id);
        obj2.addProperty("State", state_id);
        obj2.addProperty("District", dist_id);
        obj2.addProperty("Taluka", taluka_id);
        obj2.addProperty("team", team);
        jsonArray1.add(obj2);
        JsonObject obj3 = new JsonObject();
        obj3.addProperty("field_id", mam);
        obj3.addProperty("field_value", mam_value);
        obj3.addProperty("report_id", mam_report_id);
        obj3.addProperty("State", state_id);
        obj3.addProperty("District", dist_id);
        obj3.addProperty("Taluka", taluka_id);
        obj3.addProperty("team", team);
        jsonArray1.add(obj3);
        // downloadReportCountComplete reads field-wise counts at positions 0, 1 and 2 as referred,
        // SAM and MAM, the order in which they are added here.
        obj.add("field_wise_count", jsonArray1);
        jsonArray.add(obj);

        // This activity implements DownloadSAMMAMCount's completion callbacks and is passed in
        // along with the progress bar; the charts are drawn later from
        // downloadReportCountComplete, not here.
        new DownloadSAMMAMCount(this, this, binding.progressBartotalChildrenCount).uploadReportCount(jsonArray);
    }


    /**
     * Grouped bar chart of the same five counts. Each count is its own one-entry data set at x
     * index 0, so all five bars stand side by side above the single x label "Graph", each with its
     * own legend label and colour.
     */
    public void getSAMMAMGraph2(int total_registered, int total_children_screened, int referred_to_expert,int sam,int mam) {
        // Line 1
        ArrayList<BarEntry> total_children_registered = new ArrayList<>();
        total_children_registered.add(new BarEntry(total_registered, 0));

        BarDataSet bardataset_block = new BarDataSet(total_children_registered, "Total Children Registered");
        bardataset_block.setColor(getResources().getColor(R.color.counter));

        // Line 2
        ArrayList<BarEntry> children_screened = new ArrayList<>();
        children_screened.add(new BarEntry(total_children_screened, 0));

        BarDataSet bardataset_school = new BarDataSet(children_screened, "Total Children Screened");
        bardataset_school.setColor(getResources().getColor(R.color.orange));

        // Line 3
        ArrayList<BarEntry> referred_to = new ArrayList<>();
        referred_to.add(new BarEntry(referred_to_expert, 0));

        BarDataSet bardataset_child = new BarDataSet(referred_to, "Referred to expert");
        bardataset_child.setColor(getResources().getColor(R.color.counter));

        // Line 4
        ArrayList<BarEntry> samBar = new ArrayList<>();
        samBar.add(new BarEntry(sam , 0));

        BarDataSet barSam = new BarDataSet(samBar, "SAM");
        barSam.setColor(getResources().getColor(R.color.colorBitterSweet));

        // Line 5
        ArrayList<BarEntry> mamBar = new ArrayList<>();
        mamBar.add(new BarEntry(mam, 0));

        BarDataSet barMam = new BarDataSet(mamBar, "MAM");
        barMam.setColor(getResources().getColor(R.color.colorBitterSweet));

        // TO AdD
        ArrayList<BarDataSet> dataset = new ArrayList<>();
        dataset.add(bardataset_block);
        dataset.add(bardataset_school);
        dataset.add(bardataset_child);
        dataset.add(barSam);
        dataset.add(barMam);


        // String Array For Title of X axis
        String[] xAxiz_val = new String[] {"Graph"};

        // Combine All Data
        BarData data = new BarData(xAxiz_val, dataset);
        // animateY(3000) replays the bars rising over three seconds, so it comes after setData.
        binding.totalDiseaseCount.setData(data);       // Add All to CHart View
        binding.totalDiseaseCount.setDescription("");
        binding.totalDiseaseCount.animateY(3000);

        // Y-Axis
        YAxis y = binding.totalDiseaseCount.getAxisLeft();
        y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        y.setTextSize(10f);
        // Pinning the left axis at 0 keeps bar heights proportional to the counts even when all of
        // them are large.
        y.setAxisMinValue(0);

        // Grid lines
        binding.totalDiseaseCount.getAxisRight().setDrawGridLines(true);
        binding.totalDiseaseCount.getAxisLeft().setDrawGridLines(true);
        binding.totalDiseaseCount.getXAxis().setDrawGridLines(true);

    }


    /**
     * Pie of the counts in totalChildrenCount. Five entries go into the data set, in the order
     * registered, screened, referred, SAM, MAM, alongside five slice labels.
     */
    public void getSAMMAMGraph(int total_registered, int total_children_screened, int referred_to_expert,int sam,int mam) {

        // Line 1
        Entry bardataset_block = new Entry(total_registered, 0);
        // Each Entry's second argument is its x index, 0 to 4, which pairs it with the slice label
        // at the same position of xAxiz_val below.
        Entry bardataset_school = new Entry(total_children_screened, 1);
        Entry bardataset_child = new Entry(referred_to_expert, 2);
        Entry barSam = new Entry(sam, 3);
        Entry barMam = new Entry(mam, 4);

        //ArrayList
        ArrayList<Entry> dataset = new ArrayList<>();
        dataset.add(bardataset_block);
        dataset.add(bardataset_school);
        dataset.add(bardataset_child);
        dataset.add(barSam);
        dataset.add(barMam);


        // The empty label leaves the data set unnamed in the legend; COLORFUL_COLORS gives the
        // slices the library's preset palette.
        PieDataSet bardataset = new PieDataSet(dataset, "");
        bardataset.setValueTextSize(15f);
        bardataset.setColors(ColorTemplate.COLORFUL_COLORS);

        // TO AdD
        ArrayList<PieDataSet> barset = new ArrayList<>();
        barset.add(bardataset);

        // A 25 percent hole radius leaves room for the "Forms" centre text.
        binding.totalChildrenCount.setDrawHoleEnabled(true);
        binding.totalChildrenCount.setHoleRadius(25f);

        binding.totalChildrenCount.setCenterText("Forms");
        binding.totalChildrenCount.setCenterTextSize(15f);
        binding.totalChildrenCount.setDrawSliceText(true);



        // Pie Lables
        String[] xAxiz_val = new String[]{"Total Children Registered","Total Children Screened","Referred to expert", "SAM", "MAM"};

        PieData data = new PieData(xAxiz_val, bardataset);
        binding.totalChildrenCount.setData(data);       // Add All to CHart View
        binding.totalChildrenCount.setDescription("");
        binding.totalChildrenCount.animateY(2000);

    }


    @Override
    public void downloadReportCountComplete(ArrayList<SAMMAMCountReport> al_details) {
        // Only the first report is used, so al_details must hold at least one entry and its
        // field-wise list at least three. Each count string goes through Integer.parseInt, which
        // throws NumberFormatException on a non-numeric value.
        SAMMAMCountReport details = al_details.get(0);
        // Total form count fills the registered slot and total beneficiary count fills the
        // screened slot; the field-wise counts follow in request order.
        getSAMMAMGraph(Integer.parseInt(details.getTotalFormCount()),
                Integer.parseInt(details.getTotalBeneficieryCount()),
                Integer.parseInt(details.getField_wise_count().get(0).getCount()),
                Integer.parseInt(details.getField_wise_count().get(1).getCount()),
                Integer.parseInt(details.getField_wise_count().get(2).getCount())
        );
        // The same five values are parsed again for the bar chart, so the pie and the bars show
        // identical counts.
        getSAMMAMGraph2(Integer.parseInt(details.getTotalFormCount()),
                Integer.parseInt(details.getTotalBeneficieryCount()),
                Integer.parseInt(details.getField_wise_count().get(0).getCount()),
                Integer.parseInt(details.getField_wise_count().get(1).getCount()),
                Integer.parseInt(details.getField_wise_count().get(2).getCount())
        );
    }

    @Override
    public void downloadSecondReportCountComplete(ArrayList<SAMMAMCountReport> al_details) {

    }



    @Override
    public void onNothingDownloaded() {

    }




    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        // A state pick rebuilds the district list from the local database. The placeholder's "0"
        // id at position 0 parses to 0 and is passed to getDist like any other id.
        if (adapterView.getId() == R.id.spinner_state) {
            long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());
            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
            al_districts.clear();
            Places district;
            Places empty_district = new Places("0", "Select District");
            al_districts.add(empty_district);
            if (dist_c.moveToFirst()) {
                do {
                    String d_id = dist_c.getString(dist_c.getColumnIndex("dist_id"));
                    String d_name = dist_c.getString(dist_c.getColumnIndex("dist_name"));
                    district = new Places(d_id, d_name);
                    al_districts.add(district);
                } while (dist_c.moveToNext());
            }
            dist_c.close();

            AdapterPlaces distAdapter = new AdapterPlaces(this, al_districts);
            binding.spinnerDistrict.setAdapter(distAdapter);
        }

//////////////////  For District
        if (adapterView.getId() == R.id.spinner_district) {
            // A district pick does the same one level down, filling the taluka spinner with a
            // placeholder plus the district's talukas.
            long selected_dist_id = Long.parseLong(al_districts.get(position).getPlace_id());
            cityadaptor.open();
            Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();
            al_talukas.clear();
            Places taluka;
            Places empty_taluka = new Places("0","Select Taluka");
            al_talukas.add(empty_taluka);
            if (taluka_c.moveToFirst()) {
                do {
                    String t_id = taluka_c.getString(taluka_c.getColumnIndex("taluka_id"));
                    String t_name = taluka_c.getString(taluka_c.getColumnIndex("taluka_name"));
                    taluka = new Places(t_id, t_name);
                    al_talukas.add(taluka);

                } while (taluka_c.moveToNext());
            }
            taluka_c.close();

            AdapterPlaces talAdapter = new AdapterPlaces(this, al_talukas);
            binding.spinnerTaluka.setAdapter(talAdapter);

        }

        if (adapterView.getId() == R.id.spinner_taluka) {
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Converts each spinner position into the id sent in the request. Position 0 is the
     * placeholder and becomes an empty string instead of its "0" id. For example, state at
     * position 20 and district at 0 give state_id = al_states.get(20)'s id and dist_id = "".
     */
    @Override
    public void onClick(View view) {
        String state_id;
        if (binding.spinnerState.getSelectedItemPosition() == 0){

            state_id = "";
        }
        else{
            state_id =al_states.get(binding.spinnerState.getSelectedItemPosition()).getPlace_id();
        }

        String dist_id;
        if (binding.spinnerDistrict.getSelectedItemPosition() == 0){
            dist_id = "";
        }
        else{
            dist_id = al_districts.get(binding.spinnerDistrict.getSelectedItemPosition()).getPlace_id();
        }

        String taluka_id;
        if (binding.spinnerTaluka.getSelectedItemPosition() == 0){
            taluka_id = "";
        }
        else {
            taluka_id = al_talukas.get(binding.spinnerTaluka.getSelectedItemPosition()).getPlace_id();
        }

        // team also follows the taluka spinner, but takes the selected item's toString() rather
        // than its id, so it is empty whenever taluka_id is.
        String team;
        if (binding.spinnerTaluka.getSelectedItemPosition() == 0){
             team = "";
        }
        else {
            team = binding.spinnerTaluka.getSelectedItem().toString();
        }

        downloadFirstReport(state_id, dist_id, taluka_id,team);

    }

}
