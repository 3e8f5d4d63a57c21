/*
 * Binds one survey field into a recycled list row that takes a measurement as text and shows its
 * standard-deviation band as a label and a coloured dot. bind picks the text from the row's result
 * column, from the database when editing or reloading a trail, or from the field's default. It
 * writes that text back to the same column and asks FieldUtilities for a band code, passing result
 * and the whole field list. A TextWatcher then keeps the column, the band display and the row
 * listener in step with typing. The boolean flag field is shared by bind and the watcher, so text
 * that bind sets itself is not taken as user input.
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
import android.widget.Toast;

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

/**
 * RecyclerView reuses this holder for other positions, so bind must reset every view state it
 * touches: visibility, error, text, band display and watcher.
 */
public class HolderRange extends RecyclerView.ViewHolder {

    TextView txtv_title;
    AutoCompleteTextView edit_input;
    TextView edit_armcicumference, edit_armcicumference_value;
    ImageView imgv_hint, img_color;
    OnRecyclerItemClicked onRecyclerItemClicked;
    private LinearLayout layout_main;
    /**
     * False while bind fills the box and true afterwards; any watcher still attached reads this
     * field and ignores changes made while it is false.
     */
    private boolean flag;
    /**
     * The watcher added by the last bind, kept so the next bind can detach it before adding one
     * tied to the new field, result and position.
     */
    private TextWatcher textWatcher;

    public HolderRange(View itemView, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(itemView);
        txtv_title = itemView.findViewById(R.id.txtv_title);
        edit_input = itemView.findViewById(R.id.edit_input);
        edit_armcicumference = itemView.findViewById(R.id.edit_armcicumference);
        edit_armcicumference_value = itemView.findViewById(R.id.edit_armcicumference_value);
        imgv_hint = itemView.findViewById(R.id.imgv_hint);
        img_color = itemView.findViewById(R.id.img_color);
        layout_main = itemView.findViewById(R.id.layout_main);
        this.onRecyclerItemClicked = onRecyclerItemClicked;


    }

    /**
     * Must run on the UI thread because it sets view state; surveyFields.getUd_type() must hold a
     * decimal column number, or each Integer.parseInt on it throws.
     */
    public void bind(int position, SurveyFields surveyFields, Context context, Activity activity,
                     boolean is_edit, boolean is_trail, boolean load_prev,
                     int load_previous_page, DatabaseHelper db, String old_rel_name,
                     String old_filled_for, String survey_server_id, String related_to, String related_id, MultiColumn4FormResult result, ArrayList<SurveyFields> al_fields) {
        Utilities ut = new Utilities(activity);

        // Turned off first so the setText calls below, which can fire the watcher left from the
        // previous bind, write nothing into any result column.
        flag = false;
        txtv_title.setText(surveyFields.getTitle());

        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }

        if (surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        } else {
            layout_main.setVisibility(View.GONE);
        }

        edit_input.setHint(surveyFields.getHint());
        edit_input.setSingleLine(true);
        // The default value is shown first and stays only if neither the result column nor the
        // database supplies a value below.
        edit_input.setText(surveyFields.getDefault_value());

