/*
 * Binds a section heading row of the form: the title text, a bold or normal typeface chosen by the
 * title style, and the row's visibility taken from the field's visible flag.
 */
package ezee.Holders;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;

public class HolderSection extends RecyclerView.ViewHolder{

    TextView txtv_title;
    private final LinearLayout layout_main;

    public HolderSection(View list_item_v) {
        super(list_item_v);
        txtv_title = (TextView) list_item_v.findViewById(R.id.txtv_title);
        layout_main = (LinearLayout) list_item_v.findViewById(R.id.layout_main);
    }

    public void bind(int i, SurveyFields surveyFields, MultiColumn4FormResult result) {

        txtv_title.setText(surveyFields.getTitle());

        // Title style "6" means bold. Other styles use the normal typeface.
        if (surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        // GONE rather than INVISIBLE, so a hidden section takes up no space in the list.
        if(surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        }
        else {
            layout_main.setVisibility(View.GONE);
        }
    }
}
