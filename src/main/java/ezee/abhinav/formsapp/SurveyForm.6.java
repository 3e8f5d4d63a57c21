package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import ezee.bean.AadhaarDetails;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.UploadSurveyResult;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;

/**
 * Survey entry screen. Results from the speech, camera, gallery, scanner, contact and search
 * screens all come back to onActivityResult and are told apart only by request code, so each code
 * must stay unique to one caller.
 */
public class SurveyForm extends AppCompatActivity implements View.OnClickListener,
        BottomSheetDialog.BottomSheetListener, UploadSurveyResult.OnDataUploadComplete,
        AdapterView.OnItemSelectedListener, DownloadSingleUser.OnUserDownload, DownloadStockItem.OnStockDownloadComplete {

    String survey_server_id, related_to, cycle_type, active_grp_code;
    ImageView imgv_search;
    /**
     * Child index in layout_form of the field that started a speech or Aadhaar scan. The result
     * handlers write back into this child, and into the next one for the Aadhaar name.
     */
    int view_pos_clicked = 0;
    public int current_page = 1;
    /**
     * Set only while an Aadhaar scan is pending. It is reset after every scan outcome so the next
     * plain scan writes raw text.
     */
    boolean addLatLongOnImage, is_scanning_aadhar = false;
    SearchableSpinner spinner_list;
    TextView txtv_date, txtv_desc, txtv_qrInput;
    ImageView imageToSet;
    EditText editToSet, edit_contact_to_set;
    TextView txtvToSet;
    ArrayList<ThreeValueBean> al_userDetails, al_office, al_stock_items;
    DatabaseHelper db;
    Survey form_details;
    private IntentIntegrator qrScan;
    /**
     * Entity found by the last QR lookup. It is set to null when the lookup finds nothing, so an
     * earlier match is never kept.
     */
    ThreeValueBean scannedDetails = null;
    LinearLayout layout_form, layout_edit_beneficiary, layout_add_another,
            layout_pickDate, layout_qrScan;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Speech result: the first entry is taken as the answer. The child at view_pos_clicked
        // must contain R.id.edit_input.
        if (requestCode == 512 && resultCode == RESULT_OK && data != null) {
            View child = layout_form.getChildAt(view_pos_clicked);
            EditText editText = child.findViewById(R.id.edit_input);
            ArrayList<String> result = Objects.requireNonNull(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS));
            editText.setText(result.get(0));
        }
        if (requestCode == 500) {
            // Field positions here are used as child indexes in layout_form. The rows must be
            // built from this same query in the same order, or the wrong child is updated.
            final ArrayList<SurveyFields> al_surveyFields = db.getSurveyFieldsBySurveyId(survey_server_id, current_page + "", 0);
            for (int pos = 0; pos < al_surveyFields.size(); pos++) {
                if (al_surveyFields.get(pos).getType().equals("24")) {
                    View child = layout_form.getChildAt(pos);
                    final Spinner spinner = child.findViewById(R.id.spinner_values);
                    ArrayList<String> officeNames = new ArrayList<>();
                    al_office = new ArrayList<>();
                    // The "Select Office" entry keeps spinner position 0 free, so position n maps
                    // to al_office index n. Because of this entry, the size check below always
                    // passes.
                    ThreeValueBean bean = new ThreeValueBean("0", "Select Office", "0");
                    al_office.add(bean);
                    al_office.addAll(db.getOfficerRecordsForSurvey(active_grp_code));
                    if (al_office.size() > 0) {
                        for (int i = 0; i < al_office.size(); i++) {
                            // Null or empty details give the bare name. Otherwise the label is
                            // "Name (details)".
                            if (al_office.get(i).getDetails() == null) {
                                officeNames.add(al_office.get(i).getValue());
                            } else if (al_office.get(i).getDetails().equals("")) {
                                officeNames.add(al_office.get(i).getValue());
                            } else {
                                officeNames.add(al_office.get(i).getValue() + " (" + al_office.get(i).getDetails() + ")");
                            }
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, officeNames);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner.setAdapter(adapter);
                    }
                }
            }
        }
        if (requestCode == 23) {
            // Same position-to-child rule as the office refresh. This list gets no placeholder, so
            // if it is empty the spinner keeps its old adapter.
            final ArrayList<SurveyFields> al_surveyFields = db.getSurveyFieldsBySurveyId(survey_server_id, current_page + "", 0);
            for (int pos = 0; pos < al_surveyFields.size(); pos++) {
                if (al_surveyFields.get(pos).getType().equals("44")) {
                    View child = layout_form.getChildAt(pos);
                    final Spinner spinner = child.findViewById(R.id.spinner_values);
                    al_stock_items = db.getStockItemAndIdFOr();
                    if (al_stock_items.size() > 0) {
                        ArrayList<String> officeNames = new ArrayList<>();
                        for (int i = 0; i < al_stock_items.size(); i++) {
                            officeNames.add(al_stock_items.get(i).getDetails());
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, officeNames);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner.setAdapter(adapter);
                    }
                }
            }
        }
        if (requestCode == 1445) {
            //after userMaster show data returns here this is to get users for this form
            setSpinnerForRelatedType();
        }
        // Camera result carries a bitmap in the "data" extra. When addLatLongOnImage is set, the
        // current date, time and GPS position are drawn onto it before display.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bitmap b = null;

            b = (Bitmap) data.getExtras().get("data");
            if (addLatLongOnImage) {
                Calendar cal = Calendar.getInstance();
                int day = cal.get(Calendar.DAY_OF_MONTH);
                int month = cal.get(Calendar.MONTH);
                int year = cal.get(Calendar.YEAR);
                int hour = cal.get(Calendar.HOUR_OF_DAY);
                int minute = cal.get(Calendar.MINUTE);
                int second = cal.get(Calendar.SECOND);
                // Time parts are not zero-padded, so 9 h 5 min 3 s becomes "9:5:3". Calendar.MONTH
                // is zero-based here, as in the date picker.
                String currentDtTime = Utilities.getFormattedDate(day, month, year) + " " + hour + ":" + minute + ":" + second;

                GPSTracker tracker = new GPSTracker(this);
                double lat = tracker.getLatitude();
                double lon = tracker.getLongitude();
                b = Utilities.drawLatlongOnImage(b, lat + "", lon + "", currentDtTime);
                imageToSet.setImageBitmap(b);
            } else {
                imageToSet.setImageBitmap(b);
            }
        }
        if (requestCode == 1432) {
            if (resultCode == RESULT_OK) {
                //here we will get user's local id. set the user name in spinner
                ThreeValueBean userBean = (ThreeValueBean) data.getSerializableExtra("search_result");
                String beneficiary_name = userBean.getValue();

                String selected_local_id = userBean.getLocal_id();
                String selected_server_id = userBean.getServer_Id();
                int posi = 0;
                // Matches on local id, so al_userDetails must be the same list that was sent to
                // the search screen. If nothing matches, posi stays 0 and the first entry is
                // selected.
                for (int pos = 0; pos < al_userDetails.size(); pos++) {
                    if (selected_local_id.equals(al_userDetails.get(pos).getLocal_id())) {
                        posi = pos;
                        break;
                    }
                }
                spinner_list.setSelection(posi);
            }
            // Cancelling the search closes the whole form.
            if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
        // Gallery pick. Any load or stamping error only shows a toast and leaves the image view
        // unchanged.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            Bitmap bm = null;
            try {
                bm = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);
                if (addLatLongOnImage) {
                    Calendar cal = Calendar.getInstance();
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int month = cal.get(Calendar.MONTH);
                    int year = cal.get(Calendar.YEAR);
                    int hour = cal.get(Calendar.HOUR_OF_DAY);
                    int minute = cal.get(Calendar.MINUTE);
                    int second = cal.get(Calendar.SECOND);
                    String currentDtTime = Utilities.getFormattedDate(day, month, year) + " " + hour + ":" + minute + ":" + second;

                    GPSTracker tracker = new GPSTracker(this);
                    double lat = tracker.getLatitude();
                    double lon = tracker.getLongitude();
                    bm = Utilities.drawLatlongOnImage(bm, lat + "", lon + "", currentDtTime);
                    imageToSet.setImageBitmap(bm);
                } else {
                    imageToSet.setImageBitmap(bm);
                }
            } catch (Exception e) {
                Toast.makeText(SurveyForm.this, "error " + e, Toast.LENGTH_SHORT).show();
            }
        }
        //Qr code scan
        if (requestCode == 49374) {
            // parseActivityResult returns null for a request code that is not the scanner's, and
            // that case falls through to super.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() == null) {
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                    is_scanning_aadhar = false;
                } else {
                    // Reference comparison. txtvToSet equals txtv_qrInput only when the scan came
                    // from layout_qrScan, and only those scans go through the office/staff/user
                    // lookups.
                    if (txtvToSet == txtv_qrInput) {
                        String scanned_text = result.getContents();
                        Toast.makeText(SurveyForm.this, scanned_text, Toast.LENGTH_SHORT).show();
                        if (related_to.equals("1")) {
                            //means the scan is for managing user or staff related form- office scan
                            ThreeValueBean bean = db.getOfficeDetailsByOfficeCode(scanned_text);
                            scannedDetails = bean;
                            if (bean != null) {
                                txtvToSet.setText(bean.getValue());
                            } else {
                                txtvToSet.setText("");
                                Toast.makeText(this, getResources().getString(R.string.office_not_found), Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (related_to.equals("2")) {
                            //means the scan is for managing user or staff related form- staff scan
                            ThreeValueBean bean = db.getStaffDetailsByStaffMobNo(scanned_text);
                            scannedDetails = bean;
                            if (bean != null) {
                                txtvToSet.setText(bean.getValue());
                            } else {
                                txtvToSet.setText("");
                                Toast.makeText(this, getResources().getString(R.string.staff_not_found), Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (related_to.equals("3")) {
                            //means the scan is for managing user or staff related form- user scan
                            ThreeValueBean bean = db.getUserDetailsByUserCode(scanned_text);
                            scannedDetails = bean;
                            if (bean != null) {
                                txtvToSet.setText(bean.getValue());
                            } else {
                                txtvToSet.setText("");
                                Toast.makeText(this, getResources().getString(R.string.user_not_found), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        if (is_scanning_aadhar) {
                            //If user scanned aadhar code than uid and name should be automatically taken there without any option/spinner to choose
                            AadhaarDetails aadhaarDetails = Utilities.getProcessedAadharDetails(result.getContents());
                            if (aadhaarDetails != null) {
                                editToSet.setText(aadhaarDetails.getUid());

                                //now to the next field set the name
                                try {
                                    // The name goes into the field after the UID. If there is no
                                    // such child, or it has no AutoCompleteTextView with that id,
                                    // the exception is swallowed and only the UID is filled.
                                    View child = layout_form.getChildAt(view_pos_clicked + 1);
                                    AutoCompleteTextView editText = child.findViewById(R.id.edit_input);
                                    editText.setText(aadhaarDetails.getName());
                                } catch (Exception e) {

                                }
                            } else {
                                Toast.makeText(this, getResources().getString(R.string.not_a_aadhar_qr), Toast.LENGTH_SHORT).show();
                            }
                            is_scanning_aadhar = false;
                        } else {
                            String scanned_text = result.getContents();
                            txtvToSet.setText(scanned_text);
                        }
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
        // Only the NUMBER column is queried. The cursor is closed whether or not a row was read.
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            Uri contactUri = data.getData();
            String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER};

            Cursor cursor = getApplicationContext()
                    .getContentResolver()
                    .query(contactUri, projection, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String number = cursor.getString(numberIndex);
                String correct_number = Utilities.getTenDigitNumber(numberIndex, number);
                edit_contact_to_set.setText(correct_number);
            }
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onClick(final View v) {
        // related_to decides the entity type: "1" office, "2" staff, "3" user.
        if (v.getId() == R.id.layout_edit_beneficiary) {
            if (related_to.equals("1")) {
                editOffice();
            } else if (related_to.equals("2")) {
                editStaff();
            } else if (related_to.equals("3")) {
                editBenificiary();
            }
        }
        // Only the user lists ("3", "4") return via 1445, which rebuilds the user spinner. Office
        // and staff lists are opened without a result. "4" opens the same list with
        // is_from_public_form true.
        if (v.getId() == R.id.layout_add_another) {
            if (related_to.equals("1")) {
                Intent intent = new Intent(this, OfficeMasterShowData.class);
                intent.putExtra("id", "id");
                startActivity(intent);

            }
            if (related_to.equals("2")) {
                Intent intent = new Intent(this, StaffMasterShowData.class);
                intent.putExtra("id", "id");
                startActivity(intent);

            }
            if (related_to.equals("3")) {
                Intent intent = new Intent(this, UserMasterShowData.class);
                intent.putExtra("id", "id");
                intent.putExtra("is_from_public_form", false);
                startActivityForResult(intent, 1445);
            }
            if (related_to.equals("4")) {
                Intent intent = new Intent(this, UserMasterShowData.class);
                intent.putExtra("id", "id");
                intent.putExtra("is_from_public_form", true);
                startActivityForResult(intent, 1445);
            }
        }
        if (v.getId() == R.id.layout_pickDate) {
            Calendar now = Calendar.getInstance();
            int year = now.get(Calendar.YEAR);
            int month = now.get(Calendar.MONTH); // Note: zero based!
            int day = now.get(Calendar.DAY_OF_MONTH);
            // Captured when the dialog opens, not when a date is picked. Only cycle "9" uses these
            // values.
            int hour = now.get(Calendar.HOUR_OF_DAY);
            int minute = now.get(Calendar.MINUTE);
            int second = now.get(Calendar.SECOND);
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // The picker month is zero-based, hence +1. Parts are not padded, so day 5 of
                    // month index 2 gives "year-3-5".
                    txtv_date.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    txtv_date.setError(null);
                    if (cycle_type.equals("1")) {
                        txtv_desc.setText("OT|" + dayOfMonth + "|" + (monthOfYear + 1) + "|" + year);
                    }
                    if (cycle_type.equals("2")) {
                        txtv_desc.setText("DL|" + dayOfMonth + "|" + (monthOfYear + 1) + "|" + year);
                    }
                    if (cycle_type.equals("3")) {
                        GregorianCalendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
                        // WEEK_OF_YEAR follows the default locale's week rules, so a late-December
                        // date can give week 1 while the printed year stays the calendar year.
                        int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
                        txtv_desc.setText("WK" + "|" + weekOfYear + "|" + year);
                    }
                    if (cycle_type.equals("4")) {
                        int fortnight = 0;
                        // Day 15 falls in fortnight 1 and day 16 in fortnight 2, whatever the
                        // month length.
                        if (dayOfMonth <= 15) {
                            fortnight = 1;
                        } else {
                            fortnight = 2;
                        }
                        txtv_desc.setText("FN|" + fortnight + "|" + (monthOfYear + 1) + "|" + year);
                    }
                    if (cycle_type.equals("5")) {
                        txtv_desc.setText("MN|" + (monthOfYear + 1) + "|" + year);
                    }
                    if (cycle_type.equals("6")) {
                        int quarter = 0;
                        int month = monthOfYear + 1;
                        // One-based month: 3 gives quarter 1, 4 gives 2, 7 gives 3, 10 gives 4.
                        if (month <= 3) {
                            quarter = 1;
                        } else if (month >= 4 && month < 7) {
                            quarter = 2;
                        } else if (month >= 7 && month < 10) {
                            quarter = 3;
                        } else if (month >= 10) {
                            quarter = 4;
                        }
                        txtv_desc.setText("QT|" + quarter + "|" + year);
                    }
                    if (cycle_type.equals("7")) {
                        int cycle = 0;
                        int month = monthOfYear + 1;
                        // Months 1 to 6 give half 1 and 7 to 12 give half 2.
                        if (month < 7) {
                            cycle = 1;
                        } else {
                            cycle = 2;
                        }
                        txtv_desc.setText("HY|" + cycle + "|" + year);
                    }
                    if (cycle_type.equals("8")) {
                        txtv_desc.setText("YR|" + year);
                    }
                    if (cycle_type.equals("9")) {
                        txtv_desc.setText("OD|" + dayOfMonth + "|" + (monthOfYear + 1) + "|" + year + "|" + hour + "|" + minute + "|" + second);
                    }

                }
            }, year, month, day);

            if (form_details.getFormfill() == null) {
                if (!form_details.getAllow_feuture_date().equals("0")) {
                    //limit selection to today at most
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
            } else if (form_details.getFormfill().equals("")) {
                if (!form_details.getAllow_feuture_date().equals("0")) {
                    //limit selection to today at most
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
            } else if (form_details.getFormfill().equals("0")) {
                //set date and get description without user editing
                setDescAndDate();
            } else if (form_details.getFormfill().equals("1")) {
                //user can select any date
            } else if (form_details.getFormfill().equals("2")) {
                //user can set date from today to future
                datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
            } else if (form_details.getFormfill().equals("3")) {
                //user can set date from past till today
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            }

            datePickerDialog.show();
        }
        if (v.getId() == R.id.layout_qrScan) {
            // Routes the coming scan result to the office/staff/user lookup branch.
            txtvToSet = txtv_qrInput;
            qrScan.initiateScan();

        }
        if (v.getId() == R.id.imgv_search) {
            //start search activity
            Intent intent = new Intent(SurveyForm.this, SearchActivity.class);
            Bundle bundle = new Bundle();
            // The whole user list is sent so the returned bean's local id can be matched back to a
            // spinner position.
            bundle.putSerializable("user_list", al_userDetails);
            intent.putExtra("list_bundle", bundle);
            intent.putExtra("related_to", related_to);
            startActivityForResult(intent, 1432);
        }
    }
}
