package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.MultifieldFormItem;

import java.util.ArrayList;

/**
 * Spinner adapter for multifield form items, showing each item's name.
 */
public class AdapterMultifieldItemsSpinner extends BaseAdapter {
    private Activity activity;
    private ArrayList<MultifieldFormItem> al_items;

    public AdapterMultifieldItemsSpinner(Activity activity, ArrayList<MultifieldFormItem> al_items) {
        this.activity = activity;
        this.al_items = al_items;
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_id_value, parent, false);
        }
        TextView txtv_id = convertView.findViewById(R.id.txtv_id);
        TextView txtv_value = convertView.findViewById(R.id.txtv_value);
        txtv_id.setVisibility(View.GONE);
        txtv_value.setText(al_items.get(position).getItem_name());
        return convertView;
    }
}
