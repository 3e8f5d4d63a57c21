/*
 * Adapts AttendanceStatusBean entries for a spinner. The value text shows the status name and the
 * id text shows the status id. The show_status_code flag, fixed at construction, decides whether
 * the id text is hidden.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.AttendanceStatusBean;

import java.util.ArrayList;

public class AdapterSpinnerAttendanceStatus extends BaseAdapter {
    private Activity activity;
    private ArrayList<AttendanceStatusBean> al_attendance_status;

    /**
     * Set only by the single constructor, so the caller always states whether codes are shown.
     */
    private boolean show_status_code;

    public AdapterSpinnerAttendanceStatus(Activity activity, ArrayList<AttendanceStatusBean> al_attendance_status, boolean show_status_code) {
        this.activity = activity;
        this.al_attendance_status = al_attendance_status;
        this.show_status_code = show_status_code;
    }

    @Override
    public int getCount() {
        return al_attendance_status.size();
    }

    @Override
    public Object getItem(int position) {
        return al_attendance_status.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Returns the position as the id; the status id itself stays a string on the bean.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_id_value, parent, false);
        }

        TextView txtv_id = (TextView) convertView.findViewById(R.id.txtv_id);
        TextView txtv_value = (TextView) convertView.findViewById(R.id.txtv_value);

        txtv_id.setText(al_attendance_status.get(position).getStatus_id());
        txtv_value.setText(al_attendance_status.get(position).getStatus_name());

        // Only the false case changes visibility. The flag cannot change after construction, so
        // every row of one adapter is treated the same way.
        if (!show_status_code)
            txtv_id.setVisibility(View.GONE);

        return convertView;
    }
}
