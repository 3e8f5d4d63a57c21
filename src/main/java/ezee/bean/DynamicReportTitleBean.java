/*
 * Mutable carrier for one dynamic report's name, heading, subheading and group and sync strings.
 * It is created empty and filled through setters, and every field reads null until set.
 */
package ezee.bean;

public class DynamicReportTitleBean {
    /**
     * All fields are Strings with no validation or trimming, so empty and null values pass through
     * unchanged.
     */
    private String app_version_code, created_by, dynamic_report_name, group_code, id, imei, report_heading, report_sub_heading, server_id, server_updated, sub_group_code, type, form_id;

    public String getApp_version_code() { return app_version_code; }
    public void setApp_version_code(String app_version_code) { this.app_version_code = app_version_code; }
    public String getCreated_by() { return created_by; }
    public void setCreated_by(String created_by) { this.created_by = created_by; }
    public String getDynamic_report_name() { return dynamic_report_name; }
    public void setDynamic_report_name(String dynamic_report_name) { this.dynamic_report_name = dynamic_report_name; }
    public void setForm_id(String form_id) { this.form_id = form_id; }
    public String getGroup_code() { return group_code; }
    public void setGroup_code(String group_code) { this.group_code = group_code; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getImei() { return imei; }
    public void setImei(String imei) { this.imei = imei; }
    /**
     * report_heading and report_sub_heading are separate fields; setting the heading does not fill
     * the subheading.
     */
    public String getReport_heading() { return report_heading; }
    public void setReport_heading(String report_heading) { this.report_heading = report_heading; }
    public String getReport_sub_heading() { return report_sub_heading; }
    public void setReport_sub_heading(String report_sub_heading) { this.report_sub_heading = report_sub_heading; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    /**
     * server_updated is plain text rather than a boolean, so a check on it must compare against
     * the exact value stored.
     */
    public String getServer_updated() { return server_updated; }
    public void setServer_updated(String server_updated) { this.server_updated = server_updated; }
    public String getSub_group_code() { return sub_group_code; }
    public void setSub_group_code(String sub_group_code) { this.sub_group_code = sub_group_code; }
    public String getType() { return type; }
}
