/*
 * Pairs a status_id with its status_description, both fixed by the constructor and read through
 * getters; with no setters, an instance never changes.
 */
package ezee.bean;

public class JuniorStatus {
    private String status_id, status_description;

    public JuniorStatus(String status_id, String status_description) {
        this.status_id = status_id;
        this.status_description = status_description;
    }

    public String getStatus_id() { return status_id; }
    public String getStatus_description() { return status_description; }
}
