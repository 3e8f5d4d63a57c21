/*
 * Lists the image templates of the user's active group. On opening, stored templates are shown,
 * and a download is started only when the database has none for the group code.
 * `DownloadImageTemplates` reports back through `onImageTemplateDownloaded` or
 * `onImageTemplateDownloadFailed`, and both hide the progress bar. The add button and the
 * adapter's last flag depend on whether the group's creator equals the registered mobile number. A
 * template created in `CreateImageTemplateActivity` refreshes the list when that activity returns
 * `RESULT_OK`.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.adapters.AdapterImageTemplate;
import ezee.bean.ImgTemplateBean;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadImageTemplates;

import java.util.ArrayList;

public class ImageTemplateActivity extends AppCompatActivity implements View.OnClickListener, DownloadImageTemplates.OnImageTemplateDownload {

    DatabaseHelper db;
    RecyclerView recv_templateList;
    ArrayList<ImgTemplateBean> al_templates;
    /**
     * Set in `initUI` from the app registration; its mobile number decides creator rights.
     */
    RegDetails regDetails = null;
    JoinedGroups activeGrp;
    FloatingActionButton fab_addNew;
    ProgressBar prgbr_templates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_template);
        addActionBar();
        // Must precede the query below, because `db` and `activeGrp` are created here.
        initUI();
        al_templates = db.getImageTemplatesFor(activeGrp.getGrp_code());
        if (al_templates.size() > 0) {
            setTemplatesRecycler();
        } else {
            downloadTemplates();

        }
    }

    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.choose_template));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    public void initUI() {
        db = new DatabaseHelper(this);
        activeGrp = db.getActiveGroupDetails();
        regDetails = db.getAppRegDetails();


        fab_addNew = findViewById(R.id.fab_addNew);
        fab_addNew.setOnClickListener(this);

        recv_templateList = findViewById(R.id.recv_templateList);
        prgbr_templates = findViewById(R.id.prgbr_templates);
        prgbr_templates.setVisibility(View.GONE);

        // Example: a group created by the same number stored in the registration gives a visible
        // add button; any other creator hides it.
        if (activeGrp.getGrp_created_by().equals(regDetails.getMobileNo())) {
            fab_addNew.setVisibility(View.VISIBLE);
        } else {
            fab_addNew.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_refresh) {
            downloadTemplates();
        }

        return super.onOptionsItemSelected(item);
    }

    public void setTemplatesRecycler() {
        // Re-queries rather than reusing `al_templates`, so rows added by a download or by the
        // create screen are included.
        al_templates = db.getImageTemplatesFor(activeGrp.getGrp_code());
        // When the group still has no templates, the previous adapter, if any, stays in place.
        if (al_templates.size() > 0) {
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            AdapterImageTemplate adapter;

            if (activeGrp.getGrp_created_by().equals(regDetails.getMobileNo())) {
                adapter = new AdapterImageTemplate(this, al_templates, recv_templateList.getId(), true);
            } else {
                adapter = new AdapterImageTemplate(this, al_templates, recv_templateList.getId(), false);
            }

            recv_templateList.setLayoutManager(mLayoutManager);
            recv_templateList.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.fab_addNew:
                Intent create_template = new Intent(this, CreateImageTemplateActivity.class);
                // `5467` is the request code that `onActivityResult` checks before reloading.
                startActivityForResult(create_template, 5467);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 5467 && resultCode == RESULT_OK) {
            setTemplatesRecycler();
        }
    }


    public void downloadTemplates() {
        // Hidden again by either download callback.
        prgbr_templates.setVisibility(View.VISIBLE);
        DownloadImageTemplates download = new DownloadImageTemplates(this, this);
        download.downloadImageTemplatesFor(activeGrp.getGrp_code());
    }

    @Override
    public void onImageTemplateDownloaded() {
        prgbr_templates.setVisibility(View.GONE);
        setTemplatesRecycler();
    }

    @Override
    public void onImageTemplateDownloadFailed() {
        // On failure the list is left as it was and only the spinner is removed.
        prgbr_templates.setVisibility(View.GONE);
    }
}
