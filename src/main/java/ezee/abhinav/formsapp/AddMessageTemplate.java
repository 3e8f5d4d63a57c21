/*
 * Lets the user add, edit and delete message templates for the active group, and shows every saved
 * template in a list. onCreate builds the UI, opens the entry form and loads the list from
 * DatabaseHelper. Adding, editing and deleting all write to the database first and only refresh
 * the list or count when the call reports at least one affected row. Each template stores its
 * channel as a string code: "1" for WhatsApp, "2" for text, and "0" for both. The form is a
 * collapsible panel whose open state is kept in is_open_form.
 */
package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnCloseButtonClickListener;
import ezee.Interfaces.OnEditButtonClickListener;
import ezee.adapters.AdapterTemplatesList;
import ezee.bean.JoinedGroups;
import ezee.bean.MsgTemplate;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

/**
 * Acts as the click listener for its own cards and button, and as the close and edit callback for
 * rows of the template list.
 */
public class AddMessageTemplate extends AppCompatActivity implements View.OnClickListener, OnCloseButtonClickListener, OnEditButtonClickListener {

    CardView cardv_details, cardv_listHeader;
    ImageView imgv_indicator_1 ;
    ScrollView scrollv_details ;
    TextView txtv_templateCnt ;
    RadioGroup rdogrp_messagingOptions ;
    RadioButton rdobtn_whatsapp, rdobtn_text, rdobtn_both ;

    EditText edit_message ;

    Button btn_addTemplate ;

    DatabaseHelper db ;
    RecyclerView recv_templateList ;

    RegDetails regDtls ;
    JoinedGroups activeGrpDtls ;
    ArrayList<MsgTemplate> al_templates ;

