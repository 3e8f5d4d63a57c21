/*
 * Shows a cross-tab report preview whose layout comes from the report definition chosen by the
 * report_id extra. Items of field a become the column headings, with field b's item at the same
 * position used when forms differ. Items of fields c to h become row labels, and field d is
 * crossed with each of the other row fields. setHeading loads the item lists and builds the grid
 * through addVeriticalHeading and addEmptyHeading. While each data cell is built, its item, field
 * and form key is recorded in combinationFilterResults and its count is read from the local
 * database. When no counts are stored for the filter, downloadData posts those keys, and the
 * completion callback sets flag and rebuilds the grid; generateCSV exports the grid by walking the
 * same view nesting.
 */
package ezee.report;

import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.opencsv.CSVWriter;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.databinding.ActivityPreviewForMultipleFormsBinding;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DatabaseHelper;
import ezee.helpline.BasicActivity;
import ezee.report.WebServices.DownloadMutlipleReportCount;
import ezee.report.adapter.MultipleeportDbAdapter;
import ezee.report.beans.CombinationFilterResult;
import ezee.report.beans.MutlipleReportDefinationBean;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

/**
 * Implements the download listener so DownloadMutlipleReportCount can call back into
 * downloadReportCountComplete once the posted counts are handled.
 */
public class ActivityPreviewForMultipleForms extends BasicActivity implements DownloadMutlipleReportCount.OnReportCountDownloadComplete {


private DatabaseHelper db;
/**
 * Column fields a and b only; addVeriticalHeading declares locals with the same names, so these
 * members never hold row fields.
 */
private SurveyFields fieldh1,fieldh2;
MultipleeportDbAdapter multipleeportDbAdapter;

/**
 * H1 and H2 hold the items of fields a and b (columns), H3 holds field c and H4 holds field d,
 * which is crossed with every other row list.
 */
ArrayList<SurveyItem> surveyItemsH1 = new ArrayList<>();
ArrayList<SurveyItem> surveyItemsH2 = new ArrayList<>();
ArrayList<SurveyItem> surveyItemsH3 = new ArrayList<>();
ArrayList<SurveyItem> surveyItemsH4 = new ArrayList<>();

    /**
     * H5 to H8 hold fields e to h; each is reassigned only when its field id resolves to a
     * SurveyFields row, otherwise it keeps the empty list set by setHeading.
     */
    ArrayList<SurveyItem> surveyItemsH5 = new ArrayList<>();
    ArrayList<SurveyItem> surveyItemsH6 = new ArrayList<>();
    ArrayList<SurveyItem> surveyItemsH7 = new ArrayList<>();
    ArrayList<SurveyItem> surveyItemsH8 = new ArrayList<>();

private MutlipleReportDefinationBean reportbean;
/**
 * One entry per data cell of the grid, appended by addRequestArray while cells are built and sent
 * by downloadData; cleared at the start of each setHeading so a rebuild does not duplicate
 * entries.
 */
private ArrayList<CombinationFilterResult> combinationFilterResults;
private ActivityPreviewForMultipleFormsBinding binding;
private String reportId;
private String filterid;
 /**
  * Only ever set to true, never back to false, so once counts are known to be present every later
  * rebuild skips the automatic download.
  */
 private boolean flag;

    /**
     * Android creates activities through the no-argument constructor; it hands an empty title to
     * BasicActivity.
     */
    public ActivityPreviewForMultipleForms() {
        super("");
    }

    public ActivityPreviewForMultipleForms(String title) {
        super(title);
    }

    @Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding= ActivityPreviewForMultipleFormsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Both extras feed every count lookup and request entry; filterid is later compared with
    // equals, so it must be present in the intent.
    reportId = getIntent().getStringExtra("report_id");
    filterid=getIntent().getStringExtra("filterid");
    addActionBar();
    db = new DatabaseHelper(this);
    multipleeportDbAdapter=new MultipleeportDbAdapter(this);
    // The definition supplies field ids a to h and form ids a to h, which select the items that
    // fill the grid.
    reportbean = multipleeportDbAdapter.getReportDefinitionBeans(reportId);
    combinationFilterResults=new ArrayList<>();

