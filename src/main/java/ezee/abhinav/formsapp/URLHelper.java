/*
 * Holds the web-service addresses the app builds its network requests from, as public static
 * strings on one class. They come in three shapes. Strings ending in a key and "=" take one value
 * concatenated after them. Strings ending in "?" take a whole query string. Strings with no query
 * marker are complete addresses used unchanged. Most are full literals, but some are built at
 * class initialization from BASE_URL. A few point at other hosts or at outside services for
 * messaging, push notifications and meetings.
 */
package ezee.abhinav.formsapp;

/**
 * Never instantiated for its fields: every member is static, so each field is one process-wide
 * value read directly by callers. Fields without final can be reassigned by any code, and later
 * readers then see the new value.
 */
public class URLHelper {

    /**
     * Shared prefix for the derived fields further down. It ends in a slash and each suffix starts
     * without one, so joining them gives exactly one separator. Derived fields must stay below
     * this declaration. A simple-name use above it does not compile, and a qualified use would
     * read null and produce a string starting with "null". Reassigning it at runtime does not
     * rebuild fields already initialized from it.
     */
    public static String BASE_URL = "https://webapi.surveyhub.example/web_Services/";

    /**
     * Ends at the open phone= key, so a usable address needs the phone number digits concatenated
     * after it. With nothing appended, the query names no recipient.
     */
    public static String WHATS_APP_API = "https://api.whatsapp.com/send?phone=";

    /**
     * Firebase Cloud Messaging send endpoint on Google's public host. Unlike the app's own
     * services, it is independent of BASE_URL.
     */
    public static String FIREBASEAPI = "https://fcm.googleapis.com/fcm/send";

    /**
     * Final, so it cannot be reassigned. Although it shares the host written in BASE_URL, it is a
     * full literal and does not follow BASE_URL if that field is changed.
     */
    public static final String URL_FIREBASE = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadFcmRegDetails/FcmRegDetailsData";

    /**
     * Full literal rather than BASE_URL plus a suffix. Moving the app to another host means
     * editing this string and every other literal individually, not just BASE_URL.
     */
    public static String URL_APP_REG = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/AllEzeeFormsRegistration/EzeeFormsRegistration";

    public static String URL_LOGIN = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/UploadLogin/UploadLoginData";

    /**
     * Ends at GroupCode=, so the group code is concatenated directly. A code such as ABC12 gives a
     * query of GroupCode=ABC12. Values containing spaces, ampersands or other reserved characters
     * need URL-encoding first, or the server receives a truncated or split parameter.
     */
    public static String URL_DOWNLOAD_GROUP_INFO = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/Downloadgroup?GroupCode=";

    public static String URL_UPLOAD_GRP_DATA = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/Uploadgroup/UploadgroupData";

    /**
     * Differs from URL_UPLOAD_JOINED_GRP_NEW only in its operation segment. The two are separate
     * server operations, so replacing one with the other changes which operation receives the
     * upload.
     */
    public static String URL_UPLOAD_JOINED_GRP = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/UploadJoingroup1/UploadJoingroupData";

    public static String URL_UPLOAD_JOINED_GRP_NEW = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/UploadJoingroup4/UploadJoingroupData";

    /**
     * Takes the group id value appended after GroupId=, following the same single-value pattern as
     * the other "=" prefixes.
     */
    public static String URL_DOWNLOAD_SURVEY_LIST = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/DownloadSurveyList?GroupId=";

    /**
     * First field derived from BASE_URL. It ends in "?", so the caller supplies the full query.
     * For two parameters a=1 and b=2 it needs a=1&b=2 appended, with no leading "?" because one is
     * already present.
     */
    public static String URL_DOWNLOAD_DEPENDANCIES = BASE_URL + "EzeeFormsService.svc/DownloadDependency?";

    public static String URL_DOWNLOAD_REPORT_VALUE = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/DownloadReportValue?ReportId=";

    public static String URL_DOWNLOAD_REPORT_ITEM = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/DownloadReportItem_New?ReportId=";

    /**
     * Contains no "?", so it is a complete address used as it stands. Query values must not be
     * concatenated onto it the way they are for the "=" and "?" prefixes.
     */
    public static String URL_UPLOAD_REPORT_RESULT = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/UploadReportResultMultipleWiseTrailNew2/UploadReportResultData";

    public static String URL_GET_GROUP_CODE = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/DownloadCreatedBy?Mobile=";

    public static String URL_GET_JUNIOR_BY_GROUP = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/DownloadGroupCode?GroupCode=";

    public static String URL_GET_JUNIOR_BY_MOBILE = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/DownloadReferenceNo?ReferenceNo=";

    public static String URL_ADD_JUNIOR_BY_MOBILE = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/UploadJuniorjoin12/UploadJuniorjoinData";

    public static String URL_DOWNLOAD_JUNIOR_BY_MOBILE = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadJuniorjoin?Mobile=";

    /**
     * Final, unlike most neighbours, so any attempt to reassign it is a compile error.
     */
    public static final String URL_UPLOAD_JUNIOR_ROLE = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/UploadJuniorjoinRole/UploadJuniorjoinData";

    public static String URL_UPLOAD_RESULT_MASTER = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/UploadReportMastrResultNew/UploadReportResultMastrData";

    public static String URL_DOWNLOAD_PRV_GRPS = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadjoinNew1?Mobile=";

