/*
 * Lists the report field definitions stored for the active group. If the local table has none for
 * the group, it downloads the current user's definitions from the server, stores them and then
 * shows them. The floating button opens ActivityDefineFieldForReport. Whatever result that screen
 * returns, the list is reloaded from the database, so the screen always shows what is stored
 * locally.
 */
package ezee.report;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import ezee.Other.APIClient;
import ezee.Other.APIInterface;
import ezee.abhinav.formsapp.databinding.ActivityReportFieldListBinding;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.helpline.BaseActivity;
import ezee.report.adapter.AdapterDefineFieldReport;
import ezee.report.beans.DefinationFieldForReportBean;
import ezee.report.beans.UploadownloadFormReport;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityReportFieldList extends BaseActivity {
    private ArrayList<DefinationFieldForReportBean> list;
    private ActivityReportFieldListBinding binding;
    private DatabaseHelper db;
    private JoinedGroups activeJoinedGroups;


    /**
     * The type and title strings go to BaseActivity.
     */
    public ActivityReportFieldList(String tyep, String title) {
        super(tyep, title);
    }


    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. The callback ignores the result code and always requeries.
     */
    ActivityResultLauncher<Intent> mStartForAddRole =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    setAdapter();
                }
            });
    /**
     * The no-argument constructor that Android uses, with type "1" and a fixed title.
     */
    public ActivityReportFieldList() {
        super("1", "Define Field");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityReportFieldListBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        db = new DatabaseHelper(this);
        db.open();
        activeJoinedGroups = db.getActiveGroupDetails();
        if (activeJoinedGroups == null) {
            Toast.makeText(this, "No active group", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        list = db.getDefinationFieldForReportBeans(activeJoinedGroups.getGrp_code());
        // The server is contacted only when no local rows exist for this group, so later visits
        // read only the database.
        if (list.size() > 0) {
            setAdapter();
        } else {
            downloadData();
        }
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityReportFieldList.this, ActivityDefineFieldForReport.class);
                mStartForAddRole.launch(intent);
            }
        });
    }

    private void downloadData() {
        RegDetails app = db.getAppRegDetails();

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Downloading Report ...");
        progressDialog.show();
        APIInterface mAPIService = APIClient.getClient().create(APIInterface.class);
        // Definitions are requested by the registered mobile number, not by group. Only the rows
        // stored under the active group code are shown afterwards.
        mAPIService.downloadReportFieldsDefByCreatedby(app.getMobileNo()).enqueue(new Callback<UploadownloadFormReport>() {
            @Override
            public void onResponse(Call<UploadownloadFormReport> call, Response<UploadownloadFormReport> response) {
                // A null body leaves the list null, so nothing is saved and only the dialog is
                // dismissed.
                ArrayList<DefinationFieldForReportBean> list = response.body() != null ? response.body().getDownloaddefinationFieldForReportBeans() : null;
                // The server reports errors and "no data" through markers on the first element, so
                // only that element is checked.
                if (list != null && !list.isEmpty() && list.get(0).getError() == null && list.get(0).getNoData() == null) {
                    ArrayList<DefinationFieldForReportBean> list_save = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        DefinationFieldForReportBean downDefinationFieldForReportBean = list.get(i);
                        // The server's id is copied into serverid, and status is set to "1",
                        // before saving.
                        downDefinationFieldForReportBean.setServerid(list.get(i).getId());
                        downDefinationFieldForReportBean.setStatus("1");
                        list_save.add(downDefinationFieldForReportBean);
                    }
                    db.insertDefinationReport(list_save, "");
                    // Requeries the database instead of showing the downloaded list, so the group
                    // filter in setAdapter is applied.
                    setAdapter();
                }
                // The dialog is dismissed on every response, and in onFailure, whether or not
                // anything was saved.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<UploadownloadFormReport> call, Throwable t) {
                progressDialog.dismiss();

            }
        });
    }

    /**
     * Replaces both the list and the adapter, so each call reflects the current database contents.
     */
    private void setAdapter() {
        list = db.getDefinationFieldForReportBeans(activeJoinedGroups.getGrp_code());
        binding.recyclerview.setAdapter(new AdapterDefineFieldReport(list, this));
    }


}
