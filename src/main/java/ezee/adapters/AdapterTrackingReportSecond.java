/*
 * Groups results into RecyclerView rows of up to three consecutive entries, each card showing a
 * date from getUd_1 and a place from getUd_2. Rows alternate between a left-to-right layout for
 * even positions and a right-to-left layout for odd ones. The right-to-left rows fill their slots
 * in reverse. getItemCount, getItemViewType and onBindViewHolder share one mapping in which row p
 * covers indices 3p to 3p+2. The time views are never touched here, so they show whatever the
 * inflated layouts give them.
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

public class AdapterTrackingReportSecond extends RecyclerView.Adapter {
    /**
     * Codes tying getItemViewType to the layout and holder chosen in onCreateViewHolder and the
     * cast in onBindViewHolder.
     */
    private static int TYPE_LEFT_TTO_RIGHT = 1;
    private static int TYPE_RIGHT_TOLEFT = 2;
    private Context context;
    ArrayList<MultifieldFormResult> al_result;

    public AdapterTrackingReportSecond(Context context, ArrayList<MultifieldFormResult> al_result) {
        this.context = context;
        this.al_result = al_result;
    }

    /**
     * Every view type except TYPE_LEFT_TTO_RIGHT falls to the right-to-left branch, so the holder
     * class built here must match the cast made when binding.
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
     * The row start index is 3 * position. With 8 results, row 2 starts at 6, index 7 fills the
     * middle slot, and index 8 equals the size, so the third slot is hidden. Each later index is
     * checked against the size before it is read.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each row shows up to three consecutive results.

        if (getItemViewType(position) == TYPE_LEFT_TTO_RIGHT) {
            // Safe to cast because getItemViewType gave the even-row type, which made
            // onCreateViewHolder build this holder.
            LeftToRightDataHolder holder1 = (LeftToRightDataHolder) holder;

            int i = position * 3;

            // Forward order: the first result in the unnumbered views, the second in the 1 views
            // and the third in the 2 views.
            holder1.date.setText("Date: " + al_result.get(i).getUd_1());
            holder1.place.setText("Place: " + al_result.get(i).getUd_2());
            i++;
            // Visibility is reapplied on each bind, because recycled holders keep whatever state
            // the previous row left behind.
            if (al_result.size() > i) {
                holder1.date1.setText("Date: " + al_result.get(i).getUd_1());
                holder1.arrow1.setVisibility(View.VISIBLE);
                holder1.sec.setVisibility(View.VISIBLE);
                holder1.place1.setText("Place: " + al_result.get(i).getUd_2());
                i++;
                if (al_result.size() > i) {
                    holder1.date2.setText("Date: " + al_result.get(i).getUd_1());
                    holder1.arrow2.setVisibility(View.VISIBLE);
                    holder1.third.setVisibility(View.VISIBLE);
                    holder1.place2.setText("Place: " + al_result.get(i).getUd_2());
                } else {
                    holder1.arrow2.setVisibility(View.GONE);
                    holder1.third.setVisibility(View.INVISIBLE);
                }
            } else {
                // A row holding a single result hides both later cards with INVISIBLE, which keeps
                // their space, and both arrows with GONE, which removes them from the layout.
                holder1.arrow1.setVisibility(View.GONE);
                holder1.sec.setVisibility(View.INVISIBLE);
                holder1.arrow2.setVisibility(View.GONE);
                holder1.third.setVisibility(View.INVISIBLE);
            }

        } else {
            RightToLeftDataHolder holder2 = (RightToLeftDataHolder) holder;


            int i = position * 3;

            // Reverse order for odd rows: the first result in the 2 views, the second in the 1
            // views and the third in the unnumbered views.
            holder2.date2.setText("Date: " + al_result.get(i).getUd_1());
            holder2.place2.setText("Place: " + al_result.get(i).getUd_2());
            i++;
            if (al_result.size() > i) {
                holder2.date1.setText("Date: " + al_result.get(i).getUd_1());
                holder2.arrow1.setVisibility(View.VISIBLE);
                holder2.sec.setVisibility(View.VISIBLE);
                holder2.place1.setText("Place: " + al_result.get(i).getUd_2());
                i++;
                if (al_result.size() > i) {
                    holder2.date.setText("Date: " + al_result.get(i).getUd_1());
                    holder2.arrow2.setVisibility(View.VISIBLE);
                    holder2.third.setVisibility(View.VISIBLE);
                    holder2.place.setText("Place: " + al_result.get(i).getUd_2());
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

        }
    }

    @Override
    public int getItemCount() {
        // Ceiling of size / 3: 4 results give 4 / 3 + 1 = 2 rows, 3 give 1, and 0 give 0, so an
        // empty list binds nothing.
        if (al_result.size()%3!=0) {
            return al_result.size() / 3 + 1;
        } else {
            return al_result.size() / 3;
        }
    }

    /**
     * Direction follows row parity alone: even rows read forward and odd rows reversed, matching
     * the slot order used in onBindViewHolder.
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
     * References for one forward-order row of three slots. onBindViewHolder toggles sec and third
     * along with arrow1 and arrow2.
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
     * Mirror of LeftToRightDataHolder for the right-to-left layout, using the same view ids, with
     * its numbered slots filled in reverse.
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
