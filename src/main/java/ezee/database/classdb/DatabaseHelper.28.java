package ezee.database.classdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.AbsReportDefinition;
import ezee.bean.AbstractReportDetails;
import ezee.bean.GroupLevels;
import ezee.bean.RowColsIdBean;

import java.util.ArrayList;

/**
 * Each public method except is_ReportTitle_exists_for calls open() and ends with db.close(), so
 * the shared db field is only usable within a single call.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private SQLiteDatabase db;

	/**
	 * Returns the "count" column of every row for the report, in cursor order, or an empty list if
	 * none match.
	 */
	public ArrayList<String> getCount(String report_id) {
		ArrayList<String> count = new ArrayList<String>();
		open();
		// a null report_id matches no row
		String query = "SELECT * FROM " + CreateTables.TABLE_ROW_COL_COUNT + " where report_id= "
				+ (report_id == null ? "null" : "?");

		Cursor cursor = db.rawQuery(query, report_id == null ? null : new String[] { report_id }, null);

		if (cursor.moveToFirst()) {
			do {
				count.add(cursor.getString(cursor.getColumnIndex("count")));
			}
			while (cursor.moveToNext());

		}
		close();
		db.close();
		return count;
	}

	/**
	 * True as soon as any row exists for the report; the loop only ever sets the flag, so the row
	 * count does not matter.
	 */
	public boolean checkRecportAvail(String report_id) {
		boolean status = false;
		open();
		String query = "SELECT * FROM " + CreateTables.TABLE_ROW_COL_ID + " where report_id= "
				+ (report_id == null ? "null" : "?");
		Cursor cursor = db.rawQuery(query, report_id == null ? null : new String[] { report_id }, null);

		if (cursor.moveToFirst()) {
			do {
				status = true;
			}
			while (cursor.moveToNext());
		}
		close();
		db.close();
		return status;
	}

	/**
	 * Returns "0" when no row matches; if several rows match, the localid of the last row read
	 * wins.
	 */
	public String getLocal_id(String report_id) {
		String local_id = "0";
		open();
		String query = "SELECT * FROM " + CreateTables.TABLE_ROW_COL_COUNT + " where report_id= "
				+ (report_id == null ? "null" : "?");
		Cursor cursor = db.rawQuery(query, report_id == null ? null : new String[] { report_id }, null);

		if (cursor.moveToFirst()) {
			do {
				local_id = cursor.getString(cursor.getColumnIndex("localid"));
			}
			while (cursor.moveToNext());
		}
		close();
		db.close();
		return local_id;
	}

	public void deleteRow_Cols_Count(String report_id) {
		open();
		db.delete(CreateTables.TABLE_ROW_COL_COUNT, "report_id= ? ", new String[] { report_id });
		db.close();
	}


	/**
	 * The id is a Java int, so it is concatenated into the SQL while report_id stays a bind
	 * argument; pass the largest id of the previous page to fetch the next one.
	 */
	public ArrayList<RowColsIdBean> getRow_Cols_Id(int id, String report_id) {
		ArrayList<RowColsIdBean> arrayList = new ArrayList<RowColsIdBean>();
		arrayList.clear();
		open();
		// next page of at most 10 rows after the given id
		String query = "select * from " + CreateTables.TABLE_ROW_COL_ID + "  where report_id = "
				+ (report_id == null ? "null" : "?") + " and id"+" > "+ id +" LIMIT 10";

		Cursor cursor = db.rawQuery(query, report_id == null ? null : new String[] { report_id }, null);

		// moveToFirst is only reached when at least one row exists, so the do-while never reads
		// from an empty cursor.
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();

			do {
				RowColsIdBean rowColsIdBean = new RowColsIdBean();
				rowColsIdBean.setId(cursor.getString(cursor.getColumnIndex("id")));
				rowColsIdBean.setPrimary_row(cursor.getString(cursor.getColumnIndex("primary_row")));
				rowColsIdBean.setSecondary_row(cursor.getString(cursor.getColumnIndex("secondary_row")));
				rowColsIdBean.setPrimary_col(cursor.getString(cursor.getColumnIndex("primary_col")));
				rowColsIdBean.setSecondary_col(cursor.getString(cursor.getColumnIndex("secondary_col")));
				rowColsIdBean.setHigher_row(cursor.getString(cursor.getColumnIndex("higher_row")));
				rowColsIdBean.setHigher_col(cursor.getString(cursor.getColumnIndex("higher_col")));
				rowColsIdBean.setForm_id(cursor.getString(cursor.getColumnIndex("form_id")));
				rowColsIdBean.setGroup_id(cursor.getString(cursor.getColumnIndex("group_id")));
				rowColsIdBean.setReport_id(cursor.getString(cursor.getColumnIndex("report_id")));
				rowColsIdBean.setSubgroup_id(cursor.getString(cursor.getColumnIndex("subgroup_id")));
				rowColsIdBean.setStatus(cursor.getString(cursor.getColumnIndex("status")));
				rowColsIdBean.setFromdate(cursor.getString(cursor.getColumnIndex("fromdate")));
				rowColsIdBean.setTodate(cursor.getString(cursor.getColumnIndex("todate")));
				rowColsIdBean.setState(cursor.getString(cursor.getColumnIndex("state")));
				rowColsIdBean.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
				rowColsIdBean.setTaluka(cursor.getString(cursor.getColumnIndex("taluka")));
				arrayList.add(rowColsIdBean);
			}
			while (cursor.moveToNext());

		}
		close();
		db.close();
		return arrayList;
	}

	public void deleteRow_Cols_Id(String report_id) {
		open();
		db.delete(CreateTables.TABLE_ROW_COL_ID, "report_id=? ", new String[] { report_id });
		db.close();
	}

	/**
	 * The distinct query (first argument true) returns each level once, even when several sub
	 * groups share it; grp_code matches case-insensitively.
	 */
	public ArrayList<String> getDistinctLevels(String grp_code) {
		ArrayList<String> al_levels = new ArrayList<String>();
		al_levels.clear();
		open();
		Cursor c = db.query(true, CreateTables.TABLE_GROUP_LEVELS, new String[]{"level"}, "grp_code=? COLLATE NOCASE", new String[]{grp_code}, null, null, null, null);

		if (c.moveToFirst()) {
			do {
				String level = c.getString(c.getColumnIndex("level"));
				al_levels.add(level);

			}
			while (c.moveToNext());
		}
		c.close();
		db.close();
		return al_levels;
	}



	/**
	 * Every item is inserted under one open() and one db.close(). A failing row is logged and the
	 * rest are still inserted. The return value is the row id of the last insert only: 0 for an
	 * empty list, -1 if that last insert failed.
	 */
	public long saveLevelDetails(ArrayList<GroupLevels> al_levels) {
		long insert_id = 0;
		open();
		for (int i = 0; i < al_levels.size(); i++) {
			ContentValues values = new ContentValues();
			values.put("grp_code", al_levels.get(i).getGrp_code());
			values.put("sub_grp_code", al_levels.get(i).getSub_grp_code());
			values.put("level_name", al_levels.get(i).getLevel_name());
			values.put("level", al_levels.get(i).getLevel());
			values.put("created_by", al_levels.get(i).getCreated_by());
			values.put("imei", al_levels.get(i).getImei());
			values.put("server_updated", al_levels.get(i).getServer_updated());
			values.put("server_id", al_levels.get(i).getServer_id());

			try {


				insert_id = db.insert(CreateTables.TABLE_GROUP_LEVELS, null, values);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		db.close();
		return insert_id;
	}


	/**
	 * level is compared as text here, so "2" and "02" count as different levels.
	 */
	public boolean is_data_exists_for(String group_code, String level) {
		boolean data_exists = false;
		open();
		Cursor cl = db.query(CreateTables.TABLE_GROUP_LEVELS, null, "grp_code=? COLLATE NOCASE AND level=?", new String[]{group_code, level}, null, null, null, null);
		if (cl.moveToFirst()) {
			data_exists = true;
		}
		cl.close();
		db.close();
		return data_exists;
	}


	/**
	 * Counts rows still marked server_updated "no"; 0 when there are none.
	 */
	public long getPendingOfficeLevelCount() {
		long count = 0;
		open();
		Cursor c = db.query(CreateTables.TABLE_GROUP_LEVELS, null, "server_updated=?", new String[]{"no"}, null, null, null, null);

		if (c.moveToFirst()) {
			count = c.getCount();
		}
		c.close();
		db.close();
		return count;
	}

	/**
	 * Rows returned here are those saveLevelDetails or updateLevelDetails left at "no";
	 * updateLevelsServerId moves them to "yes" once the server has them.
	 */
	public ArrayList<GroupLevels> getPendingLevelsDetails() {
		ArrayList<GroupLevels> al_levels = new ArrayList<GroupLevels>();
		al_levels.clear();
		open();
		Cursor cl = db.query(CreateTables.TABLE_GROUP_LEVELS, null, "server_updated=?", new String[]{"no"}, null, null, null, null);
		if (cl.moveToFirst()) {
			do {
				String local_id = cl.getString(cl.getColumnIndex("id"));
				String grp_code = cl.getString(cl.getColumnIndex("grp_code"));
				String subgrp_code = cl.getString(cl.getColumnIndex("sub_grp_code"));

				String level_name = cl.getString(cl.getColumnIndex("level_name"));
				String level = cl.getString(cl.getColumnIndex("level"));
				String created_by = cl.getString(cl.getColumnIndex("created_by"));
				String imei = cl.getString(cl.getColumnIndex("imei"));
				String server_updated = cl.getString(cl.getColumnIndex("server_updated"));
				String server_id = cl.getString(cl.getColumnIndex("server_id"));

				GroupLevels level_details = new GroupLevels(grp_code,subgrp_code,level_name,level,created_by,imei);
				level_details.setId(local_id);
				level_details.setServer_updated(server_updated);
				level_details.setServer_id(server_id);

				al_levels.add(level_details);
			}
			while (cl.moveToNext());
		}
		cl.close();
		db.close();
		return al_levels;
	}


	/**
	 * Marks one local row as synced by storing the server id and setting server_updated to "yes".
	 * The return is the number of rows changed, 0 if local_id is unknown.
	 */
	public int updateLevelsServerId(String local_id, String server_id) {
		open();
		ContentValues value = new ContentValues();
		value.put("server_id", server_id);
		value.put("server_updated", "yes");
		int update_id = db.update(CreateTables.TABLE_GROUP_LEVELS, value, "id=?", new String[]{local_id});
		db.close();
		return update_id;
	}

	public void deleteLevelsFor(String grp_code) {
		open();
		db.delete(CreateTables.TABLE_GROUP_LEVELS, "grp_code=? COLLATE NOCASE", new String[]{grp_code});
		db.close();
	}

	/**
	 * Only synced rows ("yes") are listed, so a level edited through updateLevelDetails is missing
	 * here until updateLevelsServerId runs again.
	 */
	public ArrayList<GroupLevels> getOfficeLevelDetails(String grp_code) {
		ArrayList<GroupLevels> al_levels = new ArrayList<GroupLevels>();
		al_levels.clear();
		open();
		Cursor cl = db.query(CreateTables.TABLE_GROUP_LEVELS, null, "grp_code=? COLLATE NOCASE AND server_updated=?", new String[]{grp_code,"yes"}, null, null, null, null);
		if (cl.moveToFirst()) {
			do {
				String local_id = cl.getString(cl.getColumnIndex("id"));
				String group_code = cl.getString(cl.getColumnIndex("grp_code"));
				String subgrp_code = cl.getString(cl.getColumnIndex("sub_grp_code"));

				String level_name = cl.getString(cl.getColumnIndex("level_name"));
				String level = cl.getString(cl.getColumnIndex("level"));
				String created_by = cl.getString(cl.getColumnIndex("created_by"));
				String imei = cl.getString(cl.getColumnIndex("imei"));
				String server_updated = cl.getString(cl.getColumnIndex("server_updated"));
				String server_id = cl.getString(cl.getColumnIndex("server_id"));

				GroupLevels level_details = new GroupLevels(group_code,subgrp_code,level_name,level,created_by,imei);
				level_details.setId(local_id);
				level_details.setServer_updated(server_updated);
				level_details.setServer_id(server_id);

				al_levels.add(level_details);
			}
			while (cl.moveToNext());
		}
		cl.close();
		db.close();
		return al_levels;
	}


	/**
	 * Setting server_updated back to "no" puts the renamed level in the pending list, so the
	 * change is sent to the server again.
	 */
	public int updateLevelDetails(String local_id, String level_name) {
		open();
		ContentValues contentValues = new ContentValues();
		contentValues.put("level_name", level_name);
		contentValues.put("server_updated","no");
		int rows_updated = db.update(CreateTables.TABLE_GROUP_LEVELS, contentValues,"id=?",new String[]{local_id});
		db.close();
		return rows_updated;
	}

	/**
	 * Upserts by server_id: an existing server_id is updated in place, otherwise a row is
	 * inserted. insert_id holds the rows-updated count after an update and the new row id after an
	 * insert, and only the last item's result is returned.
	 */
	public long saveAbstractReportDetailsDetails(ArrayList<AbstractReportDetails> abstractReportDetails) {
		long insert_id = 0;
		open();
		for (int i = 0; i < abstractReportDetails.size(); i++) {
			ContentValues values = new ContentValues();
			values.put("group_code", abstractReportDetails.get(i).getGroup_code());
			values.put("sub_group_code", abstractReportDetails.get(i).getSub_group_code());
			values.put("form_id", abstractReportDetails.get(i).getForm_id());
			values.put("abstract_report_name", abstractReportDetails.get(i).getAbstract_report_name());
			values.put("report_heading", abstractReportDetails.get(i).getReport_heading());
			values.put("report_sub_heading", abstractReportDetails.get(i).getReport_sub_heading());

			values.put("layout", abstractReportDetails.get(i).getLayout());
			values.put("created_by", abstractReportDetails.get(i).getCreated_by());
			values.put("imei", abstractReportDetails.get(i).getImei());
			values.put("server_id", abstractReportDetails.get(i).getServer_id());
			values.put("server_updated", abstractReportDetails.get(i).getServer_updated());
			try {
				// This check must run between open() and db.close(), because
				// is_ReportTitle_exists_for queries db without opening it.
				if(is_ReportTitle_exists_for(abstractReportDetails.get(i).getServer_id())){
					insert_id = db.update(CreateTables.TABLE_REPORT_DETAILS, values, "server_id=?", new String[]{abstractReportDetails.get(i).getServer_id()});

				}else{
					insert_id = db.insert(CreateTables.TABLE_REPORT_DETAILS, null, values);

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		db.close();
		return insert_id;
	}


	// Uses the database the caller has already opened.
	public boolean is_ReportTitle_exists_for(String serverid) {
		boolean data_exists = false;
		// A null server id never matches, so such reports are always inserted as new rows.
		if (serverid != null) {
			Cursor cl = db.query(CreateTables.TABLE_REPORT_DETAILS, null, "server_id=?", new String[]{serverid}, null, null, null, null);
			if (cl.moveToFirst()) {
				data_exists = true;
			}
			cl.close();
		}
		return data_exists;
	}


	/**
	 * Returns reports whose server_updated is "no", in the order the query returns them; empty
	 * list when all are synced.
	 */
	public ArrayList<AbstractReportDetails> getUnSynckedAbstractReport() {
		ArrayList<AbstractReportDetails> al_report = new ArrayList<AbstractReportDetails>();
		al_report.clear();
		open();
		Cursor cl = db.query(CreateTables.TABLE_REPORT_DETAILS,null,"server_updated=? ",new String[]{"no"},null,null,null,null);
		if (cl.moveToFirst()) {
			do {
				String local_id = cl.getString(cl.getColumnIndex("id"));
				String group_code = cl.getString(cl.getColumnIndex("group_code"));
				String subgrp_code = cl.getString(cl.getColumnIndex("sub_group_code"));
				String report_name = cl.getString(cl.getColumnIndex("abstract_report_name"));
				String heading = cl.getString(cl.getColumnIndex("report_heading"));
				String sub_heading = cl.getString(cl.getColumnIndex("report_sub_heading"));
				String created_by = cl.getString(cl.getColumnIndex("created_by"));
				String imei = cl.getString(cl.getColumnIndex("imei"));
				String layout = cl.getString(cl.getColumnIndex("layout"));
				String form_id = cl.getString(cl.getColumnIndex("form_id"));
				String server_updated = cl.getString(cl.getColumnIndex("server_updated"));
				String server_id = cl.getString(cl.getColumnIndex("server_id"));

				AbstractReportDetails level_details = new AbstractReportDetails();
				level_details.setId(local_id);
				level_details.setServer_updated(server_updated);
				level_details.setServer_id(server_id);
				level_details.setCreated_by(created_by);
				level_details.setReport_heading(heading);
				level_details.setReport_sub_heading(sub_heading);
				level_details.setGroup_code(group_code);
				level_details.setSub_group_code(subgrp_code);
				level_details.setAbstract_report_name(report_name);
				level_details.setImei(imei);
				level_details.setForm_id(form_id);
				level_details.setLayout(layout);
				level_details.setServer_updated(server_updated);
				al_report.add(level_details);
			}
			while (cl.moveToNext());
		}
		cl.close();
		db.close();
		return al_report;
	}

	/**
	 * No filter: every report row is returned whatever its sync state.
	 */
	public ArrayList<AbstractReportDetails> getAllAbstractReport() {
		ArrayList<AbstractReportDetails> al_report = new ArrayList<AbstractReportDetails>();
		al_report.clear();
		open();
		Cursor cl = db.query(CreateTables.TABLE_REPORT_DETAILS, null, null,null, null, null, null, null);
		if (cl.moveToFirst()) {
			do {
				String local_id = cl.getString(cl.getColumnIndex("id"));
				String group_code = cl.getString(cl.getColumnIndex("group_code"));
				String subgrp_code = cl.getString(cl.getColumnIndex("sub_group_code"));
				String report_name = cl.getString(cl.getColumnIndex("abstract_report_name"));
				String heading = cl.getString(cl.getColumnIndex("report_heading"));
				String sub_heading = cl.getString(cl.getColumnIndex("report_sub_heading"));
				String created_by = cl.getString(cl.getColumnIndex("created_by"));
				String imei = cl.getString(cl.getColumnIndex("imei"));
				String layout = cl.getString(cl.getColumnIndex("layout"));
				String form_id = cl.getString(cl.getColumnIndex("form_id"));
				String server_updated = cl.getString(cl.getColumnIndex("server_updated"));
				String server_id = cl.getString(cl.getColumnIndex("server_id"));

				AbstractReportDetails level_details = new AbstractReportDetails();
				level_details.setId(local_id);
				level_details.setServer_updated(server_updated);
				level_details.setServer_id(server_id);
				level_details.setCreated_by(created_by);
				level_details.setReport_heading(heading);
				level_details.setReport_sub_heading(sub_heading);
				level_details.setGroup_code(group_code);
				level_details.setSub_group_code(subgrp_code);
				level_details.setAbstract_report_name(report_name);
				level_details.setImei(imei);
				level_details.setForm_id(form_id);
				level_details.setLayout(layout);
				level_details.setServer_updated(server_updated);
				al_report.add(level_details);
			}
			while (cl.moveToNext());
		}
		cl.close();
		db.close();
		return al_report;
	}



	/**
	 * Unlike getOfficeLevelDetails, this includes both synced and pending levels of the group.
	 */
	public ArrayList<GroupLevels> getAllOfficeLevelDetails(String grp_code) {
		ArrayList<GroupLevels> al_levels = new ArrayList<GroupLevels>();
		al_levels.clear();
		open();
		Cursor cl = db.query(CreateTables.TABLE_GROUP_LEVELS, null, "grp_code=? COLLATE NOCASE", new String[]{grp_code}, null, null, null, null);
		if (cl.moveToFirst()) {
			do {
				String local_id = cl.getString(cl.getColumnIndex("id"));
				String group_code = cl.getString(cl.getColumnIndex("grp_code"));
				String subgrp_code = cl.getString(cl.getColumnIndex("sub_grp_code"));

				String level_name = cl.getString(cl.getColumnIndex("level_name"));
				String level = cl.getString(cl.getColumnIndex("level"));
				String created_by = cl.getString(cl.getColumnIndex("created_by"));
				String imei = cl.getString(cl.getColumnIndex("imei"));
				String server_updated = cl.getString(cl.getColumnIndex("server_updated"));
				String server_id = cl.getString(cl.getColumnIndex("server_id"));

				GroupLevels level_details = new GroupLevels(group_code,subgrp_code,level_name,level,created_by,imei);
				level_details.setId(local_id);
				level_details.setServer_updated(server_updated);
				level_details.setServer_id(server_id);

				al_levels.add(level_details);
			}
			while (cl.moveToNext());
		}
		cl.close();
		db.close();
		return al_levels;
	}



	/**
	 * Levels are parsed as integers so that "10" counts as higher than "9". A non-numeric
	 * level_to_remove throws NumberFormatException before the database is opened, and a
	 * non-numeric stored level throws while reading the cursor.
	 */
	public boolean isHigherLevelExists(String grp_code, String level_to_remove) {
		boolean higher_level_exists = false;
		int lvl_to_remove = Integer.parseInt(level_to_remove);
		open();
		Cursor c = db.query(CreateTables.TABLE_GROUP_LEVELS, null, "grp_code=? COLLATE NOCASE", new String[]{grp_code}, null, null, null, null);

		if (c.moveToFirst()) {
			do {
				int level = Integer.parseInt(c.getString(c.getColumnIndex("level")));
				// The first strictly higher level is enough; the loop stops there.
				if(level>lvl_to_remove){
					higher_level_exists = true;
					break;
				}
			}
			while (c.moveToNext());
		}
		c.close();
		db.close();
		return higher_level_exists;
	}


	public void deleteLevelDetailsFor(String local_id) {
		open();
		db.delete(CreateTables.TABLE_GROUP_LEVELS, "id=? COLLATE NOCASE", new String[]{local_id});
		db.close();
	}

	/**
	 * A null subgrp_code returns synced reports from every sub group of the group. Otherwise both
	 * codes must match, ignoring case.
	 */
	public ArrayList<AbstractReportDetails> getSyncedAbstractReport(String group_code, String subgrp_code) {
		ArrayList<AbstractReportDetails> al_report = new ArrayList<AbstractReportDetails>();
		al_report.clear();
		open();
		Cursor cl;
		if(subgrp_code==null){
			 cl = db.query(CreateTables.TABLE_REPORT_DETAILS, null, "group_code=? COLLATE NOCASE AND server_updated=?", new String[]{group_code,"yes"}, null, null, null, null);
		}else{
			 cl = db.query(CreateTables.TABLE_REPORT_DETAILS, null, "group_code=? COLLATE NOCASE AND sub_group_code=? COLLATE NOCASE AND server_updated=?",
					new String[]{group_code,subgrp_code,"yes"}, null, null, null, null);
		}
		if (cl.moveToFirst()) {
			do {
				String local_id = cl.getString(cl.getColumnIndex("id"));
				String grp_code = cl.getString(cl.getColumnIndex("group_code"));
				String sub_grp_code = cl.getString(cl.getColumnIndex("sub_group_code"));
				String report_name = cl.getString(cl.getColumnIndex("abstract_report_name"));
				String heading = cl.getString(cl.getColumnIndex("report_heading"));
				String sub_heading = cl.getString(cl.getColumnIndex("report_sub_heading"));
				String created_by = cl.getString(cl.getColumnIndex("created_by"));
				String imei = cl.getString(cl.getColumnIndex("imei"));
				String layout = cl.getString(cl.getColumnIndex("layout"));
				String form_id = cl.getString(cl.getColumnIndex("form_id"));
				String server_updated = cl.getString(cl.getColumnIndex("server_updated"));
				String server_id = cl.getString(cl.getColumnIndex("server_id"));

				AbstractReportDetails level_details = new AbstractReportDetails();
				level_details.setId(local_id);
				level_details.setServer_updated(server_updated);
				level_details.setServer_id(server_id);
				level_details.setCreated_by(created_by);
				level_details.setReport_heading(heading);
				level_details.setReport_sub_heading(sub_heading);
				level_details.setGroup_code(grp_code);
				level_details.setSub_group_code(sub_grp_code);
				level_details.setAbstract_report_name(report_name);
				level_details.setImei(imei);
				level_details.setForm_id(form_id);
				level_details.setLayout(layout);
				level_details.setServer_updated(server_updated);
				al_report.add(level_details);
			}
			while (cl.moveToNext());
		}
		cl.close();
		db.close();
		return al_report;
	}

	/**
	 * Single-row insert with no duplicate check. The return is the new row id, or -1 if SQLite
	 * rejects the row.
	 */
	public long saveAbsReportDefinition(AbsReportDefinition defDetails) {

		open();
		ContentValues values = new ContentValues();
		values.put("group_code", defDetails.getGroup_code());
		values.put("sub_group_code", defDetails.getSub_group_code());
		values.put("abs_report_id", defDetails.getAbs_report_id());
		values.put("need_master_cnt", defDetails.getNeed_master_cnt());
		values.put("need_form_cnt", defDetails.getNeed_form_cnt());
		values.put("created_by", defDetails.getCreated_by());
		values.put("imei", defDetails.getImei());
		values.put("server_updated", defDetails.getServer_updated());
		values.put("server_id", defDetails.getServer_id());
		long insert_id = db.insert(CreateTables.TABLE_ABS_REPORT_DEFINITION, null, values);
		db.close();
		return insert_id;
	}
}
