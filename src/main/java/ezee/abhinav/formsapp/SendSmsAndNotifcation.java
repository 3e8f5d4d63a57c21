/*
 * Runs a screen where the user writes a text message or a titled notification and sends it to
 * contacts picked from a checkbox list. setListview builds the list from the local database.
 * radioUserType chooses between tree contacts, where a row can be opened to show juniors fetched
 * over HTTP, and staff records of the active group. Each row's position in layout_contacts equals
 * its index in arrayList or arrayListStaff, so the send handlers turn checked rows into mobile
 * numbers by index. Text goes out through an smsto intent, and notifications go to
 * SendNotification as a JSON array, whose sendComplete callback shows a success dialog and
 * rebuilds the list.
 */
package ezee.abhinav.formsapp;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import ezee.Firebase.FIrebaseFunction;
import ezee.Other.SharedClass;
import ezee.adapters.ContactDetailsAdapter;
import ezee.bean.ContactsDetailsBean;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.bean.StaffUserBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadContacts;
import ezee.webservice.SendNotification;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance handles view clicks, the contact download callback, the select-all checkbox and the
 * notification send callback; onClick and onCheckedChanged tell their sources apart by view id.
 */
public class SendSmsAndNotifcation extends AppCompatActivity implements View.OnClickListener,DownloadContacts.JuniorContactDwnldComplete, CompoundButton.OnCheckedChangeListener, SendNotification.OnNotificatiSendComplete {
     LinearLayout linearSms;
     LinearLayout liearNotification;
    RecyclerView recyclerContacts;
    ContactDetailsAdapter contactDetailsAdapter;
    LinearLayout layout_contacts;
    ImageView imgv_sendNotification;
    ImageView imgv_sendSMS;
    Button buttonDwnldnext, send_notification_togroup;

    TextView txtv_indicator, txtv_reset;
    EditText edit_message, edit_notification,title_notification;
    DatabaseHelper databaseHelper;
    /**
     * Contacts shown in tree mode; element k backs row k of layout_contacts, which the send
     * handlers and row listeners rely on.
     */
    ArrayList<ContactsDetailsBean> arrayList;
    /**
     * Staff records shown in staff mode, reloaded from the database for the active group on every
     * setListview call.
     */
    ArrayList<StaffUserBean> arrayListStaff;
    /**
     * Juniors of one contact, replaced with a fresh list at the start of each getJuniorList
     * request and shown when setListview gets "junior".
     */
    ArrayList<ContactsDetailsBean> arrayListJunior;
    DownloadContacts downloadContacts;
    SharedClass sharedClass;
    RegDetails regDetails;
    CheckBox chkbx_selectAll;
    /**
     * mobNo starts as the registered mobile, and the "next" button appends comma-separated numbers
     * to it before each download; active_grp_code stays null when no group is active.
     */
    String mobile, mobNo,active_grp_code;
    private RadioGroup radioGroup;
    /**
     * Checked button of radioUserType, refreshed by every setListview call; the send handlers read
     * its id to pick which list a row index refers to.
     */
    private RadioButton radioButton;
    private RadioGroup radioUserType;

    private RadioButton  radioMessage;
    private RadioButton  radioNotification;

