/*
 * Presents AddJunior entries in a spinner using the shared id/value layout. Each row shows the
 * junior's first and last name, the junior's id when show_ids is true, and a separator view when
 * show_separator is true. Both flags come from the only constructor and are applied on every
 * getView call.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.AddJunior;

import java.util.ArrayList;

public class AdapterSpinnerJuniors extends BaseAdapter {
    private Activity activity;
    private ArrayList<AddJunior> al_juniors;

    private boolean show_ids = false;
    /**
     * Controls the v_seperator view in each row; its false initial value is always overwritten by
     * the constructor.
     */
    private boolean show_separator = false;

    public AdapterSpinnerJuniors(Activity activity, ArrayList<AddJunior> al_juniors, boolean show_ids, boolean show_separator) {
        this.activity = activity;
        this.al_juniors = al_juniors;
        this.show_ids = show_ids;
        this.show_separator = show_separator;
    }

    @Override
    public int getCount() {
        return al_juniors.size();
    }

    @Override
    public Object getItem(int position) {
        return al_juniors.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_id_value, parent, false);
        }

        TextView txtv_id = (TextView) convertView.findViewById(R.id.txtv_id);
        TextView txtv_value = (TextView) convertView.findViewById(R.id.txtv_value);
        // The layout must contain v_seperator, because its visibility is set on every call.
        View v_seperator = convertView.findViewById(R.id.v_seperator);

        String id = al_juniors.get(position).getId();

        txtv_id.setText(id);
        // Names are joined with one space; a null part prints as the word "null".
        txtv_value.setText(al_juniors.get(position).getFName() + " " + al_juniors.get(position).getLName());

        if (!show_ids)
            txtv_id.setVisibility(View.GONE);
        else
            txtv_id.setVisibility(View.VISIBLE);

        // Both branches set visibility, so a recycled row keeps neither an old id state nor an old
        // separator state.
        if (!show_separator)
            v_seperator.setVisibility(View.GONE);
        else
            v_seperator.setVisibility(View.VISIBLE);

        return convertView;
    }
}
