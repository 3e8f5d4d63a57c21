/*
 * Holds one office record as String properties: address, contact, codes, level fields, upload
 * status, and ten spare columns named ud_col1 to ud_col10. Each property has a getter and a setter
 * that store and return the value unchanged with no validation, so an unset property reads as
 * null. The spare columns can be filled through their own setters or by position through
 * setUD_Col_Value, which maps a zero-based index onto the matching setter. Coordinates, codes and
 * statuses are all text, so callers do any parsing.
 */
package ezee.bean;

public class OfficeMasterBean {

    private String id;
    private String Address;
    private String CreatedBy;
    private String CreatedDate;
    private String District;
    private String GroupCode;
    private String Serverid;
    /**
     * Latitude and longitude are kept as strings, so no range or number format is enforced. A
     * caller that reads them as coordinates must parse them and handle null or malformed text.
     */
    private String Lat;
    /**
     * A field named Long obscures the wrapper type inside this class. In an expression the simple
     * name Long means this String field, so code here that needs the wrapper's static methods must
     * write java.lang.Long.
     */
    private String Long;
    private String OfficeCategory;
    private String OfficeCode;
    private String OfficeHead;
    private String OfficeName;
    private String OfficeType;
    private String State;
    private String Taluka;
    /**
     * uploadstatus and image_upload_status are separate fields with separate setters, and setting
     * one leaves the other untouched.
     */
    private String uploadstatus;
    private String OfficeMobno;
    private String SubGroupCode;
    private String Image;
    private String ReferalNumber;
    private String image_upload_status;

    /**
     * The class gives the ten spare columns no fixed meaning. setUD_Col_Value writes them by
     * zero-based position, so index 0 is ud_col1 and index 9 is ud_col10.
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
    private String office_level;
    private String under_office_id;
    private String office_udise_code;


    public String getOffice_udise_code() { return office_udise_code; }

    public void setOffice_udise_code(String office_udise_code) { this.office_udise_code = office_udise_code; }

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

    public void setReferalNumber(String referalNumber) {
        // This assignment needs no this qualifier because the parameter starts with a lowercase
        // letter and the field with a capital, so the names differ. Renaming the parameter to
        // match the field would turn the line into a self-assignment.
        ReferalNumber = referalNumber;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getOfficeMobno() {
        return OfficeMobno;
    }

    public void setOfficeMobno(String officeMobno) {
        OfficeMobno = officeMobno;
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

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getGroupCode() {
        return GroupCode;
    }

    public void setGroupCode(String groupCode) {
        GroupCode = groupCode;
    }

    public String getServerid() {
        return Serverid;
    }

    public void setServerid(String serverid) {
        Serverid = serverid;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLong() {
        return Long;
    }

    /**
     * The parameter is named aLong because a parameter named Long would shadow the field, and the
     * line would assign the parameter to itself.
     */
    public void setLong(String aLong) {
        Long = aLong;
    }

    public String getOfficeCategory() {
        return OfficeCategory;
    }

    public void setOfficeCategory(String officeCategory) {
        OfficeCategory = officeCategory;
    }

    public String getOfficeCode() {
        return OfficeCode;
    }

    public void setOfficeCode(String officeCode) {
        OfficeCode = officeCode;
    }

    public String getOfficeHead() {
        return OfficeHead;
    }

    public void setOfficeHead(String officeHead) {
        OfficeHead = officeHead;
    }

    public String getOfficeName() {
        return OfficeName;
    }

    public void setOfficeName(String officeName) {
        OfficeName = officeName;
    }

    public String getOfficeType() {
        return OfficeType;
    }

    public void setOfficeType(String officeType) {
        OfficeType = officeType;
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

    public String getOffice_level() {
        return office_level;
    }

    public void setOffice_level(String office_level) {
        this.office_level = office_level;
    }

    public String getUnder_office_id() {
        return under_office_id;
    }

    public void setUnder_office_id(String under_office_id) {
        this.under_office_id = under_office_id;
    }

    /**
     * Writes value into one of the ten spare columns, chosen by a zero-based index, by calling
     * that column's own setter, so both ways of writing store the value the same way. For example,
     * index 3 reaches case 3 and calls setUd_col4(value). The switch has no default branch, so an
     * index below 0 or above 9 matches no case, and the call returns without changing anything or
     * signalling an error.
     */
    public void setUD_Col_Value(int index, String value){
        switch (index){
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
                // Each case ends in break. If one were dropped, control would fall through and
                // also overwrite the next column with the same value.
                break;
        }
    }
}
