/*
 * Binds a single-choice form field like HolderGender, but builds its radio group from
 * getSurveyItemsForFieldTypeOnlyMaleFemale and hides the whole row when the field is not visible.
 * Bind resets the group, restyles the title, adds one button per item and sets the enabled state.
 * It then restores the saved answer from the column or the database and finally turns the flag on.
 * The listener registered last writes the checked button's id into the row's column once the flag
 * is true.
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

public class HolderGenderTwoVeriable extends RecyclerView.ViewHolder {
RadioGroup rdogrp_gender;
TextView txtv_title;
/**
 * This starts false and is reset at the top of every bind, and the listener writes nothing while
 * it is false.
 */
private boolean flag;
private final LinearLayout layout_main;


public HolderGenderTwoVeriable(View v) {
    super(v);
    txtv_title = v.findViewById(R.id.txtv_title);
    rdogrp_gender = v.findViewById(R.id.rdogrp_gender);
    layout_main = v.findViewById(R.id.layout_main);
}

public void bind(final int position, final SurveyFields surveyFields, final Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_previous, int page_to_be_rendered, DatabaseHelper databaseHelper, String rellative_id, String rellative_id_filled_for, String survey_item_id, String relationlship_to, String relationship_id, final MultiColumn4FormResult multiColumn4FormResult) {

    rdogrp_gender.removeAllViews();
    // The flag is cleared before clearCheck, so the listener left by the previous bind ignores the
    // reset.
    flag = false;
    rdogrp_gender.clearCheck();

    if (surveyFields.isVisible()) {
        layout_main.setVisibility(View.VISIBLE);
    } else {
        layout_main.setVisibility(View.GONE);
    }

    Utilities utilities = new Utilities(activity);

    final String column = surveyFields.getUd_type();

    txtv_title.setText(surveyFields.getTitle());

    if (surveyFields.getIs_mandatory().equals("1")) {
        txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
    }

    if (surveyFields.getTitle_style().equals("6"))
        txtv_title.setTypeface(null, Typeface.BOLD);
    else
        txtv_title.setTypeface(null, Typeface.NORMAL);

    // One radio button is made per returned item, and an empty list leaves the group without
    // buttons.
    ArrayList<SurveyItem> al_items = databaseHelper.getSurveyItemsForFieldTypeOnlyMaleFemale("20", survey_item_id);

    rdogrp_gender.setOrientation(LinearLayout.HORIZONTAL);

    RadioButton rdobtn;
    for (int i = 0; i < al_items.size(); i++) {
        rdobtn = new RadioButton(context);
        // Each item's server id becomes the button's view id and must parse as an int. The restore
        // step finds buttons by this id, and the listener stores it.
        int id_to_set = Integer.parseInt(al_items.get(i).getItem_id_server());
        rdobtn.setId(id_to_set);
        rdobtn.setText(al_items.get(i).getItem_name());

        rdobtn.setTextAppearance(context,android.R.style.TextAppearance_Small);
        rdogrp_gender.addView(rdobtn);
    }


    String color = surveyFields.getField_color();
    Utilities.setColorToTextView(activity, txtv_title, color);

    // The result depends on the entry, the relationship, the field's modify flag, who may modify
    // it and its roles, and it toggles only the group view.
    boolean can_modify = utilities.getEditStatusForField(survey_item_id, relationlship_to, relationship_id, surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());
    if (can_modify)
        rdogrp_gender.setEnabled(true);
    else
        rdogrp_gender.setEnabled(false);


    // ********* Bind data to UI ************************************

    try {
        // A non-numeric ud_type, or a saved answer whose button was not built, throws inside this
        // block. The exception is caught and the group is left unchecked.
        String default_value = multiColumn4FormResult.getColumn(Integer.parseInt(column));
        // An empty answer of an edited entry is read from the stored entry, as the other fields do.
        if ((default_value == null || default_value.equals("")) && (is_edit || (is_trail && load_previous))) {
            default_value = databaseHelper.getValueForField(survey_item_id, rellative_id, surveyFields.getField_server_id(), rellative_id_filled_for);
            // The stored value is copied into the column, so later binds of this row read it there
            // and skip the database.
            multiColumn4FormResult.setColumnValue(Integer.parseInt(column), default_value);
        }
        System.out.println("Gender " + default_value);
        if (default_value != null && !default_value.equals("")) {
            // Matching ignores case, so "m", "MALE" and "3096" all check the button with id 3096.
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

    // The flag is set only after restoring, so checking the saved button never writes back into
    // the column.
    flag = true;


    // A new listener is registered on every bind and replaces the old one, so it always writes to
    // this bind's column and result object.
    rdogrp_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (!flag) {
                return;// avoids setting value when data is reloaded
            }
            // If no button is checked, getCheckedRadioButtonId gives -1, which would be stored as
            // "-1".
            String item_id = "" + rdogrp_gender.getCheckedRadioButtonId();

            multiColumn4FormResult.setColumnValue(Integer.parseInt(column), item_id);

        }
    });


}
}
