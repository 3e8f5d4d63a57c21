/*
 * Builds a form that creates or edits one product question for the active group. The user picks a
 * sub-group and a question number, types the question, and chooses a type and a mandatory flag;
 * dropdown and multi-choice types also take an item list entered in a dialog. In onCreate, initUI
 * must run before setSubGroup and the edit load, because both use the database helper and views it
 * creates. The item list is kept in item_names and item_ids: the dialog's submit, setEditData and
 * onCheckedChanged write them, and validate and submitData read them. Submit saves the question
 * through the database helper, and a successful save starts an upload whose callbacks report the
 * result.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.adapters.AdapterIdValue;
import ezee.bean.IdValue;
import ezee.bean.ProductQuestionBean;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.UploadProductMasterQuestion;

import java.util.ArrayList;

/**
 * The activity is its own click, radio-group and upload listener, so every callback below works on
 * the same screen fields.
 */
public class ActivityAddProductQuestions extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, UploadProductMasterQuestion.OnQuestionsUpload
{
    Spinner spinner_sub_grp_code, spinner_question_no;
    EditText edit_question;
    RadioGroup rdgrp_que_type, rdgrp_mandatory_flag;
    RadioButton rdb_normal, rdb_yes_no, rdb_date, rdb_dropdown, rdb_multi_choice, rdb_mandatory, rdb_optional;
    Button btn_submit;
    TextView txtv_dropdown;

