/*
 * Holds one filled-in form field as twenty String fields: the same ones as FilledDetails plus
 * LocalId, with matching accessors that store and return values unchanged. The two classes share
 * no supertype, so values must be copied field by field to move between them.
 */
package ezee.bean;

public class FilledForm {
	private String Id;
	private String FieldHint;
	private String FieldName;
	private String IEMI;
	private String ItemName;
	/**
	 * LocalId has no counterpart in FilledDetails.
	 */
	private String LocalId;
	private String MasterID;
	private String Relatedto;
	private String ReportID;
	private String ServerId;
	private String creareddate;
	private String createdby;
	private String cycle_type;
	private String fieldsID;
	private String fieldstype;
	private String filled_for;
	private String filled_for_date;
	/**
	 * related_id and related_name are declared on one line but are separate fields, each null
	 * until set.
	 */
	private String related_id;	private String related_name;

	private String value;
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getFieldHint() {
		return FieldHint;
	}
	public void setFieldHint(String fieldHint) {
		FieldHint = fieldHint;
	}
	public String getFieldName() {
		return FieldName;
	}
	public void setFieldName(String fieldName) {
		FieldName = fieldName;
	}
	public String getIEMI() {
		return IEMI;
	}
	/**
	 * Unlike FilledDetails, this setter names its parameter iEMI, so the plain assignment reaches
	 * the IEMI field without this.
	 */
	public void setIEMI(String iEMI) {
		IEMI = iEMI;
	}
	public String getItemName() {
		return ItemName;
	}
	public void setItemName(String itemName) {
		ItemName = itemName;
	}
	public String getLocalId() {
		return LocalId;
	}
	public void setLocalId(String localId) {
		LocalId = localId;
	}
	public String getMasterID() {
		return MasterID;
	}
	public void setMasterID(String masterID) {
		MasterID = masterID;
	}
	
	public String getRelatedto() {
		return Relatedto;
	}
	
	public void setRelatedto(String relatedto) {
		Relatedto = relatedto;
	}
	
	public String getReportID() {
		return ReportID;
	}
	public void setReportID(String reportID) {
		ReportID = reportID;
	}
	public String getServerId() {
		return ServerId;
	}
	public void setServerId(String serverId) {
		ServerId = serverId;
	}
	public String getCreareddate() {
		return creareddate;
	}
	public void setCreareddate(String creareddate) {
		this.creareddate = creareddate;
	}
	public String getCreatedby() {
		return createdby;
	}
	public void setCreatedby(String createdby) {
		this.createdby = createdby;
	}
	
	public String getCycle_type() {
		return cycle_type;
	}
	public void setCycle_type(String cycle_type) {
		this.cycle_type = cycle_type;
	}
	public String getFieldsID() {
		return fieldsID;
	}
	public void setFieldsID(String fieldsID) {
		this.fieldsID = fieldsID;
	}
	public String getFieldstype() {
		return fieldstype;
	}
	public void setFieldstype(String fieldstype) {
		this.fieldstype = fieldstype;
	}
	public String getFilled_for() {
		return filled_for;
	}
	public void setFilled_for(String filled_for) {
		this.filled_for = filled_for;
	}
	public String getFilled_for_date() {
		return filled_for_date;
	}
	public void setFilled_for_date(String filled_for_date) {
		this.filled_for_date = filled_for_date;
	}
	public String getRelated_id() {
		return related_id;
	}
	public void setRelated_id(String related_id) {
		this.related_id = related_id;
	}
		public String getRelated_name() {
		return related_name;
	}
	public void setRelated_name(String related_name) {
		this.related_name = related_name;
	}

	/**
	 * value holds the entered content as text; fieldstype, cycle_type and filled_for_date are
	 * separate strings, and nothing here checks that they fit together.
	 */
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