    private RadioButton  radioTree;
    private RadioButton  radioStaff;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_sms_and_notifcation);
        addActionBar();
        initUi();
        // initUi must run first, since setListview uses the views and the database helper it sets
        // up.
        setListview("");

    }

    public void initUi() {

        // Keeps the soft keyboard closed when the screen opens, even though it starts with text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        databaseHelper = new DatabaseHelper(this);
        sharedClass = new SharedClass(this);
        arrayList = new ArrayList<>();
        // Kept in a field because the more-options menu item later compares its mobile number with
        // the group creator.
        regDetails = databaseHelper.getAppRegDetails();
        mobile = regDetails.getMobileNo();
        buttonDwnldnext = (Button) findViewById(R.id.buttonDwnldnext);
        send_notification_togroup = (Button) findViewById(R.id.buttonnotification_topic);
        linearSms=(LinearLayout) findViewById(R.id.linearSms);
        liearNotification=(LinearLayout) findViewById(R.id.liearNotification);
        // The notification panel starts hidden, so the SMS panel is the default until
        // radioNotification is chosen.
        liearNotification.setVisibility(View.GONE);
        layout_contacts = (LinearLayout) findViewById(R.id.layout_contacts);
        edit_message = (EditText) findViewById(R.id.edit_message);
        edit_notification = (EditText) findViewById(R.id.edit_notification);
        title_notification = (EditText) findViewById(R.id.title_notification);
        recyclerContacts = (RecyclerView) findViewById(R.id.recyclerContacts);
        imgv_sendSMS = (ImageView) findViewById(R.id.imgv_sendSMS);
        imgv_sendNotification = (ImageView) findViewById(R.id.imgv_sendNotification);
        txtv_indicator = (TextView) findViewById(R.id.txtv_indicator);
        txtv_reset = (TextView) findViewById(R.id.txtv_reset);
        txtv_reset.setOnClickListener(this);
        send_notification_togroup.setOnClickListener(this);
        chkbx_selectAll = (CheckBox) findViewById(R.id.chkbx_selectAll);
        radioGroup = (RadioGroup) findViewById(R.id.radioSendType);
        radioUserType = (RadioGroup) findViewById(R.id.radioUserType);
        radioMessage=(RadioButton)findViewById(R.id.radioMessage);
        radioNotification=(RadioButton)findViewById(R.id.radioNotification);
        radioTree=(RadioButton)findViewById(R.id.radioTree);
        radioStaff=(RadioButton)findViewById(R.id.radioStaff);


        chkbx_selectAll.setOnCheckedChangeListener(this);
        imgv_sendSMS.setOnClickListener(this);
        imgv_sendNotification.setOnClickListener(this);
        buttonDwnldnext.setOnClickListener(this);
        RegDetails regDetails = new RegDetails();
        mobNo = databaseHelper.getAppRegDetails().getMobileNo();
        JoinedGroups active_grp_details = databaseHelper.getActiveGroupDetails();

        // Leaves active_grp_code null when there is no active group, which triggers the dialog
        // below.
        if (active_grp_details != null) {
            active_grp_code = active_grp_details.getGrp_code();
        }
        if (active_grp_code == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final String active_grp_code = getResources().getString(R.string.no_group_is_active);
            builder.setMessage(active_grp_code);
            // Non-cancelable, so the only way out is "Okay", which opens JoinGroup and finishes
            // this screen; initUi and setListview still run while the dialog is up.
            builder.setCancelable(false);
            builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(SendSmsAndNotifcation.this, JoinGroup.class));
                    finish();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }

        edit_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Shows SMS part count and characters left, 153 characters per part
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Worked numbers: 0 chars gives "1/153", 160 chars gives 159/153 = 1, +1 = 2
                // parts, and 306 - 160 = 146 left, so "2/146".
                try {
                    int char_entered = charSequence.length();
                    int page_filled = (char_entered - 1) / 153;
                    page_filled = page_filled + 1;
                    txtv_indicator.setText(page_filled + "/" + ((page_filled * 153) - char_entered));
                } catch (Exception e) {
                    txtv_indicator.setText("0/153");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Swaps between the SMS and notification panels; the group-topic button is hidden in both
        // branches.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checkedRadioButton = (RadioButton)group.findViewById(checkedId);
                int cehck_id=checkedRadioButton.getId();
                boolean isChecked = checkedRadioButton.isChecked();
                if (isChecked)
                {
                   if(cehck_id==R.id.radioMessage) {
                       liearNotification.setVisibility(View.GONE);
                       linearSms.setVisibility(View.VISIBLE);
                       send_notification_togroup.setVisibility(View.GONE);
                   }else if(cehck_id==R.id.radioNotification) {
                       liearNotification.setVisibility(View.VISIBLE);
                       send_notification_togroup.setVisibility(View.GONE);
                       linearSms.setVisibility(View.GONE);
                   }
                }
            }
        });

        // Any change of user type rebuilds the list with an empty name, so tree mode reloads from
        // the database rather than showing juniors.
        radioUserType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton checkedRadioButton = (RadioButton)group.findViewById(checkedId);
                boolean isChecked = checkedRadioButton.isChecked();
                if (isChecked)
                {
                    setListview("");
                }
            }
        });

    }




    /**
     * Builds a new downloader each time with the current mobNo, which may hold several
     * comma-separated numbers, and the active group code; this activity is passed as the
     * completion listener, and downloadComplete rebuilds the list.
     */
    public void getAllContacts() {
        downloadContacts = new DownloadContacts(this, databaseHelper, this, mobNo, active_grp_code);
        downloadContacts.getAllContacts();
    }

    public void addActionBar() {

        // Errors are swallowed, so a missing action bar does not stop the screen from starting.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.send_sms));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notification, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home (up) arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_refresh) {
           getAllContacts();
        }else if (id == R.id.action_show) {
            Intent intent = new Intent(this,ShowSavedNotification.class);
            startActivity(intent);
        } else if (id == R.id.action_help) {
            Intent help = new Intent(this,HelpActivity.class);
            help.putExtra("help_to_expand",5);
            help.putExtra("parent_id","-1");
            startActivity(help);
        }
        else if (id == R.id.action_more_options) {
            // Opens more options only when the registered mobile equals the active group's
            // creator; everyone else gets a "no access" toast.
            String reg_mob = regDetails.getMobileNo();
            String grp_created_by=databaseHelper.getActiveGroupDetails().getGrp_created_by();
            if(reg_mob.equals(grp_created_by)) {
                Intent more_options = new Intent(this, MoreNotificationOptions.class);
                startActivity(more_options);
            }else{
                Toast.makeText(this, getResources().getString(R.string.not_access), Toast.LENGTH_SHORT).show();
            }

        }
        // Every branch falls through to the superclass, whose return value is what the menu sees.
        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onClick(View v) {
       // Sends one notification to the whole active group through FIrebaseFunction, using the
       // group code, body and title; no contacts need to be checked, but the title and body must
       // pass validate.
       if(v.getId()==R.id.buttonnotification_topic){
           if (validate()) {
               FIrebaseFunction fIrebaseFunction=new FIrebaseFunction(this);
               fIrebaseFunction.sendNotifivcation(active_grp_code,edit_notification.getText().toString(),title_notification.getText().toString());

           }
       }
        if (v.getId() == R.id.imgv_sendSMS)
        {
            if (edit_message.getText().toString().equals(""))
            {
                edit_message.setError(getResources().getString(R.string.validate_msg));
            }
            else
            {
                // Collects the numbers of the checked rows. Row k maps to index k of the list
                // picked by radioButton, because setListview adds one row per list entry in order.
                ArrayList<String> al_contacts = new ArrayList<>();
                 boolean atleast_checked_one = false;
                for (int k = 0; k < layout_contacts.getChildCount(); k++)
                {
                    View v1 = layout_contacts.getChildAt(k);
                    CheckBox chbox_send = (CheckBox) v1.findViewById(R.id.chbox_send);

                    if (chbox_send.isChecked())
                    {
                        atleast_checked_one = true;
                        // In tree mode a contact's mobile number is its createdby value, the same
                        // value shown in the row's textMob.
                        if(radioButton.getId()==R.id.radioTree){
                            al_contacts.add(arrayList.get(k).getCreatedby());
                        }else if(radioButton.getId()==R.id.radioStaff){
                            al_contacts.add(arrayListStaff.get(k).getMobileNo());
                        }
                    }
                }
                // Sends only when at least one row is checked, even if no number was added to
                // al_contacts.
                if (atleast_checked_one) {
                    sendSMS(edit_message.getText().toString().trim(), al_contacts);
                } else {
                    Toast.makeText(SendSmsAndNotifcation.this, getResources().getString(R.string.select_atleast_one), Toast.LENGTH_SHORT).show();
                }
            }
        }


        if (v.getId() == R.id.imgv_sendNotification)
        {

            if (validate()) {
                boolean atleast_checked_one = false;
                // Builds one JSON object per checked row, each with Id "1", the same message and
                // title, the recipient in MobileNO and the sender's number in UserMobileNo. For
                // example, two checked rows give an array of two objects.
                JsonArray array = new JsonArray();

                for (int k = 0; k < layout_contacts.getChildCount(); k++) {
                    View v1 = layout_contacts.getChildAt(k);
                    CheckBox chbox_send = (CheckBox) v1.findViewById(R.id.chbox_send);
                    if (chbox_send.isChecked()) {

                        atleast_checked_one = true;
                        JsonObject object = new JsonObject();
                        object.addProperty("Id", "1");
                        object.addProperty("Message", edit_notification.getText().toString());
                        if(radioButton.getId()==R.id.radioTree){
                            object.addProperty("MobileNO", arrayList.get(k).getCreatedby());
                        }else if(radioButton.getId()==R.id.radioStaff){
                            object.addProperty("MobileNO", arrayListStaff.get(k).getMobileNo());
                        }

                        object.addProperty("UserMobileNo", mobile);
                        object.addProperty("title",title_notification.getText().toString());
                        array.add(object);
                    }
                }
                // SendNotification is given this activity as its listener; sendComplete then shows
                // the success popup.
                if(atleast_checked_one) {
                    SendNotification sendNotification = new SendNotification(this, this, databaseHelper);
                    sendNotification.sendNotification(array);
                }else{
                    Toast.makeText(this, "Select Atleast 1 Contact", Toast.LENGTH_SHORT).show();
                }
            }
        }

        if (v.getId() == R.id.buttonDwnldnext) {
            // Pages through stored contacts. The start id comes from shared preferences, "0" when
            // none is saved, and getTenRecords returns the batch after it.
            String ltid = sharedClass.getContactsLocalid();
            if (ltid == null || ltid.equals("")) {
                ltid = "0";
            }
            ArrayList<ContactsDetailsBean> arrayListMob = databaseHelper.getTenRecords(ltid);
            if (arrayListMob.size() > 0) {
                // Appends each record's number to mobNo and saves its id, so the last record's id
                // becomes the next start. For example, mobNo "A" with records B and C becomes
                // "A,B,C".
                for (int i = 0; i < arrayListMob.size(); i++) {
                    mobNo = mobNo + "," + arrayListMob.get(i).getCreatedby();
                    sharedClass.setContactsLocalid(arrayListMob.get(i).getId());
                }
                // A download starts only when the batch was not empty.
                getAllContacts();
            }
        }
        if (v.getId() == R.id.txtv_reset) {
            // Reset clears only the notification title and body; the SMS text stays.
            setinit();
        }
    }



    /**
     * Joins the numbers with a semicolon after each one, so ["111","222"] becomes
     * "smsto:111;222;", and hands the text to the messaging app through the "sms_body" extra. Any
     * exception, such as no app accepting the intent, is only printed.
     */
    public void sendSMS(String msg, ArrayList<String> al_no) {

        String nos_string = "";

        try {
            for (int i = 0; i < al_no.size(); i++) {
                nos_string = nos_string + al_no.get(i) + ";";
            }


            Uri uri = Uri.parse("smsto:" + nos_string);
            Intent sms_intent = new Intent(Intent.ACTION_SENDTO, uri);
            sms_intent.putExtra("sms_body", "" + msg);
            startActivity(sms_intent);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Checks the title first, so at most one toast is shown. The check is for an exact empty
     * string, so text made only of spaces passes.
     */
    private boolean validate() {
        boolean status = true;
        if (title_notification.getText().toString().equals("")) {
            status = false;
            Toast.makeText(this, "Enter Title", Toast.LENGTH_SHORT).show();
        } else if (edit_notification.getText().toString().equals("")) {
            status = false;
            Toast.makeText(this, "Enter Message", Toast.LENGTH_SHORT).show();
        } else {
            status = true;
        }
        return status;
    }
    /**
     * Rebuilds the contact rows from scratch for the checked user type. With name "junior", tree
     * mode shows arrayListJunior; any other name reloads contacts from the database.
     */
    public void setListview(String name)
    {
        layout_contacts.removeAllViews();
        // Unchecks select-all after the rows are removed, so its listener runs over zero rows, and
        // the new rows start unchecked.
        chkbx_selectAll.setChecked(false);
        int selectedId = radioUserType.getCheckedRadioButtonId();
        radioButton = (RadioButton) findViewById(selectedId);

        // Tree mode shows the "next" button for paging and makes rows clickable for drill-down.
        if(radioButton.getId()==R.id.radioTree){
            buttonDwnldnext.setVisibility(View.VISIBLE);
            if (name.equals("junior")) {
                arrayList = arrayListJunior;
            }else{
                arrayList=databaseHelper.getAllContacts();
            }
            if (arrayList.size() > 0) {
                imgv_sendSMS.setVisibility(View.VISIBLE);
                for (int i = 0; i < arrayList.size(); i++) {
                    View v = getLayoutInflater().inflate(R.layout.item_contact_list, null);
                    TextView txtv_grpcode = (TextView) v.findViewById(R.id.textCode);
                    TextView txtv_grpname = (TextView) v.findViewById(R.id.textName);
                    TextView txtv_mobile = (TextView) v.findViewById(R.id.textMob);
                    txtv_grpname.setText(arrayList.get(i).getUserName());
                    txtv_grpcode.setText(arrayList.get(i).getGroupCode());
                    txtv_mobile.setText(arrayList.get(i).getCreatedby());

                    // Copies of i are needed because the anonymous listeners can only capture
                    // final locals. The listener reads the arrayList field when tapped, not a copy
                    // of the list.
                    final int mobileIndex = i;
                    txtv_mobile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String mobile = "tel:" + arrayList.get(mobileIndex).getCreatedby();
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse(mobile));
                            startActivity(intent);
                        }
                    });
                    final int rowIndex = i;
                    // Tapping a row loads that contact's juniors and shows them in place of the
                    // current list, so the drill-down can be repeated one level at a time.
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getJuniorList(arrayList.get(rowIndex).getCreatedby());
                        }
                    });
                    layout_contacts.addView(v);
                }
            }else if (!name.equals("junior")){
                getAllContacts();
                imgv_sendSMS.setVisibility(View.VISIBLE);
            }
        }else if(radioButton.getId()==R.id.radioStaff){
            buttonDwnldnext.setVisibility(View.GONE);
            arrayListStaff=databaseHelper.getAllStaffRecords(active_grp_code);
            if (arrayListStaff.size() > 0) {
                imgv_sendSMS.setVisibility(View.VISIBLE);
                for (int i = 0; i < arrayListStaff.size(); i++) {
                    View v = getLayoutInflater().inflate(R.layout.item_contact_list, null);
                    TextView txtv_grpcode = (TextView) v.findViewById(R.id.textCode);
                    TextView txtv_grpname = (TextView) v.findViewById(R.id.textName);
                    TextView txtv_mobile = (TextView) v.findViewById(R.id.textMob);
                    txtv_grpname.setText(arrayListStaff.get(i).getFirstName());
                    txtv_grpcode.setText(arrayListStaff.get(i).getGroupCode());
                    txtv_mobile.setText(arrayListStaff.get(i).getMobileNo());

                    final int mobileIndex = i;
                    txtv_mobile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String mobile = "tel:" + arrayListStaff.get(mobileIndex).getMobileNo();
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse(mobile));
                            startActivity(intent);
                        }
                    });
                    layout_contacts.addView(v);
                }
            }
        }

    }




    @Override
    public void downloadComplete() {
        // Rebuilds from the database after a download so that newly stored contacts appear.
        setListview("");
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (compoundButton.getId() == R.id.chkbx_selectAll) {
            if (b) {
                for (int i = 0; i < layout_contacts.getChildCount(); i++) {
                    View v = layout_contacts.getChildAt(i);
                    CheckBox chbox_send = (CheckBox) v.findViewById(R.id.chbox_send);
                    chbox_send.setChecked(true);
                }
            } else {
                for (int i = 0; i < layout_contacts.getChildCount(); i++) {
                    View v = layout_contacts.getChildAt(i);
                    CheckBox chbox_send = (CheckBox) v.findViewById(R.id.chbox_send);
                    chbox_send.setChecked(false);
                }
            }
        }
    }

    @Override
    public void sendComplete() {
        // Called when SendNotification reports the batch as sent.
        showSuccesspopup();
    }

    private void showSuccesspopup() {

        ImageView image = new ImageView(this);

        image.setImageResource(R.drawable.ic_check_green_24dp);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(getResources().getString(R.string.sent_successfully)).setIcon(R.drawable.ic_check_green_24dp).setPositiveButton("OK", new DialogInterface.OnClickListener() {


            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        // The dialog does not block, so the list is rebuilt right away, which clears all row
        // checkboxes after a send.
        builder.create().show();
        setListview("");
    }

    public void setinit() {
        // Clears only the notification fields; used by the reset link.
        edit_notification.setText(null);
        title_notification.setText(null);
    }

    private void getJuniorList(String mobile) {
        // Builds the query by joining the base URL, the active group code and "&Mobile=" with the
        // contact's number.
        String url = URLHelper.URL_GET_JUNIOR_BY_GROUP + active_grp_code + "&Mobile=" + mobile;
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Downloading");
        progressDialog.show();
        // Resets the junior list before the request, so a failed request leaves it empty rather
        // than holding a previous contact's juniors.
        arrayListJunior = new ArrayList<>();

        Ion.with(this)
                .load(url)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        // A null result means the request failed; the dialog is closed and
                        // "Failed" is shown.
                        if (result != null) {
                            try {
                                JSONObject object = new JSONObject(result);
                                // Reads the "DownloadGroupCodeResult" array and skips entries
                                // whose Available_Status is "NO". For example, three entries with
                                // one "NO" give two junior rows.
                                JSONArray array = object.getJSONArray("DownloadGroupCodeResult");
                                String status = "yes";
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject pbj = array.getJSONObject(i);
                                    if (pbj.getString("Available_Status").equals("NO")) {
                                        status = "yes";
                                    } else {
                                        status = "no";
                                        ContactsDetailsBean contactsDetailsBean = new ContactsDetailsBean();
                                        String mobNo = pbj.getString("createdby");
                                        String grouCode = pbj.getString("groupCode");
                                        String userName = pbj.getString("UserName");
                                        contactsDetailsBean.setUserName(userName);
                                        contactsDetailsBean.setGroupCode(grouCode);
                                        contactsDetailsBean.setCreatedby(mobNo);
                                        arrayListJunior.add(contactsDetailsBean);
                                    }
                                }
                                // Shows the juniors before closing the dialog. setListview uses
                                // arrayListJunior only while tree mode is selected.
                                setListview("junior");
                                progressDialog.dismiss();
                                if (arrayListJunior.isEmpty()) {
                                    Toast.makeText(SendSmsAndNotifcation.this, "Junior Not Available", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e1) {
                                // On malformed JSON the dialog is closed, and the list and screen
                                // stay as they were.
                                e1.printStackTrace();
                                progressDialog.dismiss();
                            }
                        } else {
                            Toast.makeText(SendSmsAndNotifcation.this, "Failed", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }
                    }
                });
    }
}
