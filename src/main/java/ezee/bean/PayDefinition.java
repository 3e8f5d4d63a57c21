/*
 * Holds a payment setting as fourteen String properties, set one at a time through setters or ten
 * at once through the full constructor. No method computes, parses or checks any value, so
 * amounts, the gst fields and the flags are stored exactly as passed, and unset fields read as
 * null.
 */
package ezee.bean;

public class PayDefinition {

    private String id;
    private String group_code;
    private String form_id;
    private String amount;
    private String gst_applicable;
    private String gst_percentage;
    private String gst_amount;
    private String payable_amount;
    /**
     * The mandatory flag is text rather than a boolean, so the class accepts any string for it,
     * including null, and places no limit on its values.
     */
    private String is_pay_mandatory;
    private String instructions;
    private String created_by;

    private String imei;
    private String server_updated;
    private String server_id;


    /**
     * Leaves every field null, for callers that fill the object through its setters.
     */
    public PayDefinition() {

    }

    /**
     * Sets the ten payment fields in their declared order but not created_by, imei, server_updated
     * or server_id, which stay null until their setters are called. Because every parameter is a
     * String, swapping two arguments, such as gst_amount and gst_percentage, still compiles and
     * stores each value in the other's field.
     */
    public PayDefinition(String id, String group_code, String form_id, String amount, String gst_applicable,
                         String gst_percentage, String gst_amount, String payable_amount, String is_pay_mandatory, String instructions) {
        this.id = id;
        this.group_code = group_code;
        this.form_id = form_id;
        this.amount = amount;
        this.gst_applicable = gst_applicable;
        this.gst_percentage = gst_percentage;
        // gst_amount and payable_amount are stored as given, and the class does not derive them
        // from amount and gst_percentage. Keeping the figures consistent is left to the caller.
        this.gst_amount = gst_amount;
        this.payable_amount = payable_amount;
        this.is_pay_mandatory = is_pay_mandatory;
        this.instructions = instructions;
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

    public String getForm_id() {
        return form_id;
    }

    public void setForm_id(String form_id) {
        this.form_id = form_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGst_applicable() {
        return gst_applicable;
    }

    public void setGst_applicable(String gst_applicable) {
        this.gst_applicable = gst_applicable;
    }

    public String getGst_percentage() {
        return gst_percentage;
    }

    public void setGst_percentage(String gst_percentage) {
        this.gst_percentage = gst_percentage;
    }

    public String getGst_amount() {
        return gst_amount;
    }

    public void setGst_amount(String gst_amount) {
        this.gst_amount = gst_amount;
    }

    public String getPayable_amount() {
        return payable_amount;
    }

    public void setPayable_amount(String payable_amount) {
        this.payable_amount = payable_amount;
    }

    public String getIs_pay_mandatory() {
        return is_pay_mandatory;
    }

    public void setIs_pay_mandatory(String is_pay_mandatory) {
        this.is_pay_mandatory = is_pay_mandatory;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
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
