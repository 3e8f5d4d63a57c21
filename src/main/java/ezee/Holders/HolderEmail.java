/*
 * Binds one email-address field of a form to a recycled list row, made of a title, an autocomplete
 * text box and a hint icon. Each bind restyles the title from the field's settings and fills the
 * box from the row's column in the shared result object. When that column is empty, it falls back
 * to the database or the clearing rule. It then attaches stored suggestions and enables the box
 * only when the user may modify the field. Typed text reaches the watcher given to the
 * constructor, which bind points at the current row before any text is set.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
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
import ezee.adapters.AdapterForms;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class HolderEmail extends RecyclerView.ViewHolder {

AutoCompleteTextView edit_input;
TextView txtv_title;
ImageView imgv_hint;
boolean flag = false;
private final LinearLayout layout_main;

public HolderEmail(View v, AdapterForms.MyCustomEditTextListener myCustomEditTextListener) {
    super(v);
    edit_input = v.findViewById(R.id.edit_input);
    txtv_title = v.findViewById(R.id.txtv_title);
    imgv_hint = v.findViewById(R.id.imgv_hint);
    layout_main = v.findViewById(R.id.layout_main);
    // The watcher is attached once, here, and kept for the holder's life. Bind only changes its
    // position, so recycling the holder never adds a second watcher to the same box.
    listener = myCustomEditTextListener;
    edit_input.addTextChangedListener(listener);
}

private final AdapterForms.MyCustomEditTextListener listener;

public void bind(final int position, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_previous, int page_to_be_redered, DatabaseHelper databaseHelper, String rellative_id, String rellative_id_filled_for, String survey_item_id, String relationlship_to, String relationship_id, final MultiColumn4FormResult multiColumn4FormResult) {

    Utilities utilities = new Utilities(activity);

    flag = false;
    // This must run before the setText calls below, because setText fires the attached watcher and
    // it should already refer to this row.
    listener.updatePosition(position);

    txtv_title.setText(surveyFields.getTitle());
    // A mandatory flag of "1" replaces the plain title with the title plus " *", rendered through
    // getSpannedText.
    if (surveyFields.getIs_mandatory().equals("1")) {
        txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
    }

    if (surveyFields.getTitle_style().equals("6"))
        txtv_title.setTypeface(null, Typeface.BOLD);
    else
        txtv_title.setTypeface(null, Typeface.NORMAL);

    edit_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

    if (surveyFields.isVisible()) {
        layout_main.setVisibility(View.VISIBLE);
    } else {
        layout_main.setVisibility(View.GONE);
    }

    edit_input.setHint(surveyFields.getHint());
    edit_input.setSingleLine(true);
    edit_input.setText(surveyFields.getDefault_value());

    if (surveyFields.getErrorMessage() != null && !surveyFields.getErrorMessage().equals("")) {
        edit_input.setError(surveyFields.getErrorMessage());
    } else {
        edit_input.setError(null);
    }

// ******************* Show the field's hint in a popup ****************

    imgv_hint.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            MyDialogPopup p = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), surveyFields.getHint());
            p.showPopUp();
        }
    });

// ******************* Bind data to UI ***********************************************

    String column = surveyFields.getUd_type();
    // ud_type holds the column index as a number string, so a ud_type of "4" reads column 4 of the
    // shared result object; a non-numeric value throws here.
    String default_value = multiColumn4FormResult.getColumn(Integer.parseInt(column));

    if (default_value == null || default_value.equals("")) {
        // Only an edit, or a trail run that loads previous answers, reads the stored value. A new
        // entry goes through FieldUtilities.isClear instead, and a page number other than 0 first
        // marks the field to be cleared.
        if (is_edit || (is_trail && load_previous)) {
            default_value = databaseHelper.getValueForField(survey_item_id, rellative_id, surveyFields.getField_server_id(), rellative_id_filled_for);
        } else {
            if (page_to_be_redered != 0)
                surveyFields.setIsClear("1");

            FieldUtilities.isClear(edit_input, surveyFields, databaseHelper);
        }
    }

    edit_input.setText(default_value);
    flag = true;

    ArrayList<String> al_suggestions = databaseHelper.getSuggestions("11");// suggestions stored for field type 11
    ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.text_view, al_suggestions);

    // A threshold of 1 opens the suggestion list after the first typed character.
    edit_input.setThreshold(1);
    edit_input.setAdapter(adapter);



    String color = surveyFields.getField_color();
    Utilities.setColorToTextView(activity, txtv_title, color);


    // The result depends on the entry, the relationship, the field's modify flag, who may modify
    // it and its roles. A false result disables the box but still leaves the value shown.
    boolean can_modify = utilities.getEditStatusForField(survey_item_id, relationlship_to, relationship_id, surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());
    if (can_modify)
        edit_input.setEnabled(true);
    else
        edit_input.setEnabled(false);
}
}
