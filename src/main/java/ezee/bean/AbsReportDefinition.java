/*
 * A plain data holder for one abstract report definition: group and sub-group codes, a report id
 * and two need counts, plus a record id, creator, imei and server sync values. All ten fields are
 * Strings, stored and returned exactly as given with no checks. Any field the constructor does not
 * take has to be set afterwards.
 */
package ezee.bean;

public class AbsReportDefinition {
    private String id;
    private String group_code;
    private String sub_group_code;
    private String abs_report_id;
    private String need_master_cnt;
    /**
     * need_master_cnt and need_form_cnt are Strings, so any numeric or flag use must parse them
     * first.
     */
    private String need_form_cnt;
    private  String created_by;
    private  String imei;
    private  String server_updated;
    private  String server_id;

    /**
     * Sets the five definition values; id, created_by, imei, server_updated and server_id remain
     * null until set.
     */
    public AbsReportDefinition(String group_code, String sub_group_code, String abs_report_id, String need_master_cnt, String need_form_cnt) {
        this.group_code = group_code;
        this.sub_group_code = sub_group_code;
        this.abs_report_id = abs_report_id;
        this.need_master_cnt = need_master_cnt;
        this.need_form_cnt = need_form_cnt;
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

    public String getSub_group_code() {
        return sub_group_code;
    }

    public void setSub_group_code(String sub_group_code) {
        this.sub_group_code = sub_group_code;
    }

    public String getAbs_report_id() {
        return abs_report_id;
    }

    public void setAbs_report_id(String abs_report_id) {
        this.abs_report_id = abs_report_id;
    }

    public String getNeed_master_cnt() {
        return need_master_cnt;
    }

    public void setNeed_master_cnt(String need_master_cnt) {
        this.need_master_cnt = need_master_cnt;
    }

    public String getNeed_form_cnt() {
        return need_form_cnt;
    }

    public void setNeed_form_cnt(String need_form_cnt) {
        this.need_form_cnt = need_form_cnt;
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
