/*
 * Builds a count report for one form, with teams as rows and a field's items as column headers.
 * The spinners form a chain: a form chosen in spinner_forms loads its fields into spinner_fileds.
 * A field chosen there runs setItemField, which loads that field's items by type code. If there
 * are items, setHeader draws the header and fills recv_list with one row of counts per team. The
 * save menu item adds the selected field's server id to the vertical or horizontal list according
 * to the radio buttons, and a horizontal save redraws a header spanning every saved horizontal
 * field through setHeader2. The download button turns both lists into JSON.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.adapters.AdapterItemCount;
import ezee.adapters.AdapterSpinnerFieldItem;
import ezee.adapters.AdapterSpinnerSurveyFields;
import ezee.adapters.AdapterSurveySpinnerList;
import ezee.bean.JoinedGroups;
import ezee.bean.SubItemCount;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class ActivityFieldWiseReport extends AppCompatActivity implements AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private DatabaseHelper db;
    private JoinedGroups activGrpDtls;
    private Spinner spinner_ddItems,spinner_fileds,spinner_forms;
    private LinearLayout layout_ddItmes, layout_header,layout_items;
    /**
     * Kept in the same order as the spinner_fileds adapter; setItemField, setHeader and the save
     * menu item all index it by the selected spinner position.
     */
    private ArrayList<SurveyFields> al_fields;
    /**
     * Items of the field currently selected; their order sets both the header columns and the
     * count order in setHeader.
     */
    private ArrayList<SurveyItem> al_items;
    private ArrayList<Survey> al_survey;
    Button btn_download;

    /**
     * Comes from the "TYPE" intent extra and is 0 when the extra is absent.
     */
    int type=0;

    RecyclerView recv_list;

    RadioButton rdo_horizontal, rdo_vertical;

    /**
     * Field server ids collected through the save menu item, in the order they were saved; nothing
     * stops the same id being added twice.
     */
    ArrayList<String> veriticalLists,horizontalLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_field_wise_report);
        al_items = new ArrayList<>();
        al_fields = new ArrayList<>();
        db = new DatabaseHelper(this);

        initComponents();
    }

    private void initComponents()
    {
        type = getIntent().getIntExtra("TYPE",0);

        horizontalLists = new ArrayList<>();
        veriticalLists = new ArrayList<>();

        spinner_fileds = (Spinner)findViewById(R.id.spinner_fileds);
        spinner_fileds.setOnItemSelectedListener(this);
        spinner_forms = (Spinner)findViewById(R.id.spinner_forms);
        spinner_forms.setOnItemSelectedListener(this);
        btn_download = (Button)findViewById(R.id.btn_download);
        spinner_ddItems = (Spinner) findViewById(R.id.spinner_ddItems);
        spinner_ddItems.setOnItemSelectedListener(this);
        layout_ddItmes = (LinearLayout) findViewById(R.id.layout_ddItmes);
        layout_header = (LinearLayout)findViewById(R.id.layout_header);
        recv_list = (RecyclerView)findViewById(R.id.recv_list);
        rdo_horizontal = (RadioButton)findViewById(R.id.rdo_horizontal);
        rdo_vertical= (RadioButton)findViewById(R.id.rdo_vertical);
        layout_items = (LinearLayout)findViewById(R.id.layout_items);
        // The item row stays hidden until setItemField finds one of the field types it knows.
        layout_ddItmes.setVisibility(View.GONE);
        if(type == 0)
        {
            layout_items.setVisibility(View.VISIBLE);
        }else{
            layout_items.setVisibility(View.VISIBLE);
        }
        activGrpDtls = db.getActiveGroupDetails();
        // Positions in al_survey match the positions in spinner_forms, which onItemSelected relies
        // on to find the chosen form.
        al_survey = db.getSurveysListByGroupCode(activGrpDtls.getGrp_code());
        AdapterSurveySpinnerList adapterSurveySpinnerList = new AdapterSurveySpinnerList(ActivityFieldWiseReport.this,al_survey);
        spinner_forms.setAdapter(adapterSurveySpinnerList);
        btn_download.setOnClickListener(this);

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves all three spinners; a selection in spinner_ddItems matches neither
        // id and is ignored.
        int parentId = parent.getId();
        if (parentId == R.id.spinner_fileds) {
            setItemField();
        } else if (parentId == R.id.spinner_forms) {
            setAdapterField(al_survey.get(position).getServerId());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }
    /**
     * Despite the parameter name, it receives the server id of the form chosen in spinner_forms,
     * and al_fields is replaced with that form's filterable fields.
     */
    public void setAdapterField(String field_Server_id){
        al_fields = db.getSurveyFieldsForFilter(field_Server_id);
        AdapterSpinnerSurveyFields adapter = new AdapterSpinnerSurveyFields(ActivityFieldWiseReport.this,al_fields);
        spinner_fileds.setAdapter(adapter);
    }
    /**
     * Picks the item source by field type code: "5" loads items by type, "8" and "10" load them by
     * field id, "20" loads items stored under type "48", and "48" loads the male/female items
     * under type "20". With any other type al_items stays empty, so setHeader is skipped and the
     * header and list are left as they were.
     */
    public void setItemField(){
        SurveyFields field = al_fields.get(spinner_fileds.getSelectedItemPosition());
        String field_type = field.getType();

        // Hidden first, so the row is shown only when one of the known types below matches.
        layout_ddItmes.setVisibility(View.GONE);


        al_items.clear();
        if(field_type.equals("5")){
            al_items = db.getSurveyItemsForFieldType("5",field.getReport_id());
            layout_ddItmes.setVisibility(View.VISIBLE);
            int selected_pos = spinner_fileds.getSelectedItemPosition();
            al_fields.get(selected_pos).getField_server_id();
            AdapterSpinnerFieldItem adapterFieldItem = new AdapterSpinnerFieldItem(ActivityFieldWiseReport.this,al_items,true);
            spinner_ddItems.setAdapter(adapterFieldItem);
        }
        if(field_type.equals("8") || field_type.equals("10")){
            layout_ddItmes.setVisibility(View.VISIBLE);
            int selected_pos = spinner_fileds.getSelectedItemPosition();
            String fsid = al_fields.get(selected_pos).getField_server_id();
            al_items = db.getSurveyItemsForFieldId(fsid,field.getReport_id(),false);
            AdapterSpinnerFieldItem adapterFieldItem = new AdapterSpinnerFieldItem(ActivityFieldWiseReport.this,al_items,true);
            spinner_ddItems.setAdapter(adapterFieldItem);
        }
        if(field_type.equals("20")){
            al_items = db.getSurveyItemsForFieldType("48",field.getReport_id());
            layout_ddItmes.setVisibility(View.VISIBLE);
            int selected_pos = spinner_fileds.getSelectedItemPosition();
            al_fields.get(selected_pos).getField_server_id();
            AdapterSpinnerFieldItem adapterFieldItem = new AdapterSpinnerFieldItem(ActivityFieldWiseReport.this,al_items,true);
            spinner_ddItems.setAdapter(adapterFieldItem);
        }
        if(field_type.equals("48")){
            al_items = db.getSurveyItemsForFieldTypeOnlyMaleFemale("20",field.getReport_id());
            layout_ddItmes.setVisibility(View.VISIBLE);
            int selected_pos = spinner_fileds.getSelectedItemPosition();
            al_fields.get(selected_pos).getField_server_id();
            AdapterSpinnerFieldItem adapterFieldItem = new AdapterSpinnerFieldItem(ActivityFieldWiseReport.this,al_items,true);
            spinner_ddItems.setAdapter(adapterFieldItem);
        }
        if(al_items.size()>0){
            setHeader();
        }
    }

    /**
     * Draws a 400×200 px "Team" cell next to a vertical block. The block has the field title on
     * top and a row of 400×100 px item cells below it; for example, three items make that row 1200
     * px wide. It then builds one SubItemCount per team, with item names and counts in the same
     * order as the header cells.
     */
    private void setHeader(){
        SurveyFields field = al_fields.get(spinner_fileds.getSelectedItemPosition());
        // Clears the previous header so that choosing another field does not stack headers.
        layout_header.removeAllViews();

        LinearLayout heading_list = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        heading_list.setOrientation(LinearLayout.HORIZONTAL);
        params.gravity = Gravity.CENTER;
        heading_list.setLayoutParams(params);

        LinearLayout sub_heading_list = new LinearLayout(this);
        sub_heading_list.setOrientation(LinearLayout.VERTICAL);
        sub_heading_list.setLayoutParams(params);


        TextView textView1 = new TextView(this);
        LinearLayout.LayoutParams heading_txt_param1 = new LinearLayout.LayoutParams(400, 200);
        textView1.setLayoutParams(heading_txt_param1);
        textView1.setPadding(10, 10, 10, 10);
        textView1.setTextSize(15);
        textView1.setBackgroundResource(R.drawable.edittext_border);
        textView1.setText("Team");
        heading_list.addView(textView1);

        textView1 = new TextView(this);
        LinearLayout.LayoutParams heading_txt_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
        textView1.setLayoutParams(heading_txt_param);
        textView1.setPadding(10, 10, 10, 10);
        textView1.setTextSize(15);
        textView1.setBackgroundResource(R.drawable.edittext_border);
        textView1.setText(field.getTitle());
        sub_heading_list.addView(textView1);


        LinearLayout sub_sub_heading_list = new LinearLayout(this);
        sub_sub_heading_list.setOrientation(LinearLayout.HORIZONTAL);
        sub_sub_heading_list.setLayoutParams(params);

        for (int i = 0; i < al_items.size(); i++) {

            LinearLayout.LayoutParams txt_param = new LinearLayout.LayoutParams(400,100);
            TextView textView = new TextView(this);
            textView.setLayoutParams(txt_param);
            textView.setPadding(10, 10, 10, 10);
            textView.setTextSize(15);
            textView.setBackgroundResource(R.drawable.edittext_border);
            textView.setText(al_items.get(i).getItem_name());
            sub_sub_heading_list.addView(textView);
        }
        sub_heading_list.addView(sub_sub_heading_list);

        heading_list.addView(sub_heading_list);

        layout_header.addView(heading_list);



        // The no-argument query returns the team numbers, and each one becomes a row.
        ArrayList<String> list = db.getItemCount();
        ArrayList<SubItemCount> subItemCounts = new ArrayList<>();
        for (int j=0; j < list.size(); j++){
            SubItemCount subItemCount = new SubItemCount();
            subItemCount.setFieldid(field.getField_server_id());
            subItemCount.setTeamNumber(list.get(j));
            ArrayList<String> arrayList = new ArrayList<>();
            ArrayList<Integer> count = new ArrayList<>();

            for (int i=0; i< al_items.size(); i++) {
                arrayList.add(al_items.get(i).getItem_name());
                // The count column is named "cal" plus the field's spinner position plus 24:
                // position 0 gives "cal24" and position 3 gives "cal27". Changing the order of
                // fields in the spinner therefore changes which column is counted.
                count.add(db.getItemCount(list.get(j), al_items.get(i).getItem_id_server(), "cal" + (spinner_fileds.getSelectedItemPosition() + 24)));
                // The same two lists are set again on each pass, so after the loop the row holds
                // every item name and count.
                subItemCount.setItemids(arrayList);
                subItemCount.setCount(count);
            }
            subItemCounts.add(subItemCount);
        }
        recv_list.setLayoutManager(new LinearLayoutManager(this));
        recv_list.setAdapter(new AdapterItemCount(subItemCounts,this));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflate = getMenuInflater();
        inflate.inflate(R.menu.menu_save_field, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Needs a field to be selected in spinner_fileds. A vertical save only records the id, while a
     * horizontal save also redraws the header.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_save) {
            if(rdo_vertical.isChecked())
            {
                String fsid = al_fields.get(spinner_fileds.getSelectedItemPosition()).getField_server_id();
                veriticalLists.add(fsid);
            }else if(rdo_horizontal.isChecked())
            {
                String fsid = al_fields.get(spinner_fileds.getSelectedItemPosition()).getField_server_id();
                horizontalLists.add(fsid);
                setHeader2();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Draws one header block per saved horizontal field, in saved order. Each field is looked up
     * by its server id and its items come from setItemField2. arrayListOfItems keeps each field's
     * items in that same order for the rows.
     */
    private void setHeader2(){


        layout_header.removeAllViews();
        ArrayList<ArrayList<SurveyItem>> arrayListOfItems = new ArrayList<>();
        LinearLayout heading_list = new LinearLayout(this);

        TextView textView1 = new TextView(this);
        LinearLayout.LayoutParams heading_txt_param1 = new LinearLayout.LayoutParams(400, 200);
        textView1.setLayoutParams(heading_txt_param1);
        textView1.setPadding(10, 10, 10, 10);
        textView1.setTextSize(15);
        textView1.setBackgroundResource(R.drawable.edittext_border);
        textView1.setText("Team");
        heading_list.addView(textView1);

        for(int i=0; i < horizontalLists.size();i++) {

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            heading_list.setOrientation(LinearLayout.HORIZONTAL);
            params.gravity =  Gravity.CENTER;
            heading_list.setLayoutParams(params);

            LinearLayout sub_heading_list = new LinearLayout(this);
            sub_heading_list.setOrientation(LinearLayout.VERTICAL);
            sub_heading_list.setLayoutParams(params);


            // Replaces the container created just above, so only this second instance is added to
            // heading_list.
            sub_heading_list = new LinearLayout(this);
            sub_heading_list.setOrientation(LinearLayout.VERTICAL);
            sub_heading_list.setLayoutParams(params);

            SurveyFields field = db.getSurveyFieldsForFieldId(horizontalLists.get(i));


            textView1 = new TextView(this);
            LinearLayout.LayoutParams heading_txt_param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
            textView1.setLayoutParams(heading_txt_param);
            textView1.setPadding(10, 10, 10, 10);
            textView1.setTextSize(15);
            textView1.setBackgroundResource(R.drawable.edittext_border);
            textView1.setText(field.getTitle());
            sub_heading_list.addView(textView1);


            LinearLayout sub_sub_heading_list = new LinearLayout(this);
            sub_sub_heading_list.setOrientation(LinearLayout.HORIZONTAL);
            sub_sub_heading_list.setLayoutParams(params);

            ArrayList<SurveyItem> al_items = setItemField2(field.getField_server_id(), field.getReport_id(), field.getType());
            arrayListOfItems.add(al_items);
            for (int k = 0; k < al_items.size(); k++) {

                LinearLayout.LayoutParams txt_param = new LinearLayout.LayoutParams(400,100);
                TextView textView = new TextView(this);
                textView.setLayoutParams(txt_param);
                textView.setPadding(10, 10, 10, 10);
                textView.setTextSize(15);
                textView.setBackgroundResource(R.drawable.edittext_border);
                textView.setText(al_items.get(k).getItem_name());
                sub_sub_heading_list.addView(textView);
            }
            sub_heading_list.addView(sub_sub_heading_list);

            heading_list.addView(sub_heading_list);




        }
        layout_header.addView(heading_list);

        ArrayList<String> list = db.getItemCount();
        ArrayList<SubItemCount> subItemCounts = new ArrayList<>();
        // For each team, the item names of all horizontal fields are joined into one list in
        // header order. Each item puts the value 2 at the front of the count list instead of
        // querying the database.
        for (int j=0; j < list.size(); j++){
            SubItemCount subItemCount = new SubItemCount();
            ArrayList<String> arrayList = new ArrayList<>();
            ArrayList<Integer> count = new ArrayList<>();

            for (int k = 0; k < arrayListOfItems.size(); k++){
                ArrayList<SurveyItem> surveyItems = arrayListOfItems.get(k);
                subItemCount.setFieldid("");
                subItemCount.setTeamNumber(list.get(j));

                for (int i=0; i< surveyItems.size(); i++) {
                    arrayList.add(surveyItems.get(i).getItem_name());
                    count.add(0, 2);
                }
                subItemCount.setItemids(arrayList);
                subItemCount.setCount(count);
            }
            subItemCounts.add(subItemCount);
        }
        recv_list.setLayoutManager(new LinearLayoutManager(this));
        recv_list.setAdapter(new AdapterItemCount(subItemCounts,this));

    }



    /**
     * Uses the same type mapping as setItemField, except that "20" and "48" both load type "48".
     * It fills no spinner and returns a new list, which is empty for any unmatched type. It also
     * hides layout_ddItmes and shows it again only for type "5".
     */
    public ArrayList<SurveyItem> setItemField2(String fieldid,String reportid,String field_type){

        ArrayList<SurveyItem> al_items = new ArrayList<>();

        layout_ddItmes.setVisibility(View.GONE);


        al_items.clear();
        if(field_type.equals("5")){
            al_items = db.getSurveyItemsForFieldType("5",reportid);
            layout_ddItmes.setVisibility(View.VISIBLE);
            int selected_pos = spinner_fileds.getSelectedItemPosition();
            al_fields.get(selected_pos).getField_server_id();
        }
        if(field_type.equals("8") || field_type.equals("10")){
            al_items = db.getSurveyItemsForFieldId(fieldid,reportid,false);
        }
        if(field_type.equals("20") || field_type.equals("48")){
            al_items = db.getSurveyItemsForFieldType("48",reportid);
        }
        return al_items;
    }

    /**
     * Builds {"header":[{"field":id},…],"vertical":[{"field":id},…]} from the two lists in saved
     * order and prints it to standard output.
     */
    @Override
    public void onClick(View v) {
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < horizontalLists.size(); i++)
        {
            JsonObject jsonObject1 = new JsonObject();
            jsonObject1.addProperty("field", horizontalLists.get(i));
            jsonArray.add(jsonObject1);
        }

        JsonArray jsonArray1 = new JsonArray();
        for (int i=0; i< veriticalLists.size(); i++){
            JsonObject jsonObject1 = new JsonObject();
            jsonObject1.addProperty("field",veriticalLists.get(i));
            jsonArray1.add(jsonObject1);
        }

        jsonObject.add("header", jsonArray);
        jsonObject.add("vertical", jsonArray1);
        System.out.println(jsonObject);
    }
}
