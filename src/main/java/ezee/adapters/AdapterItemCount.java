/*
 * Builds each RecyclerView row at bind time as a run of bordered cells inside layout_header. The
 * first cell holds the team number, followed by one count per item of the SubItemCount. Because
 * the cells are created in code, the number of columns follows the number of item ids in each
 * entry.
 */
package ezee.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.SubItemCount;

import java.util.ArrayList;

public class AdapterItemCount extends RecyclerView.Adapter<AdapterItemCount.DataHolder> {

    ArrayList<SubItemCount> subItemCounts;
    Context context;

    public AdapterItemCount(ArrayList<SubItemCount> subItemCounts,Context context)
    {
        this.subItemCounts = subItemCounts;
        this.context=context;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_item_count,parent,false);
        DataHolder dataHolder=new DataHolder(view);
        return dataHolder;
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position)
    {

        // Holders are recycled, so cells from a previous bind are removed first. Without this, a
        // row would gain more cells each time it is rebound.
        holder.linearLayout.removeAllViews();
        // Sizes are in pixels: every cell is 400 wide and 100 high, with 10 pixels of padding on
        // each side and a text size of 15 scaled pixels.
        LinearLayout.LayoutParams txt_param = new LinearLayout.LayoutParams(400,100);
        TextView textView = new TextView(context);
        textView.setLayoutParams(txt_param);
        textView.setPadding(10,10,10,10);
        textView.setTextSize(15);
        textView.setBackgroundResource(R.drawable.edittext_border);
        textView.setText(""+subItemCounts.get(position).getTeamNumber());
        holder.linearLayout.addView(textView);
        // The loop is bounded by the item-id list but reads from the count list, so getCount must
        // hold at least as many entries. For example, 3 item ids give 4 cells: the team number,
        // then counts 0 to 2.
        for(int i=0;i<subItemCounts.get(position).getItemids().size();i++)
        {
            txt_param = new LinearLayout.LayoutParams(400,100);
            textView = new TextView(context);
            textView.setLayoutParams(txt_param);
            textView.setPadding(10,10,10,10);
            textView.setTextSize(15);
            textView.setBackgroundResource(R.drawable.edittext_border);
            textView.setText(""+String.valueOf(subItemCounts.get(position).getCount().get(i)));
            holder.linearLayout.addView(textView);
        }
    }

    @Override
    public int getItemCount() {
        return subItemCounts.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder
    {
        LinearLayout linearLayout;
        public DataHolder(View itemView)
        {
            super(itemView);
            linearLayout=(LinearLayout)itemView.findViewById(R.id.layout_header);

        }
    }
}
