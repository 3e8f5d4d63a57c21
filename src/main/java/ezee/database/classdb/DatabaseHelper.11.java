package ezee.database.classdb;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.Other.SharedClass;
import ezee.bean.FilterValuesUser;
import ezee.bean.IdValue;
import ezee.bean.OfficeMasterBean;

import java.util.ArrayList;

/**
 * Each public method calls open() and then closes db itself, so callers never manage the
 * connection.
 */
public class DatabaseHelper extends SQLiteOpenHelper
{
	private SQLiteDatabase db;

	SharedClass sharedClass;

	// Context of the application using the database.
	private Context mContext;

	
	
	
	
				/**
				 * Writes office rows: "update" updates the row with the given id, "insertdata" always inserts,
				 * anything else updates by server id when that row exists and inserts otherwise.
				 */
				public void insertMasterData(ArrayList<OfficeMasterBean> arrayList, String office_insert, String id) {

					// The connection opens once for the whole list and closes after the loop, so
					// every item shares one open database.
					open();
					for (OfficeMasterBean item : arrayList) {
						ContentValues val = new ContentValues();

						val.put("Address", item.getAddress());
						val.put("createdby", item.getCreatedBy());
						val.put("Createddate", item.getCreatedDate());
						val.put("district", item.getDistrict());
						val.put("groupcode", item.getGroupCode());
						val.put("subgroupcode", item.getSubGroupCode());
						val.put("serverid", item.getServerid());
						val.put("lat", item.getLat());
						val.put("long", item.getLong());
						val.put("officecategory", item.getOfficeCategory());
						val.put("officecode", item.getOfficeCode());
						val.put("officehead", item.getOfficeHead());
						val.put("officename", item.getOfficeName());
						val.put("officetype", item.getOfficeType());
						val.put("state", item.getState());
						val.put("taluka", item.getTaluka());
						val.put("officemobno", item.getOfficeMobno());
						val.put("uploadstatus", item.getUploadstatus());
						val.put("image", item.getImage());
						val.put("referalnumber", item.getReferalNumber());
						val.put("image_upload_status", item.getImage_upload_status());

						val.put("office_level", item.getOffice_level());

						val.put("under_level", item.getUnder_office_id());
						
						val.put("ud_col1", item.getUd_col1());
						val.put("ud_col2", item.getUd_col2());
						val.put("ud_col3", item.getUd_col3());
						val.put("ud_col4", item.getUd_col4());
						val.put("ud_col5", item.getUd_col5());
						val.put("ud_col6", item.getUd_col6());
						val.put("ud_col7", item.getUd_col7());
						val.put("ud_col8", item.getUd_col8());
						val.put("ud_col9", item.getUd_col9());
						val.put("ud_col10", item.getUd_col10());
						
						val.put("udise_code", item.getOffice_udise_code());

						try {
							val.put("office_level", item.getOffice_level());
						} catch (Exception e) {
						}

						try {
							val.put("under_level", item.getUnder_office_id());
						} catch (Exception e) {
						}
						// A null office_insert throws NullPointerException, and an empty list
						// touches no rows.
						if (office_insert.equals("update")) {
							// Every item uses the id argument, not its own id, so with several
							// items each one rewrites the same row and the last item's values
							// remain.
							long retirno = db.update(CreateTables.TABLE_MASTER_OFFICER, val, "id = ? ", new String[] { id });
							
						} else if (office_insert.equals("insertdata")) {
							
								db.insert(CreateTables.TABLE_MASTER_OFFICER, null, val);
							
							
							
						} else {
							

							// When getServerIdOfficer returns true for this server id, every row
							// carrying that serverid is updated. Otherwise a new row is inserted.
							if (getServerIdOfficer(item.getServerid())) {
								long retirno = db.update(CreateTables.TABLE_MASTER_OFFICER,
										val, "serverid = ? ", new String[] { item.getServerid() });
							
							} else {
								db.insert(CreateTables.TABLE_MASTER_OFFICER, null, val);
								
							
							}
						}
					}
					db.close();
				}


	/**
	 * This removes from the office table, the same as deleteOfficebyid.
	 */
	public void deleteMasterbyid(String id)
	{
		open();

		db.delete(CreateTables.TABLE_MASTER_OFFICER, "id = ?", new String[] { id });

		db.close();
	}
	
	/**
	 * Deletes by local id. A non-matching id deletes nothing.
	 */
	public void deleteStaffbyid(String id)
	{
		open();

		db.delete(CreateTables.TABLE_MASTER_STAFF, "id = ?", new String[] { id });

		db.close();
	}
	
