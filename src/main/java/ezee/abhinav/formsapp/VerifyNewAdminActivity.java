/*
 * Walks the current admin through handing a group over to a new admin, one step at a time. The
 * steps are: validate the two typed numbers, ask the server whether the new number is a registered
 * user for the group, confirm, send an OTP to that number and count down 120 seconds, then verify
 * the entered OTP. After that it changes the admin on the server, updates the local database, and
 * returns RESULT_OK with the group code. Each network step is started by one method here and
 * continued in a listener callback that this activity implements, so control passes back and forth
 * between the activity and the webservice classes. group_code and old_admin_mobile come from the
 * launching Intent and feed every request. The new admin number is reread from edit_newAdminMob at
 * each step, and that field is disabled once the OTP is sent.
 */
package ezee.abhinav.formsapp;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadUserDetails;
import ezee.webservice.DownloadVerifyNewAdminOTP;
import ezee.webservice.UploadChangeGroupAdmin;
import ezee.webservice.UploadOTPForNewAdminCreate;

public class VerifyNewAdminActivity extends AppCompatActivity implements View.OnClickListener,
        DownloadUserDetails.OnValidUserCheckComplete,UploadOTPForNewAdminCreate.onOTPSentComplete,
        DownloadVerifyNewAdminOTP.OnOTPVerificationComplete, UploadChangeGroupAdmin.OnAdminMobileUpdate {

    TextView txtv_grpCode,txtv_grpName,txtv_timeRemain,txtv_resendOTP;
    /**
     * Looked up from the local database by group_code; stays null when no code was passed or no
     * row matches, and checkIfUserValid then falls back to group_code.
     */
    JoinedGroups group_details=null;
    EditText edit_oldAdminMob,edit_newAdminMob,edit_confirmMob,edit_otp;
    TextView txtv_checkAvailability,txtv_verifyOTP;
    LinearLayout layout_verifyOTP;
    ProgressBar prgsbar;
    String group_code=null;
    /**
     * Seconds left on the OTP timer as shown on screen; reset to 120 each time the timer starts.
     */
    public int counter;
    DatabaseHelper db;
    RegDetails regBean;
    /**
     * One dialog shared by the verify, server update and local update steps; it is dismissed only
     * in the failure callbacks or after the local update.
     */
    ProgressDialog progressDialog;
    /**
     * Replaced in onCreate by the "old_admin_mobile" extra and sent with both the OTP request and
     * the OTP check.
     */
    String old_admin_mobile="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_new_admin);
        addActionBar();
        initUI();
        // Both values come from the caller's Intent; without a group code the header and old admin
        // field are left empty.
        group_code=getIntent().getStringExtra("group_code");
        old_admin_mobile=getIntent().getStringExtra("old_admin_mobile");

        // db is created in initUI, so initUI must run before this lookup.
        if (group_code!=null){
            group_details=db.getGroupDetailsByCode(group_code);
            //Set Group Name and Code
            if (group_details!=null)
                txtv_grpName.setText(group_details.getGrp_name());
            // The code is shown even when no local group row was found.
            txtv_grpCode.setText("("+group_code+")");

            //Set Old Admin Number to Disable Edittext
            edit_oldAdminMob.setText(old_admin_mobile);
        }
    }

    public void initUI(){
        db=new DatabaseHelper(this);
        // The signed-in user's registration; validate and sendOTPtoNewAdmin read its mobile
        // number.
        regBean=db.getAppRegDetails();
        progressDialog=new ProgressDialog(this);

        prgsbar=(ProgressBar)findViewById(R.id.prgsbar);
        prgsbar.setVisibility(View.GONE);

        txtv_grpCode=(TextView)findViewById(R.id.txtv_grpCode);
        txtv_grpName=(TextView)findViewById(R.id.txtv_grpName);
        txtv_timeRemain=(TextView)findViewById(R.id.txtv_timeRemain);
        txtv_resendOTP=(TextView)findViewById(R.id.txtv_resendOTP);
        txtv_resendOTP.setOnClickListener(this);
        // Resend stays hidden until the countdown finishes.
        txtv_resendOTP.setVisibility(View.GONE);

        edit_oldAdminMob=(EditText)findViewById(R.id.edit_oldAdminMob);
        edit_newAdminMob=(EditText)findViewById(R.id.edit_newAdminMob);
        edit_confirmMob=(EditText)findViewById(R.id.edit_confirmMob);
        edit_otp=(EditText)findViewById(R.id.edit_otp);
        txtv_checkAvailability=(TextView)findViewById(R.id.txtv_checkAvailability);
        txtv_checkAvailability.setOnClickListener(this);

        txtv_verifyOTP=(TextView)findViewById(R.id.txtv_verifyOTP);
        txtv_verifyOTP.setOnClickListener(this);

        layout_verifyOTP=(LinearLayout)findViewById(R.id.layout_verifyOTP);
        // The OTP entry area appears only after the server confirms the OTP was sent.
        layout_verifyOTP.setVisibility(View.GONE);
    }

    public void addActionBar(){
        try {
            // Set up the action bar.
            getSupportActionBar().setTitle(getResources().getString(R.string.verify_new_admin));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){}
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        switch (item.getItemId()) {
            case android.R.id.home: // call function to close this activity
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks run in order and stop at the first failure, so only one field gets an error. For
     * example, two valid but different numbers that are not the user's own give
     * number_must_be_same on the confirm field.
     */
    public boolean validate(){
        boolean valid=true;
        String new_mobile=edit_newAdminMob.getText().toString().trim();
        String confirm_mobile=edit_confirmMob.getText().toString().trim();
        if (!Utilities.isValidMobileNo(new_mobile)){
            edit_newAdminMob.setError(getResources().getString(R.string.invalid_mob));
            valid=false;
        }else if (!Utilities.isValidMobileNo(confirm_mobile)){
            edit_confirmMob.setError(getResources().getString(R.string.invalid_mob));
            valid=false;
        }else if (regBean.getMobileNo().equalsIgnoreCase(new_mobile)){
            edit_newAdminMob.setError(getResources().getString(R.string.unable_to_add_own_number));
            valid=false;
        }
        else if (!new_mobile.equals(confirm_mobile)){
            edit_confirmMob.setError(getResources().getString(R.string.number_must_be_same));
            valid=false;
        }

        return valid;
    }

    @Override
    public void onClick(View v) {
        // Separate ifs rather than else-if; each view id matches at most one branch.
        if (v.getId()==R.id.txtv_checkAvailability){
            //Check availability for mobile number
            if (validate())
                checkIfUserValid();
        }
        if (v.getId()==R.id.txtv_resendOTP){
            //Send OTP to New Admins Number
            sendOTPtoNewAdmin();
        }
        // Only emptiness is checked here; the server decides whether the OTP is right.
        if (v.getId()==R.id.txtv_verifyOTP){
            //Verify the entered OTP
            if (edit_otp.getText().toString().trim().equals(""))
                edit_otp.setError(getResources().getString(R.string.can_not_empty));
            else
                showLastConfirmationPopup();

        }
    }

    public void startCountDownTime(){
        // 120 ticks of one second match the 120000 ms timer.
        counter = 120;
        new CountDownTimer(120000,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, counter 65 gives 1 minute and 5 seconds, shown as "1:05" because
                // seconds under 10 get a leading zero.
                int minutes_remain= counter/60;
                int seconds_remain=counter%60;
                txtv_timeRemain.setText(minutes_remain+":"+((seconds_remain<10)?"0"+seconds_remain :seconds_remain));
                // The display is driven by this decrement, not by millisUntilFinished.
                counter--;
            }

            @Override
            public void onFinish() {
                // The text is set, but the view is hidden on the next lines and the resend link
                // takes its place.
                txtv_timeRemain.setText(String.valueOf(counter));
                //Show Resend OTP Button for again sending the OTP on the requested number
                txtv_resendOTP.setVisibility(View.VISIBLE);
                txtv_timeRemain.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // Tells the caller the admin change was abandoned.
        Intent returnIntent = new Intent();
        setResult(RESULT_CANCELED, returnIntent);
        super.onBackPressed();
    }

    /**
     * Shows the name and number the server returned for the new admin. Only the positive button
     * moves on, to the OTP prompt; cancel just closes the dialog.
     */
    public void showConfirmationPopup(final String group_code, RegDetails regDetails){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.msg));
        String name=regDetails.getFirstName()+" "+regDetails.getLastName();
        String mobile_no=regDetails.getMobileNo();

        //message to show in the popup dialog
        String message=mobile_no+ " ( "+name+" ) "
                +getResources().getString(R.string.valid_user_message_1)
                +" "+mobile_no+" "
                +getResources().getString(R.string.valid_user_message_2)+
                " "+group_code;

        builder.setMessage(message);
        builder.setPositiveButton(R.string.change_admin, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                showOTPSendPopup();
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog dialog=builder.create();
        dialog.show();
    }

    /**
     * Has no negative button; dismissing it leaves the form as it was and sends nothing.
     */
    public void showOTPSendPopup(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.msg));
        String message=getResources().getString(R.string.send_otp_message1)+" "+edit_newAdminMob.getText().toString().trim();
        builder.setMessage(message);
        builder.setPositiveButton(R.string.send_otp, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                sendOTPtoNewAdmin();
            }
        });

        AlertDialog dialog=builder.create();
        dialog.show();
    }

    /**
     * Final warning before verification, since a correct OTP leads straight to the admin change on
     * the server.
     */
    public void showLastConfirmationPopup(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.msg));
        String message="Dear "+regBean.getFirstName()+" "+regBean.getLastName()+
                " this is the last chance to keep your group with you. Once you click on Verify OTP button you will be no longer Admin of Group (Code - "+group_code
                +"). "+edit_newAdminMob.getText().toString()+" will be the new Admin for Group. Do you want to verify OTP now?";

        builder.setMessage(message);
        builder.setPositiveButton(R.string.verifyOTP, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                verifyOTP();
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog dialog=builder.create();
        dialog.show();
    }

    //region Send OTP to new Admins Mobile No
    //********* Check If User Valid ********
    public void checkIfUserValid(){
        prgsbar.setVisibility(View.VISIBLE);
        String new_admin_mobile_no=edit_newAdminMob.getText().toString().trim();
        // Prefers the code stored in the local group row, else the code from the Intent.
        String grp_code=(group_details!=null)?group_details.getGrp_code():group_code;
        DownloadUserDetails downloadUserDetails=new DownloadUserDetails(this,this);
        downloadUserDetails.checkIfUserIsRegistered(new_admin_mobile_no, grp_code);
    }

    @Override
    public void onValidUser(RegDetails regDetails) {
        prgsbar.setVisibility(View.GONE);
        showConfirmationPopup(group_code,regDetails);
    }

    @Override
    public void onInvalidUser(String mobile_no) {
        prgsbar.setVisibility(View.GONE);
        MyDialogPopup popup=new MyDialogPopup(this, getResources().getString(R.string.msg),
                mobile_no+" "+getResources().getString(R.string.invalid_user_message_1));
        popup.showPopUp();
    }
    //********* Check If User Valid ********

    //********* Send OTP to new Admin for his/her Confirmation for taking adminship ********
    public void sendOTPtoNewAdmin(){

        // The request is a one-element array. Id is fixed to "1", Mobile is the signed-in user's
        // number, and the new and old admin numbers go alongside.
        JsonArray jsonArray=new JsonArray();
        JsonObject obj=new JsonObject();
        obj.addProperty("GroupCode",group_code);
        obj.addProperty("Id","1");
        obj.addProperty("Mobile",regBean.getMobileNo());
        obj.addProperty("NewAdminMobile", edit_newAdminMob.getText().toString().trim());
        obj.addProperty("OldAdminMobile", old_admin_mobile);
        jsonArray.add(obj);

        prgsbar.setVisibility(View.VISIBLE);
        UploadOTPForNewAdminCreate uploadSendOTP=new UploadOTPForNewAdminCreate(this,this);
        uploadSendOTP.generateOTP(jsonArray);
    }

    @Override
    public void onOTPSent() {
        //--- Snackbar on success
        FrameLayout v=(FrameLayout)findViewById(R.id.layout_main);
        Snackbar.make(v,getResources().getString(R.string.otp_sent), 1000).show();
        //---  Snackbar on success
        prgsbar.setVisibility(View.GONE);

        //Disable mobile number modifications one otp is generated
        edit_newAdminMob.setEnabled(false);
        edit_confirmMob.setEnabled(false);

        //Show OTP Verification Layout
        layout_verifyOTP.setVisibility(View.VISIBLE);
        txtv_checkAvailability.setVisibility(View.GONE);
        // Start Count Down Timer to count validation time for OTP
        txtv_timeRemain.setVisibility(View.VISIBLE);
        txtv_resendOTP.setVisibility(View.GONE);
        startCountDownTime();
    }

    @Override
    public void onOTPSentFailed() {
        prgsbar.setVisibility(View.GONE);
    }
    //********* Send OTP to new Admin for his/her Confirmation for taking adminship ********

    //********* Verify Send OTP *******
    public void verifyOTP(){
        progressDialog.setMessage("Verifying OTP...");
        progressDialog.show();
        String new_admin_mobile=edit_newAdminMob.getText().toString().trim();
        String otp=edit_otp.getText().toString().trim();
        DownloadVerifyNewAdminOTP downloadVerifyNewAdminOTP=new DownloadVerifyNewAdminOTP(this,this);
        downloadVerifyNewAdminOTP.verifyOTP(old_admin_mobile,new_admin_mobile, group_code,otp);
    }

    @Override
    public void onOTPVerifySucess() {
        FrameLayout v=(FrameLayout)findViewById(R.id.layout_main);
        Snackbar.make(v,getResources().getString(R.string.otp_verify_sucess), 1000).show();
        updateGroupAdminMobileNo();
    }

    @Override
    public void onOTPVerifyFailed() {
        progressDialog.dismiss();
        FrameLayout v=(FrameLayout)findViewById(R.id.layout_main);
        Snackbar.make(v,getResources().getString(R.string.otp_verify_failed), 1000).show();
    }
    //********* Verify Send OTP *******

    public void updateGroupAdminMobileNo(){
        progressDialog.setMessage("Updating Mobile Number...");
        UploadChangeGroupAdmin uploadChangeGroupAdmin=new UploadChangeGroupAdmin(this,this);
        uploadChangeGroupAdmin.changeAdminFor(group_code,edit_newAdminMob.getText().toString().trim());
    }

    @Override
    public void onAdminUpdateSucccess() {
        progressDialog.setMessage("Updating...");
        // The local row is updated only after the server accepted the change; a count of 0 closes
        // the dialog and leaves the activity open with no message.
        if (db.updateGroupCreaterFor(group_code,edit_newAdminMob.getText().toString().trim())>0){
            progressDialog.dismiss();
            Intent returnIntent = new Intent();
            // The caller receives the group code so it can refresh that group.
            returnIntent.putExtra("group_code",group_code);
            setResult(RESULT_OK, returnIntent);
            finish();
        }else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAdminUpdateFailed(String message) {
        progressDialog.dismiss();
        // The server's failure message is shown as given.
        Snackbar.make((FrameLayout)findViewById(R.id.layout_main), message, 1000).show();
    }
}
