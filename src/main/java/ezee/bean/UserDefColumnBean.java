/*
 * Describes a user-defined column: its field name, hint, data type, master type and user-defined
 * type. It also records the group code, creator and modifier details, each as a String starting
 * null.
 */
package ezee.bean;

public class UserDefColumnBean {
    /**
     * data_type and user_def_type are free text here; the class does not restrict them to any set
     * of values.
     */
    private String id, created_by, imei, server_id, group_code, created_date, field_name,
            master_type, user_def_type, data_type, modified_by, modified_date, field_hint,
            is_updated;

    public void setId(String id) { this.id = id; }
    public String getCreated_by() { return created_by; }
    public void setCreated_by(String created_by) { this.created_by = created_by; }
    public String getImei() { return imei; }
    public void setImei(String imei) { this.imei = imei; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public String getGroup_code() { return group_code; }
    public void setGroup_code(String group_code) { this.group_code = group_code; }
    public String getCreated_date() { return created_date; }
    public void setCreated_date(String created_date) { this.created_date = created_date; }
    public String getField_name() { return field_name; }
    public void setField_name(String field_name) { this.field_name = field_name; }
    public String getMaster_type() { return master_type; }
    public void setMaster_type(String master_type) { this.master_type = master_type; }
    public String getUser_def_type() { return user_def_type; }
    public void setUser_def_type(String user_def_type) { this.user_def_type = user_def_type; }
    public String getData_type() { return data_type; }
    public void setData_type(String data_type) { this.data_type = data_type; }
    public String getModified_by() { return modified_by; }
    public void setModified_by(String modified_by) { this.modified_by = modified_by; }
    /**
     * Created and modified details are separate properties, so calling setModified_date leaves
     * created_date unchanged.
     */
    public String getModified_date() { return modified_date; }
    public void setModified_date(String modified_date) { this.modified_date = modified_date; }
    public String getField_hint() { return field_hint; }
    public void setField_hint(String field_hint) { this.field_hint = field_hint; }
    /**
     * is_updated is a String rather than a boolean. Callers test it by comparing text, and null
     * means it was never set.
     */
    public String getIs_updated() { return is_updated; }
    public void setIs_updated(String is_updated) { this.is_updated = is_updated; }
}
