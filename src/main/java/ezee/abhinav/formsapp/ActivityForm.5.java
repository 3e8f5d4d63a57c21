package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.vision.barcode.Barcode;
import ezee.adapters.AdapterForms;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.helpline.BasicActivity;
import ezee.searchablespinnerlibrary.SearchableSpinner;
import ezee.webservice.DownloadDependancy;
import ezee.webservice.DownloadFilledFormMain;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.UploadSurveyResult;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;

/**
 * Form-filling screen that pages through survey fields, ties the answers to a selected master
 * record (office, staff or user, chosen by related_to), and fills field values from camera,
 * gallery, speech, barcode and contact results returned to onActivityResult.
 */
public class ActivityForm extends BasicActivity implements AdapterView.OnItemSelectedListener, BottomSheetDialog.BottomSheetListener,View.OnClickListener ,
        DownloadSingleUser.OnUserDownload, DownloadStockItem.OnStockDownloadComplete, UploadSurveyResult.OnDataUploadComplete, OnRecyclerItemClicked,
        DownloadFilledFormMain.OnMainFilledFormDownload{

    RecyclerView recyclerView;
    String cycle_type,related_to;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DatabaseHelper db;
    Context context;
    private ArrayList<SurveyFields> al_fields;
    private MultiColumn4FormResult al_result;
    ArrayList<ThreeValueBean> al_userDetails;
    private int finalIndex;
    TextView txtvToSet, txtv_qrInput;
    public  int total_pages;
    /**
     * Pages are 1-based. The previous-page button is shown only when this is above 1.
     */
    public  int current_page=1;
    private AdapterForms adapterForms;
    LinearLayout img_previous;
    /**
     * "1" means the master record comes from a QR scan (scannedDetails) rather than from the
     * spinner selection.
     */
    String head_type="0";
    /**
     * Passed as-is to the dependant-field download.
     */
    int parent_id=-1;
    SearchableSpinner spinner_list;
    Survey form_details;
    LinearLayout layout_pickDate;
    ImageView imgv_search;

    /**
     * Set while an Aadhaar scan is pending. A barcode result then only clears the flag and writes
     * nothing to a field.
     */
    boolean is_scanning_aadhar = false;
    /**
     * Adapter row to refresh when an external result comes back. finalIndex picks which field's
     * column receives image results.
     */
    int view_pos_clicked=0;
    boolean addLatLongOnImage;
    ThreeValueBean scannedDetails=null;
    TextView txtv_date,txtv_desc;
    LinearLayout layout_qrScan, layout_edit_beneficiary, layout_add_another;
    String survey_server_id;
    LinearLayout layoutfinish,layoutsavePartial,layoutnext;

    /**
     * Pages are requested from the local DB by page number, sent as a string.
     */
    public void setNextPage() {
        current_page++;
        if (current_page > 1) {
            img_previous.setVisibility(View.VISIBLE);
        }
        // The list is cleared and refilled in place, so the same list object is kept before the UI
        // is refreshed.
        adapterForms.clearData();
        al_fields.clear();
        al_fields.addAll(db.getSurveyFieldsBySurveyId(survey_server_id, "" + current_page, 0));
        setNotifyUpUI();
    }

    public void setPreviousPage() {
        current_page--;
        if (current_page == 1) {
            img_previous.setVisibility(View.GONE);
        }
        // Unlike setNextPage, this assigns a new list and rebuilds the UI with setUpUI(0).
        al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, "" + current_page, 0);
        setUpUI(0);
    }

    /**
     * The master record's server id must be above 0 before anything is uploaded. Otherwise the
     * user is asked to upload the master details first.
     */
    public void uploadSurvey(){
        int id = 0;
        try {
            if (head_type.equals("1")) {
                String server_id = scannedDetails.getServer_Id();
                id = Integer.parseInt(server_id);
            } else {
                // Spinner position 0 is the "Select User" entry, so list index = position - 1. At
                // position 0 this throws, and the catch turns it into id 0.
                String server_id = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getServer_Id();
                id = Integer.parseInt(server_id);
            }
        }catch (Exception e){
            id = 0;
        }
        if (id > 0) {
            CheckWifi_MobileConnectClass connection = new CheckWifi_MobileConnectClass(context);
            // When offline, the result stays in the local DB and the screen closes.
            if (connection.checkConnectivity()) {
                final UploadSurveyResult uploadSurveyResult = new UploadSurveyResult(this, this);
                if (checkWifi_mobileConnectClass.checkConnectivity()) {
                    uploadSurveyResult.uploadData();
                } else {
                    checkWifi_mobileConnectClass.noNetwork();
                }
            } else {
                Toast.makeText(context, "Saved To Local", Toast.LENGTH_SHORT).show();
                super.finish();
            }

        } else {
            MyDialogPopup popup = new MyDialogPopup(ActivityForm.this, getResources().getString(R.string.msg),
                    "Please First Upload The Master Details", new MyDialogPopup.OnClick() {
                @Override
                public void onOkClick() {
                    if (related_to.equals("3")) {
                        Intent jump=new Intent(ActivityForm.this, UserMasterShowData.class);
                        // Request 1445 reloads the spinner on return, so the new master record can
                        // be selected.
                        startActivityForResult(jump,1445);
                    } else if (related_to.equals("1")) {
                        Intent jump=new Intent(ActivityForm.this, OfficeMasterShowData.class);
                        startActivityForResult(jump,1445);
                    } else if (related_to.equals("2")) {
                        Intent jump=new Intent(ActivityForm.this, StaffMasterShowData.class);
                        startActivityForResult(jump,1445);
                    }
                }
            });
            popup.showPopUp();
        }
    }

    public void saveSurveyFieldsToLocalDB(ArrayList<SurveyFields> al_fields) {
        if (db.saveSurveyFields(al_fields) > 0) {
            Toast.makeText(this, "Fields downloaded", Toast.LENGTH_SHORT).show();
        }
    }

    public void saveItemsToLocalDB(ArrayList<SurveyItem> al_items) {
        if (db.saveSurveyItems(al_items) > 0) {
            Toast.makeText(this, "Data downloded", Toast.LENGTH_SHORT).show();
        }
        // Page count is recomputed from the items just saved, before any page is built.
        total_pages = db.getPageCountForSurvey(survey_server_id);

        // Dependant fields are fetched only when fields exist. The UI is built whether that
        // download succeeds or fails.
        if (al_fields.size() > 0) {
            DownloadDependancy downloadDependancy = new DownloadDependancy(this, new DownloadDependancy.OnDependancyDownload() {
                @Override
                public void onDependancyDownloaded() {
                    setUpUI(0);
                }

                @Override
                public void onDependancyDownloadFailed() {
                    setUpUI(0);
                }
            });
            downloadDependancy.downloadDependantFieldsFor(survey_server_id, parent_id);
        }

    }
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {

        // Speech input: the first recognition result goes into the result column named by the
        // clicked field's ud_type.
        if (requestCode == 512) {
            if ( resultCode == RESULT_OK && data != null) {
                SurveyFields surveyFields = al_fields.get(view_pos_clicked);
                int pos = Integer.parseInt(surveyFields.getUd_type());
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                      al_result.setColumnValue(pos, Objects.requireNonNull(result).get(0));
                // Posted so the row refresh runs on the RecyclerView's next loop pass instead of
                // during this callback.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapterForms.notifyItemChanged(view_pos_clicked);
                    }
                });
            }
        }
        else if (requestCode == 1) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(view_pos_clicked);
                }
            });
        } else if (requestCode == 500) {
            // Refreshes the first field of type "44". If there is none, row 0 is refreshed.
            int pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("44")) {
                    pos = i;
                    break;
                }
            }
            final int finalPos = pos;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalPos);
                }
            });
        }

        if (requestCode == 23) {
            int pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("44")) {
                    pos = i;
                    break;
                }
            }
            final int finalPos = pos;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalPos);
                }
            });
        }

        if (requestCode==1445){
            setSpinnerForRelatedType();
        }


        // The camera's "data" extra holds a Bitmap. It is written to the column of the field at
        // finalIndex, while view_pos_clicked names the row to redraw.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
            if (addLatLongOnImage) {
                Calendar c = Calendar.getInstance();
                int day = c.get(Calendar.DAY_OF_MONTH);
                int month = c.get(Calendar.MONTH);
                int year = c.get(Calendar.YEAR);
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int min = c.get(Calendar.MINUTE);
                int sec = c.get(Calendar.SECOND);

                String formatted_Date = Utilities.getFormattedDate(day, month, year);
                // Time parts are not zero-padded, e.g. 9 h, 5 min, 7 s gives "9:5:7". The month
                // passed above is Calendar's 0-based value.
                String time_stamp = formatted_Date + " " + (hour) + ":" + min + ":" + sec;

                // Coordinates and the timestamp are drawn onto the image before it is stored.
                GPSTracker gpstracker = new GPSTracker(context);
                double latitude = gpstracker.getLatitude();
                double longitude = gpstracker.getLongitude();
                Bitmap new_bitmap = Utilities.drawLatlongOnImage(imageBitmap, "" + latitude, "" + longitude, time_stamp);

                String column = al_fields.get(finalIndex).getUd_type();
                al_result.setColumnValue(Integer.parseInt(column), BitMapToString(new_bitmap));
                adapterForms.notifyItemChanged(view_pos_clicked);

            } else {
                String column = al_fields.get(finalIndex).getUd_type();
                al_result.setColumnValue(Integer.parseInt(column), BitMapToString(imageBitmap));
                adapterForms.notifyItemChanged(view_pos_clicked);
            }
        }

        if (requestCode == 1432) {
            if (resultCode == RESULT_OK) {
                // Search result matched by local_id. If no entry matches, pos_to_set stays 0 and
                // the first real entry (spinner position 1) is selected.
                ThreeValueBean userDetails = (ThreeValueBean) data.getSerializableExtra("search_result");
                userDetails.getValue();
                String local_id = userDetails.getLocal_id();
                userDetails.getServer_Id();
                int pos_to_set = 0;
                for (int v = 0; v < al_userDetails.size(); v++) {
                    if (local_id.equals(al_userDetails.get(v).getLocal_id())) {
                        pos_to_set = v;
                        break;
                    }
                }
                // +1 skips the "Select User" entry at spinner position 0.
                spinner_list.setSelection(pos_to_set+1);
                userSelection();
            }
            // Cancelling the search closes the form.
            if (resultCode == RESULT_CANCELED) {
                super.finish();
            }

        }

        // Gallery pick follows the same stamping and storing path as the camera branch. Any load
        // or parse failure only shows a toast.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {

            try {
                Uri uri = data.getData();
                Bitmap selected_img_bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                if (addLatLongOnImage) {
                    Calendar c = Calendar.getInstance();
                    int day = c.get(Calendar.DAY_OF_MONTH);
                    int month = c.get(Calendar.MONTH);
                    int year = c.get(Calendar.YEAR);
                    int hour = c.get(Calendar.HOUR_OF_DAY);
                    int min = c.get(Calendar.MINUTE);
                    int sec = c.get(Calendar.SECOND);

                    String formatted_Date = Utilities.getFormattedDate(day, month, year);
                    String time_stamp = formatted_Date + " " + (hour) + ":" + min + ":" + sec;

                    GPSTracker gpstracker = new GPSTracker(context);
                    double latitude = gpstracker.getLatitude();
                    double longitude = gpstracker.getLongitude();
                    Bitmap new_bitmap = Utilities.drawLatlongOnImage(selected_img_bitmap, "" + latitude, "" + longitude, time_stamp);

                    String column = al_fields.get(finalIndex).getUd_type();
                    al_result.setColumnValue(Integer.parseInt(column), BitMapToString(new_bitmap));
                    adapterForms.notifyItemChanged(view_pos_clicked);

                } else {
                    String column = al_fields.get(finalIndex).getUd_type();
                    al_result.setColumnValue(Integer.parseInt(column), BitMapToString(selected_img_bitmap));
                    adapterForms.notifyItemChanged(view_pos_clicked);
                }

            } catch (Exception e) {
                Toast.makeText(this, "error " + e, Toast.LENGTH_SHORT).show();
            }
        }

        // Barcode result. When the target is the QR input, the scanned value looks up a master
        // record: office code for "1", staff mobile number for "2", user code for "3".
        // scannedDetails is what uploadSurvey uses when head_type is "1".
        if (requestCode == 49374) {
            Barcode barcode = data.getParcelableExtra("barcode");
            if (barcode != null) {
                if (barcode.displayValue == null) {
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                    is_scanning_aadhar = false;
                } else {
                    if (txtvToSet == txtv_qrInput) {
                        String contents = barcode.displayValue;
                        Toast.makeText(this, ""+contents, Toast.LENGTH_SHORT).show();
                        if (related_to.equals("1")) {
                            scannedDetails = db.getOfficeDetailsByOfficeCode(contents);
                            if (scannedDetails != null) {
                                txtvToSet.setText(scannedDetails.getValue());
                            }else {
                                txtvToSet.setText("");
                                Toast.makeText(context, getResources().getString(R.string.office_not_found), Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (related_to.equals("2")) {
                            scannedDetails = db.getStaffDetailsByStaffMobNo(contents);
                            if (scannedDetails != null) {
                                txtvToSet.setText(scannedDetails.getValue());
                            }else {
                                txtvToSet.setText("");
                                Toast.makeText(context, getResources().getString(R.string.staff_not_found), Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (related_to.equals("3")) {
                            scannedDetails = db.getUserDetailsByUserCode(contents);
                            if (scannedDetails != null) {
                                txtvToSet.setText(scannedDetails.getValue());
                            }else {
                                txtvToSet.setText("");
                                Toast.makeText(context, getResources().getString(R.string.user_not_found), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }else if (is_scanning_aadhar) {
                        is_scanning_aadhar = false;
                    } else {
                        String contents = barcode.displayValue;
                        txtvToSet.setText(contents);

                    }
                }
            } else {
                // A result without a barcode is passed on to the base class.
                super.onActivityResult(requestCode, resultCode, data);
            }
        }

        /********************Contact*********************/
        if (requestCode == 1111) {
            if (resultCode == RESULT_OK) {
                // Get the URI and query the content provider for the phone number
                Uri contactUri = data.getData();
                String[] projection = new String[]{ ContactsContract.CommonDataKinds.Phone.NUMBER};

                Cursor cursor = getApplicationContext().getContentResolver().query(contactUri, projection,
                        null, null, null);

                // If the cursor returned is valid, get the phone number
                if (cursor != null && cursor.moveToFirst()) {
                    int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                   String  number = cursor.getString(numberIndex);
                    String number_to_set=Utilities.getTenDigitNumber(numberIndex,number);
                    String column ="";
                    // The phone number goes into the column of the first field of type "21",
                    // whichever row was clicked.
                    for (int j = 0; j < al_fields.size(); j++) {
                        if (al_fields.get(j).getType().equals("21")){
                            column= al_fields.get(j).getUd_type();
                            break;
                        }
                    }
                    al_result.setColumnValue(Integer.parseInt(column), number_to_set);
                    adapterForms.notifyItemChanged(view_pos_clicked);
                }

                if (cursor != null) {
                    cursor.close();
                }
            }
        }

    }
    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.layoutfinish){
            // Finishing runs the payment check first.
            isPaymentValid();
        }
        else if(view.getId()==R.id.layoutsavePartial){
            // Position 0 is the "Select User" entry, so partial save and paging both need a real
            // selection.
            if (spinner_list.getSelectedItemPosition()==0){
                Toast.makeText(context, "Select User", Toast.LENGTH_SHORT).show();
            }
            else {
                showDialogForPartial();
            }
        }
        else if(view.getId()==R.id.layoutnext){
            if (spinner_list.getSelectedItemPosition()==0){
                Toast.makeText(context, "Select User", Toast.LENGTH_SHORT).show();
            }
            else if (al_result != null) {
                // Moves forward only when the current page validates.
                if (validaeAndFinish()){
                    setNextPage();
                }
            }
        }
        else if (view.getId() == R.id.img_previous) {
            setPreviousPage();
        }

        if (view.getId()==R.id.layout_edit_beneficiary){
            if (related_to.equals("1")){
                editOffice();
            }
            else if (related_to.equals("2")){
                editStaff();
            }
            else if (related_to.equals("3")){
                editBenificiary();
            }
        }

        // Office and staff screens are started without a result. Only the user screens ("3", and
        // "4" marked as a public form) return through 1445 and reload the spinner.
        if(view.getId()==R.id.layout_add_another){
            if (related_to.equals("1")){
                Intent add_office=new Intent(context,OfficeMasterShowData.class);
                add_office.putExtra("id","id");
                startActivity(add_office);
            }
            if (related_to.equals("2")){
                Intent add_staff=new Intent(context,StaffMasterShowData.class);
                add_staff.putExtra("id","id");
                startActivity(add_staff);
            }
            if (related_to.equals("3")){
                Intent add_new_user=new Intent(context,UserMasterShowData.class);
                add_new_user.putExtra("id","id");
                add_new_user.putExtra("is_from_public_form",false);
                startActivityForResult(add_new_user,1445);
            }
            if (related_to.equals("4")){
                Intent add_new_user=new Intent(context,UserMasterShowData.class);
                add_new_user.putExtra("id","id");
                add_new_user.putExtra("is_from_public_form",true);
                startActivityForResult(add_new_user,1445);
            }

        }

        if (view.getId() == R.id.layout_pickDate) {
            Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);
            int hr = c.get(Calendar.HOUR_OF_DAY);
            int min = c.get(Calendar.MINUTE);
            // Captured when the picker opens. Cycle "9" stores this time with whatever date is
            // picked.
            int second = c.get(Calendar.SECOND);


            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            // DatePicker months are 0-based, hence +1: month 2 is shown as 3.
                            txtv_date.setText(year + "-" + (month + 1) + "-" + day);
                            txtv_date.setError(null);
                            if(cycle_type.equals("1"))
                            {
                                txtv_desc.setText("OT|"+day +"|"+(month+1)+"|"+year);
                            }
                            if(cycle_type.equals("2"))
                            {
                                txtv_desc.setText("DL|"+day +"|"+(month+1)+"|"+year);
                            }
                            if(cycle_type.equals("3"))
                            {
                                Calendar sDateCalendar = new GregorianCalendar(year, month ,day);
                                // WEEK_OF_YEAR follows the default locale's first-day-of-week and
                                // minimal-days rules.
                                int weekno= sDateCalendar.get(Calendar.WEEK_OF_YEAR);
                                txtv_desc.setText("WK|"+weekno +"|"+year);
                            }
                            if(cycle_type.equals("4"))
                            {
                                int fortnight =1;
                                // Days 1–15 give fortnight 1 and 16 onward give 2, e.g. day 16
                                // gives "FN|2|…".
                                if(day<=15)
                                {
                                    fortnight =1;
                                }
                                else
                                {
                                    fortnight =2;
                                }
                                txtv_desc.setText("FN|"+fortnight +"|"+(month+1)+"|"+year);
                            }
                            if(cycle_type.equals("5"))
                            {
                                txtv_desc.setText("MN|"+(month+1)+"|"+year);
                            }
                            if(cycle_type.equals("6"))
                            {
                                int quarter =1;
                                // Calendar quarters, e.g. month index 7 (August, shown as 8) gives
                                // quarter 3.
                                if((month+1)<=3)
                                {
                                    quarter =1;
                                }
                                else if((month+1)>=4 && (month+1)<7)
                                {
                                    quarter =2;
                                }
                                else if((month+1)>=7 && (month+1)<10)
                                {
                                    quarter =3;
                                }
                                else if((month+1)>=10)
                                {
                                    quarter =4;
                                }
                                txtv_desc.setText("QT|"+quarter +"|"+year);
                            }
                            if(cycle_type.equals("7"))
                            {
                                int half =1;
                                // Months 1–6 give half 1 and 7–12 give half 2.
                                if((month+1)<7)
                                {
                                    half =1;
                                }
                                else
                                {
                                    half =2;
                                }
                                txtv_desc.setText("HY|"+half +"|"+year);
                            }
                            if(cycle_type.equals("8"))
                            {
                                txtv_desc.setText("YR|"+year);
                            }
                            if(cycle_type.equals("9"))
                            {
                                txtv_desc.setText("OD|"+day +"|"+(month+1)+"|"+year+"|"+hr +"|"+min+"|"+second);
                            }


                        }
                    }, mYear, mMonth, mDay);


            // With no formfill rule, dates are capped at today only when allow_feuture_date is not
            // "0". Null and empty take the same path.
            if  (form_details.getFormfill()==null)
            {
                if(!form_details.getAllow_feuture_date().equals("0"))
                {
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
            }else if  (form_details.getFormfill().equals(""))
            {
                if(!form_details.getAllow_feuture_date().equals("0"))
                {
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
            }
            else if (form_details.getFormfill().equals("0")) //Fill by app date
            {

                // The description and date are filled from the app, but the picker is still shown
                // below.
                setDescAndDate();

            }
            else if (form_details.getFormfill().equals("1")) //No Limit
            {

            }
            else if (form_details.getFormfill().equals("2")) //Future date
            {
                // Future-only forms cannot pick a day before the moment the dialog opens.
                datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
            }
            else if (form_details.getFormfill().equals("3")) //Past Date
            {
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            }

            datePickerDialog.show();
        }

        if (view.getId()==R.id.layout_qrScan){
            // Pointing txtvToSet at the QR input makes the barcode result take the master-record
            // lookup branch.
            txtvToSet=txtv_qrInput;
            Intent goToAadharScanActivity = new Intent(ActivityForm.this, SurfaceActivity.class);
            startActivityForResult(goToAadharScanActivity, 1542);
        }

        if(view.getId()==R.id.imgv_search){
            Intent search=new Intent(context, SearchActivity.class);
            Bundle list_bundle=new Bundle();
            // The full spinner list is passed along. The picked entry comes back under request
            // 1432 as "search_result".
            list_bundle.putSerializable("user_list",al_userDetails);
            search.putExtra("list_bundle",list_bundle);
            search.putExtra("related_to",related_to);
            startActivityForResult(search,1432);
        }
    }

}
