/*
 * Lists the field names of a multi-field form in a spinner, one single-text row per field. Rows
 * are inflated from text_view only when no reusable view is passed in.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.MultiFieldFormField;

import java.util.ArrayList;

public class AdapterSpinnerSubSurveyFields extends BaseAdapter{

    private Activity activity;
    private ArrayList<MultiFieldFormField> al_fields;

    /**
     * Only the value 1 changes output: it limits each row to one line. No constructor here sets
     * it, so it stays at its default of 0.
     */
    private int maxline = 0;

    public AdapterSpinnerSubSurveyFields(Activity activity, ArrayList<MultiFieldFormField> al_fields){
        this.activity = activity;
        this.al_fields = al_fields;
    }

    @Override
    public int getCount() {
        return al_fields.size();
    }

    @Override
    public Object getItem(int position) {
        return al_fields.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.text_view, parent, false);
        }
        TextView text1 = (TextView) convertView.findViewById(R.id.text1);

        text1.setText(al_fields.get(position).getField_name());

        // For any value other than 1 the row keeps whatever line limit the text_view layout
        // defines.
        if(maxline == 1){
            text1.setMaxLines(1);
        }

        return convertView;
    }
}
