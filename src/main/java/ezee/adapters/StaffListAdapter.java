/*
 * Shows staff records in a RecyclerView, one row per StaffUserBean, with a colour strip for upload
 * status, alternating row backgrounds and a delete icon that only some users see. Delete taps and
 * long presses go to the OnDeleteClicked callback with the row position. A Filter narrows the rows
 * by name or mobile number. al_userList_filtered keeps the list passed to the constructor and is
 * what each filter pass searches. al_userList holds the rows currently shown, and publishResults
 * replaces it and refreshes the view.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnDeleteClicked;
import ezee.abhinav.formsapp.R;
import ezee.bean.JoinedGroups;
import ezee.bean.StaffUserBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.DataHolder> implements Filterable {
    String name;
    private Activity context;
    private ArrayList<StaffUserBean> al_userList;
    /**
     * Each filter pass searches this full list rather than the last result, so typing a new query
     * never narrows an already narrowed list.
     */
    private ArrayList<StaffUserBean> al_userList_filtered;
    DatabaseHelper databaseHelper;
    JoinedGroups active_grp_dtls;
    String created_by;
    OnDeleteClicked onDeleteClicked;
    ValueFilter valueFilter;

    public StaffListAdapter(ArrayList<StaffUserBean> al_userList, Activity context, DatabaseHelper databaseHelper, JoinedGroups active_grp_dtls, String created_by, OnDeleteClicked onDeleteClicked) {
        this.al_userList = al_userList;
        // Both fields point to the same list object until the first filter result is published.
        al_userList_filtered = al_userList;
        this.context = context;
        this.databaseHelper = databaseHelper;
        this.active_grp_dtls = active_grp_dtls;
        this.created_by = created_by;
        this.onDeleteClicked = onDeleteClicked;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.staff_list_item, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataHolder holder, final int position) {
        // Every getter reads al_userList, so after filtering the position indexes the filtered
        // rows, not the constructor's list.
        holder.txtv_grpcode.setText(al_userList.get(position).getGroupCode());
        holder.txtv_name.setText(al_userList.get(position).getFirstName());
        holder.txtv_address.setText(al_userList.get(position).getAddress());
        holder.txtv_mobile.setText(al_userList.get(position).getMobileNo());
        holder.txtv_aadhar.setText(al_userList.get(position).getAadharCard());
        holder.txtv_designation.setText(al_userList.get(position).getDesignation());
        holder.txtv_dept.setText(al_userList.get(position).getDepartment());

        // A status of "0" or "no" paints the strip red; any other value paints it green.
        if (al_userList.get(position).getUploadstatus().equals("0") ||
                al_userList.get(position).getUploadstatus().equals("no")) {
            holder.view_indicator.setBackgroundColor(context.getResources().getColor(R.color.red));
        } else {
            holder.view_indicator.setBackgroundColor(context.getResources().getColor(R.color.green));
        }

        // Even positions are light gray and odd ones white, so rows 0, 2 and 4 are gray and rows 1
        // and 3 are white.
        if (position % 2 == 0) {
            holder.layout_main.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else {
            holder.layout_main.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // The creator of the active group sees delete on every row. Anyone else sees it only on
        // rows whose createdBy equals created_by.
        if (active_grp_dtls.getGrp_created_by().equals(created_by)) {
            holder.button_delete.setVisibility(View.VISIBLE);
        } else if (al_userList.get(position).getCreatedBy().equals(created_by)) {
            holder.button_delete.setVisibility(View.VISIBLE);
        } else {
            holder.button_delete.setVisibility(View.GONE);
        }

        holder.button_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first argument is always 0. The position is the one captured at bind time
                // and indexes the currently shown, possibly filtered, list.
                onDeleteClicked.onDeleteClicked(0, position);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onDeleteClicked.onDeleteClicked(0, position);
                // Returning false leaves the long press unconsumed, so the view's default
                // long-click handling can still run after the callback.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, which shrinks after a filter result is published.
        return al_userList.size();
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first request and the same instance is reused after that.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    public class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // The name is matched case-insensitively by upper-casing both sides, so "ra" matches
            // "Rahul". The mobile number is a plain substring match, so "98" matches "9876543210".
            if (constraint != null && constraint.length() > 0) {
                ArrayList<StaffUserBean> filterList = new ArrayList<>();
                for (int i = 0; i < al_userList_filtered.size(); i++) {
                    if ((al_userList_filtered.get(i).getFirstName().toUpperCase())
                            .contains(constraint.toString().toUpperCase()) || (al_userList_filtered.get(i).getMobileNo())
                            .contains(constraint.toString())) {
                        filterList.add(al_userList_filtered.get(i));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                // A null or empty query returns the full list, which restores every row.
                results.count = al_userList_filtered.size();
                results.values = al_userList_filtered;
            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Swapping this reference changes what getItemCount and onBindViewHolder read, and
            // notifyDataSetChanged then rebinds every row.
            al_userList = (ArrayList<StaffUserBean>) results.values;
            notifyDataSetChanged();
        }

    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_grpcode, txtv_name, txtv_address, txtv_mobile, txtv_aadhar, txtv_designation, txtv_dept;
        ImageView button_delete;
        View view_indicator;
        LinearLayout layout_main;

        /**
         * Each view is looked up once here, so binding a recycled holder does not search the
         * layout again.
         */
        public DataHolder(View itemView) {
            super(itemView);
            layout_main = (LinearLayout) itemView.findViewById(R.id.linearMainlayout);
            txtv_grpcode = (TextView) itemView.findViewById(R.id.txtv_grpcode);
            txtv_name = (TextView) itemView.findViewById(R.id.txtv_name);
            txtv_address = (TextView) itemView.findViewById(R.id.txtv_address);
            txtv_mobile = (TextView) itemView.findViewById(R.id.txtv_mobileNo);
            txtv_aadhar = (TextView) itemView.findViewById(R.id.txtv_aadhar);
            txtv_designation = (TextView) itemView.findViewById(R.id.txtv_designation);
            txtv_dept = (TextView) itemView.findViewById(R.id.txtv_dept);
            button_delete = (ImageView) itemView.findViewById(R.id.button_delete);
            view_indicator = itemView.findViewById(R.id.view_indicator);
        }
    }
}
