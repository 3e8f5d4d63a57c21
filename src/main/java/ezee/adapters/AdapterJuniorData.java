/*
 * Lists juniors with their full name, designation and the total number of people below each of
 * them in the hierarchy, shading alternate rows. getJuniorCount computes that total by walking the
 * junior tree in the database with the group, role and location filters given to the constructor.
 * Tapping the count reports recycler_id, the position and that junior's mobile number to
 * OnMobileNoClickListener.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnMobileNoClickListener;
import ezee.abhinav.formsapp.R;
import ezee.bean.AllJuniorData;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class AdapterJuniorData extends RecyclerView.Adapter<AdapterJuniorData.DataHolder> {

    private Activity context;
    private ArrayList<AllJuniorData> al_junior_list;
    OnMobileNoClickListener listener;
    String name;
    /**
     * Running total shared by getJuniorCount and its recursive calls. onBindViewHolder resets it
     * before each row's count.
     */
    int counter=0;

    String active_grp_code, role, state, dist, taluka;

    private int recycler_id;
    DatabaseHelper databaseHelper;

    public AdapterJuniorData(ArrayList<AllJuniorData> al_junior_list, Activity context, String name, OnMobileNoClickListener listener,int recycler_id, String active_grp_code, String role, String state, String dist, String taluka) {
        this.al_junior_list = al_junior_list;
        this.context = context;
        this.name=name;
        this.listener=listener;
        this.recycler_id=recycler_id;

        this.active_grp_code = active_grp_code;
        this.role = role;
        this.state = state;
        this.dist = dist;
        this.taluka = taluka;

        databaseHelper = new DatabaseHelper(context);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_junior_data, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataHolder holder, final int position) {

        // Without this reset, each row's count would add onto the previous row's total.
        counter = 0;
        holder.textName.setText(al_junior_list.get(position).getFirst_name() +" "+ al_junior_list.get(position).getLast_name() );
        holder.textDesignation.setText(al_junior_list.get(position).getDesignation());

        // The count is recomputed from the database every time the row is bound.
        holder.textCount.setText(getJuniorCount(al_junior_list.get(position).getMobile_no())+"");

        //making alternate row background colours...
        if (position % 2 == 0) {
            // Even positions get light gray and odd ones white, so rows 0, 2 and 4 are gray.
            holder.layout_surveyItem.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else {
            holder.layout_surveyItem.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        holder.textCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the mobile number of the tapped row so the listener can look up that
                // junior's own juniors.
                listener.onMobileNoClickListener(recycler_id, position, al_junior_list.get(position).getMobile_no());
            }
        });

    }

    @Override
    public int getItemCount() {
        return al_junior_list.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder{
        TextView textName, textDesignation, textCount;
        LinearLayout layout_surveyItem;

        public DataHolder(View itemView) {
            super(itemView);
            layout_surveyItem = (LinearLayout) itemView.findViewById(R.id.layout_surveyItem);
            textName = (TextView) itemView.findViewById(R.id.textName);
            textCount = (TextView) itemView.findViewById(R.id.textCount);
            textDesignation = (TextView) itemView.findViewById(R.id.textDesignation);
        }
    }

    //count juniors recursively
    public int getJuniorCount(String mobile_no){

        // Adds the number of direct juniors of mobile_no, then recurses into each of them, so the
        // result counts every level below. For example, if A has juniors B and C and B has junior
        // D, A's lookup adds 2, B's adds 1, and D's and C's add 0, giving 3. The inner calls'
        // return values are ignored; only the shared counter carries the sum, and every lookup
        // applies the same filters.
        ArrayList<AllJuniorData> al_count = databaseHelper.getJuniorData(mobile_no, active_grp_code, role, state, dist, taluka);
        counter += al_count.size();
        for(int i=0; i < al_count.size(); i++) {
            getJuniorCount(al_count.get(i).getMobile_no());
        }
        return  counter;
    }
}
