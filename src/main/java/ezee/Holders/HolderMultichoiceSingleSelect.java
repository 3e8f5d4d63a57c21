/*
 * Binds one survey field to a vertical radio group. The group's buttons are built from the field's
 * survey items, and each button's view id is set to the item's numeric server id, so a checked id
 * can be stored and looked up directly. bind reads the answer from the in-memory
 * MultiColumn4FormResult row, falls back to the database in edit or trail mode, and for field
 * 22916 computes an item id from a date held in another column through getValue. It then checks
 * one button, writes the checked id back into the result column and enables or disables the
 * buttons by edit rights. Only after that does it install a listener, gated by flag, that records
 * taps and reports code 90 to the click callback.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.FieldUtilities;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.DateBean;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HolderMultichoiceSingleSelect extends RecyclerView.ViewHolder {
    OnRecyclerItemClicked onRecyclerItemClicked;
    /**
     * Gate for the change listener. A recycled holder still carries the listener from its previous
     * bind, so bind clears this first; that stops clearCheck and the programmatic checks below
     * from writing into the earlier row's result or firing the callback.
     */
    boolean flag = false;
    TextView txtv_title;
    RadioGroup rdogrp_choices;

    private final LinearLayout layout_main;

    /**
     * Looks up the title, radio group and outer layout once; the callback is kept so the listener
     * set in bind can report taps.
     */
    public HolderMultichoiceSingleSelect(View rgrp_view, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(rgrp_view);
        this.txtv_title = (TextView) rgrp_view.findViewById(R.id.txtv_title);
        this.rdogrp_choices=(RadioGroup)rgrp_view.findViewById(R.id.rdogrp_choices);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
        this.layout_main = (LinearLayout) rgrp_view.findViewById(R.id.layout_main);
    }
    /**
     * The column index comes from getUd_type, which must parse as an int, as must every item
     * server id; the parse of item ids at the button loop sits outside any try, so a non-numeric
     * id ends bind with NumberFormatException.
     */
    public void bind(final int pos,final SurveyFields surveyFields,final Context context,final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page
            , DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id, String related_to, String related_id
            , final MultiColumn4FormResult result, ArrayList<SurveyFields> al_fields, String dfDetails) {


        Utilities utilities = new Utilities(activity);
        String column = surveyFields.getUd_type();
        flag=false;
        // The holder is reused across rows, so old buttons and the old check are dropped before
        // this field's items are added.
        rdogrp_choices.removeAllViews();
        rdogrp_choices.clearCheck();
        txtv_title.setText(surveyFields.getTitle());

        if (surveyFields.getIs_mandatory().equals("1")){
            txtv_title.setText( Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }

        // Title style "6" means bold; the else branch resets to normal so a recycled row does not
        // keep a previous field's bold title.
        if (surveyFields.getTitle_style().equals("6")){
            txtv_title.setTypeface(null, Typeface.BOLD);
        }else{
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        rdogrp_choices.setOrientation(rdogrp_choices.VERTICAL);

        if (surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        }else{
            layout_main.setVisibility(View.GONE);
        }

        String fsid = surveyFields.getField_server_id();
        ArrayList<SurveyItem> al_items;

        // A null or empty parent item id loads every item of the field. Otherwise only the items
        // under that parent are loaded, falling back to all items when the parent matches none.
        if (surveyFields.getParent_item_id() == null){
            al_items = db.getSurveyItemsForFieldId(fsid, survey_server_id, false);
        }else if (surveyFields.getParent_item_id().equals("")){
            al_items = db.getSurveyItemsForFieldId(fsid, survey_server_id, false);
        }else {

            al_items = db.getSurveyItemsForFieldIdFor(fsid, survey_server_id, surveyFields.getParent_item_id());

            if (al_items.size() <= 0){
                al_items = db.getSurveyItemsForFieldId(fsid, survey_server_id, false);
            }
        }

        // Each button id equals its item's server id, so an item "7" becomes button id 7, and both
        // findViewById and getCheckedRadioButtonId map straight back to items.
        for (int j=0; j<al_items.size();j++){
            RadioButton rdobtn = new RadioButton(context);
            int id_to_set = Integer.parseInt(al_items.get(j).getItem_id_server());
            rdobtn.setId(id_to_set);
            rdobtn.setText(al_items.get(j).getItem_name());
            rdobtn.setTextAppearance(context,android.R.style.TextAppearance_Small);
            rdogrp_choices.addView(rdobtn);
        }

        // The value is looked up in this order: the in-memory result column first, then the stored
        // database answer for the old relation in edit or trail-with-load mode. Otherwise the
        // field goes through the clear path, which first marks isClear "1" when coming from a
        // previous page.
        String value = result.getColumn(Integer.parseInt(column));
        if (value != null && !value.equals("")) {
            value = result.getColumn(Integer.parseInt(column));
        } else
        if (is_edit || (is_trail && load_prev)) {
            value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
            System.out.println(value);
        }else{
            if (load_previous_page != 0) {
                surveyFields.setIsClear("1");
            }
            FieldUtilities.isClear(rdogrp_choices, surveyFields, db);

        }

        // Field 22916 derives its value from the date of birth when nothing is stored yet
        if(surveyFields.getField_server_id().equals("22916") && (value == null || value.equals(""))){

            // getValue returns "" when the date is missing, unparseable or outside every month
            // range, and that "" is still written to the column.
            value = getValue(result,surveyFields,db);
            result.setColumnValue(Integer.parseInt(column), value);
        }

        // When neither a value nor a default exists, the second item's id becomes the value; the
        // loop assigns only at j == 1, so with fewer than two items the value stays empty.
        String default_value = surveyFields.getDefault_value();
        if ((value != null && !value.equals("")) || !default_value.equals("")){
            value = (value != null && !value.equals("")) ? value : result.getColumn(Integer.parseInt(column));
        } else {
            for (int j = 0; j < al_items.size(); j++) {
                if (j == 1) {
                    value = al_items.get(j).getItem_id_server();
                }
            }
        }

        if (value != null && !value.equals("")){

            // Stored answers may carry '#' markers, so "#7#" becomes "7" before the numeric parse.
            value = value.replace("#", "");
            try{
                int id = Integer.parseInt(value);

                RadioButton rdobtn = (RadioButton)rdogrp_choices.findViewById(id);
                // No button has the stored id. Field 22916 then falls back to the first item, and
                // every other field to the second.
                if(rdobtn==null){

                    for (int j=0; j<al_items.size();j++){

                        if(surveyFields.getField_server_id().equals("22916")) {
                            if (j == 0) {
                                int id_to_set = Integer.parseInt(al_items.get(j).getItem_id_server());
                                rdobtn = (RadioButton)rdogrp_choices.findViewById(id_to_set);
                                rdobtn.setChecked(true);
                            }
                        }else{
                            if (j == 1) {
                                int id_to_set = Integer.parseInt(al_items.get(j).getItem_id_server());
                                rdobtn = (RadioButton)rdogrp_choices.findViewById(id_to_set);
                                rdobtn.setChecked(true);
                            }
                        }
                    }
                }else{
                    rdobtn.setChecked(true);
                }

            }catch (NumberFormatException e){
                e.printStackTrace();

                for (int j=0; j<al_items.size();j++){
                    if (value.equals(al_items.get(j).getItem_name())) {
                        int id_to_set = Integer.parseInt(al_items.get(j).getItem_id_server());
                        RadioButton rdobtn_set = (RadioButton)rdogrp_choices.findViewById(id_to_set);
                        rdobtn_set.setChecked(true);
                        break;
                    }
                }
            }
        }else{
            // With no value, the default value is matched against item names; an empty default
            // instead checks the second item, as above.
            if (!default_value.equals("")){
                for (int j=0; j<al_items.size();j++){
                    if (default_value.equals(al_items.get(j).getItem_name())) {
                        int id_to_set = Integer.parseInt(al_items.get(j).getItem_id_server());
                        RadioButton rdobtn_set = (RadioButton)rdogrp_choices.findViewById(id_to_set);
                        rdobtn_set.setChecked(true);
                        break;
                    }
                }
            } else {
                for (int j = 0; j < al_items.size(); j++) {
                    if (j == 1) {
                        int id_to_set = Integer.parseInt(al_items.get(j).getItem_id_server());
                        RadioButton rdobtn = (RadioButton) rdogrp_choices.findViewById(id_to_set);
                        rdobtn.setChecked(true);
                    }
                }
            }
        }
        // The item checked above is the answer, so it is stored even when it is not tapped again.
        if (rdogrp_choices.getCheckedRadioButtonId() != -1) result.setColumnValue(Integer.parseInt(column), "" + rdogrp_choices.getCheckedRadioButtonId());

        // Programmatic checks are done, so user taps may now write to the result.
        flag=true;

        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity,txtv_title,field_color);

        // Edit rights come from the survey, relation and the field's modify flag, who-can-modify
        // and roles; they decide whether every button accepts taps.
        boolean can_modify = utilities.getEditStatusForField(survey_server_id, related_to, related_id
                , surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());

        if(can_modify){
            for (int j = 0; j < rdogrp_choices.getChildCount(); j++){

                RadioButton rdobtn = (RadioButton) rdogrp_choices.getChildAt(j);
                rdobtn.setEnabled(true);
            }

        }else{
            for (int j = 0; j < rdogrp_choices.getChildCount(); j++){

                RadioButton rdobtn = (RadioButton) rdogrp_choices.getChildAt(j);
                rdobtn.setEnabled(false);
            }
        }

        flag=true;
        // Replaces the listener left by any previous bind. Each tap stores the checked id as a
        // string in the column, and only fields without a parent item id notify the callback with
        // code 90.
        rdogrp_choices.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rdogrp, int checkedId) {
                if (flag) {
                    String item_id = rdogrp_choices.getCheckedRadioButtonId() + "";
                    result.setColumnValue(Integer.parseInt(column),item_id);
                    if ( surveyFields.getParent_item_id()== null || surveyFields.getParent_item_id().equals("")) {
                        onRecyclerItemClicked.onRecyclerItemClicked(90, surveyFields, pos);
                    }
                }
            }
        });

    }
    /**
     * Reads the date from the result column of field 22140, located through that field's ud_type.
     * Text with '/' parses as dd/MM/yyyy and anything else as yyyy-MM-dd. Any exception, including
     * a null or unparseable date, leaves the returned value as "".
     */
    private String getValue(MultiColumn4FormResult al_result, SurveyFields surveyFields, DatabaseHelper db) {
        int field_id_column = Integer.parseInt(db.getSurveyFieldsForFieldId("22140").getUd_type());
        String user_dob = al_result.getColumn(field_id_column);
        String value = "";
        try {
            Date birth_date;
            if(user_dob.contains("/")){
                birth_date = new SimpleDateFormat("dd/MM/yyyy").parse(user_dob);
            }else {
                birth_date = new SimpleDateFormat("yyyy-MM-dd").parse(user_dob);
            }

            DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
            int age = 0;
            try{
                // A dd-MM-yyyy string such as "05-03-2020" also parses under yyyy-MM-dd, because
                // the parser is lenient by default, but it yields a year near 5, so the computed
                // age is far above 100 and triggers the reparse.
                age = Integer.parseInt(diff.getYear());
                // An implausible age means the date was stored as dd-MM-yyyy
                if(age > 100){
                    birth_date = new SimpleDateFormat("dd-MM-yyyy").parse(user_dob);
                    diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
                }
            }catch (NumberFormatException e){
            }

            surveyFields.getUd_type();

            // Whole months since the date pick the item id. For example, 5 months falls in 4..6
            // and returns "52884", and 20 months falls in 18..24 and returns "52889".
            long month = Utilities.getDateDifferenceInMonth(birth_date, new Date());
            System.out.println(""+month);
            // The first matching range wins, so a boundary month such as 4 takes the earlier id.
            // Months below 2 and above 30 leave "".
            if (month >= 2 && month <= 4){
                value = "52883";
            }else if (month >= 4 && month <= 6){
                value = "52884";
            }else if (month >= 6 && month <= 9){
                value = "52885";
            }else if (month >= 9 && month <= 12){
                value = "52886";
            }else if (month >= 12 && month <= 15){
                value = "52887";
            }else if (month >= 15 && month <= 18){
                value = "52888";
            }else if (month >= 18 && month <= 24){
                value = "52889";
            }else if (month >= 24 && month <= 30){
                value = "52890";
            }

        }catch (Exception e){

        }

        return  value;
    }
}
