/*
 * Spinner adapter over GroupLevels. Each item inflates spinner_id_value with the server id and the
 * level name, and hides the id when show_id is false. getItemId returns the position itself, and
 * getItem returns the GroupLevels object.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.GroupLevels;

import java.util.ArrayList;

public class AdapterLevelsSpinnerList extends BaseAdapter
{
    private Activity activity;
    private ArrayList<GroupLevels> al_levels;
    boolean show_id;

    public AdapterLevelsSpinnerList(Activity activity, ArrayList<GroupLevels> al_levels, boolean show_id) {
        this.activity = activity;
        this.al_levels = al_levels;
        this.show_id = show_id;
    }

    @Override
    public int getCount() {
        return al_levels.size();
    }

    @Override
    public Object getItem(int position) {
        return al_levels.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // A recycled convertView is reused, and only the text and the id's visibility are set
        // again.
        if(convertView==null)
        {
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_id_value, parent, false);
        }

        TextView txtv_id = (TextView)convertView.findViewById(R.id.txtv_id);
        TextView txtv_value = (TextView)convertView.findViewById(R.id.txtv_value);

        txtv_id.setText(al_levels.get(position).getServer_id());
        txtv_value.setText(al_levels.get(position).getLevel_name());

        // show_id is fixed for the adapter's lifetime, so a recycled view never needs its id made
        // visible again.
        if(!show_id){
            txtv_id.setVisibility(View.GONE);
        }

        return convertView;
    }
}
