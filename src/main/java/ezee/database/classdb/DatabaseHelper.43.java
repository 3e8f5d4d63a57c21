package ezee.database.classdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.abhinav.formsapp.SummaryBean;
import ezee.bean.DependantFields;
import ezee.bean.LockedValue;
import ezee.bean.MultifieldFormResult;

import java.util.ArrayList;

/**
 * Holds per-form data in local SQLite tables: multifield results, locked field values, field
 * dependencies and summary rows. Each method calls open() before touching db.
 */
public class DatabaseHelper extends SQLiteOpenHelper{

	/**
	 * A single handle shared by all methods. Each method reassigns it through open(), so calls
	 * must not overlap on one instance.
	 */
	private SQLiteDatabase db;


	// for multi multifield form result.
	public long saveOrUpdateMultiFieldResultSecond(ArrayList<MultifieldFormResult> al_result, boolean is_update, int local_row_id) {

		long insert_or_update_id = 0;
		open();
		for(int i=0; i<al_result.size(); i++) {
			ContentValues values = new ContentValues();
			values.put("group_code", al_result.get(i).getGroup_code());
			values.put("report_id", al_result.get(i).getReport_id());
			values.put("master_id", al_result.get(i).getMaster_id());
			values.put("parent_field_id", al_result.get(i).getParent_field_id());

			values.put("related_to", al_result.get(i).getRelated_to());
			values.put("related_name", al_result.get(i).getRelated_name());
			values.put("related_id", al_result.get(i).getRelated_id());

			values.put("multifield_field_id", al_result.get(i).getMultifield_field_id());
			values.put("field_type", al_result.get(i).getField_type());

			values.put("filled_for_date", al_result.get(i).getFilled_for_date());
			values.put("filled_for", al_result.get(i).getFilled_for());

			values.put("ud_1", al_result.get(i).getUd_1());
			values.put("ud_2", al_result.get(i).getUd_2());
			values.put("ud_3", al_result.get(i).getUd_3());
			values.put("ud_4", al_result.get(i).getUd_4());
			values.put("ud_5", al_result.get(i).getUd_5());
			values.put("ud_6", al_result.get(i).getUd_6());
			values.put("ud_7", al_result.get(i).getUd_7());
			values.put("ud_8", al_result.get(i).getUd_8());
			values.put("ud_9", al_result.get(i).getUd_9());
			values.put("ud_10", al_result.get(i).getUd_10());

			values.put("ud_11", al_result.get(i).getUd_11());
			values.put("ud_12", al_result.get(i).getUd_12());
			values.put("ud_13", al_result.get(i).getUd_13());
			values.put("ud_14", al_result.get(i).getUd_14());
			values.put("ud_15", al_result.get(i).getUd_15());
			values.put("ud_16", al_result.get(i).getUd_16());
			values.put("ud_17", al_result.get(i).getUd_17());
			values.put("ud_18", al_result.get(i).getUd_18());
			values.put("ud_19", al_result.get(i).getUd_19());
			values.put("ud_20", al_result.get(i).getUd_20());

			values.put("ud_21", al_result.get(i).getUd_21());
			values.put("ud_22", al_result.get(i).getUd_22());
			values.put("ud_23", al_result.get(i).getUd_23());
			values.put("ud_24", al_result.get(i).getUd_24());
			values.put("ud_25", al_result.get(i).getUd_25());
			values.put("ud_26", al_result.get(i).getUd_26());
			values.put("ud_27", al_result.get(i).getUd_27());
			values.put("ud_28", al_result.get(i).getUd_28());
			values.put("ud_29", al_result.get(i).getUd_29());
			values.put("ud_30", al_result.get(i).getUd_30());

			values.put("ud_31", al_result.get(i).getUd_31());
			values.put("ud_32", al_result.get(i).getUd_32());
			values.put("ud_33", al_result.get(i).getUd_33());
			values.put("ud_34", al_result.get(i).getUd_34());
			values.put("ud_35", al_result.get(i).getUd_35());
			values.put("ud_36", al_result.get(i).getUd_36());
			values.put("ud_37", al_result.get(i).getUd_37());
			values.put("ud_38", al_result.get(i).getUd_38());
			values.put("ud_39", al_result.get(i).getUd_39());
			values.put("ud_40", al_result.get(i).getUd_40());

			values.put("ud_41", al_result.get(i).getUd_41());
			values.put("ud_42", al_result.get(i).getUd_42());
			values.put("ud_43", al_result.get(i).getUd_43());
			values.put("ud_44", al_result.get(i).getUd_44());
			values.put("ud_45", al_result.get(i).getUd_45());
			values.put("ud_46", al_result.get(i).getUd_46());
			values.put("ud_47", al_result.get(i).getUd_47());
			values.put("ud_48", al_result.get(i).getUd_48());
			values.put("ud_49", al_result.get(i).getUd_49());
			values.put("ud_50", al_result.get(i).getUd_50());

			values.put("created_by", al_result.get(i).getCreated_by());
			values.put("created_date", al_result.get(i).getCreated_date());
			values.put("modified_by", al_result.get(i).getModified_by());
			values.put("modify_date", al_result.get(i).getModify_date());
			values.put("imei", al_result.get(i).getImei());
			values.put("is_server_updated", al_result.get(i).getIs_server_updated());
			values.put("server_id", al_result.get(i).getServer_id());

			if(is_update) {
				// In update mode every element targets the same row, id = local_row_id, so that
				// row ends up holding the values of the last element in the list. The int is
				// turned into the single string argument that the "id=?" placeholder takes.
				insert_or_update_id = db.update(CreateTables.TABLE_MULTIFIELD_FORM_RESULT_SECOND,values, "id=?", new String[]{""+local_row_id});
			}else {
				insert_or_update_id = db.insert(CreateTables.TABLE_MULTIFIELD_FORM_RESULT_SECOND,
						null, values);
			}
		}
		db.close();
		// The result reflects only the last element. In update mode it is the number of rows
		// changed (0 if no row has that id). In insert mode it is the new row id, or -1 if that
		// insert failed. It is 0 for an empty list.
		return insert_or_update_id;
	}

