package ezee.abhinav.formsapp;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import ezee.bean.OtherSettings;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.UploadSurveyResult;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Screen that hosts one survey form. Each row in layout_form belongs to the SurveyFields entry at
 * the same index, and validate() relies on that pairing.
 */
public class SurveyForm extends AppCompatActivity implements View.OnClickListener,
        BottomSheetDialog.BottomSheetListener, UploadSurveyResult.OnDataUploadComplete,
        AdapterView.OnItemSelectedListener,
        DownloadSingleUser.OnUserDownload, DownloadStockItem.OnStockDownloadComplete {

    String active_grp_code;
    DatabaseHelper db;
    LinearLayout layout_form;
    ScrollView scrollv_form;
    SearchableSpinner spinner_list;
    String survey_server_id;
    TextView txtv_date;
    TextView txtv_qrInput;
    /**
     * "1" means the record's head value is read from txtv_qrInput. Any other value means it comes
     * from spinner_list.
     */
    String head_type = "0";

    /**
     * Checks the whole form before it is accepted. It returns true only when the report date is
     * picked, a head value could be read, and every field passes its type's checks. A mandatory
     * field that is empty, or fails a format check, returns false at once with an error on that
     * view. A length or date rule failure is remembered in valid, and the remaining fields are
     * still checked.
     */
    public boolean validate(ArrayList<SurveyFields> surveyFields_array) {
        String selectedText = null;
        // Any failure here, such as no spinner selection or a null view, is swallowed and leaves
        // selectedText null. That leads to the download-data popup below.
        try {
            if (head_type.equals("1")) {
                selectedText = txtv_qrInput.getText().toString();
            } else {
                String selected_item = spinner_list.getSelectedItem().toString();
                // Spinner entries are read as "<code>-<label>", and only the trimmed part before
                // the first dash is kept. For example, "A17 - Ward" gives "A17". Text without a
                // dash is used whole.
                String[] split = selected_item.split("-");
                selectedText = split[0].trim();
            }
        } catch (Exception e) {
        }
        // An unpicked date is detected by txtv_date still showing the placeholder string. Any
        // other text counts as picked.
        if (txtv_date.getText().toString().equals(getResources().getString(R.string.pick_report_date))) {
            Toast.makeText(SurveyForm.this, "Please pick report date", Toast.LENGTH_SHORT).show();
            txtv_date.setError("Please select report data");
        } else {
            // A null value here means no head value could be read. An empty string still passes
            // this check.
            if (selectedText != null) {

                // Set false by rule failures that do not return at once, such as length, date and
                // type 30 checks, and returned after the loop.
                boolean valid = true;

                // Field checks are keyed on getType(). Each index matches at most one block,
                // because each block tests for a different type value.
                for (int i = 0; i < surveyFields_array.size(); i++) {

                    // Types 1 and 2 are plain EditText rows. Each row is expected to contain
                    // R.id.edit_input.
                    if (surveyFields_array.get(i).getType().equals("1") || surveyFields_array.get(i).getType().equals("2")) {
                        try {
                            String field_server_id = surveyFields_array.get(i).getField_server_id();
                            String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                            // The row is found by position, so the children of layout_form must be
                            // in the same order as surveyFields_array.
                            View view = layout_form.getChildAt(i);
                            EditText ed = view.findViewById(R.id.edit_input);
                            String input_value = ed.getText().toString();
                            if (is_mandatory.equals("1")) {
                                if (input_value.trim().equals("")) {
                                    ed.setError("please fill details");
                                    return false;
                                } else {
                                    // Length rules are only fetched for mandatory fields that have
                                    // a value. Optional fields are never length-checked.
                                    ArrayList<SurveyItem> val_array = db.getSurveyItemsForFieldId(field_server_id, survey_server_id, false);

                                    if (val_array.size() > 0) {
                                        for (int j = 0; j < val_array.size(); j++) {
                                            String max_op = val_array.get(j).getMax_operator();
                                            System.out.println("max op " + max_op + " max value " + val_array.get(j).getMax_value());

                                            // A missing or non-numeric max value stays 0. With ">"
                                            // that accepts any value of one or more characters.
                                            // With "<" it rejects every value.
                                            int max_value = 0;
                                            try {
                                                max_value = Integer.parseInt(val_array.get(j).getMax_value());
                                            } catch (Exception e) {
                                            }

                                            // Rules compare character count, not numeric value.
                                            // For example, ">" with 9 needs at least 10
                                            // characters, and "<" with 11 allows at most 10. Other
                                            // operators are ignored.
                                            if (max_op.equals(">")) {
                                                if (input_value.length() > max_value) {
                                                    continue;
                                                } else {
                                                    ed.setError("Length should be greater than " + max_value);
                                                    valid = false;
                                                    // This only leaves the rule loop for this field. The
                                                    // outer loop goes on to the next field.
                                                    break;
                                                }
                                            } else if (max_op.equals("<")) {
                                                if (input_value.length() < max_value) {
                                                    continue;
                                                } else {
                                                    ed.setError("Length should be less than " + max_value);
                                                    valid = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception in this block, such as the row lacking edit_input, is
                            // treated as a pass for this field.
                            e.printStackTrace();
                        }
                    }

                    // Types 3 and 4 are AutoCompleteTextView rows that are only checked for
                    // presence when mandatory. Exceptions are swallowed and count as a pass.
                    if (surveyFields_array.get(i).getType().equals("3") || surveyFields_array.get(i).getType().equals("4")) {
                        try {
                            String field_server_id = surveyFields_array.get(i).getField_server_id();
                            String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                            View view = layout_form.getChildAt(i);
                            AutoCompleteTextView ed = view.findViewById(R.id.edit_input);
                            String input_value = ed.getText().toString();
                            if (is_mandatory.equals("1")) {
                                if (input_value.trim().equals("")) {
                                    ed.setError("please fill details");
                                    return false;
                                }
                            }
                        } catch (Exception e) {
                        }

                    }

                    // The email format is only checked when the field is mandatory. An optional
                    // email field is accepted as typed.
                    if (surveyFields_array.get(i).getType().equals("11")) {
                        String field_server_id = surveyFields_array.get(i).getField_server_id();
                        String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                        View view = layout_form.getChildAt(i);
                        EditText ed = view.findViewById(R.id.edit_input);
                        String input_value = ed.getText().toString();
                        if (is_mandatory.equals("1")) {
                            if (input_value.trim().equals("")) {
                                ed.setError("please fill details");
                                return false;
                            } else {
                                if (Utilities.isEmailAddressValid(input_value)) {
                                } else {
                                    ed.setError("invalid email address");
                                    return false;
                                }
                            }
                        }
                    }

                    // Type 13 is a date field shown in txtv_dateTime. Its rules come from
                    // getValidation_operator() and getValidation_value(), not from the max
                    // operator and max value.
                    if (surveyFields_array.get(i).getType().equals("13")) {
                        String field_server_id = surveyFields_array.get(i).getField_server_id();
                        String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                        View view = layout_form.getChildAt(i);
                        TextView txtv = view.findViewById(R.id.txtv_dateTime);
                        String input_value = txtv.getText().toString().trim();
                        if (is_mandatory.equals("1")) {
                            if (input_value.trim().equals("")) {
                                txtv.setError("Select date");
                                return false;
                            } else {
                                ArrayList<SurveyItem> val_array = db.getSurveyItemsForFieldId(field_server_id, survey_server_id, false);

                                if (val_array.size() > 0) {

                                    if (input_value.equals("")) {

                                    } else {

                                        try {

                                            // The "yyyy-MM-dd" format yields midnight in the
                                            // default time zone. Because of this, every comparison
                                            // below is effectively day by day, and "=" means the
                                            // same calendar day.
                                            SimpleDateFormat obj = new SimpleDateFormat("yyyy-MM-dd");
                                            Date date1 = obj.parse(input_value);

                                            for (int j = 0; j < val_array.size(); j++) {
                                                String max_op = val_array.get(j).getValidation_operator();
                                                System.out.println("val op " + max_op + " val date " + val_array.get(j).getValidation_value());

                                                String validation_date = val_array.get(j).getValidation_value();
                                                SimpleDateFormat obj2 = new SimpleDateFormat("yyyy-MM-dd");
                                                // Each rule value is parsed with the same pattern. A
                                                // value that does not parse jumps to the catch below
                                                // and skips the rules after it.
                                                Date date2 = obj2.parse(validation_date);

                                                System.out.println("Input date => " + date1);
                                                System.out.println("Validation date => " + date2);


                                                // Date rule failures are shown as a Toast rather
                                                // than as an error on the view.
                                                if (max_op.equals(">")) {
                                                    if (date1.compareTo(date2) > 0) {
                                                        continue;
                                                    } else {
                                                        Toast.makeText(SurveyForm.this, "date should be after " + date2, Toast.LENGTH_SHORT).show();
                                                        valid = false;
                                                        break;
                                                    }
                                                } else if (max_op.equals("<")) {
                                                    if (date1.compareTo(date2) < 0) {
                                                        continue;
                                                    } else {
                                                        Toast.makeText(SurveyForm.this, "date should be before " + date2, Toast.LENGTH_SHORT).show();
                                                        valid = false;
                                                        break;
                                                    }
                                                } else if (max_op.equals(">=")) {
                                                    // Equivalent to compareTo >= 0. A date on the
                                                    // boundary day passes.
                                                    if (date1.compareTo(date2) > 0 || date1.compareTo(date2) == 0) {
                                                        continue;
                                                    } else {
                                                        Toast.makeText(SurveyForm.this, "date should be after or on " + date2, Toast.LENGTH_SHORT).show();
                                                        valid = false;
                                                        break;
                                                    }
                                                } else if (max_op.equals("<=")) {
                                                    if (date1.compareTo(date2) < 0 || date1.compareTo(date2) == 0) {
                                                        continue;
                                                    } else {
                                                        Toast.makeText(SurveyForm.this, "date should be before or on " + date2, Toast.LENGTH_SHORT).show();
                                                        valid = false;
                                                        break;
                                                    }
                                                } else if (max_op.equals("=")) {
                                                    if (date1.compareTo(date2) == 0) {
                                                        continue;
                                                    } else {
                                                        Toast.makeText(SurveyForm.this, "date should be " + date2, Toast.LENGTH_SHORT).show();
                                                        valid = false;
                                                        break;
                                                    }
                                                } else if (max_op.equals("!=")) {
                                                    if (date1.compareTo(date2) == 0) {
                                                        Toast.makeText(SurveyForm.this, "date should not be " + date2, Toast.LENGTH_SHORT).show();
                                                        valid = false;
                                                        break;
                                                    } else {
                                                        continue;
                                                    }
                                                }
                                            }
                                        } catch (ParseException e) {
                                            // The input date or a rule date failed to parse. The
                                            // view is marked with an error, and no more rules for
                                            // this field are checked.
                                            txtv.setError("invalid date");
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Type 12 is a time field, checked only for presence when it is mandatory.
                    if (surveyFields_array.get(i).getType().equals("12")) {
                        String field_server_id = surveyFields_array.get(i).getField_server_id();
                        String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                        View view = layout_form.getChildAt(i);
                        TextView txtv = view.findViewById(R.id.txtv_dateTime);
                        String input_value = txtv.getText().toString().trim();
                        if (is_mandatory.equals("1")) {
                            if (input_value.trim().equals("")) {
                                txtv.setError("Select time");
                                return false;
                            }
                        }
                    }

                    // The location check only runs when the active group's "SETTINGS_1" entry
                    // exists and its status is exactly "on".
                    if (surveyFields_array.get(i).getType().equals("18")) {
                        OtherSettings otherSettings = db.getOtherSettingsFor(active_grp_code, "SETTINGS_1");

                        if (otherSettings != null) {
                            if (otherSettings.getStatus().equals("on")) {

                                try {
                                    View latlong_view = layout_form.getChildAt(i);
                                    EditText edit_latitude = latlong_view.findViewById(R.id.edit_latitude);
                                    EditText edit_longitude = latlong_view.findViewById(R.id.edit_longitude);

                                    double lati = Double.parseDouble(edit_latitude.getText().toString());
                                    double longi = Double.parseDouble(edit_longitude.getText().toString());
                                    // A zero in either coordinate is rejected. Text that cannot be
                                    // parsed as a double throws, is swallowed below, and so
                                    // passes.
                                    if (lati == 0 || longi == 0) {
                                        new MyDialogPopup(SurveyForm.this, getResources().getString(R.string.messagetxt), getResources().getString(R.string.invalid_latlong)).showPopUp();
                                        return false;
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                    }

                    // Type 19 holds scanned QR text in txtv_qrData, checked only for presence when
                    // mandatory.
                    if (surveyFields_array.get(i).getType().equals("19")) {
                        String field_server_id = surveyFields_array.get(i).getField_server_id();
                        String is_mandatory = surveyFields_array.get(i).getIs_mandatory();
                        View view = layout_form.getChildAt(i);
                        TextView txtv_qrData = view.findViewById(R.id.txtv_qrData);
                        String input_value = txtv_qrData.getText().toString().trim();
                        if (is_mandatory.equals("1")) {
                            if (input_value.trim().equals("")) {
                                txtv_qrData.setError("Scan QR");
                                return false;
                            }
                        }
                    }

                    // Type 21 is a mobile number. The format is only checked when the field is
                    // mandatory, and a failed cast or lookup is logged and passes.
                    if (surveyFields_array.get(i).getType().equals("21")) {
                        try {
                            String field_server_id = surveyFields_array.get(i).getField_server_id();
                            String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                            View view = layout_form.getChildAt(i);
                            LinearLayout layout = (LinearLayout) view;
                            TextView edit_input = view.findViewById(R.id.edit_input);

                            String input_value = edit_input.getText().toString().trim();
                            if (is_mandatory.equals("1")) {
                                if (input_value.trim().equals("")) {
                                    edit_input.setError("Please enter mobile number");
                                    return false;
                                } else {
                                    if (Utilities.isValidMobileNo(input_value)) {
                                    } else {
                                        edit_input.setError("Invalid mobile number");
                                        return false;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Type 28 is a date of birth picked into txtv_dateTime. Only presence is
                    // checked, and only when it is mandatory.
                    if (surveyFields_array.get(i).getType().equals("28")) {
                        String field_server_id = surveyFields_array.get(i).getField_server_id();
                        String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                        View view = layout_form.getChildAt(i);
                        TextView txtv = view.findViewById(R.id.txtv_dateTime);
                        String input_value = txtv.getText().toString().trim();
                        if (is_mandatory.equals("1")) {
                            if (input_value.trim().equals("")) {
                                txtv.setError("Please mention DOB");
                                return false;
                            }
                        }
                    }

                    // Type 30 is checked whatever its is_mandatory value is. An empty edit_output
                    // always fails.
                    if (surveyFields_array.get(i).getType().equals("30")) {
                        View view = layout_form.getChildAt(i);
                        EditText ed = view.findViewById(R.id.edit_output);
                        String input_value = ed.getText().toString().trim();

                        // This is looked up on the activity, not on the row, so it finds the first
                        // txtv_error in the screen's hierarchy.
                        TextView txtv_error = findViewById(R.id.txtv_error);

                        if (input_value.equals("")) {
                            txtv_error.setText(getResources().getString(R.string.can_not_empty));
                            valid = false;
                            txtv_error.setVisibility(View.VISIBLE);
                            // Scrolls the form so the offending row's top is visible. getY() is
                            // the row's offset inside layout_form.
                            scrollv_form.smoothScrollTo(0, (int) view.getY());
                            // This breaks the outer loop, so fields after this one are not checked
                            // and false is returned.
                            break;

                        }
                    }

                    // Type 36 behaves differently by case. A mandatory value only has to be
                    // present. An optional value may be empty, but if given it must be exactly 12
                    // characters after trimming.
                    if (surveyFields_array.get(i).getType().equals("36")) {
                        String field_server_id = surveyFields_array.get(i).getField_server_id();
                        String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                        View view = layout_form.getChildAt(i);

                        EditText edit_aadhar_no = view.findViewById(R.id.edit_aadhar_no);
                        String input_value = edit_aadhar_no.getText().toString().trim();

                        if (is_mandatory.equals("1")) {
                            if (input_value.trim().equals("")) {
                                edit_aadhar_no.setError("Scan Aadhar");
                                return false;
                            }

                        } else {
                            if (Utilities.isEmpty(edit_aadhar_no)) {
                                // An empty optional value is accepted, and the loop moves straight
                                // on to the next field.
                                continue;
                            } else {
                                if (edit_aadhar_no.getText().toString().trim().length() == 12) {

                                } else {
                                    edit_aadhar_no.setError("Invalid Aadhar No");
                                    return false;
                                }
                            }
                        }
                    }

                    // Types 37 and 40 are AutoCompleteTextView rows, checked only for presence
                    // when mandatory.
                    if (surveyFields_array.get(i).getType().equals("37")) {
                        try {
                            String field_server_id = surveyFields_array.get(i).getField_server_id();
                            String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                            View view = layout_form.getChildAt(i);
                            AutoCompleteTextView ed = view.findViewById(R.id.edit_input);
                            String input_value = ed.getText().toString();
                            if (is_mandatory.equals("1")) {
                                if (input_value.trim().equals("")) {
                                    ed.setError("please fill details");
                                    return false;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Types 38 and 39 take height and weight as free text. Only presence is
                    // checked, and only when mandatory.
                    if (surveyFields_array.get(i).getType().equals("38")) {
                        String field_server_id = surveyFields_array.get(i).getField_server_id();
                        String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                        View view = layout_form.getChildAt(i);
                        EditText ed = view.findViewById(R.id.edit_input);
                        String input_value = ed.getText().toString();
                        if (is_mandatory.equals("1")) {
                            if (input_value.trim().equals("")) {
                                ed.setError("please mention Height");
                                return false;
                            }
                        }
                    }

                    if (surveyFields_array.get(i).getType().equals("39")) {
                        String field_server_id = surveyFields_array.get(i).getField_server_id();
                        String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                        View view = layout_form.getChildAt(i);
                        EditText ed = view.findViewById(R.id.edit_input);
                        String input_value = ed.getText().toString();
                        if (is_mandatory.equals("1")) {
                            if (input_value.trim().equals("")) {
                                ed.setError("please mention Weight");
                                return false;
                            }
                        }
                    }

                    if (surveyFields_array.get(i).getType().equals("40")) {
                        String field_server_id = surveyFields_array.get(i).getField_server_id();
                        String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                        View view = layout_form.getChildAt(i);
                        AutoCompleteTextView ed = view.findViewById(R.id.edit_input);
                        try {
                            String input_value = ed.getText().toString();
                            if (is_mandatory.equals("1")) {
                                if (input_value.trim().equals("")) {
                                    ed.setError("please mention Range");
                                    return false;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Types 41 and 42 are checked only for presence when mandatory. A missing view
                    // is swallowed and counts as a pass.
                    if (surveyFields_array.get(i).getType().equals("41")) {
                        try {
                            String field_server_id = surveyFields_array.get(i).getField_server_id();
                            String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                            View view = layout_form.getChildAt(i);
                            EditText ed = view.findViewById(R.id.edit_input);
                            String input_value = ed.getText().toString();
                            if (is_mandatory.equals("1")) {
                                if (input_value.trim().equals("")) {
                                    ed.setError("please SAM/MAM Height");
                                    return false;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (surveyFields_array.get(i).getType().equals("42")) {
                        try {
                            String field_server_id = surveyFields_array.get(i).getField_server_id();
                            String is_mandatory = surveyFields_array.get(i).getIs_mandatory();

                            View view = layout_form.getChildAt(i);
                            EditText ed = view.findViewById(R.id.edit_input);
                            String input_value = ed.getText().toString();
                            if (is_mandatory.equals("1")) {
                                if (input_value.trim().equals("")) {
                                    ed.setError("please SAM/MAM Weight");
                                    return false;
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                // This is reached only when no field returned early. It is false if any length
                // rule, date rule or type 30 check failed.
                return valid;
            } else {
                // A head value could not be read from the QR text or the spinner. The user is
                // asked to download data, and the form is rejected.
                new MyDialogPopup(SurveyForm.this, getResources().getString(R.string.msg), getResources().getString(R.string.pls_dwnld_data)).showPopUp();
            }
        }
        // Reached when the report date is unpicked or no head value was found. Both cases reject
        // the form.
        return false;
    }

}
