/*
 * Supplies spinner_group rows for a list of places, showing each place's name while the view
 * holding its id is hidden. Views are inflated only when the framework has none to recycle.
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

public class AdapterGroup extends BaseAdapter {

    private Activity activity;
    private ArrayList<Places> al_places;


    public AdapterGroup(Activity activity, ArrayList<Places> al_places) {
        this.activity      	 = activity;
        this.al_places 	 = al_places;
    }

    @Override
    public int getCount() {
        return al_places.size();
    }

    @Override
    public Object getItem(int position) {
        return al_places.get(position);
    }

    /**
     * The id returned is the list position, not the place id. Code that needs the place id must
     * read it from getItem.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled convertView is reused as is, and both texts below are overwritten, so no
            // stale values survive.
            if(convertView==null) {
                LayoutInflater inflator = LayoutInflater.from(activity);
                convertView = inflator.inflate(R.layout.spinner_group, parent, false);
            }

            TextView txtv_id=(TextView)convertView.findViewById(R.id.txtv_id);
            TextView txtv_placeName=(TextView)convertView.findViewById(R.id.txtv_placeName);

            txtv_id.setText(al_places.get(position).getPlace_id());
            txtv_placeName.setText(al_places.get(position).getPlace_name());
            // The id is written into the row but hidden, so only the name is visible.
            txtv_id.setVisibility(View.GONE);

            return convertView;
    }

}
