/*
 * Plays a YouTube video in a player view and shows a chat thread for that video, which is kept in
 * a local database and synced with a server. onCreate reads the user's mobile number from stored
 * registration details and takes the video's server id and name from the launching intent. It then
 * starts player initialization and draws the stored chat; the video is loaded once the player
 * reports it is ready. Sending saves the message locally, redraws the thread and uploads all
 * pending messages for the video, and the server's reply maps local ids to server ids. Refresh
 * downloads incoming messages newer than the latest stored one, and a long press on an incoming
 * message picks the recipient of the next send.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.bean.ChatMessage;
import ezee.bean.RegDetails;
import ezee.bean.VideoBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;
import ezee.webservice.DownloadChat;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlayLiveStreamingVideo extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener, View.OnClickListener, DownloadChat.OnChatDownloadComplete {
    private YouTubePlayerView youTubePlayerView;
    private YouTubePlayer youTubePlayer;
    String VideoName;
    ScrollView scroll_chat;
    LinearLayout layout_reply, layout_chat;
    ImageView imgv_refresh, imgv_send;
    EditText edit_msg;
    String mobno;
    RegDetails regDtls = null;
    private DatabaseHelper dbHelper;
    String creattedby;
    TextView txtv_name, txtv_message, txtv_close;
    ProgressBar progressBar;
    /**
     * Recipient of the next outgoing message. A long press on an incoming message sets it,
     * closeReplyingLayout clears it, and addSendingMessageToLocal falls back to the video's
     * creator when it is null.
     */
    String to_mob = null;
    /**
     * Server id of the video, taken from the "serverID" extra; it keys every chat query, upload
     * and download on this screen.
     */
    private String video_server_id;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_play_live_streaming);
        // Must run before the next line because initUI is where dbHelper is created.
        initUI();
        regDtls = dbHelper.getAppRegDetails();
        mobno = regDtls.getMobileNo();
         video_server_id = getIntent().getStringExtra("serverID");
