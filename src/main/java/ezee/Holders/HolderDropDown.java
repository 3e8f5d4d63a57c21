/*
 * Binds a drop-down field of a form list: its options are the survey items stored for the field,
 * optionally narrowed to one parent item, shown as "item id - name" in a searchable spinner. bind
 * selects the stored, saved or locked item and installs a listener that writes the picked item's
 * server id into the form result. Fields without a parent item also report changes through
 * OnRecyclerItemClicked, and updateParentId reloads the options for a new parent. The listener
 * reads the al_items and value fields, so a later reload or rebind changes what it sees.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.FieldUtilities;
import ezee.Other.LockValuePopup;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.LockedValue;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.Map;

public class HolderDropDown extends RecyclerView.ViewHolder {


    TextView txtv_title;
    ImageView imgv_lock,imgv_refresh;
    TextView txtv_selected_id;
    SearchableSpinner spinner_values;
    /**
     * False while bind swaps adapters and makes its own selections, so a listener still attached
     * from an earlier bind of this recycled holder writes nothing; set true just before the new
     * listener is attached.
     */
    private boolean flag = false;
    /**
     * Options behind the spinner, index for index with its adapter entries; reassigned by bind and
     * updateParentId.
     */
    ArrayList<SurveyItem> al_items;
    /**
     * Item server id bound for this field; the listener writes only when the selection differs
     * from it and never changes it.
     */
    String value;

    private final LinearLayout layout_main;
    OnRecyclerItemClicked onRecyclerItemClicked;

    public HolderDropDown(@NonNull View spinner_v, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(spinner_v);

        txtv_title = spinner_v.findViewById(R.id.txtv_title);
        imgv_lock = spinner_v.findViewById(R.id.imgv_lock);
        imgv_refresh = spinner_v.findViewById(R.id.imgv_refresh);
        txtv_selected_id = spinner_v.findViewById(R.id.txtv_selected_id);
        spinner_values = spinner_v.findViewById(R.id.spinner_values);
        layout_main = spinner_v.findViewById(R.id.layout_main);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }


    /**
     * shouldCallItemSelectedMap is shared and keyed by list position: the first bind of a position
     * stores true, so the first selection of index 0 there is not reported through the callback.
     */
    public void bind(int i, SurveyFields surveyFields, Context context, Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id, String related_to, String related_id, MultiColumn4FormResult result, String dfDetails, Map<Integer, Boolean> shouldCallItemSelectedMap) {

        if (!shouldCallItemSelectedMap.containsKey(i)) {
            shouldCallItemSelectedMap.put(i, true);
        }

        Utilities utilities = new Utilities(activity);


        String fsid = surveyFields.getField_server_id();

        al_items = new ArrayList<>();
        imgv_refresh.setVisibility(View.GONE);
        final String column = surveyFields.getUd_type();
        flag = false;

        if (surveyFields.isVisible()){
            layout_main.setVisibility(View.VISIBLE);
        }else {
            layout_main.setVisibility(View.GONE);
        }
        // set title for field
        txtv_title.setText(surveyFields.getTitle());

        if(surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle()+" *"));
        }
        if(surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        // A null or empty parent item id loads all items for the field; otherwise only the
        // parent's children, falling back to all items when the parent has none.
        if(surveyFields.getParent_item_id() == null){
            al_items = db.getSurveyItemsForFieldId(fsid,survey_server_id,false);
        }else if(surveyFields.getParent_item_id().equals("")){
            al_items = db.getSurveyItemsForFieldId(fsid,survey_server_id,false);
        }else{
            al_items = db.getSurveyItemsForFieldIdFor(fsid,survey_server_id,surveyFields.getParent_item_id());
            if(al_items.size() <= 0){
                al_items = db.getSurveyItemsForFieldId(fsid,survey_server_id,false);
            }
        }

        // With no items, an empty adapter replaces any adapter from an earlier bind.
        if (al_items.size() > 0){
            ArrayList<String> al_values = new ArrayList<String>();
            for (int x=0;x<al_items.size();x++){
                // Server id "7" with name "Yes" gives the label "7 - Yes".
                al_values.add(al_items.get(x).getItem_id_server()+" - "+al_items.get(x).getItem_name());
            }
            final ArrayAdapter adapter = new ArrayAdapter(context,android.R.layout.simple_spinner_item,al_values);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_values.setAdapter(adapter);
        } else {
            spinner_values.setAdapter(new ArrayAdapter(context,android.R.layout.simple_spinner_item,new ArrayList<String>()));
        }

        value = result.getColumn(Integer.parseInt(column));
        // With no answer in result, a new entry clears the spinner through FieldUtilities (marked
        // clear first when load_previous_page is non-zero); editing or a trail loading previous
        // values reads the saved answer into value only, leaving result unchanged until the user
        // picks a different item.
        if (value == null || value.equals("")){
            if (!is_edit && !(is_trail && load_prev)){
                if (load_previous_page != 0){
                    surveyFields.setIsClear("1");
                }
                FieldUtilities.isClearSpinner(spinner_values, surveyFields, db,al_items);
            }else {
                value = db.getValueForField(survey_server_id,old_rel_name,surveyFields.getField_server_id(),old_filled_for);
            }
        }

        if (value != null){
            int index = Utilities.getSurveyItemPositionInListByItemServerId(al_items,value);
            spinner_values.setSelection(index);
        }


        LockedValue lockedDetails=db.getLockDetailsFor(survey_server_id,surveyFields.getField_server_id());

        /*if there is a value to be locked then populate dropdown with that value otherwise with the calculated value*/
        if (!is_edit && lockedDetails!=null)
        {
            // On a new entry a lock overrides the selection above and also replaces value, so the
            // listener treats the locked item as unchanged.
            value =lockedDetails.getLocked_value();/*fetched Locked values*/
            int index = Utilities.getSurveyItemPositionInListByItemServerId(al_items,value);
            spinner_values.setSelection(index);
            /*Setting the lock button as Unlocked*/
            imgv_lock.setImageResource(R.drawable.ic_unlocked);
        }else
        /*else keep the button as Locked*/
        {
            imgv_lock.setImageResource(R.drawable.ic_locked);
        }

        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);

        boolean can_modify = utilities.getEditStatusForField(survey_server_id, related_to, related_id, surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());
        if (can_modify){
            spinner_values.setEnabled(true);
        }
        else {
            spinner_values.setEnabled(false);

        }

        imgv_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                        // Locks the item at the selected position; if that position is out of
                        // range, for example -1 with no options, the exception is caught and no
                        // popup opens.
                        try {
                            String item_id = al_items.get(spinner_values.getSelectedItemPosition()).getItem_id_server();
                            LockValuePopup popup = new LockValuePopup(activity, survey_server_id, surveyFields.getField_server_id(), item_id);
                            popup.showLockPopUp();
                        } catch (Exception e){

                        }

            }
        });


        flag = true;

        spinner_values.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                String item_id = al_items.get(pos).getItem_id_server();
                    // A differing item is written to result and shown in txtv_selected_id even on
                    // the skipped first selection below, so result still receives it.
                    if (!item_id.equals(value) && flag) {
                        result.setColumnValue(Integer.parseInt(column), item_id);
                        txtv_selected_id.setText(item_id);
                    }

                // Skip the first selection of position 0 for this field
                if (Boolean.TRUE.equals(shouldCallItemSelectedMap.get(i)) && pos == 0) {
                    // Reset the map for this position
                    shouldCallItemSelectedMap.put(i, false);
                    return;
                }

                // Only fields without a parent item notify the callback; child drop-downs just
                // update result.
                if (!item_id.equals(value) && flag  && (surveyFields.getParent_item_id()== null || surveyFields.getParent_item_id().equals("")))
                    onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, i);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Reloads the options with the same parent rules as bind, taking the survey id from the
     * field's report id; the adapter is replaced only when items are found. The listener from bind
     * reads al_items, so its positions map into the reloaded list.
     */
    public void updateParentId(SurveyFields surveyFields, DatabaseHelper db, Context context) {

        String fsid = surveyFields.getField_server_id();
        String survey_server_id = surveyFields.getReport_id();

        if(surveyFields.getParent_item_id() == null){
            al_items = db.getSurveyItemsForFieldId(fsid,survey_server_id,false);
        }else if(surveyFields.getParent_item_id().equals("")){
            al_items = db.getSurveyItemsForFieldId(fsid,survey_server_id,false);
        }else{
            al_items = db.getSurveyItemsForFieldIdFor(fsid,survey_server_id,surveyFields.getParent_item_id());
            if(al_items.size() <= 0){
                al_items = db.getSurveyItemsForFieldId(fsid,survey_server_id,false);
            }
        }
        if (al_items.size() > 0){
            ArrayList<String> al_values = new ArrayList<String>();
            for (int x=0;x<al_items.size();x++){
                al_values.add(al_items.get(x).getItem_id_server()+" - "+al_items.get(x).getItem_name());
            }
            final ArrayAdapter adapter = new ArrayAdapter(context,android.R.layout.simple_spinner_item,al_values);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_values.setAdapter(adapter);
        }
    }
}
