/*
 * Lists the groups stored locally for the registered mobile number and opens JuniorDownload for a
 * tapped group. setListview reads the groups from the database. If there are none, it fetches them
 * with DownloadGroupWS when online, and the handler re-reads the list when the fetch reports
 * message code 1. The refresh menu item always fetches again. Tapping a row passes that group's
 * creator and code to the next screen.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.adapters.AdapterGroupList;
import ezee.bean.Group;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.webservice.DownloadGroupWS;

import java.util.ArrayList;

public class DownloadGroup extends AppCompatActivity implements OnRecyclerItemClicked {
    RecyclerView recyclerView;
    String mobile,name;
    DatabaseHelper databaseHelper;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    ArrayList<Group> al_details;
    AdapterGroupList adapterGroupList ;
    RegDetails regDetails;
    /**
     * Holds the rows last read by setListview; onRecyclerItemClicked indexes it by adapter
     * position, which works because al_details is built from it in the same order.
     */
    ArrayList<Group> arrayList=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_group);
        addActionBar();
        // getAllids must run before setListview, because it creates the connectivity checker and
        // finds the RecyclerView.
        getAllids();
        databaseHelper= new DatabaseHelper(this);
        regDetails=databaseHelper.getAppRegDetails();
        mobile=regDetails.getMobileNo();
        name=regDetails.getFirstName();
        setListview();
    }


    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.group_tree));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }


    private void getAllids() {
        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerGroupcode);
    }

    /**
     * DownloadGroupWS reports back through this handler. Only message code 1 is acted on: it shows
     * a toast and rebuilds the list from the database, and any other code is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Toast.makeText(DownloadGroup.this, "Successfully Downloaded", Toast.LENGTH_SHORT).show();
                setListview();
            }
        }
    };


    private void setListview() {
        // Each stored group is copied field by field into a new Group bean (id, GID, creator, code
        // and meaning) for the adapter.
        arrayList = databaseHelper.getAllGroupid(mobile);
        if (arrayList.size() > 0) {
            al_details=new ArrayList<>();
                for (int i = 0; i < arrayList.size(); i++) {
                Group bean = new Group();
                bean.setId(arrayList.get(i).getId());
                bean.setGID(arrayList.get(i).getGID());
                bean.setCreatedBy(arrayList.get(i).getCreatedBy());
                bean.setGroupCode(arrayList.get(i).getGroupCode());
                bean.setMeaning(arrayList.get(i).getMeaning());
                al_details.add(bean);
            }
            // The RecyclerView's id is given to the adapter and comes back as recycler_id in
            // onRecyclerItemClicked.
            adapterGroupList = new AdapterGroupList(al_details, this,name, this,recyclerView.getId());
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapterGroupList);
        }else{
            // With no local groups, a download is started when online; otherwise the no-network
            // notice is shown.
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                DownloadGroupWS.getGroupcode(mobile, this, databaseHelper, handler);
            }else{
                checkWifi_mobileConnectClass.noNetwork();
            }
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu1);
        return super.onCreateOptionsMenu(menu1);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id =item.getItemId();
        if(id==android.R.id.home){
            onBackPressed();
        }
        else if (id == R.id.action_refresh) {
            // Refresh downloads even when groups are already stored; the list is rebuilt only when
            // the handler gets code 1.
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                DownloadGroupWS.getGroupcode(mobile, this, databaseHelper,handler);
            } else {
                checkWifi_mobileConnectClass.noNetwork();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onRecyclerItemClicked(int recycler_id, Object bean, int position) {
        if (recycler_id == R.id.recyclerGroupcode) {

            // Passes the group's creator as "refmobile", a fixed "type" of "1", the group code as
            // "grpid" and the user's first name.
            Intent intent = new Intent(this, JuniorDownload.class);
            intent.putExtra("refmobile", arrayList.get(position).getCreatedBy());
            intent.putExtra("type", "1");
            intent.putExtra("grpid", arrayList.get(position).getGroupCode());
            intent.putExtra("name", name);
            startActivity(intent);
        }
    }

}
