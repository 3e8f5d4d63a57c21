/*
 * Feeds joined groups to a spinner, building each row from the spinner_id_value layout with the
 * group code and the group name, both centred. Unlike AdapterJoinedGroups, this adapter never
 * hides the code view.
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
import ezee.bean.JoinedGroups;

import java.util.ArrayList;

public class AdapterJoinedSpinnerList extends BaseAdapter {

    private Activity activity;
    private ArrayList<JoinedGroups> al_joinedGrps;

    public AdapterJoinedSpinnerList(Activity activity, ArrayList<JoinedGroups> al_joinedGrps) {
        this.activity = activity;
        this.al_joinedGrps = al_joinedGrps;
    }

    @Override
    public int getCount() {
        return al_joinedGrps.size();
    }

    @Override
    public Object getItem(int position) {
        return al_joinedGrps.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if(convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_id_value, parent, false);
        }
        TextView txtv_id = (TextView) convertView.findViewById(R.id.txtv_id);
        TextView txtv_value = (TextView) convertView.findViewById(R.id.txtv_value);

        // Gravity is set on every bind, whether the view is fresh or reused. BaseAdapter's default
        // drop-down view also comes from getView, so the open list looks the same as the closed
        // spinner.
        txtv_value.setGravity(Gravity.CENTER);
        txtv_id.setGravity(Gravity.CENTER);

        txtv_id.setText(al_joinedGrps.get(position).getGrp_code());
        txtv_value.setText(al_joinedGrps.get(position).getGrp_name());

        return convertView;
    }
}
