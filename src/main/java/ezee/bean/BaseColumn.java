/*
 * Holds nothing but public static final String constants, sorted into public static nested
 * classes, each of which gathers the name strings for one kind of record so that callers write
 * BaseColumn.Group.NAME instead of a literal. There are no methods, no mutable state and no
 * required call order. The only contract is the exact text of each string, including its case and
 * spelling, and that text often differs from the constant's identifier. Every value is a literal,
 * so each is a compile-time constant that javac copies into the classes that reference it; a
 * changed value reaches a caller only after that caller is recompiled.
 */
package ezee.bean;

// Column names of the app's local database tables, grouped by table.
public class BaseColumn {
    /**
     * Name strings for the auto-fill detail record, all in lower snake case. DIST_ID, TALUKA_ID
     * and STATE_ID use the "_id" form, so they match the place keys of AddJunior and
     * Profile_Table_Cols ("dist_id", "state_id") and not the capitalised "District" and "Taluka"
     * of AppReg_Cols.
     */
    public static class AutoFillDtls_Cols {
        public static final String ID = "id";
        public static final String MOBILE_NO = "mobile_no";
        public static final String FIRST_NAME = "first_name";
        public static final String LAST_NAME = "last_name";
        public static final String DIST_ID = "dist_id";
        public static final String TALUKA_ID = "taluka_id";
        public static final String STATE_ID = "state_id";
        public static final String EMAIL_ID = "email_id";
        public static final String JOIN_UNDER = "join_under";
        public static final String GROUP_CODE_TO_JOIN = "group_code_to_join";
    }

    /**
     * Registration keys in three naming styles: camelCase ("firmName", "mobileNo"), capitalised
     * ("District", "RoleID") and snake case ("u_id", "otp_status"). Java string keys compare
     * case-sensitively, so "District" here and "district" in Filter_Column_Structure are different
     * keys. Each value has to be taken from this group's constant rather than retyped.
     */
    public static class AppReg_Cols {
        public static final String FIRM_NAME = "firmName";
        public static final String FIRST_NAME = "firstName";
        public static final String LAST_NAME = "lastName";
        /**
         * U_ID ("u_id") and USER_ID ("UserId") are two separate keys in this group, not aliases of
         * one value.
         */
        public static final String U_ID = "u_id";
        public static final String DISTRICT = "District";
        public static final String ID = "id";

        public static final String ADDRESS = "address";
        public static final String TALUKA = "Taluka";
        public static final String VILLAGE = "Village";
        public static final String UDISE_CODE = "UdiseCode";
        public static final String TOKEN = "token";
        public static final String MOBILE_NO = "mobileNo";

        /**
         * The identifier says LANDLINE, but the string is "LadlineNo". Typing the identifier's
         * spelling as a literal would therefore produce a different key from the one this constant
         * supplies.
         */
        public static final String LANDLINE = "LadlineNo";
        public static final String EMAIL_ID = "eMailId";
        public static final String REF_MOBILE = "RefMobileNo";
        /**
         * Holds "ServerId". Most other groups use "server_id", and Multiple_Col_Result_Cols uses
         * "ServerID"; under case-sensitive comparison these are three distinct keys.
         */
        public static final String SERVER_ID = "ServerId";
        public static final String FAVORITE = "Favorite";
        /**
         * The value carries a "str" prefix ("strDevId"), as SIM_SERIAL_NO's "strSimSerialNo" does,
         * so neither string can be derived from its identifier.
         */
        public static final String DEVICE_ID = "strDevId";
        public static final String SIM_SERIAL_NO = "strSimSerialNo";

        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String QUALIFICATION = "Qualification";
        public static final String USER_TYPE = "usertype";
        /**
         * The identifier SPECIALASATION and the value "Spatialization" are spelled differently.
         * Only the value matters to any code that reads or writes with this key.
         */
        public static final String SPECIALASATION = "Spatialization";
        public static final String TYPE_OF_USE_ID = "typeOfUse_Id";
        public static final String KEYWORD = "keyword";
        public static final String PASSCODE = "passcode";
        public static final String OTP_STATUS = "otp_status";

        /**
         * "RoleID" here differs in case and spelling from the "role_id" held by
         * All_Junior_Data.ROLE_ID and AddJunior.Role_Id.
         */
        public static final String ROLE_ID = "RoleID";
        public static final String STATE = "State";
        public static final String PINCODE = "pincode";
        public static final String USER_ID = "UserId";
        public static final String ENTRY_DATE = "EntryDate";
    }

    /**
     * REC_ID ("rec_id") and ID ("id") are separate keys, so a record in this group carries two
     * identifiers side by side.
     */
    public static class ReceiverColumns_Cols {
        public static final String ID = "id";
        public static final String REC_ID = "rec_id";
        public static final String REC_NAME = "rec_name";
        public static final String REC_MOBILE_NO = "rec_mobile_no";
    }

