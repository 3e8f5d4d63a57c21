/*
 * Describes a report definition whose inputs can come from up to eight separate forms. Each
 * lettered slot a to h has its own form value and its own field value, next to the id, server id,
 * status, titles, report name and group codes. All values are plain strings with matching getters
 * and setters.
 */
package ezee.report.beans;

public class MutlipleReportDefinationBean {
    /**
     * The fields are public and also have accessors, so direct field writes and setter calls
     * change the same value. No slot has to be filled: unset form or field slots stay null, and
     * callers must check each lettered slot before using it.
     */
    public String groupcode,sub_groupcode,id,server_id,status,title,sub_title,report_name,form_a,form_b,form_c,form_d,form_e,form_f,field_a,field_b,field_c,field_d,field_e,field_f,form_g,form_h,field_g,field_h;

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
     * Each of the eight form slots, a to h, stores its own form value. This is the difference from
     * ReportDefinitionBean, which has one form_id shared by all of its field slots.
     */
    public String getForm_a() {
        return form_a;
    }

    public void setForm_a(String form_a) {
        this.form_a = form_a;
    }

    public String getForm_b() {
        return form_b;
    }

    public void setForm_b(String form_b) {
        this.form_b = form_b;
    }

    public String getForm_c() {
        return form_c;
    }

    public void setForm_c(String form_c) {
        this.form_c = form_c;
    }

    public String getForm_d() {
        return form_d;
    }

    public void setForm_d(String form_d) {
        this.form_d = form_d;
    }

    public String getForm_e() {
        return form_e;
    }

    public void setForm_e(String form_e) {
        this.form_e = form_e;
    }

    public String getForm_f() {
        return form_f;
    }

    public void setForm_f(String form_f) {
        this.form_f = form_f;
    }

    /**
     * The g and h form accessors come after those for a to f in the file, but they work the same
     * way as the others.
     */
    public String getForm_g() {
        return form_g;
    }

    public void setForm_g(String form_g) {
        this.form_g = form_g;
    }

    public String getForm_h() {
        return form_h;
    }

    public void setForm_h(String form_h) {
        this.form_h = form_h;
    }

    /**
     * The field slots a to h line up by letter with the form slots above, so field_c is meant to
     * go with form_c. Nothing in this class enforces that pairing.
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

    /**
     * Group code and sub-group code are separate strings with no link to each other in this class.
     */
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
}
