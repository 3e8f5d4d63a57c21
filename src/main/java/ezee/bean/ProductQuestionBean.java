/*
 * Holds one question entry: its question_set and question_no, the question text and question_type,
 * item_names and item_ids, a mandatory_flag, and group, sub-group, author, device and date
 * details. Every field is a String with no parsing or checks. An instance therefore starts with
 * all fields null and is filled through setters in any order.
 */
package ezee.bean;

public class ProductQuestionBean {
    /**
     * question_no is text, so sorting questions by it as Strings puts "10" before "2"; numeric
     * order needs parsing first.
     */
    private String id, created_by, imei, server_id, group_code, created_date, modify_date,
            sub_group_code, modified_by, is_updated, app_version, question_set, question_no,
            question, question_type, item_names, item_ids, mandatory_flag;

    public void setId(String id) { this.id = id; }
    public String getCreated_by() { return created_by; }
    public void setCreated_by(String created_by) { this.created_by = created_by; }
    public String getImei() { return imei; }
    public void setImei(String imei) { this.imei = imei; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public String getGroup_code() { return group_code; }
    public void setGroup_code(String group_code) { this.group_code = group_code; }
    public String getCreated_date() { return created_date; }
    public void setCreated_date(String created_date) { this.created_date = created_date; }
    public String getModify_date() { return modify_date; }
    public void setModify_date(String modify_date) { this.modify_date = modify_date; }
    public String getSub_group_code() { return sub_group_code; }
    public void setSub_group_code(String sub_group_code) { this.sub_group_code = sub_group_code; }
    public String getModified_by() { return modified_by; }
    public void setModified_by(String modified_by) { this.modified_by = modified_by; }
    public String getIs_updated() { return is_updated; }
    public void setIs_updated(String is_updated) { this.is_updated = is_updated; }
    public String getApp_version() { return app_version; }
    public void setApp_version(String app_version) { this.app_version = app_version; }
    public String getQuestion_set() { return question_set; }
    public void setQuestion_set(String question_set) { this.question_set = question_set; }
    public String getQuestion_no() { return question_no; }
    public void setQuestion_no(String question_no) { this.question_no = question_no; }
    public String getQuestion() { return question; }
    public void setQuestion(String question) { this.question = question; }
    public String getQuestion_type() { return question_type; }
    public void setQuestion_type(String question_type) { this.question_type = question_type; }
    /**
     * item_names and item_ids are two independent Strings; this class does not check that they
     * hold the same number of entries or keep them aligned, so a caller that changes one must
     * update the other.
     */
    public String getItem_names() { return item_names; }
    public void setItem_names(String item_names) { this.item_names = item_names; }
    public String getItem_ids() { return item_ids; }
    public void setItem_ids(String item_ids) { this.item_ids = item_ids; }
    /**
     * mandatory_flag is a String rather than a boolean, so its accepted values are a convention
     * between writer and reader.
     */
    public String getMandatory_flag() { return mandatory_flag; }
    public void setMandatory_flag(String mandatory_flag) { this.mandatory_flag = mandatory_flag; }
}
