/*
 * Pairs an id with a value as two Strings.
 */
package ezee.bean;

public class IdValue {
    private String id, value;

    /**
     * The no-argument form leaves both fields null until the setters run.
     */
    public IdValue() { }

    public IdValue(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
