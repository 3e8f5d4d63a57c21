package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.OfficeCode;
import ezee.bean.UserMasterBean;

import java.util.ArrayList;
import java.util.Iterator;

public class DatabaseHelper extends SQLiteOpenHelper {

	private SQLiteDatabase db;

	// ================================= Master User
	// Details==================================

	/*
	 * Insert Updated User Data.
	 * "update" updates the row with the given local id, "insertdata" always inserts,
	 * "csvUpload" updates by student id or inserts, anything else updates by server id or inserts.
	 */

	public void insertUserData(ArrayList<UserMasterBean> list_arraybeans, String update, String userid) {
		// Each mode is chosen by an exact, case-sensitive match on update, and a null update
		// throws on the first bean. An empty list still opens and closes the database.
		open();
		Iterator<UserMasterBean> itr = list_arraybeans.iterator();
		while (itr.hasNext()) {
			UserMasterBean bean_UserData = itr.next();
			ContentValues values = new ContentValues();
			values.put("aadharcard", bean_UserData.getAadharCard());
			values.put("address", bean_UserData.getAddress());
			values.put("createdby", bean_UserData.getCreatedBy());
			values.put("Createddate", bean_UserData.getCreatedDate());
			values.put("dob", bean_UserData.getDOB());
			values.put("district", bean_UserData.getDistrict());
			values.put("groupcode", bean_UserData.getGroupCode());
			values.put("subgroupcode", bean_UserData.getSubGroupCode());
			// In "update" mode serverid is left out of the values, so the row keeps the server id
			// it already has.
			if (!update.equals("update")) {
				values.put("serverid", bean_UserData.getServerid());
			}
			values.put("firstname", bean_UserData.getFirstName());
			values.put("lastname", bean_UserData.getLastName());
			values.put("middlename", bean_UserData.getMiddleName());
			values.put("officecode", bean_UserData.getOfficeCode());
			values.put("mobileno", bean_UserData.getMobileNo());
			values.put("uid", bean_UserData.getUID());
			values.put("usercategory", bean_UserData.getUserCategory());
			values.put("usertype", bean_UserData.getUserType());
			values.put("state", bean_UserData.getState());
			values.put("uploadstatus", bean_UserData.getUploadstatus());
			values.put("taluka", bean_UserData.getTaluka());
			values.put("image", bean_UserData.getImage());
			values.put("referalnumber", bean_UserData.getReferalNumber());
			values.put("image_upload_status", bean_UserData.getImage_upload_status());
			values.put("village", bean_UserData.getVillage());
			values.put("ud_col1", bean_UserData.getUd_col1());
			values.put("ud_col2", bean_UserData.getUd_col2());
			values.put("ud_col3", bean_UserData.getUd_col3());
			values.put("ud_col4", bean_UserData.getUd_col4());
			values.put("ud_col5", bean_UserData.getUd_col5());
			values.put("ud_col6", bean_UserData.getUd_col6());
			values.put("ud_col7", bean_UserData.getUd_col7());
			values.put("ud_col8", bean_UserData.getUd_col8());
			values.put("ud_col9", bean_UserData.getUd_col9());
			values.put("ud_col10", bean_UserData.getUd_col10());
			values.put("field1", bean_UserData.getField1());
			// field2 stores the student id, and "csvUpload" mode matches existing rows on it.
			// Moving this value to another column breaks that match.
			values.put("field2", bean_UserData.getStudentid());
			values.put("field3", bean_UserData.getGender());
			values.put("field4", bean_UserData.getStandard());
			values.put("field5", bean_UserData.getMothername());
			values.put("field6", bean_UserData.getSchool_name());
			values.put("field7", bean_UserData.getField7());
			values.put("field8", bean_UserData.getField8());
			values.put("field9", bean_UserData.getField9());
			values.put("field10", bean_UserData.getField10());
			values.put("field11", bean_UserData.getField11());
			values.put("field12", bean_UserData.getExpoCode());

			if (update.equals("update")) {
				// Every bean in this mode is written to the same row, the one with id userid, so
				// when the list holds several beans the last one's values remain.
				long i = db.update(CreateTables.TABLE_MASTER_USER,values,"id = ? ",new String[]{ userid });

			} else if (update.equals("insertdata")) {
				db.insert(CreateTables.TABLE_MASTER_USER, null, values);
			} else if(update.equals("csvUpload")){

				if(getStudentIdUser(bean_UserData.getStudentid())){
					// This updates every row whose field2 equals the student id, not just the
					// first one.
					long i = db.update(CreateTables.TABLE_MASTER_USER,values,"field2 = ? ",new String[]{ bean_UserData.getStudentid() });

				}else {
					db.insert(CreateTables.TABLE_MASTER_USER, null, values);
				}
			} else {

				if(getServerIdUser(bean_UserData.getServerid())){
					// This updates every row with this server id. In this branch serverid is
					// included in the values, so it is rewritten with the same value.
					long i = db.update(CreateTables.TABLE_MASTER_USER,values,"serverid = ? ",new String[]{ bean_UserData.getServerid() });

				}else {
					db.insert(CreateTables.TABLE_MASTER_USER, null, values);
				}
			}
		}
		// The connection is closed once, after the whole list has been written.
		db.close();
	}

