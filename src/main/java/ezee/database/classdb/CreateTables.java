/*
 * Defines the schema of a local SQLite database as string constants: table-name fields, and CREATE
 * TABLE statements built by joining each name to its column list. Nothing here runs SQL; each
 * statement takes effect only when it is handed to the database. Every statement uses "if not
 * exists", so running it again does nothing and never changes the columns of a table that already
 * exists. Adding a column to one of these strings therefore reaches only databases created
 * afterwards; existing ones need an ALTER TABLE. Each create string reads its name field during
 * class initialization, so that field must be declared above it.
 */
package ezee.database.classdb;

import ezee.bean.BaseColumn;

/**
 * Only static String fields live here, and the class declares no methods or instance state, so
 * callers read the constants through the class name. No statement declares a foreign key, a UNIQUE
 * constraint other than the id key, or an index. Every link between tables is therefore kept only
 * by the code that writes them. Deleting a row never cascades to rows in other tables, and
 * filtering on any column other than id scans the whole table.
 */
public class CreateTables extends BaseColumn {

	/**
	 * These five names are declared final with literal values, so they are compile-time constants.
	 * Each create string built only from them is also a constant, which the compiler folds and
	 * copies into every class that reads it. After one of them changes, every class that uses it
	 * must be recompiled to pick up the new text.
	 */
	public static final String APP_REGISTRATION = "app_registration";
	public static final String TABLE_NAME_RECEIVER_DATA = "receiver_data";
	public static final String TABLE_NAME_REPORT_DEFINATION = "report_defination";
	public static final String TABLE_NAME_MULTIPLE_REPORT_DEFINATION = "multiple_report_defination";
	public static final String TABLE_NAME_EXCEL_COLUMNS = "excel_column_names";

	/**
	 * The id column becomes an alias for the rowid. AUTOINCREMENT makes SQLite record the largest
	 * id ever issued in sqlite_sequence, so an id freed by a delete is never handed out again. All
	 * other columns have text affinity, so pincode, mobileNo or latitude keep exactly the
	 * characters written. In WHERE pincode = 12345 the literal gets text affinity and matches only
	 * the stored string '12345', never '012345'.
	 */
	public static final String TABLE_CREATE_REGISTRATION="create table if not exists "+ APP_REGISTRATION +
			"(id integer primary key autoincrement , "+
			"keyword text ,"+
			"strDevId text ,"+
			"firstName text ,"+
			"lastName text ,"+
			"firmName text ,"+
			"mobileNo text ,"+
			"address text ,"+
			"eMailId text ,"+
			"typeOfUse_Id text ,"+
			"pincode text ,"+
			"passcode text ,"+
			"latitude text ,"+
			"longitude text ,"+
			"EntryDate text ,"+
			"UserId text ,"+
			"RefMobileNo text ,"+
			"State text ,"+
			"District text ,"+
			"usertype text ,"+
			"Qualification text ,"+
			"LadlineNo text ,"+
			"Favorite text ,"+
			"Village text ,"+
			"Spatialization text ,"+
			"Taluka text ,"+
			"RoleID text ,"+
			"UdiseCode text ,"+
			"otp_status text ,"+
			"ServerId text ,"+
			"u_id text ,"+
			"token text);";

	/**
	 * Nothing makes rec_id or rec_mobile_no unique. Inserting the same receiver twice gives two
	 * rows with different ids, so any removal of duplicates has to happen in the statements that
	 * write here.
	 */
	public static final String TABLE_CREATE_RECEIVER_DATA=" create table if not exists "+ TABLE_NAME_RECEIVER_DATA +
			"(id integer primary key autoincrement , "+
			"rec_id text,"+
			"rec_mobile_no text,"+
			"rec_name text);";

	/**
	 * There are exactly eight field slots, field_a through field_h, next to a single form_id, and
	 * a definition has no further column for a ninth field. A slot the writer leaves out of its
	 * INSERT reads back as NULL, because none of the columns declares a default.
	 */
	public static final String TABLE_CREATE_REPORT_DEFINATION=" create table if not exists "+ TABLE_NAME_REPORT_DEFINATION +
			"(id integer primary key autoincrement , "+
			"server_id text,"+
			"status text,"+
			"title text,"+
			"sub_title text,"+
			"report_name text,"+
			"form_id text,"+
			"field_a text,"+
			"field_b text,"+
			"field_c text,"+
			"field_d text,"+
			"field_e text,"+
			"field_f text,"+
			"field_g text,"+
			"field_h text,"+
			"groupcode text,"+
			"sub_groupcode text);";

	/**
	 * This adds form_a through form_h beside the same field_a through field_h, giving sixteen text
	 * slots with matching letters. Nothing in the schema ties a form column to a field column, so
	 * how the two sets correspond depends only on the code that fills and reads them.
	 */
	public static final String TABLE_CREATE_MULTIPLE_REPORT_DEFINATION=" create table if not exists "+ TABLE_NAME_MULTIPLE_REPORT_DEFINATION +
			"(id integer primary key autoincrement , "+
			"server_id text,"+
			"status text,"+
			"title text,"+
			"sub_title text,"+
			"report_name text,"+
			"form_a text,"+
			"form_b text,"+
			"form_c text,"+
			"form_d text,"+
			"form_e text,"+
			"form_f text,"+
			"form_g text,"+
			"form_h text,"+
			"field_a text,"+
			"field_b text,"+
			"field_c text,"+
			"field_d text,"+
			"field_e text,"+
			"field_f text,"+
			"field_g text,"+
			"field_h text,"+
			"groupcode text,"+
			"sub_groupcode text);";

	/**
	 * column_no is text, so ORDER BY column_no puts '10' before '2'; a numeric order needs ORDER
	 * BY CAST(column_no AS INTEGER). is_update has no default, so a row inserted without it holds
	 * NULL, and a filter such as is_update = '0' does not match that row.
	 */
	public static final String TABLE_CREATE_EXCEL_COLUMNS=" create table if not exists "+ TABLE_NAME_EXCEL_COLUMNS +
			"(id integer primary key autoincrement , "+
			"column_name text,"+
			"column_no text,"+
			"server_id text,"+
			"created_by text,"+
			"created_date text,"+
			"modified_by text,"+
			"modified_date text,"+
			"is_update text);";

	/**
	 * From here on, the name fields are not final. The create strings below copy their values
	 * once, when the class is initialized. If one of these fields is assigned a new name later,
	 * neither the create string nor the table already on disk changes.
	 */
	public static String TABLE_JOINED_GRP_INFO="joined_grp_info";
	public static String TABLE_SURVEY_LIST="survey_list";
	public static String TABLE_SURVEY_FIELDS="survey_fields";
	public static String TABLE_SURVEY_ITEMS="survey_items";
	public static String TABLE_SURVEY_RESULTS="survey_results";

	public static String TABLE_GROUP_CODE_LIST="groupcodelist";
	public static String TABLE_JUNIOR_LIST="juniorlist";
	public static String TABLE_ADD_JUNIOR="addjunior";
	public static String TABLE_ITEM_MASTER="item_master";
	public static String TABLE_MASTER_OFFICER="masterofficer";
	public static String TABLE_MASTER_USER="masteruser";
	public static String TABLE_MASTER_STAFF="masterstaff";
	public static String TABLE_SUB_GROUP_DETAILS="sub_grp_details";
	public static String TABLE_NEWS_TESTMONIAL_DETAILS="news_testmonial";
	public static String TABLE_ADD_CONTACTS_DETAILS="add_contacts_details";
	public static String TABLE_DOWNLOAD_TREE_REPORT="download_tree_report";
	public static String TABLE_DOWNLOAD_TREE_REPORT_COUNT="download_tree_report_count";
	public static String TABLE_HELP="help";
	public static String TABLE_HELP_DESC="help_desc";
	public static String TABLE_FILLED_FORM_LIST="filled_form_list";
	public static String TABLE_FILLED_FORM_DETAILS="filled_form_details";
	public static String TABLE_FORM_IMAGES="form_images";
	public static String TABLE_SUGGESTIONS="suggestions";
	/*Sub Form*/
	public static String TABLE_SUB_FORM_FIELDS = "sub_form_fields";
	public static String TABLE_SUB_FORM_ITEMS = "sub_form_items";
	public static String TABLE_SUB_FORM_COLUMNS="sub_form_columns";
	/**
	 * TABLE_CREATE_VIDEO_LIST uses this name; its release_date column is the only one in the
	 * schema declared with the type date, which gives it a different affinity from the text
	 * columns elsewhere.
	 */
	public static String TABLE_VIDEO_LIST = "video_list";
	public static String TABLE_ATTENDANCE_USER_MASTER = "attendance_user_master";
	/**
	 * The stored table name, video_chat, differs from the field name. Hand-written SQL must use
	 * the string value, or better the field itself, to reach the right table.
	 */
	public static String TABLE_CHAT ="video_chat";
	public static String TABLE_VILLAGES  = "villages";
	public static String TABLE_DASHBOARD_FIELDS= "dashboard_fields";
	public static String TABLE_DASHBOARD_COUNTS= "dashboard_counts";
	public static String TABLE_SUBFORM_RESULTS= "subform_result";

	public static String TABLE_MASTER_DATA_SETTING="master_data_setting";
	/**
	 * The table on disk carries exactly this string as its name. Queries that concatenate the
	 * field keep working if the string changes, while a literal retyped into SQL breaks.
	 */
	public static String TABLE_NOTIFY_LESS_FORM_FILLED="notify_lesss_form_filled";
	public static String TABLE_LESS_FORM_FILLED_DETAILS="less_form_filled_details";
	public static String TABLE_OTHER_SETTINGS="other_settings";
	public static String TABLE_NOTIFICATION_RECEIVED="notification_received";
	public static String TABLE_MASTER_COUNT_SETTING="mastercountsetting";
	public static String TABLE_MASTER_COUNT_DATA="mastercountdata";

	public  static String TABLE_MASTER_VALIDATIONS = "master_validations";
	public  static String TABLE_ROLE_DETAILS="role_details";

	/**
	 * Each _LOCAL name below is created with a column list identical to the name without the
	 * suffix: TABLE_CREATE_ROW_COL_ID_LOCAL matches TABLE_CREATE_ROW_COL_ID, and
	 * TABLE_CREATE_ROW_COL_COUNT_LOCAL matches TABLE_CREATE_ROW_COL_COUNT. Because the order is
	 * the same, INSERT INTO rowcolid_local SELECT * FROM rowcolid copies rows position for
	 * position. That holds only while both lists stay in step.
	 */
	public static String TABLE_ROW_COL_DATA= "rowcoldata";
	public static String TABLE_ROW_COL_ID= "rowcolid";
	public static String TABLE_ROW_COL_COUNT= "rowcolcount";
	public static String TABLE_ROW_COL_ID_LOCAL= "rowcolid_local";
	public static String TABLE_ROW_COL_COUNT_LOCAL= "rowcolcount_local";
	/**
	 * The table named report_name also has a column called report_name, and the report_defination
	 * and rowcolcount tables have one too. SQLite accepts a column that shares its table's name.
	 * In a join of tables that share the column, it must be qualified, for example
	 * report_name.report_name.
	 */
	public static String TABLE_REPORT_NAME= "report_name";
	public static String TABLE_ROW_COL_ADD= "row_col_add";
	public static String TABLE_GROUP_LEVELS = "group_levels";

	/**
	 * The field name leaves out the abs_ prefix that the stored name carries.
	 * TABLE_CREATE_REPORT_DETAILS creates this table, while TABLE_ABS_REPORT_DEFINITION,
	 * TABLE_ABS_REPORT_FIELDS and TABLE_ABS_REPORT_RESULT below are three separate tables with
	 * their own create strings.
	 */
	public static String TABLE_REPORT_DETAILS = "abs_report_details";

	public static String TABLE_ABS_REPORT_DEFINITION= "abs_report_definition";
	public static String TABLE_ABS_REPORT_FIELDS= "abs_report_fields";
	public static String TABLE_ABS_REPORT_RESULT= "abs_report_result";

	public static String TABLE_PAY_DEFINITION = "pay_definition";

	public static String TABLE_GROUP_NAME = "group_name";
	public static String TABLE_FORM_NAME = "form_name";

	public static String TABLE_DYNAMIC_COLUMN_DETAILS = "dynamic_column_details";

	public static String TABLE_DYNAMIC_COLUMN_DATA = "dynamic_column_data";

	public static String TABLE_USER_DEFINE_COLUMN = "user_define_column";

	/**
	 * Three tables share the multifield prefix. The fields and items tables both carry group_code,
	 * report_id and parent_field_id as text, and the result table keys its rows by the same
	 * group_code and report_id. With no constraint joining them, removing a field leaves its items
	 * and results untouched.
	 */
	public static String TABLE_MULTIFIELD_FIELDS = "multifield_fields";
	public static String TABLE_MULTIFIELD_ITEMS = "multifield_items";
	public static String TABLE_MULTIFIELD_FORM_RESULT = "multifield_form_result";

	public static String TABLE_AUTOFILL_DETAILS = "auto_fill_details";

	public static String TABLE_REFERENCE_TABLE = "reference_table";

	public static String TABLE_PROFILE_DETAILS = "profile_details";

	public static String TABLE_VIDEO_URL= "video_url";

	public static String TABLE_MSG_TEMPLATE = "msg_template";

	public static String TABLE_LAST_USED_DETAILS = "last_used_details";

	public static String TABLE_DYNAMIC_REPORT_TITLE = "dynamic_report_title";
	public static String TABLE_DYNAMIC_REPORT_FIELD = "dynamic_report_field";
	public static String TABLE_DYNAMIC_REPORT_RELATION = "dynamic_report_relation";
	/**
	 * form1_result and form2_result hold the same set of columns, but in a different order:
	 * form1_result puts report_server_id after cal300, while form2_result puts it before cal1. An
	 * INSERT without a column list, or a cursor read by position, cannot be shared between the
	 * two.
	 */
	public static String TABLE_FORM1_RESULT = "form1_result";
	public static String TABLE_FORM2_RESULT = "form2_result";
	public static String TABLE_REPORT_COLUMN_NAME_TITLE = "report_column_name";

	/**
	 * Hand-written SQL must match this string character for character, since SQLite looks the
	 * table up by this exact name.
	 */
	public static String TABLE_ALL_JUNIOR_DATA = "all_juniotr_data";

	public static String TABLE_ATTENDANCE_REPORT="attendance_report";

