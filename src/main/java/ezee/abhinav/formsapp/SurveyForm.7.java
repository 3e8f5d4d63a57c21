package ezee.abhinav.formsapp;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import ezee.bean.JoinedGroups;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyResult;
import ezee.bean.ThreeValueBean;
import ezee.bean.VillageBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.UploadSurveyResult;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class SurveyForm extends AppCompatActivity implements View.OnClickListener, BottomSheetDialog.BottomSheetListener,
        UploadSurveyResult.OnDataUploadComplete, AdapterView.OnItemSelectedListener,
        DownloadSingleUser.OnUserDownload, DownloadStockItem.OnStockDownloadComplete {

    LinearLayout  layout_form;
    DatabaseHelper db;
    TextView txtv_date, txtv_desc, txtv_qrInput;
    JoinedGroups active_grp_details;

    String related_to, cycle_type,local_master_id,survey_server_id, head_type = "0",trail_parent_id;
    SearchableSpinner spinner_list;
    ArrayList<ThreeValueBean> al_users, al_office, al_staffs,al_userDetails,al_stock_items;
    ArrayList<VillageBean> al_villages;

    public int current_page = 1;
    ThreeValueBean scannedDetails = null;

    // Builds one survey result per form field from the values entered in the form.
    public ArrayList<SurveyResult> getFilledData2(ArrayList<SurveyFields> list){
        String filled_for_date, filled_for_description, field_server_id="", version;
        ArrayList<SurveyResult> filledData = new ArrayList<>();
        String filled_for_value, field_type, imei;
        String server_id = "0";
        String name;
        String mobile_no;

        // head_type starts as "0", so the spinner branch is the default. With "1" the record comes
        // from a scanned QR code instead.
        if(head_type.equals("1")){
            name = "";
            // If scannedDetails is null, the toast asks for master data, server_id stays "0" and
            // local_master_id keeps its previous value. name has already taken the QR text by
            // then.
            try{
                name = txtv_qrInput.getText().toString();
                server_id = scannedDetails.getServer_Id();
                local_master_id = scannedDetails.getLocal_id();

            }catch (Exception e){
                Toast.makeText(this,getResources().getString(R.string.plz_download_master_data),Toast.LENGTH_SHORT).show();
            }

        }else{
            // The name is the spinner label up to the first "-". For example, "Ramesh - 98" gives
            // "Ramesh".
            name = spinner_list.getSelectedItem().toString().split("-")[0].trim();
            // The spinner position indexes al_userDetails, so the spinner items must be in the
            // same order as that list.
            int index = spinner_list.getSelectedItemPosition();
            server_id = al_userDetails.get(index).getServer_Id();
            local_master_id = al_userDetails.get(index).getLocal_id();


        }

        filled_for_date = txtv_date.getText().toString();
        filled_for_description = txtv_desc.getText().toString();
        // The page shown when saving becomes the version string. Page 2 gives "2".
        version = current_page+"";


        TelephonyManager mTelephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // No result list is built without this permission, so callers must handle a null return.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

            return null;
        }
        try {
            imei = mTelephonyMgr.getDeviceId();
        } catch (Exception e) {
            // "0" is stored as the IMEI whenever getDeviceId throws.
            imei= "0";

        }

        for (int i = 0; i< list.size(); i++) {

            field_server_id = list.get(i).getField_server_id();
            field_type = list.get(i).getType();

            // Re-read from the registration details on every field, so all rows carry the same
            // creator mobile number.
            mobile_no = db.getAppRegDetails().getMobileNo();

            // Reminder fields stay empty for every field type except the two reminder kinds.
            String reminder_description = "";
            String reminder_status = "";

            //Text input
            if(list.get(i).getType().equals("1") || list.get(i).getType().equals("2") || list.get(i).getType().equals("3") ||
                    list.get(i).getType().equals("4") || list.get(i).getType().equals("11") || list.get(i).getType().equals("21")){
                try {
                    View layout = layout_form.getChildAt(i);
                    AutoCompleteTextView editname = layout.findViewById(R.id.edit_input);
                    filled_for_value = editname.getText().toString().trim();

                    // Typed values are saved as suggestions under their field type, so later forms
                    // can offer them again. If reading the box fails, nothing is saved and "" is
                    // stored.
                    db.saveSuggestion(list.get(i).getType(), filled_for_value);

                }catch (Exception e){
                    e.printStackTrace();
                    filled_for_value = "";
                }
                // The catch path above sets a non-null value, so this trim is always safe to
                // reach.
                filled_for_value = filled_for_value.trim();

            }else if (list.get(i).getType().equals("5")) {
                //Yes/No
                View layout = layout_form.getChildAt(i);
                RadioGroup radioGroup = layout.findViewById(R.id.rdogrp_yesNo);
                RadioButton selected = layout.findViewById(radioGroup.getCheckedRadioButtonId());
                // The stored answer is the checked RadioButton's view id, not its label.
                filled_for_value = selected.getId()+"";

            }else if (list.get(i).getType().equals("12")) {
                //Date
                TextView textView = layout_form.getChildAt(i).findViewById(R.id.txtv_dateTime);
                filled_for_value = textView.getText().toString();
            }else if (list.get(i).getType().equals("13")) {
                //Date with reminder note
                View layout = layout_form.getChildAt(i);
                TextView txtv_dateTime = layout.findViewById(R.id.txtv_dateTime);
                EditText edit_note = layout.findViewById(R.id.edit_reminder_note);
                reminder_description = edit_note.getText().toString().trim();
                filled_for_value = txtv_dateTime.getText().toString();
                // A date with a note marks the row as a reminder: status "1" and the note as its
                // description.
                reminder_status = "1";
            }else if (list.get(i).getType().equals("10")) {
                //Radio Button
                try{
                    View layout = layout_form.getChildAt(i);
                    RadioGroup radioGroup = layout.findViewById(R.id.rdogrp_choices);
                    RadioButton selected = layout.findViewById(radioGroup.getCheckedRadioButtonId());
                    // The choice is stored as the checked button's view id. Any failure, including
                    // no choice, stores "".
                    filled_for_value = selected.getId()+"";
                }catch (Exception e){
                    filled_for_value = "";
                }

            }else if (list.get(i).getType().equals("6")) {
                //Rating Bar
                RatingBar rbar = layout_form.getChildAt(i).findViewById(R.id.rbar_rating);
                filled_for_value = rbar.getRating()+"";

            }else if (list.get(i).getType().equals("7")) {
                //Pick Photo
                ImageView imgv_photo = layout_form.getChildAt(i).findViewById(R.id.imgv_picture);
                try{
                    // The photo goes in as the string form of the ImageView's bitmap. A missing or
                    // non-bitmap drawable stores "".
                    filled_for_value = BitMapToString(((BitmapDrawable)imgv_photo.getDrawable()).getBitmap());
                }catch (Exception e){
                    filled_for_value = "";
                }

            }  else if (list.get(i).getType().equals("8")) {
                //Select One
                try{
                    SearchableSpinner spinner = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                    String name_s = spinner.getSelectedItem().toString();
                    String[] servId = name_s.split("-");

                    // Only the part before the first "-" of the selected label is kept.
                    filled_for_value = servId[0].trim();
                    System.out.println( filled_for_value);
                }catch (Exception e){
                    e.printStackTrace();
                    filled_for_value = "";
                }



            }else if (list.get(i).getType().equals("9")) {
                //Select Multiple
                try {
                    LinearLayout layout_values = layout_form.getChildAt(i).findViewById(R.id.layout_values);
                    filled_for_value = "";
                    if(layout_values.getChildCount() > 0){
                        // The value opens with "#" as soon as the field has any boxes. With no box
                        // checked, "#" is all that is stored.
                        filled_for_value = "#";
                    }
                    // A failure while reading the boxes keeps the ids collected so far
                    try {
                        // Each checked box adds its view id and a closing "#". Boxes with ids 3
                        // and 7 checked give "#3#7#".
                        for (int j = 0; j < layout_values.getChildCount(); j++) {
                            CheckBox checkBox = (CheckBox) layout_values.getChildAt(j);
                            if(checkBox.isChecked()) {
                                String id = checkBox.getId()+"";
                                if(j == layout_values.getChildCount()-1){
                                    filled_for_value += id + "#";
                                }else{
                                    filled_for_value += id + "#";
                                }

                            }

                        }
                    } catch (Exception e){
                    }
                } catch (Exception e){
                    filled_for_value = "";
                }

            }else if(list.get(i).getType().equals("14") || list.get(i).getType().equals("15") || list.get(i).getType().equals("16")){
                SearchableSpinner spinner = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                String name_s = spinner.getSelectedItem().toString();
                // The first space-separated token of the label is stored. "12 Pune" gives "12".
                StringTokenizer st = new StringTokenizer(name_s," ");
                filled_for_value = st.nextToken();

            }else if(list.get(i).getType().equals("17")){
                //Village
                SearchableSpinner spinner = layout_form.getChildAt(i).findViewById(R.id.spinner_values);

                try{

                    int index = spinner.getSelectedItemPosition();
                    // The village is taken by spinner position from al_villages, so both must list
                    // villages in the same order. Any failure stores "".
                    filled_for_value = al_villages.get(index).getVillage_id();

                }catch (Exception e){
                    filled_for_value = "";
                }

            }else if(list.get(i).getType().equals("18")){
                //Location
                View view = layout_form.getChildAt(i);
                EditText latitude = view.findViewById(R.id.edit_latitude);
                EditText longitude = view.findViewById(R.id.edit_longitude);
                String lat = latitude.getText().toString();
                String lang = longitude.getText().toString();
                // Latitude and longitude are joined with "#", e.g. "18.52#73.85", with each side
                // stored as typed.
                filled_for_value = lat+"#"+lang;

            }else if(list.get(i).getType().equals("19")){
                //QR/BarCode
                View view = layout_form.getChildAt(i);
                TextView txtv_values = view.findViewById(R.id.txtv_qrData);
                filled_for_value = txtv_values.getText().toString();

            }else if(list.get(i).getType().equals("20") || list.get(i).getType().equals("48")){
                //Gender
                View view = layout_form.getChildAt(i);
                RadioGroup rdgrp_gender = view.findViewById(R.id.rdogrp_gender);

                RadioButton selected = findViewById(rdgrp_gender.getCheckedRadioButtonId());
                filled_for_value = selected.getId()+"";

            }else if(list.get(i).getType().equals("22") || list.get(i).getType().equals("23")){
                //Heading//Paragraph
                filled_for_value = list.get(i).getTitle();

            }else if(list.get(i).getType().equals("24")){
                //Office
                SearchableSpinner spinner = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                try{
                    int index = spinner.getSelectedItemPosition();
                    // Office, staff, user and stock lookups fall back to "0" rather than "" when
                    // the spinner position cannot be resolved.
                    filled_for_value = al_office.get(index).getServer_Id();
                }catch (Exception e){
                    filled_for_value = "0";
                }

            }else if(list.get(i).getType().equals("25")){
                //Staff
                SearchableSpinner spinner = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                try{
                    int index = spinner.getSelectedItemPosition();
                    filled_for_value = al_staffs.get(index).getServer_Id();
                }catch (Exception e){
                    filled_for_value = "0";
                }

            }else if(list.get(i).getType().equals("26")){
                //User
                SearchableSpinner spinner = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                try{
                    int index = spinner.getSelectedItemPosition();
                    filled_for_value = al_users.get(index).getServer_Id();
                }catch (Exception e){
                    filled_for_value = "0";
                }

            }else if(list.get(i).getType().equals("27")){
                //Age
                View layout = layout_form.getChildAt(i);
                EditText editAge = layout.findViewById(R.id.edit_input);
                EditText editMonth = layout.findViewById(R.id.edit_month);
                EditText editDays = layout.findViewById(R.id.edit_days);
                // Stored as one string, e.g. "5 Years,3 Months,10 Days". Empty boxes leave blanks
                // before each unit.
                filled_for_value = editAge.getText().toString().trim()+" Years," + editMonth.getText().toString().trim()+" Months,"
                        + editDays.getText().toString().trim()+ " Days";
            }else if(list.get(i).getType().equals("28")){
                //Date
                View layout = layout_form.getChildAt(i);
                TextView txtv_date1 = layout.findViewById(R.id.txtv_dateTime);
                filled_for_value = txtv_date1.getText().toString();

            }else if(list.get(i).getType().equals("29")){
                //Sub-Form Value
                View view = layout_form.getChildAt(i);
                TextView txtv_subform = view.findViewById(R.id.txtv_subformName);
                filled_for_value = txtv_subform.getText().toString();

            }else if(list.get(i).getType().equals("33")){
                //Form Value
                try{
                    View view = layout_form.getChildAt(i);
                    TextView txtv_form = view.findViewById(R.id.txtv_formName);
                    filled_for_value = txtv_form.getText().toString();

                }catch (Exception e){
                    filled_for_value = "";
                }


            }else if(list.get(i).getType().equals("30")){
                //Remainder
                View layout = layout_form.getChildAt(i);
                EditText edit_date = layout.findViewById(R.id.edit_output);
                filled_for_value =edit_date.getText().toString();

                //description
                EditText edit_desc = layout.findViewById(R.id.edit_reminder_note);
                reminder_description = edit_desc.getText().toString().trim();
                // The reminder date is read from edit_output and its note from edit_reminder_note.
                // Status "1" marks the row as a reminder.
                reminder_status = "1";

            }else if(list.get(i).getType().equals("35")){
                //Verify flag
                TextView textview_veryfyFlag = layout_form.getChildAt(i).findViewById(R.id.txtv_veryfyFlag);
                filled_for_value = textview_veryfyFlag.getText().toString();

            }else if(list.get(i).getType().equals("36")){
                //Aadhar No
                View view = layout_form.getChildAt(i);
                EditText editText = view.findViewById(R.id.edit_aadhar_no);
                filled_for_value = editText.getText().toString();

            }else if(list.get(i).getType().equals("37")) {
                try {
                    filled_for_value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                    // Even when reading the box fails, an empty suggestion is still saved for this
                    // type.
                    db.saveSuggestion(list.get(i).getType(), filled_for_value);
                }catch (Exception e){
                    filled_for_value = "";
                    db.saveSuggestion(list.get(i).getType(), filled_for_value);
                }
            }else if(list.get(i).getType().equals("38")) {
                filled_for_value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(list.get(i).getType(), filled_for_value);

            }else if(list.get(i).getType().equals("39")) {
                filled_for_value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(list.get(i).getType(), filled_for_value);

            }else if(list.get(i).getType().equals("40")) {
                AutoCompleteTextView autoCompleteTextView = layout_form.getChildAt(i).findViewById(R.id.edit_input);
                try{
                    filled_for_value = autoCompleteTextView.getText().toString().trim();

                    db.saveSuggestion(list.get(i).getType(), filled_for_value);

                }catch (Exception e){
                    filled_for_value = "";
                }

            }else if(list.get(i).getType().equals("41")) {
                try{
                    filled_for_value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                    // A failed suggestion save keeps the value
                    try{
                        db.saveSuggestion(list.get(i).getType(), filled_for_value);
                    }catch (Exception e){
                    }
                }catch (Exception e){
                    filled_for_value = "";
                }
            }else if(list.get(i).getType().equals("42")) {

                try{
                    filled_for_value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                    // A failed suggestion save keeps the value
                    try{
                        db.saveSuggestion(list.get(i).getType(), filled_for_value);
                    }catch (Exception e){
                    }

                }catch (Exception e){
                    filled_for_value = "";
                }

            }else if(list.get(i).getType().equals("43")) {
                filled_for_value = ((TextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(list.get(i).getType(), filled_for_value);

            }else if(list.get(i).getType().equals("47")) {
                filled_for_value = ((AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(list.get(i).getType(), filled_for_value);

            }else if(list.get(i).getType().equals("49")) {
                //Multiple Value
                TextView edit_multiple = layout_form.getChildAt(i).findViewById(R.id.edit_input);

                if(edit_multiple.getText().toString().equals("") || edit_multiple.getText().toString().equals("#")){
                    filled_for_value = "";
                }else{
                    // The text holds "#"-separated items of the form "id-label". Only the part
                    // before the first "-" is kept, and items without a "-" are dropped.
                    // "#4-Rice#9-Wheat#" splits into "", "4-Rice" and "9-Wheat" (split drops
                    // trailing empties) and yields "#4#9#". Text such as "##" splits into nothing
                    // and yields "".
                    String[] multiple = edit_multiple.getText().toString().split("#");

                    if(multiple.length > 0){

                        filled_for_value = "#";

                        for(int j = 0; j < multiple.length;j++){
                            String[] value = multiple[j].split("-");
                            if(value.length > 1){
                                filled_for_value += value[0] + "#";
                            }
                        }
                    }else{
                        filled_for_value = "";
                    }
                }

                // The encoded "#id#id#" string itself is saved as the suggestion, or "" when
                // nothing was picked.
                db.saveSuggestion(list.get(i).getType(), filled_for_value);

            }else if(list.get(i).getType().equals("50")) {
                filled_for_value = ((TextView) layout_form.getChildAt(i).findViewById(R.id.edit_input)).getText().toString().trim();
                db.saveSuggestion(list.get(i).getType(), filled_for_value);

            }else if(list.get(i).getType().equals("45")) {
                //Multiple Value

                TextView text_selected_product = layout_form.getChildAt(i).findViewById(R.id.edit_input);

                if(text_selected_product.getText().toString().equals("") || text_selected_product.getText().toString().equals("#")){
                    filled_for_value = "";
                }else{
                    // Same encoding as the multiple-value field above: "#4-Pen#9-Ink#" becomes
                    // "#4#9#".
                    String[] selected_multiple = text_selected_product.getText().toString().split("#");

                    if(selected_multiple.length > 0){

                        filled_for_value = "#";

                        for(int j = 0; j < selected_multiple.length;j++){
                            String[] value = selected_multiple[j].split("-");
                            if(value.length > 1){
                                filled_for_value += value[0] + "#";
                            }
                        }
                    }else{
                        filled_for_value = "";
                    }
                }

                db.saveSuggestion(list.get(i).getType(), filled_for_value);


            }else if(list.get(i).getType().equals("44")) {
                //Stock item
                Spinner spinner_values = layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                try{
                    int index = spinner_values.getSelectedItemPosition();
                    // The spinner position must match the order of al_stock_items.
                    filled_for_value = al_stock_items.get(index).getServer_Id();


                }catch (Exception e){
                    filled_for_value = "0";
                }


            }else{
                // Unknown field types are still sent, with an empty value.
                filled_for_value = "";
            }

            // The office code is looked up per field from related_to and the chosen record's
            // server id. After a failed QR lookup that id is "0".
            String teamId = new Utilities(this).getOfficeCodeFor(related_to, server_id);


            System.out.println( "Report Id :"+survey_server_id+", Cycle Type: "+cycle_type+", RelatedTo: "+related_to);
            System.out.println("RelatedId :"+server_id+", Field Id Server : "+field_server_id+", FieldType: "+field_type);
            System.out.println( "Value :"+filled_for_value + ", Filled for date : "+filled_for_date);
            System.out.println("Created By :"+mobile_no+", IMEI : "+imei);
            System.out.println("Office Code :"+teamId);
            System.out.println("Reminder Descirption: "+ reminder_description);
            System.out.println("Reminder Status: "+ reminder_status);
            System.out.println("Reminder Mobile: "+ "");
            System.out.println("---------------------------------");

            // Every result carries the same header values (report, cycle, related-to, name,
            // related id, date, description, creator, IMEI, page version); only field_server_id,
            // field_type and filled_for_value differ per row.
            SurveyResult surveyResult = new SurveyResult(survey_server_id, cycle_type, related_to, name, server_id,
                    field_server_id,field_type,filled_for_value,filled_for_date,filled_for_description,mobile_no,imei,version);
            surveyResult.setOffice_code(teamId);
            surveyResult.setLocal_master_id(local_master_id);
            surveyResult.setReminder_description(reminder_description);
            surveyResult.setReminder_status(reminder_status);
            surveyResult.setReminder_mobile("");
            surveyResult.setTrail_parent_id(trail_parent_id);
            // active_grp_details must be set before saving, as its team id is read for every row.
            surveyResult.setTeamid(active_grp_details.getTeamid());
            surveyResult.setStatus("0");
            filledData.add(surveyResult);

        }

        return filledData;
    }

}
