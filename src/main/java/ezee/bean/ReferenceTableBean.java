/*
 * Holds one reference-table row linked to a group, a form and a field, with three pairs of values,
 * a range flag, rule details, a result, and audit and sync fields, all as Strings. Every property
 * has a getter and a setter that store and return the value unchanged with no checks, so unset
 * fields read as null. Nothing in the class compares the value pairs with each other or with the
 * result.
 */
package ezee.bean;

public class ReferenceTableBean {

    private String id;
    private String group_code;
    private String form_id;
    private String field_id;
    /**
     * The values come in pairs a1/a2, b1/b2 and c1/c2, each with its own accessor pair. Nothing
     * ties the members of a pair together, so setting one leaves its partner unchanged.
     */
    private String value_a1;
    private String value_a2;
    private String value_b1;
    private String value_b2;
    private String value_c1;
    private String value_c2;
    /**
     * is_range is a String rather than a boolean, so the class accepts any text for it, including
     * null, and its value does not change how the value fields are stored.
     */
    private String is_range;
    private String rule_type;
    private String rule_id;
    private String rule_name;
    private String result;
    private String server_id;
    private String created_by;
    private String created_date;
    /**
     * The accessor names follow the field names as written, so the modifier's accessors are
     * getModified_by and setModified_by, while the date's are getModify_date and setModify_date.
     */
    private String modified_by;
    private String modify_date;
    private String imei;
    /**
     * This flag is kept as text like the others, and no method here sets or clears it when other
     * fields change.
     */
    private String is_server_updated;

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

    public String getForm_id() {
        return form_id;
    }

    public void setForm_id(String form_id) {
        this.form_id = form_id;
    }

    public String getField_id() {
        return field_id;
    }

    public void setField_id(String field_id) {
        this.field_id = field_id;
    }

    public String getValue_a1() {
        return value_a1;
    }

    public void setValue_a1(String value_a1) {
        this.value_a1 = value_a1;
    }

    public String getValue_a2() {
        return value_a2;
    }

    public void setValue_a2(String value_a2) {
        this.value_a2 = value_a2;
    }

    public String getValue_b1() {
        return value_b1;
    }

    public void setValue_b1(String value_b1) {
        this.value_b1 = value_b1;
    }

    public String getValue_b2() {
        return value_b2;
    }

    public void setValue_b2(String value_b2) {
        this.value_b2 = value_b2;
    }

    public String getValue_c1() {
        return value_c1;
    }

    public void setValue_c1(String value_c1) {
        this.value_c1 = value_c1;
    }

    public String getValue_c2() {
        return value_c2;
    }

    public void setValue_c2(String value_c2) {
        this.value_c2 = value_c2;
    }

    /**
     * These single-line accessors behave exactly like the multi-line ones above.
     */
    public String getIs_range() { return is_range; }

    public void setIs_range(String is_range) { this.is_range = is_range; }

    public String getRule_type() { return rule_type; }

    public void setRule_type(String rule_type) { this.rule_type = rule_type; }

    public String getRule_id() { return rule_id; }

    public void setRule_id(String rule_id) { this.rule_id = rule_id; }

    public String getRule_name() { return rule_name; }

    public void setRule_name(String rule_name) { this.rule_name = rule_name; }

    public String getResult() { return result; }

    public void setResult(String result) { this.result = result; }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getModified_by() {
        return modified_by;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
    }

    public String getModify_date() { return modify_date; }

    public void setModify_date(String modify_date) { this.modify_date = modify_date; }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getIs_server_updated() {
        return is_server_updated;
    }

    public void setIs_server_updated(String is_server_updated) {
        this.is_server_updated = is_server_updated;
    }
}
