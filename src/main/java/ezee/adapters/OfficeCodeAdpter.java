/*
 * Feeds a spinner-style list of offices, each shown as its code value beside its office name from
 * the spinner_offcode layout. Views handed back by the widget are reused, so only the two text
 * fields are reset per call.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.OfficeCode;

import java.util.ArrayList;

public class OfficeCodeAdpter extends BaseAdapter {

    private ArrayList<OfficeCode> al_places;
    private Activity activity;

    public OfficeCodeAdpter(Activity activity, ArrayList<OfficeCode> al_places) {
        this.activity = activity;
        this.al_places = al_places;
    }


    @Override
    public int getCount() {
        return al_places.size();
    }

    @Override
    public Object getItem(int i) {
        return al_places.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id, so an office's id changes when entries before it
        // are added or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            // Inflated only when no reusable view is offered; a reused view keeps its layout and
            // just gets new text below.
            view = LayoutInflater.from(activity).inflate(R.layout.spinner_offcode, viewGroup, false);
        }

        TextView txtv_office_code = (TextView) view.findViewById(R.id.txtv_office_code);
        TextView txtv_office_name = (TextView) view.findViewById(R.id.txtv_office_name);
        txtv_office_code.setText(al_places.get(i).getValue());
        txtv_office_name.setText(al_places.get(i).getOffice_name());
        return view;
    }
}