	/**
	 * This table is created with a column list identical to the one for multifield_form_result, so
	 * the same insert and read code fits both as long as the two create strings stay the same.
	 */
	public static String TABLE_MULTIFIELD_FORM_RESULT_SECOND = "multifield_form_result_second";

	public static String TABLE_LOCKED_VALUES = "locked_values";

	public static String TABLE_DEPENDANT_FIELDS="dependant_field";

	public static String TABLE_SUMMARY_DETAILS = "summary_details";

	public static String TABLE_IMAGE_TEMPLATES = "image_templates";

	public static String TABLE_TEMPLATE_DEFINITION = "template_definition";

	public static String TABLE_MEETING_DETAILS = "meeting_details";
	public static String TABLE_MEETING_PARTICIPANTS_DETAILS = "meeting_participants_details";
	public static String TABLE_MEETING_JOIN_DETAILS = "meeting_join_details";

	public static String TABLE_JUNIOR_ATTENDANCE = "junior_attendance";

	public static String TABLE_JUNIOR_DAYWISE_ATTENDANCE = "junior_daywise_attendance";

	public static String TABLE_EMPLOYEE_TRACK_REPORT = "employee_track_report";

	public static String TABLE_PRODUCT_MASTER_QUESTIONS = "product_master_questions";
	/**
	 * This field holds the table name table_sam_details. TABLE_CREATE_SAM further down holds the
	 * CREATE statement.
	 */
	public static String TABLE_SAM_DETAILS="table_sam_details";

	/**
	 * The three pharmacist tables below give every quantity, amount and date column text affinity,
	 * so sums and ranges over them rely on SQLite converting numeric-looking text. That conversion
	 * is spelled out at each create string.
	 */
	public static String TABLE_STOCK_ITEM_PHARMACIST="item_stock_pharmacist";
	public static String TABLE_STOCK_ISSUED_RECEIVED_PHARMACIST="item_stock_issued_received_pharmacist";

	public static String TABLE_TRAIL_PHARMACIST="item_trail_pharmacist";

	public static String TABLE_COMBINATION_FILTER="combination_filter";
	public static String TABLE_FILTER_STRUCTURE="filter_stucture_report";

	public static String TABLE_ADD_MEDICINE="add_medicine_multifield";
	public static String TABLE_ADD_SUB_TRAIL_ITEM="add_trail_sub_item";

	public static String TABLE_TEAMWISEITEM="teamwiseitem";
	public static String TABLE_TEAMWISEITEMRESULT="teamwiseitemresult";

	/**
	 * Unlike the other names, this field has no TABLE_ prefix. TABLE_CREATE_MULTIPLE_COL_RESULT
	 * builds the table from it.
	 */
	public static String MULTIPLE_COL_RESULT="multiple_col_result";
	/**
	 * The report_defination_fields table adds fields and items columns keyed by report_id,
	 * groupcode and sub_groupcode. No constraint links it to the report_defination table created
	 * near the top of the class.
	 */
	public static String TABLE_NAME_REPORT_DEFINATION_FIELDS = "report_defination_fields";

	public static String TABLE_RECHARGE_WALLET="recharge_wallet";

	public static String TABLE_EXPO_CODE="expo_code";

	/**
	 * The key column is spelled Id here but id in most other tables. SQLite compares identifiers
	 * without regard to case, so a query may use either spelling. office_latitute and
	 * office_longitude are text, so distance arithmetic on them relies on numeric conversion and
	 * ordering needs CAST(... AS REAL).
	 */
	public static final String TABLE_CREATE_JOIN_GRP_INFO=" create table if not exists "+ TABLE_JOINED_GRP_INFO +
			"(Id integer primary key autoincrement , "+
			"grp_name text,"+
			"grp_code text,"+
			"grp_server_id text,"+
			"fname text,"+
			"mobile_no text,"+
			"used_for text,"+
			"joined_id_server text,"+
			"created_by text,"+
			"is_current_joined text,"+
			"image text,"+
			"grp_type text,"+
			"team_id text,"+
			"reference_no text,"+
			"level text,"+
			"join_mode text,"+
			"grp_created_by text,"+
			"office_level text,"+
			"staff_type text,"+
			"in_time text,"+
			"out_time text,"+
			"working_hours text,"+
			"week_off text,"+
			"corporation text,"+
			"office_server_id text,"+
			"office_latitute text,"+
			"role_code text,"+
			"office_longitude text"+");";

	/**
	 * from_date, to_date and cycle_start_date are text. BETWEEN and ORDER BY on them compare
	 * character by character, which gives chronological order only when every stored value is
	 * zero-padded with the year first. parent_id is plain text with no constraint, so a row may
	 * name a parent that no row holds.
	 */
	public static final String TABLE_CREATE_SURVEY_LIST=" create table if not exists "+ TABLE_SURVEY_LIST +
			"(Id integer primary key autoincrement,"+
			"heading text,"+
			"grp_code text,"+
			"purpose text,"+
			"server_id text,"+
			"from_date text,"+
			"to_date text,"+
			"active_stat text,"+
			"cycle_type text,"+
			"cycle_start_date text,"+
			"related_to text,"+
			"created_by text,"+
			"created_date text,"+
			"sub_grp_code text,"+
			"reminder text,"+
			"reminder_time text,"+
			"reminder_repeat text,"+
			"access_mode text,"+
			"headers_select text,"+
			"parent_id text,"+
			"public_download text,"+
			"accept_payment text,"+

			"start_time_of_day text,"+
			"end_time_of_day text,"+
			"notification_to_parent text,"+
			"allow_edit text,"+
			"allow_feuture_date text,"+
			"allow_trail text,"+
			"show_finish text,"+
			"isTypeCatergory text,"+
			"type text,"+
			"category text,"+
			"formfill text,"+
			"form_type text,"+
			"field_id_to_show_in_list text);";


	/**
	 * The DEFAULT clause for title_style is split over two Java literals, and the comma that ends
	 * it opens the next literal. Removing either piece breaks the statement. isvisible defaults to
	 * 1, so rows inserted without it count as visible. display_sequence and modify_flag have
	 * integer affinity, so ORDER BY display_sequence puts 2 before 10, while the text column
	 * page_no sorts '10' before '2'.
	 */
	public static final String TABLE_CREATE_SURVEY_FIELDS = " create table if not exists "+ TABLE_SURVEY_FIELDS +
			"(Id integer primary key autoincrement,"+
			"title text,"+
			"hint text,"+
			"type text,"+
			"report_id text,"+

			"field_id_server text,"+
			"default_value text,"+
			"page_no text,"+
			"is_mandatory text,"+
			"ud_column text,"+
			"mapped_to text,"+
			"display_sequence integer,"+
			"who_can_modify text,"+
			"modify_flag integer,"+
			"has_reminder text,"+
			"default_reminder_note text,"+
			"field_color text,"+
			"title_style text " +
			"default ''" +
			",image_latlong text,"+
			"accept_gallery_img text,"+
			"ClearDataYesNo text,"+
			"AgeHeightRelation text,"+
			"AgeweightRelation text,"+
			"office_category text,"+
			"office_type text,"+
			"is_apply_category text,"+
			"SAMIndicator text,"+
			"isvisible integer default 1,"+
			"role text,"+
			"max_length text);";

	/**
	 * parent_field_id has integer affinity, while field_id_server and parent_item_id are text.
	 * When an integer-affinity column is compared with a text-affinity column, SQLite applies
	 * numeric affinity to the text side, so a join on parent_field_id = field_id_server matches 12
	 * with '12'. sequence_no is an integer, so it sorts numerically.
	 */
	public static final String TABLE_CREATE_SURVEY_ITEMS = " create table if not exists "+ TABLE_SURVEY_ITEMS +
			"(Id integer primary key autoincrement,"+
			"field_type text,"+

			"field_id_server text,"+
			"item_name text,"+
			"item_id_server text,"+
			"max_value text,"+
			"max_operator text,"+
			"validation_value text,"+
			"validation_operator text,"+
			"report_id text,"+
			"formula text,"+
			"default_field text,"+
			"range_a text,"+
			"range_b text,"+
			"range_c text,"+
			"depedency_item text,"+
			"sequence_no integer,"+
			"parent_field_id integer,"+
			"parent_item_id text"+
			");";

	/**
	 * field_value is text. SUM(field_value) still adds numbers because SQLite converts
	 * numeric-looking text in arithmetic, and a value such as 'abc' adds 0. ORDER BY field_value
	 * sorts as strings. The columns sever_id and servers_update are reached only by these exact
	 * spellings.
	 */
	public static final String TABLE_CREATE_SURVEY_RESULTS = " create table if not exists "+ TABLE_SURVEY_RESULTS +
			"(Id integer primary key autoincrement,"+
			"report_id text,"+
			"cycle_type text,"+
			"related_to text,"+
			"related_name text,"+
			"related_id text,"+
			"field_id_server text,"+
			"field_type text,"+
			"field_value text,"+
			"filled_for_date text,"+
			"filled_for text,"+
			"created_by text,"+
			"imei text,"+
			"servers_update text,"+
			"sever_id text,"+
			"page_no text,"+
			"local_master_id text,"+
			"upload_master_id text,"+
			"integrated_server_id text,"+
			"office_code text,"+
			"reminder_description text,"+
			"reminder_status text,"+
			"reminder_mobile text,"+
			"trail_parent_id text,"+
			"teamid text,"+
			"status text,"+
			"share text,"+
			"share_id text,"+
			"receiver_name text,"+
			"sender_id text,"+
			"sender_name text,"+
			"checked_aadhar_server_id text"+
			");";

	/**
	 * This table names its key column serverid, while many tables below use server_id. SQL shared
	 * across tables has to use each table's own spelling.
	 */
	public static final String TABLE_CREATE_GROUP_CODE=" create table if not exists "+ TABLE_GROUP_CODE_LIST +
			"(id integer primary key autoincrement,"+
			"createdby text,"+
			"gid text,"+
			"serverid text,"+
			"groupcode text,"+
			"meaning text,"+
			"mobileNo text,"+
			"usedFor text"+");";

	/**
	 * groupCode is mixed case, but SQLite identifiers are case-insensitive, so groupcode in a
	 * query reaches the same column.
	 */
	public static final String TABLE_CREATE_JUNIOR_LIST=" create table if not exists "+ TABLE_JUNIOR_LIST +
			"(id integer primary key autoincrement,"+
			"referenceno text,"+
			"createdby text,"+
			"serverid text,"+
			"groupCode text,"+
			"username text,"+
			"meaning text"+");";

	/**
	 * in_time and out_time are text. A time comparison is correct only when values are zero-padded
	 * in 24-hour form: '09:30' < '17:00' holds, but '9:30' compares greater than '17:00' because
	 * '9' > '1'.
	 */
	public static final String TABLE_CREATE_ADD_JUNIOR=" create table if not exists "+ TABLE_ADD_JUNIOR +
			"(id integer primary key autoincrement,"+
			"designation text,"+
			"createdby text,"+
			"fname text,"+
			"groupCode text,"+
			"serverid text,"+
			"lname text,"+
			"mobileno text,"+
			"type text,"+
			"subgroupcode text,"+
			"createddate text,"+
			"role_id text,"+
			"role_code text,"+
			"team_no text,"+
			"role_description text,"+
			"state_id text,"+
			"dist_id text,"+
			"taluka_id text,"+
			"in_time text,"+
			"out_time text,"+
			"corporation text,"+
			"office_id text"+");";

	/**
	 * display_sequence is the only integer-affinity column, so it orders numerically, while
	 * MasterType and GroupCode compare as strings. Rows with the same Item and GroupCode are
	 * allowed, since nothing is unique besides id.
	 */
	public static final String TABLE_CREATE_ITEM_MASTER=" create table if not exists "+ TABLE_ITEM_MASTER +
			"(id integer primary key autoincrement,"+
			"ItemValues text,"+
			"Item text,"+
			"GroupCode text,"+
			"MasterType text,"+
			"Createddate text,"+
			"CreatedBy text,"+
			"server_id text,"+
			"display_sequence integer"+
			");";

	/**
	 * There are ten generic slots, ud_col1 through ud_col10, all text. In this table ud_col1 is at
	 * zero-based column index 21: id 0, Address 1, and so on through taluka at 20. The same name
	 * sits at 23 in masteruser and 25 in masterstaff, so cursors should read it by name, not by
	 * position.
	 */
	public static final String TABLE_CREATE_MASTER_OFFICER=" create table if not exists "+ TABLE_MASTER_OFFICER +
			"(id integer primary key autoincrement,"+
			"Address text,"+
			"createdby text,"+
			"Createddate text,"+
			"district text,"+
			"groupcode text,"+
			"subgroupcode text,"+
			"serverid text,"+
			"lat text,"+
			"long text,"+
			"officecategory text,"+
			"officehead text,"+
			"officecode text,"+
			"officename text,"+
			"officetype text,"+
			"state text,"+
			"officemobno text,"+
			"uploadstatus text,"+
			"image text,"+
			"referalnumber text,"+
			"taluka text,"+
			"ud_col1 text,"+
			"ud_col2 text,"+
			"ud_col3 text,"+
			"ud_col4 text,"+
			"ud_col5 text,"+
			"ud_col6 text,"+
			"ud_col7 text,"+
			"ud_col8 text,"+
			"ud_col9 text,"+
			"ud_col10 text,"+
			"udise_code text,"+
			"office_level text,"+
			"under_level text,"+
			"image_upload_status text"+
			");";

	/**
	 * The zero-based column indexes run id 0 to taluka 22, ud_col1 through ud_col10 at 23 to 32,
	 * and image_upload_status at 33. field1 through field15 follow at 34 to 48, so field n sits at
	 * 33 + n, and village closes the list at 49, fifty columns in all. A column added to the
	 * string appears only in databases created afterwards.
	 */
	public static final String TABLE_CREATE_MASTER_USER=" create table if not exists "+ TABLE_MASTER_USER +
			"(id integer primary key autoincrement,"+
			"aadharcard text,"+
			"address text,"+
			"createdby text,"+
			"Createddate text,"+
			"dob text,"+
			"district text,"+
			"groupcode text,"+
			"subgroupcode text,"+
			"serverid text,"+
			"firstname text,"+
			"lastname text,"+
			"middlename text,"+
			"officecode text,"+
			"mobileno text,"+
			"uid text,"+
			"usercategory text,"+
			"usertype text,"+
			"state text,"+
			"uploadstatus text,"+
			"image text,"+
			"referalnumber text,"+
			"taluka text,"+
			"ud_col1 text,"+
			"ud_col2 text,"+
			"ud_col3 text,"+
			"ud_col4 text,"+
			"ud_col5 text,"+
			"ud_col6 text,"+
			"ud_col7 text,"+
			"ud_col8 text,"+
			"ud_col9 text,"+
			"ud_col10 text,"+
			"image_upload_status text,"+
			"field1 text,"+
			"field2 text,"+
			"field3 text,"+
			"field4 text,"+
			"field5 text,"+
			"field6 text,"+
			"field7 text,"+
			"field8 text,"+
			"field9 text,"+
			"field10 text,"+
			"field11 text,"+
			"field12 text,"+
			"field13 text,"+
			"field14 text,"+
			"field15 text,"+
			"village text"+
			");";

