/*
 * Shows the beneficiary records stored on the device for the active group in a RecyclerView. It
 * lets the user add, download, filter, search, delete, export to CSV and set a standard on
 * selected records. onCreate reads the launching intent and calls initUi, which loads the
 * registration number, the active group and the saved location filters. getLoacldata then fills
 * the list, and it runs again on resume, after an upload and after a filter is chosen. The field
 * arrayList holds the loaded records and is shared by the adapter, select-all, CSV export,
 * deletion and the standard update, so those actions need it loaded first. Upload, delete,
 * call-action, standard and filter results come back through the callback interfaces the activity
 * implements.
 */
package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ezee.Interfaces.OnDeleteClicked;
import ezee.Other.DateUtil;
import ezee.Other.FileUtils;
import ezee.Other.SharedClass;
import ezee.adapters.BottomSheetDialogCallActions;
import ezee.adapters.UserListAdapter;
import ezee.bean.JoinedGroups;
import ezee.bean.OtherSettings;
import ezee.bean.RegDetails;
import ezee.bean.UserMasterBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.FragmentFilterMaster;
import ezee.fragments.FragmentStdDialog;
import ezee.webservice.DeleteBeneficiary;
import ezee.webservice.UserDataUpload;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Implements the callback interfaces of the upload, delete, call-actions sheet, standard picker
 * and filter sheet so each can report back here; it is also the click listener for the floating
 * buttons and the search listener.
 */
public class UserMasterShowData extends AppCompatActivity implements View.OnClickListener, UserDataUpload.OnUserDataUploadComplete, SearchView.OnQueryTextListener, OnDeleteClicked, DeleteBeneficiary.OnBeneficiaryMasterDelete, BottomSheetDialogCallActions.BottomSheetListenerNumberActions, FragmentStdDialog.StandardClassSelectListener, FragmentFilterMaster.onFilterSelect {

