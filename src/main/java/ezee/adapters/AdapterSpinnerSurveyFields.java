/*
 * Lists survey field titles in a spinner, one single-text row per field. An optional maxline
 * setting, given through the second constructor, can clip each title to one line. Rows are
 * inflated only when the spinner passes no reusable view.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.SurveyFields;

import java.util.ArrayList;

public class AdapterSpinnerSurveyFields extends BaseAdapter{

    private Activity activity;
    private ArrayList<SurveyFields> al_fields;

    /**
     * Defaults to 0 through the two-argument constructor; only 1 has an effect in getView.
     */
    private int maxline = 0;

    public AdapterSpinnerSurveyFields(Activity activity, ArrayList<SurveyFields> al_fields){
        this.activity = activity;
        this.al_fields = al_fields;
    }

    public AdapterSpinnerSurveyFields(Activity activity, ArrayList<SurveyFields> al_fields, int maxline){
        this.activity = activity;
        this.al_fields = al_fields;
        this.maxline = maxline;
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

        text1.setText(al_fields.get(position).getTitle());

        // For example, maxline 2 or 0 leaves the layout's own line limit in place, while 1 clips
        // long titles to a single line.
        if(maxline == 1){
            text1.setMaxLines(1);
        }

        return convertView;
    }
}
