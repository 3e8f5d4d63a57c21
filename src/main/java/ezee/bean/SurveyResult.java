/*
 * Holds one stored answer as 31 string fields plus a boolean selected flag, exposed through
 * getters and setters with no behaviour beyond storing values. The thirteen-argument constructor
 * fills report_id, cycle_type, the three related values, field_id_server, field_type, field_value,
 * filled_for_date, filled_for, created_by, imei and page_no. Every other string starts null and is
 * filled only through setters. Each field is independent, so nothing here keeps field_value and
 * field_value_to_show in step, or local_master_id and upload_master_id; callers set each one
 * themselves.
 */
package ezee.bean;

public class SurveyResult {

    private String Id;
    /**
     * local_master_id and upload_master_id are separate strings; neither is derived from the other
     * or from Id.
     */
    private String local_master_id;
    private String upload_master_id;
    private String report_id;
    private String cycle_type;
    private String related_to;
    private String related_name;
    private String related_id;
    private String field_id_server;
    private String field_type;
    private String field_value;

    /**
     * Not set by the constructor, so it is null after construction even when field_value holds a
     * value; code that shows it must set it or fall back itself.
     */
    private String field_value_to_show;
    private String filled_for_date;
    private String filled_for;
    private String created_by;
    private String imei;
    /**
     * sever_id and servers_update are set only through their setters and hold whatever string is
     * passed, null included.
     */
    private String sever_id;
    private String servers_update;
    /**
     * The only non-String field; the explicit false matches the Java default, so both constructors
     * start unselected and setSelected is the only way to change it.
     */
    private boolean selected = false;
    private String receiver_name;
    private String receiver_id;
    private String status;

    /**
     * Fields from teamid through sender_name are never set by a constructor and stay null until
     * their setters are called.
     */
    private String teamid;
    private String page_no;
    private String office_code;
    private String reminder_description;
    private String reminder_status;
    private String reminder_mobile;
    private String trail_parent_id;
    private String checked_aadhar_server_id;
    private String sender_id;
    private String sender_name;

    /**
     * Leaves every String null and selected false.
     */
    public SurveyResult() {
    }

    /**
     * Thirteen String parameters in a fixed order. page_no comes last even though its field is
     * declared later, next to teamid, and related_name sits between related_to and related_id.
     * Swapped arguments still compile, so callers must match this order exactly. Id,
     * local_master_id, upload_master_id, sever_id, servers_update, status and the rest remain
     * null.
     */
    public SurveyResult(String report_id, String cycle_type, String related_to,String related_name, String related_id,
                        String field_id_server, String field_type, String field_value,
                        String filled_for_date, String filled_for, String created_by, String imei,String page_no) {

        this.report_id = report_id;
        this.cycle_type = cycle_type;
        this.related_to = related_to;
        this.related_name = related_name;
        this.related_id = related_id;
        this.field_id_server = field_id_server;
        this.field_type = field_type;
        this.field_value = field_value;
        this.filled_for_date = filled_for_date;
        this.filled_for = filled_for;
        this.created_by = created_by;
        this.imei = imei;
        this.page_no = page_no;

    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTeamid() {
        return teamid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    /**
     * The boolean getter uses the is prefix, unlike the other accessors, which all start with get.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return Id;
    }

    /**
     * The parameter id differs in case from the field Id, so the assignment reaches the field
     * without this.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public void setCycle_type(String cycle_type) {
        this.cycle_type = cycle_type;
    }

    public String getCycle_type() {
        return cycle_type;
    }

    public String getRelated_id() {
        return related_id;
    }

    public void setRelated_id(String related_id) {
        this.related_id = related_id;
    }

    public String getField_id_server() {
        return field_id_server;
    }

    public void setField_id_server(String field_id_server) {
        this.field_id_server = field_id_server;
    }

    public String getRelated_name() {
        return related_name;
    }

    public void setRelated_name(String related_name) {
        this.related_name = related_name;
    }

    public String getRelated_to() {
        return related_to;
    }

    public void setRelated_to(String related_to) {
        this.related_to = related_to;
    }

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public String getField_value() {
        return field_value;
    }

    public void setField_value(String field_value) {
        this.field_value = field_value;
    }

    public String getFilled_for_date() {
        return filled_for_date;
    }

    public void setFilled_for_date(String filled_for_date) {
        this.filled_for_date = filled_for_date;
    }

    public String getFilled_for() {
        return filled_for;
    }

    public void setFilled_for(String filled_for) {
        this.filled_for = filled_for;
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

    public String getSever_id() {
        return sever_id;
    }

    public void setSever_id(String sever_id) {
        this.sever_id = sever_id;
    }

    public String getServers_update() {
        return servers_update;
    }

    public void setServers_update(String servers_update) {
        this.servers_update = servers_update;
    }

    public String getPage_no() {
        return page_no;
    }

    public void setPage_no(String page_no) {
        this.page_no = page_no;
    }

    public String getLocal_master_id() {
        return local_master_id;
    }

    public void setLocal_master_id(String local_master_id) {
        this.local_master_id = local_master_id;
    }

    public String getUpload_master_id() {
        return upload_master_id;
    }

    public void setUpload_master_id(String upload_master_id) {
        this.upload_master_id = upload_master_id;
    }

    public String getOffice_code() {
        return office_code;
    }

    public void setOffice_code(String office_code) {
        this.office_code = office_code;
    }

    public String getReminder_description() {
        return reminder_description;
    }

    public void setReminder_description(String reminder_description) {
        this.reminder_description = reminder_description;
    }

    public String getReminder_status() {
        return reminder_status;
    }

    public void setReminder_status(String reminder_status) {
        this.reminder_status = reminder_status;
    }

    public String getReminder_mobile() {
        return reminder_mobile;
    }

    public void setReminder_mobile(String reminder_mobile) {
        this.reminder_mobile = reminder_mobile;
    }

    public String getTrail_parent_id() {
        return trail_parent_id;
    }

    public void setTrail_parent_id(String trail_parent_id) {
        this.trail_parent_id = trail_parent_id;
    }

    public String getChecked_aadhar_server_id() {
        return checked_aadhar_server_id;
    }

    public void setChecked_aadhar_server_id(String checked_aadhar_server_id) {
        this.checked_aadhar_server_id = checked_aadhar_server_id;
    }

    /**
     * Returns null unless setField_value_to_show was called; it is never computed from
     * field_value.
     */
    public String getField_value_to_show() {
        return field_value_to_show;
    }

    public void setField_value_to_show(String field_value_to_show) {
        this.field_value_to_show = field_value_to_show;
    }

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getSender_name() {
        return sender_name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }
}
