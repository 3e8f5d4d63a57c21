/*
 * Binds a list of Survey records to RecyclerView rows, one row per survey, showing its heading,
 * server id, group code, a coloured repeat-cycle label, a related-to label and an open or closed
 * status. The constructor fixes today's date once. Each bind measures the days from that date to
 * the survey's to-date, and a row counts as open only when the survey is active and at least one
 * day remains. Only open rows get a click handler, which passes the recycler id, the Survey and
 * its position to the OnRecyclerItemClicked listener; because holders are reused, the closed
 * branch clears that handler.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.Survey;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AdapterPublicFormsList extends RecyclerView.Adapter<AdapterPublicFormsList.DataHolder> {
    private Activity context;
    private ArrayList<Survey> al_surveyList;
    /**
     * Today as year-month-day with no zero padding, built once in the constructor and parsed again
     * on every bind, so a list kept across midnight still counts from the day the adapter was
     * made.
     */
    private String today_str;
    DatabaseHelper databaseHelper;
    OnRecyclerItemClicked listener;
    /**
     * Handed back unchanged as the first argument of every row click.
     */
    private int recycler_id;

    public AdapterPublicFormsList(ArrayList<Survey> al_surveyList, Activity context, OnRecyclerItemClicked listener, int recycler_id) {
        this.context = context;
        this.al_surveyList = al_surveyList;
        this.listener = listener;
        this.recycler_id = recycler_id;
        databaseHelper = new DatabaseHelper(context);

        //create today date in custom format
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1; for the fifth day of the third month the
        // string reads year-3-5, which the yyyy-MM-dd parse in onBindViewHolder still accepts.
        today_str = year + "-" + (month + 1) + "-" + day;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_public_form_list, parent, false);
        return new AdapterPublicFormsList.DataHolder(view);
    }

    /**
     * Runs for each visible row and again whenever a holder is reused, so every view whose state
     * depends on the survey has to be set on every call, with the survey read from the shared list
     * by position.
     */
    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {
        holder.txtv_surveyName.setText(al_surveyList.get(position).getHeading());
        holder.txtv_surveyOwner.setText("By " + al_surveyList.get(position).getCreated_by());
        // The owner line is filled but then hidden, so it never shows in the row.
        holder.txtv_surveyOwner.setVisibility(View.GONE);
        holder.txtv_formId.setText(al_surveyList.get(position).getServerId());
        holder.txtv_groupCode.setText(al_surveyList.get(position).getGrp_code());
        // Cycle codes "1" to "9" each pick a label and a background colour: one time, daily,
        // weekly, fortnightly, monthly, quarterly, half-yearly, yearly and on demand.
        if (al_surveyList.get(position).getCycleType().equals("1")) {
            holder.txtv_repeatCycle.setText(context.getResources().getString(R.string.one_time));
            holder.txtv_repeatCycle.setBackgroundColor(context.getResources().getColor(R.color.gold));
        } else if (al_surveyList.get(position).getCycleType().equals("2")) {
            holder.txtv_repeatCycle.setText(context.getResources().getString(R.string.daily));
            holder.txtv_repeatCycle.setBackgroundColor(context.getResources().getColor(R.color.green));
        } else if (al_surveyList.get(position).getCycleType().equals("3")) {
            holder.txtv_repeatCycle.setText(context.getResources().getString(R.string.weekly));
            holder.txtv_repeatCycle.setBackgroundColor(context.getResources().getColor(R.color.counter));
        } else if (al_surveyList.get(position).getCycleType().equals("4")) {
            holder.txtv_repeatCycle.setText(context.getResources().getString(R.string.fortnightly));
            holder.txtv_repeatCycle.setBackgroundColor(context.getResources().getColor(R.color.orange));
        } else if (al_surveyList.get(position).getCycleType().equals("5")) {
            holder.txtv_repeatCycle.setText(context.getResources().getString(R.string.monthly));
            holder.txtv_repeatCycle.setBackgroundColor(context.getResources().getColor(R.color.purple));
        } else if (al_surveyList.get(position).getCycleType().equals("6")) {
            holder.txtv_repeatCycle.setText(context.getResources().getString(R.string.quarterly));
            holder.txtv_repeatCycle.setBackgroundColor(context.getResources().getColor(R.color.appcolor));
        } else if (al_surveyList.get(position).getCycleType().equals("7")) {
            holder.txtv_repeatCycle.setText(context.getResources().getString(R.string.half_yearly));
            holder.txtv_repeatCycle.setBackgroundColor(context.getResources().getColor(R.color.temp));
        } else if (al_surveyList.get(position).getCycleType().equals("8")) {
            holder.txtv_repeatCycle.setText(context.getResources().getString(R.string.yearly));
            holder.txtv_repeatCycle.setBackgroundColor(context.getResources().getColor(R.color.indianGreen));
        } else if (al_surveyList.get(position).getCycleType().equals("9"))
        {
            holder.txtv_repeatCycle.setText(context.getResources().getString(R.string.on_demand));
            holder.txtv_repeatCycle.setBackgroundColor(context.getResources().getColor(R.color.blue));
        }


        // Even positions get light gray and odd ones white, giving alternating stripes that are
        // recomputed on every bind.
        if (position % 2 == 0) {
            holder.layout_surveyItem.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else {
            holder.layout_surveyItem.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // Related-to codes "1" to "6" map to the office, staff, user, public, none and global
        // public labels.
        if (al_surveyList.get(position).getRelatedTo().equals("1")) {
            holder.txtv_relatedTo.setText(context.getResources().getString(R.string.office));
        } else if (al_surveyList.get(position).getRelatedTo().equals("2")) {
            holder.txtv_relatedTo.setText(context.getResources().getString(R.string.staff));
        } else if (al_surveyList.get(position).getRelatedTo().equals("3")) {
            holder.txtv_relatedTo.setText(context.getResources().getString(R.string.user));
        } else if (al_surveyList.get(position).getRelatedTo().equals("4")) {
            holder.txtv_relatedTo.setText(context.getResources().getString(R.string.pubblic));
        } else if (al_surveyList.get(position).getRelatedTo().equals("5")) {
            holder.txtv_relatedTo.setText(context.getResources().getString(R.string.none));
        } else if (al_surveyList.get(position).getRelatedTo().equals("6")) {
            holder.txtv_relatedTo.setText(context.getResources().getString(R.string.global_public));
        }

        String end_str = al_surveyList.get(position).getTo_date();
        // Stays 0 when either date fails to parse, and zero days left makes the status check below
        // mark the row closed.
        long days = 0;
        try {
            //compare remaining days
            Date startDate, endDate;
            startDate = new SimpleDateFormat("yyyy-MM-dd").parse(today_str);
            endDate = new SimpleDateFormat("yyyy-MM-dd").parse(end_str);

            System.out.println("Today=> " + today_str);
            System.out.println("End=> " + end_str);
            // Both dates are parsed as local midnight, so the difference is whole days apart from
            // daylight-saving shifts, and it is negative once the to-date has passed. A to-date
            // two days ahead gives 172,800,000 ms, which divides to 2.
            long different = endDate.getTime() - startDate.getTime();

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            // Rounded to the nearest day, so a 23- or 25-hour day still counts as one day.
            days = Math.round((double) different / daysInMilli);
            holder.txtv_daysLeft.setText(days + " days left");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Open needs both an active status of "True" in any letter case and at least one day left;
        // a form ending today has 0 days and shows as closed.
        if (al_surveyList.get(position).getActive_status().equalsIgnoreCase("True") && days > 0L) {
            holder.txtv_status.setText(context.getResources().getString(R.string.open));
            holder.txtv_status.setTextColor(context.getResources().getColor(R.color.indianGreen));
            holder.txtv_daysLeft.setVisibility(View.VISIBLE);
            holder.view_statBar.setBackgroundColor(context.getResources().getColor(R.color.indianGreen));
            // Only open rows get this handler; it hands over this adapter's recycler id, the
            // Survey at this position and the position.
            holder.layout_surveyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onRecyclerItemClicked(recycler_id, al_surveyList.get(position), position);
                }
            });
            // The payment icon shows only for open forms whose accept-payment flag is "1", and it
            // is hidden in every other case so a reused holder never keeps it.
            if(al_surveyList.get(position).getAccept_payment().equals("1"))
            {
                holder.imgv_payment_indicator.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.imgv_payment_indicator.setVisibility(View.GONE);
            }
        } else {
            holder.txtv_status.setText(context.getResources().getString(R.string.closed));
            holder.txtv_status.setTextColor(context.getResources().getColor(R.color.red));
            holder.txtv_daysLeft.setVisibility(View.GONE);
            holder.view_statBar.setBackgroundColor(context.getResources().getColor(R.color.red));
            holder.imgv_payment_indicator.setVisibility(View.GONE);
            // a recycled holder may still carry the click listener of an open form
            holder.layout_surveyItem.setOnClickListener(null);
            // Setting a null listener leaves the view clickable, so clickability is also turned
            // off for closed rows.
            holder.layout_surveyItem.setClickable(false);
        }

    }

    @Override
    public int getItemCount() {
        return al_surveyList.size();
    }

    /**
     * Holds the row's child views, looked up once by id when the holder is created so later binds
     * reuse them.
     */
    public class DataHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_surveyItem;
        TextView txtv_surveyName, txtv_status, txtv_relatedTo, txtv_daysLeft, txtv_repeatCycle, txtv_surveyOwner, txtv_formId, txtv_groupCode;
        View view_statBar;
        ImageView imgv_payment_indicator;

        public DataHolder(View itemView) {
            super(itemView);
            layout_surveyItem = itemView.findViewById(R.id.layout_surveyItem);
            txtv_surveyName = itemView.findViewById(R.id.txtv_surveyName);
            txtv_status = itemView.findViewById(R.id.txtv_status);
            txtv_surveyOwner = itemView.findViewById(R.id.txtv_surveyOwner);
            txtv_repeatCycle = itemView.findViewById(R.id.txtv_repeatCycle);
            txtv_daysLeft = itemView.findViewById(R.id.txtv_daysLeft);
            txtv_relatedTo = itemView.findViewById(R.id.txtv_relatedTo);
            txtv_formId = itemView.findViewById(R.id.txtv_formId);
            txtv_groupCode = itemView.findViewById(R.id.txtv_groupCode);
            view_statBar = itemView.findViewById(R.id.view_statBar);
            imgv_payment_indicator = itemView.findViewById(R.id.imgv_payment_indicator);

        }
    }
}
