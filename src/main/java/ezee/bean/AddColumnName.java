/*
 * A plain data holder for a report's column settings: group and sub-group codes, report id and
 * name, row and count headings, and a percentage display value. It also keeps creation and
 * modification details, imei, an update flag, a server id and an app version code. With only the
 * implicit no-argument constructor, all sixteen String fields start null and are set one at a
 * time. No format is enforced, so dates, the percentage value and the update flag hold whatever
 * text the caller stores.
 */
package ezee.bean;

public class AddColumnName {
    private String id;
    private String group_code;
    private String sub_group_code;
    private String report_id;
    private String report_name;
    private String row_heading;
    private String count_heading;
    private String created_by;
    /**
     * Kept as a String, so any true/false or numeric reading is up to the caller.
     */
    private String disp_percentage;
    /**
     * Both dates are Strings with no parsing here; comparing or sorting them needs a format the
     * callers agree on.
     */
    private String created_date;
    private String modified_by;
    private String modify_date;
    private String imei;
    /**
     * is_update is also a String with no fixed set of values in this class.
     */
    private String is_update;
    private String server_id;
    private String app_version_code;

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

    public String getSub_group_code() {
        return sub_group_code;
    }

    public void setSub_group_code(String sub_group_code) {
        this.sub_group_code = sub_group_code;
    }

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public String getReport_name() {
        return report_name;
    }

    public void setReport_name(String report_name) {
        this.report_name = report_name;
    }

    public String getRow_heading() {
        return row_heading;
    }

    public void setRow_heading(String row_heading) {
        this.row_heading = row_heading;
    }

    public String getCount_heading() {
        return count_heading;
    }

    public void setCount_heading(String count_heading) {
        this.count_heading = count_heading;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getDisp_percentage() {
        return disp_percentage;
    }

    public void setDisp_percentage(String disp_percentage) {
        this.disp_percentage = disp_percentage;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getModified_by() {
        return modified_by;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
    }

    public String getModify_date() {
        return modify_date;
    }

    public void setModify_date(String modify_date) {
        this.modify_date = modify_date;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getIs_update() {
        return is_update;
    }

    public void setIs_update(String is_update) {
        this.is_update = is_update;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getApp_version_code() {
        return app_version_code;
    }

    public void setApp_version_code(String app_version_code) {
        this.app_version_code = app_version_code;
    }
}
