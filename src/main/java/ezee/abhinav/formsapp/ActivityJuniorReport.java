/*
 * Reports a user's juniors within the active group, either as a total count or as a list, filtered
 * by role, state, district and taluka. onCreate reads the person and the starting spinner
 * positions from the intent and fills the role and state spinners. In "my_junior" mode it shows
 * totals with the download, PDF and report buttons. Otherwise it shows a list of direct juniors. A
 * change to any spinner refreshes the count or the list from the local database, and changing the
 * state or district first reloads the spinner below it. Tapping a junior or the total opens
 * another copy of this screen one level down, carrying the spinner positions.
 */
package ezee.abhinav.formsapp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnMobileNoClickListener;
import ezee.Other.FilePathDialogue;
import ezee.Other.JuniorReportPdf;
import ezee.adapters.AdapterJuniorData;
import ezee.adapters.AdapterPlaces;
import ezee.adapters.AdapterSpinnerRoles;
import ezee.bean.AllJuniorData;
import ezee.bean.JoinedGroups;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.bean.Role;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.helpline.BasicActivity;
import ezee.webservice.DownloadAllJuniorData;

import java.util.ArrayList;

public class ActivityJuniorReport extends BasicActivity implements OnMobileNoClickListener,View.OnClickListener, DownloadAllJuniorData.OnJuniorDownload, AdapterView.OnItemSelectedListener
{
    TextView txtv_user_name,txtv_total_junior,txtv_direct_junior;
    LinearLayout linear_main_data;
    Button btn_dwnld,btn_dwnld_next,btn_gen_pdf,btn_show_report;

    Spinner spinner_roles,spinner_state,spinner_district,spinner_taluka;
    RecyclerView recycler_junior_data;

    DatabaseHelper databaseHelper;
    RegDetails regDetails;
    /**
     * junior_type is "my_junior" for the summary view; this class passes "other_junior" when it
     * opens the list view.
     */
    String active_grp_code,user_name,mobile_no,junior_type;
    /**
     * These are spinner positions, not place ids: they come from getSelectedItemPosition and go
     * back to setSelection.
     */
    int state,dist,tal;

    ArrayList<AllJuniorData> al_junior;
    ArrayList<Role> al_roles;

    ArrayList<Places> al_states;
    ArrayList<Places> al_districts;
    ArrayList<Places> al_talukas;

    DBCityAdaptor cityadaptor ;


    /**
     * Running total shared with the recursive getJuniorCount; it must be reset to 0 before each
     * top-level count.
     */
    int counter=0;
    /**
     * They make the intent's district and taluka positions apply only to the first list loaded, so
     * later reloads start at the "Select" entry.
     */
    boolean dist_flag=true,tal_flag=true;
    ProgressDialog progressDialog;

    /**
     * Android creates activities through the no-argument constructor; it gives BasicActivity an
     * empty title.
     */
    public ActivityJuniorReport() {
        super("");
    }

