/*
 * Holds one level entry. The constructor fixes grp_code, sub_grp_code, level_name, level,
 * created_by and imei, which have getters but no setters and so cannot change afterwards. id,
 * server_id and server_updated start null and are the only values callers can fill in later
 * through their setters.
 */
package ezee.bean;

public class GroupLevels {
    private String grp_code, sub_grp_code, level_name, level, created_by, imei, id, server_id, server_updated;

    /**
     * Takes the six fixed values in declaration order, so swapping two String arguments at a call
     * site compiles but stores them in the wrong fields.
     */
    public GroupLevels(String grp_code, String sub_grp_code, String level_name, String level, String created_by, String imei) {
        this.grp_code = grp_code;
        this.sub_grp_code = sub_grp_code;
        this.level_name = level_name;
        this.level = level;
        this.created_by = created_by;
        this.imei = imei;
    }

    public String getCreated_by() { return created_by; }
    public String getGrp_code() { return grp_code; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getImei() { return imei; }
    public String getLevel() { return level; }
    public String getLevel_name() { return level_name; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public String getServer_updated() { return server_updated; }
    public void setServer_updated(String server_updated) { this.server_updated = server_updated; }
    public String getSub_grp_code() { return sub_grp_code; }
}
