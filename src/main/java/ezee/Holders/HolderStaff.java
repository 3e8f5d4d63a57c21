/*
 * Binds a survey field to a plain spinner of staff records that starts with a placeholder entry.
 * bind styles the title and builds the list from DatabaseHelper, either for the active group or
 * filtered by office type when the field's category setting is "1". It then preselects the entry
 * whose server id matches the result column or, when editing or loading a previous trail, the
 * stored answer. The al_staffs list built in bind is shared with the selection listener, which
 * maps a picked position back to a staff server id and writes it into the result column.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class HolderStaff extends RecyclerView.ViewHolder{

    TextView txtv_title;
    Spinner spinner_values;
    ImageView imgv_refresh;
    TextView txtv_selected_id;
    /**
     * Rebuilt on each bind and read by the listener, so spinner positions and list indexes line up
     * one to one, with the placeholder at index 0.
     */
    private ArrayList<ThreeValueBean> al_staffs;
    private final LinearLayout layout_main;

    public HolderStaff(View list_item_v) {
        super(list_item_v);

        txtv_title = (TextView) list_item_v.findViewById(R.id.txtv_title);
        spinner_values = (Spinner) list_item_v.findViewById(R.id.spinner_values);
        imgv_refresh = (ImageView) list_item_v.findViewById(R.id.imgv_refresh);
        txtv_selected_id = (TextView) list_item_v.findViewById(R.id.txtv_selected_id);
        layout_main = list_item_v.findViewById(R.id.layout_main);
    }

    public void bind(int i,
                     final SurveyFields surveyFields,
                     final Context context, Activity activity,
                     boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page,
                     DatabaseHelper db,
                     String old_rel_name, String old_filled_for,
                     String survey_server_id,
                     String related_to, String related_id,
                     String active_grp_code, final MultiColumn4FormResult result) {

        Utilities utilities = new Utilities(activity);

        // The refresh icon and selected-id label are hidden for this field type on every bind.
        imgv_refresh.setVisibility(View.GONE);
        txtv_selected_id.setVisibility(View.GONE);

        //visibility
        if(surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        }
        else {
            layout_main.setVisibility(View.GONE);
        }

        //text
        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }

        if (surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        //spinner_values
        al_staffs = new ArrayList<>();
        // The placeholder has server id "0" and shows the text "Select Staff".
        ThreeValueBean staff = new ThreeValueBean("0","Select Staff", "0");
        al_staffs.add(staff);

        // Only IsApplyCategory "1" filters by office type, passing getOfficetype as both the
        // second and third arguments. Null, "0" and any other value load all staff for
        // active_grp_code.
        if(surveyFields.getIsApplyCategory() == null) {
            al_staffs.addAll(db.getStaffRecordsForSurvey(active_grp_code));
        } else if(surveyFields.getIsApplyCategory().equals("0")) {
            al_staffs.addAll(db.getStaffRecordsForSurvey(active_grp_code));
        } else if(surveyFields.getIsApplyCategory().equals("1")) {
            al_staffs.addAll(db.getStaffRecordsForSurveyTypeCategory(active_grp_code, surveyFields.getOfficetype(), surveyFields.getOfficetype()));
        } else {
            al_staffs.addAll(db.getStaffRecordsForSurvey(active_grp_code));
        }

        // The list always starts with the placeholder, so the spinner's adapter is always replaced.
        if (al_staffs.size() > 0) {
            ArrayList<String> al_values = new ArrayList<>();
            // The spinner shows each bean's getValue text in list order.
            for(int k = 0; k < al_staffs.size(); k++) {
                al_values.add(al_staffs.get(k).getValue());
            }
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, al_values);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_values.setAdapter(arrayAdapter);
        }

        // The choice made (or, when editing, the stored one) is selected again.
        String value = result.getColumn(Integer.parseInt(surveyFields.getUd_type()));
        // The stored value is fetched only when the column is empty and the row is being edited or
        // loaded from a previous trail.
        if ((value == null || value.equals("")) && (is_edit || (is_trail && load_prev)))
            value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
        // Entries are matched by server id. With duplicates the last match is selected, and with
        // no match setSelection is never called.
        for (int k = 0; k < al_staffs.size(); k++) {
            if (al_staffs.get(k).getServer_Id().equals(value))
                spinner_values.setSelection(k);
        }

        //coloring text
        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);

        //who can modify
        boolean can_modify = utilities.getEditStatusForField(survey_server_id, related_to, related_id,
                surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());
        // The edit status from getEditStatusForField enables or disables the spinner.
        if(can_modify) {
            spinner_values.setEnabled(true);
        } else {
            spinner_values.setEnabled(false);
        }

        final String column = surveyFields.getUd_type();

        // Android also reports the spinner's initial selection here. That lands on the placeholder,
        // which is not stored, so an existing value is kept until the user picks a staff.
        spinner_values.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    return;
                }
                // Picking position 3, for example, stores al_staffs.get(3).getServer_Id() in the
                // column parsed from ud_type.
                String val = al_staffs.get(i).getServer_Id();
                result.setColumnValue(Integer.parseInt(column), val);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
