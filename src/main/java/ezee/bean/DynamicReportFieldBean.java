/*
 * Mutable carrier for one field linked to a dynamic report, holding form, field and report ids, a
 * short name, an int type and audit and sync strings. It is created empty and filled through
 * setters. Several audit fields can be set but not read back through this class.
 */
package ezee.bean;

public class DynamicReportFieldBean {
    /**
     * Every value except type is a String and reads null until set.
     */
    private String app_version_code, created_by, field_id, form_id, group_code, id, imei, report_server_id, server_id, server_updated, short_name, sub_group_code, created_date, delete_status, modify_by, modify_date;
    /**
     * type is a primitive int, so an unset instance reports 0 rather than null; callers cannot
     * tell an unset type from an explicit 0.
     */
    private int type;

    public String getApp_version_code() { return app_version_code; }
    public void setApp_version_code(String app_version_code) { this.app_version_code = app_version_code; }
    public String getCreated_by() { return created_by; }
    public void setCreated_by(String created_by) { this.created_by = created_by; }
    public void setCreated_date(String created_date) { this.created_date = created_date; }
    public void setDelete_status(String delete_status) { this.delete_status = delete_status; }
    public String getField_id() { return field_id; }
    public void setField_id(String field_id) { this.field_id = field_id; }
    public String getForm_id() { return form_id; }
    public void setForm_id(String form_id) { this.form_id = form_id; }
    public String getGroup_code() { return group_code; }
    public void setGroup_code(String group_code) { this.group_code = group_code; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getImei() { return imei; }
    public void setImei(String imei) { this.imei = imei; }
    public void setModify_by(String modify_by) { this.modify_by = modify_by; }
    public void setModify_date(String modify_date) { this.modify_date = modify_date; }
    /**
     * report_server_id and server_id are independent fields, and nothing here keeps them
     * consistent.
     */
    public String getReport_server_id() { return report_server_id; }
    public void setReport_server_id(String report_server_id) { this.report_server_id = report_server_id; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    /**
     * server_updated is text, not a boolean, so a check on it must match the exact string stored.
     */
    public String getServer_updated() { return server_updated; }
    public void setServer_updated(String server_updated) { this.server_updated = server_updated; }
    public String getShort_name() { return short_name; }
    public void setShort_name(String short_name) { this.short_name = short_name; }
    public String getSub_group_code() { return sub_group_code; }
    public void setSub_group_code(String sub_group_code) { this.sub_group_code = sub_group_code; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
