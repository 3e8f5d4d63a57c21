/*
 * Receives JSON responses through Gson. @SerializedName binds each of the eight list fields to its
 * own top-level key, and every list holds MultiColumn4FormResult elements. A response fills only
 * the keys it contains; the other lists keep their null initial value, so a caller must null-check
 * the getter for the key it expects. Java field names do not always match their keys, so the
 * annotation string, not the field name, decides which JSON is read and written.
 */
package ezee.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadMultifieldFormResultBean {
    @SerializedName("DownloadReportResultDetailsNewServiceResult")
    @Expose
    private List<MultiColumn4FormResult> downloadmultiColumn4FormResults = null;
    @SerializedName("DownloadReportResultonNameReportIdResult")
    @Expose
    private List<MultiColumn4FormResult> downloadReportResultonNameReportIdResult = null;
    @SerializedName("DownloadReportResultDetailsonTeamIdResult")
    @Expose
    private List<MultiColumn4FormResult> downloadReportResultDetailsonTeamIdResult = null;
    /**
     * The key reads WiseDate while the field is downloadReportDateDataResult. Renaming the field
     * keeps the binding, but changing the annotation string breaks it.
     */
    @SerializedName("DownloadReportDataWiseDateResult")
    @Expose
    private List<MultiColumn4FormResult> downloadReportDateDataResult = null;
    @SerializedName("DownloadReportDataResult")
    @Expose

    private List<MultiColumn4FormResult> downloadReportDataResult = null;
    /**
     * The only key that begins with UploadReportResult; its list arrives under this name, not
     * under any of the download keys.
     */
    @SerializedName("UploadReportResultMultipleWiseTrailNewService1Result")
    @Expose
    private List<MultiColumn4FormResult> uploadmultiColumn4FormResults = null;
    /**
     * The key begins with Upload, but the field and its accessors are named downloadFormResults,
     * so code reading this response must call getDownloadFormResults.
     */
    @SerializedName("UploadFormDataOnSDTDateResult")
    @Expose
    private List<MultiColumn4FormResult> downloadFormResults = null;
    @SerializedName("DownloadReportResultDataRelatedIdResult")
    @Expose
    private List<MultiColumn4FormResult> downloadReportResultDataRelatedIdResult = null;


    /**
     * Returns the list Gson stored, or null when the response lacked that key or sent JSON null;
     * an empty JSON array gives an empty list instead.
     */
    public List<MultiColumn4FormResult> getDownloadReportResultDataRelatedIdResult() {
        return downloadReportResultDataRelatedIdResult;
    }

    public void setDownloadReportResultDataRelatedIdResult(List<MultiColumn4FormResult> downloadReportResultDataRelatedIdResult) {
        this.downloadReportResultDataRelatedIdResult = downloadReportResultDataRelatedIdResult;
    }

    public List<MultiColumn4FormResult> getDownloadFormResults() {
        return downloadFormResults;
    }

    public void setDownloadFormResults(List<MultiColumn4FormResult> downloadFormResults) {
        this.downloadFormResults = downloadFormResults;
    }

    public List<MultiColumn4FormResult> getUploadmultiColumn4FormResults() {
        return uploadmultiColumn4FormResults;
    }

    public void setUploadmultiColumn4FormResults(List<MultiColumn4FormResult> uploadmultiColumn4FormResults) {
        this.uploadmultiColumn4FormResults = uploadmultiColumn4FormResults;
    }

    public List<MultiColumn4FormResult> getDownloadmultiColumn4FormResults() {
        return downloadmultiColumn4FormResults;
    }

    public void setDownloadmultiColumn4FormResults(List<MultiColumn4FormResult> downloadmultiColumn4FormResults) {
        this.downloadmultiColumn4FormResults = downloadmultiColumn4FormResults;
    }

    public List<MultiColumn4FormResult> getDownloadReportResultDetailsonTeamIdResult() {
        return downloadReportResultDetailsonTeamIdResult;
    }

    public void setDownloadReportResultDetailsonTeamIdResult(List<MultiColumn4FormResult> downloadReportResultDetailsonTeamIdResult) {
        this.downloadReportResultDetailsonTeamIdResult = downloadReportResultDetailsonTeamIdResult;
    }

    public List<MultiColumn4FormResult> getDownloadReportDataResult() {
        return downloadReportDataResult;
    }

    public void setDownloadReportDataResult(List<MultiColumn4FormResult> downloadReportDataResult) {
        this.downloadReportDataResult = downloadReportDataResult;
    }

    public List<MultiColumn4FormResult> getDownloadReportDateDataResult() {
        return downloadReportDateDataResult;
    }

    public void setDownloadReportDateDataResult(List<MultiColumn4FormResult> downloadReportDateDataResult) {
        this.downloadReportDateDataResult = downloadReportDateDataResult;
    }

    public List<MultiColumn4FormResult> getDownloadReportResultonNameReportIdResult() {
        return downloadReportResultonNameReportIdResult;
    }

    public void setDownloadReportResultonNameReportIdResult(List<MultiColumn4FormResult> downloadReportResultonNameReportIdResult) {
        this.downloadReportResultonNameReportIdResult = downloadReportResultonNameReportIdResult;
    }

}
