/*
 * Holds one entry made of a latitude and longitude, a date and time, a deviation_in_meter value,
 * and the office, group, user and device identifiers that go with them. Every field is a String
 * with a getter and setter that store and return it unchanged. Callers build an instance by
 * setting fields one by one after the no-argument constructor, and any field left unset reads as
 * null.
 */
package ezee.bean;

public class JrAttendanceDtls {
    /**
     * Coordinates and deviation_in_meter are text, not numbers, so a caller that needs distance
     * arithmetic must parse them, and a value that fails to parse is only found at that point.
     */
    private String latitude, longitude, id, office_server_id, created_by, type, imei, server_id,
            created_date, modify_date, date, time, grp_code, modified_by, mobile_no, app_version,
            deviation_in_meter;

    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getOffice_server_id() { return office_server_id; }
    public void setOffice_server_id(String office_server_id) { this.office_server_id = office_server_id; }
    public String getCreated_by() { return created_by; }
    public void setCreated_by(String created_by) { this.created_by = created_by; }
    /**
     * type is a String here, unlike the int type in FilterReportBean, so comparisons must use
     * equals.
     */
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getImei() { return imei; }
    public void setImei(String imei) { this.imei = imei; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public String getCreated_date() { return created_date; }
    public void setCreated_date(String created_date) { this.created_date = created_date; }
    public String getModify_date() { return modify_date; }
    public void setModify_date(String modify_date) { this.modify_date = modify_date; }
    /**
     * date and time sit in separate fields beside created_date and modify_date; nothing here keeps
     * them consistent with each other.
     */
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getGrp_code() { return grp_code; }
    public void setGrp_code(String grp_code) { this.grp_code = grp_code; }
    public String getModified_by() { return modified_by; }
    public void setModified_by(String modified_by) { this.modified_by = modified_by; }
    public String getMobile_no() { return mobile_no; }
    public void setMobile_no(String mobile_no) { this.mobile_no = mobile_no; }
    public String getApp_version() { return app_version; }
    public void setApp_version(String app_version) { this.app_version = app_version; }
    public String getDeviation_in_meter() { return deviation_in_meter; }
    public void setDeviation_in_meter(String deviation_in_meter) { this.deviation_in_meter = deviation_in_meter; }
}
