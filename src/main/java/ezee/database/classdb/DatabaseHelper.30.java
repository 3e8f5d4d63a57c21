package ezee.database.classdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.CountItemBean;
import ezee.bean.CountTitleBean;
import ezee.bean.UserDefColumnBean;

import java.util.ArrayList;

/**
 * Each public read or write calls open() and closes db before returning. The is...Avail checks do
 * neither and rely on the handle their caller has already opened.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private SQLiteDatabase db;


    // Save Dynamic Column Data
    public long saveColumnNameData(String grp_code, String report_id, String clo_data, String col_name, String col_id) {
        // Stays 0 only if insert throws. Otherwise it holds the new row id or -1.
        long insert_id = 0;
        open();

        ContentValues values = new ContentValues();
        values.put("group_code", grp_code);
        values.put("report_id", report_id);
        values.put("column_data", clo_data);
        values.put("column_name", col_name);
        values.put("column_id", col_id);

        try {
            // SQLiteDatabase.insert returns -1 rather than throwing on most failures, so a -1
            // result, not the catch, is what signals them.
            insert_id = db.insert(CreateTables.TABLE_DYNAMIC_COLUMN_DATA, null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        return insert_id;
    }

    // Delete All Dynamic Column Data
    public void deleteColumnData() {
        open();
        // A null where clause removes every row of the table, for all reports.
        db.delete(CreateTables.TABLE_DYNAMIC_COLUMN_DATA, null, null);
        db.close();
    }

    // Get Dynamic Column Data for Report Id
    public ArrayList<String> getColumnDataFor(String report_id) {
        open();
        ArrayList<String> al_column_data = new ArrayList<String>();
        al_column_data.clear();
        Cursor cursor = db.query(CreateTables.TABLE_DYNAMIC_COLUMN_DATA, null, "report_id=? ", new String[]{report_id}, null, null, null);
        // This guard is needed because the do-while reads the first row before any test. An empty
        // result returns an empty list.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                // getColumnIndex gives -1 for an unknown name and getString then throws, so column
                // names must match the table exactly.
                al_column_data.add(cursor.getString(cursor.getColumnIndex("column_data")));
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();

        return al_column_data;
    }

    // Insert User Defined Column
    public long insertUserDefColumn(ArrayList<UserDefColumnBean> al_user_def_col) {
        // Holds the result for the last row only, and stays 0 for an empty list. db.insert gives
        // -1 when a row cannot be stored.
        long insert_id = 0;
        open();

        // Rows are written one at a time without a transaction, so a failure on one row leaves the
        // rows before it stored.
        for (int i = 0; i < al_user_def_col.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("master_type", al_user_def_col.get(i).getMaster_type());
            values.put("group_code", al_user_def_col.get(i).getGroup_code());
            values.put("user_def_type", al_user_def_col.get(i).getUser_def_type());
            values.put("data_type", al_user_def_col.get(i).getData_type());
            values.put("created_by", al_user_def_col.get(i).getCreated_by());
            values.put("created_date", al_user_def_col.get(i).getCreated_date());
            values.put("modified_by", al_user_def_col.get(i).getModified_by());
            values.put("modified_date", al_user_def_col.get(i).getModified_date());
            values.put("imei", al_user_def_col.get(i).getImei());
            values.put("server_id", al_user_def_col.get(i).getServer_id());
            values.put("field_hint", al_user_def_col.get(i).getField_hint());
            values.put("field_name", al_user_def_col.get(i).getField_name());
            values.put("is_updated", al_user_def_col.get(i).getIs_updated());

            try {
                // equals is case-sensitive, so only exactly "yes" takes the update-or-insert path
                // and every other value inserts a new row. A null flag throws here, is caught
                // below, and that row is skipped while the loop goes on.
                if (al_user_def_col.get(i).getIs_updated().equals("yes")) {
                    if (isUserDefColAvail(al_user_def_col.get(i).getServer_id(), al_user_def_col.get(i).getMaster_type())) {
                        // update returns the number of rows changed, not a row id, so insert_id
                        // holds a count or a row id depending on the branch taken.
                        insert_id = db.update(CreateTables.TABLE_USER_DEFINE_COLUMN, values, "server_id=? ", new String[]{al_user_def_col.get(i).getServer_id()});
                    } else {
                        insert_id = db.insert(CreateTables.TABLE_USER_DEFINE_COLUMN, null, values);
                    }
                } else {
                    insert_id = db.insert(CreateTables.TABLE_USER_DEFINE_COLUMN, null, values);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        db.close();
        return insert_id;
    }

    // Get User Defined Columns for Group Code and Master Type
    public ArrayList<UserDefColumnBean> getUserDefColumnFor(String grp_code, String master_type) {
        open();
        ArrayList<UserDefColumnBean> al_user_def_column = new ArrayList<UserDefColumnBean>();
        al_user_def_column.clear();
        // COLLATE NOCASE binds only to the group_code comparison, so master_type must match
        // exactly.
        Cursor cursor = db.query(CreateTables.TABLE_USER_DEFINE_COLUMN, null, "group_code=? COLLATE NOCASE AND master_type=? ", new String[]{grp_code, master_type}, null, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                UserDefColumnBean userDefColumnBean = new UserDefColumnBean();
                userDefColumnBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                userDefColumnBean.setMaster_type(cursor.getString(cursor.getColumnIndex("master_type")));
                userDefColumnBean.setGroup_code(cursor.getString(cursor.getColumnIndex("group_code")));
                userDefColumnBean.setUser_def_type(cursor.getString(cursor.getColumnIndex("user_def_type")));
                userDefColumnBean.setData_type(cursor.getString(cursor.getColumnIndex("data_type")));
                userDefColumnBean.setCreated_by(cursor.getString(cursor.getColumnIndex("created_by")));
                userDefColumnBean.setCreated_date(cursor.getString(cursor.getColumnIndex("created_date")));
                userDefColumnBean.setModified_by(cursor.getString(cursor.getColumnIndex("modified_by")));
                userDefColumnBean.setModified_date(cursor.getString(cursor.getColumnIndex("modified_date")));
                userDefColumnBean.setImei(cursor.getString(cursor.getColumnIndex("imei")));
                userDefColumnBean.setServer_id(cursor.getString(cursor.getColumnIndex("server_id")));
                userDefColumnBean.setIs_updated(cursor.getString(cursor.getColumnIndex("is_updated")));
                userDefColumnBean.setField_hint(cursor.getString(cursor.getColumnIndex("field_hint")));
                userDefColumnBean.setField_name(cursor.getString(cursor.getColumnIndex("field_name")));

                al_user_def_column.add(userDefColumnBean);
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();

        return al_user_def_column;
    }

    // Check User Defined Column Is Available(True) Or Not(False);
    public boolean isUserDefColAvail(String server_id, String master_type) {
        boolean status = false;
        Cursor cursor = db.query(CreateTables.TABLE_USER_DEFINE_COLUMN, null, "server_id=? AND master_type=? ", new String[]{server_id, master_type}, null, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            // The loop only ever sets true, so one match and many matches give the same result.
            do {
                status = true;
            } while (cursor.moveToNext());
        }

        cursor.close();

        return status;

    }

    // Check Report Name Is Available(True) Or Not(False);
    public boolean isReportNameAvail(String server_id) {
        boolean status = false;
        Cursor cursor = db.query(CreateTables.TABLE_REPORT_NAME, null, "server_id=? ", new String[]{server_id}, null, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                status = true;
            } while (cursor.moveToNext());
        }

        cursor.close();

        return status;

    }

    // Insert Report Name
    public long insertReportName(ArrayList<CountTitleBean> al_report_name, boolean update_flag, String local_id) {
        // Result for the last row: a row id for inserts, a changed-row count for updates, or 0 for
        // an empty list.
        long insert_id = 0;
        open();

        for (int i = 0; i < al_report_name.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("report_name", al_report_name.get(i).getReport_name());
            values.put("report_type", al_report_name.get(i).getReport_type());
            values.put("report_id", al_report_name.get(i).getReport_id());
            values.put("grp_code", al_report_name.get(i).getGrp_code());
            values.put("sub_grp_code", al_report_name.get(i).getSub_grp_code());
            values.put("report_heading", al_report_name.get(i).getReport_heading());
            values.put("report_sub_heading", al_report_name.get(i).getReport_sub_heading());
            values.put("report_layout", al_report_name.get(i).getReport_layout());
            values.put("created_by", al_report_name.get(i).getCreated_by());
            values.put("created_date", al_report_name.get(i).getCreated_date());
            values.put("imei", al_report_name.get(i).getImei());
            values.put("server_updated", al_report_name.get(i).getServer_updated());
            values.put("server_id", al_report_name.get(i).getServer_id());

            try {
                // Only rows flagged exactly "yes" can update. update_flag and local_id matter only
                // when such a row's server_id is not yet stored locally. In that case the local
                // row whose id is local_id takes its values, and the same local_id is used for
                // every row in the list.
                if (al_report_name.get(i).getServer_updated().equals("yes")) {
                    if (isReportNameAvail(al_report_name.get(i).getServer_id())) {
                        insert_id = db.update(CreateTables.TABLE_REPORT_NAME, values, "server_id=? ", new String[]{al_report_name.get(i).getServer_id()});
                    } else {
                        if (update_flag) {
                            insert_id = db.update(CreateTables.TABLE_REPORT_NAME, values, "id=? ", new String[]{local_id});
                        } else {
                            insert_id = db.insert(CreateTables.TABLE_REPORT_NAME, null, values);
                        }
                    }
                } else {
                    // Rows not flagged "yes" are always inserted, whatever update_flag says.
                    insert_id = db.insert(CreateTables.TABLE_REPORT_NAME, null, values);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        db.close();
        return insert_id;
    }

    // Get Report Names for Group Code and Sub Group Code
    public ArrayList<CountTitleBean> getReportNameFor(String grp_code, String sub_grp_code) {
        open();
        ArrayList<CountTitleBean> al_report_name = new ArrayList<CountTitleBean>();
        al_report_name.clear();
        // NOCASE applies to grp_code only, so sub_grp_code must match exactly. Rows come back with
        // the highest local id first.
        Cursor cursor = db.query(CreateTables.TABLE_REPORT_NAME, null, "grp_code=? COLLATE NOCASE AND sub_grp_code=? ", new String[]{grp_code, sub_grp_code}, null, null, "id DESC");
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                CountTitleBean countTitleBean = new CountTitleBean();
                countTitleBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                countTitleBean.setReport_name(cursor.getString(cursor.getColumnIndex("report_name")));
                countTitleBean.setReport_type(cursor.getString(cursor.getColumnIndex("report_type")));
                countTitleBean.setReport_id(cursor.getString(cursor.getColumnIndex("report_id")));
                countTitleBean.setGrp_code(cursor.getString(cursor.getColumnIndex("grp_code")));
                countTitleBean.setSub_grp_code(cursor.getString(cursor.getColumnIndex("sub_grp_code")));
                countTitleBean.setReport_heading(cursor.getString(cursor.getColumnIndex("report_heading")));
                countTitleBean.setReport_sub_heading(cursor.getString(cursor.getColumnIndex("report_sub_heading")));
                countTitleBean.setReport_layout(cursor.getString(cursor.getColumnIndex("report_layout")));
                countTitleBean.setCreated_by(cursor.getString(cursor.getColumnIndex("created_by")));
                countTitleBean.setCreated_date(cursor.getString(cursor.getColumnIndex("created_date")));
                countTitleBean.setImei(cursor.getString(cursor.getColumnIndex("imei")));
                countTitleBean.setServer_updated(cursor.getString(cursor.getColumnIndex("server_updated")));
                countTitleBean.setServer_id(cursor.getString(cursor.getColumnIndex("server_id")));

                al_report_name.add(countTitleBean);
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();

        return al_report_name;
    }

    // Get Report Names Not Uploaded
    public ArrayList<CountTitleBean> getNotUploadedReportName() {
        open();
        ArrayList<CountTitleBean> al_report_name = new ArrayList<CountTitleBean>();
        al_report_name.clear();
        // "no" is matched exactly, so rows whose server_updated holds null or any other value
        // appear neither here nor in the uploaded lists.
        Cursor cursor = db.query(CreateTables.TABLE_REPORT_NAME, null, "server_updated=? ", new String[]{"no"}, null, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                CountTitleBean countTitleBean = new CountTitleBean();
                countTitleBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                countTitleBean.setReport_name(cursor.getString(cursor.getColumnIndex("report_name")));
                countTitleBean.setReport_type(cursor.getString(cursor.getColumnIndex("report_type")));
                countTitleBean.setReport_id(cursor.getString(cursor.getColumnIndex("report_id")));
                countTitleBean.setGrp_code(cursor.getString(cursor.getColumnIndex("grp_code")));
                countTitleBean.setSub_grp_code(cursor.getString(cursor.getColumnIndex("sub_grp_code")));
                countTitleBean.setReport_heading(cursor.getString(cursor.getColumnIndex("report_heading")));
                countTitleBean.setReport_sub_heading(cursor.getString(cursor.getColumnIndex("report_sub_heading")));
                countTitleBean.setReport_layout(cursor.getString(cursor.getColumnIndex("report_layout")));
                countTitleBean.setCreated_by(cursor.getString(cursor.getColumnIndex("created_by")));
                countTitleBean.setCreated_date(cursor.getString(cursor.getColumnIndex("created_date")));
                countTitleBean.setImei(cursor.getString(cursor.getColumnIndex("imei")));
                countTitleBean.setServer_updated(cursor.getString(cursor.getColumnIndex("server_updated")));
                countTitleBean.setServer_id(cursor.getString(cursor.getColumnIndex("server_id")));

                al_report_name.add(countTitleBean);
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();

        return al_report_name;
    }

    // Get Report Uploaded
    public ArrayList<CountTitleBean> getReportNameUploaded(String grp_code, String sub_grp_code) {
        open();
        ArrayList<CountTitleBean> al_report_name = new ArrayList<CountTitleBean>();
        al_report_name.clear();
        // Only rows marked "yes" are returned, ordered by server_id descending. grp_code is
        // compared without case, while sub_grp_code must match exactly.
        Cursor cursor = db.query(CreateTables.TABLE_REPORT_NAME, null, "grp_code=? COLLATE NOCASE AND sub_grp_code=? AND server_updated=?", new String[]{grp_code, sub_grp_code, "yes"}, null, null, "server_id DESC");
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                CountTitleBean countTitleBean = new CountTitleBean();
                countTitleBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                countTitleBean.setReport_name(cursor.getString(cursor.getColumnIndex("report_name")));
                countTitleBean.setReport_type(cursor.getString(cursor.getColumnIndex("report_type")));
                countTitleBean.setReport_id(cursor.getString(cursor.getColumnIndex("report_id")));
                countTitleBean.setGrp_code(cursor.getString(cursor.getColumnIndex("grp_code")));
                countTitleBean.setSub_grp_code(cursor.getString(cursor.getColumnIndex("sub_grp_code")));
                countTitleBean.setReport_heading(cursor.getString(cursor.getColumnIndex("report_heading")));
                countTitleBean.setReport_sub_heading(cursor.getString(cursor.getColumnIndex("report_sub_heading")));
                countTitleBean.setReport_layout(cursor.getString(cursor.getColumnIndex("report_layout")));
                countTitleBean.setCreated_by(cursor.getString(cursor.getColumnIndex("created_by")));
                countTitleBean.setCreated_date(cursor.getString(cursor.getColumnIndex("created_date")));
                countTitleBean.setImei(cursor.getString(cursor.getColumnIndex("imei")));
                countTitleBean.setServer_updated(cursor.getString(cursor.getColumnIndex("server_updated")));
                countTitleBean.setServer_id(cursor.getString(cursor.getColumnIndex("server_id")));

                al_report_name.add(countTitleBean);
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();

        return al_report_name;
    }

    // Update Report Name
    public long updateReportName(String local_id, String server_id) {
        long insert_id = 0;
        open();

        ContentValues values = new ContentValues();
        // Marks the local row as uploaded. From then on it drops out of getNotUploadedReportName
        // and can appear in getReportNameUploaded. The method returns 0 when no row has id
        // local_id.
        values.put("server_updated", "yes");
        values.put("server_id", server_id);

        try {
            insert_id = db.update(CreateTables.TABLE_REPORT_NAME, values, "id=? ", new String[]{local_id});
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        return insert_id;
    }

    // Insert Row Col Add
    public long insertRowColAdd(ArrayList<CountItemBean> al_rowcol_name) {
        long insert_id = 0;
        open();

        for (int i = 0; i < al_rowcol_name.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("field_id", al_rowcol_name.get(i).getField_id());
            values.put("field_name", al_rowcol_name.get(i).getField_name());
            values.put("field_type", al_rowcol_name.get(i).getField_type());
            values.put("item_id", al_rowcol_name.get(i).getItem_id());
            values.put("item_name", al_rowcol_name.get(i).getItem_name());
            values.put("report_id", al_rowcol_name.get(i).getReport_id());
            values.put("created_by", al_rowcol_name.get(i).getCreated_by());
            values.put("created_date", al_rowcol_name.get(i).getCreated_date());
            values.put("imei", al_rowcol_name.get(i).getImei());
            values.put("server_updated", al_rowcol_name.get(i).getServer_updated());
            values.put("server_id", al_rowcol_name.get(i).getServer_id());

            try {
                // Always inserts without consulting isRowColAvail, so repeating an item adds
                // another row unless the table forbids it.
                insert_id = db.insert(CreateTables.TABLE_ROW_COL_ADD, null, values);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        db.close();
        return insert_id;
    }

    // Check Row Col Add For Item Is Available(True) Or Not(False);
    public boolean isRowColAvail(String item_id) {
        boolean status = false;
        Cursor cursor = db.query(CreateTables.TABLE_ROW_COL_ADD, null, "item_id=? ", new String[]{item_id}, null, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                status = true;
            } while (cursor.moveToNext());
        }

        cursor.close();

        return status;

    }

    // Delete Row Col Add
    public void deleteRowColAdd(String report_id) {
        open();
        try {
            // Any exception is swallowed, and db is closed either way.
            db.delete(CreateTables.TABLE_ROW_COL_ADD, "report_id=?", new String[]{report_id});
        } catch (Exception e) {
        }
        db.close();
    }

    // Get Row Col Add
    public ArrayList<CountItemBean> getRowColFor(String report_id) {
        open();
        ArrayList<CountItemBean> al_rowcol_name = new ArrayList<CountItemBean>();
        al_rowcol_name.clear();
        Cursor cursor = db.query(CreateTables.TABLE_ROW_COL_ADD, null, "report_id=?", new String[]{report_id}, null, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                CountItemBean countItemBean = new CountItemBean();
                countItemBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                countItemBean.setField_id(cursor.getString(cursor.getColumnIndex("field_id")));
                countItemBean.setField_name(cursor.getString(cursor.getColumnIndex("field_name")));
                countItemBean.setField_type(cursor.getString(cursor.getColumnIndex("field_type")));
                countItemBean.setItem_id(cursor.getString(cursor.getColumnIndex("item_id")));
                countItemBean.setItem_name(cursor.getString(cursor.getColumnIndex("item_name")));
                countItemBean.setReport_id(cursor.getString(cursor.getColumnIndex("report_id")));
                countItemBean.setCreated_by(cursor.getString(cursor.getColumnIndex("created_by")));
                countItemBean.setCreated_date(cursor.getString(cursor.getColumnIndex("created_date")));
                countItemBean.setImei(cursor.getString(cursor.getColumnIndex("imei")));
                countItemBean.setServer_updated(cursor.getString(cursor.getColumnIndex("server_updated")));
                countItemBean.setServer_id(cursor.getString(cursor.getColumnIndex("server_id")));

                al_rowcol_name.add(countItemBean);
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();

        return al_rowcol_name;
    }

    // Get Row Col Add for Upload
    public ArrayList<CountItemBean> getRowColForUpload() {
        open();
        ArrayList<CountItemBean> al_rowcol_name = new ArrayList<CountItemBean>();
        al_rowcol_name.clear();
        // Same rule as for report names: only an exact "no" counts as waiting for upload.
        Cursor cursor = db.query(CreateTables.TABLE_ROW_COL_ADD, null, "server_updated=?", new String[]{"no"}, null, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                CountItemBean countItemBean = new CountItemBean();
                countItemBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                countItemBean.setField_id(cursor.getString(cursor.getColumnIndex("field_id")));
                countItemBean.setField_name(cursor.getString(cursor.getColumnIndex("field_name")));
                countItemBean.setField_type(cursor.getString(cursor.getColumnIndex("field_type")));
                countItemBean.setItem_id(cursor.getString(cursor.getColumnIndex("item_id")));
                countItemBean.setItem_name(cursor.getString(cursor.getColumnIndex("item_name")));
                countItemBean.setReport_id(cursor.getString(cursor.getColumnIndex("report_id")));
                countItemBean.setCreated_by(cursor.getString(cursor.getColumnIndex("created_by")));
                countItemBean.setCreated_date(cursor.getString(cursor.getColumnIndex("created_date")));
                countItemBean.setImei(cursor.getString(cursor.getColumnIndex("imei")));
                countItemBean.setServer_updated(cursor.getString(cursor.getColumnIndex("server_updated")));
                countItemBean.setServer_id(cursor.getString(cursor.getColumnIndex("server_id")));


                al_rowcol_name.add(countItemBean);
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();

        return al_rowcol_name;
    }

    // Get Row Col Add for Report Id
    public ArrayList<CountItemBean> getRowColUploaded(String report_id) {
        open();
        ArrayList<CountItemBean> al_rowcol_name = new ArrayList<CountItemBean>();
        al_rowcol_name.clear();
        // Reads every row for report_id whatever server_updated holds, so the result is the same
        // as getRowColFor.
        Cursor cursor = db.query(CreateTables.TABLE_ROW_COL_ADD, null, "report_id=?", new String[]{report_id}, null, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                CountItemBean countItemBean = new CountItemBean();
                countItemBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                countItemBean.setField_id(cursor.getString(cursor.getColumnIndex("field_id")));
                countItemBean.setField_name(cursor.getString(cursor.getColumnIndex("field_name")));
                countItemBean.setField_type(cursor.getString(cursor.getColumnIndex("field_type")));
                countItemBean.setItem_id(cursor.getString(cursor.getColumnIndex("item_id")));
                countItemBean.setItem_name(cursor.getString(cursor.getColumnIndex("item_name")));
                countItemBean.setReport_id(cursor.getString(cursor.getColumnIndex("report_id")));
                countItemBean.setCreated_by(cursor.getString(cursor.getColumnIndex("created_by")));
                countItemBean.setCreated_date(cursor.getString(cursor.getColumnIndex("created_date")));
                countItemBean.setImei(cursor.getString(cursor.getColumnIndex("imei")));
                countItemBean.setServer_updated(cursor.getString(cursor.getColumnIndex("server_updated")));
                countItemBean.setServer_id(cursor.getString(cursor.getColumnIndex("server_id")));

                al_rowcol_name.add(countItemBean);
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();

        return al_rowcol_name;
    }
}
