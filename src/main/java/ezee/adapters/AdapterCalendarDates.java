/*
 * Lays out a month as date cells, each a fifth of the given parent width. Each enabled cell shows
 * its day number, one text row per reminder from the filtered database query and a "+ n" badge for
 * the remaining entries. Disabled cells are blank and ignore taps. Enabled cells report taps to
 * OnRecyclerItemClicked with the recycler id, the CalendarDate and the position. Each holder keeps
 * its inflated default colors and backgrounds so a bind can first reset a recycled cell, and
 * today's cell, worked out once at construction, gets a circular background.
 */
package ezee.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.CalendarDate;
import ezee.bean.SurveyResult;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;
import java.util.Calendar;

public class AdapterCalendarDates extends RecyclerView.Adapter<AdapterCalendarDates.DataHolder> {

    private Activity context;
    private ArrayList<CalendarDate> al_dates;
    OnRecyclerItemClicked listener;
    private int recv_id;
    private int parent_width_in_pixel;
    private int no_of_days_in_month;
    /**
     * Queried twice on every bind of an enabled cell, so database work grows with the number of
     * cells bound.
     */
    private DatabaseHelper db;
    String today_date = "";

    public AdapterCalendarDates(Activity context, ArrayList<CalendarDate> al_dates,
                                OnRecyclerItemClicked listener, int recv_id,
                                int parent_width_in_pixel, int no_of_days_in_month) {
        this.context = context;
        this.al_dates = al_dates;
        this.listener = listener;
        this.recv_id = recv_id;
        this.parent_width_in_pixel = parent_width_in_pixel;
        this.no_of_days_in_month = no_of_days_in_month;
        db = new DatabaseHelper(context);
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar's zero-based month is shifted by one and nothing is zero-padded, so the fifth
        // day of the first month reads year-1-5. It is set only here, so the value stays fixed for
        // the adapter's lifetime.
        today_date = year + "-" + (month + 1) + "-" + day;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns RecyclerView's default, so every cell shares one view type.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the default RecyclerView.NO_ID, so the adapter supplies no stable ids.
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_calendar_date, parent, false);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Each cell is fixed at a fifth of the parent width, so a 1000 px parent gives 200 px
        // cells and five fit across.
        layoutParams.width = (int) (parent_width_in_pixel * .20);
        view.setLayoutParams(layoutParams);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {
        String datevalue = al_dates.get(position).getStr_date();
        boolean enabled = al_dates.get(position).isEnabled();
        // A recycled holder may still carry red text, today's circle or a highlight from another
        // date, so the inflated defaults are restored before anything else.
        holder.txtv_day_of_month.setTextColor(holder.default_day_colors);
        holder.txtv_day_of_month.setBackground(holder.default_day_background);

        try {
            if (enabled) {
                // The date is split on '-' and its third part is shown as the day number. A value
                // with fewer than three parts throws here and goes to the catch below.
                String[] splitted_date = datevalue.split("-");
                holder.txtv_day_of_month.setText(splitted_date[2]);
                // A date for which Utilities.getDayOfWeek returns 1 gets red day text.
                if (Utilities.getDayOfWeek(datevalue) == 1) {
                    holder.txtv_day_of_month.setTextColor(context.getResources().getColor(R.color.red));
                }

                // Both lists are fetched for the same date. The second passes "3" as its filter,
                // and only its entries are drawn as text rows.
                ArrayList<SurveyResult> al_all_result = db.getReminderSurveyResultFor(datevalue, null);
                ArrayList<SurveyResult> al_result = db.getReminderSurveyResultFor(datevalue, "3");
                // Clearing old children first keeps reminders of a previously bound date out of
                // this recycled cell.
                holder.layout_reminderList.removeAllViews();
                for (int i = 0; i < al_result.size(); i++) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(2, 2, 2, 0);
                    TextView txtv = new TextView(context);
                    txtv.setLines(1);
                    txtv.setTextColor(context.getResources().getColor(R.color.white));
                    txtv.setBackgroundColor(context.getResources().getColor(R.color.colorLavanderDark));
                    txtv.setText(al_result.get(i).getReminder_description());
                    txtv.setLayoutParams(params);
                    txtv.setTextSize(12);
                    holder.layout_reminderList.addView(txtv);
                }
                // Unfiltered entries beyond the filtered ones collapse into one badge: with 5 in
                // all and 2 drawn, the cell shows two rows and "+ 3".
                int more_notification_cnt = al_all_result.size() - al_result.size();
                if (more_notification_cnt > 0) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(2, 2, 2, 0);
                    TextView txtv = new TextView(context);
                    txtv.setLines(1);
                    txtv.setTextColor(context.getResources().getColor(R.color.white));
                    txtv.setBackground(context.getResources().getDrawable(R.drawable.rounded_mint_dark));
                    txtv.setText("+ " + more_notification_cnt);
                    txtv.setPadding(10, 1, 10, 1);
                    txtv.setLayoutParams(params);
                    txtv.setTextSize(12);
                    holder.layout_reminderList.addView(txtv);
                }

                // Any drawn reminder lightens the day number's background, and today's circle
                // below replaces this highlight.
                if (al_result.size() > 0) {
                    holder.txtv_day_of_month.setBackgroundColor(context.getResources().getColor(R.color.less_transperent_white));
                }

                holder.layout_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The CalendarDate is read from the list at tap time, using the position
                        // captured at bind.
                        listener.onRecyclerItemClicked(recv_id, al_dates.get(position), position);
                    }
                });

                // A difference of 0 from the constructor's today string marks the current date.
                // Its white text and circle override the red text and highlight set above.
                if (Utilities.getDifferenceBetweenDates(today_date, datevalue) == 0) {
                    holder.txtv_day_of_month.setBackgroundResource(R.drawable.circle_transperent_blue_24dp);
                    holder.txtv_day_of_month.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                holder.txtv_day_of_month.setText("");
                holder.layout_reminderList.removeAllViews();
                // The listener is removed and clickability dropped so that a cell recycled from an
                // enabled date no longer fires taps.
                holder.layout_date.setOnClickListener(null);
                holder.layout_date.setClickable(false);
                holder.layout_date.setBackground(holder.default_date_background);
            }

        } catch (Exception e) {

        }

        // Runs after the try block, so enabled cells are striped even when binding threw. Even
        // positions are light gray and odd ones white, so 0 and 2 are gray while 1 and 3 are
        // white. This replaces the layout's background on every enabled bind.
        if (enabled) {
            if (position % 2 == 0) {
                holder.layout_date.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
            } else {
                holder.layout_date.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }


    }

    @Override
    public int getItemCount() {
        return al_dates.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_day_of_month;
        FrameLayout layout_date;
        LinearLayout layout_reminderList;
        /**
         * These three defaults are read from the freshly inflated layout before any bind touches
         * it, so they hold the layout's own look that each bind restores.
         */
        ColorStateList default_day_colors;
        Drawable default_day_background;
        Drawable default_date_background;

        public DataHolder(View itemView) {
            super(itemView);

            layout_date = (FrameLayout) itemView.findViewById(R.id.layout_date);
            layout_reminderList = (LinearLayout) itemView.findViewById(R.id.layout_reminderList);
            txtv_day_of_month = (TextView) itemView.findViewById(R.id.txtv_day_of_month);
            default_day_colors = txtv_day_of_month.getTextColors();
            default_day_background = txtv_day_of_month.getBackground();
            default_date_background = layout_date.getBackground();
        }
    }
}
