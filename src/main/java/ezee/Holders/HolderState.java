/*
 * Binds a survey field to a searchable spinner of states read from the city database, with each
 * entry shown as "id name". bind styles the title and loads the entries. It then picks the
 * starting state from, in turn: the result column, the stored answer when editing or loading a
 * previous trail, the setStates clear handling for a new entry, a locked value for a new entry, or
 * the field's default value. A lock icon opens LockValuePopup for the current state id. The
 * selection listener writes a newly chosen state id into the result column and notifies the
 * OnRecyclerItemClicked callback.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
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

public class HolderState extends RecyclerView.ViewHolder {

    TextView txtv_title;
    ImageView imgv_lock;
    ImageView imgv_refresh;
    TextView txtv_selected_id;
    SearchableSpinner spinner_values;
    private final LinearLayout layout_main;

    /**
     * Read by the selection listener. It is cleared at the start of bind and set once the column
     * or stored value has been selected.
     */
    boolean flag = false;
    OnRecyclerItemClicked onRecyclerItemClicked;

    public HolderState(View list_item_v, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(list_item_v);

        txtv_title = (TextView) list_item_v.findViewById(R.id.txtv_title);
        imgv_lock = (ImageView) list_item_v.findViewById(R.id.imgv_lock);
        imgv_refresh = (ImageView) list_item_v.findViewById(R.id.imgv_refresh);
        txtv_selected_id = (TextView) list_item_v.findViewById(R.id.txtv_selected_id);
        spinner_values = (SearchableSpinner) list_item_v.findViewById(R.id.spinner_values);
        layout_main = (LinearLayout) list_item_v.findViewById(R.id.layout_main);

        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }

    public void bind(final int i,
                     final SurveyFields surveyFields,
                     final Context context, final Activity activity,
                     final boolean is_edit,
                     boolean is_trail, boolean load_prev, int load_previous_page,
                     DatabaseHelper db,
                     String old_rel_name, String old_filled_for,
                     final String survey_server_id,
                     String related_to, String related_id,
                     ArrayList<SurveyFields> al_surveyFields,
                     final MultiColumn4FormResult result) {

        Utilities utilities = new Utilities(activity);

        imgv_refresh.setVisibility(View.GONE);
        flag = false;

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

        // Kept for the fallback selection at the end, used when no value is found.
        String default_state_value = surveyFields.getDefault_value();

        ArrayList<String> al_values = new ArrayList<>();

        //value for spinner_values
        DBCityAdaptor dbCity = new DBCityAdaptor(context);
        dbCity.open();
        Cursor state_c = dbCity.getState();
        dbCity.close();

        final String column = surveyFields.getUd_type();
        // Each row becomes "state_id state_name", so id 7 with name Alpha gives "7 Alpha". The id
        // is the first space-separated token, which the lock and selection handlers split off
        // later. The adapter is replaced only when at least one row exists.
        if(state_c.moveToFirst()) {
            do{
                String state_id = state_c.getString(state_c.getColumnIndex("state_id"));
                String state_name = state_c.getString(state_c.getColumnIndex("state_name"));
                String value = state_id + " " + state_name;
                al_values.add(value);
            }while(state_c.moveToNext());

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, al_values);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_values.setAdapter(arrayAdapter);
        }
        state_c.close();

        // When the column is empty, a new entry goes through setStates, with the clear flag set
        // for a non-zero load_previous_page. An edit or trail load instead reads the stored answer
        // and copies a non-empty one into the column.
        String value = result.getColumn(Integer.parseInt(column));

        //getting value from previous trail
        if (value == null || value.equals("")) {
            //if not editing
            if (!is_edit && !(is_trail && load_prev)) {
                //if on page load is clear
                if (load_previous_page != 0) {
                    surveyFields.setIsClear("1");
                }

                //Checking clear functionality here
                FieldUtilities.setStates(spinner_values, surveyFields, db, dbCity);
            } //when trail and load previous
            else {
                value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
                if (value != null && !value.equals("")) {
                    result.setColumnValue(Integer.parseInt(column), value);
                }
            }
        }

        dbCity.open();
        // Because the adapter holds combined strings, the entry is found by rebuilding the "id
        // name" text from the name looked up by id. If that text is absent, getPosition returns
        // -1.
        if(value != null && !value.equals("")) {
            String state_name = dbCity.getStateByStateId(value);
            dbCity.close();
            String svalue = value + " " + state_name;
            int index = ((ArrayAdapter)spinner_values.getAdapter()).getPosition(svalue);
            spinner_values.setSelection(index);
        } else {
            dbCity.close();
        }
        flag = true;

        //lock value
        LockedValue lockedDetails = db.getLockDetailsFor(survey_server_id, surveyFields.getField_server_id());
        // A lock applies only to new entries. Its value replaces value, is written into the column
        // and is selected the same way. The icon then shows ic_unlocked, and ic_locked otherwise.
        if(!is_edit && lockedDetails != null) {
            String v = lockedDetails.getLocked_value();
            dbCity.open();
            String state_name = dbCity.getStateByStateId(v);
            dbCity.close();
            value = v;
            result.setColumnValue(Integer.parseInt(column), v);
            int index = ((ArrayAdapter)spinner_values.getAdapter()).getPosition(v + " " + state_name);
            spinner_values.setSelection(index);

            imgv_lock.setImageResource(R.drawable.ic_unlocked);
        } else {
            imgv_lock.setImageResource(R.drawable.ic_locked);
        }

        //coloring text
        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);

        //who can modify
        boolean can_modify = utilities.getEditStatusForField(survey_server_id, related_to, related_id,
                surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());
        if(can_modify) {
            spinner_values.setEnabled(true);
        } else {
            spinner_values.setEnabled(false);
        }

        imgv_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner position indexes al_values, which holds the same strings in the same
                // order as the adapter. The first token is the state id passed to LockValuePopup.
                String str_selected = al_values.get(spinner_values.getSelectedItemPosition()).toString();
                StringTokenizer strtok = new StringTokenizer(str_selected, " ");
                String state_id = strtok.nextToken();

                LockValuePopup popup = new LockValuePopup(activity, survey_server_id,
                        surveyFields.getField_server_id(), state_id);
                popup.showLockPopUp();
            }
        });

        //value
        if(value != null && !value.equals("")) {
            // Selection runs again after the lock step. A value, including a locked one, is
            // selected by its "id name" text. Otherwise the default value is matched against
            // al_values by extractAndGetSDTPositionFromString.
            dbCity.open();
            String dist_name = dbCity.getStateByStateId(value);
            dbCity.close();
            String svalue = value + " " + dist_name;
            int index = ((ArrayAdapter)spinner_values.getAdapter()).getPosition(svalue);
            spinner_values.setSelection(index);
        } else {
            int state_index = Utilities.extractAndGetSDTPositionFromString(al_values, default_state_value);
            spinner_values.setSelection(state_index);
        }

        // The listener compares against the value known at bind time, so selecting that same state
        // again stores nothing and sends no callback.
        final String finalValue = value;
        spinner_values.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if(flag) {
                    // The shown "id name" text is split, keeping only the id token.
                    String district_selected = spinner_values.getSelectedItem().toString();
                    StringTokenizer stringTokenizer = new StringTokenizer(district_selected, " ");
                    String dist_id = stringTokenizer.nextToken();

                    //store only a changed selection
                    if (!dist_id.equals(finalValue)) {
                        // A changed id, such as 7 to 9, writes "9" to the column and reports the
                        // field and position i with code 0.
                        result.setColumnValue(Integer.parseInt(column), dist_id);
                        onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, i);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