    /**
     * Takes the group code after GroupCode= on the Masterezeeeorms service path, unlike the
     * EzeeFormsService fields above.
     */
    public static String URL_DOWNLOAD_ITEMS = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadMasterItemNew?GroupCode=";
    /**
     * This and the master download fields below end in "?", so each request needs its whole
     * name=value query built and appended by the caller.
     */
    public static String URL_DOWLOAD_OFFICE_MASTER = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadMasterOffice2New?";
    public static String URL_DOWLOAD_OFFICE_UDISE_MASTER = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadOfficeMasterOnUdiseCode?";
    public static String URL_DOWNLOAD_STAFF_MASTER = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadMasterStaff1?";
    public static String URL_DOWNLOAD_USER_MASTER = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadMasterUser1?";
    public static String URL_DOWNLOAD_USER_MASTER_NEW = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadMasterUserNew?";
    public static String URL_DOWNLOAD_USER_MASTER_BYCLASS = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadUserMasteronClass?";
    public static String URL_DOWNLOAD_USER_BENEFICIARY = " https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadBeneficieryMasterNew?";

    /**
     * Complete upload address on the Masterezeeeorms service. Like the update fields that follow,
     * it is used unchanged.
     */
    public static String URL_UPLOAD_OFFICE = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadOfficeMaster6/UploadOfficeMasterData";
    public static String URL_UPDATE_OFFICE = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadupdateMasterOfficeNew/UploadupdateMasterOfficeData";
    public static String URL_UPLOAD_STAFF = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadMasterStaffNew/UploadMasterStaffData";
    public static String URL_UPLOAD_USER = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadMasterUser5/UploadMasterUserData";
    public static String URL_STD_UPLOAD_USER = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UpdateUDTYPE10/UploadMasterUserData";
    public static String URL_UPDATE_USER = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadupdateMasterUserNew1/UploadupdateMasterUserData";
    public static String URL_UPDATE_STAFF = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadupdateMasterStaffNew/UploadupdateMasterStaffData";

    /**
     * Sub-group download by code. The group code value goes straight after GroupCode=.
     */
    public static String URL_DOWNLOAD_SUB_GROUP_INFO = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadSubgroup?GroupCode=";

    public static String URL_UPLOAD_SUB_GRP_DATA = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/UploadSubgroup/UploadSubgroupData";

    public static String URL_DOWNLOAD_SUB_GRPS = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadSubgroupdata?GroupCode=";

    public static String URL_UPLOAD_JOINED_SUB_GRP = "";

    /**
     * Complete address with no query; it is used unchanged like the other upload paths.
     */
    public static String URL_DELETE_JOINED_JUNIOR = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadDactiveJuniorjoinNew/UploadDactiveJuniorjoinData";

    /**
     * Ends in "?", so the caller appends the full query string needed for the count request.
     */
    public static String URL_DOWNLOAD_COUNTS = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadMasterDTcount1?";

    /**
     * Ends at MobileNo=, so the mobile number is appended directly after it.
     */
    public static String URL_DOWNLOAD_GROUP_JOIN_COUNT = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadGroupJoincount?MobileNo=";

    /**
     * The query key is spelled Gorupcode, and the value appended after it is sent under exactly
     * that key.
     */
    public static String URL_DOWNLOAD_WEEKELY_REPORT = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadMutipleAllBarFilcount1?Gorupcode=";

    public static String URL_DOWNLOAD_JUNIOR_REPORT = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadMultipleJoinGrupcodemobile1?MobileNO=";

    public static String URL_DOWNLOAD_OVERALL_FORM_COUNT = "";

    public static String URL_RESEND_OTP = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/ResendAppOtp/ResendAppOtpdata";

    /**
     * The query already fixes StateId and sends DistrictId empty, then ends at Type=. Callers
     * append only the type value, and those earlier parameters are not adjustable through this
     * string.
     */
    public static String URL_NEWS_DWNLD = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadNewsDetails?StateId=27&DistrictId=&Type=";

    public static String URL_JUNIOR_CONTACTS_DWNLD = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadGroupref?ReferenceNo=";

    /**
     * The search name is appended after Name=. A name with spaces must be URL-encoded or the query
     * breaks at the first space.
     */
    public static String URL_SEARCH_GRP = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/DownloadSearchName?Name=";

    /**
     * Uses the ReportEzeeforms service path. The group code is appended after GroupCode=.
     */
    public static String URL_DOWNLOAD_TREE = "https://webapi.surveyhub.example/web_Services/ReportEzeeforms.svc/DownloadcompletetreeJoinGrupcode?GroupCode=";

    public static String URL_DOWNLOAD_HELP = "https://webapi.surveyhub.example/web_Services/ReportEzeeforms.svc/Downloadhelpkey?ID=";

    public static String URL_DOWNLOAD_HELP_DESCRIPTION = "https://webapi.surveyhub.example/web_Services/ReportEzeeforms.svc/DownloadhelpImage?ID=";

    /**
     * Two filled-list prefixes exist side by side. Each ends in "?" and takes a caller-built
     * query; they reach different server operations.
     */
    public static String URL_DOWNLOAD_FILLED_LIST = "https://webapi.surveyhub.example/web_Services/ReportEzeeforms.svc/DownloadReportsureveSDTwiseMaster?";

    public static String URL_DOWNLOAD_FILLED_LIST_NEW = "https://webapi.surveyhub.example/web_Services/ReportEzeeforms.svc/DownloadReportsureveSDTwiseMasterNew?";

    public static String URL_DOWNLOAD_FILLED_DETAILS = "https://webapi.surveyhub.example/web_Services/ReportEzeeforms.svc/DownloadReportformsviewdataMaster?";

    public static String URL_DOWNLOAD_IMAGE = "https://webapi.surveyhub.example/web_Services/ReportEzeeforms.svc/DownloadReportformsviewdataImageMaster?ID=";

