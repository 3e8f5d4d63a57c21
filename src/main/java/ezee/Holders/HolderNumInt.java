/*
 * Binds one survey field row to a single-line text box for signed whole numbers. The constructor
 * looks up the views and attaches the adapter's shared text listener once. Each call to bind gives
 * that listener the row's position and sets title, hint, error and length limit. It then resolves
 * the starting value from the shared result object, the stored record or the clearing rules,
 * copies the shown text into the result and enables editing by permission.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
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
import ezee.fragments.OnRecyclerItemClicked;

public class HolderNumInt extends RecyclerView.ViewHolder {
    TextView txtv_title;
    AutoCompleteTextView edit_input;
    private final ImageView imgv_mic, imgv_hint;
    private LinearLayout layout_main;
    OnRecyclerItemClicked onRecyclerItemClicked;
    /**
     * Supplied by the adapter and attached once; bind moves it to the current row before touching
     * the text.
     */
    private final AdapterForms.MyCustomEditTextListener listener;
    private boolean flag;

    public HolderNumInt(View v, OnRecyclerItemClicked onRecyclerItemClicked, AdapterForms.MyCustomEditTextListener myCustomEditTextListener) {
        super(v);
        txtv_title = (TextView) v.findViewById(R.id.txtv_title);
        edit_input = (AutoCompleteTextView) v.findViewById(R.id.edit_input);
        imgv_hint = (ImageView) v.findViewById(R.id.imgv_hint);
        imgv_mic = (ImageView) v.findViewById(R.id.imgv_mic);
        layout_main = (LinearLayout) v.findViewById(R.id.layout_main);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
        listener = myCustomEditTextListener;
        // Added once here because addTextChangedListener stacks watchers, and binding a reused row
        // again would add duplicates.
        edit_input.addTextChangedListener(listener);
    }

    public void bind(final int i, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit,
                     boolean is_trail, boolean load_prev, int load_previous_page, DatabaseHelper db,
                     String old_rel_name, String old_filled_for, String survey_server_id, String related_to,
                     String related_id,final MultiColumn4FormResult result) {
        String column,value = "";
        Utilities utilities = new Utilities(activity);
        txtv_title.setText(surveyFields.getTitle());
        flag = false;
        // Done before the setText calls below, so any text change that binding triggers is
        // reported against this row.
        listener.updatePosition(i);
        if (surveyFields.isVisible()){
            layout_main.setVisibility(View.VISIBLE);
        } else{
            layout_main.setVisibility(View.GONE);
        }
        // A mandatory flag of "1" overrides the title set above with the title followed by " *".
        if(surveyFields.getIs_mandatory().equals("1")){
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle()+" *"));
        }
        // Style "6" means bold and anything else normal; the reset matters for recycled rows.
        if (surveyFields.getTitle_style().equals("6"))
            txtv_title.setTypeface(null, Typeface.BOLD);
        else
            txtv_title.setTypeface(null, Typeface.NORMAL);
        edit_input.setHint(surveyFields.getHint());
        edit_input.setSingleLine(true);
        // The default is shown first and is overwritten only by a non-empty value found below.
        edit_input.setText(surveyFields.getDefault_value());
        // Cleared when there is no message, so a reused row does not show the previous field's
        // error.
        if (surveyFields.getErrorMessage()!=null && !surveyFields.getErrorMessage().equals("")){
            edit_input.setError(surveyFields.getErrorMessage());
        } else {
            edit_input.setError(null);
        }
        // Throws if max_length is not a number; a value of "5" allows "-1234" but not "-12345".
        int max_length = Integer.parseInt(surveyFields.getMax_length());//Filter to maintain the length
        edit_input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(max_length)});
        // Digits and a sign are allowed but no decimal point, so "3.5" cannot be typed.
        edit_input.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED);
        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogPopup myPopup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), surveyFields.getHint());
                myPopup.showPopUp();
            }
        });
        // ud_type gives the result column, read here and written back after resolving.
        column = surveyFields.getUd_type();
        value = result.getColumn(Integer.parseInt(column));

        // With an empty column, edit mode or a trail loading previous data reads the stored
        // answer; otherwise a non-zero previous page sets isClear to "1" before
        // FieldUtilities.isClear acts on the box.
        if (value == null || value.equals("")){
            if (is_edit || (is_trail && load_prev)){
                value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
            }else{
                if (load_previous_page != 0 )
                    surveyFields.setIsClear("1");
                FieldUtilities.isClear(edit_input, surveyFields,db);
            }
        }
        // An empty or null value keeps the default or cleared text.
        if (value != null && !value.equals("")){
            edit_input.setText(value);
        }
        // Keeps the column equal to the visible text, whichever source supplied it.
        result.setColumnValue(Integer.parseInt(column), edit_input.getText().toString());

        imgv_mic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes code 0, the field and the row index to the click callback.
                onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, i);
            }
        });
        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity,txtv_title,field_color);
        // The enabled state is set in both branches so a recycled row never keeps the previous
        // permission.
        boolean can_modify = utilities.getEditStatusForField(survey_server_id,related_to,related_id,
                surveyFields.getModify_flag(),surveyFields.getWho_can_modify(),surveyFields.getRoles());
        if (can_modify){
            edit_input.setEnabled(true);
        }else {
            edit_input.setEnabled(false);
        }
        flag = true;
    }
}
