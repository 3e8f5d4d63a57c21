package ezee.abhinav.formsapp;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import ezee.bean.DependantFields;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.UploadSurveyResult;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class SurveyForm extends AppCompatActivity implements View.OnClickListener, BottomSheetDialog.BottomSheetListener, UploadSurveyResult.OnDataUploadComplete, AdapterView.OnItemSelectedListener, DownloadSingleUser.OnUserDownload, DownloadStockItem.OnStockDownloadComplete {

    private MultiColumn4FormResult al_result;
    String survey_server_id;
    LinearLayout layout_form;
    String old_filled_for;
    String old_rel_name;
    SearchableSpinner spinner_list;
    /**
     * "1" selects QR-based input; other values use the spinner list.
     */
    String head_type = "0";
    boolean first_time_selection = true;


    /**
     * Pages are numbered from 1.
     */
    public int current_page = 1;
    DatabaseHelper db;

    /**
     * Compresses at JPEG quality 50, then Base64-encodes. Every 3 bytes become 4 characters, so a
     * 30,000-byte JPEG gives about 40,000 characters. DEFAULT also inserts line breaks, which the
     * receiver must accept.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] b = baos.toByteArray();
        String temp = Base64.encodeToString(b, Base64.DEFAULT);
        return temp;
    }

    /**
     * On "yes", opens UserMasterUpload in public-form mode; request code 1445 identifies its
     * result. "No" only dismisses the dialog.
     */
    public void showAddBeneficiaryPopup() {



        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getResources().getString(R.string.msg));
        builder.setMessage(getResources().getString(R.string.do_you_want_to_add_new));

        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(SurveyForm.this, UserMasterUpload.class);
                intent.putExtra("id", "id");

                intent.putExtra("is_from_public_form", true);

                startActivityForResult(intent, 1445);


            }
        });

        builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });


        AlertDialog alert = builder.create();

        alert.show();


    }

    TextView txtv_qrInput;
    String related_to;


    @Override
    public void onButtonClicked(int id) {

        // Request codes 1 (camera) and 2 (gallery) are what tell the two image sources apart when
        // results come back.
        if (id == R.id.imgv_camera) {

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            startActivityForResult(intent, 1);


        }

        if (id == R.id.imgv_gallery) {

            // Starting the pick intent throws when no app can handle it. That case is reported
            // with a toast instead of crashing.
            try {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                Intent.createChooser(intent, "Select Image");
                intent.setType("image/*");
                intent.putExtra("return-data", true);
                startActivityForResult(intent, 2);

            } catch (Exception aException) {
                Toast.makeText(this, getResources().getString(R.string.no_gallery_found), Toast.LENGTH_SHORT).show();
            }
        }


    }


    /**
     * Without READ_CONTACTS, this requests the permission (code 178) and returns without opening
     * the picker, so it must be called again once the permission is granted.
     */
    public void pickContactFromContacts() {
        List<String> permissionsNeeded = new ArrayList<String>();

        if (ActivityCompat.checkSelfPermission(SurveyForm.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.READ_CONTACTS);
        }

        if (!permissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(SurveyForm.this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 178);
        } else {


            Intent intent = new Intent(Intent.ACTION_PICK);
            // Restricting to phone-number rows makes the picker return a specific number rather
            // than a whole contact; its result arrives under code 1111.
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(intent, 1111);
        }
    }

    /**
     * Called when the upload finishes. The activity closes in both the edit and new-entry cases.
     */
    @Override
    public void dataUploadCompleted() {
        if (is_edit) {


            // Head type "1" takes the selected value from the QR text input; any other type takes
            // it from the spinner.
            if (head_type.equals("1")) {
                String temp = txtv_qrInput.getText().toString();

            } else {
                // The spinner position indexes al_userDetails directly, so the adapter must list
                // entries in the same order. With nothing selected the position is -1 and the
                // lookup throws.
                int pos = spinner_list.getSelectedItemPosition();
                String temp = al_userDetails.get(pos).getValue();
            }

            finish();
        } else {

            if (head_type.equals("1")) {
                String temp = txtv_qrInput.getText().toString();

            } else {
                int pos = spinner_list.getSelectedItemPosition();
                String temp = al_userDetails.get(pos).getValue();
            }
        }

        finish();

    }


    /**
     * Only the main list spinner is handled here.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.spinner_list) {


            // A new result holder is created on each choice, so answers for the previous entry are
            // not carried over.
            al_result = new MultiColumn4FormResult();

            related_to.equals("3");

            // The first callback is skipped because Spinner reports a selection when its adapter
            // is first set. Without this flag the form would be rebuilt at startup before the user
            // has chosen anything.
            if (!first_time_selection) {
                // Fields are loaded for the page currently shown; the page number is passed as a
                // string.
                ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, current_page + "", 0);

                // A page with no fields leaves the current form on screen.
                if (al_fields.size() > 0) {
                    setUpUI(al_fields);

                }
            } else {
                first_time_selection = false;
            }
        }
    }

    ArrayList<ThreeValueBean> al_userDetails;

    boolean is_edit = false, is_trail = false, load_prev = false;


    /**
     * Applies the dependency rule stored for this field and selected item. Rule type "0" enables
     * or disables whole fields; any other type enables only the options of choice fields whose
     * parent is the selected item. Child i of layout_form must be the view for al_fields[i], since
     * every lookup below indexes both lists with the same position.
     */
    public void enableOrDisableDependantField(String field_id, String selected_item_id, ArrayList<SurveyFields> al_fields) {

        DependantFields dependant_fields = db.getDependantFieldDetailsBy(survey_server_id, field_id, selected_item_id);

        // No rule for this field and item means the form is left exactly as it is.
        if (dependant_fields == null) {
            return;
        }
        if (dependant_fields.getDependancy_type().equals("0")) {

            ArrayList<String> al_enabled_fields = new ArrayList<String>();
            ArrayList<String> al_disabled_fields = new ArrayList<String>();

            // Ids are '#'-separated, e.g. "12#15" gives ["12", "15"]. StringTokenizer drops empty
            // tokens, so a leading, trailing or doubled '#' adds nothing, and an empty string
            // gives an empty list.
            StringTokenizer st = new StringTokenizer(dependant_fields.getEnabled_field_id(), "#");

            while (st.hasMoreTokens()) {
                al_enabled_fields.add(st.nextToken());
            }

            st = new StringTokenizer(dependant_fields.getDisabled_field_id(), "#");

            while (st.hasMoreTokens()) {
                al_disabled_fields.add(st.nextToken());
            }

            //enable or disable fields

            for (int i = 0; i < al_fields.size(); i++) {

                String field_server_id = al_fields.get(i).getField_server_id();
                String type = al_fields.get(i).getType();
                if (type.equals("1") || type.equals("2") || type.equals("3") || type.equals("4") || type.equals("11")) {
                    AutoCompleteTextView edtinput_quantity = (AutoCompleteTextView) layout_form.getChildAt(i).findViewById(R.id.edit_input);
                    // A field in neither list keeps its current state. An id in both lists ends up
                    // enabled, because the enabled list is checked first.
                    if (al_enabled_fields.contains(field_server_id)) {
                        edtinput_quantity.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        edtinput_quantity.setEnabled(false);
                    }
                }

                if (type.equals("5")) {
                    RadioGroup rgrp_yesno = (RadioGroup) layout_form.getChildAt(i).findViewById(R.id.rdogrp_yesNo);
                    if (al_enabled_fields.contains(field_server_id)) {
                        rgrp_yesno.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        rgrp_yesno.setEnabled(false);
                    }
                }



                if (type.equals("6")) {

                    RatingBar rbar_rating = (RatingBar) layout_form.getChildAt(i).findViewById(R.id.rbar_rating);
                    if (al_enabled_fields.contains(field_server_id)) {
                        rbar_rating.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        rbar_rating.setEnabled(false);
                    }


                }

                if (type.equals("7")) {
                    ImageView imgv_picture = (ImageView) layout_form.getChildAt(i).findViewById(R.id.imgv_picture);
                    if (al_enabled_fields.contains(field_server_id)) {
                        imgv_picture.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        imgv_picture.setEnabled(false);
                    }
                }

                if (type.equals("9")) {
                    //multi choice
                    LinearLayout layout_values = (LinearLayout) layout_form.getChildAt(i).findViewById(R.id.layout_values);
                    if (al_enabled_fields.contains(field_server_id)) {
                        layout_values.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        layout_values.setEnabled(false);
                    }
                }

                if (type.equals("10")) {
                    //radio

                    RadioGroup rg_choices = (RadioGroup) layout_form.getChildAt(i).findViewById(R.id.rdogrp_choices);


                    if (al_enabled_fields.contains(field_server_id)) {
                        rg_choices.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        rg_choices.setEnabled(false);
                    }
                }



                if (type.equals("12") || type.equals("13") || type.equals("28")) {
                    LinearLayout layout_datetime = (LinearLayout) layout_form.getChildAt(i).findViewById(R.id.layout_datetime);
                    if (al_enabled_fields.contains(field_server_id)) {
                        layout_datetime.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        layout_datetime.setEnabled(false);
                    }
                }

                if (type.equals("18")) {
                    ImageView imgv_refresh = (ImageView) layout_form.getChildAt(i).findViewById(R.id.imgv_refresh);
                    if (al_enabled_fields.contains(field_server_id)) {
                        imgv_refresh.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        imgv_refresh.setEnabled(false);
                    }
                }

                if (type.equals("19")) {
                    //qr code


                    LinearLayout layout_qrInput = (LinearLayout) layout_form.getChildAt(i).findViewById(R.id.layout_qrInput);
                    if (al_enabled_fields.contains(field_server_id)) {
                        layout_qrInput.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        layout_qrInput.setEnabled(false);
                    }


                }

                if (type.equals("20") || type.equals("48")) {

                    RadioGroup rg_gender = layout_form.getChildAt(i).findViewById(R.id.rdogrp_gender);
                    if (al_enabled_fields.contains(field_server_id)) {
                        rg_gender.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        rg_gender.setEnabled(false);
                    }

                }
                if (type.equals("21")) {

                    View phone_layout = layout_form.getChildAt(i);

                    AutoCompleteTextView edit_input = phone_layout.findViewById(R.id.edit_input);
                    ImageView img_pickContact = phone_layout.findViewById(R.id.imgv_pickContact);


                    if (al_enabled_fields.contains(field_server_id)) {
                        edit_input.setEnabled(true);
                        img_pickContact.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        edit_input.setEnabled(false);
                        img_pickContact.setEnabled(false);
                    }


                }

                if (type.equals("27")) {

                    View date_of_birth_layout = layout_form.getChildAt(i);

                    EditText edtinput_main = date_of_birth_layout.findViewById(R.id.edit_input);
                    EditText edtinput_month = date_of_birth_layout.findViewById(R.id.edit_month);
                    EditText edit_days = date_of_birth_layout.findViewById(R.id.edit_days);


                    if (al_enabled_fields.contains(field_server_id)) {
                        edtinput_main.setEnabled(true);
                        edtinput_month.setEnabled(true);
                        edit_days.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        edtinput_main.setEnabled(false);
                        edtinput_month.setEnabled(false);
                        edit_days.setEnabled(false);
                    }


                }

                if (type.equals("29")) {

                    LinearLayout layout_subform = (LinearLayout) layout_form.getChildAt(i).findViewById(R.id.layout_subform);
                    if (al_enabled_fields.contains(field_server_id)) {
                        layout_subform.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        layout_subform.setEnabled(false);
                    }
                }

                if (type.equals("8") || type.equals("14") || type.equals("15") || type.equals("16") || type.equals("17")) {
                    SearchableSpinner spinner = (SearchableSpinner) layout_form.getChildAt(i).findViewById(R.id.spinner_values);


                    if (al_enabled_fields.contains(field_server_id)) {
                        spinner.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        spinner.setEnabled(false);
                    }

                }

                if ((type.equals("24") || type.equals("25") || type.equals("26"))) {
                    SearchableSpinner spinner_values = (SearchableSpinner) layout_form.getChildAt(i).findViewById(R.id.spinner_values);
                    if (al_enabled_fields.contains(field_server_id)) {
                        spinner_values.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        spinner_values.setEnabled(false);
                    }
                }

                if (type.equals("30")) {
                    //calculated field...

                    View calculated_field_layout = layout_form.getChildAt(i);
                    EditText edit_output = calculated_field_layout.findViewById(R.id.edit_output);
                    Button btn_evaluate_formula = calculated_field_layout.findViewById(R.id.btn_evaluate);
                    EditText edit_reminder_note = calculated_field_layout.findViewById(R.id.edit_reminder_note);


                    // The output box stays disabled even when the field is enabled, so its value
                    // can only come from the evaluate button.
                    if (al_enabled_fields.contains(field_server_id)) {
                        edit_output.setEnabled(false);
                        btn_evaluate_formula.setEnabled(true);
                        edit_reminder_note.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        edit_output.setEnabled(false);
                        btn_evaluate_formula.setEnabled(false);
                        edit_reminder_note.setEnabled(false);
                    }


                }

                if (type.equals("33")) {
                    LinearLayout layout_multifieldForm = (LinearLayout) layout_form.getChildAt(i).findViewById(R.id.layout_multifieldForm);
                    if (al_enabled_fields.contains(field_server_id)) {
                        layout_multifieldForm.setEnabled(true);
                    } else if (al_disabled_fields.contains(field_server_id)) {
                        layout_multifieldForm.setEnabled(false);
                    }
                }


            }


        } else {
            //enable or disable values


            for (int k = 0; k < al_fields.size(); k++) {
                String field_server_id = al_fields.get(k).getField_server_id();
                String type = al_fields.get(k).getType();

                // Only items whose parent id equals the selected item are offered. The others are
                // still listed but greyed out and unselectable, so positions keep matching
                // al_temp_items.
                if (type.equals("8")) {
                    Spinner spinner = (Spinner) layout_form.getChildAt(k).findViewById(R.id.spinner_values);

                    ArrayList<Integer> al_spinner_pos_to_enable = new ArrayList<Integer>();
                    ArrayList<SurveyItem> al_temp_items = db.getSurveyItemsForFieldId(field_server_id, survey_server_id, false);


                    for (int i = 0; i < al_temp_items.size(); i++) {

                        if (selected_item_id.equals(al_temp_items.get(i).getParent_item_id())) {
                            al_spinner_pos_to_enable.add(i);

                        }
                    }
                    // The adapter is rebuilt only when not editing, or when editing without trail
                    // or previous-value loading, so a saved selection is not replaced by a fresh
                    // list.
                    if ((!is_edit || (!is_trail && !load_prev)))

                        if (al_temp_items.size() > 0) {
                            // If no item belongs to the selected parent, the spinner keeps
                            // whatever adapter it already had.
                            if (al_spinner_pos_to_enable.size() > 0) {

                                ArrayList<String> al_temp = new ArrayList<>();

                                for (int i = 0; i < al_temp_items.size(); i++) {
                                    // Labels take the form "<server id> - <name>", e.g. item 101
                                    // named Apple shows as "101 - Apple".
                                    al_temp.add(al_temp_items.get(i).getItem_id_server() + " - " + al_temp_items.get(i).getItem_name());
                                }
                                // Initializing an ArrayAdapter

                                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, al_temp) {
                                    @Override
                                    public boolean isEnabled(int position) {
                                        // Disabled positions cannot be picked from the dropdown,
                                        // which keeps the choice limited to children of the
                                        // selected item.
                                        if (al_spinner_pos_to_enable.contains(position)) {
                                            return true;
                                        } else {
                                            return false;
                                        }
                                    }

                                    @Override
                                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                        View view = super.getDropDownView(position, convertView, parent);
                                        // The simple_spinner_dropdown_item layout's root is a
                                        // CheckedTextView, which is what makes this cast hold.
                                        CheckedTextView tv = (CheckedTextView) view;

                                        if (al_spinner_pos_to_enable.contains(position)) {
                                            // Set the item text color
                                            tv.setTextColor(getResources().getColor(R.color.blue));
                                        } else {
                                            tv.setTextColor(getResources().getColor(R.color.gray));
                                        }
                                        return view;
                                    }
                                };

                                // Set simple dropdown list item layout which have single text view
                                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                spinner.setAdapter(spinnerArrayAdapter);
                            }


                        }

                    // When editing, the saved answer is restored for every field except the one
                    // whose change triggered this call, so the user's new choice is not
                    // overwritten.
                    if ((is_edit && !al_fields.get(k).getField_server_id().equals(field_id)) || (is_trail && load_prev)) {
                        spinner.setSelection(Utilities.getSurveyItemPositionInListByItemServerId(al_temp_items, db.getValueForField(survey_server_id, old_rel_name, al_fields.get(k).getField_server_id(), old_filled_for)));
                    }

                }

                if (type.equals("10")) {
                    //radio

                    RadioGroup rg_choices = (RadioGroup) layout_form.getChildAt(k).findViewById(R.id.rdogrp_choices);


                    ArrayList<SurveyItem> al_temp = db.getSurveyItemsForFieldId(field_server_id, survey_server_id, false);

                    // Radio button i is taken to represent item i, so the group must hold at least
                    // as many buttons as there are items, in the same order.
                    for (int i = 0; i < al_temp.size(); i++) {
                        RadioButton rdo_item = (RadioButton) rg_choices.getChildAt(i);


                        int id = rdo_item.getId();
                        if (selected_item_id.equals(al_temp.get(i).getParent_item_id())) {
                            rdo_item.setEnabled(true);
                        } else {
                            rdo_item.setEnabled(false);
                        }
                    }
                }


            }

        }
    }
}
