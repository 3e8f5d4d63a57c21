package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.bean.SurveyResult;

import java.util.ArrayList;

/**
 * Reads and writes survey fields, items and results; every method calls open() first, and most
 * close the connection before returning.
 */
public class  DatabaseHelper  extends SQLiteOpenHelper {

	/**
	 * Every method reaches the database through this handle after calling open().
	 */
	private SQLiteDatabase db;

	


	// all fields of a survey, ordered by display sequence and page
	public ArrayList<SurveyFields> getSurveyFieldsBySurveyId(String survey_id) {
		ArrayList<SurveyFields> al_fields = new ArrayList<SurveyFields>();
		SurveyFields field = null;
		open();
		// ASC binds only to page_no. display_sequence sorts ascending by default as well, with
		// page_no breaking ties.
		Cursor cf = db.query(CreateTables.TABLE_SURVEY_FIELDS, null,
				"report_id=?", new String[] { survey_id }, null, null,
				"display_sequence,page_no ASC");
		if (cf.moveToFirst()) {
			do {
				String title = cf.getString(cf.getColumnIndex("title"));
				String hint = cf.getString(cf.getColumnIndex("hint"));
				String type = cf.getString(cf.getColumnIndex("type"));
				String report_id = cf.getString(cf.getColumnIndex("report_id"));
				String field_server_id = cf.getString(cf
						.getColumnIndex("field_id_server"));
				String default_value = cf.getString(cf
						.getColumnIndex("default_value"));
				String page_no = cf.getString(cf.getColumnIndex("page_no"));

				String is_mandatory = cf.getString(cf
						.getColumnIndex("is_mandatory"));
				String who_can_modify = cf.getString(cf
						.getColumnIndex("who_can_modify"));
				String modify_flag = cf.getString(cf
						.getColumnIndex("modify_flag"));

				String ud_type = cf.getString(cf.getColumnIndex("ud_column"));
				
				String has_reminder = cf.getString(cf
						.getColumnIndex("has_reminder"));
				
				String def_reminder_note = cf.getString(cf
						.getColumnIndex("default_reminder_note"));
				
				String field_color = cf.getString(cf
						.getColumnIndex("field_color"));
				
				String imageLatlong=cf.getString(cf
						.getColumnIndex("image_latlong"));
				
				String accept_gallery_image = cf.getString(cf
						.getColumnIndex("accept_gallery_img"));
				
				String max_length = cf.getString(cf
						.getColumnIndex("max_length"));
				String clear = cf.getString(cf
						.getColumnIndex("ClearDataYesNo"));
				String title_style=cf.getString(cf.getColumnIndex("title_style"));
				String ageheightrelation=cf.getString(cf.getColumnIndex("AgeHeightRelation"));
				String ageweightrelation=cf.getString(cf.getColumnIndex("AgeweightRelation"));
				String category=cf.getString(cf.getColumnIndex("office_category"));
				String office_type=cf.getString(cf.getColumnIndex("office_type"));				
				String is_apply_category=cf.getString(cf.getColumnIndex("is_apply_category"));
				String SAMIndicator=cf.getString(cf.getColumnIndex("SAMIndicator"));
                String role=cf.getString(cf.getColumnIndex("role"));
				// getString yields null for SQL NULL. is_mandatory and has_reminder are defaulted
				// only when null, so an empty string passes through unchanged. The color, image,
				// gallery and length defaults below also replace blank text.
				if(is_mandatory==null){
					is_mandatory="2";
				}
				if(has_reminder==null)
				{
					has_reminder="0";
				}
				
				if(field_color==null || field_color.trim().equals(""))
				{
					field_color="1";
				}
				
				if (imageLatlong==null
						|| imageLatlong.trim().equals("")) {
					imageLatlong = "0";
				}
				
				if (accept_gallery_image==null
						|| accept_gallery_image.trim().equals("")) {
					accept_gallery_image = "0";
				}

				if (max_length==null
						|| max_length.trim().equals("")) {
					// A missing or blank max_length falls back to "40".
					max_length = "40";
				}
				
				
				field = new SurveyFields(title, hint, type, report_id,
						field_server_id, default_value, page_no,clear);
				field.setIs_mandatory(is_mandatory);
				field.setModify_flag(modify_flag);
				field.setWho_can_modify(who_can_modify);

				field.setHas_reminder(has_reminder);
				field.setDefault_reminder_note(def_reminder_note);
				field.setField_color(field_color);
				field.setImage_latlong(imageLatlong);

				field.setAccept_gallery_image(accept_gallery_image);
				field.setMax_length(max_length);
			
				field.setUd_type(ud_type);
				field.setAgeheightrelation(ageheightrelation);
				field.setAgeweightrelation(ageweightrelation);
				field.setCategory(category);
				field.setOfficetype(office_type);
				field.setIsApplyCategory(is_apply_category);
				field.setSAMIndicator(SAMIndicator);
				if(title_style == null)
				{
					title_style = "0";
				}
				field.setTitle_style(title_style);
				// Only this overload copies role; the title search below leaves roles unset.
				field.setRoles(role);
				
				al_fields.add(field);
			} while (cf.moveToNext());
		}
		cf.close();
		close();
		return al_fields;
	}

