/*
 * Describes a report definition built on a single form. One form_id covers up to eight lettered
 * field slots, a to h, next to the id, server id, status, titles, report name and group codes, all
 * kept as strings with getters and setters.
 */
package ezee.report.beans;

public class ReportDefinitionBean {
    /**
     * The fields are public and also have accessors, so assigning a field directly has the same
     * effect as calling its setter. Any value never set, including unused field slots, stays null.
     */
    public String groupcode,sub_groupcode,id,server_id,status,title,sub_title,report_name,form_id,field_a,field_b,field_c,field_d,field_e,field_f,field_g,field_h;

    public String getGroupcode() {
        return groupcode;
    }

    public void setGroupcode(String groupcode) {
        this.groupcode = groupcode;
    }

    public String getSub_groupcode() {
        return sub_groupcode;
    }

    public void setSub_groupcode(String sub_groupcode) {
        this.sub_groupcode = sub_groupcode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getReport_name() {
        return report_name;
    }

    public void setReport_name(String report_name) {
        this.report_name = report_name;
    }

    /**
     * This single form id applies to every field slot below. A report that needs fields from
     * several forms uses MutlipleReportDefinationBean, which has one form slot per field.
     */
    public String getForm_id() {
        return form_id;
    }

    public void setForm_id(String form_id) {
        this.form_id = form_id;
    }

    /**
     * Slots a to h may be only partly filled, so callers should treat a null slot as not in use.
     */
    public String getField_a() {
        return field_a;
    }

    public void setField_a(String field_a) {
        this.field_a = field_a;
    }

    public String getField_b() {
        return field_b;
    }

    public void setField_b(String field_b) {
        this.field_b = field_b;
    }

    public String getField_c() {
        return field_c;
    }

    public void setField_c(String field_c) {
        this.field_c = field_c;
    }

    public String getField_d() {
        return field_d;
    }

    public void setField_d(String field_d) {
        this.field_d = field_d;
    }

    public String getField_e() {
        return field_e;
    }

    public void setField_e(String field_e) {
        this.field_e = field_e;
    }

    public String getField_f() {
        return field_f;
    }

    public void setField_f(String field_f) {
        this.field_f = field_f;
    }

    public String getField_g() {
        return field_g;
    }

    public void setField_g(String field_g) {
        this.field_g = field_g;
    }

    public String getField_h() {
        return field_h;
    }

    public void setField_h(String field_h) {
        this.field_h = field_h;
    }
}