Log.d("serverID",video_server_id+" ");
        creattedby = getIntent().getStringExtra("creattedby");

        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtubeplayer);

        // Initialization runs asynchronously and reports back through onInitializationSuccess or
        // onInitializationFailure.
        youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY",this);

        VideoName =getIntent().getStringExtra("video");
        // Draws whatever chat is already stored locally, before any network sync.
        setChatHistory();

    }
    public void initUI() {
        dbHelper = new DatabaseHelper(this);
        // ---- init chat history ---//

        scroll_chat = (ScrollView) findViewById(R.id.scroll_chat);
        imgv_send = (ImageView) findViewById(R.id.imgv_send);
        imgv_send.setOnClickListener(this);
        imgv_refresh = (ImageView) findViewById(R.id.imgv_refresh);
        imgv_refresh.setOnClickListener(this);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        edit_msg = (EditText) findViewById(R.id.edit_msg);
        layout_chat = (LinearLayout) findViewById(R.id.layout_chat);

        layout_reply = (LinearLayout) findViewById(R.id.layout_reply);
        layout_reply.setVisibility(View.GONE);
        txtv_name = (TextView) findViewById(R.id.txtv_name);
        txtv_message = (TextView) findViewById(R.id.txtv_message);
        txtv_close = (TextView) findViewById(R.id.txtv_close);
        txtv_close.setOnClickListener(this);
    }
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult eResult) {
        Toast.makeText(this, "Initialization Fail", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasrestored) {
        youTubePlayer =player;
        // The id comes from the "video" extra read in onCreate.
        youTubePlayer.loadVideo(VideoName);
    }
    @Override
    public void onClick(View v) {
        // Blank or whitespace-only input is rejected. Otherwise the message is written to the
        // database first, so it is kept even if the upload fails.
        if (v.getId() == R.id.imgv_send) {
            if (edit_msg.getText().toString().trim().equals("")) {
                Toast.makeText(this, "Message can not be empty", Toast.LENGTH_SHORT).show();
            } else {
                long row = addSendingMessageToLocal();
                // Input is cleared, and the upload runs, only when the insert returned a positive
                // row id.
                if (row > 0) {
                    edit_msg.setText(null);
                    setChatHistory();


                   // Uploads every pending message for this video, including earlier ones the
                   // server has not yet acknowledged. The following close also resets to_mob, so
                   // later messages go to the video's creator until another long press.
                   uploadVideoData();
                    closeReplyingLayout();

                }
            }
        }
        if(v.getId()== R.id.imgv_refresh)
             {
                 // The newest stored incoming server id lets the download ask only for newer
                 // messages. The refresh icon stays hidden until downloadChatComplete or
                 // onNothingDownloaded shows it again, so a second download cannot be started
                 // while one runs.
                 String max_id =  dbHelper.getRecentServerIdOfIncomingMessage(mobno,video_server_id);
                 imgv_refresh.setVisibility(View.GONE);
                 DownloadChat dwnldChat = new DownloadChat(this,this,progressBar);
                 dwnldChat.downloadFilledDetails(mobno,video_server_id,max_id);
                }
        if(v.getId()== R.id.txtv_close)
        {
            closeReplyingLayout();
        }
    }

        /**
         * Rebuilds the chat view from the local database. Messages whose sender mobile matches
         * this user use the outgoing layout, and all others use the incoming layout. When the
         * query returns nothing, the views already shown are left in place, because removeAllViews
         * only runs inside the size check.
         */
        public void setChatHistory() {
            final ArrayList<ChatMessage> al_chatList = dbHelper.getChatMessagesFor(video_server_id);
            if (al_chatList.size() > 0) {
                layout_chat.removeAllViews();

                for (int k = 0; k < al_chatList.size(); k++) {
                    if (al_chatList.get(k).getUser_mobile_no().equals(mobno)) {
                        View outgoing = getLayoutInflater().inflate(R.layout.layout_msg_outgoing, null);
                        TextView txtv_msg = (TextView) outgoing.findViewById(R.id.txtv_msg);
                        TextView sent_time = (TextView) outgoing.findViewById(R.id.sent_time);
                        TextView sent_status = (TextView) outgoing.findViewById(R.id.sent_status);
                        TextView txtv_date = (TextView) outgoing.findViewById(R.id.txtv_date);
                        // A server id of "0" marks a message the server has not yet acknowledged,
                        // so its sending status is shown.
                        if (al_chatList.get(k).getServer_id().equals("0")) {
                            sent_status.setVisibility(View.VISIBLE);

                        } else {
                            sent_status.setVisibility(View.GONE);

                        }
                        txtv_msg.setText(al_chatList.get(k).getMessage());
                        sent_time.setText(al_chatList.get(k).getTime());
                        txtv_date.setText(al_chatList.get(k).getDate());
                        layout_chat.addView(outgoing);
                    } else {
                        View incoming = getLayoutInflater().inflate(R.layout.layout_msg_incoming, null);
                        TextView txtv_msg = (TextView) incoming.findViewById(R.id.txtv_msg);
                        TextView sent_time = (TextView) incoming.findViewById(R.id.sent_time);
                        TextView txtv_date = (TextView) incoming.findViewById(R.id.txtv_date);
                        TextView sender_name = (TextView) incoming.findViewById(R.id.sender_name);
                        TextView sender_mobile = (TextView) incoming.findViewById(R.id.sender_mobile);
                        txtv_msg.setText(al_chatList.get(k).getMessage());
                        sent_time.setText(al_chatList.get(k).getTime());
                        txtv_date.setText(al_chatList.get(k).getDate());
                        sender_name.setText(al_chatList.get(k).getUser_name());
                        sender_mobile.setText(al_chatList.get(k).getUser_mobile_no());
                        sender_mobile.setVisibility(View.GONE);
                        // A final copy of k is needed because the anonymous listener can only
                        // capture effectively final locals.
                        final int finalK = k;
                        incoming.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                // Remembers this sender as the reply target and previews their
                                // name and message in the reply panel.
                                to_mob = al_chatList.get(finalK).getUser_mobile_no();
                                txtv_name.setText(al_chatList.get(finalK).getUser_name());
                                txtv_message.setText(al_chatList.get(finalK).getMessage());
                                showReplyingLayout();
                                return false;
                            }
                        });
                        layout_chat.addView(incoming);
                    }
                }
            }
            // Scrolls to the bottom of the chat container so the newest message is visible.
            scroll_chat.smoothScrollTo(0, layout_chat.getBottom());
        }

        /**
         * Builds a ChatMessage from the input text, stamped with the current date and time, and
         * returns the row id from saveChatMessageToLocal. Calendar.MONTH is zero-based, hence the
         * +1, and no part is zero-padded: month index 2, day 5 gives "-3-5" after the year, and 9
         * hours 5 minutes gives "9:5".
         */
        public long addSendingMessageToLocal() {
            // send message //

            String message = edit_msg.getText().toString().trim();
            Calendar cal = Calendar.getInstance(); // creates calendar
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            String today = year+"-"+(month+1)+"-"+day;
            int hours = cal.get(Calendar.HOUR_OF_DAY);
            int minuts = cal.get(Calendar.MINUTE);
            int sec = cal.get(Calendar.SECOND);
            String time = hours+":"+minuts;
            String user_name = regDtls.getFirstName()+" "+regDtls.getLastName();
            VideoBean video_details = dbHelper.getVideosByServerId(video_server_id);
            String video_created_by = video_details.getCreated_by();
            System.out.println(today);
            System.out.println(time);

            // Without a long-press reply target, the message is addressed to the video's creator.
            if(to_mob == null)
            {to_mob = video_created_by;}
            String created_by = mobno;
            String to_mobile_no = mobno;

            ChatMessage chatMessage = new ChatMessage(message,today,time,"0","0",to_mob,to_mobile_no,user_name,video_server_id,created_by,"0");
            return dbHelper.saveChatMessageToLocal(chatMessage);
        }

    /**
     * Serializes every pending message for this video into a Gson array, using the property names
     * the upload service expects, and posts it via CommonAsync. Nothing is sent when no messages
     * are pending.
     */
    public void uploadVideoData()
    {

        final ArrayList<ChatMessage> al_pending_chat = dbHelper.getPendingChatMessagesFor(video_server_id);
        if(al_pending_chat.size() > 0) {
            JsonArray jsonArray = new JsonArray();
            for( int i = 0 ; i< al_pending_chat.size(); i++)
            {
                JsonObject obj = new JsonObject();
                obj.addProperty("CreatedBy", al_pending_chat.get(i).getCreated_by());
                obj.addProperty("Date", al_pending_chat.get(i).getDate());
                obj.addProperty("Id", al_pending_chat.get(i).getId());
                obj.addProperty("Massage", al_pending_chat.get(i).getMessage());
                obj.addProperty("QueshionId", al_pending_chat.get(i).getQuestion_id());
                obj.addProperty("Reply", al_pending_chat.get(i).getReply());
                obj.addProperty("Time", al_pending_chat.get(i).getTime());
                obj.addProperty("ToMobileNo", al_pending_chat.get(i).getTo_mobile_no());
                obj.addProperty("UserMobileNo", al_pending_chat.get(i).getUser_mobile_no());
                obj.addProperty("UserName", al_pending_chat.get(i).getUser_name());
                obj.addProperty("VideoID", al_pending_chat.get(i).getVideo_id());


                jsonArray.add(obj);
            }
            String str_ur = URLHelper.URL_UPLOAD_OUTGOING_MSG;
            // The response is expected to hold an "UploadVideodataResult" array of
            // LocalId/ServerId pairs. Only the first entry's ServerId is tested; if it is above
            // zero, every pair is written with updateServerIdFor, and the list is then redrawn so
            // acknowledged messages lose their status marker.
            new CommonAsync(str_ur, jsonArray, new CommonAsync.AsyncResponse() {
                @Override
                public void processFinish(String output) {

                    try {
                        if(output != null)
                        {
                            JSONObject rootObject = new JSONObject(output);
                            JSONArray array = rootObject.getJSONArray("UploadVideodataResult");
                            JSONObject obj = array.getJSONObject(0);
                            String ServerId = obj.getString("ServerId");
                            // Example: a first ServerId of "0" writes no ids but still redraws. A
                            // non-numeric value throws NumberFormatException, which is caught
                            // below, and then the local ids are left unchanged.
                            int s_id = Integer.parseInt(ServerId);
                            if(s_id>0)
                            {
                                for (int k = 0; k < array.length(); k++) {
                                    JSONObject object = array.getJSONObject(k);
                                    String local_id = object.getString("LocalId");
                                    String server_id = object.getString("ServerId");
                                    dbHelper.updateServerIdFor(local_id, server_id);
                                }
                            }
                            setChatHistory();
                        }
                        else
                        {
                            // A null output means no response body, and the generic error toast is
                            // shown without touching the database.
                            Toast.makeText(PlayLiveStreamingVideo.this,getResources().getString(R.string.something_wrong) , Toast.LENGTH_SHORT).show();
                        }

                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        Toast.makeText(PlayLiveStreamingVideo.this, "parse error", Toast.LENGTH_SHORT).show();
                    }

                }
            }).execute();

        }

    }


    /**
     * Re-enables refresh and redraws so the newly downloaded rows appear.
     */
    @Override
    public void downloadChatComplete() {
        imgv_refresh.setVisibility(View.VISIBLE);
        setChatHistory();
    }

    @Override
    public void onNothingDownloaded() {
        imgv_refresh.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the reply panel and slides it up from 100 pixels below its place over 50 ms. The
     * TranslateAnimation arguments are from-X, to-X, from-Y and to-Y deltas.
     */
    public void showReplyingLayout()
    {
        layout_reply.setVisibility(View.VISIBLE);
        TranslateAnimation animationUp = new TranslateAnimation(0,
                0,
                100,
                0
        );
        animationUp.setDuration(50);
        layout_reply.startAnimation(animationUp);
    }

    /**
     * Clears the reply target at once, then slides the panel 100 pixels down over 50 ms.
     */
    public void closeReplyingLayout()
    {
        to_mob=null;
        TranslateAnimation animationDown = new TranslateAnimation(0,
                0,
                0,
                100
        );
        animationDown.setDuration(50);

        animationDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The panel is hidden only when the animation ends, so it stays visible while
                // sliding out.
                layout_reply.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        layout_reply.startAnimation(animationDown);
    }
}
