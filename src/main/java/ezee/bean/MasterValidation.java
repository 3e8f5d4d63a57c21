/*
 * Holds one field rule as Strings: a field code and name, its group code and group id, a mandatory
 * status and a related type. The constructor fills those six, while id and created_by stay null
 * until their setters run. Nothing is validated, so any string, including null, can be stored in
 * each field.
 */
package ezee.bean;

public class MasterValidation {
    private String id;
    private String field_code;
    private String field_name;
    private String group_code;
    private String group_code_id;
    /**
     * Kept as text rather than a boolean, so code that tests it must compare against whatever
     * exact string writers use.
     */
    private String mandatory_status;
    private String related_type;
    private String created_by;

    /**
     * group_code and group_code_id are adjacent String parameters, so swapping them compiles and
     * stores each in the other's field. id and created_by are not set here.
     */
    public MasterValidation(String field_code, String field_name, String group_code, String group_code_id, String mandatory_status, String related_type) {
        this.field_code = field_code;
        this.field_name = field_name;
        this.group_code = group_code;
        this.group_code_id = group_code_id;
        this.mandatory_status = mandatory_status;
        this.related_type = related_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getField_code() {
        return field_code;
    }

    public void setField_code(String field_code) {
        this.field_code = field_code;
    }

    public String getField_name() {
        return field_name;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
    }

    public String getGroup_code() {
        return group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public String getGroup_code_id() {
        return group_code_id;
    }

    public void setGroup_code_id(String group_code_id) {
        this.group_code_id = group_code_id;
    }

    public String getMandatory_status() {
        return mandatory_status;
    }

    public void setMandatory_status(String mandatory_status) {
        this.mandatory_status = mandatory_status;
    }

    public String getRelated_type() {
        return related_type;
    }

    public void setRelated_type(String related_type) {
        this.related_type = related_type;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }
}
