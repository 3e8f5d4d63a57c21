package ezee.database.classdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.AllJuniorData;
import ezee.bean.AttendanceBean;
import ezee.bean.CountTitleBean;

import java.util.ArrayList;

/**
 * Reads and writes the attendance, junior, group, form and report-name tables.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Shared handle for all methods. Each method calls open() before using it and closes it before
	 * returning, so a method can never rely on it still being open.
	 */
	private SQLiteDatabase db = null;

	/**
	 * Saves one attendance row. With update_flag true this is an upsert keyed on server_id; with
	 * it false a new row is always inserted, even when one with the same server_id already exists.
	 * The return value means different things by path: insert gives the new row id (-1 on
	 * failure), update gives the count of changed rows.
	 */
	public long insertAttendanceData(AttendanceBean attendanceBean,
			boolean update_flag) {

		// Stays 0 only when no insert or update ran.
		long insert_or_update_id = 0;

		open();

		ContentValues value = new ContentValues();
		value.put("group_code", attendanceBean.getGroup_code());
		value.put("sub_group_code", attendanceBean.getSub_group_code());
		value.put("attendee_mobile", attendanceBean.getAttendee_mobile());
		value.put("first_name", attendanceBean.getFirst_name());
		value.put("middle_name", attendanceBean.getMiddle_name());
		value.put("last_name", attendanceBean.getLast_name());
		value.put("user_type", attendanceBean.getUser_type());
		value.put("state_id", attendanceBean.getState_id());
		value.put("district_id", attendanceBean.getDistrict_id());
		value.put("taluka_id", attendanceBean.getTaluka_id());
		value.put("village_id", attendanceBean.getVillage_id());
		value.put("ward_no", attendanceBean.getWard_no());
		value.put("detail_address", attendanceBean.getDetail_address());
		value.put("description", attendanceBean.getDescription());
		value.put("geo_fencing_limit", attendanceBean.getGeo_fencing_limit());
		value.put("status", attendanceBean.getStatus());
		value.put("latitude", attendanceBean.getLatitude());
		value.put("longitude", attendanceBean.getLongitude());
		value.put("imei", attendanceBean.getImei());
		value.put("app_version", attendanceBean.getApp_version());
		value.put("is_updated", attendanceBean.getIs_updated());
		value.put("created_by", attendanceBean.getCreated_by());
		value.put("updated_by", attendanceBean.getUpdated_by());
		// If reading server_id throws, the exception is only printed and server_id is left out of
		// the values. An insert then gets the column default, and an update keeps the stored
		// value.
		try {
			value.put("server_id", attendanceBean.getServer_id());
		} catch (Exception e) {
			System.out.println(e + "");
		}

		if (update_flag) {
			Cursor c = db.query(CreateTables.TABLE_ATTENDANCE_REPORT, null, "server_id=?",
					new String[] { attendanceBean.getServer_id() }, null,
					null, null, null);
			// Any row with this server_id triggers an update, and the update rewrites every row
			// sharing that server_id, not just the first one found.
			if (c.moveToFirst()) {
				insert_or_update_id = db.update(CreateTables.TABLE_ATTENDANCE_REPORT, value,
						"server_id=?",
						new String[] { attendanceBean.getServer_id() });
			} else
				insert_or_update_id = db
						.insert(CreateTables.TABLE_ATTENDANCE_REPORT, null, value);

			c.close();
		} else
			insert_or_update_id = db.insert(CreateTables.TABLE_ATTENDANCE_REPORT, null,
					value);
		db.close();
		return insert_or_update_id;
	}

	/**
	 * Overwrites every listed column of the row whose local id is local_id. Returns the number of
	 * rows changed, which is 0 when none match.
	 */
	public long updateAttendanceData(AttendanceBean attendanceBean,
			String local_id) {

		long insert_or_update_id = 0;

		open();

		ContentValues value = new ContentValues();
		value.put("group_code", attendanceBean.getGroup_code());
		value.put("sub_group_code", attendanceBean.getSub_group_code());
		value.put("attendee_mobile", attendanceBean.getAttendee_mobile());
		value.put("first_name", attendanceBean.getFirst_name());
		value.put("middle_name", attendanceBean.getMiddle_name());
		value.put("last_name", attendanceBean.getLast_name());
		value.put("user_type", attendanceBean.getUser_type());
		value.put("state_id", attendanceBean.getState_id());
		value.put("district_id", attendanceBean.getDistrict_id());
		value.put("taluka_id", attendanceBean.getTaluka_id());
		value.put("village_id", attendanceBean.getVillage_id());
		value.put("ward_no", attendanceBean.getWard_no());
		value.put("detail_address", attendanceBean.getDetail_address());
		value.put("description", attendanceBean.getDescription());
		value.put("geo_fencing_limit", attendanceBean.getGeo_fencing_limit());
		value.put("status", attendanceBean.getStatus());
		value.put("latitude", attendanceBean.getLatitude());
		value.put("longitude", attendanceBean.getLongitude());
		value.put("imei", attendanceBean.getImei());
		value.put("app_version", attendanceBean.getApp_version());
		value.put("is_updated", attendanceBean.getIs_updated());
		value.put("created_by", attendanceBean.getCreated_by());
		value.put("updated_by", attendanceBean.getUpdated_by());
		try {
			value.put("server_id", attendanceBean.getServer_id());
		} catch (Exception e) {
			System.out.println(e + "");
		}

		// A failing update is swallowed, so the result stays 0, the same as when no row has this
		// local id.
		try {
			insert_or_update_id = db.update(CreateTables.TABLE_ATTENDANCE_REPORT, value,
					"id=?", new String[] { local_id });
		} catch (Exception e) {
		}

		db.close();
		return insert_or_update_id;
	}

	/**
	 * Returns all attendance rows, or only unsynced ones. The list is empty, never null, when
	 * nothing matches.
	 */
	public ArrayList<AttendanceBean> getAttendanceReport(boolean getUnSycedOnly) {
		ArrayList<AttendanceBean> al_attendance = new ArrayList<AttendanceBean>();
		open();
		Cursor c;
		// Rows still marked "no" in is_updated have not been synced. updateAttendanceDetailsStatus
		// flips them to "yes".
		if (getUnSycedOnly)
			c = db.query(CreateTables.TABLE_ATTENDANCE_REPORT, null, "is_updated=?",
					new String[] { "no" }, null, null, null);
		else
			c = db.query(CreateTables.TABLE_ATTENDANCE_REPORT, null, null, null, null, null,
					null);

		if (c.moveToFirst()) {
			do {
				AttendanceBean attendanceBean = new AttendanceBean();

				attendanceBean.setId(c.getString(c.getColumnIndex("id")));
				attendanceBean.setGroup_code(c.getString(c
						.getColumnIndex("group_code")));
				attendanceBean.setSub_group_code(c.getString(c
						.getColumnIndex("sub_group_code")));
				attendanceBean.setAttendee_mobile(c.getString(c
						.getColumnIndex("attendee_mobile")));
				attendanceBean.setFirst_name(c.getString(c
						.getColumnIndex("first_name")));
				attendanceBean.setMiddle_name(c.getString(c
						.getColumnIndex("middle_name")));
				attendanceBean.setLast_name(c.getString(c
						.getColumnIndex("last_name")));
				attendanceBean.setUser_type(c.getString(c
						.getColumnIndex("user_type")));
				attendanceBean.setState_id(c.getString(c
						.getColumnIndex("state_id")));
				attendanceBean.setDistrict_id(c.getString(c
						.getColumnIndex("district_id")));
				attendanceBean.setTaluka_id(c.getString(c
						.getColumnIndex("taluka_id")));
				attendanceBean.setVillage_id(c.getString(c
						.getColumnIndex("village_id")));
				attendanceBean.setWard_no(c.getString(c
						.getColumnIndex("ward_no")));
				attendanceBean.setDetail_address(c.getString(c
						.getColumnIndex("detail_address")));
				attendanceBean.setDescription(c.getString(c
						.getColumnIndex("description")));
				attendanceBean.setGeo_fencing_limit(c.getString(c
						.getColumnIndex("geo_fencing_limit")));
				attendanceBean.setStatus(c.getString(c.getColumnIndex("status")));
				attendanceBean.setLatitude(c.getString(c
						.getColumnIndex("latitude")));
				attendanceBean.setLongitude(c.getString(c
						.getColumnIndex("longitude")));
				attendanceBean.setImei(c.getString(c.getColumnIndex("imei")));
				attendanceBean.setApp_version(c.getString(c
						.getColumnIndex("app_version")));
				attendanceBean.setIs_updated(c.getString(c
						.getColumnIndex("is_updated")));
				attendanceBean.setCreated_by(c.getString(c
						.getColumnIndex("created_by")));
				attendanceBean.setCreated_date(c.getString(c
						.getColumnIndex("created_date")));
				attendanceBean.setUpdated_by(c.getString(c
						.getColumnIndex("updated_by")));
				attendanceBean.setUpdated_date(c.getString(c
						.getColumnIndex("updated_date")));

				String server_id = c.getString(c.getColumnIndex("server_id"));
				// A null or blank server_id is turned into "0", so callers always get a non-empty
				// value. "0" also stands for a row that has no server id yet.
				if (server_id == null || server_id.trim().equals(""))
					server_id = "0";
				attendanceBean.setServer_id(server_id);

				al_attendance.add(attendanceBean);
			} while (c.moveToNext());
		}
		c.close();
		db.close();

		return al_attendance;

	}

	/**
	 * Returns the first row where column_name equals column_value, or null when no row matches.
	 */
	public AttendanceBean getAttendanceReportBy(String column_name,
			String column_value) {
		AttendanceBean attendanceDetails = null;
		open();

		// Only column_value is bound. column_name goes into the SQL text as is, so it must be an
		// exact column name of the attendance table.
		Cursor c = db.query(CreateTables.TABLE_ATTENDANCE_REPORT, null, column_name + "=?",
				new String[] { column_value }, null, null, null);
		if (c.moveToFirst()) {
			attendanceDetails = new AttendanceBean();

			attendanceDetails.setId(c.getString(c.getColumnIndex("id")));
			attendanceDetails.setGroup_code(c.getString(c
					.getColumnIndex("group_code")));
			attendanceDetails.setSub_group_code(c.getString(c
					.getColumnIndex("sub_group_code")));
			attendanceDetails.setAttendee_mobile(c.getString(c
					.getColumnIndex("attendee_mobile")));
			attendanceDetails.setFirst_name(c.getString(c
					.getColumnIndex("first_name")));
			attendanceDetails.setMiddle_name(c.getString(c
					.getColumnIndex("middle_name")));
			attendanceDetails.setLast_name(c.getString(c
					.getColumnIndex("last_name")));
			attendanceDetails.setUser_type(c.getString(c
					.getColumnIndex("user_type")));
			attendanceDetails.setState_id(c.getString(c
					.getColumnIndex("state_id")));
			attendanceDetails.setDistrict_id(c.getString(c
					.getColumnIndex("district_id")));
			attendanceDetails.setTaluka_id(c.getString(c
					.getColumnIndex("taluka_id")));
			attendanceDetails.setVillage_id(c.getString(c
					.getColumnIndex("village_id")));
			attendanceDetails.setWard_no(c.getString(c
					.getColumnIndex("ward_no")));
			attendanceDetails.setDetail_address(c.getString(c
					.getColumnIndex("detail_address")));
			attendanceDetails.setDescription(c.getString(c
					.getColumnIndex("description")));
			attendanceDetails.setGeo_fencing_limit(c.getString(c
					.getColumnIndex("geo_fencing_limit")));
			attendanceDetails.setStatus(c.getString(c.getColumnIndex("status")));
			attendanceDetails.setLatitude(c.getString(c
					.getColumnIndex("latitude")));
			attendanceDetails.setLongitude(c.getString(c
					.getColumnIndex("longitude")));
			attendanceDetails.setImei(c.getString(c.getColumnIndex("imei")));
			attendanceDetails.setApp_version(c.getString(c
					.getColumnIndex("app_version")));
			attendanceDetails.setIs_updated(c.getString(c
					.getColumnIndex("is_updated")));
			attendanceDetails.setCreated_by(c.getString(c
					.getColumnIndex("created_by")));
			attendanceDetails.setCreated_date(c.getString(c
					.getColumnIndex("created_date")));
			attendanceDetails.setUpdated_by(c.getString(c
					.getColumnIndex("updated_by")));
			attendanceDetails.setUpdated_date(c.getString(c
					.getColumnIndex("updated_date")));

			String server_id = c.getString(c.getColumnIndex("server_id"));
			if (server_id == null || server_id.trim().equals(""))
				server_id = "0";
			attendanceDetails.setServer_id(server_id);

		}

		c.close();
		db.close();

		return attendanceDetails;
	}

	/**
	 * Marks one local row as synced and stores the id the server assigned. Returns the changed-row
	 * count; a thrown error is printed and leaves it at 0.
	 */
	public long updateAttendanceDetailsStatus(String local_id, String server_id) {

		long update_id = 0;
		open();

		ContentValues values = new ContentValues();
		values.put("is_updated", "yes");
		values.put("server_id", server_id);

		try {
			update_id = db.update(CreateTables.TABLE_ATTENDANCE_REPORT, values, "id=?",
					new String[] { local_id });
		} catch (Exception e) {
			e.printStackTrace();
		}

		db.close();

		return update_id;
	}

	/**
	 * Loads junior records either for one group or by a prefix search. The list is empty when
	 * nothing matches.
	 */
	public ArrayList<AllJuniorData> getJuniorDataFor(String group_code,
			String search_text) {

		ArrayList<AllJuniorData> al_junior_data = new ArrayList<AllJuniorData>();

		open();

		Cursor c;
		// search_text must not be null. An empty string lists the group's rows; any other text
		// ignores group_code and searches all rows.
		if (search_text.equals(""))
			c = db.query(CreateTables.TABLE_ALL_JUNIOR_DATA, null, "group_code=?",
					new String[] { group_code }, null, null, null);
		else {
			String query = "select * from " + CreateTables.TABLE_ALL_JUNIOR_DATA
					+ " where mobile_no LIKE ? or designation LIKE ?"
					+ " or role_desc LIKE ? or first_name LIKE ?"
					+ " or last_name LIKE ?";
			// prefix match on each searched column
			String pattern = search_text + "%";
			// Each column gets the same "text%" pattern, so "98" matches a mobile_no of "9876...".
			// In SQLite, LIKE ignores ASCII case, and a % or _ typed by the user acts as a
			// wildcard.
			c = db.rawQuery(query, new String[] { pattern, pattern, pattern,
					pattern, pattern });
		}

		if (c.moveToFirst()) {
			do {

				AllJuniorData allJuniorData = new AllJuniorData();
				allJuniorData.setId(c.getString(c.getColumnIndex("id")));
				allJuniorData.setMobile_no(c.getString(c
						.getColumnIndex("mobile_no")));
				allJuniorData.setGroup_code(c.getString(c
						.getColumnIndex("group_code")));
				allJuniorData.setFirst_name(c.getString(c
						.getColumnIndex("first_name")));
				allJuniorData.setLast_name(c.getString(c
						.getColumnIndex("last_name")));
				allJuniorData.setDesignation(c.getString(c
						.getColumnIndex("designation")));
				allJuniorData.setImei(c.getString(c.getColumnIndex("imei")));
				allJuniorData.setLatitude(c.getString(c
						.getColumnIndex("latitude")));
				allJuniorData.setLongitude(c.getString(c
						.getColumnIndex("longitude")));
				allJuniorData.setSub_group_code(c.getString(c
						.getColumnIndex("sub_group_code")));
				allJuniorData.setActive(c.getString(c.getColumnIndex("active")));
				allJuniorData.setType(c.getString(c.getColumnIndex("type")));
				allJuniorData.setGlevel(c.getString(c.getColumnIndex("glevel")));
				allJuniorData.setCreated_by(c.getString(c
						.getColumnIndex("created_by")));
				allJuniorData.setCreated_date(c.getString(c
						.getColumnIndex("created_date")));
				allJuniorData.setUpdated_by(c.getString(c
						.getColumnIndex("updated_by")));
				allJuniorData.setUpdated_date(c.getString(c
						.getColumnIndex("updated_date")));
				allJuniorData.setRole_id(c.getString(c.getColumnIndex("role_id")));
				allJuniorData.setRole_code(c.getString(c
						.getColumnIndex("role_code")));
				allJuniorData.setRole_desc(c.getString(c
						.getColumnIndex("role_desc")));
				allJuniorData.setCode(c.getString(c.getColumnIndex("code")));
				allJuniorData
						.setRoleCode(c.getString(c.getColumnIndex("RoleCode")));
				allJuniorData.setState(c.getString(c.getColumnIndex("state")));
				allJuniorData.setDist(c.getString(c.getColumnIndex("dist")));
				allJuniorData
						.setTaluka(c.getString(c.getColumnIndex("taluka")));
				allJuniorData.setJunior_status(c.getString(c
						.getColumnIndex("junior_status")));
				allJuniorData.setApp_version(c.getString(c
						.getColumnIndex("app_version")));
				allJuniorData.setOffice_level(c.getString(c
						.getColumnIndex("office_level")));
				allJuniorData.setOffice_level_name(c.getString(c
						.getColumnIndex("office_level_name")));
				allJuniorData.setServer_id(c.getString(c
						.getColumnIndex("server_id")));
				allJuniorData.setReference_mob(c.getString(c
						.getColumnIndex("reference_mob")));
				
				al_junior_data.add(allJuniorData);

			} while (c.moveToNext());
		}

		return al_junior_data;
	}

	// get group name
	public String getGroupNameById(String group_code) {

		String group_name = "";
		open();

		Cursor c = db.rawQuery("select * from "
				+ CreateTables.TABLE_JOINED_GRP_INFO + " where grp_code=?",
				new String[] { group_code });

		// Only the first matching row is read. The name stays "" when the code is not found.
		if (c.moveToFirst()) {
			group_name = c.getString(c.getColumnIndex("grp_name"));
		}

		db.close();
		return group_name;

	}

	// get form name
	public String getFormNameById(String form_id) {

		String group_name = "";
		open();

		Cursor c = db.rawQuery("select * from " + CreateTables.TABLE_SURVEY_LIST
				+ " where server_id=?", new String[] { form_id });

		// The form is looked up by its server_id column, and its heading is returned as the name.
		// The result is "" when no form matches.
		if (c.moveToFirst()) {
			group_name = c.getString(c.getColumnIndex("heading"));
		}

		db.close();
		return group_name;

	}

	// get sub group name
	public String getSubGroupNameById(String sub_group_code) {

		String sub_grp_name = "";
		open();

		Cursor c = db.rawQuery("select * from " + CreateTables.TABLE_SUB_GROUP_DETAILS
				+ " where SubGroupCode=?", new String[] { sub_group_code });

		// SubGroupCode is matched exactly, and its meaning column is returned. The result is ""
		// when the code is not found.
		if (c.moveToFirst()) {
			sub_grp_name = c.getString(c.getColumnIndex("meaning"));
		}

		db.close();
		return sub_grp_name;

	}

	// get report name by id
	public CountTitleBean getReportNameById(String id) {

		open();
		CountTitleBean countTitleBean = new CountTitleBean();
		Cursor cursor = db.query(CreateTables.TABLE_REPORT_NAME, null, "id=? ",
				new String[] { id }, null, null, null);
		// The loop copies every matching row into the same bean, so the last row read wins. When
		// no row matches, an empty bean is returned rather than null.
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {

				countTitleBean.setId(cursor.getString(cursor.getColumnIndex("id")));
				countTitleBean.setReport_name(cursor.getString(cursor
						.getColumnIndex("report_name")));
				countTitleBean.setReport_id(cursor.getString(cursor
						.getColumnIndex("report_id")));
				countTitleBean
						.setGrp_code(cursor.getString(cursor.getColumnIndex("grp_code")));
				countTitleBean.setSub_grp_code(cursor.getString(cursor
						.getColumnIndex("sub_grp_code")));
				countTitleBean.setReport_heading(cursor.getString(cursor
						.getColumnIndex("report_heading")));
				countTitleBean.setReport_sub_heading(cursor.getString(cursor
						.getColumnIndex("report_sub_heading")));
				countTitleBean.setReport_layout(cursor.getString(cursor
						.getColumnIndex("report_layout")));
				countTitleBean.setCreated_by(cursor.getString(cursor
						.getColumnIndex("created_by")));
				countTitleBean.setCreated_date(cursor.getString(cursor
						.getColumnIndex("created_date")));
				countTitleBean.setImei(cursor.getString(cursor.getColumnIndex("imei")));
				countTitleBean.setServer_updated(cursor.getString(cursor
						.getColumnIndex("server_updated")));
				countTitleBean.setServer_id(cursor.getString(cursor
						.getColumnIndex("server_id")));
			} while (cursor.moveToNext());
		}
		db.close();
		cursor.close();

		return countTitleBean;
	}
	
	public void deleteHeading(String local_id) {
		open();

		try {
			// A failed delete is ignored, and a missing id deletes nothing; neither case reports
			// back to the caller.
			db.delete(CreateTables.TABLE_REPORT_NAME, "id=?", new String[] { local_id });
		} catch (Exception e) {
		}

		db.close();

	}

}
