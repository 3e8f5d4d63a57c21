/*
 * Binds a location survey field in a RecyclerView row. It shows the title, with a star when the
 * field is mandatory, and fills the latitude and longitude boxes from a GPSTracker reading. It
 * looks up an address for that point and stores "latitude#longitude" in the result column given by
 * the field's ud_type. A refresh button takes a new reading after a location permission check, or
 * requests the permission instead. When editing, or when loading previous trail data, the value
 * saved in the database replaces the fresh reading, and the edit-status check decides whether
 * refresh stays enabled.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.PermissionsCheck;
import ezee.abhinav.formsapp.GPSTracker;
import ezee.abhinav.formsapp.MyDialogPopup;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;

import java.util.StringTokenizer;

public class HolderLatLong extends RecyclerView.ViewHolder {


    ImageView imgv_hint, imgv_refresh;
    TextView txtv_title;
    TextView txtv_Address;
    EditText edit_latitude, edit_longitude;
    private LinearLayout layout_main;

    public HolderLatLong(View view) {
        super(view);

        txtv_title = view.findViewById(R.id.txtv_title);
        txtv_Address = view.findViewById(R.id.txtv_Address);
        imgv_refresh = view.findViewById(R.id.imgv_refresh);
        edit_latitude = view.findViewById(R.id.edit_latitude);
        edit_longitude = view.findViewById(R.id.edit_longitude);
        imgv_hint = view.findViewById(R.id.imgv_hint);
        layout_main = view.findViewById(R.id.layout_main);
    }

    /**
     * The steps run in a fixed order: a fresh GPS reading is written to the boxes and the result
     * first, then overwritten by the saved value when one is loaded. The ud_type must parse as an
     * int column index, or Integer.parseInt throws here and in the click handler.
     */
    public void bind(final int position, final SurveyFields surveyFields, final Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id, String related_to, String related_id, MultiColumn4FormResult result) {

        Utilities utilities = new Utilities(activity);
        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }
        if (surveyFields.isVisible()) {
            layout_main.setVisibility(View.VISIBLE);
        } else {
            layout_main.setVisibility(View.GONE);

        }
        // This reading for the initial fill is taken on every bind; only the refresh click goes
        // through PermissionsCheck.
        GPSTracker gpstracker = new GPSTracker(context);
        double latitude = gpstracker.getLatitude();
        double longitude = gpstracker.getLongitude();
        final String res_column = surveyFields.getUd_type();

        imgv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean permited = PermissionsCheck.checkLocationPermission(activity);
                if (permited) {
                    GPSTracker gpstracker = new GPSTracker(context);
                    double latitude = gpstracker.getLatitude();
                    double longitude = gpstracker.getLongitude();
                    edit_latitude.setText("" + latitude);
                    edit_longitude.setText("" + longitude);

                    // The address is looked up from the text just written, parsed back to doubles,
                    // so it always matches what the boxes show.
                    txtv_Address.setText(Utilities.getAddressFromLocation(context, Double.parseDouble(edit_latitude.getText().toString()), Double.parseDouble(edit_longitude.getText().toString())));

                    // stored as "latitude#longitude"
                    result.setColumnValue(Integer.parseInt(res_column), edit_latitude.getText().toString() + "#" + edit_longitude.getText());
                    if (is_edit) {
                        ;
                    }
                } else {
                    PermissionsCheck.getLocationPermissions(activity);
                }
            }
        });

        // String concatenation uses Double.toString, so a reading of 18.5204 shows as "18.5204"
        // and no reading as "0.0".
        edit_latitude.setText("" + latitude);
        edit_longitude.setText("" + longitude);
        txtv_Address.setText(Utilities.getAddressFromLocation(context, Double.parseDouble(edit_latitude.getText().toString()), Double.parseDouble(edit_longitude.getText().toString())));
        // This is stored even for a zero reading, giving "0.0#0.0" unless a saved value replaces
        // it below.
        result.setColumnValue(Integer.parseInt(res_column), edit_latitude.getText().toString() + "#" + edit_longitude.getText());
        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogPopup myPopup = new MyDialogPopup(activity, activity.getResources().getString(R.string.hint), surveyFields.getHint());
                myPopup.showPopUp();
            }
        });

        // The float literal 0.0f widens to 0.0, so this matches an exact zero reading; only a new
        // entry of a mandatory field gets the popup.
        if (!is_edit && latitude == 0.0f && longitude == 0.0f) {
            if (surveyFields.getIs_mandatory().equals("1")) {
                MyDialogPopup locationMsg = new MyDialogPopup(activity, "Notification", activity.getResources().getString(R.string.location_is_zero));
                locationMsg.showPopUp();

            }
        }
        if (is_edit || (is_trail && load_prev)) {
            String value = db.getValueForField(survey_server_id, old_rel_name, surveyFields.getField_server_id(), old_filled_for);

            if (!value.equals("")) {
                // A saved "18.52#73.85" splits into "18.52" and "73.85". A value without '#' makes
                // the second nextToken throw NoSuchElementException, caught below, so the GPS
                // values stay. A non-numeric part makes parseDouble fail after the boxes and
                // result are already set, so only the address is left stale.
                StringTokenizer tokenizer = new StringTokenizer(value, "#");
                try {
                    String lat = tokenizer.nextToken();
                    String lon = tokenizer.nextToken();
                    edit_latitude.setText(lat);
                    edit_longitude.setText(lon);
                    result.setColumnValue(Integer.parseInt(res_column), edit_latitude.getText().toString() + "#" + edit_longitude.getText());
                    txtv_Address.setText(Utilities.getAddressFromLocation(context, Double.parseDouble(edit_latitude.getText().toString()), Double.parseDouble(edit_longitude.getText().toString())));

                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
        String field_color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, field_color);
        // Only the refresh button is gated by this check; the enabled state of the two edit boxes
        // is not changed here.
        boolean can_modify = utilities.getEditStatusForField(survey_server_id, related_to, related_id, surveyFields.getModify_flag(), surveyFields.getWho_can_modify(), surveyFields.getRoles());

        if (can_modify) {
            imgv_refresh.setEnabled(true);
        } else {
            imgv_refresh.setEnabled(false);
        }
    }

}
