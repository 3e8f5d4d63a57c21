/*
 * Binds a QR-scan field row: a title, a hint icon and a tappable area that launches the scanning
 * screen. The text shown is cleared on each bind and filled only from the stored record when
 * editing or when a trail loads previous data. Unlike the other field holders, it neither reads
 * nor writes the shared result object. Permission decides whether the scan area accepts taps.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.MyDialogPopup;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.SurfaceActivity;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;

public class HolderQRScan extends RecyclerView.ViewHolder {
    ImageView imgv_hint;
    TextView txtv_title,txtv_qrData;
    LinearLayout layout_qrInput;
    private LinearLayout layout_main;

    public HolderQRScan(View qrv) {
        super(qrv);
        imgv_hint = (ImageView) qrv.findViewById(R.id.imgv_hint);
        txtv_title = (TextView) qrv.findViewById(R.id.txtv_title);
        txtv_qrData = (TextView) qrv.findViewById(R.id.txtv_qrData);
        layout_qrInput = (LinearLayout) qrv.findViewById(R.id.layout_qrInput);
        layout_main = (LinearLayout) qrv.findViewById(R.id.layout_main);
    }

    /**
     * Only is_edit, is_trail, load_prev, db, the identifiers and activity are used here;
     * load_previous_page and result do not affect this row.
     */
    public void bind(final int i, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit,
                     boolean is_trail, boolean load_prev, int load_previous_page, DatabaseHelper db,
                     String old_rel_name, String old_filled_for, String survey_server_id, String related_to,
                     String related_id,final MultiColumn4FormResult result) {
        String value;
        Utilities utilities = new Utilities(activity);
        if(surveyFields.isVisible()){
            layout_main.setVisibility(View.VISIBLE);
        } else{
            layout_main.setVisibility(View.GONE);
        }
        txtv_title.setText(surveyFields.getTitle());
        // A mandatory flag of "1" replaces the title with the title plus " *".
        if(surveyFields.getIs_mandatory().equals("1")){
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle()+" *"));
        }
        // Style "6" gives bold, anything else normal; both are set for reused rows.
        if (surveyFields.getTitle_style().equals("6"))
            txtv_title.setTypeface(null, Typeface.BOLD);
        else
            txtv_title.setTypeface(null, Typeface.NORMAL);
        layout_qrInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SurfaceActivity.class);
                // Starts the scanning screen with request code 1542; the returned data goes to the
                // activity's result callback, not to this holder.
                activity.startActivityForResult(intent, 1542);
            }
        });
        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the field's hint in a popup titled with the hint string resource.
                MyDialogPopup myPopup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), surveyFields.getHint());
                myPopup.showPopUp();
            }
        });

        // Cleared first so a recycled row never shows another field's scanned text.
        txtv_qrData.setText("");
        // New entries start empty; only edit mode or a trail loading previous data shows the
        // stored scan.
        if (is_edit || (is_trail && load_prev)){
            value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);
            if (!value.equals(""))
                txtv_qrData.setText(value);
        }
        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity,txtv_title,field_color);
        boolean can_modify = utilities.getEditStatusForField(survey_server_id,related_to,related_id,
                surveyFields.getModify_flag(),surveyFields.getWho_can_modify(),surveyFields.getRoles());
        if (can_modify){
            // A disabled layout delivers no clicks, so without permission the scanner cannot be
            // started from this row.
            layout_qrInput.setEnabled(true);
        }else {
            layout_qrInput.setEnabled(false);
        }
    }
}
