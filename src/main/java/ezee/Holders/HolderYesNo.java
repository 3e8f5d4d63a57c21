/*
 * Binds one yes/no survey field in a RecyclerView row. It rebuilds the radio group from the survey
 * items loaded for field type "5", picks the checked button, sets whether the buttons can be
 * edited, and records the user's later choices in the result column. The checked button comes from
 * the value already in the result. When that is empty, it comes from the field's YES/NO default,
 * from a value saved in the database when editing or loading a previous trail, or, as a last
 * resort, from the second item. The flag field stays false during binding so a listener left from
 * an earlier bind ignores these programmatic changes.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.FieldUtilities;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class HolderYesNo extends RecyclerView.ViewHolder {

    private final ImageView imgv_hint;
    private LinearLayout layout_main;
    TextView txtv_title;
    OnRecyclerItemClicked onRecyclerItemClicked;
    RadioGroup rdogrp_yesNo;
    /**
     * Shared with the checked-change listeners, which write to the result only while this is true;
     * each bind resets it to false before touching the buttons.
     */
    private boolean flag;

    public HolderYesNo(View itemView, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(itemView);
        txtv_title = itemView.findViewById(R.id.txtv_title);
        rdogrp_yesNo = itemView.findViewById(R.id.rdogrp_yesNo);
        imgv_hint = itemView.findViewById(R.id.imgv_hint);
        layout_main = itemView.findViewById(R.id.layout_main);
        this.onRecyclerItemClicked = onRecyclerItemClicked;

    }

    public void bind(final int position, final SurveyFields surveyFields, Context context, Activity activity,
                     boolean is_edit, boolean is_trail,
                     boolean load_prev, int load_previous_page, DatabaseHelper db,
                     String old_rel_name, String old_filled_for,
                     String survey_server_id, String related_to, String related_id, final MultiColumn4FormResult result) {

        Utilities utilities = new Utilities(activity);

        // Items are reread from the database on every bind, and each one becomes one radio button.
        ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldType("5", survey_server_id);

        // The field's ud_type is parsed as the integer column index in result for every read and
        // write below.
        final String column = surveyFields.getUd_type();
        flag = false;

        if (surveyFields.isVisible())
            layout_main.setVisibility(View.VISIBLE);
        else
            layout_main.setVisibility(View.GONE);

        // Old buttons must be removed because a recycled holder still holds the buttons of the
        // field it showed before.
        rdogrp_yesNo.removeAllViews();
        rdogrp_yesNo.clearCheck();
        rdogrp_yesNo.setOrientation(LinearLayout.HORIZONTAL);

        txtv_title.setText(surveyFields.getTitle());

        if (surveyFields.getTitle_style().equals("6"))
            txtv_title.setTypeface(null, Typeface.BOLD);
        else
            txtv_title.setTypeface(null, Typeface.NORMAL);


        // Mandatory fields get " *" appended; this replaces the text set above but keeps the
        // typeface chosen.
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }

        for (int j = 0; j < al_items.size(); j++) {

            RadioButton rdobtn = new RadioButton(context);
            // The item's server id becomes the view id, so a stored value such as "3100" finds its
            // button through findViewById; a non-numeric id throws here.
            int id_to_set = Integer.parseInt(al_items.get(j).getItem_id_server());
            rdobtn.setId(id_to_set);
            rdobtn.setText(al_items.get(j).getItem_name());
            rdobtn.setTextAppearance(context, android.R.style.TextAppearance_Small);
            rdogrp_yesNo.addView(rdobtn);

        }

        String value = result.getColumn(Integer.parseInt(column));

        String default_value = surveyFields.getDefault_value();

        Log.d("YESNO", survey_server_id + " " + surveyFields.getField_server_id() + " " + value + " " + default_value);

        // With no stored value, the default checks the button with id 3099 or 3100 and writes that
        // id to the result; the local value stays empty, so the next two blocks still run.
        if (value == null || value.equals("")) {
            if (default_value.equalsIgnoreCase("YES")) {
                RadioButton rdbtn_yes = rdogrp_yesNo.findViewById(3099);
                result.setColumnValue(Integer.parseInt(column), String.valueOf(3099));
                rdbtn_yes.setChecked(true);
            } else if (default_value.equalsIgnoreCase("NO")) {
                RadioButton rdbtn_no = rdogrp_yesNo.findViewById(3100);
                result.setColumnValue(Integer.parseInt(column), String.valueOf(3100));
                rdbtn_no.setChecked(true);
            }
        }

        if (value == null || value.equals("")) {
            // Editing, or a trail with previous loading, reads the saved answer for this field and
            // relation; a parsable id checks its button and is copied into the result, and any
            // failure is only logged.
            if (is_edit || (is_trail && load_prev)) {
                value = db.getValueForField(survey_server_id,
                        old_rel_name, surveyFields.getField_server_id(),
                        old_filled_for);
                if (!value.equals("")) {
                    try {
                        int id = Integer.parseInt(value);
                        ((RadioButton) rdogrp_yesNo.findViewById(id)).setChecked(true);
                        result.setColumnValue(Integer.parseInt(column), value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Otherwise a nonzero previous-page marker flags the field for clearing before
                // FieldUtilities.isClear receives the group.
                if (load_previous_page != 0)
                    surveyFields.setIsClear("1");

                FieldUtilities.isClear(rdogrp_yesNo, surveyFields, db);
            }
        }

        try {
            if (value == null)
                throw new AssertionError();
            // An empty value becomes id 0; when no button has the id, the lookup yields null and
            // the call throws, sending control to the catch block.
            int id = Integer.parseInt(value.equals("") ? "0" : value);
            ((RadioButton) rdogrp_yesNo.findViewById(id)).setChecked(true);
        } catch (Exception e) {
            e.printStackTrace();
            // Only when the field has no default does the fallback check the second item in list
            // order and store its id; with fewer than two items nothing is checked.
            if (default_value.equals(""))
                for (int j = 0; j < al_items.size(); j++) {
                    if (j == 1) {
                        int id_to_set = Integer.parseInt(al_items.get(j).getItem_id_server());
                        RadioButton rdobtn = rdogrp_yesNo.findViewById(id_to_set);
                        rdobtn.setChecked(true);
                        result.setColumnValue(Integer.parseInt(column), String.valueOf(id_to_set));
                    }
                }
        }

        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);
        // One edit status decides enabled or disabled for all buttons of the group together.
        boolean can_modify = utilities.getEditStatusForField(survey_server_id, related_to, related_id, surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());
        if (can_modify) {
            for (int j = 0; j < rdogrp_yesNo.getChildCount(); j++) {
                ((RadioButton) rdogrp_yesNo.getChildAt(j)).setEnabled(true);
            }
        } else {
            for (int j = 0; j < rdogrp_yesNo.getChildCount(); j++) {
                ((RadioButton) rdogrp_yesNo.getChildAt(j)).setEnabled(false);
            }
        }
        // Set only now, so user taps after binding are the only changes that reach the result.
        flag = true;
        rdogrp_yesNo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (flag) {
                    // getCheckedRadioButtonId returns -1 when the group has no checked button, so
                    // "-1" would then be stored.
                    String item_id = "" + rdogrp_yesNo.getCheckedRadioButtonId();
                    RadioButton rb = rdogrp_yesNo.findViewById(rdogrp_yesNo.getCheckedRadioButtonId());

                    result.setColumnValue(Integer.parseInt(column), item_id);
                    // Only fields without a parent item notify the callback, passing code 90 with
                    // the field and row position.
                    if (surveyFields.getParent_item_id() == null || surveyFields.getParent_item_id().equals("")) {
                        onRecyclerItemClicked.onRecyclerItemClicked(90, surveyFields, position);
                    }
                }
            }
        });


    }
}
