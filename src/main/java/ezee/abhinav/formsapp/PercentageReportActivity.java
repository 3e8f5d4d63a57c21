/*
 * Shows a count report for a chosen parent group, subgroup and report title, as a list with counts
 * and percentages and as a pie chart, and can export the report to PDF. onCreate reads the active
 * group and fills the group spinner. Each spinner selection then fills the next one: group to
 * subgroups, subgroup to report titles (read from the local database or downloaded first), and
 * report title to the list and chart. Every spinner position indexes straight into its matching
 * list. The PDF is built on a worker thread while a progress dialog is shown.
 */
package ezee.abhinav.formsapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import ezee.Other.PercentageReport;
import ezee.adapters.AdapterCountReport;
import ezee.adapters.AdapterIdValue;
import ezee.bean.AddColumnName;
import ezee.bean.CountTitleBean;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.RowColsBean;
import ezee.bean.Survey;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadCountReportTitle;

import java.text.DecimalFormat;
import java.util.ArrayList;

 /**
  * The activity is the listener for all three spinners, for the title download callbacks and for
  * the PDF button; onItemSelected tells the spinners apart by view id.
  */
 public class PercentageReportActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, DownloadCountReportTitle.onCountReportTitleDwnld, View.OnClickListener {
    Spinner spinner_group, spinner_subgroup, spinner_report_name, spinner_basedonform;
    DatabaseHelper databaseHelper;
    /**
     * Each list backs one spinner adapter, so a spinner position is used directly as an index into
     * it; a list must be replaced together with its adapter or the indexes go out of step.
     */
    ArrayList<IdValue> al_parentGrps, al_subGrps,  al_report_name;

    DBCityAdaptor cityadaptor;
    /**
     * Stays null when there is no active group, and then the group spinner is left enabled.
     */
    String active_grp_code;
    /**
     * Set only when a report title is selected; the list, the chart and the PDF all read it.
     */
    String report_id;
    String report_name;
    RecyclerView recycler_count_report;
    private ArrayList<Survey> surveyByGroupCodes;
    PieChart pie_chart_count;
    Button btn_generate_pdf;
    /**
     * Raw title rows for the current group and subgroup; al_report_name is rebuilt from it as
     * id/value pairs.
     */
    ArrayList<CountTitleBean> al_report_value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_percentage_report);
        addActionBar();
        initUI();
        // This must come after initUI, because databaseHelper is created there.
        JoinedGroups active_grp_details = databaseHelper.getActiveGroupDetails();
        if (active_grp_details != null) {
            active_grp_code = active_grp_details.getGrp_code();
        }
        // Setting the adapter and selection on the group spinner fires onItemSelected, which
        // starts the chain down to the subgroup and report spinners.
        setGroup();

    }

    public void addActionBar() {
        try {
            // If the theme has no action bar, getSupportActionBar returns null, and the exception
            // is swallowed, leaving the screen without a title.
            getSupportActionBar().setTitle(getResources().getString(R.string.count_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception ex) {
        }
    }

    private void initUI() {
        databaseHelper = new DatabaseHelper(this);
        cityadaptor = new DBCityAdaptor(this);
        al_parentGrps = new ArrayList<>();
        al_subGrps = new ArrayList<>();
        al_report_name = new ArrayList();
        al_report_value=new ArrayList<>();
        recycler_count_report=findViewById(R.id.recycler_count_report);
        pie_chart_count=findViewById(R.id.pie_chart_count);
        spinner_group=findViewById(R.id.spinner_group);
        spinner_subgroup=findViewById(R.id.spinner_subgroup);
        spinner_basedonform=findViewById(R.id.spinner_basedonform);
        spinner_report_name=findViewById(R.id.spinner_report_name);
        btn_generate_pdf=findViewById(R.id.btn_generate_pdf);
        btn_generate_pdf.setOnClickListener(this);
        spinner_group.setOnItemSelectedListener(this);
        spinner_subgroup.setOnItemSelectedListener(this);
        spinner_report_name.setOnItemSelectedListener(this);
    }
     @Override
     public boolean onCreateOptionsMenu(Menu menu) {
         getMenuInflater().inflate(R.menu.menu_add_col, menu);
         return super.onCreateOptionsMenu(menu);
     }

     @Override
     public boolean onOptionsItemSelected(MenuItem item) {
         int id = item.getItemId();
         if (id == android.R.id.home) {
             onBackPressed();
         } else if (id == R.id.action_add) {
             Intent goIntent = new Intent(this, AddColumnNameActivity.class);
             startActivity(goIntent);
         }
         return super.onOptionsItemSelected(item);
     }

    /**
     * Builds the list rows. Row 0 is the heading row, then one row per field paired with the count
     * at the same index, then a Grand Total row. For counts "3" and "1", total is 4.0 and the rows
     * show 75 and 25 percent.
     */
    private void setReportRecycler(){
        RecyclerView.LayoutManager mLayoutManager;
        ArrayList<AddColumnName> al_column_name=new ArrayList<>();
        boolean flag=false;
        boolean percent_flag=false;
        // Only the first stored column-name row is used, as the heading; with none, a blank
        // heading row keeps row 0 reserved.
        ArrayList<AddColumnName> al_col_name=databaseHelper.getColumnName(report_id);
        ArrayList<String> al_count=databaseHelper.getCount(report_id);
        if(al_col_name.size()>0){
            al_column_name.add(al_col_name.get(0));
            // percent_flag tells the adapter whether to show the percentage column; it is true
            // only when the heading's disp_percentage is exactly "1".
            if (al_col_name.get(0).getDisp_percentage().equals("1")){
                percent_flag=true;
            }
        }else {
            AddColumnName addColumnName=new AddColumnName();
            addColumnName.setDisp_percentage("");
            addColumnName.setRow_heading("");
            addColumnName.setCount_heading("");
            al_column_name.add(addColumnName);
        }

        ArrayList<RowColsBean> rowColsBeans=new ArrayList<>();
        ArrayList<RowColsBean> field_data=databaseHelper.getFields("1",report_id);
        Double total=0.0;
        // Counts are parsed as integers for the total, so a count string that is not a whole
        // number throws NumberFormatException here.
        if(al_count.size()>0){
            for(int k=0;k<al_count.size();k++){
                total=total+Integer.parseInt(al_count.get(k));
            }
        }
                for (int i = 0; i <field_data.size(); i++) {
                    flag=true;
                    Double per=0.0;
                    AddColumnName addColumnName=new AddColumnName();
                    // Fields and counts are matched by position. A field with no count at its
                    // index gets a blank count and a 0 percentage.
                    if(i<al_count.size()) {
                        addColumnName.setCount_heading(al_count.get(i));
                        Double tot=Double.parseDouble(al_count.get(i));
                        // A zero total leaves the percentage at 0 instead of dividing.
                        if(total>0) {
                            Double val=tot/total;
                            per=val*100;
                        }
                    }else {
                        addColumnName.setCount_heading("");
                    }
                    // "##.##" keeps at most two decimals and drops trailing zeros: 1 of 3 gives
                    // 33.333…, which shows as "33.33", and 75.0 shows as "75".
                    addColumnName.setDisp_percentage(new DecimalFormat("##.##").format(per));
                    addColumnName.setRow_heading(field_data.get(i).getItem_name());
                    al_column_name.add(addColumnName);
                }
                // The Grand Total row is added only when at least one field row was added.
                if(flag==true) {
                    AddColumnName addColumnName = new AddColumnName();
                    addColumnName.setDisp_percentage("100");
                    addColumnName.setRow_heading("Grand Total");
                    // String.valueOf on a Double keeps the decimal part, so a total of 4 shows as
                    // "4.0".
                    addColumnName.setCount_heading(String.valueOf(total));
                    al_column_name.add(addColumnName);
                }

        mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        AdapterCountReport adapterCountReport = new AdapterCountReport(this, al_column_name,percent_flag);
        recycler_count_report.setLayoutManager(mLayoutManager);
        recycler_count_report.setAdapter(adapterCountReport);
        // The chart queries the fields and counts again rather than reusing the lists built above.
        setPieChart();
    }

    /**
     * Makes one slice per field that has a count at its index. Those indexes form an unbroken run
     * from 0, so the Entry x-index i always equals the position of its label in labels.
     */
    private void setPieChart(){

        ArrayList<String> labels = new ArrayList<String>();
        ArrayList<Entry> count_data = new ArrayList<>();

        ArrayList<RowColsBean> rowColsBeans=new ArrayList<>();
        ArrayList<RowColsBean> field_data = databaseHelper.getFields("1", report_id);
        ArrayList<String> al_count = databaseHelper.getCount(report_id);
        for (int i = 0; i < field_data.size(); i++) {


            if (i < al_count.size()) {
                labels.add(field_data.get(i).getItem_name());
                String count = al_count.get(i);
                float val=Integer.parseInt(count);
                count_data.add(new Entry(val,i));
            }
        }
         PieDataSet dataSet = new PieDataSet(count_data, "");
        dataSet.setValueTextSize(15f);
        dataSet.setColors(ColorTemplate.COLORFUL_COLORS);
        ArrayList<PieDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        pie_chart_count.setDrawHoleEnabled(true);
        pie_chart_count.setHoleRadius(25f);
        pie_chart_count.setCenterText(report_name);
        pie_chart_count.setCenterTextSize(15f);
        pie_chart_count.setDrawSliceText(true);
        // PieData pairs the labels list with the entries by x-index.
        PieData data = new PieData(labels, dataSet);
        pie_chart_count.setData(data);
        pie_chart_count.setDescription("");
        pie_chart_count.animateY(2000);

    }
    /**
     * Fills the group spinner. If the active group is in the list, it is selected and the spinner
     * is locked; otherwise the spinner stays on the first item and can still be changed.
     */
    private void setGroup() {

        al_parentGrps=databaseHelper.getParentGroupNames();
            if(al_parentGrps.size()>0) {
            AdapterIdValue adapter = new AdapterIdValue(this, al_parentGrps);
            spinner_group.setAdapter(adapter);
                for(int j=0;j<al_parentGrps.size();j++){
                    if(active_grp_code != null && active_grp_code.equals(al_parentGrps.get(j).getId())){
                        spinner_group.setSelection(j);
                        spinner_group.setEnabled(false);
                        break;
                    }
                }
        }

    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Changing the group reloads its subgroups. If there are none, the report list and spinner
        // are cleared, so a title from the old subgroup cannot stay selectable.
        if (parent.getId() == R.id.spinner_group) {
            String parent_grp_code = al_parentGrps.get(position).getId();
            if (parent_grp_code != null) {
                al_subGrps.clear();
                al_subGrps = databaseHelper.getSubGroupNames(parent_grp_code);
                if (al_parentGrps.size() > 0) {
                    AdapterIdValue adapter = new AdapterIdValue(this, al_subGrps);
                    spinner_subgroup.setAdapter(adapter);
                    if (al_subGrps.size() == 0) {
                        al_report_name = new ArrayList();
                        spinner_report_name.setAdapter(null);
                    }
                }
            }
        }
        if (parent.getId() == R.id.spinner_subgroup) {
            // Both ids are read from the spinners' current positions, not from the callback
            // position, so the pair always matches what is shown.
            String grp_id = al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId();
            String sub_grp_id = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();

            // download report titles when none are stored locally
            ArrayList<CountTitleBean> arrayList=databaseHelper.getReportNameUploaded(grp_id,sub_grp_id);
            if (arrayList.size()>0){
                setReportSpinner();
            }else {
                downloadTitle();
            }
        }
        if (parent.getId() == R.id.spinner_report_name) {
            // The id is the title's server id, mapped in setReportSpinner; picking a title redraws
            // the list and the chart.
            report_id = al_report_name.get(spinner_report_name.getSelectedItemPosition()).getId();
            report_name = al_report_name.get(spinner_report_name.getSelectedItemPosition()).getValue();
            setReportRecycler();
        }

    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * Passes this activity as the callback, so the result comes back through one of the
     * onCountDownload methods.
     */
    public void downloadTitle() {
        String grp_id = al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId();
        String sub_grp_id = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();
        DownloadCountReportTitle downloadCountReportTitle = new DownloadCountReportTitle(this, this);
        downloadCountReportTitle.getTitle(grp_id, sub_grp_id);
    }
    /**
     * Reloads titles from the local table for the current group and subgroup and maps server_id
     * and report_name into id/value pairs for the spinner.
     */
    public void setReportSpinner(){
        String grp_id = al_parentGrps.get(spinner_group.getSelectedItemPosition()).getId();
        String sub_grp_id = al_subGrps.get(spinner_subgroup.getSelectedItemPosition()).getId();
        al_report_value = databaseHelper.getReportNameUploaded(grp_id,sub_grp_id);
        al_report_name = new ArrayList();
        for (int i = 0; i < al_report_value.size(); i++) {

            IdValue idValue = new IdValue();
            idValue.setId(al_report_value.get(i).getServer_id());
            idValue.setValue(al_report_value.get(i).getReport_name());
            al_report_name.add(idValue);

        }
        if (al_report_name.size() > 0) {

            AdapterIdValue adapter = new AdapterIdValue(this, al_report_name);
            spinner_report_name.setAdapter(adapter);

        }else {
            // With no titles, the spinner gets no adapter; generatePdf checks for INVALID_POSITION
            // before building anything.
            spinner_report_name.setAdapter(null);
        }
    }
    /**
     * All three download outcomes reread the local table, so the spinner shows whatever titles are
     * stored after the attempt.
     */
    @Override
    public void onCountDownloadSuccess() {
        setReportSpinner();
    }

    @Override
    public void onCountDownloadFailed() {
        setReportSpinner();

    }
    @Override
    public void onCountDownloadNoData() {
        setReportSpinner();
    }
     @Override
     public void onClick(View view) {
         if (view.getId() == R.id.btn_generate_pdf) {
             generatePdf();
         }
     }
     public void generatePdf() {
         // With no report title selected, nothing is generated.
         if (spinner_report_name.getSelectedItemPosition() == AdapterView.INVALID_POSITION) {
             return;
         }
         runThread();
     }

     /**
      * The dialog is shown and dismissed through runOnUiThread, because the Runnable runs off the
      * main thread; PercentageReport.create runs on the worker thread itself.
      */
     private void runThread() {
         final ProgressDialog progressDialog=new ProgressDialog(PercentageReportActivity.this);
         Thread thread = new Thread(new Runnable() {
             public void run() {
                 // the PDF is created in the background; progress and result are shown on the UI thread
                 runOnUiThread(new Runnable() {
                     public void run() {
                         progressDialog.setTitle("Please wait");
                         progressDialog.setMessage(getResources().getString(R.string.count_rep_pdf));
                         progressDialog.show();
                     }
                 });
                 // The title comes from the spinner's current item, but the id comes from
                 // report_id, which was set at the last selection.
                 PercentageReport countReportPdf=new PercentageReport(PercentageReportActivity.this,"" + al_report_name.get(spinner_report_name.getSelectedItemPosition()).getValue(),report_id);
                 boolean pdf_created=countReportPdf.create();
                 // create's boolean result decides which toast appears; the dialog is dismissed in
                 // both cases.
                 if (pdf_created){
                     runOnUiThread(new Runnable() {
                     public void run() {
                         progressDialog.dismiss();
                         Toast.makeText(PercentageReportActivity.this, getResources().getString(R.string.pdf_success), Toast.LENGTH_SHORT).show();
                     }
                 });
                 }else {
                     runOnUiThread(new Runnable() {
                         public void run() {
                             progressDialog.dismiss();
                             Toast.makeText(PercentageReportActivity.this, getResources().getString(R.string.pdf_fail), Toast.LENGTH_SHORT).show();
                         }
                     });
                 }
             }
         });
         thread.start();
     }

}
