/*
 * Wraps a list of DownloadJsonSendOtpResult records as one response object.
 */
package ezee.bean

data class SendOtpResponce(
    val DownloadJsonSendOtpResult: List<DownloadJsonSendOtpResult>
)
