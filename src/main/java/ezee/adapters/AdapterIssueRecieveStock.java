/*
 * Renders stock records as RecyclerView rows, with one text cell per field of a
 * StockItemPharmacistBean. Item, district and state are stored as ids and turned into names during
 * binding. The item name comes from DatabaseHelper.getStockItem, and district and state names come
 * from DBCityAdaptor, which is opened just before and closed just after each lookup. Each row has
 * edit and delete controls that report to an OnRecyclerItemClicked listener. The first argument
 * tells them apart: 1 for edit, 0 for delete.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.StockItemPharmacistBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class AdapterIssueRecieveStock extends RecyclerView.Adapter<AdapterIssueRecieveStock.DataHolder> {
    private Activity context;
    ArrayList<StockItemPharmacistBean> al_list;
    LayoutInflater inflater;
    OnRecyclerItemClicked onRecyclerItemClicked;
    DatabaseHelper databaseHelper;
    private DBCityAdaptor cityadaptor;

    public AdapterIssueRecieveStock( Activity context , ArrayList<StockItemPharmacistBean> al_list,OnRecyclerItemClicked onRecyclerItemClicked) {
        this.context=context;
        this.al_list=al_list;
        inflater = LayoutInflater.from(context);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
        // Both database helpers are created once per adapter and reused for every row that is
        // bound.
        databaseHelper = new DatabaseHelper(context);
        cityadaptor = new DBCityAdaptor(context);

    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_issue_stock, parent, false);
        DataHolder dataHolder=new DataHolder(v);
        return dataHolder;
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position)
    {
        // The serial number is the one-based position, so the first row shows "1" and the tenth
        // shows "10". It follows list order, not any stored number.
        String sr= String.valueOf(position+1);
        holder.txtv_sr_no.setText(sr);
        // The item name is looked up by id each time a row binds, because the bean only carries
        // the id.
        String value=databaseHelper.getStockItem(al_list.get(position).getItemId());
        holder.txtv_item.setText(value);
        holder.txtv_date.setText(al_list.get(position).getDate());
        holder.txtv_unit.setText(al_list.get(position).getUnit());
        holder.txtv_mrp.setText(al_list.get(position).getAmount());
        holder.txtv_qty.setText(al_list.get(position).getQuantity());
        holder.txtv_rec_iss.setText(al_list.get(position).getReceived_Issued());
        holder.txtv_company.setText(al_list.get(position).getCompanyName());
        holder.txtv_voucher.setText(al_list.get(position).getVoucherNo());
        holder.txtv_batch.setText(al_list.get(position).getBatchNo());
        holder.txtv_MandG_date.setText(al_list.get(position).getMIGDate());
        holder.txtv_exp_date.setText(al_list.get(position).getExpiryDate());
        holder.txtv_Rec_iss_no.setText(al_list.get(position).getIssue_ReceiveStaffMobileNo());
        holder.txtv_team.setText(al_list.get(position).getTeamId());
        holder.txtv_normal_open.setText(al_list.get(position).getOpen_stock());
        // District and state must be non-null, since equals is called on them. An empty value
        // shows "-" and skips the database.
        if (al_list.get(position).getDistrict().equals("")) {
            holder.txtv_dist.setText("-");
        } else {
            // The lookup runs between open and close, so the adaptor is left closed between binds
            // and each branch pairs its own calls.
            cityadaptor.open();
            String dist = cityadaptor.getDistNameByDistId(al_list.get(position).getDistrict());
            cityadaptor.close();
            holder.txtv_dist.setText(dist);
        }
        if (al_list.get(position).getState().equals(""))
        {
            holder.txtv_state.setText("-");
        }else {
            // Same pattern as the district lookup. For example, a row with a state id but an empty
            // district opens the adaptor once, only for the state.
            cityadaptor.open();
            String state = cityadaptor.getStateByStateId(al_list.get(position).getState());
            cityadaptor.close();
            holder.txtv_state.setText(state);
        }

        holder.txtv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action code 1 tells the listener that the edit control was tapped, and the bean
                // and its position go along with it.
                onRecyclerItemClicked.onRecyclerItemClicked(1,al_list.get(position), position);
            }
        });
        holder.txtv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action code 0 marks a delete request, and the listener receives the same bean
                // and position as for edit.
                onRecyclerItemClicked.onRecyclerItemClicked(0,al_list.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_list.size();
    }

    /**
     * Caches the row's nineteen text views, seventeen data cells plus the edit and delete
     * controls, so binding does not search the layout again.
     */
    public class DataHolder extends RecyclerView.ViewHolder
    {
        TextView txtv_sr_no,txtv_item,txtv_date,txtv_unit,txtv_mrp,txtv_qty,txtv_rec_iss,txtv_company,txtv_batch,txtv_MandG_date
                ,txtv_exp_date,txtv_voucher,txtv_Rec_iss_no,txtv_state,txtv_dist,txtv_team,txtv_normal_open,txtv_delete,txtv_edit;


        public DataHolder(View itemView)
        {
            super(itemView);
            txtv_sr_no=itemView.findViewById(R.id.txtv_sr_no);
            txtv_item=itemView.findViewById(R.id.txtv_item);
            txtv_date=itemView.findViewById(R.id.txtv_date);
            txtv_unit=itemView.findViewById(R.id.txtv_unit);
            txtv_mrp=itemView.findViewById(R.id.txtv_mrp);
            txtv_qty=itemView.findViewById(R.id.txtv_qty);
            txtv_rec_iss=itemView.findViewById(R.id.txtv_rec_iss);
            txtv_company=itemView.findViewById(R.id.txtv_company);
            txtv_batch=itemView.findViewById(R.id.txtv_batch);
            txtv_MandG_date=itemView.findViewById(R.id.txtv_MandG_date);
            txtv_exp_date=itemView.findViewById(R.id.txtv_exp_date);
            txtv_voucher=itemView.findViewById(R.id.txtv_voucher);
            txtv_Rec_iss_no=itemView.findViewById(R.id.txtv_Rec_iss_no);
            txtv_state=itemView.findViewById(R.id.txtv_state);
            txtv_dist=itemView.findViewById(R.id.txtv_dist);
            txtv_team = itemView.findViewById(R.id.txtv_team);
            txtv_normal_open=itemView.findViewById(R.id.txtv_normal_open);
            txtv_delete=itemView.findViewById(R.id.txtv_delete);
            txtv_edit=itemView.findViewById(R.id.txtv_edit);
        }
    }
}
