/*
 * Pairs a value with an office_name, both Strings stored and returned unchanged through their
 * accessors.
 */
package ezee.bean;

public class OfficeCode {
    private String value, office_name;

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getOffice_name() { return office_name; }
    public void setOffice_name(String office_name) { this.office_name = office_name; }
}
