/*
 * A plain data holder for one row of an abstract report result: a field id and name, an office
 * name and three counts. The counts are kept as Strings, so a caller must parse them before
 * summing or comparing.
 */
package ezee.bean;

public class AbstractReport {
    private String id;
    private String field_id;
    private String field_name;
    private String master_count;
    private String office_name;
    private String total_count;
    private String forms_count;

    /**
     * Fills every field except id, which stays null until setId is called.
     */
    public AbstractReport(String field_id, String field_name, String master_count, String office_name, String total_count, String forms_count) {
        this.field_id = field_id;
        this.field_name = field_name;
        this.master_count = master_count;
        this.office_name = office_name;
        this.total_count = total_count;
        this.forms_count = forms_count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getField_id() {
        return field_id;
    }

    public void setField_id(String field_id) {
        this.field_id = field_id;
    }

    public String getField_name() {
        return field_name;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
    }

    public String getMaster_count() {
        return master_count;
    }

    public void setMaster_count(String master_count) {
        this.master_count = master_count;
    }

    public String getOffice_name() {
        return office_name;
    }

    public void setOffice_name(String office_name) {
        this.office_name = office_name;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public String getForms_count() {
        return forms_count;
    }

    public void setForms_count(String forms_count) {
        this.forms_count = forms_count;
    }
}
