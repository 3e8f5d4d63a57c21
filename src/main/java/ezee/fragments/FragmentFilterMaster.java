/*
 * A dialog that lets the user choose filter values (office, type, category, class and per-group
 * user-defined columns), stores them through SharedClass preferences and then tells the hosting
 * activity to re-filter. getInstance puts master_type into the arguments, and onCreate reads it
 * back. onViewCreated runs initUI, which loads the active group, location names and the class
 * spinner, and then setupUI, which fills the type, category and user-defined spinners from the
 * database and restores saved choices. Changing the type or category rebuilds the office spinner.
 * Apply validates and writes the choices, and clear wipes them; both call back the host, which
 * must implement onFilterSelect or onAttach throws.
 */
package ezee.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import ezee.Other.SharedClass;
import ezee.abhinav.formsapp.MyDialogPopup;
import ezee.abhinav.formsapp.R;
import ezee.adapters.AdapterIdValue;
import ezee.bean.FilterValuesUser;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.OfficeCode;
import ezee.bean.UserDefColumnBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class FragmentFilterMaster extends DialogFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Host activity, cast in onAttach; it is called after a filter is applied or cleared so the
     * host can reload its data.
     */
    private onFilterSelect onFilterSelect;

    Spinner spinner_office, spinner_type, spinner_category, spinner_class_std;
    /**
     * Office spinner entries in "code-name" form, with the select label at index 0; the code is
     * recovered later by taking the text before the first hyphen.
     */
    ArrayList<String> al_office_codes;
    /**
     * Index 0 is the placeholder added in setupUI, so list positions line up with spinner
     * positions.
     */
    ArrayList<IdValue> al_type, al_category;
    /**
     * Index 0 is the empty-id "Select Class" entry, so spinner position 0 means no class chosen.
     */
    private ArrayList<IdValue> al_class_std;
    LinearLayout layout_filterMain, linear_std;

    TextView txtv_stateName, txtv_distName, txtv_talukaName, txtv_grpName, txtv_grpCode;
    Button btn_apply_filter, btn_clear_filter;

    /**
     * Entry i matches child i of layout_ud_filters, because setupUI adds one row per column in
     * list order; onClick relies on that pairing.
     */
    ArrayList<UserDefColumnBean> al_ud_cols;
    LinearLayout layout_ud_filters;

    DatabaseHelper db;
    DBCityAdaptor dbcity;
    SharedClass sharedClass;

    /**
     * Filled from preferences only for master types "1" and "3"; otherwise they stay null and the
     * location labels are left untouched.
     */
    String state_id, dist_id, taluka_id;

    /**
     * Only "1" and "3" drive any behaviour; "" (no arguments) or "2" leave every branch idle.
     */
    String master_type = "";

    /**
     * Null when no group is active, in which case onViewCreated shows a popup instead of calling
     * setupUI.
     */
    JoinedGroups active_grp_dtls;

    public FragmentFilterMaster() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // Fails fast with a ClassCastException naming the context if the host does not
            // implement onFilterSelect.
            onFilterSelect = (onFilterSelect) context;
        }
        catch (ClassCastException e){
            throw  new ClassCastException(context.toString()+"must implement bottom sheet listener");
        }
    }

    public interface onFilterSelect {
        void OnFilterSelectedListener();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Set the width and height of the DialogFragment
        if (getDialog() != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Widens the dialog window to full screen width while its height follows the content.
            getDialog().getWindow().setLayout(width, height);
        }
    }

    public static FragmentFilterMaster getInstance(String master_type) {
        FragmentFilterMaster fragment = new FragmentFilterMaster();
        Bundle args = new Bundle();
        // Keeping the type in the arguments Bundle rather than a field lets it survive the
        // fragment being recreated by the FragmentManager.
        args.putString("master_type", master_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Defaults to "" so later equals checks never meet a null.
            master_type = getArguments().getString("master_type", "");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_master_filter, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initUI has to run first because it loads active_grp_dtls, which the next check reads.
        initUI(view);

        if (active_grp_dtls != null) {
            setupUI();
        }
        else {
            MyDialogPopup alert = new MyDialogPopup(requireActivity(),
                    getResources().getString(R.string.msg),
                    getResources().getString(R.string.no_group_is_active));
            alert.showPopUp();
        }
    }

    public void initUI(View v) {
        db = new DatabaseHelper(requireContext());
        dbcity = new DBCityAdaptor(requireContext());
        sharedClass = new SharedClass(requireActivity());

        // Every later database query in this class passes this group's code, so it must be loaded
        // before setupUI or setOfficeSpinner run.
        active_grp_dtls = db.getActiveGroupDetails();

        // Lists are created fresh on each view creation, so setupUI appending to al_type and
        // al_category never duplicates entries from an earlier view.
        al_office_codes = new ArrayList<>();
        al_type = new ArrayList<>();
        al_category = new ArrayList<>();
        al_ud_cols = new ArrayList<>();

        layout_filterMain = v.findViewById(R.id.layout_filterMain);
        txtv_stateName = v.findViewById(R.id.txtv_stateName);
        txtv_distName = v.findViewById(R.id.txtv_distName);
        txtv_talukaName = v.findViewById(R.id.txtv_talukaName);
        txtv_grpName = v.findViewById(R.id.txtv_grpName);
        txtv_grpCode = v.findViewById(R.id.txtv_grpCode);
        spinner_class_std = v.findViewById(R.id.spinner_class_std);
        spinner_office = v.findViewById(R.id.spinner_office);
        spinner_type = v.findViewById(R.id.spinner_type);
        spinner_category = v.findViewById(R.id.spinner_category);

        // Listeners are attached before setupUI sets adapters and selections, so those initial or
        // restored selections reach onItemSelected and build the office list.
        spinner_type.setOnItemSelectedListener(this);
        spinner_category.setOnItemSelectedListener(this);

        layout_ud_filters = v.findViewById(R.id.layout_ud_filters);

        linear_std = v.findViewById(R.id.linear_std);

        btn_apply_filter = v.findViewById(R.id.btn_apply_filter);
        btn_clear_filter = v.findViewById(R.id.btn_clear_filter);

        btn_apply_filter.setOnClickListener(this);
        btn_clear_filter.setOnClickListener(this);

        if (active_grp_dtls!= null) {
            txtv_grpName.setText(active_grp_dtls.getGrp_name());
            txtv_grpCode.setText(active_grp_dtls.getGrp_code());
        }
        // Master type "1" reads the officer location values, and "3" reads the user ones.
        if (master_type.equals("1")) {
            state_id = sharedClass.getStatevalueOfficer();
            dist_id = sharedClass.getDistvalueOfficer();
            taluka_id = sharedClass.getTalukavalueOfficer();
        }
        if(master_type.equals("2")){

        }
        if (master_type.equals("3")) {
            state_id = sharedClass.getStatevalueUser();
            dist_id = sharedClass.getDistvalueUser();
            taluka_id = sharedClass.getTalukavalueUser();
        }
        if (state_id != null) {
            // An id of "0" or a blank id clears the label instead of querying; each lookup opens
            // dbcity, runs one query and closes it again.
            if (!state_id.equals("0") && !state_id.trim().equals("")) {
                dbcity.open();
                String ofc_state_name = dbcity.getStateByStateId(state_id);
                dbcity.close();
                txtv_stateName.setText(ofc_state_name);
            }
            else {
                txtv_stateName.setText("");
            }
        }
        if (dist_id != null) {
            if (!dist_id.equals("0") && !dist_id.trim().equals("")) {
                dbcity.open();
                String ofc_dist_name = dbcity.getDistNameByDistId(dist_id);
                dbcity.close();
                txtv_distName.setText(ofc_dist_name);
            }
            else {
                txtv_distName.setText("");
            }
        }
        if (taluka_id != null) {
            if (!taluka_id.equals("0") && !taluka_id.trim().equals("")) {
                dbcity.open();
                String ofc_taluka_name = dbcity.getTalukaNameByTalukaId(taluka_id);
                dbcity.close();
                txtv_talukaName.setText(ofc_taluka_name);
            }
            else {
                txtv_talukaName.setText("");
            }
        }
        setClassAdapter();
    }

    /**
     * Builds the class list from the string array, giving each entry its array index as the id,
     * shifted one position by the placeholder; for a three-item array the ids by position are "",
     * "0", "1", "2". Only master type "3" restores a saved class; with a null saved value equals
     * never matches and the spinner stays at the placeholder.
     */
    private void setClassAdapter() {
        al_class_std = new ArrayList<>();
        String stds[] = getResources().getStringArray(R.array.class_std);
        IdValue advalues = new IdValue("", "Select Class");
        al_class_std.add(advalues);
        for (int i = 0; i < stds.length; i++) {
            advalues = new IdValue(i + "", stds[i]);
            al_class_std.add(advalues);
        }

        AdapterIdValue adapter = new AdapterIdValue(requireActivity(), al_class_std);
        spinner_class_std.setAdapter(adapter);
        String saved_std = master_type.equals("3") ? sharedClass.getUserUdColFilterValues("ud_col10") : null;
        for (int i = 0; i < al_class_std.size(); i++) {
            if (al_class_std.get(i).getId().equals(saved_std)) {
                spinner_class_std.setSelection(i);
            }
        }
    }

    /**
     * A change in either the type or the category spinner reruns setOfficeSpinner; any other
     * AdapterView is ignored.
     */
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        int id = arg0.getId();
        if (id == R.id.spinner_type) {
            setOfficeSpinner();
        }
        else if (id == R.id.spinner_category) {
            setOfficeSpinner();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Reads the selected positions of both the category and the type spinner; a spinner with no
     * selection (-1) gives "".
     */
    private void setOfficeSpinner() {
        // A new list on each call keeps entries from an earlier run from piling up.
        al_office_codes = new ArrayList<>();
        ArrayList<String> al_offices;

        String category = spinner_category.getSelectedItemPosition() < 0 ? "" : al_category.get(spinner_category.getSelectedItemPosition()).getValue();
        String type = spinner_type.getSelectedItemPosition() < 0 ? "" : al_type.get(spinner_type.getSelectedItemPosition()).getValue();

        // The saved filter is used only to reselect the previously chosen office below.
        FilterValuesUser values1 = master_type.equals("3") ? sharedClass.getUserFilterValues() : sharedClass.getOfficeFilterValues();
        al_offices = new ArrayList<>();

        // Offices are fetched by taluka id and active group code, and each one is labelled
        // value-name; for example value "12" and name "Main" give "12-Main", and split("-")[0]
        // later yields "12".
        ArrayList<OfficeCode> list = db.getOfficeCodeByTaluka(taluka_id, active_grp_dtls.getGrp_code());
        for (int i = 0; i < list.size(); i++) {
            al_offices.add(list.get(i).getValue()+"-"+list.get(i).getOffice_name());
        }
        // When the query returns no offices, no adapter is set and the spinner keeps whatever it
        // showed before.
        if (al_offices.size() > 0) {
            al_office_codes.add(getResources().getString(R.string.select));
            al_office_codes.addAll(al_offices);

            ArrayAdapter<String> adapChecking = new ArrayAdapter<String>(requireContext(),
                    R.layout.text_view, al_office_codes);
            spinner_office.setAdapter(adapChecking);
            try {
                for (int i = 0; i < al_office_codes.size(); i++) {
                    // An exception here, such as from null saved values, is caught and logged, so
                    // the spinner simply keeps its default selection.
                    if (al_office_codes.get(i).split("-")[0].equals(values1.getOfc_code())) {
                        spinner_office.setSelection(i);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true when at least one filter is chosen: an office, type or category at position
     * above 0, a user-defined row with a choice, or a class past the placeholder. The first check
     * catches spinners with no selected item at all, and the second treats the placeholder (0) or
     * no selection (-1) as empty; either failure shows a toast and returns false.
     */
    public boolean validate() {
        boolean is_valid = true;

        int selected_office = spinner_office.getSelectedItemPosition();
        int selected_type = spinner_type.getSelectedItemPosition();
        int selected_category = spinner_category.getSelectedItemPosition();

        if (spinner_office.getSelectedItem() == null &&
                spinner_type.getSelectedItem() == null &&
                spinner_category.getSelectedItem() == null && !is_ud_filter_selected()
                && spinner_class_std.getSelectedItemPosition() <= 0) {
            is_valid = false;
            Toast.makeText(requireContext(), getString(R.string.nothing_to_add_as_filter), Toast.LENGTH_SHORT).show();
        }

        if (selected_office <= 0 &&
                selected_type <= 0 &&
                selected_category <= 0 &&
                !is_ud_filter_selected() && spinner_class_std.getSelectedItemPosition() <= 0) {
            is_valid = false;
            Toast.makeText(requireContext(), getString(R.string.nothing_to_add_as_filter), Toast.LENGTH_SHORT).show();
        }
        return is_valid;
    }

    /**
     * Returns true at the first user-defined row whose spinner is past the placeholder; a row
     * whose spinner has no adapter reports -1 and counts as unselected, and a row whose lookup
     * throws is skipped.
     */
    public boolean is_ud_filter_selected() {
        boolean checked = false;
        for (int i=0; i<layout_ud_filters.getChildCount(); i++) {
            try {
                View view = layout_ud_filters.getChildAt(i);
                Spinner spinner_values = view.findViewById(R.id.spinner_values);
                if (spinner_values.getSelectedItemPosition()>0) {
                    checked = true;
                    break;
                }
            }
            catch (Exception e){  }
        }

        System.out.println("Break");
        return checked;
    }

    public void onClick(View v) {
        if (v.getId() == R.id.btn_apply_filter) {
            if (validate()) {
                String office_code = null, type = null, category = null;
                // Each value stays null unless its spinner is past the placeholder; any exception
                // while reading also leaves it null, so a null is saved for that field.
                try { if (spinner_office.getSelectedItemPosition() > 0) {office_code = al_office_codes.get(spinner_office.getSelectedItemPosition()).split("-")[0]; }			} catch (Exception e) { };
                try { if (spinner_type.getSelectedItemPosition() > 0) {    type = al_type.get(spinner_type.getSelectedItemPosition()).getValue(); }							} catch (Exception e) { };
                try { if (spinner_category.getSelectedItemPosition() > 0) {category = al_category.get(spinner_category.getSelectedItemPosition()).getValue(); }				} catch (Exception e) { };

                if (master_type.equals("1")) {
                    SharedClass sharedClass = new SharedClass(requireActivity());
                    // Old office filter values are cleared before the new ones are written, so a
                    // field left unset this time does not keep an earlier value.
                    sharedClass.clearOfficeFilterPreferences();
                    sharedClass.setOfficeFilterStatus(true);
                    sharedClass.setOfficeFilterValues(office_code, type, category);

                    // Row i is read against column i, and the displayed text of the chosen value
                    // is stored under that column's user-defined type.
                    for (int i = 0; i < al_ud_cols.size(); i++) {
                        View view = layout_ud_filters.getChildAt(i);
                        Spinner spinner_values = view.findViewById(R.id.spinner_values);

                        try { if (spinner_values.getSelectedItemPosition() > 0) {
                            String value = spinner_values.getSelectedItem().toString();
                            sharedClass.setOfficeUdColFilterValues(al_ud_cols.get(i).getUser_def_type(), value); }
                        } catch (Exception e) { }
                    }
                }

                if (master_type.equals("3")) {
                    SharedClass sharedClass = new SharedClass(requireActivity());
                    // Same sequence as the office branch, but it writes to the user filter
                    // preferences.
                    sharedClass.clearUserFilterPreferences();
                    sharedClass.setUserFilterStatus(true);
                    sharedClass.setUserFilterValues(office_code, type, category);

                    if (spinner_class_std.getSelectedItemPosition() != 0) {
                        // Stores the class id, not its label; position 2 holds id "1", for
                        // example.
                        String std = al_class_std.get(spinner_class_std.getSelectedItemPosition()).getId();
                        sharedClass.setUserUdColFilterValues("10", std);
                    }

                    for (int i = 0; i < al_ud_cols.size(); i++) {
                        View view = layout_ud_filters.getChildAt(i);
                        Spinner spinner_values = view.findViewById(R.id.spinner_values);
                        try {
                            if (spinner_values.getSelectedItemPosition() > 0) {
                                String value = spinner_values.getSelectedItem().toString();
                                sharedClass.setUserUdColFilterValues(al_ud_cols.get(i).getUser_def_type(), value); }
                        } catch (Exception e) { }
                    }
                }
                // The host is notified before the dialog is dismissed.
                onFilterSelect.OnFilterSelectedListener();
                dismiss();
            }
        }
        else if (v.getId() == R.id.btn_clear_filter) {
            // Clearing wipes the stored values and sets the filter status to false, so the host
            // can tell that no filter is active; here the dialog is dismissed before the host is
            // notified.
            if (master_type.equals("1")) {
                SharedClass sharedClass = new SharedClass(requireActivity());
                sharedClass.clearOfficeFilterPreferences();
                sharedClass.setOfficeFilterStatus(false);
                Toast.makeText(requireContext(), getResources().getString(R.string.filter_cleared), Toast.LENGTH_SHORT).show();
                dismiss();
                onFilterSelect.OnFilterSelectedListener();
            }
            if (master_type.equals("2")) {

            }
            if (master_type.equals("3")) {
                SharedClass sharedClass = new SharedClass(requireActivity());
                sharedClass.clearUserFilterPreferences();
                sharedClass.setUserFilterStatus(false);
                Toast.makeText(requireContext(), getResources().getString(R.string.filter_cleared), Toast.LENGTH_SHORT).show();
                dismiss();
                onFilterSelect.OnFilterSelectedListener();
            }
        }
    }

    /**
     * Called only when a group is active, after initUI. Master type "1" queries with "1" and the
     * office filter values, and "3" queries with "3" and the user values. In both, the list
     * fetched with "2" fills the type spinner and the one fetched with "1" fills the category
     * spinner, each behind a "0" select placeholder, and a saved value is reselected by matching
     * getValue.
     */
    public void setupUI() {
        if (master_type.equals("1")) {
            FilterValuesUser values1 = sharedClass.getOfficeFilterValues();

            ArrayList<IdValue> type = new ArrayList<>();
            type = db.getItemValuesFor(active_grp_dtls.getGrp_code(), "1", "2");
            // With no rows the spinner gets no adapter, so its position stays -1, which validate
            // and onClick treat as nothing chosen.
            if (type.size() > 0) {
                IdValue select = new IdValue("0", getResources().getString(R.string.select));
                al_type.add(select);
                al_type.addAll(type);
                AdapterIdValue adapterIdValue = new AdapterIdValue(requireActivity(), al_type, true, false);
                spinner_type.setAdapter(adapterIdValue);

                try {
                    for (int i = 0; i < al_type.size(); i++) {
                        if (al_type.get(i).getValue().equals(values1.getType())) {
                            spinner_type.setSelection(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            ArrayList<IdValue> category = new ArrayList<>();
            category = db.getItemValuesFor(active_grp_dtls.getGrp_code(), "1", "1");
            if (category.size() > 0) {
                IdValue select = new IdValue("0", getResources().getString(R.string.select));
                al_category.add(select);
                al_category.addAll(category);
                AdapterIdValue adapterIdValue = new AdapterIdValue(requireActivity(), al_category, true, false);
                spinner_category.setAdapter(adapterIdValue);

                try {
                    for (int i = 0; i < al_category.size(); i++) {
                        if (al_category.get(i).getValue().equals(values1.getCategory())) {
                            spinner_category.setSelection(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // One row is inflated per user-defined column, showing its field name and a spinner of
            // its distinct values behind a select label.
            al_ud_cols = db.getUserDefColumnFor(active_grp_dtls.getGrp_code(), "1");

            if (al_ud_cols.size() > 0) {
                for (int i=0; i<al_ud_cols.size(); i++) {
                    View v = getLayoutInflater().inflate(R.layout.layout_text_spinner, null);
                    TextView txtv_field_name = v.findViewById(R.id.txtv_field_name);
                    Spinner spinner_values = v.findViewById(R.id.spinner_values);

                    txtv_field_name.setText(al_ud_cols.get(i).getField_name());

                    ArrayList<String> udCol_values= db.getUDColumnValuesFor(active_grp_dtls.getGrp_code(), "1", al_ud_cols.get(i).getUser_def_type());
                    ArrayList<String> al_udCol_values = new ArrayList<>();

                    al_udCol_values.clear();
                    al_udCol_values.add(getResources().getString(R.string.select));

                    // A column with no values gets no adapter, but the row is still added so that
                    // child positions keep matching al_ud_cols indexes.
                    if (udCol_values.size() > 0) {
                        al_udCol_values.addAll(udCol_values);
                        ArrayAdapter<String> adap = new ArrayAdapter<String>(requireActivity(),
                                R.layout.text_view, al_udCol_values);
                        spinner_values.setAdapter(adap);
                    }
                    layout_ud_filters.addView(v);
                }
            }
        }
        if (master_type.equals("2")) {

        }
        if (master_type.equals("3")) {
            // Saved user filter values are used to reselect type and category; user-defined rows
            // start at their placeholder.
            FilterValuesUser values1 = sharedClass.getUserFilterValues();

            ArrayList<IdValue> type = new ArrayList<>();
            type = db.getItemValuesFor(active_grp_dtls.getGrp_code(), "3", "2");
            if (type.size() > 0) {
                IdValue select = new IdValue("0", getResources().getString(R.string.select));
                al_type.add(select);
                al_type.addAll(type);
                AdapterIdValue adapterIdValue = new AdapterIdValue(requireActivity(), al_type, true, false);
                spinner_type.setAdapter(adapterIdValue);
                try {
                    for (int i = 0; i < al_type.size(); i++) {
                        if (al_type.get(i).getValue().equals(values1.getType())) {
                            spinner_type.setSelection(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            ArrayList<IdValue> category = new ArrayList<>();
            category = db.getItemValuesFor(active_grp_dtls.getGrp_code(), "3", "1");
            if (category.size() > 0) {
                IdValue select = new IdValue("0", getResources().getString(R.string.select));
                al_category.add(select);
                al_category.addAll(category);
                AdapterIdValue adapterIdValue = new AdapterIdValue(requireActivity(), al_category, true, false);
                spinner_category.setAdapter(adapterIdValue);

                try {
                    for (int i = 0; i < al_category.size(); i++) {
                        if (al_category.get(i).getValue().equals(values1.getCategory())) {
                            spinner_category.setSelection(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            al_ud_cols = db.getUserDefColumnFor(active_grp_dtls.getGrp_code(), "3");

            if (al_ud_cols.size() > 0) {
                for (int i=0; i<al_ud_cols.size(); i++) {
                    View v = getLayoutInflater().inflate(R.layout.layout_text_spinner, null);
                    TextView txtv_field_name = v.findViewById(R.id.txtv_field_name);
                    Spinner spinner_values = v.findViewById(R.id.spinner_values);

                    txtv_field_name.setText(al_ud_cols.get(i).getField_name());

                    ArrayList<String> udCol_values= db.getUDColumnValuesFor(active_grp_dtls.getGrp_code(), "3", al_ud_cols.get(i).getUser_def_type());
                    ArrayList<String> al_udCol_values = new ArrayList<>();

                    al_udCol_values.clear();
                    al_udCol_values.add(getResources().getString(R.string.select));

                    if (udCol_values.size() > 0) {
                        al_udCol_values.addAll(udCol_values);
                        ArrayAdapter<String> adap = new ArrayAdapter<String>(requireActivity(),
                                R.layout.text_view, al_udCol_values);
                        spinner_values.setAdapter(adap);
                    }
                    layout_ud_filters.addView(v);
                }
            }
        }
    }
}
