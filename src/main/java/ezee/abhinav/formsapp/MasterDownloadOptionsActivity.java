/*
 * Shows which master data sets are stored locally for the active group and lets the user download
 * any that are missing. The sets are item master, office, staff, user and group settings, and each
 * one shows a download icon or a check icon depending on whether the local database has rows for
 * it. onCreate starts the item master download on its own when no items are stored. It also starts
 * the group settings download when no settings rows exist. Group settings arrive through six web
 * calls chained by callbacks, and each call, whether it succeeds or fails, starts the next one.
 * onResume re-reads the database and calls onBackPressed once every required set is present.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.snackbar.Snackbar;

import ezee.bean.ItemDetails;
import ezee.bean.JoinedGroups;
import ezee.bean.OfficeMasterBean;
import ezee.bean.OtherSettings;
import ezee.bean.StaffUserBean;
import ezee.bean.UserMasterBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadDashboardFields;
import ezee.webservice.DownloadGroupLevels;
import ezee.webservice.DownloadItemMaster;
import ezee.webservice.DownloadMasterCountSetting;
import ezee.webservice.DownloadMasterDataSetting;
import ezee.webservice.DownloadOtherSettings;
import ezee.webservice.DownloadRoles;

import java.util.ArrayList;

public class MasterDownloadOptionsActivity extends AppCompatActivity implements View.OnClickListener, DownloadItemMaster.OnItemMasterDownload
, DownloadDashboardFields.OnDashboardFieldsDownloadComplete, DownloadMasterDataSetting.OnMasterSettingDownloadComplete
,DownloadOtherSettings.OnOtherSettingsDownloadComplete, DownloadMasterCountSetting.OnMasterSettingDownloadComplete
, DownloadRoles.OnRoleDownload,DownloadGroupLevels.OnGroupLevelDownload{

    LinearLayout layout_main;
    DatabaseHelper db;
    /**
     * Connectivity helper that is asked before each download or launch; with no connection, a
     * message popup is shown instead.
     */
    CheckWifi_MobileConnectClass connection;
    /**
     * Group whose code keys every database query and web call here; it is loaded once in initUI,
     * which must run before any other method that uses it.
     */
    JoinedGroups active_grp_dtls;
    TextView txtv_grpCode,txtv_grpName,txtv_grp_stngs,txtv_item_master,txtv_office_master,txtv_staff_master,txtv_usr_master;
   ProgressBar prgbr_item_master;
   ImageView imgv_dwnld_grp_stngs,imgv_check_grp_settings,imgv_dwnld_item_master,imgv_check_item_master
           ,imgv_dwnld_office_master,imgv_check_office_master,imgv_dwnld_staff_master,imgv_check_staff_master
           ,imgv_dwnld_usr_master,imgv_check_usr_master;
    TextView btn_view,txtv_grp_stngs_partial;
    /**
     * Starts as true and is replaced in initUI by checkWhetherBeneficiaryDownloadAllowedOrNot; it
     * gates the user master button and relaxes the completeness test in checkForDownloadStatus.
     */
    boolean authorised_to_download_beneficiary=true;
    CardView banner_cardview;
    ImageView linear_ad,imgv_close;
    /**
     * Settings progress dialog built in showDownloadProgress and dismissed by both level callbacks
     * at the end of the chain.
     */
    AlertDialog dialog;
    /**
     * These progress, check and not-available views live inside the dialog layout and are looked
     * up again each time showDownloadProgress runs, so the chain callbacks must not run before
     * that method has assigned them.
     */
    ProgressBar prgrs_dash_fields,prgrs_master_data,prgrs_other_stngs,prgrs_mstr_cnt,prgrs_roles,prgrs_level;
    ImageView imgv_chk_prgrs_dash_fields,imgv_chk_master_data,imgv_chk_other_stngs,imgv_chk_mstr_cnt,imgv_chk_roles,imgv_chk_level;
    TextView txtv_na_dash_fields,txtv_na_master_data,txtv_na_other_stngs,txtv_na_mstr_cnt,txtv_na_roles,txtv_na_level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initUI creates db and connection and loads active_grp_dtls, so it has to finish before
        // the item query below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_download_options);
        addActionBar();
        initUI();

        //Auto download item master if not yet downloaded

        ArrayList<ItemDetails> al_itemDtls = db.getAllItemDetails(active_grp_dtls.getGrp_code());
        // An empty item list for the group means the item master was never fetched, so the
        // download starts without waiting for a tap.
        if(al_itemDtls.size()<=0){
          if(connection.checkConnectivity()){
              downloadItemMaster();
          } else {
              MyDialogPopup internet = new MyDialogPopup(MasterDownloadOptionsActivity.this,getResources().getString(R.string.msg),getResources().getString(R.string.active_internet));
              internet.showPopUp();
          }
        }
        // performClick sends the settings icon through onClick, so the connectivity check and the
        // progress dialog apply just as for a real tap; it fires only when the group has no
        // settings rows at all.
        if(!isSettingsPartialDownloaded()) imgv_dwnld_grp_stngs.performClick();

    }

    public void addActionBar(){
        try {
            // getSupportActionBar can return null when the theme has no action bar; the resulting
            // NullPointerException is caught and ignored, leaving the title unset.
            getSupportActionBar().setTitle(getResources().getString(R.string.master_downloads));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){}
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The Up arrow behaves like Back; the call still falls through to super afterwards.
            case android.R.id.home: onBackPressed();break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void initUI(){
        db=new DatabaseHelper(this);
        connection=new CheckWifi_MobileConnectClass(this);
        active_grp_dtls=db.getActiveGroupDetails();
        // Needs db and active_grp_dtls from the lines above, because it reads the group's join
        // mode and stored settings.
        authorised_to_download_beneficiary = checkWhetherBeneficiaryDownloadAllowedOrNot();

        layout_main=findViewById(R.id.layout_main);
        txtv_grpCode=findViewById(R.id.txtv_grpCode);
        txtv_grpName=findViewById(R.id.txtv_grpName);
        txtv_grp_stngs=findViewById(R.id.txtv_grp_stngs);
        txtv_grp_stngs_partial=findViewById(R.id.txtv_grp_stngs_partial);
        txtv_item_master=findViewById(R.id.txtv_item_master);
        txtv_office_master=findViewById(R.id.txtv_office_master);
        txtv_staff_master=findViewById(R.id.txtv_staff_master);
        txtv_usr_master=findViewById(R.id.txtv_usr_master);
        linear_ad=findViewById(R.id.linear_ad);
        imgv_close=findViewById(R.id.imgv_close);
        banner_cardview=findViewById(R.id.banner_cardview);
        txtv_grpCode.setText(active_grp_dtls.getGrp_code());
        txtv_grpName.setText(active_grp_dtls.getGrp_name());
        prgbr_item_master=findViewById(R.id.prgbr_item_master);
        // The item progress bar stays hidden until downloadItemMaster shows it, and all check
        // icons start hidden; checkForDownloadStatus in onResume then sets the real icon states.
        prgbr_item_master.setVisibility(View.GONE);

        imgv_dwnld_grp_stngs=findViewById(R.id.imgv_dwnld_grp_stngs);
        imgv_dwnld_grp_stngs.setOnClickListener(this);
        imgv_check_grp_settings=findViewById(R.id.imgv_check_grp_settings);
        imgv_check_grp_settings.setVisibility(View.GONE);
        imgv_dwnld_item_master=findViewById(R.id.imgv_dwnld_item_master);
        imgv_dwnld_item_master.setOnClickListener(this);
        imgv_check_item_master=findViewById(R.id.imgv_check_item_master);
        imgv_check_item_master.setVisibility(View.GONE);
        imgv_dwnld_office_master=findViewById(R.id.imgv_dwnld_office_master);
        imgv_dwnld_office_master.setOnClickListener(this);
        imgv_check_office_master=findViewById(R.id.imgv_check_office_master);
        imgv_check_office_master.setVisibility(View.GONE);
        imgv_dwnld_staff_master=findViewById(R.id.imgv_dwnld_staff_master);
        imgv_dwnld_staff_master.setOnClickListener(this);
        imgv_check_staff_master=findViewById(R.id.imgv_check_staff_master);
        imgv_check_staff_master.setVisibility(View.GONE);
        imgv_dwnld_usr_master=findViewById(R.id.imgv_dwnld_usr_master);
        imgv_dwnld_usr_master.setOnClickListener(this);
        imgv_check_usr_master=findViewById(R.id.imgv_check_usr_master);
        imgv_check_usr_master.setVisibility(View.GONE);

        btn_view=findViewById(R.id.btn_view);
        btn_view.setOnClickListener(this);
        // The close icon hides the banner image, itself and the card; nothing in this activity
        // shows them again.
        imgv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linear_ad.setVisibility(View.GONE);
                imgv_close.setVisibility(View.GONE);
                banner_cardview.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The id checks run one after another, and each view id matches at most one branch.
     */
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.imgv_dwnld_grp_stngs){
            if(connection.checkConnectivity()){
                showDownloadProgress();
            } else {
                MyDialogPopup internet = new MyDialogPopup(MasterDownloadOptionsActivity.this,getResources().getString(R.string.msg),getResources().getString(R.string.active_internet));
                internet.showPopUp();
            }
        }
        if(v.getId()==R.id.imgv_dwnld_item_master){
            if(connection.checkConnectivity()){
                downloadItemMaster();
            } else {
                MyDialogPopup internet = new MyDialogPopup(MasterDownloadOptionsActivity.this,getResources().getString(R.string.msg),getResources().getString(R.string.active_internet));
                internet.showPopUp();
            }
        }
        if(v.getId()==R.id.imgv_dwnld_office_master){
            if(connection.checkConnectivity()){
                // Office, staff and user downloads run in their own screens, opened with load_sdt
                // set to true; when such a screen returns, onResume refreshes the icons here from
                // the database.
                Intent office_master_download=new Intent(MasterDownloadOptionsActivity.this,OfficeMaster.class);
                office_master_download.putExtra("load_sdt",true);
                startActivity(office_master_download);
            } else {
                MyDialogPopup internet = new MyDialogPopup(MasterDownloadOptionsActivity.this,getResources().getString(R.string.msg),getResources().getString(R.string.active_internet));
                internet.showPopUp();
            }
        }
        if(v.getId()==R.id.imgv_dwnld_staff_master){
            if(connection.checkConnectivity()){
                Intent office_staff_download=new Intent(MasterDownloadOptionsActivity.this,StaffMaster.class);
                office_staff_download.putExtra("load_sdt",true);
                startActivity(office_staff_download);
            } else {
                MyDialogPopup internet = new MyDialogPopup(MasterDownloadOptionsActivity.this,getResources().getString(R.string.msg),getResources().getString(R.string.active_internet));
                internet.showPopUp();
            }
        }
        if(v.getId()==R.id.imgv_dwnld_usr_master){
            // Authorisation is checked before connectivity, so a user who is not authorised sees
            // the access-denied snackbar (3000 ms) even when offline.
            if(authorised_to_download_beneficiary) {
                if (connection.checkConnectivity()) {
                    Intent office_usr_download = new Intent(MasterDownloadOptionsActivity.this, UserMaster.class);
                    office_usr_download.putExtra("load_sdt",true);
                    startActivity(office_usr_download);
                } else {
                    MyDialogPopup internet = new MyDialogPopup(MasterDownloadOptionsActivity.this, getResources().getString(R.string.msg), getResources().getString(R.string.active_internet));
                    internet.showPopUp();
                }
            }else {
                Snackbar.make(layout_main, getResources().getString(R.string.access_denied), 3000).show();
            }
        }
        if(v.getId()==R.id.btn_view){
            onBackPressed();
        }
    }

    /**
     * Returns true unless the join mode is exactly "0" and the group's SETTINGS_5 row is missing
     * or has status "off". For example, join mode null gives true; join mode "0" with no
     * SETTINGS_5 row gives false; join mode "0" with status "on" gives true; any other join mode
     * gives true.
     */
    public boolean checkWhetherBeneficiaryDownloadAllowedOrNot(){
        boolean authorised=true;
        String join_mode=active_grp_dtls.getJoin_mode();
        if(join_mode!=null){
            if(join_mode.equals("0")) {
                OtherSettings settings_allow_download=db.getOtherSettingsFor(active_grp_dtls.getGrp_code(),"SETTINGS_5");
                if(settings_allow_download!=null){
                    if(settings_allow_download.getStatus().equals("off")){
                        authorised=false;
                    }
                } else {
                    authorised=false;
                }
            }
        }
        return authorised;
    }

    /**
     * Sets each master's icons and label from its row count in the database and reports whether
     * the screen's requirements are met. Item rows, office rows and at least one settings row are
     * required. User rows are required only when beneficiary download is authorised. Staff rows
     * only affect the icons. Example: not authorised, 10 items, 3 offices, 0 users and 2 settings
     * rows gives true.
     */
    public boolean checkForDownloadStatus(){
        boolean status_ok=false;
        ArrayList<ItemDetails> al_itemDtls=db.getAllItemDetails(active_grp_dtls.getGrp_code());
        if(al_itemDtls.size()<=0){
            prgbr_item_master.setVisibility(View.GONE);
            imgv_dwnld_item_master.setVisibility(View.VISIBLE);
            imgv_check_item_master.setVisibility(View.GONE);
            // The group code "RBSK_MAHA" selects alternative label strings; every other group gets
            // the default strings.
            if(active_grp_dtls.getGrp_code().equals("RBSK_MAHA")){
                txtv_item_master.setText(getResources().getString(R.string.dwnld_item_screening_rbsk));
            } else {
                txtv_item_master.setText(getResources().getString(R.string.dwnld_item_screening));
            }
        } else {
            prgbr_item_master.setVisibility(View.GONE);
            imgv_dwnld_item_master.setVisibility(View.GONE);
            imgv_check_item_master.setVisibility(View.VISIBLE);
            if(active_grp_dtls.getGrp_code().equals("RBSK_MAHA")){
                txtv_item_master.setText(getResources().getString(R.string.item_screening_rbsk));
            } else {
                txtv_item_master.setText(getResources().getString(R.string.item_screening));
            }
        }

        // Office labels have no group-specific variant, unlike the other three masters.
        ArrayList<OfficeMasterBean> al_ofc_dtls = db.getAllMasterRecords(active_grp_dtls.getGrp_code());
        if(al_ofc_dtls.size()<=0){
            imgv_check_office_master.setVisibility(View.GONE);
            imgv_dwnld_office_master.setVisibility(View.VISIBLE);
            txtv_office_master.setText(getResources().getString(R.string.dwnld_office_school));
        } else {
            imgv_check_office_master.setVisibility(View.VISIBLE);
            imgv_dwnld_office_master.setVisibility(View.GONE);
            txtv_office_master.setText(getResources().getString(R.string.office_school_master));
        }

        ArrayList<StaffUserBean> al_stf_dtls = db.getAllStaffRecords(active_grp_dtls.getGrp_code());
        if(al_stf_dtls.size()<=0){
            imgv_check_staff_master.setVisibility(View.GONE);
            imgv_dwnld_staff_master.setVisibility(View.VISIBLE);
            if(active_grp_dtls.getGrp_code().equals("RBSK_MAHA")){
                txtv_staff_master.setText(getResources().getString(R.string.dwnld_staff_hr_rbsk));
            } else {
                txtv_staff_master.setText(getResources().getString(R.string.dwnld_staff_hr));
            }
        } else {
            imgv_check_staff_master.setVisibility(View.VISIBLE);
            imgv_dwnld_staff_master.setVisibility(View.GONE);
            if(active_grp_dtls.getGrp_code().equals("RBSK_MAHA")){
                txtv_staff_master.setText(getResources().getString(R.string.staffmaster_hr));
            } else {
                txtv_staff_master.setText(getResources().getString(R.string.staffmaster_hr));
            }
        }

        ArrayList<UserMasterBean> al_usr_dtls = db.getAllUserRecords(active_grp_dtls.getGrp_code());
        if(al_usr_dtls.size()<=0){
            imgv_check_usr_master.setVisibility(View.GONE);
            imgv_dwnld_usr_master.setVisibility(View.VISIBLE);
            if(active_grp_dtls.getGrp_code().equals("RBSK_MAHA")){
                txtv_usr_master.setText(getResources().getString(R.string.user_master_rbsk));
            } else {
                txtv_usr_master.setText(getResources().getString(R.string.user_master));
            }
        } else {
            imgv_check_usr_master.setVisibility(View.VISIBLE);
            imgv_dwnld_usr_master.setVisibility(View.GONE);
            if(active_grp_dtls.getGrp_code().equals("RBSK_MAHA")){
                txtv_usr_master.setText(getResources().getString(R.string.user_master_rbsk));
            } else {
                txtv_usr_master.setText(getResources().getString(R.string.user_master));
            }
        }

        boolean settings_partial_downloaded = isSettingsPartialDownloaded();
        if(settings_partial_downloaded){
            txtv_grp_stngs_partial.setVisibility(View.VISIBLE);
        } else {
            txtv_grp_stngs_partial.setVisibility(View.GONE);
        }

        // The middle clause reduces to "not authorised, or at least one user row", so a group that
        // may not download beneficiaries is never held back by an empty user master.
        if(al_itemDtls.size()>0 && al_ofc_dtls.size()>0 &&
                ((authorised_to_download_beneficiary && al_usr_dtls.size()>0)||(!authorised_to_download_beneficiary)) && settings_partial_downloaded){
            status_ok=true;
        }

        return status_ok;
    }

    /**
     * A single stored settings row for the group is enough to return true; which of the six
     * settings stages produced rows is not checked here.
     */
    public boolean isSettingsPartialDownloaded(){
        boolean partial_downloaded=false;
        ArrayList<OtherSettings> al_other_settings=db.getOtherSettingsFor(active_grp_dtls.getGrp_code());
        if(al_other_settings.size()>0) partial_downloaded=true;
        return partial_downloaded;
    }

    @Override
    protected void onResume() {
        super.onResume();
       // Runs on first display and whenever a launched download screen returns, so completing the
       // last missing master elsewhere closes this screen automatically.
       boolean status_ok= checkForDownloadStatus();
       if(status_ok) onBackPressed();
    }

    public void showDownloadProgress(){
        // The dialog's status rows all start hidden, so each stage shows only what its callbacks
        // later set: a spinner, a check, or a not-available label.
        androidx.appcompat.app.AlertDialog.Builder builder=new androidx.appcompat.app.AlertDialog.Builder(MasterDownloadOptionsActivity.this);
        builder.setTitle(getResources().getString(R.string.download_grp_settings));
        View v=getLayoutInflater().inflate(R.layout.layout_grp_settings_dwnld_prgrs,null);
        prgrs_dash_fields=v.findViewById(R.id.prgrs_dash_fields);
        prgrs_dash_fields.setVisibility(View.GONE);
        imgv_chk_prgrs_dash_fields=v.findViewById(R.id.imgv_chk_prgrs_dash_fields);
        imgv_chk_prgrs_dash_fields.setVisibility(View.GONE);
        txtv_na_dash_fields=v.findViewById(R.id.txtv_na_dash_fields);
        txtv_na_dash_fields.setVisibility(View.GONE);
        prgrs_master_data=v.findViewById(R.id.prgrs_master_data);
        prgrs_master_data.setVisibility(View.GONE);
        imgv_chk_master_data=v.findViewById(R.id.imgv_chk_master_data);
        imgv_chk_master_data.setVisibility(View.GONE);
        txtv_na_master_data=v.findViewById(R.id.txtv_na_master_data);
        txtv_na_master_data.setVisibility(View.GONE);
        prgrs_other_stngs=v.findViewById(R.id.prgrs_other_stngs);
        prgrs_other_stngs.setVisibility(View.GONE);
        imgv_chk_other_stngs=v.findViewById(R.id.imgv_chk_other_stngs);
        imgv_chk_other_stngs.setVisibility(View.GONE);
        txtv_na_other_stngs=v.findViewById(R.id.txtv_na_other_stngs);
        txtv_na_other_stngs.setVisibility(View.GONE);
        prgrs_mstr_cnt=v.findViewById(R.id.prgrs_mstr_cnt);
        prgrs_mstr_cnt.setVisibility(View.GONE);
        imgv_chk_mstr_cnt=v.findViewById(R.id.imgv_chk_mstr_cnt);
        imgv_chk_mstr_cnt.setVisibility(View.GONE);
        txtv_na_mstr_cnt=v.findViewById(R.id.txtv_na_mstr_cnt);
        txtv_na_mstr_cnt.setVisibility(View.GONE);
        prgrs_roles=v.findViewById(R.id.prgrs_roles);
        prgrs_roles.setVisibility(View.GONE);
        prgrs_level=v.findViewById(R.id.prgrs_level);
        prgrs_level.setVisibility(View.GONE);
        imgv_chk_roles=v.findViewById(R.id.imgv_chk_roles);
        imgv_chk_roles.setVisibility(View.GONE);
        txtv_na_roles=v.findViewById(R.id.txtv_na_roles);
        txtv_na_roles.setVisibility(View.GONE);
        prgrs_level=v.findViewById(R.id.prgrs_level);
        prgrs_level.setVisibility(View.GONE);
        imgv_chk_level=v.findViewById(R.id.imgv_chk_level);
        imgv_chk_level.setVisibility(View.GONE);
        txtv_na_level=v.findViewById(R.id.txtv_na_level);
        txtv_na_level.setVisibility(View.GONE);
        builder.setView(v);
        // The dialog is kept in the field before the chain starts, because the final level
        // callback needs it for dismiss.
        dialog=builder.create();
        dialog.show();
        // Starts the first stage; the later stages are started only from callbacks, never from
        // here.
        downloadAllGroupSettings();
    }

    /**
     * Both icons are hidden while the spinner shows, so the download cannot be started twice from
     * this row; the result arrives through itemMasterDownloadComplete or itemMasterDownloadFailed.
     */
    public void downloadItemMaster(){
        imgv_dwnld_item_master.setVisibility(View.GONE);
        imgv_check_item_master.setVisibility(View.GONE);
        prgbr_item_master.setVisibility(View.VISIBLE);
        DownloadItemMaster download = new DownloadItemMaster(MasterDownloadOptionsActivity.this,MasterDownloadOptionsActivity.this);
        download.getItemMasterDetails(active_grp_dtls.getGrp_code());
    }

    @Override
    public void itemMasterDownloadComplete() {
        // Icons are taken again from the database rather than set directly, so if the download
        // stored no rows, the download icon comes back.
        checkForDownloadStatus();
        Toast.makeText(MasterDownloadOptionsActivity.this,getResources().getString(R.string.item_master_downloaded),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void itemMasterDownloadFailed() {
        // The check icon stays hidden, since downloadItemMaster hid it before the request.
        prgbr_item_master.setVisibility(View.GONE);
        // Show the download button again so the user can retry
        imgv_dwnld_item_master.setVisibility(View.VISIBLE);
    }

    /**
     * Starting point of the settings chain: dashboard fields, then master data, other settings,
     * master count, roles, and last levels.
     */
    public void downloadAllGroupSettings(){
        downloadDashBoardFields();
    }



    public void downloadDashBoardFields(){
        prgrs_dash_fields.setVisibility(View.VISIBLE);
        // The progress bar is passed to the downloader along with this activity as the completion
        // listener.
        DownloadDashboardFields dwnldFlds=new DownloadDashboardFields(MasterDownloadOptionsActivity.this,this,prgrs_dash_fields);
        dwnldFlds.downloadDashboardFieldDetails(active_grp_dtls.getGrp_code());
    }

    @Override
    public void downloadDashboardFieldsComplete() {
        prgrs_dash_fields.setVisibility(View.GONE);
        imgv_chk_prgrs_dash_fields.setVisibility(View.VISIBLE);
        txtv_na_dash_fields.setVisibility(View.GONE);
        downloadMasterData();
    }

    @Override
    public void downloadDashboardFieldsFailed() {
        prgrs_dash_fields.setVisibility(View.GONE);
        imgv_chk_prgrs_dash_fields.setVisibility(View.GONE);
        txtv_na_dash_fields.setVisibility(View.VISIBLE);
        downloadMasterData();
    }

    public void downloadMasterData(){
        // Unlike the dashboard stage, this method does not show the spinner itself; it hands
        // prgrs_master_data to the downloader, and the callbacks below hide it.
        DownloadMasterDataSetting dwnldMstrData=new DownloadMasterDataSetting(MasterDownloadOptionsActivity.this,this,prgrs_master_data);
        dwnldMstrData.downloadMasterDataSetting(active_grp_dtls.getGrp_code());
    }

    @Override
    public void downloadMasterSetting() {
        prgrs_master_data.setVisibility(View.GONE);
        imgv_chk_master_data.setVisibility(View.VISIBLE);
        txtv_na_master_data.setVisibility(View.GONE);
        // Continues the chain after a successful master data stage.
        downloadOtherSettings();
    }

    @Override
    public void downloadMasterSettingFailed() {
        prgrs_master_data.setVisibility(View.GONE);
        imgv_chk_master_data.setVisibility(View.GONE);
        txtv_na_master_data.setVisibility(View.VISIBLE);
        downloadOtherSettings();
    }

    public void downloadOtherSettings(){
        // Same pattern: the spinner is handed over, and both callbacks below hide it and go on to
        // master count.
        DownloadOtherSettings dwnldOtherSettngs=new DownloadOtherSettings(MasterDownloadOptionsActivity.this,this,prgrs_other_stngs);
        dwnldOtherSettngs.downloadOtherSettings(active_grp_dtls.getGrp_code());
    }

    @Override
    public void downloadOtherSettingsComplete() {
        prgrs_other_stngs.setVisibility(View.GONE);
        imgv_chk_other_stngs.setVisibility(View.VISIBLE);
        txtv_na_other_stngs.setVisibility(View.GONE);
        downloadMasterCountSettings();
    }

    @Override
    public void downloadOtherSettingsFailed() {
        prgrs_other_stngs.setVisibility(View.GONE);
        imgv_chk_other_stngs.setVisibility(View.GONE);
        txtv_na_other_stngs.setVisibility(View.VISIBLE);
        downloadMasterCountSettings();
    }

    public void downloadMasterCountSettings(){
        // The result comes back through downloadMasterCountDownloaded or
        // downloadMasterCountDownloadFailed, and both of them start the roles stage.
        DownloadMasterCountSetting dwnldMastercntsetting=new DownloadMasterCountSetting(MasterDownloadOptionsActivity.this,this,prgrs_mstr_cnt);
        dwnldMastercntsetting.downloadMasterCountSetting(active_grp_dtls.getGrp_code());
    }

    @Override
    public void downloadMasterCountDownloaded() {
        prgrs_mstr_cnt.setVisibility(View.GONE);
        imgv_chk_mstr_cnt.setVisibility(View.VISIBLE);
        txtv_na_mstr_cnt.setVisibility(View.GONE);
        downloadRoles();
    }

    @Override
    public void downloadMasterCountDownloadFailed() {
        prgrs_mstr_cnt.setVisibility(View.GONE);
        imgv_chk_mstr_cnt.setVisibility(View.GONE);
        txtv_na_mstr_cnt.setVisibility(View.VISIBLE);
        downloadRoles();
    }

    public void downloadRoles(){
        // The roles downloader receives no progress bar, so this method shows the spinner itself
        // and the callbacks hide it.
        prgrs_roles.setVisibility(View.VISIBLE);
        DownloadRoles role_download = new DownloadRoles(MasterDownloadOptionsActivity.this,this);
        role_download.downloadRolesFor(active_grp_dtls.getGrp_code());
    }

    @Override
    public void onRoleDownloaded() {
        prgrs_roles.setVisibility(View.GONE);
        imgv_chk_roles.setVisibility(View.VISIBLE);
        txtv_na_roles.setVisibility(View.GONE);
        // Roles stored; the last stage, group levels, follows.
        downloadLevels();
    }

    @Override
    public void onRoleDownloadFailed() {
        prgrs_roles.setVisibility(View.GONE);
        imgv_chk_roles.setVisibility(View.GONE);
        txtv_na_roles.setVisibility(View.VISIBLE);
        downloadLevels();
    }

    public void downloadLevels(){
        // Last stage; either level callback ends the chain.
        prgrs_level.setVisibility(View.VISIBLE);
        DownloadGroupLevels level_dwnld = new DownloadGroupLevels(MasterDownloadOptionsActivity.this,this);
        level_dwnld.downloadLevelsFor(active_grp_dtls.getGrp_code());
    }

    @Override
    public void onGroupLevelDownloaded() {
        prgrs_level.setVisibility(View.GONE);
        imgv_chk_level.setVisibility(View.VISIBLE);
        txtv_na_level.setVisibility(View.GONE);
        // The dialog is dismissed before the status refresh, and the boolean result is not used
        // here, so the screen stays open until the next onResume sees every master present.
        dialog.dismiss();
        checkForDownloadStatus();
    }

    @Override
    public void onGroupLevelDownloadFailed() {
        prgrs_level.setVisibility(View.GONE);
        imgv_chk_level.setVisibility(View.GONE);
        txtv_na_level.setVisibility(View.VISIBLE);
        // Even when levels fail, the dialog closes and the icons are refreshed; the partial label
        // shows if any settings rows were stored by the earlier stages.
        dialog.dismiss();
        checkForDownloadStatus();
    }
}