	public ArrayList<SurveyFields> getSurveyFieldsBySurveyId(String survey_id,String title_search) {
		ArrayList<SurveyFields> al_fields = new ArrayList<SurveyFields>();
		SurveyFields field = null;
		open();
		// The search text is wrapped in % so it matches anywhere in the title. Any % or _ inside
		// it also acts as a wildcard, an empty text matches every field with a non-null title, and
		// a null text is concatenated as the literal "null".
		Cursor cf = db.query(CreateTables.TABLE_SURVEY_FIELDS, null,
				"report_id=? AND title like ?  ", new String[] { survey_id, "%" + title_search + "%" },
				null, null, "display_sequence,page_no ASC");
		if (cf.moveToFirst()) {
			do {
				String title = cf.getString(cf.getColumnIndex("title"));
				String hint = cf.getString(cf.getColumnIndex("hint"));
				String type = cf.getString(cf.getColumnIndex("type"));
				String report_id = cf.getString(cf.getColumnIndex("report_id"));
				String field_server_id = cf.getString(cf
						.getColumnIndex("field_id_server"));
				String default_value = cf.getString(cf
						.getColumnIndex("default_value"));
				String page_no = cf.getString(cf.getColumnIndex("page_no"));

				String is_mandatory = cf.getString(cf
						.getColumnIndex("is_mandatory"));
				String who_can_modify = cf.getString(cf
						.getColumnIndex("who_can_modify"));
				String modify_flag = cf.getString(cf
						.getColumnIndex("modify_flag"));

				String ud_type = cf.getString(cf.getColumnIndex("ud_column"));
				
				String has_reminder = cf.getString(cf
						.getColumnIndex("has_reminder"));
				
				String def_reminder_note = cf.getString(cf
						.getColumnIndex("default_reminder_note"));
				
				String field_color = cf.getString(cf
						.getColumnIndex("field_color"));
				
				String imageLatlong=cf.getString(cf
						.getColumnIndex("image_latlong"));
				
				String accept_gallery_image = cf.getString(cf
						.getColumnIndex("accept_gallery_img"));
				
				String  max_length = cf.getString(cf
						.getColumnIndex("max_length"));
				String clear = cf.getString(cf
						.getColumnIndex("ClearDataYesNo"));
		String title_style=cf.getString(cf.getColumnIndex("title_style"));
		String ageheightrelation=cf.getString(cf.getColumnIndex("AgeHeightRelation"));
		String ageweightrelation=cf.getString(cf.getColumnIndex("AgeweightRelation"));
		String category=cf.getString(cf.getColumnIndex("office_category"));
		String office_type=cf.getString(cf.getColumnIndex("office_type"));
		String is_apply_category=cf.getString(cf.getColumnIndex("is_apply_category"));
         String SAMIndicator=cf.getString(cf.getColumnIndex("SAMIndicator"));
				if(is_mandatory==null){
					is_mandatory="2";
				}
				if(has_reminder==null)
				{
					has_reminder="0";
				}
				
				if(field_color==null || field_color.trim().equals(""))
				{
					field_color="1";
				}
				
				if(imageLatlong==null || imageLatlong.trim().equals(""))
				{
					imageLatlong="0";
				}
				
				if (accept_gallery_image==null
						|| accept_gallery_image.trim().equals("")) {
					accept_gallery_image = "0";
				}
				

				if (max_length==null
						|| max_length.trim().equals("")) {
					max_length = "40";
				}
				
				
				field = new SurveyFields(title, hint, type, report_id,
						field_server_id, default_value, page_no,clear);
				field.setIs_mandatory(is_mandatory);
				field.setModify_flag(modify_flag);
				field.setWho_can_modify(who_can_modify);

				field.setHas_reminder(has_reminder);
				field.setDefault_reminder_note(def_reminder_note);
				field.setField_color(field_color);
				field.setImage_latlong(imageLatlong);
				
				field.setAccept_gallery_image(accept_gallery_image);
				field.setMax_length(max_length);
				field.setUd_type(ud_type);
				field.setAgeheightrelation(ageheightrelation);
				field.setAgeweightrelation(ageweightrelation);
				field.setCategory(category);
				field.setOfficetype(office_type);
				field.setIsApplyCategory(is_apply_category);
				field.setSAMIndicator(SAMIndicator);
				// title_style is defaulted to "0" only when null, as in the full read above.
				if(title_style == null)
				{
					title_style = "0";
				}
				field.setTitle_style(title_style);
				al_fields.add(field);
			} while (cf.moveToNext());
		}
		cf.close();
		close();
		return al_fields;
	}

	
	/**
	 * Sorted only by display_sequence. Only the columns needed for filtering are copied, and the
	 * reminder, color, image, gallery and length defaults of the full read are not applied here.
	 */
	public ArrayList<SurveyFields> getSurveyFieldsForFilter(String survey_id) {
		ArrayList<SurveyFields> al_fields = new ArrayList<SurveyFields>();
		SurveyFields field = null;
		open();
		Cursor cf = db.query(CreateTables.TABLE_SURVEY_FIELDS, null,
				"report_id=?", new String[] { survey_id }, null, null,
				"display_sequence ASC");
		if (cf.moveToFirst()) {
			do {
				String title = cf.getString(cf.getColumnIndex("title"));
				String hint = cf.getString(cf.getColumnIndex("hint"));
				String type = cf.getString(cf.getColumnIndex("type"));
				String report_id = cf.getString(cf.getColumnIndex("report_id"));
				String field_server_id = cf.getString(cf
						.getColumnIndex("field_id_server"));
				String default_value = cf.getString(cf
						.getColumnIndex("default_value"));
				String page_no = cf.getString(cf.getColumnIndex("page_no"));

				String is_mandatory = cf.getString(cf
						.getColumnIndex("is_mandatory"));
				String who_can_modify = cf.getString(cf
						.getColumnIndex("who_can_modify"));
				String modify_flag = cf.getString(cf
						.getColumnIndex("modify_flag"));

				String ud_type = cf.getString(cf.getColumnIndex("ud_column"));
				
			String ClearDataYesNo = cf.getString(cf.getColumnIndex("ClearDataYesNo"));
			String ageheightrelation=cf.getString(cf.getColumnIndex("AgeHeightRelation"));
			String ageweightrelation=cf.getString(cf.getColumnIndex("AgeweightRelation"));
				
				
				if(is_mandatory==null){
					is_mandatory="2";
				}
				field = new SurveyFields(title, hint, type, report_id,
						field_server_id, default_value, page_no,ClearDataYesNo);
				field.setIs_mandatory(is_mandatory);
				field.setModify_flag(modify_flag);
				field.setWho_can_modify(who_can_modify);
             
				field.setUd_type(ud_type);
				field.setAgeweightrelation(ageweightrelation);
				field.setAgeheightrelation(ageheightrelation);
				al_fields.add(field);
				
			} while (cf.moveToNext());
		}
		cf.close();
		db.close();
		return al_fields;
	}

