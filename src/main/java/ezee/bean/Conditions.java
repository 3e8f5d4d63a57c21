/*
 * Holds one condition on a form field: the field id and name, a type and value, a multifield flag
 * and its related field, and a uidtype, all fixed at construction.
 */
package ezee.bean;

public class Conditions {
    private String field_id, type, value, field_name, uidtype, multifield_field;
    private boolean multifield;

    /**
     * The boolean multifield comes fifth, between field_name and uidtype, so the parameter order
     * differs from the field declaration order; the five leading and trailing Strings are
     * otherwise easy to misplace.
     */
    public Conditions(String field_id, String type, String value, String field_name, boolean multifield, String uidtype, String multifield_field) {
        this.field_id = field_id;
        this.type = type;
        this.value = value;
        this.field_name = field_name;
        this.multifield = multifield;
        this.uidtype = uidtype;
        this.multifield_field = multifield_field;
    }

    public String getField_id() { return field_id; }
    public String getField_name() { return field_name; }
    public boolean getMultifield() { return multifield; }
    public String getMultifield_field() { return multifield_field; }
    public String getType() { return type; }
    public String getUidtype() { return uidtype; }
    public String getValue() { return value; }
}
