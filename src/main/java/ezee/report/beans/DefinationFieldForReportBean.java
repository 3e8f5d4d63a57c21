/*
 * Holds one report field definition record as plain strings, filled and read by Gson from JSON and
 * by callers through paired getters and setters. No getter or setter converts or checks its value,
 * so any value, null included, is stored and returned as given.
 */
package ezee.report.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DefinationFieldForReportBean {
    /**
     * Gson binds this to the JSON key "ID" exactly, case included, so a key spelled "id" would
     * leave it null.
     */
    @SerializedName("ID")
    @Expose
    String id;
    @SerializedName("ServerId")
    @Expose
    String serverid;
    @SerializedName("reportid")
    @Expose
    String reportid;
    /**
     * The field definitions stay a single string here; any list or object inside it is not parsed
     * by this class.
     */
    @SerializedName("fields")
    @Expose
    String fields;

    String Error;
    String status;
    @SerializedName("items")
    @Expose
    String items;
    String ModifiedDate;
    String CreatedDate;
    String CreatedBy;
    String LocalId;
    String ModifyBy;
    String NoData;
    String subgroupcode;
    String groupcode;
    String isupdated;

    public String getLocalId() {
        return LocalId;
    }

    /**
     * The field name starts with a capital letter, so it differs from the parameter and needs no
     * this prefix.
     */
    public void setLocalId(String localId) {
        LocalId = localId;
    }

    public String getModifyBy() {
        return ModifyBy;
    }

    public void setModifyBy(String modifyBy) {
        ModifyBy = modifyBy;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getNoData() {
        return NoData;
    }

    public void setNoData(String noData) {
        NoData = noData;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGroupcode() {
        return groupcode;
    }

    public void setGroupcode(String groupcode) {
        this.groupcode = groupcode;
    }

    public String getSubgroupcode() {
        return subgroupcode;
    }

    public void setSubgroupcode(String subgroupcode) {
        this.subgroupcode = subgroupcode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReportid() {
        return reportid;
    }

    public void setReportid(String reportid) {
        this.reportid = reportid;
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    /**
     * Stored as text, not a boolean, and no conversion happens here.
     */
    public String getIsupdated() {
        return isupdated;
    }

    public void setIsupdated(String isupdated) {
        this.isupdated = isupdated;
    }
}
