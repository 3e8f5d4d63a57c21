/*
 * Feeds VillageBean items to a spinner or list, showing each village's id next to its name in the
 * spinner_places row layout. A row view offered for reuse is kept, and only its two texts are
 * overwritten.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.VillageBean;

import java.util.ArrayList;

public class AdapterVillages extends BaseAdapter{

    private Activity activity;
    private ArrayList<VillageBean> al_villages;

    public AdapterVillages(Activity activity, ArrayList<VillageBean> al_villages) {
        this.activity=activity;
        this.al_villages=al_villages;
    }

    @Override
    public int getCount() {
        return al_villages.size();
    }

    @Override
    public Object getItem(int position) {

        return al_villages.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Ids are just positions, so an item's id changes if the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated only when no view is offered for reuse.
        if(convertView==null){

            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_places,parent,false);
        }

        TextView txtv_id      = (TextView)convertView.findViewById(R.id.txtv_id);
        TextView txtv_placeName = (TextView)convertView.findViewById(R.id.txtv_placeName);

        txtv_id.setText(al_villages.get(position).getVillage_id());
        txtv_placeName.setText(al_villages.get(position).getVillage_name());

        return convertView;
    }

}
