/*
 * Shows and saves one sub-form, a grid of columns that each hold a set of fields, for a parent
 * survey field and the record it relates to. On start it reads the sub-form fields from the local
 * database. When there are none, it downloads fields, then items, then columns, each step started
 * from the previous step's completion callback, and then fills the column spinner. Picking a
 * column rebuilds one input row per field from the stored field definitions and refills them with
 * saved values. Submit reads those rows back by position and replaces the stored results for that
 * column.
 */
package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ezee.adapters.AdapterIdValue;
import ezee.bean.IdValue;
import ezee.bean.RegDetails;
import ezee.bean.SubFormColumns;
import ezee.bean.SubFormField;
import ezee.bean.SubFormItems;
import ezee.bean.SubFormResult;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadSubFormColumn;
import ezee.webservice.DownloadSubFormFields;
import ezee.webservice.DownloadSubFormItems;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.StringTokenizer;

/**
 * Activity that also acts as the completion listener for all three download steps and as the
 * column spinner's selection listener, so each callback works on the same fields and views.
 */
public class SubForm extends AppCompatActivity implements
        DownloadSubFormFields.OnFieldsDownloadComplete,
        DownloadSubFormItems.OnItemsDownloadComplete,
        DownloadSubFormColumn.OnColumnsDownloadComplete,
        AdapterView.OnItemSelectedListener {

    /**
     * Server id of the survey this sub-form belongs to; together with parent_field_id it is part
     * of every database lookup and download below.
     */
    String survey_server_id;
    String related_to;
    String related_name;
    String related_id;
    /**
     * Id of the parent field that owns this sub-form, read from the "field_id" extra.
     */
    String parent_field_id;
    String fill_for_date;
    /**
     * Text from the "filled_for" extra; it is shown under the title and is also a key when saved
     * values are looked up.
     */
    String filled_for;
    /**
     * Local id of the master record, stored with each result and used when old results for a
     * column are deleted before a save.
     */
    String local_master_id;
    String sub_survey_name;
    String cycle_type;

    /**
     * Starts at -1 and is replaced in onCreate. Any value above zero is sent as the parent id in
     * all three downloads; otherwise the survey id is sent in its place.
     */
    int global_parent_id = -1;

    ProgressBar progressBar;
    Spinner spinner_colsList;
    /**
     * Columns that back the column spinner. Spinner positions index straight into this list, so it
     * must be the same list the adapter was built from.
     */
    ArrayList<IdValue> al_columns;
    /**
     * Container for the generated field rows, one child per field in the order of the field list;
     * reading values back depends on that order.
     */
    LinearLayout layout_subform;
    /**
     * Holds the submit and view buttons; it stays hidden until at least one field row has been
     * built.
     */
    LinearLayout layout_buttons;

    Button btn_submit;
    Button btn_view;

    /**
     * Created in initUI, so any code that touches it must run after initUI.
     */
    DatabaseHelper db;
    RegDetails regDtsl;
    /**
     * Mobile number and device id from the app registration. Both stay null when no registration
     * row exists, and are then saved as null in each result.
     */
    String reg_mob_no;
    String imei;

    TextView txtv_relName;
    TextView txtv_desc;
    TextView txtv_date;

    /**
     * Reads the launch extras, sets up the screen, then either loads the columns from the database
     * or starts the download chain when no fields are stored locally.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_form);

        // Every extra is read before addActionBar and initUI, because those use sub_survey_name,
        // related_name, fill_for_date and filled_for.
        survey_server_id = getIntent().getExtras().getString("survey_id");
        related_to = getIntent().getExtras().getString("related_to");
        related_name = getIntent().getExtras().getString("related_name");
        related_id = getIntent().getExtras().getString("related_id");
        parent_field_id = getIntent().getExtras().getString("field_id");
        fill_for_date = getIntent().getExtras().getString("filled_for_date");
        filled_for = getIntent().getExtras().getString("filled_for");
        local_master_id = getIntent().getExtras().getString("local_master_id");
        sub_survey_name = getIntent().getExtras().getString("survey_name");
        cycle_type = getIntent().getExtras().getString("cycle_type");

        // initUI must run before the database calls below, because it is where db is created.
        addActionBar();
        initUI();

        // The parent id decides which id the download requests send.
        global_parent_id = db.getParentIdForSurvey(survey_server_id);
        ArrayList<SubFormField> al_fields = db.getSubFormFields(survey_server_id, parent_field_id);
        // An empty local field list means the sub-form was never downloaded, so the full chain
        // runs; its last step fills the spinner in downloadColumnsComplete.
        if (al_fields.size() <= 0) {
            getSubFormFieldsFromServer();
        } else {
            // Fields are stored locally, so the columns are taken straight from the database. The
            // spinner only gets an adapter when at least one column exists, so with no columns no
            // selection event fires and no rows are built.
            al_columns = db.getColumnsForForm(survey_server_id,parent_field_id);
            if (al_columns.size() > 0) {
                AdapterIdValue adapter = new AdapterIdValue(this,al_columns);
                spinner_colsList.setAdapter(adapter);
            }
        }
    }

    /**
     * Opens the database helper, loads the registration details and binds the views. Both the
     * progress bar and the button row start hidden.
     */
    public void initUI() {
        db = new DatabaseHelper(this);
        // A null registration leaves reg_mob_no and imei unset instead of failing.
        regDtsl = db.getAppRegDetails();
        if (regDtsl != null) {
            reg_mob_no = regDtsl.getMobileNo();
            imei = regDtsl.getStrDevId();
        }

        // The same progress bar is handed to each download helper.
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        txtv_relName = findViewById(R.id.txtv_relName);
        txtv_relName.setText(related_name);

        txtv_date = findViewById(R.id.txtv_date);
        txtv_date.setText(fill_for_date);

        txtv_desc = findViewById(R.id.txtv_desc);
        txtv_desc.setText(filled_for);

        spinner_colsList = findViewById(R.id.spinner_colsList);
        // Selecting a column, including the first automatic selection after an adapter is set,
        // calls onItemSelected, which builds the field rows.
        spinner_colsList.setOnItemSelectedListener(this);

        layout_subform = findViewById(R.id.layout_subform);

        btn_submit = findViewById(R.id.btn_submit);
        btn_view = findViewById(R.id.btn_view);

        // The buttons stay hidden until setUpSubFormUI has built at least one row.
        layout_buttons = findViewById(R.id.layout_buttons);
        layout_buttons.setVisibility(View.GONE);
    }

    /**
     * Sets the action bar title to the sub-form name and turns on the up arrow. Any exception,
     * such as when the theme provides no action bar, is ignored and the screen opens without them.
     */
    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(sub_survey_name);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    /**
     * Adds the refresh action from the menu_refresh resource to the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Up goes back to the previous screen. Refresh runs the whole download chain again, even when
     * fields are already stored.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_refresh) {
            getSubFormFieldsFromServer();
        }
        // The superclass result is returned for every item, whichever branch ran.
        return super.onOptionsItemSelected(item);
    }

    /**
     * First step of the download chain. The helper receives this activity as its completion
     * listener, so downloadFieldsComplete runs when it finishes.
     */
    public void getSubFormFieldsFromServer() {
        DownloadSubFormFields dwnload = new DownloadSubFormFields(this,this,progressBar);
        // With a parent id of, say, 42 the request sends "42" as the parent; at -1 or 0 it sends
        // the survey id, which is then sent twice.
        if (global_parent_id > 0) {
            String p_id = ""+global_parent_id;
            dwnload.downloadFilledList(p_id, survey_server_id, parent_field_id);
        } else {
            String p_id = survey_server_id;
            dwnload.downloadFilledList(p_id, survey_server_id, parent_field_id);
        }
    }

    /**
     * Second step, called when the fields download finishes: it starts the items download with the
     * same parent-id choice, and its completion leads to downloadItemsComplete.
     */
    @Override
    public void downloadFieldsComplete() {
        System.out.println("fields downloaded");
        // The field list is not reloaded here; the rows are built only after the columns arrive.
        DownloadSubFormItems dwnldItems = new DownloadSubFormItems(this,this,progressBar);
        if (global_parent_id > 0) {
            String p_id = ""+global_parent_id;
            dwnldItems.downloadItems(p_id, survey_server_id, parent_field_id);
        } else {
            String p_id = ""+survey_server_id;
            dwnldItems.downloadItems(p_id, survey_server_id, parent_field_id);
        }
    }

    /**
     * Third step, called when the items download finishes: it starts the columns download, which
     * ends in downloadColumnsComplete.
     */
    @Override
    public void downloadItemsComplete() {
        System.out.println("items downloaded");
        DownloadSubFormColumn dwnlCols = new DownloadSubFormColumn(this,this,progressBar);
        if (global_parent_id > 0) {
            String p_id = ""+global_parent_id;
            dwnlCols.downloadColumns(p_id, survey_server_id, parent_field_id);
        } else {
            String p_id = ""+survey_server_id;
            dwnlCols.downloadColumns(p_id, survey_server_id, parent_field_id);
        }
    }

    /**
     * Last step of the chain. It reloads the columns from the database and binds them to the
     * spinner, which in turn triggers onItemSelected for the first column.
     */
    @Override
    public void downloadColumnsComplete() {
        // al_columns is replaced before the adapter is built, so spinner positions match the new
        // list.
        al_columns = db.getColumnsForForm(survey_server_id,parent_field_id);
        if (al_columns.size() > 0) {
            AdapterIdValue adapter = new AdapterIdValue(this,al_columns);
            spinner_colsList.setAdapter(adapter);
        }
    }

    /**
     * Builds the field list for the selected column and hands it to setUpSubFormUI.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The spinner's own selected position is used instead of the position argument; the two
        // agree here because this listener is only set on spinner_colsList.
        int selected_position = spinner_colsList.getSelectedItemPosition();
        String column_id = al_columns.get(selected_position).getId();

        // A new list is created on each selection, so rows from a previous column are never mixed
        // in.
        ArrayList<SubFormField> al_fields = new ArrayList<>();
        al_fields.clear();

        // The column-to-field links are read for this survey, parent field and column, and each
        // one is then resolved to its full field definition.
        ArrayList<SubFormColumns> al_cols = db.getFieldsFor(survey_server_id,parent_field_id,column_id);
        for(int k=0;k<al_cols.size();k++) {
            System.out.println(al_cols.get(k).getSubFieldID());
            // Links whose field definition is not found come back as null and are skipped, so the
            // row count can be smaller than the link count.
            SubFormField field = db.getFieldDetailsFor(al_cols.get(k).getSubFieldID());
            if (field != null) {
                al_fields.add(field);
            }
        }
        // When no field resolves, the existing rows and button state are left as they were.
        if (al_fields.size() > 0) {
            setUpSubFormUI(al_fields);
        }
    }

    /**
     * Required by the listener interface; nothing happens when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Reads each built row back into a SubFormResult and saves the set for the selected column.
     * Row i of layout_subform is taken to belong to field i of al_fields, which holds when each
     * field's type is one that setUpSubFormUI builds a row for.
     */
    public void getFilledSubFormData(ArrayList<SubFormField> al_fields) {
        ArrayList<SubFormResult> al_subformResult = new ArrayList<>();
        al_subformResult.clear();
        // The column id comes from the spinner's current position, so the results go to whichever
        // column is shown now.
        String column_id = al_columns.get(spinner_colsList.getSelectedItemPosition()).getId();
        // Each branch below matches one type code from setUpSubFormUI and reads the view id that
        // branch inflated. A type with no branch is saved with an empty value.
        for(int i=0;i<al_fields.size();i++) {
            String field_id_server = al_fields.get(i).getField_id_server();
            String field_type = al_fields.get(i).getType();
            String field_value = "";

            // Plain text, whole number, decimal, email and mobile rows all share the edit_input
            // view, so one branch reads them all.
            if (field_type.equals("1") || field_type.equals("3") || field_type.equals("4") ||
                    field_type.equals("11") || field_type.equals("21")) {
                View v = layout_subform.getChildAt(i);
                AutoCompleteTextView edit_input = v.findViewById(R.id.edit_input);

                field_value = edit_input.getText().toString().trim();
                // The entered text is stored as a suggestion under the field's type code; types 1,
                // 11 and 21 later offer these in their autocomplete lists.
                db.saveSuggestion(al_fields.get(i).getType(),field_value);
            }
            // Yes/No rows: each button id was set to an item server id, so the checked button's id
            // is the stored value.
            if (field_type.equals("5")) {
                View v = layout_subform.getChildAt(i);
                RadioGroup rdogrp_yesNo = v.findViewById(R.id.rdogrp_yesNo);
                int selected_id = rdogrp_yesNo.getCheckedRadioButtonId();
                RadioButton rdobtn = v.findViewById(selected_id);
                field_value = ""+rdobtn.getId();
            }
            // Dropdown rows: the spinner position is mapped back to an item server id by loading
            // the same item list that filled the spinner.
            if (field_type.equals("8")) {
                View drpdwn_v = layout_subform.getChildAt(i);
                Spinner spinner_values = drpdwn_v.findViewById(R.id.spinner_values);
                String fsid = al_fields.get(i).getField_id_server();
                // "0" is the value kept when the lookup throws, for example when the field has no
                // items and the position is out of range.
                field_value = "0";
                try {
                    ArrayList<SubFormItems> al_temp_items = db.getSubFormItemsForFieldId(fsid);
                    // This relies on getSubFormItemsForFieldId returning items in the same order
                    // as when the spinner adapter was built.
                    int pos_selected = spinner_values.getSelectedItemPosition();
                    field_value = al_temp_items.get(pos_selected).getServer_id();
                } catch (Exception e) {

                }
            }
            // Check-box rows: the ids of the checked boxes are joined with "#". With boxes 5, 9
            // and 12 and only 5 and 12 checked, the value is "5#12", since the last box gets no
            // separator.
            if (field_type.equals("9")) {
                View chbx_v = layout_subform.getChildAt(i);
                LinearLayout layout_values = chbx_v.findViewById(R.id.layout_values);
                // Every child of layout_values is cast to CheckBox, which holds because
                // setUpSubFormUI only adds check boxes there.
                for(int p=0;p<layout_values.getChildCount();p++) {
                    CheckBox checkBox = (CheckBox)layout_values.getChildAt(p);
                    if (checkBox.isChecked()) {
                        int chbox_id = checkBox.getId();
                        // The separator is left out only when p is the last child index, whether
                        // or not earlier boxes were checked.
                        if (p == layout_values.getChildCount()-1) {
                            field_value = field_value + chbox_id;
                        } else {
                            field_value = field_value + chbox_id+"#";
                        }
                    }
                }
            }
            // Single-choice rows: if no button is checked the value stays empty.
            if (field_type.equals("10")) {
                View v = layout_subform.getChildAt(i);
                RadioGroup rdogrp_choices = v.findViewById(R.id.rdogrp_choices);
                int selected_id = rdogrp_choices.getCheckedRadioButtonId();
                RadioButton rdobtn = v.findViewById(selected_id);
                if (rdobtn != null) {
                    field_value = ""+rdobtn.getId();
                }
            }
            // Time and date rows keep the text shown in the label, which the pickers or the
            // restored value put there.
            if (field_type.equals("12") || field_type.equals("13")) {
                View date_time_v = layout_subform.getChildAt(i);
                TextView txtv_dateTime = date_time_v.findViewById(R.id.txtv_dateTime);
                field_value = txtv_dateTime.getText().toString();
            }
            // Gender rows use the checked button's id, which setUpSubFormUI set to an item server
            // id.
            if (field_type.equals("20")) {
                View genv = layout_subform.getChildAt(i);
                RadioGroup rdogrp_gender = genv.findViewById(R.id.rdogrp_gender);
                int id1 = rdogrp_gender.getCheckedRadioButtonId();
                RadioButton selected_btn = findViewById(id1);
                field_value = ""+selected_btn.getId();
            }
            // The literal "no" is passed in the same position for every result.
            SubFormResult subResult = new SubFormResult(survey_server_id, parent_field_id,
                    column_id, related_to, related_name, related_id, field_id_server,
                    field_type, field_value, fill_for_date, filled_for, reg_mob_no, imei,
                    "no", local_master_id);
            al_subformResult.add(subResult);
        }

        // Old results for this survey, parent field, column and master record are deleted first,
        // so submitting again replaces them.
        db.delete_subform_result_for(survey_server_id, parent_field_id,column_id,local_master_id);
        // All results for the column are written in one call; the returned id decides whether the
        // confirmation shows.
        long ins_id = db.saveSubFormResultToLocalDb(al_subformResult);
        // No message is shown when the insert id is zero or negative.
        if (ins_id > 0) {
            Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears layout_subform and inflates exactly one row per field whose type code it handles, in
     * list order, then shows the buttons and wires them to the same field list.
     */
    public void setUpSubFormUI(final ArrayList<SubFormField> al_fields) {
        // Old rows are removed first so the child indexes start at 0 and line up with al_fields.
        layout_subform.removeAllViews();

        for(int i=0;i<al_fields.size();i++) {
            String type = al_fields.get(i).getType();
            String field_id = al_fields.get(i).getField_id_server();
            // The selected column id is recomputed on each pass; it is part of the key used to
            // restore saved values.
            String col_id = al_columns.get(spinner_colsList.getSelectedItemPosition()).getId();

            // Type 1 is single-line free text with autocomplete from saved suggestions.
            if (type.equals("1")) {
                View editView = getLayoutInflater().inflate(R.layout.field_edittext, null);
                TextView txtv_title = editView.findViewById(R.id.txtv_title);
                final AutoCompleteTextView edit_input = editView.findViewById(R.id.edit_input);
                txtv_title.setText(al_fields.get(i).getTitle());
                // For mandatory fields the title is replaced with a spanned version that ends in "
                // *".
                if (al_fields.get(i).getIs_mandatory().equals("1")) {
                    txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle() + " *"));
                }
                edit_input.setHint(al_fields.get(i).getHint());
                edit_input.setSingleLine(true);
                // The default is set first, and the stored value set a few lines below takes its
                // place.
                edit_input.setText(al_fields.get(i).getDefault_value());
                ImageView imgv_hint = editView.findViewById(R.id.imgv_hint);
                // The loop index is copied into a final local so the click listener can reach this
                // field's hint.
                final int itemIndex = i;
                imgv_hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyDialogPopup myPopup = new MyDialogPopup(SubForm.this,getResources().getString(R.string.hint),al_fields.get(itemIndex).getHint());
                        myPopup.showPopUp();
                    }
                });

                // Suggestions are loaded under type code "1", the same key getFilledSubFormData
                // uses when it saves text from this row.
                ArrayList<String> al_suggestions = db.getSuggestions("1");
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.text_view, al_suggestions);
                // A threshold of 1 shows suggestions after the first typed character.
                edit_input.setThreshold(1);
                edit_input.setAdapter(adapter);

                // Saved values are keyed by survey, related_name, filled_for, column and field id.
                String value = db.getValueForSubFormField(survey_server_id, related_name, filled_for, col_id, field_id);
                edit_input.setText(value);

                layout_subform.addView(editView);
            }
            // Type 3 is a whole-number row built on the same layout as type 1, without the
            // suggestion adapter.
            if (al_fields.get(i).getType().equals("3")) {
                View editView = getLayoutInflater().inflate(R.layout.field_edittext, null);
                TextView txtv_title = editView.findViewById(R.id.txtv_title);
                final AutoCompleteTextView edit_input = editView.findViewById(R.id.edit_input);
                txtv_title.setText(al_fields.get(i).getTitle());
                if (al_fields.get(i).getIs_mandatory().equals("1")) {
                    txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle() + " *"));
                }
                edit_input.setHint(al_fields.get(i).getHint());
                edit_input.setSingleLine(true);
                edit_input.setText(al_fields.get(i).getDefault_value());
                // The signed flag lets a minus sign be typed; without the decimal flag no decimal
                // point is accepted.
                edit_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                ImageView imgv_hint = editView.findViewById(R.id.imgv_hint);
                final int itemIndex = i;
                imgv_hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyDialogPopup myPopup = new MyDialogPopup(SubForm.this,getResources().getString(R.string.hint),al_fields.get(itemIndex).getHint());
                        myPopup.showPopUp();
                    }
                });

                String value = db.getValueForSubFormField(survey_server_id, related_name, filled_for, col_id, field_id);
                edit_input.setText(value);

                layout_subform.addView(editView);
            }
            // Type 4 is a decimal row on the same layout.
            if (al_fields.get(i).getType().equals("4")) {
                View editView = getLayoutInflater().inflate(R.layout.field_edittext, null);
                TextView txtv_title = editView.findViewById(R.id.txtv_title);
                final AutoCompleteTextView edit_input = editView.findViewById(R.id.edit_input);
                txtv_title.setText(al_fields.get(i).getTitle());
                if (al_fields.get(i).getIs_mandatory().equals("1")) {
                    txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle() + " *"));
                }
                edit_input.setHint(al_fields.get(i).getHint());
                edit_input.setSingleLine(true);
                edit_input.setText(al_fields.get(i).getDefault_value());
                // Decimal and signed flags together accept values such as -12.5.
                edit_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                ImageView imgv_hint = editView.findViewById(R.id.imgv_hint);
                final int itemIndex = i;
                imgv_hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyDialogPopup myPopup = new MyDialogPopup(SubForm.this,getResources().getString(R.string.hint),al_fields.get(itemIndex).getHint());
                        myPopup.showPopUp();
                    }
                });

                String value = db.getValueForSubFormField(survey_server_id, related_name, filled_for, col_id, field_id);
                edit_input.setText(value);

                layout_subform.addView(editView);
            }
            // Type 5 is a horizontal yes/no radio group whose buttons come from the items stored
            // for type "5" in this survey, not from items tied to the field id.
            if (al_fields.get(i).getType().equals("5")) {
                View rgrp_view = getLayoutInflater().inflate(R.layout.field_yes_no, null);
                TextView txtv_title = rgrp_view.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                if (al_fields.get(i).getIs_mandatory().equals("1")) {
                    txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle() + " *"));
                }

                // Because the items are chosen by type and survey, every yes/no row in the survey
                // shows the same choices.
                ArrayList<SubFormItems> al_items = db.getSubFormsItemsForFieldType("5", survey_server_id);
                RadioGroup rdogrp_yesNo = rgrp_view.findViewById(R.id.rdogrp_yesNo);
                rdogrp_yesNo.setOrientation(RadioGroup.HORIZONTAL);
                for(int j=0;j<al_items.size();j++) {
                    RadioButton rdobtn = new RadioButton(this);
                    // Each button's view id is set to the item's server id, so the checked id can
                    // be saved and looked up later without a separate map; a non-numeric server id
                    // throws here.
                    int id_to_set = Integer.parseInt(al_items.get(j).getServer_id());
                    rdobtn.setId(id_to_set);
                    rdobtn.setText(al_items.get(j).getItem_name());
                    rdobtn.setTextAppearance(this,android.R.style.TextAppearance_Small);
                    // The first button starts checked, so a new row always has an answer.
                    if (j==0) {
                        rdobtn.setChecked(true);
                    }
                    rdogrp_yesNo.addView(rdobtn);
                }

                // A saved id replaces the default choice; a parse or lookup failure is printed and
                // the default stays.
                String value = db.getValueForSubFormField(survey_server_id, related_name, filled_for, col_id, field_id);
                if (!value.equals("")) {
                    try {
                        int id1 = Integer.parseInt(value);
                        RadioButton btn = (RadioButton) rgrp_view.findViewById(id1);
                        btn.setChecked(true);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }

                layout_subform.addView(rgrp_view);
            }
            // Type 8 is a dropdown filled with the names of the items linked to this field id.
            if (al_fields.get(i).getType().equals("8")) {
                View spinner_v = getLayoutInflater().inflate(R.layout.field_spinner,null);
                TextView txtv_title = spinner_v.findViewById(R.id.txtv_title);
                ImageView imgv_refresh = spinner_v.findViewById(R.id.imgv_refresh);
                // The refresh icon in the shared spinner layout is hidden for sub-form rows.
                imgv_refresh.setVisibility(View.GONE);
                txtv_title.setText(al_fields.get(i).getTitle());
                if (al_fields.get(i).getIs_mandatory().equals("1")) {
                    txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle() + " *"));
                }
                Spinner spinner_values = spinner_v.findViewById(R.id.spinner_values);
                String fsid = al_fields.get(i).getField_id_server();
                // With no items the spinner gets no adapter, and the submit code then keeps "0"
                // for this row.
                ArrayList<SubFormItems> al_items = db.getSubFormItemsForFieldId(fsid);
                if (al_items.size() > 0) {
                    ArrayList<String> al_values = new ArrayList<>();
                    for(int x=0;x<al_items.size();x++) {
                        al_values.add(al_items.get(x).getItem_name());
                    }
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(SubForm.this,
                            android.R.layout.simple_spinner_item, al_values);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner_values.setAdapter(arrayAdapter);
                }

                String value = db.getValueForSubFormField(survey_server_id, related_name, filled_for, col_id, field_id);
                // The stored value is compared against item server ids. When none match, the first
                // item is selected.
                int set_position = 0;
                for(int n=0;n<al_items.size();n++) {
                    if (al_items.get(n).getServer_id().equals(value)) {
                        set_position = n;
                        break;
                    }
                }
                // When no item matches, position 0 is selected.
                spinner_values.setSelection(set_position);
                layout_subform.addView(spinner_v);
            }
            // Type 9 is a list of check boxes, one per item linked to this field id.
            if (al_fields.get(i).getType().equals("9")) {
                View view = getLayoutInflater().inflate(R.layout.field_linearlayout, null);
                TextView txtv_title = view.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                if (al_fields.get(i).getIs_mandatory().equals("1")) {
                    txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle() + " *"));
                }
                LinearLayout layout_values = view.findViewById(R.id.layout_values);
                // The inflated container is emptied so only check boxes are in it, which the cast
                // in getFilledSubFormData depends on.
                layout_values.removeAllViews();
                String fsid = al_fields.get(i).getField_id_server();
                ArrayList<SubFormItems> al_items = db.getSubFormItemsForFieldId(fsid);
                for(int j=0;j<al_items.size();j++) {
                    CheckBox chbox = new CheckBox(this);
                    // Each box's view id is its item server id, which is what gets saved when the
                    // box is checked.
                    chbox.setId(Integer.parseInt(al_items.get(j).getServer_id()));
                    chbox.setText(al_items.get(j).getItem_name());
                    chbox.setTextAppearance(this,android.R.style.TextAppearance_Small);
                    layout_values.addView(chbox);
                }

                String values = db.getValueForSubFormField(survey_server_id, related_name, filled_for, col_id, field_id);
                if (!values.equals("")) {
                    // Stored check-box values are '#'-separated ids. StringTokenizer skips empty
                    // tokens, so "5#9" checks boxes 5 and 9. Each token must parse as an int; ids
                    // matching no box in this row are skipped.
                    StringTokenizer tokenizer = new StringTokenizer(values, "#");
                    do {
                        int id1 = Integer.parseInt(tokenizer.nextToken());
                        CheckBox btn = (CheckBox) view.findViewById(id1);
                        if (btn != null) {
                            btn.setChecked(true);
                        }
                    } while(tokenizer.hasMoreTokens());
                }
                layout_subform.addView(view);
            }
            // Type 10 is a vertical single-choice radio group built from the items linked to this
            // field id.
            if (al_fields.get(i).getType().equals("10")) {
                View rgrp_view = getLayoutInflater().inflate(R.layout.field_rdogrp, null);
                TextView txtv_title = rgrp_view.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                if (al_fields.get(i).getIs_mandatory().equals("1")) {
                    txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle() + " *"));
                }

                RadioGroup rdogrp_choices = rgrp_view.findViewById(R.id.rdogrp_choices);
                // Vertical orientation stacks the choices, unlike the horizontal yes/no and gender
                // groups.
                rdogrp_choices.setOrientation(RadioGroup.VERTICAL);
                String fsid = al_fields.get(i).getField_id_server();
                ArrayList<SubFormItems> al_items = db.getSubFormItemsForFieldId(fsid);
                for(int j=0;j<al_items.size();j++) {
                    RadioButton rdobtn = new RadioButton(this);
                    int id_to_set = Integer.parseInt(al_items.get(j).getServer_id());
                    rdobtn.setId(id_to_set);
                    rdobtn.setText(al_items.get(j).getItem_name());
                    rdobtn.setTextAppearance(this,android.R.style.TextAppearance_Small);
                    // The button at index 1, the second one, starts checked; with a single item
                    // none is checked.
                    if (j==1) {
                        rdobtn.setChecked(true);
                    }
                    rdogrp_choices.addView(rdobtn);
                }
                String values = db.getValueForSubFormField(survey_server_id, related_name, filled_for, col_id, field_id);
                if (!values.equals("")) {
                    // There is no try/catch here, unlike types 5 and 20. The stored value must be
                    // an integer; an id matching no button in this group is ignored.
                    int id1 = Integer.parseInt(values);
                    RadioButton btn = (RadioButton) rgrp_view.findViewById(id1);
                    if (btn != null) {
                        btn.setChecked(true);
                    }
                }
                layout_subform.addView(rgrp_view);
            }
            // Type 11 is an email text row with its own suggestion list under code "11".
            if (al_fields.get(i).getType().equals("11")) {
                View editView = getLayoutInflater().inflate(R.layout.field_edittext, null);
                TextView txtv_title = editView.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                if (al_fields.get(i).getIs_mandatory().equals("1")) {
                    txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle() + " *"));
                }
                final AutoCompleteTextView edit_input = editView.findViewById(R.id.edit_input);
                // The email variation of the text input type is used for this row.
                edit_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                edit_input.setHint(al_fields.get(i).getHint());
                edit_input.setSingleLine(true);
                edit_input.setText(al_fields.get(i).getDefault_value());
                ImageView imgv_hint = editView.findViewById(R.id.imgv_hint);
                final int itemIndex = i;
                imgv_hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyDialogPopup myPopup = new MyDialogPopup(SubForm.this,getResources().getString(R.string.hint),al_fields.get(itemIndex).getHint());
                        myPopup.showPopUp();
                    }
                });

                // Suggestions saved under "11" are offered, so entries from other text types are
                // not mixed in.
                ArrayList<String> al_suggestions = db.getSuggestions("11");
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.text_view, al_suggestions);
                edit_input.setThreshold(1);
                edit_input.setAdapter(adapter);

                String value = db.getValueForSubFormField(survey_server_id, related_name, filled_for, col_id, field_id);
                edit_input.setText(value);

                layout_subform.addView(editView);
            }
            // Type 12 is a time row: a label that a time picker fills when the row is tapped.
            if (al_fields.get(i).getType().equals("12")) {
                View timev = getLayoutInflater().inflate(R.layout.field_date_time, null);
                TextView txtv_title = timev.findViewById(R.id.txtv_title);
                TextView txtv_date_time_desc = timev.findViewById(R.id.txtv_date_time_desc);
                EditText edit_reminder_note = timev.findViewById(R.id.edit_reminder_note);
                // The shared date/time layout has a note field that sub-form rows hide.
                edit_reminder_note.setVisibility(View.GONE);
                txtv_title.setText(al_fields.get(i).getTitle());
                if (al_fields.get(i).getIs_mandatory().equals("1")) {
                    txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle() + " *"));
                }
                // The "(HH:MM)" hint is only a display label; the picker output below is not
                // zero-padded.
                txtv_date_time_desc.setText("(HH:MM)");
                ImageView imgv_datetime = timev.findViewById(R.id.imgv_datetime);
                imgv_datetime.setImageResource(R.drawable.ic_access_time_blue_36dp);
                final TextView txtv_dateTime = timev.findViewById(R.id.txtv_dateTime);
                txtv_dateTime.setText(al_fields.get(i).getDefault_value());
                LinearLayout layout_datetime = timev.findViewById(R.id.layout_datetime);
                layout_datetime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker opens at the current hour and minute; the last argument asks
                        // for a 12-hour style dialog.
                        final Calendar c = Calendar.getInstance();
                        int mHour = c.get(Calendar.HOUR_OF_DAY);
                        int mMinute = c.get(Calendar.MINUTE);

                        TimePickerDialog timePickerDialog = new TimePickerDialog(SubForm.this,new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // Hour and minute are joined with ":" as plain integers, so a
                                // minute below 10 is written with one digit.
                                txtv_dateTime.setText(hourOfDay+":"+minute);
                            }
                        },mHour,mMinute,false);
                        timePickerDialog.show();
                    }
                });

                String value = db.getValueForSubFormField(survey_server_id, related_name, filled_for, col_id, field_id);
                txtv_dateTime.setText(value);
                layout_subform.addView(timev);
            }
            // Type 13 is a date row: a label that a date picker fills when the row is tapped.
            if (al_fields.get(i).getType().equals("13")) {
                View datev = getLayoutInflater().inflate(R.layout.field_date_time, null);
                TextView txtv_title = datev.findViewById(R.id.txtv_title);
                TextView txtv_date_time_desc = datev.findViewById(R.id.txtv_date_time_desc);
                EditText edit_reminder_note = datev.findViewById(R.id.edit_reminder_note);
                edit_reminder_note.setVisibility(View.GONE);
                txtv_title.setText(al_fields.get(i).getTitle());
                if (al_fields.get(i).getIs_mandatory().equals("1")) {
                    txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle() + " *"));
                }
                // The "(yyyy-MM-dd)" hint is only a display label; month and day are written
                // without zero padding.
                txtv_date_time_desc.setText("(yyyy-MM-dd)");
                ImageView imgv_datetime = datev.findViewById(R.id.imgv_datetime);
                imgv_datetime.setImageResource(R.drawable.ic_date_range_blue_36dp);
                final TextView txtv_dateTime = datev.findViewById(R.id.txtv_dateTime);
                txtv_dateTime.setText(al_fields.get(i).getDefault_value());
                LinearLayout layout_datetime = datev.findViewById(R.id.layout_datetime);
                layout_datetime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Calendar c = Calendar.getInstance();
                        int mYear = c.get(Calendar.YEAR);
                        int mMonth = c.get(Calendar.MONTH);
                        int mDay = c.get(Calendar.DAY_OF_MONTH);

                        DatePickerDialog datePickerDialog = new DatePickerDialog(SubForm.this, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // DatePicker months start at 0, so one is added before writing;
                                // month 0 is written as 1.
                                txtv_dateTime.setText(year+"-"+(month+1)+"-"+dayOfMonth);
                            }
                        }, mYear, mMonth, mDay);
                        datePickerDialog.show();
                    }
                });

                String value = db.getValueForSubFormField(survey_server_id, related_name, filled_for, col_id, field_id);
                txtv_dateTime.setText(value);
                layout_subform.addView(datev);
            }
            // Type 20 is a horizontal gender radio group whose buttons come from the items stored
            // for type "20" in this survey.
            if (al_fields.get(i).getType().equals("20")) {
                View genderv = getLayoutInflater().inflate(R.layout.field_gender, null);
                TextView txtv_title = genderv.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                if (al_fields.get(i).getIs_mandatory().equals("1")) {
                    txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle() + " *"));
                }

                RadioGroup rdogrp_gender = genderv.findViewById(R.id.rdogrp_gender);
                rdogrp_gender.setOrientation(RadioGroup.HORIZONTAL);

                // As with type 5, the items are chosen by type and survey, so every gender row in
                // the survey shows the same choices.
                ArrayList<SubFormItems> al_items = db.getSubFormsItemsForFieldType("20", survey_server_id);
                for(int j=0;j<al_items.size();j++) {
                    RadioButton rdobtn = new RadioButton(this);
                    int id_to_set = Integer.parseInt(al_items.get(j).getServer_id());
                    rdobtn.setId(id_to_set);
                    rdobtn.setText(al_items.get(j).getItem_name());
                    rdobtn.setTextAppearance(this,android.R.style.TextAppearance_Small);
                    if (j==0) {
                        rdobtn.setChecked(true);
                    }
                    rdogrp_gender.addView(rdobtn);
                }

                String value = db.getValueForSubFormField(survey_server_id, related_name, filled_for, col_id, field_id);
                if (!value.equals("")) {
                    try {
                        int id1 = Integer.parseInt(value);
                        RadioButton btn = (RadioButton) rdogrp_gender.findViewById(id1);
                        btn.setChecked(true);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }

                layout_subform.addView(genderv);
            }
            // Type 21 is a mobile-number row on its own layout, with suggestions saved under code
            // "21".
            if (al_fields.get(i).getType().equals("21")) {
                View mobilev = getLayoutInflater().inflate(R.layout.field_mobile_no, null);
                TextView txtv_title = mobilev.findViewById(R.id.txtv_title);
                txtv_title.setText(al_fields.get(i).getTitle());
                if (al_fields.get(i).getIs_mandatory().equals("1")) {
                    txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle() + " *"));
                }

                final AutoCompleteTextView edit_input = mobilev.findViewById(R.id.edit_input);
                edit_input.setHint(al_fields.get(i).getHint());
                // The mobile layout sets its own input options, so no input type or single-line
                // setting is applied here.
                edit_input.setText(al_fields.get(i).getDefault_value());
                ImageView imgv_hint = mobilev.findViewById(R.id.imgv_hint);
                final int itemIndex = i;
                imgv_hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyDialogPopup myPopup = new MyDialogPopup(SubForm.this,getResources().getString(R.string.hint),al_fields.get(itemIndex).getHint());
                        myPopup.showPopUp();
                    }
                });

                ArrayList<String> al_suggestions = db.getSuggestions("21");
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.text_view, al_suggestions);
                edit_input.setThreshold(1);
                edit_input.setAdapter(adapter);

                String value = db.getValueForSubFormField(survey_server_id, related_name, filled_for, col_id, field_id);
                edit_input.setText(value);

                layout_subform.addView(mobilev);
            }
        }
        // The buttons show only when the list holds at least one field; onItemSelected never calls
        // this with an empty list.
        if (al_fields.size() > 0) {
            layout_buttons.setVisibility(View.VISIBLE);
            // Submit reads the rows of the field list passed to this call, so it must match the
            // rows just built.
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getFilledSubFormData(al_fields);
                }
            });

            // View opens ViewSubForm with the survey, parent field, related record, filled-for
            // details and cycle type; local_master_id and related_id are not passed.
            btn_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent v_subForm = new Intent(SubForm.this, ViewSubForm.class);
                    v_subForm.putExtra("survey_id", survey_server_id);
                    v_subForm.putExtra("field_id", parent_field_id);
                    v_subForm.putExtra("related_name", related_name);
                    v_subForm.putExtra("filled_for", filled_for);
                    v_subForm.putExtra("filled_for_date", fill_for_date);
                    v_subForm.putExtra("cycle_type", cycle_type);
                    v_subForm.putExtra("related_to", related_to);
                    startActivity(v_subForm);
                }
            });
        } else {
            // With an empty list the buttons are hidden again, so a stale submit cannot run
            // against an empty layout.
            layout_buttons.setVisibility(View.GONE);
        }
    }
}
