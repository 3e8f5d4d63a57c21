/*
 * Lists Role entries with their code and description, a status bar coloured by the role's
 * server-update flag, and an edit icon. A tap on that icon reports the recycler id and row
 * position to the OnEditButtonClickListener.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnEditButtonClickListener;
import ezee.abhinav.formsapp.R;
import ezee.bean.Role;

import java.util.ArrayList;

public class AdapterRolesList extends RecyclerView.Adapter<AdapterRolesList.DataHolder> {
    private Activity context;
    private ArrayList<Role> al_roles;
    OnEditButtonClickListener listener;
    private int recv_id;

    public AdapterRolesList(Activity context, ArrayList<Role> al_roles, OnEditButtonClickListener listener, int recv_id) {
        this.context = context;
        this.al_roles = al_roles;
        this.listener = listener;
        this.recv_id = recv_id;
    }

    /**
     * This override and getItemId only call RecyclerView's defaults, so every row has the same
     * view type and items have no stable ids.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_temp_role, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {
        holder.txtv_role_code.setText(al_roles.get(position).getRole_code());
        holder.txtv_role_desc.setText(al_roles.get(position).getRole_description());
        // The click passes the position, not the Role, back with recv_id.
        holder.imgv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEditButtonClicked(recv_id, position);
            }
        });

        // Only the exact lowercase value "yes" gives green; anything else, including "Yes", gives
        // red.
        if (al_roles.get(position).getServer_update().equals("yes")) {
            holder.view_pendingStatus.setBackgroundColor(context.getResources().getColor(R.color.green));
        } else {
            holder.view_pendingStatus.setBackgroundColor(context.getResources().getColor(R.color.red));
        }
    }

    @Override
    public int getItemCount() {
        return al_roles.size();
    }

    /**
     * Holds the code and description text, the edit icon and the status bar view, found once by
     * id.
     */
    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_role_code, txtv_role_desc;
        ImageView imgv_edit;
        View view_pendingStatus;

        public DataHolder(View itemView) {
            super(itemView);
            txtv_role_code = itemView.findViewById(R.id.txtv_role_code);
            txtv_role_desc = itemView.findViewById(R.id.txtv_role_desc);
            imgv_edit = itemView.findViewById(R.id.imgv_edit);
            view_pendingStatus = itemView.findViewById(R.id.view_pendingStatus);
        }
    }
}
