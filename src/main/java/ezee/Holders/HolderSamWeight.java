/*
 * Binds one survey field of a RecyclerView form to a single-line text input that offers
 * autocomplete suggestions, a hint popup and a weight-for-age readout. bind fills the title, hint,
 * error, length limit and visibility from the SurveyFields. It then picks the starting value: the
 * result row's column, the stored answer when editing or loading a previous trail, or the
 * FieldUtilities clear handling for a new entry. The shown text is written back to the column
 * before the flag field is set. A TextWatcher, replaced on each bind, copies every later edit into
 * that column, refreshes the derived readouts and notifies the OnRecyclerItemClicked callback.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class HolderSamWeight extends RecyclerView.ViewHolder {

    TextView txtv_title;
    AutoCompleteTextView edit_input;
    ImageView imgv_hint;

    TextView txtv_weight_age;
    LinearLayout layoutAgeWeightRelation;

    /**
     * False while bind writes text into edit_input, so the watcher still attached from the
     * previous bind ignores those changes. It is set true once the starting value is in place.
     */
    boolean flag = false;
    private final LinearLayout layout_main;

    OnRecyclerItemClicked onRecyclerItemClicked;

    /**
     * Kept so the next bind can detach it. Without this, a recycled holder would stack one watcher
     * per bind, each writing to its own older result and field.
     */
    private TextWatcher textWatcher;

    public HolderSamWeight(View list_item_v, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(list_item_v);
        imgv_hint = list_item_v.findViewById(R.id.imgv_hint);
        txtv_title = list_item_v.findViewById(R.id.txtv_title);
        edit_input = list_item_v.findViewById(R.id.edit_input);

        txtv_weight_age = list_item_v.findViewById(R.id.txtv_weight_age);

        layoutAgeWeightRelation = list_item_v.findViewById(R.id.layoutAgeWeightRelation);
        layout_main = list_item_v.findViewById(R.id.layout_main);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }

    public void bind(final int i, final SurveyFields surveyFields,
                     final Context context, final Activity activity,
                     final boolean is_edit,
                     boolean is_trail, boolean load_prev, int load_previous_page,
                     DatabaseHelper db,
                     String old_rel_name, String old_filled_for,
                     final String survey_server_id,
                     String related_to, String related_id,
                     final ArrayList<SurveyFields> al_fields,
                     final MultiColumn4FormResult result) {

        Utilities utilities = new Utilities(activity);
        final String column = surveyFields.getUd_type();

        flag = false;
        //visibility
        if (surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        } else {
            layout_main.setVisibility(View.GONE);
        }
        //text
        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }

        edit_input.setHint(surveyFields.getHint());
        edit_input.setSingleLine(true);
        edit_input.setText(surveyFields.getDefault_value());
        if (surveyFields.getErrorMessage() != null && !surveyFields.getErrorMessage().equals("")) {
            edit_input.setError(surveyFields.getErrorMessage());
        } else {
            edit_input.setError(null);
        }

        // max_length must be a numeric string, or Integer.parseInt throws. A value of 10 caps both
        // typed and pasted text at 10 characters.
        int max_length = Integer.parseInt(surveyFields.getMax_length());
        edit_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max_length)});

        //hint clicked
        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyDialogPopup myPopup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), surveyFields.getHint());
                myPopup.showPopUp();
            }
        });

        // The age-weight row is hidden when the relation is null, empty or "0", and shown for any
        // other value, such as "1".
        if (surveyFields.getAgeweightrelation() == null) {
            layoutAgeWeightRelation.setVisibility(View.GONE);
        } else if (surveyFields.getAgeweightrelation().equals("")) {
            layoutAgeWeightRelation.setVisibility(View.GONE);
        } else if (surveyFields.getAgeweightrelation().equals("0")) {
            layoutAgeWeightRelation.setVisibility(View.GONE);
        } else {
            layoutAgeWeightRelation.setVisibility(View.VISIBLE);
        }

        //error Message
        if (surveyFields.getErrorMessage() != null && !surveyFields.getErrorMessage().equals("")) {
            edit_input.setError(surveyFields.getErrorMessage());
        }

        //value
        String value = result.getColumn(Integer.parseInt(column));
        // A new entry (not edit, and not a trail with load_prev) goes through the clear handling,
        // and a non-zero load_previous_page first marks the field to be cleared. Otherwise the
        // stored answer is loaded and the weight-for-age readout is filled from it.
        if (value == null || value.equals("")) {
            //if not editing
            if (!is_edit && !(is_trail && load_prev)) {
                //if on page load is clear
                if (load_previous_page != 0) {
                    surveyFields.setIsClear("1");
                }

                //Checking clear functionality here
                FieldUtilities.isClear(edit_input, surveyFields, db);
            } //when trail and load previous
            else {
                // The stored answer is looked up by survey, old relation name, field server id and
                // old filled-for value.
                value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
                edit_input.setText(value);

                //fill weight for age
                FieldUtilities.getValueFromWeightAge1(result, txtv_weight_age, value, al_fields, context);
            }
        }

        // Only a non-empty value overwrites the text, so a default or cleared text set above stays
        // when nothing is stored.
        if (value != null && !value.equals("")) {
            edit_input.setText(value);
        }
        // Whatever the box now shows, including a default, goes into the column, so the result row
        // matches the screen before flag turns on.
        result.setColumnValue(Integer.parseInt(column), edit_input.getText().toString());
        flag = true;

        // Suggestions come from db.getSuggestions("1"). A threshold of 1 opens the dropdown after
        // the first typed character.
        ArrayList<String> al_suggestions = db.getSuggestions("1");
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                R.layout.text_view, al_suggestions);
        edit_input.setThreshold(1);
        edit_input.setAdapter(adapter);

        //coloring text
        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);

        //who can modify
        boolean can_modify = utilities.getEditStatusForField(survey_server_id, related_to, related_id,
                surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());
        // The edit status from getEditStatusForField decides whether the box accepts typing. A
        // disabled box still shows its value.
        if (can_modify) {
            edit_input.setEnabled(true);
        } else {
            edit_input.setEnabled(false);
        }

        // The watcher from the previous bind is detached first, otherwise edits here would also
        // write into that earlier row's result.
        if (textWatcher != null) {
            edit_input.removeTextChangedListener(textWatcher);
        }
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // After bind, each edit stores the raw text in the column, reruns
                // getValueFromSamIndicatoy2 over all fields, updates the weight-for-age text, and
                // reports the field and adapter position i with code 0.
                if (flag) {
                    //fill weight for age
                    result.setColumnValue(Integer.parseInt(column), editable.toString());

                    FieldUtilities.getValueFromSamIndicatoy2(result, al_fields, context);
                    FieldUtilities.getValueFromWeightAge1(result, txtv_weight_age, editable.toString(), al_fields, context);

                    onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, i);
                }
            }
        };
        edit_input.addTextChangedListener(textWatcher);
    }
}
