/*
 * Binds a date field of a form list: it shows the answer held in the form result, or an answer
 * saved earlier, and lets the user pick a date no later than today from a DatePickerDialog. A
 * picked date is written into result as day-month-year, shown in the text view and reported
 * through the OnRecyclerItemClicked callback.
 */
package ezee.Holders;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.FieldUtilities;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.Calendar;

public class HolderDob extends RecyclerView.ViewHolder {

    TextView txtv_title;
    TextView txtv_dateTime;
    EditText edit_reminder_note;
    LinearLayout layout_datetime;

    OnRecyclerItemClicked onRecyclerItemClicked;

    public HolderDob(@NonNull View dob_v, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(dob_v);

        txtv_title = dob_v.findViewById(R.id.txtv_title);
        txtv_dateTime = dob_v.findViewById(R.id.txtv_dateTime);
        edit_reminder_note = (EditText)dob_v.findViewById(R.id.edit_reminder_note);
        layout_datetime = dob_v.findViewById(R.id.layout_datetime);

        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }

    /**
     * column is the field's ud_type parsed as the result column; the edit, trail and load flags
     * choose between clearing the field and loading a saved answer.
     */
    public void bind(int i, SurveyFields surveyFields, Context context, Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id, String related_to, String related_id,MultiColumn4FormResult result) {

        Utilities utilities = new Utilities(activity);

        // The reminder note in this shared layout is not used for date fields, so it is hidden on
        // every bind.
        edit_reminder_note.setVisibility(View.GONE);
        if (surveyFields.isVisible()){
            layout_datetime.setVisibility(View.VISIBLE);
        }else {
            layout_datetime.setVisibility(View.GONE);
        }

        // set title for field
        txtv_title.setText(surveyFields.getTitle());

        if(surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }
        if(surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }
        if (surveyFields.getErrorMessage()!= null && !surveyFields.getErrorMessage().equals("")){
            txtv_dateTime.setError(surveyFields.getErrorMessage());
        }

        final String column = surveyFields.getUd_type();
        String value = result.getColumn(Integer.parseInt(column));

        // Applied unconditionally, so a null message clears an error left on this recycled view by
        // an earlier field.
        txtv_dateTime.setError(surveyFields.getErrorMessage());

        layout_datetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date each time, not on the stored date.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day


                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        new DatePickerDialog.OnDateSetListener() {

                            // DatePicker months are zero-based, hence the +1: 5 March 2001 arrives
                            // as (2001, 2, 5) and is stored and shown as "5-3-2001", with no zero
                            // padding.
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // set day of month , month and year value in the text view

                                result.setColumnValue(Integer.parseInt(column),dayOfMonth + "-"
                                        + (monthOfYear + 1) + "-" + year);
                                txtv_dateTime.setText(dayOfMonth + "-"
                                        + (monthOfYear + 1) + "-" + year);

                                onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, i);
                                String dateofBirth = txtv_dateTime.getText().toString().trim();




                            }
                        }, mYear, mMonth, mDay);
                // Caps the picker at the current time, so future dates can't be chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        // With no answer in result, a new entry clears the field through FieldUtilities, marking
        // it clear first when load_previous_page is non-zero; editing or a trail loading previous
        // values fetches the saved answer and copies it into result when it is not null.
        if (value == null || value.equals("")){
            if (!is_edit && !(is_trail && load_prev)){

                if (load_previous_page != 0){
                    surveyFields.setIsClear("1");
                }
                FieldUtilities.isClear(txtv_dateTime, surveyFields,db);
            }else {
                // The stored answer is shown and written back into result.
                value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
                if (value != null) {
                    result.setColumnValue(Integer.parseInt(column), value);
                }
                txtv_dateTime.setText(value);
            }
        }

        System.out.println("Date Of Birth "+value+" column "+column);
        // Shows value after the branches above; in the clearing branch value is still null or
        // empty, so the text ends up empty.
        txtv_dateTime.setText(value);

        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);

        // Disabling the layout stops taps from opening the picker when the user has no edit rights
        // for this field.
        boolean can_modify = utilities.getEditStatusForField(survey_server_id, related_to, related_id, surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());
        if (can_modify){
            layout_datetime.setEnabled(true);
        }
        else {
            layout_datetime.setEnabled(false);

        }


    }
}
