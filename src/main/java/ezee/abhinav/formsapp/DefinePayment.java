/*
 * Lets a user set the payment terms for a payment-enabled form in the active group: a base amount,
 * optional GST, whether payment is mandatory, and instructions. The form spinner drives the flow,
 * because each selection clears the inputs and downloads any existing definition, which then fills
 * the fields and relabels the save button as an update. Edits to the amount or GST percentage
 * recompute the GST and payable amounts through the text watcher. Saving validates the inputs and,
 * only when a connection is present, writes the row locally keyed by form id and then uploads it;
 * the upload and download callbacks hide the progress bar again.
 */
package ezee.abhinav.formsapp;

import android.content.ContentValues;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import ezee.adapters.AdapterSurveySpinnerList;
import ezee.bean.JoinedGroups;
import ezee.bean.PayDefinition;
import ezee.bean.RegDetails;
import ezee.bean.Survey;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadPayDefinition;
import ezee.webservice.UploadPayDefinition;

import java.util.ArrayList;

public class DefinePayment extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener ,
        View.OnClickListener, TextWatcher, UploadPayDefinition.OnPayDefinitionUpload,
        AdapterView.OnItemSelectedListener, DownloadPayDefinition.OnPayDefinitionDownload{

    CardView cardv_gstDetails;
    RadioGroup rdogrp_gst_yesNo,rdogrp_payment_yesNo;
    RadioButton rdobtn_gst_yes,rdobtn_gst_no,rdobtn_pay_yes,rdobtn_pay_no;

    TextView txtv_active_grpCode,txtv_active_grpName,txtv_payableAmount,txtv_gstAmount;
    EditText edit_amount,edit_gst_percentage,edit_instructions;
    Button btn_save;
    /**
     * Original save button text, captured in initUI so that each new form selection can restore it
     * after a downloaded definition switched the label to the update text.
     */
    CharSequence save_label;

    ProgressBar progressbar;
    Spinner spinner_forms;

    DatabaseHelper db;
    JoinedGroups active_grp_details;
    /**
     * Forms offered in the spinner; positions in this list match spinner positions, so the
     * selected position indexes it directly to get the form's server id.
     */
    ArrayList<Survey> al_payFormList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_define_payment);

        addActionBar();
        initUI();
    }


    /**
     * Any exception here, such as a missing support action bar, is swallowed so the screen still
     * opens without a title or up arrow.
     */
    public void addActionBar(){
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.define_pay_details));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){
        }
    }


    /**
     * Must run after setContentView because it looks up every view; it reads the active group
     * once, and that group's code scopes both the forms list and every saved row.
     */
    public void initUI(){

        db = new DatabaseHelper(this);

        active_grp_details = db.getActiveGroupDetails();
        al_payFormList = new ArrayList<>();

        progressbar=(ProgressBar)findViewById(R.id.progressbar);
        progressbar.setVisibility(View.GONE);

        spinner_forms = (Spinner)findViewById(R.id.spinner_forms);
        // Once the adapter is set below, the spinner reports its first selection, so the
        // definition for the first form is downloaded without any user action.
        spinner_forms.setOnItemSelectedListener(this);


        cardv_gstDetails=(CardView) findViewById(R.id.cardv_gstDetails);

        rdogrp_gst_yesNo=(RadioGroup)findViewById(R.id.rdogrp_gst_yesNo);
        rdogrp_gst_yesNo.setOnCheckedChangeListener(this);
        rdogrp_payment_yesNo=(RadioGroup)findViewById(R.id.rdogrp_payment_yesNo);

        rdobtn_gst_yes=(RadioButton)findViewById(R.id.rdobtn_gst_yes);
        rdobtn_gst_no=(RadioButton)findViewById(R.id.rdobtn_gst_no);
        rdobtn_pay_yes=(RadioButton)findViewById(R.id.rdobtn_pay_yes);
        rdobtn_pay_no=(RadioButton)findViewById(R.id.rdobtn_pay_no);

        txtv_active_grpCode=(TextView)findViewById(R.id.txtv_active_grpCode);
        txtv_active_grpName=(TextView)findViewById(R.id.txtv_active_grpName);


        txtv_payableAmount=(TextView)findViewById(R.id.txtv_payableAmount);
        txtv_gstAmount=(TextView)findViewById(R.id.txtv_gstAmount);

        edit_amount=(EditText)findViewById(R.id.edit_amount);
        // The amount and GST percentage fields share this activity as their watcher, so a change
        // in either one recalculates the payable amount.
        edit_amount.addTextChangedListener(this);
        edit_gst_percentage=(EditText)findViewById(R.id.edit_gst_percentage);
        edit_gst_percentage.addTextChangedListener(this);

        edit_instructions=(EditText)findViewById(R.id.edit_instructions);

        btn_save=(Button)findViewById(R.id.btn_save);
        btn_save.setOnClickListener(this);
        save_label = btn_save.getText();

        txtv_active_grpCode.setText(active_grp_details.getGrp_code());
        txtv_active_grpName.setText(active_grp_details.getGrp_name());


        // Only forms of the active group that are enabled for payment are listed.
        al_payFormList = db.getPaymentEnabledSurveysByGroupCode(active_grp_details.getGrp_code());

        // With no payment-enabled forms the spinner gets no adapter, so no download starts and
        // validate rejects every save.
        if(al_payFormList.size() <= 0){

            MyDialogPopup popup = new MyDialogPopup(this,getResources().getString(R.string.msg)
                    ,getResources().getString(R.string.no_form_for_payment));
            popup.showPopUp();
        }
        else{

            AdapterSurveySpinnerList adapter = new AdapterSurveySpinnerList(this,al_payFormList);
            spinner_forms.setAdapter(adapter);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {

        // GST yes/no selection changed: show GST details only when "Yes" is checked
        if(radioGroup.getId() ==  R.id.rdogrp_gst_yesNo){

            int checked_id = rdogrp_gst_yesNo.getCheckedRadioButtonId();
            if(checked_id == R.id.rdobtn_gst_yes){

                cardv_gstDetails.setVisibility(View.VISIBLE);
            }
            else{

                // Clearing the percentage fires the text watcher, which recomputes the totals
                // without GST; for example, an amount of 500 then shows GST 0.0 and payable 500.0.
                edit_gst_percentage.setText("");
                cardv_gstDetails.setVisibility(View.GONE);
            }

        }



    }



    /**
     * Runs every check instead of stopping at the first failure, so all empty fields show their
     * errors at once; returns true only when none failed.
     */
    public boolean validate(){

        boolean valid=true;
        if(al_payFormList.size() <= 0){
            valid=false;
            Toast.makeText(this,getResources().getString(R.string.please_select_form),Toast.LENGTH_SHORT).show();
        }
        if(Utilities.isEmpty(edit_amount)){
            valid=false;
            edit_amount.setError(getResources().getString(R.string.can_not_empty));
        }
        // The GST percentage is required only while GST is set to Yes.
        if(rdogrp_gst_yesNo.getCheckedRadioButtonId() == R.id.rdobtn_gst_yes){
            if(Utilities.isEmpty(edit_gst_percentage)){
                valid=false;
                edit_gst_percentage.setError(getResources().getString(R.string.can_not_empty));
            }
        }

        if(Utilities.isEmpty(edit_instructions)){
            valid=false;
            edit_instructions.setError(getResources().getString(R.string.can_not_empty));
        }



        return valid;
    }



    @Override
    public void onClick(View view) {

        if(view.getId() == R.id.btn_save){

            if(validate()){

                RegDetails regdtls = db.getAppRegDetails();
                String group_code = active_grp_details.getGrp_code();
                // The forms list is non-empty here because validate passed, so the selected
                // spinner position is a valid index.
                String form_id = al_payFormList.get(spinner_forms.getSelectedItemPosition()).getServerId();
                String amount = edit_amount.getText().toString().trim();
                String gst_applicable = "";
                String gst_percentage = "";
                String gst_amount = "";

                int selected_id_gst = rdogrp_gst_yesNo.getCheckedRadioButtonId();
                // if gst applicable
                if(selected_id_gst == R.id.rdobtn_gst_yes){
                    gst_applicable = "1";
                    gst_percentage = edit_gst_percentage.getText().toString().trim();
                    // The GST amount is read from the label last written by
                    // calculatePayableAmount, not recomputed here.
                    gst_amount = txtv_gstAmount.getText().toString().trim();
                }
                else{
                    gst_applicable = "0";
                }

                // Recomputed from the current fields so it matches the displayed value; this call
                // also rewrites the GST amount label.
                String payable_amount = ""+calculatePayableAmount();
                String is_pay_mandatory = "";

                int selected_id_pay = rdogrp_payment_yesNo.getCheckedRadioButtonId();
                // if payment is mandatory
                if(selected_id_pay == R.id.rdobtn_pay_yes){
                    is_pay_mandatory = "1";
                }
                else{
                    is_pay_mandatory = "0";
                }

                String instructions = edit_instructions.getText().toString().trim();
                String created_by = regdtls.getMobileNo();
                String imei = regdtls.getStrDevId();
                // Marks the row as not yet synced with the server.
                String server_updated = "no";


                ContentValues row = new ContentValues();
                row.put("group_code",group_code);
                row.put("form_id",form_id);
                row.put("amount",amount);
                row.put("gst_applicable",gst_applicable);
                row.put("gst_percentage",gst_percentage);
                row.put("gst_amount",gst_amount);
                row.put("payable_amount",payable_amount);
                row.put("is_pay_mandatory",is_pay_mandatory);
                row.put("instructions",instructions);
                row.put("created_by",created_by);
                row.put("imei",imei);
                row.put("server_updated",server_updated);

                CheckWifi_MobileConnectClass conn=new CheckWifi_MobileConnectClass(this);
                // Without a connection nothing is written, not even locally; the user only sees
                // the popup.
                if(conn.checkConnectivity()){

                    // Saves or replaces the definition for this form id; a non-positive result
                    // skips the upload and leaves the progress bar hidden.
                    Long row_id = db.saveORUpdateDefinePaymentDetails(form_id,row);
                    if(row_id > 0){

                        progressbar.setVisibility(View.VISIBLE);
                        UploadPayDefinition uploadPayDefinition = new UploadPayDefinition(DefinePayment.this,DefinePayment.this);
                        uploadPayDefinition.uploadPayDefinitionFor(form_id);

                    }

                }
                else{

                    MyDialogPopup popup = new MyDialogPopup(this,getResources().getString(R.string.msg)
                            ,getResources().getString(R.string.active_internet));
                    popup.showPopUp();
                }


            }

        }
    }




    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Called for edits in either watched field, including setText calls made by the download and
     * radio handlers.
     */
    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        double payble_amount = calculatePayableAmount();
        txtv_payableAmount.setText(""+payble_amount);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }


    /**
     * Empty or non-numeric input parses as 0.0 because the exceptions are swallowed, and the
     * percentage counts only while GST Yes is checked. Example: an amount of 1000 at 18 percent
     * gives GST 1000 * 18 / 100 = 180.0, which is written to the GST label, and a return value of
     * 1180.0. Every call rewrites that label as a side effect.
     */
    public double calculatePayableAmount(){

        double amount = 0.0, gst_percentage=0.0;

        try {
            amount = Double.parseDouble(edit_amount.getText().toString().trim());
        }catch (Exception e){
        }


        int selected_id = rdogrp_gst_yesNo.getCheckedRadioButtonId();
        // if gst is applicable, then get percentage value
        if(selected_id == R.id.rdobtn_gst_yes){
            try {
                gst_percentage = Double.parseDouble(edit_gst_percentage.getText().toString().trim());
            }catch (Exception e){
            }
        }


        double gst_amount = (amount * gst_percentage)/100;
        txtv_gstAmount.setText(""+gst_amount);

        double payable_amount = amount + gst_amount;

        return payable_amount;
    }




    /**
     * Only the forms spinner triggers a download; each new selection replaces whatever the fields
     * held.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        if(adapterView.getId() == R.id.spinner_forms){

            downloadDefinedPaymentDetails();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * The progress bar stays visible until one of the download callbacks hides it.
     */
    public void downloadDefinedPaymentDetails(){

        progressbar.setVisibility(View.VISIBLE);

        // Clear the previous form's values so they are not kept for a form without a definition.
        edit_amount.setText("");
        // These resets fire the text watcher, so the totals fall back to 0.0 while the download
        // runs.
        edit_gst_percentage.setText("");
        edit_instructions.setText("");
        // Restores the plain save text in case the previous form had a definition.
        btn_save.setText(save_label);

        String selected_form_id = al_payFormList.get(spinner_forms.getSelectedItemPosition()).getServerId();

        DownloadPayDefinition downloadPayDef = new DownloadPayDefinition(this,this);
        downloadPayDef.downloadPayDefinition(selected_form_id);
    }


    /**
     * A null definition means the form has none yet, so the cleared fields and plain save label
     * remain. Setting the amount and percentage fires the text watcher, and checking GST No clears
     * the percentage through onCheckedChanged; the server's GST and payable amounts then overwrite
     * the labels the watcher computed.
     */
    @Override
    public void onPayDefinitionDownloded(PayDefinition payDefinition) {

        if(payDefinition != null){

            edit_amount.setText(payDefinition.getAmount());
            // Places the cursor after the loaded amount.
            edit_amount.setSelection(edit_amount.getText().toString().trim().length());

            String gst_applicable = payDefinition.getGst_applicable();

            // applicable GST
            if(gst_applicable.equals("1")){
                rdobtn_gst_yes.setChecked(true);
                edit_gst_percentage.setText(payDefinition.getGst_percentage());
                txtv_gstAmount.setText(payDefinition.getGst_amount());
            }
            else{
                rdobtn_gst_no.setChecked(true);
            }

            // Set after the GST fields so the downloaded value replaces the one recomputed by the
            // text watcher.
            txtv_payableAmount.setText(payDefinition.getPayable_amount());

            edit_instructions.setText(payDefinition.getInstructions());

            String payment_mandatory = payDefinition.getIs_pay_mandatory();

            if(payment_mandatory.equals("1")){
                rdobtn_pay_yes.setChecked(true);
            }
            else {
                rdobtn_pay_no.setChecked(true);
            }

            // Shows that saving will overwrite an existing definition; the next form selection
            // restores save_label.
            btn_save.setText(getResources().getString(R.string.update));

        }
        progressbar.setVisibility(View.GONE);
    }


    @Override
    public void onPayDefinitionDownloadFailed() {

        progressbar.setVisibility(View.GONE);
    }



    /**
     * The upload was started only after a successful local save, so this confirms both steps to
     * the user.
     */
    @Override
    public void onPayDefinitionUploaded() {

        progressbar.setVisibility(View.GONE);
        MyDialogPopup popup = new MyDialogPopup(this,getResources().getString(R.string.msg)
                ,getResources().getString(R.string.payment_details_uploaded));
        popup.showPopUp();

    }

    /**
     * Failure only hides the progress bar; the locally saved row is kept.
     */
    @Override
    public void onPayDefinitionUploadFailed() {

        progressbar.setVisibility(View.GONE);
    }

}
