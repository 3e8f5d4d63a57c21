/*
 * Holds seven string fields with getters and setters and implements Serializable. Because every
 * field is a String, the whole object can pass through Java serialization.
 */
package ezee.bean;

import java.io.Serializable;

public class ThreeValueBean implements Serializable{

	private String details;
	private String type;
	private String server_Id;
	private String value;
	private String local_id;
	private String status;
	private String otherdetails;

	public ThreeValueBean() {
	}
	/**
	 * Sets only server_Id, value and local_id; details, type, status and otherdetails stay null.
	 * The parameter server_id differs in case from the field server_Id, so that assignment needs
	 * no this.
	 */
	public ThreeValueBean(String server_id,String value,String local_id) {
		server_Id=server_id;
		this.value=value;
		this.local_id=local_id;
	}

	public String getStatus() {
		return status;
	}
	public String getOtherdetails() {
		return otherdetails;
	}
	public void setOtherdetails(String otherdetails) {
		this.otherdetails = otherdetails;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getDetails() {
		return details;
	}
	public void setDetails(String details) {
		this.details = details;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getServer_Id() {
		return server_Id;
	}
	public void setServer_Id(String server_Id) {
		this.server_Id = server_Id;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getLocal_id() {
		return local_id;
	}
	public void setLocal_id(String local_id) {
		this.local_id = local_id;
	}

}
