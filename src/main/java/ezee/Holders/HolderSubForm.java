/*
 * Shows a sub-form entry row with the field's title, hides it when the field is not visible, and
 * passes taps on the entry to the click callback with the row's position. The entry is enabled or
 * disabled by the same edit-status check the other holders use.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

public class HolderSubForm extends RecyclerView.ViewHolder {

	TextView txtv_subformName;
	LinearLayout layout_subform;
	private final LinearLayout layout_main;
	OnRecyclerItemClicked onRecyclerItemClicked;

	public HolderSubForm(View subform_v,OnRecyclerItemClicked listener) {
		super(subform_v);
		this.onRecyclerItemClicked = listener;
		layout_subform = subform_v.findViewById(R.id.layout_subform);
		layout_main = subform_v.findViewById(R.id.layout_main);
		txtv_subformName = subform_v.findViewById(R.id.txtv_subformName);
	}

	public void bind(final int i, final SurveyFields surveyFields, final Context context, final Activity activity, boolean is_edit, boolean is_trail,
					 boolean load_prev, int load_previous_page, DatabaseHelper db, String old_rel_name, String old_filled_for, String survey_server_id, String related_to, String related_id, MultiColumn4FormResult result) {
		// Built from the activity only for the edit-status check at the end of bind.
		Utilities utilities=new Utilities(activity);
		txtv_subformName.setText(surveyFields.getTitle());
		surveyFields.getField_server_id();
		surveyFields.getTitle();
		if (surveyFields.isVisible())
			layout_main.setVisibility(View.VISIBLE);
		else
			layout_main.setVisibility(View.GONE);
		// Reassigned on every bind, so the captured field and position always belong to the row
		// currently shown.
		layout_subform.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, i);
			}
		});
		// When false the entry is disabled, so it no longer handles taps.
		boolean can_modify=utilities.getEditStatusForField(survey_server_id,related_to,related_id,surveyFields.getModify_flag(),surveyFields.getWho_can_modify(),surveyFields.getRoles());
		if(can_modify){
			layout_subform.setEnabled(true);
		}else{
			layout_subform.setEnabled(false);
		}
	}

}
