/*
 * Mutable carrier for one location fix recorded for a junior, holding who, where, when and audit
 * and sync strings. It is created empty, filled through setters and read through getters. No value
 * is derived or checked, so an unset field reads as null.
 */
package ezee.bean;

public class EmployeeTrackBean {
    /**
     * Every field is a String, including coordinates, date and time, so ordering or distance
     * calculations need the caller to parse them first.
     */
    private String id, app_version, created_by, created_date, date, group_code, imei, is_updated, junior_id, junior_mobile, junior_name, latitude, longitude, modified_by, modify_date, server_id, sub_group_code, time;

    public String getApp_version() { return app_version; }
    public void setApp_version(String app_version) { this.app_version = app_version; }
    public String getCreated_by() { return created_by; }
    public void setCreated_by(String created_by) { this.created_by = created_by; }
    public String getCreated_date() { return created_date; }
    public void setCreated_date(String created_date) { this.created_date = created_date; }
    /**
     * date and time are kept as two independent Strings, and created_date is a third; nothing here
     * combines them or checks that they agree.
     */
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getGroup_code() { return group_code; }
    public void setGroup_code(String group_code) { this.group_code = group_code; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getImei() { return imei; }
    public void setImei(String imei) { this.imei = imei; }
    /**
     * is_updated is a String flag, so a check on it must compare against the exact text the writer
     * used.
     */
    public String getIs_updated() { return is_updated; }
    public void setIs_updated(String is_updated) { this.is_updated = is_updated; }
    /**
     * junior_id, junior_mobile and junior_name are stored separately, and nothing links them to
     * one another.
     */
    public String getJunior_id() { return junior_id; }
    public void setJunior_id(String junior_id) { this.junior_id = junior_id; }
    public String getJunior_mobile() { return junior_mobile; }
    public void setJunior_mobile(String junior_mobile) { this.junior_mobile = junior_mobile; }
    public String getJunior_name() { return junior_name; }
    public void setJunior_name(String junior_name) { this.junior_name = junior_name; }
    /**
     * Latitude and longitude are set independently, so one may be null while the other holds a
     * value.
     */
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getModified_by() { return modified_by; }
    public void setModified_by(String modified_by) { this.modified_by = modified_by; }
    public String getModify_date() { return modify_date; }
    public void setModify_date(String modify_date) { this.modify_date = modify_date; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public String getSub_group_code() { return sub_group_code; }
    public void setSub_group_code(String sub_group_code) { this.sub_group_code = sub_group_code; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
}
