package ezee.abhinav.formsapp;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import ezee.Other.FieldUtilities;
import ezee.adapters.AdapterForms;
import ezee.bean.DateBean;
import ezee.bean.IdValue;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.helpline.BasicActivity;
import ezee.searchablespinnerlibrary.SearchableSpinner;
import ezee.webservice.DownloadFilledFormMain;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.UploadSurveyResult;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

/**
 * Screen that shows one survey form as a RecyclerView of fields. Answers are kept in al_result,
 * one column per field, indexed by the field's ud_type.
 */
public class ActivityForm extends BasicActivity implements  AdapterView.OnItemSelectedListener, BottomSheetDialog.BottomSheetListener, View.OnClickListener, DownloadSingleUser.OnUserDownload, DownloadStockItem.OnStockDownloadComplete, UploadSurveyResult.OnDataUploadComplete,OnRecyclerItemClicked, DownloadFilledFormMain.OnMainFilledFormDownload  {
    String cycle_type;
    DatabaseHelper db;
    int view_pos_clicked = 0;
    Context context;
    RecyclerView recyclerView;
    private AdapterForms adapterForms;
    TextView txtv_desc;
    SearchableSpinner spinner_list;
    private int finalIndex;
     ArrayList<ThreeValueBean> al_userDetails;
     String related_to;
     String survey_server_id;
     String survey_name;
    private ArrayList<SurveyFields> al_fields;

    /**
     * Page number passed to the field query when the form is reloaded; starts at 1.
     */
    public int current_page = 1;
    private MultiColumn4FormResult al_result;
    boolean addLatLongOnImage;
    TextView txtv_date;
    
