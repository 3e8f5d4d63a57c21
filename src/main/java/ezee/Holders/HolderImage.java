/*
 * Binds a picture field. The image is held as a string in a shared MultiColumn4FormResult at the
 * column named by ud_type, decoded with Utilities.StringToBitMap and shown scaled to 120 by 120
 * pixels. When result holds nothing, the row is either cleared or filled from the earlier stored
 * answer in the database. Tapping the picture passes the field and position to the
 * OnRecyclerItemClicked callback, and the hint icon opens a popup.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.FieldUtilities;
import ezee.abhinav.formsapp.MyDialogPopup;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

public class HolderImage extends RecyclerView.ViewHolder {
    TextView txtv_title;
    final ImageView imgv_picture;
    final ImageView imgv_hint;
    /**
     * Receives code 0, the field and its position on each picture tap.
     */
    OnRecyclerItemClicked onRecyclerItemClicked;
    private LinearLayout layout_main;

    public HolderImage(@NonNull View view_image, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(view_image);
        txtv_title = view_image.findViewById(R.id.txtv_title);
        imgv_picture = view_image.findViewById(R.id.imgv_picture);
        imgv_hint = view_image.findViewById(R.id.imgv_hint);
        layout_main = view_image.findViewById(R.id.layout_main);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }

    /**
     * The picture is decoded twice: first from result alone, then from the resolved value, which
     * may come from the database.
     */
    public void bind(final int position, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev,
                     int load_previous_page, DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id, String related_to,
                     String related_id, MultiColumn4FormResult result) {

        Utilities utilities = new Utilities(activity);

        if (surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        } else {
            layout_main.setVisibility(View.GONE);
        }

        // A title_style of "6" makes the title bold; any other value resets it to normal, which
        // matters on recycled rows.
        if (surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }

        String column = surveyFields.getUd_type();

        String img = result.getColumn(Integer.parseInt(column));
        // A null return means nothing decodable is stored in result.
        Bitmap bitmap = Utilities.StringToBitMap(img);

        if (bitmap != null) {
            // Scaling passes filter=false, so the 120x120 copy is made without bilinear filtering
            // whatever the source size.
            Bitmap b = Bitmap.createScaledBitmap(bitmap, 120, 120, false);
            imgv_picture.setImageBitmap(b);
        } else {
            // Clearing the drawable keeps a recycled row from showing another field's picture.
            imgv_picture.setImageDrawable(null);
        }

        imgv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, position);
            }
        });

        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyDialogPopup myPopup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), surveyFields.getHint());
                myPopup.showPopUp();
            }
        });

        // Reads the same column again to decide whether a fallback is needed.
        String value = result.getColumn(Integer.parseInt(column));

        if (value == null || value.equals("")) {
            // The clear step runs unless the row is in edit mode or is a trail with load_prev.
            if (!is_edit && !(is_trail && load_prev)) {
                //Not Both edit and Load Prev Case.
                FieldUtilities.isClear(imgv_picture, surveyFields, db);
            } else {
                // Any database failure is logged, and value keeps its empty or null result.
                try {
                    value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
                } catch (Exception e) {
                    Log.e("HolderImage", "Could not read stored picture", e);
                }
            }
        }

        // If this decode returns null, whatever the view already shows stays in place.
        Bitmap bm_image = Utilities.StringToBitMap(value);
        if (bm_image != null) {
            Bitmap b = Bitmap.createScaledBitmap(bm_image, 120, 120, false);
            imgv_picture.setImageBitmap(b);
        }

        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);

        boolean can_modify = utilities.getEditStatusForField(survey_server_id, related_to, related_id, surveyFields.getModify_flag(), surveyFields.getWho_can_modify(),
                surveyFields.getRoles());

        // A disabled view delivers no clicks, so the callback cannot fire for a read-only field.
        if (can_modify) {
            imgv_picture.setEnabled(true);
        } else {
            imgv_picture.setEnabled(false);
        }
    }
}
