/*
 * Binds a single-choice form field to a horizontal radio group that is rebuilt on every bind from
 * the survey items stored for the given survey item id. The saved answer comes from the row's
 * column in the shared result object or, for edits, from the database. It is matched to the button
 * with id 3096, 3097 or 3098. A flag keeps the check-change listener silent while bind sets this
 * state. Only check changes made after bind finishes write the checked button's id back into that
 * column.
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

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class HolderGender extends RecyclerView.ViewHolder {
    RadioGroup rdogrp_gender;
    TextView txtv_title;
    /**
     * This is false while bind rebuilds and checks the buttons, and the listener ignores every
     * change until it is true.
     */
    private boolean flag = false;


    public HolderGender(View v) {
        super(v);

        txtv_title = v.findViewById(R.id.txtv_title);
        rdogrp_gender = v.findViewById(R.id.rdogrp_gender);


    }

    public void bind(final int position, final SurveyFields surveyFields, final Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_previous, int page_to_be_rendered, DatabaseHelper databaseHelper, String rellative_id, String rellative_id_filled_for, String survey_item_id, String relationlship_to, String relationship_id, final MultiColumn4FormResult multiColumn4FormResult) {

        Utilities utilities = new Utilities(activity);

        // The flag is cleared before clearCheck and removeAllViews below. Those calls can fire the
        // listener left by the previous bind, and with the flag false that listener returns
        // without writing.
        flag = false;

        txtv_title.setText(surveyFields.getTitle());

        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }

        if (surveyFields.getTitle_style().equals("6"))
            txtv_title.setTypeface(null, Typeface.BOLD);
        else
            txtv_title.setTypeface(null, Typeface.NORMAL);

        ArrayList<SurveyItem> al_items = databaseHelper.getSurveyItemsForFieldType("20", survey_item_id);

        rdogrp_gender.setOrientation(LinearLayout.HORIZONTAL);


        // All buttons are removed and recreated, so no button from an earlier bind stays in the
        // group.
        rdogrp_gender.clearCheck();
        rdogrp_gender.removeAllViews();
        RadioButton rdobtn;
        for (int i = 0; i < al_items.size(); i++) {
            rdobtn = new RadioButton(activity);


            // Each button's view id is its item's server id, which must parse as an int. Both
            // findViewById below and getCheckedRadioButtonId in the listener rely on this id.
            int id_to_set = Integer.parseInt(al_items.get(i).getItem_id_server());

            rdobtn.setId(id_to_set);
            rdobtn.setText(al_items.get(i).getItem_name());
            rdobtn.setTextAppearance(context,android.R.style.TextAppearance_Small);
            rdogrp_gender.addView(rdobtn);
        }


        // ******************* Bind data to UI ***********************************************

        final String column = surveyFields.getUd_type();
        // A missing button (findViewById gives null) or a non-numeric ud_type throws inside this
        // block. The exception is caught, the group keeps the buttons as built, and bind carries
        // on.
        try {
            String default_value = multiColumn4FormResult.getColumn(Integer.parseInt(column));
            // An empty answer of an edited entry is read from the stored entry, as the other fields do.
            if ((default_value == null || default_value.equals("")) && (is_edit || (is_trail && load_previous))) {
                default_value = databaseHelper.getValueForField(survey_item_id, rellative_id, surveyFields.getField_server_id(), rellative_id_filled_for);
                // The stored value is copied into the column, so later binds of this row read it
                // there and skip the database.
                multiColumn4FormResult.setColumnValue(Integer.parseInt(column), default_value);
            }
            System.out.println("Gender " + default_value);
            if (default_value != null && !default_value.equals("")) {
                // A letter, a word or a button id is accepted in any case. For example, "f",
                // "Female" and "3097" all check the button with id 3097, and any other value
                // leaves the group unchecked.
                if (default_value.equalsIgnoreCase("M") || default_value.equalsIgnoreCase("MALE") || default_value.equalsIgnoreCase("3096")) {
                    RadioButton rdbtn_male = (RadioButton) rdogrp_gender.findViewById(3096);
                    rdbtn_male.setChecked(true);
                } else if (default_value.equalsIgnoreCase("F") || default_value.equalsIgnoreCase("FEMALE") || default_value.equalsIgnoreCase("3097")) {
                    RadioButton rdbtn_female = (RadioButton) rdogrp_gender.findViewById(3097);
                    rdbtn_female.setChecked(true);
                } else if (default_value.equalsIgnoreCase("O") || default_value.equalsIgnoreCase("OTHER") || default_value.equalsIgnoreCase("3098")) {
                    RadioButton rdbtn_other = (RadioButton) rdogrp_gender.findViewById(3098);
                    rdbtn_other.setChecked(true);
                }
            }
        } catch (Exception e) {

        }
        // The flag is set only after the saved answer is checked, so restoring it never writes
        // back into the column.
        flag = true;
        String color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, color);

        boolean can_modify = utilities.getEditStatusForField(survey_item_id, relationlship_to, relationship_id, surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());
        if (can_modify)
            rdogrp_gender.setEnabled(true);
        else
            rdogrp_gender.setEnabled(false);

        rdogrp_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!flag) {
                    return; // avoids setting value when data is reloaded
                }
                // The checked id is stored as a string, for example "3096", which the matching in
                // bind accepts on the next bind.
                String item_id = "" + rdogrp_gender.getCheckedRadioButtonId();

                multiColumn4FormResult.setColumnValue(Integer.parseInt(column), item_id);
            }
        });
    }
}
