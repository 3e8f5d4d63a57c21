/*
 * Plays a help video whose YouTube id arrives in the "Video_url" extra, using the player view from
 * the layout. Once that view reports it is ready, the video is loaded from second 0. The class
 * also implements the YouTube API initialization callbacks: a success loads and plays the same id,
 * and a failure shows that API's error dialog. The view is released in `onDestroy`.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class HelpVideoPlayActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private String video_server_id;
    String HelpVideoPlay;
    private YouTubePlayerView mYoutubePlayerView;
    private YouTubePlayer mYouTubePlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_video_play);


        // Read only to be logged; playback does not use it.
        video_server_id = getIntent().getStringExtra("server_id");
        Log.d("videoserverId", video_server_id+" ");

        mYoutubePlayerView = (YouTubePlayerView) findViewById(R.id.help_youtubeplayer);

        HelpVideoPlay = getIntent().getStringExtra("Video_url");

        mYoutubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                // `HelpVideoPlay` is read here, after `onCreate` has stored it, so a null extra
                // reaches `loadVideo` unchanged.
                youTubePlayer.loadVideo(HelpVideoPlay , 0);
            }
        });


    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasrestored) {
        mYouTubePlayer = youTubePlayer;

        Toast.makeText(this, "Video playing success", Toast.LENGTH_LONG).show();
        Log.d("myoutubeplayer", mYouTubePlayer+" ");
        Log.e("HelpVideoPlayActivity","onInitializationSuccess"+wasrestored);

        // Only when a player was handed over is the id loaded and playback started.
        if (mYouTubePlayer != null){
            mYouTubePlayer.loadVideo(HelpVideoPlay);
            mYouTubePlayer.play();


        }

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // The `1` is the request code given to the error dialog.
        youTubeInitializationResult.getErrorDialog(this,1).show();
        Toast.makeText(this, " Video playing Fail " + youTubeInitializationResult, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
        }
        // Always false, so the item is never reported as consumed, even after handling Up.
        return false;
    }

    @Override
    protected void onDestroy() {
        if (mYoutubePlayerView != null) {
            // Frees the player view's resources before the activity is torn down.
            mYoutubePlayerView.release();
        }
        super.onDestroy();
    }


}
