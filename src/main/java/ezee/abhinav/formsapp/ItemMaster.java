/*
 * Shows the items stored locally for the active group and lets the user refresh them from a web
 * service. onCreate sets up the action bar, then the views and database, then ads, and fills the
 * list only if the database already holds items for the group code. The sync menu action checks
 * connectivity and starts DownloadItemMaster with this activity as its listener. Its completion
 * callback hides the progress bar and reloads the list from the database. With no active group, a
 * dialog that cannot be cancelled sends the user to JoinGroup and closes this screen.
 */
package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ezee.adapters.AdapterItemDetails;
import ezee.bean.ItemDetails;
import ezee.bean.JoinedGroups;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadItemMaster;

import java.util.ArrayList;

public class ItemMaster extends AppCompatActivity implements DownloadItemMaster.OnItemMasterDownload {

    RecyclerView recv_itemMaster;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DatabaseHelper db;
    TextView txtv_grpName, txtv_grpCode;
    /**
     * Both fields hold the active group's code from separate database reads. With no active group,
     * active_grpCode stays "", which the sync action tests, and active_grp_code stays null, which
     * triggers the dialog in initUI.
     */
    String active_grpCode = "", active_grp_code;
    JoinedGroups active_grp = null;
    ProgressBar progressBar;
    ImageView linear_ad;
    ImageView imgv_close;
    CardView banner_cardview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_master);

        addActionBar();
        initUI();
        initAds();

        // initUI must run first because it creates db and sets active_grpCode. With no active
        // group the query runs with "".
        if (db.getAllItemDetails(active_grpCode).size() > 0)
            setItemList();
    }

    private void initAds() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A paid install hides the banner view and never loads the request built above.
        if (Utilities.isPaid(this, false, false))
            mAdView.setVisibility(View.GONE);
        else
            mAdView.loadAd(adRequest);
    }

    public void initUI() {
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        txtv_grpName = (TextView) findViewById(R.id.txtv_grpName);
        txtv_grpCode = (TextView) findViewById(R.id.txtv_grpCode);
        recv_itemMaster = (RecyclerView) findViewById(R.id.recv_itemMaster);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        linear_ad = findViewById(R.id.linear_ad);
        imgv_close = (ImageView) findViewById(R.id.imgv_close);
        banner_cardview = findViewById(R.id.banner_cardview);
        db = new DatabaseHelper(this);
        active_grp = db.getActiveGroupDetails();
        if (active_grp != null) {
            active_grpCode = active_grp.getGrp_code();
            txtv_grpName.setText(active_grp.getGrp_name());
            txtv_grpCode.setText(active_grp.getGrp_code());
        }

        JoinedGroups joinedGroups = db.getActiveGroupDetails();
        if (joinedGroups != null)
            active_grp_code = joinedGroups.getGrp_code();

        // The dialog only runs when getActiveGroupDetails returned null, since a group was never
        // found to set this field.
        if (active_grp_code == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ItemMaster.this);
            builder.setMessage(getResources().getString(R.string.no_group_is_active));
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.okay), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(ItemMaster.this, JoinGroup.class));
                    finish();

                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }

        // Hides the promo image, its close button and its card until the activity is recreated,
        // because nothing is saved.
        imgv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_ad.setVisibility(View.GONE);
                imgv_close.setVisibility(View.GONE);
                banner_cardview.setVisibility(View.GONE);

            }
        });

    }

    public void addActionBar() {
        // Any exception here, such as a missing action bar, is swallowed. The title and up button
        // are then simply skipped.
        try {
            getSupportActionBar().setTitle(getString(R.string.item_master));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception ex) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sync, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_sync) {
            // The empty-string check blocks sync without an active group. The download itself uses
            // active_grp_code, which the same lookup filled.
            if (!active_grpCode.equals("")) {
                if (checkWifi_mobileConnectClass.checkConnectivity())
                    downloadItemMaster();
                else
                    checkWifi_mobileConnectClass.noNetwork();
            } else
                Toast.makeText(this, getResources().getString(R.string.no_group_is_active), Toast.LENGTH_SHORT).show();
        } else if (item.getItemId() == R.id.action_help) {
            Intent intent = new Intent(this, HelpActivity.class);
            // HelpActivity reads these extras to pick the help section to expand. Here "-1" is
            // passed as the parent id.
            intent.putExtra("help_to_expand", 7);
            intent.putExtra("parent_id", "-1");
            startActivity(intent);
        }

        // Every branch falls through to the superclass result, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rereads the group's items from the database and replaces the layout manager and adapter on
     * each call. This is how newly downloaded data appears.
     */
    public void setItemList() {
        ArrayList<ItemDetails> itemDetails = db.getAllItemDetails(active_grpCode);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        AdapterItemDetails adapterItemDetails = new AdapterItemDetails(this, itemDetails);
        recv_itemMaster.setLayoutManager(llm);
        recv_itemMaster.setAdapter(adapterItemDetails);
    }

    public void downloadItemMaster() {
        // The bar is shown before the request starts. Both callbacks hide it again, whichever way
        // the download ends.
        progressBar.setVisibility(View.VISIBLE);
        DownloadItemMaster d = new DownloadItemMaster(this, this);
        d.getItemMasterDetails(active_grp_code);
    }

    @Override
    public void itemMasterDownloadComplete() {
        progressBar.setVisibility(View.GONE);
        setItemList();
    }

    @Override
    public void itemMasterDownloadFailed() {
        // On failure the list already shown stays unchanged.
        progressBar.setVisibility(View.GONE);
    }
}
