/*
 * Lists the juniors of the active group from the local database and filters them live from the
 * action bar search box. onCreate must call initUI before reading the active group, because initUI
 * creates the DatabaseHelper used for every query. Each change to the search text runs
 * setJuniorRecycler again, which queries afresh and replaces the adapter.
 */
package ezee.abhinav.formsapp;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.adapters.AdapterShowJunior;
import ezee.bean.AllJuniorData;
import ezee.bean.JoinedGroups;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class ShowJuniorActivity extends AppCompatActivity {

    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    RecyclerView recycler_junior;
    DatabaseHelper databaseHelper;
    /**
     * Null when no group is active; it is passed as-is to getJuniorDataFor.
     */
    String active_grp_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_junior);
        addActionBar();
        // Must run before the next line, which uses the databaseHelper created here.
        initUI();
        JoinedGroups active_grp_details = databaseHelper.getActiveGroupDetails();
        if (active_grp_details != null) {
            active_grp_code = active_grp_details.getGrp_code();
        }
        // The first load passes an empty query; how an empty query filters is decided by
        // getJuniorDataFor.
        setJuniorRecycler("");
    }

    public void addActionBar() {
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.junior_report));
        } catch (Exception e) {
        }
    }

    public void initUI() {
        databaseHelper = new DatabaseHelper(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        recycler_junior = (RecyclerView) findViewById(R.id.recycler_junior);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        getMenuInflater().inflate(R.menu.menu_search_view, menu1);
        SearchManager manager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView search = (SearchView) menu1.findItem(R.id.action_search).getActionView();
        // Ties the search box to this activity's searchable configuration.
        search.setSearchableInfo(manager.getSearchableInfo(getComponentName()));
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets the SearchView carry out its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Each keystroke re-runs the database query and rebuilds the list; returning true
                // marks the change handled.
                setJuniorRecycler(query);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    public void setJuniorRecycler(String query) {
        // A new list and a new adapter are built on every call instead of updating the current
        // ones.
        ArrayList<AllJuniorData> al_juniors = databaseHelper.getJuniorDataFor(active_grp_code, query);
        AdapterShowJunior adapterShowJunior = new AdapterShowJunior(ShowJuniorActivity.this, al_juniors);
        recycler_junior.setLayoutManager(new LinearLayoutManager(this));
        recycler_junior.setAdapter(adapterShowJunior);
    }

}
