/*
 * Holds the text fields of one template record: identifiers, authorship, dates, a template_name
 * and template_description, and a background_image value, each a String stored and returned as
 * given. Instances start with all fields null and are filled through setters in any order.
 */
package ezee.bean;

public class ImgTemplateBean {
    /**
     * created_date and updated_date are kept as text, so no parsing happens here and any date
     * format passes through unchanged.
     */
    private String id, created_by, server_id, group_code, created_date, form_id, is_updated,
            updated_by, updated_date, template_name, template_description, background_image;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCreated_by() { return created_by; }
    public void setCreated_by(String created_by) { this.created_by = created_by; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public String getGroup_code() { return group_code; }
    public void setGroup_code(String group_code) { this.group_code = group_code; }
    public void setCreated_date(String created_date) { this.created_date = created_date; }
    public String getForm_id() { return form_id; }
    public void setForm_id(String form_id) { this.form_id = form_id; }
    public String getIs_updated() { return is_updated; }
    public void setIs_updated(String is_updated) { this.is_updated = is_updated; }
    public void setUpdated_by(String updated_by) { this.updated_by = updated_by; }
    public void setUpdated_date(String updated_date) { this.updated_date = updated_date; }
    public String getTemplate_name() { return template_name; }
    public void setTemplate_name(String template_name) { this.template_name = template_name; }
    public String getTemplate_description() { return template_description; }
    public void setTemplate_description(String template_description) { this.template_description = template_description; }
    /**
     * background_image is a String like the rest, so whatever path or encoded content a caller
     * stores comes back unchanged.
     */
    public String getBackground_image() { return background_image; }
    public void setBackground_image(String background_image) { this.background_image = background_image; }
}