    public static String URL_DOWNLOAD_SUB_FORM_FIELDS = "https://webapi.surveyhub.example/web_Services/ReportEzeeforms.svc/DownloadReportSubfieldValue?";

    public static String URL_DOWNLOAD_SUB_FORM_ITEMS = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadReportSubfieldItem_New?";

    public static String URL_DOWNLOAD_SUB_FORM_COLUMNS = "https://webapi.surveyhub.example/web_Services/ReportEzeeforms.svc/DownloadReportSubfieldColumnItem?";

    public static String URL_DOWNLOAD_TODAY_LESS_FORM = "https://webapi.surveyhub.example/web_Services/ReportEzeeforms.svc/DownloadReportdashboardlesethanformscount?groupCode=";

    /**
     * Points at the newEzeeforms service, a third service path on the same host. The caller
     * appends the query after "?".
     */
    public static String URL_DOWNLOAD_VIDEO = "https://webapi.surveyhub.example/web_Services/newEzeeforms.svc/DownloadVideoStriming?";

    public static String URL_DOWNLOAD_USER_MASTER_ATTENDANCE = "https://webapi.surveyhub.example/web_Services/newEzeeforms.svc/Downloadusermaster?";
    public static String URL_UPLOAD_OUTGOING_MSG = "https://webapi.surveyhub.example/web_Services/newEzeeforms.svc/UploadVideodata/VideoData";
    public static String URL_DOWNLOAD_MSG = "https://webapi.surveyhub.example/web_Services/newEzeeforms.svc/DownloadVideomsgdata?MobileNo=";

    public static String URL_DOWNLOAD_VILLAGE = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadVillage?Taluka=";

    public static String URL_SEND_NOTIFICATION = "https://webapi.surveyhub.example/web_Services/newEzeeforms.svc/UploadFCMdata/FCMData";

    public static String URL_UPLOAD_DASHBOARD_FIELDS = "https://webapi.surveyhub.example/web_Services/newEzeeforms.svc/UploadDashboardCountsfieldsdata/DashboardCountsfieldsData";

    public static String URL_DOWNLOAD_DASHBOARD_FIELDS = "https://webapi.surveyhub.example/web_Services/newEzeeforms.svc/DownloadDashboardCountsfields?GroupCode=";

    /**
     * Ends at ReportID=, so one report id value is appended. Several ids would need whatever
     * separator the server accepts inside that single value.
     */
    public static String URL_DOWNLOAD_DASHBOARD_COUNTs = "https://webapi.surveyhub.example/web_Services/newEzeeforms.svc/DownloadMultipleDashboardCountsReportIDfieldsID?ReportID=";

    public static String URL_UPLOAD_GET_DASHBOARD_COUNTs = "https://webapi.surveyhub.example/web_Services/newEzeeforms.svc/UploadMultipleDashboardCountsReportIDfieldsID/ReportNameFieldsId";

    public static String URL_UPLOAD_SUBFORM_RESULT = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/UploadSubReportResult/UploadReportSubResultData";

    public static String URL_UPLOAD_MASTER_DATA_SETTING = "https://webapi.surveyhub.example/web_Services/newEzeeforms.svc/UploadNo_Details/No_DetailsData";

    public static String URL_DOWNLOAD_MASTER_DATA_SETTING = "https://webapi.surveyhub.example/web_Services/newEzeeforms.svc/DownloadNo_Details?GroupCode=";

    /**
     * Complete address on newEzeeforms with no query marker, used unchanged.
     */
    public static String URL_SEND_AUTO_NOTIFY = "https://webapi.surveyhub.example/web_Services/newEzeeforms.svc/UploadautomaticCountsdata1/automaticCountsData";

    /**
     * Built from BASE_URL at class initialization, so it captures whatever BASE_URL held at that
     * moment. It ends in "?" for a caller-built query.
     */
    public static String URL_DOWNLOAD_REPORT_RESULT = BASE_URL  + "EzeeFormsService.svc/DownloadReportResultMutiple?";

    public static String URL_DOWNLOAD_OD_LIST = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadReportResultShow?";

    public static String URL_UPLOAD_UPDATE_ADMIN = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/UpdateSubgroup/UpdatecSubgroupData";

    public static String URL_UPLOAD_OTHER_SETTINGS = "https://webapi.surveyhub.example/web_Services/newEzeeforms.svc/UploadOther_Settings/Other_SettingsData";

    public static String URL_DOWNLOAD_OTHER_SETTINGS= "https://webapi.surveyhub.example//web_Services/newEzeeforms.svc/DownloadOther_Settings?GroupCode=";


    public static String URL_UPLOAD_MASTER_COUNT_SETTINGS = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/UploadMasterDashboard/UploadMasterDashboardData";

    /**
     * Takes the group code after GroupCode= on the EzeeFormsService path.
     */
    public static String URL_DOWNLOAD_MASTER_COUNT_SETTINGS = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadGroupcodeResult?GroupCode=";

    public static String URL_UPLOAD_ABSTRACT_REPORT_TITLE = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadAbstractdetails/UploadAbstractData";

    /**
     * Despite the Download in its name, it has no query marker and ends in a fixed path segment,
     * so it is used as a complete address.
     */
    public static String DOWNLOADUSERCNT = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadDashboardTypeCount/DashboardCountData";

    /**
     * Ends at Relatedto=, so the related value is concatenated directly after it.
     */
    public static String downloadSubForm = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadSubReportResult?Relatedto=";

    /**
     * These two multiple-result prefixes end in "?" and need the caller's query string appended.
     */
    public static String downloadMultipleFieldResult = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadResultMutipleEntries?";
    public static String downloadMultipleFORMResult = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/DownloadMutipleReportResult?";

