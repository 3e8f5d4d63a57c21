/*
 * Shows a team-wise form-count report for the survey, district, team, group and month passed in
 * the starting intent, both as a list and as a bar chart, and can export it to CSV. onCreate opens
 * both databases and runs one query into list, and the adapter and setBarChart both read that same
 * list. onDestroy closes the databases. The CSV export writes into the app's files directory,
 * replacing the previous file, then opens a share prompt.
 */
package ezee.abhinav.formsapp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import ezee.abhinav.formsapp.databinding.ActivityMainTeamWiseResultBinding;
import ezee.adapters.AdapterMainTeamAdapter;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.helpline.BasicActivity;
import ezee.report.beans.TeamWiseItem;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainTeamWiseResult extends BasicActivity {
    private DatabaseHelper db;
    private DBCityAdaptor dbCityAdaptor;
    private ActivityMainTeamWiseResultBinding binding;
    /**
     * Filled once in onCreate; the chart, adapter and CSV all index into it in the same order.
     */
    private ArrayList<TeamWiseItem> list;
    private String report_id, survay_name, dist_id, team, groupcode;
    private int month, year;

    private BarDataSet barDataSet;
    List<String> months_list;
    private List<BarEntry> barEntriesArrayList;
    private BarData barData;

    /**
     * The title is handed to BasicActivity; the platform creates the activity through the
     * no-argument form below, which passes a fixed title.
     */
    public MainTeamWiseResult(String title) {
        super(title);
    }

    public MainTeamWiseResult() {
        super("Team Wise Report");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainTeamWiseResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        db = new DatabaseHelper(this);
        dbCityAdaptor = new DBCityAdaptor(this);
        db.open();
        dbCityAdaptor.open();
        months_list = Arrays.asList(getResources().getStringArray(R.array.months));

        report_id = getIntent().getStringExtra("report_id");
        survay_name = getIntent().getStringExtra("survey_name");
        dist_id = getIntent().getStringExtra("district");
        team = getIntent().getStringExtra("team");
        // Missing month or year extras default to 0.
        month = getIntent().getIntExtra("month", 0);
        year = getIntent().getIntExtra("year", 0);
        groupcode = getIntent().getStringExtra("group_code");
        setTitle(survay_name);

        // The month is zero-padded to two digits for the query, e.g. 3 becomes "03" and the 0
        // default becomes "00".
        String months = "" + month;
        if (month < 10) {
            months = "0" + month;
        }

        list = db.getTeamWiseItemResult(report_id, dist_id, team, groupcode, months, year);
        binding.recylerResult.setLayoutManager(new LinearLayoutManager(this));
        binding.recylerResult.setAdapter(new AdapterMainTeamAdapter(list, this, months_list));

        setBarChart();
    }

    @Override
    protected void onDestroy() {
        db.close();
        dbCityAdaptor.close();
        super.onDestroy();
    }

    private void setBarChart() {
        // Labels and bar entries are built in the same list order, so bar i sits under staff name
        // i.
        String[] list1 = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            list1[i] = list.get(i).getStaffName();
        }
        getBarEntries();
        barDataSet = new BarDataSet(barEntriesArrayList, "Team Wise");
        barData = new BarData(list1, barDataSet);
        binding.BarChartTeamwise.setData(barData);
        // Styling is applied after setData, and invalidate then redraws the chart with it.
        barDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
        barDataSet.setValueTextColor(Color.BLACK);
        barDataSet.setValueTextSize(16f);
        binding.BarChartTeamwise.invalidate();
    }

    private void getBarEntries() {
        barEntriesArrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each count string is parsed as a float and placed at x index i; a non-numeric count
            // throws NumberFormatException out of onCreate.
            barEntriesArrayList.add(new BarEntry(Float.parseFloat(list.get(i).getCount()), i));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        getMenuInflater().inflate(R.menu.generate_csv, menu1);
        return super.onCreateOptionsMenu(menu1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_csv) {
            try {
                exportCSV();
            } catch (IOException e) {
                // The checked exception, which can come from the close in the finally block, is
                // rethrown unchecked.
                throw new RuntimeException(e);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void exportCSV() throws IOException {
        FileWriter fw = null;
        try {
            // getFilesDir is the app-private directory; mkdir covers the case where it does not
            // exist yet.
            File folder = new File(getFilesDir().getAbsolutePath());
            if (!folder.exists()) {
                folder.mkdir();
            }

            String filename = folder.toString() + "/" + "Team_Wise_Report" + ".csv";
            File file = new File(folder + "/" + "Team_Wise_Report" + ".csv");
            // An older export is deleted so each export starts a fresh file under the same name.
            if(file.exists()) {
                file.delete();
            }

            fw = new FileWriter(filename);
            // The header has eight columns, each followed by a comma, so every line ends with a
            // trailing comma; data rows follow the same pattern.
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

            fw.append("Staff Number");//Column name
            fw.append(',');

            fw.append("Staff Name");//Column Name
            fw.append(',');

            fw.append("Form Filled Count");//Column Name
            fw.append(',');
            fw.append('\n');

            // Form name and district come from the first item only and are repeated on every row;
            // an empty list gives a header-only file.
            if (list.size() > 0) {
                String programName = db.getSurveyDetailsBySurveyId(list.get(0).getFormid()).getHeading();
                String district = "";
                // A null district id leaves the district column empty.
                if (list.get(0).getDistrictid() != null) {
                    district = dbCityAdaptor.getDistByDistId(list.get(0).getDistrictid());
                }

                for (int i = 0; i < list.size(); i++) {
                    fw.append(csvField(programName));
                    fw.append(',');

                    fw.append(csvField(district));
                    fw.append(',');

                    fw.append(list.get(i).getYear());
                    fw.append(',');

                    // The month text is used directly as an index into the months array, so "3"
                    // selects element 3; an empty or zero month leaves the cell blank.
                    if(list.get(i).getMonth().equals("")) {
                        fw.append("");
                    } else if (Integer.parseInt(list.get(i).getMonth()) == 0) {
                        fw.append("");
                    } else {
                        fw.append(months_list.get(Integer.parseInt(list.get(i).getMonth())));
                    }
                    fw.append(',');

                    // Team id, mobile, year and count are written as they are; only form name,
                    // district and staff name go through csvField.
                    fw.append(list.get(i).getTeamid());
                    fw.append(',');

                    fw.append(list.get(i).getTeam_mobile());
                    fw.append(',');

                    fw.append(csvField(list.get(i).getStaffName()));
                    fw.append(',');

                    fw.append(list.get(i).getCount());
                    fw.append(',');

                    fw.append('\n');
                }
            }

            fw.close();
            Toast.makeText(this, "Saved at :" + filename, Toast.LENGTH_SHORT).show();
            Utilities.showSHareMsg(this, "Team_Wise_Report");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the writer when an exception skipped the close above; after success this is a
            // second close, which a Writer ignores.
            if (fw != null) {
                fw.close();
            }
        }
    }

    /**
     * Quotes a value only when it holds a comma, quote, CR or LF, doubling inner quotes, so a,"b
     * becomes "a,""b"; null and plain values come back unchanged.
     */
    private static String csvField(String value) {
        if (value == null || (value.indexOf(',') < 0 && value.indexOf('"') < 0
                && value.indexOf('\n') < 0 && value.indexOf('\r') < 0)) {
            return value;
        }
        return "\"" + value.replace("\"", "\"\"") + "\"";
    }
}
