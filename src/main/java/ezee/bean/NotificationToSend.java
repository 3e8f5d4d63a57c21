/*
 * Collects the values for one notification: the place fields state, district and taluka, a role_id
 * and value, group_code and form_id, the notification_type and message text, sender_mobile,
 * selected_mobile_no and ud_column. Each is a String with a getter and setter that store and
 * return it as given. An instance starts with all fields null, and callers fill only the fields
 * their case uses.
 */
package ezee.bean;

public class NotificationToSend {
    private String state, district, taluka, role_id, value, group_code, form_id, notification_type,
            notification_message, sender_mobile, selected_mobile_no, ud_column;

    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getTaluka() { return taluka; }
    public void setTaluka(String taluka) { this.taluka = taluka; }
    public String getRole_id() { return role_id; }
    public void setRole_id(String role_id) { this.role_id = role_id; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getGroup_code() { return group_code; }
    public void setGroup_code(String group_code) { this.group_code = group_code; }
    public String getForm_id() { return form_id; }
    public void setForm_id(String form_id) { this.form_id = form_id; }
    public String getNotification_type() { return notification_type; }
    public void setNotification_type(String notification_type) { this.notification_type = notification_type; }
    public String getNotification_message() { return notification_message; }
    public void setNotification_message(String notification_message) { this.notification_message = notification_message; }
    public String getSender_mobile() { return sender_mobile; }
    public void setSender_mobile(String sender_mobile) { this.sender_mobile = sender_mobile; }
    /**
     * selected_mobile_no is a single String, so if it holds several numbers the separator is a
     * convention between writer and reader; nothing here splits it.
     */
    public String getSelected_mobile_no() { return selected_mobile_no; }
    public void setSelected_mobile_no(String selected_mobile_no) { this.selected_mobile_no = selected_mobile_no; }
    public String getUd_column() { return ud_column; }
    public void setUd_column(String ud_column) { this.ud_column = ud_column; }
}