	/**
	 * team comes between ud_col10 and image_upload_status. ud_col1 sits at zero-based index 25, so
	 * ud_col n is at 24 + n. A copy that maps columns by position from masteruser or masterofficer
	 * lands in the wrong columns.
	 */
	public static final String TABLE_CREATE_MASTER_STAFF=" create table if not exists "+ TABLE_MASTER_STAFF +
			"(id integer primary key autoincrement,"+
			"aadharcard text,"+
			"address text,"+
			"createdby text,"+
			"Createddate text,"+
			"dob text,"+
			"doj text,"+
			"designation text,"+
			"department text,"+
			"district text,"+
			"groupcode text,"+
			"subgroupcode text,"+
			"serverid text,"+
			"firstname text,"+
			"lastname text,"+
			"officecode text,"+
			"mobileno text,"+
			"qualification text,"+
			"staffcategory text,"+
			"stafftype text,"+
			"state text,"+
			"uploadstatus text,"+
			"image text,"+
			"referalnumber text,"+
			"taluka text,"+
			"ud_col1 text,"+
			"ud_col2 text,"+
			"ud_col3 text,"+
			"ud_col4 text,"+
			"ud_col5 text,"+
			"ud_col6 text,"+
			"ud_col7 text,"+
			"ud_col8 text,"+
			"ud_col9 text,"+
			"ud_col10 text,"+
			"team text,"+
			"image_upload_status text"+
			");";



	/**
	 * parent_grp_code, parent_grp_name and parent_grp_id are stored text copies, not references.
	 * Renaming a parent group elsewhere leaves parent_grp_name here unchanged unless the writing
	 * code updates it too.
	 */
	public static final String TABLE_CREATE_SUB_GROUP_DETAILS=" create table if not exists "+ TABLE_SUB_GROUP_DETAILS +
			"(id integer primary key autoincrement,"+
			"SubGroupCode text,"+
			"meaning text,"+
			"gid text,"+
			"used_for text,"+
			"sub_grp_image text,"+
			"server_id text,"+
			"parent_grp_code text,"+
			"parent_grp_name text,"+
			"parent_grp_id text,"+
			"created_by text,"+
			"sub_grp_admin text"+");";

	/**
	 * The column list is identical to the one for filled_form_details below, in the same order, so
	 * a row can move between the two tables with INSERT ... SELECT *. The column creareddate must
	 * be queried by this exact spelling.
	 */
	public static final String TABLE_CREATE_FILLED_FORM_LIST=" create table if not exists "+ TABLE_FILLED_FORM_LIST +
			"(Id integer primary key autoincrement,"+
			"FieldHint text,"+
			"FieldName text,"+
			"imei text,"+
			"ItemName text,"+
			"MasterID text,"+
			"Relatedto text,"+
			"ReportID text,"+
			"ServerId text,"+
			"creareddate text,"+
			"createdby text,"+
			"cycle_type text,"+
			"fieldsID text,"+
			"fieldstype text,"+
			"filled_for text,"+
			"filled_for_date text,"+
			"related_id text,"+
			"related_name text,"+
			"value text"+");";


	/**
	 * This holds the same columns in the same order as filled_form_list. Changing one list without
	 * the other stops positional copies between them from lining up.
	 */
	public static final String TABLE_CREATE_FILLED_FORM_DETAILS=" create table if not exists "+ TABLE_FILLED_FORM_DETAILS +
			"(Id integer primary key autoincrement,"+
			"FieldHint text,"+
			"FieldName text,"+
			"imei text,"+
			"ItemName text,"+
			"MasterID text,"+
			"Relatedto text,"+
			"ReportID text,"+
			"ServerId text,"+
			"creareddate text,"+
			"createdby text,"+
			"cycle_type text,"+
			"fieldsID text,"+
			"fieldstype text,"+
			"filled_for text,"+
			"filled_for_date text,"+
			"related_id text,"+
			"related_name text,"+
			"value text"+");";

	/**
	 * priority and viewcount are text, so ORDER BY priority DESC puts '9' above '10'. Numeric
	 * ranking needs CAST(priority AS INTEGER), and adding to viewcount in SQL relies on SQLite's
	 * numeric conversion of the stored string.
	 */
	public static final String TABLE_CREATE_NEWS_TESTMONIAL_DETAILS=" create table if not exists "+ TABLE_NEWS_TESTMONIAL_DETAILS +
			"(id integer primary key autoincrement,"+
			"createdby text,"+
			"createddate text,"+
			"details text,"+
			"distid text,"+
			"heading text,"+
			"server_id text,"+
			"image text,"+
			"priority text,"+
			"stateid text,"+
			"type text,"+
			"viewcount text,"+
			"videourl text,"+
			"newsextracol text"+");";


	/**
	 * status and availstatus are free text with no CHECK constraint, so the table accepts any
	 * value, and filters must match the exact strings the writers store.
	 */
	public static final String TABLE_CREATE_CONTACTS_DETAILS=" create table if not exists "+ TABLE_ADD_CONTACTS_DETAILS +
			"(id integer primary key autoincrement,"+
			"availstatus text,"+
			"referenceno text,"+
			"relatedto text,"+
			"subgrpcode text,"+
			"subgroupname text,"+
			"server_id text,"+
			"username text,"+
			"createdby text,"+
			"grpcode text,"+
			"grpname text,"+
			"status text"+");";

	/**
	 * The state, district and taluka columns hold text copies at the time of writing; nothing
	 * checks them against any other table.
	 */
	public static final String TABLE_CREATE_TREE_REPORT=" create table if not exists "+ TABLE_DOWNLOAD_TREE_REPORT +
			"(id integer primary key autoincrement,"+
			"availstatus text,"+
			"referenceno text,"+
			"subgroupcode text,"+
			"createdby text,"+
			"createddate text,"+
			"server_id text,"+
			"grpcode text,"+
			"grpname text,"+
			"subgroupname text,"+
			"formfilled text,"+
			"district text,"+
			"taluka text,"+
			"state text,"+
			"userName text,"+
			"level text"+");";



	/**
	 * formfilled is text. A total computed in SQL with SUM(formfilled) works through numeric
	 * conversion, but MAX(formfilled) compares strings, so '9' beats '10'.
	 */
	public static final String TABLE_CREATE_TREE_REPORTCOUNT=" create table if not exists "+ TABLE_DOWNLOAD_TREE_REPORT_COUNT +
			"(id integer primary key autoincrement,"+
			"groupcode text,"+
			"referenceno text,"+
			"status text,"+
			"formfilled text,"+
			"mobileno text"+
			");";

	/**
	 * Deleting a help row does not remove rows in help_desc whose help_id_server names it, because
	 * no constraint connects the two tables. Removing both needs two deletes.
	 */
	public static final String TABLE_CREATE_HELP=" create table if not exists "+ TABLE_HELP +
			"(id integer primary key autoincrement,"+
			"title text,"+
			"help_key text,"+
			"server_id text,"+
			"Video_url text,"+
			"parent_id text,"+
			"is_active text,"+
			"keyword text"+
			");";

	/**
	 * description and image have no declared size limit, so a long description or an encoded image
	 * string lands whole in one cell.
	 */
	public static final String TABLE_CREATE_HELP_DESC=" create table if not exists "+ TABLE_HELP_DESC +
			"(id integer primary key autoincrement,"+
			"description text,"+
			"image text,"+
			"help_id_server text"+
			");";

	/**
	 * The whole image string is held in a single text cell per row. Reading many rows at once
	 * loads every such string into memory.
	 */
	public static final String TABLE_CREATE_FORM_IMAGES=" create table if not exists "+ TABLE_FORM_IMAGES +
			"(id integer primary key autoincrement,"+
			"serverid text,"+
			"image_string text"+");";

	/**
	 * Only id is unique, so the same field_type and suggestion pair can be stored any number of
	 * times. A distinct list needs SELECT DISTINCT.
	 */
	public static final String TABLE_CREATE_SUGGESTIONS=" create table if not exists "+ TABLE_SUGGESTIONS +
			"(id integer primary key autoincrement,"+
			"field_type text,"+
			"suggestion text"+
			");";

	/**
	 * page_no, total_pages and max_length are text, so page_no = 2 applies text affinity to the
	 * literal and matches only '2'. Ordering pages numerically needs CAST(page_no AS INTEGER).
	 */
	public static final String TABLE_CREATE_SUB_FORM_FIELDS=" create table if not exists "+ TABLE_SUB_FORM_FIELDS +
			"(Id integer primary key autoincrement,"+
			"title text,"+
			"field_id_server text,"+
			"hint text,"+
			"type text,"+
			"report_id text,"+
			"parent_field_id_server text,"+
			"default_value text,"+
			"page_no text,"+
			"is_mandatory text,"+
			"max_length text,"+
			"total_pages text"+
			");";

	/**
	 * Items link to their field only through the text columns field_id_server and
	 * parent_field_id_server, and no constraint checks either one against sub_form_fields.
	 */
	public static final String TABLE_CREATE_SUB_FORM_ITEMS=" create table if not exists "+ TABLE_SUB_FORM_ITEMS +
			"(Id integer primary key autoincrement,"+
			"report_id text,"+
			"field_type text,"+
			"field_id_server text,"+
			"item_name text,"+
			"max_value text,"+
			"max_operator text,"+
			"validation_value text,"+
			"validation_operator text,"+

			"parent_field_id_server text,"+
			"server_id text"+
			");";

	/**
	 * Both parent_field_id and subFieldID are text, so joins against survey_items.parent_field_id,
	 * which has integer affinity, get numeric affinity applied to this side and still match.
	 */
	public static final String TABLE_CREATE_SUB_FORM_COLUMNS=" create table if not exists "+ TABLE_SUB_FORM_COLUMNS +
			"(Id integer primary key autoincrement,"+
			"parent_field_id text,"+
			"report_id text,"+
			"subFieldID text,"+
			"subFieldName text,"+
			"serverId text,"+
			"fieldName text,"+
			"createdDate text,"+
			"createdBy text,"+
			"column_id text,"+
			"field_type text"+
			");";

	/**
	 * A declared type of date contains none of SQLite's affinity keywords, so release_date gets
	 * NUMERIC affinity. A stored '15' becomes the integer 15, while a string with separators that
	 * is not a well-formed number stays text. A mix of both kinds then sorts all numbers before
	 * all text.
	 */
	public static final String TABLE_CREATE_VIDEO_LIST=" create table if not exists "+ TABLE_VIDEO_LIST +
			"(Id integer primary key autoincrement,"+
			"author_name text,"+
			"channel_name text,"+
			"group_code text,"+
			"language text,"+
			"release_date date,"+
			"release_time text,"+
			"role_id text,"+
			"sub_group text,"+
			"state text,"+
			"district text,"+
			"taluka text,"+
			"video_description text,"+
			"video_duration text,"+
			"video_title text,"+
			"video_URL text,"+
			"video_link text,"+
			"created_date text,"+
			"created_by text,"+
			"modify_by text,"+
			"modify_date text,"+
			"server_id text"+
			");";

	/**
	 * attendance and VisitedDate are text, so counting attendance per day filters on VisitedDate
	 * by exact string equality, and two writers that format the day differently produce separate
	 * groups.
	 */
	public static final String TABLE_CREATE_ATTENDANCE_USER_MASTER=" create table if not exists "+ TABLE_ATTENDANCE_USER_MASTER +
			"(Id integer primary key autoincrement,"+
			"Createddate text,"+
			"GroupCode text,"+
			"name text,"+
			"Mobile text,"+
			"attendance text,"+
			"VisitedDate text"+
			");";

	/**
	 * The date and time of a message sit in separate text columns. Chronological order needs ORDER
	 * BY date, time, which is correct only when both use year-first, zero-padded layouts.
	 */
	public static final String TABLE_CREATE_CHAT=" create table if not exists "+ TABLE_CHAT +
			"(Id integer primary key autoincrement,"+
			"message text,"+
			"date text,"+
			"time text,"+
			"reply text,"+
			"to_mobile_no text,"+
			"user_mobile_no text,"+
			"user_name text,"+
			"video_id text,"+
			"question_id text,"+
			"created_by text,"+
			"server_id text"+
			");";

	/**
	 * Looking up the villages of one taluka filters on taluka_id. No index is declared for it, so
	 * that query reads every row of the table.
	 */
	public static final String TABLE_CREATE_VILLAGES=" create table if not exists "+ TABLE_VILLAGES +
			"(Id integer primary key autoincrement,"+
			"village_id text,"+
			"village_name text,"+
			"taluka_id text"+
			");";

	/**
	 * settings_server_id, field_id and form_id are text. A settings row and a dashboard_counts row
	 * are matched by field_id string equality, so '7' and '07' do not pair.
	 */
	public static final String TABLE_CREATE_DASHBOARD_FILEDS=" create table if not exists "+ TABLE_DASHBOARD_FIELDS +
			"(Id integer primary key autoincrement,"+
			"group_code text,"+
			"subgroup_code text,"+
			"form_id text,"+
			"field_id text,"+
			"field_name text,"+
			"created_by text,"+
			"imei text,"+
			"settings_server_id text"+
			");";

	/**
	 * item_count is text. SUM(item_count) adds through numeric conversion, but ORDER BY item_count
	 * DESC ranks '9' above '10' unless it is wrapped in CAST(item_count AS INTEGER).
	 */
	public static final String TABLE_CREATE_DASHBOARD_COUNTS=" create table if not exists "+ TABLE_DASHBOARD_COUNTS +
			"(Id integer primary key autoincrement,"+
			"field_id text,"+
			"field_name text,"+
			"item_id text,"+
			"item_name text,"+
			"group_code text,"+
			"subgroup_code text,"+
			"item_count text"+
			");";

