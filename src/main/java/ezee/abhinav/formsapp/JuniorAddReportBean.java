package ezee.abhinav.formsapp;

/**
 * Mutable holder of string values with one getter and setter pair per field. No method validates,
 * converts or derives anything, and every field stays null until its setter is called.
 */
public class JuniorAddReportBean {
    private String Active;
    /**
     * CreatedBy and createdby are separate fields with separate accessors, so a value set through
     * one pair is never visible through the other.
     */
    private String CreatedBy;
    /**
     * CreatedDate is likewise independent of creareddate. Dates are kept as plain strings with no
     * parsing or format check.
     */
    private String CreatedDate;
    private String Designation;
    /**
     * Gorupcode, groupCode and SubGroupCode are three independent values, and no accessor copies
     * one into another.
     */
    private String Gorupcode;
    private String Id;
    private String MobileNo;
    private String Name;
    private String SubGroupCode;

    private String groupCode;
    private String groupname;

    private String createdby;

    private String related_id;
    private String related_name;
    private String filled_for;

    private String MasterID;

    private String creareddate;
    private String ReportID;

    /**
     * Both counts are held as strings, so callers must parse them before doing arithmetic, and a
     * non-numeric value is accepted as is.
     */
    private String FromsCount;
    private String Usercount;

    public String getFromsCount() {
        return FromsCount;
    }

    /**
     * Stores the argument unchanged, including null or an empty string.
     */
    public void setFromsCount(String fromsCount) {
        FromsCount = fromsCount;
    }

    public String getUsercount() {
        return Usercount;
    }

    public void setUsercount(String usercount) {
        Usercount = usercount;
    }

    public String getMasterID() {
        return MasterID;
    }

    public void setMasterID(String masterID) {
        MasterID = masterID;
    }

    public String getReportID() {
        return ReportID;
    }

    public void setReportID(String reportID) {
        ReportID = reportID;
    }

    public String getCreareddate() {
        return creareddate;
    }

    public void setCreareddate(String creareddate) {
        this.creareddate = creareddate;
    }

    public String getFilled_for() {
        return filled_for;
    }

    public void setFilled_for(String filled_for) {
        this.filled_for = filled_for;
    }

    public String getRelated_id() {
        return related_id;
    }

    public void setRelated_id(String related_id) {
        this.related_id = related_id;
    }

    public String getRelated_name() {
        return related_name;
    }

    public void setRelated_name(String related_name) {
        this.related_name = related_name;
    }

    public String getCreatedby() {
        return createdby;
    }

    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }

    /**
     * Reads groupCode only. Gorupcode has its own pair further down.
     */
    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getActive() {
        return Active;
    }

    public void setActive(String active) {
        Active = active;
    }

    /**
     * getCreatedBy with a capital B returns CreatedBy, while getCreatedby returns createdby, so
     * picking the wrong one by letter case silently yields the other field.
     */
    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    /**
     * Returns Gorupcode, which is unaffected by setGroupCode.
     */
    public String getGorupcode() {
        return Gorupcode;
    }

    public void setGorupcode(String gorupcode) {
        Gorupcode = gorupcode;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSubGroupCode() {
        return SubGroupCode;
    }

    /**
     * Replaces SubGroupCode outright. There is no merge with any group code field.
     */
    public void setSubGroupCode(String subGroupCode) {
        SubGroupCode = subGroupCode;
    }
}
