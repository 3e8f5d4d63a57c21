package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.Integrity;
import ezee.bean.ItemDetails;
import ezee.bean.MasterCountBean;
import ezee.bean.MasterCountSettingBean;
import ezee.bean.Role;

import java.util.ArrayList;

/**
 * Local SQLite access for master count settings, count data, roles and survey results. Each method
 * opens the database at the start and closes it before returning, so a cursor or db reference must
 * never be kept across calls.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	private SQLiteDatabase db;

	/**
	 * Upserts each setting keyed on item_server_id alone. A row whose item_server_id already
	 * exists is overwritten, group_code included, even when it came from another group.
	 */
	public long saveMaster_Count_Setting(
			ArrayList<MasterCountSettingBean> arrayList) {
		// Only inserts set this, so the result is the row id of the last new row, or 0 when every
		// item was an update. SQLiteDatabase.insert returns -1 on failure instead of throwing.
		long insert_id = 0;
		open();
		for (int i = 0; i < arrayList.size(); i++) {

			ContentValues values = new ContentValues();
			values.put("group_code",
					arrayList.get(i).getGROUP_CODE());
			values.put("item_server_id",
					arrayList.get(i).getITEM_SERVER_ID());
			values.put("master_type",
					arrayList.get(i).getMASTER_TYPE());
			values.put("item_type", arrayList
					.get(i).getITEM_TYPE());
			values.put("created_by", arrayList
					.get(i).getCREATED_BY());
			values.put("imei", arrayList.get(i)
					.getIMEI());
			values.put("serverid", arrayList
					.get(i).getSERVER_ID());
			values.put("status", arrayList
					.get(i).getSTATUS());

			// The lookup is run per item, so duplicate item_server_ids within one list collapse
			// into a single row, with the last one winning.
			Cursor c = db.query(
					CreateTables.TABLE_MASTER_COUNT_SETTING,
					null,
					"item_server_id=?",
					new String[] { arrayList.get(i).getITEM_SERVER_ID() },
					null, null, null, null);

			if (c.moveToFirst()) {
				try {
					db.update(
							CreateTables.TABLE_MASTER_COUNT_SETTING,
							values,
							"item_server_id=?",
							new String[] { arrayList.get(i)
									.getITEM_SERVER_ID() });
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				try {
					insert_id = db.insert(
							CreateTables.TABLE_MASTER_COUNT_SETTING, null,
							values);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			c.close();
		}
		db.close();
		return insert_id;
	}

	/**
	 * Returns only the settings of a group whose status is "1". The match on group_code is exact
	 * and case-sensitive, unlike the NOCASE delete and status update below.
	 */
	public ArrayList<MasterCountSettingBean> getMaster_Count_Setting(
			String grpCode) {

		ArrayList<MasterCountSettingBean> arrayList = new ArrayList<MasterCountSettingBean>();

		open();

		Cursor c = db.query(CreateTables.TABLE_MASTER_COUNT_SETTING,
				null, "group_code=? AND status=?",
				new String[] { grpCode, "1" }, null, null, null);

		// An empty list comes back when nothing matches. serverid is saved but never read back
		// into the bean.
		if (c.getCount() > 0) {

			c.moveToFirst();
			do {

				MasterCountSettingBean masterCountSettingBean = new MasterCountSettingBean();
				masterCountSettingBean.setID(c.getString(c
						.getColumnIndex("id")));
				masterCountSettingBean
						.setGROUP_CODE(c.getString(c
								.getColumnIndex("group_code")));
				masterCountSettingBean
						.setITEM_SERVER_ID(c.getString(c
								.getColumnIndex("item_server_id")));
				masterCountSettingBean
						.setMASTER_TYPE(c.getString(c
								.getColumnIndex("master_type")));
				masterCountSettingBean
						.setITEM_TYPE(c.getString(c
								.getColumnIndex("item_type")));
				masterCountSettingBean
						.setSTATUS(c.getString(c
								.getColumnIndex("status")));
				masterCountSettingBean
						.setCREATED_BY(c.getString(c
								.getColumnIndex("created_by")));
				masterCountSettingBean.setIMEI(c.getString(c
						.getColumnIndex("imei")));

				arrayList.add(masterCountSettingBean);

			} while (c.moveToNext());
		}

		c.close();
		db.close();
		return arrayList;
	}

	/**
	 * Same as getMaster_Count_Setting but without the status filter, so inactive settings are
	 * included.
	 */
	public ArrayList<MasterCountSettingBean> getAllMaster_Count_SettingFor(
			String grpCode) {

		ArrayList<MasterCountSettingBean> arrayList = new ArrayList<MasterCountSettingBean>();

		open();

		Cursor c = db.query(CreateTables.TABLE_MASTER_COUNT_SETTING,
				null, "group_code=?",
				new String[] { grpCode }, null, null, null);

		if (c.getCount() > 0) {

			c.moveToFirst();
			do {

				MasterCountSettingBean masterCountSettingBean = new MasterCountSettingBean();
				masterCountSettingBean.setID(c.getString(c
						.getColumnIndex("id")));
				masterCountSettingBean
						.setGROUP_CODE(c.getString(c
								.getColumnIndex("group_code")));
				masterCountSettingBean
						.setITEM_SERVER_ID(c.getString(c
								.getColumnIndex("item_server_id")));
				masterCountSettingBean
						.setMASTER_TYPE(c.getString(c
								.getColumnIndex("master_type")));
				masterCountSettingBean
						.setITEM_TYPE(c.getString(c
								.getColumnIndex("item_type")));
				masterCountSettingBean
						.setSTATUS(c.getString(c
								.getColumnIndex("status")));
				masterCountSettingBean
						.setCREATED_BY(c.getString(c
								.getColumnIndex("created_by")));
				masterCountSettingBean.setIMEI(c.getString(c
						.getColumnIndex("imei")));

				arrayList.add(masterCountSettingBean);

			} while (c.moveToNext());
		}

		c.close();
		db.close();
		return arrayList;
	}

	/**
	 * NOCASE makes this remove rows whose group_code differs from the argument only in ASCII
	 * letter case.
	 */
	public void deleteMasterCountSetting(String grp_code) {
		open();
		db.delete(CreateTables.TABLE_MASTER_COUNT_SETTING,
				"group_code=? COLLATE NOCASE", new String[] { grp_code });
		db.close();
	}

	/**
	 * Sets the same status on every setting of the group, case-insensitively. This is what decides
	 * what getMaster_Count_Setting returns.
	 */
	public void updateMasterCountSettingStatusFor(String grp_code, String status) {
		open();

		ContentValues values = new ContentValues();
		values.put("status", status);

		db.update(CreateTables.TABLE_MASTER_COUNT_SETTING, values,
				"group_code=? COLLATE NOCASE", new String[] { grp_code });

		db.close();
	}

	/**
	 * Returns null when no item has this server_id. With several matches, only the first row is
	 * used.
	 */
	public ItemDetails getMasterType(String item_server_id) {
		ItemDetails item_dtls = null;
		open();
		Cursor ic = db.query(CreateTables.TABLE_ITEM_MASTER, null,
				"server_id=?",
				new String[] { item_server_id }, null, null, null);
		if (ic.moveToFirst()) {
			String value = ic.getString(ic
					.getColumnIndex("ItemValues"));
			String item = ic.getString(ic
					.getColumnIndex("Item"));
			String grp_code = ic.getString(ic
					.getColumnIndex("GroupCode"));
			String m_type = ic.getString(ic
					.getColumnIndex("MasterType"));
			String cdate = ic.getString(ic
					.getColumnIndex("Createddate"));
			String create_by = ic.getString(ic
					.getColumnIndex("CreatedBy"));
			String server_id = ic.getString(ic
					.getColumnIndex("server_id"));

			item_dtls = new ItemDetails(value, item, grp_code, m_type, cdate,
					create_by, server_id);
		}
		ic.close();
		db.close();
		return item_dtls;
	}

	/**
	 * Every item is inserted without an existence check, so saving the same list twice stores each
	 * item twice. The return value is the row id of the last insert, and -1 if that one failed.
	 */
	public long saveMaster_Count_Data(ArrayList<MasterCountBean> arrayList) {
		long insert_id = 0;
		open();
		for (int i = 0; i < arrayList.size(); i++) {

			ContentValues values = new ContentValues();
			values.put("group_code", arrayList
					.get(i).getGROUP_CODE());
			values.put("item_type", arrayList
					.get(i).getITEM_TYPE());
			values.put("item_name", arrayList
					.get(i).getITEM_NAME());
			values.put("master_type", arrayList
					.get(i).getMASTER_TYPE());
			values.put("item_server_id", arrayList
					.get(i).getITEM_SERVER_ID());
			values.put("createdby", arrayList
					.get(i).getCREATED_BY());
			values.put("count", arrayList.get(i)
					.getCOUNT());

			try {
				insert_id = db.insert(CreateTables.TABLE_MASTER_COUNT_DATA,
						null, values);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		db.close();
		return insert_id;
	}

	/**
	 * Exact-case match here, while getMaster_Count_Data reads with NOCASE. Rows differing only in
	 * case are read but not deleted.
	 */
	public void deleteMasterCountData(String grpCode) {
		open();
		db.delete(CreateTables.TABLE_MASTER_COUNT_DATA,
				"group_code=?",
				new String[] { grpCode });
		db.close();
	}

	public ArrayList<MasterCountBean> getMaster_Count_Data(String grpCode) {

		ArrayList<MasterCountBean> arrayList = new ArrayList<MasterCountBean>();

		open();

		Cursor c = db.query(CreateTables.TABLE_MASTER_COUNT_DATA,
				null, "group_code=? COLLATE NOCASE", new String[] { grpCode }, null,
				null, null);

		if (c.getCount() > 0) {

			c.moveToFirst();
			do {

				MasterCountBean masterCountBean = new MasterCountBean();
				masterCountBean.setID(c.getString(c
						.getColumnIndex("id")));
				masterCountBean
						.setGROUP_CODE(c.getString(c
								.getColumnIndex("group_code")));
				masterCountBean
						.setITEM_TYPE(c.getString(c
								.getColumnIndex("item_type")));
				masterCountBean
						.setITEM_NAME(c.getString(c
								.getColumnIndex("item_name")));
				masterCountBean
						.setMASTER_TYPE(c.getString(c
								.getColumnIndex("master_type")));
				masterCountBean
						.setITEM_SERVER_ID(c.getString(c
								.getColumnIndex("item_server_id")));
				masterCountBean
						.setCREATED_BY(c.getString(c
								.getColumnIndex("createdby")));
				masterCountBean
						.setCOUNT(c.getString(c
								.getColumnIndex("count")));

				arrayList.add(masterCountBean);

			} while (c.moveToNext());
		}

		c.close();
		db.close();
		return arrayList;
	}

	/**
	 * Reads who_can from the first setting row with for_which_master "0" for the group. Returns ""
	 * when there is none.
	 */
	public String get_who_can(String grpCode) {
		open();
		String who_can = "";
		Cursor c = db.query(CreateTables.TABLE_MASTER_DATA_SETTING, null,
				"for_which_master=? AND group_code=?",
				new String[] { "0", grpCode }, null, null, null);

		if (c.getCount() > 0) {
			c.moveToFirst();
			who_can = c.getString(c
					.getColumnIndex("who_can"));
		}
		c.close();
		db.close();
		return who_can;
	}

	/**
	 * Returns mobile_numbers from the first row with who_can "2" and for_which_master "0", or ""
	 * when none exists.
	 */
	public String get_dashboard_mobile(String grpCode) {
		open();

		String mobile_no = "";
		Cursor c = db.query(CreateTables.TABLE_MASTER_DATA_SETTING, null,
				"who_can=? AND for_which_master=? AND group_code=?",
				new String[] { "2", "0", grpCode }, null, null, null);

		if (c.getCount() > 0) {
			c.moveToFirst();
			mobile_no = c
					.getString(c
							.getColumnIndex("mobile_numbers"));
		}
		c.close();
		db.close();
		return mobile_no;
	}

	public void deleteRolesFor(String grp_code) {
		open();
		db.delete(CreateTables.TABLE_ROLE_DETAILS,
				"group_code=? COLLATE NOCASE",
				new String[] { grp_code });
		db.close();
	}

	/**
	 * Removes rows whose serverid equals the argument. The same rule applies to the staff and
	 * beneficiary deletes.
	 */
	public void deleteOfficeMaster(String office_id) {
		open();
		db.delete(CreateTables.TABLE_MASTER_OFFICER,
				"serverid=? ",
				new String[] { office_id });
		db.close();
	}

	public void deleteStaffMaster(String office_id) {
		open();
		db.delete(CreateTables.TABLE_MASTER_STAFF, "serverid=? ",
				new String[] { office_id });
		db.close();
	}

	public void deleteBeneficiaryMaster(String office_id) {
		open();
		db.delete(CreateTables.TABLE_MASTER_USER, "serverid=? ",
				new String[] { office_id });
		db.close();
	}

	/**
	 * Upserts roles keyed on the pair group_code and role_code. Matching is exact, so codes
	 * differing in case become separate rows.
	 */
	public long save_or_update_roles(ArrayList<Role> al_roles) {
		// This holds whichever ran last. After an update it is the affected row count, and after
		// an insert it is the new row id, or -1 on failure.
		long last_insert_update_id = 0;
		open();

		for (int i = 0; i < al_roles.size(); i++) {
			ContentValues row = new ContentValues();
			row.put("group_code", al_roles.get(i)
					.getGroup_code());
			row.put("role_description", al_roles.get(i)
					.getRole_description());
			row.put("role_code", al_roles.get(i).getRole_code());
			row.put("imei", al_roles.get(i).getImei());
			row.put("server_id", al_roles.get(i)
					.getServer_id());
			row.put("server_update", al_roles.get(i)
					.getServer_update());
			row.put("created_by", al_roles.get(i)
					.getCreated_by());
			row.put("display_sequence", al_roles.get(i)
					.getDisplay_sequence());
			row.put("no_of_days", al_roles.get(i)
					.getNo_of_days());

			Cursor c = db.query(
					CreateTables.TABLE_ROLE_DETAILS,
					null,
					"group_code=? AND role_code=?",
					new String[] { al_roles.get(i).getGroup_code(),
							al_roles.get(i).getRole_code() }, null, null, null);
			if (c.moveToFirst()) {
				last_insert_update_id = db
						.update(CreateTables.TABLE_ROLE_DETAILS,
								row,
								"group_code=? AND role_code=?",
								new String[] {
										al_roles.get(i).getGroup_code(),
										al_roles.get(i).getRole_code() });
			} else {
				last_insert_update_id = db.insert(
						CreateTables.TABLE_ROLE_DETAILS, null, row);
			}
			c.close();
		}
		db.close();
		return last_insert_update_id;
	}

	/**
	 * Overwrites every column, server_update included, of the row with this local id. Returns the
	 * number of rows changed, which is 0 when the id does not exist.
	 */
	public long updateRoleDetailsBy(String local_id, Role role_details) {
		open();

		ContentValues row = new ContentValues();
		row.put("group_code", role_details.getGroup_code());
		row.put("role_description",
				role_details.getRole_description());
		row.put("role_code", role_details.getRole_code());
		row.put("imei", role_details.getImei());
		row.put("server_id", role_details.getServer_id());
		row.put("server_update",
				role_details.getServer_update());
		row.put("created_by", role_details.getCreated_by());
		row.put("display_sequence",
				role_details.getDisplay_sequence());
		row.put("no_of_days", role_details.getNo_of_days());

		long rows_updated = db.update(CreateTables.TABLE_ROLE_DETAILS, row,
				"id=?", new String[] { local_id });
		db.close();
		return rows_updated;
	}

	/**
	 * Pending means server_update is exactly "no". updateRolesServerId sets "yes", which removes a
	 * role from this list.
	 */
	public ArrayList<Role> getPendingRolesDetails(String grup_code) {
		ArrayList<Role> al_roles = new ArrayList<Role>();
		al_roles.clear();
		open();
		Cursor rc = db.query(CreateTables.TABLE_ROLE_DETAILS, null,
				"group_code=? AND server_update=?",
				new String[] { grup_code, "no" }, null, null, null);
		if (rc.moveToFirst()) {
			do {
				String id = rc.getString(rc.getColumnIndex("id"));
				String group_code = rc.getString(rc
						.getColumnIndex("group_code"));
				String role_description = rc.getString(rc
						.getColumnIndex("role_description"));
				String role_code = rc.getString(rc
						.getColumnIndex("role_code"));
				String imei = rc.getString(rc
						.getColumnIndex("imei"));
				String server_id = rc.getString(rc
						.getColumnIndex("server_id"));
				String server_update = rc.getString(rc
						.getColumnIndex("server_update"));
				String created_by = rc.getString(rc
						.getColumnIndex("created_by"));
				String display_sequence = rc.getString(rc
						.getColumnIndex("display_sequence"));
				String no_of_days = rc.getString(rc
						.getColumnIndex("no_of_days"));

				Role role = new Role(group_code, role_description, role_code,
						imei);
				role.setId(id);
				role.setServer_id(server_id);
				role.setServer_update(server_update);
				role.setCreated_by(created_by);
				role.setDisplay_sequence(display_sequence);
				role.setNo_of_days(no_of_days);

				al_roles.add(role);
			} while (rc.moveToNext());
		}
		rc.close();
		db.close();
		return al_roles;
	}

	/**
	 * Results are ordered by display_sequence. no_of_days is not read here, so the returned roles
	 * carry no value for it.
	 */
	public ArrayList<Role> getRolesFor(String grp_code) {
		ArrayList<Role> al_roles = new ArrayList<Role>();
		al_roles.clear();
		open();
		Cursor rc = db.query(CreateTables.TABLE_ROLE_DETAILS, null,
				"group_code=? COLLATE NOCASE",
				new String[] { grp_code }, null, null,
				"display_sequence ASC");
		if (rc.moveToFirst()) {
			do {
				String id = rc.getString(rc.getColumnIndex("id"));
				String group_code = rc.getString(rc
						.getColumnIndex("group_code"));
				String role_description = rc.getString(rc
						.getColumnIndex("role_description"));
				String role_code = rc.getString(rc
						.getColumnIndex("role_code"));
				String imei = rc.getString(rc
						.getColumnIndex("imei"));
				String server_id = rc.getString(rc
						.getColumnIndex("server_id"));
				String server_update = rc.getString(rc
						.getColumnIndex("server_update"));
				String created_by = rc.getString(rc
						.getColumnIndex("created_by"));
				String display_sequence = rc.getString(rc
						.getColumnIndex("display_sequence"));

				Role role = new Role(group_code, role_description, role_code,
						imei);
				role.setId(id);
				role.setServer_id(server_id);
				role.setServer_update(server_update);
				role.setCreated_by(created_by);
				role.setDisplay_sequence(display_sequence);

				al_roles.add(role);
			} while (rc.moveToNext());
		}
		rc.close();
		db.close();
		return al_roles;
	}

	/**
	 * Returns null when no role has this server_id. If several do, the one with the lowest
	 * display_sequence is returned.
	 */
	public Role getRolesForByServerid(String server_id1) {
		Role role = null;
		open();
		Cursor rc = db.query(CreateTables.TABLE_ROLE_DETAILS, null,
				"server_id=? ",
				new String[] { server_id1 }, null, null,
				"display_sequence ASC");
		if (rc.moveToFirst()) {
			String id = rc.getString(rc.getColumnIndex("id"));
			String group_code = rc.getString(rc
					.getColumnIndex("group_code"));
			String role_description = rc.getString(rc
					.getColumnIndex("role_description"));
			String role_code = rc.getString(rc
					.getColumnIndex("role_code"));
			String imei = rc.getString(rc
					.getColumnIndex("imei"));
			String server_id = rc.getString(rc
					.getColumnIndex("server_id"));
			String server_update = rc.getString(rc
					.getColumnIndex("server_update"));
			String created_by = rc.getString(rc
					.getColumnIndex("created_by"));
			String display_sequence = rc.getString(rc
					.getColumnIndex("display_sequence"));

			role = new Role(group_code, role_description, role_code, imei);
			role.setId(id);
			role.setServer_id(server_id);
			role.setServer_update(server_update);
			role.setCreated_by(created_by);
			role.setDisplay_sequence(display_sequence);
		}
		rc.close();
		db.close();
		return role;
	}

	/**
	 * Stores the server-assigned id and marks the role as uploaded in one update. Returns the rows
	 * changed, which is 0 for an unknown local id.
	 */
	public int updateRolesServerId(String local_id, String server_id) {
		open();
		ContentValues value = new ContentValues();
		value.put("server_id", server_id);
		value.put("server_update", "yes");
		int update_id = db.update(CreateTables.TABLE_ROLE_DETAILS, value,
				"id=?", new String[] { local_id });
		db.close();
		return update_id;
	}

	/**
	 * Counts rows that either have no integrated_server_id yet or have servers_update "0".
	 */
	public long getUploadCount() {
		open();
		Cursor c = db
				.query(CreateTables.TABLE_SURVEY_RESULTS,
						null,
						"integrated_server_id is null OR servers_update=?",
						new String[] { "0" }, null, null, null);
		long count = c.getCount();
		db.close();
		c.close();
		return count;
	}

	// Fetches up to 165 records that are not yet uploaded to the server
	public ArrayList<Integrity> getRecordsForUpload() {
		ArrayList<Integrity> al_intgrty_res = new ArrayList<Integrity>();
		al_intgrty_res.clear();
		open();
		Cursor rc = db.query(CreateTables.TABLE_SURVEY_RESULTS, null,
				"servers_update =?",
				new String[] { "no" }, null, null, null, "165");
		// Nullable text columns are turned into "" so callers can pass them on without null
		// checks. Only the fields from sever_id onward get this treatment.
		if (rc.moveToFirst()) {
			do {
				Integrity int_res = new Integrity();
				int_res.setId(rc.getString(rc
						.getColumnIndex("Id")));
				int_res.setReport_id(rc.getString(rc
						.getColumnIndex("report_id")));
				int_res.setCycle_type(rc.getString(rc
						.getColumnIndex("cycle_type")));
				int_res.setRelated_to(rc.getString(rc
						.getColumnIndex("related_to")));
				int_res.setRelated_name(rc.getString(rc
						.getColumnIndex("related_name")));
				int_res.setRelated_id(rc.getString(rc
						.getColumnIndex("related_id")));
				int_res.setField_id_server(rc.getString(rc
						.getColumnIndex("field_id_server")));
				int_res.setField_type(rc.getString(rc
						.getColumnIndex("field_type")));
				int_res.setField_value(rc.getString(rc
						.getColumnIndex("field_value")));
				int_res.setFilled_for_date(rc.getString(rc
						.getColumnIndex("filled_for_date")));
				int_res.setFilled_for(rc.getString(rc
						.getColumnIndex("filled_for")));
				int_res.setCreated_by(rc.getString(rc
						.getColumnIndex("created_by")));
				int_res.setImei(rc.getString(rc
						.getColumnIndex("imei")));
				int_res.setServers_update(rc.getString(rc
						.getColumnIndex("servers_update")));
				int_res.setPage_no(rc.getString(rc
						.getColumnIndex("page_no")));

				String sever_id = rc.getString(rc
						.getColumnIndex("sever_id"));
				String office_code = rc.getString(rc
						.getColumnIndex("office_code"));
				String reminder_desc = rc
						.getString(rc
								.getColumnIndex("reminder_description"));
				String remider_status = rc.getString(rc
						.getColumnIndex("reminder_status"));
				String reminder_mobile = rc.getString(rc
						.getColumnIndex("reminder_mobile"));
				String trail_parent_id = rc.getString(rc
						.getColumnIndex("trail_parent_id"));
				String checked_aadhar_server_id = rc
						.getString(rc
								.getColumnIndex("checked_aadhar_server_id"));

				if (sever_id == null) {
					sever_id = "";
				}
				if (office_code == null) {
					office_code = "";
				}
				if (reminder_desc == null) {
					reminder_desc = "";
				}
				if (remider_status == null) {
					remider_status = "";
				}
				if (reminder_mobile == null) {
					reminder_mobile = "";
				}
				if (trail_parent_id == null) {
					trail_parent_id = "";
				}
				if (checked_aadhar_server_id == null) {
					checked_aadhar_server_id = "";
				}

				int_res.setSever_id(sever_id);
				int_res.setOffice_code(office_code);
				int_res.setReminder_description(reminder_desc);
				int_res.setReminder_status(remider_status);
				int_res.setReminder_mobile(reminder_mobile);
				int_res.setTrail_parent_id(trail_parent_id);
				int_res.setChecked_aadhar_server_id(checked_aadhar_server_id);

				String local_master_id = rc.getString(rc
						.getColumnIndex("local_master_id"));
				if (local_master_id == null) {
					local_master_id = "";
				}
				String upload_master_id = rc
						.getString(rc
								.getColumnIndex("upload_master_id"));
				if (upload_master_id == null) {
					upload_master_id = "";
				}

				int_res.setLocal_master_id(local_master_id);
				int_res.setUpload_master_id(upload_master_id);

				al_intgrty_res.add(int_res);
			} while (rc.moveToNext());
		}
		db.close();
		rc.close();
		return al_intgrty_res;
	}

	/**
	 * Only integrated_server_id is written here, and servers_update is left as it was. A failed
	 * update is logged and returns 0.
	 */
	public int updateIntegrityResultStatus(String LocalId, String ServerId) {
		int update_id = 0;

		open();
		ContentValues update_row = new ContentValues();
		update_row.put("integrated_server_id", ServerId);

		try {
			update_id = db.update(CreateTables.TABLE_SURVEY_RESULTS,
					update_row, "Id=?",
					new String[] { LocalId });
		} catch (Exception e) {
			System.out
					.println("----------- error while updating report result status");
		}
		// This is SQLiteOpenHelper.close(), which closes the open database just as db.close() does
		// elsewhere.
		close();

		return update_id;
	}

	/**
	 * Deletes validations only where both group_code and related_type match exactly.
	 */
	public void deleteValidationsFor(String grp_code, String related_type) {
		open();
		db.delete(
				CreateTables.TABLE_MASTER_VALIDATIONS,
				"group_code=? AND related_type=?",
				new String[] { grp_code, related_type });
		db.close();
	}

}
