package ezee.database.classdb;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.Other.SharedClass;
import ezee.bean.OfficeMasterBean;
import ezee.bean.StaffUserBean;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
	private SQLiteDatabase db;
	SharedClass sharedClass;
	private Context mContext = null;

	/**
	 * Loads the officer row whose local id equals local_id into a new bean.
	 */
	public OfficeMasterBean getExistingRecordsUploadOffice(String local_id) {

		OfficeMasterBean officeMasterBean = new OfficeMasterBean();

		open();

		String query = " select * from " + CreateTables.TABLE_MASTER_OFFICER
				+ " where id=?";

		Cursor cursor = this.db.rawQuery(query, new String[] { String.valueOf(local_id) });

		// When no row matches, the bean is returned with no setter called, so callers get its
		// default field values rather than null.
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();

			// getColumnIndex returns -1 for an absent column and getString(-1) throws, so every
			// column name read here must exist in the table.
			officeMasterBean.setId(cursor.getString(cursor
					.getColumnIndex("id")));
			officeMasterBean.setAddress(cursor.getString(cursor
					.getColumnIndex("Address")));
			officeMasterBean.setCreatedBy(cursor.getString(cursor
					.getColumnIndex("createdby")));
			officeMasterBean.setCreatedDate(cursor.getString(cursor
					.getColumnIndex("Createddate")));
			officeMasterBean.setDistrict(cursor.getString(cursor
					.getColumnIndex("district")));
			officeMasterBean.setGroupCode(cursor.getString(cursor
					.getColumnIndex("groupcode")));
			officeMasterBean.setSubGroupCode(cursor.getString(cursor
					.getColumnIndex("subgroupcode")));
			officeMasterBean.setServerid(cursor.getString(cursor
					.getColumnIndex("serverid")));
			officeMasterBean.setLat(cursor.getString(cursor
					.getColumnIndex("lat")));
			officeMasterBean.setLong(cursor.getString(cursor
					.getColumnIndex("long")));
			officeMasterBean.setOfficeCategory(cursor.getString(cursor
					.getColumnIndex("officecategory")));
			officeMasterBean.setOfficeCode(cursor.getString(cursor
					.getColumnIndex("officecode")));
			officeMasterBean.setOfficeHead(cursor.getString(cursor
					.getColumnIndex("officehead")));
			officeMasterBean.setOfficeName(cursor.getString(cursor
					.getColumnIndex("officename")));
			officeMasterBean.setOfficeType(cursor.getString(cursor
					.getColumnIndex("officetype")));
			officeMasterBean.setState(cursor.getString(cursor
					.getColumnIndex("state")));
			officeMasterBean.setTaluka(cursor.getString(cursor
					.getColumnIndex("taluka")));
			officeMasterBean.setOfficeMobno(cursor.getString(cursor
					.getColumnIndex("officemobno")));
			officeMasterBean.setImage(cursor.getString(cursor
					.getColumnIndex("image")));
			officeMasterBean.setReferalNumber(cursor.getString(cursor
					.getColumnIndex("referalnumber")));
			officeMasterBean.setUd_col1(cursor.getString(cursor
					.getColumnIndex("ud_col1")));
			officeMasterBean.setUd_col2(cursor.getString(cursor
					.getColumnIndex("ud_col2")));
			officeMasterBean.setUd_col3(cursor.getString(cursor
					.getColumnIndex("ud_col3")));
			officeMasterBean.setUd_col4(cursor.getString(cursor
					.getColumnIndex("ud_col4")));
			officeMasterBean.setUd_col5(cursor.getString(cursor
					.getColumnIndex("ud_col5")));
			officeMasterBean.setUd_col6(cursor.getString(cursor
					.getColumnIndex("ud_col6")));
			officeMasterBean.setUd_col7(cursor.getString(cursor
					.getColumnIndex("ud_col7")));
			officeMasterBean.setUd_col8(cursor.getString(cursor
					.getColumnIndex("ud_col8")));
			officeMasterBean.setUd_col9(cursor.getString(cursor
					.getColumnIndex("ud_col9")));
			officeMasterBean.setUd_col10(cursor.getString(cursor
					.getColumnIndex("ud_col10")));

			// referalnumber is read a second time so the bean never carries null for it. A NULL
			// column becomes "", which replaces the value set above.
			String ref_no = cursor.getString(cursor.getColumnIndex("referalnumber"));
			if (ref_no == null) {
				ref_no = "";
			}
			officeMasterBean.setReferalNumber(ref_no);

		}
		cursor.close();
		db.close();
		return officeMasterBean;
	}

	/**
	 * Writes each bean in staffData to the staff table, and update picks the mode for all of them.
	 * update must be non-null because equals is called on it, while id is used only in "update"
	 * mode.
	 */
	public void insertStaffData(ArrayList<StaffUserBean> staffData,
			String update, String id) {
		open();
		for (StaffUserBean officeUserBean : staffData) {

			// Keys must match TABLE_MASTER_STAFF column names. A getter that returns null stores
			// NULL in that column.
			ContentValues contentValues = new ContentValues();

			contentValues.put("aadharcard",
					officeUserBean.getAadharCard());
			contentValues.put("address",
					officeUserBean.getAddress());
			contentValues.put("createdby",
					officeUserBean.getCreatedBy());
			contentValues.put("Createddate",
					officeUserBean.getCreatedDate());
			contentValues.put("dob",
					officeUserBean.getDOB());
			contentValues.put("doj",
					officeUserBean.getDOJ());
			contentValues.put("department",
					officeUserBean.getDepartment());
			contentValues.put("designation",
					officeUserBean.getDesignation());
			contentValues.put("district",
					officeUserBean.getDistrict());
			contentValues.put("groupcode",
					officeUserBean.getGroupCode());
			contentValues.put("subgroupcode",
					officeUserBean.getSubGroupCode());
			contentValues.put("serverid",
					officeUserBean.getServerId());
			contentValues.put("firstname",
					officeUserBean.getFirstName());
			contentValues.put("lastname",
					officeUserBean.getLastName());

			contentValues.put("officecode",
					officeUserBean.getOfficeCode());
			contentValues.put("mobileno",
					officeUserBean.getMobileNo());
			contentValues.put("qualification",
					officeUserBean.getQualification());
			contentValues.put("staffcategory",
					officeUserBean.getStaffCategory());
			contentValues.put("stafftype",
					officeUserBean.getStaffType());
			contentValues.put("state",
					officeUserBean.getState());
			contentValues.put("uploadstatus",
					officeUserBean.getUploadstatus());
			contentValues.put("taluka",
					officeUserBean.getTaluka());

			contentValues.put("image",
					officeUserBean.getImage());

			contentValues.put("referalnumber",
					officeUserBean.getReferalNumber());
			contentValues.put("image_upload_status",
					officeUserBean.getImage_upload_status());

			contentValues.put("team",
					officeUserBean.getTeam());

			contentValues.put("ud_col1",
					officeUserBean.getUd_col1());
			contentValues.put("ud_col2",
					officeUserBean.getUd_col2());
			contentValues.put("ud_col3",
					officeUserBean.getUd_col3());
			contentValues.put("ud_col4",
					officeUserBean.getUd_col4());
			contentValues.put("ud_col5",
					officeUserBean.getUd_col5());
			contentValues.put("ud_col6",
					officeUserBean.getUd_col6());
			contentValues.put("ud_col7",
					officeUserBean.getUd_col7());
			contentValues.put("ud_col8",
					officeUserBean.getUd_col8());
			contentValues.put("ud_col9",
					officeUserBean.getUd_col9());
			contentValues.put("ud_col10",
					officeUserBean.getUd_col10());

			// "update" edits the row with the given local id, "insertdata" always inserts,
			// anything else updates by server id if that row exists and inserts otherwise
			if (update.equals("update")) {
				// Every bean in the list writes to the same local row id, so a list of several
				// beans leaves that row holding the last bean's values.
				long result = this.db.update(CreateTables.TABLE_MASTER_STAFF,
						contentValues, "id = ? ",
						new String[] { id });
			} else if (update.equals("insertdata")) {
				this.db.insert(CreateTables.TABLE_MASTER_STAFF, null, contentValues);
			} else {
				// getServerIdStaff returns false for a null or empty server id, so such beans are
				// always inserted as new rows.
				if (getServerIdStaff(officeUserBean.getServerId())) {
					long result = this.db.update(CreateTables.TABLE_MASTER_STAFF,
							contentValues, "serverid = ? ",
							new String[] { officeUserBean.getServerId() });
				} else {
					this.db.insert(CreateTables.TABLE_MASTER_STAFF, null, contentValues);
				}
			}

		}

		db.close();

	}

	/**
	 * True when at least one staff row has this server id. A null or empty id returns false
	 * without querying.
	 */
	public boolean getServerIdStaff(String id) {
		boolean boolVal = false;
		open();
		if (id != null && !id.equals("")) {

			String sql = "select * from " + CreateTables.TABLE_MASTER_STAFF
					+ " where serverid = ?";
			Cursor cursor = this.db.rawQuery(sql, new String[] { id });
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				boolVal = true;
			}
		}

		return boolVal;
	}

	/**
	 * Same check against the user table, but "0" also counts as no server id and returns false
	 * without querying.
	 */
	public boolean getServerIdUser(String id) {
		boolean boolVal = false;
		open();
		if (id != null && !id.equals("") && !id.equals("0")) {

			String sql = "select * from " + CreateTables.TABLE_MASTER_USER
					+ " where serverid = ?";
			Cursor cursor = this.db.rawQuery(sql, new String[] { id });
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				boolVal = true;
			}
		}

		return boolVal;
	}

	/**
	 * Matches studentid against column field2 of the user table. A null or empty value returns
	 * false without querying.
	 */
	public boolean getStudentIdUser(String studentid) {
		boolean boolVal = false;
		open();
		if (studentid != null && !studentid.equals("")) {

			String sql = "select * from " + CreateTables.TABLE_MASTER_USER
					+ " where field2 = ?";
			Cursor cursor = this.db.rawQuery(sql, new String[] { studentid });
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				boolVal = true;
			}
		}

		return boolVal;
	}

	/**
	 * Same check against the officer table. A null or empty id returns false without querying.
	 */
	public boolean getServerIdOfficer(String id) {
		boolean boolVal = false;
		open();
		if (id != null && !id.equals("")) {

			String sql = "select * from " + CreateTables.TABLE_MASTER_OFFICER
					+ " where serverid = ?";
			Cursor cursor = this.db.rawQuery(sql, new String[] { id });
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				boolVal = true;
			}
		}

		return boolVal;
	}

	/**
	 * LIMIT 10 caps the result. With 25 pending rows this returns 10, so the value always lies
	 * between 0 and 10 and tells only whether pending rows exist, up to ten.
	 */
	public int getStaffPendingCount() {
		int count = 0;
		open();
		String query = " select * from " + CreateTables.TABLE_MASTER_STAFF
				+ " where uploadstatus = 0 LIMIT 10";
		Cursor cursor = this.db.rawQuery(query, null);

		if (cursor.getCount() > 0) {

			cursor.moveToFirst();

			// Stepping through the cursor gives the same number as getCount(), so the count is
			// bounded by the LIMIT above.
			do {
				count++;
			} while (cursor.moveToNext());

		}

		return count;
	}

	/**
	 * Empties the staff table but keeps the table itself, so later inserts need no schema step.
	 */
	public void DeleteStaffData() {

		open();

		// Delete All Rows
		this.db.execSQL("delete from " + CreateTables.TABLE_MASTER_STAFF);
		db.close();

	}

	/**
	 * Returns staff rows for group, narrowed by the state, district and taluka filters saved in
	 * SharedClass. The list is empty when nothing matches.
	 */
	public ArrayList<StaffUserBean> getAllStaffRecords(String group) {

		ArrayList<StaffUserBean> list = new ArrayList<StaffUserBean>();
		open();

		// mContext must be an Activity here, because any other Context makes the cast throw
		// ClassCastException.
		sharedClass = new SharedClass((Activity) mContext);
		String state_id = sharedClass.getStatevalueStaff();
		String dist_id = sharedClass.getDistvalueStaff();
		String taluka_id = sharedClass.getTalukavalueStaff();
		sharedClass.getTypevalueStaff();
		sharedClass.getCategoryvalueStaff();

		String query;
		String[] args;

		// Each level filters only when it and every level above it are not "0", and "0" means
		// unfiltered at that level. For example, state "5", district "0" and taluka "9" filter by
		// state alone, because taluka is ignored once district is "0".
		if (state_id.equals("0")) {
			// COLLATE NOCASE makes groupcode match regardless of case, so "ab" matches "AB".
			// State, district and taluka compare exactly.
			query = "select * from " + CreateTables.TABLE_MASTER_STAFF + " WHERE "
					+ "groupcode = ? COLLATE NOCASE";
			args = new String[] { String.valueOf(group) };
		} else if (!state_id.equals("0") && dist_id.equals("0")) {
			query = "select * from " + CreateTables.TABLE_MASTER_STAFF + " WHERE "
					+ "state=? AND "
					+ "groupcode = ? COLLATE NOCASE";
			args = new String[] { state_id, String.valueOf(group) };
		} else if (!state_id.equals("0") && !dist_id.equals("0")
				&& taluka_id.equals("0")) {
			query = "select * from " + CreateTables.TABLE_MASTER_STAFF + " WHERE "
					+ "state=? AND "
					+ "district=? AND "
					+ "groupcode = ? COLLATE NOCASE";
			args = new String[] { state_id, dist_id, String.valueOf(group) };
		} else if (!state_id.equals("0") && !dist_id.equals("0")
				&& !taluka_id.equals("0")) {
			query = "select * from " + CreateTables.TABLE_MASTER_STAFF + " WHERE "
					+ "state=? AND "
					+ "district=? AND "
					+ "taluka=? AND "
					+ "groupcode = ? COLLATE NOCASE";
			args = new String[] { state_id, dist_id, taluka_id, String.valueOf(group) };

		} else {
			query = "select * from " + CreateTables.TABLE_MASTER_STAFF + " WHERE "
					+ "groupcode = ? COLLATE NOCASE";
			args = new String[] { String.valueOf(group) };
		}

		Cursor cursor = this.db.rawQuery(query, args);

		if (cursor.getCount() > 0) {

			cursor.moveToFirst();

			do {
				StaffUserBean staffUserBean = new StaffUserBean();

				staffUserBean.setId(cursor.getString(cursor
						.getColumnIndex("id")));
				staffUserBean.setAadharCard(cursor.getString(cursor
						.getColumnIndex("aadharcard")));
				staffUserBean.setAddress(cursor.getString(cursor
						.getColumnIndex("address")));
				staffUserBean.setCreatedBy(cursor.getString(cursor
						.getColumnIndex("createdby")));
				staffUserBean.setCreatedDate(cursor.getString(cursor
						.getColumnIndex("Createddate")));
				staffUserBean.setDOB(cursor.getString(cursor
						.getColumnIndex("dob")));
				staffUserBean.setDOJ(cursor.getString(cursor
						.getColumnIndex("doj")));
				staffUserBean.setDepartment(cursor.getString(cursor
						.getColumnIndex("department")));
				staffUserBean.setDesignation(cursor.getString(cursor
						.getColumnIndex("designation")));
				staffUserBean.setDistrict(cursor.getString(cursor
						.getColumnIndex("district")));
				staffUserBean.setGroupCode(cursor.getString(cursor
						.getColumnIndex("groupcode")));
				staffUserBean.setSubGroupCode(cursor.getString(cursor
						.getColumnIndex("subgroupcode")));
				staffUserBean.setServerId(cursor.getString(cursor
						.getColumnIndex("serverid")));
				staffUserBean.setFirstName(cursor.getString(cursor
						.getColumnIndex("firstname")));
				staffUserBean.setLastName(cursor.getString(cursor
						.getColumnIndex("lastname")));

				staffUserBean.setOfficeCode(cursor.getString(cursor
						.getColumnIndex("officecode")));
				staffUserBean.setMobileNo(cursor.getString(cursor
						.getColumnIndex("mobileno")));
				staffUserBean.setQualification(cursor.getString(cursor
						.getColumnIndex("qualification")));
				staffUserBean.setStaffCategory(cursor.getString(cursor
						.getColumnIndex("staffcategory")));
				staffUserBean.setStaffType(cursor.getString(cursor
						.getColumnIndex("stafftype")));
				staffUserBean.setTaluka(cursor.getString(cursor
						.getColumnIndex("taluka")));
				staffUserBean.setState(cursor.getString(cursor
						.getColumnIndex("state")));
				staffUserBean.setImage(cursor.getString(cursor
						.getColumnIndex("image")));
				staffUserBean.setReferalNumber(cursor.getString(cursor
						.getColumnIndex("referalnumber")));
				// This copies uploadstatus, which getAllStaffRecordsedit does not.
				staffUserBean.setUploadstatus(cursor.getString(cursor
						.getColumnIndex("uploadstatus")));

				staffUserBean.setUd_col1(cursor.getString(cursor
						.getColumnIndex("ud_col1")));
				staffUserBean.setUd_col2(cursor.getString(cursor
						.getColumnIndex("ud_col2")));
				staffUserBean.setUd_col3(cursor.getString(cursor
						.getColumnIndex("ud_col3")));
				staffUserBean.setUd_col4(cursor.getString(cursor
						.getColumnIndex("ud_col4")));
				staffUserBean.setUd_col5(cursor.getString(cursor
						.getColumnIndex("ud_col5")));
				staffUserBean.setUd_col6(cursor.getString(cursor
						.getColumnIndex("ud_col6")));
				staffUserBean.setUd_col7(cursor.getString(cursor
						.getColumnIndex("ud_col7")));
				staffUserBean.setUd_col8(cursor.getString(cursor
						.getColumnIndex("ud_col8")));
				staffUserBean.setUd_col9(cursor.getString(cursor
						.getColumnIndex("ud_col9")));
				staffUserBean.setUd_col10(cursor.getString(cursor
						.getColumnIndex("ud_col10")));

				list.add(staffUserBean);

			} while (cursor.moveToNext());

		}

		db.close();
		return list;
	}

	/**
	 * Returns the staff rows whose local id equals id, as a list that is empty when none match.
	 */
	public ArrayList<StaffUserBean> getAllStaffRecordsedit(String id) {

		ArrayList<StaffUserBean> list = new ArrayList<StaffUserBean>();
		open();
		String query = " select * from " + CreateTables.TABLE_MASTER_STAFF
				+ " where id = ?";

		Cursor cursor = this.db.rawQuery(query, new String[] { String.valueOf(id) });

		if (cursor.getCount() > 0) {

			cursor.moveToFirst();

			do {
				StaffUserBean officeUserBean = new StaffUserBean();

				officeUserBean.setId(cursor.getString(cursor
						.getColumnIndex("id")));
				officeUserBean.setAadharCard(cursor.getString(cursor
						.getColumnIndex("aadharcard")));
				officeUserBean.setAddress(cursor.getString(cursor
						.getColumnIndex("address")));
				officeUserBean.setCreatedBy(cursor.getString(cursor
						.getColumnIndex("createdby")));
				officeUserBean.setCreatedDate(cursor.getString(cursor
						.getColumnIndex("Createddate")));
				officeUserBean.setDOB(cursor.getString(cursor
						.getColumnIndex("dob")));
				officeUserBean.setDOJ(cursor.getString(cursor
						.getColumnIndex("doj")));
				officeUserBean.setDepartment(cursor.getString(cursor
						.getColumnIndex("department")));
				officeUserBean.setDesignation(cursor.getString(cursor
						.getColumnIndex("designation")));
				officeUserBean.setDistrict(cursor.getString(cursor
						.getColumnIndex("district")));
				officeUserBean.setGroupCode(cursor.getString(cursor
						.getColumnIndex("groupcode")));
				officeUserBean.setSubGroupCode(cursor.getString(cursor
						.getColumnIndex("subgroupcode")));
				officeUserBean.setServerId(cursor.getString(cursor
						.getColumnIndex("serverid")));
				officeUserBean.setFirstName(cursor.getString(cursor
						.getColumnIndex("firstname")));
				officeUserBean.setLastName(cursor.getString(cursor
						.getColumnIndex("lastname")));

				officeUserBean.setOfficeCode(cursor.getString(cursor
						.getColumnIndex("officecode")));
				officeUserBean.setMobileNo(cursor.getString(cursor
						.getColumnIndex("mobileno")));
				officeUserBean.setQualification(cursor.getString(cursor
						.getColumnIndex("qualification")));
				officeUserBean.setStaffCategory(cursor.getString(cursor
						.getColumnIndex("staffcategory")));
				officeUserBean.setStaffType(cursor.getString(cursor
						.getColumnIndex("stafftype")));
				officeUserBean.setTaluka(cursor.getString(cursor
						.getColumnIndex("taluka")));
				officeUserBean.setState(cursor.getString(cursor
						.getColumnIndex("state")));
				officeUserBean.setImage(cursor.getString(cursor
						.getColumnIndex("image")));
				officeUserBean.setReferalNumber(cursor.getString(cursor
						.getColumnIndex("referalnumber")));

				officeUserBean.setUd_col1(cursor.getString(cursor
						.getColumnIndex("ud_col1")));
				officeUserBean.setUd_col2(cursor.getString(cursor
						.getColumnIndex("ud_col2")));
				officeUserBean.setUd_col3(cursor.getString(cursor
						.getColumnIndex("ud_col3")));
				officeUserBean.setUd_col4(cursor.getString(cursor
						.getColumnIndex("ud_col4")));
				officeUserBean.setUd_col5(cursor.getString(cursor
						.getColumnIndex("ud_col5")));
				officeUserBean.setUd_col6(cursor.getString(cursor
						.getColumnIndex("ud_col6")));
				officeUserBean.setUd_col7(cursor.getString(cursor
						.getColumnIndex("ud_col7")));
				officeUserBean.setUd_col8(cursor.getString(cursor
						.getColumnIndex("ud_col8")));
				officeUserBean.setUd_col9(cursor.getString(cursor
						.getColumnIndex("ud_col9")));
				officeUserBean.setUd_col10(cursor.getString(cursor
						.getColumnIndex("ud_col10")));

				list.add(officeUserBean);

			} while (cursor.moveToNext());

		}

		db.close();

		return list;
	}

}
