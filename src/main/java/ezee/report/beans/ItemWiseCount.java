package ezee.report.beans;

public class ItemWiseCount {
    private String count, fieldid, formid, datecount;

    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
    public void setFieldid(String fieldid) { this.fieldid = fieldid; }
    public void setFormid(String formid) { this.formid = formid; }
    public String getDatecount() { return datecount; }
    public void setDatecount(String datecount) { this.datecount = datecount; }
}
