/*
 * Binds a free-text multi-line field in a form list. Each bind resets the input to the field's
 * default value, error message and length limit. It then overlays the value already held in the
 * result column or, when editing or loading a trail, the stored answer, and writes the resulting
 * text back to that column. Typing is reported through the shared text listener that the
 * constructor attaches once. Bind gives that listener the current position first, because the
 * holder may be recycled from another row. The mic icon reports through OnRecyclerItemClicked with
 * code 0, and the hint icon shows the field's hint in a popup.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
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

public class HolderStringMultipleLine extends RecyclerView.ViewHolder {
    TextView txtv_title;
    ImageView imgv_mic;
    AutoCompleteTextView edit_input;
    final ImageView imgv_hint;
    /**
     * Set to false at the start of bind and to true once the text and column have been set up.
     */
    boolean flag = false;
    private final LinearLayout layout_main;
    private OnRecyclerItemClicked onRecyclerItemClicked;
    private final AdapterForms.MyCustomEditTextListener listener;


    public HolderStringMultipleLine(View itemView,OnRecyclerItemClicked onRecyclerItemClicked,AdapterForms.MyCustomEditTextListener myCustomEditTextListener) {
        super(itemView);
        txtv_title = (TextView) itemView.findViewById(R.id.txtv_title);
        imgv_mic = (ImageView) itemView.findViewById(R.id.imgv_mic);
        edit_input = (AutoCompleteTextView) itemView.findViewById(R.id.edit_input);
        imgv_hint = (ImageView) itemView.findViewById(R.id.imgv_hint);
        layout_main = (LinearLayout) itemView.findViewById(R.id.layout_main);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
        this.listener = myCustomEditTextListener;
        // Attached once per holder rather than per bind, so recycling does not stack several
        // watchers on the same input.
        edit_input.addTextChangedListener(listener);
    }

    public void bind(final int position, final SurveyFields surveyFields, final Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, final DatabaseHelper db,
                     String old_rel_name, String old_filled_for, String survey_server_id, String related_to, String related_id, final MultiColumn4FormResult result, String userRole) {
        final Utilities utilities = new Utilities(activity);
        flag = false;
        // Runs before any setText in bind, because setText fires the text watcher and the change
        // must be tied to this row's position.
        listener.updatePosition(position);
        if (surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        } else {
            layout_main.setVisibility(View.GONE);
        }
        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            // Keeps the current font family but drops bold, so a recycled holder does not carry
            // bold from a style "6" row.
            txtv_title.setTypeface(Typeface.create(txtv_title.getTypeface(), Typeface.NORMAL));
        }
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }
        edit_input.setHint(surveyFields.getHint());
        // The default value is shown first and stays only if neither the column nor a stored
        // answer supplies text.
        edit_input.setText(surveyFields.getDefault_value());
        if (surveyFields.getErrorMessage() != null && !surveyFields.getErrorMessage().equals("")) {
            edit_input.setError(surveyFields.getErrorMessage());
        } else {
            edit_input.setError(null);
        }
        // The max length must be numeric, or parseInt throws. The filter is set before the later
        // setText, so a longer stored value is cut to this length. For example, "200" keeps at
        // most 200 characters.
        int max_length = Integer.parseInt(surveyFields.getMax_length());
        edit_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max_length)});

        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyDialogPopup myPopup = new MyDialogPopup(activity, context.getResources().getString(R.string.hint),
                        surveyFields.getHint());
                myPopup.showPopUp();
            }
        });
        String column = surveyFields.getUd_type();
        String value = result.getColumn(Integer.parseInt(column));

        // An empty column on a new form leads to the clear handling. Editing, or a trail loading
        // previous data, reads the stored answer instead.
        if (value == null || value.equals("")) {
            if (!is_edit && (!is_trail || !load_prev)) {
                if(load_previous_page!=0)
                    surveyFields.setIsClear("1");
                FieldUtilities.isClear(edit_input, surveyFields, db);
            } else {
                value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
            }
        }

        if (value != null && !value.equals("")) {
            edit_input.setText(value);
        }
        // Writes whatever the input now shows, so the column also holds the default value or the
        // stored answer when the user types nothing.
        result.setColumnValue(Integer.parseInt(column), edit_input.getText().toString());
        flag = true;
        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);

        // Permission is decided from the survey, relation, modify flag, allowed modifiers and
        // roles. A disabled input keeps its text but cannot be edited.
        boolean can_modify = utilities.getEditStatusForField(survey_server_id,related_to,related_id,surveyFields.getModify_flag(),surveyFields.getWho_can_modify(),surveyFields.getRoles());
        if(can_modify){
            edit_input.setEnabled(true);
        }
        else {

            edit_input.setEnabled(false);
        }
        imgv_mic .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code 0 and this row's position are passed to the item click handler, which
                // owns what the mic does.
                onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, position);

            }
        });

    }
}
