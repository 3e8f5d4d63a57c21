/*
 * Shows a list of report options in a RecyclerView; each row has a title, description and icon
 * taken from an AbstractReportOptions entry. onCreateViewHolder inflates the item_home_recv row,
 * and its holder caches the row's views and the icon's starting background. onBindViewHolder fills
 * those views and picks a circle colour by position. A tap on a row is passed to the
 * OnClickHappened listener with the position it was last bound at.
 */
package ezee.adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.AbstractReportOptions;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class AdapterAbstractReport extends RecyclerView.Adapter<AdapterAbstractReport.DataHolder>
{
    private ArrayList<AbstractReportOptions> al_options;
    private Activity context;
    private DatabaseHelper db;
    private OnClickHappened listener;
    private RecyclerView recv_id;
    /**
     * The list is kept by reference and getItemCount reads its size live, so after changing the
     * list the caller must call a notify method.
     */
    public AdapterAbstractReport(Activity context, ArrayList<AbstractReportOptions> al_options, OnClickHappened listener, RecyclerView recv_id)
    {
        this.context = context;
        this.al_options = al_options;
        this.listener = listener;
        this.recv_id = recv_id;
        db= new DatabaseHelper(context);
    }

    @Override
    public int getItemViewType(int position)
    {
        // Defers to the base class, which gives every row the same view type, so all rows share
        // one holder kind.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Defers to the base class; without stable ids this yields RecyclerView.NO_ID for each
        // row.
        return super.getItemId(position);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_recv, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataHolder holder, final int position)
    {
        holder.txtv_title.setText(al_options.get(position).getTitle());
        holder.txtv_desc.setText(al_options.get(position).getDescription());
        holder.imgv_icon.setImageResource(al_options.get(position).getIcon());
        // Only positions 0 to 3 get a coloured circle behind the icon. Later positions keep the
        // layout's background.
        holder.imgv_icon.setBackground(holder.default_icon_background);
        if(position==0){
            holder.imgv_icon.setBackgroundResource(R.drawable.circle_violet);
        }
        if(position==1)
        {
            holder.imgv_icon.setBackgroundResource(R.drawable.circle_pink);
        }
        if(position==2)
        {
            holder.imgv_icon.setBackgroundResource(R.drawable.circle_green);
        }
        if(position==3)
        {
            holder.imgv_icon.setBackgroundResource(R.drawable.circle_yellow);
        }


        // The click listener is set again on every bind so it reports the current position. For
        // example, a holder first shown at 2 and reused at 7 reports 7.
        holder.bind(position);
    }

    @Override
    public int getItemCount()
    {
        return al_options.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder
    {
        TextView txtv_title,txtv_desc;
        ImageView imgv_icon;
        /**
         * Taken from the freshly inflated layout before any bind changes it, and used to undo the
         * per-position colours.
         */
        Drawable default_icon_background;
        LinearLayout layout_home_item;

        public DataHolder(View itemView) {
            super(itemView);
            txtv_title=(TextView)itemView.findViewById(R.id.txtv_title);
            txtv_desc=(TextView)itemView.findViewById(R.id.txtv_desc);
            imgv_icon=(ImageView)itemView.findViewById(R.id.imgv_icon);
            default_icon_background=imgv_icon.getBackground();
            layout_home_item=(LinearLayout)itemView.findViewById(R.id.layout_home_item);
        }

        public void bind( final int position)
        {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUserItemClicked(position);
                }
            });
        }
    }

    /**
     * Receives the adapter position of a tapped row, which indexes the list given to the
     * constructor.
     */
    public interface OnClickHappened
    {
        void onUserItemClicked(int position);
    }
}
