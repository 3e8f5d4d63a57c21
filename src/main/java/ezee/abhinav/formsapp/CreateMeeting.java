package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.databinding.ActivityCreateTeamsMeetBinding;
import ezee.bean.AddJunior;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.UploadMeetingDetails;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Creates a meeting of the type passed as meeting_type ("1" Teams, "2" Zoom, "3" Google Meet):
 * title, agenda, dates, times, repeat days and participants are uploaded; RESULT_OK tells the
 * meeting list to reload.
 */
public class CreateMeeting extends AppCompatActivity implements View.OnClickListener, UploadMeetingDetails.OnMeetingDetailUpload {

    ActivityCreateTeamsMeetBinding binding;
    String meeting_type;
    ArrayList<AddJunior> al_participants = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateTeamsMeetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        meeting_type = getIntent().getStringExtra("meeting_type");
        int title = "2".equals(meeting_type) ? R.string.create_zoom_meet : "3".equals(meeting_type) ? R.string.create_google_meet : R.string.create_team_meet;
        try {
            getSupportActionBar().setTitle(getResources().getString(title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        binding.webv.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutDays.setVisibility(View.GONE);
        binding.rdobtnSingleEvent.setChecked(true);
        binding.rdogrpEventType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                binding.layoutDays.setVisibility(binding.rdobtnRecEvent.isChecked() ? View.VISIBLE : View.GONE);
            }
        });
        binding.cardvStartDate.setOnClickListener(this);
        binding.cardvEndDate.setOnClickListener(this);
        binding.cardvStartTime.setOnClickListener(this);
        binding.cardvEndTime.setOnClickListener(this);
        binding.layoutAddParticipant.setOnClickListener(this);
        binding.btnCreateMeeting.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Calendar c = Calendar.getInstance();
        if (view.getId() == R.id.cardv_startDate || view.getId() == R.id.cardv_endDate) {
            final TextView txtv = view.getId() == R.id.cardv_startDate ? binding.txtvStartDate : binding.txtvEndDate;
            new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                    txtv.setText(Utilities.getZeroAppendedDate(d, m, y));
                }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        } else if (view.getId() == R.id.cardv_startTime || view.getId() == R.id.cardv_endTime) {
            final TextView txtv = view.getId() == R.id.cardv_startTime ? binding.txtvStartTime : binding.txtvEndTime;
            new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int h, int m) {
                    txtv.setText(String.format("%02d:%02d", h, m));
                }
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
        } else if (view.getId() == R.id.layout_addParticipant) {
            startActivityForResult(new Intent(this, SelectJuniorsActivity.class), 7);
        } else if (view.getId() == R.id.btn_createMeeting) {
            if (binding.editMeetingTitle.getText().toString().trim().equals("")) {
                binding.editMeetingTitle.setError("Enter meeting title");
            } else if (binding.txtvStartDate.getText().toString().equals("") || binding.txtvStartTime.getText().toString().equals("")) {
                Toast.makeText(this, "Select start date and time", Toast.LENGTH_SHORT).show();
            } else if (al_participants.size() == 0) {
                Toast.makeText(this, "Add Atleast 1 Participant", Toast.LENGTH_SHORT).show();
            } else {
                uploadMeeting();
            }
        }
    }

    public void uploadMeeting() {
        RegDetails regDetails = new DatabaseHelper(this).getAppRegDetails();
        // Repeat days: the labels of the ticked days joined by "#".
        StringBuilder days = new StringBuilder();
        for (CheckBox day : new CheckBox[]{binding.chbxMon, binding.chbxTue, binding.chbxWed, binding.chbxThu, binding.chbxFri, binding.chbxSat, binding.chbxSun}) {
            if (binding.rdobtnRecEvent.isChecked() && day.isChecked()) {
                days.append(days.length() > 0 ? "#" : "").append(day.getText());
            }
        }
        JsonArray participants = new JsonArray();
        for (AddJunior junior : al_participants) {
            JsonObject p = new JsonObject();
            p.addProperty("ParticpantMobileNo", junior.getMobileNo());
            p.addProperty("Name", junior.getFName() + " " + junior.getLName());
            participants.add(p);
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("Id", "0");
        obj.addProperty("MeetingTitle", binding.editMeetingTitle.getText().toString().trim());
        obj.addProperty("MeetingType", meeting_type);
        obj.addProperty("Agenda", binding.editAgenda.getText().toString().trim());
        obj.addProperty("StartDate", binding.txtvStartDate.getText().toString());
        obj.addProperty("StartTime", binding.txtvStartTime.getText().toString());
        obj.addProperty("EndDate", binding.txtvEndDate.getText().toString());
        obj.addProperty("EndTime", binding.txtvEndTime.getText().toString());
        obj.addProperty("IsRecursive", binding.rdobtnRecEvent.isChecked() ? "1" : "0");
        obj.addProperty("EventRecDays", days.toString());
        obj.addProperty("HasAlarm", binding.switchEnableReminder.isChecked() ? "1" : "0");
        obj.addProperty("MeetingUrl", "");
        obj.addProperty("StartURL", "");
        obj.addProperty("CreatedBy", regDetails.getMobileNo());
        obj.addProperty("IMEI", regDetails.getStrDevId());
        obj.add("Participants", participants);
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(obj);
        binding.progressBar.setVisibility(View.VISIBLE);
        new UploadMeetingDetails(this, this).uploadMeetingDetails(jsonArray);
    }

    @Override
    public void onMeetingDetailUploaded() {
        binding.progressBar.setVisibility(View.GONE);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onMeetingDetailUploadFailed() {
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7 && resultCode == RESULT_OK && data != null) {
            al_participants = (ArrayList<AddJunior>) data.getSerializableExtra("junior_list");
            binding.txtvParticipantAdded.setText(al_participants.size() + " " + getResources().getString(R.string.add_participants));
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