	/**
	 * Returns one bean per matching row, in cursor order. The list is empty, never null, when
	 * nothing matches.
	 */
	public ArrayList<MultifieldFormResult> getMultifieldFormResultForSecond(String related_id, String related_name, String parent_field_id) {
		ArrayList<MultifieldFormResult> al_result = new ArrayList<MultifieldFormResult>();
		al_result.clear();
		open();
		// Rows are selected by related_id alone. Every column, including id, is read back as a
		// string.
		Cursor mfrc = db.query(CreateTables.TABLE_MULTIFIELD_FORM_RESULT_SECOND,
				null, "related_id=?  ", new String[]{ related_id},null, null, null);
		if (mfrc.moveToFirst()) {
			do {
				MultifieldFormResult result_row = new MultifieldFormResult();
				// getColumnIndex gives -1 for a name the cursor lacks, and getString(-1) throws.
				// Each name here must match a column of the table.
				result_row.setId( mfrc.getString(mfrc.getColumnIndex("id")) );
				result_row.setGroup_code( mfrc.getString(mfrc.getColumnIndex("group_code")));
				result_row.setReport_id(mfrc.getString(mfrc.getColumnIndex("report_id")) );
				result_row.setMaster_id( mfrc.getString(mfrc.getColumnIndex("master_id")) );
				result_row.setParent_field_id( mfrc.getString(mfrc.getColumnIndex("parent_field_id")) );

				result_row.setRelated_to(mfrc.getString(mfrc.getColumnIndex("related_to")) );
				result_row.setRelated_name( mfrc.getString(mfrc.getColumnIndex("related_name")) );
				result_row.setRelated_id( mfrc.getString(mfrc.getColumnIndex("related_id")) );

				result_row.setMultifield_field_id(mfrc.getString(mfrc.getColumnIndex("multifield_field_id")));
				result_row.setField_type(mfrc.getString(mfrc.getColumnIndex("field_type")));

				result_row.setFilled_for_date( mfrc.getString(mfrc.getColumnIndex("filled_for_date")) );
				result_row.setFilled_for(mfrc.getString( mfrc.getColumnIndex("filled_for")) );

				result_row.setUd_1( mfrc.getString(mfrc.getColumnIndex("ud_1")) );
				result_row.setUd_2( mfrc.getString(mfrc.getColumnIndex("ud_2")) );
				result_row.setUd_3( mfrc.getString(mfrc.getColumnIndex("ud_3")) );
				result_row.setUd_4( mfrc.getString(mfrc.getColumnIndex("ud_4")) );
				result_row.setUd_5( mfrc.getString(mfrc.getColumnIndex("ud_5")) );
				result_row.setUd_6( mfrc.getString(mfrc.getColumnIndex("ud_6")) );
				result_row.setUd_7( mfrc.getString(mfrc.getColumnIndex("ud_7")) );
				result_row.setUd_8( mfrc.getString(mfrc.getColumnIndex("ud_8")) );
				result_row.setUd_9( mfrc.getString(mfrc.getColumnIndex("ud_9")) );
				result_row.setUd_10( mfrc.getString(mfrc.getColumnIndex("ud_10")) );

				result_row.setUd_11( mfrc.getString(mfrc.getColumnIndex("ud_11")) );
				result_row.setUd_12( mfrc.getString(mfrc.getColumnIndex("ud_12")) );
				result_row.setUd_13( mfrc.getString(mfrc.getColumnIndex("ud_13")) );
				result_row.setUd_14( mfrc.getString(mfrc.getColumnIndex("ud_14")) );
				result_row.setUd_15( mfrc.getString(mfrc.getColumnIndex("ud_15")) );
				result_row.setUd_16( mfrc.getString(mfrc.getColumnIndex("ud_16")) );
				result_row.setUd_17( mfrc.getString(mfrc.getColumnIndex("ud_17")) );
				result_row.setUd_18( mfrc.getString(mfrc.getColumnIndex("ud_18")) );
				result_row.setUd_19( mfrc.getString(mfrc.getColumnIndex("ud_19")) );
				result_row.setUd_20( mfrc.getString(mfrc.getColumnIndex("ud_20")) );

				result_row.setUd_21( mfrc.getString(mfrc.getColumnIndex("ud_21")) );
				result_row.setUd_22( mfrc.getString(mfrc.getColumnIndex("ud_22")) );
				result_row.setUd_23( mfrc.getString(mfrc.getColumnIndex("ud_23")) );
				result_row.setUd_24( mfrc.getString(mfrc.getColumnIndex("ud_24")) );
				result_row.setUd_25( mfrc.getString(mfrc.getColumnIndex("ud_25")) );
				result_row.setUd_26( mfrc.getString(mfrc.getColumnIndex("ud_26")) );
				result_row.setUd_27( mfrc.getString(mfrc.getColumnIndex("ud_27")) );
				result_row.setUd_28( mfrc.getString(mfrc.getColumnIndex("ud_28")) );
				result_row.setUd_29( mfrc.getString(mfrc.getColumnIndex("ud_29")) );
				result_row.setUd_30( mfrc.getString(mfrc.getColumnIndex("ud_30")) );

				result_row.setUd_31( mfrc.getString(mfrc.getColumnIndex("ud_31")) );
				result_row.setUd_32( mfrc.getString(mfrc.getColumnIndex("ud_32")) );
				result_row.setUd_33( mfrc.getString(mfrc.getColumnIndex("ud_33")) );
				result_row.setUd_34( mfrc.getString(mfrc.getColumnIndex("ud_34")) );
				result_row.setUd_35( mfrc.getString(mfrc.getColumnIndex("ud_35")) );
				result_row.setUd_36( mfrc.getString(mfrc.getColumnIndex("ud_36")) );
				result_row.setUd_37( mfrc.getString(mfrc.getColumnIndex("ud_37")) );
				result_row.setUd_38( mfrc.getString(mfrc.getColumnIndex("ud_38")) );
				result_row.setUd_39( mfrc.getString(mfrc.getColumnIndex("ud_39")) );
				result_row.setUd_40( mfrc.getString(mfrc.getColumnIndex("ud_40")) );

				result_row.setUd_41( mfrc.getString(mfrc.getColumnIndex("ud_41")) );
				result_row.setUd_42( mfrc.getString(mfrc.getColumnIndex("ud_42")) );
				result_row.setUd_43( mfrc.getString(mfrc.getColumnIndex("ud_43")) );
				result_row.setUd_44( mfrc.getString(mfrc.getColumnIndex("ud_44")) );
				result_row.setUd_45( mfrc.getString(mfrc.getColumnIndex("ud_45")) );
				result_row.setUd_46( mfrc.getString(mfrc.getColumnIndex("ud_46")) );
				result_row.setUd_47( mfrc.getString(mfrc.getColumnIndex("ud_47")) );
				result_row.setUd_48( mfrc.getString(mfrc.getColumnIndex("ud_48")) );
				result_row.setUd_49( mfrc.getString(mfrc.getColumnIndex("ud_49")) );
				result_row.setUd_50( mfrc.getString(mfrc.getColumnIndex("ud_50")) );

				result_row.setCreated_by( mfrc.getString(mfrc.getColumnIndex("created_by")) );
				result_row.setCreated_date( mfrc.getString(mfrc.getColumnIndex("created_date")) );
				result_row.setModified_by( mfrc.getString(mfrc.getColumnIndex("modified_by")) );
				result_row.setModify_date(mfrc.getString( mfrc.getColumnIndex("modify_date")) );
				result_row.setImei( mfrc.getString(mfrc.getColumnIndex("imei")) );
				result_row.setIs_server_updated(mfrc.getString( mfrc.getColumnIndex("is_server_updated")) );
				result_row.setServer_id( mfrc.getString(mfrc.getColumnIndex("server_id")) );
				al_result.add(result_row);
			} while (mfrc.moveToNext());
		}
		mfrc.close();
		db.close();
		return al_result;
	}

