/*
 * Supplies IdValue pairs to a list or spinner widget using the shared id/value row layout. Both
 * the id and the value are shown and centered. Item ids are plain positions, so they follow the
 * list order rather than the data.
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
import ezee.bean.IdValue;

import java.util.ArrayList;

public class AdapterSearchList extends BaseAdapter {
    private Activity activity;
    private ArrayList<IdValue> al_idValue;

    public AdapterSearchList(Activity activity, ArrayList<IdValue> al_idValue) {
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
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as is; a new one is inflated only when the widget offers none.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_id_value, parent, false);
        }

        TextView txtv_id = (TextView) convertView.findViewById(R.id.txtv_id);
        TextView txtv_value = (TextView) convertView.findViewById(R.id.txtv_value);


        // Both texts are centered on every call and neither is hidden, unlike the spinner adapters
        // that can hide the id.
        txtv_value.setGravity(Gravity.CENTER);
        txtv_id.setGravity(Gravity.CENTER);

        txtv_id.setText(al_idValue.get(position).getId());
        txtv_value.setText(al_idValue.get(position).getValue());

        return convertView;
    }
}
