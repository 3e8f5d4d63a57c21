/*
 * Binds a mobile-number survey field: an autocomplete box with title, hint popup, error text and a
 * contact-pick button that reports clicks to the OnRecyclerItemClicked given to the constructor.
 * The shown value comes from the form result column first. If that is empty, it comes from the
 * database when editing or loading trail data; otherwise the default and clear logic applies. A
 * TextWatcher copies each later edit into the result column, and the flag field keeps text set
 * during bind from being written by that watcher. Because holders are recycled, the watcher from
 * the previous bind is removed before a new one is added.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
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

public class HolderMobileNo extends RecyclerView.ViewHolder {

    TextView txtv_title;
    AutoCompleteTextView edit_input;
    ImageView imgv_hint, imgv_pickContact;
    private LinearLayout layout_main;
    // false while the field is being populated, so programmatic text is not written back
    boolean flag = false;
    OnRecyclerItemClicked onRecyclerItemClicked;
    /**
     * Holds the watcher added by the last bind so the next bind can remove it; otherwise a
     * recycled holder would keep writing edits into the result column of a field bound earlier.
     */
    private TextWatcher textWatcher;

    public HolderMobileNo(View view, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(view);

        txtv_title = view.findViewById(R.id.txtv_title);
        edit_input = view.findViewById(R.id.edit_input);
        imgv_hint = view.findViewById(R.id.imgv_hint);
        imgv_pickContact = view.findViewById(R.id.imgv_pickContact);
        layout_main = view.findViewById(R.id.layout_main);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }

    public void bind(final int position, final SurveyFields surveyFields, final Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id, String related_to, String related_id, MultiColumn4FormResult result) {

        Utilities utilities = new Utilities(activity);
        // Reset first because the previous bind's watcher is still attached while setText runs
        // below; with flag false it ignores these programmatic changes.
        flag = false;
        if (surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        } else {
            layout_main.setVisibility(View.GONE);
        }
        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }
        // A title_style of "6" gives a bold title. Any other value resets it to normal, so a
        // recycled view does not keep bold from an earlier field.
        if (surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        edit_input.setHint(surveyFields.getHint());
        // This default is replaced further down by the loaded value, unless that value is null
        // or empty.
        edit_input.setText(surveyFields.getDefault_value());
        // A null or empty message clears any error left on the view by an earlier bind.
        if (surveyFields.getErrorMessage() != null && !surveyFields.getErrorMessage().equals("")) {
            edit_input.setError(surveyFields.getErrorMessage());
        } else {
            edit_input.setError(null);
        }
        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogPopup myPopup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), surveyFields.getHint());
                myPopup.showPopUp();
            }
        });

        final String column = surveyFields.getUd_type();
        imgv_pickContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the field and the adapter position; no number is written
                // into the box here.
                onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, position);
            }
        });
        // The result column is checked before the database, so text already typed survives when
        // the row scrolls off and is bound again.
        String value = result.getColumn(Integer.parseInt(column));

        if (value == null || value.equals("")) {
            if (is_edit || (is_trail && load_prev)) {
                value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
            } else {
                // A non-zero load_previous_page marks the field for clearing before
                // FieldUtilities.isClear is applied to the input.
                if (load_previous_page != 0)
                    surveyFields.setIsClear("1");

                FieldUtilities.isClear(edit_input, surveyFields, db);
            }
        }
        // Only a non-empty value replaces the default set above; a null or empty one leaves the
        // default in place.
        if (value != null && !value.equals("")) {
            edit_input.setText(value);
        }
        // The watcher is not yet listening, so a shown default or cleared value is stored here.
        if (!edit_input.getText().toString().equals(""))
            result.setColumnValue(Integer.parseInt(column), edit_input.getText().toString());
        flag = true;

        // The adapter is rebuilt on every bind; a threshold of 1 opens the suggestion list after
        // the first typed character.
        ArrayList<String> al_suggestions = db.getSuggestions("21");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.text_view, al_suggestions);
        edit_input.setThreshold(1);
        edit_input.setAdapter(adapter);

        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);
        boolean can_modify = utilities.getEditStatusForField(survey_server_id, related_to, related_id, surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());

        if (can_modify) {
            edit_input.setEnabled(true);
        } else {
            edit_input.setEnabled(false);
        }

        if (textWatcher != null) {
            edit_input.removeTextChangedListener(textWatcher);
        }
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only true once bind has finished, so user typing is saved and bind-time text is
                // not.
                if (flag) {

                    result.setColumnValue(Integer.parseInt(column), s.toString());
                }
            }
        };
        edit_input.addTextChangedListener(textWatcher);
    }


}
