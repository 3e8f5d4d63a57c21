/*
 * Looks up a group by its code, joins it, and manages the groups already joined. Joining takes two
 * taps. A tap on either button while the details section is hidden looks the code up, fills
 * found_grp and grp_code, loads the sub-groups and reveals the section. Once the section is
 * visible, the join button sends the join request. A positive ServerId then stores the group
 * locally, makes it current and opens the home screen. The download icon refreshes the stored
 * details of the current group. Picking a contact fills the reference number. Every action except
 * closing the banner and picking a contact needs a network connection.
 */
package ezee.abhinav.formsapp;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.databinding.ActivityJoinGroupBinding;
import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterJoinedList;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.senddata.CommonAsync;
import ezee.webservice.DownloadJoinDetails;
import ezee.webservice.DownloadSubGroups;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Joins a group by its code, lists the joined groups and switches the current one. After a join
 * the group is stored, made current and the home screen opens.
 */
public class JoinGroup extends AppCompatActivity implements View.OnClickListener, OnRecyclerItemClicked,
        DownloadJoinDetails.OnJoinGroupDetailsDownload {

    ActivityJoinGroupBinding binding;
    DatabaseHelper db;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    /**
     * Sub-groups of grp_code, index-aligned with spinnerRelatedTo; joinGroup reads the selected
     * entry by its spinner position.
     */
    ArrayList<IdValue> al_subGrps = new ArrayList<>();
    /**
     * created_by stays empty when no registration record exists. grp_code is set only by a
     * successful lookup, and the join, the sub-group download and the stored row all use it.
     */
    String created_by = "", grp_code = "";
    /**
     * Details of the group last found by code; the join stores them locally.
     */
    JoinedGroups found_grp;
    /**
     * Created on the first lookup and reused for later ones; onDestroy stops it and sets it back
     * to null.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJoinGroupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getSupportActionBar().setTitle("Join Group");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        db = new DatabaseHelper(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        // Only this null check guards the registration record; without one, created_by stays empty
        // and is sent as both creator and open-join reference.
        RegDetails regDetails = db.getAppRegDetails();
        if (regDetails != null) {
            created_by = regDetails.getMobileNo();
        }
        // The details section starts hidden, and onClick uses its visibility as the sign that a
        // lookup has succeeded and a join may be sent.
        binding.prgbarAttendanceDtls.setVisibility(View.GONE);
        binding.layoutOtherDetails.setVisibility(View.GONE);
        binding.layoutReference.setVisibility(View.GONE);
        binding.btnJoin.setOnClickListener(this);
        binding.btnView.setOnClickListener(this);
        binding.imgvDownload.setOnClickListener(this);
        binding.imgvPickContact.setOnClickListener(this);
        binding.imgvClose.setOnClickListener(this);
        binding.rdogrpJoinMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A private join needs the mobile number of the member who refers the user.
                binding.layoutReference.setVisibility(binding.rdobtnPrivate.isChecked() ? View.VISIBLE : View.GONE);
            }
        });
        // The joined list is built at start and rebuilt after a details refresh, showing what is
        // stored locally.
        setJoinedList();
    }

    public void setJoinedList() {
        ArrayList<JoinedGroups> al_joined = db.getAllGroups();
        // The joined-groups section appears only when at least one group is stored.
        binding.layoutJoinedList.setVisibility(al_joined.size() > 0 ? View.VISIBLE : View.GONE);
        binding.recvJoinedList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this activity as its click callback, so a tap on a group lands in
        // onRecyclerItemClicked.
        binding.recvJoinedList.setAdapter(new AdapterJoinedList(this, al_joined, null, this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgv_close) {
            binding.linearAd.setVisibility(View.GONE);
            binding.imgvClose.setVisibility(View.GONE);
            binding.bannerCardview.setVisibility(View.GONE);
            return;
        }
        if (view.getId() == R.id.imgv_pickContact) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 11);
            return;
        }
        // The banner close and the contact pick work offline, so they are handled before this
        // check; every branch after it needs the network.
        if (!checkWifi_mobileConnectClass.checkConnectivity()) {
            checkWifi_mobileConnectClass.noNetwork();
            return;
        }
        if (view.getId() == R.id.imgv_download) {
            // The refresh applies only to the current group; with none, the tap does nothing and
            // no progress bar appears.
            JoinedGroups active_grp = db.getActiveGroupDetails();
            if (active_grp != null) {
                // Either download callback hides the progress bar again.
                binding.prgbarAttendanceDtls.setVisibility(View.VISIBLE);
                new DownloadJoinDetails(this, this).getJoinDetailsFor(created_by, active_grp.getGrp_code());
            }
            return;
        }
        // The group must be found by its code before it can be joined.
        if (view.getId() == R.id.btn_join && binding.layoutOtherDetails.getVisibility() == View.VISIBLE) {
            // A private join cannot be sent without a reference number; an open join sends the
            // user's own number instead (see joinGroup).
            if (binding.rdobtnPrivate.isChecked() && binding.editRefNo.getText().toString().trim().equals("")) {
                binding.editRefNo.setError("Enter reference number");
            } else {
                joinGroup();
            }
            return;
        }
        // Reached by btn_view, or by btn_join before a lookup. An empty code, or one for a group
        // already stored locally, is refused before any request.
        String code = binding.editGrpCode.getText().toString().trim();
        if (code.equals("")) {
            binding.editGrpCode.setError("Enter Group Code");
        } else if (db.checkIfGrpJoined(code)) {
            Toast.makeText(this, "Group already joined", Toast.LENGTH_SHORT).show();
        } else {
            getGroupInfo(code);
        }
    }

    public void getGroupInfo(final String code) {
        binding.prgbarAttendanceDtls.setVisibility(View.VISIBLE);
        // The trimmed code is appended to the URL as typed.
        String url = URLHelper.URL_DOWNLOAD_GROUP_INFO + code;
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                binding.prgbarAttendanceDtls.setVisibility(View.GONE);
                try {
                    // Only the first element of DownloadgroupResult is read.
                    JSONObject obj = new JSONObject(response).getJSONArray("DownloadgroupResult").getJSONObject(0);
                    // NoData "107" means no group has this code.
                    if (obj.getString("NoData").equals("107")) {
                        showMessage("No group found with code " + code + ".\nPlease check the group code.");
                        return;
                    }
                    grp_code = obj.getString("groupCode");
                    // A missing name, code or GID throws and shows the parse error toast; the
                    // other fields fall back to an empty string through optString.
                    found_grp = new JoinedGroups(obj.getString("meaning"), grp_code, obj.getString("GID"), obj.optString("fName"),
                            obj.optString("mobileNo"), obj.optString("usedFor"), obj.optString("CreatedBy"));
                    found_grp.setGrp_image(obj.optString("Image"));
                    found_grp.setGrp_type(obj.optString("Type"));
                    // Code and name are locked, so the join is sent for the group that was looked
                    // up.
                    binding.editGrpCode.setEnabled(false);
                    binding.editGrpName.setText(found_grp.getGrp_name());
                    binding.editGrpName.setEnabled(false);
                    // Type "1" is a private group, "2" an open one.
                    if (found_grp.getGrp_type().equals("1")) {
                        binding.rdobtnPrivate.setChecked(true);
                    } else {
                        binding.rdobtnPublic.setChecked(true);
                    }
                    binding.layoutOtherDetails.setVisibility(View.VISIBLE);
                    // Sub-groups already stored for this code are shown at once, and the spinner
                    // is filled again when the download finishes.
                    setSubGroups();
                    new DownloadSubGroups(JoinGroup.this, new DownloadSubGroups.OnSubGroupDownloadComplete() {
                        @Override
                        public void downloadComplete() {
                            setSubGroups();
                        }
                    }).downloadSubGroups(grp_code);
                } catch (Exception e) {
                    Toast.makeText(JoinGroup.this, "parse error", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.prgbarAttendanceDtls.setVisibility(View.GONE);
                Toast.makeText(JoinGroup.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        });
        // The queue is built lazily on the first lookup and reused for later ones.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(strReq);
    }

    public void setSubGroups() {
        al_subGrps = db.getSubGroupNames(grp_code);
        binding.spinnerRelatedTo.setAdapter(new AdapterIdValue(this, al_subGrps));
    }

    /**
     * Same request as CreateGroup.autoJoinGroup; joiningmode "1" is private, "0" public.
     */
    public void joinGroup() {
        // In a private join (mode "1") the typed reference number is sent. In an open join (mode
        // "0") the user's own mobile number is sent as the reference.
        final String join_mode = binding.rdobtnPrivate.isChecked() ? "1" : "0";
        final String ref_no = join_mode.equals("1") ? binding.editRefNo.getText().toString().trim() : created_by;
        // The spinner position indexes al_subGrps. An entry whose id is "General" sends an empty
        // sub-group code and name.
        IdValue sub_grp = al_subGrps.get(binding.spinnerRelatedTo.getSelectedItemPosition());
        boolean general = sub_grp.getId().equals("General");
        JsonArray jsonArray = new JsonArray();
        JsonObject obj = new JsonObject();
        obj.addProperty("Id", "0");
        obj.addProperty("ReferenceNo", ref_no);
        obj.addProperty("RelatedTo", "");
        obj.addProperty("SubGroupCode", general ? "" : sub_grp.getId());
        obj.addProperty("SubGroupname", general ? "" : sub_grp.getValue());
        obj.addProperty("createdby", created_by);
        obj.addProperty("groupCode", grp_code);
        obj.addProperty("groupname", found_grp.getGrp_name());
        obj.addProperty("Glevel", "");
        obj.addProperty("joiningmode", join_mode);
        jsonArray.add(obj);
        // The bar is hidden again in processFinish, on both the success and the failure paths.
        binding.prgbarAttendanceDtls.setVisibility(View.VISIBLE);
        new CommonAsync(URLHelper.URL_UPLOAD_JOINED_GRP, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                binding.prgbarAttendanceDtls.setVisibility(View.GONE);
                try {
                    JSONObject obj = new JSONObject(output).getJSONArray("UploadJoingroup1Result").getJSONObject(0);
                    // A "not authorized" status stops here with a dialog, so nothing is stored and
                    // the form stays open for another reference number.
                    if (obj.getString("status").equals("not authorized")) {
                        showMessage("You are not authorized to join this group.\nPlease check the reference number.");
                        return;
                    }
                    // ServerId must parse as an integer. A value of 0 or less stores nothing and
                    // keeps the user on this screen. A non-number is caught and shows the parse
                    // error toast.
                    int s_id = Integer.parseInt(obj.getString("ServerId"));
                    if (s_id > 0) {
                        ContentValues values = new ContentValues();
                        values.put("grp_name", found_grp.getGrp_name());
                        values.put("grp_code", grp_code);
                        values.put("grp_server_id", found_grp.getGrp_server_id());
                        values.put("fname", found_grp.getFname());
                        values.put("mobile_no", found_grp.getMobile_no());
                        values.put("used_for", found_grp.getUsed_for());
                        values.put("created_by", created_by);
                        values.put("joined_id_server", "" + s_id);
                        // The row is inserted as not current; setCurrentJoinedGroup below switches
                        // it to current once the insert succeeds.
                        values.put("is_current_joined", "0");
                        values.put("image", found_grp.getGrp_image());
                        values.put("grp_type", found_grp.getGrp_type());
                        values.put("reference_no", ref_no);
                        values.put("join_mode", join_mode);
                        // As the Download of join details stores it: an empty level is level 0.
                        values.put("level", obj.getString("level").equals("") ? "0" : obj.getString("level"));
                        values.put("grp_created_by", found_grp.getCreated_by());
                        // Only a successful insert, with a row id above 0, makes the group current
                        // and leaves the screen; otherwise nothing further happens.
                        if (db.addJoinedGroup(values) > 0) {
                            db.setCurrentJoinedGroup(grp_code, "", "", "");
                            Toast.makeText(JoinGroup.this, "Group joined", Toast.LENGTH_SHORT).show();
                            goHome();
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(JoinGroup.this, "parse error", Toast.LENGTH_SHORT).show();
                }
            }
        }).execute();
    }

    /**
     * A dialog, rather than a toast, is used for the outcomes the user must act on: no group found
     * or not authorized.
     */
    public void showMessage(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.msg));
        builder.setMessage(msg);
        builder.setPositiveButton("Okay", null);
        builder.create().show();
    }

    public void goHome() {
        Intent home = new Intent(this, HomeNewActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing home screen forward and removes the screens
        // above it instead of stacking a new one; finish also closes this screen.
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(home);
        finish();
    }

    /**
     * Called by AdapterJoinedList once the tapped group is current.
     */
    @Override
    public void onRecyclerItemClicked(int position, Object obj, int other) {
        // The arguments are ignored; the tap itself means the current group has changed, so home
        // is reopened.
        goHome();
    }

    @Override
    public void onJoinGroupDetailsDownloaded(JoinedGroups group) {
        binding.prgbarAttendanceDtls.setVisibility(View.GONE);
        // Only these columns of the stored row with the group's code are overwritten; name, code
        // and join id stay as they were.
        ContentValues values = new ContentValues();
        values.put("reference_no", group.getReference_no());
        values.put("level", group.getLevel());
        values.put("join_mode", group.getJoin_mode());
        values.put("grp_created_by", group.getGrp_created_by());
        values.put("image", group.getGrp_image());
        values.put("office_level", group.getOffice_level());
        values.put("staff_type", group.getStaff_type());
        values.put("in_time", group.getIn_time());
        values.put("out_time", group.getOut_time());
        values.put("working_hours", group.getWorking_hours());
        values.put("week_off", group.getWeek_off());
        values.put("office_server_id", group.getOffice_server_id());
        values.put("office_latitute", group.getOffice_latitute());
        values.put("office_longitude", group.getOffice_longitude());
        db.updateJoinedGroup(values, group.getGrp_code());
        Toast.makeText(this, "Group details downloaded", Toast.LENGTH_SHORT).show();
        // The list is rebuilt so it shows the refreshed values.
        setJoinedList();
    }

    @Override
    public void onJoinGroupDetailsDownloadFailed() {
        binding.prgbarAttendanceDtls.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // The queue is stopped and then cleared, so a later lookup would build a new one.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11 matches the contact pick started in onClick; a cancelled pick or missing
        // data changes nothing.
        if (requestCode == 11 && resultCode == RESULT_OK && data != null) {
            // Only the NUMBER column is requested, so column 0 holds the phone number.
            Cursor c = getContentResolver().query(data.getData(), new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            if (c != null && c.moveToFirst()) {
                // Non-digits are removed first, so spaces, dashes or a plus sign do not count
                // toward the length. A 12-digit result then keeps its digits from index 2 onward.
                String number = c.getString(0).replaceAll("[^0-9]", "");
                // Keeps the last 10 digits, dropping a country code.
                binding.editRefNo.setText(number.length() > 10 ? number.substring(number.length() - 10) : number);
            }
            // The cursor is closed even when it held no row.
            if (c != null) {
                c.close();
            }
        }
    }
}
