/*
 * Holds one setting. settings_id, description, status, group_code, created_by and imei are fixed
 * by the constructor and have no setters. Only id and server_id start null and can be set
 * afterwards.
 */
package ezee.bean;

public class OtherSettings {
    private String settings_id, description, status, group_code, created_by, imei, id, server_id;

    public OtherSettings(String settings_id, String description, String status, String group_code,
            String created_by, String imei) {
        this.settings_id = settings_id;
        this.description = description;
        this.status = status;
        this.group_code = group_code;
        this.created_by = created_by;
        this.imei = imei;
    }

    public String getSettings_id() { return settings_id; }
    public String getDescription() { return description; }
    /**
     * status is text, so whatever value marks a setting as on or off must match exactly under
     * equals.
     */
    public String getStatus() { return status; }
    public String getGroup_code() { return group_code; }
    public String getCreated_by() { return created_by; }
    public String getImei() { return imei; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
}
