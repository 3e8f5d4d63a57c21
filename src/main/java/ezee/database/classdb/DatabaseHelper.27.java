package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.IdValue;
import ezee.bean.MasterValidation;
import ezee.bean.RowColsBean;
import ezee.bean.RowColsCountBean;
import ezee.bean.RowColsIdBean;

import java.util.ArrayList;

/**
 * Reads and writes the local SQLite tables named in CreateTables. Row/column rows carry a
 * server_updated flag, "no" for rows not yet sent and "yes" for rows the server has confirmed.
 * Uploads, deletes and most reads filter on it.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Each public method calls open() before using this field and closes it before returning.
     */
    private SQLiteDatabase db;


    /**
     * Inserts each validation as its own row. The return value is only the row id of the last
     * insert. It is 0 for an empty list, and -1 if SQLiteDatabase.insert reports that last insert
     * as failed. A failing row is logged and the loop goes on, so earlier rows stay written.
     */
    public long insertValidations(ArrayList<MasterValidation> al_validations) {
        long insert_id = 0;
        open();
        for (int i = 0; i < al_validations.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("field_code", al_validations.get(i).getField_code());
            values.put("field_name", al_validations.get(i).getField_name());
            values.put("group_code", al_validations.get(i).getGroup_code());
            values.put("group_code_id", al_validations.get(i).getGroup_code_id());
            values.put("mandatory_status", al_validations.get(i).getMandatory_status());
            values.put("related_type", al_validations.get(i).getRelated_type());
            values.put("created_by", al_validations.get(i).getCreated_by());
            try {
                insert_id = db.insert(CreateTables.TABLE_MASTER_VALIDATIONS, null, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        db.close();
        return insert_id;
    }


    /**
     * Only the first matching row is read. A field counts as mandatory only when mandatory_status
     * is exactly the string "1"; any other value, or no matching row, gives false.
     */
    public boolean is_field_mandatory(String grp_code, String field_code) {
        boolean is_mandatory = false;
        open();
        Cursor vc = db.query(CreateTables.TABLE_MASTER_VALIDATIONS, null, "group_code=? AND field_code=?", new String[]{grp_code, field_code},
                null, null, null, null);
        if (vc.moveToFirst()) {
            if (vc.getString(vc.getColumnIndex("mandatory_status")).equals("1")) {
                is_mandatory = true;
            } else {
                is_mandatory = false;
            }
        }
        vc.close();
        db.close();
        return is_mandatory;
    }

    /**
     * Every row in the list is stored under the same report_type, and each new row keeps whatever
     * server_updated value its bean carries. The return value is the last insert's row id, 0 for
     * an empty list.
     */
    public long saveRow_Cols_Data(ArrayList<RowColsBean> arrayList, String report_type) {
        long insert_id = 0;
        open();
        for (int i = 0; i < arrayList.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("created_by", arrayList.get(i).getCreated_by());
            values.put("created_date", arrayList.get(i).getCreated_date());
            values.put("field_id", arrayList.get(i).getField_id());
            values.put("field_name", arrayList.get(i).getField_name());
            values.put("field_type", arrayList.get(i).getField_type());
            values.put("form_id", arrayList.get(i).getForm_id());
            values.put("group_id", arrayList.get(i).getGroup_id());
            values.put("server_id", arrayList.get(i).getServer_id());
            values.put("item_id", arrayList.get(i).getItem_id());
            values.put("item_name", arrayList.get(i).getItem_name());
            values.put("report_id", arrayList.get(i).getReport_id());
            values.put("report_name", arrayList.get(i).getReport_name());
            values.put("subgroup_id", arrayList.get(i).getSubgroup_id());
            values.put("title_name", arrayList.get(i).getTitle_name());
            values.put("title_id", arrayList.get(i).getTitle_id());
            values.put("imei", arrayList.get(i).getImei());
            values.put("server_updated", arrayList.get(i).getServer_updated());
            values.put("report_type", report_type);

            try {
                insert_id = db.insert(CreateTables.TABLE_ROW_COL_DATA, null, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        db.close();
        return insert_id;
    }


    /**
     * Removes only the rows of this report already confirmed by the server ("yes"). Unsent local
     * rows of the same report are kept.
     */
    public void deleteRow_Cols_Data(String report_id) {
        open();
        db.delete(CreateTables.TABLE_ROW_COL_DATA, "report_id=? AND server_updated=? ", new String[]{report_id, "yes"});
        db.close();
    }

    /**
     * The counterpart of deleteRow_Cols_Data. It removes only this report's unsent rows ("no") and
     * leaves server-confirmed ones.
     */
    public void deleteRow_Cols_Local_Data(String report_id) {
        open();
        db.delete(CreateTables.TABLE_ROW_COL_DATA, "report_id=? AND server_updated=? ", new String[]{report_id, "no"});
        db.close();
    }

    /**
     * Returns the field_id of the first row with this item_id, or "0" when none exists. If several
     * rows share the item_id, which one comes first is up to SQLite.
     */
    public String getFieldId(String item_id) {
        String field_id = "0";
        open();


        Cursor rc = db.query(CreateTables.TABLE_ROW_COL_DATA, null, "item_id=?", new String[]{item_id},
                null, null, null, null);
        if (rc.moveToFirst()) {
            field_id = rc.getString(rc.getColumnIndex("field_id"));
        }
        db.close();
        rc.close();
        return field_id;
    }

    /**
     * GROUP BY gives one row per distinct field_type across all reports, so each type appears
     * once. Rows with a null field_type form a single group.
     */
    public ArrayList<String> getDistictFieldType() {
        open();
        ArrayList<String> field_Types = new ArrayList<>();


        String quary = "SELECT field_type from " + CreateTables.TABLE_ROW_COL_DATA + " GROUP BY field_type";
        Cursor rc = db.rawQuery(quary, null, null);
        if (rc.moveToFirst()) {
            do {
                // getColumnIndex returns -1 for a name not in the result set, and getString then
                // throws. Column names here must match the table definitions in CreateTables.
                String field_type = rc.getString(rc.getColumnIndex("field_type"));
                field_Types.add(field_type);
            } while (rc.moveToNext());
        }
        db.close();
        rc.close();
        return field_Types;
    }

    /**
     * The same as getDistictFieldType, limited to one report. It does not filter on
     * server_updated, so unsent rows add their types too.
     */
    public ArrayList<String> getDistictFieldTypeReportId(String report_id) {
        open();
        ArrayList<String> field_Types = new ArrayList<>();


        String quary = "SELECT field_type from " + CreateTables.TABLE_ROW_COL_DATA + " where report_id=? GROUP BY field_type";
        Cursor rc = db.rawQuery(quary, new String[]{report_id}, null);
        if (rc.moveToFirst()) {
            do {
                String field_type = rc.getString(rc.getColumnIndex("field_type"));
                field_Types.add(field_type);
            } while (rc.moveToNext());
        }
        db.close();
        rc.close();
        return field_Types;
    }

    /**
     * Returns only server-confirmed rows of the given type and report. report_type and the local
     * id are not read, so they stay unset on the returned beans.
     */
    public ArrayList<RowColsBean> getFields(String filed_type, String report_id) {
        open();
        ArrayList<RowColsBean> field_Types = new ArrayList<>();


        String quary = "SELECT * from " + CreateTables.TABLE_ROW_COL_DATA + " WHERE field_type=? and report_id=? and server_updated='yes'";
        Cursor rc = db.rawQuery(quary, new String[]{filed_type, report_id}, null);
        if (rc.moveToFirst()) {
            do {


                RowColsBean rowColsBean = new RowColsBean();
                rowColsBean.setCreated_by(rc.getString(rc.getColumnIndex("created_by")));
                rowColsBean.setCreated_date(rc.getString(rc.getColumnIndex("created_date")));
                rowColsBean.setField_id(rc.getString(rc.getColumnIndex("field_id")));
                rowColsBean.setField_name(rc.getString(rc.getColumnIndex("field_name")));
                rowColsBean.setField_type(rc.getString(rc.getColumnIndex("field_type")));
                rowColsBean.setForm_id(rc.getString(rc.getColumnIndex("form_id")));
                rowColsBean.setGroup_id(rc.getString(rc.getColumnIndex("group_id")));
                rowColsBean.setServer_id(rc.getString(rc.getColumnIndex("server_id")));
                rowColsBean.setItem_id(rc.getString(rc.getColumnIndex("item_id")));
                rowColsBean.setItem_name(rc.getString(rc.getColumnIndex("item_name")));
                rowColsBean.setReport_id(rc.getString(rc.getColumnIndex("report_id")));
                rowColsBean.setReport_name(rc.getString(rc.getColumnIndex("report_name")));
                rowColsBean.setSubgroup_id(rc.getString(rc.getColumnIndex("subgroup_id")));
                rowColsBean.setTitle_name(rc.getString(rc.getColumnIndex("title_name")));
                rowColsBean.setTitle_id(rc.getString(rc.getColumnIndex("title_id")));
                rowColsBean.setImei(rc.getString(rc.getColumnIndex("imei")));
                rowColsBean.setServer_updated(rc.getString(rc.getColumnIndex("server_updated")));

                field_Types.add(rowColsBean);
            } while (rc.moveToNext());
        }
        db.close();
        rc.close();
        return field_Types;
    }

    /**
     * Uses the same filter as getFields, but also reads report_type into each bean.
     */
    public ArrayList<RowColsBean> getFieldsReportId(String filed_type, String report_id) {
        open();
        ArrayList<RowColsBean> field_Types = new ArrayList<>();


        String quary = "SELECT * from " + CreateTables.TABLE_ROW_COL_DATA + " WHERE field_type=? and report_id=? and server_updated='yes'";
        Cursor rc = db.rawQuery(quary, new String[]{filed_type, report_id}, null);
        if (rc.moveToFirst()) {
            do {


                RowColsBean rowColsBean = new RowColsBean();
                rowColsBean.setCreated_by(rc.getString(rc.getColumnIndex("created_by")));
                rowColsBean.setCreated_date(rc.getString(rc.getColumnIndex("created_date")));
                rowColsBean.setField_id(rc.getString(rc.getColumnIndex("field_id")));
                rowColsBean.setField_name(rc.getString(rc.getColumnIndex("field_name")));
                rowColsBean.setField_type(rc.getString(rc.getColumnIndex("field_type")));
                rowColsBean.setForm_id(rc.getString(rc.getColumnIndex("form_id")));
                rowColsBean.setGroup_id(rc.getString(rc.getColumnIndex("group_id")));
                rowColsBean.setServer_id(rc.getString(rc.getColumnIndex("server_id")));
                rowColsBean.setItem_id(rc.getString(rc.getColumnIndex("item_id")));
                rowColsBean.setItem_name(rc.getString(rc.getColumnIndex("item_name")));
                rowColsBean.setReport_id(rc.getString(rc.getColumnIndex("report_id")));
                rowColsBean.setReport_name(rc.getString(rc.getColumnIndex("report_name")));
                rowColsBean.setSubgroup_id(rc.getString(rc.getColumnIndex("subgroup_id")));
                rowColsBean.setTitle_name(rc.getString(rc.getColumnIndex("title_name")));
                rowColsBean.setTitle_id(rc.getString(rc.getColumnIndex("title_id")));
                rowColsBean.setImei(rc.getString(rc.getColumnIndex("imei")));
                rowColsBean.setServer_updated(rc.getString(rc.getColumnIndex("server_updated")));
                rowColsBean.setReport_type(rc.getString(rc.getColumnIndex("report_type")));

                field_Types.add(rowColsBean);
            } while (rc.moveToNext());
        }
        db.close();
        rc.close();
        return field_Types;
    }

    /**
     * Collects every row still flagged "no" for upload. Unlike getFields, it also reads the local
     * id, which updateRowColData needs to mark the row as sent.
     */
    public ArrayList<RowColsBean> getRowColDefinedForUpload() {
        open();
        ArrayList<RowColsBean> field_Types = new ArrayList<>();
        String quary = "SELECT * from " + CreateTables.TABLE_ROW_COL_DATA + " WHERE server_updated='no'";
        Cursor rc = db.rawQuery(quary, null, null);
        if (rc.moveToFirst()) {
            do {

                RowColsBean rowColsBean = new RowColsBean();
                rowColsBean.setId(rc.getString(rc.getColumnIndex("id")));
                rowColsBean.setCreated_by(rc.getString(rc.getColumnIndex("created_by")));
                rowColsBean.setCreated_date(rc.getString(rc.getColumnIndex("created_date")));
                rowColsBean.setField_id(rc.getString(rc.getColumnIndex("field_id")));
                rowColsBean.setField_name(rc.getString(rc.getColumnIndex("field_name")));
                rowColsBean.setField_type(rc.getString(rc.getColumnIndex("field_type")));
                rowColsBean.setForm_id(rc.getString(rc.getColumnIndex("form_id")));
                rowColsBean.setGroup_id(rc.getString(rc.getColumnIndex("group_id")));
                rowColsBean.setServer_id(rc.getString(rc.getColumnIndex("server_id")));
                rowColsBean.setItem_id(rc.getString(rc.getColumnIndex("item_id")));
                rowColsBean.setItem_name(rc.getString(rc.getColumnIndex("item_name")));
                rowColsBean.setReport_id(rc.getString(rc.getColumnIndex("report_id")));
                rowColsBean.setReport_name(rc.getString(rc.getColumnIndex("report_name")));
                rowColsBean.setSubgroup_id(rc.getString(rc.getColumnIndex("subgroup_id")));
                rowColsBean.setTitle_name(rc.getString(rc.getColumnIndex("title_name")));
                rowColsBean.setTitle_id(rc.getString(rc.getColumnIndex("title_id")));
                rowColsBean.setImei(rc.getString(rc.getColumnIndex("imei")));
                rowColsBean.setServer_updated(rc.getString(rc.getColumnIndex("server_updated")));
                rowColsBean.setReport_type(rc.getString(rc.getColumnIndex("report_type")));


                field_Types.add(rowColsBean);
            } while (rc.moveToNext());
        }
        db.close();
        rc.close();
        return field_Types;
    }


    /**
     * Marks one local row as sent by setting server_updated to "yes" and storing the server's id.
     * It matches on the local "id" column, which is why the upload query reads id. It returns the
     * number of rows changed, not a row id: 1 on a match, 0 when no row has that id or the update
     * throws.
     */
    public long updateRowColData(String local_id, String server_id) {
        long insert_id = 0;
        open();
        ContentValues values = new ContentValues();
        values.put("server_updated", "yes");
        values.put("server_id", server_id);
        try {
            insert_id = db.update(CreateTables.TABLE_ROW_COL_DATA, values, "id=? ", new String[]{local_id});
        } catch (Exception e) {
            e.printStackTrace();
        }

        db.close();
        return insert_id;
    }

    /**
     * No server_updated filter is applied here, so both sent and unsent rows of the group and
     * subgroup are returned.
     */
    public ArrayList<RowColsBean> getRowColDefinedForShow(String grp_id, String sub_grp_id) {
        open();
        ArrayList<RowColsBean> field_Types = new ArrayList<>();
        String quary = "SELECT * from " + CreateTables.TABLE_ROW_COL_DATA + " where group_id=? and subgroup_id=?";
        Cursor rc = db.rawQuery(quary, new String[]{grp_id, sub_grp_id}, null);
        if (rc.moveToFirst()) {
            do {

                RowColsBean rowColsBean = new RowColsBean();
                rowColsBean.setCreated_by(rc.getString(rc.getColumnIndex("created_by")));
                rowColsBean.setCreated_date(rc.getString(rc.getColumnIndex("created_date")));
                rowColsBean.setField_id(rc.getString(rc.getColumnIndex("field_id")));
                rowColsBean.setField_name(rc.getString(rc.getColumnIndex("field_name")));
                rowColsBean.setField_type(rc.getString(rc.getColumnIndex("field_type")));
                rowColsBean.setForm_id(rc.getString(rc.getColumnIndex("form_id")));
                rowColsBean.setGroup_id(rc.getString(rc.getColumnIndex("group_id")));
                rowColsBean.setServer_id(rc.getString(rc.getColumnIndex("server_id")));
                rowColsBean.setItem_id(rc.getString(rc.getColumnIndex("item_id")));
                rowColsBean.setItem_name(rc.getString(rc.getColumnIndex("item_name")));
                rowColsBean.setReport_id(rc.getString(rc.getColumnIndex("report_id")));
                rowColsBean.setReport_name(rc.getString(rc.getColumnIndex("report_name")));
                rowColsBean.setSubgroup_id(rc.getString(rc.getColumnIndex("subgroup_id")));
                rowColsBean.setTitle_name(rc.getString(rc.getColumnIndex("title_name")));
                rowColsBean.setTitle_id(rc.getString(rc.getColumnIndex("title_id")));
                rowColsBean.setImei(rc.getString(rc.getColumnIndex("imei")));
                rowColsBean.setServer_updated(rc.getString(rc.getColumnIndex("server_updated")));
                rowColsBean.setReport_type(rc.getString(rc.getColumnIndex("report_type")));


                field_Types.add(rowColsBean);
            } while (rc.moveToNext());
        }
        db.close();
        rc.close();
        return field_Types;
    }

    /**
     * DISTINCT applies to the report_id and report_name pair. A report_id stored with two
     * different names shows up twice.
     */
    public ArrayList<IdValue> getFieldsName() {
        open();
        ArrayList<IdValue> field_names = new ArrayList<>();
        String quary = "SELECT DISTINCT report_id , report_name from " + CreateTables.TABLE_ROW_COL_DATA;
        Cursor rc = db.rawQuery(quary, null, null);
        if (rc.moveToFirst()) {
            do {
                IdValue idValue = new IdValue();
                idValue.setId(rc.getString(rc.getColumnIndex("report_id")));
                idValue.setValue(rc.getString(rc.getColumnIndex("report_name")));
                field_names.add(idValue);
            } while (rc.moveToNext());
        }
        db.close();
        rc.close();
        return field_names;
    }


    /**
     * Returns true as soon as the table holds at least one row, whatever its contents.
     */
    public boolean getItemValue() {
        boolean status = false;
        open();
        Cursor rc = db.query(CreateTables.TABLE_ROW_COL_DATA, null, null, null,
                null, null, null, null);
        if (rc.moveToFirst()) {
            status = true;
        }
        db.close();
        rc.close();
        return status;
    }

    /**
     * Returns the item_name of the first row with this item_id, or an empty string when none
     * exists.
     */
    public String getItemName(String item_id) {
        String field_id = "";
        open();


        Cursor rc = db.query(CreateTables.TABLE_ROW_COL_DATA, null, "item_id=?", new String[]{item_id},
                null, null, null, null);
        if (rc.moveToFirst()) {
            field_id = rc.getString(rc.getColumnIndex("item_name"));
        }
        db.close();
        rc.close();
        return field_id;
    }

    /**
     * Returns only server-confirmed rows of the report, and includes the local id. The result is
     * empty when the report has none.
     */
    public ArrayList<RowColsBean> getAllRecordsAvail(String report_id) {
        ArrayList<RowColsBean> al_row_col_data = new ArrayList<>();
        al_row_col_data.clear();
        open();
        Cursor rc = db.query(CreateTables.TABLE_ROW_COL_DATA, null, "report_id=? AND server_updated=? ", new String[]{report_id, "yes"},
                null, null, null, null);
        if (rc.moveToFirst()) {
            do {
                RowColsBean rowColsBean = new RowColsBean();

                rowColsBean.setId(rc.getString(rc.getColumnIndex("id")));
                rowColsBean.setCreated_by(rc.getString(rc.getColumnIndex("created_by")));
                rowColsBean.setCreated_date(rc.getString(rc.getColumnIndex("created_date")));
                rowColsBean.setField_id(rc.getString(rc.getColumnIndex("field_id")));
                rowColsBean.setField_name(rc.getString(rc.getColumnIndex("field_name")));
                rowColsBean.setField_type(rc.getString(rc.getColumnIndex("field_type")));
                rowColsBean.setForm_id(rc.getString(rc.getColumnIndex("form_id")));
                rowColsBean.setGroup_id(rc.getString(rc.getColumnIndex("group_id")));
                rowColsBean.setServer_id(rc.getString(rc.getColumnIndex("server_id")));
                rowColsBean.setItem_id(rc.getString(rc.getColumnIndex("item_id")));
                rowColsBean.setItem_name(rc.getString(rc.getColumnIndex("item_name")));
                rowColsBean.setReport_id(rc.getString(rc.getColumnIndex("report_id")));
                rowColsBean.setReport_name(rc.getString(rc.getColumnIndex("report_name")));
                rowColsBean.setSubgroup_id(rc.getString(rc.getColumnIndex("subgroup_id")));
                rowColsBean.setTitle_name(rc.getString(rc.getColumnIndex("title_name")));
                rowColsBean.setTitle_id(rc.getString(rc.getColumnIndex("title_id")));
                rowColsBean.setImei(rc.getString(rc.getColumnIndex("imei")));
                rowColsBean.setServer_updated(rc.getString(rc.getColumnIndex("server_updated")));

                al_row_col_data.add(rowColsBean);
            } while (rc.moveToNext());
        }
        db.close();
        rc.close();
        return al_row_col_data;

    }


    /**
     * The date range, report id and location arguments are written onto every row of the list. The
     * return value is the last insert's row id, 0 for an empty list.
     */
    public long saveRow_Cols_Id(ArrayList<RowColsIdBean> arrayList, String fromdate, String todate, String report_id, String state, String dist, String taluka) {
        long insert_id = 0;
        open();
        for (int i = 0; i < arrayList.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("primary_row", arrayList.get(i).getPrimary_row());
            values.put("secondary_row", arrayList.get(i).getSecondary_row());
            values.put("primary_col", arrayList.get(i).getPrimary_col());
            values.put("secondary_col", arrayList.get(i).getSecondary_col());
            values.put("higher_row", arrayList.get(i).getHigher_row());
            values.put("higher_col", arrayList.get(i).getHigher_col());
            values.put("form_id", arrayList.get(i).getForm_id());
            values.put("group_id", arrayList.get(i).getGroup_id());
            values.put("subgroup_id", arrayList.get(i).getSubgroup_id());
            values.put("status", arrayList.get(i).getStatus());
            values.put("fromdate", fromdate);
            values.put("todate", todate);
            values.put("report_id", report_id);
            values.put("state", state);
            values.put("district", dist);
            values.put("taluka", taluka);
            try {
                insert_id = db.insert(CreateTables.TABLE_ROW_COL_ID, null, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        db.close();
        return insert_id;
    }


    /**
     * Each bean becomes one row. A failed insert is logged and skipped, and only the last insert's
     * row id is returned, 0 for an empty list.
     */
    public long saveRow_Cols_Count(ArrayList<RowColsCountBean> arrayList) {
        long insert_id = 0;
        open();
        for (int i = 0; i < arrayList.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("count", arrayList.get(i).getCount());
            values.put("fielid1", arrayList.get(i).getFielid1());
            values.put("fielid2", arrayList.get(i).getFielid2());
            values.put("fielid3", arrayList.get(i).getFielid3());
            values.put("fielid4", arrayList.get(i).getFielid4());
            values.put("itemid1", arrayList.get(i).getItemid1());
            values.put("itemid2", arrayList.get(i).getItemid2());
            values.put("itemid3", arrayList.get(i).getItemid3());
            values.put("itemid4", arrayList.get(i).getItemid4());
            values.put("localid", arrayList.get(i).getLocalid());
            values.put("report_id", arrayList.get(i).getReportid());
            values.put("report_name", arrayList.get(i).getReportname());

            try {
                insert_id = db.insert(CreateTables.TABLE_ROW_COL_COUNT, null, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        db.close();
        return insert_id;
    }



    /**
     * Returns the localid stored on the row with the highest id, which is normally the newest
     * insert. It returns "0" when the table is empty. Both the helper and the database handle are
     * closed before returning.
     */
    public String getLocalid(){
        String id="0";
        open();
        String query = "SELECT * FROM "+CreateTables.TABLE_ROW_COL_COUNT+" ORDER BY id DESC LIMIT 1";
        Cursor cursor =db.rawQuery(query,null,null);
        if(cursor.moveToFirst()){
            id = cursor.getString(cursor.getColumnIndex("localid"));
        }
        cursor.close();
        close();
        db.close();
        return id;
    }

    /**
     * Returns the localid of the first row whose four item ids all match, not the count column. It
     * returns "0" when no row matches. All four ids must match exactly; no argument acts as a
     * wildcard.
     */
    public String getFinalCount(String id1 , String id2 , String id3 , String id4){
        String count="0";
        open();
        String query = "SELECT * FROM "+CreateTables.TABLE_ROW_COL_COUNT+" ORDER BY id DESC LIMIT 1";

        Cursor cursor = db.query(CreateTables.TABLE_ROW_COL_COUNT, null, "itemid1=? AND itemid2=? AND itemid3=? AND itemid4=?  ", new String[]{id1, id2, id3, id4},
                null, null, null);
        if(cursor.moveToFirst()){
            count = cursor.getString(cursor.getColumnIndex("localid"));
        }

        cursor.close();
        close();
        db.close();
        return count;
    }

}
