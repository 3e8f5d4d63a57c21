/*
 * Adapts AttendeeTypeBean entries for a spinner, putting the type name in the value text and the
 * type id in the id text. The show_type_code flag, passed to the only constructor, decides whether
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
import ezee.bean.AttendeeTypeBean;

import java.util.ArrayList;

public class AdapterSpinnerAttendeeType extends BaseAdapter {
    private Activity activity;
    private ArrayList<AttendeeTypeBean> al_attendeeTypes;

    /**
     * No default applies; the constructor argument is the only source of this value.
     */
    private boolean show_type_code;

    public AdapterSpinnerAttendeeType(Activity activity, ArrayList<AttendeeTypeBean> al_attendeeTypes, boolean show_type_code) {
        this.activity = activity;
        this.al_attendeeTypes = al_attendeeTypes;
        this.show_type_code = show_type_code;
    }

    @Override
    public int getCount() {
        return al_attendeeTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return al_attendeeTypes.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Returns the position as the id; the type id remains a string on the bean.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_id_value, parent, false);
        }

        TextView txtv_id = (TextView) convertView.findViewById(R.id.txtv_id);
        TextView txtv_value = (TextView) convertView.findViewById(R.id.txtv_value);

        txtv_id.setText(al_attendeeTypes.get(position).getType_id());
        txtv_value.setText(al_attendeeTypes.get(position).getType_name());

        // Only the false case sets visibility. Because the flag is fixed per adapter, all rows of
        // one adapter get the same treatment.
        if (!show_type_code)
            txtv_id.setVisibility(View.GONE);

        return convertView;
    }
}
