/*
 * Plays one YouTube video whose link arrives in the "youtube_url" intent extra. onCreate sets the
 * layout and calls initView, which starts player initialization with this activity as listener and
 * then turns the link into a video id with YouTubeHelper. The success callback keeps the player,
 * loads that id and plays it, and the failure callback shows a toast with the result.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import ezee.Other.YouTubeHelper;

public class ViewYoutubeVideoActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    private YouTubePlayerView youtubeplayer;
    private YouTubePlayer mYouTubePlayer;
    private String video_url;
    private String video_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_youtube_video);
        initView();

    }

    public void initView(){
        video_url = getIntent().getStringExtra("youtube_url");

        youtubeplayer=(YouTubePlayerView)findViewById(R.id.youtubeplayer);
        youtubeplayer.initialize("YOUR_YOUTUBE_API_KEY", this);

        YouTubeHelper youTubeHelper=new YouTubeHelper();
        // The id goes in a field because onInitializationSuccess, which is reached through the
        // listener, reads it there.
        video_id=youTubeHelper.extractVideoIdFromUrl(video_url);

    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        mYouTubePlayer=player;
        Log.d("myoutubeplayer",mYouTubePlayer+" ");
        Log.e("HelpVideoPlayActivity", "onInitializationSuccess" + wasRestored);
        if (mYouTubePlayer != null) {
            mYouTubePlayer.loadVideo(video_id);
            mYouTubePlayer.play();
        }

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // The result object is appended to the text, so the toast also shows the reason
        // initialization failed.
        Toast.makeText(this, "Unable to Play Video" + youTubeInitializationResult, Toast.LENGTH_LONG).show();

    }
}
