/*
 * Shows the admin dashboard home screen with the district of the registered user. onCreate binds
 * the layout, sets up the action bar, and then calls initView, which loads the registration
 * details and opens the city database. Only after that does it look up the district name by id, so
 * initView must run before regDetails is read.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import ezee.abhinav.formsapp.databinding.ActivityHomeRbskBinding;
import ezee.bean.RegDetails;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;

public class ActivityHomeRBSK extends AppCompatActivity{
    ActivityHomeRbskBinding binding;
    DatabaseHelper db;
    String dist_id;
    RegDetails regDetails;
    private DBCityAdaptor dbcity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeRbskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        addActionBar();
        initView();
        //to set district name in textview
        dist_id = regDetails.getDistrict();
        if (dist_id != null) {
            if (!dist_id.equals("0") && !dist_id.trim().equals("")) {
                dbcity.open();
                String ofc_dist_name = dbcity.getDistNameByDistId(dist_id);
                // The city database is closed as soon as the single lookup is done.
                dbcity.close();
                binding.districtName.setText("District : " + ofc_dist_name);
            } else {
                binding.districtName.setText("");
            }
        }
    }
    private void initView() {
        db = new DatabaseHelper(this);
        regDetails = db.getAppRegDetails();
        dbcity = new DBCityAdaptor(this);
        dbcity.open(); // open db
    }
    /**
     * Exceptions are swallowed, so if there is no action bar the screen opens without the title
     * and the up arrow.
     */
    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.admin_dashboard));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow in the action bar acts the same as the back button.
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