    /**
     * Complete address with a fixed trailing segment and no query, used unchanged.
     */
    public static String UPLOAD_INEGRITY_DATA = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/UploadBackUpReportResultNew/UploadReportResultData";

    public static String URL_DOWNLOAD_MASTER_VALIDATION = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadMandatory?";

    /**
     * Derived from BASE_URL on the newEzeeforms path, a complete address with no query.
     */
    public static String URL_UPLOAD_ROLES = BASE_URL + "newEzeeforms.svc/UploadRoleDescription3/RoleDescription";

    public static String URL_DOWNLOAD_ROLES = "https://webapi.surveyhub.example/Web_Services/newEzeeforms.svc/DownloadRoleDescription?GroupCode=";

    /**
     * Takes a group id after GroupId=, unlike the neighbouring fields keyed by GroupCode.
     */
    public static String URL_DOWNLOAD_ROWCOL_DATA = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadDynamicRowColn?GroupId=";

    public static String URL_DOWNLOAD_ABSTRACT_REPORT_TITLE = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadAbstractReport?GroupCode=";

    public static String URL_UPLOAD_OFC_LEVELS = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/UploadOfficeLevel/UploadOfficeLevelData";

    public static String URL_DOWNLOAD_OFC_LEVELS = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadOfficeLevel?GroupCode=";

    public static String URL_DOWNLOAD_LEVELWISE_OFFICE = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadOfficeMaster?GroupId=";

    public static String URL_UPLOAD_ABS_REP_DEF = "https://webapi.surveyhub.example/Web_Services/newEzeeforms.svc/UploadAbstractReportField/AbstractReportField";

    public static String URL_UPLOAD_REP_FIELD = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/UploadDynamicReportsFieldsNew/UploadData";

    public static String URL_UPLOAD_REP_RELATION = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/UploadDynamicReportsRelation/UploadData";

    /**
     * Final field ending at CreatedBy=, so the creator value is appended directly.
     */
    public static final String URL_DOWNLOAD_ABSTRACT_REPORT_Field = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadDynamicReportsFields?CreatedBy=";

    public static final String URL_DOWNLOAD_RELATION_REPORT_Field = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadDynamicReportsRelation?CreatedBy=";

    /**
     * Final and complete. Although its name says download, the path ends in a fixed segment with
     * no query, so nothing is appended to it.
     */
    public static final String URL_DOWNLOAD_DYNAMIC_REPORT_FIELDS = "https://webapi.surveyhub.example/web_Services/ReportEzeeforms.svc/DownloadReportMultipleRelationDataNew/UploadData";

    public static final String URL_DOWNLOAD_DYNAMIC_REPORT_MULTIFIELD_FIELDS = "https://webapi.surveyhub.example/web_Services/ReportEzeeforms.svc/DownloadReportMultipleRelationDataNewForMultifield/UploadData";

    public static String URL_UPLOAD_ABS_REP_FIELDS = "https://webapi.surveyhub.example/Web_Services/newEzeeforms.svc/UploadAbstractReportFieldName/AbstractReportFieldName";

    /**
     * Ends in "?" on the ReportEzeeforms path, so the abstract report query is appended by the
     * caller.
     */
    public static String URL_DOWNLOAD_ABSTRACT_REPORT = "https://webapi.surveyhub.example/web_Services/ReportEzeeforms.svc/DownloadAbstractReportcount?";

    public static String URL_DOWNLOAD_COUNT_REPORT = "https://webapi.surveyhub.example/web_Services/ReportEzeeforms.svc/UploadItemIdCount/ItemId";

    /**
     * This and the next three fields are derived from BASE_URL and are complete addresses. They
     * follow BASE_URL only as it stood when the class was initialized.
     */
    public static String URL_UPLOAD_USER_DETAILS = BASE_URL + "Masterezeeeorms.svc/UploadUpdateImage/UploadMasterUserData";

    public static String URL_UPLOAD_STAFF_DETAILS = BASE_URL + "Masterezeeeorms.svc/UpdateMasterStaffImage/UploadMasterStaffImg";

    public static String URL_UPLOAD_OFFICE_DETAILS = BASE_URL + "Masterezeeeorms.svc/UploadOfficeMasterImage/UploadOfficeMasterImg";

    public static String URL_UPLOAD_DYNAMIC_REPORT_TITLE = BASE_URL + "EzeeFormsService.svc/UploadDynamicReportTitle/UploadData";

    public static String URL_UPLOAD_COUNT_REP_TITLE = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/UploadCreateDynamicReportCountNew/CreateDynamicReportCount";

    public static String URL_DOWNLOAD_COUNT_REP_TITLE = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/DownloadDynamicReportCount?GroupCode=";

    public static String URL_DOWNLOAD_COUNT_REP_ITEM_VAL = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadForAddRowColn?ReportId=";

    public static String URL_UPLOAD_ROW_COL = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/UploadCreateDynamicReportRowCountNew/CreateDynamicReportRowCount";

    /**
     * Payment definition upload and download pair. The upload is complete; the download below ends
     * in "?" and takes a query.
     */
    public static String URL_UPLOAD_PAY_DEFINITION = BASE_URL + "EzeeFormsService.svc/UploadPaymentDefinition/PaymentDefinition";

    public static String URL_DOWNLOAD_PAY_DEFINITION = BASE_URL + "EzeeFormsService.svc/DownloadPaymentDefinition?";

