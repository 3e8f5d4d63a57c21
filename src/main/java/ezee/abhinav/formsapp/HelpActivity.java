/*
 * Shows one level of a help tree: it lists the help sections under the `parent_id` passed in the
 * intent, or, for a leaf, that section's description text. Sections are read from the local
 * database first, and `DownloadHelp` is called only when none are stored. The download callbacks
 * take over from there: `downloadHelpComplete` reloads the list from the database, and
 * `downloadHelpNoData` starts a `DownloadHelpDescription` whose completion swaps the same
 * `RecyclerView` to a description adapter. An optional video URL shows a thumbnail, and tapping it
 * opens `HelpVideoPlayActivity`.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ezee.Other.NoInternetDialog;
import ezee.Other.YouTubeHelper;
import ezee.adapters.AdapterHelpDetails;
import ezee.adapters.DescriptionAdapter;
import ezee.bean.HelpBean;
import ezee.bean.HelpDescription;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadHelp;
import ezee.webservice.DownloadHelpDescription;

import java.util.ArrayList;

public class HelpActivity extends AppCompatActivity implements DownloadHelp.OnHelpDownloadComplete, DownloadHelpDescription.OnDescriptionDownloadComplete {

    /**
     * Shared by the section list and the description list; whichever adapter was set last is what
     * the user sees.
     */
    RecyclerView recv_helpList;
    int position_to_expand=-1;
    DatabaseHelper db;
    /**
     * `help_id` stays "0" for the top level and otherwise mirrors `parent_id`; it is the id sent
     * to the server and the adapter, while `parent_id` is the local database key.
     */
    String help_id = "0", parent_id = "-1";

    private FrameLayout video_thumbnail;
    private String url;
    private ImageView imgv_thumbnail;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Must run before any database use below, because `db` is only created in `initUi`.
        initUi();
        position_to_expand = getIntent().getIntExtra("help_to_expand", -1);
        parent_id = getIntent().getStringExtra("parent_id");
        title = getIntent().getStringExtra("help_title");
        url = getIntent().getStringExtra("url");



        // A missing extra and the literal text "null" are both treated as the top level, "-1";
        // without this, `equals` below would throw on a null.
        if (parent_id == null || parent_id.equals("null")) {
            parent_id = "-1";
        }
        // Example: parent_id "12" gives help_id "12" and the intent title in the action bar; no
        // extra gives parent_id "-1", help_id "0" and the generic help title.
        if (!parent_id.equals("-1")) {
            help_id = parent_id;
        }
        ArrayList<HelpBean> al_helpSects = db.getHelpDetails(parent_id);
        if (al_helpSects.size() > 0) {
            setHelpList(al_helpSects);
        } else {
            getHelpData();
        }

        if(url!=null) {
            if (!url.equals("")) {
                video_thumbnail.setVisibility(View.VISIBLE);
                YouTubeHelper ytbHelper = new YouTubeHelper();
                String video_id = ytbHelper.extractVideoIdFromUrl(url);

                // This local `url` shadows the field, so the field keeps the original video link
                // that the click listener later parses; the local one is the thumbnail image
                // address built from the video id.
                String url = "https://img.youtube.com/vi/" + video_id + "/0.jpg";
                Picasso.get().load(url).into(imgv_thumbnail);
            } else
                {
                video_thumbnail.setVisibility(View.GONE);
            }
        } else
            {
            video_thumbnail.setVisibility(View.GONE);
        }



        // The listener is attached even when the thumbnail is hidden, but a hidden (`GONE`) view
        // receives no taps.
        video_thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent video_intent = new Intent(HelpActivity.this, HelpVideoPlayActivity.class);
                YouTubeHelper youTubeHelper = new YouTubeHelper();
                String videoId = youTubeHelper.extractVideoIdFromUrl(url);
                video_intent.putExtra("title", title);
                video_intent.putExtra("Video_url", videoId );
                video_intent.putExtra("server_id", parent_id);
                startActivity(video_intent);
                Log.d("videoId", videoId+"");
            }
        });

        addActionBar();
    }

    public void addActionBar() {
        try {
            // `getSupportActionBar` may return null; the empty catch then leaves the screen
            // without a title rather than crashing.
            if (help_id.equals("0")) {
                getSupportActionBar().setTitle(getResources().getString(R.string.help));
            } else {
                getSupportActionBar().setTitle(title);
            }

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }

    }

    public void getHelpData() {
        DownloadHelp dnwnldHelp = new DownloadHelp(this, this);
        // The result arrives later through one of this class's download callbacks, not as a return
        // value.
        dnwnldHelp.downloadHelp(help_id);
    }

    public void setHelpList(ArrayList<HelpBean> al_helpDetails) {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        AdapterHelpDetails adapterHelp = new AdapterHelpDetails(this, al_helpDetails, help_id);
        recv_helpList.setLayoutManager(mLayoutManager);
        recv_helpList.setAdapter(adapterHelp);
        // With no "help_to_expand" extra this receives -1.
        recv_helpList.scrollToPosition(position_to_expand);
    }

    public void setHelpDescription() {
        ArrayList<HelpDescription> al_descDetails = new ArrayList<>();
        // Descriptions are keyed by `parent_id`, the same key that returned no sections.
        al_descDetails = db.getHelpDescrption(parent_id);
        DescriptionAdapter descriptionAdapter = new DescriptionAdapter(al_descDetails, this);
        recv_helpList.setLayoutManager(new LinearLayoutManager(this));
        recv_helpList.setAdapter(descriptionAdapter);
    }

    public void initUi() {
        db = new DatabaseHelper(this);
        recv_helpList = findViewById(R.id.recv_helpList);
        video_thumbnail = findViewById(R.id.video_thumbnail);
        imgv_thumbnail = findViewById(R.id.imgv_thumbnail);
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        } catch (IllegalStateException e) {
            // Picasso singleton was already set up earlier
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }
        else if (id == R.id.action_refresh) {
            getHelpData();
        }
        else if (id == R.id.action_online_help) {
            // The online-help action runs only when `checkConnectivity` reports a connection;
            // otherwise a no-internet popup is shown.
            CheckWifi_MobileConnectClass conn = new CheckWifi_MobileConnectClass(this);
            if (conn.checkConnectivity()) {

                Utilities.openAnyDesk(this);
            } else {
                NoInternetDialog dialog = new NoInternetDialog(this);
                dialog.showPopUp();
            }
        }


        // Every branch falls through to the superclass result, so the item is never reported as
        // consumed here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void downloadHelpComplete() {
        ArrayList<HelpBean> al_helpSects = db.getHelpDetails(parent_id);
        // If the download stored nothing for this parent, the current list is left unchanged.
        if (al_helpSects.size() > 0) {
            setHelpList(al_helpSects);
        }
    }

    @Override
    public void downloadHelpNoData() {
        // no sub-sections, so download the description instead
        DownloadHelpDescription downloadHelpDescription = new DownloadHelpDescription(this, this);
        downloadHelpDescription.downloadHelpDescription(help_id);
    }

    @Override
    public void downloadDescriptionComplete() {
        setHelpDescription();
    }
}
