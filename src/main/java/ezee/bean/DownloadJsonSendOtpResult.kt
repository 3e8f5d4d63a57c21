/*
 * Holds one OTP result: status, nullable error, and five Any-typed fields.
 */
package ezee.bean

data class DownloadJsonSendOtpResult(
    val AppKeyword: Any,
    val Error: String?,
    val IMEINumber: Any,
    val RefMobile: Any,
    val Status: String,
    val UserMobile: Any,
    val UserType: Any
)