    public ActivityJuniorReport(String title)
    {
        super(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junior_report);
        addActionBar();

        // initUI must come first: it creates the database helpers and lists and sets
        // active_grp_code, which setRolesSpinner and the state query need.
        initUI();

        user_name=getIntent().getStringExtra("user_name");
        mobile_no=getIntent().getStringExtra("mobile_number");
        junior_type=getIntent().getStringExtra("junior_type");

        state=getIntent().getIntExtra("state",0);
        dist=getIntent().getIntExtra("district",0);
        tal=getIntent().getIntExtra("taluka",0);


        setUserName();
        setRolesSpinner();


        al_states = new ArrayList<>();
        al_districts=new ArrayList<>();
        al_talukas=new ArrayList<>();

        // Each row becomes a Places of state_id and state_name. No "Select" placeholder is added,
        // so position 0 is a real state.
        al_states.clear();
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();
        if (state_c.moveToFirst())
        {
            do
            {
                String s_id = state_c.getString(state_c.getColumnIndex("state_id"));
                String s_name = state_c.getString(state_c.getColumnIndex("state_name"));

                Places state = new Places(s_id, s_name);
                al_states.add(state);
            } while (state_c.moveToNext());
        }
        state_c.close();

        AdapterPlaces statesAdapter=new AdapterPlaces(ActivityJuniorReport.this,al_states);
        spinner_state.setAdapter(statesAdapter);
        // Selecting a state fires onItemSelected for spinner_state, which loads the districts and
        // applies the dist position.
        spinner_state.setSelection(state);


        if(junior_type.equals("my_junior"))
        {
            linear_main_data.setVisibility(View.VISIBLE);
            btn_dwnld.setVisibility(View.VISIBLE);
            btn_dwnld_next.setVisibility(View.VISIBLE);
            btn_gen_pdf.setVisibility(View.VISIBLE);
            btn_show_report.setVisibility(View.VISIBLE);
            // At this point the district and taluka spinners have no items yet, so setUserData
            // uses "0" for both.
            setUserData();
        }
        else
        {
            linear_main_data.setVisibility(View.GONE);
            btn_dwnld.setVisibility(View.GONE);
            btn_dwnld_next.setVisibility(View.GONE);
            btn_gen_pdf.setVisibility(View.GONE);
            btn_show_report.setVisibility(View.GONE);
            setJuniorRecycler();
        }

    }

