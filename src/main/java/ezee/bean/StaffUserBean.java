/*
 * Holds one staff user's record as plain String fields, with a getter and setter for each field.
 * It also has an index-based setter that fills the ten ud_col slots by position. No field is
 * checked, converted or defaulted, so each getter returns null until its setter has run. Values
 * such as DOB, DOJ or MobileNo keep exactly the text the caller supplied. setUD_Col_Value lets a
 * caller holding the ud_col values as a zero-based sequence write them in a loop instead of
 * calling each named setter.
 */
package ezee.bean;

public class StaffUserBean {
    /**
     * id and ServerId are separate fields, and setting one leaves the other untouched, so code
     * that needs both must set both.
     */
    private String id;
    private String team;
    private String AadharCard;
    private String Address;
    private String CreatedBy;
    private String CreatedDate;
    private String DOB;
    private String DOJ;
    private String Department;
    private String Designation;
    private String District;
    private String FirstName;
    private String GroupCode;
    private String Image;
    private String LastName;
    private String MobileNo;
    private String OfficeCode;
    private String Qualification;
    private String ReferalNumber;
    private String ServerId;
    private String StaffCategory;
    private String StaffType;
    private String State;
    private String SubGroupCode;
    private String Taluka;
    /**
     * uploadstatus and image_upload_status are independent strings: neither setter touches the
     * other, and the class attaches no fixed set of values to either.
     */
    private String uploadstatus;
    /**
     * The ten ud_col fields are numbered from 1, while setUD_Col_Value numbers them from 0, so
     * index i lands in ud_col(i+1); for example, index 4 writes ud_col5.
     */
    private String ud_col1;
    private String ud_col2;
    private String ud_col3;
    private String ud_col4;
    private String ud_col5;
    private String ud_col6;
    private String ud_col7;
    private String ud_col8;
    private String ud_col9;
    private String ud_col10;
    private String image_upload_status;

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getUd_col1() {
        return ud_col1;
    }

    public void setUd_col1(String ud_col1) {
        this.ud_col1 = ud_col1;
    }

    public String getUd_col2() {
        return ud_col2;
    }

    public void setUd_col2(String ud_col2) {
        this.ud_col2 = ud_col2;
    }

    public String getUd_col3() {
        return ud_col3;
    }

    public void setUd_col3(String ud_col3) {
        this.ud_col3 = ud_col3;
    }

    public String getUd_col4() {
        return ud_col4;
    }

    public void setUd_col4(String ud_col4) {
        this.ud_col4 = ud_col4;
    }

    public String getUd_col5() {
        return ud_col5;
    }

    public void setUd_col5(String ud_col5) {
        this.ud_col5 = ud_col5;
    }

    public String getUd_col6() {
        return ud_col6;
    }

    public void setUd_col6(String ud_col6) {
        this.ud_col6 = ud_col6;
    }

    public String getUd_col7() {
        return ud_col7;
    }

    public void setUd_col7(String ud_col7) {
        this.ud_col7 = ud_col7;
    }

    public String getUd_col8() {
        return ud_col8;
    }

    public void setUd_col8(String ud_col8) {
        this.ud_col8 = ud_col8;
    }

    public String getUd_col9() {
        return ud_col9;
    }

    public void setUd_col9(String ud_col9) {
        this.ud_col9 = ud_col9;
    }

    public String getUd_col10() {
        return ud_col10;
    }

    public void setUd_col10(String ud_col10) {
        this.ud_col10 = ud_col10;
    }

    public String getImage_upload_status() {
        return image_upload_status;
    }

    public void setImage_upload_status(String image_upload_status) {
        this.image_upload_status = image_upload_status;
    }

    public String getReferalNumber() {
        return ReferalNumber;
    }

