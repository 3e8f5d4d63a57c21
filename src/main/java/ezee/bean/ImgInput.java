/*
 * Holds the placement and styling of one input alongside template_server_id, form_id, field_id and
 * group_code references. Position, size, text size and colour are ints, with colour kept as three
 * separate channels, and everything else is text. Each value has plain accessors that store and
 * return it as given, so an instance is built through setters after the no-argument constructor.
 */
package ezee.bean;

public class ImgInput {
    /**
     * All identifiers here, including server_id and template_server_id, are Strings, so
     * comparisons between them must use equals rather than ==.
     */
    private String id, created_by, field_type, imei, server_id, group_code, form_id, field_id,
            is_updated, app_version, template_server_id, input_tag, input_type;
    /**
     * active defaults to false, so a freshly built instance reads as inactive until
     * setActive(true) is called.
     */
    private boolean active;
    /**
     * Every int here defaults to 0 and no setter checks its range, so a negative width or a red of
     * 300 is stored and returned exactly as passed, and a caller that skips setHeight or setWidth
     * gets a size of 0.
     */
    private int x_coordinate, y_coordinate, height, width, textSize, red, green, blue, sr_no;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCreated_by() { return created_by; }
    public void setCreated_by(String created_by) { this.created_by = created_by; }
    public String getField_type() { return field_type; }
    public void setField_type(String field_type) { this.field_type = field_type; }
    public String getImei() { return imei; }
    public void setImei(String imei) { this.imei = imei; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public String getGroup_code() { return group_code; }
    public void setGroup_code(String group_code) { this.group_code = group_code; }
    public String getForm_id() { return form_id; }
    public void setForm_id(String form_id) { this.form_id = form_id; }
    public String getField_id() { return field_id; }
    public void setField_id(String field_id) { this.field_id = field_id; }
    public String getIs_updated() { return is_updated; }
    public void setIs_updated(String is_updated) { this.is_updated = is_updated; }
    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
    public String getApp_version() { return app_version; }
    public void setApp_version(String app_version) { this.app_version = app_version; }
    public String getTemplate_server_id() { return template_server_id; }
    public void setTemplate_server_id(String template_server_id) { this.template_server_id = template_server_id; }
    public String getInput_tag() { return input_tag; }
    public void setInput_tag(String input_tag) { this.input_tag = input_tag; }
    public String getInput_type() { return input_type; }
    public void setInput_type(String input_type) { this.input_type = input_type; }
    /**
     * The coordinates are plain ints with no unit conversion in this class, so whatever scale the
     * caller uses is what the getters return.
     */
    public int getX_coordinate() { return x_coordinate; }
    public void setX_coordinate(int x_coordinate) { this.x_coordinate = x_coordinate; }
    public int getY_coordinate() { return y_coordinate; }
    public void setY_coordinate(int y_coordinate) { this.y_coordinate = y_coordinate; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getTextSize() { return textSize; }
    public void setTextSize(int textSize) { this.textSize = textSize; }
    /**
     * red, green and blue are independent fields; setting red to 255 leaves green and blue at 0
     * until they are set, and combining them into one colour is left to the caller.
     */
    public int getRed() { return red; }
    public void setRed(int red) { this.red = red; }
    public int getGreen() { return green; }
    public void setGreen(int green) { this.green = green; }
    public int getBlue() { return blue; }
    public void setBlue(int blue) { this.blue = blue; }
    public void setSr_no(int sr_no) { this.sr_no = sr_no; }
}
