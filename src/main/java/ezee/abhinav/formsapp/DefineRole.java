/*
 * Manages roles for the active group: it lists locally stored roles, adds new ones, edits existing
 * ones in a dialog, and syncs with the server. New and edited roles are written locally and marked
 * unsynced; the upload button shows how many are pending and uploads them for the group. A refresh
 * menu item downloads server roles, and both sync callbacks rebuild the list from the database.
 * When opened with the add_new extra, a successful upload returns RESULT_OK and closes the screen.
 */
package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnEditButtonClickListener;
import ezee.adapters.AdapterRolesList;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.bean.Role;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadRoles;
import ezee.webservice.UploadRoles;

import java.util.ArrayList;

public class DefineRole extends AppCompatActivity implements View.OnClickListener, OnEditButtonClickListener,
                UploadRoles.RolesUploadComplete, DownloadRoles.OnRoleDownload{

    /**
     * Input fields for a new role; the number of days is the only one that validate does not
     * require.
     */
    EditText edit_roleCode,edit_roleDescription,edit_display_seq,edit_no_of_days;
    Button btn_submit,btn_upload;
    ProgressBar progressbar;
    RecyclerView recv_roleDtls;

    DatabaseHelper db;

    RegDetails regDtls;
    JoinedGroups activeGrpDtls;
    /**
     * Roles currently shown in the list; adapter positions index it directly, and it is reloaded
     * from the database on every list rebuild.
     */
    ArrayList<Role> al_roles;
    /**
     * Set from the add_new intent extra; when true, a successful upload ends the activity with
     * RESULT_OK instead of refreshing the list.
     */
    boolean isAdd=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_define_role);

        addActionBar();
        initUI();
        setRoleDetailsRecyclerView();
    }

    /**
     * Any exception, such as a missing support action bar, is swallowed so the screen still opens.
     */
    public void addActionBar(){
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.define_role));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){
        }
    }


    /**
     * Reads the registration and active group once; the group code scopes every list, upload and
     * download, and the registration supplies the creator number and device id stamped on roles.
     */
    private void initUI() {
        db = new DatabaseHelper(this);
        regDtls = db.getAppRegDetails();
        activeGrpDtls = db.getActiveGroupDetails();
        isAdd = getIntent().getBooleanExtra("add_new",false);


        edit_roleCode = (EditText)findViewById(R.id.edit_roleCode);
        edit_roleDescription = (EditText)findViewById(R.id.edit_roleDescription);
        edit_display_seq = (EditText)findViewById(R.id.edit_display_seq);
        edit_no_of_days = (EditText)findViewById(R.id.edit_no_of_days);

        btn_upload = (Button)findViewById(R.id.btn_upload);
        btn_upload.setOnClickListener(this);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);

        recv_roleDtls = (RecyclerView) findViewById(R.id.recv_roleDtls);

        progressbar = (ProgressBar)findViewById(R.id.progressbar);
        progressbar.setVisibility(View.GONE);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_refresh,menu);
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * The refresh item pulls roles already saved on the server for the active group.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        if(itemId == android.R.id.home){

            onBackPressed();
        }
        else if(itemId == R.id.action_refresh){

            // download already saved roles from server
            downloadRoles();
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds a fresh adapter each time, so the list, the al_roles contents and the pending count
     * on the upload button all reflect the database after any add, edit or sync.
     */
    public void setRoleDetailsRecyclerView(){

        ArrayList<Role> al_pending_roles = db.getPendingRolesDetails(activeGrpDtls.getGrp_code());

        btn_upload.setText(getResources().getString(R.string.upload)+" ("+al_pending_roles.size()+")");

        al_roles = db.getRolesFor(activeGrpDtls.getGrp_code());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recv_roleDtls.setLayoutManager(mLayoutManager);

        AdapterRolesList adapterRolesList = new AdapterRolesList( this,al_roles,this,recv_roleDtls.getId());
        recv_roleDtls.setAdapter(adapterRolesList);
    }


    /**
     * Stops at the first empty required field and shows only that one message as a toast.
     */
    public boolean validate(){

        boolean valid = true;
        if(Utilities.isEmpty(edit_roleCode)){
            Toast.makeText(this,getResources().getString(R.string.role_code_cant_empty),Toast.LENGTH_SHORT).show();
            valid = false;
        }
        else if(Utilities.isEmpty(edit_roleDescription)){
            Toast.makeText(this,getResources().getString(R.string.role_desc_cant_empty),Toast.LENGTH_SHORT).show();
            valid=false;
        }
        else if(Utilities.isEmpty(edit_display_seq)){
            Toast.makeText(this,getResources().getString(R.string.display_seq_cant_empty),Toast.LENGTH_SHORT).show();
            valid = false;
        }

        return valid;
    }


    public void resetAddNewDetailsUI(){

        edit_roleCode.setText(null);
        edit_roleDescription.setText(null);
        edit_display_seq.setText(null);
        edit_no_of_days.setText(null);
    }


    @Override
    public void onClick(View view) {

        // The duplicate check runs before validate, so a repeated code is reported even when other
        // fields are empty.
        if(view.getId() == R.id.btn_submit){

            String role_code = edit_roleCode.getText().toString().trim();
            String role_desc = edit_roleDescription.getText().toString().trim();
            String display_seq = edit_display_seq.getText().toString().trim();
            String no_of_days = edit_no_of_days.getText().toString().trim();

            if(check_existance_of_role(role_code,al_roles)){
                Toast.makeText(this,"Role with code '"+role_code+"' is already added in a list",Toast.LENGTH_SHORT).show();
            }
            else{
                if(validate()){
                    ArrayList<Role> al_temp_role = new ArrayList<>();

                    // A new role has server id 0 and is marked unsynced, so it counts as pending
                    // and is included in the next upload.
                    Role role = new Role(activeGrpDtls.getGrp_code(),role_desc,role_code,regDtls.getStrDevId());
                    role.setServer_id("0");
                    role.setServer_update("no");
                    role.setCreated_by(regDtls.getMobileNo());
                    role.setDisplay_sequence(display_seq);
                    role.setNo_of_days(no_of_days);
                    al_temp_role.add(role);


                    if(db.save_or_update_roles(al_temp_role) > 0){
                        Toast.makeText(this,getResources().getString(R.string.role_details_added),Toast.LENGTH_SHORT).show();
                        resetAddNewDetailsUI();
                        // The list rebuild also raises the pending count shown on the upload
                        // button.
                        setRoleDetailsRecyclerView();
                    }
                }
            }

        }

        // upload roles details to server
        if(view.getId() == R.id.btn_upload){

            uploadRolesToServer();
        }


    }

    @Override
    public void onEditButtonClicked(int recycler_id, int position) {

        if(recycler_id == R.id.recv_roleDtls){

            showEditPopup(position);
        }
    }



    /**
     * Fills the dialog from al_roles at the given adapter position, which stays valid because each
     * rebuild replaces both the list and the adapter together.
     */
    public void showEditPopup(final int position){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = getLayoutInflater().inflate(R.layout.layout_role_edit,null);
        builder.setTitle(getResources().getString(R.string.update_level_dtls));

        final EditText edit_rCode = (EditText)v.findViewById(R.id.edit_rCode);
        final EditText edit_rDescription = (EditText)v.findViewById(R.id.edit_rDescription);
        final EditText edit_rDisplaySeq = (EditText) v.findViewById(R.id.edit_rDisplaySeq);
        final EditText edit_rNoOfDays = (EditText) v.findViewById(R.id.edit_rNoOfDays);

        edit_rCode.setText(al_roles.get(position).getRole_code());
        edit_rDescription.setText((al_roles.get(position)).getRole_description());
        edit_rDisplaySeq.setText(al_roles.get(position).getDisplay_sequence());
        edit_rNoOfDays.setText(al_roles.get(position).getNo_of_days());

        builder.setView(v);
        // The dialog closes after this listener runs, so when a check fails the user sees the
        // toast and the edits are discarded.
        builder.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {


                String role_code = edit_rCode.getText().toString().trim();
                if( edit_rCode.getText().toString().trim().equals("")){

                    Toast.makeText(DefineRole.this,getResources().getString(R.string.role_code_cant_empty),Toast.LENGTH_SHORT).show();
                }
                else if(edit_rDescription.getText().toString().trim().equals("")){

                    Toast.makeText(DefineRole.this,getResources().getString(R.string.role_desc_cant_empty),Toast.LENGTH_SHORT).show();
                }
                else if(edit_rDisplaySeq.getText().toString().trim().equals("")){

                    Toast.makeText(DefineRole.this,getResources().getString(R.string.display_seq_cant_empty),Toast.LENGTH_SHORT).show();
                }
                else if(!role_code.equalsIgnoreCase(al_roles.get(position).getRole_code()) && check_existance_of_role(role_code,al_roles)){

                    Toast.makeText(DefineRole.this,"Role with code '"+role_code+"' is already added in a list",Toast.LENGTH_SHORT).show();
                }
                else {


                    // The role object in al_roles is changed in place, then written by its local
                    // id.
                    Role role = al_roles.get(position);
                    String role_desc = edit_rDescription.getText().toString().trim();
                    String display_seq = edit_rDisplaySeq.getText().toString().trim();
                    String rNoOfDays = edit_rNoOfDays.getText().toString().trim();

                    role.setRole_description(role_desc);
                    role.setRole_code(role_code);
                    role.setDisplay_sequence(display_seq);
                    role.setNo_of_days(rNoOfDays);

                    // An edited role becomes unsynced again, so the next upload sends it.
                    role.setServer_update("no");
                    role.setCreated_by(regDtls.getMobileNo());
                    role.setImei(regDtls.getStrDevId());

                    if(db.updateRoleDetailsBy(al_roles.get(position).getId(),role) > 0){
                        Toast.makeText(DefineRole.this,getResources().getString(R.string.role_details_updated),Toast.LENGTH_SHORT).show();
                        setRoleDetailsRecyclerView();
                    }
                }

            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.create().show();

    }



    /**
     * Case-insensitive linear search; for example, a new code adm matches an existing ADM and
     * returns true, while an empty list always returns false.
     */
    public boolean check_existance_of_role(String role_code, ArrayList<Role> al_roles){

        boolean role_exists=false;
        for(int i=0; i<al_roles.size(); i++){

            if(al_roles.get(i).getRole_code().equalsIgnoreCase(role_code)){
                role_exists=true;
                break;
            }
        }

        return role_exists;
    }


    /**
     * The progress bar stays visible until onRoleDownloaded or onRoleDownloadFailed hides it.
     */
    public void downloadRoles(){

        progressbar.setVisibility(View.VISIBLE);
        DownloadRoles downloadRoles = new DownloadRoles(DefineRole.this,DefineRole.this);
        downloadRoles.downloadRolesFor(activeGrpDtls.getGrp_code());
    }


    @Override
    public void onRoleDownloaded() {

        progressbar.setVisibility(View.GONE);
        Toast.makeText(this,getResources().getString(R.string.role_downloaded),Toast.LENGTH_SHORT).show();
        // The rebuild shows the downloaded roles and refreshes the pending count.
        setRoleDetailsRecyclerView();
    }

    @Override
    public void onRoleDownloadFailed() {

        progressbar.setVisibility(View.GONE);
    }


    /* Upload Roles Details to Server
    *  There is a callback 'onRolesUploaded' after roles uploaded to server
    * */
    public void uploadRolesToServer(){

        progressbar.setVisibility(View.VISIBLE);
        UploadRoles uploadRoles = new UploadRoles(DefineRole.this,DefineRole.this);
        uploadRoles.uploadRolesFor(activeGrpDtls.getGrp_code());
    }


    @Override
    public void onRolesUploaded() {
        progressbar.setVisibility(View.GONE);

        // In add mode the caller gets RESULT_OK only after a successful upload; a failed upload
        // leaves the screen open.
        if(isAdd){
            setResult(RESULT_OK);
            finish();
        }
        else{
            setRoleDetailsRecyclerView();
        }
    }

    @Override
    public void onRolesUploadFailed() {

        progressbar.setVisibility(View.GONE);
        // The list is rebuilt even on failure so that the pending count reflects the current
        // database state.
        setRoleDetailsRecyclerView();
    }
}
