package ezee.database.classdb;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.Other.SharedClass;
import ezee.bean.FilterValuesUser;
import ezee.bean.ThreeValueBean;
import ezee.bean.UserMasterBean;

import java.util.ArrayList;

/**
 * Reads rows from the local SQLite tables into beans. Each query method calls open() first and
 * works through the shared db field.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

  /**
   * Assigned by open() at the start of each query method and closed again before most of them
   * return, so it does not stay open between calls.
   */
  private SQLiteDatabase db;

  
  	SharedClass sharedClass;
  	private Context mContext;
      
      public ArrayList<ThreeValueBean> getOfficerRecordsForSurvey(String groupCode)
      {
    	  ArrayList<ThreeValueBean> arrayList = new ArrayList<ThreeValueBean>();
  		open();
          String fname,id,local_id,udise;
          // mContext must be an Activity for this cast to succeed.
          sharedClass = new SharedClass((Activity) mContext);
      	
		  String state_id = sharedClass.getStatevalueOfficer();
		  String dist_id = sharedClass.getDistvalueOfficer();
		  String taluka_id = sharedClass.getTalukavalueOfficer();
		  String type_id = sharedClass.getTypevalueOfficer();
		  String category_id = sharedClass.getCategoryvalueOfficer();

		  String query = " select * from " + CreateTables.TABLE_MASTER_OFFICER;
		  ArrayList<String> args = new ArrayList<String>();
		  // The stored location values use "0" for no selection, so the narrowest level that is
		  // set picks the branch: state only, state and district, or all three. Any other
		  // combination, such as an empty taluka, falls through to the group-only query.
		  if (state_id.equals("0")) {
			  // In each query of this chain, COLLATE NOCASE binds only to the groupcode comparison
			  // it follows. State, district and taluka must match exactly, while groupcode ignores
			  // case.
			  query = "select * from " + CreateTables.TABLE_MASTER_OFFICER + " WHERE groupcode = ? COLLATE NOCASE";
			  args.add(String.valueOf(groupCode));
		  } else if (!state_id.equals("0") && dist_id.equals("0")) {
			  query = "select * from " + CreateTables.TABLE_MASTER_OFFICER + " WHERE state=? AND groupcode = ? COLLATE NOCASE";
			  args.add(state_id);
			  args.add(String.valueOf(groupCode));
		  } else if (!state_id.equals("0") && !dist_id.equals("0") && taluka_id.equals("0")) {
			  query = "select * from " + CreateTables.TABLE_MASTER_OFFICER + " WHERE state=? AND district=? AND groupcode = ? COLLATE NOCASE";
			  args.add(state_id);
			  args.add(dist_id);
			  args.add(String.valueOf(groupCode));
		  } else if (!state_id.equals("0") && !dist_id.equals("0") && !taluka_id.equals("0") && !state_id.equals("") && !dist_id.equals("") && !taluka_id.equals("")) {
			  query = "select * from " + CreateTables.TABLE_MASTER_OFFICER + " WHERE state=? AND district=? AND taluka=? AND groupcode = ? COLLATE NOCASE";
			  args.add(state_id);
			  args.add(dist_id);
			  args.add(taluka_id);
			  args.add(String.valueOf(groupCode));
		  }else {
			  query = "select * from " + CreateTables.TABLE_MASTER_OFFICER + " WHERE groupcode = ? COLLATE NOCASE";
			  args.add(String.valueOf(groupCode));
		  }

		  // The filter flag is read after the location branches, so when it is set it overrides
		  // whichever branch was chosen.
		  boolean filter_set= sharedClass.getOfficeFilterStatus();

		  // When the office filter is on, the query and args built above are thrown away and
		  // rebuilt here. The location branches only take effect while the filter is off.
		  if(filter_set)
		  {
			  query = "select * from " + CreateTables.TABLE_MASTER_OFFICER + " WHERE groupcode= ? COLLATE NOCASE ";
			  // Placeholders are appended in the same order as args, so each new condition must
			  // add its text and its argument together or the bindings shift.
			  args.clear();
			  args.add(String.valueOf(groupCode));

			  // Here both "0" and "" count as unset, and each level is added on its own, so a
			  // district can be filtered without a state.
			  if(!state_id.equals("0") && !state_id.equals("")){
				  query =query+" AND state=? ";
				  args.add(state_id);
			  }
			  if(!dist_id.equals("0") && !dist_id.equals("")){
				  query =query+" AND district=? ";
				  args.add(dist_id);
			  }
			  if(!taluka_id.equals("0") && !taluka_id.equals("")){
				  query =query+" AND taluka=? ";
				  args.add(taluka_id);
			  }

			  FilterValuesUser ofc_fltr_val = sharedClass.getOfficeFilterValues();

			  if (!ofc_fltr_val.getOfc_code().equals("")) {
				  query = query + " AND officecode=? COLLATE NOCASE ";
				  args.add(ofc_fltr_val.getOfc_code());
			  }
			  if (!ofc_fltr_val.getType().equals("")) {
				  query = query + " AND officetype=? COLLATE NOCASE ";
				  args.add(ofc_fltr_val.getType());
			  }
			  if (!ofc_fltr_val.getCategory().equals("")) {
				  query = query + " AND officecategory=? COLLATE NOCASE ";
				  args.add(ofc_fltr_val.getCategory());
			  }

			  SharedPreferences pref = mContext.getSharedPreferences("pref_office_filter", 0); // 0 - for private mode
			  // user-defined column filters ud_col1..ud_col10 stored in the preferences
			  for(int k=1;k<=10;k++){
				  String colname = "ud_col"+ k;
				  if (pref.contains(colname)) {
					  String colvalue = sharedClass.getOfficeUdColFilterValues(colname);
					  query = query +  " AND "+colname+"=? COLLATE NOCASE ";
					  args.add(String.valueOf(colvalue));
				  }
			  }
		  }
		  
		  // An empty result leaves arrayList empty. The database is closed before returning, so
		  // the next call must open it again.
		  Cursor cursor = db.rawQuery(query, args.toArray(new String[0]));
		 if(cursor.getCount()>0)
		 {
			 cursor.moveToFirst();			 
		   do{		
			   fname = cursor.getString(cursor.getColumnIndex("officename"));
			   id = cursor.getString(cursor.getColumnIndex("serverid"));
			   local_id = cursor.getString(cursor.getColumnIndex("id"));
			   udise = cursor.getString(cursor.getColumnIndex("udise_code"));
			   // serverid goes in the first slot and the local row id in the third, with
			   // udise_code carried as details.
			   ThreeValueBean idValue = new ThreeValueBean(id, fname, local_id);
			   idValue.setDetails(udise);
			   arrayList.add(idValue); 
		   }while(cursor.moveToNext());
		 }
		 
		 // The cursor is closed before db, and both close on the empty path as well.
		 cursor.close();
		 db.close();
		 return arrayList;
      }
      
      public ArrayList<ThreeValueBean> getOfficerRecordsForSurveyTypeCategory(String groupCode,String type_id,String category_id)
      {
    	  ArrayList<ThreeValueBean> arrayList = new ArrayList<ThreeValueBean>();
  		open();
          String fname,id,local_id,udise;
      	
		  String query = " select * from " + CreateTables.TABLE_MASTER_OFFICER;

		  // Only groupcode is compared case-insensitively; officetype and officecategory must
		  // match exactly. No stored location or office filter is applied here.
		  query = "select * from "+CreateTables.TABLE_MASTER_OFFICER+" WHERE groupcode = ? COLLATE NOCASE AND officetype = ?  AND officecategory = ? ";

		  Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(groupCode), String.valueOf(type_id), String.valueOf(category_id)});
		 if(cursor.getCount()>0)
		 {
			 cursor.moveToFirst();			 
		   // The count check before the do/while ensures moveToFirst has a row, since the loop
		   // body reads before it tests moveToNext.
		   do{		
			   fname = cursor.getString(cursor.getColumnIndex("officename"));
			   id = cursor.getString(cursor.getColumnIndex("serverid"));
			   local_id = cursor.getString(cursor.getColumnIndex("id"));
			   udise = cursor.getString(cursor.getColumnIndex("udise_code"));
			   ThreeValueBean idValue = new ThreeValueBean(id, fname, local_id);
			   idValue.setDetails(udise);
			   arrayList.add(idValue); 
		   }while(cursor.moveToNext());
		 }
		 
		 cursor.close();
		 db.close();
		 return arrayList;
      }
      
      
      /**
       * Builds the same location and office filter as getOfficerRecordsForSurvey, but returns the
       * beans without udise details.
       */
      public ArrayList<ThreeValueBean> getOfficerRecordsForSurveyByCategory(String groupCode,String category)
      {
    	  ArrayList<ThreeValueBean> arrayList = new ArrayList<ThreeValueBean>();
  		open();
          String fname,id,local_id;
          sharedClass = new SharedClass((Activity) mContext);

		  String state_id = sharedClass.getStatevalueOfficer();
		  String dist_id = sharedClass.getDistvalueOfficer();
		  String taluka_id = sharedClass.getTalukavalueOfficer();
		  String type_id = sharedClass.getTypevalueOfficer();

		  String query = " select * from " + CreateTables.TABLE_MASTER_OFFICER;
		  ArrayList<String> args = new ArrayList<String>();
		  if (state_id.equals("0")) {
			  query = "select * from " + CreateTables.TABLE_MASTER_OFFICER + " WHERE groupcode = ? COLLATE NOCASE";
			  args.add(String.valueOf(groupCode));
		  } else if (!state_id.equals("0") && dist_id.equals("0")) {
			  query = "select * from " + CreateTables.TABLE_MASTER_OFFICER + " WHERE state=? AND groupcode = ? COLLATE NOCASE";
			  args.add(state_id);
			  args.add(String.valueOf(groupCode));
		  } else if (!state_id.equals("0") && !dist_id.equals("0") && taluka_id.equals("0")) {
			  query = "select * from " + CreateTables.TABLE_MASTER_OFFICER + " WHERE state=? AND district=? AND groupcode = ? COLLATE NOCASE";
			  args.add(state_id);
			  args.add(dist_id);
			  args.add(String.valueOf(groupCode));
		  } else if (!state_id.equals("0") && !dist_id.equals("0") && !taluka_id.equals("0") && !state_id.equals("") && !dist_id.equals("") && !taluka_id.equals("")) {
			  query = "select * from " + CreateTables.TABLE_MASTER_OFFICER + " WHERE state=? AND district=? AND taluka=? AND groupcode = ? COLLATE NOCASE";
			  args.add(state_id);
			  args.add(dist_id);
			  args.add(taluka_id);
			  args.add(String.valueOf(groupCode));
		  } else {
			  query = "select * from " + CreateTables.TABLE_MASTER_OFFICER + " WHERE groupcode = ? COLLATE NOCASE";
			  args.add(String.valueOf(groupCode));
		  }

		  boolean filter_set= sharedClass.getOfficeFilterStatus();

		  if(filter_set)
		  {
			  query = "select * from " + CreateTables.TABLE_MASTER_OFFICER + " WHERE groupcode= ? COLLATE NOCASE ";
			  args.clear();
			  args.add(String.valueOf(groupCode));

			  if(!state_id.equals("0") && !state_id.equals("")){
				  query =query+" AND state=? ";
				  args.add(state_id);
			  }
			  if(!dist_id.equals("0") && !dist_id.equals("")){
				  query =query+" AND district=? ";
				  args.add(dist_id);
			  }
			  if(!taluka_id.equals("0") && !taluka_id.equals("")){
				  query =query+" AND taluka=? ";
				  args.add(taluka_id);
			  }

			  FilterValuesUser ofc_fltr_val = sharedClass.getOfficeFilterValues();

			  if (!ofc_fltr_val.getOfc_code().equals("")) {
				  query = query + " AND officecode=? COLLATE NOCASE ";
				  args.add(ofc_fltr_val.getOfc_code());
			  }
			  if (!ofc_fltr_val.getType().equals("")) {
				  query = query + " AND officetype=? COLLATE NOCASE ";
				  args.add(ofc_fltr_val.getType());
			  }
			  if (!ofc_fltr_val.getCategory().equals("")) {
				  query = query + " AND officecategory=? COLLATE NOCASE ";
				  args.add(ofc_fltr_val.getCategory());
			  }

			  SharedPreferences pref = mContext.getSharedPreferences("pref_office_filter", 0); // 0 - for private mode
			  // user-defined column filters ud_col1..ud_col10 stored in the preferences
			  for(int k=1;k<=10;k++){
				  String colname = "ud_col"+ k;
				  if (pref.contains(colname)) {
					  String colvalue = sharedClass.getOfficeUdColFilterValues(colname);
					  query = query +  " AND "+colname+"=? COLLATE NOCASE ";
					  args.add(String.valueOf(colvalue));
				  }
			  }
		  }
		  
		  // The argument array is built from args in insertion order, so it lines up with the
		  // placeholders appended above.
		  Cursor cursor = db.rawQuery(query, args.toArray(new String[0]));
		 if(cursor.getCount()>0)
		 {
			 cursor.moveToFirst();			 
		   do{		
			   fname = cursor.getString(cursor.getColumnIndex("officename"));
			   id = cursor.getString(cursor.getColumnIndex("serverid"));
			   local_id = cursor.getString(cursor.getColumnIndex("id"));
			   
			   // Unlike getOfficerRecordsForSurvey, no udise details are set on these beans.
			   ThreeValueBean idValue = new ThreeValueBean(id, fname, local_id);			   
			   arrayList.add(idValue); 
		   }while(cursor.moveToNext());
		 }
		 
		 cursor.close();
		 db.close();
		 return arrayList;
      }
      
      public ArrayList<String> getAllColumns(String table) {
          open();
          // Initialize Array List
          ArrayList<String> columnList = new ArrayList<String>();
          // Query to get columns
          String query = " PRAGMA table_info(" + table + "); ";
          // Cursor to point our query result
          Cursor cursor = db.rawQuery(query, null);
          // Move cursor to first row
          if (cursor.moveToFirst()) {
              do {
                  // Get Column Names
                  columnList.add(cursor.getString(1));
              } while (cursor.moveToNext());
          }
          cursor.close();
          return columnList;
      }
      
      
      /**
       * Builds a full bean for each user row with this id, mapping field2 to the student id,
       * field4 to the standard, and gender and mother's name with fallbacks.
       */
      public ArrayList<UserMasterBean> getAllUserRecordsonid(String id)
      {
    	  ArrayList<UserMasterBean> arrayList = new ArrayList<UserMasterBean>();
  		open();
  		
		  String query ="select * from "+CreateTables.TABLE_MASTER_USER+" where id = ?";	  

		  Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(id)});
		  if(cursor.getCount()>0)
		  {
			  cursor.moveToFirst();
			  do
			  {
				  UserMasterBean userMasterBean = new UserMasterBean();		

					userMasterBean.setId(cursor.getString(cursor.getColumnIndex("id")));
					userMasterBean.setAadharCard(cursor.getString(cursor.getColumnIndex("aadharcard")));
					userMasterBean.setAddress(cursor.getString(cursor.getColumnIndex("address")));
					userMasterBean.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdby")));
					userMasterBean.setCreatedDate(cursor.getString(cursor.getColumnIndex("Createddate")));
					userMasterBean.setDOB(cursor.getString(cursor.getColumnIndex("dob")));
					userMasterBean.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
					userMasterBean.setGroupCode(cursor.getString(cursor.getColumnIndex("groupcode")));
					userMasterBean.setSubGroupCode(cursor.getString(cursor.getColumnIndex("subgroupcode")));
					userMasterBean.setServerid(cursor.getString(cursor.getColumnIndex("serverid")));
					userMasterBean.setFirstName(cursor.getString(cursor.getColumnIndex("firstname")));
					userMasterBean.setLastName(cursor.getString(cursor.getColumnIndex("lastname")));
					userMasterBean.setMiddleName(cursor.getString(cursor.getColumnIndex("middlename")));
					userMasterBean.setOfficeCode(cursor.getString(cursor.getColumnIndex("officecode")));
					userMasterBean.setMobileNo(cursor.getString(cursor.getColumnIndex("mobileno")));
					userMasterBean.setUID(cursor.getString(cursor.getColumnIndex("uid")));
					userMasterBean.setUserCategory(cursor.getString(cursor.getColumnIndex("usercategory")));
					userMasterBean.setUserType(cursor.getString(cursor.getColumnIndex("usertype")));
					userMasterBean.setTaluka(cursor.getString(cursor.getColumnIndex("taluka")));
					userMasterBean.setState(cursor.getString(cursor.getColumnIndex("state")));
						String img = cursor.getString(cursor.getColumnIndex("image"));
						userMasterBean.setImage(cursor.getString(cursor.getColumnIndex("image")));
					
						userMasterBean.setReferalNumber(cursor.getString(cursor.getColumnIndex("referalnumber")));
						userMasterBean.setUploadstatus(cursor.getString(cursor.getColumnIndex("uploadstatus")));
						userMasterBean.setVillage(cursor.getString(cursor.getColumnIndex("village")));
						userMasterBean.setUd_col1(cursor.getString(cursor.getColumnIndex("ud_col1")));
						userMasterBean.setUd_col2(cursor.getString(cursor.getColumnIndex("ud_col2")));
						userMasterBean.setUd_col3(cursor.getString(cursor.getColumnIndex("ud_col3")));
						userMasterBean.setUd_col4(cursor.getString(cursor.getColumnIndex("ud_col4")));
						userMasterBean.setUd_col5(cursor.getString(cursor.getColumnIndex("ud_col5")));

						userMasterBean.setUd_col6(cursor.getString(cursor.getColumnIndex("ud_col6")));
						userMasterBean.setUd_col7(cursor.getString(cursor.getColumnIndex("ud_col7")));
						userMasterBean.setUd_col8(cursor.getString(cursor.getColumnIndex("ud_col8")));
						userMasterBean.setUd_col9(cursor.getString(cursor.getColumnIndex("ud_col9")));
						userMasterBean.setUd_col10(cursor.getString(cursor.getColumnIndex("ud_col10")));
						userMasterBean.setStudentid(cursor.getString(cursor.getColumnIndex("field2")));
						userMasterBean.setStandard(cursor.getString(cursor.getColumnIndex("field4")));
						// gender falls back to ud_col6 and mother's name to ud_col4 when the field columns are empty
						userMasterBean.setGender(((cursor.getString(cursor.getColumnIndex("field3"))!=null) && (!cursor.getString(cursor.getColumnIndex("field3")).equals(""))) ? 
								cursor.getString(cursor.getColumnIndex("field3")) : cursor.getString(cursor.getColumnIndex("ud_col6")));
						// This uses the same fallback as gender, but here it picks which column
						// index to read, so an empty or null field5 yields the ud_col4 value.
						userMasterBean.setMothername(cursor.getString(((cursor.getString(cursor.getColumnIndex("field5"))!=null) && (!cursor.getString(cursor.getColumnIndex("field5")).equals("")))
																		? cursor.getColumnIndex("field5") : cursor.getColumnIndex("ud_col4")));
					
			
					arrayList.add(userMasterBean);
			  }while(cursor.moveToNext());
		  }
		  
		  cursor.close();
		  db.close();
    	  return arrayList;
    	  
      }
      
      public ArrayList<UserMasterBean> getAllUserRecordsUpload()
      {
    	  ArrayList<UserMasterBean> arrayList = new ArrayList<UserMasterBean>();
  		open();
  		
		  // uploadstatus 0 marks rows that are still waiting to be uploaded.
		  String query ="select * from "+CreateTables.TABLE_MASTER_USER+" where uploadstatus = 0";	  

		  Cursor cursor = db.rawQuery(query, null);
		  if(cursor.getCount()>0)
		  {
			  cursor.moveToFirst();
			  do
			  {
				  UserMasterBean userMasterBean = new UserMasterBean();		

					userMasterBean.setId(cursor.getString(cursor.getColumnIndex("id")));
					userMasterBean.setAadharCard(cursor.getString(cursor.getColumnIndex("aadharcard")));
					userMasterBean.setAddress(cursor.getString(cursor.getColumnIndex("address")));
					userMasterBean.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdby")));
					userMasterBean.setCreatedDate(cursor.getString(cursor.getColumnIndex("Createddate")));
					userMasterBean.setDOB(cursor.getString(cursor.getColumnIndex("dob")));
					userMasterBean.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
					userMasterBean.setGroupCode(cursor.getString(cursor.getColumnIndex("groupcode")));
					userMasterBean.setSubGroupCode(cursor.getString(cursor.getColumnIndex("subgroupcode")));
					userMasterBean.setServerid(cursor.getString(cursor.getColumnIndex("serverid")));
					userMasterBean.setFirstName(cursor.getString(cursor.getColumnIndex("firstname")));
					userMasterBean.setLastName(cursor.getString(cursor.getColumnIndex("lastname")));
					userMasterBean.setMiddleName(cursor.getString(cursor.getColumnIndex("middlename")));
					userMasterBean.setOfficeCode(cursor.getString(cursor.getColumnIndex("officecode")));
					userMasterBean.setMobileNo(cursor.getString(cursor.getColumnIndex("mobileno")));
					userMasterBean.setUID(cursor.getString(cursor.getColumnIndex("uid")));
					userMasterBean.setUserCategory(cursor.getString(cursor.getColumnIndex("usercategory")));
					userMasterBean.setUserType(cursor.getString(cursor.getColumnIndex("usertype")));
					userMasterBean.setTaluka(cursor.getString(cursor.getColumnIndex("taluka")));
					userMasterBean.setState(cursor.getString(cursor.getColumnIndex("state")));
					userMasterBean.setImage(cursor.getString(cursor.getColumnIndex("image")));
					userMasterBean.setUd_col1(cursor.getString(cursor.getColumnIndex("ud_col1")));
					userMasterBean.setUd_col2(cursor.getString(cursor.getColumnIndex("ud_col2")));
					userMasterBean.setUd_col3(cursor.getString(cursor.getColumnIndex("ud_col3")));
					userMasterBean.setUd_col4(cursor.getString(cursor.getColumnIndex("ud_col4")));
					userMasterBean.setUd_col5(cursor.getString(cursor.getColumnIndex("ud_col5")));
					userMasterBean.setUd_col6(cursor.getString(cursor.getColumnIndex("ud_col6")));
					userMasterBean.setUd_col7(cursor.getString(cursor.getColumnIndex("ud_col7")));
					userMasterBean.setUd_col8(cursor.getString(cursor.getColumnIndex("ud_col8")));
					userMasterBean.setUd_col9(cursor.getString(cursor.getColumnIndex("ud_col9")));
					userMasterBean.setUd_col10(cursor.getString(cursor.getColumnIndex("ud_col10")));
					userMasterBean.setField1(cursor.getString(cursor.getColumnIndex("field1")));
					userMasterBean.setStudentid(cursor.getString(cursor.getColumnIndex("field2")));
					userMasterBean.setStandard(cursor.getString(cursor.getColumnIndex("field4")));
					// Here gender and mother's name come straight from field3 and field5 with no
					// ud_col fallback, unlike getAllUserRecordsonid.
					userMasterBean.setGender(cursor.getString(cursor.getColumnIndex("field3")));
					userMasterBean.setMothername(cursor.getString(cursor.getColumnIndex("field5")));

				  // Only referalnumber and village are turned from null into empty strings; every
				  // other field may still be null.
				  String ref_no = cursor.getString(cursor.getColumnIndex("referalnumber"));
				  if(ref_no == null) ref_no = "";

				  String village_id = cursor.getString(cursor.getColumnIndex("village"));
				  if(village_id == null) village_id ="";

				  userMasterBean.setVillage(village_id);
				  userMasterBean.setReferalNumber(ref_no);
			
					arrayList.add(userMasterBean);
			  }while(cursor.moveToNext());
		  }
		  
		  cursor.close();
		  db.close();
    	  return arrayList;
    	  
      }
      
      
      /**
       * Selects the same pending rows as getAllUserRecordsUpload but fills only id, ud_col10 and
       * serverid; other bean fields keep their defaults.
       */
      public ArrayList<UserMasterBean> getStdAllUserRecordsUpload()
      {
    	  ArrayList<UserMasterBean> arrayList = new ArrayList<UserMasterBean>();
  		open();
  		
		  String query ="select * from "+CreateTables.TABLE_MASTER_USER+" where uploadstatus = 0";	  

		  Cursor cursor = db.rawQuery(query, null);
		  if(cursor.getCount()>0)
		  {
			  cursor.moveToFirst();
			  do
			  {
				  UserMasterBean userMasterBean = new UserMasterBean();		

					userMasterBean.setId(cursor.getString(cursor.getColumnIndex("id")));
					userMasterBean.setUd_col10(cursor.getString(cursor.getColumnIndex("ud_col10")));
					userMasterBean.setServerid(cursor.getString(cursor.getColumnIndex("serverid")));
					
					arrayList.add(userMasterBean);
			  }while(cursor.moveToNext());
		  }
		  
		  cursor.close();
		  db.close();
    	  return arrayList;
    	  
      }
      
      
}
