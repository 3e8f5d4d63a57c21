/*
 * Shows reminder rows built from SurveyResult entries. Each row gets the reminder description, a
 * card colour cycled from a colour array, and the day of month, weekday name and a relative day
 * label taken from the row's date field value. Today's year, month and day are fixed when the
 * adapter is built and compared against each row's date through Utilities helpers. Tapping a row's
 * edit icon reports the recycler id and position to the OnEditButtonClickListener.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnEditButtonClickListener;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.SurveyResult;

import java.util.ArrayList;
import java.util.Calendar;

public class AdapterReminderList extends RecyclerView.Adapter<AdapterReminderList.DataHolder> {
    private ArrayList<SurveyResult> al_surveyResult;
    private Activity context;
    /**
     * Today's date parts, captured once in the constructor; mMonth is zero-based as Calendar
     * returns it.
     */
    int recycler_id, mYear, mMonth, mDay;
    OnEditButtonClickListener listener;
    private Calendar cal;

    public AdapterReminderList(ArrayList<SurveyResult> al_surveyResult, Activity context, int recycler_id, OnEditButtonClickListener listener) {
        this.al_surveyResult = al_surveyResult;
        this.context = context;
        this.recycler_id = recycler_id;
        this.listener = listener;
        cal = Calendar.getInstance();
        mYear = cal.get(Calendar.YEAR);
        mMonth = cal.get(Calendar.MONTH);
        mDay = cal.get(Calendar.DAY_OF_MONTH);
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_reminder_item, parent, false);
        return new AdapterReminderList.DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {

        //fill reminder description
        holder.txtv_reminder_desc.setText(al_surveyResult.get(position).getReminder_description());

        //fill data values and button color
        int rem = position % context.getResources().getIntArray(R.array.rainbow).length;
        // The row position wraps around the rainbow colour array; if it held seven colours, row 9
        // would take index 2 and the colours would repeat every seven rows.
        holder.cardv_reminder.setCardBackgroundColor(context.getResources().getIntArray(R.array.rainbow)[rem]);

        // The field value is expected as year, month and day separated by hyphens, and its third
        // part is shown as the day.
        String date_value = al_surveyResult.get(position).getField_value().trim();
        // If there are fewer than three parts or any helper throws, the catch clears the date
        // fields for this row.
        try {
            String[] splitted_date = date_value.split("-");
            holder.txtv_day.setText(splitted_date[2]);

            //Fill day
            String day_str = Utilities.getDayForDate(date_value);
            holder.txtv_day_str.setText(day_str);

            //Remaining days string
            long difference = Utilities.getDifferenceBetweenDates(mYear + "-" + (mMonth + 1) + "-" + mDay, date_value);
            // The sign of the returned difference picks the label: 0 shows today, a positive value
            // shows that many days remaining, -1 shows yesterday, and a lower value shows its
            // magnitude as days ago, so -3 reads 3 days ago.
            if (difference == 0) {
                holder.txtv_days_remain.setText(context.getResources().getString(R.string.today));
            } else if (difference > 0) {
                holder.txtv_days_remain.setText(difference + " " + context.getResources().getString(R.string.days_remain));
            } else if (difference == -1) {
                holder.txtv_days_remain.setText(context.getResources().getString(R.string.yesterday));
            } else if (difference < -1) {
                holder.txtv_days_remain.setText((-1l * difference) + " " + context.getResources().getString(R.string.days_ago));
            }

        } catch (Exception e) {
            holder.txtv_day.setText("");
            holder.txtv_day_str.setText("");
            holder.txtv_days_remain.setText("");
        }

        // Only the recycler id and the position reach the listener, not the SurveyResult itself.
        holder.imgv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEditButtonClicked(recycler_id, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_surveyResult.size();
    }

    /**
     * Keeps the card, the date and description text views and the edit icon, found once by id per
     * inflated row.
     */
    public class DataHolder extends RecyclerView.ViewHolder {
        CardView cardv_reminder;
        TextView txtv_day, txtv_day_str, txtv_reminder_desc, txtv_days_remain;
        ImageView imgv_edit;

        public DataHolder(View itemView) {
            super(itemView);
            cardv_reminder = itemView.findViewById(R.id.cardv_reminder);
            txtv_day = itemView.findViewById(R.id.txtv_day);
            txtv_day_str = itemView.findViewById(R.id.txtv_day_str);
            txtv_reminder_desc = itemView.findViewById(R.id.txtv_reminder_desc);
            txtv_days_remain = itemView.findViewById(R.id.txtv_days_remain);
            imgv_edit = itemView.findViewById(R.id.imgv_edit);
        }
    }
}
