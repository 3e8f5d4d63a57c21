package ezee.abhinav.formsapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ezee.abhinav.formsapp.databinding.ActivityJuniorTrackCountBinding;
import ezee.abhinav.formsapp.databinding.JuniorTrackCountBinding;
import ezee.adapters.AdapterSpinnerOfficeMaster;
import ezee.bean.DateWiseAttendance;
import ezee.bean.JoinedGroups;
import ezee.bean.JrAttendanceDtls;
import ezee.bean.OfficeMasterBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadDateWiseAttendance;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Today's attendance of the juniors of one office: first and last punch, status and the last
 * punch on a map.
 */
public class ActivityJuniorTrackCount extends AppCompatActivity implements AdapterView.OnItemSelectedListener,
        DownloadDateWiseAttendance.OnDateWiseAttendanceDownload {

    ActivityJuniorTrackCountBinding binding;
    DatabaseHelper db;
    JoinedGroups activeGrp;
    ArrayList<OfficeMasterBean> al_officeDetails = new ArrayList<>();
    String today;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJuniorTrackCountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.staff_tracking_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        db = new DatabaseHelper(this);
        activeGrp = db.getActiveGroupDetails();
        Calendar cal = Calendar.getInstance();
        today = Utilities.getZeroAppendedDate(cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.MONTH), cal.get(Calendar.YEAR));
        if (activeGrp != null) {
            al_officeDetails = db.getAllMasterRecords(activeGrp.getGrp_code());
        }
        if (al_officeDetails.size() == 0) {
            Toast.makeText(this, getResources().getString(R.string.plz_download_master_data), Toast.LENGTH_SHORT).show();
            return;
        }
        binding.spinnerOffice.setAdapter(new AdapterSpinnerOfficeMaster(this, al_officeDetails, true, true));
        binding.spinnerOffice.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        new DownloadDateWiseAttendance(this, this).getDateWiseAttendance(activeGrp.getGrp_code(), al_officeDetails.get(i).getServerid(), today);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onDateWiseAttendanceDownloaded() {
        binding.linearTrack.removeAllViews();
        String office_id = al_officeDetails.get(binding.spinnerOffice.getSelectedItemPosition()).getServerid();
        ArrayList<DateWiseAttendance> al_juniors = db.getDistinctJuniorDetailsForAttendance(office_id, today, today);
        for (int i = 0; i < al_juniors.size(); i++) {
            JuniorTrackCountBinding row = JuniorTrackCountBinding.inflate(getLayoutInflater(), binding.linearTrack, true);
            ArrayList<JrAttendanceDtls> al_punches = db.getAttendanceInOutDetailsFor(al_juniors.get(i).getMobile_no(), today);
            row.txtvSrNo.setText("" + (i + 1));
            row.txtvJuniorName.setText(al_juniors.get(i).getName());
            row.txtvStatus.setText(al_punches.size() > 0 ? "P" : "A");
            if (al_punches.size() > 0) {
                final JrAttendanceDtls last = al_punches.get(al_punches.size() - 1);
                row.txtvInTime.setText(al_punches.get(0).getTime());
                row.txtvOutTime.setText(al_punches.size() > 1 ? last.getTime() : "-");
                row.imgvMap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + last.getLatitude() + "," + last.getLongitude())));
                    }
                });
            } else {
                row.imgvMap.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onDateWiseAttendanceDownloadFailed() {
        binding.linearTrack.removeAllViews();
        Toast.makeText(this, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