    /**
     * Fields whose names start with a capital letter are assigned without this., which works only
     * because the parameter starts lower case and does not shadow the field. If the parameter were
     * renamed to match the field exactly, this line would assign the parameter to itself and the
     * field would keep its old value.
     */
    public void setReferalNumber(String referalNumber) {
        ReferalNumber = referalNumber;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getSubGroupCode() {
        return SubGroupCode;
    }

    public void setSubGroupCode(String subGroupCode) {
        SubGroupCode = subGroupCode;
    }

    public String getUploadstatus() {
        return uploadstatus;
    }

    public void setUploadstatus(String uploadstatus) {
        this.uploadstatus = uploadstatus;
    }

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getAadharCard() {
        return AadharCard;
    }
    public void setAadharCard(String aadharCard) {
        AadharCard = aadharCard;
    }
    public String getAddress() {
        return Address;
    }
    public void setAddress(String address) {
        Address = address;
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
    public String getDOB() {
        return DOB;
    }
    /**
     * Here the parameter has exactly the field's name, so this. is required; without it the
     * assignment would change only the parameter.
     */
    public void setDOB(String DOB) {
        this.DOB = DOB;
    }
    public String getDOJ() {
        return DOJ;
    }
    public void setDOJ(String DOJ) {
        this.DOJ = DOJ;
    }
    public String getDepartment() {
        return Department;
    }
    public void setDepartment(String department) {
        Department = department;
    }
    public String getDesignation() {
        return Designation;
    }
    public void setDesignation(String designation) {
        Designation = designation;
    }
    public String getDistrict() {
        return District;
    }
    public void setDistrict(String district) {
        District = district;
    }
    public String getFirstName() {
        return FirstName;
    }
    public void setFirstName(String firstName) {
        FirstName = firstName;
    }
    public String getGroupCode() {
        return GroupCode;
    }
    public void setGroupCode(String groupCode) {
        GroupCode = groupCode;
    }
    public String getServerId() {
        return ServerId;
    }
    public void setServerId(String serverId) {
        ServerId = serverId;
    }
    public String getLastName() {
        return LastName;
    }
    public void setLastName(String lastName) {
        LastName = lastName;
    }
    public String getMobileNo() {
        return MobileNo;
    }
    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }
    public String getOfficeCode() {
        return OfficeCode;
    }
    public void setOfficeCode(String officeCode) {
        OfficeCode = officeCode;
    }
    public String getQualification() {
        return Qualification;
    }
    public void setQualification(String qualification) {
        Qualification = qualification;
    }
    public String getStaffCategory() {
        return StaffCategory;
    }
    public void setStaffCategory(String staffCategory) {
        StaffCategory = staffCategory;
    }
    public String getStaffType() {
        return StaffType;
    }
    public void setStaffType(String staffType) {
        StaffType = staffType;
    }
    public String getState() {
        return State;
    }
    public void setState(String state) {
        State = state;
    }
    public String getTaluka() {
        return Taluka;
    }
    public void setTaluka(String taluka) {
        Taluka = taluka;
    }
    /**
     * Maps a zero-based index onto the matching ud_col setter: i = 0 goes to setUd_col1, i = 3 to
     * setUd_col4 and i = 9 to setUd_col10. The value is stored as given, including null or an
     * empty string.
     */
    public void setUD_Col_Value(int i, String value) {
        switch (i) {
            case 0:
                setUd_col1(value);
                break;
            case 1:
                setUd_col2(value);
                break;
            case 2:
                setUd_col3(value);
                break;
            case 3:
                setUd_col4(value);
                break;
            case 4:
                setUd_col5(value);
                break;
            case 5:
                setUd_col6(value);
                break;
            case 6:
                setUd_col7(value);
                break;
            case 7:
                setUd_col8(value);
                break;
            case 8:
                setUd_col9(value);
                break;
            case 9:
                setUd_col10(value);
                break;
            // Any index outside 0 to 9, such as -1 or 10, falls here and is ignored without an
            // error, so every ud_col field keeps its previous value.
            default:
                break;
        }
    }

}
