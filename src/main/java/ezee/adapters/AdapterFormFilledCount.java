/*
 * Lists forms with their heading, server id, subgroup code and filled count. Only the count text
 * is clickable. Tapping it opens FormFilledCountDetailsActivity for that row's form id, along with
 * the date range given to the constructor. Every row therefore shares one from/to range, and
 * changing the range requires a new adapter.
 */
package ezee.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.FormFilledCountDetailsActivity;
import ezee.abhinav.formsapp.R;
import ezee.bean.Survey;

import java.util.ArrayList;

public class AdapterFormFilledCount extends RecyclerView.Adapter<AdapterFormFilledCount.DataHolder> {
    private Activity context;
    private ArrayList<Survey> al_formCount;
    /**
     * formId is overwritten on every bind, so it holds the id of the most recently bound row, not
     * a selected one. The click listener reads the id from the list instead.
     */
    String formId, from_date,to_date;
    int recv_id;

    /**
     * from_date and to_date are not parsed or checked. They are forwarded unchanged under
     * "FORMDATE" and "TODATE".
     */
    public AdapterFormFilledCount(Activity context, ArrayList<Survey> al_formCount, int recv_id,
                                  String from_date, String to_date) {
        this.context = context;
        this.al_formCount = al_formCount;
        this.recv_id = recv_id;
        this.from_date=from_date;
        this.to_date=to_date;
    }

    /**
     * This override and getItemId only defer to the defaults: one view type and no stable ids.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_form_count_details, parent, false);
        DataHolder holder = new DataHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position) {

        holder.txtv_formName.setText(al_formCount.get(position).getHeading());
        holder.txtv_formId.setText(al_formCount.get(position).getServerId());
        formId=al_formCount.get(position).getServerId();
        holder.txtv_subgrpCode.setText(al_formCount.get(position).getSub_grp_code());
        holder.txtv_count.setText(al_formCount.get(position).getForm_filled_count());
        // Only the count view has a listener, so tapping the name, id or subgroup code does
        // nothing.
        holder.txtv_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(context, FormFilledCountDetailsActivity.class);
                intent.putExtra("FORMID",al_formCount.get(position).getServerId());
                intent.putExtra("FORMDATE",from_date);
                intent.putExtra("TODATE",to_date);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return al_formCount.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        TextView txtv_formName,txtv_formId,txtv_subgrpCode,txtv_count;

        public DataHolder(View itemView) {
            super(itemView);

            txtv_formName=(TextView)itemView.findViewById(R.id.txtv_formName);
            txtv_formId=(TextView)itemView.findViewById(R.id.txtv_formId);
            txtv_subgrpCode=(TextView)itemView.findViewById(R.id.txtv_subgrpCode);
            txtv_count=(TextView)itemView.findViewById(R.id.txtv_count);
        }
    }
}
