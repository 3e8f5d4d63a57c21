/*
 * Binds one survey field row of a RecyclerView: a title, a single-line auto-complete input and a
 * hint button, tied to the MultiColumn4FormResult column indexed by the field's ud_type. bind
 * shows the column's value or else the field's default, then either hands a new entry to
 * FieldUtilities.isClear or fills an empty column's input from DatabaseHelper, attaches database
 * suggestions, sets editability and replaces the TextWatcher. bind itself never writes the column;
 * only that watcher does, so text shown during bind reaches the result once the user edits it.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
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

import java.util.ArrayList;

public class HolderAdharName extends RecyclerView.ViewHolder {

    TextView txtv_title;
    AutoCompleteTextView edit_input;
    ImageView imgv_hint;
    // Suppresses result updates while the field is being populated in bind()
    private boolean flag;
    private final LinearLayout layout_main;
    /**
     * Watcher from the previous bind; removed before a new one is added so a recycled holder
     * writes only into its current row's result.
     */
    private TextWatcher textWatcher;

    public HolderAdharName(View itemView) {
        super(itemView);
        txtv_title = (TextView) itemView.findViewById(R.id.txtv_title);
        edit_input = (AutoCompleteTextView) itemView.findViewById(R.id.edit_input);

        imgv_hint = (ImageView) itemView.findViewById(R.id.imgv_hint);
        layout_main = (LinearLayout) itemView.findViewById(R.id.layout_main);
    }

    public void bind(int position, SurveyFields surveyFields, Context context, Activity activity, boolean is_edit,
                     boolean is_trail, boolean load_prev, int load_previous_page, DatabaseHelper db,
                     String old_rel_name, String old_filled_for, String survey_server_id, String related_to,
                     String related_id, MultiColumn4FormResult result) {
        Utilities utility = new Utilities(activity);
        // Keeps the previous bind's watcher, still attached until its removal, from copying the
        // setText calls below into the old row's result.
        flag = false;
        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        } else {
            layout_main.setVisibility(View.GONE);
        }
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle()+" *"));
        }
        // Parsed as an int at each use; a non-numeric ud_type throws NumberFormatException.
        String column = surveyFields.getUd_type();
        String value;
        edit_input.setHint(surveyFields.getHint());
        edit_input.setSingleLine(true);
        String defaultvalue = result.getColumn(Integer.parseInt(column));
        // The default value is only displayed; the column stays empty until an edit fires the
        // watcher.
        if (defaultvalue == null || defaultvalue.equals("")) {
            defaultvalue = surveyFields.getDefault_value();
        }
        edit_input.setText(defaultvalue);
        if (surveyFields.getErrorMessage() != null && !surveyFields.getErrorMessage().equals("")) {
            edit_input.setError(surveyFields.getErrorMessage());
        } else {
            edit_input.setError(null);
        }
        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogPopup popup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), surveyFields.getHint());
                popup.showPopUp();
            }
        });
        // Edit mode, or a trail run loading previous answers, shows the database value unless the
        // result already holds one; the result column is not updated
        // here, only by later edits.
        if (!is_edit && (!(is_trail) || !load_prev)) {
            // A nonzero load_previous_page sets IsClear to "1" before FieldUtilities.isClear
            // receives the field.
            if (load_previous_page != 0) {
                surveyFields.setIsClear("1");
            }
            FieldUtilities.isClear(edit_input, surveyFields, db);
        } else {
            String stored = result.getColumn(Integer.parseInt(column));
            // A non-empty stored value keeps the text set earlier from the result; only an empty
            // one is replaced by the database answer for this survey, relation, field and
            // filled-for.
            if (stored == null || stored.equals("")) {
                value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
                edit_input.setText(value);
            }
        }
        // Suggestions are re-read from the database on every bind; a threshold of 1 lets the
        // dropdown open after one typed character.
        ArrayList<String> al_suggestions = db.getSuggestions("1");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.text_view, al_suggestions);
        edit_input.setThreshold(1);
        edit_input.setAdapter(adapter);
        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);
        // Editability comes from the survey and relation ids plus the field's modify flag,
        // who-can-modify setting and roles.
        boolean can_modify = utility.getEditStatusForField(survey_server_id, related_to, related_id, surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());
        if (can_modify) {
            edit_input.setEnabled(true);
        } else {
            edit_input.setEnabled(false);
        }
        flag = true;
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
                // column and result are captured from this bind, so each edit lands in the row
                // currently shown.
                if (flag)
                    result.setColumnValue(Integer.parseInt(column), editable.toString());
            }
        };
        edit_input.addTextChangedListener(textWatcher);
    }
}
