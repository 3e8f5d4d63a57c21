/*
 * Shows a single-line text input with suggestions for a survey field and copies every edit into
 * the form result. bind resets the title, hint, length limit and text. It fills the input from the
 * stored answer when editing or loading a trail; otherwise FieldUtilities.isClear decides about
 * clearing it. It then attaches suggestions from DatabaseHelper. The TextWatcher kept in a field
 * is detached at the start of each bind and attached again at the end, so text set while binding
 * does not reach the result until the user edits it.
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

import java.util.ArrayList;

public class HolderWeight extends RecyclerView.ViewHolder {

    ImageView imgv_hint;
    TextView txtv_title;
    AutoCompleteTextView edit_input;
    private final LinearLayout layout_main;
    /**
     * Watcher from the last bind, kept so it can be detached when the holder is reused for another
     * row.
     */
    private TextWatcher textWatcher;

    public HolderWeight(View editView) {
        super(editView);

        imgv_hint = editView.findViewById(R.id.imgv_hint);
        txtv_title = editView.findViewById(R.id.txtv_title);
        edit_input = editView.findViewById(R.id.edit_input);

        layout_main = editView.findViewById(R.id.layout_main);
    }

    public void bind(int position, SurveyFields surveyFields, Context context, final Activity activity,
                     boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page,
                     DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id,
                     String related_to, String related_id, MultiColumn4FormResult result){

        // Without this removal, the setText calls below would fire the old watcher and write this
        // row's text into the column of the row bound before.
        if(textWatcher != null)
            edit_input.removeTextChangedListener(textWatcher);

        Utilities utilities = new Utilities(activity);

        if(surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        }
        else
            layout_main.setVisibility(View.GONE);

        txtv_title.setText(surveyFields.getTitle());

        if(surveyFields.getIs_mandatory().equals("1"))
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle()+" *"));

        edit_input.setHint(surveyFields.getHint());
        edit_input.setSingleLine(true);
        // The default value is shown first and may be replaced by the stored answer below.
        edit_input.setText(surveyFields.getDefault_value());

        // Max_length must parse as an int, for example "10" to allow at most 10 characters.
        // setFilters replaces any filters set by an earlier bind.
        int max_length = Integer.parseInt(surveyFields.getMax_length());
        edit_input.setFilters(new InputFilter[] { new InputFilter.LengthFilter(max_length) });

        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogPopup myPopup = new MyDialogPopup(activity,
                        activity.getResources().getString(R.string.hint), surveyFields.getHint());
                myPopup.showPopUp();
            }
        });

        if(is_edit || (is_trail && load_prev)){
            String value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
            edit_input.setText(value);
        }else {
            // A non-zero load_previous_page sets this field's clear flag to "1" on the shared
            // SurveyFields object before FieldUtilities.isClear acts on the input with it.
            if(load_previous_page!=0){
                surveyFields.setIsClear("1");
            }
            FieldUtilities.isClear(edit_input, surveyFields, db);
        }

        ArrayList<String> al_suggestions = db.getSuggestions("1");
        // Suggestions come from db.getSuggestions("1") and are shown in rows from
        // R.layout.text_view.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,	R.layout.text_view, al_suggestions);

        edit_input.setThreshold(1);//will start working from first character
        edit_input.setAdapter(adapter);//setting the adapter data into the AutoCompleteTextView

        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);
        boolean can_modify = utilities.getEditStatusForField(survey_server_id, related_to, related_id,
                surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());

        if(can_modify)
            edit_input.setEnabled(true);
        else
            edit_input.setEnabled(false);

        // Ud_type must parse as an int; "4", for example, makes every edit write to result column
        // 4.
        final String column = surveyFields.getUd_type();

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole current text is written on every change, including "" when the input
                // is cleared.
                result.setColumnValue(Integer.parseInt(column), s.toString());
            }
        };
        edit_input.addTextChangedListener(textWatcher);
    }
}
