/*
 * Binds each UserMasterBean in the caller's list to one item_bulk_user_upload row. Each row shows
 * the three name parts, the mobile number, the date of birth, the Aadhaar number and the first
 * part of the address. A tap on a row's remove icon goes to the OnDeleteClicked listener with the
 * recycler id and the row position. The adapter reads the list but never changes it, so the
 * listener has to edit the list and notify the adapter itself.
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

import ezee.Interfaces.OnDeleteClicked;
import ezee.abhinav.formsapp.R;
import ezee.bean.UserMasterBean;

import java.util.ArrayList;

public class AdapterBulkUserUpload extends RecyclerView.Adapter<AdapterBulkUserUpload.DataHolder> {

    private Activity context;
    ArrayList<UserMasterBean> al_excel_list;
    LayoutInflater inflater;
    private OnDeleteClicked listener_delete;
    /**
     * Handed back on every delete tap so that one listener can tell this list apart from others it
     * serves.
     */
    private int recyler_id;

    public AdapterBulkUserUpload(Activity context, ArrayList<UserMasterBean> al_excel_list,
                                 OnDeleteClicked listener, int recyler_id) {
        this.context = context;
        this.al_excel_list = al_excel_list;
        this.inflater = LayoutInflater.from(context);
        this.listener_delete = listener;
        this.recyler_id = recyler_id;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent's context and left unattached, because RecyclerView
        // attaches rows itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bulk_user_upload, parent, false);
        DataHolder dataHolder = new DataHolder(v);
        return dataHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {

        holder.txt_fname.setText(al_excel_list.get(position).getFirstName());
        holder.txt_mname.setText(al_excel_list.get(position).getMiddleName());
        holder.txt_lname.setText(al_excel_list.get(position).getLastName());
        holder.txt_mobNo.setText(al_excel_list.get(position).getMob_no());
        holder.txt_dob.setText(al_excel_list.get(position).getDOB());
        holder.txt_adharNo.setText(al_excel_list.get(position).getAadhar_no());
        // The stored address holds parts separated by '#', and only the text before the first '#'
        // is shown: "A#B#C" shows "A", and an address with no '#' is shown whole.
        String[] address = al_excel_list.get(position).getAddress().split("#");
        holder.txt_address.setText(address[0]);
        holder.img_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was last bound, so the listener
                // gets the index the row had at that bind.
                listener_delete.onDeleteClicked(recyler_id,position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return al_excel_list.size();
    }


    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txt_fname, txt_mname, txt_lname, txt_address, txt_dob, txt_mobNo, txt_adharNo;
        ImageView img_remove;

        public DataHolder(View itemView) {
            super(itemView);

            txt_fname=(TextView) itemView.findViewById(R.id.txt_fname);
            txt_mname=(TextView) itemView.findViewById(R.id.txt_mname);
            txt_lname=(TextView) itemView.findViewById(R.id.txt_lname);
            txt_address=(TextView) itemView.findViewById(R.id.txt_address);
            txt_dob=(TextView) itemView.findViewById(R.id.txt_dob);
            txt_mobNo=(TextView) itemView.findViewById(R.id.txt_mobNo);
            txt_adharNo=(TextView) itemView.findViewById(R.id.txt_adharNo);
            img_remove= (ImageView) itemView.findViewById(R.id.imgv_remove);
        }
    }
}
