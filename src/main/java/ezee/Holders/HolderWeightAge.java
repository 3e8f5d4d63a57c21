/*
 * Binds one weight-for-age row of a survey form list and keeps the shared result object in step
 * with it. On each bind the input is filled from the value already in result, else from the saved
 * answer in the database, else from the field's default, and that text is written back to result
 * at once. The column index comes from parsing ud_type as an int, so a non-numeric ud_type throws
 * here. The Calculate button asks FieldUtilities for a band code and shows the matching label and
 * colour. A watcher then copies every later edit into the same column, and each rebind swaps out
 * the previous watcher first.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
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

/**
 * Row holder for a weight-for-age field (type "50"). The weight is kept in result at the column
 * given by ud_type; Calculate shows its band against the form's gender and date of birth.
 */
public class HolderWeightAge extends RecyclerView.ViewHolder {

    TextView txtv_title, edit_input, btn_calculate, txt_range;
    ImageView img_color, imgv_hint;
    private LinearLayout layout_main;
    boolean flag = false;
    /**
     * The watcher from the last bind, kept so the next bind can detach it; without that, a
     * recycled row would stack watchers that each write into an older row's result and column.
     */
    private TextWatcher watcher;

    public HolderWeightAge(View view) {
        super(view);
        txtv_title = view.findViewById(R.id.txtv_title);
        edit_input = view.findViewById(R.id.edit_input);
        btn_calculate = view.findViewById(R.id.btn_calculate);
        txt_range = view.findViewById(R.id.txt_range);
        img_color = view.findViewById(R.id.img_color);
        imgv_hint = view.findViewById(R.id.imgv_hint);
        layout_main = view.findViewById(R.id.layout_main);
    }

    public void bind(final int position, final SurveyFields sf, final Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id, String related_to, String related_id, final MultiColumn4FormResult result, final ArrayList<SurveyFields> al_fields) {
        Utilities u = new Utilities(activity);
        // Cleared so watchers of earlier binds of this holder ignore the text set below.
        flag = false;
        if (watcher != null) {
            edit_input.removeTextChangedListener(watcher);
        }
        txtv_title.setText(sf.getTitle());
        if (sf.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(sf.getTitle() + " *"));
        }
        layout_main.setVisibility(sf.isVisible() ? View.VISIBLE : View.GONE);
        edit_input.setHint(sf.getHint());
        edit_input.setSingleLine(true);
        edit_input.setText(sf.getDefault_value());
        if (sf.getErrorMessage() != null && !sf.getErrorMessage().equals("")) {
            edit_input.setError(sf.getErrorMessage());
        } else {
            edit_input.setError(null);
        }
        // The maximum length is parsed from the field's text, so a non-numeric max_length throws
        // NumberFormatException here.
        edit_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(sf.getMax_length()))});
        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), sf.getHint()).showPopUp();
            }
        });

        // The lookup order for the value is as follows: a non-empty column already in result wins;
        // if it is empty, edit mode or trail mode with load_prev reads the saved answer from the
        // database; otherwise the default text set above stays, subject to FieldUtilities.isClear.
        final int column = Integer.parseInt(sf.getUd_type());
        String value = result.getColumn(column);
        if (value == null || value.equals("")) {
            if (is_edit || (is_trail && load_prev)) {
                value = db.getValueForField(survey_server_id, old_rel_name, sf.getField_server_id(), old_filled_for);
            } else {
                if (load_previous_page != 0) {
                    // A nonzero load_previous_page marks the field to be cleared before
                    // FieldUtilities.isClear runs on it.
                    sf.setIsClear("1");
                }
                FieldUtilities.isClear(edit_input, sf, db);
            }
        }
        // A null or empty database answer leaves the default text already in the box.
        if (value != null && !value.equals("")) {
            edit_input.setText(value);
        }
        // Whatever the box now shows is stored, so the column is filled even if the user never
        // types.
        result.setColumnValue(column, edit_input.getText().toString());
        Utilities.setColorToTextView(activity, txtv_title, sf.getField_color());
        edit_input.setEnabled(u.getEditStatusForField(survey_server_id, related_to, related_id, sf.getModify_flag(), sf.getWho_can_modify(), sf.getRoles()));

        btn_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Codes -3 to 3 as in SurveyForm's type "50"; 0 is also what a failed lookup gives.
                int code = FieldUtilities.getValueFromWeightAge(result, al_fields, context, edit_input.getText().toString());
                String[] labels = {"-3sd", "-2sd", "-1sd", "Medium", "+1sd", "+2sd", "+3sd"};
                int[] colors = {R.drawable.circle_red, R.drawable.circle_yellow, R.drawable.circle_light_gray,
                        R.drawable.circle_dark_green, R.drawable.circle_violet, R.drawable.circle_blue_30dp, R.drawable.circle_green};
                // Example: code -2 gives index 1, so the row shows "-2sd" with circle_yellow. A
                // code outside -3..3 leaves the previous label and colour unchanged.
                if (code >= -3 && code <= 3) {
                    txt_range.setText(labels[code + 3]);
                    img_color.setImageResource(colors[code + 3]);
                }
            }
        });

        // This is set only after all the setText calls above, just before the new watcher is
        // attached, so from here on each change to the box reaches the column.
        flag = true;
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (flag) {
                    // The full text is stored after every change; an emptied box stores "".
                    result.setColumnValue(column, editable.toString());
                }
            }
        };
        edit_input.addTextChangedListener(watcher);
    }
}
