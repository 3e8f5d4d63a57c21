/*
 * Holds one column entry as strings, carrying parent_field_id, report_id, subFieldID,
 * subFieldName, fieldName, column_id, field_type, serverId and creation details. It only stores
 * these values, through a getter and setter per field, with no checks. Instances are built either
 * empty or through the ten-argument constructor.
 */
package ezee.bean;

public class SubFormColumns {
    /**
     * Id is the only field the ten-argument constructor leaves out, so it stays null until setId
     * runs, while serverId comes from the constructor or setServerId.
     */
    private String Id;
    private String parent_field_id;
    private String report_id;
    private String subFieldID;
    private String subFieldName;
    private String serverId;
    private String fieldName;
    private String createdDate;
    private String createdBy;
    private String column_id;
    private String field_type;

    /**
     * Leaves every field null, including Id and field_type, so callers must set each value they
     * later read.
     */
    public SubFormColumns() {
    }

    /**
     * Arguments are assigned by position, and all ten are Strings. Swapping two of them at a call
     * site, for example fieldName and subFieldName, still compiles but stores each value in the
     * other's field.
     */
    public SubFormColumns(String parent_field_id, String report_id, String subFieldID, String subFieldName, String serverId, String fieldName, String createdDate, String createdBy, String column_id, String field_type) {
        this.parent_field_id = parent_field_id;
        this.report_id = report_id;
        this.subFieldID = subFieldID;
        this.subFieldName = subFieldName;
        this.serverId = serverId;
        this.fieldName = fieldName;
        this.createdDate = createdDate;
        this.createdBy = createdBy;
        this.column_id = column_id;
        this.field_type = field_type;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getParent_field_id() {
        return parent_field_id;
    }

    public void setParent_field_id(String parent_field_id) {
        this.parent_field_id = parent_field_id;
    }

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public String getSubFieldID() {
        return subFieldID;
    }

    public void setSubFieldID(String subFieldID) {
        this.subFieldID = subFieldID;
    }

    public String getSubFieldName() {
        return subFieldName;
    }

    public void setSubFieldName(String subFieldName) {
        this.subFieldName = subFieldName;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getColumn_id() {
        return column_id;
    }

    public void setColumn_id(String column_id) {
        this.column_id = column_id;
    }

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }
}
