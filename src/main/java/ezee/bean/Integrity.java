/*
 * Holds one record of twenty-five String fields, each with its own getter and setter, and no other
 * behaviour. There is no declared constructor, so Java supplies a no-argument one and every field
 * starts as null until its setter runs. Nothing is checked or converted. Ids, dates, page numbers
 * and status values are all kept exactly as passed, so callers must null-check and parse any value
 * they treat as a number or a date.
 */
package ezee.bean;

public class Integrity {
    /**
     * The field name starts with a capital letter, but its accessors are getId and setId, so
     * JavaBeans-style introspection reports the property as id.
     */
    private String Id;
    private String report_id;
    private String cycle_type;
    private String related_to;
    private String related_name;
    private String related_id;
    private String field_id_server;
    private String field_type;
    /**
     * Stored as plain text whatever field_type says, so any conversion based on the type happens
     * in callers.
     */
    private String field_value;
    /**
     * No format is enforced, so comparing or sorting these dates as strings only works if every
     * writer uses the same fixed-width layout.
     */
    private String filled_for_date;
    private String filled_for;
    private String created_by;
    private String imei;
    /**
     * servers_update and sever_id are independent fields: setting one never changes the other, so
     * callers must keep them consistent.
     */
    private String servers_update;
    private String sever_id;
    /**
     * Held as text rather than an int. A page that was never set stays null, not 0, and code that
     * parses it must allow for null or non-digit input.
     */
    private String page_no;
    /**
     * local_master_id and upload_master_id are separate values with no link kept between them, so
     * updating one leaves the other as it was.
     */
    private String local_master_id;
    private String upload_master_id;
    private String integrated_server_id;
    private String office_code;
    private String reminder_description;
    private String reminder_mobile;
    /**
     * Any string is accepted here, and no fixed set of status values is enforced.
     */
    private String reminder_status;
    private String trail_parent_id;
    private String checked_aadhar_server_id;

    public String getId() {
        return Id;
    }

    /**
     * Works without this. because the parameter id differs in case from the field Id, so the bare
     * name Id resolves to the field.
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

    public String getCycle_type() {
        return cycle_type;
    }

    public void setCycle_type(String cycle_type) {
        this.cycle_type = cycle_type;
    }

    public String getRelated_to() {
        return related_to;
    }

    public void setRelated_to(String related_to) {
        this.related_to = related_to;
    }

    public String getRelated_name() {
        return related_name;
    }

    public void setRelated_name(String related_name) {
        this.related_name = related_name;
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

    public String getServers_update() {
        return servers_update;
    }

    public void setServers_update(String servers_update) {
        this.servers_update = servers_update;
    }

    public String getSever_id() {
        return sever_id;
    }

    public void setSever_id(String sever_id) {
        this.sever_id = sever_id;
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

    public String getIntegrated_server_id() {
        return integrated_server_id;
    }

    public void setIntegrated_server_id(String integrated_server_id) {
        this.integrated_server_id = integrated_server_id;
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

    public String getReminder_mobile() {
        return reminder_mobile;
    }

    public void setReminder_mobile(String reminder_mobile) {
        this.reminder_mobile = reminder_mobile;
    }

    public String getReminder_status() {
        return reminder_status;
    }

    public void setReminder_status(String reminder_status) {
        this.reminder_status = reminder_status;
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
        // Like every setter in this class, it stores the reference as given, with no trimming or
        // null check, so passing null clears the value.
        this.checked_aadhar_server_id = checked_aadhar_server_id;
    }
}
