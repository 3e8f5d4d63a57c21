/*
 * Shows one person's profile, looked up by the mobile number passed in the launching intent, and
 * lets the viewer call, text, WhatsApp or email them. onCreate reads the local database first and
 * starts a server download only when no stored profile exists; the download callback re-reads the
 * database instead of receiving data, so setProfileData always renders from a stored row. State,
 * district and taluka ids are turned into names through the city adaptor. Tapping a number stores
 * it in temp_mobile_no before the bottom sheet opens, and the sheet's button callback then acts on
 * that stored number.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import ezee.adapters.BottomSheetDialogCallActions;
import ezee.bean.ProfileBean;
import ezee.bean.RegDetails;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadProfilePic;
import ezee.webservice.DownloadProfileSingleDetails;

import java.io.ByteArrayOutputStream;

public class ProfileViewActivity extends AppCompatActivity implements DownloadProfileSingleDetails.OnProfileDetailsDownload, DownloadProfilePic.OnProfilePicDownload, View.OnClickListener, BottomSheetDialogCallActions.BottomSheetListenerNumberActions {
    TextView txtv_fullName,txtv_primaryMob,txtv_mobileAlternate,txtv_gender,txtv_dob,txtv_email,
            txtv_personalAddr,txtv_stateName,txtv_distName,txtv_talukaName,
            txtv_ofc_name,txtv_ofc_mobile,txtv_ofc_landline,txtv_ofc_address,txtv_ofc_state,txtv_ofc_dist,txtv_ofc_tal,
            txtv_occupation,txtv_qualification,txtv_marrital_stat,txtv_dateMarriage,txtv_spouseName;
    CircleImageView imgv_profilePic;
    ProgressBar prgsbar_getImage;

    /**
     * Read from the "can_edit_profile" extra with a default of false, so the edit menu item stays
     * hidden unless the caller explicitly allows editing.
     */
    boolean can_edit = false;
    /**
     * Key for every database lookup and download on this screen; onCreate replaces it with the
     * "primary_mobile" extra, which is null when that extra is absent.
     */
    String primary_mobile_no = "";
    DBCityAdaptor dbcity;
    DatabaseHelper db;
    ProfileBean profDtls = null;
    RegDetails regDetails;
    /**
     * Decoded profile picture; tapping the picture opens a preview only when this is non-null, so
     * a default drawable is never previewed.
     */
    Bitmap pic_bm;
    /**
     * Number picked by the last tap on a mobile field; onButtonClicked reads it, so it must be set
     * before the bottom sheet is shown.
     */
    String temp_mobile_no = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        Intent i = getIntent();
        can_edit = i.getBooleanExtra("can_edit_profile",false);
        primary_mobile_no = i.getStringExtra("primary_mobile");

        // initUI must run before the lookup below, because it creates db and binds the views that
        // setProfileData writes into.
        addActionBar();
        initUI();

        // The stored copy wins; a download is started only when nothing is stored, and its success
        // callback renders the result.
        profDtls = db.getProfileDetailsFor(primary_mobile_no);
        if(profDtls != null){
            setProfileData(profDtls);
        }else{
            downloadProfileData(primary_mobile_no);
        }
    }

    @Override //adding view_profile menu in action bar
    public boolean onCreateOptionsMenu(Menu menu1) {
        this.getMenuInflater().inflate(R.menu.menu_view_profile, menu1);
        MenuItem edit_menu = menu1.findItem(R.id.action_edit);
        // The menu item's visibility follows can_edit.
        if(can_edit){
            edit_menu.setVisible(true);
        }else{
            edit_menu.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu1);
    }
    public void addActionBar(){
        // getSupportActionBar returns null when the theme has no action bar; the catch ignores
        // that so the screen still opens, just without a title.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.profile));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){}
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if( id == android.R.id.home){
            onBackPressed();
        }else if(id == R.id.action_edit){
            Intent intent = new Intent(this,ProfileEditActivity.class);
            // Request code 1438 is matched in onActivityResult to reload the profile after
            // editing.
            startActivityForResult(intent,1438);
        }else if(id == R.id.action_refresh){
            CheckWifi_MobileConnectClass connection = new CheckWifi_MobileConnectClass(ProfileViewActivity.this);
            boolean is_connected = connection.checkConnectivity();
            // Refresh downloads only when connected; otherwise a popup asks for an active
            // connection and nothing is fetched.
            if(is_connected){
                downloadProfileData(primary_mobile_no);
            }else{
                MyDialogPopup imp_msg = new MyDialogPopup(ProfileViewActivity.this,getResources().getString(R.string.msg),getResources().getString(R.string.active_internet));
                imp_msg.showPopUp();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void initUI(){
        // The database helpers are created here, so initUI has to run before setProfileData or any
        // download callback uses db or dbcity.
        db = new DatabaseHelper(this);
        dbcity = new DBCityAdaptor(this);
        regDetails = db.getAppRegDetails();

        imgv_profilePic = (CircleImageView) findViewById(R.id.imgv_profilePic);
        // Only the picture, both mobile fields and the email field get this listener; onClick
        // tells them apart by view id.
        imgv_profilePic.setOnClickListener(this);
        txtv_fullName = (TextView) findViewById(R.id.txtv_fullName);
        txtv_primaryMob = (TextView) findViewById(R.id.txtv_primaryMob);
        txtv_mobileAlternate = (TextView) findViewById(R.id.txtv_mobileAlternate);
        txtv_gender = (TextView) findViewById(R.id.txtv_gender);
        txtv_dob = (TextView) findViewById(R.id.txtv_dob);
        txtv_email = (TextView) findViewById(R.id.txtv_email);
        txtv_primaryMob.setOnClickListener(this);
        txtv_mobileAlternate.setOnClickListener(this);
        txtv_email.setOnClickListener(this);

        txtv_personalAddr = (TextView) findViewById(R.id.txtv_personalAddr);
        txtv_stateName = (TextView) findViewById(R.id.txtv_stateName);
        txtv_distName = (TextView) findViewById(R.id.txtv_distName);
        txtv_talukaName = (TextView) findViewById(R.id.txtv_talukaName);

        txtv_ofc_name = (TextView) findViewById(R.id.txtv_ofc_name);
        txtv_ofc_mobile = (TextView) findViewById(R.id.txtv_ofc_mobile);
        txtv_ofc_landline = (TextView) findViewById(R.id.txtv_ofc_landline);
        txtv_ofc_address = (TextView) findViewById(R.id.txtv_ofc_address);
        txtv_ofc_state = (TextView) findViewById(R.id.txtv_ofc_state);
        txtv_ofc_dist = (TextView) findViewById(R.id.txtv_ofc_dist);
        txtv_ofc_tal = (TextView) findViewById(R.id.txtv_ofc_tal);
        txtv_occupation = (TextView) findViewById(R.id.txtv_occupation);

        txtv_qualification = (TextView) findViewById(R.id.txtv_qualification);
        txtv_marrital_stat = (TextView) findViewById(R.id.txtv_marrital_stat);
        txtv_dateMarriage = (TextView) findViewById(R.id.txtv_dateMarriage);
        txtv_spouseName = (TextView) findViewById(R.id.txtv_spouseName);

        prgsbar_getImage = (ProgressBar) findViewById(R.id.prgsbar_getImage);
        // Hidden until downloadProfileImage shows it; both picture callbacks hide it again.
        prgsbar_getImage.setVisibility(View.GONE);
    }

    public void setProfileData(ProfileBean profDtls){
        String prefix = profDtls.getPrefix();
        String fname = profDtls.getFname();
        String mname = profDtls.getMname();
        String lname = profDtls.getLname();
        // Parts are joined with single spaces, e.g. prefix "Mr", names "A", "B", "C" give "Mr A B
        // C".
        txtv_fullName.setText(prefix+" "+fname+" "+mname+" "+lname);
        txtv_primaryMob.setText(profDtls.getPrimary_mobile());
        txtv_mobileAlternate.setText(profDtls.getAlternate_mobile());
        String gender = profDtls.getGender();
        txtv_gender.setText(gender);
        txtv_dob.setText(profDtls.getDob());
        txtv_email.setText(profDtls.getEmail_id());

        String  state_id ="",dist_id ="",taluka_id ="",
                state_name ="",dist_name ="",taluka_name ="";
        state_id = profDtls.getState_id();
        dist_id = profDtls.getDist_id();
        taluka_id = profDtls.getTal_id();
        // The adaptor is opened only around the three id-to-name lookups and closed right after.
        dbcity.open();

        state_name = dbcity.getStateByStateId(state_id);
        dist_name = dbcity.getDistNameByDistId(dist_id);
        taluka_name = dbcity.getTalukaNameByTalukaId(taluka_id);
        dbcity.close();


        txtv_personalAddr.setText(profDtls.getPersonal_addr());
        txtv_stateName.setText(state_name);
        txtv_distName.setText(dist_name);
        txtv_talukaName.setText(taluka_name);


        txtv_ofc_name.setText(profDtls.getOfc_name());
        txtv_ofc_mobile.setText(profDtls.getOfc_mobile());
        txtv_ofc_landline.setText(profDtls.getOfc_landline());
        txtv_ofc_address.setText(profDtls.getOfc_addr());
        String ofc_state_id ="",ofc_dist_id ="",ofc_taluka_id ="",
                ofc_state_name ="",ofc_dist_name ="",ofc_taluka_name ="";
        ofc_state_id = profDtls.getOfc_state();
        ofc_dist_id = profDtls.getOfc_dist();
        ofc_taluka_id = profDtls.getOfc_tal();

        // Office ids are resolved only when non-null; "0" means nothing was chosen and clears the
        // field, while null leaves whatever text the field already had, which matters on a reload.
        if(ofc_state_id!=null){
            if(ofc_state_id.equals("0")){
                txtv_ofc_state.setText("");
            }else{
                // Each office lookup opens and closes the adaptor on its own.
                dbcity.open();
                ofc_state_name = dbcity.getStateByStateId(ofc_state_id);
                dbcity.close();
                txtv_ofc_state.setText(ofc_state_name);
            }
        }
        if(ofc_dist_id!=null){
            if(ofc_dist_id.equals("0")){
                txtv_ofc_dist.setText("");
            }else{
                dbcity.open();
                ofc_dist_name = dbcity.getDistNameByDistId(ofc_dist_id);
                dbcity.close();
                txtv_ofc_dist.setText(ofc_dist_name);
            }
        }
        if(ofc_taluka_id!=null){
            if(ofc_taluka_id.equals("0")){
                txtv_ofc_tal.setText("");
            }else{
                dbcity.open();
                ofc_taluka_name = dbcity.getTalukaNameByTalukaId(ofc_taluka_id);
                dbcity.close();
                txtv_ofc_tal.setText(ofc_taluka_name);
            }
        }

        txtv_occupation.setText(profDtls.getOccupation());

        txtv_qualification.setText(profDtls.getQualification());
        txtv_marrital_stat.setText(profDtls.getMarrital_status());
        txtv_dateMarriage.setText(profDtls.getDate_of_marriage());
        txtv_spouseName.setText(profDtls.getSpouse_name());


        // The picture comes from the database by primary_mobile_no, not from the bean. With null,
        // a default is set only when gender is known; with an empty string, only an exact "FEMALE"
        // gets the women's default and everything else, null included, gets the men's; any other
        // value is decoded into pic_bm.
        String profile_pic_str = db.getProfilePicFor(primary_mobile_no);
        if(profile_pic_str==null){
            if(gender!=null){
                if(gender.equals("FEMALE"))
                    imgv_profilePic.setImageResource(R.drawable.ic_profile_default_women);
                else
                    imgv_profilePic.setImageResource(R.drawable.ic_profile_default_men);
            }
        }else if(profile_pic_str.equals("")){
            if("FEMALE".equals(gender))
                imgv_profilePic.setImageResource(R.drawable.ic_profile_default_women);
            else
                imgv_profilePic.setImageResource(R.drawable.ic_profile_default_men);
        }else{
            pic_bm = Utilities.StringToBitMap(profile_pic_str);
            imgv_profilePic.setImageBitmap(pic_bm);
        }
    }

    @Override
    public void onClick(View v) {
        // The id checks are separate ifs, but since the ids differ only one branch runs per tap.
        if(v.getId() == R.id.imgv_profilePic){
            // The preview title is taken from the rendered full-name field.
            String name = txtv_fullName.getText().toString().trim();
            if(pic_bm!=null){
                showImagePreviewPopup(name,pic_bm);
            }
        }
        if(v.getId() == R.id.txtv_primaryMob){
            // An empty number field opens no bottom sheet.
            if(!txtv_primaryMob.getText().toString().equals("")){
                temp_mobile_no = txtv_primaryMob.getText().toString();
                BottomSheetDialogCallActions bottomSheetDialog = new BottomSheetDialogCallActions();
                bottomSheetDialog.show(getSupportFragmentManager(), "BOTTOM_SHEET");
            }
        }
        if(v.getId() == R.id.txtv_mobileAlternate){
            if(!txtv_mobileAlternate.getText().toString().equals("")){
                temp_mobile_no = txtv_mobileAlternate.getText().toString();
                BottomSheetDialogCallActions bottomSheetDialog = new BottomSheetDialogCallActions();
                bottomSheetDialog.show(getSupportFragmentManager(), "BOTTOM_SHEET");
            }
        }
        if(v.getId() == R.id.txtv_email){
            if(!txtv_email.getText().toString().equals("")){
                // The trimmed address is passed with an empty subject and body.
                Utilities.send_a_mail(this,txtv_email.getText().toString().trim(),"","");
            }
        }
    }

    //bottom sheet on button clicked
    @Override
    public void onButtonClicked(int view_id) {
        // view_id is one of the bottom sheet's layout ids; every action uses temp_mobile_no as set
        // by the last tap.
        if(view_id == R.id.layout_call){
            Utilities.dial_a_call(this, temp_mobile_no);
        }
        if(view_id == R.id.layout_message){
            Utilities.sendTextMessage(this,temp_mobile_no);
        }
        if(view_id == R.id.layout_whatsapp_msg){
            String mobile_with_country_code = "";
            // WhatsApp needs a country code: a number starting with '+' is used as is, a number N
            // that passes isValidMobileNo becomes "+91"+N, and anything else shows a toast and
            // returns without opening WhatsApp.
            if(temp_mobile_no.charAt(0) == '+'){
                mobile_with_country_code = temp_mobile_no;
            }
            else if(Utilities.isValidMobileNo(temp_mobile_no)){
                mobile_with_country_code = "+91"+temp_mobile_no;
            }
            else{
                Toast.makeText(this,getResources().getString(R.string.invalid_mob),Toast.LENGTH_SHORT).show();
                return;
            }
            Utilities.sendWhatsAppMessage(this, mobile_with_country_code);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit request with RESULT_OK reloads, using the same stored-first fallback as
        // onCreate.
        if(requestCode == 1438){
            if(resultCode==RESULT_OK){
                //update the UI... get data from local db...
                profDtls = db.getProfileDetailsFor(primary_mobile_no);
                if(profDtls != null){
                    setProfileData(profDtls);
                }else{
                    downloadProfileData(primary_mobile_no);
                }
            }
        }
    }

    /**
     * Shows the picture in a small dialog; tapping the image there opens the full-screen viewer.
     */
    public void showImagePreviewPopup(String name, Bitmap bitmap){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;
        int displayHeight = displayMetrics.heightPixels;
        // Both dimensions are computed from the screen width, so the dialog is square, e.g. a 1080
        // px wide screen gives 756 by 756.
        int dialogWindowWidth = (int) (displayWidth * 0.7f);
        int dialogWindowHeight = (int) (displayWidth * 0.7f);
        View v = getLayoutInflater().inflate(R.layout.image_preview,
                null, false);
        TextView txtv_name = (TextView) v.findViewById(R.id.txtv_name);
        ImageView imgv_pic = (ImageView) v.findViewById(R.id.imgv_pic);
        txtv_name.setText(name);
        // The same resized bitmap is shown here and later compressed for the full-screen viewer.
        final Bitmap resized_bm = Utilities.getResizedBitmap(bitmap, 300);
        imgv_pic.setImageBitmap(resized_bm);
        v.setMinimumWidth(dialogWindowWidth);
        v.setMinimumHeight(dialogWindowHeight);
        builder.setView(v);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setLayout(dialogWindowWidth, dialogWindowHeight);
        dialog.show();
        imgv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // convert and pass
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The resized image is sent as JPEG bytes at quality 100 under the extra key
                // "iamge", which the receiving screen has to read by that exact key.
                resized_bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] imageInByte = baos.toByteArray();
                Intent view_image = new Intent(ProfileViewActivity.this, ActivityImageView.class);
                view_image.putExtra("iamge", imageInByte);
                view_image.putExtra("display_name",txtv_fullName.getText().toString().trim());
                startActivity(view_image);
                // The preview is dismissed after the viewer is launched, so returning leaves only
                // the profile screen.
                dialog.dismiss();
            }
        });
    }

    public void downloadProfileData(String primary_mobile_no){
        // This activity is both the context and the listener; the outcome arrives in
        // onProfileDetailsDownloaded or onProfileDetailsDownloadFailed.
        DownloadProfileSingleDetails downloadProfileSingleDetails = new DownloadProfileSingleDetails(ProfileViewActivity.this,this);
        downloadProfileSingleDetails.downloadProfile(primary_mobile_no);
    }

    @Override
    public void onProfileDetailsDownloaded() {
        //update UI...
        profDtls = db.getProfileDetailsFor(primary_mobile_no);
        if(profDtls != null){
            setProfileData(profDtls);
        }
    }

    /**
     * On failure the screen stays as it was, with no message to the user.
     */
    @Override
    public void onProfileDetailsDownloadFailed() {

    }

    public void downloadProfileImage(){
        //get pic from server...
        prgsbar_getImage.setVisibility(View.VISIBLE);
        // This activity is also the listener here; the bitmap arrives in onProfilePicDownloaded.
        DownloadProfilePic downloadProfilePic = new DownloadProfilePic(ProfileViewActivity.this,this);
        downloadProfilePic.downloadRolesFor(primary_mobile_no);
    }

    @Override
    public void onProfilePicDownloaded(String image) {
        prgsbar_getImage.setVisibility(View.GONE);
        // pic_bm is replaced so a later tap previews the downloaded image.
        pic_bm = Utilities.StringToBitMap(image);
        imgv_profilePic.setImageBitmap(pic_bm);
    }

    @Override
    public void onProfilePicDownloadFailed() {
        prgsbar_getImage.setVisibility(View.GONE);
    }
}
