/*
 * Shows a dialog for picking one form (survey) from the group and sub-group of a stored dynamic
 * report, then passes the choice to a callback. The constructor loads the report record by its
 * server id. showPopUp builds the view, fills the spinner from the database using the active
 * group's join mode, and shows the two codes. On Okay, the entry at the spinner's position in
 * al_surveyList goes to the listener with the type given at construction, so that list and the
 * spinner must stay index-aligned.
 */
package ezee.abhinav.formsapp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ezee.adapters.AdapterIdValue;
import ezee.adapters.AdapterSpinnerReportTitle;
import ezee.bean.DynamicReportTitleBean;
import ezee.bean.IdValue;
import ezee.bean.Survey;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class SelectFormFieldDialog {

    private Activity activity;
    ArrayList<IdValue> al_surveyList;
    ArrayList<IdValue> al_field_ids;
    /**
     * Loaded once in the constructor; its group and sub-group codes feed both the survey query and
     * the two labels.
     */
    private final DynamicReportTitleBean dynamic_report;
    private Context context;
    private int type;

    private DatabaseHelper databaseHelper;
    private String join_mode;
    inserFaceSetFields listener;
    private AdapterSpinnerReportTitle adapterSpinnerReportTitle;

    public SelectFormFieldDialog(Activity activity, int type, Context context, String dynamic_report_server_id
                                 , inserFaceSetFields listener) {

        this.activity = activity;
        this.context = context;
        this.type = type;
        databaseHelper = new DatabaseHelper(context);
        this.listener = listener;
        dynamic_report = databaseHelper.getDynamicReportTitleItem(dynamic_report_server_id);
        al_surveyList = new ArrayList<>();
        al_field_ids = new ArrayList<>();
    }


    public void showPopUp() {

        View v = activity.getLayoutInflater().inflate(R.layout.dialog_form_filled_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // type is shown in the title and returned unchanged to the listener on Okay.
        builder.setTitle("Select Form "+type);
        builder.setView(v);

        TextView txtv_groupCode = (TextView)v.findViewById(R.id.txtv_groupCode);
        TextView txtv_sub_groupCode = (TextView)v.findViewById(R.id.txtv_sub_groupCode);
        Spinner spinner_forms = (Spinner)v.findViewById(R.id.spinner_forms);

        // Fills al_surveyList, which the Okay handler below indexes by spinner position.
        setFormTitleSpinner(spinner_forms);

        builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // With no surveys the spinner gets no adapter and reports -1
                // (AdapterView.INVALID_POSITION), so nothing is sent.
                if (spinner_forms.getSelectedItemPosition() < 0) return;
                // Sends the survey server id first and the heading second, whatever the
                // interface's parameter names say; selecting position 1 sends the id and value of
                // al_surveyList.get(1).
                listener.setFilds(al_surveyList.get(spinner_forms.getSelectedItemPosition()).getId(),
                        al_surveyList.get(spinner_forms.getSelectedItemPosition()).getValue(),type);
            }
        });

              builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });


        txtv_groupCode.setText(dynamic_report.getGroup_code());
        txtv_sub_groupCode.setText(dynamic_report.getSub_group_code());
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    private void setFormTitleSpinner(Spinner spinner_forms) {
        join_mode = databaseHelper.getActiveGroupDetails().getJoin_mode();
        // Surveys are filtered by the report's group code, its sub-group code and the active
        // group's join mode.
        ArrayList<Survey> al_temp_list = databaseHelper.getSurveysByGroupCode(dynamic_report.getGroup_code(),dynamic_report.getSub_group_code(),join_mode);
        // The list is rebuilt and the adapter attached only when at least one survey comes back.
        if(al_temp_list.size() > 0){
            al_surveyList.clear();
            for(int k=0; k<al_temp_list.size();k++){
                String survey_server_id = al_temp_list.get(k).getServerId();
                String survey_name = al_temp_list.get(k).getHeading();
                IdValue idValue = new IdValue(survey_server_id,survey_name);
                al_surveyList.add(idValue);
            }
            setFormsSpinner(al_surveyList,spinner_forms);
        }
    }

    /**
     * The spinner positions are later read back as indexes into al_surveyList.
     */
    private void setFormsSpinner(ArrayList<IdValue> al_surveyList, Spinner spinner_forms) {
        AdapterIdValue adapterIdValue = new AdapterIdValue(activity, al_surveyList);
        spinner_forms.setAdapter(adapterIdValue);
    }


    public interface inserFaceSetFields{
        void setFilds(String heading,String title,int type);
    }
}
