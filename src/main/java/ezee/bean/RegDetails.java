/*
 * Holds one user's registration details as thirty String properties: names, contact numbers,
 * address and region fields, coordinates, identifier strings, role and type codes, a passcode and
 * a token. Each property has a getter and a setter that store and return the value unchanged with
 * no checks, so unset properties read as null. toString joins most of the properties into one
 * bracketed line of text.
 */
package ezee.bean;

public class RegDetails {

    /**
     * Field names mix their casing (address, Id, eMailId, RoleID), and each accessor is named
     * after its field, so the field's spelling decides the accessor's name.
     */
    private String address;

    private String Spatialization;

    private String RefMobileNo;

    private String eMailId;

    private String Qualification;

    private String firmName;

    private String Id;

    /**
     * Latitude and longitude are strings, so no number format or range is enforced on them.
     */
    private String latitude;

    private String Favorite;

    private String strSimSerialNo;

    private String mobileNo;

    private String lastName;

    private String longitude;

    private String u_id;

    private String Taluka;

    private String pincode;

    private String UdiseCode;

    private String District;

    private String State;

    private String keyword;

    private String typeOfUse_Id;

    private String firstName;

    private String Village;

    private String RoleID;

    private String ServerId;

    private String usertype;

    private String strDevId;

    private String passcode;

    private String token;

    /**
     * The landline number is a separate field from mobileNo and RefMobileNo, and setting one
     * number leaves the others unchanged.
     */
    private String LadlineNo;

    public String getRefMobileNo() {
        return RefMobileNo;
    }

    public void setRefMobileNo(String RefMobileNo) {
        this.RefMobileNo = RefMobileNo;
    }

    public String getQualification() {
        return Qualification;
    }

    /**
     * The parameter and the field share a name, so the this qualifier is what sends the value into
     * the field. Without it the setter would assign the parameter to itself.
     */
    public void setQualification(String Qualification) {
        this.Qualification = Qualification;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public String getRoleID() {
        return RoleID;
    }

    public void setRoleID(String RoleID) {
        this.RoleID = RoleID;
    }

    public String getVillage() {
        return Village;
    }

    public void setVillage(String Village) {
        this.Village = Village;
    }

    public String getUdiseCode() {
        return UdiseCode;
    }

    public void setUdiseCode(String UdiseCode) {
        this.UdiseCode = UdiseCode;
    }

    public String getStrDevId() {
        return strDevId;
    }

    public void setStrDevId(String strDevId) {
        this.strDevId = strDevId;
    }

    public String getStrSimSerialNo() {
        return strSimSerialNo;
    }

    public void setStrSimSerialNo(String strSimSerialNo) {
        this.strSimSerialNo = strSimSerialNo;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFavorite() {
        return Favorite;
    }

    public void setFavorite(String Favorite) {
        this.Favorite = Favorite;
    }

    public String getServerId() {
        return ServerId;
    }

    public void setServerId(String ServerId) {
        this.ServerId = ServerId;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getTypeOfUse_Id() {
        return typeOfUse_Id;
    }

    public void setTypeOfUse_Id(String typeOfUse_Id) {
        this.typeOfUse_Id = typeOfUse_Id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getTaluka() {
        return Taluka;
    }

    public void setTaluka(String Taluka) {
        this.Taluka = Taluka;
    }

    public String getLadlineNo() {
        return LadlineNo;
    }

    public void setLadlineNo(String LadlineNo) {
        this.LadlineNo = LadlineNo;
    }

    public String getSpatialization() {
        return Spatialization;
    }

    public void setSpatialization(String Spatialization) {
        this.Spatialization = Spatialization;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String District) {
        this.District = District;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPasscode() {
        return passcode;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    /**
     * Under JavaBeans introspection this getter yields the property name EMailId rather than
     * eMailId. Introspector.decapitalize leaves a name unchanged when its first two letters are
     * both capitals.
     */
    public String getEMailId() {
        return eMailId;
    }

    public void setEMailId(String eMailId) {
        this.eMailId = eMailId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * u_id and Id are separate fields with their own accessors, and u_id is one of the two fields
     * that toString leaves out.
     */
    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getToken() {
        return token;
    }

    /**
     * The token is stored as given, and setting it changes no other field.
     */
    public void setToken(String token) {
        this.token = token;
    }


    /**
     * Builds the text by string concatenation, so a null field appears as the word null instead of
     * causing an exception. The text covers twenty-eight of the thirty fields, leaving out u_id
     * and token, and it starts with the fixed label ClassPojo rather than the class's own name.
     * For example, if only mobileNo is set, every entry reads null except the last one, because
     * mobileNo is listed last.
     */
    @Override
    public String toString() {
        return "ClassPojo [RefMobileNo = " + RefMobileNo + ", Qualification = " + Qualification + ", firmName = " + firmName + ", RoleID = " + RoleID + ", Village = " + Village + ", UdiseCode = " + UdiseCode + ", strDevId = " + strDevId + ", strSimSerialNo = " + strSimSerialNo + ", longitude = " + longitude + ", firstName = " + firstName + ", Favorite = " + Favorite + ", ServerId = " + ServerId + ", lastName = " + lastName + ", typeOfUse_Id = " + typeOfUse_Id + ", keyword = " + keyword + ", usertype = " + usertype + ", Taluka = " + Taluka + ", LadlineNo = " + LadlineNo + ", Spatialization = " + Spatialization + ", pincode = " + pincode + ", State = " + State + ", District = " + District + ", address = " + address + ", passcode = " + passcode + ", Id = " + Id + ", eMailId = " + eMailId + ", latitude = " + latitude + ", mobileNo = " + mobileNo + "]";
    }
}
