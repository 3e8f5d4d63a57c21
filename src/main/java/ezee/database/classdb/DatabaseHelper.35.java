package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.DynamicReportFieldBean;
import ezee.bean.DynamicReportTitleBean;
import ezee.bean.LastUsedDetails;
import ezee.bean.Survey;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Each public method here calls open() and usually closes the shared handle before returning. The
 * is...Present helpers and getDynamicReportField() do not open it, so they need a caller that has
 * already opened it.
 */
public class DatabaseHelper extends SQLiteOpenHelper{
	
	/**
	 * This single handle is shared by every method. Closing it in one method ends it for any
	 * helper still in use.
	 */
	private SQLiteDatabase db;
	
	public ArrayList<Survey> getAppropriateSurveysListForTrail(
			String groupCode, String join_mode,String related_to,String current_form_id) {
		
		ArrayList<Survey> al_surveyList = new ArrayList<Survey>();
		al_surveyList.clear();
		
		String selectquery ="";
		open();
		
		// join_mode must not be null. "1" lists forms of every access mode, and any other value
		// lists only access_mode '0'.
		if(join_mode.equals("1"))
		{
			// NOCASE applies to the grp_code and active_stat comparisons, so related_to and
			// server_id match case-sensitively. "server_id<> ?" leaves out the current form. Rows
			// whose server_id or active_stat is NULL never satisfy "<>", so they are not returned.
			selectquery="SELECT * from "+ CreateTables.TABLE_SURVEY_LIST+" WHERE grp_code=? COLLATE NOCASE AND related_to=? AND active_stat<> 'false' COLLATE NOCASE AND server_id<> ?";
		    
		}
		else
		{
			// Rows with a NULL access_mode fail access_mode='0', which matches reading NULL as "1"
			// below.
			selectquery="SELECT * from "+ CreateTables.TABLE_SURVEY_LIST+" WHERE grp_code=? COLLATE NOCASE AND access_mode='0' AND related_to=? AND active_stat<> 'false' COLLATE NOCASE AND server_id<> ?";
		}
		
		// String.valueOf keeps null arguments bindable as the text "null"
		Cursor cursor = db.rawQuery(selectquery, new String[] { String.valueOf(groupCode), String.valueOf(related_to), String.valueOf(current_form_id) });
	
		if (cursor.moveToFirst()) {
			do {
				
				
				String Id = cursor.getString(cursor.getColumnIndex("Id"));
				String heading = cursor.getString(cursor.getColumnIndex("heading"));
				String grp_code=cursor.getString(cursor.getColumnIndex("grp_code"));
				String purpose=cursor.getString(cursor.getColumnIndex("purpose"));
				String serverId = cursor.getString(cursor.getColumnIndex("server_id"));
				String from_date = cursor.getString(cursor.getColumnIndex("from_date"));
				String to_date = cursor.getString(cursor.getColumnIndex("to_date"));
			
				String active_status = cursor.getString(cursor.getColumnIndex("active_stat"));
				String cycleType = cursor.getString(cursor.getColumnIndex("cycle_type"));
				String cycleStartDate = cursor.getString(cursor.getColumnIndex("cycle_start_date"));
				String relatedTo= cursor.getString(cursor.getColumnIndex("related_to"));
				String created_by= cursor.getString(cursor.getColumnIndex("created_by"));
				
				String created_date= cursor.getString(cursor.getColumnIndex("created_date"));
				
				String access_mode= cursor.getString(cursor.getColumnIndex("access_mode"));
				String header_select= cursor.getString(cursor.getColumnIndex("headers_select"));
				
				String public_download=cursor.getString(cursor.getColumnIndex("public_download"));
				
				// NULL columns get defaults before the bean is built: access mode "1", header
				// selection "0" and public download "1".
				if(access_mode==null)
					access_mode="1";
				
				if(header_select==null)
					header_select="0";
				if(public_download==null)
					public_download="1";
				
				Calendar calendar=Calendar.getInstance();
				
				int day=calendar.get(Calendar.DAY_OF_MONTH);
				int month=calendar.get(Calendar.MONTH);
				int year=calendar.get(Calendar.YEAR);
				
				// Calendar.MONTH counts from zero, hence month+1. Fields are not zero padded, so 7
				// March 2024 becomes "2024-3-7".
				String today_str=year+"-"+(month+1)+"-"+day;
				
				long ldiff=Utilities.getDifferenceBetweenDates(today_str, to_date);
				// Only a strictly positive difference keeps the form. A zero or negative result
				// drops it from the list.
				if(ldiff>0)//if form is not expired the add to list
				{
					Survey surveyDetail = new Survey(heading, grp_code,purpose,serverId, from_date, to_date, active_status, cycleType, cycleStartDate,relatedTo,created_by,created_date);
					surveyDetail.setId(Id);
					surveyDetail.setAccess_mode(access_mode);
					surveyDetail.setHeaders_selection(header_select);
					surveyDetail.setIs_public_download_allow(public_download);
					al_surveyList.add(surveyDetail);
				}
				
				
				
			} while (cursor.moveToNext());
		}
		cursor.close();
		// Closing here means the list is complete and detached from the cursor before it is
		// returned.
		db.close();
		return al_surveyList;
		
	}
	
