/*
 * Holds one filled value of a sub-form as a record of plain strings. The constructor takes fifteen
 * of its eighteen fields in a fixed order. The other three, Id, sever_id and parent_result_id, get
 * values only through their setters after construction. Every getter returns the stored reference
 * unchanged and every setter overwrites it, with no validation, conversion or defaulting, so any
 * field not yet set reads as null.
 */
package ezee.bean;

public class SubFormResult {

	/**
	 * All eighteen fields are strings, including the identifiers and the date in filled_for_date,
	 * so any numeric or date parsing falls to whoever reads them; Id, sever_id and
	 * parent_result_id stay null until set.
	 */
	private String Id, sever_id, report_id, parent_field_id, column_id,
			related_to, related_name, related_id, field_id_server,
			field_type, field_value, filled_for_date, filled_for, created_by,
			imei, servers_update,local_master_id,parent_result_id;

	/**
	 * Every parameter is a String, so the compiler cannot catch swapped arguments. Callers must
	 * pass them exactly in this order, for example field_type before field_value and imei before
	 * servers_update, or values land silently in the wrong fields.
	 */
	public SubFormResult(String report_id, String parent_field_id,
			String column_id, String related_to, String related_name,
			String related_id, String field_id_server, String field_type,
			String field_value, String filled_for_date, String filled_for,
			String created_by, String imei, String servers_update,String local_master_id) {
		super();
		this.report_id = report_id;
		this.parent_field_id = parent_field_id;
		this.column_id = column_id;
		this.related_to = related_to;
		this.related_name = related_name;
		this.related_id = related_id;
		this.field_id_server = field_id_server;
		this.field_type = field_type;
		this.field_value = field_value;
		this.filled_for_date = filled_for_date;
		this.filled_for = filled_for;
		this.created_by = created_by;
		this.imei = imei;
		this.servers_update = servers_update;
		this.local_master_id = local_master_id;
	}

	/**
	 * Id is not a constructor parameter, so this returns null for a record that has not yet been
	 * given an id through setId.
	 */
	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getReport_id() {
		return report_id;
	}

	public void setReport_id(String report_id) {
		this.report_id = report_id;
	}

	public String getParent_field_id() {
		return parent_field_id;
	}

	public void setParent_field_id(String parent_field_id) {
		this.parent_field_id = parent_field_id;
	}

	public String getColumn_id() {
		return column_id;
	}

	public void setColumn_id(String column_id) {
		this.column_id = column_id;
	}

	public String getRelated_to() {
		return related_to;
	}

	public void setRelated_to(String related_to) {
		this.related_to = related_to;
	}

	public String getRelated_name() {
		return related_name;
	}

	public void setRelated_name(String related_name) {
		this.related_name = related_name;
	}

	public String getRelated_id() {
		return related_id;
	}

	public void setRelated_id(String related_id) {
		this.related_id = related_id;
	}

	public String getField_id_server() {
		return field_id_server;
	}

	public void setField_id_server(String field_id_server) {
		this.field_id_server = field_id_server;
	}

	public String getField_type() {
		return field_type;
	}

	public void setField_type(String field_type) {
		this.field_type = field_type;
	}

	public String getField_value() {
		return field_value;
	}

	public void setField_value(String field_value) {
		this.field_value = field_value;
	}

	public String getFilled_for_date() {
		return filled_for_date;
	}

	public void setFilled_for_date(String filled_for_date) {
		this.filled_for_date = filled_for_date;
	}

	public String getFilled_for() {
		return filled_for;
	}

	public void setFilled_for(String filled_for) {
		this.filled_for = filled_for;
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

	public String getServers_update() {
		return servers_update;
	}

	public void setServers_update(String servers_update) {
		this.servers_update = servers_update;
	}

	/**
	 * Reads the field named sever_id, which only setSever_id assigns.
	 */
	public String getSever_id() {
		return sever_id;
	}

	public void setSever_id(String sever_id) {
		this.sever_id = sever_id;
	}

	public String getLocal_master_id() {
		return local_master_id;
	}

	public void setLocal_master_id(String local_master_id) {
		this.local_master_id = local_master_id;
	}

	/**
	 * parent_result_id is not among the constructor's parameters, so it stays null unless
	 * setParent_result_id has been called.
	 */
	public String getParent_result_id() {
		return parent_result_id;
	}

	public void setParent_result_id(String parent_result_id) {
		this.parent_result_id = parent_result_id;
	}

}
