/*
 * Carries one report's title and grouping details as plain text: fourteen String fields, each with
 * a getter and setter that store and return the value unchanged, with no validation, parsing or
 * shared state.
 */
package ezee.bean;

public class CountTitleBean {

	/**
	 * Every field is a String with no initial value, so each getter returns null until its setter
	 * has been called; id-like and date-like values such as report_id and created_date stay as
	 * text and are never converted here.
	 */
	private String grp_code,	
	sub_grp_code,
	id,
	imei,
	created_date,
	created_by,
	report_id,
	report_name,
	report_sub_heading,
	report_heading,
	report_layout,
	report_type,
	server_updated,
	server_id;
	
	public String getImei() {
		return imei;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	/**
	 * server_updated and server_id are stored like any other field; setting one never changes or
	 * checks the other.
	 */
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
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getCreated_date() {
		return created_date;
	}
	public void setCreated_date(String created_date) {
		this.created_date = created_date;
	}
	public String getCreated_by() {
		return created_by;
	}
	public void setCreated_by(String created_by) {
		this.created_by = created_by;
	}
	public String getGrp_code() {
		return grp_code;
	}
	public void setGrp_code(String grp_code) {
		this.grp_code = grp_code;
	}
	public String getSub_grp_code() {
		return sub_grp_code;
	}
	public void setSub_grp_code(String sub_grp_code) {
		this.sub_grp_code = sub_grp_code;
	}
	public String getReport_heading() {
		return report_heading;
	}
	public void setReport_heading(String report_heading) {
		this.report_heading = report_heading;
	}
	public String getReport_id() {
		return report_id;
	}
	public void setReport_id(String report_id) {
		this.report_id = report_id;
	}
	public String getReport_layout() {
		return report_layout;
	}
	public void setReport_layout(String report_layout) {
		this.report_layout = report_layout;
	}
	public String getReport_name() {
		return report_name;
	}
	public void setReport_name(String report_name) {
		this.report_name = report_name;
	}
	public String getReport_sub_heading() {
		return report_sub_heading;
	}
	public void setReport_sub_heading(String report_sub_heading) {
		this.report_sub_heading = report_sub_heading;
	}
	public String getReport_type() {
		return report_type;
	}
	public void setReport_type(String report_type) {
		this.report_type = report_type;
	}
	
	
}
