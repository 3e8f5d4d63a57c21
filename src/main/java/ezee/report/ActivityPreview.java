/*
 * Shows a saved report definition as a colored matrix of counts and can send the matrix's cell
 * combinations off to be counted. onCreate loads the definition and decides, through flag, whether
 * counts are already stored locally. setHeading reads the two column fields, and
 * addVeriticalHeading reads up to six row fields and builds one row per row item, crossed with the
 * field_d items when there are any. For each row, addEmptyHeading lays out the label cells and one
 * cell per column item or item pair, reads each data cell's count from the local database and
 * queues the cell through addRequestArray. When flag is false, downloadData hands that queue to
 * DownloadReportCount, whose completion callback rebuilds the grid so the counts are read again,
 * and generateCSV walks the built views back into a CSV file.
 */
package ezee.report;

import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.opencsv.CSVWriter;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.databinding.ActivityPreview2Binding;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DatabaseHelper;
import ezee.helpline.BasicActivity;
import ezee.report.WebServices.DownloadReportCount;
import ezee.report.beans.CombinationFilterResult;
import ezee.report.beans.ReportDefinitionBean;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

/**
 * Acts as DownloadReportCount's listener; both of its callbacks end a download cycle by setting
 * flag.
 */
public class ActivityPreview extends BasicActivity implements DownloadReportCount.OnReportCountDownloadComplete{
    /**
     * H1 and H2 hold the items of the report's field_a and field_b, which become the column
     * headers. H3 and H4 hold field_c and field_d, and H5 to H8 hold field_e to field_h. Rows come
     * from H3 and H5 to H8, each crossed with H4 when H4 has items.
     */
    ArrayList<SurveyItem> surveyItemsH1,surveyItemsH2,surveyItemsH3,surveyItemsH4,surveyItemsH5,surveyItemsH6,surveyItemsH7,surveyItemsH8;
    String reportId,formid,filterid;
    /**
     * Request entries for every data cell of the grid, filled while the views are built and read
     * by downloadData.
     */
    ArrayList<CombinationFilterResult> combinationFilterResults;
    private ReportDefinitionBean reportbean;
    DatabaseHelper db;
    ActivityPreview2Binding binding;
    /**
     * Column header fields, kept on the object because addEmptyHeading needs their server ids to
     * build each cell's field list; addVeriticalHeading uses locals with the same names for its
     * row fields.
     */
    SurveyFields fieldh1,fieldh2;
    /**
     * True once counts need no download: set when the local store already has counts for this
     * filter and report, when no filter id was passed, or by either download callback. While
     * false, setHeading starts a download after building the grid.
     */
    boolean flag=false;

