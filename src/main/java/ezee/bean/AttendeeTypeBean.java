/*
 * Pairs a type id with its display name; both are set once in the constructor and exposed
 * read-only.
 */
package ezee.bean;

public class AttendeeTypeBean {
    private String type_id, type_name;

    public AttendeeTypeBean(String type_id, String type_name) {
        this.type_id = type_id;
        this.type_name = type_name;
    }

    public String getType_id() { return type_id; }
    public String getType_name() { return type_name; }
}
