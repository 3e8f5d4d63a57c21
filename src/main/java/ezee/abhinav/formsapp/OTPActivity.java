/*
 * Screen where the user enters the one-time code sent by SMS to the mobile number stored in the
 * local registration record. onCreate loads that record from DatabaseHelper, shows the number,
 * starts a two-minute countdown and downloads support contacts, which fill txtv_help. The next
 * button checks that a code was typed and hands it to VerifyOtp; its callbacks either mark the
 * code verified in the database and open HomeNewActivity, or show the next button again. When the
 * countdown ends the resend option appears, and a successful resend restarts the countdown. The
 * WhatsApp and call buttons both read the first support number from txtv_help, so they depend on
 * the support download having filled it.
 */
package ezee.abhinav.formsapp;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsMessage;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.bean.RegDetails;
import ezee.bean.SupportMember;
import ezee.database.classdb.DatabaseHelper;
import ezee.dialog.ShareAppDialogNew;
import ezee.senddata.CommonAsync;
import ezee.webservice.DownloadSupportDetails;
import ezee.webservice.VerifyOtp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OTPActivity extends AppCompatActivity implements View.OnClickListener, VerifyOtp.OnOtpVerify, DownloadSupportDetails.OnDownloadSupportDetails {

    EditText edit_otp;
    TextView txtv_timeRemain;
    String mobileNum;
    TextView txt_heading;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    ProgressBar progress_otp;
    ImageView imgv_next;
    LinearLayout linear_otp_main;
    TextView txtv_help;
    BroadcastReceiver receiver;
    /**
     * Seconds left in the current countdown, set to 120 by startCountDown and lowered by one on
     * each tick.
     */
    public int counter;
    TextView txtv_resend, txtv_get_otp;
    ImageView img_whatsapp, imgcall;
    RegDetails regDetails;
    DatabaseHelper dbHelper;

    /**
     * Message 1 marks the code verified in the database, starts HomeNewActivity on either
     * type-of-use branch, then goes through onBackPressed so the SMS receiver is unregistered
     * before the screen closes. Message 0 only shows a mismatch toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1) {
                dbHelper.updateOTPStatusInReg();
                if(regDetails.getTypeOfUse_Id().equals("1"))
                {
                    startActivity(new Intent(OTPActivity.this, HomeNewActivity.class));
                    onBackPressed();
                }
                else
                {
                    startActivity(new Intent(OTPActivity.this, HomeNewActivity.class));
                    onBackPressed();
                }

            } else if (message.what == 0) {
                Toast.makeText(OTPActivity.this, "Otp does not match", Toast.LENGTH_SHORT).show();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        initUi();

        mobileNum = getIntent().getStringExtra("mobileNum");

        // The heading shows the number from the stored registration record, not the intent extra
        // read just above.
        txt_heading.setText("Enter The Verification Code received on the mobile number +91" + regDetails.getMobileNo());
        startCountDown();

        // The result comes back through OnDownloadSupportComplete, NoData or Failed, and only the
        // first of these changes the help text.
        new DownloadSupportDetails(this, this).downloadSupport();
    }

    public void initUi() {

        // The database helper and registration details are set up first because the click handlers
        // and callbacks read regDetails and dbHelper.
        dbHelper = new DatabaseHelper(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        regDetails = dbHelper.getAppRegDetails();

        edit_otp = (EditText) findViewById(R.id.edit_otp);
        txtv_timeRemain = (TextView) findViewById(R.id.txtv_timeRemain);
        txt_heading = (TextView) findViewById(R.id.txt_heading);
        progress_otp = (ProgressBar) findViewById(R.id.progress_otp);
        linear_otp_main = (LinearLayout) findViewById(R.id.linear_otp_main);
        img_whatsapp = (ImageView) findViewById(R.id.img_whatsapp);
        imgcall = (ImageView) findViewById(R.id.imgcall);
        txtv_help = (TextView) findViewById(R.id.txtv_help);

        txtv_resend = (TextView) findViewById(R.id.txtv_resend);
        txtv_get_otp = (TextView) findViewById(R.id.txtv_get_otp);

        txtv_resend.setOnClickListener(this);
        txtv_get_otp.setOnClickListener(this);
        // setting by default

        txtv_resend.setVisibility(View.GONE);
        txtv_get_otp.setVisibility(View.VISIBLE);

        img_whatsapp.setOnClickListener(this);
        imgcall.setOnClickListener(this);

        imgv_next = (ImageView) findViewById(R.id.imgv_next);
        imgv_next.setOnClickListener(this);


    }

    /**
     * Builds an SMS receiver that copies a code from incoming messages into the code field, then
     * registers it for SMS_RECEIVED. onBackPressed unregisters it.
     */
    public void enableBroadcastReceiver() {
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                System.out.println("catched");

                String action = intent.getAction();
                if (!action.equals("android.provider.Telephony.SMS_RECEIVED")) {

                }
                // Each PDU in the "pdus" extra becomes one SmsMessage, and wholeMessage keeps only
                // the body of the last one. With no extras the body stays empty, the extractor
                // returns null and the field is cleared.
                Bundle bundle = intent.getExtras();
                String wholeMessage = "";
                SmsMessage[] msgs = null;
                if (bundle != null) {
                    Object[] pdus = (Object[]) bundle.get("pdus");
                    msgs = new SmsMessage[pdus.length];
                    for (int i = 0; i < msgs.length; i++) {
                        msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                        String phnumber = msgs[i].getOriginatingAddress();
                        String message = msgs[i].getMessageBody()
                                .toString();
                        wholeMessage = message;
                    }
                }
                String otp = extractOtpFromMessage(wholeMessage);
                edit_otp.setText(otp);
            }
        };
        // listen for incoming SMS
        IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(receiver, filter);

    }

    /**
     * Returns up to four characters starting at the first digit, whether or not the later ones are
     * digits. "Code 1234 valid" gives "1234", "pin 56" gives "56", "OTP 12-34" gives "12-3", and a
     * message with no digit, or an empty one, gives null.
     */
    public String extractOtpFromMessage(String wholeMessage) {
        String otp = null;

        for (int index = 0; index < wholeMessage.length(); index++) {
            Character c = wholeMessage.charAt(index);
            if (c.equals('0') || c.equals('1') || c.equals('2') || c.equals('3') || c.equals('4') || c.equals('5') || c.equals('6') || c.equals('7') || c.equals('8') || c.equals('9')) {
                otp = wholeMessage.substring(index, Math.min(index + 4, wholeMessage.length()));
                break;
            }
        }
        return otp;
    }


    /**
     * The catch keeps back navigation working when no receiver is registered, because
     * unregisterReceiver throws in that case.
     */
    @Override
    public void onBackPressed() {
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    // starting counter after feching otp
    public void startCountDown() {
        counter = 120;
        new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long l) {
                int minutes_remain = counter / 60;
                int seconds_remain = counter % 60;
                txtv_timeRemain.setText(minutes_remain + ":" + ((seconds_remain < 10) ? "0" + seconds_remain : seconds_remain));

                counter--;
            }

            @Override
            public void onFinish() {

                // When the timer finishes, the resend and get-code options are shown and the timer
                // text is hidden.
                txtv_timeRemain.setText(String.valueOf(counter));

                txtv_resend.setVisibility(View.VISIBLE);
                txtv_get_otp.setVisibility(View.VISIBLE);

                txtv_timeRemain.setVisibility(View.GONE);


            }
        }.start();

    }


    @Override
    public void onClick(View view) {

        // The help text holds support numbers joined by " /", and split(" /")[0] picks the first
        // one. For example, "9876543210 /9123456789" gives "9876543210". If the text has no
        // separator, the whole text is used.
        if (view.getId() == R.id.img_whatsapp) {
            String message = "I " + regDetails.getMobileNo() + " installing eZeeForms app in my mobile with " + regDetails.getMobileNo() + " is not able to get OTP. Kindly help me.";
            Utilities.sendWB(message, "+91" + txtv_help.getText().toString().split(" /")[0], this);

        } else if (view.getId() == R.id.imgcall) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + txtv_help.getText().toString().split(" /")[0]));
            startActivity(callIntent);
        }

        // This second if chain is separate from the first one, but each view id matches at most
        // one branch across all the chains.
        if (view.getId() == R.id.txtv_get_otp) {
            String imei = regDetails.getStrDevId();
            String number = regDetails.getMobileNo();

            ShareAppDialogNew shareAppDialog = new ShareAppDialogNew(this, number, imei, txtv_help.getText().toString());
            shareAppDialog.show(getSupportFragmentManager(), shareAppDialog.getTag());

        } else if (view.getId() == R.id.txtv_resend) {
            // The timer is shown again before the network check. If there is no connectivity,
            // showResendOption hides the timer and shows the resend option again.
            txtv_resend.setVisibility(View.GONE);
            txtv_get_otp.setVisibility(View.VISIBLE);

            txtv_timeRemain.setVisibility(View.VISIBLE);

            String mobile_no = regDetails.getMobileNo();

            if (checkWifi_mobileConnectClass.checkConnectivity()) {
                resendOTP(mobile_no);
            } else {
                checkWifi_mobileConnectClass.noNetwork();
                showResendOption();
            }
        }

        // Verification runs only when validate passes, and it sends the typed code with the stored
        // mobile number and device id.
        if (view.getId() == R.id.imgv_next) {
            if (validate()) {
                sendOTPforVerify(regDetails.getMobileNo(), regDetails.getStrDevId(), edit_otp.getText().toString());
            }
        }

    }

    /**
     * Only rejects an empty field. The length and content of the code are left for the server to
     * check.
     */
    private boolean validate() {
        boolean isValid = true;
        if (edit_otp.getText().toString().length() <= 0) {
            Toast.makeText(this, "Please Enter Valid OTP Code", Toast.LENGTH_SHORT).show();
            isValid = false;
        }
        return isValid;
    }

    private void showResendOption() {
        txtv_resend.setVisibility(View.VISIBLE);
        txtv_timeRemain.setVisibility(View.GONE);
    }

    /**
     * Posts a one-element JSON array with the app keyword, the stored device id, Id "0", and the
     * mobile number as both MobileNumber and RefMobileNumber. The reply is handled on the
     * CommonAsync callback.
     */
    public void resendOTP(String mobile_no) {

        String imei = regDetails.getStrDevId();

        JsonArray jsonArray = new JsonArray();
        JsonObject obj = new JsonObject();
        obj.addProperty("AppKeyword", "EZEEFORMS");
        obj.addProperty("IMEINumber", imei);
        obj.addProperty("Id", "0");
        obj.addProperty("MobileNumber", mobile_no);
        obj.addProperty("RefMobileNumber", mobile_no);


        jsonArray.add(obj);

        String resend_url = URLHelper.URL_RESEND_OTP;
        System.out.println("URL_RESEND_OTP" + resend_url);
        System.out.println("URL_RESEND_OTP" + jsonArray);

        // The progress dialog is dismissed after every outcome, because dismiss runs after the
        // whole if/else and any parse exception is caught inside it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Resending OTP...");
        progressDialog.show();

        new CommonAsync(resend_url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {

                if (output != null) {
                    try {
                        JSONObject jobjectmain = new JSONObject(output);
                        JSONArray jaarray = jobjectmain.getJSONArray("ResendAppOtpResult");
                        // A ServerId above zero counts as a successful resend. A missing or
                        // non-numeric id throws and shows "parse error". Zero or below brings
                        // back the resend option.
                        String ServerId = jaarray.getJSONObject(0).getString("ServerId");
                        int s_id = Integer.parseInt(ServerId);
                        if (s_id > 0) {
                            MyDialogPopup popup = new MyDialogPopup(OTPActivity.this, getResources().getString(R.string.msg), "OTP has been resent to " + mobile_no);
                            popup.showPopUp();
                            // A successful resend restarts the countdown from 120 seconds.
                            startCountDown();

                        } else {
                            showResendOption();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(OTPActivity.this, "parse error", Toast.LENGTH_SHORT).show();
                        showResendOption();
                    }
                } else {
                    Toast.makeText(OTPActivity.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                    showResendOption();
                }
                progressDialog.dismiss();
            }
        }).execute();
    }

    /**
     * The next button is hidden until a VerifyOtp callback shows it again, which stops a second
     * request from being sent while the first one is pending.
     */
    public void sendOTPforVerify(String mobileNum, String imei, String otp) {
        new VerifyOtp(this, this, progress_otp).verifyOtpData(mobileNum, "0", imei, otp);
        imgv_next.setVisibility(View.GONE);
    }

    @Override
    public void onOtpVerifySuccess(int status) {

        // Status 1 marks the code verified, opens HomeNewActivity and finishes this screen. Any
        // other status keeps the user here and shows the next button so they can try again.
        if (status == 1) {
            dbHelper.updateOTPStatusInReg();
            Utilities.showSnackBar(linear_otp_main, getResources().getString(R.string.otp_verify_success));
            Intent intent = new Intent(this, HomeNewActivity.class);
            startActivity(intent);
            finish();
        } else {
            Utilities.showSnackBar(linear_otp_main, getResources().getString(R.string.otp_not_match));
            imgv_next.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onOtpVerifyFailed() {
        imgv_next.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnDownloadSupportComplete(ArrayList<SupportMember> supportMemberArrayList) {
        StringBuilder num = new StringBuilder();
        for (int i = 0; i < supportMemberArrayList.size(); i++) {
            if (num.toString().equals("")) {
                num.append(supportMemberArrayList.get(i).getMobileNo());
            } else {
                num.append(" /");
                num.append(supportMemberArrayList.get(i).getMobileNo());

            }

        }
        txtv_help.setText(num);
        txtv_help.setTextColor(getResources().getColor(R.color.voice_blue));
    }

    @Override
    public void OnDownloadSupportNoData() {

    }

    @Override
    public void OnDownloadSupportFailed() {

    }
}
