/*
 * Carries the details of a sub-group as a record of strings. The constructor fills ten fields,
 * while id and sub_grp_admin stay null until their setters run. Accessors read and write the
 * fields directly, with no checks.
 */
package ezee.bean;

/**
 * @see it is used to know about the SubGroupDetails.
 */
public class SubGroupDetails {
	/**
	 * There are twelve string fields; only SubGroupCode is capitalised, and its accessors are
	 * getSubGroupCode and setSubGroupCode.
	 */
	private String id, sub_grp_admin, SubGroupCode, meaning, gid, used_for,
			sub_grp_image, server_id, parent_grp_code, parent_grp_name,
			parent_grp_id, created_by;

	/**
	 * All ten parameters are Strings in a fixed order, for example parent_grp_code, then
	 * parent_grp_name, then parent_grp_id, so swapped arguments still compile but store values in
	 * the wrong fields.
	 */
	public SubGroupDetails(String subGroupCode, String meaning, String gid,
			String used_for, String sub_grp_image, String server_id,
			String parent_grp_code, String parent_grp_name, String parent_grp_id,
			String created_by) {
		super();
		// No this qualifier is needed here because the parameter subGroupCode differs in case from
		// the field SubGroupCode.
		SubGroupCode = subGroupCode;
		this.meaning = meaning;
		this.gid = gid;
		this.used_for = used_for;
		this.sub_grp_image = sub_grp_image;
		this.server_id = server_id;
		this.parent_grp_code = parent_grp_code;
		this.parent_grp_name = parent_grp_name;
		this.parent_grp_id = parent_grp_id;
		this.created_by = created_by;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSubGroupCode() {
		return SubGroupCode;
	}

	public void setSubGroupCode(String subGroupCode) {
		SubGroupCode = subGroupCode;
	}

	public String getMeaning() {
		return meaning;
	}

	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}

	public String getGid() {
		return gid;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}

	public String getUsed_for() {
		return used_for;
	}

	public void setUsed_for(String used_for) {
		this.used_for = used_for;
	}

	public String getSub_grp_image() {
		return sub_grp_image;
	}

	public void setSub_grp_image(String sub_grp_image) {
		this.sub_grp_image = sub_grp_image;
	}

	public String getServer_id() {
		return server_id;
	}

	public void setServer_id(String server_id) {
		this.server_id = server_id;
	}

	public String getParent_grp_code() {
		return parent_grp_code;
	}

	public void setParent_grp_code(String parent_grp_code) {
		this.parent_grp_code = parent_grp_code;
	}

	public String getParent_grp_name() {
		return parent_grp_name;
	}

	public void setParent_grp_name(String parent_grp_name) {
		this.parent_grp_name = parent_grp_name;
	}

	public String getParent_grp_id() {
		return parent_grp_id;
	}

	public void setParent_grp_id(String parent_grp_id) {
		this.parent_grp_id = parent_grp_id;
	}

	public String getCreated_by() {
		return created_by;
	}

	public void setCreated_by(String created_by) {
		this.created_by = created_by;
	}

	/**
	 * sub_grp_admin has no constructor parameter, so this stays null until setSub_grp_admin is
	 * called.
	 */
	public String getSub_grp_admin() {
		return sub_grp_admin;
	}

	public void setSub_grp_admin(String sub_grp_admin) {
		this.sub_grp_admin = sub_grp_admin;
	}

}
