/*
 * Collects a report, place, team and optional year and month, asks the server for team-wise result
 * counts, and on success opens MainTeamWiseResult with those choices. onCreate opens the local
 * DatabaseHelper, which stays open until onDestroy. It then lists the active group's surveys and
 * the states, preselecting the registered state. Picking a state rebuilds the district list and
 * preselects the registered district. The download button calls downloadFormsNewTeamWise, and the
 * success callback reads the same spinners again to build the intent extras, so they are expected
 * to stay unchanged while the request runs.
 */
package ezee.graph.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import ezee.abhinav.formsapp.MainTeamWiseResult;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.abhinav.formsapp.databinding.ActivityTeamWiseResultBinding;
import ezee.adapters.AdapterPlaces;
import ezee.adapters.AdapterSurveySpinnerList;
import ezee.bean.JoinedGroups;
import ezee.bean.Places;
import ezee.bean.Survey;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.helpline.BaseActivity;
import ezee.webservice.DownloadTeamWiseResultCount;

import java.util.ArrayList;

public class ActivityTeamWiseResult extends BaseActivity implements AdapterView.OnItemSelectedListener,
        View.OnClickListener, DownloadTeamWiseResultCount.OnDownloadTeamWiseResultCount {

    private ActivityTeamWiseResultBinding binding;
    private ArrayList<Survey> al_survey;
    /**
     * Opened once in onCreate and shared by every later lookup; closed in onDestroy.
     */
    private DatabaseHelper db;
    /**
     * The group the user is active in; its code picks the survey list and is sent with every
     * request.
     */
    private JoinedGroups activeJoinedGroups;
    private ArrayList<Places> al_states, al_districts, al_talukas;
    private DBCityAdaptor cityadaptor;

    public ActivityTeamWiseResult(String tyep, String title) {
        super(tyep, title);
    }
    public ActivityTeamWiseResult(){
        super("" ,"Team Wise Result");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityTeamWiseResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        al_states = new ArrayList<>();
        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();

        db = new DatabaseHelper(this);
        db.open();
        activeJoinedGroups = db.getActiveGroupDetails();

        setReportAdapter();

        setStateAdapter();

        binding.btnDownload.setOnClickListener(this);

       
    }

    /**
     * This method will set list of reports based on active group
     */
    private void setReportAdapter() {
        // Survey list positions match spinner positions, so the selected position later indexes
        // al_survey directly. Unlike the place lists, this list has no placeholder entry.
        al_survey = db.getSurveysListByGroupCode(activeJoinedGroups.getGrp_code());
        AdapterSurveySpinnerList adapterSurveySpinnerList = new AdapterSurveySpinnerList(this, al_survey);
        binding.spinnerReportName.setAdapter(adapterSurveySpinnerList);
    }

    /**
     * set states based on db
     */
    private void setStateAdapter() {
        al_states.clear();
        cityadaptor = new DBCityAdaptor(this);
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();

        Places state;
        // Placeholder with id "0" at position 0; its text comes from string resources.
        Places emptyPlace = new Places("0", getResources().getString(R.string.select_state));
        al_states.add(emptyPlace);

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

        // The state stored in the app registration is located in al_states and selected, so the
        // screen opens on the user's own state.
        String reg_state_id = db.getAppRegDetails().getState();

        int state_pos_to_set = Utilities.getSDTPositionInList(reg_state_id, al_states);
        binding.spinnerState.setSelection(state_pos_to_set);

        // The listener is attached after the preselection; the district list is filled when the
        // state spinner reports its selection.
        binding.spinnerState.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        if (adapterView.getId() == R.id.spinner_state) {
            // Only the state spinner has this listener. The placeholder's "0" id parses to 0 and
            // is queried like any real state.
            long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());
            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
            al_districts.clear();

            Places district;
            Places empty_district = new Places("0", getResources().getString(R.string.select_dist));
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

            // Preselect the registered district
            String reg_dist_id = db.getAppRegDetails().getDistrict();
            // Looked up again on each state pick, so switching states still tries to select the
            // registered district in the new list.
            int dist_pos_to_set = Utilities.getSDTPositionInList(reg_dist_id, al_districts);
            binding.spinnerDistrict.setSelection(dist_pos_to_set);
        }
    }

    /**
     * Reads the current selections and starts the count download. There is no placeholder skip
     * here: district position 0 sends its "0" id. Month is the spinner position zero-padded to two
     * digits, for example position 3 gives "03" and position 11 gives "11".
     */
    public void downloadFormsNewTeamWise() {
        String state_id = al_states.get(binding.spinnerState.getSelectedItemPosition()).getPlace_id();
        String dist_id = al_districts.get(binding.spinnerDistrict.getSelectedItemPosition()).getPlace_id();
        String formid = al_survey.get(binding.spinnerReportName.getSelectedItemPosition()).getServerId(); //survey id
        String team = binding.spinnerTeam.getSelectedItem().toString();

        int month = binding.spinnerMonths.getSelectedItemPosition(); //month spinner
        String months = "" + month;
        if (month < 10)
            months = "0" + month;

        // Year position 0 means no year was chosen, so the overload without year and month is used
        // and the month is ignored; otherwise the year text and the padded month are sent.
        if (binding.spinnerYear.getSelectedItemPosition() == 0) {
            DownloadTeamWiseResultCount downloadTeamWiseResultCount = new DownloadTeamWiseResultCount(this, this);
            downloadTeamWiseResultCount.getReportTeam(formid, dist_id, team, activeJoinedGroups.getGrp_code());

        } else {
            String year = binding.spinnerYear.getSelectedItem().toString();   //year spinner

            DownloadTeamWiseResultCount downloadTeamWiseResultCount = new DownloadTeamWiseResultCount(this, this);
            downloadTeamWiseResultCount.getReportTeam(formid, dist_id, team, activeJoinedGroups.getGrp_code(), year, months);

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onClick(View view) {

        downloadFormsNewTeamWise();

    }


    @Override
    public void onDownloadTeamWiseResultCountSuccess() {
        // Rebuilds the request values from the spinners instead of storing them, then passes them
        // to MainTeamWiseResult.
        String formid = al_survey.get(binding.spinnerReportName.getSelectedItemPosition()).getServerId(); //survey id
        String heading = al_survey.get(binding.spinnerReportName.getSelectedItemPosition()).getHeading();//survey_name
        String dist_id = al_districts.get(binding.spinnerDistrict.getSelectedItemPosition()).getPlace_id(); //dist_name_selection
        String year = binding.spinnerYear.getSelectedItem().toString();   //year spinner
        String team = binding.spinnerTeam.getSelectedItem().toString();
        String groupcode = activeJoinedGroups.getGrp_code();


        int month = binding.spinnerMonths.getSelectedItemPosition(); //month spinner
        String months = "" + month;
        if (month < 10)
            months = "0" + month;


        Intent intent = new Intent(this, MainTeamWiseResult.class);
        intent.putExtra("report_id", formid);
        intent.putExtra("district", dist_id);
        intent.putExtra("team", team);
        intent.putExtra("group_code", groupcode);
        intent.putExtra("survey_name", heading);
        // Year becomes the int 0 when the spinner shows the "Select Year" text; any other text is
        // parsed as a year number.
        if (year.equals("Select Year")){
            intent.putExtra("year", 0);
        }
        else {
            intent.putExtra("year", Integer.parseInt(year));
        }
        // Parsing the padded string drops the leading zero again, so "03" travels as the int 3.
        int monthInt = Integer.parseInt(months);
        intent.putExtra("month", monthInt);

        startActivity(intent);
    }

    @Override
    public void onDownloadTeamWiseResultCountFailed() {

    }

    @Override
    protected void onDestroy() {
        // Closes the DatabaseHelper opened in onCreate before the base teardown.
        db.close();
        super.onDestroy();
    }
}
