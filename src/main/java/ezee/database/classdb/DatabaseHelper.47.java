package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.StockItemPharmacistBean;
import ezee.report.beans.ReportDefinitionBean;

import java.util.ArrayList;

/**
 * Local SQLite store for report definitions and the pharmacist stock tables. Each public method
 * calls open() first and closes db before returning, so a call that completes leaves no connection
 * open.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Set by open() and closed at the end of every method, so it is only usable between those two
	 * points within one call.
	 */
	private SQLiteDatabase db;
	//Get list of unsynced ReportDefinitionBeans (status=0)
	public ArrayList<ReportDefinitionBean> getUnSyncReportDefinitionBeans() {
		ArrayList<ReportDefinitionBean> receiverDetails = new ArrayList<ReportDefinitionBean>();
		open();
		ReportDefinitionBean reportDefinitionBean;
		Cursor c = null;
		// Returns rows that updateReportDefinitionStatus has not yet marked. Once status is set to
		// "1", a row no longer appears here. An empty table gives an empty list, never null.
		String query = "SELECT * from report_defination WHERE status=0";
		c = db.rawQuery(query, null);
		// moveToFirst returns false when nothing matched, which skips the do-while. The loop body
		// needs a current row.
		if (c.moveToFirst()) {
			do {
				reportDefinitionBean = new ReportDefinitionBean();
				// Names here must match the table's columns exactly. getColumnIndex returns -1 for
				// an unknown name, and getString then fails.
				reportDefinitionBean.setId(c.getString(c.getColumnIndex("id")));
				reportDefinitionBean.setServer_id(c.getString(c.getColumnIndex("server_id")));
				reportDefinitionBean.setStatus(c.getString((c.getColumnIndex("status"))));
				reportDefinitionBean.setTitle(c.getString((c.getColumnIndex("title"))));
				reportDefinitionBean.setSub_title(c.getString((c.getColumnIndex("sub_title"))));
				reportDefinitionBean.setReport_name(c.getString((c.getColumnIndex("report_name"))));
				reportDefinitionBean.setForm_id(c.getString((c.getColumnIndex("form_id"))));
				reportDefinitionBean.setField_a(c.getString((c.getColumnIndex("field_a"))));
				reportDefinitionBean.setField_b(c.getString((c.getColumnIndex("field_b"))));
				reportDefinitionBean.setField_c(c.getString((c.getColumnIndex("field_c"))));
				reportDefinitionBean.setField_d(c.getString((c.getColumnIndex("field_d"))));
				reportDefinitionBean.setField_e(c.getString((c.getColumnIndex("field_e"))));
				reportDefinitionBean.setField_f(c.getString((c.getColumnIndex("field_f"))));
				reportDefinitionBean.setField_g(c.getString((c.getColumnIndex("field_g"))));
				reportDefinitionBean.setField_h(c.getString((c.getColumnIndex("field_h"))));
				reportDefinitionBean.setGroupcode(c.getString((c.getColumnIndex("groupcode"))));
				reportDefinitionBean.setSub_groupcode(c.getString((c.getColumnIndex("sub_groupcode"))));
				receiverDetails.add(reportDefinitionBean);
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return receiverDetails;
	}

	//Update status and server_id of a report definition in local database
	public long updateReportDefinitionStatus(String local_id,String server_id){
		// Stays 0 both when no row has this id and when the update throws.
		long update_id = 0;
		open();
		ContentValues values = new ContentValues();
		// Stored as the string "1". This moves the row out of the status=0 set read by
		// getUnSyncReportDefinitionBeans.
		values.put("status", "1");
		values.put("server_id", server_id);
		try {
			update_id = db.update("report_defination",values, "id=?", new String[] { local_id });
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();
		return update_id;

	}

	/**
	 * Returns the first row whose server_id matches, or null when none does.
	 */
	public ReportDefinitionBean getReportDefinitionBeans(String id) {
		ReportDefinitionBean reportDefinitionBean = null;
		open();
		Cursor c = null;
		// This uses LIKE, not =. A % or _ in id acts as a wildcard, and SQLite's LIKE ignores
		// ASCII case, so several rows may match and only the first is read.
		String query = "SELECT * from report_defination WHERE server_id like ?";
		c = db.rawQuery(query, new String[] { id });
		if (c.moveToFirst()) {
				// groupcode and sub_groupcode are not read here, so they keep whatever a new bean
				// starts with.
				reportDefinitionBean = new ReportDefinitionBean();
				reportDefinitionBean.setId(c.getString(c.getColumnIndex("id")));
				reportDefinitionBean.setServer_id(c.getString(c.getColumnIndex("server_id")));
				reportDefinitionBean.setStatus(c.getString((c.getColumnIndex("status"))));
				reportDefinitionBean.setTitle(c.getString((c.getColumnIndex("title"))));
				reportDefinitionBean.setSub_title(c.getString((c.getColumnIndex("sub_title"))));
				reportDefinitionBean.setReport_name(c.getString((c.getColumnIndex("report_name"))));
				reportDefinitionBean.setForm_id(c.getString((c.getColumnIndex("form_id"))));
				reportDefinitionBean.setField_a(c.getString((c.getColumnIndex("field_a"))));
				reportDefinitionBean.setField_b(c.getString((c.getColumnIndex("field_b"))));
				reportDefinitionBean.setField_c(c.getString((c.getColumnIndex("field_c"))));
				reportDefinitionBean.setField_d(c.getString((c.getColumnIndex("field_d"))));
				reportDefinitionBean.setField_e(c.getString((c.getColumnIndex("field_e"))));
				reportDefinitionBean.setField_f(c.getString((c.getColumnIndex("field_f"))));
				reportDefinitionBean.setField_g(c.getString((c.getColumnIndex("field_g"))));
				reportDefinitionBean.setField_h(c.getString((c.getColumnIndex("field_h"))));
		}
		c.close();
		db.close();
		return reportDefinitionBean;
	}

	/**
	 * Writes each bean in list order and returns only the result of the last write: a row id (or
	 * -1) on insert, or a changed-row count on update. An empty list writes nothing and returns 0.
	 */
	public long insertItemStockData(ArrayList<StockItemPharmacistBean> pharmacistBean,String is_update){
		long l = 0 ;
		open();
		for (int i = 0; i < pharmacistBean.size(); i++) {
		String server_id =  pharmacistBean.get(i).getServerId();
		ContentValues value = new ContentValues();
		value.put("item_name", pharmacistBean.get(i).getItemName());
		value.put("description", pharmacistBean.get(i).getDescription());
		value.put("mrp", pharmacistBean.get(i).getMRP());
		value.put("company_name", pharmacistBean.get(i).getCompanyName());
		value.put("packing", pharmacistBean.get(i).getPacking());
		value.put("date", pharmacistBean.get(i).getDate());
		value.put("unit", pharmacistBean.get(i).getUnit());
		value.put("created_by", pharmacistBean.get(i).getCreatedBy());
		value.put("created_date", pharmacistBean.get(i).getCreatedDate());
		value.put("modified_by", pharmacistBean.get(i).getModifiedBy());
		value.put("modify_date", pharmacistBean.get(i).getModifiedDate());
		value.put("imei", pharmacistBean.get(i).getIMEI());
		value.put("is_update", pharmacistBean.get(i).getIsUpdate());
		value.put("group_code", pharmacistBean.get(i).getGroupCode());
		value.put("server_id", pharmacistBean.get(i).getServerId());
		// The is_update argument only chooses between update and insert. The stored is_update
		// column comes from each bean. A null argument throws here, and any value other than "yes"
		// inserts.
		if(is_update.equals("yes")){
			// Matches on server_id. If no row has it, nothing is written and 0 comes back; there
			// is no insert fallback.
			l = db.update(CreateTables.TABLE_STOCK_ITEM_PHARMACIST, value,"server_id=?",new String[]{server_id});
		}else{
			l = db.insert(CreateTables.TABLE_STOCK_ITEM_PHARMACIST, null, value);
			}
		}
		db.close();
		return l;
	}
	/**
	 * Insert Item Stock Data
	 */
	public long insertItemStockData(StockItemPharmacistBean pharmacistBean,String is_update){
		// Same column mapping as the list version, for a single bean. Returns the row id or -1
		// from insert, or the changed-row count from update.
		long l;
		open();
		String server_id =  pharmacistBean.getServerId();
		ContentValues value = new ContentValues();
		value.put("item_name", pharmacistBean.getItemName());
		value.put("description", pharmacistBean.getDescription());
		value.put("mrp", pharmacistBean.getMRP());
		value.put("company_name", pharmacistBean.getCompanyName());
		value.put("packing", pharmacistBean.getPacking());
		value.put("date", pharmacistBean.getDate());
		value.put("unit", pharmacistBean.getUnit());
		value.put("created_by", pharmacistBean.getCreatedBy());
		value.put("created_date", pharmacistBean.getCreatedDate());
		value.put("modified_by", pharmacistBean.getModifiedBy());
		value.put("modify_date", pharmacistBean.getModifiedDate());
		value.put("imei", pharmacistBean.getIMEI());
		value.put("is_update", pharmacistBean.getIsUpdate());
		value.put("group_code", pharmacistBean.getGroupCode());
		value.put("server_id", pharmacistBean.getServerId());
		if(is_update.equals("yes")){
			l = db.update(CreateTables.TABLE_STOCK_ITEM_PHARMACIST, value,"server_id=?",new String[]{server_id});
		}else{
			l = db.insert(CreateTables.TABLE_STOCK_ITEM_PHARMACIST, null, value);
			}
		
		db.close();
		return l;
	}
	
	/**
	 * Update Stock Status: marks the stock item as updated and stores its server_id in local database
	 */
	public long updateStockStatus(String local_id,String server_id){
		long update_id = 0;
		open();
		ContentValues values = new ContentValues();
		// getNotUploadStock selects only is_update='no', so setting "yes" stops the row from being
		// offered for upload again.
		values.put("is_update", "yes");
		values.put("server_id", server_id);
		try {
			update_id = db.update(CreateTables.TABLE_STOCK_ITEM_PHARMACIST,values, "id=?", new String[] { local_id });
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();
		return update_id;

	}
	
	/**
	 * Same as updateStockStatus, but for the issued/received table, whose unsent rows
	 * getNotUploadStockIssued reads.
	 */
	public long updateIssuedStatus(String local_id,String server_id){
		long update_id = 0;
		open();
		ContentValues values = new ContentValues();
		values.put("is_update", "yes");
		values.put("server_id", server_id);
		try {
			update_id = db.update(CreateTables.TABLE_STOCK_ISSUED_RECEIVED_PHARMACIST,values, "id=?", new String[] { local_id });
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();
		return update_id;

	}
	
	
	/**
	 * Update Trail_Table Status
	 */
	public long updateTrailStatus(String local_id,String server_id){
		// Marks the trail row "yes" and stores server_id. The returned count is 0 when no row has
		// local_id or when the update throws.
		long update_id = 0;
		open();
		ContentValues values = new ContentValues();
		values.put("is_update", "yes");
		values.put("server_id", server_id);
		try {
			update_id = db.update(CreateTables.TABLE_TRAIL_PHARMACIST,values, "id=?", new String[] { local_id });
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.close();
		return update_id;

	}
	
	public ArrayList<StockItemPharmacistBean> getNotUploadStock(){
		ArrayList<StockItemPharmacistBean> al_list = new ArrayList<StockItemPharmacistBean>();
		open();
		// Only rows whose is_update is exactly 'no' are returned. Rows holding null or any other
		// value are skipped.
		String query = " select * from "+ CreateTables.TABLE_STOCK_ITEM_PHARMACIST + " where is_update='no'";
		Cursor cursor =  db.rawQuery(query,null);
		// The getCount guard keeps the do-while from reading an empty cursor.
		if(cursor.getCount()>0){
			cursor.moveToFirst();
			do {
				StockItemPharmacistBean stockItemPharmacistBean = new StockItemPharmacistBean();
				stockItemPharmacistBean.setId(cursor.getString(cursor.getColumnIndex("id")));
				stockItemPharmacistBean.setServerId(cursor.getString(cursor.getColumnIndex("server_id")));
				stockItemPharmacistBean.setItemName(cursor.getString(cursor.getColumnIndex("item_name")));
				stockItemPharmacistBean.setCompanyName(cursor.getString(cursor.getColumnIndex("company_name")));
				stockItemPharmacistBean.setDescription(cursor.getString(cursor.getColumnIndex("description")));
				stockItemPharmacistBean.setDate(cursor.getString(cursor.getColumnIndex("date")));
				stockItemPharmacistBean.setUnit(cursor.getString(cursor.getColumnIndex("unit")));
				stockItemPharmacistBean.setIsUpdate(cursor.getString(cursor.getColumnIndex("is_update")));
				stockItemPharmacistBean.setModifiedDate(cursor.getString(cursor.getColumnIndex("modify_date")));
				stockItemPharmacistBean.setModifiedBy(cursor.getString(cursor.getColumnIndex("modified_by")));
				stockItemPharmacistBean.setCreatedBy(cursor.getString(cursor.getColumnIndex("created_by")));
				stockItemPharmacistBean.setCreatedDate(cursor.getString(cursor.getColumnIndex("created_date")));
				stockItemPharmacistBean.setIMEI(cursor.getString(cursor.getColumnIndex("imei")));
				stockItemPharmacistBean.setGroupCode(cursor.getString(cursor.getColumnIndex("group_code")));
				stockItemPharmacistBean.setMRP(cursor.getString(cursor.getColumnIndex("mrp")));
				stockItemPharmacistBean.setPacking(cursor.getString(cursor.getColumnIndex("packing")));
				al_list.add(stockItemPharmacistBean);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return al_list;

	}
	
	/**
	 * Same flow as the list version of insertItemStockData: only the last write's result is
	 * returned, and an empty list returns 0.
	 */
	public long insertItemIssuedReceived(ArrayList<StockItemPharmacistBean> pharmacistBean,String is_update){
		long insert_or_update_id = 0 ;
		open();
		// One ContentValues is reused across the loop. Every key is put again for each bean, so no
		// value carries over from the previous bean.
		ContentValues value = new ContentValues();
		for (int i = 0; i < pharmacistBean.size(); i++) {
		String server_id = pharmacistBean.get(i).getServerId();
		value.put("Amount", pharmacistBean.get(i).getAmount());
		value.put("Quantity", pharmacistBean.get(i).getQuantity());
		value.put("Received_Issued", pharmacistBean.get(i).getReceived_Issued());
		value.put("Remark", pharmacistBean.get(i).getRemark());
		value.put("TeamId", pharmacistBean.get(i).getTeamId());
		value.put("Date", pharmacistBean.get(i).getDate());
		value.put("Unit", pharmacistBean.get(i).getUnit());
		value.put("created_by", pharmacistBean.get(i).getCreatedBy());
		value.put("group_code", pharmacistBean.get(i).getGroupCode());
		value.put("created_date", pharmacistBean.get(i).getCreatedDate());
		value.put("modified_by", pharmacistBean.get(i).getModifiedBy());
		value.put("modify_date", pharmacistBean.get(i).getModifiedDate());
		value.put("Issue_ReceiveStaffMobileNo", pharmacistBean.get(i).getIssue_ReceiveStaffMobileNo());
		value.put("is_update", pharmacistBean.get(i).getIsUpdate());
		value.put("server_id", pharmacistBean.get(i).getServerId());
		value.put("ItemId", pharmacistBean.get(i).getItemId());
		value.put("BatchNo", pharmacistBean.get(i).getBatchNo());
		value.put("CompanyName", pharmacistBean.get(i).getCompanyName());
		value.put("District", pharmacistBean.get(i).getDistrict());
		value.put("State", pharmacistBean.get(i).getState());
		value.put("ExpiryDate", pharmacistBean.get(i).getExpiryDate());
		// group_code and Issue_ReceiveStaffMobileNo are each put twice from the same getter. The
		// later put replaces the earlier one with the same value.
		value.put("group_code", pharmacistBean.get(i).getGroupCode());
		value.put("MIGDate", pharmacistBean.get(i).getMIGDate());
		value.put("Issue_ReceiveStaffMobileNo", pharmacistBean.get(i).getIssue_ReceiveStaffMobileNo());
		value.put("VoucherNo", pharmacistBean.get(i).getVoucherNo());
		// The key is spelled TransctionDate and must match the table's column name as it stands.
		value.put("TransctionDate", pharmacistBean.get(i).getTransactionDate());
		value.put("Entry_type", pharmacistBean.get(i).getEntryType());
		if(is_update.equals("yes")){
			insert_or_update_id = db.update(CreateTables.TABLE_STOCK_ISSUED_RECEIVED_PHARMACIST, value,"server_id=?",new String[]{server_id});
		}else{
			insert_or_update_id = db.insert(CreateTables.TABLE_STOCK_ISSUED_RECEIVED_PHARMACIST, null, value);
			}
		}
	
		db.close();
		return insert_or_update_id;
	}
	
	
	/**
	 * Insert Issued and Received Items
	 */
	public long insertItemIssuedReceived(StockItemPharmacistBean pharmacistBean,String is_update){
		// Single-bean form. With is_update "yes" it updates every row sharing the bean's
		// server_id; otherwise it inserts and returns the new row id or -1.
		long insert_or_update_id;
		open();
		ContentValues value = new ContentValues();
		String server_id = pharmacistBean.getServerId();
		value.put("Amount", pharmacistBean.getAmount());
		value.put("Quantity", pharmacistBean.getQuantity());
		value.put("Received_Issued", pharmacistBean.getReceived_Issued());
		value.put("Remark", pharmacistBean.getRemark());
		value.put("TeamId", pharmacistBean.getTeamId());
		value.put("Date", pharmacistBean.getDate());
		value.put("Unit", pharmacistBean.getUnit());
		value.put("created_by", pharmacistBean.getCreatedBy());
		value.put("group_code", pharmacistBean.getGroupCode());
		value.put("created_date", pharmacistBean.getCreatedDate());
		value.put("modified_by", pharmacistBean.getModifiedBy());
		value.put("modify_date", pharmacistBean.getModifiedDate());
		value.put("Issue_ReceiveStaffMobileNo", pharmacistBean.getIssue_ReceiveStaffMobileNo());
		value.put("is_update", pharmacistBean.getIsUpdate());
		value.put("server_id", pharmacistBean.getServerId());
		value.put("ItemId", pharmacistBean.getItemId());
		value.put("BatchNo", pharmacistBean.getBatchNo());
		value.put("CompanyName", pharmacistBean.getCompanyName());
		value.put("District", pharmacistBean.getDistrict());
		value.put("State", pharmacistBean.getState());
		value.put("ExpiryDate", pharmacistBean.getExpiryDate());
		value.put("group_code", pharmacistBean.getGroupCode());
		value.put("MIGDate", pharmacistBean.getMIGDate());
		value.put("Issue_ReceiveStaffMobileNo", pharmacistBean.getIssue_ReceiveStaffMobileNo());
		value.put("VoucherNo", pharmacistBean.getVoucherNo());
		value.put("TransctionDate", pharmacistBean.getTransactionDate());
		value.put("Entry_type", pharmacistBean.getEntryType());
		if(is_update.equals("yes")){
			insert_or_update_id = db.update(CreateTables.TABLE_STOCK_ISSUED_RECEIVED_PHARMACIST, value,"server_id=?",new String[]{server_id});
		}else{
			insert_or_update_id = db.insert(CreateTables.TABLE_STOCK_ISSUED_RECEIVED_PHARMACIST, null, value);
			}
		
		db.close();
		return insert_or_update_id;
	}
	/**
	 * Deletes the issued/received stock row with the given server_id
	 */
	public void deleteStockIssued(String office_id){
		open();
		// The office_id parameter is matched against server_id, and every row with that server_id
		// is removed.
		db.delete(CreateTables.TABLE_STOCK_ISSUED_RECEIVED_PHARMACIST, "server_id=? ",new String[] {office_id});
		db.close();
	}
	
	public ArrayList<StockItemPharmacistBean> getNotUploadStockIssued( String issueReceived){
		ArrayList<StockItemPharmacistBean> al_list = new ArrayList<StockItemPharmacistBean>();
		open();
		// issueReceived is bound as an argument, so it is compared as a value against
		// Received_Issued rather than placed into the SQL text.
		String query = " select * from "+ CreateTables.TABLE_STOCK_ISSUED_RECEIVED_PHARMACIST + " where is_update='no' AND Received_Issued=?";
		Cursor cursor =  db.rawQuery(query,new String[] { issueReceived });
		if(cursor.getCount()>0){
			cursor.moveToFirst();
			do {
				StockItemPharmacistBean stockItemPharmacistBean = new StockItemPharmacistBean();
				stockItemPharmacistBean.setId(cursor.getString(cursor.getColumnIndex("id")));
				stockItemPharmacistBean.setServerId(cursor.getString(cursor.getColumnIndex("server_id")));
				stockItemPharmacistBean.setAmount(cursor.getString(cursor.getColumnIndex("Amount")));
				stockItemPharmacistBean.setBatchNo(cursor.getString(cursor.getColumnIndex("BatchNo")));
				stockItemPharmacistBean.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
				stockItemPharmacistBean.setReceived_Issued(cursor.getString(cursor.getColumnIndex("Received_Issued")));
				stockItemPharmacistBean.setTransactionDate(cursor.getString(cursor.getColumnIndex("TransctionDate")));
				stockItemPharmacistBean.setIssue_ReceiveStaffMobileNo(cursor.getString(cursor.getColumnIndex("Issue_ReceiveStaffMobileNo")));
				stockItemPharmacistBean.setModifiedDate(cursor.getString(cursor.getColumnIndex("modify_date")));
				stockItemPharmacistBean.setModifiedBy(cursor.getString(cursor.getColumnIndex("modified_by")));
				stockItemPharmacistBean.setCreatedBy(cursor.getString(cursor.getColumnIndex("created_by")));
				stockItemPharmacistBean.setCreatedDate(cursor.getString(cursor.getColumnIndex("created_date")));
				stockItemPharmacistBean.setTeamId(cursor.getString(cursor.getColumnIndex("TeamId")));
				stockItemPharmacistBean.setDistrict(cursor.getString(cursor.getColumnIndex("District")));
				stockItemPharmacistBean.setState(cursor.getString(cursor.getColumnIndex("State")));
				stockItemPharmacistBean.setDate(cursor.getString(cursor.getColumnIndex("Date")));
				stockItemPharmacistBean.setQuantity(cursor.getString(cursor.getColumnIndex("Quantity")));
				stockItemPharmacistBean.setItemId(cursor.getString(cursor.getColumnIndex("ItemId")));
				stockItemPharmacistBean.setGroupCode(cursor.getString(cursor.getColumnIndex("group_code")));
				stockItemPharmacistBean.setEntryType(cursor.getString(cursor.getColumnIndex("Entry_type")));
				// Open and close stock are set to empty strings rather than read from the cursor.
				stockItemPharmacistBean.setClose_stock("");
				stockItemPharmacistBean.setOpen_stock("");
				stockItemPharmacistBean.setVoucherNo(cursor.getString(cursor.getColumnIndex("VoucherNo")));
				stockItemPharmacistBean.setExpiryDate(cursor.getString(cursor.getColumnIndex("ExpiryDate")));
				stockItemPharmacistBean.setMIGDate(cursor.getString(cursor.getColumnIndex("MIGDate")));
				stockItemPharmacistBean.setUnit(cursor.getString(cursor.getColumnIndex("Unit")));
				stockItemPharmacistBean.setCompanyName(cursor.getString(cursor.getColumnIndex("CompanyName")));
			
				al_list.add(stockItemPharmacistBean);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return al_list;
	}

}
