/*
 * Carries one row-or-column entry of a report as nineteen String properties, each with its own
 * getter and setter. No constructor is declared, so the default one leaves every property null and
 * callers fill it through setters. Nothing links the properties: setting item_id does not change
 * item_name, and the same holds for the field, title and report id/name pairs.
 */
package ezee.bean;

public class RowColsBean {
    /**
     * Ids, dates and the server_updated value are plain text, so comparing them compares strings:
     * "10" sorts before "9" unless the caller parses them first.
     */
    private String id, created_by, report_id, item_name, field_type, imei, server_id, created_date,
            form_id, field_id, field_name, group_id, item_id, report_name, subgroup_id, title_name,
            title_id, server_updated, report_type;

    /**
     * Accessors neither copy, trim nor check their values. A getter returns exactly the reference
     * last passed to its setter, or null if the setter was never called.
     */
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCreated_by() { return created_by; }
    public void setCreated_by(String created_by) { this.created_by = created_by; }
    public String getReport_id() { return report_id; }
    public void setReport_id(String report_id) { this.report_id = report_id; }
    public String getItem_name() { return item_name; }
    public void setItem_name(String item_name) { this.item_name = item_name; }
    public String getField_type() { return field_type; }
    public void setField_type(String field_type) { this.field_type = field_type; }
    public String getImei() { return imei; }
    public void setImei(String imei) { this.imei = imei; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public String getCreated_date() { return created_date; }
    public void setCreated_date(String created_date) { this.created_date = created_date; }
    public String getForm_id() { return form_id; }
    public void setForm_id(String form_id) { this.form_id = form_id; }
    public String getField_id() { return field_id; }
    public void setField_id(String field_id) { this.field_id = field_id; }
    public String getField_name() { return field_name; }
    public void setField_name(String field_name) { this.field_name = field_name; }
    public String getGroup_id() { return group_id; }
    public void setGroup_id(String group_id) { this.group_id = group_id; }
    public String getItem_id() { return item_id; }
    public void setItem_id(String item_id) { this.item_id = item_id; }
    public String getReport_name() { return report_name; }
    public void setReport_name(String report_name) { this.report_name = report_name; }
    public String getSubgroup_id() { return subgroup_id; }
    public void setSubgroup_id(String subgroup_id) { this.subgroup_id = subgroup_id; }
    public String getTitle_name() { return title_name; }
    public void setTitle_name(String title_name) { this.title_name = title_name; }
    public String getTitle_id() { return title_id; }
    public void setTitle_id(String title_id) { this.title_id = title_id; }
    /**
     * server_updated stores whatever text the caller supplies; the class defines no fixed set of
     * allowed values.
     */
    public String getServer_updated() { return server_updated; }
    public void setServer_updated(String server_updated) { this.server_updated = server_updated; }
    public String getReport_type() { return report_type; }
    public void setReport_type(String report_type) { this.report_type = report_type; }
}
