/*
 * Shows one stored meeting, identified by the "server_id" intent extra, and lets the user notify
 * participants who have not joined it today. onCreate reads the meeting and its participants from
 * DatabaseHelper and fills the header views. If participants are already stored it builds the list
 * at once; otherwise it downloads them first and builds the list in the success callback. Tapping
 * the notification text compares today's join records with the participant list and sends the
 * remaining mobile numbers through SendMeetingNotification, whose callbacks hide the progress bar
 * and report the result. One progress bar is shared by all three network calls.
 */
package ezee.abhinav.formsapp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.adapters.AdapterParticipants;
import ezee.bean.MeetingParticipants;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadMeetingJoinDtls;
import ezee.webservice.DownloadMeetingParticipants;
import ezee.webservice.SendMeetingNotification;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class MeetingDetails extends AppCompatActivity implements DownloadMeetingParticipants.OnMeetingParticipantsDownload,
        DownloadMeetingJoinDtls.OnMeetingJoinDtlsDownload, View.OnClickListener,
        SendMeetingNotification.OnMeetingNotificationUpload {

    // UI
    TextView txtv_sendNotification, txtv_agenda, txtv_startDate, txtv_endDate, txtv_startTime,
    txtv_endTime, txtv_participantCnt, txtv_meetingType, txtv_eventType;
    ImageView imgv_icon;
    LinearLayout layout_recusriveDays;
    RecyclerView recv_participants;
    ProgressBar progressBar;

    // DATA
    ArrayList<MeetingParticipants> al_participants;
    /**
     * Shared by every method; the database reads here are made on the calling UI thread.
     */
    DatabaseHelper db;
    /**
     * Replaced in onCreate by the intent extra, so the "0" default only holds before that.
     */
    String meeting_server_id="0";
    /**
     * Loaded before addActionBar and initUI, which both read it, so this order in onCreate must
     * stay.
     */
    ezee.bean.MeetingDetails meetingDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_details);

        meeting_server_id = getIntent().getStringExtra("server_id");

        db = new DatabaseHelper(this);

        // Get the details from Database
        meetingDetails = db.getMeetingDetailsBy(meeting_server_id);

        addActionBar();

        initUI();

        al_participants = db.getAllParticipantsFor(meeting_server_id);

        // When participants are already stored, no participant download is made;
        // setParticipantsRecycler then reads the same rows again.
        if (al_participants.size() > 0)
            setParticipantsRecycler();
        else
            downloadParticipantDetails(meeting_server_id);

        // Runs whether or not participants were stored. Both downloads toggle the same progress
        // bar, so the first callback to arrive hides it even if the other call is still running.
        downloadMeetingJoinDetails(meeting_server_id);
    }

    public void initUI()
    {
        txtv_participantCnt = findViewById(R.id.txtv_participantCnt);
        recv_participants = (RecyclerView)findViewById(R.id.recv_participants);
        txtv_sendNotification = (TextView)findViewById(R.id.txtv_sendNotification);
        txtv_sendNotification.setOnClickListener(this);
        txtv_agenda = findViewById(R.id.txtv_agenda);
        txtv_startDate = findViewById(R.id.txtv_startDate);
        txtv_endDate = findViewById(R.id.txtv_endDate);
        txtv_startTime = findViewById(R.id.txtv_startTime);
        txtv_endTime = findViewById(R.id.txtv_endTime);
        txtv_meetingType = findViewById(R.id.txtv_meetingType);
        imgv_icon = findViewById(R.id.imgv_icon);
        txtv_eventType = findViewById(R.id.txtv_eventType);
        layout_recusriveDays = findViewById(R.id.layout_recusriveDays);
        progressBar = findViewById(R.id.progressBar);

        // Hidden by default; it is shown only while a download or the notification request is in
        // flight.
        progressBar.setVisibility(View.GONE);

        // Set Meeting details
        String agenda = meetingDetails.getAgenda();
        // A null agenda and an empty agenda both display as "-".
        if (agenda != null && !agenda.equals(""))
            txtv_agenda.setText(agenda);
        else
            txtv_agenda.setText("-");
        txtv_startDate.setText(meetingDetails.getStart_date());
        txtv_endDate.setText(meetingDetails.getEnd_date());
        txtv_startTime.setText(meetingDetails.getStart_time());
        txtv_endTime.setText(meetingDetails.getEnd_time());

        // Meeting Type
        String meeting_type = meetingDetails.getMeeting_type();
        // Codes "1", "2" and "3" each pick a name string and an icon; any other code leaves the
        // layout's default text and image.
        if (meeting_type.equals("1")) {
            txtv_meetingType.setText(getResources().getString(R.string.microsoft_teams));
            imgv_icon.setImageResource(R.drawable.ic_teams);
        }
        else if (meeting_type.equals("2")) {
            txtv_meetingType.setText(getResources().getString(R.string.zoom));
            imgv_icon.setImageResource(R.drawable.zoom);
        }
        else if (meeting_type.equals("3")) {
            txtv_meetingType.setText(getResources().getString(R.string.google_meet));
            imgv_icon.setImageResource(R.drawable.meet);
        }

        // Meeting Event Type
        if (meetingDetails.getIs_recursive().equals("0"))
            txtv_eventType.setText(getResources().getString(R.string.single_event));
        else // show Recursive Days
        {
            txtv_eventType.setText(getResources().getString(R.string.recursive));

            // Days are "#"-separated numbers; for example "1#3" gives two tokens and so two day
            // labels.
            String recursive_days = meetingDetails.getEvent_rec_days();
            StringTokenizer tokenizer = new StringTokenizer(recursive_days, "#");

            // The do-while reads a token before it tests for more, so this guard stops an empty or
            // all-"#" string from calling nextToken with nothing left.
            if (tokenizer.countTokens() > 0)
            {
                // Clears any views already in the layout, so only the labels built below are
                // shown.
                layout_recusriveDays.removeAllViews();

                do {
                    String day_number = tokenizer.nextToken();

                    @SuppressLint("InflateParams") View v = getLayoutInflater().inflate(R.layout.layout_rounded_textview, null);

                    TextView txtv_text = v.findViewById(R.id.txtv_text);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Margins of 3 px on the left and right keep adjacent day labels apart.
                    params.setMargins(3,0,3,0);
                    txtv_text.setLayoutParams(params);

                    // Integer.parseInt throws on a non-numeric token, so every token must be a
                    // plain day number.
                    String day_str = Utilities.getDayForDayDayNumber(this, Integer.parseInt(day_number));

                    txtv_text.setText(day_str.toUpperCase());

                    layout_recusriveDays.addView(v);

                } while (tokenizer.hasMoreTokens());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // The up arrow acts like the back button; the call still falls through to super.
                onBackPressed();
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void addActionBar()
    {
        // Any exception here, such as from a missing action bar, is swallowed and the default
        // title stays.
        try {
            getSupportActionBar().setTitle(meetingDetails.getMeeting_title());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        }catch (Exception e){}
    }

    public void setParticipantsRecycler()
    {
        // Reads the database again so that rows saved by a participant download are picked up; an
        // empty result leaves the count and the list untouched.
        al_participants = db.getAllParticipantsFor(meeting_server_id);

        if (al_participants.size() > 0)
        {
            // For example, three rows show "3 Participants".
            txtv_participantCnt.setText(al_participants.size() + " Participants");

            // Create the Recycler
            AdapterParticipants adapter = new AdapterParticipants(this, al_participants);
            RecyclerView.LayoutManager manager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            recv_participants.setLayoutManager(manager);
            recv_participants.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.txtv_sendNotification)
        {
            String today_date = Utilities.getTodayDate();

            // Remove the Joined From MeetingParticipants
            ArrayList<MeetingParticipants> al_notJoined = new ArrayList<>(al_participants);
            // Holds the mobile numbers stored locally as having joined this meeting on today's
            // date.
            ArrayList<String> al_joined = db.getMeetingJoinDetailsFor(meeting_server_id, today_date);
            for (int i = 0 ; i < al_joined.size(); i++)
            {
                String mobile = al_joined.get(i);

                for (int k = 0 ; k < al_notJoined.size(); k++)
                {
                    // Each joined number removes at most the first participant with that mobile.
                    // For example, participants A, B and C with joined [B] leaves A and C; a
                    // number not in the list removes nothing.
                    if (mobile.equals(al_notJoined.get(k).getParticipant_mobile_no())) {
                        al_notJoined.remove(k);
                        break; // break the loop once the data is found
                    }
                }
            }

            sendNotificationToNotJoinedParticipants(al_notJoined);
        }
    }

    public void downloadParticipantDetails(String meeting_server_id)
    {
        progressBar.setVisibility(View.VISIBLE);

        // Download
        DownloadMeetingParticipants download = new DownloadMeetingParticipants(this, this);
        download.getParticipantsDetails(meeting_server_id);
    }

    @Override
    public void onMeetingParticipantDownloaded() {
        progressBar.setVisibility(View.GONE);
        // The list is built only now, after the download callback, rather than in onCreate.
        setParticipantsRecycler();
    }

    @Override
    public void onMeetingParticipantDownloadFailed() {
        progressBar.setVisibility(View.GONE);
        // On failure the participant list stays empty and no retry is made.
        Toast.makeText(this, "Participants Details failed", Toast.LENGTH_SHORT).show();
    }

    public void downloadMeetingJoinDetails(String meeting_server_id)
    {
        progressBar.setVisibility(View.VISIBLE);

        // Download
        DownloadMeetingJoinDtls download = new DownloadMeetingJoinDtls(this, this);
        download.getJoinDetails(meeting_server_id);
    }

    @Override
    public void onMeetingJoinDtlsDownloaded() {
        // Nothing on screen is refreshed from the join data here; it is read later, when the
        // notification text is tapped.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onMeetingJoinDtlsDownloadFailed() {
        progressBar.setVisibility(View.GONE);
    }

    public void sendNotificationToNotJoinedParticipants(ArrayList<MeetingParticipants> al_notJoined)
    {
        // Show Progress
        progressBar.setVisibility(View.VISIBLE);

        // Prepare the Request
        if (al_notJoined.size() > 0) {
            // Builds one {"MobileNo": ...} object for each participant who has not joined.
            JsonArray num_array = new JsonArray();
            for (int i = 0; i < al_notJoined.size(); i++) {
                JsonObject obj = new JsonObject();
                obj.addProperty("MobileNo", al_notJoined.get(i).getParticipant_mobile_no());
                num_array.add(obj);
            }

            // The request is a one-element array whose object carries the message text, an "Id" of
            // "1" and the list of numbers.
            JsonArray arr = new JsonArray();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("Message", "Meeting started:- " + meetingDetails.getMeeting_title());
            jsonObject.addProperty("Id", "1");
            jsonObject.add("UploadSendMessageDetails", num_array);
            arr.add(jsonObject);

            // Upload the Notification
            SendMeetingNotification notification = new SendMeetingNotification(this, this);
            notification.sentMeetingNotification(arr);
        }
        else {
            // When everyone has joined no request is made, so the bar shown above is hidden again
            // here.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "All Participants Have Joined Meeting Today", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMeetingNotificationSent() {
        progressBar.setVisibility(View.GONE);

        // Show Message
        MyDialogPopup popup = new MyDialogPopup(this, getResources().getString(R.string.msg), "Notification Sent");
        // The confirmation popup appears only on success; on failure the bar is hidden and no
        // message is shown.
        popup.showPopUp();
    }

    @Override
    public void onMeetingNotificationSentFailed() {
        progressBar.setVisibility(View.GONE);
    }
}
