package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ezee.abhinav.formsapp.databinding.ActivityJuniorTraceBinding;
import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterJoinedSpinnerList;
import ezee.adapters.AdapterSpinnerJuniors;
import ezee.bean.AddJunior;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

/**
 * Picks a junior by group and sub-group; tapping the junior row opens today's track of that
 * junior.
 */
public class JuniorTraceActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    ActivityJuniorTraceBinding binding;
    DatabaseHelper db;
    ArrayList<JoinedGroups> al_groups;
    ArrayList<IdValue> al_subGrps = new ArrayList<>();
    ArrayList<AddJunior> al_juniors = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJuniorTraceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.track_junior));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        db = new DatabaseHelper(this);
        al_groups = db.getAllGroups();
        binding.spinnerGroup.setAdapter(new AdapterJoinedSpinnerList(this, al_groups));
        for (int i = 0; i < al_groups.size(); i++) {
            if ("1".equals(al_groups.get(i).getCurrent_joined())) {
                binding.spinnerGroup.setSelection(i);
            }
        }
        binding.spinnerGroup.setOnItemSelectedListener(this);
        binding.spinnerSubgroup.setOnItemSelectedListener(this);
        binding.linearOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (al_juniors.size() == 0) {
                    Toast.makeText(JuniorTraceActivity.this, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                    return;
                }
                AddJunior junior = al_juniors.get(binding.spinnerJunior.getSelectedItemPosition());
                startActivity(new Intent(JuniorTraceActivity.this, ActivityJuniorTrack.class).putExtra("server_id", junior.getServerId()));
            }
        });
        binding.imgvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.linearAd.setVisibility(View.GONE);
                binding.imgvClose.setVisibility(View.GONE);
                binding.bannerCardview.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        String grp_code = al_groups.get(binding.spinnerGroup.getSelectedItemPosition()).getGrp_code();
        if (adapterView.getId() == R.id.spinner_group) {
            al_subGrps = db.getSubGroupNames(grp_code);
            binding.spinnerSubgroup.setAdapter(new AdapterIdValue(this, al_subGrps));
        }
        // The last sub-group entry is "General", meaning the whole group.
        String sub_grp = al_subGrps.get(binding.spinnerSubgroup.getSelectedItemPosition()).getId();
        al_juniors = sub_grp.equals("General") ? db.getAllAddJunior(grp_code, "", "maingroup")
                : db.getAllAddJunior(grp_code, sub_grp, "allsubgroup");
        binding.spinnerJunior.setAdapter(new AdapterSpinnerJuniors(this, al_juniors, false, false));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
