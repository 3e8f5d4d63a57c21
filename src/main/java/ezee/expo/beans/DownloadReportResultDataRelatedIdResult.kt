package ezee.expo.beans

/** The records of DownloadReportResultDataRelatedId: the same type the Java side reads for that key. */
typealias DownloadReportResultDataRelatedIdResult = ezee.bean.MultiColumn4FormResult
