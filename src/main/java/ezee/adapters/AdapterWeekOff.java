/*
 * Adapts id/value pairs into spinner_id_value rows. A row whose id is "1" is coloured red, and any
 * other row gets the layout's original text colours back. The two-argument constructor hides both
 * the id text and the separator, and the four-argument one lets the caller show either. Default
 * colours are captured once, from the first row ever inflated, and reused for every later non-red
 * row.
 */
package ezee.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.IdValue;

import java.util.ArrayList;

public class AdapterWeekOff extends BaseAdapter{

    private Activity activity;
    private ArrayList<IdValue> al_idValue;
    /**
     * Both flags default to false, so the short constructor gives value-only rows without
     * separators.
     */
    private boolean show_ids=false,show_separator=false;
    private ColorStateList default_id_colors,default_value_colors;

    public AdapterWeekOff(Activity activity, ArrayList<IdValue> al_idValue) {
        this.activity=activity;
        this.al_idValue=al_idValue;
    }

    public AdapterWeekOff(Activity activity, ArrayList<IdValue> al_idValue,boolean show_ids,boolean show_separator) {
        this.activity=activity;
        this.al_idValue=al_idValue;
        this.show_ids=show_ids;
        this.show_separator=show_separator;
    }

    @Override
    public int getCount() {
        return al_idValue.size();
    }

    @Override
    public Object getItem(int position) {

        return al_idValue.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if(convertView==null){
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_id_value,parent,false);
            // The colours are read from a freshly inflated view before any red is applied, so they
            // are the layout's own colours.
            if(default_id_colors==null){
                default_id_colors=((TextView)convertView.findViewById(R.id.txtv_id)).getTextColors();
                default_value_colors=((TextView)convertView.findViewById(R.id.txtv_value)).getTextColors();
            }
        }

        TextView txtv_id      = (TextView)convertView.findViewById(R.id.txtv_id);
        TextView txtv_value = (TextView)convertView.findViewById(R.id.txtv_value);

        View v_seperator=convertView.findViewById(R.id.v_seperator);

        //for week off red color
        String id=al_idValue.get(position).getId();
        txtv_id.setText(id);
        txtv_value.setText(al_idValue.get(position).getValue());
        if(id.equals("1")){
            txtv_id.setTextColor(activity.getResources().getColor(R.color.red));
            txtv_value.setTextColor(activity.getResources().getColor(R.color.red));
        }
        else if(default_id_colors!=null){
            txtv_id.setTextColor(default_id_colors);
            txtv_value.setTextColor(default_value_colors);
        }

        // Visibility is set in both directions on every call, for the same reuse reason.
        if(!show_ids)
            txtv_id.setVisibility(View.GONE);
        else
            txtv_id.setVisibility(View.VISIBLE);

        if(!show_separator)
            v_seperator.setVisibility(View.GONE);
        else
            v_seperator.setVisibility(View.VISIBLE);

        return convertView;
    }

}