	/**
	 * Stores the locked value for a field of a form. It updates the existing row for that form_id
	 * and field_id, or inserts one if there is none.
	 */
	public long saveOrUpdateLockedValues(LockedValue details){
		open();
		ContentValues value = new ContentValues();
		value.put("form_id", details.getForm_id());
		value.put("field_id", details.getField_id());
		value.put("locked_value", details.getLocked_value());

		Cursor c = db.query(CreateTables.TABLE_LOCKED_VALUES, // a. table
				null, // b. column names
				"form_id=? AND field_id=?", // c. selections
				new String[]{details.getForm_id(), details.getField_id() }, // d. selections args
				null, 		// e. group by
				null, 		// f. having
				null); 	// g. order by

		long insertUpdateId;
		// This is an upsert keyed on the pair (form_id, field_id). The lookup and the write are
		// separate statements with no transaction around them.
		if(c.moveToFirst()){
			insertUpdateId = db.update(CreateTables.TABLE_LOCKED_VALUES,
					value,  //values
					"form_id=? AND field_id=?",//where clause and args
					new String[]{details.getForm_id(), details.getField_id() });

		}else{
			insertUpdateId = db.insert(CreateTables.TABLE_LOCKED_VALUES,
					null, 	//nullColumnHack
					value); // key/value pairs  //values

		}
		c.close();
		db.close();

		// The meaning of the result depends on the branch. After an update it is a count of
		// affected rows. After an insert it is the new row id, or -1 on failure.
		return insertUpdateId;

	}

