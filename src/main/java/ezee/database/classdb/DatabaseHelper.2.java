package ezee.database.classdb;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Instance handle kept on the helper. Inside onUpgrade the parameter of the same name hides
     * it, so a plain db there means the parameter and this.db means this field.
     */
    private SQLiteDatabase db;

    // Adds the columns and tables introduced in each schema version step by step;
    // most failures (e.g. a column that already exists) are ignored. Ends by calling onCreate.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Each step below is keyed on oldVersion < N, so an upgrade runs every step whose N is
        // above the stored version, top to bottom. Upgrading from 120, for example, runs the steps
        // for 121, 121, 122, 123, 125 and 126 and skips all earlier ones. SQLiteOpenHelper calls
        // this method inside one transaction and records the new version only if it returns
        // normally. An exception that escapes rolls back every step, and the whole sequence runs
        // again on the next open. Failures caught here do not undo statements that already
        // succeeded.
        if (newVersion > 6) {

            // The if above tests newVersion, not oldVersion, so this step runs on every upgrade to
            // a version above 6. Once local_master_id exists, SQLite rejects the ALTER as a
            // duplicate column, and the catch prints the failure and moves on.
            try {
                String addLocalMasterId = "ALTER TABLE " + CreateTables.TABLE_SURVEY_RESULTS
                        + " ADD COLUMN local_master_id text";
                db.execSQL(addLocalMasterId);
                System.out.println("Column added");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (oldVersion < 9) {
            // SQLite rejects ADD COLUMN for a name that already exists. Within one try the first
            // failing statement ends the block, so the later columns in that try are not added.
            // Here a failure on the officer table leaves user and staff without image.
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_OFFICER
                        + " ADD COLUMN image text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN image text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_STAFF
                        + " ADD COLUMN image text");

                System.out.println("Column added");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (oldVersion < 10) {
            try {
                // The same rule applies: these seven statements stop at the first failure.
                // reference_no on the joined-group table is added only if all six columns before
                // it succeed.
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN reminder text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN reminder_time text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN reminder_repeat text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_OFFICER
                        + " ADD COLUMN referalnumber text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN referalnumber text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_STAFF
                        + " ADD COLUMN referalnumber text");
                System.out.println("Column added");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_JOINED_GRP_INFO
                        + " ADD COLUMN reference_no text");
            } catch (Exception ignored) {
            }
        }


        if (oldVersion < 11) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_JOINED_GRP_INFO
                        + " ADD COLUMN level text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_JOINED_GRP_INFO
                        + " ADD COLUMN join_mode text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN access_mode text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN headers_select text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN is_mandatory text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 13) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_DOWNLOAD_TREE_REPORT_COUNT
                        + " ADD COLUMN groupcode text");
            } catch (Exception ignored) {
            }
            // A separate try per column lets each one be attempted even when the one before it
            // already exists or fails.
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_DOWNLOAD_TREE_REPORT_COUNT
                        + " ADD COLUMN formfilled text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 16) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN parent_id text");

                // ADD COLUMN leaves existing rows NULL, so the new column is filled with "-1"
                // right after it is created. If the ALTER above throws, this fill is skipped too
                // because both share the try.
                ContentValues values = new ContentValues();
                values.put("parent_id", "-1");
                // With a null where clause, update applies to every row of the table.
                this.db.update(CreateTables.TABLE_SURVEY_LIST, values, null, null);

            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 21) {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_JOINED_GRP_INFO
                        + " ADD COLUMN grp_created_by text");
        }

        if (oldVersion < 22) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN public_download text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 23) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ATTENDANCE_USER_MASTER
                        + " ADD COLUMN VisitedDate text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 27) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SUB_GROUP_DETAILS
                        + " ADD COLUMN sub_grp_admin text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 28) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_RESULTS
                        + " ADD COLUMN upload_master_id text");
            } catch (Exception ignored) {
            }
        }

        // A second step for the same version with its own try, so a failure adding
        // upload_master_id does not keep this column from being added.
        if (oldVersion < 28) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_NOTIFY_LESS_FORM_FILLED
                        + " ADD COLUMN name text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 29) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_COUNT_SETTING
                        + " ADD COLUMN status text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 31) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_RESULTS
                        + " ADD COLUMN integrated_server_id text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 33) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_ITEMS
                        + " ADD COLUMN formula text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 35) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_OFFICER
                        + " ADD COLUMN office_level text");
            } catch (Exception ignored) {
            }
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_OFFICER
                        + " ADD COLUMN under_level text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 38) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_OFFICER
                        + " ADD COLUMN image_upload_status text");
            } catch (Exception ignored) {
            }
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_STAFF
                        + " ADD COLUMN image_upload_status text");
            } catch (Exception ignored) {
            }
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN image_upload_status text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 39) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN accept_payment text");
            } catch (Exception ignored) {
            }
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_ID
                        + " ADD COLUMN higher_row text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_ID
                        + " ADD COLUMN higher_col text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 40) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_ID
                        + " ADD COLUMN fromdate text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_ID
                        + " ADD COLUMN todate text");
            } catch (Exception ignored) {
            }
        }

        // This step for 43 sits ahead of the steps for 41 and 42. SQLite appends columns in the
        // order they are added, so on an upgrade from below 42 these four columns land in
        // TABLE_ROW_COL_DATA before report_name. Anything that reads this table by column position
        // sees that order.
        if (oldVersion < 43) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_DATA
                        + " ADD COLUMN title_name text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_DATA
                        + " ADD COLUMN title_id text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_DATA
                        + " ADD COLUMN imei text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_DATA
                        + " ADD COLUMN server_updated text");

            } catch (Exception ignored) {
            }
        }

        // Thirty statements share one try across three tables. A failure on any one of them stops
        // the rest, including every column for the tables that come after it.
        if (oldVersion < 41) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_OFFICER
                        + " ADD COLUMN ud_col1 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_OFFICER
                        + " ADD COLUMN ud_col2 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_OFFICER
                        + " ADD COLUMN ud_col3 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_OFFICER
                        + " ADD COLUMN ud_col4 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_OFFICER
                        + " ADD COLUMN ud_col5 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_OFFICER
                        + " ADD COLUMN ud_col6 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_OFFICER
                        + " ADD COLUMN ud_col7 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_OFFICER
                        + " ADD COLUMN ud_col8 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_OFFICER
                        + " ADD COLUMN ud_col9 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_OFFICER
                        + " ADD COLUMN ud_col10 text");


                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN ud_col1 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN ud_col2 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN ud_col3 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN ud_col4 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN ud_col5 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN ud_col6 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN ud_col7 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN ud_col8 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN ud_col9 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN ud_col10 text");


                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_STAFF
                        + " ADD COLUMN ud_col1 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_STAFF
                        + " ADD COLUMN ud_col2 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_STAFF
                        + " ADD COLUMN ud_col3 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_STAFF
                        + " ADD COLUMN ud_col4 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_STAFF
                        + " ADD COLUMN ud_col5 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_STAFF
                        + " ADD COLUMN ud_col6 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_STAFF
                        + " ADD COLUMN ud_col7 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_STAFF
                        + " ADD COLUMN ud_col8 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_STAFF
                        + " ADD COLUMN ud_col9 text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_STAFF
                        + " ADD COLUMN ud_col10 text");


            } catch (Exception ignored) {
            }
        }


        if (oldVersion < 42) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_ID
                        + " ADD COLUMN report_id text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_COUNT
                        + " ADD COLUMN report_id text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_COUNT
                        + " ADD COLUMN report_name text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_DATA
                        + " ADD COLUMN report_name text");

            } catch (Exception ignored) {
            }
        }


        // Runs the same four statements as the earlier step for 43. Once title_name exists the
        // first statement fails, and the catch ends this block before the other three.
        if (oldVersion < 43) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_DATA
                        + " ADD COLUMN title_name text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_DATA
                        + " ADD COLUMN title_id text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_DATA
                        + " ADD COLUMN imei text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_DATA
                        + " ADD COLUMN server_updated text");

            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 44) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_ID
                        + " ADD COLUMN state text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_ID
                        + " ADD COLUMN district text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_ID
                        + " ADD COLUMN taluka text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 48) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN ud_column text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN mapped_to text");
            } catch (Exception ignored) {
            }

            try {
                // Declared integer, so SQLite gives the column integer affinity. Text that looks
                // numeric is stored as a number.
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN display_sequence integer");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 49) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_RESULTS
                        + " ADD COLUMN office_code text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 50) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN who_can_modify text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN modify_flag integer");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 51) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_DYNAMIC_COLUMN_DETAILS
                        + " ADD COLUMN column_type text");
            } catch (Exception ignored) {
            }
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_DYNAMIC_COLUMN_DETAILS
                        + " ADD COLUMN field_type text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 52) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ADD_JUNIOR
                        + " ADD COLUMN role_id text");
            } catch (Exception ignored) {
            }
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ADD_JUNIOR
                        + " ADD COLUMN role_code text");
            } catch (Exception ignored) {
            }
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ADD_JUNIOR
                        + " ADD COLUMN role_description text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MULTIFIELD_FIELDS
                        + " ADD COLUMN display_sequence integer");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MULTIFIELD_FIELDS
                        + " ADD COLUMN who_can_modify text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MULTIFIELD_FIELDS
                        + " ADD COLUMN modify_flag text");
            } catch (Exception ignored) {
            }

        }

        if (oldVersion < 53) {
            try {
                // The logged text is built separately from the statement that runs below. Keep the
                // two identical when editing either one.
                String help =  "ALTER TABLE " + CreateTables.TABLE_HELP
                        + " ADD COLUMN Video_url text";
                Log.d("query",help);

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_HELP
                        + " ADD COLUMN Video_url text");
            } catch (Exception ignored) {
            }
        }


        // The help columns and each junior column have their own try, so a failure in the help
        // table does not block the junior table.
        if (oldVersion < 55) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_HELP
                        + " ADD COLUMN parent_id text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_HELP
                        + " ADD COLUMN is_active text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ADD_JUNIOR
                        + " ADD COLUMN state_id text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ADD_JUNIOR
                        + " ADD COLUMN dist_id text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ADD_JUNIOR
                        + " ADD COLUMN taluka_id text");
            } catch (Exception ignored) {
            }

        }

        if (oldVersion < 56) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_HELP
                        + " ADD COLUMN keyword text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 57) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_PROFILE_DETAILS
                        + " ADD COLUMN ofc_state_id text");
            } catch (Exception ignored) {
            }
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_PROFILE_DETAILS
                        + " ADD COLUMN ofc_dist_id text");
            } catch (Exception ignored) {
            }
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_PROFILE_DETAILS
                        + " ADD COLUMN ofc_tal_id text");
            } catch (Exception ignored) {
            }
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_JOINED_GRP_INFO
                        + " ADD COLUMN office_level text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 58) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN has_reminder text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN default_reminder_note text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_RESULTS
                        + " ADD COLUMN reminder_description text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_RESULTS
                        + " ADD COLUMN reminder_status text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_RESULTS
                        + " ADD COLUMN reminder_mobile text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 59) {
            try {

                // The table name is written literally here instead of through CreateTables, so
                // renaming that constant does not reach these two statements.
                db.execSQL("ALTER TABLE app_registration ADD COLUMN u_id text");
            } catch (Exception ignored) {
            }

            try {

                db.execSQL("ALTER TABLE app_registration ADD COLUMN token text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_ITEMS
                        + " ADD COLUMN sequence_no integer");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 60) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN field_color text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN image_latlong text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN accept_gallery_img text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_RESULTS
                        + " ADD COLUMN trail_parent_id text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 61) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN start_time_of_day text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN end_time_of_day text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 62) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN village text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ITEM_MASTER
                        + " ADD COLUMN display_sequence integer");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROLE_DETAILS
                        + " ADD COLUMN display_sequence integer");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 64) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROW_COL_DATA
                        + " ADD COLUMN report_type text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 65) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ALL_JUNIOR_DATA
                        + " ADD COLUMN reference_mob text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ALL_JUNIOR_DATA
                        + " ADD COLUMN max_id integer");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 66) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN notification_to_parent text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 67) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_REPORT_NAME
                        + " ADD COLUMN report_type integer");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN allow_edit text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 70) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN max_length text");
            } catch (Exception ignored) {
            }
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_RESULTS
                        + " ADD COLUMN checked_aadhar_server_id text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 71) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_DEPENDANT_FIELDS
                        + " ADD COLUMN dependancy_type text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 72) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_ITEMS
                    + " ADD COLUMN parent_item_id text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 73) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN field_id_to_show_in_list text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 74) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_JOINED_GRP_INFO
                        + " ADD COLUMN staff_type text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_JOINED_GRP_INFO
                        + " ADD COLUMN in_time text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_JOINED_GRP_INFO
                        + " ADD COLUMN out_time text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_JOINED_GRP_INFO
                        + " ADD COLUMN working_hours text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_JOINED_GRP_INFO
                        + " ADD COLUMN week_off text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_JOINED_GRP_INFO
                        + " ADD COLUMN office_server_id text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_JOINED_GRP_INFO
                        + " ADD COLUMN office_latitute text");
            } catch (Exception ignored) {
            }

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_JOINED_GRP_INFO
                        + " ADD COLUMN office_longitude text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 76) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MEETING_DETAILS
                        + " ADD COLUMN start_url text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 78) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ADD_JUNIOR
                        + " ADD COLUMN in_time text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ADD_JUNIOR
                        + " ADD COLUMN out_time text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ADD_JUNIOR
                        + " ADD COLUMN office_id text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 80) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN ClearDataYesNo text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 81) {
            // The four survey item columns share one try, so the range columns depend on
            // default_field being added first.
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_ITEMS
                        + " ADD COLUMN default_field text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_ITEMS
                        + " ADD COLUMN range_a text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_ITEMS
                        + " ADD COLUMN range_b text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_ITEMS
                        + " ADD COLUMN range_c text");
            } catch (Exception ignored) {
            }


        }

        if (oldVersion < 82) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_STAFF
                        + " ADD COLUMN team text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 83) {
            // Fifteen user columns share one try. They are added in order up to the first one that
            // fails.
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN field1 text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN field2 text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN field3 text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN field4 text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN field5 text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN field6 text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN field7 text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN field8 text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN field9 text");


                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN field10 text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN field11 text");


                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN field12 text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN field13 text");

                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN field14 text");


                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_USER
                        + " ADD COLUMN field15 text");

            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 84) {
            // This step prints its failure instead of dropping it silently. The upgrade continues
            // either way.
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_DYNAMIC_REPORT_TITLE
                        + " ADD COLUMN type text");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // A second step for 84 with its own try, so the type column on the report field table does
        // not depend on the one above.
        if (oldVersion < 84) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_DYNAMIC_REPORT_FIELD
                        + " ADD COLUMN type text");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (oldVersion < 85) {
            try {
                // SQLite requires a constant default for ADD COLUMN. Existing rows take the
                // declared default instead of NULL.
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN title_style text default ''");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 87) {

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN allow_trail text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN allow_feuture_date text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN show_finish text");

            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 88) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MASTER_OFFICER
                        + " ADD COLUMN udise_code text");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (oldVersion < 89) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_ITEMS
                        + " ADD COLUMN depedency_item text");
            } catch (Exception ignored) {
            }
        }

        // Columns for two different tables share this try, so parent_field_id is added only if
        // Entry_type succeeds.
        if (oldVersion < 90) {

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_STOCK_ISSUED_RECEIVED_PHARMACIST
                        + " ADD COLUMN Entry_type text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_ITEMS
                        + " ADD COLUMN parent_field_id text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 91) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ADD_JUNIOR
                        + " ADD COLUMN team_no text");
            } catch (Exception ignored) {
            }
        }

        // Three tables share one try. group_code reaches a later table only if every earlier ALTER
        // in the block succeeds.
        if (oldVersion < 92) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_CREATE_STOCK_ITEM_PHARMACIST
                        + " ADD COLUMN group_code text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_CREATE_STOCK_ISSUED_RECEIVED_PHARMACIST
                        + " ADD COLUMN group_code text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_CREATE_TRAIL_PHARMACIST
                        + " ADD COLUMN group_code text");

            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 94) {

            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN AgeHeightRelation text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN AgeweightRelation text");
            } catch (Exception ignored) {
            }

        }

        if (oldVersion < 95) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ADD_MEDICINE
                        + " ADD COLUMN item_med_id text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 97) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN office_category text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN office_type text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 98) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN SAMIndicator text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 99) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_JOINED_GRP_INFO
                        + " ADD COLUMN team_id text");
            } catch (Exception ignored) {

            }
        }

        if (oldVersion < 100) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_RESULTS
                        + " ADD COLUMN teamid text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 102) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_RESULTS
                        + " ADD COLUMN status text");
            } catch (Exception ignored) {
            }
        }


        if (oldVersion < 103) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_RESULTS
                        + " ADD COLUMN share text");
            } catch (Exception ignored) {
            }
        }
        if (oldVersion < 104) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_RESULTS
                        + " ADD COLUMN share_id text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 106) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_RESULTS
                        + " ADD COLUMN receiver_name text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 107) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_RESULTS
                        + " ADD COLUMN sender_id text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_RESULTS
                        + " ADD COLUMN sender_name text");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 109) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN isTypeCatergory text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN type text");
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN category text");

            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 110) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN is_apply_category text");

            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 111) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN formfill text");

            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 113) {
            try {
                // DROP TABLE without IF EXISTS throws when the table is absent. The catch lets the
                // upgrade continue.
                db.execSQL("DROP TABLE " + CreateTables.TABLE_TEAMWISEITEMRESULT + ";");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 117) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ADD_JUNIOR
                        + " ADD COLUMN corporation text");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (oldVersion < 118) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_JOINED_GRP_INFO
                        + " ADD COLUMN corporation text");
            } catch (Exception ignored) {
            }

        }


        if (oldVersion < 119) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.MULTIPLE_COL_RESULT
                        + " ADD COLUMN corporation text");
            } catch (Exception ignored) {
            }

        }

        if (oldVersion < 120) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_ROLE_DETAILS
                        + " ADD COLUMN no_of_days integer");
            } catch (Exception ignored) {
            }

        }

        if (oldVersion < 121) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_LIST
                        + " ADD COLUMN form_type text");
            } catch (Exception ignored) {
            }

        }

        // Another step for 121 with its own try, so a failure on form_type does not block role.
        if (oldVersion < 121) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN role text");
            } catch (Exception ignored) {
            }

        }

        if (oldVersion < 122) {
            try {
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_JOINED_GRP_INFO
                        + " ADD COLUMN role_code text");
            } catch (Exception ignored) {
            }

        }

        if (oldVersion < 123) {
            try {
                // Existing rows take 0 rather than NULL.
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_MULTIFIELD_FIELDS
                        + " ADD COLUMN Fieldmendetary integer default 0");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 125) {
            try {
                // Both drops share one try, so the second drop runs only if the first one
                // succeeds.
                db.execSQL("DROP TABLE " + CreateTables.TABLE_TEAMWISEITEMRESULT + ";");
                db.execSQL("DROP TABLE " + CreateTables.TABLE_TEAMWISEITEM + ";");
            } catch (Exception ignored) {
            }
        }

        if (oldVersion < 126) {
            try {
                // Existing rows take 1 rather than NULL.
                db.execSQL("ALTER TABLE " + CreateTables.TABLE_SURVEY_FIELDS
                        + " ADD COLUMN isvisible integer default 1");
            } catch (Exception ignored) {
            }

        }

            // Called on every upgrade, whatever oldVersion is, and only after all column and drop
            // steps above have run.
            onCreate(db);
        }


}
