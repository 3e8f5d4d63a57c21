/*
 * Holds one result record, where only Count is a String and every other field is Any, so it needs
 * a cast before use.
 */
package ezee.bean

data class DownloadFormCountWithCreatedByReportIdResult(
    val Count: String,
    val CreatedBy: Any,
    val District: Any,
    val Error: Any,
    val LocalId: Any,
    val NoData: Any,
    val ReportID: Any,
    val RoleCode: Any,
    val ServerId: Any,
    val StaffName: Any,
    val State: Any,
    val TeamID: Any
)
