package ezee.report.beans;

import java.util.ArrayList;

public class TeamWiseItemCount {
    private ArrayList<TeamWiseReport> counts;
    private String itemname;

    public ArrayList<TeamWiseReport> getCounts() { return counts; }
    public void setCounts(ArrayList<TeamWiseReport> counts) { this.counts = counts; }
    public String getItemname() { return itemname; }
    public void setItemname(String itemname) { this.itemname = itemname; }
}
