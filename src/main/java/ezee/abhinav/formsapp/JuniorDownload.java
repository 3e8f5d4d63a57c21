/*
 * Shows the juniors listed under one reference mobile within one group and lets the user call,
 * text or WhatsApp a number picked from the list. onCreate reads the group code, reference mobile,
 * type and display name from the launching intent. When type is "1" it shows rows cached in the
 * local database and goes to the server by group only if that cache is empty; any other type
 * always downloads by the reference mobile. Both download paths parse a JSON array into JuniorList
 * beans and hand them to AdapterJuniorList. A tapped number is kept in temp_mobile_no until the
 * bottom sheet reports which action button was pressed.
 */
package ezee.abhinav.formsapp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import ezee.Interfaces.OnMobileNoClickListener;
import ezee.adapters.AdapterJuniorList;
import ezee.adapters.BottomSheetDialogCallActions;
import ezee.bean.JoinedGroups;
import ezee.bean.JuniorList;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JuniorDownload extends AppCompatActivity implements OnMobileNoClickListener, BottomSheetDialogCallActions.BottomSheetListenerNumberActions {

    /**
     * Group code from the "grpid" extra; it is shown on screen and used in the cache lookup and in
     * both download URLs.
     */
    String grpcode;
    /**
     * Reference mobile from the "refmobile" extra; it keys the cache lookup and the by-mobile
     * download.
     */
    String mobile;
    /**
     * Mobile number of the registered app user, read from the local registration record; it is
     * sent with the by-group download.
     */
    String regmobile;
    /**
     * Mode from the "type" extra: "1" means cache first, then download by group, and it also
     * enables the refresh menu; any other value downloads by reference mobile. equals is called on
     * it, so the extra must be present.
     */
    String type;
    String name;
    /**
     * List currently bound to the adapter; each load replaces it with a new list instead of
     * clearing the old one.
     */
    ArrayList<JuniorList> al_details;
    TextView textName,txtv_grp_code,txtv_grpName;
    RecyclerView recyclerView;
    AdapterJuniorList adapterJuniorList;
    /**
     * Rows read from the local junior cache, used only when type is "1".
     */
    ArrayList<JuniorList> arrayList = new ArrayList<>();
    DatabaseHelper databaseHelper;
    RegDetails regDetails;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Number tapped in the list, held between the tap that opens the bottom sheet and the sheet's
     * button callback; it starts empty.
     */
    String temp_mobile_no = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junior_download);

        grpcode = getIntent().getStringExtra("grpid");
        mobile = getIntent().getStringExtra("refmobile");
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("name");

        addActionBar();

        // Must run before the lines below, because it creates databaseHelper and the connectivity
        // helper and looks up the text views they use.
        getAllids();

        // Any exception from the group lookup or from reading its name is swallowed, so the group
        // name text may stay unset while the rest of the screen still loads.
        try {
            txtv_grp_code.setText(grpcode);
            JoinedGroups grpdtls = databaseHelper.getGroupDetailsByCode(grpcode);
            txtv_grpName.setText(grpdtls.getGrp_name());
        } catch (Exception e){
        }

        // Concatenating with "" turns a missing name into the text "null" instead of throwing.
        textName.setText(""+name);


        // The registration record must exist here; its mobile number is what getJuniorData sends
        // as the Mobile parameter.
        regDetails = databaseHelper.getAppRegDetails();
        regmobile = regDetails.getMobileNo();

        if (type.equals("1")) {
            arrayList = databaseHelper.getAllJunior(grpcode, mobile);
            al_details = new ArrayList<>();
            if (arrayList.size() > 0){
                // Each cached row is copied field by field into a new JuniorList, so al_details
                // holds separate objects rather than the rows returned from the database.
                for (int i = 0; i < arrayList.size(); i++) {
                    JuniorList juniorList = new JuniorList();
                    String id = arrayList.get(i).getServerId();
                    String ReferenceNo = arrayList.get(i).getReferenceNo();
                    String createdby = arrayList.get(i).getCreatedby();
                    String groupCode = arrayList.get(i).getGroupCode();
                    String groupname = arrayList.get(i).getGroupname();
                    String username = arrayList.get(i).getUsername();

                    juniorList.setReferenceNo(ReferenceNo);
                    juniorList.setServerId(id);
                    juniorList.setCreatedby(createdby);
                    juniorList.setGroupCode(groupCode);
                    juniorList.setGroupname(groupname);
                    juniorList.setUsername(username);

                    al_details.add(juniorList);

                }
                // The RecyclerView id passed here is the value that onMobileNoClickListener checks
                // against R.id.recyclerGroupcode before it reacts to a tap.
                adapterJuniorList = new AdapterJuniorList(al_details, JuniorDownload.this, textName.getText().toString(), JuniorDownload.this, recyclerView.getId());
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(adapterJuniorList);

            }else{


                // An empty cache triggers a server download when a connection is available;
                // otherwise noNetwork is called and the list stays empty.
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    getJuniorData();
                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                }

            }

        }else{

            // Other types always go to the network; this path neither reads nor writes the local
            // cache.
            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                getJuniorDataByNumber();

            }else{
                checkWifi_mobileConnectClass.noNetwork();
            }
        }
    }

    /**
     * Creates the helpers and looks up the views that every other method relies on, so it has to
     * run early in onCreate.
     */
    private void getAllids() {
        databaseHelper = new DatabaseHelper(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        recyclerView = findViewById(R.id.recyclerGroupcode);
        textName = findViewById(R.id.textName);
        txtv_grp_code = findViewById(R.id.txtv_grp_code);
        txtv_grpName = findViewById(R.id.txtv_grpName);
    }


    /**
     * getSupportActionBar returns null when the theme has no action bar; the catch swallows that
     * failure, so the screen just opens without a title.
     */
    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.junior));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {

        // The refresh item is offered only in type "1" mode, because that is the only mode that
        // keeps a local cache to refresh.
        if (type.equals("1")){
            getMenuInflater().inflate(R.menu.menu_refresh, menu1);
        }

        return super.onCreateOptionsMenu(menu1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();

        }else if (id == R.id.action_refresh) {

            if (checkWifi_mobileConnectClass.checkConnectivity()) {

                // DeleteAllJunior runs only when a connection exists, so a refresh tapped offline
                // leaves the cache as it was.
                databaseHelper.DeleteAllJunior();
                getJuniorData();

            }else{
                checkWifi_mobileConnectClass.noNetwork();
            }


        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the URL from URL_GET_JUNIOR_BY_GROUP, the group code, "&Mobile=" and regmobile, then
     * loads it asynchronously with Ion. The callback runs later, so al_details and the adapter
     * change only when the response arrives, and the progress dialog stays open until then.
     */
    private void getJuniorData() {

        String url = URLHelper.URL_GET_JUNIOR_BY_GROUP + grpcode + "&Mobile=" + regmobile;
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Downloading");
        progressDialog.show();

        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        // A null result means the load failed; the exception e is not read, and
                        // the user sees only "Failed".
                        if (result != null) {

                            al_details = new ArrayList<>();

                            try {

                                JSONObject jsonObject = new JSONObject(result);
                                // The response must be an object holding the
                                // "DownloadGroupCodeResult" array; a missing key here, or a
                                // missing field below, throws JSONException, and the catch only
                                // dismisses the dialog.
                                JSONArray jArray = jsonObject.getJSONArray("DownloadGroupCodeResult");
                                String status = "yes";
                                for (int i = 0; i < jArray.length(); i++) {

                                    JSONObject object = jArray.getJSONObject(i);
                                    // Entries whose Available_Status is exactly "NO" are skipped
                                    // and any other value counts as a junior; for example, [NO,
                                    // YES, YES] yields two rows.
                                    if (object.getString("Available_Status").equals("NO")) {
                                        status = "yes";
                                        continue;
                                    } else {

                                        status = "no";

                                        JuniorList juniorList = new JuniorList();

                                        // On this path the server's Id is stored as the bean's
                                        // server id, the same field the cache path reads back.
                                        String id = object.getString("Id");
                                        String ReferenceNo = object.getString("ReferenceNo");
                                        String createdby = object.getString("createdby");
                                        String groupCode = object.getString("groupCode");
                                        String groupname = object.getString("groupname");
                                        String username = object.getString("UserName");

                                        juniorList.setReferenceNo(ReferenceNo);
                                        juniorList.setServerId(id);
                                        juniorList.setCreatedby(createdby);
                                        juniorList.setGroupCode(groupCode);
                                        juniorList.setGroupname(groupname);
                                        juniorList.setUsername(username);

                                        al_details.add(juniorList);

                                    }
                                }

                                progressDialog.dismiss();
                                // The list is stored and shown only when at least one junior was
                                // collected. Otherwise the user sees "Data Not Available".
                                if (!al_details.isEmpty()) {

                                    // Rows are written to the local cache so that the next type
                                    // "1" opening can show them without the network.
                                    databaseHelper.insertJuniorData(al_details);
                                    adapterJuniorList = new AdapterJuniorList(al_details, JuniorDownload.this, textName.getText().toString(), JuniorDownload.this, recyclerView.getId());
                                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                                    recyclerView.setLayoutManager(mLayoutManager);
                                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                                    recyclerView.setAdapter(adapterJuniorList);
                                } else {

                                    Toast.makeText(JuniorDownload.this, "Data Not Available", Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                progressDialog.dismiss();
                            }
                        } else {
                            Toast.makeText(JuniorDownload.this, "Failed", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Builds the URL from URL_GET_JUNIOR_BY_MOBILE, the reference mobile, and the group code under
     * the parameter name "Gorupcode", spelled exactly as written here. The load runs through Ion
     * just like getJuniorData.
     */
    private void getJuniorDataByNumber() {

        String url = URLHelper.URL_GET_JUNIOR_BY_MOBILE + mobile + "&Gorupcode=" + grpcode;
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Downloading");
        progressDialog.show();

        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        if (result != null) {

                            al_details = new ArrayList<>();

                            try {

                                JSONObject jsonObject = new JSONObject(result);
                                JSONArray jArray = jsonObject.getJSONArray("DownloadReferenceNoResult");
                                for (int i = 0; i < jArray.length(); i++) {

                                    JSONObject object = jArray.getJSONObject(i);
                                    // Each "NO" entry raises its own toast and the loop carries
                                    // on, so a response with three such entries shows the message
                                    // three times.
                                    if (object.getString("Available_Status").equals("NO")) {

                                        Toast.makeText(JuniorDownload.this, "Data Not Available", Toast.LENGTH_SHORT).show();

                                    } else {

                                        JuniorList juniorList = new JuniorList();

                                        String id = object.getString("Id");
                                        String ReferenceNo = object.getString("ReferenceNo");
                                        String createdby = object.getString("createdby");
                                        String groupCode = object.getString("groupCode");
                                        String groupname = object.getString("groupname");
                                        String username = object.getString("UserName");

                                        juniorList.setReferenceNo(ReferenceNo);
                                        // Here the server Id goes into setId, not setServerId as
                                        // on the group and cache paths.
                                        juniorList.setId(id);
                                        juniorList.setCreatedby(createdby);
                                        juniorList.setGroupCode(groupCode);
                                        juniorList.setGroupname(groupname);
                                        juniorList.setUsername(username);

                                        al_details.add(juniorList);

                                    }
                                }

                                progressDialog.dismiss();

                                // The adapter is replaced even when no juniors were collected,
                                // which empties any list shown earlier; nothing on this path is
                                // saved to the local database.
                                adapterJuniorList = new AdapterJuniorList(al_details, JuniorDownload.this, textName.getText().toString(), JuniorDownload.this, recyclerView.getId());
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                                recyclerView.setLayoutManager(mLayoutManager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(adapterJuniorList);


                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                progressDialog.dismiss();
                            }
                        } else {
                            Toast.makeText(JuniorDownload.this, "Failed", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after the default back handling, and the toolbar home button reaches
        // this method as well.
        finish();
    }

    @Override
    public void onMobileNoClickListener(int recycler_id,int position, String mobile_no) {
        if(recycler_id==R.id.recyclerGroupcode)
        {
            // The number is saved before the sheet opens because the sheet reports back only the
            // id of the button pressed, never the number.
            temp_mobile_no=mobile_no;
            BottomSheetDialogCallActions bottomSheetDialogFragment = new BottomSheetDialogCallActions();
            bottomSheetDialogFragment.show(getSupportFragmentManager(), "BOTTOM_SHEET");
        }
    }

    @Override
    public void onButtonClicked(int view_id) {
        // Each check is separate, but a single view id can match only one of them.
        if(view_id == R.id.layout_call)
        {
            Utilities.dial_a_call(JuniorDownload.this,temp_mobile_no);
        }
        if(view_id == R.id.layout_message)
        {
            Utilities.sendTextMessage(JuniorDownload.this,temp_mobile_no);
        }
        if(view_id == R.id.layout_whatsapp_msg)
        {
            // WhatsApp needs an international number: a number that starts with "+" is used as is,
            // a number accepted by isValidMobileNo gets "+91" put in front (so X becomes "+91X"),
            // and any other value shows the invalid-number toast and sends nothing.
            String mobile_with_country_code = "";
            if(temp_mobile_no.startsWith("+"))
            {
                mobile_with_country_code = temp_mobile_no;
            }
            else if(Utilities.isValidMobileNo(temp_mobile_no))
            {
                mobile_with_country_code = "+91"+temp_mobile_no;
            }
            else
            {
                Toast.makeText(this, ""+getResources().getString(R.string.invalid_mob), Toast.LENGTH_SHORT).show();
                return;
            }
            Utilities.sendWhatsAppMessage(JuniorDownload.this,mobile_with_country_code);
        }
    }
}
