/*
 * Wraps a list of DownloadReportResultDataRelatedIdResult records in a single-property data class;
 * equality compares the list element by element.
 */
package ezee.expo.beans

data class DownloadReportResultDataRelatedIdResponse(
    val DownloadReportResultDataRelatedIdResult: List<DownloadReportResultDataRelatedIdResult>
)
