/*
 * Binds one survey field of a form RecyclerView to a row with a text input, a calculate button,
 * and a range label with a colored circle. bind fills the title, hint, length limit and text. The
 * text comes from the result column numbered by sf.getUd_type(), or else from the database in edit
 * or trail-with-previous mode, or else from FieldUtilities.isClear. The text that ends up in the
 * input is written back to result. The calculate button asks FieldUtilities.getValueFromBMS for a
 * code over al_fields and shows a matching label and drawable. A TextWatcher added last copies
 * each later edit into result and reports it through onRecyclerItemClicked with code 0; flag and
 * the stored watcher carry over between binds of the reused holder.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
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
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class HolderBMIIndex extends RecyclerView.ViewHolder {

    OnRecyclerItemClicked onRecyclerItemClicked;

    TextView txtv_title, edit_input, btn_calculate,txt_range;
    private LinearLayout layout_main;
    ImageView img_color,imgv_hint;
    /**
     * Gates the watcher: it is false while bind sets text and becomes true only after every
     * bind-time setText.
     */
    boolean flag = false;
    /**
     * Kept so the next bind can remove it. Without that, each rebind of the reused holder would
     * add another listener that writes into an earlier row's result.
     */
    private TextWatcher watcher;
    public HolderBMIIndex(View view,OnRecyclerItemClicked onRecyclerItemClicked) {
        super(view);
        txtv_title = (TextView) view.findViewById(R.id.txtv_title);
        edit_input = (TextView) view.findViewById(R.id.edit_input);
        btn_calculate = (TextView) view.findViewById(R.id.btn_calculate);
        txt_range = (TextView) view.findViewById(R.id.txt_range);
        img_color = (ImageView) view.findViewById(R.id.img_color);
        imgv_hint = view.findViewById(R.id.imgv_hint);
        layout_main = view.findViewById(R.id.layout_main);
        this.onRecyclerItemClicked=onRecyclerItemClicked;
    }

    /**
     * position and sf are captured by the listeners and passed back in the callbacks, so they stay
     * tied to this bind until the next bind replaces the listeners.
     */
    public void bind(final int position, final SurveyFields sf, final Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id, String related_to, String related_id,final MultiColumn4FormResult result,final ArrayList<SurveyFields> al_fields) {
        final Utilities u = new Utilities(activity);
        // SetUp
        txtv_title.setText(sf.getTitle());
        // Cleared before any setText below. The watcher added by an earlier bind of this reused
        // holder is removed here, so bind-time text is not copied into result and does not fire
        // the callback.
        flag = false;
        if (watcher != null) {
            edit_input.removeTextChangedListener(watcher);
        }
        // A mandatory field is marked by "1" and gets a trailing asterisk, replacing the plain
        // title set above.
        if (sf.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(sf.getTitle() + " *"));
        }
        if (sf.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        } else {
            layout_main.setVisibility(View.GONE);
        }
        edit_input.setHint(sf.getHint());
        edit_input.setSingleLine(true);
        edit_input.setText(sf.getDefault_value());
        if (sf.getErrorMessage() != null && !sf.getErrorMessage().equals("")) {
            edit_input.setError(sf.getErrorMessage());
        } else {
            edit_input.setError(null);
        }
        // max_length must be an integer string or parseInt throws; for example "3" limits the
        // input to three characters.
        int max_length = Integer.parseInt(sf.getMax_length());
        edit_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max_length)});
        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyDialogPopup mPopup = new MyDialogPopup(activity,activity.getResources().getString(R.string.hint),sf.getHint());
                mPopup.showPopUp();
            }
        });

        final String column = sf.getUd_type();
        // The column index is parsed from the field's ud_type string, so "7" reads column 7 of
        // result. A null or empty value means this row has no answer yet.
        String value = result.getColumn(Integer.parseInt(column));
        if (value == null || value.equals("")) {
            // In edit mode, or in trail mode with load_prev, the saved answer is loaded from the
            // database and stored into result at once.
            if (is_edit || (is_trail && load_prev)) {
                value = db.getValueForField(survey_server_id, old_rel_name, sf.getField_server_id(), old_filled_for);
                edit_input.setText(value);
                result.setColumnValue(Integer.parseInt(column), value);
            } else {
                // A non-zero load_previous_page sets the clear marker on sf before
                // FieldUtilities.isClear handles the input.
                if (load_previous_page != 0) {
                    sf.setIsClear("1");
                }
                FieldUtilities.isClear(edit_input, sf, db);
            }
        }

        if(value!=null && !value.equals("")) {
            edit_input.setText(value);
        }
        // Stores whatever the input now holds, so a default or loaded value counts as an answer
        // even if the user never types.
        result.setColumnValue(Integer.parseInt(column), edit_input.getText().toString());
        db.getSuggestions("1"); // Get All Suggestions
        // Set Text Color
        String field_color = sf.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);
        // Check if Editable
        boolean can_modify = u.getEditStatusForField(survey_server_id, related_to, related_id, sf.getModify_flag(), sf.getWho_can_modify(),
                sf.getRoles());
        // The permission result decides whether the user can type; the calculate button stays
        // clickable either way.
        if (can_modify) {
            edit_input.setEnabled(true);
        } else {
            edit_input.setEnabled(false);
        }

        // Click Events
        btn_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Codes map to labels as follows: 1 is -3sd red, 2 is -2sd yellow, 3 is Medium
                // dark green, 5 is +2sd blue, and 4 is +3sd green. Any other code leaves the label
                // and icon as they were.
                int ans=FieldUtilities.getValueFromBMS(result,al_fields,context,edit_input);
                if(ans==1){
                    txt_range.setText("-3sd");
                    img_color.setImageResource(R.drawable.circle_red);
                }
                else if(ans==2){
                    txt_range.setText("-2sd");
                    img_color.setImageResource(R.drawable.circle_yellow);
                }

                else if(ans==3){
                    txt_range.setText("Medium");
                    img_color.setImageResource(R.drawable.circle_dark_green);
                }

                else if(ans==5){
                    txt_range.setText("+2sd");
                    img_color.setImageResource(R.drawable.circle_blue_30dp);
                }

                else if(ans==4){
                    txt_range.setText("+3sd");
                    img_color.setImageResource(R.drawable.circle_green);
                }

                // Fires with code 0 after every click, even when the code matched no branch.
                onRecyclerItemClicked.onRecyclerItemClicked(0,sf,position);

            }
        });

        // Set only now, after all bind-time setText calls, so the watcher added next sees only
        // later edits.
        flag = true;
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Writes the full current text on each change; typing "18" and then ".5" leaves
                // "18.5" in the column.
                if (flag) {
                    String column = sf.getUd_type();
                    result.setColumnValue(Integer.parseInt(column), editable.toString());
                    onRecyclerItemClicked.onRecyclerItemClicked(0, sf, position);

                }

            }
        };
        edit_input.addTextChangedListener(watcher);

    }
}
