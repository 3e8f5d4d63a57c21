/*
 * Shows a list of mobile number strings, each with a remove icon. The adapter never edits
 * al_numbers itself. A tap on the icon only passes recv_id and the row position to the
 * OnCloseButtonClickListener, which is left to change the list and notify the adapter.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnCloseButtonClickListener;
import ezee.abhinav.formsapp.R;

import java.util.ArrayList;

public class AdapterNumbersList extends RecyclerView.Adapter<AdapterNumbersList.DataHolder> {

    OnCloseButtonClickListener listener;
    private Activity context;
    private ArrayList<String> al_numbers;
    /**
     * Echoed back on each remove tap, so one listener can serve several lists.
     */
    int recv_id;

    public AdapterNumbersList(Activity context, ArrayList<String> al_numbers, OnCloseButtonClickListener listener, int recv_id) {
        this.context = context;
        this.al_numbers = al_numbers;
        this.listener = listener;
        this.recv_id = recv_id;
    }

    /**
     * Keeps the default, so every row shares one view type and the item_temp_cont layout.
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_temp_cont, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position)
    {
        // Each string is shown exactly as stored, with no formatting.
        holder.txtv_mobNo.setText(al_numbers.get(position));

        holder.imgv_remove.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only the position is reported, not the number, so the listener reads the number
                // from its own copy of the list.
                listener.onCloseButtonClicked(recv_id,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_numbers.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder
    {
        TextView txtv_mobNo;
        ImageView imgv_remove;

        public DataHolder(View itemView)
        {
            super(itemView);
            txtv_mobNo = itemView.findViewById(R.id.txtv_mobNo);
            imgv_remove = itemView.findViewById(R.id.imgv_remove);
        }
    }
}
