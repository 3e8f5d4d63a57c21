/*
 * Holds one field definition as strings: title, hint, type, default_value, page_no, is_mandatory,
 * max_lengh and total_pages, along with report_id and parent_field_id_server values. Its only
 * constructor takes every field except Id, so each instance starts populated except Id, which
 * stays null until setId. The class only stores and returns these values; it checks and converts
 * none of them.
 */
package ezee.bean;

public class SubFormField {

    private String Id;
    private String title;
    private String field_id_server;
    private String hint;
    private String type;
    private String report_id;
    private String parent_field_id_server;
    private String default_value;
    private String page_no;
    /**
     * is_mandatory, max_lengh, page_no and total_pages are stored as text, and nothing here turns
     * them into boolean or int values. A value like "5" must be parsed by the caller before it can
     * be used as a number.
     */
    private String is_mandatory;
    private String max_lengh;
    private String total_pages;

    /**
     * There is no no-argument constructor, so code that needs an instance must pass all eleven
     * arguments, using null for any it lacks. All parameters are Strings, so their order must
     * match exactly: a swapped pair such as page_no and total_pages still compiles.
     */
    public SubFormField(String title, String field_id_server, String hint, String type,
                        String report_id, String parent_field_id_server, String default_value, String page_no, String is_mandatory, String max_lengh, String total_pages) {
        this.title = title;
        this.field_id_server = field_id_server;
        this.hint = hint;
        this.type = type;
        this.report_id = report_id;
        this.parent_field_id_server = parent_field_id_server;
        this.default_value = default_value;
        this.page_no = page_no;
        this.is_mandatory = is_mandatory;
        this.max_lengh = max_lengh;
        this.total_pages = total_pages;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getField_id_server() {
        return field_id_server;
    }

    public void setField_id_server(String field_id_server) {
        this.field_id_server = field_id_server;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public String getParent_field_id_server() {
        return parent_field_id_server;
    }

    public void setParent_field_id_server(String parent_field_id_server) {
        this.parent_field_id_server = parent_field_id_server;
    }

    public String getDefault_value() {
        return default_value;
    }

    public void setDefault_value(String default_value) {
        this.default_value = default_value;
    }

    public String getPage_no() {
        return page_no;
    }

    public void setPage_no(String page_no) {
        this.page_no = page_no;
    }

    public String getIs_mandatory() {
        return is_mandatory;
    }

    public void setIs_mandatory(String is_mandatory) {
        this.is_mandatory = is_mandatory;
    }

    public String getMax_lengh() {
        return max_lengh;
    }

    public void setMax_lengh(String max_lengh) {
        this.max_lengh = max_lengh;
    }

    public String getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(String total_pages) {
        this.total_pages = total_pages;
    }
}