	/**
	 * Returns the number of rows removed, which is 0 when the pair has no locked value.
	 */
	public int deleteLockedValue(String form_id, String field_id){
		open();
		int rows_deleted = db.delete(CreateTables.TABLE_LOCKED_VALUES, "form_id=? AND field_id=?", new String[]{ form_id, field_id });
		db.close();
		return rows_deleted;
	}

	/**
	 * Returns null when no locked value exists for the pair. If several rows share the pair, only
	 * the first is read.
	 */
	public LockedValue getLockDetailsFor(String form_id, String field_id){
		LockedValue lockedValue = null;
		open();
		Cursor c = db.query(CreateTables.TABLE_LOCKED_VALUES, // a. table
				null, // b. column names
				"form_id=? AND field_id=?", // c. selections
				new String[]{ form_id, field_id }, // d. selections args
				null, 		// e. group by
				null, 		// f. having
				null); 	// g. order by

		if(c.moveToFirst()){
			lockedValue = new LockedValue();
			lockedValue.setId(c.getString(c.getColumnIndex("id")));
			lockedValue.setForm_id(c.getString(c.getColumnIndex("form_id")));
			lockedValue.setField_id(c.getString(c.getColumnIndex("field_id")));
			lockedValue.setLocked_value(c.getString(c.getColumnIndex("locked_value")));
		}
		c.close();
		db.close();
		return lockedValue;
	}

	/**
	 * Removes every dependency row of the form, whatever its field_id or item_id.
	 */
	public void deleteDependancyDetailsFor(String form_id){
		open();

		db.delete(CreateTables.TABLE_DEPENDANT_FIELDS, "form_id=?", new String[]{ form_id });
		db.close();


	}