	// Method for saving tracking details in local
	public long insertOrUpdateLastUsedDetails(LastUsedDetails last_used_bean,String reg_mobile) {
		
			long insert_or_update_id = 0;
			
			open();

			ContentValues values = new ContentValues();

			values.put("app_keyword",last_used_bean.getApp_keyword());
			values.put("app_version_name",last_used_bean.getApp_version_name());
			values.put("app_version_code",last_used_bean.getApp_version_code());
			values.put("registered_mobile",last_used_bean.getRegistered_mobile());
			values.put("last_used_date",last_used_bean.getLast_used_date());
			values.put("imei",last_used_bean.getImei());
			values.put("is_updated",last_used_bean.getIs_updated());

			// The lookup uses reg_mobile, but the row is written with the bean's own
			// registered_mobile. If the two differ, the update moves the row to the bean's number.
			Cursor c = db.query(CreateTables.TABLE_LAST_USED_DETAILS, null, "registered_mobile=?", new String[] { reg_mobile}, null, null, null, null);
			
				
				// The result is the number of rows updated if a row exists. Otherwise it is the
				// new row id, or -1 when the insert fails.
				if (c.moveToFirst()) {
					insert_or_update_id = db.update(CreateTables.TABLE_LAST_USED_DETAILS, values, "registered_mobile=?", new String[] { reg_mobile });
					
				} else {
					insert_or_update_id = db.insert(CreateTables.TABLE_LAST_USED_DETAILS, null, values);
				}
					
			c.close();
			db.close();
			
		
		return insert_or_update_id;
	}

	
	// Method for getting Last used details in local based on user register
	// mobile number
	public LastUsedDetails getLastUsedDetailsFor(String reg_mobile) {
		
		// Stays null when no row matches reg_mobile. Only the first match is used.
		LastUsedDetails lastUsdDtls = null;
		open();
		
		Cursor c = db.query(CreateTables.TABLE_LAST_USED_DETAILS, null,"registered_mobile=?"
										, new String[] { reg_mobile },null, null, null);

			// read the first matching row, if any
			if (c.moveToFirst()) {
				
				String id=c.getString(c.getColumnIndex("id"));

				String app_keyword = c.getString(c.getColumnIndex("app_keyword"));

				String app_version_name = c.getString(c.getColumnIndex("app_version_name"));

				String app_version_code = c.getString(c.getColumnIndex("app_version_code"));

				String registered_mobile = c.getString(c.getColumnIndex("registered_mobile"));

				String last_used_date = c.getString(c.getColumnIndex("last_used_date"));
				String imei = c.getString(c.getColumnIndex("imei"));
				String is_updated = c.getString(c.getColumnIndex("is_updated"));
				String server_id = c.getString(c.getColumnIndex("server_id"));

				lastUsdDtls = new LastUsedDetails(app_keyword, app_version_name,
						app_version_code, registered_mobile,
						last_used_date,imei);
				// Only the local id is set beyond the constructor values.
				lastUsdDtls.setId(id);
				

			}
		
		
		db.close();
		
		return lastUsdDtls;
	}
	// Method for writing Server ID to the local db in
		// tracking table 
		public int updateLastUsedDetailsServerId(String local_id,String server_id) {
			
				open();
			
				ContentValues values = new ContentValues();

				values.put("server_id",server_id);
				// "1" marks the row as sent, together with the id the server returned.
				values.put("is_updated","1");

				// Matches on the local id column "id", not on registered_mobile.
				int update_id = db.update(CreateTables.TABLE_LAST_USED_DETAILS, values, "id=?", new String[] { local_id });
				
				db.close();
				
			
			return update_id;
		}
		
		
		/*******************DYNAMIC REPORT TITLE DEPENDENT METHODS***************************/
		// Method for writing Dynamic Report Title details to the local db in Dynamic Report title table
		public long saveDynamicReportTitleDetails(ArrayList<DynamicReportTitleBean> arr_dynamicreporttitle) {
			// Only the result for the last list item is returned. An empty list returns 0 and
			// writes nothing.
			long insert_id = 0;
			open();

			// Rows are written one by one without a transaction. If the loop stops partway, the
			// rows before it stay saved.
			for (int i = 0; i < arr_dynamicreporttitle.size(); i++) {

				ContentValues values = new ContentValues();

				values.put("group_code",arr_dynamicreporttitle.get(i).getGroup_code());
				values.put("sub_group_code",arr_dynamicreporttitle.get(i).getSub_group_code());
				values.put("dynamic_report_name",arr_dynamicreporttitle.get(i).getDynamic_report_name());
				values.put("report_heading",arr_dynamicreporttitle.get(i).getReport_heading());
				values.put("report_sub_heading",arr_dynamicreporttitle.get(i).getReport_sub_heading());

				values.put("created_by",arr_dynamicreporttitle.get(i).getCreated_by());
				values.put("imei",arr_dynamicreporttitle.get(i).getImei());
				values.put("server_updated",arr_dynamicreporttitle.get(i).getServer_updated());
				values.put("server_id",arr_dynamicreporttitle.get(i).getServer_id());
				values.put("app_version_code",arr_dynamicreporttitle.get(i).getServer_id());
				values.put("type",arr_dynamicreporttitle.get(i).getType());

				// The existence check runs on the handle opened above and must come before the
				// write. It decides between an update keyed on server_id and a new row.
				if (isDynamicReportTitlePresent(arr_dynamicreporttitle.get(i).getServer_id())) {
					insert_id = db.update(CreateTables.TABLE_DYNAMIC_REPORT_TITLE, values, "server_id=?",
							new String[] { arr_dynamicreporttitle.get(i)
									.getServer_id() });
				} 
				else 
				{
					insert_id = db.insert(CreateTables.TABLE_DYNAMIC_REPORT_TITLE,null, values);
				}
				
			}
			
			db.close();
			return insert_id;
		}

