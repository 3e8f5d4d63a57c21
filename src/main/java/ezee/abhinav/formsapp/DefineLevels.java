/*
 * Activity that lets the user define numbered levels for the active group, save each one locally
 * as a pending row, list the saved rows with edit and delete, upload pending rows and refresh them
 * from a server. onCreate must call initUi before anything else, because initUi loads the active
 * group and every later step uses that group's code. If no group is active, a popup is shown
 * instead of filling the spinners. A level can be saved only when the level one below it already
 * has data for the group. Upload and download helpers call back into this activity, and back
 * navigation is held while pending rows remain.
 */
package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnCloseButtonClickListener;
import ezee.Interfaces.OnEditButtonClickListener;
import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterLevelsList;
import ezee.adapters.AdapterSpinnerGroupList;
import ezee.bean.GroupLevels;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadGroupLevels;
import ezee.webservice.UploadGroupLevel;

import java.util.ArrayList;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * The activity acts as the listener for its own widgets, for both adapters and for both web
 * service helpers, so every callback lands in a method of this class.
 */
public class DefineLevels extends AppCompatActivity implements
        AdapterView.OnItemSelectedListener,
        View.OnClickListener,
        UploadGroupLevel.OnLevelsUpload,
        OnCloseButtonClickListener,
        DownloadGroupLevels.OnGroupLevelDownload,
        OnEditButtonClickListener{


    Spinner spinner_group,spinner_sub_group,spinner_levels;
    EditText edit_level_name;
    ImageView imgv_add_level,imgv_indicator_1;
    Button btn_add,btn_upload;
    RecyclerView recv_levelList;
    DatabaseHelper db;
    ProgressBar progressBar;
    CardView cardv_details,cardv_listHeader;
    AdapterLevelsList adapterLevelList;
    ScrollView scrollv_details;

    /**
     * Each list backs a spinner or the recycler, so a spinner's selected position or an adapter
     * position is used directly as an index into it.
     */
    ArrayList<JoinedGroups> al_joinedGroups;
    ArrayList<IdValue> al_sub_grps;
    /**
     * Level numbers are stored as strings, and the last entry is treated as the highest level when
     * a new one is added.
     */
    ArrayList<String> al_levels;
    ArrayList<GroupLevels> al_grp_levels;

    /**
     * Stays null when the database has no active group; onClick and downloadLevels check this
     * before using it.
     */
    JoinedGroups active_grp_dtls=null;

    /**
     * Only openDefineLevelFormForm and closeDefineLevelForm change this, keeping it in step with
     * the details panel's visibility.
     */
    boolean is_open_form = false;
    /**
     * Comes from the "add_new" intent extra; when true, a successful upload returns RESULT_OK and
     * closes the screen.
     */
    private boolean isAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_define_levels);
        addActionBar();
        // initUi has to run before this check because it is what sets active_grp_dtls.
        initUi();
        if(active_grp_dtls != null)
        {
            al_joinedGroups = db.getAllGroups();
            if(al_joinedGroups.size() > 0)
            {
                // Giving the spinner an adapter and a selection leads to onItemSelected, which
                // loads the sub-group spinner.
                AdapterSpinnerGroupList adapter = new AdapterSpinnerGroupList(this,al_joinedGroups,true);
                spinner_group.setAdapter(adapter);
                setActiveGroupAsDefault(active_grp_dtls.getGrp_code());

                // With no stored levels the list is seeded with "1" so the spinner always offers
                // at least level 1.
                al_levels = db.getDistinctLevels(active_grp_dtls.getGrp_code());
                if (al_levels.size() == 0)
                {
                    al_levels.add("1");
                    setLevelSpinner();
                }else{
                    if (al_levels.size() > 0 )
                    {
                        setLevelSpinner();
                    }
                }
            }
            // The pending count and the saved-level list are loaded only when a group is active.
            setUploadCount();
            setLevelsList();
        }else
        {
            MyDialogPopup dialogPopup = new MyDialogPopup(this,getResources().getString(R.string.msg),
                    getResources().getString(R.string.no_group_is_active));
            dialogPopup.showPopUp();
        }
        // The details form starts collapsed whether or not a group is active.
        closeDefineLevelForm();

    }

    public void addActionBar()
    {
        // Any exception is swallowed, so a missing action bar just leaves the title and up arrow
        // unset.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.define_levels));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){

        }
    }

    public void initUi()
    {
        db = new DatabaseHelper(this);
        active_grp_dtls = db.getActiveGroupDetails();
        isAdd = getIntent().getBooleanExtra("add_new",false);
        al_joinedGroups = new ArrayList<>();
        al_sub_grps = new ArrayList<>();
        al_levels = new ArrayList<>();
        al_grp_levels = new ArrayList<>();

        spinner_group = findViewById(R.id.spinner_group);
        spinner_group.setOnItemSelectedListener(this);
        spinner_sub_group = findViewById(R.id.spinner_sub_group);
        spinner_levels = findViewById(R.id.spinner_levels);
        edit_level_name = findViewById(R.id.edit_level_name);
        imgv_add_level = findViewById(R.id.imgv_add_level);
        imgv_add_level.setOnClickListener(this);
        btn_add = findViewById(R.id.btn_add);
        btn_add.setOnClickListener(this);
        btn_upload = findViewById(R.id.btn_upload);
        btn_upload.setOnClickListener(this);
        recv_levelList = findViewById(R.id.recv_levelList);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        cardv_details = findViewById(R.id.cardv_details);
        cardv_details.setOnClickListener(this);
        cardv_listHeader = findViewById(R.id.cardv_listHeader);
        cardv_listHeader.setOnClickListener(this);
        scrollv_details = findViewById(R.id.scrollv_details);
        imgv_indicator_1 = findViewById(R.id.imgv_indicator_1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // The up arrow goes through onBackPressed so that the pending-upload check also applies to
        // it.
        if(itemId == android.R.id.home)
        {
            onBackPressed();
        }else if(itemId == R.id.action_refresh)
        {
            downloadLevels();
        }
        return super.onOptionsItemSelected(item);
    }

    public void setLevelsList()
    {
        // Each call re-reads rows for the active group, replaces al_grp_levels and builds a new
        // adapter. The recycler id is passed so the close and edit callbacks can tell which list
        // raised them.
        al_grp_levels = db.getAllOfficeLevelDetails(active_grp_dtls.getGrp_code());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        adapterLevelList = new AdapterLevelsList(this,al_grp_levels,this, this, recv_levelList.getId());
        recv_levelList.setLayoutManager(mLayoutManager);
        recv_levelList.setAdapter(adapterLevelList);
    }

    /**
     * Both codes are trimmed and compared without case. If nothing matches, position 0 is chosen.
     * The spinner is then disabled so the user cannot pick another group.
     */
    public void setActiveGroupAsDefault(String active_grp_code)
    {
        int position = 0;
        for (int i=0; i< al_joinedGroups.size(); i++)
        {
            if(al_joinedGroups.get(i).getGrp_code().trim().equalsIgnoreCase(active_grp_code.trim()))
            {
               position = i;
               break;
            }
        }
        spinner_group.setSelection(position);
        spinner_group.setEnabled(false);
    }


    /**
     * Only the stored id is trimmed; the argument is compared as given, without case. With no
     * match the first sub-group is selected, and the spinner is locked afterwards.
     */
    public void setSubGroupAsDefault(String subgrp_grp_code)
    {
        int position = 0;
        for (int i=0; i< al_sub_grps.size(); i++)
        {
            if(al_sub_grps.get(i).getId().trim().equalsIgnoreCase(subgrp_grp_code) )
            {
                position = i;
                break;
            }
        }
        spinner_sub_group.setSelection(position);
        spinner_sub_group.setEnabled(false);
    }

    /**
     * Selects the last entry; for example, ["1","2","3"] shows "3", so a newly added level is
     * picked at once.
     */
    public void setLevelSpinner()
    {
        ArrayAdapter<String> spinner_adapter = new ArrayAdapter<>(this,R.layout.spinner_simple_item,al_levels);
        spinner_levels.setAdapter(spinner_adapter);
        spinner_levels.setSelection(al_levels.size() -1);
    }

    /**
     * Only checks that the name is not blank. On failure the error is shown on the field itself.
     */
    public boolean validate()
    {
        boolean valid = true;

        if (edit_level_name.getText().toString().trim().equals("") )
        {
            edit_level_name.setError(getResources().getString(R.string.can_not_empty));
            valid = false;
        }

        return valid;
    }

    public void setUploadCount()
    {
        long count = db.getPendingOfficeLevelCount();
        // The label shows the pending count in brackets; for example, with 2 pending rows it reads
        // as the upload text followed by " (2)".
        btn_upload.setText(getResources().getString(R.string.upload_button)+" ("+count+")");
    }

    @Override
    public void onClick(View view)
    {
        // Saving needs an active group and a non-blank name. Group and sub-group codes are read by
        // spinner position from the lists that back those spinners.
        if(view.getId() == R.id.btn_add && active_grp_dtls != null && validate())
        {
            ArrayList<GroupLevels> al_level_details = new ArrayList<>();
            String grp_code = al_joinedGroups.get(spinner_group.getSelectedItemPosition()).getGrp_code();
            String sub_grp_code = al_sub_grps.get(spinner_sub_group.getSelectedItemPosition()).getId();
            String level_name = edit_level_name.getText().toString().trim();
            String level = al_levels.get(spinner_levels.getSelectedItemPosition());
            String created_by = db.getAppRegDetails().getMobileNo();
            String imei = db.getAppRegDetails().getStrDevId();

            // The duplicate check is by group and level number only, so the sub-group plays no
            // part in it.
            boolean data_exist_for_same_level = db.is_data_exists_for(grp_code,level);
            if(data_exist_for_same_level)
            {
                MyDialogPopup popup = new MyDialogPopup(this,getResources().getString(R.string.msg),
                        "Level "+level+" details already added");
                popup.showPopUp();
            }else {
                // Level 1 has no predecessor, so it is saved without the previous-level check.
                if (Integer.parseInt(level) == 1)
                {
                    GroupLevels level_details = new GroupLevels(grp_code, sub_grp_code,level_name,level,created_by,imei);
                    // New rows are marked as not updated on the server, with server id "0", until
                    // they are uploaded.
                    level_details.setServer_updated("no");
                    level_details.setServer_id("0");
                    al_level_details.add(level_details);

                    // Count and list are refreshed only when the save reports at least one row
                    // written.
                    if(db.saveLevelDetails(al_level_details) > 0)
                    {
                        Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
                        setUploadCount();
                        setLevelsList();
                    }
                }

                // For example, with "3" selected, previous_level is 2, and the row is saved only
                // if level 2 data exists for the group; otherwise the user is told to add level 2
                // first.
                if(Integer.parseInt(level) > 1 )
                {
                    int previous_level = Integer.parseInt(level) - 1;
                    boolean previous_level_exists = db.is_data_exists_for(grp_code, ""+previous_level);

                    if (previous_level_exists)
                    {
                        GroupLevels level_details = new GroupLevels(grp_code, sub_grp_code,level_name,level,created_by,imei);
                        level_details.setServer_updated("no");
                        level_details.setServer_id("0");
                        al_level_details.add(level_details);

                        if(db.saveLevelDetails(al_level_details) > 0)
                        {
                            Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
                            setUploadCount();
                            setLevelsList();
                        }
                    }else{
                        new  MyDialogPopup(this,getResources().getString(R.string.msg),
                                "Please add Level "+previous_level+" details first").showPopUp();
                    }
                }

            }
        }

        // Only extends the spinner's choices; nothing is saved here. For example, ["1","2"] gets
        // "3" added. An empty list or a non-numeric last entry throws, which is caught and shown
        // as an error toast.
        if(view.getId() == R.id.imgv_add_level)
        {

            try {
                int next_level = Integer.parseInt(al_levels.get(al_levels.size() - 1)) + 1;
                Toast.makeText(this, "Added New Level => " + next_level, Toast.LENGTH_SHORT).show();
                al_levels.add("" + next_level);
                setLevelSpinner();
            }catch (Exception e){
                e.printStackTrace();
                Toast.makeText(this, "Error while defining new levels", Toast.LENGTH_SHORT).show();
            }
        }

        // The progress bar is shown before the upload starts and hidden in both upload callbacks.
        if(view.getId() == R.id.btn_upload)
        {
            CheckWifi_MobileConnectClass connection = new CheckWifi_MobileConnectClass(this);
            if(connection.checkConnectivity())
            {
                progressBar.setVisibility(View.VISIBLE);
                new UploadGroupLevel(this,this).uploadeLevels();
            }else{
                connection.noNetwork();
            }
        }

        // The details card and the list header both toggle the same form.
        if(view.getId() == R.id.cardv_details)
        {
            if(is_open_form)
            {
                closeDefineLevelForm();
            }else{
                openDefineLevelFormForm();
            }
        }
        if(view.getId() == R.id.cardv_listHeader)
        {
            if(is_open_form)
            {
                closeDefineLevelForm();
            }else{
                openDefineLevelFormForm();
            }
        }
    }

    /**
     * The sub-groups are loaded for the active group's code, not the row's, which matches because
     * the group spinner is locked to the active group. "General" is then preselected and the
     * sub-group spinner locked.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
    {
        if(adapterView.getId() == R.id.spinner_group)
        {
            al_sub_grps = db.getSubGroupNames(active_grp_dtls.getGrp_code());
            AdapterIdValue adapterIdValue = new AdapterIdValue(this,al_sub_grps,true,true);
            spinner_sub_group.setAdapter(adapterIdValue);
            setSubGroupAsDefault("General");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {

    }

    /**
     * Deletion is refused when the database reports a higher level for the group, so levels are
     * removed from the top down.
     */
    @Override
    public void onCloseButtonClicked(int recycler_id, int position)
    {
         if(recycler_id == R.id.recv_levelList )
         {
             String level_to_remove = al_grp_levels.get(position).getLevel();

             boolean higherLevelExists = db.isHigherLevelExists(active_grp_dtls.getGrp_code(),
                     level_to_remove);

             if( higherLevelExists )
             {
                 Toast.makeText(this, getResources().getString(R.string.higher_level_exists), Toast.LENGTH_SHORT).show();
             }else
             {
                 // The row is deleted by its local id, then removed from the backing list. The
                 // adapter is told about the removal and the shifted positions after it, rather
                 // than being rebuilt.
                 db.deleteLevelDetailsFor(al_grp_levels.get(position).getId());
                 al_grp_levels.remove(position);
                 adapterLevelList.notifyItemRemoved(position);
                 adapterLevelList.notifyItemRangeChanged(position,al_grp_levels.size());
                 setUploadCount();
             }
         }
    }

    public void openDefineLevelFormForm()
    {
        // The indicator turns one way on open and the other way on close, showing the panel state.
        Animation rotate_cloake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        imgv_indicator_1.startAnimation(rotate_cloake);

        is_open_form = true;
        scrollv_details.setVisibility(View.VISIBLE);
    }
    public void closeDefineLevelForm()
    {
        Animation rotate_cloak = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anti_clockwise);
        imgv_indicator_1.startAnimation(rotate_cloak);
        is_open_form = false;
        scrollv_details.setVisibility(View.GONE);
    }

    @Override
    public void onEditButtonClicked(int recycler_id, int position)
    {
        showEditPopup(position);
    }

    /**
     * Only the level name can be changed; the level number is shown as read-only text. The cursor
     * is placed at the end of the current name.
     */
    public void showEditPopup(final int position)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View v = getLayoutInflater().inflate(R.layout.layout_level_edit,null);
        builder.setTitle(getResources().getString(R.string.update_level_dtls));

        TextView txtv_levelNo = v.findViewById(R.id.txtv_levelNo);
        final EditText edit_Name = v.findViewById(R.id.edit_levelName);

        String level_no = al_grp_levels.get(position).getLevel();
        String level_name = al_grp_levels.get(position).getLevel_name();

        txtv_levelNo.setText(level_no);
        edit_Name.setText(level_name);
        edit_Name.setSelection(edit_Name.getText().toString().length());


        builder.setView(v);

        builder.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                String new_levelName = edit_Name.getText().toString().trim();
                // A blank name leaves the row unchanged; the dialog still closes and only a toast
                // is shown.
                if(new_levelName.equals(""))
                {
                    Toast.makeText(DefineLevels.this, "Level Name Can not be empty", Toast.LENGTH_SHORT).show();
                }else {
                    // The update is keyed on the row's local id.
                    String local_id = al_grp_levels.get(position).getId();//<< Local Id
                    int rows_updated = db.updateLevelDetails(local_id,new_levelName);
                    if(rows_updated > 0)
                    {
                        // The list and count are refreshed only when at least one row was updated.
                        setLevelsList();
                        setUploadCount();
                    }
                }
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Leaving is held while any row is pending; the popup decides whether the screen closes.
     */
    @Override
    public void onBackPressed()
    {
        if(db.getPendingOfficeLevelCount() > 0)
        {
            showUploadPendingPopup();
        }else
        {
            super.onBackPressed();
        }
    }

    /**
     * "Okay" keeps the user here, opens the form if it is closed and points at the upload button.
     * "Upload later" calls finish directly, which skips the pending check in onBackPressed.
     */
    public void showUploadPendingPopup()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.msg));
        builder.setMessage(getResources().getString(R.string.data_upload_pending));
        builder.setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if(!is_open_form)
                {
                    openDefineLevelFormForm();
                }

                showLevelDetailsHint();
            }
        });

        builder.setNegativeButton(R.string.upload_later, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                finish();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows a tap-target prompt over the upload button; the state listener does nothing.
     */
    public void showLevelDetailsHint()
    {
        new MaterialTapTargetPrompt.Builder(this)
                .setTarget(findViewById(R.id.btn_upload))
                .setPrimaryText(getResources().getString(R.string.upload_level_dtls))
                .setBackgroundColour(getResources().getColor(R.color.orange))
                .setFocalColour(getResources().getColor(R.color.white))
                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                    @Override
                    public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {

                    }
                })
                .show();
    }

    /**
     * When opened with add_new set, a successful upload ends the screen with RESULT_OK; otherwise
     * it stays and reloads the count and list.
     */
    @Override
    public void onLevelsUploaded()
    {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, getResources().getString(R.string.uploaded), Toast.LENGTH_SHORT).show();
        if(isAdd)
        {
            setResult(RESULT_OK);
            finish();
        }else {
            setUploadCount();
            setLevelsList();
        }
    }

    @Override
    public void onLevelsUploadFailed()
    {
        // Only the count is refreshed here, so the button shows what is still pending.
        progressBar.setVisibility(View.GONE);
        setUploadCount();
    }

    public void downloadLevels()
    {
        // Guards the group code lookup below; without an active group nothing is requested.
        if(active_grp_dtls == null)
        {
            Toast.makeText(this, getResources().getString(R.string.no_group_is_active), Toast.LENGTH_SHORT).show();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        DownloadGroupLevels level_dwnld = new DownloadGroupLevels(this,this);
        level_dwnld.downloadLevelsFor(active_grp_dtls.getGrp_code());
    }

    @Override
    public void onGroupLevelDownloaded()
    {
        // The list is reloaded from the database after download; the pending count is not
        // refreshed here.
        progressBar.setVisibility(View.GONE);
        setLevelsList();
    }

    @Override
    public void onGroupLevelDownloadFailed()
    {
      // On failure the progress bar is hidden and the list is left as it was.
      progressBar.setVisibility(View.GONE);
    }

}
