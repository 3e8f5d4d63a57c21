/*
 * Binds a form field whose value the user cannot type, shown in a row with a title, an
 * always-disabled output box, an evaluate button, an error line and a hint icon. The output box is
 * first filled from the stored entry or by the clearing rule. Any non-empty value in the row's
 * column of the shared result object then overwrites it. Pressing evaluate hands the field and its
 * position to the click callback given to the constructor. Only that button is enabled or disabled
 * by the user's modify permission.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class HolderFormula extends RecyclerView.ViewHolder {

EditText edit_output;
TextView txtv_title;

Button btn_evaluate;
TextView txtv_error;
ImageView imgv_hint;

OnRecyclerItemClicked onRecyclerItemClicked;
private final LinearLayout layout_main;

public HolderFormula(View v, OnRecyclerItemClicked onRecyclerItemClicked) {
    super(v);
    txtv_title = v.findViewById(R.id.txtv_title);
    txtv_error = v.findViewById(R.id.txtv_error);
    imgv_hint = v.findViewById(R.id.imgv_hint);
    edit_output = v.findViewById(R.id.edit_output);
    btn_evaluate = v.findViewById(R.id.btn_evaluate);
    layout_main = v.findViewById(R.id.layout_main);
    this.onRecyclerItemClicked = onRecyclerItemClicked;
}

public void bind(final int position, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_previous, int page_to_be_redered, DatabaseHelper databaseHelper, String rellative_id, String rellative_id_filled_for, String survey_item_id, String relationlship_to, String relationship_id, final MultiColumn4FormResult multiColumn4FormResult) {

    Utilities utilities = new Utilities(activity);


    // A hidden field collapses the whole row with GONE, so it takes no space in the list.
    if (surveyFields.isVisible()) {
        layout_main.setVisibility(View.VISIBLE);
    } else {
        layout_main.setVisibility(View.GONE);
    }

    txtv_title.setText(surveyFields.getTitle());

    if (surveyFields.getTitle_style().equals("6"))
        txtv_title.setTypeface(null, Typeface.BOLD);
    else
        txtv_title.setTypeface(null, Typeface.NORMAL);


    // ******************* Show the field's hint in a popup ****************

    imgv_hint.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            MyDialogPopup p = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), surveyFields.getHint());
            p.showPopUp();
        }
    });


    // ******************* Show the field's error message, if any ******************** /



    if (surveyFields.getErrorMessage() == null) {
        txtv_error.setVisibility(View.GONE);
    } else {

        if (surveyFields.getErrorMessage().equals("")) {
            txtv_error.setVisibility(View.GONE);
        } else {
            txtv_error.setVisibility(View.VISIBLE);
            txtv_error.setError(surveyFields.getErrorMessage());
        }
    }


    // ******************* Bind data to UI ***********************************************
    if (is_edit || (is_trail && load_previous)) {
        String default_value = databaseHelper.getValueForField(survey_item_id, rellative_id, surveyFields.getField_server_id(), rellative_id_filled_for);
        edit_output.setText(default_value);
    } else {
        if (page_to_be_redered != 0)
            surveyFields.setIsClear("1");

        FieldUtilities.isClear(edit_output, surveyFields, databaseHelper);
    }

    String column = surveyFields.getUd_type();
    // This runs after the step above, so a non-empty column value wins. For example, with is_edit
    // true and column "3" holding "12", the box ends up showing "12" rather than the stored value.
    String default_value = multiColumn4FormResult.getColumn(Integer.parseInt(column));
    if (!default_value.equals("")) {
        edit_output.setText(default_value);
    }


    btn_evaluate.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The listener passes 0 as the first argument, along with the field and the position
            // captured by this bind.
            onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, position);
        }
    });


    String color = surveyFields.getField_color();
    Utilities.setColorToTextView(activity, txtv_title, color);

    boolean can_modify = utilities.getEditStatusForField(survey_item_id, relationlship_to, relationship_id, surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());
    // Permission only toggles the button. The output box is disabled in both branches, so its text
    // changes only through code.
    if (can_modify) {
        btn_evaluate.setEnabled(true);
        edit_output.setEnabled(false);
    } else {
        btn_evaluate.setEnabled(false);
        edit_output.setEnabled(false);
    }

}
}
