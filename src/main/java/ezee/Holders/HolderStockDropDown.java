/*
 * Binds one single-choice stock item field in a form list. It fills a spinner with stock items
 * read from the local database and reselects the value already held in the form result, or the
 * stored answer when editing or loading a trail. The chosen item's server id is written back into
 * the result column given by the field's ud_type. The add icon opens the stock item screen for a
 * result with request code 23. The refresh icon shows the progress bar and starts a stock download
 * for the active group. The spinner is enabled only when the edit-status check allows the field to
 * be changed.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.PharmacistAddStockItemActivity;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.adapters.AdapterThreeValues;
import ezee.bean.JoinedGroups;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.StockItemPharmacistBean;
import ezee.bean.SurveyFields;
import ezee.bean.ThreeValueBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadStockItem;

import java.util.ArrayList;

/**
 * Row holder for the spinner variant. It implements the download callback so that downloadStock
 * can pass itself as the listener.
 */
public class HolderStockDropDown extends RecyclerView.ViewHolder implements DownloadStockItem.OnStockDownloadComplete {
    Spinner spinner_values;
    TextView txtv_title;
    ImageView imgv_add,imgv_refresh;
    ProgressBar progressbar;
    TextView txtv_selected_id;
    private LinearLayout layout_main;
    private ArrayList<ThreeValueBean> al_stock_items;
    /**
     * Views are looked up once per holder, and each bind reuses them for whichever row the holder
     * is showing.
     */
    public HolderStockDropDown(View itemView) {
        super(itemView);
        txtv_title = (TextView)itemView.findViewById(R.id.txtv_title);
        spinner_values = (Spinner)itemView.findViewById(R.id.spinner_values);
        imgv_refresh = (ImageView)itemView.findViewById(R.id.imgv_refresh);
        imgv_add = (ImageView)itemView.findViewById(R.id.imgv_add);
        progressbar = (ProgressBar)itemView.findViewById(R.id.progressbar);
        txtv_selected_id = (TextView)itemView.findViewById(R.id.txtv_selected_id);
        layout_main = (LinearLayout)itemView.findViewById(R.id.layout_main);
    }

    /**
     * The field's ud_type must parse as an integer, because it is used as the column index into
     * result both here and in the selection listener. A non-numeric value makes parseInt throw.
     */
    public void bind(final int position, final SurveyFields surveyFields, final Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, final DatabaseHelper db,
                     String old_rel_name, String old_filled_for,String survey_server_id,String related_to,String related_id, final MultiColumn4FormResult result){
        final Utilities utilities = new Utilities(activity);
        // Reset on every bind, since a recycled holder may still show the progress bar from an
        // earlier refresh.
        progressbar.setVisibility(View.GONE);
        txtv_selected_id.setVisibility(View.GONE);
        final String column = surveyFields.getUd_type();
        if(surveyFields.isVisible()){
            layout_main.setVisibility(View.VISIBLE);

        }
        else {
            layout_main.setVisibility(View.GONE);

        }
        txtv_title.setText(surveyFields.getTitle());
        // A mandatory flag of "1" appends a star to the title. Any other value keeps the plain
        // title set just above.
        if(surveyFields.getIs_mandatory().equals("1")){
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }
        // Both branches set the typeface, so a recycled holder does not keep bold from a previous
        // row. Only style "6" is bold.
        if(surveyFields.getTitle_style().equals("6"))
            txtv_title.setTypeface(null,Typeface.BOLD);
        else
            txtv_title.setTypeface(null, Typeface.NORMAL);
        // Kept in a field so the selection listener indexes the same list the adapter was built
        // from. When the list is empty, an empty adapter replaces whatever the spinner had before.
        al_stock_items = db.getStockItemAndIdFOr();

        if(al_stock_items.size()>0){
            AdapterThreeValues adapterIdValue = new AdapterThreeValues(activity,al_stock_items);
            spinner_values.setAdapter(adapterIdValue);
        }
        else {
            spinner_values.setAdapter(new AdapterThreeValues(activity,al_stock_items));
        }
        // The choice made (or, when editing, the stored one) is selected again, so that the listener
        // below does not write the first item over it.
        String value = result.getColumn(Integer.parseInt(column));
        // The stored answer is used only when the result column is empty and the form is being
        // edited or is a trail loading previous data. For example, a new form with no value keeps
        // value empty and selects nothing here.
        if ((value == null || value.equals("")) && (is_edit || (is_trail && load_prev)))
            value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
        // The loop does not break, so if several items share the id the last one is selected. If
        // none matches, setSelection is never called.
        for (int k = 0; k < al_stock_items.size(); k++) {
            if (al_stock_items.get(k).getServer_Id().equals(value))
                spinner_values.setSelection(k);
        }

        imgv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivityForResult(new Intent(context, PharmacistAddStockItemActivity.class).putExtra("id","id").putExtra("add_new",true),23);
            }
        });
        imgv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressbar.setVisibility(View.VISIBLE);
                // The progress bar is made visible before the download, and the download reports
                // back through this holder's callbacks.
                downloadStock(db,activity);
            }
        });
        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title,field_color);

        // Access is decided from the survey, relation, modify flag, allowed modifiers and roles. A
        // disabled spinner still shows the value but cannot be changed.
        boolean can_modify = utilities.getEditStatusForField(survey_server_id,related_to,related_id,surveyFields.getModify_flag(),surveyFields.getWho_can_modify(),surveyFields.getRoles());
        if(can_modify){
            spinner_values.setEnabled(true);
        }
        else {
            spinner_values.setEnabled(false);
        }

        // Set after setSelection. The spinner reports its current position once laid out, so the
        // initially shown item's id is written into the column even if the user never touches it.
        spinner_values.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Indexes the field list, which is the same list the adapter was built from, so i
                // always maps to the item shown.
                result.setColumnValue(Integer.parseInt(column), al_stock_items.get(i).getServer_Id());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Reads the active group's code from the database and asks DownloadStockItem to fetch stock
     * for it. The outcome arrives through downloadStockSuccess or downloadStockFailed on this
     * holder.
     */
    private void downloadStock(DatabaseHelper db, Activity activity) {
        JoinedGroups active_grp_details = db.getActiveGroupDetails();
        DownloadStockItem dwnldFlds = new DownloadStockItem(activity, this);
        dwnldFlds.downloadDashboardFieldDetails("", active_grp_details.getGrp_code());
    }

    @Override
    public void downloadStockSuccess(ArrayList<StockItemPharmacistBean> stockItems) {

    }

    @Override
    public void downloadStockFailed() {

    }
}
