/*
 * Shows downloaded news and testimonial content as three swipeable tabs (news, video, images)
 * backed by a local database. On creation it opens the database and fetches data from the web
 * service only when no news is stored yet. The menu can re-download, clear all stored items after
 * confirmation, open help, or go back. When a download reports completion through the callback,
 * the activity restarts itself so the tabs rebuild from the new data.
 */
package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ezee.adapters.NewsAdapter;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.NewsAndTestDownload;

/**
 * Implementing the download listener lets this activity pass itself to NewsAndTestDownload and
 * receive downloaddComplete when fetching ends.
 */
public class NewsAndTestmonial extends AppCompatActivity implements NewsAndTestDownload.NewsTestDownload {
    public static String mobno;
    private ViewPager viewPager;
    DatabaseHelper databaseHelper;
    NewsAndTestDownload newsAndTestDownload;
    private String state,district,uds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_and_testmonial);
        addActionBar();

        // Must run before any database access below, because it creates databaseHelper; calling
        // getAppRegDetails or getNewsCount first would dereference null.
        initUi();
        state = databaseHelper.getAppRegDetails().getState();
        district = databaseHelper.getAppRegDetails().getDistrict();

        // Fetching starts automatically only when the stored count is zero or less; otherwise the
        // tabs show what is already saved, and new data comes only from the refresh action.
        int count = databaseHelper.getNewsCount();
        if (count <= 0) {
            newsDownload();
        }
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.newsss)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.video)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.images)));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The page count is read from the tab count, so the three tabs must be added first; with
        // three tabs the adapter gets three pages.
        final NewsAdapter adapter = new NewsAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // This listener and the tab listener below keep both sides in step: swiping moves the
        // selected tab, and tapping a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    public void addActionBar() {
        // The catch ignores any failure here, such as getSupportActionBar returning null when the
        // theme has no action bar, so the screen still opens.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.news));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch(Exception e) {

        }
    }

    public void newsDownload() {
       // The activity serves both as context and as the completion listener.
       newsAndTestDownload = new NewsAndTestDownload(NewsAndTestmonial.this, databaseHelper,this);
       newsAndTestDownload.getAllNewsTestData();

    }

    private void initUi() {
        databaseHelper = new DatabaseHelper(NewsAndTestmonial.this);
        viewPager = (ViewPager) findViewById(R.id.pager);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_refresh_clear, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_refresh) {
            newsDownload();
        }
        if(id == R.id.action_clear){
            showConfirmationPopup();
        }

        if(id == android.R.id.home) {
            onBackPressed();

            return true;
        }

        if(id == R.id.action_help) {
            Intent helpIntent = new Intent(NewsAndTestmonial.this, HelpActivity.class);
            helpIntent.putExtra("help_to_expand", 6);
            helpIntent.putExtra("parent_id", "-1");
            startActivity(helpIntent);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void downloaddComplete() {
        // Starting a fresh instance and finishing this one rebuilds the tabs from the updated
        // database and leaves one copy on the back stack.
        startActivity(new Intent(NewsAndTestmonial.this, NewsAndTestmonial.class));
        finish();
    }

    public void showConfirmationPopup() {

        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle(getResources().getString(R.string.warning));
        adb.setIcon(R.drawable.ic_warning_red_24dp);
        adb.setMessage(getResources().getString(R.string.are_you__delete));


        adb.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // After everything is deleted the activity closes; the next time it opens, the
                // count is zero, so it downloads again.
                databaseHelper.deleteAllNewsTest();
                finish();
            }
        });


        adb.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dlg = adb.create();
        dlg.show();
    }
}
