package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import ezee.abhinav.formsapp.databinding.ActivityFormFillCountBinding;
import ezee.adapters.AdapterNotification;
import ezee.database.classdb.DatabaseHelper;

/**
 * Shows the form fill counts stored from the form fill notification; the notification text is the
 * subtitle.
 */
public class FormFillCount extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFormFillCountBinding binding = ActivityFormFillCountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.form_fill_count));
            getSupportActionBar().setSubtitle(getIntent().getStringExtra("message"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        DatabaseHelper db = new DatabaseHelper(this);
        binding.recyclerFormCount.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerFormCount.setAdapter(new AdapterNotification(db.get_notify_form_fill(), this, db));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