    /**
     * SHORTURLCODE holds the mixed-case "ShortURLCode", while every other key in this group is
     * lower snake case.
     */
    public static class Expo_Code_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String SHORTURLCODE = "ShortURLCode";
        public static final String ADMIN_NO = "admin_no";
        public static final String STATUS = "status";
    }

    /**
     * Uses SERVER_UPDATED ("server_updated") as its update key. Other groups use "is_updated",
     * "is_update", "server_update", "servers_update" or "is_server_updated" instead, so code that
     * handles several groups has to pick the key per group. The "report_id", "field_id" and
     * "item_id" strings recur in Row_Col_Data_Cols.
     */
    public static class RowCol_Add_Cols {
        public static final String ID = "id";
        public static final String REPORT_ID = "report_id";
        public static final String FIELD_ID = "field_id";
        public static final String FIELD_TYPE = "field_type";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String SERVER_ID = "server_id";
        public static final String FIELD_NAME = "field_name";
        public static final String IMEI = "imei";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String SERVER_UPDATED = "server_updated";
    }

    /**
     * Template keys with an "is_updated" update key. Template_Def_Cols stores its link to a
     * template under its own "template_server_id" key, so the two groups connect only if callers
     * copy this group's "server_id" value into that key.
     */
    public static class ImageTemplate_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String TEMPLATE_NAME = "template_name";
        public static final String TEMPLATE_DESCRIPTION = "template_description";
        public static final String BACKGROUND_IMAGE = "background_image";
        public static final String GROUP_CODE = "group_code";
        public static final String FORM_ID = "form_id";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String UPDATED_BY = "updated_by";
        public static final String UPDATED_DATE = "updated_date";
        public static final String IS_UPDATED = "is_updated";

    }

    /**
     * Layout keys (X_COORDINATE, Y_COORDINATE, HEIGHT, WIDTH, TEXT_SIZE) sit beside INPUT_TYPE and
     * INPUT_TAG. The group also carries FIELD_TYPE, FORM_ID and GROUP_CODE strings shared with
     * many other groups.
     */
    public static class Template_Def_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String TEMPLATE_SERVER_ID = "template_server_id";
        public static final String FORM_ID = "form_id";
        public static final String FIELD_ID = "field_id";
        public static final String FIELD_TYPE = "field_type";
        /**
         * The identifier ENEABLE_STATUS carries an extra E, while the value is "enable_status".
         */
        public static final String ENEABLE_STATUS = "enable_status";
        public static final String INPUT_TYPE = "input_type";
        public static final String INPUT_TAG = "input_tag";
        public static final String X_COORDINATE = "x_coordinate";
        public static final String Y_COORDINATE = "y_coordinate";
        public static final String HEIGHT = "height";
        public static final String WIDTH = "width";
        public static final String GROUP_CODE = "group_code";
        public static final String CREATED_BY = "created_by";
        /**
         * RED, GREEN and BLUE are three separate keys, so a colour needs three values here rather
         * than one packed value.
         */
        public static final String RED = "red";
        public static final String GREEN = "green";
        public static final String BLUE = "blue";
        public static final String IMEI = "imei";
        public static final String APP_VERSION = "app_version";
        public static final String TEXT_SIZE = "text_size";
        public static final String IS_UPDATED = "is_updated";
    }

    /**
     * Several identifiers here are lower case (group_code, item_id, item_count) and equal their
     * values, while ID holds "Id" with a capital I. FIELDS_NAME and FIELDS_ID repeat the
     * "field_name" and "field_id" strings of Dashboard_Fields_cols.
     */
    public static class Dashboard_Fields_counts {
        public static final String ID = "Id";
        public static final String group_code = "group_code";
        public static final String subgroup_code = "subgroup_code";
        public static final String item_id = "item_id";
        public static final String item_name = "item_name";
        public static final String item_count = "item_count";
        public static final String FIELDS_NAME = "field_name";
        public static final String FIELDS_ID = "field_id";
    }

    /**
     * DATE and TIME are separate keys, so one moment is split across two strings. OFFICE_SERVER_ID
     * ("office_server_id") is also found in DateWiseAttendanceCols and Joined_Groups_Cols. The
     * audit keys pair MODIFIED_BY ("modified_by") with MODIFY_DATE ("modify_date").
     */
    public static class JuniorAttendanceCols {
        public static final String ID = "id";
        public static final String OFFICE_SERVER_ID = "office_server_id";
        public static final String SERVER_ID = "server_id";
        public static final String MOBILE_NO = "mobile_no";
        public static final String GROUP_CODE = "group_code";
        public static final String DATE = "date";
        public static final String TIME = "time";
        public static final String TYPE = "type";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        /**
         * The identifier ends in METERES, while the value is "deviation_in_meters".
         */
        public static final String DEVIATION_IN_METERES = "deviation_in_meters";
        public static final String CREATED_BY = "created_by";
        public static final String MODIFIED_BY = "modified_by";
        public static final String CREATED_DATE = "created_date";
        public static final String MODIFY_DATE = "modify_date";
        public static final String IMEI = "imei";
        public static final String APP_VERSION = "app_version";
    }

    /**
     * ID, OFFICE_SERVER_ID, SERVER_ID, MOBILE_NO, GROUP_CODE and DATE hold the same strings as in
     * JuniorAttendanceCols. NAME and ATTENDANCE_MARK are the additions that this group has and
     * that one lacks.
     */
    public static class DateWiseAttendanceCols {
        public static final String ID = "id";
        public static final String OFFICE_SERVER_ID = "office_server_id";
        public static final String SERVER_ID = "server_id";
        public static final String MOBILE_NO = "mobile_no";
        public static final String NAME = "name";
        public static final String GROUP_CODE = "group_code";
        public static final String DATE = "date";
        public static final String ATTENDANCE_MARK = "attendance_mark";
    }

    /**
     * Tracking keys: the person is kept as three keys (JUNIOR_ID, JUNIOR_NAME, JUNIOR_MOBILE), and
     * position as LATITUDE and LONGITUDE with a split DATE and TIME. Both GROUP_CODE and
     * SUB_GROUP_CODE are present, and the update key is "is_updated".
     */
    public static class EmployeeTrackReportCols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String JUNIOR_ID = "junior_id";
        public static final String JUNIOR_NAME = "junior_name";
        public static final String JUNIOR_MOBILE = "junior_mobile";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String DATE = "date";
        public static final String TIME = "time";
        public static final String GROUP_CODE = "group_code";
        public static final String SUB_GROUP_CODE = "sub_group_code";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String MODIFIED_BY = "modified_by";
        public static final String MODIFY_DATE = "modify_date";
        public static final String IMEI = "imei";
        public static final String APP_VERSION = "app_version";
        public static final String IS_UPDATED = "is_updated";
    }

    /**
     * The place hierarchy is held as four id keys (STATE_ID, DISTRICT_ID, TALUKA_ID, VILLAGE_ID)
     * plus WARD_NO. GEO_FENCING_LIMIT sits next to LATITUDE and LONGITUDE. Audit keys here are
     * UPDATED_BY/UPDATED_DATE, while JuniorAttendanceCols uses MODIFIED_BY/MODIFY_DATE, so a
     * shared audit routine must map each group separately.
     */
    public static class Attendance_Report {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String FIRST_NAME = "first_name";
        public static final String MIDDLE_NAME = "middle_name";
        public static final String LAST_NAME = "last_name";
        public static final String ATTENDEE_MOBILE = "attendee_mobile";
        public static final String USER_TYPE = "user_type";
        public static final String DESCRIPTION = "description";
        public static final String DETAIL_ADDRESS = "detail_address";
        public static final String STATE_ID = "state_id";
        public static final String DISTRICT_ID = "district_id";
        public static final String TALUKA_ID = "taluka_id";
        public static final String VILLAGE_ID = "village_id";
        public static final String WARD_NO = "ward_no";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String GEO_FENCING_LIMIT = "geo_fencing_limit";
        public static final String STATUS = "status";
        public static final String GROUP_CODE = "group_code";
        public static final String SUB_GROUP_CODE = "sub_group_code";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String UPDATED_BY = "updated_by";
        public static final String UPDATED_DATE = "updated_date";
        public static final String IMEI = "imei";
        public static final String APP_VERSION = "app_version";
        public static final String IS_UPDATED = "is_updated";
    }

    /**
     * ID is "Id" with a capital I, while TALUKA_ID and VILLAGE_ID are snake case. TALUKA_ID is the
     * only key here that can tie a village to a taluka.
     */
    public static class Village_Cols {
        public static final String ID = "Id";
        public static final String TALUKA_ID = "taluka_id";
        public static final String VILLAGE_ID = "village_id";
        public static final String VILLAGE_NAME = "village_name";
    }

    /**
     * COLUMN_NO and COLUMN_NAME pair a position with a label. The audit date key is
     * "modified_date" here, not the "modify_date" most groups use, and the update key is
     * "is_update".
     */
    public static class ExcelColumns_Cols {
        public static final String ID = "id";
        public static final String COLUMN_NO = "column_no";
        public static final String COLUMN_NAME = "column_name";
        public static final String SERVER_ID = "server_id";
        public static final String IS_UPDATE = "is_update";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String MODIFIED_BY = "modified_by";
        public static final String MODIFIED_DATE = "modified_date";

    }

    /**
     * Eight slots, FIELD_A to FIELD_H, whose strings run from "field_a" to "field_h", so the slot
     * letter is the string's last character. GROUPCODE is "groupcode" with no underscore, while
     * SUBGROUPCODE is "sub_groupcode" with one, so the two cannot be built from a shared pattern.
     */
    public static class ReportDefinationColumns_Cols {

        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String FORM_ID = "form_id";
        public static final String REPORT_NAME = "report_name";
        public static final String TITLE = "title";
        public static final String SUB_TITLE = "sub_title";

        public static final String FIELD_A = "field_a";
        public static final String FIELD_B = "field_b";
        public static final String FIELD_C = "field_c";
        public static final String FIELD_D = "field_d";
        public static final String FIELD_E = "field_e";
        public static final String FIELD_F = "field_f";
        public static final String FIELD_G = "field_g";
        public static final String FIELD_H = "field_h";
        public static final String GROUPCODE = "groupcode";
        public static final String SUBGROUPCODE = "sub_groupcode";
        public static final String STATUS = "status";
    }

    /**
     * Shares the GROUPCODE, SUBGROUPCODE and STATUS strings with ReportDefinationColumns_Cols.
     * FIELDS and ITEMS are single keys despite their plural names.
     */
    public static class ReportDefinationField_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String REPORT_ID = "report_id";
        public static final String FIELDS = "fields";
        public static final String ITEMS = "items";
        public static final String GROUPCODE = "groupcode";
        public static final String SUBGROUPCODE = "sub_groupcode";
        public static final String STATUS = "status";
    }

    /**
     * Eight form/field pairs, from FORM_A with FIELD_A through FORM_H with FIELD_H; the pair
     * letter ends both strings (FORM_C is "form_c", FIELD_C is "field_c"). There is no single
     * FORM_ID key here; a form key sits beside each field key instead.
     */
    public static class MultipleReportDefinationColumns_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String REPORT_NAME = "report_name";
        public static final String TITLE = "title";
        public static final String SUB_TITLE = "sub_title";

        public static final String FORM_A = "form_a";
        public static final String FIELD_A = "field_a";
        public static final String FORM_B = "form_b";
        public static final String FIELD_B = "field_b";
        public static final String FORM_C = "form_c";
        public static final String FIELD_C = "field_c";
        public static final String FORM_D = "form_d";
        public static final String FIELD_D = "field_d";
        public static final String FORM_E = "form_e";
        public static final String FIELD_E = "field_e";
        public static final String FORM_F = "form_f";
        public static final String FIELD_F = "field_f";
        public static final String FORM_G = "form_g";
        public static final String FIELD_G = "field_g";
        public static final String FORM_H = "form_h";
        public static final String FIELD_H = "field_h";
        public static final String GROUPCODE = "groupcode";
        public static final String SUBGROUPCODE = "sub_groupcode";
        public static final String STATUS = "status";
    }

    /**
     * Three hundred numbered keys, COLUMN_1 to COLUMN_300, followed by named keys. Each numbered
     * value is "Column_" plus the number, so a loop can build the key. For n = 37, "Column_" + n
     * yields "Column_37", which equals COLUMN_37 by equals(), though == compares false because the
     * runtime string is a new object while the constant is interned.
     */
    public static class Multiple_Col_Result_Cols {
        public static final String ID = "id";
        /**
         * Numbering starts at 1, so a zero-based loop index i reaches COLUMN_1 only as "Column_" +
         * (i + 1). A prefix test for "Column_1" also matches "Column_10" through "Column_199", so
         * keys need a whole-string comparison.
         */
        public static final String COLUMN_1 = "Column_1";
        public static final String COLUMN_2 = "Column_2";
        public static final String COLUMN_3 = "Column_3";
        public static final String COLUMN_4 = "Column_4";
        public static final String COLUMN_5 = "Column_5";
        public static final String COLUMN_6 = "Column_6";
        public static final String COLUMN_7 = "Column_7";
        public static final String COLUMN_8 = "Column_8";
        public static final String COLUMN_9 = "Column_9";
        public static final String COLUMN_10 = "Column_10";
        public static final String COLUMN_11 = "Column_11";
        public static final String COLUMN_12 = "Column_12";
        public static final String COLUMN_13 = "Column_13";
        public static final String COLUMN_14 = "Column_14";
        public static final String COLUMN_15 = "Column_15";
        public static final String COLUMN_16 = "Column_16";
        public static final String COLUMN_17 = "Column_17";
        public static final String COLUMN_18 = "Column_18";
        public static final String COLUMN_19 = "Column_19";
        public static final String COLUMN_20 = "Column_20";
        public static final String COLUMN_21 = "Column_21";
        public static final String COLUMN_22 = "Column_22";
        public static final String COLUMN_23 = "Column_23";
        public static final String COLUMN_24 = "Column_24";
        public static final String COLUMN_25 = "Column_25";
        public static final String COLUMN_26 = "Column_26";
        public static final String COLUMN_27 = "Column_27";
        public static final String COLUMN_28 = "Column_28";
        public static final String COLUMN_29 = "Column_29";
        public static final String COLUMN_30 = "Column_30";
        public static final String COLUMN_31 = "Column_31";
        public static final String COLUMN_32 = "Column_32";
        public static final String COLUMN_33 = "Column_33";
        public static final String COLUMN_34 = "Column_34";
        public static final String COLUMN_35 = "Column_35";
        public static final String COLUMN_36 = "Column_36";
        public static final String COLUMN_37 = "Column_37";
        public static final String COLUMN_38 = "Column_38";
        public static final String COLUMN_39 = "Column_39";
        public static final String COLUMN_40 = "Column_40";
        public static final String COLUMN_41 = "Column_41";
        public static final String COLUMN_42 = "Column_42";
        public static final String COLUMN_43 = "Column_43";
        public static final String COLUMN_44 = "Column_44";
        public static final String COLUMN_45 = "Column_45";
        public static final String COLUMN_46 = "Column_46";
        public static final String COLUMN_47 = "Column_47";
        public static final String COLUMN_48 = "Column_48";
        public static final String COLUMN_49 = "Column_49";
        public static final String COLUMN_50 = "Column_50";
        public static final String COLUMN_51 = "Column_51";
        public static final String COLUMN_52 = "Column_52";
        public static final String COLUMN_53 = "Column_53";
        public static final String COLUMN_54 = "Column_54";
        public static final String COLUMN_55 = "Column_55";
        public static final String COLUMN_56 = "Column_56";
        public static final String COLUMN_57 = "Column_57";
        public static final String COLUMN_58 = "Column_58";
        public static final String COLUMN_59 = "Column_59";
        public static final String COLUMN_60 = "Column_60";
        public static final String COLUMN_61 = "Column_61";
        public static final String COLUMN_62 = "Column_62";
        public static final String COLUMN_63 = "Column_63";
        public static final String COLUMN_64 = "Column_64";
        public static final String COLUMN_65 = "Column_65";
        public static final String COLUMN_66 = "Column_66";
        public static final String COLUMN_67 = "Column_67";
        public static final String COLUMN_68 = "Column_68";
        public static final String COLUMN_69 = "Column_69";
        public static final String COLUMN_70 = "Column_70";
        public static final String COLUMN_71 = "Column_71";
        public static final String COLUMN_72 = "Column_72";
        public static final String COLUMN_73 = "Column_73";
        public static final String COLUMN_74 = "Column_74";
        public static final String COLUMN_75 = "Column_75";
        public static final String COLUMN_76 = "Column_76";
        public static final String COLUMN_77 = "Column_77";
        public static final String COLUMN_78 = "Column_78";
        public static final String COLUMN_79 = "Column_79";
        public static final String COLUMN_80 = "Column_80";
        public static final String COLUMN_81 = "Column_81";
        public static final String COLUMN_82 = "Column_82";
        public static final String COLUMN_83 = "Column_83";
        public static final String COLUMN_84 = "Column_84";
        public static final String COLUMN_85 = "Column_85";
        public static final String COLUMN_86 = "Column_86";
        public static final String COLUMN_87 = "Column_87";
        public static final String COLUMN_88 = "Column_88";
        public static final String COLUMN_89 = "Column_89";
        public static final String COLUMN_90 = "Column_90";
        public static final String COLUMN_91 = "Column_91";
        public static final String COLUMN_92 = "Column_92";
        public static final String COLUMN_93 = "Column_93";
        public static final String COLUMN_94 = "Column_94";
        public static final String COLUMN_95 = "Column_95";
        public static final String COLUMN_96 = "Column_96";
        public static final String COLUMN_97 = "Column_97";
        public static final String COLUMN_98 = "Column_98";
        public static final String COLUMN_99 = "Column_99";
        public static final String COLUMN_100 = "Column_100";
        public static final String COLUMN_101 = "Column_101";
        public static final String COLUMN_102 = "Column_102";
        public static final String COLUMN_103 = "Column_103";
        public static final String COLUMN_104 = "Column_104";
        public static final String COLUMN_105 = "Column_105";
        public static final String COLUMN_106 = "Column_106";
        public static final String COLUMN_107 = "Column_107";
        public static final String COLUMN_108 = "Column_108";
        public static final String COLUMN_109 = "Column_109";
        public static final String COLUMN_110 = "Column_110";
        public static final String COLUMN_111 = "Column_111";
        public static final String COLUMN_112 = "Column_112";
        public static final String COLUMN_113 = "Column_113";
        public static final String COLUMN_114 = "Column_114";
        public static final String COLUMN_115 = "Column_115";
        public static final String COLUMN_116 = "Column_116";
        public static final String COLUMN_117 = "Column_117";
        public static final String COLUMN_118 = "Column_118";
        public static final String COLUMN_119 = "Column_119";
        public static final String COLUMN_120 = "Column_120";
        public static final String COLUMN_121 = "Column_121";
        public static final String COLUMN_122 = "Column_122";
        public static final String COLUMN_123 = "Column_123";
        public static final String COLUMN_124 = "Column_124";
        public static final String COLUMN_125 = "Column_125";
        public static final String COLUMN_126 = "Column_126";
        public static final String COLUMN_127 = "Column_127";
        public static final String COLUMN_128 = "Column_128";
        public static final String COLUMN_129 = "Column_129";
        public static final String COLUMN_130 = "Column_130";
        public static final String COLUMN_131 = "Column_131";
        public static final String COLUMN_132 = "Column_132";
        public static final String COLUMN_133 = "Column_133";
        public static final String COLUMN_134 = "Column_134";
        public static final String COLUMN_135 = "Column_135";
        public static final String COLUMN_136 = "Column_136";
        public static final String COLUMN_137 = "Column_137";
        public static final String COLUMN_138 = "Column_138";
        public static final String COLUMN_139 = "Column_139";
        public static final String COLUMN_140 = "Column_140";
        public static final String COLUMN_141 = "Column_141";
        public static final String COLUMN_142 = "Column_142";
        public static final String COLUMN_143 = "Column_143";
        public static final String COLUMN_144 = "Column_144";
        public static final String COLUMN_145 = "Column_145";
        public static final String COLUMN_146 = "Column_146";
        public static final String COLUMN_147 = "Column_147";
        public static final String COLUMN_148 = "Column_148";
        public static final String COLUMN_149 = "Column_149";
        public static final String COLUMN_150 = "Column_150";
        public static final String COLUMN_151 = "Column_151";
        public static final String COLUMN_152 = "Column_152";
        public static final String COLUMN_153 = "Column_153";
        public static final String COLUMN_154 = "Column_154";
        public static final String COLUMN_155 = "Column_155";
        public static final String COLUMN_156 = "Column_156";
        public static final String COLUMN_157 = "Column_157";
        public static final String COLUMN_158 = "Column_158";
        public static final String COLUMN_159 = "Column_159";
        public static final String COLUMN_160 = "Column_160";
        public static final String COLUMN_161 = "Column_161";
        public static final String COLUMN_162 = "Column_162";
        public static final String COLUMN_163 = "Column_163";
        public static final String COLUMN_164 = "Column_164";
        public static final String COLUMN_165 = "Column_165";
        public static final String COLUMN_166 = "Column_166";
        public static final String COLUMN_167 = "Column_167";
        public static final String COLUMN_168 = "Column_168";
        public static final String COLUMN_169 = "Column_169";
        public static final String COLUMN_170 = "Column_170";
        public static final String COLUMN_171 = "Column_171";
        public static final String COLUMN_172 = "Column_172";
        public static final String COLUMN_173 = "Column_173";
        public static final String COLUMN_174 = "Column_174";
        public static final String COLUMN_175 = "Column_175";
        public static final String COLUMN_176 = "Column_176";
        public static final String COLUMN_177 = "Column_177";
        public static final String COLUMN_178 = "Column_178";
        public static final String COLUMN_179 = "Column_179";
        public static final String COLUMN_180 = "Column_180";
        public static final String COLUMN_181 = "Column_181";
        public static final String COLUMN_182 = "Column_182";
        public static final String COLUMN_183 = "Column_183";
        public static final String COLUMN_184 = "Column_184";
        public static final String COLUMN_185 = "Column_185";
        public static final String COLUMN_186 = "Column_186";
        public static final String COLUMN_187 = "Column_187";
        public static final String COLUMN_188 = "Column_188";
        public static final String COLUMN_189 = "Column_189";
        public static final String COLUMN_190 = "Column_190";
        public static final String COLUMN_191 = "Column_191";
        public static final String COLUMN_192 = "Column_192";
        public static final String COLUMN_193 = "Column_193";
        public static final String COLUMN_194 = "Column_194";
        public static final String COLUMN_195 = "Column_195";
        public static final String COLUMN_196 = "Column_196";
        public static final String COLUMN_197 = "Column_197";
        public static final String COLUMN_198 = "Column_198";
        public static final String COLUMN_199 = "Column_199";
        public static final String COLUMN_200 = "Column_200";
        public static final String COLUMN_201 = "Column_201";
        public static final String COLUMN_202 = "Column_202";
        public static final String COLUMN_203 = "Column_203";
        public static final String COLUMN_204 = "Column_204";
        public static final String COLUMN_205 = "Column_205";
        public static final String COLUMN_206 = "Column_206";
        public static final String COLUMN_207 = "Column_207";
        public static final String COLUMN_208 = "Column_208";
        public static final String COLUMN_209 = "Column_209";
        public static final String COLUMN_210 = "Column_210";
        public static final String COLUMN_211 = "Column_211";
        public static final String COLUMN_212 = "Column_212";
        public static final String COLUMN_213 = "Column_213";
        public static final String COLUMN_214 = "Column_214";
        public static final String COLUMN_215 = "Column_215";
        public static final String COLUMN_216 = "Column_216";
        public static final String COLUMN_217 = "Column_217";
        public static final String COLUMN_218 = "Column_218";
        public static final String COLUMN_219 = "Column_219";
        public static final String COLUMN_220 = "Column_220";
        public static final String COLUMN_221 = "Column_221";
        public static final String COLUMN_222 = "Column_222";
        public static final String COLUMN_223 = "Column_223";
        public static final String COLUMN_224 = "Column_224";
        public static final String COLUMN_225 = "Column_225";
        public static final String COLUMN_226 = "Column_226";
        public static final String COLUMN_227 = "Column_227";
        public static final String COLUMN_228 = "Column_228";
        public static final String COLUMN_229 = "Column_229";
        public static final String COLUMN_230 = "Column_230";
        public static final String COLUMN_231 = "Column_231";
        public static final String COLUMN_232 = "Column_232";
        public static final String COLUMN_233 = "Column_233";
        public static final String COLUMN_234 = "Column_234";
        public static final String COLUMN_235 = "Column_235";
        public static final String COLUMN_236 = "Column_236";
        public static final String COLUMN_237 = "Column_237";
        public static final String COLUMN_238 = "Column_238";
        public static final String COLUMN_239 = "Column_239";
        public static final String COLUMN_240 = "Column_240";
        public static final String COLUMN_241 = "Column_241";
        public static final String COLUMN_242 = "Column_242";
        public static final String COLUMN_243 = "Column_243";
        public static final String COLUMN_244 = "Column_244";
        public static final String COLUMN_245 = "Column_245";
        public static final String COLUMN_246 = "Column_246";
        public static final String COLUMN_247 = "Column_247";
        public static final String COLUMN_248 = "Column_248";
        public static final String COLUMN_249 = "Column_249";
        public static final String COLUMN_250 = "Column_250";
        public static final String COLUMN_251 = "Column_251";
        public static final String COLUMN_252 = "Column_252";
        public static final String COLUMN_253 = "Column_253";
        public static final String COLUMN_254 = "Column_254";
        public static final String COLUMN_255 = "Column_255";
        public static final String COLUMN_256 = "Column_256";
        public static final String COLUMN_257 = "Column_257";
        public static final String COLUMN_258 = "Column_258";
        public static final String COLUMN_259 = "Column_259";
        public static final String COLUMN_260 = "Column_260";
        public static final String COLUMN_261 = "Column_261";
        public static final String COLUMN_262 = "Column_262";
        public static final String COLUMN_263 = "Column_263";
        public static final String COLUMN_264 = "Column_264";
        public static final String COLUMN_265 = "Column_265";
        public static final String COLUMN_266 = "Column_266";
        public static final String COLUMN_267 = "Column_267";
        public static final String COLUMN_268 = "Column_268";
        public static final String COLUMN_269 = "Column_269";
        public static final String COLUMN_270 = "Column_270";
        public static final String COLUMN_271 = "Column_271";
        public static final String COLUMN_272 = "Column_272";
        public static final String COLUMN_273 = "Column_273";
        public static final String COLUMN_274 = "Column_274";
        public static final String COLUMN_275 = "Column_275";
        public static final String COLUMN_276 = "Column_276";
        public static final String COLUMN_277 = "Column_277";
        public static final String COLUMN_278 = "Column_278";
        public static final String COLUMN_279 = "Column_279";
        public static final String COLUMN_280 = "Column_280";
        public static final String COLUMN_281 = "Column_281";
        public static final String COLUMN_282 = "Column_282";
        public static final String COLUMN_283 = "Column_283";
        public static final String COLUMN_284 = "Column_284";
        public static final String COLUMN_285 = "Column_285";
        public static final String COLUMN_286 = "Column_286";
        public static final String COLUMN_287 = "Column_287";
        public static final String COLUMN_288 = "Column_288";
        public static final String COLUMN_289 = "Column_289";
        public static final String COLUMN_290 = "Column_290";
        public static final String COLUMN_291 = "Column_291";
        public static final String COLUMN_292 = "Column_292";
        public static final String COLUMN_293 = "Column_293";
        public static final String COLUMN_294 = "Column_294";
        public static final String COLUMN_295 = "Column_295";
        public static final String COLUMN_296 = "Column_296";
        public static final String COLUMN_297 = "Column_297";
        public static final String COLUMN_298 = "Column_298";
        public static final String COLUMN_299 = "Column_299";
        /**
         * COLUMN_300 is the last numbered key. A loop that goes past 300 forms strings for which
         * no constant exists here.
         */
        public static final String COLUMN_300 = "Column_300";
        /**
         * The named keys after the numbered block mix styles: "corporation", "CreatedBy",
         * "Cycle_Type", "datetime" and "UpdateStatus" sit in one group. Each has to be used
         * exactly as written.
         */
        public static final String CORPORATION = "corporation";
        public static final String CREATEDBY = "CreatedBy";
        public static final String CREATEDDATE = "CreatedDate";
        public static final String CYCLE_TYPE = "Cycle_Type";
        public static final String DATETIME = "datetime";
        public static final String DISTRICT = "District";
        /**
         * "fieldsID" is also the value of FormDetailsCols.FIELDS_ID and
         * FilledFormListCols.FIELD_ID, so these three constants produce one identical key.
         */
        public static final String FIELDSID = "fieldsID";
        public static final String FIELDSTYPE = "fieldstype";
        public static final String FILLED_FOR = "filled_for";
        public static final String FILLED_FOR_DATE = "filled_for_date";
        /**
         * Identifier and value are both "IEMI". FilledFormListCols also declares an IEMI
         * identifier, but its value is "imei", so the same identifier yields different keys in the
         * two groups.
         */
        public static final String IEMI = "IEMI";
        public static final String IMAGEID = "ImageId";
        /**
         * "MasterID" matches FormDetailsCols.MASTER_ID and FilledFormListCols.MASTER_ID. Likewise
         * REPORTID's "ReportID" matches their REPORT_ID.
         */
        public static final String MASTERID = "MasterID";
        public static final String MODIFYBY = "ModifyBy";
        public static final String MODIFYDATE = "ModifyDate";
        public static final String OFFICECODE = "OfficeCode";
        public static final String PAGENO = "pageno";
        public static final String PARENTTRAIL_ID = "ParentTrail_Id";
        public static final String RECEIVER_NAME = "receiver_name";
        public static final String RELATEDTO = "RelatedTo";
        public static final String RELATED_ID = "Related_Id";
        public static final String RELATED_NAME = "Related_Name";
        public static final String REPORTID = "ReportID";
        public static final String SENDER_ID = "sender_id";
        public static final String SENDER_NAME = "sender_name";
        /**
         * "ServerID" with a capital D differs from AppReg_Cols' "ServerId" and from the common
         * "server_id".
         */
        public static final String SERVERID = "ServerID";
        public static final String SHARE = "share";
        public static final String SHARE_ID = "share_id";
        public static final String STATE = "State";
        public static final String TALUKA = "Taluka";
        public static final String TEAMID = "teamID";
        public static final String UPDATESTATUS = "UpdateStatus";
    }

    /**
     * A locked value is addressed by the FIELD_ID and FORM_ID pair and carries one LOCKED_VALUE
     * key; the group has no server or audit keys.
     */
    public static class LockedValues_Cols {
        public static final String ID = "id";
        public static final String FIELD_ID = "field_id";
        public static final String FORM_ID = "form_id";
        public static final String LOCKED_VALUE = "locked_value";

    }

    /**
     * Values are written without underscores ("reportid", "fieldid", "filterid", "formid"), unlike
     * the "report_id" style of most groups. Keys therefore cannot be shared across this group and
     * those.
     */
    public static class FieldCombinationResult {
        public static final String ID = "id";
        public static final String REPORTID = "reportid";
        public static final String FIELDID = "fieldid";
        public static final String FILTERID = "filterid";
        public static final String COMBINATIONS = "combinations";
        public static final String COUNT = "count";
        public static final String FORMID = "formid";
        /**
         * The value "filelds" is spelled as the identifier is, so a literal "fields" would not
         * match it.
         */
        public static final String FILELDS = "filelds";
    }

    /**
     * COLUMN_TYPE ("column_type") and FIELD_TYPE ("field_type") are distinct keys and are not
     * interchangeable. COUNT and DATE use the bare words "count" and "date".
     */
    public static class Summary_Cols {
        public static final String ID = "id";
        public static final String REPORT_ID = "report_id";
        public static final String FIELD_ID = "field_id";
        public static final String FIELD_NAME = "field_name";
        public static final String COUNT = "count";
        public static final String DATE = "date";
        public static final String COLUMN_TYPE = "column_type";
        public static final String FIELD_TYPE = "field_type";
    }

    /**
     * Place keys here are lower case ("state", "district", "taluka"), unlike AppReg_Cols.
     * REPORT_ID, REPORT_TYPE and FILTER_NAME sit beside the place keys, and the update key is
     * "is_update".
     */
    public static class Filter_Column_Structure {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String REPORT_ID = "report_id";
        public static final String TEAM_ID = "team_id";
        public static final String STATE = "state";
        public static final String TALUKA = "taluka";
        public static final String DISTRICT = "district";
        /**
         * MONTH maps to the plural "months", and LEVEL on the next line maps to "levels", so
         * identifier and value differ in number.
         */
        public static final String MONTH = "months";
        public static final String LEVEL = "levels";
        public static final String IS_UPDATE = "is_update";
        public static final String GROUP_ID = "group_id";
        public static final String REPORT_TYPE = "report_type";
        public static final String FILTER_NAME = "filter_name";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        /**
         * The identifier MODIFY_BY holds "modified_by", while MODIFY_DATE holds "modify_date". The
         * two audit keys do not share one naming pattern.
         */
        public static final String MODIFY_BY = "modified_by";
        public static final String MODIFY_DATE = "modify_date";
    }

    /**
     * Uses the shortened "grp_code" and "sub_grp_code" forms, as Level_Cols and SurveyList_Cols
     * do, rather than "group_code". REPORT_LAYOUT and REPORT_TYPE are separate keys, and the
     * update key is "server_updated".
     */
    public static class Report_Name_Cols {
        public static final String ID = "id";
        public static final String REPORT_ID = "report_id";
        public static final String REPORT_HEADING = "report_heading";
        public static final String REPORT_SUB_HEADING = "report_sub_heading";
        public static final String REPORT_NAME = "report_name";
        public static final String REPORT_LAYOUT = "report_layout";
        public static final String REPORT_TYPE = "report_type";
        public static final String SERVER_ID = "server_id";
        public static final String SUB_GRP_CODE = "sub_grp_code";
        public static final String GRP_CODE = "grp_code";
        public static final String SERVER_UPDATED = "server_updated";
        public static final String IMEI = "imei";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
    }

    /**
     * The constants below hold exactly the sixteen names of the pipe list, in a different order.
     * Declaration order has no effect on any value.
     */
    public static class Report_Column_Name {
        // row_heading|report_id|disp_percentage|is_update|server_id|group_code|created_by|modify_date|created_date|modified_by|id|app_version_code|report_name|sub_group_code|imei|count_heading
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String REPORT_ID = "report_id";
        public static final String ROW_HEADING = "row_heading";
        /**
         * The identifier is COUNT_HEDING, while the value is "count_heading".
         */
        public static final String COUNT_HEDING = "count_heading";
        public static final String REPORT_NAME = "report_name";
        public static final String DISP_PERCENTAGE = "disp_percentage";
        public static final String IS_UPDATE = "is_update";
        public static final String GROUP_CODE = "group_code";
        public static final String IMEI = "imei";
        public static final String SUB_GROUP_CODE = "sub_group_code";
        public static final String APP_VERSION_CODE = "app_version_code";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        /**
         * As in Filter_Column_Structure, the identifier MODIFY_BY holds "modified_by".
         */
        public static final String MODIFY_BY = "modified_by";
        public static final String MODIFY_DATE = "modify_date";
    }

    /**
     * Header keys for a dynamic report. Dynamic_Report_Field_Cols and Dynamic_Report_Relations
     * each carry REPORT_SERVER_ID ("report_server_id"), the key that can hold this group's
     * SERVER_ID value and so link their records to a header.
     */
    public static class Dynamic_Report_Details {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String DYNAMIC_REPORT_NAME = "dynamic_report_name";
        public static final String REPORT_HEADING = "report_heading";
        public static final String REPORT_SUB_HEADING = "report_sub_heading";
        public static final String TYPE = "type";
        public static final String GROUP_CODE = "group_code";
        public static final String SUB_GROUP_CODE = "sub_group_code";
        public static final String CREATED_BY = "created_by";
        public static final String IMEI = "imei";
        public static final String APP_VERSION_CODE = "app_version_code";
        public static final String SERVER_UPDATED = "server_updated";
    }

    /**
     * MODIFY_BY is "modify_by" here but "modified_by" in most groups, so an audit value copied
     * between groups needs each group's own constant. DELETE_STATUS ("delete_status") is also
     * present in Dynamic_Report_Relations, and SHORT_NAME is specific to this group.
     */
    public static class Dynamic_Report_Field_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String REPORT_SERVER_ID = "report_server_id";
        public static final String FORM_ID = "form_id";
        public static final String FIELD_ID = "field_id";
        public static final String SHORT_NAME = "short_name";
        public static final String TYPE = "type";
        public static final String DELETE_STATUS = "delete_status";
        public static final String GROUP_CODE = "group_code";
        public static final String SUB_GROUP_CODE = "sub_group_code";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String MODIFY_BY = "modify_by";
        public static final String MODIFY_DATE = "modify_date";
        public static final String IMEI = "imei";
        public static final String APP_VERSION_CODE = "app_version_code";
        public static final String SERVER_UPDATED = "server_updated";
    }

    /**
     * A relation is kept as RLN_TYPE plus a "form" side (RLN_FORM_FORM_ID, RLN_FORM_FIELD_ID) and
     * a "to" side (RLN_TO_FORM_ID, RLN_TO_FIELD_ID), four id keys in all. The strings tell the two
     * sides apart only by "form" or "to" after "rln_".
     */
    public static class Dynamic_Report_Relations {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String REPORT_SERVER_ID = "report_server_id";
        public static final String RLN_TYPE = "rln_type";
        public static final String RLN_FORM_FORM_ID = "rln_form_form_id";
        public static final String RLN_FORM_FIELD_ID = "rln_form_field_id";
        public static final String RLN_TO_FORM_ID = "rln_to_form_id";
        public static final String RLN_TO_FIELD_ID = "rln_to_field_id";
        public static final String DELETE_STATUS = "delete_status";
        public static final String GROUP_CODE = "group_code";
        public static final String SUB_GROUP_CODE = "sub_group_code";
        public static final String CREATED_BY = "created_by";
        public static final String IMEI = "imei";
        public static final String APP_VERSION_CODE = "app_version_code";
        public static final String SERVER_UPDATED = "server_updated";
    }

    /**
     * Three row/column pairs, PRIMARY, SECONDARY and HIGHER, each take two keys. They come with
     * place keys and a date range whose values, "fromdate" and "todate", have no underscore.
     */
    public static class Row_Col_Id_Cols {
        public static final String ID = "id";
        public static final String REPORT_ID = "report_id";
        public static final String PRIMARY_ROW = "primary_row";
        public static final String PRIMARY_COL = "primary_col";
        public static final String SECONDARY_ROW = "secondary_row";
        public static final String SECONDARY_COL = "secondary_col";
        public static final String HIGHER_ROW = "higher_row";
        public static final String HIGHER_COL = "higher_col";
        public static final String STATE = "state";
        public static final String DISTRICT = "district";
        public static final String TALUKA = "taluka";
        public static final String GROUP_ID = "group_id";
        public static final String SUBGROUP_ID = "subgroup_id";
        public static final String FROMDATE = "fromdate";
        public static final String TODATE = "todate";
        public static final String STATUS = "status";
        public static final String FORM_ID = "form_id";
    }

    /**
     * Four item/field pairs, ITEMID1 with FIELDID1 through ITEMID4 with FIELDID4, share one COUNT
     * key.
     */
    public static class Row_Col_Count_Cols {
        public static final String ID = "id";
        public static final String REPORT_ID = "report_id";
        public static final String REPORT_NAME = "report_name";
        public static final String LOCALID = "localid";
        public static final String ITEMID1 = "itemid1";
        /**
         * The field values use the prefix "fielid" ("fielid1" to "fielid4"). For n = 2 the key is
         * "fielid2", not "fieldid2", so a loop that builds these keys has to use that prefix.
         */
        public static final String FIELDID1 = "fielid1";
        public static final String ITEMID2 = "itemid2";
        public static final String FIELDID2 = "fielid2";
        public static final String ITEMID3 = "itemid3";
        public static final String FIELDID3 = "fielid3";
        public static final String ITEMID4 = "itemid4";
        public static final String FIELDID4 = "fielid4";
        public static final String COUNT = "count";
    }

    /**
     * GROUP_ID and SUBGROUP_ID use the "_id" form where other groups use "group_code". REPORT_TYPE
     * holds the same "report_type" string as in Report_Name_Cols and Filter_Column_Structure.
     */
    public static class Row_Col_Data_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String REPORT_ID = "report_id";
        public static final String REPORT_NAME = "report_name";
        public static final String TITLE_ID = "title_id";
        public static final String TITLE_NAME = "title_name";
        public static final String SUBGROUP_ID = "subgroup_id";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String FIELD_ID = "field_id";
        public static final String FIELD_NAME = "field_name";
        public static final String FIELD_TYPE = "field_type";
        public static final String CREATED_BY = "created_by";
        public static final String GROUP_ID = "group_id";
        public static final String FORM_ID = "form_id";
        public static final String IMEI = "imei";
        public static final String CREATED_DATE = "created_date";
        public static final String SERVER_UPDATED = "server_updated";
        public static final String REPORT_TYPE = "report_type";
    }

    /**
     * QUANTITY and UNIT hold "quantity" and "unit", the same strings as in Column_Trail_SubItem
     * and Coloumn_medicine, so quantity handling can share these keys across the three groups. The
     * update key is "is_update".
     */
    public static class Stock_Trail_Result {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String MO_MOBILE = "mo_mobile";
        public static final String BENEFICIARY = "beneficiary";
        public static final String ITEM_NAME = "item_name";
        public static final String TRAIL_RESULT = "trail_result";
        public static final String QUANTITY = "quantity";
        public static final String UNIT = "unit";
        public static final String GROUP_CODE = "group_code";
        public static final String REMARK = "remark";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String MODIFY_BY = "modified_by";
        public static final String MODIFY_DATE = "modify_date";
        public static final String IS_UPDATE = "is_update";
    }

    /**
     * Each sub-item refers to a main record through two keys: SERVER_ID_MAIN_TABLE
     * ("server_id_main_table") and LOCAL_ID_MAIN_TABLE ("localId_main_table", with camelCase
     * inside snake case). SERVER_ID_SUB is its own server key, and there is no plain SERVER_ID.
     */
    public static class Column_Trail_SubItem {
        public static final String ID = "id";
        public static final String SERVER_ID_SUB = "server_id_sub";
        public static final String SERVER_ID_MAIN_TABLE = "server_id_main_table";
        public static final String LOCAL_ID_MAIN_TABLE = "localId_main_table";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String QUANTITY = "quantity";
        public static final String UNIT = "unit";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String MODIFY_BY = "modified_by";
        public static final String MODIFY_DATE = "modify_date";
        public static final String IS_UPDATE = "is_update";
    }

    /**
     * ITEM_ID holds "item_med_id", not "item_id", so it does not match the ITEM_ID keys of other
     * groups despite the shared identifier.
     */
    public static class Coloumn_medicine {
        public static final String ID = "id";
        public static final String ITEM_ID = "item_med_id";
        public static final String MEDICINE = "medicine";
        public static final String QUANTITY = "quantity";
        public static final String UNIT = "unit";
    }

    /**
     * Values are mostly PascalCase ("VoucherNo", "BatchNo", "ExpiryDate") with a lower snake-case
     * audit block ("group_code", "created_by"), so case changes within one group. DATE ("Date"),
     * MIGDATE ("MIGDate") and TRANSACTION_DATE are three separate date keys.
     */
    public static class Stock_issued_received_column {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String ENTRY_TYPE = "Entry_type";
        public static final String VOUCHER_NO = "VoucherNo";
        public static final String DATE = "Date";
        public static final String ITEM_ID = "ItemId";
        public static final String COMPANY_NAME = "CompanyName";
        public static final String BATCH_NO = "BatchNo";
        public static final String STATE = "State";
        public static final String DISTRICT = "District";
        public static final String EXPIRY_DATE = "ExpiryDate";
        public static final String AMOUNT = "Amount";
        public static final String TEAM_ID = "TeamId";
        public static final String QUANTITY = "Quantity";
        public static final String UNIT = "Unit";
        public static final String REMARK = "Remark";
        public static final String ISSUE_RECEIVE_MOB_NO = "Issue_ReceiveStaffMobileNo";
        public static final String GROUP_CODE = "group_code";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String MODIFY_BY = "modified_by";
        public static final String MODIFY_DATE = "modify_date";
        public static final String IS_UPDATE = "is_update";
        public static final String MIGDATE = "MIGDate";
        /**
         * The value is "TransctionDate", without the "a" that the identifier has.
         */
        public static final String TRANSACTION_DATE = "TransctionDate";
        public static final String RECEIVED_ISSUED = "Received_Issued";
    }

    /*
    * stock item table columns name
    * */
    public static class Stock_Item_Column_Name {
        /**
         * COMPANY_NAME is "company_name" here, while Stock_issued_received_column uses
         * "CompanyName". Values moved between the two groups need each group's own constant.
         */
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String ITEM_NAME = "item_name";
        public static final String DESCRIPTION = "description";
        public static final String IMEI = "imei";
        public static final String MRP = "mrp";
        public static final String DATE = "date";
        public static final String PACKING = "packing";
        public static final String COMPANY_NAME = "company_name";
        public static final String UNIT = "unit";
        public static final String GROUP_CODE = "group_code";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String MODIFY_BY = "modified_by";
        public static final String MODIFY_DATE = "modify_date";
        public static final String IS_UPDATE = "is_update";
    }

    /**
     * Values are lower case without underscores ("teammobileno", "districtid"), even where the
     * identifier keeps one: STAFF_NAME holds "staffname". MONTH and YEAR split the period into two
     * keys.
     */
    public static class TeamWiseItemReport {
        public static final String ID = "id";
        public static final String ITEM = "item";
        public static final String MONTH = "month";
        public static final String YEAR = "year";
        public static final String FORMID = "formid";
        public static final String TEAMMOBILENO = "teammobileno";
        public static final String COUNT = "count";
        public static final String TEAMROLE = "teamrole";
        public static final String DISTRICTID = "districtid";
        public static final String STAFF_NAME = "staffname";
        public static final String FIELDID = "fieldid";
        public static final String TEAMID = "teamid";
    }

    /**
     * Its five keys repeat the strings of TeamWiseItemReport's ID, FORMID, COUNT, DISTRICTID and
     * TEAMID. Those values can therefore pass from a report record to a result record under
     * identical keys.
     */
    public static class TeamWiseItemResult {
        public static final String ID = "id";
        public static final String FORMID = "formid";
        public static final String COUNT = "count";
        public static final String DISTRICTID = "districtid";
        public static final String TEAMID = "teamid";
    }

    /**
     * ADDRESS is "Address" and CREATEDDATE is "Createddate" with capitals, while the rest are
     * lower case. IMAGE_UPLOAD_STATUS and UPLOADSTATUS are two separate status keys.
     */
    public static class OfficeMaster_Cols {
        public static final String ID = "id";
        /**
         * The identifier has a lower-case l before NUMBER; the value is "referalnumber".
         */
        public static final String REFERALlNUMBER = "referalnumber";
        public static final String OFFICENAME = "officename";
        public static final String OFFICETYPE = "officetype";
        public static final String OFFICEMOBNO = "officemobno";
        public static final String OFFICEHEAD = "officehead";
        public static final String ADDRESS = "Address";
        public static final String TALUKA = "taluka";
        public static final String DISTRICT = "district";
        public static final String STATE = "state";
        public static final String UD_COL1 = "ud_col1";
        public static final String UD_COL2 = "ud_col2";
        public static final String UD_COL3 = "ud_col3";
        public static final String UD_COL4 = "ud_col4";
        public static final String UD_COL5 = "ud_col5";
        public static final String UD_COL6 = "ud_col6";
        public static final String UD_COL7 = "ud_col7";
        public static final String UD_COL8 = "ud_col8";
        public static final String UD_COL9 = "ud_col9";
        /**
         * The slots run from "ud_col1" to "ud_col10", so a prefix test on "ud_col1" also matches
         * "ud_col10", and whole-string comparison is needed to tell them apart.
         */
        public static final String UD_COL10 = "ud_col10";
        public static final String CREATEDBY = "createdby";
        public static final String CREATEDDATE = "Createddate";
        public static final String SERVERID = "serverid";
        public static final String UPLOADSTATUS = "uploadstatus";
        public static final String GROUPCODE = "groupcode";
        public static final String SUBGROUPCODE = "subgroupcode";
        public static final String IMAGE = "image";
        public static final String LAT = "lat";
        /**
         * LAT and LONG use "lat" and "long", not the "latitude" and "longitude" of other groups,
         * so location code has to choose the key per group.
         */
        public static final String LONG = "long";
        public static final String IMAGE_UPLOAD_STATUS = "image_upload_status";
        public static final String OFFICE_LEVEL = "office_level";
        /**
         * The identifier names an office id, while the string is "under_level".
         */
        public static final String UNDER_OFFICE_ID = "under_level";
        public static final String OFFICECODE = "officecode";
        public static final String OFFICECATEGORY = "officecategory";
        public static final String UDISE_CODE = "udise_code";


    }

    /**
     * PascalCase values ("Item", "GroupCode", "MasterType", "Createddate") are mixed with
     * "server_id" and "display_sequence". ITEM_SERVER_ID maps to the plain "server_id".
     */
    public static class ItemMaster_Cols {
        public static final String ID = "id";
        /**
         * The identifier is singular, while the value is the plural "ItemValues".
         */
        public static final String ITEM_VALUE = "ItemValues";
        public static final String ITEM = "Item";
        public static final String CREATED_BY = "CreatedBy";
        public static final String CREATE_DATE = "Createddate";
        public static final String GROUP_CODE = "GroupCode";
        public static final String ITEM_SERVER_ID = "server_id";
        public static final String MASTER_TYPE = "MasterType";
        public static final String DISPLAY_SEQUENCE = "display_sequence";
    }

    /**
     * camelCase values ("serverId", "fieldName", "createdDate") sit beside snake-case ones
     * ("field_type", "parent_field_id"), and ID is "Id". SERVER_ID here is "serverId", one more
     * form of a server key that elsewhere appears as "server_id", "serverid" or "ServerId".
     */
    public static class SubForm_Column_cols {
        public static final String ID = "Id";
        public static final String FIELD_TYPE = "field_type";
        public static final String PARENT_FIELD_ID = "parent_field_id";
        public static final String REPORT_ID = "report_id";
        public static final String SERVER_ID = "serverId";
        public static final String COLUMN_ID = "column_id";
        public static final String FIELD_NAME = "fieldName";
        public static final String CREATE_DATE = "createdDate";
        /**
         * "subFieldID" ends in an upper-case ID, while SUB_FIELD_NAME's "subFieldName" continues
         * in camelCase.
         */
        public static final String SUB_FIELD_ID = "subFieldID";
        public static final String CREATED_BY = "createdBy";
        public static final String SUB_FIELD_NAME = "subFieldName";

    }

    /**
     * TYPE, DEFAULT_VALUE, MAX_LENGTH, IS_MANDATORY, PAGE_NO, HINT, TITLE, REPORT_ID and
     * FIELD_ID_SERVER hold the same strings as in Fields_cols. TOTAL_PAGES and
     * PARENT_FIELD_ID_SERVER are the keys this group adds.
     */
    public static class Subform_Fields_cols {
        public static final String ID = "Id";
        public static final String FIELD_ID_SERVER = "field_id_server";
        public static final String TYPE = "type";
        public static final String DEFAULT_VALUE = "default_value";
        public static final String MAX_LENGTH = "max_length";
        public static final String IS_MANDATORY = "is_mandatory";
        public static final String PAGE_NO = "page_no";
        public static final String HINT = "hint";
        public static final String PARENT_FIELD_ID_SERVER = "parent_field_id_server";
        public static final String TITLE = "title";
        public static final String TOTAL_PAGES = "total_pages";
        public static final String REPORT_ID = "report_id";
    }

    /**
     * MAX_VALUE, MAX_OPERATOR, VALIDATION_VALUE and VALIDATION_OPERATOR hold the same strings as
     * in Item_cols, with each value key paired with an operator key. Items refer to their parent
     * through PARENT_FIELD_ID_SERVER.
     */
    public static class SubForm_Items_cols {
        public static final String ID = "Id";
        public static final String PARENT_FIELD_ID_SERVER = "parent_field_id_server";
        public static final String SERVER_ID = "server_id";
        public static final String ITEM_NAME = "item_name";
        public static final String REPORT_ID = "report_id";
        public static final String MAX_VALUE = "max_value";
        public static final String MAX_OPERATOR = "max_operator";
        public static final String VALIDATION_VALUE = "validation_value";
        public static final String VALIDATION_OPERATOR = "validation_operator";
        public static final String FIELD_TYPE = "field_type";
        public static final String FIELD_ID_SERVER = "field_id_server";
    }

    /**
     * The field keys FIELD_ID_SERVER, FIELD_TYPE and FIELD_VALUE, plus LOCAL_MASTER_ID, FILLED_FOR
     * and FILLED_FOR_DATE, hold the same strings as in SurveyResult_cols. PARENT_RESULT_ID and
     * COLUMN_ID are what this group adds.
     */
    public static class SubFormResult_cols {
        public static final String ID = "Id";
        public static final String FIELD_ID_SERVER = "field_id_server";
        public static final String FIELD_VALUE = "field_value";
        public static final String PARENT_RESULT_ID = "parent_result_id";
        public static final String REPORT_ID = "report_id";
        public static final String RELATED_TO = "related_to";
        public static final String RELATED_ID = "related_id";
        public static final String RELATED_NAME = "related_name";
        /**
         * The value is "sever_id", and SERVER_UPDATE below is "servers_update". SurveyResult_cols
         * uses these same two strings, so both result groups share them.
         */
        public static final String SERVER_ID = "sever_id";
        public static final String SERVER_UPDATE = "servers_update";
        public static final String IMEI = "imei";
        public static final String CREATED_BY = "created_by";
        public static final String PARENT_FIELD_ID = "parent_field_id";
        public static final String FILLED_FOR = "filled_for";
        public static final String FILLED_FOR_DATE = "filled_for_date";
        public static final String FIELD_TYPE = "field_type";
        public static final String COLUMN_ID = "column_id";
        public static final String LOCAL_MASTER_ID = "local_master_id";

    }

    public static class ChatMessage_cols {
        public static final String ID = "Id";
        public static final String QUESTION_ID = "question_id";
        public static final String USER_MOBILE_NO = "user_mobile_no";
        public static final String TO_MOBILE_NO = "to_mobile_no";
        public static final String SERVER_ID = "server_id";
        public static final String VIDEO_ID = "video_id";
        /**
         * The identifier has a doubled E, while the value is "user_name".
         */
        public static final String USEER_NAME = "user_name";
        public static final String MESSAGE = "message";
        public static final String REPLY = "reply";
        public static final String TIME = "time";
        public static final String DATE = "date";
        public static final String CREATED_BY = "created_by";
    }

    public static class LessFilledDtls_Cols {
        //  id|on_off|notify_to|time_for_update|less_count_limit|days_of_week|group_code
        public static final String ID = "Id";
        public static final String ON_OFF = "on_off";
        public static final String NOTIFY_TO = "notify_to";
        public static final String TIME_FOR_UPDATE = "time_for_update";
        public static final String LESS_COUNT_LIMIT = "less_count_limit";
        public static final String DAYS_OF_WEEK = "days_of_week";
        public static final String GROUP_CODE = "group_code";

    }

    /**
     * ID is declared last but holds "id" like other groups; declaration order has no effect on
     * these constants. VERSION_CODE and ATTACHMENT sit beside the message and template keys.
     */
    public static class Msg_Template_Cols {
        public static final String TEMPLATE_FOR = "template_for";
        public static final String VERSION_CODE = "version_code";
        public static final String CREATED_DATE = "created_date";
        public static final String IS_UPDATED = "is_updated";
        public static final String MESSAGE_TEXT = "message_text";
        public static final String SERVER_ID = "server_id";
        public static final String CREATED_BY = "created_by";
        public static final String GROUP_CODE = "group_code";
        public static final String ATTACHMENT = "attachment";
        public static final String ID = "id";
    }

    /**
     * APP_KEYWORD holds "app_keyword", as in Last_Used_Dtls_Cols. VIDEO_URL is "video_url" here
     * but "video_URL" in VideoList and "Video_url" in HelpCols, giving three distinct keys.
     */
    public static class Video_Url_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String APP_KEYWORD = "app_keyword";
        public static final String VIDEO_KEYWORD = "video_keyword";
        public static final String VIDEO_URL = "video_url";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String IS_UPDATED = "is_updated";
    }

    /**
     * ITEM_IDS and ITEM_NAMES are single keys with plural names, beside QUESTION, QUESTION_SET,
     * QUESTION_NO and QUESTION_TYPE. ID is declared partway down, which does not change its value
     * "id".
     */
    public static class ProductMasterQuestionCols {
        public static final String SERVER_ID = "server_id";
        public static final String GROUP_CODE = "group_code";
        public static final String QUESTION = "question";
        public static final String QUESTION_SET = "question_set";
        public static final String MANDATORY_FLAG = "mandatory_flag";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String MODIFIED_BY = "modified_by";
        public static final String MODIFY_DATE = "modify_date";
        public static final String QUESTION_TYPE = "question_type";
        public static final String IMEI = "imei";
        public static final String APP_VERSION = "app_version";
        public static final String IS_UPDATED = "is_updated";
        public static final String ID = "id";
        public static final String QUESTION_NO = "question_no";
        public static final String SUB_GROUP_CODE = "sub_group_code";
        public static final String ITEM_IDS = "item_ids";
        public static final String ITEM_NAMES = "item_names";
    }

    /**
     * GROUPCODE is "groupcode" here, while LessFilledDtls_Cols uses "group_code", and ID is "Id".
     */
    public static class Notify_LessForm_Filled {
        public static final String ID = "Id";
        public static final String MOBILE_NO = "mobile_no";
        public static final String NAME = "name";
        public static final String GROUPCODE = "groupcode";
        public static final String COUNT = "count";
        public static final String DATE = "date";
    }

    /**
     * ID is "Id", while TITLE, MESSAGE, MOBILE_NO and NAME are plain lower-case words.
     */
    public static class Notification_Received {
        public static final String ID = "Id";
        public static final String TITLE = "title";
        public static final String MESSAGE = "message";
        public static final String MOBILE_NO = "mobile_no";
        public static final String NAME = "name";
    }

    /**
     * LEVEL ("level") and LEVEL_NAME are separate keys. Group scope uses "grp_code" and
     * "sub_grp_code", as in Report_Name_Cols.
     */
    public static class Level_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String LEVEL = "level";
        public static final String GRP_CODE = "grp_code";
        public static final String SUB_GRP_CODE = "sub_grp_code";
        public static final String LEVEL_NAME = "level_name";
        public static final String SERVER_UPDATED = "server_updated";
        public static final String IMEI = "imei";
        public static final String CREATED_BY = "created_by";
    }

    /**
     * SERVER_UPDATE is the singular "server_update", while Level_Cols and the report groups use
     * "server_updated".
     */
    public static class Roles_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String ROLE_CODE = "role_code";
        /**
         * The identifier lacks the R that its value "role_description" has.
         */
        public static final String ROLE_DESCIPTION = "role_description";
        public static final String NO_OF_DAYS = "no_of_days";
        public static final String DISPLAY_SEQUENCE = "display_sequence";
        public static final String GROUP_CODE = "group_code";
        public static final String CREATED_BY = "created_by";
        public static final String IMEI = "imei";
        public static final String SERVER_UPDATE = "server_update";
    }

    /**
     * SERVERID is "serverid" with no underscore. MASTER_TYPE, ITEM_TYPE and ITEM_SERVER_ID hold
     * the same strings as in MasterCnt_Cols.
     */
    public static class MasterCntSettings_Cols {
        public static final String ID = "id";
        public static final String SERVERID = "serverid";
        public static final String GROUP_CODE = "group_code";
        public static final String CREATED_BY = "created_by";
        public static final String MASTER_TYPE = "master_type";
        public static final String ITEM_TYPE = "item_type";
        public static final String ITEM_SERVER_ID = "item_server_id";
        public static final String IMEI = "imei";
        public static final String STATUS = "status";
    }

    /**
     * CREATED_BY is "createdby" here but "created_by" in MasterCntSettings_Cols. The two groups
     * share the master and item keys but not the creator key.
     */
    public static class MasterCnt_Cols {
        public static final String ID = "id";
        public static final String MASTER_TYPE = "master_type";
        public static final String ITEM_TYPE = "item_type";
        public static final String ITEM_SERVER_ID = "item_server_id";
        public static final String ITEM_NAME = "item_name";
        public static final String COUNT = "count";
        public static final String GROUP_CODE = "group_code";
        public static final String CREATED_BY = "createdby";
    }

    /**
     * GROUP_CODE and GROUP_CODE_ID are separate keys, and the field is named by both FIELD_CODE
     * and FIELD_NAME.
     */
    public static class MasterValidation_Cols {
        public static final String ID = "id";
        public static final String FIELD_CODE = "field_code";
        public static final String FIELD_NAME = "field_name";
        public static final String RELATED_TYPE = "related_type";
        public static final String MANDATORY_STATUS = "mandatory_status";
        public static final String GROUP_CODE = "group_code";
        public static final String GROUP_CODE_ID = "group_code_id";
        public static final String CREATED_BY = "created_by";
    }

    /**
     * ID is "Id"; SERVER_ID and SETTINGS_ID are distinct keys.
     */
    public static class OtherSettings_Cols {
        public static final String ID = "Id";
        public static final String SERVER_ID = "server_id";
        public static final String SETTINGS_ID = "settings_id";
        public static final String DESCRIPTION = "description";
        public static final String STATUS = "status";
        public static final String GROUP_CODE = "group_code";
        public static final String CREATED_BY = "created_by";
        public static final String IMEI = "imei";
    }

    /**
     * MOBILE_NUMBERS is one key despite its plural name. FOR_WHICH_MASTER and WHO_CAN are snake
     * case exactly as written.
     */
    public static class Master_Data_Setting {
        public static final String ID = "Id";
        public static final String SERVER_ID = "server_id";
        public static final String FOR_WHICH_MASTER = "for_which_master";
        public static final String WHO_CAN = "who_can";
        public static final String MOBILE_NUMBERS = "mobile_numbers";
        public static final String GROUP_CODE = "group_code";
        public static final String CREATED_BY = "created_by";
    }

    /**
     * OFFICE_LEVEL, GLEVEL and OFFICE_LEVEL_NAME are three separate level keys. MAX_ID, LATITUDE
     * and LONGITUDE sit at the end beside the role and place keys.
     */
    public static class All_Junior_Data {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        /**
         * ROLECODE ("RoleCode") and ROLE_CODE ("role_code") are two distinct keys in this group,
         * differing in case and underscore. The right one has to be chosen by constant, not by
         * guessing the text.
         */
        public static final String ROLECODE = "RoleCode";
        public static final String FIRST_NAME = "first_name";
        public static final String LAST_NAME = "last_name";
        public static final String CODE = "code";
        public static final String MOBILE_NO = "mobile_no";
        public static final String TYPE = "type";
        public static final String ROLE_CODE = "role_code";
        public static final String ROLE_DESC = "role_desc";
        public static final String DESIGNATION = "designation";
        public static final String DIST = "dist";
        public static final String TALUKA = "taluka";
        public static final String STATE = "state";
        public static final String OFFICE_LEVEL = "office_level";
        public static final String GLEVEL = "glevel";
        public static final String OFFICE_LEVEL_NAME = "office_level_name";
        public static final String ROLE_ID = "role_id";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String UPDATED_BY = "updated_by";
        public static final String UPDATED_DATE = "updated_date";
        public static final String IMEI = "imei";
        public static final String APP_VERSION = "app_version";
        public static final String JUNIOR_STATUS = "junior_status";
        public static final String REFERENCE_MOB = "reference_mob";
        public static final String GROUP_CODE = "group_code";
        public static final String ACTIVE = "active";
        public static final String SUB_GROUP_CODE = "sub_group_code";
        public static final String MAX_ID = "max_id";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
    }

    /**
     * Identifiers mix styles (Serverid, FName, Role_code, createddate), while the values are
     * mostly lower case. IN_TIME and OUT_TIME hold the same strings as in Joined_Groups_Cols.
     */
    public static class AddJunior {
        public static final String ID = "id";
        public static final String Serverid = "serverid";
        public static final String FName = "fname";
        public static final String LName = "lname";
        public static final String MobileNo = "mobileno";
        public static final String Designation = "designation";
        public static final String Type = "type";
        public static final String Role_Id = "role_id";
        public static final String Role_code = "role_code";
        public static final String Role_Description = "role_description";
        /**
         * The identifier Gorupcode holds "groupCode" with a capital C, while SubGroupcode below
         * holds the all-lower-case "subgroupcode".
         */
        public static final String Gorupcode = "groupCode";
        public static final String SubGroupcode = "subgroupcode";
        public static final String STATE_ID = "state_id";
        public static final String DIST_ID = "dist_id";
        public static final String TALUKA_ID = "taluka_id";
        public static final String CORPORATION = "corporation";
        public static final String OFFICE_ID = "office_id";
        public static final String TEAM_NO = "team_no";
        public static final String IN_TIME = "in_time";
        public static final String OUT_TIME = "out_time";
        public static final String CreatedBy = "createdby";
        public static final String createddate = "createddate";
    }

    public static class Juniorlist {
        public static final String ID = "id";
        public static final String Serverid = "serverid";
        public static final String ReferenceNo = "referenceno";
        public static final String username = "username";
        public static final String groupCode = "groupCode";
        /**
         * groupname holds "meaning", the same string as GroupCodelist.meaning and
         * Sub_grp_cols.SUB_GROUP_MEANING, so the identifier does not predict the key.
         */
        public static final String groupname = "meaning";
        public static final String createdby = "createdby";
    }

    /**
     * groupCode here is "groupcode", all lower case, while Juniorlist.groupCode is "groupCode".
     * The same identifier in two groups therefore gives two different keys.
     */
    public static class GroupCodelist {
        public static final String ID = "id";
        public static final String Serverid = "serverid";
        public static final String GID = "gid";
        public static final String groupCode = "groupcode";
        public static final String meaning = "meaning";
        public static final String mobileNo = "mobileNo";
        public static final String usedFor = "usedFor";
        public static final String CreatedBy = "createdby";
    }

    /**
     * Shares many strings with OfficeUser and OfficeMaster_Cols: "ud_col1" to "ud_col10",
     * "uploadstatus", "image_upload_status" and "Createddate" with a capital C. DOJ, TEAM,
     * DEPARTMENT, QUALIFICATION, STAFFCATEGORY, STAFFTYPE and DESIGNATION are found here but not
     * in OfficeUser.
     */
    public static class StaffUser {
        public static final String ID = "id";
        public static final String MOBILENO = "mobileno";
        public static final String FIRSTNAME = "firstname";
        public static final String LASTNAME = "lastname";
        public static final String DOB = "dob";
        public static final String ADDRESS = "address";
        public static final String DOJ = "doj";
        public static final String REFERALlNUMBER = "referalnumber";
        public static final String GROUPCODE = "groupcode";
        public static final String AADHARCARD = "aadharcard";
        public static final String DISTRICT = "district";
        public static final String CREATEDBY = "createdby";
        public static final String CREATEDDATE = "Createddate";
        public static final String SERVERID = "serverid";
        public static final String IMAGE = "image";
        public static final String STATE = "state";
        public static final String TALUKA = "taluka";
        public static final String SUBGROUPCODE = "subgroupcode";
        public static final String OFFICECODE = "officecode";
        public static final String DESIGNATION = "designation";
        public static final String IMAGE_UPLOAD_STATUS = "image_upload_status";
        public static final String UPLOADSTATUS = "uploadstatus";
        public static final String UD_COL1 = "ud_col1";
        public static final String UD_COL2 = "ud_col2";
        public static final String UD_COL3 = "ud_col3";
        public static final String UD_COL4 = "ud_col4";

        public static final String UD_COL5 = "ud_col5";
        public static final String UD_COL6 = "ud_col6";
        public static final String UD_COL7 = "ud_col7";
        public static final String UD_COL8 = "ud_col8";
        public static final String UD_COL9 = "ud_col9";
        public static final String UD_COL10 = "ud_col10";
        public static final String TEAM = "team";
        public static final String DEPARTMENT = "department";
        public static final String QUALIFICATION = "qualification";
        public static final String STAFFCATEGORY = "staffcategory";
        public static final String STAFFTYPE = "stafftype";


    }

    /**
     * Besides the shared user keys, it adds UID, MIDDLENAME, USERTYPE, USERCATEGORY and VILLAGE,
     * plus generic slots from field1 to field15 whose values equal their lower-case identifiers.
     * For n = 7 the key is "field" + 7, giving "field7".
     */
    public static class OfficeUser {
        public static final String ID = "id";
        public static final String MOBILENO = "mobileno";
        public static final String FIRSTNAME = "firstname";
        public static final String LASTNAME = "lastname";
        public static final String DOB = "dob";
        public static final String ADDRESS = "address";
        public static final String REFERALlNUMBER = "referalnumber";
        public static final String GROUPCODE = "groupcode";
        public static final String AADHARCARD = "aadharcard";
        public static final String DISTRICT = "district";

        public static final String CREATEDBY = "createdby";
        public static final String CREATEDDATE = "Createddate";
        public static final String SERVERID = "serverid";
        public static final String IMAGE = "image";
        public static final String STATE = "state";
        public static final String TALUKA = "taluka";
        public static final String SUBGROUPCODE = "subgroupcode";
        public static final String OFFICECODE = "officecode";
        public static final String UID = "uid";

        public static final String IMAGE_UPLOAD_STATUS = "image_upload_status";
        public static final String UPLOADSTATUS = "uploadstatus";
        public static final String UD_COL1 = "ud_col1";
        public static final String UD_COL2 = "ud_col2";
        public static final String UD_COL3 = "ud_col3";
        public static final String UD_COL4 = "ud_col4";
        public static final String UD_COL5 = "ud_col5";
        public static final String UD_COL6 = "ud_col6";
        public static final String UD_COL7 = "ud_col7";
        public static final String UD_COL8 = "ud_col8";
        public static final String UD_COL9 = "ud_col9";
        public static final String UD_COL10 = "ud_col10";
        public static final String MIDDLENAME = "middlename";
        public static final String USERTYPE = "usertype";
        public static final String USERCATEGORY = "usercategory";
        public static final String VILLAGE = "village";
        public static final String field1 = "field1";
        public static final String field2 = "field2";
        public static final String field3 = "field3";
        public static final String field4 = "field4";
        public static final String field5 = "field5";
        public static final String field6 = "field6";
        public static final String field7 = "field7";
        public static final String field8 = "field8";
        public static final String field9 = "field9";
        public static final String field10 = "field10";
        public static final String field11 = "field11";
        public static final String field12 = "field12";
        public static final String field13 = "field13";
        public static final String field14 = "field14";
        /**
         * field15 is the last generic slot, so a loop that goes past 15 forms a string with no
         * constant here.
         */
        public static final String field15 = "field15";


    }

    /**
     * The short identifiers do not match the values: Mbl is "Mobile", Attend is "attendance", Date
     * is "Createddate" and Date1 is "VisitedDate". This group has two date keys, and Date is the
     * "Createddate" one.
     */
    public static class AttendanceUserMaster {

        public static final String Mbl = "Mobile";
        public static final String Attend = "attendance";
        public static final String Date = "Createddate";
        public static final String Date1 = "VisitedDate";
        public static final String Name = "name";
        public static final String GrpCode = "GroupCode";
        public static final String ID = "Id";
    }

    /**
     * VIDEO_URL ("video_URL") and VIDEO_LINK ("video_link") are separate keys, and MODIFY_BY is
     * "modify_by" here. The release moment is split into RELEASE_DATE and RELEASE_TIME.
     */
    public static class VideoList {
        public static final String ID = "Id";
        public static final String SERVER_ID = "server_id";
        public static final String VIDEO_TITLE = "video_title";
        public static final String VIDEO_DESC = "video_description";
        public static final String VIDEO_URL = "video_URL";
        public static final String VIDEO_LINK = "video_link";
        public static final String VIDEO_DURATION = "video_duration";
        public static final String AUTHOR_NAME = "author_name";
        public static final String CHANNEL_NAME = "channel_name";
        public static final String LANGUAGE = "language";
        public static final String RELEASE_DATE = "release_date";
        public static final String RELEASE_TIME = "release_time";
        public static final String ROLE_ID = "role_id";
        public static final String STATE = "state";
        public static final String DISTRICT = "district";
        public static final String TALUKA = "taluka";
        public static final String GROUP_CODE = "group_code";
        public static final String SUB_GROUP = "sub_group";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String MODIFY_BY = "modify_by";
        public static final String MODIFY_DATE = "modify_date";
    }

    /**
     * Start and end are each split into a date key and a time key. USER_ID is "userid", without
     * the underscore of other user keys, and the option keys (HOST_VIDEO, JOIN_BEFORE_HOST,
     * IS_RECURSIVE and others) are each separate.
     */
    public static class MeetingDtlsCols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String ZOOM_ID = "zoom_id";
        public static final String USER_ID = "userid";
        public static final String MEETING_TITLE = "meeting_title";
        public static final String AGENDA = "agenda";
        public static final String MEETING_TYPE = "meeting_type";
        public static final String START_DATE = "start_date";
        public static final String START_TIME = "start_time";
        public static final String END_DATE = "end_date";
        public static final String END_TIME = "end_time";
        public static final String PASSWORD = "password";
        public static final String MEETING_URL = "meeting_url";
        public static final String START_URL = "start_url";
        public static final String HOST_VIDEO = "host_video";
        public static final String PARTICIPANT_VIDEO = "participant_video";
        public static final String JOIN_BEFORE_HOST = "join_before_host";
        public static final String MUTE_UPON_ENTRY = "mute_upon_entry";
        public static final String IS_RECURSIVE = "is_recursive";
        public static final String EVENT_REC_DAYS = "event_rec_days";
        public static final String HAS_ALARM = "has_alarm";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String MODIFIED_BY = "modified_by";
        public static final String MODIFY_DATE = "modify_date";
        public static final String IMEI = "imei";
        public static final String APP_VERSION = "app_version";
    }

    /**
     * MEETING_ID ("meeting_id") is also in MeetingJoinCols. It is the key through which
     * participant and join records can carry a meeting's id.
     */
    public static class MeetingParticipantCols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String MEETING_ID = "meeting_id";
        public static final String NAME = "name";
        public static final String PARTICIPANT_MOBILE_NO = "participant_mobile_no";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String IMEI = "imei";
        public static final String APP_VERSION = "app_version";
    }

    /**
     * Join and leave are each split into date and time keys. USER_MOBILE_NO holds the same
     * "user_mobile_no" string as in ChatMessage_cols.
     */
    public static class MeetingJoinCols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String MEETING_ID = "meeting_id";
        public static final String USER_MOBILE_NO = "user_mobile_no";
        public static final String JOIN_DATE = "join_date";
        public static final String JOIN_TIME = "join_time";
        public static final String LEAVE_DATE = "leave_date";
        public static final String LEAVE_TIME = "leave_time";
        public static final String CREATED_BY = "created_by";
        public static final String IMEI = "imei";
        public static final String APP_VERSION = "app_version";
    }

    /**
     * Mixed-case values ("ServerId", "ReportID", "FieldName", "Relatedto") sit beside snake-case
     * ones ("related_id", "filled_for_date"). FilledFormListCols holds exactly the same set of
     * strings under partly different identifiers.
     */
    public static class FormDetailsCols {

        public static final String ID = "Id";
        public static final String SERVER_ID = "ServerId";
        public static final String REPORT_ID = "ReportID";
        public static final String FIELD_NAME = "FieldName";
        public static final String FIELD_HINT = "FieldHint";
        public static final String FIELDS_TYPE = "fieldstype";
        public static final String ITEM_NAME = "ItemName";
        public static final String RELATED_TO = "Relatedto";
        public static final String RELATED_ID = "related_id";
        public static final String RELATED_NAME = "related_name";
        public static final String CREATED_BY = "createdby";
        public static final String IMEI = "imei";
        /**
         * The value is "creareddate" and has to be used as written; FilledFormListCols.CREATE_DATE
         * holds the same string.
         */
        public static final String CREATE_DATE = "creareddate";
        public static final String FIELDS_ID = "fieldsID";
        public static final String MASTER_ID = "MasterID";
        public static final String CYCLE_TYPE = "cycle_type";
        public static final String VALUE = "value";
        public static final String FILLED_FOR = "filled_for";
        public static final String FILLED_FOR_DATE = "filled_for_date";
    }

    /**
     * Holds the same strings as FormDetailsCols, and three identifiers differ: FIELD_ID stands for
     * FIELDS_ID, FIELD_TYPE for FIELDS_TYPE and IEMI for IMEI, each with the same value as its
     * counterpart.
     */
    public static class FilledFormListCols {

        public static final String ID = "Id";
        public static final String FIELD_NAME = "FieldName";
        public static final String FIELD_HINT = "FieldHint";

        public static final String FIELD_ID = "fieldsID";
        public static final String VALUE = "value";
        public static final String REPORT_ID = "ReportID";
        public static final String MASTER_ID = "MasterID";
        public static final String SERVER_ID = "ServerId";
        public static final String CREATED_BY = "createdby";
        public static final String CREATE_DATE = "creareddate";
        public static final String FIELD_TYPE = "fieldstype";
        public static final String RELATED_TO = "Relatedto";
        public static final String ITEM_NAME = "ItemName";
        public static final String RELATED_ID = "related_id";
        public static final String RELATED_NAME = "related_name";
        public static final String CYCLE_TYPE = "cycle_type";
        public static final String FILLED_FOR = "filled_for";
        /**
         * The identifier is IEMI but the value is "imei", unlike Multiple_Col_Result_Cols.IEMI,
         * whose value is "IEMI".
         */
        public static final String IEMI = "imei";
        public static final String FILLED_FOR_DATE = "filled_for_date";
    }

    /**
     * Per-form settings keys: daily windows use START_TIME_OF_DAY and END_TIME_OF_DAY, apart from
     * FROM_DATE and TO_DATE. ISTYPECATERGORY holds the camelCase "isTypeCatergory", and
     * ALLOW_FEUTURE_DATE holds "allow_feuture_date", both spelled as written.
     */
    public static class SurveyList_Cols {
        public static final String ID = "Id";
        public static final String SERVER_ID = "server_id";
        public static final String PURPOSE = "purpose";
        public static final String CYCLE_TYPE = "cycle_type";
        public static final String FROM_DATE = "from_date";
        public static final String TO_DATE = "to_date";
        /**
         * The value is the shortened "active_stat", not "active_status".
         */
        public static final String ACTIVE_STATUS = "active_stat";
        public static final String FORMFILL = "formfill";
        public static final String ISTYPECATERGORY = "isTypeCatergory";
        public static final String FORM_TYPE = "form_type";
        public static final String HEADERS_SELECT = "headers_select";
        public static final String PUBLIC_DOWNLOAD = "public_download";
        public static final String GRP_CODE = "grp_code";

        public static final String SUB_GRP_CODE = "sub_grp_code";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String ALLOW_EDIT = "allow_edit";
        public static final String TYPE = "type";
        public static final String ACCESS_MODE = "access_mode";
        public static final String PARENT_ID = "parent_id";
        public static final String START_TIME_OF_DAY = "start_time_of_day";
        public static final String END_TIME_OF_DAY = "end_time_of_day";
        public static final String ALLOW_TRAIL = "allow_trail";
        public static final String ALLOW_FEUTURE_DATE = "allow_feuture_date";
        public static final String REMINDER = "reminder";
        public static final String CATEGORY = "category";
        public static final String FIELD_ID_TO_SHOW_IN_LIST = "field_id_to_show_in_list";
        public static final String SHOW_FINISH = "show_finish";
        public static final String REMINDER_REPEAT = "reminder_repeat";
        public static final String CYCLE_START_DATE = "cycle_start_date";
        public static final String RELATED_TO = "related_to";
        public static final String REMINDER_TIME = "reminder_time";
        public static final String HEADING = "heading";
        public static final String NOTIFICATION_TO_PARENT = "notification_to_parent";
        public static final String ACCEPT_PAYMENT = "accept_payment";

    }

    /**
     * SERVER_ID is "sever_id" and SERVER_UPDATE is "servers_update", matching SubFormResult_cols.
     * LOCAL_MASTER_ID, UPLOAD_MASTER_ID, INTEGRATED_SERVER_ID and TRAIL_PARENT_ID are four
     * separate link keys.
     */
    public static class SurveyResult_cols {
        public static final String ID = "Id";
        public static final String SERVER_ID = "sever_id";
        public static final String SERVER_UPDATE = "servers_update";
        public static final String REPORT_ID = "report_id";
        public static final String FIELD_ID_SERVER = "field_id_server";
        public static final String FIELD_TYPE = "field_type";
        public static final String FIELD_VALUE = "field_value";
        public static final String PAGE_NO = "page_no";
        public static final String LOCAL_MASTER_ID = "local_master_id";
        public static final String UPLOAD_MASTER_ID = "upload_master_id";
        public static final String INTEGRATED_SERVER_ID = "integrated_server_id";
        public static final String CHECKED_AADHAR_SERVER_ID = "checked_aadhar_server_id";
        public static final String TRAIL_PARENT_ID = "trail_parent_id";
        public static final String RELATED_TO = "related_to";
        public static final String RELATED_ID = "related_id";
        public static final String RELATED_NAME = "related_name";
        public static final String CYCLE_TYPE = "cycle_type";
        public static final String FILLED_FOR = "filled_for";
        public static final String FILLED_FOR_DATE = "filled_for_date";
        public static final String OFFICE_CODE = "office_code";
        /**
         * TEAM_ID is "teamid" here but "team_id" in Joined_Groups_Cols and
         * Filter_Column_Structure, so team values need each group's own constant.
         */
        public static final String TEAM_ID = "teamid";
        public static final String STATUS = "status";
        public static final String SHARE = "share";
        public static final String SHARE_ID = "share_id";
        public static final String SENDER_ID = "sender_id";
        public static final String SENDER_NAME = "sender_name";
        public static final String RECEIVER_NAME = "receiver_name";
        public static final String REMINDER_STATUS = "reminder_status";
        public static final String REMINDER_MOBILE = "reminder_mobile";
        public static final String REMINDER_DESCRIPTION = "reminder_description";
        public static final String CREATED_BY = "created_by";
        public static final String IMEI = "imei";
    }

    /**
     * PascalCase values ("SAMIndicator", "ClearDataYesNo", "AgeHeightRelation") sit among
     * snake-case ones. ACCEPT_GALLERY_IMAGE is shortened to "accept_gallery_img".
     */
    public static class Fields_cols {
        public static final String ID = "Id";
        public static final String FIELD_ID_SERVER = "field_id_server";
        public static final String REPORT_ID = "report_id";
        public static final String PAGE_NO = "page_no";
        public static final String TITLE = "title";
        public static final String TYPE = "type";
        public static final String DEFAULT_VALUE = "default_value";
        public static final String MAX_LENGTH = "max_length";
        public static final String IS_MANDATORY = "is_mandatory";
        public static final String WHO_CAN_MODIFY = "who_can_modify";
        public static final String HINT = "hint";
        public static final String DISPLAY_SEQUENCE = "display_sequence";
        public static final String MODIFY_FLAG = "modify_flag";
        public static final String IMAGE_LATLONG = "image_latlong";
        public static final String TITLE_STYLE = "title_style";
        public static final String UD_COLUMN = "ud_column";
        public static final String FIELD_COLOR = "field_color";
        public static final String MAPPED_TO = "mapped_to";
        public static final String ISVISIBLE = "isvisible";
        public static final String ACCEPT_GALLERY_IMAGE = "accept_gallery_img";
        public static final String SAMINDICATOR = "SAMIndicator";
        public static final String CLEARDATAYESNO = "ClearDataYesNo";
        /**
         * This value has a lower-case w ("AgeweightRelation"), while AGEHEIGHTRELATION's value has
         * a capital H, so the two keys do not share one casing rule.
         */
        public static final String AGEWEIGHTRELATION = "AgeweightRelation";
        public static final String AGEHEIGHTRELATION = "AgeHeightRelation";
        public static final String ROLE = "role";
        public static final String OFFICE_TYPE = "office_type";
        public static final String OFFICE_CATEGORY = "office_category";
        public static final String DEFAULT_REMINDER_NOTE = "default_reminder_note";
        public static final String HAS_REMINDER = "has_reminder";
        public static final String IS_APPLY_CATEGORY = "is_apply_category";
    }

    /**
     * Dependency keys are PARENT_FIELD_ID, PARENT_ITEM_ID and DEPEDENCY_ITEM ("depedency_item",
     * spelled as the identifier is). They come with a FORMULA key and three range keys, RANGE_A to
     * RANGE_C, each ending in its letter.
     */
    public static class Item_cols {
        public static final String ID = "Id";
        public static final String ITEM_ID_SERVER = "item_id_server";
        public static final String FIELD_ID_SERVER = "field_id_server";
        public static final String REPORT_ID = "report_id";
        public static final String ITEM_NAME = "item_name";
        public static final String FIELD_TYPE = "field_type";
        public static final String PARENT_FIELD_ID = "parent_field_id";
        public static final String PARENT_ITEM_ID = "parent_item_id";
        public static final String DEFAULT_FIELD = "default_field";
        public static final String DEPEDENCY_ITEM = "depedency_item";
        public static final String FORMULA = "formula";
        public static final String SEQUENCE_NO = "sequence_no";
        public static final String MAX_VALUE = "max_value";
        public static final String MAX_OPERATOR = "max_operator";
        public static final String VALIDATION_VALUE = "validation_value";
        public static final String VALIDATION_OPERATOR = "validation_operator";
        public static final String RANGE_A = "range_a";
        public static final String RANGE_B = "range_b";
        public static final String RANGE_C = "range_c";
    }

    /**
     * SERVER_ID is "serverid" without an underscore, and IMAGE_STRING is the one key besides the
     * two ids.
     */
    public static class FormImages {
        public static final String ID = "id";
        public static final String SERVER_ID = "serverid";
        public static final String IMAGE_STRING = "image_string";
    }

    /**
     * ENABLED_FIELD_ID and DISABLED_FIELD_ID are separate keys beside FIELD_ID and ITEM_ID.
     * DEPENDANCY_TYPE is "dependancy_type" as written, and the audit keys use
     * UPDATED_BY/UPDATED_DATE.
     */
    public static class DependantFields_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String FIELD_ID = "field_id";
        public static final String ITEM_ID = "item_id";
        public static final String ENABLED_FIELD_ID = "enabled_field_id";
        public static final String DISABLED_FIELD_ID = "disabled_field_id";
        public static final String FORM_ID = "form_id";
        public static final String DEPENDANCY_TYPE = "dependancy_type";
        public static final String GROUP_CODE = "group_code";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String UPDATED_BY = "updated_by";
        public static final String UPDATED_DATE = "updated_date";
    }

    /**
     * USER_DEF_TYPE, DATA_TYPE and MASTER_TYPE are three type keys. As in ExcelColumns_Cols, the
     * audit date key is "modified_date", not "modify_date".
     */
    public static class UserDefCol_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String USER_DEF_TYPE = "user_def_type";
        public static final String DATA_TYPE = "data_type";
        public static final String MASTER_TYPE = "master_type";
        public static final String FIELD_NAME = "field_name";
        public static final String FIELD_HINT = "field_hint";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String IMEI = "imei";
        public static final String MODIFIED_BY = "modified_by";
        public static final String MODIFIED_DATE = "modified_date";
        public static final String IS_UPDATED = "is_updated";
        public static final String GROUP_CODE = "group_code";
    }

    /**
     * The identifiers spell COlUMN with a lower-case l (COlUMN_ID, COlUMN_NAME, COlUMN_TYPE), so
     * code must use that exact identifier. REPORT_SUB_HEADING is "report_subheading", without the
     * underscore that Report_Name_Cols has.
     */
    public static class DynamicColDetails_Cols {
        public static final String ID = "id";
        public static final String REPORT_ID = "report_id";
        public static final String REPORT_HEADING = "report_heading";
        public static final String REPORT_SUB_HEADING = "report_subheading";
        public static final String COlUMN_ID = "column_id";
        public static final String COlUMN_NAME = "column_name";
        public static final String COlUMN_TYPE = "column_type";
        public static final String FIELD_TYPE = "field_type";
        public static final String GROUP_CODE = "group_code";
    }

    /**
     * COlUMN_ID and COlUMN_NAME repeat the strings of DynamicColDetails_Cols, while COLUMN_DATA
     * uses an upper-case L in its identifier. The two groups also share "report_id" and
     * "group_code".
     */
    public static class DynamicColData_Cols {
        public static final String ID = "id";
        public static final String REPORT_ID = "report_id";
        public static final String COlUMN_ID = "column_id";
        public static final String COlUMN_NAME = "column_name";
        public static final String COLUMN_DATA = "column_data";
        public static final String GROUP_CODE = "group_code";
    }

    /**
     * FIELDMENDETARY holds "Fieldmendetary", the one capitalised value in this group, whereas
     * Fields_cols and Subform_Fields_cols use "is_mandatory". WHO_CAN_MODIFY and MODIFY_FLAG hold
     * the same strings as in Fields_cols.
     */
    public static class MultiFieldFormField_Cols {
        public static final String ID = "id";
        public static final String FIELD_ID_SERVER = "field_id_server";
        public static final String PARENT_FIELD_ID = "parent_field_id";
        public static final String REPORT_ID = "report_id";
        public static final String FIELD_NAME = "field_name";
        public static final String FIELD_TYPE = "field_type";
        public static final String FIELD_HINT = "field_hint";
        public static final String DEFAULT_VALUE = "default_value";
        public static final String FIELDMENDETARY = "Fieldmendetary";
        public static final String DISPLAY_SEQUENCE = "display_sequence";
        public static final String MODIFY_FLAG = "modify_flag";
        public static final String WHO_CAN_MODIFY = "who_can_modify";
        public static final String UD_TYPE = "ud_type";
        public static final String GROUP_CODE = "group_code";
        public static final String CREATED_BY = "created_by";
    }

    /**
     * CHILD_FIELD_ID and PARENT_FIELD_ID are both present, so an item has two field keys.
     * ITEM_ID_SERVER holds the same string as in Item_cols.
     */
    public static class MultiFieldFormItem_Cols {
        public static final String ID = "id";
        public static final String ITEM_ID_SERVER = "item_id_server";
        public static final String ITEM_NAME = "item_name";
        public static final String CHILD_FIELD_ID = "child_field_id";
        public static final String PARENT_FIELD_ID = "parent_field_id";
        public static final String FIELD_TYPE = "field_type";
        public static final String REPORT_ID = "report_id";
        public static final String GROUP_CODE = "group_code";
    }

    /**
     * Fifty slots, UD_1 to UD_50, whose values are "ud_" plus the number; for n = 12 the key is
     * "ud_12". IS_SERVER_UPDATED ("is_server_updated") is this group's update key.
     */
    public static class MultiFieldResult_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String REPORT_ID = "report_id";
        public static final String PARENT_FIELD_ID = "parent_field_id";
        public static final String MULTIFIELD_FIELD_ID = "multifield_field_id";
        public static final String FIELD_TYPE = "field_type";
        public static final String MASTER_ID = "master_id";
        public static final String RELATED_TO = "related_to";
        public static final String RELATED_ID = "related_id";
        public static final String RELATED_NAME = "related_name";
        public static final String FILLED_FOR = "filled_for";
        public static final String FILLED_FOR_DATE = "filled_for_date";
        public static final String GROUP_CODE = "group_code";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String MODIFIED_BY = "modified_by";
        public static final String MODIFY_DATE = "modify_date";
        public static final String IMEI = "imei";
        public static final String IS_SERVER_UPDATED = "is_server_updated";
        /**
         * UD_1 is the first slot and there is no UD_0, so a zero-based index needs one added
         * before it forms a key.
         */
        public static final String UD_1 = "ud_1";
        public static final String UD_2 = "ud_2";
        public static final String UD_3 = "ud_3";
        public static final String UD_4 = "ud_4";
        public static final String UD_5 = "ud_5";
        public static final String UD_6 = "ud_6";
        public static final String UD_7 = "ud_7";
        public static final String UD_8 = "ud_8";
        public static final String UD_9 = "ud_9";
        public static final String UD_10 = "ud_10";
        public static final String UD_11 = "ud_11";
        public static final String UD_12 = "ud_12";
        public static final String UD_13 = "ud_13";
        public static final String UD_14 = "ud_14";
        public static final String UD_15 = "ud_15";
        public static final String UD_16 = "ud_16";
        public static final String UD_17 = "ud_17";
        public static final String UD_18 = "ud_18";
        public static final String UD_19 = "ud_19";
        public static final String UD_20 = "ud_20";
        public static final String UD_21 = "ud_21";
        public static final String UD_22 = "ud_22";
        public static final String UD_23 = "ud_23";
        public static final String UD_24 = "ud_24";
        public static final String UD_25 = "ud_25";
        public static final String UD_26 = "ud_26";
        public static final String UD_27 = "ud_27";
        public static final String UD_28 = "ud_28";
        public static final String UD_29 = "ud_29";
        public static final String UD_30 = "ud_30";
        public static final String UD_31 = "ud_31";
        public static final String UD_32 = "ud_32";
        public static final String UD_33 = "ud_33";
        public static final String UD_34 = "ud_34";
        public static final String UD_35 = "ud_35";
        public static final String UD_36 = "ud_36";
        public static final String UD_37 = "ud_37";
        public static final String UD_38 = "ud_38";
        public static final String UD_39 = "ud_39";
        public static final String UD_40 = "ud_40";
        public static final String UD_41 = "ud_41";
        public static final String UD_42 = "ud_42";
        public static final String UD_43 = "ud_43";
        public static final String UD_44 = "ud_44";
        public static final String UD_45 = "ud_45";
        public static final String UD_46 = "ud_46";
        public static final String UD_47 = "ud_47";
        public static final String UD_48 = "ud_48";
        public static final String UD_49 = "ud_49";
        /**
         * UD_50 is the last slot, so a loop that goes beyond 50 forms a string with no constant
         * here.
         */
        public static final String UD_50 = "ud_50";
    }

    /**
     * Six value keys come in three pairs (VALUE_A1/VALUE_A2, VALUE_B1/VALUE_B2,
     * VALUE_C1/VALUE_C2), plus IS_RANGE and RESULT. GENDER is lower-case "gender", whereas
     * BMS_INDEX and SamCols_new use "Gender".
     */
    public static class Reference_Table_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String RULE_ID = "rule_id";
        public static final String RULE_NAME = "rule_name";
        public static final String RULE_TYPE = "rule_type";
        public static final String FORM_ID = "form_id";
        public static final String FIELD_ID = "field_id";
        public static final String GENDER = "gender";
        public static final String IS_RANGE = "is_range";
        public static final String VALUE_A1 = "value_a1";
        public static final String VALUE_A2 = "value_a2";
        public static final String VALUE_B1 = "value_b1";
        public static final String VALUE_B2 = "value_b2";
        public static final String VALUE_C1 = "value_c1";
        public static final String VALUE_C2 = "value_c2";
        public static final String RESULT = "result";
        public static final String GROUP_CODE = "group_code";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_DATE = "created_date";
        public static final String MODIFIED_BY = "modified_by";
        public static final String MODIFY_DATE = "modify_date";
        public static final String IMEI = "imei";
        public static final String IS_SERVER_UPDATED = "is_server_updated";
    }

    /**
     * Personal and office addresses each have their own state, district and taluka keys, for
     * example STATE_ID "state_id" and OFC_STATE_ID "ofc_state_id". PRI_MOBILE is "primary_mobile",
     * and ALT_MOBILE is "alternate_mobile".
     */
    public static class Profile_Table_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String PREFIX = "prefix";
        public static final String FNAME = "fname";
        public static final String MNAME = "mname";
        public static final String LNAME = "lname";
        public static final String GENDER = "gender";
        public static final String DOB = "dob";
        /**
         * The value is "marrital_status", spelled as the identifier is.
         */
        public static final String MARRITAL_STATUS = "marrital_status";
        public static final String DATE_OF_MARRIAGE = "date_of_marriage";
        public static final String SPOUSE_NAME = "spouse_name";
        public static final String PRI_MOBILE = "primary_mobile";
        public static final String ALT_MOBILE = "alternate_mobile";
        public static final String EMAIL = "email_id";
        public static final String QUALIFICATION = "qualification";
        public static final String OCCUPATION = "occupation";
        public static final String PERSONAL_ADDR = "personal_addr";
        public static final String STATE_ID = "state_id";
        public static final String DIST_ID = "dist_id";
        public static final String TAL_ID = "tal_id";
        public static final String OFC_NAME = "ofc_name";
        public static final String OFC_ADDR = "ofc_addr";
        public static final String OFC_MOBILE = "ofc_mobile";
        public static final String OFC_LANDLINE = "ofc_landline";
        public static final String OFC_STATE_ID = "ofc_state_id";
        public static final String OFC_DIST_ID = "ofc_dist_id";
        public static final String OFC_TAL_ID = "ofc_tal_id";
        public static final String PROFILE_PIC = "profile_pic";
        public static final String CREATED_BY = "created_by";
        public static final String IMEI = "imei";
        public static final String IS_UPDATED = "is_updated";
    }

    /**
     * APP_VERSION_CODE and APP_VERSION_NAME are separate keys. REGISTERED_MOBILE_NO maps to the
     * shorter "registered_mobile".
     */
    public static class Last_Used_Dtls_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String REGISTERED_MOBILE_NO = "registered_mobile";
        public static final String APP_KEYWORD = "app_keyword";
        public static final String APP_VERSION_CODE = "app_version_code";
        public static final String APP_VERSION_NAME = "app_version_name";
        public static final String LAST_USED_DATE = "last_used_date";
        public static final String IMEI = "imei";
        public static final String IS_UPDATED = "is_updated";
    }

    /**
     * AMOUNT, GST_PERCENTAGE, GST_AMOUNT and PAYABLE_AMOUNT are four separate keys, and nothing
     * here derives one from another. GST_APPLICABLE and IS_PAY_MANDATORY are further keys beside
     * them.
     */
    public static class PaymentDef_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String FORM_ID = "form_id";
        public static final String AMOUNT = "amount";
        public static final String GST_APPLICABLE = "gst_applicable";
        public static final String GST_PERCENTAGE = "gst_percentage";
        public static final String GST_AMOUNT = "gst_amount";
        public static final String PAYABLE_AMOUNT = "payable_amount";
        public static final String IS_PAY_MANDATORY = "is_pay_mandatory";
        public static final String INSTRUCTIONS = "instructions";
        public static final String GROUP_CODE = "group_code";
        public static final String CREATED_BY = "created_by";
        public static final String IMEI = "imei";
        public static final String SERVER_UPDATED = "server_updated";
    }

    /**
     * A local ID with REPORT_ID, FORM_NAME and GROUP_CODE. "report_id" and "group_code" are the
     * same strings many other groups use.
     */
    public static class FormName_Cols {
        public static final String ID = "id";
        public static final String REPORT_ID = "report_id";
        public static final String FORM_NAME = "form_name";
        public static final String GROUP_CODE = "group_code";
    }

    /**
     * SUB_GROUP_MEANING is "meaning", and SUB_GROUP_CODE is the PascalCase "SubGroupCode" among
     * snake-case keys. SUB_GRP_IMG is the longer "sub_grp_image".
     */
    public static class Sub_grp_cols {

        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String PARENT_GRP_CODE = "parent_grp_code";
        public static final String SUB_GROUP_MEANING = "meaning";
        public static final String SUB_GROUP_CODE = "SubGroupCode";
        public static final String SUB_GRP_ADMIN = "sub_grp_admin";
        public static final String CREATED_BY = "created_by";
        public static final String PARENT_GRP_ID = "parent_grp_id";
        public static final String PARENT_GRP_NAME = "parent_grp_name";
        public static final String GID = "gid";
        public static final String USED_FOR = "used_for";
        public static final String SUB_GRP_IMG = "sub_grp_image";
    }

    /**
     * GRP_IMAGE is the plain "image", and WORKING_HOUR is the plural "working_hours". CORPORATION,
     * IN_TIME and OUT_TIME hold the same strings as in AddJunior.
     */
    public static class Joined_Groups_Cols {
        public static final String ID = "Id";
        public static final String JOIN_ID_SERVER = "joined_id_server";
        public static final String GRP_ID_SERVER = "grp_server_id";
        public static final String GRP_CODE = "grp_code";
        public static final String GRP_NAME = "grp_name";
        public static final String GRP_TYPE = "grp_type";
        public static final String GRP_IMAGE = "image";
        public static final String GRP_CREATED_BY = "grp_created_by";
        public static final String IS_CURRENT_JOINED = "is_current_joined";
        public static final String JOIN_MODE = "join_mode";
        public static final String MOBILE_NO = "mobile_no";
        public static final String FNAME = "fname";
        public static final String REFERENCE_NO = "reference_no";
        public static final String ROLE_CODE = "role_code";
        public static final String LEVEL = "level";
        public static final String OFFICE_LEVEL = "office_level";
        public static final String OFFICE_SERVER_ID = "office_server_id";
        /**
         * Holds "office_latitute", while OFFICE_LONGITUDE holds "office_longitude", so the pair
         * does not follow one spelling pattern.
         */
        public static final String OFFICE_LATITUDE = "office_latitute";
        public static final String OFFICE_LONGITUDE = "office_longitude";
        public static final String CORPORATION = "corporation";
        public static final String TEAM_ID = "team_id";
        public static final String STAFF_TYPE = "staff_type";
        public static final String IN_TIME = "in_time";
        public static final String OUT_TIME = "out_time";
        public static final String WORKING_HOUR = "working_hours";
        public static final String WEEK_OFF = "week_off";
        public static final String USED_FOR = "used_for";
        public static final String CREATED_BY = "created_by";
    }

    /**
     * VIDEO_URL is "Video_url" with a capital V. HELP_KEY and KEYWORD are distinct keys.
     */
    public static class HelpCols {

        public static final String ID = "id";
        public static final String PARENT_ID = "parent_id";
        public static final String SERVER_ID = "server_id";
        public static final String TITLE = "title";
        public static final String KEYWORD = "keyword";
        public static final String HELP_KEY = "help_key";
        public static final String IS_ACTIVE = "is_active";
        public static final String VIDEO_URL = "Video_url";


    }

    /**
     * HELP_ID_SERVER ("help_id_server") is the key that can hold a HelpCols SERVER_ID value, and
     * each description entry carries its own IMAGE key.
     */
    public static class HelpDescCols {
        public static final String ID = "id";
        public static final String HELP_ID_SERVER = "help_id_server";
        public static final String DESCRIPTION = "description";
        public static final String IMAGE = "image";


    }

    /**
     * Three keys. FIELD_TYPE is "field_type", the same string used in several field and result
     * groups.
     */
    public static class SuggestionsCols {
        public static final String ID = "id";
        public static final String SUGGESTION = "suggestion";
        public static final String FIELD_TYPE = "field_type";
    }


    /**
     * GROUP_NAME and GROUP_CODE come with the lower-case place keys "state", "district" and
     * "taluka".
     */
    public static class GroupName_Cols {
        public static final String ID = "id";
        public static final String GROUP_NAME = "group_name";
        public static final String GROUP_CODE = "group_code";
        public static final String STATE = "state";
        public static final String DISTRICT = "district";
        public static final String TALUKA = "taluka";
    }

    /**
     * The identifiers groupCode, formFilled and status use mixed casing, while their values are
     * all lower case ("groupcode", "formfilled", "status").
     */
    public static class TreeReoprtCount {
        public static final String ID = "id";
        public static final String MOBILENO = "mobileno";

        public static final String REFERENCENO = "referenceno";
        public static final String groupCode = "groupcode";
        public static final String formFilled = "formfilled";
        public static final String status = "status";


    }

    /**
     * GROUPCODE is "grpcode" and GROUPNAME is "grpname", the shortened forms also used by
     * ContactsDetails. USERNAME is "userName" here but "username" in ContactsDetails.
     */
    public static class TreeReoprt {
        public static final String ID = "id";
        public static final String CREATEDDATE = "createddate";
        public static final String CREATEDBY = "createdby";
        public static final String REFERENCENO = "referenceno";
        public static final String USERNAME = "userName";
        public static final String STATE = "state";
        public static final String DISTRICT = "district";
        public static final String TALUKA = "taluka";
        public static final String FORMFILLED = "formfilled";
        public static final String AVAILSTATUS = "availstatus";
        public static final String LEVEL = "level";

        public static final String GROUPCODE = "grpcode";
        public static final String GROUPNAME = "grpname";
        public static final String SUBGROUPCODE = "subgroupcode";
        public static final String SERVER_ID = "server_id";
        public static final String SUBGROUPNAME = "subgroupname";

    }

    /**
     * SUBGRPCODE is "subgrpcode" here, while TreeReoprt uses "subgroupcode". Both groups share
     * "grpname", "grpcode", "availstatus", "referenceno" and "subgroupname".
     */
    public static class ContactsDetails {

        public static final String ID = "id";
        public static final String RELATEDTO = "relatedto";
        public static final String CREATEDBY = "createdby";
        public static final String GROUPNAME = "grpname";
        public static final String GROUPCODE = "grpcode";
        public static final String AVAILSTATUS = "availstatus";
        public static final String REFERENCENO = "referenceno";
        public static final String STATUS = "status";
        public static final String SERVER_ID = "server_id";
        public static final String SUBGROUPNAME = "subgroupname";
        public static final String SUBGRPCODE = "subgrpcode";
        public static final String USERNAME = "username";


    }

    /**
     * NEWSEXTRACOL is declared before ID, which has no effect on either value. VIEWCOUNT and
     * PRIORITY are plain lower-case keys beside HEADING, DETAILS, VIDEOURL and IMAGE.
     */
    public static class News_And_Testmonial {
        public static final String NEWSEXTRACOL = "newsextracol";
        public static final String ID = "id";
        public static final String TYPE = "type";
        public static final String DETAILS = "details";
        public static final String STATEID = "stateid";
        public static final String DISTID = "distid";
        public static final String CREATEDDATE = "createddate";
        public static final String HEADING = "heading";
        public static final String VIDEOURL = "videourl";
        public static final String VIEWCOUNT = "viewcount";
        public static final String PRIORITY = "priority";
        public static final String SERVER_ID = "server_id";
        public static final String CREATEDBY = "createdby";
        public static final String IMAGE = "image";
    }

    /**
     * SETTINGS_SERVER_ID and FORM_ID are found here but not in Dashboard_Fields_counts. Both
     * groups hold "field_id" and "field_name" under FIELDS_ID and FIELDS_NAME.
     */
    public static class Dashboard_Fields_cols {
        public static final String ID = "Id";
        public static final String SUBGROUP_CODE = "subgroup_code";
        public static final String GROUP_CODE = "group_code";
        public static final String SETTINGS_SERVER_ID = "settings_server_id";
        public static final String CREATED_BY = "created_by";
        public static final String IMEI = "imei";
        public static final String FORM_ID = "form_id";
        public static final String FIELDS_ID = "field_id";
        public static final String FIELDS_NAME = "field_name";

    }

    /**
     * Keys cal1 to cal300 are all declared, out of numeric order at the start. For any n in that
     * range the value is "cal" + n, e.g. CAL42 is "cal42". A prefix test on "cal1" also matches
     * "cal10" and "cal100", so keys need whole-string comparison.
     */
    public static class Comman_Form1_Form2_Cals {
        public static final String ID = "id";
        public static final String FORM_ID = "form_id";
        public static final String REPORT_SERVER_ID = "report_server_id";
        /**
         * CAL10 comes first and SERVER_ID sits between CAL10 and CAL12; the order changes no
         * value.
         */
        public static final String CAL10 = "cal10";
        public static final String SERVER_ID = "server_id";
        public static final String CAL12 = "cal12";
        public static final String CAL13 = "cal13";
        public static final String CAL15 = "cal15";
        public static final String CAL17 = "cal17";
        public static final String CAL18 = "cal18";
        public static final String CAL19 = "cal19";
        public static final String CAL22 = "cal22";
        public static final String CAL23 = "cal23";
        public static final String CAL24 = "cal24";
        public static final String CAL25 = "cal25";
        public static final String CAL26 = "cal26";
        public static final String CAL27 = "cal27";
        public static final String CAL28 = "cal28";
        public static final String CAL29 = "cal29";
        public static final String CAL30 = "cal30";
        public static final String CAL31 = "cal31";
        /**
         * Numbering starts at 1, so a zero-based index i maps to "cal" + (i + 1).
         */
        public static final String CAL1 = "cal1";
        public static final String CAL2 = "cal2";
        public static final String CAL3 = "cal3";
        public static final String CAL4 = "cal4";
        public static final String CAL5 = "cal5";
        public static final String CAL6 = "cal6";
        public static final String CAL7 = "cal7";
        public static final String CAL8 = "cal8";
        public static final String CAL9 = "cal9";
        public static final String CAL11 = "cal11";
        public static final String CAL14 = "cal14";
        public static final String CAL16 = "cal16";

        public static final String CAL20 = "cal20";
        public static final String CAL21 = "cal21";


        public static final String CAL32 = "cal32";
        public static final String CAL33 = "cal33";
        public static final String CAL34 = "cal34";
        public static final String CAL35 = "cal35";
        public static final String CAL36 = "cal36";
        public static final String CAL37 = "cal37";
        public static final String CAL38 = "cal38";
        public static final String CAL39 = "cal39";
        public static final String CAL40 = "cal40";
        public static final String CAL41 = "cal41";
        public static final String CAL42 = "cal42";
        public static final String CAL43 = "cal43";
        public static final String CAL44 = "cal44";
        public static final String CAL45 = "cal45";
        public static final String CAL46 = "cal46";
        public static final String CAL47 = "cal47";
        public static final String CAL48 = "cal48";
        public static final String CAL49 = "cal49";
        public static final String CAL50 = "cal50";
        public static final String CAL51 = "cal51";
        public static final String CAL52 = "cal52";
        public static final String CAL53 = "cal53";
        public static final String CAL54 = "cal54";
        public static final String CAL55 = "cal55";
        public static final String CAL56 = "cal56";
        public static final String CAL57 = "cal57";
        public static final String CAL58 = "cal58";
        public static final String CAL59 = "cal59";
        public static final String CAL60 = "cal60";
        public static final String CAL61 = "cal61";
        public static final String CAL62 = "cal62";
        public static final String CAL63 = "cal63";
        public static final String CAL64 = "cal64";
        public static final String CAL65 = "cal65";
        public static final String CAL66 = "cal66";
        public static final String CAL67 = "cal67";
        public static final String CAL68 = "cal68";
        public static final String CAL69 = "cal69";
        public static final String CAL70 = "cal70";
        public static final String CAL71 = "cal71";
        public static final String CAL72 = "cal72";
        public static final String CAL73 = "cal73";
        public static final String CAL74 = "cal74";
        public static final String CAL75 = "cal75";
        public static final String CAL76 = "cal76";
        public static final String CAL77 = "cal77";
        public static final String CAL78 = "cal78";
        public static final String CAL79 = "cal79";
        public static final String CAL80 = "cal80";
        public static final String CAL81 = "cal81";
        public static final String CAL82 = "cal82";
        public static final String CAL83 = "cal83";
        public static final String CAL84 = "cal84";
        public static final String CAL85 = "cal85";
        public static final String CAL86 = "cal86";
        public static final String CAL87 = "cal87";
        public static final String CAL88 = "cal88";
        public static final String CAL89 = "cal89";
        public static final String CAL90 = "cal90";

        public static final String CAL91 = "cal91";
        public static final String CAL92 = "cal92";
        public static final String CAL93 = "cal93";
        public static final String CAL94 = "cal94";
        public static final String CAL95 = "cal95";
        public static final String CAL96 = "cal96";
        public static final String CAL97 = "cal97";
        public static final String CAL98 = "cal98";
        public static final String CAL99 = "cal99";
        public static final String CAL100 = "cal100";
        public static final String CAL101 = "cal101";
        public static final String CAL102 = "cal102";
        public static final String CAL103 = "cal103";
        public static final String CAL104 = "cal104";
        public static final String CAL105 = "cal105";
        public static final String CAL106 = "cal106";
        public static final String CAL107 = "cal107";
        public static final String CAL108 = "cal108";
        public static final String CAL109 = "cal109";
        public static final String CAL110 = "cal110";

        public static final String CAL111 = "cal111";
        public static final String CAL112 = "cal112";
        public static final String CAL113 = "cal113";
        public static final String CAL114 = "cal114";
        public static final String CAL115 = "cal115";
        public static final String CAL116 = "cal116";
        public static final String CAL117 = "cal117";
        public static final String CAL118 = "cal118";
        public static final String CAL119 = "cal119";
        public static final String CAL120 = "cal120";
        public static final String CAL121 = "cal121";
        public static final String CAL122 = "cal122";
        public static final String CAL123 = "cal123";
        public static final String CAL124 = "cal124";
        public static final String CAL125 = "cal125";
        public static final String CAL126 = "cal126";
        public static final String CAL127 = "cal127";
        public static final String CAL128 = "cal128";
        public static final String CAL129 = "cal129";
        public static final String CAL130 = "cal130";
        public static final String CAL131 = "cal131";
        public static final String CAL132 = "cal132";
        public static final String CAL133 = "cal133";
        public static final String CAL134 = "cal134";
        public static final String CAL135 = "cal135";
        public static final String CAL136 = "cal136";
        public static final String CAL137 = "cal137";
        public static final String CAL138 = "cal138";
        public static final String CAL139 = "cal139";
        public static final String CAL140 = "cal140";

        public static final String CAL141 = "cal141";
        public static final String CAL142 = "cal142";
        public static final String CAL143 = "cal143";
        public static final String CAL144 = "cal144";
        public static final String CAL145 = "cal145";
        public static final String CAL146 = "cal146";
        public static final String CAL147 = "cal147";
        public static final String CAL148 = "cal148";
        public static final String CAL149 = "cal149";
        public static final String CAL150 = "cal150";
        public static final String CAL151 = "cal151";
        public static final String CAL152 = "cal152";
        public static final String CAL153 = "cal153";
        public static final String CAL154 = "cal154";
        public static final String CAL155 = "cal155";
        public static final String CAL156 = "cal156";
        public static final String CAL157 = "cal157";
        public static final String CAL158 = "cal158";
        public static final String CAL159 = "cal159";
        public static final String CAL160 = "cal160";
        public static final String CAL161 = "cal161";
        public static final String CAL162 = "cal162";
        public static final String CAL163 = "cal163";
        public static final String CAL164 = "cal164";
        public static final String CAL165 = "cal165";
        public static final String CAL166 = "cal166";
        public static final String CAL167 = "cal167";
        public static final String CAL168 = "cal168";
        public static final String CAL169 = "cal169";
        public static final String CAL170 = "cal170";

        public static final String CAL171 = "cal171";
        public static final String CAL172 = "cal172";
        public static final String CAL173 = "cal173";
        public static final String CAL174 = "cal174";
        public static final String CAL175 = "cal175";
        public static final String CAL176 = "cal176";
        public static final String CAL177 = "cal177";
        public static final String CAL178 = "cal178";
        public static final String CAL179 = "cal179";
        public static final String CAL180 = "cal180";
        public static final String CAL181 = "cal181";
        public static final String CAL182 = "cal182";
        public static final String CAL183 = "cal183";
        public static final String CAL184 = "cal184";
        public static final String CAL185 = "cal185";
        public static final String CAL186 = "cal186";
        public static final String CAL187 = "cal187";
        public static final String CAL188 = "cal188";
        public static final String CAL189 = "cal189";
        public static final String CAL190 = "cal190";
        public static final String CAL191 = "cal191";
        public static final String CAL192 = "cal192";
        public static final String CAL193 = "cal193";
        public static final String CAL194 = "cal194";
        public static final String CAL195 = "cal195";
        public static final String CAL196 = "cal196";
        public static final String CAL197 = "cal197";
        public static final String CAL198 = "cal198";
        public static final String CAL199 = "cal199";
        public static final String CAL200 = "cal200";
        public static final String CAL201 = "cal201";
        public static final String CAL202 = "cal202";
        public static final String CAL203 = "cal203";
        public static final String CAL204 = "cal204";
        public static final String CAL205 = "cal205";
        public static final String CAL206 = "cal206";
        public static final String CAL207 = "cal207";
        public static final String CAL208 = "cal208";
        public static final String CAL209 = "cal209";
        public static final String CAL210 = "cal210";

        public static final String CAL211 = "cal211";
        public static final String CAL212 = "cal212";
        public static final String CAL213 = "cal213";
        public static final String CAL214 = "cal214";
        public static final String CAL215 = "cal215";
        public static final String CAL216 = "cal216";
        public static final String CAL217 = "cal217";
        public static final String CAL218 = "cal218";
        public static final String CAL219 = "cal219";
        public static final String CAL220 = "cal220";
        public static final String CAL221 = "cal221";
        public static final String CAL222 = "cal222";
        public static final String CAL223 = "cal223";
        public static final String CAL224 = "cal224";
        public static final String CAL225 = "cal225";
        public static final String CAL226 = "cal226";
        public static final String CAL227 = "cal227";
        public static final String CAL228 = "cal228";
        public static final String CAL229 = "cal229";
        public static final String CAL230 = "cal230";
        public static final String CAL231 = "cal231";
        public static final String CAL232 = "cal232";
        public static final String CAL233 = "cal233";
        public static final String CAL234 = "cal234";
        public static final String CAL235 = "cal235";
        public static final String CAL236 = "cal236";
        public static final String CAL237 = "cal237";
        public static final String CAL238 = "cal238";
        public static final String CAL239 = "cal239";
        public static final String CAL240 = "cal240";

        public static final String CAL241 = "cal241";
        public static final String CAL242 = "cal242";
        public static final String CAL243 = "cal243";
        public static final String CAL244 = "cal244";
        public static final String CAL245 = "cal245";
        public static final String CAL246 = "cal246";
        public static final String CAL247 = "cal247";
        public static final String CAL248 = "cal248";
        public static final String CAL249 = "cal249";
        public static final String CAL250 = "cal250";
        public static final String CAL251 = "cal251";
        public static final String CAL252 = "cal252";
        public static final String CAL253 = "cal253";
        public static final String CAL254 = "cal254";
        public static final String CAL255 = "cal255";
        public static final String CAL256 = "cal256";
        public static final String CAL257 = "cal257";
        public static final String CAL258 = "cal258";
        public static final String CAL259 = "cal259";
        public static final String CAL260 = "cal260";
        public static final String CAL261 = "cal261";
        public static final String CAL262 = "cal262";
        public static final String CAL263 = "cal263";
        public static final String CAL264 = "cal264";
        public static final String CAL265 = "cal265";
        public static final String CAL266 = "cal266";
        public static final String CAL267 = "cal267";
        public static final String CAL268 = "cal268";
        public static final String CAL269 = "cal269";
        public static final String CAL270 = "cal270";

        public static final String CAL271 = "cal271";
        public static final String CAL272 = "cal272";
        public static final String CAL273 = "cal273";
        public static final String CAL274 = "cal274";
        public static final String CAL275 = "cal275";
        public static final String CAL276 = "cal276";
        public static final String CAL277 = "cal277";
        public static final String CAL278 = "cal278";
        public static final String CAL279 = "cal279";
        public static final String CAL280 = "cal280";
        public static final String CAL281 = "cal281";
        public static final String CAL282 = "cal282";
        public static final String CAL283 = "cal283";
        public static final String CAL284 = "cal284";
        public static final String CAL285 = "cal285";
        public static final String CAL286 = "cal286";
        public static final String CAL287 = "cal287";
        public static final String CAL288 = "cal288";
        public static final String CAL289 = "cal289";
        public static final String CAL290 = "cal290";

        public static final String CAL291 = "cal291";
        public static final String CAL292 = "cal292";
        public static final String CAL293 = "cal293";
        public static final String CAL294 = "cal294";
        public static final String CAL295 = "cal295";
        public static final String CAL296 = "cal296";
        public static final String CAL297 = "cal297";
        public static final String CAL298 = "cal298";
        public static final String CAL299 = "cal299";
        /**
         * CAL300 is the last key, so a loop that goes past 300 forms a string with no constant
         * here.
         */
        public static final String CAL300 = "cal300";


    }

    /**
     * Header keys for an abstract report, with FORM_ID and LAYOUT. SERVER_UPDATED
     * ("server_updated") is the update key, as in the two abstract definition groups that follow.
     */
    public static class Abstract_Report_Details {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String ABSTRACT_REPORT_NAME = "abstract_report_name";
        public static final String REPORT_HEADING = "report_heading";
        public static final String REPORT_SUB_HEADING = "report_sub_heading";
        public static final String FORM_ID = "form_id";
        public static final String LAYOUT = "layout";
        public static final String GROUP_CODE = "group_code";
        public static final String SUB_GROUP_CODE = "sub_group_code";
        public static final String CREATED_BY = "created_by";
        public static final String IMEI = "imei";
        public static final String SERVER_UPDATED = "server_updated";
    }

    /**
     * ABS_REPORT_ID ("abs_report_id") is the key that can hold an Abstract_Report_Details id.
     * NEED_FORM_CNT and NEED_MASTER_CNT are two separate keys.
     */
    public static class AbstractRepDefinition_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String ABS_REPORT_ID = "abs_report_id";
        public static final String NEED_FORM_CNT = "need_form_cnt";
        public static final String NEED_MASTER_CNT = "need_master_cnt";
        public static final String GROUP_CODE = "group_code";
        public static final String SUB_GROUP_CODE = "sub_group_code";
        public static final String CREATED_BY = "created_by";
        public static final String IMEI = "imei";
        public static final String SERVER_UPDATED = "server_updated";
    }

    /**
     * The two parent keys have longer strings than their identifiers: ABS_DEF_ID is
     * "abstract_def_id", and ABS_REP_DTLS_ID is "abstract_rep_dtls_id". SHORT_LABLE is
     * "short_lable", spelled as written.
     */
    public static class AbstractFields_Cols {
        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String ABS_DEF_ID = "abstract_def_id";
        public static final String ABS_REP_DTLS_ID = "abstract_rep_dtls_id";
        public static final String FIELD_ID = "field_id";
        public static final String SHORT_LABLE = "short_lable";
        public static final String CREATED_BY = "created_by";
        public static final String IMEI = "imei";
        public static final String SERVER_UPDATED = "server_updated";
    }

    /**
     * FORMS_COUNT, MASTER_COUNT and TOTAL_COUNT are separate keys, so the total is kept beside its
     * two parts.
     */
    public static class AbstractReport_Cols {
        public static final String ID = "id";
        public static final String OFFICE_NAME = "office_name";
        public static final String FIELD_ID = "field_id";
        public static final String FIELD_NAME = "field_name";
        public static final String FORMS_COUNT = "forms_count";
        public static final String MASTER_COUNT = "master_count";
        public static final String TOTAL_COUNT = "total_count";
    }

    /**
     * Five strings ("SrNo", "Gender", "Mediun", "MTWOSD", "MTHREESD") are also used by
     * SamCols_new. MONTHS, PTWO_SD and PTHREE_SD have no counterpart there.
     */
    public static class BMS_INDEX {
        public static final String ID = "SrNo";
        public static final String GENDER = "Gender";
        public static final String MONTHS = "Months";
        /**
         * The identifier is MEDIAN, but the value is "Mediun", and SamCols_new uses the same
         * "Mediun".
         */
        public static final String MEDIAN = "Mediun";
        public static final String TWO_SD = "MTWOSD";
        public static final String THREE_SD = "MTHREESD";
        public static final String PTWO_SD = "PTWOSD";
        public static final String PTHREE_SD = "PTHREESD";
    }

    /**
     * Has the same identifiers as SamCols_new but lower snake-case values ("hight", "median",
     * "two_sd"). The same identifier therefore gives different keys in the two groups.
     */
    public static class SamCols {
        public static final String ID = "id";
        public static final String GENDER = "gender";
        public static final String HIGHT = "hight";
        public static final String MEDIAN = "median";
        public static final String TWO_SD = "two_sd";
        public static final String THREE_SD = "three_sd";
    }

    public static class SamCols_new {
        public static final String ID = "SrNo";
        public static final String GENDER = "Gender";
        /**
         * HIGHT maps to "Height_Length", while the remaining values follow BMS_INDEX's capitalised
         * style.
         */
        public static final String HIGHT = "Height_Length";
        public static final String MEDIAN = "Mediun";
        public static final String TWO_SD = "MTWOSD";
        public static final String THREE_SD = "MTHREESD";
    }

    /**
     * Payment keys mix snake case with camelCase ("txTime", "paymentMode", "txMsg"). Several
     * values differ from their identifiers: BILING_AMOUNT is "billing_amount", and
     * WATERMARK_STATUS is "water_mark_status". RECHARGE_AMOUNT, DISCOUNT, TOTAL_AMOUNT,
     * USED_AMOUNT and GST_AMOUNT are all separate keys.
     */
    public static class Recharge_Wallet_Cols {

        public static final String ID = "id";
        public static final String SERVER_ID = "server_id";
        public static final String USER_MOBILE = "user_mobile";
        public static final String RECHARGE_AMOUNT = "recharge_amount";
        public static final String REF_CODE = "ref_code";
        public static final String DISCOUNT = "discount";
        public static final String TOTAL_AMOUNT = "total_amount";
        public static final String USE_FOR = "use_for";
        public static final String TRANSACTION_ID = "transaction_id";
        public static final String STATUS = "status";
        public static final String COUPEN_CODE = "coupen_code";
        public static final String COUPEN_CODE_IMG = "coupen_code_img";
        public static final String DEVICE = "device";
        public static final String SIGNATURE = "signature";
        public static final String PAIMENT_STATUS = "paiment_status";
        public static final String TXTIME = "txTime";
        public static final String PERIOD = "period";
        public static final String CCEXPIREDATE = "ccexpiredate";
        public static final String PAYMENTMODE = "paymentMode";
        public static final String USED_AMOUNT = "used_amount";
        public static final String BILING_AMOUNT = "billing_amount";
        public static final String WATERMARK_STATUS = "water_mark_status";
        public static final String NOOFFREECODES = "nooffreecodes";
        public static final String NOOFGROUPS = "noofgroups";
        public static final String OTHER_MOBILE_NUMBER = "other_mobile_number";
        public static final String TXMSG = "txMsg";
        public static final String ORDERID = "orderid";
        public static final String PARENTS = "parents";
        public static final String TRANSACTION_DATE = "transaction_date";
        public static final String GST_AMOUNT = "gst_amount";
        public static final String GST_NO = "gst_no";
        public static final String PURCHASE_TYPE = "purchase_type";
        /**
         * The identifier BUSSINESSNAME holds the shorter "bussiness", which has no "name" part.
         */
        public static final String BUSSINESSNAME = "bussiness";

    }
}
