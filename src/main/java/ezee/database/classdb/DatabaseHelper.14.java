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

public class DatabaseHelper extends SQLiteOpenHelper{
	SharedClass sharedClass;
	private SQLiteDatabase db;
	private Context mContext;

	/**
	 * This returns the serverid of the matching row with the highest local id, or "0" when nothing
	 * matches. A district or taluka of "" or "0" drops that condition, and an empty mobileno drops
	 * the createdby condition.
	 */
	public String getMaxUserId(String state_id, String dist_id, String taluka_id, String mobileno,String group_code,String Category_id,String Type_id) {
		String maxid = "";
		String query = "";

		open();

		ArrayList<String> args = new ArrayList<String>();
		args.add(state_id);
		args.add(Category_id);
		args.add(Type_id);

		String dst="";
		if(!(dist_id.equals("")||dist_id.equals("0"))) {
			dst=" AND district=?  ";
			args.add(dist_id);
		}

		String tlk="";
		if(!(taluka_id.equals("")||taluka_id.equals("0"))) {
			tlk=" AND taluka=?  ";
			args.add(taluka_id);
		}

		String condition="";
		if(!mobileno.equals("")) {
			condition=" AND createdby=?  ";
			args.add(mobileno);
		}

		// The group code is added last because its placeholder comes after the optional district,
		// taluka and createdby clauses.
		args.add(group_code);

		query="select serverid from " +CreateTables.TABLE_MASTER_USER+ " WHERE state=?   AND usercategory=?   AND usertype=?  "+dst+tlk+condition+" AND groupcode = ? COLLATE NOCASE"+ " order by id desc";

		Cursor c = db.rawQuery(query, args.toArray(new String[0]));
		
		if (c.moveToFirst()) {
				maxid = c.getString(0);
		} else {
			maxid = "0";
		}

		return maxid;
	}

