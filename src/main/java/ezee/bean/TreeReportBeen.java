/*
 * Describes one entry of a tree-shaped report as a user with location, group and subgroup codes
 * and a reference number. It also records the creator, creation date, a level and a form-filled
 * value, all as Strings.
 */
package ezee.bean;

public class TreeReportBeen {
    /**
     * level and formfilled are text, so comparing depths or counting filled forms requires parsing
     * by the caller. No constructor is declared, so every property starts null.
     */
    private String state, district, taluka, serverId, id, groupCode, referenceNo, createdby,
            groupname, createddate, subGroupCode, userName, level, formfilled;

    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getTaluka() { return taluka; }
    public void setTaluka(String taluka) { this.taluka = taluka; }
    /**
     * serverId and id are separate properties; setting one does not update the other.
     */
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
    public String getCreateddate() { return createddate; }
    public void setCreateddate(String createddate) { this.createddate = createddate; }
    public String getSubGroupCode() { return subGroupCode; }
    public void setSubGroupCode(String subGroupCode) { this.subGroupCode = subGroupCode; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }
    public String getFormfilled() { return formfilled; }
    public void setFormfilled(String formfilled) { this.formfilled = formfilled; }
}
