/*
 * Binds one survey field row of a RecyclerView: a title, a text input and a hint button, backed by
 * the MultiColumn4FormResult column whose index is the field's ud_type parsed as an int. bind
 * fills the input from that column; when the column is empty it either hands a new entry to
 * FieldUtilities.isClear or loads the saved answer from DatabaseHelper, then copies the input's
 * text back into the column. Last it replaces the row's TextWatcher with one that copies later
 * edits into that column.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.FieldUtilities;
import ezee.abhinav.formsapp.MyDialogPopup;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;

public class HolderAadharNo extends RecyclerView.ViewHolder {

    LinearLayout layout_aadhar_no;
    TextView txtv_title;
    EditText edit_aadhar_no;
    ImageView imgv_hint;
    // Suppresses result updates while the field is being populated in bind()
    private boolean flag;
    /**
     * Watcher added by the latest bind, kept so the next bind can detach it; otherwise a recycled
     * holder would keep writing edits into earlier rows' result objects.
     */
    private TextWatcher watcher;
    private final LinearLayout layout_main;

    public HolderAadharNo(View itemView) {
        super(itemView);
        layout_aadhar_no = (LinearLayout) itemView.findViewById(R.id.layout_aadhar_no);
        txtv_title = (TextView) itemView.findViewById(R.id.txtv_title);
        edit_aadhar_no = (EditText) itemView.findViewById(R.id.edit_aadhar_no);
        imgv_hint = (ImageView) itemView.findViewById(R.id.imgv_hint);
        layout_main=(LinearLayout)itemView.findViewById(R.id.layout_main);
    }

    public void bind(int position, SurveyFields surveyFields, Context context, Activity activity, boolean is_edit,
                     boolean is_trail, boolean load_prev, int load_previous_page,
                     DatabaseHelper db,String old_rel_name,String old_filled_for,String survey_server_id,String related_to
            ,String related_id, MultiColumn4FormResult result) {
        Utilities utility = new Utilities(activity);
        // While false, the previous bind's watcher, still attached until its removal, ignores the
        // setText calls below instead of writing them into the old row's result column.
        flag = false;
        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.getIs_mandatory().equals("1"))
        {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle()+" *"));
        }
        if(surveyFields.isVisible()){
            layout_main.setVisibility(View.VISIBLE);
        }else {
            layout_main.setVisibility(View.GONE);
        }
        final String column = surveyFields.getUd_type();
        // Integer.parseInt throws NumberFormatException when ud_type is not a number, here and at
        // each later use of column.
        String defaultvalue = result.getColumn(Integer.parseInt(column));
        edit_aadhar_no.setText(defaultvalue);

        layout_aadhar_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogPopup popup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), surveyFields.getHint());
                popup.showPopUp();
            }
        });
        if(surveyFields.getErrorMessage()!=null&&!surveyFields.getErrorMessage().equals("")){
            edit_aadhar_no.setError(surveyFields.getErrorMessage());
        } else {
            edit_aadhar_no.setError(null);
        }
            String value=result.getColumn(Integer.parseInt(column));
            if(value==null||value.equals(""))
            {
                // Takes the fresh-entry path except in edit mode or a trail run with load_prev;
                // for example is_edit false, is_trail true, load_prev true reads the database.
                if (!is_edit && (!(is_trail) || !load_prev)) {
                    if (load_previous_page != 0) {
                        surveyFields.setIsClear("1");
                    }
                    FieldUtilities.isClear(edit_aadhar_no, surveyFields,db);
                } else {
                    // Fetches the answer stored for this survey, old_rel_name, field and
                    // old_filled_for, and writes it to both the input and the result column.
                    value =db.getValueForField(survey_server_id,old_rel_name,surveyFields.getField_server_id(),old_filled_for);
                    edit_aadhar_no.setText(value);
                    result.setColumnValue(Integer.parseInt(column),value);
                }

            }
            // Only a non-empty value overwrites the input; on the fresh-entry path value stays
            // empty, so whatever text FieldUtilities.isClear left remains.
            if(value!=null&&!value.equals("")){
                edit_aadhar_no.setText(value);
            }
            // The column ends up holding the input's current text, so a value shown during bind is
            // recorded even if the user never edits it.
            result.setColumnValue(Integer.parseInt(column),edit_aadhar_no.getText().toString());
        String field_color=surveyFields.getField_color();
        Utilities.setColorToTextView(activity,txtv_title,field_color);
        if(surveyFields.getErrorMessage()!=null&&!surveyFields.getErrorMessage().equals("")){
            edit_aadhar_no.setError(surveyFields.getErrorMessage());
        }
        flag=true;
        if (watcher != null) {
            edit_aadhar_no.removeTextChangedListener(watcher);
        }
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // column and result are captured from this bind, so edits go to the row this
                // holder currently shows.
                if (flag)
                    result.setColumnValue(Integer.parseInt(column),editable.toString());
            }
        };
        edit_aadhar_no.addTextChangedListener(watcher);
        // Editability comes from the survey and relation ids plus the field's modify flag,
        // who-can-modify setting and roles.
        boolean can_modify = utility.getEditStatusForField(survey_server_id, related_to, related_id, surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());
        if (can_modify) {
            edit_aadhar_no.setEnabled(true);
        } else {
            edit_aadhar_no.setEnabled(false);
        }
    }

}