	/**
	 * Many column names here also appear in survey_results, including field_value, sever_id and
	 * servers_update, plus parent_field_id, column_id and parent_result_id. Code that handles both
	 * tables can share its column-name strings, but not its positions.
	 */
	public static final String TABLE_CREATE_SUBFORM_RESULTS=" create table if not exists "+ TABLE_SUBFORM_RESULTS +
			"(Id integer primary key autoincrement,"+
			"report_id text,"+
			"parent_field_id text,"+
			"column_id text,"+
			"related_to text,"+
			"related_name text,"+
			"related_id text,"+
			"field_id_server text,"+
			"field_type text,"+
			"field_value text,"+
			"filled_for_date text,"+
			"filled_for text,"+
			"created_by text,"+
			"imei text,"+
			"servers_update text,"+
			"sever_id text,"+
			"local_master_id text,"+
			"parent_result_id text"+
			");";

	/**
	 * mobile_numbers is one text cell. If a writer stores several numbers in it, finding one of
	 * them needs LIKE or instr(), because = compares the whole string.
	 */
	public static final String TABLE_CREATE_MASTER_DATA_SETTING=" create table if not exists "+ TABLE_MASTER_DATA_SETTING +
			"(Id integer primary key autoincrement,"+
			"group_code text,"+
			"created_by text,"+
			"server_id text,"+
			"mobile_numbers text,"+
			"for_which_master text,"+
			"who_can text"+
			");";

	/**
	 * count is text, so comparing it with a threshold in SQL, such as count < 5, applies text
	 * affinity to the literal, and '10' < '5' holds. A numeric test needs CAST(count AS INTEGER) <
	 * 5.
	 */
	public static final String TABLE_CREATE_NOTIFY_LESS_FORM_FILLED=" create table if not exists "+ TABLE_NOTIFY_LESS_FORM_FILLED +
			"(Id integer primary key autoincrement,"+
			"date text,"+
			"mobile_no text,"+
			"groupcode text,"+
			"name text,"+
			"count text"+
			");";


	/**
	 * There is no date or read-state column, so the only ordering available for received
	 * notifications is the autoincrement id, which follows insertion order.
	 */
	public static final String TABLE_CREATE_NOTIFY_RECEIVED=" create table if not exists "+ TABLE_NOTIFICATION_RECEIVED +
			"(Id integer primary key autoincrement,"+
			"message text,"+
			"mobile_no text,"+
			"name text,"+
			"title text"+
			");";

	/**
	 * less_count_limit, time_for_update and days_of_week are text. A numeric limit check needs
	 * CAST, and a day test against days_of_week must match the exact format the writer used.
	 */
	public static final String TABLE_CREATE_LESS_FORM_FILLED_DETAILS=" create table if not exists "+ TABLE_LESS_FORM_FILLED_DETAILS +
			"(Id integer primary key autoincrement,"+
			"on_off text,"+
			"group_code text,"+
			"less_count_limit text,"+
			"time_for_update text,"+
			"days_of_week text,"+
			"notify_to text"+
			");";

	/**
	 * settings_id and status are text. A lookup such as settings_id = 3 has text affinity applied
	 * to the literal and matches only the string '3'.
	 */
	public static final String TABLE_CREATE_OTHER_SETTINGS=" create table if not exists "+ TABLE_OTHER_SETTINGS +
			"(Id integer primary key autoincrement,"+
			"settings_id text,"+
			"description text,"+
			"status text,"+
			"group_code text,"+
			"created_by text,"+
			"imei text,"+
			"server_id text"+
			");";

	/**
	 * Two rows with the same group_code and item_server_id can coexist, because only id is unique.
	 * Reading one setting per item has to pick among duplicates.
	 */
	public static final String TABLE_CREATE_MASTER_COUNT_SETTING=" create table if not exists "+ TABLE_MASTER_COUNT_SETTING +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"item_server_id text,"+
			"master_type text,"+
			"item_type text,"+
			"created_by text,"+
			"serverid text,"+
			"imei text,"+
			"status text" +
			");";

	/**
	 * count is text, so ordering or comparing counts numerically needs CAST(count AS INTEGER),
	 * while SUM(count) converts on its own.
	 */
	public static final String TABLE_CREATE_MASTER_COUNT_DATA=" create table if not exists "+ TABLE_MASTER_COUNT_DATA +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"item_type text,"+
			"item_name text,"+
			"master_type text,"+
			"item_server_id text,"+
			"createdby text,"+
			"count text" +
			");";

	/**
	 * server_updated is text with no default, so rows inserted without it hold NULL. A filter such
	 * as server_updated = '0' passes over those rows.
	 */
	public static final String TABLE_CREATE_ROW_COL_DATA=" create table if not exists "+ TABLE_ROW_COL_DATA +
			"(id integer primary key autoincrement,"+
			"created_by text,"+
			"created_date text,"+
			"field_id text,"+
			"field_name text,"+
			"field_type text,"+
			"form_id text,"+
			"group_id text,"+
			"server_id text,"+
			"item_id text,"+
			"item_name text,"+
			"report_id text,"+
			"report_name text,"+
			"subgroup_id text,"+
			"title_name text,"+
			"title_id text,"+
			"imei text,"+
			"report_type text,"+
			"server_updated text"+
			");";

	/**
	 * The column list is identical, name for name and in order, to TABLE_CREATE_ROW_COL_ID_LOCAL
	 * below. fromdate and todate are text and compare as strings.
	 */
	public static final String TABLE_CREATE_ROW_COL_ID=" create table if not exists "+ TABLE_ROW_COL_ID +
			"(id integer primary key autoincrement,"+
			"primary_row text,"+
			"secondary_row text,"+
			"primary_col text,"+
			"secondary_col text,"+
			"higher_row text,"+
			"higher_col text,"+
			"form_id text,"+
			"group_id text,"+
			"report_id text,"+
			"status text,"+
			"fromdate text,"+
			"todate text,"+
			"state text,"+
			"district text,"+
			"taluka text,"+
			"subgroup_id text" +
			");";

	/**
	 * This must keep the same column order as TABLE_CREATE_ROW_COL_ID for positional copies
	 * between rowcolid and rowcolid_local to line up.
	 */
	public static final String TABLE_CREATE_ROW_COL_ID_LOCAL=" create table if not exists "+ TABLE_ROW_COL_ID_LOCAL +
			"(id integer primary key autoincrement,"+
			"primary_row text,"+
			"secondary_row text,"+
			"primary_col text,"+
			"secondary_col text,"+
			"higher_row text,"+
			"higher_col text,"+
			"form_id text,"+
			"group_id text,"+
			"report_id text,"+
			"status text,"+
			"fromdate text,"+
			"todate text,"+
			"state text,"+
			"district text,"+
			"taluka text,"+
			"subgroup_id text" +
			");";

	/**
	 * Four field slots and four item slots, fielid1 to fielid4 and itemid1 to itemid4, are the
	 * most one row can hold. The columns fielid1 through fielid4 are reached only by this
	 * spelling.
	 */
	public static final String TABLE_CREATE_ROW_COL_COUNT=" create table if not exists "+ TABLE_ROW_COL_COUNT +
			"(id integer primary key autoincrement,"+
			"count text,"+
			"localid text,"+
			"fielid1 text,"+
			"fielid2 text,"+
			"fielid3 text,"+
			"fielid4 text,"+
			"itemid1 text,"+
			"itemid2 text,"+
			"itemid3 text,"+
			"itemid4 text,"+
			"report_id text,"+
			"report_name text" +
			");";

	/**
	 * The same thirteen columns as TABLE_CREATE_ROW_COL_COUNT, in the same order; a change to one
	 * list needs the same change to the other for INSERT ... SELECT * between them to stay
	 * correct.
	 */
	public static final String TABLE_CREATE_ROW_COL_COUNT_LOCAL=" create table if not exists "+ TABLE_ROW_COL_COUNT_LOCAL +
			"(id integer primary key autoincrement,"+
			"count text,"+
			"localid text,"+
			"fielid1 text,"+
			"fielid2 text,"+
			"fielid3 text,"+
			"fielid4 text,"+
			"itemid1 text,"+
			"itemid2 text,"+
			"itemid3 text,"+
			"itemid4 text,"+
			"report_id text,"+
			"report_name text" +
			");";

	/**
	 * report_type has integer affinity, so report_type = '2' converts the literal to 2 and
	 * matches, and ORDER BY report_type sorts numerically. The other ids here are text.
	 */
	public static final String TABLE_CREATE_REPORT_NAME=" create table if not exists "+ TABLE_REPORT_NAME +
			"(id integer primary key autoincrement,"+
			"report_name text,"+
			"report_type integer,"+
			"report_id text,"+
			"grp_code text,"+
			"sub_grp_code text,"+
			"report_heading text,"+
			"report_sub_heading text,"+
			"report_layout text,"+
			"created_by text,"+
			"created_date text,"+
			"imei text,"+
			"server_updated text,"+
			"server_id text" +
			");";

	/**
	 * field_id and item_id are text and have no link to the rowcoldata rows with the same
	 * report_id, so deleting one does not remove the other.
	 */
	public static final String TABLE_CREATE_ROW_COL_ADD=" create table if not exists "+ TABLE_ROW_COL_ADD +
			"(id integer primary key autoincrement,"+
			"field_id text,"+
			"field_name text,"+
			"field_type text,"+
			"item_id text,"+
			"item_name text,"+
			"report_id text,"+
			"created_by text,"+
			"created_date text,"+
			"imei text,"+
			"server_updated text,"+
			"server_id text" +
			");";

	/**
	 * mandatory_status is text, so a check such as mandatory_status = 1 has text affinity applied
	 * to the literal and matches only the string '1'.
	 */
	public static final String TABLE_CREATE_MASTER_VALIDATIONS=" create table if not exists "+ TABLE_MASTER_VALIDATIONS +
			"(id integer primary key autoincrement,"+
			"field_code text,"+
			"field_name text,"+
			"group_code text,"+
			"group_code_id text,"+
			"mandatory_status text,"+
			"related_type text,"+
			"created_by text" +
			");";
	/**
	 * display_sequence has integer affinity and orders roles numerically. no_of_days is text and
	 * needs CAST for arithmetic outside SQLite's automatic numeric conversion in + or SUM.
	 */
	public static final String TABLE_CREATE_ROLE_DETAILS=" create table if not exists "+ TABLE_ROLE_DETAILS +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"role_description text,"+
			"role_code text,"+
			"imei text,"+
			"server_id text,"+
			"server_update text,"+
			"created_by text,"+
			"no_of_days text,"+
			"display_sequence integer" +
			");";
			/**
			 * level and level_name are both text, so ORDER BY level puts '10' before '2'. Ranking
			 * levels numerically needs CAST(level AS INTEGER).
			 */
			public static final String TABLE_CREATE_GRP_LEVELS=" create table if not exists "+ TABLE_GROUP_LEVELS +
			"(id integer primary key autoincrement,"+
			"grp_code text,"+
			"sub_grp_code text,"+
			"level_name text,"+
			"level text,"+
			"created_by text,"+
			"imei text,"+
			"server_updated text,"+
			"server_id text" +
			");";

	/**
	 * This creates abs_report_details. layout is free text with no CHECK constraint, so any value
	 * a writer stores is accepted.
	 */
	public static final String TABLE_CREATE_REPORT_DETAILS=" create table if not exists "+ TABLE_REPORT_DETAILS +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"sub_group_code text,"+
			"form_id text,"+
			"abstract_report_name text,"+
			"report_heading text,"+
			"report_sub_heading text,"+
			"layout text,"+
			"created_by text,"+
			"imei text,"+
			"server_updated text,"+
			"server_id text" +
			");";

	/**
	 * need_master_cnt and need_form_cnt are text. A flag test must compare with the exact string
	 * the writer stores, because a literal such as 1 becomes '1' under text affinity.
	 */
	public static final String TABLE_CREATE_ABSTRACT_REPORT_DEFINITION=" create table if not exists "+ TABLE_ABS_REPORT_DEFINITION +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"sub_group_code text,"+
			"abs_report_id text,"+
			"need_master_cnt text,"+
			"need_form_cnt text,"+
			"created_by text,"+
			"imei text,"+
			"server_updated text,"+
			"server_id text" +
			");";
	/**
	 * abstract_rep_dtls_id and abstract_def_id are text columns without constraints; removing a
	 * definition or details row leaves these field rows behind.
	 */
	public static final String TABLE_CREATE_ABSTRACT_REPORT_FIELDS=" create table if not exists "+ TABLE_ABS_REPORT_FIELDS +
			"(id integer primary key autoincrement,"+
			"abstract_rep_dtls_id text,"+
			"abstract_def_id text,"+
			"field_id text,"+
			"short_lable text,"+
			"created_by text,"+
			"imei text,"+
			"server_updated text,"+
			"server_id text" +
			");";

	/**
	 * master_count, total_count and forms_count are text. SUM works through numeric conversion,
	 * while ORDER BY total_count DESC ranks '9' above '10' unless it casts.
	 */
	public static final String TABLE_CREATE_ABSTRACT_REPORT_RESULT=" create table if not exists "+ TABLE_ABS_REPORT_RESULT +
			"(id integer primary key autoincrement,"+
			"field_id text,"+
			"field_name text,"+
			"master_count text,"+
			"office_name text,"+
			"total_count text,"+
			"forms_count text" +
			");";

	/**
	 * Nothing prevents two rows with the same group_code. A lookup by group_code can return more
	 * than one group_name.
	 */
	public static final String TABLE_CREATE_GRP_NAME=" create table if not exists "+ TABLE_GROUP_NAME +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"group_name text,"+
			"state text,"+
			"district text,"+
			"taluka text"+
			");";

	/**
	 * report_id is text, so matching it against the integer-affinity report_type column of
	 * report_name would apply numeric affinity to this side. Against other text columns it
	 * compares as a string.
	 */
	public static final String TABLE_CREATE_FORM_NAME=" create table if not exists "+ TABLE_FORM_NAME +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"form_name text,"+
			"report_id text" +
			");";

