/*
 * Shows one or several filled form results and sends them over the local Wi-Fi network to a
 * receiver picked from a spinner. With the "share" extra false, a single result keyed by report
 * id, related name and filled-for is loaded and drawn field by field by getSurveyResult. With it
 * true, every result the database returns as shared is reloaded, stamped with this device's
 * registered sender name and mobile number, and drawn as summary cards by
 * getMultiformResultDetails. The send button packs the results into a WifiSharing object and hands
 * it to SendData with the receiver's id pieces, and SendData reports back through mHandler, which
 * on message 1 records the receiver against the sent results. The receiver spinner is rebuilt from
 * stored receiver details at startup and whenever the receivers profile screen returns.
 */
package ezee.wifiMessaging;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.gson.Gson;

import ezee.abhinav.formsapp.ActivityImageView;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.abhinav.formsapp.ViewMultiFieldForm;
import ezee.abhinav.formsapp.ViewSubForm;
import ezee.adapters.AdapterPlaces;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.bean.UserMasterBean;
import ezee.bean.WifiSharing;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.wifiMessaging.Entity.ReceiverDetails;
import ezee.wifiMessaging.Entity.StudDetails;
import ezee.wifiMessaging.Server.SendData;

import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

/**
 * The share flag read in onCreate fixes the mode for the whole life of the screen; the fields
 * below are filled in onCreate and read later by the click listeners and by mHandler.
 */
public class SendDataClientActivity extends AppCompatActivity
{
    EditText editText;

    /**
     * In share mode, the shared result rows in the order the database returns them. The send
     * listener walks this list to build the per-result key lists, so its order fixes the order of
     * every list placed in WifiSharing.
     */
    ArrayList<MultiColumn4FormResult> list;

    DBCityAdaptor dbcity;
    /**
     * Null until setIp joins the Wi-Fi prefix with the typed receiver id; once it is non-empty,
     * setIp leaves it unchanged.
     */
    String mServerIP = null;
    Button btnSet;
    /**
     * Copied from the loaded result by getSurveyResult. In share mode, or when no result was
     * found, related_id stays empty, and the single-result send looks up its user record with that
     * empty value.
     */
    String related_id = "", server_id = "";
    /**
     * The two form flags turn true once a sub-form row or a multi-field form row has been drawn by
     * getSurveyResult.
     */
    boolean has_sub_forms = false, has_multifield_form = false,share = false;
    /**
     * Keys of the single result taken from the launching intent's extras; they are also passed on
     * unchanged to the sub-form and multi-field form viewers.
     */
    String report_id,related_name, filled_for, filled_for_date,cycle_type,related_to;
    private LinearLayout layout_filledForm,linear_add_order;
    Spinner spinner_receiver;
    EditText edtReceiverId;
    CheckBox checkbox;
    TextView orders;
    /**
     * The single result in non-share mode. It is null in share mode or when the database finds no
     * match, and both getSurveyResult and the send listener check for that.
     */
    MultiColumn4FormResult results;

    StringBuffer buffer = new StringBuffer  ();

    DatabaseHelper db;
    /**
     * This device's registration; its first name, last name and mobile number are stamped on each
     * outgoing result as the sender.
     */
    RegDetails regBean;