        if (surveyFields.getErrorMessage() != null && !surveyFields.getErrorMessage().equals("")) {
            edit_input.setError(surveyFields.getErrorMessage());
        } else {
            edit_input.setError(null);
        }

        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyDialogPopup dialogPopup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), surveyFields.getHint());
                dialogPopup.showPopUp();
            }
        });

        String column = surveyFields.getUd_type();
        // The result column wins whenever it already has text, so values typed before the row
        // scrolled away come back unchanged; for example, a column holding "12.5" shows 12.5 even
        // in edit mode.
        String value = result.getColumn(Integer.parseInt(column));

        if (value == null || value.equals("")) {
            // Only edit mode, or a trail reload with load_prev set, falls back to the saved answer
            // for this field; a new entry keeps the default.
            if (is_edit || (is_trail && load_prev)) {
                value =
                        db.getValueForField(survey_server_id,
                                old_rel_name,
                                surveyFields.getField_server_id(), old_filled_for);
            }
        }
        if (value != null && !value.equals("")) {
            edit_input.setText(value);
        }
        // Writes back whatever the box now shows, so result holds the default, stored or database
        // value even if the user never types.
        result.setColumnValue(Integer.parseInt(column), edit_input.getText().toString());

        // Band codes: 0 is Medium, and 1 to 3 or -1 to -3 are the matching SD steps. Any
        // other code, as for an empty box, blanks the label and the dot image.
        int range_value = edit_input.getText().toString().equals("") ? Integer.MIN_VALUE
                : FieldUtilities.getMid_Upper_HeadCircumference(result, al_fields, context, edit_input);

        // An empty box gets Integer.MIN_VALUE, so no band lookup runs and the chain ends in the
        // last branch, which clears the label and dot without a toast.
        if (range_value == 1) {
            edit_armcicumference.setText("+1SD");
            img_color.setImageResource(R.drawable.circle_violet);
        } else if (range_value == 2) {
            img_color.setImageResource(R.drawable.circle_blue_30dp);
            edit_armcicumference.setText("+2SD");

        } else if (range_value == 3) {
            img_color.setImageResource(R.drawable.circle_green);
            edit_armcicumference.setText("+3SD");

        } else if (range_value == 0) {
            img_color.setImageResource(R.drawable.circle_dark_green);
            edit_armcicumference.setText("Medium");
        } else if (range_value == -1) {
            img_color.setImageResource(R.drawable.circle_light_gray);
            edit_armcicumference.setText("-1SD");
        } else if (range_value == -2) {
            img_color.setImageResource(R.drawable.circle_yellow);
            edit_armcicumference.setText("-2SD");
        } else if (range_value == -3) {
            img_color.setImageResource(R.drawable.circle_red);
            edit_armcicumference.setText("-3SD");
        } else {
            edit_armcicumference.setText("");
            img_color.setImageDrawable(null);
        }

        // The error is applied again now that the box holds its final text for this bind.
        if (surveyFields.getErrorMessage() != null && !surveyFields.getErrorMessage().equals("")) {
            edit_input.setError(surveyFields.getErrorMessage());
        }

        // Set before the new watcher is attached, so it reacts to all later edits; the old watcher
        // is detached just after, so only one watcher writes to this row.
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
                // Unlike bind, an empty box still goes through the band lookup here, and any code
                // outside 0 and plus or minus 1 to 3 shows a "Range Not available" toast as well
                // as clearing the display.
                if (flag) {

                    // The column is updated before the band lookup, so the lookup reads the new
                    // text from result.
                    result.setColumnValue(Integer.parseInt(column), editable.toString());
                    onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, position);
                    int range_value = FieldUtilities.getMid_Upper_HeadCircumference(result, al_fields, context, edit_input);

                    if (range_value == 1) {
                        edit_armcicumference.setText("+1SD");
                        img_color.setImageResource(R.drawable.circle_violet);
                    } else if (range_value == 2) {
                        img_color.setImageResource(R.drawable.circle_blue_30dp);
                        edit_armcicumference.setText("+2SD");

                    } else if (range_value == 3) {
                        img_color.setImageResource(R.drawable.circle_green);
                        edit_armcicumference.setText("+3SD");

                    } else if (range_value == 0) {
                        img_color.setImageResource(R.drawable.circle_dark_green);
                        edit_armcicumference.setText("Medium");
                    } else if (range_value == -1) {
                        img_color.setImageResource(R.drawable.circle_light_gray);
                        edit_armcicumference.setText("-1SD");
                    } else if (range_value == -2) {
                        img_color.setImageResource(R.drawable.circle_yellow);
                        edit_armcicumference.setText("-2SD");
                    } else if (range_value == -3) {
                        img_color.setImageResource(R.drawable.circle_red);
                        edit_armcicumference.setText("-3SD");
                    } else {
                        Toast.makeText(context, "Range Not available", Toast.LENGTH_SHORT).show();
                        edit_armcicumference.setText("");
                        img_color.setImageDrawable(null);

                    }
                }
            }
        };
        edit_input.addTextChangedListener(textWatcher);

        // A nonzero load_previous_page marks the field for clearing before isClear runs; isClear
        // runs after the watcher is attached, so any text it changes passes through the watcher.
        if (load_previous_page != 0) {
            surveyFields.setIsClear("1");
        }
        FieldUtilities.isClear(edit_input, surveyFields, db);

        // This local string shadows the boolean field only for the rest of bind; the watcher above
        // still reads the field.
        String flag = "1";
        ArrayList<String> al_suggestions =
                db.getSuggestions(flag);
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(activity,
                        R.layout.text_view, al_suggestions);
        edit_input
                .setThreshold(1);//will start working from first character
        edit_input.setAdapter(adapter);//setting the adapter data into the AutoCompleteTextView

        //Set field specific color
        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);

        // Runs last, so a read-only field still gets its text, band display and watcher before the
        // box is disabled.
        boolean flag_edit = ut.getEditStatusForField(survey_server_id, related_to,
                related_id, surveyFields.getModify_flag(),
                surveyFields.getWho_can_modify(), surveyFields.getRoles());

        if (flag_edit) {
            edit_input.setEnabled(true);
        } else {
            edit_input.setEnabled(false);
        }
    }
}
