/*
 * Mutable carrier for one report column's id, name, types and the report heading and subheading it
 * belongs to. It is created empty and filled through setters. Unset values read as null.
 */
package ezee.bean;

public class DynamicColumnValue {
    /**
     * Every field is a String, including column_type and field_type, so callers distinguish kinds
     * by string comparison rather than by an enum or number.
     */
    private String column_id, column_name, column_type, field_type, group_code, id, report_heading, report_id, report_subheading;

    public String getColumn_id() { return column_id; }
    public void setColumn_id(String column_id) { this.column_id = column_id; }
    public String getColumn_name() { return column_name; }
    public void setColumn_name(String column_name) { this.column_name = column_name; }
    public String getColumn_type() { return column_type; }
    public void setColumn_type(String column_type) { this.column_type = column_type; }
    public String getField_type() { return field_type; }
    public void setField_type(String field_type) { this.field_type = field_type; }
    public String getGroup_code() { return group_code; }
    public void setGroup_code(String group_code) { this.group_code = group_code; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    /**
     * report_heading and report_subheading are copied onto each column object rather than shared,
     * so columns of one report can hold differing headings if they are set differently.
     */
    public String getReport_heading() { return report_heading; }
    public void setReport_heading(String report_heading) { this.report_heading = report_heading; }
    public String getReport_id() { return report_id; }
    public void setReport_id(String report_id) { this.report_id = report_id; }
    public String getReport_subheading() { return report_subheading; }
    public void setReport_subheading(String report_subheading) { this.report_subheading = report_subheading; }
}
