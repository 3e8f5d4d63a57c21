/*
 * Lists the user's meetings and starts the creation of new ones. onCreate calls initUI, which
 * loads the database helper and the registration details, and then downloads meetings for the
 * registered mobile number. The success callback builds the list from every meeting in the
 * database. The floating button opens a dialog of three meeting types, each starting CreateMeeting
 * with request code 3171, and a successful result triggers a fresh download. Tapping a row opens
 * MeetingDetails with that meeting's server id.
 */
package ezee.abhinav.formsapp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.adapters.AdapterMeetingDetails;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.webservice.DownloadMeetingDetails;

import java.util.ArrayList;

public class MeetingsListActivity extends AppCompatActivity implements View.OnClickListener,
        DownloadMeetingDetails.OnMeetingDetailsDownload,
        OnRecyclerItemClicked {

    // UI
    FloatingActionButton fab_createNew;
    RecyclerView recv_details;
    ProgressBar progrssBar;

    // DATA
    ArrayList<ezee.bean.MeetingDetails> al_meetingDtls;
    DatabaseHelper db;
    /**
     * Read once in initUI; its mobile number is the key for every meeting download.
     */
    RegDetails regDtls;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meetings_list);
        addActionBar();

        initUI();

        // Must follow initUI, which sets the progress bar and regDtls used here.
        downloadMeetingDetails();
    }

    public void addActionBar()
    {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.meetings));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){}
    }

    public void initUI()
    {
        db = new DatabaseHelper(this);
        regDtls = db.getAppRegDetails();
        // Starts empty; the list is filled and shown only after a successful download.
        al_meetingDtls = new ArrayList<>();

        // Init UI
        recv_details = findViewById(R.id.recv_details);
        progrssBar = findViewById(R.id.progrssBar);

        progrssBar.setVisibility(View.GONE);
        fab_createNew = findViewById(R.id.fab_createNew);
        fab_createNew.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
            break;
        }


        return super.onOptionsItemSelected(item);
    }

    public void setMeetingDetailsRecycler() {

        // Reads every stored meeting, not only the downloaded ones, and builds a new adapter on
        // each call.
        al_meetingDtls = db.getAllMeetings();

        // Create Recycler
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        // The recycler id is passed in so that clicks come back through onRecyclerItemClicked
        // tagged with it.
        AdapterMeetingDetails adapter = new AdapterMeetingDetails(this, al_meetingDtls, this, recv_details.getId());
        recv_details.setLayoutManager(mLayoutManager);
        recv_details.setAdapter(adapter);
    }

    public void showMeetingOptions()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.create_meeting));
        @SuppressLint("InflateParams") View v = getLayoutInflater().inflate(R.layout.meeting_options, null);
        builder.setView(v);

        CardView cardv_teams = v.findViewById(R.id.cardv_teams);
        CardView cardv_zoom = v.findViewById(R.id.cardv_zoom);
        CardView cardv_meet = v.findViewById(R.id.cardv_meet);

        // The dialog is created and shown before the card listeners are set; each listener
        // dismisses it after starting CreateMeeting.
        final AlertDialog dialog = builder.create();
        dialog.show();

        // Set Click Listeners
        cardv_teams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent team_meet = new Intent(MeetingsListActivity.this, CreateMeeting.class);
                // The meeting_type extra tells CreateMeeting which card was chosen; the other two
                // cards pass "2" and "3".
                team_meet.putExtra("meeting_type", "1");
                startActivityForResult(team_meet, 3171);

                dialog.dismiss();
            }
        });
        cardv_zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent zoom_mmet = new Intent(MeetingsListActivity.this, CreateMeeting.class);
                zoom_mmet.putExtra("meeting_type", "2");
                startActivityForResult(zoom_mmet, 3171);

                dialog.dismiss();
            }
        });
        cardv_meet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent goole_meet = new Intent(MeetingsListActivity.this, CreateMeeting.class);
                goole_meet.putExtra("meeting_type", "3");
                startActivityForResult(goole_meet, 3171);

                dialog.dismiss();
            }
        });
    }


    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.fab_createNew)
            showMeetingOptions();
    }

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position)
    {
        // Only clicks from this list are handled, and the item is cast to the MeetingDetails bean.
        if (recycler_id == R.id.recv_details)
        {
            ezee.bean.MeetingDetails details = (ezee.bean.MeetingDetails) item;

            // Open Details Activity
            Intent meetingDetails = new Intent(this, MeetingDetails.class);
            // MeetingDetails reads this "server_id" extra to load the meeting from the database.
            meetingDetails.putExtra("server_id", details.getMeeting_server_id());
            startActivity(meetingDetails);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A cancelled or failed creation leaves the list unchanged.
        if (requestCode == 3171 && resultCode == RESULT_OK)
        {
            downloadMeetingDetails();
        }
    }

    public void downloadMeetingDetails()
    {
        progrssBar.setVisibility(View.VISIBLE);

        DownloadMeetingDetails download = new DownloadMeetingDetails(this, this);
        download.downloadMeetingDetails(regDtls.getMobileNo());
    }

    @Override
    public void onMeetingDetailsDownloaded() {
        progrssBar.setVisibility(View.GONE);

        setMeetingDetailsRecycler();
    }

    @Override
    public void onMeetingDetailsDownloadFailed() {
        // No message is shown; the list keeps whatever it last showed, or nothing before a first
        // successful download.
        progrssBar.setVisibility(View.GONE);
    }
}
