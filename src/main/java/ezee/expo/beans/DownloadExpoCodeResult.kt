/*
 * Carries one expo code result as six nullable strings, including separate Error and NoData
 * values.
 */
package ezee.expo.beans

data class DownloadExpoCodeResult(
    val Error: String?,
    val Exhibition_Name: String?,
    val Exhibition_Organizer_Mobile_No: String?,
    val Id: String?,
    val NoData: String?,
    val ShortURLCode: String?
)
