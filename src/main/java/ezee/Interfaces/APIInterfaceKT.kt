/*
 * Declares a Retrofit suspend GET call that sends ReportID and CreatedBy as query parameters and
 * returns a ReportFillUpCount.
 */
package ezee.Interfaces

import ezee.bean.ReportFillUpCount
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface APIInterfaceKT {


    /**
     * Returning Response lets callers check the HTTP status before reading the body.
     */
    @GET("web_Services/Masterezeeeorms.svc/DownloadFormCountWithCreatedByReportId")
    suspend fun DownloadFormCountWithCreatedByReportId(
        @Query("ReportID") ReportID: String,
        @Query("CreatedBy") CreatedBy: String
    ): Response<ReportFillUpCount>

}
