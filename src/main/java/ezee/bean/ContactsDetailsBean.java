/*
 * Carries one contact entry's text values (ids, reference number, related-to, group and subgroup
 * codes and names, user name, creator, availability and status) through independent getter and
 * setter pairs. Every field is a String that starts null, and no setter checks its input.
 */
package ezee.bean;

public class ContactsDetailsBean {
	/**
	 * Id, ReferenceNo and RelatedTo share one declaration; setId can assign Id without this
	 * because the parameter name differs only in case.
	 */
	private String Id,ReferenceNo,RelatedTo;

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}
	public String getAvail_Status() {
		return Avail_Status;
	}

	public void setAvail_Status(String avail_Status) {
		Avail_Status = avail_Status;
	}

	/**
	 * Avail_Status and status are separate fields set independently; nothing keeps them consistent
	 * with each other.
	 */
	private String Avail_Status;
	/**
	 * Codes and names for group and subgroup live in separate fields, so a code and its name can
	 * disagree if only one is set.
	 */
	private String ServerId,SubGroupCode,SubGroupname,UserName,createdby,groupname;
	private String groupCode;
	private String status;

	public String getReferenceNo() {
		return ReferenceNo;
	}

	public void setReferenceNo(String referenceNo) {
		ReferenceNo = referenceNo;
	}

	public String getRelatedTo() {
		return RelatedTo;
	}

	public void setRelatedTo(String relatedTo) {
		RelatedTo = relatedTo;
	}

	public String getServerId() {
		return ServerId;
	}

	public void setServerId(String serverId) {
		ServerId = serverId;
	}

	public String getSubGroupCode() {
		return SubGroupCode;
	}

	public void setSubGroupCode(String subGroupCode) {
		SubGroupCode = subGroupCode;
	}

	public String getSubGroupname() {
		return SubGroupname;
	}

	public void setSubGroupname(String subGroupname) {
		SubGroupname = subGroupname;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getCreatedby() {
		return createdby;
	}

	public void setCreatedby(String createdby) {
		this.createdby = createdby;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public String getGroupname() {
		return groupname;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