    /**
     * Complete address for uploading payment details. The matching download below takes a
     * caller-built query after "?".
     */
    public static String URL_UPLOAD_PAY_DONE_DETAILS = BASE_URL + "EzeeFormsService.svc/UploadPaymentDetailsNew1/PaymentDetails";

    public static String URL_DOWNLOAD_PAY_DONE_DETAILS = BASE_URL + "EzeeFormsService.svc/DownloadPaymentDetailsNew?";

    /**
     * Ends at State=, so the state value is concatenated first. Any further parameters must be
     * added with "&".
     */
    public static String URL_DOWNLOAD_SDT_WISE_GRPCODE = BASE_URL + "EzeeFormsService.svc/DownloadSDTWiseGroupCode?State=";

    public static String URL_DOWNLOAD_FORM_NAME  = BASE_URL + "EzeeFormsService.svc/DownloadGroupcodewiseFormName?Groupcode=";

    public static String URL_DOWNLOAD_DYNAMIC_REPORT_TITLE = BASE_URL + "EzeeFormsService.svc/DownloadDynamicReportTitle?CreatedBy=";

    public static String URL_DOWNLOAD_COLUMN_VALUE = BASE_URL + "reportezeeforms.svc/DownloadMutipleDynamicReportFormsData?ReportId=";

    public static String URL_DOWNLOAD_COLUMN_DATA = BASE_URL + "ReportEzeeforms.svc/DownloadMutipleDynamicReportFormsAllData?ReportID=";

    /**
     * Ends at Fromdate=, so the from-date value goes first. Any other parameters follow with "&".
     */
    public static String URL_DOWNLOAD_TOTAL_STAFF = BASE_URL + "EzeeFormsService.svc/DownloadTotalStaff?Fromdate=";

    public static String URL_DOWNLOAD_USER_DEFINE_COLUMN = BASE_URL + "EzeeFormsService.svc/DownloadUserDefineMaster?MasterType=";

    /**
     * The multi-field form download prefixes end in "?" and the upload is complete, all derived
     * from BASE_URL.
     */
    public static String URL_DOWNLOAD_MULTIFIELDFORM_FIELDS = BASE_URL + "EzeeFormsService.svc/DownloadMultipleEntries?";

    public static String URL_DOWNLOAD_MULTIFIELDFORM_ITEMS = BASE_URL + "EzeeFormsService.svc/DownloadReportMultiple?";

    public static String URL_UPLOAD_MULTIFIELD_FORM_RESULT = BASE_URL + "EzeeFormsService.svc/UploadMultiReportResult/ReportResult";

    public static String URL_DOWNLOAD_AUTO_FILL_DETAILS = BASE_URL + "EzeeFormsService.svc/DownloadAutoFillDetailsList?";

    public static String URL_DOWNLOAD_REFERENCE_TABLE_DATA = BASE_URL + "EzeeFormsService.svc/DownloadFieldTypeRefer?Form_Id=";

    /**
     * The OTP request and OTP verification addresses are both complete and derived from BASE_URL.
     * They are separate operations.
     */
    public static String URL_UPLOAD_GET_DIGITAL_OTP = BASE_URL + "EzeeFormsService.svc/UploadSignOTP/UploadOTP";

    public static String URL_UPLOAD_VERIFIY_DIGITAL_OTP = BASE_URL + "EzeeFormsService.svc/UploadOTPVerify/UploadOTP";

    public static String URL_DOWNLOAD_ADDED_JUNIOR_DETAILS = BASE_URL + "EzeeFormsService.svc/DownloadAddJuniorDirectory?";

    public static String URL_UPLOAD_PROFILE_DETAILS = BASE_URL + "EzeeFormsService.svc/UploadProfileDetails/Profile";

    /**
     * Three profile download variants. Two end in "?" for a full query; the third ends at
     * MobileNo= and takes only the number.
     */
    public static String URL_DOWNLOAD_PROFILE_DETAILS = BASE_URL + "EzeeFormsService.svc/DownloadProfileSDTWise?";

    public static String URL_DOWNLOAD_PROFILE_DETAILS_SINGLE = BASE_URL + "EzeeFormsService.svc/DownloadProfile?";

    public static String URL_DOWNLOAD_PROFILE_DETAILS_SINGLE_NEW = BASE_URL + "EzeeFormsService.svc//DownloadProfileNew?MobileNo=";

    public static String URL_DOWNLOAD_PROFILE_PIC = BASE_URL + "EzeeFormsService.svc/DownloadProfileImage?";

    public static String URL_DOWNLOAD_CHECK_VALID_USER = BASE_URL + "EzeeFormsService.svc/CheckVerifiedUser?";

    /**
     * The admin-change flow uses three addresses: one to request an OTP, one to verify it with a
     * query after "?", and one to upload the change. They are separate fields, so changing one
     * does not move the others.
     */
    public static String URL_UPLOAD_GENRATE_OTP_FOR_NEW_ADMIN = BASE_URL + "EzeeFormsService.svc/UploadChangeAdminOTP/UploadData";

    public static String URL_DOWNLOAD_VERIFY_OTP_FOR_NEW_ADMIN = BASE_URL + "EzeeFormsService.svc/DownloadCheckVerifiedOtp?";

    public static String URL_UPLOAD_CHANGE_GRP_ADMIN = BASE_URL + "EzeeFormsService.svc/UploadGroupAdminChange/UploadNewAdmin";

    public static String URL_DOWNLOAD_SINGLE_USER = BASE_URL + "Masterezeeeorms.svc/DownloadUserMasterServerId?";

    public static String URL_DOWNLOAD_VIDEO_URL = BASE_URL + "EzeeFormsService.svc/DownloadShortUrlDaata?Keyword=";

