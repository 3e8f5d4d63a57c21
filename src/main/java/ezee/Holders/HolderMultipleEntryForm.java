/*
 * Binds a row that opens a sub-form. It shows the title, shows the track-report icon only for
 * field 8975, and shows a done mark when the database holds at least one multifield result for
 * this survey, relation name, filled-for value and field. Taps go to the callback with code 1 for
 * the icon and code 2 for the row. Edit rights enable or disable only the row; the icon keeps its
 * listener either way.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.MultifieldFormResult;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class HolderMultipleEntryForm extends RecyclerView.ViewHolder{
    OnRecyclerItemClicked onRecyclerItemClicked;
    TextView txtv_formName;
    ImageView showTrackReport;
    LinearLayout layout_multifieldForm;

    private final ImageView imgdone;
    private final LinearLayout layout_main;

    public HolderMultipleEntryForm(View cb_view, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(cb_view);
        this.onRecyclerItemClicked=onRecyclerItemClicked;
        this.txtv_formName = (TextView) cb_view.findViewById(R.id.txtv_formName);
        this.showTrackReport=(ImageView)cb_view.findViewById(R.id.showTrackReport);
        this.layout_multifieldForm=(LinearLayout)cb_view.findViewById(R.id.layout_multifieldForm);
        this.imgdone = (ImageView) cb_view.findViewById(R.id.imgdone);
        this.layout_main = (LinearLayout) cb_view.findViewById(R.id.layout_main);
    }

    /**
     * rel_name and filled_for identify the current record and decide the done mark, while
     * old_rel_name and old_filled_for are not read here.
     */
    public void bind(final int i,final SurveyFields surveyFields,final Context context,final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page
            , DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id, String related_to, String related_id
            , String rel_name,String filled_for) {
        Utilities utilities = new Utilities(activity);

        txtv_formName.setText(surveyFields.getTitle());

        String field_id = surveyFields.getField_server_id();
        surveyFields.getTitle();


        // Only field 8975 shows the track-report icon; it is hidden for all other fields.
        if (field_id.equals("8975")){
            showTrackReport.setVisibility(View.VISIBLE);
        }else{
            showTrackReport.setVisibility(View.GONE);
        }

        if (surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        }else{
            layout_main.setVisibility(View.GONE);
        }

        System.out.println(survey_server_id+" "+rel_name+" "+filled_for+" "+field_id);

        // Without a relation name or filled-for value there is no record to check, so the done
        // mark is hidden and no database query runs.
        if(rel_name == null || filled_for == null){
            imgdone.setVisibility(View.GONE);
        }else{

            ArrayList<MultifieldFormResult> al_result = db.getMultifieldFormResultFor(survey_server_id, rel_name, filled_for, field_id);
            if (al_result.size() > 0){
                imgdone.setVisibility(View.VISIBLE);
            }else{
                imgdone.setVisibility(View.GONE);
            }
        }

        // Listeners are set again on every bind so a recycled row reports this bind's field and
        // position rather than an earlier one's.
        showTrackReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClicked.onRecyclerItemClicked(1,surveyFields,i);
            }

        });

        layout_multifieldForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRecyclerItemClicked.onRecyclerItemClicked(2,surveyFields,i);
            }
        });

        boolean can_modify = utilities.getEditStatusForField(survey_server_id, related_to, related_id
                , surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());

        // Only the row's enabled state follows edit rights, so a read-only row no longer opens the
        // sub-form.
        if(can_modify){
            layout_multifieldForm.setEnabled(true);
        }else{
            layout_multifieldForm.setEnabled(false);
        }
    }
}
