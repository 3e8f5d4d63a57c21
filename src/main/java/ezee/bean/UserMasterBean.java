/*
 * Holds one user record as many String properties plus a boolean selection flag, and gives indexed
 * access to the ten user-defined columns ud_col1 to ud_col10. getUD_Col_Value and setUD_Col_Value
 * map a zero-based index onto those fields. getUD_Col_ValueBy_String turns a one-based column
 * number given as text into that index and delegates to getUD_Col_Value. The named and indexed
 * accessors share the same fields, so a value set through one is seen through the other.
 */
package ezee.bean;

public class UserMasterBean {
    /**
     * Several properties look alike but are separate fields: firstName and f_name, middleName and
     * m_name, lastName and l_name, mobileNo and mob_no, aadharCard and aadhar_no. Setting one
     * never changes its counterpart, so code must read the same one it writes.
     */
    private String firstName, lastName, mobileNo, state, district, taluka, id, createdBy,
            groupCode, address, createdDate, subGroupCode, serverid, officeCode, uploadstatus,
            image, referalNumber, image_upload_status, ud_col1, ud_col2, ud_col3, ud_col4, ud_col5,
            ud_col6, ud_col7, ud_col8, ud_col9, ud_col10, aadharCard, DOB, middleName, UID,
            userCategory, userType, village, field1, studentid, gender, standard, mothername,
            school_name, field7, field8, field9, field10, field11, expoCode, f_name, m_name,
            l_name, field2, mob_no, aadhar_no;
    /**
     * selected is the only non-String property and defaults to false, so a new bean counts as not
     * selected until setSelected(true) is called.
     */
    private boolean selected;

