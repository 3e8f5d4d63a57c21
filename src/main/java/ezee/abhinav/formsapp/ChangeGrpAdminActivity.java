/*
 * Lists the groups created by the registered mobile number and lets the user hand one of them to a
 * new admin. Tapping a row asks for confirmation, then starts VerifyNewAdminActivity for a result
 * with request code 1475, passing the group code and the current creator's mobile. When that
 * screen returns RESULT_OK with a group code, onActivityResult finds the group in al_myGroups and
 * removes it from both the list and the adapter one second later. getMyGroups and the result path
 * share the list and adapter fields, so the removal works on the same list the adapter shows.
 */
package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.adapters.AdapterChangeAdminList;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class ChangeGrpAdminActivity extends AppCompatActivity implements OnRecyclerItemClicked{

    //Global Declaration
    RecyclerView recv_grp_list;
    AdapterChangeAdminList adapterJoinedList;
    DatabaseHelper db;
    RegDetails regDtls;
    /**
     * Groups created by this device's registered mobile; getMyGroups replaces the whole list.
     */
    ArrayList<JoinedGroups> al_myGroups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_grp);
        addActionBar();
        initUI();
        getMyGroups();
    }

    public void initUI(){
        db=new DatabaseHelper(ChangeGrpAdminActivity.this);
        regDtls=db.getAppRegDetails();
        al_myGroups = new ArrayList<>();
        recv_grp_list = (RecyclerView)findViewById(R.id.recv_grp_list);
    }
    public void addActionBar(){
        try{
            getSupportActionBar().setTitle(getResources().getString(R.string.change_grp_admin));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){}
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The adapter is attached only when at least one group exists; with none, the list stays empty
     * and adapterJoinedList stays null.
     */
    public void getMyGroups(){
        al_myGroups = db.getGroupsByCreatedMobile(regDtls.getMobileNo());
        if(al_myGroups.size()>0) {
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            adapterJoinedList = new AdapterChangeAdminList(this, al_myGroups, this, recv_grp_list.getId());
            recv_grp_list.setLayoutManager(mLayoutManager);
            recv_grp_list.setAdapter(adapterJoinedList);
        }
    }

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {
        // Only clicks from the group list are handled; item is the JoinedGroups row the adapter
        // passed in.
        if(recycler_id == R.id.recv_grp_list){
            JoinedGroups grpdetails = (JoinedGroups) item;
            showConfirmationPopup(grpdetails.getGrp_code(),grpdetails.getGrp_created_by());
        }
    }

    //Show popup to confirm changing the group admin
    public void showConfirmationPopup(final String group_code, final String grpCreatedBy){
        AlertDialog.Builder builder = new AlertDialog.Builder(ChangeGrpAdminActivity.this);
        builder.setTitle(getResources().getString(R.string.msg));
        // The message joins the first text, the group code and "?", then the second text, for
        // example "<text1> G12? <text2>".
        String message = getResources().getString(R.string.change_admin_confirmation_1)+" "+group_code+"? "+getResources().getString(R.string.change_admin_confirmation_2);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.change_admin, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent verify_new_admin = new Intent(ChangeGrpAdminActivity.this,VerifyNewAdminActivity.class);
                        verify_new_admin.putExtra("group_code",group_code);
                        verify_new_admin.putExtra("old_admin_mobile",grpCreatedBy);
                        // onActivityResult checks for 1475 again to know the reply comes from this
                        // verification screen.
                        startActivityForResult(verify_new_admin,1475);
                    }
                });
        // Cancel only closes the dialog.
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    //Get ResultBack after verifying new admin for particular group
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1475) {
            if(resultCode == RESULT_OK){
                // The group code comes back from the verification screen, not from the dialog, so
                // the row removed is whichever group that screen reports.
                String groupCode = data.getStringExtra("group_code");
                // The index is looked up before the timer starts and captured as final, so
                // onFinish removes the same index.
                final int position = getGroupCodePositionInList(groupCode);
                    //Remove the group from the list after a short delay
                    CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }
                        @Override
                        public void onFinish() {
                            al_myGroups.remove(position);
                            // Calling notifyItemRemoved right after the list removal keeps the
                            // adapter's positions in step with al_myGroups.
                            adapterJoinedList.notifyItemRemoved(position);
                        }
                    };
                    countDownTimer.start();

            }
        }
    }

    //Return group position
    public int getGroupCodePositionInList(String groupCode) {
        int position = -1;
        for (int i = 0; i < al_myGroups.size(); i++) {
            if (al_myGroups.get(i).getGrp_code().equalsIgnoreCase(groupCode)) {
                //update that position if found
                position = i;
                break;
            }
        }
        return position;
    }
}
