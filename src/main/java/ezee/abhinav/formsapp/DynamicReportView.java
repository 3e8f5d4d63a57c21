/*
 * Shows a dynamic report for the report id, mobile number and date range passed in the launching
 * intent. On start it lists the report's columns from DatabaseHelper as checkboxes in a
 * collapsible panel. The submit button works only while that panel is open: it collects the
 * checked columns and asks DownloadDynamicColunData to fetch their values. When the download
 * reports success, addView reads columns and values back from DatabaseHelper, groups the flat
 * values into rows under a header row and hands them to ColumnvalueAdapter_New. Only after that
 * can the CSV menu item write the same data to external storage through CSVWriter, asking for
 * storage permission first when needed.
 */
package ezee.abhinav.formsapp;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.opencsv.CSVWriter;

import ezee.adapters.ColumnvalueAdapter_New;
import ezee.bean.DynamicColumnValue;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadDynamicColunData;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Acts as its own download callback and click listener, so the downloader and both clickable views
 * report back to the methods below.
 */
public class DynamicReportView extends AppCompatActivity implements DownloadDynamicColunData.OnColumnDataDownload, View.OnClickListener {


    LinearLayout linear_select_col, linear_add_column,linear_show_data,linear_column_add,linear_show_col;
    TextView txtv_report_heading,txtv_report_sub_heading,txtv_date;
    ListView list_item;
    Button btn_submit;
    ImageView imgv_select_col_down,imgv_select_col_up;
    String report_name;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    String report_id, mob, to_date, from_date;
    /**
     * True while the column panel is collapsed; it starts collapsed, and submit refuses to run
     * until hideandshowview has opened it.
     */
    boolean flag = true;
    /**
     * al_column_name holds every column of the report in panel order; al_column_selected is
     * rebuilt by validate from the checked rows and is what the download receives.
     */
    ArrayList<DynamicColumnValue> al_column_name,al_column_selected;
    /**
     * Cell values for all rows in one flat list, row after row, with one entry per column of
     * al_column_name.
     */
    ArrayList<String> al_col_data;
    DatabaseHelper databaseHelper;
    TableRow firstRow;
    /**
     * Set once addView has shown data; the CSV menu item only exports when it is true.
     */
    boolean flag_report=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_report_view);
        addActionBar();
        initUI();
    }

    public void addActionBar() {
        // getSupportActionBar returns null when the theme has no action bar; the resulting
        // exception is swallowed and the screen runs without a title.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.dynamic_report_view));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.generate_csv, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_csv:
                // Export is allowed only after a report has been displayed; before that the user
                // is told to generate it first.
                if (flag_report) {
                    takeBackup();
                } else {
                    Toast.makeText(this, "" + getResources().getString(R.string.generate_report_first), Toast.LENGTH_SHORT).show();

                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void initUI()
    {
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(this);
        databaseHelper=new DatabaseHelper(this);
        al_column_name=new ArrayList<>();
        al_column_selected=new ArrayList<>();
        al_col_data=new ArrayList<>();
        // All five extras are read as strings; report_id keys every DatabaseHelper lookup, and the
        // date range is both shown and sent with the download.
        report_id=getIntent().getStringExtra("report_id");
        report_name=getIntent().getStringExtra("report_name");
        mob=getIntent().getStringExtra("mob");
        to_date=getIntent().getStringExtra("to_date");
        from_date=getIntent().getStringExtra("from_date");
        linear_select_col = (LinearLayout) findViewById(R.id.linear_select_col);
        linear_add_column = (LinearLayout) findViewById(R.id.linear_add_column);
        linear_show_data=(LinearLayout)findViewById(R.id.linear_show_data);
        linear_column_add=(LinearLayout)findViewById(R.id.linear_column_add);
        linear_show_col=(LinearLayout) findViewById(R.id.linear_show_col);
        list_item=(ListView) findViewById(R.id.list_item);
        imgv_select_col_down=(ImageView) findViewById(R.id.imgv_select_col_down);
        imgv_select_col_up=(ImageView) findViewById(R.id.imgv_select_col_up);
        txtv_report_heading=(TextView) findViewById(R.id.txtv_report_heading);
        txtv_report_sub_heading=(TextView) findViewById(R.id.txtv_report_sub_heading);
        txtv_date=(TextView) findViewById(R.id.txtv_date);
        btn_submit=(Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        linear_select_col.setOnClickListener(this);
        // Initial state: data area hidden, selection area shown, column panel collapsed with only
        // the down arrow visible, matching flag being true.
        linear_show_data.setVisibility(View.GONE);
        linear_column_add.setVisibility(View.VISIBLE);
        linear_show_col.setVisibility(View.GONE);
        imgv_select_col_up.setVisibility(View.GONE);
        txtv_date.setText(from_date+" - "+to_date);
        showColumnList();
    }

    public void showColumnList()
    {

        // Rows are added to linear_show_col in the same order as al_column_name, so validate can
        // match child i to column i.
        al_column_name=databaseHelper.getColumnNameFor(report_id);
        for(int i=0;i<al_column_name.size();i++)
        {
            View view=getLayoutInflater().inflate(R.layout.form_name_add,null);
            TextView txtv_form_name=(TextView) view.findViewById(R.id.txtv_form_name);
            CheckBox check_form_name=(CheckBox)view.findViewById(R.id.check_form_name);
            txtv_form_name.setText(al_column_name.get(i).getColumn_name());
            // The first five columns are checked and locked, so they are always part of the
            // selection; with eight columns, indices 0 to 4 are fixed and 5 to 7 are optional.
            if(i<5)
            {
                check_form_name.setChecked(true);
                check_form_name.setEnabled(false);
            }
            linear_show_col.addView(view);
        }
    }
    public void downloadColumnValues()
    {
        // Without a connection nothing is requested and the connectivity helper shows its
        // no-network message instead.
        if(checkWifi_mobileConnectClass.checkConnectivity())
        {
            DownloadDynamicColunData downloadDynamicColunData=new DownloadDynamicColunData(this,this);
            // The outcome arrives later through onColumnDataDownloaded or
            // onColumnDataDownloadFailed, both implemented here.
            downloadDynamicColunData.downloadColunData(report_id,mob,to_date,from_date,al_column_selected);
        }
        else
        {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }

    @Override
    public void onColumnDataDownloaded() {
        // The callback carries no data; addView reloads everything from DatabaseHelper.
        addView();
    }

    /**
     * A failed download changes nothing, so the selection area stays on screen and flag_report
     * keeps its value.
     */
    @Override
    public void onColumnDataDownloadFailed() {

    }

    public void addView()
    {
        ProgressDialog progressDialog=new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setMessage("Please wait");
        linear_show_data.setVisibility(View.VISIBLE);
        linear_column_add.setVisibility(View.GONE);
        // Columns are reloaded from the database, so the header lists every stored column of the
        // report, not only those in al_column_selected.
        al_column_name=databaseHelper.getColumnNameFor(report_id);
        al_col_data=databaseHelper.getColumnDataFor(report_id);
        ArrayList<ArrayList<String>> al_row_count_new=new ArrayList<>();
        ArrayList<String> column_names=new ArrayList<>();
        int j=0;

        for(j=0;j<al_column_name.size();j++)
        {
            column_names.add(al_column_name.get(j).getColumn_name());
        }
        // Row 0 of the adapter data is the header row of column names.
        al_row_count_new.add(column_names);
        int counter=0;
        // The step is the column count: with 3 columns and 6 values, i takes 0 and 3, giving rows
        // [v0,v1,v2] and [v3,v4,v5] after the header. counter walks the flat list and assumes its
        // size is a whole multiple of the column count.
        int incr=al_column_name.size();
        // Column data is stored flat; split it into rows of one value per column
        for(int i=0;i<al_col_data.size();i+=incr)
        {
            ArrayList<String> data_model=new ArrayList<>();
            for(j=0;j<al_column_name.size();j++)
            {
                data_model.add(al_col_data.get(counter));
                counter++;

            }
            al_row_count_new.add(data_model);
        }
        // Heading and subheading come from the first column record; with no columns the previous
        // text stays.
        if(al_column_name.size()>0) {
            txtv_report_heading.setText("" + al_column_name.get(0).getReport_heading());
            txtv_report_sub_heading.setText("" + al_column_name.get(0).getReport_subheading());
        }
        ColumnvalueAdapter_New columnvalueAdapter=new ColumnvalueAdapter_New(this,report_id,al_row_count_new);
        list_item.setAdapter(columnvalueAdapter);
        // From here on the CSV menu item is allowed to export.
        flag_report=true;
        progressDialog.dismiss();
    }

    public void setLayout()
    {
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.btn_submit)
        {
            // Submit proceeds only while the panel is open (flag false); with the panel closed the
            // user is told to select columns first.
            if(flag!=true)
            {
                if(validate())
                {
                    downloadColumnValues();
                }

            }

            else
            {
                Toast.makeText(this, ""+getResources().getString(R.string.select_col), Toast.LENGTH_SHORT).show();
            }

        }
        if(view.getId()==R.id.linear_select_col)
        {
            hideandshowview();
        }
    }

    /**
     * Rebuilds al_column_selected from scratch by walking the panel's checkbox rows alongside
     * al_column_name and copying every field of each checked column into a new DynamicColumnValue;
     * returns false with a message when none is checked.
     */
    public boolean validate()
    {
        boolean status=true;
        al_column_selected=new ArrayList<>();
        al_column_selected.clear();
        for(int i=0;i<al_column_name.size();i++)
        {
            // Child i is taken to be the row inflated for column i by showColumnList.
            View v=linear_show_col.getChildAt(i);
            CheckBox check_col_name=(CheckBox)v.findViewById(R.id.check_form_name);
                if(check_col_name.isChecked())
                {
                    DynamicColumnValue DynamicColumnValue =new DynamicColumnValue();
                    DynamicColumnValue.setId(al_column_name.get(i).getId());
                    DynamicColumnValue.setGroup_code(al_column_name.get(i).getGroup_code());
                    DynamicColumnValue.setReport_id(al_column_name.get(i).getReport_id());
                    DynamicColumnValue.setReport_heading(al_column_name.get(i).getReport_heading());
                    DynamicColumnValue.setReport_subheading(al_column_name.get(i).getReport_subheading());
                    DynamicColumnValue.setColumn_name(al_column_name.get(i).getColumn_name());
                    DynamicColumnValue.setColumn_id(al_column_name.get(i).getColumn_id());
                    DynamicColumnValue.setColumn_type(al_column_name.get(i).getColumn_type());
                    DynamicColumnValue.setField_type(al_column_name.get(i).getField_type());
                    al_column_selected.add(DynamicColumnValue);

                }
        }
        if(al_column_selected.size()<1)
        {
            Toast.makeText(this, ""+getResources().getString(R.string.select_atleast_one_col), Toast.LENGTH_SHORT).show();
            status=false;
        }

        return status;
    }

    /**
     * Toggles the column panel and swaps the up and down arrows, keeping flag in step with whether
     * the panel is hidden.
     */
    public void hideandshowview() {
        if (flag) {
            flag = false;
            linear_show_col.setVisibility(View.VISIBLE);
            imgv_select_col_down.setVisibility(View.GONE);
            imgv_select_col_up.setVisibility(View.VISIBLE);


        } else {
            flag = true;

            linear_show_col.setVisibility(View.GONE);
            imgv_select_col_down.setVisibility(View.VISIBLE);
            imgv_select_col_up.setVisibility(View.GONE);

        }
    }



    public void generatePDF() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 2909 is the request code takeBackup uses; when the first requested permission comes back
        // granted, the export is run again.
        if (requestCode == 2909 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takeBackup();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


            /**
             * Writes the report to a CSV file named after report_name: a header row of column
             * names, then the stored values in rows of one per column. It ends with a toast saying
             * whether the write finished.
             */
            private void takeBackup()
            {
                final ProgressDialog progressDialog1=new ProgressDialog(DynamicReportView.this);
                progressDialog1.setMessage("backing up..");
                progressDialog1.show();
                boolean stored=false;
                // From Android M on, storage permission is checked at run time; older versions
                // write straight to a different folder further below.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {

                    File exportDir = null;
                    File file = null;
                    CSVWriter csvWrite = null;
                    // The full column and value lists are reloaded from the database, independent
                    // of what the list currently shows.
                    al_column_name=databaseHelper.getColumnNameFor(report_id);
                    al_col_data=databaseHelper.getColumnDataFor(report_id);
                    // Without storage access the user is asked first, and the file is written
                    // once onRequestPermissionsResult brings the grant back here.
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},2909);
                        progressDialog1.dismiss();
                        return;
                    }
                    // Both outcomes of the Settings.System.canWrite check write the same file in
                    // the ezeeforms folder of external storage.
                    if (!Settings.System.canWrite(this))
                    {
                        exportDir = new File(Environment.getExternalStorageDirectory() + "/ezeeforms/", "");
                        if (!exportDir.exists()) {
                            exportDir.mkdirs();
                        }
                        // An existing file of the same name is overwritten, since FileWriter opens
                        // it without append.
                        file = new File(exportDir, "Dynamicreport " + report_name + ".csv");
                        int counter=0;

                        try
                        {
                            file.createNewFile();
                            csvWrite = new CSVWriter(new FileWriter(file));
                            // row_num is one header row plus the data rows: 3 columns and 6 values
                            // give temp 9 and row_num 9/3 = 3, row 0 holding the names and rows 1
                            // and 2 the values.
                            int temp=al_column_name.size()+al_col_data.size();
                            int row_num=temp/al_column_name.size();
                            String arrStr[][] = new String[temp][];
                            for(int i = 0; i<row_num; i++){
                                arrStr[i] = new String[al_column_name.size()];

                                for(int j=0; j<al_column_name.size(); j++)
                                {
                                    // Row 0 takes the column names; later rows take values at
                                    // counter, which carries on across rows.
                                    if(i==0)
                                    {
                                        arrStr[i][j]=al_column_name.get(j).getColumn_name();

                                    }
                                    else
                                    {
                                        arrStr[i][j]=al_col_data.get(counter);
                                        counter++;
                                    }

                                }
                                csvWrite.writeNext(arrStr[i]);
                            }

                            // stored is set only after the writer closes without throwing; any
                            // exception skips it and is logged.
                            csvWrite.close();
                            stored=true;
                        }
                        catch(IOException e){
                            Log.e("MainActivity", e.getMessage(), e);
                        }
                        catch (Exception sqlEx)
                        {
                            Log.e("MainActivity", sqlEx.getMessage(), sqlEx);
                        }
                    }
                    else
                    {
                        exportDir = new File(Environment.getExternalStorageDirectory() + "/ezeeforms/", "");
                        if (!exportDir.exists()) {
                            exportDir.mkdirs();
                        }

                        file = new File(exportDir, "Dynamicreport " + report_name + ".csv");
                        int counter=0;

                        try
                        {
                            file.createNewFile();
                            csvWrite = new CSVWriter(new FileWriter(file));
                            int temp=al_column_name.size()+al_col_data.size();
                            int row_num=temp/al_column_name.size();
                            String arrStr[][] = new String[temp][];
                            for(int i = 0; i<row_num; i++){
                                arrStr[i] = new String[al_column_name.size()];

                                for(int j=0; j<al_column_name.size(); j++)
                                {
                                    if(i==0)
                                    {
                                        arrStr[i][j]=al_column_name.get(j).getColumn_name();

                                    }
                                    else
                                    {
                                        arrStr[i][j]=al_col_data.get(counter);
                                        counter++;
                                    }

                                }
                                csvWrite.writeNext(arrStr[i]);
                            }

                            csvWrite.close();
                            stored=true;
                        }
                        catch(IOException e){
                            Log.e("MainActivity", e.getMessage(), e);
                        }
                        catch (Exception sqlEx)
                        {
                            Log.e("MainActivity", sqlEx.getMessage(), sqlEx);
                        }
                    }

                }
                else {
                    File exportDir = null;
                    File file = null;
                    CSVWriter csvWrite = null;
                    // Before Android M no run-time permission is asked and the file goes to this
                    // other folder, with the same row layout as above.
                    exportDir = new File(Environment.getExternalStorageDirectory() + "/TrueVoter App/SectionAddress/", "");
                    if (!exportDir.exists()) {
                        exportDir.mkdirs();
                    }

                    file = new File(exportDir, "Dynamicreport " + report_name + ".csv");
                    int counter=0;

                    try
                    {
                        file.createNewFile();
                        csvWrite = new CSVWriter(new FileWriter(file));
                        int temp=al_column_name.size()+al_col_data.size();
                        int row_num=temp/al_column_name.size();
                        String arrStr[][] = new String[temp][];
                        for(int i = 0; i<row_num; i++){
                            arrStr[i] = new String[al_column_name.size()];

                            for(int j=0; j<al_column_name.size(); j++)
                            {
                                if(i==0)
                                {
                                    arrStr[i][j]=al_column_name.get(j).getColumn_name();

                                }
                                else
                                {
                                    arrStr[i][j]=al_col_data.get(counter);
                                    counter++;
                                }

                            }
                            csvWrite.writeNext(arrStr[i]);
                        }

                        csvWrite.close();
                        stored=true;
                    }
                    catch(IOException e){
                        Log.e("MainActivity", e.getMessage(), e);
                    }
                    catch (Exception sqlEx)
                    {
                        Log.e("MainActivity", sqlEx.getMessage(), sqlEx);
                    }
                }
                // A write that threw is logged and told as not stored.
                Toast.makeText(DynamicReportView.this, stored ? "File Stored" : "File not stored", Toast.LENGTH_SHORT).show();
                progressDialog1.dismiss();
            }

}
