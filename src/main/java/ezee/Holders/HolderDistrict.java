/*
 * Binds one district field of a form list: it fills a searchable spinner with the districts of the
 * state chosen in a related state field, selects the stored, locked or default district, and
 * writes the picked district id back into the form result. District lists and names come from
 * DBCityAdaptor, which bind opens and closes around each lookup. Entries are labelled as district
 * id, a space and the name, and selection and lock code split a label on its first space to get
 * the id. User changes are reported through the OnRecyclerItemClicked callback with the field and
 * its list position.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.FieldUtilities;
import ezee.Other.LockValuePopup;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.LockedValue;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class HolderDistrict extends RecyclerView.ViewHolder {

    private Handler handler = new Handler();
    /**
     * Gate for the spinner listener: bind clears it first and sets it just before the lock and
     * spinner listeners are attached, so a listener still attached from an earlier bind of this
     * recycled holder writes nothing during the adapter swap and early selections.
     */
    boolean flag = false;

    TextView txtv_title;
    ImageView imgv_refresh;
    TextView txtv_selected_id;
    SearchableSpinner spinner_district;
    ImageView imgv_lock;

    private final LinearLayout layout_main;
    OnRecyclerItemClicked onRecyclerItemClicked;


    public HolderDistrict(@NonNull View district_v, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(district_v);
        txtv_title = district_v.findViewById(R.id.txtv_title);
        imgv_refresh = district_v.findViewById(R.id.imgv_refresh);
        txtv_selected_id = district_v.findViewById(R.id.txtv_selected_id);
        spinner_district = (SearchableSpinner)district_v.findViewById(R.id.spinner_values);
        imgv_lock = district_v.findViewById(R.id.imgv_lock);
        layout_main = district_v.findViewById(R.id.layout_main);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }


    /**
     * The index i points at this field in al_fields, and column (the field's ud_type) is parsed as
     * the integer column in result that holds the district id; a non-numeric ud_type makes
     * parseInt throw.
     */
    public void bind(int i, SurveyFields surveyFields, Context context, Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id, String related_to, String related_id, ArrayList<SurveyFields> al_fields, MultiColumn4FormResult result) {


        Utilities utilities = new Utilities(activity);

        imgv_refresh.setVisibility(View.GONE);
        final String column = surveyFields.getUd_type();
        flag = false;
        txtv_selected_id.setVisibility(View.GONE);

        if (surveyFields.isVisible()){
            layout_main.setVisibility(View.VISIBLE);
        }else {
            layout_main.setVisibility(View.GONE);
        }
        // set title for field

        txtv_title.setText(surveyFields.getTitle());

        // Mandatory fields get a trailing asterisk; the spanned text replaces the plain title set
        // just above.
        if(surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle()+" *"));
        }
        // Style code "6" means bold; the else branch resets the typeface because a recycled holder
        // may still be bold from an earlier field.
        if(surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        final String default_value = al_fields.get(i).getDefault_value();

        final DBCityAdaptor dbCity =new DBCityAdaptor(context);
        dbCity.open();

        String value;
        String state_id = "";
        // find the selected state of the related state field
        for (int j = 0; j < al_fields.size(); j++) {
            // The state field is chosen by type: a field of type "15" pairs with the first field
            // of type "14", any other field with the first of type "53". That field's ud_type
            // names the result column holding the state id; with no such field state_id stays
            // empty and districts are queried for an empty state id.
            if (surveyFields.getType().equals("15")){
                if (al_fields.get(j).getType().equals("14")){
                    String res_column = al_fields.get(j).getUd_type();
                    state_id =  result.getColumn(Integer.parseInt(res_column));
                    break;
                }
            }else {
                if (al_fields.get(j).getType().equals("53")){
                    String res_column = al_fields.get(j).getUd_type();
                    state_id =  result.getColumn(Integer.parseInt(res_column));
                    break;
                }
            }

        }

        final ArrayList<String> al_districts = dbCity.getDistrictByStateId(state_id);
        // Closed right after the query; each later name lookup opens and closes the adaptor again.
        dbCity.close();
        final ArrayAdapter adapter = new ArrayAdapter(context,android.R.layout.simple_spinner_item,al_districts);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // One-element array so the anonymous listener below can change the recorded district id
        // while the local itself stays final.
        final String[] finalValue;

        spinner_district.setAdapter(adapter);
        value = result.getColumn(Integer.parseInt(column));
        // With no answer in result, a new entry (not editing, and not a trail loading previous
        // values) lets FieldUtilities set up the districts; otherwise the answer saved for this
        // survey, relation and filled-for target is fetched and, when non-empty, copied into
        // result.
        if (value == null || value.equals("")){
            if (!is_edit && !(is_trail && load_prev)){
                FieldUtilities.setDistricts(spinner_district,al_fields.get(i),db,dbCity);
            }else {

                try {
                    value = db.getValueForField(survey_server_id,old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for);
                    if (value != null && !value.equals(""))
                        result.setColumnValue(Integer.parseInt(column), value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        dbCity.open();
        // Rebuilds the adapter's label form: value "12" with name "North" gives "12 North";
        // getPosition returns -1 when no entry matches.
        String dist_name = dbCity.getDistNameByDistId(value);
        dbCity.close();
        String svalue = value+" "+dist_name;

        int index = ((ArrayAdapter<String>) spinner_district.getAdapter()).getPosition(svalue);
        spinner_district.setSelection(index);
        // setting same logic for lock popup

        /*Fetch Locked Value with the Survey_id*/
        LockedValue lockedDetails=db.getLockDetailsFor(survey_server_id,al_fields.get(i).getField_server_id()/* current field's server id */);

        /*if there is a value to be locked then populate dropdown with that value otherwise with the calculated value*/
        if (!is_edit && lockedDetails!=null)
        {
            // A lock applies only to new entries; the locked id is turned into a label the same
            // way so the spinner shows the locked district.
            String v =lockedDetails.getLocked_value();/*fetched Locked values*/
            dbCity.open();
            dist_name = dbCity.getDistByDistId(v);
            dbCity.close();

            String s = v+" "+dist_name;
            int index1 = ((ArrayAdapter<String>) spinner_district.getAdapter()).getPosition(s);
            spinner_district.setSelection(index1);

            /*Setting the lock button as Unlocked*/
            imgv_lock.setImageResource(R.drawable.ic_unlocked);
        }else
        /*else keep the button as Locked*/
        {
            imgv_lock.setImageResource(R.drawable.ic_locked);
        }

        flag = true;
        imgv_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int selected_pos = spinner_district.getSelectedItemPosition();
                // Position -1 means nothing is selected, for example with an empty district list,
                // so there is nothing to lock.
                if (selected_pos < 0) {
                    return;
                }
                // The id is the first space-separated token, so "12 North" gives "12", which is
                // passed to the popup with the survey and field server ids.
                String str_selected = al_districts.get(selected_pos).toString();
                StringTokenizer strtok = new StringTokenizer(str_selected," ");
                String dist_id = strtok.nextToken();
                LockValuePopup popup = new LockValuePopup(activity, survey_server_id, al_fields.get(i).getField_server_id(), dist_id);
                popup.showLockPopUp();
            }
        });

        // select the stored value, or the default value if there is none
        if (value != null && !value.equals("")){
            // Final selection: a known value wins; else, when editing or no lock applies,
            // Utilities finds the default value in the list; with a lock and no value the locked
            // selection made above stays.
            dbCity.open();
            dist_name = dbCity.getDistNameByDistId(value);
            dbCity.close();
            String svalue1 = value+" "+dist_name;

            index = ((ArrayAdapter<String>) spinner_district.getAdapter()).getPosition(svalue1);
            spinner_district.setSelection(index);
        }else if (is_edit || lockedDetails == null) {
            final String default_value1 = surveyFields.getDefault_value();
            int state_index = Utilities.extractAndGetSDTPositionFromString(al_districts,default_value1);
            spinner_district.setSelection(state_index);
        }

        // Starts from the bound value, or empty when there is none, so the listener can tell a
        // real change from the selection bind made.
        finalValue = new String[]{value == null ? "" : value};
        spinner_district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {


                if (flag){
                    // set selected item id from spinner when item is changed
                    String district_selected = spinner_district.getSelectedItem().toString();
                    StringTokenizer stringTokenizer = new StringTokenizer(district_selected," ");
                    String dist_id = stringTokenizer.nextToken();
                    // The rest of the string after the id is kept, so a multi-word name is compared
                    // whole.
                    String dist_name = stringTokenizer.nextToken("").trim();

                    Log.d(HolderDistrict.class.getName(),finalValue[0]+" "+surveyFields.getDefault_value());
                    // While nothing is recorded and a default exists, only a pick whose name
                    // equals the default is accepted: with default "North", choosing "12 North"
                    // records "12", writes it to result and notifies; other picks are ignored.
                    if (finalValue[0].equals("") && !surveyFields.getDefault_value().equals("")){
                        Log.d(HolderDistrict.class.getName(),dist_name+" "+surveyFields.getDefault_value());

                        if (dist_name.equals(surveyFields.getDefault_value())){
                            finalValue[0] = dist_id;

                            result.setColumnValue(Integer.parseInt(column),dist_id);
                            onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, i);
                        }
                    }else if (!finalValue[0].equals(dist_id)){
                        Log.d(HolderDistrict.class.getName(),finalValue[0]+" "+dist_id);

                        result.setColumnValue(Integer.parseInt(column),dist_id);
                        onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, i);
                    }
                }

            }

            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);

        // Edit rights depend on the survey, related record and the field's modify flag, allowed
        // modifiers and roles; without them the spinner is disabled.
        boolean can_modify = utilities.getEditStatusForField(survey_server_id, related_to, related_id, surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());
        if (can_modify){
            spinner_district.setEnabled(true);
        }
        else {
            spinner_district.setEnabled(false);

        }

    }

    /**
     * Selects the district whose name equals default_value: its id is looked up by name and joined
     * into the "id name" label; with no match the position is -1.
     */
    private void setSpinnerForDefault(String default_value, DBCityAdaptor dbCity) {
        dbCity.open();
        String distId = dbCity.getDistId(default_value);
        dbCity.close();
        String svalue1 = distId+" "+default_value;

        int index = ((ArrayAdapter<String>) spinner_district.getAdapter()).getPosition(svalue1);
        spinner_district.setSelection(index);
    }
}