		// Method for checking whether Dynamic Report Title is present for the Server ID
		public boolean isDynamicReportTitlePresent(String serverid) {
			boolean flag = false;

			Cursor c = db.query(CreateTables.TABLE_DYNAMIC_REPORT_TITLE, null, "server_id=?",
					new String[] { serverid }, null, null, null);

			if (c.moveToFirst()) {
				flag = true;
			}

			return flag;
		}
		
		// Method for getting ALL Dynamic Report Title  Details based on GroupID
		public ArrayList<DynamicReportTitleBean> getDynamicReportTitle(String activeGroupId) {

			open();
			ArrayList<DynamicReportTitleBean> arr_dynamicreporttitle = new ArrayList<DynamicReportTitleBean>();

			// An empty list is returned when no title has this group code.
			Cursor c = db.query(CreateTables.TABLE_DYNAMIC_REPORT_TITLE, null, "group_code=?", new String[] { activeGroupId }, null, null, null);

			if (c.moveToFirst()) {
				do {

					DynamicReportTitleBean dynamicreporttitle = new DynamicReportTitleBean();
					dynamicreporttitle.setGroup_code(c.getString(c.getColumnIndex("group_code")));
					dynamicreporttitle.setSub_group_code(c.getString(c.getColumnIndex("sub_group_code")));
					dynamicreporttitle.setDynamic_report_name(c.getString(c.getColumnIndex("dynamic_report_name")));
					dynamicreporttitle.setReport_heading(c.getString(c.getColumnIndex("report_heading")));
					dynamicreporttitle.setReport_sub_heading(c.getString(c.getColumnIndex("report_sub_heading")));
					dynamicreporttitle.setCreated_by(c.getString(c.getColumnIndex("created_by")));
					dynamicreporttitle.setImei(c.getString(c.getColumnIndex("imei")));
					dynamicreporttitle.setServer_id(c.getString(c.getColumnIndex("server_id")));
					dynamicreporttitle.setApp_version_code(c.getString(c.getColumnIndex("app_version_code")));
				

					arr_dynamicreporttitle.add(dynamicreporttitle);

				} while (c.moveToNext());
			}
			db.close();
			return arr_dynamicreporttitle;
		}
		
