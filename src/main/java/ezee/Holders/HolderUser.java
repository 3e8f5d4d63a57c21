/*
 * Shows one survey field as a searchable drop-down of users and keeps the chosen user's server id
 * in the form result. bind builds a list with a placeholder first and the users that
 * DatabaseHelper returns for the active group after it. It fills the spinner adapter from the
 * users' display values, restores the current or stored choice, and enables the spinner only when
 * Utilities.getEditStatusForField allows it. The result column is the number held in the field's
 * Ud_type, and in this holder only the item-selected listener writes to it.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;

public class HolderUser extends RecyclerView.ViewHolder {

    TextView txtv_title;
    SearchableSpinner spinner_values;
    ImageView imgv_refresh;
    TextView txtv_selected_id;
    /**
     * Rebuilt on every bind, and entry k is spinner row k, so the listener can turn a position
     * straight back into a server id.
     */
    private ArrayList<ThreeValueBean> al_users;

    private LinearLayout layout_main;

    public HolderUser(View itemView) {
        super(itemView);

        txtv_title = itemView.findViewById(R.id.txtv_title);
        spinner_values = itemView.findViewById(R.id.spinner_values);
        imgv_refresh = itemView.findViewById(R.id.imgv_refresh);
        txtv_selected_id = itemView.findViewById(R.id.txtv_selected_id);

        layout_main = itemView.findViewById(R.id.layout_main);
    }

    public void bind(final int position, SurveyFields surveyFields, Context context, final Activity activity,
                     boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page,
                     DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id,
                     String related_to, String related_id, String active_grp_code, MultiColumn4FormResult result){

        Utilities utilities = new Utilities(activity);

        // The refresh button and the selected-id label are hidden for every user field.
        imgv_refresh.setVisibility(View.GONE);

        if(surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        }
        else
            layout_main.setVisibility(View.GONE);

        txtv_selected_id.setVisibility(View.GONE);

        txtv_title.setText(surveyFields.getTitle());

        if(surveyFields.getIs_mandatory().equals("1"))
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle()+" *"));

        // The else branch matters because holders are reused: without it, a bold title from an
        // earlier row would stay bold.
        if(surveyFields.getTitle_style().equals("6")){
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        // The placeholder sits at index 0 with server id "0", so choosing it stores "0" in the
        // result column.
        ThreeValueBean threeValueBean = new ThreeValueBean("0", "Select Beneficiary USer", "0");
        al_users = new ArrayList<>();
        al_users.add(threeValueBean);

        // Null, "0" or any value other than "1" loads every user record for the active group; only
        // "1" switches to the query filtered by the field's office type.
        if(surveyFields.getIsApplyCategory() == null){
            al_users.addAll(db.getUserRecordsForSurvey(active_grp_code));
        }else {
            if (surveyFields.getIsApplyCategory().equals("0")) {
                al_users.addAll(db.getUserRecordsForSurvey(active_grp_code));
            }else if (surveyFields.getIsApplyCategory().equals("1")) {
                al_users.addAll(db.getUserRecordsForSurveyTypeCategory(active_grp_code, surveyFields.getOfficetype(), surveyFields.getOfficetype()));
            }else {
                al_users.addAll(db.getUserRecordsForSurvey(active_grp_code));
            }
        }

        if(al_users.size()>0){
            ArrayList<String> al_values  = new ArrayList<>();

            // Labels are added in list order, so spinner row k shows al_users.get(k).
            for(int k=0; k<al_users.size(); k++){
                al_values.add(al_users.get(k).getValue());
            }

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, al_values);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_values.setAdapter(arrayAdapter);
        }

        // The choice made (or, when editing, the stored one) is selected again, so that the listener
        // below does not write the placeholder over it.
        String value = result.getColumn(Integer.parseInt(surveyFields.getUd_type()));
        if ((value == null || value.equals("")) && (is_edit || (is_trail && load_prev)))
            value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
        // Every match calls setSelection, so with duplicate server ids the last one wins. If
        // nothing matches, the new adapter stays on the placeholder at index 0. For example, a
        // value of "12" held by the user at index 3 selects row 3.
        for (int k = 0; k < al_users.size(); k++) {
            if (al_users.get(k).getServer_Id().equals(value))
                spinner_values.setSelection(k);
        }

        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);
        boolean can_modify = utilities.getEditStatusForField(survey_server_id, related_to, related_id,
                surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());

        if(can_modify)
            spinner_values.setEnabled(true);
        else
            spinner_values.setEnabled(false);

        // Ud_type must parse as an int, for example "5" for result column 5; otherwise parseInt
        // throws NumberFormatException.
        final String column = surveyFields.getUd_type();

        spinner_values.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection, including the placeholder, overwrites the column with that row's
                // server id.
                String val = al_users.get(position).getServer_Id();
                result.setColumnValue(Integer.parseInt(column), val);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

}
