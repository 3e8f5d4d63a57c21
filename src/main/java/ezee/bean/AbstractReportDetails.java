/*
 * A plain data holder for an abstract report's header data: group and sub-group codes, form id,
 * report name, heading, sub-heading and layout, plus a record id, creator, imei and server sync
 * values. It has only the implicit no-argument constructor, so all twelve String fields start null
 * and are filled one by one through setters. Nothing is checked or converted on the way in or out.
 */
package ezee.bean;

public class AbstractReportDetails {
    private String id;
    private String group_code;
    private String sub_group_code;
    private String form_id;
    private String abstract_report_name;
    private String report_heading;
    private String report_sub_heading;
    /**
     * layout is a plain String; this class gives it no format or allowed values.
     */
    private String layout;
    private String created_by;
    private String imei;
    private String server_updated;
    private String server_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroup_code() {
        return group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public String getSub_group_code() {
        return sub_group_code;
    }

    public void setSub_group_code(String sub_group_code) {
        this.sub_group_code = sub_group_code;
    }

    public String getForm_id() {
        return form_id;
    }

    public void setForm_id(String form_id) {
        this.form_id = form_id;
    }

    public String getAbstract_report_name() {
        return abstract_report_name;
    }

    public void setAbstract_report_name(String abstract_report_name) {
        this.abstract_report_name = abstract_report_name;
    }

    public String getReport_heading() {
        return report_heading;
    }

    public void setReport_heading(String report_heading) {
        this.report_heading = report_heading;
    }

    public String getReport_sub_heading() {
        return report_sub_heading;
    }

    public void setReport_sub_heading(String report_sub_heading) {
        this.report_sub_heading = report_sub_heading;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getServer_updated() {
        return server_updated;
    }

    public void setServer_updated(String server_updated) {
        this.server_updated = server_updated;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }
}
