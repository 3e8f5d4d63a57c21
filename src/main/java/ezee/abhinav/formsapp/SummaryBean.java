/*
 * Carries one summary entry as seven String fields, each set and returned unchanged through its
 * accessor pair with no checks; unset fields read as null.
 */
package ezee.abhinav.formsapp;

public class SummaryBean {
    private String ColumnType;

    public String getColumnType() {
        return ColumnType;
    }

    public void setColumnType(String columnType) {
        ColumnType = columnType;
    }

    /**
     * Count is held as text, so no parsing or range check happens and a value of 12 comes back as
     * the string "12".
     */
    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getFieldId() {
        return FieldId;
    }

    public void setFieldId(String fieldId) {
        FieldId = fieldId;
    }

    public String getFieldName() {
        return FieldName;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public String getFieldType() {
        return FieldType;
    }

    public void setFieldType(String fieldType) {
        FieldType = fieldType;
    }

    public String getReportID() {
        return ReportID;
    }

    public void setReportID(String reportID) {
        ReportID = reportID;
    }

    /**
     * Declaring these after the accessors is allowed, since member order in a class body does not
     * affect field access.
     */
    private String Count;
    private String Date;
    private String FieldId;
    private String FieldName;
    private String FieldType;
    private String ReportID;
}
