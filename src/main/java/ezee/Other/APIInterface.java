/*
 * Declares the Retrofit HTTP endpoints used for form report results, report field definitions, OTP
 * sending, expo codes, fill-up counts and beneficiary data. Retrofit generates the implementation.
 * Each method returns a Call that the caller must execute or enqueue to send the request, and
 * paths resolve against the Retrofit instance's base URL. GET methods put their arguments in the
 * query string, while POST methods send a Gson JsonArray as the body under a form-urlencoded
 * Content-Type header.
 */
package ezee.Other;

import com.google.gson.JsonArray;

import ezee.bean.ReportFillUpCount;
import ezee.bean.SendOtpResponce;
import ezee.bean.UploadMultifieldFormResultBean;
import ezee.expo.beans.DownloadBNFDataExpoCodeResponse;
import ezee.expo.beans.DownloadExpoCodeResponse;
import ezee.report.beans.UploadownloadFormReport;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIInterface {

    /**
     * Finds report results by report id and name, sent as the ReportId and Name query parameters.
     */
    @GET("web_Services/EzeeFormsService.svc/DownloadReportResultonNameReportId")
    Call<UploadMultifieldFormResultBean> downloadReportFieldsDefByName(@Query("ReportId") String reportid, @Query("Name") String name);

    /**
     * Same response type, filtered by report id and related id instead of name.
     */
    @GET("web_Services/EzeeFormsService.svc/DownloadReportResultDataRelatedId")
    Call<UploadMultifieldFormResultBean> downloadReportResultDataRelatedId(@Query("ReportId") String reportid, @Query("RelatedId") String relatedid);


    /**
     * Uploads filled results; the header annotation fixes the Content-Type sent with the JsonArray
     * body.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("web_Services/EzeeFormsService.svc/UploadReportResultMultipleWiseTrailNewService1/UploadReportResultData")
    Call<UploadMultifieldFormResultBean> postResult(@Body JsonArray result);

    /**
     * These download endpoints POST their filter as a JsonArray body rather than as query
     * parameters.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("web_Services/EzeeFormsService.svc/DownloadReportResultDetailsNewService/UploadData")
    Call<UploadMultifieldFormResultBean> downloadResult(@Body JsonArray download_data);


    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("web_Services/EzeeFormsService.svc/downloadReportData/UploadData")
    Call<UploadMultifieldFormResultBean> downloadReportData(@Body JsonArray download_data);

    /**
     * Field definitions come back as UploadownloadFormReport, looked up by report id here or by
     * creator below.
     */
    @GET("web_Services/Masterezeeeorms.svc/Downloadfielddefinationreport")
    Call<UploadownloadFormReport> downloadReportFieldsDefByReportId(@Query("reportid") String reportid);

    @GET("web_Services/Masterezeeeorms.svc/DownloadfielddefinationCreatedBy")
    Call<UploadownloadFormReport> downloadReportFieldsDefByCreatedby(@Query("CreatedBy") String createdBy);


    /**
     * Uploads field definitions and receives the same bean type that the definition downloads
     * return.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("web_Services/Masterezeeeorms.svc/Uploadfielddefinationreport/Formdef")
    Call<UploadownloadFormReport> uploadReportFieldsDef(@Body JsonArray report_data);


    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("web_Services/EzeeFormsService.svc/DownloadReportResultDetailsonTeamId/UploadData")
    Call<UploadMultifieldFormResultBean> downloadResultTeamWise(@Body JsonArray filter_data);

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("web_Services/EzeeFormsService.svc/DownloadReportDataWiseDate/UploadData")
    Call<UploadMultifieldFormResultBean> downloadReportDataDate(@Body JsonArray download_data);

    /**
     * UserType is an int and is written into the query string as its decimal text.
     */
    @GET("web_Services/EzeeFormsService.svc/DownloadJsonSendOtp")
    Call<SendOtpResponce> downloadSendOtpResponce(@Query("UserMobile") String userMobile,
                                                  @Query("RefMobile") String RefMobile,
                                                  @Query("IMEINumber") String IMEINumber,
                                                  @Query("AppKeyword") String AppKeyword
            , @Query("UserType") int UserType);

    @GET("web_Services/NeedlyService.svc/DownloadExpoCode")
    Call<DownloadExpoCodeResponse> downloadExpoCode(@Query("MobileNo") String mobile);

    /**
     * Returns the fill-up count for one report and one creator as a ReportFillUpCount.
     */
    @GET("web_Services/Masterezeeeorms.svc/DownloadFormCountWithCreatedByReportId")
    Call<ReportFillUpCount> DownloadFormCountWithCreatedByReportId(@Query("ReportID") String reportId, @Query("CreatedBy") String createdBy);

    @GET("web_Services/Masterezeeeorms.svc/DownloadBNFDataExpoCode")
    Call<DownloadBNFDataExpoCodeResponse> downloadBNFDataExpoCode(@Query("ExpoCode") String expocode);

    /**
     * Posts a JsonArray to the UploadFormDataOnSDTDate path and returns the multifield result
     * bean.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("web_Services/Masterezeeeorms.svc/UploadFormDataOnSDTDate/ReportData")
    Call<UploadMultifieldFormResultBean> downloadBeneficiaryDetails(@Body JsonArray obejct);
}