		// Method for getting  Dynamic Report Title  Details based on SERVER ID
				public DynamicReportTitleBean  getDynamicReportTitleItem(String server_id) {

					open();
					// Never null. When no row matches server_id, the caller gets an empty bean
					// with no fields set.
					DynamicReportTitleBean   dynamicreporttitle = new DynamicReportTitleBean();

					Cursor c = db.query(CreateTables.TABLE_DYNAMIC_REPORT_TITLE, null, "server_id=?", new String[] { server_id }, null, null, null);

					if (c.moveToFirst()) {

					
						dynamicreporttitle.setGroup_code(c.getString(c.getColumnIndex("group_code")));
						dynamicreporttitle.setSub_group_code(c.getString(c.getColumnIndex("sub_group_code")));
						dynamicreporttitle.setDynamic_report_name(c.getString(c.getColumnIndex("dynamic_report_name")));
						dynamicreporttitle.setReport_heading(c.getString(c.getColumnIndex("report_heading")));
						dynamicreporttitle.setReport_sub_heading(c.getString(c.getColumnIndex("report_sub_heading")));
						dynamicreporttitle.setCreated_by(c.getString(c.getColumnIndex("created_by")));
						dynamicreporttitle.setImei(c.getString(c.getColumnIndex("imei")));
						dynamicreporttitle.setServer_id(c.getString(c.getColumnIndex("server_id")));
						dynamicreporttitle.setApp_version_code(c.getString(c.getColumnIndex("app_version_code")));
						

					}
					db.close();
					return dynamicreporttitle;
				}


