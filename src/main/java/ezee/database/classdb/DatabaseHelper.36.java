package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.AddColumnName;
import ezee.bean.AllJuniorData;
import ezee.bean.DynamicReportFieldBean;
import ezee.bean.DynamicReportRelationBean;

import java.util.ArrayList;

/**
 * Local SQLite access for report fields, report relations, report column titles and junior data.
 * Each method calls open() first, and most close the connection before returning.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private SQLiteDatabase db;

    /**
     * Fields of one report and one field type, one per field_id. Type is compared as text through
     * the bound argument, for example 2 becomes "2".
     */
    public ArrayList<DynamicReportFieldBean> getDynamicReportFieldForMaster(String reportid, int type) {
        open();
        ArrayList<DynamicReportFieldBean> dynamicReportTitleBeans = new ArrayList<>();
        // Grouping by field_id gives one row per field. For the other columns SQLite takes them
        // from an unspecified row of each group, so duplicate field_id rows with different values
        // can come back either way.
        Cursor c = db.query(CreateTables.TABLE_DYNAMIC_REPORT_FIELD, null, "report_server_id=? AND type=?", new String[]{reportid, String.valueOf(type)}, "field_id", null, null);
        if (c.moveToFirst()) {
            do {
                // Every column read here must exist in the table. Otherwise getColumnIndex returns
                // -1 and getString then throws.
                DynamicReportFieldBean dynamicReportTitleBean = new DynamicReportFieldBean();
                dynamicReportTitleBean.setGroup_code(c.getString(c.getColumnIndex("group_code")));
                dynamicReportTitleBean.setSub_group_code(c.getString(c.getColumnIndex("sub_group_code")));
                dynamicReportTitleBean.setField_id(c.getString(c.getColumnIndex("field_id")));
                dynamicReportTitleBean.setForm_id(c.getString(c.getColumnIndex("form_id")));
                dynamicReportTitleBean.setReport_server_id(c.getString(c.getColumnIndex("report_server_id")));
                dynamicReportTitleBean.setCreated_by(c.getString(c.getColumnIndex("created_by")));
                dynamicReportTitleBean.setCreated_date(c.getString(c.getColumnIndex("created_date")));
                dynamicReportTitleBean.setModify_by(c.getString(c.getColumnIndex("modify_by")));
                dynamicReportTitleBean.setModify_date(c.getString(c.getColumnIndex("modify_date")));
                dynamicReportTitleBean.setShort_name(c.getString(c.getColumnIndex("short_name")));
                dynamicReportTitleBean.setImei(c.getString(c.getColumnIndex("imei")));
                dynamicReportTitleBean.setServer_id(c.getString(c.getColumnIndex("server_id")));
                dynamicReportTitleBean.setApp_version_code(c.getString(c.getColumnIndex("app_version_code")));

                dynamicReportTitleBeans.add(dynamicReportTitleBean);
            } while (c.moveToNext());
        }
        // Only the cursor is closed here, and the database stays open for the caller.
        c.close();
        return dynamicReportTitleBeans;
    }


    /**
     * Fields not yet sent to the server (server_updated = "0"). Unlike the master query, it also
     * carries id, delete_status and type, so the sync side can tell which local row to mark and
     * whether it was deleted.
     */
    public ArrayList<DynamicReportFieldBean> getunSyncDynamicReportField() {
        open();
        ArrayList<DynamicReportFieldBean> dynamicReportTitleBeans = new ArrayList<>();
        // server_updated is compared as the text "0". SQLite type affinity also matches an integer
        // 0 stored in a numeric column.
        Cursor c = db.query(CreateTables.TABLE_DYNAMIC_REPORT_FIELD, null, "server_updated=?", new String[]{"0"}, null, null, null);
        if (c.moveToFirst()) {
            do {
                DynamicReportFieldBean dynamicReportTitleBean = new DynamicReportFieldBean();
                dynamicReportTitleBean.setGroup_code(c.getString(c.getColumnIndex("group_code")));
                dynamicReportTitleBean.setSub_group_code(c.getString(c.getColumnIndex("sub_group_code")));
                dynamicReportTitleBean.setField_id(c.getString(c.getColumnIndex("field_id")));
                dynamicReportTitleBean.setForm_id(c.getString(c.getColumnIndex("form_id")));
                dynamicReportTitleBean.setReport_server_id(c.getString(c.getColumnIndex("report_server_id")));
                dynamicReportTitleBean.setCreated_by(c.getString(c.getColumnIndex("created_by")));
                dynamicReportTitleBean.setCreated_date(c.getString(c.getColumnIndex("created_date")));
                dynamicReportTitleBean.setModify_by(c.getString(c.getColumnIndex("modify_by")));
                dynamicReportTitleBean.setModify_date(c.getString(c.getColumnIndex("modify_date")));
                dynamicReportTitleBean.setImei(c.getString(c.getColumnIndex("imei")));
                dynamicReportTitleBean.setShort_name(c.getString(c.getColumnIndex("short_name")));
                dynamicReportTitleBean.setId(c.getString(c.getColumnIndex("id")));
                dynamicReportTitleBean.setDelete_status(c.getString(c.getColumnIndex("delete_status")));
                dynamicReportTitleBean.setServer_id(c.getString(c.getColumnIndex("server_id")));
                dynamicReportTitleBean.setApp_version_code(c.getString(c.getColumnIndex("app_version_code")));
                // type is the only field read as an int. A NULL there comes back as 0.
                dynamicReportTitleBean.setType(c.getInt(c.getColumnIndex("type")));

                dynamicReportTitleBeans.add(dynamicReportTitleBean);
            } while (c.moveToNext());
        }
        close();
        return dynamicReportTitleBeans;
    }

    /**
     * The inner join drops report fields that have no survey_fields row whose field_id_server
     * equals their field_id. Columns are read by name from the combined SELECT * row.
     */
    public ArrayList<DynamicReportFieldBean> getSyncDynamicReportFieldForPreiview(String report_title_server_id, String form1_server_id, String form2_server_id) {
        open();
        ArrayList<DynamicReportFieldBean> dynamicReportTitleBeans = new ArrayList<>();
        Cursor c;
        // SQL binds AND tighter than OR, so this matches rows where (report_server_id = first arg
        // AND form_id = second arg) OR form_id = third arg. Rows of the third form come back
        // whatever report they belong to.
        String Querry = "SELECT * FROM dynamic_report_field b join survey_fields a  on a.field_id_server=b.field_id WHERE b.report_server_id=? AND b.form_id =? OR b.form_id = ?";
        c = db.rawQuery(Querry, new String[]{String.valueOf(report_title_server_id), String.valueOf(form1_server_id), String.valueOf(form2_server_id)});

        if (c.moveToFirst()) {
            do {
                DynamicReportFieldBean dynamicReportTitleBean = new DynamicReportFieldBean();
                dynamicReportTitleBean.setGroup_code(c.getString(c.getColumnIndex("group_code")));
                dynamicReportTitleBean.setSub_group_code(c.getString(c.getColumnIndex("sub_group_code")));
                dynamicReportTitleBean.setField_id(c.getString(c.getColumnIndex("field_id")));
                dynamicReportTitleBean.setForm_id(c.getString(c.getColumnIndex("form_id")));
                dynamicReportTitleBean.setReport_server_id(c.getString(c.getColumnIndex("report_server_id")));
                dynamicReportTitleBean.setCreated_by(c.getString(c.getColumnIndex("created_by")));
                dynamicReportTitleBean.setCreated_date(c.getString(c.getColumnIndex("created_date")));
                dynamicReportTitleBean.setModify_by(c.getString(c.getColumnIndex("modify_by")));
                dynamicReportTitleBean.setModify_date(c.getString(c.getColumnIndex("modify_date")));
                dynamicReportTitleBean.setImei(c.getString(c.getColumnIndex("imei")));
                dynamicReportTitleBean.setShort_name(c.getString(c.getColumnIndex("short_name")));
                dynamicReportTitleBean.setId(c.getString(c.getColumnIndex("id")));
                dynamicReportTitleBean.setDelete_status(c.getString(c.getColumnIndex("delete_status")));
                dynamicReportTitleBean.setServer_id(c.getString(c.getColumnIndex("server_id")));
                dynamicReportTitleBean.setApp_version_code(c.getString(c.getColumnIndex("app_version_code")));

                dynamicReportTitleBeans.add(dynamicReportTitleBean);
            } while (c.moveToNext());
        }
        close();
        return dynamicReportTitleBeans;
    }


    //Dynamic report relation
    public long saveDynamicReportRelationDetails(ArrayList<DynamicReportRelationBean> reportTitleBeans) {
        // Holds only the last iteration's result: a row count for an update, a row id or -1 for an
        // insert, and 0 when the list is empty.
        long insert_id = 0;
        open();
        for (int i = 0; i < reportTitleBeans.size(); i++) {
            ContentValues value = new ContentValues();
            value.put("group_code", reportTitleBeans.get(i).getGroup_code());
            value.put("sub_group_code", reportTitleBeans.get(i).getSub_group_code());
            value.put("report_server_id", reportTitleBeans.get(i).getReport_server_id());
            value.put("sub_group_code", reportTitleBeans.get(i).getSub_group_code());
            value.put("rln_form_field_id", reportTitleBeans.get(i).getRln_form_field_id());
            value.put("rln_form_form_id", reportTitleBeans.get(i).getRln_form_form_id());
            value.put("rln_to_field_id", reportTitleBeans.get(i).getRln_to_field_id());
            value.put("rln_to_form_id", reportTitleBeans.get(i).getRln_to_form_id());
            value.put("created_by", reportTitleBeans.get(i).getCreated_by());
            value.put("imei", reportTitleBeans.get(i).getImei());
            value.put("app_version_code", reportTitleBeans.get(i).getServer_id());
            value.put("rln_type", reportTitleBeans.get(i).getRln_type());
            value.put("server_updated", reportTitleBeans.get(i).getServer_updated());
            value.put("server_id", reportTitleBeans.get(i).getServer_id());

            // Presence is keyed on report_server_id alone. Once one relation row exists for a
            // report, each later bean for that report updates every row of that report, so after
            // the loop they all hold the last bean's values.
            if (isDynamicReportRelationPresent(reportTitleBeans.get(i).getReport_server_id())) {
                insert_id = db.update(CreateTables.TABLE_DYNAMIC_REPORT_RELATION, value, "report_server_id=?  ", new String[]{reportTitleBeans.get(i).getReport_server_id()});

            } else {
                insert_id = db.insert(CreateTables.TABLE_DYNAMIC_REPORT_RELATION, null, value);
            }
        }
        // The connection is closed once after the whole list, so the presence checks inside the
        // loop run on the open db.
        db.close();

        return insert_id;
    }

    /**
     * Uses db without opening it, so the caller must already have called open(). This overload is
     * keyed on report, source form, relation type and target form.
     */
    public boolean isDynamicReportRelationPresent(String serverid, String rln_form_form_id, String rl_type, String rln_to_form_id) {
        boolean flag = false;
        Cursor c = db.query(CreateTables.TABLE_DYNAMIC_REPORT_RELATION, null, "report_server_id=? AND rln_form_form_id=? AND rln_type=? AND rln_to_form_id=?  ", new String[]{serverid, rln_form_form_id, rl_type, rln_to_form_id}, null, null, null);
        if (c.moveToFirst()) {

            flag = true;
        }
        return flag;
    }

    /**
     * Also relies on an already opened db. It is called inside saveDynamicReportRelationDetails
     * while that method holds the connection open.
     */
    public boolean isDynamicReportRelationPresent(String report_id) {
        boolean flag = false;
        Cursor c = db.query(CreateTables.TABLE_DYNAMIC_REPORT_RELATION, null, "report_server_id=? ", new String[]{report_id}, null, null, null);
        if (c.moveToFirst()) {
            flag = true;
        }
        return flag;
    }

    /**
     * All relation rows, with no filter on report or sync state. id and report_server_id are not
     * copied into the beans.
     */
    public ArrayList<DynamicReportRelationBean> getDynamicReportRelation() {

        open();
        ArrayList<DynamicReportRelationBean> dynamicReportTitleBeans = new ArrayList<>();
        Cursor c = db.query(CreateTables.TABLE_DYNAMIC_REPORT_RELATION, null, null, null, null, null, null);
        if (c.moveToFirst()) {
            do {
                DynamicReportRelationBean dynamicReportTitleBean = new DynamicReportRelationBean();
                dynamicReportTitleBean.setGroup_code(c.getString(c.getColumnIndex("group_code")));
                dynamicReportTitleBean.setSub_group_code(c.getString(c.getColumnIndex("sub_group_code")));
                dynamicReportTitleBean.setRln_form_field_id(c.getString(c.getColumnIndex("rln_form_field_id")));
                dynamicReportTitleBean.setRln_form_form_id(c.getString(c.getColumnIndex("rln_form_form_id")));
                dynamicReportTitleBean.setRln_to_field_id(c.getString(c.getColumnIndex("rln_to_field_id")));
                dynamicReportTitleBean.setRln_to_form_id(c.getString(c.getColumnIndex("rln_to_form_id")));
                dynamicReportTitleBean.setCreated_by(c.getString(c.getColumnIndex("created_by")));
                dynamicReportTitleBean.setImei(c.getString(c.getColumnIndex("imei")));
                dynamicReportTitleBean.setServer_id(c.getString(c.getColumnIndex("server_id")));
                dynamicReportTitleBean.setApp_version_code(c.getString(c.getColumnIndex("app_version_code")));
                dynamicReportTitleBean.setRln_type(c.getString(c.getColumnIndex("rln_type")));

                dynamicReportTitleBeans.add(dynamicReportTitleBean);
            } while (c.moveToNext());
        }
        db.close();

        return dynamicReportTitleBeans;

    }

    /**
     * Relation rows still pending upload (server_updated = "0"). id and report_server_id are
     * included so each row can be matched when marking it synced.
     */
    public ArrayList<DynamicReportRelationBean> getunSyncDynamicReportRelation() {
        open();
        ArrayList<DynamicReportRelationBean> dynamicReportTitleBeans = new ArrayList<>();
        Cursor c = db.query(CreateTables.TABLE_DYNAMIC_REPORT_RELATION, null, "server_updated=?", new String[]{"0"}, null, null, null);
        if (c.moveToFirst()) {
            do {
                DynamicReportRelationBean dynamicReportTitleBean = new DynamicReportRelationBean();
                dynamicReportTitleBean.setGroup_code(c.getString(c.getColumnIndex("group_code")));
                dynamicReportTitleBean.setSub_group_code(c.getString(c.getColumnIndex("sub_group_code")));
                dynamicReportTitleBean.setRln_form_field_id(c.getString(c.getColumnIndex("rln_form_field_id")));
                dynamicReportTitleBean.setRln_form_form_id(c.getString(c.getColumnIndex("rln_form_form_id")));
                dynamicReportTitleBean.setRln_to_field_id(c.getString(c.getColumnIndex("rln_to_field_id")));
                dynamicReportTitleBean.setRln_to_form_id(c.getString(c.getColumnIndex("rln_to_form_id")));
                dynamicReportTitleBean.setCreated_by(c.getString(c.getColumnIndex("created_by")));
                dynamicReportTitleBean.setImei(c.getString(c.getColumnIndex("imei")));
                dynamicReportTitleBean.setServer_id(c.getString(c.getColumnIndex("server_id")));
                dynamicReportTitleBean.setApp_version_code(c.getString(c.getColumnIndex("app_version_code")));
                dynamicReportTitleBean.setRln_type(c.getString(c.getColumnIndex("rln_type")));
                dynamicReportTitleBean.setId(c.getString(c.getColumnIndex("id")));
                dynamicReportTitleBean.setReport_server_id(c.getString(c.getColumnIndex("report_server_id")));

                dynamicReportTitleBeans.add(dynamicReportTitleBean);
            } while (c.moveToNext());
        }
        db.close();
        return dynamicReportTitleBeans;
    }

    // insert and update only
    public long insertOrUpdateColumnName(AddColumnName addColumnName) {
        // The caller cannot tell the two cases apart from the number alone. An update yields the
        // number of rows changed, and an insert yields the new row id, or -1 if the insert fails.
        long insert_or_update_id;
        open();
        ContentValues value = new ContentValues();
        value.put("group_code", addColumnName.getGroup_code());
        value.put("sub_group_code", addColumnName.getSub_group_code());
        value.put("report_id", addColumnName.getReport_id());
        value.put("report_name", addColumnName.getReport_name());
        value.put("row_heading", addColumnName.getRow_heading());
        value.put("count_heading", addColumnName.getCount_heading());
        value.put("created_by", addColumnName.getCreated_by());
        value.put("disp_percentage", addColumnName.getDisp_percentage());
        value.put("created_date", addColumnName.getCreated_date());
        value.put("modified_by", addColumnName.getModified_by());
        value.put("modify_date", addColumnName.getModify_date());

        value.put("imei", addColumnName.getImei());
        // is_update comes from the bean. A value of "no" is what makes the row show up in
        // getunSyncColumnName, and updateColumnName later sets it to "yes".
        value.put("is_update", addColumnName.getIs_update());
        value.put("server_id", addColumnName.getServer_id());
        value.put("app_version_code", addColumnName.getApp_version_code());

        // Existence is checked on report_id, so there is at most one title row per report as long
        // as rows only come in through here. The update rewrites every row with that report_id.
        Cursor c = db.query(CreateTables.TABLE_REPORT_COLUMN_NAME_TITLE, null, "report_id=?", new String[]{addColumnName.getReport_id()}, null, null, null, null);
        if (c.moveToFirst()) {
            insert_or_update_id = db.update(CreateTables.TABLE_REPORT_COLUMN_NAME_TITLE, value, "report_id=?", new String[]{addColumnName.getReport_id()});

        } else {
            insert_or_update_id = db.insert(CreateTables.TABLE_REPORT_COLUMN_NAME_TITLE, null, value);
        }
        c.close();
        db.close();
        return insert_or_update_id;
    }

    /**
     * Column title rows still waiting to be sent, identified by is_update = "no".
     */
    public ArrayList<AddColumnName> getunSyncColumnName() {
        ArrayList<AddColumnName> al_col_name = new ArrayList<>();
        open();
        AddColumnName addColumnName;
        // The flag is the text "no", not a number. Rows whose is_update holds anything else, or
        // NULL, are treated as already synced.
        Cursor c = db.query(CreateTables.TABLE_REPORT_COLUMN_NAME_TITLE, null, "is_update=?", new String[]{"no"}, null, null, null);

        if (c.moveToFirst()) {
            do {
                addColumnName = new AddColumnName();

                addColumnName.setId(c.getString(c.getColumnIndex("id")));
                addColumnName.setGroup_code(c.getString(c.getColumnIndex("group_code")));
                addColumnName.setSub_group_code(c.getString(c.getColumnIndex("sub_group_code")));
                addColumnName.setReport_id(c.getString(c.getColumnIndex("report_id")));
                addColumnName.setReport_name(c.getString(c.getColumnIndex("report_name")));
                addColumnName.setRow_heading(c.getString(c.getColumnIndex("row_heading")));
                addColumnName.setCount_heading(c.getString(c.getColumnIndex("count_heading")));
                addColumnName.setCreated_by(c.getString(c.getColumnIndex("created_by")));
                addColumnName.setDisp_percentage(c.getString(c.getColumnIndex("disp_percentage")));
                addColumnName.setCreated_date(c.getString(c.getColumnIndex("created_date")));
                addColumnName.setModified_by(c.getString(c.getColumnIndex("modified_by")));
                addColumnName.setModify_date(c.getString(c.getColumnIndex("modify_date")));
                addColumnName.setImei(c.getString(c.getColumnIndex("imei")));
                addColumnName.setIs_update(c.getString(c.getColumnIndex("is_update")));
                addColumnName.setServer_id(c.getString(c.getColumnIndex("server_id")));
                addColumnName.setApp_version_code(c.getString(c.getColumnIndex("app_version_code")));
                al_col_name.add(addColumnName);
            } while (c.moveToNext());
        }
        return al_col_name;
    }

    /**
     * All title rows for one report. With the upsert above this is normally at most one row, and
     * an empty list means none has been saved.
     */
    public ArrayList<AddColumnName> getColumnName(String report_id) {
        ArrayList<AddColumnName> al_col_name = new ArrayList<>();
        open();
        AddColumnName addColumnName;
        Cursor c = db.query(CreateTables.TABLE_REPORT_COLUMN_NAME_TITLE, null, "report_id=?", new String[]{report_id}, null, null, null);
        if (c.moveToFirst()) {
            do {
                addColumnName = new AddColumnName();
                addColumnName.setId(c.getString(c.getColumnIndex("id")));
                addColumnName.setGroup_code(c.getString(c.getColumnIndex("group_code")));
                addColumnName.setSub_group_code(c.getString(c.getColumnIndex("sub_group_code")));
                addColumnName.setReport_id(c.getString(c.getColumnIndex("report_id")));
                addColumnName.setReport_name(c.getString(c.getColumnIndex("report_name")));
                addColumnName.setRow_heading(c.getString(c.getColumnIndex("row_heading")));
                addColumnName.setCount_heading(c.getString(c.getColumnIndex("count_heading")));
                addColumnName.setCreated_by(c.getString(c.getColumnIndex("created_by")));
                addColumnName.setDisp_percentage(c.getString(c.getColumnIndex("disp_percentage")));
                addColumnName.setCreated_date(c.getString(c.getColumnIndex("created_date")));
                addColumnName.setModified_by(c.getString(c.getColumnIndex("modified_by")));
                addColumnName.setModify_date(c.getString(c.getColumnIndex("modify_date")));
                addColumnName.setImei(c.getString(c.getColumnIndex("imei")));
                addColumnName.setIs_update(c.getString(c.getColumnIndex("is_update")));
                addColumnName.setServer_id(c.getString(c.getColumnIndex("server_id")));
                addColumnName.setApp_version_code(c.getString(c.getColumnIndex("app_version_code")));
                al_col_name.add(addColumnName);
            } while (c.moveToNext());
        }
        return al_col_name;
    }


    /**
     * Marks a column title row as synced and stores the id the server gave it. Returns the rows
     * changed, which is 0 when local_id matches nothing or the update threw.
     */
    public long updateColumnName(String local_id, String server_id) {
        long insert_id = 0;
        open();
        ContentValues values = new ContentValues();
        values.put("is_update", "yes");
        values.put("server_id", server_id);
        // An exception here is only printed, and the method still reaches db.close() and returns
        // 0.
        try {
            insert_id = db.update(CreateTables.TABLE_REPORT_COLUMN_NAME_TITLE, values, "id=? ", new String[]{local_id});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        db.close();
        return insert_id;
    }

    /**
     * True only if TABLE_ROW_COL_DATA has a row for this report with report_type "1". The value is
     * compared as text.
     */
    public boolean check_report_type(String report_id) {
        boolean flag = false;
        open();
        Cursor c = db.query(CreateTables.TABLE_ROW_COL_DATA, null, "report_id=? AND report_type=?", new String[]{report_id, "1"}, null, null, null);
        if (c.moveToFirst()) {
            flag = true;
        }
        db.close();
        return flag;
    }

    /**
     * Stores one junior record, updating in place when a row with the same server_id already
     * exists. The return value follows the same update-count or row-id rule as
     * insertOrUpdateColumnName.
     */
    public long insertJuniorData(AllJuniorData allJuniorData) {
        long insert_or_update_id;
        open();
        ContentValues value = new ContentValues();
        value.put("mobile_no", allJuniorData.getMobile_no());
        value.put("group_code", allJuniorData.getGroup_code());
        value.put("first_name", allJuniorData.getFirst_name());
        value.put("last_name", allJuniorData.getLast_name());
        value.put("designation", allJuniorData.getDesignation());
        value.put("imei", allJuniorData.getImei());
        value.put("latitude", allJuniorData.getLatitude());
        value.put("longitude", allJuniorData.getLongitude());
        value.put("sub_group_code", allJuniorData.getSub_group_code());
        value.put("active", allJuniorData.getActive());
        value.put("type", allJuniorData.getType());
        value.put("glevel", allJuniorData.getGlevel());
        value.put("created_by", allJuniorData.getCreated_by());
        value.put("created_date", allJuniorData.getCreated_date());
        value.put("updated_by", allJuniorData.getUpdated_by());
        value.put("updated_date", allJuniorData.getUpdated_date());
        value.put("role_id", allJuniorData.getRole_id());
        value.put("role_code", allJuniorData.getRole_code());
        value.put("role_desc", allJuniorData.getRole_desc());
        value.put("code", allJuniorData.getCode());
        value.put("RoleCode", allJuniorData.getRoleCode());
        value.put("state", allJuniorData.getState());
        value.put("dist", allJuniorData.getDist());
        value.put("taluka", allJuniorData.getTaluka());
        value.put("junior_status", allJuniorData.getJunior_status());
        value.put("app_version", allJuniorData.getApp_version());
        value.put("office_level", allJuniorData.getOffice_level());
        value.put("office_level_name", allJuniorData.getOffice_level_name());
        value.put("server_id", allJuniorData.getServer_id());
        value.put("max_id", allJuniorData.getServer_id());
        value.put("reference_mob", allJuniorData.getReference_mob());
        // Upsert keyed on server_id. When several rows share that server_id, the update rewrites
        // all of them.
        Cursor c = db.query(CreateTables.TABLE_ALL_JUNIOR_DATA, null, "server_id=?", new String[]{allJuniorData.getServer_id()}, null, null, null, null);
        if (c.moveToFirst())
            insert_or_update_id = db.update(CreateTables.TABLE_ALL_JUNIOR_DATA, value, "server_id=?", new String[]{allJuniorData.getServer_id()});

        else
            insert_or_update_id = db.insert(CreateTables.TABLE_ALL_JUNIOR_DATA, null, value);
        db.close();
        return insert_or_update_id;
    }
}
