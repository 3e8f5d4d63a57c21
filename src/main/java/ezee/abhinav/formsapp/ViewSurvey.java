/*
 * Displays one filled form result stored in the local database. First comes a header about the
 * record the result relates to, which is an office, a staff member or a user depending on
 * related_to. Below it is one row per form field, with each stored value turned into readable text
 * according to the field type. onCreate reads the intent extras, loads the survey and registration
 * details, fills the header, may start an upload chain, and may open the trail popup straight
 * away. onResume rebuilds the field rows and then may download sub-form and multi-field results.
 * The fields related_id and server_id and the header text views are shared state: getSurveyResult
 * overwrites the two ids, and the download methods read the header views to build their remote
 * lookup key.
 */
package ezee.abhinav.formsapp;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.bean.JoinedGroups;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.MultifieldFormResult;
import ezee.bean.OfficeMasterBean;
import ezee.bean.RegDetails;
import ezee.bean.StaffUserBean;
import ezee.bean.SubFormResult;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.bean.ThreeValueBean;
import ezee.bean.UserMasterBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadMultiFieldForm;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadSubForms;
import ezee.webservice.SendNotification;
import ezee.webservice.UploadMultifieldFormResult;
import ezee.webservice.UploadSubFormResult;
import ezee.wifiMessaging.ReceivedDataListServer;
import ezee.wifiMessaging.SendDataClientActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * The implemented listener interfaces let the uploader and downloader helpers report back to this
 * activity. Each callback either moves on to the next network step or refills the header.
 */
public class ViewSurvey extends AppCompatActivity implements UploadSubFormResult.OnSubFormUploadComplete,View.OnClickListener,UploadMultifieldFormResult.MultifieldFormResultUploadComplete,SendNotification.OnNotificatiSendComplete,DownloadSubForms.OnItemsDownloadComplete,DownloadMultiFieldForm.OnItemsDownloadComplete,DownloadSingleUser.OnUserDownload{
    /**
     * Except for surveyDetails, these values come from intent extras as strings and are passed on
     * to every child screen. related_to is compared with the string codes "1" to "6" in several
     * methods, and each comparison calls equals on it, so the extra must be present.
     */
    String 		report_id,related_name,filled_for,filled_for_date,related_to,cycle_type;
    /**
     * Both ids start empty. onCreate replaces related_id with the extra, and getSurveyResult
     * replaces both ids with the stored result's values. An empty server_id makes the pay and
     * image screens ask the user to upload the form first.
     */
    String 	related_id = "",server_id="";
    /**
     * Survey definition loaded by report_id in onCreate. It supplies the heading and the
     * allow_edit, allow_trail and notification_to_parent flags.
     */
    Survey surveyDetails;
    ImageView imgv_user;
    DatabaseHelper db;
    ProgressDialog progressDialog;
    TextView txtv_surveyName,txtv_reportId,txtv_name,txtv_date,txtv_aadhar,txtv_dob,txtv_mobileNo,txtv_address,txtv_userId,txtv_officeName,txtv_officeCode,txtv_officeHead,
            txtv_ofc_mobile,txtv_created_by,txtv_created_mob,txtv_resultid;
    DBCityAdaptor dbcity;
    LinearLayout layout_officeDtls,layout_staffORUserDtls,layout_filledForm,layout_pay;
    /**
     * List of candidate forms for a trail on a different form. It is filled only when that radio
     * option is checked. The create-trail button maps a checked radio id back to an index in this
     * list.
     */
    ArrayList<Survey> al_surveyList;
    /**
     * Each flag is set to true as soon as a sub-form row (type 29) or a multi-field row (type 33)
     * is rendered by getSurveyResult.
     */
    boolean has_sub_forms = false,has_multifield_form = false;
    /**
     * Taken from the "upload_subform" extra. Bundle.getBoolean returns false when the key is
     * absent, so a missing extra means no upload chain starts.
     */
    Boolean is_subform_upload_requst = false;
    RegDetails reg_details;
    ProgressBar progressbar;

