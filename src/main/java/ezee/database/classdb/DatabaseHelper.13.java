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
 * This helper reads user and office records. The list methods read the saved selections through
 * SharedClass, which needs an Activity context.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * This is the handle every query runs on after open(). The list methods close it before they
     * return.
     */
    private SQLiteDatabase db;
    private Context mContext;


    SharedClass sharedClass;


    /***** USER RECORDS OF A GROUP, NARROWED BY THE SAVED USER SELECTIONS AND FILTERS **/
    public ArrayList<UserMasterBean> getAllUserRecords(String groupCode) {

        // The list comes back empty, not null, when no row matches.
        ArrayList<UserMasterBean> arrayList = new ArrayList<UserMasterBean>();
        open();
        // mContext must be an Activity, or this cast throws ClassCastException before any query
        // runs.
        sharedClass = new SharedClass((Activity) mContext);
        String state_id = sharedClass.getStatevalueUser();
        String dist_id = sharedClass.getDistvalueUser();
        String taluka_id = sharedClass.getTalukavalueUser();
        sharedClass.getTypevalueUser();
        sharedClass.getCategoryvalueUser();
        String role_value = "0";
        String classvalue = sharedClass.getClassvalueUser();
        String Udisevalue = sharedClass.getUdisevalueUser();


        String Query = "";
        ArrayList<String> args = new ArrayList<String>();

        if(role_value.equals("0")){

            // Both "0" and "" mean that no state is selected. The same rule holds for district and
            // taluka below.
            if(!state_id.equals("0") && !state_id.equals("")){
                if(!dist_id.equals("0") && !dist_id.equals("")){
                    if(!taluka_id.equals("0") && !taluka_id.equals("")){
                        if(!taluka_id.equals("0") && !taluka_id.equals("")){
                            // The office-code branch is used only when both the class value and
                            // the Udise value are set. Rows with that office code are then
                            // included even from another district or taluka, but the state must
                            // still match.
                            if(classvalue.equals("") || Udisevalue.equals("")){
                                // COLLATE NOCASE here binds only to the groupcode comparison;
                                // state, district and taluka are compared with the default,
                                // case-sensitive collation.
                                Query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE state=? AND district=? AND taluka=? AND groupcode = ? COLLATE NOCASE ORDER BY id DESC";
                                args.add(state_id);
                                args.add(dist_id);
                                args.add(taluka_id);
                                args.add(String.valueOf(groupCode));
                            }else{
                                Query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE state=? AND ( (district=? AND taluka=?) OR officecode=? )   AND groupcode = ? COLLATE NOCASE order by id desc";
                                args.add(state_id);
                                args.add(dist_id);
                                args.add(taluka_id);
                                args.add(Udisevalue);
                                args.add(String.valueOf(groupCode));
                            }
                        }else{
                                Query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE groupcode = ? COLLATE NOCASE ORDER BY id DESC";
                                args.add(String.valueOf(groupCode));
                        }
                    }else{
                        if(classvalue.equals("") || Udisevalue.equals("")){
                            Query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE state=? AND district=? AND groupcode = ? COLLATE NOCASE ORDER BY id DESC";
                            args.add(state_id);
                            args.add(dist_id);
                            args.add(String.valueOf(groupCode));
                        }else{
                            Query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE state=? AND ( district=? OR officecode=?  ) AND groupcode = ? COLLATE NOCASE order by id desc";
                            args.add(state_id);
                            args.add(dist_id);
                            args.add(Udisevalue);
                            args.add(String.valueOf(groupCode));
                        }

                    }
                }else{
                    Query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE state=? AND groupcode = ? COLLATE NOCASE ORDER BY id DESC";
                    args.add(state_id);
                    args.add(String.valueOf(groupCode));
                }
            }else{
                Query = "select * from "+CreateTables.TABLE_MASTER_USER+" where groupcode = ? COLLATE NOCASE ORDER BY id DESC";
                args.add(String.valueOf(groupCode));
            }

        }else{

            if(classvalue.equals("") || Udisevalue.equals("")){
                Query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE groupcode = ? COLLATE NOCASE ORDER BY id DESC";
                args.add(String.valueOf(groupCode));
            }else{
                Query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE groupcode = ? COLLATE NOCASE AND officecode = ?  ORDER BY id DESC";
                args.add(String.valueOf(groupCode));
                args.add(Udisevalue);
            }

        }


        // When the saved filter status is on, the query built above is thrown away and replaced by
        // a chain of ANDs, so the office-code OR widening no longer applies, and the filtered
        // query has no ORDER BY, so rows come back in no guaranteed order.
        boolean filterStatus = sharedClass.getUserFilterStatus();
        if(filterStatus){
            Query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE groupcode= ? COLLATE NOCASE ";
            // The arguments must be cleared with the query, or the earlier values would be bound
            // to the new placeholders in the wrong positions.
            args.clear();
            args.add(String.valueOf(groupCode));

            if(!state_id.equals("0") && !state_id.equals("")) {
                Query = Query+" AND state=? ";
                args.add(state_id);
            }
            if(!dist_id.equals("0") && !dist_id.equals("")) {
                Query = Query+" AND district=? ";
                args.add(dist_id);
            }
            if(!taluka_id.equals("0") && !taluka_id.equals("")) {
                Query = Query+" AND taluka=? ";
                args.add(taluka_id);
            }

            FilterValuesUser usr_fltr_val = sharedClass.getUserFilterValues();
            if(!usr_fltr_val.getOfc_code().equals("")) {
                Query = Query+" AND officecode=? COLLATE NOCASE ";
                args.add(usr_fltr_val.getOfc_code());
            }
            if(!usr_fltr_val.getType().equals("")) {
                Query = Query+" AND usertype=? COLLATE NOCASE ";
                args.add(usr_fltr_val.getType());
            }
            if(!usr_fltr_val.getCategory().equals("")) {
                Query = Query+" AND usercategory=? COLLATE NOCASE ";
                args.add(usr_fltr_val.getCategory());
            }

            SharedPreferences pref = mContext.getSharedPreferences("pref_user_filter", Context.MODE_PRIVATE);

            // Only ud_col1 to ud_col10 can be filtered. A column is added whenever its key exists
            // in pref_user_filter, even if its stored value is empty, so an empty saved value
            // still narrows the rows to an exact empty match.
            for(int k=1;k<=10;k++){
                String colname = "ud_col"+k;
                if(pref.contains(colname)){
                    String colvalue = sharedClass.getUserUdColFilterValues(colname);
                    Query = Query+" AND "+colname+"=? COLLATE NOCASE ";
                    // String.valueOf on a null value yields the text "null", which would then be
                    // matched literally.
                    args.add(String.valueOf(colvalue));
                }
            }
        }


        // The number of ? placeholders in Query must equal args.size(), since each argument binds
        // by position.
        Cursor cursor = db.rawQuery(Query, args.toArray(new String[0]));
            /** IF CURSOR COUNT IS GREATER THAN 0 THAN GET THE DATA ***/
            if(cursor.getCount()>0)
            {
                /****** MOVE TO FIST CURSORE *****/
                cursor.moveToFirst();
                // The getCount() guard above makes moveToFirst succeed, so the do-while never
                // reads from an empty cursor.
                do
                {
                    // If reading a row throws, that row is left out silently and the loop carries
                    // on with the next one.
                    try {
                        /**** CREATE USER BEAN OBJECT****/
                        UserMasterBean userMasterBean = new UserMasterBean();


                        String id = cursor.getString(cursor.getColumnIndex("id"));
                        String aadharCard = cursor.getString(cursor.getColumnIndex("aadharcard"));
                        String address = cursor.getString(cursor.getColumnIndex("address"));
                        String createdBy = cursor.getString(cursor.getColumnIndex("createdby"));
                        String createdDate = cursor.getString(cursor.getColumnIndex("Createddate"));
                        String dob = cursor.getString(cursor.getColumnIndex("dob"));
                        String district = cursor.getString(cursor.getColumnIndex("district"));
                        String groupCode1 = cursor.getString(cursor.getColumnIndex("groupcode"));
                        String subGroupCode = cursor.getString(cursor.getColumnIndex("subgroupcode"));
                        String serverId = cursor.getString(cursor.getColumnIndex("serverid"));
                        String firstName = cursor.getString(cursor.getColumnIndex("firstname"));
                        String lastName = cursor.getString(cursor.getColumnIndex("lastname"));
                        String middleName = cursor.getString(cursor.getColumnIndex("middlename"));
                        String officeCode = cursor.getString(cursor.getColumnIndex("officecode"));
                        String mobileNo = cursor.getString(cursor.getColumnIndex("mobileno"));
                        String uid = cursor.getString(cursor.getColumnIndex("uid"));
                        String usercategory = cursor.getString(cursor.getColumnIndex("usercategory"));
                        String usertype = cursor.getString(cursor.getColumnIndex("usertype"));
                        String taluka = cursor.getString(cursor.getColumnIndex("taluka"));
                        String state = cursor.getString(cursor.getColumnIndex("state"));
                        String image = cursor.getString(cursor.getColumnIndex("image"));

                        String refno = cursor.getString(cursor.getColumnIndex("referalnumber"));
                        String status = cursor.getString(cursor.getColumnIndex("uploadstatus"));
                        String regstatus = cursor.getString(cursor.getColumnIndex("ud_col10"));


                        userMasterBean.setId(id);
                        userMasterBean.setAadharCard(aadharCard);
                        userMasterBean.setAddress(address);
                        userMasterBean.setCreatedBy(createdBy);
                        userMasterBean.setCreatedDate(createdDate);
                        userMasterBean.setDOB(dob);
                        userMasterBean.setDistrict(district);
                        userMasterBean.setGroupCode(groupCode1);
                        userMasterBean.setSubGroupCode(subGroupCode);
                        userMasterBean.setServerid(serverId);
                        userMasterBean.setFirstName(firstName);
                        userMasterBean.setLastName(lastName);
                        userMasterBean.setMiddleName(middleName);
                        userMasterBean.setOfficeCode(officeCode);
                        userMasterBean.setMobileNo(mobileNo);
                        userMasterBean.setUID(uid);
                        userMasterBean.setUserCategory(usercategory);
                        userMasterBean.setUserType(usertype);
                        userMasterBean.setTaluka(taluka);
                        userMasterBean.setState(state);
                        userMasterBean.setImage(image);
                        userMasterBean.setReferalNumber(refno);
                        userMasterBean.setUploadstatus(status);
                        userMasterBean.setUd_col10(regstatus);

                        arrayList.add(userMasterBean);
                    } catch (Exception e) {
                    }
                } while (cursor.moveToNext());
            }

            /**** COLSE CURSOR ***/
            cursor.close();
            // The database is closed before returning, so every call reopens it through open().
            db.close();

            /*** RETURN ARRAYLIST ***/
            return arrayList;

    }


    /**** FETCH USERS OF A GROUP BY NAME **/
    public ArrayList<UserMasterBean> getAllUserRecordsByNmae(String groupCode,String name) {

        ArrayList<UserMasterBean> arrayList = new ArrayList<UserMasterBean>();
        open();
        // This cast also requires mContext to be an Activity, even though the name search reads no
        // saved selections.
        sharedClass = new SharedClass((Activity) mContext);

        // Unlike the other queries, groupcode is compared here without NOCASE, so the group code
        // must match exactly. SQLite's LIKE already ignores ASCII case.
        String Query = "select * from "+CreateTables.TABLE_MASTER_USER+" where " +
                    "groupcode = ? AND (" +
                    "firstname like ? OR " +
                    "middlename like ? OR " +
                    "lastname like ? " +
                "COLLATE NOCASE) " +
                "ORDER BY id DESC";
        // The name is wrapped in % for a substring match; for example "ra" becomes "%ra%" and
        // matches "Kiran". A % or _ inside name also acts as a wildcard.
        String pattern = "%"+name+"%";


        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(groupCode), pattern, pattern, pattern});
        /** IF CURSOR COUNT IS GREATER THAN 0 THAN GET THE DATA ***/
        if(cursor.getCount()>0)
        {
            /****** MOVE TO FIST CURSORE *****/
            cursor.moveToFirst();
            do
            {
                try {
                    /**** CREATE USER BEAN OBJECT****/
                    UserMasterBean userMasterBean = new UserMasterBean();


                    String id = cursor.getString(cursor.getColumnIndex("id"));
                    String aadharCard = cursor.getString(cursor.getColumnIndex("aadharcard"));
                    String address = cursor.getString(cursor.getColumnIndex("address"));
                    String createdBy = cursor.getString(cursor.getColumnIndex("createdby"));
                    String createdDate = cursor.getString(cursor.getColumnIndex("Createddate"));
                    String dob = cursor.getString(cursor.getColumnIndex("dob"));
                    String district = cursor.getString(cursor.getColumnIndex("district"));
                    String groupCode1 = cursor.getString(cursor.getColumnIndex("groupcode"));
                    String subGroupCode = cursor.getString(cursor.getColumnIndex("subgroupcode"));
                    String serverId = cursor.getString(cursor.getColumnIndex("serverid"));
                    String firstName = cursor.getString(cursor.getColumnIndex("firstname"));
                    String lastName = cursor.getString(cursor.getColumnIndex("lastname"));
                    String middleName = cursor.getString(cursor.getColumnIndex("middlename"));
                    String officeCode = cursor.getString(cursor.getColumnIndex("officecode"));
                    String mobileNo = cursor.getString(cursor.getColumnIndex("mobileno"));
                    String uid = cursor.getString(cursor.getColumnIndex("uid"));
                    String usercategory = cursor.getString(cursor.getColumnIndex("usercategory"));
                    String usertype = cursor.getString(cursor.getColumnIndex("usertype"));
                    String taluka = cursor.getString(cursor.getColumnIndex("taluka"));
                    String state = cursor.getString(cursor.getColumnIndex("state"));
                    String image = cursor.getString(cursor.getColumnIndex("image"));

                    String refno = cursor.getString(cursor.getColumnIndex("referalnumber"));
                    String status = cursor.getString(cursor.getColumnIndex("uploadstatus"));
                    String regstatus = cursor.getString(cursor.getColumnIndex("ud_col10"));


                    userMasterBean.setId(id);
                    userMasterBean.setAadharCard(aadharCard);
                    userMasterBean.setAddress(address);
                    userMasterBean.setCreatedBy(createdBy);
                    userMasterBean.setCreatedDate(createdDate);
                    userMasterBean.setDOB(dob);
                    userMasterBean.setDistrict(district);
                    userMasterBean.setGroupCode(groupCode1);
                    userMasterBean.setSubGroupCode(subGroupCode);
                    userMasterBean.setServerid(serverId);
                    userMasterBean.setFirstName(firstName);
                    userMasterBean.setLastName(lastName);
                    userMasterBean.setMiddleName(middleName);
                    userMasterBean.setOfficeCode(officeCode);
                    userMasterBean.setMobileNo(mobileNo);
                    userMasterBean.setUID(uid);
                    userMasterBean.setUserCategory(usercategory);
                    userMasterBean.setUserType(usertype);
                    userMasterBean.setTaluka(taluka);
                    userMasterBean.setState(state);
                    userMasterBean.setImage(image);
                    userMasterBean.setReferalNumber(refno);
                    userMasterBean.setUploadstatus(status);
                    userMasterBean.setUd_col10(regstatus);

                    arrayList.add(userMasterBean);
                } catch (Exception e) {
                }
            } while (cursor.moveToNext());
        }

            /**** COLSE CURSOR ***/
        cursor.close();
        db.close();

            /*** RETURN ARRAYLIST ***/
        return arrayList;

    }


    /*** get a column value of the user with the given server id ****/
    public String getColumnVolue(String column, String groupcode,String id){
        open();
        String valuee = "";
        // The column name is joined into the SQL text, so it must be a real column of the user
        // table. Only serverid selects the row, and ORDER BY id DESC makes the newest local row
        // win when a server id repeats.
        String Query="select "+column+" from "+CreateTables.TABLE_MASTER_USER+" where serverid = ? COLLATE NOCASE ORDER BY id DESC";

        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(id)});
        // The method returns "" when no row matches, and null when the stored value is NULL.
        if (cursor.moveToFirst()) {
            valuee = cursor.getString(0);
        }

        return valuee;

    }


    /*** get the office code of the user with the given server id ****/
    public String getOfficeCodeUnique(String id){
        open();
        String valuee = "";
        // Among duplicate server ids, the officecode of the row with the highest local id is
        // returned. The result is "" when there is none.
        String Query="select officecode from "+CreateTables.TABLE_MASTER_USER+" where serverid = ? COLLATE NOCASE ORDER BY id DESC";

        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(id)});
        if (cursor.moveToFirst()) {
            valuee = cursor.getString(0);
        }

        return valuee;

    }


    /*** get a column value of the office with the given office code ****/
    public String getColumnVolueForOffice(String column, String id){
            open();
        String valuee = "";
        // The column name is joined into the SQL text, so it must name a real column of the office
        // table. Matching on officecode ignores case.
        String Query="select "+column+" from "+CreateTables.TABLE_MASTER_OFFICER+" where officecode = ? COLLATE NOCASE ORDER BY id DESC";

        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(id)});
        if (cursor.moveToFirst()) {
            valuee = cursor.getString(0);
        }

        return valuee;

        }


    /**
     * This builds the same group, location and filter query as getAllUserRecords, but returns one
     * ThreeValueBean per user holding the server id, a display name and the local id.
     */
    public ArrayList<ThreeValueBean> getUserRecordsForSurvey(String groupCode) {

        ArrayList<ThreeValueBean> arrayList = new ArrayList<ThreeValueBean>();
        open();
        sharedClass = new SharedClass((Activity) mContext);
        String state_id = sharedClass.getStatevalueUser();
        String dist_id = sharedClass.getDistvalueUser();
        String taluka_id = sharedClass.getTalukavalueUser();
        sharedClass.getTypevalueUser();
        sharedClass.getCategoryvalueUser();
        String role_value = "0";
        String classvalue = sharedClass.getClassvalueUser();
        String Udisevalue = sharedClass.getUdisevalueUser();

        String Query = "";
        ArrayList<String> args = new ArrayList<String>();

        if(role_value.equals("0")){

            if(!state_id.equals("0") && !state_id.equals("")){
                if(!dist_id.equals("0") && !dist_id.equals("")){
                    if(!taluka_id.equals("0") && !taluka_id.equals("")){
                        if(!taluka_id.equals("0") && !taluka_id.equals("")){
                            if(classvalue.equals("") || Udisevalue.equals("")){
                                Query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE state=? AND district=? AND taluka=? AND groupcode = ? COLLATE NOCASE ORDER BY id DESC";
                                args.add(state_id);
                                args.add(dist_id);
                                args.add(taluka_id);
                                args.add(String.valueOf(groupCode));
                            }else{
                                Query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE state=? AND ( (district=? AND taluka=?) OR officecode=? )   AND groupcode = ? COLLATE NOCASE order by id desc";
                                args.add(state_id);
                                args.add(dist_id);
                                args.add(taluka_id);
                                args.add(Udisevalue);
                                args.add(String.valueOf(groupCode));
                            }
                        }else{
                            Query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE groupcode = ? COLLATE NOCASE ORDER BY id DESC";
                            args.add(String.valueOf(groupCode));
                        }
                    }else{
                        if(classvalue.equals("") || Udisevalue.equals("")){
                            Query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE state=? AND district=? AND groupcode = ? COLLATE NOCASE ORDER BY id DESC";
                            args.add(state_id);
                            args.add(dist_id);
                            args.add(String.valueOf(groupCode));
                        }else{
                            Query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE state=? AND ( district=? OR officecode=?  ) AND groupcode = ? COLLATE NOCASE order by id desc";
                            args.add(state_id);
                            args.add(dist_id);
                            args.add(Udisevalue);
                            args.add(String.valueOf(groupCode));
                        }

                    }
                }else{
                    Query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE state=? AND groupcode = ? COLLATE NOCASE ORDER BY id DESC";
                    args.add(state_id);
                    args.add(String.valueOf(groupCode));
                }
            }else{
                Query = "select * from "+CreateTables.TABLE_MASTER_USER+" where groupcode = ? COLLATE NOCASE ORDER BY id DESC";
                args.add(String.valueOf(groupCode));
            }

        }else{

            if(classvalue.equals("") || Udisevalue.equals("")){
                Query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE groupcode = ? COLLATE NOCASE ORDER BY id DESC";
                args.add(String.valueOf(groupCode));
            }else{
                Query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE groupcode = ? COLLATE NOCASE AND officecode = ?  ORDER BY id DESC";
                args.add(String.valueOf(groupCode));
                args.add(Udisevalue);
            }

        }

        /** GET FILTERES VALUES APPLY ON FILER */
        boolean filter_set = sharedClass.getUserFilterStatus();
        if(filter_set){
            Query = "select * from "+CreateTables.TABLE_MASTER_USER+" WHERE groupcode= ? COLLATE NOCASE ";
            args.clear();
            args.add(String.valueOf(groupCode));

            if(!state_id.equals("0") && !state_id.equals("")) {
                Query = Query+" AND state=? ";
                args.add(state_id);
            }
            if(!dist_id.equals("0") && !dist_id.equals("")) {
                Query = Query+" AND district=? ";
                args.add(dist_id);
            }
            if(!taluka_id.equals("0") && !taluka_id.equals("")) {
                Query = Query+" AND taluka=? ";
                args.add(taluka_id);
            }

            FilterValuesUser usr_fltr_val = sharedClass.getUserFilterValues();
            if(!usr_fltr_val.getOfc_code().equals("")) {
                Query = Query+" AND officecode=? COLLATE NOCASE ";
                args.add(usr_fltr_val.getOfc_code());
            }
            if(!usr_fltr_val.getType().equals("")) {
                Query = Query+" AND usertype=? COLLATE NOCASE ";
                args.add(usr_fltr_val.getType());
            }
            if(!usr_fltr_val.getCategory().equals("")) {
                Query = Query+" AND usercategory=? COLLATE NOCASE ";
                args.add(usr_fltr_val.getCategory());
            }

            SharedPreferences pref = mContext.getSharedPreferences("pref_user_filter", Context.MODE_PRIVATE);

            for(int k=1;k<=10;k++){
                String colname = "ud_col"+k;
                if(pref.contains(colname)){
                    String colvalue = sharedClass.getUserUdColFilterValues(colname);
                    Query = Query+" AND "+colname+"=? COLLATE NOCASE ";
                    args.add(String.valueOf(colvalue));
                }
            }
        }


        System.out.println(Query);
        Cursor cursor = db.rawQuery(Query, args.toArray(new String[0]));
        /** IF CURSOR COUNT IS GREATER THAN 0 THAN GET THE DATA ***/
        if(cursor.getCount()>0)
        {
            /****** MOVE TO FIST CURSORE *****/
            cursor.moveToFirst();
            do
            {
                // Nothing here is caught, so one bad row or missing column fails the whole call.
                // firstname must not be NULL, since split is called on it.
                String fname = cursor.getString(cursor.getColumnIndex("firstname"));
                String mname = cursor.getString(cursor.getColumnIndex("middlename"));
                String lname = cursor.getString(cursor.getColumnIndex("lastname"));
                String officename = cursor.getString(cursor.getColumnIndex("field6"));
                String field7 = cursor.getString(cursor.getColumnIndex("field7"));

                String name = "";
                // The name is split on single spaces, so a double space yields an empty part that
                // still counts; for example "A  B" gives three parts.
                String[] names = fname.split(" ");
                // With four or more parts, the second, first and fourth are used; for example "A B
                // C D" becomes "B A D".
                if(names.length >=4){
                    name = names[1] +" "+names[0]+" "+names[3];
                }else if(names.length >=3){
                    name = names[0] +" "+names[1]+" "+names[2];
                }else{
                    // With fewer parts, the three name columns are joined; a NULL middle name
                    // shows up as the text "null", for example "A null C".
                    name = fname +" "+mname+" "+lname;
                }

                String id = cursor.getString(cursor.getColumnIndex("serverid"));
                String local_id = cursor.getString(cursor.getColumnIndex("id"));

                // field1 goes into the bean's type, field6 into details, field7 into status and
                // field8 into other details.
                String ui_cal10 = cursor.getString(cursor.getColumnIndex("field1"));
                String field8 = cursor.getString(cursor.getColumnIndex("field8"));

                // The constructor takes the server id first, then the display name, then the local
                // row id.
                ThreeValueBean threeValueBean = new ThreeValueBean(id,name,local_id);
                threeValueBean.setType(ui_cal10);
                threeValueBean.setDetails(officename);
                threeValueBean.setStatus(field7);
                threeValueBean.setOtherdetails(field8);

                arrayList.add(threeValueBean);
            } while (cursor.moveToNext());
        }

        /**** COLSE CURSOR ***/
        cursor.close();
        // As in getAllUserRecords, the database is closed here and reopened on the next call.
        db.close();
        return arrayList;

    }


}
