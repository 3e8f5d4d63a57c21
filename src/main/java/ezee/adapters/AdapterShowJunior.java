/*
 * Lists junior records in a RecyclerView, one row each, showing full name, role, group and
 * sub-group names, mobile number and designation. Group and sub-group codes are turned into names
 * through DatabaseHelper queries at bind time. The other fields come straight from the
 * AllJuniorData bean. Rows alternate light gray and white by position.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.AllJuniorData;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class AdapterShowJunior extends RecyclerView.Adapter<AdapterShowJunior.DataHolder> {
    DatabaseHelper db;
    private Activity context;
    private ArrayList<AllJuniorData> al_juniors;

    /**
     * The parameter named al_count_title is the junior list; it is stored by reference, not
     * copied.
     */
    public AdapterShowJunior(Activity context, ArrayList<AllJuniorData> al_count_title) {
        this.context = context;
        this.al_juniors = al_count_title;
        db = new DatabaseHelper(context);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item__show_junior, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        // Even positions are light gray and odd ones white. Setting both cases keeps recycled
        // holders from carrying the wrong shade.
        if (position % 2 == 0) {
            holder.layout_container.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else {
            holder.layout_container.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // First and last names are joined with one space; a null part prints as the word "null"
        // because of Java string concatenation.
        holder.text_junior_name.setText(al_juniors.get(position).getFirst_name() + " " + al_juniors.get(position).getLast_name());
        holder.text_role.setText(al_juniors.get(position).getRole_desc());
        // Each bind runs two database lookups, one for the group and one for the sub-group, keyed
        // by the bean's codes.
        holder.text_grp.setText(db.getGroupNameById(al_juniors.get(position).getGroup_code()));
        holder.text_sub_grp.setText(db.getSubGroupNameById(al_juniors.get(position).getSub_group_code()));
        holder.text_mobile.setText(al_juniors.get(position).getMobile_no());
        holder.text_designation.setText(al_juniors.get(position).getDesignation());
    }

    @Override
    public int getItemCount() {
        return al_juniors.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView text_junior_name, text_role, text_grp, text_sub_grp, text_mobile, text_designation;
        LinearLayout layout_container;

        public DataHolder(View itemView) {
            super(itemView);

            // Views
            text_junior_name = (TextView) itemView.findViewById(R.id.text_junior_name);
            text_role = (TextView) itemView.findViewById(R.id.text_role);
            text_grp = (TextView) itemView.findViewById(R.id.text_grp);
            text_sub_grp = (TextView) itemView.findViewById(R.id.text_sub_grp);
            text_mobile = (TextView) itemView.findViewById(R.id.text_mobile);
            text_designation = (TextView) itemView.findViewById(R.id.text_designation);
            layout_container = (LinearLayout) itemView.findViewById(R.id.layout_container);
        }
    }
}