	public ArrayList<SurveyFields> getSurveyFieldsForFilterForSubItem(String survey_id) {
		ArrayList<SurveyFields> al_fields = new ArrayList<SurveyFields>();
		SurveyFields field = null;
		open();
		// The seven placeholders must stay paired with the seven type codes that follow survey_id
		// in the argument array. Only fields of those types are returned.
		Cursor cf = db.query(CreateTables.TABLE_SURVEY_FIELDS, null,
				"report_id=? AND (type=? OR type=? OR type=? OR type=? OR type=? OR type=? OR type=? )", 
				new String[] { survey_id ,"5","8","10","9","49","48","20"}, null,
				null, "display_sequence,page_no ASC");
				if (cf.moveToFirst()) {
					do {
						String title = cf.getString(cf.getColumnIndex("title"));
						String hint = cf.getString(cf.getColumnIndex("hint"));
						String type = cf.getString(cf.getColumnIndex("type"));
						String report_id = cf.getString(cf.getColumnIndex("report_id"));
						String field_server_id = cf.getString(cf
								.getColumnIndex("field_id_server"));
						String default_value = cf.getString(cf
								.getColumnIndex("default_value"));
						String page_no = cf.getString(cf.getColumnIndex("page_no"));

						String is_mandatory = cf.getString(cf
								.getColumnIndex("is_mandatory"));
						String who_can_modify = cf.getString(cf
								.getColumnIndex("who_can_modify"));
						String modify_flag = cf.getString(cf
								.getColumnIndex("modify_flag"));

						String ud_type = cf.getString(cf.getColumnIndex("ud_column"));
						
						String ClearDataYesNo = cf.getString(cf.getColumnIndex("ClearDataYesNo"));
						String ageheightrelation=cf.getString(cf.getColumnIndex("AgeHeightRelation"));
						String ageweightrelation=cf.getString(cf.getColumnIndex("AgeweightRelation"));
						
						
						if(is_mandatory==null){
							is_mandatory="2";
						}
						field = new SurveyFields(title, hint, type, report_id,
								field_server_id, default_value, page_no,ClearDataYesNo);
						field.setIs_mandatory(is_mandatory);
						field.setModify_flag(modify_flag);
						field.setWho_can_modify(who_can_modify);

						field.setUd_type(ud_type);

						field.setAgeheightrelation(ageheightrelation);
						field.setAgeweightrelation(ageweightrelation);
						
						al_fields.add(field);
						
					} while (cf.moveToNext());
				}
				cf.close();
				db.close();
				return al_fields;
	}

