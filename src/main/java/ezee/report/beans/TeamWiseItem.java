package ezee.report.beans;

import java.util.ArrayList;

public class TeamWiseItem {
    private String count, teamid, fieldid, formid, districtid, month, item, year, team_mobile,
            team_role, staffName;
    private ArrayList<String> items;

    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
    public String getTeamid() { return teamid; }
    public void setTeamid(String teamid) { this.teamid = teamid; }
    public String getFieldid() { return fieldid; }
    public void setFieldid(String fieldid) { this.fieldid = fieldid; }
    public String getFormid() { return formid; }
    public void setFormid(String formid) { this.formid = formid; }
    public String getDistrictid() { return districtid; }
    public void setDistrictid(String districtid) { this.districtid = districtid; }
    public String getMonth() { return month; }
    public void setMonth(String month) { this.month = month; }
    public String getItem() { return item; }
    public void setItem(String item) { this.item = item; }
    public String getYear() { return year; }
    public void setYear(String year) { this.year = year; }
    public ArrayList<String> getItems() { return items; }
    public void setItems(ArrayList<String> items) { this.items = items; }
    public String getTeam_mobile() { return team_mobile; }
    public void setTeam_mobile(String team_mobile) { this.team_mobile = team_mobile; }
    public String getTeam_role() { return team_role; }
    public void setTeam_role(String team_role) { this.team_role = team_role; }
    public String getStaffName() { return staffName; }
    public void setStaffName(String staffName) { this.staffName = staffName; }
}
