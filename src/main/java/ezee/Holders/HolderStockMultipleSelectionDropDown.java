/*
 * Binds a multi-select stock item field. The row shows the current selection as text. Tapping it
 * opens a dialog that lists stock items from the local database as checkboxes, filtered as the
 * user types in the search box. On submit, the checked "id-name" labels are joined with '#' into
 * the display text, and only their ids are stored in the field's result column as "#id#id#".
 * Checkbox states are always derived from that display text, so txtv_selection is the state shared
 * between the dialog and the stored value. On bind, an existing column value, or the stored answer
 * when editing or loading a trail, is turned back into display text by looking up stock item
 * names.
 */
package ezee.Holders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.FieldUtilities;
import ezee.abhinav.formsapp.MyDialogPopup;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.JoinedGroups;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.StockItemPharmacistBean;
import ezee.bean.SurveyFields;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadStockItem;

import java.util.ArrayList;

/**
 * Row holder for the checkbox-dialog variant. It implements the download callback so that
 * refreshes from the row or from the dialog can report back and hide the progress bar.
 */
public class HolderStockMultipleSelectionDropDown extends RecyclerView.ViewHolder implements DownloadStockItem.OnStockDownloadComplete {
    TextView txtv_title;
    TextView txtv_selection;
    ImageView imgv_refresh, imgv_hint;
    ProgressBar progressbar;
    LinearLayout linear_multiple_selection;
    private LinearLayout layout_main;

    public HolderStockMultipleSelectionDropDown(View editView) {
        super(editView);
        txtv_title = (TextView) editView.findViewById(R.id.txtv_title);
        // The selection text is the view with the edit_input id. Its text is the source the dialog
        // reads checked states from.
        txtv_selection = (TextView) editView.findViewById(R.id.edit_input);
        imgv_refresh = (ImageView) editView.findViewById(R.id.imgv_refresh);
        progressbar = (ProgressBar) editView.findViewById(R.id.progressbar);
        linear_multiple_selection = (LinearLayout) editView.findViewById(R.id.linear_multiple_selection);
        imgv_hint = (ImageView) editView.findViewById(R.id.imgv_hint);
        layout_main = (LinearLayout) editView.findViewById(R.id.layout_main);
    }

