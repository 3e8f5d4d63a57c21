/*
 * Mutable carrier for one field-dependency rule on a form, linking a field and item to field ids
 * that are enabled or disabled. It is created empty, filled through setters, and read through
 * getters. No rule is evaluated here.
 */
package ezee.bean;

public class DependantFields {
    /**
     * All ids, dates and the dependency type are Strings with no validation, so a missing value
     * simply reads as null.
     */
    private String created_by, created_date, dependancy_type, disabled_field_id, enabled_field_id, field_id, form_id, group_code, item_id, server_id, id, updated_by, updated_date;

    public String getCreated_by() { return created_by; }
    public void setCreated_by(String created_by) { this.created_by = created_by; }
    public String getCreated_date() { return created_date; }
    public void setCreated_date(String created_date) { this.created_date = created_date; }
    /**
     * dependancy_type is opaque text here; the class attaches no behaviour to it, and any
     * branching on its value happens in callers.
     */
    public String getDependancy_type() { return dependancy_type; }
    public void setDependancy_type(String dependancy_type) { this.dependancy_type = dependancy_type; }
    /**
     * enabled_field_id and disabled_field_id are stored independently; nothing here prevents them
     * from being equal or both null.
     */
    public String getDisabled_field_id() { return disabled_field_id; }
    public void setDisabled_field_id(String disabled_field_id) { this.disabled_field_id = disabled_field_id; }
    public String getEnabled_field_id() { return enabled_field_id; }
    public void setEnabled_field_id(String enabled_field_id) { this.enabled_field_id = enabled_field_id; }
    public String getField_id() { return field_id; }
    public void setField_id(String field_id) { this.field_id = field_id; }
    public String getForm_id() { return form_id; }
    public void setForm_id(String form_id) { this.form_id = form_id; }
    public String getGroup_code() { return group_code; }
    public void setGroup_code(String group_code) { this.group_code = group_code; }
    public void setId(String id) { this.id = id; }
    public String getItem_id() { return item_id; }
    public void setItem_id(String item_id) { this.item_id = item_id; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public void setUpdated_by(String updated_by) { this.updated_by = updated_by; }
    public void setUpdated_date(String updated_date) { this.updated_date = updated_date; }
}
