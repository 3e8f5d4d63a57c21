/*
 * Binds a signature row with mobile-number and OTP inputs, get and verify buttons with progress
 * bars, and a status line with a verified icon. Of the click handlers set here, only get-OTP acts:
 * it reports through onRecyclerItemClicked with code 1 so the receiver runs the request. Verified
 * state comes from a stored value. In edit mode, or trail mode with load_prev, the database value
 * goes into the flag text, and "1" switches the row to its verified look. Otherwise
 * FieldUtilities.isClearnew sets the status, icon and layout. No result object is passed in, so no
 * answer column is written here.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.FieldUtilities;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

public class HolderDigitalSignature extends RecyclerView.ViewHolder {

    OnRecyclerItemClicked onRecyclerItemClicked;
    EditText edit_mobile_no, edit_otp;
    ImageView imgv_pickContact, imgv_verified;
    TextView txtv_getOTP, txtv_verifyOTP, txtv_status,txtv_veryfyFlag, txtv_title;
    ProgressBar prgsbar_getOTP, prgsbar_verifyOTP;
    LinearLayout layout_digiSign;
    private final LinearLayout layout_main;

    public HolderDigitalSignature(View view, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(view);
        this.onRecyclerItemClicked=onRecyclerItemClicked;

        edit_mobile_no = (EditText) view.findViewById(R.id.edit_mobile_no);
        edit_otp = (EditText) view.findViewById(R.id.edit_otp);
        layout_digiSign = (LinearLayout) view.findViewById(R.id.layout_digiSign);
        txtv_title = (TextView) view.findViewById(R.id.txtv_title);
        txtv_status = (TextView) view.findViewById(R.id.txtv_status);
        txtv_veryfyFlag = (TextView) view.findViewById(R.id.txtv_veryfyFlag);
        txtv_getOTP = (TextView) view.findViewById(R.id.txtv_getOTP);
        txtv_verifyOTP = (TextView) view.findViewById(R.id.txtv_verifyOTP);
        imgv_verified = (ImageView) view.findViewById(R.id.imgv_verified);
        imgv_pickContact = (ImageView) view.findViewById(R.id.imgv_pickContact);
        prgsbar_getOTP = (ProgressBar) view.findViewById(R.id.prgsbar_getOTP);
        prgsbar_verifyOTP = (ProgressBar) view.findViewById(R.id.prgsbar_verifyOTP);
        layout_main = view.findViewById(R.id.layout_main);
    }

    public void bind(final int position, final SurveyFields sf, final Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id, String related_to, String related_id) {
        final Utilities u = new Utilities(activity);
        // Progress bars and the verified icon are hidden, and the input layout and status are
        // reset, on every bind because the holder is reused across rows.
        prgsbar_getOTP.setVisibility(View.GONE);
        prgsbar_verifyOTP.setVisibility(View.GONE);
        imgv_verified.setVisibility(View.GONE);
        layout_digiSign.setVisibility(View.VISIBLE);
        txtv_status.setText("");
        if(sf.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        }else{
            layout_main.setVisibility(View.GONE);
        }

        // Set Up
        txtv_title.setText(sf.getTitle());

        sf.getField_server_id();
        // Click Events
        imgv_pickContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        txtv_getOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 1 separates the OTP request from the code-0 value changes that the other
                // rows report.
                onRecyclerItemClicked.onRecyclerItemClicked(1,sf,position);

            }
        });

        txtv_verifyOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Edit mode and trail mode with load_prev run the same lookup. Only the remaining cases
        // fall through to isClearnew.
        if (!is_edit) {
            if (is_trail && load_prev) {
                String value = db.getValueForField(survey_server_id, old_rel_name, sf.getField_server_id(), old_filled_for);
                // The raw stored value is kept in the flag view whatever it is.
                txtv_veryfyFlag.setText(value);
                // Only the exact string "1" counts as verified: the status text is set, the icon
                // is shown and the input layout is hidden. Any other value keeps the reset state
                // from the top of bind.
                if (value.equals("1")) {
                    txtv_status.setText(context.getResources().getString(R.string.verified));
                    imgv_verified.setVisibility(View.VISIBLE);
                    layout_digiSign.setVisibility(View.GONE);
                }
            } else {
                // isClearnew receives the three views that show verified state and sets them from
                // sf and db.
                FieldUtilities.isClearnew(txtv_status, imgv_verified, layout_digiSign, sf, db);
            }
        } else {
            String value = db.getValueForField(survey_server_id, old_rel_name, sf.getField_server_id(), old_filled_for);
            txtv_veryfyFlag.setText(value);
            if (value.equals("1")) {
                txtv_status.setText(context.getResources().getString(R.string.verified));
                imgv_verified.setVisibility(View.VISIBLE);
                layout_digiSign.setVisibility(View.GONE);
            }
        }


        // Set Text Color
        String field_color = sf.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);
        // Check if Editable
        boolean can_modify = u.getEditStatusForField(survey_server_id, related_to, related_id, sf.getModify_flag(), sf.getWho_can_modify(),
                sf.getRoles());
        // Both buttons follow the edit permission, and a disabled get-OTP button sends no
        // callback.
        if (can_modify) {
            txtv_getOTP.setEnabled(true);
            txtv_verifyOTP.setEnabled(true);
        } else {
            txtv_getOTP.setEnabled(false);
            txtv_verifyOTP.setEnabled(false);
        }
    }
}
