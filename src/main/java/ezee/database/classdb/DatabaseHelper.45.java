package ezee.database.classdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.DateWiseAttendance;
import ezee.bean.EmployeeTrackBean;
import ezee.bean.JrAttendanceDtls;
import ezee.bean.MeetingDetails;
import ezee.bean.MeetingJoin;
import ezee.bean.MeetingParticipants;

import java.util.ArrayList;

/**
 * SQLite access for the meeting, attendance and employee-track tables. Every public method calls
 * open() first and closes db before it returns, so no method leaves the connection open for the
 * next caller.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Replaced by each open() call and closed at the end of the same method; it is never held
     * across methods.
     */
    private SQLiteDatabase db;

    //Save meeting participants(Attendees) details
    public long saveORUpdateMeetingParticipantsDetails(ArrayList<MeetingParticipants> al_participantsDtls) {
        long insert_or_update_id = 0;
        open();
        for(int i=0;i<al_participantsDtls.size();i++) {
            ContentValues values = new ContentValues();
            values.put("meeting_id",al_participantsDtls.get(i).getMeeting_id());
            values.put("participant_mobile_no",al_participantsDtls.get(i).getParticipant_mobile_no());
            values.put("name",al_participantsDtls.get(i).getName());
            values.put("created_by",al_participantsDtls.get(i).getCreated_by());
            values.put("imei",al_participantsDtls.get(i).getImei());
            values.put("app_version",al_participantsDtls.get(i).getApp_version());
            values.put("created_date",al_participantsDtls.get(i).getCreated_date());
            values.put("server_id",al_participantsDtls.get(i).getServer_id());

            // Upsert keyed on server_id, not the local id: an existing row with this server_id is
            // overwritten, otherwise a new row is added. A null server_id cannot be bound as a
            // selection argument.
            Cursor c= db.query(CreateTables.TABLE_MEETING_PARTICIPANTS_DETAILS,null,"server_id=?",new String[]{al_participantsDtls.get(i).getServer_id()},null,null,null);
            if(c.moveToFirst()) {
                // update() returns the number of rows changed. If several rows share this
                // server_id, all of them are overwritten and the count can exceed 1.
                insert_or_update_id= db.update(CreateTables.TABLE_MEETING_PARTICIPANTS_DETAILS,values,"server_id=?",new String[]{al_participantsDtls.get(i).getServer_id()});
            }else {
                // insert() returns the new row id, or -1 if the insert failed. The method returns
                // only the last element's result, so it can be a row count or a row id, and it is
                // 0 for an empty list.
                insert_or_update_id = db.insert(CreateTables.TABLE_MEETING_PARTICIPANTS_DETAILS,null,values);
            }
            // Closed inside the loop so each element's cursor is released before the next query.
            c.close();

        }

        db.close();
        return insert_or_update_id;
    }

    //Get all meeting(organiser + attendees) details by meeting_id
    public ArrayList<MeetingParticipants> getAllParticipantsFor(String meeting_server_id) {
        ArrayList<MeetingParticipants> al_paricipantsDtls =  new ArrayList<>();
        al_paricipantsDtls.clear();
        // The organiser is looked up before open() is called here. Its created_by mobile is used
        // below to flag the organiser among the participants.
        MeetingDetails meetingDetails = getMeetingDetailsBy(meeting_server_id);
        String organiser = meetingDetails.getCreated_by();
        open();
        Cursor c= db.query(CreateTables.TABLE_MEETING_PARTICIPANTS_DETAILS,null,"meeting_id=?",new String[]{meeting_server_id},null,null,null);
        if(c.moveToFirst()) {
            do {
                MeetingParticipants dtls = new MeetingParticipants();
                dtls.setId(c.getString(c.getColumnIndex("id")));
                dtls.setMeeting_id(c.getString(c.getColumnIndex("meeting_id")));
                dtls.setName(c.getString(c.getColumnIndex("name")));
                dtls.setCreated_by(c.getString(c.getColumnIndex("created_by")));
                dtls.setImei(c.getString(c.getColumnIndex("imei")));
                dtls.setApp_version(c.getString(c.getColumnIndex("app_version")));
                dtls.setCreated_date(c.getString(c.getColumnIndex("created_date")));
                dtls.setServer_id(c.getString(c.getColumnIndex("server_id")));
                String participant_mobile = c.getString(c.getColumnIndex("participant_mobile_no"));
                dtls.setParticipant_mobile_no(participant_mobile);
                // A participant is flagged as organiser only when their mobile number is exactly
                // equal to the meeting's created_by value.
                if(participant_mobile.equals(organiser)) {
                    dtls.setOrganiser(true);
                }else {
                    dtls.setOrganiser(false);
                }
                al_paricipantsDtls.add(dtls);
            } while(c.moveToNext());
        }
        c.close();
        db.close();
        return al_paricipantsDtls;
    }

    //Save meeting Join details
    public long saveORUpdateMeetingJoinDetails(ArrayList<MeetingJoin> al_joinDtls) {
        long insert_or_update_id = 0;
        open();
        for(int i=0;i<al_joinDtls.size();i++) {
            ContentValues values = new ContentValues();
            values.put("meeting_id",al_joinDtls.get(i).getMeeting_id());
            values.put("user_mobile_no",al_joinDtls.get(i).getUser_mobile_no());
            values.put("join_date",al_joinDtls.get(i).getJoin_date());
            values.put("join_time",al_joinDtls.get(i).getJoin_time());
            values.put("leave_date",al_joinDtls.get(i).getLeave_date());
            values.put("leave_time",al_joinDtls.get(i).getLeave_time());
            values.put("app_version",al_joinDtls.get(i).getApp_version());
            values.put("created_by",al_joinDtls.get(i).getCreated_by());
            values.put("imei",al_joinDtls.get(i).getImei());
            values.put("server_id",al_joinDtls.get(i).getServer_id());

            // Same server_id upsert as the participant save, applied to join/leave rows.
            Cursor c= db.query(CreateTables.TABLE_MEETING_JOIN_DETAILS,null,"server_id=?",new String[]{al_joinDtls.get(i).getServer_id()},null,null,null);
            if(c.moveToFirst()) {
                insert_or_update_id= db.update(CreateTables.TABLE_MEETING_JOIN_DETAILS,values,"server_id=?",new String[]{al_joinDtls.get(i).getServer_id()});
            }else {
                insert_or_update_id = db.insert(CreateTables.TABLE_MEETING_JOIN_DETAILS,null,values);
            }
            c.close();

        }
        db.close();
        return insert_or_update_id;
    }

    //Get distinct joined mobile numbers by meeting id and join date
    public ArrayList<String> getMeetingJoinDetailsFor(String meeting_id,String date) {
        ArrayList<String> al_mobileNumbers = new ArrayList<>();
        open();
        // The first argument true makes this a SELECT DISTINCT, so each mobile number appears once
        // per meeting and date. The cast sorts server_id numerically, so "9" comes before "10"; as
        // plain text, "10" would sort first.
        Cursor c= db.query(true,CreateTables.TABLE_MEETING_JOIN_DETAILS,new String[]{"user_mobile_no"},"meeting_id=? AND join_date=?",new String[]{meeting_id,date},null,null,"cast (server_id as INTEGER) asc",null);
        if(c.moveToFirst()) {
            do {
                al_mobileNumbers.add(c.getString(c.getColumnIndex("user_mobile_no")));
            } while(c.moveToNext());
        }
        c.close();
        db.close();
        return al_mobileNumbers;
    }

    //Save junior saved attendance details(mark/punch)
    public long saveORUpdateJuniorAttendanceDetails(ArrayList<JrAttendanceDtls> al_attDtls) {
        long insert_or_update_id = 0;
        open();
        for(int i=0;i<al_attDtls.size();i++) {
            ContentValues values = new ContentValues();
            values.put("mobile_no",al_attDtls.get(i).getMobile_no());
            values.put("group_code",al_attDtls.get(i).getGrp_code());
            values.put("office_server_id",al_attDtls.get(i).getOffice_server_id());
            values.put("latitude",al_attDtls.get(i).getLatitude());
            values.put("longitude",al_attDtls.get(i).getLongitude());
            values.put("deviation_in_meters",al_attDtls.get(i).getDeviation_in_meter());
            values.put("date",al_attDtls.get(i).getDate());
            values.put("time",al_attDtls.get(i).getTime());
            values.put("type",al_attDtls.get(i).getType());
            values.put("server_id",al_attDtls.get(i).getServer_id());
            values.put("imei",al_attDtls.get(i).getImei());
            values.put("app_version",al_attDtls.get(i).getApp_version());
            values.put("created_by",al_attDtls.get(i).getCreated_by());
            values.put("created_date",al_attDtls.get(i).getCreated_date());
            values.put("modified_by",al_attDtls.get(i).getModified_by());
            values.put("modify_date",al_attDtls.get(i).getModify_date());

            // Punch rows are upserted by server_id, so re-syncing the same server record does not
            // duplicate it.
            Cursor c= db.query(CreateTables.TABLE_JUNIOR_ATTENDANCE,null,"server_id=?",new String[]{al_attDtls.get(i).getServer_id()},null,null,null);
            if(c.moveToFirst()) {
                insert_or_update_id= db.update(CreateTables.TABLE_JUNIOR_ATTENDANCE,values,"server_id=?",new String[]{al_attDtls.get(i).getServer_id()});
            }else {
                insert_or_update_id = db.insert(CreateTables.TABLE_JUNIOR_ATTENDANCE,null,values);
            }
            c.close();

        }
        db.close();
        return insert_or_update_id;
    }

    //Get all punch entries of perticular junior on perticular date
    public ArrayList<JrAttendanceDtls> getAttendanceInOutDetailsFor(String mobile, String date_yyyymmdd) {
        ArrayList<JrAttendanceDtls> al_attendance = new ArrayList<>();
        open();
        // The date must match the stored string exactly, so the caller has to pass the same
        // yyyymmdd form used when saving. The integer cast orders punches by numeric server_id (2,
        // 10 rather than 10, 2).
        Cursor c= db.query(CreateTables.TABLE_JUNIOR_ATTENDANCE,null,"mobile_no=? AND date=?",new String[]{mobile,date_yyyymmdd},null,null,"cast (server_id as INTEGER) asc");
        if(c.moveToFirst()) {
            do {
                JrAttendanceDtls attDtls = new JrAttendanceDtls();
                attDtls.setId(c.getString(c.getColumnIndex("id")));
                attDtls.setMobile_no(c.getString(c.getColumnIndex("mobile_no")));
                attDtls.setGrp_code(c.getString(c.getColumnIndex("group_code")));
                attDtls.setOffice_server_id(c.getString(c.getColumnIndex("office_server_id")));
                attDtls.setLatitude(c.getString(c.getColumnIndex("latitude")));
                attDtls.setLongitude(c.getString(c.getColumnIndex("longitude")));
                attDtls.setDeviation_in_meter(c.getString(c.getColumnIndex("deviation_in_meters")));
                attDtls.setDate(c.getString(c.getColumnIndex("date")));
                attDtls.setTime(c.getString(c.getColumnIndex("time")));
                attDtls.setType(c.getString(c.getColumnIndex("type")));
                attDtls.setServer_id(c.getString(c.getColumnIndex("server_id")));
                attDtls.setImei(c.getString(c.getColumnIndex("imei")));
                attDtls.setApp_version(c.getString(c.getColumnIndex("app_version")));
                attDtls.setCreated_by(c.getString(c.getColumnIndex("created_by")));
                attDtls.setCreated_date(c.getString(c.getColumnIndex("created_date")));
                attDtls.setModified_by(c.getString(c.getColumnIndex("modified_by")));
                attDtls.setModify_date(c.getString(c.getColumnIndex("modify_date")));
                al_attendance.add(attDtls);
            } while(c.moveToNext());
        }
        c.close();
        db.close();
        return al_attendance;
    }

    //Save datewise attendance details
    public long saveORUpdateJuniorAttendanceDateWiseDetails(ArrayList<DateWiseAttendance> al_dateWiseAtt) {
        long insert_or_update_id = 0;
        open();
        for(int i=0;i<al_dateWiseAtt.size();i++) {
            ContentValues values = new ContentValues();
            values.put("mobile_no",al_dateWiseAtt.get(i).getMobile_no());
            values.put("name",al_dateWiseAtt.get(i).getName());
            values.put("date",al_dateWiseAtt.get(i).getDate());
            values.put("attendance_mark",al_dateWiseAtt.get(i).getAttendance_mark());
            values.put("office_server_id",al_dateWiseAtt.get(i).getOffice_server_id());
            values.put("group_code",al_dateWiseAtt.get(i).getGroup_code());
            values.put("server_id",al_dateWiseAtt.get(i).getServer_id());
            // Day-wise rows are also upserted by server_id.
            Cursor c= db.query(CreateTables.TABLE_JUNIOR_DAYWISE_ATTENDANCE,null,"server_id=?",new String[]{al_dateWiseAtt.get(i).getServer_id()},null,null,null);
            if(c.moveToFirst()) {
                insert_or_update_id= db.update(CreateTables.TABLE_JUNIOR_DAYWISE_ATTENDANCE,values,"server_id=?",new String[]{al_dateWiseAtt.get(i).getServer_id()});
            }else {
                insert_or_update_id = db.insert(CreateTables.TABLE_JUNIOR_DAYWISE_ATTENDANCE,null,values);
            }
            c.close();

        }
        db.close();
        return insert_or_update_id;
    }

    /**
     * Lists each junior who has a day-wise row for the office within the date range, inclusive at
     * both ends.
     */
    public ArrayList<DateWiseAttendance> getDistinctJuniorDetailsForAttendance(String office_server_id,String from_date,String to_date) {
        ArrayList<DateWiseAttendance> al_mobile_number =  new ArrayList<>();
        open();
        // DISTINCT applies to the (mobile_no, name) pair, not to mobile_no alone. A mobile saved
        // under two different names is returned twice. BETWEEN compares the stored text, so it is
        // chronological only when dates are saved in a sortable form such as yyyymmdd.
        String query = "SELECT distinct (mobile_no),name FROM " + CreateTables.TABLE_JUNIOR_DAYWISE_ATTENDANCE + " WHERE office_server_id=? AND (date between ? AND ?)";
        // String.valueOf turns a null argument into the text "null", which then matches no row,
        // instead of failing to bind.
        Cursor c= db.rawQuery(query,new String[]{String.valueOf(office_server_id),String.valueOf(from_date),String.valueOf(to_date)});
        if(c.moveToFirst()) {
            do {
                DateWiseAttendance dtls = new DateWiseAttendance();
                dtls.setMobile_no(c.getString(c.getColumnIndex("mobile_no")));
                dtls.setName(c.getString(c.getColumnIndex("name")));
                al_mobile_number.add(dtls);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return al_mobile_number;
    }

    /**
     * Returns null when no row matches. If several rows match, only the first is read.
     */
    public DateWiseAttendance getDateWiseAttendanceFor(String office_id,String mobile_no,String date) {
        DateWiseAttendance details = null;
        open();
        Cursor c= db.query(CreateTables.TABLE_JUNIOR_DAYWISE_ATTENDANCE,null,"office_server_id=? AND mobile_no=? AND date=?",new String[]{office_id,mobile_no,date},null,null,null);
        if(c.moveToFirst()) {
            details = new DateWiseAttendance();
            details.setId(c.getString(c.getColumnIndex("id")));
            details.setMobile_no(c.getString(c.getColumnIndex("mobile_no")));
            details.setName(c.getString(c.getColumnIndex("name")));
            details.setDate(c.getString(c.getColumnIndex("date")));
            details.setAttendance_mark(c.getString(c.getColumnIndex("attendance_mark")));
            details.setOffice_server_id(c.getString(c.getColumnIndex("office_server_id")));
            details.setGroup_code(c.getString(c.getColumnIndex("group_code")));
            details.setServer_id(c.getString(c.getColumnIndex("server_id")));

        }
        c.close();
        db.close();
        return details;
    }

    //Save employee track details
    public long saveEmployeeTrackDetails(EmployeeTrackBean employeeTrackBean, int is_update) {
        //we are using server_id as distinct column(not id)
        open();
        ContentValues values = new ContentValues();
        values.put("junior_id",employeeTrackBean.getJunior_id());
        values.put("junior_name",employeeTrackBean.getJunior_name());
        values.put("junior_mobile",employeeTrackBean.getJunior_mobile());
        values.put("date",employeeTrackBean.getDate());
        values.put("time",employeeTrackBean.getTime());
        values.put("latitude",employeeTrackBean.getLatitude());
        values.put("longitude",employeeTrackBean.getLongitude());
        values.put("group_code",employeeTrackBean.getGroup_code());
        values.put("sub_group_code",employeeTrackBean.getSub_group_code());
        values.put("server_id",employeeTrackBean.getServer_id());
        values.put("imei",employeeTrackBean.getImei());
        values.put("app_version",employeeTrackBean.getApp_version());
        values.put("created_by",employeeTrackBean.getCreated_by());
        values.put("created_date",employeeTrackBean.getCreated_date());
        values.put("modified_by",employeeTrackBean.getModified_by());
        values.put("modify_date",employeeTrackBean.getModify_date());
        // Rows saved with is_updated 'no' are the ones getNotUploadLatLong picks up for upload.
        values.put("is_updated",employeeTrackBean.getIs_updated());
        long insert_or_update_id = 0;
        if(is_update == 1) {//update by server_id, insert if not present
            Cursor c = db.query(CreateTables.TABLE_EMPLOYEE_TRACK_REPORT, null, "server_id=?", new String[]{employeeTrackBean.getServer_id()}, null, null, null);
            if (c.moveToFirst()) {
                insert_or_update_id = db.update(CreateTables.TABLE_EMPLOYEE_TRACK_REPORT, values, "server_id=?", new String[]{employeeTrackBean.getServer_id()});
            } else {
                insert_or_update_id = db.insert(CreateTables.TABLE_EMPLOYEE_TRACK_REPORT, null, values);
            }
            c.close();
        }else {//always insert a new row
            insert_or_update_id = db.insert(CreateTables.TABLE_EMPLOYEE_TRACK_REPORT, null, values);
        }
        db.close();
        return insert_or_update_id;
    }

    //Get all junior's lat and long (which are not uploaded on the server
    public ArrayList<EmployeeTrackBean> getNotUploadLatLong() {
        ArrayList<EmployeeTrackBean> al_lat_long = new ArrayList<>();
        open();
        // Only the exact text 'no' counts as pending. Rows whose is_updated is null or holds any
        // other value are never returned.
        String query = "SELECT * from " + CreateTables.TABLE_EMPLOYEE_TRACK_REPORT + " WHERE is_updated='no'";
        Cursor c= db.rawQuery(query,null);
        if(c.moveToFirst()) {
            do {
                EmployeeTrackBean employeeTrackBean = new EmployeeTrackBean();
                employeeTrackBean.setId(c.getString(c.getColumnIndex("id")));
                employeeTrackBean.setJunior_id(c.getString(c.getColumnIndex("junior_id")));
                employeeTrackBean.setJunior_name(c.getString(c.getColumnIndex("junior_name")));
                employeeTrackBean.setJunior_mobile(c.getString(c.getColumnIndex("junior_mobile")));
                employeeTrackBean.setDate(c.getString(c.getColumnIndex("date")));
                employeeTrackBean.setTime(c.getString(c.getColumnIndex("time")));
                employeeTrackBean.setLatitude(c.getString(c.getColumnIndex("latitude")));
                employeeTrackBean.setLongitude(c.getString(c.getColumnIndex("longitude")));
                employeeTrackBean.setGroup_code(c.getString(c.getColumnIndex("group_code")));
                employeeTrackBean.setSub_group_code(c.getString(c.getColumnIndex("sub_group_code")));
                employeeTrackBean.setServer_id(c.getString(c.getColumnIndex("server_id")));
                employeeTrackBean.setImei(c.getString(c.getColumnIndex("imei")));
                employeeTrackBean.setApp_version(c.getString(c.getColumnIndex("app_version")));
                employeeTrackBean.setCreated_by(c.getString(c.getColumnIndex("created_by")));
                employeeTrackBean.setCreated_date(c.getString(c.getColumnIndex("created_date")));
                employeeTrackBean.setModified_by(c.getString(c.getColumnIndex("modified_by")));
                employeeTrackBean.setModify_date(c.getString(c.getColumnIndex("modify_date")));
                employeeTrackBean.setIs_updated(c.getString(c.getColumnIndex("is_updated")));

                al_lat_long.add(employeeTrackBean);
            } while(c.moveToNext());
        }
        c.close();
        db.close();
        return al_lat_long;
    }

    /**
     * Run after a successful upload: the row is found by its local id, takes the server's id, and
     * is marked 'yes' so it leaves the pending list. Returns the number of rows changed, which is
     * 0 when local_id does not exist.
     */
    public int updateTrackServerId(String local_id,String server_id) {
        open();
        ContentValues value = new ContentValues();
        value.put("server_id",server_id);
        value.put("is_updated","yes");
        int update_id= db.update(CreateTables.TABLE_EMPLOYEE_TRACK_REPORT,value,"id=?",new String[]{local_id});
        db.close();
        return update_id;
    }

    public ArrayList<EmployeeTrackBean> getJuniorLatLong(String junior_mob,String date) {
        ArrayList<EmployeeTrackBean> al_lat_long = new ArrayList<>();
        open();
        // There is no ORDER BY, so points come back in whatever order SQLite returns them. Sort on
        // time if order matters.
        String query = "SELECT * from " + CreateTables.TABLE_EMPLOYEE_TRACK_REPORT + " WHERE junior_mobile=? and date=?";
        // A null mobile or date becomes the text "null" and matches no row.
        Cursor c= db.rawQuery(query,new String[]{String.valueOf(junior_mob),String.valueOf(date)});
        if(c.moveToFirst()) {
            do {
                EmployeeTrackBean employeeTrackBean = new EmployeeTrackBean();
                employeeTrackBean.setId(c.getString(c.getColumnIndex("id")));
                employeeTrackBean.setJunior_id(c.getString(c.getColumnIndex("junior_id")));
                employeeTrackBean.setJunior_name(c.getString(c.getColumnIndex("junior_name")));
                employeeTrackBean.setJunior_mobile(c.getString(c.getColumnIndex("junior_mobile")));
                employeeTrackBean.setDate(c.getString(c.getColumnIndex("date")));
                employeeTrackBean.setTime(c.getString(c.getColumnIndex("time")));
                employeeTrackBean.setLatitude(c.getString(c.getColumnIndex("latitude")));
                employeeTrackBean.setLongitude(c.getString(c.getColumnIndex("longitude")));
                employeeTrackBean.setGroup_code(c.getString(c.getColumnIndex("group_code")));
                employeeTrackBean.setSub_group_code(c.getString(c.getColumnIndex("sub_group_code")));
                employeeTrackBean.setServer_id(c.getString(c.getColumnIndex("server_id")));
                employeeTrackBean.setImei(c.getString(c.getColumnIndex("imei")));
                employeeTrackBean.setApp_version(c.getString(c.getColumnIndex("app_version")));
                employeeTrackBean.setCreated_by(c.getString(c.getColumnIndex("created_by")));
                employeeTrackBean.setCreated_date(c.getString(c.getColumnIndex("created_date")));
                employeeTrackBean.setModified_by(c.getString(c.getColumnIndex("modified_by")));
                employeeTrackBean.setModify_date(c.getString(c.getColumnIndex("modify_date")));
                employeeTrackBean.setIs_updated(c.getString(c.getColumnIndex("is_updated")));

                al_lat_long.add(employeeTrackBean);
            } while(c.moveToNext());
        }
        c.close();
        db.close();
        return al_lat_long;
    }
}
