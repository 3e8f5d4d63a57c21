/*
 * Collects the choices for a report layout as Strings that start null. These are a location, ids
 * and a status, up to three row and three column choices (higher, primary, secondary), and a
 * from/to date range.
 */
package ezee.bean;

public class RowColsIdBean {
    /**
     * The six row and column properties are independent. Nothing requires a secondary value to
     * have a matching primary one, or a higher one to be present at all.
     */
    private String state, district, taluka, id, status, report_id, form_id, group_id, subgroup_id,
            primary_row, secondary_row, primary_col, secondary_col, higher_row, higher_col,
            fromdate, todate;

    public void setState(String state) { this.state = state; }
    public void setDistrict(String district) { this.district = district; }
    public void setTaluka(String taluka) { this.taluka = taluka; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    /**
     * status is free text; the class defines no allowed values.
     */
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public void setReport_id(String report_id) { this.report_id = report_id; }
    public String getForm_id() { return form_id; }
    public void setForm_id(String form_id) { this.form_id = form_id; }
    public String getGroup_id() { return group_id; }
    public void setGroup_id(String group_id) { this.group_id = group_id; }
    public String getSubgroup_id() { return subgroup_id; }
    public void setSubgroup_id(String subgroup_id) { this.subgroup_id = subgroup_id; }
    public String getPrimary_row() { return primary_row; }
    public void setPrimary_row(String primary_row) { this.primary_row = primary_row; }
    public String getSecondary_row() { return secondary_row; }
    public void setSecondary_row(String secondary_row) { this.secondary_row = secondary_row; }
    public String getPrimary_col() { return primary_col; }
    public void setPrimary_col(String primary_col) { this.primary_col = primary_col; }
    public String getSecondary_col() { return secondary_col; }
    public void setSecondary_col(String secondary_col) { this.secondary_col = secondary_col; }
    public String getHigher_row() { return higher_row; }
    public void setHigher_row(String higher_row) { this.higher_row = higher_row; }
    public String getHigher_col() { return higher_col; }
    public void setHigher_col(String higher_col) { this.higher_col = higher_col; }
    /**
     * fromdate and todate are stored exactly as given, with no parsing or ordering check, so a
     * range whose todate falls before its fromdate is kept unchanged.
     */
    public String getFromdate() { return fromdate; }
    public void setFromdate(String fromdate) { this.fromdate = fromdate; }
    public String getTodate() { return todate; }
    public void setTodate(String todate) { this.todate = todate; }
}
