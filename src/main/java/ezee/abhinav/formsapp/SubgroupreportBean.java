/*
 * Holds one sub-group member record as ten String fields, each written by its setter and read back
 * unchanged by its getter, with no validation, conversion or required call order. A field whose
 * setter was never called reads as null, and a null or empty argument is stored as given.
 */
package ezee.abhinav.formsapp;

public class SubgroupreportBean {
    /**
     * Capitalised field names differ from the lowercase setter parameters, so setters such as
     * setId can assign without this.
     */
    private String Id;
    private String Active;
    private String AdminMobileNo;
    private String Available_Status;
    private String CreatedBy;
    private String GroupCode;
    private String SubGroupCode;
    private String fName;
    private String lName;
    private String mobileNo;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getActive() {
        return Active;
    }

    public void setActive(String active) {
        Active = active;
    }

    public String getAdminMobileNo() {
        return AdminMobileNo;
    }

    public void setAdminMobileNo(String adminMobileNo) {
        AdminMobileNo = adminMobileNo;
    }

    public String getAvailable_Status() {
        return Available_Status;
    }

    public void setAvailable_Status(String available_Status) {
        Available_Status = available_Status;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getGroupCode() {
        return GroupCode;
    }

    public void setGroupCode(String groupCode) {
        GroupCode = groupCode;
    }

    public String getSubGroupCode() {
        return SubGroupCode;
    }

    public void setSubGroupCode(String subGroupCode) {
        SubGroupCode = subGroupCode;
    }

    public String getfName() {
        return fName;
    }

    /**
     * The parameter shares the field's name and would shadow it, so this is needed; without it the
     * assignment would only change the parameter.
     */
    public void setfName(String fName) {
        this.fName = fName;
    }

    public String getlName() {
        return lName;
    }

    public void setlName(String lName) {
        this.lName = lName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
