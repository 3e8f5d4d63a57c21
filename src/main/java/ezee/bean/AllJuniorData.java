/*
 * Mutable carrier for one junior member's profile, role, location and audit strings. An instance
 * is created empty and filled field by field through setters, then read back through getters.
 * There is no constructor logic, validation or derived state, so a field stays null until its
 * setter is called.
 */
package ezee.bean;

public class AllJuniorData {
    /**
     * Every field is a String, even latitude, longitude, the dates and flag-like values such as
     * active and junior_status. Numeric or date use needs parsing by the caller, and comparisons
     * on flags are string comparisons.
     */
    private String active, app_version, code, created_by, created_date, designation, dist, first_name, glevel, group_code, imei, junior_status, last_name, latitude, longitude, mobile_no, office_level, office_level_name, reference_mob, roleCode, role_code, role_desc, role_id, server_id, state, sub_group_code, taluka, type, updated_by, updated_date, id;

    public String getActive() { return active; }
    public void setActive(String active) { this.active = active; }
    public String getApp_version() { return app_version; }
    public void setApp_version(String app_version) { this.app_version = app_version; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getCreated_by() { return created_by; }
    public void setCreated_by(String created_by) { this.created_by = created_by; }
    public String getCreated_date() { return created_date; }
    public void setCreated_date(String created_date) { this.created_date = created_date; }
    public String getDesignation() { return designation; }
    public void setDesignation(String designation) { this.designation = designation; }
    public String getDist() { return dist; }
    public void setDist(String dist) { this.dist = dist; }
    public String getFirst_name() { return first_name; }
    public void setFirst_name(String first_name) { this.first_name = first_name; }
    public String getGlevel() { return glevel; }
    public void setGlevel(String glevel) { this.glevel = glevel; }
    public String getGroup_code() { return group_code; }
    public void setGroup_code(String group_code) { this.group_code = group_code; }
    public void setId(String id) { this.id = id; }
    public String getImei() { return imei; }
    public void setImei(String imei) { this.imei = imei; }
    public String getJunior_status() { return junior_status; }
    public void setJunior_status(String junior_status) { this.junior_status = junior_status; }
    public String getLast_name() { return last_name; }
    public void setLast_name(String last_name) { this.last_name = last_name; }
    /**
     * Latitude and longitude are kept as text; a caller converting them to numbers must handle
     * null, an empty string or a malformed value, since nothing here checks them.
     */
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getMobile_no() { return mobile_no; }
    public void setMobile_no(String mobile_no) { this.mobile_no = mobile_no; }
    public String getOffice_level() { return office_level; }
    public void setOffice_level(String office_level) { this.office_level = office_level; }
    public String getOffice_level_name() { return office_level_name; }
    public void setOffice_level_name(String office_level_name) { this.office_level_name = office_level_name; }
    public String getReference_mob() { return reference_mob; }
    public void setReference_mob(String reference_mob) { this.reference_mob = reference_mob; }
    /**
     * roleCode and role_code are two separate fields with their own accessors. Setting one leaves
     * the other unchanged, so code that reads one must write that same one.
     */
    public String getRoleCode() { return roleCode; }
    public void setRoleCode(String roleCode) { this.roleCode = roleCode; }
    public String getRole_code() { return role_code; }
    public void setRole_code(String role_code) { this.role_code = role_code; }
    public String getRole_desc() { return role_desc; }
    public void setRole_desc(String role_desc) { this.role_desc = role_desc; }
    public String getRole_id() { return role_id; }
    public void setRole_id(String role_id) { this.role_id = role_id; }
    /**
     * server_id and id are independent fields with no link maintained between them; setting one
     * does not fill or check the other.
     */
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getSub_group_code() { return sub_group_code; }
    public void setSub_group_code(String sub_group_code) { this.sub_group_code = sub_group_code; }
    public String getTaluka() { return taluka; }
    public void setTaluka(String taluka) { this.taluka = taluka; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getUpdated_by() { return updated_by; }
    public void setUpdated_by(String updated_by) { this.updated_by = updated_by; }
    public String getUpdated_date() { return updated_date; }
    public void setUpdated_date(String updated_date) { this.updated_date = updated_date; }
}
