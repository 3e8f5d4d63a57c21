/*
 * Holds one status id and its display name, both fixed at construction and read through getters
 * only.
 */
package ezee.bean;

public class AttendanceStatusBean {
    private String status_id, status_name;

    public AttendanceStatusBean(String status_id, String status_name) {
        this.status_id = status_id;
        this.status_name = status_name;
    }

    public String getStatus_id() { return status_id; }
    public String getStatus_name() { return status_name; }
}