    /**
     * The order matters here. The extras and database objects must be ready before initViews,
     * because initViews reads surveyDetails and report_id. The header lookups then need the text
     * views that initViews has found.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_survey);
        addActionBar();

        //get data from intent
        report_id = getIntent().getExtras().getString("report_id");
        related_name = getIntent().getExtras().getString("related_name");
        filled_for = getIntent().getExtras().getString("filled_for");
        filled_for_date = getIntent().getExtras().getString("filled_for_date");
        cycle_type = getIntent().getExtras().getString("cycle_type");
        related_to = getIntent().getExtras().getString("related_to");
        related_id = getIntent().getExtras().getString("related_id");
        try
        {
            // Wrapped in try so that any failure while reading the flag leaves it false, which
            // skips the upload chain below.
            is_subform_upload_requst = getIntent().getExtras().getBoolean("upload_subform");
        }
        catch(Exception e)
        {

        }

		db = new DatabaseHelper(this);
		dbcity = new DBCityAdaptor(this);
		surveyDetails = db.getSurveyDetailsBySurveyId(report_id);
		reg_details = db.getAppRegDetails();
		// Must run after db and surveyDetails are assigned. initViews queries db and sets the
		// survey heading from surveyDetails.
		initViews();

        //get details of related to if applicable
        if(related_to.equals("1"))
        {
            try
            {
                ThreeValueBean ofcdtls=db.getOfficeDetailsByName(related_name);
                OfficeMasterBean ofc_dtls=db.getOfficeDetailsOfficeServerId(ofcdtls.getServer_Id());

                String ofc_code=ofc_dtls.getOfficeCode();
                txtv_officeCode.setText(ofc_code);
                // The office code is looked up a second time through a different query. If that
                // query finds nothing, only the code is shown and head, mobile and office name
                // stay empty.
                OfficeMasterBean ofc_details=db.getOfficeDetailsBy(ofc_code);
                if(ofc_details!=null)
                {
                    txtv_officeHead.setText(ofc_details.getOfficeHead());
                    txtv_ofc_mobile.setText(ofc_details.getOfficeMobno());
                    txtv_officeName.setText(ofc_details.getOfficeName());
                }

            }
            catch(Exception e){}
            layout_staffORUserDtls.setVisibility(View.GONE);
        }
        // Staff-linked result. The name resolves to a staff server id, and from that come the
        // Aadhaar number, mobile number and office code, followed by the office details. The
        // office panel is hidden. Failures are swallowed the same way as in the office branch.
        if(related_to.equals("2"))
        {
            try
            {
                ThreeValueBean staf_dtls=db.getStaffDetailsByName(related_name);
                StaffUserBean staffdtls=db.getStaffDetailsBy(staf_dtls.getServer_Id());

                String ofc_code=staffdtls.getOfficeCode();

                txtv_aadhar.setText(staffdtls.getAadharCard());
                txtv_officeCode.setText(ofc_code);
                txtv_mobileNo.setText(staffdtls.getMobileNo());
                OfficeMasterBean ofc_details=db.getOfficeDetailsBy(ofc_code);
                if(ofc_details!=null)
                {
                    txtv_officeHead.setText(ofc_details.getOfficeHead());
                    txtv_ofc_mobile.setText(ofc_details.getOfficeMobno());
                    txtv_officeName.setText(ofc_details.getOfficeName());
                }
            }
            catch(Exception e){}
            layout_officeDtls.setVisibility(View.GONE);
        }
        // User-linked result for codes 3 to 6. The code tries four lookups in a fixed order: by
        // related_name with two name-based variants, then by related_id. The first non-null match
        // wins.
        if(related_to.equals("3") || related_to.equals("4") || related_to.equals("5") || related_to.equals("6"))
        {
            try
            {
                UserMasterBean userDetails=db.getUserMasterDetailsBy(related_name);
                if(userDetails==null)
                {
                    userDetails=db.getUserMasterDetailsByName(related_name);
                }
                if(userDetails==null)
                {
                    userDetails=db.getUserMasterDetailsByName1(related_name);
                }

                if(userDetails==null)
                {
                    userDetails=db.getUserMasterDetailsByNamebyId(related_id);
                }
                String ofc_code;
                if(userDetails==null)
                {
                    // No local user matched. The user is fetched from the server by related_id,
                    // and onUserDownloaded repeats the same lookup chain to fill the header once
                    // the data arrives.
                    downloadDefaultUser(related_id);
                }
                else
                {
                    ofc_code=userDetails.getOfficeCode();

                    txtv_aadhar.setText(userDetails.getAadharCard());
                    txtv_dob.setText(userDetails.getDOB());

                    txtv_officeCode.setText(ofc_code);
                    txtv_mobileNo.setText(userDetails.getMobileNo());
                    txtv_address.setText(userDetails.getAddress());
                    txtv_userId.setText(userDetails.getUID());
                    Bitmap image = Utilities.StringToBitMap(userDetails.getImage());
                    imgv_user.setImageBitmap(image);
                    OfficeMasterBean ofc_details=db.getOfficeDetailsBy(ofc_code);
                    if(ofc_details!=null)
                    {
                        txtv_officeHead.setText(ofc_details.getOfficeHead());
                        txtv_ofc_mobile.setText(ofc_details.getOfficeMobno());
                        txtv_officeName.setText(ofc_details.getOfficeName());
                    }

                }
            }
            catch(Exception e){
                e.printStackTrace();
            }
            layout_officeDtls.setVisibility(View.GONE);
        }

        // Starts an upload chain. When subFormUploadComplete fires, it goes on to
        // uploadMultiFieldFormResult, so both kinds of result are sent in that order.
        if(is_subform_upload_requst)
        {
            UploadSubFormResult uploadSubFormResult = new UploadSubFormResult(this,this);
            uploadSubFormResult.uploadData();
            try
            {
                // The parent notification is sent only when the survey's notification flag is "1".
                // A null flag or a missing active group throws inside the try, and no notification
                // is sent.
                if(surveyDetails.getNotification_to_parent().equals("1"))
                    sendFormFilledNotificationToParent();
            }
            catch(Exception e){}
            // Runs for every upload request, independent of the notification outcome above.
            Utilities.showDuplicateAadharNoList(this,report_id);
        }


        // When a survey's allow_trail flag is "0", the trail popup opens as soon as the result is
        // viewed. The same popup is also reachable from the menu.
        if(surveyDetails.getAllow_trail().equals("0"))
        {
            showTrailOptionsPopup();
        }
	}
    /**
     * The parameter receives related_id from onCreate. The result arrives through onUserDownloaded
     * or onUserDownloadFailed.
     */
    public void downloadDefaultUser(String survey_server_id)
    {
        DownloadSingleUser downloadSingleUser = new DownloadSingleUser(this,this);
        downloadSingleUser.getItemMasterDetails(survey_server_id);
    }
    /**
     * Any failure, for example a theme without an action bar, is ignored, and the screen opens
     * without a title or up button.
     */
    public void addActionBar()
    {
        try
        {
            getSupportActionBar().setTitle(getResources().getString(R.string.view_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        catch(Exception e){}
    }

    // initialize all views and their listeners
	public void initViews()
	{
		// Finds every header view and fills the fixed header fields. It is called once from
		// onCreate, and the per-field rows are built later by getSurveyResult.
		progressDialog = new ProgressDialog(this);
		layout_staffORUserDtls = (LinearLayout) findViewById(R.id.layout_staffORUserDtls);
		layout_officeDtls = (LinearLayout) findViewById(R.id.layout_officeDtls);
		layout_filledForm = (LinearLayout) findViewById(R.id.layout_filledForm);
        layout_pay = (LinearLayout) findViewById(R.id.layout_pay);
        // This activity handles clicks on the pay row in onClick. The row is hidden unless
        // is_form_pay_enabled reports true for this report_id.
        layout_pay.setOnClickListener(this);
        layout_pay.setVisibility(View.GONE);
		txtv_surveyName = (TextView)findViewById(R.id.txtv_surveyName);
		txtv_reportId = (TextView)findViewById(R.id.txtv_reportId);
		txtv_name = (TextView)findViewById(R.id.txtv_name);
		txtv_date = (TextView)findViewById(R.id.txtv_date);
		txtv_aadhar =(TextView)findViewById(R.id.txtv_aadhar);
		txtv_dob =(TextView)findViewById(R.id.txtv_dob);
		txtv_mobileNo =(TextView)findViewById(R.id.txtv_mobileNo);
		txtv_address =(TextView)findViewById(R.id.txtv_address);
		txtv_userId =(TextView)findViewById(R.id.txtv_userId);
		txtv_officeName=(TextView)findViewById(R.id.txtv_officeName);
		txtv_officeCode=(TextView)findViewById(R.id.txtv_officeCode);
		txtv_officeHead=(TextView)findViewById(R.id.txtv_officeHead);
		txtv_ofc_mobile=(TextView)findViewById(R.id.txtv_ofc_mobile);
        txtv_created_by = (TextView)findViewById(R.id.txtv_created_by);
        txtv_created_mob=(TextView)findViewById(R.id.txtv_created_mob);
        txtv_resultid=(TextView)findViewById(R.id.txtv_resultid) ;
        progressbar = (ProgressBar)findViewById(R.id.progressbar);
        progressbar.setVisibility(View.GONE);

        // A database status update that runs on every onCreate, before any views are filled.
        db.updateReportResultStatusForShare();

		imgv_user=(ImageView)findViewById(R.id.imgv_user);
		// surveyDetails must be non-null at this point. A report_id with no survey row makes
		// getHeading throw and stops onCreate.
		txtv_surveyName.setText(surveyDetails.getHeading());
		txtv_reportId.setText(report_id);
		txtv_name.setText(related_name);
		txtv_date.setText(filled_for_date);

        boolean pay_enabled = db.is_form_pay_enabled(report_id);
        if(pay_enabled)
            layout_pay.setVisibility(View.VISIBLE);

	}



    /**
     * Two menu resources are inflated into the same menu, so the share item sits alongside the
     * edit, trail and QR items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_view_survey, menu);
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Offers a choice between sending this result to another device and opening the list of
     * received data. Only the send path passes the full result identity, while the receive path
     * passes just report_id.
     */
    public void wifiSendReceive()
    {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this).setTitle(R.string.share)
                .setMessage(R.string.str_option_share)
                .setPositiveButton(R.string.share, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent view_report = new Intent(ViewSurvey.this,SendDataClientActivity.class);
                        view_report.putExtra("report_id", report_id);
                        view_report.putExtra("related_name", related_name);
                        view_report.putExtra("cycle_type", cycle_type);
                        view_report.putExtra("related_to", related_to);
                        view_report.putExtra("filled_for", filled_for);
                        view_report.putExtra("filled_for_date", filled_for_date);
                        view_report.putExtra("upload_subform", false);
                        startActivity(view_report);
                    }
                }).setNeutralButton(R.string.receive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Receive

                        Intent intent = new Intent(ViewSurvey.this,ReceivedDataListServer.class);
                        intent.putExtra("report_id",report_id);
                        startActivity(intent);
                    }
                });
        dialog.show();
    }

    /**
     * The item id is checked against several constants. Home is tested in its own if statement,
     * but its id differs from the others, so only one action runs per tap.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if(id==android.R.id.home)
        {
            onBackPressed();
        }
        //share
        if(id==R.id.action_share){
            wifiSendReceive();
        }
        else if(id==R.id.action_edit){
            // The edit screen opens only when allow_edit is "0"; any other value shows a refusal
            // popup. This activity finishes after starting the edit, so returning from it does not
            // land back on this stale view.
            if(surveyDetails.getAllow_edit().equals("0"))
            {
                Intent edit_intent = new Intent(ViewSurvey.this,ActivityForm.class);
                edit_intent.putExtra("survey_id", report_id);
                edit_intent.putExtra("survey_name", surveyDetails.getHeading());
                edit_intent.putExtra("cycle_type", cycle_type);
                edit_intent.putExtra("related_to", related_to);
                edit_intent.putExtra("related_name", related_name);
                edit_intent.putExtra("related_id", related_id);
                edit_intent.putExtra("filled_for", filled_for);
                edit_intent.putExtra("is_edit", true);
                edit_intent.putExtra("is_trail", false);
                edit_intent.putExtra("load_prev", false);
                edit_intent.putExtra("trail_parent_id", "-1");
                startActivity(edit_intent);
                finish();
            }
            else
            {
                MyDialogPopup popup = new MyDialogPopup(this,getResources().getString(R.string.msg),getResources().getString(R.string.can_not_edit_this_form));
                popup.showPopUp();
            }

        }
        //trail option
        else if(id==R.id.action_trail){
            showTrailOptionsPopup();
        }
        //QR Code generation option
        else if(id==R.id.action_qr_generation){
            // Generating a QR code requires an active group. When no group is active, the tap does
            // nothing. Permission is granted if this device's registered mobile number created the
            // group, or if the group was joined with mode "1" and an office level above zero. For
            // example, a group created by someone else with join_mode "1" and level 0 is refused.
            JoinedGroups activegrp=db.getActiveGroupDetails();
            if(activegrp!=null)
            {
                // The office level must be numeric text. parseInt is not inside a try here.
                int joined_office_level=Integer.parseInt(activegrp.getOffice_level());
                if(!activegrp.getGrp_created_by().equals(reg_details.getMobileNo()))//not created by me
                {
                    if(!activegrp.getJoin_mode().equals("1") ||(joined_office_level<=0))// not joined by office or office level not above zero
                    {
                        MyDialogPopup popup = new MyDialogPopup(this,getResources().getString(R.string.msg),getResources().getString(R.string.not_authorized_to_generate_qr));
                        popup.showPopUp();
                        return super.onOptionsItemSelected(item);
                    }
                }
                Intent qr_generation = new Intent(ViewSurvey.this,QRGenerationActivity.class);
                qr_generation.putExtra("report_id", report_id);
                qr_generation.putExtra("related_name", related_name);
                qr_generation.putExtra("filled_for", filled_for);
                startActivity(qr_generation);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    // get all details of survey result
    public void getSurveyResult()
    {
        // Loads the single stored result row for this report, related name and filled_for. A null
        // result leaves the header fields blank. Every field row then fails inside its own try, so
        // the form area stays empty.
        MultiColumn4FormResult results = db.getMultiColumn4FormResult(report_id, related_name, filled_for);
        if(results!=null)
        {
            // These values overwrite the ones from the intent. The trail, pay, image and
            // multi-field screens then use the ids of the stored result.
            related_id = results.getRelated_Id();
            server_id = results.getServerID();
            txtv_created_mob.setText(results.getCreatedBy());
            txtv_resultid.setText(server_id);
        }
        try
        {
            // The creator's name is shown only when the result was created by this device's
            // registered mobile number. For any other creator only the mobile number is shown. A
            // null result throws here and is ignored.
            if(results.getCreatedBy().equals(reg_details.getMobileNo()))
            {
                String name = reg_details.getFirstName()+" "+reg_details.getLastName();
                txtv_created_by.setText(name);
            }

        }
        catch(Exception e){

        }

		// Clearing first lets onResume call this method again without duplicating rows.
		layout_filledForm.removeAllViews();
		ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(report_id);
		for(int i=0;i<al_fields.size();i++)
		{
			try
			{
				SurveyFields field = al_fields.get(i);
				String field_type = field.getType();
				// ud_type is the column index in the multi-column result that holds this field's
				// value. A non-numeric ud_type throws, and only this field is skipped because the
				// try wraps each field separately.
				int ud_type = Integer.parseInt(field.getUd_type());
				String data = results.getColumn(ud_type);
                // for text
                if(field_type.equals("1") ||
                        field_type.equals("2") ||
                        field_type.equals("3") ||
                        field_type.equals("4") ||
                        field_type.equals("6") ||
                        field_type.equals("11") ||
                        field_type.equals("12") ||
                        field_type.equals("13") ||
                        field_type.equals("19") ||
                        field_type.equals("21") ||
                        field_type.equals("28") ||
                        field_type.equals("27") ||
                        field_type.equals("30") ||
                        field_type.equals("36") ||
                        field_type.equals("37") ||
                        field_type.equals("39") ||
                        field_type.equals("38")||
                        field_type.equals("40")||
                        field_type.equals("42")||
                        field_type.equals("43")||
                        field_type.equals("50")||
                        field_type.equals("47")||
                        field_type.equals("41")
                        )
                {
					View v = getLayoutInflater().inflate(R.layout.result_item_text, null);
					TextView txtv_question = (TextView) v.findViewById(R.id.txtv_question);
					TextView txtv_answer = (TextView) v.findViewById(R.id.txtv_answer);
					txtv_question.setText(field.getTitle());
					txtv_answer.setText(data);
					layout_filledForm.addView(v);
				}
				// for selected item
				if(field_type.equals("5") ||
                        field_type.equals("20")||
                        field_type.equals("48"))
                {
					View v = getLayoutInflater().inflate(R.layout.result_item_text, null);
					TextView txtv_question = (TextView) v.findViewById(R.id.txtv_question);
					TextView txtv_answer = (TextView) v.findViewById(R.id.txtv_answer);
					txtv_question.setText(field.getTitle());
					SurveyItem item=db.getItemsDetailsByItemId(data);
					if(item!=null)
					{
						txtv_answer.setText(item.getItem_name());
					}
					layout_filledForm.addView(v);
				}
				// for image
				if(field_type.equals("7"))
                {
					View v = getLayoutInflater().inflate(R.layout.result_item_image, null);
					TextView txtv_question = (TextView) v.findViewById(R.id.txtv_question);
					ImageView imgv_answer = (ImageView) v.findViewById(R.id.imgv_answer);
					Bitmap bm = Utilities.StringToBitMap(data);
					txtv_question.setText(field.getTitle());
					imgv_answer.setImageBitmap(bm);
                    // A final copy so the click listener below can read the result after the loop
                    // has moved on.
                    final MultiColumn4FormResult result = results;
                    imgv_answer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent view_image = new Intent(ViewSurvey.this,ActivityImageView.class);
                            view_image.putExtra("display_name",txtv_question.getText().toString().trim());
                            view_image.putExtra("field_data",field.getField_server_id());
                            String result_server_id = result.getServerID();
                            if(result_server_id == null || result_server_id.trim().equals(""))
                            {
                                MyDialogPopup popup = new MyDialogPopup(ViewSurvey.this, getResources().getString(R.string.msg), getResources().getString(R.string.upload_form_first));
                                popup.showPopUp();
                                return;
                            }
                            view_image.putExtra("result_image_local_id",Integer.parseInt(result_server_id));
                            startActivity(view_image);
                        }
                    });
					layout_filledForm.addView(v);
				}

				//for selected item
				if(field_type.equals("8"))
                {
					View v = getLayoutInflater().inflate(R.layout.result_item_text, null);
					TextView txtv_question = (TextView) v.findViewById(R.id.txtv_question);
					TextView txtv_answer = (TextView) v.findViewById(R.id.txtv_answer);
					SurveyItem item=db.getItemsDetailsByItemId(data);
					txtv_question.setText(field.getTitle());
					if(item!=null)
					{
						txtv_answer.setText(item.getItem_name());
					}
					layout_filledForm.addView(v);
				}

				//for multiselected
				if(field_type.equals("9"))
                {
					View v = getLayoutInflater().inflate(R.layout.result_item_text, null);
					TextView txtv_question = (TextView) v.findViewById(R.id.txtv_question);
					TextView txtv_answer = (TextView) v.findViewById(R.id.txtv_answer);
					txtv_question.setText(field.getTitle());
					String datawithname="";
					StringTokenizer tokentizer=new StringTokenizer(data,"#");
					while(tokentizer.hasMoreTokens())
                    {
						try
						{
							String id=tokentizer.nextToken();
							SurveyItem item=db.getItemsDetailsByItemId(id);
							if(item!=null)
							{
								datawithname=datawithname+"\u25CF "+item.getItem_name()+"\n";
							}
						}
						catch(Exception ex){}
						if(!tokentizer.hasMoreTokens()){
							break;
						}
					}
					txtv_answer.setText(datawithname.trim());
					layout_filledForm.addView(v);
				}

				//for selected item
				if(field_type.equals("10"))
                {
					View v = getLayoutInflater().inflate(R.layout.result_item_text, null);
					TextView txtv_question = (TextView) v.findViewById(R.id.txtv_question);
					TextView txtv_answer = (TextView) v.findViewById(R.id.txtv_answer);
					txtv_question.setText(field.getTitle());
					SurveyItem item=db.getItemsDetailsByItemId(data);
					if(item!=null)
					{
						txtv_answer.setText(item.getItem_name());
					}
					layout_filledForm.addView(v);
				}

                //for state || district || taluka
				if(field_type.equals("14") ||
                        field_type.equals("15")||
                        field_type.equals("16") ||
                        field_type.equals("53")||
                        field_type.equals("54")||
                        field_type.equals("55")
                        )
                {
					View v = getLayoutInflater().inflate(R.layout.result_item_text, null);
					TextView txtv_question = (TextView) v.findViewById(R.id.txtv_question);
					TextView txtv_answer = (TextView) v.findViewById(R.id.txtv_answer);

					txtv_question.setText(field.getTitle());
					String item_name = "";
					dbcity.open();
					if(field_type.equals("14") ||
                            field_type.equals("53"))
						item_name = dbcity.getStateByStateId(data);
					else if(field_type.equals("15")||
                            field_type.equals("54"))
						item_name = dbcity.getDistNameByDistId(data);
					else if(field_type.equals("16")||
                            field_type.equals("55"))
					{
						item_name = dbcity.getTalukaNameByTalukaId(data);
					}
					dbcity.close();
					txtv_answer.setText(item_name);
					layout_filledForm.addView(v);
				}

                //for village, falls back to the taluka name when no village is set
				if(field_type.equals("17") ||
                        field_type.equals("56"))
                {
					View v = getLayoutInflater().inflate(R.layout.result_item_text, null);
					TextView txtv_question = (TextView) v.findViewById(R.id.txtv_question);
					TextView txtv_answer = (TextView) v.findViewById(R.id.txtv_answer);
					txtv_question.setText(field.getTitle());
					String item_name = "";
					if(!data.equals("0"))
                    {
						item_name = db.getVillageNameById(data);
					}
					else
                    {
						for(int q= 0;q<al_fields.size();q++)
                        {
							if(al_fields.get(q).getType().equals("16"))
                            {
								String taluka_id = db.getValueForField(report_id, results.getRelated_Name(), al_fields.get(q).getField_server_id(), results.getFilled_for());
								dbcity.open();
								item_name = dbcity.getTalukaNameByTalukaId(taluka_id);
								dbcity.close();
							}
						}
					}
					txtv_answer.setText(item_name);
					layout_filledForm.addView(v);
				}

                //for gps
				if(field_type.equals("18"))
                {
					View v = getLayoutInflater().inflate(R.layout.result_item_text, null);
					TextView txtv_question = (TextView) v.findViewById(R.id.txtv_question);
					TextView txtv_answer = (TextView) v.findViewById(R.id.txtv_answer);
					StringTokenizer tokentizer=new StringTokenizer(data,"#");
					String latitute=tokentizer.nextToken();
					String longitude=tokentizer.nextToken();
					txtv_question.setText(field.getTitle());
					String address = Utilities.getAddressFromLocation(this,Double.parseDouble(latitute),Double.parseDouble(longitude));
					txtv_answer.setText("Latitude : "+latitute+"\nLongitude: "+longitude+"\nAddress: "+address);
					layout_filledForm.addView(v);
				}
                //for office
				if(field_type.equals("24"))
                {
					View v = getLayoutInflater().inflate(R.layout.result_item_text, null);
					TextView txtv_question = (TextView) v.findViewById(R.id.txtv_question);
					TextView txtv_answer = (TextView) v.findViewById(R.id.txtv_answer);
					String offce_name=db.getOfficeNameById(data);
					txtv_question.setText(field.getTitle());
					txtv_answer.setText(offce_name);
					layout_filledForm.addView(v);
				}
                // for staff
				if(field_type.equals("25"))
                {
					View v = getLayoutInflater().inflate(R.layout.result_item_text, null);
					TextView txtv_question = (TextView) v.findViewById(R.id.txtv_question);
					TextView txtv_answer = (TextView) v.findViewById(R.id.txtv_answer);
					String staff_name=db.getStaffNameById(data);
					txtv_question.setText(field.getTitle());
					txtv_answer.setText(staff_name);
					layout_filledForm.addView(v);
				}
                //for user
				if(field_type.equals("26"))
                {
					View v = getLayoutInflater().inflate(R.layout.result_item_text, null);
					TextView txtv_question = (TextView) v.findViewById(R.id.txtv_question);
					TextView txtv_answer = (TextView) v.findViewById(R.id.txtv_answer);
					String user_id = data;
					String user_name = db.getUserNameById(user_id);
					txtv_question.setText(field.getTitle());
					txtv_answer.setText(user_name);
					layout_filledForm.addView(v);
				}

                //if subform
				if(field_type.equals("29")){
					View v = getLayoutInflater().inflate(R.layout.result_item_subform, null);
					TextView txtv_question = (TextView) v.findViewById(R.id.txtv_question);
					TextView txtv_answer = (TextView) v.findViewById(R.id.txtv_answer);
                    TextView view = (TextView) v.findViewById(R.id.txtv_view);
					txtv_question.setText(field.getTitle());
					txtv_answer.setText(data);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent v_subForm = new Intent(ViewSurvey.this,ViewSubForm.class);
                            v_subForm.putExtra("survey_id",field.getReport_id());
                            v_subForm.putExtra("field_id",field.getField_server_id());
                            v_subForm.putExtra("related_name",related_name);
                            v_subForm.putExtra("filled_for",filled_for);
                            v_subForm.putExtra("filled_for_date", filled_for_date);
                            v_subForm.putExtra("cycle_type", cycle_type);
                            v_subForm.putExtra("related_to", related_to);

                            startActivity(v_subForm);
                        }
                    });
					layout_filledForm.addView(v);
                    has_sub_forms = true;
				}

                //multifieldform
                 if(field_type.equals("33"))
                {
                    View v = getLayoutInflater().inflate(R.layout.result_item_multifieldform, null);
                    TextView txtv_question = (TextView) v.findViewById(R.id.txtv_question);
                    TextView txtv_answer = (TextView) v.findViewById(R.id.txtv_answer);
                    CardView view = (CardView)v.findViewById(R.id.cardv_answer);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent v_multiFieldForm = new Intent(ViewSurvey.this,ViewMultiFieldForm.class);
                            v_multiFieldForm.putExtra("add_new",false);
                            v_multiFieldForm.putExtra("allow_edit",false);
                            v_multiFieldForm.putExtra("survey_id",field.getReport_id());
                            v_multiFieldForm.putExtra("field_id",field.getField_server_id());
                            v_multiFieldForm.putExtra("related_name",related_name);
                            v_multiFieldForm.putExtra("related_id",related_id);
                            v_multiFieldForm.putExtra("filled_for",filled_for);
                            v_multiFieldForm.putExtra("filled_for_date", filled_for_date);
                            v_multiFieldForm.putExtra("cycle_type", cycle_type);
                            v_multiFieldForm.putExtra("related_to", related_to);

                            startActivity(v_multiFieldForm);
                        }
                    });
                    txtv_question.setText(field.getTitle());
                    txtv_answer.setText(data);
                    layout_filledForm.addView(v);
                    has_multifield_form = true;
                }

                //for digital signature
                if(field_type.equals("35"))
                {
                    View v = getLayoutInflater().inflate(R.layout.result_item_digi_sign, null);
                    TextView txtv_question = (TextView) v.findViewById(R.id.txtv_question);
                    TextView txtv_answer = (TextView) v.findViewById(R.id.txtv_answer);
                    ImageView imgv_tick = (ImageView)v.findViewById(R.id.imgv_tick);
                    txtv_question.setText(field.getTitle());
                    String get_data="1";
                    if(data.equals(get_data))
                    {
                        imgv_tick.setVisibility(View.VISIBLE);
                        txtv_answer.setText(getResources().getString(R.string.verified));
                    }
                    else
                    {
                        imgv_tick.setVisibility(View.GONE);
                        txtv_answer.setText(getResources().getString(R.string.not_verified));
                    }
                    layout_filledForm.addView(v);
                }


                //for multiselected items
                if(field_type.equals("49"))
                {
                    View v = getLayoutInflater().inflate(R.layout.result_item_text, null);
                    TextView txtv_question = (TextView) v.findViewById(R.id.txtv_question);
                    TextView txtv_answer = (TextView) v.findViewById(R.id.txtv_answer);
                    txtv_question.setText(field.getTitle());
                    String datawithname="";
                    StringTokenizer tokentizer=new StringTokenizer(data,"#");
                    while(tokentizer.hasMoreTokens())
                    {
                        try
                        {
                            String id=tokentizer.nextToken();
                            SurveyItem item=db.getItemsDetailsByItemId(id);
                            if(item!=null)
                            {
                                datawithname=datawithname+"\u25CF "+item.getItem_name()+"\n";
                            }
                        }
                        catch(Exception ex){}
                        if(!tokentizer.hasMoreTokens()){
                            break;
                        }
                    }
                    txtv_answer.setText(datawithname.trim());
                    layout_filledForm.addView(v);
                }

                //for stock item
                if(field_type.equals("44"))
                {
                    View v = getLayoutInflater().inflate(R.layout.result_item_text, null);
                    TextView txtv_question = (TextView) v.findViewById(R.id.txtv_question);
                    TextView txtv_answer = (TextView) v.findViewById(R.id.txtv_answer);
                    String item_name=db.getStockItem(data);
                    txtv_question.setText(field.getTitle());
                    txtv_answer.setText(item_name);
                    layout_filledForm.addView(v);
                }

                //for multiselected stock items
                if(field_type.equals("45"))
                {
                    View v = getLayoutInflater().inflate(R.layout.result_item_text, null);
                    TextView txtv_question = (TextView) v.findViewById(R.id.txtv_question);
                    TextView txtv_answer = (TextView) v.findViewById(R.id.txtv_answer);
                    txtv_question.setText(field.getTitle());
                    String datawithname="";
                    StringTokenizer tokentizer=new StringTokenizer(data,"#");
                    while(tokentizer.hasMoreTokens())
                    {
                        try
                        {
                            String id=tokentizer.nextToken();
                            String item_name=db.getStockItem(id);
                            if(item_name!=null)
                            {
                                datawithname=datawithname+"\u25CF "+item_name+"\n";
                            }
                        }
                        catch(Exception ex){}
                        if(!tokentizer.hasMoreTokens()){
                            break;
                        }
                    }
                    txtv_answer.setText(datawithname.trim());
                    layout_filledForm.addView(v);
                }




            }
			catch(Exception e){e.printStackTrace();}
		}
	}

	/**
	 * Builds the trail dialog with three choices. Same form reopens this survey as a new trail
	 * entry. Issue opens the pharmacist trail screen. Different form lists other eligible surveys.
	 * The extra views appear only after the first radio change.
	 */
	public void showTrailOptionsPopup()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = getLayoutInflater().inflate(R.layout.layout_create_trail_popup,null);
        final RadioGroup rdogrp_trailChoice = (RadioGroup)v.findViewById(R.id.rdogrp_trailChoice);
        final RadioGroup rdogrp_formsName = (RadioGroup)v.findViewById(R.id.rdogrp_formsName);
        final Switch switch_loadValues = (Switch)v.findViewById(R.id.switch_loadValues);
        final LinearLayout layout_formsList = (LinearLayout)v.findViewById(R.id.layout_formsList);
        layout_formsList.setVisibility(View.GONE);
        builder.setView(v);

        rdogrp_trailChoice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.rdobtn_same_form)
                {
                    rdogrp_formsName.removeAllViews();
                    layout_formsList.setVisibility(View.GONE);
                    switch_loadValues.setVisibility(View.VISIBLE);
                }
                if(checkedId==R.id.rdbtn_issue)
                {
                    rdogrp_formsName.removeAllViews();
                    layout_formsList.setVisibility(View.GONE);
                    switch_loadValues.setVisibility(View.VISIBLE);
                }
                if(checkedId==R.id.rdobtn_diff_form)
                {
                    // The candidate surveys depend on the active group's code and join mode, this
                    // result's related_to and the current report. With no active group, the list
                    // is empty and the no-match message is shown.
                    JoinedGroups activegrp=db.getActiveGroupDetails();
                    if(activegrp!=null)
                        al_surveyList = db.getAppropriateSurveysListForTrail(activegrp.getGrp_code(), activegrp.getJoin_mode(), related_to, report_id);
                    else
                        al_surveyList = new ArrayList<Survey>();
                    // Clearing and hiding the switch means a trail on a different form never
                    // preloads values. The user cannot carry the choice over after switching
                    // options.
                    switch_loadValues.setChecked(false);
                    switch_loadValues.setVisibility(View.GONE);
                    layout_formsList.setVisibility(View.VISIBLE);
                    rdogrp_formsName.clearCheck();
                    rdogrp_formsName.removeAllViews();
                    if(al_surveyList.size()>0)
                    {
                        for(int i=0;i<al_surveyList.size();i++)
                        {
                            RadioButton rdobtn = new RadioButton(ViewSurvey.this);
                            // Ids start at 1 so that a checked id maps back to list index id-1.
                            // For example, the third form gets id 3 and selects
                            // al_surveyList.get(2). When nothing is checked, the group reports -1.
                            rdobtn.setId(i+1);
                            rdobtn.setText(al_surveyList.get(i).getHeading());
                            rdogrp_formsName.addView(rdobtn);
                        }
                    }
                    else
                    {
                        TextView textView = new TextView(ViewSurvey.this);
                        textView.setText(getResources().getString(R.string.no_matching_forms_found));
                        textView.setTextAppearance(ViewSurvey.this, android.R.style.TextAppearance_Small);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                        rdogrp_formsName.addView(textView);
                    }
                }
            }
        });

        builder.setPositiveButton(R.string.create_trail, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // If no choice is checked, the id is -1 and none of the branches below match, so
                // the dialog simply closes.
                int sel_choice = rdogrp_trailChoice.getCheckedRadioButtonId();
                if(sel_choice == R.id.rdobtn_same_form)
                {
                    boolean load_prev = switch_loadValues.isChecked();
                    Intent surveyForm = new Intent(ViewSurvey.this,ActivityForm.class);
                    surveyForm.putExtra("survey_id", report_id);
                    surveyForm.putExtra("survey_name", surveyDetails.getHeading());
                    surveyForm.putExtra("cycle_type", cycle_type);
                    surveyForm.putExtra("related_to", related_to);
                    surveyForm.putExtra("related_name", related_name);
                    surveyForm.putExtra("filled_for", filled_for);
                    surveyForm.putExtra("related_id", related_id);
                    surveyForm.putExtra("is_edit", false);
                    surveyForm.putExtra("is_trail", true);
                    surveyForm.putExtra("load_prev", load_prev);
                    // The new trail is linked to this result through server_id, which is the value
                    // last loaded by getSurveyResult.
                    surveyForm.putExtra("trail_parent_id", server_id);
                    startActivity(surveyForm);
                }
               if(sel_choice == R.id.rdbtn_issue)
                {

                    UserMasterBean userMasterDetail = db.getUserMasterDetailsBy(related_name);
                    // Reads the result again so that related_id and server_id are current before
                    // they are passed on. If no result is stored, nothing is opened.
                    MultiColumn4FormResult results = db.getMultiColumn4FormResult(report_id, related_name, filled_for);

                    if(results!=null){
                        related_id = results.getRelated_Id();
                        server_id = results.getServerID();
                        Intent intent = new Intent(ViewSurvey.this,TrailPharmacistActivity.class);
                        intent.putExtra("MO_MOBILE",results.getCreated_by());
                        intent.putExtra("RESULT_ID",server_id);
                        intent.putExtra("NAME_BENEFICIARY",related_name);
                        intent.putExtra("BENEFICIARY_ID",related_id);
                        System.out.println("related_id"+related_id);
                        intent.putExtra("REPORT_ID",report_id);
                        intent.putExtra("FLAG",true);
                        intent.putExtra("VALUE","1");
                        startActivity(intent);

                    }
                }




                if(sel_choice == R.id.rdobtn_diff_form)
                {
                    // This list is always filled here, because the different-form option was
                    // checked and its change listener assigned the list.
                    if(al_surveyList.size()>0)
                    {


                        int sel_form = rdogrp_formsName.getCheckedRadioButtonId();
                        if(sel_form == -1){
                            Toast.makeText(ViewSurvey.this,getResources().getString(R.string.please_select_form_for_trail),Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            // Uses the id-to-index mapping from the radio buttons built above. The
                            // chosen survey's own cycle type and related_to replace this result's
                            // values in the new form.
                            String form_server_id = al_surveyList.get(sel_form - 1).getServerId();
                            Survey selected_form = db.getSurveyDetailsBySurveyId(form_server_id);
                            Intent surveyForm = new Intent(ViewSurvey.this,ActivityForm.class);
                            surveyForm.putExtra("survey_id", form_server_id);
                            surveyForm.putExtra("survey_name", selected_form.getHeading());
                            surveyForm.putExtra("cycle_type", selected_form.getCycleType());
                            surveyForm.putExtra("related_to", selected_form.getRelatedTo());
                            surveyForm.putExtra("related_id", related_id);
                            surveyForm.putExtra("related_name", related_name);
                            surveyForm.putExtra("filled_for", filled_for);
                            surveyForm.putExtra("is_edit", false);
                            surveyForm.putExtra("is_trail", true);
                            surveyForm.putExtra("load_prev", false);
                            surveyForm.putExtra("trail_parent_id", server_id);
                            startActivity(surveyForm);
                        }
                    }
                    else
                    {
                        Toast.makeText(ViewSurvey.this,getResources().getString(R.string.can_not_create_trail),Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {

            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Runs on first display and again after returning from edit or child screens, so the rows
     * reflect any stored changes. Downloads start only after the header has been filled, because
     * they read header text.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        getSurveyResult();
        downloadSubAndMultifieldFormResults();
    }

    /**
     * Step two of the upload chain started in onCreate.
     */
    @Override
    public void subFormUploadComplete() {
        uploadMultiFieldFormResult();
    }

    /**
     * The pay row is the only view registered with this listener.
     */
    @Override
    public void onClick(View view)
    {
        if(view.getId() == R.id.layout_pay)
        {
            // Payment details need the result's server id. An empty or missing id means the result
            // has no server copy yet, so the user is told to upload first.
            if(server_id == null || server_id.trim().equals(""))
            {
                MyDialogPopup popup = new MyDialogPopup(this, getResources().getString(R.string.msg), getResources().getString(R.string.upload_form_first));
                popup.showPopUp();
            }
            else
            {
                Intent pay_details = new Intent(ViewSurvey.this,PaymentDetails.class);
                pay_details.putExtra("report_id",report_id);
                pay_details.putExtra("related_name",related_name);
                pay_details.putExtra("related_to",related_to);
                pay_details.putExtra("related_id",related_id);
                pay_details.putExtra("result_server_id",server_id);
                startActivity(pay_details);
            }

        }
    }

    /**
     * Asks for confirmation. Then it builds a PDF of this result with Utilities and hands the file
     * to the share helper. Choosing no does nothing.
     */
    public void createPDFandShareOnWhatsApp()
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.share));
        builder.setMessage(getResources().getString(R.string.do_you_want_to_share_on_whatsapp));
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                File pdf_created = Utilities.createFormPDF(ViewSurvey.this,report_id,related_name,filled_for);
                Utilities.sharePdfOnWhatsapp(ViewSurvey.this,pdf_created);
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Shows a progress dialog that stays up until the uploader reports either success or failure.
     * Both callbacks below dismiss it.
     */
    public void uploadMultiFieldFormResult()
    {
        progressDialog.setMessage("Uploading Multifield Form Result");
        progressDialog.show();
        UploadMultifieldFormResult uploadMultiResult = new UploadMultifieldFormResult(this,this);
        uploadMultiResult.uploadMultifieldFormResult();
    }

    @Override
    public void onMultifieldFormResultUploaded() {
        progressDialog.dismiss();
    }

    @Override
    public void onMultifieldFormResultUploadFailed() {
        progressDialog.dismiss();
    }

    /**
     * Sends one notification item to the active group's reference number. For example, a device
     * registered as M viewing report R sends "M Updated Form R". The call assumes an active group
     * exists, because activeGrp is used without a null check.
     */
    public void sendFormFilledNotificationToParent()
    {
        JoinedGroups activeGrp = db.getActiveGroupDetails();
        String parent_mobile_no = activeGrp.getReference_no();
        JsonArray jArray = new JsonArray();
        JsonObject obj = new JsonObject();
        String message = db.getAppRegDetails().getMobileNo()+" Updated Form "+report_id;
        obj.addProperty("Id", "1");
        obj.addProperty("title", "Form Updated");
        obj.addProperty("MobileNO", parent_mobile_no);
        obj.addProperty("UserMobileNo", db.getAppRegDetails().getMobileNo());
        obj.addProperty("Message", message);
        jArray.add(obj);
        SendNotification sendNotification  = new SendNotification(this,this,db);
        sendNotification.sendNotification(jArray);
    }

    @Override
    public void sendComplete()
    {

    }
    /**
     * Does nothing while related_id is empty. If no sub-form results are stored, it downloads
     * sub-forms, and that download continues to multi-field results either way. If sub-form
     * results exist but multi-field ones do not, only multi-field results are downloaded. If both
     * exist, nothing is fetched.
     */
    public void downloadSubAndMultifieldFormResults()
	{
        if(!related_id.equals(""))
            {
                ArrayList<SubFormResult> al_subFormResults = db.getSubFormResultFor(report_id, related_id, filled_for);
                if(al_subFormResults.size()>0)
                {
                    ArrayList<MultifieldFormResult> al_multifieldFormResults = db.getMultifieldFormResult(report_id, related_id, filled_for);
                    if(al_multifieldFormResults.size()>0){}
                    else{
                        downloadMultiFieldFormResult();
                    }
                }
                else
                {
                    downloadSubForms();
                }
                }
	}

    /**
     * The remote key depends on related_to. It is the office code for "1", the mobile number for
     * "2" and the user UID for "3" to "6", all read from the header views. An unfilled header or
     * any other code sends an empty key.
     */
    public void downloadSubForms()
    {
        String temp_related_id = "";
        if(related_to.equals("1")){
            temp_related_id = txtv_officeCode.getText().toString().trim();
        }
        else if(related_to.equals("2")){
            temp_related_id = txtv_mobileNo.getText().toString().trim();
        }
        else if(related_to.equals("3") || related_to.equals("4") || related_to.equals("5") || related_to.equals("6")){
            temp_related_id  = txtv_userId.getText().toString().trim();
        }

        DownloadSubForms downloadSubForms = new DownloadSubForms(this,this,progressbar);
        downloadSubForms.downloadSubForm(related_to,report_id,temp_related_id,filled_for);
    }

    /**
     * Both success and failure continue to the multi-field download, so a sub-form error does not
     * block it.
     */
    @Override
    public void downloadSubResultComplete() {
        downloadMultiFieldFormResult();
    }

    @Override
    public void downloadSubResultFailed() {
        downloadMultiFieldFormResult();
    }

    public void downloadMultiFieldFormResult()
    {
        String temp_related_id = "";
        if(related_to.equals("1")){
            temp_related_id = txtv_officeCode.getText().toString().trim();
        }
        else if(related_to.equals("2")){
            temp_related_id = txtv_mobileNo.getText().toString().trim();
        }
        else if(related_to.equals("3") || related_to.equals("4") || related_to.equals("5") || related_to.equals("6")){
            temp_related_id  = txtv_userId.getText().toString().trim();
        }

        DownloadMultiFieldForm downloadMultiFieldForm = new DownloadMultiFieldForm(this,this,progressbar);
        downloadMultiFieldForm.downloadMultiFieldForm(related_to,report_id,temp_related_id,filled_for);
    }

    /**
     * Nothing more is chained after the multi-field download, whatever its outcome.
     */
    @Override
    public void downloadMultiFieldResultComplete() {

    }

    @Override
    public void downloadMultiFieldResultFailed() {

    }

    /**
     * Repeats onCreate's four-step user lookup against the freshly downloaded data. If the user is
     * still missing, the header stays blank.
     */
    @Override
    public void onUserDownloaded() {
        UserMasterBean userDetails=db.getUserMasterDetailsBy(related_name);
        if(userDetails==null)
        {
            userDetails=db.getUserMasterDetailsByName(related_name);
        }
        if(userDetails==null)
        {
            userDetails=db.getUserMasterDetailsByName1(related_name);
        }

        if(userDetails==null)
        {
            userDetails=db.getUserMasterDetailsByNamebyId(related_id);
        }
        String ofc_code;
        if(userDetails!=null)
        {
            ofc_code=userDetails.getOfficeCode();

            txtv_aadhar.setText(userDetails.getAadharCard());
            txtv_dob.setText(userDetails.getDOB());

            txtv_officeCode.setText(ofc_code);
            txtv_mobileNo.setText(userDetails.getMobileNo());
            txtv_address.setText(userDetails.getAddress());
            txtv_userId.setText(userDetails.getUID());
            Bitmap image = Utilities.StringToBitMap(userDetails.getImage());
            imgv_user.setImageBitmap(image);
            OfficeMasterBean ofc_details=db.getOfficeDetailsBy(ofc_code);
            if(ofc_details!=null)
            {
                txtv_officeHead.setText(ofc_details.getOfficeHead());
                txtv_ofc_mobile.setText(ofc_details.getOfficeMobno());
                txtv_officeName.setText(ofc_details.getOfficeName());
            }

        }
    }

    /**
     * A failed user download leaves the user and office header fields empty.
     */
    @Override
    public void onUserDownloadFailed() {

    }
}