    TextView fab_addNew, fab_filter;
    TextView fab_download;
    RecyclerView recyclerView;
    DatabaseHelper databaseHelper;
    /**
     * The id, type and location values are set in onCreate and initUi: id_2 and TYPE from the
     * launching intent, the rest from SharedClass preferences.
     */
    String type_id, state_id, dist_id, taluka_id, category_id, id_2, TYPE;
    SharedClass sharedClass;
    UserDataUpload userDataUpload;
    SearchView searchView;
    UserListAdapter userListAdapter;
    /**
     * arrayList stays null until getLoacldata runs; it is the list shown and the source for
     * select-all, CSV export, deletion and the standard update.
     */
    ArrayList<UserMasterBean> arrayList, list1, list2;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    ImageView linear_ad, imgv_close;
    CardView banner_cardview;
    private TextView txtv_count;
    CheckBox checkBox;
    /**
     * Null when no group is active; in that case the add button is hidden and onCreate skips the
     * first load.
     */
    private JoinedGroups active_grp_details;
    String active_grp_code, join_mode;
    /**
     * created_by starts empty and becomes the registered mobile number; onDeleteClicked compares
     * it with the group and record creators. temp_mobile_no holds the record creator's number for
     * the call, message and WhatsApp actions.
     */
    private String temp_mobile_no, created_by="";
    /**
     * Forwarded to UserMasterUpload when a record is added from the floating button.
     */
    private boolean public_from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_master_show_data);
        addActionBar();
        initAds();
        id_2 = getIntent().getStringExtra("id");
        TYPE = getIntent().getStringExtra("TYPE");
        public_from = getIntent().getBooleanExtra("is_from_public_form", false);
        // initUi must run before getLoacldata because it sets databaseHelper, recyclerView and
        // active_grp_code, which the load uses.
        initUi();
        if (active_grp_code != null) {
            getLoacldata();
        }
    }

    private void initAds() {
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Paid users get no banner; only unpaid users send an ad request.
        if (Utilities.isPaid(this, false, false)) {
            adView.setVisibility(View.GONE);
        } else {
            adView.loadAd(adRequest);

        }
    }

    public void addActionBar() {
        // getSupportActionBar returns null when the theme has no action bar, and the catch lets
        // the screen open without a title in that case.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.user_master));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }

    public void initUi() {
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        databaseHelper = new DatabaseHelper(this);
        // The registration's mobile number becomes created_by, the identity used for delete
        // permission and passed to the adapter.
        RegDetails regDetails = databaseHelper.getAppRegDetails();
        if (regDetails != null) {
            try {
                created_by = regDetails.getMobileNo();
            }catch (Exception e){

            }
        }
        recyclerView = findViewById(R.id.recv_userData);
        manageScrollChangeAction();
        linear_ad = findViewById(R.id.linear_ad);
        imgv_close = findViewById(R.id.imgv_close);
        banner_cardview = findViewById(R.id.banner_cardview);
        fab_addNew = findViewById(R.id.fab_addNew);
        fab_download = findViewById(R.id.fab_download);
        fab_addNew.setOnClickListener(this);
        fab_download.setOnClickListener(this);
        fab_filter = findViewById(R.id.fab_filter);
        txtv_count = findViewById(R.id.txtv_count);
        checkBox = findViewById(R.id.checkBox);
        fab_filter.setOnClickListener(this);
        sharedClass = new SharedClass(this);
        state_id = sharedClass.getStatevalueUser();
        dist_id = sharedClass.getDistvalueUser();
        taluka_id = sharedClass.getTalukavalueUser();
        type_id = sharedClass.getTypevalueUser();
        category_id = sharedClass.getCategoryvalueUser();
        userDataUpload = new UserDataUpload(this, databaseHelper, this);
        // If records are still waiting to upload, the user is asked whether to send them now.
        if (databaseHelper.getUserPendingCount() > 0) {
            showUploadPopup();
        }
        // fetching details of the active group
        active_grp_details = databaseHelper.getActiveGroupDetails();
        if (active_grp_details != null) {
            active_grp_code = active_grp_details.getGrp_code();
            join_mode = active_grp_details.getJoin_mode();
        } else {
            // Without an active group there is no group to add records to, so the add button is
            // hidden.
            fab_addNew.setVisibility(View.GONE);
        }
        // The close icon hides the in-app banner card, its image and itself.
        imgv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linear_ad.setVisibility(View.GONE);
                imgv_close.setVisibility(View.GONE);
                banner_cardview.setVisibility(View.GONE);
            }
        });
        // Ticking or clearing the header checkbox selects or clears every row through setCheckAll.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setCheckAll(b);
            }
        });
    }

    /**
     * On Yes, sends every record returned by getAllUserRecordsUpload if a connection is available,
     * or shows the no-network notice otherwise. A finished upload calls uploadComplete, which
     * reloads the list.
     */
    public void showUploadPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.title));
        builder.setMessage(getResources().getString(R.string.message));
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ArrayList<UserMasterBean> UsermasterList = new ArrayList<>();
                UsermasterList = databaseHelper.getAllUserRecordsUpload();
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    userDataUpload.uploadUserData(UsermasterList);
                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                }
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Sets the selected flag on every loaded record and rebuilds the adapter so rows redraw their
     * state. The label shows the total when checking, for example 12 records gives "(12)", and
     * "(0)" when clearing. arrayList must already be loaded.
     */
    public void setCheckAll(Boolean flag) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelected(flag);
        }
        if (flag) {
            checkBox.setText(getString(R.string.select_all) + "(" + arrayList.size() + ")");
        } else {
            checkBox.setText(getString(R.string.select_all) + "(0)");
        }


        userListAdapter = new UserListAdapter(arrayList, this, databaseHelper, this, active_grp_details, created_by);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(userListAdapter);
    }

    /**
     * Reloads the group's records from the database, shows their count and installs a new adapter.
     * Search and selection then work on the fresh list rather than on stale rows.
     */
    public void getLoacldata() {
        arrayList = databaseHelper.getAllUserRecords(active_grp_code);
        txtv_count.setText("Count " + arrayList.size());
        userListAdapter = new UserListAdapter(arrayList, this, databaseHelper, this, active_grp_details, created_by);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(userListAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Three menu resources are inflated into one menu. The download item is found here so it
        // can be hidden below.
        getMenuInflater().inflate(R.menu.menu_master_user, menu);
        getMenuInflater().inflate(R.menu.menu_info, menu);
        getMenuInflater().inflate(R.menu.menu_search_by_name, menu);
        MenuItem download_menu = menu.findItem(R.id.action_download);

        MenuItem add_menu = menu.findItem(R.id.action_add);
        add_menu.setTitle(getString(R.string.add_beneficiary));

        // For join mode "0", download stays visible only if the SETTINGS_5 row exists and its
        // status is not "off". A missing row hides it, "off" hides it, and any other status keeps
        // it. Other join modes always keep it.
        if (join_mode != null) {
            if (join_mode.equals("0")) {
                OtherSettings settings_allow_download = databaseHelper.getOtherSettingsFor(active_grp_code, "SETTINGS_5");

                if (settings_allow_download != null) {
                    if (settings_allow_download.getStatus().equals("off")) {
                        download_menu.setVisible(false);
                    }
                } else {
                    download_menu.setVisible(false);
                }
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The search view inside the search item's action view is looked up each time the menu is
        // prepared. Typed text then reaches onQueryTextChange.
        MenuItem item = menu.findItem(R.id.search);
        searchView = (SearchView) item.getActionView().findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(this);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search_by_name) {
            Intent add_new_user = new Intent(this, ActivityDownloadBeneficiary.class);
            startActivity(add_new_user);
        } else if (item.getItemId() == R.id.action_add) {
            // Unlike the floating add button, this path does not pass is_from_public_form, so the
            // upload screen gets its default.
            Intent add_new_user = new Intent(this, UserMasterUpload.class);
            add_new_user.putExtra("id", "id");
            startActivity(add_new_user);
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_survey) {
            // The survey list replaces this screen: the activity finishes after starting it.
            startActivity(new Intent(this, SurveyList.class));
            finish();
        } else if (item.getItemId() == R.id.action_download) {
            Intent office_usr_download = new Intent(this, UserMaster.class);
            // Both download entry points open UserMaster with load_sdt set to true.
            office_usr_download.putExtra("load_sdt", true);
            startActivity(office_usr_download);
        } else if (item.getItemId() == R.id.action_clear_data) {
            clearRecords();
        } else if (item.getItemId() == R.id.action_help) {
            Intent help = new Intent(this, HelpActivity.class);
            help.putExtra("help_to_expand", 10);
            help.putExtra("parent_id", "-1");
            startActivity(help);
        } else if (item.getItemId() == R.id.action_generate_csv) {
            generateCsv();
        } else if (item.getItemId() == R.id.action_update_standard) {
            updateStandard();
        } else if (item.getItemId() == R.id.info) {
            // The info popup joins the general note and the filter note on separate lines.
            MyDialogPopup myDialogPopup = new MyDialogPopup(this, "Beneficiary Master", getString(R.string.usermaster_note) + " \n " +getString(R.string.usermaster_note_filter) );
            myDialogPopup.showPopUp();
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateStandard() {
        // The chosen standard comes back through OnClassSelected, which applies it to the selected
        // rows.
        FragmentStdDialog fragmentStdDialog = FragmentStdDialog.getInstance();
        fragmentStdDialog.show(getSupportFragmentManager(), "Selectstd");
    }

    /**
     * Writes the loaded records to ezeeform_<date>_userReport.csv in the app's export folder. The
     * header row holds field names from the first record, and each record gets one row of values,
     * each followed by a comma. The file is then offered to other apps through a share intent. Any
     * failure is only printed.
     */
    private void generateCsv() {
        String directory = FileUtils.directory(this);
        try {
            File folder = new File(directory);
            // mkdir creates just the last folder level; the parent check below uses mkdirs for the
            // full path.
            if (!folder.exists())
                folder.mkdir();
            String filename = folder.toString() + "/" + "ezeeform_" +
                    DateUtil.getSysDateYYYYMMDD() + "_userReport.csv";
            File file = new File(directory + "/ezeeform_" +
                    DateUtil.getSysDateYYYYMMDD() + "_userReport.csv");
            if (file.getParentFile().exists()) {
            } else {
                file.getParentFile().mkdirs();
            }

            // An existing file is deleted and a missing one is created empty. Either way, the
            // FileWriter opened next starts from an empty file.
            if (file.exists() == false) {
                file.createNewFile();
            } else if (file.exists()) {
                file.delete();
            }
            final String Writefilename = filename;

            FileWriter fw = new FileWriter(Writefilename);

            // With no records the loop never runs, so the file is left empty with no header.
            for (int i = 0; i < arrayList.size(); i++) {
                Field[] fields = arrayList.get(i).getClass().getDeclaredFields();

                // header row with the field names, written once
                if (i == 0) {
                    int k = 0;
                    for (Field field : fields) {

                        // Only the first 22 declared fields are written, and the value loop below
                        // uses the same cap, so each row lines up with the header.
                        if (k < 22)
                        {
                            field.setAccessible(true);
                            System.out.println(field.getName());
                            fw.append("" + field.getName());
                            fw.append(",");
                            k++;
                        }
                    }
                    fw.append("\n");
                }

                int j = 0;
                for (Field field : fields) {

                    if (j < 22)
                    {
                        field.getType();
                        field.setAccessible(true);
                        // The value is read by reflection; string concatenation writes a null
                        // field as the text "null".
                        Object Contact = field.get(arrayList.get(i));
                        fw.append("" + Contact);
                        fw.append(",");
                        j++;

                    }


                }

                fw.append("\n");
            }
            fw.close();
            // The content URI uses the authority "<package name>.provider" so the receiving app
            // can read the file without direct file access.
            Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(shareIntent);
            Toast.makeText(this, "Saved at :" + filename, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * First of two confirmations; Yes opens the second dialog in deleteRecords rather than
     * deleting.
     */
    private void clearRecords() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.Delete_records));
        builder.setMessage(getResources().getString(R.string.are_you__delete));
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                deleteRecords();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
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
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Deletes the stored user records, then reloads so the list and count show the
                // result.
                databaseHelper.deleteUserRecords();
                getLoacldata();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // The floating add button also forwards public_from, which the menu's add item does not.
        if (view.getId() == R.id.fab_addNew) {
            Intent add_new_user = new Intent(this, UserMasterUpload.class);
            add_new_user.putExtra("id", "id");
            add_new_user.putExtra("is_from_public_form", public_from);
            startActivity(add_new_user);
        } else if (view.getId() == R.id.fab_download) {
            Intent office_usr_download = new Intent(this, UserMaster.class);
            office_usr_download.putExtra("load_sdt", true);
            startActivity(office_usr_download);
        } else if (view.getId() == R.id.fab_filter) {
            // Opens the filter sheet with "3". A chosen filter calls OnFilterSelectedListener,
            // which reloads the list.
            FragmentFilterMaster bottomSheetDialog = FragmentFilterMaster.getInstance("3");
            bottomSheetDialog.show(getSupportFragmentManager(), "BOTTOM_SHEET");
        }
    }

    @Override
    protected void onResume() {
        // Reloading on every resume shows records added or downloaded in the screens this one
        // starts.
        getLoacldata();
        super.onResume();
    }

    public void manageScrollChangeAction() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy <= 0) {
                    if (dy < 0) {
                        fab_addNew.isShown();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void uploadComplete() {
        // Reloads after an upload so upload status changes show in the list.
        getLoacldata();
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        {
            try {
                // Filtering is done by the adapter; the catch covers typing before any adapter has
                // been created.
                userListAdapter.getFilter().filter(s);
            } catch (Exception e) {

            }
        }
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public void onDeleteClicked(int recycler_id, final int position) {

        // recycler_id 0 is a delete request for the row at position. 1 means a row's selection
        // changed and only the select-all count is refreshed.
        if (recycler_id == 0) {

            // Deletion is refused only when the user created neither the group nor the record. For
            // example, with created_by "A", group creator "B" and record creator "A", the confirm
            // dialog is shown.
            if (!(active_grp_details.getGrp_created_by().equals(created_by)) && !(arrayList.get(position).getCreatedBy().equals(created_by))) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Delete Record");
                String msg = "You are not allowed to delete record.";
                builder.setMessage(msg);
                builder.setPositiveButton("Call Admin", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int j) {
                        dialogInterface.dismiss();
                        // The record creator's number is stored so onButtonClicked can call or
                        // message that person from the bottom sheet.
                        temp_mobile_no = arrayList.get(position).getCreatedBy();
                        BottomSheetDialogCallActions regFragment = new BottomSheetDialogCallActions(true, true, true);
                        regFragment.show(getSupportFragmentManager(), "BOTTOM_SHEET");
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int j) {
                        dialogInterface.dismiss();
                    }
                });

                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Delete Record");
                String msg = "Are You Sure Want To Delete This Record?";
                builder.setMessage(msg);
                builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int j) {
                        // Confirming sends the record's server id to DeleteBeneficiary. The result
                        // arrives in onBeneficiaryMasterDeleteSuccess or
                        // onBeneficiaryMasterDeleteFailed.
                        deleteBenefciaryRecords(position);
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int j) {
                        dialogInterface.dismiss();
                    }
                });

                AlertDialog dialog = builder.create();
                dialog.show();
            }

        } else if (recycler_id == 1) {
            // Counts the ticked rows for the label, for example 3 ticked of 10 gives "(3)".
            int counter = 0;
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).isSelected()) {
                    counter++;
                }
            }
            checkBox.setText(getString(R.string.select_all) + "(" + counter + ")");
        }
    }

    private void deleteBenefciaryRecords(int position) {
        new DeleteBeneficiary(this, this).deleteBeneficiary(arrayList.get(position).getServerid());
    }

    @Override
    public void onBeneficiaryMasterDeleteSuccess() {
        // After a server delete, the screen restarts with the same extras and this instance
        // finishes, so the list is rebuilt from the database.
        Intent intent = new Intent(this, UserMasterShowData.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    @Override
    public void onBeneficiaryMasterDeleteFailed() {

    }

    @Override
    public void onButtonClicked(int view_id) {
        // Each option from the call-actions sheet acts on temp_mobile_no, which was set when the
        // delete was refused.
        if (view_id == R.id.layout_call) {
            Utilities.dial_a_call(this, temp_mobile_no);
        }
        if (view_id == R.id.layout_message) {
            Utilities.sendTextMessage(this, temp_mobile_no);
        }
        if (view_id == R.id.layout_whatsapp_msg) {
            String mobile = "";

            // A number that starts with '+' is used as is. A valid local number gets "+91" in
            // front, for example 9876543210 becomes +919876543210. Otherwise a toast is shown and
            // WhatsApp is not opened.
            if (temp_mobile_no.charAt(0) == '+') {
                mobile = temp_mobile_no;
            } else {
                if (Utilities.isValidMobileNo(temp_mobile_no)) {
                    mobile = "+91" + temp_mobile_no;
                } else {
                    Toast.makeText(this, getResources().getString(R.string.invalid_mob), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            Utilities.sendWhatsAppMessage(this, mobile);
        }
    }

    @Override
    public void OnClassSelected(String std) {
        // Writes the chosen standard into ud_col10 of each selected record and sets its upload
        // status to "0". The selected records are the same objects held in arrayList.
        ArrayList<UserMasterBean> std_list = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).isSelected()) {
                UserMasterBean bean = arrayList.get(i);
                bean.setUd_col10(std);
                bean.setUploadstatus("0");
                std_list.add(bean);
            }
        }
        // The changed records are saved before the pending count is checked. If records are
        // pending, the standard-specific upload list is sent when online, or the no-network notice
        // is shown.
        databaseHelper.updateSTDMasterRecords(std_list);
        if (databaseHelper.getUserPendingCount() > 0) {
            ArrayList<UserMasterBean> UsermasterList = new ArrayList<>();
            UsermasterList = databaseHelper.getStdAllUserRecordsUpload();
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                userDataUpload.uploadSTDUserData(UsermasterList);
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }
    }

    @Override
    public void OnFilterSelectedListener() {
        // A newly chosen filter takes effect by reloading the group's records.
        getLoacldata();
    }
}
