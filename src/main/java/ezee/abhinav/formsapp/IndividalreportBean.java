/*
 * Mutable holder for one report row: every value, including counts, is kept as a `String`, and
 * nothing is parsed or checked. There is no constructor, so each field is null until its setter is
 * called. Each getter and setter pair reads or writes exactly one field.
 */
package ezee.abhinav.formsapp;

public class IndividalreportBean {

    private String registration;
    private String BeneficieryMaster;
    private String OfficeMaster;
    private String Staffmaster;
    private String TotalJoinGroup;
    private String ReferenceNo;
    private String UserName;
    /**
     * Separate from `Grupcode`, `JoinGrupcode` and `SubGrupcode`; each has its own accessor pair,
     * so setting one leaves the others unchanged.
     */
    private String groupCode;
    private String fName;
    private String lName;
    private String Grupcode;
    private String CreatedBy;
    private String CreatedDate;
    private String JoinGrupcode;
    private String Juniorjoin;
    private String ReportResult;
    private String SubGrupcode;
    /**
     * Stored as text, so converting it to a number, and handling null or non-numeric values, is up
     * to the caller.
     */
    private String childnodecount;
    private String ID;

    public String getBeneficieryMaster() {
        return BeneficieryMaster;
    }

    public void setBeneficieryMaster(String beneficieryMaster) {
        // The parameter differs from the field only in the case of its first letter, so the plain
        // assignment writes the field without `this`.
        BeneficieryMaster = beneficieryMaster;
    }

    public String getOfficeMaster() {
        return OfficeMaster;
    }

    public void setOfficeMaster(String officeMaster) {
        OfficeMaster = officeMaster;
    }

    public String getStaffmaster() {
        return Staffmaster;
    }

    public void setStaffmaster(String staffmaster) {
        Staffmaster = staffmaster;
    }

    public String getTotalJoinGroup() {
        return TotalJoinGroup;
    }

    public void setTotalJoinGroup(String totalJoinGroup) {
        TotalJoinGroup = totalJoinGroup;
    }

    public String getReferenceNo() {
        return ReferenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        ReferenceNo = referenceNo;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getChildnodecount() {
        return childnodecount;
    }

    public void setChildnodecount(String childnodecount) {
        // Here the parameter has the same name as the field, so `this` is required; without it the
        // value would be assigned back to the parameter and the field would stay unset.
        this.childnodecount = childnodecount;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public String getlName() {
        return lName;
    }

    public void setlName(String lName) {
        this.lName = lName;
    }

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

    public String getGrupcode() {
        return Grupcode;
    }

    public void setGrupcode(String grupcode) {
        Grupcode = grupcode;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getJoinGrupcode() {
        return JoinGrupcode;
    }

    public void setJoinGrupcode(String joinGrupcode) {
        JoinGrupcode = joinGrupcode;
    }

    public String getJuniorjoin() {
        return Juniorjoin;
    }

    public void setJuniorjoin(String juniorjoin) {
        Juniorjoin = juniorjoin;
    }

    public String getReportResult() {
        return ReportResult;
    }

    public void setReportResult(String reportResult) {
        ReportResult = reportResult;
    }

    public String getSubGrupcode() {
        return SubGrupcode;
    }

    public void setSubGrupcode(String subGrupcode) {
        SubGrupcode = subGrupcode;
    }

    public String getRegistration() {
        return registration;
    }

    public void setRegistration(String registration) {
        this.registration = registration;
    }
}
