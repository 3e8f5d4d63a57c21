package ezee.database.classdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.SurveyItem;
import ezee.bean.SurveyResult;

import java.util.ArrayList;

/**
 * Keeps survey items and survey results in SQLite. Every method calls open() and closes the handle
 * before it returns, so callers never hold a handle between calls.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Handle that each method uses after open(). All methods share this one field, so two calls on
	 * the same instance must not run at the same time.
	 */
	private SQLiteDatabase db;

	/*
	 * --------------------------- Survey Items related queries -----------------
	 * ----------------------------------------
	 */

	public ArrayList<SurveyItem> getSurveyItemsForFieldIdForDependencies(String fieldId, String form_id, String depends) {

		// Returns the items of one field in one report whose parent_item_id equals depends,
		// ordered by sequence_no ascending. The list is empty when nothing matches.
		ArrayList<SurveyItem> al_items = new ArrayList<SurveyItem>();
		open();

		String query = "SELECT * FROM " + CreateTables.TABLE_SURVEY_ITEMS + " WHERE field_id_server=? AND report_id=? AND parent_item_id = ?"
				+ " ORDER BY sequence_no asc";
		Cursor ci = db.rawQuery(query, new String[] { fieldId, form_id, depends });
		System.out.println(query);
		// These are declared outside the loop, but every one is reassigned before the item is
		// built, so no value carries over from the row before.
		String field_id = "", item_id, max_value, validation_operator, report_id;
		String item_name, max_operator, validation_value, display_sequence = "", formula;
		String DEFAULT_FIELD = "", RANGE_A = "", RANGE_B = "", RANGE_C = "";
		String p_item_id = "";

		if (ci.moveToFirst()) {
			do {
				field_id = ci.getString(ci.getColumnIndex("field_id_server"));
				item_name = ci.getString(ci.getColumnIndex("item_name"));
				item_id = ci.getString(ci.getColumnIndex("item_id_server"));
				max_value = ci.getString(ci.getColumnIndex("max_value"));
				max_operator = ci.getString(ci.getColumnIndex("max_operator"));
				validation_operator = ci.getString(ci.getColumnIndex("validation_operator"));
				validation_value = ci.getString(ci.getColumnIndex("validation_value"));
				report_id = ci.getString(ci.getColumnIndex("report_id"));
				formula = ci.getString(ci.getColumnIndex("formula"));

				display_sequence = ci.getString(ci.getColumnIndex("sequence_no"));
				p_item_id = ci.getString(ci.getColumnIndex("parent_item_id"));
				// The WHERE uses "= ?", so a row with a NULL parent never matches. Only rows with
				// an empty parent_item_id reach this line, which happens when depends is "", and
				// they are handed on as "-1".
				if (p_item_id == null || p_item_id.equals(""))
					p_item_id = "-1";
				DEFAULT_FIELD = ci.getString(ci.getColumnIndex("default_field"));
				RANGE_A = ci.getString(ci.getColumnIndex("range_a"));
				RANGE_B = ci.getString(ci.getColumnIndex("range_b"));
				RANGE_C = ci.getString(ci.getColumnIndex("range_c"));
				SurveyItem item = new SurveyItem(field_id, item_name, item_id, max_value, max_operator, validation_operator, validation_value, report_id, DEFAULT_FIELD, RANGE_A, RANGE_B,
						RANGE_C);
				item.setFormula(formula);
				item.setDisplay_sequence(display_sequence);
				item.setParent_item_id(p_item_id);
				al_items.add(item);

			} while (ci.moveToNext());
		}

		ci.close();
		db.close();
		return al_items;
	}

	/*
	 * --------------------------- Survey Result related queries -----------------
	 * ----------------------------------------
	 */

	/* Delete Previous Result of current Page */
	public void deleteSurveyResult(String report_id, String related_name, String filled_for, String related_to, String cycle_type, String page_no) {
		open();
		// All six keys must match, so only one page of one filled_for entry is removed.
		db.delete(CreateTables.TABLE_SURVEY_RESULTS, "report_id=? AND related_name=? AND filled_for=? " + "AND related_to=? AND cycle_type=? AND page_no=?", new String[] { report_id,
				related_name, filled_for, related_to, cycle_type, page_no });
		db.close();
	}

	public void deleteHalfFilledReportResult(String report_id, String related_name, String filled_for) {
		open();
		// Removes every page and field of the entry for this report, related_name and filled_for,
		// whatever the related_to, cycle_type or page_no.
		db.delete(CreateTables.TABLE_SURVEY_RESULTS, "report_id=? AND related_name=? AND filled_for=?", new String[] { report_id, related_name, filled_for });
		db.close();
	}

	/*
	 * REPORT TABLE Update IF current result is available for current Filled
	 * FOR DATE
	 */
	/* Update the survey report result */
	public int updateSurveyResult(String report_id, String related_name, String filled_for, String related_to, String cycle_type, String page_no, ArrayList<SurveyResult> al_result) {

		// Holds only the row count of the last element's update, not a total. A return of 0 means
		// the last field was missing and was inserted instead.
		int last_update_id = 0;
		ArrayList<SurveyResult> al_new_added_fields_data = new ArrayList<SurveyResult>();
		al_new_added_fields_data.clear();
		open();
		for (int i = 0; i < al_result.size(); i++) {
			ContentValues values = new ContentValues();
			values.put("field_value", al_result.get(i).getField_value());
			values.put("created_by", al_result.get(i).getCreated_by());
			values.put("imei", al_result.get(i).getImei());
			// Marks the row as pending upload again so the changed values get sent. Only
			// updateReportResultStatus sets "yes".
			values.put("servers_update", "no");
			values.put("office_code", al_result.get(i).getOffice_code());
			values.put("reminder_description", al_result.get(i).getReminder_description());
			values.put("reminder_status", al_result.get(i).getReminder_status());
			values.put("reminder_mobile", al_result.get(i).getReminder_mobile());
			values.put("status", al_result.get(i).getStatus());
			values.put("teamid", al_result.get(i).getTeamid());

			String field_id = al_result.get(i).getField_id_server();

			// Rows are matched per field_id_server within one page. The key columns are not in
			// values, so an update never moves a row to another page.
			last_update_id = db.update(CreateTables.TABLE_SURVEY_RESULTS, values, "report_id=? AND related_name=? AND filled_for=? " + "AND related_to=? AND cycle_type=? AND page_no=? AND field_id_server=?",
					new String[] { report_id, related_name, filled_for, related_to, cycle_type, page_no, field_id });
			System.out.println("" + last_update_id);
			// rows that were not there yet are inserted afterwards
			if (last_update_id == 0)
				al_new_added_fields_data.add(al_result.get(i));
		}
		db.close();
		// The handle is closed before this call because saveSurveyResult opens and closes on its
		// own. The inserted rows take their keys from each SurveyResult, not from this method's
		// arguments.
		if (al_new_added_fields_data.size() > 0)
			saveSurveyResult(al_new_added_fields_data);
		return last_update_id;
	}

	/* Check if Result is Available */
	public boolean isResultAvailable(String report_id, String cycle_type, String related_to, String related_name, String filled_for, String page_no, String allow_trail, boolean is_trail) {
		boolean result_available;
		boolean cycle_loop = false;
		open();
		// The short-circuit means allow_trail is only read when is_trail is true, so it may be
		// null when is_trail is false. cycle_type must be non-null unless this branch is taken.
		if (is_trail && allow_trail.equals("0"))
			cycle_loop = true;
		Cursor cur;
		// The cycle_loop branch and the last branch run the same six-key match. Only cycle_type
		// "1" is different: it ignores cycle_type, related_to and filled_for. For example,
		// is_trail true with allow_trail "0" forces the full match even when cycle_type is "1".
		if (cycle_loop) {
			cur = db.query(CreateTables.TABLE_SURVEY_RESULTS, null,
					"report_id=? AND cycle_type=? AND related_to=? AND related_name=? AND filled_for=? AND page_no=?", new String[] { report_id, cycle_type, related_to, related_name, filled_for,
							page_no }, null, null, null, null);
		} else if (cycle_type.equals("1")) {
			cur = db.query(CreateTables.TABLE_SURVEY_RESULTS, null, "report_id=? AND related_name=? AND page_no=?", new String[] { report_id, related_name, page_no }, null, null, null, null);
		} else {
			cur = db.query(CreateTables.TABLE_SURVEY_RESULTS, null,
					"report_id=? AND cycle_type=? AND related_to=? AND related_name=? AND filled_for=? AND page_no=?", new String[] { report_id, cycle_type, related_to, related_name, filled_for,
							page_no }, null, null, null, null);
		}
		if (cur.getCount() > 0)
			result_available = true;
		else
			result_available = false;
		return result_available;
	}

	public boolean isResultAvailable(String report_id, String cycle_type, String related_to, String related_name, String filled_for) {
		boolean result_available;
		open();
		Cursor cur;
		if (cycle_type == null)
			db.query(CreateTables.TABLE_SURVEY_RESULTS, null, "report_id=? AND cycle_type=? AND related_to=? AND related_name=? AND filled_for=? AND page_no=?", new String[] { report_id, cycle_type,
					related_to, related_name, filled_for }, null, null, null, null);
		if (cycle_type.equals("1")) {
			cur = db.query(CreateTables.TABLE_SURVEY_RESULTS, null, "report_id=? AND related_name=? AND page_no=?", new String[] { report_id, related_name }, null, null, null, null);
		} else {
			cur = db.query(CreateTables.TABLE_SURVEY_RESULTS, null, "report_id=? AND cycle_type=? AND related_to=? AND related_name=? AND filled_for=? AND page_no=?", new String[] { report_id,
					cycle_type, related_to, related_name, filled_for }, null, null, null, null);
		}
		if (cur.getCount() > 0)
			result_available = true;
		else
			result_available = false;
		return result_available;
	}

	/* Save survey report result */
	public long saveSurveyResult(ArrayList<SurveyResult> al_result) {

		// Returns the row id of the last insert. It is 0 for an empty list and -1 when
		// SQLiteDatabase.insert reports a failure on that last row.
		long insert_id = 0;
		open();
		for (int q = 0; q < al_result.size(); q++) {
			ContentValues row = new ContentValues();
			row.put("report_id", al_result.get(q).getReport_id());
			row.put("cycle_type", al_result.get(q).getCycle_type());
			row.put("related_to", al_result.get(q).getRelated_to());
			row.put("related_name", al_result.get(q).getRelated_name());
			row.put("related_id", al_result.get(q).getRelated_id());

			row.put("field_id_server", al_result.get(q).getField_id_server());
			row.put("field_type", al_result.get(q).getField_type());
			row.put("field_value", al_result.get(q).getField_value());
			row.put("filled_for_date", al_result.get(q).getFilled_for_date());
			row.put("filled_for", al_result.get(q).getFilled_for());
			row.put("created_by", al_result.get(q).getCreated_by());
			row.put("imei", al_result.get(q).getImei());

			// point out whether work is uploaded on server or not
			row.put("servers_update", "no");
			row.put("page_no", al_result.get(q).getPage_no());
			row.put("local_master_id", al_result.get(q).getLocal_master_id());
			row.put("office_code", al_result.get(q).getOffice_code());
			row.put("reminder_description", al_result.get(q).getReminder_description());
			row.put("reminder_status", al_result.get(q).getReminder_status());
			row.put("reminder_mobile", al_result.get(q).getReminder_mobile());
			row.put("trail_parent_id", al_result.get(q).getTrail_parent_id());

			row.put("status", al_result.get(q).getStatus());
			row.put("teamid", al_result.get(q).getTeamid());
			row.put("receiver_name", al_result.get(q).getReceiver_name());
			row.put("sender_id", al_result.get(q).getSender_id());
			row.put("sender_name", al_result.get(q).getSender_name());
			try {
				// Each row is inserted on its own with no transaction. A row that throws is
				// skipped and the rows after it are still inserted.
				insert_id = db.insert(CreateTables.TABLE_SURVEY_RESULTS, null, row);
				System.out.println("----------Result Saved at " + insert_id + " ---------- ");

			} catch (Exception e) {
				System.out.println(" ---------- ERROR while inserting in Survey Result table ---------- ");
			}
		}

		db.close();
		return insert_id;
	}

	/*
	 * Bulk insert for Surve Result
	 */
	public long saveSurveyResult2(ArrayList<SurveyResult> al_result) {

		open();

		// Builds one multi-row INSERT, with each value escaped as a quoted SQL literal.
		// String.valueOf turns a null getter into the text "null", which is stored as text rather
		// than SQL NULL. The list must have at least one element, or the statement ends at VALUES
		// and execSQL throws.
		String query = "INSERT INTO "
				+ CreateTables.TABLE_SURVEY_RESULTS
				+ " (report_id,cycle_type,related_to,related_name,related_id,field_id_server,field_type,field_value,filled_for_date,filled_for,created_by,imei,servers_update,page_no,local_master_id,office_code,reminder_description,reminder_status,reminder_mobile,trail_parent_id,status,teamid,receiver_name,sender_id,sender_name) VALUES";

		for (int q = 0; q < al_result.size(); q++) {

			query += " (" + DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getReport_id())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getCycle_type())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getRelated_to())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getRelated_name())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getRelated_id())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getField_id_server())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getField_type())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getField_value())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getFilled_for_date())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getFilled_for())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getCreated_by())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getImei())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getServers_update())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getPage_no())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getLocal_master_id())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getOffice_code())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getReminder_description())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getReminder_status())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getReminder_mobile())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getTrail_parent_id())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getStatus())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getTeamid())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getReceiver_name())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getSender_id())) + ","
					+ DatabaseUtils.sqlEscapeString(String.valueOf(al_result.get(q).getSender_name())) + ") ";
			// The last tuple is closed with ";" and the others with ",". With three results the
			// statement ends " (...) , (...) , (...) ;".
			if (al_result.size() - 1 == q) {
				query += ";";
			} else {
				query += ",";
			}
		}

		// servers_update comes from each bean here, whereas saveSurveyResult always writes "no".
		// Returns 1 whatever the row count.
		db.execSQL(query);
		db.close();
		return 1;
	}

	// updates result status according to server response -----------id is the
	// result id in local————--
	public int updateReportResultStatus(String LocalId, String ServerId, String checked_aadhar_server_id) {
		// Marks local row Id as uploaded and stores the server id in the column named sever_id.
		// Returns 0 when no row matches or when the update throws.
		int update_id = 0;
		open();
		ContentValues update_row = new ContentValues();
		update_row.put("sever_id", ServerId);
		update_row.put("servers_update", "yes");
		update_row.put("checked_aadhar_server_id", checked_aadhar_server_id);
		try {
			update_id = db.update(CreateTables.TABLE_SURVEY_RESULTS, update_row, "Id=?", new String[] { LocalId });
		} catch (Exception e) {
			System.out.println("----------- error while updating report result status");
		}
		close();
		return update_id;
	}

	public ArrayList<SurveyResult> getDuplicatedAadharDetailsFor(String form_id) {

		String report_id;
		ArrayList<SurveyResult> al_result = new ArrayList<SurveyResult>();
		open();

		// The <> test is not true for NULL in SQL, so rows whose checked_aadhar_server_id is NULL
		// or "" are both left out. Only field_type "36" rows of this report come back.
		Cursor result_c = db.query(CreateTables.TABLE_SURVEY_RESULTS, null, "report_id=? AND field_type=? AND checked_aadhar_server_id<>?", new String[] { form_id, "36", "" }, null, null, null);

		if (result_c.moveToFirst()) {
			do {
				try {
					String local_id, cycle_type, related_to, related_name, related_id, field_id_server, field_type, field_value, filled_for_date, filled_for;
					String created_by, imei, sever_id, page_no;
					String office_code, trail_parent_id, checked_aadhar_server_id;

					// Any row that throws while being read is dropped by the empty catch, and the
					// loop goes on to the next row.
					local_id = result_c.getString(result_c.getColumnIndex("Id"));
					report_id = result_c.getString(result_c.getColumnIndex("report_id"));
					cycle_type = result_c.getString(result_c.getColumnIndex("cycle_type"));
					related_to = result_c.getString(result_c.getColumnIndex("related_to"));
					related_name = result_c.getString(result_c.getColumnIndex("related_name"));
					related_id = result_c.getString(result_c.getColumnIndex("related_id"));
					field_id_server = result_c.getString(result_c.getColumnIndex("field_id_server"));
					field_type = result_c.getString(result_c.getColumnIndex("field_type"));
					field_value = result_c.getString(result_c.getColumnIndex("field_value"));
					filled_for_date = result_c.getString(result_c.getColumnIndex("filled_for_date"));
					filled_for = result_c.getString(result_c.getColumnIndex("filled_for"));
					created_by = result_c.getString(result_c.getColumnIndex("created_by"));
					imei = result_c.getString(result_c.getColumnIndex("imei"));
					sever_id = result_c.getString(result_c.getColumnIndex("sever_id"));

					result_c.getString(result_c.getColumnIndex("servers_update"));
					page_no = result_c.getString(result_c.getColumnIndex("page_no"));
					office_code = result_c.getString(result_c.getColumnIndex("office_code"));
					trail_parent_id = result_c.getString(result_c.getColumnIndex("trail_parent_id"));
					checked_aadhar_server_id = result_c.getString(result_c.getColumnIndex("checked_aadhar_server_id"));

					if (sever_id == null)
						sever_id = "0";
					if (trail_parent_id == null)
						trail_parent_id = "";

					// Rows with a NULL checked_aadhar_server_id never pass the query above, so in
					// practice this default does not fire.
					if (checked_aadhar_server_id == null)
						checked_aadhar_server_id = "0";

					SurveyResult result = new SurveyResult(report_id, cycle_type, related_to, related_name, related_id, field_id_server, field_type, field_value, filled_for_date, filled_for,
							created_by, imei, page_no);
					result.setId(local_id);
					result.setOffice_code(office_code);
					result.setTrail_parent_id(trail_parent_id);

					result.setSever_id(sever_id);
					result.setChecked_aadhar_server_id(checked_aadhar_server_id);

					al_result.add(result);
				} catch (Exception e) {
				}
			} while (result_c.moveToNext());
		}
		result_c.close();
		db.close();

		return al_result;
	}

	public ArrayList<SurveyResult> getSurveyResultFor(String rep_id, String rel_name, String filled_for_temp, String limit) {
		String report_id;
		ArrayList<SurveyResult> al_result = new ArrayList<SurveyResult>();
		open();

		// Selects rows still pending upload whose status is NULL or "0". limit is passed as the
		// LIMIT clause, and null means no limit. There is no ORDER BY, so which rows fill the
		// limit is left to SQLite. The same rows keep coming back until updateReportResultStatus
		// marks them "yes".
		Cursor result_c = db.query(CreateTables.TABLE_SURVEY_RESULTS, null,
				"report_id=? AND related_name=? AND filled_for=? AND ( status is null OR status=?) AND servers_update=?", new String[] { rep_id, rel_name, filled_for_temp, "0", "no" }, null, null,
				null, limit);

		if (result_c.moveToFirst()) {
			do {
				try {
					String local_id, cycle_type, related_to, related_name, related_id, field_id_server, field_type, field_value, filled_for_date, filled_for;
					String created_by, imei, sever_id, page_no;

					local_id = result_c.getString(result_c.getColumnIndex("Id"));
					report_id = result_c.getString(result_c.getColumnIndex("report_id"));
					cycle_type = result_c.getString(result_c.getColumnIndex("cycle_type"));
					related_to = result_c.getString(result_c.getColumnIndex("related_to"));
					related_name = result_c.getString(result_c.getColumnIndex("related_name"));
					related_id = result_c.getString(result_c.getColumnIndex("related_id"));
					field_id_server = result_c.getString(result_c.getColumnIndex("field_id_server"));
					field_type = result_c.getString(result_c.getColumnIndex("field_type"));
					field_value = result_c.getString(result_c.getColumnIndex("field_value"));
					filled_for_date = result_c.getString(result_c.getColumnIndex("filled_for_date"));
					filled_for = result_c.getString(result_c.getColumnIndex("filled_for"));
					created_by = result_c.getString(result_c.getColumnIndex("created_by"));
					imei = result_c.getString(result_c.getColumnIndex("imei"));
					sever_id = result_c.getString(result_c.getColumnIndex("sever_id"));

					result_c.getString(result_c.getColumnIndex("servers_update"));
					page_no = result_c.getString(result_c.getColumnIndex("page_no"));

					if (sever_id == null)
						sever_id = "0";

					SurveyResult result = new SurveyResult(report_id, cycle_type, related_to, related_name, related_id, field_id_server, field_type, field_value, filled_for_date, filled_for,
							created_by, imei, page_no);
					result.setId(local_id);
					result.setSever_id(sever_id);
					al_result.add(result);
				} catch (Exception e) {
				}
			} while (result_c.moveToNext());
		}
		result_c.close();
		db.close();

		return al_result;
	}

	public ArrayList<SurveyResult> getSurveyResultForSelected(String rep_id, String rel_name, String filled_for_temp, String limit) {
		String report_id;
		ArrayList<SurveyResult> al_result = new ArrayList<SurveyResult>();
		open();
		// Same pending-upload selection as getSurveyResultFor, but it filters on share "1" instead
		// of status, and status is not checked.
		Cursor result_c = db.query(CreateTables.TABLE_SURVEY_RESULTS, null, "report_id=? AND related_name=? AND filled_for=? AND share=? AND servers_update=?", new String[] { rep_id, rel_name,
				filled_for_temp, "1", "no" }, null, null, null, limit);
		if (result_c.moveToFirst()) {
			do {
				try {
					String local_id, cycle_type, related_to, related_name, related_id, field_id_server, field_type, field_value, filled_for_date, filled_for;
					String created_by, imei, sever_id, page_no;

					local_id = result_c.getString(result_c.getColumnIndex("Id"));
					report_id = result_c.getString(result_c.getColumnIndex("report_id"));
					cycle_type = result_c.getString(result_c.getColumnIndex("cycle_type"));
					related_to = result_c.getString(result_c.getColumnIndex("related_to"));
					related_name = result_c.getString(result_c.getColumnIndex("related_name"));
					related_id = result_c.getString(result_c.getColumnIndex("related_id"));
					field_id_server = result_c.getString(result_c.getColumnIndex("field_id_server"));
					field_type = result_c.getString(result_c.getColumnIndex("field_type"));
					field_value = result_c.getString(result_c.getColumnIndex("field_value"));
					filled_for_date = result_c.getString(result_c.getColumnIndex("filled_for_date"));
					filled_for = result_c.getString(result_c.getColumnIndex("filled_for"));
					created_by = result_c.getString(result_c.getColumnIndex("created_by"));
					imei = result_c.getString(result_c.getColumnIndex("imei"));
					sever_id = result_c.getString(result_c.getColumnIndex("sever_id"));

					result_c.getString(result_c.getColumnIndex("servers_update"));
					page_no = result_c.getString(result_c.getColumnIndex("page_no"));

					if (sever_id == null)
						sever_id = "0";

					SurveyResult result = new SurveyResult(report_id, cycle_type, related_to, related_name, related_id, field_id_server, field_type, field_value, filled_for_date, filled_for,
							created_by, imei, page_no);
					result.setId(local_id);
					result.setSever_id(sever_id);
					al_result.add(result);
				} catch (Exception e) {
				}
			} while (result_c.moveToNext());
		}
		result_c.close();
		db.close();

		return al_result;
	}

	public int updateUploadMasterId(String report_id, String related_name, String created_by, String imei, String filled_for_temp, String upload_master_id) {

		open();
		ContentValues value = new ContentValues();
		value.put("upload_master_id", upload_master_id);
		// Sets upload_master_id on every page and field of the entry matching these five keys.
		// related_to and cycle_type are not part of the match. Returns the number of rows changed.
		int rows_affected = db.update(CreateTables.TABLE_SURVEY_RESULTS, value, "report_id=? AND related_name=? AND created_by=? AND filled_for=? AND imei=?", new String[] { report_id, related_name,
				created_by, filled_for_temp, imei });
		db.close();
		return rows_affected;
	}

}
