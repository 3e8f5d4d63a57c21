/*
 * Exposes column name, column number and audit and sync strings through getters only; the class
 * declares no constructor and no setter.
 */
package ezee.bean;

public class ExcelColumnBean {
    private String column_name, column_no, created_by, created_date, is_update, modified_by, modified_date, server_id;

    public String getColumn_name() { return column_name; }
    public String getColumn_no() { return column_no; }
    public String getCreated_by() { return created_by; }
    public String getCreated_date() { return created_date; }
    public String getIs_update() { return is_update; }
    public String getModified_by() { return modified_by; }
    public String getModified_date() { return modified_date; }
    public String getServer_id() { return server_id; }
}
