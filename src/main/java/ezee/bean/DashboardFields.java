/*
 * Describes one dashboard field entry. It is built through one of two constructors that fill
 * different subsets of fields, and getters and setters allow later changes. Because both
 * constructors take arguments, Java supplies no no-argument constructor. Fields a constructor does
 * not take stay null until their setter runs.
 */
package ezee.bean;

public class DashboardFields {

    private String Id ,group_code, subgroup_code, form_id, field_id, field_name,created_by,imei;
    /**
     * Count is text, so any sum or comparison needs the caller to parse it first.
     */
    private String count;
    private String item_name;
    private String settings_server_id;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    /**
     * Fills group, subgroup, form, field, creator and imei values; Id, count, item_name and
     * settings_server_id stay null.
     */
    public DashboardFields(String group_code, String subgroup_code, String form_id, String field_id, String field_name, String created_by, String imei) {
        this.group_code = group_code;
        this.subgroup_code = subgroup_code;
        this.form_id = form_id;
        this.field_id = field_id;
        this.field_name = field_name;
        this.created_by = created_by;
        this.imei = imei;
    }

    /**
     * Argument order differs from the other constructor, and item_name comes before count. For
     * example, arguments ("f1", "Apples", "12", "G", "S", "Qty") set field_id f1, item_name
     * Apples, count 12 and field_name Qty. Id, form_id, created_by, imei and settings_server_id
     * stay null.
     */
    public DashboardFields(String field_id, String item_name, String count, String group_code, String subgroup_code, String field_name) {
        this.field_id = field_id;
        this.count = count;
        this.item_name = item_name;
        this.group_code = group_code;
        this.subgroup_code = subgroup_code;
        this.field_name = field_name;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getGroup_code() {
        return group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public String getSubgroup_code() {
        return subgroup_code;
    }

    public void setSubgroup_code(String subgroup_code) {
        this.subgroup_code = subgroup_code;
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

    public String getField_name() {
        return field_name;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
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

    public String getSettings_server_id() {
        return settings_server_id;
    }

    public void setSettings_server_id(String settings_server_id) {
        this.settings_server_id = settings_server_id;
    }
}
