package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.ChatMessage;
import ezee.bean.IdValue;
import ezee.bean.USerMasterAttendance;
import ezee.bean.VideoBean;
import ezee.bean.VillageBean;

import java.util.ArrayList;

/**
 * Every public method calls open() before touching db and closes db before it returns, so no
 * connection is held between calls. deleteAttendance is the only method that leaves db open.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    /**
     * Inserts one row per bean and returns the row id of the last insert only. An empty list
     * returns 0. If the last insert fails, SQLite returns -1, even when earlier rows were stored.
     */
    public long save_videoList(ArrayList<VideoBean> al_videoList) {
        long insert_id=0;
        open();
        for(int i=0;i<al_videoList.size();i++){
            ContentValues row = new ContentValues();
            row.put("author_name", al_videoList.get(i).getAuthor_name());
            row.put("channel_name", al_videoList.get(i).getChannel_name());
            row.put("group_code", al_videoList.get(i).getGroup_code());
            row.put("language", al_videoList.get(i).getLanguage());
            row.put("release_date", al_videoList.get(i).getRelease_date());
            row.put("release_time", al_videoList.get(i).getRelease_time());
            row.put("role_id", al_videoList.get(i).getRole_iD());
            row.put("sub_group", al_videoList.get(i).getSub_group());
            row.put("state", al_videoList.get(i).getState());
            row.put("district", al_videoList.get(i).getDistrict());
            row.put("taluka", al_videoList.get(i).getTaluka());
            row.put("video_description", al_videoList.get(i).getVideo_description());
            row.put("video_duration", al_videoList.get(i).getVideo_duration());
            row.put("video_title", al_videoList.get(i).getVideo_title());
            row.put("video_URL", al_videoList.get(i).getVideo_URL());
            row.put("video_link", al_videoList.get(i).getVideo_link());
            row.put("created_date", al_videoList.get(i).getCreated_date());
            row.put("created_by", al_videoList.get(i).getCreated_by());
            row.put("modify_by", al_videoList.get(i).getModify_by());
            row.put("modify_date", al_videoList.get(i).getModify_date());
            row.put("server_id", al_videoList.get(i).getVideo_server_id());

            // A failed row is caught and logged, so the remaining rows are still inserted.
            // insert_id keeps its previous value when an exception is thrown here.
            try {
                insert_id = db.insert(CreateTables.TABLE_VIDEO_LIST, null, row);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        db.close();
        return insert_id;
    }

    public void deleteVideoListFor(String grpCode) {
        open();
        // Matches the group code case-insensitively, so "ABC" and "abc" delete the same rows.
        db.delete(CreateTables.TABLE_VIDEO_LIST, "group_code=? COLLATE NOCASE", new String[]{grpCode});
        db.close();
    }

    /**
     * Returns videos of the group released on or after the given date, with the group matched
     * case-insensitively. Rows come back in no set order.
     */
    public ArrayList<VideoBean> getLiveVideosList(String grpCode, String date) {
        ArrayList<VideoBean> al_vdoList=new ArrayList<>();
        al_vdoList.clear();
        open();
        // release_date is compared with >=. If the dates are stored as text, they only sort
        // correctly in a fixed-width, year-first form such as yyyy-MM-dd. In other forms, "9"
        // would compare above "10".
        Cursor c8=db.query(CreateTables.TABLE_VIDEO_LIST,null,"group_code=? COLLATE NOCASE AND release_date>=?",new String[]{grpCode,date},null,null,null);
        if (c8.moveToFirst()) {
            do {
                String author_name = c8.getString(c8.getColumnIndex("author_name"));
                String channel_name = c8.getString(c8.getColumnIndex("channel_name"));
                String group_code = c8.getString(c8.getColumnIndex("group_code"));
                String language = c8.getString(c8.getColumnIndex("language"));
                String release_date = c8.getString(c8.getColumnIndex("release_date"));
                String release_time = c8.getString(c8.getColumnIndex("release_time"));
                String role_iD = c8.getString(c8.getColumnIndex("role_id"));
                String sub_group = c8.getString(c8.getColumnIndex("sub_group"));
                String created_date = c8.getString(c8.getColumnIndex("created_date"));
                String created_by = c8.getString(c8.getColumnIndex("created_by"));
                String modify_by = c8.getString(c8.getColumnIndex("modify_by"));
                String modify_date = c8.getString(c8.getColumnIndex("modify_date"));
                String district = c8.getString(c8.getColumnIndex("district"));
                String state = c8.getString(c8.getColumnIndex("state"));
                String taluka = c8.getString(c8.getColumnIndex("taluka"));
                String video_description = c8.getString(c8.getColumnIndex("video_description"));
                String video_duration = c8.getString(c8.getColumnIndex("video_duration"));
                String video_title = c8.getString(c8.getColumnIndex("video_title"));
                String video_URL = c8.getString(c8.getColumnIndex("video_URL"));
                String video_link = c8.getString(c8.getColumnIndex("video_link"));
                String video_server_id = c8.getString(c8.getColumnIndex("server_id"));

                VideoBean video = new VideoBean(author_name, channel_name, group_code, language, release_date, release_time,
                        role_iD, sub_group, created_date, created_by, modify_by, modify_date, district, state, taluka,
                        video_description, video_duration, video_title, video_URL, video_link, video_server_id);
                al_vdoList.add(video);
            }while(c8.moveToNext());
        }
        c8.close();
        db.close();
        return al_vdoList;
    }

    /**
     * The range is half-open: startDate is included and end_date is excluded. Passing the same
     * value for both returns nothing.
     */
    public ArrayList<VideoBean> getVideosListBetweenDates(String grpCode, String startDate, String end_date) {
        ArrayList<VideoBean> al_vdoList=new ArrayList<>();
        al_vdoList.clear();
        open();
        // Uses the same text-comparison rule for release_date as getLiveVideosList, so both bounds
        // must use the stored date format.
        Cursor c8=db.query(CreateTables.TABLE_VIDEO_LIST,null,"group_code=? COLLATE NOCASE AND release_date>=? AND release_date<?",
                new String[]{grpCode,startDate,end_date},null,null,null);
        if (c8.moveToFirst()) {
            do {
                String author_name = c8.getString(c8.getColumnIndex("author_name"));
                String channel_name = c8.getString(c8.getColumnIndex("channel_name"));
                String group_code = c8.getString(c8.getColumnIndex("group_code"));
                String language = c8.getString(c8.getColumnIndex("language"));
                String release_date = c8.getString(c8.getColumnIndex("release_date"));
                String release_time = c8.getString(c8.getColumnIndex("release_time"));
                String role_iD = c8.getString(c8.getColumnIndex("role_id"));
                String sub_group = c8.getString(c8.getColumnIndex("sub_group"));
                String created_date = c8.getString(c8.getColumnIndex("created_date"));
                String created_by = c8.getString(c8.getColumnIndex("created_by"));
                String modify_by = c8.getString(c8.getColumnIndex("modify_by"));
                String modify_date = c8.getString(c8.getColumnIndex("modify_date"));
                String district = c8.getString(c8.getColumnIndex("district"));
                String state = c8.getString(c8.getColumnIndex("state"));
                String taluka = c8.getString(c8.getColumnIndex("taluka"));
                String video_description = c8.getString(c8.getColumnIndex("video_description"));
                String video_duration = c8.getString(c8.getColumnIndex("video_duration"));
                String video_title = c8.getString(c8.getColumnIndex("video_title"));
                String video_URL = c8.getString(c8.getColumnIndex("video_URL"));
                String video_link = c8.getString(c8.getColumnIndex("video_link"));
                String video_server_id = c8.getString(c8.getColumnIndex("server_id"));

                VideoBean video = new VideoBean(author_name, channel_name, group_code, language, release_date, release_time,
                        role_iD, sub_group, created_date, created_by, modify_by, modify_date, district, state, taluka,
                        video_description, video_duration, video_title, video_URL, video_link, video_server_id);
                al_vdoList.add(video);
            }while(c8.moveToNext());
        }
        c8.close();
        db.close();
        return al_vdoList;
    }

    /**
     * Returns the first row whose server_id matches case-insensitively, or null when none matches.
     * Callers must handle null.
     */
    public VideoBean getVideosByServerId(String server_id) {
        VideoBean video_details=null;
        open();
        Cursor c8 = db.query(CreateTables.TABLE_VIDEO_LIST, null, "server_id=? COLLATE NOCASE", new String[]{server_id}, null, null, null);
        if (c8.moveToFirst()) {
                String author_name = c8.getString(c8.getColumnIndex("author_name"));
                String channel_name = c8.getString(c8.getColumnIndex("channel_name"));
                String group_code = c8.getString(c8.getColumnIndex("group_code"));
                String language = c8.getString(c8.getColumnIndex("language"));
                String release_date = c8.getString(c8.getColumnIndex("release_date"));
                String release_time = c8.getString(c8.getColumnIndex("release_time"));
                String role_iD = c8.getString(c8.getColumnIndex("role_id"));
                String sub_group = c8.getString(c8.getColumnIndex("sub_group"));
                String created_date = c8.getString(c8.getColumnIndex("created_date"));
                String created_by = c8.getString(c8.getColumnIndex("created_by"));
                String modify_by = c8.getString(c8.getColumnIndex("modify_by"));
                String modify_date = c8.getString(c8.getColumnIndex("modify_date"));
                String district = c8.getString(c8.getColumnIndex("district"));
                String state = c8.getString(c8.getColumnIndex("state"));
                String taluka = c8.getString(c8.getColumnIndex("taluka"));
                String video_description = c8.getString(c8.getColumnIndex("video_description"));
                String video_duration = c8.getString(c8.getColumnIndex("video_duration"));
                String video_title = c8.getString(c8.getColumnIndex("video_title"));
                String video_URL = c8.getString(c8.getColumnIndex("video_URL"));
                String video_link = c8.getString(c8.getColumnIndex("video_link"));
                String video_server_id = c8.getString(c8.getColumnIndex("server_id"));

                video_details = new VideoBean(author_name, channel_name, group_code, language, release_date, release_time,
                        role_iD, sub_group, created_date, created_by, modify_by, modify_date, district, state, taluka,
                        video_description, video_duration, video_title, video_URL, video_link, video_server_id);
        }
        c8.close();
        db.close();
        return video_details;
    }

    /**
     * As with save_videoList, the result is the id of the last insert, 0 for an empty list, and -1
     * if the last insert failed.
     */
    public long save_attendanceUserMaster(ArrayList<USerMasterAttendance> al_userAttend) {
        long insert_id = 0;
        open();
        for(int i=0;i<al_userAttend.size();i++){
            ContentValues row = new ContentValues();
            row.put("Createddate",al_userAttend.get(i).getDate());
            row.put("GroupCode",al_userAttend.get(i).getGroupname());
            row.put("name",al_userAttend.get(i).getName());
            row.put("Mobile",al_userAttend.get(i).getMobile());
            row.put("attendance",al_userAttend.get(i).getAttendancestatus());
            row.put("VisitedDate",al_userAttend.get(i).getVisitedDate());
            try {
                insert_id = db.insert(CreateTables.TABLE_ATTENDANCE_USER_MASTER, null, row);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        db.close();
        return insert_id;
    }

    public void deleteAttendance(String GrpCode) {
        open();
        try {
            // GroupCode is matched exactly here, which is case-sensitive, unlike the COLLATE
            // NOCASE lookups used for videos and items.
            db.delete(CreateTables.TABLE_ATTENDANCE_USER_MASTER, "GroupCode=?", new String[]{GrpCode});
        }catch (Exception e){}
    }

    /**
     * Lists attendance rows for one group with start and end times added. The same mobile can
     * appear more than once if it has rows with different name or attendance values.
     */
    public ArrayList<USerMasterAttendance> getAttendanceUserMaster(String grp_id) {
        ArrayList<USerMasterAttendance> al_attend=new ArrayList<>();
        open();
        // DISTINCT applies to the Mobile, name and attendance triple, not to Mobile alone.
        String query = "SELECT DISTINCT "+"Mobile"+", name, attendance FROM " + CreateTables.TABLE_ATTENDANCE_USER_MASTER + " WHERE GroupCode"+" ="+" ?";
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(grp_id)});
        if (c.getCount() > 0) {
            c.moveToFirst();
            do {
                String mbl = c.getString(c.getColumnIndex("Mobile"));
                String name = c.getString(c.getColumnIndex("name"));
                String attend = c.getString(c.getColumnIndex("attendance"));
                // The start and end helpers filter by Mobile only. They therefore span every group
                // the mobile has rows in, not just grp_id.
                String end = getEndTime(mbl);
                String start = getStartTime(mbl);
                USerMasterAttendance attendance=new USerMasterAttendance();
                attendance.setMobile(mbl);
                attendance.setName(name);
                attendance.setAttendancestatus(attend);
                attendance.setEndTime(end);
                attendance.setStartTime(start);
                al_attend.add(attendance);
            }while(c.moveToNext());
        }
        c.close();
        db.close();
        return al_attend;
    }

    /**
     * Returns the earliest VisitedDate for the mobile, compared by SQLite's min over the stored
     * values.
     */
    private String getStartTime(String mbl){
        open();
        String str="";
        String qry = "SELECT min(VisitedDate) VisitedDate FROM attendance_user_master WHERE Mobile = ?";
        Cursor c1=db.rawQuery(qry, new String[]{String.valueOf(mbl)});
        c1.getCount();
        // An aggregate query always yields exactly one row, so this test always passes. With no
        // matching rows the value is NULL, so null is returned rather than "".
        if(c1.getCount()>0){
            c1.moveToLast();
            str=c1.getString(c1.getColumnIndex("VisitedDate"));
        }
        c1.close();
        db.close();
        return str;
    }

    /**
     * Returns the latest VisitedDate for the mobile. It follows the same single-row and NULL rules
     * as getStartTime.
     */
    private String getEndTime(String id){
        open();
        String str="";
        String qry = "SELECT max(VisitedDate) VisitedDate FROM attendance_user_master WHERE Mobile = ?";
        Cursor c1=db.rawQuery(qry, new String[]{String.valueOf(id)});
        c1.getCount();
        if(c1.getCount()>0){
            c1.moveToLast();
            str=c1.getString(c1.getColumnIndex("VisitedDate"));
        }
        c1.close();
        db.close();
        return str;
    }

    /**
     * Stores one message and returns its row id. It returns -1 if SQLite rejects the row and 0 if
     * an exception is thrown.
     */
    public long saveChatMessageToLocal(ChatMessage msg) {
        long insert_id = 0;
        open();

            ContentValues row = new ContentValues();
            row.put("message", msg.getMessage());
            row.put("date", msg.getDate());
            row.put("time", msg.getTime());
            row.put("reply", msg.getReply());
            row.put("to_mobile_no", msg.getTo_mobile_no());
            row.put("user_mobile_no", msg.getUser_mobile_no());
            row.put("user_name", msg.getUser_name());
            row.put("video_id", msg.getVideo_id());
            row.put("question_id", msg.getQuestion_id());
            row.put("created_by", msg.getCreated_by());
            row.put("server_id", msg.getServer_id());

            try {
                insert_id = db.insert(CreateTables.TABLE_CHAT, null, row);
            }catch (Exception e){
                e.printStackTrace();
            }
        db.close();
        return insert_id;
    }

    /**
     * Deletes by the server-assigned id, not the local Id. Calling it with "0" removes every
     * message still pending upload.
     */
    public void deleteChatFor(String chat_id) {
        open();
        db.delete(CreateTables.TABLE_CHAT, "server_id=?", new String[]{chat_id});
        db.close();
    }

    public ArrayList<ChatMessage> getChatMessagesFor(String video_server_id) {
        open();
        ArrayList<ChatMessage> al_chatMsg=new ArrayList<>();
        al_chatMsg.clear();

        Cursor c4=db.query(CreateTables.TABLE_CHAT,null,"video_id=?",new String[]{video_server_id},null,null,null);
        if (c4.moveToFirst()) {
            do {
                String Id = c4.getString(c4.getColumnIndex("Id"));
                String message = c4.getString(c4.getColumnIndex("message"));
                String date = c4.getString(c4.getColumnIndex("date"));
                String time = c4.getString(c4.getColumnIndex("time"));
                String question_id = c4.getString(c4.getColumnIndex("question_id"));
                String reply = c4.getString(c4.getColumnIndex("reply"));
                String to_mobile_no = c4.getString(c4.getColumnIndex("to_mobile_no"));
                String user_mobile_no = c4.getString(c4.getColumnIndex("user_mobile_no"));
                String user_name = c4.getString(c4.getColumnIndex("user_name"));
                String video_id = c4.getString(c4.getColumnIndex("video_id"));
                String created_by = c4.getString(c4.getColumnIndex("created_by"));
                String server_id = c4.getString(c4.getColumnIndex("server_id"));

                ChatMessage msg = new ChatMessage(message, date, time, question_id, reply, to_mobile_no, user_mobile_no, user_name, video_id, created_by, server_id);
                msg.setId(Id);
                al_chatMsg.add(msg);
            }while(c4.moveToNext());
        }
        c4.close();
        db.close();
        return al_chatMsg;
    }

    /**
     * A server_id of "0" marks a message not yet acknowledged by the server. Only such rows for
     * the video are returned.
     */
    public ArrayList<ChatMessage> getPendingChatMessagesFor(String video_server_id) {
        open();
        ArrayList<ChatMessage> al_pendingChatMsg=new ArrayList<>();
        al_pendingChatMsg.clear();

        Cursor c4=db.query(CreateTables.TABLE_CHAT,null,"video_id=? AND server_id=?",new String[]{video_server_id,"0"},null,null,null);
        if (c4.moveToFirst()) {
            do {
                String Id = c4.getString(c4.getColumnIndex("Id"));
                String message = c4.getString(c4.getColumnIndex("message"));
                String date = c4.getString(c4.getColumnIndex("date"));
                String time = c4.getString(c4.getColumnIndex("time"));
                String question_id = c4.getString(c4.getColumnIndex("question_id"));
                String reply = c4.getString(c4.getColumnIndex("reply"));
                String to_mobile_no = c4.getString(c4.getColumnIndex("to_mobile_no"));
                String user_mobile_no = c4.getString(c4.getColumnIndex("user_mobile_no"));
                String user_name = c4.getString(c4.getColumnIndex("user_name"));
                String video_id = c4.getString(c4.getColumnIndex("video_id"));
                String created_by = c4.getString(c4.getColumnIndex("created_by"));
                String server_id = c4.getString(c4.getColumnIndex("server_id"));

                ChatMessage msg = new ChatMessage(message, date, time, question_id, reply, to_mobile_no, user_mobile_no, user_name, video_id, created_by, server_id);
                msg.setId(Id);
                al_pendingChatMsg.add(msg);
            }while(c4.moveToNext());
        }
        c4.close();
        db.close();
        return al_pendingChatMsg;
    }

    /**
     * Keyed by the local Id column. Once a non-"0" server_id is written, the row no longer appears
     * in getPendingChatMessagesFor.
     */
    public void updateServerIdFor(String local_chat_id, String server_id) {
        open();
        ContentValues row = new ContentValues();
        row.put("server_id", server_id);
        db.update(CreateTables.TABLE_CHAT, row, "Id=?", new String[]{local_chat_id});
        db.close();
    }

    /**
     * Finds the highest server_id among the video's messages sent by anyone other than mobile_no.
     * Returns "0" when there are none.
     */
    public String getRecentServerIdOfIncomingMessage(String mobile_no, String video_id) {
        String recent_id="0";
        open();
        // Rows whose user_mobile_no is NULL never match !=, so they are excluded. If server_id is
        // stored as text, DESC orders it lexicographically, so "9" sorts above "10".
        Cursor c=db.query(CreateTables.TABLE_CHAT,null,"user_mobile_no!=? AND video_id=?",new String[]{mobile_no,video_id},null,null,"server_id DESC","1");
        if(c.moveToFirst()){
            recent_id=c.getString(c.getColumnIndex("server_id"));
        }
        c.close();
        db.close();
        return recent_id;
    }

    public void deleteVillagesFor(String taluka_id) {
        open();
        db.delete(CreateTables.TABLE_VILLAGES,"taluka_id=?",new String[]{taluka_id});
        db.close();
    }

    /**
     * Returns the id of the last inserted village, 0 for an empty list, or -1 if the last insert
     * failed. Nothing here prevents duplicate village_id rows.
     */
    public long insertVillages(ArrayList<VillageBean> al_villages) {
        open();
        long insert_id = 0;
        for(int i=0;i<al_villages.size();i++) {
            ContentValues values = new ContentValues();
            values.put("village_id", al_villages.get(i).getVillage_id());
            values.put("village_name", al_villages.get(i).getVillage_name());
            values.put("taluka_id", al_villages.get(i).getTaluka_id());
            try {
                insert_id = db.insert(CreateTables.TABLE_VILLAGES, null, values);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        db.close();
        return insert_id;
    }

    public ArrayList<VillageBean> getVillagesFor(String tal_id) {
        ArrayList<VillageBean> al_villageList=new ArrayList<>();
        al_villageList.clear();
        open();

        // Results are ordered by village_name so lists show alphabetically.
        Cursor v=db.query(CreateTables.TABLE_VILLAGES,null,"taluka_id=?",new String[]{tal_id},null,null,"village_name",null);
        if(v.moveToFirst()){
            do{
                String Id = v.getString(v.getColumnIndex("Id"));
                String village_id = v.getString(v.getColumnIndex("village_id"));
                String village_name = v.getString(v.getColumnIndex("village_name"));
                String taluka_id = v.getString(v.getColumnIndex("taluka_id"));

                VillageBean village=new VillageBean(village_id,village_name,taluka_id);
                village.setId(Id);
                al_villageList.add(village);
            }while(v.moveToNext());
        }
        v.close();
        db.close();
        return al_villageList;
    }

    /**
     * Returns the name of the first village row with this id, or "" when none exists.
     */
    public String getVillageNameById(String village_id) {
        String village_name="";
        open();

        Cursor v1=db.query(CreateTables.TABLE_VILLAGES,null,"village_id=?",new String[]{village_id},null,null,null);
        if(v1.moveToFirst()){
            village_name=v1.getString(v1.getColumnIndex("village_name"));
        }
        v1.close();
        db.close();
        return village_name;
    }

    /**
     * Returns the taluka_id of the first matching village, or "" when none exists. The local
     * variable holds a taluka id despite its name.
     */
    public String getTalukaByVillageId(String village_id) {
        String village_name="";
        open();

        Cursor v1=db.query(CreateTables.TABLE_VILLAGES,null,"village_id=?",new String[]{village_id},null,null,null);
        if(v1.moveToFirst()){
            village_name=v1.getString(v1.getColumnIndex("taluka_id"));
        }
        v1.close();
        db.close();
        return village_name;
    }

    /**
     * Builds (server_id, ItemValues) pairs for the group, with the group matched
     * case-insensitively.
     */
    public ArrayList<IdValue> getAllItemDetailsForSettings(String group_code) {
        ArrayList<IdValue> al_itemDetails=new ArrayList<>();
        open();
        String query="SELECT * FROM "+CreateTables.TABLE_ITEM_MASTER+" WHERE GroupCode= ? COLLATE NOCASE";
        Cursor c=db.rawQuery(query,new String[]{String.valueOf(group_code)});
        if(c.moveToFirst()){
            do{
                String item_server_id=c.getString(c.getColumnIndex("server_id"));
                String item_value=c.getString(c.getColumnIndex("ItemValues"));
                IdValue itemDtls=new IdValue(item_server_id,item_value);
                al_itemDetails.add(itemDtls);
            }while(c.moveToNext());
        }
        c.close();
        db.close();
        return al_itemDetails;
    }

    /**
     * Returns (field_id_server, title) pairs for only those fields of the survey whose type is one
     * of the listed codes.
     */
    public ArrayList<IdValue> getSurveyFieldsForSettings(String survey_id) {
        ArrayList<IdValue> al_fields=new ArrayList<>();
        open();
        // The type codes are quoted, so each is matched as a text value. A new code must be added
        // to this list to appear.
        String query="SELECT * FROM "+CreateTables.TABLE_SURVEY_FIELDS+" WHERE report_id=? AND (type='5' OR type='8' OR type='10' OR type='14' OR type='15' OR type='16' OR type='17' OR type='53' OR type='54' OR type='55' OR type='56' OR type='20')";
        System.out.println("Query ======> "+query);
        Cursor cf=db.rawQuery(query,new String[]{String.valueOf(survey_id)});
        if(cf.moveToFirst()){
            do{
                String title=cf.getString(cf.getColumnIndex("title"));
                String field_server_id=cf.getString(cf.getColumnIndex("field_id_server"));
                IdValue field=new IdValue(field_server_id,title);
                al_fields.add(field);
            }while(cf.moveToNext());
        }
        cf.close();
        db.close();
        return al_fields;
    }
}
