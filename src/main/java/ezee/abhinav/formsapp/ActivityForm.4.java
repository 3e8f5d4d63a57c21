package ezee.abhinav.formsapp;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import ezee.adapters.AdapterForms;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.OtherSettings;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.helpline.BasicActivity;
import ezee.searchablespinnerlibrary.SearchableSpinner;
import ezee.webservice.DownloadFilledFormMain;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.UploadSurveyResult;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Form entry screen. validaeAndFinish() checks the entered values against each field's settings
 * before the form may be finished.
 */
public class ActivityForm extends BasicActivity implements AdapterView.OnItemSelectedListener, BottomSheetDialog.BottomSheetListener, View.OnClickListener,
        DownloadSingleUser.OnUserDownload, DownloadStockItem.OnStockDownloadComplete, UploadSurveyResult.OnDataUploadComplete, OnRecyclerItemClicked, DownloadFilledFormMain.OnMainFilledFormDownload {

    private ArrayList<SurveyFields> al_fields;
    private AdapterForms adapterForms;
    private MultiColumn4FormResult al_result;

    /**
     * Only "1" changes behaviour: the record name is then read from txtv_qrInput instead of the
     * spinner.
     */
    String head_type = "0";

    ArrayList<ThreeValueBean> al_userDetails;
    SearchableSpinner spinner_list;
    String active_grp_code;
    TextView txtv_date;
    TextView txtv_qrInput;

    RecyclerView recyclerView;
    DatabaseHelper db;
    String survey_server_id;
    String related_to;

    /**
     * Checks run in a fixed order: the report date first, then the record name, then each editable
     * field in list order. Most field checks return false at the first failure, so only one
     * field's error is shown at a time. Length and date-rule failures instead set valid to false
     * and move on to the next field. The result is therefore false when any of them failed, unless
     * a later field returns first.
     */
    private boolean validaeAndFinish() {
        Utilities utilities=new Utilities(ActivityForm.this);
        // Spinner positions are one ahead of al_userDetails indexes, so position 3 maps to element
        // 2. Position 0 gives index -1, which throws here and leaves related_id null.
        int selectedItemPosition=spinner_list.getSelectedItemPosition()-1;
        String related_id=null;
        try{
            // related_id stays null on any failure and is passed to getEditStatusForField as null.
            related_id=al_userDetails.get(selectedItemPosition).getServer_Id();
        }catch(Exception e)
        {e.printStackTrace();}
        boolean valid = true;
        String name=null;
        try {
           // The name only has to be non-null here. An empty QR text still counts as a name.
           if(head_type.equals("1")){
                name=txtv_qrInput.getText().toString();
            }
           else {
               // Keeps the text before the first '-', trimmed, so "abc - 12" gives "abc". Text
               // without a '-' is kept whole.
               name=spinner_list.getSelectedItem().toString().split("-")[0].trim();
           }
        }catch(Exception e){}
        // The date view still showing its placeholder text means no report date was picked. This
        // is checked before the name, so a missing date hides a missing name.
        if(txtv_date.getText().toString().equals(getResources().getString(R.string.pick_report_date))){
            Toast.makeText(ActivityForm.this, "Please pick report date", Toast.LENGTH_SHORT).show();
            txtv_date.setError("Please select report data");
            return false;
        }
        else if(name==null){
            String pls_dwnld_data = getResources().getString(R.string.pls_dwnld_data);
            MyDialogPopup dialog = new MyDialogPopup(ActivityForm.this, getResources().getString(R.string.msg), pls_dwnld_data);
            dialog.showPopUp();
            return false;
        }

        else {
            // Fields are checked in list order. The first field that fails an early-return check
            // stops the scan.
            for (int k = 0; k < al_fields.size(); k++) {

               // Fields the user cannot edit skip every check below, including mandatory ones.
               boolean isEditable=utilities.getEditStatusForField(survey_server_id,related_to,related_id,al_fields.get(k).getModify_flag(),al_fields.get(k).getWho_can_modify(),al_fields.get(k).getRoles());

               if(isEditable){
                   // For types 1 and 2, any exception is caught below and the field is treated as
                   // passing. Examples are a non-numeric ud_type or a null value.
                   if (al_fields.get(k).getType().equals("1") || al_fields.get(k).getType().equals("2")) {
                       try {
                           String field_id=al_fields.get(k).getField_server_id();
                           String is_mandatory=al_fields.get(k).getIs_mandatory();
                           String ud_type = al_fields.get(k).getUd_type();
                           // ud_type is the column index of this field's value in al_result. It
                           // must parse as an int.
                           String str_input=al_result.getColumn(Integer.parseInt(ud_type));

                           // Length rules are only applied to mandatory fields, because the lookup
                           // below sits inside this check.
                           if(is_mandatory.equals("1")) {
                               if (str_input.trim().equals("")) {
                                   al_fields.get(k).setErrorMessage("please fill details");
                                   // k changes as the loop runs, so the Runnable needs its own
                                   // final copy.
                                   final int finalK = k;
                                   // The refresh is posted to the view's queue. The adapter
                                   // redraws the error text, and the list scrolls to position k +
                                   // 1, so field 2 scrolls to position 3.
                                   recyclerView.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           adapterForms.notifyDataSetChanged();
                                           recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                       }
                                   });
                                   return false;
                               }
                               // length limits configured for this field
                               ArrayList<SurveyItem> validation= db.getSurveyItemsForFieldId(field_id,survey_server_id,false);
                               // Each rule compares the input length strictly against max_value.
                               // With ">" and 5, at least 6 characters are needed. With "<" and 5,
                               // at most 4 are allowed.
                               if (validation.size()>0){
                                   for (int q = 0; q < validation.size(); q++) {
                                       String max_operator=validation.get(q).getMax_operator();
                                       System.out.println("max op "+max_operator +" max value "+ validation.get(q).getMax_value());
                                       int max_value=0;
                                      // A missing or non-numeric max value leaves the limit at 0.
                                      try {max_value=Integer.parseInt(validation.get(q).getMax_value());}catch(Exception e){}
                                       // Any other operator is ignored for length.
                                       if(max_operator.equals(">")){
                                           if (str_input.length()<=max_value) {
                                               al_fields.get(k).setErrorMessage("Length should be greater than " + max_value);
                                               final int finalK = k;
                                               recyclerView.post(new Runnable() {
                                                   @Override
                                                   public void run() {
                                                       adapterForms.notifyDataSetChanged();
                                                       recyclerView.getLayoutManager().scrollToPosition(finalK + 1);
                                                   }
                                               });
                                               // This stops checking the remaining rules for this
                                               // field only. The outer loop goes on, and the method
                                               // returns false at the end.
                                               valid= false;
                                               break;

                                           }}
                                       else if(max_operator.equals("<")){
                                           if(str_input.length()>=max_value){
                                               al_fields.get(k).setErrorMessage("Length should be less than "+ max_value);
                                               final int finalK = k;
                                               recyclerView.post(new Runnable() {
                                                   @Override
                                                   public void run() {
                                                       adapterForms.notifyDataSetChanged();
                                                       recyclerView.getLayoutManager().scrollToPosition(finalK + 1);
                                                   }
                                               });
                                               valid=false;
                                               break;
                                           }
                                       }
                                   }

                               }
                           }

                       } catch (Exception e) {
                           e.printStackTrace();
                       }
                   }
                   // Types 3 and 4 get only the mandatory non-blank check. Exceptions here are
                   // swallowed silently and the field passes.
                   if (al_fields.get(k).getType().equals("3") || al_fields.get(k).getType().equals("4")) {
                       try {
                           String field_id=al_fields.get(k).getField_server_id();
                           String is_mandatory=al_fields.get(k).getIs_mandatory();
                           String ud_type = al_fields.get(k).getUd_type();
                           String str_input=al_result.getColumn(Integer.parseInt(ud_type));
                           if(is_mandatory.equals("1")) {
                               if (str_input.trim().equals("")) {
                                   al_fields.get(k).setErrorMessage("please fill details");
                                   final int finalK = k;
                                   recyclerView.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           adapterForms.notifyDataSetChanged();
                                           recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                       }
                                   });
                                   return false;
                               }
                           }

                       } catch (Exception e) {
                       }
                   }
                   //EMAIL
                   if (al_fields.get(k).getType().equals("11")) {
                       String field_id=al_fields.get(k).getField_server_id();
                       String is_mandatory=al_fields.get(k).getIs_mandatory();
                       String ud_type = al_fields.get(k).getUd_type();
                       String str_input=al_result.getColumn(Integer.parseInt(ud_type));

                       if(is_mandatory.equals("1")) {
                           if (str_input.trim().equals("")) {
                               al_fields.get(k).setErrorMessage("please fill details");
                               valid=false;
                               final int finalK = k;
                               recyclerView.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       adapterForms.notifyDataSetChanged();
                                       recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                   }
                               });
                               return valid;
                           }
                           if(!Utilities.isEmailAddressValid(str_input)){
                               al_fields.get(k).setErrorMessage("invalid email address");
                               valid=false;
                               final int finalK = k;
                               recyclerView.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       adapterForms.notifyDataSetChanged();
                                       recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                   }
                               });
                               return valid;

                           }
                       }
                   }

                   //DATE
                   if(al_fields.get(k).getType().equals("13")){
                       String field_id=al_fields.get(k).getField_server_id();
                       String is_mandatory=al_fields.get(k).getIs_mandatory();
                       String ud_type = al_fields.get(k).getUd_type();
                       String str_input = al_result.getColumn(Integer.parseInt(ud_type));
                       if (is_mandatory.equals("1")) {

                           if (str_input.trim().equals("")) {
                               valid=false;
                               al_fields.get(k).setErrorMessage("Select date");
                               final int finalK = k;
                               recyclerView.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       adapterForms.notifyDataSetChanged();
                                       recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                   }
                               });
                               return valid;
                           }
                           ArrayList<SurveyItem> validation= db.getSurveyItemsForFieldId(field_id,survey_server_id,false);
                           if(validation.size()>0) {
                               // Input reaching here is already non-blank, because a blank value
                               // returned above.
                               if(!str_input.equals("")) {// date not "" means some valid date is entered.. so now validate.
                                   Date input_date = null, val_date = null;
                                   try {
                                       // dates are in "yyyy-MM-dd" format
                                       input_date = new SimpleDateFormat("yyyy-MM-dd").parse(str_input);
                                       for (int q = 0; q < validation.size(); q++) {
                                           String val_op = validation.get(q).getValidation_operator();
                                           System.out.println("val op "+val_op +" val date "+ validation.get(q).getValidation_value());
                                           String val_date_str=validation.get(q).getValidation_value();
                                           // A rule with an empty value is skipped.
                                           if(!val_date_str.equals("")) {
                                               val_date = new SimpleDateFormat("yyyy-MM-dd").parse(val_date_str);
                                               System.out.println("Input date => " + input_date);
                                               System.out.println("Validation date => " + val_date);
                                               // ">" and "<" are strict: the input may not equal
                                               // the rule date.
                                               if (val_op.equals(">")) {
                                                   if (input_date.compareTo(val_date) <= 0) {
                                                       // Date-rule failures show a toast instead of a field
                                                       // error message, and do not scroll the list.
                                                       Toast.makeText(ActivityForm.this, "date should be after " + val_date, Toast.LENGTH_SHORT).show();
                                                       valid = false;
                                                       // This stops checking the remaining rules for this
                                                       // field. The outer loop continues, and the method
                                                       // returns false at the end.
                                                       break;
                                                   }
                                               } else if (val_op.equals("<")) {
                                                   if (input_date.compareTo(val_date) >= 0) {
                                                       Toast.makeText(ActivityForm.this, "date should be before " + val_date, Toast.LENGTH_SHORT).show();
                                                       valid = false;
                                                       break;
                                                   }
                                               }
                                               // This is a second if chain, not part of the one
                                               // above. Each operator string matches exactly one
                                               // branch across both chains. Unknown operators are
                                               // ignored.
                                               if (val_op.equals(">=")) {

                                                   if (input_date.compareTo(val_date) < 0) {
                                                       Toast.makeText(ActivityForm.this, "date should be after or on " + val_date, Toast.LENGTH_SHORT).show();
                                                       valid = false;
                                                       break;
                                                   }
                                               } else if (val_op.equals("<=")) {
                                                   if (input_date.compareTo(val_date) > 0) {
                                                       Toast.makeText(ActivityForm.this, "date should be before or on " + val_date, Toast.LENGTH_SHORT).show();
                                                       valid = false;
                                                       break;
                                                   }
                                               } else if (val_op.equals("=")) {
                                                   if (input_date.compareTo(val_date) != 0) {
                                                       Toast.makeText(ActivityForm.this, "date should be " + val_date, Toast.LENGTH_SHORT).show();
                                                       valid = false;
                                                       break;
                                                   }
                                               } else if (val_op.equals("!=")) {
                                                   if (input_date.compareTo(val_date) == 0) {
                                                       Toast.makeText(ActivityForm.this, "date should not be " + val_date, Toast.LENGTH_SHORT).show();
                                                       valid = false;
                                                       break;
                                                   }

                                               }
                                           }
                                       }
                                   } catch (ParseException e) {
                                       // An unparsable input date or rule date marks the field
                                       // invalid. The scan then goes on to the next field.
                                       valid = false;
                                       al_fields.get(k).setErrorMessage("invalid date");
                                       final int finalK = k;
                                       recyclerView.post(new Runnable() {
                                           @Override
                                           public void run() {
                                               adapterForms.notifyDataSetChanged();
                                               recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                           }
                                       });
                                       e.printStackTrace();
                                   }
                               }
                           }
                       }
                   }
                   //TIME
                   if (al_fields.get(k).getType().equals("12")) {
                       String field_id=al_fields.get(k).getField_server_id();
                       String is_mandatory=al_fields.get(k).getIs_mandatory();
                       String ud_type = al_fields.get(k).getUd_type();
                       String str_time=al_result.getColumn(Integer.parseInt(ud_type));
                       if(is_mandatory.equals("1")) {
                           if (str_time.trim().equals("")) {
                               al_fields.get(k).setErrorMessage("Select time");
                               valid=false;
                               final int finalK = k;
                               recyclerView.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       adapterForms.notifyDataSetChanged();
                                       recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                   }
                               });
                               return valid;
                           }
                       }
                   }

                   // Location fields are checked only when the active group has SETTINGS_1 with
                   // status "on". This check does not look at the mandatory flag.
                   if (al_fields.get(k).getType().equals("18")) {
                       OtherSettings latlong_setting=db.getOtherSettingsFor(active_grp_code,"SETTINGS_1");
                       if(latlong_setting!=null && latlong_setting.getStatus().equals("on")) {
                           try {
                               // The value is read from column k, the field's list index, and not
                               // from ud_type. It is expected as "latitude#longitude", for example
                               // "18.5#73.8".
                               String[] location = al_result.getColumn(k).split("#");
                               double latitude = Double.parseDouble(location[0]);
                               double longitude = Double.parseDouble(location[1]);
                               // A zero in either coordinate is rejected. "0#73.8" fails, while
                               // "0.0001#73.8" passes.
                               if (latitude == 0 || longitude == 0) {
                                   MyDialogPopup dialogPopup = new MyDialogPopup(this, getResources().getString(R.string.messagetxt), getResources().getString(R.string.invalid_latlong));
                                   dialogPopup.showPopUp();
                                   return false;
                               }
                           } catch (Exception e) {

                           }
                       }
                   }
                   //QR code
                   if (al_fields.get(k).getType().equals("19")) {
                       String field_id=al_fields.get(k).getField_server_id();
                       String is_mandatory=al_fields.get(k).getIs_mandatory();
                       String ud_type = al_fields.get(k).getUd_type();
                       String str_qrData=al_result.getColumn(Integer.parseInt(ud_type));
                       // QR fields only need non-blank data when mandatory. The content is not
                       // checked.
                       if(is_mandatory.equals("1")) {
                           if (str_qrData.trim().equals("")) {
                               al_fields.get(k).setErrorMessage("Scan QR");
                               valid=false;
                               final int finalK = k;
                               recyclerView.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       adapterForms.notifyDataSetChanged();
                                       recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                   }
                               });
                               return valid;
                           }
                       }
                   }
                   // mobile number
                   if (al_fields.get(k).getType().equals("21")) {
                       try {
                           String field_id=al_fields.get(k).getField_server_id();
                           String is_mandatory=al_fields.get(k).getIs_mandatory();
                           String ud_type = al_fields.get(k).getUd_type();
                           String str_mobile=al_result.getColumn(Integer.parseInt(ud_type));
                           // The format check runs only for mandatory mobile fields. Both failures
                           // show the same message.
                           if(is_mandatory.equals("1")) {

                               if (str_mobile.trim().equals("")) {
                                   al_fields.get(k).setErrorMessage("Please enter mobile number");
                                   valid=false;
                                   final int finalK = k;
                                   recyclerView.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           adapterForms.notifyDataSetChanged();
                                           recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                       }
                                   });
                                   return valid;
                               }
                               if (!Utilities.isValidMobileNo(str_mobile)) {
                                   al_fields.get(k).setErrorMessage("Please enter mobile number");
                                   valid=false;
                                   final int finalK = k;
                                   recyclerView.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           adapterForms.notifyDataSetChanged();
                                           recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                       }
                                   });
                                   return valid;
                               }
                           }
                       } catch (Exception e) {
                           e.printStackTrace();
                       }
                   }

                   // DOB fields only need non-blank text when mandatory. The value is not parsed
                   // as a date.
                   if (al_fields.get(k).getType().equals("28")) {
                       String field_id=al_fields.get(k).getField_server_id();
                       String is_mandatory=al_fields.get(k).getIs_mandatory();
                       String ud_type = al_fields.get(k).getUd_type();
                       String str_dob=al_result.getColumn(Integer.parseInt(ud_type));
                       if(is_mandatory.equals("1")) {
                           if (str_dob.trim().equals("")) {
                               al_fields.get(k).setErrorMessage("Please mention DOB");
                               final int finalK = k;
                               recyclerView.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       adapterForms.notifyDataSetChanged();
                                       recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                   }
                               });
                               return false;
                           }
                       }
                   }

                   // Calculated fields are always required, whatever the mandatory flag says. Only
                   // an exactly empty string fails; whitespace passes.
                   if (al_fields.get(k).getType().equals("30")) {
                       String ud_type = al_fields.get(k).getUd_type();
                       String calculated_value = al_result.getColumn(Integer.parseInt(ud_type));
                       if (calculated_value.equals("")) {
                           al_fields.get(k).setErrorMessage(getResources().getString(R.string.can_not_empty));
                           final int finalK = k;
                           recyclerView.post(new Runnable() {
                               @Override
                               public void run() {
                                   adapterForms.notifyDataSetChanged();
                                   recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                               }
                           });
                           return false;
                       }
                   }

                   if (al_fields.get(k).getType().equals("36")) {
                       String field_id=al_fields.get(k).getField_server_id();
                       String is_mandatory=al_fields.get(k).getIs_mandatory();
                       String ud_type = al_fields.get(k).getUd_type();
                       String str_aadharNo = al_result.getColumn(Integer.parseInt(ud_type));
                       // Mandatory fields only need non-blank text. The 12-character length check
                       // applies only to optional fields that are filled in.
                       if (is_mandatory.equals("1")) {
                           if (str_aadharNo.trim().equals("")) {
                               valid=false;
                               al_fields.get(k).setErrorMessage("Scan Aadhar");
                               final int finalK = k;
                               recyclerView.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       adapterForms.notifyDataSetChanged();
                                       recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                   }
                               });
                               return valid;
                           }
                       } else {
                           if (!str_aadharNo.equals("")) {
                               // The length is counted after trimming, so " 123456789012 " passes.
                               // Only the length is checked, not the characters.
                               if (!(str_aadharNo.trim().length() == 12)) {
                                   valid=false;
                                   al_fields.get(k).setErrorMessage("Invalid Aadhar No");
                                   final int finalK = k;
                                   recyclerView.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           adapterForms.notifyDataSetChanged();
                                           recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                       }
                                   });
                                   return valid;
                               }
                           }
                       }
                   }

                   // Type 37 gets only the mandatory non-blank check. Exceptions are printed and
                   // the field passes.
                   if (al_fields.get(k).getType().equals("37")) {
                       try {
                           String field_id=al_fields.get(k).getField_server_id();
                           String is_mandatory=al_fields.get(k).getIs_mandatory();
                           String ud_type = al_fields.get(k).getUd_type();
                           String str_input=al_result.getColumn(Integer.parseInt(ud_type));
                           if(is_mandatory.equals("1")) {
                               if (str_input.trim().equals("")) {
                                   valid=false;
                                   al_fields.get(k).setErrorMessage("please fill details");
                                   final int finalK = k;
                                   recyclerView.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           adapterForms.notifyDataSetChanged();
                                           recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                       }
                                   });
                                   return valid;
                               }
                           }
                       }catch(Exception e){e.printStackTrace();
                       }
                   }
                   // Height and weight (types 38 and 39) only need non-blank text when mandatory.
                   // Their ud_type parse is not inside a try, so a non-numeric value throws out of
                   // the method.
                   if (al_fields.get(k).getType().equals("38")) {
                       String field_id=al_fields.get(k).getField_server_id();
                       String is_mandatory=al_fields.get(k).getIs_mandatory();
                       String ud_type = al_fields.get(k).getUd_type();
                       String str_input = al_result.getColumn(Integer.parseInt(ud_type));
                       if (is_mandatory.equals("1")) {
                           if (str_input.trim().equals("")) {
                               valid=false;
                               al_fields.get(k).setErrorMessage("please mention Height");
                               final int finalK = k;
                               recyclerView.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       adapterForms.notifyDataSetChanged();
                                       recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                   }
                               });
                               return valid;
                           }
                       }
                   }
                   if (al_fields.get(k).getType().equals("39")) {
                       String field_id=al_fields.get(k).getField_server_id();
                       String is_mandatory=al_fields.get(k).getIs_mandatory();
                       String ud_type = al_fields.get(k).getUd_type();
                       String str_input = al_result.getColumn(Integer.parseInt(ud_type));
                       if (is_mandatory.equals("1")) {
                           if (str_input.trim().equals("")) {
                               valid=false;
                               al_fields.get(k).setErrorMessage("please mention Weight");
                               final int finalK = k;
                               recyclerView.post(new Runnable() {
                                   @Override
                                   public void run() {
                                       adapterForms.notifyDataSetChanged();
                                       recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                   }
                               });
                               return valid;
                           }
                       }
                   }

                   // The ud_type parse happens before the try block. Only the mandatory check is
                   // covered by it.
                   if (al_fields.get(k).getType().equals("40")) {
                       String field_id=al_fields.get(k).getField_server_id();
                       String is_mandatory=al_fields.get(k).getIs_mandatory();
                       String ud_type = al_fields.get(k).getUd_type();
                       String str_input = al_result.getColumn(Integer.parseInt(ud_type));

                       try {
                           if (is_mandatory.equals("1")) {

                               if (str_input.trim().equals("")) {
                                   al_fields.get(k).setErrorMessage("please mention Range");
                                   valid=false;
                                   final int finalK = k;
                                   recyclerView.post(new Runnable() {
                                       @Override
                                       public void run() {
                                           adapterForms.notifyDataSetChanged();
                                           recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                       }
                                   });
                                   return valid;
                               }
                           }
                       }catch(Exception e){e.printStackTrace(); }

                   }
                   // Types 41 and 42 get only the mandatory non-blank check. Exceptions are
                   // swallowed and the field passes.
                   if (al_fields.get(k).getType().equals("41")) {
                       try {
                                   String field_id=al_fields.get(k).getField_server_id();
                                   String is_mandatory=al_fields.get(k).getIs_mandatory();
                                   String ud_type = al_fields.get(k).getUd_type();
                                   String str_input=al_result.getColumn(Integer.parseInt(ud_type));
                                   if(is_mandatory.equals("1")) {
                                       if (str_input.trim().equals("")) {
                                           valid=false;
                                           al_fields.get(k).setErrorMessage("please SAM/MAM Height");
                                           final int finalK = k;
                                           recyclerView.post(new Runnable() {
                                               @Override
                                               public void run() {
                                                   adapterForms.notifyDataSetChanged();
                                                   recyclerView.getLayoutManager().scrollToPosition(finalK+1);
                                               }
                                           });
                                           return valid;
                                       }
                                   }

                       }catch(Exception e){e.printStackTrace();}
                   }
                   if (al_fields.get(k).getType().equals("42")) {
                       try {
                                   String field_id=al_fields.get(k).getField_server_id();
                                   String is_mandatory=al_fields.get(k).getIs_mandatory();
                                   String ud_type = al_fields.get(k).getUd_type();
                                   String str_input=al_result.getColumn(Integer.parseInt(ud_type));
                                   if(is_mandatory.equals("1")) {
                                       if (str_input.trim().equals("")) {
                                           valid=false;
                                           al_fields.get(k).setErrorMessage("please SAM/MAM Weight");
                                           final int finalK = k;
                                           recyclerView.post(new Runnable() {
                                               @Override
                                               public void run() {
                                                   adapterForms.notifyDataSetChanged();
                                                   // This scrolls to position k, not k + 1 as the other
                                                   // fields do.
                                                   recyclerView.getLayoutManager().scrollToPosition(finalK);
                                               }
                                           });
                                           return valid;
                                       }
                                   }

                       }catch(Exception e){

                       }
               }
            }
            }
        }
        // Reaching here gives false only when a length rule or a date rule failed. Every other
        // failure has already returned.
        return valid;
    }

}
