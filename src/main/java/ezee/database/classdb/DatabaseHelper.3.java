package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.bean.Survey;

import java.util.ArrayList;

/**
 * Data access for registration, joined groups and surveys. Each public method opens the database
 * itself and most close it before returning, so callers never hold a connection between calls.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private SQLiteDatabase db;


    /**
     * Reassigns the shared db field on every call. A method that closes db while another is still
     * using it ends that other method's work, so calls are expected to run one at a time.
     */
    public void open() throws SQLException {
        db = this.getWritableDatabase();
        Log.i("IN Open DB ::: ","here is the DB "+db.getPath());
    }




    public long insertRegistrationDetails(RegDetails regDetails){
        long insert_id=0;
        open();
        ContentValues row = new ContentValues();
        row.put("keyword", "EZEEFORMS");
        row.put("firstName",regDetails.getFirstName());
        row.put("lastName",regDetails.getLastName());
        row.put("mobileNo", regDetails.getMobileNo());
        row.put("eMailId", regDetails.getEMailId());
        row.put("State", regDetails.getState());
        row.put("District", regDetails.getDistrict());
        row.put("Taluka", regDetails.getTaluka());
        row.put("usertype", regDetails.getUsertype());
        row.put("typeOfUse_Id", regDetails.getTypeOfUse_Id());
        row.put("latitude",regDetails.getLatitude());
        row.put("longitude",regDetails.getLongitude());
        // ServerId, u_id and token are not part of this row, so the update path keeps their stored
        // values.
        row.put("strDevId",regDetails.getStrDevId());
        // Every save resets verification, so a user who registers again has to confirm the OTP
        // again.
        row.put("otp_status", 0);

        // The registration table holds at most one row: if any row exists, every row is
        // overwritten below; otherwise one row is inserted.
        Cursor c = db.query("app_registration", null, null, null, null, null, null);
        // On the update path, insert_id receives the number of rows changed (normally 1), not a
        // row id. A caller should only test it for being above zero.
        if(c.getCount() > 0) {

            try {
                insert_id= db.update("app_registration", row, null, null);
            } catch (Exception e) {
                System.out.println("Error while updating app registration details");
            }

        }else {

            // SQLiteDatabase.insert returns -1 when the insert fails. If an exception is caught
            // instead, the method returns 0.
            try {
                insert_id = db.insert("app_registration", null, row);
            } catch (Exception e) {
                System.out.println("Error while inserting app registration details");
            }
        }
        db.close();
        return insert_id;
    }

    /**
     * Matches on the local row id, so local_id must be the id that insertRegistrationDetails
     * produced. Returns the number of rows changed, or 0 on error.
     */
    public long updateRegServerId(String server_id, String local_id) {
        open();
        long update_id=0;
        ContentValues row = new ContentValues();
        row.put("ServerId", server_id);

        try {
            update_id = db.update("app_registration", row,"id=?", new String[]{local_id});
        } catch (Exception e) {
            System.out.println("Error while updating app registration server id");
        }
        db.close();
        return update_id;
    }


    //get all app registration details
    public RegDetails getAppRegDetails(){
        // Stays null when the table is empty. A failed column read stops filling, so the caller
        // can get back an object with only some fields set.
        RegDetails details=null;
        open();
        try {
            Cursor c = db.query("app_registration", null, null, null, null, null, null);
            if (c.moveToFirst()) {
                details=new RegDetails();
                details.setFirstName(c.getString(c.getColumnIndex("firstName")));
                details.setLastName(c.getString(c.getColumnIndex("lastName")));
                details.setMobileNo(c.getString(c.getColumnIndex("mobileNo")));
                details.setEMailId(c.getString(c.getColumnIndex("eMailId")));
                details.setState(c.getString(c.getColumnIndex("State")));
                details.setDistrict(c.getString(c.getColumnIndex("District")));
                details.setTaluka(c.getString(c.getColumnIndex("Taluka")));
                details.setTypeOfUse_Id(c.getString(c.getColumnIndex("typeOfUse_Id")));
                details.setLatitude(c.getString(c.getColumnIndex("latitude")));
                details.setLongitude(c.getString(c.getColumnIndex("longitude")));
                details.setStrDevId(c.getString(c.getColumnIndex("strDevId")));
                details.setServerId(c.getString(c.getColumnIndex("ServerId")));
                details.setU_id(c.getString(c.getColumnIndex("u_id")));
                details.setToken(c.getString(c.getColumnIndex("token")));
            }
        }catch(Exception e){ }
        db.close();
        return details;
    }



    /**
     * Always targets row id 1, the single registration row created by the first insert into an
     * empty table.
     */
    public long updateOTPStatusInReg() {
        open();
        long l = 0L;
        ContentValues initialValues = new ContentValues();
        initialValues.put("otp_status", Integer.valueOf(1));
        l = db.update("app_registration", initialValues, "id = ?", new String[]{"1"});
        db.close();
        return l;
    }



    /**
     * Reads row id 1 and expects otp_status to hold an integer string, which
     * insertRegistrationDetails writes as 0. Returns false when the row does not exist.
     */
    public boolean isOTPVerified() {
        boolean verify_status = false;
        open();
        Cursor c = db.query("app_registration", null, "id=?", new String[]{"1"}, null, null,null);
        if(c.moveToFirst()) {
            String ot_status = c.getString(c.getColumnIndex("otp_status"));
            if (Integer.parseInt(ot_status) == 1) {
                verify_status = true;
            }
        }
        return verify_status;
    }

    /**
     * Returns groups with the highest Id first. The list is empty, never null, when no group has
     * been joined.
     */
    public ArrayList<JoinedGroups> getAllGroups() {
        ArrayList<JoinedGroups> al_joinedGrps=new ArrayList<>();
        open();
        Cursor c = db.query(CreateTables.TABLE_JOINED_GRP_INFO, null, null, null, null, null, "Id DESC ");
        if(c.moveToFirst()) {
            do {
                String id = c.getString(c.getColumnIndex("Id"));
                String gname = c.getString(c.getColumnIndex("grp_name"));
                String grp_code = c.getString(c.getColumnIndex("grp_code"));
                String grp_id_server = c.getString(c.getColumnIndex("grp_server_id"));
                String fname = c.getString(c.getColumnIndex("fname"));
                String mobile_no = c.getString(c.getColumnIndex("mobile_no"));
                String used_for = c.getString(c.getColumnIndex("used_for"));
                String created_by = c.getString(c.getColumnIndex("created_by"));

                String join_id_server = c.getString(c.getColumnIndex("joined_id_server"));
                String is_joined = c.getString(c.getColumnIndex("is_current_joined"));
                String join_mode = c.getString(c.getColumnIndex("join_mode"));
                String grp_created_by = c.getString(c.getColumnIndex("grp_created_by"));

                String reference = c.getString(c.getColumnIndex("reference_no"));


                JoinedGroups grupDetail = new JoinedGroups(gname, grp_code, grp_id_server, fname, mobile_no, used_for, created_by);
                grupDetail.setJoined_id_server(join_id_server);
                grupDetail.setId(id);
                grupDetail.setCurrent_joined(is_joined);
                grupDetail.setJoin_mode(join_mode);
                grupDetail.setGrp_created_by(grp_created_by);

                grupDetail.setTeamid(c.getString(c.getColumnIndex("team_id")));
                grupDetail.setCorporation(c.getString(c.getColumnIndex("corporation")));
                grupDetail.setRole_code(c.getString(c.getColumnIndex("role_code")));
                grupDetail.setReference_no(reference);
                al_joinedGrps.add(grupDetail);
                System.out.println("Group Name=> "+gname+" Grp code=> "+grp_code);
                System.out.println("Group id server=> "+grp_id_server+" fname=> "+fname);
                System.out.println("Mob=> "+mobile_no+" used_for=> "+used_for);

                System.out.println("created_by=> "+created_by+" join_id_server=> "+join_id_server);

            } while(c.moveToNext());
        }
        c.close();
        db.close();
        return al_joinedGrps;
    }

    public ArrayList<JoinedGroups> getGroupsByCreatedMobile(String create_by_mob_no) {

        ArrayList<JoinedGroups> al_joinedGrps=new ArrayList<>();
        // Only these columns are fetched, so any column read below must appear in this list. Team,
        // corporation and role values are therefore not filled here.
        String[] select_cols = {"Id", "grp_name", "grp_code", "grp_server_id", "fname", "mobile_no", "used_for", "joined_id_server","created_by",
                "is_current_joined", "grp_type", "reference_no", "level", "join_mode", "grp_created_by"};
        open();
        // Exact, case-sensitive match on the creator's mobile number.
        Cursor c = db.query(CreateTables.TABLE_JOINED_GRP_INFO, select_cols, "grp_created_by=?", new String[]{create_by_mob_no}, null, null, null);
        if(c.moveToFirst()) {
            do {
                String id = c.getString(c.getColumnIndex("Id"));
                String gname = c.getString(c.getColumnIndex("grp_name"));
                String grp_code = c.getString(c.getColumnIndex("grp_code"));
                String grp_id_server = c.getString(c.getColumnIndex("grp_server_id"));
                String fname = c.getString(c.getColumnIndex("fname"));
                String mobile_no = c.getString(c.getColumnIndex("mobile_no"));
                String used_for = c.getString(c.getColumnIndex("used_for"));
                String created_by = c.getString(c.getColumnIndex("created_by"));

                String join_id_server = c.getString(c.getColumnIndex("joined_id_server"));
                String is_joined = c.getString(c.getColumnIndex("is_current_joined"));
                String join_mode = c.getString(c.getColumnIndex("join_mode"));
                String grp_created_by = c.getString(c.getColumnIndex("grp_created_by"));

                JoinedGroups grupDetail = new JoinedGroups(gname, grp_code, grp_id_server, fname, mobile_no, used_for, created_by);
                grupDetail.setJoined_id_server(join_id_server);
                grupDetail.setId(id);
                grupDetail.setCurrent_joined(is_joined);
                grupDetail.setJoin_mode(join_mode);
                grupDetail.setGrp_created_by(grp_created_by);
                al_joinedGrps.add(grupDetail);
            } while(c.moveToNext());
        }
        c.close();
        db.close();
        return al_joinedGrps;
    }

    /**
     * Returns "" when no group has this code. Returns null when the matching row has no image.
     * When codes repeat, only the first match is used.
     */
    public String getImageForGroup(String groupCode){
        String group_image = "";
        open();
        Cursor ic = db.query(CreateTables.TABLE_JOINED_GRP_INFO,new String[]{"image"},"grp_code=?", new String[]{groupCode}, null, null, null);
        try{
            if(ic.moveToFirst()){
                group_image= ic.getString(ic.getColumnIndex("image"));
            }
        }catch(Exception e){}
        ic.close();
        db.close();
        return group_image;
    }

    /**
     * Returns the number of rows marked current, which is 0 if the group code matched nothing.
     */
    public int setCurrentJoinedGroup(String group_code, String teamId,String corporation,String roleCode){
        int updated_row_id=0;
        open();
        ContentValues values = new ContentValues();
        values.put("is_current_joined", "0");
        // clear the flag on every group, then mark the chosen one
        int status = db.update(CreateTables.TABLE_JOINED_GRP_INFO,values, null, null);
        // If the table is empty, the first update changes nothing and the second is skipped. If
        // the code matches nothing, every group ends up unmarked.
        if(status > 0){
            ContentValues row=new ContentValues();
            row.put("is_current_joined","1");
            row.put("team_id", teamId);
            row.put("corporation",corporation);
            row.put("role_code",roleCode);
            // The case-insensitive match means "abc" and "ABC" select the same group, in line with
            // checkIfGrpJoined.
            updated_row_id= db.update(CreateTables.TABLE_JOINED_GRP_INFO, row, "grp_code=? COLLATE NOCASE",new String[]{group_code});
        }
        db.close();
        return updated_row_id;
    }


    /**
     * Unlike checkIfGrpJoined, this lookup is case-sensitive, so a code can pass that check and
     * still return null here. Only the first matching row is read.
     */
    public JoinedGroups getGroupDetailsByCode(String grp_id){
        JoinedGroups joinedGrp=null;
        open();
        Cursor c = db.query(CreateTables.TABLE_JOINED_GRP_INFO, null, "grp_code=?", new String[]{grp_id}, null, null, null);
        if(c.getCount() > 0) {
            c.moveToFirst();
            String gname = c.getString(c.getColumnIndex("grp_name"));
            String grp_code = c.getString(c.getColumnIndex("grp_code"));
            String grp_id_server = c.getString(c.getColumnIndex("grp_server_id"));
            String fname = c.getString(c.getColumnIndex("fname"));
            String mobile_no = c.getString(c.getColumnIndex("mobile_no"));
            String used_for = c.getString(c.getColumnIndex("used_for"));
            String created_by = c.getString(c.getColumnIndex("created_by"));

            String join_id_server = c.getString(c.getColumnIndex("joined_id_server"));
            String is_joined = c.getString(c.getColumnIndex("is_current_joined"));

            String reference_no = c.getString(c.getColumnIndex("reference_no"));
            String image = c.getString(c.getColumnIndex("image"));

            joinedGrp = new JoinedGroups(gname, grp_code, grp_id_server, fname, mobile_no, used_for, created_by);
            joinedGrp.setJoined_id_server(join_id_server);
            joinedGrp.setCurrent_joined(is_joined);

            joinedGrp.setReference_no(reference_no);
            joinedGrp.setGrp_image(image);
        }
        c.close();
        db.close();
        return joinedGrp;
    }

    /**
     * True when at least one row has this code, ignoring letter case.
     */
    public boolean checkIfGrpJoined(String grp_code) {
        boolean is_joined =false;
        open();
        String select_query="select * from "+CreateTables.TABLE_JOINED_GRP_INFO+" where grp_code=? COLLATE NOCASE";
        Cursor c = db.rawQuery(select_query,new String[]{String.valueOf(grp_code)});
        if(c.moveToFirst()){
            is_joined = true;
        }
        c.close();
        db.close();
        return is_joined;
    }

    /**
     * Removes every joined group, including the one marked current. Any error is ignored.
     */
    public void deleteJoinedGroups(){
        open();
        // DELETE FROM Table
        try {
            db.delete(CreateTables.TABLE_JOINED_GRP_INFO, null, null);
        }catch(Exception e){}
        db.close();
    }

    /**
     * Returns the new row id, -1 if SQLite rejects the row, or 0 if an exception is caught.
     */
    public long addJoinedGroup(ContentValues values){
        long insert_id =0 ;
        open();
        try {
            insert_id = db.insert(CreateTables.TABLE_JOINED_GRP_INFO, null, values);
        } catch (Exception e){
            Log.e("INSERT ERROR", "Error inserting Joined Group");
        }
        close();
        return insert_id;
    }

    /**
     * Case-sensitive match on grp_code. Returns the number of rows changed, or 0 on error.
     */
    public long updateJoinedGroup(ContentValues values, String grp_code){
        long update_id =0;
        open();
        try {
            update_id = db.update(CreateTables.TABLE_JOINED_GRP_INFO, values,"grp_code=?", new String[]{grp_code});
        } catch(Exception e){
            Log.e("UPDATE ERROR", "Error updating Joined Group");
            e.printStackTrace();
        }
        close();
        return update_id;
    }

    /**
     * Changes the creator mobile on every row with this code, so getGroupsByCreatedMobile lists
     * the group under the new number.
     */
    public long updateGroupCreaterFor(String groupCode, String new_admin_mobile){
        long updated_rows = 0;
        open();
        ContentValues values = new ContentValues();
        values.put("grp_created_by", new_admin_mobile);
        try{
            updated_rows = db.update(CreateTables.TABLE_JOINED_GRP_INFO, values,"grp_code=?", new String[]{groupCode});
        }catch(Exception e){
            Log.e("UPDATE ERROR", "Error updating admin mobile number");
            e.printStackTrace();
        }
        db.close();
        return updated_rows;
    }

    /**
     * Returns null when no group is marked current. If several rows are marked, the first one
     * returned is used.
     */
    public JoinedGroups getActiveGroupDetails(){
        JoinedGroups joinedGrp = null;
        open();
        Cursor c = db.query(CreateTables.TABLE_JOINED_GRP_INFO, null, "is_current_joined=?", new String[]{"1"}, null, null, null);
        if(c.getCount() > 0){
            c.moveToFirst();
            String gname = c.getString(c.getColumnIndex("grp_name"));
            String grp_code = c.getString(c.getColumnIndex("grp_code"));
            String grp_id_server = c.getString(c.getColumnIndex("grp_server_id"));
            String fname = c.getString(c.getColumnIndex("fname"));
            String mobile_no = c.getString(c.getColumnIndex("mobile_no"));
            String used_for = c.getString(c.getColumnIndex("used_for"));
            String created_by = c.getString(c.getColumnIndex("created_by"));
            String reference_no = c.getString(c.getColumnIndex("reference_no"));
            String join_id_server = c.getString(c.getColumnIndex("joined_id_server"));
            String is_joined = c.getString(c.getColumnIndex("is_current_joined"));

            String office_level = c.getString(c.getColumnIndex("office_level"));
            String staff_type = c.getString(c.getColumnIndex("staff_type"));
            String in_time = c.getString(c.getColumnIndex("in_time"));
            String out_time = c.getString(c.getColumnIndex("out_time"));
            String working_hours = c.getString(c.getColumnIndex("working_hours"));
            String week_off = c.getString(c.getColumnIndex("week_off"));
            String office_server_id = c.getString(c.getColumnIndex("office_server_id"));
            String office_latitute = c.getString(c.getColumnIndex("office_latitute"));
            c.getString(c.getColumnIndex("office_longitude"));
            //--------------------------------team_id , corporation, role_code-------------------
            String team_id = c.getString(c.getColumnIndex("team_id"));
            String corporation = c.getString(c.getColumnIndex("corporation"));
            String role_code = c.getString(c.getColumnIndex("role_code"));

            // Defaults to "1" when the column cannot be read; the null check below covers a stored
            // null.
            String join_mode="1";
            try{
                join_mode = c.getString(c.getColumnIndex("join_mode"));
            }catch(Exception e){}

                String image = c.getString(c.getColumnIndex("image"));


            // Stays "" when the column cannot be read.
            String grp_created_by ="";
            try{
                grp_created_by = c.getString(c.getColumnIndex("grp_created_by"));
            }catch(Exception e){}

            if(join_mode == null){
                join_mode = "1";
            }
            // A blank level is treated the same as a missing one, e.g. "  " becomes "0".
            if(office_level == null || office_level.trim().equals("")) {
                office_level = "0";
            }

            joinedGrp = new JoinedGroups(gname, grp_code, grp_id_server, fname, mobile_no, used_for, created_by);
            joinedGrp.setJoined_id_server(join_id_server);
            joinedGrp.setCurrent_joined(is_joined);
            joinedGrp.setJoin_mode(join_mode);

            joinedGrp.setGrp_created_by(grp_created_by);
            joinedGrp.setReference_no(reference_no);
                joinedGrp.setOffice_level(office_level);
                joinedGrp.setStaff_type(staff_type);
                joinedGrp.setIn_time(in_time);
                joinedGrp.setOut_time(out_time);
                joinedGrp.setWorking_hours(working_hours);
                joinedGrp.setWeek_off(week_off);
                joinedGrp.setOffice_server_id(office_server_id);
                joinedGrp.setOffice_latitute(office_latitute);
            joinedGrp.setTeamid(team_id);
            joinedGrp.setCorporation(corporation);
            joinedGrp.setRole_code(role_code);
            joinedGrp.setGrp_image(image);

        }
        c.close();
        db.close();
        return joinedGrp;
    }