	// ================================= Master User
	// Details==================================
	public long updateSTDMasterRecords(ArrayList<UserMasterBean> list_arraybeans) {

		open();
		long i = 0;
		for (int k=0 ; k< list_arraybeans.size(); k++) {
			UserMasterBean userdatabean = list_arraybeans.get(k);

			ContentValues values = new ContentValues();
			values.put("ud_col10", userdatabean.getUd_col10());
			// Setting uploadstatus back to "0" makes the row pending again, so getUserPendingCount
			// counts it.
			values.put("uploadstatus", "0");

			// The result is overwritten on each pass, so this returns the count from the last bean
			// only, and 0 for an empty list.
			i = db.update(CreateTables.TABLE_MASTER_USER,values,"id = ? ",new String[]{userdatabean.getId()});
		}
		db.close();
		return i;
	}

	public int getUserPendingCount(){
		int total_users = 0;
		open();
		// The count is taken by walking the rows rather than with COUNT(*). It returns 0 when no
		// row has uploadstatus 0.
		String countQuery = " select * from "
				+ CreateTables.TABLE_MASTER_USER
				+ " where uploadstatus = " + "0" + " ";

		Cursor cursor = db.rawQuery(countQuery, null);

		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				total_users++;
			} while (cursor.moveToNext());
		}
		return total_users;
	}

	public void DeleteUserData() {
		open();
		// This removes every user row, including rows still waiting for upload (uploadstatus 0).
		String sqlQuery = "delete from " + CreateTables.TABLE_MASTER_USER;
		db.execSQL(sqlQuery);
		db.close();
	}


	// ============================== OFFICE MASTER
	// ======================================================

	/* get office code based on TALUKA from office master table*/
	public ArrayList<OfficeCode> getOfficeCodeByTaluka(String taluka, String grp_code) {
		ArrayList<OfficeCode> officecode = new ArrayList<OfficeCode>();
		open();
		// COLLATE NOCASE binds only to the groupcode comparison, so taluka must match case
		// exactly. Only uploaded offices (uploadstatus 1) are returned.
		String query = " select * from " + CreateTables.TABLE_MASTER_OFFICER
				+ " where taluka = ? AND groupcode=? COLLATE NOCASE AND uploadstatus =1";
		// String.valueOf turns a null argument into the text "null", which then matches only rows
		// that literally store "null".
		Cursor cursor = db.rawQuery(query, new String[]{ String.valueOf(taluka), String.valueOf(grp_code) });
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();

			do {
				OfficeCode bttitleBean = new OfficeCode();
				bttitleBean.setValue(cursor.getString(cursor.getColumnIndex("officecode")));
				bttitleBean.setOffice_name(cursor.getString(cursor.getColumnIndex("officename")));
				officecode.add(bttitleBean);
			} while (cursor.moveToNext());
		}

		return officecode;
	}

	/* get office code based on DISTRICT from office master table*/
	public ArrayList<OfficeCode> getOfficeCodeByDistrict(String district, String grp_code) {
		ArrayList<OfficeCode> officecode = new ArrayList<OfficeCode>();
		open();
		String query = " select * from " + CreateTables.TABLE_MASTER_OFFICER
				+ " where district = ? AND groupcode=? COLLATE NOCASE AND uploadstatus =1";
		Cursor cursor = db.rawQuery(query, new String[]{ String.valueOf(district), String.valueOf(grp_code) });
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();

			do {
				OfficeCode bttitleBean = new OfficeCode();
				bttitleBean.setValue(cursor.getString(cursor.getColumnIndex("officecode")));
				bttitleBean.setOffice_name(cursor.getString(cursor.getColumnIndex("officename")));
				officecode.add(bttitleBean);
			} while (cursor.moveToNext());
		}

		return officecode;
	}

	/*
	 * get uploaded offices with the given office code
	 */
	public ArrayList<OfficeCode> getOfficeCodeEdit(String code) {
			ArrayList<OfficeCode> officecode = new ArrayList<OfficeCode>();
			open();
			String query = " select * from " + CreateTables.TABLE_MASTER_OFFICER
					+ " where officecode = ? and uploadstatus =1";
			Cursor cursor = db.rawQuery(query, new String[]{ String.valueOf(code) });
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();

				do {
					OfficeCode bttitleBean = new OfficeCode();
					bttitleBean.setValue(cursor.getString(cursor.getColumnIndex("officecode")));
					// Only the code is filled in here. The office name stays unset, unlike in the
					// taluka and district lookups.
					officecode.add(bttitleBean);
				} while (cursor.moveToNext());
			}

			return officecode;
		}

	public ArrayList<OfficeCode> getUserCodeEdit(String code) {
		ArrayList<OfficeCode> officecode = new ArrayList<OfficeCode>();
		open();
		String query = " select * from " + CreateTables.TABLE_MASTER_USER
				+ " where officecode = ?";
		Cursor cursor = db.rawQuery(query, new String[]{ String.valueOf(code) });
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();

			do {
				OfficeCode bttitleBean = new OfficeCode();
				bttitleBean.setValue(cursor.getString(cursor.getColumnIndex("officecode")));
				officecode.add(bttitleBean);
			} while (cursor.moveToNext());
		}

		return officecode;
	}

	public ArrayList<OfficeCode> getStaffCodeEdit(String code) {
		ArrayList<OfficeCode> officecode = new ArrayList<OfficeCode>();
		open();
		String query = " select * from " + CreateTables.TABLE_MASTER_STAFF
				+ " where officecode = ? and uploadstatus =1";
		Cursor cursor = db.rawQuery(query, new String[]{ String.valueOf(code) });
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();

			do {
				OfficeCode bttitleBean = new OfficeCode();
				bttitleBean.setValue(cursor.getString(cursor.getColumnIndex("officecode")));
				officecode.add(bttitleBean);
			} while (cursor.moveToNext());
		}

		return officecode;
	}


	public long updateMasterRecords(String serverid, String localid) {

		open();
		ContentValues values = new ContentValues();
		values.put("serverid", serverid);
		// After upload the office's code becomes its server id. Setting uploadstatus to 1 makes
		// the office visible to the lookups above, which only read uploaded rows.
		values.put("officecode", serverid);
		values.put("uploadstatus", "1");
		long i = db.update(CreateTables.TABLE_MASTER_OFFICER,values,"id = ? ",new String[]{localid});
		db.close();
		return i;
	}

	public long updateStaffRecords(String id, String localid) {
		open();
		ContentValues values = new ContentValues();
		values.put("serverid", id);
		values.put("uploadstatus", "1");
		long i = db.update(CreateTables.TABLE_MASTER_STAFF,values,"id = ? ",new String[]{localid});
		db.close();
		return i;
	}

	public long updateUserRecords(String id, String localid) {
		open();
		ContentValues values = new ContentValues();
		values.put("serverid", id);
		// uid is set to the server id as well. The form-filled overload of updateUserRecords
		// matches on uid, so it only finds users that have gone through this step.
		values.put("uid", id);
		values.put("uploadstatus", "1");
		long i = db.update(CreateTables.TABLE_MASTER_USER,values,"id = ? ",new String[]{localid});
		db.close();
		return i;
	}

	public long updateSTDUserRecords(String localid) {
		open();
		ContentValues values = new ContentValues();
		values.put("uploadstatus", "1");
		// localid is compared with the serverid column, not with id.
		long i = db.update(CreateTables.TABLE_MASTER_USER,values,"serverid = ? ",new String[]{localid});
		db.close();
		return i;
	}


	/*
	 * Marks the user's form as filled and stores who filled it
	 */
	public long updateUserRecords(String serverid, String FormFilledByName, String FormFilledByMobile) {
		open();
		ContentValues values = new ContentValues();
		// field8 and field9 hold who filled the form, and field7 "1" marks it as filled.
		// insertUserData writes these same three columns from getField7 to getField9.
		values.put("field8", FormFilledByName);
		values.put("field9", FormFilledByMobile);
		values.put("field7", "1");
		// The row is matched on uid, which equals the server id once updateUserRecords(id,
		// localid) has run. Before that the update matches nothing and returns 0.
		long i = db.update(CreateTables.TABLE_MASTER_USER,values,"uid = ? ",new String[]{serverid});
		db.close();
		return i;
	}

	public ArrayList<UserMasterBean> getAllUserRecordsForUdise(String groupcode, String udise){
		ArrayList<UserMasterBean> list_list_baneficries = new ArrayList<UserMasterBean>();

		open();

		// Because of the LIKE pattern, officecode only has to contain udise. For example, udise
		// "123" matches "0123" and "1234". A null udise becomes "%null%".
		String sqlQuery = "select * from " + CreateTables.TABLE_MASTER_USER + " WHERE groupcode = ? AND officecode like ? COLLATE NOCASE order by id desc";

		Cursor cursor = db.rawQuery(sqlQuery, new String[]{ String.valueOf(groupcode), "%" + udise + "%" });

		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				// Only these columns are read back, so the field1 to field12 values and the
				// ud_col1 to ud_col9 values are left unset on the beans.
				try{
					UserMasterBean bean_countlist = new UserMasterBean();
					bean_countlist.setId(cursor.getString(cursor.getColumnIndex("id")));
					bean_countlist.setAadharCard(cursor.getString(cursor.getColumnIndex("aadharcard")));
					bean_countlist.setAddress(cursor.getString(cursor.getColumnIndex("address")));
					bean_countlist.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdby")));
					bean_countlist.setCreatedDate(cursor.getString(cursor.getColumnIndex("Createddate")));
					bean_countlist.setDOB(cursor.getString(cursor.getColumnIndex("dob")));
					bean_countlist.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
					bean_countlist.setGroupCode(cursor.getString(cursor.getColumnIndex("groupcode")));
					bean_countlist.setSubGroupCode(cursor.getString(cursor.getColumnIndex("subgroupcode")));
					bean_countlist.setServerid(cursor.getString(cursor.getColumnIndex("serverid")));
					bean_countlist.setFirstName(cursor.getString(cursor.getColumnIndex("firstname")));
					bean_countlist.setLastName(cursor.getString(cursor.getColumnIndex("lastname")));
					bean_countlist.setMiddleName(cursor.getString(cursor.getColumnIndex("middlename")));
					bean_countlist.setOfficeCode(cursor.getString(cursor.getColumnIndex("officecode")));
					bean_countlist.setMobileNo(cursor.getString(cursor.getColumnIndex("mobileno")));
					bean_countlist.setUID(cursor.getString(cursor.getColumnIndex("uid")));
					bean_countlist.setUserCategory(cursor.getString(cursor.getColumnIndex("usercategory")));
					bean_countlist.setUserType(cursor.getString(cursor.getColumnIndex("usertype")));
					bean_countlist.setTaluka(cursor.getString(cursor.getColumnIndex("taluka")));
					bean_countlist.setState(cursor.getString(cursor.getColumnIndex("state")));
					bean_countlist.setImage(cursor.getString(cursor.getColumnIndex("image")));
					bean_countlist.setReferalNumber(cursor.getString(cursor.getColumnIndex("referalnumber")));
					bean_countlist.setUploadstatus(cursor.getString(cursor.getColumnIndex("uploadstatus")));
					bean_countlist.setUd_col10(cursor.getString(cursor.getColumnIndex("ud_col10")));


					list_list_baneficries.add(bean_countlist);

				}catch (Exception e){
					// skip this row and move on
				}

			} while (cursor.moveToNext());
		}
		// The cursor and connection are closed here even when some rows were skipped.
		cursor.close();
		db.close();
		return list_list_baneficries;
	}

	public ArrayList<UserMasterBean> getAllUserRecordsForClass(String groupcode, String classs, String udise){
		ArrayList<UserMasterBean> list_list_baneficries = new ArrayList<UserMasterBean>();

		open();

		// ud_col10 is the column written by updateSTDMasterRecords. It is also matched as a
		// substring, so classs "1" matches "10" and "11" as well.
		String sqlQuery = "select * from " + CreateTables.TABLE_MASTER_USER + " WHERE groupcode = ? AND officecode like ? AND ud_col10 like ? COLLATE NOCASE order by id desc";

		Cursor cursor = db.rawQuery(sqlQuery, new String[]{ String.valueOf(groupcode), "%" + udise + "%", "%" + classs + "%" });

		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				// A row that throws while being read is skipped. The rest of the list is still
				// returned.
				try{
					UserMasterBean bean_countlist = new UserMasterBean();
					bean_countlist.setId(cursor.getString(cursor.getColumnIndex("id")));
					bean_countlist.setAadharCard(cursor.getString(cursor.getColumnIndex("aadharcard")));
					bean_countlist.setAddress(cursor.getString(cursor.getColumnIndex("address")));
					bean_countlist.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdby")));
					bean_countlist.setCreatedDate(cursor.getString(cursor.getColumnIndex("Createddate")));
					bean_countlist.setDOB(cursor.getString(cursor.getColumnIndex("dob")));
					bean_countlist.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
					bean_countlist.setGroupCode(cursor.getString(cursor.getColumnIndex("groupcode")));
					bean_countlist.setSubGroupCode(cursor.getString(cursor.getColumnIndex("subgroupcode")));
					bean_countlist.setServerid(cursor.getString(cursor.getColumnIndex("serverid")));
					bean_countlist.setFirstName(cursor.getString(cursor.getColumnIndex("firstname")));
					bean_countlist.setLastName(cursor.getString(cursor.getColumnIndex("lastname")));
					bean_countlist.setMiddleName(cursor.getString(cursor.getColumnIndex("middlename")));
					bean_countlist.setOfficeCode(cursor.getString(cursor.getColumnIndex("officecode")));
					bean_countlist.setMobileNo(cursor.getString(cursor.getColumnIndex("mobileno")));
					bean_countlist.setUID(cursor.getString(cursor.getColumnIndex("uid")));
					bean_countlist.setUserCategory(cursor.getString(cursor.getColumnIndex("usercategory")));
					bean_countlist.setUserType(cursor.getString(cursor.getColumnIndex("usertype")));
					bean_countlist.setTaluka(cursor.getString(cursor.getColumnIndex("taluka")));
					bean_countlist.setState(cursor.getString(cursor.getColumnIndex("state")));
					bean_countlist.setImage(cursor.getString(cursor.getColumnIndex("image")));
					bean_countlist.setReferalNumber(cursor.getString(cursor.getColumnIndex("referalnumber")));
					bean_countlist.setUploadstatus(cursor.getString(cursor.getColumnIndex("uploadstatus")));
					bean_countlist.setUd_col10(cursor.getString(cursor.getColumnIndex("ud_col10")));


					list_list_baneficries.add(bean_countlist);

				}catch (Exception e){
					// skip this row and move on
				}

			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return list_list_baneficries;
	}


}
