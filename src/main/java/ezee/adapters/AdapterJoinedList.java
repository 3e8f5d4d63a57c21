/*
 * Shows the groups the user has joined, each with its code, name, public or private mode, a green
 * dot for the active group, and either a stored image or a coloured initial. Tapping a row opens a
 * yes/no dialog. On Yes, the group becomes the current joined group in SQLite and the in-memory
 * flags move to the new row. Attendance details are then downloaded for the registered mobile
 * number. When the download ends, with data or with none, the host is told through
 * OnRecyclerItemClicked. Binding, the click handler and the dialog share old_active_pos to track
 * the active row.
 */
package ezee.adapters;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.JoinedGroups;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.webservice.DownloadAttendanceDetailsSingle;

import java.util.ArrayList;

public class AdapterJoinedList extends RecyclerView.Adapter<AdapterJoinedList.DataHolder> {

    private Activity context;
    OnRecyclerItemClicked onRecyclerItemClicked;
    private ArrayList<JoinedGroups> al_groupList;
    /**
     * Index of the row whose current_joined is "1". It is set during binding and when a group is
     * made active, and it stays 0 until such a row is bound.
     */
    int old_active_pos;
    DatabaseHelper db;
    CreateGeoFence createGeoFence;

    public AdapterJoinedList(Activity context, ArrayList<JoinedGroups> al_groupList,CreateGeoFence createGeoFence, OnRecyclerItemClicked onRecyclerItemClicked) {
        this.context = context;
        this.al_groupList = al_groupList;
        this.onRecyclerItemClicked=onRecyclerItemClicked;
        db = new DatabaseHelper(context);
        this.createGeoFence=createGeoFence;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_groups_list, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position) {

        holder.txtv_grp_code.setText(al_groupList.get(position).getGrp_code());
        holder.txtv_name.setText(al_groupList.get(position).getGrp_name());

        String join_mode = al_groupList.get(position).getJoin_mode();

        // Only "1" and "0" set the mode text. Any other value leaves whatever text the view
        // already held.
        if (join_mode.equals("1"))
            holder.txtv_join_mode.setText(context.getResources().getString(R.string.pvt));
        if (join_mode.equals("0"))
            holder.txtv_join_mode.setText(context.getResources().getString(R.string.pub));

        if (al_groupList.get(position).getCurrent_joined().equals("1"))
        {
            holder.imgv_greenDot.setVisibility(View.VISIBLE);
            old_active_pos = position;
        }
        else
            holder.imgv_greenDot.setVisibility(View.INVISIBLE);

        holder.layout_surveyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The two messages differ only in wording. Both open showJoinPopup, whose Yes
                // button marks the group active and downloads attendance either way.
                if(position==old_active_pos && al_groupList.get(position).getCurrent_joined().equals("1")) {
                    showJoinPopup(position,"Show Reports From Group\n("+al_groupList.get(position).getGrp_code() + ") " + al_groupList.get(position).getGrp_name());
                } else {
                    showJoinPopup(position,"Do You Want To Mark\n("+al_groupList.get(position).getGrp_code() + ") " + al_groupList.get(position).getGrp_name() + " as active?");
                }
            }
        });

        // The group's image is read from the local database on each bind. A null or blank string
        // falls back to the initial.
        String str_image = db.getImageForGroup(al_groupList.get(position).getGrp_code());

        //check if image exists or not
        if( str_image == null || str_image.trim().equals("") ) {
            holder.txtv_initials.setVisibility(View.VISIBLE);
            holder.imgv_icon.setVisibility(View.GONE);
            String grp_name = al_groupList.get(position).getGrp_name() ;
            // Only the first character of the name is used, upper-cased, so "sales team" shows
            // "S".
            char initial = grp_name.charAt(0);
            holder.txtv_initials.setText(("" + initial).toUpperCase());
            //assign initials a background color

            int random = position % context.getResources().getIntArray(R.array.rainbow).length;
            // The colour is chosen by position, not at random. With a rainbow array of 7 colours,
            // position 9 gets index 9 % 7 = 2, so the same row always gets the same colour.
            holder.txtv_initials.setBackgroundColor(context.getResources().getIntArray(R.array.rainbow)[random]);
        } else {
            holder.txtv_initials.setVisibility(View.GONE);
            holder.imgv_icon.setVisibility(View.VISIBLE);
            // The stored string is turned into a bitmap by Utilities.StringToBitMap before it is
            // displayed.
            Bitmap bm = Utilities.StringToBitMap(str_image);
            holder.imgv_icon.setImageBitmap(bm);
        }
    }

    @Override
    public int getItemCount() {
        return al_groupList.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_grp_code, txtv_name, txtv_join_mode,txtv_initials;
        ImageView imgv_greenDot, imgv_icon;
        LinearLayout layout_surveyItem;

        public DataHolder(View itemView) {
            super(itemView);
            txtv_grp_code = (TextView) itemView.findViewById(R.id.txtv_grp_code);
            txtv_name = (TextView) itemView.findViewById(R.id.txtv_name);
            txtv_join_mode = (TextView) itemView.findViewById(R.id.txtv_join_mode);
            txtv_initials = (TextView) itemView.findViewById(R.id.txtv_initials);
            imgv_greenDot = (ImageView) itemView.findViewById(R.id.imgv_greenDot);
            imgv_icon = (ImageView) itemView.findViewById(R.id.imgv_icon);
            layout_surveyItem = (LinearLayout) itemView.findViewById(R.id.layout_surveyItem);
        }
    }

    public void showJoinPopup(final int position,String actual_message) {
        // The title comes from R.string.msg and the message is passed in. Yes saves the choice in
        // the database before it touches the in-memory list.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.msg));

        builder.setMessage(actual_message);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                //joined group in SQLite
                db.setCurrentJoinedGroup(al_groupList.get(position).getGrp_code()
                        ,al_groupList.get(position).getTeamid()
                        ,al_groupList.get(position).getCorporation()
                        ,al_groupList.get(position).getRole_code());
                //setting current joined false to old active and current to new active
                al_groupList.get(old_active_pos).setCurrent_joined("0");
                // The old active row's flag is cleared before the new one is set. When the same
                // row is chosen again, both lines hit one item and it ends as "1".
                // notifyDataSetChanged then redraws the green dots.
                al_groupList.get(position).setCurrent_joined("1");
                old_active_pos = position;
                notifyDataSetChanged();

                // The download starts only after the local switch, so the new group is already
                // current when the host callback fires.
                groupJoined(position);
                System.out.println("group join=="+ position);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    public void groupJoined(final int position){

        // The progress bar is looked up in the hosting activity's layout, not in a row, so that
        // layout has to contain prgbar_attendanceDtls.
        final ProgressBar prgbar_attendanceDtls = (ProgressBar)context.findViewById(R.id.prgbar_attendanceDtls);
        prgbar_attendanceDtls.setVisibility(View.VISIBLE);

        DownloadAttendanceDetailsSingle download = new DownloadAttendanceDetailsSingle(context, new DownloadAttendanceDetailsSingle.OnSingleAttendanceDetailsDownload() {
            @Override
            public void onSingleAttendanceDetailsDownloaded() {
                prgbar_attendanceDtls.setVisibility(View.GONE);
                showJoinGroupPopup(position,al_groupList.get(position).getGrp_code()+"-"+al_groupList.get(position).getGrp_name());
            }

            @Override
            public void onNoDataSingleAttendanceDetailsDownloaded() {
                prgbar_attendanceDtls.setVisibility(View.GONE);
                showJoinGroupPopup(position,al_groupList.get(position).getGrp_code()+"-"+al_groupList.get(position).getGrp_name());
            }

            @Override
            public void onSingleAttendanceDetailsDownloadFailed() {
                // On failure the bar is hidden but the host is not called, so no further step
                // follows.
                prgbar_attendanceDtls.setVisibility(View.GONE);
            }
        });
        // Attendance is fetched for the mobile number in the app registration details, not for
        // anything in the tapped row.
        download.downloadSingleAttendanceDetailsFor(db.getAppRegDetails().getMobileNo());
    }

    public void showJoinGroupPopup(final int position,String groupname)
    {
        // The host receives action code 0, the tapped JoinedGroups bean and its position.
        onRecyclerItemClicked.onRecyclerItemClicked(0,al_groupList.get(position),position);
    }

    public interface CreateGeoFence{
        void OnCreateGeoFence();
    }
}