	// distinct result entries of a report whose given field has the matching value (case-insensitive)
	public ArrayList<SurveyResult> getFilteredSurveyResultsFor(String reportId,
			 String field_id, String matching_value) {
		ArrayList<SurveyResult> al_result = new ArrayList<SurveyResult>();
		SurveyResult result;
		open();
		// DISTINCT over these entry-level columns collapses repeated matching rows into one result
		// per entry. COLLATE NOCASE binds to the field_value comparison only, so the report and
		// field ids must still match exactly.
		Cursor result_c = db.query(
				true,
				CreateTables.TABLE_SURVEY_RESULTS,
				new String[] { "report_id", "related_name", "cycle_type","related_to","filled_for_date","filled_for","servers_update","trail_parent_id"},
				"report_id=? AND field_id_server=? AND field_value=? COLLATE NOCASE",
				new String[] { reportId, field_id, matching_value }, null, null, null, null);
		if (result_c.moveToFirst()) {
			do {
				String report_id = result_c.getString(result_c
						.getColumnIndex("report_id"));
				String cycle_type = result_c.getString(result_c
						.getColumnIndex("cycle_type"));
				String related_to = result_c.getString(result_c
						.getColumnIndex("related_to"));
				String related_name = result_c.getString(result_c
						.getColumnIndex("related_name"));
				String filled_for_date = result_c.getString(result_c
						.getColumnIndex("filled_for_date"));
				String filled_for = result_c.getString(result_c
						.getColumnIndex("filled_for"));	
				String servers_update = result_c.getString(result_c
						.getColumnIndex("servers_update"));	
				
				String trail_parent_id = result_c.getString(result_c
						.getColumnIndex("trail_parent_id"));	

				// An absent or empty trail parent becomes "-1", so callers always get a non-null
				// value here.
				if(trail_parent_id==null || trail_parent_id.equals(""))
				{
					trail_parent_id="-1";
				}

				// Only entry-level values are filled in. The field-level arguments and the id stay
				// null because the distinct query does not select them.
				result = new SurveyResult(report_id, cycle_type, related_to,related_name,
						null, null, null, null, filled_for_date,filled_for,null,null,null);
				result.setId(null);
				result.setTrail_parent_id(trail_parent_id);
				result.setServers_update(servers_update);
				al_result.add(result);
			} while (result_c.moveToNext());
		}
		result_c.close();
		db.close();
		return al_result;
	}

