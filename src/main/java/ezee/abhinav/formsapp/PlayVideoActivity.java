/*
 * Android screen whose creation only inflates its layout, keeping no state of its own.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PlayVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base activity is initialised before the view is set.
        setContentView(R.layout.activity_play_video);

    }
}
