/*
 * Binds an office-picker row. Each bind builds a list with a "Select Office" placeholder at index
 * 0, followed by the active group's offices from the database, filtered by office type only when
 * the field's category flag is "1". The spinner shows the display values of that list, and its
 * positions map one-to-one onto the list. A saved answer is found by server id and selected again.
 * The selection listener writes the chosen office's server id into the result column. The add icon
 * opens OfficeMasterShowData for a result.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.OfficeMasterShowData;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;

public class HolderOffice extends RecyclerView.ViewHolder {
    TextView txtv_title, txtv_selected_id;
    SearchableSpinner spinner_values;
    ImageView imgv_refresh, imgv_add;
    private LinearLayout layout_main;
    /**
     * Rebuilt on every bind; the selection listener reads this field at selection time, so spinner
     * positions must keep matching its indices.
     */
    private ArrayList<ThreeValueBean> al_office;
    public HolderOffice(View office_c) {
        super(office_c);
        txtv_title = (TextView) office_c.findViewById(R.id.txtv_title);
        spinner_values = (SearchableSpinner) office_c.findViewById(R.id.spinner_values);
        imgv_refresh = (ImageView) office_c.findViewById(R.id.imgv_refresh);
        imgv_add = (ImageView) office_c.findViewById(R.id.imgv_add);
        txtv_selected_id = (TextView) office_c.findViewById(R.id.txtv_selected_id);
        layout_main = (LinearLayout) office_c.findViewById(R.id.layout_main);
    }

    public void bind(final int i, final SurveyFields surveyFields, final Context context, final Activity activity, boolean is_edit,
                     boolean is_trail, boolean load_prev, int load_previous_page, DatabaseHelper db,
                     String old_rel_name, String old_filled_for, String survey_server_id, String related_to,
                     String related_id,String active_grp_code,final MultiColumn4FormResult result) {
        final String column;
        Utilities utilities = new Utilities(activity);
        // Hidden on every bind, so this row type never shows the refresh icon or the selected-id
        // text.
        imgv_refresh.setVisibility(View.GONE);
        txtv_selected_id.setVisibility(View.GONE);
        if(surveyFields.isVisible()){
            layout_main.setVisibility(View.VISIBLE);
        } else{
            layout_main.setVisibility(View.GONE);
        }
        txtv_title.setText(surveyFields.getTitle());
        if(surveyFields.getIs_mandatory().equals("1")){
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle()+" *"));
        }
        if (surveyFields.getTitle_style().equals("6"))
            txtv_title.setTypeface(null, Typeface.BOLD);
        else
            txtv_title.setTypeface(null, Typeface.NORMAL);
        // The placeholder has server id "0" and takes index 0, so real offices start at index 1.
        ThreeValueBean threeValueBean = new ThreeValueBean("0","Select Office","0");
        al_office = new ArrayList<>();
        al_office.add(threeValueBean);
        // A null flag, "0" or any value other than "1" loads all offices of the group; only "1"
        // loads those of the field's office type, which is passed for both type arguments.
        if (surveyFields.getIsApplyCategory() == null){
            al_office.addAll(db.getOfficerRecordsForSurvey(active_grp_code));
        } else if (surveyFields.getIsApplyCategory().equals("0")){
            al_office.addAll(db.getOfficerRecordsForSurvey(active_grp_code));
        }else if (surveyFields.getIsApplyCategory().equals("1")){
            al_office.addAll(db.getOfficerRecordsForSurveyTypeCategory(active_grp_code,surveyFields.getOfficetype(),surveyFields.getOfficetype()));
        } else {
            al_office.addAll(db.getOfficerRecordsForSurvey(active_grp_code));
        }
        if(al_office.size()>0){
            ArrayList<String> al_values = new ArrayList<String>();
            // al_values is built in the same order as al_office, so spinner position k shows
            // al_office entry k.
            for (int k = 0; k < al_office.size(); k++) {
                al_values.add(al_office.get(k).getValue());
            }
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, al_values);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_values.setAdapter(arrayAdapter);
        }

        // The choice made (or, when editing, the stored one) is selected again, so that the listener
        // below does not write the placeholder over it.
        String value = result.getColumn(Integer.parseInt(surveyFields.getUd_type()));
        // The stored answer is fetched only when the result column is empty and the form is in
        // edit mode or a trail loading previous data.
        if ((value == null || value.equals("")) && (is_edit || (is_trail && load_prev)))
            value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
        // Matches by server id; with no match nothing is selected here, and if several entries
        // share the id the last one wins.
        for (int k = 0; k < al_office.size(); k++) {
            if (al_office.get(k).getServer_Id().equals(value))
                spinner_values.setSelection(k);
        }

        imgv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the office screen with request code 500 and the add_new flag set; this
                // holder does not read what it returns.
                activity.startActivityForResult(new Intent(context, OfficeMasterShowData.class)
                        .putExtra("id", "id").putExtra("add_new", true), 500);
            }
        });
        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity,txtv_title,field_color);
        // The spinner is enabled or disabled explicitly, so a recycled row does not keep the
        // previous field's state.
        boolean can_modify = utilities.getEditStatusForField(survey_server_id,related_to,related_id,
                surveyFields.getModify_flag(),surveyFields.getWho_can_modify(),surveyFields.getRoles());
        if (can_modify){
            spinner_values.setEnabled(true);
        }else {
            spinner_values.setEnabled(false);
        }
        // ud_type is the result column index, so a non-numeric value fails when the row is bound.
        column = surveyFields.getUd_type();
        spinner_values.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes al_office directly; picking position 0 writes the
                // placeholder id "0", and picking position 2 writes the server id of the second
                // office.
                String val = al_office.get(position).getServer_Id();
                result.setColumnValue(Integer.parseInt(column), val);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
