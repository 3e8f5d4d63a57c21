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

import java.util.ArrayList;
import java.util.Collections;

/**
 * Each query method calls open(), reads rows into ThreeValueBean objects (serverid, display name,
 * local id) and closes both the cursor and db before returning. Callers never receive an open
 * cursor or database.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private SQLiteDatabase db;
    SharedClass sharedClass;
    private Context mContext;

	
	//////////////// For User Properties/////////////////////////////
	
	
	public ArrayList<ThreeValueBean> getUserRecordsForSurveyNotFilled(String groupCode,String reportid) {
		ArrayList<ThreeValueBean> arrayList = new ArrayList<ThreeValueBean>();
		open();
		
		// mContext must be an Activity, or this cast throws ClassCastException.
		sharedClass = new SharedClass((Activity)mContext);
		String state_id = sharedClass.getStatevalueUser();
		String dist_id = sharedClass.getDistvalueUser();
		String taluka_id = sharedClass.getTalukavalueUser();
		sharedClass.getTypevalueUser();
		sharedClass.getCategoryvalueUser();
        String table = "0";
        String classvalue = sharedClass.getClassvalueUser();
        String Udisevalue = sharedClass.getUdisevalueUser();
		String query;
		ArrayList<String> args = new ArrayList<String>();
		if(table.equals("0")){
			// Both "0" and "" mean "not selected". The taluka is used only when state and district
			// are also set; a taluka with no district falls through to the state-only query.
			if(!state_id.equals("0") && !state_id.equals("") && !dist_id.equals("0") && !dist_id.equals("") && !taluka_id.equals("0") && !taluka_id.equals("") ){
                if(!classvalue.equals("") && !Udisevalue.equals("")) {
                    query = "select * from " + CreateTables.TABLE_MASTER_USER + " WHERE state=? AND  (district=? AND taluka=?) OR officecode=?   AND serverid not in (SELECT Related_Id FROM " + CreateTables.MULTIPLE_COL_RESULT + " WHERE ReportID=? )  AND groupcode" + " = ? COLLATE NOCASE order by id desc";
                    // The argument order must follow the order of the placeholders in the query:
                    // state, district, taluka, Udise value, report id, then group code.
                    Collections.addAll(args, state_id, dist_id, taluka_id, Udisevalue, reportid, groupCode);
                }
                else{
                    query = "select * from " + CreateTables.TABLE_MASTER_USER + " WHERE state=? AND district=? AND taluka=? AND groupcode" + " = ? COLLATE NOCASE  AND serverid not in (SELECT Related_Id FROM "+CreateTables.MULTIPLE_COL_RESULT+" WHERE ReportID=? ) ORDER BY id DESC";
                    // Here groupcode comes before ReportID in the SQL, so groupCode is added
                    // before reportid, unlike the branch above.
                    Collections.addAll(args, state_id, dist_id, taluka_id, groupCode, reportid);

                }
			}
			else if(!state_id.equals("0") && !state_id.equals("") && !dist_id.equals("0") && !dist_id.equals("") ){
                if(!classvalue.equals("") && !Udisevalue.equals("")) {
                    query = "select * from " + CreateTables.TABLE_MASTER_USER + " WHERE state=? AND ( district=? OR officecode=?  )  AND serverid not in (SELECT Related_Id FROM " + CreateTables.MULTIPLE_COL_RESULT + " WHERE ReportID=? ) AND groupcode" + " = ? COLLATE NOCASE order by id desc";
                    Collections.addAll(args, state_id, dist_id, Udisevalue, reportid, groupCode);
                }
                else{
                    query = "select * from " + CreateTables.TABLE_MASTER_USER + " WHERE state=? AND district=? AND  serverid not in (SELECT Related_Id FROM "+CreateTables.MULTIPLE_COL_RESULT+" WHERE ReportID=? ) AND groupcode" + " = ? COLLATE NOCASE ORDER BY id DESC";
                    Collections.addAll(args, state_id, dist_id, reportid, groupCode);
                }
	    	}
	    	else if(!state_id.equals("0") && !state_id.equals("")){
	    		query = "select * from " + CreateTables.TABLE_MASTER_USER + " WHERE state=? AND groupcode" + " = ? COLLATE NOCASE  AND serverid not in (SELECT Related_Id FROM "+CreateTables.MULTIPLE_COL_RESULT+" WHERE ReportID=? ) ORDER BY id DESC";
	    		Collections.addAll(args, state_id, groupCode, reportid);
	    	}else{
	    		query = "select * from " + CreateTables.TABLE_MASTER_USER + " where groupcode" + " = ? COLLATE NOCASE  AND serverid not in (SELECT Related_Id FROM " + CreateTables.MULTIPLE_COL_RESULT + " WHERE ReportID=? ) ORDER BY id DESC";
	    		Collections.addAll(args, groupCode, reportid);
	    	}
	    }
	    else{
            if(!classvalue.equals("") && !Udisevalue.equals("")) {
                query = "select * from " + CreateTables.TABLE_MASTER_USER+ " WHERE groupcode = ? COLLATE NOCASE AND officecode = ?   AND serverid not in (SELECT Related_Id FROM " + CreateTables.MULTIPLE_COL_RESULT + " WHERE ReportID=? ) ORDER BY id DESC";
                Collections.addAll(args, groupCode, Udisevalue, reportid);
            }
            else{
                query = "select * from " + CreateTables.TABLE_MASTER_USER+ " WHERE groupcode = ? COLLATE NOCASE  AND serverid not in (SELECT Related_Id FROM "+CreateTables.MULTIPLE_COL_RESULT+" WHERE ReportID=? ) ORDER BY id DESC";
                Collections.addAll(args, groupCode, reportid);

            }
    	}
		//################Code to apply new filters##################
		boolean filter_set = sharedClass.getUserFilterStatus();
		// When the user filter is on, the query and arguments built above are dropped and rebuilt
		// from scratch. Unlike the branches above, already-surveyed ids are excluded using
		// TABLE_SURVEY_RESULTS.report_id, not MULTIPLE_COL_RESULT.ReportID.
		if(filter_set){
			query  = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE groupcode= ? COLLATE NOCASE ";
			// Without clearing, arguments left from the earlier branch would shift every
			// placeholder.
			args.clear();
			args.add(groupCode);
			
			// In filter mode each level is applied on its own, so a district can filter even when
			// no state is selected.
			if(!state_id.equals("0") && !state_id.equals("")){
				query = query + " AND "+"state"+"=? ";
				args.add(state_id);
			}
			if(!dist_id.equals("0") && !dist_id.equals("")){
				query = query + " AND "+"district"+"=? ";
				args.add(dist_id);
			}
			if(!taluka_id.equals("0") && !taluka_id.equals("")){
				query = query + " AND "+"taluka"+"=? ";
				args.add(taluka_id);
			}
			FilterValuesUser usr_fltr_val = sharedClass.getUserFilterValues();
			// Empty filter values add no condition. Office code, type and category compare
			// case-insensitively, while state, district and taluka must match exactly.
			if(!usr_fltr_val.getOfc_code().equals("")){
				query = query + " AND "+"officecode"+"=? COLLATE NOCASE ";
				args.add(usr_fltr_val.getOfc_code());
			}
			if(!usr_fltr_val.getType().equals("")){
				query = query + " AND "+ "usertype"+"=? COLLATE NOCASE ";
				args.add(usr_fltr_val.getType());
			}
			if(!usr_fltr_val.getCategory().equals("")){
				query = query + " AND "+ "usercategory"+"=? COLLATE NOCASE ";
				args.add(usr_fltr_val.getCategory());
			}
			//-----------------Apply additional filter for UD_columns---------------------------------
			SharedPreferences pref = mContext.getSharedPreferences("pref_user_filter", 0);
			// Checks ud_col1 to ud_col10. The column takes part only if its key exists in
			// "pref_user_filter", even if its value is empty. The column name comes from the fixed
			// loop counter, and only the value is bound.
			for(int k=1;k<=10;k++){
				String colname = "ud_col" +k;
				if(pref.contains(colname)){
					String colvalue = sharedClass.getUserUdColFilterValues(colname);
					query = query + " AND "+colname+"=? COLLATE NOCASE ";
					args.add(colvalue);
				}
			}
			
			//----------Code to show only those records for which survey not filled
			query = query +" AND serverid not in (SELECT related_id FROM "+CreateTables.TABLE_SURVEY_RESULTS+" WHERE report_id=? ) " ;
			// This is the last placeholder in the query, so reportid must be added last.
			args.add(reportid);
			
		}
		
		Cursor cursor = db.rawQuery(query, args.toArray(new String[0]));
	    
		// An empty result skips the loop and returns an empty list.
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				String fname = cursor.getString(cursor
						.getColumnIndex("firstname"));
				String mname = cursor.getString(cursor
						.getColumnIndex("middlename"));
				String lname = cursor.getString(cursor
						.getColumnIndex("lastname"));
				String officename = cursor.getString(cursor
						.getColumnIndex("field6"));
                String field7 = cursor.getString(cursor.getColumnIndex("field7"));
                String field8 = cursor.getString(cursor.getColumnIndex("field8"));

				String name = null;
				String[] names = fname.split(" ");
                // Four or more words in firstname are reordered as second, first, fourth, e.g. "A
                // B C D" gives "B A D". Middlename and lastname are ignored.
                if(names.length>=4){
                    name = names[1] + " " + names[0]+" "+names[3];
                }
				else if (names.length >= 3) {
					name = names[0] + " " + names[1] + " "
							+ names[2];

				} else {
					// One or two words fall back to joining firstname, middlename and lastname.
					name = fname + " " + mname + " " + lname;
				}
				String id = cursor.getString(cursor
						.getColumnIndex("serverid"));
				String local_id = cursor.getString(cursor
						.getColumnIndex("id"));
                String ui_cal10 = cursor.getString(cursor.getColumnIndex("field1"));
				// The constructor order is serverid, display name, local id. Extra columns are
				// attached through the setters below.
				ThreeValueBean idValue = new ThreeValueBean(id, name,
						local_id);
                idValue.setType(ui_cal10);
                idValue.setDetails(officename);
                idValue.setStatus(field7);
                idValue.setOtherdetails(field8);
				arrayList.add(idValue);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return arrayList;
	}

    public ArrayList<ThreeValueBean> getDefaultUserDetails() {
        ArrayList<ThreeValueBean> arrayList = new ArrayList<ThreeValueBean>();
        open();
        // This looks up one fixed serverid. The overload below takes the serverid as an argument.
        String[] selectionArgs = {"338501"};
        String selection = "serverid" + "=?";

        // With no matching row, moveToFirst() returns false and the list stays empty.
        Cursor uc = db.query(CreateTables.TABLE_MASTER_USER, null, selection, selectionArgs, null, null, null);

        if (uc.moveToFirst()) {
            do {
                String fname = uc.getString(uc
                        .getColumnIndex("firstname"));
                String mname = uc.getString(uc
                        .getColumnIndex("middlename"));
                String lname = uc.getString(uc
                        .getColumnIndex("lastname"));
                String name = fname + " " + mname + " "
                        + lname;
                String id = uc.getString(uc
                        .getColumnIndex("serverid"));

                String local_id = uc.getString(uc
                        .getColumnIndex("id"));

                ThreeValueBean idValue = new ThreeValueBean(id, name,
                        local_id);
                arrayList.add(idValue);
            } while (uc.moveToNext());
        }

        uc.close();
        db.close();

        return arrayList;
    }

    public ArrayList<ThreeValueBean> getDefaultUserDetails(String serverid) {
        ArrayList<ThreeValueBean> arrayList = new ArrayList<ThreeValueBean>();
        open();
        String[] selectionArgs = {serverid};
        String selection = "serverid" + "=?";

        Cursor uc = db.query(CreateTables.TABLE_MASTER_USER, null, selection, selectionArgs, null, null, null);

        if (uc.moveToFirst()) {
            do {
                String fname = uc.getString(uc
                        .getColumnIndex("firstname"));
                String mname = uc.getString(uc
                        .getColumnIndex("middlename"));
                String lname = uc.getString(uc
                        .getColumnIndex("lastname"));
                String name = fname + " " + mname + " "
                        + lname;
                String id = uc.getString(uc
                        .getColumnIndex("serverid"));

                String local_id = uc.getString(uc
                        .getColumnIndex("id"));

                ThreeValueBean idValue = new ThreeValueBean(id, name,
                        local_id);
                arrayList.add(idValue);
            } while (uc.moveToNext());
        }

        uc.close();
        db.close();

        return arrayList;
    }

    public ArrayList<ThreeValueBean> getAllUserDetails() {
        ArrayList<ThreeValueBean> arrayList = new ArrayList<ThreeValueBean>();
        open();
        // This returns every row of TABLE_MASTER_STAFF without filtering.
        String query = "select * from "+CreateTables.TABLE_MASTER_STAFF;

        Cursor uc = db.rawQuery(query,null );
        if (uc.moveToFirst()) {
            do {
                String fname = uc.getString(uc
                        .getColumnIndex("firstname"));
                String mname = uc.getString(uc
                        .getColumnIndex("middlename"));
                String lname = uc.getString(uc
                        .getColumnIndex("lastname"));
                String name = fname + " " + mname + " "
                        + lname;
                String id = uc.getString(uc
                        .getColumnIndex("serverid"));

                String local_id = uc.getString(uc
                        .getColumnIndex("id"));

                ThreeValueBean idValue = new ThreeValueBean(id, name,
                        local_id);
                arrayList.add(idValue);
            } while (uc.moveToNext());
        }

        uc.close();
        db.close();

        return arrayList;
    }

    //--------------For Master Activity(For Office Filter)-----------------------------------
    public ArrayList<String> getDistinctOfficeCodesForMasterFor(String groupCode,String master_type,String type,String catergory){
        ArrayList<String> al_office_codes=new ArrayList<String>();
        al_office_codes.clear();
        open() ;
        Cursor occ=null;

        // Master types "1" and "3" run the same query. Type "2" and any other value open no
        // cursor, which yields an empty list.
        if(master_type.equals("1")){

            // distinct=true makes each officecode/officename pair appear only once. The group code
            // compares case-insensitively, while category and type must match exactly.
            occ = db.query(true,CreateTables.TABLE_MASTER_OFFICER,  new String[]{"officecode","officename"},"groupcode"+"=? COLLATE NOCASE AND "+"officecategory"+"=?  AND "+"officetype" +"=?   ", new String[]{groupCode,catergory,type}, null, null, null, null);
        }
        if(master_type.equals("2")){

        }
        if(master_type.equals("3")){

            occ = db.query(true,CreateTables.TABLE_MASTER_OFFICER,  new String[]{"officecode","officename"},"groupcode"+"=? COLLATE NOCASE AND "+"officecategory"+"=?  AND "+"officetype" +"=?   ", new String[]{groupCode,catergory,type}, null, null, null, null);
        }
        // No cursor is opened for other master types
        if(occ!=null && occ.moveToFirst()){
            do{

                if(master_type.equals("1")){
                    // Entries take the form "code- name", e.g. officecode "12" and officename
                    // "Main" give "12- Main".
                    al_office_codes.add(occ.getString(occ.getColumnIndex("officecode"))+"- "+occ.getString(occ.getColumnIndex("officename")));
                }
                if(master_type.equals("2")){
                }
                if(master_type.equals("3")){
                    al_office_codes.add(occ.getString(occ.getColumnIndex("officecode"))+"- "+occ.getString(occ.getColumnIndex("officename")));
                }

            }while(occ.moveToNext());
        }
        // occ is null for master types that opened no cursor.
        if(occ!=null){
            occ.close();
        }
        db.close();
        return al_office_codes;
    }
    //--------------For Master Activity(For Office Filter)-----------------------------------



    //---------------for survey of staff-------------------//

    public ArrayList<ThreeValueBean> getStaffRecordsForSurvey(String groupCode) {
        ArrayList<ThreeValueBean> arrayList = new ArrayList<ThreeValueBean>();
        open();

        sharedClass = new SharedClass((Activity)this.mContext);
        String state_id = sharedClass.getStatevalueStaff();
        String dist_id = sharedClass.getDistvalueStaff();
        String taluka_id = sharedClass.getTalukavalueStaff();
        sharedClass.getTypevalueStaff();
        sharedClass.getCategoryvalueStaff();

        String query;
        ArrayList<String> args = new ArrayList<String>();
        // Only "0" means "not selected" here, so an empty state, district or taluka id is bound as
        // a real value.
        if (state_id.equals("0")) {// for all states
            query = "select * from " + CreateTables.TABLE_MASTER_STAFF+ " WHERE groupcode = ? COLLATE NOCASE";
            args.add(groupCode);
        } else {
            // The narrowest level wins: state only, then state+district, then
            // state+district+taluka.
            if(!state_id.equals("0") && dist_id.equals("0")){//for selected state
                query = "select * from " + CreateTables.TABLE_MASTER_STAFF+ " WHERE state=? AND groupcode = ? COLLATE NOCASE";
                Collections.addAll(args, state_id, groupCode);
            }
            else if(!state_id.equals("0") && !dist_id.equals("0") && taluka_id.equals("0")){//for selected dist
                query = "select * from " + CreateTables.TABLE_MASTER_STAFF+ " WHERE state=? AND district=? AND groupcode = ? COLLATE NOCASE";
                Collections.addAll(args, state_id, dist_id, groupCode);
            }else if(!state_id.equals("0") && !dist_id.equals("0") && !taluka_id.equals("0")){//for selected taluka
                query = "select * from " + CreateTables.TABLE_MASTER_STAFF+ " WHERE state=? AND district=? AND taluka=? AND groupcode = ? COLLATE NOCASE";
                Collections.addAll(args, state_id, dist_id, taluka_id, groupCode);
            }else{
                query = "select * from " + CreateTables.TABLE_MASTER_STAFF+ " WHERE groupcode = ? COLLATE NOCASE";
                args.add(groupCode);
            }
        }

        Cursor cursor = db.rawQuery(query, args.toArray(new String[0]));

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String fname = cursor.getString(cursor
                        .getColumnIndex("firstname"));
                String lname = cursor.getString(cursor
                        .getColumnIndex("lastname"));
                // Staff names leave out the middle name.
                String name = fname + " " + lname;
                String id = cursor.getString(cursor
                        .getColumnIndex("serverid"));
                String local_id = cursor.getString(cursor
                        .getColumnIndex("id"));

                ThreeValueBean idValue = new ThreeValueBean(id, name,
                        local_id);
                arrayList.add(idValue);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return arrayList;
    }

    public ArrayList<ThreeValueBean> getStaffRecordsForSurveyTypeCategory(String groupCode ,
                                                                          String type_id, String category_id) {
        ArrayList<ThreeValueBean> arrayList = new ArrayList<ThreeValueBean>();
        open();
        String s = " select * from "+CreateTables.TABLE_MASTER_OFFICER;

        String query  ;

        // Only groupcode ignores case. Stafftype and staffcategory must match exactly.
        query = "select * from " + CreateTables.TABLE_MASTER_STAFF+ " WHERE groupcode = ? COLLATE NOCASE AND "
                + "stafftype" + " = ?  AND "
                + "staffcategory" + " = ? ";

        Cursor cursor = db.rawQuery(query, new String[]{groupCode, type_id, category_id});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                String fname = cursor.getString(cursor
                        .getColumnIndex("firstname"));
                String lname = cursor.getString(cursor
                        .getColumnIndex("lastname"));
                String name = fname + " " + lname;
                String id = cursor.getString(cursor
                        .getColumnIndex("serverid"));
                String local_id = cursor.getString(cursor
                        .getColumnIndex("id"));

                ThreeValueBean idValue = new ThreeValueBean(id, name,
                        local_id);
                arrayList.add(idValue);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return arrayList;
    }



}

/*
    FLOW:----
    ------>Select any data from any table>OPEN> form a query which has to be executed>perform opertion using the link
    >after opearation close>call the close method
 */