    public void addActionBar()
    {
        try
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.junior_report));
        } catch (Exception e)
        {

        }
    }

    private void initUI() {

        databaseHelper=new DatabaseHelper(this);
        cityadaptor = new DBCityAdaptor(this);
        // The app's registered user, whose name and mobile number the total-count tap passes on.
        regDetails=databaseHelper.getAppRegDetails();
        al_junior=new ArrayList<>();
        al_roles=new ArrayList<>();

        linear_main_data = findViewById(R.id.linear_main_data);
        txtv_user_name = findViewById(R.id.txtv_user_name);
        txtv_total_junior = findViewById(R.id.txtv_total_junior);
        txtv_direct_junior = findViewById(R.id.txtv_direct_junior);
        btn_dwnld = findViewById(R.id.btn_dwnld);
        btn_dwnld_next = findViewById(R.id.btn_dwnld_next);
        btn_gen_pdf = findViewById(R.id.btn_gen_pdf);
        btn_show_report=findViewById(R.id.btn_show_report);

        txtv_total_junior.setOnClickListener(this);
        btn_dwnld.setOnClickListener(this);
        btn_dwnld_next.setOnClickListener(this);

        btn_gen_pdf.setOnClickListener(this);
        btn_show_report.setOnClickListener(this);

        spinner_roles = findViewById(R.id.spinner_roles);
        spinner_roles.setOnItemSelectedListener(this);

        spinner_state = findViewById(R.id.spinner_state);
        spinner_state.setOnItemSelectedListener(this);
        spinner_district = findViewById(R.id.spinner_district);
        spinner_district.setOnItemSelectedListener(this);
        spinner_taluka = findViewById(R.id.spinner_taluka);
        spinner_taluka.setOnItemSelectedListener(this);


        recycler_junior_data = findViewById(R.id.recycler_junior_data);


        // active_grp_code stays null when there is no active group.
        JoinedGroups active_grp_details=databaseHelper.getActiveGroupDetails();
        if(active_grp_details!=null)
        {
            active_grp_code=active_grp_details.getGrp_code();
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // "0" asks for a download from the start. The menu items repeat the two download buttons
        // in onClick.
        String max_id="0";
        int itemId=item.getItemId();
        if(itemId==android.R.id.home)
        {
            onBackPressed();
        }
        else if(itemId==R.id.action_download_junior_from_start)
        {
            // Stored juniors of the group are deleted first, so the full download replaces them
            // instead of adding to them.
            databaseHelper.deleteGroupJunior(active_grp_code);
            downloadJuniorData(max_id);
        }
        else if(itemId==R.id.action_download_next_junior)
        {
            // Passes the largest stored junior id of the group, so the download continues from
            // what is already stored.
            max_id = databaseHelper.getJuniorMaxId(active_grp_code);
            downloadJuniorData(max_id);
        }
        return super.onOptionsItemSelected(item);
    }

    public void setRolesSpinner()
    {
        al_roles.clear();
        Role role=new Role("0","Select Role","0","");
        // The placeholder's remaining fields are set to "0" or empty strings.
        role.setId("0");
        role.setServer_id("");
        role.setServer_update("");
        role.setCreated_by("");
        role.setDisplay_sequence("");
        al_roles.add(role);
        // The group's roles follow the "Select Role" entry, whose code "0" counts every role.
        al_roles.addAll(databaseHelper.getRolesFor(active_grp_code));
        AdapterSpinnerRoles adapterRoles=new AdapterSpinnerRoles(this,al_roles,false,true);
        spinner_roles.setAdapter(adapterRoles);
    }
    public void downloadJuniorData(String max_id)
    {
        // This activity is both the context and the OnJuniorDownload listener whose callbacks
        // report the result.
        DownloadAllJuniorData downloadAllJuniorData=new DownloadAllJuniorData(ActivityJuniorReport.this,this);
        downloadAllJuniorData.downloadJunior(active_grp_code,max_id);
    }

    private void setUserName()
    {
        txtv_user_name.setText(user_name);
    }
    private void setUserData()
    {
        // Filters are taken from the current spinner positions. District and taluka stay "0" while
        // their spinners have no selection.
        String selected_role=al_roles.get(spinner_roles.getSelectedItemPosition()).getRole_code(),selected_state,selected_dist="0",selected_tal="0";

        selected_state=al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
        if(spinner_district.getSelectedItem()!=null)
        {
            selected_dist=al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
        }
        if(spinner_taluka.getSelectedItem()!=null)
        {
            selected_tal=al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
        }

        // Example: if mobile_no has direct juniors A and B, and A has 3 of its own, the total is 2
        // + 3 = 5.
        counter=0;
        String total_count=getJuniorCount(mobile_no,selected_role,selected_state,selected_dist,selected_tal)+"";
        txtv_total_junior.setText("" + total_count);
       // Direct count: only the first level below mobile_no, with no place or role filter ("0").
       String direct_count=databaseHelper.getJuniorData(mobile_no,active_grp_code,"0","0","0","0").size()+"";
        txtv_direct_junior.setText(""+direct_count);

    }

    private void setJuniorRecycler()
    {
        // Filters are read the same way as in setUserData, but only the direct juniors matching
        // them are listed.
        String selected_role=al_roles.get(spinner_roles.getSelectedItemPosition()).getRole_code(),selected_state,selected_dist="0",selected_tal="0";

        selected_state=al_states.get(spinner_state.getSelectedItemPosition()).getPlace_id();
        if(spinner_district.getSelectedItem()!=null)
        {
            selected_dist=al_districts.get(spinner_district.getSelectedItemPosition()).getPlace_id();
        }
        if(spinner_taluka.getSelectedItem()!=null)
        {
            selected_tal=al_talukas.get(spinner_taluka.getSelectedItemPosition()).getPlace_id();
        }
        al_junior = databaseHelper.getJuniorData(mobile_no, active_grp_code, selected_role, selected_state, selected_dist, selected_tal);
        // The adapter gets the filter values and this activity, which implements
        // OnMobileNoClickListener.
        AdapterJuniorData adapterJuniorData = new AdapterJuniorData(al_junior, ActivityJuniorReport.this, "", ActivityJuniorReport.this,recycler_junior_data.getId(),active_grp_code,selected_role,selected_state,selected_dist,selected_tal);
        recycler_junior_data.setLayoutManager(new LinearLayoutManager(this));
        recycler_junior_data.setAdapter(adapterJuniorData);
    }

    @Override
    public void onMobileNoClickListener(int recycler_id, int position, String mobile_no)
    {
        Intent intent=new Intent(this,ActivityJuniorReport.class);
        // The title grows as a chain, e.g. "X" becomes "X --> First Last". position indexes
        // al_junior, the list the adapter was built from.
        intent.putExtra("user_name",txtv_user_name.getText().toString()+" --> "+al_junior.get(position).getFirst_name()+" "+al_junior.get(position).getLast_name());
        intent.putExtra("mobile_number",al_junior.get(position).getMobile_no());
        intent.putExtra("junior_type","other_junior");
        // Positions are forwarded so the next screen restores the same filters through state, dist
        // and tal and the one-shot flags.
        intent.putExtra("state",spinner_state.getSelectedItemPosition());
        intent.putExtra("district",spinner_district.getSelectedItemPosition());
        intent.putExtra("taluka",spinner_taluka.getSelectedItemPosition());
        startActivity(intent);

    }

    @Override
    public void onClick(View view)
    {
        if(view.getId()==R.id.btn_dwnld)
        {
            String max_id="0";
            databaseHelper.deleteGroupJunior(active_grp_code);
            downloadJuniorData(max_id);
        }
        // Opens the list of direct juniors for the registered user from regDetails, keeping the
        // current place filters.
        if(view.getId()==R.id.txtv_total_junior)
        {
            Intent intent=new Intent(this,ActivityJuniorReport.class);
            intent.putExtra("user_name",regDetails.getFirstName()+" "+regDetails.getLastName());
            intent.putExtra("mobile_number",regDetails.getMobileNo());
            intent.putExtra("junior_type","other_junior");
            intent.putExtra("state",spinner_state.getSelectedItemPosition());
            intent.putExtra("district",spinner_district.getSelectedItemPosition());
            intent.putExtra("taluka",spinner_taluka.getSelectedItemPosition());
            startActivity(intent);
        }
        if(view.getId()==R.id.btn_dwnld_next)
        {
            String max_id = databaseHelper.getJuniorMaxId(active_grp_code);
            downloadJuniorData(max_id);
        }
        if(view.getId()==R.id.btn_gen_pdf)
        {
            generatePDF();
        }

        if(view.getId()==R.id.btn_show_report)
        {
            // ShowJuniorActivity is started without extras.
            Intent intent=new Intent(ActivityJuniorReport.this,ShowJuniorActivity.class);
            startActivity(intent);

        }

    }


    // Counts all juniors below the given mobile number recursively, accumulating into counter
    public int getJuniorCount(String mobile_no, String role_id, String state_id, String dist_id, String taluka_id)
    {
        // The count is depth-first. Every level uses the same filters, so a junior who fails a
        // filter is not counted, and neither is anyone below them.
        ArrayList<AllJuniorData> al_count=databaseHelper.getJuniorData(mobile_no,active_grp_code,role_id,state_id,dist_id,taluka_id);
       counter=counter+al_count.size();

        for(int i=0;i<al_count.size();i++)
        {
            getJuniorCount(al_count.get(i).getMobile_no(),role_id,state_id,dist_id,taluka_id);
        }

        // The result is the shared counter, so the values returned by nested calls are ignored and
        // only the outermost return matters.
        return counter;
    }
    public void generatePDF()
    {
        ArrayList<AllJuniorData> al_juniors=databaseHelper.getJuniorDataFor(active_grp_code,"");
        // With no stored juniors the user is told to download first, and no PDF is made.
        if(al_juniors.size()>0)
        {
            // The PDF is built off the UI thread. Showing and dismissing the dialog are posted to
            // the UI thread in that order, so progressDialog is set before dismiss runs.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog=new ProgressDialog(ActivityJuniorReport.this);
                            progressDialog.setTitle("Please wait");
                            progressDialog.setMessage(getResources().getString(R.string.generating_pdf));
                            progressDialog.show();
                        }
                    });

                    JuniorReportPdf juniorReportPdf=new JuniorReportPdf(ActivityJuniorReport.this);
                    // A false result from create leads to the failure toast below.
                    boolean flag=juniorReportPdf.create(al_juniors,active_grp_code);
                    if(flag)
                    {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run()
                            {
                                progressDialog.dismiss();
                                // The last argument is the group code followed by "JuniorReport",
                                // e.g. "G1JuniorReport".
                                FilePathDialogue filePathDialogue=new FilePathDialogue(ActivityJuniorReport.this
                                        ,getResources().getString(R.string.pdf_success)
                                        ,getResources().getString(R.string.view_pdf)
                                        ,active_grp_code+"JuniorReport");
                                filePathDialogue.showPopUp();
                            }
                        });
                    }
                    else
                    {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                Toast.makeText(ActivityJuniorReport.this, getResources().getString(R.string.pdf_fail), Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                }
            }).start();

        }
        else
        {
            Toast.makeText(this, ""+getResources().getString(R.string.download_junior_first), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onJuniorDownloaded()
    {
        Toast.makeText(this, ""+getResources().getString(R.string.download_success), Toast.LENGTH_SHORT).show();
        // Recomputes the totals from the newly stored data.
        setUserData();

    }

    @Override
    public void onJuniorDownloadFailed()
    {
        Toast.makeText(this, ""+getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onJuniorDownloadNodata()
    {
        Toast.makeText(this, ""+getResources().getString(R.string.noData), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
    {
        if(adapterView.getId()==R.id.spinner_roles)
        {
            if(junior_type.equals("my_junior"))
            {
                setUserData();
            }
            else
            {
                setJuniorRecycler();
            }
        }
        if(adapterView.getId()==R.id.spinner_state)
        {
            long selected_state_id;

            // i indexes al_states, so it matches the list this spinner shows.
            selected_state_id=Long.parseLong(al_states.get(i).getPlace_id());

            cityadaptor.open();
            Cursor dist_c=cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
            al_districts.clear();
            // The placeholder with id "0" takes position 0, so position 0 means no district
            // filter, and the dist position from the intent counts this entry.
            Places empty_district=new Places("0","Select District");
            al_districts.add(empty_district);

            if (dist_c.moveToFirst()) {
                do {

                    String d_id = dist_c.getString(dist_c.getColumnIndex("dist_id"));
                    String d_name = dist_c.getString(dist_c.getColumnIndex("dist_name"));
                    Places district = new Places(d_id, d_name);
                    al_districts.add(district);
                } while (dist_c.moveToNext());
            }
            dist_c.close();


            AdapterPlaces distAdapter=new AdapterPlaces(ActivityJuniorReport.this,al_districts);
            // A new adapter resets the district selection. That fires the district listener, which
            // reloads the talukas.
            spinner_district.setAdapter(distAdapter);
            if(dist_flag)
            {
                spinner_district.setSelection(dist);
                dist_flag=false;
            }

            // The view refreshes here for the new state, and again when the district reselection
            // arrives.
            if(junior_type.equals("my_junior"))
            {
                setUserData();
            }
            else
            {
                setJuniorRecycler();
            }
        }
        if(adapterView.getId()==R.id.spinner_district)
        {
            long selected_dist_id;

            // For the "Select District" placeholder this is 0.
            selected_dist_id=Long.parseLong(al_districts.get(i).getPlace_id());

            cityadaptor.open();
            Cursor taluka_c=cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();
            al_talukas.clear();
            // As with districts, position 0 is a "Select" placeholder whose id "0" means no taluka
            // filter.
            Places empty_taluka=new Places("0","Select Taluka");
            al_talukas.add(empty_taluka);

            if (taluka_c.moveToFirst()) {
                do {

                    String t_id = taluka_c.getString(taluka_c.getColumnIndex("taluka_id"));
                    String t_name = taluka_c.getString(taluka_c.getColumnIndex("taluka_name"));
                    Places taluka = new Places(t_id, t_name);
                    al_talukas.add(taluka);
                } while (taluka_c.moveToNext());
            }
            taluka_c.close();


            AdapterPlaces talAdapter=new AdapterPlaces(ActivityJuniorReport.this,al_talukas);
            spinner_taluka.setAdapter(talAdapter);
            if(tal_flag)
            {
                spinner_taluka.setSelection(tal);
                tal_flag=false;
            }

            if(junior_type.equals("my_junior"))
            {
                setUserData();
            }
            else
            {
                setJuniorRecycler();
            }
        }
        // A taluka change only refreshes the view, because no spinner depends on it.
        if(adapterView.getId()==R.id.spinner_taluka)
        {
            if(junior_type.equals("my_junior"))
            {
                setUserData();
            }
            else
            {
                setJuniorRecycler();
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
