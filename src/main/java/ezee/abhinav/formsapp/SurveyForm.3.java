package ezee.abhinav.formsapp;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.integration.android.IntentIntegrator;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import ezee.Other.FieldUtilities;
import ezee.Other.LockValuePopup;
import ezee.Other.PermissionsCheck;
import ezee.adapters.AdapterThreeValues;
import ezee.bean.DateBean;
import ezee.bean.IdValue;
import ezee.bean.LockedValue;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.bean.ThreeValueBean;
import ezee.bean.VillageBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadSingleUser;
import ezee.webservice.DownloadStockItem;
import ezee.webservice.DownloadVillages;
import ezee.webservice.UploadDigitalOTPGET;
import ezee.webservice.UploadDigitalOTPVerify;
import ezee.webservice.UploadSurveyResult;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.objecthunter.exp4j.ExpressionBuilder;

/**
 * Activity that shows one page of a survey at a time from SurveyFields definitions. It fills
 * answers from defaults, remembered values, locks or a stored record, then saves the result
 * locally and uploads it when the device is online. The implemented listeners deliver bottom-sheet
 * picks, upload completion, header user downloads and stock item downloads back to it.
 */
public class SurveyForm extends AppCompatActivity implements View.OnClickListener,BottomSheetDialog.BottomSheetListener,
		UploadSurveyResult.OnDataUploadComplete,AdapterView.OnItemSelectedListener,DownloadSingleUser.OnUserDownload,
		DownloadStockItem.OnStockDownloadComplete {
	DBCityAdaptor dbCity;
	LinearLayout layout_pickDate;
	TextView txtv_date,txtv_desc,txtv_qrInput;
	SearchableSpinner spinner_list;
	DatabaseHelper db;
	ImageView imgv_search;
	LinearLayout layout_form;
	String survey_server_id,active_grp_code,related_to,survey_name;
	String cycle_type,head_type="0",old_rel_name,old_filled_for;
	/**
	 * True when a stored record is being edited. Answers are then loaded from that record, locks
	 * are ignored and submit updates rather than inserts.
	 */
	boolean is_edit=false;
	boolean is_trail=false;
	boolean load_prev=false;
	boolean is_scanning_aadhar=false;
	/**
	 * Number of times the previous-page button was pressed. Any non-zero value forces isClear "1"
	 * on rebuilt fields and sends submit down the update path.
	 */
	int load_previous_page =0;
	/**
	 * One scanner is shared by QR fields (type "19") and aadhar fields (type "36").
	 * is_scanning_aadhar tells their results apart.
	 */
	private IntentIntegrator qrScan;
	/**
	 * These hold the targets of results that arrive after another screen or dialog returns. They
	 * are imageToSet, edit_contact_to_set, editToSet and txtvToSet, with view_pos_clicked holding
	 * the field index. Starting a second pick before the first returns takes these targets over.
	 */
	ImageView imageToSet;
	EditText edit_contact_to_set,editToSet;
	int view_pos_clicked=0;
	boolean addLatLongOnImage;
	ArrayList<ThreeValueBean> al_office,al_users,al_staffs;
	ArrayList<ThreeValueBean> al_stock_items;
	private MultiColumn4FormResult al_result;
	ArrayList<ThreeValueBean> al_userDetails;
	ArrayList<VillageBean> al_villages;
	ProgressBar progress;
	Survey form_details;

	TextView txtvToSet;
	ScrollView scrollv_form;
	TextView page_tracker;

	/**
	 * Pages are numbered from 1. current_page equal to total_pages marks the last page, which gets
	 * the submit button.
	 */
	public int total_pages;
	public int current_page = 1;

	/**
	 * Rebuilds the current page from al_fields. It clears layout_form, then adds one child view
	 * per field, in list order, built from the field's type code. Several handlers later find a
	 * field's view with layout_form.getChildAt(j), where j is an index into al_fields: the state,
	 * district and taluka cascades, the date-of-birth refresh, the formula evaluation and the
	 * weight and height watchers. Those lookups only land on the right view while every handled
	 * field adds exactly one child and children stay in al_fields order. On the last page a submit
	 * button is appended after the fields. On other pages the next, finish, save-and-exit and
	 * previous controls are wired instead.
	 */
	public void setUpUI(final ArrayList<SurveyFields> al_fields){

		// This stays null when the header spinner position has no row in al_userDetails, for
		// example -1 with nothing selected. The null is then passed as the user id to every
		// edit-permission check on this page.
		String user_server_id = null;
		int selectedUserPos = spinner_list.getSelectedItemPosition();
		try {
			user_server_id = al_userDetails.get(selectedUserPos).getServer_Id();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// Shown, for example, as "Page 2 of 5" when current_page is 2 and total_pages is 5.
		page_tracker.setText("Page "+current_page+" of "+total_pages);

		// From page two on, the header user spinner, report date picker and search icon are
		// disabled. This keeps the record that later pages are written against from being switched
		// partway through the form.
		if (current_page>1){
			spinner_list.setEnabled(false);
			layout_pickDate.setEnabled(false);
			imgv_search.setEnabled(false);
		}

		// Starting from an empty container puts child indexes back in line with al_fields indexes.
		layout_form.removeAllViews();

		for (int i = 0; i <al_fields.size() ; i++) {
			// A new Utilities is created per field. Inside the loop it is used only for the
			// getEditStatusForField check.
			Utilities utilities=new Utilities(SurveyForm.this);
			// Type "1": single-line text with a length limit, typed suggestions and a speech-input
			// button.
			if (al_fields.get(i).getType().equals("1")) {
				View v = getLayoutInflater().inflate(R.layout.field_edittext, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				final ImageView imgv_mic = (ImageView) v.findViewById(R.id.imgv_mic);
				final AutoCompleteTextView edit_input=(AutoCompleteTextView) v.findViewById(R.id.edit_input);

				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				// max_length must be a plain integer string. Integer.parseInt throws on an empty
				// or non-numeric value, and the page build stops at this field.
				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				// setFilters replaces any filters declared in the layout, so this length limit
				// becomes the field's only input filter.
				edit_input.setFilters(FilterArray);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				// When editing a saved record, or when a trail survey loads previous data, the
				// field is filled from the answer stored for survey_server_id, old_rel_name and
				// old_filled_for. This overwrites the default value set above.
				if (is_edit || (is_trail&&load_prev)) {
					DatabaseHelper dbp = this.db;
					String survey_id = this.survey_server_id;
					String survey_local_id = this.old_rel_name;
					SurveyFields surveyFields = al_fields.get(i);
					String field_server_id = surveyFields.getField_server_id();
					String old_values = dbp.getValueForField(survey_id, survey_local_id, field_server_id,old_filled_for);
					edit_input.setText(old_values);
				} else {
					// Setting the last strored value if it is to be stored for this field.
					if (load_previous_page!=0) {
						// After the user has gone back at least once, the field's isClear flag is
						// forced to "1" before FieldUtilities.isClear reads it, whatever the
						// survey definition holds. The same rule is repeated for most field types
						// below.
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("1");
				// Suggestions come from the shared list for type "1" and appear after one typed
				// character.
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_input.setThreshold(1);
				edit_input.setAdapter(adapter);

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				// The input is enabled only when getEditStatusForField accepts this survey,
				// related_to, user, modify flag, who-can-modify value and roles. A disabled field
				// still shows its loaded value. Every field type below repeats this check on its
				// own input view.
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to,user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				imgv_mic.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Records which field started speech input, so the recognition result,
						// tagged with request code 512, can be written back to that field.
						view_pos_clicked=positionClicked;
						Intent intent= new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
						intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
						intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,Locale.getDefault());
						intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
						// startActivityForResult throws when no speech recognizer is installed.
						// The exception message is then shown as a toast.
						try{
							startActivityForResult(intent,512);
						}catch(Exception a)
						{
							Toast.makeText(SurveyForm.this,  " "+a.getMessage(),
									Toast.LENGTH_SHORT).show();
						}
					}
				});

				layout_form.addView(v);
			}

			// Type "2": like type "1", but without setSingleLine, so the text can wrap over
			// several lines. It also has no suggestions.
			if (al_fields.get(i).getType().equals("2")) {
				View v = getLayoutInflater().inflate(R.layout.field_edittext, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				final ImageView imgv_mic = (ImageView) v.findViewById(R.id.imgv_mic);
				final AutoCompleteTextView edit_input=(AutoCompleteTextView) v.findViewById(R.id.edit_input);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_input.setFilters(FilterArray);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for));
				} else {
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to,user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				imgv_mic.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						view_pos_clicked=positionClicked;
						Intent intent= new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
						intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
						intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,Locale.getDefault());
						intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text");
						try{
							startActivityForResult(intent,512);
						}catch(Exception a)
						{
							Toast.makeText(SurveyForm.this,  " "+a.getMessage(),
									Toast.LENGTH_SHORT).show();
						}
					}
				});

				layout_form.addView(v);
			}

			// Type "3": signed whole numbers only.
			if (al_fields.get(i).getType().equals("3")) {
				View v = getLayoutInflater().inflate(R.layout.field_edittext, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				AutoCompleteTextView edit_input=(AutoCompleteTextView) v.findViewById(R.id.edit_input);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_input.setFilters(FilterArray);
				edit_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}
				layout_form.addView(v);
			}
			
			// Type "4": signed decimal numbers, so "-2.5" can be typed.
			if (al_fields.get(i).getType().equals("4")) {
				View v = getLayoutInflater().inflate(R.layout.field_edittext, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				AutoCompleteTextView edit_input=(AutoCompleteTextView) v.findViewById(R.id.edit_input);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_input.setFilters(FilterArray);

				edit_input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				layout_form.addView(v);
			}

			// Type "5": horizontal yes/no group. Its options are the items stored for field type
			// "5" in this survey, so every field of this type shares them.
			if (al_fields.get(i).getType().equals("5")) {
				View v = getLayoutInflater().inflate(R.layout.field_yes_no, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				ArrayList<SurveyItem>al_items=this.db.getSurveyItemsForFieldType("5", survey_server_id);
				
				final RadioGroup rdogrp_yesNo=(RadioGroup)v.findViewById(R.id.rdogrp_yesNo);
				rdogrp_yesNo.setOrientation(RadioGroup.HORIZONTAL);
				
				for (int j = 0; j<al_items.size(); j++) {
					RadioButton rdobtn = new RadioButton(this);
					// Each button id is the item's server id parsed as an integer, so a stored
					// item id can be checked again with findViewById. A non-numeric item id throws
					// here.
					rdobtn.setId(Integer.parseInt(al_items.get(j).getItem_id_server()));
					rdobtn.setText(al_items.get(j).getItem_name());
					rdobtn.setTextAppearance(this, android.R.style.TextAppearance_Small);
					// The second item starts checked. The default value and then the stored answer
					// below can move the check, and in a RadioGroup the last setChecked wins.
					if (j==1) {
						rdobtn.setChecked(true);
					}
					rdogrp_yesNo.addView(rdobtn);
				}

				// A default of "YES" or "NO", in any case, checks the button with id 3099 or 3100.
				// Items with those server ids must be among the buttons added above, otherwise
				// findViewById returns null and setChecked throws.
				String default_value = al_fields.get(i).getDefault_value();
				if (default_value.equalsIgnoreCase("YES")) {
					RadioButton	rdo = (RadioButton) v.findViewById(3099);
					rdo.setChecked(true);
				}
				else if (default_value.equalsIgnoreCase("NO")) {
					RadioButton	rdo = (RadioButton) v.findViewById(3100);
					rdo.setChecked(true);
				}

				if (is_edit || (is_trail&&load_prev)) {
					String value=this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for);
					// An empty stored value keeps the default selection. A non-numeric value, or
					// an id with no button, is caught and ignored.
					if (!value.equals("")) {
						try {
							int id=Integer.parseInt(value);
							RadioButton rdo=(RadioButton)v.findViewById(id);
							rdo.setChecked(true);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(v,al_fields.get(i), db);
				}
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					rdogrp_yesNo.setEnabled(true);
				}else{
					rdogrp_yesNo.setEnabled(false);
				}
				
				rdogrp_yesNo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup arg0, int chckId) {
						rdogrp_yesNo.getCheckedRadioButtonId();
					}
				});
		 
				layout_form.addView(v);
			}
			
			// Type "6": five-star rating that starts at 3.5 stars.
			if (al_fields.get(i).getType().equals("6")) {
				View v = getLayoutInflater().inflate(R.layout.field_ratings, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				
				RatingBar rbar_rating=(RatingBar)v.findViewById(R.id.rbar_rating);
				rbar_rating.setNumStars(5);
				rbar_rating.setRating(3.5f);

				if (is_edit || (is_trail&&load_prev)) {
					String value=this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for);
					// A stored value that is not a number leaves val at 0, so the bar shows no
					// stars.
					float val = 0;
					try {
						val=Float.parseFloat(value);
					} catch (Exception e) {
					}

					rbar_rating.setRating(val);
				} else {
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(rbar_rating,al_fields.get(i), db);
				}
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					rbar_rating.setEnabled(true);
				}else{
					rbar_rating.setEnabled(false);
				}
		  
				layout_form.addView(v);
			}
			
			// Type "7": picture.
			if (al_fields.get(i).getType().equals("7")) {
				View v = getLayoutInflater().inflate(R.layout.field_image, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				final int positionClicked=i;
				final ImageView imgv_picture=(ImageView)v.findViewById(R.id.imgv_picture);
				imgv_picture.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The tapped ImageView and the lat-long flag are kept in activity fields,
						// because the picture arrives only after the bottom sheet has been used.
						imageToSet=imgv_picture;
						if (al_fields.get(positionClicked).getImage_latlong().equals("1")) {
							addLatLongOnImage=true;
						} else{
							addLatLongOnImage=false;
						}
						// The gallery choice is offered only when accept_gallery_image is "1";
						// otherwise the bottom sheet is built with false.
						if (al_fields.get(positionClicked).getAccept_gallery_image().equals("1")) {
							BottomSheetDialog bottomSheet = new BottomSheetDialog(true);
							bottomSheet.show(getSupportFragmentManager(),"BOTTOM_SHEET");
						} else {
							BottomSheetDialog bottomSheet = new BottomSheetDialog(false);
							bottomSheet.show(getSupportFragmentManager(),"BOTTOM_SHEET");
						}

					}
				});

				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				// The stored answer is passed to Utilities.StringToBitMap. A null result or any
				// exception leaves the placeholder image in place.
				if (is_edit || (is_trail&&load_prev)) {
					try {
						String file_path=this.db.getValueForField(this.survey_server_id,
								this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for);
						Bitmap b=Utilities.StringToBitMap(file_path);
						if (b!=null) {
							imgv_picture.setImageBitmap(b);
						}
					} catch (Exception e) {
					}
				} else{
					// Unlike the other inputs, the picture is not forced to isClear "1" after
					// going back a page.
					FieldUtilities.isClear(imgv_picture,al_fields.get(i), db);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					imgv_picture.setEnabled(true);
				} else{
					imgv_picture.setEnabled(false);
				}

				layout_form.addView(v);
			}

			//if field is single choice
			if (al_fields.get(i).getType().equals("8")) {
				// Type "8": single choice from the items stored for this field id.
				final String field_id = al_fields.get(i).getField_server_id();

				View v=getLayoutInflater().inflate(R.layout.field_spinner_new, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				ImageView imgv_lock=(ImageView)v.findViewById(R.id.imgv_lock);
				ImageView imgv_refresh=(ImageView)v.findViewById(R.id.imgv_refresh);
				imgv_refresh.setVisibility(View.GONE);
				final TextView txtv_selected_id=(TextView)v.findViewById(R.id.txtv_selected_id);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				final SearchableSpinner spinner_values=(SearchableSpinner)v.findViewById(R.id.spinner_values);

				final ArrayList<SurveyItem>al_items=this.db.getSurveyItemsForFieldId(field_id, this.survey_server_id, false);
				if (al_items.size()>0) {
					ArrayList<String>al_values=new ArrayList<String>();
					for (int j = 0; j <al_items.size(); j++) {
						// Entries read "<item server id> - <item name>", for example "12 - First".
						// Spinner position j is al_items index j, which the lock and selection
						// listeners rely on.
						al_values.add(al_items.get(j).getItem_id_server()+" - "+al_items.get(j).getItem_name());
					}

					ArrayAdapter<String>adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, al_values);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner_values.setAdapter(adapter);
				}

				if (is_edit || (is_trail&&load_prev)) {
					String selected_item_id=this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for);
					// The stored item id is mapped back to its spinner position.
					spinner_values.setSelection(Utilities.getSurveyItemPositionInListByItemServerId(al_items, selected_item_id));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClearSpinner(spinner_values,al_fields.get(i),db, al_items);
				}
				
				//code to check whether any locked value is there if not from webservie
				LockedValue lv=this.db.getLockDetailsFor(this.survey_server_id,al_fields.get(i).getField_server_id());
				// For new entries, a lock saved for this survey and field selects the locked item.
				// In edit mode the stored answer is kept and the icon shows ic_locked.
				if (!is_edit&&lv!=null) {
					String locked_value=lv.getLocked_value();
					int position=Utilities.getSurveyItemPositionInListByItemServerId(al_items, locked_value);
					spinner_values.setSelection(position);
					imgv_lock.setImageResource(R.drawable.ic_unlocked);
				}else{
					imgv_lock.setImageResource(R.drawable.ic_locked);
				}
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					spinner_values.setEnabled(true);
				}else{
					spinner_values.setEnabled(false);
				}
				final int positionClicked=i;
				imgv_lock.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// With no items the spinner has no adapter, so the list lookup fails and
						// the catch ignores the click.
						try {
							int selected_position=spinner_values.getSelectedItemPosition();
							SurveyItem si=al_items.get(selected_position);
							String item_id_server=si.getItem_id_server();
							LockValuePopup lock=new LockValuePopup(SurveyForm.this, survey_server_id, al_fields.get(positionClicked).getField_server_id(), item_id_server);
							lock.showLockPopUp();
						} catch (Exception e) {
						}
					}
				});
				
				spinner_values.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
						// The spinner also reports its first selection once it has been laid out.
						// Dependent dropdowns are therefore filled when the page is built, not
						// only when the user changes the choice.
						int selected_position=spinner_values.getSelectedItemPosition();
						String selectedid=al_items.get(selected_position).getItem_id_server();
						txtv_selected_id.setText(selectedid);

						manageDropdownsAccordingToParentId(positionClicked,selectedid,al_fields);
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
				layout_form.addView(v);
			}

			//if field is multiple choice
			if (al_fields.get(i).getType().equals("9")) {
				// Type "9": multiple choice, one checkbox per item of this field.
				View v = getLayoutInflater().inflate(R.layout.field_linearlayout, null);

				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				LinearLayout layout_values=(LinearLayout)v.findViewById(R.id.layout_values);
				layout_values.removeAllViews();
				
				String field_id=al_fields.get(i).getField_server_id();
				ArrayList<SurveyItem>al_subitems=this.db.getSurveyItemsForFieldId(field_id, this.survey_server_id, false);
				for (int j = 0; j < al_subitems.size(); j++) {
					CheckBox chbx=new CheckBox(this);
					// Checkbox ids are item server ids, as with the radio fields, so stored ids
					// can be ticked again.
					chbx.setId(Integer.parseInt(al_subitems.get(j).getItem_id_server()));
					chbx.setText(al_subitems.get(j).getItem_name());
					chbx.setTextAppearance(this, android.R.style.TextAppearance_Small);
					layout_values.addView(chbx);
				}

				if (is_edit || (is_trail&&load_prev)) {
					String selected_items=this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for);
					if (!selected_items.equals("")) {
						// Stored selections are item ids joined by '#', so "#12#15#" ticks boxes
						// 12 and 15. A value made only of '#' makes nextToken throw once. The
						// catch inside the do-while absorbs it and the loop ends.
						StringTokenizer st=new StringTokenizer(selected_items, "#");
						do {
							try {
								int id=Integer.parseInt(st.nextToken());
								CheckBox chbx=(CheckBox)v.findViewById(id);
								chbx.setChecked(true);
							} catch (Exception e) {
								e.printStackTrace();
							}
							
						} while (st.hasMoreTokens());
					}
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(v,al_fields.get(i), db);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					layout_values.setEnabled(true);
				}else{
					layout_values.setEnabled(false);
				}
				layout_form.addView(v);
			}

			//if field is radio button
			if (al_fields.get(i).getType().equals("10")) {
				// Type "10": vertical radio choice from this field's items, with the first item
				// checked to start.
				String field_server_id=al_fields.get(i).getField_server_id();
				final int positionClicked=i;

				View v=getLayoutInflater().inflate(R.layout.field_rdogrp, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				
				final RadioGroup rdogrp_choices=(RadioGroup)v.findViewById(R.id.rdogrp_choices);
				rdogrp_choices.setOrientation(RadioGroup.VERTICAL);
				ArrayList<SurveyItem>al_items=this.db.getSurveyItemsForFieldId(field_server_id, this.survey_server_id, false);
				for (int j = 0; j < al_items.size(); j++) {
					RadioButton rdobtn=new RadioButton(this);
					rdobtn.setId(Integer.parseInt(al_items.get(j).getItem_id_server()));
					rdobtn.setText(al_items.get(j).getItem_name());
					rdobtn.setTextAppearance(this, android.R.style.TextAppearance_Small);
					if (j==0) {
						rdobtn.setChecked(true);
					}
					rdogrp_choices.addView(rdobtn);
				}

				if (is_edit || (is_trail&&load_prev)) {
					String selected_item=this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for);
					System.out.println(selected_item);
					if (!selected_item.equals("")) {
						// Stored values may carry '#' separators. Removing them turns "#12#" into
						// "12".
						selected_item=selected_item.replace("#", "");
						int id=Integer.parseInt(selected_item);
						RadioButton rdobtn=(RadioButton)v.findViewById(id);
						if (rdobtn!=null) {
							rdobtn.setChecked(true);
						}
					}
				} else {
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear((LinearLayout) v,al_fields.get(i), db);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					rdogrp_choices.setEnabled(true);
				}else{
					rdogrp_choices.setEnabled(false);
				}
				
				rdogrp_choices.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(RadioGroup arg0, int arg1) {
						// The checked id is passed on as text, and is "-1" when nothing is
						// checked.
						String selectedid = "" + rdogrp_choices.getCheckedRadioButtonId();
						manageDropdownsAccordingToParentId(positionClicked, selectedid, al_fields);
					}
				});

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("11")) {
				// Type "11": email-style text with its own suggestion list "11".
				View v = getLayoutInflater().inflate(R.layout.field_edittext, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				final AutoCompleteTextView edit_input=(AutoCompleteTextView) v.findViewById(R.id.edit_input);
				edit_input.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("11");
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_input.setThreshold(1);
				edit_input.setAdapter(adapter);
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("12")) {
				// Type "12": time picked through a TimePickerDialog.
				View v = getLayoutInflater().inflate(R.layout.field_date_time, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				TextView txtv_desc=(TextView) v.findViewById(R.id.txtv_date_time_desc);
				final EditText edit_reminder_note=(EditText)v.findViewById(R.id.edit_reminder_note);
				edit_reminder_note.setVisibility(View.GONE);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				txtv_desc.setText("(HH:MM)");
				
				ImageView imgv_dateTime=(ImageView)v.findViewById(R.id.imgv_datetime);
				imgv_dateTime.setImageResource(R.drawable.ic_access_time_blue_36dp);

				final TextView txtv_dateTime=(TextView) v.findViewById(R.id.txtv_dateTime);
				txtv_dateTime.setText(al_fields.get(i).getDefault_value());
				
				final LinearLayout layout_dateTime=(LinearLayout)v.findViewById(R.id.layout_datetime);
				layout_dateTime.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Calendar c= Calendar.getInstance();
						int hour=c.get(Calendar.HOUR_OF_DAY);
						int min=c.get(Calendar.MINUTE);
						
						// The dialog opens at the current time. The false argument selects 12-hour
						// display, but hourOfDay always arrives as 0-23.
						TimePickerDialog time_picker_dialog= new TimePickerDialog(SurveyForm.this, new TimePickerDialog.OnTimeSetListener() {
							
							@Override
							public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
								// Hours and minutes are not zero-padded, so 09:05 is stored as
								// "9:5" and 14:30 as "14:30".
								txtv_dateTime.setText(hourOfDay+":"+minute);
							}
						}, hour, min, false);
						time_picker_dialog.show();
					}
				});

				if ((is_edit) || (is_trail&&load_prev)) {
					txtv_dateTime.setText(this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for));
				} else {
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(txtv_dateTime,al_fields.get(i), db);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					layout_dateTime.setEnabled(true);
				}else{
					layout_dateTime.setEnabled(false);
				}

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("13")) {
				// Type "13": date with an optional reminder note.
				View v = getLayoutInflater().inflate(R.layout.field_date_time, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				TextView txtv_desc=(TextView) v.findViewById(R.id.txtv_date_time_desc);
				final EditText edit_reminder_note=(EditText)v.findViewById(R.id.edit_reminder_note);
				edit_reminder_note.setVisibility(View.GONE);

				String has_reminder_desc=al_fields.get(i).getHas_reminder();
				String reminder_note=al_fields.get(i).getDefault_reminder_note();
				// The reminder note is shown, prefilled with default_reminder_note, only when
				// has_reminder is "1".
				if (has_reminder_desc.equals("1")) {
					edit_reminder_note.setVisibility(View.VISIBLE);
					edit_reminder_note.setText(reminder_note);
				}
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				txtv_desc.setText("(dd-MM-yyyy)");
				
				ImageView imgv_dateTime=(ImageView)v.findViewById(R.id.imgv_datetime);
				imgv_dateTime.setImageResource(R.drawable.ic_date_range_blue_36dp);
				
				final TextView txtv_dateTime=(TextView) v.findViewById(R.id.txtv_dateTime);
				txtv_dateTime.setText(al_fields.get(i).getDefault_value());
				
				final LinearLayout layout_dateTime=(LinearLayout)v.findViewById(R.id.layout_datetime);
				layout_dateTime.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Calendar c= Calendar.getInstance();
						int year=c.get(Calendar.YEAR);
						int month=c.get(Calendar.MONTH);
						int day=c.get(Calendar.DAY_OF_MONTH);
						
						DatePickerDialog date_picker_dialog= new DatePickerDialog(SurveyForm.this, new DatePickerDialog.OnDateSetListener() {

							@Override
							public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
								// The picker's month is 0-based, hence month+1. The text is
								// year-month-day without padding, so month index 2, day 5 gives
								// "<year>-3-5".
								txtv_dateTime.setText(year+"-"+(month+1)+"-"+dayOfMonth);
								// Removes any error shown earlier on this view, including the
								// "Select Date" mark set by formula evaluation.
								txtv_dateTime.setError(null);
							}
						}, year, month, day);
						date_picker_dialog.show();
					}
				});

				if ((is_edit) || (is_trail&&load_prev)) {
					txtv_dateTime.setText(this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(txtv_dateTime,al_fields.get(i), db);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					layout_dateTime.setEnabled(true);
				}else{
					layout_dateTime.setEnabled(false);
				}
				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("14")) {
				// Type "14": state dropdown read from the city database. Its selection refills
				// every district field on the page.
				View v=getLayoutInflater().inflate(R.layout.field_spinner_sdt, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				ImageView imgv_lock=(ImageView)v.findViewById(R.id.imgv_lock);
				ImageView imgv_refresh=(ImageView)v.findViewById(R.id.imgv_refresh);
				imgv_refresh.setVisibility(View.GONE);
				TextView txtv_selected_id=(TextView)v.findViewById(R.id.txtv_selected_id);
				txtv_selected_id.setVisibility(View.GONE);
				
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				String default_value=al_fields.get(i).getDefault_value();
				final SearchableSpinner spinner_values=(SearchableSpinner)v.findViewById(R.id.spinner_values);
				final ArrayList<String> al_values = new ArrayList<String>();
				dbCity.open();
				Cursor c = dbCity.getState();
				dbCity.close();
				if (c.moveToFirst()) {
					do {
						// Entries are "<state_id> <state_name>". The first space-separated token
						// is the id, and the name may contain further spaces.
						al_values.add(c.getString(c.getColumnIndex("state_id"))+" "+c.getString(c.getColumnIndex("state_name")));
					} while (c.moveToNext());

					ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, al_values);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner_values.setAdapter(adapter);
					// extractAndGetSDTPositionFromString picks the entry that matches the field's
					// default value.
					int pos=Utilities.extractAndGetSDTPositionFromString(al_values, default_value);
					spinner_values.setSelection(pos);

					spinner_values.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

							String state_selected=spinner_values.getSelectedItem().toString();
							StringTokenizer st= new StringTokenizer(state_selected," ");
							// Only the first token, the state id, is used to look up districts.
							String state_id=st.nextToken();

							//fill the district fields of this page with the districts of the selected state
							for (int j = 0; j < al_fields.size(); j++) {
								// Every type "15" field on this page is refilled, found as the
								// child of layout_form at its al_fields index. This runs from the
								// spinner's selection callback, after the page loop has finished,
								// so the district views already exist.
								if (al_fields.get(j).getType().equals("15")) {
									int position=j;
									View v=layout_form.getChildAt(position);
									String default_sdt = al_fields.get(position).getDefault_value();
									final SearchableSpinner spinner_district=(SearchableSpinner)v.findViewById(R.id.spinner_values);
									ImageView imgv_lock=(ImageView)v.findViewById(R.id.imgv_lock);

									dbCity.open();
									final ArrayList<String> al_districts = dbCity.getDistrictByStateId(state_id);
									dbCity.close();

									ArrayAdapter<String> adapter = new ArrayAdapter<String>(SurveyForm.this,android.R.layout.simple_spinner_item, al_districts);
									adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
									spinner_district.setAdapter(adapter);
									int pos = Utilities.extractAndGetSDTPositionFromString(al_districts, default_sdt);
									spinner_district.setSelection(pos);

									// For edits and loaded trails, the stored district id is
									// rebuilt into "<id> <name>" and looked up in the new adapter.
									// Exceptions only print the trace and keep the default pick.
									if ((is_edit) || (is_trail&&load_prev)) {
										try {
											String district_id=db.getValueForField(survey_server_id, old_rel_name, al_fields.get(position).getField_server_id(),old_filled_for);
											dbCity.open();
											String dis_name = dbCity.getDistNameByDistId(district_id);
											dbCity.close();
											String district=district_id+" "+dis_name;
											@SuppressWarnings("unchecked")
											ArrayAdapter<String> district_adapter=(ArrayAdapter<String>)spinner_district.getAdapter();
											pos=district_adapter.getPosition(district);
											spinner_district.setSelection(pos);

										} catch (Exception e) {
											e.printStackTrace();
										}
									} else{
										// Setting the last strored value if it is to be stored for this field.
										FieldUtilities.setDistricts(spinner_district,al_fields.get(position),db,dbCity);
									}
									//code to check whether any locked value is there if not from webservie
									LockedValue lv=db.getLockDetailsFor(survey_server_id,al_fields.get(position).getField_server_id());
									// Same lock rule as the state field: for new entries, a saved
									// lock selects the locked district.
									if (!is_edit&&lv!=null) {
										String locked_value=lv.getLocked_value();
										dbCity.open();
										String dis_name = dbCity.getDistByDistId(locked_value);
										dbCity.close();
										String district=locked_value+" "+dis_name;
										@SuppressWarnings("unchecked")
										ArrayAdapter<String> district_adapter=(ArrayAdapter<String>)spinner_district.getAdapter();
										pos=district_adapter.getPosition(district);
										spinner_district.setSelection(pos);
										imgv_lock.setImageResource(R.drawable.ic_unlocked);
									}else{
										imgv_lock.setImageResource(R.drawable.ic_locked);
									}

									// The position is captured per district field, so each lock
									// button stores the id of its own field.
									final int positionClicked=position;
									imgv_lock.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											int selected_position=spinner_district.getSelectedItemPosition();
											String district_no_name=al_districts.get(selected_position).toString();
											StringTokenizer stk= new StringTokenizer(district_no_name," ");
											// The district code is the first token of "<id>
											// <name>".
											String district_code=stk.nextToken();
											LockValuePopup lock=new LockValuePopup(SurveyForm.this, survey_server_id, al_fields.get(positionClicked).getField_server_id(), district_code);
											lock.showLockPopUp();
										}
									});
								}
							}
						}
						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
						}
					});
				}

				// In edit mode the stored state id is rebuilt into "<id> <name>" to find its
				// adapter position. That selection then drives the district refill above.
				if ((is_edit) || (is_trail&&load_prev)) {
					String state_id=db.getValueForField(survey_server_id, old_rel_name, al_fields.get(i).getField_server_id(),old_filled_for);
					dbCity.open();
					String state_name = dbCity.getStateByStateId(state_id);
					dbCity.close();
					String state=state_id+" "+state_name;
					@SuppressWarnings("unchecked")
					ArrayAdapter<String>state_adapter=(ArrayAdapter<String>)spinner_values.getAdapter();
					int pos_state=state_adapter.getPosition(state);
					spinner_values.setSelection(pos_state);

				} else {
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.setStates(spinner_values,al_fields.get(i),db,dbCity);
				}

				//code to check whether any locked value is there if not from webservie
				LockedValue lv=this.db.getLockDetailsFor(this.survey_server_id,al_fields.get(i).getField_server_id());
				// For new entries, a lock on this state field is applied after the stored or
				// remembered value, so it takes precedence.
				if (!is_edit&&lv!=null) {
					String locked_value=lv.getLocked_value();
					dbCity.open();
					String state_name = dbCity.getStateByStateId(locked_value);
					dbCity.close();
					String state=locked_value+" "+state_name;
					@SuppressWarnings("unchecked")
					ArrayAdapter<String> state_adapter=(ArrayAdapter<String>)spinner_values.getAdapter();
					int pos_state=state_adapter.getPosition(state);
					spinner_values.setSelection(pos_state);
					imgv_lock.setImageResource(R.drawable.ic_unlocked);
				}else{
					imgv_lock.setImageResource(R.drawable.ic_locked);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					spinner_values.setEnabled(true);
				}else{
					spinner_values.setEnabled(false);
				}

				final int positionClicked=i;
				imgv_lock.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// al_values index equals spinner position, so the code can be taken from
						// the entry text.
						String state_no_name=al_values.get(spinner_values.getSelectedItemPosition()).toString();
						StringTokenizer stk= new StringTokenizer(state_no_name," ");
						String state_code=stk.nextToken();
						LockValuePopup lock=new LockValuePopup(SurveyForm.this, survey_server_id, al_fields.get(positionClicked).getField_server_id(), state_code);
						lock.showLockPopUp();
					}
				});
				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("15")) {
				// Type "15": district dropdown. It starts empty and is filled by a state field's
				// selection. Its own selection refills every type "16" taluka field.
				View v=getLayoutInflater().inflate(R.layout.field_spinner_sdt, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				ImageView imgv_refresh=(ImageView)v.findViewById(R.id.imgv_refresh);
				imgv_refresh.setVisibility(View.GONE);
				TextView txtv_selected_id=(TextView)v.findViewById(R.id.txtv_selected_id);
				txtv_selected_id.setVisibility(View.GONE);
				
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				
				final SearchableSpinner spinner_values=(SearchableSpinner)v.findViewById(R.id.spinner_values);

				spinner_values.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

						String district_selected=spinner_values.getSelectedItem().toString();
						StringTokenizer st= new StringTokenizer(district_selected," ");
						String Dis_Id=st.nextToken();

						//fill the taluka fields of this page with the talukas of the selected district
						for (int j = 0; j < al_fields.size(); j++) {
							// Taluka views are found by their al_fields index among layout_form's
							// children, under the same one-child-per-field rule.
							if (al_fields.get(j).getType().equals("16")) {
								int position=j;
								View v=layout_form.getChildAt(position);
								String default_sdt = al_fields.get(position).getDefault_value();
								final SearchableSpinner spinner_tal=(SearchableSpinner)v.findViewById(R.id.spinner_values);
								ImageView imgv_lock=(ImageView)v.findViewById(R.id.imgv_lock);

								dbCity.open();
								final ArrayList<String> al_taluka = dbCity.getTalukaByDistrictId(Dis_Id);
								dbCity.close();

								ArrayAdapter<String> adapter = new ArrayAdapter<String>(SurveyForm.this,android.R.layout.simple_spinner_item, al_taluka);
								adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
								spinner_tal.setAdapter(adapter);
								int pos = Utilities.extractAndGetSDTPositionFromString(al_taluka, default_sdt);
								spinner_tal.setSelection(pos);

								if ((is_edit) || (is_trail&&load_prev)) {
									try {
										String taluka_id=db.getValueForField(survey_server_id, old_rel_name, al_fields.get(position).getField_server_id(),old_filled_for);
										dbCity.open();
										String tal_name = dbCity.getTalByTalId(taluka_id);
										dbCity.close();
										String taluka=taluka_id+" "+tal_name;
										@SuppressWarnings("unchecked")
										ArrayAdapter<String> taluka_adapter=(ArrayAdapter<String>)spinner_tal.getAdapter();
										pos=taluka_adapter.getPosition(taluka);
										spinner_tal.setSelection(pos);

									} catch (Exception e) {
										e.printStackTrace();
									}
								} else{
									// Setting the last strored value if it is to be stored for this field.
									FieldUtilities.setTalukas(spinner_tal,al_fields.get(position),db,dbCity);
								}
								//code to check whether any locked value is there if not from webservie
								LockedValue lv=db.getLockDetailsFor(survey_server_id,al_fields.get(position).getField_server_id());
								if (!is_edit&&lv!=null) {
									String locked_value=lv.getLocked_value();
									dbCity.open();
									String tal_name = dbCity.getTalByTalId(locked_value);
									dbCity.close();
									String taluka=locked_value+" "+tal_name;
									@SuppressWarnings("unchecked")
									ArrayAdapter<String> taluka_adapter=(ArrayAdapter<String>)spinner_tal.getAdapter();
									pos=taluka_adapter.getPosition(taluka);
									spinner_tal.setSelection(pos);
									imgv_lock.setImageResource(R.drawable.ic_unlocked);
								}else{
									imgv_lock.setImageResource(R.drawable.ic_locked);
								}

								final int positionClicked=position;
								imgv_lock.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View arg0) {
										int selected_position=spinner_tal.getSelectedItemPosition();
										String taluka_no_name=al_taluka.get(selected_position).toString();
										StringTokenizer stk= new StringTokenizer(taluka_no_name," ");
										String taluka_code=stk.nextToken();
										LockValuePopup lock=new LockValuePopup(SurveyForm.this, survey_server_id, al_fields.get(positionClicked).getField_server_id(), taluka_code);
										lock.showLockPopUp();
									}
								});
							}
						}

					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					spinner_values.setEnabled(true);
				}else{
					spinner_values.setEnabled(false);
				}

				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("16")) {
				// Type "16": taluka dropdown filled by a district. Its selection fills every type
				// "17" village field, from the local table when it has rows, otherwise by
				// downloading villages for the taluka.
				View v=getLayoutInflater().inflate(R.layout.field_spinner_sdt, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				ImageView imgv_refresh=(ImageView)v.findViewById(R.id.imgv_refresh);
				imgv_refresh.setVisibility(View.GONE);
				TextView txtv_selected_id=(TextView)v.findViewById(R.id.txtv_selected_id);
				txtv_selected_id.setVisibility(View.GONE);
				
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				
				final SearchableSpinner spinner_tal=(SearchableSpinner)v.findViewById(R.id.spinner_values);
				
				spinner_tal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
						String taluka_selected=spinner_tal.getSelectedItem().toString();
						StringTokenizer st= new StringTokenizer(taluka_selected," ");
						String tal_id=st.nextToken();
						
						//fill the village fields of this page with the villages of the selected taluka
						for (int j = 0; j < al_fields.size(); j++) {
							if (al_fields.get(j).getType().equals("17")) {
								int position=j;
								View v=layout_form.getChildAt(position);
								final SearchableSpinner spinner_city=(SearchableSpinner)v.findViewById(R.id.spinner_values);
								ImageView imgv_lock=(ImageView)v.findViewById(R.id.imgv_lock);
								final ProgressBar progress_bar=(ProgressBar)v.findViewById(R.id.progressbar);
								ImageView imgv_refresh=(ImageView)v.findViewById(R.id.imgv_refresh);
								// al_villages is a single activity field. With several village
								// fields, or after a refresh, it holds whichever list was loaded
								// last, and every village lock button reads from it.
								al_villages=db.getVillagesFor(tal_id);
								if (al_villages.size()>0) {
									ArrayList<String> al_values=new ArrayList<String>();
									for (int k = 0; k < al_villages.size(); k++) {
										al_values.add(al_villages.get(k).getVillage_id()+" - "+al_villages.get(k).getVillage_name());
									}

									ArrayAdapter<String> adapter = new ArrayAdapter<String>(SurveyForm.this, android.R.layout.simple_spinner_item, al_values);
									adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
									spinner_city.setAdapter(adapter);

									if ((is_edit) || (is_trail&&load_prev)) {
										try {
											String village_id = db.getValueForField(survey_server_id,
													old_rel_name, al_fields.get(position).getField_server_id(),old_filled_for);
											System.out.println(village_id);
											int pos=Utilities.getVillageIdPositionInList(al_villages, village_id);
											spinner_city.setSelection(pos);
										} catch (Exception e) {
											e.printStackTrace();
										}
									}
									//code to check whether any locked value is there if not from webservie
									LockedValue lv=db.getLockDetailsFor(survey_server_id,al_fields.get(position).getField_server_id());
									if (!is_edit&&lv!=null) {
										String locked_value=lv.getLocked_value();
										int pos=Utilities.getVillageIdPositionInList(al_villages, locked_value);
										spinner_city.setSelection(pos);
										imgv_lock.setImageResource(R.drawable.ic_unlocked);
									}else{
										imgv_lock.setImageResource(R.drawable.ic_locked);
									}
									final int position1=position;
									imgv_lock.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											String vill_id=al_villages.get(spinner_city.getSelectedItemPosition()).getVillage_id();
											LockValuePopup lock=new LockValuePopup(SurveyForm.this, survey_server_id, al_fields.get(position1).getField_server_id(), vill_id);
											lock.showLockPopUp();
										}
									});
								} else {
									//from webservice
									new DownloadVillages(SurveyForm.this, new DownloadVillages.OnVillageDownloadComplete() {
										
										@Override
										public void downloadVillageFailed() {
											// When the download fails, one placeholder village
											// with id "0" and the select_vil text is appended, so
											// the spinner still has an entry.
											VillageBean vb=new VillageBean("0", getResources().getString(R.string.select_vil), tal_id);
											al_villages.add(vb);
											ArrayList<String> al_values=new ArrayList<String>();
											for (int k = 0; k < al_villages.size(); k++) {
												al_values.add(al_villages.get(k).getVillage_id()+" - "+al_villages.get(k).getVillage_name());
											}
											
											ArrayAdapter<String> adapter = new ArrayAdapter<String>(SurveyForm.this, android.R.layout.simple_spinner_item, al_values);
											adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
											spinner_city.setAdapter(adapter);
										}
										
										@Override
										public void downloadVillageComplete() {
											// After a successful download the list is read again
											// from the database for the same taluka id.
											al_villages=db.getVillagesFor(tal_id);
											if (al_villages.size()>0) {
												ArrayList<String> al_values=new ArrayList<String>();
												for (int k = 0; k < al_villages.size(); k++) {
													al_values.add(al_villages.get(k).getVillage_id()+" - "+al_villages.get(k).getVillage_name());
												}

												ArrayAdapter<String> adapter = new ArrayAdapter<String>(SurveyForm.this, android.R.layout.simple_spinner_item, al_values);
												adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
												spinner_city.setAdapter(adapter);
												
												if ((is_edit) || (is_trail&&load_prev)) {
													try {
														String village_id = db.getValueForField(survey_server_id,
																old_rel_name, al_fields.get(position).getField_server_id(),old_filled_for);
														System.out.println(village_id);
														int pos=Utilities.getVillageIdPositionInList(al_villages, village_id);
														spinner_city.setSelection(pos);
													} catch (Exception e) {
														e.printStackTrace();
													}
												}
											}
										}
									}, progress_bar).downloadVillages(tal_id);
								}
								// Village refresh is offered only for new entries; in edit or
								// loaded-trail mode the icon is hidden.
								if ((is_edit) || (is_trail&&load_prev)) {
									imgv_refresh.setVisibility(View.GONE);
								}else{
									imgv_refresh.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											new DownloadVillages(SurveyForm.this, new DownloadVillages.OnVillageDownloadComplete() {

												@Override
												public void downloadVillageFailed() {
												}

												@Override
												public void downloadVillageComplete() {
													al_villages=db.getVillagesFor(tal_id);
													if (al_villages.size()>0) {
														ArrayList<String> al_values=new ArrayList<String>();
														for (int k = 0; k < al_villages.size(); k++) {
															al_values.add(al_villages.get(k).getVillage_id()+" - "+al_villages.get(k).getVillage_name());
														}

														ArrayAdapter<String> adapter = new ArrayAdapter<String>(SurveyForm.this, android.R.layout.simple_spinner_item, al_values);
														adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
														spinner_city.setAdapter(adapter);

													}
												}
											}, progress_bar).downloadVillages(tal_id);
										}
									});
								}
							}
						}
						
					}
					
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					spinner_tal.setEnabled(true);
				}else{
					spinner_tal.setEnabled(false);
				}

				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("17")) {
				// Type "17": village dropdown with no entries until a taluka field's selection
				// fills it.
				View v=getLayoutInflater().inflate(R.layout.field_spinner_sdt, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				
				SearchableSpinner spinner=(SearchableSpinner)v.findViewById(R.id.spinner_values);
				TextView txtv_selected_id=(TextView)v.findViewById(R.id.txtv_selected_id);
				txtv_selected_id.setVisibility(View.GONE);
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					spinner.setEnabled(true);
				}else{
					spinner.setEnabled(false);
				}

				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("18")) {
				// Type "18": latitude and longitude, read once from GPSTracker while the page is
				// built.
				View v=getLayoutInflater().inflate(R.layout.field_latlong, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				ImageView imgv_refresh=(ImageView) v.findViewById(R.id.imgv_refresh);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				final EditText edit_latitude = (EditText) v.findViewById(R.id.edit_latitude);
				final EditText edit_longitude = (EditText) v.findViewById(R.id.edit_longitude);

				GPSTracker gps=new GPSTracker(SurveyForm.this);
				double latitude = gps.getLatitude();
				double longitude = gps.getLongitude();

				imgv_refresh.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (PermissionsCheck.checkLocationPermission(SurveyForm.this)){
							GPSTracker gps=new GPSTracker(SurveyForm.this);

							double latitude = gps.getLatitude();

							double longitude = gps.getLongitude();

							LinearLayout layout_main = (LinearLayout) findViewById(R.id.layout_main);
							// The snackbar is shown for 1000 ms.
							Snackbar.make(layout_main, getResources().getString(R.string.refreshing_location), 1000).show();
							edit_latitude.setText(""+latitude);
							edit_longitude.setText(""+longitude);

							if (!is_edit) {
								// A reading of exactly 0,0 is treated as no fix and is not
								// range-checked.
								if (latitude!=0||longitude!=0) {
									String lati=edit_latitude.getText().toString().trim();
									String longi=edit_longitude.getText().toString().trim();
									check_if_within_range(lati, longi);
								}
							}
						}else{
							PermissionsCheck.getLocationPermissions(SurveyForm.this);
						}
					}
				});

				edit_latitude.setText("" + latitude);
				edit_longitude.setText("" + longitude);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});
				if (!is_edit) {
					// For new entries, a 0,0 reading shows the location_is_zero popup, while the
					// text fields still show "0.0".
					if (latitude==0.0&&longitude==0.0) {
						MyDialogPopup popup = new MyDialogPopup(SurveyForm.this, "Notification", getResources().getString(R.string.location_is_zero));
						popup.showPopUp();
					}
				}

				if (!is_edit) {
					if (latitude!=0||longitude!=0) {
						String lati=edit_latitude.getText().toString().trim();
						String longi=edit_longitude.getText().toString().trim();
						check_if_within_range(lati, longi);
					}
				}

				// A stored location is "lat#long" and replaces the GPS reading. A value without a
				// second part throws before either field is set, so the GPS reading stays.
				if (is_edit || (is_trail&&load_prev)) {
					String location=this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for);
					if (!location.equals("")) {
						StringTokenizer stk=new StringTokenizer(location,"#");
						try{
							String lat=stk.nextToken();
							String longi=stk.nextToken();
							edit_latitude.setText(lat);
							edit_longitude.setText(longi);
						}catch(RuntimeException runt){
							runt.printStackTrace();
						}
					}
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					imgv_refresh.setEnabled(true);
				}else{
					imgv_refresh.setEnabled(false);
				}

				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("19")) {
				// Type "19": text from a QR scan.
				View v=getLayoutInflater().inflate(R.layout.field_qrscan, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				final TextView txtv_qrData=(TextView)v.findViewById(R.id.txtv_qrData);
				LinearLayout layout_qrInput=(LinearLayout)v.findViewById(R.id.layout_qrInput);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}
				
				layout_qrInput.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The target TextView is stored before scanning, so the scan result can be
						// written into this field.
						txtvToSet=txtv_qrData;
						qrScan.initiateScan();
					}
				});

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					String qrdata=db.getValueForField(survey_server_id,
							old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for);
					if (!qrdata.equals("")) {
						txtv_qrData.setText(qrdata);
					}
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					layout_qrInput.setEnabled(true);
				}else{
					layout_qrInput.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("20")) {
				// Type "20": gender, with options taken from the items stored for field type "20".
				View v = getLayoutInflater().inflate(R.layout.field_gender, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				ArrayList<SurveyItem>al_items=this.db.getSurveyItemsForFieldType("20", survey_server_id);

				final RadioGroup rdogrp_gender=(RadioGroup)v.findViewById(R.id.rdogrp_gender);
				rdogrp_gender.setOrientation(RadioGroup.HORIZONTAL);

				for (int j = 0; j<al_items.size(); j++) {
					RadioButton rdobtn = new RadioButton(this);
					rdobtn.setId(Integer.parseInt(al_items.get(j).getItem_id_server()));
					rdobtn.setText(al_items.get(j).getItem_name());
					rdobtn.setTextAppearance(this, android.R.style.TextAppearance_Small);
					// The second item starts checked unless a default, a stored answer or the user
					// record below picks another.
					if (j==1) {
						rdobtn.setChecked(true);
					}
					rdogrp_gender.addView(rdobtn);
				}

				// A default of "MALE", "FEMALE" or "OTHER", in any case, checks the button with id
				// 3096, 3097 or 3098. Those ids must be among the items added above, otherwise
				// setChecked throws.
				String default_value=al_fields.get(i).getDefault_value();
				if (default_value.equalsIgnoreCase("MALE")) {
					RadioButton rdo=(RadioButton)v.findViewById(3096);
					rdo.setChecked(true);
				}else
				if (default_value.equalsIgnoreCase("FEMALE")) {
					RadioButton rdo=(RadioButton)v.findViewById(3097);
					rdo.setChecked(true);
				}else
				if (default_value.equalsIgnoreCase("OTHER")) {
					RadioButton rdo=(RadioButton)v.findViewById(3098);
					rdo.setChecked(true);
				}

				if (is_edit || (is_trail && load_prev)) {
					String value=this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for);
					if (!value.equals("")) {
						try {
							int id=Integer.parseInt(value);
							RadioButton rdo=(RadioButton)rdogrp_gender.findViewById(id);
							rdo.setChecked(true);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(rdogrp_gender,al_fields.get(i), db);
				}
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					rdogrp_gender.setEnabled(true);
				}else{
					rdogrp_gender.setEnabled(false);
				}
				// This runs after the type default and the stored answer, and a match here wins
				// over both, even in edit mode. Column "field3" of the selected user's master
				// record (M, F or O) is checked first. Then "ud_col6" (M/MALE, F/FEMALE, O/OTHER)
				// is checked. A value that matches neither leaves the earlier choice. Failures
				// such as no selected user are swallowed by the outer catch.
				try {
					//preselect the gender stored for the selected user
					int pos = spinner_list.getSelectedItemPosition();
					String local_master_id = al_userDetails.get(pos).getLocal_id();
					String usergender = db.getExtraColumn(local_master_id,"field3");
					
					if (usergender!=null) {
						if (usergender.equalsIgnoreCase("M")) {
							RadioButton rdo=(RadioButton)v.findViewById(3096);
							rdo.setChecked(true);
						}else
						if (usergender.equalsIgnoreCase("F")) {
							RadioButton rdo=(RadioButton)v.findViewById(3097);
							rdo.setChecked(true);
						}else
						if (usergender.equalsIgnoreCase("O")) {
							RadioButton rdo=(RadioButton)v.findViewById(3098);
							rdo.setChecked(true);
						}
					}
					
					String usergenderstring = db.getExtraColumn(local_master_id,"ud_col6");
					
					if (usergenderstring!=null && !usergenderstring.equals("")) {
						try {
							if (usergenderstring.equalsIgnoreCase("M") || usergenderstring.equalsIgnoreCase("MALE") ) {
								RadioButton rdo=(RadioButton)v.findViewById(3096);
								rdo.setChecked(true);
							}else
							if (usergenderstring.equalsIgnoreCase("F") || usergenderstring.equalsIgnoreCase("FEMALE")) {
								RadioButton rdo=(RadioButton)v.findViewById(3097);
								rdo.setChecked(true);
							}else
							if (usergenderstring.equalsIgnoreCase("O") || usergenderstring.equalsIgnoreCase("OTHER")) {
								RadioButton rdo=(RadioButton)v.findViewById(3098);
								rdo.setChecked(true);
							}
						} catch (Exception e) {
						}
					}
				} catch (Exception e) {
				}
				rdogrp_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup arg0, int chckId) {
						rdogrp_gender.getCheckedRadioButtonId();
					}
				});

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("21")) {

				// Type "21": mobile number with a pick-from-contacts button.
				View v = getLayoutInflater().inflate(R.layout.field_mobile_no, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				final AutoCompleteTextView edit_input=(AutoCompleteTextView) v.findViewById(R.id.edit_input);
				edit_input.setHint(al_fields.get(i).getHint());

				edit_input.setText(al_fields.get(i).getDefault_value());

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				ImageView imgv_pickContact = (ImageView) v.findViewById(R.id.imgv_pickContact);
				imgv_pickContact.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The target field is stored before contacts open, so the picked number
						// lands here.
						edit_contact_to_set=edit_input;
						pickContactFromContacts();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("21");
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_input.setThreshold(1);
				edit_input.setAdapter(adapter);

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("22")) {
				// Types "22" and "23" are section and sub-section headings with no input.
				View v = getLayoutInflater().inflate(R.layout.field_section, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("23")) {
				View v = getLayoutInflater().inflate(R.layout.field_sub_section, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("24")) {
				// Type "24": office dropdown.
				View v=getLayoutInflater().inflate(R.layout.field_spinner_office, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				final SearchableSpinner spinner_office=(SearchableSpinner)v.findViewById(R.id.spinner_values);
				ImageView imgv_refresh = (ImageView) v.findViewById(R.id.imgv_refresh);
				ImageView imgv_add = (ImageView) v.findViewById(R.id.imgv_add);
				imgv_refresh.setVisibility(View.GONE);
				TextView textviewid = (TextView) v.findViewById(R.id.txtv_selected_id);
				textviewid.setVisibility(View.GONE);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				// Index 0 is the "Select Office" entry with id "0", so the spinner starts with no
				// office chosen.
				ThreeValueBean tvb = new ThreeValueBean("0", "Select Office","0");
				// al_office is replaced for every office field, so with several on one page it
				// holds the list of the last one.
				al_office=new ArrayList<ThreeValueBean>();
				al_office.add(tvb);
				// A null or unrecognised category flag lists every office of the active group. "1"
				// narrows the list by the field's office type, which is passed for both type
				// arguments.
				if (al_fields.get(i).getIsApplyCategory()==null){
					al_office.addAll(db.getOfficerRecordsForSurvey(active_grp_code));
				}else{
					if (al_fields.get(i).getIsApplyCategory().equals("0")){
						al_office.addAll(db.getOfficerRecordsForSurvey(active_grp_code));
					}else if(al_fields.get(i).getIsApplyCategory().equals("1")){
						al_office.addAll(db.getOfficerRecordsForSurveyTypeCategory(active_grp_code,al_fields.get(i).getOfficetype(),al_fields.get(i).getOfficetype()));
					}else {
						al_office.addAll(db.getOfficerRecordsForSurvey(active_grp_code));
					}
				}

				if (al_office.size() > 0) {
					ArrayList<String> al_office2 = new ArrayList<String>();
					for (int k = 0; k < al_office.size(); k++) {
						al_office2.add(al_office.get(k).getValue());
					}

					ArrayAdapter<String> adapter = new ArrayAdapter<String>(SurveyForm.this, android.R.layout.simple_spinner_item, al_office2);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner_office.setAdapter(adapter);
				}

				imgv_add.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent=new Intent(SurveyForm.this,OfficeMasterUpload.class).putExtra("id","id")
								.putExtra("add_new",true);
						// Request code 500 marks the result of adding a new office.
						startActivityForResult(intent, 500);
					}
				});

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					spinner_office.setEnabled(true);
				}else{
					spinner_office.setEnabled(false);
				}

				layout_form.addView(v);
			}
			//staff data
			if (al_fields.get(i).getType().equals("25")) {
				// Type "25": staff dropdown, filled under the same category rules as offices.
				View v=getLayoutInflater().inflate(R.layout.field_spinner_staff, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				final Spinner spinner_staff=(Spinner)v.findViewById(R.id.spinner_values);
				ImageView imgv_refresh = (ImageView) v.findViewById(R.id.imgv_refresh);
				imgv_refresh.setVisibility(View.GONE);
				TextView textviewid = (TextView) v.findViewById(R.id.txtv_selected_id);
				textviewid.setVisibility(View.GONE);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				ThreeValueBean tvb = new ThreeValueBean("0", "Select Staff","0");
				if (al_fields.get(i).getIsApplyCategory()==null){
					al_staffs.addAll(db.getStaffRecordsForSurvey(active_grp_code));
				}else{
					if (al_fields.get(i).getIsApplyCategory().equals("0")){
						al_staffs.addAll(db.getStaffRecordsForSurvey(active_grp_code));
					}else if(al_fields.get(i).getIsApplyCategory().equals("1")){
						al_staffs.addAll(db.getStaffRecordsForSurveyTypeCategory(active_grp_code,al_fields.get(i).getOfficetype(),al_fields.get(i).getOfficetype()));
					}else {
						al_staffs.addAll(db.getStaffRecordsForSurvey(active_grp_code));
					}
				}
				if (al_staffs.size()>0) {
					ArrayList<String> al_staff = new ArrayList<String>();
					for (int k = 0; k < al_staffs.size(); k++) {
						al_staff.add(al_staffs.get(k).getValue());
					}

					ArrayAdapter<String> adapter = new ArrayAdapter<String>(SurveyForm.this, android.R.layout.simple_spinner_item, al_staff);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner_staff.setAdapter(adapter);

				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					spinner_staff.setEnabled(true);
				}else{
					spinner_staff.setEnabled(false);
				}

				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("26")) {
				// Type "26": beneficiary user dropdown, with a "Select Beneficiary USer" entry
				// with id "0" at index 0.
				View v=getLayoutInflater().inflate(R.layout.field_spinner_staff, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				SearchableSpinner spinner_user=(SearchableSpinner)v.findViewById(R.id.spinner_values);
				ImageView imgv_refresh = (ImageView) v.findViewById(R.id.imgv_refresh);
				imgv_refresh.setVisibility(View.GONE);
				TextView textviewid = (TextView) v.findViewById(R.id.txtv_selected_id);
				textviewid.setVisibility(View.GONE);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				ThreeValueBean tvb = new ThreeValueBean("0", "Select Beneficiary USer","0");
				al_users=new ArrayList<ThreeValueBean>();
				al_users.add(tvb);
				if (al_fields.get(i).getIsApplyCategory()==null){
					al_users.addAll(db.getUserRecordsForSurvey(active_grp_code));
				}else{
					if (al_fields.get(i).getIsApplyCategory().equals("0")){
						al_users.addAll(db.getUserRecordsForSurvey(active_grp_code));
					}else if(al_fields.get(i).getIsApplyCategory().equals("1")){
						al_users.addAll(db.getUserRecordsForSurveyTypeCategory(active_grp_code,al_fields.get(i).getOfficetype(),al_fields.get(i).getOfficetype()));
					}else {
						al_users.addAll(db.getUserRecordsForSurvey(active_grp_code));
					}
				}

				if (al_users.size() > 0) {
					ArrayList<String> al_users2 = new ArrayList<String>();
					for (int k = 0; k < al_users.size(); k++) {
						al_users2.add(al_users.get(k).getValue());
					}

					ArrayAdapter<String> adapter = new ArrayAdapter<String>(SurveyForm.this, android.R.layout.simple_spinner_item, al_users2);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner_user.setAdapter(adapter);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					spinner_user.setEnabled(true);
				}else{
					spinner_user.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("27")) {
				// Type "27": age in years, months and days, plus a total in months.
				View v = getLayoutInflater().inflate(R.layout.field_age, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);

				final EditText edit_input=(EditText) v.findViewById(R.id.edit_input);
				final EditText edit_month=(EditText) v.findViewById(R.id.edit_month);
				final EditText edit_days=(EditText) v.findViewById(R.id.edit_days);
				final TextView edit_months=(TextView) v.findViewById(R.id.edit_months);

				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				try {
					int pos = spinner_list.getSelectedItemPosition();
					String local_master = al_userDetails.get(pos).getLocal_id();
					String dob=this.db.getUserDOBByServerId(local_master);

					Date dateOfBirth = null;
					// A date of birth containing '/' is read as dd/MM/yyyy, anything else as
					// yyyy-MM-dd.
					if(dob.contains("/")){
						SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
						dateOfBirth = dateFormat.parse(dob);
					}else {
						SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
						dateOfBirth = dateFormat.parse(dob);
					}
					DateBean age=Utilities.getDateDifferenceInDDMMYYYY(dateOfBirth, new Date());
					try{
						int year = Integer.parseInt(age.getYear());
						// SimpleDateFormat is lenient by default, so a dd-MM-yyyy value read with
						// the yyyy-MM-dd pattern does not throw. Its day becomes the year, and the
						// computed age comes out far above 100 years. An age over 100 is taken as
						// that case, and the value is read again as dd-MM-yyyy.
						if(year>100){
							SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
							age=Utilities.getDateDifferenceInDDMMYYYY(dateFormat.parse(dob), new Date());
						}
					}catch(NumberFormatException e){
					}
					edit_input.setText(""+age.getYear());
					edit_month.setText(""+age.getMonths());
					edit_days.setText(""+age.getDays());
					// Total months is years × 12 + months, so 3 years 4 months gives 40.
					edit_months.setText(""+(Integer.parseInt(age.getYear())*12+Integer.parseInt(age.getMonths())));
				}   catch (Exception e){
				}

				if (is_edit || (is_trail && load_prev)) {
					String value=this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for);
					// A stored value that parses as yyyy-MM-dd only sets the total months. Any
					// other text prints the parse error and moves on.
					try {
						edit_months.setText(Utilities.getDateDifferenceInMonth(new SimpleDateFormat("yyyy-MM-dd").parse(value),new Date())+"");

					} catch (ParseException e) {
						e.printStackTrace();
					}
					// Otherwise the stored value is read as three comma-separated parts, keeping
					// the first word of each. For example, "3 y,4 m,10 d" gives 3, 4 and 10. A
					// missing part is caught and keeps the values computed from the date of birth.
					try{
						StringTokenizer stk = new StringTokenizer(value,",");
						String years = stk.nextToken();
						String months = stk.nextToken();
						String days = stk.nextToken();

						StringTokenizer stkyears = new StringTokenizer(years," ");
						String years_value = stkyears.nextToken();
						StringTokenizer stkmonths = new StringTokenizer(months," ");
						String month_value = stkmonths.nextToken();
						StringTokenizer stkdays = new StringTokenizer(days," ");
						String days_value = stkdays.nextToken();

						edit_input.setText(years_value);
						edit_month.setText(month_value);
						edit_days.setText(days_value);
					}catch(Exception e){
					}
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,edit_month,edit_days,al_fields.get(i), db);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
					edit_month.setEnabled(true);
					edit_days.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
					edit_month.setEnabled(false);
					edit_days.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("28")) {
				// Type "28": date of birth, taken from the selected user's master record unless a
				// stored answer exists.
				View v = getLayoutInflater().inflate(R.layout.field_date_time, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				final TextView txtv_dateTime=(TextView) v.findViewById(R.id.txtv_dateTime);
				EditText edit_reminder_note=(EditText) v.findViewById(R.id.edit_reminder_note);
				edit_reminder_note.setVisibility(View.GONE);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				txtv_dateTime.setText(al_fields.get(i).getDefault_value());
				try {
					int pos = spinner_list.getSelectedItemPosition();
					String local_master_id = al_userDetails.get(pos).getLocal_id();
					String dob=this.db.getUserDOBByServerId(local_master_id);
					txtv_dateTime.setText(dob);
				}catch(Exception e){

				}
				if (is_edit || (is_trail && load_prev)) {
					String dob = this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for);
					txtv_dateTime.setText(dob);
				}

				final LinearLayout layout_dateTime=(LinearLayout)v.findViewById(R.id.layout_datetime);
				layout_dateTime.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Calendar c= Calendar.getInstance();
						int year=c.get(Calendar.YEAR);
						int month=c.get(Calendar.MONTH);
						int day=c.get(Calendar.DAY_OF_MONTH);

						DatePickerDialog date_picker_dialog= new DatePickerDialog(SurveyForm.this, new DatePickerDialog.OnDateSetListener() {

									@Override
									public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
										// The picked date is written day-month-year without
										// padding. The dd-MM-yyyy parse below still accepts
										// single-digit parts.
										txtv_dateTime.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
										String selected_dob=txtv_dateTime.getText().toString().trim();

										// refresh every age field of this page from the picked date of birth
										for (int pos = 0; pos <al_fields.size() ; pos++) {
											// Every type "27" age field on this page is recomputed
											// from the picked date, found by its al_fields index
											// in layout_form.
											if (al_fields.get(pos).getType().equals("27")) {
												View v=layout_form.getChildAt(pos);
												EditText edit_input=(EditText) v.findViewById(R.id.edit_input);
												EditText edit_month=(EditText) v.findViewById(R.id.edit_month);
												EditText edit_days=(EditText) v.findViewById(R.id.edit_days);
												TextView edit_months=(TextView) v.findViewById(R.id.edit_months);

												try {
													Date dateOfBirth = new SimpleDateFormat("dd-MM-yyyy").parse(selected_dob);
													DateBean age = Utilities.getDateDifferenceInDDMMYYYY(dateOfBirth, new Date());
													edit_months.setText(Utilities.getDateDifferenceInMonth(dateOfBirth,new Date())+"");
													edit_input.setText(""+age.getYear());
													edit_month.setText(""+age.getMonths());
													edit_days.setText(""+age.getDays());
													edit_input.setText(""+age.getYear());
												}   catch (Exception e){
													e.printStackTrace();
												}
											}
										}
									}
								}, year, month, day);

						// Dates after today cannot be picked.
						date_picker_dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
						date_picker_dialog.show();
					}
				});

				if ((is_edit) || (is_trail&&load_prev)) {
					txtv_dateTime.setText(this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(txtv_dateTime,al_fields.get(i), db);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					layout_dateTime.setEnabled(true);
				}else{
					layout_dateTime.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("29")) {
				// Type "29": link that opens a sub-form.
				View v=getLayoutInflater().inflate(R.layout.field_sub_form, null);
				LinearLayout layout_subform=(LinearLayout)v.findViewById(R.id.layout_subform);
				TextView txtv_subformName=(TextView)v.findViewById(R.id.txtv_subformName);
				txtv_subformName.setText(al_fields.get(i).getTitle());
				
				final String field_id=al_fields.get(i).getField_server_id();
				final String survey_name=al_fields.get(i).getTitle();
				
				layout_subform.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						String user_name=null,user_server_id="",local_master_id=null;
						
						try {
							 user_name =al_userDetails.get(spinner_list.getSelectedItemPosition()).getValue();
							 user_server_id =al_userDetails.get(spinner_list.getSelectedItemPosition()).getServer_Id();
							 local_master_id =al_userDetails.get(spinner_list.getSelectedItemPosition()).getLocal_id();
						} catch (Exception e) {
						}
						String filled_for_date=txtv_date.getText().toString();
						String filled_for=txtv_desc.getText().toString();
						// SubForm opens only when a header user is selected and the report date
						// and description no longer show their placeholder texts. The extras pass
						// the survey, user, date and cycle context.
						if (user_name!=null &&local_master_id!=null) {
							if (filled_for_date.equals(getResources().getString(R.string.pick_report_date))||filled_for.equals(getResources().getString(R.string.description))) {
								Toast.makeText(SurveyForm.this, "Please select date", Toast.LENGTH_SHORT).show();
							}else{
								Intent intent=new Intent(SurveyForm.this,SubForm.class);
								intent.putExtra("survey_id", survey_server_id);
								intent.putExtra("related_to", related_to);
								intent.putExtra("related_name", user_name);
								intent.putExtra("related_id", user_server_id);
								intent.putExtra("field_id", field_id);
								intent.putExtra("filled_for_date", filled_for_date);
								intent.putExtra("filled_for", filled_for);
								intent.putExtra("local_master_id", local_master_id);
								intent.putExtra("survey_name", survey_name);
								intent.putExtra("cycle_type", cycle_type);
								startActivity(intent);
							}
						} else {
							Toast.makeText(SurveyForm.this, "Please select user", Toast.LENGTH_SHORT).show();
						}
						
					}
				});
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					layout_subform.setEnabled(true);
				}else{
					layout_subform.setEnabled(false);
				}

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("30")) {
				// Type "30": value computed from other fields on the same page when Evaluate is
				// pressed.
				View v=getLayoutInflater().inflate(R.layout.field_formula, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				final TextView txtv_error = (TextView)v.findViewById(R.id.txtv_error);
				ImageView imgv_hint=(ImageView) v.findViewById(R.id.imgv_hint);
				final EditText edit_output=(EditText)v.findViewById(R.id.edit_output);
				Button btn_evaluate=(Button)v.findViewById(R.id.btn_evaluate);

				txtv_error.setVisibility(View.GONE);

				txtv_title.setText(al_fields.get(i).getTitle());

				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				final int positionClicked=i;
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_output.setText(this.db.getValueForField(this.survey_server_id,
							this.old_rel_name,al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_output,al_fields.get(i), db);

				}

				btn_evaluate.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						txtv_error.setVisibility(View.GONE);

						String field_id=al_fields.get(positionClicked).getField_server_id();
						ArrayList<SurveyItem> al_items = db.getSurveyItemsForFieldId(field_id, survey_server_id, false);
						if (al_items.size() > 0) {
							// Only the first item of the field carries the formula.
							String formula = al_items.get(0).getFormula();
							ArrayList<IdValue> al_id_values = new ArrayList<IdValue>();
							al_id_values.clear();

							// field ids appear in the formula either quoted or as bare numbers
							Pattern p = Pattern.compile("\"(\\w+)\"|\\b\\d+\\b");

							// References are matched on the copy returned by
							// removeParanthesisFromExpression. A quoted word yields its inner text
							// and a bare number yields itself. A bare number that is no field id
							// on this page adds no entry to al_id_values, so it stays in the
							// formula as a constant and is not counted below.
							String new_formula = Utilities.removeParanthesisFromExpression(formula);

							Matcher m = p.matcher(new_formula);
							List<String> allMatches = new ArrayList<String>();
							while (m.find()) {
								if (m.group(1)!=null){
									allMatches.add(m.group(1));
								}else{
									allMatches.add(m.group(0));
								}
							}
							boolean has_unsupported_field = false;
							for (int j = 0; j < allMatches.size(); j++) {
								String field_id_formula=allMatches.get(j);
								// Only fields on the current page are searched, and the first one
								// whose server id matches is used.
								for (int k = 0; k < al_fields.size(); k++) {
									if (al_fields.get(k).getField_server_id().equals(field_id_formula)) {
										String type=al_fields.get(k).getType();
										// Types "3" and "4" supply their typed text. An empty one
										// is marked "Enter value" and contributes an empty string.
										if(type.equals("3")||type.equals("4")){
											View child = layout_form.getChildAt(k);
											AutoCompleteTextView edit_input = (AutoCompleteTextView) child
													.findViewById(R.id.edit_input);
											String value=edit_input.getText().toString().trim();
											if (!value.equals("")) {
												IdValue idvalue = new IdValue(field_id_formula,value);
												al_id_values.add(idvalue);
											}else{
												edit_input.setError("Enter value");
												value="";
												IdValue idvalue = new IdValue(field_id_formula,value);
												al_id_values.add(idvalue);
											}
										}else if(type.equals("13")){
											// Date fields supply their text exactly as the date
											// picker wrote it.
											View child = layout_form.getChildAt(k);
											TextView txtv_dateTime = (TextView) child
													.findViewById(R.id.txtv_dateTime);
											String value=txtv_dateTime.getText().toString().trim();
											if (!value.equals("")) {
												IdValue idvalue = new IdValue(field_id_formula,value);
												al_id_values.add(idvalue);
											}else{
												txtv_dateTime.setError("Select Date");
												value="";
												IdValue idvalue = new IdValue(field_id_formula,value);
												al_id_values.add(idvalue);
											}
										}else if(type.equals("30")){
											// An earlier formula field supplies its output, or "0"
											// when it has not been evaluated yet.
											View child = layout_form.getChildAt(k);
											EditText edit_formula = (EditText) child
													.findViewById(R.id.edit_output);
											String value=edit_formula.getText().toString().trim();
											if (!value.equals("")) {
												IdValue idvalue = new IdValue(field_id_formula,value);
												al_id_values.add(idvalue);
											}else{
												value="0";
												IdValue idvalue = new IdValue(field_id_formula,value);
												al_id_values.add(idvalue);
											}
										}else{
											// A reference to any other type sets the output to
											// "0", except in the two-date case.
											has_unsupported_field = true;
											IdValue idvalue = new IdValue(field_id_formula,"");
											al_id_values.add(idvalue);
										}
										break;
									}
								}
								System.out.println("inner loop break");
							}
							// Substitution runs on the original formula, not on the
							// parenthesis-stripped copy used for matching. It uses plain
							// String.replace, so every occurrence of an id's text is replaced, in
							// the order the references were matched.
							String expression_to_eval = formula;
							for (int j = 0; j < al_id_values.size(); j++) {
								String _id = al_id_values.get(j).getId();
								String _value = al_id_values.get(j).getValue();
								expression_to_eval = expression_to_eval.replace(_id, _value);
							}

							System.out.println("Replaced expression => "+expression_to_eval);

							boolean is_date_difference=false,is_plus_minus = false;
							// The date cases depend on how many references were found and on their
							// field types, read from the database rather than from this page.
							// Exactly two date fields (type "13") give a day difference. Exactly
							// one date field gives date-plus-days arithmetic. For example,
							// "\"401\"+30" has one reference when 30 is not a field id on the
							// page.
							if (al_id_values.size()==2){
								String id1 = al_id_values.get(0).getId();
								String id2 = al_id_values.get(1).getId();
								String type1=db.getSurveyFieldsForFieldId(id1).getType();
								String type2=db.getSurveyFieldsForFieldId(id2).getType();
								if (type1.equals("13")&&type2.equals("13")) {
									is_date_difference=true;
								}
							}else if (al_id_values.size()==1){
								String id1 = al_id_values.get(0).getId();
								String type1=db.getSurveyFieldsForFieldId(id1).getType();
								if (type1.equals("13")) {
									is_plus_minus = true;
								}
							}

							if (is_date_difference) {
								String value1=al_id_values.get(0).getValue();
								String value2=al_id_values.get(1).getValue();

								// Utilities.getDifferenceBetweenDates computes the day count from
								// the two date texts.
								long day_difference = Utilities.getDifferenceBetweenDates(value1, value2);
								edit_output.setText(""+day_difference);
							} else if (is_plus_minus&!has_unsupported_field){
								String operator = "+";
								String days="0";

								// The day count is the last token after splitting the formula on
								// '+', or on '-' when there is no '+'. For example, "\"401\"+30"
								// gives 30 and "\"401\"-7" gives -7. Any '+' in the formula takes
								// precedence over '-'. The count must be a whole number, or
								// Integer.parseInt throws.
								if (formula.contains("+")) {
									StringTokenizer st=new StringTokenizer(formula, "+");
									while (st.hasMoreTokens()) {
										days=st.nextToken();
									}
								}else if(formula.contains("-")){
									StringTokenizer st=new StringTokenizer(formula, "-");
									while (st.hasMoreTokens()) {
										days=st.nextToken();
									}
									operator = "-";
								}

								if (operator.equals("-")) {
									days=""+(Integer.parseInt(days)*(-1));
								}
								String date = al_id_values.get(0).getValue();
								String new_date=Utilities.addOrSubtractDaysToDate(date, Integer.parseInt(days));
								edit_output.setText(""+new_date);
							} else if(expression_to_eval.trim().equals("")||is_date_difference||al_id_values.size()<=0||has_unsupported_field){
								edit_output.setText("0");
							} else {
								try {
									// exp4j evaluates the substituted text as a double, so "2+3"
									// shows "5.0". Parse and arithmetic errors appear in an Error
									// popup.
									ExpressionBuilder eb=new ExpressionBuilder(expression_to_eval);
									double out = eb.build().evaluate();
									edit_output.setText(""+out);
								} catch (Exception e) {
									new MyDialogPopup(SurveyForm.this, "Error", e.getMessage()).showPopUp();
								}
							}
						}
					}
				});

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				// For formula fields, Evaluate stays enabled and the output read-only, whatever
				// the permission check returns.
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					btn_evaluate.setEnabled(true);
					edit_output.setEnabled(false);
				}else{
					btn_evaluate.setEnabled(true);
					edit_output.setEnabled(false);
				}

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("31")) {
				// Types "31" and "32" are instruction texts with no input.
				View v=getLayoutInflater().inflate(R.layout.field_instructions_main, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("32")) {
				View v=getLayoutInflater().inflate(R.layout.field_instructions_sub, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("33")) {
				// Type "33": link to a multi-field form, with an optional tracking report button.
				View v=getLayoutInflater().inflate(R.layout.field_multifield_form, null);
				TextView txtv_formName=(TextView)v.findViewById(R.id.txtv_formName);
				// This local layout_form hides the activity field of the same name inside this
				// block. The click listener and the enable call below therefore act on the inner
				// multi-field layout, and the row itself has to be added with this.layout_form at
				// the end.
				LinearLayout layout_form=(LinearLayout)v.findViewById(R.id.layout_multifieldForm);
				ImageView showTrackButton=(ImageView)v.findViewById(R.id.showTrackReport);
				txtv_formName.setText(al_fields.get(i).getTitle());
				final String field_id=al_fields.get(i).getField_server_id();

				if (field_id.equals("8975")) {
					showTrackButton.setVisibility(View.VISIBLE);
				}

				showTrackButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						String user_name=null,user_server_id="",local_master_id=null;

						try {
							user_name =al_userDetails.get(spinner_list.getSelectedItemPosition()).getValue();
							user_server_id =al_userDetails.get(spinner_list.getSelectedItemPosition()).getServer_Id();
							local_master_id =al_userDetails.get(spinner_list.getSelectedItemPosition()).getLocal_id();
						} catch (Exception e) {
						}
						String filled_for_date=txtv_date.getText().toString();
						String filled_for=txtv_desc.getText().toString();
						if (user_name!=null &&local_master_id!=null) {
							if (filled_for_date.equals(getResources().getString(R.string.pick_report_date))||filled_for.equals(getResources().getString(R.string.description))) {
								Toast.makeText(SurveyForm.this, "Please select date", Toast.LENGTH_SHORT).show();
							}else{
								Intent intent=new Intent(SurveyForm.this, ActivityViewtrackingReport.class);
								intent.putExtra("survey_id", survey_server_id);
								intent.putExtra("From_second", "0");
								intent.putExtra("field_id", field_id);
								intent.putExtra("related_name", user_name);
								intent.putExtra("related_id", user_server_id);
								intent.putExtra("filled_for", filled_for);
								intent.putExtra("filled_for_date", filled_for_date);
								intent.putExtra("cycle_type", cycle_type);
								intent.putExtra("related_to", related_to);
								startActivity(intent);
							}
						} else {
							Toast.makeText(SurveyForm.this, "Please select user", Toast.LENGTH_SHORT).show();
						}
					}
				});

				// Opens ViewMultiFieldForm in add mode, under the same user and date checks as the
				// sub-form link.
				layout_form.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						String user_name=null,user_server_id="",local_master_id=null;

						try {
							user_name =al_userDetails.get(spinner_list.getSelectedItemPosition()).getValue();
							user_server_id =al_userDetails.get(spinner_list.getSelectedItemPosition()).getServer_Id();
							local_master_id =al_userDetails.get(spinner_list.getSelectedItemPosition()).getLocal_id();
						} catch (Exception e) {
						}
						String filled_for_date=txtv_date.getText().toString();
						String filled_for=txtv_desc.getText().toString();
						if (user_name!=null &&local_master_id!=null) {
							if (filled_for_date.equals(getResources().getString(R.string.pick_report_date))||filled_for.equals(getResources().getString(R.string.description))) {
								Toast.makeText(SurveyForm.this, "Please select date", Toast.LENGTH_SHORT).show();
							}else{
								Intent intent=new Intent(SurveyForm.this,ViewMultiFieldForm.class);
								intent.putExtra("add_new", true);
								intent.putExtra("allow_edit", true);
								intent.putExtra("survey_id", survey_server_id);
								intent.putExtra("field_id", field_id);
								intent.putExtra("related_name", user_name);
								intent.putExtra("related_id", user_server_id);
								intent.putExtra("filled_for", filled_for);
								intent.putExtra("filled_for_date", filled_for_date);
								intent.putExtra("cycle_type", cycle_type);
								intent.putExtra("related_to", related_to);
								startActivity(intent);
							}
						} else {
							Toast.makeText(SurveyForm.this, "Please select user", Toast.LENGTH_SHORT).show();
						}
					}
				});

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					layout_form.setEnabled(true);
				}else{
					layout_form.setEnabled(false);
				}

				this.layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("34")) {
				// Type "34": layout only. It still adds one child, so later indexes stay aligned.
				View v=getLayoutInflater().inflate(R.layout.field_refer_table, null);
				this.layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("35")) {
				// Type "35": mobile number confirmed by an OTP.
				View v=getLayoutInflater().inflate(R.layout.field_digital_signature, null);
				final EditText edit_mobile_no = (EditText) v.findViewById(R.id.edit_mobile_no);
				final EditText edit_otp = (EditText) v.findViewById(R.id.edit_otp);
				final LinearLayout layout_digiSign=(LinearLayout)v.findViewById(R.id.layout_digiSign);
				
				TextView txtv_title = (TextView) v.findViewById(R.id.txtv_title);
				final TextView txtv_status = (TextView) v.findViewById(R.id.txtv_status);
				final TextView txtv_veryfyFlag = (TextView) v.findViewById(R.id.txtv_veryfyFlag);
				TextView txtv_getOtp = (TextView) v.findViewById(R.id.txtv_getOTP);
				TextView txtv_verifyOtp = (TextView) v.findViewById(R.id.txtv_verifyOTP);
				final ImageView imgv_verified = (ImageView) v.findViewById(R.id.imgv_verified);
				imgv_verified.setVisibility(View.GONE);
				final ImageView imgv_pickContact = (ImageView) v.findViewById(R.id.imgv_pickContact);
				final ProgressBar prgsbar_getOTP = (ProgressBar) v.findViewById(R.id.prgsbar_getOTP);
				final ProgressBar prgsbar_verifyOTP = (ProgressBar) v.findViewById(R.id.prgsbar_verifyOTP);
				prgsbar_getOTP.setVisibility(View.GONE);
				prgsbar_verifyOTP.setVisibility(View.GONE);
				txtv_title.setText(al_fields.get(i).getTitle());
				final String field_id=al_fields.get(i).getField_server_id();
				// "0" is sent as the user id when no header user is selected.
				String otp_user_server_id="0";
				try {
					int pos = spinner_list.getSelectedItemPosition();
					otp_user_server_id = al_userDetails.get(pos).getServer_Id();
				} catch (Exception e) {
				}
				final String finalUser_id_server = otp_user_server_id;

				imgv_pickContact.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						edit_contact_to_set=edit_mobile_no;
						pickContactFromContacts();
					}
				});

				txtv_getOtp.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						CheckWifi_MobileConnectClass cwmcc=new CheckWifi_MobileConnectClass(SurveyForm.this);
						// The number must pass Utilities.isValidMobileNo and the device must be
						// online before an OTP is requested. The contact picker is hidden while
						// the request runs.
						if (!Utilities.isValidMobileNo(edit_mobile_no.getText().toString().trim())) {
							edit_mobile_no.setError("Invalid Mobile Number");
						}else if (!cwmcc.checkConnectivity()) {
							Toast.makeText(SurveyForm.this, getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();
						} else{
							imgv_pickContact.setVisibility(View.GONE);
							prgsbar_getOTP.setVisibility(View.VISIBLE);
							new UploadDigitalOTPGET(SurveyForm.this,new UploadDigitalOTPGET.OnDigiOTPDetailUpload() {

								@Override
								public void onDigiOTPDetailUploadFailed() {
									Toast.makeText(SurveyForm.this, "Unable to sent OTP", Toast.LENGTH_SHORT).show();
									prgsbar_getOTP.setVisibility(View.GONE);
									imgv_pickContact.setVisibility(View.VISIBLE);
								}

								@Override
								public void onDigiOTPDetailUploaded() {
									Toast.makeText(SurveyForm.this, "OTP Sent", Toast.LENGTH_SHORT).show();
									prgsbar_getOTP.setVisibility(View.GONE);
									imgv_pickContact.setVisibility(View.VISIBLE);
								}
							}).getOTP(field_id, edit_mobile_no.getText().toString().trim(), related_to, survey_server_id,finalUser_id_server,"1");
						}
					}
				});
				txtv_verifyOtp.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						CheckWifi_MobileConnectClass cwmcc=new CheckWifi_MobileConnectClass(SurveyForm.this);
						if (edit_otp.getText().toString().trim().equals("")) {
							edit_otp.setError("Enter OTP");
						}else if (!cwmcc.checkConnectivity()) {
							Toast.makeText(SurveyForm.this, getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();
						} else{
							prgsbar_verifyOTP.setVisibility(View.VISIBLE);
							new UploadDigitalOTPVerify(SurveyForm.this,new UploadDigitalOTPVerify.OnDigiOTPDetailVerify() {

								@Override
								public void onDigiOTPDetailVerifyFailed() {
									Toast.makeText(SurveyForm.this, "Verification Failed", Toast.LENGTH_SHORT).show();
									prgsbar_verifyOTP.setVisibility(View.GONE);
								}

								@Override
								public void onDigiOTPDetailVerified() {
									prgsbar_verifyOTP.setVisibility(View.GONE);
									imgv_verified.setVisibility(View.VISIBLE);
									txtv_status.setText(getResources().getString(R.string.verified));
									txtv_veryfyFlag.setText("1");
									layout_digiSign.setVisibility(View.GONE);
								}
							}).verifyOTP(field_id, edit_mobile_no.getText().toString().trim(), related_to, survey_server_id,finalUser_id_server,"1",edit_otp.getText().toString().trim());
						}

					}
				});
				// New entries go through FieldUtilities.isClearnew; edits and loaded trails read
				// the stored flag instead.
				if (!is_edit && !(is_trail&&load_prev)) {
					FieldUtilities.isClearnew(txtv_status,imgv_verified,layout_digiSign,al_fields.get(i), db);
				} else {
					String value=this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for);
					txtv_veryfyFlag.setText(value);
					if (value.equals("1")) {
						txtv_status.setText(getResources().getString(R.string.verified));
						imgv_verified.setVisibility(View.VISIBLE);
						layout_digiSign.setVisibility(View.GONE);
					}
				}
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					txtv_getOtp.setEnabled(true);
					txtv_verifyOtp.setEnabled(true);
				}else{
					txtv_getOtp.setEnabled(false);
					txtv_verifyOtp.setEnabled(false);
				}
				
				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("36")) {
				// Type "36": aadhar number filled by scanning.
				View v=getLayoutInflater().inflate(R.layout.field_aadhar_no, null);
				LinearLayout layout_aadhar_no=(LinearLayout)v.findViewById(R.id.layout_aadhar_no);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				final EditText edit_aadhar_no=(EditText)v.findViewById(R.id.edit_aadhar_no);
				
				txtv_title.setText(al_fields.get(i).getTitle());
				
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				
				final int positionClicked=i;
				layout_aadhar_no.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						editToSet=edit_aadhar_no;
						// is_scanning_aadhar separates this scan from a type "19" QR scan on the
						// shared scanner. editToSet and view_pos_clicked name the field that
						// receives the result.
						is_scanning_aadhar=true;
						qrScan.initiateScan();
						view_pos_clicked=positionClicked;
					}
				});

				final ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					String value=this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for);
					if (!value.equals("")) {
						edit_aadhar_no.setText(value);
					}
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_aadhar_no,al_fields.get(i), db);
				}
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					layout_aadhar_no.setEnabled(true);
				}else{
					layout_aadhar_no.setEnabled(false);
				}

				layout_form.addView(v);
			}
			
			if (al_fields.get(i).getType().equals("37")) {
				// Type "37": text with the shared type "1" suggestions.
				View v = getLayoutInflater().inflate(R.layout.field_aadhar_name, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				final AutoCompleteTextView edit_input=(AutoCompleteTextView) v.findViewById(R.id.edit_input);
				
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				
				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				
				edit_input.setText(al_fields.get(i).getDefault_value());
				
				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}
				
				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("1");
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_input.setThreshold(1);
				edit_input.setAdapter(adapter);
				
				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);
				
				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("38")) {
				// Types "38" and "39": text with a length limit and the shared type "1"
				// suggestions.
				View v=getLayoutInflater().inflate(R.layout.field_edittext_waight, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				AutoCompleteTextView edit_input = (AutoCompleteTextView) v.findViewById(R.id.edit_input);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_input.setFilters(FilterArray);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("1");
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_input.setThreshold(1);
				edit_input.setAdapter(adapter);

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("39")) {
				View v=getLayoutInflater().inflate(R.layout.field_edittext_waight, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				AutoCompleteTextView edit_input = (AutoCompleteTextView) v.findViewById(R.id.edit_input);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_input.setFilters(FilterArray);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("1");
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_input.setThreshold(1);
				edit_input.setAdapter(adapter);

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("40")) {
				// Type "40": value classified by FieldUtilities.getMid_Upper_HeadCircumference,
				// recomputed on every change.
				View v=getLayoutInflater().inflate(R.layout.field_range, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);

				AutoCompleteTextView edit_input = (AutoCompleteTextView) v.findViewById(R.id.edit_input);
				TextView txt_armcicumference = (TextView) v.findViewById(R.id.edit_armcicumference);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				ImageView img_color = (ImageView) v.findViewById(R.id.img_color);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for));
					// Codes 1, 2 and 3 show "+1SD", "+2SD" and "+3SD"; 0 shows "Medium"; -1, -2
					// and -3 show "-1SD", "-2SD" and "-3SD". Any other code clears the label and
					// keeps the last colour. The watcher below uses the same mapping.
					int valueForMidUpperHeadCircumference = FieldUtilities.getMid_Upper_HeadCircumference(layout_form, al_fields, this, edit_input);
					if (valueForMidUpperHeadCircumference==1){
						txt_armcicumference.setText("+1SD");
						img_color.setImageResource(R.drawable.circle_violet);
					}else if (valueForMidUpperHeadCircumference==2){
						img_color.setImageResource(R.drawable.circle_blue_30dp);
						txt_armcicumference.setText("+2SD");
					}else if (valueForMidUpperHeadCircumference==3){
						img_color.setImageResource(R.drawable.circle_green);
						txt_armcicumference.setText("+3SD");
					}else if (valueForMidUpperHeadCircumference==0){
						img_color.setImageResource(R.drawable.circle_dark_green);
						txt_armcicumference.setText("Medium");
					}else if (valueForMidUpperHeadCircumference==-1){
						img_color.setImageResource(R.drawable.circle_light_gray);
						txt_armcicumference.setText("-1SD");
					}else if (valueForMidUpperHeadCircumference==-2){
						img_color.setImageResource(R.drawable.circle_yellow);
						txt_armcicumference.setText("-2SD");
					}else if (valueForMidUpperHeadCircumference==-3){
						img_color.setImageResource(R.drawable.circle_red);
						txt_armcicumference.setText("-3SD");
					}else{
						txt_armcicumference.setText("");
					}
				}
				edit_input.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

					}

					@Override
					public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

					}

					@Override
					public void afterTextChanged(Editable editable) {
						int valueForMidUpperHeadCircumference = FieldUtilities.getMid_Upper_HeadCircumference(layout_form, al_fields, SurveyForm.this, edit_input);
						if (valueForMidUpperHeadCircumference==1){
							txt_armcicumference.setText("+1SD");
							img_color.setImageResource(R.drawable.circle_violet);
						}else if (valueForMidUpperHeadCircumference==2){
							img_color.setImageResource(R.drawable.circle_blue_30dp);
							txt_armcicumference.setText("+2SD");
						}else if (valueForMidUpperHeadCircumference==3){
							img_color.setImageResource(R.drawable.circle_green);
							txt_armcicumference.setText("+3SD");
						}else if (valueForMidUpperHeadCircumference==0){
							img_color.setImageResource(R.drawable.circle_dark_green);
							txt_armcicumference.setText("Medium");
						}else if (valueForMidUpperHeadCircumference==-1){
							img_color.setImageResource(R.drawable.circle_light_gray);
							txt_armcicumference.setText("-1SD");
						}else if (valueForMidUpperHeadCircumference==-2){
							img_color.setImageResource(R.drawable.circle_yellow);
							txt_armcicumference.setText("-2SD");
						}else if (valueForMidUpperHeadCircumference==-3){
							img_color.setImageResource(R.drawable.circle_red);
							txt_armcicumference.setText("-3SD");
						}else{
							txt_armcicumference.setText("");
						}
					}
				});

				if (load_previous_page!=0) {
					al_fields.get(i).setIsClear("1");
				}
				FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("1");
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_input.setThreshold(1);
				edit_input.setAdapter(adapter);

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("42")) {
				// Type "42": weight.
				View v=getLayoutInflater().inflate(R.layout.field_edittext_waight, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				AutoCompleteTextView edit_input = (AutoCompleteTextView) v.findViewById(R.id.edit_input);
				final TextView txtv_weight_age = (TextView) v.findViewById(R.id.txtv_weight_age);
				LinearLayout layoutAgeWeightRelation = (LinearLayout) v.findViewById(R.id.layoutAgeWeightRelation);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_input.setFilters(FilterArray);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});
				// The weight-for-age line is shown only when ageweightrelation is set and not "0".
				if (al_fields.get(i).getAgeweightrelation()==null){
					layoutAgeWeightRelation.setVisibility(View.GONE);
				}else{
					if (al_fields.get(i).getAgeweightrelation().equals("")){
						layoutAgeWeightRelation.setVisibility(View.GONE);
					}else if (al_fields.get(i).getAgeweightrelation().equals("0")){
						layoutAgeWeightRelation.setVisibility(View.GONE);
					}else{
						layoutAgeWeightRelation.setVisibility(View.VISIBLE);
					}
				}

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for));

					FieldUtilities.getValueFromWeightAge(edit_input,txtv_weight_age,layout_form,i, al_fields,SurveyForm.this);
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("1");
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_input.setThreshold(1);
				edit_input.setAdapter(adapter);

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				edit_input.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						// This passes the child after this field as well as this one, and the type
						// "41" watcher passes the child before it. Moving either field therefore
						// changes which views the SAM indicator reads.
						FieldUtilities.getValueFromSamIndicatoy(layout_form.getChildAt(positionClicked + 1), layout_form.getChildAt(positionClicked), layout_form, positionClicked, al_fields,SurveyForm.this);
						FieldUtilities.getValueFromWeightAge(layout_form.getChildAt(positionClicked), layout_form, positionClicked, al_fields, SurveyForm.this);
					}
				});

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("41")) {
				// Type "41": height.
				final View v=getLayoutInflater().inflate(R.layout.field_samheight, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				final TextView txtv_height_age = (TextView) v.findViewById(R.id.txtv_height_age);
				final TextView txtv_samrange = (TextView) v.findViewById(R.id.txtv_sam_range);
				AutoCompleteTextView edit_input = (AutoCompleteTextView) v.findViewById(R.id.edit_input);
				ImageView  img_indicator = (ImageView) v.findViewById(R.id.img_indicator);
				LinearLayout layout_height_one = (LinearLayout) v.findViewById(R.id.linearHeight);
				LinearLayout layout_accom_indicatin = (LinearLayout) v.findViewById(R.id.linearIndicator);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_input.setFilters(FilterArray);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				// Height-for-age is shown only when ageheightrelation is set and not "0". The SAM
				// indicator below follows the same rule.
				if (al_fields.get(i).getAgeheightrelation()==null){
					layout_height_one.setVisibility(View.GONE);
				}else{
					if (al_fields.get(i).getAgeheightrelation().equals("")){
						layout_height_one.setVisibility(View.GONE);
					}else if (al_fields.get(i).getAgeheightrelation().equals("0")){
						layout_height_one.setVisibility(View.GONE);
					}else{
						layout_height_one.setVisibility(View.VISIBLE);
					}
				}

				if (al_fields.get(i).getSAMIndicator()==null){
					layout_accom_indicatin.setVisibility(View.GONE);
				}else{
					if (al_fields.get(i).getSAMIndicator().equals("")){
						layout_accom_indicatin.setVisibility(View.GONE);
					}else if (al_fields.get(i).getSAMIndicator().equals("0")){
						layout_accom_indicatin.setVisibility(View.GONE);
					}else{
						layout_accom_indicatin.setVisibility(View.VISIBLE);
					}
				}

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for));

					FieldUtilities.getValueFromHeightAge(edit_input,txtv_height_age,layout_form,i, al_fields,SurveyForm.this);
					FieldUtilities.getValueFromSamIndicatoy(img_indicator,edit_input,txtv_samrange,layout_form,i, al_fields,SurveyForm.this);
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("1");
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_input.setThreshold(1);
				edit_input.setAdapter(adapter);

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				final int capturedPos = i;
				edit_input.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						// capturedPos-1 is the child before this field. At index 0, getChildAt
						// returns null.
						FieldUtilities.getValueFromSamIndicatoy(v,layout_form.getChildAt(capturedPos-1),layout_form,capturedPos, al_fields,SurveyForm.this);
						FieldUtilities.getValueFromHeightAge(layout_form.getChildAt(capturedPos),layout_form,capturedPos, al_fields,SurveyForm.this);
					}
				});
				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("43")) {
				// Type "43": index calculated when Calculate is pressed.
				View v=getLayoutInflater().inflate(R.layout.calculate_bmindex, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				TextView edit_input =  (TextView) v.findViewById(R.id.edit_input);
				TextView btn_calculate = (TextView) v.findViewById(R.id.btn_calculate);
				TextView txt_range = (TextView) v.findViewById(R.id.txt_range);
				ImageView img_color = (ImageView) v.findViewById(R.id.img_color);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_input.setFilters(FilterArray);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				this.db.getSuggestions("1");

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}
				btn_calculate.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						int value= FieldUtilities.getValueFromBMS(layout_form, al_fields, SurveyForm.this, edit_input);
						// Codes from getValueFromBMS map 1 to "-3sd", 2 to "-2sd", 3 to "Medium",
						// 4 to "+3sd" and 5 to "+2sd". Any other code leaves the previous label.
						if (value==1){
							txt_range.setText("-3sd");
							img_color.setImageResource(R.drawable.circle_red);
						}else if (value==2){
							txt_range.setText("-2sd");
							img_color.setImageResource(R.drawable.circle_yellow);
						}else if (value==3){
							txt_range.setText("Medium");
							img_color.setImageResource(R.drawable.circle_dark_green);
						}else if (value==5){
							txt_range.setText("+2sd");
							img_color.setImageResource(R.drawable.circle_blue_30dp);
						}else if (value==4){
							txt_range.setText("+3sd");
							img_color.setImageResource(R.drawable.circle_green);
						}

					}
				});

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("47")) {
				// Type "47": measurement classified by
				// FieldUtilities.getValueFromArmCircumference. Here the label view is named
				// edit_input and the typed input is edit_head_cicumference, the reverse of the
				// other types.
				View v=getLayoutInflater().inflate(R.layout.field_edittext_head_circumference, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				TextView edit_input = (TextView) v.findViewById(R.id.edit_head_cicumference);
				ImageView img_color = (ImageView) v.findViewById(R.id.img_color);
				final AutoCompleteTextView edit_head_cicumference = (AutoCompleteTextView) v.findViewById(R.id.edit_input);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_head_cicumference.setHint(al_fields.get(i).getHint());
				edit_head_cicumference.setSingleLine(true);
				edit_head_cicumference.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_head_cicumference.setFilters(FilterArray);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_head_cicumference.setText(this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for));

					int valueForMidUpperHeadCircumference = FieldUtilities.getValueFromArmCircumference(layout_form, al_fields, this, edit_head_cicumference);
					if (valueForMidUpperHeadCircumference==1){
						edit_input.setText("+1SD");
						img_color.setImageResource(R.drawable.circle_violet);
					}else if (valueForMidUpperHeadCircumference==2){
						img_color.setImageResource(R.drawable.circle_blue_30dp);
						edit_input.setText("+2SD");
					}else if (valueForMidUpperHeadCircumference==3){
						img_color.setImageResource(R.drawable.circle_green);
						edit_input.setText("+3SD");
					}else if (valueForMidUpperHeadCircumference==0){
						img_color.setImageResource(R.drawable.circle_dark_green);
						edit_input.setText("Medium");
					}else if (valueForMidUpperHeadCircumference==-1){
						img_color.setImageResource(R.drawable.circle_light_gray);
						edit_input.setText("-1SD");
					}else if (valueForMidUpperHeadCircumference==-2){
						img_color.setImageResource(R.drawable.circle_yellow);
						edit_input.setText("-2SD");
					}else if (valueForMidUpperHeadCircumference==-3){
						img_color.setImageResource(R.drawable.circle_red);
						edit_input.setText("-3SD");
					}else{
						edit_input.setText("");
					}
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_head_cicumference,al_fields.get(i), db);
				}

				//auto suggestions
				ArrayList<String> al_hint=this.db.getSuggestions("1");
				ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.text_view,al_hint);
				edit_head_cicumference.setThreshold(1);
				edit_head_cicumference.setAdapter(adapter);

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_head_cicumference.setEnabled(true);
				}else{
					edit_head_cicumference.setEnabled(false);
				}

				edit_head_cicumference.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable editable) {

						int valueforArmCircumference = FieldUtilities.getValueFromArmCircumference(layout_form, al_fields, SurveyForm.this, edit_head_cicumference);
						if (valueforArmCircumference==1){
							edit_input.setText("+1SD");
							img_color.setImageResource(R.drawable.circle_violet);
						}else if (valueforArmCircumference==2){
							img_color.setImageResource(R.drawable.circle_blue_30dp);
							edit_input.setText("+2SD");
						}else if (valueforArmCircumference==3){
							img_color.setImageResource(R.drawable.circle_green);
							edit_input.setText("+3SD");
						}else if (valueforArmCircumference==0){
							img_color.setImageResource(R.drawable.circle_dark_green);
							edit_input.setText("Medium");
						}else if (valueforArmCircumference==-1){
							img_color.setImageResource(R.drawable.circle_light_gray);
							edit_input.setText("-1SD");
						}else if (valueforArmCircumference==-2){
							img_color.setImageResource(R.drawable.circle_yellow);
							edit_input.setText("-2SD");
						}else if (valueforArmCircumference==-3){
							img_color.setImageResource(R.drawable.circle_red);
							edit_input.setText("-3SD");
						}else{
							edit_input.setText("");
						}
					}
				});

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("48")) {

				// Type "48": gender limited by getSurveyItemsForFieldTypeOnlyMaleFemale. It
				// follows the same default, stored-answer and user-record order as type "20", but
				// uses "field3" only when it is not empty.
				View v = getLayoutInflater().inflate(R.layout.field_gender, null);
				TextView txtv_title=(TextView) v.findViewById(R.id.txtv_title);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				ArrayList<SurveyItem>al_items=this.db.getSurveyItemsForFieldTypeOnlyMaleFemale("20", survey_server_id);

				final RadioGroup rdogrp_gender=(RadioGroup)v.findViewById(R.id.rdogrp_gender);
				rdogrp_gender.setOrientation(RadioGroup.HORIZONTAL);

				for (int j = 0; j<al_items.size(); j++) {
					RadioButton rdobtn = new RadioButton(this);
					rdobtn.setId(Integer.parseInt(al_items.get(j).getItem_id_server()));
					rdobtn.setText(al_items.get(j).getItem_name());
					rdobtn.setTextAppearance(this, android.R.style.TextAppearance_Small);
					if (j==1) {
						rdobtn.setChecked(true);
					}
					rdogrp_gender.addView(rdobtn);
				}

				String default_value=al_fields.get(i).getDefault_value();
				if (default_value.equalsIgnoreCase("MALE")) {
					RadioButton rdo=(RadioButton)v.findViewById(3096);
					rdo.setChecked(true);
				}else
				if (default_value.equalsIgnoreCase("FEMALE")) {
					RadioButton rdo=(RadioButton)v.findViewById(3097);
					rdo.setChecked(true);
				}else
				if (default_value.equalsIgnoreCase("OTHER")) {
					RadioButton rdo=(RadioButton)v.findViewById(3098);
					rdo.setChecked(true);
				}

				if (is_edit || (is_trail && load_prev)) {
					String value=this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for);
					if (!value.equals("")) {
						try {
							int id=Integer.parseInt(value);
							RadioButton rdo=(RadioButton)rdogrp_gender.findViewById(id);
							rdo.setChecked(true);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(rdogrp_gender,al_fields.get(i), db);
				}

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					rdogrp_gender.setEnabled(true);
				}else{
					rdogrp_gender.setEnabled(false);
				}
				try {
					//preselect the gender stored for the selected user
					int pos = spinner_list.getSelectedItemPosition();
					String local_master_id = al_userDetails.get(pos).getLocal_id();
					String usergender = db.getExtraColumn(local_master_id,"field3");

					if (usergender!=null && !usergender.equals("")) {
					if (usergender.equalsIgnoreCase("M")) {
						RadioButton rdo=(RadioButton)v.findViewById(3096);
						rdo.setChecked(true);
					}else
					if (usergender.equalsIgnoreCase("F")) {
						RadioButton rdo=(RadioButton)v.findViewById(3097);
						rdo.setChecked(true);
					}else
					if (usergender.equalsIgnoreCase("O")) {
						RadioButton rdo=(RadioButton)v.findViewById(3098);
						rdo.setChecked(true);
					}
					}

					String usergenderstring = db.getExtraColumn(local_master_id,"ud_col6");

					if (usergenderstring!=null && !usergenderstring.equals("")) {
							if (usergenderstring.equalsIgnoreCase("M") || usergenderstring.equalsIgnoreCase("MALE") ) {
								RadioButton rdo=(RadioButton)v.findViewById(3096);
								rdo.setChecked(true);
							}else
							if (usergenderstring.equalsIgnoreCase("F") || usergenderstring.equalsIgnoreCase("FEMALE")) {
								RadioButton rdo=(RadioButton)v.findViewById(3097);
								rdo.setChecked(true);
							}else
							if (usergenderstring.equalsIgnoreCase("O") || usergenderstring.equalsIgnoreCase("OTHER")) {
								RadioButton rdo=(RadioButton)v.findViewById(3098);
								rdo.setChecked(true);
							}
					}
				} catch (Exception e) {
				}
				rdogrp_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup arg0, int chckId) {
						rdogrp_gender.getCheckedRadioButtonId();
					}
				});

				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("50")) {
				// Type "50": weight-for-age classification when Calculate is pressed. Codes -3 to
				// 3 map to the same labels as type "40", in lowercase "sd". Other codes leave the
				// label unchanged.
				View v=getLayoutInflater().inflate(R.layout.calculate_bmindex, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				TextView edit_input =  (TextView) v.findViewById(R.id.edit_input);
				final TextView btn_calculate = (TextView) v.findViewById(R.id.btn_calculate);

				TextView txt_range = (TextView) v.findViewById(R.id.txt_range);
				ImageView img_color = (ImageView) v.findViewById(R.id.img_color);
				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				edit_input.setHint(al_fields.get(i).getHint());
				edit_input.setSingleLine(true);
				edit_input.setText(al_fields.get(i).getDefault_value());

				int maxLength = Integer.parseInt(al_fields.get(i).getMax_length());
				InputFilter[] FilterArray = new InputFilter[1];
				FilterArray[0] = new InputFilter.LengthFilter(maxLength);
				edit_input.setFilters(FilterArray);

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					edit_input.setText(this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for));
				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(edit_input,al_fields.get(i), db);
				}

				this.db.getSuggestions("1");

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					edit_input.setEnabled(true);
				}else{
					edit_input.setEnabled(false);
				}

				btn_calculate.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						int value = FieldUtilities.getValueFromWeightAge(layout_form, al_fields, SurveyForm.this, edit_input);
						if (value==-3){
							txt_range.setText("-3sd");
							img_color.setImageResource(R.drawable.circle_red);
						}else if (value==-2){
							txt_range.setText("-2sd");
							img_color.setImageResource(R.drawable.circle_yellow);
						}else if (value==-1){
							txt_range.setText("-1sd");
							img_color.setImageResource(R.drawable.circle_light_gray);
						}else if (value==0){
							txt_range.setText("Medium");
							img_color.setImageResource(R.drawable.circle_dark_green);
						}else if (value==1){
							txt_range.setText("+1sd");
							img_color.setImageResource(R.drawable.circle_violet);
						}else if (value==2){
							txt_range.setText("+2sd");
							img_color.setImageResource(R.drawable.circle_blue_30dp);
						}else if (value==3){
							txt_range.setText("+3sd");
							img_color.setImageResource(R.drawable.circle_green);
						}
					}
				});

				layout_form.addView(v);
			}

			if (al_fields.get(i).getType().equals("49")) {

				// Type "49": multiple selection from this field's items through a searchable
				// dialog.
				final String fsid = al_fields.get(i).getField_server_id();
				View v=getLayoutInflater().inflate(R.layout.layout_multiple_selection_drop_down, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				TextView txtv_selection=(TextView)v.findViewById(R.id.edit_input);
				ImageView imgv_refresh = (ImageView) v.findViewById(R.id.imgv_refresh);
				LinearLayout linear_multiple_selection = (LinearLayout) v.findViewById(R.id.linear_multiple_selection);
				final ArrayList<SurveyItem>al_items=this.db.getSurveyItemsForFieldId(fsid, this.survey_server_id, false);
				imgv_refresh.setVisibility(View.GONE);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				linear_multiple_selection.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						final Dialog dialog = new Dialog(SurveyForm.this);
						dialog.setContentView(R.layout.select_multiple_selection);
						// The dialog window is 800 by 1000 pixels.
						dialog.getWindow().setLayout(800, 1000);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
						dialog.show();
						final EditText edit_search = (EditText) dialog.findViewById(R.id.edit_search);
						LinearLayout layout_items = (LinearLayout) dialog.findViewById(R.id.layout_items);
						Button btn_submit = (Button) dialog.findViewById(R.id.btn_submit);
						layout_items.removeAllViews();
						setMultipleSelectionData("",layout_items,al_items);

						edit_search.addTextChangedListener(new TextWatcher() {
							@Override
							public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

							}

							@Override
							public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
								// Each change to the search text reloads the matching items from
								// the database.
								ArrayList<SurveyItem>al_items=db.getSurveyItemsForFieldIdSearchItem(fsid, survey_server_id, false,String.valueOf(charSequence));
								setMultipleSelectionData(String.valueOf(charSequence),layout_items,al_items);
							}

							@Override
							public void afterTextChanged(Editable editable) {

							}
						});
						btn_submit.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								dialog.dismiss();
								// The result is the text of every ticked box joined with '#', for
								// example "#a#b#". With nothing ticked it is "#".
								String selection="";
								for (int i = 0; i <layout_items.getChildCount() ; i++) {
									View v1 = layout_items.getChildAt(i);
									CheckBox chbx_select = (CheckBox) v1.findViewById(R.id.chbx_select);
									if (chbx_select.isChecked()){
										selection = selection+"#"+chbx_select.getText().toString();
									}
								}

								txtv_selection.setText(selection+"#");
							}
						});
					}
				});

				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					String multiple_value=this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for);
					
					if (multiple_value.equals("")){
						txtv_selection.setText("Select");
					}else{
						// The stored value is a list of '#'-separated item ids, each shown as
						// "id-name#". Ids with no item are dropped, and "Select" is shown when
						// none remain.
						String[] value = multiple_value.split("#");
						String new_value = "#";
						for (int x = 0;x<value.length;x++) {
							SurveyItem si = db.getItemsDetailsByItemId(value[x]);
							if (si!=null) {
								
								new_value = new_value+ si.getItem_id_server()+"-"+si.getItem_name()+"#";
							}
						}
						if (new_value.equals("#")) {
							txtv_selection.setText("Select");
						} else{
							txtv_selection.setText(new_value);	
						}
					}

				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(txtv_selection,al_fields.get(i), db);
				}
				
				this.db.getSuggestions("1");

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					linear_multiple_selection.setEnabled(true);
				}else{
					linear_multiple_selection.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("44")) {
				// Type "44": stock item dropdown from the local table. Add opens
				// PharmacistAddStockItemActivity with request code 23, and refresh calls
				// downloadStock.
				View v=getLayoutInflater().inflate(R.layout.field_spinner_office, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				final Spinner spinner_office=(Spinner)v.findViewById(R.id.spinner_values);
				ImageView imgv_refresh = (ImageView) v.findViewById(R.id.imgv_refresh);
				ImageView imgv_add = (ImageView) v.findViewById(R.id.imgv_add);
				final ProgressBar progressbar = (ProgressBar) v.findViewById(R.id.progressbar);
				progressbar.setVisibility(View.GONE);
				TextView textviewid = (TextView) v.findViewById(R.id.txtv_selected_id);
				textviewid.setVisibility(View.GONE);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}
				if (al_fields.get(i).getTitle_style().equals("6")){
					txtv_title.setTypeface(null, Typeface.BOLD);
				}

				al_stock_items=this.db.getStockItemAndIdFOr();
				if (al_stock_items.size() > 0) {
					spinner_office.setAdapter(new AdapterThreeValues(SurveyForm.this, al_stock_items));
				}
				imgv_add.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(SurveyForm.this,PharmacistAddStockItemActivity.class).putExtra("id","id")
								.putExtra("add_new",true);
						startActivityForResult(intent, 23);
					}
				});

				imgv_refresh.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						progressbar.setVisibility(View.VISIBLE);
						downloadStock();
					}
				});

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					spinner_office.setEnabled(true);
				}else{
					spinner_office.setEnabled(false);
				}

				layout_form.addView(v);
			}
			if (al_fields.get(i).getType().equals("45")) {
				// Type "45": multiple selection of stock items. Refreshing from inside the dialog
				// closes it before the download starts.
				View v=getLayoutInflater().inflate(R.layout.layout_multiple_selection_drop_down, null);
				TextView txtv_title=(TextView)v.findViewById(R.id.txtv_title);
				TextView txtv_selection=(TextView)v.findViewById(R.id.edit_input);
				ImageView imgv_refresh = (ImageView) v.findViewById(R.id.imgv_refresh);
				final ProgressBar progressbar = (ProgressBar) v.findViewById(R.id.progressbar);
				LinearLayout linear_multiple_selection = (LinearLayout) v.findViewById(R.id.linear_multiple_selection);
				progressbar.setVisibility(View.GONE);

				txtv_title.setText(al_fields.get(i).getTitle());
				if (al_fields.get(i).getIs_mandatory().equals("1")){
					txtv_title.setText(Utilities.getSpannedText(al_fields.get(i).getTitle()+ " *"));
				}

				linear_multiple_selection.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						final Dialog dialog = new Dialog(SurveyForm.this);
						dialog.setContentView(R.layout.select_multiple_selection);
						dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
						dialog.show();
						final EditText edit_search = (EditText) dialog.findViewById(R.id.edit_search);
						ImageView img_refresh =(ImageView)dialog.findViewById(R.id.img_refresh);
						LinearLayout layout_items = (LinearLayout) dialog.findViewById(R.id.layout_items);
						Button btn_submit = (Button) dialog.findViewById(R.id.btn_submit);
						layout_items.removeAllViews();

						setMultipleSelectionDataItemValues("",layout_items);

						//refresh button
						img_refresh.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View view) {

								dialog.dismiss();
								progressbar.setVisibility(View.VISIBLE);
								downloadStock();

							}
						});
						edit_search.addTextChangedListener(new TextWatcher() {

							@Override
							public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
								setMultipleSelectionDataItemValues(String.valueOf(charSequence),layout_items);
							}

							@Override
							public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

							}

							@Override
							public void afterTextChanged(Editable editable) {

							}
						});

						btn_submit.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								dialog.dismiss();
								String selection="";
								for (int i = 0; i <layout_items.getChildCount() ; i++) {
									View v1 = layout_items.getChildAt(i);
									CheckBox chbx_select = (CheckBox) v1.findViewById(R.id.chbx_select);
									if (chbx_select.isChecked()){
										selection = selection +"#"+ chbx_select.getText().toString();
									}
								}
								txtv_selection.setText(selection+"#");
							}
						});

					}
				});

				imgv_refresh.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						progressbar.setVisibility(View.VISIBLE);
						downloadStock();
					}
				});
				final int positionClicked=i;
				ImageView imgv_hint=(ImageView)v.findViewById(R.id.imgv_hint);
				imgv_hint.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MyDialogPopup popup=new MyDialogPopup(SurveyForm.this,getResources().getString(R.string.hint),al_fields.get(positionClicked).getHint());
						popup.showPopUp();
					}
				});

				if (is_edit || (is_trail&&load_prev)) {
					String multiple_value=this.db.getValueForField(this.survey_server_id, this.old_rel_name
							, al_fields.get(i).getField_server_id(),old_filled_for);

					if (multiple_value.equals("")){
						txtv_selection.setText("Select");
					}else{
						String[] value = multiple_value.split("#");
						String new_value = "#";
						for (int x = 0;x<value.length;x++) {
							// Empty tokens, such as the one before the leading '#', and ids
							// without a stock name are skipped.
							String siname = db.getStockItem(value[x]);
							if(!value[x].equals("") && siname!=null) {
								new_value = new_value+ value[x]+"-"+siname+"#";
							}
						}
						if (new_value.equals("#")) {
							txtv_selection.setText("Select");
						} else{
							txtv_selection.setText(new_value);
						}
					}

				} else{
					if (load_previous_page!=0) {
						al_fields.get(i).setIsClear("1");
					}
					FieldUtilities.isClear(txtv_selection,al_fields.get(i), db);
				}

				this.db.getSuggestions("1");

				String field_color=al_fields.get(i).getField_color();
				Utilities.setColorToTextView(this, txtv_title, field_color);

				//if not allow else disable
				String who_can_fill=al_fields.get(i).getWho_can_modify();
				if (utilities.getEditStatusForField(this.survey_server_id
						, this.related_to, user_server_id, al_fields.get(i).getModify_flag(), who_can_fill, al_fields.get(i).getRoles())) {
					linear_multiple_selection.setEnabled(true);
				}else{
					linear_multiple_selection.setEnabled(false);
				}
				layout_form.addView(v);
			}
			// This runs once per field, so the last call leaves the page scrolled to the top.
			scrollv_form.smoothScrollTo(0, 0);
		}

		if (al_fields.size()>0) {
			final LinearLayout layoutnext=(LinearLayout)findViewById(R.id.layoutnext);
			TextView txtv_next=(TextView)findViewById(R.id.txtv_next);
			final LinearLayout img_previous = (LinearLayout)findViewById(R.id.img_previous);

			LinearLayout layoutfinish=(LinearLayout)findViewById(R.id.layoutfinish);
			LinearLayout layoutsavePartial=(LinearLayout)findViewById(R.id.layoutsavePartial);

			// Any show_finish value other than "0" hides the next button.
			if (!form_details.getShow_finish().equals("0")) {
				layoutnext.setVisibility(View.GONE);
			}

			// On the last page, next, finish and save-and-exit are hidden, and previous is hidden
			// too when the form has a single page. A submit or update button is appended after the
			// field views.
			if (current_page == total_pages) {
				layoutnext.setVisibility(View.GONE);
				txtv_next.setVisibility(View.GONE);
				layoutfinish.setVisibility(View.GONE);
				layoutsavePartial.setVisibility(View.GONE);
				if(total_pages<=1){
					img_previous.setVisibility(View.GONE);
				}

				Button submitButton = new Button(SurveyForm.this);
				if (is_edit){
					submitButton.setText(getResources().getString(R.string.update));
				}else{
					submitButton.setText(getResources().getString(R.string.submit_button));
				}
				submitButton.setTextColor(getResources().getColor(R.color.white));
				submitButton.setBackground(getResources().getDrawable(R.drawable.rounded_bg_toggled));

				submitButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (validate(al_fields)){
							getFilledData(al_fields);
							if (al_result!=null){
								String value="";
								if (head_type.equals("1")) {
									value = txtv_qrInput.getText().toString();
								} else{
									// The record key is the header QR text when head_type is "1".
									// Otherwise it is the selected header entry up to its first
									// '-', so "17 - Name" gives "17".
									value=spinner_list.getSelectedItem().toString().split("-")[0].trim();
								}
								String filled_for=txtv_desc.getText().toString();

								// A page reached by going back, or an edit, updates the existing
								// row. A fresh entry is first checked for an existing result with
								// this survey, cycle, related_to, key value, description, page and
								// trail settings. When one exists, only a message is shown, and OK
								// closes the screen.
								if (load_previous_page!=0) {
									boolean isInsertedResult=db.updateMultColumnResult(al_result)>0L;
									if (isInsertedResult) {
										boolean isNetConnected = new CheckWifi_MobileConnectClass(SurveyForm.this).checkConnectivity();
										if (isNetConnected){
											uploadSurvey();
										}
										else {
											finish();
										}
									}
								}else if (is_edit){
									boolean isInsertedResult=db.updateMultColumnResult(al_result)>0L;
									if (isInsertedResult) {
										boolean isNetConnected = new CheckWifi_MobileConnectClass(SurveyForm.this).checkConnectivity();
										if (isNetConnected){
											uploadSurvey();
										}
										else {
											finish();
										}
									}
								}else{
									if(db.isMultiColumnResultAvailable(survey_server_id,cycle_type,related_to,value,filled_for,""+current_page,form_details.getAllow_trail(), is_trail,""+current_page)){
										MyDialogPopup popup = new MyDialogPopup(SurveyForm.this, getResources().getString(R.string.msg),"You have already filled data for "+value+" for "+txtv_desc.getText().toString(),new MyDialogPopup.OnClick() {

											@Override
											public void onOkClick() {
												finish();
											}
										});
										popup.showPopUp();
									}else{
										// With allow_edit "1", the insert waits for confirmation
										// in a dialog.
										if (form_details.getAllow_edit().equals("1")){
											AlertDialog.Builder builder = new AlertDialog.Builder(SurveyForm.this);
											builder.setTitle(getResources().getString(R.string.msg));
											builder.setMessage(getResources().getString(R.string.save_confirmation_poup));
											builder.setPositiveButton(R.string.submit_button, new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int which) {

													// A row count above zero counts as saved. The result
													// is then uploaded when the device is online;
													// otherwise the screen closes. When the write
													// returns zero, the screen stays open with no
													// message.
													boolean isInsertedResult=db.insertMultColumnResult(al_result)>0L;
													if (isInsertedResult) {
														boolean isNetConnected = new CheckWifi_MobileConnectClass(SurveyForm.this).checkConnectivity();
														if (isNetConnected){
															uploadSurvey();
														}
														else {
															finish();
														}
													}
												}
											});
											builder.create().show();
										} else {
											boolean isInsertedResult=db.insertMultColumnResult(al_result)>0L;
											if (isInsertedResult) {
												boolean isNetConnected = new CheckWifi_MobileConnectClass(SurveyForm.this).checkConnectivity();
												if (isNetConnected){
													uploadSurvey();
												}
												else {
													finish();
												}
											}
										}
									}
								}
								}
						} else {
							Toast.makeText(SurveyForm.this, "Please Enter All The Required Fields", Toast.LENGTH_SHORT).show();
						}
					}
				});

				layout_form.addView(submitButton);
			} else {
				if(current_page>1){
					img_previous.setVisibility(View.VISIBLE);
				}else{
					img_previous.setVisibility(View.GONE);
				}

				layoutnext.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						if (validate(al_fields)){
							// fornextPage is called on this worker thread, not on the UI thread.
							// Any view change it makes has to be posted with runOnUiThread, as the
							// progress bar update here is.
							new Thread(){
								public void run() {
									runOnUiThread(
											new Runnable() {
												@Override
												public void run() {
													progress.setVisibility(View.VISIBLE);

													if(current_page>1){
														img_previous.setVisibility(View.VISIBLE);
													}else{
														img_previous.setVisibility(View.GONE);
													}

												}
											}
									);
									fornextPage(al_fields);
								};
							}.start();
						} else {
							Toast.makeText(SurveyForm.this, "Please Enter All The Required Fields", Toast.LENGTH_SHORT).show();
						}
					}
				});

				layoutfinish.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {
						// Finish saves the page after confirmation, through nextFinish.
						if (validate(al_fields)) {
							AlertDialog.Builder builder = new AlertDialog.Builder(SurveyForm.this);
							builder.setTitle(getResources().getString(R.string.msg));
							builder.setMessage(getResources().getString(R.string.save_default_value_confirmation_poup));
							builder.setPositiveButton(R.string.submit_button, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									nextFinish(al_fields);
								}
							});
							builder.create().show();

						} else {
							Toast.makeText(SurveyForm.this, "Please Enter All The Required Fields", Toast.LENGTH_SHORT).show();
						}
					}
				});

				layoutsavePartial.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						saveAndExit();
					}
				});
				img_previous.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// The counter is raised before the previous page is loaded. The rebuilt
						// page then sets isClear "1" on its fields, and a later submit takes the
						// update path instead of inserting a new row.
						load_previous_page++;
						layoutnext.setVisibility(View.VISIBLE);
						txtv_next.setVisibility(View.VISIBLE);
						layoutfinish.setVisibility(View.GONE);
						new Thread(){
							public void run() {
								runOnUiThread(
										new Runnable() {
											@Override
											public void run() {
												progress.setVisibility(View.VISIBLE);
											}
										}
								);
								// setPreviousPage also runs on the worker thread.
								setPreviousPage();
							};
						}.start();
					}
				});
			}
		}

		layout_form.getChildCount();
	}
}
