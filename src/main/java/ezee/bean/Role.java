/*
 * Holds a role record as ten String properties. Because the class is Serializable, an instance can
 * be written out with Java object serialization. The constructor fills the group code,
 * description, role code and imei. Every other property stays null until its setter is called, so
 * readers must expect null there.
 */
package ezee.bean;

import java.io.Serializable;

public class Role implements Serializable {
    /**
     * All values are kept as text, including numeric-looking ones such as display_sequence and
     * no_of_days, so any ordering or arithmetic needs the caller to parse them first.
     */
    private String group_code, role_description, role_code, imei, id, created_by, display_sequence,
            server_id, server_update, no_of_days;

    public Role(String group_code, String role_description, String role_code, String imei) {
        this.group_code = group_code;
        this.role_description = role_description;
        this.role_code = role_code;
        this.imei = imei;
    }

    /**
     * group_code has no setter, so it keeps the value given to the constructor for the life of the
     * object.
     */
    public String getGroup_code() { return group_code; }
    public String getRole_description() { return role_description; }
    public void setRole_description(String role_description) { this.role_description = role_description; }
    public String getRole_code() { return role_code; }
    public void setRole_code(String role_code) { this.role_code = role_code; }
    public String getImei() { return imei; }
    public void setImei(String imei) { this.imei = imei; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCreated_by() { return created_by; }
    public void setCreated_by(String created_by) { this.created_by = created_by; }
    public String getDisplay_sequence() { return display_sequence; }
    public void setDisplay_sequence(String display_sequence) { this.display_sequence = display_sequence; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public String getServer_update() { return server_update; }
    public void setServer_update(String server_update) { this.server_update = server_update; }
    public String getNo_of_days() { return no_of_days; }
    public void setNo_of_days(String no_of_days) { this.no_of_days = no_of_days; }
}
