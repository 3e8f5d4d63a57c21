/*
 * Shows the list of global public forms, using the locally stored copy if there is one and
 * downloading it otherwise. The refresh menu item always downloads again. Both download callbacks
 * hide the progress bar, and only success replaces the list. Tapping a row opens ViewPublicForm
 * with the tapped Survey as an extra.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.adapters.AdapterPublicFormsList;
import ezee.bean.Survey;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.webservice.DownloadFormList;

import java.util.ArrayList;

public class GlobalPublicFormList extends AppCompatActivity implements DownloadFormList.OnFormListDownload, OnRecyclerItemClicked {

    RecyclerView recv_globalPublicForms;
    ProgressBar progress;

    DatabaseHelper db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_public_form_list);

        addActionBar();
        // initUI must run before the database query below, because it creates db.
        initUI();

        //Check if we have list downloaded
        ArrayList<Survey> al_forms=db.getGlobalPublicForms();
        // A non-empty local list is shown without any network request. Only an empty one triggers
        // the download.
        if (al_forms.size()>0){
            setList(al_forms);
        }else {
            getGlobalPublicForms();
        }
    }

    public void addActionBar(){
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.forms));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){

        }
    }

    public void initUI(){
        db=new DatabaseHelper(this);
        recv_globalPublicForms=findViewById(R.id.recv_globalPublicForms);
        progress=findViewById(R.id.progress);
        progress.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.action_refresh) {
            getGlobalPublicForms();
        }
        return super.onOptionsItemSelected(item);
    }

    public void setList(ArrayList<Survey> al_formsList){
        final RecyclerView.LayoutManager mLayoutManager=new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        // A new adapter replaces any earlier one, so a refresh simply rebinds the list.
        AdapterPublicFormsList adapterSurveyList = new AdapterPublicFormsList(al_formsList,this,this,recv_globalPublicForms.getId());
        recv_globalPublicForms.setLayoutManager(mLayoutManager);
        recv_globalPublicForms.setAdapter(adapterSurveyList);

    }

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {
        Intent viewform=new Intent(this,ViewPublicForm.class);
        // The item is cast to Survey, so the adapter has to deliver Survey objects. Passing it as
        // an extra requires Survey to be Serializable or Parcelable.
        viewform.putExtra("form_details",(Survey)item);
        startActivity(viewform);
    }

    public void getGlobalPublicForms(){
        // The progress bar stays visible until one of the two download callbacks hides it.
        progress.setVisibility(View.VISIBLE);
        DownloadFormList dnloader = new DownloadFormList(this,this);
        dnloader.downloadFormListFor("","");
    }

    @Override
    public void onFormListDownloaded(ArrayList<Survey> al_formsList) {
        progress.setVisibility(View.GONE);
        // The downloaded list is bound directly, without re-reading the database.
        setList(al_formsList);
    }

    @Override
    public void onFormListDownloadFailed() {
        progress.setVisibility(View.GONE);
    }
}
