/*
 * Adapts JuniorStatus entries for a spinner, showing the status description and, optionally, the
 * status id. When ids are shown they are centered; when hidden the id view is removed from the
 * layout. The flag is fixed by the constructor.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.JuniorStatus;

import java.util.ArrayList;

public class AdapterSpinnerJuniorStatus extends BaseAdapter {
    private Activity activity;
    private ArrayList<JuniorStatus> al_junior_status;

    /**
     * Set only by the constructor; there is no default path.
     */
    private boolean show_status_code;

    public AdapterSpinnerJuniorStatus(Activity activity, ArrayList<JuniorStatus> al_junior_status, boolean show_status_code) {
        this.activity = activity;
        this.al_junior_status = al_junior_status;
        this.show_status_code = show_status_code;
    }

    @Override
    public int getCount() {
        return al_junior_status.size();
    }

    @Override
    public Object getItem(int position) {
        return al_junior_status.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The item id is the position; the status id stays on the bean.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_id_value, parent, false);
        }

        TextView txtv_id = (TextView) convertView.findViewById(R.id.txtv_id);
        TextView txtv_value = (TextView) convertView.findViewById(R.id.txtv_value);

        // A hidden id is gone from layout, so its gravity does not matter; a visible id is
        // centered. The id text is set in both cases.
        if (!show_status_code) {
            txtv_id.setVisibility(View.GONE);
        } else {
            txtv_id.setGravity(Gravity.CENTER);
        }

        txtv_id.setText(al_junior_status.get(position).getStatus_id());
        txtv_value.setText(al_junior_status.get(position).getStatus_description());

        return convertView;
    }
}