    binding.txtvReportName.setText(reportbean.getReport_name());
    binding.txtvReportTitle.setText(reportbean.getTitle());
    binding.txtvReportSubTitle.setText(reportbean.getSub_title());
    setHeading();
}

    private void setHeading() {
        // Reset before rebuilding: cells re-add their keys, and the lists are recreated so a field
        // that no longer resolves leaves an empty list instead of stale items.
        combinationFilterResults.clear();
        surveyItemsH1 = new ArrayList<>();
        surveyItemsH2 = new ArrayList<>();
        surveyItemsH3 = new ArrayList<>();
        surveyItemsH4 = new ArrayList<>();

        surveyItemsH5 = new ArrayList<>();
        surveyItemsH6 = new ArrayList<>();
        surveyItemsH7 = new ArrayList<>();
        surveyItemsH8 = new ArrayList<>();

        String h1 = reportbean.getField_a();
        String h2 = reportbean.getField_b();

        // A field id with no SurveyFields row gives null and its list stays empty; with H1 empty,
        // rows hold only label cells and no keys are recorded.
        fieldh1=db.getSurveyFieldsForFieldId(h1);
        fieldh2=db.getSurveyFieldsForFieldId(h2);

        if (fieldh1!=null) {
            surveyItemsH1 = setItemField2(h1, reportbean.getForm_a(), fieldh1.getType());
        }
        if (fieldh2!=null) {
            surveyItemsH2 = setItemField2(h2, reportbean.getForm_b(), fieldh2.getType());
        }
        // Drops the previous grid so a rebuild after download replaces it; generateCSV expects the
        // new grid to be child 0 of layoutheader.
        binding.layoutheader.removeAllViews();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout heading_list = new LinearLayout(this);
        heading_list.setLayoutParams(params);
        heading_list.setOrientation(LinearLayout.HORIZONTAL);

        addVeriticalHeading(heading_list);

        binding.layoutheader.addView(heading_list);

        Gson gson = new Gson();
        gson.toJson(combinationFilterResults);

        // The request is skipped when counts for this filter and report are already stored, or
        // when filterid is empty; otherwise the keys collected while building the cells are
        // posted.
        if(db.getReportCountavailableMaster(filterid,reportId)){
            flag= true;
        }

         if(filterid.equals("")){
            flag=true;
        }

        // downloadReportCountComplete sets flag before calling setHeading again, so the rebuild
        // does not start a second download.
        if(!flag) {
            downloadData();
        }
    }

    /**
     * Builds the heading row and all data rows into a vertical container nested inside
     * heading_list; each row comes from addEmptyHeading, which also records that row's cell keys.
     */
    private void addVeriticalHeading(LinearLayout heading_list) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        String h1 = reportbean.getField_c();
        String h2 = reportbean.getField_d();
        String h5 = reportbean.getField_e();
        String h6 = reportbean.getField_f();
        String h7 = reportbean.getField_g();
        String h8 = reportbean.getField_h();

        // These locals shadow the column field members and only decide whether fields c to h
        // resolve to items.
        SurveyFields fieldh1 = db.getSurveyFieldsForFieldId(h1);
        SurveyFields fieldh2 = db.getSurveyFieldsForFieldId(h2);
        SurveyFields fieldh5 = db.getSurveyFieldsForFieldId(h5);
        SurveyFields fieldh6 = db.getSurveyFieldsForFieldId(h6);
        SurveyFields fieldh7 = db.getSurveyFieldsForFieldId(h7);
        SurveyFields fieldh8 = db.getSurveyFieldsForFieldId(h8);


        if (fieldh1 != null) {
            surveyItemsH3 = setItemField2(h1, reportbean.getForm_c(), fieldh1.getType());
        }
        if (fieldh2 != null) {
            surveyItemsH4 = setItemField2(h2, reportbean.getForm_d(), fieldh2.getType());
        }
        if (fieldh5 != null) {
            surveyItemsH5 = setItemField2(h5, reportbean.getForm_e(), fieldh5.getType());
        }
        if (fieldh6 != null) {
            surveyItemsH6 = setItemField2(h6, reportbean.getForm_f(), fieldh6.getType());
        }
        if (fieldh7 != null) {
            surveyItemsH7 = setItemField2(h7, reportbean.getForm_g(), fieldh7.getType());
        }
        if (fieldh8 != null) {
            surveyItemsH8 = setItemField2(h8, reportbean.getForm_h(), fieldh8.getType());
        }
        LinearLayout heading_list1 = new LinearLayout(this);
        heading_list1.setLayoutParams(params);
        heading_list1.setOrientation(LinearLayout.HORIZONTAL);


        LinearLayout heading_list2 = new LinearLayout(this);
        heading_list2.setLayoutParams(params);
        heading_list2.setOrientation(LinearLayout.VERTICAL);

        // size is the number of label cells at the start of each row: two when field d has items
        // (row item plus d item), otherwise one.
        int size = 2;
        if (surveyItemsH4 == null) {
            size = 1;
        } else if (surveyItemsH4.size() == 0) {
            size = 1;
        }

       // The first row is the column heading row: type 1 fills in the H1 names, and an itemcomsid1
       // of "0" keeps it out of the request list and the count lookup.
       heading_list2.addView(addEmptyHeading("","",1,size,"0","0","0","0",0,"0","0"));


        // Field c rows: with field d items there is one row per c and d pair, so 2 c items and 3 d
        // items give 6 rows; without d items there is one row per c item. Code 3 selects the
        // blue-fill label drawable.
        for (int i = 0; i < surveyItemsH3.size(); i++) {
            if (surveyItemsH4 == null) {
                heading_list2.addView(addEmptyHeading(surveyItemsH3.get(i).getItem_name(), "", 0, size, surveyItemsH3.get(i).getItem_id_server(), "0", surveyItemsH3.get(i).getField_id_server(), "0",3,surveyItemsH3.get(i).getReport_id(),"0"));
            } else if(surveyItemsH4.size() == 0) {
                heading_list2.addView(addEmptyHeading(surveyItemsH3.get(i).getItem_name(), "", 0,  size,surveyItemsH3.get(i).getItem_id_server(), "0", surveyItemsH3.get(i).getField_id_server(),"0",3,surveyItemsH3.get(i).getReport_id(),"0"));
            }else{
                for (int j = 0; j < surveyItemsH4.size(); j++) {
                    heading_list2.addView(addEmptyHeading(surveyItemsH3.get(i).getItem_name(), surveyItemsH4.get(j).getItem_name(), 0,size,surveyItemsH3.get(i).getItem_id_server(),surveyItemsH4.get(j).getItem_id_server(),surveyItemsH3.get(i).getField_id_server(),surveyItemsH4.get(j).getField_id_server(),3,surveyItemsH3.get(i).getReport_id(),surveyItemsH4.get(j).getReport_id()));
                }
            }
        }

        // Fields e to h follow the same pattern as field c, each crossed with the d items, and
        // codes 5 to 8 choose the label background in addEmptyHeading.
        if (surveyItemsH5 != null) {
            for (int i = 0; i < surveyItemsH5.size(); i++) {
                if (surveyItemsH4 == null) {
                    heading_list2.addView(addEmptyHeading(surveyItemsH5.get(i).getItem_name(), "", 0,  size,surveyItemsH5.get(i).getItem_id_server(), "0", surveyItemsH5.get(i).getField_id_server(),"0" ,5,surveyItemsH5.get(i).getReport_id(),"0"));
                } else if(surveyItemsH4.size() == 0) {
                    heading_list2.addView(addEmptyHeading(surveyItemsH5.get(i).getItem_name(), "", 0,  size,surveyItemsH5.get(i).getItem_id_server(), "0", surveyItemsH5.get(i).getField_id_server(),"0",5,surveyItemsH5.get(i).getReport_id(),"0"));
                }else{
                    for (int j = 0; j < surveyItemsH4.size(); j++) {
                        heading_list2.addView(addEmptyHeading(surveyItemsH5.get(i).getItem_name(), surveyItemsH4.get(j).getItem_name(), 0, size,surveyItemsH5.get(i).getItem_id_server(),surveyItemsH4.get(j).getItem_id_server(),surveyItemsH5.get(i).getField_id_server(),surveyItemsH4.get(j).getField_id_server(),5,surveyItemsH5.get(i).getReport_id(),surveyItemsH4.get(j).getReport_id()));
                    }
                }
            }
        }

        // Field f rows, label code 6.
        if (surveyItemsH6 != null) {
            for (int i = 0; i < surveyItemsH6.size(); i++) {
                if (surveyItemsH4 == null) {
                    heading_list2.addView(addEmptyHeading(surveyItemsH6.get(i).getItem_name(), "", 0, size, surveyItemsH6.get(i).getItem_id_server(), "0", surveyItemsH6.get(i).getField_id_server(), "0", 6,surveyItemsH6.get(i).getReport_id(),"0"));
                } else if(surveyItemsH4.size() == 0) {
                    heading_list2.addView(addEmptyHeading(surveyItemsH6.get(i).getItem_name(), "", 0, size, surveyItemsH6.get(i).getItem_id_server(), "0", surveyItemsH6.get(i).getField_id_server(),"0", 6,surveyItemsH6.get(i).getReport_id(),"0"));
                }else{
                    for (int j = 0; j < surveyItemsH4.size(); j++) {
                        heading_list2.addView(addEmptyHeading(surveyItemsH6.get(i).getItem_name(), surveyItemsH4.get(j).getItem_name(), 0, size,surveyItemsH6.get(i).getItem_id_server(),surveyItemsH4.get(j).getItem_id_server(),surveyItemsH6.get(i).getField_id_server(),surveyItemsH4.get(j).getField_id_server(),6, surveyItemsH6.get(i).getReport_id(),surveyItemsH4.get(j).getReport_id()));
                    }
                }
            }
        }

        // Field g rows, label code 7.
        if (surveyItemsH7 != null) {
            for (int i = 0; i < surveyItemsH7.size(); i++) {
                if (surveyItemsH4 == null) {
                    heading_list2.addView(addEmptyHeading(surveyItemsH7.get(i).getItem_name(), "", 0, size, surveyItemsH7.get(i).getItem_id_server(), "0", surveyItemsH7.get(i).getField_id_server(),"0",7, surveyItemsH7.get(i).getReport_id(),"0"));
                } else if(surveyItemsH4.size() == 0) {
                    heading_list2.addView(addEmptyHeading(surveyItemsH7.get(i).getItem_name(), "", 0, size, surveyItemsH7.get(i).getItem_id_server(), "0", surveyItemsH7.get(i).getField_id_server(),"0",7, surveyItemsH7.get(i).getReport_id(),"0"));
                }else{
                    for (int j = 0; j < surveyItemsH4.size(); j++) {
                        heading_list2.addView(addEmptyHeading(surveyItemsH7.get(i).getItem_name(), surveyItemsH4.get(j).getItem_name(), 0, size,surveyItemsH7.get(i).getItem_id_server(),surveyItemsH4.get(j).getItem_id_server(),surveyItemsH7.get(i).getField_id_server(),surveyItemsH4.get(j).getField_id_server(),7,surveyItemsH7.get(i).getReport_id(),surveyItemsH4.get(j).getReport_id()));
                    }
                }
            }
        }


        // Field h rows, label code 8.
        if (surveyItemsH8 != null) {
            for (int i = 0; i < surveyItemsH8.size(); i++) {
                if (surveyItemsH4 == null) {
                    heading_list2.addView(addEmptyHeading(surveyItemsH8.get(i).getItem_name(), "", 0, size, surveyItemsH8.get(i).getItem_id_server(), "0", surveyItemsH8.get(i).getField_id_server(),"0",8, surveyItemsH8.get(i).getReport_id(),"0"));
                } else if(surveyItemsH4.size() == 0) {
                    heading_list2.addView(addEmptyHeading(surveyItemsH8.get(i).getItem_name(), "", 0, size, surveyItemsH8.get(i).getItem_id_server(), "0", surveyItemsH8.get(i).getField_id_server(),"0",8, surveyItemsH8.get(i).getReport_id(),"0"));
                }else{
                    for (int j = 0; j < surveyItemsH4.size(); j++) {
                        heading_list2.addView(addEmptyHeading(surveyItemsH8.get(i).getItem_name(), surveyItemsH4.get(j).getItem_name(), 0, size, surveyItemsH8.get(i).getItem_id_server(),surveyItemsH4.get(j).getItem_id_server(),surveyItemsH8.get(i).getField_id_server(),surveyItemsH4.get(j).getField_id_server(),8,surveyItemsH8.get(i).getReport_id(),surveyItemsH4.get(j).getReport_id()));
                    }
                }
            }
        }


        // The nesting heading_list, heading_list1, heading_list2, then the rows, is what
        // generateCSV walks with getChildAt(0) three times.
        heading_list1.addView(heading_list2);
        heading_list.addView(heading_list1);
    }

    /**
     * Builds one grid row: size label cells, then one cell per column item. type 1 marks the
     * heading row; type 0 data rows record each cell's key and show its stored count. itemcomsid1,
     * fieldcombs1 and formid3 describe the row item; idcombs2, fieldecombs2 and formid4 describe
     * the field d item, with "0" meaning absent.
     */
    private View addEmptyHeading(String text1, String text2,int type, int size,String itemcomsid1,String idcombs2,String fieldcombs1,String fieldecombs2,int vertical_mount,String formid3,String formid4) {
        String counttxt;
        // Fixed 400 by 100 pixel cells keep the labels and counts lined up in columns across rows.
        LinearLayout.LayoutParams heading_txt_param1 = new LinearLayout.LayoutParams(400,
                100);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout heading_list2 = new LinearLayout(ActivityPreviewForMultipleForms.this);
        heading_list2.setLayoutParams(params);
        heading_list2.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < size; i++) {
            TextView textview2 = new TextView(ActivityPreviewForMultipleForms.this);
            textview2.setLayoutParams(heading_txt_param1);
            textview2.setPadding(10, 10, 10, 10);
            textview2.setTextSize(15);
            // The first label cell's background is chosen by vertical_mount; code 0 (heading row)
            // and any unlisted code use the plain border.
            if (i == 0) {
                if(vertical_mount==3){
                    textview2.setBackgroundResource(R.drawable.edittext_border_blue_fill);
                }else if(vertical_mount==5){
                    textview2.setBackgroundResource(R.drawable.edittext_border_orange_fill);
                }else if(vertical_mount==6){
                    textview2.setBackgroundResource(R.drawable.edittext_border_yellow_fill);
                }else if(vertical_mount==7){
                    textview2.setBackgroundResource(R.drawable.edittext_border_purple_fill);
                }else if(vertical_mount==8){
                    textview2.setBackgroundResource(R.drawable.edittext_border_sky_blue_fill);
                }else{
                    textview2.setBackgroundResource(R.drawable.edittext_border);
                }
                textview2.setTextColor(getResources().getColor(R.color.white));
                textview2.setText(text1);
            } else {
                // The second label cell shows the field d item and uses the plain border only on
                // the heading row.
                if (vertical_mount == 0) {
                    textview2.setBackgroundResource(R.drawable.edittext_border);
                    textview2.setTextColor(getResources().getColor(R.color.white));
                    textview2.setText(text2);
                } else {
                    textview2.setBackgroundResource(R.drawable.edittext_border_dark_gray_fill);
                    textview2.setTextColor(getResources().getColor(R.color.white));
                    textview2.setText(text2);
                }
            }
            textview2.setLayoutParams(heading_txt_param1);
            heading_list2.addView(textview2);
        }

        // One cell per column item, so the order of H1 fixes the column order for every row and
        // for the CSV.
        for (int i = 0; i < surveyItemsH1.size(); i++) {
            TextView textview2 = new TextView(ActivityPreviewForMultipleForms.this);
            textview2.setLayoutParams(heading_txt_param1);
            textview2.setPadding(10, 10, 10, 10);
            textview2.setTextSize(15);
            textview2.setBackgroundResource(R.drawable.edittext_border);
            textview2.setTextColor(getResources().getColor(R.color.black));
            if (type==1) {
                textview2.setBackgroundResource(R.drawable.edittext_border_green_fill);
                textview2.setText(surveyItemsH1.get(i).getItem_name());
                textview2.setTextColor(getResources().getColor(R.color.white));
            }
          // An idcombs2 of "0" means the row has no field d item, so the key has two parts; an
          // itemcomsid1 of "0" marks the heading row, which records nothing.
          if(idcombs2.equals("0")){
              if(!itemcomsid1.equals("0")){
                  String combination;
                  String fields;
                  String formid;
                  // The H1 item is used when its form matches the row item's form, otherwise the
                  // H2 item at the same index i, which must then exist. Example: column id 11,
                  // field f1, form r1 and row id 21, field f3, form r1 give combination "11,21",
                  // fields "f1,f3" and formid "r1,r1".
                  if (formid3.equals(surveyItemsH1.get(i).getReport_id())) //same form
                     {
                      combination = surveyItemsH1.get(i).getItem_id_server() + ","+itemcomsid1;
                      fields = surveyItemsH1.get(i).getField_id_server()+ "," + fieldcombs1;
                      formid = surveyItemsH1.get(i).getReport_id() + "," + formid3;
                  }else{
                      combination = surveyItemsH2.get(i).getItem_id_server() + ","+itemcomsid1;
                      fields = surveyItemsH2.get(i).getField_id_server()+ "," + fieldcombs1;
                      formid = surveyItemsH2.get(i).getReport_id() + "," + formid3;
                  }
                  // Recorded for every data cell whether or not a count is stored, so a download
                  // asks for every cell in the grid.
                  addRequestArray(combination, fields, formid);
                  if (type==0) {
                      // The cell text is the local value for this filter, fields string and
                      // combination string, matched in the same order the key was built.
                      counttxt = db.getReportCountavailableMaster(filterid, fields, combination);
                      textview2.setText(counttxt);
                  }
              }
          }else{
              // Three-part key with the field d item last, for example "11,21,31" with fields
              // "f1,f3,f4" and forms "r1,r1,r2".
              if(!itemcomsid1.equals("0")){
                  String combination;
                  String fields;
                  String formid;
                  if (formid3.equals(surveyItemsH1.get(i).getReport_id())) //same form
                   {
                  combination = surveyItemsH1.get(i).getItem_id_server() + ","+itemcomsid1+","+idcombs2;
                  fields = surveyItemsH1.get(i).getField_id_server()+ "," + fieldcombs1+","+fieldecombs2;
                  formid = surveyItemsH1.get(i).getReport_id() + "," + formid3 + ","+formid4;
                     }else{
                     combination = surveyItemsH2.get(i).getItem_id_server() + ","+itemcomsid1+","+idcombs2;
                     fields = surveyItemsH2.get(i).getField_id_server()+ "," + fieldcombs1+","+fieldecombs2;
                     formid = surveyItemsH2.get(i).getReport_id() + "," + formid3 + ","+formid4;
                  }

                  System.out.println(surveyItemsH1.get(i).getItem_id_server() +","+itemcomsid1+","+idcombs2);
                  addRequestArray(combination, fields, formid);
                  if (type == 0) {
                      counttxt = db.getReportCountavailableMaster(filterid, fields, combination);
                      textview2.setText(counttxt);
                  }

              }
          }
            textview2.setLayoutParams(heading_txt_param1);
            heading_list2.addView(textview2);
        }

        return heading_list2;
    }

  /**
   * Wraps one cell's key with this screen's reportId and filterid; entries follow the grid's
   * row-then-column order.
   */
  private void addRequestArray(String itemcomsid, String fieldcombs, String formid3) {
        CombinationFilterResult combinationFilterResult=new CombinationFilterResult();
        combinationFilterResult.setCombinations(itemcomsid);
        combinationFilterResult.setFieldid(fieldcombs);
        combinationFilterResult.setFormid(formid3);
        combinationFilterResult.setReportid(reportId);
        combinationFilterResult.setFilterid(filterid);
        combinationFilterResults.add(combinationFilterResult);
    }

    /**
     * Each entry becomes a JSON object with combinations, fieldid, filterid, formid and reportid.
     * The activity is passed as listener, so completion triggers a rebuild. The download menu item
     * also calls this and resends the keys from the last build.
     */
    private void downloadData() {
        JsonArray jsonArray=new JsonArray();
        for (int i = 0; i <combinationFilterResults.size() ; i++) {
            JsonObject jsonObject=new JsonObject();
            jsonObject.addProperty("combinations",combinationFilterResults.get(i).getCombinations() );
            jsonObject.addProperty("fieldid",combinationFilterResults.get(i).getFieldid() );
            jsonObject.addProperty("filterid",combinationFilterResults.get(i).getFilterid() );
            jsonObject.addProperty("formid",combinationFilterResults.get(i).getFormid() );
            jsonObject.addProperty("reportid",combinationFilterResults.get(i).getReportid() );
            jsonArray.add(jsonObject);
        }
        System.out.println(jsonArray);
       DownloadMutlipleReportCount downloadReportCount = new DownloadMutlipleReportCount(this,ActivityPreviewForMultipleForms.this,binding.progressbar);
        downloadReportCount.uploadReportCount(jsonArray);
    }

    /**
     * Loads the items of one configured field within a form: type "5" loads by field type, types
     * "20" and "48" both load type "48" items, and any other type loads by field id. Each item
     * then gets field_id_server set to the configured field id, so keys name the report's field
     * even for items fetched by type.
     */
    private ArrayList<SurveyItem> setItemField2(String fieldid, String reportid, String field_type) {
        ArrayList<SurveyItem> al_items = new ArrayList<>();
        al_items.clear();

        if (field_type.equals("5")) {
            al_items = db.getSurveyItemsForFieldType(field_type, reportid);
        } else {
            if (field_type.equals("20") || field_type.equals("48")) {
                al_items = db.getSurveyItemsForFieldType("48", reportid);
            } else {
                al_items = db.getSurveyItemsForFieldId(fieldid, reportid,false);
            }
        }

        for (int i = 0; i < al_items.size(); i++) {
            al_items.get(i).setField_id_server(fieldid);
        }
        return al_items;
    }

