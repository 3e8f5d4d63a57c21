/*
 * Binds a five-star rating field into a recycled list row. bind takes the rating from the row's
 * result column, or from the database when editing or reloading a trail. It parses the rating as a
 * float and writes it back to that column as text. A change listener then copies each new rating
 * into the same column. No state is kept between binds, since each bind replaces the listener.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.FieldUtilities;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;

public class HolderRatings extends RecyclerView.ViewHolder {
    TextView txtv_title;
    RatingBar rbar_rating;
    private LinearLayout layout_main;

    public HolderRatings(View itemView) {
        super(itemView);
        txtv_title = itemView.findViewById(R.id.txtv_title);
        rbar_rating = itemView.findViewById(R.id.rbar_rating);
        layout_main = itemView.findViewById(R.id.layout_main);
    }

    public void bind(int position, SurveyFields surveyFields, Context context,
                     Activity activity, boolean is_edit, boolean is_trail,
                     boolean load_prev, int load_previous_page,
                     DatabaseHelper db, String old_rel_name,
                     String old_filled_for, String survey_server_id, String related_to, String related_id, MultiColumn4FormResult result) {
        Utilities ut = new Utilities(activity);

        // Title style code 6 means bold. Other codes use the normal typeface.
        if (surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        if (surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        } else {
            layout_main.setVisibility(View.GONE);
        }

        txtv_title.setText(surveyFields.getTitle());

        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }

        // The 3.5 is a placeholder that the parsed rating further down always replaces. The earlier
        // bind's listener is taken off first, so the placeholder is not written into the result.
        rbar_rating.setOnRatingBarChangeListener(null);
        rbar_rating.setNumStars(5);
        rbar_rating.setRating((float) 3.5);

        String column = surveyFields.getUd_type();
        String value = result.getColumn(Integer.parseInt(column));
        // When the column is empty and the row is neither edited nor reloaded, the bar is left to
        // isClear; a nonzero load_previous_page marks the field for clearing first.
        if (value == null || value.equals("")) {
            if (is_edit || (is_trail && load_prev)) {
                value =
                        db.getValueForField(survey_server_id,
                                old_rel_name,
                                surveyFields.getField_server_id(), old_filled_for);
            } else {
                if (load_previous_page != 0) {
                    surveyFields.setIsClear("1");
                }
                FieldUtilities.isClear(rbar_rating, surveyFields, db);
            }
        }
        // Any value that does not parse, including null or an empty string, leaves 0, because
        // Float.parseFloat throws for both and the catch swallows it. For example, "4.5" gives 4.5
        // and "" gives 0.
        float result_value = 0;
        try {
            result_value = Float.parseFloat(value);
        } catch (Exception e) {

        }

        rbar_rating.setRating(result_value);
        // The column always ends up holding a float string, so "4" is stored as "4.0" and an empty
        // value as "0.0".
        result.setColumnValue(Integer.parseInt(column), String.valueOf(result_value));

        //Set field specific color
        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);

        boolean flag = ut.getEditStatusForField(survey_server_id, related_to,
                related_id, surveyFields.getModify_flag(),
                surveyFields.getWho_can_modify(), surveyFields.getRoles());
        if (flag) {
            rbar_rating.setEnabled(true);
        } else {
            rbar_rating.setEnabled(false);
        }

        // Added last, so none of the setRating calls above reach it; from here on every user
        // change, including a drag to zero, replaces the column text.
        rbar_rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                result.setColumnValue(Integer.parseInt(column), String.valueOf(ratingBar.getRating()));
            }
        });


    }
}
