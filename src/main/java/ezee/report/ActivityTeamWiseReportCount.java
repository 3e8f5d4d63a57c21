/*
 * Downloads team-wise form-filled counts for a chosen form, district and optional month and year,
 * shows them in a list, and can export them as CSV. onCreate fills the form and district spinners;
 * the add button calls downloadReport, which starts DownloadTeamWiseReportCount with this activity
 * as listener. Its callbacks pass the result, or an empty list, to setRecAdapter, which also keeps
 * it in teamWiseReports. The CSV menu action writes that kept list to the app's files directory
 * through exportCSV, looking up form and district names in the local databases.
 */
package ezee.report;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.abhinav.formsapp.databinding.ActivityTeamWiseReportCountBinding;
import ezee.adapters.AdapterPlaces;
import ezee.adapters.AdapterSurveySpinnerList;
import ezee.bean.JoinedGroups;
import ezee.bean.Places;
import ezee.bean.Survey;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.helpline.BasicActivity;
import ezee.report.WebServices.DownloadTeamWiseReportCount;
import ezee.report.adapter.AdapterTeamWise;
import ezee.report.beans.TeamWiseReport;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityTeamWiseReportCount extends BasicActivity implements DownloadTeamWiseReportCount.OnReportCountDownloadComplete {

    private ActivityTeamWiseReportCountBinding binding;

    /**
     * Opened in onCreate, replaced and closed by setDistrictAdapter, then opened and closed again
     * around each export.
     */
    private DBCityAdaptor cityadaptor;
    private ArrayList<Places> al_districts;
    private DatabaseHelper db;
    private JoinedGroups activGrpDtls;
    private ArrayList<Survey> al_survey;
    /**
     * Set only by setRecAdapter; exportCSV writes its rows.
     */
    private ArrayList<TeamWiseReport> teamWiseReports;
    /**
     * Month names from the months array resource, indexed by the numeric month in each report.
     */
    private List<String> months_list;

    public ActivityTeamWiseReportCount(String title) {
        super(title);
    }

    public ActivityTeamWiseReportCount() {
        super("Team Wise Report");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTeamWiseReportCountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // setDistrictAdapter closes this adaptor and builds a fresh one, so onCreate ends with it
        // closed.
        cityadaptor = new DBCityAdaptor(this);
        cityadaptor.open();

        setTitle("Team Wise Report");

        db = new DatabaseHelper(this);
        months_list = Arrays.asList(getResources().getStringArray(R.array.months));
        al_districts = new ArrayList<>();


        setFormAdapter();
        setDistrictAdapter();

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadReport();
            }
        });
    }

    private void downloadReport() {

        String formid = al_survey.get(binding.spinnerForms.getSelectedItemPosition()).getServerId();
        String districtid = "";
        // When the placeholder at position 0 is chosen, an empty district id is sent instead of
        // its id "0".
        if (binding.spinnerDistrict.getSelectedItemPosition() != 0) {
            districtid = al_districts.get(binding.spinnerDistrict.getSelectedItemPosition()).getPlace_id();
        }

        // The position becomes a two-digit month string; for example, 4 gives "04".
        int month = binding.spinnerMonths.getSelectedItemPosition();

        String months = month + "";
        if (month < 10) {
            months = "0" + month;
        }
        // Year position 0 means no year filter: the two-argument request omits both month and
        // year, so the month selection is not sent. Otherwise the year spinner's text and the
        // padded month are passed.
        if (binding.spinnerYear.getSelectedItemPosition() == 0) {
            new DownloadTeamWiseReportCount(this, this, binding.progressbar).downloadReportCount(districtid, formid);
        } else {
            String year = binding.spinnerYear.getSelectedItem().toString();
            new DownloadTeamWiseReportCount(this, this, binding.progressbar).downloadReportCount(districtid, formid, months, year);
        }
    }

    public void setRecAdapter(ArrayList<TeamWiseReport> teamWiseReports) {

        // Keeping the list lets exportCSV write exactly what the list shows.
        this.teamWiseReports = teamWiseReports;
        binding.recvResult.setLayoutManager(new LinearLayoutManager(this));
        AdapterTeamWise adapter = new AdapterTeamWise(this, teamWiseReports);
        binding.recvResult.setAdapter(adapter);
    }

    private void setDistrictAdapter() {
        cityadaptor.close();
        cityadaptor = new DBCityAdaptor(this);
        // The state id is fixed, so only that state's districts are listed.
        long selected_state_id = 27;
        cityadaptor.open();
        Cursor dist_c = cityadaptor.getDist(selected_state_id);

        al_districts.clear();
        // The placeholder with id "0" at index 0 keeps spinner positions aligned with al_districts
        // and lets downloadReport test for position 0.
        Places empty_district = new Places("0", getResources().getString(R.string.select_dist));
        al_districts.add(empty_district);

        if (dist_c.moveToFirst()) {
            do {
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

    private void setFormAdapter() {
        activGrpDtls = db.getActiveGroupDetails();
        al_survey = db.getSurveysListByGroupCode(activGrpDtls.getGrp_code());

        AdapterSurveySpinnerList adapterSurveySpinnerList = new AdapterSurveySpinnerList(this, al_survey);
        binding.spinnerForms.setAdapter(adapterSurveySpinnerList);

    }

    @Override
    public void downloadReportCountComplete(ArrayList<TeamWiseReport> al_chatMsg) {
        setRecAdapter(al_chatMsg);
    }

    /**
     * Empties the list and teamWiseReports, so an export writes no rows.
     */
    @Override
    public void onNothingDownloaded() {
        setRecAdapter(new ArrayList<TeamWiseReport>());
    }


    public void exportCSV() throws IOException {

        FileWriter fw = null;
        try {

            // Uses the app's internal files directory; mkdir runs only if the directory is
            // missing.
            File folder = new File(getFilesDir().getAbsolutePath());
            if (!folder.exists()) {
                folder.mkdir();
            }

            String filename = folder.toString() + "/Team_Wise_Report.csv";
            // An existing export is deleted, so each export replaces the previous file.
            File file = new File(folder + "/Team_Wise_Report.csv");
            if (file.exists())
                file.delete();
            fw = new FileWriter(filename);

            // The header and every data row end with a comma before the newline, so each line
            // carries an empty last field.
            fw.append("Form Name");
            fw.append(',');
            fw.append("District Name ");
            fw.append(',');
            fw.append("Year");
            fw.append(',');
            fw.append("Month");
            fw.append(',');
            fw.append("Team No");
            fw.append(',');
            fw.append("Form Filled Count");
            fw.append(',');
            fw.append('\n');

            // Opened for the district name lookup; the finally block closes it whether or not
            // writing succeeds.
            cityadaptor.open();

            if (teamWiseReports.size() > 0) {

                // Form name and district are resolved once from the first report and repeated on
                // every row, since downloadReport requests a single form and district. A null
                // district id leaves the district column empty.
                String programName = db.getSurveyDetailsBySurveyId(teamWiseReports.get(0).getFormid()).getHeading();
                String district = "";
                if (teamWiseReports.get(0).getDistrictid() != null) {
                    district = cityadaptor.getDistByDistId(teamWiseReports.get(0).getDistrictid());
                }
                for (int i = 0; i < teamWiseReports.size(); i++) {
                    fw.append(csvField(programName));
                    fw.append(',');
                    fw.append(csvField(district));
                    fw.append(',');
                    fw.append(teamWiseReports.get(i).getYear());
                    fw.append(',');
                    // An empty or "0" month leaves the cell blank; otherwise the number indexes
                    // months_list, so "3" writes months_list entry 3.
                    if (teamWiseReports.get(i).getMonth().equals("")) {
                        fw.append("");
                    } else if (Integer.parseInt(teamWiseReports.get(i).getMonth()) == 0) {
                        fw.append("");
                    } else {
                        fw.append(months_list.get(Integer.parseInt(teamWiseReports.get(i).getMonth())));
                    }
                    fw.append(',');
                    // Year, team id and count are written unquoted; only the two name columns go
                    // through csvField.
                    fw.append(teamWiseReports.get(i).getTeamid());
                    fw.append(',');
                    fw.append(teamWiseReports.get(i).getCount());
                    fw.append(',');
                    fw.append('\n');

                }
            }

            // Closing here flushes the file before the share prompt. The second close in finally
            // has no effect on a writer that is already closed.
            fw.close();


            Toast.makeText(this, "Saved at :" + filename, Toast.LENGTH_SHORT).show();

            // Passes the base name of the exported file.
            Utilities.showSHareMsg(this, "Team_Wise_Report");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException ignored) {
                }
            }
            cityadaptor.close();
        }

    }

    /**
     * Quotes a value only when it holds a comma, double quote or newline, and doubles any inner
     * quotes: a,"b" becomes "a,""b""". Plain values and null come back unchanged; appending null
     * to the writer writes the text null.
     */
    private static String csvField(String value) {
        if (value == null || !(value.contains(",") || value.contains("\"") || value.contains("\n"))) {
            return value;
        }
        return "\"" + value.replace("\"", "\"\"") + "\"";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the CSV export action that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.generate_csv, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Selecting the CSV action exports synchronously, and an IOException that escapes
        // exportCSV is rethrown as a RuntimeException. Every selection still reaches the
        // superclass handler.
        if (id == R.id.action_csv) {
            try {
                exportCSV();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }


        return super.onOptionsItemSelected(item);
    }
}
