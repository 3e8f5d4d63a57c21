/*
 * Holds a count together with four numbered field and item id pairs, plus a local id, report id
 * and report name. All of them are Strings that start null and are filled through setters.
 */
package ezee.bean;

public class RowColsCountBean {
    /**
     * count is text, so summing or comparing counts means parsing it first. The numbered pairs
     * have no indexed accessor, so code that walks slots 1 to 4 must call each named getter in
     * turn.
     */
    private String count, fielid1, fielid2, fielid3, fielid4, itemid1, itemid2, itemid3, itemid4,
            localid, reportid, reportname;

    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
    public String getFielid1() { return fielid1; }
    public void setFielid1(String fielid1) { this.fielid1 = fielid1; }
    public String getFielid2() { return fielid2; }
    public void setFielid2(String fielid2) { this.fielid2 = fielid2; }
    public String getFielid3() { return fielid3; }
    public void setFielid3(String fielid3) { this.fielid3 = fielid3; }
    public String getFielid4() { return fielid4; }
    public void setFielid4(String fielid4) { this.fielid4 = fielid4; }
    public String getItemid1() { return itemid1; }
    public void setItemid1(String itemid1) { this.itemid1 = itemid1; }
    public String getItemid2() { return itemid2; }
    public void setItemid2(String itemid2) { this.itemid2 = itemid2; }
    public String getItemid3() { return itemid3; }
    public void setItemid3(String itemid3) { this.itemid3 = itemid3; }
    public String getItemid4() { return itemid4; }
    public void setItemid4(String itemid4) { this.itemid4 = itemid4; }
    public String getLocalid() { return localid; }
    public void setLocalid(String localid) { this.localid = localid; }
    public String getReportid() { return reportid; }
    public void setReportid(String reportid) { this.reportid = reportid; }
    public String getReportname() { return reportname; }
    public void setReportname(String reportname) { this.reportname = reportname; }
}