    /**
     * Getters return the stored reference as it is. No property is trimmed, validated or given a
     * default, so an unset String property reads back as null.
     */
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getMobileNo() { return mobileNo; }
    public void setMobileNo(String mobileNo) { this.mobileNo = mobileNo; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getTaluka() { return taluka; }
    public void setTaluka(String taluka) { this.taluka = taluka; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCreatedBy() { return createdBy; }
    public void setCreatedBy(String createdBy) { this.createdBy = createdBy; }
    public String getGroupCode() { return groupCode; }
    public void setGroupCode(String groupCode) { this.groupCode = groupCode; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getCreatedDate() { return createdDate; }
    public void setCreatedDate(String createdDate) { this.createdDate = createdDate; }
    public String getSubGroupCode() { return subGroupCode; }
    public void setSubGroupCode(String subGroupCode) { this.subGroupCode = subGroupCode; }
    public String getServerid() { return serverid; }
    public void setServerid(String serverid) { this.serverid = serverid; }
    public String getOfficeCode() { return officeCode; }
    public void setOfficeCode(String officeCode) { this.officeCode = officeCode; }
    public String getUploadstatus() { return uploadstatus; }
    public void setUploadstatus(String uploadstatus) { this.uploadstatus = uploadstatus; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getReferalNumber() { return referalNumber; }
    public void setReferalNumber(String referalNumber) { this.referalNumber = referalNumber; }
    public String getImage_upload_status() { return image_upload_status; }
    public void setImage_upload_status(String image_upload_status) { this.image_upload_status = image_upload_status; }
    /**
     * ud_col1 is the same field that getUD_Col_Value(0) returns and setUD_Col_Value(0, v) writes;
     * the other ud_col fields line up the same way up to index 9.
     */
    public String getUd_col1() { return ud_col1; }
    public void setUd_col1(String ud_col1) { this.ud_col1 = ud_col1; }
    public String getUd_col2() { return ud_col2; }
    public void setUd_col2(String ud_col2) { this.ud_col2 = ud_col2; }
    public String getUd_col3() { return ud_col3; }
    public void setUd_col3(String ud_col3) { this.ud_col3 = ud_col3; }
    public String getUd_col4() { return ud_col4; }
    public void setUd_col4(String ud_col4) { this.ud_col4 = ud_col4; }
    public String getUd_col5() { return ud_col5; }
    public void setUd_col5(String ud_col5) { this.ud_col5 = ud_col5; }
    public String getUd_col6() { return ud_col6; }
    public void setUd_col6(String ud_col6) { this.ud_col6 = ud_col6; }
    public String getUd_col7() { return ud_col7; }
    public void setUd_col7(String ud_col7) { this.ud_col7 = ud_col7; }
    public String getUd_col8() { return ud_col8; }
    public void setUd_col8(String ud_col8) { this.ud_col8 = ud_col8; }
    public String getUd_col9() { return ud_col9; }
    public void setUd_col9(String ud_col9) { this.ud_col9 = ud_col9; }
    public String getUd_col10() { return ud_col10; }
    public void setUd_col10(String ud_col10) { this.ud_col10 = ud_col10; }
    public String getAadharCard() { return aadharCard; }
    public void setAadharCard(String aadharCard) { this.aadharCard = aadharCard; }
    /**
     * DOB is plain text; no date format is parsed or checked.
     */
    public String getDOB() { return DOB; }
    public void setDOB(String DOB) { this.DOB = DOB; }
    public String getMiddleName() { return middleName; }
    public void setMiddleName(String middleName) { this.middleName = middleName; }
    public String getUID() { return UID; }
    public void setUID(String UID) { this.UID = UID; }
    public String getUserCategory() { return userCategory; }
    public void setUserCategory(String userCategory) { this.userCategory = userCategory; }
    public String getUserType() { return userType; }
    public void setUserType(String userType) { this.userType = userType; }
    public String getVillage() { return village; }
    public void setVillage(String village) { this.village = village; }
    public String getField1() { return field1; }
    public void setField1(String field1) { this.field1 = field1; }
    public String getStudentid() { return studentid; }
    public void setStudentid(String studentid) { this.studentid = studentid; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public String getStandard() { return standard; }
    public void setStandard(String standard) { this.standard = standard; }
    public String getMothername() { return mothername; }
    public void setMothername(String mothername) { this.mothername = mothername; }
    public String getSchool_name() { return school_name; }
    public String getField7() { return field7; }
    public void setField7(String field7) { this.field7 = field7; }
    public String getField8() { return field8; }
    public void setField8(String field8) { this.field8 = field8; }
    public String getField9() { return field9; }
    public void setField9(String field9) { this.field9 = field9; }
    public String getField10() { return field10; }
    public String getField11() { return field11; }
    public void setField11(String field11) { this.field11 = field11; }
    public String getExpoCode() { return expoCode; }
    public void setExpoCode(String expoCode) { this.expoCode = expoCode; }
    public String getF_name() { return f_name; }
    public void setF_name(String f_name) { this.f_name = f_name; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public String getM_name() { return m_name; }
    public void setM_name(String m_name) { this.m_name = m_name; }
    public String getL_name() { return l_name; }
    public void setL_name(String l_name) { this.l_name = l_name; }
    public void setField2(String field2) { this.field2 = field2; }
    public String getMob_no() { return mob_no; }
    public String getAadhar_no() { return aadhar_no; }

    // i counts from 0: 0 is ud_col1, 9 is ud_col10
    public String getUD_Col_Value(int i) {
        // Each case returns its field directly, so an in-range column that was never set gives
        // null. An index outside 0 to 9 falls through to the empty string below, so callers
        // checking for a missing value must handle both null and "".
        switch (i) {
            case 0: return ud_col1;
            case 1: return ud_col2;
            case 2: return ud_col3;
            case 3: return ud_col4;
            case 4: return ud_col5;
            case 5: return ud_col6;
            case 6: return ud_col7;
            case 7: return ud_col8;
            case 8: return ud_col9;
            case 9: return ud_col10;
        }
        // Reached only for an index outside 0 to 9, for example -1 or 10.
        return "";
    }

    /**
     * Writes the value into the ud_col field chosen by a zero-based index. An index outside 0 to 9
     * matches no case, so the call does nothing and throws nothing. A null value clears that
     * column.
     */
    public void setUD_Col_Value(int i, String value) {
        switch (i) {
            case 0: ud_col1 = value; break;
            case 1: ud_col2 = value; break;
            case 2: ud_col3 = value; break;
            case 3: ud_col4 = value; break;
            case 4: ud_col5 = value; break;
            case 5: ud_col6 = value; break;
            case 6: ud_col7 = value; break;
            case 7: ud_col8 = value; break;
            case 8: ud_col9 = value; break;
            case 9: ud_col10 = value; break;
        }
    }

    // ud_type is the column number as text, "1" to "10"
    public String getUD_Col_ValueBy_String(String ud_type) {
        // Subtracting one turns the text into the zero-based index: "1" gives 0 and ud_col1, and
        // "10" gives 9 and ud_col10. "0" gives -1 and "11" gives 10, and both return the empty
        // string. Null, or text that is not a plain decimal integer such as " 3", makes
        // Integer.parseInt throw NumberFormatException, which is not caught here.
        return getUD_Col_Value(Integer.parseInt(ud_type) - 1);
    }
}
