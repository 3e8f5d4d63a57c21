package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import ezee.abhinav.formsapp.databinding.ActivityShowSavedNotificationBinding;
import ezee.adapters.NotificationReceivedAdapter;
import ezee.database.classdb.DatabaseHelper;

/**
 * Lists the notifications received and saved on this device.
 */
public class ShowSavedNotification extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShowSavedNotificationBinding binding = ActivityShowSavedNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getSupportActionBar().setTitle("Notifications");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        DatabaseHelper db = new DatabaseHelper(this);
        binding.recyclerNotification.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerNotification.setAdapter(new NotificationReceivedAdapter(db.get_notification_received(), this, db));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
