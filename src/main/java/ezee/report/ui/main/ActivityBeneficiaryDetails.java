/*
 * Shows a table of beneficiary rows for the report id passed in the launching intent. onCreate
 * reads the registered state, district and taluka ids and shows their names. It then builds the
 * column list from the report's field definition: two fixed columns plus one "Column_<ud_type>"
 * key per defined field, stored in the shared fields list. Choosing any team except the first
 * spinner entry posts a request with those keys, the location ids and the chosen date range. The
 * asynchronous response is drawn by setBeneficiaryData, which uses the same keys to pick each
 * column value.
 */
package ezee.report.ui.main;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.Other.APIClient;
import ezee.Other.APIInterface;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.databinding.LayoutFragmentBeneficiaryBinding;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.RegDetails;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.bean.UploadMultifieldFormResultBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.report.beans.BeneficiaryBeans;
import ezee.report.beans.DefinationFieldForReportBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityBeneficiaryDetails extends AppCompatActivity implements View.OnClickListener {
    String sever_Id;
    private static final String ARG_SURVEY_ID = "survey_id";
    DatabaseHelper db;
    private DBCityAdaptor dbcity;
    private String state_id, dist_id, taluka_id;

    RegDetails regDetails;
    private ArrayList<BeneficiaryBeans> beneficiaryBeans;
    private String reportid;
    private LayoutFragmentBeneficiaryBinding binding;

    /**
     * Column keys such as "Column_7", built in onCreate. downloadFirstReport sends them as field
     * ids, and setBeneficiaryData strips the prefix to get the column number, so both places
     * depend on this exact "Column_" format.
     */
    ArrayList<String> fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutFragmentBeneficiaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        db = new DatabaseHelper(this);
        dbcity = new DBCityAdaptor(this);
        dbcity.open();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        reportid = getIntent().getStringExtra("report_id");
        Survey survey = db.getSurveyDetailsBySurveyId(reportid);
        setTitle(survey.getHeading());

        regDetails = db.getAppRegDetails();
        state_id = regDetails.getState();
        dist_id = regDetails.getDistrict();
        taluka_id = regDetails.getTaluka();


        regDetails = db.getAppRegDetails();
        state_id = regDetails.getState();
        dist_id = regDetails.getDistrict();
        taluka_id = regDetails.getTaluka();
        // An id of "0" or an empty string means no area was chosen, so the label is cleared. A
        // null id leaves the label untouched. The city database is opened and closed around each
        // single lookup.
        if (state_id != null) {
            if (!state_id.equals("0") && !state_id.trim().equals("")) {
                dbcity.open();
                String ofc_state_name = dbcity.getStateByStateId(state_id);
                dbcity.close();
                binding.txtvStateName.setText(ofc_state_name);
            } else {
                binding.txtvStateName.setText("");
            }
        }

        if (dist_id != null) {
            if (!dist_id.equals("0") && !dist_id.trim().equals("")) {
                dbcity.open();
                String ofc_dist_name = dbcity.getDistNameByDistId(dist_id);
                dbcity.close();
                binding.txtvDistName.setText(ofc_dist_name);
            } else {
                binding.txtvDistName.setText("");
            }
        }
        if (taluka_id != null) {
            if (!taluka_id.equals("0") && !taluka_id.trim().equals("")) {
                dbcity.open();
                String ofc_taluka_name = dbcity.getTalukaNameByTalukaId(taluka_id);
                dbcity.close();
                binding.txtvTalukaName.setText(ofc_taluka_name);
            } else {
                binding.txtvTalukaName.setText("");
            }
        }
        dbcity.close();
        beneficiaryBeans = new ArrayList<>();
        sever_Id = getIntent().getStringExtra(ARG_SURVEY_ID);


        // The definition's items and fields strings are comma-separated lists matched by index.
        // The loop walks fieldIds and reads items[i] at the same index, so items must have at
        // least as many entries as fields.
        DefinationFieldForReportBean bean = db.getDefinationFieldForReportBeansForReport(reportid);
        fields = new ArrayList<>();
        ArrayList<String> headers = new ArrayList<>();
        // These two headers match the first two cells that setBeneficiaryData adds to every row:
        // related name, then filled date.
        headers.add("Name");
        headers.add("Filled Date");
        if (bean != null) {

            String[] items = bean.getItems().split(",");
            String[] fieldIds = bean.getFields().split(",");
            ArrayList<HashMap<String, String>> itemsColumn = new ArrayList<>();
            for (int i = 0; i < fieldIds.length; i++) {
                String fieldId = fieldIds[i];
                String itemId = items[i];
                SurveyFields surveyFields = db.getSurveyFieldsForFieldId(fieldId);
                SurveyItem surveyItem = db.getItemsDetailsByItemId(itemId);
                HashMap<String, String> itemHashMap = new HashMap<>();


                // Each field adds a column key and a header at the same time, so header order and
                // cell order stay the same. For example, a field with ud_type 4 adds "Column_4"
                // and its title as the header.
                fields.add("Column_" + surveyFields.getUd_type());
                headers.add(surveyFields.getTitle());
            }

        }
        // Clears the header row before redrawing it, so the header labels are never duplicated.
        binding.layoutHeader.removeAllViews();
        for (int i = 0; i < headers.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.text_view2, null);
            TextView textView = view.findViewById(R.id.txtv_item);
            textView.setText(headers.get(i));
            binding.layoutHeader.addView(view);
        }
        binding.spinnerTeam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 never starts a download, so a report is only fetched after a real
                // team entry is chosen.
                if (i != 0) {
                    downloadFirstReport();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        binding.cardvFromDate.setOnClickListener(this);
        binding.cardvToDate.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow turned on in onCreate is handled like the back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends a one-element JSON array with the fixed group code, the report and location ids, the
     * selected team text, and the from and to text exactly as displayed, in yyyy-MM-dd form once a
     * date has been picked. field_wise_count lists each column key as a field_id object.
     */
    private void downloadFirstReport() {
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("group_code", "RBSK_MAHA");
        jsonObject.addProperty("report_id", reportid);
        jsonObject.addProperty("state", state_id);
        jsonObject.addProperty("district", dist_id);
        jsonObject.addProperty("taluka", taluka_id);
        jsonObject.addProperty("teamid", binding.spinnerTeam.getSelectedItem().toString());
        jsonObject.addProperty("FromDate", binding.txtvFromDt.getText().toString());
        jsonObject.addProperty("toDate", binding.txtvToDt.getText().toString());
        jsonObject.addProperty("created_by", regDetails.getMobileNo());
        JsonArray jsonArray1 = new JsonArray();
        for (int i = 0; i < fields.size(); i++) {
            JsonObject jsonObject1 = new JsonObject();
            jsonObject1.addProperty("field_id", fields.get(i));
            jsonArray1.add(jsonObject1);
        }

        jsonObject.add("field_wise_count", jsonArray1);
        jsonArray.add(jsonObject);

        APIInterface mAPIService = APIClient.getClient().create(APIInterface.class);
        // The call is queued asynchronously. Nothing in the table changes until a callback runs,
        // and a failure only shows a toast.
        mAPIService.downloadBeneficiaryDetails(jsonArray).enqueue(new Callback<UploadMultifieldFormResultBean>() {
            @Override
            public void onResponse(Call<UploadMultifieldFormResultBean> call, Response<UploadMultifieldFormResultBean> response) {
                // An empty body or a missing result list returns without clearing the table, so
                // rows from the previous download stay on screen.
                if (response.body() == null || response.body().getDownloadFormResults() == null) {
                    return;
                }

                ArrayList<MultiColumn4FormResult> beneficiaryBeans = (ArrayList<MultiColumn4FormResult>) response.body().getDownloadFormResults();
                setBeneficiaryData(beneficiaryBeans);
            }

            @Override
            public void onFailure(Call<UploadMultifieldFormResultBean> call, Throwable t) {
                Toast.makeText(ActivityBeneficiaryDetails.this, "Unable to download data", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Rebuilds the table from scratch. Each row gets the related name, then the filled date, then
     * one cell per column key in the order of fields, which keeps cells aligned with the headers
     * built in onCreate.
     */
    private void setBeneficiaryData(ArrayList<MultiColumn4FormResult> beneficiaryBeans) {
        binding.tableLayout.removeAllViews();
        for (int i = 0; i < beneficiaryBeans.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.layout_answ_beneficiary, null);
            LinearLayout ll = view.findViewById(R.id.layout_answer);
            View view2 = getLayoutInflater().inflate(R.layout.text_view2, null);
            TextView textView = view2.findViewById(R.id.txtv_item);
            textView.setText(beneficiaryBeans.get(i).getRelated_Name());

            ll.addView(view2);
            view2 = getLayoutInflater().inflate(R.layout.text_view2, null);
            textView = view2.findViewById(R.id.txtv_item);
            textView.setText(beneficiaryBeans.get(i).getFilled_for_date());

            ll.addView(view2);
            for (int j = 0; j < fields.size(); j++) {
                view2 = getLayoutInflater().inflate(R.layout.text_view2, null);
                textView = view2.findViewById(R.id.txtv_item);
                String names = "";
                // Removes the prefix and parses the rest, so "Column_12" becomes column 12. A key
                // whose remainder is not a number would throw NumberFormatException here.
                int col = Integer.parseInt(fields.get(j).replace("Column_", ""));
                String value = beneficiaryBeans.get(i).getColumn(col);
                // Values are '#'-separated item ids; known ids are shown as a bulleted list of item names
                StringTokenizer token = new StringTokenizer(value, "#");
                // The do-while runs at least once, so an empty value still calls nextToken. The
                // NoSuchElementException that causes is caught and ignored, like every other
                // failure inside the loop.
                do {
                    try {
                        String token1 = token.nextToken();
                        SurveyItem surveyItem = db.getItemsDetailsByItemId(token1);
                        if (surveyItem != null) {
                            // For example, the value "5#9" leads to two item lookups. If only item
                            // 9 is found, names becomes "● <item 9 name>\n", and item 5 is
                            // skipped.
                            names += "● " + surveyItem.getItem_name() + "\n";
                        }

                    } catch (Exception e) {

                    }
                }
                while (token.hasMoreTokens());
                // If no token matched a known item, for example free text or a plain number, the
                // raw column value is shown instead of a list.
                if (names.equals("")) {
                    textView.setText(beneficiaryBeans.get(i).getColumn(Integer.parseInt(fields.get(j).replace("Column_", ""))));
                } else {
                    textView.setText(names);
                }
                ll.addView(view2);
            }
            binding.tableLayout.addView(view);
        }
    }

    private boolean is_from_date_picked;

    public void showDatePickerFromDate() {
        Calendar cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
            // monthOfYear starts at zero, so 1 is added. Both month and day are padded to two
            // digits: monthOfYear 2 and day 5 give "-03-05", which produces the yyyy-MM-dd text
            // the request sends.
            String strmonth = "" + (monthOfYear + 1);
            String strday = "" + (dayOfMonth);
            if (monthOfYear + 1 < 10) {
                strmonth = "0" + (monthOfYear + 1);
            }
            if (dayOfMonth < 10) {
                strday = "0" + (dayOfMonth);
            }

            binding.txtvFromDt.setText(year + "-"
                    + strmonth + "-" + strday);
            is_from_date_picked = true;
                    }
                }, mYear, mMonth, mDay);
        // Future dates cannot be picked, because the maximum selectable date is the current time.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    public void showDatePickerToDate() {
        Calendar cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {

                        // Uses the same zero-based month correction and two-digit padding as the
                        // from-date picker, so both range ends have the same format.
                        String strmonth = "" + (monthOfYear + 1);
                        String strday = "" + (dayOfMonth);
                        if (monthOfYear + 1 < 10) {
                            strmonth = "0" + (monthOfYear + 1);
                        }
                        if (dayOfMonth < 10) {
                            strday = "0" + (dayOfMonth);
                        }

                        binding.txtvToDt.setText(year + "-"
                                + strmonth + "-" + strday);
                    }

                }, mYear, mMonth, mDay);
        // As with the from date, the to date cannot be later than the current time.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();

    }

    @Override
    public void onClick(View view) {
        // Both date cards share this listener, and the clicked view's id decides which picker
        // opens.
        int id = view.getId();
        if (id == R.id.cardv_fromDate) {
            showDatePickerFromDate();
        } else if (id == R.id.cardv_toDate) {
            showDatePickerToDate();
        }
    }
}
