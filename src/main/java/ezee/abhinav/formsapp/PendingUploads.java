/*
 * A screen that lists, for each kind of locally stored record, how many still wait to be sent to
 * the server, and lets the user send each kind separately. onCreate binds the views, then
 * managePendingUploadViews asks DatabaseHelper for eight counts and shows a card with its number
 * only where the count is above zero. A tap on an upload icon checks connectivity, then starts the
 * matching uploader with this activity as its listener. Most success callbacks re-run
 * managePendingUploadViews so the numbers refresh. Survey form results are sent only once office,
 * staff and beneficiary details have no pending rows.
 */
package ezee.abhinav.formsapp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import ezee.bean.OfficeMasterBean;
import ezee.bean.StaffUserBean;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.UserMasterBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.OfficeDataUpload;
import ezee.webservice.StaffDataUpload;
import ezee.webservice.UploadGroupLevel;
import ezee.webservice.UploadOfficeMasterImages;
import ezee.webservice.UploadStaffMasterImages;
import ezee.webservice.UploadSurveyResult;
import ezee.webservice.UploadUserMasterImages;
import ezee.webservice.UserDataUpload;

import java.util.ArrayList;

/**
 * Each implemented listener interface belongs to one uploader class, so this activity can pass
 * itself as the callback target and react when that upload finishes or fails.
 */
