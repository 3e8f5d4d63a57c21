/*
 * Shows counts for one report id. When the view is created, it reads the registered state,
 * district and taluka ids from the local database, shows their names, and builds a list of field,
 * value and name maps from the report definition stored on the device. If no definition is stored,
 * it downloads one instead. Choosing any team except the first spinner entry sends the location,
 * team and field list through DownloadSAMMAMCount. Its completion callback then fills the count
 * labels, the per-field rows and a bar chart. The `fields` list set by downloadFirstReport must
 * stay in step with the server's field_wise_count entries, because both callbacks index them
 * together.
 */
package ezee.report.ui.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Highlight;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.Other.APIClient;
import ezee.Other.APIInterface;
import ezee.Other.SharedClass;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.databinding.FragmentActivityRBSkReportBinding;
import ezee.bean.RegDetails;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.report.WebServices.DownloadSAMMAMCount;
import ezee.report.beans.DefinationFieldForReportBean;
import ezee.report.beans.SAMMAMCountReport;
import ezee.report.beans.UploadownloadFormReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaceholderFragment extends Fragment implements DownloadSAMMAMCount.OnReportCountDownloadComplete {

    /**
     * Bundle key that carries the report id from newInstance to onCreate.
     */
    private static final String ARG_SURVEY_ID = "survey_id";
    /**
     * Maps a report id to its field maps, each with the keys "field", "value" and "name". Entries
     * are only ever put under this fragment's report_id.
     */
    private final Map<String, ArrayList<Map<String, String>>> list = new HashMap<>();
    private FragmentActivityRBSkReportBinding binding;
    private String report_id;
    private SharedClass sharedClass;
    /**
     * Set in downloadFirstReport and read by index in both completion callbacks, so it must not
     * change between sending the request and getting the reply.
     */
    private ArrayList<Map<String, String>> fields;
    private String state_id, dist_id, taluka_id;
    private DBCityAdaptor dbcity;
    private RegDetails regDetails;
    private DatabaseHelper db;
    /**
     * Sent as group_code in every count request.
     */
    private final String GroupId = "RBSK_MAHA";


    public PlaceholderFragment() {
    }

    /**
     * Puts the report id in the fragment arguments, which the framework keeps when it recreates
     * the fragment. onCreate reads it back from there.
     */
    public static PlaceholderFragment newInstance(String survey_id) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SURVEY_ID, survey_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // When there are no arguments, report_id stays null and is then passed on as null to
            // the definition lookup and the requests.
            report_id = getArguments().getString(ARG_SURVEY_ID);

        }

        // Without this call, onCreateOptionsMenu is never called and the refresh action does not
        // appear.
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Kept until onDestroyView, which sets it to null. Callbacks that arrive later check for
        // that.
        binding = FragmentActivityRBSkReportBinding.inflate(inflater, container, false);

        db = new DatabaseHelper(getContext());
        dbcity = new DBCityAdaptor(getContext());
        sharedClass = new SharedClass(getContext());
        regDetails = db.getAppRegDetails();
        state_id = regDetails.getState();
        dist_id = regDetails.getDistrict();
        taluka_id = regDetails.getTaluka();

        // A location label is filled only when its id is non-null, not "0" and not blank. "0" or
        // blank clears the label, and null leaves the label as the layout set it.
        if (state_id != null) {

            if (!state_id.equals("0") && !state_id.trim().equals("")) {

                // The city database is opened and closed around each single lookup, so no
                // connection stays open between the three blocks.
                dbcity.open();
                String ofc_state_name = dbcity.getStateByStateId(state_id);
                dbcity.close();
                binding.txtvStateName.setText(ofc_state_name);


            } else {

                binding.txtvStateName.setText("");
            }

        }
        if (dist_id != null) {
            if (!dist_id.equals("0") && !dist_id.trim().equals("")) {
                dbcity.open();
                String ofc_dist_name = dbcity.getDistNameByDistId(dist_id);
                dbcity.close();
                binding.txtvDistName.setText(ofc_dist_name);


            } else {
                binding.txtvDistName.setText("");


            }
        }
        if (taluka_id != null) {
            if (!taluka_id.equals("0") && !taluka_id.trim().equals("")) {
                dbcity.open();
                String ofc_taluka_name = dbcity.getTalukaNameByTalukaId(taluka_id);
                dbcity.close();
                binding.txtvTalukaName.setText(ofc_taluka_name);


            } else {


                binding.txtvTalukaName.setText("");
            }
        }

        // When no definition is stored, this pass builds no field list, and the team spinner then
        // sends no request.
        DefinationFieldForReportBean bean = db.getDefinationFieldForReportBeansForReport(report_id);
        if (bean == null) {
            downloadDefination();
        } else {
            // fields and items are parallel comma-separated lists
            String[] items = bean.getItems().split(",");
            String[] fields = bean.getFields().split(",");
            ArrayList<Map<String, String>> lista = new ArrayList<>();
            // The loop follows the length of the fields list, so items needs at least as many
            // entries, or items[i] throws. For example, fields "12,15" with items "40,41" gives
            // two maps. Each map has the server ids of field 12 and item 40, or of field 15 and
            // item 41, and a name made of the field title, a space and the item name.
            for (int i = 0; i < fields.length; i++) {
                String field = fields[i];
                String item = items[i];
                SurveyFields surveyFields = db.getSurveyFieldsForFieldId(field);
                SurveyItem surveyItem = db.getItemsDetailsByItemId(item);
                Map<String, String> map = new HashMap<>();
                // Server-side ids are stored here because downloadFirstReport sends them as
                // field_id and field_value.
                map.put("field", surveyFields.getField_server_id());
                map.put("value", surveyItem.getItem_id_server());
                map.put("name", surveyFields.getTitle() + " " + surveyItem.getItem_name());
                lista.add(map);


            }
            // Replaces any earlier list for this report, so rebuilding the view does not add
            // duplicate fields.
            list.put(report_id, lista);

        }


        final View root = binding.getRoot();

        binding.spinnerTeam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 never starts a download, so a request is sent only after the user
                // picks a later entry.
                if (i != 0)
                    downloadFirstReport();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        return root;
    }

    /**
     * Shows a progress dialog while it fetches this report's definition rows and stores them in
     * the local database. The `list` map is built only in onCreateView, so a definition stored
     * here is read the next time the view is created.
     */
    private void downloadDefination() {

        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Downloading Report ...");
        progressDialog.show();
        APIInterface mAPIService = APIClient.getClient().create(APIInterface.class);
        Call<UploadownloadFormReport> resCall = mAPIService.downloadReportFieldsDefByReportId(report_id);
        resCall.enqueue(new Callback<UploadownloadFormReport>() {
            @Override
            public void onResponse(Call<UploadownloadFormReport> call, Response<UploadownloadFormReport> response) {

                UploadownloadFormReport body = response.body();
                // A null response body is treated the same as an empty list, so nothing is stored.
                ArrayList<DefinationFieldForReportBean> list = body == null ? null : body.getDownloaddefinationFieldForReportBeansbyReport();

                // Rows are stored only when the first row has neither an error nor a no-data
                // marker. The later rows are not checked.
                if (list != null && !list.isEmpty() && list.get(0).getError() == null && list.get(0).getNoData() == null) {
                    ArrayList<DefinationFieldForReportBean> al_details = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        DefinationFieldForReportBean downDefinationFieldForReportBean = list.get(i);
                        // Each row's id is copied into its server id, and its status is set to "1"
                        // before the batch insert.
                        downDefinationFieldForReportBean.setServerid(list.get(i).getId());
                        downDefinationFieldForReportBean.setStatus("1");
                        al_details.add(downDefinationFieldForReportBean);
                    }
                    db.insertDefinationReport(al_details, "");


                }

                // The dialog is dismissed on both the success and the failure path, so it never
                // stays on screen after the call ends.
                progressDialog.dismiss();

            }

            @Override
            public void onFailure(Call<UploadownloadFormReport> call, Throwable t) {

                progressDialog.dismiss();

            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference, which downloadReportCountComplete checks before it touches any
        // view.
        binding = null;
    }


    /**
     * Builds a JSON array with a single object. It holds the group, report, location and selected
     * team, plus one field_wise_count entry per field map.
     */
    private void downloadFirstReport() {
        JsonArray jsonArray = new JsonArray();
        JsonObject obj = new JsonObject();
        obj.addProperty("group_code", GroupId);
        obj.addProperty("report_id", report_id);
        obj.addProperty("state", state_id);
        obj.addProperty("district", dist_id);
        obj.addProperty("taluka", taluka_id);
        obj.addProperty("teamid", binding.spinnerTeam.getSelectedItem().toString());
        JsonArray jsonArray1 = new JsonArray();
        fields = list.get(report_id);
        // When this report has no field list, no request is sent and the screen keeps its current
        // counts.
        if (fields != null) {
            for (int i = 0; i < fields.size(); i++) {
                Map<String, String> field = fields.get(i);
                JsonObject obj2 = new JsonObject();
                obj2.addProperty("field_id", field.get("field"));
                obj2.addProperty("field_value", field.get("value"));
                obj2.addProperty("report_id", report_id);
                jsonArray1.add(obj2);
            }


            obj.add("field_wise_count", jsonArray1);
            jsonArray.add(obj);
            // Passes this fragment as the listener, so the result comes back through
            // downloadReportCountComplete.
            new DownloadSAMMAMCount(getActivity(), this, binding.progressBar).uploadReportCount(jsonArray);


        }
    }

    /**
     * Called with the totals and three zeros, but its body is empty, so it draws nothing.
     */
    public void getSAMMAMGraph(int total_registered, int total_children_screened, int referred_to_expert, int sam, int mam) {
    }

    /**
     * Each data set holds a single bar at x index 0. There are three fixed sets (registered,
     * screened and the selected team), followed by one set per field.
     */
    public void getSAMMAMGraph2(int total_registered, int total_children_screened, int teamwise, final SAMMAMCountReport sammamCountReport) {
        ArrayList<BarEntry> total_children_registered_barentries = new ArrayList<>();
        total_children_registered_barentries.add(new BarEntry(total_registered, 0));
        BarDataSet barDataSet1 = new BarDataSet(total_children_registered_barentries, "Total Children Registered");
        barDataSet1.setColor(getResources().getColor(R.color.counter));

        ArrayList<BarEntry> children_screened_barentries = new ArrayList<>();
        children_screened_barentries.add(new BarEntry(total_children_screened, 0));
        BarDataSet barDataSet2 = new BarDataSet(children_screened_barentries, "Total Children Screened");
        barDataSet2.setColor(getResources().getColor(R.color.orange));


        ArrayList<BarEntry> teamwisecount = new ArrayList<>();
        teamwisecount.add(new BarEntry(teamwise, 0));
        BarDataSet barDataSet4 = new BarDataSet(teamwisecount, binding.spinnerTeam.getSelectedItem().toString());
        barDataSet4.setColor(getResources().getColor(R.color.purple));


        ArrayList<BarDataSet> barDataSets = new ArrayList<>();
        barDataSets.add(barDataSet1);
        barDataSets.add(barDataSet2);
        barDataSets.add(barDataSet4);


        // Relies on field_wise_count having at least as many entries as `fields`, in the same
        // order as the request sent them.
        for (int i = 0; i < fields.size(); i++) {
            ArrayList<BarEntry> field_wise_count = new ArrayList<>();
            // A null count is drawn as 0, and any other value must parse as a float. For example,
            // the counts "5" and null give bars of height 5 and 0.
            String count = "0";
            if (sammamCountReport.getField_wise_count().get(i).getCount() != null)
                count = sammamCountReport.getField_wise_count().get(i).getCount();

            field_wise_count.add(new BarEntry(Float.parseFloat(count), 0));
            BarDataSet barDataSetFiled = new BarDataSet(field_wise_count, fields.get(i).get("name"));
            barDataSetFiled.setColor(getResources().getColor(R.color.counter));
            barDataSets.add(barDataSetFiled);
        }


        // A single x label means every data set shares x index 0, so all the bars appear as one
        // group.
        String[] sub_total_count = {"Graph"};

        BarData data = new BarData(sub_total_count, barDataSets);
        binding.totalDiseaseCount.setData(data);
        binding.totalDiseaseCount.setDescription("");
        binding.totalDiseaseCount.animateY(3000);
        YAxis y = binding.totalDiseaseCount.getAxisLeft();
        y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        y.setTextSize(10f);
        y.setAxisMinValue(0);
        binding.totalDiseaseCount.getAxisRight().setDrawGridLines(true);
        binding.totalDiseaseCount.getAxisLeft().setDrawGridLines(true);
        binding.totalDiseaseCount.getXAxis().setDrawGridLines(true);
        // Tapping any bar opens the beneficiary details screen with only the report id. Which bar
        // was tapped is not passed on.
        binding.totalDiseaseCount.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Intent intent = new Intent(getActivity(), ActivityBeneficiaryDetails.class);
                intent.putExtra("report_id", report_id);
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void downloadReportCountComplete(ArrayList<SAMMAMCountReport> al_details) {
        // The reply can arrive after the view has been destroyed, and in that case nothing is
        // updated.
        if (binding == null) {
            return;
        }

        // Only the first report is used, so an empty list throws here.
        SAMMAMCountReport details = al_details.get(0);

        binding.txtvTotalFormFilledCount.setText(details.getTotalFormCount() + "");
        binding.txtvBeneficiaryCount.setText(details.getTotalBeneficieryCount() + "");
        binding.txtvTeamwiseCount.setText(details.getTotalTeamWiseCount() + "");
        // Removes the rows from an earlier selection so that picking a team again does not stack
        // duplicate rows.
        binding.layoutFields.removeAllViews();
        for (int i = 0; i < fields.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.layout_field_count, null);
            TextView txtv_name = view.findViewById(R.id.txtv_name);
            TextView txtv_count = view.findViewById(R.id.txtv_count);
            txtv_name.setText(fields.get(i).get("name"));

            txtv_count.setText(" : " + al_details.get(0).getField_wise_count().get(i).getCount());
            binding.layoutFields.addView(view);
        }
        // Only a null or empty beneficiary count is changed to 0. The form count and the team-wise
        // count are parsed as they are, and a non-numeric value throws NumberFormatException.
        getSAMMAMGraph2(Integer.parseInt(details.getTotalFormCount()), Integer.parseInt(details.getTotalBeneficieryCount() == null || details.getTotalBeneficieryCount().equals("") ? "0" : details.getTotalBeneficieryCount()), Integer.parseInt(details.getTotalTeamWiseCount()), al_details.get(0));
        getSAMMAMGraph(Integer.parseInt(details.getTotalFormCount()), Integer.parseInt((details.getTotalBeneficieryCount() == null || details.getTotalBeneficieryCount().equals("")) ? "0" : details.getTotalBeneficieryCount()), 0, 0, 0);

    }

    @Override
    public void downloadSecondReportCountComplete(ArrayList<SAMMAMCountReport> filtersammamCountReports) {

    }


    @Override
    public void onNothingDownloaded() {


    }


    @Override
    public void onCreateOptionsMenu(Menu menu1, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu1, inflater);
        inflater.inflate(R.menu.menu_refresh, menu1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        // Refresh only downloads the definition again. It does not request the counts again.
        if (itemId == R.id.action_refresh) {
            downloadDefination();
        }

        // The refresh case also falls through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

}
