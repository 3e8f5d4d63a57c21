/*
 * Binds a searchable dropdown that picks a taluka within the district chosen in another field of
 * the same form. bind finds the governing district field in al_fields, reads its id from the
 * result, and loads that district's talukas from the city database as "id name" strings. The
 * selection then comes from the result column, a stored earlier answer, a lock entry or the field
 * default. User picks write the leading id token into the result column and notify the click
 * callback. The lock icon opens a popup to lock the currently selected id.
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

public class HolderTaluka extends RecyclerView.ViewHolder {
    TextView txtv_title, txtv_selected_id;
    SearchableSpinner spinner_taluka;
    ImageView imgv_refresh, imgv_lock;
    private final LinearLayout layout_main;
    private Handler handler = new Handler();
    /**
     * onItemSelected acts only while this is true; it is false from the start of bind until the
     * value and lock selections are made.
     */
    boolean flag = false;
    OnRecyclerItemClicked onRecyclerItemClicked;


    public HolderTaluka(View district_v,OnRecyclerItemClicked recyclerItemClicked) {
        super(district_v);
        txtv_title = (TextView) district_v.findViewById(R.id.txtv_title);
        imgv_refresh = (ImageView) district_v.findViewById(R.id.imgv_refresh);
        txtv_selected_id = (TextView) district_v.findViewById(R.id.txtv_selected_id);
        spinner_taluka = (SearchableSpinner) district_v.findViewById(R.id.spinner_values);
        imgv_lock = (ImageView) district_v.findViewById(R.id.imgv_lock);
        this.onRecyclerItemClicked = recyclerItemClicked;
        layout_main = (LinearLayout) district_v.findViewById(R.id.layout_main);
    }

    public void bind( final int i,final SurveyFields surveyFields, final Context context, final Activity activity, boolean is_edit, boolean is_trail,
                      boolean load_prev, int load_previous_page, final DatabaseHelper db, final String old_rel_name,
                      final String old_filled_for, final String survey_server_id, String  related_to, String related_id, final ArrayList<SurveyFields> al_fields, MultiColumn4FormResult result) {
        Utilities utilities=new Utilities(activity);
        // Hidden on every bind; nothing in this holder shows it again.
        imgv_refresh.setVisibility(View.GONE);

        final String column = surveyFields.getUd_type();
        flag=false;
        // The selected-id text is always hidden.
        txtv_selected_id.setVisibility(View.GONE);
        if (surveyFields.isVisible())
            layout_main.setVisibility(View.VISIBLE);
        else
            layout_main.setVisibility(View.GONE);
        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.getIs_mandatory().equals("1"))
            txtv_title.setText(Utilities.getSpannedText(surveyFields
                    .getTitle() + " *"));
        if (surveyFields.getTitle_style().equals("6"))
            txtv_title.setTypeface(null, Typeface.BOLD);
        else
            txtv_title.setTypeface(null, Typeface.NORMAL);

        // al_fields.get(i) is treated as this row's field here and below, so the list must follow
        // the adapter's positions.
        final String default_dist_value = al_fields.get(i).getDefault_value();

        DBCityAdaptor dbCity = new DBCityAdaptor(context);
        dbCity.open();
        // Taluka list depends on the district picked in a sibling field of the form
        String district_id="";
        // The type test on surveyFields is the same on every pass: a type "16" field looks for a
        // type "15" sibling, any other type for a type "54" sibling.
        for(int j=0;j<al_fields.size();j++){
            if(surveyFields.getType().equals("16")){
                if(al_fields.get(j).getType().equals("15")){
                    String res_column = al_fields.get(j).getUd_type();
                    // The first matching sibling wins; if none matches, district_id stays "" for
                    // the taluka query.
                    district_id = result.getColumn(Integer.parseInt(res_column));
                    break;
                }
            }else{
                if(al_fields.get(j).getType().equals("54")){
                    String res_column = al_fields.get(j).getUd_type();
                    district_id = result.getColumn(Integer.parseInt(res_column));
                    break;
                }
            }

        }


        // Entries are "id name" strings, the same shape built below and split by the tokenizers.
        ArrayList<String> al_taluka = dbCity.getTalukaByDistrictId(district_id);
        dbCity.close();
        ArrayAdapter<String> arrayAdapter=new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item, al_taluka);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_taluka.setAdapter(arrayAdapter);

        String value = result.getColumn(Integer.parseInt(column));

        // The fallbacks run only when the result column is still empty.
        if (value == null || value.equals("")) {
            if (is_edit|| (is_trail && load_prev)) {
                try {
                    value = db.getValueForField(survey_server_id, old_rel_name,
                            al_fields.get(i)
                                    .getField_server_id(), old_filled_for);
                    // Copying the stored answer into the result lets later binds of this row skip
                    // the database lookup.
                    if (value != null && !value.equals(""))
                        result.setColumnValue(Integer.parseInt(column), value);
                } catch (Exception e) {
                    // A failed lookup is only logged; value stays as it was and the default
                    // selection below applies.
                    e.printStackTrace();
                }
            } else {
                FieldUtilities.setDistricts(spinner_taluka,
                        al_fields.get(i), db,dbCity);
            }


            if (value == null || value.equals("")) {
                // With no value, the position comes from the default value via
                // extractAndGetSDTPositionFromString.
                int dist_index = Utilities.extractAndGetSDTPositionFromString(al_taluka, default_dist_value);
                spinner_taluka.setSelection(dist_index);
            }
        }
        dbCity.open();
        String dist_name = dbCity.getTalukaNameByTalukaId(value);
        dbCity.close();
        // Builds the lookup key from id and name, for example value "12" and name "Alpha" give "12
        // Alpha"; getPosition returns -1 when no entry equals it.
        String svalue = value + " " + dist_name;
        int index = ((ArrayAdapter<String>) spinner_taluka.getAdapter())
                .getPosition(svalue);
        spinner_taluka.setSelection(index);

        // Lock entries are keyed by survey and field server id.
        LockedValue lockedDetails=db.getLockDetailsFor(survey_server_id,al_fields.get(i).getField_server_id());
        // A lock applies only outside edit mode and moves the selection to the locked id's entry.
        if(!is_edit && lockedDetails!=null){
            String v=lockedDetails.getLocked_value();
            dbCity.open();
            String dist_name1 = dbCity.getTalukaNameByTalukaId(v);
            dbCity.close();
            String s = v + " " + dist_name1;
            int index1 = ((ArrayAdapter<String>) spinner_taluka.getAdapter())
                    .getPosition(s);
            spinner_taluka.setSelection(index1);
            imgv_lock.setImageResource(R.drawable.ic_unlocked);
        }else {
            imgv_lock.setImageResource(R.drawable.ic_locked);
        }
        // Set before the listener is attached below, so the new listener handles every selection
        // it receives.
        flag=true;

        imgv_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A negative position means nothing is selected, so no popup opens.
                int selected_pos = spinner_taluka.getSelectedItemPosition();
                if (selected_pos < 0)
                    return;
                // The first space-separated token of the entry is the taluka id handed to the
                // popup.
                String str_selected = al_taluka.get(selected_pos).toString();
                StringTokenizer strtok = new StringTokenizer(str_selected, " ");
                String tal_id = strtok.nextToken();


                LockValuePopup popup=new LockValuePopup(activity,survey_server_id,al_fields.get(i).getField_server_id(),tal_id);
                popup.showLockPopUp();
            }
        });

        // Runs after the lock block and leaves a locked selection in place; otherwise this
        // selection is the value's entry if there is one, otherwise the default's position.
        if (!is_edit && lockedDetails != null) {
            // keep the locked selection
        } else if (value != null && !value.equals("")) {
            dbCity.open();
            String dist_name1 = dbCity.getTalukaNameByTalukaId(value);
            dbCity.close();
            String svalue1 = value + " " + dist_name1;
            int index1 = ((ArrayAdapter<String>) spinner_taluka.getAdapter())
                    .getPosition(svalue1);
            spinner_taluka.setSelection(index1);
        } else {
            String default_value = surveyFields.getDefault_value();
            int state_index = Utilities.extractAndGetSDTPositionFromString(
                    al_taluka, default_value);
            spinner_taluka.setSelection(state_index);
        }
        // A one-element array lets the anonymous listener update the last stored id across
        // callbacks.
        final String[] finalValue = {value};
        spinner_taluka.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(flag) {
                    // Each entry must contain at least two tokens, id then name, or the second
                    // nextToken throws; only the id is stored.
                    String district_selected = spinner_taluka.getSelectedItem().toString();
                    StringTokenizer stringTokenizer = new StringTokenizer(
                            district_selected, " ");
                    String dist_id = stringTokenizer.nextToken();
                    String dist_name = stringTokenizer.nextToken();
                    Log.d(HolderTaluka.class.getName(), finalValue[0] + " " + surveyFields.getDefault_value());

                    // First pick with nothing stored and a non-empty field default: stores the id
                    // and notifies the callback.
                    if ((finalValue[0] == null || finalValue[0].equals("")) && !surveyFields.getDefault_value().equals("")) {
                        Log.d(HolderTaluka.class.getName(), finalValue[0] + " " + dist_id);
                        finalValue[0] = dist_id;
                        result.setColumnValue(Integer.parseInt(column), dist_id);
                        onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, i);
                    } else if (dist_id.equals(finalValue[0])) {

                    } else {
                        // Any other new id is stored and reported, for example a change from "12"
                        // to "15" writes "15" to the column.
                        finalValue[0] = dist_id;
                        Log.d(HolderTaluka.class.getName(), finalValue[0] + " " + dist_id);
                        result.setColumnValue(Integer.parseInt(column), dist_id);
                        onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, i);
                    }
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        String field_color=surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title,field_color);

        // When false the spinner is disabled and the user cannot change the taluka.
        boolean can_edit=utilities.getEditStatusForField(survey_server_id,related_to,related_id,surveyFields.getModify_flag(),surveyFields.getWho_can_modify(),surveyFields.getRoles());

        if(can_edit){
            spinner_taluka.setEnabled(true);
        }else{
            spinner_taluka.setEnabled(false);
        }

    }
}