public class PendingUploads extends AppCompatActivity implements View.OnClickListener,
        UploadUserMasterImages.OnUserImageUpload, UploadSurveyResult.OnDataUploadComplete,
        UserDataUpload.OnUserDataUploadComplete, OfficeDataUpload.OnOfficeDataUploadComplete, UploadOfficeMasterImages.OnOfficeImageUpload,
        StaffDataUpload.OnStaffDataUploadComplete, UploadStaffMasterImages.OnStaffImageUpload,UploadGroupLevel.OnLevelsUpload {

    /**
     * Created in initUI; shared by every count query and passed to the three detail uploaders.
     */
    DatabaseHelper db;
    /**
     * Each category has a card, a count label and an upload icon, named with the same suffix
     * across these three lines.
     */
    TextView txtv_pending_message, txtv_ofcDtlsCnt, txtv_ofcImageCnt, txtv_stfDtlsCnt, txtv_stfImageCnt, txtv_benDtlsCnt, txtv_benImageCnt, txtv_formsCnt,txtv_levelUploadCnt;
    CardView cardv_ofcDtls, cardv_ofcImages, cardv_stfDtls, cardv_stfImages, cardv_benDtls, cardv_benImages, cardv_formResult,cardv_levelUpload;
    ImageView imgv_ofcDtlsUpload, imgv_ofcImgUpload, imgv_stfDtlsUpload, imgv_stfImgUpload, imgv_benDtlsUpload, imgv_benUpload,imgv_formsUpload,imgv_levelUpload;
    /**
     * Used only by the level upload: shown in uploadLevelDetails and dismissed in either level
     * callback.
     */
    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUI must run before managePendingUploadViews, because it creates db and looks up
        // every view the count refresh touches.
        setContentView(R.layout.activity_pending_uploads);
        addActionBar();
        initUI();
        managePendingUploadViews();
    }

    public void addActionBar() {

        // getSupportActionBar can return null when the theme has no action bar; any exception here
        // leaves the screen without its title and up arrow rather than crashing.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.upload_pending_data));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {

            // The up arrow in the action bar behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                break;
        }
        // The item is still passed to the superclass, and its result is returned even for home.
        return super.onOptionsItemSelected(item);
    }

    public void initUI() {
        // db and progressDialog exist only after this runs, so no count or upload may start
        // earlier.
        db = new DatabaseHelper(this);
        progressDialog= new ProgressDialog(this);
        txtv_pending_message = (TextView) findViewById(R.id.txtv_pending_message);
        // Hidden at first; managePendingUploadViews decides whether the "nothing pending" message
        // shows.
        txtv_pending_message.setVisibility(View.GONE);
        //office details
        cardv_ofcDtls = (CardView) findViewById(R.id.cardv_ofcDtls);
        txtv_ofcDtlsCnt = (TextView) findViewById(R.id.txtv_ofcDtlsCnt);
        imgv_ofcDtlsUpload = (ImageView) findViewById(R.id.imgv_ofcDtlsUpload);
        // All eight icons share this activity's onClick, which tells them apart by view id.
        imgv_ofcDtlsUpload.setOnClickListener(this);
        //office images
        cardv_ofcImages = (CardView) findViewById(R.id.cardv_ofcImages);
        txtv_ofcImageCnt = (TextView) findViewById(R.id.txtv_ofcImageCnt);
        imgv_ofcImgUpload = (ImageView) findViewById(R.id.imgv_ofcImgUpload);
        imgv_ofcImgUpload.setOnClickListener(this);
        //staff details
        cardv_stfDtls = (CardView) findViewById(R.id.cardv_stfDtls);
        txtv_stfDtlsCnt = (TextView) findViewById(R.id.txtv_stfDtlsCnt);
        imgv_stfDtlsUpload = (ImageView) findViewById(R.id.imgv_stfDtlsUpload);
        imgv_stfDtlsUpload.setOnClickListener(this);
        //staff images
        cardv_stfImages = (CardView) findViewById(R.id.cardv_stfImages);
        txtv_stfImageCnt = (TextView) findViewById(R.id.txtv_stfImageCnt);
        imgv_stfImgUpload = (ImageView) findViewById(R.id.imgv_stfImgUpload);
        imgv_stfImgUpload.setOnClickListener(this);
        //Beneficiary details
        cardv_benDtls = (CardView) findViewById(R.id.cardv_benDtls);
        txtv_benDtlsCnt = (TextView) findViewById(R.id.txtv_benDtlsCnt);
        imgv_benDtlsUpload = (ImageView) findViewById(R.id.imgv_benDtlsUpload);
        imgv_benDtlsUpload.setOnClickListener(this);
        //Beneficiary images
        cardv_benImages = (CardView) findViewById(R.id.cardv_benImages);
        txtv_benImageCnt = (TextView) findViewById(R.id.txtv_benImageCnt);
        imgv_benUpload = (ImageView) findViewById(R.id.imgv_benUpload);
        imgv_benUpload.setOnClickListener(this);
        //Forms
        cardv_formResult = (CardView) findViewById(R.id.cardv_formResult);
        txtv_formsCnt = (TextView) findViewById(R.id.txtv_formsCnt);
        imgv_formsUpload = (ImageView) findViewById(R.id.imgv_formsUpload);
        imgv_formsUpload.setOnClickListener(this);
        //office levels upload
        cardv_levelUpload = (CardView) findViewById(R.id.cardv_levelUpload);
        txtv_levelUploadCnt = (TextView) findViewById(R.id.txtv_levelUploadCnt);
        imgv_levelUpload = (ImageView) findViewById(R.id.imgv_levelUpload);
        imgv_levelUpload.setOnClickListener(this);
    }

    /**
     * For each of eight categories it reads a count, shows the card and label with that number
     * when it is above zero, and hides both otherwise, while has_pending_data records whether any
     * category had work. Example: staff images 3 and every other count 0 shows only the staff
     * images card labelled "3" and hides the message. It runs from onCreate and from completion
     * callbacks.
     */
    public void managePendingUploadViews() {
        boolean has_pending_data = false;
        int ofc_dtls_pending_cnt = db.getOfficerPendingCount();
        if (ofc_dtls_pending_cnt > 0) {
            has_pending_data = true;
            cardv_ofcDtls.setVisibility(View.VISIBLE);
            txtv_ofcDtlsCnt.setVisibility(View.VISIBLE);
            // Prefixing "" turns the int into a String; passing the int itself would select
            // TextView.setText(int), which treats it as a resource id.
            txtv_ofcDtlsCnt.setText("" + ofc_dtls_pending_cnt);
        } else {
            cardv_ofcDtls.setVisibility(View.GONE);
            txtv_ofcDtlsCnt.setVisibility(View.GONE);
        }

        // Image categories are counted by the size of the "all" pending list, while detail
        // categories use dedicated count queries.
        ArrayList<OfficeMasterBean> al_ofc_pending_img = db.getPendingOfficeImages("all");
        if (al_ofc_pending_img.size() > 0) {
            has_pending_data = true;
            cardv_ofcImages.setVisibility(View.VISIBLE);
            txtv_ofcImageCnt.setVisibility(View.VISIBLE);
            txtv_ofcImageCnt.setText("" + al_ofc_pending_img.size());
        } else {
            cardv_ofcImages.setVisibility(View.GONE);
            txtv_ofcImageCnt.setVisibility(View.GONE);
        }

        int stf_dtls_pending_cnt = db.getStaffPendingCount();
        if (stf_dtls_pending_cnt > 0) {
            has_pending_data = true;
            cardv_stfDtls.setVisibility(View.VISIBLE);
            txtv_stfDtlsCnt.setVisibility(View.VISIBLE);
            txtv_stfDtlsCnt.setText("" + stf_dtls_pending_cnt);
        } else {
            cardv_stfDtls.setVisibility(View.GONE);
            txtv_stfDtlsCnt.setVisibility(View.GONE);
        }

        ArrayList<StaffUserBean> al_stf_pending_images = db.getPendingStaffImages("all");
        if (al_stf_pending_images.size() > 0) {
            has_pending_data = true;
            cardv_stfImages.setVisibility(View.VISIBLE);
            txtv_stfImageCnt.setVisibility(View.VISIBLE);
            txtv_stfImageCnt.setText("" + al_stf_pending_images.size());
        } else {
            cardv_stfImages.setVisibility(View.GONE);
            txtv_stfImageCnt.setVisibility(View.GONE);
        }

        int ben_dtls_pending_count = db.getUserPendingCount();
        if (ben_dtls_pending_count > 0) {
            has_pending_data = true;
            cardv_benDtls.setVisibility(View.VISIBLE);
            txtv_benDtlsCnt.setVisibility(View.VISIBLE);
            txtv_benDtlsCnt.setText("" + ben_dtls_pending_count);
        } else {
            cardv_benDtls.setVisibility(View.GONE);
            txtv_benDtlsCnt.setVisibility(View.GONE);
        }

        ArrayList<UserMasterBean> al_pending_images = db.getPendingImages("all");
        if (al_pending_images.size() > 0) {
            has_pending_data = true;
            cardv_benImages.setVisibility(View.VISIBLE);
            txtv_benImageCnt.setVisibility(View.VISIBLE);
            txtv_benImageCnt.setText("" + al_pending_images.size());
        } else {
            cardv_benImages.setVisibility(View.GONE);
            txtv_benImageCnt.setVisibility(View.GONE);
        }

        // Pending form results are filtered using the app registration details that
        // getAppRegDetails returns.
        ArrayList<MultiColumn4FormResult> al_reports = db.getMultiColumn4FormResultNotUploaded(db.getAppRegDetails());
        if (al_reports.size() > 0) {
            has_pending_data = true;
            cardv_formResult.setVisibility(View.VISIBLE);
            txtv_formsCnt.setVisibility(View.VISIBLE);
            txtv_formsCnt.setText("" + al_reports.size());
        } else {
            cardv_formResult.setVisibility(View.GONE);
            txtv_formsCnt.setVisibility(View.GONE);
        }

        // This count is a long, unlike the other int counts, but the same above-zero rule applies.
        long pending_level_cnt=db.getPendingOfficeLevelCount();
        if(pending_level_cnt>0){
            has_pending_data=true;
            cardv_levelUpload.setVisibility(View.VISIBLE);
            txtv_levelUploadCnt.setVisibility(View.VISIBLE);
            txtv_levelUploadCnt.setText(""+pending_level_cnt);
        }else{
            cardv_levelUpload.setVisibility(View.GONE);
            txtv_levelUploadCnt.setVisibility(View.GONE);
        }

        // The message shows only when all eight checks above found nothing pending.
        if (has_pending_data) {
            txtv_pending_message.setVisibility(View.GONE);
        } else {
            txtv_pending_message.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        // A new checker is built on every tap, so connectivity is tested at the moment of the
        // click.
        CheckWifi_MobileConnectClass connectClass=new CheckWifi_MobileConnectClass(this);
        // Each branch follows one pattern: if connected, start that upload; if not, call noNetwork
        // and send nothing.
        if (v.getId() == R.id.imgv_ofcDtlsUpload) {
            if(connectClass.checkConnectivity()){
                uploadOfficeDetails();
            }else{
                connectClass.noNetwork();
            }

        }
        if (v.getId() == R.id.imgv_ofcImgUpload) {
            if(connectClass.checkConnectivity()){
                uploadOfficeImages();
            }else{
                connectClass.noNetwork();
            }

        }
        if (v.getId() == R.id.imgv_stfDtlsUpload) {
            if(connectClass.checkConnectivity()){
                uploadStaffDetails();
            }else{
                connectClass.noNetwork();
            }

        }
        if (v.getId() == R.id.imgv_stfImgUpload) {
            if(connectClass.checkConnectivity()){
                uploadStaffImages();
            }else{
                connectClass.noNetwork();
            }

        }
        if (v.getId() == R.id.imgv_benDtlsUpload) {
            if(connectClass.checkConnectivity()){
                uploadBeneficiaryDetails();
            }else{
                connectClass.noNetwork();
            }
        }
        if (v.getId() == R.id.imgv_benUpload) {
            if(connectClass.checkConnectivity()){
                uploadBeneficiaryImages();
            }else{
                connectClass.noNetwork();
            }
        }
        if (v.getId() == R.id.imgv_formsUpload) {
            if(connectClass.checkConnectivity()){
                uploadSurveyFormResults();
            }else{
                connectClass.noNetwork();
            }
        }
        if(v.getId()==R.id.imgv_levelUpload){
            if(connectClass.checkConnectivity()){
                uploadLevelDetails();
            }else{
                connectClass.noNetwork();
            }
        }
    }

    public void uploadOfficeDetails() {
        // All office records to upload are read here and handed to the uploader together with db;
        // ofcUploadComplete refreshes the counts afterwards.
        ArrayList<OfficeMasterBean> al_ofc_details = db.getAllMasterRecordsupload();
        OfficeDataUpload officeDataUpload = new OfficeDataUpload(this, db, this);
        officeDataUpload.uploadMasterData(al_ofc_details);
    }

    @Override
    public void ofcUploadComplete() {
        managePendingUploadViews();
    }

    public void uploadOfficeImages() {
        ArrayList<OfficeMasterBean> al_ofc_pending_images = db.getPendingOfficeImages("all");
        // The list serves only as a size check before starting; it is not passed to the uploader.
        if (al_ofc_pending_images.size() > 0) {
            UploadOfficeMasterImages uploadOfficeMasterImages = new UploadOfficeMasterImages(this, this);
            // Completion arrives through onOfficeImagesUploaded, which refreshes the counts.
            uploadOfficeMasterImages.uploadOfficeImages();
        }
    }

    @Override
    public void onOfficeImagesUploaded() {
        managePendingUploadViews();
    }

    @Override
    public void onOfficeImagesUploadFailed() {

    }

    public void uploadStaffDetails() {
        // Same flow as office details: read the records, pass them with db, and
        // staffUploadComplete refreshes the screen.
        ArrayList<StaffUserBean> al_stff_dtls = db.getAllStaffRecordstoupload();
        StaffDataUpload staffDataUpload = new StaffDataUpload(this, db, this);
        staffDataUpload.uploadStaffData(al_stff_dtls);
    }

    @Override
    public void staffUploadComplete() {
        managePendingUploadViews();
    }

    public void uploadStaffImages() {
        ArrayList<StaffUserBean> al_stf_pending_images = db.getPendingStaffImages("all");
        // As with office images, the list only gates the start and is not passed on.
        if (al_stf_pending_images.size() > 0) {
            UploadStaffMasterImages uploadStaffMasterImages = new UploadStaffMasterImages(this, this);
            uploadStaffMasterImages.uploadStaffImages();
        }
    }

    @Override
    public void onStaffImagesUploaded() {
        managePendingUploadViews();
    }

    @Override
    public void onStaffImagesUploadFailed() {

    }

    public void uploadBeneficiaryDetails() {
        // Beneficiary details follow the same read-then-upload flow; completion comes back through
        // uploadComplete.
        ArrayList<UserMasterBean> al_userDetails = db.getAllUserRecordsUpload();
        UserDataUpload userDataUpload = new UserDataUpload(this, db, this);
        userDataUpload.uploadUserData(al_userDetails);
    }

    @Override
    public void uploadComplete() {
        managePendingUploadViews();
    }

    public void uploadBeneficiaryImages() {
        UploadUserMasterImages upload = new UploadUserMasterImages(this, this);
        upload.uploadUserImages();
    }

    @Override
    public void onUserImagesUploaded() {
        // A success toast shows before the counts are refreshed.
        Toast.makeText(this, getString(R.string.image_upload_success), Toast.LENGTH_SHORT).show();
        managePendingUploadViews();
    }

    @Override
    public void onUserImagesUploadFailed() {
        // The counts are re-read after a failure too, so the cards show whatever the database now
        // holds.
        managePendingUploadViews();
    }

    /**
     * Form results are gated on the detail uploads in a fixed order: office, then staff, then
     * beneficiary. The first category with a pending count shows its own popup and stops. Example:
     * office 0 and staff 2 shows the pending-staff message and nothing is sent. Only when all
     * three are zero are the results checked, with a popup when that list is empty.
     */
    public void uploadSurveyFormResults() {
        int ofc_cnt = db.getOfficerPendingCount();
        if (ofc_cnt > 0) {
            MyDialogPopup dialog = new MyDialogPopup(this, getResources().getString(R.string.messagetxt), getResources().getString(R.string.pending_office));
            dialog.showPopUp();
        } else {
            int stf_cnt = db.getStaffPendingCount();
            if (stf_cnt > 0) {
                MyDialogPopup dialog = new MyDialogPopup(this, getResources().getString(R.string.messagetxt), getResources().getString(R.string.pending_staff));
                dialog.showPopUp();
            } else {
                int usr_pend_cnt = db.getUserPendingCount();
                if (usr_pend_cnt > 0) {
                    MyDialogPopup dialog = new MyDialogPopup(this, getResources().getString(R.string.messagetxt), getResources().getString(R.string.pending_user));
                    dialog.showPopUp();
                } else {
                    // Built before the list check, but uploadData is called only when at least one
                    // result is pending.
                    UploadSurveyResult uploadSurveyResult = new UploadSurveyResult(PendingUploads.this, this);
                    ArrayList<MultiColumn4FormResult> al_reports = db.getMultiColumn4FormResultNotUploaded(db.getAppRegDetails());
                    if (al_reports.size() > 0) {
                        uploadSurveyResult.uploadData();
                    } else {
                        MyDialogPopup popup = new MyDialogPopup(this, getResources().getString(R.string.msg), getResources().getString(R.string.nothing_to_upload));
                        popup.showPopUp();
                    }
                }
            }
        }
    }

    @Override
    public void dataUploadCompleted() {
        managePendingUploadViews();
    }

    @Override
    public void dataMultiFormUploadCompleted() {
        // not used on this screen
    }


    public void uploadLevelDetails(){
        //upload levels
        progressDialog.setMessage(getResources().getString(R.string.uploading_level_details));
        progressDialog.show();
        UploadGroupLevel uploadLevels=new UploadGroupLevel(this,this);
        uploadLevels.uploadeLevels();
    }
    @Override
    public void onLevelsUploaded() {
        // The dialog is dismissed first, then the counts are refreshed, so the level card
        // disappears once nothing is pending.
        progressDialog.dismiss();
        managePendingUploadViews();
    }

    @Override
    public void onLevelsUploadFailed() {
        // Only the dialog is dismissed here; the counts stay as they were before the attempt.
        progressDialog.dismiss();
    }
}
