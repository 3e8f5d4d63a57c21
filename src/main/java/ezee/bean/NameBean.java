/*
 * Holds a name split into first_name, middle_name and last_name, each a String set and read
 * separately; nothing joins them, so a caller building a full name must handle a null middle_name
 * itself.
 */
package ezee.bean;

public class NameBean {
    private String first_name, middle_name, last_name;

    public String getFirst_name() { return first_name; }
    public void setFirst_name(String first_name) { this.first_name = first_name; }
    public String getMiddle_name() { return middle_name; }
    public void setMiddle_name(String middle_name) { this.middle_name = middle_name; }
    public String getLast_name() { return last_name; }
    public void setLast_name(String last_name) { this.last_name = last_name; }
}
