package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.AbsRepFields;
import ezee.bean.AbsReportDefinition;
import ezee.bean.AbstractReport;
import ezee.bean.DynamicColumnValue;
import ezee.bean.FormNameBean;
import ezee.bean.GroupNameBean;
import ezee.bean.PayDefinition;
import ezee.bean.Survey;

import java.util.ArrayList;

/**
 * Table access for abstract reports, payment definitions, surveys, group names, form names and
 * dynamic columns. Each public method calls open() on entry and closes before returning, so no
 * cursor or handle from one call is valid in the next.
 */
public class DatabaseHelper extends SQLiteOpenHelper{

	private SQLiteDatabase db;


	/**
	 * Looks up by local id. Returns null when no row matches, and only the first row is read.
	 */
	public AbsReportDefinition getAbstractReportDefinitionDetails(String local_id) {
		AbsReportDefinition absRepDefDtls = null;

		open();

		Cursor cd = db.query(CreateTables.TABLE_ABS_REPORT_DEFINITION, null, "id=?",
				new String[] { local_id }, null, null, null);

		if (cd.moveToFirst()) {
			String id = cd.getString(cd.getColumnIndex("id"));
			String group_code = cd.getString(cd.getColumnIndex("group_code"));
			String sub_group_code = cd.getString(cd
					.getColumnIndex("sub_group_code"));
			String abs_report_id = cd.getString(cd
					.getColumnIndex("abs_report_id"));
			String need_master_cnt = cd.getString(cd
					.getColumnIndex("need_master_cnt"));
			String need_form_cnt = cd.getString(cd
					.getColumnIndex("need_form_cnt"));
			String created_by = cd.getString(cd.getColumnIndex("created_by"));
			String imei = cd.getString(cd.getColumnIndex("imei"));
			String server_updated = cd.getString(cd
					.getColumnIndex("server_updated"));
			String server_id = cd.getString(cd.getColumnIndex("server_id"));

			absRepDefDtls = new AbsReportDefinition(group_code,
					sub_group_code, abs_report_id, need_master_cnt,
					need_form_cnt);

			// set the details that the constructor does not take
			absRepDefDtls.setId(id);
			absRepDefDtls.setCreated_by(created_by);
			absRepDefDtls.setImei(imei);
			absRepDefDtls.setServer_updated(server_updated);
			absRepDefDtls.setServer_id(server_id);
		}

		cd.close();
		db.close();

		return absRepDefDtls;
	}

	/**
	 * Stores the server id and marks the row synced with "yes". Returns the number of rows
	 * changed, which is 0 when local_id matches nothing.
	 */
	public int updateAbsRpDefServerId(String local_id, String server_id) {

		open();
		ContentValues value = new ContentValues();
		value.put("server_id", server_id);
		value.put("server_updated", "yes");
		int update_id = db.update(CreateTables.TABLE_ABS_REPORT_DEFINITION, value,
				"id=?", new String[] { local_id });

		db.close();

		return update_id;
	}

