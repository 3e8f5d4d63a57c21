/*
 * Holds one item's settings as 19 plain string fields with getters and setters and no logic of its
 * own. A caller either fills twelve of them through the long constructor or starts empty and uses
 * setters. The other seven (Id, parent_field_id, depedency_item, display_sequence, field_type,
 * formula, parent_item_id) stay null until their setters run. No value is parsed or checked, so
 * numbers, operators and ranges come back exactly as the strings that were stored, null and empty
 * included.
 */
package ezee.bean;

public class SurveyItem{

    private String Id;
    private String parent_field_id;
    private String depedency_item;
    private String display_sequence;
    private String field_type;
    private String formula;
    private String parent_item_id;

    /**
     * Fields from here down to range_c are the twelve the long constructor sets; the fields above
     * are filled only through setters.
     */
    private String report_id;
    private String field_id_server;
    private String item_name;
    private String item_id_server;
    private String max_value;
    private String max_operator;
    private String validation_operator;
    private String validation_value;
    private String default_field;
    private String range_a;
    private String range_b;
    private String range_c;

    /**
     * Leaves every field null; used when values arrive one by one through setters.
     */
    public SurveyItem() {
    }

    /**
     * All twelve parameters are String, so swapped arguments still compile. report_id comes
     * eighth, after validation_value, rather than in field order, so callers must pass it in that
     * slot. Example: new SurveyItem(f, n, i, mv, mo, vo, vv, r, d, a, b, c) stores r as report_id
     * and d as default_field.
     */
    public SurveyItem(String field_id_server, String item_name, String item_id_server, String max_value, String max_operator, String validation_operator, String validation_value, String report_id, String default_field,
                      String range_a, String range_b,String range_c) {

        this.field_id_server = field_id_server;
        this.item_name = item_name;
        this.item_id_server = item_id_server;
        this.max_value = max_value;
        this.max_operator = max_operator;
        this.validation_operator = validation_operator;
        this.validation_value = validation_value;
        this.report_id = report_id;
        this.default_field = default_field;

        // The three range values are kept as separate strings and are never combined, ordered or
        // compared here.
        this.range_a = range_a;
        this.range_b = range_b;
        this.range_c = range_c;

    }

    public String getParent_field_id() {
        return parent_field_id;
    }

    public void setParent_field_id(String parent_field_id) {
        this.parent_field_id = parent_field_id;
    }

    public String getDepedency_item() {
        return depedency_item;
    }

    public void setDepedency_item(String depedency_item) {
        this.depedency_item = depedency_item;
    }

    public String getDefault_field() {
        return default_field;
    }

    public void setDefault_field(String default_field) {
        this.default_field = default_field;
    }

    public String getRange_a() {
        return range_a;
    }

    public void setRange_a(String range_a) {
        this.range_a = range_a;
    }

    public String getRange_b() {
        return range_b;
    }

    public void setRange_b(String range_b) {
        this.range_b = range_b;
    }

    public String getRange_c() {
        return range_c;
    }

    public void setRange_c(String range_c) {
        this.range_c = range_c;
    }

    public String getId() {
        return Id;
    }

    /**
     * The field is named Id and the parameter id, so the plain assignment targets the field; if
     * both had the same name the assignment would need this in front.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getField_id_server() {
        return field_id_server;
    }

    public void setField_id_server(String field_id_server) {
        this.field_id_server = field_id_server;
    }

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    /**
     * max_value is returned as the stored string; any numeric use means the caller must parse it
     * and handle null or non-numeric text.
     */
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

    public String getValidation_operator() {
        return validation_operator;
    }

    public void setValidation_operator(String validation_operator) {
        this.validation_operator = validation_operator;
    }

    public String getValidation_value() {
        return validation_value;
    }

    public void setValidation_value(String validation_value) {
        this.validation_value = validation_value;
    }

    public String getItem_id_server() {
        return item_id_server;
    }

    public void setItem_id_server(String item_id_server) {
        this.item_id_server = item_id_server;
    }

    /**
     * formula is returned as stored; nothing in this class evaluates it.
     */
    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public String getDisplay_sequence() {
        return display_sequence;
    }

    public void setDisplay_sequence(String display_sequence) {
        this.display_sequence = display_sequence;
    }

    public String getParent_item_id() {
        return parent_item_id;
    }

    public void setParent_item_id(String parent_item_id) {
        this.parent_item_id = parent_item_id;
    }
}
