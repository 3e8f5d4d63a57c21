package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.AutoFillDetails;
import ezee.bean.ProfileBean;
import ezee.bean.ReferenceTableBean;
import ezee.bean.RowColsCountBean;
import ezee.bean.RowColsIdBean;

import java.util.ArrayList;

/**
 * Data access for the local tables named in CreateTables. Each public method opens the database,
 * does its work and closes it again.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Every method calls open() before using this handle and calls db.close() before returning.
	 * Code must not rely on it staying open between calls.
	 */
	private SQLiteDatabase db;

    /**
     * Stores one row per bean and stamps every row with the same date range, report id and
     * location passed in. SQLiteDatabase.insert reports failure by returning -1 rather than
     * throwing. Only the last insert's result is returned, so an earlier failure is not visible to
     * the caller. An empty list returns 0.
     */
    public long saveRow_Cols_Id_local(ArrayList<RowColsIdBean> arrayList, String fromdate, String todate, String report_id, String state, String dist, String taluka) {
        long id = 0;
        open();
        for (int i = 0; i < arrayList.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("primary_row", arrayList.get(i).getPrimary_row());
            cv.put("secondary_row", arrayList.get(i).getSecondary_row());
            cv.put("primary_col", arrayList.get(i).getPrimary_col());
            cv.put("secondary_col", arrayList.get(i).getSecondary_col());
            cv.put("higher_row", arrayList.get(i).getHigher_row());
            cv.put("higher_col", arrayList.get(i).getHigher_col());
            cv.put("form_id", arrayList.get(i).getForm_id());
            cv.put("group_id", arrayList.get(i).getGroup_id());
            cv.put("subgroup_id", arrayList.get(i).getSubgroup_id());
            cv.put("status", arrayList.get(i).getStatus());
            cv.put("fromdate", fromdate);
            cv.put("todate", todate);
            cv.put("report_id", report_id);
            cv.put("state", state);
            cv.put("district", dist);
            cv.put("taluka", taluka);

            try {
                id = db.insert(CreateTables.TABLE_ROW_COL_ID_LOCAL, null, cv);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        db.close();
        return id;
    }

    /**
     * The argument is compared with report_id, not with the row id, so this removes every row
     * saved for that report.
     */
    public void deleteRow_Cols_Id_Local(String id) {
        open();
        db.delete(CreateTables.TABLE_ROW_COL_ID_LOCAL, "report_id=? ", new String[]{id});
        db.close();
    }


    /**
     * Loads all rows saved for one report_id, in the order the query returns them. The result is
     * an empty list when nothing matches. The argument is matched against report_id, not against
     * the id column.
     */
    public ArrayList<RowColsIdBean> getRow_Cols_Id_Local(String id) {
        ArrayList<RowColsIdBean> arrayList = new ArrayList<>();
        arrayList.clear();
        open();

        String selectQuery = "select * from "
                + CreateTables.TABLE_ROW_COL_ID_LOCAL + "  where report_id = ?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)}, null);
        // moveToFirst alone already returns false on an empty cursor; this count check only skips
        // that call.
        if (cursor.getCount() > 0) {
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {

                    RowColsIdBean ob = new RowColsIdBean();

                    ob.setId((cursor.getString(cursor.getColumnIndex("id"))));

                    ob.setPrimary_row((cursor.getString(cursor
                            .getColumnIndex("primary_row"))));
                    ob.setSecondary_row((cursor.getString(cursor
                            .getColumnIndex("secondary_row"))));

                    ob.setPrimary_col((cursor.getString(cursor
                            .getColumnIndex("primary_col"))));
                    ob.setSecondary_col((cursor.getString(cursor
                            .getColumnIndex("secondary_col"))));

                    ob.setHigher_row((cursor.getString(cursor
                            .getColumnIndex("higher_row"))));
                    ob.setHigher_col((cursor.getString(cursor
                            .getColumnIndex("higher_col"))));

                    ob.setForm_id((cursor.getString(cursor
                            .getColumnIndex("form_id"))));
                    ob.setGroup_id((cursor.getString(cursor
                            .getColumnIndex("group_id"))));
                    ob.setReport_id((cursor.getString(cursor
                            .getColumnIndex("report_id"))));
                    ob.setSubgroup_id((cursor.getString(cursor
                            .getColumnIndex("subgroup_id"))));
                    ob.setStatus((cursor.getString(cursor
                            .getColumnIndex("status"))));

                    ob.setFromdate((cursor.getString(cursor
                            .getColumnIndex("fromdate"))));
                    ob.setTodate((cursor.getString(cursor
                            .getColumnIndex("todate"))));

                    ob.setState((cursor.getString(cursor
                            .getColumnIndex("state"))));
                    ob.setDistrict((cursor.getString(cursor
                            .getColumnIndex("district"))));
                    ob.setTaluka((cursor.getString(cursor
                            .getColumnIndex("taluka"))));

                    arrayList.add(ob);
                } while (cursor.moveToNext());
            }
        }

        close();
        db.close();
        return arrayList;

    }

    /**
     * Unlike saveRow_Cols_Id_local, each row takes its report id and name from its own bean. The
     * return value is the last insert's row id, -1 if that insert failed, and 0 for an empty list.
     */
    public long saveRow_Cols_Count_Local(ArrayList<RowColsCountBean> arrayList) {
        long id = 0;
        open();

        for (int i = 0; i < arrayList.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put("count", arrayList.get(i).getCount());
            cv.put("fielid1", arrayList.get(i).getFielid1());
            cv.put("fielid2", arrayList.get(i).getFielid2());
            cv.put("fielid3", arrayList.get(i).getFielid3());
            cv.put("fielid4", arrayList.get(i).getFielid4());
            cv.put("itemid1", arrayList.get(i).getItemid1());
            cv.put("itemid2", arrayList.get(i).getItemid2());
            cv.put("itemid3", arrayList.get(i).getItemid3());
            cv.put("itemid4", arrayList.get(i).getItemid4());
            cv.put("localid", arrayList.get(i).getLocalid());
            cv.put("report_id", arrayList.get(i).getReportid());
            cv.put("report_name", arrayList.get(i).getReportname());

            try {
                id = db.insert(CreateTables.TABLE_ROW_COL_COUNT_LOCAL, null, cv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        db.close();
        return id;
    }

    /**
     * Returns the count column of every row for the report as strings, in query order. Returns an
     * empty list when the report has no rows.
     */
    public ArrayList<String> getCount_Local(String id) {
        ArrayList<String> countsList = new ArrayList<String>();
        open();
        String selectQuery = "SELECT * FROM " + CreateTables.TABLE_ROW_COL_COUNT_LOCAL +" where report_id= ?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)}, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                String count = "";
                count = cursor.getString(cursor.getColumnIndex("count"));
                countsList.add(count);
            } while (cursor.moveToNext());
        }

        close();
        db.close();
        return countsList;
    }

    /**
     * Removes all count rows of one report. No matching rows is not an error.
     */
    public void deleteRow_Cols_Count_Local(String report_id) {
        open();
        db.delete(CreateTables.TABLE_ROW_COL_COUNT_LOCAL, "report_id= ? ", new String[]{report_id});
        db.close();
    }

    /**
     * Counts distinct local_master_id values in the survey results table that have at least one
     * field_value equal to any pid chosen by cnt. Each case picks a fixed subset of pid1 to pid6,
     * e.g. cnt 4 matches pid1, pid3, pid4 and pid6, and cnt 9 matches all six. Unused pids are
     * ignored, so their values do not matter for that cnt. Matching any one listed value is enough
     * for a master id to count.
     */
    public int getUserCount(int cnt, String pid1, String pid2, String pid3, String pid4,String pid5, String pid6) {

        int count = 0;
        open();

        String selectAccByCustomerId = null;
        String[] args = null;
        switch (cnt) {
            case 1:
                selectAccByCustomerId = "SELECT distinct local_master_id FROM " + CreateTables.TABLE_SURVEY_RESULTS
                        + " where field_value IN (?,?)";
                args = new String[]{pid1, pid3};
                break;

            case 2:
                selectAccByCustomerId = "SELECT distinct local_master_id FROM " + CreateTables.TABLE_SURVEY_RESULTS
                        + " where field_value IN (?,?,?,?)";
                args = new String[]{pid1, pid2, pid3, pid5};
                break;


            case 3:
                selectAccByCustomerId = "SELECT distinct local_master_id FROM " + CreateTables.TABLE_SURVEY_RESULTS
                        + " where field_value IN (?,?,?)";
                args = new String[]{pid1, pid2, pid3};
                break;

            case 4:
                selectAccByCustomerId = "SELECT distinct local_master_id FROM " + CreateTables.TABLE_SURVEY_RESULTS
                        + " where field_value IN (?,?,?,?)";
                args = new String[]{pid1, pid3, pid4, pid6};
                break;

            case 5:
                selectAccByCustomerId = "SELECT distinct local_master_id FROM " + CreateTables.TABLE_SURVEY_RESULTS
                        + " where field_value IN (?,?,?)";
                args = new String[]{pid1, pid3, pid4};
                break;

            case 6:
                selectAccByCustomerId = "SELECT distinct local_master_id FROM " + CreateTables.TABLE_SURVEY_RESULTS
                        + " where field_value IN (?,?,?,?)";
                args = new String[]{pid1, pid2, pid3, pid4};
                break;

            case 7:
                selectAccByCustomerId = "SELECT distinct local_master_id FROM " + CreateTables.TABLE_SURVEY_RESULTS
                        + " where field_value IN (?,?,?,?,?)";
                args = new String[]{pid1, pid2, pid3, pid4, pid5};
                break;

            case 8:
                selectAccByCustomerId = "SELECT distinct local_master_id FROM " + CreateTables.TABLE_SURVEY_RESULTS
                        + " where field_value IN (?,?,?,?,?)";
                args = new String[]{pid1, pid2, pid3, pid4, pid6};
                break;

            case 9:
                selectAccByCustomerId = "SELECT distinct local_master_id FROM " + CreateTables.TABLE_SURVEY_RESULTS
                        + " where field_value IN (?,?,?,?,?,?)";
                args = new String[]{pid1, pid2, pid3, pid4, pid5, pid6};
                break;

            default:
                break;
        }

        // null values are matched as the text "null"
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (args[i] == null) {
                    args[i] = "null";
                }
            }
        }

        Cursor cursor = db.rawQuery(
                selectAccByCustomerId, args, null);
        // The query is DISTINCT, so each row is one master id and the loop gives the row count; no
        // matching row returns 0.
        if (cursor.moveToFirst()) {

            do {
                count++;
            } while (cursor.moveToNext());


        }

        close();
        db.close();
        return count;

    }

    /*****************************************
     * DETAILS OF AUTO FILL
     **********************/

    public void deleteAutoFillDetails() {

        open();
        db.delete(CreateTables.TABLE_AUTOFILL_DETAILS, null, null);
        db.close();

    }

    /**
     * Adds a row without clearing the table. getAutoFillDetails reads only the first row, so
     * replacing the stored details means calling deleteAutoFillDetails first.
     */
    public long insertAutoFillDetails(AutoFillDetails ob) {
        long insert_id = 0;
        open();

        ContentValues cv = new ContentValues();

        cv.put("mobile_no", ob.getMobile_no());
        cv.put("first_name", ob.getFirst_name());
        cv.put("last_name", ob.getLast_name());
        cv.put("email_id", ob.getEmail_id());
        cv.put("state_id", ob.getState_id());
        cv.put("dist_id", ob.getDist_id());
        cv.put("taluka_id", ob.getTaluka_id());
        cv.put("group_code_to_join", ob.getGroup_code_to_join());
        cv.put("join_under", ob.getJoin_under());

        try {
            insert_id = db.insert(CreateTables.TABLE_AUTOFILL_DETAILS, null,
                    cv);

        } catch (Exception exp) {
            exp.printStackTrace();
        }

        db.close();

        return insert_id;
    }

    /**
     * Reads the first row the query yields and ignores any others. Returns null when the table is
     * empty.
     */
    public AutoFillDetails getAutoFillDetails() {
        open();
        AutoFillDetails ob = null;

        Cursor afc = db.query(CreateTables.TABLE_AUTOFILL_DETAILS, null, null,
                null, null, null, null);

        if (afc.moveToFirst()) {
            String mobile_no = afc.getString(afc.getColumnIndex("mobile_no"));
            String first_name = afc.getString(afc.getColumnIndex("first_name"));
            String last_name = afc.getString(afc.getColumnIndex("last_name"));
            String email_id = afc.getString(afc.getColumnIndex("email_id"));
            String state_id = afc.getString(afc.getColumnIndex("state_id"));
            String dist_id = afc.getString(afc.getColumnIndex("dist_id"));
            String taluka_id = afc.getString(afc.getColumnIndex("taluka_id"));
            String group_code_to_join = afc.getString(afc.getColumnIndex("group_code_to_join"));
            String join_under = afc.getString(afc.getColumnIndex("join_under"));

            ob = new AutoFillDetails(mobile_no, first_name, last_name, email_id, state_id, dist_id, taluka_id, group_code_to_join,
                    join_under);
        }

        afc.close();
        db.close();

        return ob;
    }

    /***************************************
     * REFERENCE TABLE
     ************************/

    public long insertReferenceData(ArrayList<ReferenceTableBean> al_refer_data) {
        open();
        long insert_id = 0;

        for (int i = 0; i < al_refer_data.size(); i++) {

            ContentValues cv = new ContentValues();
            cv.put("group_code", al_refer_data.get(i).getGroup_code());
            cv.put("form_id", al_refer_data.get(i).getForm_id());
            cv.put("field_id", al_refer_data.get(i).getField_id());
            cv.put("value_a1", al_refer_data.get(i).getValue_a1());
            cv.put("value_a2", al_refer_data.get(i).getValue_a2());
            cv.put("value_b1", al_refer_data.get(i).getValue_b1());
            cv.put("value_b2", al_refer_data.get(i).getValue_b2());
            cv.put("value_c1", al_refer_data.get(i).getValue_c1());
            cv.put("value_c2", al_refer_data.get(i).getValue_c2());
            cv.put("result", al_refer_data.get(i).getResult());
            cv.put("server_id", al_refer_data.get(i).getServer_id());
            cv.put("created_by", al_refer_data.get(i).getCreated_by());
            cv.put("created_date", al_refer_data.get(i).getCreated_date());
            cv.put("modified_by", al_refer_data.get(i).getModified_by());
            cv.put("modify_date", al_refer_data.get(i).getModify_date());
            cv.put("imei", al_refer_data.get(i).getImei());
            cv.put("is_server_updated", al_refer_data.get(i).getIs_server_updated());

            insert_id = db.insert(CreateTables.TABLE_REFERENCE_TABLE, null, cv);

        }

        db.close();

        return insert_id;
    }

    /**
     * Removes every reference row for the form, whatever its group_code or field_id.
     */
    public void deleteReferenceDetailsFor(String form_id) {
        open();
        db.delete(CreateTables.TABLE_REFERENCE_TABLE, "form_id=?", new String[]{form_id});
        db.close();
    }


    /**************************************
     * SAVE PROFILE DETAILS
     ***************/

    public long saveOrUpdateProfileDetails(ArrayList<ProfileBean> al_profile) {
        open();
        long save_or_update_id = 0;

        for (int i = 0; i < al_profile.size(); i++) {
            ContentValues value = new ContentValues();
            value.put("prefix", al_profile.get(i).getPrefix());
            value.put("fname", al_profile.get(i).getFname());
            value.put("mname", al_profile.get(i).getMname());
            value.put("lname", al_profile.get(i).getLname());
            value.put("primary_mobile", al_profile.get(i).getPrimary_mobile());
            value.put("alternate_mobile", al_profile.get(i).getAlternate_mobile());
            value.put("gender", al_profile.get(i).getGender());
            value.put("dob", al_profile.get(i).getDob());
            value.put("email_id", al_profile.get(i).getEmail_id());
            value.put("personal_addr", al_profile.get(i).getPersonal_addr());
            value.put("state_id", al_profile.get(i).getState_id());
            value.put("dist_id", al_profile.get(i).getDist_id());
            value.put("tal_id", al_profile.get(i).getTal_id());
            value.put("ofc_name", al_profile.get(i).getOfc_name());
            value.put("ofc_mobile", al_profile.get(i).getOfc_mobile());
            value.put("ofc_landline", al_profile.get(i).getOfc_landline());
            value.put("ofc_state_id", al_profile.get(i).getOfc_state());
            value.put("ofc_dist_id", al_profile.get(i).getOfc_dist());
            value.put("ofc_tal_id", al_profile.get(i).getOfc_tal());
            value.put("ofc_addr", al_profile.get(i).getOfc_addr());
            value.put("occupation", al_profile.get(i).getOccupation());
            value.put("qualification", al_profile.get(i).getQualification());
            value.put("marrital_status", al_profile.get(i).getMarrital_status());
            value.put("date_of_marriage", al_profile.get(i).getDate_of_marriage());
            value.put("spouse_name", al_profile.get(i).getSpouse_name());
            value.put("profile_pic", al_profile.get(i).getProfile_pic());
            value.put("server_id", al_profile.get(i).getServer_id());
            value.put("created_by", al_profile.get(i).getCreated_by());
            value.put("imei", al_profile.get(i).getImei());
            value.put("is_updated", al_profile.get(i).getIs_updated());

            // The existence check and the update both key on primary_mobile. A profile whose
            // mobile number changed is therefore inserted as a new row, and the old row stays.
            Cursor exist = db.query(CreateTables.TABLE_PROFILE_DETAILS, new String[]{"primary_mobile"}, "primary_mobile=?", new String[]{al_profile.get(i).getPrimary_mobile()}, null, null, null);
            if (exist.moveToFirst())
                save_or_update_id = db.update(CreateTables.TABLE_PROFILE_DETAILS, value, "primary_mobile=?", new String[]{al_profile.get(i).getPrimary_mobile()});
            else
                save_or_update_id = db.insert(CreateTables.TABLE_PROFILE_DETAILS, null, value);

        }

        db.close();
        return save_or_update_id;
    }

    /**
     * Same upsert by primary_mobile, but it writes only the name, mobile, dob, email, address,
     * location, created_by, imei and is_updated columns. On update, prefix, gender, office fields,
     * profile_pic and server_id keep their stored values. On insert those columns are left at
     * their table defaults. The return value follows the same rules as saveOrUpdateProfileDetails.
     */
    public long saveOrUpdateProfileDetails1(ArrayList<ProfileBean> al_profile) {
        open();
        long save_or_update_id = 0;

        for (int i = 0; i < al_profile.size(); i++) {
            ContentValues value = new ContentValues();
            value.put("fname", al_profile.get(i).getFname());
            value.put("mname", al_profile.get(i).getMname());
            value.put("lname", al_profile.get(i).getLname());
            value.put("primary_mobile", al_profile.get(i).getPrimary_mobile());
            value.put("dob", al_profile.get(i).getDob());
            value.put("email_id", al_profile.get(i).getEmail_id());
            value.put("personal_addr", al_profile.get(i).getPersonal_addr());
            value.put("state_id", al_profile.get(i).getState_id());
            value.put("dist_id", al_profile.get(i).getDist_id());
            value.put("tal_id", al_profile.get(i).getTal_id());
            value.put("created_by", al_profile.get(i).getCreated_by());
            value.put("imei", al_profile.get(i).getImei());
            value.put("is_updated", al_profile.get(i).getIs_updated());

            Cursor exist = db.query(CreateTables.TABLE_PROFILE_DETAILS, new String[]{"primary_mobile"}, "primary_mobile=?", new String[]{al_profile.get(i).getPrimary_mobile()}, null, null, null);
            if (exist.moveToFirst())
                save_or_update_id = db.update(CreateTables.TABLE_PROFILE_DETAILS, value, "primary_mobile=?", new String[]{al_profile.get(i).getPrimary_mobile()});
            else
                save_or_update_id = db.insert(CreateTables.TABLE_PROFILE_DETAILS, null, value);

        }

        db.close();
        return save_or_update_id;
    }


    /**
     * Links a local row to its server id and sets is_updated to "yes". Returns the number of rows
     * changed, which is 0 when no row has that local id.
     */
    public int updateProfileDetailsServerId(String local_id, String server_id) {
        open();
        ContentValues cv = new ContentValues();
        cv.put("server_id", server_id);
        cv.put("is_updated", "yes");

        // Matched on the local id column, not on primary_mobile as in the upsert methods.
        int update_id = db.update(CreateTables.TABLE_PROFILE_DETAILS, cv, "id=?", new String[]{local_id});
        db.close();

        return update_id;
    }

    /**
     * Returns the first profile whose primary_mobile matches, or null when none exists.
     */
    public ProfileBean getProfileDetailsFor(String primaryMobileNo) {
        ProfileBean profDtls = null;
        // Every column read below through getColumnIndex must be listed here. A name missing from
        // this projection gives index -1, and the getString call then fails. profile_pic is not
        // selected; getProfilePicFor reads it.
        String[] select_cols = {"id", "prefix", "fname", "mname", "lname", "primary_mobile", "alternate_mobile", "gender", "dob", "email_id", "personal_addr",
                "state_id", "dist_id", "tal_id", "ofc_name", "ofc_mobile", "ofc_landline", "ofc_addr", "occupation", "qualification", "marrital_status",
                "date_of_marriage", "spouse_name", "server_id", "created_by", "imei", "is_updated", "ofc_state_id", "ofc_dist_id", "ofc_tal_id"};

        open();
        Cursor pc = db.query(CreateTables.TABLE_PROFILE_DETAILS, select_cols,
                "primary_mobile=?", new String[]{primaryMobileNo}, null, null,
                null, null);

        if (pc.moveToFirst()) {

            profDtls = new ProfileBean();

            profDtls.setId(pc.getString(pc.getColumnIndex("id")));
            profDtls.setPrefix(pc.getString(pc.getColumnIndex("prefix")));
            profDtls.setFname(pc.getString(pc.getColumnIndex("fname")));
            profDtls.setMname(pc.getString(pc.getColumnIndex("mname")));
            profDtls.setLname(pc.getString(pc.getColumnIndex("lname")));
            profDtls.setPrimary_mobile(pc
                    .getString(pc.getColumnIndex("primary_mobile")));
            profDtls.setAlternate_mobile(pc.getString(pc
                    .getColumnIndex("alternate_mobile")));
            profDtls.setGender(pc.getString(pc.getColumnIndex("gender")));
            profDtls.setDob(pc.getString(pc.getColumnIndex("dob")));
            profDtls.setEmail_id(pc.getString(pc.getColumnIndex("email_id")));
            profDtls.setPersonal_addr(pc.getString(pc
                    .getColumnIndex("personal_addr")));
            profDtls.setState_id(pc.getString(pc.getColumnIndex("state_id")));
            profDtls.setDist_id(pc.getString(pc.getColumnIndex("dist_id")));
            profDtls.setTal_id(pc.getString(pc.getColumnIndex("tal_id")));
            profDtls.setOfc_name(pc.getString(pc.getColumnIndex("ofc_name")));
            profDtls.setOfc_mobile(pc.getString(pc
                    .getColumnIndex("ofc_mobile")));
            profDtls.setOfc_landline(pc.getString(pc
                    .getColumnIndex("ofc_landline")));
            profDtls.setOfc_addr(pc.getString(pc.getColumnIndex("ofc_addr")));
            profDtls.setOfc_state(pc.getString(pc.getColumnIndex("ofc_state_id")));
            profDtls.setOfc_dist(pc.getString(pc.getColumnIndex("ofc_dist_id")));
            profDtls.setOfc_tal(pc.getString(pc.getColumnIndex("ofc_tal_id")));
            profDtls.setOccupation(pc.getString(pc.getColumnIndex("occupation")));
            profDtls.setQualification(pc
                    .getString(pc.getColumnIndex("qualification")));
            profDtls.setMarrital_status(pc.getString(pc
                    .getColumnIndex("marrital_status")));
            profDtls.setDate_of_marriage(pc.getString(pc
                    .getColumnIndex("date_of_marriage")));
            profDtls.setSpouse_name(pc.getString(pc
                    .getColumnIndex("spouse_name")));
            profDtls.setServer_id(pc.getString(pc.getColumnIndex("server_id")));
            profDtls.setCreated_by(pc.getString(pc.getColumnIndex("created_by")));
            profDtls.setImei(pc.getString(pc.getColumnIndex("imei")));
            profDtls.setIs_updated(pc.getString(pc.getColumnIndex("is_updated")));

        }

        pc.close();
        db.close();
        return profDtls;
    }

    /**
     * Returns an empty string when no profile matches. Returns null when the row exists but
     * profile_pic is NULL, because getString returns null for SQL NULL.
     */
    public String getProfilePicFor(String primaryMobileNo) {
        String profile_pic = "";

        open();
        Cursor pc = db.query(CreateTables.TABLE_PROFILE_DETAILS, new String[]{"profile_pic"}, "primary_mobile=?", new String[]{primaryMobileNo}, null, null, null, null);
        try {
            if (pc.moveToFirst())
                profile_pic = pc.getString(pc.getColumnIndex("profile_pic"));
        } catch (Exception e) {
            System.out.println("Error while getting profile pic");
            e.printStackTrace();
        }

        pc.close();
        db.close();

        return profile_pic;
    }

}
