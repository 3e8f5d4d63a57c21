package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import ezee.abhinav.formsapp.databinding.ActivityProductQuestionsListBinding;
import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterQuestions;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadQuestionDetails;

import java.util.ArrayList;

/**
 * Lists the product master questions of the active group by sub-group; new ones are added from
 * here.
 */
public class ActivityProductQuestionsList extends AppCompatActivity implements DownloadQuestionDetails.OnQuestionDownload {

    ActivityProductQuestionsListBinding binding;
    DatabaseHelper db;
    JoinedGroups active_grp;
    ArrayList<IdValue> al_subGrps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductQuestionsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getSupportActionBar().setTitle(R.string.product_master_questions);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        db = new DatabaseHelper(this);
        active_grp = db.getActiveGroupDetails();
        binding.recyclerQuestions.setLayoutManager(new LinearLayoutManager(this));
        if (active_grp == null) {
            binding.fabAdd.setVisibility(View.GONE);
            return;
        }
        al_subGrps = db.getSubGroupNames(active_grp.getGrp_code());
        binding.spinnerSubGrpCode.setAdapter(new AdapterIdValue(this, al_subGrps));
        binding.spinnerSubGrpCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                setQuestions();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        binding.fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ActivityProductQuestionsList.this, ActivityAddProductQuestions.class));
            }
        });
        new DownloadQuestionDetails(this, this).downloadQuestions(db.getAppRegDetails().getMobileNo());
    }

    @Override
    protected void onResume() {
        super.onResume();
        setQuestions();
    }

    public void setQuestions() {
        if (al_subGrps.size() == 0) {
            return;
        }
        String sub_grp = al_subGrps.get(binding.spinnerSubGrpCode.getSelectedItemPosition()).getId();
        binding.recyclerQuestions.setAdapter(new AdapterQuestions(db.getProductQuestions(active_grp.getGrp_code(), sub_grp, ""),
                this, null, null, false, binding.recyclerQuestions.getId()));
    }

    @Override
    public void onQuestionDownloded() {
        setQuestions();
    }

    @Override
    public void onQuestionDownloadFailed() {
    }

    @Override
    public void onQuestionDownloadNoData() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
