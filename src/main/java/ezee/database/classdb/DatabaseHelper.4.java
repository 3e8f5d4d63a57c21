package ezee.database.classdb;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.Survey;
import ezee.bean.SurveyResult;

import java.util.ArrayList;

/**
 * This class turns survey and survey-result rows into beans. Stored nulls and empties are replaced
 * with fixed defaults so callers get a value for each flag.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * This is the handle every query below uses between open() and close().
	 */
	private SQLiteDatabase db;

	public ArrayList<Survey> getSurveysActiveByGroupCode(String groupCode,String sub_grp_code,String join_mode)
	{
		ArrayList<Survey> al_surveyList = new ArrayList<Survey>();
		al_surveyList.clear();

		open();
		String query="";
		// join_mode selects which surveys a member sees. "1" returns active surveys with
		// access_mode 1 or 2, and "0" returns active surveys with access_mode 0 or 2. Any other
		// value returns only access_mode 2. A null join_mode throws here before the database is
		// read.
		if (join_mode.equals("1"))
		{
			// COLLATE NOCASE applies to each comparison it follows, so 'true' or 'TRUE' in
			// active_stat also match, and so do codes that differ only in case.
			query = "SELECT * from " + CreateTables.TABLE_SURVEY_LIST + " WHERE grp_code=? COLLATE NOCASE AND sub_grp_code=? COLLATE NOCASE AND  active_stat='True' COLLATE NOCASE AND ( access_mode='1' OR access_mode='2')";

		}
		else if(join_mode.equals("0"))
		{
			query = "SELECT * from " + CreateTables.TABLE_SURVEY_LIST + " WHERE grp_code=? COLLATE NOCASE AND sub_grp_code=? COLLATE NOCASE AND  active_stat='True' COLLATE NOCASE AND ( access_mode='0' OR access_mode='2') ";

		}
		else
		{
			// This fallback branch has no active_stat check, so inactive access_mode 2 surveys are
			// returned too.
			query = "SELECT * from " + CreateTables.TABLE_SURVEY_LIST + " WHERE grp_code=? COLLATE NOCASE AND sub_grp_code=? COLLATE NOCASE AND access_mode='2'";
		}


		// String.valueOf keeps a null code matching the text "null" instead of failing the bind
		Cursor c2 = db.rawQuery(query, new String[]{String.valueOf(groupCode), String.valueOf(sub_grp_code)});
		c2.getCount();

		if (c2.moveToFirst()) {
			do {

				// getColumnIndex gives -1 for a column the table lacks, and getString(-1) then
				// throws, so every name read below must exist in the survey table with exactly
				// this spelling.
				String Id = c2.getString(c2.getColumnIndex("Id"));
				String heading = c2.getString(c2.getColumnIndex("heading"));
				String grp_code = c2.getString(c2.getColumnIndex("grp_code"));
				String purpose = c2.getString(c2.getColumnIndex("purpose"));

				String serverId = c2.getString(c2.getColumnIndex("server_id"));
				String from_date = c2.getString(c2.getColumnIndex("from_date"));

				String to_date = c2.getString(c2.getColumnIndex("to_date"));
				String active_status = c2.getString(c2.getColumnIndex("active_stat"));
				String cycleType = c2.getString(c2.getColumnIndex("cycle_type"));
				String cycleStartDate = c2.getString(c2.getColumnIndex("cycle_start_date"));
				String relatedTo = c2.getString(c2.getColumnIndex("related_to"));
				String created_by = c2.getString(c2.getColumnIndex("created_by"));
				String created_date = c2.getString(c2.getColumnIndex("created_date"));
				String access_mode = c2.getString(c2.getColumnIndex("access_mode"));
				String header_select = c2.getString(c2.getColumnIndex("headers_select"));
				String parent_id= c2.getString(c2.getColumnIndex("parent_id"));
				String public_dnwld= c2.getString(c2.getColumnIndex("public_download"));
				// Getting payment data
				String accept_payment= c2.getString(c2.getColumnIndex("accept_payment"));

				// getting notification data
				String filling_start_time=c2.getString(c2.getColumnIndex("start_time_of_day"));
				String filling_end_time=c2.getString(c2.getColumnIndex("end_time_of_day"));
				String notification_to_parent=c2.getString(c2.getColumnIndex("notification_to_parent"));

				//****Allow Edit**************
				String allow_edit=c2.getString(c2.getColumnIndex("allow_edit"));

				// getting field id number if it is allowed to show in Last filled list
				String field_id_to_show_in_list =c2.getString(c2.getColumnIndex("field_id_to_show_in_list"));



				// An empty or null allow_trail becomes "0".
				String allow_trail=c2.getString(c2.getColumnIndex("allow_trail"));
				if(allow_trail==null || allow_trail.equals(""))
				{
					allow_trail="0";
				}
				// The column is spelled allow_feuture_date in the table and must be read with that
				// spelling. When it is missing or empty it defaults to "1", so future dates are
				// allowed unless the row says otherwise.
				String allow_future_date=c2.getString(c2.getColumnIndex("allow_feuture_date"));
				if(allow_future_date==null || allow_future_date.equals(""))
				{
					allow_future_date="1";
				}
				// Only this overload reads formfill. The other two survey readers never call
				// setFormfill.
				String form_fill = c2.getString(c2.getColumnIndex("formfill"));
				String form_type = c2.getString(c2.getColumnIndex("form_type"));



				// Only null is replaced here, so an empty access_mode string is passed on
				// unchanged, unlike parent_id and allow_edit, which also treat "" as missing.
				if(access_mode==null)
				{
					access_mode="1";
				}

				if(header_select==null)
				{
					header_select="0";
				}

				// "-1" stands for no parent, the same marker the result readers use for
				// trail_parent_id.
				if(parent_id==null || parent_id.equals(""))
				{
					parent_id="-1";
				}
				// A null public_download defaults to "1", while accept_payment and headers_select
				// default to "0".
				if(public_dnwld==null)
				{
					public_dnwld="1";
				}

				if(accept_payment==null)
				{
					accept_payment="0";
				}

				if(notification_to_parent!=null  && notification_to_parent.trim().equals(""))
				{

				}


				// A null or empty allow_edit becomes "0", so editing stays off unless the row
				// enables it.
				if(allow_edit==null || allow_edit.equals(""))
				{
					allow_edit="0";
				}

				// The constructor takes twelve positional strings, so the argument order must
				// match its parameter order exactly.
				Survey surveyDetail = new Survey(heading,grp_code,purpose,serverId,from_date,to_date
						,active_status,cycleType,cycleStartDate,relatedTo, created_by, created_date);
				surveyDetail.setId(Id);
				surveyDetail.setAccess_mode(access_mode);
				surveyDetail.setHeaders_selection(header_select);
				surveyDetail.setParent_id(parent_id);
				surveyDetail.setIs_public_download_allow(public_dnwld);
				surveyDetail.setAccept_payment(accept_payment);

				surveyDetail.setFill_start_time(filling_start_time);
				surveyDetail.setFill_end_time(filling_end_time);

				surveyDetail.setAllow_edit(allow_edit);
				surveyDetail.setField_id_to_show_in_list(field_id_to_show_in_list);

				surveyDetail.setAllow_trail(allow_trail);
				surveyDetail.setAllow_feuture_date(allow_future_date);

				surveyDetail.setFormfill(form_fill);
				surveyDetail.setType_of_form(form_type);

				// Adding survey to list
				al_surveyList.add(surveyDetail);
			} while (c2.moveToNext());
		}

		close();
		return al_surveyList;
	}


	/**
	 * This is the same as the overload above but without the sub_grp_code filter, so it returns
	 * the group's surveys across all sub-groups. It also leaves formfill unset.
	 */
	public ArrayList<Survey> getSurveysActiveByGroupCode(String groupCode,String join_mode)
	{
		ArrayList<Survey> al_surveyList = new ArrayList<Survey>();
		al_surveyList.clear();

		open();
		String query="";
		if (join_mode.equals("1"))
		{
			// The join_mode rules match the overload above: "1" gives access 1 or 2, "0" gives
			// access 0 or 2, and anything else gives only access 2 with no active check.
			query = "SELECT * from " + CreateTables.TABLE_SURVEY_LIST + " WHERE grp_code=? COLLATE NOCASE AND active_stat='True' COLLATE NOCASE AND ( access_mode='1' OR access_mode='2')";

		}
		else if(join_mode.equals("0"))
		{
			query = "SELECT * from " + CreateTables.TABLE_SURVEY_LIST + " WHERE grp_code=? COLLATE NOCASE AND active_stat='True' COLLATE NOCASE AND ( access_mode='0' OR access_mode='2') ";

		}
		else
		{
			// As in the other overload, this fallback returns inactive access_mode 2 surveys as
			// well.
			query = "SELECT * from " + CreateTables.TABLE_SURVEY_LIST + " WHERE grp_code=? COLLATE NOCASE AND access_mode='2'";
		}


		// String.valueOf keeps a null code matching the text "null" instead of failing the bind
		Cursor c2 = db.rawQuery(query, new String[]{String.valueOf(groupCode)});
		c2.getCount();

		if (c2.moveToFirst()) {
			do {

				String Id = c2.getString(c2.getColumnIndex("Id"));
				String heading = c2.getString(c2.getColumnIndex("heading"));
				String grp_code = c2.getString(c2.getColumnIndex("grp_code"));
				String purpose = c2.getString(c2.getColumnIndex("purpose"));

				String serverId = c2.getString(c2.getColumnIndex("server_id"));
				String from_date = c2.getString(c2.getColumnIndex("from_date"));

				String to_date = c2.getString(c2.getColumnIndex("to_date"));
				String active_status = c2.getString(c2.getColumnIndex("active_stat"));
				String cycleType = c2.getString(c2.getColumnIndex("cycle_type"));
				String cycleStartDate = c2.getString(c2.getColumnIndex("cycle_start_date"));
				String relatedTo = c2.getString(c2.getColumnIndex("related_to"));
				String created_by = c2.getString(c2.getColumnIndex("created_by"));
				String created_date = c2.getString(c2.getColumnIndex("created_date"));
				String access_mode = c2.getString(c2.getColumnIndex("access_mode"));
				String header_select = c2.getString(c2.getColumnIndex("headers_select"));
				String parent_id= c2.getString(c2.getColumnIndex("parent_id"));
				String public_dnwld= c2.getString(c2.getColumnIndex("public_download"));
				// Getting payment data
				String accept_payment= c2.getString(c2.getColumnIndex("accept_payment"));

				// getting notification data
				String filling_start_time=c2.getString(c2.getColumnIndex("start_time_of_day"));
				String filling_end_time=c2.getString(c2.getColumnIndex("end_time_of_day"));
				String notification_to_parent=c2.getString(c2.getColumnIndex("notification_to_parent"));

				//****Allow Edit**************
				String allow_edit=c2.getString(c2.getColumnIndex("allow_edit"));

				// getting field id number if it is allowed to show in Last filled list
				String field_id_to_show_in_list =c2.getString(c2.getColumnIndex("field_id_to_show_in_list"));



				String allow_trail=c2.getString(c2.getColumnIndex("allow_trail"));
				if(allow_trail==null || allow_trail.equals(""))
				{
					allow_trail="0";
				}
				String allow_future_date=c2.getString(c2.getColumnIndex("allow_feuture_date"));
				if(allow_future_date==null || allow_future_date.equals(""))
				{
					allow_future_date="1";
				}

				// formfill is not read in this loop.
				String form_type = c2.getString(c2.getColumnIndex("form_type"));

				if(access_mode==null)
				{
					access_mode="1";
				}

				if(header_select==null)
				{
					header_select="0";
				}

				if(parent_id==null || parent_id.equals(""))
				{
					parent_id="-1";
				}
				if(public_dnwld==null)
				{
					public_dnwld="1";
				}

				if(accept_payment==null)
				{
					accept_payment="0";
				}

				if(notification_to_parent!=null  && notification_to_parent.trim().equals(""))
				{

				}


				if(allow_edit==null || allow_edit.equals(""))
				{
					allow_edit="0";
				}

				Survey surveyDetail = new Survey(heading,grp_code,purpose,serverId,from_date,to_date
						,active_status,cycleType,cycleStartDate,relatedTo, created_by, created_date);
				surveyDetail.setId(Id);
				surveyDetail.setAccess_mode(access_mode);
				surveyDetail.setHeaders_selection(header_select);
				surveyDetail.setParent_id(parent_id);
				surveyDetail.setIs_public_download_allow(public_dnwld);
				surveyDetail.setAccept_payment(accept_payment);

				surveyDetail.setFill_start_time(filling_start_time);
				surveyDetail.setFill_end_time(filling_end_time);

				surveyDetail.setAllow_edit(allow_edit);
				surveyDetail.setField_id_to_show_in_list(field_id_to_show_in_list);

				surveyDetail.setAllow_trail(allow_trail);
				surveyDetail.setAllow_feuture_date(allow_future_date);

				surveyDetail.setType_of_form(form_type);

				// Adding survey to list
				al_surveyList.add(surveyDetail);
			} while (c2.moveToNext());
		}

		close();
		return al_surveyList;
	}


	/**
	 * This returns every survey whose related_to is "6", across all groups. It checks neither
	 * active_stat nor access_mode.
	 */
	public ArrayList<Survey> getGlobalPublicForms()
	{
		ArrayList<Survey> al_surveyList = new ArrayList<Survey>();
		al_surveyList.clear();

		open();

		// A null column list selects all columns, which the getColumnIndex calls below rely on.
		Cursor c2 = db.query(CreateTables.TABLE_SURVEY_LIST, null, "related_to=?", new String[]{"6"}, null, null, null);

		c2.getCount();

		if (c2.moveToFirst()) {
			do {

				String Id = c2.getString(c2.getColumnIndex("Id"));
				String heading = c2.getString(c2.getColumnIndex("heading"));
				String grp_code = c2.getString(c2.getColumnIndex("grp_code"));
				String purpose = c2.getString(c2.getColumnIndex("purpose"));

				String serverId = c2.getString(c2.getColumnIndex("server_id"));
				String from_date = c2.getString(c2.getColumnIndex("from_date"));

				String to_date = c2.getString(c2.getColumnIndex("to_date"));
				String active_status = c2.getString(c2.getColumnIndex("active_stat"));
				String cycleType = c2.getString(c2.getColumnIndex("cycle_type"));
				String cycleStartDate = c2.getString(c2.getColumnIndex("cycle_start_date"));
				String relatedTo = c2.getString(c2.getColumnIndex("related_to"));
				String created_by = c2.getString(c2.getColumnIndex("created_by"));
				String created_date = c2.getString(c2.getColumnIndex("created_date"));
				String access_mode = c2.getString(c2.getColumnIndex("access_mode"));
				String header_select = c2.getString(c2.getColumnIndex("headers_select"));
				String parent_id= c2.getString(c2.getColumnIndex("parent_id"));
				String public_dnwld= c2.getString(c2.getColumnIndex("public_download"));
				// Getting payment data
				String accept_payment= c2.getString(c2.getColumnIndex("accept_payment"));

				// getting notification data
				String filling_start_time=c2.getString(c2.getColumnIndex("start_time_of_day"));
				String filling_end_time=c2.getString(c2.getColumnIndex("end_time_of_day"));
				String notification_to_parent=c2.getString(c2.getColumnIndex("notification_to_parent"));

				//****Allow Edit**************
				String allow_edit=c2.getString(c2.getColumnIndex("allow_edit"));

				// getting field id number if it is allowed to show in Last filled list
				String field_id_to_show_in_list =c2.getString(c2.getColumnIndex("field_id_to_show_in_list"));



				String allow_trail=c2.getString(c2.getColumnIndex("allow_trail"));
				if(allow_trail==null || allow_trail.equals(""))
				{
					allow_trail="0";
				}
				String allow_future_date=c2.getString(c2.getColumnIndex("allow_feuture_date"));
				if(allow_future_date==null || allow_future_date.equals(""))
				{
					allow_future_date="1";
				}
				String form_type = c2.getString(c2.getColumnIndex("form_type"));


				if(access_mode==null)
				{
					access_mode="1";
				}

				if(header_select==null)
				{
					header_select="0";
				}

				if(parent_id==null || parent_id.equals(""))
				{
					parent_id="-1";
				}
				if(public_dnwld==null)
				{
					public_dnwld="1";
				}

				if(accept_payment==null)
				{
					accept_payment="0";
				}

				if(notification_to_parent!=null  && notification_to_parent.trim().equals(""))
				{

				}


				if(allow_edit==null || allow_edit.equals(""))
				{
					allow_edit="0";
				}

				Survey surveyDetail = new Survey(heading,grp_code,purpose,serverId,from_date,to_date
						,active_status,cycleType,cycleStartDate,relatedTo, created_by, created_date);
				surveyDetail.setId(Id);
				surveyDetail.setAccess_mode(access_mode);
				surveyDetail.setHeaders_selection(header_select);
				surveyDetail.setParent_id(parent_id);
				surveyDetail.setIs_public_download_allow(public_dnwld);
				surveyDetail.setAccept_payment(accept_payment);

				surveyDetail.setFill_start_time(filling_start_time);
				surveyDetail.setFill_end_time(filling_end_time);

				surveyDetail.setAllow_edit(allow_edit);
				surveyDetail.setField_id_to_show_in_list(field_id_to_show_in_list);

				surveyDetail.setAllow_trail(allow_trail);
				surveyDetail.setAllow_feuture_date(allow_future_date);

				surveyDetail.setType_of_form(form_type);

				// Adding survey to list
				al_surveyList.add(surveyDetail);
			} while (c2.moveToNext());
		}

		close();
		return al_surveyList;
	}

	// TAKE ALL STORED RESULTS FOR ONE REPORT ID
	public ArrayList<SurveyResult> getStoredSurveyResultsForReportId(String reportId) {

		ArrayList<SurveyResult> al_result = new ArrayList<SurveyResult>();

		open();

		// This is a distinct query, so rows identical in all fourteen selected columns are
		// returned once. Id is not selected, which is why setId(null) follows.
		Cursor result_c = db.query(true, CreateTables.TABLE_SURVEY_RESULTS, new String[]{"report_id", "related_name", "cycle_type", "related_to", "filled_for_date", "filled_for", "servers_update", "trail_parent_id", "created_by", "related_id", "sever_id", "status", "share_id", "receiver_name"}, "report_id=?", new String[]{reportId}, null, null, null, null);
		if (result_c.moveToFirst()) {
			do {

				String report_id = result_c.getString(result_c.getColumnIndex("report_id"));
				String cycle_type = result_c.getString(result_c.getColumnIndex("cycle_type"));
				String related_to = result_c.getString(result_c.getColumnIndex("related_to"));
				String related_name = result_c.getString(result_c.getColumnIndex("related_name"));
				String related_id = result_c.getString(result_c.getColumnIndex("related_id"));
				String filled_for_date = result_c.getString(result_c.getColumnIndex("filled_for_date"));
				String filled_for = result_c.getString(result_c.getColumnIndex("filled_for"));
				String created_by = result_c.getString(result_c.getColumnIndex("created_by"));
				String servers_update = result_c.getString(result_c.getColumnIndex("servers_update"));
				String trail_parent_id=result_c.getString(result_c.getColumnIndex("trail_parent_id"));
				// The column is named sever_id in the table and must be read with that spelling.
				String serverid=result_c.getString(result_c.getColumnIndex("sever_id"));
				String status=result_c.getString(result_c.getColumnIndex("status"));
				String share_id=result_c.getString(result_c.getColumnIndex("share_id"));
				String receiver_name=result_c.getString(result_c.getColumnIndex("receiver_name"));



				// A missing or empty trail_parent_id becomes "-1", the same no-parent marker used
				// for surveys.
				if(trail_parent_id==null || trail_parent_id.equals(""))
				{
					trail_parent_id="-1";

				}





				// The positional nulls are fields this query does not select. They stay null on
				// every returned result.
				SurveyResult result = new SurveyResult(report_id, cycle_type, related_to, related_name, related_id, null, null, null, filled_for_date, filled_for, null, null, null);

				result.setId(null);

				result.setServers_update(servers_update);
				result.setTrail_parent_id(trail_parent_id);
				result.setCreated_by(created_by);
				result.setSever_id(serverid);
				result.setStatus(status);
				result.setReceiver_id(share_id);
				result.setReceiver_name(receiver_name);
				al_result.add(result);
			} while (result_c.moveToNext());
		}

		return al_result;

	}


	/**
	 * This returns results for the report whose servers_update is exactly "no". A row with a null
	 * servers_update matches neither this method nor the uploaded one, because in SQL both NULL =
	 * 'no' and NULL <> 'no' are not true.
	 */
	public ArrayList<SurveyResult> getStoredSurveyResultsForReportIdNotUploaded(String reportId) {

		ArrayList<SurveyResult> al_result = new ArrayList<SurveyResult>();

		open();

		// Because the query is distinct, two identical not-yet-uploaded rows come back as a single
		// result.
		Cursor result_c = db.query(true, CreateTables.TABLE_SURVEY_RESULTS, new String[]{"report_id", "related_name", "cycle_type", "related_to", "filled_for_date", "filled_for", "servers_update", "trail_parent_id", "created_by", "related_id", "sever_id", "status", "share_id", "receiver_name"}, "report_id=? AND servers_update=?", new String[]{reportId, "no"}, null, null, null, null);
		if (result_c.moveToFirst()) {
			do {

				String report_id = result_c.getString(result_c.getColumnIndex("report_id"));
				String cycle_type = result_c.getString(result_c.getColumnIndex("cycle_type"));
				String related_to = result_c.getString(result_c.getColumnIndex("related_to"));
				String related_name = result_c.getString(result_c.getColumnIndex("related_name"));
				String related_id = result_c.getString(result_c.getColumnIndex("related_id"));
				String filled_for_date = result_c.getString(result_c.getColumnIndex("filled_for_date"));
				String filled_for = result_c.getString(result_c.getColumnIndex("filled_for"));
				String created_by = result_c.getString(result_c.getColumnIndex("created_by"));
				String servers_update = result_c.getString(result_c.getColumnIndex("servers_update"));
				String trail_parent_id=result_c.getString(result_c.getColumnIndex("trail_parent_id"));
				String serverid=result_c.getString(result_c.getColumnIndex("sever_id"));
				String status=result_c.getString(result_c.getColumnIndex("status"));
				String share_id=result_c.getString(result_c.getColumnIndex("share_id"));
				String receiver_name=result_c.getString(result_c.getColumnIndex("receiver_name"));


				if(trail_parent_id==null || trail_parent_id.equals(""))
				{
					trail_parent_id="-1";
				}
				SurveyResult result = new SurveyResult(report_id, cycle_type, related_to, related_name, related_id, null, null, null, filled_for_date, filled_for, null, null, null);
				result.setId(null);
				result.setServers_update(servers_update);
				result.setTrail_parent_id(trail_parent_id);
				result.setCreated_by(created_by);
				result.setSever_id(serverid);
				result.setStatus(status);
				result.setReceiver_id(share_id);
				result.setReceiver_name(receiver_name);
				al_result.add(result);
			} while (result_c.moveToNext());
		}

		return al_result;

	}

	/**
	 * This is the complement of the not-uploaded query, but only for non-null values. Any
	 * servers_update other than "no", such as "yes" or "", counts as uploaded, and null rows are
	 * excluded.
	 */
	public ArrayList<SurveyResult> getStoredSurveyResultsForReportIdUploaded(String reportId) {

		ArrayList<SurveyResult> al_result = new ArrayList<SurveyResult>();

		open();

		// <> is compared case-sensitively here, so "No" or "NO" count as uploaded.
		Cursor result_c = db.query(true, CreateTables.TABLE_SURVEY_RESULTS, new String[]{"report_id", "related_name", "cycle_type", "related_to", "filled_for_date", "filled_for", "servers_update", "trail_parent_id", "created_by", "related_id", "sever_id", "status", "share_id", "receiver_name"}, "report_id=? AND servers_update<>?", new String[]{reportId, "no"}, null, null, null, null);
		if (result_c.moveToFirst()) {
			do {

				String report_id = result_c.getString(result_c.getColumnIndex("report_id"));
				String cycle_type = result_c.getString(result_c.getColumnIndex("cycle_type"));
				String related_to = result_c.getString(result_c.getColumnIndex("related_to"));
				String related_name = result_c.getString(result_c.getColumnIndex("related_name"));
				String related_id = result_c.getString(result_c.getColumnIndex("related_id"));
				String filled_for_date = result_c.getString(result_c.getColumnIndex("filled_for_date"));
				String filled_for = result_c.getString(result_c.getColumnIndex("filled_for"));
				String created_by = result_c.getString(result_c.getColumnIndex("created_by"));
				String servers_update = result_c.getString(result_c.getColumnIndex("servers_update"));
				String trail_parent_id=result_c.getString(result_c.getColumnIndex("trail_parent_id"));
				String serverid=result_c.getString(result_c.getColumnIndex("sever_id"));
				String status=result_c.getString(result_c.getColumnIndex("status"));
				String share_id=result_c.getString(result_c.getColumnIndex("share_id"));
				String receiver_name=result_c.getString(result_c.getColumnIndex("receiver_name"));


				if(trail_parent_id==null || trail_parent_id.equals(""))
				{
					trail_parent_id="-1";
				}
				SurveyResult result = new SurveyResult(report_id, cycle_type, related_to, related_name, related_id, null, null, null, filled_for_date, filled_for, null, null, null);
				result.setId(null);
				result.setServers_update(servers_update);
				result.setTrail_parent_id(trail_parent_id);
				result.setCreated_by(created_by);
				result.setSever_id(serverid);
				result.setStatus(status);
				result.setReceiver_id(share_id);
				result.setReceiver_name(receiver_name);
				al_result.add(result);
			} while (result_c.moveToNext());
		}

		return al_result;

	}


	/**
	 * This deletes every survey of the group and sub-group, ignoring case. Exceptions are
	 * swallowed, so the caller cannot tell whether rows were removed, and close() still runs after
	 * a failure.
	 */
	public void deleteSurveyByGroupId(String grpCode,String subgrp_code)
	{
		open();
		try
		{
			// A null grpCode or subgrp_code cannot be bound, so this call throws. The catch
			// handles it and nothing is deleted.
			db.delete(CreateTables.TABLE_SURVEY_LIST, "grp_code=? COLLATE NOCASE AND sub_grp_code=? COLLATE NOCASE", new String[]{grpCode,subgrp_code});
		}
		catch(Exception e)
		{
			System.out.println("Unable to delete survey by grpCode");
		}
		close();
	}
	
	
}
