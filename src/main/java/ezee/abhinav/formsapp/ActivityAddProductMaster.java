/*
 * Lets the user pick a sub group of the active group, then renders that sub group's product
 * questions as a numbered list. Each row shows only the input widget that matches the question's
 * type. setSubGroup loads the sub groups into the spinner, and a selection on it calls
 * setQuestionList. setQuestionList reads the questions for the active group and chosen sub group
 * from the database and inflates one row per question. The selected spinner position is used as an
 * index into al_subGrps, so the spinner's adapter and that field must hold the same list.
 */
package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ezee.adapters.AdapterIdValue;
import ezee.bean.IdValue;
import ezee.bean.ProductQuestionBean;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ActivityAddProductMaster extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    DatabaseHelper db;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    RegDetails regDetails;
    /**
     * Backs the sub group spinner; spinner positions index into this list, so it must be the same
     * list given to the adapter.
     */
    ArrayList<IdValue> al_subGrps;
    Spinner spinner_sub_grp_code;
    LinearLayout linear_questions;
    ArrayList<ProductQuestionBean> al_questions;
    /**
     * Reassigned for every row built in setQuestionList, so after the loop it points at the last
     * row's checkbox container.
     */
    LinearLayout linear_chbx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_product_master);
        addActionBar();
        initUI();
        setSubGroup();
    }

    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(R.string.add_product_master);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {

        }
    }

    public void initUI() {
        db = new DatabaseHelper(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        regDetails = db.getAppRegDetails();

        al_subGrps = new ArrayList<>();
        spinner_sub_grp_code = (Spinner) findViewById(R.id.spinner_sub_grp_code);
        linear_questions = (LinearLayout) findViewById(R.id.linear_questions);

        spinner_sub_grp_code.setOnItemSelectedListener(this);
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

    public void setSubGroup() {
        String parent_grp_code = db.getActiveGroupDetails().getGrp_code();
        // Without an active group code the spinner gets no adapter, so no selection fires and no
        // questions are listed.
        if (parent_grp_code != null) {
            al_subGrps.clear();
            al_subGrps = db.getSubGroupNames(parent_grp_code);
            AdapterIdValue adapter = new AdapterIdValue(this, al_subGrps);
            spinner_sub_grp_code.setAdapter(adapter);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Checked by view id so that only the sub group spinner rebuilds the question list.
        if (adapterView.getId() == R.id.spinner_sub_grp_code) {
            setQuestionList();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public void setQuestionList() {
        // Clears the earlier rows first, so choosing another sub group replaces the list instead
        // of adding to it.
        linear_questions.removeAllViews();
        al_questions = db.getProductQuestions(db.getActiveGroupDetails().getGrp_code(),
                al_subGrps.get(spinner_sub_grp_code.getSelectedItemPosition()).getId(), "");
        for (int i = 0; i < al_questions.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.layout_item_form_question, null);
            TextView txtv_no = (TextView) view.findViewById(R.id.txtv_no);
            TextView txtv_question = (TextView) view.findViewById(R.id.txtv_question);
            ImageView imgv_ans = (ImageView) view.findViewById(R.id.imgv_ans);
            EditText edit_ans = (EditText) view.findViewById(R.id.edit_ans);
            TextView text_view_date = (TextView) view.findViewById(R.id.text_view_date);
            RadioGroup rdbg_yes_no = (RadioGroup) view.findViewById(R.id.rdbg_yes_no1);
            LinearLayout linear_dropdown = (LinearLayout) view.findViewById(R.id.linear_dropdown);
            Spinner spinner_dropdown = (Spinner) view.findViewById(R.id.spinner_dropdown);
            linear_chbx = (LinearLayout) view.findViewById(R.id.linear_chbx);

            // The type code picks the visible widget: "6" the image, "1" the text field, "3" the
            // date text, "4" the dropdown, "5" the checkboxes. Any other value, including an
            // unknown code, shows the yes/no radio group.
            if (al_questions.get(i).getQuestion_type().equals("6")) {
                imgv_ans.setVisibility(View.VISIBLE);
                rdbg_yes_no.setVisibility(View.GONE);
                text_view_date.setVisibility(View.GONE);
                edit_ans.setVisibility(View.GONE);
                linear_dropdown.setVisibility(View.GONE);
                linear_chbx.setVisibility(View.GONE);
            } else if (al_questions.get(i).getQuestion_type().equals("1")) {
                edit_ans.setVisibility(View.VISIBLE);
                imgv_ans.setVisibility(View.GONE);
                rdbg_yes_no.setVisibility(View.GONE);
                text_view_date.setVisibility(View.GONE);
                linear_dropdown.setVisibility(View.GONE);
                linear_chbx.setVisibility(View.GONE);
            } else if (al_questions.get(i).getQuestion_type().equals("3")) {
                edit_ans.setVisibility(View.GONE);
                imgv_ans.setVisibility(View.GONE);
                rdbg_yes_no.setVisibility(View.GONE);
                text_view_date.setVisibility(View.VISIBLE);
                linear_dropdown.setVisibility(View.GONE);
                linear_chbx.setVisibility(View.GONE);
            } else if (al_questions.get(i).getQuestion_type().equals("4")) {
                edit_ans.setVisibility(View.GONE);
                imgv_ans.setVisibility(View.GONE);
                rdbg_yes_no.setVisibility(View.GONE);
                text_view_date.setVisibility(View.GONE);
                linear_dropdown.setVisibility(View.VISIBLE);
                linear_chbx.setVisibility(View.GONE);

                List<String> al_values = new ArrayList<>();
                // Names and ids are parallel '#'-separated strings; for example names "A#B" with
                // ids "1#2" give two spinner entries, A and B. The ids must have at least as many
                // parts as the names, or reading items_id[k] goes out of range.
                String[] items = al_questions.get(i).getItem_names().split("#");
                String[] items_id = al_questions.get(i).getItem_ids().split("#");
                for (int k=0; k<items.length; k++) {
                    String d_id = items_id[k];
                    String d_name = items[k];
                    IdValue bean = new IdValue(d_id, d_name);
                    al_values.add(d_name);
                }
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, al_values);
                spinner_dropdown.setAdapter(dataAdapter);
            } else if (al_questions.get(i).getQuestion_type().equals("5")) {
                edit_ans.setVisibility(View.GONE);
                imgv_ans.setVisibility(View.GONE);
                rdbg_yes_no.setVisibility(View.GONE);
                text_view_date.setVisibility(View.GONE);
                linear_dropdown.setVisibility(View.GONE);
                linear_chbx.setVisibility(View.VISIBLE);
                List<String> al_values = new ArrayList<>();
                String[] items = al_questions.get(i).getItem_names().split("#");
                String[] items_id = al_questions.get(i).getItem_ids().split("#");
                // Clears any checkboxes already in the template before adding one per name, so the
                // row holds exactly items.length boxes.
                linear_chbx.removeAllViews();
                for (int k=0; k<items.length; k++) {
                    String d_name = items[k];
                    CheckBox cb = new CheckBox(getApplicationContext());
                    cb.setText(d_name);
                    linear_chbx.addView(cb);
                    al_values.add(d_name);
                }

            } else {
                edit_ans.setVisibility(View.GONE);
                imgv_ans.setVisibility(View.GONE);
                rdbg_yes_no.setVisibility(View.VISIBLE);
                text_view_date.setVisibility(View.GONE);
                linear_dropdown.setVisibility(View.GONE);
                linear_chbx.setVisibility(View.GONE);
            }

            // The listener is set on every row, but it can be tapped only on date questions, since
            // the date view is hidden for the other types. Each listener captures its own row's
            // text_view_date, so the picked date lands in the right row.
            text_view_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Calendar c = Calendar.getInstance();
                    int year = c.get(Calendar.YEAR);
                    int month = c.get(Calendar.MONTH);
                    int day = c.get(Calendar.DAY_OF_MONTH);

                    // The dialog opens on today's date.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(ActivityAddProductMaster.this,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int month, int dayOfMonth) {
                                    // DatePicker months are zero-based, so month 3 becomes "04",
                                    // and day 7 becomes "07", giving a zero-padded yyyy-MM-dd
                                    // string.
                                    String str_month = "" + (month + 1);
                                    if (month + 1 < 10) str_month = "0" + (month + 1);
                                    String str_day = "" + (dayOfMonth);
                                    if (dayOfMonth < 10) str_day = "0" + dayOfMonth;

                                    text_view_date.setText(year + "-" + str_month + "-" + str_day);
                                }
                            }, year, month, day);
                    datePickerDialog.getDatePicker();
                    datePickerDialog.show();
                }
            });
            // Rows are numbered from 1 in list order; for example, the third question shows "3.".
            txtv_no.setText((i + 1) + ".");
            txtv_question.setText(al_questions.get(i).getQuestion());

            linear_questions.addView(view);
        }
    }
}
