/*
 * Shows stock movement entries in a RecyclerView, one row per bean with date, received or issued
 * value, quantity, opening stock and closing stock. The bean list is kept by reference, so the
 * rows follow its contents at bind time, and the item count is its size.
 */
package ezee.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.StockItemPharmacistBean;

import java.util.List;

public class AdapterStockReport extends RecyclerView.Adapter<AdapterStockReport.Myholder> {
    Context context;
    List<StockItemPharmacistBean> beanList;

    public AdapterStockReport(Context context, List<StockItemPharmacistBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.latyout_stock_report, parent, false);
        Myholder mviewHolder = new Myholder(itemView);

        return mviewHolder;

    }

    @Override
    public void onBindViewHolder(Myholder holder, int position) {
        // Position is raised by one and each lookup subtracts one, so every field comes from the
        // bean at the adapter position: position 0 becomes 1 and reads get(0).
        position++;
        holder.txtv_date.setText(beanList.get(position-1).getDate());
        holder.txtv_rec_iss.setText(beanList.get(position -1).getReceived_Issued());
        holder.txtv_qty.setText(beanList.get(position -1).getQuantity());
        holder.txtv_open_stock.setText(beanList.get(position -1).getOpen_stock());
        holder.txtv_close_stock.setText(beanList.get(position -1).getClose_stock());

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * The holder looks up the five text cells once, when the row is created, so binding only sets
     * text on stored references.
     */
    public class Myholder extends RecyclerView.ViewHolder {

        TextView  txtv_date, txtv_rec_iss, txtv_qty, txtv_open_stock, txtv_close_stock;

        public Myholder(View itemView) {
            super(itemView);
            txtv_date = (TextView) itemView.findViewById(R.id.txtv_date);
            txtv_rec_iss = (TextView) itemView.findViewById(R.id.txtv_rec_iss);
            txtv_qty = (TextView) itemView.findViewById(R.id.txtv_qty);
            txtv_open_stock = (TextView) itemView.findViewById(R.id.txtv_open_stock);
            txtv_close_stock = (TextView) itemView.findViewById(R.id.txtv_close_stock);

        }
    }
}