	/**
	 * amount, gst_percentage, gst_amount and payable_amount are all text, and the schema does not
	 * relate them. SQL arithmetic such as amount + gst_amount converts numeric-looking text, so
	 * '100' + '18' gives 118, while a non-numeric string counts as 0.
	 */
	public static final String TABLE_CREATE_PAY_DEFINITION=" create table if not exists "+ TABLE_PAY_DEFINITION +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"form_id text,"+
			"amount text,"+
			"gst_applicable text,"+
			"gst_percentage text,"+
			"gst_amount text,"+
			"payable_amount text,"+
			"is_pay_mandatory text,"+
			"instructions text,"+
			"created_by text,"+
			"imei text,"+
			"server_updated text,"+
			"server_id text" +
			");";

	/**
	 * column_id and column_name identify the dynamic column only by text. The data table below
	 * matches on them by exact string equality, with no constraint linking the two tables.
	 */
	public static final String TABLE_CREATE_DYNAMIC_COLUMN_DETAILS=" create table if not exists "+ TABLE_DYNAMIC_COLUMN_DETAILS +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"report_id text,"+
			"report_heading text,"+
			"report_subheading text,"+
			"column_name text,"+
			"column_id text,"+
			"column_type text,"+
			"field_type text" +
			");";

	/**
	 * column_data is one text cell per column per report row, keyed by report_id and column_id.
	 * Nothing makes that pair unique, so a second insert adds a row instead of replacing the
	 * first.
	 */
	public static final String TABLE_CREATE_DYNAMIC_COLUMN_DATA=" create table if not exists "+ TABLE_DYNAMIC_COLUMN_DATA +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"report_id text,"+
			"column_data text,"+
			"column_name text,"+
			"column_id text" +
			");";

	/**
	 * is_updated has no default, so a newly inserted row holds NULL until written. A filter such
	 * as is_updated = '0' does not see it.
	 */
	public static final String TABLE_CREATE_USER_DEFINE_COLUMN=" create table if not exists "+ TABLE_USER_DEFINE_COLUMN +
			"(id integer primary key autoincrement,"+
			"master_type text,"+
			"group_code text,"+
			"user_def_type text,"+
			"data_type text,"+
			"created_by text,"+
			"created_date text,"+
			"modified_by text,"+
			"modified_date text,"+
			"imei text,"+
			"server_id text,"+
			"field_hint text,"+
			"field_name text,"+
			"is_updated text"+
			");";

	/**
	 * Fieldmendetary defaults to 0 and display_sequence orders numerically. modify_flag is text
	 * here, while the column of the same name in survey_fields has integer affinity, so
	 * modify_flag = 1 behaves differently in the two tables.
	 */
	public static final String TABLE_CREATE_MULTIFIED_FIELDS=" create table if not exists "+ TABLE_MULTIFIELD_FIELDS +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"report_id text,"+
			"field_name text,"+
			"field_hint text,"+
			"field_type text,"+
			"parent_field_id text,"+
			"field_id_server text,"+
			"default_value text,"+
			"ud_type text,"+
			"created_by text,"+
			"display_sequence integer,"+
			"Fieldmendetary integer default 0,"+
			"who_can_modify text,"+
			"modify_flag text" +
			");";

	/**
	 * parent_field_id and child_field_id are text, so items are tied to their fields only by
	 * string equality, with no constraint behind it.
	 */
	public static final String TABLE_CREATE_MULTIFIED_ITEMS=" create table if not exists "+ TABLE_MULTIFIELD_ITEMS +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"report_id text,"+
			"parent_field_id text,"+
			"child_field_id text,"+
			"field_type text,"+
			"item_name text,"+
			"item_id_server text" +
			");";

	/**
	 * The zero-based column indexes run id 0 to filled_for 11, ud_1 through ud_50 at 12 to 61, so
	 * ud_n sits at 11 + n, then created_by 62 through server_id 68, sixty-nine columns in all. A
	 * row can hold at most fifty ud values.
	 */
	public static final String TABLE_CREATE_MULTIFIELD_FORM_RESULT=" create table if not exists "+ TABLE_MULTIFIELD_FORM_RESULT +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"report_id text,"+
			"master_id text,"+
			"parent_field_id text,"+
			"related_to text,"+
			"related_name text,"+
			"related_id text,"+
			"multifield_field_id text,"+
			"field_type text,"+
			"filled_for_date text,"+
			"filled_for text,"+
			"ud_1 text,"+
			"ud_2 text,"+
			"ud_3 text,"+
			"ud_4 text,"+
			"ud_5 text,"+
			"ud_6 text,"+
			"ud_7 text,"+
			"ud_8 text,"+
			"ud_9 text,"+
			"ud_10 text,"+
			"ud_11 text,"+
			"ud_12 text,"+
			"ud_13 text,"+
			"ud_14 text,"+
			"ud_15 text,"+
			"ud_16 text,"+
			"ud_17 text,"+
			"ud_18 text,"+
			"ud_19 text,"+
			"ud_20 text,"+
			"ud_21 text,"+
			"ud_22 text,"+
			"ud_23 text,"+
			"ud_24 text,"+
			"ud_25 text,"+
			"ud_26 text,"+
			"ud_27 text,"+
			"ud_28 text,"+
			"ud_29 text,"+
			"ud_30 text,"+
			"ud_31 text,"+
			"ud_32 text,"+
			"ud_33 text,"+
			"ud_34 text,"+
			"ud_35 text,"+
			"ud_36 text,"+
			"ud_37 text,"+
			"ud_38 text,"+
			"ud_39 text,"+
			"ud_40 text,"+
			"ud_41 text,"+
			"ud_42 text,"+
			"ud_43 text,"+
			"ud_44 text,"+
			"ud_45 text,"+
			"ud_46 text,"+
			"ud_47 text,"+
			"ud_48 text,"+
			"ud_49 text,"+
			"ud_50 text,"+
			"created_by text,"+
			"created_date text,"+
			"modified_by text,"+
			"modify_date text,"+
			"imei text,"+
			"is_server_updated text,"+
			"server_id text" +
			");";

	/**
	 * Only id is unique, so one mobile_no can have several rows. A reader expecting one set of
	 * details per number has to choose among them.
	 */
	public static final String TABLE_CREATE_AUTOFILL_DETAILS=" create table if not exists "+ TABLE_AUTOFILL_DETAILS +
			"(id integer primary key autoincrement,"+
			"mobile_no text,"+
			"first_name text,"+
			"last_name text,"+
			"email_id text,"+
			"state_id text,"+
			"dist_id text,"+
			"taluka_id text,"+
			"group_code_to_join text,"+
			"join_under text"+
			");";

	/**
	 * value_a1 through value_c2 are text, so a range test in SQL compares strings. '15' BETWEEN
	 * '100' AND '200' is true as text but false as numbers, so numeric ranges need CAST(value_a1
	 * AS REAL) and the like.
	 */
	public static final String TABLE_CREATE_REFERENCE_TABLE=" create table if not exists "+ TABLE_REFERENCE_TABLE +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"form_id text,"+
			"field_id text,"+
			"gender text,"+
			"value_a1 text,"+
			"value_a2 text,"+
			"value_b1 text,"+
			"value_b2 text,"+
			"value_c1 text,"+
			"value_c2 text,"+
			"result text,"+
			"is_range text,"+
			"rule_type text,"+
			"rule_id text,"+
			"rule_name text,"+
			"server_id text,"+
			"created_by text,"+
			"created_date text,"+
			"modified_by text,"+
			"modify_date text,"+
			"imei text,"+
			"is_server_updated text"+
			");";


	/**
	 * Personal and office address parts use separate columns: state_id, dist_id and tal_id, and
	 * ofc_state_id, ofc_dist_id and ofc_tal_id. The office trio sits at the end of the list, so a
	 * positional reader must not assume the two sets are adjacent.
	 */
	public static final String TABLE_CREATE_PROFILE_DETAILS=" create table if not exists "+ TABLE_PROFILE_DETAILS +
			"(id integer primary key autoincrement,"+
			"prefix text,"+
			"fname text,"+
			"mname text,"+
			"lname text,"+
			"primary_mobile text,"+
			"alternate_mobile text,"+
			"gender text,"+
			"dob text,"+
			"email_id text,"+
			"personal_addr text,"+
			"state_id text,"+
			"dist_id text,"+
			"tal_id text,"+
			"ofc_name text,"+
			"ofc_mobile text,"+
			"ofc_landline text,"+
			"ofc_addr text,"+
			"occupation text,"+
			"qualification text,"+
			"marrital_status text,"+
			"date_of_marriage text,"+
			"spouse_name text,"+
			"profile_pic text,"+
			"server_id text,"+
			"created_by text,"+
			"imei text,"+
			"is_updated text,"+
			"ofc_state_id text,"+
			"ofc_dist_id text,"+
			"ofc_tal_id text"+
			");";

	/**
	 * video_keyword is plain text with no uniqueness, so a lookup by app_keyword and video_keyword
	 * can return more than one video_url.
	 */
	public static final String TABLE_CREATE_VIDEO_URL=" create table if not exists "+ TABLE_VIDEO_URL +
			"(id integer primary key autoincrement,"+
			"app_keyword text,"+
			"video_keyword text,"+
			"video_url text,"+
			"created_by text,"+
			"created_date text,"+
			"server_id text,"+
			"is_updated text"+
			");";

	/**
	 * version_code is text, so version_code > '9' is false for '10', because '1' < '9'. A numeric
	 * version comparison needs CAST(version_code AS INTEGER).
	 */
	public static final String TABLE_CREATE_MSG_TEMPLATE=" create table if not exists "+ TABLE_MSG_TEMPLATE +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"message_text text,"+
			"template_for text,"+
			"attachment text,"+
			"version_code text,"+
			"created_by text,"+
			"created_date text,"+
			"server_id text,"+
			"is_updated text"+
			");";

	/**
	 * app_version_code is text, with the same string-ordering rule as version_code in
	 * msg_template. last_used_date is text and orders correctly only in a year-first, zero-padded
	 * layout.
	 */
	public static final String TABLE_CREATE_LAST_USED_DETAILS=" create table if not exists "+ TABLE_LAST_USED_DETAILS +
			"(id integer primary key autoincrement,"+
			"app_keyword text,"+
			"app_version_name text,"+
			"app_version_code text,"+
			"registered_mobile text,"+
			"last_used_date text,"+
			"imei text,"+
			"is_updated text,"+
			"server_id text"+
			");";

	/**
	 * type and dynamic_report_name are free text. Fields and relations for a report are joined
	 * through report_server_id in the next two tables, with no constraint behind that link.
	 */
	public static final String TABLE_CREATE_DYNAMIC_REPORT_TITLE=" create table if not exists "+ TABLE_DYNAMIC_REPORT_TITLE +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"sub_group_code text,"+
			"dynamic_report_name text,"+
			"report_heading text,"+
			"report_sub_heading text,"+
			"created_by text,"+
			"imei text,"+
			"app_version_code text,"+
			"type text,"+
			"server_updated text,"+
			"server_id text"+
			");";


	/**
	 * delete_status is a text column, not a deletion. Rows marked through it stay in the table,
	 * and readers must filter on it themselves.
	 */
	public static final String TABLE_CREATE_DYNAMIC_REPORT_FIELD=" create table if not exists "+ TABLE_DYNAMIC_REPORT_FIELD +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"sub_group_code text,"+
			"form_id text,"+
			"report_server_id text,"+
			"delete_status text,"+
			"created_by text,"+
			"created_date text,"+
			"modify_by text,"+
			"modify_date text,"+
			"imei text,"+
			"app_version_code text,"+
			"short_name text,"+
			"field_id text,"+
			"type text,"+
			"server_updated text,"+
			"server_id text"+
			");";


	/**
	 * Each relation row names two form and field pairs, rln_form_form_id with rln_form_field_id
	 * and rln_to_form_id with rln_to_field_id, all as text. Matching them to form or field ids
	 * relies on string equality.
	 */
	public static final String TABLE_CREATE_DYNAMIC_REPORT_RELATION=" create table if not exists "+ TABLE_DYNAMIC_REPORT_RELATION +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"sub_group_code text,"+
			"report_server_id text,"+
			"delete_status text,"+
			"created_by text,"+
			"imei text,"+
			"rln_form_field_id text,"+
			"rln_form_form_id text,"+
			"rln_to_field_id text,"+
			"rln_to_form_id text,"+
			"rln_type text,"+
			"app_version_code text,"+
			"server_updated text,"+
			"server_id text"+
			");";


	/**
	 * disp_percentage, row_heading and count_heading are text. Any flag stored in disp_percentage
	 * has to be compared with the exact string the writer used.
	 */
	public static final String TABLE_CREATE_REPORT_COLUMN_NAME_TITLE=" create table if not exists "+ TABLE_REPORT_COLUMN_NAME_TITLE +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"sub_group_code text,"+
			"report_id text,"+
			"report_name text,"+
			"row_heading text,"+
			"count_heading text,"+
			"created_by text,"+
			"disp_percentage text,"+
			"created_date text,"+
			"modified_by text,"+
			"modify_date text,"+
			"imei text,"+
			"is_update text,"+
			"server_id text,"+
			"app_version_code text"+
			");";

	/**
	 * max_id is the only integer-affinity column, so MAX(max_id) compares numerically. This table
	 * holds both role_code and RoleCode, which are distinct columns because the underscore
	 * differs, not just the case.
	 */
	public static final String TABLE_CREATE_ALL_JUNIOR_DATA=" create table if not exists "+ TABLE_ALL_JUNIOR_DATA +
			"(id integer primary key autoincrement,"+
			"mobile_no text,"+
			"group_code text,"+
			"first_name text,"+
			"last_name text,"+
			"designation text,"+
			"imei text,"+
			"latitude text,"+
			"longitude text,"+
			"sub_group_code text,"+
			"active text,"+
			"type text,"+
			"glevel text,"+
			"created_by text,"+
			"created_date text,"+
			"updated_by text,"+
			"updated_date text,"+
			"role_id text,"+
			"role_code text,"+
			"role_desc text,"+
			"code text,"+
			"RoleCode text,"+
			"state text,"+
			"dist text,"+
			"taluka text,"+
			"junior_status text,"+
			"app_version text,"+
			"office_level text,"+
			"office_level_name text,"+
			"server_id text,"+
			"reference_mob text,"+
			"max_id integer"+
			");";


