/*
 * Supplies rows for a list or spinner of IdValue pairs. It inflates spinner_id_value only when the
 * framework passes no view back, and otherwise reuses that view. Each row shows the value. The id
 * and a separator line are also shown, depending on two flags fixed at construction.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.IdValue;

import java.util.ArrayList;

public class AdapterIdValue extends BaseAdapter
{
    private boolean show_ids=false;
    private boolean show_separator=false;

    private Activity activity ;
    private ArrayList<IdValue> al_idValue;

    /**
     * Leaves both flags false, so rows show only the value, with no id and no separator.
     */
    public AdapterIdValue(Activity activity , ArrayList<IdValue> al_idValue )
    {
        this.activity=activity;
        this.al_idValue=al_idValue;

    }

    public AdapterIdValue(Activity activity , ArrayList<IdValue> al_idValue  , boolean show_ids  ,boolean show_separator)
    {
        this.activity=activity;
        this.al_idValue=al_idValue;

        this.show_ids=show_ids;
        this.show_separator=show_separator;
    }

    @Override
    public int getCount()
    {
        return al_idValue.size();
    }

    @Override
    public Object getItem(int position)
    {
        return al_idValue.get(position);
    }

    @Override
    public long getItemId(int i)
    {
        // The row position doubles as the id, since the entries are not asked for any numeric key
        // of their own.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if(convertView==null)
        {
            convertView= LayoutInflater.from(activity).inflate(R.layout.spinner_id_value,parent,false);
        }

        TextView txtv_id=convertView.findViewById(R.id.txtv_id);
        TextView txtv_value=convertView.findViewById(R.id.txtv_value);
        View v_seperator=convertView.findViewById(R.id.v_seperator);


        txtv_id.setText(al_idValue.get(position).getId());
        txtv_value.setText(al_idValue.get(position).getValue());



        // Both branches set visibility explicitly, so a row's look never depends on the layout's
        // default state for these views.
        if (!show_ids){ txtv_id.setVisibility(View.GONE);}else { txtv_id.setVisibility(View.VISIBLE);}
        if (!show_separator) {v_seperator.setVisibility(View.GONE);}else { v_seperator.setVisibility(View.VISIBLE);}



        return convertView ;
    }
}