    /**
     * Raw "template_for" extra from the launching Intent; it only chooses which radio button
     * starts checked.
     */
    String template_for_value = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_message_template);

        // initUI must run before openDefineTemplateForm and setTemplateList, because both use the
        // views and the database helper it assigns.
        addActionBar();
        initUI();

        // Open the "Define New Template" Form on Activity Create
        openDefineTemplateForm();
        setTemplateList();
    }

    /**
     * Any exception is swallowed, so a missing action bar leaves the screen untitled rather than
     * crashing.
     */
    public void addActionBar(){
        try {
            //Action bar title
            getSupportActionBar().setTitle(getResources().getString(R.string.add_template));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }catch (Exception e){}
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    public void initUI(){

        // This may be null when the extra is absent; the checks below call equals on the literal,
        // so null falls through to "both".
        template_for_value = getIntent().getStringExtra("template_for");

        db = new DatabaseHelper(this);
        regDtls = db.getAppRegDetails();
        activeGrpDtls = db.getActiveGroupDetails();

        al_templates = new ArrayList<MsgTemplate>();

        scrollv_details = findViewById(R.id.scrollv_details);

        cardv_details = findViewById(R.id.cardv_details);
        cardv_details.setOnClickListener(this);

        cardv_listHeader = findViewById(R.id.cardv_listHeader);
        cardv_listHeader.setOnClickListener(this);

        txtv_templateCnt = findViewById(R.id.txtv_templateCnt);

        imgv_indicator_1 = findViewById(R.id.imgv_indicator_1);

        rdogrp_messagingOptions = findViewById(R.id.rdogrp_messagingOptions);

        edit_message = findViewById(R.id.edit_message);

        rdobtn_whatsapp = findViewById(R.id.rdobtn_whatsapp);
        rdobtn_text = findViewById(R.id.rdobtn_text);
        rdobtn_both = findViewById(R.id.rdobtn_both);

        btn_addTemplate = findViewById(R.id.btn_addTemplate);
        btn_addTemplate.setOnClickListener(this);

        recv_templateList = findViewById(R.id.recv_templateList);

        // For example, "1" checks WhatsApp, "2" checks text, and null or "0" checks both.
        if("1".equals(template_for_value)){
            rdobtn_whatsapp.setChecked(true);
        }else if("2".equals(template_for_value)){
            rdobtn_text.setChecked(true);
        }else{
            rdobtn_both.setChecked(true);
        }

        // If no group is active, allow user to activate a group and on click of "Okay" call JoinGroup

        if(activeGrpDtls == null){
            // Without an active group there is no group code to attach to a new template, so the
            // user is sent to join one.
            noGroupActivePopup();
        }
    }

    /**
     * The only button is Okay, which opens JoinGroup and finishes this activity;
     * setCancelable(false) stops back or outside taps from dismissing the dialog.
     */
    public void noGroupActivePopup(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.messagetxt);
        builder.setMessage(getResources().getString(R.string.no_group_is_active));
        builder.setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent join_group = new Intent(AddMessageTemplate.this, JoinGroup.class);
                startActivity(join_group);
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);
    }

    // Pull the list of templates from the Database
    public void setTemplateList(){

        // The field is replaced with a fresh list on each call, and a new adapter is built from
        // it, so later position lookups use this latest list.
        al_templates = db.getAllTemplates();

        txtv_templateCnt.setText(al_templates.size()+"");

        // This activity is passed as both the close and the edit listener, and the RecyclerView id
        // goes with it so callbacks can check which list raised them.
        AdapterTemplatesList adapterTemplatesList = new AdapterTemplatesList(this, al_templates, this, this, recv_templateList.getId());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recv_templateList.setLayoutManager(mLayoutManager);
        recv_templateList.setAdapter(adapterTemplatesList);
    }

    @Override
    public void onCloseButtonClicked(final int recycler_id,final int position) {

        // Close events from any other list are ignored.
        if(recycler_id == R.id.recv_templateList){

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.want_to_remove_template);
            builder.setPositiveButton(R.string.remove, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The row is deleted by its database id first; the list, adapter and count
                    // change only when at least one row was removed, so a failed delete leaves the
                    // screen unchanged.
                    int rows_deleted = db.deleteTemplateDetailsFor(al_templates.get(position).getId());
                    if(rows_deleted > 0){
                        al_templates.remove(position);
                        recv_templateList.getAdapter().notifyItemRemoved(position);
                        // This rebinds the rows from the removed index onward so they pick up
                        // their shifted positions; with 5 templates and position 1 removed, the
                        // range is (1, 4).
                        recv_templateList.getAdapter().notifyItemRangeChanged(position, al_templates.size());
                        txtv_templateCnt.setText(al_templates.size()+"");
                    }
                }
            });
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // User cancelled the dialog
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();

        }
    }

    @Override
    public void onEditButtonClicked(final int recycler_id,final int position) {

        // Shows an update dialog filled with the chosen row's current channel and text; unlike the
        // close handler, it does not check recycler_id.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = getLayoutInflater().inflate(R.layout.layout_template_edit, null);
        builder.setTitle(getResources().getString(R.string.update_template_dtls));

        final RadioGroup rdogrp_msg_optn = v.findViewById(R.id.rdogrp_messagingOptions);

        RadioButton rdobtn_whatsapp = v.findViewById(R.id.rdobtn_whatsapp) ;
        RadioButton rdobtn_text = v.findViewById(R.id.rdobtn_text);
        RadioButton rdobtn_both = v.findViewById(R.id.rdobtn_both);

        final EditText edit_message = v.findViewById(R.id.edit_message);

        // get returns the very object held in al_templates, so the setters below change the listed
        // entry itself.
        MsgTemplate existing_template_details = al_templates.get(position);

        String exstng_tmplt_for = existing_template_details.getTemplate_for();
        String exstng_tmplt_msg = existing_template_details.getMessage_text();

        // Set the existing details on the form
        if(exstng_tmplt_for.equals("1")){
            rdobtn_whatsapp.setChecked(true);
        }else if(exstng_tmplt_for.equals("2")){
            rdobtn_text.setChecked(true);
        }else{
            rdobtn_both.setChecked(true);
        }

        edit_message.setText(exstng_tmplt_msg);

        // Setting the cursor at the end of the message text
        edit_message.setSelection(edit_message.getText().toString().length());

        final MsgTemplate finalExisting_template_details = existing_template_details;

        builder.setView(v);
        builder.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                String new_template_message = edit_message.getText().toString().trim();

                // Text that is empty after trimming only shows a toast; nothing is saved and the
                // button still dismisses the dialog.
                if (new_template_message.equals("")) {

                    Toast.makeText(AddMessageTemplate.this, getResources().getString(R.string.template_message_cant_empty),  Toast.LENGTH_SHORT).show();
                } else {

                    // If no radio button is checked, the id is -1 and falls to "0" (both), the
                    // same mapping used when adding.
                    int chkd_id = rdogrp_msg_optn.getCheckedRadioButtonId();
                    String new_template_for;

                    if (chkd_id == R.id.rdobtn_text) {
                        new_template_for = "2";
                    } else if (chkd_id == R.id.rdobtn_whatsapp) {
                        new_template_for = "1";
                    } else {
                        new_template_for = "0";
                    }

                    MsgTemplate new_template_dtls = finalExisting_template_details;
                    new_template_dtls.setMessage_text(new_template_message);
                    new_template_dtls.setTemplate_for(new_template_for);

                    // On success the whole list is reloaded from the database instead of being
                    // patched in place.
                    int rows_update = db.updateTemplateDetails(al_templates.get(position).getId(), new_template_dtls);

                    if (rows_update > 0) {
                        Toast.makeText(AddMessageTemplate.this, getResources().getString(R.string.template_dtls_updated), Toast.LENGTH_SHORT).show();
                        setTemplateList();
                    }
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // User cancelled the dialog
            }
        });
        builder.create().show();
    }

    /**
     * Text made only of spaces counts as empty: it sets an error on the field and returns false.
     */
    public boolean validate(){
        boolean is_valid = true ;

        if(edit_message.getText().toString().trim().equals("") ){
            is_valid = false ;
            edit_message.setError(getResources().getString(R.string.can_not_empty));
        }

        return is_valid ;
    }

    @Override
    public void onClick(View v){
        // Both the details card and the list header toggle the same form, using is_open_form to
        // pick the direction.
        if(v.getId() == R.id.cardv_details){

            if(is_open_form){
                closeDefineTemplateForm();
            }else{
                openDefineTemplateForm();
            }
        }

        if(v.getId() == R.id.cardv_listHeader){

            if(is_open_form){
                closeDefineTemplateForm();
            }else{
                openDefineTemplateForm();
            }
        }

        if(v.getId() == R.id.btn_addTemplate){

            if(validate()){

                // saveTemplateDetails accepts a list, so the single new template is wrapped in
                // one.
                ArrayList<MsgTemplate> al_template = new ArrayList<MsgTemplate>() ;
                al_template.clear();


                String msg_text = edit_message.getText().toString().trim();

                String attachment = "" ;
                String version_code = "3.37" ;
                String created_by = regDtls.getMobileNo();
                String server_updated = "0" ;

                // Text gives "2", WhatsApp gives "1", and anything else, including the Both
                // button, gives "0".
                int checked_rdoBtn = rdogrp_messagingOptions.getCheckedRadioButtonId();
                String template_for ;

                if(checked_rdoBtn == R.id.rdobtn_text){
                    template_for = "2" ;
                }else if(checked_rdoBtn == R.id.rdobtn_whatsapp){
                    template_for = "1" ;
                }else{
                    template_for = "0" ;
                }

                // The template is tied to the active group's code and to the registered mobile
                // number as creator.
                MsgTemplate template = new MsgTemplate(activeGrpDtls.getGrp_code(), msg_text, template_for, attachment, version_code, created_by);
                template.setServer_id("");
                template.setCreated_date("");
                template.setServer_id(server_updated);

                al_template.add(template);

                // A return above zero counts as saved; the list and count are then rebuilt from
                // the database.
                if(db.saveTemplateDetails(al_template) > 0){
                    Toast.makeText(this, "Insert Success", Toast.LENGTH_SHORT).show();
                    setTemplateList();
                }
            }
        }

    }

    /**
     * Tracks whether the form is shown; only openDefineTemplateForm and closeDefineTemplateForm
     * change it.
     */
    boolean is_open_form = false ;
    /**
     * Rotates the indicator anticlockwise and hides the scrollable form.
     */
    public void closeDefineTemplateForm(){
        Animation rotate_anti_clockwise = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anti_clockwise);
        imgv_indicator_1.startAnimation(rotate_anti_clockwise);

        is_open_form = false ;
        scrollv_details.setVisibility(View.GONE);
    }
    /**
     * Rotates the indicator clockwise and shows the form; onCreate calls this, so the form starts
     * open.
     */
    public void openDefineTemplateForm(){
        Animation rotate_clockwise = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        imgv_indicator_1.startAnimation(rotate_clockwise);

        is_open_form = true ;
        scrollv_details.setVisibility(View.VISIBLE);
    }
}
