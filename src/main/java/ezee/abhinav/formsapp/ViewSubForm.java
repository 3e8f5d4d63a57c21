/*
 * Shows one saved sub-form answer as a read-only grid. onCreate reads the report, parent field and
 * filled-for keys from the intent, initUI loads the parent field's title, and setSubFormTable
 * builds the table: a header of column names, then one row per sub-form field with one cell per
 * column. Each cell's stored value is turned into display text by field type, with item ids
 * resolved to item names through DatabaseHelper.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ezee.bean.IdValue;
import ezee.bean.SubFormField;
import ezee.bean.SubFormItems;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class ViewSubForm extends AppCompatActivity {

    /**
     * Intent extras: report_id comes from "survey_id" and parent_field_id from "field_id", and
     * these two with related_name and filled_for select the stored values.
     */
    String report_id, parent_field_id, related_name, filled_for, filled_for_date, cycle_type, related_to ;
    private DatabaseHelper db;
    TableLayout table_form;
    SurveyFields field_details ;
    TextView txtv_survey_name ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_sub_form);
        report_id = getIntent().getStringExtra("survey_id");
        parent_field_id = getIntent().getStringExtra("field_id");
        related_name = getIntent().getStringExtra("related_name");
        filled_for = getIntent().getStringExtra("filled_for");
        filled_for_date = getIntent().getStringExtra("filled_for_date");
        cycle_type = getIntent().getStringExtra("cycle_type");
        related_to = getIntent().getStringExtra("related_to");
        addActionBar();
        initUI();
        setSubFormTable();
    }

    public void addActionBar() {
        try {
            // The title comes from a string resource; any failure is swallowed so the screen still
            // opens.
            getSupportActionBar().setTitle(getResources().getString(R.string.view_sub_report));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }

    public void initUI() {
        this.db = new DatabaseHelper(this);
        // The parent field's title heads the screen; this expects the lookup to find a field for
        // the given id.
        field_details = db.getSurveyFieldsForFieldId(parent_field_id);
        txtv_survey_name = findViewById(R.id.txtv_survey_name);
        txtv_survey_name.setText(field_details.getTitle());
        table_form = findViewById(R.id.table_form);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    public void setSubFormTable() {
        // The columns for this report and parent field set the grid width, and cells below are
        // added in the same order so each lines up under its header.
        ArrayList<IdValue> al_columns = db.getColumnsForForm(report_id, parent_field_id);
        TableRow header_row = new TableRow(this);
        TextView cols_rows = new TextView(this);
        cols_rows.setPadding(10,10,10,10);
        // The corner cell sits above the field-name column, giving the header one more cell than
        // there are columns, the same count as each data row.
        cols_rows.setText("X");
        cols_rows.setTextColor(getResources().getColor(R.color.black));
        cols_rows.setBackgroundResource(R.drawable.edittext_border);
        cols_rows.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
        header_row.addView(cols_rows);
        for (int i = 0; i < al_columns.size(); i++) {
            TextView textData = new TextView(this);
            textData.setPadding(10, 10, 10, 10);
            textData.setText(al_columns.get(i).getValue());
            textData.setGravity(Gravity.CENTER_HORIZONTAL);
            textData.setTextColor(getResources().getColor(R.color.black));
            textData.setBackgroundResource(R.drawable.edittext_border);
            textData.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
            header_row.addView(textData);
        }
        table_form.addView(header_row);

        ArrayList<SubFormField> al_subf_fields = db.getSubFormFields(report_id, parent_field_id);
        // Each sub-form field becomes a row: its title, then one cell per column.
        for (int f = 0; f < al_subf_fields.size(); f++) {
            TableRow data_row = new TableRow(this);
            TextView field_name = new TextView(this);
            field_name.setPadding(10, 10, 10, 10);
            field_name.setText(al_subf_fields.get(f).getTitle());
            field_name.setTextColor(getResources().getColor(R.color.black));
            field_name.setBackgroundResource(R.drawable.edittext_border);
            field_name.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
            data_row.addView(field_name);
            for (int c = 0; c < al_columns.size(); c++) {
                // The stored value is keyed by report, related name, filled-for, column id and the
                // field's server id.
                String value = db.getValueForSubFormField(report_id, related_name, filled_for, al_columns.get(c).getId(), al_subf_fields.get(f).getField_id_server());
                //value tobe set
                TextView field_data = new TextView(this);
                field_data.setGravity(Gravity.CENTER_HORIZONTAL);
                field_data.setPadding(10, 10, 10, 10);
                field_data.setBackgroundResource(R.drawable.edittext_border);
                field_data.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
                data_row.addView(field_data);

                //set value according to the fields types.
                if (al_subf_fields.get(f).getType().equals("1") || al_subf_fields.get(f).getType().equals("3") || al_subf_fields.get(f).getType().equals("4") || al_subf_fields.get(f).getType().equals("11") || al_subf_fields.get(f).getType().equals("12") || al_subf_fields.get(f).getType().equals("13") || al_subf_fields.get(f).getType().equals("21")) {
                    field_data.setText(value);
                } else if (al_subf_fields.get(f).getType().equals("8") || al_subf_fields.get(f).getType().equals("5") || al_subf_fields.get(f).getType().equals("20")) {
                    String new_value = "";
                    try {
                        SubFormItems item_details = db.getItemsDetailsByItemIdForSubForm(value);
                        new_value = item_details.getItem_name();
                    } catch (Exception e) {

                    }
                    field_data.setText(new_value);
                } else if (al_subf_fields.get(f).getType().equals("9")) {
                    String new_value = "";
                    //first we check there are multiple values here
                    try {
                        // Type "9" stores item ids joined by "#", each shown as a bulleted line;
                        // for example "12#15" gives two tokens, two lookups and two lines, with
                        // the last newline trimmed. A failed lookup stops the loop, keeping the
                        // lines built so far.
                        StringTokenizer tokenizer = new StringTokenizer(value, "#");
                        int tot_tokens = tokenizer.countTokens();
                        if (tot_tokens > 0) {
                            do {
                                String id = tokenizer.nextToken();
                                SubFormItems item_details = db.getItemsDetailsByItemIdForSubForm(id);
                                new_value += "\u25CF " + item_details.getItem_name() + "\n";
                            } while (tokenizer.hasMoreTokens());
                        }
                    } catch (Exception e) {

                    }
                    field_data.setText(new_value.trim());
                } else if (al_subf_fields.get(f).getType().equals("10")) {
                    String new_value = "";
                    try {
                        SubFormItems item_details = db.getItemsDetailsByItemIdForSubForm(value);
                        new_value = item_details.getItem_name();
                    } catch (Exception e) {

                    }
                    field_data.setText(new_value);
                }
            }
            table_form.addView(data_row);
        }
    }
}