    /**
     * Complete address derived from BASE_URL, used unchanged.
     */
    public static String URL_UPLOAD_NOTIFICATION_DETAILS = BASE_URL + "EzeeFormsService.svc/UploadGroupWiseNotificationNew/UploadNotificationData";

    public static String URL_DOWNLOAD_FORM_FILL_COUNT = BASE_URL + "EzeeFormsService.svc/DownloadJuniorCount?";

    public static String URL_DOWNLOAD_FORM_FILLED_MAIN = BASE_URL + "EzeeFormsService.svc/DownloadReportResultDetailsNew/UploadData";

    /**
     * Lives on a different host from BASE_URL. Moving the main services does not move this one.
     */
    public static String URL_UPLOAD_LAST_USED_DETAILS = "https://lastused.example/web_Services/NeedlyService.svc/UploadLastUsedDetails/LastUsedDetails";

    public static String URL_DOWNLOAD_COL_NAME = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadAddReportColumn_Name?ReportId=";

    public static String URL_UPLOAD_COL_NAME = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/UploadAddReportColumn_Name/UploadData";

    /**
     * Complete address with a fixed trailing segment. Despite the Download name, nothing is
     * appended to it.
     */
    public static String URL_DOWNLOAD_FORM_MAIN_FILTER_WISE = BASE_URL + "EzeeFormsService.svc/DownloadReportResultMultipleColumnNew/UploadData";

    public static String URL_DOWNLOAD_JUNIOR_DATA = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadAddJuniourData?GroupId=";


    public static String URL_DOWNLOAD_REG_DETAILS = BASE_URL + "EzeeFormsService.svc/DownloadRegistrationDetail?";

    /**
     * The three graph-count fields are complete addresses on the Masterezeeeorms path. Each
     * reaches a different operation.
     */
    public static String URL_DOWNLOAD_GRAPH_COUNT_NEW = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadgraphcountNewService/ReportData";

    public static String URL_DOWNLOAD_GRAPH_COUNT_SDK_NEW = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadgraphcountOnSDT/ReportData";

    public static String URL_DOWNLOAD_GRAPH_COUNT = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/Uploadgraphcount/ReportData";

    public static String URL_UPLOAD_ATTENDANCE = BASE_URL + "EzeeFormsService.svc/UploadAttendanceDetailsData/UploadData";

    public static String URL_UPLOAD_REPORT_TITLE = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadReportDetails/ReportData";

    public static String URL_UPLOAD_REPORT_DETAILS = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadMultiformCount/ReportData";

    public static String URL_UPLOAD_REPORT_COUNT = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadDynamicReportCount/ReportData";

    /**
     * Ends at District=, so the district value is appended first. Any further query parameters
     * must follow with "&".
     */
    public static String URL_UPLOAD_REPORT_TEAM_WISE = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadReportResultMultipleWiseTrailNewCount?District=";

    public static String URL_UPLOAD_REPORT_TEAM_YEAR_WISE = "https://webapi.surveyhub.example//web_Services/EzeeFormsService.svc/DownloadReportResultCount?District=";

    /**
     * Final field ending at ReportID=, so the report id is appended directly.
     */
    public static final  String URL_DOWNLOAD_TEAM_WISE_RESULT = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadformcountNew?ReportID=";

    public static String URL_UPLOAD_MULTIPLE_REPORT_COUNT = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadDynamicReportCountNew/ReportData";

    /**
     * Final field ending at ServerId=. The id of the record to remove is appended to it.
     */
    public static final  String URL_DELETE_REPORT_1 = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DeleteReportDetails?ServerId=";

    public static final  String URL_DOWNLOAD_TEAM_WISE_YEAR_RESULT = "https://webapi.surveyhub.example//web_Services/Masterezeeeorms.svc/DownloadFormCountWithYear?ReportID=";

    /**
     * Derived from BASE_URL and complete, unlike the ServerId= delete prefix above. Its request
     * carries no id in the URL.
     */
    public static String URL_DELETE_REPORT = BASE_URL + "EzeeFormsService.svc/DeleteDynamicReportCount/UploadData";

    /**
     * Final and complete, with no query marker.
     */
    public static final  String URL_DOWNLOAD_COUNT = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadDashboardcount/ReportData"    ;

    public static String URL_DOWNLOAD_REPORT_TITLE = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadReportDetails?groupcode=";

    public static String  URL_DOWNLOAD_ALL_ATTENDANCE_DETAILS = BASE_URL + "EzeeFormsService.svc/DownloadAttendanceDetails?";

    /**
     * Each field in this block is BASE_URL plus an operation ending at a single key and "=". A
     * caller appends just that one value, for example a mobile number.
     */
    public static String URL_DOWNLOAD_REPORTCOUNT = BASE_URL + "EzeeFormsService.svc/DownloadReportCount?MobileNo=";
    public static String URL_DOWNLOAD_DASHBOARDCOUNTNEW = BASE_URL + "EzeeFormsService.svc/DownloadDashboardCountNew?MobileNo=";
    public static String URL_DOWNLOAD_CREATEGROUPCODE = BASE_URL + "EzeeFormsService.svc/DownloadCreateGroupcode?Mobile=";
    public static String URL_DOWNLOAD_JOINSTAFFTREE = BASE_URL + "EzeeFormsService.svc/DownloadJoinStafftree?MobileNo=";
    public static String URL_DOWNLOAD_CHILDCOUNT = BASE_URL + "EzeeFormsService.svc/DownloadChildCount?MobileNo=";
    public static String URL_DOWNLOAD_SUBGROUPCODE = BASE_URL + "EzeeFormsService.svc/DownloadSubGroupCode?MobileNo=";
    public static String URL_DOWNLOAD_JUNIORADDDATA = BASE_URL + "EzeeFormsService.svc/DownloadJuniorAddData?MobileNo=";
    public static String URL_DOWNLOAD_JUNIORJOINGROUPDATA = BASE_URL + "EzeeFormsService.svc/DownloadJuniorJoinGroupData?MobileNo=";
    public static String URL_DOWNLOAD_RESULTMULTIPLE = BASE_URL + "EzeeFormsService.svc/DownloadResultMultiple?ReportId=";
    public static String URL_DOWNLOAD_REPORTRESULTNEW = BASE_URL + "EzeeFormsService.svc/DownloadReportResultNew?MobileNo=";
    public static String URL_DOWNLOAD_SINGLE_ATTENDANCE_DETAILS = BASE_URL + "EzeeFormsService.svc/DownloadAttendanceMobile?";

