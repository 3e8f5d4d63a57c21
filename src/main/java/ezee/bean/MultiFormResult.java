/*
 * Carries one result record as twelve String attributes. No constructor is declared, so the
 * implicit no-argument constructor leaves every attribute null, and each one must be filled
 * through its setter. Getters return whatever was last set, unchanged and unchecked.
 */
package ezee.bean;

public class MultiFormResult {
    /**
     * All twelve are Strings, filled_for_date included, so any date parsing or comparison is left
     * to the caller.
     */
    private String id,report_id,master_id,Unique_Code,related_to,related_name,related_id,field_type,filled_for_date,
            filled_for,Cycle_Type,CreatedBy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public String getMaster_id() {
        return master_id;
    }

    public void setMaster_id(String master_id) {
        this.master_id = master_id;
    }

    public String getUnique_Code() {
        return Unique_Code;
    }

    /**
     * The field Unique_Code and the parameter unique_Code differ only in case, so the bare
     * assignment writes the field. The Cycle_Type and CreatedBy setters rely on the same
     * difference.
     */
    public void setUnique_Code(String unique_Code) {
        Unique_Code = unique_Code;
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

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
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

    public String getCycle_Type() {
        return Cycle_Type;
    }

    public void setCycle_Type(String cycle_Type) {
        Cycle_Type = cycle_Type;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    /**
     * The accessor pair here is getCreatedBy/setCreatedBy, not the getCreated_by/setCreated_by
     * pair that MultiFieldFormField and MultifieldFormResult use. Code that copies this value
     * across these classes must therefore call differently named methods.
     */
    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }
}