	/**
	 * The zero-based column indexes run id 0, form_id 1, cal1 through cal300 at 2 to 301, so caln
	 * sits at n + 1, then report_server_id 302 and server_id 303, 304 columns in all. That is well
	 * below SQLite's default limit of 2000 columns per table.
	 */
	public static final String TABLE_CREATE_FORM1_TABLE=" create table if not exists "+ TABLE_FORM1_RESULT +
			"(id integer primary key autoincrement,"+
			"form_id text ,"+
			"cal1 text ,cal2 text ,cal3 text ,cal4 text ,cal5 text ,cal6 text ,cal7 text ,cal8 text ,cal9 text ,cal10 text ,"+
			"cal11 text ,cal12 text ,cal13 text ,cal14 text ,cal15 text ,cal16 text ,cal17 text ,cal18 text ,cal19 text ,cal20 text ,"+
			"cal21 text ,cal22 text ,cal23 text ,cal24 text ,cal25 text ,cal26 text ,cal27 text ,cal28 text ,cal29 text ,cal30 text ,"+
			"cal31 text ,cal32 text ,cal33 text ,cal34 text ,cal35 text ,cal36 text ,cal37 text ,cal38 text ,cal39 text ,cal40 text ,"+
			"cal41 text ,cal42 text ,cal43 text ,cal44 text ,cal45 text ,cal46 text ,cal47 text ,cal48 text ,cal49 text ,cal50 text ,"+
			"cal51 text ,cal52 text ,cal53 text ,cal54 text ,cal55 text ,cal56 text ,cal57 text ,cal58 text ,cal59 text ,cal60 text ,"+
			"cal61 text ,cal62 text ,cal63 text ,cal64 text ,cal65 text ,cal66 text ,cal67 text ,cal68 text ,cal69 text ,cal70 text ,"+
			"cal71 text ,cal72 text ,cal73 text ,cal74 text ,cal75 text ,cal76 text ,cal77 text ,cal78 text ,cal79 text ,cal80 text ,"+
			"cal81 text ,cal82 text ,cal83 text ,cal84 text ,cal85 text ,cal86 text ,cal87 text ,cal88 text ,cal89 text ,cal90 text ,"+
			"cal91 text ,cal92 text ,cal93 text ,cal94 text ,cal95 text ,cal96 text ,cal97 text ,cal98 text ,cal99 text ,cal100 text ,"+
			"cal101 text ,cal102 text ,cal103 text ,cal104 text ,cal105 text ,cal106 text ,cal107 text ,cal108 text ,cal109 text ,cal110 text ,"+
			"cal111 text ,cal112 text ,cal113 text ,cal114 text ,cal115 text ,cal116 text ,cal117 text ,cal118 text ,cal119 text ,cal120 text ,"+
			"cal121 text ,cal122 text ,cal123 text ,cal124 text ,cal125 text ,cal126 text ,cal127 text ,cal128 text ,cal129 text ,cal130 text ,"+
			"cal131 text ,cal132 text ,cal133 text ,cal134 text ,cal135 text ,cal136 text ,cal137 text ,cal138 text ,cal139 text ,cal140 text ,"+
			"cal141 text ,cal142 text ,cal143 text ,cal144 text ,cal145 text ,cal146 text ,cal147 text ,cal148 text ,cal149 text ,cal150 text ,"+
			"cal151 text ,cal152 text ,cal153 text ,cal154 text ,cal155 text ,cal156 text ,cal157 text ,cal158 text ,cal159 text ,cal160 text ,"+
			"cal161 text ,cal162 text ,cal163 text ,cal164 text ,cal165 text ,cal166 text ,cal167 text ,cal168 text ,cal169 text ,cal170 text ,"+
			"cal171 text ,cal172 text ,cal173 text ,cal174 text ,cal175 text ,cal176 text ,cal177 text ,cal178 text ,cal179 text ,cal180 text ,"+
			"cal181 text ,cal182 text ,cal183 text ,cal184 text ,cal185 text ,cal186 text ,cal187 text ,cal188 text ,cal189 text ,cal190 text ,"+
			"cal191 text ,cal192 text ,cal193 text ,cal194 text ,cal195 text ,cal196 text ,cal197 text ,cal198 text ,cal199 text ,cal200 text ,"+
			"cal201 text ,cal202 text ,cal203 text ,cal204 text ,cal205 text ,cal206 text ,cal207 text ,cal208 text ,cal209 text ,cal210 text ,"+
			"cal211 text ,cal212 text ,cal213 text ,cal214 text ,cal215 text ,cal216 text ,cal217 text ,cal218 text ,cal219 text ,cal220 text ,"+
			"cal221 text ,cal222 text ,cal223 text ,cal224 text ,cal225 text ,cal226 text ,cal227 text ,cal228 text ,cal229 text ,cal230 text ,"+
			"cal231 text ,cal232 text ,cal233 text ,cal234 text ,cal235 text ,cal236 text ,cal237 text ,cal238 text ,cal239 text ,cal240 text ,"+
			"cal241 text ,cal242 text ,cal243 text ,cal244 text ,cal245 text ,cal246 text ,cal247 text ,cal248 text ,cal249 text ,cal250 text ,"+
			"cal251 text ,cal252 text ,cal253 text ,cal254 text ,cal255 text ,cal256 text ,cal257 text ,cal258 text ,cal259 text ,cal260 text ,"+
			"cal261 text ,cal262 text ,cal263 text ,cal264 text ,cal265 text ,cal266 text ,cal267 text ,cal268 text ,cal269 text ,cal270 text ,"+
			"cal271 text ,cal272 text ,cal273 text ,cal274 text ,cal275 text ,cal276 text ,cal277 text ,cal278 text ,cal279 text ,cal280 text ,"+
			"cal281 text ,cal282 text ,cal283 text ,cal284 text ,cal285 text ,cal286 text ,cal287 text ,cal288 text ,cal289 text ,cal290 text ,"+
			"cal291 text ,cal292 text ,cal293 text ,cal294 text ,cal295 text ,cal296 text ,cal297 text ,cal298 text ,cal299 text ,cal300 text ,"+
			"report_server_id text ,"+
			"server_id text);";

	/**
	 * In this table report_server_id is at index 2, so cal n sits at n + 2 and cal300 at 302, with
	 * server_id at 303. The same cursor index means a different column here than in form1_result.
	 */
	public static final String TABLE_CREATE_FORM2_TABLE=" create table if not exists "+ TABLE_FORM2_RESULT +
			"(id integer primary key autoincrement,"+
			"form_id text ,"+
			"report_server_id text ,"+
			"cal1 text ,cal2 text ,cal3 text ,cal4 text ,cal5 text ,cal6 text ,cal7 text ,cal8 text ,cal9 text ,cal10 text ,"+
			"cal11 text ,cal12 text ,cal13 text ,cal14 text ,cal15 text ,cal16 text ,cal17 text ,cal18 text ,cal19 text ,cal20 text ,"+
			"cal21 text ,cal22 text ,cal23 text ,cal24 text ,cal25 text ,cal26 text ,cal27 text ,cal28 text ,cal29 text ,cal30 text ,"+
			"cal31 text ,cal32 text ,cal33 text ,cal34 text ,cal35 text ,cal36 text ,cal37 text ,cal38 text ,cal39 text ,cal40 text ,"+
			"cal41 text ,cal42 text ,cal43 text ,cal44 text ,cal45 text ,cal46 text ,cal47 text ,cal48 text ,cal49 text ,cal50 text ,"+
			"cal51 text ,cal52 text ,cal53 text ,cal54 text ,cal55 text ,cal56 text ,cal57 text ,cal58 text ,cal59 text ,cal60 text ,"+
			"cal61 text ,cal62 text ,cal63 text ,cal64 text ,cal65 text ,cal66 text ,cal67 text ,cal68 text ,cal69 text ,cal70 text ,"+
			"cal71 text ,cal72 text ,cal73 text ,cal74 text ,cal75 text ,cal76 text ,cal77 text ,cal78 text ,cal79 text ,cal80 text ,"+
			"cal81 text ,cal82 text ,cal83 text ,cal84 text ,cal85 text ,cal86 text ,cal87 text ,cal88 text ,cal89 text ,cal90 text ,"+
			"cal91 text ,cal92 text ,cal93 text ,cal94 text ,cal95 text ,cal96 text ,cal97 text ,cal98 text ,cal99 text ,cal100 text ,"+
			"cal101 text ,cal102 text ,cal103 text ,cal104 text ,cal105 text ,cal106 text ,cal107 text ,cal108 text ,cal109 text ,cal110 text ,"+
			"cal111 text ,cal112 text ,cal113 text ,cal114 text ,cal115 text ,cal116 text ,cal117 text ,cal118 text ,cal119 text ,cal120 text ,"+
			"cal121 text ,cal122 text ,cal123 text ,cal124 text ,cal125 text ,cal126 text ,cal127 text ,cal128 text ,cal129 text ,cal130 text ,"+
			"cal131 text ,cal132 text ,cal133 text ,cal134 text ,cal135 text ,cal136 text ,cal137 text ,cal138 text ,cal139 text ,cal140 text ,"+
			"cal141 text ,cal142 text ,cal143 text ,cal144 text ,cal145 text ,cal146 text ,cal147 text ,cal148 text ,cal149 text ,cal150 text ,"+
			"cal151 text ,cal152 text ,cal153 text ,cal154 text ,cal155 text ,cal156 text ,cal157 text ,cal158 text ,cal159 text ,cal160 text ,"+
			"cal161 text ,cal162 text ,cal163 text ,cal164 text ,cal165 text ,cal166 text ,cal167 text ,cal168 text ,cal169 text ,cal170 text ,"+
			"cal171 text ,cal172 text ,cal173 text ,cal174 text ,cal175 text ,cal176 text ,cal177 text ,cal178 text ,cal179 text ,cal180 text ,"+
			"cal181 text ,cal182 text ,cal183 text ,cal184 text ,cal185 text ,cal186 text ,cal187 text ,cal188 text ,cal189 text ,cal190 text ,"+
			"cal191 text ,cal192 text ,cal193 text ,cal194 text ,cal195 text ,cal196 text ,cal197 text ,cal198 text ,cal199 text ,cal200 text ,"+
			"cal201 text ,cal202 text ,cal203 text ,cal204 text ,cal205 text ,cal206 text ,cal207 text ,cal208 text ,cal209 text ,cal210 text ,"+
			"cal211 text ,cal212 text ,cal213 text ,cal214 text ,cal215 text ,cal216 text ,cal217 text ,cal218 text ,cal219 text ,cal220 text ,"+
			"cal221 text ,cal222 text ,cal223 text ,cal224 text ,cal225 text ,cal226 text ,cal227 text ,cal228 text ,cal229 text ,cal230 text ,"+
			"cal231 text ,cal232 text ,cal233 text ,cal234 text ,cal235 text ,cal236 text ,cal237 text ,cal238 text ,cal239 text ,cal240 text ,"+
			"cal241 text ,cal242 text ,cal243 text ,cal244 text ,cal245 text ,cal246 text ,cal247 text ,cal248 text ,cal249 text ,cal250 text ,"+
			"cal251 text ,cal252 text ,cal253 text ,cal254 text ,cal255 text ,cal256 text ,cal257 text ,cal258 text ,cal259 text ,cal260 text ,"+
			"cal261 text ,cal262 text ,cal263 text ,cal264 text ,cal265 text ,cal266 text ,cal267 text ,cal268 text ,cal269 text ,cal270 text ,"+
			"cal271 text ,cal272 text ,cal273 text ,cal274 text ,cal275 text ,cal276 text ,cal277 text ,cal278 text ,cal279 text ,cal280 text ,"+
			"cal281 text ,cal282 text ,cal283 text ,cal284 text ,cal285 text ,cal286 text ,cal287 text ,cal288 text ,cal289 text ,cal290 text ,"+
			"cal291 text ,cal292 text ,cal293 text ,cal294 text ,cal295 text ,cal296 text ,cal297 text ,cal298 text ,cal299 text ,cal300 text ,"+
			"server_id text);";

	/**
	 * geo_fencing_limit, latitude and longitude are text. A distance check in SQL relies on
	 * numeric conversion or CAST(... AS REAL), and a value stored with a unit suffix would not
	 * convert.
	 */
	public static final String TABLE_CREATE_ATTENDANCE_REPORT=" create table if not exists " + TABLE_ATTENDANCE_REPORT +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"sub_group_code text,"+
			"attendee_mobile text,"+
			"first_name text,"+
			"middle_name text,"+
			"last_name text,"+
			"user_type text,"+
			"state_id text,"+
			"district_id text,"+
			"taluka_id text,"+
			"village_id text,"+
			"ward_no text,"+
			"detail_address text,"+
			"description text,"+
			"geo_fencing_limit text,"+
			"status text,"+
			"latitude text,"+
			"longitude text,"+
			"imei text,"+
			"app_version text,"+
			"is_updated text,"+
			"server_id text,"+
			"created_by text,"+
			"created_date text,"+
			"updated_by text,"+
			"updated_date text"+
			");";

	/**
	 * The column list and order match multifield_form_result exactly, so ud_n again sits at
	 * zero-based index 11 + n and server_id at 68.
	 */
	public static final String TABLE_CREATE_MULTIFIELD_FORM_RESULT_SECOND = " create table if not exists " + TABLE_MULTIFIELD_FORM_RESULT_SECOND +
			"(id integer primary key autoincrement," +
			"group_code text," +
			"report_id text," +
			"master_id text," +
			"parent_field_id text," +
			"related_to text," +
			"related_name text," +
			"related_id text," +
			"multifield_field_id text," +
			"field_type text," +
			"filled_for_date text," +
			"filled_for text," +
			"ud_1 text," +
			"ud_2 text," +
			"ud_3 text," +
			"ud_4 text," +
			"ud_5 text," +
			"ud_6 text," +
			"ud_7 text," +
			"ud_8 text," +
			"ud_9 text," +
			"ud_10 text," +
			"ud_11 text," +
			"ud_12 text," +
			"ud_13 text," +
			"ud_14 text," +
			"ud_15 text," +
			"ud_16 text," +
			"ud_17 text," +
			"ud_18 text," +
			"ud_19 text," +
			"ud_20 text," +
			"ud_21 text," +
			"ud_22 text," +
			"ud_23 text," +
			"ud_24 text," +
			"ud_25 text," +
			"ud_26 text," +
			"ud_27 text," +
			"ud_28 text," +
			"ud_29 text," +
			"ud_30 text," +
			"ud_31 text," +
			"ud_32 text," +
			"ud_33 text," +
			"ud_34 text," +
			"ud_35 text," +
			"ud_36 text," +
			"ud_37 text," +
			"ud_38 text," +
			"ud_39 text," +
			"ud_40 text," +
			"ud_41 text," +
			"ud_42 text," +
			"ud_43 text," +
			"ud_44 text," +
			"ud_45 text," +
			"ud_46 text," +
			"ud_47 text," +
			"ud_48 text," +
			"ud_49 text," +
			"ud_50 text," +
			"created_by text," +
			"created_date text," +
			"modified_by text," +
			"modify_date text," +
			"imei text," +
			"is_server_updated text," +
			"server_id text" +
			");";