	public ArrayList<ThreeValueBean> getUserRecordsForSurveyWithFlag(String group_code)
	{
		ArrayList<ThreeValueBean> list_data = new ArrayList<ThreeValueBean>();

		open();

		// mContext must be an Activity here, or the cast throws ClassCastException.
		sharedClass=new SharedClass((Activity) mContext);

		String state_id = sharedClass.getStatevalueUser();
		String dist_id = sharedClass.getDistvalueUser();
		String taluka_id = sharedClass.getTalukavalueUser();
		sharedClass.getTypevalueUser();
		sharedClass.getCategoryvalueUser();
		// the saved user type is not applied here, the location based query is always used
		String type_id="0";
		String class_id=sharedClass.getClassvalueUser();
		String Ofc_code_value=sharedClass.getUdisevalueUser();

		String query = "";
		ArrayList<String> args = new ArrayList<String>();

		// selecting query for user
		if(type_id.equals("0")) {

			// "0" and "" both mean an unset level. This branch needs state, district and taluka
			// all set.
			if(!state_id.equals("0") && !state_id.equals("") && !dist_id.equals("0") && !dist_id.equals("")
					&& !taluka_id.equals("0") && !taluka_id.equals(""))
			{

				if(!taluka_id.equals("0") && !taluka_id.equals(""))
				{
					// When both class and office code are saved, a row matches on district and
					// taluka, or on office code alone.
					if(!class_id.equals("") &&!Ofc_code_value.equals(""))
					{
						query="select * from "+CreateTables.TABLE_MASTER_USER+" WHERE state=?"+" AND ( (district=?"
								+" AND taluka=?"+") OR officecode=?"+" )   AND field11 = '1'  AND groupcode = ? COLLATE NOCASE order by id desc";
						args.add(state_id);
						args.add(dist_id);
						args.add(taluka_id);
						args.add(Ofc_code_value);
						args.add(group_code);
					}
					else
					{
						query="select * from "+CreateTables.TABLE_MASTER_USER+" WHERE state=?"+" AND district=?"
								+" AND taluka=?"+" "+"AND"+" "+" AND field11 = '1' groupcode = ? COLLATE NOCASE ORDER BY id DESC";
						args.add(state_id);
						args.add(dist_id);
						args.add(taluka_id);
						args.add(group_code);
					}
				}
				else
				{
					query="select * from "+CreateTables.TABLE_MASTER_USER+" WHERE groupcode = ? COLLATE NOCASE "+" AND field11 = '1' ORDER BY id DESC";
					args.add(group_code);
				}


			}
			else if(!state_id.equals("0") && !state_id.equals("") && !dist_id.equals("0") && !dist_id.equals(""))
			{
				if(!class_id.equals("") && !Ofc_code_value.equals(""))
				{
					query="select * from "+CreateTables.TABLE_MASTER_USER+" WHERE state=?"+" AND ( district=?"
							+" OR officecode=?"+"  )  AND field11 = '1'  AND groupcode = ? COLLATE NOCASE order by id desc";
					args.add(state_id);
					args.add(dist_id);
					args.add(Ofc_code_value);
					args.add(group_code);
				}
				else
				{
					query="select * from "+CreateTables.TABLE_MASTER_USER+" WHERE state=?"+" AND district=?"+" AND groupcode = ? COLLATE NOCASE  AND field11 = '1' ORDER BY id DESC";
					args.add(state_id);
					args.add(dist_id);
					args.add(group_code);
				}

			}
			else if(!state_id.equals("0") && !state_id.equals(""))
			{
				query="select * from "+CreateTables.TABLE_MASTER_USER+" WHERE state=?"+" AND"+" "+""+" AND field11 = '1' groupcode = ? COLLATE NOCASE ORDER BY id DESC";
				args.add(state_id);
				args.add(group_code);
			}
			else
			{
				query="select * from "+CreateTables.TABLE_MASTER_USER+" where groupcode = ? COLLATE NOCASE "+" AND field11 = '1' ORDER BY id DESC";
				args.add(group_code);
			}
		}
		else
		{
			if(!class_id.equals("") && !Ofc_code_value.equals(""))
			{
				query="select * from "+CreateTables.TABLE_MASTER_USER+" WHERE groupcode = ? COLLATE NOCASE AND"+" officecode = ?"+"   AND field11 = '1' ORDER BY id DESC";
				args.add(group_code);
				args.add(Ofc_code_value);
			}
			else
			{
				query="select * from "+CreateTables.TABLE_MASTER_USER+" WHERE groupcode = ? COLLATE NOCASE "+" AND field11 = '1' ORDER BY id DESC";
				args.add(group_code);
			}
		}


		// When the user filter is on, the location query built above is discarded. args.clear() is
		// needed so parameters from that query do not shift the bindings of the new one.
		if(sharedClass.getUserFilterStatus())
		{
			query = "select * from " + CreateTables.TABLE_MASTER_USER + " WHERE groupcode= ? COLLATE NOCASE ";
			args.clear();
			args.add(group_code);

			if(!state_id.equals("0") && !state_id.equals(""))
			{
				query = query  +" AND state=? ";
				args.add(state_id);
			}
			if(!dist_id.equals("0") && !dist_id.equals(""))
			{
				query = query  +" AND district=? ";
				args.add(dist_id);
			}
			if(!taluka_id.equals("0") && !taluka_id.equals(""))
			{
				query = query  +" AND taluka=? ";
				args.add(taluka_id);
			}

			FilterValuesUser usr_fltr_val = sharedClass.getUserFilterValues();

			// Empty filter values add no condition. Office code, type and category compare
			// case-insensitively.
			if(!usr_fltr_val.getOfc_code().equals("")) {
				query = query + " AND officecode=? COLLATE NOCASE ";
				args.add(usr_fltr_val.getOfc_code());
			}

			if(!usr_fltr_val.getType().equals("")) {
				query = query + " AND usertype=? COLLATE NOCASE ";
				args.add(usr_fltr_val.getType());
			}
			if(!usr_fltr_val.getCategory().equals("")){
				query = query + " AND usercategory=? COLLATE NOCASE ";
				args.add(usr_fltr_val.getCategory());
			}

			SharedPreferences pref = mContext.getSharedPreferences("pref_user_filter", Context.MODE_PRIVATE); // 0 - for private mode

			// Only keys ud_col1 to ud_col10 that exist in pref_user_filter add a condition. The
			// column name comes from this fixed set, and only its value is bound.
			for(int k=1; k<=10; k++)
			{
				String colname = "ud_col"+k;

				if(pref.contains(colname)){

					String colvalue = sharedClass.getUserUdColFilterValues(colname);
					query = query  +" AND "+colname+"=? COLLATE NOCASE ";
					args.add(colvalue);

				}
			}

		}

		 // The user-filter query gets its field11 = '1' restriction only from this line.
		 query= query + " AND field11='1'  " ;

		Cursor c=db.rawQuery(query, args.toArray(new String[0]));
		// An empty result gives an empty list, and the cursor and database are still closed.
		if(c.getCount() > 0)
		{
			String id,firstname,middlename,lastname,ofc_code,status;
			String name_str="";
			c.moveToFirst();
			do {
				firstname = c.getString(c.getColumnIndex("firstname"));
				middlename = c.getString(c.getColumnIndex("middlename"));
				lastname = c.getString(c.getColumnIndex("lastname"));

				ofc_code = c.getString(c.getColumnIndex("field6"));
				status = c.getString(c.getColumnIndex("field7"));
				String other_details = c.getString(c.getColumnIndex("field8"));
				// The first name is split on single spaces and must not be null. Four or more
				// parts give second, first, fourth ("A B C D" becomes "B A D"). Three parts stay
				// in order. Otherwise the three name columns are joined, and a null column appears
				// as the text "null".
				String[] name_split = firstname.split(" ");
				if(name_split.length>=4)
					name_str = name_split[1]+" "+name_split[0]+" "+name_split[3];
				else if(name_split.length>=3)
					name_str = name_split[0]+" "+name_split[1]+" "+name_split[2];
				else
					name_str = firstname+" "+middlename+" "+lastname;

				id = c.getString(c.getColumnIndex("serverid"));

				String id_local= c.getString(c.getColumnIndex("id"));
				String uic13=c.getString(c.getColumnIndex("field1"));

				// The bean carries serverid, display name and local id. Type comes from field1,
				// details from field6, status from field7, and other details from field8.
				ThreeValueBean twobean = new ThreeValueBean(id,name_str,id_local);
				twobean.setType(uic13);
				twobean.setDetails(ofc_code);
				twobean.setStatus(status);
				twobean.setOtherdetails(other_details);
				list_data.add(twobean);
			} while (c.moveToNext());
		}
		c.close();
		// The database is closed on return, so each method reopens it through open() first.
		db.close();
		return list_data;
	}

