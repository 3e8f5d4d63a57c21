/*
 * Records an app_keyword, a version name and code, a registered mobile number, a last_used_date
 * and an imei, all fixed by the constructor with no setters. Only id and is_updated can change
 * later; they start null and are filled through their setters.
 */
package ezee.bean;

public class LastUsedDetails {
    /**
     * app_version_code is a String, so comparing two codes as text orders "10" before "9"; a
     * numeric comparison needs parsing first.
     */
    private String app_keyword, app_version_name, app_version_code, registered_mobile,
            last_used_date, imei, id, is_updated;

    public LastUsedDetails(String app_keyword, String app_version_name, String app_version_code,
            String registered_mobile, String last_used_date, String imei) {
        this.app_keyword = app_keyword;
        this.app_version_name = app_version_name;
        this.app_version_code = app_version_code;
        this.registered_mobile = registered_mobile;
        this.last_used_date = last_used_date;
        this.imei = imei;
    }

    public String getApp_keyword() { return app_keyword; }
    public String getApp_version_name() { return app_version_name; }
    public String getApp_version_code() { return app_version_code; }
    public String getRegistered_mobile() { return registered_mobile; }
    public String getLast_used_date() { return last_used_date; }
    public String getImei() { return imei; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getIs_updated() { return is_updated; }
    public void setIs_updated(String is_updated) { this.is_updated = is_updated; }
}
