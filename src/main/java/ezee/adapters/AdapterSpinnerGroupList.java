/*
 * Feeds JoinedGroups to a spinner, showing each group's name and, optionally, its group code in
 * the shared id/value layout. The two-argument constructor keeps codes hidden through the field
 * default; the three-argument one lets the caller decide.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.JoinedGroups;

import java.util.ArrayList;

public class AdapterSpinnerGroupList extends BaseAdapter {
    private Activity activity;
    private ArrayList<JoinedGroups> al_groups;

    /**
     * False by default, which is what the two-argument constructor leaves in place.
     */
    private boolean show_ids = false;

    public AdapterSpinnerGroupList(Activity activity, ArrayList<JoinedGroups> al_groups) {
        this.activity = activity;
        this.al_groups = al_groups;
    }

    public AdapterSpinnerGroupList(Activity activity, ArrayList<JoinedGroups> al_groups, boolean show_ids) {
        this.activity = activity;
        this.al_groups = al_groups;
        this.show_ids = show_ids;
    }

    @Override
    public int getCount() {
        return al_groups.size();
    }

    @Override
    public Object getItem(int position) {
        return al_groups.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Returns the position, not the group code; read the code from the object returned by
        // getItem.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_id_value, parent, false);
        }

        TextView txtv_id = (TextView) convertView.findViewById(R.id.txtv_id);
        TextView txtv_value = (TextView) convertView.findViewById(R.id.txtv_value);

        txtv_id.setText(al_groups.get(position).getGrp_code());
        txtv_value.setText(al_groups.get(position).getGrp_name());

        // Both branches set visibility, so a recycled row always reflects this adapter's flag.
        if (!show_ids)
            txtv_id.setVisibility(View.GONE);
        else
            txtv_id.setVisibility(View.VISIBLE);

        return convertView;
    }
}
