package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.IdValue;
import ezee.bean.LessFilledDtls;
import ezee.bean.NotificationBean;
import ezee.bean.NotificationReceivedBean;
import ezee.bean.OtherSettings;
import ezee.bean.SubFormResult;
import ezee.bean.SurveyResult;

import java.util.ArrayList;

/**
 * Each method calls open() to set db, then runs its queries; most close db before returning.
 * Because every call reuses this one field, one method must not be run while another on the same
 * helper is still working.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    // declaring instances
    private SQLiteDatabase db;

    public ArrayList<SubFormResult> getUnSyncedSubFormResult(String parent_result_id, String field_id, String local_id){

        //variable
        String row_id,report_id, parent_f_id, col_id, related_to, related_name, related_id,
                fild_id, f_type, value, ff_date, filled_for, created_by, imei, local_master_id;

        //list
        ArrayList<SubFormResult> al_unsyncedResult = new ArrayList<>();

        al_unsyncedResult.clear();

        open();

        // Only rows still marked "no" in servers_update for this parent field are picked up.
        // parent_result_id does not filter the query; it is copied onto every returned result.
        Cursor cr = db.query(CreateTables.TABLE_SUBFORM_RESULTS, null, "servers_update=? AND parent_field_id=?", new String[]{"no", field_id}, null, null, null, null);

        if (cr.moveToFirst()) {

            //loop
            do{
                //get values from cursor
                row_id = cr.getString(cr.getColumnIndex("Id"));
                report_id = cr.getString(cr.getColumnIndex("report_id"));
                parent_f_id = cr.getString(cr.getColumnIndex("parent_field_id"));
                col_id = cr.getString(cr.getColumnIndex("column_id"));
                related_to = cr.getString(cr.getColumnIndex("related_to"));
                related_name = cr.getString(cr.getColumnIndex("related_name"));
                related_id = cr.getString(cr.getColumnIndex("related_id"));
                fild_id = cr.getString(cr.getColumnIndex("field_id_server"));
                f_type = cr.getString(cr.getColumnIndex("field_type"));
                value = cr.getString(cr.getColumnIndex("field_value"));
                ff_date = cr.getString(cr.getColumnIndex("filled_for_date"));
                filled_for = cr.getString(cr.getColumnIndex("filled_for"));
                created_by = cr.getString(cr.getColumnIndex("created_by"));
                imei = cr.getString(cr.getColumnIndex("imei"));
                local_master_id = cr.getString(cr.getColumnIndex("local_master_id"));

                SubFormResult subFormResult = new SubFormResult(report_id, parent_f_id, col_id, related_to, related_name, related_id, fild_id, f_type, value, ff_date, filled_for, created_by, imei, "", local_master_id);

                // The parent result id comes from the caller, not from the row, so every result in
                // the list carries the same value.
                subFormResult.setParent_result_id(parent_result_id);

                subFormResult.setId(row_id);

                //add in list
                al_unsyncedResult.add(subFormResult);

            }while(cr.moveToNext());
        }

        cr.close();
        db.close();
        return al_unsyncedResult;
    }

    public ArrayList<IdValue> getUnsyncedParentFormIds(){
        //variable
        String unsynced_field_id, related_name;

        //list
        ArrayList<IdValue> al_parentFormIds = new ArrayList<IdValue>();

        al_parentFormIds.clear();

        open();

        // distinct is true, so each parent_field_id and related_name pair appears once however
        // many unsynced rows share it. One field with two related names gives two entries.
        Cursor pf_c = db.query(true, CreateTables.TABLE_SUBFORM_RESULTS, new String[]{"parent_field_id", "related_name"}, "servers_update=?", new String[]{"no"}, null, null, null, null);

        if (pf_c.moveToFirst()) {

            //loop
            do{
                related_name = pf_c.getString(pf_c.getColumnIndex("related_name"));

                unsynced_field_id = pf_c.getString(pf_c.getColumnIndex("parent_field_id"));

                IdValue unsynced = new IdValue(unsynced_field_id, related_name);

                //add in list
                al_parentFormIds.add(unsynced);

            }while(pf_c.moveToNext());
        }

        pf_c.close();
        db.close();

        return al_parentFormIds;
    }

    /**
     * Returns "" when no row matches the five keys, and the first row SQLite returns when several
     * match. A stored NULL comes back as null, not "".
     */
    public String getValueForSubFormField(String rep_id, String rel_name, String filled_for, String column_id, String field_id_server){

        String field_value = "";

        open();

        Cursor result_c = db.query(CreateTables.TABLE_SUBFORM_RESULTS, null, "report_id=? AND related_name=? AND filled_for=? AND column_id=? AND field_id_server=?", new String[]{rep_id, rel_name, filled_for, column_id, field_id_server}, null, null, null);

        if(result_c.moveToFirst()){

            field_value = result_c.getString(result_c.getColumnIndex("field_value"));

        }

        result_c.close();
        db.close();

        return field_value;
    }

   /*Notification*/
    public long save_notify_form_fill(ArrayList<NotificationBean> arrayList) {

        long insert_id = 0;

        open();

        for (int i = 0; i < arrayList.size(); i++) {


            ContentValues values = new ContentValues();

            values.put("date", arrayList.get(i).getDATE());
            values.put("mobile_no",arrayList.get(i).getMOBILE_NO());
            values.put("count",arrayList.get(i).getCOUNT());
            values.put("groupcode",arrayList.get(i).getGROUPCODE());
            values.put("name",arrayList.get(i).getName());



            // A failed row is only printed; the loop goes on with the next bean. The return value
            // is whatever the last iteration produced: a row count from update, a row id from
            // insert, -1 from a failed insert, or 0 for an empty list.
            try {

                // The existence check matches group code, date and mobile number together, but the
                // update below matches on mobile_no alone, so it rewrites every stored row for
                // that number whatever its group code or date.
                if(isNotificationAvailable(arrayList.get(i).getGROUPCODE(),arrayList.get(i).getDATE(),arrayList.get(i).getMOBILE_NO())) {
                    //update row, value against the user
                    insert_id = db.update(CreateTables.TABLE_NOTIFY_LESS_FORM_FILLED, values, "mobile_no=?", new String[]{arrayList.get(i).getMOBILE_NO()});

                }else
                {
                    //insert

                    insert_id = db.insert(CreateTables.TABLE_NOTIFY_LESS_FORM_FILLED, null, values);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }



        return insert_id;
    }

    /**
     * Leaves db open. save_notify_form_fill calls this inside its loop and keeps writing through
     * db right after, so closing here would break that loop.
     */
    public boolean isNotificationAvailable(String grpCode, String date, String mobile){
        open();


        boolean status = false;

        // All three values go in as bind arguments; String.valueOf turns a null argument into the
        // text "null" rather than binding SQL NULL.
        String query = "select * from " + CreateTables.TABLE_NOTIFY_LESS_FORM_FILLED + " where groupcode =? and date =? and mobile_no=?";

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(grpCode), String.valueOf(date), String.valueOf(mobile)});

        if (cursor.getCount() > 0) {
            status = true;
        }
        cursor.close();
        return status;
    }

    public ArrayList<NotificationBean> get_notify_form_fill() {
        ArrayList<NotificationBean> notificationBean = new ArrayList<>();
        open();

        Cursor c = db.query(CreateTables.TABLE_NOTIFY_LESS_FORM_FILLED, null, null, null, null, null, null);

        if (c.getCount() > 0) {
            //move to first and loop
            c.moveToFirst();
            do {
                NotificationBean bean = new NotificationBean();
                bean.setDATE(c.getString(c.getColumnIndex("date")));
                bean.setCOUNT(c.getString(c.getColumnIndex("count")));
                bean.setMOBILE_NO(c.getString(c.getColumnIndex("mobile_no")));
                bean.setGROUPCODE(c.getString(c.getColumnIndex("groupcode")));
                bean.setName(c.getString(c.getColumnIndex("name")));
                bean.setId(c.getString(c.getColumnIndex("Id")));
                notificationBean.add(bean);
            } while (c.moveToNext());
        }

        c.close();
        db.close();
        return notificationBean;
    }

    public void deletenotify_form_fill() {

        open();

        db.delete(CreateTables.TABLE_NOTIFY_LESS_FORM_FILLED, null, null);

        db.close();

    }

    public void deletenotify_form_fill_by_id(String id) {

        open();

        db.delete(CreateTables.TABLE_NOTIFY_LESS_FORM_FILLED, "Id=?", new String[]{id});

        db.close();

    }

    /*Delete LessFormFillDetails Data*/
    public void deletelessFormFillDetailsFor(String groupCode){

        open();

        db.delete(CreateTables.TABLE_LESS_FORM_FILLED_DETAILS,"group_code=?",new String[]{groupCode});

        db.close();


    }

    /*Saving LessFormFillDetails*/
    public long saveLessFormFilledDetails(LessFilledDtls details){
        long insert_id=0;

        open();

        ContentValues values  = new ContentValues();

        values.put("on_off",details.getOn_off());
        values.put("group_code",details.getGroup_code());
        values.put("less_count_limit",details.getLess_count_limit());
        values.put("time_for_update",details.getTime_for_update());
        values.put("days_of_week",details.getDays_of_week());
        values.put("notify_to",details.getNotify_to());
        try{
            // Failures are only printed, so the caller tells them apart by insert_id: 0 if the
            // insert threw, -1 if SQLite rejected the row, the new row id otherwise.
            insert_id = db.insert(CreateTables.TABLE_LESS_FORM_FILLED_DETAILS,null,values);
        }catch (Exception e){
            e.printStackTrace();
        }

        db.close();

        return insert_id;

    }
    /*Fetching LessFormFillDetails*/
    public LessFilledDtls getLessFormFillSettingsDetails(String groupcode){
        LessFilledDtls details = null;

        open();

        // Group code is matched case-insensitively, so "ab12" finds a row saved as "AB12". Returns
        // null when nothing matches.
        Cursor c = db.query(CreateTables.TABLE_LESS_FORM_FILLED_DETAILS,null,"group_code=? COLLATE NOCASE",new String[]{groupcode},null,null,null);

        if(c.moveToFirst()){

            String on_off = c.getString(c.getColumnIndex("on_off"));
            String g_Code = c.getString(c.getColumnIndex("group_code"));
            String limit  = c.getString(c.getColumnIndex("less_count_limit"));
            String time = c.getString(c.getColumnIndex("time_for_update"));
            String days_of_week = c.getString(c.getColumnIndex("days_of_week"));
            String notify_to = c.getString(c.getColumnIndex("notify_to"));

            details = new LessFilledDtls(on_off,g_Code,limit,time,days_of_week,notify_to);

        }

        c.close();
        db.close();

        return details;
    }

    //delete existing result by delete query
    public void deleteExistingResult(String report_id, String related_name, String filled_for, String related_to, String cycle_type){

        open();

        //delete record from survey result with given parameters
        db.delete(CreateTables.TABLE_SURVEY_RESULTS, "report_id=? AND related_name=? AND filled_for=? AND related_to=? AND cycle_type=?", new String[]{report_id, related_name, filled_for, related_to, cycle_type});

        db.close();
    }


    /**
     * The five keys here are the same ones deleteExistingResult deletes by, so a true result means
     * that delete would remove at least one row.
     */
    public boolean checkIfResultLocallyAvailableFor(String report_id, String related_name, String filled_for, String related_to, String cycle_type){

        boolean exists = false;

        open();

        //check if any record exists in result db with given parameters
        Cursor c = db.query(CreateTables.TABLE_SURVEY_RESULTS, null, "report_id=? AND related_name=? AND filled_for=? AND related_to=? AND cycle_type=?", new String[]{report_id, related_name, filled_for, related_to, cycle_type},null, null, null);

        if(c.moveToFirst()){

            exists = true;
        }

        c.close();
        db.close();

        return exists;
    }

    //Save Old PRevious Result

    public long savePrevSurveyResult(ArrayList<SurveyResult> al_result){

        //local variable
        long insert_id = 0;

        open();

        ContentValues row;

        // Plain insert with no existence check: saving the same list twice stores every row twice.
        // trail_parent_id is not written here, unlike in saveOrUpdateSurveyResultDetails.
        for (int q = 0; q < al_result.size(); q++) {

            row = new ContentValues();

            row.put("report_id", al_result.get(q).getReport_id());
            row.put("cycle_type", al_result.get(q).getCycle_type());
            row.put("related_to", al_result.get(q).getRelated_to());
            row.put("related_name", al_result.get(q).getRelated_name());
            row.put("related_id", al_result.get(q).getRelated_id());
            row.put("field_id_server", al_result.get(q).getField_id_server());
            row.put("field_type", al_result.get(q).getField_type());
            row.put("field_value", al_result.get(q).getField_value());
            row.put("filled_for_date", al_result.get(q).getFilled_for_date());
            row.put("filled_for", al_result.get(q).getFilled_for());
            row.put("created_by", al_result.get(q).getCreated_by());
            row.put("imei", al_result.get(q).getImei());
            row.put("servers_update", al_result.get(q).getServers_update());
            row.put("sever_id", al_result.get(q).getSever_id());
            row.put("page_no", al_result.get(q).getPage_no());
            row.put("local_master_id", al_result.get(q).getLocal_master_id());

            //insert
            try{
                insert_id = db.insert(CreateTables.TABLE_SURVEY_RESULTS,null,row);
                System.out.println("----------Result Saved at "+insert_id+" ---------- ");
            }catch(Exception e){
                System.out.println(" ---------- ERROR while inserting in Survey Result table ---------- ");
            }
        }

        db.close();

        // Only the id of the last row is returned; 0 for an empty list, -1 if that last insert
        // failed.
        return insert_id;
    }

    //update or insert
    public long saveOrUpdateSurveyResultDetails(ArrayList<SurveyResult> al_result){
        //local variable
        long insert_update_id = 0;

        open();

        ContentValues row;

        //loop
        for (int q = 0; q < al_result.size(); q++) {

            row = new ContentValues();

            row.put("report_id", al_result.get(q).getReport_id());
            row.put("cycle_type", al_result.get(q).getCycle_type());
            row.put("related_to", al_result.get(q).getRelated_to());
            row.put("related_name", al_result.get(q).getRelated_name());
            row.put("related_id", al_result.get(q).getRelated_id());
            row.put("field_id_server", al_result.get(q).getField_id_server());
            row.put("field_type", al_result.get(q).getField_type());
            row.put("field_value", al_result.get(q).getField_value());
            row.put("filled_for_date", al_result.get(q).getFilled_for_date());
            row.put("filled_for", al_result.get(q).getFilled_for());
            row.put("created_by", al_result.get(q).getCreated_by());
            row.put("imei", al_result.get(q).getImei());
            row.put("servers_update", al_result.get(q).getServers_update());
            row.put("sever_id", al_result.get(q).getSever_id());
            row.put("page_no", al_result.get(q).getPage_no());
            row.put("local_master_id", al_result.get(q).getLocal_master_id());
            row.put("trail_parent_id", al_result.get(q).getTrail_parent_id());

            // A result is identified by report_id, field_id_server and sever_id together. A match
            // leads to an update, anything else to an insert.
            Cursor c = db.query(CreateTables.TABLE_SURVEY_RESULTS, null, "report_id=? AND field_id_server=? AND sever_id=? ", new String[]{al_result.get(q).getReport_id(), al_result.get(q).getField_id_server(), al_result.get(q).getSever_id()},null, null, null);

            if(c.moveToFirst()){

                //update
                try{
                    // The update uses the same three keys as the lookup, so if duplicates already
                    // exist all of them get the new values and the row count may exceed 1.
                    insert_update_id = db.update(CreateTables.TABLE_SURVEY_RESULTS, row, "report_id=? AND field_id_server=? AND sever_id=? ", new String[]{al_result.get(q).getReport_id(), al_result.get(q).getField_id_server(), al_result.get(q).getSever_id()});
                    System.out.println("----------Result updated at i="+q+" "+insert_update_id+" ---------- ");
                }catch(Exception e){
                    System.out.println(" ---------- ERROR while updating in Survey Result table ---------- ");
                }
            }
            else{
                //insert
                try{
                    insert_update_id = db.insert(CreateTables.TABLE_SURVEY_RESULTS,null,row);
                    System.out.println("----------Result Saved at "+insert_update_id+" ---------- ");
                }catch(Exception e){
                    System.out.println(" ---------- ERROR while inserting in Survey Result table ---------- ");
                }
            }

            // Closed inside the loop because a new cursor is opened for every result; closing only
            // after the loop would leave all but the last one open.
            c.close();
        }

        db.close();

        // Mixes meanings: a row count when the last item was updated, a row id when it was
        // inserted, 0 for an empty list or when that last step threw.
        return insert_update_id;
    }

    //update admin mobile number in sub group table
    public void updateAdminMobileNumber(String parent_grp_code, String subgrp_code, String new_no){

        //open db
        open();

        ContentValues value = new ContentValues();

        value.put("sub_grp_admin", new_no);
        //update record
        db.update(CreateTables.TABLE_SUB_GROUP_DETAILS, value, "parent_grp_code=? AND SubGroupCode=?", new String[]{parent_grp_code, subgrp_code});

        db.close();
    }

    public void deleteOtherSettingsFor(String grp_code){

        open();

        //delete other settings for groupcode
        db.delete(CreateTables.TABLE_OTHER_SETTINGS, "group_code=? COLLATE NOCASE", new String[]{grp_code});

        db.close();
    }

    public long saveOtherSettingsToLocalDb(ArrayList<OtherSettings> al_settings){
        //local var
        long last_insert_id = 0;

        open();

        //loop & insert in db table
        for (int i = 0; i < al_settings.size(); i++) {

            ContentValues values = new ContentValues();

            values.put("settings_id", al_settings.get(i).getSettings_id());
            values.put("description", al_settings.get(i).getDescription());
            values.put("status", al_settings.get(i).getStatus());
            values.put("group_code", al_settings.get(i).getGroup_code());
            values.put("created_by", al_settings.get(i).getCreated_by());
            values.put("imei", al_settings.get(i).getImei());

            // An exception from getServer_id is swallowed so the row is still inserted, just
            // without server_id.
            try {
                values.put("server_id", al_settings.get(i).getServer_id());
            } catch (Exception e) {
            }

            // Insert failures are ignored; the loop goes on and the returned id reflects only the
            // last row.
            try {
                last_insert_id = db.insert(CreateTables.TABLE_OTHER_SETTINGS, null, values);
            } catch (Exception e) {
            }
        }

        db.close();

        return last_insert_id;
    }

    public ArrayList<OtherSettings> getOtherSettingsFor(String grpCode){

        //local var
        String id, seting_id, description, status, grp_code, created_by, imei;
        OtherSettings settings;

        //List
        ArrayList<OtherSettings> al_otherSettings = new ArrayList<>();

        al_otherSettings.clear();

        open();

        // Group code is compared case-insensitively. An empty list means no settings are stored
        // for the group.
        Cursor gs = db.query(CreateTables.TABLE_OTHER_SETTINGS, null, "group_code=? COLLATE NOCASE", new String[]{grpCode}, null, null, null);

        if (gs.moveToFirst()) {
            //loop
            do{
                id = gs.getString(gs.getColumnIndex("Id"));
                seting_id = gs.getString(gs.getColumnIndex("settings_id"));
                description = gs.getString(gs.getColumnIndex("description"));
                status = gs.getString(gs.getColumnIndex("status"));
                grp_code = gs.getString(gs.getColumnIndex("group_code"));
                created_by = gs.getString(gs.getColumnIndex("created_by"));
                imei = gs.getString(gs.getColumnIndex("imei"));

                //initialize bean
                settings = new OtherSettings(seting_id, description, status, grp_code, created_by, imei);
                settings.setId(id);

                //add in list
                al_otherSettings.add(settings);

            }while(gs.moveToNext());
        }

        gs.close();
        db.close();

        return al_otherSettings;
    }

    public int updateOtherSettingsServerId(String local_id, String server_id){

        //local val
        int update_id = 0;

        open();

        ContentValues value = new ContentValues();
        value.put("server_id", server_id);
        //update record
        update_id = db.update(CreateTables.TABLE_OTHER_SETTINGS, value, "Id=?", new String[]{local_id});

        db.close();

        return update_id;
    }

    public int updateAbtractReportTitleServerId(String local_id, String server_id){

        //local val
        int update_id = 0;

        open();

        ContentValues value = new ContentValues();
        value.put("server_id", server_id);
        // server_updated is set to "yes" together with server_id, which marks the row as sent once
        // the server has given it an id.
        value.put("server_updated", "yes");
        //update record
        update_id = db.update(CreateTables.TABLE_REPORT_DETAILS, value, "Id=?", new String[]{local_id});

        db.close();

        return update_id;
    }

    //fetch settings for group code and settings id
    public OtherSettings getOtherSettingsFor(String grpCode, String settings_id){
        //local var
        String id, seting_id, description, status, grp_code, created_by, imei;

        OtherSettings otherSettings = null;

        open();

        // Only the first match is used if a group has several rows with the same settings_id.
        // Returns null when there is none.
        Cursor gs = db.query(CreateTables.TABLE_OTHER_SETTINGS, null, "group_code=? COLLATE NOCASE AND settings_id=?", new String[]{grpCode, settings_id}, null, null, null);

        if (gs.moveToFirst()) {

            id = gs.getString(gs.getColumnIndex("Id"));
            seting_id = gs.getString(gs.getColumnIndex("settings_id"));
            description = gs.getString(gs.getColumnIndex("description"));
            status = gs.getString(gs.getColumnIndex("status"));
            grp_code = gs.getString(gs.getColumnIndex("group_code"));
            created_by = gs.getString(gs.getColumnIndex("created_by"));
            imei = gs.getString(gs.getColumnIndex("imei"));

            //initialize bean
            otherSettings = new OtherSettings(seting_id, description, status, grp_code, created_by, imei);
            otherSettings.setId(id);

        }

        gs.close();

        db.close();

        return otherSettings;
    }

    /**
     * Every bean becomes a new row, with no duplicate check. db is left open after the loop, and
     * the return value is the last insert's row id, -1 if it failed, 0 for an empty list.
     */
    public long save_notification_received(ArrayList<NotificationReceivedBean> arrayList) {

        long insert_id = 0;

        open();

        for (int i = 0; i < arrayList.size(); i++) {


            ContentValues values = new ContentValues();

            values.put("mobile_no",arrayList.get(i).getMOBILE_NO());
            values.put("message",arrayList.get(i).getMESSAGE());
            values.put("title",arrayList.get(i).getTITLE());
            values.put("name",arrayList.get(i).getNAME());


            try {

                insert_id = db.insert(CreateTables.TABLE_NOTIFICATION_RECEIVED, null, values);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }



        return insert_id;
    }

    public ArrayList<NotificationReceivedBean> get_notification_received() {
        ArrayList<NotificationReceivedBean> notificationReceivedBeans = new ArrayList<>();
        open();

        Cursor c = db.query(CreateTables.TABLE_NOTIFICATION_RECEIVED, null, null, null, null, null, null);

        if (c.getCount() > 0) {
            //move to first and loop
            c.moveToFirst();
            do {
                NotificationReceivedBean bean = new NotificationReceivedBean();

                bean.setNAME(c.getString(c.getColumnIndex("name")));
                bean.setMOBILE_NO(c.getString(c.getColumnIndex("mobile_no")));
                bean.setTITLE(c.getString(c.getColumnIndex("title")));
                bean.setMESSAGE(c.getString(c.getColumnIndex("message")));
                bean.setID(c.getString(c.getColumnIndex("Id")));

                notificationReceivedBeans.add(bean);
            } while (c.moveToNext());
        }

        c.close();
        db.close();
        return notificationReceivedBeans;
    }

    public void deletenotify_received_by_id(String id) {

        open();

        db.delete(CreateTables.TABLE_NOTIFICATION_RECEIVED, "Id=?", new String[]{id});

        db.close();

    }
    /*Fetching Lat Long from LocalDatabase*/
    public String getLatLongOfOfficeBy(String user_id_local){

        String latlong = null;
        String office_code = null,latitude,longitude;

        open();

        // Two-step lookup: the user's office code first, then that office's coordinates. db stays
        // open between the two queries and is closed once at the end.
        Cursor c = db.query(CreateTables.TABLE_MASTER_USER, null, "id=?", new String[]{user_id_local}, null, null, null);

        if(c.moveToFirst()){

            office_code = c.getString(c.getColumnIndex("officecode"));

        }

        c.close();

        // With no user row or a null office code the second query is skipped and null is returned.
        if(office_code!=null){

            Cursor lc = db.query(CreateTables.TABLE_MASTER_OFFICER, null, "officecode=?", new String[]{office_code}, null, null, null);

            if(lc.moveToFirst()){

                latitude = lc.getString(lc.getColumnIndex("lat"));
                longitude = lc.getString(lc.getColumnIndex("long"));

                // Joined with "#", for example lat "18.52" and long "73.85" give "18.52#73.85". A
                // NULL column becomes the text "null" in the joined string.
                latlong = latitude+"#"+longitude;
            }

            lc.close();
        }

        db.close();

        return latlong;
    }

}