		// Method for getting un-sync Dynamic Report Title Details
		public ArrayList<DynamicReportTitleBean> getunSyncDynamicReportTitle() {

			open();

			ArrayList<DynamicReportTitleBean> dynamic_rep_title_list = new ArrayList<DynamicReportTitleBean>();

			// Titles with server_updated "0" are the ones still to be uploaded.
			Cursor c = db.query(CreateTables.TABLE_DYNAMIC_REPORT_TITLE, null, "server_updated=?", new String[] { "0" }, null, null, null);

			if (c.moveToFirst()) {
				do {

					DynamicReportTitleBean unsyncedReportTitle = new DynamicReportTitleBean();

					unsyncedReportTitle.setGroup_code(c.getString(c.getColumnIndex("group_code")));
					unsyncedReportTitle.setSub_group_code(c.getString(c.getColumnIndex("sub_group_code")));
					unsyncedReportTitle.setDynamic_report_name(c.getString(c.getColumnIndex("dynamic_report_name")));
					unsyncedReportTitle.setReport_heading(c.getString(c.getColumnIndex("report_heading")));
					unsyncedReportTitle.setReport_sub_heading(c.getString(c.getColumnIndex("report_sub_heading")));
					unsyncedReportTitle.setCreated_by(c.getString(c.getColumnIndex("created_by")));
					unsyncedReportTitle.setImei(c.getString(c.getColumnIndex("imei")));
					unsyncedReportTitle.setServer_id(c.getString(c.getColumnIndex("server_id")));
					unsyncedReportTitle.setApp_version_code(c.getString(c.getColumnIndex("app_version_code")));
					unsyncedReportTitle.setId(c.getString(c.getColumnIndex("id")));
					

					dynamic_rep_title_list.add(unsyncedReportTitle);

				} while (c.moveToNext());
			}
			db.close();
			return dynamic_rep_title_list;
		}
		
		// Method for writing Server ID to the local db in Dynamic Report title table
			public int updateDynamicReportTitleUploadStatus(String local_id,String Server_id,String status) {
				
					open();
				
					ContentValues values = new ContentValues();

					values.put("server_updated",status);
					values.put("server_id",Server_id);

					// Matches on the local id and sets the upload status and server_id together.
					int rows_updated = db.update(CreateTables.TABLE_DYNAMIC_REPORT_TITLE, values, "id=?", new String[] { local_id });
					
					db.close();
				
				return rows_updated;
			}	
		
		
	/*******************DYNAMIC REPORT TITLE DEPENDENT METHODS ENDS****************************/
		


			//	Method for writing Dynamic Report's Fields details to the local db in dynamic report fields table
		public long saveDynamicReportFieldDetails(ArrayList<DynamicReportFieldBean> arr_dynamicreportfields) {
			
			long insert_id = 0;
			open();

			for (int i = 0; i < arr_dynamicreportfields.size(); i++) {

				ContentValues values = new ContentValues();

				values.put("group_code",arr_dynamicreportfields.get(i).getGroup_code());
				values.put("sub_group_code",arr_dynamicreportfields.get(i).getSub_group_code());
				values.put("short_name",arr_dynamicreportfields.get(i).getShort_name());
				values.put("field_id",arr_dynamicreportfields.get(i).getField_id());
				values.put("report_server_id",arr_dynamicreportfields.get(i).getReport_server_id());
				values.put("form_id",arr_dynamicreportfields.get(i).getForm_id());
				
				values.put("created_by",arr_dynamicreportfields.get(i).getCreated_by());
				values.put("created_date",arr_dynamicreportfields.get(i).getCreated_by());
				values.put("modify_by",arr_dynamicreportfields.get(i).getCreated_by());
				values.put("modify_date",arr_dynamicreportfields.get(i).getCreated_by());
				values.put("imei",arr_dynamicreportfields.get(i).getImei());
				values.put("server_updated",arr_dynamicreportfields.get(i).getServer_updated());
				values.put("server_id",arr_dynamicreportfields.get(i).getServer_id());
				values.put("app_version_code",arr_dynamicreportfields.get(i).getServer_id());
				values.put("type",arr_dynamicreportfields.get(i).getType());
				
				// Existence is keyed on report server id, field id and type. The update below uses
				// the same three values, so a field id may appear once for each type in a report.
				if (isDynamicReportFieldsPresent(arr_dynamicreportfields.get(i).getReport_server_id(),arr_dynamicreportfields.get(i).getField_id(),arr_dynamicreportfields.get(i).getType()))
				{
					// The type is bound as text, the same way the existence check binds it.
					insert_id=db.update(CreateTables.TABLE_DYNAMIC_REPORT_FIELD, values, "report_server_id=? AND type=? AND field_id=?",
							new String[] { arr_dynamicreportfields.get(i).getReport_server_id(),String.valueOf(arr_dynamicreportfields.get(i).getType()),arr_dynamicreportfields.get(i).getField_id() });
				} else {
					insert_id=db.insert(CreateTables.TABLE_DYNAMIC_REPORT_FIELD,null, values);
				}

			}
			db.close();
			return insert_id;
		}
		 //method to update Dynamic Report's Fields serverid to serverupdated
		// Method for writing Dynamic report field Server ID to the local db in TABLE_DYNAMIC_REPORT_FIELD table
		public int updateRpDefFieldsServerId(String local_id,String server_id) {
			
				open();
			
				ContentValues values = new ContentValues();

				values.put("server_id",server_id);
				// This table marks a synced row with "yes" rather than "1", so filters on
				// server_updated here must use "yes".
				values.put("server_updated","yes");//if serverid updated then it is marked as yes

				int update_id = db.update(CreateTables.TABLE_DYNAMIC_REPORT_FIELD, values, "id=?", new String[] { local_id });
				
				db.close();
				
			
			return update_id;
		}
		
