/*
 * Carries one item's value, name, group code, master type, creation details and server id as
 * Strings. The only constructor takes seven values in a fixed order and stores them unchanged.
 * display_sequence is not among them, so it stays null until setDisplay_sequence is called. With
 * no no-argument constructor, an instance cannot be made without supplying all seven arguments.
 */
package ezee.bean;

public class ItemDetails {
    private String item_value;
    private String item;
    private String grp_code;
    private String master_type;
    private String create_date;
    private String created_by;
    private String item_server_id;
    /**
     * Held as text, so ordering by it needs parsing first: compared as strings, "10" sorts before
     * "9".
     */
    private String display_sequence;

    /**
     * All seven parameters are Strings and are assigned by position. Swapping item_value and item,
     * for example, compiles without error and stores each value in the other's field.
     */
    public ItemDetails(String item_value, String item, String grp_code, String master_type, String create_date, String created_by, String item_server_id) {
        this.item_value = item_value;
        this.item = item;
        this.grp_code = grp_code;
        this.master_type = master_type;
        this.create_date = create_date;
        this.created_by = created_by;
        this.item_server_id = item_server_id;
    }

    public String getItem_value() {
        return item_value;
    }

    public void setItem_value(String item_value) {
        this.item_value = item_value;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getGrp_code() {
        return grp_code;
    }

    public void setGrp_code(String grp_code) {
        this.grp_code = grp_code;
    }

    public String getMaster_type() {
        return master_type;
    }

    public void setMaster_type(String master_type) {
        this.master_type = master_type;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getItem_server_id() {
        return item_server_id;
    }

    public void setItem_server_id(String item_server_id) {
        this.item_server_id = item_server_id;
    }

    public String getDisplay_sequence() {
        return display_sequence;
    }

    public void setDisplay_sequence(String display_sequence) {
        this.display_sequence = display_sequence;
    }
}
