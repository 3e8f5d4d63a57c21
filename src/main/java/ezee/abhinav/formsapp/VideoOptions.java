/*
 * Menu screen with two tappable layouts. Each opens VideoListActivity with a "video_req" extra of
 * "req_live" or "req_broadcast", and that value picks the list screen's title, local query and
 * download date.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class VideoOptions extends AppCompatActivity implements View.OnClickListener {

    LinearLayout layout_live,layout_broadcasted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_options);

        addActionBar();
        initUI();
    }

    public void initUI(){
        layout_live=(LinearLayout)findViewById(R.id.layout_live);
        layout_live.setOnClickListener(this);

        layout_broadcasted=(LinearLayout)findViewById(R.id.layout_broadcasted);
        layout_broadcasted.setOnClickListener(this);
    }

    public void addActionBar(){
        try{
            // Set up the action bar.
            getSupportActionBar().setTitle(getResources().getString(R.string.videos));
            // Shows the up arrow, which onOptionsItemSelected handles as a back press.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){}
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        switch (item.getItemId()) {
            case android.R.id.home: // call function to close this activity
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.layout_live){
            Intent video_list=new Intent(this,VideoListActivity.class);
            video_list.putExtra("video_req","req_live");
            startActivity(video_list);
        }
        if (view.getId()==R.id.layout_broadcasted){
            Intent video_list=new Intent(this,VideoListActivity.class);
            video_list.putExtra("video_req","req_broadcast");
            startActivity(video_list);
        }
    }
}
