package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import ezee.abhinav.formsapp.databinding.ActivityFormFilledBinding;
import ezee.adapters.AdapterFilledFormList;
import ezee.database.classdb.DatabaseHelper;

/**
 * Lists the filled forms downloaded by FormDownloadActivity (Download in the menu); each row opens
 * the filled form.
 */
public class FormFilledActivity extends AppCompatActivity {

    private ActivityFormFilledBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFormFilledBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.form_filled_reports));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        binding.recvFilledList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The list is read again on each return, so the forms FormDownloadActivity stored show.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.recvFilledList.setAdapter(new AdapterFilledFormList(new DatabaseHelper(this).getFilledForms(), this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_download, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_download) {
            startActivity(new Intent(this, FormDownloadActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