    public void bind(final int position, final SurveyFields surveyFields, final Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, final DatabaseHelper db,
                     String old_rel_name, final String old_filled_for, String survey_server_id, String related_to, String related_id, final MultiColumn4FormResult formResult) {
        final Utilities utilities = new Utilities(activity);
        // Reset on each bind, since a recycled holder may still show the progress bar from another
        // row's refresh.
        progressbar.setVisibility(View.GONE);

        if(surveyFields.isVisible()){
            layout_main.setVisibility(View.VISIBLE);

        }
        else {
            layout_main.setVisibility(View.GONE);

        }
        txtv_title.setText(surveyFields.getTitle());
        // The ud_type is parsed as an integer column index on submit and during bind, so it must
        // be numeric.
        final String column = surveyFields.getUd_type();
        if(surveyFields.getIs_mandatory().equals("1")){
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }
        // A new dialog is built on each tap, and its listeners capture that dialog's views.
        // Nothing is kept between openings except txtv_selection.
        linear_multiple_selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.select_multiple_selection);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                ColorDrawable color = new ColorDrawable(Color.WHITE);
                dialog.getWindow().setBackgroundDrawable(color);
                dialog.show();
                final EditText editText = (EditText)dialog.findViewById(R.id.edit_search);
                final ImageView img_refresh = (ImageView)dialog.findViewById(R.id.img_refresh);
                final LinearLayout layout_items = (LinearLayout)dialog.findViewById(R.id.layout_items);
                Button btn_submit = (Button)dialog.findViewById(R.id.btn_submit);
                layout_items.removeAllViews();
                // An empty filter lists every stock item. Boxes are ticked from the current
                // display text.
                setMultipleSelectionDataItemValues("",layout_items, db, activity);
                img_refresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is closed before the download, so its list is not rebuilt
                        // when new stock arrives. Reopening it reads the database again.
                        dialog.dismiss();
                        progressbar.setVisibility(View.VISIBLE);
                        downloadStock(db, activity);
                    }
                });
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Each keystroke rebuilds the list. Ticks come from txtv_selection rather
                        // than from the boxes being replaced, so a tick not yet submitted is not
                        // carried across a change of filter.
                        setMultipleSelectionDataItemValues(String.valueOf(charSequence), layout_items, db, activity);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        String result = "";
                        // Only the rows currently in the list are read, so the result holds the
                        // checked items of the filter in view. For example, ticking "5-Bandage"
                        // and "9-Gauze" gives "#5-Bandage#9-Gauze".
                        for (int i = 0; i < layout_items.getChildCount(); i++) {
                            View view = layout_items.getChildAt(i);
                            CheckBox chbx_select = (CheckBox) view.findViewById(R.id.chbx_select);
                            if (chbx_select.isChecked()) {
                                result = result + "#" + chbx_select.getText().toString();
                            }
                        }
                        // The trailing '#' lets a later "#id#" style match succeed on the last
                        // entry too.
                        txtv_selection.setText(result + "#");
                        // Store only the ids of the selected "id-name" entries
                        String[] results = txtv_selection.getText().toString().split("#");
                        String field_value = "";
                        // Example: "#5-Bandage#9-Gauze#" splits into "", "5-Bandage" and
                        // "9-Gauze". The empty piece has no '-' and is skipped, leaving "#5#9#". A
                        // name containing '-' still yields the part before the first '-' as the
                        // id. With nothing ticked, the display is "#", which splits into an empty
                        // array, so an empty string is stored.
                        if (results.length > 0) {
                            field_value = "#";
                            for (int j = 0; j < results.length; j++) {
                                String[] id = results[j].split("-");
                                if (id.length > 1) {
                                    field_value = field_value + id[0] + "#";
                                }
                            }
                        }
                        formResult.setColumnValue(Integer.parseInt(column),field_value);
                    }
                });

            }
        });
        // The refresh only reloads stock. The current selection text and column value are left as
        // they are.
        imgv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressbar.setVisibility(View.VISIBLE);
                downloadStock(db, activity);
            }
        });
        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyDialogPopup myPopup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint),
                        surveyFields.getHint());
                myPopup.showPopUp();
            }
        });
        // The column is expected to hold ids such as "#5#9#". The split gives "", "5" and "9".
        // Each piece's text before '-' is looked up by getStockItem, and empty pieces or unknown
        // ids are dropped, giving "5-Bandage#9-Gauze#" with no leading '#'. The matching in
        // setMultipleSelectionDataItemValues adds that '#'.
        String value = formResult.getColumn(Integer.parseInt(column));

        if(value != null && !value.equals("")){
            String[] values = value.split("#");
            String result = "";
            for(int j=0;j<values.length;j++){
                String item = db.getStockItem(values[j].split("-")[0]);
                if(!values[j].equals("") && item != null){
                    result = result + values[j] +"-" + item + "#";
                }
            }
            txtv_selection.setText(result);
        }
        else{
            // A fresh entry path, meaning neither an edit nor a trail loading previous data. A
            // non-zero previous page sets the clear flag before FieldUtilities.isClear is given
            // the display view and the field.
            if (!is_edit && (!is_trail || !load_prev)) {
                if (load_previous_page != 0) {
                    surveyFields.setIsClear("1");
                }
                FieldUtilities.isClear(txtv_selection, surveyFields, db);

            } else {
                // Stored answers go through the same id-to-name lookup as above, but the display
                // text starts with '#' here, and ids collects the same entries as "#id#".
                String value1 = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
                if (value1.equals("")){
                    txtv_selection.setText("Select");
                }
                else {
                    String result = "#";
                    String ids = "#";
                    String[] values = value1.split("#");
                    for(int j=0;j<values.length;j++){
                        String item = db.getStockItem(values[j].split("-")[0]);
                        if(!values[j].equals("") && item != null){
                            result = result + values[j] +"-" + item + "#";
                            ids = ids + values[j].split("-")[0] + "#";
                        }
                    }
                    // A result still equal to "#" means no stored piece matched a known stock
                    // item, so the placeholder is shown and the column is left untouched.
                    if(result.equals("#")){
                        txtv_selection.setText("Select");
                    }
                    else {
                        txtv_selection.setText(result);
                        // Writes the matching "#id#" entries into the column.
                        formResult.setColumnValue(Integer.parseInt(column), ids);
                    }
                }
            }
        }
        db.getSuggestions("1");

        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title,field_color);

        // When editing is not allowed the row is disabled. A disabled view does not deliver
        // clicks, so the dialog cannot be opened.
        boolean can_modify = utilities.getEditStatusForField(survey_server_id,related_to,related_id,surveyFields.getModify_flag(),surveyFields.getWho_can_modify(),surveyFields.getRoles());
        if(can_modify){
            linear_multiple_selection.setEnabled(true);
        }
        else {
            linear_multiple_selection.setEnabled(false);
        }
    }
    /**
     * Same download as the refresh icon. The result comes back through this holder's callbacks.
     */
    private void downloadStock(DatabaseHelper db, Activity activity) {
        JoinedGroups active_grp_details = db.getActiveGroupDetails();
        DownloadStockItem dwnldFlds = new DownloadStockItem(activity, this);
        dwnldFlds.downloadDashboardFieldDetails("", active_grp_details.getGrp_code());
    }
    /**
     * Clears and refills the dialog list. An empty filter uses the unfiltered query, and any other
     * text uses the filtered overload. Each row shows "id-name" and is ticked when the display
     * text holds "#id-" or "#id#". For example, display "5-Bandage#" becomes "#5-Bandage#", which
     * ticks id 5 but not id 55.
     */
    private void setMultipleSelectionDataItemValues(String filter, LinearLayout layout_items, DatabaseHelper db, Activity activity) {
        layout_items.removeAllViews();
        ArrayList<ThreeValueBean> al_items ;
        if(filter.equals("")){
            al_items = db.getStockItemAndIdFOr();
        }
        else {
            al_items = db.getStockItemAndIdFOr(filter);
        }
        for(int i=0;i<al_items.size();i++){
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.add_multiple_selection,null);
            final CheckBox chbx_select = (CheckBox)view.findViewById(R.id.chbx_select);
            chbx_select.setText(al_items.get(i).getServer_Id()+"-"+al_items.get(i).getValue());
            // Matching is a substring search on the displayed selection text, by either
            // "#id-" of an "id-name" entry or "#id#" of a bare id entry.
            String selection = "#" + txtv_selection.getText().toString();
            if(!selection.contains("#"+al_items.get(i).getServer_Id()+"#") && !selection.contains("#"+al_items.get(i).getServer_Id()+"-")) {
                chbx_select.setChecked(false);
            }
            else{
                chbx_select.setChecked(true);
            }
            chbx_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                }
            });
            layout_items.addView(view);
        }

    }

    /**
     * Only the progress bar is hidden on success or failure. The row's selection and the dialog
     * list are not rebuilt here.
     */
    @Override
    public void downloadStockSuccess(ArrayList<StockItemPharmacistBean> stockItems) {
        progressbar.setVisibility(View.GONE);
    }

    @Override
    public void downloadStockFailed() {
        progressbar.setVisibility(View.GONE);

    }
}
