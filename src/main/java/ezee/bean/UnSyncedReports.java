/*
 * Carries five strings about one report entry, set together by its only constructor and readable
 * or replaceable afterwards through getters and setters.
 */
package ezee.bean;

public class UnSyncedReports {
    private String imei;
    private String report_id;
    private String filled_for_name;
    private String created_by;
    private String filled_for;

    /**
     * The only constructor, so no instance exists without passing all five values, though any of
     * them may be null. Argument order matches field order, with filled_for_name before created_by
     * and filled_for last.
     */
    public UnSyncedReports(String imei, String report_id,String filled_for_name, String created_by, String filled_for) {
        this.imei = imei;
        this.report_id = report_id;
        this.filled_for_name = filled_for_name;
        this.created_by = created_by;
        this.filled_for = filled_for;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public String getFilled_for_name() {
        return filled_for_name;
    }

    public void setFilled_for_name(String filled_for_name) {
        this.filled_for_name = filled_for_name;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getFilled_for() {
        return filled_for;
    }

    public void setFilled_for(String filled_for) {
        this.filled_for = filled_for;
    }
}
