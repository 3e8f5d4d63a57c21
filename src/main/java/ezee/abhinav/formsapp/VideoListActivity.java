/*
 * Lists the active group's videos, either live videos for today or broadcast videos from a fixed
 * early date up to today, depending on the "video_req" extra. The local database is read first;
 * when it has nothing, DownloadVideoList fetches from the server. Its completion callback rereads
 * the database and fills the RecyclerView. The refresh menu item always forces a download.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.adapters.AdapterVideoList;
import ezee.bean.JoinedGroups;
import ezee.bean.VideoBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadVideoList;

import java.util.ArrayList;
import java.util.Calendar;

public class VideoListActivity extends AppCompatActivity implements DownloadVideoList.OnVideoListDownloadComplete {

    ProgressBar progressBar;
    RecyclerView recv_videoList;
    JoinedGroups active_grp;
    DatabaseHelper dbHelper;
    String active_grpCode="";
    /**
     * today is a zero-padded year-month-day string used by the local queries; request_type holds
     * "req_live" or "req_broadcast" as sent by VideoOptions.
     */
    String today,request_type="";
    /**
     * Fixed lower bound for broadcast queries and for broadcast downloads.
     */
    String old_date="1992-01-01";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);

        request_type=getIntent().getStringExtra("video_req");
        //Calendar variables required to get today's date
        Calendar cal=Calendar.getInstance();
        int year=cal.get(Calendar.YEAR);
        int month=cal.get(Calendar.MONTH);
        int day=cal.get(Calendar.DAY_OF_MONTH);
        String str_month=""+(month+1);
        // Calendar.MONTH counts from 0, so month 2 becomes "03" and month 9 becomes "10" with no
        // padding.
        if (month<9) str_month=""+"0"+(month+1);
        String str_day=""+day;
        if(day<10) str_day=""+"0"+day;
        // For example, month index 4 and day 7 give year-05-07.
        today=""+year+"-"+str_month+"-"+str_day;

        // Must follow reading request_type, because the title depends on it.
        addActionBar();
        // Creates dbHelper, which the next line needs.
        initUI();
        //get active_group details
        active_grp=dbHelper.getActiveGroupDetails();

        if (active_grp!=null){
            active_grpCode=active_grp.getGrp_code();

            // Any value other than "req_live" takes the broadcast query here.
            if (request_type.equals("req_live")){
                //start video list for live videos
                ArrayList<VideoBean> al_videos=dbHelper.getLiveVideosList(active_grpCode,today);

                if (al_videos.size()>0)
                    setVideoList(al_videos);
                else
                    downloadVideoListFromServer();
            }
            else {
                //start video list for broadcasted videos
                ArrayList<VideoBean> al_videos=dbHelper.getVideosListBetweenDates(active_grpCode,old_date,today);

                if (al_videos.size()>0)
                    setVideoList(al_videos);
                else
                    downloadVideoListFromServer();
            }
        }
    }

    public void addActionBar(){
        try{
            // Set up the action bar.
            if (request_type.equals("req_live"))
                getSupportActionBar().setTitle(getResources().getString(R.string.live_videos));
            if (request_type.equals("req_broadcast"))
                getSupportActionBar().setTitle(getResources().getString(R.string.broadcasted_vide));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){}
    }

    public void initUI(){

        dbHelper=new DatabaseHelper(this);
        progressBar=(ProgressBar)findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        recv_videoList=(RecyclerView)findViewById(R.id.recv_videoList);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_refresh, menu1);
        return super.onCreateOptionsMenu(menu1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        switch (item.getItemId()) {
            case android.R.id.home: // call function to close this activity
                onBackPressed();
                break;
            // No break, so control falls into default, which only breaks.
            case R.id.action_refresh:
                downloadVideoListFromServer();
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void downloadVideoListFromServer(){
        // Broadcast downloads ask from old_date onward.
        String date=old_date;

        //check for request type, if it is for LIVE video then only send today's date as parameter
        if (request_type.equals("req_live")){
            Calendar cal=Calendar.getInstance();
            int year=cal.get(Calendar.YEAR);
            int month=cal.get(Calendar.MONTH);
            int day=cal.get(Calendar.DAY_OF_MONTH);
            // This local shadows the field and is built without zero padding, so month index 4 and
            // day 7 give year-5-7; the field used by the local queries is unchanged.
            String today=""+year+"-"+(month+1)+"-"+day;
            date=today;
            System.out.println(today);
        }

        //download video list
        DownloadVideoList dwnldVideo=new DownloadVideoList(this,this,progressBar);
        dwnldVideo.downloadVideoList(date, "",
                "", "", active_grpCode,"");
    }

    /**
     * Builds a new adapter on each call, replacing whatever list was shown.
     */
    public void setVideoList(ArrayList<VideoBean> al_videoList){
        AdapterVideoList adapterVideoList=new AdapterVideoList(al_videoList,this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.VERTICAL, false);
        recv_videoList.setLayoutManager(mLayoutManager);
        recv_videoList.setAdapter(adapterVideoList);
    }

    @Override
    public void downloadVideoListComplete() {
        if (request_type.equals("req_live")){
            ArrayList<VideoBean> al_videos=dbHelper.getLiveVideosList(active_grpCode,today);
            if (al_videos.size()>0)
                setVideoList(al_videos);
        }

        if (request_type.equals("req_broadcast")){
            ArrayList<VideoBean> al_videos=dbHelper.getVideosListBetweenDates(active_grpCode,old_date,today);
            if (al_videos.size()>0)
                setVideoList(al_videos);
        }
    }
}
