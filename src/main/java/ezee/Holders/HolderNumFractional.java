/*
 * Binds one survey field row to a single-line text box for signed decimal numbers. The constructor
 * looks up the row's views and attaches the adapter's shared text listener once. Each call to bind
 * updates that listener's position and restyles the title. It then sets the hint, error and length
 * limit, and picks the starting value from the shared result object, the stored record or the
 * clearing rules. Finally it writes the shown text back into the result and enables or disables
 * editing by permission.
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

public class HolderNumFractional extends RecyclerView.ViewHolder {
    TextView txtv_title;
    AutoCompleteTextView edit_input;
    private ImageView imgv_mic,imgv_hint;
    private LinearLayout layout_main;
    OnRecyclerItemClicked onRecyclerItemClicked;
    /**
     * Shared with the adapter and attached only once, so bind must tell it which row it now serves
     * before any text is set.
     */
    private final AdapterForms.MyCustomEditTextListener listener;
    private boolean flag;

    public HolderNumFractional(View v, OnRecyclerItemClicked onRecyclerItemClicked, AdapterForms.MyCustomEditTextListener myCustomEditTextListener) {
        super(v);
        txtv_title = (TextView) v.findViewById(R.id.txtv_title);
        edit_input = (AutoCompleteTextView) v.findViewById(R.id.edit_input);
        imgv_mic = (ImageView) v.findViewById(R.id.imgv_mic);
        imgv_hint = (ImageView) v.findViewById(R.id.imgv_hint);
        layout_main = (LinearLayout) v.findViewById(R.id.layout_main);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
        listener = myCustomEditTextListener;
        // Attached here rather than in bind, because addTextChangedListener adds another watcher
        // on each call and a recycled row would otherwise report every edit several times.
        edit_input.addTextChangedListener(listener);
    }

    public void bind(final int i, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit,
                     boolean is_trail, boolean load_prev, int load_previous_page, DatabaseHelper db,
                     String old_rel_name, String old_filled_for, String survey_server_id, String related_to,
                     String related_id,final MultiColumn4FormResult result) {
        String column,value = "";
        Utilities utilities = new Utilities(activity);
        flag = false;
        // Called before any setText below, so text changes that binding itself causes reach the
        // listener with this row's index rather than the previous row's.
        listener.updatePosition(i);
        if (surveyFields.isVisible()){
            layout_main.setVisibility(View.VISIBLE);
        } else{
            layout_main.setVisibility(View.GONE);
        }
        txtv_title.setText(surveyFields.getTitle());
        // Only title style "6" gives bold; both branches set the typeface, because a recycled view
        // would otherwise keep the last row's style.
        if (surveyFields.getTitle_style().equals("6"))
            txtv_title.setTypeface(null, Typeface.BOLD);
        else
            txtv_title.setTypeface(null, Typeface.NORMAL);
        // Replaces the plain title set above with the title plus " *" for fields whose mandatory
        // flag is "1".
        if(surveyFields.getIs_mandatory().equals("1")){
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle()+" *"));
        }
        edit_input.setHint(surveyFields.getHint());
        edit_input.setSingleLine(true);
        // The default value is shown first and stays unless a non-empty value is found below.
        edit_input.setText(surveyFields.getDefault_value());
        // The error is cleared explicitly when empty, so a recycled row does not keep the previous
        // field's error mark.
        if (surveyFields.getErrorMessage()!=null && !surveyFields.getErrorMessage().equals("")){
            edit_input.setError(surveyFields.getErrorMessage());
        } else {
            edit_input.setError(null);
        }
        // max_length must be a numeric string; for "10" the filter stops input at ten characters,
        // counting any minus sign and decimal point.
        int max_length = Integer.parseInt(surveyFields.getMax_length());//Filter to maintain the length
        edit_input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(max_length)});
        // Allows digits, one decimal point and a leading sign, for example "-12.5".
        edit_input.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_NUMBER_FLAG_SIGNED);
        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogPopup myPopup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), surveyFields.getHint());
                myPopup.showPopUp();
            }
        });
        imgv_mic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the mic tap with code 0, the field and the row index.
                onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, i);
            }
        });

        // ud_type is the result column for this field; for "3", column 3 of result is read and
        // later written.
        column = surveyFields.getUd_type();
        value = result.getColumn(Integer.parseInt(column));

        // An empty column falls back to the stored record when editing or when a trail loads
        // previous data; otherwise the field may be marked for clearing, and
        // FieldUtilities.isClear works on the box.
        if (value == null || value.equals("")){
            if (is_edit || (is_trail && load_prev)){
                value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
            }else{
                if (load_previous_page != 0 )
                    surveyFields.setIsClear("1");
                FieldUtilities.isClear(edit_input, surveyFields,db);
            }
        }
        // Only a non-empty value replaces the text, so the default or whatever isClear left stays
        // otherwise.
        if (value != null && !value.equals("")){
            edit_input.setText(value);
        }
        // Writes the text shown back to the column, so a default of "2.5" with an empty column
        // leaves "2.5" in result.
        result.setColumnValue(Integer.parseInt(column), edit_input.getText().toString());

        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity,txtv_title,field_color);
        // Both branches set the enabled state, because a recycled row would otherwise keep the
        // previous field's state.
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
