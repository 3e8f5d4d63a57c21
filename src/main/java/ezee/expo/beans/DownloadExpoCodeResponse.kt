/*
 * Holds one response whose only property is a list of DownloadExpoCodeResult entries.
 */
package ezee.expo.beans

data class DownloadExpoCodeResponse(val DownloadExpoCodeResult: List<DownloadExpoCodeResult>)