	/**
	 * Appends rows without checking for existing ones, so saving the same list twice leaves
	 * duplicates. updated_by and updated_date are not written here.
	 */
	public long saveDependantFieldsDetails(ArrayList<DependantFields> al_dependantFields){

		long insert_id = 0;
		open();

		for(int i=0; i<al_dependantFields.size(); i++) {
			ContentValues values = new ContentValues();
			values.put("created_by", al_dependantFields.get(i).getCreated_by());
			values.put("created_date", al_dependantFields.get(i).getCreated_date());
			values.put("disabled_field_id", al_dependantFields.get(i).getDisabled_field_id());
			values.put("enabled_field_id", al_dependantFields.get(i).getEnabled_field_id());
			values.put("field_id", al_dependantFields.get(i).getField_id());
			values.put("form_id", al_dependantFields.get(i).getForm_id());
			values.put("item_id", al_dependantFields.get(i).getItem_id());
			values.put("group_code", al_dependantFields.get(i).getGroup_code());
			values.put("server_id", al_dependantFields.get(i).getServer_id());
			values.put("dependancy_type", al_dependantFields.get(i).getDependancy_type());
			// A failed insert returns -1 and the loop keeps going. Only the last id is kept.
			insert_id = db.insert(CreateTables.TABLE_DEPENDANT_FIELDS, null, values);
		}
		db.close();
		return insert_id;
	}

	/**
	 * Returns the first row matching form, field and item, or null when none matches.
	 */
	public DependantFields getDependantFieldDetailsBy(String form_id, String field_id, String item_id){
		DependantFields dependantFields = null;
		open();
		Cursor c = db.query(CreateTables.TABLE_DEPENDANT_FIELDS, // a. table
				null, // b. column names
				"form_id=? AND field_id=? AND item_id=?", // c. selections
				new String[]{ form_id, field_id, item_id }, // d. selections args
				null, 		// e. group by
				null, 		// f. having
				null); 	// g. order by

		if(c.moveToFirst()){
			dependantFields = new DependantFields();
			dependantFields.setId(c.getString(c.getColumnIndex("id")));
			dependantFields.setGroup_code(c.getString(c.getColumnIndex("group_code")));
			dependantFields.setForm_id(c.getString(c.getColumnIndex("form_id")));
			dependantFields.setField_id(c.getString(c.getColumnIndex("field_id")));
			dependantFields.setItem_id(c.getString(c.getColumnIndex("item_id")));
			dependantFields.setEnabled_field_id(c.getString(c.getColumnIndex("enabled_field_id")));
			dependantFields.setDisabled_field_id(c.getString(c.getColumnIndex("disabled_field_id")));
			dependantFields.setServer_id(c.getString(c.getColumnIndex("server_id")));
			dependantFields.setCreated_by(c.getString(c.getColumnIndex("created_by")));
			dependantFields.setCreated_date(c.getString(c.getColumnIndex("created_date")));
			// These two columns are read even though saveDependantFieldsDetails never sets them,
			// so they come back as whatever the table holds, which may be null.
			dependantFields.setUpdated_by(c.getString(c.getColumnIndex("updated_by")));
			dependantFields.setUpdated_date(c.getString(c.getColumnIndex("updated_date")));
			dependantFields.setDependancy_type(c.getString(c.getColumnIndex("dependancy_type")));

		}
		c.close();
		return dependantFields;
	}

	// finds the dependency row of the form whose enabled_field_id contains this field
	public DependantFields getDependantFieldDetailsBy2(String form_id, String field){
		DependantFields dependantFields = null;
		open();
		// The LIKE pattern wraps field in % on both sides, so it matches substrings. For example,
		// field "1" matches an enabled_field_id of "12,31" as well as "1". Any % or _ inside field
		// also acts as a wildcard. Only the first matching row is read.
		Cursor c = db.query(CreateTables.TABLE_DEPENDANT_FIELDS, // a. table
				null, // b. column names
				"form_id=? AND enabled_field_id like ?", // c. selections
				new String[]{ form_id, "%"+field+"%" }, // d. selections args
				null, 		// e. group by
				null, 		// f. having
				null); 	// g. order by

		if(c.moveToFirst()){
			dependantFields = new DependantFields();
			dependantFields.setId(c.getString(c.getColumnIndex("id")));
			dependantFields.setGroup_code(c.getString(c.getColumnIndex("group_code")));
			dependantFields.setForm_id(c.getString(c.getColumnIndex("form_id")));
			dependantFields.setField_id(c.getString(c.getColumnIndex("field_id")));
			dependantFields.setItem_id(c.getString(c.getColumnIndex("item_id")));
			dependantFields.setEnabled_field_id(c.getString(c.getColumnIndex("enabled_field_id")));
			dependantFields.setDisabled_field_id(c.getString(c.getColumnIndex("disabled_field_id")));
			dependantFields.setServer_id(c.getString(c.getColumnIndex("server_id")));
			dependantFields.setCreated_by(c.getString(c.getColumnIndex("created_by")));
			dependantFields.setCreated_date(c.getString(c.getColumnIndex("created_date")));
			dependantFields.setUpdated_by(c.getString(c.getColumnIndex("updated_by")));
			dependantFields.setUpdated_date(c.getString(c.getColumnIndex("updated_date")));
			dependantFields.setDependancy_type(c.getString(c.getColumnIndex("dependancy_type")));

		}
		c.close();
		return dependantFields;
	}