    public ActivityPreview(String title) {
        super(title);
    }
    /**
     * No-argument constructor used when the platform creates the activity; it fixes the base title
     * to Report.
     */
    public ActivityPreview() {
        super("Report");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityPreview2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // report_id selects the definition; filterid is used in the database check and then
        // compared with the empty string, so callers pass it, empty when there is no filter.
        reportId = getIntent().getStringExtra("report_id");
        filterid=getIntent().getStringExtra("filterid");
        addActionBar();
        db=new DatabaseHelper(this);
        // The definition supplies the form id, the texts shown at the top and the eight field ids
        // read later; the rest of the activity relies on it being found.
        reportbean= db.getReportDefinitionBeans(reportId);
        formid=reportbean.getForm_id();
        combinationFilterResults=new ArrayList<>();
        binding.txtvReportName.setText(reportbean.getReport_name());
        binding.txtvReportTitle.setText(reportbean.getTitle());
        binding.txtvReportSubTitle.setText(reportbean.getSub_title());
        // Either stored counts for this filter and report or an empty filter id means the grid can
        // be filled from local data, so no download starts and the title reads Preview; otherwise
        // the title reads Matrix Report and setHeading triggers a download.
        if(db.getReportCountavailableMaster(filterid,reportId))
        {
            flag=true;
        }
        if(filterid.equals("")){
            flag=true;
        }
        if(!flag){
           setTitle("Matrix Report");
        }else{
            setTitle("Preview");
        }
        // Builds the grid once now; when flag is false this also starts the download whose
        // callback builds it a second time.
        setHeading();

    }
    /**
     * Rebuilds the whole grid from scratch, so it can run again after a download. The column items
     * must be loaded before addVeriticalHeading runs, because addEmptyHeading reads surveyItemsH1,
     * surveyItemsH2, fieldh1 and fieldh2 for every row.
     */
    private void setHeading() {
        // Cleared first so the request queue matches only the cells about to be built; without it
        // a rebuild would queue each combination a second time.
        combinationFilterResults.clear();
        // Fresh empty lists mean a field that is not set or not found leaves its list empty rather
        // than holding items from an earlier build.
        surveyItemsH1=new ArrayList<>();
        surveyItemsH2=new ArrayList<>();
        surveyItemsH3=new ArrayList<>();
        surveyItemsH4=new ArrayList<>();
        surveyItemsH5=new ArrayList<>();
        surveyItemsH6=new ArrayList<>();
        surveyItemsH7=new ArrayList<>();
        surveyItemsH8=new ArrayList<>();
        String h1=reportbean.getField_a();
        String h2=reportbean.getField_b();
         fieldh1=db.getSurveyFieldsForFieldId(h1);
         fieldh2=db.getSurveyFieldsForFieldId(h2);
        // A missing column field keeps its list empty; with field_a empty, rows get only their
        // label cells.
        if(fieldh1!=null){
            surveyItemsH1 = setItemField2(h1,formid,fieldh1.getType());
        }
        if(fieldh2!=null){
            surveyItemsH2 = setItemField2(h2,formid,fieldh2.getType());
        }
        // Old views are removed so a rebuild replaces the grid instead of stacking another one
        // below it, which also keeps the grid at child 0 for generateCSV.
        binding.layoutheader.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout heading_list = new LinearLayout(this);
        heading_list.setLayoutParams(params);
        heading_list.setOrientation(LinearLayout.HORIZONTAL);
        addVeriticalHeading(heading_list);
        binding.layoutheader.addView(heading_list);
        Gson gson = new Gson();
        gson.toJson(combinationFilterResults);
        // Sends the queue collected during this build; the completion callback sets flag before
        // rebuilding, so the rebuild does not download again.
        if(!flag) {
            downloadData();
        }

    }
    /**
     * Any exception here, for example when there is no support action bar, is swallowed and the
     * screen opens without this title and up button.
     */
    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.report_result));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }
    /**
     * Turns each queued cell into a JSON object with its combination, field ids, filter, form and
     * report id, keeping grid order, and hands the array to DownloadReportCount together with
     * binding.progressbar; it reports back through the two callbacks below. An empty queue still
     * sends an empty array.
     */
    private void downloadData() {
        JsonArray jsonArray=new JsonArray();
        for(int i=0;i<combinationFilterResults.size();i++){
            JsonObject jsonObject=new JsonObject();
            jsonObject.addProperty("combinations",combinationFilterResults.get(i).getCombinations());
            jsonObject.addProperty("fieldid",combinationFilterResults.get(i).getFieldid());
            jsonObject.addProperty("filterid",combinationFilterResults.get(i).getFilterid());
            jsonObject.addProperty("formid",combinationFilterResults.get(i).getFormid());
            jsonObject.addProperty("reportid",combinationFilterResults.get(i).getReportid());
            jsonArray.add(jsonObject);
        }
        System.out.println(jsonArray);
        new DownloadReportCount(this,this, binding.progressbar).uploadReportCount(jsonArray);


    }
    /**
     * Builds the rows under the column headers and nests them as heading_list, heading_list1 and
     * heading_list2, with one horizontal layout per row; generateCSV relies on this nesting.
     * Header rows come first, then data rows from field_c, field_e, field_f, field_g and field_h
     * in that order. The last argument of each addEmptyHeading call tags the source field so the
     * row label gets its color.
     */
    private void addVeriticalHeading(LinearLayout heading_list) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The local names h1, h2, fieldh1 and fieldh2 shadow the column names here and refer to
        // field_c and field_d.
        String h1=reportbean.getField_c();
        String h2=reportbean.getField_d();
        String h5=reportbean.getField_e();
        String h6=reportbean.getField_f();
        String h7=reportbean.getField_g();
        String h8=reportbean.getField_h();
        SurveyFields fieldh1=db.getSurveyFieldsForFieldId(h1);
        SurveyFields fieldh2=db.getSurveyFieldsForFieldId(h2);
        SurveyFields fieldh5=db.getSurveyFieldsForFieldId(h5);
        SurveyFields fieldh6=db.getSurveyFieldsForFieldId(h6);
        SurveyFields fieldh7=db.getSurveyFieldsForFieldId(h7);
        SurveyFields fieldh8=db.getSurveyFieldsForFieldId(h8);
        // Only fields that are found replace the empty lists set in setHeading.
        if(fieldh1!=null){
            surveyItemsH3= setItemField2(h1,formid,fieldh1.getType());
        }if(fieldh2!=null){
            surveyItemsH4= setItemField2(h2,formid,fieldh2.getType());
        }if(fieldh5!=null){
            surveyItemsH5 = setItemField2(h5,formid,fieldh5.getType());
        }if(fieldh6!=null){
            surveyItemsH6= setItemField2(h6,formid,fieldh6.getType());}
        if(fieldh7!=null){
            surveyItemsH7 = setItemField2(h7,formid,fieldh7.getType());
        }if(fieldh8!=null){
            surveyItemsH8 = setItemField2(h8,formid,fieldh8.getType());
        }

        LinearLayout heading_list1 = new LinearLayout(this);
        heading_list1.setLayoutParams(params);
        heading_list1.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout heading_list2 = new LinearLayout(this);
        heading_list2.setLayoutParams(params);
        heading_list2.setOrientation(LinearLayout.VERTICAL);
        // Number of label cells at the start of each row: two when field_d has items (row item
        // name, then field_d item name), otherwise one. Header rows use the same count so their
        // column cells line up with the data cells.
        int verticalsize=2;
        if(surveyItemsH4==null){
            verticalsize=1;
        }else if(surveyItemsH4.size()==0){
            verticalsize=1;
        }
        // Header rows: one row of field_a names (type 1), plus a second row of field_b names (type
        // 2) when field_b has items. Their ids are "0", so addEmptyHeading queues nothing for
        // them.
        if(surveyItemsH2==null){
            heading_list2.addView(addEmptyHeading("","",1,verticalsize,"0","0","0","0",0));
        }
      else if(surveyItemsH2.size()==0) {
            heading_list2.addView(addEmptyHeading("","",1,verticalsize,"0","0","0","0",0));
        }else{
            heading_list2.addView(addEmptyHeading("","",1,verticalsize,"0","0","0","0",0));
            heading_list2.addView(addEmptyHeading("","",2,verticalsize,"0","0","0","0",0));

        }
        // field_c items make the first data rows: each item gives one row, or one row per field_d
        // item, so 3 field_c items and 2 field_d items give 6 rows. Row tag 3 fills the label
        // blue.
        for (int i = 0; i < surveyItemsH3.size(); i++) {
           if(surveyItemsH4==null){
               heading_list2.addView(addEmptyHeading(surveyItemsH3.get(i).getItem_name(),"",0,verticalsize,surveyItemsH3.get(i).getItem_id_server(),"0",surveyItemsH3.get(i).getField_id_server(),"0",3));

           }else if(surveyItemsH4.size()==0){
               heading_list2.addView(addEmptyHeading(surveyItemsH3.get(i).getItem_name(),"",0,verticalsize,surveyItemsH3.get(i).getItem_id_server(),"0",surveyItemsH3.get(i).getField_id_server(),"0",3));

           }else{
                for (int j = 0; j < surveyItemsH4.size(); j++) {
                    heading_list2.addView(addEmptyHeading(surveyItemsH3.get(i).getItem_name(),surveyItemsH4.get(j).getItem_name(),0,verticalsize,
                            surveyItemsH3.get(i).getItem_id_server(),surveyItemsH4.get(j).getItem_id_server(),surveyItemsH3.get(i).getField_id_server(),
                            surveyItemsH4.get(j).getField_id_server(),3));
                }
            }
        }if(surveyItemsH5!=null) {
            // field_e rows follow the same pattern with tag 5 for an orange label; field_f,
            // field_g and field_h below use tags 6, 7 and 8 for yellow, purple and sky blue.
            for (int i = 0; i < surveyItemsH5.size(); i++) {
                if(surveyItemsH4==null){
                    heading_list2.addView(addEmptyHeading(surveyItemsH5.get(i).getItem_name(),"",0,verticalsize,surveyItemsH5.get(i).getItem_id_server(),"0",surveyItemsH5.get(i).getField_id_server(),"0",5));
                }else if(surveyItemsH4.size()==0){
                    heading_list2.addView(addEmptyHeading(surveyItemsH5.get(i).getItem_name(),"",0,verticalsize,surveyItemsH5.get(i).getItem_id_server(),"0",surveyItemsH5.get(i).getField_id_server(),"0",5));
                }else{
                for (int j = 0; j < surveyItemsH4.size(); j++) {
                    heading_list2.addView(addEmptyHeading(surveyItemsH5.get(i).getItem_name(),surveyItemsH4.get(j).getItem_name(),0,verticalsize,
                            surveyItemsH5.get(i).getItem_id_server(),surveyItemsH4.get(j).getItem_id_server(),surveyItemsH5.get(i).getField_id_server(),
                            surveyItemsH4.get(j).getField_id_server(),5));
                }
                }
            }
        }if(surveyItemsH6!=null) {
            for (int i = 0; i < surveyItemsH6.size(); i++) {
                if(surveyItemsH4==null){
                    heading_list2.addView(addEmptyHeading(surveyItemsH6.get(i).getItem_name(),"",0,verticalsize,surveyItemsH6.get(i).getItem_id_server(),"0",surveyItemsH6.get(i).getField_id_server(),"0",6));
                }else if(surveyItemsH4.size()==0){
                    heading_list2.addView(addEmptyHeading(surveyItemsH6.get(i).getItem_name(),"",0,verticalsize,surveyItemsH6.get(i).getItem_id_server(),"0",surveyItemsH6.get(i).getField_id_server(),"0",6));
                }else{
                for (int j = 0; j < surveyItemsH4.size(); j++) {
                    heading_list2.addView(addEmptyHeading(surveyItemsH6.get(i).getItem_name(),surveyItemsH4.get(j).getItem_name(),0,verticalsize,
                            surveyItemsH6.get(i).getItem_id_server(),surveyItemsH4.get(j).getItem_id_server(),surveyItemsH6.get(i).getField_id_server(),
                            surveyItemsH4.get(j).getField_id_server(),6));

                }
                }
            }

        }if(surveyItemsH7!=null) {
            for (int i = 0; i < surveyItemsH7.size(); i++) {
                if(surveyItemsH4==null){
                    heading_list2.addView(addEmptyHeading(surveyItemsH7.get(i).getItem_name(),"",0,verticalsize,surveyItemsH7.get(i).getItem_id_server(),"0",surveyItemsH7.get(i).getField_id_server(),"0",7));

                }else if(surveyItemsH4.size()==0){
                    heading_list2.addView(addEmptyHeading(surveyItemsH7.get(i).getItem_name(),"",0,verticalsize,surveyItemsH7.get(i).getItem_id_server(),"0",surveyItemsH7.get(i).getField_id_server(),"0",7));

                }else{
                for (int j = 0; j < surveyItemsH4.size(); j++) {
                    heading_list2.addView(addEmptyHeading(surveyItemsH7.get(i).getItem_name(),surveyItemsH4.get(j).getItem_name(),0,verticalsize,
                            surveyItemsH7.get(i).getItem_id_server(),surveyItemsH4.get(j).getItem_id_server(),surveyItemsH7.get(i).getField_id_server(),
                            surveyItemsH4.get(j).getField_id_server(),7));

                }
                }

            }
        }if(surveyItemsH8!=null) {
            for (int i = 0; i < surveyItemsH8.size(); i++) {
                if(surveyItemsH4==null) {
                    heading_list2.addView(addEmptyHeading(surveyItemsH8.get(i).getItem_name(),"",0,verticalsize,surveyItemsH8.get(i).getItem_id_server(),"0",surveyItemsH8.get(i).getField_id_server(),"0",8));
                }else if(surveyItemsH4.size()==0){
                    heading_list2.addView(addEmptyHeading(surveyItemsH8.get(i).getItem_name(),"",0,verticalsize,surveyItemsH8.get(i).getItem_id_server(),"0",surveyItemsH8.get(i).getField_id_server(),"0",8));

                }else{
                for (int j = 0; j < surveyItemsH4.size(); j++) {
                    heading_list2.addView(addEmptyHeading(surveyItemsH8.get(i).getItem_name(),surveyItemsH4.get(j).getItem_name(),0,verticalsize,
                            surveyItemsH8.get(i).getItem_id_server(),surveyItemsH4.get(j).getItem_id_server(),surveyItemsH8.get(i).getField_id_server(),
                            surveyItemsH4.get(j).getField_id_server(),8));

                }
                }
            }
        }
        // The column of rows goes into heading_list1, which goes into heading_list, and setHeading
        // adds heading_list to layoutheader, giving the three levels generateCSV unwraps.
        heading_list1.addView(heading_list2);
        heading_list.addView(heading_list1);

    }
    /**
     * Builds one horizontal row: verticalsize label cells, then one cell per field_a item, or per
     * field_a and field_b pair. type 1 and 2 make header rows showing field_a or field_b names,
     * and type 0 makes a data row. row picks the first label's fill. item_id_server and field3 are
     * the row item and its field, and item_id2 and field4 are the optional field_d item and field,
     * with "0" meaning none.
     */
    private View addEmptyHeading(String text1, String text2,int type,int verticalsize,String item_id_server,String item_id2,String field3,String field4,int row) {
        // Every cell shares one fixed size in pixels, so the rows line up as columns.
        LinearLayout.LayoutParams heading_txt_param1 = new LinearLayout.LayoutParams(400, 100);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout heading_list2 = new LinearLayout(this);
        heading_list2.setLayoutParams(params);
        heading_list2.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < verticalsize; i++) {
            TextView textView2 = new TextView(this);
            textView2.setLayoutParams(heading_txt_param1);
            textView2.setPadding(10, 10, 10, 10);
            textView2.setTextSize(15);
            // The first label cell holds the row item name; its fill comes from the row tag, and
            // header rows, tagged 0, get the plain border.
            if(i==0){
                if (row==3) {
                    textView2.setBackgroundResource(R.drawable.edittext_border_blue_fill);
                }else if(row==5){
                    textView2.setBackgroundResource(R.drawable.edittext_border_orange_fill);
                }else if(row==6){
                    textView2.setBackgroundResource(R.drawable.edittext_border_yellow_fill);
                }else if(row==7){
                    textView2.setBackgroundResource(R.drawable.edittext_border_purple_fill);
                }else if(row==8){
                    textView2.setBackgroundResource(R.drawable.edittext_border_sky_blue_fill);
                }else{
                    textView2.setBackgroundResource(R.drawable.edittext_border);
                }
                textView2.setTextColor(getResources().getColor(R.color.white));
                textView2.setText(text1);

            }else{
                // The second label cell holds the field_d item name, with a plain border on header
                // rows and a dark gray fill on data rows.
                if(row==0) {
                    textView2.setBackgroundResource(R.drawable.edittext_border);
                    textView2.setTextColor(getResources().getColor(R.color.white));
                    textView2.setText(text2);
                }else{
                    textView2.setBackgroundResource(R.drawable.edittext_border_dark_gray_fill);
                    textView2.setTextColor(getResources().getColor(R.color.white));
                    textView2.setText(text2);
                }

            }
            textView2.setLayoutParams(heading_txt_param1);
            heading_list2.addView(textView2);
        }
        // The null and empty branches for field_b do the same work, giving one cell per field_a
        // item. The last branch gives one cell per field_a and field_b pair, with field_b changing
        // fastest, which matches the two header rows.
        for (int i = 0; i < surveyItemsH1.size(); i++) {
            if(surveyItemsH2==null){
                TextView textView2 = new TextView(this);
                textView2.setLayoutParams(heading_txt_param1);
                textView2.setPadding(10, 10, 10, 10);
                textView2.setTextSize(15);
                textView2.setBackgroundResource(R.drawable.edittext_border);
                textView2.setTextColor(getResources().getColor(R.color.black));
                if(type==1){
                    textView2.setBackgroundResource(R.drawable.edittext_border_green_fill);
                    textView2.setText(surveyItemsH1.get(i).getItem_name());
                    textView2.setTextColor(getResources().getColor(R.color.white));
                }
                // Combination and field lists are built in the same order, column item first and
                // row item after, so position k in one matches position k in the other. For
                // example, field_a item 11 and row item 31 give the combination 11,31, and the
                // fields list holds the field_a server id and then field3.
                String combination="";
                String fields="";
                // An item_id_server of "0" marks a header row, which gets no combination, no count
                // and no queue entry.
                if(item_id2.equals("0")){
                    if(item_id_server.equals("0")){
                    }else{
                        combination=surveyItemsH1.get(i).getItem_id_server()+","+item_id_server;
                        fields=fieldh1.getField_server_id()+","+field3;
                        addRequestArray(combination,fields);
                        if(type==0) {
                            // Data cells show the count stored locally for this filter, field list
                            // and combination; it is read again on every rebuild.
                            String count=db.getReportCountavailableMaster(filterid,fields,combination);
                            textView2.setText(count);
                        }
                    }

                }else{
                    if(item_id_server.equals("0")){
                    }else {
                        // With a field_d item the combination grows to three ids, for example
                        // 11,31,41, and fields gains field4 at the end.
                        combination = surveyItemsH1.get(i).getItem_id_server() + "," +item_id_server+","+item_id2;
                        fields = fieldh1.getField_server_id() + "," + field3+","+field4;
                        System.out.println(surveyItemsH1.get(i).getItem_id_server() + "," +item_id_server+","+item_id2);
                        addRequestArray(combination, fields);
                        if(type==0){
                            String count=db.getReportCountavailableMaster(filterid,fields,combination);
                            textView2.setText(count);
                        }
                    }
                }
                textView2.setLayoutParams(heading_txt_param1);
                heading_list2.addView(textView2);
            }else if(surveyItemsH2.size()==0){
                TextView textView2 = new TextView(this);
                textView2.setLayoutParams(heading_txt_param1);
                textView2.setPadding(10, 10, 10, 10);
                textView2.setTextSize(15);
                textView2.setTextColor(getResources().getColor(R.color.black));
                textView2.setBackgroundResource(R.drawable.edittext_border);
                if(type==1){
                    textView2.setBackgroundResource(R.drawable.edittext_border_green_fill);
                    textView2.setText(surveyItemsH1.get(i).getItem_name());
                    textView2.setTextColor(getResources().getColor(R.color.white));
                }
                String combination="";
                String fields="";
                if(item_id2.equals("0")){
                    if(item_id_server.equals("0")){
                    }else{
                        combination=surveyItemsH1.get(i).getItem_id_server()+","+item_id_server;
                        fields=fieldh1.getField_server_id()+","+field3;
                        System.out.println(surveyItemsH1.get(i).getItem_id_server()+","+item_id_server);
                        addRequestArray(combination,fields);
                        if(type==0) {
                            String count=db.getReportCountavailableMaster(filterid,fields,combination);
                            textView2.setText(count);
                        }
                    }

                }else{
                    if(item_id_server.equals("0")){
                    }else {
                        combination = surveyItemsH1.get(i).getItem_id_server() + "," +item_id_server+","+item_id2;
                        fields = fieldh1.getField_server_id() + "," + field3+","+field4;
                        System.out.println(surveyItemsH1.get(i).getItem_id_server() + "," +item_id_server+","+item_id2);
                        addRequestArray(combination, fields);
                        if(type==0){
                            String count=db.getReportCountavailableMaster(filterid,fields,combination);
                            textView2.setText(count);
                        }
                    }
                }
                textView2.setLayoutParams(heading_txt_param1);
                heading_list2.addView(textView2);
            }else{
                // A pair cell puts the field_b item second: with field_b item 21 the combination
                // becomes 11,21,31, or 11,21,31,41 when a field_d item is present, and the field
                // ids follow the same order.
                for (int j = 0; j < surveyItemsH2.size(); j++) {
                    TextView textView2 = new TextView(this);
                    textView2.setLayoutParams(heading_txt_param1);
                    textView2.setPadding(10, 10, 10, 10);
                    textView2.setTextSize(15);
                    // In header rows, type 1 repeats the field_a name over each of its field_b
                    // pairs and type 2 shows the field_b name, so the two header rows together
                    // label every column.
                    if(type==1){
                        textView2.setBackgroundResource(R.drawable.edittext_border_green_fill);
                        textView2.setText(surveyItemsH1.get(i).getItem_name());
                        textView2.setTextColor(getResources().getColor(R.color.white));
                    }else if(type==2){
                        textView2.setBackgroundResource(R.drawable.edittext_border_red_fill);
                        textView2.setText(surveyItemsH2.get(j).getItem_name());
                        textView2.setTextColor(getResources().getColor(R.color.white));
                    }else{
                        textView2.setTextColor(getResources().getColor(R.color.black));
                        textView2.setBackgroundResource(R.drawable.edittext_border);
                    }
                if(item_id2.equals("0")){
                    if(item_id_server.equals("0")){
                    }else{
                        String combination=surveyItemsH1.get(i).getItem_id_server()+","+surveyItemsH2.get(j).getItem_id_server()+","+item_id_server;
                        String fields=fieldh1.getField_server_id()+","+fieldh2.getField_server_id()+","+field3;
                        System.out.println(surveyItemsH1.get(i).getItem_id_server()+","+surveyItemsH2.get(j).getItem_id_server()+","+item_id_server);
                        // Here the count is read before the entry is queued; the order does not
                        // matter, because queuing only adds to the in-memory list.
                        if(type==0) {
                            String count=db.getReportCountavailableMaster(filterid,fields,combination);
                            textView2.setText(count);
                        }
                        addRequestArray(combination,fields);
                    }

                }else{
                    if(item_id_server.equals("0")){
                    }else {
                        String combination = surveyItemsH1.get(i).getItem_id_server() + "," + surveyItemsH2.get(j).getItem_id_server()+"," +item_id_server+","+item_id2;
                        String fields = fieldh1.getField_server_id() + "," + fieldh2.getField_server_id()+ "," + field3+","+field4;
                        System.out.println(surveyItemsH1.get(i).getItem_id_server() + "," + surveyItemsH2.get(j).getItem_id_server()+"," +item_id_server+","+item_id2);
                        if(type==0) {
                            String count=db.getReportCountavailableMaster(filterid,fields,combination);
                            textView2.setText(count);
                        }
                        addRequestArray(combination, fields);
                    }
                }
                    textView2.setLayoutParams(heading_txt_param1);
                    heading_list2.addView(textView2);}
            }
        }
        return heading_list2;
    }
    /**
     * Each data cell appends one entry. setHeading clears the list first, so it holds only the
     * cells of the grid last built.
     */
    private void addRequestArray(String combination,String fields){
        // The form id comes from the report definition, while the report and filter ids come from
        // the intent extras, so all entries of one build share them.
        CombinationFilterResult combinationFilterResult=new CombinationFilterResult();
        combinationFilterResult.setCombinations(combination);
        combinationFilterResult.setFieldid(fields);
        combinationFilterResult.setFormid(reportbean.getForm_id());
        combinationFilterResult.setReportid(reportId);
        combinationFilterResult.setFilterid(filterid);
        combinationFilterResults.add(combinationFilterResult);

    }
    /**
     * Chooses how to load a field's items by its type code: 5 loads items by field type 5, 8 and
     * 10 by the field id, and 20 and 48 both by field type 20; any other type returns an empty
     * list. Every call here passes formid as the second argument.
     */
    public ArrayList<SurveyItem> setItemField2(String fieldid,String reportid,String field_type) {
        ArrayList<SurveyItem> al_items=new ArrayList<>();
        al_items.clear();

        if (field_type.equals("5")) {
            al_items = db.getSurveyItemsForFieldType("5",reportid);
        }
        if (field_type.equals("8") || field_type.equals("10")) {
            al_items = db.getSurveyItemsForFieldId(fieldid,reportid,false);
        }
        if (field_type.equals("20") || field_type.equals("48")) {
            al_items = db.getSurveyItemsForFieldType("20",reportid);
        }
        return al_items;
    }
    @Override
    public void downloadReportCountComplete() {
        flag=true;
        setHeading();


    }

    @Override
    public void onNothingDownloaded() {
        flag=true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        getMenuInflater().inflate(R.menu.menu_download, menu1);
        getMenuInflater().inflate(R.menu.generate_csv, menu1);
        return super.onCreateOptionsMenu(menu1);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        // The download action resends the current queue whatever flag holds, so the user can fetch
        // counts again by hand; its callback then rebuilds the grid.
        if (itemId == R.id.action_download) {
            downloadData();
        } else if (itemId == R.id.action_csv) {
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Reads the grid back from the view tree: layoutheader, heading_list, heading_list1,
     * heading_list2, then one row layout per CSV line and one value per TextView. It depends on
     * the exact nesting built in setHeading and addVeriticalHeading; a change there breaks these
     * casts. Errors are printed and shown to the user, and the file may be left partly written.
     */
    public void generateCSV() {
        // Files go into an ezeeforms folder at the root of external storage, which is created if
        // absent.
        File exportDir = new File(Environment.getExternalStorageDirectory() + "/ezeeforms/", "");
        if (!exportDir.exists()) {
            exportDir.mkdirs();
        }
        // The name puts the report name after Dynamicreport_ and a space, so exporting the same
        // report again reuses the file, and FileWriter replaces its contents.
        File file = new File(exportDir, "Dynamicreport_ "+reportbean.getReport_name()+".csv");
        try {
            file.createNewFile();
            CSVWriter csvWrite = new CSVWriter(new FileWriter(file));
            LinearLayout linearLayout=(LinearLayout)binding.layoutheader.getChildAt(0);
            LinearLayout linearLayout1=(LinearLayout)linearLayout.getChildAt(0);
            LinearLayout linearLayout2=(LinearLayout)linearLayout1.getChildAt(0);
            LinearLayout linearLayout3;
            for (int i = 0; i<linearLayout2.getChildCount(); i++) {
                linearLayout3=(LinearLayout)linearLayout2.getChildAt(i);
                // Each row's array has one slot per cell, so a row's label and data cells land on
                // one CSV line, with the header rows first.
                String[] strings =new String[linearLayout3.getChildCount()];
                for (int j = 0; j<linearLayout3.getChildCount(); j++) {
                    TextView textView2 = (TextView) linearLayout3.getChildAt(j);
                    strings[j]=textView2.getText().toString();
                }
                csvWrite.writeNext(strings);
            }
            csvWrite.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "CSV export failed", Toast.LENGTH_LONG).show();
        }
    }


}
