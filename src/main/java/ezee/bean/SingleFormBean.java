/*
 * Holds one form value with the field's name and types, report and group codes, office code,
 * related record, heading, and the cycle and date it was filled for, as fourteen String
 * properties. Each getter returns and each setter stores the value unchanged with no checks, so
 * unset properties read as null and no date or type format is enforced.
 */
package ezee.bean;

public class SingleFormBean {

    private String ColumnType;

    private String id;

    private String FieldName;

    private String ReportID;

    private String filled_for;

    /**
     * The value is always held as text, whatever FieldType or ColumnType hold, and nothing here
     * converts it to match them.
     */
    private String Value;

    private String GroupCode;

    private String OfficeCode;

    private String RelatedTo;

    private String Cycle_Type;

    /**
     * filled_for_date is a plain String, so its date format is whatever the caller supplies.
     */
    private String filled_for_date;

    private String Heading;

    private String Related_Id;

    private String FieldType;

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getColumnType ()
    {
        return ColumnType;
    }

    /**
     * The parameter and the field share a name, so the this qualifier is what sends the assignment
     * to the field rather than back to the parameter.
     */
    public void setColumnType (String ColumnType)
    {
        this.ColumnType = ColumnType;
    }

    public String getCycle_Type ()
    {
        return Cycle_Type;
    }

    public void setCycle_Type (String Cycle_Type)
    {
        this.Cycle_Type = Cycle_Type;
    }

    public String getFieldName ()
    {
        return FieldName;
    }

    public void setFieldName (String FieldName)
    {
        this.FieldName = FieldName;
    }

    public String getFieldType ()
    {
        return FieldType;
    }

    public void setFieldType (String FieldType)
    {
        this.FieldType = FieldType;
    }

    public String getGroupCode ()
    {
        return GroupCode;
    }

    public void setGroupCode (String GroupCode)
    {
        this.GroupCode = GroupCode;
    }

    public String getHeading ()
    {
        return Heading;
    }

    public void setHeading (String Heading)
    {
        this.Heading = Heading;
    }

    public String getOfficeCode ()
    {
        return OfficeCode;
    }

    public void setOfficeCode (String OfficeCode)
    {
        this.OfficeCode = OfficeCode;
    }

    public String getRelatedTo ()
    {
        return RelatedTo;
    }

    public void setRelatedTo (String RelatedTo)
    {
        this.RelatedTo = RelatedTo;
    }

    public String getRelated_Id ()
    {
        return Related_Id;
    }

    public void setRelated_Id (String Related_Id)
    {
        this.Related_Id = Related_Id;
    }

    public String getReportID ()
    {
        return ReportID;
    }

    public void setReportID (String ReportID)
    {
        this.ReportID = ReportID;
    }

    public String getValue ()
    {
        return Value;
    }

    public void setValue (String Value)
    {
        this.Value = Value;
    }



    /**
     * These accessors use a different brace style but work like the others, storing or returning
     * the field directly.
     */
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
}
