/*
 * Builds an on-screen table report from stored form results, joining a first form with an optional
 * second form through a stored field relation. onCreate reads the report and form ids from the
 * launching intent, loads the master, form1 and form2 field lists and the relation, and finds the
 * relation's fields in each list before drawing. setAdapterOfRec queries the result rows, then
 * lays out a heading row and one row per record, turning each stored value into display text
 * through getFieldResult. Tapping a form column heading opens updateHeading, which sets a
 * group-by, total or count flag on that field and redraws the whole table. The shared db helper is
 * opened in initComponents and closed in onDestroy.
 */
package ezee.abhinav.formsapp;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import ezee.bean.DynamicReportFieldBean;
import ezee.bean.DynamicReportRelationBean;
import ezee.bean.DynamicReportTitleBean;
import ezee.bean.Form1_Form2_Result_bean;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class ActivityShowDynamicReport extends AppCompatActivity {
    private Context context;
    DatabaseHelper db;
    /**
     * City lookup helper used only by getFieldResult, which opens it before each state, district
     * or taluka lookup and closes it right after.
     */
    private DBCityAdaptor dbcity;
    TextView textViewReportName,textViewReportTitle,textViewReportSubTitle;
    LinearLayout vrt_list;
    /**
     * Ids read from the launching intent. A form2_id of "0" means the report has no second form,
     * so form2_fields stays empty and none of its columns appear.
     */
    String report_server_id,form1_id,form2_id;
    private DynamicReportTitleBean dynamicReport;
    private DynamicReportRelationBean report_relation;
    private ArrayList<SurveyFields> form1_fields,form2_fields;
    /**
     * Fields of the three master categories, requested from the database as 3, 4 and 5. They
     * become the Beneficiary, Office and Staff column groups, and an empty list drops its group
     * from the heading and from every row.
     */
    ArrayList<DynamicReportFieldBean> beneficiaryList,officerList,staffList;
    /**
     * 1-based positions of the relation's linking fields inside form1_fields and form2_fields,
     * passed to the result query. A value of 0 means the field was not found in that list.
     */
    int columnindex1=0,columnindex2=0;
    /**
     * Result rows from the last query. Each redraw replaces this list, and cell values are read
     * from a row by column number through getUD_Col_Value.
     */
    private ArrayList<Form1_Form2_Result_bean> form1_fieldValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_dynamic_report);
        context=this;
        dbcity=new DBCityAdaptor(context);
        setTitle("Report");
        // Enables the up arrow, which onOptionsItemSelected turns into a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // initComponents creates and opens db, so it must run before any database call below.
        // getIntentValues must run before the id fields are read.
        initComponents();
        getIntentValues();
        form1_fields=new ArrayList<>();
        form2_fields=new ArrayList<>();
        beneficiaryList=new ArrayList<>();
        officerList=new ArrayList<>();
        staffList=new ArrayList<>();
        //FOR GETTING REALATED FILEDS OF MASTER CATEGORY
        beneficiaryList=db.getDynamicReportFieldForMaster(report_server_id,3);
        officerList=db.getDynamicReportFieldForMaster(report_server_id,4);
        staffList=db.getDynamicReportFieldForMaster(report_server_id,5);

        form1_fields=db.getSurveyFieldsForFilterForReport(form1_id);
        // form2_id must be present in the intent because equals is called on it. With "0", no
        // second form is loaded.
        if(!form2_id.equals("0"))
            form2_fields=db.getSurveyFieldsForFilterForReport(form2_id);

        // The relation names the linking field on each form and the join type, which is later
        // handed to the result query.
        report_relation=db.getFormRelation(report_server_id,form1_id,form2_id);
        // The loop counts from 1, so a match gives a 1-based position; for example, a relation
        // field equal to the third form1 field sets columnindex1 to 3. There is no break, so if
        // two fields share the server id the last one wins, and with no match the index stays 0.
        for(int i=1;i<=form1_fields.size();i++){
            if(form1_fields.get(i-1).getField_server_id().equals(report_relation.getRln_form_field_id())){
                columnindex1=i;
            }
        }
        // Same search over form2_fields. When there is no second form the list is empty and
        // columnindex2 stays 0.
        for(int i=1;i<=form2_fields.size();i++){
            if(form2_fields.get(i-1).getField_server_id().equals(report_relation.getRln_to_field_id())){
                columnindex2=i;
            }
        }
        dynamicReport=db.getDynamicReportTitleItem(report_server_id);
        textViewReportName.setText("Title : "+dynamicReport.getDynamic_report_name());
        textViewReportTitle.setText("Heading : "+dynamicReport.getReport_heading());
        textViewReportSubTitle.setText("SubHeading : "+dynamicReport.getReport_sub_heading());
        // Drawing comes last because setAdapterOfRec reads both field lists, the relation and the
        // two column indexes.
        setAdapterOfRec(columnindex1,columnindex2);
    }

    /**
     * Rebuilds the whole table from scratch, at start-up and again after each choice in
     * updateHeading. Each rebuild queries again, so the rows reflect the group-by, total and count
     * flags now set on the field objects.
     */
    private void setAdapterOfRec(int columnindex1,int columnindex2) {
        // The field lists go to the query with their flags, along with the linking column
        // positions and the relation type. The rows returned drive the record loop below.
        form1_fieldValue=db.getForm1_result_beans(report_server_id,form1_id,form1_fields,form2_fields,columnindex1,columnindex2, report_relation.getRln_type());
        // Clearing first keeps a redraw from stacking a second table under the old one.
        vrt_list.removeAllViews();
        LinearLayout.LayoutParams params;
        //HEADING
        LinearLayout heading_list = new LinearLayout(this);
        //Setting the parameters of the items
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        heading_list.setOrientation(LinearLayout.HORIZONTAL);
        params.gravity = Gravity.CENTER;
        heading_list.setLayoutParams(params);

        // Each non-empty group adds a vertical block: a caption cell spanning the block, then a
        // horizontal strip of fixed 400 by 100 cells, one per field. Blocks are added in the order
        // beneficiary, office, staff, form1, form2. The record rows below add their cells in the
        // same order, so each value sits under its heading.
        if(beneficiaryList.size()>0) {
            LinearLayout sub_heading_list = new LinearLayout(this);
            sub_heading_list.setOrientation(LinearLayout.VERTICAL);
            sub_heading_list.setLayoutParams(params);
            TextView textView1 = new TextView(context);
            LinearLayout.LayoutParams heading_txt_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
            textView1.setLayoutParams(heading_txt_param);
            textView1.setPadding(10, 10, 10, 10);
            textView1.setTextSize(15);
            textView1.setBackgroundResource(R.drawable.edittext_border);
            textView1.setText("Beneficiary Details");
            sub_heading_list.addView(textView1);

            LinearLayout sub_sub_heading_list = new LinearLayout(this);
            sub_sub_heading_list.setOrientation(LinearLayout.HORIZONTAL);
            sub_sub_heading_list.setLayoutParams(params);
            for (int j = 0; j < beneficiaryList.size(); j++) {
                LinearLayout.LayoutParams txt_param = new LinearLayout.LayoutParams(400, 100);
                TextView textView = new TextView(context);
                textView.setLayoutParams(txt_param);
                textView.setPadding(10, 10, 10, 10);
                textView.setTextSize(15);
                textView.setBackgroundResource(R.drawable.edittext_border);
                textView.setText(beneficiaryList.get(j).getShort_name());
                // The loop index is copied into a final local so the click listener can capture
                // it.
                int finalJ = j;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Category 3 is above 2, so updateHeading returns at once and a master
                        // heading opens no dialog.
                        updateHeading(finalJ,3);
                    }
                });
                sub_sub_heading_list.addView(textView);

            }
            sub_heading_list.addView(sub_sub_heading_list);
            heading_list.addView(sub_heading_list);
        }

        if(officerList.size()>0) {
            LinearLayout sub_heading_list = new LinearLayout(this);
            sub_heading_list.setOrientation(LinearLayout.VERTICAL);
            sub_heading_list.setLayoutParams(params);
            TextView textView1 = new TextView(context);
            LinearLayout.LayoutParams heading_txt_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
            textView1.setLayoutParams(heading_txt_param);
            textView1.setPadding(10, 10, 10, 10);
            textView1.setTextSize(15);
            textView1.setBackgroundResource(R.drawable.edittext_border);
            textView1.setText("Office Details");
            sub_heading_list.addView(textView1);

            LinearLayout sub_sub_heading_list = new LinearLayout(this);
            sub_sub_heading_list.setOrientation(LinearLayout.HORIZONTAL);
            sub_sub_heading_list.setLayoutParams(params);
            for (int j = 0; j < officerList.size(); j++) {
                LinearLayout.LayoutParams txt_param = new LinearLayout.LayoutParams(400, 100);
                TextView textView = new TextView(context);
                textView.setLayoutParams(txt_param);
                textView.setPadding(10, 10, 10, 10);
                textView.setTextSize(15);
                textView.setBackgroundResource(R.drawable.edittext_border);
                textView.setText(officerList.get(j).getShort_name());
                int finalJ = j;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateHeading(finalJ,4);
                    }
                });
                sub_sub_heading_list.addView(textView);

            }
            sub_heading_list.addView(sub_sub_heading_list);
            heading_list.addView(sub_heading_list);
        }
        if(staffList.size()>0) {
            LinearLayout sub_heading_list = new LinearLayout(this);
            sub_heading_list.setOrientation(LinearLayout.VERTICAL);
            sub_heading_list.setLayoutParams(params);
            TextView textView1 = new TextView(context);
            LinearLayout.LayoutParams heading_txt_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
            textView1.setLayoutParams(heading_txt_param);
            textView1.setPadding(10, 10, 10, 10);
            textView1.setTextSize(15);
            textView1.setBackgroundResource(R.drawable.edittext_border);
            textView1.setText("Staff Details");
            sub_heading_list.addView(textView1);

            LinearLayout sub_sub_heading_list = new LinearLayout(this);
            sub_sub_heading_list.setOrientation(LinearLayout.HORIZONTAL);
            sub_sub_heading_list.setLayoutParams(params);
            for (int j = 0; j < staffList.size(); j++) {
                LinearLayout.LayoutParams txt_param = new LinearLayout.LayoutParams(400, 100);
                TextView textView = new TextView(context);
                textView.setLayoutParams(txt_param);
                textView.setPadding(10, 10, 10, 10);
                textView.setTextSize(15);
                textView.setBackgroundResource(R.drawable.edittext_border);
                textView.setText(staffList.get(j).getShort_name());
                int finalJ = j;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateHeading(finalJ,5);
                    }
                });
                sub_sub_heading_list.addView(textView);

            }
            sub_heading_list.addView(sub_sub_heading_list);
            heading_list.addView(sub_heading_list);
        }
        //ADDING FORM1 COLUMNS
        if(form1_fields.size()>0) {
            // Form1 block, captioned by the form's stored header. Its cells pass type 1, so a tap
            // flags form1_fields at that position.
            LinearLayout sub_heading_list = new LinearLayout(this);
            sub_heading_list.setOrientation(LinearLayout.VERTICAL);
            sub_heading_list.setLayoutParams(params);
            TextView textView1 = new TextView(context);
            LinearLayout.LayoutParams heading_txt_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
            textView1.setLayoutParams(heading_txt_param);
            textView1.setPadding(10, 10, 10, 10);
            textView1.setTextSize(15);
            textView1.setBackgroundResource(R.drawable.edittext_border);
            String header=db.getHeader(form1_id);
            textView1.setText(header);
            sub_heading_list.addView(textView1);

            LinearLayout sub_sub_heading_list = new LinearLayout(this);
            sub_sub_heading_list.setOrientation(LinearLayout.HORIZONTAL);
            sub_sub_heading_list.setLayoutParams(params);
            for (int j = 0; j < form1_fields.size(); j++) {
                LinearLayout.LayoutParams txt_param = new LinearLayout.LayoutParams(400, 100);
                TextView textView = new TextView(context);
                textView.setLayoutParams(txt_param);
                textView.setPadding(10, 10, 10, 10);
                textView.setTextSize(15);
                textView.setBackgroundResource(R.drawable.edittext_border);
                textView.setText(form1_fields.get(j).getTitle());
                int finalJ = j;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateHeading(finalJ,1);
                    }
                });
                sub_sub_heading_list.addView(textView);

            }
            sub_heading_list.addView(sub_sub_heading_list);
            heading_list.addView(sub_heading_list);
        }
        //ADDING FORM2 COLUMNS
        if(form2_fields.size()>0) {
            // Form2 block, present only when a second form was loaded. Its cells pass type 2 and
            // index form2_fields.
            LinearLayout sub_heading_list = new LinearLayout(this);
            sub_heading_list.setOrientation(LinearLayout.VERTICAL);
            sub_heading_list.setLayoutParams(params);
            TextView textView1 = new TextView(context);
            LinearLayout.LayoutParams heading_txt_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
            textView1.setLayoutParams(heading_txt_param);
            textView1.setPadding(10, 10, 10, 10);
            textView1.setTextSize(15);
            textView1.setBackgroundResource(R.drawable.edittext_border);
            String header=db.getHeader(form2_id);
            textView1.setText(header);
            sub_heading_list.addView(textView1);

            LinearLayout sub_sub_heading_list = new LinearLayout(this);
            sub_sub_heading_list.setOrientation(LinearLayout.HORIZONTAL);
            sub_sub_heading_list.setLayoutParams(params);
            for (int j = 0; j < form2_fields.size(); j++) {
                LinearLayout.LayoutParams txt_param = new LinearLayout.LayoutParams(400, 100);
                TextView textView = new TextView(context);
                textView.setLayoutParams(txt_param);
                textView.setPadding(10, 10, 10, 10);
                textView.setTextSize(15);
                textView.setBackgroundResource(R.drawable.edittext_border);
                textView.setText(form2_fields.get(j).getTitle());
                int finalJ = j;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateHeading(finalJ,2);
                    }
                });
                sub_sub_heading_list.addView(textView);

            }
            sub_heading_list.addView(sub_sub_heading_list);
            heading_list.addView(sub_heading_list);
        }
        // The heading row is added first so it sits above every record row.
        vrt_list.addView(heading_list);
        //SETTING RECORDS
        for(int i=0;i<form1_fieldValue.size();i++){
            // One horizontal row per result, holding the master cells followed by the form cells.
            LinearLayout h_list = new LinearLayout(this);
            h_list.setOrientation(LinearLayout.HORIZONTAL);
            h_list.setLayoutParams(params);
            //ADD MASTER FIELDS
            for (int j = 0; j < beneficiaryList.size(); j++) {
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams txt_param = new LinearLayout.LayoutParams(400, 100);
                textView.setLayoutParams(txt_param);
                textView.setPadding(10, 10, 10, 10);
                textView.setTextSize(15);
                textView.setBackgroundResource(R.drawable.edittext_border);
                // Each beneficiary cell is looked up from the field's short name and group code,
                // keyed by the value in column 8 of the row.
                textView.setText(db.getColumnVolue(beneficiaryList.get(j).getShort_name(),beneficiaryList.get(j).getGroup_code(),form1_fieldValue.get(i).getUD_Col_Value(8)));
                h_list.addView(textView);
            }
            for (int j = 0; j < officerList.size(); j++) {
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams txt_param = new LinearLayout.LayoutParams(400, 100);
                textView.setLayoutParams(txt_param);
                textView.setPadding(10, 10, 10, 10);
                textView.setTextSize(15);
                textView.setBackgroundResource(R.drawable.edittext_border);
                // Column 8 is first turned into an office code, and each office field is then
                // looked up by its short name for that code. The code lookup repeats for every
                // office field in the row.
                String code=db.getOfficeCodeUnique(form1_fieldValue.get(i).getUD_Col_Value(8));
                textView.setText(db.getColumnVolueForOffice(officerList.get(j).getShort_name(),code));
                h_list.addView(textView);
            }
            for (int j = 0; j < staffList.size(); j++) {
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams txt_param = new LinearLayout.LayoutParams(400, 100);
                textView.setLayoutParams(txt_param);
                textView.setPadding(10, 10, 10, 10);
                textView.setTextSize(15);
                textView.setBackgroundResource(R.drawable.edittext_border);
                // Staff cells are empty placeholders, kept so the form cells still line up with
                // their headings.
                textView.setText("");
                h_list.addView(textView);
            }
            // Form fields start after the fixed result columns
            int no_of_columns=form2_fields.size()+form1_fields.size();
            // j runs over all form columns, form1's first, and the value always comes from result
            // column j+23. For example, with 3 form1 fields and 2 form2 fields, j=1..3 read
            // columns 24..26 with form1_fields[0..2], and j=4,5 read columns 27 and 28 with
            // form2_fields[0] and [1].
            for(int j=1;j<=no_of_columns;j++) {
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams txt_param = new LinearLayout.LayoutParams(400, 100);
                textView.setLayoutParams(txt_param);
                textView.setPadding(10, 10, 10, 10);
                textView.setTextSize(15);
                textView.setBackgroundResource(R.drawable.edittext_border);
                String value="";
                // While j is within form1's count, the field comes from form1_fields. Past that
                // count, j-1 minus the count gives the index into form2_fields.
                if(form1_fields.size()>=j){
                    value=getFieldResult(form1_fields.get(j-1),form1_fieldValue.get(i).getUD_Col_Value(j+23));
                }
                else {
                    value=getFieldResult(form2_fields.get(j-1-form1_fields.size()),form1_fieldValue.get(i).getUD_Col_Value(j+23));
                }
                textView.setText(value);
                h_list.addView(textView);

            }
            vrt_list.addView(h_list);
        }
    }

    /**
     * Turns one stored answer into display text according to the field's type code: some types
     * show the raw value, and others resolve an id through db or dbcity. A type code matched by no
     * branch, or an item lookup that returns null, leaves the result as the empty string. The type
     * must not be null, since equals is called on it.
     */
    private  String getFieldResult(SurveyFields surveyFields,String ud_col_value) {
        String field_type=surveyFields.getType();
        String value="";
        // These type codes are shown exactly as stored, with no lookup.
        if(field_type.equals("1") || field_type.equals("2") || field_type.equals("3") || field_type.equals("4") || field_type.equals("6") || field_type.equals("11") || field_type.equals("12")|| field_type.equals("13")|| field_type.equals("19") || field_type.equals("21") || field_type.equals("28") || field_type.equals("27")|| field_type.equals("30")|| field_type.equals("36") || field_type.equals("37") || field_type.equals("39")|| field_type.equals("38")|| field_type.equals("40") || field_type.equals("42") || field_type.equals("43") || field_type.equals("50") || field_type.equals("41")){
            value=ud_col_value;
        }
        else if(field_type.equals("5") || field_type.equals("20") || field_type.equals("48")){
            // For types 5, 20 and 48 the stored value is an item id, and an unknown id leaves the
            // text empty.
            SurveyItem item=db.getItemsDetailsByItemId(ud_col_value);
            if(item!=null)
                value=item.getItem_name();
        }
        else if(field_type.equals("7")){
            // nothing shown for this field type
        }
        else if(field_type.equals("8")){
            SurveyItem item=db.getItemsDetailsByItemId(ud_col_value);
            if(item!=null)
                value=item.getItem_name();
        }
        else if(field_type.equals("9")){
            // Type 9 stores several item ids joined by '#'. Each known id becomes a bullet line,
            // so "12#15" with both ids known gives two lines, each ending in a newline.
            StringTokenizer tokenizer = new StringTokenizer(ud_col_value,"#");
            // The do-while calls nextToken at least once, so an empty value throws there. The
            // catch absorbs that and any lookup failure, keeping the text built so far.
            do {
                try {
                    String id=tokenizer.nextToken();
                    SurveyItem item=db.getItemsDetailsByItemId(id);
                    if(item!=null)
                        value=value+"\u25cf "+item.getItem_name()+"\n";
                }catch (Exception e){

                }
            }
            while (tokenizer.hasMoreTokens());
        }
        else if(field_type.equals("10")){
            SurveyItem item=db.getItemsDetailsByItemId(ud_col_value);
            if(item!=null)
                value=item.getItem_name();
        }
        else if(field_type.equals("14") || field_type.equals("15") || field_type.equals("16") || field_type.equals("53")|| field_type.equals("54")|| field_type.equals("55")){
            // dbcity is opened only for these six types and closed after the single lookup. Codes
            // 14, 15 and 16 and codes 53, 54 and 55 map in pairs to state, district and taluka.
            dbcity.open();
            if(field_type.equals("14") || field_type.equals("53")){
                value=dbcity.getStateByStateId(ud_col_value);
            }
            else if(field_type.equals("15") || field_type.equals("54")){
                value=dbcity.getDistNameByDistId(ud_col_value);

            }
            else if(field_type.equals("16") || field_type.equals("55")){
                value=dbcity.getTalukaNameByTalukaId(ud_col_value);
            }
            dbcity.close();
        }
        else if(field_type.equals("17") || field_type.equals("56") ){
            // A village id of "0" shows nothing and makes no lookup.
            if(!(ud_col_value.equals("0")))
                value=db.getVillageNameById(ud_col_value);
        }
        else if(field_type.equals("18")){
            // Type 18 expects "latitude#longitude". With fewer than two tokens the result stays
            // empty.
            StringTokenizer tokenizer = new StringTokenizer(ud_col_value,"#");
            if(tokenizer.countTokens()>=2) {
                String latitute=tokenizer.nextToken();
                String longitude=tokenizer.nextToken();
                value="Latitude : "+latitute+"\nLongitude: "+longitude;
            }
        }
        else if(field_type.equals("24")){
            value=db.getOfficeNameById(ud_col_value);
        }
        else if(field_type.equals("25")){
            value=db.getStaffNameById(ud_col_value);
        }
        else if(field_type.equals("26")){
            value=db.getUserNameById(ud_col_value);
        }
        else if(field_type.equals("29")){
            value=ud_col_value;
        }
        else if(field_type.equals("33")){
            value=ud_col_value;
        }
        else if(field_type.equals("35")){
            if(ud_col_value.equals("1")){
                // Only the exact value "1" counts as verified. Any other value, including empty,
                // shows the not-verified string.
                value=getResources().getString(R.string.verified);
            }
            else {
                value=getResources().getString(R.string.not_verified);
            }
        }
        else if(field_type.equals("44")){
            value=db.getStockItem(ud_col_value);
        }
        return value;
    }

    /**
     * Opens a dialog that marks one column as group-by, total or count. type 1 indexes
     * form1_fields and type 2 form2_fields, so pos must be valid for that list. A master column
     * (type 3, 4 or 5, as its fields are stored) has no such flag in the result query and opens
     * nothing. Flags are only ever set to true here and none is cleared.
     */
    private void updateHeading(int pos,int type) {
        if(type>2)
            return;
        View view=getLayoutInflater().inflate(R.layout.layout_update_field,null);
        CardView btn_group_by = (CardView) view.findViewById(R.id.btn_group_by);
        CardView btn_total = (CardView) view.findViewById(R.id.btn_total);
        CardView btn_count = (CardView) view.findViewById(R.id.btn_count);
        CardView btn_delete = (CardView) view.findViewById(R.id.btn_delete);
        // The delete option in the inflated layout is hidden, leaving group-by, total and count.
        btn_delete.setVisibility(View.GONE);
        // show() returns the dialog, kept here so each option can dismiss it before redrawing.
        AlertDialog alertdialog=new AlertDialog.Builder(this).setTitle("Add Filter").setView(view).show();
        btn_group_by.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos and type are captured from the call, so the flag lands on the field whose
                // heading was tapped. Any type other than 1 goes to form2_fields.
                alertdialog.dismiss();
                if(type==1){
                    form1_fields.get(pos).setGroupby(true);
                }
                else{
                    form2_fields.get(pos).setGroupby(true);
                }
                // The redraw runs the result query again with the flag now on the field and
                // rebuilds every view.
                setAdapterOfRec(columnindex1,columnindex2);
            }
        });
        btn_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertdialog.dismiss();
                if(type==1){
                    form1_fields.get(pos).setSum(true);
                }
                else{
                    form2_fields.get(pos).setSum(true);
                }
                setAdapterOfRec(columnindex1,columnindex2);
            }
        });
        btn_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertdialog.dismiss();
                if(type==1){
                    form1_fields.get(pos).setCount(true);
                }
                else{
                    form2_fields.get(pos).setCount(true);
                }
                setAdapterOfRec(columnindex1,columnindex2);
            }
        });

    }


    private void getIntentValues() {
        // Each extra is read as a string, and getStringExtra gives null when the key is absent.
        report_server_id=getIntent().getStringExtra("report_server_id");
        form1_id=getIntent().getStringExtra("form1_id");
        form2_id=getIntent().getStringExtra("form2_id");
    }

    private void initComponents() {
        db=new DatabaseHelper(this);
        // This single open connection serves every query in the activity until onDestroy closes
        // it.
        db.open();
        textViewReportName=(TextView)findViewById(R.id.textViewReportName);
        textViewReportTitle=(TextView)findViewById(R.id.textViewReportTitle);
        textViewReportSubTitle=(TextView)findViewById(R.id.textViewReportSubTitle);
        vrt_list=(LinearLayout)findViewById(R.id.vrt_list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        db.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow enabled in onCreate behaves like the back key, and the call still
                // falls through to the superclass.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
