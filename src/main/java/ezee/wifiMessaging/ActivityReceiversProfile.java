/*
 * Lets the user add receivers and shows every stored receiver in a list. onCreate binds the
 * layout, opens a DatabaseHelper, attaches the click handler and fills the list. Each click checks
 * the name and id fields, inserts a ReceiverDetails row and rebuilds the list from the database,
 * so the screen shows what db.getReceiverDetails returns after each insert.
 */
package ezee.wifiMessaging;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.databinding.ActivityReceiversProfileBinding;
import ezee.database.classdb.DatabaseHelper;
import ezee.wifiMessaging.Entity.ReceiverDetails;

import java.util.ArrayList;

public class ActivityReceiversProfile extends AppCompatActivity implements View.OnClickListener {
    ActivityReceiversProfileBinding binding;
    DatabaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receivers_profile);
        db = new DatabaseHelper(this);
        binding.fabSendData.setOnClickListener(this);
        setRecyclerView();

    }

    @Override
    public void onClick(View view) {
        // Name and id are required; the mobile number is stored as typed, even when blank.
        if (binding.editName.getText().toString().equals("")) {
            Toast.makeText(this, "Please Enter Receiver Name", Toast.LENGTH_SHORT).show();
        } else if (binding.editInput.getText().toString().equals("")) {
            Toast.makeText(this, "Please Enter Receiver Id", Toast.LENGTH_SHORT).show();

        } else {
            ReceiverDetails receiverDetails = new ReceiverDetails();
            receiverDetails.setReceiver_user(binding.editName.getText().toString());
            receiverDetails.setReceiver_id(binding.editInput.getText().toString());
            receiverDetails.setRec_mobile_no(binding.editNumber.getText().toString());
            db.insertReceiverDetails(receiverDetails);
            // The list is re-read after the insert, so the new receiver appears without restarting
            // the screen.
            setRecyclerView();
        }

    }

    /**
     * Builds a new adapter and layout manager on each call rather than updating the old ones; it
     * runs once in onCreate and again after each insert.
     */
    private void setRecyclerView() {
        ArrayList<ReceiverDetails> list = db.getReceiverDetails();
        ReceiverAdapter adapter = new ReceiverAdapter(list);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
    }
}
