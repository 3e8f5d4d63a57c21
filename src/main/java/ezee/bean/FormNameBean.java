/*
 * Carries form_name, group_code and report_id as plain String values that are set and read back
 * unchanged, with no validation; any field not set stays null.
 */
package ezee.bean;

public class FormNameBean {
    private String form_name, group_code, report_id, id;

    public String getForm_name() { return form_name; }
    public void setForm_name(String form_name) { this.form_name = form_name; }
    public String getGroup_code() { return group_code; }
    public void setGroup_code(String group_code) { this.group_code = group_code; }
    public void setId(String id) { this.id = id; }
    public String getReport_id() { return report_id; }
    public void setReport_id(String report_id) { this.report_id = report_id; }
}
