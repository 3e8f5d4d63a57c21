/*
 * Lists the saved entries of one multi-field form as a table and opens the entry editor to add or
 * change rows. onCreate reads the survey, field and context values from the launching intent.
 * initUI looks up the parent field and sets up the add and tracking icons. setMultifieldFormTable
 * then builds a header from the form's fields and one row per saved result, turning stored ids
 * into readable text by field type. Both the add icon and a tap on a row's serial number open
 * MultiFieldForm with request code 1476, and an OK result rebuilds the table.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ezee.bean.MultiFieldFormField;
import ezee.bean.MultifieldFormItem;
import ezee.bean.MultifieldFormResult;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class ViewMultiFieldForm extends AppCompatActivity implements View.OnClickListener {

    private DatabaseHelper db;

    TableLayout table_form;
    ImageView imgv_add_another, imgv_track_report;
    TextView txtv_survey_name;


    /**
     * Apart from form_name, these come from the launching intent and are passed on unchanged to
     * MultiFieldForm and the tracking report screen.
     */
    String report_id, related_name, related_id_server, parent_field_id, form_name, cycle_type, related_to, filled_for, filled_for_date;
    SurveyFields field_details;


    /**
     * allow_edit decides whether tapping a serial number opens the editor or shows a toast;
     * add_new decides whether the add icon is visible.
     */
    boolean allow_edit = false, add_new = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_multi_field_form);


        add_new = getIntent().getBooleanExtra("add_new", false);
        allow_edit = getIntent().getBooleanExtra("allow_edit", false);
        report_id = getIntent().getStringExtra("survey_id");
        // Must be non-null: initUI calls equals on it and uses it for every field and result
        // query.
        parent_field_id = getIntent().getStringExtra("field_id");

        related_name = getIntent().getStringExtra("related_name");
        related_id_server = getIntent().getStringExtra("related_id");
        filled_for = getIntent().getStringExtra("filled_for");
        filled_for_date = getIntent().getStringExtra("filled_for_date");
        cycle_type = getIntent().getStringExtra("cycle_type");
        related_to = getIntent().getStringExtra("related_to");


        addActionBar();
        // initUI must come before building the table because it creates db and finds table_form.
        initUI();
        setMultifieldFormTable();
    }

    public void initUI() {
        db = new DatabaseHelper(ViewMultiFieldForm.this);
        field_details = db.getSurveyFieldsForFieldId(parent_field_id);
        // The parent field's title serves as the screen heading and is passed on as survey_name.
        form_name = field_details.getTitle();

        txtv_survey_name = (TextView) findViewById(R.id.txtv_survey_name);
        txtv_survey_name.setText(form_name);

        table_form = (TableLayout) findViewById(R.id.table_form);

        imgv_add_another = (ImageView) findViewById(R.id.imgv_add_another);
        imgv_track_report = (ImageView) findViewById(R.id.imgv_track_report);

        imgv_add_another.setOnClickListener(this);
        imgv_track_report.setOnClickListener(this);

        // The tracking report icon is shown for one fixed parent field id only.
        if(parent_field_id.equals("8975"))
        {
            imgv_track_report.setVisibility(View.VISIBLE);
        }
        else
        {
            imgv_track_report.setVisibility(View.GONE);
        }



        if (!add_new) {
            imgv_add_another.setVisibility(View.GONE);
        } else {
            imgv_add_another.setVisibility(View.VISIBLE);
        }
    }

    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.view_multifield_form));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;

            default:
                break;

        }
        return (super.onOptionsItemSelected(item));
    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.imgv_add_another) {
            Intent multifieldForm = new Intent(this, MultiFieldForm.class);
            multifieldForm.putExtra("is_edit", false);
            // is_edit false with local id -1 asks the editor for a new entry; the edit path passes
            // the row's local id instead.
            multifieldForm.putExtra("local_id_for_edit", -1);
            multifieldForm.putExtra("survey_id", report_id);
            multifieldForm.putExtra("related_to", related_to);
            multifieldForm.putExtra("related_name", related_name);
            multifieldForm.putExtra("related_id", related_id_server);
            multifieldForm.putExtra("field_id", parent_field_id);
            multifieldForm.putExtra("filled_for_date", filled_for_date);
            multifieldForm.putExtra("filled_for", filled_for);
            multifieldForm.putExtra("survey_name", form_name);
            multifieldForm.putExtra("cycle_type", cycle_type);
            // Uses the same request code as the edit path, so onActivityResult refreshes the table
            // after either one.
            startActivityForResult(multifieldForm, 1476);
        }

        if (v.getId() == R.id.imgv_track_report) {
            Intent intent = new Intent(this, ActivityViewtrackingReport.class);
            intent.putExtra("survey_id", report_id);
            intent.putExtra("From_second", "0");
            intent.putExtra("related_name", related_name);
            intent.putExtra("filled_for", filled_for);
            intent.putExtra("field_id", parent_field_id);

            startActivity(intent);

        }

    }


    private void setMultifieldFormTable() {

        table_form.removeAllViews();

        // This field order sets the column order for the header and for every data row.
        ArrayList<MultiFieldFormField> al_fields = db.getMultiFieldFormFieldsFor(parent_field_id);

        TableRow header_row = new TableRow(this);


        //adding sr No. textview
        TextView sr_no = new TextView(this);
        sr_no.setPadding(10, 10, 10, 10);
        sr_no.setText("Sr.\nNo.");
        sr_no.setTextColor(getResources().getColor(R.color.appcolor));
        sr_no.setBackgroundResource(R.drawable.edittext_border);
        // MATCH_PARENT height lets every cell in a row stretch to the tallest one, such as a
        // multi-line multi-select cell.
        sr_no.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
        header_row.addView(sr_no);


        for (int i = 0; i < al_fields.size(); i++) {

            TextView textData = new TextView(this);
            textData.setPadding(10, 10, 10, 10);
            textData.setText(al_fields.get(i).getField_name());
            textData.setGravity(Gravity.CENTER_HORIZONTAL);
            textData.setTextColor(getResources().getColor(R.color.appcolor));
            textData.setBackgroundResource(R.drawable.edittext_border);
            textData.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
            header_row.addView(textData);
        }


        table_form.addView(header_row);

        // table data

        ArrayList<MultifieldFormResult> al_result = db.getMultifieldFormResultFor(report_id, related_name, filled_for, parent_field_id);

        for (int i = 0; i < al_result.size(); i++) {

            TableRow data_row = new TableRow(this);

            // Final so the click listener below can capture this row's result.
            final MultifieldFormResult result = al_result.get(i);


            // sr No.
            TextView sr_value = new TextView(this);
            sr_value.setGravity(Gravity.CENTER_HORIZONTAL);
            sr_value.setPadding(10, 10, 10, 10);
            sr_value.setText((i + 1) + "");
            sr_value.setTextColor(getResources().getColor(R.color.black));
            sr_value.setBackgroundResource(R.drawable.edittext_border);
            sr_value.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));

            sr_value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (allow_edit) {
                        // The result id must be numeric; it becomes the local row id the editor
                        // loads.
                        int local_row_id = Integer.parseInt(result.getId());

                        Intent multifieldForm = new Intent(ViewMultiFieldForm.this, MultiFieldForm.class);
                        multifieldForm.putExtra("is_edit", true);
                        multifieldForm.putExtra("local_id_for_edit", local_row_id);
                        multifieldForm.putExtra("survey_id", report_id);
                        multifieldForm.putExtra("related_to", related_to);
                        multifieldForm.putExtra("related_name", related_name);
                        multifieldForm.putExtra("related_id", related_id_server);
                        multifieldForm.putExtra("field_id", parent_field_id);
                        multifieldForm.putExtra("filled_for_date", filled_for_date);
                        multifieldForm.putExtra("filled_for", filled_for);
                        multifieldForm.putExtra("survey_name", form_name);
                        multifieldForm.putExtra("cycle_type", cycle_type);
                        startActivityForResult(multifieldForm, 1476);
                    } else {
                        Toast.makeText(ViewMultiFieldForm.this, getResources().getString(R.string.edit_not_allowed), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            data_row.addView(sr_value);


            for (int k = 0; k < al_fields.size(); k++) {

                TextView field_data = new TextView(this);
                field_data.setGravity(Gravity.CENTER_HORIZONTAL);
                field_data.setPadding(10, 10, 10, 10);
                field_data.setBackgroundResource(R.drawable.edittext_border);
                field_data.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));

                String field_type = al_fields.get(k).getField_type();
                // ud_type selects which user-defined column of the result holds this field's
                // value, and it must parse as an int.
                int ud_type = Integer.parseInt(al_fields.get(k).getUd_type());
                String value = result.getUD_Col_Value(ud_type);

                // These field types store a single item id, which is replaced by the item's name
                // when the lookup finds it.
                if (field_type.equals("5") || field_type.equals("8") || field_type.equals("10") || field_type.equals("20"))
                {
                    // value is a single item id

                    MultifieldFormItem details = db.getMultifieldItemsDetailsByItemId(value);
                    if (details != null)
                    {
                        value = details.getItem_name();

                    }
                    else
                    {
                        // When no item matches, the trimmed raw value is shown, and for type 5 two
                        // fixed ids are shown as YES and NO.
                        value = value.trim();

                        if(field_type.equals("5"))
                        {
                            if (value.equals("3099"))
                            {
                                value = "YES";
                            }
                            else
                            if(value.equals("3100"))
                            {
                                value = "NO";
                            }
                        }
                    }



                } else if (field_type.equals("9")) {
                    // value holds '#'-separated item ids
                    String item_names = "";
                    // Type 9 stores several item ids joined by '#'.
                    StringTokenizer tokenizer = new StringTokenizer(value, "#");

                    // The loop body runs at least once, so an empty value makes nextToken throw
                    // NoSuchElementException, which is caught and leaves item_names empty. For
                    // "12#15" both ids are looked up, ids with no item are skipped, and each name
                    // found becomes a bulleted line.
                    do {
                        try
                        {
                            String item_id = tokenizer.nextToken();
                            MultifieldFormItem multifieldFormItem = db.getMultifieldItemsDetailsByItemId(item_id);

                            if (multifieldFormItem != null)
                            {
                                item_names = item_names + "\u25CF  " + multifieldFormItem.getItem_name() + "\n";
                                System.out.println(multifieldFormItem.getItem_name());
                            }
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    } while (tokenizer.hasMoreTokens());

                    // trim drops the trailing newline left after the last bullet.
                    value = item_names.trim();

                }

                // Applied after the conversions above for every field type: three fixed ids are
                // shown as Male, Female and Other.
                String itemname = value;

                if (itemname.equals("3096")) {
                    field_data.setText("Male");
                } else if (itemname.equals("3097")) {
                    field_data.setText("Female");
                } else if (itemname.equals("3098")) {
                    field_data.setText("Other");
                } else {
                    field_data.setText(value);
                }
                data_row.addView(field_data);

            }


            // Even indexes, i.e. serial numbers 1, 3, 5, get the light gray background.
            if (i % 2 == 0) {
                data_row.setBackgroundColor(getResources().getColor(R.color.light_gray));
            }

            table_form.addView(data_row);

        }

        }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The table is rebuilt only when the editor returns RESULT_OK; a cancelled edit leaves it
        // as it is.
        if (requestCode == 1476 && resultCode == RESULT_OK)
        {
            setMultifieldFormTable();
        }
    }

}
