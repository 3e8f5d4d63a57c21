/*
 * Holds six string values describing a form-fill record, each read and written through its own
 * getter and setter with no validation or conversion; every field stays null until its setter
 * runs.
 */
package ezee.abhinav.formsapp;

public class FormFilledCountDetailsBean {
    /**
     * Kept as a raw string, so no date parsing happens here and any format the caller passes is
     * stored unchanged.
     */
    private String CreatedDate;
    private String CreatedBy;
    private String Grupcode;
    private String MobileNo;
    private String Name;
    private String SubGrupcode;

    public String getCreatedDate() {
        return CreatedDate;
    }

    /**
     * The parameter differs from the field only in case, so no "this." is needed; renaming it to
     * match would make the assignment self-assign.
     */
    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getGrupcode() {
        return Grupcode;
    }

    public void setGrupcode(String grupcode) {
        Grupcode = grupcode;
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

    public String getSubGrupcode() {
        return SubGrupcode;
    }

    public void setSubGrupcode(String subGrupcode) {
        SubGrupcode = subGrupcode;
    }
}
