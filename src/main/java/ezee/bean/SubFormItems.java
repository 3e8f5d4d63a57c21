/*
 * Holds one item as strings: item_name and field_type, two value and operator pairs (max_value
 * with max_operator, validation_value with validation_operator), and field_id_server, report_id,
 * parent_field_id_server and server_id values. The class only stores these values. No operator is
 * applied or checked against its value here.
 */
package ezee.bean;

public class SubFormItems {

    private String Id;
    private String field_type;
    private String field_id_server;
    private String item_name;
    /**
     * Each value is held apart from its operator string: changing max_value never touches
     * max_operator, so callers must keep the two of a pair consistent themselves.
     */
    private String max_value;
    private String max_operator;
    private String validation_value;
    private String validation_operator;
    private String report_id;
    private String parent_field_id_server;
    /**
     * server_id is separate from field_id_server and parent_field_id_server; each is set only
     * through its own setter or constructor argument.
     */
    private String server_id;

    /**
     * Takes every field except Id, which stays null until setId runs. With ten String parameters
     * in a row, the compiler cannot catch argument-order mistakes, so passing validation_operator
     * before validation_value compiles and stores the two values reversed.
     */
    public SubFormItems(String field_type, String field_id_server, String item_name, String max_value, String max_operator, String validation_value, String validation_operator,
                        String report_id, String parent_field_id_server, String server_id) {
        this.field_type = field_type;
        this.field_id_server = field_id_server;
        this.item_name = item_name;
        this.max_value = max_value;
        this.max_operator = max_operator;
        this.validation_value = validation_value;
        this.validation_operator = validation_operator;
        this.report_id = report_id;
        this.parent_field_id_server = parent_field_id_server;
        this.server_id = server_id;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public String getField_id_server() {
        return field_id_server;
    }

    public void setField_id_server(String field_id_server) {
        this.field_id_server = field_id_server;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getMax_value() {
        return max_value;
    }

    public void setMax_value(String max_value) {
        this.max_value = max_value;
    }

    public String getMax_operator() {
        return max_operator;
    }

    public void setMax_operator(String max_operator) {
        this.max_operator = max_operator;
    }

    public String getValidation_value() {
        return validation_value;
    }

    public void setValidation_value(String validation_value) {
        this.validation_value = validation_value;
    }

    public String getValidation_operator() {
        return validation_operator;
    }

    public void setValidation_operator(String validation_operator) {
        this.validation_operator = validation_operator;
    }

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public String getParent_field_id_server() {
        return parent_field_id_server;
    }

    public void setParent_field_id_server(String parent_field_id_server) {
        this.parent_field_id_server = parent_field_id_server;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }
}
