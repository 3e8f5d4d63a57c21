/*
 * Fills a calendar-style grid of JuniorAttendance days: each enabled day shows its day number,
 * weekday, a list of in/out time rows and a present or absent mark, while disabled days are bound
 * as empty, transparent cells. The in/out rows are built during the bind by inflating one small
 * layout per row into the holder's container, which is emptied first because holders are recycled.
 * Binding reads only each item's own calendar date, attendance details and mark.
 */
package ezee.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.JrAttendanceDtls;
import ezee.bean.JuniorAttendance;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;
import java.util.Calendar;

public class AdapterAttendanceDates extends RecyclerView.Adapter<AdapterAttendanceDates.DataHolder> {

    private Activity context;
    OnRecyclerItemClicked listener;
    private ArrayList<JuniorAttendance> al_attendance;
    private int recv_id;
    private DatabaseHelper db;
    /**
     * Built in the constructor as year-month-day with no zero padding, so the ninth day of the
     * first month gives a string ending in "-1-9".
     */
    String today_date = "";

    public AdapterAttendanceDates(Activity c,
                                  ArrayList<JuniorAttendance> al_attendancebean, int send) {
        this.context = c;
        this.al_attendance = al_attendancebean;
        this.listener = listener;
        this.recv_id = send;
        this.db = new DatabaseHelper(context);

        //getting today's date
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, hence the + 1.
        today_date = year + "-" + (month + 1) + "-" + (day);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_date;
        TextView txtv_day;
        LinearLayout layout_inoutDetails;
        LinearLayout layout_mark;
        TextView txtv_attendanceMark;

        public DataHolder(View itemView) {
            super(itemView);
            txtv_date = (TextView) itemView.findViewById(R.id.txtv_date);
            txtv_day = (TextView) itemView.findViewById(R.id.txtv_day);
            layout_inoutDetails = (LinearLayout) itemView.findViewById(R.id.layout_inoutDetails);
            layout_mark = (LinearLayout) itemView.findViewById(R.id.layout_mark);
            txtv_attendanceMark = (TextView) itemView.findViewById(R.id.txtv_attendanceMark);

        }
    }

    @Override
    public AdapterAttendanceDates.DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(
                R.layout.item_my_attendance, parent, false);
        return new AdapterAttendanceDates.DataHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterAttendanceDates.DataHolder holder, final int position) {


        // The date string is split on "-" below and its third part is shown as the day number, so
        // it needs at least three parts.
        String datevalue = al_attendance.get(position).getCalendarDate().getStr_date();
        boolean enabled = al_attendance.get(position).getCalendarDate().isEnabled();

        // Only enabled dates are bound. For a disabled date the holder's views are cleared.
        if (enabled) {
            // Any exception inside stops binding this row at that point, and the views not yet set
            // keep what they held before.
            try {
                String[] splited_date = datevalue.split("-");
                holder.txtv_date.setText(splited_date[2]);
                holder.txtv_day.setText(al_attendance.get(position).getCalendarDate().getDay());

                // Emptied first because a recycled holder still holds the rows added for an
                // earlier date.
                holder.layout_inoutDetails.removeAllViews();
                ArrayList<JrAttendanceDtls> al_inOutDetails = al_attendance.get(position).getAttendance_details();

                // Consecutive details are paired into rows: an in ("1") followed by an out ("2")
                // shares one row and the loop skips the out; an in with nothing or another in
                // after it shows only the in time; any other type shows only the out time. Types
                // 1, 2, 1 give two rows, in/out and then in alone.
                if (al_inOutDetails.size() > 0) {
                    //loop start
                    for (int i = 0; i < al_inOutDetails.size(); i++) {
                        View v;
                        // A fresh view is inflated for each row, so the visibility changes below
                        // never carry over to another row.
                        v = context.getLayoutInflater().inflate(R.layout.item_in_out_details, null);
                        TextView txtv_inTime = (TextView) v.findViewById(R.id.txtv_inTime);
                        TextView txtv_outTime = (TextView) v.findViewById(R.id.txtv_outTime);
                        LinearLayout layout_in = (LinearLayout) v.findViewById(R.id.layout_in);
                        LinearLayout layout_out = (LinearLayout) v.findViewById(R.id.layout_out);

                        //check for TYPE (In or Out)
                        JrAttendanceDtls inOutDtls = al_inOutDetails.get(i);
                        String type = inOutDtls.getType();
                        if (type.equals("1")) //In
                        {
                            txtv_inTime.setText(inOutDtls.getTime());

                            //check if next details is also IN  or not
                            if (i < al_inOutDetails.size() - 1) {
                                JrAttendanceDtls inOutDtls_next = al_inOutDetails.get(i + 1);
                                String type_next = inOutDtls_next.getType();
                                if (type_next.equals("2")) // OUT
                                {
                                    txtv_outTime.setText(inOutDtls_next.getTime());
                                    // Skips the out entry just placed in this row so it is not
                                    // drawn again on its own.
                                    i = i + 1;
                                } else //make Out visibility to invisible
                                {
                                    layout_out.setVisibility(View.INVISIBLE);
                                }
                            }
                            else //last IN details hide out time
                            {
                                layout_out.setVisibility(View.INVISIBLE);
                            }
                        } else //out
                        {
                            txtv_outTime.setText(inOutDtls.getTime());
                            layout_in.setVisibility(View.INVISIBLE);
                        }

                        //add view
                          holder.layout_inoutDetails.addView(v);

                    }//loop end
                }

                //set attendance mark
                String mark = al_attendance.get(position).getAttendance_mark();
                // Only "P" shows present in green; every other mark, including an empty one, shows
                // "A" in red.
                if (mark.equals("P")) {
                    holder.txtv_attendanceMark.setText("P");
                    holder.layout_mark.setBackgroundColor(context.getResources().getColor(R.color.indianGreen));
                } else {
                    holder.txtv_attendanceMark.setText("A");
                    holder.layout_mark.setBackgroundColor(context.getResources().getColor(R.color.red));
                }


            } catch (Exception e) {
                String error = e.getMessage();
            }
        } else {
            // Each view is cleared because a recycled holder may have shown an enabled date
            // before.
            holder.txtv_date.setText("");
            holder.txtv_day.setText("");
            holder.layout_inoutDetails.removeAllViews();
            holder.txtv_attendanceMark.setText("");
            holder.layout_mark.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getItemCount() {
        return al_attendance.size();
    }

}
