/*
 * Binds a date field row with a title, a format hint, an optional reminder-note box, and a
 * tappable layout that opens a DatePickerDialog. The shown value comes from the result column
 * named by sf.getUd_type(). If that is empty, it comes from the database in edit or
 * trail-with-previous mode, or else from FieldUtilities.isClear on the date text. Picking a date
 * writes it as year-month-day text into both the label and result, then reports through
 * onRecyclerItemClicked with code 0. There is no text watcher, so result changes only during bind
 * and in the picker callback.
 */
package ezee.Holders;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.FieldUtilities;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.Calendar;

public class HolderDate extends RecyclerView.ViewHolder {

    OnRecyclerItemClicked onRecyclerItemClicked;
    ImageView imgv_datetime;
    TextView txtv_dateTime;
    TextView txtv_title;
    TextView txtv_date_time_desc;
    EditText edit_reminder_note;
    LinearLayout layout_datetime;
    public HolderDate(View view,OnRecyclerItemClicked onRecyclerItemClicked) {
        super(view);
        imgv_datetime=(ImageView)view.findViewById(R.id.imgv_datetime);
        txtv_dateTime=(TextView)view.findViewById(R.id.txtv_dateTime);
        txtv_title=(TextView)view.findViewById(R.id.txtv_title);
        txtv_date_time_desc=(TextView)view.findViewById(R.id.txtv_date_time_desc);
        edit_reminder_note = (EditText) view.findViewById(R.id.edit_reminder_note);
        layout_datetime=(LinearLayout)view.findViewById(R.id.layout_datetime);
        this.onRecyclerItemClicked=onRecyclerItemClicked;
    }

    public void bind(final int position, final SurveyFields sf, final Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id, String related_to, String related_id,final MultiColumn4FormResult result) {
        final Utilities u=new Utilities(activity);
        // Hidden first so a reused holder does not keep the note box from a previous reminder row;
        // it is shown again only when has_reminder is "1".
        edit_reminder_note.setVisibility(View.GONE);
        String has_reminder=sf.getHas_reminder();
        String def_reminder_note=sf.getDefault_reminder_note();
        if(sf.isVisible()){
            layout_datetime.setVisibility(View.VISIBLE);
        }else{
            layout_datetime.setVisibility(View.GONE);
        }
        if(has_reminder.equals("1")){
            edit_reminder_note.setVisibility(View.VISIBLE);
            edit_reminder_note.setText(def_reminder_note);
        }
        imgv_datetime.setImageResource(R.drawable.ic_date_range_blue_36dp);
        txtv_title.setText(sf.getTitle());
        if (sf.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(sf.getTitle() + " *"));
        }
        // Title style "6" means bold. Every other style resets to normal so a reused row loses an
        // earlier bold.
        if(sf.getTitle_style().equals("6")){
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }
        // Matches the text written by onDateSet, where month and day have no zero padding.
        txtv_date_time_desc.setText("(yyyy-M-d)");
        txtv_dateTime.setText(sf.getDefault_value());

        // Click Events
        final String column = sf.getUd_type();
        layout_datetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today's date from the default Calendar, not on the date
                // already shown.
                Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, so monthOfYear 2 and dayOfMonth 5
                                // produce the text ending in "-3-5".
                                txtv_dateTime.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                                // Reads back the label just set, so result holds exactly the shown
                                // text.
                                result.setColumnValue(Integer.parseInt(column), txtv_dateTime.getText().toString());
                                // Clears any error shown on the label once a date is picked.
                                txtv_dateTime.setError(null);
                                onRecyclerItemClicked.onRecyclerItemClicked(0, sf, position);
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        // The listener above reads column only when the user taps, so setting it before this
        // lookup changes nothing.
        String value=result.getColumn(Integer.parseInt(column));
        if(value==null || value.equals("")) {
            if (is_edit || (is_trail && load_prev)) {
                value = db.getValueForField(survey_server_id, old_rel_name, sf.getField_server_id(), old_filled_for);
                // A null from the database is not stored in result; the label below is then set
                // from that null and shows empty.
                if (value != null) {
                    result.setColumnValue(Integer.parseInt(column), value);
                }
            } else {
                if (load_previous_page != 0) {
                    sf.setIsClear("1");
                }
                FieldUtilities.isClear(txtv_dateTime, sf, db);
                // Whatever isClear left in the label, whether default or cleared, becomes the
                // stored answer.
                value = txtv_dateTime.getText().toString();
                result.setColumnValue(Integer.parseInt(column), value);
            }
        }
        // Replaces the default set earlier with the resolved value from result or from one of the
        // branches above.
        txtv_dateTime.setText(value);
        // Set Text Color
        String field_color = sf.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);
        // Check if Editable
        boolean can_modify = u.getEditStatusForField(survey_server_id, related_to, related_id, sf.getModify_flag(), sf.getWho_can_modify(),
                sf.getRoles());
        // A disabled layout does not deliver clicks, so a field the user may not modify never
        // opens the picker.
        if (can_modify) {
            layout_datetime.setEnabled(true);
        } else {
            layout_datetime.setEnabled(false);
        }
    }
}
