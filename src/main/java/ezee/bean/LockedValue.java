/*
 * Ties a locked_value to a form_id and field_id as three Strings with getters and setters.
 */
package ezee.bean;

public class LockedValue {
    private String form_id, field_id, locked_value, id;

    /**
     * The empty constructor leaves every field null, for callers that fill the object through
     * setters instead.
     */
    public LockedValue() { }

    /**
     * Sets only form_id, field_id and locked_value; id stays null until setId runs.
     */
    public LockedValue(String form_id, String field_id, String locked_value) {
        this.form_id = form_id;
        this.field_id = field_id;
        this.locked_value = locked_value;
    }

    public String getForm_id() { return form_id; }
    public void setForm_id(String form_id) { this.form_id = form_id; }
    public String getField_id() { return field_id; }
    public void setField_id(String field_id) { this.field_id = field_id; }
    public String getLocked_value() { return locked_value; }
    public void setLocked_value(String locked_value) { this.locked_value = locked_value; }
    public void setId(String id) { this.id = id; }
}
