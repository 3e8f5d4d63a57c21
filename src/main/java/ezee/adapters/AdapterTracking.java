/*
 * Arranges tracking results into RecyclerView rows of up to three consecutive results, each card
 * showing a date taken from getUd_1 and a place from getUd_2. getItemCount sets the number of rows
 * needed. getItemViewType gives even rows the left-to-right layout and odd rows the right-to-left
 * one. onBindViewHolder maps each row back to list indices and fills that row's slots in order for
 * the first layout and in reverse for the second. Only the list reference is stored, so it is read
 * afresh on every call.
 */
package ezee.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.MultifieldFormResult;

import java.util.ArrayList;

public class AdapterTracking extends RecyclerView.Adapter {
    /**
     * View-type codes returned by getItemViewType and tested in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static int TYPE_LEFT_TTO_RIGHT = 1;
    private static int TYPE_RIGHT_TOLEFT = 2;
    private Context context;
    ArrayList<MultifieldFormResult> al_result;

    public AdapterTracking(Context context, ArrayList<MultifieldFormResult> al_result) {
        this.context = context;
        this.al_result = al_result;
    }

    /**
     * Any view type other than TYPE_LEFT_TTO_RIGHT gets the right-to-left layout and holder, so
     * this test must stay in step with the casts in onBindViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Here we inflate the corresponding
        // layout of the viewType and return the
        // holder.

        if (viewType == TYPE_LEFT_TTO_RIGHT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_left_to_right, parent, false);
            return new LeftToRightDataHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_right_to_left, parent, false);
            return new RightToLeftDataHolder(view);
        }
    }

    /**
     * Row p covers list indices 3p to 3p+2. The first index always exists because getItemCount
     * rounds up, and the next two are checked against the list size. With 5 results, row 1 starts
     * at index 3, index 4 fills the middle slot, and index 5 is out of range, so the third slot is
     * hidden.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each row shows up to three consecutive results.

        if (getItemViewType(position) == TYPE_LEFT_TTO_RIGHT) {
            LeftToRightDataHolder holder1 = (LeftToRightDataHolder) holder;

            int i = position * 3;

            // Left to right, the first result goes in the unnumbered views, the second in the 1
            // views and the third in the 2 views.
            holder1.date.setText("Date: " + al_result.get(i).getUd_1());
            holder1.place.setText("Place: " + al_result.get(i).getUd_2());
            i++;
            // Every branch sets visibility explicitly, because a recycled holder may still carry
            // the shown or hidden state of an earlier row.
            if (al_result.size() > i) {
                holder1.date1.setText("Date: " + al_result.get(i).getUd_1());
                holder1.place1.setText("Place: " + al_result.get(i).getUd_2());
                holder1.arrow1.setVisibility(View.VISIBLE);
                holder1.sec.setVisibility(View.VISIBLE);
                i++;
                if (al_result.size() > i) {
                    holder1.date2.setText("Date: " + al_result.get(i).getUd_1());
                    holder1.place2.setText("Place: " + al_result.get(i).getUd_2());
                    holder1.arrow2.setVisibility(View.VISIBLE);
                    holder1.third.setVisibility(View.VISIBLE);
                } else {
                    holder1.arrow2.setVisibility(View.GONE);
                    holder1.third.setVisibility(View.INVISIBLE);
                }
            } else {
                // Only one result in this row, so both later slots are hidden: the cards become
                // INVISIBLE and keep their space, while the arrows become GONE and take none.
                holder1.arrow1.setVisibility(View.GONE);
                holder1.sec.setVisibility(View.INVISIBLE);
                holder1.arrow2.setVisibility(View.GONE);
                holder1.third.setVisibility(View.INVISIBLE);
            }

            // Time views are hidden on every bind, since only date and place are filled from the
            // results.
            holder1.time.setVisibility(View.GONE);
            holder1.time1.setVisibility(View.GONE);
            holder1.time2.setVisibility(View.GONE);
        } else {
            RightToLeftDataHolder holder2 = (RightToLeftDataHolder) holder;

            int i = position * 3;

            // Right to left, the slots fill in reverse: the first result goes in the 2 views, the
            // second in the 1 views and the third in the unnumbered views.
            holder2.date2.setText("Date: " + al_result.get(i).getUd_1());
            holder2.place2.setText("Place: " + al_result.get(i).getUd_2());
            i++;
            if (al_result.size() > i) {
                holder2.date1.setText("Date: " + al_result.get(i).getUd_1());
                holder2.place1.setText("Place: " + al_result.get(i).getUd_2());
                holder2.arrow1.setVisibility(View.VISIBLE);
                holder2.sec.setVisibility(View.VISIBLE);
                i++;
                if (al_result.size() > i) {
                    holder2.date.setText("Date: " + al_result.get(i).getUd_1());
                    holder2.place.setText("Place: " + al_result.get(i).getUd_2());
                    holder2.arrow2.setVisibility(View.VISIBLE);
                    holder2.third.setVisibility(View.VISIBLE);
                } else {
                    holder2.arrow2.setVisibility(View.GONE);
                    holder2.third.setVisibility(View.INVISIBLE);
                }
            } else {
                holder2.arrow1.setVisibility(View.GONE);
                holder2.sec.setVisibility(View.INVISIBLE);
                holder2.arrow2.setVisibility(View.GONE);
                holder2.third.setVisibility(View.INVISIBLE);
            }

            holder2.time.setVisibility(View.GONE);
            holder2.time1.setVisibility(View.GONE);
            holder2.time2.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        // Rows are the ceiling of size / 3: 7 results give 7 / 3 + 1 = 3 rows, 6 give 2, and an
        // empty list gives 0.
        if (al_result.size()%3!=0) {
            return al_result.size() / 3 + 1;
        } else {
            return al_result.size() / 3;
        }
    }

    /**
     * Direction depends only on row parity: row 0 holds indices 0 to 2 in forward slot order, and
     * row 1 holds 3 to 5 in reversed order.
     */
    @Override
    public int getItemViewType(int position) {
        // Rows alternate between left-to-right and right-to-left.
        if (position % 2 == 0) {
            return TYPE_LEFT_TTO_RIGHT;
        } else {
            return TYPE_RIGHT_TOLEFT;
        }


    }

