/*
 * Lists items in a RecyclerView, labels each with two coloured tags taken from stored codes, and
 * shades alternate rows. The master type code "1", "2" or "3" selects the office, staff or user
 * string, each with its own colour. The item code "1" or "2" selects the category or type string.
 * Rows at even positions get a light grey background, and odd ones get white.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.ItemDetails;

import java.util.ArrayList;

public class AdapterItemDetails extends RecyclerView.Adapter<AdapterItemDetails.DataHolder>
{
    private Activity context;
    private ArrayList<ItemDetails> al_itemList;

    public AdapterItemDetails(Activity context, ArrayList<ItemDetails> al_itemList)
    {
        this.context=context;
        this.al_itemList=al_itemList;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_item_list, parent, false);
        DataHolder dataHolder=new DataHolder(view);
        return dataHolder;
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position)
    {
        String itemValues = al_itemList.get(position).getItem_value();
        holder.txtv_itemName.setText(itemValues);

        // Each check stands alone, so a code outside "1" to "3" changes neither the text nor the
        // colour of the type cell. The value must be non-null because equals is called on it.
        String type = al_itemList.get(position).getMaster_type();
        if (type.equals("1"))
        {
            holder.txtv_type.setText(context.getResources().getString(R.string.office));
            holder.txtv_type.setTextColor(context.getResources().getColor(R.color.counter));
        }
        if (type.equals("2"))
        {
            holder.txtv_type.setText(context.getResources().getString(R.string.staff));
            holder.txtv_type.setTextColor(context.getResources().getColor(R.color.green));
        }
        if (type.equals("3"))
        {
            holder.txtv_type.setText(context.getResources().getString(R.string.user));
            holder.txtv_type.setTextColor(context.getResources().getColor(R.color.appcolor));
        }

        // The same rule applies to this code: only "1" and "2" set the cell, and anything else
        // leaves it as it was.
        String type_or_cat = al_itemList.get(position).getItem();
        if (type_or_cat.equals("1"))
        {
            holder.txtv_type_or_cat.setText(context.getResources().getString(R.string.category));
            holder.txtv_type_or_cat.setTextColor(context.getResources().getColor(R.color.gold_dark));
        }else if (type_or_cat.equals("2"))
        {
            holder.txtv_type_or_cat.setText(context.getResources().getString(R.string.type));
            holder.txtv_type_or_cat.setTextColor(context.getResources().getColor(R.color.pink));
        }

        // Positions count from zero, so the first, third and fifth rows are grey and the second
        // and fourth are white, giving a striped list.
        if (position % 2 == 0)
        {
            holder.layout_itemDetails.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else {
            holder.layout_itemDetails.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

    }

    @Override
    public int getItemCount() {
        return al_itemList.size();
    }

    /**
     * Caches the row container and its three text views once, when the holder is created.
     */
    public class DataHolder extends RecyclerView.ViewHolder
    {
        LinearLayout layout_itemDetails;
        TextView txtv_itemName,txtv_type, txtv_type_or_cat;

        public DataHolder(View itemView)
        {
            super(itemView);

            layout_itemDetails=itemView.findViewById(R.id.layout_itemDetails);
            txtv_itemName=itemView.findViewById(R.id.txtv_itemName);
            txtv_type=itemView.findViewById(R.id.txtv_type);
            txtv_type_or_cat=itemView.findViewById(R.id.txtv_type_or_cat);
        }
    }
}
