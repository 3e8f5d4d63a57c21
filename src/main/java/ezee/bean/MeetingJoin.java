/*
 * Holds one meeting join record: meeting id, mobile number, join and leave date and time, app
 * version and creator details, all as Strings. There is only the implicit no-argument constructor,
 * so every field starts null and is filled through setters. Dates and times are stored as separate
 * strings and are never parsed or compared here.
 */
package ezee.bean;

public class MeetingJoin {
    private String id;
    private String meeting_id;
    private String user_mobile_no;
    private String join_date;
    private String join_time;
    /**
     * Leave date and time stay null until set. Nothing checks that they come after the join
     * values.
     */
    private String leave_date;
    /**
     * Comparing times as strings only works when they are zero-padded: "9:30" compares greater
     * than "10:00" because '9' is greater than '1'.
     */
    private String leave_time;
    private String app_version;
    /**
     * These three share one declaration. server_id is a separate field from id, so setting one
     * leaves the other unchanged.
     */
    private String created_by, imei, server_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeeting_id() {
        return meeting_id;
    }

    public void setMeeting_id(String meeting_id) {
        this.meeting_id = meeting_id;
    }

    public String getUser_mobile_no() {
        return user_mobile_no;
    }

    public void setUser_mobile_no(String user_mobile_no) {
        this.user_mobile_no = user_mobile_no;
    }

    public String getJoin_date() {
        return join_date;
    }

    public void setJoin_date(String join_date) {
        this.join_date = join_date;
    }

    public String getJoin_time() {
        return join_time;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    public String getLeave_date() {
        return leave_date;
    }

    public void setLeave_date(String leave_date) {
        this.leave_date = leave_date;
    }

    public String getLeave_time() {
        return leave_time;
    }

    public void setLeave_time(String leave_time) {
        this.leave_time = leave_time;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }
}
