/*
 * Binds a single-line text field whose typed value is stored in a shared MultiColumn4FormResult at
 * the column index named by the field's ud_type. bind sets the title, visibility, hint and length
 * limit. It then clears the input or loads the earlier stored answer, attaches suggestions and
 * edit permission, and finally swaps in a fresh TextWatcher. The flag field keeps text set during
 * bind from being written back, so result gets a value only when the user edits the text.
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

import java.util.ArrayList;

public class HolderHeight extends RecyclerView.ViewHolder {
    ImageView imgv_hint;
    TextView txtv_title;
    AutoCompleteTextView edit_input;
    /**
     * Read by the watcher currently attached to this view. It is cleared during bind so that
     * setText calls are not written back into result.
     */
    boolean flag = false;
    private final LinearLayout layout_main;
    /**
     * Watcher from the previous bind, removed before a new one is added.
     */
    private TextWatcher watcher;

    public HolderHeight(@NonNull View editView) {
        super(editView);
        imgv_hint = editView.findViewById(R.id.imgv_hint);
        txtv_title = editView.findViewById(R.id.txtv_title);
        edit_input = editView.findViewById(R.id.edit_input);
        layout_main = editView.findViewById(R.id.layout_main);
    }

    /**
     * result is never read here. The starting text comes only from the default value, the clear
     * step or the database lookup.
     */
    public void bind(final int position, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev,
                     int load_previous_page, DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id, String related_to,
                     String related_id, MultiColumn4FormResult result) {

        Utilities utilities = new Utilities(activity);
        // Cleared first so the still-attached watcher from the previous bind ignores the setText
        // calls below.
        flag = false;

        txtv_title.setText(surveyFields.getTitle());

        if (surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        } else {
            layout_main.setVisibility(View.GONE);
        }

        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }

        edit_input.setHint(surveyFields.getHint());
        edit_input.setSingleLine(true);

        edit_input.setText(surveyFields.getDefault_value());
        // max_length must parse as an integer, and the LengthFilter caps the input at that many
        // characters.
        final int max_length = Integer.parseInt(surveyFields.getMax_length());
        edit_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max_length)});

        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyDialogPopup myPopup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), surveyFields.getHint());
                myPopup.showPopUp();
            }
        });

        // Runs the clear step unless the row is in edit mode or is a trail with load_prev.
        // Otherwise the stored answer replaces the default text, even when that answer is empty.
        if (!is_edit && !(is_trail && load_prev)) {
            //Not Both edit and Load Prev Case.
            if (load_previous_page != 0) {
                // A non-zero load_previous_page marks the field for clearing before
                // FieldUtilities.isClear runs.
                surveyFields.setIsClear("1");
            }

            FieldUtilities.isClear(edit_input, surveyFields, db);
        } else {
            String value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
            edit_input.setText(value);
        }

        // Suggestions come from db.getSuggestions("1") and appear after one typed character.
        ArrayList<String> al_suggestions = db.getSuggestions("1");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.text_view, al_suggestions);
        edit_input.setThreshold(1);
        edit_input.setAdapter(adapter);

        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);

        boolean can_modify = utilities.getEditStatusForField(survey_server_id, related_to, related_id, surveyFields.getModify_flag(), surveyFields.getWho_can_modify(),
                surveyFields.getRoles());

        if (can_modify) {
            edit_input.setEnabled(true);
        } else {
            edit_input.setEnabled(false);
        }

        // ud_type is kept as a string and parsed on every edit, so a non-numeric value fails only
        // once the user types.
        final String column = surveyFields.getUd_type();
        // Set after every programmatic change so only user edits reach result.
        flag = true;
        // Stops a recycled holder from stacking watchers that would write into an earlier row's
        // column.
        if (watcher != null) {
            edit_input.removeTextChangedListener(watcher);
        }
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (flag) {
                    //Store the entered value.
                    result.setColumnValue(Integer.parseInt(column), editable.toString());
                }
            }
        };
        edit_input.addTextChangedListener(watcher);
    }
}