    /**
     * Of these four, the FilledFormList address is complete. The other three end in "?" and take a
     * caller-built query.
     */
    public static String URL_DOWNLOAD_ALL_FORM_FILLED_COUNT = BASE_URL + "EzeeFormsService.svc/DownloadCreateFormCount?";
    public static String URL_DOWNLOAD_SINGLE_FILLED_FORM = BASE_URL + "ReportEzeeforms.svc/DownloadDynamicFormsData?";
    public static String URL_DOWNLOAD_FILLED_FORM_LIST = BASE_URL + "EzeeFormsService.svc/DownloadTypeWiseValue/DownloadData";
    public static String URL_DOWNLOAD_SUMMARY = BASE_URL + "ReportEzeeforms.svc/DownloadFormsDateWiseCount?";

    public static String URL_UPLOAD_IMAGE_TEMPLATE = BASE_URL + "EzeeFormsService.svc/UploadImageTemplate/ImageTemplate";  //to upload image template data
    public static String URL_DOWNLOAD_IMAGE_TEMPLATE = BASE_URL + "EzeeFormsService.svc/DownloadImageTemplate?";  //for get image template data
    public static String URL_UPLOAD_TEMPLATE_DEFINITION = BASE_URL + "EzeeFormsService.svc/UploadTemplateDefinition/TemplateDefinition";  //to insert the Template Definition Data
    public static String URL_DOWNLOAD_TEMPLATE_DEFINITION = BASE_URL + "EzeeFormsService.svc/DownloadTemplateDefinition?";

    /**
     * Uses a separate host with a plain http scheme. It is not derived from BASE_URL and does not
     * move with it.
     */
    public static String URL_UPLOAD_GENERATED_IMAGE = "http://json.certhub.example/EzeeTestRegistration.svc/UploadCertificate/InsertData";  //to upload the generated certificate

    // APIs for Payment Gateway...
    public static String URL_DOWNLOAD_ORDER_ID = BASE_URL + "EzeeFormsService.svc/GenerateOrderId";   //for Order Id
    /**
     * Complete address derived from BASE_URL for the token step of the payment flow.
     */
    public static String URL_CF_GENRATE_TOKEN = BASE_URL + "EzeeFormsService.svc/GenerateOrderTokenCode/TokenCode";

    /**
     * Ends in "?", so login parameters are appended as a query string and become part of the URL
     * itself.
     */
    public static String URL_VALIDATE_USER = BASE_URL + "EzeeFormsService.svc/DownloadUserLogin?";

    public static String URL_GET_LAST_ATTENDANCE = BASE_URL + "EzeeFormsService.svc/DownloadJuniorAttendance?";

    public static String URL_JUNIOR_ATTENDANCE = BASE_URL + "EzeeFormsService.svc/UploadJuniorAttendance/UploadJuniorAttendanceData";

    public static String URL_GET_JOIN_DETAILS = BASE_URL + "EzeeFormsService.svc/DownloadJoinGroupDetails?";

    /**
     * Ends in "?" for a caller-built query. It is one of the BASE_URL fields used around meetings.
     */
    public static String URL_DOWNLOAD_TOKEN_MEET = BASE_URL + "EzeeFormsService.svc/DownloadMSTeam?";

    /**
     * Microsoft Graph online-meetings address under /me. The account that hosts the meeting is the
     * one owning the access token sent with the request, not anything in this string.
     */
    public static String CREATE_TEAMS_MEETINGS = "https://graph.microsoft.com/v1.0/me/onlineMeetings";

    /**
     * Meeting participant upload and the meeting download fields below all derive from BASE_URL.
     * Downloads take queries after "?".
     */
    public static String URL_UPLOAD_MEETING_DETAILS = BASE_URL + "EzeeFormsService.svc/UploadMeetingParticipantDetails1/UploadMeetingParticipantData";

    public static String URL_DOWNLOAD_MEETING_DETAILS = BASE_URL + "EzeeFormsService.svc/DownloadMeetingDetails?";

    public static String URL_DOWNLOAD_MEETING_PARTICIPANTS_DETAILS = BASE_URL + "EzeeFormsService.svc/DownloadMeetingDetailsParticipant?";

    public static String URL_DOWNLOAD_MY_ATTENDANCE = BASE_URL + "EzeeFormsService.svc/DownloadJuniorMobileNoAttendance?";

    public static String URL_DOWNLOAD_DAY_WISE_ATTENDANCE = BASE_URL + "EzeeFormsService.svc/DownloadJuniorDaywiseAttendance?";

    public static String URL_UPLOAD_MEETING_JOIN_DETAILS = BASE_URL + "EzeeFormsService.svc/UploadMeetingJoinDetails/UploadMeetingJoinData";

