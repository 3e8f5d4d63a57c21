/*
 * Binds a multi-select field shown as a summary text. Tapping it opens a dialog that lists the
 * field's items as checkboxes labelled "id-name", with a search box that queries the database
 * again on every text change. Submit joins the checked labels into "#label#label#" and writes that
 * to both the summary and the result column. On bind, the text comes from the result column, or in
 * edit or trail mode from stored ids rebuilt into the same form, or is otherwise cleared.
 */
package ezee.Holders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.FieldUtilities;
import ezee.abhinav.formsapp.MyDialogPopup;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class HolderMultipleSelectionDropDown extends RecyclerView.ViewHolder {
    TextView txtv_title;
    TextView txtv_selection;
    ImageView imgv_refresh;
    LinearLayout linear_multiple_selection;
    ImageView imgv_hint;

    private final LinearLayout layout_main;
    public HolderMultipleSelectionDropDown(View editView) {
        super(editView);
        this.txtv_title = (TextView) editView.findViewById(R.id.txtv_title);
        this.txtv_selection = (TextView) editView.findViewById(R.id.edit_input);
        this.imgv_refresh=(ImageView)editView.findViewById(R.id.imgv_refresh);
        this.linear_multiple_selection=(LinearLayout)editView.findViewById(R.id.linear_multiple_selection);
        this.imgv_hint=(ImageView)editView.findViewById(R.id.imgv_hint);
        this.layout_main = (LinearLayout) editView.findViewById(R.id.layout_main);
    }
    public void bind(final int i,final SurveyFields surveyFields,final Context context,final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page
            , final DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id, String related_to, String related_id
            , final MultiColumn4FormResult result1) {


        Utilities utilities = new Utilities(activity);
        // Loaded once per bind and captured by the click listener; it fills the dialog's first,
        // unfiltered listing.
        final ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldId(surveyFields.getField_server_id(),survey_server_id,false);
        imgv_refresh.setVisibility(View.GONE);
        txtv_title.setText(surveyFields.getTitle());

        // The column index is parsed from ud_type at each use, so it must be numeric.
        final String column = surveyFields.getUd_type();

        if (surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        }else{
            layout_main.setVisibility(View.GONE);
        }

        if (surveyFields.getIs_mandatory().equals("1")){
            txtv_title.setText( Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }


        linear_multiple_selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap, sized to a fixed 800 by 1000 pixels with a
                // white background.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.select_multiple_selection);
                dialog.getWindow().setLayout(800, 1000);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable( Color.WHITE));
                dialog.show();

                EditText edit_search_txt= (EditText) dialog.findViewById(R.id.edit_search);
                final LinearLayout layout_items = (LinearLayout) dialog.findViewById(R.id.layout_items);
                Button btn_submit= (Button) dialog.findViewById(R.id.btn_submit);

                layout_items.removeAllViews();

                setMultipleSelectionData("", layout_items, al_items, activity);

                // Every keystroke rebuilds the list from a database search, so checks made before
                // typing are discarded along with their rows.
                edit_search_txt.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldIdSearchItem(surveyFields.getField_server_id(),survey_server_id,false,String.valueOf(s));
                        setMultipleSelectionData(String.valueOf(s), layout_items, al_items, activity);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


                // Submit reads only the rows present at that moment and uses each checkbox's label
                // as the stored token. Checking "7-Red" and "9-Blue" gives "#7-Red#9-Blue#";
                // checking nothing gives "#".
                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();

                        String resultSelected="";
                        for (int i=0;i< layout_items.getChildCount();i++ ){
                            View rowItems=layout_items.getChildAt(i);
                            CheckBox chbx_select =(CheckBox)rowItems.findViewById(R.id.chbx_select);

                            if(chbx_select.isChecked()){
                                resultSelected=resultSelected+"#"+chbx_select.getText().toString();
                            }
                        }
                        txtv_selection.setText(resultSelected+"#");
                        result1.setColumnValue(Integer.parseInt(column),txtv_selection.getText().toString());
                    }
                });

            }
        });

        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogPopup myPopup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), surveyFields.getHint());
                myPopup.showPopUp();
            }
        });

        // Restore order: the in-memory result column first, then the stored database answer in
        // edit or trail-with-load mode, otherwise the clear path.
        String value = result1.getColumn(Integer.parseInt(column));
        if (value != null && !value.equals("")) {
            txtv_selection.setText(value);
        } else
        if (is_edit || (is_trail && load_prev)) {
            value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
            if (value.equals("")){
                txtv_selection.setText("Select");
            }else{
                // Rebuild the "#id-name#" selection text from the stored item ids
                String result="#";
                // Splitting "#7#9#" yields "", "7" and "9". Pieces with no matching item are
                // skipped, so "#7-Red#9-Blue#" results and is written back to the column in the
                // same shape submit produces.
                String valuearr[]=value.split("#");
                for (int j=0;j<valuearr.length;j++){

                    SurveyItem item_for_id = db.getItemsDetailsByItemId(valuearr[j]);

                    if(item_for_id!=null){
                        result=result+item_for_id.getItem_id_server()+"-"+item_for_id.getItem_name()+"#";
                    }
                }

                // If no id resolved to an item, the placeholder is shown and the column is left
                // unchanged.
                if(result.equals("#")){
                    txtv_selection.setText("Select");
                }else{
                    txtv_selection.setText(result);
                    result1.setColumnValue(Integer.parseInt(column),result);
                }
            }
        }else{
            // Coming from a previous page marks the field as clearable before
            // FieldUtilities.isClear processes the emptied text.
            if (load_previous_page != 0) {
                surveyFields.setIsClear("1");
            }
            txtv_selection.setText("");
            FieldUtilities.isClear(txtv_selection, surveyFields, db);
        }

        db.getSuggestions("1");




        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity,txtv_title,field_color);

        boolean can_modify = utilities.getEditStatusForField(survey_server_id, related_to, related_id
                , surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());

        // Edit rights only control whether the summary opens the dialog; the hint icon stays
        // active.
        if(can_modify){
            linear_multiple_selection.setEnabled(true);
        }else{
            linear_multiple_selection.setEnabled(false);
        }
    }
    /**
     * Clears the container and inflates one checkbox row per item. The label "id-name" is the only
     * place the item id is carried, and submit reads it back through getText.
     */
    private void setMultipleSelectionData(String header, LinearLayout layout_items, ArrayList<SurveyItem> al_items, Activity activity) {

        layout_items.removeAllViews();

        for (int i=0; i<al_items.size();i++){
            LayoutInflater layout = LayoutInflater.from(activity);
            View rowItems = layout.inflate(R.layout.add_multiple_selection, null);
            CheckBox chbx_select=(CheckBox)rowItems.findViewById(R.id.chbx_select);
            chbx_select.setText(al_items.get(i).getItem_id_server()+"-"+ al_items.get(i).getItem_name());

            chbx_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                }
            });

            layout_items.addView(rowItems);
        }
    }
}