/**
 * Any exception here, such as a missing support action bar, is ignored, so the screen still opens
 * without the title.
 */
private void addActionBar() {
    try {
        getSupportActionBar().setTitle(getResources().getString(R.string.report_result));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    } catch (Exception e) {
    }
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
    // Both menu resources are inflated into the same menu, so the download and CSV actions appear
    // together.
    getMenuInflater().inflate(R.menu.menu_download, menu);
    getMenuInflater().inflate(R.menu.generate_csv, menu);
    return super.onCreateOptionsMenu(menu);
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    // A manual download resends the keys from the last grid build even when counts are already
    // stored.
    if (itemId == R.id.action_download) {
        downloadData();
    } else if (itemId == R.id.action_csv) {
        generateCSV();
    }
    return super.onOptionsItemSelected(item);
}

    /**
     * Writes one CSV row per grid row holding each cell's displayed text, so the first line
     * carries the column headings after empty label cells. The casts rely on the nesting built by
     * setHeading, and any failure shows a toast.
     */
    public void generateCSV() {
        //creating new file for storing csv
        File exportDir = new File(Environment.getExternalStorageDirectory() + "/ezeeforms/", "");
        if (!exportDir.exists()) {
            exportDir.mkdirs();
        }
        File file = new File(exportDir, "Dynamicreport_ " + reportbean.getReport_name() + ".csv");
        try {
            file.createNewFile();
            // FileWriter opens without append, so an earlier export for the same report name is
            // overwritten.
            CSVWriter csvWrite = new CSVWriter(new FileWriter(file));
            LinearLayout mm = (LinearLayout) binding.layoutheader.getChildAt(0);
            LinearLayout mm1 = (LinearLayout) mm.getChildAt(0);
            LinearLayout mm2 = (LinearLayout) mm1.getChildAt(0);
            // mm2 is the vertical container; each child is a row from addEmptyHeading holding only
            // TextViews.
            for (int i = 0; i <mm2.getChildCount() ; i++) {
                LinearLayout mmnew = (LinearLayout) mm2.getChildAt(i);
                String arrStr[]=new String[mmnew.getChildCount()];
                for (int j = 0; j <mmnew.getChildCount() ; j++) {
                    TextView tvt=(TextView)mmnew.getChildAt(j);
                    arrStr[j]=tvt.getText().toString();
                }
                csvWrite.writeNext(arrStr);
            }
            csvWrite.close();
        }  catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to create CSV file", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void downloadReportCountComplete() {
        flag=true;
        setHeading();
    }

    @Override
    public void onNothingDownloaded() {

    }
}
