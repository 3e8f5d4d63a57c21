/*
 * Binds a height measurement field into a recycled list row that can also show a value from
 * getValueFromHeightAge1 and a band label with a coloured dot. bind chooses the text from the
 * result column, the database or the field's default, and writes it back. It then fills both extra
 * displays through FieldUtilities, using result and the full field list. A TextWatcher keeps the
 * column, both displays and the row listener current as the user types. The boolean flag field
 * stops text that bind sets from counting as input.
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

/**
 * RecyclerView reuses this holder for many positions, so bind resets the error, the extra rows'
 * visibility and the watcher each time.
 */
public class HolderSamHeight extends RecyclerView.ViewHolder {

    LinearLayout linearHeight, linearIndicator;
    TextView txtv_title, txtv_height_age, txtv_sam_range;
    AutoCompleteTextView edit_input;
    ImageView img_indicator, imgv_hint;
    private OnRecyclerItemClicked onRecyclerItemClicked;
    /**
     * False during bind, so the previous watcher, which stays attached until the end of bind,
     * ignores the setText calls made here.
     */
    private boolean flag;
    private TextWatcher textWatcher;

    public HolderSamHeight(View itemView, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(itemView);
        txtv_title = itemView.findViewById(R.id.txtv_title);
        txtv_height_age = itemView.findViewById(R.id.txtv_height_age);
        txtv_sam_range = itemView.findViewById(R.id.txtv_sam_range);
        edit_input = itemView.findViewById(R.id.edit_input);
        img_indicator = itemView.findViewById(R.id.img_indicator);
        linearHeight = itemView.findViewById(R.id.linearHeight);
        linearIndicator = itemView.findViewById(R.id.linearIndicator);
        imgv_hint = itemView.findViewById(R.id.imgv_hint);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }

    public void bind(int position, SurveyFields surveyFields, Context context,
                     Activity activity, boolean is_edit, boolean is_trail,
                     boolean load_prev, int load_previous_page,
                     DatabaseHelper db, String old_rel_name,
                     String old_filled_for, String survey_server_id, String related_to, String related_id, ArrayList<SurveyFields> al_fields, MultiColumn4FormResult result) {
        Utilities ut = new Utilities(activity);
        // Decimal column number into result; each Integer.parseInt on it throws if it is not
        // numeric.
        final String column = surveyFields.getUd_type();
        txtv_title.setText(surveyFields.getTitle());
        flag = false;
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

        // Max_length must be a decimal number; the filter caps the box's length for typing and
        // also for the stored and database values set further down.
        int allowed_length = Integer.parseInt(surveyFields.getMax_length());
        edit_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(allowed_length)});

        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyDialogPopup dialogPopup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), surveyFields.getHint());
                dialogPopup.showPopUp();
            }
        });

        // Null, empty and "0" all hide the height row, and any other value shows it; the indicator
        // row below follows the same rule.
        if (surveyFields.getAgeheightrelation() == null) {
            linearHeight.setVisibility(View.GONE);
        } else if (surveyFields.getAgeheightrelation().equals("")) {
            linearHeight.setVisibility(View.GONE);
        } else if (surveyFields.getAgeheightrelation().equals("0")) {
            linearHeight.setVisibility(View.GONE);
        } else {
            linearHeight.setVisibility(View.VISIBLE);
        }

        if (surveyFields.getSAMIndicator() == null) {
            linearIndicator.setVisibility(View.GONE);
        } else if (surveyFields.getSAMIndicator().equals("")) {
            linearIndicator.setVisibility(View.GONE);
        } else if (surveyFields.getSAMIndicator().equals("0")) {
            linearIndicator.setVisibility(View.GONE);
        } else {
            linearIndicator.setVisibility(View.VISIBLE);
        }

        String value = result.getColumn(Integer.parseInt(column));
        if (value == null || value.equals("")) {
            // In edit or trail-reload mode the database value is shown and copied into the
            // still-empty column; in a new entry the box is left to isClear, and a nonzero
            // load_previous_page marks the field for clearing first.
            if (is_edit || (is_trail && load_prev)) {
                value =
                        db.getValueForField(survey_server_id,
                                old_rel_name,
                                surveyFields.getField_server_id(), old_filled_for);
                edit_input.setText(value);
                if (result.getColumn(Integer.parseInt(column)) == null ||
                        result.getColumn(Integer.parseInt(column)).equals("")) {
                    result.setColumnValue(Integer.parseInt(column), value);
                }

            } else {
                if (load_previous_page != 0) {
                    surveyFields.setIsClear("1");
                }
                FieldUtilities.isClear(edit_input, surveyFields, db);
            }
        }
        if (value != null && !value.equals("")) {
            edit_input.setText(value);
        }
        // Overwrites the column with the box text, so a default value also lands in result when
        // nothing else was found.
        result.setColumnValue(Integer.parseInt(column), edit_input.getText().toString());
        // Receives value, not the box text, so when the text came only from the default, null or
        // an empty string is passed here.
        FieldUtilities.getValueFromHeightAge1(result, txtv_height_age, al_fields, context, value);
        final int iReturn = FieldUtilities.getValueFromSamIndicatoy2(result, al_fields, context);
        // Code 1 maps to -3SD in red and 2 to -2SD in yellow; every other code, including an
        // unexpected one, maps to Medium in dark green.
        if (iReturn == 1) {
            txtv_sam_range.setText("-3SD");
            img_indicator.setImageResource(R.drawable.circle_red);

        } else if (iReturn == 2) {
            txtv_sam_range.setText("-2SD");
            img_indicator.setImageResource(R.drawable.circle_yellow);

        } else {
            txtv_sam_range.setText("Medium");
            img_indicator.setImageResource(R.drawable.circle_dark_green);

        }

        String suggestion_flag = "1";
        ArrayList<String> al_suggestions =
                db.getSuggestions(suggestion_flag);
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(activity,
                        R.layout.text_view, al_suggestions);
        edit_input
                .setThreshold(1);//will start working from first character
        edit_input.setAdapter(adapter);//setting the adapter data into the AutoCompleteTextView

        //Set field specific color
        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);

        boolean flag_edit = ut.getEditStatusForField(survey_server_id, related_to,
                related_id, surveyFields.getModify_flag(),
                surveyFields.getWho_can_modify(), surveyFields.getRoles());

        // The box is enabled or disabled to match the field's edit status.
        if (flag_edit) {
            edit_input.setEnabled(true);
        } else {
            edit_input.setEnabled(false);
        }

        if (surveyFields.getErrorMessage() != null && !surveyFields.getErrorMessage().equals("")) {
            edit_input.setError(surveyFields.getErrorMessage());
        }

        // Turned on just before the old watcher is swapped for a new one bound to this field,
        // result and position.
        flag = true;

        edit_input.removeTextChangedListener(textWatcher);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (flag) {
                    // The column is written first so both lookups read the new text from result;
                    // in the watcher the band label and dot are handed to getValueFromSamIndicator
                    // instead of being mapped here.
                    result.setColumnValue(Integer.parseInt(column), editable.toString());
                    FieldUtilities.getValueFromSamIndicator(result, al_fields, context, txtv_sam_range, img_indicator);
                    FieldUtilities.getValueFromHeightAge1(result, txtv_height_age, al_fields, context, editable.toString());
                    // The row listener is told last, after result and both displays have been
                    // given the new text.
                    onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, position);
                }
            }
        };
        edit_input.addTextChangedListener(textWatcher);


    }
}
