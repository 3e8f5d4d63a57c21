/*
 * Lets the user choose juniors of the active group and return them to the calling activity. initUI
 * loads the active group and registration details. With no active group, it shows a blocking
 * dialog that opens JoinGroup instead. State lives in two lists: al_juniors (available, vertical)
 * and al_selected_junior (chosen, horizontal). Tapping a row moves it from the first list to the
 * second, and deleting moves it back, each step notifying both adapters and updating the count
 * label. Done returns the selected list with RESULT_OK, while back or home returns
 * RESULT_CANCELED.
 */
package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnDeleteClicked;
import ezee.adapters.AdapterJuniorsParticpants;
import ezee.adapters.AdapterJuniorsSelected;
import ezee.bean.AddJunior;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class SelectJuniorsActivity extends AppCompatActivity implements OnRecyclerItemClicked, OnDeleteClicked {


    DatabaseHelper db;
    JoinedGroups activeGrp;
    ArrayList<AddJunior> al_juniors;
    RecyclerView recv_juniorsList,recv_juniorsListSelected;
    AdapterJuniorsParticpants adapter_all_juniors;
    TextView txtv_selected;
    RegDetails regDtls;
    ArrayList<AddJunior> al_selected_junior;
    AdapterJuniorsSelected adapter_selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_juniors);
        addActionBar();
        initUI();
    }

    public void addActionBar() {
        // Any exception here, such as a missing support action bar, is swallowed, so the screen
        // still opens without a title.
        try{
            getSupportActionBar().setTitle(getResources().getString(R.string.select_junior));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch(Exception e){}
    }

    public void initUI(){
        db=new DatabaseHelper(this);
        activeGrp=db.getActiveGroupDetails();
        regDtls = db.getAppRegDetails();
        // The lists and views are set up only with an active group; otherwise the dialog closes
        // this activity.
        if(activeGrp!=null){
            al_selected_junior = new ArrayList<>();
            al_juniors = new ArrayList<>();
            txtv_selected = (TextView)findViewById(R.id.txtv_selected);
            recv_juniorsList=(RecyclerView)findViewById(R.id.recv_juniorsList);
            recv_juniorsListSelected = (RecyclerView)findViewById(R.id.recv_juniorsListSelected);
            txtv_selected.setText(al_selected_junior.size()+" Selected");
            // Both adapters must exist before any click arrives, since the click and delete
            // handlers notify each of them.
            setActiveGroupJuniorsList(activeGrp.getGrp_code());
            setSelectedJuniorsList();
        }else{
            showPopUpDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_participant, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        switch(id){
            case android.R.id.home:
                // Going through onBackPressed means home also sets RESULT_CANCELED.
                onBackPressed();
                break;
            // Done needs at least one selected junior; the list is put in the result Intent under
            // junior_list.
            case R.id.action_done:
                int size = al_selected_junior.size();
                if(size  > 0){
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("junior_list",al_selected_junior);
                    setResult(RESULT_OK,returnIntent);
                    finish();
                }else{
                    Toast.makeText(this, "Add Atleast 1 Participant", Toast.LENGTH_SHORT).show();
                }

                break;
        }
        return super.onOptionsItemSelected(item);
    }


    public void showPopUpDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(SelectJuniorsActivity.this);
        String message = getResources().getString(R.string.no_group_is_active);
        builder.setMessage(message);
        // Not cancelable, so the only way out is Okay, which opens JoinGroup and closes this
        // screen.
        builder.setCancelable(false);
        builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                startActivity(new Intent(SelectJuniorsActivity.this,JoinGroup.class));
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void setActiveGroupJuniorsList(String active_grp_code){
        al_juniors = db.getActiveGroupJuniorList(active_grp_code);
        adapter_all_juniors=new AdapterJuniorsParticpants(this,al_juniors,this,recv_juniorsList.getId());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recv_juniorsList.setLayoutManager(mLayoutManager);
        recv_juniorsList.setAdapter(adapter_all_juniors);
    }

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object object, int position) {
        if(recycler_id == R.id.recv_juniorsList){
            AddJunior junior_details = (AddJunior)object;
            System.out.println("Junior_Mobile =>"+junior_details.getMobileNo());
            // A junior whose mobile number equals the registered user's own number is refused.
            if(regDtls.getMobileNo().equals(junior_details.getMobileNo())){
                Toast.makeText(this, "Can not add your own number", Toast.LENGTH_SHORT).show();
            }else{
                // Duplicates are judged by mobile number, not by object identity.
                boolean is_exists = checkIfExists(junior_details.getMobileNo());
                if(!is_exists){
                    // Example: with 2 selected and 5 available, tapping position 3 appends the
                    // junior at index 2 and notifies an insert at 2. It then removes index 3 from
                    // al_juniors, notifies a removal at 3, and notifies 4 changed items from 3, so
                    // the later rows are redrawn at their shifted positions.
                    al_selected_junior.add((AddJunior)object);
                    adapter_selected.notifyItemInserted(al_selected_junior.size()-1);

                    al_juniors.remove(position);
                    adapter_all_juniors.notifyItemRemoved(position);
                    adapter_all_juniors.notifyItemRangeChanged(position,al_juniors.size());

                    txtv_selected.setText(al_selected_junior.size()+" Selected");
                }else{
                    Toast.makeText(this, junior_details.getMobileNo()+" already selected", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    /**
     * Linear scan that returns true at the first selected entry with the same mobile number, and
     * false for an empty list.
     */
    public boolean checkIfExists(String mobile_no){
        boolean exists = false;
        for(int i=0;i<al_selected_junior.size();i++){
            if(mobile_no.equals(al_selected_junior.get(i).getMobileNo())){
                exists = true;
                break;
            }
        }
        return exists;
    }

    public void setSelectedJuniorsList(){
        adapter_selected=new AdapterJuniorsSelected(this,al_selected_junior,this, recv_juniorsListSelected.getId());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        recv_juniorsListSelected.setLayoutManager(mLayoutManager);
        recv_juniorsListSelected.setAdapter(adapter_selected);
    }


    @Override
    public void onBackPressed() {
        // The empty Intent with RESULT_CANCELED tells the caller that no selection was made.
        Intent returnIntent = new Intent();
        setResult(RESULT_CANCELED,returnIntent);
        super.onBackPressed();
    }

    @Override
    public void onDeleteClicked(int recycler_id, int i) {
        if(recycler_id == R.id.recv_juniorsListSelected){
            // A deselected junior goes back to the end of al_juniors, not to its earlier position.
            al_juniors.add(al_selected_junior.get(i));
            adapter_all_juniors.notifyItemInserted(al_juniors.size()-1);

            al_selected_junior.remove(i);
            adapter_selected.notifyItemRemoved(i);
            // Notifying the range from i for the remaining count redraws the later chips at their
            // shifted positions.
            adapter_selected.notifyItemRangeChanged(i,al_selected_junior.size());
            txtv_selected.setText(al_selected_junior.size()+" Selected");
        }
    }
}