	public void deleteOfficebyid(String id)
	{
		open();

		db.delete(CreateTables.TABLE_MASTER_OFFICER, "id = ?", new String[] { id });

		db.close();
	}
	
	public void deleteUserbyid(String id)
	{
		open();

		db.delete(CreateTables.TABLE_MASTER_USER, "id = ?", new String[] { id });

		db.close();
	}
	

	/**
	 * Get the Master Records of a group, narrowed by the saved office filters
	 * 
	 * @return ArrayList of OfficeMasterBean
	 */
	public ArrayList<OfficeMasterBean> getAllMasterRecords(String appl_code){
		ArrayList<OfficeMasterBean> masterList = new ArrayList<OfficeMasterBean>();
		open();

		Cursor cursor;
		String mas_qry = "";
		ArrayList<String> args = new ArrayList<String>();

		// The cast throws ClassCastException unless mContext is an Activity, so this method needs
		// an Activity context.
		sharedClass = new SharedClass((Activity) mContext);

		String state_id = sharedClass.getStatevalueOfficer();
		String dist_id = sharedClass.getDistvalueOfficer();
		String taluka_id = sharedClass.getTalukavalueOfficer();
		sharedClass.getTypevalueOfficer();
		sharedClass.getCategoryvalueOfficer();

		// "0" means no state is chosen, and the district and taluka values are then ignored. Each
		// later branch narrows one level further, state, then district, then taluka. A null
		// preference value throws NullPointerException here.
		if (state_id.equals("0")) {

			
			// COLLATE NOCASE binds only to the groupcode comparison, so groupcode matches
			// regardless of case while state, district and taluka must match exactly.
			mas_qry = "select * from " + CreateTables.TABLE_MASTER_OFFICER + " WHERE groupcode = ? COLLATE NOCASE ";
			args.add(String.valueOf(appl_code));
		}

		else if (!state_id.equals("0") && dist_id.equals("0")) {
			mas_qry = "select * from " + CreateTables.TABLE_MASTER_OFFICER + " WHERE state=? AND groupcode = ? COLLATE NOCASE";
			args.add(state_id);
			args.add(String.valueOf(appl_code));
		} else if (!state_id.equals("0") && !dist_id.equals("0") && taluka_id.equals("0")) {
			mas_qry = "select * from " + CreateTables.TABLE_MASTER_OFFICER + " WHERE state=? AND district=? AND groupcode = ? COLLATE NOCASE";
			args.add(state_id);
			args.add(dist_id);
			args.add(String.valueOf(appl_code));

		} else if (!state_id.equals("0") && !dist_id.equals("0") && !taluka_id.equals("0")) {
			mas_qry = "select * from " + CreateTables.TABLE_MASTER_OFFICER + " WHERE state=? AND district=? AND taluka=? AND groupcode = ? COLLATE NOCASE";
			args.add(state_id);
			args.add(dist_id);
			args.add(taluka_id);
			args.add(String.valueOf(appl_code));
		} else {
			mas_qry = "select * from " + CreateTables.TABLE_MASTER_OFFICER + " WHERE groupcode = ? COLLATE NOCASE";
			args.add(String.valueOf(appl_code));
		}

		boolean is_filter_set = sharedClass.getOfficeFilterStatus();

		// With the office filter on, the query is rebuilt from scratch and args is cleared first.
		// Each appended clause adds exactly one "?" and one argument in the same order, so the two
		// stay in step. Unlike the branches above, this path treats "" the same as "0".
		if (is_filter_set) {

			args.clear();
			mas_qry = "select * from " + CreateTables.TABLE_MASTER_OFFICER + " WHERE groupcode= ? COLLATE NOCASE ";
			args.add(String.valueOf(appl_code));

			if (!state_id.equals("0") && !state_id.equals("")) {
				mas_qry += " AND state=? ";
				args.add(state_id);
			}

			if (!dist_id.equals("0") && !dist_id.equals("")) {
				mas_qry += " AND district=? ";
				args.add(dist_id);
			}

			if (!taluka_id.equals("0") && !taluka_id.equals("")) {

				mas_qry += " AND taluka=? ";
				args.add(taluka_id);
			}
			FilterValuesUser temp = sharedClass.getOfficeFilterValues();

			if(!temp.getOfc_code().equals("")) {
				mas_qry += " AND officecode=? COLLATE NOCASE ";
				args.add(temp.getOfc_code());
			}

			if (!temp.getType().equals("")) {
				mas_qry += " AND officetype=? COLLATE NOCASE ";
				args.add(temp.getType());
			}

			if (!temp.getCategory().equals("")) {
				mas_qry += " AND officecategory=? COLLATE NOCASE ";
				args.add(temp.getCategory());
			}
			
			SharedPreferences pref = mContext.getSharedPreferences(
					"pref_office_filter", Context.MODE_PRIVATE);

			// user-defined columns ud_col1..ud_col10 with a saved filter value
			for(int i=1; i<=10; i++){
				String col_name = "ud_col"+i;
				// Presence of the key decides the clause, not its value. A stored empty string
				// still adds "= ''", and a null value from getOfficeUdColFilterValues is bound by
				// String.valueOf as the text "null".
				if(pref.contains(col_name))
				{
					String col_val = sharedClass.getOfficeUdColFilterValues(col_name);
					// Column names cannot be bound as parameters, so the name comes only from the
					// fixed prefix and the loop index 1..10. The value still goes through "?".
					mas_qry+=" AND "+col_name+"=? COLLATE NOCASE ";
					args.add(String.valueOf(col_val));
				}
			}
		}

			
			
			// args is turned into an array in insertion order, which is the order the "?"
			// placeholders appear.
			cursor = db.rawQuery(mas_qry, args.toArray(new String[0]));
			// An empty result skips the do-while and returns an empty list. getColumnIndex returns
			// -1 for a missing column, which makes getString throw.
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					OfficeMasterBean master = new OfficeMasterBean();

					// These beans leave office_level, under_level and image_upload_status unset
					// even though insertMasterData writes them.
					master.setId(cursor.getString(cursor.getColumnIndex("id")));
					master.setAddress(cursor.getString(cursor.getColumnIndex("Address")));
					master.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdby")));
					master.setCreatedDate(cursor.getString(cursor.getColumnIndex("Createddate")));
					master.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
					master.setGroupCode(cursor.getString(cursor.getColumnIndex("groupcode")));
					master.setSubGroupCode(cursor.getString(cursor.getColumnIndex("subgroupcode")));
					master.setServerid(cursor.getString(cursor.getColumnIndex("serverid")));
					master.setLat(cursor.getString(cursor.getColumnIndex("lat")));
					master.setLong(cursor.getString(cursor.getColumnIndex("long")));
					master.setOfficeCategory(cursor.getString(cursor.getColumnIndex("officecategory")));
					master.setOfficeCode(cursor.getString(cursor.getColumnIndex("officecode")));
					master.setOfficeHead(cursor.getString(cursor.getColumnIndex("officehead")));
					master.setOfficeName(cursor.getString(cursor.getColumnIndex("officename")));
					master.setOfficeType(cursor.getString(cursor.getColumnIndex("officetype")));
					master.setState(cursor.getString(cursor.getColumnIndex("state")));
					master.setTaluka(cursor.getString(cursor.getColumnIndex("taluka")));
					master.setOfficeMobno(cursor.getString(cursor.getColumnIndex("officemobno")));
					master.setImage(cursor.getString(cursor.getColumnIndex("image")));
					master.setReferalNumber(cursor.getString(cursor.getColumnIndex("referalnumber")));
					master.setUploadstatus(cursor.getString(cursor.getColumnIndex("uploadstatus")));
					master.setUd_col1(cursor.getString(cursor.getColumnIndex("ud_col1")));
					master.setUd_col2(cursor.getString(cursor.getColumnIndex("ud_col2")));
					master.setUd_col3(cursor.getString(cursor.getColumnIndex("ud_col3")));
					master.setUd_col4(cursor.getString(cursor.getColumnIndex("ud_col4")));
					master.setUd_col5(cursor.getString(cursor.getColumnIndex("ud_col5")));
					master.setUd_col6(cursor.getString(cursor.getColumnIndex("ud_col6")));
					master.setUd_col7(cursor.getString(cursor.getColumnIndex("ud_col7")));
					master.setUd_col8(cursor.getString(cursor.getColumnIndex("ud_col8")));
					master.setUd_col9(cursor.getString(cursor.getColumnIndex("ud_col9")));
					master.setUd_col10(cursor.getString(cursor.getColumnIndex("ud_col10")));
					master.setOffice_udise_code(cursor.getString(cursor.getColumnIndex("udise_code")));

					masterList.add(master);
				} while (cursor.moveToNext());
			}
			cursor.close();
			db.close();

			return masterList;
		}

	
	
	
	public ArrayList<IdValue> getOfficeDetailsBy(String grp_code, String state_id,
			String district_id, String taluka_id, String office_level){

		ArrayList<IdValue> al_officeDtls = new ArrayList<IdValue>();
		open();

		Cursor c;
		// All five values must match exactly, with no case folding. Android rejects a null bind
		// argument with IllegalArgumentException, so every parameter must be non-null.
		c = db.query(CreateTables.TABLE_MASTER_OFFICER, null,
				"groupcode=?"+" AND "+"state=?"+" AND "+"district=?"+" AND "+"taluka=?"
				+" AND "+"office_level=?",
				new String[] { grp_code, state_id, district_id, taluka_id, office_level }, null, null, null);
		if (c.moveToFirst()) {
			
			do {
				IdValue bean = new IdValue();
				// The IdValue id is the server id, not the local row id, so callers pass it where
				// server ids are expected.
				bean.setId(c.getString(c.getColumnIndex("serverid")));
				bean.setValue(c.getString(c.getColumnIndex("officename")));
				al_officeDtls.add(bean);
				
			} while (c.moveToNext());
		}
		
		c.close();
		db.close();

		return al_officeDtls;
	}
	

	
	
	
	
	/**
	 * Returns every office row still marked uploadstatus 0, across all groups. This is the only
	 * reader here that also fills office_level and under_level.
	 */
	public ArrayList<OfficeMasterBean> getAllMasterRecordsupload(){
		ArrayList<OfficeMasterBean> masterList = new ArrayList<OfficeMasterBean>();
		open();

		Cursor cursor;
		String mas_qry =" select * from " + CreateTables.TABLE_MASTER_OFFICER + " where uploadstatus = 0" ;
		
	            
			  cursor = db.rawQuery(mas_qry, null);
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					OfficeMasterBean master = new OfficeMasterBean();

					master.setId(cursor.getString(cursor.getColumnIndex("id")));
					master.setAddress(cursor.getString(cursor.getColumnIndex("Address")));
					master.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdby")));
					master.setCreatedDate(cursor.getString(cursor.getColumnIndex("Createddate")));
					master.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
					master.setGroupCode(cursor.getString(cursor.getColumnIndex("groupcode")));
					master.setSubGroupCode(cursor.getString(cursor.getColumnIndex("subgroupcode")));
					master.setServerid(cursor.getString(cursor.getColumnIndex("serverid")));
					master.setLat(cursor.getString(cursor.getColumnIndex("lat")));
					master.setLong(cursor.getString(cursor.getColumnIndex("long")));
					master.setOfficeCategory(cursor.getString(cursor.getColumnIndex("officecategory")));
					master.setOfficeCode(cursor.getString(cursor.getColumnIndex("officecode")));
					master.setOfficeHead(cursor.getString(cursor.getColumnIndex("officehead")));
					master.setOfficeName(cursor.getString(cursor.getColumnIndex("officename")));
					master.setOfficeType(cursor.getString(cursor.getColumnIndex("officetype")));
					master.setState(cursor.getString(cursor.getColumnIndex("state")));
					master.setTaluka(cursor.getString(cursor.getColumnIndex("taluka")));
					master.setOfficeMobno(cursor.getString(cursor.getColumnIndex("officemobno")));
					master.setImage(cursor.getString(cursor.getColumnIndex("image")));
					master.setReferalNumber(cursor.getString(cursor.getColumnIndex("referalnumber")));
					master.setOffice_level(cursor.getString(cursor.getColumnIndex("office_level")));
					master.setUnder_office_id(cursor.getString(cursor.getColumnIndex("under_level")));

					master.setUd_col1(cursor.getString(cursor.getColumnIndex("ud_col1")));
					master.setUd_col2(cursor.getString(cursor.getColumnIndex("ud_col2")));
					master.setUd_col3(cursor.getString(cursor.getColumnIndex("ud_col3")));
					master.setUd_col4(cursor.getString(cursor.getColumnIndex("ud_col4")));
					master.setUd_col5(cursor.getString(cursor.getColumnIndex("ud_col5")));
					master.setUd_col6(cursor.getString(cursor.getColumnIndex("ud_col6")));
					master.setUd_col7(cursor.getString(cursor.getColumnIndex("ud_col7")));
					master.setUd_col8(cursor.getString(cursor.getColumnIndex("ud_col8")));
					master.setUd_col9(cursor.getString(cursor.getColumnIndex("ud_col9")));
					master.setUd_col10(cursor.getString(cursor.getColumnIndex("ud_col10")));

					master.setServerid(cursor.getString(cursor.getColumnIndex("serverid")));
					
					master.setOffice_udise_code(cursor.getString(cursor.getColumnIndex("udise_code")));
					
					masterList.add(master);
				} while (cursor.moveToNext());
			}
			
			cursor.close();
			db.close();

			return masterList;
		}
	
	
	
	
	
	/**
	 * Looks up by local id and returns a list with at most the matching rows, or an empty list.
	 * Unlike getAllMasterRecordsupload, it does not read office_level, under_level or udise_code.
	 */
	public ArrayList<OfficeMasterBean> getAllMasterRecordsedit(String id){
		ArrayList<OfficeMasterBean> masterList = new ArrayList<OfficeMasterBean>();
		open();

		Cursor cursor;
		String mas_qry =" select * from " + CreateTables.TABLE_MASTER_OFFICER + " where id = ?";
		
	            
			  cursor = db.rawQuery(mas_qry, new String[] { String.valueOf(id) });
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					OfficeMasterBean master = new OfficeMasterBean();

					master.setId(cursor.getString(cursor.getColumnIndex("id")));
					master.setAddress(cursor.getString(cursor.getColumnIndex("Address")));
					master.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdby")));
					master.setCreatedDate(cursor.getString(cursor.getColumnIndex("Createddate")));
					master.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
					master.setGroupCode(cursor.getString(cursor.getColumnIndex("groupcode")));
					master.setSubGroupCode(cursor.getString(cursor.getColumnIndex("subgroupcode")));
					master.setServerid(cursor.getString(cursor.getColumnIndex("serverid")));
					master.setLat(cursor.getString(cursor.getColumnIndex("lat")));
					master.setLong(cursor.getString(cursor.getColumnIndex("long")));
					master.setOfficeCategory(cursor.getString(cursor.getColumnIndex("officecategory")));
					master.setOfficeCode(cursor.getString(cursor.getColumnIndex("officecode")));
					master.setOfficeHead(cursor.getString(cursor.getColumnIndex("officehead")));
					master.setOfficeName(cursor.getString(cursor.getColumnIndex("officename")));
					master.setOfficeType(cursor.getString(cursor.getColumnIndex("officetype")));
					master.setState(cursor.getString(cursor.getColumnIndex("state")));
					master.setTaluka(cursor.getString(cursor.getColumnIndex("taluka")));
					master.setOfficeMobno(cursor.getString(cursor.getColumnIndex("officemobno")));
					master.setImage(cursor.getString(cursor.getColumnIndex("image")));
					master.setReferalNumber(cursor.getString(cursor.getColumnIndex("referalnumber")));
					
					master.setUd_col1(cursor.getString(cursor.getColumnIndex("ud_col1")));
					master.setUd_col2(cursor.getString(cursor.getColumnIndex("ud_col2")));
					master.setUd_col3(cursor.getString(cursor.getColumnIndex("ud_col3")));
					master.setUd_col4(cursor.getString(cursor.getColumnIndex("ud_col4")));
					master.setUd_col5(cursor.getString(cursor.getColumnIndex("ud_col5")));
					master.setUd_col6(cursor.getString(cursor.getColumnIndex("ud_col6")));
					master.setUd_col7(cursor.getString(cursor.getColumnIndex("ud_col7")));
					master.setUd_col8(cursor.getString(cursor.getColumnIndex("ud_col8")));
					master.setUd_col9(cursor.getString(cursor.getColumnIndex("ud_col9")));
					master.setUd_col10(cursor.getString(cursor.getColumnIndex("ud_col10")));

					
					
					masterList.add(master);
				} while (cursor.moveToNext());
			}
			
			db.close();

			return masterList;
		}
	
	
	
	
	public int getOfficerPendingCount(){
		int count = 0;
		open();

		Cursor cursor;
		// LIMIT 10 caps the result, so the count is min(pending, 10). For example, 25 rows with
		// uploadstatus 0 give 10.
		String mas_qry =" select * from " + CreateTables.TABLE_MASTER_OFFICER + " where uploadstatus = 0 LIMIT 10";
		
	            
			  cursor = db.rawQuery(mas_qry, null);
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				do {
					count++;
				} while (cursor.moveToNext());
			}
			

			return count;
		}
	
	
	
	
	
	
	/**
	 * Deletes every office row for all groups, including rows with uploadstatus 0 that have not
	 * been sent.
	 */
	public void DeleteMasterData()
	{
		open();

		db.execSQL("delete from " + CreateTables.TABLE_MASTER_OFFICER);
		db.close();
	}
	
	
	
}
