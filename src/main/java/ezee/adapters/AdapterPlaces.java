/*
 * Supplies place records to an adapter view through BaseAdapter, showing each place's id and name.
 * getView reuses convertView when the widget offers one and inflates spinner_places only when it
 * does not. The two text views are looked up again on every call.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.Places;

import java.util.ArrayList;

public class AdapterPlaces extends BaseAdapter
{
    private Activity activity;
    private ArrayList<Places> al_places;

    public AdapterPlaces(Activity activity, ArrayList<Places> al_places)
    {
        this.activity = activity;
        this.al_places = al_places;
    }

    @Override
    public int getCount() {
        return al_places.size();
    }

    @Override
    public Object getItem(int position)
    {
        return al_places.get(position);
    }

    /**
     * The row position doubles as the item id, so ids follow list order rather than the places
     * themselves.
     */
    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView==null)
        {
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_places, parent, false);
        }
        TextView txtv_id = (TextView) convertView.findViewById(R.id.txtv_id);
        TextView txtv_placeName = (TextView) convertView.findViewById(R.id.txtv_placeName);

        // Both fields are rewritten on every call, so a reused view never keeps text from another
        // place.
        txtv_id.setText(al_places.get(position).getPlace_id());
        txtv_placeName.setText(al_places.get(position).getPlace_name());

        return convertView;
    }


}
