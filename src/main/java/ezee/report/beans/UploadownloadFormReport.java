/*
 * Wraps the JSON result of the field-definition download and upload calls. Gson fills each of the
 * three lists from its own top-level key, and each list is also exposed through a getter and
 * setter.
 */
package ezee.report.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UploadownloadFormReport {

    @SerializedName("DownloadfielddefinationreportResult")
    @Expose
    ArrayList<DefinationFieldForReportBean> downloaddefinationFieldForReportBeansbyReport;

    public ArrayList<DefinationFieldForReportBean> getDownloaddefinationFieldForReportBeansbyReport() {
        return downloaddefinationFieldForReportBeansbyReport;
    }

    public void setDownloaddefinationFieldForReportBeansbyReport(ArrayList<DefinationFieldForReportBean> downloaddefinationFieldForReportBeansbyReport) {
        this.downloaddefinationFieldForReportBeansbyReport = downloaddefinationFieldForReportBeansbyReport;
    }

    /**
     * This list is filled from a different key than the by-report list above, even though both
     * hold DefinationFieldForReportBean entries. So which list is populated depends on which call
     * produced the JSON.
     */
    @SerializedName("DownloadfielddefinationCreatedByResult")
    @Expose
    ArrayList<DefinationFieldForReportBean> downloaddefinationFieldForReportBeans;

    /**
     * Filled from the upload result key. Like the other lists, it is null when the response does
     * not carry that key.
     */
    @SerializedName("UploadfielddefinationreportResult")
    @Expose
    ArrayList<DefinationFieldForReportBean> uploaddefinationFieldForReportBeans;

    public ArrayList<DefinationFieldForReportBean> getDownloaddefinationFieldForReportBeans() {
        return downloaddefinationFieldForReportBeans;
    }

    public void setDownloaddefinationFieldForReportBeans(ArrayList<DefinationFieldForReportBean> downloaddefinationFieldForReportBeans) {
        this.downloaddefinationFieldForReportBeans = downloaddefinationFieldForReportBeans;
    }

    public ArrayList<DefinationFieldForReportBean> getUploaddefinationFieldForReportBeans() {
        return uploaddefinationFieldForReportBeans;
    }

    public void setUploaddefinationFieldForReportBeans(ArrayList<DefinationFieldForReportBean> uploaddefinationFieldForReportBeans) {
        this.uploaddefinationFieldForReportBeans = uploaddefinationFieldForReportBeans;
    }
}