/**
 * join_mode must not be null. "1" returns surveys with access_mode 1 or 2, "0" returns those with
 * 0 or 2, and any other value returns only access_mode 2.
 */
public ArrayList<Survey> getSurveysByGroupCode(String groupCode ,String sub_grp_code, String join_mode) {
    ArrayList<Survey> al_surveyList = new ArrayList<>();
    al_surveyList.clear();
    open();
    String query ;

    if(join_mode.equals("1")){
        // Group and sub-group codes are matched ignoring letter case.
        query = "SELECT * from " + CreateTables.TABLE_SURVEY_LIST + " WHERE grp_code=? COLLATE NOCASE AND sub_grp_code=? COLLATE NOCASE AND ( access_mode='1' OR access_mode='2')";
    }else if(join_mode.equals("0")){
        query = "SELECT * from " + CreateTables.TABLE_SURVEY_LIST + " WHERE grp_code=? COLLATE NOCASE AND sub_grp_code=? COLLATE NOCASE AND ( access_mode='0' OR access_mode='2') ";

    }else{
        query = "SELECT * from " + CreateTables.TABLE_SURVEY_LIST + " WHERE grp_code=? COLLATE NOCASE AND sub_grp_code=? COLLATE NOCASE AND access_mode='2'";
    }

    Cursor c2 = db.rawQuery(query, new String[]{String.valueOf(groupCode), String.valueOf(sub_grp_code)});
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

            String parent_id = c2.getString(c2.getColumnIndex("parent_id"));
            String public_dnwld= c2.getString(c2.getColumnIndex("public_download"));
            String accept_payment=c2.getString(c2.getColumnIndex("accept_payment"));
            String filling_start_time = c2.getString(c2.getColumnIndex("start_time_of_day"));
            String filling_end_time = c2.getString(c2.getColumnIndex("end_time_of_day"));

            String notification_to_parent = c2.getString(c2.getColumnIndex("notification_to_parent"));
            String allow_edit = c2.getString(c2.getColumnIndex("allow_edit"));
            String field_id_to_show_in_list = c2.getString(c2.getColumnIndex("field_id_to_show_in_list"));
            String allow_trail = c2.getString(c2.getColumnIndex("allow_trail"));
            String allow_future_date = c2.getString(c2.getColumnIndex("allow_feuture_date"));

            // A null access_mode becomes "1" after filtering, so it has no effect on which rows
            // are selected.
            if(access_mode== null){
                access_mode = "1";
            }
            if(header_select == null){
                header_select = "0";
            }
            // Both null and "" become "-1", e.g. a survey with parent_id "" is returned with
            // parent_id "-1".
            if(parent_id == null || parent_id.equals("")){
                parent_id = "-1";
            }
            if(public_dnwld == null){
                public_dnwld="1";
            }
            if(accept_payment==null){
                accept_payment="0";
            }

            if(notification_to_parent != null && notification_to_parent.trim().equals("")){
                notification_to_parent = "";
            }
            if(allow_edit == null || allow_edit.equals("")){
                allow_edit ="0";
            }

            if(allow_trail == null || allow_trail.equals("")){
                allow_trail = "0";
            }

            // Future dates default to allowed ("1"), while edit and trail default to off ("0").
            if(allow_future_date == null || allow_future_date.equals("")){
                allow_future_date = "1";
            }

            Survey surveyDetail = new Survey(heading, grp_code, purpose, serverId, from_date, to_date, active_status, cycleType, cycleStartDate, relatedTo, created_by, created_date);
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

            al_surveyList.add(surveyDetail);

        } while (c2.moveToNext());
    }
    close();
    return al_surveyList;
}


}
