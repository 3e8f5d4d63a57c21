/*
 * Lists FilledForm records, each row showing the related name, creator, created date, related id,
 * filled-for value and report id. Only the view-form text is clickable. Tapping it opens
 * FormViewActivity for that record. The tap handler packs the record's master id, related id,
 * filled-for value, report id and creator into the Intent under the keys "master_id",
 * "related_id", "filled_for", "report_id" and "mobile_no". The started activity must read the
 * record from those exact keys.
 */
package ezee.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.FormViewActivity;
import ezee.abhinav.formsapp.R;
import ezee.bean.FilledForm;

import java.util.ArrayList;

public class AdapterFilledFormList extends RecyclerView.Adapter<AdapterFilledFormList.DataHolder> {

    private ArrayList<FilledForm> al_filledList;
    /**
     * An Activity is needed because the click handler calls startActivity on it directly.
     */
    private Activity context;

    public AdapterFilledFormList(ArrayList<FilledForm> al_filledList, Activity context) {
        this.al_filledList = al_filledList;
        this.context = context;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without attaching, because RecyclerView adds the row itself; passing the parent
        // only supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_filled_form_list, parent, false);

        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {
        holder.txtv_name.setText((al_filledList.get(position)).getRelated_name());
        // The creator value goes into the mobile field, and the click handler sends the same value
        // as "mobile_no".
        holder.txtv_mobile.setText((al_filledList.get(position)).getCreatedby()); //Here set Mobile Number
        holder.txtv_date.setText((al_filledList.get(position)).getCreareddate()); //Here set Filled Date
        holder.txtv_userId.setText((al_filledList.get(position)).getRelated_id());
        holder.txtv_filledFor.setText((al_filledList.get(position)).getFilled_for());
        holder.txtv_formId.setText((al_filledList.get(position)).getReportID());

        // The listener is set on the view-form text only, so tapping elsewhere on the row does
        // nothing.
        holder.txtv_viewForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each extra is read from the list at tap time, using the position captured when
                // the row was bound.
                Intent view_form = new Intent(context, FormViewActivity.class);
                view_form.putExtra("master_id", al_filledList.get(position).getMasterID());
                view_form.putExtra("related_id", al_filledList.get(position).getRelated_id());
                view_form.putExtra("filled_for", al_filledList.get(position).getFilled_for());
                view_form.putExtra("report_id", al_filledList.get(position).getReportID());
                view_form.putExtra("mobile_no", al_filledList.get(position).getCreatedby());
                context.startActivity(view_form);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return al_filledList.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        LinearLayout layout_filledItem;
        TextView txtv_viewForm, txtv_name, txtv_mobile, txtv_date,
                txtv_userId, txtv_filledFor, txtv_formId;

        public DataHolder(View itemView) {
            super(itemView);

            layout_filledItem = itemView.findViewById(R.id.layout_filledItem);
            txtv_viewForm = itemView.findViewById(R.id.txtv_viewForm);
            txtv_name = itemView.findViewById(R.id.txtv_name);
            txtv_mobile = itemView.findViewById(R.id.txtv_mobile);
            txtv_date = itemView.findViewById(R.id.txtv_date);
            txtv_userId = itemView.findViewById(R.id.txtv_userId);
            txtv_filledFor = itemView.findViewById(R.id.txtv_filledFor);
            txtv_formId = itemView.findViewById(R.id.txtv_formId);
        }
    }
}
