/*
 * Holds one person's profile: name parts with a prefix, gender, dob, qualification and occupation,
 * and the marital fields. It also holds contact numbers and email_id, a personal address with
 * state_id, dist_id and tal_id, an office block with its own name, numbers, place and address, a
 * profile_pic value and record ids. All are Strings kept exactly as set, with no parsing or
 * checks. An instance therefore starts with every field null, and callers fill it through the
 * setters.
 */
package ezee.bean;

public class ProfileBean {
    /**
     * The personal place ids (state_id, dist_id, tal_id) and the office place values (ofc_state,
     * ofc_dist, ofc_tal) are separate fields, so setting one group never fills or changes the
     * other.
     */
    private String id, created_by, imei, gender, qualification, server_id, is_updated, email_id,
            state_id, dist_id, prefix, fname, mname, lname, primary_mobile, alternate_mobile, dob,
            personal_addr, tal_id, ofc_name, ofc_mobile, ofc_landline, ofc_state, ofc_dist,
            ofc_tal, ofc_addr, occupation, marrital_status, date_of_marriage, spouse_name,
            profile_pic, grp_code;

    public void setId(String id) { this.id = id; }
    public String getCreated_by() { return created_by; }
    public void setCreated_by(String created_by) { this.created_by = created_by; }
    public String getImei() { return imei; }
    public void setImei(String imei) { this.imei = imei; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public String getQualification() { return qualification; }
    public void setQualification(String qualification) { this.qualification = qualification; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public String getIs_updated() { return is_updated; }
    public void setIs_updated(String is_updated) { this.is_updated = is_updated; }
    public String getEmail_id() { return email_id; }
    public void setEmail_id(String email_id) { this.email_id = email_id; }
    public String getState_id() { return state_id; }
    public void setState_id(String state_id) { this.state_id = state_id; }
    public String getDist_id() { return dist_id; }
    public void setDist_id(String dist_id) { this.dist_id = dist_id; }
    /**
     * prefix, fname, mname and lname are stored apart; nothing joins them, so code that shows a
     * full name must skip a null mname itself.
     */
    public String getPrefix() { return prefix; }
    public void setPrefix(String prefix) { this.prefix = prefix; }
    public String getFname() { return fname; }
    public void setFname(String fname) { this.fname = fname; }
    public String getMname() { return mname; }
    public void setMname(String mname) { this.mname = mname; }
    public String getLname() { return lname; }
    public void setLname(String lname) { this.lname = lname; }
    /**
     * primary_mobile and alternate_mobile are plain text with no format or length check, so a
     * number with spaces or a country prefix is kept exactly as given.
     */
    public String getPrimary_mobile() { return primary_mobile; }
    public void setPrimary_mobile(String primary_mobile) { this.primary_mobile = primary_mobile; }
    public String getAlternate_mobile() { return alternate_mobile; }
    public void setAlternate_mobile(String alternate_mobile) { this.alternate_mobile = alternate_mobile; }
    /**
     * dob and date_of_marriage are text dates with no parsing here, so their format is whatever
     * the caller writes and readers must agree on it.
     */
    public String getDob() { return dob; }
    public void setDob(String dob) { this.dob = dob; }
    public String getPersonal_addr() { return personal_addr; }
    public void setPersonal_addr(String personal_addr) { this.personal_addr = personal_addr; }
    public String getTal_id() { return tal_id; }
    public void setTal_id(String tal_id) { this.tal_id = tal_id; }
    public String getOfc_name() { return ofc_name; }
    public void setOfc_name(String ofc_name) { this.ofc_name = ofc_name; }
    public String getOfc_mobile() { return ofc_mobile; }
    public void setOfc_mobile(String ofc_mobile) { this.ofc_mobile = ofc_mobile; }
    public String getOfc_landline() { return ofc_landline; }
    public void setOfc_landline(String ofc_landline) { this.ofc_landline = ofc_landline; }
    public String getOfc_state() { return ofc_state; }
    public void setOfc_state(String ofc_state) { this.ofc_state = ofc_state; }
    public String getOfc_dist() { return ofc_dist; }
    public void setOfc_dist(String ofc_dist) { this.ofc_dist = ofc_dist; }
    public String getOfc_tal() { return ofc_tal; }
    public void setOfc_tal(String ofc_tal) { this.ofc_tal = ofc_tal; }
    public String getOfc_addr() { return ofc_addr; }
    public void setOfc_addr(String ofc_addr) { this.ofc_addr = ofc_addr; }
    public String getOccupation() { return occupation; }
    public void setOccupation(String occupation) { this.occupation = occupation; }
    /**
     * marrital_status, date_of_marriage and spouse_name are independent fields, so nothing here
     * clears the last two when the status changes.
     */
    public String getMarrital_status() { return marrital_status; }
    public void setMarrital_status(String marrital_status) { this.marrital_status = marrital_status; }
    public String getDate_of_marriage() { return date_of_marriage; }
    public void setDate_of_marriage(String date_of_marriage) { this.date_of_marriage = date_of_marriage; }
    public String getSpouse_name() { return spouse_name; }
    public void setSpouse_name(String spouse_name) { this.spouse_name = spouse_name; }
    /**
     * profile_pic is a String like the rest, so whatever reference or encoded content a caller
     * stores comes back unchanged.
     */
    public String getProfile_pic() { return profile_pic; }
    public void setProfile_pic(String profile_pic) { this.profile_pic = profile_pic; }
    public void setGrp_code(String grp_code) { this.grp_code = grp_code; }
}
