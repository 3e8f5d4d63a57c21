/*
 * Shows profile records with prefix, first name, last name and primary mobile number. Only the
 * profile picture is clickable. Tapping it hands recv_id, the ProfileBean and its position to the
 * OnRecyclerItemClicked listener, which decides what happens next.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import ezee.abhinav.formsapp.R;
import ezee.bean.ProfileBean;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class AdapterProfileList extends RecyclerView.Adapter<AdapterProfileList.DataHolder>
{
    private Activity context;
    OnRecyclerItemClicked listener;
    private ArrayList<ProfileBean> al_profDtls;
    /**
     * Returned to the listener with each click so it can tell which list raised it.
     */
    int recv_id;

    public AdapterProfileList(Activity context, OnRecyclerItemClicked listener, ArrayList<ProfileBean> al_profDtls, int recv_id)
    {
        this.context = context;
        this.listener = listener;
        this.al_profDtls = al_profDtls;
        this.recv_id = recv_id;
    }

    /**
     * Keeps the default, so all rows use one view type and the layout_profile_item layout.
     */
    @Override
    public int getItemViewType(int position)
    {
        return super.getItemViewType(position);
    }

    /**
     * Keeps RecyclerView's default id, so the adapter provides no stable ids.
     */
    @Override
    public long getItemId(int position)
    {
        return super.getItemId(position);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_profile_item, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position)
    {
        holder.txtv_prefix.setText(al_profDtls.get(position).getPrefix());
        holder.txtv_fname.setText(al_profDtls.get(position).getFname());
        holder.txtv_lname.setText(al_profDtls.get(position).getLname());
        holder.txtv_mobilePrimary.setText(al_profDtls.get(position).getPrimary_mobile());

        // The listener is replaced on every bind, so a recycled row reports the position it is
        // currently bound to.
        holder.imgv_profPic.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                listener.onRecyclerItemClicked(recv_id,al_profDtls.get(position),position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_profDtls.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder
    {
        ImageView imgv_profPic;
        TextView txtv_prefix, txtv_fname, txtv_lname, txtv_mobilePrimary;

        public DataHolder(View itemView)
        {
            super(itemView);
            txtv_prefix = itemView.findViewById(R.id.txtv_prefix);
            txtv_fname = itemView.findViewById(R.id.txtv_fname);
            txtv_lname = itemView.findViewById(R.id.txtv_lname);
            txtv_mobilePrimary = itemView.findViewById(R.id.txtv_mobilePrimary);
            // The cast requires imgv_profPic to be a CircleImageView in the layout, or the
            // constructor throws ClassCastException; the field itself is typed as a plain
            // ImageView.
            imgv_profPic = (CircleImageView) itemView.findViewById(R.id.imgv_profPic);
        }
    }
}
