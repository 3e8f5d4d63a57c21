package ezee.database.classdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyItem;
import ezee.report.beans.TeamWiseItem;

import java.util.ArrayList;

/**
 * Most methods call open() before touching db and close it when done. isTeamWiseItemResult reads
 * db without opening it, so it must only be called while db is already open.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private SQLiteDatabase db;

	// check any record in multiple_report_defination
	public Cursor isMultipleReportDefinationavailableMaster(String serverid) {
		// The database is left open because the returned cursor still reads from it. The caller
		// must close the cursor.
		this.open();
		String selectQuery = "select * from multiple_report_defination"
				+ " where server_id = ?";
		Cursor c = db.rawQuery(selectQuery,
				new String[] { String.valueOf(serverid) });
		return c;
	}

	// update multiple_report_defination
	public long updateMultipleReportDefinitionOnBasisOfServerID(String id,
			ContentValues cv) {
		this.open();
		// Returns the number of rows changed, which is 0 when no row has this server_id.
		long update_id = db.update(
				"multiple_report_defination", cv,
				"server_id=?", new String[] { id });
		close();
		return update_id;
	}

	// insert into multiple_report_defination
	public long insertMultipleReportDefinitionOnBasisOfServerID(
			ContentValues initialValues) {
		this.open();
		// Returns the new row id, or -1 if the insert fails.
		long id = db.insert("multiple_report_defination",
				null, initialValues);
		this.close();
		return id;

	}

	public long insertTeamItemWise(ArrayList<TeamWiseItem> details,
			String is_update) {

		long result = 0;
		this.open();

		try {
			// One ContentValues is reused for every row. Each row puts the same eight keys, so no
			// value from the previous row carries over. Returns only the last insert's row id, and
			// 0 for an empty list.
			ContentValues initialValues = new ContentValues();
			for (int i = 0; i < details.size(); i++) {
				initialValues.put("formid", details.get(i).getFormid());
				initialValues.put("districtid", details.get(i).getDistrictid());
				initialValues.put("teamid", details.get(i).getTeamid());
				initialValues.put("count", details.get(i).getCount());
				initialValues.put("month", details.get(i).getMonth());
				initialValues.put("fieldid", details.get(i).getFieldid());
				initialValues.put("item", details.get(i).getItem());
				initialValues.put("year", details.get(i).getYear());

				result = db.insert(CreateTables.TABLE_TEAMWISEITEM, null,
						initialValues);
			}
			this.close();
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public void clearTeamWiseItem() {
		this.open();
		try {
			// Removes every row, with no filter. Any failure is ignored.
			db.delete(CreateTables.TABLE_TEAMWISEITEM, null, null);

		} catch (Exception e) {
		}
		db.close();
	}

	public ArrayList<TeamWiseItem> getTeamWiseItem(String report_id,
			String fieldis, ArrayList<SurveyItem> list) {
		ArrayList<TeamWiseItem> surveyResults = new ArrayList<TeamWiseItem>();
		this.open();
		// GROUP BY yields one row per district and team pair. Only districtid and teamid are read
		// from that row.
		String query = "select * from " + CreateTables.TABLE_TEAMWISEITEM
				+ " where formid = ? AND fieldid = ?"
				+ " GROUP BY districtid,teamid";
		System.out.println("query for survey" + query);
		Cursor cursor = db.rawQuery(query, new String[] {
				String.valueOf(report_id), String.valueOf(fieldis) });
		if (cursor.moveToFirst()) {
			// Loop through all Rows and add to list
			do {
				TeamWiseItem surveyResult = new TeamWiseItem();
				String district = cursor.getString(cursor
						.getColumnIndex("districtid"));
				String team = cursor.getString(cursor
						.getColumnIndex("teamid"));
				surveyResult.setDistrictid(district);
				surveyResult.setTeamid(team);

				ArrayList<String> items = new ArrayList<String>();
				// Items are filled in the same order as list, one count per survey item. When
				// there is no match, the entry is "0".
				for (int i = 0; i < list.size(); i++) {
					String comile_result = getCount(report_id, fieldis,
							list.get(i).getItem_id_server(), district, team);
					items.add(comile_result);
				}
				surveyResult.setItems(items);

				surveyResults.add(surveyResult);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return surveyResults;
	}

	public String getCount(String formid, String field, String item,
			String district, String team) {
		this.open();
		String count = "0";
		// teamid is matched with LIKE, so a team value containing % or _ acts as a wildcard.
		String query = "select * from " + CreateTables.TABLE_TEAMWISEITEM
				+ " where formid = ? AND item = ?"
				+ " AND fieldid = ? AND districtid = ?"
				+ " AND teamid like ?  ";

		Cursor cursor = db.rawQuery(query, new String[] {
				String.valueOf(formid), String.valueOf(item),
				String.valueOf(field), String.valueOf(district),
				String.valueOf(team) });
		// When several rows match, the count from the last row the cursor returns wins. When no
		// row matches, the result stays "0".
		if (cursor.moveToFirst()) {
			// keep the count of the last matching row
			do {
				count = cursor.getString(cursor.getColumnIndex("count"));
			} while (cursor.moveToNext());
		}

		return count;
	}

	public int updateReportResultStatusForShare() {

		int update_id = 0;
		this.open();
		ContentValues cv = new ContentValues();
		// Every row with share "1" is reset to "0". Returns the number of rows changed, or 0 if
		// the update throws.
		cv.put("share", "0");

		try {
			update_id = db.update(CreateTables.TABLE_SURVEY_RESULTS, cv,
					"share=?   ", new String[] { "1" });

		} catch (Exception e) {

			System.out
					.println("----------- error while updating report result status");
		}

		close();
		return update_id;
	}

	public long insertTeamItemWiseResult(ArrayList<TeamWiseItem> details,
			String is_update) {

		long result = 0;
		this.open();

		try {
			ContentValues initialValues = new ContentValues();
			for (int i = 0; i < details.size(); i++) {
				initialValues.put("formid", details.get(i).getFormid());
				initialValues.put("districtid", details.get(i).getDistrictid());
				initialValues.put("teamid", details.get(i).getTeamid());
				initialValues.put("count", details.get(i).getCount());
				initialValues.put("teammobileno", details.get(i)
						.getTeam_mobile());
				initialValues.put("teamrole", details.get(i).getTeam_role());
				initialValues.put("staffname", details.get(i).getStaffName());
				initialValues.put("month", details.get(i).getMonth());
				initialValues.put("year", details.get(i).getYear());

				// This is an upsert keyed on formid, teamid, districtid and teammobileno. The
				// check runs inside this method's open() so that db is usable.
				if (isTeamWiseItemResult(details.get(i).getFormid(), details
						.get(i).getTeamid(),
						details.get(i).getDistrictid(), details.get(i)
								.getTeam_mobile())) {
					// result holds a rows-changed count after an update but a row id after an
					// insert, and only for the last element.
					result = db
							.update(CreateTables.TABLE_TEAMWISEITEMRESULT,
									initialValues,
									"formid=? AND teamid=? AND teammobileno=? AND districtid=?",
									new String[] {
											details.get(i).getFormid(),
											details.get(i).getTeamid(),
											details.get(i).getTeam_mobile(),
											details.get(i).getDistrictid() });
				} else {
					result = db.insert(CreateTables.TABLE_TEAMWISEITEMRESULT,
							null, initialValues);
				}

			}
			this.close();
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public boolean isTeamWiseItemResult(String report_id, String teamid,
			String district, String mobile) {

		String query = "select * from "
				+ CreateTables.TABLE_TEAMWISEITEMRESULT
				+ " where formid = ? AND districtid = ?"
				+ " AND teammobileno = ?"
				+ " AND teamid = ?  ";
		System.out.println("query for survey" + query);
		Cursor cursor = db.rawQuery(query, new String[] {
				String.valueOf(report_id), String.valueOf(district),
				String.valueOf(mobile), String.valueOf(teamid) });
		// A true result only means at least one row matched.
		if (cursor.moveToNext()) {
			return true;

		} else {

			return false;
		}

	}

	public void clearTeamWiseItemResult() {
		this.open();
		try {
			// Removes every row, with no filter. Any failure is ignored.
			db.delete(CreateTables.TABLE_TEAMWISEITEMRESULT, null, null);

		} catch (Exception e) {
		}
		db.close();
	}

	public ArrayList<TeamWiseItem> getTeamWiseItemResult(String report_id,
			String dist_id, String team1, String groupcode, String month1,
			int year1) {
		ArrayList<TeamWiseItem> surveyResults = new ArrayList<TeamWiseItem>();
		this.open();

		String query = "select * from "
				+ CreateTables.TABLE_TEAMWISEITEMRESULT
				+ " where formid = ? AND districtid = ?"
				+ " AND teamid = ?  ";
		ArrayList<String> args = new ArrayList<String>();
		args.add(String.valueOf(report_id));
		args.add(String.valueOf(dist_id));
		args.add(String.valueOf(team1));

		// Month "00" and year 0 each mean "no filter". For example, month "00" with year 2020
		// filters by year only. Month "05" with year 0 filters by month only. Month "05" with year
		// 2020 filters by both. Month "00" with year 0 adds no date filter.
		if (!month1.equals("00") || !(year1 == 0)) {
			if ((month1.equals("00"))) {
				// Arguments are appended in the same order as the placeholders. The two must stay
				// in step.
				query = query + " AND year = ?  ";
				args.add(String.valueOf(year1));
			} else if ((year1 == 0)) {
				query = query + " AND month = ?  ";
				args.add(month1);
			} else {
				query = query + " AND month = ?"
						+ "   AND year = ?  ";
				args.add(month1);
				args.add(String.valueOf(year1));
			}
		}

		System.out.println("query for survey" + query);
		// args holds three to five values, matching the number of ? in query.
		Cursor cursor = db.rawQuery(query, args.toArray(new String[0]));
		if (cursor.moveToFirst()) {
			// Loop through all Rows and add to list
			do {
				TeamWiseItem surveyResult = new TeamWiseItem();
				String district = cursor.getString(cursor
						.getColumnIndex("districtid"));

				String team = cursor.getString(cursor.getColumnIndex("teamid"));
				String count = cursor.getString(cursor.getColumnIndex("count"));
				String teamrole = cursor.getString(cursor
						.getColumnIndex("teamrole"));
				String teammobile = cursor.getString(cursor
						.getColumnIndex("teammobileno"));
				String staffname = cursor.getString(cursor
						.getColumnIndex("staffname"));
				String report = cursor.getString(cursor
						.getColumnIndex("formid"));
				String month = cursor.getString(cursor.getColumnIndex("month"));
				String year = cursor.getString(cursor.getColumnIndex("year"));

				surveyResult.setDistrictid(district);
				surveyResult.setTeamid(team);
				surveyResult.setCount(count);
				surveyResult.setTeam_mobile(teammobile);
				surveyResult.setTeam_role(teamrole);
				surveyResult.setStaffName(staffname);
				surveyResult.setFormid(report);
				surveyResult.setMonth(month);
				surveyResult.setYear(year);

				surveyResults.add(surveyResult);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return surveyResults;
	}

	public String getCountResult(String formid, String field, String item,
			String district, String team) {
		this.open();
		String count = "0";
		String query = "select * from "
				+ CreateTables.TABLE_TEAMWISEITEMRESULT
				+ " where formid = ? AND item = ?"
				+ " AND fieldid = ? AND districtid = ?"
				+ " AND teamid like ?  ";

		// teamid is matched with LIKE, so % or _ in team acts as a wildcard.
		Cursor cursor = db.rawQuery(query, new String[] {
				String.valueOf(formid), String.valueOf(item),
				String.valueOf(field), String.valueOf(district),
				String.valueOf(team) });
		// The last matching row's count wins. With no match, the result is "0".
		if (cursor.moveToFirst()) {
			// keep the count of the last matching row
			do {
				count = cursor.getString(cursor.getColumnIndex("count"));
			} while (cursor.moveToNext());
		}

		return count;
	}

	public long insertMultColumnResult(
			ArrayList<MultiColumn4FormResult> multiculumn) {

		long result = 0;
		this.open();

		try {
			// Unlike the single-record overload, this writes no pageno, share or corporation. An
			// update leaves those columns unchanged.
			ContentValues initialValues = new ContentValues();
			for (int i = 0; i < multiculumn.size(); i++) {
				initialValues.put("ServerID", multiculumn.get(i).getServerID());
				initialValues.put("UpdateStatus",
						multiculumn.get(i).getUpdateStatus());
				initialValues.put("MasterID", multiculumn.get(i).getMasterID());
				initialValues.put("RelatedTo", multiculumn.get(i)
						.getRelatedTo());
				initialValues
						.put("ReportID", multiculumn.get(i).getReportID());
				initialValues
						.put("fieldsID", multiculumn.get(i).getFieldsID());
				initialValues.put("Cycle_Type", multiculumn.get(i)
						.getCycle_Type());
				initialValues.put("Related_Name", multiculumn.get(i)
						.getRelated_Name());
				initialValues.put("Related_Id", multiculumn.get(i)
						.getRelated_Id());
				initialValues.put("filled_for_date", multiculumn.get(i)
						.getFilled_for_date());
				initialValues.put("filled_for", multiculumn.get(i)
						.getFilled_for());
				initialValues.put("fieldstype",
						multiculumn.get(i).getFieldstype());
				initialValues.put("IEMI", multiculumn.get(i).getIEMI());
				initialValues.put("State", multiculumn.get(i).getState());
				initialValues.put("District", multiculumn.get(i).getDistrict());
				initialValues.put("Taluka", multiculumn.get(i).getTaluka());
				initialValues.put("ParentTrail_Id", multiculumn.get(i)
						.getParentTrail_Id());
				initialValues.put("OfficeCode", multiculumn.get(i)
						.getOfficeCode());
				initialValues.put("CreatedBy", multiculumn.get(i)
						.getCreatedBy());
				initialValues.put("CreatedDate", multiculumn.get(i)
						.getCreatedDate());
				initialValues.put("ModifyDate", multiculumn.get(i)
						.getModifyDate());
				initialValues.put("ModifyBy",
						multiculumn.get(i).getModifyBy());
				initialValues.put("datetime", multiculumn.get(i).getDatetime());
				initialValues
						.put("ImageId", multiculumn.get(i).getMageId());
				initialValues.put("teamID", multiculumn.get(i).getTeamID());
				// Columns Column_1 through Column_300 are numbered from 1, and getColumn is called
				// with the same 1-based index.
				for (int j = 1; j <= 300; j++) {
					initialValues.put("Column_" + j,
							multiculumn.get(i).getColumn(j));
				}

				// This is an upsert keyed on ReportID, Cycle_Type, RelatedTo, Related_Name,
				// filled_for and filled_for_date. The update rewrites every row sharing all six
				// values.
				if (isMultiColumnResultAvailable(multiculumn.get(i)
						.getReportID(), multiculumn.get(i).getCycle_Type(),
						multiculumn.get(i).getRelatedTo(), multiculumn.get(i)
								.getRelated_Name(), multiculumn.get(i)
								.getFilled_for(), multiculumn.get(i)
								.getFilled_for_date())) {
					// For each element, result is a rows-changed count after an update or a row id
					// after an insert. Only the last element's value is returned.
					result = db
							.update(CreateTables.MULTIPLE_COL_RESULT,
									initialValues,
									"ReportID=? AND Cycle_Type=? AND RelatedTo=? AND Related_Name=? AND filled_for=? AND filled_for_date=?  ",
									new String[] { multiculumn.get(i).getReportID(),
											multiculumn.get(i).getCycle_Type(),
											multiculumn.get(i).getRelatedTo(),
											multiculumn.get(i).getRelated_Name(),
											multiculumn.get(i).getFilled_for(),
											multiculumn.get(i).getFilled_for_date() });

				} else {
					result = db.insert(CreateTables.MULTIPLE_COL_RESULT, null, initialValues);
				}
			}
			this.close();
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;

	}

	public long getMaxServerId(String reportid,String teamid,String stateid,String districtid) {
		this.open();
		long serverId = 0;
		// MAX always returns exactly one row, so moveToFirst succeeds even when nothing matches.
		// In that case the value read is NULL.
		String query = "select MAX(ServerID) from "
				+ CreateTables.MULTIPLE_COL_RESULT
				+ " where ReportID = ? AND teamID = ? AND State = ? AND District = ? ";
		System.out.println("query for survey" + query);
		Cursor cursor = db.rawQuery(query, new String[] {
				String.valueOf(reportid), String.valueOf(teamid),
				String.valueOf(stateid), String.valueOf(districtid) });
		if (cursor.moveToFirst()) {
			serverId = cursor.getLong(0);
		}
		return serverId;
	}

	public void deleteOldRecord() {
		this.open();
		try {
			// Deletes every row of the multi-column result table, not just old ones. Any failure
			// is ignored.
			db.delete(CreateTables.MULTIPLE_COL_RESULT, null, null);
		} catch (Exception e) {
		}
		db.close();
	}

	public long insertMultColumnResult(MultiColumn4FormResult multiculumn) {

		long result = 0;
		this.open();

		try {
			ContentValues initialValues = new ContentValues();
			initialValues.put("ServerID", multiculumn.getServerID());
			initialValues.put("UpdateStatus",
					multiculumn.getUpdateStatus());
			initialValues.put("MasterID", multiculumn.getMasterID());
			initialValues.put("RelatedTo", multiculumn
					.getRelatedTo());
			initialValues.put("ReportID", multiculumn.getReportID());
			initialValues.put("fieldsID", multiculumn.getFieldsID());
			initialValues.put("Cycle_Type", multiculumn
					.getCycle_Type());
			initialValues.put("Related_Name", multiculumn
					.getRelated_Name());
			initialValues.put("Related_Id", multiculumn
					.getRelated_Id());
			initialValues.put("filled_for_date", multiculumn
					.getFilled_for_date());
			initialValues.put("filled_for", multiculumn
					.getFilled_for());
			initialValues.put("fieldstype",
					multiculumn.getFieldstype());
			initialValues.put("IEMI", multiculumn.getIEMI());
			initialValues.put("State", multiculumn.getState());
			initialValues.put("District", multiculumn.getDistrict());
			initialValues.put("Taluka", multiculumn.getTaluka());
			initialValues.put("ParentTrail_Id", multiculumn
					.getParentTrail_Id());
			initialValues.put("OfficeCode", multiculumn
					.getOfficeCode());
			initialValues.put("CreatedBy", multiculumn
					.getCreatedBy());
			initialValues.put("CreatedDate", multiculumn
					.getCreatedDate());
			initialValues.put("ModifyDate", multiculumn
					.getModifyDate());
			initialValues.put("ModifyBy",
					multiculumn.getModifyBy());
			initialValues.put("datetime", multiculumn
					.getDatetime());
			initialValues.put("ImageId", multiculumn.getMageId());
			initialValues.put("teamID", multiculumn.getTeamID());
			// Only this overload writes share, and it takes the value from getStatus.
			initialValues.put("pageno", multiculumn.getPage());
			initialValues.put("share", multiculumn.getStatus());
			initialValues.put("corporation", multiculumn.getCorporation());
			for (int j = 1; j <= 300; j++) {
				initialValues.put("Column_" + j, multiculumn
						.getColumn(j));
			}

			// The match ignores pageno. A record for one page therefore overwrites every row that
			// shares the six key values, including their pageno.
			if (isMultiColumnResultAvailable(multiculumn.getReportID(),
					multiculumn.getCycle_Type(), multiculumn
							.getRelatedTo(), multiculumn
							.getRelated_Name(), multiculumn
							.getFilled_for(), multiculumn
							.getFilled_for_date())) {
				// Returns the number of rows changed on update, or the new row id on insert.
				result = db
						.update(CreateTables.MULTIPLE_COL_RESULT,
								initialValues,
								"ReportID=? AND Cycle_Type=? AND RelatedTo=? AND Related_Name=? AND filled_for=? AND filled_for_date=?  ",
								new String[] { multiculumn.getReportID(),
										multiculumn.getCycle_Type(),
										multiculumn.getRelatedTo(),
										multiculumn.getRelated_Name(),
										multiculumn.getFilled_for(),
										multiculumn.getFilled_for_date() });

			} else {
				result = db.insert(CreateTables.MULTIPLE_COL_RESULT, null, initialValues);
			}
			this.close();
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;

	}

	public long updateMultColumnResult(MultiColumn4FormResult multiculumn) {
		long result = 0;
		this.open();
		try {
			ContentValues initialValues = new ContentValues();
			// share and corporation are not written here, so matching rows keep their current
			// values.
			initialValues.put("ServerID", multiculumn.getServerID());
			initialValues.put("UpdateStatus",
					multiculumn.getUpdateStatus());
			initialValues.put("MasterID", multiculumn.getMasterID());
			initialValues.put("RelatedTo", multiculumn.getRelatedTo());
			initialValues
					.put("ReportID", multiculumn.getReportID());
			initialValues
					.put("fieldsID", multiculumn.getFieldsID());
			initialValues.put("Cycle_Type", multiculumn
					.getCycle_Type());
			initialValues.put("Related_Name", multiculumn
					.getRelated_Name());
			initialValues.put("Related_Id", multiculumn
					.getRelated_Id());
			initialValues.put("filled_for_date", multiculumn
					.getFilled_for_date());
			initialValues.put("filled_for", multiculumn
					.getFilled_for());
			initialValues.put("fieldstype",
					multiculumn.getFieldstype());
			initialValues.put("IEMI", multiculumn.getIEMI());
			initialValues.put("State", multiculumn.getState());
			initialValues.put("District", multiculumn.getDistrict());
			initialValues.put("Taluka", multiculumn.getTaluka());
			initialValues.put("ParentTrail_Id", multiculumn
					.getParentTrail_Id());
			initialValues.put("OfficeCode", multiculumn
					.getOfficeCode());
			initialValues.put("CreatedBy", multiculumn
					.getCreatedBy());
			initialValues.put("CreatedDate", multiculumn
					.getCreatedDate());
			initialValues.put("ModifyDate", multiculumn
					.getModifyDate());
			initialValues.put("ModifyBy",
					multiculumn.getModifyBy());
			initialValues.put("datetime", multiculumn.getDatetime());
			initialValues.put("ImageId", multiculumn.getMageId());
			initialValues.put("teamID", multiculumn.getTeamID());
			initialValues.put("pageno", multiculumn.getPage());
			for (int j = 1; j <= 300; j++) {
				initialValues.put("Column_" + j, multiculumn.getColumn(j));
			}

			// The key here is ReportID, Related_Name, filled_for, RelatedTo, Cycle_Type and
			// pageno. It leaves out filled_for_date, unlike the insert methods. No row is inserted
			// when nothing matches, and 0 is returned.
			result = db
					.update(CreateTables.MULTIPLE_COL_RESULT, initialValues,
							"ReportID=? AND Related_Name=? AND filled_for=? AND RelatedTo=? AND Cycle_Type=? AND pageno=?  ",
							new String[] { multiculumn.getReportID(),
									multiculumn.getRelated_Name(),
									multiculumn.getFilled_for(),
									multiculumn.getRelatedTo(),
									multiculumn.getCycle_Type(),
									multiculumn.getPage()});

			this.close();
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
