/*
 * Binds one single-line text field of a form to a RecyclerView row. The constructor attaches the
 * adapter's text watcher to the input once. Each bind points that watcher at the row's position,
 * styles the title and caps the input length. It then fills the input from the result column, a
 * stored earlier answer or the field default, and writes the shown text back into that column. It
 * also attaches autocomplete suggestions from the database, enables or disables the input by the
 * edit-status check, and passes mic taps to the click callback with the row's position.
 */
package ezee.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.FieldUtilities;
import ezee.abhinav.formsapp.MyDialogPopup;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.adapters.AdapterForms;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class HolderStringSingleLine extends RecyclerView.ViewHolder {

	TextView txtv_title;
	ImageView imgv_mic;
	AutoCompleteTextView edit_input;
	final ImageView imgv_hint;
	private final LinearLayout layout_main;
	/**
	 * Set false at the start of bind and true once the value, error and filters are in place; in
	 * this class it is only written, never read.
	 */
	boolean flag = false;
	OnRecyclerItemClicked onRecyclerItemClicked;
	AdapterForms.MyCustomEditTextListener listener;

	public HolderStringSingleLine(View stringv, OnRecyclerItemClicked listener2, AdapterForms.MyCustomEditTextListener listener) {
		super(stringv);
		txtv_title = stringv.findViewById(R.id.txtv_title);
		imgv_mic = stringv.findViewById(R.id.imgv_mic);
		edit_input = stringv.findViewById(R.id.edit_input);
		imgv_hint = stringv.findViewById(R.id.imgv_hint);
		layout_main = stringv.findViewById(R.id.layout_main);
		this.onRecyclerItemClicked = listener2;
		this.listener=listener;
		// Added once per holder rather than once per bind, so a recycled row keeps a single
		// watcher, which bind retargets through updatePosition.
		edit_input.addTextChangedListener(listener);
	}

	public void bind(final int i, final SurveyFields surveyFields, final Context context, final Activity activity, boolean is_edit, boolean is_trail,
					 boolean load_prev, int load_previous_page, DatabaseHelper db, String old_rel_name, String old_filled_for, String
					 survey_server_id, String related_to, String related_id, MultiColumn4FormResult result, final String userRole) {

		Utilities utilities=new Utilities(activity);
		flag = false;

		// Runs before any setText below, so the watcher already holds this row's position when the
		// input's text is replaced.
		listener.updatePosition(i);

		txtv_title.setText(surveyFields.getTitle());
		if (surveyFields.isVisible())
			layout_main.setVisibility(View.VISIBLE);
		else
			layout_main.setVisibility(View.GONE);
		// Both branches set the typeface because the holder is reused across rows; only a
		// title_style of exactly "6" is bold.
		if (surveyFields.getTitle_style().equals("6"))
			txtv_title.setTypeface(null, Typeface.BOLD);
		else
			txtv_title.setTypeface(null, Typeface.NORMAL);
		// Mandatory fields get a trailing " *", for example "Name" becomes "Name *".
		if (surveyFields.getIs_mandatory().equals("1"))
			txtv_title.setText(Utilities.getSpannedText(
					surveyFields.getTitle() + " *"));
		edit_input.setHint(surveyFields.getHint());

		edit_input.setSingleLine(true);

		// parseInt throws NumberFormatException on an empty or non-numeric max_length, so every
		// field bound here needs a numeric limit; "20" caps input at 20 characters.
		int max_length = Integer.parseInt(surveyFields.getMax_length());

		// setFilters replaces the input's whole filter array, so a limit left by the previous row
		// does not linger.
		edit_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max_length)});

		imgv_hint.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MyDialogPopup myPopup = new MyDialogPopup(activity,
						activity.getResources().getString(R.string.hint),
						surveyFields.getHint());
				myPopup.showPopUp();
			}
		});

		// ud_type holds the result column index as text; the parseInt calls below throw if it is
		// not numeric.
		final String column = surveyFields.getUd_type();

		String value = result.getColumn(Integer.parseInt(column));
		// The fallbacks run only when the result column is still empty, so a value typed earlier
		// in this session always wins.
		if (value == null || value.equals("")) {
			// In edit mode, or in a trail with load_prev, the answer saved under the old relation
			// and filled-for keys is read back.
			if (is_edit || (is_trail && load_prev))
				value = db.getValueForField(survey_server_id, old_rel_name,
						surveyFields.getField_server_id(), old_filled_for);
			else {
				// A nonzero load_previous_page marks the field for clearing before
				// FieldUtilities.isClear acts on the input.
				if (load_previous_page != 0)
					surveyFields.setIsClear("1");
				FieldUtilities.isClear(edit_input, surveyFields, db);
			}
		}
		// Anything still empty after the lookup shows the field's default value instead.
		if (value == null || value.equals(""))
			edit_input.setText(surveyFields.getDefault_value());
		else
			edit_input.setText(value);
		// Writes the shown text back, so the result column matches the input even when it came
		// from the default.
		result.setColumnValue(Integer.parseInt(column), edit_input.getText()
				.toString());
		// Clears an error left by the previous row before showing this field's own message, if it
		// has a non-empty one.
		edit_input.setError(null);
		if (surveyFields.getErrorMessage() != null) {
			if (!surveyFields.getErrorMessage().equals("")) {
				edit_input.setError(surveyFields.getErrorMessage());
			}
		}

		flag = true;
		//add autosuggestion
		ArrayList<String> al_suggestions =db.getSuggestions("1");
		ArrayAdapter<String> adapter = new ArrayAdapter<> (activity, R.layout.text_view, al_suggestions);
		edit_input.setThreshold(1);
		edit_input.setAdapter(adapter);
		String field_color = surveyFields.getField_color();
		Utilities.setColorToTextView(activity, txtv_title, field_color);
		// The edit-status check uses the survey, relation, modify flag, allowed modifiers and
		// roles; false makes the input read-only.
		boolean can_modify=utilities.getEditStatusForField(survey_server_id,related_to,related_id,surveyFields.getModify_flag(),surveyFields.getWho_can_modify(),surveyFields.getRoles());
		if(can_modify){
			edit_input.setEnabled(true);
		}else{
			edit_input.setEnabled(false);
		}

		imgv_mic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A mic tap reports 0, the field and this row's position to the click callback.
				onRecyclerItemClicked.onRecyclerItemClicked(0,surveyFields,i);
			}
		});
	}
}
