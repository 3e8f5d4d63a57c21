/*
 * Holds a list row for a refer-table field, but neither the constructor nor bind touches the row's
 * views: bind only builds a Utilities object for the activity and returns, leaving the layout as
 * inflated.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.Utilities;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;

public class HolderReferTable extends RecyclerView.ViewHolder {

    public HolderReferTable(View itemView) {
        super(itemView);


    }

    public void bind(int position, SurveyFields surveyFields, Context context, Activity activity,
                     boolean is_edit, boolean is_trail, boolean load_prev,
                     int load_previous_page, DatabaseHelper db, String old_rel_name,
                     String old_filled_for, String survey_server_id, String related_to, String related_id) {
        Utilities ut = new Utilities(activity);

    }
}
