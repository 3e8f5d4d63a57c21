/*
 * Holds one message template: group code, text, target, attachment, version code and creator, plus
 * id, server id, created date and an update flag, all as Strings. The constructor fills six values
 * in a fixed order and leaves id, server_id, created_date and is_updated null for later setters.
 * Nothing is validated or converted.
 */
package ezee.bean;

public class MsgTemplate {
    private String id;
    private String server_id;
    private String group_code;
    private String message_text;
    private String template_for;
    private String attachment;
    /**
     * Held as text, so ordering versions needs parsing first: as strings, "10" sorts before "9".
     */
    private String version_code;
    private String created_by;
    private String created_date;
    /**
     * A String rather than a boolean, so callers must agree on the exact text that marks a
     * template as updated, and null means never set.
     */
    private String is_updated;

    /**
     * All six parameters are Strings assigned by position, so swapping message_text and
     * template_for compiles and stores them crosswise.
     */
    public MsgTemplate(String group_code, String message_text, String template_for, String attachment, String version_code, String created_by) {
        this.group_code = group_code;
        this.message_text = message_text;
        this.template_for = template_for;
        this.attachment = attachment;
        this.version_code = version_code;
        this.created_by = created_by;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroup_code() {
        return group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public String getMessage_text() {
        return message_text;
    }

    public void setMessage_text(String message_text) {
        this.message_text = message_text;
    }

    public String getTemplate_for() {
        return template_for;
    }

    public void setTemplate_for(String template_for) {
        this.template_for = template_for;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getIs_updated() {
        return is_updated;
    }

    public void setIs_updated(String is_updated) {
        // Stores the value as given, and passing null clears any earlier flag.
        this.is_updated = is_updated;
    }
}