	/**
	 * Like the three-argument overload but ignores item_id, so any item of the field may be the
	 * row returned.
	 */
	public DependantFields getDependantFieldDetailsBy(String form_id, String field_id){
		DependantFields dependantFields = null;
		open();
		Cursor c = db.query(CreateTables.TABLE_DEPENDANT_FIELDS, // a. table
				null, // b. column names
				"form_id=? AND field_id=? ", // c. selections
				new String[]{ form_id, field_id }, // d. selections args
				null, 		// e. group by
				null, 		// f. having
				null); 	// g. order by

		if(c.moveToFirst()){
			dependantFields = new DependantFields();
			dependantFields.setId(c.getString(c.getColumnIndex("id")));
			dependantFields.setGroup_code(c.getString(c.getColumnIndex("group_code")));
			dependantFields.setForm_id(c.getString(c.getColumnIndex("form_id")));
			dependantFields.setField_id(c.getString(c.getColumnIndex("field_id")));
			dependantFields.setItem_id(c.getString(c.getColumnIndex("item_id")));
			dependantFields.setEnabled_field_id(c.getString(c.getColumnIndex("enabled_field_id")));
			dependantFields.setDisabled_field_id(c.getString(c.getColumnIndex("disabled_field_id")));
			dependantFields.setServer_id(c.getString(c.getColumnIndex("server_id")));
			dependantFields.setCreated_by(c.getString(c.getColumnIndex("created_by")));
			dependantFields.setCreated_date(c.getString(c.getColumnIndex("created_date")));
			dependantFields.setUpdated_by(c.getString(c.getColumnIndex("updated_by")));
			dependantFields.setUpdated_date(c.getString(c.getColumnIndex("updated_date")));
			dependantFields.setDependancy_type(c.getString(c.getColumnIndex("dependancy_type")));

		}
		c.close();
		return dependantFields;
	}


	/**
	 * The null where clause removes every summary row, for all reports.
	 */
	public void deleteSummaryDetails() {
		open();
		db.delete(CreateTables.TABLE_SUMMARY_DETAILS, null, null);
		close();
	}

	/**
	 * Appends one row per bean. It returns the id of the last insert, -1 if that insert failed, or
	 * 0 for an empty list.
	 */
	public long saveSummaryDetails(ArrayList<SummaryBean> al_summary) {
		long insert_id = 0;
		open();

		for (int i = 0; i < al_summary.size(); i++) {

			ContentValues values = new ContentValues();
			values.put("column_type", al_summary.get(i).getColumnType());
			values.put("count", al_summary.get(i).getCount());
			values.put("date", al_summary.get(i).getDate());
			values.put("field_id", al_summary.get(i).getFieldId());
			values.put("field_name", al_summary.get(i).getFieldName());
			values.put("field_type", al_summary.get(i).getFieldType());
			values.put("report_id", al_summary.get(i).getReportID());

			insert_id = db.insert(CreateTables.TABLE_SUMMARY_DETAILS, null, values);
		}
		db.close();
		return insert_id;
	}

	public ArrayList<String> getDistictDatesOfSummaryFor(String form_id){

		ArrayList<String> al_dates = new ArrayList<>();
		al_dates.clear();
		open();

		// DISTINCT applies to the (date, report_id) pair. Because report_id is pinned to form_id,
		// each date is returned once. With no ORDER BY, the order of the list is whatever SQLite
		// yields.
		Cursor c = db.query(true, CreateTables.TABLE_SUMMARY_DETAILS, // a. table
				new String[]{"date","report_id"}, // b. column names
				"report_id=? ", // c. selections
				new String[]{form_id}, // d. selections args
				null, 		// e. group by
				null, 		// f. having
				null, 		// g. order by
				null); 	//h. limit

		if(c.moveToFirst()){
			 do {
				 String date = c.getString(c.getColumnIndex("date"));
				 al_dates.add(date);
			 }while(c.moveToNext());
		}
		c.close();
		db.close();

		return al_dates;
	}

}
