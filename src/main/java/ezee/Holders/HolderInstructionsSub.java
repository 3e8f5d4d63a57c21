/*
 * Shows a sub-instruction row: the field's title in the field's colour, with layout_main hidden
 * when the field is not visible. The row takes no input and stores nothing in a form result.
 */
package ezee.Holders;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.SurveyFields;

public class HolderInstructionsSub extends RecyclerView.ViewHolder {
    TextView txtv_title;
    private LinearLayout layout_main;

    public HolderInstructionsSub(@NonNull View instr_v_sub) {
        super(instr_v_sub);
        txtv_title = instr_v_sub.findViewById(R.id.txtv_title);
        layout_main = instr_v_sub.findViewById(R.id.layout_main);
    }

    /**
     * Visibility is set on every bind, both shown and hidden, so a recycled row never keeps the
     * state of the field it showed before.
     */
    public void bind(int position, final SurveyFields surveyFields, Activity activity) {
        Utilities utilities = new Utilities(activity);

        txtv_title.setText(surveyFields.getTitle());

        if (surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        } else {
            layout_main.setVisibility(View.GONE);
        }

        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);
    }
}
