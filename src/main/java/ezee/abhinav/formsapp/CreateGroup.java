/*
 * Lets a registered user reserve a group code on the server, fill in the group's details and
 * picture, create the group remotely, join it as its creator and store it locally as the current
 * group. The steps run in order: a Volley GET checks the code, and the "Yes" choice in showPopUp
 * locks the code and reveals the rest of the form. Submit then validates and calls createGroup. A
 * positive server id from that upload triggers autoJoinGroup, whose positive reply saves the local
 * row and opens CreateSubGroup. created_by, image_str and type are set before the create request
 * and reused by the join request and the local row.
 */
package ezee.abhinav.formsapp;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import java.io.ByteArrayOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateGroup extends AppCompatActivity implements View.OnClickListener,
        BottomSheetDialog.BottomSheetListener {

    JoinedGroups active_grp_dtls = null;
    DatabaseHelper db;
    EditText edit_grpCode, edit_grpName, edit_usedFor, edit_contactPersonName, edit_contactPersonLastName, edit_contactPersonMob;
    Button btn_availability, btn_submit;
    LinearLayout layout_otherDetails;
    RadioGroup rdogrp_type;
    RadioButton rdobtn_private, rdobtn_open;
    ProgressBar progressBar;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    ImageView imgv_grpImage;
    RequestQueue requestQueue;

    /**
     * Base64 JPEG of the group picture, filled in createGroup. It is "" when the image view holds
     * no bitmap, and autoJoinGroup reuses it for the local row.
     */
    String image_str;
    /**
     * Registered mobile number read from local registration details; stays "" when none is stored
     * or reading fails. It is sent as CreatedBy, ReferenceNo and createdby, and stored as
     * created_by, reference_no and grp_created_by locally.
     */
    String created_by = "";
    /**
     * Group type sent to the server and stored locally: "1" for private, "2" for open. If neither
     * radio button is checked it keeps its earlier value, "" at first.
     */
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);
        // The database is opened here and kept for every later call on this screen; initViews
        // reads from it, so this must come first.
        db = new DatabaseHelper(this);
        db.open();
        addActionBar();
        initViews();
    }

    public void addActionBar() {
        // getSupportActionBar returns null when the theme has no action bar; the exception is
        // swallowed so the screen still opens untitled.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.create_group));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    public void initViews() {
        active_grp_dtls = db.getActiveGroupDetails();
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        String first_name = "";
        String last_name = "";
        // Contact fields are prefilled from the registration details; with none stored they stay
        // empty and created_by stays "".
        RegDetails regDetails = db.getAppRegDetails();
        if (regDetails != null) {
            try {
                first_name = regDetails.getFirstName();
                last_name = regDetails.getLastName();
                created_by = regDetails.getMobileNo();
            } catch (Exception e) {
            }
        }
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        edit_grpCode = (EditText) findViewById(R.id.edit_grpCode);
        edit_grpName = (EditText) findViewById(R.id.edit_grpName);
        edit_usedFor = (EditText) findViewById(R.id.edit_usedFor);
        edit_contactPersonName = (EditText) findViewById(R.id.edit_contactPersonName);
        edit_contactPersonName.setText(first_name);
        edit_contactPersonLastName = (EditText) findViewById(R.id.edit_contactPersonLastName);
        edit_contactPersonLastName.setText(last_name);
        edit_contactPersonMob = (EditText) findViewById(R.id.edit_contactPersonMob);
        edit_contactPersonMob.setText(created_by);
        btn_availability = (Button) findViewById(R.id.btn_availability);
        btn_availability.setOnClickListener(this);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        rdogrp_type = (RadioGroup) findViewById(R.id.rdogrp_type);
        rdobtn_private = (RadioButton) findViewById(R.id.rdobtn_private);
        rdobtn_open = (RadioButton) findViewById(R.id.rdobtn_open);
        imgv_grpImage = (ImageView) findViewById(R.id.imgv_grpImage);
        imgv_grpImage.setOnClickListener(this);
        layout_otherDetails = (LinearLayout) findViewById(R.id.layout_otherDetails);
        // Hidden until the entered code has been found available and the user accepts in
        // showPopUp.
        layout_otherDetails.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_subgroup, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back. The sub-group item opens CreateSubGroup and finishes this screen,
        // while help opens HelpActivity with fixed extras and keeps this one.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_createSubGroup:
                Intent subgroup = new Intent(this, CreateSubGroup.class);
                startActivity(subgroup);
                finish();
                break;
            case R.id.action_help:
                Intent help = new Intent(this, HelpActivity.class);
                help.putExtra("help_to_expand", 1);
                help.putExtra("parent_id", "-1");
                startActivity(help);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_availability) {
            // A field that is empty or holds only spaces is rejected; the code is trimmed before
            // use.
            if (edit_grpCode.getText().toString().trim().equals("")) {
                Toast.makeText(CreateGroup.this, "Enter Group Code", Toast.LENGTH_SHORT).show();
            } else {
                String grp_code = edit_grpCode.getText().toString().trim();
                // Connectivity is checked before every network call; offline, only the no-network
                // message is shown.
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    checkAvailability(grp_code);
                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                }
            }
        }
        if (view.getId() == R.id.btn_submit) {
            if (validate()) {
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    createGroup();
                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                }
            }
        }
        if (view.getId() == R.id.imgv_grpImage) {
            // The camera or gallery choice comes back through onButtonClicked.
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(true);
            bottomSheetDialog.show(getSupportFragmentManager(), "BOTTOM_SHEET");
        }
    }

    /**
     * On an available code, "Yes" disables the code field and the availability button, so the
     * checked code can no longer change, and shows the remaining fields. "No" leaves the form
     * untouched so another code can be checked. An unavailable code only gets an "Okay" dialog.
     */
    public void showPopUp(Boolean isAvailable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CreateGroup.this);
        builder.setTitle(getResources().getString(R.string.msg));
        if (isAvailable) {
            builder.setIcon(R.drawable.ic_check_green_24dp);
            builder.setMessage("Group Code Is Available For Use.\nDo You Want To Create The Group?");
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    edit_grpCode.setEnabled(false);
                    btn_availability.setEnabled(false);
                    layout_otherDetails.setVisibility(View.VISIBLE);
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
        }
        if (!isAvailable) {
            builder.setTitle(getResources().getString(R.string.msg));
            builder.setIcon(R.drawable.error_icon);
            builder.setMessage("Group Code Isn't Available For Use.\nPlease Try With Different Code.");
            builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Because of the else-if, the purpose is checked only once the trimmed name is non-empty, so
     * at most one field error appears per press.
     */
    private boolean validate() {
        boolean valid = true;
        if (edit_grpName.getText().toString().trim().equals("")) {
            edit_grpName.setError("Enter group name");
            valid = false;
        } else if (edit_usedFor.getText().toString().equals("")) {
            edit_usedFor.setError("Enter purpose");
            valid = false;
        }
        return valid;
    }

    /**
     * Builds the GET URL by appending the trimmed code to the base URL and reads the first element
     * of DownloadgroupResult. The code counts as available only when NoData equals "107"; any
     * other value shows the unavailable dialog. A parse failure only prints a stack trace, and a
     * network error only closes the progress dialog, so neither shows a message.
     */
    private void checkAvailability(String grp_code) {
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Checking...");
        pd.show();
        String url = URLHelper.URL_DOWNLOAD_GROUP_INFO + grp_code;
        System.out.println("Checking group availability => " + url);
        // The queue is created on the first check and reused by later checks.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pd.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("DownloadgroupResult");
                    jsonObject = jsonArray.getJSONObject(0);
                    String NoData = jsonObject.getString("NoData");
                    String status = jsonObject.getString("Available_Status");
                    if (NoData.equals("107")) {
                        showPopUp(true);
                    } else {
                        showPopUp(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                pd.dismiss();
            }
        });
        // Initial timeout of 10000 ms with one retry. With multiplier 1.0, Volley adds 10000 × 1.0
        // to the timeout, so the retry waits 20000 ms.
        strReq.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        requestQueue.add(strReq);
    }

    /**
     * Uploads the group and, on success, hands the new server id to autoJoinGroup. image_str and
     * type must be set here before the join step reads them.
     */
    public void createGroup() {

        Bitmap bm = null;
        // If the drawable is null or not a BitmapDrawable, the exception is swallowed and the
        // image is sent as "".
        try {
            bm = ((BitmapDrawable) imgv_grpImage.getDrawable()).getBitmap();
        } catch (Exception e) {
        }
        if (bm != null) {
            image_str = BitMapToString(bm);
        } else {
            image_str = "";
        }
        if (rdobtn_private.isChecked()) {
            type = "1";
        }
        // Runs after the private check, so a checked open button decides the type.
        if (rdobtn_open.isChecked()) {
            type = "2";
        }
        // The server takes a one-element array holding the new group with Id "0".
        JsonArray jsonArray = new JsonArray();
        JsonObject obj = new JsonObject();
        obj.addProperty("CreatedBy", created_by);
        obj.addProperty("Id", "0");
        obj.addProperty("fName", edit_contactPersonName.getText().toString().trim());
        obj.addProperty("lName", edit_contactPersonLastName.getText().toString().trim());
        obj.addProperty("groupCode", edit_grpCode.getText().toString().trim());
        obj.addProperty("meaning", edit_grpName.getText().toString());
        obj.addProperty("mobileNo", edit_contactPersonMob.getText().toString());
        obj.addProperty("usedFor", edit_usedFor.getText().toString().trim());
        obj.addProperty("Image", image_str);
        obj.addProperty("Type", type);

        jsonArray.add(obj);
        String str_ur = URLHelper.URL_UPLOAD_GRP_DATA;
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Creating group");
        progressDialog.show();
        // CommonAsync sends the array to the URL and passes the reply text to processFinish; a
        // null reply is handled as failure.
        new CommonAsync(str_ur, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    if (output != null) {
                        JSONObject jsonObject = new JSONObject(output);
                        JSONArray jsonArray = jsonObject.getJSONArray("UploadgroupResult");
                        JSONObject obj = jsonArray.getJSONObject(0);
                        String ServerId = obj.getString("ServerId");
                        // A non-numeric ServerId throws here and ends in the "parse error" toast.
                        // A zero or negative id closes the dialog without any message.
                        int s_id = Integer.parseInt(ServerId);
                        if (s_id > 0) {
                            Toast.makeText(CreateGroup.this, "Group created", Toast.LENGTH_SHORT).show();
                            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                                // The new group's server id becomes grp_server_id in the local row
                                // built after joining.
                                autoJoinGroup("" + s_id);
                            } else {
                                checkWifi_mobileConnectClass.noNetwork();
                            }
                        }
                    } else {
                        Toast.makeText(CreateGroup.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(CreateGroup.this, "parse error", Toast.LENGTH_SHORT).show();
                }
                // Runs after every branch, including the catch, so the dialog always closes once a
                // reply arrives.
                progressDialog.dismiss();
            }
        }).execute();
    }

    /**
     * Registers the creator as a member with joiningmode "1" and empty sub-group and level fields.
     * A "not authorized" status stops silently. A null or malformed reply throws inside the try
     * and shows "parse error".
     */
    public void autoJoinGroup(final String grp_s_id) {
        JsonArray jsonArray = new JsonArray();
        JsonObject obj = new JsonObject();
        obj.addProperty("Id", "0");
        obj.addProperty("ReferenceNo", created_by);
        obj.addProperty("RelatedTo", "");
        obj.addProperty("SubGroupCode", "");
        obj.addProperty("SubGroupname", "");
        obj.addProperty("createdby", created_by);
        obj.addProperty("groupCode", edit_grpCode.getText().toString().trim());
        obj.addProperty("groupname", edit_grpName.getText().toString().trim());
        obj.addProperty("Glevel", "");
        obj.addProperty("joiningmode", "1");
        jsonArray.add(obj);
        String str_url = URLHelper.URL_UPLOAD_JOINED_GRP;
        System.out.println(str_url);
        System.out.println(jsonArray);

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Joining group...");
        progressDialog.show();
        new CommonAsync(str_url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    JSONObject jsonObject = new JSONObject(output);
                    JSONArray jsonArray = jsonObject.getJSONArray("UploadJoingroup1Result");
                    JSONObject obj = jsonArray.getJSONObject(0);
                    String status = obj.getString("status");
                    if (!status.equals("not authorized")) {
                        String ServerId = obj.getString("ServerId");
                        int s_id = Integer.parseInt(ServerId);
                        if (s_id > 0) {
                            // The local record combines the form values, grp_s_id from the create
                            // step, and the join id from this reply.
                            JoinedGroups joinedGroup = new JoinedGroups(edit_grpName.getText().toString().trim(), edit_grpCode.getText().toString().trim(),
                                    grp_s_id, edit_contactPersonName.getText().toString().trim(), edit_contactPersonMob.getText().toString().trim(), edit_usedFor.getText().toString().trim(), created_by);
                            joinedGroup.setGrp_image(image_str);
                            joinedGroup.setGrp_type(type);
                            joinedGroup.setJoined_id_server("" + s_id);
                            long add_id = addGroupDetailsToLocalDb(joinedGroup);
                            // Only after a positive local row id is the group made current and
                            // CreateSubGroup opened. finish keeps back navigation from returning
                            // here.
                            if (add_id > 0) {
                                db.setCurrentJoinedGroup(edit_grpCode.getText().toString().trim(), "", "", "");
                                Intent createSubGroup = new Intent(CreateGroup.this, CreateSubGroup.class);
                                startActivity(createSubGroup);
                                finish();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(CreateGroup.this, "parse error", Toast.LENGTH_SHORT).show();
                    System.out.println("PARSE EXCEPTION=> " + e);
                }
                progressDialog.dismiss();
            }
        }).execute();
    }

    /**
     * Maps the bean onto local column names and returns the id from addJoinedGroup; the caller
     * treats only a value above 0 as saved. is_current_joined starts at "0", and join_mode matches
     * the "1" sent as joiningmode.
     */
    public long addGroupDetailsToLocalDb(JoinedGroups joinedGroup) {
        long add_id = 0;
        ContentValues values = new ContentValues();
        values.put("grp_name", joinedGroup.getGrp_name());
        values.put("grp_code", joinedGroup.getGrp_code());
        values.put("grp_server_id", joinedGroup.getGrp_server_id());
        values.put("fname", joinedGroup.getFname());
        values.put("mobile_no", joinedGroup.getMobile_no());
        values.put("used_for", joinedGroup.getUsed_for());
        values.put("created_by", joinedGroup.getCreated_by());
        values.put("joined_id_server", joinedGroup.getJoined_id_server());
        values.put("is_current_joined", "0");
        values.put("image", joinedGroup.getGrp_image());
        values.put("grp_type", joinedGroup.getGrp_type());
        values.put("reference_no", created_by);
        values.put("join_mode", "1");
        // The creator joins with an empty Glevel, which the Download of join details stores as level 0.
        values.put("level", "0");
        values.put("grp_created_by", created_by);
        add_id = db.addJoinedGroup(values);
        return add_id;
    }

    /**
     * Request code 1 is the camera and 2 is the gallery; onActivityResult branches on these same
     * codes.
     */
    @Override
    public void onButtonClicked(int view_id) {
        if (view_id == R.id.imgv_camera) {
            Intent captureImage = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(captureImage, 1);
        }
        if (view_id == R.id.imgv_gallery) {
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            Intent chooser = Intent.createChooser(intent, "Select Image");
            intent.setType("image/*");
            intent.putExtra("return-data", true);
            startActivityForResult(intent, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Without an output URI, the camera returns only a small bitmap in the "data" extra,
            // and that bitmap is what gets uploaded.
            Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
            imgv_grpImage.setImageBitmap(imageBitmap);
        }
        if (requestCode == 2 && resultCode == RESULT_OK && null != data) {
            try {
                Uri uri = data.getData();
                // A gallery image that can't be decoded is reported in a toast with the exception
                // text, and the previous image stays.
                Bitmap selected_img_bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                imgv_grpImage.setImageBitmap(selected_img_bitmap);
            } catch (Exception e) {
                Toast.makeText(this, "error " + e, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Compresses at JPEG quality 50, then Base64-encodes with DEFAULT flags, which break the text
     * into lines of 76 characters.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] b = baos.toByteArray();
        String temp = Base64.encodeToString(b, Base64.DEFAULT);
        return temp;
    }
}
