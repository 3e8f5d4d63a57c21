/*
 * Shows a list of SurveyResult entries as rows of the layout_filled_details layout, each with its
 * related name and filled-for text. The delete, trail and upload-status icons in that layout are
 * hidden on every bind. Tapping a row's layout sends the recv_id given at construction, the tapped
 * SurveyResult and its position to the OnRecyclerItemClicked listener, so one listener can serve
 * several lists told apart by that id. The adapter reads the caller's list directly, so later
 * changes to it show only after the owner notifies the adapter.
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
import ezee.bean.SurveyResult;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class AdapterFilledFormDetails extends RecyclerView.Adapter<AdapterFilledFormDetails.DataHolder> {

    private Activity context;
    private ArrayList<SurveyResult> al_results;
    private OnRecyclerItemClicked listener;
    /**
     * Passed back unchanged on every click so the listener can tell which list the click came
     * from.
     */
    private int recv_id;

    public AdapterFilledFormDetails(Activity context, ArrayList<SurveyResult> al_results, OnRecyclerItemClicked listener, int recv_id) {
        this.context = context;
        this.al_results = al_results;
        this.listener = listener;
        this.recv_id = recv_id;
    }

    /**
     * Keeps the default, so all rows share one view type and one holder layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Keeps the default, so rows carry no stable ids.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without attaching, because RecyclerView adds the row itself; passing the parent
        // only supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_filled_details, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        holder.txtv_name.setText(al_results.get(position).getRelated_name());
        holder.txtv_filledFor.setText(al_results.get(position).getFilled_for());
        // AdapterFilledGrid inflates the same layout and uses these icons, so this list must hide
        // them on every bind.
        holder.imgv_delete.setVisibility(View.GONE);
        holder.imgv_trail.setVisibility(View.GONE);
        holder.imgv_upload_status.setVisibility(View.GONE);

        // The click reports the position captured when this row was last bound.
        holder.layout_filledDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRecyclerItemClicked(recv_id, al_results.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return al_results.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        TextView txtv_name, txtv_filledFor;
        ImageView imgv_delete, imgv_trail, imgv_upload_status;
        LinearLayout layout_filledDetails;

        public DataHolder(View itemView) {
            super(itemView);

            txtv_name = itemView.findViewById(R.id.txtv_name);
            txtv_filledFor = itemView.findViewById(R.id.txtv_filledFor);
            imgv_delete = itemView.findViewById(R.id.imgv_delete);
            imgv_trail = itemView.findViewById(R.id.imgv_trail);
            imgv_upload_status = itemView.findViewById(R.id.imgv_upload_status);
            layout_filledDetails = itemView.findViewById(R.id.layout_filledDetails);
        }
    }
}
