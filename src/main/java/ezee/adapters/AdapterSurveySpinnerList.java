/*
 * Supplies spinner rows for a list of surveys, each row showing a survey's server id beside its
 * heading in the shared id/value layout, both centred. Only the list reference is stored, so
 * getCount and getView always reflect what the list holds at the moment they are called.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.Survey;

import java.util.ArrayList;

public class AdapterSurveySpinnerList extends BaseAdapter {

    private Activity activity;
    private ArrayList<Survey> al_surveyList;

    // constructor
    public AdapterSurveySpinnerList(Activity activity, ArrayList<Survey> al_surveyList) {
        this.activity = activity;
        this.al_surveyList = al_surveyList;
    }

    @Override
    public int getCount() {
        return al_surveyList.size();
    }

    @Override
    public Object getItem(int position) {
        return al_surveyList.get(position);
    }

    /**
     * The row position doubles as the item id, so an item's id changes if the list is reordered.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row arrives as convertView. Inflation happens only when the spinner has none
        // to reuse, and the gravity and texts below are rewritten either way.
        if (convertView == null) {
            LayoutInflater layoutInflate;
            layoutInflate = LayoutInflater.from(activity);
            convertView = layoutInflate.inflate(R.layout.spinner_id_value, parent, false);
        }

        TextView txtv_id = (TextView) convertView.findViewById(R.id.txtv_id);
        TextView txtv_value = (TextView) convertView.findViewById(R.id.txtv_value);
        txtv_value.setGravity(Gravity.CENTER);
        txtv_id.setGravity(Gravity.CENTER);
        // Both values are read by position on each call, so a position at or beyond getCount would
        // fail here.
        txtv_id.setText(al_surveyList.get(position).getServerId());
        txtv_value.setText(al_surveyList.get(position).getHeading());

        return convertView;
    }
}
