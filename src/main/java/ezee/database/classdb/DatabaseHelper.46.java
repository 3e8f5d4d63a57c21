package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.abhinav.formsapp.SamDatabean;
import ezee.bean.AddJunior;
import ezee.bean.ExcelColumnBean;
import ezee.bean.ProductQuestionBean;
import ezee.report.beans.ReportDefinitionBean;
import ezee.wifiMessaging.Entity.ReceiverDetails;

import java.util.ArrayList;

/**
 * Every method here calls open() itself before using db, so callers never open the helper first.
 * Column names read back must match the table schema: getColumnIndex gives -1 for a missing name,
 * and the getString call after it then throws.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	
	
	private SQLiteDatabase db;
	
	/**
	 * Both groupCode and office_id must match. A null argument is bound as the text "null" through
	 * String.valueOf, so it matches no real code. Returns an empty list, not null, when nothing
	 * matches.
	 */
	public ArrayList<AddJunior> getJuniorByOffice(String goupcode,String office_code) {
		ArrayList<AddJunior> arrayList=new ArrayList<AddJunior>();

		open();
		
		String query = "select * from " + CreateTables.TABLE_ADD_JUNIOR +  " where groupCode = ? and office_id = ?";
			
		
		Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(goupcode), String.valueOf(office_code)});
		
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			// Retrieve the values
			do {
				
				AddJunior addJunior=new AddJunior();
				addJunior.setId(cursor.getString(cursor.getColumnIndex("id")));
				addJunior.setDesignation(cursor.getString(cursor.getColumnIndex("designation")));
				addJunior.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdby")));

				addJunior.setServerId(cursor.getString(cursor.getColumnIndex("serverid")));
				addJunior.setFName(cursor.getString(cursor.getColumnIndex("fname")));
				addJunior.setGorupcode(cursor.getString(cursor.getColumnIndex("groupCode")));
				addJunior.setLName(cursor.getString(cursor.getColumnIndex("lname")));
				addJunior.setMobileNo(cursor.getString(cursor.getColumnIndex("mobileno")));
				addJunior.setCreateddate(cursor.getString(cursor.getColumnIndex("createddate")));
				addJunior.setType(cursor.getString(cursor.getColumnIndex("type")));
				addJunior.setSubGroup(cursor.getString(cursor.getColumnIndex("subgroupcode")));
				addJunior.setRole_id(cursor.getString(cursor.getColumnIndex("role_id")));
				addJunior.setRole_code(cursor.getString(cursor.getColumnIndex("role_code")));
				addJunior.setRole_description(cursor.getString(cursor.getColumnIndex("role_description")));
				addJunior.setIn_time(cursor.getString(cursor.getColumnIndex("in_time")));

				addJunior.setOut_time(cursor.getString(cursor.getColumnIndex("out_time")));

				addJunior.setOffice_id(cursor.getString(cursor.getColumnIndex("office_id")));
				arrayList.add(addJunior);
				
				

			} while (cursor.moveToNext());
		}

		
		db.close();

		return arrayList;
	}

	
	/**
	 * Never returns null. With no matching serverid the bean comes back with all fields unset. If
	 * several rows share the serverid, the last row read overwrites the earlier ones.
	 */
	public AddJunior getJuniorData(String server_id) {
		AddJunior addJunior=new AddJunior();
		open();
		
		String query = "select * from " + CreateTables.TABLE_ADD_JUNIOR +  " where serverid = ?";
			
		
		Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(server_id)});
		
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			// Retrieve the values
			do {
				
				 
				addJunior.setId(cursor.getString(cursor.getColumnIndex("id")));
				addJunior.setDesignation(cursor.getString(cursor.getColumnIndex("designation")));
				addJunior.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdby")));

				addJunior.setServerId(cursor.getString(cursor.getColumnIndex("serverid")));
				addJunior.setFName(cursor.getString(cursor.getColumnIndex("fname")));
				addJunior.setGorupcode(cursor.getString(cursor.getColumnIndex("groupCode")));
				addJunior.setLName(cursor.getString(cursor.getColumnIndex("lname")));
				addJunior.setMobileNo(cursor.getString(cursor.getColumnIndex("mobileno")));
				addJunior.setCreateddate(cursor.getString(cursor.getColumnIndex("createddate")));
				addJunior.setType(cursor.getString(cursor.getColumnIndex("type")));
				addJunior.setSubGroup(cursor.getString(cursor.getColumnIndex("subgroupcode")));
				addJunior.setRole_id(cursor.getString(cursor.getColumnIndex("role_id")));
				addJunior.setRole_code(cursor.getString(cursor.getColumnIndex("role_code")));
				addJunior.setRole_description(cursor.getString(cursor.getColumnIndex("role_description")));
				addJunior.setIn_time(cursor.getString(cursor.getColumnIndex("in_time")));
				addJunior.setOut_time(cursor.getString(cursor.getColumnIndex("out_time")));
				addJunior.setOffice_id(cursor.getString(cursor.getColumnIndex("office_id")));
				
				

			} while (cursor.moveToNext());
		}

		
		db.close();

		return addJunior;
	}


	/**
	 * A row with the same group_code, sub_group_code and question_no takes precedence over
	 * is_update. That row is updated even when an insert was asked for, and local_id is then
	 * ignored.
	 */
	public long saveORUpdateQuestions(ProductQuestionBean bean,boolean is_update,String local_id) {
		// Holds either an update row count or, after an insert, the new row id (-1 if the insert
		// failed). Callers cannot tell which from the value alone.
		long insert_or_update_id;
		open();
		ContentValues values = new ContentValues();
		values.put("group_code", bean.getGroup_code());
		values.put("sub_group_code", bean.getSub_group_code());
		values.put("question_set", bean.getQuestion_set());
		values.put("question_no", bean.getQuestion_no());
		values.put("question", bean.getQuestion());
		values.put("question_type", bean.getQuestion_type());
		values.put("item_names", bean.getItem_names());
		values.put("item_ids", bean.getItem_ids());
		values.put("mandatory_flag", bean.getMandatory_flag());
		values.put("server_id", bean.getServer_id());
		values.put("imei", bean.getImei());
		values.put("app_version", bean.getApp_version());
		values.put("created_by", bean.getCreated_by());
		values.put("created_date", bean.getCreated_date());
		values.put("modified_by", bean.getModified_by());
		values.put("modify_date", bean.getModify_date());
		values.put("is_updated", bean.getIs_updated());

		Cursor c=db.query(CreateTables.TABLE_PRODUCT_MASTER_QUESTIONS, null, "group_code=? AND "+
				"sub_group_code=? AND "+"question_no=?", new String[]{bean.getGroup_code(),bean.getSub_group_code(),bean.getQuestion_no()},null,null,null);
		if(c.moveToFirst()){
			// The match is on three columns, so every row sharing them is overwritten with the
			// same values.
			insert_or_update_id=db.update(CreateTables.TABLE_PRODUCT_MASTER_QUESTIONS, values, "group_code=? AND "+
					"sub_group_code=? AND "+"question_no=?", new String[]{bean.getGroup_code(),bean.getSub_group_code(),bean.getQuestion_no()});
		}else{
			if(is_update){
				// Reached only when no row has that triple. The update is then keyed on the local
				// id column instead.
				insert_or_update_id=db.update(CreateTables.TABLE_PRODUCT_MASTER_QUESTIONS, values, "id=?", new String[]{local_id});
			}else{
				insert_or_update_id = db.insert(
						CreateTables.TABLE_PRODUCT_MASTER_QUESTIONS, null,
						values);
			}
		}
		c.close();
		db.close();
		return insert_or_update_id;
	}


	public ArrayList<ProductQuestionBean> getProductQuestions(String group_id,String sub_grp_id,String text) {
		ArrayList<ProductQuestionBean> al_questions=new ArrayList<>();
		open();

		String query = "select * from " + CreateTables.TABLE_PRODUCT_MASTER_QUESTIONS +  " where group_code = ? AND sub_group_code = ? AND question like ?" ;
		
		// The text is wrapped in % for a substring match, so an empty text matches every row with
		// a non-null question. A null text becomes the literal "null", and % or _ inside text act
		// as wildcards.
		Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(group_id), String.valueOf(sub_grp_id), "%"+text+"%"});
		
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			// Retrieve the values
			do {
				ProductQuestionBean bean=new ProductQuestionBean() ;

				bean.setId(cursor.getString(cursor.getColumnIndex("id")));
				bean.setGroup_code(cursor.getString(cursor.getColumnIndex("group_code")));
				bean.setSub_group_code(cursor.getString(cursor.getColumnIndex("sub_group_code")));
				bean.setQuestion_set(cursor.getString(cursor.getColumnIndex("question_set")));
				bean.setQuestion_no(cursor.getString(cursor.getColumnIndex("question_no")));
				bean.setQuestion(cursor.getString(cursor.getColumnIndex("question")));
				bean.setQuestion_type(cursor.getString(cursor.getColumnIndex("question_type")));
				bean.setItem_names(cursor.getString(cursor.getColumnIndex("item_names")));
				bean.setItem_ids(cursor.getString(cursor.getColumnIndex("item_ids")));
				bean.setMandatory_flag(cursor.getString(cursor.getColumnIndex("mandatory_flag")));
				bean.setServer_id(cursor.getString(cursor.getColumnIndex("server_id")));
				bean.setImei(cursor.getString(cursor.getColumnIndex("imei")));
				bean.setApp_version(cursor.getString(cursor.getColumnIndex("app_version")));
				bean.setCreated_by(cursor.getString(cursor.getColumnIndex("created_by")));
				bean.setCreated_date(cursor.getString(cursor.getColumnIndex("created_date")));
				bean.setModified_by(cursor.getString(cursor.getColumnIndex("modified_by")));
				bean.setModify_date(cursor.getString(cursor.getColumnIndex("modify_date")));
				bean.setIs_updated(cursor.getString(cursor.getColumnIndex("is_updated")));

				al_questions.add(bean);
			} while (cursor.moveToNext());
		}
		db.close();

		return al_questions;
	}

	/**
	 * Like getJuniorData, this returns an empty bean rather than null when the id is not found.
	 */
	public ProductQuestionBean getProductQuestionsById(String id) {
		ProductQuestionBean bean=new ProductQuestionBean() ;
		open();

		String query = "select * from " + CreateTables.TABLE_PRODUCT_MASTER_QUESTIONS +  " where id = ?";

		Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(id)});

		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			// Retrieve the values
			do {

				bean.setId(cursor.getString(cursor.getColumnIndex("id")));
				bean.setGroup_code(cursor.getString(cursor.getColumnIndex("group_code")));
				bean.setSub_group_code(cursor.getString(cursor.getColumnIndex("sub_group_code")));
				bean.setQuestion_set(cursor.getString(cursor.getColumnIndex("question_set")));
				bean.setQuestion_no(cursor.getString(cursor.getColumnIndex("question_no")));
				bean.setQuestion(cursor.getString(cursor.getColumnIndex("question")));
				bean.setQuestion_type(cursor.getString(cursor.getColumnIndex("question_type")));
				bean.setItem_names(cursor.getString(cursor.getColumnIndex("item_names")));
				bean.setItem_ids(cursor.getString(cursor.getColumnIndex("item_ids")));
				bean.setMandatory_flag(cursor.getString(cursor.getColumnIndex("mandatory_flag")));
				bean.setServer_id(cursor.getString(cursor.getColumnIndex("server_id")));
				bean.setImei(cursor.getString(cursor.getColumnIndex("imei")));
				bean.setApp_version(cursor.getString(cursor.getColumnIndex("app_version")));
				bean.setCreated_by(cursor.getString(cursor.getColumnIndex("created_by")));
				bean.setCreated_date(cursor.getString(cursor.getColumnIndex("created_date")));
				bean.setModified_by(cursor.getString(cursor.getColumnIndex("modified_by")));
				bean.setModify_date(cursor.getString(cursor.getColumnIndex("modify_date")));
				bean.setIs_updated(cursor.getString(cursor.getColumnIndex("is_updated")));

			} while (cursor.moveToNext());
		}
		db.close();

		return bean;
	}

	/**
	 * Returns the number of rows removed: 0 for an unknown id, at most 1 if id is unique.
	 */
	public int deleteQuestionData(String id) {
		open();
		int rows_deleted=0;
		rows_deleted= db.delete(CreateTables.TABLE_PRODUCT_MASTER_QUESTIONS, "id=?",
				new String[] { id });
		close();
		return rows_deleted;
	}

	/**
	 * Stores the server id for a local question and sets is_updated to "1". Returns the number of
	 * rows changed, 0 when local_id matches no row.
	 */
	public int updateQuestionServerId(String local_id,String server_id) {
		open();
		ContentValues value = new ContentValues();
		value.put("server_id", server_id);
		value.put("is_updated", "1");
		int update_id=db.update(CreateTables.TABLE_PRODUCT_MASTER_QUESTIONS, value, "id=?", new String[] { local_id });
		db.close();
		return update_id;
	}


	/**
	 * Writes one row per call. The bean's server id goes into the id column, so the table's id
	 * carries the server's value.
	 */
	public long insertSamData(SamDatabean bean, boolean flag,String local_id) {
		// Stays 0 if an exception is thrown before the insert. The insert itself returns -1 on
		// failure.
		long result = 0;
		open();
		try {
			ContentValues initialValues = new ContentValues();



			initialValues
					.put("gender", bean.getGender());
			initialValues
					.put("hight", bean.getHight());
			initialValues
					.put("two_sd", bean.getTwo_sd());
			initialValues
					.put("three_sd", bean.getThree_sd());
			initialValues
					.put("median", bean.getMedian());
			initialValues
					.put("id", bean.getServer_id());


				result = db.insert(CreateTables.TABLE_SAM_DETAILS, null,
						initialValues);



			close();
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * True as soon as the SAM table has at least one row. Row contents are not checked.
	 */
	public boolean isDataAvailable() {
		boolean flag=false;
		open();

		String query = "select * from " + CreateTables.TABLE_SAM_DETAILS ;

		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst())
			flag = true;
		return flag;
	}

	/**
	 * Sorts a weight against the first SAM row whose hight equals height exactly and whose gender
	 * matches by LIKE. LIKE ignores ASCII case, and % or _ in gender act as wildcards. Returns 1
	 * when weight <= two_sd, 2 when two_sd < weight <= three_sd, and 3 otherwise. For example,
	 * with two_sd 7.0 and three_sd 8.0, a weight of 6.5 gives 1, 7.5 gives 2 and 8.5 gives 3. If
	 * three_sd is not above two_sd, 2 is never returned.
	 */
	public int getRange(String height,String weight,String gender){
		// Stays 0 when no row matches or when weight is not a number: the NumberFormatException is
		// caught below.
		int range=0;
		open();

		String query = "select * from " + CreateTables.TABLE_SAM_DETAILS +  " where hight = ? AND gender like ?";


		Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(height), String.valueOf(gender)});
		if (cursor.moveToFirst()){
			try{
				float waight_3SD=cursor.getFloat(cursor.getColumnIndex("three_sd"));
				float waight_2SD=cursor.getFloat(cursor.getColumnIndex("two_sd"));
				cursor.getFloat(cursor.getColumnIndex("median"));

				if (waight_2SD>=Float.parseFloat(weight)){
					range=1;
				}else if((waight_2SD < Float.parseFloat(weight)) && (waight_3SD >= Float.parseFloat(weight))){
					range=2;
				}else {
					range=3;
				}
			}catch (Exception e){
				e.printStackTrace();
			}

		}

		cursor.close();

		return range;
	}

	/**
	 * The target table is named as a literal here rather than through CreateTables. A rename must
	 * be made both here and in getExcelColumnByNo.
	 */
	public long insertExcelolumns(ExcelColumnBean beann) {
		open();
		long result = 0;
		try {
			ContentValues initialValues = new ContentValues();
			initialValues
					.put("column_name", beann.getColumn_name());
			initialValues
					.put("column_no", beann.getColumn_no());
			initialValues
					.put("server_id", beann.getServer_id());
			initialValues
					.put("created_by", beann.getCreated_by());
			initialValues
					.put("created_date", beann.getCreated_date());
			initialValues
					.put("modified_by", beann.getModified_by());
			initialValues
					.put("modified_date", beann.getModified_date());
			initialValues
					.put("is_update", beann.getIs_update());

			result = db.insert("excel_column_names", null,
					initialValues);



			close();
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Falls back to "column_b" when no row has this column_no. COLLATE NOCASE makes the comparison
	 * ignore ASCII case. When several rows match, the last one read wins.
	 */
	public String getExcelColumnByNo(String column_no) {
		open();
		String column_name="column_b";
		String query = "SELECT * FROM excel_column_names where column_no=? COLLATE NOCASE";
		Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(column_no)});
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {


				column_name=cursor.getString(cursor.getColumnIndex("column_name"));


			} while (cursor.moveToNext());
		}
		cursor.close();

		db.close();
		return column_name;

	}

	/**
	 * Returns the new row id, -1 if the insert fails, or 0 if an exception is thrown first.
	 */
	public long insertReceiverDetails(ReceiverDetails bean) {
		long result = 0;
		open();
		try {
			ContentValues initialValues = new ContentValues();
			initialValues
					.put("rec_id", bean.getReceiver_id());
			initialValues
					.put("rec_name", bean.getReceiver_user());
			initialValues
					.put("rec_mobile_no", bean.getRec_mobile_no());

			result = db.insert("receiver_data", null,
					initialValues);



			close();
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Returns every receiver row, in the order SQLite yields them, since the query has no ORDER
	 * BY.
	 */
	public ArrayList<ReceiverDetails> getReceiverDetails() {
		ArrayList<ReceiverDetails> receiverDetails = new ArrayList<ReceiverDetails>();
		open();
		String query = "SELECT * from receiver_data";
		Cursor c = db.rawQuery(query, null);
		if (c.moveToFirst()) {
			do {
				ReceiverDetails employeeTrackBean = new ReceiverDetails();

				employeeTrackBean.setId(c.getString(c.getColumnIndex("id")));
				employeeTrackBean.setReceiver_id(c.getString(c
						.getColumnIndex("rec_id")));
				employeeTrackBean.setReceiver_user(c.getString(c
						.getColumnIndex("rec_name")));
				employeeTrackBean.setRec_mobile_no(c.getString(c
						.getColumnIndex("rec_mobile_no")));

				receiverDetails.add(employeeTrackBean);
			} while (c.moveToNext());
		}

		c.close();
		db.close();
		return receiverDetails;
	}

	/**
	 * Upsert keyed on server_id. The existence check runs before the write, so the update and
	 * insert branches never both run.
	 */
	public long insertReportDefination(ReportDefinitionBean bean) {
		// Becomes the number of rows updated or the new row id. It stays 0 if an exception is
		// thrown before the write.
		long result = 0;
		open();
		try {
			ContentValues initialValues = new ContentValues();
			initialValues
					.put("server_id", bean.getServer_id());
			initialValues
					.put("status", bean.getStatus());
			initialValues
					.put("title", bean.getTitle());
			initialValues
					.put("sub_title", bean.getSub_title());
			initialValues
					.put("report_name", bean.getReport_name());
			initialValues
					.put("form_id", bean.getForm_id());
			initialValues
					.put("field_a", bean.getField_a());
			initialValues
					.put("field_b", bean.getField_b());
			initialValues
					.put("field_c", bean.getField_c());
			initialValues
					.put("field_d", bean.getField_d());
			initialValues
					.put("field_e", bean.getField_e());
			initialValues
					.put("field_f", bean.getField_f());
			initialValues
					.put("field_g", bean.getField_g());
			initialValues
					.put("field_h", bean.getField_h());
			initialValues
					.put("groupcode", bean.getGroupcode());
			initialValues
					.put("sub_groupcode", bean.getSub_groupcode());


			// An update here rewrites every stored field from the bean, including nulls, since all
			// keys are put above.
			if(isReportDefinationavailableMaster(bean.getServer_id()))
				result = db.update("report_defination", initialValues,"server_id=?",new String[]{bean.getServer_id()});
			else
				result = db.insert("report_defination", null, initialValues);



			close();
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * True when at least one report_defination row has this server_id.
	 */
	public boolean isReportDefinationavailableMaster(String serverid) {
		boolean status=false;
		open();
		String query = "select * from report_defination where server_id = ?";

		Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(serverid)});
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			status=true;
		}
		return status;
	}


	/**
	 * The argument is compared with server_id, not with any office column.
	 */
	public void deleteReport(String office_id) {
		open();
		db.delete("report_defination",  "server_id=? ",
				new String[] { office_id });
		db.close();

	}

	/**
	 * Returns all report definitions, with no ordering and no filter on status, group or form.
	 */
	public ArrayList<ReportDefinitionBean> getReportDefinitionBeans() {
		ArrayList<ReportDefinitionBean> receiverDetails = new ArrayList<ReportDefinitionBean>();
		open();
		String query = "SELECT * from report_defination";
		Cursor c = db.rawQuery(query, null);
		if (c.moveToFirst()) {
			do {
				ReportDefinitionBean reportDefinitionBean = new ReportDefinitionBean();

				reportDefinitionBean.setId(c.getString(c.getColumnIndex("id")));
				reportDefinitionBean.setServer_id(c.getString(c
						.getColumnIndex("server_id")));
				reportDefinitionBean.setStatus(c.getString(c
						.getColumnIndex("status")));
				reportDefinitionBean.setTitle(c.getString(c
						.getColumnIndex("title")));
				reportDefinitionBean.setSub_title(c.getString(c
						.getColumnIndex("sub_title")));
				reportDefinitionBean.setReport_name(c.getString(c
						.getColumnIndex("report_name")));
				reportDefinitionBean.setForm_id(c.getString(c
						.getColumnIndex("form_id")));
				reportDefinitionBean.setField_a(c.getString(c
						.getColumnIndex("field_a")));
				reportDefinitionBean.setField_b(c.getString(c
						.getColumnIndex("field_b")));
				reportDefinitionBean.setField_c(c.getString(c
						.getColumnIndex("field_c")));
				reportDefinitionBean.setField_d(c.getString(c
						.getColumnIndex("field_d")));
				reportDefinitionBean.setField_e(c.getString(c
						.getColumnIndex("field_e")));
				reportDefinitionBean.setField_f(c.getString(c
						.getColumnIndex("field_f")));
				reportDefinitionBean.setField_g(c.getString(c
						.getColumnIndex("field_g")));
				reportDefinitionBean.setField_h(c.getString(c
						.getColumnIndex("field_h")));


				receiverDetails.add(reportDefinitionBean);
			} while (c.moveToNext());
		}

		c.close();
		db.close();
		return receiverDetails;
	}


}