	/**
	 * Only id is unique, so INSERT OR REPLACE never finds a conflict on form_id and field_id and
	 * always adds a row. Keeping one locked value per field needs a DELETE or UPDATE first.
	 */
	public static final String TABLE_CREATE_LOCKED_VALUES=" create table if not exists " + TABLE_LOCKED_VALUES +
			"(id integer primary key autoincrement,"+
			"form_id text,"+
			"field_id text,"+
			"locked_value text"+
			");";

	/**
	 * enabled_field_id and disabled_field_id each hold one text value. If a writer puts several
	 * ids in one cell, matching one of them needs LIKE or instr().
	 */
	public static final String TABLE_CREATE_DEPENDANT_FIELDS=" create table if not exists "+ TABLE_DEPENDANT_FIELDS +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"form_id text,"+
			"field_id text,"+
			"item_id text,"+
			"enabled_field_id text,"+
			"disabled_field_id text,"+
			"server_id text,"+
			"created_by text,"+
			"created_date text,"+
			"updated_by text,"+
			"updated_date text,"+
			"dependancy_type text"+
			");";

	/**
	 * count is text, and date is a column named date with text affinity. A per-day total needs an
	 * exact date string match plus CAST or SUM for the numbers.
	 */
	public static final String TABLE_CREATE_SUMMARY_DETAILS=" create table if not exists "+ TABLE_SUMMARY_DETAILS +
			"(id integer primary key autoincrement,"+
			"column_type text,"+
			"count text,"+
			"date text,"+
			"field_id text,"+
			"field_name text,"+
			"field_type text,"+
			"report_id text"+
			");";

	/**
	 * background_image is text with no size limit, so a template row carries its whole image
	 * string in one cell.
	 */
	public static final String TABLE_CREATE_IMAGE_TEMPLATE=" create table if not exists "+ TABLE_IMAGE_TEMPLATES +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"form_id text,"+
			"template_name text,"+
			"template_description text,"+
			"background_image text,"+
			"is_updated text,"+
			"server_id text,"+
			"created_by text,"+
			"created_date text,"+
			"updated_by text,"+
			"updated_date text"+
			");";

	/**
	 * x_coordinate, y_coordinate, height, width, text_size and red, green and blue are all text.
	 * Drawing code must parse them, and SQL comparisons such as width > 100 compare strings unless
	 * cast.
	 */
	public static final String TABLE_CREATE_TEMPLATE_DEFINITION=" create table if not exists "+ TABLE_TEMPLATE_DEFINITION +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"template_server_id text,"+
			"form_id text,"+
			"field_id text,"+
			"field_type text,"+
			"input_tag text,"+
			"input_type text,"+
			"x_coordinate text,"+
			"y_coordinate text,"+
			"height text,"+
			"width text,"+
			"text_size text,"+
			"red text,"+
			"green text,"+
			"blue text,"+
			"created_by text,"+
			"imei text,"+
			"app_version text,"+
			"is_updated text,"+
			"server_id text,"+
			"enable_status text"+
			");";

	/**
	 * The start and the end are split into separate date and time text columns. Ordering meetings
	 * needs ORDER BY start_date, start_time with year-first, zero-padded strings.
	 */
	public static final String TABLE_CREATE_MEETING_DETAILS=" create table if not exists "+ TABLE_MEETING_DETAILS +
			"(id integer primary key autoincrement,"+
			"meeting_type text,"+
			"meeting_title text,"+
			"start_date text,"+
			"start_time text,"+
			"end_date text,"+
			"end_time text,"+
			"meeting_url text,"+
			"agenda text,"+
			"is_recursive text,"+
			"event_rec_days text,"+
			"host_video text,"+
			"participant_video text,"+
			"join_before_host text,"+
			"mute_upon_entry text,"+
			"password text,"+
			"userid text,"+
			"zoom_id text,"+
			"has_alarm text,"+
			"imei text,"+
			"server_id text,"+
			"app_version text,"+
			"created_by text,"+
			"created_date text,"+
			"modified_by text,"+
			"modify_date text,"+
			"start_url text"+
			");";

	/**
	 * Nothing makes meeting_id and participant_mobile_no unique together, so adding the same
	 * participant twice stores two rows.
	 */
	public static final String TABLE_CREATE_MEETING_PARTICIPANTS_DETAILS=" create table if not exists "+ TABLE_MEETING_PARTICIPANTS_DETAILS +
			"(id integer primary key autoincrement,"+
			"meeting_id text,"+
			"participant_mobile_no text,"+
			"name text,"+
			"created_by text,"+
			"imei text,"+
			"app_version text,"+
			"created_date text,"+
			"server_id text"+
			");";

	/**
	 * A duration in SQL needs the date and time joined first, for example julianday(leave_date ||
	 * ' ' || leave_time) - julianday(join_date || ' ' || join_time). This works only when the
	 * strings use the ISO layout that SQLite's date functions read.
	 */
	public static final String TABLE_CREATE_MEETING_JOIN_DETAILS=" create table if not exists "+ TABLE_MEETING_JOIN_DETAILS +
			"(id integer primary key autoincrement,"+
			"meeting_id text,"+
			"user_mobile_no text,"+
			"join_date text,"+
			"join_time text,"+
			"leave_date text,"+
			"leave_time text,"+
			"app_version text,"+
			"created_by text,"+
			"imei text,"+
			"server_id text"+
			");";

	/**
	 * deviation_in_meters, latitude and longitude are text. A limit test such as
	 * deviation_in_meters > 200 compares strings unless it is wrapped in CAST(deviation_in_meters
	 * AS REAL).
	 */
	public static final String TABLE_CREATE_JUNIOR_ATTENDANCE=" create table if not exists "+ TABLE_JUNIOR_ATTENDANCE +
			"(id integer primary key autoincrement,"+
			"mobile_no text,"+
			"group_code text,"+
			"office_server_id text,"+
			"latitude text,"+
			"longitude text,"+
			"deviation_in_meters text,"+
			"date text,"+
			"time text,"+
			"type text,"+
			"server_id text,"+
			"imei text,"+
			"app_version text,"+
			"created_by text,"+
			"created_date text,"+
			"modified_by text,"+
			"modify_date text"+
			");";

	/**
	 * Nothing makes mobile_no and date unique together, so marking the same day twice stores two
	 * rows, and a per-day report may count both.
	 */
	public static final String TABLE_CREATE_DAYWISE_JUNIOR_ATTENDANCE=" create table if not exists "+ TABLE_JUNIOR_DAYWISE_ATTENDANCE +
			"(id integer primary key autoincrement,"+
			"mobile_no text,"+
			"name text,"+
			"date text,"+
			"attendance_mark text,"+
			"office_server_id text,"+
			"group_code text,"+
			"server_id text"+
			");";

	/**
	 * The date and time of each position are separate text columns. Rebuilding a path in order
	 * needs ORDER BY date, time with year-first, zero-padded strings.
	 */
	public static final String TABLE_CREATE_EMPLOYEE_TRACK_REPORT=" create table if not exists "+ TABLE_EMPLOYEE_TRACK_REPORT +
			"(id integer primary key autoincrement,"+
			"junior_id text,"+
			"junior_name text,"+
			"junior_mobile text,"+
			"date text,"+
			"time text,"+
			"latitude text,"+
			"longitude text,"+
			"group_code text,"+
			"sub_group_code text,"+
			"server_id text,"+
			"imei text,"+
			"app_version text,"+
			"created_by text,"+
			"created_date text,"+
			"modified_by text,"+
			"modify_date text,"+
			"is_updated text"+
			");";

	/**
	 * item_names and item_ids are parallel text cells. Any pairing of names to ids inside them
	 * depends on the format the writer uses, since the schema stores each one as a single string.
	 */
	public static final String TABLE_CREATE_PRODUCT_MASTER_QUESTIONS=" create table if not exists "+ TABLE_PRODUCT_MASTER_QUESTIONS +
			"(id integer primary key autoincrement,"+
			"group_code text,"+
			"sub_group_code text,"+
			"question_set text,"+
			"question_no text,"+
			"question text,"+
			"question_type text,"+
			"item_names text,"+
			"item_ids text,"+
			"mandatory_flag text,"+
			"server_id text,"+
			"imei text,"+
			"app_version text,"+
			"created_by text,"+
			"created_date text,"+
			"modified_by text,"+
			"modify_date text,"+
			"is_updated text"+
			");";

	/**
	 * TABLE_CREATE_SAM holds a CREATE statement; the table name it uses is in
	 * TABLE_SAM_DETAILS. The measurement columns are text. WHERE hight > 100 therefore turns 100
	 * into '100' and compares strings, so a stored '95' counts as greater. CAST(hight AS REAL) >
	 * 100 compares the numbers.
	 */
	public static final String TABLE_CREATE_SAM=" create table if not exists "+ TABLE_SAM_DETAILS +
			"(id integer primary key autoincrement,"+
			"gender text,"+
			"hight text,"+
			"two_sd text,"+
			"three_sd text,"+
			"median text"+
			");";


	/**
	 * mrp is text. ORDER BY mrp sorts '100' before '20', and any price arithmetic in SQL relies on
	 * numeric conversion of the stored string.
	 */
	public static final String TABLE_CREATE_STOCK_ITEM_PHARMACIST=" create table if not exists "+ TABLE_STOCK_ITEM_PHARMACIST +
			"(id integer primary key autoincrement,"+
			"item_name text,"+
			"description text,"+
			"mrp text,"+
			"company_name text,"+
			"packing text,"+
			"unit text,"+
			"date text,"+
			"imei text,"+
			"created_by text,"+
			"created_date text,"+
			"modified_by text,"+
			"modify_date text,"+
			"server_id text,"+
			"group_code text,"+
			"is_update text"+
			");";


	/**
	 * Amount and Quantity are text. SUM(Quantity) grouped by ItemId adds through numeric
	 * conversion, and a non-numeric value adds 0. Received_Issued and Entry_type are free text, so
	 * filters must match the exact stored strings.
	 */
	public static final String TABLE_CREATE_STOCK_ISSUED_RECEIVED_PHARMACIST=" create table if not exists "+ TABLE_STOCK_ISSUED_RECEIVED_PHARMACIST +
			"(id integer primary key autoincrement,"+
			"Amount text,"+
			"BatchNo text,"+
			"ExpiryDate text,"+
			"CompanyName text,"+
			"MIGDate text,"+
			"Unit text,"+
			"Date text,"+
			"VoucherNo text,"+
			"created_by text,"+
			"created_date text,"+
			"modified_by text,"+
			"modify_date text,"+
			"server_id text,"+
			"Quantity text,"+
			"State text,"+
			"District text,"+
			"Issue_ReceiveStaffMobileNo text,"+
			"ItemId text,"+
			"TeamId text,"+
			"Received_Issued text,"+
			"Entry_type text,"+
			"Remark text,"+
			"TransctionDate text,"+
			"group_code text,"+
			"is_update text" +
			");";


	/**
	 * quantity is text. A total per item in SQL uses SUM(quantity), which converts numeric-looking
	 * strings, while MAX(quantity) compares them as strings.
	 */
	public static final String TABLE_CREATE_TRAIL_PHARMACIST=" create table if not exists "+ TABLE_TRAIL_PHARMACIST +
			"(id integer primary key autoincrement,"+
			"item_name text,"+
			"beneficiary text,"+
			"mo_mobile text,"+
			"group_code text,"+
			"remark text,"+
			"trail_result text,"+
			"unit text,"+
			"created_by text,"+
			"created_date text,"+
			"modified_by text,"+
			"modify_date text,"+
			"server_id text,"+
			"quantity text,"+
			"is_update text"+
			");";



	/**
	 * The column that follows combinations is reached only by the spelling filelds. count is text
	 * and needs CAST for numeric ordering.
	 */
	public static final String TABLE_CREATE_COMBINATION_FILTER=" create table if not exists "+ TABLE_COMBINATION_FILTER +
			"(id integer primary key autoincrement,"+
			"fieldid text,"+
			"combinations text,"+
			"filelds text,"+

			"reportid text,"+
			"filterid text,"+
			"count text,"+
			"formid text"+

			");";

	/**
	 * levels and months are single text cells. Filtering by one month among several stored in
	 * months needs LIKE or instr(), because = compares the whole string.
	 */
	public static final String TABLE_CREATE_FILTER_STRUCTURE=" create table if not exists "+ TABLE_FILTER_STRUCTURE +
			"(id integer primary key autoincrement,"+
			"filter_name text,"+
			"levels text,"+
			"months text,"+

			"state text,"+
			"group_id text,"+
			"report_id text,"+

			"district text,"+
			"team_id text,"+
			"taluka text,"+

			"created_by text,"+
			"created_date text,"+
			"modified_by text,"+

			"modify_date text,"+
			"server_id text,"+
			"report_type text,"+

			"is_update text"+
			");";

	/**
	 * Apart from id, no column links a medicine row to any other table. quantity is text and needs
	 * conversion for sums outside SQLite's automatic arithmetic conversion.
	 */
	public static final String TABLE_CREATE_ADD_MEDICINE=" create table if not exists "+ TABLE_ADD_MEDICINE +
			"(id integer primary key autoincrement,"+
			"item_med_id text,"+
			"medicine text,"+
			"unit text,"+
			"quantity text"+
			");";

	/**
	 * A sub item points to its parent both by server_id_main_table and by localId_main_table, both
	 * text. A parent that has not yet received a server id can still be matched through the local
	 * one.
	 */
	public static final String TABLE_CREATE_TRAIL_SUB_ITEM=" create table if not exists "+ TABLE_ADD_SUB_TRAIL_ITEM +
			"(id integer primary key autoincrement,"+
			"server_id_sub text,"+
			"server_id_main_table text,"+
			"localId_main_table text,"+

			"item_id text,"+
			"item_name text,"+
			"quantity text,"+

			"unit text,"+
			"created_by text,"+
			"created_date text,"+

			"modify_date text,"+
			"modified_by text,"+
			"is_update text"+
			");";


