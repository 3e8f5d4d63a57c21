/*
 * Shows a group's offices in a searchable RecyclerView, each row with group code, name, an address
 * built from stored text plus district and taluka names looked up in the city database, office
 * code, head, an upload-status colour bar and an optional school code. A name filter swaps the
 * displayed list for a matching subset of the full list kept aside at construction. Delete buttons
 * appear only for the group's creator or the office's creator, and a tap is passed to the
 * OnDeleteClicked callback with the row position instead of being handled here.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnDeleteClicked;
import ezee.abhinav.formsapp.R;
import ezee.bean.JoinedGroups;
import ezee.bean.OfficeMasterBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class OfficeListAdapter extends RecyclerView.Adapter<OfficeListAdapter.DataHolder> implements Filterable {

    private Activity context;
    private ArrayList<OfficeMasterBean> al_userList;
    /**
     * Holds the full list given to the constructor; every filter pass searches this one, while
     * al_userList becomes the shown subset.
     */
    private ArrayList<OfficeMasterBean> al_userList_filtered;
    ValueFilter valueFilter;
    DatabaseHelper databaseHelper;
    OnDeleteClicked onDeleteClicked;
    JoinedGroups active_grp_dtls;
    String created_by;
    DBCityAdaptor cityAdaptor;
    String name;

    public OfficeListAdapter(ArrayList<OfficeMasterBean> al_userList, Activity activity, DatabaseHelper databaseHelper,
                             OnDeleteClicked onDeleteClicked, JoinedGroups active_grp_dtls, String mobno) {
        this.al_userList = al_userList;
        // Both fields start as the same list object, so until a filter publishes results the shown
        // rows are the full list.
        this.al_userList_filtered = al_userList;
        this.context = activity;
        this.databaseHelper = databaseHelper;
        this.onDeleteClicked = onDeleteClicked;
        this.active_grp_dtls = active_grp_dtls;
        // The current user's mobile number, compared below against creator fields to decide who
        // may delete.
        this.created_by = mobno;
        cityAdaptor = new DBCityAdaptor(activity);
        // Opened once here and then used for district and taluka name lookups in every bind.
        cityAdaptor.open();
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.office_list_item, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DataHolder holder, final int position) {

        holder.txtv_grpcode.setText(al_userList.get(position).getGroupCode());
        holder.txtv_name.setText(al_userList.get(position).getOfficeName());

        // The address must be non-null and the district must parse as an integer; an empty taluka
        // is looked up as 0.
        String address = al_userList.get(position).getAddress();
        // An empty stored address yields " District- <name>, Taluka- <name>"; otherwise the same
        // district and taluka part follows the stored text after a comma.
        if (address.equals(""))
            address = " District- " + cityAdaptor.getDistByDistId(al_userList.get(position).getDistrict()) +
                    ", Taluka- " + cityAdaptor.getTalukaName(Integer.parseInt(al_userList.get(position).getDistrict()), Integer.parseInt(al_userList.get(position).getTaluka().equals("") ? "0" : al_userList.get(position).getTaluka()));
        else
            address = address + ", District- " + cityAdaptor.getDistByDistId(al_userList.get(position).getDistrict()) +
                    ", Taluka- " + cityAdaptor.getTalukaName(Integer.parseInt(al_userList.get(position).getDistrict()), Integer.parseInt(al_userList.get(position).getTaluka().equals("") ? "0" : al_userList.get(position).getTaluka()));

        holder.txtv_address.setText(address);
        holder.txtv_ofc_code.setText(al_userList.get(position).getOfficeCode());
        holder.txtv_officeHead.setText(al_userList.get(position).getOfficeHead());

        // Any status other than "0" or "no" counts as uploaded and shows green, so "1" is green
        // and "no" is red.
        if (!al_userList.get(position).getUploadstatus().equals("0") && !al_userList.get(position).getUploadstatus().equals("no")) {
            holder.view_indicator.setBackgroundColor(context.getResources().getColor(R.color.green));
        } else {
            holder.view_indicator.setBackgroundColor(context.getResources().getColor(R.color.red));
        }

        // Null, empty and the literal text "null" all hide the school code block, so only a real
        // value is shown.
        if (al_userList.get(position).getOffice_udise_code() == null) {
            holder.layout_udisecode.setVisibility(View.GONE);
        } else if (al_userList.get(position).getOffice_udise_code().equals("")) {
            holder.layout_udisecode.setVisibility(View.GONE);
        } else if (al_userList.get(position).getOffice_udise_code().equals("null")) {
            holder.layout_udisecode.setVisibility(View.GONE);
        } else {
            holder.layout_udisecode.setVisibility(View.VISIBLE);
            holder.txtv_school_udise.setText(al_userList.get(position).getOffice_udise_code());
        }


        // Alternating stripes: even positions light grey, odd positions white.
        if (position % 2 == 0) {
            (holder.layout_main).setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else {
            (holder.layout_main).setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, so it has no effect of its own
                // here.
                return false;
            }
        });

        // The group creator may delete any office; other users only offices whose creator matches
        // their number.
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
                // The position is an index into the currently shown list, which after filtering
                // may be a subset of the full one.
                onDeleteClicked.onDeleteClicked(0, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, which after filtering is only the matching subset.
        return al_userList.size();
    }

    @Override
    public Filter getFilter() {

        // Created on first use and reused, so every filter call shares one instance.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        LinearLayout layout_main, layout_udisecode;
        TextView txtv_grpcode, txtv_address, txtv_name, txtv_ofc_category, txtv_ofc_code, txtv_officeHead, txtv_school_udise;
        ImageView button_delete;
        View view_indicator;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            layout_main = itemView.findViewById(R.id.linearMainlayout);
            layout_udisecode = itemView.findViewById(R.id.layout_udisecode);
            txtv_grpcode = itemView.findViewById(R.id.txtv_grpcode);
            txtv_name = itemView.findViewById(R.id.txtv_name);
            txtv_ofc_category = itemView.findViewById(R.id.txtv_ofc_category);
            txtv_ofc_code = itemView.findViewById(R.id.txtv_ofc_code);
            txtv_officeHead = itemView.findViewById(R.id.txtv_officeHead);
            txtv_school_udise = itemView.findViewById(R.id.txtv_school_udise);
            txtv_address = itemView.findViewById(R.id.txtv_address);
            button_delete = itemView.findViewById(R.id.button_delete);
            view_indicator = itemView.findViewById(R.id.view_indicator);
        }
    }

    public class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // Matching is a case-insensitive substring test on the office name, so "sch" matches
            // "Central School".
            if (constraint != null && constraint.length() > 0) {
                ArrayList<OfficeMasterBean> filterList = new ArrayList<>();

                for (int i = 0; i < al_userList_filtered.size(); i++) {
                    if ((al_userList_filtered.get(i).getOfficeName().toUpperCase()).contains(constraint.toString().toUpperCase())) {
                        filterList.add(al_userList_filtered.get(i));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;

            } else {
                // A null or empty query restores the full list.
                results.count = al_userList_filtered.size();
                results.values = al_userList_filtered;
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Replaces the shown list wholesale and then redraws every row.
            al_userList = (ArrayList<OfficeMasterBean>) results.values;
            notifyDataSetChanged();
        }
    }
}
