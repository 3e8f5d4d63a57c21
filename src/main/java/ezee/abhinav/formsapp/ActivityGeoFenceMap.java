package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import ezee.abhinav.formsapp.databinding.ActivityGeoFenceMapBinding;
import ezee.bean.OfficeMasterBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

/**
 * Map of the geo-fence centres of the active group: its offices that have a location.
 */
public class ActivityGeoFenceMap extends AppCompatActivity implements OnMapReadyCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityGeoFenceMapBinding.inflate(getLayoutInflater()).getRoot());
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.geofencearea));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        SupportMapFragment mapFragment = new SupportMapFragment();
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, mapFragment).commit();
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        DatabaseHelper db = new DatabaseHelper(this);
        if (db.getActiveGroupDetails() == null) {
            return;
        }
        ArrayList<OfficeMasterBean> al_offices = db.getAllMasterRecords(db.getActiveGroupDetails().getGrp_code());
        LatLng last = null;
        for (OfficeMasterBean office : al_offices) {
            try {
                last = new LatLng(Double.parseDouble(office.getLat()), Double.parseDouble(office.getLong()));
                googleMap.addMarker(new MarkerOptions().position(last).title(office.getOfficeName()));
            } catch (Exception e) {
                // An office without a location is left off the map.
            }
        }
        if (last != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(last, 14));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