    // Handles a click on a form field: recalculates dependent values, opens sub-screens or pickers,
    // and refreshes the affected list items.
    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {
        // Branches are chosen by the field's type code string; a type that matches no branch does
        // nothing. Every ud_type is parsed with Integer.parseInt as a column index into al_result,
        // so a non-numeric ud_type throws here.
        view_pos_clicked = position;
        SurveyFields surveyFields = (SurveyFields) item;
        if (surveyFields.getType().equals("2") || surveyFields.getType().equals("1")||surveyFields.getType().equals("4")||surveyFields.getType().equals("3")){

            view_pos_clicked = position;

            // Types 1 to 4 open speech input in the device's default language.
            Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
            i.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
            try {
                // Request code 512 tags this result when it comes back, and view_pos_clicked is
                // the only record of which field asked for it. A device without a recognizer
                // throws ActivityNotFoundException, which is shown as a toast instead of crashing.
                startActivityForResult(i,512);
            } catch (Exception e) {
                Toast.makeText(context, " " +e.getMessage(), Toast.LENGTH_SHORT).show();
            }


        } else if (surveyFields.getType().equals("41")){
            al_result.getColumn(Integer.parseInt(surveyFields.getUd_type()));

            int temp=0;
            // Finds the first type-8 field with server id 22302 and stores the wasting status
            // there as one of three fixed option ids. Any status other than 1 or 2 gets the third
            // id.
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("8") && al_fields.get(i).getField_server_id().equals("22302")){
                    temp = i;
                    int wasting_status = FieldUtilities.getValueFromSamIndicatoy2(al_result,al_fields,context);
                    if (wasting_status == 1) {
                        al_result.setColumnValue(Integer.parseInt(al_fields.get(i).getUd_type()), "51448");
                    }
                    else if (wasting_status ==2) {
                        al_result.setColumnValue(Integer.parseInt(al_fields.get(i).getUd_type()), "51449");
                    } else {
                        al_result.setColumnValue(Integer.parseInt(al_fields.get(i).getUd_type()), "53120");
                    }

                    break;
                }
            }
            // If no such field exists, temp stays 0 and row 0 is refreshed.
            final int finalI = temp;
            // The notify is posted because this click can arrive while RecyclerView is laying out
            // or scrolling. Change notifications made at that point throw IllegalStateException.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalI);
                }
            });
        }  else if (surveyFields.getType().equals("42")) {
            al_result.getColumn(Integer.parseInt(surveyFields.getUd_type()));

            int x = 0, temp = 0;

            // A type-42 change also refreshes the first type-41 row (row 0 if none). It then
            // recomputes the 22302 field exactly as the type-41 branch does.
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("41")) {
                    x = i;
                    break;
                }
            }
            final int final_x = x;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(final_x);
                }
            });

            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("8") && al_fields.get(i).getField_server_id().equals("22302")) {
                    temp = i;
                    int wasting_status = FieldUtilities.getValueFromSamIndicatoy2(al_result,al_fields,context);
                    if (wasting_status == 1) {
                        al_result.setColumnValue(Integer.parseInt(al_fields.get(i).getUd_type()), "51448");
                    }
                    else if (wasting_status ==2) {
                        al_result.setColumnValue(Integer.parseInt(al_fields.get(i).getUd_type()), "51449");
                    } else {
                        al_result.setColumnValue(Integer.parseInt(al_fields.get(i).getUd_type()), "53120");
                    }
                    break;
                }
            }
            final int final_temp = temp;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(final_temp);
                }
            });

        }else if (surveyFields.getType().equals("40")){
            int temp=0;

            for (int i = 0; i < al_fields.size(); i++){
                al_result.getColumn(Integer.parseInt(surveyFields.getUd_type()));
                if (al_fields.get(i).getType().equals("8") && al_fields.get(i).getField_server_id().equals("22304")){

                    String ud_type1 = al_fields.get(i).getUd_type();
                    temp=i;

                    // Indicator values 3 through -3 each have their own option id; 0 and any other
                    // value share the same one.
                    int arm_indicator = FieldUtilities.getValueFromArmCircumference(al_result,al_fields,context);

                    if (arm_indicator == 1) {
                        al_result.setColumnValue(Integer.parseInt(ud_type1), "54683");
                    }
                    else if (arm_indicator ==2) {
                        al_result.setColumnValue(Integer.parseInt(ud_type1), "54684");
                    } else if (arm_indicator ==3) {
                        al_result.setColumnValue(Integer.parseInt(ud_type1), "54685");
                    }
                    else if (arm_indicator ==0) {
                        al_result.setColumnValue(Integer.parseInt(ud_type1), "51463");
                    } else if (arm_indicator ==-1) {
                        al_result.setColumnValue(Integer.parseInt(ud_type1), "51460");
                    } else if (arm_indicator ==-2) {
                        al_result.setColumnValue(Integer.parseInt(ud_type1), "51459");
                    } else if (arm_indicator ==-3) {
                        al_result.setColumnValue(Integer.parseInt(ud_type1), "51458");
                    }else {
                        al_result.setColumnValue(Integer.parseInt(ud_type1), "51463");
                    }

                    break;
                }
            }
            final int final_temp = temp;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(final_temp);
                }
            });

        } else if (surveyFields.getType().equals("47")){
            int temp=0;
            String hc_value1 = al_result.getColumn(Integer.parseInt(surveyFields.getUd_type()));
            for (int i = 0; i < al_fields.size(); i++){
                if (al_fields.get(i).getType().equals("8") && al_fields.get(i).getField_server_id().equals("22942")){
                    String ud_type = al_fields.get(i).getUd_type();
                    temp=i;

                    // Here too, 0 and any unlisted indicator share one option id. The value just
                    // read, hc_value1, is passed in explicitly.
                    int hc_indicator = FieldUtilities.getMid_Upper_HeadCircumference(al_result,al_fields,context,hc_value1);

                    if (hc_indicator == -1) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "54641");
                    }
                    else if (hc_indicator ==-2) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "53118");
                    } else if (hc_indicator ==3) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "54645");
                    } else if (hc_indicator ==0) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "55117");
                    } else if (hc_indicator ==1) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "54643");
                    } else if (hc_indicator ==2) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "53119");
                    } else if (hc_indicator ==-3) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "54642");
                    }else {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "55117");
                    }
                    break;
                }
            }
            final int final_temp = temp;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(final_temp);
                }
            });
        } else if (surveyFields.getType().equals("8")){

                String item_id = al_result.getColumn(Integer.parseInt(surveyFields.getUd_type()));
                // Selection fields pass their current value so dependent fields can be turned on
                // or off.
                enableOrDisableDependantField(surveyFields.getField_server_id(), item_id, surveyFields.getUd_type(),position,surveyFields.getType());
        } else if (surveyFields.getType().equals("30")) {

            boolean something_wrong_in_formula = false;
            String fsid = surveyFields.getField_server_id();
            String udtype = surveyFields.getUd_type();
            // Type 30 is a calculated field whose formula comes from the first survey item for
            // this field. With no items nothing is computed, but the row is still refreshed below.
            ArrayList<SurveyItem> al_surveyitem = db.getSurveyItemsForFieldId(fsid, survey_server_id, false);
            if (al_surveyitem.size() > 0) {
                String formula = al_surveyitem.get(0).getFormula();
                ArrayList<IdValue> al_valueMapper = new ArrayList<>();
                al_valueMapper.clear();


                //Logic for create representable dynamic expression
                String expression = formula;

                String newExpression = Utilities.removeParanthesisFromExpression(expression);

                // Regex pattern to match variables with double quotes and constants
                Pattern pattern = Pattern.compile("\"(\\w+)\"|\\b\\d+\\b");

                // Matcher to find all matches of the pattern in the expression
                Matcher matcher = pattern.matcher(newExpression);

                // Extract variables and constants
                List<String> elements = new ArrayList<>();
                // Group 1 holds a quoted id without its quotes; otherwise group 0 is a bare
                // integer. Applied to "101"*3, this yields the elements 101 and 3.
                while (matcher.find()) {
                    if (matcher.group(1) != null) {
                        elements.add(matcher.group(1));
                    } else {
                        elements.add(matcher.group(0));
                    }
                }

                // Each element is matched against field server ids, and the first match adds one
                // IdValue and ends the inner scan. Elements with no matching field, such as plain
                // constants, add nothing.
                for (int j = 0; j < elements.size(); j++) {
                    String  server_id = elements.get(j);

                    for (int k = 0; k < al_fields.size(); k++) {
                        String uj_type = al_fields.get(k).getUd_type();
                        if (al_fields.get(k).getField_server_id().equals(server_id)) {
                            String value = "";
                            // For types 3 and 4, an empty input gets an error message and maps to
                            // an empty string. The row is refreshed so the message shows.
                            if (al_fields.get(k).getType().equals("3") || al_fields.get(k).getType().equals("4")) {
                                if (!al_result.getColumn(Integer.parseInt(uj_type)).equals("")) {
                                    value = al_result.getColumn(Integer.parseInt(uj_type));
                                } else {
                                    al_fields.get(k).setErrorMessage("Enter value");
                                }
                                final int finalK = k;
                                recyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapterForms.notifyItemChanged(finalK);
                                    }
                                });

                            } else if (al_fields.get(k).getType().equals("13")) {
                                if (!al_result.getColumn(Integer.parseInt(uj_type)).trim().equals("")) {
                                    value = al_result.getColumn(Integer.parseInt(uj_type));
                                } else {
                                    al_fields.get(k).setErrorMessage("Select Date");
                                }
                                final int finalK = k;
                                recyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapterForms.notifyItemChanged(finalK);
                                    }
                                });

                            } else if (al_fields.get(k).getType().equals("30")) {
                                if (!al_result.getColumn(Integer.parseInt(uj_type)).trim().equals("")) {
                                    value = al_result.getColumn(Integer.parseInt(uj_type));
                                } else {
                                    value = "0";
                                }
                            } else {
                                System.out.println("get value from db");
                            }

                            IdValue idValue = new IdValue(server_id, value);
                            al_valueMapper.add(idValue);
                            break;

                        }
                    }
                    System.out.println("inner loop break");

                }

                // Below logic handles date fields
                String replaced_formula = expression;
                String current_id = "";
                String current_value = "";
                // String.replace swaps every occurrence of each id in the original formula,
                // applied in mapper order.
                for (int k = 0; k < al_valueMapper.size(); k++) {
                    current_id = al_valueMapper.get(k).getId();
                    current_value = al_valueMapper.get(k).getValue();
                    replaced_formula = replaced_formula.replace(current_id, current_value);
                }

                System.out.println("Replaced expression => " + replaced_formula);

                boolean both_are_dates = false, first_is_date = false;
                // The date handling depends on how many fields matched, with their types looked up
                // in the database. Exactly two date fields give a difference; exactly one gives a
                // day offset.
                if (al_valueMapper.size() == 2) {
                    String first_field_id = al_valueMapper.get(0).getId();
                    String second_field_id = al_valueMapper.get(1).getId();

                    String first_field_type = db.getSurveyFieldsForFieldId(first_field_id).getType();
                    String second_field_type = db.getSurveyFieldsForFieldId(second_field_id).getType();

                    if (first_field_type.equals("13") && second_field_type.equals("13")) {
                        both_are_dates = true;
                    }
                } else if (al_valueMapper.size() == 1) {
                    String first_field_id = al_valueMapper.get(0).getId();
                    String first_field_type = db.getSurveyFieldsForFieldId(first_field_id).getType();
                    if (first_field_type.equals("13")) {
                        first_is_date = true;

                    }
                }

                if (both_are_dates) {
                    // The difference from Utilities is stored as a whole-number string.
                    long difference = Utilities.getDifferenceBetweenDates(al_valueMapper.get(0).getValue(), al_valueMapper.get(1).getValue());
                    al_result.setColumnValue(Integer.parseInt(udtype), "" + difference);

                } else if (first_is_date && !something_wrong_in_formula) {
                    // Only adding or subtracting days is handled here
                    String days = "0";
                    String operation = "+";
                    // '+' is checked first, so a formula holding both signs is split on '+'. The
                    // last token is the day count: "2001"+30 gives 30, and with '-' it becomes
                    // -30. That token must be a bare integer or parseInt throws; with neither sign
                    // the date moves by 0 days.
                    if (formula.contains("+")) {
                        StringTokenizer st = new StringTokenizer(formula, "+");
                        while (st.hasMoreTokens()) {
                            days = st.nextToken();
                        }
                        operation = "+";
                    } else if (formula.contains("-")) {
                        StringTokenizer st = new StringTokenizer(formula, "-");
                        while (st.hasMoreTokens()) {
                            days = st.nextToken();
                        }
                        operation = "-";
                    }
                    if (operation.equals("-")) {
                        days = "" + (Integer.parseInt(days) * -1);
                    }

                    String new_date = Utilities.addOrSubtractDaysToDate(al_valueMapper.get(0).getValue(), Integer.parseInt(days));
                    al_result.setColumnValue(Integer.parseInt(udtype), "" + new_date);
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            adapterForms.notifyItemChanged(position);
                        }
                    });

                } else if (!replaced_formula.trim().equals("") && !both_are_dates && al_valueMapper.size() > 0 && !something_wrong_in_formula) {
                    try {
                        Expression e = new ExpressionBuilder(replaced_formula)
                                .build();
                        double result = e.evaluate();
                        al_result.setColumnValue(Integer.parseInt(udtype), "" + result);
                    } catch (Exception e) {
                        MyDialogPopup mypopup = new MyDialogPopup(ActivityForm.this, "Error", e.getMessage());
                        mypopup.showPopUp();
                    }

                } else {
                    // An empty formula or no matched fields stores 0.
                    al_result.setColumnValue(Integer.parseInt(udtype), "0");
                }

            }
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(position);
                }
            });
        } else if (surveyFields.getType().equals("29")){
            String related_to_name = null;
            String related_to_server_id = "";
            String related_to_local_id = null;
            try {
                // The spinner position is offset by one. With the first entry selected, get(-1)
                // throws and is swallowed, which leaves the name null and triggers the prompt.
                related_to_name = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getValue();
                related_to_server_id = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getServer_Id();
                related_to_local_id = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getLocal_id();
            } catch (Exception e) {
            }

            // The date and description views show their placeholder strings until the user sets
            // them. Either placeholder blocks opening the sub-screen.
            String filled_on_date = txtv_date.getText().toString();
            String filled_for = txtv_desc.getText().toString();

            if (related_to_name == null || related_to_local_id == null) {
                Toast.makeText(context , "Please select user", Toast.LENGTH_SHORT).show();
            } else if (filled_on_date.equals(context.getResources().getString(R.string.pick_report_date)) || filled_for.equals(context.getResources().getString(R.string.description))) {
                Toast.makeText(context , "Please select date", Toast.LENGTH_SHORT).show();
            } else {
                Intent intentObj = new Intent(context, SubForm.class);

                intentObj.putExtra("survey_id", survey_server_id); // survey server id
                intentObj.putExtra("related_to", related_to);

                intentObj.putExtra("related_name", related_to_name);
                intentObj.putExtra("related_id", related_to_server_id);
                intentObj.putExtra("field_id", surveyFields.getField_server_id()); // subform field id

                intentObj.putExtra("filled_for_date", filled_on_date);
                intentObj.putExtra("filled_for", filled_for);
                intentObj.putExtra("local_master_id", related_to_local_id);
                intentObj.putExtra("survey_name", survey_name);
                intentObj.putExtra("cycle_type", cycle_type);
                context.startActivity(intentObj);
            }

        } else if (surveyFields.getType().equals("33")){
            // recycler_id 1 opens the tracking report and 2 opens a new editable multi-field
            // entry, both with request code 1. Other ids do nothing.
            if (recycler_id == 1) {
                String related_to_name = null;
                String related_to_server_id = "";
                String related_to_local_id = null;
                try {
                    related_to_name = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getValue();
                    related_to_server_id = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getServer_Id();
                    related_to_local_id = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getLocal_id();
                } catch (Exception e) {
                }

                String filled_on_date = txtv_date.getText().toString();
                String filled_for = txtv_desc.getText().toString();

                if (related_to_name == null || related_to_local_id == null) {
                    Toast.makeText(context , "Please select user", Toast.LENGTH_SHORT).show();
                } else if (filled_on_date.equals(getResources().getString(R.string.pick_report_date)) || filled_for.equals(getResources().getString(R.string.description))) {
                    Toast.makeText(context , "Please select date", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intentObj = new Intent(context, ActivityViewtrackingReport.class);
                    intentObj.putExtra("survey_id", survey_server_id); // survey server id
                    intentObj.putExtra("From_second", "0");
                    intentObj.putExtra("field_id", surveyFields.getField_server_id()); // subform field id

                    intentObj.putExtra("related_name", related_to_name);
                    intentObj.putExtra("related_id", related_to_server_id);

                    intentObj.putExtra("filled_for", filled_for);
                    intentObj.putExtra("filled_for_date", filled_on_date);
                    intentObj.putExtra("cycle_type", cycle_type);
                    intentObj.putExtra("related_to", related_to);
                    startActivityForResult(intentObj, 1);
                }
            } else if (recycler_id == 2) {
                String related_to_name = null;
                String related_to_server_id = "";
                String related_to_local_id = null;
                try {
                    related_to_name = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getValue();
                    related_to_server_id = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getServer_Id();
                    related_to_local_id = al_userDetails.get(spinner_list.getSelectedItemPosition() - 1).getLocal_id();
                } catch (Exception e) {
                }

                String filled_on_date = txtv_date.getText().toString();
                String filled_for = txtv_desc.getText().toString();

                if (related_to_name == null || related_to_local_id == null) {
                    Toast.makeText(context , "Please select user", Toast.LENGTH_SHORT).show();
                } else if (filled_on_date.equals(getResources().getString(R.string.pick_report_date)) || filled_for.equals(getResources().getString(R.string.description))) {
                    Toast.makeText(context , "Please select date", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intentObj = new Intent(context, ViewMultiFieldForm.class);
                    intentObj.putExtra("add_new", true);
                    intentObj.putExtra("allow_edit", true);

                    intentObj.putExtra("survey_id", survey_server_id); // survey server id
                    intentObj.putExtra("field_id", surveyFields.getField_server_id()); // subform field id

                    intentObj.putExtra("related_name", related_to_name);
                    intentObj.putExtra("related_id", related_to_server_id);

                    intentObj.putExtra("filled_for", filled_for);
                    intentObj.putExtra("filled_for_date", filled_on_date);
                    intentObj.putExtra("cycle_type", cycle_type);
                    intentObj.putExtra("related_to", related_to);
                    startActivityForResult(intentObj, 1);
                }

            }
        } else if (surveyFields.getType().equals("35")) {
            if (recycler_id == 1) {
                try {
                    int item_pos = spinner_list.getSelectedItemPosition() - 1;
                    al_userDetails.get(item_pos).getServer_Id();
                } catch (Exception e) {
                }

                new CheckWifi_MobileConnectClass(this);
            }
        } else if (surveyFields.getType().equals("7")) {
            // finalIndex and addLatLongOnImage are kept on the activity for the bottom sheet
            // callbacks, which run after this method returns.
            finalIndex = position;
            String addlatlong = surveyFields.getImage_latlong();
            // Only the exact string "1" enables the option; any other value disables it.
            if (addlatlong.equals("1")) {
                addLatLongOnImage = true;
            } else {
                addLatLongOnImage = false;
            }

            String gallery = surveyFields.getAccept_gallery_image();
            if (gallery.equals("1")) {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(true);
                bottomSheetDialog.show(getSupportFragmentManager(), "BOTTOM_SHEET");
            } else {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(false);
                bottomSheetDialog.show(getSupportFragmentManager(), "BOTTOM_SHEET");
            }
        } else if (surveyFields.getType().equals("14")) {
            // Clicking a type-14 field refreshes the first type-15 row. The same chaining holds
            // for 15 to 16, 16 to 17, 53 to 54, 54 to 55 and 55 to 56. With no such row, row 0 is
            // refreshed.
            int notifi_pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("15")) {
                    notifi_pos = i;
                    break;
                }
            }
            final int finalNotifi_pos = notifi_pos;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalNotifi_pos);
                }
            });
        } else if (surveyFields.getType().equals("53")) {
            int notifi_pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("54")) {
                    notifi_pos = i;
                    break;
                }
            }
            final int finalNotifi_pos = notifi_pos;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalNotifi_pos);
                }
            });
        } else if (surveyFields.getType().equals("15")) {
            int notifi_pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("16")) {
                    notifi_pos = i;
                    break;
                }
            }
            final int finalNotifi_pos = notifi_pos;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalNotifi_pos);
                }
            });
        } else if (surveyFields.getType().equals("54")) {
            int notifi_pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("55")) {
                    notifi_pos = i;
                    break;
                }
            }
            final int finalNotifi_pos = notifi_pos;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalNotifi_pos);
                }
            });
        } else if (surveyFields.getType().equals("16")) {
            int notifi_pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("17")) {
                    notifi_pos = i;
                    break;
                }
            }
            final int finalNotifi_pos = notifi_pos;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalNotifi_pos);
                }
            });
        } else if (surveyFields.getType().equals("55")) {
            int notifi_pos = 0;
            for (int i = 0; i < al_fields.size(); i++) {
                if (al_fields.get(i).getType().equals("56")) {
                    notifi_pos = i;
                    break;
                }
            }
            final int finalNotifi_pos = notifi_pos;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalNotifi_pos);
                }
            });
        } else if (surveyFields.getType().equals("21")) {
            pickContactFromContacts();
        } else if (surveyFields.getType().equals("28")){

            String picked_date = al_result.getColumn(Integer.parseInt(surveyFields.getUd_type()));

            Date dob = null;
            Date today = new Date();
            DateBean diffbean = null;
            try {
                // A date containing '/' is read as dd/MM/yyyy, any other as yyyy-MM-dd.
                if (picked_date.contains("/")) {
                    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                    dob = format.parse(picked_date);

                } else {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    dob = format.parse(picked_date);

                }
                diffbean = Utilities.getDateDifferenceInDDMMYYYY(dob, today);

                // SimpleDateFormat is lenient, so a dd-MM-yyyy string also parses as yyyy-MM-dd.
                // "15-08-2020" becomes year 15 with an overflowing day, roughly two thousand years
                // ago. An age outside 0 to 100 years triggers a reparse as dd-MM-yyyy. A parse
                // failure here reaches the outer catch, and nothing is stored.
                try {
                    int year = Integer.parseInt(diffbean.getYear());
                    if (year>100 || year<0){
                        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                        dob = format.parse(picked_date);
                        diffbean = Utilities.getDateDifferenceInDDMMYYYY(dob, today);

                    }
                } catch (NumberFormatException e) {}
                // Formatted as, for example, "2 Years,3 Months,5 Days".
                String result = diffbean.getYear() + " Years," + diffbean.getMonths().trim() + " Months," + diffbean.getDays().trim() + " Days";


                String field_id = "";
                int notify_pos_age = 0;
                // The scan stops at the first type-8 field with id 21941 or 22629, so only one of
                // them is set per click.
                for (int i = 0; i < al_fields.size(); i++) {
                    if (al_fields.get(i).getType().equals("8") ) {
                        String field_server_id = al_fields.get(i).getField_server_id();
                        if (field_server_id.equals("21941")){
                            field_id = al_fields.get(i).getUd_type();
                            long weeks_difference = Utilities.getDateDifferenceInWeeks(dob,today);
                            // Bands are checked in order: up to 6 weeks, then up to 3 years, then
                            // up to 6 years. An older age sets nothing, and the earlier value
                            // stays.
                            if (weeks_difference <= 6) {
                                al_result.setColumnValue(Integer.parseInt(field_id), "50754");
                            } else if (Integer.parseInt(diffbean.getYear()) <= 3) {
                                al_result.setColumnValue(Integer.parseInt(field_id), "50756");
                            } else if (Integer.parseInt(diffbean.getYear()) <= 6) {
                                al_result.setColumnValue(Integer.parseInt(field_id), "50755");
                            }
                            notify_pos_age = i;
                            break;
                        } else if (al_fields.get(i).getField_server_id().equals("22629")){
                            try {
                                field_id = al_fields.get(i).getUd_type();
                                long weeks_difference = Utilities.getDateDifferenceInWeeks(dob,today);
                                // This field adds a band up to 12 years; an older age sets
                                // nothing.
                                if (weeks_difference <= 6) {
                                    al_result.setColumnValue(Integer.parseInt(field_id), "52048");
                                } else if (Integer.parseInt(diffbean.getYear()) <= 3) {
                                    al_result.setColumnValue(Integer.parseInt(field_id), "52050");
                                } else if (Integer.parseInt(diffbean.getYear()) <= 6) {
                                    al_result.setColumnValue(Integer.parseInt(field_id), "52051");
                                }else if (Integer.parseInt(diffbean.getYear()) <= 12) {
                                    al_result.setColumnValue(Integer.parseInt(field_id), "54706");
                                }
                                break;
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
                final int finalI = notify_pos_age;
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapterForms.notifyItemChanged(finalI);
                    }
                });
                String age_field_id = "0";
                int af_pos = 0;
                // Without a type-27 field, the age text goes to column 0 and row 0 is refreshed.
                for (int i = 0; i < al_fields.size(); i++) {
                    if (al_fields.get(i).getType().equals("27")) {
                        age_field_id = al_fields.get(i).getUd_type();
                        af_pos = i;
                        break;
                    }
                }

                al_result.setColumnValue(Integer.parseInt(age_field_id), result);
                final int finalAf_pos = af_pos;
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapterForms.notifyItemChanged(finalAf_pos);
                    }
                });

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }  else if (surveyFields.getType().equals("43")){
            // Values 5 down to 1 each have their own option id; anything else gets the last one.
            int motor_development = FieldUtilities.getValueFromBMS(al_result,al_fields,context);
            al_result.getColumn(Integer.parseInt(surveyFields.getUd_type()));

            int temp=0;
            for (int i = 0; i < al_fields.size(); i++){
                if (al_fields.get(i).getType().equals("8") && al_fields.get(i).getField_server_id().equals("22570")){
                    String ud_type = al_fields.get(i).getUd_type();
                    temp=i;
                    if (motor_development == 5){
                        al_result.setColumnValue(Integer.parseInt(ud_type), "55071");
                    }
                    else if (motor_development ==4) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "51840");
                    } else if (motor_development ==3) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "51838");
                    } else if (motor_development ==2) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "55072");
                    } else if (motor_development ==1) {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "51836");
                    } else  {
                        al_result.setColumnValue(Integer.parseInt(ud_type), "51835");
                    }
                    break;
                }
            }
            final int finalTemp = temp;
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapterForms.notifyItemChanged(finalTemp);
                }
            });
        } else if (surveyFields.getType().equals("10")){
            String item_id = al_result.getColumn(Integer.parseInt(surveyFields.getUd_type()));

            // Field 22916 reloads the current page's fields with an empty exclusion list.
            // al_fields is replaced even when the reload is empty, but setUpUI runs only when it
            // returned fields.
            if (surveyFields.getField_server_id().equals("22916")){
                List<String> field_to_remove = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < field_to_remove.size(); i++) {
                    if (sb.toString().equals("")) {
                        sb.append(field_to_remove.get(i));
                    } else {
                        sb.append(",");
                        sb.append(field_to_remove.get(i));
                    }
                }
                al_fields = db.getSurveyFieldsBySurveyId(survey_server_id, ""+current_page, 0, sb.toString());
                if (al_fields.size() >0) {
                    setUpUI(0);
                }
            } else {

                enableOrDisableDependantField(surveyFields.getField_server_id(), item_id, surveyFields.getUd_type(),position,surveyFields.getType());
            }
        } else if (surveyFields.getType().equals("5")) {
            String item_id = al_result.getColumn(Integer.parseInt(surveyFields.getUd_type()));
            enableOrDisableDependantField(surveyFields.getField_server_id(), item_id, surveyFields.getUd_type(),position,surveyFields.getType());


        }
    }


}
