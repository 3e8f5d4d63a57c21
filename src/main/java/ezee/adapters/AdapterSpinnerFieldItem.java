/*
 * Shows SurveyItem entries in a spinner, with the item name as the value text and
 * getItem_id_server as the id text. Whether the id shows is chosen once through the constructor.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.SurveyItem;

import java.util.ArrayList;

public class AdapterSpinnerFieldItem extends BaseAdapter {
    private Activity activity;
    private ArrayList<SurveyItem> al_items;

    /**
     * The initial false is always replaced, since the only constructor assigns this field.
     */
    private boolean show_ids = false;

    public AdapterSpinnerFieldItem(Activity activity, ArrayList<SurveyItem> al_items, boolean show_ids) {
        this.activity = activity;
        this.al_items = al_items;
        this.show_ids = show_ids;
    }

    @Override
    public int getCount() {
        return al_items.size();
    }

    @Override
    public Object getItem(int position) {
        return al_items.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Position doubles as the item id; the item's own id is read through getItem.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_id_value, parent, false);
        }

        TextView txtv_id = (TextView) convertView.findViewById(R.id.txtv_id);
        TextView txtv_value = (TextView) convertView.findViewById(R.id.txtv_value);

        txtv_id.setText(al_items.get(position).getItem_id_server());
        txtv_value.setText(al_items.get(position).getItem_name());

        // Visibility is set in both branches, so reused rows match the current flag.
        if (!show_ids)
            txtv_id.setVisibility(View.GONE);
        else
            txtv_id.setVisibility(View.VISIBLE);

        return convertView;
    }
}
