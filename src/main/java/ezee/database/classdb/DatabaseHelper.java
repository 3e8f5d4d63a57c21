package ezee.database.classdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.Other.SharedClass;

/**
 * Opens and builds the app's local SQLite database. SQLiteOpenHelper opens the file only on the
 * first call to getReadableDatabase or getWritableDatabase, not when this object is built. It runs
 * onCreate on a fresh file and onUpgrade when the stored version is below DATABASE_VERSION.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * This is the file name under the app's private database directory. Changing it makes the app
     * open a new, empty database, and the old file stays on disk untouched.
     */
    public static final String DATABASE_NAME = "database_forms.db";

    /**
     * SQLite stores this number in the file's user_version. If a device holds version 126, the
     * next open calls onUpgrade(db, 126, 127) and never calls onCreate. Lowering the number calls
     * onDowngrade, whose default implementation throws, so the database cannot be opened.
     */
    public static final int DATABASE_VERSION = 127;

    /**
     * Inside onCreate the parameter named db hides this field. Every statement there runs on the
     * handle the framework passes in, not on this field.
     */
    private SQLiteDatabase db;

    private Context mContext;

    SharedClass sharedClass;

    public DatabaseHelper(Context context) {
        // The null cursor factory makes queries return the framework's default cursors.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        mContext = context;

    }

    /**
     * This runs once, only when the database file has no version yet. The framework wraps it in
     * one transaction. If any execSQL here throws, every table is rolled back, the version stays
     * unset, and the next open runs onCreate again from the start. A table added here reaches only
     * fresh installs. Devices already at an earlier version get it only through the upgrade path,
     * together with a raise of DATABASE_VERSION.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // On Android, System.out is routed to logcat under the System.out tag, so these lines show
        // up in device logs and not in a console.
        System.out.println("-------------------- in onCreate ------------------------");

        // Every column except id is declared text. Values such as latitude, pincode or EntryDate
        // are therefore stored and compared as strings. For example, "9" sorts after "10", so
        // numeric ordering or range checks need a CAST in the query.
        String query = "create table if not exists app_registration(id integer primary key autoincrement " +
                ", keyword text " +
                ",strDevId text " +
                ",firstName text " +
                ",lastName text " +
                ",firmName text " +
                ",mobileNo text " +
                ",address text " +
                ",eMailId text " +
                ",typeOfUse_Id text " +
                ",pincode text " +
                ",passcode text " +
                ",latitude text " +
                ",longitude text " +
                ",EntryDate text " +
                ",UserId text " +
                ",RefMobileNo text " +
                ",State text " +
                ",District text " +
                ",usertype text " +
                ",Qualification text " +
                ",LadlineNo text " +
                ",Favorite text " +
                ",Village text " +
                ",Spatialization text " +
                ",Taluka text " +
                ",RoleID text " +
                ",UdiseCode text " +
                ",otp_status text " +
                ",ServerId text " +
                ",u_id text " +
                ",token text" +
                ");";
        // execSQL runs a single statement and returns nothing. A second statement in the same
        // string would not run, so each table gets its own call.
        db.execSQL(query);
        // getPath returns the absolute path of the database file, so every log line below prints
        // where the file lives.
        System.out.println("Table registration created => " + db.getPath());

        // Each CreateTables constant is executed as a single SQL statement. If one of them is not
        // a valid CREATE statement, the exception aborts the whole of onCreate, as described at
        // the top of this method.
        db.execSQL(CreateTables.TABLE_CREATE_JOIN_GRP_INFO);
        System.out.println("Table joinedgrp info created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_JOIN_GRP_INFO);
        System.out.println("Table joinedgrp info created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_SURVEY_LIST);
        System.out.println("Table survey list created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_SURVEY_FIELDS);
        System.out.println("Table survey fields created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_SURVEY_ITEMS);
        System.out.println("Table survey items created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_SURVEY_RESULTS);
        System.out.println("Table survey result created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_GROUP_CODE);
        System.out.println("Table group code created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_JUNIOR_LIST);
        System.out.println("Table junior list created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_ADD_JUNIOR);
        System.out.println("Table junior list created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_ITEM_MASTER);
        System.out.println("Table Item MAstre created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_MASTER_OFFICER);
        System.out.println("Table offce master created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_MASTER_USER);
        System.out.println("Table master user created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_MASTER_STAFF);
        System.out.println("Table master staff created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_SUB_GROUP_DETAILS);
        System.out.println("Table sub_grp details created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_NEWS_TESTMONIAL_DETAILS);
        System.out.println("Table news and testmonial details created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_CONTACTS_DETAILS);
        System.out.println("Table contact details created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_TREE_REPORT);
        System.out.println("Table tree report created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_TREE_REPORTCOUNT);
        System.out.println("Table create tree report count created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_HELP);
        System.out.println("Table help created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_HELP_DESC);
        System.out.println("Table help description created => " + db.getPath());


        db.execSQL(CreateTables.TABLE_CREATE_FILLED_FORM_LIST);
        System.out.println("Table filled form list created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_FILLED_FORM_DETAILS);
        System.out.println("Table filled form details => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_FORM_IMAGES);
        System.out.println("Table form images created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_SUGGESTIONS);
        System.out.println("Table suggestions created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_SUB_FORM_FIELDS);
        System.out.println("Table sub form fields created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_SUB_FORM_ITEMS);
        System.out.println("Table sub form items created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_SUB_FORM_COLUMNS);
        System.out.println("Table sub form columns created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_VIDEO_LIST);
        System.out.println("Table video list created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_ATTENDANCE_USER_MASTER);
        System.out.println("Table attendance user master created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_CHAT);
        System.out.println("Table chat created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_VILLAGES);
        System.out.println("Table villages created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_DASHBOARD_FILEDS);
        System.out.println("Table dashboard fields created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_DASHBOARD_COUNTS);
        System.out.println("Table dashboard counts created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_SUBFORM_RESULTS);
        System.out.println("Table subform result created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_MASTER_DATA_SETTING);
        System.out.println("Table master data setting result created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_NOTIFY_LESS_FORM_FILLED);
        System.out.println("Table notify less form filled created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_NOTIFY_RECEIVED);
        System.out.println("Table notify less form filled created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_LESS_FORM_FILLED_DETAILS);
        System.out.println("Table less form filled details created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_OTHER_SETTINGS);
        System.out.println("Table other settings created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_MASTER_COUNT_SETTING);
        System.out.println("Table other settings created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_MASTER_COUNT_DATA);
        System.out.println("Table other settings created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_MASTER_VALIDATIONS);
        System.out.println("Table validationns created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_ROLE_DETAILS);
        System.out.println("Table role details created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_ROW_COL_DATA);
        System.out.println("Table role details created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_ROW_COL_ID);
        System.out.println("Table role details created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_ROW_COL_COUNT);

        db.execSQL(CreateTables.TABLE_CREATE_GRP_LEVELS);
        System.out.println("Table group levels created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_REPORT_DETAILS);
        System.out.println("Table report details created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_ABSTRACT_REPORT_DEFINITION);
        System.out.println("Table report definition created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_ABSTRACT_REPORT_FIELDS);
        System.out.println("Table abstract report fields created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_ABSTRACT_REPORT_RESULT);
        System.out.println("Table abstract report result created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_PAY_DEFINITION);
        System.out.println("Table payment definition created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_GRP_NAME);
        System.out.println("Table group name created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_FORM_NAME);
        System.out.println("Table form name created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_DYNAMIC_COLUMN_DETAILS);
        System.out.println("Table dynamic detail column created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_DYNAMIC_COLUMN_DATA);
        System.out.println("Table dynamic column data created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_USER_DEFINE_COLUMN);
        System.out.println("Table user def column created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_REPORT_NAME);
        System.out.println("Table report name column created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_ROW_COL_ADD);
        System.out.println("Table report name column created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_MULTIFIED_FIELDS);
        System.out.println("Table multifield fields created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_MULTIFIED_ITEMS);
        System.out.println("Table multifield items created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_MULTIFIELD_FORM_RESULT);
        System.out.println("Table multifield form result created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_ROW_COL_ID_LOCAL);
        System.out.println("Table created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_ROW_COL_COUNT_LOCAL);
        System.out.println("Table created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_AUTOFILL_DETAILS);
        System.out.println("Table created autofill details=> " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_PROFILE_DETAILS);
        System.out.println("Table created profile details=> " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_VIDEO_URL);
        System.out.println("Table created video => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_MSG_TEMPLATE);
        System.out.println("Table Created Message Template => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_LAST_USED_DETAILS);
        System.out.println("Table Created Message Template => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_DYNAMIC_REPORT_TITLE);
        System.out.println("Table Created Dynamic report title => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_DYNAMIC_REPORT_FIELD);
        System.out.println("Table Created Dynamic report field => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_DYNAMIC_REPORT_RELATION);
        System.out.println("Table Created Dynamic report Relation => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_REPORT_COLUMN_NAME_TITLE);
        System.out.println("Table Created Dynamic report Relation => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_ALL_JUNIOR_DATA);
        System.out.println("Table Created junior data => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_FORM1_TABLE);
        System.out.println("Table Created Form 1 result data => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_FORM2_TABLE);
        System.out.println("Table Created Form 2 result data => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_ATTENDANCE_REPORT);
        System.out.println("Table Created attendance report => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_MULTIFIELD_FORM_RESULT_SECOND);
        System.out.println("Table Created multifield form result second => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_LOCKED_VALUES);
        System.out.println("Table Created locked values => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_DEPENDANT_FIELDS);
        System.out.println("Table Created dependant fields values => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_SUMMARY_DETAILS);
        System.out.println("Table Created summary details => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_IMAGE_TEMPLATE);
        System.out.println("Table Created Image Templates => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_TEMPLATE_DEFINITION);
        System.out.println("Table Created  Template Definition => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_MEETING_DETAILS);
        System.out.println("Table Created Meeting Details => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_MEETING_PARTICIPANTS_DETAILS);
        System.out.println("Table Created Meeting Participants Details => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_MEETING_JOIN_DETAILS);
        System.out.println("Table Created Meeting Join Details => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_JUNIOR_ATTENDANCE);
        System.out.println("Table Created Junior Attendance => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_DAYWISE_JUNIOR_ATTENDANCE);
        System.out.println("Table Created Junior Datewise Attendance => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_EMPLOYEE_TRACK_REPORT);
        System.out.println("Table Created employee track => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_PRODUCT_MASTER_QUESTIONS);
        System.out.println("Table Created => " + db.getPath());

        db.execSQL(CreateTables.TABLE_SAM);
        System.out.println("Table sam => " + db.getPath());

        // This table is defined inline instead of through a CreateTables constant. Any other code
        // that recreates it has to repeat these columns exactly.
        db.execSQL(" create table if not exists receiver_data(id integer primary key autoincrement " +
                ", rec_id text" +
                ",rec_mobile_no text" +
                ",rec_name text" +
                ");");
        System.out.println("Table sam => " + db.getPath());


        //pharmacist
        db.execSQL(CreateTables.TABLE_CREATE_STOCK_ITEM_PHARMACIST);
        System.out.println("Table Created pharmacist item data => " + db.getPath());

        // The spelling "report_defination" is the table name on disk. Queries and any later ALTER
        // statements must use it as written, or they fail with "no such table".
        db.execSQL(" create table if not exists report_defination(id integer primary key autoincrement " +
                ", server_id text" +
                ",status text" +
                ",title text" +
                ",sub_title text" +
                ",report_name text" +
                ",form_id text" +
                ",field_a text" +
                ",field_b text" +
                ",field_c text" +
                ",field_d text" +
                ",field_e text" +
                ",field_f text" +
                ",field_g text" +
                ",field_h text" +
                ",groupcode text" +
                ",sub_groupcode text" +
                ");");
        System.out.println("Table Report Definition => " + db.getPath());


        db.execSQL(CreateTables.TABLE_CREATE_STOCK_ISSUED_RECEIVED_PHARMACIST);
        System.out.println("Table Created pharmacist  ISSUED data => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_TRAIL_PHARMACIST);
        System.out.println("Table Created pharmacist trail => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_FILTER_STRUCTURE);
        System.out.println("Table Created filter => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_ADD_MEDICINE);
        System.out.println("Table Created medicine => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_COMBINATION_FILTER);
        System.out.println("Table Created Combination TABLE => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_TRAIL_SUB_ITEM);
        System.out.println("Table Created Sub Item TABLE => " + db.getPath());

        // Like report_defination, the misspelled name is the real table name. This table has eight
        // form columns, form_a to form_h, and eight field columns, field_a to field_h. Widening
        // either set needs the same schema change on both fresh and upgraded databases.
        db.execSQL(" create table if not exists multiple_report_defination(id integer primary key autoincrement " +
                ", server_id text" +
                ",status text" +
                ",title text" +
                ",sub_title text" +
                ",report_name text" +
                ",form_a text" +
                ",form_b text" +
                ",form_c text" +
                ",form_d text" +
                ",form_e text" +
                ",form_f text" +
                ",form_g text" +
                ",form_h text" +
                ",field_a text" +
                ",field_b text" +
                ",field_c text" +
                ",field_d text" +
                ",field_e text" +
                ",field_f text" +
                ",field_g text" +
                ",field_h text" +
                ",groupcode text" +
                ",sub_groupcode text" +
                ");");
        System.out.println("Table Created Multiple Report TABLE => " + db.getPath());


        db.execSQL(CreateTables.TABLE_CREATE_TEAMWISEITEMREPORT);
        System.out.println("Table Created TEAM WISE ITEM REPORT TABLE => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_TEAMWISEITEMRESULT);
        System.out.println("Table Created TEAM WISE ITEM RESULT  => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_MULTIPLE_COL_RESULT);
        System.out.println("Table Created MULTIPLE_COL_RESULT  => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_REPORT_DEFINATION_FIELDS);
        System.out.println("Table Created REPORT_DEFINATION_FIELDS  => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_RECHARGE_WALLET);
        System.out.println("Table Created CREATE_RECHARGE_WALLET  => " + db.getPath());

        db.execSQL(CreateTables.TABLE_CREATE_EXPO_CODE);
        // This is the last table created. Because onCreate runs in one transaction, a failure at
        // any earlier line means none of these tables exist afterwards.
        System.out.println("Table Created EXPO_CODE  => " + db.getPath());

    }

}
