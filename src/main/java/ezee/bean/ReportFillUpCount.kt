/*
 * Wraps a list of DownloadFormCountWithCreatedByReportIdResult records as one response object.
 */
package ezee.bean

data class ReportFillUpCount(
    val DownloadFormCountWithCreatedByReportIdResult: List<DownloadFormCountWithCreatedByReportIdResult>
)
