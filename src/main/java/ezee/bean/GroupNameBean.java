/*
 * Holds group_code and group_name with the state, district and taluka values attached to them, all
 * as plain Strings set and read back through accessors without checks.
 */
package ezee.bean;

public class GroupNameBean {
    /**
     * The place fields are stored as text, so no lookup or consistency check ties state, district
     * and taluka together here.
     */
    private String district, group_code, group_name, state, taluka, id;

    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getGroup_code() { return group_code; }
    public void setGroup_code(String group_code) { this.group_code = group_code; }
    public String getGroup_name() { return group_name; }
    public void setGroup_name(String group_name) { this.group_name = group_name; }
    public void setId(String id) { this.id = id; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getTaluka() { return taluka; }
    public void setTaluka(String taluka) { this.taluka = taluka; }
}
