/*
 * Builds a new dynamic report title and starts its upload. The group spinner starts on the active
 * group, and the sub-group spinner is refilled from whichever group is selected. On a valid click,
 * one bean is saved locally from the two spinners and three text fields. If the save reports at
 * least one row, UploadDynamicReportTitle is started. The screen closes when the upload reports
 * either success or failure. initIds must run before the spinner setup because both read db and
 * the active group, and joinGroups must be loaded before the sub-groups are looked up.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterSpinnerGroupList;
import ezee.bean.DynamicReportTitleBean;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.UploadDynamicReportTitle;

import java.util.ArrayList;

public class ActivityDynamicReportTitle extends AppCompatActivity implements View.OnClickListener, UploadDynamicReportTitle.OnDynamicReportTitleUpload {
    DatabaseHelper db;
    Button btn_add;
    Spinner spinner_group, spinner_sub_group;
    EditText edit_report_name, edit_report_title, edit_sub_report_title;
    AdapterSpinnerGroupList adapterSpinnerGroupList;
    AdapterIdValue adapterSpinnerSubGroupList;
    private JoinedGroups activeJoinedGroups;
    /**
     * Positions in spinner_group index this list, both in setSubGroupSpinner and in onClick.
     */
    ArrayList<JoinedGroups> joinGroups;
    private ArrayList<IdValue> sub_group_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_report_title);
        setTitle(R.string.str_add_dynamic_report_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initIds();
        setGroupSpinner();
        setSubGroupSpinner();
    }

    private void setSubGroupSpinner() {
        // Sub-groups come from the group picked in spinner_group, or the active group if none
        // is picked.
        int groupPos = spinner_group.getSelectedItemPosition();
        // For example, a position of -1 (nothing selected) or one past the end falls back to the
        // active group's code.
        String grpCode = groupPos >= 0 && groupPos < joinGroups.size() ? joinGroups.get(groupPos).getGrp_code() : activeJoinedGroups.getGrp_code();
        sub_group_list = db.getSubGroupNames(grpCode);
        adapterSpinnerSubGroupList = new AdapterIdValue(this, sub_group_list, false, true);
        spinner_sub_group.setAdapter(adapterSpinnerSubGroupList);
    }

    private void setGroupSpinner() {
        joinGroups = db.getAllGroups();
        adapterSpinnerGroupList = new AdapterSpinnerGroupList(this, joinGroups);
        spinner_group.setAdapter(adapterSpinnerGroupList);
        int selectPos = 0;
        // The loop does not stop at a match, so the last matching group wins; if none match, the
        // first group is selected.
        for (int i = 0; i < joinGroups.size(); i++) {
            if (joinGroups.get(i).getGrp_code().equals(activeJoinedGroups.getGrp_code())) {
                selectPos = i;
            }
        }
        // The selection is set before the listener is attached, so onCreate calls
        // setSubGroupSpinner directly to fill the sub-groups the first time.
        spinner_group.setSelection(selectPos);
        spinner_group.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setSubGroupSpinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    private void initIds() {
        db = new DatabaseHelper(this);
        db.open();
        activeJoinedGroups = db.getActiveGroupDetails();
        spinner_group = (Spinner) findViewById(R.id.spinner_group);
        spinner_sub_group = (Spinner) findViewById(R.id.spinner_sub_group);
        edit_report_name = (EditText) findViewById(R.id.edit_report_name);
        edit_report_title = (EditText) findViewById(R.id.edit_report_title);
        edit_sub_report_title = (EditText) findViewById(R.id.edit_sub_report_title);
        btn_add = (Button) findViewById(R.id.btn_add);
        btn_add.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                onBackPressed();

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (validate()) {
            // The creator is recorded as the registered mobile number, and the device id is stored
            // as the IMEI.
            String created_by = db.getAppRegDetails().getMobileNo();
            String imei = db.getAppRegDetails().getStrDevId();
            DynamicReportTitleBean dynamicReportTitleBean = new DynamicReportTitleBean();
            dynamicReportTitleBean.setCreated_by(created_by);
            dynamicReportTitleBean.setDynamic_report_name(edit_report_name.getText().toString());
            // A new title is stored with form id, server id and the server-updated flag all set to
            // "0".
            dynamicReportTitleBean.setForm_id("0");
            dynamicReportTitleBean.setImei(imei);
            dynamicReportTitleBean.setGroup_code(joinGroups.get(spinner_group.getSelectedItemPosition()).getGrp_code());
            dynamicReportTitleBean.setSub_group_code(sub_group_list.get(spinner_sub_group.getSelectedItemPosition()).getId());
            dynamicReportTitleBean.setReport_heading(edit_report_title.getText().toString());
            dynamicReportTitleBean.setReport_sub_heading(edit_sub_report_title.getText().toString());
            dynamicReportTitleBean.setServer_updated("0");
            dynamicReportTitleBean.setServer_id("0");
            dynamicReportTitleBean.setApp_version_code("147");
            ArrayList<DynamicReportTitleBean> dynamicReportTitleBeans = new ArrayList<>();
            dynamicReportTitleBeans.add(dynamicReportTitleBean);

            // Upload starts only if the save reports more than zero rows; otherwise nothing
            // happens and the screen stays open.
            if (db.saveDynamicReportTitleDetails(dynamicReportTitleBeans) > 0) {
                sendRecordToServer();
            }
        } else {
            // One general message covers every failed check, without saying which field is at
            // fault.
            Toast.makeText(this,"Enter Valid field",Toast.LENGTH_SHORT).show();
        }
    }

    private void sendRecordToServer() {
        // The uploader is given no bean, only the context and this listener.
        new UploadDynamicReportTitle(this, this).uploadDynamicReportTitle();
    }

    private boolean validate() {
        boolean flag = true;
        // A count of zero for either spinner fails validation, so onClick never reads a position
        // from an empty list.
        if (spinner_group.getCount() == 0) {
            flag = false;
        } else if (spinner_sub_group.getCount() == 0) {
            flag = false;
        } else if (edit_report_name.getText().toString().equals("")) {
            flag = false;
        } else if (edit_report_title.getText().toString().equals("")) {
            flag = false;
        } else if (edit_sub_report_title.getText().toString().equals("")) {
            flag = false;
        }

        return flag;
    }


    @Override
    public void onDynamicReportTitleUploaded() {
        // The screen closes after a successful upload, and also after a failed one below.
        finish();
    }

    @Override
    public void onDynamicReportTitleFailed() {
        finish();
    }
}
