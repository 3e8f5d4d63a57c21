/*
 * Mutable carrier for one attendance entry, holding attendee name parts, location ids,
 * coordinates, status and audit strings. It is built empty and populated through setters, then
 * read back through getters. No constructor, validation or computed values exist, so unset fields
 * read as null.
 */
package ezee.bean;

public class AttendanceBean {
    /**
     * All fields are Strings, so numeric-looking values such as ids, coordinates and
     * geo_fencing_limit need parsing wherever they are used as numbers.
     */
    private String app_version, attendee_mobile, created_by, description, detail_address, district_id, first_name, geo_fencing_limit, group_code, id, imei, is_updated, last_name, latitude, longitude, middle_name, server_id, state_id, status, sub_group_code, taluka_id, updated_by, user_type, village_id, ward_no, created_date, updated_date;

    public String getApp_version() { return app_version; }
    public void setApp_version(String app_version) { this.app_version = app_version; }
    public String getAttendee_mobile() { return attendee_mobile; }
    public void setAttendee_mobile(String attendee_mobile) { this.attendee_mobile = attendee_mobile; }
    public String getCreated_by() { return created_by; }
    public void setCreated_by(String created_by) { this.created_by = created_by; }
    public void setCreated_date(String created_date) { this.created_date = created_date; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getDetail_address() { return detail_address; }
    public void setDetail_address(String detail_address) { this.detail_address = detail_address; }
    public String getDistrict_id() { return district_id; }
    public void setDistrict_id(String district_id) { this.district_id = district_id; }
    public String getFirst_name() { return first_name; }
    public void setFirst_name(String first_name) { this.first_name = first_name; }
    /**
     * geo_fencing_limit is stored as text with no unit or range check here; a caller comparing it
     * to a distance must parse it and decide what null or an empty value means.
     */
    public String getGeo_fencing_limit() { return geo_fencing_limit; }
    public void setGeo_fencing_limit(String geo_fencing_limit) { this.geo_fencing_limit = geo_fencing_limit; }
    public String getGroup_code() { return group_code; }
    public void setGroup_code(String group_code) { this.group_code = group_code; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getImei() { return imei; }
    public void setImei(String imei) { this.imei = imei; }
    /**
     * is_updated is a String flag, not a boolean, so a check on it has to compare against the
     * exact text the writer stored.
     */
    public String getIs_updated() { return is_updated; }
    public void setIs_updated(String is_updated) { this.is_updated = is_updated; }
    public String getLast_name() { return last_name; }
    public void setLast_name(String last_name) { this.last_name = last_name; }
    /**
     * Latitude and longitude are separate Strings with no pairing check; one can be set while the
     * other stays null.
     */
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getMiddle_name() { return middle_name; }
    public void setMiddle_name(String middle_name) { this.middle_name = middle_name; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public String getState_id() { return state_id; }
    public void setState_id(String state_id) { this.state_id = state_id; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getSub_group_code() { return sub_group_code; }
    public void setSub_group_code(String sub_group_code) { this.sub_group_code = sub_group_code; }
    /**
     * state_id, district_id, taluka_id, village_id and ward_no are each stored on their own, and
     * nothing here keeps them consistent with one another.
     */
    public String getTaluka_id() { return taluka_id; }
    public void setTaluka_id(String taluka_id) { this.taluka_id = taluka_id; }
    public String getUpdated_by() { return updated_by; }
    public void setUpdated_by(String updated_by) { this.updated_by = updated_by; }
    public void setUpdated_date(String updated_date) { this.updated_date = updated_date; }
    public String getUser_type() { return user_type; }
    public void setUser_type(String user_type) { this.user_type = user_type; }
    public String getVillage_id() { return village_id; }
    public void setVillage_id(String village_id) { this.village_id = village_id; }
    public String getWard_no() { return ward_no; }
    public void setWard_no(String ward_no) { this.ward_no = ward_no; }
}
