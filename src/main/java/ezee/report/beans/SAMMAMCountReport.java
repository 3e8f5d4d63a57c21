/*
 * Carries a report's count results: total beneficiary, form and team-wise counts, the report id
 * and group code, and a list of per-item counts, all set and read through accessors.
 */
package ezee.report.beans;

import java.util.ArrayList;

public class SAMMAMCountReport {
   /**
    * The totals are kept as strings, so callers must parse them before comparing or summing. Any
    * total never set stays null.
    */
   String TotalBeneficieryCount,TotalFormCount,report_id,group_code,TotalTeamWiseCount;

    public String getTotalTeamWiseCount() {
        return TotalTeamWiseCount;
    }

    public void setTotalTeamWiseCount(String totalTeamWiseCount) {
        TotalTeamWiseCount = totalTeamWiseCount;
    }

    /**
     * The per-item count list is null until setField_wise_count is called. The setter keeps the
     * list the caller passes in rather than copying it, so later changes to that list show up
     * here.
     */
    ArrayList<ItemWiseCount> field_wise_count;


    public String getGroup_code() {
        return group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public String getTotalFormCount() {
        return TotalFormCount;
    }

    public void setTotalFormCount(String totalFormCount) {
        TotalFormCount = totalFormCount;
    }

    public String getTotalBeneficieryCount() {
        return TotalBeneficieryCount;
    }

    public void setTotalBeneficieryCount(String totalBeneficieryCount) {
        TotalBeneficieryCount = totalBeneficieryCount;
    }

    public ArrayList<ItemWiseCount> getField_wise_count() {
        return field_wise_count;
    }

    public void setField_wise_count(ArrayList<ItemWiseCount> field_wise_count) {
        this.field_wise_count = field_wise_count;
    }
}
