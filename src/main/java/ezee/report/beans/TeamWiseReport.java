package ezee.report.beans;

public class TeamWiseReport {
    private String count, teamid, formid, districtid, month, year;

    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
    public String getTeamid() { return teamid; }
    public void setTeamid(String teamid) { this.teamid = teamid; }
    public String getFormid() { return formid; }
    public void setFormid(String formid) { this.formid = formid; }
    public String getDistrictid() { return districtid; }
    public void setDistrictid(String districtid) { this.districtid = districtid; }
    public String getMonth() { return month; }
    public void setMonth(String month) { this.month = month; }
    public String getYear() { return year; }
    public void setYear(String year) { this.year = year; }
}
