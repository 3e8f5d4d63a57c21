/*
 * Binds a multi-select survey field as a column of checkboxes, one per survey item loaded from the
 * database, each using the item's server id as its view id. The item list comes from the
 * parent-item query when a parent id is set and that query returns rows; otherwise the plain field
 * query is used. Every check change rebuilds "#id1#id2#" from a list shared by the row's listeners
 * and stores it in the result column. Saved selections are re-applied by checking boxes, which
 * fires the same listeners, and edit permission enables or disables the layout and each box.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.FieldUtilities;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class HolderMultichoiceMultiSelect extends RecyclerView.ViewHolder {


    TextView txtv_title;
    LinearLayout layout_values;
    private final LinearLayout layout_main;

    public HolderMultichoiceMultiSelect(View view) {
        super(view);

        txtv_title = view.findViewById(R.id.txtv_title);
        layout_values = view.findViewById(R.id.layout_values);
        layout_main = view.findViewById(R.id.layout_main);
    }

    public void bind(int position, SurveyFields surveyFields, Context context, Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id, String related_to, String related_id, MultiColumn4FormResult result, String dfDetails) {

        Utilities utilities = new Utilities(activity);
        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }
        if (surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        } else {
            layout_main.setVisibility(View.GONE);
        }
        if (surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }
        // The holder is recycled, so boxes from a previously bound field are removed before new
        // ones are added.
        layout_values.removeAllViews();
        String fsid = surveyFields.getField_server_id();
        ArrayList<SurveyItem> al_items;
        // A null parent id and an empty one both use the plain query; a parent query that returns
        // no items also falls back to it.
        if (surveyFields.getParent_item_id() == null) {
            al_items = db.getSurveyItemsForFieldId(fsid, survey_server_id, false);

        } else {

            if (surveyFields.getParent_item_id().equals("")) {
                al_items = db.getSurveyItemsForFieldId(fsid, survey_server_id, false);

            } else {
                al_items = db.getSurveyItemsForFieldIdFor(fsid, survey_server_id, surveyFields.getParent_item_id());
                if (al_items.size() <= 0) {
                    al_items = db.getSurveyItemsForFieldId(fsid, survey_server_id, false);
                }

            }
        }
        // One list is shared by every checkbox listener of this bind, and it holds the selection
        // in the order boxes were checked.
        final ArrayList<String> data = new ArrayList<>();
        final String column = surveyFields.getUd_type();
        for (int j = 0; j < al_items.size(); j++) {

            CheckBox chbox = new CheckBox(context);
            // The item server id must parse as an int, or bind throws here; using it as the view
            // id lets the saved values below find each box with findViewById.
            chbox.setId(Integer.parseInt(al_items.get(j).getItem_id_server()));
            chbox.setText(al_items.get(j).getItem_name());
            chbox.setTextAppearance(context, android.R.style.TextAppearance_Small);
            final SurveyItem item = al_items.get(j);
            chbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        data.add(item.getItem_id_server() + "#");
                    } else {
                        // ArrayList.remove compares with equals, so unchecking 12 removes the
                        // first "12#". Checking 12 then 7 stores "#12#7#", unchecking 12 then
                        // stores "#7#", and with nothing checked only "#" is stored.
                        data.remove(item.getItem_id_server() + "#");
                    }
                    // stored as "#id1#id2#..."
                    StringBuilder result1 = new StringBuilder("#");
                    for (int i = 0; i < data.size(); i++) {
                        result1.append(data.get(i));

                    }
                    result.setColumnValue(Integer.parseInt(column), result1.toString());

                }
            });


            layout_values.addView(chbox);

        }
        // The result column is checked first, so selections made before the row was recycled are
        // restored without a database read.
        String value = result.getColumn(Integer.parseInt(column));
        if (value == null || value.equals("")) {
            if (is_edit || (is_trail && load_prev)) {
                value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);

                if (!value.equals("")) {
                    // StringTokenizer skips empty tokens, so "#12#7#" yields "12" and "7". A value
                    // made only of '#' makes the first nextToken throw, which is caught. An id
                    // with no matching box gives null from findViewById, and that exception is
                    // caught too. Each setChecked fires the listener, which rewrites the result
                    // column.
                    StringTokenizer tokenizer = new StringTokenizer(value, "#");
                    do {
                        try {
                            int id = Integer.parseInt(tokenizer.nextToken());
                            ((CheckBox) layout_values.findViewById(id)).setChecked(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } while (tokenizer.hasMoreTokens());
                }
            } else {
                if (load_previous_page != 0)
                    surveyFields.setIsClear("1");

                FieldUtilities.isClear(layout_values, surveyFields, db);
            }
        } else {
            if (!value.equals("")) {
                StringTokenizer tokenizer = new StringTokenizer(value, "#");
                do {
                    try {
                        int id = Integer.parseInt(tokenizer.nextToken());
                        ((CheckBox) layout_values.findViewById(id)).setChecked(true);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (tokenizer.hasMoreTokens());
            }
        }
        // Writes value back as read, replacing what the listeners stored while boxes were
        // re-checked; in the clear branch value is still null or empty here.
        result.setColumnValue(Integer.parseInt(column), value);
        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);
        boolean can_modify = utilities.getEditStatusForField(survey_server_id, related_to, related_id, surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());

        if (can_modify) {
            layout_values.setEnabled(true);
        } else {
            layout_values.setEnabled(false);
        }
        // Disabling the LinearLayout does not disable its child views, so each checkbox is set on
        // its own.
        for (int k = 0; k < layout_values.getChildCount(); k++) {
            layout_values.getChildAt(k).setEnabled(can_modify);
        }
    }

}
