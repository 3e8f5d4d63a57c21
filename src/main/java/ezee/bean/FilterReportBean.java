/*
 * Holds sixteen String fields and one int for a record keyed by id, report_id and server_id. Each
 * field has a plain getter and setter pair with no checks, parsing or side effects. Callers fill
 * an instance field by field after the implicit no-argument constructor and read the values back
 * unchanged. No order of calls is required, and any String field never set stays null.
 */
package ezee.bean;

public class FilterReportBean {
    /**
     * Every value here, including the dates, months and level, is raw text; nothing in this class
     * parses or validates it, so format rules belong to whoever fills the bean.
     */
    private String created_by, created_date, district, filter_name, group_id, id, is_update, level, modify_by, months, report_id, server_id, state, taluke, team_id, modify_date;
    /**
     * type is the only numeric field and reads as 0 until setType is called, so a stored 0 cannot
     * be told apart from never set.
     */
    private int type;

    public String getCreated_by() { return created_by; }
    public void setCreated_by(String created_by) { this.created_by = created_by; }
    public String getCreated_date() { return created_date; }
    public void setCreated_date(String created_date) { this.created_date = created_date; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getFilter_name() { return filter_name; }
    public void setFilter_name(String filter_name) { this.filter_name = filter_name; }
    public String getGroup_id() { return group_id; }
    public void setGroup_id(String group_id) { this.group_id = group_id; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    /**
     * is_update is a String rather than a boolean, so whatever marker a caller stores comes back
     * verbatim and must be compared with equals.
     */
    public String getIs_update() { return is_update; }
    public void setIs_update(String is_update) { this.is_update = is_update; }
    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }
    public String getModify_by() { return modify_by; }
    public void setModify_by(String modify_by) { this.modify_by = modify_by; }
    public String get_modify_date() { return modify_date; }
    public void set_modify_date(String modify_date) { this.modify_date = modify_date; }
    public String getMonths() { return months; }
    public void setMonths(String months) { this.months = months; }
    public String getReport_id() { return report_id; }
    public void setReport_id(String report_id) { this.report_id = report_id; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getTaluke() { return taluke; }
    public void setTaluke(String taluke) { this.taluke = taluke; }
    public String getTeam_id() { return team_id; }
    public void setTeam_id(String team_id) { this.team_id = team_id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
