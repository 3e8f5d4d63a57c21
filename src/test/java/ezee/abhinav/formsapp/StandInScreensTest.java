/*
 * Opens three screens under Robolectric and checks two things for each: it comes up without
 * finishing, and it holds the expected third-party view (an ad banner, a map fragment, a video
 * player). Every test goes through open, which builds the activity from the given intent after
 * pointing that intent at the screen class.
 */
package ezee.abhinav.formsapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.youtube.player.YouTubePlayerView;
import ezee.database.classdb.CopySDTFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StandInScreensTest {

    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        // setClass points the caller's intent at the screen, so extras put on it earlier still
        // reach the activity. setup drives create, start and resume before the instance is
        // returned.
        Activity activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen))
                .setup().get();
        // A screen that calls finish during setup fails the test here, before any view lookup.
        assertFalse(activity.isFinishing());
        return activity;
    }

    @Test
    public void adScreenOpens() {
        // The ad screen is opened with an empty intent, and the view under adView must be an
        // AdView.
        assertTrue(open(ReportsDashboard.class, new Intent()).findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void mapScreenOpens() {
        // copyFile runs on the application before the map screen is built, so whatever it prepares
        // is already in place when the screen's setup runs.
        new CopySDTFile(RuntimeEnvironment.getApplication()).copyFile();
        AppCompatActivity map = (AppCompatActivity) open(ActivityMapReport.class, new Intent());
        // The map lives in a fragment, so it is looked up through the support fragment manager
        // rather than by findViewById.
        assertTrue(map.getSupportFragmentManager().findFragmentById(R.id.map) instanceof SupportMapFragment);
    }

    @Test
    public void playerScreenOpens() {
        // The player screen gets its video through the youtube_url extra, and the view under
        // youtubeplayer must be a YouTubePlayerView.
        assertTrue(open(ViewYoutubeVideoActivity.class, new Intent().putExtra("youtube_url", "https://www.youtube.com/watch?v=abc"))
                .findViewById(R.id.youtubeplayer) instanceof YouTubePlayerView);
    }
}
