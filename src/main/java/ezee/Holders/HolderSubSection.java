/*
 * Shows a sub-section header row made only of a title, with bold or normal style, visibility and
 * colour taken from the field.
 */
package ezee.Holders;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.SurveyFields;

public class HolderSubSection extends RecyclerView.ViewHolder {
    private LinearLayout layout_main;
    TextView txtv_title;


    public HolderSubSection(View sub_sect_v) {
        super(sub_sect_v);
        txtv_title = (TextView) sub_sect_v.findViewById(R.id.txtv_title);
        layout_main = (LinearLayout) sub_sect_v.findViewById(R.id.layout_main);

    }
    public void bind(final int i, final SurveyFields surveyFields, final Activity activity){
        txtv_title.setText(surveyFields.getTitle());
        // Both branches set the typeface because the holder is reused; only a title_style of "6"
        // is bold.
        if(surveyFields.getTitle_style().equals("6"))
            txtv_title.setTypeface(null, Typeface.BOLD);
        else
            txtv_title.setTypeface(null, Typeface.NORMAL);
        // GONE collapses the whole header, so it takes no space in the list.
        if(surveyFields.isVisible())
            layout_main.setVisibility(View.VISIBLE);
        else
            layout_main.setVisibility(View.GONE);

        String field_color=surveyFields.getField_color();
        Utilities.setColorToTextView(activity,txtv_title,field_color);


    }
}
