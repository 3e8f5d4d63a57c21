package ezee.abhinav.formsapp;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.abhinav.formsapp.databinding.ActivityCreateSubGroupBinding;
import ezee.adapters.AdapterJoinedGroups;
import ezee.bean.Group;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.bean.SubGroupDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;
import ezee.webservice.DownloadGroupWS;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Adds sub-groups to a group the user created: checks the sub-group code, uploads the sub-group
 * and stores it locally, then offers another one or goes home.
 */
public class CreateSubGroup extends AppCompatActivity implements View.OnClickListener,
        BottomSheetDialog.BottomSheetListener {

    ActivityCreateSubGroupBinding binding;
    DatabaseHelper db;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    ArrayList<Group> al_groups = new ArrayList<>();
    String created_by = "";
    private RequestQueue requestQueue;

    /**
     * Message 1 comes from DownloadGroupWS once the created groups are stored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                setGroups();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateSubGroupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.create_sub_group));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
        db = new DatabaseHelper(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        RegDetails regDetails = db.getAppRegDetails();
        if (regDetails != null) {
            created_by = regDetails.getMobileNo();
            binding.editContactPersonName.setText(regDetails.getFirstName());
            binding.editContactPersonLastName.setText(regDetails.getLastName());
            binding.editContactPersonMob.setText(created_by);
        }
        binding.layoutOtherDetails.setVisibility(View.GONE);
        binding.btnAvailability.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.imgvRefresh.setOnClickListener(this);
        binding.imgvGrpImage.setOnClickListener(this);
        binding.imgvPickContact.setOnClickListener(this);
        setGroups();
        // A group created just now is on the server only, so the list is downloaded.
        if (getActivePosition() < 0 && checkWifi_mobileConnectClass.checkConnectivity()) {
            DownloadGroupWS.getGroupcode(created_by, this, db, handler);
        }
    }

    public void setGroups() {
        al_groups = db.getAllGroupid(created_by);
        binding.spinnerGrp.setAdapter(new AdapterJoinedGroups(this, al_groups));
        if (getActivePosition() >= 0) {
            binding.spinnerGrp.setSelection(getActivePosition());
        }
    }

    public int getActivePosition() {
        JoinedGroups active_grp = db.getActiveGroupDetails();
        for (int i = 0; active_grp != null && i < al_groups.size(); i++) {
            if (al_groups.get(i).getGroupCode().equalsIgnoreCase(active_grp.getGrp_code())) {
                return i;
            }
        }
        return -1;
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
        if (view.getId() == R.id.imgv_grpImage) {
            new BottomSheetDialog(true).show(getSupportFragmentManager(), "BOTTOM_SHEET");
            return;
        }
        if (view.getId() == R.id.imgv_pickContact) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 3);
            return;
        }
        if (!checkWifi_mobileConnectClass.checkConnectivity()) {
            checkWifi_mobileConnectClass.noNetwork();
            return;
        }
        if (view.getId() == R.id.imgv_refresh) {
            DownloadGroupWS.getGroupcode(created_by, this, db, handler);
        }
        if (view.getId() == R.id.btn_availability) {
            if (al_groups.size() == 0) {
                Toast.makeText(this, "No group created by you", Toast.LENGTH_SHORT).show();
            } else if (binding.editGrpCode.getText().toString().trim().equals("")) {
                binding.editGrpCode.setError("Enter Sub Group Code");
            } else {
                checkAvailability(binding.editGrpCode.getText().toString().trim());
            }
        }
        if (view.getId() == R.id.btn_submit) {
            if (binding.editGrpName.getText().toString().trim().equals("")) {
                binding.editGrpName.setError("Enter sub group name");
            } else if (binding.editUsedFor.getText().toString().trim().equals("")) {
                binding.editUsedFor.setError("Enter purpose");
            } else {
                createSubGroup();
            }
        }
    }

    private void checkAvailability(String sub_grp_code) {
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Checking...");
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.GET, URLHelper.URL_DOWNLOAD_SUB_GROUP_INFO + Uri.encode(sub_grp_code), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pd.dismiss();
                try {
                    JSONObject obj = new JSONObject(response).getJSONArray("DownloadSubgroupResult").getJSONObject(0);
                    // As for groups, NoData "107" means the code is free.
                    if (obj.getString("NoData").equals("107")) {
                        binding.editGrpCode.setEnabled(false);
                        binding.btnAvailability.setEnabled(false);
                        binding.spinnerGrp.setEnabled(false);
                        binding.layoutOtherDetails.setVisibility(View.VISIBLE);
                    } else {
                        showMessage("Sub Group Code Isn't Available For Use.\nPlease Try With Different Code.");
                    }
                } catch (Exception e) {
                    Toast.makeText(CreateSubGroup.this, "parse error", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pd.dismiss();
                Toast.makeText(CreateSubGroup.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        });
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(strReq);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public void createSubGroup() {
        final Group parent = al_groups.get(binding.spinnerGrp.getSelectedItemPosition());
        final String code = binding.editGrpCode.getText().toString().trim();
        final String name = binding.editGrpName.getText().toString().trim();
        final String used_for = binding.editUsedFor.getText().toString().trim();
        final String admin_mobile = binding.editContactPersonMob.getText().toString().trim();
        String image = "";
        try {
            image = Utilities.BitMapToString(((BitmapDrawable) binding.imgvGrpImage.getDrawable()).getBitmap());
        } catch (Exception e) {
        }
        final String image_str = image;
        JsonArray jsonArray = new JsonArray();
        JsonObject obj = new JsonObject();
        obj.addProperty("Id", "0");
        obj.addProperty("SubGroupCode", code);
        obj.addProperty("meaning", name);
        obj.addProperty("GID", parent.getGID());
        obj.addProperty("GroupCode", parent.getGroupCode());
        obj.addProperty("parentsGroupname", parent.getMeaning());
        obj.addProperty("usedFor", used_for);
        obj.addProperty("Image", image_str);
        obj.addProperty("CreatedBy", created_by);
        obj.addProperty("fName", binding.editContactPersonName.getText().toString().trim());
        obj.addProperty("lName", binding.editContactPersonLastName.getText().toString().trim());
        obj.addProperty("AdminMobileNo", admin_mobile);
        jsonArray.add(obj);
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Creating sub group");
        progressDialog.show();
        new CommonAsync(URLHelper.URL_UPLOAD_SUB_GRP_DATA, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                progressDialog.dismiss();
                try {
                    JSONObject obj = new JSONObject(output).getJSONArray("UploadSubgroupResult").getJSONObject(0);
                    int s_id = Integer.parseInt(obj.getString("ServerId"));
                    if (s_id > 0) {
                        SubGroupDetails subGrp = new SubGroupDetails(code, name, parent.getGID(), used_for, image_str, "" + s_id,
                                parent.getGroupCode(), parent.getMeaning(), parent.getGID(), created_by);
                        subGrp.setSub_grp_admin(admin_mobile);
                        db.saveSubGroupDetails(subGrp);
                        showCreatedPopup();
                    } else {
                        showMessage(getResources().getString(R.string.something_wrong));
                    }
                } catch (Exception e) {
                    Toast.makeText(CreateSubGroup.this, "parse error", Toast.LENGTH_SHORT).show();
                }
            }
        }).execute();
    }

    public void showCreatedPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.msg));
        builder.setIcon(R.drawable.ic_check_green_24dp);
        builder.setMessage("Sub Group Created.\nDo You Want To Create Another Sub Group?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                binding.editGrpCode.setText("");
                binding.editGrpName.setText("");
                binding.editUsedFor.setText("");
                binding.imgvGrpImage.setImageDrawable(null);
                binding.editGrpCode.setEnabled(true);
                binding.btnAvailability.setEnabled(true);
                binding.spinnerGrp.setEnabled(true);
                binding.layoutOtherDetails.setVisibility(View.GONE);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent home = new Intent(CreateSubGroup.this, HomeNewActivity.class);
                home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(home);
                finish();
            }
        });
        builder.create().show();
    }

    public void showMessage(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.msg));
        builder.setIcon(R.drawable.error_icon);
        builder.setMessage(msg);
        builder.setPositiveButton("Okay", null);
        builder.create().show();
    }

    /**
     * Request code 1 means camera and 2 gallery, as in CreateGroup.
     */
    @Override
    public void onButtonClicked(int view_id) {
        if (view_id == R.id.imgv_camera) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
        }
        if (view_id == R.id.imgv_gallery) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            if (requestCode == 1) {
                binding.imgvGrpImage.setImageBitmap((Bitmap) data.getExtras().get("data"));
            }
            if (requestCode == 2) {
                binding.imgvGrpImage.setImageBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData()));
            }
            if (requestCode == 3) {
                Cursor c = getContentResolver().query(data.getData(), new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                if (c.moveToFirst()) {
                    String number = c.getString(0).replaceAll("[^0-9]", "");
                    binding.editContactPersonMob.setText(number.length() > 10 ? number.substring(number.length() - 10) : number);
                }
                c.close();
            }
        } catch (Exception e) {
            Toast.makeText(this, "error " + e, Toast.LENGTH_SHORT).show();
        }
    }
}
