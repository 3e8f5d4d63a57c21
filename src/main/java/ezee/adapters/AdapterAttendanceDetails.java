/*
 * Lists AttendanceBean records as rows of name, mobile number, address, description, user type and
 * status, with a colored bar that shows whether the record has been updated. The status code
 * drives two views: "1" shows the quarantine label in place of the user type and the continued
 * text as status, and "2" shows the terminate text. The edit icon is the only view given a click
 * listener; it reports the adapter's id and the row position to OnEditButtonClickListener.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnEditButtonClickListener;
import ezee.abhinav.formsapp.R;
import ezee.bean.AttendanceBean;

import java.util.ArrayList;

public class AdapterAttendanceDetails extends RecyclerView.Adapter<AdapterAttendanceDetails.DataHolder> {

    ArrayList<AttendanceBean> al_attendance_list;
    private Activity context;

    private OnEditButtonClickListener edit_listener;
    /**
     * Id passed back with each edit tap so the receiver can tell which list it came from.
     */
    private int recycler_id;


    public AdapterAttendanceDetails(Activity context, ArrayList<AttendanceBean> al_attendance_list, OnEditButtonClickListener edit_listener, int recycler_id) {
        this.context = context;
        this.al_attendance_list = al_attendance_list;

        this.edit_listener = edit_listener;
        this.recycler_id = recycler_id;
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        View attendance_view;
        TextView txt_fname;
        TextView txt_mname;
        TextView txt_lname;
        TextView txt_address;
        TextView txt_description;
        TextView txt_mobNo;
        TextView txt_userType;
        TextView txt_status;
        ImageView imgv_edit;


        public DataHolder(View itemView) {
            super(itemView);
            attendance_view = itemView.findViewById(R.id.attendance_view);
            txt_fname = (TextView) itemView.findViewById(R.id.txt_fname);
            txt_mname = (TextView) itemView.findViewById(R.id.txt_mname);
            txt_lname = (TextView) itemView.findViewById(R.id.txt_lname);
            txt_address = (TextView) itemView.findViewById(R.id.txt_address);
            txt_description = (TextView) itemView.findViewById(R.id.txt_description);
            txt_mobNo = (TextView) itemView.findViewById(R.id.txt_mobNo);
            txt_userType = (TextView) itemView.findViewById(R.id.txt_userType);
            txt_status = (TextView) itemView.findViewById(R.id.txt_status);
            imgv_edit = (ImageView) itemView.findViewById(R.id.imgv_edit);

        }
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with the parent's context; the stored activity is used only for colors and
        // strings.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_details, parent, false);
        DataHolder dataHolder = new DataHolder(v);
        return dataHolder;
    }

    @Override
    public void onBindViewHolder(final DataHolder holder, final int position) {

        // Only the exact string "no" gives the red bar; any other value gives green.
        if (al_attendance_list.get(position).getIs_updated().equals("no"))//red
        {
            holder.attendance_view.setBackgroundColor(context.getResources().getColor(R.color.red));
        } else//green
        {
            holder.attendance_view.setBackgroundColor(context.getResources().getColor(R.color.green));
        }
        holder.txt_fname.setText(al_attendance_list.get(position).getFirst_name());
        holder.txt_mname.setText(al_attendance_list.get(position).getMiddle_name());
        holder.txt_lname.setText(al_attendance_list.get(position).getLast_name());
        holder.txt_mobNo.setText(al_attendance_list.get(position).getAttendee_mobile());

        // Status "1" replaces the user type text with the quarantine label; every other status
        // shows the record's own user type.
        if (al_attendance_list.get(position).getStatus().equals("1"))
        {
            holder.txt_userType.setText(context.getResources().getString(R.string.quarantine));
        } else {
            holder.txt_userType.setText(al_attendance_list.get(position).getUser_type());

        }


        holder.txt_address.setText(al_attendance_list.get(position).getDetail_address());
        holder.txt_description.setText(al_attendance_list.get(position).getDescription());
        // The status text is set only for "1" and "2".
        if (al_attendance_list.get(position).getStatus().equals("1"))
        {
            holder.txt_status.setText("" + context.getResources().getString(R.string.status_continued));
        }
        else if (al_attendance_list.get(position).getStatus().equals("2"))
        {
            holder.txt_status.setText("" + context.getResources().getString(R.string.status_terminate));
        }

        //edit
        holder.imgv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bind-time position, not the item, so the listener looks the record up
                // itself.
                edit_listener.onEditButtonClicked(recycler_id,position);
            }
        });



    }

    @Override
    public int getItemCount() {
        return al_attendance_list.size();
    }

}
