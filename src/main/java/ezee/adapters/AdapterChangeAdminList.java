/*
 * Fills each grp_details row from one JoinedGroups entry with the group's code, name and creator.
 * It also shows a group image looked up in the local database by group code. A tap on a row's
 * change-admin text hands the recycler id, the group and its position to OnRecyclerItemClicked,
 * and any admin change is left to that listener.
 */
package ezee.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.JoinedGroups;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class AdapterChangeAdminList extends RecyclerView.Adapter<AdapterChangeAdminList.DataHolder> {

    private Activity context;
    private ArrayList<JoinedGroups> al_groupList;
    OnRecyclerItemClicked listener;
    /**
     * Echoed back on each tap so that a shared listener can tell which list raised it.
     */
    private int recycler_id;
    /**
     * Opened once per adapter and reused by every bind for the image lookup.
     */
    DatabaseHelper db;

    public AdapterChangeAdminList(Activity context, ArrayList<JoinedGroups> al_groupList,
                                  OnRecyclerItemClicked listener, int recycler_id) {
        this.context = context;
        this.al_groupList = al_groupList;
        this.db = new DatabaseHelper(context);
        this.listener = listener;
        this.recycler_id = recycler_id;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.grp_details, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {
        holder.txtv_grpCode.setText(al_groupList.get(position).getGrp_code());
        holder.txtv_grpName.setText(al_groupList.get(position).getGrp_name());
        // The admin field is filled with the group's stored creator value.
        holder.txtv_adminMobile.setText(al_groupList.get(position).getGrp_created_by());
        // The image is read from the local database on every bind and decoded from its stored
        // string form. A null or empty value restores the row's default image.
        String image = db.getImageForGroup(al_groupList.get(position).getGrp_code());
        if (image != null && !image.equals("")) {
            // Utilities.StringToBitMap turns the stored string into the bitmap that is set on the
            // row.
            Bitmap bm = Utilities.StringToBitMap(image);
            holder.imgv_grpImage.setImageBitmap(bm);
        } else {
            // Without this reset, a recycled row would keep the image of the group it showed
            // before.
            holder.imgv_grpImage.setImageDrawable(holder.defaultGrpImage);
        }

        holder.txtv_changeAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group is read from the list at tap time, using the position captured when
                // the row was bound.
                listener.onRecyclerItemClicked(recycler_id, al_groupList.get(position), position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return al_groupList.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        CircleImageView imgv_grpImage;
        /**
         * Read right after inflation, before any bind sets a bitmap, so it holds the layout's own
         * image used as the fallback.
         */
        Drawable defaultGrpImage;
        TextView txtv_grpCode, txtv_grpName, txtv_adminMobile, txtv_changeAdmin;
        LinearLayout layout_main;

        public DataHolder(View itemView) {
            super(itemView);
            layout_main = (LinearLayout) itemView.findViewById(R.id.layout_main);
            imgv_grpImage = (CircleImageView) itemView.findViewById(R.id.imgv_grpImage);
            defaultGrpImage = imgv_grpImage.getDrawable();
            txtv_grpCode = (TextView) itemView.findViewById(R.id.txtv_grpCode);
            txtv_grpName = (TextView) itemView.findViewById(R.id.txtv_grpName);
            txtv_adminMobile = (TextView) itemView.findViewById(R.id.txtv_adminMobile);
            txtv_changeAdmin = (TextView) itemView.findViewById(R.id.txtv_changeAdmin);

        }
    }
}