	/**
	 * Inserts one row per bean and returns only the row id of the last insert. That is 0 for an
	 * empty list, and -1 if the last insert failed, because SQLiteDatabase.insert reports failure
	 * by returning -1 rather than throwing. Earlier failures do not show in the result.
	 */
	public long saveAbsFields(ArrayList<AbsRepFields> al_fieldDetails) {
		long insert_id = 0;

		open();

		for (int i = 0; i < al_fieldDetails.size(); i++) {
			ContentValues values = new ContentValues();

			values.put("abstract_rep_dtls_id", al_fieldDetails.get(i)
					.getAbstract_rep_detail_id());
			values.put("abstract_def_id", al_fieldDetails.get(i)
					.getAbstract_def_id());
			values.put("field_id", al_fieldDetails.get(i).getField_id());
			values.put("short_lable", al_fieldDetails.get(i).getShort_lable());
			values.put("created_by", al_fieldDetails.get(i).getCreated_by());
			values.put("imei", al_fieldDetails.get(i).getImei());
			values.put("server_updated", al_fieldDetails.get(i)
					.getServer_updated());
			values.put("server_id", al_fieldDetails.get(i).getServer_id());

			// A failing row is logged and skipped, so the remaining rows are still inserted.
			try {
				insert_id = db.insert(CreateTables.TABLE_ABS_REPORT_FIELDS, null,
						values);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		db.close();

		return insert_id;
	}

	/**
	 * Pending rows are those with server_updated "no". updateAbsRepFieldServerId sets the flag to
	 * "yes", which drops a row from this list.
	 */
	public ArrayList<AbsRepFields> getUnSyncedAbsRepFields() {
		open();

		ArrayList<AbsRepFields> al_abRepField = new ArrayList<AbsRepFields>();
		al_abRepField.clear();
		AbsRepFields field;

		Cursor c = db.query(CreateTables.TABLE_ABS_REPORT_FIELDS, null, "server_updated=?",
				new String[] { "no" }, null, null, null);

		if (c.moveToFirst()) {
			do {
				String id = c.getString(c.getColumnIndex("id"));
				String abstract_rep_dtls_id = c.getString(c
						.getColumnIndex("abstract_rep_dtls_id"));
				String abstract_def_id = c.getString(c
						.getColumnIndex("abstract_def_id"));
				String field_id = c.getString(c.getColumnIndex("field_id"));
				String short_lable = c.getString(c.getColumnIndex("short_lable"));
				String created_by = c.getString(c.getColumnIndex("created_by"));
				String imei = c.getString(c.getColumnIndex("imei"));
				String server_updated = c.getString(c
						.getColumnIndex("server_updated"));
				String server_id = c.getString(c.getColumnIndex("server_id"));

				field = new AbsRepFields(abstract_rep_dtls_id, abstract_def_id,
						field_id, short_lable);

				field.setId(id);
				field.setCreated_by(created_by);
				field.setImei(imei);
				field.setServer_updated(server_updated);
				field.setServer_id(server_id);

				al_abRepField.add(field);

			} while (c.moveToNext());
		}

		c.close();
		db.close();

		return al_abRepField;
	}

	/**
	 * Same contract as updateAbsRpDefServerId, applied to the report fields table.
	 */
	public int updateAbsRepFieldServerId(String local_id, String server_id) {

		open();

		ContentValues value = new ContentValues();
		value.put("server_id", server_id);
		value.put("server_updated", "yes");
		int update_id = db.update(CreateTables.TABLE_ABS_REPORT_FIELDS, value,
				"id=?", new String[] { local_id });

		db.close();
		return update_id;
	}

	/**
	 * A null where clause deletes every row of the result table.
	 */
	public void deleteAbstractResults() {
		open();
		db.delete(CreateTables.TABLE_ABS_REPORT_RESULT, null,
				null);
		db.close();
	}

	/**
	 * Return value follows the same rule as saveAbsFields. The last row id is returned, 0 for an
	 * empty list and -1 if the last insert failed.
	 */
	public long saveAbsReportResult(ArrayList<AbstractReport> al_rep_result) {
		long insert_id = 0;
		open();

		for (int i = 0; i < al_rep_result.size(); i++) {
			ContentValues values = new ContentValues();

			values.put("field_id", al_rep_result.get(i).getField_id());
			values.put("field_name", al_rep_result.get(i).getField_name());
			values.put("master_count", al_rep_result.get(i).getMaster_count());
			values.put("office_name", al_rep_result.get(i).getOffice_name());
			values.put("total_count", al_rep_result.get(i).getTotal_count());
			values.put("forms_count", al_rep_result.get(i).getForms_count());

			try {
				insert_id = db.insert(CreateTables.TABLE_ABS_REPORT_RESULT, null,
						values);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		db.close();

		return insert_id;
	}

	
	/**
	 * The distinct query returns each office_name once. A null office_name can appear as one
	 * entry.
	 */
	public ArrayList<String> getDistinceOfficeName() {
		ArrayList<String> al_officeName = new ArrayList<String>();
		al_officeName.clear();
		String office_name;

		open();

		Cursor oc = db.query(true,CreateTables.TABLE_ABS_REPORT_RESULT, new String[] { "office_name" }, null,
				null, null, null, null, null);

		if (oc.moveToFirst()) {
			do {
				office_name = oc.getString(oc.getColumnIndex("office_name"));
				al_officeName.add(office_name);
			} while (oc.moveToNext());
		}

		oc.close();
		db.close();

		return al_officeName;
	}


	/**
	 * Each field_id is returned once, in whatever order SQLite yields.
	 */
	public ArrayList<String> getDistinctFieldsId() {
		ArrayList<String> al_fieldIds = new ArrayList<String>();
		al_fieldIds.clear();
		String office_name;

		open();

		Cursor oc = db.query(true,CreateTables.TABLE_ABS_REPORT_RESULT, new String[] { "field_id" }, null,
				null, null, null, null, null);

		if (oc.moveToFirst()) {
			do {
				office_name = oc.getString(oc.getColumnIndex("field_id"));
				al_fieldIds.add(office_name);
			} while (oc.moveToNext());
		}

		oc.close();
		db.close();

		return al_fieldIds;
	}

	/**
	 * Returns the field_name of the first matching row. Returns "" when none matches, or null if
	 * that column is null.
	 */
	public String getReportFieldNameById(String field_id) {
		String field_name = "";

		open();

		Cursor fc = db.query(CreateTables.TABLE_ABS_REPORT_RESULT, null, "field_id=?",
				new String[] { field_id }, null, null, null);

		if (fc.moveToFirst()) {
			field_name = fc.getString(fc.getColumnIndex("field_name"));
		}
		fc.close();
		db.close();

		return field_name;
	}

	/**
	 * Exact, case-sensitive match on office_name. Returns an empty list when nothing matches.
	 */
	public ArrayList<AbstractReport> getReportDetails(String ofc_name) {
		open();

		ArrayList<AbstractReport> al_absReport = new ArrayList<AbstractReport>();
		al_absReport.clear();


		Cursor oc = db.query(CreateTables.TABLE_ABS_REPORT_RESULT, null, "office_name=?",
				new String[] { ofc_name }, null, null, null);

		if (oc.moveToFirst()) {
			do {

				oc.getString(oc.getColumnIndex("id"));
				String field_id = oc.getString(oc.getColumnIndex("field_id"));
				String field_name = oc.getString(oc.getColumnIndex("field_name"));
				String master_count = oc.getString(oc
						.getColumnIndex("master_count"));
				String office_name = oc.getString(oc.getColumnIndex("office_name"));
				String total_count = oc.getString(oc.getColumnIndex("total_count"));
				String forms_count = oc.getString(oc.getColumnIndex("forms_count"));

				AbstractReport report = new AbstractReport(field_id,
						field_name, master_count, office_name,total_count, forms_count);

				al_absReport.add(report);

			} while (oc.moveToNext());
		}

		oc.close();
		db.close();

		return al_absReport;
	}

	/**
	 * Group code matches without regard to case. Only surveys whose accept_payment is "1" are
	 * returned.
	 */
	public ArrayList<Survey> getPaymentEnabledSurveysByGroupCode(String groupCode){
		ArrayList<Survey> al_surveyList = new ArrayList<>();

		al_surveyList.clear();

		open();
		Cursor c2 = db.query(CreateTables.TABLE_SURVEY_LIST, null, "grp_code=? COLLATE NOCASE AND accept_payment=?",
				new String[] { groupCode ,"1"}, null, null, null);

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
				String parent_id = c2.getString(c2.getColumnIndex("parent_id"));
				String public_dnwld = c2.getString(c2.getColumnIndex("public_download"));
				String accept_payment = c2.getString(c2.getColumnIndex("accept_payment"));
				// Null columns get fallback values so the Survey never carries null for these
				// fields. An empty parent_id is also treated as "-1".
				if(access_mode == null)
					access_mode = "1";
				if(header_select == null)
					header_select = "0";
				if(parent_id == null || parent_id.equals(""))
					parent_id = "-1";
				if(public_dnwld == null)
					public_dnwld = "1";
				if(accept_payment == null)
					accept_payment = "0";

				Survey surveyDetail = new Survey(heading, grp_code, purpose, serverId, from_date, to_date, active_status, cycleType, cycleStartDate, relatedTo, created_by, created_date);
				surveyDetail.setId(Id);
				surveyDetail.setAccess_mode(access_mode);
				surveyDetail.setHeaders_selection(header_select);
				surveyDetail.setParent_id(parent_id);
				surveyDetail.setIs_public_download_allow(public_dnwld);
				surveyDetail.setAccept_payment(accept_payment);
				al_surveyList.add(surveyDetail);

			} while (c2.moveToNext());
		}

		c2.close();
		close();
		return al_surveyList;
	}

	/**
	 * True only when the survey row with this server_id has accept_payment exactly "1". No
	 * matching row gives false.
	 */
	public boolean is_form_pay_enabled(String report_id){

		boolean pay_enabled = false;
		open();
		Cursor sc = db.query(CreateTables.TABLE_SURVEY_LIST, null, "server_id=?",
				new String[] { report_id }, null, null, null);
		if (sc.moveToFirst()) {
			String string ;
			string  = sc.getString(sc.getColumnIndex("accept_payment"));
			// A null accept_payment throws here and lands in the catch, so pay_enabled stays
			// false.
			try{
				if(string.equals("1")){
					pay_enabled = true;
				}
			}catch(Exception e){

			}
		}
		sc.close();
		db.close();

		return pay_enabled;
	}

	/**
	 * Inserts or updates by form_id, so each form keeps a single payment row here. The return
	 * value means two different things. When a row for form_id exists it is the number of rows
	 * updated, for example 1. Otherwise it is the new row id, or -1 if the insert failed.
	 */
	public long saveORUpdateDefinePaymentDetails(String form_id,ContentValues row) {
		open();
		Cursor c = db.query(CreateTables.TABLE_PAY_DEFINITION, null, "form_id=?",
				new String[] { form_id }, null, null, null);

		long insert_or_update_id;
		// The cursor is used only to test existence, and no column is read from it.
		if(c.moveToFirst()){
			insert_or_update_id = db.update(CreateTables.TABLE_PAY_DEFINITION, row, "form_id=?", new String[]{form_id});
		}else {
			insert_or_update_id = db.insert(CreateTables.TABLE_PAY_DEFINITION, null, row);
		}
		c.close();
		db.close();

		return insert_or_update_id;
	}


	/**
	 * Returns null when no payment row exists for form_id. Only the first row is read.
	 */
	public PayDefinition getPayDefinitionFor(String form_id) {
		open();
		PayDefinition payDefinition = null;
		Cursor pc = db.query(CreateTables.TABLE_PAY_DEFINITION, null, "form_id=?",
				new String[] { form_id }, null, null, null);

		if (pc.moveToFirst()) {
			String id = pc.getString(pc.getColumnIndex("id"));
			String group_code = pc.getString(pc.getColumnIndex("group_code"));
			String forms_id = pc.getString(pc.getColumnIndex("form_id"));
			String amount = pc.getString(pc.getColumnIndex("amount"));
			String gst_applicable = pc.getString(pc.getColumnIndex("gst_applicable"));
			String gst_percentage = pc.getString(pc.getColumnIndex("gst_percentage"));
			String gst_amount = pc.getString(pc.getColumnIndex("gst_amount"));
			String payable_amount = pc.getString(pc.getColumnIndex("payable_amount"));
			String is_pay_mandatory = pc.getString(pc.getColumnIndex("is_pay_mandatory"));
			String instructions = pc.getString(pc.getColumnIndex("instructions"));
			String created_by = pc.getString(pc.getColumnIndex("created_by"));
			String imei = pc.getString(pc.getColumnIndex("imei"));
			String server_updated = pc.getString(pc.getColumnIndex("server_updated"));
			String server_id = pc.getString(pc.getColumnIndex("server_id"));
			payDefinition =  new PayDefinition(id,group_code,forms_id,amount,gst_applicable,gst_percentage,gst_amount,payable_amount,is_pay_mandatory,instructions);
			payDefinition.setCreated_by(created_by);
			payDefinition.setImei(imei);
			payDefinition.setServer_updated(server_updated);
			payDefinition.setServer_id(server_id);
		}
		db.close();
		pc.close();
		return  payDefinition;
	}

	/**
	 * Same contract as updateAbsRpDefServerId, applied to the payment definition table.
	 */
	public int updatePayDefinitionServerId(String local_id, String server_id) {

		open();
		ContentValues value = new ContentValues();
		value.put("server_id", server_id);
		value.put("server_updated", "yes");
		int update_id = db.update(CreateTables.TABLE_PAY_DEFINITION, value,
				"id=?", new String[] { local_id });

		db.close();

		return update_id;
	}

	/**
	 * Return value follows the same rule as saveAbsFields.
	 */
	public long saveGroupNameDetails(ArrayList<GroupNameBean> groupNameBeans) {
		long insert_id = 0;
		open();

		for (int i = 0; i < groupNameBeans.size(); i++) {
			ContentValues values = new ContentValues();
			values.put("group_code", groupNameBeans.get(i)
					.getGroup_code());
			values.put("group_name", groupNameBeans.get(i).getGroup_name());
			values.put("state",groupNameBeans.get(i).getState());
			values.put("district", groupNameBeans.get(i).getDistrict());
			values.put("taluka", groupNameBeans.get(i).getTaluka());
			try {
				insert_id = db.insert(CreateTables.TABLE_GROUP_NAME, null,
						values);
			} catch (Exception e) {

				e.printStackTrace();
			}

		}
		db.close();
		return insert_id;
	}

	/**
	 * All three of state, district and taluka must match exactly.
	 */
	public ArrayList<GroupNameBean> getGroupNameFor(String state_id, String dist_id, String taluka_id) {
		open();
		ArrayList<GroupNameBean> al_group_name = new ArrayList<GroupNameBean>();
		Cursor cursor = db.query(CreateTables.TABLE_GROUP_NAME, null, "state=? AND district=? AND taluka=? ",
				new String[] { state_id, dist_id, taluka_id }, null, null, null);

		// The count check keeps the do-while from reading an empty cursor.
		if(cursor.getCount() > 0){
			cursor.moveToFirst();
			do {
				GroupNameBean groupNameBean = new GroupNameBean();

				groupNameBean.setId(cursor.getString(cursor
						.getColumnIndex("id")));
				groupNameBean.setGroup_code(cursor.getString(cursor
						.getColumnIndex("group_code")));

				groupNameBean.setGroup_name(cursor.getString(cursor
						.getColumnIndex("group_name")));

				groupNameBean.setState(cursor.getString(cursor
						.getColumnIndex("state")));

				groupNameBean.setDistrict(cursor.getString(cursor
						.getColumnIndex("district")));

				groupNameBean.setTaluka(cursor.getString(cursor
						.getColumnIndex("taluka")));



				al_group_name.add(groupNameBean);

			} while (cursor.moveToNext());

		}

		db.close();
		cursor.close();

		return al_group_name;
	}

	/**
	 * The group code matches without regard to case, so "ab" also removes "AB".
	 */
	public void deleteGroupName(String grp_code) {
		open();
		db.delete(CreateTables.TABLE_GROUP_NAME, "group_code=? COLLATE NOCASE",
				new String[] { grp_code });
		db.close();
	}

	/**
	 * Return value follows the same rule as saveAbsFields.
	 */
	public long saveFormNameDetails(ArrayList<FormNameBean> formNameBeans ) {
		long insert_id = 0;
		open();

		for (int i = 0; i < formNameBeans.size(); i++) {
			ContentValues values = new ContentValues();
			values.put("group_code", formNameBeans.get(i)
					.getGroup_code());
			values.put("form_name", formNameBeans.get(i).getForm_name());
			values.put("report_id",formNameBeans.get(i).getReport_id());
			try {
				insert_id = db.insert(CreateTables.TABLE_FORM_NAME, null,
						values);
			} catch (Exception e) {

				e.printStackTrace();
			}

		}
		db.close();
		return insert_id;
	}

	/**
	 * The report_id matches without regard to case.
	 */
	public void deleteFormName(String report_id) {
		open();
		db.delete(CreateTables.TABLE_FORM_NAME, "report_id=? COLLATE NOCASE",
				new String[] { report_id });
		db.close();
	}

	/**
	 * Unlike deleteGroupName, group_code is matched here with case.
	 */
	public ArrayList<FormNameBean> getFormNameFor(String group_code) {
		open();
		ArrayList<FormNameBean> al_form_name = new ArrayList<FormNameBean>();
		Cursor cursor = db.query(CreateTables.TABLE_FORM_NAME, null, "group_code=?    ",
				new String[] { group_code }, null, null, null);

		if(cursor.getCount() > 0){
			cursor.moveToFirst();
			do {
				FormNameBean groupNameBean = new FormNameBean();

				groupNameBean.setId(cursor.getString(cursor
						.getColumnIndex("id")));
				groupNameBean.setGroup_code(cursor.getString(cursor
						.getColumnIndex("group_code")));

				groupNameBean.setReport_id(cursor.getString(cursor
						.getColumnIndex("report_id")));

				groupNameBean.setForm_name(cursor.getString(cursor
						.getColumnIndex("form_name")));

				al_form_name.add(groupNameBean);

			} while (cursor.moveToNext());

		}

		db.close();
		cursor.close();

		return al_form_name;
	}


	/**
	 * Return value follows the same rule as saveAbsFields.
	 */
	public long saveColumnNameDetails(ArrayList<DynamicColumnValue> dynamicColumnValues ) {
		long insert_id = 0;
		open();

		for (int i = 0; i < dynamicColumnValues.size(); i++) {
			ContentValues values = new ContentValues();
			values.put("group_code", dynamicColumnValues.get(i)
					.getGroup_code());
			values.put("report_id", dynamicColumnValues.get(i).getReport_id());
			values.put("report_heading",  dynamicColumnValues.get(i)
					.getReport_heading());
			values.put("report_subheading", dynamicColumnValues.get(i)
					.getReport_subheading());
			values.put("column_name",  dynamicColumnValues.get(i)
					.getColumn_name());
			values.put("column_id",  dynamicColumnValues.get(i).getColumn_id());
			values.put("column_type",  dynamicColumnValues.get(i)
					.getColumn_type());
			values.put("field_type",  dynamicColumnValues.get(i)
					.getField_type());
			try {
				insert_id = db.insert(CreateTables.TABLE_DYNAMIC_COLUMN_DETAILS, null,
						values);
			} catch (Exception e) {

				e.printStackTrace();
			}

		}
		db.close();
		return insert_id;
	}

	public void deleteColumnName(String report_id) {
		open();
		db.delete(CreateTables.TABLE_DYNAMIC_COLUMN_DETAILS, null,null);
		db.close();
	}

	/**
	 * Returns every column row for report_id, case-sensitive, in table order.
	 */
	public ArrayList<DynamicColumnValue> getColumnNameFor(String report_id) {
		open();
		ArrayList<DynamicColumnValue> al_column_name = new ArrayList<DynamicColumnValue>();
		al_column_name.clear();
		Cursor cursor = db.query(CreateTables.TABLE_DYNAMIC_COLUMN_DETAILS, null, "report_id=? ",
				new String[] { report_id }, null, null, null);

		if(cursor.getCount() > 0){
			cursor.moveToFirst();
			do {
				DynamicColumnValue dynamicColumnValue = new DynamicColumnValue();

				dynamicColumnValue.setId(cursor.getString(cursor
						.getColumnIndex("id")));
				dynamicColumnValue.setGroup_code(cursor.getString(cursor
						.getColumnIndex("group_code")));

				dynamicColumnValue.setReport_id(cursor.getString(cursor
						.getColumnIndex("report_id")));

				dynamicColumnValue.setReport_heading(cursor.getString(cursor
						.getColumnIndex("report_heading")));

				dynamicColumnValue.setReport_subheading(cursor.getString(cursor
						.getColumnIndex("report_subheading")));

				dynamicColumnValue.setColumn_name(cursor.getString(cursor
						.getColumnIndex("column_name")));

				dynamicColumnValue.setColumn_id(cursor.getString(cursor
						.getColumnIndex("column_id")));

				dynamicColumnValue.setColumn_type(cursor.getString(cursor
						.getColumnIndex("column_type")));

				dynamicColumnValue.setField_type(cursor.getString(cursor
						.getColumnIndex("field_type")));


				al_column_name.add(dynamicColumnValue);

			} while (cursor.moveToNext());

		}

		db.close();
		cursor.close();

		return al_column_name;
	}

}
