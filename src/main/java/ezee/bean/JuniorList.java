/*
 * Holds a row made of serverId, groupCode, referenceNo, createdby, groupname and username, all
 * Strings stored and returned as given.
 */
package ezee.bean;

public class JuniorList {
    /**
     * groupCode and groupname are separate fields and neither setter touches any other field, so a
     * caller that changes one must set the other itself if both have to match.
     */
    private String serverId, id, groupCode, referenceNo, createdby, groupname, username;

    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setId(String id) { this.id = id; }
    public String getGroupCode() { return groupCode; }
    public void setGroupCode(String groupCode) { this.groupCode = groupCode; }
    public String getReferenceNo() { return referenceNo; }
    public void setReferenceNo(String referenceNo) { this.referenceNo = referenceNo; }
    public String getCreatedby() { return createdby; }
    public void setCreatedby(String createdby) { this.createdby = createdby; }
    public String getGroupname() { return groupname; }
    public void setGroupname(String groupname) { this.groupname = groupname; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
}
