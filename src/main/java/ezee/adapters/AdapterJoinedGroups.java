/*
 * Adapts a list of Group beans for a spinner or list, building rows from the spinner_id_value
 * layout. Each row shows the group meaning. The group code is set on a view that is then hidden,
 * so it stays with the row but is never seen.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.Group;

import java.util.ArrayList;

public class AdapterJoinedGroups extends BaseAdapter {

    private Activity activity;
    private ArrayList<Group> al_idValue;

    public AdapterJoinedGroups(Activity activity, ArrayList<Group> al_idValue) {
        this.activity = activity;
        this.al_idValue = al_idValue;
    }

    @Override
    public int getCount() {
        return al_idValue.size();
    }

    @Override
    public Object getItem(int position) {
        return al_idValue.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Item ids are simply positions, so they shift whenever the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A row is inflated only when no recycled view is offered; otherwise the offered view is
        // filled again.
        if(convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_id_value, parent, false);
        }
        TextView txtv_id = (TextView) convertView.findViewById(R.id.txtv_id);
        TextView txtv_value = (TextView) convertView.findViewById(R.id.txtv_value);

        txtv_id.setText(al_idValue.get(position).getGroupCode());
        txtv_value.setText(al_idValue.get(position).getMeaning());
        txtv_id.setVisibility(View.GONE);

        return convertView;
    }
}
