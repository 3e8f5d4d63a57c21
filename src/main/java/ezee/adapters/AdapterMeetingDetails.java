/*
 * Shows meeting records as cards in a RecyclerView and, when a card's join text is tapped, reports
 * the join to a server and opens the meeting link. onBindViewHolder fills each DataHolder from
 * al_meetingDtls by position, picks an icon and label from the meeting type code, and wires two
 * clicks. Tapping the card passes the item and its position to the OnRecyclerItemClicked listener,
 * tagged with recv_id. Tapping the join text calls uploadMeetingJoinDetails and then launches a
 * view intent. The upload builds a one-element JSON array from the meeting's server id, the
 * registration details read through the DatabaseHelper, and the current local date and time.
 */
package ezee.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.R;
import ezee.bean.MeetingDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.webservice.UploadJoinDetails;

import java.util.ArrayList;
import java.util.Calendar;

public class AdapterMeetingDetails extends RecyclerView.Adapter<AdapterMeetingDetails.DataHolder>
{
    private Activity context;
    private ArrayList<MeetingDetails> al_meetingDtls;
    OnRecyclerItemClicked listener;
    /**
     * Passed back with every card click so one listener can tell this list apart from others it
     * serves.
     */
    int recv_id;
    /**
     * Created in the constructor and read on each join tap for the mobile number and device id.
     */
    DatabaseHelper db;

    public AdapterMeetingDetails(Activity context, ArrayList<MeetingDetails> al_meetingDtls, OnRecyclerItemClicked listener, int recv_id)
    {
        this.context = context;
        this.al_meetingDtls = al_meetingDtls;
        this.recv_id = recv_id;
        this.listener = listener;
        db = new DatabaseHelper(context);
    }

    /**
     * Keeps RecyclerView's default, so all rows share one view type and one layout.
     */
    @Override
    public int getItemViewType(int position)
    {
        return super.getItemViewType(position);
    }

    /**
     * Also the default, so the adapter supplies no stable per-item ids.
     */
    @Override
    public long getItemId(int position)
    {
        return super.getItemId(position);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_meeting_details, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position)
    {
        // meeting_type must not be null, or equals throws. Only the codes "1", "2" and "3" set the
        // icon and label here; any other code clears them.
        String meeting_type = al_meetingDtls.get(position).getMeeting_type();
        if (meeting_type.equals("1")){
            holder.imgv_icon.setImageResource(R.drawable.ic_teams);
            holder.txtv_meetingType.setText(R.string.microsoft_teams);
        }
        else if (meeting_type.equals("2")){
            holder.imgv_icon.setImageResource(R.drawable.zoom);
            holder.txtv_meetingType.setText(R.string.zoom);
        }
        else if (meeting_type.equals("3")){
            holder.imgv_icon.setImageResource(R.drawable.meet);
            holder.txtv_meetingType.setText(R.string.google_meet);
        }
        else {
            holder.imgv_icon.setImageDrawable(null);
            holder.txtv_meetingType.setText("");
        }
        holder.txtv_name.setText(al_meetingDtls.get(position).getMeeting_title());
        holder.txtv_startDate.setText(al_meetingDtls.get(position).getStart_date());
        holder.txtv_endDate.setText(al_meetingDtls.get(position).getEnd_date());

        String agenda = al_meetingDtls.get(position).getAgenda();
        // A null or empty agenda shows a dash, so the agenda field is never left blank.
        if (agenda!=null && !agenda.equals("")){
            holder.txtv_agenda.setText(agenda);
        }
        else {
            holder.txtv_agenda.setText("-");
        }

        // The upload starts before the link is opened, so the join is reported even when no app
        // can open the URL.
        holder.txtv_join.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                uploadMeetingJoinDetails(al_meetingDtls.get(position));

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(al_meetingDtls.get(position).getMeeting_url()));
                // resolveActivity returns null when no installed app handles the link; skipping
                // startActivity in that case avoids an ActivityNotFoundException.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            }
        });
        holder.cardv_meetingDtls.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                listener.onRecyclerItemClicked(recv_id,al_meetingDtls.get(position),position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_meetingDtls.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding a recycled row only sets values.
     */
    public class DataHolder extends RecyclerView.ViewHolder
    {
        ImageView imgv_icon;
        TextView txtv_name, txtv_agenda, txtv_join, txtv_startDate, txtv_endDate, txtv_meetingType;
        CardView cardv_meetingDtls;

        public DataHolder(View itemView)
        {
            super(itemView);
            txtv_name = itemView.findViewById(R.id.txtv_name);
            txtv_agenda = itemView.findViewById(R.id.txtv_agenda);
            txtv_join = itemView.findViewById(R.id.txtv_join);
            txtv_startDate = itemView.findViewById(R.id.txtv_startDate);
            txtv_endDate = itemView.findViewById(R.id.txtv_endDate);
            txtv_meetingType = itemView.findViewById(R.id.txtv_meetingType);
            cardv_meetingDtls = itemView.findViewById(R.id.cardv_meetingDtls);
            imgv_icon = itemView.findViewById(R.id.imgv_icon);
        }
    }

    /**
     * The outcome comes back through the two callbacks below, each showing a short toast.
     */
    public void uploadMeetingJoinDetails(MeetingDetails meetingDtls) {

        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        int hh = c.get(Calendar.HOUR_OF_DAY); // current hour
        int min = c.get(Calendar.MINUTE); // current min
        int sec = c.get(Calendar.SECOND); // current sec
        // Calendar months are zero-based, hence the +1, and no field is zero-padded, so month
        // index 2 on day 5 gives a date ending in "-3-5".
        String date = mYear + "-" + (mMonth + 1) + "-" + mDay;
        // Uses the same unpadded joining on the 24-hour HOUR_OF_DAY, so 9 h 5 min 7 s gives
        // "9:5:7".
        String time = hh + ":" + min + ":" + sec;

        // The single record is wrapped in a one-element array, the type that
        // uploadMeetingJoinDetails accepts.
        JsonArray jArray = new JsonArray();
        JsonObject obj = new JsonObject();
        obj.addProperty("MeetingId", meetingDtls.getMeeting_server_id());
        obj.addProperty("UserMobileNo", db.getAppRegDetails().getMobileNo());
        obj.addProperty("JoinDate", date);
        obj.addProperty("JoinTime", time);
        // Leave fields go out empty, since only the join moment is recorded here.
        obj.addProperty("LeaveDate", "");
        obj.addProperty("LeaveTime", "");
        obj.addProperty("IMEI", db.getAppRegDetails().getStrDevId());
        obj.addProperty("AppVersion", "3.37");
        obj.addProperty("CreatedBy", db.getAppRegDetails().getMobileNo());
        obj.addProperty("Id", "1");
        jArray.add(obj);

        UploadJoinDetails upload = new UploadJoinDetails(context, new UploadJoinDetails.OnMeetingJoinDetailUpload() {
            @Override
            public void onMeetingJoinDetailUploaded() {
                Toast.makeText(context, "join details uploaded", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onMeetingJoinDetailUploadFailed() {
                Toast.makeText(context, "join details upload failed", Toast.LENGTH_SHORT).show();
            }
        });
        upload.uploadMeetingJoinDetails(jArray);
    }
}