	// all stored result rows of one filled entry; rows that fail to read are skipped
	public ArrayList<SurveyResult> getSurveyResultForEdit(String r_id,String rlted_name,String fild_for) {
		ArrayList<SurveyResult> al_result = new ArrayList<SurveyResult>();
		SurveyResult result;
		open();
		// Rows are matched exactly on report, related name and filled_for. Each row carries one
		// field's value and its local Id.
		Cursor result_c = db.query(
				CreateTables.TABLE_SURVEY_RESULTS,null,
				"report_id=? AND related_name=? AND filled_for=?",
				new String[] { r_id,rlted_name,fild_for }, null, null,null);
		if (result_c.moveToFirst()) {
			do {
				// Any exception while reading a row skips that row without notice, so the list can
				// hold fewer entries than the cursor has rows.
				try {
					String local_id = result_c.getString(result_c.getColumnIndex("Id"));
					String report_id = result_c.getString(result_c
							.getColumnIndex("report_id"));
					String cycle_type = result_c.getString(result_c
							.getColumnIndex("cycle_type"));
					String related_to = result_c.getString(result_c
							.getColumnIndex("related_to"));
					String related_name = result_c.getString(result_c
							.getColumnIndex("related_name"));
					String related_id = result_c.getString(result_c
							.getColumnIndex("related_id"));
					String field_id_server = result_c.getString(result_c
							.getColumnIndex("field_id_server"));
					String field_type = result_c.getString(result_c
							.getColumnIndex("field_type"));
					String field_value = result_c.getString(result_c
							.getColumnIndex("field_value"));
					String filled_for_date = result_c.getString(result_c
							.getColumnIndex("filled_for_date"));					
					String filled_for = result_c.getString(result_c
							.getColumnIndex("filled_for"));
					String created_by = result_c.getString(result_c
							.getColumnIndex("created_by"));
					String imei = result_c.getString(result_c
							.getColumnIndex("imei"));
                    result_c.getString(result_c
                            .getColumnIndex("sever_id"));
                    result_c.getString(result_c
                            .getColumnIndex("servers_update"));
                    String page_no= result_c.getString(result_c
                            .getColumnIndex("page_no"));
					result = new SurveyResult(report_id, cycle_type, related_to, related_name, related_id, field_id_server, field_type, field_value, filled_for_date,filled_for, created_by,imei,page_no);
					result.setId(local_id);
					al_result.add(result);
				} catch (Exception e) {

				}
			} while (result_c.moveToNext());
		}
		result_c.close();
		return al_result;
	}

	

	public void deleteSurveyFieldsForSurveyId(String survey_server_id) {
		open();
		try {
			// A failed delete is only printed. The connection is closed either way, and callers
			// get no signal.
			db.delete(CreateTables.TABLE_SURVEY_FIELDS, "report_id=?", new String[] { survey_server_id });
		} catch (Exception e) {
			System.out.println("Unable to delete survey fields by grpCode");
		}
		db.close();
	}

	public void deleteSurveyItemsForSurveyId(String survey_server_id) {
		open();
		try {
			// As with fields, a failed delete is only printed and the connection is still closed.
			db.delete(CreateTables.TABLE_SURVEY_ITEMS, "report_id=?", new String[] { survey_server_id });
		} catch (Exception e) {
			System.out.println("Unable to delete survey items by grpCode");
		}
		db.close();
	}

