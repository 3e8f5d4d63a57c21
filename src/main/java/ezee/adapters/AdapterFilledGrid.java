/*
 * Shows SurveyResult records as rows of layout_filled_details. Each row has the name, beneficiary
 * id and server id, an optional receiver line and field value, and status, upload-state and trail
 * icons, plus a delete icon and a selection checkbox. Tapping a row opens ViewSurvey with that
 * record's details. Tapping delete hands recycler_id and the position to OnDeleteClicked, and
 * toggling the checkbox hands the record to OnRecyclerItemClicked. Through ValueFilter the adapter
 * is Filterable: it matches related names against the list given at construction and swaps the
 * matches into al_results, which binding, clicks and the item count all read.
 */
package ezee.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnDeleteClicked;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.ViewSurvey;
import ezee.bean.SurveyResult;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class AdapterFilledGrid extends RecyclerView.Adapter<AdapterFilledGrid.DataHolder> implements Filterable {

    private Activity context;
    /**
     * al_results is the list being displayed, while al_results_filtered keeps the full list given
     * at construction that every search starts from.
     */
    private ArrayList<SurveyResult> al_results, al_results_filtered;
    private OnDeleteClicked deleteListener;
    /**
     * When false, the delete icon is hidden on every bind.
     */
    private boolean show_delete_icon;
    private OnRecyclerItemClicked onRecyclerItemClicked;
    /**
     * Passed back unchanged to both listeners so they can tell which list sent the event.
     */
    private int recycler_id;
    private DatabaseHelper db;
    /**
     * Created on first call to getFilter and reused after that.
     */
    ValueFilter valueFilter;

    public AdapterFilledGrid(Activity context,
                             ArrayList<SurveyResult> al_results, OnDeleteClicked deleteListener, boolean show_delete_icon, int recycler_id, OnRecyclerItemClicked onRecyclerItemClicked) {
        this.context = context;
        this.al_results = al_results;
        // Both fields start as the same list object. Filtering later replaces only al_results, so
        // al_results_filtered still holds every record.
        this.al_results_filtered = al_results;
        this.deleteListener = deleteListener;
        this.show_delete_icon = show_delete_icon;
        this.onRecyclerItemClicked = onRecyclerItemClicked;
        this.recycler_id = recycler_id;
        db = new DatabaseHelper(context);
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_filled_details, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {

        String field_id_to_show_list = al_results.get(position).getField_value_to_show();
        // A null or empty value hides the line so the row collapses instead of showing a blank
        // gap.
        if (field_id_to_show_list == null || field_id_to_show_list.equals("")) {
            holder.txtv_formValue.setVisibility(View.GONE);
        } else {
            holder.txtv_formValue.setVisibility(View.VISIBLE);
            holder.txtv_formValue.setText(field_id_to_show_list);
        }
        // Only a status of "1" shows the icon; null, "0" or any other value hides it.
        if (al_results.get(position).getStatus() == null) {
            holder.imgv_status.setVisibility(View.GONE);
        } else if (al_results.get(position).getStatus().equals("1")) {
            holder.imgv_status.setVisibility(View.VISIBLE);
        } else {
            holder.imgv_status.setVisibility(View.GONE);
        }
        holder.txtv_name.setText(al_results.get(position).getRelated_name());
        holder.txtv_beneficiary_id.setText("Beneficiary Id " + al_results.get(position).getRelated_id());
        String sendReceive = "";
        // The receiver line is built only for a non-empty name, so a name X gives "Receiver X".
        // Otherwise the line stays hidden.
        if (al_results.get(position).getReceiver_name() != null && !al_results.get(position).getReceiver_name().equals("")) {
            sendReceive = "Receiver " + al_results.get(position).getReceiver_name();
        }
        if (sendReceive.equals("")) {
            holder.txtv_receiver_id.setVisibility(View.GONE);
        } else {
            holder.txtv_receiver_id.setVisibility(View.VISIBLE);
            holder.txtv_receiver_id.setText(sendReceive);
        }
        holder.txtv_resultid.setText(al_results.get(position).getSever_id());

        // The update flag must be non-null here. "no" shows the red upload icon, and any other
        // value shows the green done icon.
        if (al_results.get(position).getServers_update().equals("no")) {
            holder.imgv_upload_status.setImageResource(R.drawable.ic_cloud_upload_red_12dp);
        } else {
            holder.imgv_upload_status.setImageResource(R.drawable.ic_cloud_done_green_12dp);
        }

        // The trail parent id must be a numeric string, or parseLong throws. For example, "0"
        // hides the trail icon and "15" shows it.
        if (Long.parseLong(al_results.get(position).getTrail_parent_id()) > 0) {
            holder.imgv_trail.setVisibility(View.VISIBLE);
        } else {
            holder.imgv_trail.setVisibility(View.GONE);
        }


        // The record is looked up at tap time by the bound position. The extra upload_subform is
        // always false from this list.
        holder.layout_filledDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent view_report = new Intent(context, ViewSurvey.class);
                view_report.putExtra("report_id", al_results.get(position).getReport_id());
                view_report.putExtra("related_name", al_results.get(position).getRelated_name());
                view_report.putExtra("cycle_type", al_results.get(position).getCycle_type());
                view_report.putExtra("related_to", al_results.get(position).getRelated_to());
                view_report.putExtra("filled_for", al_results.get(position).getFilled_for());
                view_report.putExtra("filled_for_date", al_results.get(position).getFilled_for_date());
                view_report.putExtra("upload_subform", false);
                context.startActivity(view_report);
            }
        });

        // Only the position is reported, and after filtering it indexes the filtered al_results,
        // not the full list.
        holder.imgv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onDeleteClicked(recycler_id, position);
            }
        });

        // Visibility is set on every bind because recycled holders keep whatever state the
        // previous row left.
        if (show_delete_icon)
            holder.imgv_delete.setVisibility(View.VISIBLE);
        else
            holder.imgv_delete.setVisibility(View.GONE);

        // The old listener is cleared first, because setChecked would otherwise fire the previous
        // row's listener with a stale record when a holder is reused.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(al_results.get(position).isSelected());

        // Fires on any change of checked state. The adapter itself never updates isSelected, so
        // the checked state after rebinding is whatever the listener stores in the record.
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onRecyclerItemClicked.onRecyclerItemClicked(recycler_id, al_results.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts al_results, so after filtering only the matches are counted.
        return al_results.size();
    }

    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_filledDetails;
        TextView txtv_name, txtv_beneficiary_id, txtv_formValue, txtv_resultid, txtv_receiver_id;
        ImageView imgv_upload_status, imgv_trail, imgv_delete, imgv_status;
        CheckBox checkbox;

        public DataHolder(View itemView) {
            super(itemView);

            layout_filledDetails = itemView.findViewById(R.id.layout_filledDetails);
            txtv_name = itemView.findViewById(R.id.txtv_name);
            txtv_beneficiary_id = itemView.findViewById(R.id.txtv_beneficiary_id);
            txtv_formValue = itemView.findViewById(R.id.txtv_formValue);
            txtv_resultid = itemView.findViewById(R.id.txtv_resultid);
            txtv_receiver_id = itemView.findViewById(R.id.txtv_receiver_id);
            imgv_upload_status = itemView.findViewById(R.id.imgv_upload_status);
            imgv_trail = itemView.findViewById(R.id.imgv_trail);
            imgv_delete = itemView.findViewById(R.id.imgv_delete);
            imgv_status = itemView.findViewById(R.id.imgv_status);
            checkbox = itemView.findViewById(R.id.checkbox);
        }
    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the UI thread.
     */
    public class ValueFilter extends android.widget.Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            ArrayList<SurveyResult> filterList;
            // For a non-empty constraint, the search uses al_results_filtered, the full list. For
            // example, "ab" is upper-cased to "AB" and matches a related name "Slab" through
            // "SLAB".
            if (constraint != null && constraint.length() > 0) {
                filterList = new ArrayList<>();

                for (int i = 0; i < al_results_filtered.size(); i++) {

                    // Each related name must be non-null, or toUpperCase throws.
                    if ((al_results_filtered.get(i).getRelated_name().toUpperCase())
                            .contains(constraint.toString().toUpperCase())) {

                        filterList.add(al_results_filtered.get(i));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;

            } else {
                // A null or empty constraint restores the full list as the result.
                results.count = al_results_filtered.size();
                results.values = al_results_filtered;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Swaps in the result list and redraws every row. From here on, positions sent to both
            // listeners refer to this list.
            al_results = (ArrayList<SurveyResult>) results.values;
            notifyDataSetChanged();
        }


    }
}
