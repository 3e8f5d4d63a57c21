/*
 * A plain data holder of String fields that links an abstract report detail and definition to one
 * field id with a short label, plus a record id, creator, imei and server sync values. It does no
 * validation or conversion; callers read and write it only through the getters and setters.
 */
package ezee.bean;

public class AbsRepFields {
    /**
     * Held as a String like every other field here, so callers must parse any numeric id
     * themselves.
     */
    private String id;
    private String abstract_rep_detail_id;
    private String abstract_def_id;
    private String field_id;
    private String short_lable;
    private String created_by;
    private String imei;
    private String server_updated;
    private String server_id;

    /**
     * Sets only the four linking values; id, created_by, imei, server_updated and server_id stay
     * null until their setters are called.
     */
    public AbsRepFields(String abstract_rep_detail_id, String abstract_def_id, String field_id, String short_lable) {
        this.abstract_rep_detail_id = abstract_rep_detail_id;
        this.abstract_def_id = abstract_def_id;
        this.field_id = field_id;
        this.short_lable = short_lable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAbstract_rep_detail_id() {
        return abstract_rep_detail_id;
    }

    public void setAbstract_rep_detail_id(String abstract_rep_detail_id) {
        this.abstract_rep_detail_id = abstract_rep_detail_id;
    }

    public String getAbstract_def_id() {
        return abstract_def_id;
    }

    public void setAbstract_def_id(String abstract_def_id) {
        this.abstract_def_id = abstract_def_id;
    }

    public String getField_id() {
        return field_id;
    }

    public void setField_id(String field_id) {
        this.field_id = field_id;
    }

    public String getShort_lable() {
        return short_lable;
    }

    public void setShort_lable(String short_lable) {
        this.short_lable = short_lable;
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

    public String getServer_updated() {
        return server_updated;
    }

    public void setServer_updated(String server_updated) {
        this.server_updated = server_updated;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }
}
