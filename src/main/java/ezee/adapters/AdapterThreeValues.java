/*
 * Supplies spinner or list rows for ThreeValueBean entries, filling the shared id/value layout but
 * showing only the value. The server id is still written into its view, which is then hidden.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.ThreeValueBean;

import java.util.ArrayList;

public class AdapterThreeValues extends BaseAdapter {

    private Activity activity;
    private ArrayList<ThreeValueBean> al_idValues;

    // constructor
    public AdapterThreeValues(Activity activity, ArrayList<ThreeValueBean> al_idValues) {
        this.activity = activity;
        this.al_idValues = al_idValues;
    }

    @Override
    public int getCount() {
        return al_idValues.size();
    }

    @Override
    public Object getItem(int position) {
        return al_idValues.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Position serves as the item id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is offered; the texts and visibility below are
        // reapplied either way.
        if (convertView == null) {
            LayoutInflater layoutInflate;
            layoutInflate = LayoutInflater.from(activity);
            convertView = layoutInflate.inflate(R.layout.spinner_id_value, parent, false);
        }

        TextView txtv_id = (TextView) convertView.findViewById(R.id.txtv_id);
        TextView txtv_value = (TextView) convertView.findViewById(R.id.txtv_value);
        txtv_id.setText(al_idValues.get(position).getServer_Id());
        txtv_value.setText(al_idValues.get(position).getValue());
        // The id view is set to GONE on every call, so the row shows only the value whether it was
        // just inflated or reused.
        txtv_id.setVisibility(View.GONE);

        return convertView;
    }
}
