/*
 * Holds six String values for one group record, each with a matching getter and setter that store
 * and return the reference unchanged. An instance starts with every field null and takes no
 * constructor arguments, so callers populate it through the setters in any order.
 */
package ezee.bean;

public class Group {
    /**
     * gid and id are separate fields with their own accessor pairs, so setting one never changes
     * the other.
     */
    private String createdBy, gid, groupCode, id, meaning, serverId;

    public String getCreatedBy() { return createdBy; }
    public void setCreatedBy(String createdBy) { this.createdBy = createdBy; }
    public String getGID() { return gid; }
    public void setGID(String gid) { this.gid = gid; }
    public String getGroupCode() { return groupCode; }
    public void setGroupCode(String groupCode) { this.groupCode = groupCode; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getMeaning() { return meaning; }
    public void setMeaning(String meaning) { this.meaning = meaning; }
    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
}
