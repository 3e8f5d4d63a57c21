/*
 * Binds a read-only instruction row. It shows the field's title, hides the whole row through
 * layout_main when the field is not visible, and colours the title with the field's colour through
 * Utilities.setColorToTextView. No input, stored value or click handling is involved.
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

public class HolderInstructionMain extends RecyclerView.ViewHolder {
    TextView txtv_title;
    private final LinearLayout layout_main;

    public HolderInstructionMain(@NonNull View instr_v) {
        super(instr_v);
        txtv_title = instr_v.findViewById(R.id.txtv_title);
        layout_main = instr_v.findViewById(R.id.layout_main);
    }

    /**
     * The title is set without a mandatory marker, and visibility is reapplied on every bind so
     * recycled rows match their field.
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
