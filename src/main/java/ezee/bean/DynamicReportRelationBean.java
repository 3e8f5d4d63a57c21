/*
 * Holds one relation record for a dynamic report as fifteen String fields: group and sub-group
 * codes, creator and device details, the report server id, the form and field ids named by the
 * rln_ fields, a delete status and a relation type. Each field has a getter and setter that store
 * and return the value unchanged.
 */
package ezee.bean;

public class DynamicReportRelationBean {

	/**
	 * These fields have no access modifier, so any class in ezee.bean can read or change them
	 * directly, bypassing the setters; all start as null.
	 */
	String id,group_code,sub_group_code,created_by,imei,server_updated,server_id,app_version_code,
	report_server_id,rln_to_form_id,rln_form_form_id,rln_form_field_id,rln_to_field_id,delete_status,rln_type;

	
	
	/**
	 * rln_type, delete_status and the four rln_ id fields are independent: no allowed values are
	 * checked, and setting one never touches the others.
	 */
	public String getRln_type() {
		return rln_type;
	}
	public void setRln_type(String rln_type) {
		this.rln_type = rln_type;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getGroup_code() {
		return group_code;
	}
	public void setGroup_code(String group_code) {
		this.group_code = group_code;
	}
	public String getSub_group_code() {
		return sub_group_code;
	}
	public void setSub_group_code(String sub_group_code) {
		this.sub_group_code = sub_group_code;
	}
	public String getCreated_by() {
		return created_by;
	}
	public void setCreated_by(String created_by) {
		this.created_by = created_by;
	}
	public String getImei() {
		return imei;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public String getServer_updated() {
		return server_updated;
	}
	public void setServer_updated(String server_updated) {
		this.server_updated = server_updated;
	}
	public String getServer_id() {
		return server_id;
	}
	public void setServer_id(String server_id) {
		this.server_id = server_id;
	}
	public String getApp_version_code() {
		return app_version_code;
	}
	public void setApp_version_code(String app_version_code) {
		this.app_version_code = app_version_code;
	}
	public String getReport_server_id() {
		return report_server_id;
	}
	public void setReport_server_id(String report_server_id) {
		this.report_server_id = report_server_id;
	}
	public String getRln_to_form_id() {
		return rln_to_form_id;
	}
	public void setRln_to_form_id(String rln_to_form_id) {
		this.rln_to_form_id = rln_to_form_id;
	}
	public String getRln_form_form_id() {
		return rln_form_form_id;
	}
	public void setRln_form_form_id(String rln_form_form_id) {
		this.rln_form_form_id = rln_form_form_id;
	}
	public String getRln_form_field_id() {
		return rln_form_field_id;
	}
	public void setRln_form_field_id(String rln_form_field_id) {
		this.rln_form_field_id = rln_form_field_id;
	}
	public String getRln_to_field_id() {
		return rln_to_field_id;
	}
	public void setRln_to_field_id(String rln_to_field_id) {
		this.rln_to_field_id = rln_to_field_id;
	}
	public String getDelete_status() {
		return delete_status;
	}
	public void setDelete_status(String delete_status) {
		this.delete_status = delete_status;
	}
}