    public static String URL_DOWNLOAD_MEETING_JOIN_DETAILS = BASE_URL + "EzeeFormsService.svc/DownloadJoinDetails?";

    public static String URL_UPLOAD_MEETING_NOTIFICATION = BASE_URL + "EzeeFormsService.svc/UploadSendNotificationsDetails/UploadSendMessageData";

    /**
     * Complete address with no query, derived from BASE_URL.
     */
    public static String URL_DOWNLOAD_GENERATE_CODE_URL = BASE_URL + "EzeeFormsService.svc/GenerateTokenURL";

    /**
     * Ends in "?", so the caller appends the query for this token request.
     */
    public static String URL_DOWNLOAD_ZOOM_TOKEN = BASE_URL + "EzeeFormsService.svc/DownloadZoommeet?";

    /**
     * The user segment is fixed in the path, so every meeting created through this address is
     * created under that one account, whoever is signed in to the app.
     */
    public static String CREATE_ZOOM_MEETINGS = "https://api.zoom.us/v2/users/owner@company.example/meetings";

    /**
     * Complete upload address derived from BASE_URL. The download below ends at MobileNo= and
     * takes the number directly.
     */
    public static String URL_UPLOAD_LAT_LONG = BASE_URL + "EzeeFormsService.svc/UploadEmployyeTrackReportDetails/UploadData";

    public static String URL_DOWNLOAD_LAT_LONG = BASE_URL + "EzeeFormsService.svc/DownloadEmployyeTrackReportNew?MobileNo=";

    public static String URL_DOWNLOAD_JUNIOR_DETAILS = BASE_URL + "EzeeFormsService.svc/DownloadJuniorjoinList?MobileNo=";

    /**
     * Ends at GroupCode= on the Masterezeeeorms path. Any other parameters must follow the code
     * with "&".
     */
    public static String URL_DOWNLOAD_JUNIOR_DETAILS_NEW = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadJuniorUnderReferenceNo?GroupCode=";

    public static String URL_DOWNLOAD_SENIOUR_DETAILS_NEW = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadSeniorUnderJuniorNo?GroupCode=";


    /**
     * The question upload is complete, while the download below takes the creator value after
     * CreatedBy=.
     */
    public static String URL_UPLOAD_QUESTION_DETAILS = BASE_URL + "EzeeFormsService.svc/UploadQuestionDetails/QuestionDetails";

    public static String URL_DOWNLOAD_QUESTION_DETAILS = BASE_URL + "EzeeFormsService.svc/DownloadQuestionDetails?CreatedBy=";

    /**
     * The stock uploads in this block are complete addresses. The downloads end at a single key
     * and "=" for one appended value.
     */
    public static String URL_UPLOAD_STOCK_ITEM = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadStockItemMaster/UploadStockItemMasterData";
    public static String URL_UPLOAD_ITEM_ISSUED_RECEIVED = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadItemIssuedReceived/UploadItemIssuedReceived";
    public static String URL_UPLOAD_TRAIL_PHARMA = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadTrailFormIssueMedicine/UploadTrailFormIssueMedicine";
    public static String URL_UPLOAD_ITEM_OPEN_ISSUED_RECEIVED = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadOpeningStockItemIssuedReceived/UploadOpeningItemIssuedReceived";
    public static String URL_DOWNLOAD_STOCK_ITEM = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadStockItemMaster?GroupCode=";
    public static String URL_DOWNLOAD_ITEM_ISSUED_RECEIVED = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadItemIssuedReceived?MobileNo=";
    public static String URL_DOWNLOAD_TRAIL_PHARMA = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadTrailFormIssueMedicine?MobileNo=";
    public static String URL_DOWNLOAD_REPORT_CLOSING = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadOpeningClosingStock?MobileNo=";
    /**
     * Complete filter-structure upload. Its download counterpart below is keyed by group_id rather
     * than GroupCode.
     */
    public static String URL_UPLOAD_FILTER_REPORT = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/UploadReportFilterStructure/ReportFilter";
    public static String URL_DOWNLOAD_FILTER_REPORT = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadReportFilterStructure?group_id=";

    /**
     * These four delete fields are final and each ends at ServerId=. The id of the record to
     * delete is concatenated directly after it.
     */
    public static final String URL_DELETE_BENEFICIARY = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DeleteUserMasterData?ServerId=";
    public static final String URL_DELETE_ISSUED_STOCK = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DeleteItemIssuedReceived?ServerId=";
    public static final String URL_DELETE_OFFICE_MASTER = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DeleteOfficeMasterData?ServerId=";
    public static final String URL_DELETE_STAFF_MASTER = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DeleteStaffMasterData?ServerId=";


    public static String URL_DOWNLOAD_DATA_JUNIOR_POPUP = "https://webapi.surveyhub.example/Web_Services/EzeeFormsService.svc/DownloadRoleTeamNew?MobileNo=";
    /**
     * Ends at State=, so the state value comes first. Further parameters must be joined with "&".
     */
    public static String URL_DOWNLOAD_JUNIOR_REPORT_NEW = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadJuniorjoinReport?State=";

    public static String URL_DOWNLOAD_ISSUED_REPORT = "https://webapi.surveyhub.example/web_Services/Masterezeeeorms.svc/DownloadTrailFormStudentIssueRecived?TrailResultId=";

    /**
     * Ends at UserMobile=, so the mobile number is appended directly. Any OTP value must follow as
     * an extra "&" parameter.
     */
    public static String URL_VERIFY_OTP = "https://webapi.surveyhub.example/web_Services/EzeeFormsService.svc/DownloadJsonVerifyOTP?UserMobile=";

}
