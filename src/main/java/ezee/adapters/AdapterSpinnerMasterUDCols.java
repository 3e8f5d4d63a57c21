/*
 * Supplies spinner rows for a list of user-defined column beans. Each row shows the column's field
 * name and, when show_ids is true at construction, its server id beside it. A row view is inflated
 * from spinner_id_value only when the spinner passes no view to reuse; otherwise the passed view
 * is refilled.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.UserDefColumnBean;

import java.util.ArrayList;

public class AdapterSpinnerMasterUDCols extends BaseAdapter {

    private boolean show_ids = false;
    private Activity activity;
    private ArrayList<UserDefColumnBean> al_udCols;

    public AdapterSpinnerMasterUDCols(Activity activity, ArrayList<UserDefColumnBean> al_udCols, boolean show_ids){
        this.activity = activity;
        this.al_udCols = al_udCols;
        this.show_ids = show_ids;
    }

    @Override
    public int getCount() {
        return al_udCols.size();
    }

    @Override
    public Object getItem(int position) {
        return al_udCols.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Item ids are simply list positions, so they shift if the list is reordered or items are
        // removed.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_id_value, parent, false);
        }
        TextView txtv_id = (TextView) convertView.findViewById(R.id.txtv_id);
        TextView txtv_value = (TextView) convertView.findViewById(R.id.txtv_value);

        txtv_id.setText(al_udCols.get(position).getServer_id());
        txtv_value.setText(al_udCols.get(position).getField_name());

        // Visibility is set in both branches, so the id cell never depends on the layout's default
        // state.
        if(!show_ids){
            txtv_id.setVisibility(View.GONE);
        }
        else {
            txtv_id.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