		// Method for writing Dynamic report Relation Server ID to the local db in TABLE_DYNAMIC_REPORT_RELATION table
		public int updateRportRelationServerId(String local_id,String server_id) {
			
				open();
			
				ContentValues values = new ContentValues();

				values.put("server_id",server_id);
				// The relation table uses the same "yes" marker as the field table.
				values.put("server_updated","yes");//if serverid updated then it is marked as yes

				int update_id = db.update(CreateTables.TABLE_DYNAMIC_REPORT_RELATION, values, "id=?", new String[] { local_id });
				
				db.close();
				
			
			return update_id;
		}
		
			// Method for checking whether Dynamic Report's Field is present for the Server ID
		public boolean isDynamicReportFieldsPresent(String r_serverid,String field_id) {
			boolean flag = false;

			Cursor c = db.query(CreateTables.TABLE_DYNAMIC_REPORT_FIELD, null, "report_server_id=? AND field_id=?",
					new String[] { r_serverid,field_id }, null, null, null);

			if (c.moveToFirst()) {
				flag = true;
			}

			return flag;
		}
		
		// Method for checking whether Dynamic Report's Field is present for the Server ID and type
		public boolean isDynamicReportFieldsPresent(String r_serverid,String field_id,int type) {
			boolean flag = false;

			Cursor c = db.query(CreateTables.TABLE_DYNAMIC_REPORT_FIELD, null, "report_server_id=? AND type=? AND field_id=?",
					new String[] { r_serverid,String.valueOf(type),field_id }, null, null, null);
			
			if (c.moveToFirst()) {
				flag = true;
			}

			return flag;
		}
		
		
		// Method for getting all Dynamic Report Field Details
		public ArrayList<DynamicReportFieldBean> getDynamicReportField() {
			
			
			ArrayList<DynamicReportFieldBean> arr_dynamicreporttitle = new ArrayList<DynamicReportFieldBean>();

			Cursor c = db.query(CreateTables.TABLE_DYNAMIC_REPORT_FIELD, null, null, null, null, null, null);

			if (c.moveToFirst()) {
				do {

					DynamicReportFieldBean dynamicreporttitle = new DynamicReportFieldBean();
					dynamicreporttitle.setGroup_code(c.getString(c.getColumnIndex("group_code")));
					dynamicreporttitle.setSub_group_code(c.getString(c.getColumnIndex("sub_group_code")));
					dynamicreporttitle.setField_id(c.getString(c.getColumnIndex("field_id")));
					dynamicreporttitle.setForm_id(c.getString(c.getColumnIndex("form_id")));
					dynamicreporttitle.setReport_server_id(c.getString(c.getColumnIndex("report_server_id")));
					dynamicreporttitle.setCreated_by(c.getString(c.getColumnIndex("created_by")));
					dynamicreporttitle.setCreated_date(c.getString(c.getColumnIndex("created_date")));
					dynamicreporttitle.setModify_by(c.getString(c.getColumnIndex("modify_by")));
					dynamicreporttitle.setModify_date(c.getString(c.getColumnIndex("modify_date")));
					dynamicreporttitle.setShort_name(c.getString(c.getColumnIndex("short_name")));
					dynamicreporttitle.setImei(c.getString(c.getColumnIndex("imei")));
					dynamicreporttitle.setServer_id(c.getString(c.getColumnIndex("server_id")));
					dynamicreporttitle.setApp_version_code(c.getString(c.getColumnIndex("app_version_code")));
					

					arr_dynamicreporttitle.add(dynamicreporttitle);

				} while (c.moveToNext());
			}
			
			return arr_dynamicreporttitle;
		}
		// Method to check whether particular type of
		// value/option is present for master
		public boolean isValueForMasterExists(String reportid, int type) {
			open();
			boolean flag = false;

			Cursor c = db.query(CreateTables.TABLE_DYNAMIC_REPORT_FIELD, null, "report_server_id=? AND "
					+ "type=?", new String[] { reportid,String.valueOf(type) }, "form_id", null, null);

			if (c.moveToFirst()) {
				flag = true;
			}
			
			c.close();
			return flag;
		}
		
