/*
 * Shows the survey results whose reminders fall on a chosen day, and lets the user edit or switch
 * off each reminder. The shared Calendar cal holds the day on screen; it starts from the
 * "reminder_date" extra or from today. The next and previous arrows and the date picker move cal,
 * and each move calls getRemindersForDate with a year-month-day string built without zero padding.
 * That method reloads al_result from DatabaseHelper and attaches a new adapter. Tapping an item's
 * edit button opens showUpdatePopup, which writes changes back through the helper and refreshes
 * the list.
 */
package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnEditButtonClickListener;
import ezee.adapters.AdapterReminderList;
import ezee.bean.SurveyResult;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class RemindersActivity extends AppCompatActivity implements View.OnClickListener, OnEditButtonClickListener
{

    TextView txtv_date, txtv_which_reminders, txtv_message;
    RecyclerView recv_remindersList;
    ImageView imgv_nextDate, imgv_prevDate;

    /**
     * These hold the year, the zero-based month as Calendar gives it, and the day of the first
     * date shown; later navigation reads cal instead.
     */
    int mYear, mMonth, mDay;
    DatabaseHelper db;
    /**
     * This list holds the reminders for the day on screen. It is replaced on each load and handed
     * to the adapter, so removals made in showUpdatePopup appear after notifyDataSetChanged.
     */
    ArrayList<SurveyResult> al_result;


    /**
     * The day currently shown; every navigation step changes this one instance, which keeps the
     * arrows and the picker in step.
     */
    Calendar cal;
    Date date;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminders);
        addActionBar();
        initUI();

        cal = Calendar.getInstance();
        String str_date = getIntent().getStringExtra("reminder_date");

        // A date string passed in is parsed by Utilities.getDateObjectFor; without one the screen
        // opens on today.
        if (str_date != null)
        {
            Date date = Utilities.getDateObjectFor(str_date);
            cal.setTime(date);

            mYear = cal.get(Calendar.YEAR);
            mMonth = cal.get(Calendar.MONTH);
            mDay = cal.get(Calendar.DAY_OF_MONTH);

        }
        else
        {
            mYear = cal.get(Calendar.YEAR);
            mMonth = cal.get(Calendar.MONTH);
            mDay = cal.get(Calendar.DAY_OF_MONTH);
        }

        String formatted_date = Utilities.getFormattedDate(mDay, mMonth, mYear);
        txtv_date.setText(formatted_date);

        // The month is made one-based and no part is zero-padded, so month index 2, day 5 gives
        // "<year>-3-5". The today test and the database query both use this same form.
        String querydate = mYear + "-" + (mMonth + 1) + "-" + mDay;
        getRemindersForDate(querydate);

    }

    public void addActionBar()
    {
        try
        {
            getSupportActionBar().setTitle(getResources().getString(R.string.reminders));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        catch (Exception e)
        {
            // do Nothing
        }
    }

    public void initUI()
    {
        // The database helper is created here, before onCreate runs the first query.
        db = new DatabaseHelper(this);
        al_result = new ArrayList<>();
        al_result.clear();

        txtv_date = (TextView) findViewById(R.id.txtv_date);
        txtv_date.setOnClickListener(this);

        txtv_which_reminders = (TextView) findViewById(R.id.txtv_which_reminders);

        recv_remindersList = (RecyclerView) findViewById(R.id.recv_remindersList);

        txtv_message = (TextView) findViewById(R.id.txtv_message);

        imgv_nextDate = (ImageView) findViewById(R.id.imgv_nextDate);
        imgv_nextDate.setOnClickListener(this);
        imgv_prevDate = (ImageView) findViewById(R.id.imgv_prevDate);
        imgv_prevDate.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Labels the list as today's when the given string matches today's date, otherwise as the
     * reminders for that date. It then reloads al_result from the database and binds a fresh
     * adapter.
     */
    public void getRemindersForDate(String date)
    {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        String str_today = mYear + "-" + (mMonth + 1) + "-" + mDay;

        // Plain string equality works here only because both sides are built in the same unpadded
        // year-month-day form.
        if (date.equals(str_today))
        {
            txtv_which_reminders.setText(getResources().getString(R.string.todays_reminders));
        }
        else
        {
            txtv_which_reminders.setText(getResources().getString(R.string.reminders_for) + " " + date);
        }

        // The returned list replaces al_result, so later popup positions index into this new list.
        al_result = db.getReminderSurveyResultFor(date, null);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        // The adapter receives the RecyclerView's id and this activity as its listener, so edit
        // taps come back through onEditButtonClicked carrying that id.
        AdapterReminderList adapterSurveyList = new AdapterReminderList(al_result, this, recv_remindersList.getId(), this);

        recv_remindersList.setLayoutManager(mLayoutManager);
        recv_remindersList.setAdapter(adapterSurveyList);

        // An empty result shows the message view in place of the list.
        if (al_result.size() > 0)
        {
            txtv_message.setVisibility(View.GONE);
            recv_remindersList.setVisibility(View.VISIBLE);
        }
        else
        {
            txtv_message.setVisibility(View.VISIBLE);
            recv_remindersList.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v)
    {

        if (v.getId() == R.id.txtv_date)
        {
            showDatePicker();
        }

        if(v.getId() == R.id.imgv_nextDate)
        {
            // Adding to DAY_OF_YEAR rolls across month and year ends; the last day of a year plus
            // one gives day 1 of month index 0 of the next year.
            cal.add(Calendar.DAY_OF_YEAR, 1);

            int mYear = cal.get(Calendar.YEAR);
            int mMonth = cal.get(Calendar.MONTH);
            int mDay = cal.get(Calendar.DAY_OF_MONTH);

            String formatted_date = Utilities.getFormattedDate(mDay, mMonth, mYear);
            txtv_date.setText(formatted_date);
            getRemindersForDate(mYear + "-" + (mMonth + 1) + "-" + mDay);
        }

        if(v.getId() == R.id.imgv_prevDate)
        {
            // Going back one day rolls the same way in the other direction, for example from day 1
            // of a month to the last day of the month before.
            cal.add(Calendar.DAY_OF_YEAR, -1);

            int mYear = cal.get(Calendar.YEAR);
            int mMonth = cal.get(Calendar.MONTH);
            int mDay = cal.get(Calendar.DAY_OF_MONTH);

            String formatted_date = Utilities.getFormattedDate(mDay, mMonth, mYear);
            txtv_date.setText(formatted_date);
            getRemindersForDate(mYear + "-" + (mMonth + 1) + "-" + mDay);
        }
    }

    @Override
    public void onEditButtonClicked(int recyclerId, int position)
    {
        // Only taps from this screen's list open the popup, and position indexes into al_result.
        if (recyclerId == R.id.recv_remindersList)
        {
            showUpdatePopup(position);
        }
    }

    public void showDatePicker()
    {

        // The picker opens on cal's day, and onDateSet stores the chosen day back into cal so the
        // arrows continue from it.
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(RemindersActivity.this, new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth)
            {
                cal.set(year, monthOfYear, dayOfMonth);

                String formatted_date = Utilities.getFormattedDate(dayOfMonth, monthOfYear, year);
                txtv_date.setText(formatted_date);
                getRemindersForDate(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, mYear, mMonth, mDay);

        dpd.show();

    }


    /**
     * Fills a dialog with the reminder's description, the day number and weekday taken from its
     * stored field value, and an on/off switch. Update saves the text and status to the database
     * and refreshes the list.
     */
    public void showUpdatePopup(final int position)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(RemindersActivity.this);

        builder.setTitle(getResources().getString(R.string.update_reminder));

        View v = getLayoutInflater().inflate(R.layout.layout_reminder_edit, null);
        final TextView txtv_day = (TextView) v.findViewById(R.id.txtv_day);
        final TextView txtv_day_str = (TextView) v.findViewById(R.id.txtv_day_str);
        final TextView txtv_message = (TextView) v.findViewById(R.id.txtv_message);
        txtv_message.setVisibility(View.GONE);
        final EditText edit_reminder_desc = (EditText) v.findViewById(R.id.edit_reminder_desc);
        final Switch switch_remindMe = (Switch) v.findViewById(R.id.switch_remindMe);

        edit_reminder_desc.setText(al_result.get(position).getReminder_description());
        // Places the cursor after the existing text.
        edit_reminder_desc.setSelection(edit_reminder_desc.getText().toString().length());

        String date_value = al_result.get(position).getField_value();
        try
        {
            // field_value is expected in year-month-day form, so split index 2 is the day. Any
            // parse failure leaves both day views as the layout set them.
            txtv_day.setText(date_value.split("-")[2]);
            String day_str = Utilities.getDayForDate(date_value);
            txtv_day_str.setText(day_str);
        }
        catch (Exception e)
        {

        }

        // Turning the switch off shows a note, and turning it back on hides the note.
        switch_remindMe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    txtv_message.setVisibility(View.GONE);
                }
                else
                {
                    txtv_message.setText(getResources().getString(R.string.reminder_off_note));
                    txtv_message.setVisibility(View.VISIBLE);
                }
            }
        });

        builder.setView(v);
        builder.setPositiveButton(R.string.update, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                al_result.get(position).getId();
                String new_reminder_desc = edit_reminder_desc.getText().toString().trim();

                // The status is "1" while the switch is on and "0" when it is off.
                String reminder_status = "1";
                if (!switch_remindMe.isChecked())
                {
                    reminder_status = "0";
                }

                // The entry in memory takes the new values first, because updateResultReminder
                // receives this same bean.
                al_result.get(position).setReminder_description(new_reminder_desc);
                al_result.get(position).setReminder_status(reminder_status);

                int rows_updated = db.updateResultReminder(al_result.get(position));
                if (rows_updated > 0)
                {
                    // A reminder switched off is dropped from the list on screen; an updated one
                    // stays and is redrawn.
                    if (!switch_remindMe.isChecked())
                    {
                        al_result.remove(position);
                    }

                    recv_remindersList.getAdapter().notifyDataSetChanged();
                }
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                // do nothing
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();

    }
}
