package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import ezee.abhinav.formsapp.databinding.ActivityAddProgressiveFieldBinding;

/**
 * Entry for adding fields to the progressive count report; its layout holds no views yet.
 */
public class AddProgressiveField extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityAddProgressiveFieldBinding.inflate(getLayoutInflater()).getRoot());
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.str_add_field_to_progress_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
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