	// inserts each field into the survey fields table; returns the id of the last insert
	public long saveSurveyFields(ArrayList<SurveyFields> al_surveyFields) {
		// insert returns -1 when a row fails, so the result is the last row's id, -1 if that last
		// row failed, and 0 for an empty list. Failures of earlier rows do not show in it.
		long insert_id = 0;
		open();
		for (int i = 0; i < al_surveyFields.size(); i++) {
			ContentValues row = new ContentValues();
			row.put("title", al_surveyFields.get(i).getTitle());
			row.put("hint", al_surveyFields.get(i).getHint());
			row.put("type", al_surveyFields.get(i).getType());
			row.put("report_id", al_surveyFields.get(i).getReport_id());
			row.put("field_id_server", al_surveyFields.get(i).getField_server_id());
			row.put("default_value", al_surveyFields.get(i).getDefault_value());
			row.put("page_no", al_surveyFields.get(i).getPage_no());
			row.put("is_mandatory", al_surveyFields.get(i).getIs_mandatory());
			row.put("ud_column", al_surveyFields.get(i).getUd_type());
			row.put("mapped_to", al_surveyFields.get(i).getMapped_to());
			row.put("display_sequence", al_surveyFields.get(i).getDisplay_sequence());
			row.put("modify_flag", al_surveyFields.get(i).getModify_flag());
			row.put("who_can_modify", al_surveyFields.get(i).getWho_can_modify());
			row.put("ClearDataYesNo", al_surveyFields.get(i).getIsClear());
			row.put("has_reminder", al_surveyFields.get(i).getHas_reminder());			
			row.put("default_reminder_note", al_surveyFields.get(i).getDefault_reminder_note());
			row.put("field_color", al_surveyFields.get(i).getField_color());	
			row.put("image_latlong", al_surveyFields.get(i).getImage_latlong());	

			row.put("accept_gallery_img", al_surveyFields.get(i).getAccept_gallery_image());	
			row.put("max_length", al_surveyFields.get(i).getMax_length());	
			row.put("title_style", al_surveyFields.get(i).getTitle_style());
			row.put("AgeweightRelation", al_surveyFields.get(i).getAgeweightrelation());	
			row.put("AgeHeightRelation", al_surveyFields.get(i).getAgeheightrelation());
			row.put("office_category", al_surveyFields.get(i).getCategory());	
			row.put("is_apply_category", al_surveyFields.get(i).getIsApplyCategory());	
			row.put("SAMIndicator", al_surveyFields.get(i).getSAMIndicator());	
			row.put("role", al_surveyFields.get(i).getRoles());

			// Visibility is stored as the text "1" or "0", not as a boolean.
			row.put("isvisible", al_surveyFields.get(i).isVisible() ? "1" : "0");


			try {
				// Each insert runs on its own with no transaction, so rows written before a
				// failure stay in the table.
				insert_id = db.insert(CreateTables.TABLE_SURVEY_FIELDS, null, row);
				System.out.println("---------- Field Saved at " + insert_id
						+ " ---------- ");
			} catch (Exception e) {
				System.out
						.println(" ---------- ERROR while inserting in Fields table ---------- ");
			}
		}
		db.close();
		return insert_id;
	}

	public long saveSurveyItems(ArrayList<SurveyItem> al_items) {
		// Uses the same return rule as saveSurveyFields: the last insert id, -1 if that insert
		// failed, and 0 for an empty list.
		long insert_id = 0;
		open();
		for (int i = 0; i < al_items.size(); i++) {
			ContentValues row = new ContentValues();
			row.put("field_id_server", al_items.get(i).getField_id_server());
			row.put("item_name", al_items.get(i).getItem_name());
			row.put("item_id_server", al_items.get(i).getItem_id_server());
			row.put("max_value", al_items.get(i).getMax_value());
			row.put("max_operator", al_items.get(i).getMax_operator());
			row.put("validation_operator", al_items.get(i)
					.getValidation_operator());
			row.put("validation_value", al_items.get(i).getValidation_value());
			row.put("report_id", al_items.get(i).getReport_id());
			row.put("formula", al_items.get(i).getFormula());
			row.put("field_type", al_items.get(i).getField_type());
			// The display sequence is stored in the sequence_no column of the items table.
			row.put("sequence_no", al_items.get(i).getDisplay_sequence());
			row.put("parent_item_id", al_items.get(i).getParent_item_id());
			row.put("default_field", al_items.get(i).getDefault_field());
			row.put("range_a", al_items.get(i).getRange_a());
			row.put("range_b", al_items.get(i).getRange_b());
			row.put("range_c", al_items.get(i).getRange_c());
			row.put("parent_field_id", al_items.get(i).getParent_field_id());
			row.put("depedency_item", al_items.get(i).getDepedency_item());
			
			try {
				// Items are inserted one by one with no transaction, so a failure leaves earlier
				// items saved.
				insert_id = db.insert(CreateTables.TABLE_SURVEY_ITEMS, null, row);
				System.out.println("---------- Item Saved at " + insert_id
						+ " ---------- ");
			} catch (Exception e) {
				System.out
						.println(" ---------- ERROR while inserting in Items table ---------- ");
			}
		}
		db.close();
		return insert_id;
	}
	
	

}
