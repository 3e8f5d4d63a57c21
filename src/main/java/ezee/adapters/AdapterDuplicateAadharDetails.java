/*
 * Lists survey results, showing one field value per row with a "view info" link. Tapping the link
 * starts DisplaySingleForm for that result, passing the report id and the server id returned by
 * getChecked_aadhar_server_id as intent extras. The adapter only reads the caller's list and does
 * not change it.
 */
package ezee.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.DisplaySingleForm;
import ezee.abhinav.formsapp.R;
import ezee.bean.SurveyResult;

import java.util.ArrayList;

public class AdapterDuplicateAadharDetails extends RecyclerView.Adapter<AdapterDuplicateAadharDetails.DataHolder> {

    private Activity context;
    private ArrayList<SurveyResult> al_results;

    public AdapterDuplicateAadharDetails(Activity context, ArrayList<SurveyResult> al_results) {
        this.context = context;
        this.al_results = al_results;
    }

    /**
     * Defers to RecyclerView's default, so all rows share one view type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Defers to RecyclerView's default, so rows have no stable ids.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_aadhar_duplicate_list, parent, false);
        DataHolder holder = new DataHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {
        // The row text is only the stored field value; the other SurveyResult data is used only
        // when the link is tapped.
        holder.txtv_aadhar_details.setText(al_results.get(position).getField_value());
        holder.txtv_viewInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra keys "report_id" and "result_server_id" are plain string literals, so
                // the activity that opens must read exactly these names. The values come from the
                // item captured at bind time.
                Intent viewform = new Intent(context, DisplaySingleForm.class);
                viewform.putExtra("report_id", al_results.get(position).getReport_id());
                viewform.putExtra("result_server_id", al_results.get(position).getChecked_aadhar_server_id());
                context.startActivity(viewform);
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_results.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_aadhar_details, txtv_viewInfo;

        public DataHolder(View itemView) {
            super(itemView);
            txtv_aadhar_details = (TextView) itemView.findViewById(R.id.txtv_aadhar_details);
            txtv_viewInfo = (TextView) itemView.findViewById(R.id.txtv_viewInfo);
        }
    }
}
