/*
 * Binds one survey field row that records an age as years, months and days in three inputs, plus a
 * total-months text, stored as one "<y> Years,<m> Months,<d> Days" string in the
 * MultiColumn4FormResult column indexed by the field's ud_type. bind takes that string from the
 * column, or when it is empty either hands a new entry to FieldUtilities.isClear or reads the
 * saved answer from DatabaseHelper, and setValue splits it into the views and the month, year and
 * days fields. Three TextWatchers then share those fields, each rebuilding the whole string after
 * its own input changes.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.FieldUtilities;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;

import java.util.StringTokenizer;

public class HolderAge extends RecyclerView.ViewHolder {


    TextView txtv_title;
    EditText edit_input, edit_month, edit_days;
    TextView edit_months;
    /**
     * Last typed parts. Each watcher rebuilds the full string from all three, so they start at
     * "0". bind resets them to "0" and setValue sets them from a stored value.
     */
    String month = "0", year = "0", days = "0";
    /**
     * Watchers from the previous bind, removed before new ones are added so a recycled holder does
     * not write into an earlier row's result; on the first bind they are still null.
     */
    private TextWatcher watcher_year, watcher_month, watcher_days;
    // Suppresses result updates while the fields are being populated in bind()
    private boolean flag;
    private LinearLayout layout_main;

    public HolderAge(View itemView) {
        super(itemView);
        txtv_title = (TextView) itemView.findViewById(R.id.txtv_title);
        edit_input = (EditText) itemView.findViewById(R.id.edit_input);
        edit_month = (EditText) itemView.findViewById(R.id.edit_month);
        edit_days = (EditText) itemView.findViewById(R.id.edit_days);
        edit_months = (TextView) itemView.findViewById(R.id.edit_months);
        layout_main=(LinearLayout)itemView.findViewById(R.id.layout_main);


    }

    public void bind(int position, SurveyFields surveyFields, Context context, Activity activity, boolean is_edit,
                     boolean is_trail, boolean load_prev, int load_previous_page,
                     DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id, String related_to
            , String related_id, MultiColumn4FormResult result) {
        Utilities utility=new Utilities(activity);
        // Blocks the previous bind's watchers, still attached until their removal, while the
        // inputs are populated below.
        flag = false;
        // Without this reset, a watcher on a row with an empty value would combine its part with
        // parts left from the previously bound row.
        month = "0"; year = "0"; days = "0";
        if(surveyFields.isVisible()){
            layout_main.setVisibility(View.VISIBLE);
        }else {
            layout_main.setVisibility(View.GONE);
        }
        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.getIs_mandatory().equals("1"))
        {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle()+" *"));
        }
        final String  column = surveyFields.getUd_type();
        // Integer.parseInt on ud_type throws NumberFormatException for a non-numeric type, here
        // and in each watcher.
        String value=result.getColumn(Integer.parseInt(column));
        if(value==null||value.equals(""))
        {
            // Fresh-entry path except in edit mode or a trail run with load_prev; for example
            // is_edit false, is_trail true, load_prev true reads the database.
            if (!is_edit && (!(is_trail) || !load_prev)) {
                if (load_previous_page != 0) {
                    surveyFields.setIsClear("1");
                }
                FieldUtilities.isClear(edit_input, edit_month, edit_days, surveyFields,db);

            } else {
                value = db.getValueForField(survey_server_id,old_rel_name,surveyFields.getField_server_id(),old_filled_for);
            }
        }
        // On the fresh-entry path value is still empty, so setValue changes nothing and the inputs
        // keep whatever FieldUtilities.isClear left.
        setValue(value);

                // Only the year input shows the error message; the month and days inputs get none.
                if(surveyFields.getErrorMessage()!=null&&!surveyFields.getErrorMessage().equals("")){
            edit_input.setError(surveyFields.getErrorMessage());
        } else {
            edit_input.setError(null);
        }

        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);
        boolean can_modify = utility.getEditStatusForField(survey_server_id, related_to, related_id, surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());
        if (can_modify) {
            edit_input.setEnabled(true);
            edit_month.setEnabled(true);
            edit_days.setEnabled(true);
        } else {
            edit_input.setEnabled(false);
            edit_month.setEnabled(false);
            edit_days.setEnabled(false);
        }

        // Set after setValue so the watchers ignore the text it wrote.
        flag = true;
        edit_input.removeTextChangedListener(watcher_year);
        edit_month.removeTextChangedListener(watcher_month);
        edit_days.removeTextChangedListener(watcher_days);
        edit_input.addTextChangedListener(watcher_year = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the edited part is re-read; the other two come from the shared fields, so
                // typing 2 years with months 4 and days 0 stored writes "2 Years,4 Months,0 Days".
                if (flag){
                    year = editable.toString();
                    String value = year + " Years," + month + " Months," + days + " Days";
                    // The column is written on every keystroke, while edit_months keeps the total
                    // from setValue because no watcher refreshes it.
                    result.setColumnValue(Integer.parseInt(column),value);

                }
            }
        });
        edit_month.addTextChangedListener(watcher_month = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (flag){
                    month = editable.toString();
                    String value = year + " Years," + month + " Months," + days + " Days";
                    result.setColumnValue(Integer.parseInt(column),value);


                }
            }
        });
        edit_days.addTextChangedListener(watcher_days = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (flag){
                    days = editable.toString();
                    String value = year + " Years," + month + " Months," + days + " Days";
                    result.setColumnValue(Integer.parseInt(column),value);

                }
            }
        });

    }
    // Parses a value of the form "<y> Years,<m> Months,<d> Days" into the input fields
    private void setValue(String value)
    {
        // Null or empty input changes neither the views nor the month, year and days fields.
        if(value!=null&&!value.equals(""))
        {
            // Expects at least three comma-separated parts; a value like "5 Years" makes the
            // second nextToken throw NoSuchElementException, which is not caught here.
            StringTokenizer tokenizer = new StringTokenizer(value, ",");
            String yearstr = tokenizer.nextToken();
            String monthstr = tokenizer.nextToken();
            String daystr = tokenizer.nextToken();
            // Keeps only the first space-separated token of each part, so "2 Years" gives "2"; an
            // empty part as in " Years,4 Months,0 Days" gives "Years".
            tokenizer = new StringTokenizer(yearstr, " ");
            String year=tokenizer.nextToken();
            tokenizer = new StringTokenizer(monthstr, " ");
            String month=tokenizer.nextToken();
            tokenizer = new StringTokenizer(daystr, " ");
            String day=tokenizer.nextToken();
            edit_input.setText(year);
                    edit_month.setText(month);
                    edit_days.setText(day);
                    // Syncs the shared fields with the views, because setText ran while flag was
                    // false and the watchers skipped it.
                    this.year = year; this.month = month; this.days = day;
                    // Shows total months as years*12 + months; 2 years 4 months gives 28.
                    // Non-numeric parts log the exception and clear this text.
                    try {
                        edit_months.setText(Integer.parseInt(year) * 12 + Integer.parseInt(month) + "");
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        edit_months.setText("");
                    }
        }
    }
}
