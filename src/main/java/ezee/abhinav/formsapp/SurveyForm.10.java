package ezee.abhinav.formsapp;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import ezee.Other.FieldUtilities;
import ezee.adapters.AdapterThreeValues;
import ezee.bean.LockedValue;
import ezee.bean.StockItemPharmacistBean;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.UploadSurveyResult;
import java.util.ArrayList;

public class SurveyForm extends AppCompatActivity implements View.OnClickListener,
        BottomSheetDialog.BottomSheetListener, UploadSurveyResult.OnDataUploadComplete,
        AdapterView.OnItemSelectedListener, DownloadSingleUser.OnUserDownload,
        DownloadStockItem.OnStockDownloadComplete{
    LinearLayout layout_form;
    String related_to;
    public int current_page = 1;
    DatabaseHelper db;
    String survey_server_id;
    String old_filled_for,old_rel_name;
    boolean is_edit = false,is_trail = false;
    SearchableSpinner spinner_list;
    ArrayList<ThreeValueBean>al_userDetails;
    boolean load_prev = false;
    int load_previous_page = 0;
    ArrayList<ThreeValueBean>al_stock_items;
    public void manageDropdownsAccordingToParentId(int v_pos,String selected_item_id,
                                                   ArrayList<SurveyFields>al_fields){
        Utilities utilities = new Utilities(SurveyForm.this);
        // Only fields after the changed one are refreshed, so a cascade always moves down the form
        // and never rebuilds the parent. Field i is assumed to sit at child index i of
        // layout_form.
        for (int i = v_pos + 1; i < al_fields.size(); i++) {
            if (al_fields.get(i).getType().equals("8")) {
                try {
                    View childView = layout_form.getChildAt(i);
                    Spinner spinner_values = childView.findViewById(R.id.spinner_values);
                    TextView txtv_selected_id = childView.findViewById(R.id.txtv_selected_id);
                    ImageView imgv_lock = childView.findViewById(R.id.imgv_lock);
                    ArrayList<String> list = new ArrayList<>();
                    ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldIdFor(al_fields.get(i).getField_server_id(),
                            survey_server_id,selected_item_id);
                    // Items tied to the selected parent item take priority. If the parent has
                    // none, the field falls back to every item of the field, so the dropdown is
                    // never left empty when the field has items.
                    if (al_items.size()>0){
                        for (int j = 0; j < al_items.size(); j++) {
                            // Entries read "<server id> - <name>", for example "12 - Ward A".
                            // Spinner positions match al_items indexes, which the selection
                            // listener relies on.
                            list.add(al_items.get(j).getItem_id_server()+" - "+al_items.get(j).getItem_name());
                        }
                    } else {
                        al_items = db.getSurveyItemsForFieldId(al_fields.get(i).getField_server_id(),
                                survey_server_id,false);
                        if (al_items.size()>0){
                            for (int j = 0; j < al_items.size(); j++) {
                                list.add(al_items.get(j).getItem_id_server()+" - "+al_items.get(j).getItem_name());
                            }
                        }
                    }
                    ArrayAdapter<String> items_adapter = new ArrayAdapter<String>(SurveyForm.this, android.R.layout.simple_spinner_item, list);
                    items_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner_values.setAdapter(items_adapter);
                    //Set Edit Data
                    if (is_edit || (is_trail && load_prev)){
                        spinner_values.setSelection(Utilities.getSurveyItemPositionInListByItemServerId(al_items,
                                db.getValueForField(survey_server_id,old_rel_name,
                                        al_fields.get(i).getField_server_id(),old_filled_for)));
                    }
                    LockedValue lockedValue = db.getLockDetailsFor(survey_server_id,al_fields.get(i).getField_server_id());
                    // This runs after the restore above, so outside edit mode a locked value
                    // overrides it.
                    if (!is_edit && lockedValue!=null){
                        spinner_values.setSelection(Utilities.getSurveyItemPositionInListByItemServerId(al_items,
                                lockedValue.getLocked_value()));
                        imgv_lock.setImageResource(R.drawable.ic_unlocked);
                    } else {
                        imgv_lock.setImageResource(R.drawable.ic_locked);
                    }
                    // Copies for the anonymous listener. i and al_items change, so they cannot be
                    // captured directly.
                    ArrayList<SurveyItem> finalAl_items = al_items;
                    int finalI1 = i;
                    spinner_values.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Stores the chosen item's server id and recurses from this field, so
                            // each dependent dropdown below refreshes in turn.
                            String item_id = finalAl_items.get(spinner_values.getSelectedItemPosition()).getItem_id_server();
                            txtv_selected_id.setText(item_id);
                            manageDropdownsAccordingToParentId(finalI1,item_id,al_fields);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                } catch (NullPointerException e){
                    e.printStackTrace();
                }
            }

            if (al_fields.get(i).getType().equals("10")) {
                try {
                    View childView = layout_form.getChildAt(i);
                    RadioGroup rdogrp_choices = childView.findViewById(R.id.rdogrp_choices);
                    ArrayList<String> list = new ArrayList<>();
                    ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldIdFor(al_fields.get(i).getField_server_id(),
                            survey_server_id,selected_item_id);
                    if (al_items.size()>0){
                        for (int j = 0; j < al_items.size(); j++) {
                            list.add(al_items.get(j).getItem_name());
                        }
                    } else {
                        al_items = db.getSurveyItemsForFieldId(al_fields.get(i).getField_server_id(),
                                survey_server_id,false);
                        if (al_items.size()>0){
                            for (int j = 0; j < al_items.size(); j++) {
                                list.add(al_items.get(j).getItem_name());
                            }
                        }
                    }
                    RadioButton rdbtn_item;
                    // Old buttons are cleared first, or a parent change would add a duplicate set.
                    rdogrp_choices.removeAllViews();
                    for (int j = 0; j < al_items.size(); j++) {
                        rdbtn_item = new RadioButton(SurveyForm.this);
                        // Each button id is the item's server id parsed as an int, so ids must be
                        // numeric. The parse throws NumberFormatException, which the
                        // NullPointerException handler does not catch.
                        rdbtn_item.setId(Integer.parseInt(al_items.get(j).getItem_id_server()));
                        rdbtn_item.setText(al_items.get(j).getItem_name());
                        rdbtn_item.setTextAppearance(SurveyForm.this,android.R.style.TextAppearance_Small);
                        if (j==1){
                            rdbtn_item.setChecked(true);
                        }
                        rdogrp_choices.addView(rdbtn_item);
                    }
                    if (is_edit || (is_trail && load_prev)){
                        String old_value = db.getValueForField(survey_server_id,old_rel_name,
                                al_fields.get(i).getField_server_id(), old_filled_for);
                        // An empty stored value means nothing to restore. Otherwise the value is
                        // the checked button's id, as assigned above.
                        if (!old_value.equals("")){
                            RadioButton rdbtn = childView.findViewById(Integer.parseInt(old_value));
                            if (rdbtn!=null){
                                rdbtn.setChecked(true);
                            }
                        }
                    } else {
                        // When the user has come back to an earlier page, the field is flagged to
                        // clear before FieldUtilities applies its clear rule.
                        if (load_previous_page!=0){
                            al_fields.get(i).setIsClear("1");
                        }
                        FieldUtilities.isClear((LinearLayout)childView,al_fields.get(i),db);
                    }
                    //Check if role has permission to edit data
                    if (al_userDetails.size()>spinner_list.getSelectedItemPosition()
                            && spinner_list.getSelectedItemPosition()!=-1){
                        String person_id = al_userDetails.get(spinner_list.getSelectedItemPosition()).getServer_Id();
                        // The group is enabled or disabled per field, based on the person's role
                        // and the field's modify settings.
                        boolean status = utilities.getEditStatusForField(survey_server_id,related_to,
                                person_id,al_fields.get(i).getModify_flag(),al_fields.get(i).getWho_can_modify(),
                                al_fields.get(i).getRoles());
                        if (status){
                            rdogrp_choices.setEnabled(true);
                        } else {
                            rdogrp_choices.setEnabled(false);
                        }

                    }
                    rdogrp_choices.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                            rdogrp_choices.getCheckedRadioButtonId();
                        }
                    });

                } catch (NullPointerException e){
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void downloadDefaultUser(){
        ezee.webservice.DownloadSingleUser downloadSingleUser = new DownloadSingleUser(SurveyForm.this, SurveyForm.this);
        downloadSingleUser.getItemMasterDetails("338501");
    }

    @Override
    public void onUserDownloaded() {
        Toast.makeText(SurveyForm.this,"Single User Downloaded",Toast.LENGTH_SHORT).show();
        // The related-type spinner is rebuilt only after the user list has been stored.
        setSpinnerForRelatedType();
    }

    @Override
    public void onUserDownloadFailed() {
        Toast.makeText(SurveyForm.this,"Single User Download Failed",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadStockSuccess(ArrayList<StockItemPharmacistBean> al_stock_items) {
        setStockSpinnerAdapter();
    }
    /**
     * Fields are re-read for the current page, with the same index-to-child alignment as the form
     * layout.
     */
    private void setStockSpinnerAdapter(){
        Spinner spinner;
        ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id,current_page+"",0);
        for (int i = 0; i < al_fields.size(); i++) {
            if (al_fields.get(i).getType().equals("44")){
                View childView = layout_form.getChildAt(i);
                spinner = childView.findViewById(R.id.spinner_values);
                al_stock_items = new ArrayList<>();
                // The adapter is filled from the database rows, not from the downloaded list
                // passed to the callback.
                al_stock_items = db.getStockItemAndIdFOr();
                ProgressBar progressBar = childView.findViewById(R.id.progressbar);
                progressBar.setVisibility(View.GONE);
                // With no stock rows, the spinner keeps its previous adapter, but the progress bar
                // is still hidden.
                if (al_stock_items.size()>0) {
                    spinner.setAdapter(new AdapterThreeValues(SurveyForm.this, al_stock_items));
                }
            }
            if (al_fields.get(i).getType().equals("45")){
                View childView = layout_form.getChildAt(i);
                ProgressBar progressBar = childView.findViewById(R.id.progressbar);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void downloadStockFailed() {
        // On failure, the progress bars are hidden and the spinners are left unfilled, so loading
        // does not appear to run forever.
        ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id,current_page+"",0);
        for (int i = 0; i < al_fields.size(); i++) {
            if (al_fields.get(i).getType().equals("44")){
                View childView = layout_form.getChildAt(i);
                ProgressBar progressBar = childView.findViewById(R.id.progressbar);
                progressBar.setVisibility(View.GONE);
            }
            if (al_fields.get(i).getType().equals("45")){
                View childView = layout_form.getChildAt(i);
                ProgressBar progressBar = childView.findViewById(R.id.progressbar);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void dataMultiFormUploadCompleted() {

    }
}
