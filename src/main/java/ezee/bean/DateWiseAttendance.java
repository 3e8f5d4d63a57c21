/*
 * Mutable record of one person's attendance mark on a date, built empty and filled through
 * setters. Fields read null until they are set.
 */
package ezee.bean;

public class DateWiseAttendance {
    private String attendance_mark, date, group_code, mobile_no, name, office_server_id, server_id, id;

    /**
     * attendance_mark is free text, so any status check depends on the exact string stored.
     */
    public String getAttendance_mark() { return attendance_mark; }
    public void setAttendance_mark(String attendance_mark) { this.attendance_mark = attendance_mark; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getGroup_code() { return group_code; }
    public void setGroup_code(String group_code) { this.group_code = group_code; }
    public void setId(String id) { this.id = id; }
    public String getMobile_no() { return mobile_no; }
    public void setMobile_no(String mobile_no) { this.mobile_no = mobile_no; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    /**
     * office_server_id and server_id are separate fields; setting one does not affect the other.
     */
    public String getOffice_server_id() { return office_server_id; }
    public void setOffice_server_id(String office_server_id) { this.office_server_id = office_server_id; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
}
