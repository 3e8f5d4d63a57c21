/*
 * Lets the user pick one of the active group's active forms, type a name, and fetch the matching
 * filled records from the server. The request goes out through Retrofit. On a good response each
 * record is saved into the local database. The list is then filled from a fresh database query,
 * not from the response. The search click, the response handler and setSurvayResultAdapter all
 * read the same al_surveyList and the spinner's current position, so the spinner adapter must stay
 * built from that list.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnDeleteClicked;
import ezee.Other.APIClient;
import ezee.Other.APIInterface;
import ezee.adapters.AdapterFilledGridNew;
import ezee.adapters.AdapterIdValue;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.Survey;
import ezee.bean.UploadMultifieldFormResultBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityDownloadBeneficiary extends AppCompatActivity implements OnDeleteClicked,SearchView.OnQueryTextListener,OnRecyclerItemClicked {

    Spinner spinner_forms;
    DatabaseHelper databaseHelper;
    private RecyclerView recyclerView;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    private EditText  searchView;
    private ImageView search;
    private JoinedGroups activeGroup;
    /**
     * Stays null when the active group has no active surveys; the search click checks for this
     * before indexing into it.
     */
    private ArrayList<IdValue> al_surveyList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_beneficiary);
        spinner_forms = (Spinner) findViewById(R.id.spinner_forms);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        searchView = (EditText) findViewById(R.id.searchView);
        search = (ImageView) findViewById(R.id.search);
        databaseHelper = new DatabaseHelper(this);
        // Must be loaded before setFormTitleSpinner, which reads its group code and join mode.
        activeGroup = databaseHelper.getActiveGroupDetails();
        setFormTitleSpinner(spinner_forms);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty string is rejected; text made only of spaces passes and is sent as
                // the name.
                if(searchView.getText().toString().length() == 0)
                {
                    Toast.makeText(ActivityDownloadBeneficiary.this,"Enter Text",Toast.LENGTH_SHORT).show();
                }
                else if (al_surveyList == null || spinner_forms.getSelectedItemPosition() < 0) {
                    Toast.makeText(ActivityDownloadBeneficiary.this,"No Forms",Toast.LENGTH_SHORT).show();
                }
                else {
                    // Here the text is non-empty and the list exists; the spinner position indexes
                    // al_surveyList because the spinner adapter was built from that list.
                    downloadMainFilledForm(al_surveyList.get(spinner_forms.getSelectedItemPosition()).getId(), searchView.getText().toString());
                }

            }
        });

    }

    private void setFormTitleSpinner(Spinner spinner_forms) {
        String join_mode = activeGroup.getJoin_mode();
        // Surveys are filtered by both the group code and the group's join mode.
        ArrayList<Survey> al_temp_list =  databaseHelper.getSurveysActiveByGroupCode(activeGroup.getGrp_code(),join_mode);
        // With no surveys the spinner gets no adapter, so its selected position stays negative.
        if(al_temp_list.size() > 0)
        {
            al_surveyList = new ArrayList<>();
            for(int k=0;k<al_temp_list.size();k++)
            {
                // The server id, not a local id, becomes the IdValue id, because it is later sent
                // as the report id.
                String survey_server_id = al_temp_list.get(k).getServerId();
                String survey_name = al_temp_list.get(k).getHeading();
                IdValue idValue = new IdValue(survey_server_id,survey_name);
                al_surveyList.add(idValue);
            }
            setFormsSpinner(al_surveyList,spinner_forms);
        }
    }

    private void setFormsSpinner(ArrayList<IdValue> al_surveyList, Spinner spinner_forms) {
        AdapterIdValue adapterIdValue = new AdapterIdValue(this,al_surveyList);
        spinner_forms.setAdapter(adapterIdValue);
    }

    @Override
    public void onDeleteClicked(int recycler_id, int position) {

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }


    public void downloadMainFilledForm(String report_id,String name) {

        APIInterface mAPIService = APIClient.getClient().create(APIInterface.class);
        // enqueue returns at once; the Toasts and list refresh happen later, in the callbacks.
        mAPIService.downloadReportFieldsDefByName(report_id,name).enqueue(new Callback<UploadMultifieldFormResultBean>() {
            @Override
            public void onResponse(Call<UploadMultifieldFormResultBean> call, Response<UploadMultifieldFormResultBean> response) {
                UploadMultifieldFormResultBean uploadResult = response.body();

                // A null body, a null list and an empty list are all reported the same way.
                List<MultiColumn4FormResult> listResult = uploadResult == null ? null : uploadResult.getDownloadReportResultonNameReportIdResult();
                if (listResult == null || listResult.isEmpty()) {
                    Toast.makeText(ActivityDownloadBeneficiary.this, "Download Failed", Toast.LENGTH_SHORT).show();
                    return;
                }


                // The first element works as a status row: with no error and no no-data marker the
                // whole list is real data. With only no-data set, "No Data" is shown; with only an
                // error set, "Download Failed" is shown; with both set, no message appears.
                if (listResult.get(0).getError() == null && listResult.get(0).getNoData() == null) {
                    for (int i = 0; i < listResult.size(); i++) {
                        // Each row's id is copied into its server id and its update status is set
                        // to "1" before it is inserted.
                        listResult.get(i).setServerID(listResult.get(i).getId());
                        listResult.get(i).setUpdateStatus("1");
                        databaseHelper.insertMultColumnResult(listResult.get(i));
                    }
                    // The refresh reads the spinner and search box as they are now, which may
                    // differ from the values sent.
                    setSurvayResultAdapter();

                } else if (listResult.get(0).getError() == null) {
                    Toast.makeText(ActivityDownloadBeneficiary.this, "No Data", Toast.LENGTH_SHORT).show();

                } else if(listResult.get(0).getNoData() == null){
                    Toast.makeText(ActivityDownloadBeneficiary.this, "Download Failed", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<UploadMultifieldFormResultBean> call, Throwable t) {
                Toast.makeText(ActivityDownloadBeneficiary.this, "Download Failed", Toast.LENGTH_SHORT).show();
            }

        });


    }


    private void setSurvayResultAdapter() {

        // Rows are matched on the selected survey's server id and the current search text.
        ArrayList<MultiColumn4FormResult>    al_results =  databaseHelper.getMultiColumn4FormResultByName(al_surveyList.get(spinner_forms.getSelectedItemPosition()).getId(),searchView.getText().toString());

        // The delete callback given to the adapter does nothing, so delete clicks in this list
        // have no effect.
        AdapterFilledGridNew adapterFilledGrid = new AdapterFilledGridNew(this, al_results, new OnDeleteClicked() {
            @Override
            public void onDeleteClicked(int recycler_id, int position) {

            }
        },false,recyclerView.getId(),this,activeGroup.getGrp_code());
        recyclerView.setAdapter(adapterFilledGrid);
    }

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {

    }
}
