/*
 * Holds one record of text values (first and last names, mobile numbers, role, state, district and
 * taluka ids, shift times, office and team numbers) plus a boolean checkbox flag, exposed through
 * plain getter and setter pairs. No method reads or derives from another field. Each setter
 * replaces one field and each getter returns it unchanged, so calls may come in any order. Every
 * field is a String except checkbox, and no setter trims or checks its input, so null and empty
 * strings pass through as given.
 */
package ezee.bean;

import java.io.Serializable;

/**
 * Serializable lets instances go through Java object serialization; since no field is transient,
 * every field below is in the serialized form, including those declared between the accessors.
 */
public class AddJunior implements Serializable {
	private String FName;
	private String Type;
	private String SubGroup;
	private String id;
	private String CreatedBy;
	private String Designation;
	private String Gorupcode;
	private String serverId;
	private String LName, MobileNo;
	private String createddate;
	private String role_id;
	private String role_code;
	private String role_description;

	/**
	 * Location ids are held as strings here, whereas Beans keeps its ids as int, so copying
	 * between the two needs parsing or formatting by the caller.
	 */
	private String state_id;
	private String dist_id;
	private String taluka_id;

	/**
	 * Status, shift flag and times are free text; nothing parses in_time or out_time, so any time
	 * format or comparison is left to callers.
	 */
	private String tracing_status;
	private String night_shift;
	private String in_time;
	private String out_time;
	private String office_id;


	
	/**
	 * The only non-String field; the explicit false equals the Java default, so a new instance
	 * reads as unchecked until setCheckbox(true).
	 */
	private boolean checkbox=false;

	private String join_mode ;

	public String getSrLastName() {
		return SrLastName;
	}

	public void setSrLastName(String srLastName) {
		SrLastName = srLastName;
	}

	/**
	 * Declared after its accessors, which Java permits because field order inside a class does not
	 * affect access; it starts null like the other String fields.
	 */
	private String SrLastName;
	private String SrMobileNo;
	private String SrFirstName;

	public String getCorporation() {
		return corporation;
	}

	public void setCorporation(String corporation) {
		this.corporation = corporation;
	}

	private String corporation;

	public String getSrMobileNo() {
		return SrMobileNo;
	}

	public void setSrMobileNo(String srMobileNo) {
		SrMobileNo = srMobileNo;
	}

	public String getSrFirstName() {
		return SrFirstName;
	}

	public void setSrFirstName(String srFirstName) {
		SrFirstName = srFirstName;
	}

	/**
	 * The is prefix follows the JavaBeans boolean convention, so introspection sees a property
	 * named checkbox.
	 */
	public boolean isCheckbox() {
		return checkbox;
	}

	public void setCheckbox(boolean checkbox) {
		this.checkbox = checkbox;
	}

	public String getJoin_mode() {
		return join_mode;
	}

	public void setJoin_mode(String join_mode) {
		this.join_mode = join_mode;
	}

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}

	public String getSubGroup() {
		return SubGroup;
	}

	public void setSubGroup(String subGroup) {
		SubGroup = subGroup;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCreatedBy() {
		return CreatedBy;
	}

	public void setCreatedBy(String createdBy) {
		CreatedBy = createdBy;
	}

	public String getDesignation() {
		return Designation;
	}

	public void setDesignation(String designation) {
		Designation = designation;
	}

	public String getFName() {
		return FName;
	}

	public void setFName(String fName) {
		FName = fName;
	}

	public String getGorupcode() {
		return Gorupcode;
	}

	public void setGorupcode(String gorupcode) {
		Gorupcode = gorupcode;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getLName() {
		return LName;
	}

	public void setLName(String lName) {
		LName = lName;
	}

	public String getMobileNo() {
		return MobileNo;
	}

	public void setMobileNo(String mobileNo) {
		MobileNo = mobileNo;
	}

	public String getCreateddate() {
		return createddate;
	}

	public void setCreateddate(String createddate) {
		this.createddate = createddate;
	}
	public String getRole_id() {
		return role_id;
	}

	public void setRole_id(String role_id) {
		this.role_id = role_id;
	}

	public String getRole_code() {
		return role_code;
	}

	public void setRole_code(String role_code) {
		this.role_code = role_code;
	}

	public String getRole_description() {
		return role_description;
	}

	public void setRole_description(String role_description) {
		this.role_description = role_description;
	}

	public String getState_id() {
		return state_id;
	}

	public void setState_id(String state_id) {
		this.state_id = state_id;
	}

	public String getDist_id() {
		return dist_id;
	}

	public void setDist_id(String dist_id) {
		this.dist_id = dist_id;
	}

	public String getTaluka_id() {
		return taluka_id;
	}

	public void setTaluka_id(String taluka_id) {
		this.taluka_id = taluka_id;
	}

	public String getTracing_status() {
		return tracing_status;
	}

	public void setTracing_status(String tracing_status) {
		this.tracing_status = tracing_status;
	}

	public String getNight_shift() {
		return night_shift;
	}

	public void setNight_shift(String night_shift) {
		this.night_shift = night_shift;
	}

	public String getIn_time() {
		return in_time;
	}

	public void setIn_time(String in_time) {
		this.in_time = in_time;
	}

	public String getOut_time() {
		return out_time;
	}

	public void setOut_time(String out_time) {
		this.out_time = out_time;
	}

	public String getOffice_id() {
		return office_id;
	}

	public void setOffice_id(String office_id) {
		this.office_id = office_id;
	}
	public String getTeamNo() {
		return teamNo;
	}

	public void setTeamNo(String teamNo) {
		this.teamNo = teamNo;
	}
	/**
	 * Also declared after its accessors; it stays null until setTeamNo is called.
	 */
	private String teamNo;

}