	/**
	 * This lists users of the group by type and category with no field11 flag check. Only status
	 * and other details are set on each bean.
	 */
	public ArrayList<ThreeValueBean> getUserRecordsForSurveyTypeCategory(String group_code, String type_id, String category_id)
	{
		ArrayList<ThreeValueBean> list_data = new ArrayList<ThreeValueBean>();

		open();

		String query_ofc = " select * from "+CreateTables.TABLE_MASTER_OFFICER;
		String query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE groupcode = ? COLLATE NOCASE AND usertype = ?  AND usercategory = ? ";
		Cursor c=db.rawQuery(query, new String[]{group_code, type_id, category_id});
		if(c.getCount() > 0)
		{
			String id,firstname,middlename,lastname;
			String name_str="";
			c.moveToFirst();
			do {
				firstname=c.getString(c.getColumnIndex("firstname"));
				middlename=c.getString(c.getColumnIndex("middlename"));
				lastname=c.getString(c.getColumnIndex("lastname"));


				String ofc_code=c.getString(c.getColumnIndex("field6"));
				String status = c.getString(c.getColumnIndex("field7"));
				String other_details = c.getString(c.getColumnIndex("field8"));
				String user_id = c.getString(c.getColumnIndex("field9"));

				String[] name_split=firstname.split(" ");

				if(name_split.length>=4) {
					name_str = name_split[1] + " " + name_split[0] + " " + name_split[3];
				}

				else if(name_split.length>=3) {
					name_str = name_split[0] + " " + name_split[1] + " " + name_split[2];
				}

				else
				{
					name_str=firstname+" "+middlename+" "+lastname;
				}

				id = c.getString(c.getColumnIndex("serverid"));

				String id_local= c.getString(c.getColumnIndex("id"));

				ThreeValueBean twobean = new ThreeValueBean(id,name_str,id_local);
				twobean.setStatus(status);
				twobean.setOtherdetails(other_details);
				list_data.add(twobean);
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return list_data;
	}

	/**
	 * This is the same as the type and category listing, limited to rows with field11 = '1'.
	 */
	public ArrayList<ThreeValueBean> getUserRecordsForSurveyTypeCategoryWithFlag(String group_code, String type_id, String category_id)
	{
		ArrayList<ThreeValueBean> list_data = new ArrayList<ThreeValueBean>();

		open();

		String query_ofc = " select * from "+CreateTables.TABLE_MASTER_OFFICER;
		String query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE groupcode = ? COLLATE NOCASE AND usertype = ?  AND field11 = '1' AND usercategory = ? ";
		Cursor c=db.rawQuery(query, new String[]{group_code, type_id, category_id});
		if(c.getCount() > 0)
		{
			String id,firstname,middlename,lastname;
			String name_str="";
			c.moveToFirst();
			do {
				firstname=c.getString(c.getColumnIndex("firstname"));
				middlename=c.getString(c.getColumnIndex("middlename"));
				lastname=c.getString(c.getColumnIndex("lastname"));


				String ofc_code=c.getString(c.getColumnIndex("field6"));
				String status = c.getString(c.getColumnIndex("field7"));
				String other_details = c.getString(c.getColumnIndex("field8"));
				String user_id = c.getString(c.getColumnIndex("field9"));

				String[] name_split=firstname.split(" ");

				if(name_split.length>=4) {
					name_str = name_split[1] + " " + name_split[0] + " " + name_split[3];
				}

				else if(name_split.length>=3) {
					name_str = name_split[0] + " " + name_split[1] + " " + name_split[2];
				}

				else
				{
					name_str=firstname+" "+middlename+" "+lastname;
				}

				id = c.getString(c.getColumnIndex("serverid"));

				String id_local= c.getString(c.getColumnIndex("id"));

				ThreeValueBean twobean = new ThreeValueBean(id,name_str,id_local);
				twobean.setStatus(status);
				twobean.setOtherdetails(other_details);
				list_data.add(twobean);
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return list_data;
	}

	public ArrayList<ThreeValueBean> getUserRecordsForSurveyTypeCategoryNotFilled(String group_code, String type_id, String category_id, String Reportid)
	{
		ArrayList<ThreeValueBean> list_data = new ArrayList<ThreeValueBean>();

		open();
		String query_ofc = " select * from "+CreateTables.TABLE_MASTER_OFFICER;

		// users of the group that have no result yet for the given report
		String query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE groupcode = ? COLLATE NOCASE AND " +
                "  serverid not in (SELECT Related_Id FROM "+ CreateTables.MULTIPLE_COL_RESULT +" WHERE ReportID  in " +
                "(SELECT server_id from "+CreateTables.TABLE_SURVEY_LIST +" where form_type <> 1 AND server_id=?) " +
                " ) AND usertype = ?  AND usercategory = ? ";

		// The argument order must follow the placeholders: group, report, type, category.
		Cursor c=db.rawQuery(query, new String[]{group_code, Reportid, type_id, category_id});

		if(c.getCount() > 0)
		{
			c.moveToFirst();
			do {

				String firstname=c.getString(c.getColumnIndex("firstname"));
				String middlename = c.getString(c.getColumnIndex("middlename"));
				String lastname = c.getString(c.getColumnIndex("lastname"));
				// The name is not reordered here; the three columns are joined as stored.
				String name_str = firstname+" "+middlename+" "+lastname;
				String id = c.getString(c.getColumnIndex("serverid"));
				String id_local= c.getString(c.getColumnIndex("id"));
				String status = c.getString(c.getColumnIndex("field7"));
				String other_details = c.getString(c.getColumnIndex("field8"));
				ThreeValueBean twobean = new ThreeValueBean(id,name_str,id_local);
				twobean.setStatus(status);
				twobean.setOtherdetails(other_details);
				list_data.add(twobean);
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return list_data;
	}
}
