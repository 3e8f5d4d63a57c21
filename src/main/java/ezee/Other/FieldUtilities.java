package ezee.Other;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.material.snackbar.Snackbar;

import ezee.abhinav.formsapp.GPSTracker;
import ezee.abhinav.formsapp.MyDialogPopup;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.adapters.AdapterMultifieldItemsSpinner;
import ezee.adapters.AdapterThreeValues;
import ezee.bean.DateBean;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.MultiFieldFormField;
import ezee.bean.MultifieldFormItem;
import ezee.bean.RegDetails;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.database.classdb.EZeeFormAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * Stateless helper class with no fields. All members are static except getRangeFromBMI, which
 * needs an instance but reads nothing from it, so any instance gives the same result.
 */
public class FieldUtilities {

    /**
     * Restores a text answer only when the field is marked to keep its value. A null isClear or
     * "0" leaves the view as built; any other flag looks up the stored value for this report and
     * field server id. An empty stored value is skipped, so a hint stays visible instead of being
     * covered by blank text. The value from getValueForField is compared with equals directly, so
     * it must be non-null.
     */
    public static void isClear(AutoCompleteTextView edit_input, SurveyFields surveyFields, DatabaseHelper db) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                // The lookup key is the pair (report id, field server id), so two fields with the
                // same server id in different reports never share a restored value.
                String value = db.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    edit_input.setText(value);
                }
            }
        }
    }

    /**
     * Same keep-flag and non-empty rules as the AutoCompleteTextView overload. Java picks the
     * overload by the argument's static type, so an argument declared as AutoCompleteTextView goes
     * to the overload above, even though it is also an EditText.
     */
    public static void isClear(EditText edit_input, SurveyFields surveyFields, DatabaseHelper db) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = db.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    edit_input.setText(value);
                }
            }
        }
    }

    /**
     * Spreads one stored age string over three boxes. The expected shape is the one getFieldValue
     * builds for type 27: "3 Years,2 Months,10 Days" splits on commas into "3 Years", "2 Months"
     * and "10 Days". The first space-separated token of each part then gives 3, 2 and 10 for the
     * year, month and day boxes. An empty stored value is not skipped here; it simply fails inside
     * the try.
     */
    public static void isClear(EditText edit_input, EditText edit_month, EditText edit_days, SurveyFields surveyFields, DatabaseHelper db) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = db.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                // All three tokens are read before any setText, so a value with fewer than three
                // comma parts, or a null value, throws before anything is written. The empty catch
                // then leaves all three boxes exactly as they were, never partly filled.
                try {
                    StringTokenizer tokenizer = new StringTokenizer(value, ",");
                    String yearstr = tokenizer.nextToken();
                    String monthstr = tokenizer.nextToken();
                    String daystr = tokenizer.nextToken();

                    // Each part is split again on spaces and only its leading number is kept, so
                    // the unit words "Years", "Months" and "Days" are dropped.
                    tokenizer = new StringTokenizer(yearstr, " ");
                    String year = tokenizer.nextToken();
                    tokenizer = new StringTokenizer(monthstr, " ");
                    String month = tokenizer.nextToken();
                    tokenizer = new StringTokenizer(daystr, " ");
                    String day = tokenizer.nextToken();

                    // Each box receives the bare number as text, ready for getFieldValue to add
                    // the unit words back on the next save.
                    edit_input.setText(year);
                    edit_month.setText(month);
                    edit_days.setText(day);
                } catch (Exception e) {
                }
            }
        }

    }

    /**
     * Same restore rules for any plain TextView target. Because EditText and AutoCompleteTextView
     * extend TextView, this overload runs only when the argument's static type is TextView itself.
     */
    public static void isClear(TextView edit_input, SurveyFields surveyFields, DatabaseHelper db) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = db.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    edit_input.setText(value);
                }
            }
        }
    }

    /**
     * The stored value for a single-choice field is the checked button's view id, which
     * getFieldValue writes with rdobtn.getId(), so it is parsed back to an int. A RadioButton has
     * no children, so findViewById here can match only rgrp_view itself, when its own id equals
     * the stored one.
     */
    public static void isClear(RadioButton rgrp_view, SurveyFields surveyFields, DatabaseHelper db) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = db.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    try {
                        // A non-numeric value throws NumberFormatException, and an id that is not
                        // found gives null and then a NullPointerException on setChecked. Both are
                        // caught and printed, and the current check state stays as it was.
                        int id = Integer.parseInt(value);
                        RadioButton rdogrp_yesNo = rgrp_view.findViewById(id);
                        rdogrp_yesNo.setChecked(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    /**
     * Re-checks the saved choice inside a radio group. The buttons that getFieldResult creates
     * carry their item server ids as view ids, so a stored "57" checks the child with id 57.
     * Checking a button that belongs to a RadioGroup unchecks its siblings, so this replaces the
     * default check that getFieldResult puts on the second button.
     */
    public static void isClear(RadioGroup rgrp_view, SurveyFields surveyFields, DatabaseHelper db) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = db.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    try {
                        // Parse and lookup failures are caught and printed, as in the RadioButton
                        // overload, leaving the group's current selection in place.
                        int id = Integer.parseInt(value);
                        RadioButton rdogrp_yesNo = rgrp_view.findViewById(id);
                        rdogrp_yesNo.setChecked(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    /**
     * Parses the stored rating as a float, so "3.5" sets 3.5 on the bar. If parsing fails, rating
     * keeps its initial 0 and the bar is still set, which shows no stars rather than leaving the
     * bar as it was built.
     */
    public static void isClear(RatingBar rbar_rating, SurveyFields surveyFields, DatabaseHelper db) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = db.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    // Starts at 0 so that the setRating call below always has a value, even after
                    // a failed parse.
                    float rating = 0;
                    try {
                        rating = Float.parseFloat(value);
                    } catch (Exception e) {
                    }
                    rbar_rating.setRating(rating);
                }
            }
        }
    }

    /**
     * Decodes the stored text into a Bitmap with Utilities.StringToBitMap and shows it. A null
     * bitmap or any exception during decoding leaves the picture that is already in the ImageView.
     */
    public static void isClear(ImageView imgv_picture, SurveyFields surveyFields, DatabaseHelper db) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = db.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    try {
                        Bitmap bm_image = Utilities.StringToBitMap(value);
                        if (bm_image != null) {
                            imgv_picture.setImageBitmap(bm_image);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Restores a multi-select answer stored as checkbox view ids joined by "#": "11#14" checks the
     * boxes with ids 11 and 14 under view. This is the least specific overload, so it runs only
     * when the argument's static type is View or a type matched by no other overload.
     */
    public static void isClear(View view, SurveyFields surveyFields, DatabaseHelper db) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = db.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    try {
                        // The do-while reads a first token before testing hasMoreTokens, which is
                        // safe here because the empty value was excluded above. A non-numeric or
                        // missing id throws on that token and the silent catch ends the loop, so
                        // ids after it stay unchecked while those before it stay checked.
                        StringTokenizer tokenizer = new StringTokenizer(value, "#");
                        do {
                            int id = Integer.parseInt(tokenizer.nextToken());
                            CheckBox chbx_select = view.findViewById(id);
                            chbx_select.setChecked(true);
                        } while (tokenizer.hasMoreTokens());
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Like the RadioGroup overload, but searches a LinearLayout for the radio button whose id is
     * stored, and drops any failure silently. RadioGroup extends LinearLayout, so an argument
     * declared as RadioGroup still goes to the RadioGroup overload.
     */
    public static void isClear(LinearLayout view, SurveyFields surveyFields, DatabaseHelper db) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = db.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    try {
                        int id = Integer.parseInt(value);
                        RadioButton rdobtn = view.findViewById(id);
                        rdobtn.setChecked(true);
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    /**
     * Selects the spinner row that matches the stored item server id.
     * Utilities.getSurveyItemPositionInListByItemServerId finds the position within al_items, so
     * al_items must list the items in the same order as the spinner's adapter rows, or the wrong
     * row is selected. Any exception from the lookup or from setSelection is dropped and the
     * current selection stays.
     */
    public static void isClearSpinner(Spinner spinner_values, SurveyFields surveyFields, DatabaseHelper db, ArrayList<SurveyItem> al_items) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = db.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    try {
                        int index = Utilities.getSurveyItemPositionInListByItemServerId(al_items, value);
                        spinner_values.setSelection(index);
                    } catch (Exception e) {

                    }

                }
            }
        }
    }

    /**
     * The district spinner's rows are labelled "<id> <name>", so the stored id is rebuilt into
     * that label before searching. A stored "12" with the name "North" becomes "12 North", and
     * ArrayAdapter.getPosition returns its row index, or -1 when no row has exactly that text. The
     * spinner's adapter must be an ArrayAdapter; the cast is outside any try, so any other adapter
     * throws ClassCastException to the caller.
     */
    public static void setDistricts(Spinner spinner_dist, SurveyFields surveyFields, DatabaseHelper db, DBCityAdaptor dbCity) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = db.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    // dbCity is opened just for this one lookup and closed right after it, so the
                    // caller does not need to hold the city database open.
                    dbCity.open();
                    String dist_name = dbCity.getDistNameByDistId(value);
                    dbCity.close();
                    // The joined label must match the row text character for character, including
                    // the single space, or getPosition finds nothing.
                    value = value + " " + dist_name;

                    int index = ((ArrayAdapter) spinner_dist.getAdapter()).getPosition(value);
                    spinner_dist.setSelection(index);
                }
            }
        }
    }

    /**
     * Same label rebuild as setDistricts, using the state name: a stored id "5" and the name
     * "East" search for the row "5 East". The parameter is named spinner_dist but receives the
     * state spinner.
     */
    public static void setStates(Spinner spinner_dist, SurveyFields surveyFields, DatabaseHelper db, DBCityAdaptor dbCity) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = db.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    dbCity.open();
                    // The name comes from getStateByStateId while dbCity is open, as in the
                    // district lookup.
                    String state_name = dbCity.getStateByStateId(value);
                    dbCity.close();
                    value = value + " " + state_name;

                    int index = ((ArrayAdapter) spinner_dist.getAdapter()).getPosition(value);
                    spinner_dist.setSelection(index);
                }
            }
        }
    }

    /**
     * Same label rebuild as setDistricts, using the taluka name from getTalByTalId. The adapter
     * must again be an ArrayAdapter for the cast.
     */
    public static void setTalukas(Spinner spinner_taluka, SurveyFields surveyFields, DatabaseHelper db, DBCityAdaptor dbCity) {
        if (surveyFields.getIsClear() != null) {
            if (!surveyFields.getIsClear().equals("0")) {
                String value = db.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
                if (!value.equals("")) {
                    dbCity.open();
                    String tal_name = dbCity.getTalByTalId(value);
                    dbCity.close();
                    value = value + " " + tal_name;

                    int index = ((ArrayAdapter) spinner_taluka.getAdapter()).getPosition(value);
                    spinner_taluka.setSelection(index);
                }
            }
        }
    }

    /**
     * Switches a field's display to its verified state when a value is stored: the status text
     * becomes the verified string, the verified image is shown and layout_digiSign is hidden.
     * Unlike the other restore helpers, there is no null check on isClear, so getIsClear() must
     * return non-null here. When nothing is stored, the three views keep their current state.
     */
    public static void isClearnew(TextView txtv_status, ImageView imgv_verified, LinearLayout layout_digiSign, SurveyFields surveyFields, DatabaseHelper db) {
        if (!surveyFields.getIsClear().equals("0")) {
            String value = db.getValueForField(surveyFields.getReport_id(), surveyFields.getField_server_id());
            if (!value.equals("")) {
                // The text comes from the R.string.verified resource, so it follows the device
                // language.
                txtv_status.setText(txtv_status.getContext().getResources().getString(R.string.verified));
                imgv_verified.setVisibility(View.VISIBLE);
                layout_digiSign.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates the input view for one survey field according to its type code and returns it
     * without a parent, so the caller has to add it to a container. Text types and every type not
     * listed get field_edittext. Choice types get radio or checkbox rows built from items stored
     * in DatabaseHelper. Types 24, 25 and 44 get a spinner backed by AdapterThreeValues. Type 7
     * yields null. active_grp_code is used only by types 24 and 25. Inflating with a null root
     * means the layout params of the XML root are not applied until the view is added.
     */
    public static View getFieldResult(SurveyFields surveyFields, Activity activity, String active_grp_code) {
        DatabaseHelper db = new DatabaseHelper(activity);
        View view = null;
        // getType() must be non-null, since every branch calls equals on it.
        String field_type = surveyFields.getType();
        // This long list and the final else build the same plain edit-text view, so whether a type
        // appears here makes no difference to the result. getFieldValue decides on its own which
        // types are read from edit_input.
        if (field_type.equals("1") || field_type.equals("2") || field_type.equals("3") || field_type.equals("4")
                || field_type.equals("6") || field_type.equals("11") || field_type.equals("12") || field_type.equals("13")
                || field_type.equals("19") || field_type.equals("21") || field_type.equals("28") || field_type.equals("27")
                || field_type.equals("30") || field_type.equals("36") || field_type.equals("37") || field_type.equals("39")
                || field_type.equals("38") || field_type.equals("40") || field_type.equals("42") || field_type.equals("43")
                || field_type.equals("50") || field_type.equals("49") || field_type.equals("45") || field_type.equals("47")
                || field_type.equals("41")) {
            view = activity.getLayoutInflater().inflate(R.layout.field_edittext, null);
            TextView txtv_title = view.findViewById(R.id.txtv_title);
            AutoCompleteTextView edit_input = view.findViewById(R.id.edit_input);
            txtv_title.setText(surveyFields.getTitle());
            // A mandatory field, where is_mandatory is "1", gets " *" appended to its title,
            // rendered through Utilities.getSpannedText. This equals call needs getIs_mandatory()
            // to be non-null.
            if (surveyFields.getIs_mandatory().equals("1")) {
                txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
            }
        } else if (field_type.equals("5") || field_type.equals("20")) {
            // Types 5 and 20 share the field_yes_no layout, so getFieldValue reads both from
            // rdogrp_yesNo. The title gets no mandatory star in this branch.
            view = activity.getLayoutInflater().inflate(R.layout.field_yes_no, null);
            TextView txtv_title = view.findViewById(R.id.txtv_title);
            txtv_title.setText(surveyFields.getTitle());
            // Types 5 and 20 each load the items of their own field type: yes/no, or gender.
            ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldType(field_type, surveyFields.getReport_id());
            RadioGroup rdogrp_yesNo = view.findViewById(R.id.rdogrp_yesNo);
            // The horizontal orientation is set in code, so it applies whatever the orientation in
            // the layout file.
            rdogrp_yesNo.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < al_items.size(); j++) {
                RadioButton rdobtn = new RadioButton(activity);
                // Each item's server id becomes the button's view id. That id is the value
                // getFieldValue stores and the id that isClear(RadioGroup) looks up later. Item
                // ids must therefore parse as int (a non-numeric id throws here) and be unique
                // within the view for the lookups to be unambiguous.
                int id_to_set = Integer.parseInt(al_items.get(j).getItem_id_server());
                rdobtn.setId(id_to_set);
                rdobtn.setText(al_items.get(j).getItem_name());
                rdobtn.setTextAppearance(activity, android.R.style.TextAppearance_Small);
                // The second item, index 1, starts checked, so a group with two or more items is
                // never read back as having nothing selected. With a single item, nothing is
                // checked by default.
                if (j == 1) {
                    rdobtn.setChecked(true);
                }
                rdogrp_yesNo.addView(rdobtn);
            }
        } else if (field_type.equals("7")) {
            // no view is built for type 7; null is returned
        } else if (field_type.equals("8")) {
            // Single-choice dropdown filled with the items' names in a plain ArrayAdapter.
            // getFieldValue reads the type 8 answer from txtv_selected_id, not from the spinner
            // selection, and nothing in this branch writes that TextView.
            view = activity.getLayoutInflater().inflate(R.layout.field_spinner, null);
            TextView txtv_title = view.findViewById(R.id.txtv_title);
            // imgv_lock is looked up but not changed, so it keeps the visibility set in the
            // layout.
            ImageView imgv_lock = view.findViewById(R.id.imgv_lock);
            ImageView imgv_refresh = view.findViewById(R.id.imgv_refresh);
            // The refresh icon is hidden for this type.
            imgv_refresh.setVisibility(View.GONE);
            TextView txtv_selected_id = view.findViewById(R.id.txtv_selected_id);
            txtv_title.setText(surveyFields.getTitle());
            if (surveyFields.getIs_mandatory().equals("1")) {
                txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
            }
            Spinner spinner_values = view.findViewById(R.id.spinner_values);
            String fsid = surveyFields.getField_server_id();
            // The final false argument is passed through unchanged to getSurveyItemsForFieldId.
            // The items come from this field's own server id, not from its type.
            ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldId(fsid, surveyFields.getReport_id(), false);
            // With no items the spinner gets no adapter and shows nothing.
            if (al_items.size() > 0) {
                ArrayList<String> al_values = new ArrayList<>();
                for (int x = 0; x < al_items.size(); x++) {
                    al_values.add(al_items.get(x).getItem_name());
                }
                // Only names are given to the adapter, so each row's position is the only link
                // back to its SurveyItem in al_items.
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, al_values);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_values.setAdapter(arrayAdapter);
            }
        } else if (field_type.equals("9")) {
            // Checkbox field. layout_values is emptied first so nothing from the layout file
            // remains, then one CheckBox per item is added with the item's server id as its view
            // id. getFieldValue and isClear(View) rely on those ids, and getFieldValue casts every
            // child of layout_values to CheckBox.
            view = activity.getLayoutInflater().inflate(R.layout.field_linearlayout, null);
            TextView txtv_title = view.findViewById(R.id.txtv_title);
            txtv_title.setText(surveyFields.getTitle());
            if (surveyFields.getIs_mandatory().equals("1")) {
                txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
            }
            LinearLayout layout_values = view.findViewById(R.id.layout_values);
            layout_values.removeAllViews();
            String fsid = surveyFields.getField_server_id();
            ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldId(fsid, surveyFields.getReport_id(), false);
            for (int j = 0; j < al_items.size(); j++) {
                CheckBox chbox = new CheckBox(activity);
                // A non-numeric item server id throws NumberFormatException here and ends the
                // whole build.
                chbox.setId(Integer.parseInt(al_items.get(j).getItem_id_server()));
                chbox.setText(al_items.get(j).getItem_name());
                chbox.setTextAppearance(activity, android.R.style.TextAppearance_Small);
                layout_values.addView(chbox);
            }
        } else if (field_type.equals("10")) {
            // Vertical single-choice group built from the field's own items, with the same id
            // scheme and index-1 default check as types 5 and 20.
            view = activity.getLayoutInflater().inflate(R.layout.field_rdogrp, null);
            TextView txtv_title = view.findViewById(R.id.txtv_title);
            txtv_title.setText(surveyFields.getTitle());
            // This check is written with the constant first, so a null is_mandatory just means
            // "not mandatory" here, unlike the other branches, where a null would throw.
            if ("1".equals(surveyFields.getIs_mandatory())) {
                txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
            }
            RadioGroup rdogrp_choices = view.findViewById(R.id.rdogrp_choices);
            rdogrp_choices.setOrientation(RadioGroup.VERTICAL);
            String fsid = surveyFields.getField_server_id();
            ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldId(fsid, surveyFields.getReport_id(), false);
            for (int j = 0; j < al_items.size(); j++) {
                RadioButton rdobtn = new RadioButton(activity);
                int id_to_set = Integer.parseInt(al_items.get(j).getItem_id_server());
                rdobtn.setId(id_to_set);
                rdobtn.setText(al_items.get(j).getItem_name());
                rdobtn.setTextAppearance(activity, android.R.style.TextAppearance_Small);
                if (j == 1) {
                    rdobtn.setChecked(true);
                }
                rdogrp_choices.addView(rdobtn);
            }
        } else if (field_type.equals("24")) {
            // Officer picker: records for active_grp_code fill the spinner through
            // AdapterThreeValues. getFieldValue later casts the selected item to ThreeValueBean
            // and stores its server id.
            view = activity.getLayoutInflater().inflate(R.layout.field_spinner, null);
            TextView txtv_title = view.findViewById(R.id.txtv_title);
            Spinner spinner_values = view.findViewById(R.id.spinner_values);
            ImageView imgv_refresh = view.findViewById(R.id.imgv_refresh);
            imgv_refresh.setVisibility(View.GONE);
            TextView txtv_selected_id = view.findViewById(R.id.txtv_selected_id);
            // txtv_selected_id is hidden because the answer is taken from the selected
            // ThreeValueBean, not from that text.
            txtv_selected_id.setVisibility(View.GONE);
            txtv_title.setText(surveyFields.getTitle());
            if (surveyFields.getIs_mandatory().equals("1")) {
                txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
            }
            ArrayList<ThreeValueBean> al_office = db.getOfficerRecordsForSurvey(active_grp_code);
            // With no records the spinner has no adapter, and getFieldValue then falls back to "0"
            // for this type.
            if (al_office.size() > 0) {
                AdapterThreeValues adapterIdValue = new AdapterThreeValues(activity, al_office);
                spinner_values.setAdapter(adapterIdValue);
            }
        } else if (field_type.equals("25")) {
            // Staff picker, built exactly like type 24 but filled from getStaffRecordsForSurvey
            // for the same group code.
            view = activity.getLayoutInflater().inflate(R.layout.field_spinner, null);
            TextView txtv_title = view.findViewById(R.id.txtv_title);
            Spinner spinner_values = view.findViewById(R.id.spinner_values);
            ImageView imgv_refresh = view.findViewById(R.id.imgv_refresh);
            imgv_refresh.setVisibility(View.GONE);
            TextView txtv_selected_id = view.findViewById(R.id.txtv_selected_id);
            txtv_selected_id.setVisibility(View.GONE);
            txtv_title.setText(surveyFields.getTitle());
            if (surveyFields.getIs_mandatory().equals("1")) {
                txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
            }
            ArrayList<ThreeValueBean> al_staffs = db.getStaffRecordsForSurvey(active_grp_code);
            if (al_staffs.size() > 0) {
                AdapterThreeValues adapterIdValue = new AdapterThreeValues(activity, al_staffs);
                spinner_values.setAdapter(adapterIdValue);
            }
        } else if (field_type.equals("48")) {
            // Type 48 reuses the field_yes_no layout, so its buttons sit under rdogrp_yesNo, which
            // is the group getFieldValue reads for type 48.
            view = activity.getLayoutInflater().inflate(R.layout.field_yes_no, null);
            TextView txtv_title = view.findViewById(R.id.txtv_title);
            txtv_title.setText(surveyFields.getTitle());
            // Uses only the male and female subset of the type "20" items, with the same index-1
            // default check.
            ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldTypeOnlyMaleFemale("20", surveyFields.getReport_id());
            RadioGroup rdogrp_yesNo = view.findViewById(R.id.rdogrp_yesNo);
            rdogrp_yesNo.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < al_items.size(); j++) {
                RadioButton rdobtn = new RadioButton(activity);
                int id_to_set = Integer.parseInt(al_items.get(j).getItem_id_server());
                rdobtn.setId(id_to_set);
                rdobtn.setText(al_items.get(j).getItem_name());
                rdobtn.setTextAppearance(activity, android.R.style.TextAppearance_Small);
                if (j == 1) {
                    rdobtn.setChecked(true);
                }
                rdogrp_yesNo.addView(rdobtn);
            }
        } else if (field_type.equals("44")) {
            // Stock item picker with the same spinner setup as types 24 and 25.
            // getStockItemAndIdFOr takes no group code, so the list does not depend on
            // active_grp_code.
            view = activity.getLayoutInflater().inflate(R.layout.field_spinner, null);
            TextView txtv_title = view.findViewById(R.id.txtv_title);
            Spinner spinner_values = view.findViewById(R.id.spinner_values);
            ImageView imgv_refresh = view.findViewById(R.id.imgv_refresh);
            imgv_refresh.setVisibility(View.GONE);
            TextView txtv_selected_id = view.findViewById(R.id.txtv_selected_id);
            txtv_selected_id.setVisibility(View.GONE);
            txtv_title.setText(surveyFields.getTitle());
            if (surveyFields.getIs_mandatory().equals("1")) {
                txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
            }
            ArrayList<ThreeValueBean> al_office = db.getStockItemAndIdFOr();
            if (al_office.size() > 0) {
                AdapterThreeValues adapterIdValue = new AdapterThreeValues(activity, al_office);
                spinner_values.setAdapter(adapterIdValue);
            }
        } else {
            // Fallback for any other type code: the same plain edit-text view as the long list
            // above.
            view = activity.getLayoutInflater().inflate(R.layout.field_edittext, null);
            TextView txtv_title = view.findViewById(R.id.txtv_title);
            AutoCompleteTextView edit_input = view.findViewById(R.id.edit_input);
            txtv_title.setText(surveyFields.getTitle());
            if (surveyFields.getIs_mandatory().equals("1")) {
                txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
            }
        }
        // null for type 7, so callers must check before adding the result to a layout.
        return view;
    }

    /**
     * Reads one field's answer back from the view built for it and returns the string that gets
     * stored. A type with no branch returns "". The branch must match the layout that built the
     * view, since each branch reads specific ids. Most text types also record the trimmed text
     * with db.saveSuggestion under their type code.
     */
    public static String getFieldValue(View view, SurveyFields surveyFields, DatabaseHelper db) {
        String id = surveyFields.getField_server_id();
        String type = surveyFields.getType();
        String field_value = "";
        RegDetails regdtls = db.getAppRegDetails();
        String admin_number = regdtls.getMobileNo();

        if (surveyFields.getType().equals("1") || surveyFields.getType().equals("2")
                || surveyFields.getType().equals("3") || surveyFields.getType().equals("4")
                || surveyFields.getType().equals("11") || surveyFields.getType().equals("21")
        ) {
            // trim() removes surrounding spaces, so "  42 " is both stored and saved as a
            // suggestion as "42".
            AutoCompleteTextView edit_input = view.findViewById(R.id.edit_input);
            field_value = edit_input.getText().toString().trim();
            db.saveSuggestion(surveyFields.getType(), field_value);
        } else if (surveyFields.getType().equals("5")) {
            RadioGroup rdogrp_yesNo = view.findViewById(R.id.rdogrp_yesNo);
            // If nothing is checked, getCheckedRadioButtonId returns -1, the lookup returns null
            // and the getId call throws out of this method. The index-1 default check in
            // getFieldResult keeps a group of two or more items from reaching that state.
            int selected_id = rdogrp_yesNo.getCheckedRadioButtonId();
            RadioButton rdobtn = view.findViewById(selected_id);
            field_value = "" + rdobtn.getId();
        } else if (surveyFields.getType().equals("6")) {
            RatingBar rbar_rating = view.findViewById(R.id.rbar_rating);
            // String concatenation renders the float, so 3.5 stars are stored as "3.5" and 4 stars
            // as "4.0".
            float ratings = rbar_rating.getRating();
            field_value = "" + ratings;
        } else if (surveyFields.getType().equals("7")) {
            ImageView imgv_picture = view.findViewById(R.id.imgv_picture);
            try {
                // The cast needs the ImageView to hold a BitmapDrawable. With no image, or with
                // another kind of drawable, the exception is swallowed and "" is returned.
                Bitmap bm = ((BitmapDrawable) imgv_picture.getDrawable()).getBitmap();
                field_value = Utilities.BitMapToString(bm);
            } catch (Exception e) {
            }
        } else if (surveyFields.getType().equals("8")) {
            Spinner spinner = view.findViewById(R.id.spinner_values);
            TextView txtv_selected_id = view.findViewById(R.id.txtv_selected_id);
            // The answer is whatever text txtv_selected_id holds, trimmed, whatever the spinner
            // shows.
            field_value = txtv_selected_id.getText().toString().trim();
            System.out.println(field_value);
        } else if (surveyFields.getType().equals("9")) {
            LinearLayout layout_values = view.findViewById(R.id.layout_values);
            // Joins the ids of checked boxes with "#". The separator is left out only when the box
            // is the last child. With children 11, 12 and 14 and boxes 11 and 14 checked, the
            // result is "11#14". With only 11 and 12 checked, the result is "11#12#".
            // isClear(View) reads both shapes, because its tokenizer skips the empty end.
            for (int p = 0; p < layout_values.getChildCount(); p++) {
                // Every child is cast to CheckBox, which holds for the view built for type 9 in
                // getFieldResult.
                CheckBox checkBox = (CheckBox) layout_values.getChildAt(p);
                if (checkBox.isChecked()) {
                    int chbox_id = checkBox.getId();
                    if (p == layout_values.getChildCount() - 1) {
                        field_value += chbox_id;
                    } else {
                        field_value += chbox_id + "#";
                    }
                }
            }
        } else if (surveyFields.getType().equals("10")) {
            // Same id lookup as type 5, but wrapped in a try, so a group with nothing checked
            // yields "" instead of throwing.
            field_value = "";
            try {
                RadioGroup rdogrp_choices = view.findViewById(R.id.rdogrp_choices);
                int selected_id = rdogrp_choices.getCheckedRadioButtonId();
                RadioButton rdobtn = view.findViewById(selected_id);
                field_value = "" + rdobtn.getId();
            } catch (Exception e) {
            }
        } else if (surveyFields.getType().equals("12")) {
            // Stores the date-time text exactly as displayed, without trimming or reformatting.
            TextView txtv_dateTime = view.findViewById(R.id.txtv_dateTime);
            field_value = txtv_dateTime.getText().toString();
        } else if (surveyFields.getType().equals("13")) {
            TextView txtv_dateTime = view.findViewById(R.id.txtv_dateTime);
            EditText edit_reminder_note = view.findViewById(R.id.edit_reminder_note);
            String note = edit_reminder_note.getText().toString().trim();
            // Only the date-time text is returned for type 13.
            field_value = txtv_dateTime.getText().toString();
        } else if (surveyFields.getType().equals("14")
                || surveyFields.getType().equals("15")
                || surveyFields.getType().equals("16")
                || surveyFields.getType().equals("53")
                || surveyFields.getType().equals("54")
                || surveyFields.getType().equals("55")) {
            // Rows of these spinners are labelled "<id> <name>", the same shape setDistricts,
            // setStates and setTalukas rebuild, and only the text before the first space is
            // stored: "12 North" gives "12". On an empty spinner getSelectedItem is null, and the
            // toString call then throws out of this method.
            Spinner spinner = view.findViewById(R.id.spinner_values);
            String str_selected = spinner.getSelectedItem().toString();
            StringTokenizer strtok = new StringTokenizer(str_selected, " ");
            field_value = strtok.nextToken();
        } else if (surveyFields.getType().equals("17")
                || surveyFields.getType().equals("56")) {
            Spinner spinner = view.findViewById(R.id.spinner_values);
            try {
                int selected_pos = spinner.getSelectedItemPosition();
                field_value = "";
            } catch (Exception e) {
            }
        } else if (surveyFields.getType().equals("18")) {
            EditText edit_latitude = view.findViewById(R.id.edit_latitude);
            EditText edit_longitude = view.findViewById(R.id.edit_longitude);
            // Latitude and longitude are stored as one string joined by "#", for example
            // "18.52#73.85". The text is taken as typed, not trimmed or checked to be numeric.
            field_value = edit_latitude.getText().toString() + "#" + edit_longitude.getText().toString();
        } else if (surveyFields.getType().equals("19")) {
            TextView txtv_qrData = view.findViewById(R.id.txtv_qrData);
            // Stores the text shown in txtv_qrData as it is.
            field_value = txtv_qrData.getText().toString();
        } else if (surveyFields.getType().equals("20")) {
            // Types 20 and 48 are read from rdogrp_yesNo, because getFieldResult builds them with
            // field_yes_no. The multi-field builder uses field_gender and rdogrp_gender instead,
            // and getMultiFieldValues reads that id. The null-selection rule is the same as for
            // type 5.
            RadioGroup rdogrp_gender = view.findViewById(R.id.rdogrp_yesNo);
            int id1 = rdogrp_gender.getCheckedRadioButtonId();
            RadioButton selected_btn = view.findViewById(id1);
            field_value = "" + selected_btn.getId();
        } else if (surveyFields.getType().equals("22")
                || surveyFields.getType().equals("23")) {
            // These types take no input, so the field title itself is stored as the value.
            field_value = surveyFields.getTitle();
        } else if (surveyFields.getType().equals("24")) {
            Spinner spinner_values = view.findViewById(R.id.spinner_values);
            // Starts at "0". If the spinner has no adapter or no selection, getSelectedItem is
            // null, getServer_Id throws, and the catch keeps "0".
            field_value = "0";
            try {
                int selected_pos = spinner_values.getSelectedItemPosition();
                ThreeValueBean threeValueBean = (ThreeValueBean) spinner_values.getSelectedItem();
                field_value = threeValueBean.getServer_Id();
            } catch (Exception e) {
            }
        } else if (surveyFields.getType().equals("25")) {
            Spinner spinner_values = view.findViewById(R.id.spinner_values);
            // Same "0" fallback and ThreeValueBean cast as type 24, for the staff picker.
            field_value = "0";
            try {
                int selected_pos = spinner_values.getSelectedItemPosition();
                ThreeValueBean threeValueBean = (ThreeValueBean) spinner_values.getSelectedItem();
                field_value = threeValueBean.getServer_Id();
            } catch (Exception e) {
            }
        } else if (surveyFields.getType().equals("26")) {
            Spinner spinner_values = view.findViewById(R.id.spinner_values);
            // Same pattern again: the selected item must be a ThreeValueBean, or the cast fails
            // and "0" is kept.
            field_value = "0";
            try {
                int selected_pos = spinner_values.getSelectedItemPosition();
                ThreeValueBean threeValueBean = (ThreeValueBean) spinner_values.getSelectedItem();
                field_value = threeValueBean.getServer_Id();
            } catch (Exception e) {
            }
        } else if (surveyFields.getType().equals("27")) {
            EditText edit_input = view.findViewById(R.id.edit_input);
            EditText edit_month = view.findViewById(R.id.edit_month);
            EditText edit_days = view.findViewById(R.id.edit_days);
            // Builds "Y Years,M Months,D Days". Boxes holding 3, 2 and 10 give "3 Years,2
            // Months,10 Days", and the three-box isClear overload splits this exact shape back.
            // Empty boxes still produce the unit words, for example " Years, Months, Days".
            String value = edit_input.getText().toString().trim() + " Years," + edit_month.getText().toString().trim() + " Months," + edit_days.getText().toString().trim() + " Days";
            field_value = value;
        } else if (surveyFields.getType().equals("28")) {
            TextView txtv_dateTime = view.findViewById(R.id.txtv_dateTime);
            // The displayed date text is stored as is. The measurement helpers later parse this
            // text for type 28 as dd/MM/yyyy when it contains "/" and as yyyy-MM-dd otherwise.
            field_value = txtv_dateTime.getText().toString();
        } else if (surveyFields.getType().equals("29")) {
            TextView subform_name = view.findViewById(R.id.txtv_subformName);
            // Stores the sub-form name shown in txtv_subformName.
            field_value = subform_name.getText().toString();
        } else if (surveyFields.getType().equals("33")) {
            TextView txtv_formName = view.findViewById(R.id.txtv_formName);
            // Stores the form name shown in txtv_formName.
            field_value = txtv_formName.getText().toString();
        } else if (surveyFields.getType().equals("30")) {
            EditText edit_output = view.findViewById(R.id.edit_output);
            EditText edit_reminder_note = view.findViewById(R.id.edit_reminder_note);
            String note = edit_reminder_note.getText().toString().trim();
            // Returns the untrimmed text of edit_output.
            field_value = edit_output.getText().toString();
        } else if (surveyFields.getType().equals("47")) {
            // Found as a TextView because only getText is needed; an AutoCompleteTextView with
            // this id works as well, since it is a TextView.
            TextView edit_input = view.findViewById(R.id.edit_input);
            field_value = edit_input.getText().toString().trim();
            db.saveSuggestion(surveyFields.getType(), field_value);
        } else if (surveyFields.getType().equals("50")) {
            TextView edit_input = view.findViewById(R.id.edit_input);
            field_value = edit_input.getText().toString().trim();
            db.saveSuggestion(surveyFields.getType(), field_value);
        } else if (surveyFields.getType().equals("49")) {
            TextView edit_input = view.findViewById(R.id.edit_input);
            field_value = edit_input.getText().toString().trim();
            db.saveSuggestion(surveyFields.getType(), field_value);
            // The checks use the untrimmed text, so an empty text or a lone "#" both give "",
            // while the initial field_value above was trimmed.
            if (edit_input.getText().toString().equals("")) {
                field_value = "";
            } else if (edit_input.getText().toString().equals("#")) {
                field_value = "";
            } else {
                String[] result = edit_input.getText().toString().split("#");
                if (result.length > 0) {
                    field_value = "#";
                    for (int j = 0; j < result.length; j++) {
                        // Only the part before the first "-" is kept, so "12-A-B" contributes
                        // "12".
                        String[] value = result[j].split("-");
                        if (value.length > 1)
                            field_value = field_value + value[0] + "#";
                    }
                }
            }
            db.saveSuggestion(surveyFields.getType(), field_value);
        } else if (surveyFields.getType().equals("45")) {
            TextView edit_input = view.findViewById(R.id.edit_input);
            field_value = edit_input.getText().toString().trim();
            db.saveSuggestion(surveyFields.getType(), field_value);
            if (edit_input.getText().toString().equals("")) {
                field_value = "";
            } else if (edit_input.getText().toString().equals("#")) {
                field_value = "";
            } else {
                String[] result = edit_input.getText().toString().split("#");
                if (result.length > 0) {
                    field_value = "#";
                    for (int j = 0; j < result.length; j++) {
                        String[] value = result[j].split("-");
                        if (value.length > 1)
                            field_value = field_value + value[0] + "#";
                    }
                }
            }
            db.saveSuggestion(surveyFields.getType(), field_value);
        } else if (surveyFields.getType().equals("38")) {
            // Types 38, 40, 41, 42, 43, 39 and 37 are plain trimmed text reads with a saved
            // suggestion, just like types 1 to 4.
            AutoCompleteTextView edit_input = view.findViewById(R.id.edit_input);
            field_value = edit_input.getText().toString().trim();
            db.saveSuggestion(surveyFields.getType(), field_value);
        } else if (surveyFields.getType().equals("40")) {
            AutoCompleteTextView edit_input = view.findViewById(R.id.edit_input);
            field_value = edit_input.getText().toString().trim();
            db.saveSuggestion(surveyFields.getType(), field_value);
        } else if (surveyFields.getType().equals("41")) {
            // Type 41 text is what the measurement helpers read as height. getValueFromBMS divides
            // it by 100, so it is handled as centimetres.
            AutoCompleteTextView edit_input = view.findViewById(R.id.edit_input);
            field_value = edit_input.getText().toString().trim();
            db.saveSuggestion(surveyFields.getType(), field_value);
        } else if (surveyFields.getType().equals("42")) {
            // Type 42 text is what the measurement helpers read as weight.
            AutoCompleteTextView edit_input = view.findViewById(R.id.edit_input);
            field_value = edit_input.getText().toString().trim();
            db.saveSuggestion(surveyFields.getType(), field_value);
        } else if (surveyFields.getType().equals("43")) {
            TextView edit_input = view.findViewById(R.id.edit_input);
            field_value = edit_input.getText().toString().trim();
            db.saveSuggestion(surveyFields.getType(), field_value);
        } else if (surveyFields.getType().equals("39")) {
            AutoCompleteTextView edit_input = view.findViewById(R.id.edit_input);
            field_value = edit_input.getText().toString().trim();
            db.saveSuggestion(surveyFields.getType(), field_value);
        } else if (surveyFields.getType().equals("37")) {
            AutoCompleteTextView edit_input = view.findViewById(R.id.edit_input);
            field_value = edit_input.getText().toString().trim();
            db.saveSuggestion(surveyFields.getType(), field_value);
        } else if (surveyFields.getType().equals("36")) {
            EditText edit_aadhar_no = view.findViewById(R.id.edit_aadhar_no);
            // Returned untrimmed and without a suggestion, unlike the other text types.
            field_value = edit_aadhar_no.getText().toString();
        } else if (surveyFields.getType().equals("35")) {
            TextView txtv_veryfyFlag = view.findViewById(R.id.txtv_veryfyFlag);
            // Stores the text of txtv_veryfyFlag as it is.
            field_value = txtv_veryfyFlag.getText().toString();
        } else if (surveyFields.getType().equals("48")) {
            // Same read as type 20, from rdogrp_yesNo.
            RadioGroup rdogrp_gender = view.findViewById(R.id.rdogrp_yesNo);
            int id1 = rdogrp_gender.getCheckedRadioButtonId();
            RadioButton selected_btn = view.findViewById(id1);
            field_value = "" + selected_btn.getId();
        } else if (surveyFields.getType().equals("44")) {
            Spinner spinner_values = view.findViewById(R.id.spinner_values);
            // Same "0" fallback as the other ThreeValueBean pickers.
            field_value = "0";
            try {
                int selected_pos = spinner_values.getSelectedItemPosition();
                ThreeValueBean threeValueBean = (ThreeValueBean) spinner_values.getSelectedItem();
                field_value = threeValueBean.getServer_Id();
            } catch (Exception e) {
            }
        }
        return field_value;
    }


    /**
     * Shows a coloured range for one height and weight pair. Height comes from view1's edit_input,
     * weight from view2's, and gender from the first type 20 or 48 field in the form. The gender
     * field's view is taken as layout_form's child at the same index as in al_fields, so the
     * form's children must follow al_fields order one to one. getRange's code 1 shows "-3SD" in
     * red, 2 shows "-2SD" in yellow, and any other code shows "Medium" in green. Any exception is
     * printed and leaves the indicator views unchanged.
     */
    public static int getValueFromSamIndicatoy(View view1, View view2, LinearLayout layout_form, int i, ArrayList<SurveyFields> al_fields, Context context) {
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);
            AutoCompleteTextView edit_input = view1.findViewById(R.id.edit_input);
            String field_height = edit_input.getText().toString().trim();
            ImageView img_indicator = view1.findViewById(R.id.img_indicator);
            TextView txtv_sam_range = view1.findViewById(R.id.txtv_sam_range);
            AutoCompleteTextView edit_input2 = view2.findViewById(R.id.edit_input);
            String field_weight = edit_input2.getText().toString().trim();

            // Stays 0 when the form has no gender field, and 0 maps to an empty gender string
            // below.
            int genderid = 0;
            for (int j = 0; j < al_fields.size(); j++) {
                if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                    View v2 = layout_form.getChildAt(j);
                    // The gender view must hold a RadioGroup with id rdogrp_gender, as the
                    // field_gender layout used by getFieldValueForMultifield does.
                    RadioGroup rdogrp_gender = v2.findViewById(R.id.rdogrp_gender);
                    int id1 = rdogrp_gender.getCheckedRadioButtonId();
                    RadioButton selected_btn = v2.findViewById(id1);
                    genderid = selected_btn.getId();
                    // break stops at the first gender field. The other helpers keep going and use
                    // the last one.
                    break;
                }
            }
            String gender = "";
            // The checked button's id is the gender item's server id. The code maps 3096 to
            // "Boys", 3097 to "Girls" and 3098 to "Other", and any other id to "". These strings
            // go unchanged to EZeeFormAdapter.
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            // Height and weight are passed as the raw trimmed texts; EZeeFormAdapter.getRange
            // receives them unparsed.
            int range = eZeeFormAdapter.getRange(field_height, field_weight, gender);
            // Only codes 1 and 2 get their own colour; 0 and every other code fall to the green
            // "Medium" case.
            if (range == 1) {
                txtv_sam_range.setText("-3SD");
                img_indicator.setImageResource(R.drawable.circle_red);
            } else if (range == 2) {
                txtv_sam_range.setText("-2SD");
                img_indicator.setImageResource(R.drawable.circle_yellow);
            } else {
                txtv_sam_range.setText("Medium");
                img_indicator.setImageResource(R.drawable.circle_dark_green);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Variant that takes the indicator views and the weight box directly. Weight starts as
     * edit_input2's text, but any type 42 field met in the form replaces it. The last type 20 or
     * 48 field sets the gender, since this loop has no break. The result is shown with the same
     * code-to-colour rule as the overload above.
     */
    public static int getValueFromSamIndicatoy(ImageView img_indicator, AutoCompleteTextView edit_input2, TextView txtv_sam_range, LinearLayout layout_form, int i, ArrayList<SurveyFields> al_fields, Context context) {
        String gender = "";
        String field_height = "";
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);
            String field_weight = edit_input2.getText().toString().trim();

            int genderid = 0;
            for (int j = 0; j < al_fields.size(); j++) {
                if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                    View v2 = layout_form.getChildAt(j);
                    RadioGroup rdogrp_gender = v2.findViewById(R.id.rdogrp_gender);
                    int id1 = rdogrp_gender.getCheckedRadioButtonId();
                    RadioButton selected_btn = v2.findViewById(id1);
                    genderid = selected_btn.getId();
                } else if (al_fields.get(j).getType().equals("42")) {
                    View v2 = layout_form.getChildAt(j);
                    AutoCompleteTextView edit_input = v2.findViewById(R.id.edit_input);
                    // Each type 42 field overwrites field_weight, so the last one in al_fields
                    // order wins over edit_input2.
                    field_weight = edit_input.getText().toString().trim();
                }
            }
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            int range = eZeeFormAdapter.getRange(field_height, field_weight, gender);
            if (range == 1) {
                txtv_sam_range.setText("-3SD");
                img_indicator.setImageResource(R.drawable.circle_red);
            } else if (range == 2) {
                txtv_sam_range.setText("-2SD");
                img_indicator.setImageResource(R.drawable.circle_yellow);
            } else {
                txtv_sam_range.setText("Medium");
                img_indicator.setImageResource(R.drawable.circle_dark_green);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Computes a weight-to-height ratio from the live form. Height comes from type 41, weight from
     * type 42, gender from type 20 or 48, and age in months from the type 28 birth date. The ratio
     * is written into edit_input, and the method returns EZeeFormAdapter.getRangeBMS's code for
     * that age, ratio and gender. If any step outside the date parsing throws, the trace is
     * printed and 0 is returned.
     */
    public static int getValueFromBMS(LinearLayout layout_form, ArrayList<SurveyFields> al_fields, Context context, TextView edit_input) {
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);
            String field_height = "";
            String field_weight = "";
            int genderid = 0;
            int months = 0;

            for (int j = 0; j < al_fields.size(); j++) {
                if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                    View v2 = layout_form.getChildAt(j);
                    RadioGroup rdogrp_gender = v2.findViewById(R.id.rdogrp_gender);
                    int id1 = rdogrp_gender.getCheckedRadioButtonId();
                    RadioButton selected_btn = v2.findViewById(id1);
                    genderid = selected_btn.getId();
                } else if (al_fields.get(j).getType().equals("28")) {
                    View dob_v = layout_form.getChildAt(j);
                    TextView txtv_dateTime = dob_v.findViewById(R.id.txtv_dateTime);
                    try {
                        String date_selected = txtv_dateTime.getText().toString().trim();
                        Date birth_date;
                        // Two date shapes are accepted: text containing "/" is parsed as
                        // dd/MM/yyyy, and any other text as yyyy-MM-dd.
                        if (date_selected.contains("/")) {
                            birth_date = new SimpleDateFormat("dd/MM/yyyy").parse(date_selected);
                        } else {
                            birth_date = new SimpleDateFormat("yyyy-MM-dd").parse(date_selected);
                        }
                        // Text in dd-MM-yyyy form has no "/", so it takes the yyyy-MM-dd path. The
                        // leading day is read as the year, for example year 5 for "05-06-2020".
                        // The age computed from that comes out far above 100 years, and the check
                        // below uses that to re-parse the same text as dd-MM-yyyy before counting
                        // months.
                        DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
                        int year = 0;
                        try {
                            // getYear() is a string. If it is not numeric, months keeps its
                            // earlier value: 0, or the count from a previous type 28 field.
                            year = Integer.parseInt(diff.getYear());
                            if (year > 100) {
                                birth_date = new SimpleDateFormat("dd-MM-yyyy").parse(date_selected);
                                // Months are counted from the corrected birth date to now.
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            } else {
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (al_fields.get(j).getType().equals("42")) {
                    View v2 = layout_form.getChildAt(j);
                    AutoCompleteTextView edit_input2 = v2.findViewById(R.id.edit_input);
                    field_weight = edit_input2.getText().toString().trim();
                } else if (al_fields.get(j).getType().equals("41")) {
                    View v2 = layout_form.getChildAt(j);
                    AutoCompleteTextView edit_input2 = v2.findViewById(R.id.edit_input);
                    field_height = edit_input2.getText().toString().trim();
                }
            }
            String gender = "";
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            // Height is handled as centimetres and converted to metres. Height "150" and weight
            // "45" give 1.5 and 45 / (1.5 * 1.5) = 20.0. An empty or non-numeric height or weight
            // throws NumberFormatException, and the method returns 0 without touching edit_input.
            // A height of "0" divides by zero and gives an infinite float, or NaN if the weight is
            // also 0, rather than an exception.
            float height = (Float.parseFloat(field_height) / 100);
            float bmi = Float.parseFloat(field_weight) / (height * height);
            System.out.println(field_weight + "/(" + height + "*" + height + ")=" + bmi + " ");
            // The raw float is shown without rounding, for example "20.0" or "19.555555".
            edit_input.setText("" + bmi);
            // months is 0 when the form has no birth date field or its date could not be read.
            int range = eZeeFormAdapter.getRangeBMS(months, bmi, gender);
            return range;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns getRangeBMS for a bmi the caller has already computed, with gender and age in months
     * read from layout_form using the same index pairing as the static helpers. Nothing here
     * catches errors around the gender lookup, so a missing group or an unchecked gender throws to
     * the caller. A birth date that fails to parse is ignored silently, leaving months at 0.
     */
    public int getRangeFromBMI(int bmi, ArrayList<SurveyFields> al_fields, LinearLayout layout_form, Context context) {
        EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);

        int genderid = 0;
        int months = 0;
        for (int j = 0; j < al_fields.size(); j++) {
            if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                View v2 = layout_form.getChildAt(j);
                RadioGroup rdogrp_gender = v2.findViewById(R.id.rdogrp_gender);
                int id1 = rdogrp_gender.getCheckedRadioButtonId();
                RadioButton selected_btn = v2.findViewById(id1);
                genderid = selected_btn.getId();
            } else if (al_fields.get(j).getType().equals("28")) {
                View dob_v = layout_form.getChildAt(j);
                TextView txtv_dateTime = dob_v.findViewById(R.id.txtv_dateTime);
                try {
                    String date_selected = txtv_dateTime.getText().toString().trim();
                    Date birth_date;
                    if (date_selected.contains("/")) {
                        birth_date = new SimpleDateFormat("dd/MM/yyyy").parse(date_selected);
                    } else {
                        birth_date = new SimpleDateFormat("yyyy-MM-dd").parse(date_selected);
                    }
                    DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
                    int year = 0;
                    try {
                        year = Integer.parseInt(diff.getYear());
                        if (year > 100) {
                            birth_date = new SimpleDateFormat("dd-MM-yyyy").parse(date_selected);
                            months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                        } else {
                            months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                }
            }
        }
        String gender = "";
        if (genderid == 3096) {
            gender = "Boys";
        } else if (genderid == 3097) {
            gender = "Girls";
        } else if (genderid == 3098) {
            gender = "Other";
        }
        // The int bmi is passed on unchanged with the months and gender found above.
        int range = eZeeFormAdapter.getRangeBMS(months, bmi, gender);
        return range;
    }

    /**
     * Classifies a numeric answer (the parameter named toString) against the four bounds stored on
     * the field's first survey item: default_field, range_a, range_b and range_c, read in that
     * order as a, b, c and d. It returns 1 for a <= v <= b, 2 for b <= v <= c, 3 for c <= v <= d,
     * and 0 when v is outside all three bands, when the item list is empty, or when any text fails
     * to parse. The checks run in order, so a value on a shared boundary gets the lower band: with
     * bounds 0, 10, 20 and 30, the value 10 gives 1 and 25 gives 3.
     */
    public static int setImageColour(String toString, String survey_server_id, String field_server_id, DatabaseHelper db, String value) {
        // Only the first item is read, so its bound fields must be filled with numeric text.
        ArrayList<SurveyItem> validation = db.getSurveyItemsForFieldId(field_server_id, survey_server_id, false);
        if (validation.size() > 0) {
            try {
                float myvalue = Float.parseFloat(toString);
                float aValue = Float.parseFloat(validation.get(0).getDefault_field());
                float bValue = Float.parseFloat(validation.get(0).getRange_a());
                float cValue = Float.parseFloat(validation.get(0).getRange_b());
                float dValue = Float.parseFloat(validation.get(0).getRange_c());
                String validation_type = validation.get(0).getValidation_operator();
                if (myvalue >= aValue && myvalue <= bValue) {
                    return 1;
                } else if (myvalue >= bValue && myvalue <= cValue) {
                    return 2;
                } else if (myvalue >= cValue && myvalue <= dValue) {
                    return 3;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Builds the view for one multi-field form field and appends it to layout1, choosing by
     * field_type. A type that no block handles adds nothing. Each block is a separate if on a
     * distinct string, so at most one runs per call. ud_type is parsed first, so it must be
     * numeric, or NumberFormatException is thrown before any view is added. A DatabaseHelper is
     * created per call for the item lookups.
     */
    public static void getFieldValueForMultifield(MultiFieldFormField multifield, Activity activity, LinearLayout layout1) {
        int type = Integer.parseInt(multifield.getUd_type());
        Utilities utilities = new Utilities(activity);
        DatabaseHelper db = new DatabaseHelper(activity);

        // The report id comes from multifield and selects the survey items for the type-based and
        // id-based lookups below.
        String survey_server_id = multifield.getReport_id();

        // Single-line free text that starts with the field's default value. The hint icon opens
        // the field hint in MyDialogPopup.
        if (multifield.getField_type().equals("1")) {
            View editView = activity.getLayoutInflater().inflate(R.layout.field_edittext, null);
            TextView txtv_title = editView.findViewById(R.id.txtv_title);
            AutoCompleteTextView edit_input = editView.findViewById(R.id.edit_input);
            txtv_title.setText(multifield.getField_name());
            edit_input.setHint(multifield.getField_hint());
            edit_input.setSingleLine(true);
            edit_input.setText(multifield.getDefault_value());

            ImageView imgv_hint = editView.findViewById(R.id.imgv_hint);
            // The listener keeps multifield and activity, so the popup always shows this field's
            // hint.
            imgv_hint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyDialogPopup mypopup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), multifield.getField_hint());
                    mypopup.showPopUp();
                }
            });
            layout1.addView(editView);
        }


        // Same as type 1 but without setSingleLine, leaving the line mode set in the layout file.
        if (multifield.getField_type().equals("2")) {
            View editView = activity.getLayoutInflater().inflate(R.layout.field_edittext, null);
            TextView txtv_title = editView.findViewById(R.id.txtv_title);
            AutoCompleteTextView edit_input = editView.findViewById(R.id.edit_input);
            txtv_title.setText(multifield.getField_name());
            edit_input.setHint(multifield.getField_hint());
            edit_input.setText(multifield.getDefault_value());

            ImageView imgv_hint = editView.findViewById(R.id.imgv_hint);
            imgv_hint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyDialogPopup mypopup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), multifield.getField_hint());
                    mypopup.showPopUp();
                }
            });
            layout1.addView(editView);
        }

        if (multifield.getField_type().equals("3")) {
            View editView = activity.getLayoutInflater().inflate(R.layout.field_edittext, null);
            TextView txtv_title = editView.findViewById(R.id.txtv_title);
            AutoCompleteTextView edit_input = editView.findViewById(R.id.edit_input);
            txtv_title.setText(multifield.getField_name());
            edit_input.setHint(multifield.getField_hint());
            edit_input.setSingleLine(true);
            edit_input.setText(multifield.getDefault_value());
            // Signed whole numbers only. Type 4 below adds the decimal flag to also allow a
            // fractional part.
            edit_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

            ImageView imgv_hint = editView.findViewById(R.id.imgv_hint);
            imgv_hint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyDialogPopup mypopup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), multifield.getField_hint());
                    mypopup.showPopUp();
                }
            });
            layout1.addView(editView);
        }

        if (multifield.getField_type().equals("4")) {
            View editView = activity.getLayoutInflater().inflate(R.layout.field_edittext, null);
            TextView txtv_title = editView.findViewById(R.id.txtv_title);
            AutoCompleteTextView edit_input = editView.findViewById(R.id.edit_input);
            txtv_title.setText(multifield.getField_name());
            edit_input.setHint(multifield.getField_hint());
            edit_input.setSingleLine(true);
            edit_input.setText(multifield.getDefault_value());
            // Signed decimal input: the number class plus the signed and decimal flags.
            edit_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            ImageView imgv_hint = editView.findViewById(R.id.imgv_hint);
            imgv_hint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyDialogPopup mypopup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), multifield.getField_hint());
                    mypopup.showPopUp();
                }
            });
            layout1.addView(editView);
        }

        if (multifield.getField_type().equals("11")) {
            View editView = activity.getLayoutInflater().inflate(R.layout.field_edittext, null);
            TextView txtv_title = editView.findViewById(R.id.txtv_title);
            AutoCompleteTextView edit_input = editView.findViewById(R.id.edit_input);
            txtv_title.setText(multifield.getField_name());
            edit_input.setHint(multifield.getField_hint());
            edit_input.setSingleLine(true);
            edit_input.setText(multifield.getDefault_value());
            // Text input with the email-address variation, which changes the keyboard shown but
            // does not check the text.
            edit_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

            ImageView imgv_hint = editView.findViewById(R.id.imgv_hint);
            imgv_hint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyDialogPopup mypopup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), multifield.getField_hint());
                    mypopup.showPopUp();
                }
            });
            layout1.addView(editView);
        }

        // Time field using the shared date-time layout with its reminder note box hidden. Tapping
        // the row opens a TimePickerDialog that starts at the current hour and minute and shows a
        // 12-hour clock, since the last argument is false.
        if (multifield.getField_type().equals("12")) {
            View timev = activity.getLayoutInflater().inflate(R.layout.field_date_time, null);
            TextView txtv_title = timev.findViewById(R.id.txtv_title);
            TextView txtv_date_time_desc = timev.findViewById(R.id.txtv_date_time_desc);
            EditText edit_reminder_note = timev.findViewById(R.id.edit_reminder_note);
            edit_reminder_note.setVisibility(View.GONE);
            txtv_title.setText(multifield.getField_name());
            // The description is fixed text shown under the title.
            txtv_date_time_desc.setText("(HH:MM)");
            ImageView imgv_datetime = timev.findViewById(R.id.imgv_datetime);
            imgv_datetime.setImageResource(R.drawable.ic_access_time_blue_36dp);
            TextView txtv_dateTime = timev.findViewById(R.id.txtv_dateTime);
            // The default value is shown until a time is picked; it is not checked against the
            // HH:MM description.
            txtv_dateTime.setText(multifield.getDefault_value());
            LinearLayout layout_datetime = timev.findViewById(R.id.layout_datetime);
            layout_datetime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Calendar c = Calendar.getInstance();
                    int mHour = c.get(Calendar.HOUR_OF_DAY);
                    int mMinute = c.get(Calendar.MINUTE);

                    // Launch Time Picker Dialog
                    TimePickerDialog timePickerDialog = new TimePickerDialog(activity,
                            new TimePickerDialog.OnTimeSetListener() {

                                @Override
                                public void onTimeSet(TimePicker timePicker, int hour, int minutes) {
                                    // The picked time is written without zero padding, so 9:05
                                    // becomes "9:5" and 14:30 becomes "14:30". The hour is always
                                    // 0 to 23, whatever clock style the dialog shows.
                                    txtv_dateTime.setText(hour + ":" + minutes);
                                }
                            }, mHour, mMinute, false);
                    timePickerDialog.show();
                }
            });
            layout1.addView(timev);
        }
        // Date field in the same shared layout. Tapping the row opens a DatePickerDialog that
        // starts on today's date.
        if (multifield.getField_type().equals("13")) {
            View datev = activity.getLayoutInflater().inflate(R.layout.field_date_time, null);
            TextView txtv_title = (TextView) datev.findViewById(R.id.txtv_title);
            TextView txtv_date_time_desc = (TextView) datev.findViewById(R.id.txtv_date_time_desc);
            EditText edit_reminder_note = (EditText) datev.findViewById(R.id.edit_reminder_note);
            edit_reminder_note.setVisibility(View.GONE);

            txtv_title.setText(multifield.getField_name());
            txtv_date_time_desc.setText("(yyyy-MM-dd)");
            ImageView imgv_datetime = (ImageView) datev.findViewById(R.id.imgv_datetime);
            imgv_datetime.setImageResource(R.drawable.ic_date_range_blue_36dp);
            TextView txtv_dateTime = (TextView) datev.findViewById(R.id.txtv_dateTime);
            txtv_dateTime.setText(multifield.getDefault_value());

            LinearLayout layout_datetime = (LinearLayout) datev.findViewById(R.id.layout_datetime);
            layout_datetime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Calendar c = Calendar.getInstance();
                    int mYear = c.get(Calendar.YEAR);
                    int mMonth = c.get(Calendar.MONTH);
                    int mDay = c.get(Calendar.DAY_OF_MONTH);

                    // Launch Date Picker Dialog
                    DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                    // DatePicker months are zero-based, hence month + 1. Parts are
                                    // not zero-padded, so month index 2 with day 5 writes
                                    // "<year>-3-5".
                                    txtv_dateTime.setText(year + "-" + (month + 1) + "-" + day);
                                }
                            }, mYear, mMonth, mDay);
                    datePickerDialog.show();
                }
            });
            layout1.addView(datev);
        }

        // Latitude and longitude field. The position is read once while the view is built and
        // written into both boxes.
        if (multifield.getField_type().equals("18")) {
            final View latlong_v = activity.getLayoutInflater().inflate(R.layout.field_latlong, null);
            TextView txtv_title = latlong_v.findViewById(R.id.txtv_title);
            ImageView imgv_refresh = latlong_v.findViewById(R.id.imgv_refresh);
            EditText edit_latitude = latlong_v.findViewById(R.id.edit_latitude);
            EditText edit_longitude = latlong_v.findViewById(R.id.edit_longitude);

            // This first read does not go through PermissionsCheck; whatever GPSTracker returns at
            // this moment is shown.
            GPSTracker gpstracker = new GPSTracker(activity);
            double latitude = gpstracker.getLatitude();
            double longitude = gpstracker.getLongitude();

            imgv_refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The refresh icon reads the position again only when location permission is
                    // granted. Otherwise it asks for permission and leaves both boxes unchanged,
                    // so the user must tap again after granting.
                    boolean permited = PermissionsCheck.checkLocationPermission(activity);
                    if (permited) {
                        GPSTracker gpstracker = new GPSTracker(activity);
                        double latitude = gpstracker.getLatitude();
                        double longitude = gpstracker.getLongitude();
                        View v = latlong_v.findViewById(R.id.layout_main);
                        // The Snackbar is anchored on the lat-long layout's root (layout_main), and
                        // stays for 3000 ms.
                        Snackbar.make(v, activity.getResources().getString(R.string.refreshing_location), 3000).show();
                        // The Snackbar is shown before the boxes are updated, but both happen in
                        // the same click handler.
                        edit_latitude.setText("" + latitude);
                        edit_longitude.setText("" + longitude);

                    } else {
                        PermissionsCheck.getLocationPermissions(activity);
                    }
                }
            });
            edit_latitude.setText("" + latitude);
            edit_longitude.setText("" + longitude);
            layout1.addView(latlong_v);
        }

        // Yes/no group built from the report's type 5 items, with the usual index-1 default check.
        // A default value of YES or NO, in any letter case, then checks the button with id 3099 or
        // 3100 and replaces the default. Any other default keeps the second button checked.
        // getDefault_value must be non-null, and the button with the matching id must exist, or
        // setChecked throws out of this method.
        if (multifield.getField_type().equals("5")) {
            View rgrp_view = activity.getLayoutInflater().inflate(R.layout.field_yes_no, null);
            TextView txtv_title = rgrp_view.findViewById(R.id.txtv_title);
            txtv_title.setText(multifield.getField_name());
            ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldType("5", survey_server_id);
            RadioGroup rdogrp_yesNo = rgrp_view.findViewById(R.id.rdogrp_yesNo);
            rdogrp_yesNo.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < al_items.size(); j++) {
                RadioButton rdobtn = new RadioButton(activity);
                int id_to_set = Integer.parseInt(al_items.get(j).getItem_id_server());
                rdobtn.setId(id_to_set);
                rdobtn.setText(al_items.get(j).getItem_name());
                rdobtn.setTextAppearance(activity, android.R.style.TextAppearance_Small);
                if (j == 1) {
                    rdobtn.setChecked(true);
                }
                rdogrp_yesNo.addView(rdobtn);
            }
            String default_value = multifield.getDefault_value();
            if (default_value.equalsIgnoreCase("YES")) {
                RadioButton rdbtn_yes = rgrp_view.findViewById(3099);
                rdbtn_yes.setChecked(true);
            } else if (default_value.equalsIgnoreCase("NO")) {
                RadioButton rdbtn_no = rgrp_view.findViewById(3100);
                rdbtn_no.setChecked(true);
            }
            layout1.addView(rgrp_view);
        }


        // Multi-field dropdown using AdapterMultifieldItemsSpinner over
        // getMultifieldItemsForFieldId. getMultiFieldValues reloads the same list and indexes it
        // by the spinner position, so the adapter rows must stay in that list's order. With no
        // items the spinner gets no adapter.
        if (multifield.getField_type().equals("8")) {
            View spinner_v = activity.getLayoutInflater().inflate(R.layout.field_spinner, null);
            TextView txtv_title = spinner_v.findViewById(R.id.txtv_title);
            ImageView imgv_refresh = spinner_v.findViewById(R.id.imgv_refresh);
            imgv_refresh.setVisibility(View.GONE);
            txtv_title.setText(multifield.getField_name());

            Spinner spinner_values = spinner_v.findViewById(R.id.spinner_values);
            String fsid = multifield.getField_id_server();
            ArrayList<MultifieldFormItem> al_items = db.getMultifieldItemsForFieldId(fsid);
            if (al_items.size() > 0) {
                AdapterMultifieldItemsSpinner adapter = new AdapterMultifieldItemsSpinner(activity, al_items);
                spinner_values.setAdapter(adapter);
            }
            layout1.addView(spinner_v);

        }

        // Checkbox group with one box per multi-field item and the item server id as the view id.
        // getMultiFieldValues reads these ids and casts every child of layout_values to CheckBox.
        if (multifield.getField_type().equals("9")) {
            View view1 = activity.getLayoutInflater().inflate(R.layout.field_linearlayout, null);
            TextView txtv_title = (TextView) view1.findViewById(R.id.txtv_title);
            txtv_title.setText(multifield.getField_name());
            LinearLayout layout_values = (LinearLayout) view1.findViewById(R.id.layout_values);
            layout_values.removeAllViews();
            String fsid = multifield.getField_id_server();
            ArrayList<MultifieldFormItem> al_items = db.getMultifieldItemsForFieldId(fsid);
            for (int j = 0; j < al_items.size(); j++) {
                CheckBox chbox = new CheckBox(activity);
                chbox.setId(Integer.parseInt(al_items.get(j).getItem_id_server()));
                chbox.setText(al_items.get(j).getItem_name());
                chbox.setTextAppearance(activity, android.R.style.TextAppearance_Small);
                layout_values.addView(chbox);
            }
            layout1.addView(view1);
        }

        // Vertical single-choice group with multi-field items, item server ids as view ids and the
        // second button checked by default.
        if (multifield.getField_type().equals("10")) {
            View rgrp_view = activity.getLayoutInflater().inflate(R.layout.field_rdogrp, null);
            TextView txtv_title = (TextView) rgrp_view.findViewById(R.id.txtv_title);
            txtv_title.setText(multifield.getField_name());
            RadioGroup rdogrp_choices = (RadioGroup) rgrp_view.findViewById(R.id.rdogrp_choices);
            rdogrp_choices.setOrientation(RadioGroup.VERTICAL);
            String fsid = multifield.getField_id_server();
            ArrayList<MultifieldFormItem> al_items = db.getMultifieldItemsForFieldId(fsid);
            for (int j = 0; j < al_items.size(); j++) {
                RadioButton rdobtn = new RadioButton(activity);
                int id_to_set = Integer.parseInt(al_items.get(j).getItem_id_server());
                rdobtn.setId(id_to_set);
                rdobtn.setText(al_items.get(j).getItem_name());
                rdobtn.setTextAppearance(activity, android.R.style.TextAppearance_Small);
                if (j == 1) {
                    rdobtn.setChecked(true);
                }
                rdogrp_choices.addView(rdobtn);
            }
            layout1.addView(rgrp_view);
        }

        // Gender group in the field_gender layout, under rdogrp_gender. This is the group id the
        // measurement helpers and getMultiFieldValues look up.
        if (multifield.getField_type().equals("20")) {
            View genderv = activity.getLayoutInflater().inflate(R.layout.field_gender, null);
            TextView txtv_title = genderv.findViewById(R.id.txtv_title);
            txtv_title.setText(multifield.getField_name());
            // Gender items are loaded for field type "20", as getFieldResult loads them.
            ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldType("20", survey_server_id);
            RadioGroup rdogrp_gender = (RadioGroup) genderv.findViewById(R.id.rdogrp_gender);
            rdogrp_gender.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < al_items.size(); j++) {
                RadioButton rdobtn = new RadioButton(activity);
                int id_to_set = Integer.parseInt(al_items.get(j).getItem_id_server());
                rdobtn.setId(id_to_set);
                rdobtn.setText(al_items.get(j).getItem_name());
                rdobtn.setTextAppearance(activity, android.R.style.TextAppearance_Small);
                if (j == 1) {
                    rdobtn.setChecked(true);
                }
                rdogrp_gender.addView(rdobtn);
            }
            String default_value = multifield.getDefault_value();
            // MALE, FEMALE and OTHER, in any letter case, check the buttons with ids 3096, 3097
            // and 3098, the same ids the measurement helpers turn into Boys, Girls and Other. Any
            // other default keeps the index-1 check.
            if (default_value.equalsIgnoreCase("MALE")) {
                RadioButton rdbtn_male = genderv.findViewById(3096);
                rdbtn_male.setChecked(true);
            } else if (default_value.equalsIgnoreCase("FEMALE")) {
                RadioButton rdbtn_female = genderv.findViewById(3097);
                rdbtn_female.setChecked(true);
            } else if (default_value.equalsIgnoreCase("OTHER")) {
                RadioButton rdbtn_other = genderv.findViewById(3098);
                rdbtn_other.setChecked(true);
            }
            layout1.addView(genderv);
        }


        // Same as type 20, including the default-value handling, but the buttons come from
        // getSurveyItemsForFieldTypeOnlyMaleFemale for type "20".
        if (multifield.getField_type().equals("48")) {
            View genderv = activity.getLayoutInflater().inflate(R.layout.field_gender, null);
            TextView txtv_title = genderv.findViewById(R.id.txtv_title);
            txtv_title.setText(multifield.getField_name());
            ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldTypeOnlyMaleFemale("20", survey_server_id);
            RadioGroup rdogrp_gender = (RadioGroup) genderv.findViewById(R.id.rdogrp_gender);
            rdogrp_gender.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < al_items.size(); j++) {
                RadioButton rdobtn = new RadioButton(activity);
                int id_to_set = Integer.parseInt(al_items.get(j).getItem_id_server());
                rdobtn.setId(id_to_set);
                rdobtn.setText(al_items.get(j).getItem_name());
                rdobtn.setTextAppearance(activity, android.R.style.TextAppearance_Small);
                if (j == 1) {
                    rdobtn.setChecked(true);
                }
                rdogrp_gender.addView(rdobtn);
            }
            String default_value = multifield.getDefault_value();
            if (default_value.equalsIgnoreCase("MALE")) {
                RadioButton rdbtn_male = genderv.findViewById(3096);
                rdbtn_male.setChecked(true);
            } else if (default_value.equalsIgnoreCase("FEMALE")) {
                RadioButton rdbtn_female = genderv.findViewById(3097);
                rdbtn_female.setChecked(true);
            } else if (default_value.equalsIgnoreCase("OTHER")) {
                RadioButton rdbtn_other = genderv.findViewById(3098);
                rdbtn_other.setChecked(true);
            }
            layout1.addView(genderv);
        }


        // Multi-select shown as a single row. Tapping it opens a dialog listing every item of the
        // field with a search box, and Submit writes the checked labels into edit_input as
        // "#a#b#". The items are loaded once here, when the view is built, and reused by every
        // dialog opened from this row.
        if (multifield.getField_type().equals("49")) {
            String fsid = multifield.getField_id_server();

            View editView = activity.getLayoutInflater().inflate(R.layout.layout_multiple_selection_drop_down, null);
            TextView txtv_title = editView.findViewById(R.id.txtv_title);
            TextView txtv_selection = editView.findViewById(R.id.edit_input);
            LinearLayout linear_multiple_selection = editView.findViewById(R.id.linear_multiple_selection);
            ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldId(fsid, survey_server_id, false);
            txtv_title.setText(multifield.getField_name());

            linear_multiple_selection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new dialog is built on every tap. Its rows start unchecked, so checks from
                    // an earlier dialog are not carried over; only the text written into
                    // edit_input keeps them.
                    Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.select_multiple_selection);
                    // The window is sized to 800 by 1000 pixels with a white background, set after
                    // setContentView and before show.
                    dialog.getWindow().setLayout(800, 1000);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                    dialog.show();

                    EditText editText = dialog.findViewById(R.id.edit_search);
                    LinearLayout layout_items = dialog.findViewById(R.id.layout_items);
                    Button btn_submit = dialog.findViewById(R.id.btn_submit);

                    // Emptied before the first fill, so setMultipleSelectionData starts with no
                    // remembered checks.
                    layout_items.removeAllViews();
                    // Empty search text on the first fill, so no row starts hidden.
                    setMultipleSelectionData("", layout_items, al_items, activity);

                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Every change in the search box rebuilds layout_items, keeping the
                            // boxes checked before typing.
                            setMultipleSelectionData(String.valueOf(s), layout_items, al_items, activity);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    btn_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The dialog is dismissed first, but its views can still be read by
                            // the loop below.
                            dialog.dismiss();
                            String resultSelected = "";
                            // Checked rows count even when the search has hidden them, so
                            // filtering never drops a selection. Checked labels "A" and "B" give
                            // "#A#B", then "#A#B#" after the closing "#". Nothing checked gives
                            // "#".
                            for (int i = 0; i < layout_items.getChildCount(); i++) {
                                View view1 = layout_items.getChildAt(i);
                                CheckBox chbx_select = view1.findViewById(R.id.chbx_select);
                                if (chbx_select.isChecked()) {
                                    resultSelected = resultSelected + "#" + chbx_select.getText().toString();
                                }
                            }
                            txtv_selection.setText(resultSelected + "#");
                        }
                    });
                }
            });
            layout1.addView(editView);
        }

        // Same dialog flow as type 49, but filled with stock items from getStockItemAndIdFOr,
        // whose rows read "serverId-value". After Submit the text looks like "#12-Alpha#", the
        // shape getFieldValue reduces to ids for type 45.
        if (multifield.getField_type().equals("45")) {
            String fsid = multifield.getField_id_server();

            View editView = activity.getLayoutInflater().inflate(R.layout.layout_multiple_selection_drop_down, null);
            TextView txtv_title = editView.findViewById(R.id.txtv_title);
            TextView txtv_selection = editView.findViewById(R.id.edit_input);
            LinearLayout linear_multiple_selection = editView.findViewById(R.id.linear_multiple_selection);
            // Loaded once when the view is built; every dialog opened from this row shows this
            // same list.
            ArrayList<ThreeValueBean> al_stock_items = db.getStockItemAndIdFOr();
            txtv_title.setText(multifield.getField_name());

            linear_multiple_selection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.select_multiple_selection);
                    dialog.getWindow().setLayout(800, 1000);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                    dialog.show();

                    EditText editText = dialog.findViewById(R.id.edit_search);
                    LinearLayout layout_items = dialog.findViewById(R.id.layout_items);
                    Button btn_submit = dialog.findViewById(R.id.btn_submit);

                    layout_items.removeAllViews();
                    // The ThreeValueBean variant builds the "serverId-value" labels.
                    setMultipleSelectionDataItemValues("", layout_items, al_stock_items, activity);

                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // The search matches the value part only, not the server id.
                            setMultipleSelectionDataItemValues(String.valueOf(s), layout_items, al_stock_items, activity);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    btn_submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            dialog.dismiss();
                            String resultSelected = "";
                            for (int i = 0; i < layout_items.getChildCount(); i++) {
                                View view1 = layout_items.getChildAt(i);
                                CheckBox chbx_select = view1.findViewById(R.id.chbx_select);
                                if (chbx_select.isChecked()) {
                                    resultSelected = resultSelected + "#" + chbx_select.getText().toString();
                                }
                            }
                            // Same "#"-wrapped result as the type 49 dialog.
                            txtv_selection.setText(resultSelected + "#");
                        }
                    });
                }
            });
            layout1.addView(editView);

        }


    }

    /**
     * Replaces all rows in layout_items with one checkbox row per stock item, labelled
     * "serverId-value", for example "12-Alpha". Old rows are replaced, their checks carried over
     * by position, and rows whose value does not contain valueOf, ignoring case, are hidden.
     */
    private static void setMultipleSelectionDataItemValues(String valueOf, LinearLayout layout_items, ArrayList<ThreeValueBean> al_items, Activity activity) {
        // Checks are remembered by row index. This works because the rows are rebuilt from the
        // same al_items list in the same order on every call.
        ArrayList<Boolean> al_checked = new ArrayList<>();
        for (int i = 0; i < layout_items.getChildCount(); i++)
            al_checked.add(((CheckBox) layout_items.getChildAt(i).findViewById(R.id.chbx_select)).isChecked());
        layout_items.removeAllViews();
        for (int i = 0; i < al_items.size(); i++) {
            LayoutInflater layout1 = LayoutInflater.from(activity);
            View view1 = layout1.inflate(R.layout.add_multiple_selection, null);
            CheckBox chbx_select = view1.findViewById(R.id.chbx_select);
            chbx_select.setText(al_items.get(i).getServer_Id() + "-" + al_items.get(i).getValue());
            // The size check covers the first fill, when layout_items had no rows and al_checked
            // is empty.
            chbx_select.setChecked(i < al_checked.size() && al_checked.get(i));
            // Rows that do not match the search are hidden with GONE, not removed, so they keep
            // their check and still count on Submit.
            if (!al_items.get(i).getValue().toLowerCase().contains(valueOf.toLowerCase()))
                view1.setVisibility(View.GONE);
            chbx_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                }
            });
            layout_items.addView(view1);
        }
    }

    /**
     * Replaces all rows in layout_items with one checkbox row per survey item, labelled with the
     * item name only, keeping checks by position and hiding rows whose name does not contain
     * valueOf, ignoring case.
     */
    private static void setMultipleSelectionData(String valueOf, LinearLayout layout_items, ArrayList<SurveyItem> al_items, Activity activity) {

        // Same check memory by row index as the stock-item variant, over the survey items.
        ArrayList<Boolean> al_checked = new ArrayList<>();
        for (int i = 0; i < layout_items.getChildCount(); i++)
            al_checked.add(((CheckBox) layout_items.getChildAt(i).findViewById(R.id.chbx_select)).isChecked());
        layout_items.removeAllViews();
        for (int i = 0; i < al_items.size(); i++) {
            LayoutInflater layout1 = LayoutInflater.from(activity);
            View view1 = layout1.inflate(R.layout.add_multiple_selection, null);
            CheckBox chbx_select = view1.findViewById(R.id.chbx_select);
            chbx_select.setText(al_items.get(i).getItem_name());
            // Rows past the previous row count start unchecked.
            chbx_select.setChecked(i < al_checked.size() && al_checked.get(i));
            // The item name is compared in lower case with the lower-cased search text, so the
            // match ignores letter case.
            if (!al_items.get(i).getItem_name().toLowerCase().contains(valueOf.toLowerCase()))
                view1.setVisibility(View.GONE);
            chbx_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                }
            });
            layout_items.addView(view1);
        }
    }

    /**
     * Reads the answer from a view built by getFieldValueForMultifield, using the same field_type
     * codes and view ids. Any exception, from a missing view, an unchecked group, a spinner
     * position outside the item list or a non-numeric ud_type, is swallowed, and the value built
     * so far is returned, which is "" in each of these cases.
     */
    public static String getMultiFieldValues(MultiFieldFormField multifield, View view) {
        String value = "";
        try {
            int mType = Integer.parseInt(multifield.getUd_type());
            DatabaseHelper db = new DatabaseHelper(view.getContext());

            // Type 49 is read as text, which is the "#"-joined labels the dialog wrote, without
            // the id reduction getFieldValue applies.
            if (multifield.getField_type().equals("1")
                    || multifield.getField_type().equals("2")
                    || multifield.getField_type().equals("3")
                    || multifield.getField_type().equals("4")
                    || multifield.getField_type().equals("49")
                    || multifield.getField_type().equals("11")) {
                View editv = view;
                AutoCompleteTextView edit_input = editv.findViewById(R.id.edit_input);
                value = edit_input.getText().toString().trim();
            }
            if (multifield.getField_type().equals("5")) {
                View v = view;
                RadioGroup rdogrp_yesNo = v.findViewById(R.id.rdogrp_yesNo);
                int selected_id = rdogrp_yesNo.getCheckedRadioButtonId();
                RadioButton rdobtn = v.findViewById(selected_id);
                // The id of the checked button is the item's server id. With nothing checked, the
                // null lookup throws into the catch and "" is returned.
                value = "" + rdobtn.getId();
            }

            if (multifield.getField_type().equals("13")
                    || multifield.getField_type().equals("12")) {
                View datev = view;
                TextView txtv_dateTime = datev.findViewById(R.id.txtv_dateTime);
                // The date or time text is trimmed and stored as displayed, for example "9:5" or
                // "<year>-3-5".
                value = txtv_dateTime.getText().toString().trim();
            }
            if (multifield.getField_type().equals("8")) {
                View drpdwn_v = view;
                Spinner spinner_values = drpdwn_v.findViewById(R.id.spinner_values);

                // The item list is reloaded and indexed by the spinner position, so it must be in
                // the order AdapterMultifieldItemsSpinner shows. The stored value is the item's
                // server id, not its label. An empty spinner gives position -1, and get(-1) throws
                // into the catch.
                ArrayList<MultifieldFormItem> al_temp_items = db.getMultifieldItemsForFieldId(multifield.getField_id_server());
                int pos_selected = spinner_values.getSelectedItemPosition();
                value = al_temp_items.get(pos_selected).getItem_id_server();
            }
            if (multifield.getField_type().equals("9")) {
                View chbx_v = view;
                LinearLayout layout_values = chbx_v.findViewById(R.id.layout_values);
                // Ids are joined with "#", and a value starts fresh only at child 0. With children
                // 11, 12 and 14: checking 11 and 14 gives "11#14", while checking only 12 and 14
                // gives "#12#14".
                for (int p = 0; p < layout_values.getChildCount(); p++) {
                    CheckBox checkBox = (CheckBox) layout_values.getChildAt(p);
                    if (checkBox.isChecked()) {
                        int chbox_id = checkBox.getId();
                        if (p == 0) {
                            value = "" + chbox_id;
                        } else {
                            value += "#" + chbox_id;
                        }
                    }
                }
            }
            if (multifield.getField_type().equals("10")) {
                View v = view;
                RadioGroup rdogrp_choices = v.findViewById(R.id.rdogrp_choices);
                int selected_id = rdogrp_choices.getCheckedRadioButtonId();
                RadioButton rdobtn = v.findViewById(selected_id);
                value = "" + rdobtn.getId();
            }
            if (multifield.getField_type().equals("18")) {
                View latlong_v = view;
                EditText edit_latitude = latlong_v.findViewById(R.id.edit_latitude);
                EditText edit_longitude = latlong_v.findViewById(R.id.edit_longitude);
                // Latitude and longitude joined by "#", the same shape as getFieldValue's type 18.
                value = edit_latitude.getText().toString() + "#" + edit_longitude.getText().toString();
            }

            if (multifield.getField_type().equals("20")
                    || multifield.getField_type().equals("48")) {
                // The multi-field builder uses field_gender for types 20 and 48, so the group is
                // found under rdogrp_gender here.
                View genv = view;
                RadioGroup rdogrp_gender = genv.findViewById(R.id.rdogrp_gender);
                int id1 = rdogrp_gender.getCheckedRadioButtonId();
                RadioButton selected_btn = view.findViewById(id1);
                value = "" + selected_btn.getId();
            }

        } catch (Exception e) {

        }
        return value;
    }

    /**
     * Saved-record variant. Gender and birth date are read from result columns, each numbered by
     * its field's ud_type, and the measurement is the number in edit_input, scored with
     * getRangeARMCircumference. An empty or non-numeric gender column, ud_type or measurement
     * throws into the outer catch, and the method returns 0.
     */
    public static int getValueFromArmCircumference(MultiColumn4FormResult multiColumn4FormResult, ArrayList<SurveyFields> al_fields, Context context, TextView edit_input) {
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);
            String gender = "";
            int genderid = 0;
            int months = 0;
            for (int j = 0; j < al_fields.size(); j++) {
                if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                    // The gender column holds the checked button id that was saved, for example
                    // "3097", which maps to "Girls" below.
                    genderid = Integer.parseInt(multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type())));
                } else if (al_fields.get(j).getType().equals("28")) {
                    // The saved birth date text goes through the same two-shape parse and
                    // dd-MM-yyyy correction as in the live-form helpers.
                    String date_selected = multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type()));
                    try {
                        Date birth_date;
                        if (date_selected.contains("/")) {
                            birth_date = new SimpleDateFormat("dd/MM/yyyy").parse(date_selected);
                        } else {
                            birth_date = new SimpleDateFormat("yyyy-MM-dd").parse(date_selected);
                        }
                        DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
                        int year = 0;
                        try {
                            year = Integer.parseInt(diff.getYear());
                            if (year > 100) {
                                birth_date = new SimpleDateFormat("dd-MM-yyyy").parse(date_selected);
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            } else {
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            // edit_input's text is parsed untrimmed, so leading or trailing spaces make
            // Float.parseFloat fail and the method return 0.
            int range = eZeeFormAdapter.getRangeARMCircumference(months, Float.parseFloat(edit_input.getText().toString()), gender);
            return range;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Variant without a TextView. The measurement is the type 40 column, parsed as an int and
     * scored with getMid_Upper_Arm_Circumference_for_age. A decimal column such as "12.5" fails
     * Integer.parseInt and the whole method returns 0.
     */
    public static int getValueFromArmCircumference(MultiColumn4FormResult multiColumn4FormResult, ArrayList<SurveyFields> al_fields, Context context) {
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);
            String gender = "";
            int genderid = 0;
            int months = 0;
            int range1 = 0;
            for (int j = 0; j < al_fields.size(); j++) {
                if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                    genderid = Integer.parseInt(multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type())));
                } else if (al_fields.get(j).getType().equals("28")) {
                    String date_selected = multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type()));
                    try {
                        Date birth_date;
                        if (date_selected.contains("/")) {
                            birth_date = new SimpleDateFormat("dd/MM/yyyy").parse(date_selected);
                        } else {
                            birth_date = new SimpleDateFormat("yyyy-MM-dd").parse(date_selected);
                        }
                        DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
                        int year = 0;
                        try {
                            year = Integer.parseInt(diff.getYear());
                            if (year > 100) {
                                birth_date = new SimpleDateFormat("dd-MM-yyyy").parse(date_selected);
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            } else {
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (al_fields.get(j).getType().equals("40")) {
                    // Each type 40 field overwrites range1, so the last one in al_fields order is
                    // used.
                    range1 = Integer.parseInt(multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type())));
                }
            }
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            int range = eZeeFormAdapter.getMid_Upper_Arm_Circumference_for_age(months, range1, gender);
            return range;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Live-form variant. Gender and birth date come from layout_form by the same index pairing as
     * getValueFromBMS, and edit_input's number is scored with getRangeARMCircumference. A birth
     * date that fails to parse is dropped without a trace, leaving months at 0.
     */
    public static int getValueFromArmCircumference(LinearLayout layout_form, ArrayList<SurveyFields> al_fields, Context context, TextView edit_input) {
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);
            String gender = "";
            int genderid = 0;
            int months = 0;
            for (int j = 0; j < al_fields.size(); j++) {
                if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                    View v2 = layout_form.getChildAt(j);
                    RadioGroup rdogrp_gender = v2.findViewById(R.id.rdogrp_gender);
                    int id1 = rdogrp_gender.getCheckedRadioButtonId();
                    RadioButton selected_btn = v2.findViewById(id1);
                    genderid = selected_btn.getId();
                } else if (al_fields.get(j).getType().equals("28")) {
                    View dob_v = layout_form.getChildAt(j);
                    TextView txtv_dateTime = dob_v.findViewById(R.id.txtv_dateTime);
                    try {
                        String date_selected = txtv_dateTime.getText().toString().trim();
                        Date birth_date;
                        if (date_selected.contains("/")) {
                            birth_date = new SimpleDateFormat("dd/MM/yyyy").parse(date_selected);
                        } else {
                            birth_date = new SimpleDateFormat("yyyy-MM-dd").parse(date_selected);
                        }
                        months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                        DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
                        int year = 0;
                        try {
                            year = Integer.parseInt(diff.getYear());
                            if (year > 100) {
                                birth_date = new SimpleDateFormat("dd-MM-yyyy").parse(date_selected);
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            } else {
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                    }
                }
            }
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            // Returns the lookup code directly; an empty or non-numeric edit_input makes the
            // method return 0 instead.
            int range = eZeeFormAdapter.getRangeARMCircumference(months, Float.parseFloat(edit_input.getText().toString()), gender);
            return range;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Live-form weight-for-age lookup. Gender and age in months are read from layout_form, and
     * edit_input's number is passed to getRangeWeightAge, whose code is returned; any failure
     * returns 0.
     */
    public static int getValueFromWeightAge(LinearLayout layout_form, ArrayList<SurveyFields> al_fields, Context context, TextView edit_input) {
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);
            String gender = "";
            int genderid = 0;
            int months = 0;
            for (int j = 0; j < al_fields.size(); j++) {
                if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                    View v2 = layout_form.getChildAt(j);
                    RadioGroup rdogrp_gender = v2.findViewById(R.id.rdogrp_gender);
                    int id1 = rdogrp_gender.getCheckedRadioButtonId();
                    RadioButton selected_btn = v2.findViewById(id1);
                    genderid = selected_btn.getId();
                } else if (al_fields.get(j).getType().equals("28")) {
                    View dob_v = layout_form.getChildAt(j);
                    TextView txtv_dateTime = dob_v.findViewById(R.id.txtv_dateTime);
                    try {
                        String date_selected = txtv_dateTime.getText().toString().trim();
                        Date birth_date;
                        if (date_selected.contains("/")) {
                            birth_date = new SimpleDateFormat("dd/MM/yyyy").parse(date_selected);
                        } else {
                            birth_date = new SimpleDateFormat("yyyy-MM-dd").parse(date_selected);
                        }
                        months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                        DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
                        int year = 0;
                        try {
                            year = Integer.parseInt(diff.getYear());
                            if (year > 100) {
                                birth_date = new SimpleDateFormat("dd-MM-yyyy").parse(date_selected);
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            } else {
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                    }
                }
            }
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            // The measurement text is parsed untrimmed here, unlike the View-based overload below,
            // which trims.
            int range = eZeeFormAdapter.getRangeWeightAge(months, Float.parseFloat(edit_input.getText().toString()), gender);
            return range;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Writes a label for getRangeWeightAge into view2's txtv_weight_age. The weight is view2's own
     * edit_input, and gender and months come from layout_form. Codes -3 to 3 become "-3sd" to
     * "+3sd", with 0 shown as "Medium"; any other code leaves the text unchanged. Any exception is
     * printed and leaves the label unchanged.
     */
    public static void getValueFromWeightAge(View view2, LinearLayout layout_form, int i, ArrayList<SurveyFields> al_fields, Context context) {
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);
            AutoCompleteTextView edit_input2 = view2.findViewById(R.id.edit_input);
            String field_weight = edit_input2.getText().toString().trim();
            // The label sits inside the same inflated field view as the weight box.
            TextView textView = (TextView) view2.findViewById(R.id.txtv_weight_age);

            int genderid = 0;
            int months = 0;
            for (int j = 0; j < al_fields.size(); j++) {
                if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                    View v2 = layout_form.getChildAt(j);
                    RadioGroup rdogrp_gender = v2.findViewById(R.id.rdogrp_gender);
                    int id1 = rdogrp_gender.getCheckedRadioButtonId();
                    RadioButton selected_btn = v2.findViewById(id1);
                    genderid = selected_btn.getId();
                } else if (al_fields.get(j).getType().equals("28")) {
                    View dob_v = layout_form.getChildAt(j);
                    TextView txtv_dateTime = dob_v.findViewById(R.id.txtv_dateTime);
                    try {
                        String date_selected = txtv_dateTime.getText().toString().trim();
                        Date birth_date;
                        if (date_selected.contains("/")) {
                            birth_date = new SimpleDateFormat("dd/MM/yyyy").parse(date_selected);
                        } else {
                            birth_date = new SimpleDateFormat("yyyy-MM-dd").parse(date_selected);
                        }
                        DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
                        int year = 0;
                        try {
                            year = Integer.parseInt(diff.getYear());
                            if (year > 100) {
                                birth_date = new SimpleDateFormat("dd-MM-yyyy").parse(date_selected);
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            } else {
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            String gender = "";
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            // An empty weight box throws NumberFormatException into the catch, so no label is
            // written.
            int range = eZeeFormAdapter.getRangeWeightAge(months, Float.parseFloat(field_weight), gender);
            if (range == -3) {
                textView.setText("-3sd");
            } else if (range == -2) {
                textView.setText("-2sd");
            } else if (range == -1) {
                textView.setText("-1sd");
            } else if (range == 0) {
                textView.setText("Medium");
            } else if (range == 1) {
                textView.setText("+1sd");
            } else if (range == 2) {
                textView.setText("+2sd");
            } else if (range == 3) {
                textView.setText("+3sd");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the View-based overload, but the weight box and the label view are passed in
     * directly.
     */
    public static void getValueFromWeightAge(AutoCompleteTextView edit_input2, TextView textView, LinearLayout layout_form, int i, ArrayList<SurveyFields> al_fields, Context context) {
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);
            String field_weight = edit_input2.getText().toString().trim();

            int genderid = 0;
            int months = 0;
            for (int j = 0; j < al_fields.size(); j++) {
                if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                    View v2 = layout_form.getChildAt(j);
                    RadioGroup rdogrp_gender = v2.findViewById(R.id.rdogrp_gender);
                    int id1 = rdogrp_gender.getCheckedRadioButtonId();
                    RadioButton selected_btn = v2.findViewById(id1);
                    genderid = selected_btn.getId();
                } else if (al_fields.get(j).getType().equals("28")) {
                    View dob_v = layout_form.getChildAt(j);
                    TextView txtv_dateTime = dob_v.findViewById(R.id.txtv_dateTime);
                    try {
                        String date_selected = txtv_dateTime.getText().toString().trim();
                        Date birth_date;
                        if (date_selected.contains("/")) {
                            birth_date = new SimpleDateFormat("dd/MM/yyyy").parse(date_selected);
                        } else {
                            birth_date = new SimpleDateFormat("yyyy-MM-dd").parse(date_selected);
                        }
                        DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
                        int year = 0;
                        try {
                            year = Integer.parseInt(diff.getYear());
                            if (year > 100) {
                                birth_date = new SimpleDateFormat("dd-MM-yyyy").parse(date_selected);
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            } else {
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            String gender = "";
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            // The trimmed weight text is parsed here; the label mapping below covers only codes -3
            // to 3.
            int range = eZeeFormAdapter.getRangeWeightAge(months, Float.parseFloat(field_weight), gender);
            if (range == -3) {
                textView.setText("-3sd");
            } else if (range == -2) {
                textView.setText("-2sd");
            } else if (range == -1) {
                textView.setText("-1sd");
            } else if (range == 0) {
                textView.setText("Medium");
            } else if (range == 1) {
                textView.setText("+1sd");
            } else if (range == 2) {
                textView.setText("+2sd");
            } else if (range == 3) {
                textView.setText("+3sd");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Height-for-age label. The number in view2's edit_input, carried in the variable named
     * field_weight, is scored with getRangeHeightAge and written into view2's txtv_height_age with
     * the same -3 to +3 wording as the weight label.
     */
    public static void getValueFromHeightAge(View view2, LinearLayout layout_form, int i, ArrayList<SurveyFields> al_fields, Context context) {
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);
            AutoCompleteTextView edit_input2 = view2.findViewById(R.id.edit_input);
            String field_weight = edit_input2.getText().toString().trim();
            // The label view is looked up in view2, so it must belong to the same inflated field
            // as the measured box.
            TextView textView = (TextView) view2.findViewById(R.id.txtv_height_age);

            int genderid = 0;
            int months = 0;
            for (int j = 0; j < al_fields.size(); j++) {
                if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                    View v2 = layout_form.getChildAt(j);
                    RadioGroup rdogrp_gender = v2.findViewById(R.id.rdogrp_gender);
                    int id1 = rdogrp_gender.getCheckedRadioButtonId();
                    RadioButton selected_btn = v2.findViewById(id1);
                    genderid = selected_btn.getId();
                } else if (al_fields.get(j).getType().equals("28")) {
                    View dob_v = layout_form.getChildAt(j);
                    TextView txtv_dateTime = dob_v.findViewById(R.id.txtv_dateTime);
                    try {
                        String date_selected = txtv_dateTime.getText().toString().trim();
                        Date birth_date;
                        if (date_selected.contains("/")) {
                            birth_date = new SimpleDateFormat("dd/MM/yyyy").parse(date_selected);
                        } else {
                            birth_date = new SimpleDateFormat("yyyy-MM-dd").parse(date_selected);
                        }
                        DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
                        int year = 0;
                        try {
                            year = Integer.parseInt(diff.getYear());
                            if (year > 100) {
                                birth_date = new SimpleDateFormat("dd-MM-yyyy").parse(date_selected);
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            } else {
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            String gender = "";
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            // Gender and months come from the loop above; an unreadable birth date leaves months
            // at 0.
            int range = eZeeFormAdapter.getRangeHeightAge(months, Float.parseFloat(field_weight), gender);
            if (range == -3) {
                textView.setText("-3sd");
            } else if (range == -2) {
                textView.setText("-2sd");
            } else if (range == -1) {
                textView.setText("-1sd");
            } else if (range == 0) {
                textView.setText("Medium");
            } else if (range == 1) {
                textView.setText("+1sd");
            } else if (range == 2) {
                textView.setText("+2sd");
            } else if (range == 3) {
                textView.setText("+3sd");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the View-based height overload, with the box and the label view passed in.
     */
    public static void getValueFromHeightAge(AutoCompleteTextView edit_input2, TextView textView, LinearLayout layout_form, int i, ArrayList<SurveyFields> al_fields, Context context) {
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);
            String field_weight = edit_input2.getText().toString().trim();

            int genderid = 0;
            int months = 0;
            for (int j = 0; j < al_fields.size(); j++) {
                if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                    View v2 = layout_form.getChildAt(j);
                    RadioGroup rdogrp_gender = v2.findViewById(R.id.rdogrp_gender);
                    int id1 = rdogrp_gender.getCheckedRadioButtonId();
                    RadioButton selected_btn = v2.findViewById(id1);
                    genderid = selected_btn.getId();
                } else if (al_fields.get(j).getType().equals("28")) {
                    View dob_v = layout_form.getChildAt(j);
                    TextView txtv_dateTime = dob_v.findViewById(R.id.txtv_dateTime);
                    try {
                        String date_selected = txtv_dateTime.getText().toString().trim();
                        Date birth_date;
                        if (date_selected.contains("/")) {
                            birth_date = new SimpleDateFormat("dd/MM/yyyy").parse(date_selected);
                        } else {
                            birth_date = new SimpleDateFormat("yyyy-MM-dd").parse(date_selected);
                        }
                        DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
                        int year = 0;
                        try {
                            year = Integer.parseInt(diff.getYear());
                            if (year > 100) {
                                birth_date = new SimpleDateFormat("dd-MM-yyyy").parse(date_selected);
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            } else {
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            String gender = "";
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            int range = eZeeFormAdapter.getRangeHeightAge(months, Float.parseFloat(field_weight), gender);
            if (range == -3) {
                textView.setText("-3sd");
            } else if (range == -2) {
                textView.setText("-2sd");
            } else if (range == -1) {
                textView.setText("-1sd");
            } else if (range == 0) {
                textView.setText("Medium");
            } else if (range == 1) {
                textView.setText("+1sd");
            } else if (range == 2) {
                textView.setText("+2sd");
            } else if (range == 3) {
                textView.setText("+3sd");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Live-form helper. Gender and months come from layout_form as in the arm helpers, and
     * edit_input's number is scored with getMid_Upper_Arm_Circumference_for_age, whose code is
     * returned, or 0 on any failure.
     */
    public static int getMid_Upper_HeadCircumference(LinearLayout layout_form, ArrayList<SurveyFields> al_fields, Context context, TextView edit_input) {
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);
            String gender = "";
            int genderid = 0;
            int months = 0;
            for (int j = 0; j < al_fields.size(); j++) {
                if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                    View v2 = layout_form.getChildAt(j);
                    RadioGroup rdogrp_gender = v2.findViewById(R.id.rdogrp_gender);
                    int id1 = rdogrp_gender.getCheckedRadioButtonId();
                    RadioButton selected_btn = v2.findViewById(id1);
                    genderid = selected_btn.getId();
                } else if (al_fields.get(j).getType().equals("28")) {
                    View dob_v = layout_form.getChildAt(j);
                    TextView txtv_dateTime = dob_v.findViewById(R.id.txtv_dateTime);
                    try {
                        String date_selected = txtv_dateTime.getText().toString().trim();
                        Date birth_date;
                        if (date_selected.contains("/")) {
                            birth_date = new SimpleDateFormat("dd/MM/yyyy").parse(date_selected);
                        } else {
                            birth_date = new SimpleDateFormat("yyyy-MM-dd").parse(date_selected);
                        }
                        months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                        DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
                        int year = 0;
                        try {
                            year = Integer.parseInt(diff.getYear());
                            if (year > 100) {
                                birth_date = new SimpleDateFormat("dd-MM-yyyy").parse(date_selected);
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            } else {
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                    }
                }
            }
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            // The measurement text is parsed untrimmed, so surrounding spaces fail the parse and
            // give 0.
            int range = eZeeFormAdapter.getMid_Upper_Arm_Circumference_for_age(months, Float.parseFloat(edit_input.getText().toString()), gender);
            return range;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Saved-record version of the helper above, with gender and birth date read from result
     * columns numbered by ud_type.
     */
    public static int getMid_Upper_HeadCircumference(MultiColumn4FormResult multiColumn4FormResult, ArrayList<SurveyFields> al_fields, Context context, TextView edit_input) {
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);
            String gender = "";
            int genderid = 0;
            int months = 0;
            for (int j = 0; j < al_fields.size(); j++) {
                if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                    // A gender column that is empty or not a number throws NumberFormatException
                    // and the method returns 0.
                    genderid = Integer.parseInt(multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type())));
                } else if (al_fields.get(j).getType().equals("28")) {
                    String date_selected = multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type()));
                    try {
                        Date birth_date;
                        if (date_selected.contains("/")) {
                            birth_date = new SimpleDateFormat("dd/MM/yyyy").parse(date_selected);
                        } else {
                            birth_date = new SimpleDateFormat("yyyy-MM-dd").parse(date_selected);
                        }
                        DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
                        int year = 0;
                        try {
                            year = Integer.parseInt(diff.getYear());
                            if (year > 100) {
                                birth_date = new SimpleDateFormat("dd-MM-yyyy").parse(date_selected);
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            } else {
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            int range = eZeeFormAdapter.getMid_Upper_Arm_Circumference_for_age(months, Float.parseFloat(edit_input.getText().toString()), gender);
            return range;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Saved-record version that takes the measurement as a string and scores it with
     * getRangeARMCircumference.
     */
    public static int getMid_Upper_HeadCircumference(MultiColumn4FormResult multiColumn4FormResult, ArrayList<SurveyFields> al_fields, Context context, String value) {
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);
            String gender = "";
            int genderid = 0;
            int months = 0;
            for (int j = 0; j < al_fields.size(); j++) {
                if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                    genderid = Integer.parseInt(multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type())));
                } else if (al_fields.get(j).getType().equals("28")) {
                    String date_selected = multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type()));
                    try {
                        Date birth_date;
                        if (date_selected.contains("/")) {
                            birth_date = new SimpleDateFormat("dd/MM/yyyy").parse(date_selected);
                        } else {
                            birth_date = new SimpleDateFormat("yyyy-MM-dd").parse(date_selected);
                        }
                        DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
                        int year = 0;
                        try {
                            year = Integer.parseInt(diff.getYear());
                            if (year > 100) {
                                birth_date = new SimpleDateFormat("dd-MM-yyyy").parse(date_selected);
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            } else {
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            // value must be numeric text; anything else makes the method return 0.
            int range = eZeeFormAdapter.getRangeARMCircumference(months, Float.parseFloat(value), gender);
            return range;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Saved-record weight-for-age label. Gender and months come from result columns, field_weight
     * is scored with getRangeWeightAge, and the code is written into textView as "-3sd" to "+3sd"
     * or "Medium".
     */
    public static void getValueFromWeightAge1(MultiColumn4FormResult multiColumn4FormResult, TextView textView, String field_weight, ArrayList<SurveyFields> al_fields, Context context) {
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);

            int genderid = 0;
            int months = 0;
            for (int j = 0; j < al_fields.size(); j++) {
                if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                    genderid = Integer.parseInt(multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type())));
                } else if (al_fields.get(j).getType().equals("28")) {
                    String date_selected = multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type()));
                    try {
                        Date birth_date;
                        if (date_selected.contains("/")) {
                            birth_date = new SimpleDateFormat("dd/MM/yyyy").parse(date_selected);
                        } else {
                            birth_date = new SimpleDateFormat("yyyy-MM-dd").parse(date_selected);

                        }
                        DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
                        int year = 0;
                        try {
                            year = Integer.parseInt(diff.getYear());
                            if (year > 100) {
                                birth_date = new SimpleDateFormat("dd-MM-yyyy").parse(date_selected);
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            } else {
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            String gender = "";
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            // An empty field_weight fails the parse and leaves textView unchanged.
            int range = eZeeFormAdapter.getRangeWeightAge(months, Float.parseFloat(field_weight), gender);
            if (range == -3) {
                textView.setText("-3sd");
            } else if (range == -2) {
                textView.setText("-2sd");
            } else if (range == -1) {
                textView.setText("-1sd");
            } else if (range == 0) {
                textView.setText("Medium");
            } else if (range == 1) {
                textView.setText("+1sd");
            } else if (range == 2) {
                textView.setText("+2sd");
            } else if (range == 3) {
                textView.setText("+3sd");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saved-record height-for-age label. The number passed as field_weight is scored with
     * getRangeHeightAge and written into textView with the same wording.
     */
    public static void getValueFromHeightAge1(MultiColumn4FormResult multiColumn4FormResult, TextView textView, ArrayList<SurveyFields> al_fields, Context context, String field_weight) {
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);

            int genderid = 0;
            int months = 0;
            for (int j = 0; j < al_fields.size(); j++) {
                if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                    genderid = Integer.parseInt(multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type())));
                } else if (al_fields.get(j).getType().equals("28")) {
                    String date_selected = multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type()));
                    try {
                        Date birth_date;
                        if (date_selected.contains("/")) {
                            birth_date = new SimpleDateFormat("dd/MM/yyyy").parse(date_selected);
                        } else {
                            birth_date = new SimpleDateFormat("yyyy-MM-dd").parse(date_selected);
                        }
                        DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
                        int year = 0;
                        try {
                            year = Integer.parseInt(diff.getYear());
                            if (year > 100) {
                                birth_date = new SimpleDateFormat("dd-MM-yyyy").parse(date_selected);
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            } else {
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            String gender = "";
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            // A code outside -3 to 3 leaves textView unchanged.
            int range = eZeeFormAdapter.getRangeHeightAge(months, Float.parseFloat(field_weight), gender);
            if (range == -3) {
                textView.setText("-3sd");
            } else if (range == -2) {
                textView.setText("-2sd");
            } else if (range == -1) {
                textView.setText("-1sd");
            } else if (range == 0) {
                textView.setText("Medium");
            } else if (range == 1) {
                textView.setText("+1sd");
            } else if (range == 2) {
                textView.setText("+2sd");
            } else if (range == 3) {
                textView.setText("+3sd");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saved-record indicator. Height comes from the type 41 column, weight from type 42 and gender
     * from type 20 or 48; getRange's code 1 shows "-3SD" in red, 2 shows "-2SD" in yellow, and
     * anything else "Medium" in green. A non-numeric gender column or ud_type throws before
     * getRange, leaving both views unchanged.
     */
    public static int getValueFromSamIndicator(MultiColumn4FormResult result, ArrayList<SurveyFields> al_fields, Context context, TextView txtv_sam_range, ImageView img_indicator) {
        int genderid = 0;
        String field_height = "";
        String field_weight = "";
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);

            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("20") || al_fields.get(i).getType().equals("48")) {
                    genderid = Integer.parseInt(result.getColumn(Integer.parseInt(al_fields.get(i).getUd_type())));
                } else if (al_fields.get(i).getType().equals("41")) {
                    field_height = result.getColumn(Integer.parseInt(al_fields.get(i).getUd_type()));
                } else if (al_fields.get(i).getType().equals("42")) {
                    field_weight = result.getColumn(Integer.parseInt(al_fields.get(i).getUd_type()));
                }
            }
            String gender = "";
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            // Height and weight are passed as the raw column texts, empty when the form has no
            // type 41 or 42 field.
            int range = eZeeFormAdapter.getRange(field_height, field_weight, gender);
            if (range == 1) {
                txtv_sam_range.setText("-3SD");
                img_indicator.setImageResource(R.drawable.circle_red);
            } else if (range == 2) {
                txtv_sam_range.setText("-2SD");
                img_indicator.setImageResource(R.drawable.circle_yellow);
            } else {
                txtv_sam_range.setText("Medium");
                img_indicator.setImageResource(R.drawable.circle_dark_green);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same column reads as getValueFromSamIndicator, but returns getRange's code instead of
     * showing it; 0 on any failure.
     */
    public static int getValueFromSamIndicatoy2(MultiColumn4FormResult result, ArrayList<SurveyFields> al_fields, Context context) {
        String gender = "";
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);

            String field_height = "";
            String field_weight = "";
            int genderid = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("20") || al_fields.get(i).getType().equals("48")) {
                    genderid = Integer.parseInt(result.getColumn(Integer.parseInt(al_fields.get(i).getUd_type())));
                } else if (al_fields.get(i).getType().equals("42")) {
                    field_weight = result.getColumn(Integer.parseInt(al_fields.get(i).getUd_type()));
                } else if (al_fields.get(i).getType().equals("41")) {
                    field_height = result.getColumn(Integer.parseInt(al_fields.get(i).getUd_type()));
                }
            }
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            int range = eZeeFormAdapter.getRange(field_height, field_weight, gender);
            return range;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Saved-record ratio. Height from the type 41 column in centimetres and weight from type 42
     * give weight / (height / 100)^2; for example "160" and "64" give 64 / 2.56 = 25.0. The ratio
     * is written into edit_input, and getRangeBMS's code is returned, or 0 on any failure.
     */
    public static int getValueFromBMS(MultiColumn4FormResult multiColumn4FormResult, ArrayList<SurveyFields> al_fields, Context context, TextView edit_input) {
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);
            String field_height = "";
            String field_weight = "";
            int genderid = 0;
            int months = 0;
            for (int j = 0; j < al_fields.size(); j++) {
                if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                    genderid = Integer.parseInt(multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type())));
                } else if (al_fields.get(j).getType().equals("28")) {
                    String date_selected = multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type()));
                    try {
                        Date birth_date;
                        if (date_selected.contains("/")) {
                            birth_date = new SimpleDateFormat("dd/MM/yyyy").parse(date_selected);
                        } else {
                            birth_date = new SimpleDateFormat("yyyy-MM-dd").parse(date_selected);
                        }
                        DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
                        int year = 0;
                        try {
                            year = Integer.parseInt(diff.getYear());
                            if (year > 100) {
                                birth_date = new SimpleDateFormat("dd-MM-yyyy").parse(date_selected);
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            } else {
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (al_fields.get(j).getType().equals("42")) {
                    field_weight = multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type()));
                } else if (al_fields.get(j).getType().equals("41")) {
                    field_height = multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type()));
                }
            }
            String gender = "";
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            // An empty height or weight column throws NumberFormatException here, so edit_input is
            // not updated.
            float height = (Float.parseFloat(field_height) / 100);
            float bmi = Float.parseFloat(field_weight) / (height * height);
            System.out.println(field_weight + "/(" + height + "*" + height + ")=" + bmi + " ");
            edit_input.setText("" + bmi);
            int range = eZeeFormAdapter.getRangeBMS(months, bmi, gender);
            return range;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same computation as the overload above without writing the ratio anywhere; it only returns
     * getRangeBMS's code.
     */
    public static int getValueFromBMS(MultiColumn4FormResult multiColumn4FormResult, ArrayList<SurveyFields> al_fields, Context context) {
        try {
            String gender = "";
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);
            String field_height = "";
            String field_weight = "";
            int genderid = 0;
            int months = 0;
            for (int j = 0; j < al_fields.size(); j++) {
                if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                    genderid = Integer.parseInt(multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type())));
                } else if (al_fields.get(j).getType().equals("28")) {
                    String date_selected = multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type()));
                    try {
                        Date birth_date;
                        if (date_selected.contains("/")) {
                            birth_date = new SimpleDateFormat("dd/MM/yyyy").parse(date_selected);
                        } else {
                            birth_date = new SimpleDateFormat("yyyy-MM-dd").parse(date_selected);
                        }
                        DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
                        int year = 0;
                        try {
                            year = Integer.parseInt(diff.getYear());
                            if (year > 100) {
                                birth_date = new SimpleDateFormat("dd-MM-yyyy").parse(date_selected);
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            } else {
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (al_fields.get(j).getType().equals("42")) {
                    field_weight = multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type()));
                } else if (al_fields.get(j).getType().equals("41")) {
                    field_height = multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type()));
                }
            }
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            // A height column of "0" gives an infinite ratio rather than an exception.
            float height = (Float.parseFloat(field_height) / 100);
            float bmi = Float.parseFloat(field_weight) / (height * height);
            System.out.println(field_weight + "/(" + height + "*" + height + ")=" + bmi + " ");
            int range = eZeeFormAdapter.getRangeBMS(months, bmi, gender);
            return range;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Saved-record weight-for-age code. Gender and months are read from result columns, and the
     * number passed as value is scored with getRangeWeightAge. It returns 0 when value or any
     * needed column fails to parse.
     */
    public static int getValueFromWeightAge(MultiColumn4FormResult multiColumn4FormResult, ArrayList<SurveyFields> al_fields, Context context, String value) {
        try {
            EZeeFormAdapter eZeeFormAdapter = new EZeeFormAdapter(context);
            String gender = "";
            int genderid = 0;
            int months = 0;
            for (int j = 0; j < al_fields.size(); j++) {
                if (al_fields.get(j).getType().equals("20") || al_fields.get(j).getType().equals("48")) {
                    genderid = Integer.parseInt(multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type())));
                } else if (al_fields.get(j).getType().equals("28")) {
                    String date_selected = multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type()));
                    try {
                        Date birth_date;
                        if (date_selected.contains("/")) {
                            birth_date = new SimpleDateFormat("dd/MM/yyyy").parse(date_selected);
                        } else {
                            birth_date = new SimpleDateFormat("yyyy-MM-dd").parse(date_selected);
                        }
                        DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(birth_date, new Date());
                        int year = 0;
                        try {
                            year = Integer.parseInt(diff.getYear());
                            if (year > 100) {
                                birth_date = new SimpleDateFormat("dd-MM-yyyy").parse(date_selected);
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            } else {
                                months = Utilities.getDateDifferenceInMonth(birth_date, new Date());
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (al_fields.get(j).getType().equals("42")) {
                    String field_weight = multiColumn4FormResult.getColumn(Integer.parseInt(al_fields.get(j).getUd_type()));
                }
            }
            if (genderid == 3096) {
                gender = "Boys";
            } else if (genderid == 3097) {
                gender = "Girls";
            } else if (genderid == 3098) {
                gender = "Other";
            }
            // The measurement is the value argument, not a column.
            int range = eZeeFormAdapter.getRangeWeightAge(months, Float.parseFloat(value), gender);
            return range;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
