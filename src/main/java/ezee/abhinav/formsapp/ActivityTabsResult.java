package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import ezee.abhinav.formsapp.databinding.ActivityTabsResultBinding;
import ezee.adapters.AdapterResultTab;
import ezee.bean.Survey;
import ezee.fragments.FragmentResultList;

/**
 * Results of one form in two tabs: not yet uploaded (type 0) and all (type 1). Without a form
 * (opened from the upload notification) the form list opens instead.
 */
public class ActivityTabsResult extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Survey survey = (Survey) getIntent().getSerializableExtra("survey");
        if (survey == null) {
            startActivity(new Intent(this, SurveyList.class));
            finish();
            return;
        }
        final ActivityTabsResultBinding binding = ActivityTabsResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getSupportActionBar().setTitle(survey.getHeading());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getResources().getString(R.string.uploaded_not_result)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getResources().getString(R.string.uploaded_result)));
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        AdapterResultTab adapter = new AdapterResultTab(getSupportFragmentManager(), 2, survey, 0);
        adapter.addFragment(FragmentResultList.getNewInstance(survey, 0));
        adapter.addFragment(FragmentResultList.getNewInstance(survey, 1));
        binding.pager.setAdapter(adapter);
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
