/*
 * Lets the user pick filter values for an office list (master_type "1") or a beneficiary list
 * ("3"), and stores them through SharedClass; type "2" only sets up the screen and finishes on
 * apply. onCreate first runs initUI, which loads the active group, turns saved state, district and
 * taluka ids into names through DBCityAdaptor, and fills the class spinner. Then addActionBar sets
 * the title and the visibility of the class row, and setupUI fills the type and category spinners
 * and one spinner row per user-defined column. Picking a type or category rebuilds the office
 * spinner, and each spinner re-selects a value saved by an earlier filter. Apply validates, writes
 * the choices to preferences and finishes, while clear wipes the stored filter and finishes.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ezee.Other.SharedClass;
import ezee.adapters.AdapterIdValue;
import ezee.bean.FilterValuesUser;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.OfficeCode;
import ezee.bean.UserDefColumnBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

/**
 * The activity is its own click and item-selected listener, so onClick and onItemSelected tell
 * their sources apart by view id.
 */
public class MasterFilterActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Holds "1", "2" or "3" from the intent. initUI calls equals on it outside any try, so the
     * extra must be present.
     */
    String master_type = "";

    Button btn_apply_filter;
    LinearLayout layout_filterMain, layout_ud_filters, linear_std;
    TextView txtv_stateName, txtv_distName, txtv_talukaName, txtv_grpName, txtv_grpCode;
    DBCityAdaptor dbcity;
    SharedClass sharedClass;
    /**
     * Set only for master types "1" and "3"; for "2" they stay null, and a null id leaves its
     * label untouched. taluka_id also selects which offices setOfficeSpinner loads.
     */
    String state_id, dist_id, taluka_id;
    DatabaseHelper db;
    /**
     * Null when no group is active; setupUI and setOfficeSpinner dereference it, so onCreate skips
     * setupUI in that case.
     */
    JoinedGroups active_grp_dtls;

    Spinner spinner_class_std, spinner_office, spinner_type, spinner_category;
    /**
     * Position 0 is the "select" text and later positions are "code-name" strings. Indexes match
     * spinner positions, which onClick relies on.
     */
    ArrayList<String> al_office_codes;
    /**
     * Position 0 is the "Select Class" entry with an empty id, and position p > 0 has id p-1.
     */
    private ArrayList<IdValue> al_class_std;
    /**
     * Each list starts with a placeholder whose id is "0" and then follows the database rows, so
     * list index equals spinner position. setupUI appends to these lists, and it runs once per
     * onCreate.
     */
    ArrayList<IdValue> al_type, al_category;

    /**
     * Order matches the child order of layout_ud_filters, so child i's spinner belongs to column
     * i.
     */
    ArrayList<UserDefColumnBean> al_ud_cols;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_filter);

        master_type = getIntent().getStringExtra("master_type");

        // Views must be bound before the action bar setup touches linear_std
        initUI();
        // Must run after initUI, because it changes the visibility of linear_std, which initUI
        // binds.
        addActionBar();
        // With no active group the spinners keep no adapters and a popup tells the user; the
        // screen stays open.
        if (active_grp_dtls != null) {
            setupUI();
        } else {
            MyDialogPopup popup = new MyDialogPopup(this, getResources().getString(R.string.msg), getResources().getString(R.string.no_group_is_active));
            popup.showPopUp();
        }
    }

    /**
     * Sets a per-type title; type "2" gets no title but still gets the up button. If
     * getSupportActionBar() returns null, the catch ends the method quietly and the up button is
     * skipped too.
     */
    public void addActionBar() {
        try {
            if (master_type.equals("1")) {
                getSupportActionBar().setTitle(getResources().getString(R.string.office_master_filter));
                // The class row is shown only for beneficiaries, the one type whose apply path
                // stores a class choice.
                linear_std.setVisibility(View.GONE);
            } else if (master_type.equals("2")) {
                getSupportActionBar().setTitle(getResources().getString(R.string.staff_master_filter));
                linear_std.setVisibility(View.GONE);
            } else if (master_type.equals("3")) {
                getSupportActionBar().setTitle(getResources().getString(R.string.ben_master_filter));
                linear_std.setVisibility(View.VISIBLE);
            }

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }

    public void initUI() {
        db = new DatabaseHelper(this);
        dbcity = new DBCityAdaptor(this);
        sharedClass = new SharedClass(this);
        // Read once here; every later query uses this group's code.
        active_grp_dtls = db.getActiveGroupDetails();

        al_office_codes = new ArrayList<>();
        al_type = new ArrayList<>();
        al_category = new ArrayList<>();
        al_ud_cols = new ArrayList<>();


        layout_filterMain = findViewById(R.id.layout_filterMain);

        txtv_stateName = findViewById(R.id.txtv_stateName);
        txtv_distName = findViewById(R.id.txtv_distName);
        txtv_talukaName = findViewById(R.id.txtv_talukaName);
        txtv_grpName = findViewById(R.id.txtv_grpName);
        txtv_grpCode = findViewById(R.id.txtv_grpCode);
        spinner_class_std = findViewById(R.id.spinner_class_std);
        spinner_office = findViewById(R.id.spinner_office);
        spinner_type = findViewById(R.id.spinner_type);
        spinner_category = findViewById(R.id.spinner_category);

        // Only type and category get listeners, so onItemSelected is reached for these two alone,
        // and setOfficeSpinner is reached only through them. Spinners report their first selection
        // once an adapter is set, so setupUI's adapters lead to the office list being built.
        spinner_type.setOnItemSelectedListener(this);
        spinner_category.setOnItemSelectedListener(this);

        layout_ud_filters = findViewById(R.id.layout_ud_filters);
        linear_std = findViewById(R.id.linear_std);

        btn_apply_filter = findViewById(R.id.btn_apply_filter);

        btn_apply_filter.setOnClickListener(this);

        if (active_grp_dtls != null) {
            txtv_grpName.setText(active_grp_dtls.getGrp_name());
            txtv_grpCode.setText(active_grp_dtls.getGrp_code());
        }

        // For Office
        if (master_type.equals("1")) {
            // Office filters read the officer location preferences, and beneficiary filters read
            // the user ones.
            state_id = sharedClass.getStatevalueOfficer();
            dist_id = sharedClass.getDistvalueOfficer();
            taluka_id = sharedClass.getTalukavalueOfficer();
        }// For Staff
        else if (master_type.equals("2")) {

        }// For Beneficiary
        else if (master_type.equals("3")) {
            state_id = sharedClass.getStatevalueUser();
            dist_id = sharedClass.getDistvalueUser();
            taluka_id = sharedClass.getTalukavalueUser();
        }

        if (state_id != null) {
            // An id of "0" or blank means no area was chosen, so the label is cleared instead of
            // being looked up.
            if (state_id.equals("0") || state_id.trim().equals("")) {
                txtv_stateName.setText("");
            } else {
                // The city database is opened and closed around each single lookup.
                dbcity.open();
                String ofc_state_name = dbcity.getStateByStateId(state_id);
                dbcity.close();

                txtv_stateName.setText(ofc_state_name);
            }
        }
        if (dist_id != null) {
            if (dist_id.equals("0") || dist_id.trim().equals("")) {
                txtv_distName.setText("");
            } else {
                dbcity.open();
                String ofc_dist_name = dbcity.getDistNameByDistId(dist_id);
                dbcity.close();

                txtv_distName.setText(ofc_dist_name);
            }
        }
        if (taluka_id != null) {
            if (taluka_id.equals("0") || taluka_id.trim().equals("")) {
                txtv_talukaName.setText("");
            } else {
                dbcity.open();
                String ofc_taluka_name = dbcity.getTalukaNameByTalukaId(taluka_id);
                dbcity.close();

                txtv_talukaName.setText(ofc_taluka_name);
            }
        }

        // Built for every master type, even when its row is hidden, so al_class_std is never null
        // in onClick.
        setClassAdapter();

    }

    /**
     * Builds the class list from the class_std array. For an array [A, B, C] the entries are ("",
     * Select Class), ("0", A), ("1", B), ("2", C).
     */
    private void setClassAdapter() {
        al_class_std = new ArrayList<>();
        String[] stds = getResources().getStringArray(R.array.class_std);

        IdValue advalues = new IdValue("", "Select Class");
        al_class_std.add(advalues);
        for (int i = 0; i < stds.length; i++) {
            advalues = new IdValue("" + i, stds[i]);
            al_class_std.add(advalues);
        }
        AdapterIdValue adapter = new AdapterIdValue(this, al_class_std);
        spinner_class_std.setAdapter(adapter);

        // Only beneficiaries have a saved class; for other types saved_std is null. No id here is
        // null, so no entry matches and position 0 stays selected.
        String saved_std = master_type.equals("3") ? sharedClass.getUserUdColFilterValues("ud_col10") : null;
        // Ids are unique, so at most one position matches.
        for (int i = 0; i < al_class_std.size(); i++) {
            if (al_class_std.get(i).getId().equals(saved_std)) {
                spinner_class_std.setSelection(i);
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_master_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Home acts as back, and the clear item wipes the stored filter; both still fall through to
     * the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_clear_filter:
                clearFilter();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * For types "1" and "3" it wipes that type's stored values, marks its filter off, shows a
     * toast and closes the screen. Type "2" does nothing and the screen stays open.
     */
    private void clearFilter() {
        // For Office
        if (master_type.equals("1")) {
            // This local SharedClass shadows the field.
            SharedClass sharedClass = new SharedClass(this);
            sharedClass.clearOfficeFilterPreferences();
            sharedClass.setOfficeFilterStatus(false);

            Toast.makeText(this, getResources().getString(R.string.filter_cleared), Toast.LENGTH_SHORT).show();

            MasterFilterActivity.this.finish();

        }// For Staff
        else if (master_type.equals("2")) {

        }// For Beneficiary
        else if (master_type.equals("3")) {
            SharedClass sharedClass = new SharedClass(this);
            sharedClass.clearUserFilterPreferences();
            sharedClass.setUserFilterStatus(false);

            Toast.makeText(this, getResources().getString(R.string.filter_cleared), Toast.LENGTH_SHORT).show();

            MasterFilterActivity.this.finish();
        }
    }

    /**
     * The office and beneficiary branches are alike except for the master code ("1" or "3") passed
     * to DatabaseHelper and the preference set they read. Within a branch, the getItemValuesFor
     * calls differ only in their last argument: "2" fills the type spinner and "1" the category
     * spinner.
     */
    public void setupUI() {
        if (master_type.equals("1")) {
            // Get Values from Previous Filters
            FilterValuesUser filterValues = sharedClass.getOfficeFilterValues();

            // Set Type Spinner
            ArrayList<IdValue> type = db.getItemValuesFor(active_grp_dtls.getGrp_code(), "1", "2");
            // An empty result leaves the spinner without an adapter, so its position is -1 and its
            // selected item null, which validate and onClick treat as no choice.
            if (type.size() > 0) {
                IdValue select = new IdValue("0", getResources().getString(R.string.select));
                al_type.add(select);
                al_type.addAll(type);

                AdapterIdValue adapterIdValue = new AdapterIdValue(this, al_type, true, false);
                spinner_type.setAdapter(adapterIdValue);

                // Saved filters are matched on the value text, not on the id. Any exception, such
                // as one from a null saved filter object, is printed and leaves position 0
                // selected.
                try {
                    for (int i = 0; i < al_type.size(); i++) {
                        if (al_type.get(i).getValue().equals(filterValues.getType())) {
                            spinner_type.setSelection(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Set Category Spinner
            ArrayList<IdValue> category = db.getItemValuesFor(active_grp_dtls.getGrp_code(), "1", "1");
            if (category.size() > 0) {
                IdValue select = new IdValue("0", getResources().getString(R.string.select));
                al_category.add(select);
                al_category.addAll(category);

                AdapterIdValue adapterIdValue = new AdapterIdValue(this, al_category, true, false);
                spinner_category.setAdapter(adapterIdValue);

                try {
                    for (int i = 0; i < al_category.size(); i++) {
                        if (al_category.get(i).getValue().equals(filterValues.getCategory())) {
                            spinner_category.setSelection(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Setting User Define Filters
            al_ud_cols = db.getUserDefColumnFor(active_grp_dtls.getGrp_code(), "1");
            if (al_ud_cols.size() > 0) {
                for (int i = 0; i < al_ud_cols.size(); i++) {
                    // Rows are added in column order, so child index i pairs with al_ud_cols index
                    // i.
                    View v = getLayoutInflater().inflate(R.layout.layout_text_spinner, null);
                    TextView txtv_field_name = v.findViewById(R.id.txtv_field_name);
                    Spinner spinner_values = v.findViewById(R.id.spinner_values);

                    txtv_field_name.setText(al_ud_cols.get(i).getField_name());

                    // fill spinner values
                    ArrayList<String> udCol_values = db.getUDColumnValuesFor(active_grp_dtls.getGrp_code(), "1", al_ud_cols.get(i).getUser_def_type());

                    ArrayList<String> al_udCol_values = new ArrayList<>();
                    al_udCol_values.clear();

                    // The "select" text at position 0 makes a position above 0 mean a real choice.
                    al_udCol_values.add(getResources().getString(R.string.select));

                    // A column with no values gets no adapter; its spinner then reports position
                    // -1 and is treated as unselected.
                    if (udCol_values.size() > 0) {
                        al_udCol_values.addAll(udCol_values);

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.text_view, al_udCol_values);
                        spinner_values.setAdapter(adapter);
                    }

                    layout_ud_filters.addView(v);
                }
            }
        } else if (master_type.equals("2")) {

        } else if (master_type.equals("3")) {
            // Get Values from Previous Filters
            FilterValuesUser filterValues = sharedClass.getUserFilterValues();

            // Set Type Spinner
            ArrayList<IdValue> type = db.getItemValuesFor(active_grp_dtls.getGrp_code(), "3", "2");
            if (type.size() > 0) {
                IdValue select = new IdValue("0", getResources().getString(R.string.select));
                al_type.add(select);
                al_type.addAll(type);

                AdapterIdValue adapterIdValue = new AdapterIdValue(this, al_type, true, false);
                spinner_type.setAdapter(adapterIdValue);

                try {
                    for (int i = 0; i < al_type.size(); i++) {
                        if (al_type.get(i).getValue().equals(filterValues.getType())) {
                            spinner_type.setSelection(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Set Category Spinner
            ArrayList<IdValue> category = db.getItemValuesFor(active_grp_dtls.getGrp_code(), "3", "1");
            if (category.size() > 0) {
                IdValue select = new IdValue("0", getResources().getString(R.string.select));
                al_category.add(select);
                al_category.addAll(category);

                AdapterIdValue adapterIdValue = new AdapterIdValue(this, al_category, true, false);
                spinner_category.setAdapter(adapterIdValue);

                try {
                    for (int i = 0; i < al_category.size(); i++) {
                        if (al_category.get(i).getValue().equals(filterValues.getCategory())) {
                            spinner_category.setSelection(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Setting User Define Filters
            al_ud_cols = db.getUserDefColumnFor(active_grp_dtls.getGrp_code(), "3");
            if (al_ud_cols.size() > 0) {
                for (int i = 0; i < al_ud_cols.size(); i++) {
                    View v = getLayoutInflater().inflate(R.layout.layout_text_spinner, null);
                    TextView txtv_field_name = v.findViewById(R.id.txtv_field_name);
                    Spinner spinner_values = v.findViewById(R.id.spinner_values);

                    txtv_field_name.setText(al_ud_cols.get(i).getField_name());

                    // fill spinner values
                    ArrayList<String> udCol_values = db.getUDColumnValuesFor(active_grp_dtls.getGrp_code(), "3", al_ud_cols.get(i).getUser_def_type());

                    ArrayList<String> al_udCol_values = new ArrayList<>();
                    al_udCol_values.clear();

                    al_udCol_values.add(getResources().getString(R.string.select));

                    if (udCol_values.size() > 0) {
                        al_udCol_values.addAll(udCol_values);

                        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.text_view, al_udCol_values);
                        spinner_values.setAdapter(adapter);
                    }

                    layout_ud_filters.addView(v);
                }
            }
        }
    }

    /**
     * Rebuilds the office list each time type or category changes. The offices come from the
     * taluka and group alone, with the saved office re-selected. For an OfficeCode with value
     * "101" and name "Main", the entry is "101-Main", and a saved code "101" selects it.
     */
    private void setOfficeSpinner() {
        // A fresh list on each call keeps repeated callbacks from stacking duplicate entries.
        al_office_codes = new ArrayList<>();
        if (spinner_category.getSelectedItemPosition() >= 0) {
            al_category.get(spinner_category.getSelectedItemPosition()).getValue();
        }
        if (spinner_type.getSelectedItemPosition() >= 0) {
            al_type.get(spinner_type.getSelectedItemPosition()).getValue();
        }

        // Get Values from Previous Filters
        FilterValuesUser filterValues = master_type.equals("3") ? sharedClass.getUserFilterValues() : sharedClass.getOfficeFilterValues();

        ArrayList<String> al_offices = new ArrayList<>();
        ArrayList<OfficeCode> list = db.getOfficeCodeByTaluka(taluka_id, active_grp_dtls.getGrp_code());
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                al_offices.add(list.get(i).getValue() + "-" + list.get(i).getOffice_name());
            }

        }
        // With no offices, no adapter is set on the office spinner here.
        if (al_offices.size() > 0) {
            al_office_codes.add(getResources().getString(R.string.select));
            al_office_codes.addAll(al_offices);

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.text_view, al_office_codes);
            spinner_office.setAdapter(adapter);

            try {
                for (int i = 0; i < al_office_codes.size(); i++) {
                    // Only the text before the first hyphen is compared with the saved office
                    // code.
                    if (al_office_codes.get(i).split("-")[0].equals(filterValues.getOfc_code())) {
                        spinner_office.setSelection(i);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true when at least one filter is chosen. The first check fails only when the type,
     * category and office spinners all lack adapters and nothing else is chosen. The second check
     * needs the office, type, category or class position to be above 0, or a user-defined choice.
     * With every spinner at position 0 it returns false; with the class at position 2 it returns
     * true.
     */
    public boolean validate() {
        boolean valid = true;
        int selected_office = spinner_office.getSelectedItemPosition();
        int selected_type = spinner_type.getSelectedItemPosition();
        int selected_category = spinner_category.getSelectedItemPosition();

        if (spinner_office.getSelectedItem() == null && spinner_type.getSelectedItem() == null && spinner_category.getSelectedItem() == null
                && !is_ud_filter_selected() && spinner_class_std.getSelectedItemPosition() <= 0) {
            valid = false;
            Toast.makeText(this, getString(R.string.nothing_to_add_as_filter), Toast.LENGTH_SHORT).show();
        }

        if (selected_office > 0 || selected_type > 0 || selected_category > 0 || is_ud_filter_selected()
                || spinner_class_std.getSelectedItemPosition() > 0) {

        } else {
            valid = false;
            Toast.makeText(this, getString(R.string.nothing_to_add_as_filter), Toast.LENGTH_SHORT).show();
        }

        return valid;
    }

    /**
     * Returns true at the first user-defined row whose spinner position is above 0. An exception
     * on one child only skips that child.
     */
    public boolean is_ud_filter_selected() {
        boolean checked = false;

        for (int i = 0; i < layout_ud_filters.getChildCount(); i++) {
            try {
                View view = layout_ud_filters.getChildAt(i);
                Spinner spinner_values = view.findViewById(R.id.spinner_values);

                if (spinner_values.getSelectedItemPosition() > 0) {
                    checked = true;
                    break;
                }
            } catch (Exception e) {

            }
        }
        System.out.println("Break");
        return checked;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_apply_filter) {
            boolean valid = validate();

            if (valid) {
                // A field stays null when its spinner is on the placeholder (0) or has no adapter
                // (-1), meaning no filter for that field.
                String office_code = null, type = null, category = null;
                try {
                    if (spinner_office.getSelectedItemPosition() > 0) {
                        // The stored office code is the text before the first hyphen, as in "101"
                        // from "101-Main".
                        office_code = al_office_codes.get(spinner_office.getSelectedItemPosition()).split("-")[0];
                    }
                } catch (Exception ex) {

                }

                try {
                    if (spinner_type.getSelectedItemPosition() > 0) {
                        type = al_type.get(spinner_type.getSelectedItemPosition()).getValue();
                    }
                } catch (Exception ex) {

                }

                try {
                    if (spinner_category.getSelectedItemPosition() > 0) {
                        category = al_category.get(spinner_category.getSelectedItemPosition()).getValue();
                    }
                } catch (Exception ex) {

                }


                // For Office
                if (master_type.equals("1")) {
                    SharedClass sharedClass = new SharedClass(this);
                    // The clear runs before the status and values are written, so the new office
                    // filter is written last.
                    sharedClass.clearOfficeFilterPreferences();
                    sharedClass.setOfficeFilterStatus(true);
                    sharedClass.setOfficeFilterValues(office_code, type, category);

                    // Relies on child i of layout_ud_filters belonging to al_ud_cols[i], as
                    // setupUI adds them in that order. Each exception is swallowed, so one bad row
                    // does not stop the rest.
                    for (int i = 0; i < al_ud_cols.size(); i++) {
                        View view = layout_ud_filters.getChildAt(i);
                        Spinner spinner_values = view.findViewById(R.id.spinner_values);
                        try {
                            if (spinner_values.getSelectedItemPosition() > 0) {
                                // The displayed value text is what gets stored, keyed by the
                                // column's user_def_type.
                                String value = spinner_values.getSelectedItem().toString();
                                sharedClass.setOfficeUdColFilterValues(al_ud_cols.get(i).getUser_def_type(), value);
                            }
                        } catch (Exception e) {

                        }
                    }

                }// For Staff
                else if (master_type.equals("2")) {

                }// For Beneficiary
                else if (master_type.equals("3")) {
                    SharedClass sharedClass = new SharedClass(this);
                    sharedClass.clearUserFilterPreferences();
                    sharedClass.setUserFilterStatus(true);
                    sharedClass.setUserFilterValues(office_code, type, category);

                    // al_class_std always has an adapter, so this position is at least 0. Position
                    // 3 stores id "2" under column type "10".
                    if (spinner_class_std.getSelectedItemPosition() != 0) {
                        String std = al_class_std.get(spinner_class_std.getSelectedItemPosition()).getId();
                        sharedClass.setUserUdColFilterValues("10", std);
                    }
                    for (int i = 0; i < al_ud_cols.size(); i++) {
                        View view = layout_ud_filters.getChildAt(i);
                        Spinner spinner_values = view.findViewById(R.id.spinner_values);
                        try {
                            if (spinner_values.getSelectedItemPosition() > 0) {
                                String value = spinner_values.getSelectedItem().toString();
                                sharedClass.setUserUdColFilterValues(al_ud_cols.get(i).getUser_def_type(), value);
                            }
                        } catch (Exception e) {

                        }
                    }
                }


                // Closes the screen after any valid apply, including type "2", which stores
                // nothing.
                this.finish();
            }
        } else if (v.getId() == R.id.btn_clear_filter) {
            // Uses the same path as the clear menu item.
            clearFilter();
        }
    }

    /**
     * Type and category changes both trigger the same office rebuild.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        switch (adapterView.getId()) {
            case R.id.spinner_type:
                setOfficeSpinner();
                break;
            case R.id.spinner_category:
                setOfficeSpinner();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
