package ezee.database.classdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.FilterReportBean;
import ezee.bean.StockItemPharmacistBean;
import ezee.bean.SurveyResult;

import java.util.ArrayList;

/**
 * Each method calls open() first and closes db before returning, except those whose Cursor or open
 * connection the caller still needs.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Assigned by open(). Most methods close it before returning, so every method reopens it
	 * rather than relying on an earlier call.
	 */
	private SQLiteDatabase db;

	// ***************************************************************************************

	 /* ********************* StockItem Pharmacist *********************************
	 *****************************************************************************************/

	public ArrayList<StockItemPharmacistBean> getItemNameUsingId() {
		ArrayList<StockItemPharmacistBean> al_list = new ArrayList<StockItemPharmacistBean>();
		open();
		// Only rows with is_update 'no' are returned, so rows already marked as uploaded are
		// skipped.
		String query = " select * from " + CreateTables.TABLE_TRAIL_PHARMACIST + " where is_update='no'";
		Cursor cursor = db.rawQuery(query, null);
		// An empty result returns an empty list. moveToFirst is needed because the do/while reads
		// the current row before advancing.
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				StockItemPharmacistBean stockItemPharmacistBean = new StockItemPharmacistBean();
				stockItemPharmacistBean.setId(cursor.getString(cursor.getColumnIndex("id")));
				stockItemPharmacistBean.setServerId(cursor.getString(cursor.getColumnIndex("server_id")));

				stockItemPharmacistBean.setItemId(cursor.getString(cursor.getColumnIndex("item_name")));
				stockItemPharmacistBean.setBeneficiary(cursor.getString(cursor.getColumnIndex("beneficiary")));
				stockItemPharmacistBean.setQuantity(cursor.getString(cursor.getColumnIndex("quantity")));
				stockItemPharmacistBean.setTrailResult(cursor.getString(cursor.getColumnIndex("trail_result")));
				stockItemPharmacistBean.setUnit(cursor.getString(cursor.getColumnIndex("unit")));
				stockItemPharmacistBean.setIsUpdate(cursor.getString(cursor.getColumnIndex("is_update")));
				stockItemPharmacistBean.setModifiedDate(cursor.getString(cursor.getColumnIndex("modify_date")));
				stockItemPharmacistBean.setModifiedBy(cursor.getString(cursor.getColumnIndex("modified_by")));
				stockItemPharmacistBean.setCreatedBy(cursor.getString(cursor.getColumnIndex("created_by")));
				stockItemPharmacistBean.setCreatedDate(cursor.getString(cursor.getColumnIndex("created_date")));
				stockItemPharmacistBean.setMobile(cursor.getString(cursor.getColumnIndex("mo_mobile")));
				stockItemPharmacistBean.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
				
				al_list.add(stockItemPharmacistBean);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return al_list;
	}

	/**
	 * Returns the unit of the last matching row, or null when no row matches.
	 */
	public String getUnit(String itemNmae, String itemId) {
		String column_name = null;
		open();
		String query = "SELECT * from " + CreateTables.TABLE_STOCK_ITEM_PHARMACIST + " WHERE item_name=? AND server_id=?";

		System.out.println("getUnit query==>" + query);

		// String.valueOf on a null String gives the text "null", so a null argument matches rows
		// whose column holds "null" rather than raising an error.
		Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(itemNmae), String.valueOf(itemId) });
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				column_name = cursor.getString(cursor.getColumnIndex("unit"));

			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return column_name;

	}

	 /* ******************* Filter report data **************************************************
	 *****************************************************************************************/

	public long insertFilterReport(ArrayList<FilterReportBean> filterReportBean, String is_update) {
		open();
		long updateID = 0;
		int llength = filterReportBean.size();

		// There is no transaction, so rows written before an exception stay written. The loop
		// stops at the failing bean, and the last value reached is returned.
		try {
			for (int i = 0; i < llength; i++) {
				String server_id = filterReportBean.get(i).getServer_id();

				ContentValues cv = new ContentValues();
				cv.put("filter_name", filterReportBean.get(i).getFilter_name());
				cv.put("months", filterReportBean.get(i).getMonths());
				cv.put("levels", filterReportBean.get(i).getLevel());
				cv.put("state", filterReportBean.get(i).getState());
				cv.put("group_id", filterReportBean.get(i).getGroup_id());
				cv.put("report_id", filterReportBean.get(i).getReport_id());
				cv.put("district", filterReportBean.get(i).getDistrict());
				cv.put("taluka", filterReportBean.get(i).getTaluke());
				cv.put("team_id", filterReportBean.get(i).getTeam_id());
				cv.put("created_by", filterReportBean.get(i).getCreated_by());
				cv.put("created_date", filterReportBean.get(i).getCreated_date());
				cv.put("modified_by", filterReportBean.get(i).getModify_by());
				cv.put("modify_date", filterReportBean.get(i).get_modify_date());
				cv.put("is_update", filterReportBean.get(i).getIs_update());
				cv.put("server_id", filterReportBean.get(i).getServer_id());
				// Integer.valueOf throws on a null or non-numeric type, which ends the loop
				// through the catch below.
				cv.put("report_type", Integer.valueOf(filterReportBean.get(i).getType()));

				if (is_update.equals("yes")) {
					updateID = db.update(CreateTables.TABLE_FILTER_STRUCTURE, cv, "server_id=?", new String[] { server_id });
				} else {
					updateID = db.insert(CreateTables.TABLE_FILTER_STRUCTURE, null, cv);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();
		return updateID;
	}

	public ArrayList<FilterReportBean> getNotUploadFilter() {
		ArrayList<FilterReportBean> al_list = new ArrayList<FilterReportBean>();
		open();

		String query = " select * from " + CreateTables.TABLE_FILTER_STRUCTURE + " where is_update='no'";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				FilterReportBean contact = new FilterReportBean();
				contact.setId(cursor.getString(cursor.getColumnIndex("id")));
				contact.setServer_id(cursor.getString(cursor.getColumnIndex("server_id")));
				contact.setMonths(cursor.getString(cursor.getColumnIndex("months")));
				contact.setState(cursor.getString(cursor.getColumnIndex("state")));
				contact.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
				contact.setTaluke(cursor.getString(cursor.getColumnIndex("taluka")));
				contact.setTeam_id(cursor.getString(cursor.getColumnIndex("team_id")));
				contact.setLevel(cursor.getString(cursor.getColumnIndex("levels")));
				contact.setCreated_date(cursor.getString(cursor.getColumnIndex("created_date")));
				contact.setCreated_by(cursor.getString(cursor.getColumnIndex("created_by")));
				contact.setGroup_id(cursor.getString(cursor.getColumnIndex("group_id")));
				contact.setReport_id(cursor.getString(cursor.getColumnIndex("report_id")));
				contact.setFilter_name(cursor.getString(cursor.getColumnIndex("filter_name")));
				al_list.add(contact);
			} while (cursor.moveToNext());
		}
		db.close();
		return al_list;
	}

	/**
	 * Marks one local row as uploaded and stores its server id, so getNotUploadFilter no longer
	 * returns it. Returns the number of rows changed: 0 when local_id matches nothing or the
	 * update throws.
	 */
	public long updateFilterStatus(String local_id, String server_id) {
		long count = 0;
		open();
		ContentValues values = new ContentValues();
		values.put("is_update", "yes");
		values.put("server_id", server_id);

		try {
			count = db.update(CreateTables.TABLE_FILTER_STRUCTURE, values, "id=?", new String[] { local_id });
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();

		return count;
	}

	/**
	 * True when at least one row has this server_id; duplicates are not counted.
	 */
	public boolean checkFilterAvailable(String server_id) {

		boolean status = false;
		open();
		Cursor cursor = db.query(CreateTables.TABLE_FILTER_STRUCTURE, null, "server_id=?", new String[] { server_id }, null, null, null, null);
		if (cursor.getCount() > 0) {
			status = true;
		}
		cursor.close();
		this.close();
		db.close();
		return status;
	}

	public boolean checkItemAvailable(String server_id) {

		boolean status = false;
		open();
		Cursor cursor = db.query(CreateTables.TABLE_STOCK_ITEM_PHARMACIST, null, "server_id=?", new String[] { server_id }, null, null, null, null);
		if (cursor.getCount() > 0) {
			status = true;
		}
		cursor.close();
		this.close();
		db.close();
		return status;
	}

	public boolean checkItemIssueReceiveAvailable(String server_id) {

		boolean status = false;
		open();
		Cursor cursor = db.query(CreateTables.TABLE_STOCK_ISSUED_RECEIVED_PHARMACIST, null, "server_id=?", new String[] { server_id }, null, null, null, null);
		if (cursor.getCount() > 0) {
			status = true;
		}
		cursor.close();
		this.close();
		db.close();
		return status;
	}

	public boolean checkTrailAvailable(String server_id) {

		boolean status = false;
		open();
		Cursor cursor = db.query(CreateTables.TABLE_TRAIL_PHARMACIST, null, "server_id=?", new String[] { server_id }, null, null, null, null);
		if (cursor.getCount() > 0) {
			status = true;
		}
		cursor.close();
		this.close();
		db.close();
		return status;
	}

	public boolean checkTrailItemAvailable(String server_id) {

		boolean status = false;
		open();
		// This table is keyed by server_id_sub, not server_id.
		Cursor cursor = db.query(CreateTables.TABLE_ADD_SUB_TRAIL_ITEM, null, "server_id_sub=?", new String[] { server_id }, null, null, null, null);
		if (cursor.getCount() > 0) {
			status = true;
		}
		cursor.close();
		this.close();
		db.close();
		return status;
	}

	// Inserts a medicine, or updates it by its item id
	public long insertMedicine(StockItemPharmacistBean details, String Id, String Is_Update) {

		open();
		long l_update_id = 0;

		try {

			ContentValues cv = new ContentValues();
			cv.put("item_med_id", details.getItemId());
			cv.put("medicine", details.getItemName());
			cv.put("unit", details.getUnit());
			cv.put("quantity", details.getQuantity());
			if (Is_Update.equals("yes")) {
				l_update_id = db.update(CreateTables.TABLE_ADD_MEDICINE, cv, "item_med_id=?", new String[] { details.getItemId() });
			} else {
				l_update_id = db.insert(CreateTables.TABLE_ADD_MEDICINE, null, cv);

			}
			this.close();
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return l_update_id;

	}
	
	// Return true if medicine data is available...
	public boolean isMedicineAvailable(String item)
	{
		open();
		String query = " select * from " + CreateTables.TABLE_ADD_MEDICINE + " where item_med_id=?";
		Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(item) });

		// True as soon as one row matches item_med_id.
		if (cursor.moveToFirst()) {
			return true;
		}

		return false;
	}

	// Returns all stored medicines
	public ArrayList<StockItemPharmacistBean> getMedicine() {
		ArrayList<StockItemPharmacistBean> al_list = new ArrayList<StockItemPharmacistBean>();
		open();

		String query = " select * from " + CreateTables.TABLE_ADD_MEDICINE;
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				StockItemPharmacistBean stockItemPharmacistBean = new StockItemPharmacistBean();
				stockItemPharmacistBean.setId(cursor.getString(cursor.getColumnIndex("id")));
				stockItemPharmacistBean.setItemId(cursor.getString(cursor.getColumnIndex("item_med_id")));
				stockItemPharmacistBean.setItemName(cursor.getString(cursor.getColumnIndex("medicine")));
				stockItemPharmacistBean.setUnit(cursor.getString(cursor.getColumnIndex("unit")));
				stockItemPharmacistBean.setQuantity(cursor.getString(cursor.getColumnIndex("quantity")));

				al_list.add(stockItemPharmacistBean);
			} while (cursor.moveToNext());
		}
		db.close();

		return al_list;

	}

	// Deletes all stored medicines
	public void DeleteMedicineData() {
		open();

		// Removes every row but keeps the table itself.
		db.execSQL("delete from " + CreateTables.TABLE_ADD_MEDICINE);
		db.close();

	}

	public void deleteMedicine(String id) {
		open();

		// Matches the local id column, not item_med_id.
		db.delete(CreateTables.TABLE_ADD_MEDICINE, "id=? ", new String[] { id });
		db.close();

	}

	// Inserts trail sub items, or updates them by their server id
	public long insertTrailSubItem(ArrayList<StockItemPharmacistBean> details, String is_update) {
		open();
		long l_update_id = 0;
		try {

			ContentValues cv = new ContentValues();
			int length1 = details.size();
			for (int j = 0; j < length1; j++) {
				String server_id = details.get(j).getServer_id_sub_item();
				cv.put("server_id_sub", details.get(j).getServer_id_sub_item());

				cv.put("server_id_main_table", details.get(j).getServerId());
				cv.put("item_id", details.get(j).getItemId());
				cv.put("localId_main_table", details.get(j).getLocalId_mainTable_trail());
				cv.put("item_name", details.get(j).getItemName());
				cv.put("quantity", details.get(j).getQuantity());
				cv.put("unit", details.get(j).getUnit());
				cv.put("created_by", details.get(j).getCreatedBy());
				cv.put("created_date", details.get(j).getCreatedDate());
				cv.put("modify_date", details.get(j).getModifiedDate());
				cv.put("modified_by", details.get(j).getModifiedBy());
				cv.put("is_update", details.get(j).getIsUpdate());

				// Updates are matched on each bean's server_id_sub. Only the last bean's result is
				// returned.
				if (is_update.equals("yes")) {
					l_update_id = db.update(CreateTables.TABLE_ADD_SUB_TRAIL_ITEM, cv, "server_id_sub=?", new String[] { server_id });
				} else {
					l_update_id = db.insert(CreateTables.TABLE_ADD_SUB_TRAIL_ITEM, null, cv);
				}

			}
			this.close();
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return l_update_id;

	}

	/**
	 * Single-bean form of insertTrailSubItem, with the same server_id_sub matching for updates.
	 */
	public long insertTrailSubItem1(StockItemPharmacistBean details, String is_update) {
		open();
		long l_update_id = 0;
		try {

			ContentValues cv = new ContentValues();

			String server_id = details.getServer_id_sub_item();
			cv.put("server_id_sub", details.getServer_id_sub_item());
			cv.put("server_id_main_table", details.getServerId());
			cv.put("item_id", details.getItemId());
			cv.put("localId_main_table", details.getLocalId_mainTable_trail());
			cv.put("item_name", details.getItemName());
			cv.put("quantity", details.getQuantity());
			cv.put("unit", details.getUnit());
			cv.put("created_by", details.getCreatedBy());
			cv.put("created_date", details.getCreatedDate());
			cv.put("modify_date", details.getModifiedDate());
			cv.put("modified_by", details.getModifiedBy());
			cv.put("is_update", details.getIsUpdate());

			if (is_update.equals("yes")) {
				l_update_id = db.update(CreateTables.TABLE_ADD_SUB_TRAIL_ITEM, cv, "server_id_sub=?", new String[] { server_id });

			} else {
				l_update_id = db.insert(CreateTables.TABLE_ADD_SUB_TRAIL_ITEM, null, cv);

			}
			this.close();
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return l_update_id;

	}

	/**
	 * Returns the sub items not yet uploaded that belong to one main trail row, matched by its
	 * local id.
	 */
	public ArrayList<StockItemPharmacistBean> getNotUploadTrailSubItem(String local_id_main_trail) {
		String id = local_id_main_trail;
		System.out.println("id==>" + id);
		ArrayList<StockItemPharmacistBean> al_list = new ArrayList<StockItemPharmacistBean>();
		open();

		String query = " select * from " + CreateTables.TABLE_ADD_SUB_TRAIL_ITEM + " where is_update='no' and localId_main_table=?";

		System.out.println("query==>" + query);
		Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(id) });
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				StockItemPharmacistBean stockItemPharmacistBean = new StockItemPharmacistBean();
				stockItemPharmacistBean.setId_item(cursor.getString(cursor.getColumnIndex("id")));
				stockItemPharmacistBean.setServer_id_sub_item(cursor.getString(cursor.getColumnIndex("server_id_sub")));

				stockItemPharmacistBean.setServerId(cursor.getString(cursor.getColumnIndex("server_id_main_table")));
				stockItemPharmacistBean.setItemId(cursor.getString(cursor.getColumnIndex("item_id")));
				stockItemPharmacistBean.setLocalId_mainTable_trail(cursor.getString(cursor.getColumnIndex("localId_main_table")));
				stockItemPharmacistBean.setItemName(cursor.getString(cursor.getColumnIndex("item_name")));
				stockItemPharmacistBean.setQuantity(cursor.getString(cursor.getColumnIndex("quantity")));
				stockItemPharmacistBean.setUnit(cursor.getString(cursor.getColumnIndex("unit")));
				stockItemPharmacistBean.setCreatedBy(cursor.getString(cursor.getColumnIndex("created_by")));
				stockItemPharmacistBean.setIsUpdate(cursor.getString(cursor.getColumnIndex("is_update")));
				al_list.add(stockItemPharmacistBean);
			} while (cursor.moveToNext());
		}
		db.close();
		return al_list;
	}

	// Returns the first item/medicine field result of a survey record
	public SurveyResult getItemIdFromSurveyTable(String report_id, String server_id) {
		SurveyResult surveyResult = null;
		surveyResult = new SurveyResult();
		open();
		// Only the two field types listed here are returned.
		String query = "select * from " + CreateTables.TABLE_SURVEY_RESULTS + " where report_id = ? AND (field_type = '45' OR field_type = '44') AND sever_id = ?  ";
		System.out.println("query for survey " + query);

		Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(report_id), String.valueOf(server_id) });

		if (cursor.moveToFirst()) {

			surveyResult.setRelated_name(cursor.getString(cursor.getColumnIndex("related_name")));
			surveyResult.setField_type(cursor.getString(cursor.getColumnIndex("field_type")));
			surveyResult.setSever_id(cursor.getString(cursor.getColumnIndex("sever_id")));
			surveyResult.setReport_id(cursor.getString(cursor.getColumnIndex("report_id")));
			surveyResult.setField_id_server(cursor.getString(cursor.getColumnIndex("field_id_server")));
			surveyResult.setField_value(cursor.getString(cursor.getColumnIndex("field_value")));

		}

		cursor.close();
		db.close();
		return surveyResult;

	}

	// Returns the sub items of the trails with the given trail result
	public ArrayList<StockItemPharmacistBean> getTrailOnTrailId(String trailResultId) {

		Cursor result_c = null;
		ArrayList<StockItemPharmacistBean> al_result = new ArrayList<StockItemPharmacistBean>();
		open();

		// Sub items join to a trail through the trail's server id, so sub items whose
		// server_id_main_table matches no trail are left out.
		String query = "select bb.* from item_trail_pharmacist  ss inner JOIN add_trail_sub_item bb on ss.server_id=bb.server_id_main_table  where ss.trail_result=? ";

		System.out.println("query trail hgg" + query);

		result_c = db.rawQuery(query, new String[] { String.valueOf(trailResultId) });

		if (result_c.moveToFirst()) {
			do {
				// A failure on one row skips only that row, and the loop goes on to the next.
				try {
					StockItemPharmacistBean pharmacistBean = new StockItemPharmacistBean();
					
					pharmacistBean.setItemName(result_c.getString(result_c.getColumnIndex("item_name")));
					pharmacistBean.setItemId(result_c.getString(result_c.getColumnIndex("item_id")));
					pharmacistBean.setQuantity(result_c.getString(result_c.getColumnIndex("quantity")));
					pharmacistBean.setUnit(result_c.getString(result_c.getColumnIndex("unit")));
					pharmacistBean.setServerId(result_c.getString(result_c.getColumnIndex("server_id_main_table")));

					al_result.add(pharmacistBean);

				} catch (final Exception e) {
					e.printStackTrace();
				}
			} while (result_c.moveToNext());
		}
		return al_result;

	}

	public ArrayList<StockItemPharmacistBean> getRecords() {
		Cursor result_c = null;
		ArrayList<StockItemPharmacistBean> al_result = new ArrayList<StockItemPharmacistBean>();
		open();

		// Grouping yields one row per beneficiary and item. SQLite fills the other selected
		// columns from one row of each group, so quantity is a single sub item's quantity, not a
		// sum: two rows with 3 and 5 give 3 or 5, never 8.
		String query = "select * from item_trail_pharmacist  ss inner JOIN add_trail_sub_item bb on ss.server_id=bb.server_id_main_table group by ss.beneficiary,bb.item_id";

		System.out.println("query trail hgg" + query);

		result_c = db.rawQuery(query, null);

		if (result_c.moveToFirst()) {
			do {
				try {
					StockItemPharmacistBean pharmacistBean = new StockItemPharmacistBean();
					pharmacistBean.setBeneficiary(result_c.getString(result_c.getColumnIndex("beneficiary")));
					pharmacistBean.setItemName(result_c.getString(result_c.getColumnIndex("item_name")));
					pharmacistBean.setItemId(result_c.getString(result_c.getColumnIndex("item_id")));
					pharmacistBean.setQuantity(result_c.getString(result_c.getColumnIndex("quantity")));
					pharmacistBean.setUnit(result_c.getString(result_c.getColumnIndex("unit")));
					pharmacistBean.setServerId(result_c.getString(result_c.getColumnIndex("server_id_main_table")));

					al_result.add(pharmacistBean);

				} catch (final Exception e) {
					e.printStackTrace();
				}
			} while (result_c.moveToNext());
		}
		return al_result;

	}

	// Returns all item/medicine field results of a survey record
	public ArrayList<SurveyResult> getItemIdsFromSurveyTable(String report_id, String server_id) {
		ArrayList<SurveyResult> surveyResults = new ArrayList<SurveyResult>();
		open();
		// Same filter as getItemIdsFromSurveyTable's single-row form, but every matching row is
		// collected.
		String query = "select * from " + CreateTables.TABLE_SURVEY_RESULTS + " where report_id = ? AND (field_type = '45' OR field_type = '44') AND sever_id = ?  ";
		System.out.println("query for survey" + query);

		Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(report_id), String.valueOf(server_id) });

		if (cursor.moveToFirst()) {
			do {
				SurveyResult surveyResult = new SurveyResult();
				surveyResult.setRelated_name(cursor.getString(cursor.getColumnIndex("related_name")));
				surveyResult.setField_type(cursor.getString(cursor.getColumnIndex("field_type")));
				surveyResult.setSever_id(cursor.getString(cursor.getColumnIndex("sever_id")));
				surveyResult.setReport_id(cursor.getString(cursor.getColumnIndex("report_id")));
				surveyResult.setField_id_server(cursor.getString(cursor.getColumnIndex("field_id_server")));
				surveyResult.setField_value(cursor.getString(cursor.getColumnIndex("field_value")));

				surveyResults.add(surveyResult);
			} while (cursor.moveToNext());

		}

		cursor.close();
		db.close();
		return surveyResults;

	}

	// Multiple report definitions
	public Cursor getMultipleReportDefinitionBeans(String id) {
		open();
		Cursor c = null;
		String query = "SELECT * from multiple_report_defination WHERE server_id like ?";
		c = db.rawQuery(query, new String[] { String.valueOf(id) });
		return c;

	}

	/**
	 * The caller decides which columns change. The row is chosen by its local id.
	 */
	public long updateMultipleReportDefinitionStatus(ContentValues values, String local_id) {
		long count = 0;
		open();
		try {
			String MULTIPLE_REPORT_DEFINITION_TABLE = "multiple_report_defination";

			count = db.update(MULTIPLE_REPORT_DEFINITION_TABLE, values, "id=?", new String[] { local_id });
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();

		return count;

	}

	/**
	 * Returns rows with status 0 as an open Cursor. The caller closes it.
	 */
	public Cursor getUnSyncMultipleReportDefinitionBeans() {
		open();
		Cursor c = null;
		String query = "SELECT * from multiple_report_defination WHERE status=0";
		c = db.rawQuery(query, null);
		return c;

	}

	/**
	 * Returns every row as an open Cursor. The caller closes it.
	 */
	public Cursor getALlMultipleReportDefination() {
		open();
		Cursor c = null;
		String query = "SELECT * from multiple_report_defination";
		c = db.rawQuery(query, null);
		return c;

	}

	/**
	 * Deletes the rows whose server_id equals office_id.
	 */
	public void deleteMultipleReportDefination(String office_id) {
		open();
		String MULTIPLE_REPORT_DEFINITION_TABLE = "multiple_report_defination";

		db.delete(MULTIPLE_REPORT_DEFINITION_TABLE, "server_id=? ", new String[] { office_id });
		db.close();

	}

}
