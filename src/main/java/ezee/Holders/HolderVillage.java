/*
 * Shows a survey field as a searchable spinner of villages that depend on a parent field's value,
 * and stores the chosen village id in the form result. bind reads the parent's id from the result
 * and loads the matching villages from DatabaseHelper as "id - name" entries. When the database
 * has none, it starts a DownloadVillages request and fills the spinner from that request's
 * callback. It also restores the current, stored or locked value, links the lock icon to a
 * LockValuePopup and, outside edit mode, sets up a refresh button that downloads again. The fields
 * al_villages and tal_id are read by these listeners and callbacks when they run, so they see the
 * list and parent id of the most recent bind.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.LockValuePopup;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.LockedValue;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.bean.VillageBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.searchablespinnerlibrary.SearchableSpinner;
import ezee.webservice.DownloadVillages;

import java.util.ArrayList;

public class HolderVillage extends RecyclerView.ViewHolder {

    SearchableSpinner spinner_city;
    ImageView imgv_lock;
    ProgressBar progressbar;
    ImageView imgv_refresh;
    TextView txtv_title;
    private final LinearLayout layout_main;
    /**
     * Entry k matches spinner row k. The list is replaced by bind, by the download callback and by
     * a refresh that returns rows.
     */
    private ArrayList<VillageBean> al_villages;
    /**
     * Parent id used for every village query and download. It is reset to "" at each bind before
     * the parent lookup.
     */
    String tal_id ="";

    /**
     * False from the start of bind until just before the new selection listener is attached; the
     * listener writes to the result only while it is true.
     */
    private boolean flag = false;

    public HolderVillage(View village_v) {
        super(village_v);

        spinner_city = village_v.findViewById(R.id.spinner_values);
        imgv_lock = village_v.findViewById(R.id.imgv_lock);
        progressbar = village_v.findViewById(R.id.progressbar);
        imgv_refresh = village_v.findViewById(R.id.imgv_refresh);
        txtv_title = village_v.findViewById(R.id.txtv_title);

        layout_main = village_v.findViewById(R.id.layout_main);
    }

    public void bind(int position, final SurveyFields surveyFields, final Context context, final Activity activity,
                     boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page,
                     DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id,
                     String related_to, String related_id, ArrayList<SurveyFields> al_fields, MultiColumn4FormResult result){

        new Utilities(activity);

        DBCityAdaptor dbCity = new DBCityAdaptor(context);
        dbCity.open();
        dbCity.close();

        flag = false;

        // Title, mandatory mark and title style are read from al_fields at position, while
        // visibility and the remaining settings use surveyFields.
        txtv_title.setText(al_fields.get(position).getTitle());

        if(al_fields.get(position).getIs_mandatory().equals("1"))
            txtv_title.setText(Utilities.getSpannedText(al_fields.get(position).getTitle()+" *"));

        if(surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        }
        else
            layout_main.setVisibility(View.GONE);

        // Any style other than "6" resets the typeface to normal, so a reused holder does not keep
        // an earlier row's bold title.
        if(al_fields.get(position).getTitle_style().equals("6")){
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        // Finds the parent field. For a type "17" field it is the first type "16" field, otherwise
        // the first type "55" field. The parent's Ud_type names the result column that holds
        // tal_id. If no field matches, tal_id is "".
        tal_id = "";
        // The check on surveyFields' type does not change between iterations. The loop only
        // decides which parent type to look for and stops at the first field of that type.
        for(int j = 0;j<al_fields.size();j++){
            if(surveyFields.getType().equals("17")){
                if(al_fields.get(j).getType().equals("16")){
                    String res_column = al_fields.get(j).getUd_type();
                    tal_id = result.getColumn(Integer.parseInt(res_column));
                    break;
                }
            }else {
                if (al_fields.get(j).getType().equals("55")) {
                    String res_column = al_fields.get(j).getUd_type();
                    tal_id = result.getColumn(Integer.parseInt(res_column));
                    break;
                }
            }
        }

        // An empty list here sends control to the download branch below instead of filling the
        // spinner.
        al_villages = db.getVillagesFor(tal_id);

        String column = surveyFields.getUd_type();
        String value = result.getColumn(Integer.parseInt(column));

        if(al_villages.size()>0){
            ArrayList<String> village_value = new ArrayList<>();

            for(int k=0; k< al_villages.size(); k++){
                // Each label joins id and name, so id "101" gives a row such as "101 - name".
                village_value.add(al_villages.get(k).getVillage_id()+" - "+al_villages.get(k).getVillage_name());
            }

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, village_value);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_city.setAdapter(arrayAdapter);

            // A value already in the result takes priority. The stored answer is read only when
            // that value is empty and the form is being edited or is a trail loading previous
            // data; if the lookup throws, the trace is printed and value keeps its old content.
            if(value ==null || value.equals("")) {
                if (is_edit || (is_trail && load_prev)) {

                    try{
                        value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
                    }catch(Exception ex){
                        ex.printStackTrace();
                    }
                }
            }
            System.out.println(value);

            int index = Utilities.getVillageIdPositionInList(al_villages, value);

            // The row shown is the position Utilities.getVillageIdPositionInList returns for that
            // value.
            spinner_city.setSelection(index);

            LockedValue lockedDetails = db.getLockDetailsFor(survey_server_id, surveyFields.getField_server_id());

            // Outside edit mode, a saved lock for this survey and field overrides the selection
            // just made with the locked village's position, and the icon is set to ic_unlocked. In
            // every other case it is set to ic_locked.
            if(!is_edit && lockedDetails != null) {
                String v = lockedDetails.getLocked_value();
                int index1 = Utilities.getVillageIdPositionInList(al_villages, v);

                spinner_city.setSelection(index1);

                imgv_lock.setImageResource(R.drawable.ic_unlocked);
            }else
                imgv_lock.setImageResource(R.drawable.ic_locked);

            imgv_lock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The village id is read at click time from the spinner's current row, so the
                    // popup gets what is selected now, not what bind selected.
                    String str_selected = al_villages.get(spinner_city.getSelectedItemPosition()).getVillage_id();

                    LockValuePopup popup = new LockValuePopup(activity, survey_server_id, surveyFields.getField_server_id(), str_selected);
                    popup.showLockPopUp();
                }
            });

        }else {

            // These callbacks run after the download finishes. On success, the list is read again
            // from the database and the spinner is rebuilt only if rows now exist. The stored
            // answer is restored only in edit or trail-with-previous mode; the result column is
            // not consulted on this path.
            DownloadVillages.OnVillageDownloadComplete o = new DownloadVillages.OnVillageDownloadComplete() {
                @Override
                public void downloadVillageComplete() {

                    al_villages = db.getVillagesFor(tal_id);

                    if (al_villages.size() > 0) {
                        final ArrayList<String> village_value = new ArrayList<>();

                        for (int k = 0; k < al_villages.size(); k++) {
                            village_value.add(al_villages.get(k).getVillage_id() + " - " + al_villages.get(k).getVillage_name());
                        }

                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, village_value);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_city.setAdapter(arrayAdapter);

                        if (is_edit || (is_trail && load_prev)) {
                            try {
                                String value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
                                System.out.println(value);
                                int index = Utilities.getVillageIdPositionInList(al_villages, value);
                                spinner_city.setSelection(index);

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void downloadVillageFailed() {
                    // On failure a placeholder village with id "0", the select_vil text and the
                    // current tal_id is added to al_villages, so the spinner shows an entry even
                    // though the query returned nothing.
                    VillageBean empty_village = new VillageBean("0", context.getResources().getString(R.string.select_vil), tal_id);
                    al_villages.add(empty_village);

                    ArrayList<String> village_value = new ArrayList<>();

                    for (int k = 0; k < al_villages.size(); k++) {
                        village_value.add(al_villages.get(k).getVillage_id() + " - " + al_villages.get(k).getVillage_name());
                    }

                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, village_value);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner_city.setAdapter(arrayAdapter);
                }
            };
            DownloadVillages downloadVillages = new DownloadVillages(activity, o, progressbar);
            downloadVillages.downloadVillages(tal_id);

        }

        // In edit or trail-with-previous mode the refresh button is hidden; otherwise a click
        // downloads villages again for the tal_id current at click time.
        if(is_edit || (is_trail && load_prev)){
            imgv_refresh.setVisibility(View.GONE);
        }else {
            imgv_refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    DownloadVillages downloadVillages = new DownloadVillages(activity, new DownloadVillages.OnVillageDownloadComplete() {
                        @Override
                        public void downloadVillageComplete() {

                            // The rows go into al_new first, so a download that yields nothing
                            // leaves the current list and adapter in place. A non-empty result
                            // replaces both, and no earlier selection is restored.
                            ArrayList<VillageBean> al_new = db.getVillagesFor(tal_id);

                            if (al_new.size() > 0) {
                                al_villages = al_new;
                                ArrayList<String> village_value = new ArrayList<>();

                                for (int k = 0; k < al_villages.size(); k++) {
                                    village_value.add(al_villages.get(k).getVillage_id() + " - " + al_villages.get(k).getVillage_name());
                                }

                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, village_value);
                                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_city.setAdapter(arrayAdapter);
                            }
                        }

                        @Override
                        public void downloadVillageFailed() {

                        }
                    }, progressbar);

                    downloadVillages.downloadVillages(tal_id);

                }
            });
        }

        // Set just before the listener is attached, so the listener stores selections from now on.
        flag = true;

        spinner_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if(flag) {
                    String field_value = "";
                    try{
                        // If position has no entry in al_villages, get throws and the exception is
                        // swallowed; field_value stays "" and that empty string is stored.
                        field_value = al_villages.get(position).getVillage_id();
                    }catch(Exception ex){
                    }

                    result.setColumnValue(Integer.parseInt(column), field_value);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

}
