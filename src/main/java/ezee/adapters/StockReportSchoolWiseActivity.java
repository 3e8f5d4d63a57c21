/*
 * Lists the stock items issued to users of the active group, building one row for each pairing of
 * a user with a stock record whose beneficiary equals that user's server id. adddvoiew does all
 * the work: it clears the container, loads users (all users, users for a typed code, or users for
 * the selected class), loads every stock record, and inflates rows for each match. It runs once on
 * create, again on every edit of the search box with the typed text, and again on each class
 * spinner selection with an empty code. The radio buttons only switch which filter panel is
 * visible and never reload the data.
 */
package ezee.adapters;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ezee.abhinav.formsapp.R;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.bean.StockItemPharmacistBean;
import ezee.bean.UserMasterBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

/**
 * The activity is its own listener for the radio group and the class spinner.
 */
public class StockReportSchoolWiseActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {
    LinearLayout ll_empty, ll_class, ll_division, layoutudise;
    TextView txt_name, txt_office, txt_std;
    EditText searchVJunior;
    StockItemPharmacistBean bean;
    String trail_resultId, name, related_to;
    private ArrayList<UserMasterBean> al_userDetails;
    DatabaseHelper databaseHelper;
    JoinedGroups active_grp_details;
    RegDetails regDetails;
    Spinner spinner_class_std, spinner_division;
    /**
     * Index 0 is a "Select Class" placeholder with an empty id. Entry k ≥ 1 has id k-1, so spinner
     * position p stands for class id p-1.
     */
    private ArrayList<IdValue> al_class_std;
    RadioGroup rdg_select;
    RadioButton rdb_u_code, rdb_class, rdb_section;
    ArrayList<StockItemPharmacistBean> al_custom_item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_report_school_wise);
        addActionBar();
        ll_empty = findViewById(R.id.ll_empty);
        databaseHelper = new DatabaseHelper(this);
        regDetails = databaseHelper.getAppRegDetails();
        active_grp_details = databaseHelper.getActiveGroupDetails();
        rdg_select = findViewById(R.id.rdg_select);
        rdb_u_code = findViewById(R.id.rdb_u_code);
        rdb_class = findViewById(R.id.rdb_class);
        rdb_section = findViewById(R.id.rdb_section);
        ll_division = findViewById(R.id.ll_division);
        searchVJunior = findViewById(R.id.searchVJunior);
        layoutudise = findViewById(R.id.layoutudise);
        ll_class = findViewById(R.id.ll_class);
        spinner_division = findViewById(R.id.spinner_division);
        spinner_class_std = findViewById(R.id.spinner_class_std);
        rdg_select.setOnCheckedChangeListener(this);
        // setClassAdapter must run before adddvoiew, because adddvoiew reads the spinner's
        // selected position and al_class_std.
        searchMethod();
        setClassAdapter();
        adddvoiew("");
        spinner_class_std.setOnItemSelectedListener(this);

    }

    private void setClassAdapter() {
        al_class_std = new ArrayList<>();
        String stds[] = getResources().getStringArray(R.array.class_std);
        IdValue advalues = new IdValue("", "Select Class");
        al_class_std.add(advalues);
        for (int i = 0; i < stds.length; i++) {
            // For example, stds[0] gets id "0" and sits at spinner position 1.
            advalues = new IdValue("" + i, stds[i]);
            al_class_std.add(advalues);
        }
        AdapterIdValue adapter = new AdapterIdValue(this, al_class_std);
        spinner_class_std.setAdapter(adapter);
    }

    public void adddvoiew(String udise) {

        // Old rows are removed first so that repeated calls rebuild the list instead of appending
        // duplicates.
        ll_empty.removeAllViews();
        // With no class chosen, an empty code loads every user in the group, and any other text
        // loads only users matching that code.
        if (spinner_class_std.getSelectedItemPosition() == 0) {
            if (udise.equals("")) {
                al_userDetails = databaseHelper.getAllUserRecords(active_grp_details.getGrp_code());
            } else {
                al_userDetails = databaseHelper.getAllUserRecordsForUdise(active_grp_details.getGrp_code(), udise);
            }
        } else {
            if (spinner_class_std.getSelectedItemPosition() == 0) {
                al_userDetails = databaseHelper.getAllUserRecords(active_grp_details.getGrp_code());
            } else {
                // Position p becomes class id p-1, so position 3 queries class "2", which matches
                // the ids built in setClassAdapter. The typed code is passed along as well.
                al_userDetails = databaseHelper.getAllUserRecordsForClass(active_grp_details.getGrp_code(), "" + (spinner_class_std.getSelectedItemPosition() - 1), udise);
            }
        }
        // Stock records are loaded without any user filter and are matched to users in the loop
        // below.
        al_custom_item = databaseHelper.getRecords();
        System.out.println("al_custom_item==" + al_custom_item.size());
        System.out.println("al_userDetails==" + al_userDetails.size());
        // When no users match, a toast is shown and the container stays empty.
        if (al_userDetails.isEmpty()) {
            Toast.makeText(this, "" + getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
        } else {
            // One row for every stock item issued to each listed user
            for (int i = 0; i < al_userDetails.size(); i++) {
                System.out.println("list1" + al_userDetails.get(i).getServerid());
                for (int j = 0; j < al_custom_item.size(); j++) {
                    System.out.println("list2" + al_custom_item.get(j).getBeneficiary());
                    // A user gets one row per matching record, so three records for one
                    // beneficiary give three rows. The work grows with users times records.
                    if (al_userDetails.get(i).getServerid().equals(al_custom_item.get(j).getBeneficiary())) {
                        View v = LayoutInflater.from(this).inflate(R.layout.layout_school_medicine, null, false);
                        TextView txtv_medicine = (TextView) v.findViewById(R.id.txtv_medicine);
                        TextView txtv_qty = (TextView) v.findViewById(R.id.txtv_qty);
                        TextView txtv_name = (TextView) v.findViewById(R.id.txtv_name);
                        TextView txtv_udise = (TextView) v.findViewById(R.id.txtv_udise);
                        TextView txtv_class = (TextView) v.findViewById(R.id.txtv_class);
                        // First and last names are joined with no separator.
                        txtv_name.setText(al_userDetails.get(i).getFirstName() + al_userDetails.get(i).getLastName());
                        txtv_udise.setText(al_userDetails.get(i).getOfficeCode());
                        // classpos starts at 0, so a ud_col10 that matches no id shows the "Select
                        // Class" label.
                        int classpos = 0;
                        for (int k = 0; k < al_class_std.size(); k++) {
                            if (al_class_std.get(k).getId().equals(al_userDetails.get(i).getUd_col10())) {
                                classpos = k;
                                break;
                            }
                        }
                        txtv_class.setText(al_class_std.get(classpos).getValue());
                        txtv_qty.setText(al_custom_item.get(j).getQuantity());
                        // The item name is read from the database separately for each row, using
                        // its item id.
                        String item = databaseHelper.getStockItem(al_custom_item.get(j).getItemId());
                        txtv_medicine.setText(item);
                        System.out.println("quan" + al_custom_item.get(j).getQuantity());
                        System.out.println("item" + al_custom_item.get(j).getItemId());
                        ll_empty.addView(v);
                    }
                }
            }
        }
    }

    public void searchMethod() {
        searchVJunior.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every keystroke reruns the full query and rebuild, using the typed text as the
                // code. The class spinner's selection still applies.
                adddvoiew(editable.toString());
            }
        });
    }

    public void addActionBar() {
        try {
            // Any exception, such as a missing action bar, is swallowed, leaving the title unset.
            getSupportActionBar().setTitle(getResources().getString(R.string.student_issued_all));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home arrow behaves like the back button.
                onBackPressed();
                break;
            default: // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the checked id from the group, which is the same value as checkedId. Only panel
        // visibility changes here.
        int selectedid = group.getCheckedRadioButtonId();
        if (selectedid == R.id.rdb_u_code) {
            layoutudise.setVisibility(View.VISIBLE);
            ll_class.setVisibility(View.GONE);
            ll_division.setVisibility(View.GONE);
        } else if (selectedid == R.id.rdb_class) {
            layoutudise.setVisibility(View.GONE);
            ll_class.setVisibility(View.VISIBLE);
            ll_division.setVisibility(View.GONE);
        } else if (selectedid == R.id.rdb_section) {
            layoutudise.setVisibility(View.GONE);
            ll_class.setVisibility(View.GONE);
            ll_division.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // An empty code is passed, so text typed in the search box is not applied to this reload.
        adddvoiew("");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
