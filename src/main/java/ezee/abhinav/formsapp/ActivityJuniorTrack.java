/*
 * Shows one member's location trail for the current day on a map. onCreate reads a server id from
 * the intent, loads that member from the local database, sets the action bar to the member's name,
 * and starts DownloadTrackDetails for the member's mobile number and today's date. Only a
 * successful download requests the map. onMapReady then reads today's points for that number from
 * the database, drops a marker titled with each point's time, and joins consecutive points with
 * red lines. It also adds a blue marker at the device's current position when one is known.
 */
package ezee.abhinav.formsapp;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import ezee.bean.AddJunior;
import ezee.bean.EmployeeTrackBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadTrackDetails;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ActivityJuniorTrack extends AppCompatActivity implements DownloadTrackDetails.OnTarckDetailsDownload, OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    AddJunior addJunior;
    String server_id;
    DatabaseHelper databaseHelper;
    GoogleMap googleMap;
    MapFragment mapFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junior_track);
        // The extra keys the local lookup of the member. Every later step reads the member's name
        // or mobile number.
        server_id = getIntent().getStringExtra("server_id");
        // Must run before getJuniorData, because initUI creates databaseHelper.
        initUI();
        addJunior = databaseHelper.getJuniorData(server_id);

        addActionBar();
        downloadJuniorTrackData();
    }

    /**
     * Any exception here, such as a missing action bar or a member lookup that returned null, is
     * ignored, and the default title stays.
     */
    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(addJunior.getFName() + " " + addJunior.getLName());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }

    public void initUI() {
        databaseHelper = new DatabaseHelper(this);
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void downloadJuniorTrackData() {
        String mob = addJunior.getMobileNo();
        // The same dd-MM-yyyy pattern is used in onMapReady, so the download and the local point
        // query use the same date text.
        SimpleDateFormat s = new SimpleDateFormat("dd-MM-yyyy");
        String format = s.format(new Date());
        DownloadTrackDetails downloadTrackDetails = new DownloadTrackDetails(this, this);
        downloadTrackDetails.downloadTrackDetails(mob, format);
    }

    @Override
    public void onTrackDetailsDownloaded() {
        // The map is requested only here, so a failed or empty download leaves the map without a
        // trail.
        mapFragment.getMapAsync(this);
        Toast.makeText(this, "" + getString(R.string.download_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTrackDetailsDownloadFailed() {
        Toast.makeText(this, "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTrackDetailsNoData() {
        Toast.makeText(this, "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMapReady(GoogleMap mMap) {
        googleMap = mMap;
        googleMap.setOnMarkerClickListener(this);
        // If neither location permission is granted, the method returns before drawing anything,
        // so no trail is shown. setMyLocationEnabled below needs one of these permissions.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        mMap.setMyLocationEnabled(true);

        SimpleDateFormat s = new SimpleDateFormat("dd-MM-yyyy");
        String format = s.format(new Date());
        String mob = addJunior.getMobileNo();
        ArrayList<EmployeeTrackBean> al_tracks = databaseHelper.getJuniorLatLong(mob, format);
        GPSTracker gpsTracker = new GPSTracker(this);
        String latitude = String.valueOf(gpsTracker.getLatitude());
        String longitude = String.valueOf(gpsTracker.getLongitude());
        ArrayList<LatLng> latlngs = new ArrayList<>();
        ArrayList<String> times = new ArrayList<>();
        // A single MarkerOptions is repositioned and retitled before each addMarker call.
        MarkerOptions markerOptions = new MarkerOptions();
        for (int i = 0; i < al_tracks.size(); i++) {
            try {
                // A row whose coordinates do not parse is skipped. Its time is added only after
                // both coordinates parse, so latlngs and times stay index-aligned.
                latlngs.add(new LatLng(Double.parseDouble(al_tracks.get(i).getLatitude()), Double.parseDouble(al_tracks.get(i).getLongitude())));
                times.add(al_tracks.get(i).getTime());
            } catch (Exception e) {

            }
        }
        for (int i = 0; i < latlngs.size(); i++) {
            markerOptions.position(latlngs.get(i));
            markerOptions.title(times.get(i));
            markerOptions.snippet("");
            googleMap.addMarker(markerOptions);
        }

        // Any exception thrown in this block stops the rest of the drawing without a message.
        try {
            // The string "0.0" from GPSTracker is treated as no fix. With a fix, the camera
            // centres on the device at zoom 10. Without a fix but with points, it moves to a fixed
            // coordinate instead. With neither, the camera is not moved.
            if (!latitude.equals("0.0") && !longitude.equals("0.0")) {
                LatLng latlng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                float zoomLevel = 10.0f;
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, zoomLevel));
            } else if (latlngs.size() > 0) {
                LatLng latlng = new LatLng(18.516726, 73.856255);
                float zoomLevel = 50.0f;
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, zoomLevel));
            }
            if (!latitude.equals("0.0") && !longitude.equals("0.0")) {
                googleMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));
            }
            // n points give n−1 segments in query order. For example, points A, B and C draw A→B
            // and B→C.
            for (int i = 0; i < latlngs.size() - 1; i++) {

                PolylineOptions line = new PolylineOptions().add(new LatLng(latlngs.get(i).latitude, latlngs.get(i).longitude), new LatLng(latlngs.get(i + 1).latitude, latlngs.get(i + 1).longitude)).width(5).color(Color.RED);
                googleMap.addPolyline(line);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
