/*
 * Holds one item record as eight String attributes. It ties a parent_field_id and a child_field_id
 * to a group_code and report_id, together with an item_name and a field_type. The constructor sets
 * six of them; id and item_id_server stay null until setId and setItem_id_server are called.
 */
package ezee.bean;

public class MultifieldFormItem {
    private String id,item_id_server,group_code,report_id,parent_field_id,child_field_id,field_type,item_name;

    /**
     * Arguments are stored as passed, with no null or format check. parent_field_id comes before
     * child_field_id, and both are Strings, so passing them in swapped order still compiles.
     */
    public MultifieldFormItem(String group_code, String report_id, String parent_field_id, String child_field_id, String field_type, String item_name) {
        this.group_code = group_code;
        this.report_id = report_id;
        this.parent_field_id = parent_field_id;
        this.child_field_id = child_field_id;
        this.field_type = field_type;
        this.item_name = item_name;
    }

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

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public String getParent_field_id() {
        return parent_field_id;
    }

    public void setParent_field_id(String parent_field_id) {
        this.parent_field_id = parent_field_id;
    }

    public String getChild_field_id() {
        return child_field_id;
    }

    public void setChild_field_id(String child_field_id) {
        this.child_field_id = child_field_id;
    }

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getItem_id_server() {
        return item_id_server;
    }

    /**
     * The constructor leaves this out, so this setter is the only way it gets a value.
     */
    public void setItem_id_server(String item_id_server) {
        this.item_id_server = item_id_server;
    }
}
