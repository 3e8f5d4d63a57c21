/*
 * Binds one numeric survey field to a row whose input feeds a band display. The entered text is
 * written into a shared MultiColumn4FormResult at the column given by the field's ud_type.
 * FieldUtilities.getValueFromArmCircumference then turns result and al_fields into a range code,
 * shown as a label and a coloured circle. bind takes the starting value from result, the database
 * or a clear step, then attaches one TextWatcher. The flag field gates that watcher so text set
 * during bind is not taken as user input; each user edit rewrites the column, notifies the
 * OnRecyclerItemClicked callback and recomputes the band.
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

import androidx.annotation.NonNull;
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

public class HolderHeadCircumference extends RecyclerView.ViewHolder {
    TextView txtv_title;
    TextView txtv_result;
    TextView edit_head_cicumference_value;
    ImageView img_color;
    AutoCompleteTextView edit_input;
    ImageView imgv_hint;
    /**
     * Kept as a field rather than a local so that the watcher added by bind reads the same
     * switch. bind clears it while it sets the text itself, so the watcher ignores programmatic
     * changes.
     */
    boolean flag = false;
    /** The watcher added by the latest bind, removed before the next one is added. */
    TextWatcher watcher;
    /**
     * Called with code 0, the field and its position after every user edit, before the band is
     * recomputed.
     */
    OnRecyclerItemClicked onRecyclerItemClicked;
    private LinearLayout layout_main;

    /**
     * Only looks up the child views and stores the callback; the row's content is applied in bind.
     */
    public HolderHeadCircumference(@NonNull View editView, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(editView);
        txtv_title = editView.findViewById(R.id.txtv_title);
        txtv_result = editView.findViewById(R.id.edit_head_cicumference);
        edit_head_cicumference_value = editView.findViewById(R.id.edit_head_cicumference_value);
        img_color = editView.findViewById(R.id.img_color);
        edit_input = editView.findViewById(R.id.edit_input);
        imgv_hint = editView.findViewById(R.id.imgv_hint);
        layout_main = editView.findViewById(R.id.layout_main);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }

    /**
     * Runs each time the row is bound. result and al_fields are shared across rows, and result is
     * read and written in place. Steps run in this order: visibility and title, input setup, value
     * resolution, writing the value into result, band display, edit permission, then the watcher.
     */
    public void bind(final int position, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev,
                     int load_previous_page, DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id, String related_to,
                     String related_id, MultiColumn4FormResult result, final ArrayList<SurveyFields> al_fields) {

        Utilities utilities = new Utilities(activity);
        // Cleared first because the watcher from the previous bind stays attached until it is
        // removed below, and the setText calls that follow would otherwise fire it.
        flag = false;

        if (surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        } else {
            layout_main.setVisibility(View.GONE);
        }

        txtv_title.setText(surveyFields.getTitle());
        // getIs_mandatory must be non-null. A value of "1" replaces the plain title with the
        // spanned title plus " *".
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }

        edit_input.setHint(surveyFields.getHint());
        edit_input.setSingleLine(true);
        edit_input.setText(surveyFields.getDefault_value());

        // A null or empty message removes the error, so an error shown for a previously bound
        // field does not carry over.
        if (surveyFields.getErrorMessage() != null && !surveyFields.getErrorMessage().equals("")) {
            edit_input.setError(surveyFields.getErrorMessage());
        } else {
            edit_input.setError(null);
        }

        // max_length must be a decimal integer string or parseInt throws. The LengthFilter
        // replaces any earlier filters and caps input, e.g. "3" stops typing of 45.5 at "45.".
        final int max_length = Integer.parseInt(surveyFields.getMax_length());
        edit_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max_length)});

        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyDialogPopup myPopup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), surveyFields.getHint());
                myPopup.showPopUp();
            }
        });

        // ud_type holds the result column index as a decimal string; it is parsed here and again
        // in the watcher on every edit.
        final String column = surveyFields.getUd_type();

        String value = result.getColumn(Integer.parseInt(column));

        // A value already in result wins. Only when it is null or empty is the field cleared or
        // filled from the database.
        if (value == null || value.equals("")) {
            // The clear path runs unless the row is being edited or is a trail with load_prev. For
            // example, is_edit=false, is_trail=true, load_prev=false still clears.
            if (!is_edit && !(is_trail && load_prev)) {
                //Not Both edit and Load Prev Case.
                if (load_previous_page != 0) {
                    // A non-zero load_previous_page marks the field for clearing before
                    // FieldUtilities.isClear acts on edit_input.
                    surveyFields.setIsClear("1");
                }

                FieldUtilities.isClear(edit_input, surveyFields, db);
            } else {
                // Looks up the earlier stored answer by survey, old relation name, field server id
                // and old filled-for value.
                value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
            }

            // The suggestion adapter is attached only on this empty-value path; setThreshold(1)
            // shows suggestions from the first typed character.
            ArrayList<String> al_suggestions = db.getSuggestions("1");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.text_view, al_suggestions);
            edit_input.setThreshold(1);
            edit_input.setAdapter(adapter);
        }

        // Overrides the default value set above whenever a non-empty value was found.
        if (value != null && !value.equals("")) {
            edit_input.setText(value);
        }

        //Setting Value for calculation.
        result.setColumnValue(Integer.parseInt(column), edit_input.getText().toString());

        //Calculate Value
        int range = FieldUtilities.getValueFromArmCircumference(result, al_fields, activity, edit_input);
        // Codes 1 to 3 map to +1SD to +3SD, 0 to Medium and -1 to -3 to -1SD to -3SD, each with
        // its own circle. Any other code only blanks the label and leaves img_color as it was.
        if (range == 1) {
            txtv_result.setText("+1SD");
            img_color.setImageResource(R.drawable.circle_violet);
        } else if (range == 2) {
            img_color.setImageResource(R.drawable.circle_blue_30dp);
            txtv_result.setText("+2SD");
        } else if (range == 3) {
            img_color.setImageResource(R.drawable.circle_green);
            txtv_result.setText("+3SD");
        } else if (range == 0) {
            img_color.setImageResource(R.drawable.circle_dark_green);
            txtv_result.setText("Medium");
        } else if (range == -1) {
            img_color.setImageResource(R.drawable.circle_light_gray);
            txtv_result.setText("-1SD");
        } else if (range == -2) {
            img_color.setImageResource(R.drawable.circle_yellow);
            txtv_result.setText("-2SD");
        } else if (range == -3) {
            img_color.setImageResource(R.drawable.circle_red);
            txtv_result.setText("-3SD");
        } else {
            txtv_result.setText("");
        }

        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);

        boolean can_modify = utilities.getEditStatusForField(survey_server_id, related_to, related_id, surveyFields.getModify_flag(), surveyFields.getWho_can_modify(),
                surveyFields.getRoles());

        if (can_modify) {
            edit_input.setEnabled(true);
        } else {
            edit_input.setEnabled(false);
        }

        // Set only after every programmatic setText above, so from here on the watcher reacts only
        // to user edits.
        flag = true;

        // Removing the earlier watcher keeps a recycled holder from writing into the previous
        // row's column or notifying with its old position.
        if (watcher != null) {
            edit_input.removeTextChangedListener(watcher);
        }
        // Assigning inside the call keeps the reference needed to remove this watcher on the next
        // bind.
        edit_input.addTextChangedListener(watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (flag) {
                    //Setting Value for calculation.
                    result.setColumnValue(Integer.parseInt(column), editable.toString());

                    // The callback is told before the band is recomputed, with 0 as its first
                    // argument.
                    onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, position);

                    // Uses the same code-to-label mapping as bind, now on the freshly written
                    // column value.
                    int range = FieldUtilities.getValueFromArmCircumference(result, al_fields, activity, edit_input);
                    if (range == 1) {
                        txtv_result.setText("+1SD");
                        img_color.setImageResource(R.drawable.circle_violet);
                    } else if (range == 2) {
                        img_color.setImageResource(R.drawable.circle_blue_30dp);
                        txtv_result.setText("+2SD");
                    } else if (range == 3) {
                        img_color.setImageResource(R.drawable.circle_green);
                        txtv_result.setText("+3SD");
                    } else if (range == 0) {
                        img_color.setImageResource(R.drawable.circle_dark_green);
                        txtv_result.setText("Medium");
                    } else if (range == -1) {
                        img_color.setImageResource(R.drawable.circle_light_gray);
                        txtv_result.setText("-1SD");
                    } else if (range == -2) {
                        img_color.setImageResource(R.drawable.circle_yellow);
                        txtv_result.setText("-2SD");
                    } else if (range == -3) {
                        img_color.setImageResource(R.drawable.circle_red);
                        txtv_result.setText("-3SD");
                    } else {
                        txtv_result.setText("");
                    }
                }
            }
        });
    }
}