    /**
     * Holds the three date, time and place views of a three-slot row. sec and third are the second
     * and third slots, shown or hidden together with arrow1 and arrow2.
     */
    public class LeftToRightDataHolder extends RecyclerView.ViewHolder {
        TextView date, time, place;
        TextView date1, time1, place1;
        TextView date2, time2, place2;

        ImageView arrow1, arrow2;
        CardView sec;
        LinearLayout third;

        public LeftToRightDataHolder(@NonNull View itemView) {
            super(itemView);

            date = itemView.findViewById(R.id.date);
            time = itemView.findViewById(R.id.time);
            place = itemView.findViewById(R.id.place);

            date1 = itemView.findViewById(R.id.date1);
            time1 = itemView.findViewById(R.id.time1);
            place1 = itemView.findViewById(R.id.place1);

            date2 = itemView.findViewById(R.id.date2);
            time2 = itemView.findViewById(R.id.time2);
            place2 = itemView.findViewById(R.id.place2);

            arrow1 = itemView.findViewById(R.id.arrow1);
            arrow2 = itemView.findViewById(R.id.arrow2);
            arrow2 = itemView.findViewById(R.id.arrow2);

            sec = itemView.findViewById(R.id.sec);
            third = itemView.findViewById(R.id.third);
        }
    }

    /**
     * Same fields as LeftToRightDataHolder, looked up by the same ids in the right-to-left layout.
     * onBindViewHolder fills its numbered slots in reverse order.
     */
    public class RightToLeftDataHolder extends RecyclerView.ViewHolder {
        TextView date, time, place;
        TextView date1, time1, place1;
        TextView date2, time2, place2;

        ImageView arrow1, arrow2;
        CardView sec;
        LinearLayout third;


        public RightToLeftDataHolder(@NonNull View itemView) {
            super(itemView);

            date = itemView.findViewById(R.id.date);
            time = itemView.findViewById(R.id.time);
            place = itemView.findViewById(R.id.place);

            date1 = itemView.findViewById(R.id.date1);
            time1 = itemView.findViewById(R.id.time1);
            place1 = itemView.findViewById(R.id.place1);

            date2 = itemView.findViewById(R.id.date2);
            time2 = itemView.findViewById(R.id.time2);
            place2 = itemView.findViewById(R.id.place2);

            arrow1 = itemView.findViewById(R.id.arrow1);
            arrow2 = itemView.findViewById(R.id.arrow2);

            sec = itemView.findViewById(R.id.sec);
            third = itemView.findViewById(R.id.third);
        }
    }
}
