/*
 * Shows the fee for one form result and lets the user pay it through a gateway flow. On start it
 * makes two independent requests: one for the payment definition (amounts and instructions) and
 * one for whether this result is already paid. Paying runs as a callback chain: pick a gateway,
 * fetch an order id, fetch a token for that order and amount, then read the result in
 * onActivityResult. On success the payment record is uploaded and the paid status is fetched
 * again. The payment definition in `pay_def` is shared by these steps, so paying requires its
 * callback to have run first.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.bean.JoinedGroups;
import ezee.bean.PayDefinition;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadOrderId;
import ezee.webservice.DownloadPayDefinition;
import ezee.webservice.DownloadPayDoneDetails;
import ezee.webservice.GenerateToken;
import ezee.webservice.UploadPayDoneDetails;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONObject;

public class PaymentDetails extends AppCompatActivity implements DownloadPayDefinition.OnPayDefinitionDownload, View.OnClickListener, UploadPayDoneDetails.OnPayDoneDetailsUpload, DownloadPayDoneDetails.OnPayDoneDetailsDownload, DownloadOrderId.OnOrderIdDownload, GenerateToken.RolesUploadComplete{
    TextView txtv_grpCode,txtv_formId,txtv_relatedTo,txtv_relatedName,txtv_relatedId,txtv_payStatus,txtv_instructions,txtv_amount,txtv_gstPercentage,txtv_gst_amount,txtv_payableAmount;
    Button btn_pay_now;
    /**
     * Values passed in by the launching intent; they are shown on screen and copied into the
     * uploaded payment record.
     */
    String report_id,related_name,related_to,related_id,result_server_id;
    DatabaseHelper db;
    JoinedGroups active_grp;
    ProgressBar progressbar;
    /**
     * Set only when the definition download succeeds. The token request and the payment upload
     * both read it, so neither may run before that callback.
     */
    PayDefinition pay_def;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_description);

        // The launching intent must carry extras; a key that is absent gives null, which shows as
        // empty text and is uploaded as null.
        report_id = getIntent().getExtras().getString("report_id");
        related_name = getIntent().getExtras().getString("related_name");
        related_to = getIntent().getExtras().getString("related_to");
        related_id = getIntent().getExtras().getString("related_id");

        result_server_id = getIntent().getExtras().getString("result_server_id");

        addActionBar();
        initUI();
        // The two requests run independently, so their callbacks may arrive in either order; each
        // one updates its own views only.
        downloadPayDoneDetails();
        getDefinedPaymentDetailsFor(report_id);

    }
    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.pay_details));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
        }
    }

    public void initUI(){

        db = new DatabaseHelper(this);
        active_grp = db.getActiveGroupDetails();

        progressbar = findViewById(R.id.progressbar);
        progressbar.setVisibility(View.GONE);
        txtv_grpCode = findViewById(R.id.txtv_grpCode);
        txtv_formId = findViewById(R.id.txtv_formId);
        txtv_relatedTo = findViewById(R.id.txtv_relatedTo);
        txtv_relatedName = findViewById(R.id.txtv_relatedName);
        txtv_relatedId = findViewById(R.id.txtv_relatedId);
        txtv_payStatus = findViewById(R.id.txtv_payStatus);
        txtv_instructions = findViewById(R.id.txtv_instructions);
        txtv_amount = findViewById(R.id.txtv_amount);
        txtv_gstPercentage = findViewById(R.id.txtv_gstPercentage);
        txtv_gst_amount = findViewById(R.id.txtv_gst_amount);
        txtv_payableAmount = findViewById(R.id.txtv_payableAmount);

        btn_pay_now = findViewById(R.id.btn_pay_now);
        btn_pay_now.setOnClickListener(this);

        txtv_grpCode.setText(active_grp.getGrp_code());
        txtv_formId.setText(report_id);
        txtv_relatedName.setText(related_name);
        txtv_relatedTo.setText(related_to);
        txtv_relatedId.setText(related_id);


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The progress bar shows only while the definition is loading; the paid-status request does
     * not use it.
     */
    public void getDefinedPaymentDetailsFor( String form_id){
        progressbar.setVisibility(View.VISIBLE);
        DownloadPayDefinition downloadPayDef = new DownloadPayDefinition(PaymentDetails.this,PaymentDetails.this);
        downloadPayDef.downloadPayDefinition(form_id);
    }
    @Override
    public void onPayDefinitionDownloded(PayDefinition payDefinition) {
            // Keeps the whole definition for later steps: the payable amount for the token and the
            // server id for the upload.
            pay_def = payDefinition;
            txtv_instructions.setText(payDefinition.getInstructions());
            txtv_amount.setText(payDefinition.getAmount());
            txtv_gstPercentage.setText(payDefinition.getGst_percentage());
            txtv_gst_amount.setText(payDefinition.getGst_amount());
            txtv_payableAmount.setText(payDefinition.getPayable_amount());
            progressbar.setVisibility(View.GONE);
    }

    @Override
    public void onPayDefinitionDownloadFailed() {
        progressbar.setVisibility(View.GONE);
        // Hiding the pay button means no payment flow can start without a definition.
        btn_pay_now.setVisibility(View.GONE);
        MyDialogPopup popup = new MyDialogPopup(PaymentDetails.this,getResources().getString(R.string.msg),getResources().getString(R.string.payment_details_not_defined));
        popup.showPopUp();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btn_pay_now){
            showPaymentOptions();
        }

    }

    /**
     * Offers two gateway cards. The first only shows an unavailable toast; the second closes the
     * dialog and starts the order-id → token → payment chain.
     */
    public void showPaymentOptions(){
        AlertDialog.Builder builder ;
        builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.pay_using));
        View v = getLayoutInflater().inflate(R.layout.payment_options,null);
        builder.setView(v);
        CardView  cardv_razorPay = v.findViewById(R.id.cardv_razorPay);
        CardView  cardv_cashFree = v.findViewById(R.id.cardv_cashFree);

        // The dialog is created and shown before the card listeners are attached; it is final so
        // both listeners can dismiss it.
        final AlertDialog dialog = builder.create();
        dialog.show();

        cardv_razorPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(PaymentDetails.this, "Temporarily Unavailable", Toast.LENGTH_SHORT).show();
                dialog.dismiss();

            }
        });

        cardv_cashFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                initaiateCashFreePaymentProcess();
            }
        });


    }

    public void startRazorPayPayment(){
        String amount = pay_def.getPayable_amount();
        double amt = Double.parseDouble(amount);

        String description = "eZeeForms payment for form id "+report_id + " from "+related_id +"("+related_name+")";

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Sample Merchant");
            options.put("description", description);
            options.put("currency", "INR");
            double amount_in_paise = amt * 100;
            options.put("amount", amount_in_paise);
        } catch (Exception e) {
            Log.e("PAY_ERROR", "Error in starting Razorpay Checkout", e);

        }
    }

    public void initaiateCashFreePaymentProcess(){
        downloadOrderId();

    }

    public void downloadOrderId(){

        DownloadOrderId dnldOrderId = new DownloadOrderId(this,this);
        dnldOrderId.getOrderId();

    }
    @Override
    public void onOrderIdDownloaded(String order_id) {
        // The order id from the server is passed straight on to the token request.
        getCashFreePaymentToken(order_id);
    }

    @Override
    public void onOrderIdDownloadFailed() {
        // A failure ends the chain; the user has to tap pay again to start over.
        Toast.makeText(this, getResources().getString(R.string.order_id_generation_failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * parseDouble throws NumberFormatException if the payable amount is not numeric, which stops
     * the flow before any token is requested. The token request is sent the amount string
     * unchanged, with currency INR.
     */
    public void getCashFreePaymentToken( String orderId){
        String amount = pay_def.getPayable_amount();
        double amt = Double.parseDouble(amount);

        GenerateToken generateToken = new GenerateToken(PaymentDetails.this,PaymentDetails.this);
        generateToken.getToken(orderId,"INR", ""+amount);

    }

    @Override
    public void onCFTokenGenerated(String orderId, String cftoken) {
        // The generated token and its order id go on to the payment step.
        doCashFreePayment(orderId,cftoken);

    }

    @Override
    public void onCFTokenGenerationFailed() {
        Toast.makeText(this, getResources().getString(R.string.unable_to_gen_token), Toast.LENGTH_SHORT).show();

    }

    public void doCashFreePayment(String orderId, String cftoken) {

        String note = "eZeeForms payment for form id "+report_id + " from "+related_id +"("+related_name+")";

        String amount = pay_def.getPayable_amount();

        String customer = related_name;

        HashMap<String, String> params = new HashMap<>();

    }

    /**
     * Builds a one-element JSON array describing the finished payment and uploads it. The group,
     * form and related fields come from the intent and the active group; device id and creator
     * mobile come from the app registration record.
     */
    public void uploadPaymentDoneStatus(String transaction_id, String gateway_used){
        RegDetails regDtls = db.getAppRegDetails();

        Calendar calendar = Calendar.getInstance();
        int dd = calendar.get(Calendar.DAY_OF_MONTH);
        int mm = calendar.get(Calendar.MONTH); //will return the 0 wise integer ie- January will be 0, February will be 1 etc.
        int yyyy = calendar.get(Calendar.YEAR);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minuts = calendar.get(Calendar.MINUTE);

        // Day and month are zero-padded to two digits, so day 5 becomes "05" and month index 8
        // becomes "09".
        String day = ""+dd;
        if (dd<10){
            day = "0"+dd;
        }
        String month = ""+(mm+1);
        if (mm+1<10){
            month = "0"+(mm+1);
        }

        String date = yyyy+"-"+month+"-"+day;
        // Hours and minutes are not padded, so 9:05 is sent as "9:5".
        String time = hours+":"+minuts;

        JsonArray jsonArray = new JsonArray();
        JsonObject obj = new JsonObject();
        obj.addProperty("GroupCode",active_grp.getGrp_code());
        obj.addProperty("FormId",report_id);
        obj.addProperty("RelatedTo",related_to);
        obj.addProperty("RelatedId",related_id);
        obj.addProperty("RelatedName",related_name);
        // The amount comes from the on-screen text, which the definition callback filled with the
        // payable amount.
        obj.addProperty("AmountPaid",txtv_payableAmount.getText().toString().trim());
        obj.addProperty("PayDate",date);
        obj.addProperty("PayTime",time);
        obj.addProperty("PayDefinition_Id",pay_def.getServer_id());
        obj.addProperty("IMEI",regDtls.getStrDevId());
        obj.addProperty("CreatedBy",regDtls.getMobileNo());
        obj.addProperty("TransactionId",transaction_id);
        obj.addProperty("ResultServerId",result_server_id);

        obj.addProperty("Gateway_Used",gateway_used);

        jsonArray.add(obj);
        UploadPayDoneDetails uploadDetails = new UploadPayDoneDetails(PaymentDetails.this,PaymentDetails.this);
        uploadDetails.uploadPayDoneDetails(jsonArray);
    }

    @Override
    public void onPayDoneDetailsUploaded() {
        MyDialogPopup popup = new MyDialogPopup(PaymentDetails.this,getResources().getString(R.string.msg),getResources().getString(R.string.payment_done));
        popup.showPopUp();
        // Fetches the paid status again after uploading, so the status label switches to paid
        // without reopening the screen.
        downloadPayDoneDetails();

    }

    @Override
    public void onPayDoneDetailsUploadFailed() {
        MyDialogPopup popup = new MyDialogPopup(PaymentDetails.this,getResources().getString(R.string.msg),getResources().getString(R.string.unable_to_upload_pay_done_details));
        popup.showPopUp();
    }


    /**
     * Asks the server whether a payment already exists for this result, keyed by result_server_id.
     */
    public void downloadPayDoneDetails(){
        DownloadPayDoneDetails downloadPayDoneDetails= new DownloadPayDoneDetails(PaymentDetails.this,PaymentDetails.this);
        downloadPayDoneDetails.downloadPayDefinition(result_server_id);
    }
    @Override
    public void onPayDoneDetailsDownloded() {
        //if payment already done
        txtv_payStatus.setText(getResources().getString(R.string.paid));
        // Only a successful download changes the label; on failure it keeps whatever text the
        // layout started with.
        txtv_payStatus.setTextColor(getResources().getColor(R.color.green));
    }

    @Override
    public void onPayDoneDetailsDownloadFailed() {

    }

    /**
     * Reads the gateway's result extras. txStatus and referenceId start as empty strings and are
     * assigned only while looping over keys that have non-null string values. If there are no such
     * keys, txStatus stays empty and the cancel popup is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String referenceId="", txStatus="",paymentMode="";
        Log.d("TAG", "API Response : ");
        if (data != null) {
            Bundle bundle = data.getExtras();
            // A result with no extras returns silently, with no popup and no upload.
            if (bundle == null) return;


            for (String key : bundle.keySet()) {
                if (bundle.getString(key) != null) {
                    Log.d("TAG", key + " received");

                    paymentMode = bundle.getString("paymentMode");
                    String orderId = bundle.getString("orderId");
                    String txTime = bundle.getString("txTime");
                    referenceId = bundle.getString("referenceId");
                    String txMsg = bundle.getString("txMsg");
                    String signature = bundle.getString("signature");
                    String orderAmount = bundle.getString("orderAmount");
                    txStatus = bundle.getString("txStatus");
                    String type = bundle.getString("type");
                }
            }

            // Only the exact string "SUCCESS" uploads the payment, using the reference id as the
            // transaction id. Writing it as "SUCCESS".equals also copes with txStatus being null
            // when the bundle lacks that key.
            if ("SUCCESS".equals(txStatus)){
                //upload payment done status
                uploadPaymentDoneStatus(referenceId,"cashfree");
            }
            else {
                MyDialogPopup popup = new MyDialogPopup(PaymentDetails.this,getResources().getString(R.string.msg),getResources().getString(R.string.payment_cancel));
                popup.showPopUp();
            }

        }
    }



}