    Button btnAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_send_data_client);
        // The Up arrow shown here is handled in onOptionsItemSelected as a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Share Form Result");

        db = new DatabaseHelper(this);
        dbcity = new DBCityAdaptor(SendDataClientActivity.this);

        regBean = db.getAppRegDetails();

        // Read directly from the intent so the mode is known even when no other extras are
        // present; it defaults to single-result mode.
        share = getIntent().getBooleanExtra("share",false);
        report_id  = getIntent().getStringExtra("report_id");

        // When extras exist, report_id is read a second time under the same key along with the
        // other keys; without extras all of them stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            report_id = extras.getString("report_id");
            related_name = extras.getString("related_name");
            filled_for = extras.getString("filled_for");
            filled_for_date = extras.getString("filled_for_date");
            cycle_type = extras.getString("cycle_type");
            related_to = extras.getString("related_to");
        }
        layout_filledForm = (LinearLayout) findViewById(R.id.layout_filledForm);
        spinner_receiver = (Spinner) findViewById(R.id.spinner_receiver);
        btnAdd = (Button) findViewById(R.id.btnAdd);
        checkbox =(CheckBox) findViewById(R.id.checkbox);
        // Must be allocated before the share branch fills it; in share mode the send listener
        // hands this list over as it stands.
        resultsnew = new ArrayList<MultiColumn4FormResult>();

        if(share){
            // Each shared row supplies only its keys; the full result is reloaded below by report
            // id, related name and filled-for.
            list = db.getMultiColumn4FormResultShared();
            for(int i = 0;i<list.size();i++){
                MultiColumn4FormResult resultsdata  = db.getMultiColumn4FormResult(list.get(i).getReportID(),list.get(i).getRelated_Name(), list.get(i).getFilled_for());


                    // The sender fields are set on the reloaded object, so resultsnew and list
                    // hold different objects for the same index, and only the resultsnew entries
                    // carry the sender.
                    resultsdata.setSender_name(regBean.getFirstName()+" "+regBean.getLastName());
                resultsdata.setSender_id(regBean.getMobileNo());



                resultsnew.add(resultsdata);

            }
            // The summary cards are drawn from the key rows in list, not from the reloaded copies.
            getMultiformResultDetails(list);
        }else
         results  = db.getMultiColumn4FormResult(report_id,related_name, filled_for);
        edtReceiverId = (EditText) findViewById(R.id.receiverId);
        btnSet = (Button) findViewById(R.id.btnSet);

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            }
        });

        Button fab = (Button) findViewById(R.id.fabSendData);

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1476 is matched in onActivityResult, which rebuilds the receiver
                // spinner when this screen returns.
                Intent intent = new Intent(SendDataClientActivity.this, ActivityReceiversProfile.class);
                startActivityForResult(intent, 1476);
            }
        });

        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setIp( );
            }
        });

        // The screen-wide checkbox is hidden in share mode; only single-result mode draws the
        // field-by-field rows through getSurveyResult.
        if(share){
            checkbox.setVisibility(View.GONE);
        }else
            getSurveyResult( );
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In single-result mode the sender stamp is applied here at send time, because
                // onCreate stamped only the shared results.
                if (results!=null){
                    results.setSender_id(regBean.getMobileNo());
                    results.setSender_name(regBean.getFirstName() + " " + regBean.getLastName());
                }

                WifiSharing wifiSharing = new WifiSharing();

                ArrayList<UserMasterBean> usermaster = new ArrayList<>();
                ArrayList<String> report_ids = new ArrayList<>();
                ArrayList<String> related_names= new ArrayList<>();
                ArrayList<String> filled_fors= new ArrayList<>();
                ArrayList<String> filled_for_dates= new ArrayList<>();
                ArrayList<String> cycle_types= new ArrayList<>();
                ArrayList<String> related_tos= new ArrayList<>();
                // Each of the six key lists and usermaster gets one entry per shared row, appended
                // in the same order, so index i in every list describes the same result.
                if(share){
                    for(int i =0;i<list.size();i++){
                        report_ids.add(list.get(i).getReportID());
                        related_names.add(list.get(i).getRelated_Name());
                        filled_fors.add(list.get(i).getFilled_for());
                        filled_for_dates.add(list.get(i).getFilled_for_date());
                        cycle_types.add(list.get(i).getCycle_Type());
                        related_tos.add(list.get(i).getRelatedTo());
                        // The user record is looked up by the row's related id, one lookup per
                        // shared row.
                        UserMasterBean user = db.getAllUserRecordsonServerid(list.get(i).getRelated_Id());
                        usermaster.add(user);

                    }
                }else{
                    UserMasterBean user = db.getAllUserRecordsonServerid(related_id);
                    usermaster.add(user);
                    }

                if(share){


                    wifiSharing.setUserMasterBean(usermaster);
                    wifiSharing.setCycle_types(cycle_types);
                    wifiSharing.setFilled_for_dates(filled_for_dates);
                    wifiSharing.setFilled_fors(filled_fors);
                    wifiSharing.setRelated_names(related_names);
                    wifiSharing.setReport_ids(report_ids);
                    wifiSharing.setRelated_to(related_tos);

                }

                // Share mode sends the reloaded, sender-stamped copies. Single mode wraps the one
                // result in a one-element list, so the receiver gets a list in both modes.
                if(share){
                    wifiSharing.setSurveyResultArrayList(resultsnew);
                }else{
                    ArrayList<MultiColumn4FormResult> result = new ArrayList<>();
                    result.add(results);
                    wifiSharing.setSurveyResultArrayList(result);
                }

                // The spinner item's id field carries the receiver id built in setSpinnerAdapter.
                // It is read before the placeholder check, where index 0 gives "0".
                Places places = (Places) spinner_receiver.getSelectedItem();
                String ipLastDigit = places.getPlace_id();

                int spinnerPosition = spinner_receiver.getSelectedItemPosition();
                // position 0 is the "Select Receiver Id" placeholder
                if(spinnerPosition !=0) {
                    // the receiver id may hold several last IP digits separated by dots
                    String[] devices = ipLastDigit.split(Pattern.quote("."));
                    // Pattern.quote keeps the dot literal, because split takes a regular
                    // expression and an unquoted dot would match every character and leave no
                    // pieces. A receiver id "12.15" gives the list ["12","15"], and both entries
                    // go to SendData, while a plain "12" gives a single entry.
                    ArrayList<String> ips = new ArrayList<>();
                    if (devices != null && devices.length > 0) {
                        for (String device : devices) {
                            String devicename = device;
                            ips.add(devicename);
                        }

                    }

                    // A new mHandler is created for each send. Its no-argument Handler constructor
                    // binds it to the looper of the creating thread, the main thread inside this
                    // click listener, so handleMessage may read the spinner and show toasts.
                    SendData sendData = new SendData(getApplicationContext());
                    sendData.sendDataToServer(new mHandler(), wifiSharing, ips);
                }else{
                    // The placeholder is still selected, so nothing is sent.
                    Toast.makeText(SendDataClientActivity.this,"Receiver Id is blank",Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Filled last in onCreate; nothing reads the spinner before the user presses send.
        setSpinnerAdapter();
    }

    /**
     * Sender-stamped full copies of the shared results, index-aligned with list; in single-result
     * mode it stays empty after its allocation.
     */
    ArrayList<MultiColumn4FormResult> resultsnew ;
    /**
     * Receives the outcome from SendData. Only what == 1 is acted on; any other value passes
     * through with no database change and no toast.
     */
    private class mHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            if(msg.what ==1){
                if(!share){
                    // The receiver is read from the spinner's selection at the moment the message
                    // arrives.
                    Places places = (Places) spinner_receiver.getSelectedItem();
                    String ipLastDigit = places.getPlace_id();
                    String name = places.getPlace_name();
                    // Single-result mode marks just the one result, keyed exactly as it was loaded
                    // in onCreate, with the receiver id and name.
                    db.updateReportResultStatusForShareID(report_id,related_name, filled_for,ipLastDigit,name);

                }else{
                    Places places = (Places) spinner_receiver.getSelectedItem();
                    String ipLastDigit = places.getPlace_id();
                    String name = places.getPlace_name();
                    // Share mode calls the overload that takes only the receiver id and name, with
                    // no result keys.
                    db.updateReportResultStatusForShareID(ipLastDigit,name);

                }
                Toast.makeText(SendDataClientActivity.this,"Send Successfully",Toast.LENGTH_SHORT).show();
           }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the receivers profile screen triggers a rebuild, whatever the result
        // code, so receivers added there show up. Setting a new adapter moves the selection back
        // to the first item, the placeholder.
        if (requestCode == 1476)
        {
            setSpinnerAdapter();
        }

    }

    /**
     * Index 0 is always the placeholder with id "0", followed by one entry per stored receiver in
     * database order. Each entry uses the receiver id as the item's id and the receiver user as
     * its label.
     */
    private void setSpinnerAdapter()
    {
        ArrayList<ReceiverDetails> list = db.getReceiverDetails();

        ArrayList<Places> places = new ArrayList<>();
        Places places1;

        places1 = new Places("0", "Select Receiver Id");
        places.add(places1);

        for (int i = 0; i < list.size(); i++)
        {
            places1 = new Places(list.get(i).getReceiver_id(), list.get(i).getReceiver_user());
            places.add(places1);
        }
        AdapterPlaces adapterPlaces = new AdapterPlaces(this, places);
        spinner_receiver.setAdapter(adapterPlaces);
    }

    /**
     * Shows one summary card per shared result instead of field-by-field rows. The heading on
     * each card comes from the survey of that entry's own report id.
     */
    public void getMultiformResultDetails(ArrayList<MultiColumn4FormResult> list)
    {
        // Clears earlier cards first, so a second call replaces them instead of stacking
        // duplicates.
        layout_filledForm.removeAllViews();
        for(int i = 0;i<list.size();i++){
            final View  view = getLayoutInflater().inflate(R.layout.form_result_details, null);
            // The survey is looked up per entry, because shared entries can belong to different
            // reports; its related-to code decides whether user details are filled in.
            Survey s = db.getSurveyDetailsBySurveyId(list.get(i).getReportID());
            TextView txtv_surveyName = (TextView) view.findViewById(R.id.txtv_surveyName);
            TextView txtv_reportId = (TextView) view.findViewById(R.id.txtv_reportId);
            TextView txtv_name = (TextView) view.findViewById(R.id.txtv_name);
            TextView txtv_date = (TextView) view.findViewById(R.id.txtv_date);
            TextView txtv_aadhar = (TextView) view.findViewById(R.id.txtv_aadhar);
            TextView txtv_dob = (TextView) view.findViewById(R.id.txtv_dob);
            TextView txtv_userId  = (TextView) view.findViewById(R.id.txtv_userId);

            TextView txtv_resultId  = (TextView) view.findViewById(R.id.txtv_resultid);

            TextView txtv_mobileNo = (TextView) view.findViewById(R.id.txtv_mobileNo);
            TextView txtv_address = (TextView) view.findViewById(R.id.txtv_address);
            ImageView imgv_user = (ImageView) view.findViewById(R.id.imgv_user);

            txtv_surveyName.setText(s.getHeading());
            txtv_reportId.setText(list.get(i).getReportID());
            txtv_name.setText(list.get(i).getRelated_Name());
            txtv_date.setText(list.get(i).getFilled_for_date());
            // Cleared up front, so a card whose user lookup fails shows an empty Aadhaar field.
            txtv_aadhar.setText("");
            // Only related-to codes "3" through "6" trigger the user lookup; for any other code
            // the user fields keep whatever the inflated layout holds.
            if (s.getRelatedTo().equals("3") || s.getRelatedTo().equals("4") || s.getRelatedTo().equals("5") || s.getRelatedTo().equals("6"))
            {
                try
                {
                    // Three lookups by the related name are tried in turn, each one only if the
                    // one before it returned null.
                    UserMasterBean usersMasterBean = db.getUserMasterDetailsBy(list.get(i).getRelated_Name());

                    if (usersMasterBean == null)
                        usersMasterBean = db.getUserMasterDetailsByName(list.get(i).getRelated_Name());

                    if (usersMasterBean == null)
                        usersMasterBean = db.getUserMasterDetailsByName1(list.get(i).getRelated_Name());

                    // When all three lookups return null this call throws, and the catch below
                    // leaves the card's user fields empty instead of stopping the loop.
                    usersMasterBean.getOfficeCode();


                    txtv_aadhar.setText(usersMasterBean.getAadharCard());
                    txtv_dob.setText(usersMasterBean.getDOB());
                    txtv_mobileNo.setText(usersMasterBean.getMobileNo());
                    txtv_address.setText(usersMasterBean.getAddress());
                    txtv_userId.setText(usersMasterBean.getUID());
                    // The stored image text is turned into a bitmap by Utilities.StringToBitMap.
                    Bitmap img = Utilities.StringToBitMap(usersMasterBean.getImage());
                    imgv_user.setImageBitmap(img);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            // Added whether or not the user lookup succeeded, so each entry in the list gets
            // exactly one card.
            layout_filledForm.addView(view);
        }

    }

    /**
     * Draws one row per field of the survey for report_id, reading each answer from the column of
     * the single result whose index is the field's ud_type. It does nothing when no result was
     * loaded. It also copies the result's related and server ids into fields that the send
     * listener and the multi-field viewer use.
     */
    public void getSurveyResult()
    {

            if (results!=null)
            {
                related_id = results.getRelated_Id();
                server_id = results.getServerID();

                layout_filledForm.removeAllViews();
                // The returned field list fixes the order of the rows on screen.
                ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(report_id, null, 0);
                for (int k = 0; k < al_fields.size(); k++)
                {
                    // Each field has its own try block, so one bad field drops only its own row
                    // while the rest still render. Typical causes are a non-numeric ud_type, a
                    // lookup returning null, or a short location value. Every branch adds its view
                    // as its last step, so no half-filled row is left on screen.
                    try
                    {
                        // The field is reloaded by its server id, and the type and ud_type of the
                        // reloaded copy drive the rendering.
                        SurveyFields sf = db.getSurveyFieldsForFieldId(al_fields.get(k).getField_server_id());
                        String type = sf.getType();
                        final String ud_type = sf.getUd_type();
                        // Codes in this list show the stored column text unchanged. The type
                        // checks below are separate if statements, so a type matched by none of
                        // them draws no row at all.
                        if (type.equals("1") || type.equals("2") || type.equals("3") || type.equals("4") || type.equals("6") || type.equals("11") || type.equals("12") || type.equals("13") || type.equals("19") || type.equals("21") || type.equals("28")
                                || type.equals("27") || type.equals("30") || type.equals("36") || type.equals("37") || type.equals("39") || type.equals("38")
                                || type.equals("40") || type.equals("42") || type.equals("43") || type.equals("50") || type.equals("47"))

                        {
                            final View  view = getLayoutInflater().inflate(R.layout.result_item_text, null);
                            TextView questionTextview = (TextView) view.findViewById(R.id.txtv_question);
                            TextView answerTextview = (TextView) view.findViewById(R.id.txtv_answer);
                            CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
                            checkbox.setVisibility(View.VISIBLE);

                            final SurveyFields field = sf;
                            questionTextview.setText(field.getTitle());
                            // ud_type is a column number: with ud_type "7", this row shows
                            // results.getColumn(7).
                            String value =  results.getColumn(Integer.parseInt(ud_type));
                            answerTextview.setText(value);

                            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            }
                        });

                        layout_filledForm.addView(view);
                    }
                    // Rendered the same way as the plain-text group above.
                    if (type.equals("41"))
                    {
                        final View  view = getLayoutInflater().inflate(R.layout.result_item_text, null);
                        final TextView questionTextview = (TextView) view.findViewById(R.id.txtv_question);
                        final TextView answerTextview = (TextView) view.findViewById(R.id.txtv_answer);

                        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
                        checkbox.setVisibility(View.VISIBLE);

                        final SurveyFields field = sf;
                        questionTextview.setText(field.getTitle());
                        String value =  results.getColumn(Integer.parseInt(ud_type));
                        answerTextview.setText(value);

                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            }
                        });

                        layout_filledForm.addView(view);

                    }
                    // The column holds one item id; the matching item's name is shown, or the
                    // answer stays blank when no item matches.
                    if (type.equals("5") || type.equals("20"))
                    {
                        final View  view = getLayoutInflater().inflate(R.layout.result_item_text, null);
                        TextView questionTextview = (TextView) view.findViewById(R.id.txtv_question);
                        final TextView answerTextview = (TextView) view.findViewById(R.id.txtv_answer);

                        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
                        checkbox.setVisibility(View.VISIBLE);
                        String ids_str =  results.getColumn(Integer.parseInt(ud_type));
                        final SurveyFields field = sf;
                        questionTextview.setText(field.getTitle());
                        SurveyItem item = db.getItemsDetailsByItemId(ids_str);
                        if(item!=null)
                            answerTextview.setText(item.getItem_name());

                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            }
                        });

                        layout_filledForm.addView(view);
                    }
                    // The column holds encoded image text, which is turned into a bitmap. Tapping
                    // the image opens ActivityImageView with only the field title passed as
                    // display_name.
                    if (type.equals("7"))
                    {
                        final View  view = getLayoutInflater().inflate(R.layout.result_item_image, null);
                        final TextView questionTextview = (TextView) view.findViewById(R.id.txtv_question);
                        final ImageView answerTextview = (ImageView) view.findViewById(R.id.imgv_answer);
                        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
                        checkbox.setVisibility(View.VISIBLE);
                        final SurveyFields field = sf;

                        String str_image =  results.getColumn(Integer.parseInt(ud_type));

                        Bitmap bm = Utilities.StringToBitMap(str_image);

                        questionTextview.setText(field.getTitle());
                        answerTextview.setImageBitmap(bm);
                        answerTextview.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                Intent view_image = new Intent(SendDataClientActivity.this, ActivityImageView.class);
                                view_image.putExtra("display_name", questionTextview.getText().toString().trim());
                                SendDataClientActivity.this.startActivity(view_image);
                            }
                        });

                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            }
                        });

                        layout_filledForm.addView(view);

                    }
                    // Same single-item lookup as the branch for types "5" and "20".
                    if (type.equals("8"))
                    {

                        final View  view = getLayoutInflater().inflate(R.layout.result_item_text, null);
                        TextView questionTextview = (TextView) view.findViewById(R.id.txtv_question);
                        final TextView answerTextview = (TextView) view.findViewById(R.id.txtv_answer);
                        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
                        checkbox.setVisibility(View.VISIBLE);
                        final SurveyFields field = sf;
                        String ids_str =  results.getColumn(Integer.parseInt(ud_type));
                        SurveyItem item = db.getItemsDetailsByItemId(ids_str);
                        questionTextview.setText(field.getTitle());
                        if(item!=null)
                            answerTextview.setText(item.getItem_name());

                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            }
                        });

                        layout_filledForm.addView(view);
                    }
                    // For a column "12#15", each id becomes one bullet line, giving two lines when
                    // both items exist. The do-while calls nextToken at least once, so an empty
                    // column throws on the first call, is caught, and the answer stays empty.
                    if (type.equals("9"))
                    {
                        final View  view = getLayoutInflater().inflate(R.layout.result_item_text, null);
                        TextView questionTextview = (TextView) view.findViewById(R.id.txtv_question);
                        final TextView answerTextview = (TextView) view.findViewById(R.id.txtv_answer);

                        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
                        checkbox.setVisibility(View.VISIBLE);
                        final SurveyFields field = sf;
                        questionTextview.setText(field.getTitle());

                        String ids_str =  results.getColumn(Integer.parseInt(ud_type));

                        // ids are separated by '#', one bullet line per item
                        StringTokenizer st = new StringTokenizer(ids_str, "#");
                        String id;
                        String names = "";
                        do
                        {
                            try
                            {
                                id = st.nextToken();
                                SurveyItem item = db.getItemsDetailsByItemId(id);
                                names = names + "\u25CF " + item.getItem_name() + "\n";
                            } catch (Exception e)
                            {
                                // skip ids without a matching item
                            }
                        } while (st.hasMoreTokens());

                        // trim drops the newline left after the last bullet.
                        answerTextview.setText(names.trim());

                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            }
                        });

                        layout_filledForm.addView(view);
                    }
                    // Same single-item lookup as the branch for types "5" and "20".
                    if (type.equals("10"))
                    {

                        final View  view = getLayoutInflater().inflate(R.layout.result_item_text, null);
                        TextView questionTextview = (TextView) view.findViewById(R.id.txtv_question);
                        final TextView answerTextview = (TextView) view.findViewById(R.id.txtv_answer);
                        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
                        checkbox.setVisibility(View.VISIBLE);
                        final SurveyFields field = sf;
                        questionTextview.setText(field.getTitle());
                        String ids_str =  results.getColumn(Integer.parseInt(ud_type));
                        SurveyItem item = db.getItemsDetailsByItemId(ids_str);
                        if(item!=null)
                            answerTextview.setText(item.getItem_name());

                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            }
                        });

                        layout_filledForm.addView(view);
                    }
                    // The city database is opened only for this lookup and closed right after it.
                    // Types 14 and 53 both use getStateByStateId, 15 and 54 use
                    // getDistNameByDistId, and 16 and 55 use getTalukaNameByTalukaId.
                    if (type.equals("14") || type.equals("15") || type.equals("16") || type.equals("53") || type.equals("54") || type.equals("55"))
                    {

                        final View  view = getLayoutInflater().inflate(R.layout.result_item_text, null);
                        TextView questionTextview = (TextView) view.findViewById(R.id.txtv_question);
                        final TextView answerTextview = (TextView) view.findViewById(R.id.txtv_answer);
                        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
                        checkbox.setVisibility(View.VISIBLE);
                        final SurveyFields field = sf;
                        questionTextview.setText(field.getTitle());

                        String ids_str =  results.getColumn(Integer.parseInt(ud_type));
                        String name = "";
                        dbcity.open();
                        if (type.equals("14"))
                            name = dbcity.getStateByStateId(ids_str);
                        if (type.equals("15"))
                            name = dbcity.getDistNameByDistId(ids_str);
                        if (type.equals("16"))
                            name = dbcity.getTalukaNameByTalukaId(ids_str);
                        if (type.equals("53"))
                            name = dbcity.getStateByStateId(ids_str);
                        if (type.equals("54"))
                            name = dbcity.getDistNameByDistId(ids_str);
                        if (type.equals("55"))
                            name = dbcity.getTalukaNameByTalukaId(ids_str);

                        dbcity.close();
                        answerTextview.setText(name);

                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            }
                        });

                        layout_filledForm.addView(view);
                    }
                    // The column holds a village id, with "0" handled separately below.
                    if (type.equals("17") || type.equals("56"))
                    {
                        final View  view = getLayoutInflater().inflate(R.layout.result_item_text, null);
                        TextView questionTextview = (TextView) view.findViewById(R.id.txtv_question);
                        final TextView answerTextview = (TextView) view.findViewById(R.id.txtv_answer);
                        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
                        checkbox.setVisibility(View.VISIBLE);
                        final SurveyFields field = sf;
                        questionTextview.setText(field.getTitle());
                        String ids_str =  results.getColumn(Integer.parseInt(ud_type));
                        String village_name = "";
                        if (ids_str.equals("0"))
                        {
                            // no village chosen: show the taluka answered in this form instead
                            for (int m = 0; m < al_fields.size(); m++)
                            {
                                // If the form has several taluka-type fields, the last one scanned
                                // wins; if it has none, the answer stays empty.
                                if (al_fields.get(m).getType().equals("16") || al_fields.get(m).getType().equals("55"))
                                {
                                    SurveyFields sff = db.getSurveyFieldsForFieldId(al_fields.get(m).getField_server_id());
                                    String ud_typee = sff.getUd_type();
                                    String taluka_id =  results.getColumn(Integer.parseInt(ud_typee));
                                    dbcity.open();
                                    village_name = dbcity.getTalukaNameByTalukaId(taluka_id);
                                    dbcity.close();
                                }
                            }
                        }
                        else
                        {
                            // Any value other than "0" is treated as a village id and looked up in
                            // the main database.
                            village_name = db.getVillageNameById(ids_str);
                        }
                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            }
                        });

                        answerTextview.setText(village_name);
                        layout_filledForm.addView(view);
                    }
                    // The column must hold two '#'-separated parts: "1.5#2.5" shows "Latitude :
                    // 1.5" and "Longitude: 2.5". With fewer than two parts nextToken throws, and
                    // the row is skipped.
                    if (type.equals("18"))
                    {
                        final View  view = getLayoutInflater().inflate(R.layout.result_item_text, null);
                        TextView questionTextview = (TextView) view.findViewById(R.id.txtv_question);
                        final TextView answerTextview = (TextView) view.findViewById(R.id.txtv_answer);
                        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
                        checkbox.setVisibility(View.VISIBLE);
                        final SurveyFields field = sf;

                        String ids_str =  results.getColumn(Integer.parseInt(ud_type));

                        StringTokenizer st = new StringTokenizer(ids_str, "#");
                        String latitute = st.nextToken();
                        String longitude = st.nextToken();

                        questionTextview.setText(field.getTitle());
                        answerTextview.setText("Latitude : " + latitute + "\nLongitude: " + longitude);

                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            }
                        });

                        layout_filledForm.addView(view);
                    }
                    // The column holds an office id, shown as the office name from the main
                    // database.
                    if (type.equals("24"))
                    {

                        final View  view = getLayoutInflater().inflate(R.layout.result_item_text, null);
                        TextView questionTextview = (TextView) view.findViewById(R.id.txtv_question);
                        final TextView answerTextview = (TextView) view.findViewById(R.id.txtv_answer);
                        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
                        checkbox.setVisibility(View.VISIBLE);

                        final SurveyFields field = sf;
                        String office_id = results.getColumn(Integer.parseInt(ud_type));
                        String office_name =db.getOfficeNameById(office_id);

                        questionTextview.setText(field.getTitle());
                        answerTextview.setText(office_name);
                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            }
                        });

                        layout_filledForm.addView(view);
                    }
                    // The column holds a staff id, shown as the staff name.
                    if (type.equals("25"))
                    {

                        final View  view = getLayoutInflater().inflate(R.layout.result_item_text, null);
                        TextView questionTextview = (TextView) view.findViewById(R.id.txtv_question);
                        final TextView answerTextview = (TextView) view.findViewById(R.id.txtv_answer);

                        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
                        checkbox.setVisibility(View.VISIBLE);

                        final SurveyFields field = sf;
                        String staff_id = results.getColumn(Integer.parseInt(ud_type));
                        String staff_name =db.getStaffNameById(staff_id);

                        questionTextview.setText(field.getTitle());
                        answerTextview.setText(staff_name);
                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            }
                        });

                        layout_filledForm.addView(view);
                    }
                    // The column holds a user id, shown as the user name.
                    if (type.equals("26"))
                    {

                        final View  view = getLayoutInflater().inflate(R.layout.result_item_text, null);
                        TextView questionTextview = (TextView) view.findViewById(R.id.txtv_question);
                        final TextView answerTextview = (TextView) view.findViewById(R.id.txtv_answer);
                        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
                        checkbox.setVisibility(View.VISIBLE);
                        final SurveyFields field = sf;
                        String user_id = results.getColumn(Integer.parseInt(ud_type));
                        String user_name =db.getUserNameById(user_id);

                        questionTextview.setText(field.getTitle());
                        answerTextview.setText(user_name);
                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            }
                        });

                        layout_filledForm.addView(view);
                    }
                    // Shows the column value as it is, with a view link that opens ViewSubForm.
                    // The link receives this field's report and server ids plus the screen's
                    // result keys; has_sub_forms turns true once such a row is drawn.
                    if (type.equals("29"))
                    {

                        final View  view = getLayoutInflater().inflate(R.layout.result_item_subform, null);
                        TextView questionTextview = (TextView) view.findViewById(R.id.txtv_question);
                        final TextView answerTextview = (TextView) view.findViewById(R.id.txtv_answer);
                        TextView txtv_view = (TextView) view.findViewById(R.id.txtv_view);
                        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
                        checkbox.setVisibility(View.VISIBLE);

                        final SurveyFields field = sf;
                        questionTextview.setText(field.getTitle());

                        String count_str =  results.getColumn(Integer.parseInt(ud_type));
                        answerTextview.setText(count_str);

                        txtv_view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent v_subForm = new Intent(SendDataClientActivity.this, ViewSubForm.class);
                                v_subForm.putExtra("survey_id", field.getReport_id());
                                v_subForm.putExtra("field_id", field.getField_server_id());
                                v_subForm.putExtra("related_name", related_name);
                                v_subForm.putExtra("filled_for", filled_for);
                                v_subForm.putExtra("filled_for_date", filled_for_date);
                                v_subForm.putExtra("cycle_type", cycle_type);
                                v_subForm.putExtra("related_to", related_to);
                                SendDataClientActivity.this.startActivity(v_subForm);
                            }
                        });

                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            }
                        });

                        layout_filledForm.addView(view);
                        has_sub_forms = true;
                    }
                    // The whole answer card opens ViewMultiFieldForm read-only, with add_new and
                    // allow_edit both false. It passes the related_id copied from the result at
                    // the top of this method, and has_multifield_form turns true once such a row
                    // is drawn.
                    if (type.equals("33"))
                    {

                        final View  view = getLayoutInflater().inflate(R.layout.result_item_multifieldform, null);
                        TextView questionTextview = (TextView) view.findViewById(R.id.txtv_question);
                        final TextView answerTextview = (TextView) view.findViewById(R.id.txtv_answer);

                        CardView cardv_answer = (CardView) view.findViewById(R.id.cardv_answer);
                        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
                        checkbox.setVisibility(View.VISIBLE);
                        final SurveyFields field = sf;

                        cardv_answer.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                Intent v_multiFieldForm = new Intent(SendDataClientActivity.this, ViewMultiFieldForm.class);
                                v_multiFieldForm.putExtra("add_new", false);
                                v_multiFieldForm.putExtra("allow_edit", false);
                                v_multiFieldForm.putExtra("survey_id", field.getReport_id());
                                v_multiFieldForm.putExtra("field_id", field.getField_server_id());
                                v_multiFieldForm.putExtra("related_name", related_name);
                                v_multiFieldForm.putExtra("related_id", related_id);
                                v_multiFieldForm.putExtra("filled_for", filled_for);
                                v_multiFieldForm.putExtra("filled_for_date", filled_for_date);
                                v_multiFieldForm.putExtra("cycle_type", cycle_type);
                                v_multiFieldForm.putExtra("related_to", related_to);
                                SendDataClientActivity.this.startActivity(v_multiFieldForm);
                            }
                        });

                        questionTextview.setText(field.getTitle());

                        String count_str =  results.getColumn(Integer.parseInt(ud_type));
                        answerTextview.setText(count_str);

                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            }
                        });

                        layout_filledForm.addView(view);
                        has_multifield_form = true;
                    }

                    // Only the exact value "1" shows the tick and the verified string. Any other
                    // value, including an empty one, hides the tick and shows the not-verified
                    // string.
                    if (type.equals("35"))
                    {

                        final View  view = getLayoutInflater().inflate(R.layout.result_item_digi_sign, null);
                        TextView questionTextview = (TextView) view.findViewById(R.id.txtv_question);
                        final TextView answerTextview = (TextView) view.findViewById(R.id.txtv_answer);
                        ImageView imgv_tick = (ImageView) view.findViewById(R.id.imgv_tick);
                        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
                        checkbox.setVisibility(View.VISIBLE);

                        final SurveyFields field = sf;
                        questionTextview.setText(field.getTitle());

                        String count_str =  results.getColumn(Integer.parseInt(ud_type));
                        if (count_str.equals("1"))
                        {
                            imgv_tick.setVisibility(View.VISIBLE);
                            answerTextview.setText(getResources().getString(R.string.verified));
                        }
                        else
                        {
                            imgv_tick.setVisibility(View.GONE);
                            answerTextview.setText(getResources().getString(R.string.not_verified));
                        }

                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            }
                        });

                        layout_filledForm.addView(view);
                    }
                    // Same '#'-separated multi-item display as the branch for type "9".
                    if (type.equals("49"))
                    {

                        final View  view = getLayoutInflater().inflate(R.layout.result_item_text, null);
                        TextView questionTextview = (TextView) view.findViewById(R.id.txtv_question);
                        final TextView answerTextview = (TextView) view.findViewById(R.id.txtv_answer);

                        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
                        checkbox.setVisibility(View.VISIBLE);
                        final SurveyFields field = sf;
                        questionTextview.setText(field.getTitle());

                        String ids_str =  results.getColumn(Integer.parseInt(ud_type));
                        StringTokenizer st = new StringTokenizer(ids_str, "#");
                        String id;
                        String names = "";
                        do
                        {
                            try
                            {
                                id  = st.nextToken();
                                SurveyItem item = db.getItemsDetailsByItemId(id);
                                names = names + "\u25CF " + item.getItem_name() + "\n";
                            } catch (Exception e)
                            {
                                // skip ids without a matching item
                            }
                        } while (st.hasMoreTokens());

                        answerTextview.setText(names.trim());

                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            }
                        });

                        layout_filledForm.addView(view);
                    }
                    // The column holds an id passed to getStockItem, and its return value is shown
                    // as the answer.
                    if (type.equals("44"))
                    {

                        final View  view = getLayoutInflater().inflate(R.layout.result_item_text, null);
                        TextView questionTextview = (TextView) view.findViewById(R.id.txtv_question);
                        final TextView answerTextview = (TextView) view.findViewById(R.id.txtv_answer);
                        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
                        checkbox.setVisibility(View.VISIBLE);
                        final SurveyFields field = sf;
                        String office_id = results.getColumn(Integer.parseInt(ud_type));
                        String office_name =db.getStockItem(office_id);

                        questionTextview.setText(field.getTitle());
                        answerTextview.setText(office_name);
                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            }
                        });

                        layout_filledForm.addView(view);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

      }
    }

    /**
     * Builds mServerIP only on the first press that has a non-empty id. It joins the Wi-Fi prefix,
     * a ".", and the typed id, so id 23 on prefix a.b.c gives a.b.c.23, and then disables the Set
     * button. Once mServerIP is set, later presses do nothing; a blank id only shows a toast.
     */
    private void setIp( )
    {
        if(mServerIP ==null ||  mServerIP.equals("")){
            if(edtReceiverId.getText().toString().length()>0){
                String ip = getWifiPartialIp() ;
                String id = edtReceiverId.getText().toString();
                mServerIP = ip+"."+id;
                btnSet.setEnabled(false);
            }else{
                Toast.makeText(this,"Receiver Id is blank",Toast.LENGTH_SHORT).show();
            }

        }
    }

    private void addDAta(){
        String item = "Item    :";
        String quntity = "Quntity : ";
        String Unit ="Unit    :";
        buffer.append(item);
        buffer.append("\n");
        buffer.append(quntity);
        buffer.append("\n");
        buffer.append(Unit);
        buffer.append("\n");
        buffer.append("\n");
        orders.setText(buffer);

    }


    private StudDetails getData(){
       StudDetails studDetails =new StudDetails();
       studDetails.setFirstName(regBean.getFirstName());
       studDetails.setLastName(regBean.getLastName());
       studDetails.setId(1);
       studDetails.setMessage(buffer +"\n"+editText.getText().toString());
       return studDetails;
   }

    // first three octets of this device's Wi-Fi address
    private   String getWifiPartialIp(){
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ipAddress = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
        int lastIndex = ipAddress.lastIndexOf(".");
        String host = ipAddress.substring(0, lastIndex);
        return host;
    }

    private String getJsonData(){

        Gson gson = new Gson();
        StudDetails studDetails =new StudDetails();
        studDetails.setFirstName("");
        studDetails.setLastName("");
        studDetails.setId(1);
        studDetails.setAddress("Pune");
        ArrayList<StudDetails> studDetailses = new ArrayList<>();
        studDetailses.add(studDetails);
        return gson.toJson(studDetailses);
    }

    /**
     * The Up arrow behaves as a back press; super is still called afterwards for every item,
     * including the Up arrow.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
