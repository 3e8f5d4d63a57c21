/*
 * Read-only profile screen for one user record, whose id arrives as the "id" intent extra.
 * onCreate only sets up the action bar and looks up views. The data is loaded in onResume through
 * setUserData, so it is read again each time the screen comes back, for example after editing.
 * setUserData reads the first record for the id, turns stored state, district, taluka and village
 * ids into names, and maps a stored class index to a label. It then calls setUpUserDefinedCols to
 * add one row per user-defined column. The menu opens the editor only for the record's creator, or
 * jumps to the survey list.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ezee.bean.IdValue;
import ezee.bean.UserDefColumnBean;
import ezee.bean.UserMasterBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class UserDetailsPreview extends AppCompatActivity {
    View view_indicator;
    ImageView imgv_pic;
    TextView txtv_name,txtv_user_id, txtv_mobile, txtv_address, txtv_state, txtv_district, txtv_taluka, txtv_village,txtv_dob,txtv_aadhar,txtv_groupCode, txtv_subgrpCode, txtv_officeCode, txtv_type, txtv_category,txtv_class_std,txtv_gender,txtv_mother_name;

    TextView txtv_not_available;
    LinearLayout layout_ud_fields;

    String userId;

    DatabaseHelper db;

    private ArrayList<IdValue> al_class_std;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_details_preview);

        Intent intent=getIntent();
        // This may be null if the extra is absent; it is used as the lookup key for every query
        // here.
        userId=intent.getStringExtra("id");

        addActionBar();
        initUI();
    }

    public void addActionBar(){
        // getSupportActionBar can return null when the theme has no action bar; the empty catch
        // then just skips the title and up arrow.
        try {
            this.getSupportActionBar().setTitle(getResources().getString(R.string.user_details));
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){

        }
    }

    public void initUI(){
        db=new DatabaseHelper(UserDetailsPreview.this);

        view_indicator=findViewById(R.id.view_indicator);
        imgv_pic=findViewById(R.id.imgv_pic);
        txtv_name=findViewById(R.id.txtv_name);
        txtv_user_id=findViewById(R.id.txtv_user_id);
        txtv_mobile=findViewById(R.id.txtv_mobile);
        txtv_address=findViewById(R.id.txtv_address);
        txtv_state=findViewById(R.id.txtv_state);
        txtv_district=findViewById(R.id.txtv_district);
        txtv_taluka=findViewById(R.id.txtv_taluka);
        txtv_village=findViewById(R.id.txtv_village);
        txtv_dob=findViewById(R.id.txtv_dob);
        txtv_aadhar=findViewById(R.id.txtv_aadhar);
        txtv_groupCode=findViewById(R.id.txtv_groupCode);
        txtv_subgrpCode= findViewById(R.id.txtv_subgrpCode);
        txtv_officeCode=findViewById(R.id.txtv_officeCode);
        txtv_type=findViewById(R.id.txtv_type);
        txtv_category=findViewById(R.id.txtv_category);
        txtv_class_std=findViewById(R.id.txtv_class_std);
        txtv_gender=findViewById(R.id.txtv_gender);
        txtv_mother_name=findViewById(R.id.txtv_mother_name);
        txtv_not_available=findViewById(R.id.txtv_not_available);
        // Hidden until setUpUserDefinedCols finds no user-defined columns.
        txtv_not_available.setVisibility(View.GONE);

        layout_ud_fields=findViewById(R.id.layout_ud_fields);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_user_preview, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id==android.R.id.home){
            onBackPressed();
        }if(id==R.id.action_edit){

            // The record is read again here rather than cached, so the creator check uses current
            // database contents; an empty result makes get(0) throw.
            ArrayList<UserMasterBean> AllQuestionsArrayList = db.getAllUserRecordsonid(userId);
            // only the creator of the record may edit it
            if(AllQuestionsArrayList.get(0).getCreatedBy().equals(db.getAppRegDetails().getMobileNo())){

                // The same id is passed on, with is_from_public_form false, so the upload screen
                // opens this record.
                Intent intent=new Intent(UserDetailsPreview.this, UserMasterUpload.class);
                intent.putExtra("id", userId);
                intent.putExtra("is_from_public_form", false);
                startActivity(intent);
            }else {
                Toast.makeText(UserDetailsPreview.this,""+getResources().getString(R.string.can_not_edit), Toast.LENGTH_SHORT).show();
            }
        }else if(id==R.id.action_surveyList){
            // Opens the survey list and finishes this preview so it is not left on the back stack.
            Intent reg=new Intent(UserDetailsPreview.this, SurveyList.class);
            startActivity(reg);
            finish();
            UserDetailsPreview.this.setResult(RESULT_CANCELED, new Intent());
            UserDetailsPreview.this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    public void setUserData(){
        ArrayList<UserMasterBean> AllQuestionsArrayList = db.getAllUserRecordsonid(userId);
        // A status of "0" or "no" colours the indicator red and any other value green; a null
        // status would throw before either colour is set.
        if((AllQuestionsArrayList.get(0).getUploadstatus().equals("0")) ||
                (AllQuestionsArrayList.get(0).getUploadstatus().equals("no"))){
            view_indicator.setBackgroundColor(getResources().getColor(R.color.red));
        }else {
            view_indicator.setBackgroundColor(getResources().getColor(R.color.green));
        }

        // The parts are joined with single spaces, so "Asha", "" and "Rao" give "Asha  Rao" with
        // two spaces.
        String name = AllQuestionsArrayList.get(0).getFirstName()+" "+AllQuestionsArrayList.get(0).getMiddleName()+" "+AllQuestionsArrayList.get(0).getLastName();
        txtv_name.setText(name);

        Bitmap userimage= Utilities.StringToBitMap(AllQuestionsArrayList.get(0).getImage());
        imgv_pic.setImageBitmap(userimage);

        txtv_user_id.setText(AllQuestionsArrayList.get(0).getUID());
        txtv_mobile.setText(AllQuestionsArrayList.get(0).getMobileNo());
        txtv_address.setText(AllQuestionsArrayList.get(0).getAddress());

        String state = AllQuestionsArrayList.get(0).getState();
        String district = AllQuestionsArrayList.get(0).getDistrict();
        String taluka = AllQuestionsArrayList.get(0).getTaluka();
        String village = AllQuestionsArrayList.get(0).getVillage();

        // The record stores only ids for these places; the city database is opened just for the
        // three name lookups and closed right after.
        DBCityAdaptor dbCityAdaptor = new DBCityAdaptor(UserDetailsPreview.this);
        dbCityAdaptor.open();
        String statetxt = dbCityAdaptor.getStateByStateId(state);
        String districttxt = dbCityAdaptor.getDistNameByDistId(district);
        String talukatxt = dbCityAdaptor.getTalukaNameByTalukaId(taluka);
        dbCityAdaptor.close();

        String villagetxt="";

        // A village id of null, "" or "0" counts as no village and shows blank instead of querying
        // the database.
        if (village != null && !village.equals("") && !village.equals("0")) {
            villagetxt = db.getVillageNameById(village);
        } else {

            villagetxt = "";

        }

        txtv_state.setText(statetxt);
        txtv_district.setText(districttxt);
        txtv_taluka.setText(talukatxt);
        txtv_village.setText(villagetxt);
        txtv_dob.setText(AllQuestionsArrayList.get(0).getDOB());
        txtv_aadhar.setText(AllQuestionsArrayList.get(0).getAadharCard());
        txtv_groupCode.setText(AllQuestionsArrayList.get(0).getGroupCode());
        txtv_subgrpCode.setText(AllQuestionsArrayList.get(0).getSubGroupCode());
        txtv_officeCode.setText(AllQuestionsArrayList.get(0).getOfficeCode());
        txtv_type.setText(AllQuestionsArrayList.get(0).getUserType());
        txtv_category.setText(AllQuestionsArrayList.get(0).getUserCategory());


        // the class/standard is stored as an index into the class_std array
        al_class_std = new ArrayList<>();
        String[] class_std = getResources().getStringArray(R.array.class_std);
        String class_std_value="";
        // Each array index becomes the id of its label, and the record's ud_col10 holds such an
        // index. With ud_col10 "2" the label is class_std[2]. If the text does not parse, the
        // catch runs on every pass and the label stays "". An index outside the array also leaves
        // "".
        for (int i = 0; i < class_std.length; i++) {
            IdValue idValue = new IdValue(""+i, class_std[i]);
            al_class_std.add(idValue);
            try {
                if(i==Integer.parseInt(AllQuestionsArrayList.get(0).getUd_col10())){
                    class_std_value=class_std[i];
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        txtv_class_std.setText(class_std_value);
        txtv_gender.setText(AllQuestionsArrayList.get(0).getGender());
        txtv_mother_name.setText(AllQuestionsArrayList.get(0).getMothername());

        // The same record list is passed on so the user-defined values come from the row already
        // read.
        setUpUserDefinedCols(AllQuestionsArrayList);

    }

    public void setUpUserDefinedCols(ArrayList<UserMasterBean> AllQuestionsArrayList){
        // Columns are taken for the active group's code with form type 3.
        String grp_code=db.getActiveGroupDetails().getGrp_code();
        int form_type=3;
        ArrayList<UserDefColumnBean> user_def_cols = db.getUserDefColumnFor(grp_code, ""+form_type);

        if(user_def_cols.size()>0){
            txtv_not_available.setVisibility(View.GONE);
            // Clearing first keeps repeated onResume calls from stacking duplicate rows.
            layout_ud_fields.removeAllViews();

            for(int i=0;i<user_def_cols.size();i++){
                // With a null parent, layout parameters from the item's root are not applied until
                // addView gives it the container's defaults.
                final View layout = getLayoutInflater().inflate(R.layout.layout_item_ud_user_preview, null);
                TextView txtv_field_name=layout.findViewById(R.id.txtv_field_name);
                TextView txtv_field_value=layout.findViewById(R.id.txtv_field_value);

                txtv_field_name.setText(user_def_cols.get(i).getField_name());
                // Values are paired by position, so the i-th column definition shows the record's
                // i-th user-defined value; definitions must be returned in the same order as those
                // slots.
                txtv_field_value.setText(AllQuestionsArrayList.get(0).getUD_Col_Value(i));

                layout_ud_fields.addView(layout);
            }
        }else {
            txtv_not_available.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Any exception, such as no record for the id, stops filling part-way, and views not
            // yet reached keep their previous contents.
            setUserData();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