    DatabaseHelper db;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    RegDetails regDetails;
    /**
     * Both are empty strings when no items are set, and validate checks only item_names. The
     * dialog overwrites both together, and so does a switch to a type without items.
     */
    String item_names = "", item_ids = "";
    ArrayList<IdValue> al_subGrps;
    boolean is_edit = false;
    /**
     * Holds the intent's "server_id" extra. It is used both to load the record in edit mode and as
     * the key passed to saveORUpdateQuestions.
     */
    String local_id = "0";
    /**
     * Set only in edit mode. submitData reads its server id and creator, so it must be loaded
     * before any submit in edit mode.
     */
    ProductQuestionBean productQuestionBeanedit;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_product_questions);

        // Defaults to false when the extra is missing, which gives an empty form for a new
        // question.
        is_edit = getIntent().getBooleanExtra("is_edit", false);
        local_id = getIntent().getStringExtra("server_id");


        addActionBar();
        initUI();
        setSubGroup();

        // This runs after initUI has registered the type listener. setEditData's setChecked calls
        // therefore reach onCheckedChanged, which clears the item fields again for types 1 to 3
        // and skips the dialog because is_edit is true.
        if (is_edit) {
            productQuestionBeanedit = db.getProductQuestionsById(local_id);
            setEditData();
            btn_submit.setText(getResources().getString(R.string.update));
        }


    }
    public void addActionBar()
    {
        // getSupportActionBar can return null when the theme has no action bar. The swallowed
        // exception then only leaves the title unset.
        try {
            getSupportActionBar().setTitle(R.string.product_master_questions);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){}
    }
    public void initUI()
    {
        // The helper is created first because setSubGroup, the edit load and submitData all query
        // it.
        db = new DatabaseHelper(this);
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(this);
        regDetails = db.getAppRegDetails();

        al_subGrps = new ArrayList<>();

        spinner_sub_grp_code = (Spinner) findViewById(R.id.spinner_sub_grp_code);
        spinner_question_no = (Spinner) findViewById(R.id.spinner_question_no);

        edit_question = (EditText) findViewById(R.id.edit_question);

        rdgrp_que_type = (RadioGroup) findViewById(R.id.rdgrp_que_type);
        rdgrp_mandatory_flag = (RadioGroup) findViewById(R.id.rdgrp_mandatory_flag);

        rdb_normal = (RadioButton) findViewById(R.id.rdb_normal);
        rdb_yes_no = (RadioButton) findViewById(R.id.rdb_yes_no);
        rdb_date = (RadioButton) findViewById(R.id.rdb_date);
        rdb_dropdown = (RadioButton) findViewById(R.id.rdb_dropdown);
        rdb_multi_choice = (RadioButton) findViewById(R.id.rdb_multi_choice);
        rdb_optional = (RadioButton) findViewById(R.id.rdb_optional);
        rdb_mandatory = (RadioButton) findViewById(R.id.rdb_mandatory);

        btn_submit = (Button) findViewById(R.id.btn_submit);

        txtv_dropdown = (TextView) findViewById(R.id.txtv_dropdown);


        btn_submit.setOnClickListener(this);
        txtv_dropdown.setOnClickListener(this);

        // The listener also fires on programmatic setChecked calls, not only on user taps.
        rdgrp_que_type.setOnCheckedChangeListener(this);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Makes the up arrow behave like the back key.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    public void setSubGroup()
    {
        // The spinner is filled only when the active group has a code. Otherwise it stays empty
        // and al_subGrps stays an empty list, which validate then rejects through the position
        // check.
        String parent_grp_code = db.getActiveGroupDetails().getGrp_code();
        if (parent_grp_code != null) {
            al_subGrps.clear();
            // The list object is the one handed to the adapter, so a spinner position indexes the
            // same entry here in submitData.
            al_subGrps = db.getSubGroupNames(parent_grp_code);

            AdapterIdValue adapter = new AdapterIdValue(this, al_subGrps);
            spinner_sub_grp_code.setAdapter(adapter);

        }
    }
    @Override
    public void onClick(View view)
    {


        if (view == btn_submit) {
            if (validate()) {

                submitData();
            }
        } else if (view == txtv_dropdown) {
            setItemList();

        }

    }
    /**
     * The question text and a selected sub-group are checked for every type. For dropdown and
     * multi-choice, item_names must also be non-empty. The first failed check stops the chain, so
     * only one toast shows.
     */
    public boolean validate()
    {
        boolean status = true;

        if (edit_question.getText().toString().equals("")) {
            Toast.makeText(ActivityAddProductQuestions.this, "Add Question", Toast.LENGTH_SHORT).show();
            status = false;

        } else if (spinner_sub_grp_code.getSelectedItemPosition() < 0) {
            Toast.makeText(ActivityAddProductQuestions.this, "Select Sub Group", Toast.LENGTH_SHORT).show();
            status = false;
        } else if (rdgrp_que_type.getCheckedRadioButtonId() == R.id.rdb_dropdown) {
            if (item_names.equals("")) {
                Toast.makeText(ActivityAddProductQuestions.this, "Select Item", Toast.LENGTH_SHORT).show();
                status = false;
            }
        } else if (rdgrp_que_type.getCheckedRadioButtonId() == R.id.rdb_multi_choice) {
            if (item_names.equals("")) {
                Toast.makeText(ActivityAddProductQuestions.this, "Select Item", Toast.LENGTH_SHORT).show();
                status = false;
            }
        }
        return status;
    }
    public void submitData()
    {

        // Normal is "1", and so is the case where no type button is checked. Codes "2" to "5"
        // follow the same order that setEditData uses to map them back to buttons.
        String que_type = "1";

        if (rdgrp_que_type.getCheckedRadioButtonId() == R.id.rdb_yes_no) {
            que_type = "2";

        } else if (rdgrp_que_type.getCheckedRadioButtonId() == R.id.rdb_date) {
            que_type = "3";

        } else if (rdgrp_que_type.getCheckedRadioButtonId() == R.id.rdb_dropdown) {
            que_type = "4";

        } else if (rdgrp_que_type.getCheckedRadioButtonId() == R.id.rdb_multi_choice) {
            que_type = "5";

        }

        // The flag is "1" unless optional is checked, which matches setEditData treating every
        // value other than "2" as mandatory.
        String mandatory_flag = "1";
        if (rdgrp_mandatory_flag.getCheckedRadioButtonId() == R.id.rdb_optional) {
            mandatory_flag = "2";

        }





        ProductQuestionBean productQuestionBean = new ProductQuestionBean();
        productQuestionBean.setGroup_code(db.getActiveGroupDetails().getGrp_code());
        // The spinner position indexes al_subGrps directly. validate has already ruled out -1.
        productQuestionBean.setSub_group_code(al_subGrps.get(spinner_sub_grp_code.getSelectedItemPosition()).getId());
        productQuestionBean.setQuestion_set("");
        productQuestionBean.setQuestion_no(spinner_question_no.getSelectedItem().toString());
        productQuestionBean.setQuestion(edit_question.getText().toString());
        productQuestionBean.setQuestion_type(que_type);
        productQuestionBean.setItem_names(item_names);
        productQuestionBean.setItem_ids(item_ids);
        productQuestionBean.setMandatory_flag(mandatory_flag);

        // An edit keeps the stored server id and creator and records the current mobile number as
        // modifier. A new question gets server id "0" and the current mobile number as creator.
        // Both dates are left empty here in either case.
        if (is_edit) {
            productQuestionBean.setServer_id(productQuestionBeanedit.getServer_id());
            productQuestionBean.setCreated_by(productQuestionBeanedit.getCreated_by());
            productQuestionBean.setCreated_date("");
            productQuestionBean.setModified_by(regDetails.getMobileNo());
            productQuestionBean.setModify_date("");
        } else {
            productQuestionBean.setServer_id("0");
            productQuestionBean.setCreated_by(regDetails.getMobileNo());
            productQuestionBean.setCreated_date("");
            productQuestionBean.setModified_by("");
            productQuestionBean.setModify_date("");
        }

        productQuestionBean.setImei(regDetails.getStrDevId());
        productQuestionBean.setApp_version("3.37");
        productQuestionBean.setIs_updated("0");

        // is_edit and local_id tell the helper whether to update the row with that id or insert a
        // new one. A result of 0 or less shows no toast, starts no upload and leaves the form
        // open.
        if (db.saveORUpdateQuestions(productQuestionBean, is_edit, local_id) > 0) {

            Toast.makeText(ActivityAddProductQuestions.this, "" + getString(R.string.insert_success), Toast.LENGTH_SHORT).show();
            JsonArray mJsonArray = new JsonArray();
            JsonObject mJsonObject = new JsonObject();
            mJsonObject.addProperty("", "");
            mJsonObject.addProperty("", "");
            mJsonObject.addProperty("", "");
            mJsonObject.addProperty("", "");
            mJsonObject.addProperty("", "");
            mJsonObject.addProperty("", "");
            mJsonObject.addProperty("", "");
            mJsonObject.addProperty("", "");
            mJsonObject.addProperty("", "");

            mJsonObject.addProperty("", "");
            mJsonObject.addProperty("", "");
            mJsonObject.addProperty("", "");
            mJsonObject.addProperty("", "");
            mJsonObject.addProperty("", "");

            mJsonObject.addProperty("", "");
            mJsonObject.addProperty("", "");
            mJsonObject.addProperty("", "");
            mJsonObject.addProperty("", "");

            mJsonArray.add(mJsonObject);

            // The activity is passed as both context and listener, so the result arrives in
            // onQuestionsUploaded or onQuestionsUploadFailed.
            UploadProductMasterQuestion mUpldQuestions = new UploadProductMasterQuestion(this, this);
            mUpldQuestions.uploadQuestionDetails(mJsonArray);
        }
    }
    /**
     * Edits in the dialog go only into the local arrayList until its submit button is pressed.
     * Closing through the close icon discards them and leaves item_names and item_ids unchanged.
     */
    public void setItemList()
    {

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActivityAddProductQuestions.this);
        final View content = getLayoutInflater().inflate(R.layout.layout_dropdown_list, null);
        alertDialog.setView(content);
        final AlertDialog dialog = alertDialog.create();

        ImageView imgv_close = (ImageView) content.findViewById(R.id.imgv_close);
        LinearLayout linear_name = (LinearLayout) content.findViewById(R.id.linear_name);
        // This local button belongs to the dialog layout and hides the activity's btn_submit field
        // inside this method.
        Button btn_submit = (Button) content.findViewById(R.id.btn_submit);
        TextView txtv_title = (TextView) content.findViewById(R.id.txtv_title);
        ImageView imgv_add = (ImageView) content.findViewById(R.id.imgv_add);

        final ArrayList<String> arrayList = new ArrayList<>();

        // The rows are rebuilt from the displayed text, so "Red#Blue" reopens as two rows, "Red"
        // and "Blue". Item ids are not read back; they are regenerated from row positions on
        // submit.
        String items = txtv_dropdown.getText().toString();
        if (items.equals("")) {
            // With no saved items the dialog starts with one blank row to type into.
            arrayList.add("");

        } else {
            String[] item_values = items.split("#");
            for (int i = 0; i < item_values.length; i++) {
                arrayList.add(item_values[i]);
            }
        }

        setItemValue(arrayList, linear_name);

        imgv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding appends a blank entry and rebuilds every row, because setItemValue clears
                // the layout before inflating.
                arrayList.add("");
                setItemValue(arrayList, linear_name);
            }
        });

        imgv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Item names and their 1-based positions are joined with "#", e.g. ["Red", "Blue"]
                // gives item_names "Red#Blue" and item_ids "1#2". Both are reset first so a
                // resubmit never appends to old values. A blank entry clears both and keeps the
                // dialog open with a toast.
                item_names = "";
                item_ids = "";

                for (int i = 0; i < arrayList.size(); i++) {

                    if (arrayList.get(i).equals("")) {

                        Toast.makeText(ActivityAddProductQuestions.this, "" + getString(R.string.can_not_empty), Toast.LENGTH_SHORT).show();
                        item_names = "";
                        item_ids = "";
                        return;
                    } else {
                        int sr_no = i + 1;
                        if (item_names.equals("")) {
                            item_names = arrayList.get(i);
                            item_ids = String.valueOf(sr_no);

                        } else {
                            item_names = item_names + "#" + arrayList.get(i);
                            item_ids = item_ids + "#" + String.valueOf(sr_no);

                        }

                    }

                }

                // Showing the joined names lets the next opening of the dialog split them back
                // into the same rows.
                txtv_dropdown.setText(item_names);

                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Each row's watcher writes its text into arrayList at the captured index finalI, so the list
     * always mirrors the rows. Rebuilding all rows on each change keeps those indexes aligned with
     * list positions. setText runs before the watcher is attached, so filling a row does not fire
     * it.
     */
    public void setItemValue(final ArrayList<String> arrayList, LinearLayout linearLayout)
    {
        linearLayout.removeAllViews();
        for (int i = 0; i < arrayList.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.layout_edit_name, null);
            final EditText edit_amount = (EditText) view.findViewById(R.id.edit_amount);
            final int finalI = i;
            edit_amount.setHint("Enter Name");
            edit_amount.setText(arrayList.get(i));
            edit_amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    arrayList.set(finalI, edit_amount.getText().toString());
                }
            });
            linearLayout.addView(view);
        }
    }
    /**
     * Item fields are set before the type button is checked. For types 1 to 3 the check fires
     * onCheckedChanged, which clears them again. A stored type outside "1" to "5" checks no type
     * button here.
     */
    public void setEditData()
    {
        edit_question.setText(productQuestionBeanedit.getQuestion());
        txtv_dropdown.setText(productQuestionBeanedit.getItem_names());
        item_names = productQuestionBeanedit.getItem_names();
        item_ids = productQuestionBeanedit.getItem_ids();

        if (productQuestionBeanedit.getQuestion_type().equals("1")) {
            rdb_normal.setChecked(true);
        } else if (productQuestionBeanedit.getQuestion_type().equals("2")) {
            rdb_yes_no.setChecked(true);
        } else if (productQuestionBeanedit.getQuestion_type().equals("3")) {
            rdb_date.setChecked(true);
        } else if (productQuestionBeanedit.getQuestion_type().equals("4")) {
            rdb_dropdown.setChecked(true);
        } else if (productQuestionBeanedit.getQuestion_type().equals("5")) {
            rdb_multi_choice.setChecked(true);
        }

        if (productQuestionBeanedit.getMandatory_flag().equals("2")) {
            rdb_optional.setChecked(true);
        } else {
            rdb_mandatory.setChecked(true);
        }


    }
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i)
    {


        // Choosing dropdown or multi-choice opens the item dialog for new questions only. Any
        // other type clears the displayed item text together with item_names and item_ids.
        if (radioGroup.getId() == R.id.rdgrp_que_type) {
            if (radioGroup.getCheckedRadioButtonId() == R.id.rdb_dropdown || radioGroup.getCheckedRadioButtonId() == R.id.rdb_multi_choice) {
                // Skipping the dialog in edit mode stops setEditData's setChecked from opening it
                // while the screen loads. The user can still open it by tapping txtv_dropdown.
                if (!is_edit)
                    setItemList();
            } else {
                txtv_dropdown.setText("");
                item_names = "";
                item_ids = "";
            }
        }
    }

    @Override
    public void onQuestionsUploaded()
    {
        Toast.makeText(ActivityAddProductQuestions.this, "" + getString(R.string.upload_success), Toast.LENGTH_SHORT).show();
        // Success leaves the screen.
        onBackPressed();
    }

    @Override
    public void onQuestionsUploadFailed()
    {
        // On failure the screen stays open; the question has already been saved locally by
        // submitData.
        Toast.makeText(ActivityAddProductQuestions.this, "" + getString(R.string.upload_failed), Toast.LENGTH_SHORT).show();

    }
}
