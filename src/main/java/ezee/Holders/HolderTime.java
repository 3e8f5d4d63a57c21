/*
 * Binds a time field whose row opens a time picker when tapped. The chosen time is written as
 * "hour:minute" text into both the label and the result column. bind fills the label from the
 * result column, a stored earlier answer, or the field's cleared or default state, and enables the
 * row by the edit-status check.
 */
package ezee.Holders;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.FieldUtilities;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;

import java.util.Calendar;

public class HolderTime extends RecyclerView.ViewHolder {
    EditText edit_reminder_note;
    TextView txtv_title, txtv_date_time_desc, txtv_dateTime;
    ImageView imgv_datetime;
    LinearLayout layout_datetime;

    public HolderTime(View timev) {
        super(timev);
        txtv_title = (TextView) timev.findViewById(R.id.txtv_title);
        txtv_date_time_desc = (TextView) timev.findViewById(R.id.txtv_date_time_desc);
        edit_reminder_note = (EditText) timev.findViewById(R.id.edit_reminder_note);
        imgv_datetime = (ImageView) timev.findViewById(R.id.imgv_datetime);
        txtv_dateTime = (TextView) timev.findViewById(R.id.txtv_dateTime);
        layout_datetime = (LinearLayout) timev.findViewById(R.id.layout_datetime);
    }

    public void bind( final int i,final SurveyFields surveyFields, final Context context, final Activity activity, boolean is_edit, boolean is_trail,
                      boolean load_prev, int load_previous_page, DatabaseHelper db, String old_rel_name, String old_filled_for, String
                              survey_server_id, String related_to, String related_id, MultiColumn4FormResult result) {
        Utilities utilities=new Utilities(activity);

        // The layout's note input is hidden on every bind of a time field.
        edit_reminder_note.setVisibility(View.GONE);
        if (surveyFields.isVisible())
            layout_datetime.setVisibility(View.VISIBLE);
        else
            layout_datetime.setVisibility(View.GONE);
        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.getIs_mandatory().equals("1"))
            txtv_title.setText(Utilities.getSpannedText(surveyFields
                    .getTitle() + " *"));
        if (surveyFields.getTitle_style().equals("6"))
            txtv_title.setTypeface(null, Typeface.BOLD);
        else
            txtv_title.setTypeface(null, Typeface.NORMAL);
        txtv_date_time_desc.setText("(HH:MM)");
        imgv_datetime.setImageResource(R.drawable.ic_access_time_blue_36dp);
        // The default shown here is replaced at the end of bind when a value is looked up.
        txtv_dateTime.setText(surveyFields.getDefault_value());
        final String column = surveyFields.getUd_type();

        layout_datetime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The picker always starts at the device's current time, not at the stored value.
                final Calendar c = Calendar.getInstance();
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);
                final TimePickerDialog mTimePicker;
                // The final false argument selects the 12-hour picker display, while onTimeSet
                // still gets hourOfDay from 0 to 23.
                mTimePicker = new TimePickerDialog(
                        context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay,
                                          int minutes) {
                        // Parts are not zero-padded, so 09:05 is stored as "9:5".
                        txtv_dateTime.setText(hourOfDay + ":" + minutes);
                        result.setColumnValue(Integer.parseInt(column), txtv_dateTime
                                .getText().toString());
                    }
                }, mHour, mMinute, false);
                mTimePicker.show();
            }
        });

        String value = result.getColumn(Integer.parseInt(column));
        // The fallbacks run only when the result column is still empty.
        if (value == null || value.equals("")) {
            // A value looked up here is shown but not written back into the result column.
            if (is_edit || (is_trail && load_prev))
                value = db.getValueForField(survey_server_id, old_rel_name,
                        surveyFields.getField_server_id(), old_filled_for);
            else {
                if (load_previous_page != 0)
                    surveyFields.setIsClear("1");
                // After isClear, whatever the label then shows becomes the value and is stored, so
                // the result column matches the label.
                FieldUtilities.isClear(txtv_dateTime, surveyFields, db);
                value = txtv_dateTime.getText().toString();
                result.setColumnValue(Integer.parseInt(column), value);
            }
        }
        // A null lookup result leaves the label empty, replacing the default set earlier.
        txtv_dateTime.setText(value);


        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);
        boolean can_modify=utilities.getEditStatusForField(survey_server_id,related_to,related_id,surveyFields.getModify_flag(),surveyFields.getWho_can_modify(),surveyFields.getRoles());
        // When false the row is disabled, so taps no longer open the picker.
        if(can_modify){
            layout_datetime.setEnabled(true);
        }else{
            layout_datetime.setEnabled(false);
        }
    }
}
