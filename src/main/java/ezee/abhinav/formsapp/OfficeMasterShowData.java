/*
 * Shows the active group's office master records from the local database in a searchable,
 * filterable list. From there the user can add, download and upload records, clear all of them,
 * delete one through a web service, or contact a record's creator. onCreate runs initUi first,
 * because it creates databaseHelper and reads active_grp_code, which getLoacldata and the
 * permission check then use. The upload, delete-success, filter and onResume paths all refresh the
 * screen by rebuilding the list and adapter through getLoacldata. arrayList, created_by,
 * active_grp_dtls and temp_mobile_no are shared between the list, the delete dialogs and the call
 * actions.
 */
package ezee.abhinav.formsapp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ezee.Interfaces.OnDeleteClicked;
import ezee.Other.SharedClass;
import ezee.adapters.BottomSheetDialogCallActions;
import ezee.adapters.OfficeListAdapter;
import ezee.bean.BeanMasterDataSetting;
import ezee.bean.JoinedGroups;
import ezee.bean.OfficeMasterBean;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.FragmentFilterMaster;
import ezee.webservice.DeleteOfficeMaster;
import ezee.webservice.OfficeDataUpload;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class OfficeMasterShowData extends AppCompatActivity implements View.OnClickListener,
        OfficeDataUpload.OnOfficeDataUploadComplete, SearchView.OnQueryTextListener, OnDeleteClicked, DeleteOfficeMaster.OnOfficeMasterDelete, BottomSheetDialogCallActions.BottomSheetListenerNumberActions, FragmentFilterMaster.onFilterSelect {

    RecyclerView recv_officeData;
    TextView fab_addNew, txtv_count, fab_download;
    ArrayList<OfficeMasterBean> arrayList;
    OfficeListAdapter officeListAdapter;
    DatabaseHelper databaseHelper;
    OfficeDataUpload officeDataUpload;
    SearchView searchView;
    String state_id, dist_id, taluka_id, type_id, category_id;
    SharedClass sharedClass;

    ImageView linear_ad, imgv_close;
    CardView banner_cardview;
    TextView fab_filter;
    MyBroadcastReceiver myBroadcastReceiver;
    String active_grp_code;
    Context context;
    private String temp_mobile_no;

    JoinedGroups active_grp_dtls = null;
    String created_by = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_master_show_data);
        addActionBar();
        initAds();
        initUi();
        // At this point created_by is still "" and active_grp_dtls is null, so the first adapter
        // is built without them; onResume follows onCreate and rebuilds the adapter after both
        // have been set below.
        getLoacldata();
        // Kept for the delete dialogs in onDeleteClicked, which are built inside callbacks.
        context = this;
        // The registered mobile number becomes created_by, the identity compared against group and
        // record creators for add and delete rights.
        RegDetails regDetails = databaseHelper.getAppRegDetails();
        if (regDetails != null) {
            try {
                created_by = regDetails.getMobileNo();
            } catch (Exception e) {

            }

        }

        // The add button starts hidden (set in initUi) and is shown here only if the user created
        // the active group or the office master setting allows them.
        active_grp_dtls = databaseHelper.getActiveGroupDetails();
        if (active_grp_dtls != null) {
            try {
                String grp_created_by = active_grp_dtls.getGrp_created_by();
                if (grp_created_by.equals(created_by)) {
                    fab_addNew.setVisibility(View.VISIBLE);
                } else {
                    // Looks up the master data setting for the active group with type "1", the
                    // same type passed to FragmentFilterMaster for this screen.
                    BeanMasterDataSetting office_master_settings = databaseHelper.getMasterDataSettingFor(active_grp_code, "1");

                    if (office_master_settings != null) {
                        String whocan = office_master_settings.getWho_can();
                        // who_can "1" shows the add button, "0" hides it, and "2" defers to the
                        // list of allowed mobile numbers checked below; any other value leaves it
                        // hidden.
                        if (whocan.equals("1")) {
                            fab_addNew.setVisibility(View.VISIBLE);
                        }
                        if (whocan.equals("0")) {
                            fab_addNew.setVisibility(View.GONE);
                        }
                        if (whocan.equals("2")) {
                            // only the listed mobile numbers may add records
                            String all_contacts = office_master_settings.getMobile_numbers();
                            // Mobile numbers are stored '#'-separated, so "A#B" yields the tokens
                            // "A" and "B", and the button is shown if the registered number equals
                            // either.
                            StringTokenizer tokenizer = new StringTokenizer(all_contacts, "#");
                            RegDetails reg_dtls = databaseHelper.getAppRegDetails();
                            String regno = reg_dtls.getMobileNo();
                            String mob;
                            // The do-while reads a token before checking hasMoreTokens, so an
                            // empty number list throws here and falls to the catch below with the
                            // button still hidden.
                            do {
                                mob = tokenizer.nextToken();
                                if (regno.equals(mob)) {
                                    fab_addNew.setVisibility(View.VISIBLE);
                                    // Returning stops the scan at the first match; nothing else in
                                    // onCreate follows the permission check.
                                    return;
                                }

                            } while (tokenizer.hasMoreTokens());
                        }
                    }


                }
            } catch (Exception e) {
                // Any failure in the permission check, such as a null creator or setting value,
                // ends up here, leaving the add button hidden and asking the user to refresh
                // groups.
                Toast.makeText(this, "Please refresh joined groups list" + active_grp_dtls.getGrp_name(), Toast.LENGTH_SHORT).show();
            }
        }


    }

    private void initAds() {

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Paid users get the banner hidden; otherwise a default ad request is loaded into it.
        if (Utilities.isPaid(this, false, false)) {
            adView.setVisibility(View.GONE);
        } else {
            adView.loadAd(adRequest);
        }

    }

    /**
     * Each call builds a new receiver for the once-a-minute time tick broadcast and stores it in
     * myBroadcastReceiver, replacing any earlier reference.
     */
    public void startAlert() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.setPriority(100);
        myBroadcastReceiver = new MyBroadcastReceiver();
        registerReceiver(myBroadcastReceiver, intentFilter);
    }

    public void addActionBar() {
        // Wrapped in try because getSupportActionBar can return null when the theme has no action
        // bar.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.office_master));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    /**
     * Reloads every record for active_grp_code, updates the count label and installs a fresh
     * adapter, so any search text filtered into the previous adapter is dropped. Replacing
     * arrayList here keeps the positions used by onDeleteClicked tied to the latest load.
     */
    public void getLoacldata() {

        arrayList = databaseHelper.getAllMasterRecords(active_grp_code);
        txtv_count.setText("Count " + arrayList.size());

        // The adapter receives the current active_grp_dtls and created_by, so it must be rebuilt
        // after those change.
        officeListAdapter = new OfficeListAdapter(arrayList, OfficeMasterShowData.this, databaseHelper, this, active_grp_dtls, created_by);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recv_officeData.setLayoutManager(mLayoutManager);
        recv_officeData.setItemAnimator(new DefaultItemAnimator());

        recv_officeData.setAdapter(officeListAdapter);

    }

    public void initUi() {

        // Created before anything else because the pending-count check, the active group lookup
        // and getLoacldata all depend on it.
        databaseHelper = new DatabaseHelper(this);

        recv_officeData = (RecyclerView) findViewById(R.id.recv_officeData);
        fab_addNew = (TextView) findViewById(R.id.fab_addNew);
        fab_download = (TextView) findViewById(R.id.fab_download);
        txtv_count = (TextView) findViewById(R.id.txtv_count);

        fab_addNew.setOnClickListener(this);
        fab_download.setOnClickListener(this);

        // Hidden by default; onCreate alone decides whether to reveal it.
        fab_addNew.setVisibility(View.GONE);

        linear_ad = (ImageView) findViewById(R.id.linear_ad);
        imgv_close = (ImageView) findViewById(R.id.imgv_close);
        banner_cardview = (CardView) findViewById(R.id.banner_cardview);
        fab_filter = (TextView) findViewById(R.id.fab_filter);
        fab_filter.setOnClickListener(this);
        manageScrollChangeAction();

        sharedClass = new SharedClass(this);
        // Officer filter selections saved in SharedClass are read into the id fields here.
        state_id = sharedClass.getStatevalueOfficer();
        dist_id = sharedClass.getDistvalueOfficer();
        taluka_id = sharedClass.getTalukavalueOfficer();
        type_id = sharedClass.getTypevalueOfficer();
        category_id = sharedClass.getCategoryvalueOfficer();

        // Passing this as the listener routes upload completion back to ofcUploadComplete, which
        // reloads the list.
        officeDataUpload = new OfficeDataUpload(this, databaseHelper, this);

        // Any locally pending office records trigger the upload prompt every time the screen is
        // created.
        if (databaseHelper.getOfficerPendingCount() > 0) {
            showUploadPopup();
        }

        JoinedGroups active_grp_details = databaseHelper.getActiveGroupDetails();
        if (active_grp_details != null) {
            // active_grp_code stays null when no group is active, and that null is what
            // getLoacldata and the settings lookup then receive.
            active_grp_code = active_grp_details.getGrp_code();
        }

        // Closing the promo banner hides the image, the close button and the card together.
        imgv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linear_ad.setVisibility(View.GONE);
                imgv_close.setVisibility(View.GONE);
                banner_cardview.setVisibility(View.GONE);

            }
        });
    }


    public void showUploadPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(OfficeMasterShowData.this);
        builder.setTitle(getResources().getString(R.string.title));
        builder.setMessage(getResources().getString(R.string.message));
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                ArrayList<OfficeMasterBean> arrayList = new ArrayList<>();

                // The empty list made above is replaced at once by the records marked for upload,
                // which are handed to the uploader.
                arrayList = databaseHelper.getAllMasterRecordsupload();

                officeDataUpload.uploadMasterData(arrayList);

            }
        });


        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Two menu resources are inflated into the same menu, and the generic add item is retitled
        // for office masters.
        getMenuInflater().inflate(R.menu.menu_master_data, menu);
        menu.findItem(R.id.action_add).setTitle(getString(R.string.add_office_master));
        getMenuInflater().inflate(R.menu.menu_info, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, so the search view is looked up again and this
        // activity is re-attached as its query listener.
        MenuItem item = menu.findItem(R.id.search);
        searchView = (SearchView) item.getActionView().findViewById(R.id.searchView);
        searchView.setQueryHint("Office Name");
        searchView.setOnQueryTextListener(this);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.info) {
            MyDialogPopup myDialogPopup = new MyDialogPopup(this, "School & Anganwadi Data", getString(R.string.officemaster_note) + " \n " + getString(R.string.officemaster_note_filter));
            myDialogPopup.showPopUp();
        } else if (id == R.id.action_download) {

            // Opens the download screen with load_sdt set, the same as the download button in
            // onClick.
            Intent office_master_download = new Intent(this, OfficeMaster.class);
            office_master_download.putExtra("load_sdt", true);
            startActivity(office_master_download);

        } else if (id == R.id.action_clear_data) {
            clearRecords();

        } else if (id == R.id.action_help) {
            Intent help = new Intent(this, HelpActivity.class);
            // Help opens with section 8 expanded and parent id "-1".
            help.putExtra("help_to_expand", 8);
            help.putExtra("parent_id", "-1");
            startActivity(help);
        } else if (id == R.id.action_add) {
            Intent add_new_user = new Intent(this, OfficeMasterUpload.class);
            add_new_user.putExtra("id", "id");
            startActivity(add_new_user);
        }
        // Every branch falls through to the superclass result rather than returning true.
        return super.onOptionsItemSelected(item);
    }

    /**
     * First of two confirmations; Yes here only opens the second dialog in deleteRecords.
     */
    private void clearRecords() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.Delete_records));
        builder.setMessage(getResources().getString(R.string.are_you__delete));
        builder.setPositiveButton("Yes",
               new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int which) {
                       deleteRecords();
                   }
               });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void deleteRecords() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.Delete_records));
        builder.setIcon(R.drawable.error_icon);
        builder.setMessage(getResources().getString(R.string.are_you_sure_delete));
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the second Yes wipes all local office records, then the list is
                        // reloaded so the count shows the result.
                        databaseHelper.deleteOfficeRecords();
                        getLoacldata();
                    }
                });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The three buttons are checked independently; each view id matches only one branch.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab_addNew) {
            Intent add_new_user = new Intent(this, OfficeMasterUpload.class);
            add_new_user.putExtra("id", "id");
            startActivity(add_new_user);
        }
        if (view.getId() == R.id.fab_filter) {
            // The filter sheet is opened for master type "1", and its selection comes back through
            // OnFilterSelectedListener.
            FragmentFilterMaster bottomSheetDialog = FragmentFilterMaster.getInstance("1");
            bottomSheetDialog.show(getSupportFragmentManager(), "BOTTOM_SHEET");

        }

        if (view.getId() == R.id.fab_download) {
            Intent office_master_download = new Intent(this, OfficeMaster.class);
            office_master_download.putExtra("load_sdt", true);
            startActivity(office_master_download);
        }

    }

    @Override
    protected void onResume() {
        // Reloading on every resume makes records added in OfficeMasterUpload or fetched in
        // OfficeMaster appear when the user returns.
        getLoacldata();
        super.onResume();
    }

    public void manageScrollChangeAction() {
        recv_officeData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy < 0) {
                    // Scroll Up
                    fab_addNew.isShown();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void ofcUploadComplete() {
        getLoacldata();
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        try {
            // Each keystroke filters the current adapter; the try absorbs a call made before the
            // adapter exists.
            officeListAdapter.getFilter().filter(s);
        } catch (Exception e) {

        }

        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public void onDeleteClicked(int recycler_id, int position) {
        // Deletion is allowed for the creator of the active group or the creator of that record.
        // The position indexes arrayList, the list loaded by getLoacldata.
        if (active_grp_dtls.getGrp_created_by().equals(created_by) || arrayList.get(position).getCreatedBy().equals(created_by)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Delete Record");
            String message = "Are You Sure Want To Delete This Record?";
            builder.setMessage(message);
            builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The dialog is dismissed before the server delete starts; its outcome arrives
                    // through onOfficeMasterDeleteSuccess or onOfficeMasterDeleteFailed.
                    deleteOfficer(position);
                }
            });

            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();

            alertDialog.show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Delete Record");
            String message = "You are not allowed to delete record.";
            builder.setMessage(message);
            builder.setPositiveButton("Call Admin", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The record creator's number is stored so that onButtonClicked, called later
                    // from the bottom sheet, knows whom to contact.
                    temp_mobile_no = arrayList.get(position).getCreatedBy();
                    // All three contact options (call, text, WhatsApp) are enabled in the sheet.
                    BottomSheetDialogCallActions callActions = new BottomSheetDialogCallActions(true, true, true);
                    callActions.show(getSupportFragmentManager(), "BOTTOM_SHEET");
                }
            });

            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();

            alertDialog.show();
        }
    }

    private void deleteOfficer(int position) {

        // Deletion goes to the server by the record's server id, not its local id, with this
        // activity receiving the result.
        new DeleteOfficeMaster(this, this).deleteOfficeMaster(arrayList.get(position).getServerid());


    }

    @Override
    public void onOfficeMasterDeleteSuccess() {
        // On success the activity starts a new copy of itself and finishes, so the list is rebuilt
        // from scratch.
        Intent intent = new Intent(this, OfficeMasterShowData.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onOfficeMasterDeleteFailed() {

    }

    @Override
    public void onButtonClicked(int view_id) {
        // All three actions use temp_mobile_no, which is set only from the Call Admin path in
        // onDeleteClicked.
        if (view_id == R.id.layout_call) {
            Utilities.dial_a_call(this, temp_mobile_no);
        }
        if (view_id == R.id.layout_message) {
            Utilities.sendTextMessage(this, temp_mobile_no);
        }
        if (view_id == R.id.layout_whatsapp_msg) {
            String mobile_with_country_code = "";
            // Numbers already starting with '+' are used unchanged. Otherwise a number that
            // Utilities accepts gets "+91" prepended, so a valid ten-digit number d becomes "+91"
            // followed by d, and anything else shows an error and sends nothing.
            if (temp_mobile_no.charAt(0) == '+') {
                mobile_with_country_code = temp_mobile_no;
            } else if (Utilities.isValidMobileNo(temp_mobile_no)) {
                mobile_with_country_code = "+91" + temp_mobile_no;
            } else {
                Toast.makeText(this, getResources().getString(R.string.invalid_mob), Toast.LENGTH_SHORT).show();
                return;
            }
            Utilities.sendWhatsAppMessage(this, mobile_with_country_code);
        }
    }

    @Override
    public void OnFilterSelectedListener() {
        // After a filter is chosen in the bottom sheet, the list and count are reloaded from the
        // database.
        getLoacldata();
    }
}