		// Method for getting  Dynamic Report Field   Details based on report serverid
		//not including type 3,4,5
		public ArrayList<DynamicReportFieldBean> getDynamicReportField(String reportid) {
			// The handle opened here stays open after return, and the cursor is closed below.
			open();
			
			ArrayList<DynamicReportFieldBean> arr_dynamicreporttitle = new ArrayList<DynamicReportFieldBean>();

			// Grouping by form_id returns one row per form, and SQLite takes the other columns of
			// each group from one arbitrary row of it. For example, three fields of form A and two
			// of form B give two beans. Rows of type 3, 4 or 5, and rows whose type is NULL, never
			// match type<>?.
			Cursor c = db.query(CreateTables.TABLE_DYNAMIC_REPORT_FIELD, null, "report_server_id=? AND type<>? AND type<>? AND type<>?",
					new String[] {reportid,String.valueOf(3),String.valueOf(4),String.valueOf(5)}, "form_id", null, null);
			
			if (c.moveToFirst()) {
				do {

					DynamicReportFieldBean dynamicreporttitle = new DynamicReportFieldBean();
					dynamicreporttitle.setGroup_code(c.getString(c.getColumnIndex("group_code")));
					dynamicreporttitle.setSub_group_code(c.getString(c.getColumnIndex("sub_group_code")));
					dynamicreporttitle.setField_id(c.getString(c.getColumnIndex("field_id")));
					dynamicreporttitle.setForm_id(c.getString(c.getColumnIndex("form_id")));
					dynamicreporttitle.setReport_server_id(c.getString(c.getColumnIndex("report_server_id")));
					dynamicreporttitle.setCreated_by(c.getString(c.getColumnIndex("created_by")));
					dynamicreporttitle.setCreated_date(c.getString(c.getColumnIndex("created_date")));
					dynamicreporttitle.setModify_by(c.getString(c.getColumnIndex("modify_by")));
					dynamicreporttitle.setModify_date(c.getString(c.getColumnIndex("modify_date")));
					dynamicreporttitle.setShort_name(c.getString(c.getColumnIndex("short_name")));
					dynamicreporttitle.setImei(c.getString(c.getColumnIndex("imei")));
					dynamicreporttitle.setServer_id(c.getString(c.getColumnIndex("server_id")));
					dynamicreporttitle.setApp_version_code(c.getString(c.getColumnIndex("app_version_code")));
					

					arr_dynamicreporttitle.add(dynamicreporttitle);

				} while (c.moveToNext());
			}
			
			c.close();
			return arr_dynamicreporttitle;
		}
		
		
		
	
	

}