	/**
	 * year, month and count are text. Sorting by month sorts '10' before '2' unless months are
	 * zero-padded or cast.
	 */
	public static final String TABLE_CREATE_TEAMWISEITEMREPORT=" create table if not exists "+ TABLE_TEAMWISEITEM +
			"(id integer primary key autoincrement,"+
			"formid text,"+
			"districtid text,"+

			"teamid text,"+
			"count text,"+
			"year text,"+

			"month text,"+
			"fieldid text,"+
			"item text"+
			");";

	/**
	 * count, year and month are text, as in teamwiseitem. Totals per team work through SUM
	 * conversion, but numeric ordering needs CAST.
	 */
	public static final String TABLE_CREATE_TEAMWISEITEMRESULT=" create table if not exists "+ TABLE_TEAMWISEITEMRESULT +
			"(id integer primary key autoincrement,"+
			"formid text,"+
			"districtid text,"+

			"teamid text,"+
			"teammobileno text,"+

			"teamrole text,"+
			"staffname text,"+

			"year text,"+
			"month text,"+
			"count text"+

			");";


	/**
	 * ServerID and UpdateStatus have integer affinity here, unlike the text server id columns
	 * elsewhere, so ServerID = '42' converts the literal to 42 and matches. The zero-based indexes
	 * run id 0 to corporation 25, Column_1 through Column_300 at 26 to 325, so Column_n sits at n
	 * + 25, then pageno at 326 through teamID at 332.
	 */
	public static final String TABLE_CREATE_MULTIPLE_COL_RESULT="CREATE TABLE if not exists "+MULTIPLE_COL_RESULT+
			"(id integer primary key autoincrement,"+
			"ServerID integer ,"+
			"UpdateStatus integer ,"+
			"MasterID text ,"+

			"RelatedTo text ,"+
			"ReportID text ,"+
			"fieldsID text ,"+

			"Cycle_Type text ,"+
			"Related_Name text ,"+
			"Related_Id text ,"+

			"filled_for_date text ,"+
			"filled_for text ,"+
			"fieldstype text ,"+

			"IEMI text ,"+
			"State text ,"+
			"District text ,"+

			"Taluka text ,"+
			"ParentTrail_Id text ,"+
			"OfficeCode text ,"+

			"CreatedBy text ,"+
			"CreatedDate text ,"+
			"ModifyDate text ,"+

			"ModifyBy text ,"+
			"datetime text ,"+
			"ImageId text ,"+
			"corporation text ,"+


			"Column_1 text ,"+
			"Column_2 text ,"+
			"Column_3 text ,"+
			"Column_4 text ,"+
			"Column_5 text ,"+
			"Column_6 text ,"+
			"Column_7 text ,"+
			"Column_8 text ,"+
			"Column_9 text ,"+
			"Column_10 text ,"+
			"Column_11 text ,"+
			"Column_12 text ,"+
			"Column_13 text ,"+
			"Column_14 text ,"+
			"Column_15 text ,"+
			"Column_16 text ,"+
			"Column_17 text ,"+
			"Column_18 text ,"+
			"Column_19 text ,"+
			"Column_20 text ,"+

			"Column_21 text ,"+
			"Column_22 text ,"+
			"Column_23 text ,"+
			"Column_24 text ,"+
			"Column_25 text ,"+
			"Column_26 text ,"+
			"Column_27 text ,"+
			"Column_28 text ,"+
			"Column_29 text ,"+
			"Column_30 text ,"+
			"Column_31 text ,"+
			"Column_32 text ,"+
			"Column_33 text ,"+
			"Column_34 text ,"+
			"Column_35 text ,"+
			"Column_36 text ,"+
			"Column_37 text ,"+
			"Column_38 text ,"+
			"Column_39 text ,"+
			"Column_40 text ,"+
			"Column_41 text ,"+
			"Column_42 text ,"+
			"Column_43 text ,"+
			"Column_44 text ,"+
			"Column_45 text ,"+
			"Column_46 text ,"+
			"Column_47 text ,"+
			"Column_48 text ,"+
			"Column_49 text ,"+
			"Column_50 text ,"+

			"Column_51 text ,"+
			"Column_52 text ,"+
			"Column_53 text ,"+
			"Column_54 text ,"+
			"Column_55 text ,"+
			"Column_56 text ,"+
			"Column_57 text ,"+
			"Column_58 text ,"+
			"Column_59 text ,"+
			"Column_60 text ,"+
			"Column_61 text ,"+
			"Column_62 text ,"+
			"Column_63 text ,"+
			"Column_64 text ,"+
			"Column_65 text ,"+
			"Column_66 text ,"+
			"Column_67 text ,"+
			"Column_68 text ,"+
			"Column_69 text ,"+
			"Column_70 text ,"+

			"Column_71 text ,"+
			"Column_72 text ,"+
			"Column_73 text ,"+
			"Column_74 text ,"+
			"Column_75 text ,"+
			"Column_76 text ,"+
			"Column_77 text ,"+
			"Column_78 text ,"+
			"Column_79 text ,"+
			"Column_80 text ,"+
			"Column_81 text ,"+
			"Column_82 text ,"+
			"Column_83 text ,"+
			"Column_84 text ,"+
			"Column_85 text ,"+
			"Column_86 text ,"+
			"Column_87 text ,"+
			"Column_88 text ,"+
			"Column_89 text ,"+
			"Column_90 text ,"+

			"Column_91 text ,"+
			"Column_92 text ,"+
			"Column_93 text ,"+
			"Column_94 text ,"+
			"Column_95 text ,"+
			"Column_96 text ,"+
			"Column_97 text ,"+
			"Column_98 text ,"+
			"Column_99 text ,"+
			"Column_100 text ,"+
			"Column_101 text ,"+
			"Column_102 text ,"+
			"Column_103 text ,"+
			"Column_104 text ,"+
			"Column_105 text ,"+
			"Column_106 text ,"+
			"Column_107 text ,"+
			"Column_108 text ,"+
			"Column_109 text ,"+
			"Column_110 text ,"+

			"Column_111 text ,"+
			"Column_112 text ,"+
			"Column_113 text ,"+
			"Column_114 text ,"+
			"Column_115 text ,"+
			"Column_116 text ,"+
			"Column_117 text ,"+
			"Column_118 text ,"+
			"Column_119 text ,"+
			"Column_120 text ,"+
			"Column_121 text ,"+
			"Column_122 text ,"+
			"Column_123 text ,"+
			"Column_124 text ,"+
			"Column_125 text ,"+
			"Column_126 text ,"+
			"Column_127 text ,"+
			"Column_128 text ,"+
			"Column_129 text ,"+
			"Column_130 text ,"+

			"Column_131 text ,"+
			"Column_132 text ,"+
			"Column_133 text ,"+
			"Column_134 text ,"+
			"Column_135 text ,"+
			"Column_136 text ,"+
			"Column_137 text ,"+
			"Column_138 text ,"+
			"Column_139 text ,"+
			"Column_140 text ,"+
			"Column_141 text ,"+
			"Column_142 text ,"+
			"Column_143 text ,"+
			"Column_144 text ,"+
			"Column_145 text ,"+
			"Column_146 text ,"+
			"Column_147 text ,"+
			"Column_148 text ,"+
			"Column_149 text ,"+
			"Column_150 text ,"+

			"Column_151 text ,"+
			"Column_152 text ,"+
			"Column_153 text ,"+
			"Column_154 text ,"+
			"Column_155 text ,"+
			"Column_156 text ,"+
			"Column_157 text ,"+
			"Column_158 text ,"+
			"Column_159 text ,"+
			"Column_160 text ,"+
			"Column_161 text ,"+
			"Column_162 text ,"+
			"Column_163 text ,"+
			"Column_164 text ,"+
			"Column_165 text ,"+
			"Column_166 text ,"+
			"Column_167 text ,"+
			"Column_168 text ,"+
			"Column_169 text ,"+
			"Column_170 text ,"+

			"Column_171 text ,"+
			"Column_172 text ,"+
			"Column_173 text ,"+
			"Column_174 text ,"+
			"Column_175 text ,"+
			"Column_176 text ,"+
			"Column_177 text ,"+
			"Column_178 text ,"+
			"Column_179 text ,"+
			"Column_180 text ,"+
			"Column_181 text ,"+
			"Column_182 text ,"+
			"Column_183 text ,"+
			"Column_184 text ,"+
			"Column_185 text ,"+
			"Column_186 text ,"+
			"Column_187 text ,"+
			"Column_188 text ,"+
			"Column_189 text ,"+
			"Column_190 text ,"+

			"Column_191 text ,"+
			"Column_192 text ,"+
			"Column_193 text ,"+
			"Column_194 text ,"+
			"Column_195 text ,"+
			"Column_196 text ,"+
			"Column_197 text ,"+
			"Column_198 text ,"+
			"Column_199 text ,"+
			"Column_200 text ,"+
			"Column_201 text ,"+
			"Column_202 text ,"+
			"Column_203 text ,"+
			"Column_204 text ,"+
			"Column_205 text ,"+
			"Column_206 text ,"+
			"Column_207 text ,"+
			"Column_208 text ,"+
			"Column_209 text ,"+
			"Column_210 text ,"+

			"Column_211 text ,"+
			"Column_212 text ,"+
			"Column_213 text ,"+
			"Column_214 text ,"+
			"Column_215 text ,"+
			"Column_216 text ,"+
			"Column_217 text ,"+
			"Column_218 text ,"+
			"Column_219 text ,"+
			"Column_220 text ,"+
			"Column_221 text ,"+
			"Column_222 text ,"+
			"Column_223 text ,"+
			"Column_224 text ,"+
			"Column_225 text ,"+
			"Column_226 text ,"+
			"Column_227 text ,"+
			"Column_228 text ,"+
			"Column_229 text ,"+
			"Column_230 text ,"+

			"Column_231 text ,"+
			"Column_232 text ,"+
			"Column_233 text ,"+
			"Column_234 text ,"+
			"Column_235 text ,"+
			"Column_236 text ,"+
			"Column_237 text ,"+
			"Column_238 text ,"+
			"Column_239 text ,"+
			"Column_240 text ,"+
			"Column_241 text ,"+
			"Column_242 text ,"+
			"Column_243 text ,"+
			"Column_244 text ,"+
			"Column_245 text ,"+
			"Column_246 text ,"+
			"Column_247 text ,"+
			"Column_248 text ,"+
			"Column_249 text ,"+
			"Column_250 text ,"+

			"Column_251 text ,"+
			"Column_252 text ,"+
			"Column_253 text ,"+
			"Column_254 text ,"+
			"Column_255 text ,"+
			"Column_256 text ,"+
			"Column_257 text ,"+
			"Column_258 text ,"+
			"Column_259 text ,"+
			"Column_260 text ,"+
			"Column_261 text ,"+
			"Column_262 text ,"+
			"Column_263 text ,"+
			"Column_264 text ,"+
			"Column_265 text ,"+
			"Column_266 text ,"+
			"Column_267 text ,"+
			"Column_268 text ,"+
			"Column_269 text ,"+
			"Column_270 text ,"+

			"Column_271 text ,"+
			"Column_272 text ,"+
			"Column_273 text ,"+
			"Column_274 text ,"+
			"Column_275 text ,"+
			"Column_276 text ,"+
			"Column_277 text ,"+
			"Column_278 text ,"+
			"Column_279 text ,"+
			"Column_280 text ,"+
			"Column_281 text ,"+
			"Column_282 text ,"+
			"Column_283 text ,"+
			"Column_284 text ,"+
			"Column_285 text ,"+
			"Column_286 text ,"+
			"Column_287 text ,"+
			"Column_288 text ,"+
			"Column_289 text ,"+
			"Column_290 text ,"+

			"Column_291 text ,"+
			"Column_292 text ,"+
			"Column_293 text ,"+
			"Column_294 text ,"+
			"Column_295 text ,"+
			"Column_296 text ,"+
			"Column_297 text ,"+
			"Column_298 text ,"+
			"Column_299 text ,"+
			"Column_300 text ,"+
			"pageno text ,"+

			"share_id text ,"+
			"sender_id text ,"+
			"sender_name text ,"+

			"receiver_name text ,"+
			"share text ,"+
			"teamID text );";

	/**
	 * fields and items are single text cells per report_id. Finding one field inside fields needs
	 * LIKE or instr(), because = compares the whole stored string.
	 */
	public static final String TABLE_CREATE_REPORT_DEFINATION_FIELDS = " create table if not exists "+ TABLE_NAME_REPORT_DEFINATION_FIELDS +
			"(id integer primary key autoincrement , "+
			"server_id text,"+
			"status text,"+
			"fields text,"+
			"items text,"+
			"report_id text,"+
			"groupcode text,"+
			"sub_groupcode text"+
			");";
	/**
	 * nooffreecodes, noofgroups and use_for default to 0 with integer affinity, so rows inserted
	 * without them read 0, not NULL. The amount columns are text and rely on SQLite's numeric
	 * conversion for arithmetic or CAST for ordering.
	 */
	public static final String TABLE_CREATE_RECHARGE_WALLET="create table if not exists "+ TABLE_RECHARGE_WALLET +
			"(id integer primary key autoincrement, " +
			"status text, " +
			"server_id text, " +
			"orderid text, " +
			"transaction_date text, " +
			"recharge_amount text, " +
			"used_amount text, " +
			"gst_amount text, " +
			"paiment_status text, " +
			"purchase_type text, " +
			"transaction_id text, " +
			"billing_amount text, " +
			"txMsg text, " +
			"ref_code text, " +
			"coupen_code text, " +
			"other_mobile_number text, " +
			"device text, " +
			"period text, " +
			"user_mobile text, " +
			"parents text, " +
			"discount text, " +
			"txTime text, " +
			"paymentMode text, " +
			"signature text, " +
			"coupen_code_img text, " +
			"water_mark_status text, " +
			"ccexpiredate text, " +
			"nooffreecodes integer default 0, " +
			"noofgroups integer default 0, " +
			"gst_no text, " +
			"use_for integer default 0, " +
			"bussiness text, " +
			"total_amount text" +
			");";

	/**
	 * Only id is unique, so the same ShortURLCode can be stored more than once, and a lookup by it
	 * may return several admin_no values.
	 */
	public static final String TABLE_CREATE_EXPO_CODE="create table if not exists "+ TABLE_EXPO_CODE +
			"(id integer primary key autoincrement, " +
			"status text, " +
			"server_id text, " +
			"ShortURLCode text, " +
			"admin_no text" +
			");";

}
