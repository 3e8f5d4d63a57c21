package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import ezee.abhinav.formsapp.databinding.ActivityFormFilledBinding;
import ezee.adapters.AdapterFilledFormList;
import ezee.database.classdb.DatabaseHelper;

/**
 * Lists the forms filled on this device; each row opens the filled form.
 */
public class FormFilledActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFormFilledBinding binding = ActivityFormFilledBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.form_filled_reports));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        binding.recvFilledList.setLayoutManager(new LinearLayoutManager(this));
        binding.recvFilledList.setAdapter(new AdapterFilledFormList(new DatabaseHelper(this).getFilledForms(), this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
