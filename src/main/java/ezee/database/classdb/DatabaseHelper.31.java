package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.MultiFieldFormField;
import ezee.bean.MultifieldFormItem;
import ezee.bean.MultifieldFormResult;

import java.util.ArrayList;

/**
 * Reads and writes report names, multifield form fields, items and results. Each public method
 * calls open() before its work and closes db afterwards, except isPendingMultifieldFormResult.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private SQLiteDatabase db;

    /**
     * Returns the report_name stored for this server id, or an empty string when no row matches.
     */
    public String getReportNameForId(String report_id) {
        open();
        String result = "";
        // Selection arguments are bound as strings and must not be null, so a null report_id fails
        // here instead of matching nothing.
        Cursor cur_res = db.query(CreateTables.TABLE_REPORT_NAME, null, "server_id=?  ", new String[]{report_id}, null, null, null);
        if (cur_res.getCount() > 0) {
            String report_name = "";
            cur_res.moveToFirst();
            // the last matching row wins
            do {
                report_name = cur_res.getString(cur_res.getColumnIndex("report_name"));
            } while (cur_res.moveToNext());
            result = report_name;
        }
        db.close();
        cur_res.close();
        return result;
    }

    //region MultipeField Form Fields Table

    public void deleteMultiFieldFormFields(String parent_field_id) {
        open();
        // Removes every field row under this parent field id. When there are no such rows nothing
        // changes.
        db.delete(CreateTables.TABLE_MULTIFIELD_FIELDS, "parent_field_id=?", new String[]{parent_field_id});
        db.close();
    }

    /**
     * Inserts one field row per list element. Returns the row id of the last insert, -1 if that
     * insert failed, or 0 for an empty list.
     */
    public long saveMultiFieldForm_Fields(ArrayList<MultiFieldFormField> al_fields) {
        long insert_id = 0;
        open();
        for (int i = 0; i < al_fields.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("group_code", al_fields.get(i).getGroup_code());
            values.put("report_id", al_fields.get(i).getReport_id());
            values.put("field_name", al_fields.get(i).getField_name());
            values.put("field_hint", al_fields.get(i).getField_hint());
            values.put("field_type", al_fields.get(i).getField_type());
            values.put("parent_field_id", al_fields.get(i).getParent_field_id());
            values.put("field_id_server", al_fields.get(i).getField_id_server());
            values.put("default_value", al_fields.get(i).getDefault_value());
            values.put("ud_type", al_fields.get(i).getUd_type());
            values.put("created_by", al_fields.get(i).getCreated_by());
            values.put("display_sequence", al_fields.get(i).getDisplay_sequence());
            values.put("Fieldmendetary", al_fields.get(i).getFieldmendetary());
            values.put("who_can_modify", al_fields.get(i).getWho_can_modify());
            values.put("modify_flag", al_fields.get(i).getModify_flag());
            // Only the id from the last insert is kept, so an earlier failed insert (-1) is hidden
            // when a later one succeeds.
            insert_id = db.insert(CreateTables.TABLE_MULTIFIELD_FIELDS, null, values);
        }
        db.close();
        return insert_id;
    }

//endregion

    //region MultipeField Form Items Table

    public void deleteMultiFieldFormItems(String parent_field_id) {
        open();
        // Removes every item row under this parent field id. When there are no such rows nothing
        // changes.
        db.delete(CreateTables.TABLE_MULTIFIELD_ITEMS, "parent_field_id=?", new String[]{parent_field_id});
        db.close();
    }

    /**
     * Inserts one item row per list element. Returns the row id of the last insert, -1 if that one
     * failed, or 0 for an empty list.
     */
    public long saveMultiFieldForm_Items(ArrayList<MultifieldFormItem> al_items) {
        long insert_id = 0;
        open();

        for (int i = 0; i < al_items.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("group_code", al_items.get(i).getGroup_code());
            values.put("report_id", al_items.get(i).getReport_id());
            values.put("parent_field_id", al_items.get(i).getParent_field_id());
            values.put("child_field_id", al_items.get(i).getChild_field_id());
            values.put("field_type", al_items.get(i).getField_type());
            values.put("item_name", al_items.get(i).getItem_name());
            values.put("item_id_server", al_items.get(i).getItem_id_server());
            // Only the id from the last insert is kept, so an earlier failed insert (-1) is not
            // reported.
            insert_id = db.insert(CreateTables.TABLE_MULTIFIELD_ITEMS, null, values);
        }
        db.close();
        return insert_id;
    }

    /**
     * Returns every item row for the given child field id, with local id and server item id set,
     * or an empty list when none match.
     */
    public ArrayList<MultifieldFormItem> getMultifieldItemsForFieldId(String fieldIdChild) {
        ArrayList<MultifieldFormItem> al_items = new ArrayList<>();
        open();
        // Matches on child_field_id, not parent_field_id, so the items returned are the ones
        // attached to this child field.
        Cursor ci = db.query(CreateTables.TABLE_MULTIFIELD_ITEMS, null, "child_field_id=?", new String[]{fieldIdChild}, null, null, null);

        if (ci.moveToFirst()) {
            do {
                String id = ci.getString(ci.getColumnIndex("id"));
                String group_code = ci.getString(ci.getColumnIndex("group_code"));
                String report_id = ci.getString(ci.getColumnIndex("report_id"));
                String parent_field_id = ci.getString(ci.getColumnIndex("parent_field_id"));
                String child_field_id = ci.getString(ci.getColumnIndex("child_field_id"));
                String field_type = ci.getString(ci.getColumnIndex("field_type"));
                String item_name = ci.getString(ci.getColumnIndex("item_name"));
                String item_id_server = ci.getString(ci.getColumnIndex("item_id_server"));
                MultifieldFormItem item = new MultifieldFormItem(group_code, report_id, parent_field_id, child_field_id, field_type, item_name);
                item.setItem_id_server(item_id_server);
                item.setId(id);
                al_items.add(item);
            } while (ci.moveToNext());
        }
        ci.close();
        db.close();
        return al_items;
    }

    /**
     * Looks up an item by its server item id. Returns null when no row matches.
     */
    public MultifieldFormItem getMultifieldItemsDetailsByItemId(String multifield_item_id) {
        MultifieldFormItem itemDtls = null;
        open();
        Cursor ci = db.query(CreateTables.TABLE_MULTIFIELD_ITEMS, null, "item_id_server=?", new String[]{multifield_item_id}, null, null, null);

        // Each matching row overwrites itemDtls, so when several rows share this item_id_server
        // the last one read is returned.
        if (ci.moveToFirst()) {
            do {
                String id = ci.getString(ci.getColumnIndex("id"));
                String group_code = ci.getString(ci.getColumnIndex("group_code"));
                String report_id = ci.getString(ci.getColumnIndex("report_id"));
                String parent_field_id = ci.getString(ci.getColumnIndex("parent_field_id"));
                String child_field_id = ci.getString(ci.getColumnIndex("child_field_id"));
                String field_type = ci.getString(ci.getColumnIndex("field_type"));
                String item_name = ci.getString(ci.getColumnIndex("item_name"));
                String item_id_server = ci.getString(ci.getColumnIndex("item_id_server"));
                itemDtls = new MultifieldFormItem(group_code, report_id, parent_field_id, child_field_id, field_type, item_name);
                itemDtls.setItem_id_server(item_id_server);
                itemDtls.setId(id);
            } while (ci.moveToNext());
        }
        ci.close();
        db.close();
        return itemDtls;
    }

//endregion

    //region MultipeField Form Fields

    public ArrayList<MultiFieldFormField> getMultiFieldFormFieldsFor(String parnt_field_id) {
        ArrayList<MultiFieldFormField> al_fields = new ArrayList<>();
        al_fields.clear();
        open();
        // Rows come back sorted by display_sequence ascending, and the returned list keeps that
        // order.
        Cursor mfc = db.query(CreateTables.TABLE_MULTIFIELD_FIELDS, null, "parent_field_id=?", new String[]{parnt_field_id}, null, null, "display_sequence ASC");
        if (mfc.moveToFirst()) {
            do {
                String id = mfc.getString(mfc.getColumnIndex("id"));
                String group_code = mfc.getString(mfc.getColumnIndex("group_code"));
                String report_id = mfc.getString(mfc.getColumnIndex("report_id"));
                String field_name = mfc.getString(mfc.getColumnIndex("field_name"));
                String field_hint = mfc.getString(mfc.getColumnIndex("field_hint"));
                String field_type = mfc.getString(mfc.getColumnIndex("field_type"));
                String parent_field_id = mfc.getString(mfc.getColumnIndex("parent_field_id"));
                String field_id_server = mfc.getString(mfc.getColumnIndex("field_id_server"));
                String default_value = mfc.getString(mfc.getColumnIndex("default_value"));
                String ud_type = mfc.getString(mfc.getColumnIndex("ud_type"));
                String created_by = mfc.getString(mfc.getColumnIndex("created_by"));
                String mendotory = mfc.getString(mfc.getColumnIndex("Fieldmendetary"));
                MultiFieldFormField field = new MultiFieldFormField(group_code, report_id, field_name, field_hint, field_type, parent_field_id, field_id_server, default_value);
                field.setId(id);
                field.setUd_type(ud_type);
                field.setCreated_by(created_by);
                field.setFieldmendetary(mendotory);
                al_fields.add(field);
            } while (mfc.moveToNext());
        }
        mfc.close();
        db.close();
        return al_fields;
    }

    /**
     * Inserts one result row per element, or updates the row with id local_row_id when is_update
     * is true. The return value changes meaning with the mode: the new row id from the last insert
     * (-1 if that insert failed), or the number of rows the last update touched (0 if no row has
     * that id). An empty list returns 0 in both modes.
     */
    public long saveOrUpdateMultiFieldResult(ArrayList<MultifieldFormResult> al_result, boolean is_update, int local_row_id) {
        long insert_or_update_id = 0;
        open();
        for (int i = 0; i < al_result.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("group_code", al_result.get(i).getGroup_code());
            values.put("report_id", al_result.get(i).getReport_id());
            values.put("master_id", al_result.get(i).getMaster_id());
            values.put("parent_field_id", al_result.get(i).getParent_field_id());
            values.put("related_to", al_result.get(i).getRelated_to());
            values.put("related_name", al_result.get(i).getRelated_name());
            values.put("related_id", al_result.get(i).getRelated_id());
            values.put("multifield_field_id", al_result.get(i).getMultifield_field_id());
            values.put("field_type", al_result.get(i).getField_type());
            values.put("filled_for_date", al_result.get(i).getFilled_for_date());
            values.put("filled_for", al_result.get(i).getFilled_for());
            values.put("ud_1", al_result.get(i).getUd_1());
            values.put("ud_2", al_result.get(i).getUd_2());
            values.put("ud_3", al_result.get(i).getUd_3());
            values.put("ud_4", al_result.get(i).getUd_4());
            values.put("ud_5", al_result.get(i).getUd_5());
            values.put("ud_6", al_result.get(i).getUd_6());
            values.put("ud_7", al_result.get(i).getUd_7());
            values.put("ud_8", al_result.get(i).getUd_8());
            values.put("ud_9", al_result.get(i).getUd_9());
            values.put("ud_10", al_result.get(i).getUd_10());
            values.put("ud_11", al_result.get(i).getUd_11());
            values.put("ud_12", al_result.get(i).getUd_12());
            values.put("ud_13", al_result.get(i).getUd_13());
            values.put("ud_14", al_result.get(i).getUd_14());
            values.put("ud_15", al_result.get(i).getUd_15());
            values.put("ud_16", al_result.get(i).getUd_16());
            values.put("ud_17", al_result.get(i).getUd_17());
            values.put("ud_18", al_result.get(i).getUd_18());
            values.put("ud_19", al_result.get(i).getUd_19());
            values.put("ud_20", al_result.get(i).getUd_20());
            values.put("ud_21", al_result.get(i).getUd_21());
            values.put("ud_22", al_result.get(i).getUd_22());
            values.put("ud_23", al_result.get(i).getUd_23());
            values.put("ud_24", al_result.get(i).getUd_24());
            values.put("ud_25", al_result.get(i).getUd_25());
            values.put("ud_26", al_result.get(i).getUd_26());
            values.put("ud_27", al_result.get(i).getUd_27());
            values.put("ud_28", al_result.get(i).getUd_28());
            values.put("ud_29", al_result.get(i).getUd_29());
            values.put("ud_30", al_result.get(i).getUd_30());
            values.put("ud_31", al_result.get(i).getUd_31());
            values.put("ud_32", al_result.get(i).getUd_32());
            values.put("ud_33", al_result.get(i).getUd_33());
            values.put("ud_34", al_result.get(i).getUd_34());
            values.put("ud_35", al_result.get(i).getUd_35());
            values.put("ud_36", al_result.get(i).getUd_36());
            values.put("ud_37", al_result.get(i).getUd_37());
            values.put("ud_38", al_result.get(i).getUd_38());
            values.put("ud_39", al_result.get(i).getUd_39());
            values.put("ud_40", al_result.get(i).getUd_40());
            values.put("ud_41", al_result.get(i).getUd_41());
            values.put("ud_42", al_result.get(i).getUd_42());
            values.put("ud_43", al_result.get(i).getUd_43());
            values.put("ud_44", al_result.get(i).getUd_44());
            values.put("ud_45", al_result.get(i).getUd_45());
            values.put("ud_46", al_result.get(i).getUd_46());
            values.put("ud_47", al_result.get(i).getUd_47());
            values.put("ud_48", al_result.get(i).getUd_48());
            values.put("ud_49", al_result.get(i).getUd_49());
            values.put("ud_50", al_result.get(i).getUd_50());
            values.put("created_by", al_result.get(i).getCreated_by());
            values.put("created_date", al_result.get(i).getCreated_date());
            values.put("modified_by", al_result.get(i).getModified_by());
            values.put("modify_date", al_result.get(i).getModify_date());
            values.put("imei", al_result.get(i).getImei());
            values.put("is_server_updated", al_result.get(i).getIs_server_updated());
            values.put("server_id", al_result.get(i).getServer_id());

            if (is_update) {
                // In update mode every element of the list writes to the same row, local_row_id,
                // so that row ends up holding the values of the last element. The int is turned
                // into a string because selection arguments are bound as strings.
                insert_or_update_id = db.update(CreateTables.TABLE_MULTIFIELD_FORM_RESULT, values, "id=?", new String[]{local_row_id + ""});
            } else {
                insert_or_update_id = db.insert(CreateTables.TABLE_MULTIFIELD_FORM_RESULT, null, values);
            }
        }
        db.close();
        return insert_or_update_id;
    }
//endregion

    //region MultipeField Form Result Data

    public ArrayList<MultifieldFormResult> getPendingMultifieldFormResult() {
        ArrayList<MultifieldFormResult> al_result = new ArrayList<>();
        al_result.clear();
        open();
        MultifieldFormResult result_row;
        // Only rows whose is_server_updated is exactly the string "no" are pending. A row with
        // null or any other value here is never picked up for sending.
        Cursor mfrc = db.query(CreateTables.TABLE_MULTIFIELD_FORM_RESULT, null, "is_server_updated=?", new String[]{"no"}, null, null, null, null);
        if (mfrc.moveToFirst()) {
            do {
                result_row = new MultifieldFormResult();
                result_row.setId(mfrc.getString(mfrc.getColumnIndex("id")));
                result_row.setGroup_code(mfrc.getString(mfrc.getColumnIndex("group_code")));
                result_row.setReport_id(mfrc.getString(mfrc.getColumnIndex("report_id")));
                result_row.setMaster_id(mfrc.getString(mfrc.getColumnIndex("master_id")));
                result_row.setParent_field_id(mfrc.getString(mfrc.getColumnIndex("parent_field_id")));
                result_row.setRelated_to(mfrc.getString(mfrc.getColumnIndex("related_to")));
                result_row.setRelated_name(mfrc.getString(mfrc.getColumnIndex("related_name")));
                result_row.setRelated_id(mfrc.getString(mfrc.getColumnIndex("related_id")));
                result_row.setMultifield_field_id(mfrc.getString(mfrc.getColumnIndex("multifield_field_id")));
                result_row.setField_type(mfrc.getString(mfrc.getColumnIndex("field_type")));
                result_row.setFilled_for_date(mfrc.getString(mfrc.getColumnIndex("filled_for_date")));
                result_row.setFilled_for(mfrc.getString(mfrc.getColumnIndex("filled_for")));
                result_row.setUd_1(mfrc.getString(mfrc.getColumnIndex("ud_1")));
                result_row.setUd_2(mfrc.getString(mfrc.getColumnIndex("ud_2")));
                result_row.setUd_3(mfrc.getString(mfrc.getColumnIndex("ud_3")));
                result_row.setUd_4(mfrc.getString(mfrc.getColumnIndex("ud_4")));
                result_row.setUd_5(mfrc.getString(mfrc.getColumnIndex("ud_5")));
                result_row.setUd_6(mfrc.getString(mfrc.getColumnIndex("ud_6")));
                result_row.setUd_7(mfrc.getString(mfrc.getColumnIndex("ud_7")));
                result_row.setUd_8(mfrc.getString(mfrc.getColumnIndex("ud_8")));
                result_row.setUd_9(mfrc.getString(mfrc.getColumnIndex("ud_9")));
                result_row.setUd_10(mfrc.getString(mfrc.getColumnIndex("ud_10")));
                result_row.setUd_11(mfrc.getString(mfrc.getColumnIndex("ud_11")));
                result_row.setUd_12(mfrc.getString(mfrc.getColumnIndex("ud_12")));
                result_row.setUd_13(mfrc.getString(mfrc.getColumnIndex("ud_13")));
                result_row.setUd_14(mfrc.getString(mfrc.getColumnIndex("ud_14")));
                result_row.setUd_15(mfrc.getString(mfrc.getColumnIndex("ud_15")));
                result_row.setUd_16(mfrc.getString(mfrc.getColumnIndex("ud_16")));
                result_row.setUd_17(mfrc.getString(mfrc.getColumnIndex("ud_17")));
                result_row.setUd_18(mfrc.getString(mfrc.getColumnIndex("ud_18")));
                result_row.setUd_19(mfrc.getString(mfrc.getColumnIndex("ud_19")));
                result_row.setUd_20(mfrc.getString(mfrc.getColumnIndex("ud_20")));
                result_row.setUd_21(mfrc.getString(mfrc.getColumnIndex("ud_21")));
                result_row.setUd_22(mfrc.getString(mfrc.getColumnIndex("ud_22")));
                result_row.setUd_23(mfrc.getString(mfrc.getColumnIndex("ud_23")));
                result_row.setUd_24(mfrc.getString(mfrc.getColumnIndex("ud_24")));
                result_row.setUd_25(mfrc.getString(mfrc.getColumnIndex("ud_25")));
                result_row.setUd_26(mfrc.getString(mfrc.getColumnIndex("ud_26")));
                result_row.setUd_27(mfrc.getString(mfrc.getColumnIndex("ud_27")));
                result_row.setUd_28(mfrc.getString(mfrc.getColumnIndex("ud_28")));
                result_row.setUd_29(mfrc.getString(mfrc.getColumnIndex("ud_29")));
                result_row.setUd_30(mfrc.getString(mfrc.getColumnIndex("ud_30")));
                result_row.setUd_31(mfrc.getString(mfrc.getColumnIndex("ud_31")));
                result_row.setUd_32(mfrc.getString(mfrc.getColumnIndex("ud_32")));
                result_row.setUd_33(mfrc.getString(mfrc.getColumnIndex("ud_33")));
                result_row.setUd_34(mfrc.getString(mfrc.getColumnIndex("ud_34")));
                result_row.setUd_35(mfrc.getString(mfrc.getColumnIndex("ud_35")));
                result_row.setUd_36(mfrc.getString(mfrc.getColumnIndex("ud_36")));
                result_row.setUd_37(mfrc.getString(mfrc.getColumnIndex("ud_37")));
                result_row.setUd_38(mfrc.getString(mfrc.getColumnIndex("ud_38")));
                result_row.setUd_39(mfrc.getString(mfrc.getColumnIndex("ud_39")));
                result_row.setUd_40(mfrc.getString(mfrc.getColumnIndex("ud_40")));
                result_row.setUd_41(mfrc.getString(mfrc.getColumnIndex("ud_41")));
                result_row.setUd_42(mfrc.getString(mfrc.getColumnIndex("ud_42")));
                result_row.setUd_43(mfrc.getString(mfrc.getColumnIndex("ud_43")));
                result_row.setUd_44(mfrc.getString(mfrc.getColumnIndex("ud_44")));
                result_row.setUd_45(mfrc.getString(mfrc.getColumnIndex("ud_45")));
                result_row.setUd_46(mfrc.getString(mfrc.getColumnIndex("ud_46")));
                result_row.setUd_47(mfrc.getString(mfrc.getColumnIndex("ud_47")));
                result_row.setUd_48(mfrc.getString(mfrc.getColumnIndex("ud_48")));
                result_row.setUd_49(mfrc.getString(mfrc.getColumnIndex("ud_49")));
                result_row.setUd_50(mfrc.getString(mfrc.getColumnIndex("ud_50")));
                result_row.setCreated_by(mfrc.getString(mfrc.getColumnIndex("created_by")));
                result_row.setCreated_date(mfrc.getString(mfrc.getColumnIndex("created_date")));
                result_row.setModified_by(mfrc.getString(mfrc.getColumnIndex("modified_by")));
                result_row.setModify_date(mfrc.getString(mfrc.getColumnIndex("modify_date")));
                result_row.setImei(mfrc.getString(mfrc.getColumnIndex("imei")));
                result_row.setIs_server_updated(mfrc.getString(mfrc.getColumnIndex("is_server_updated")));
                result_row.setServer_id(mfrc.getString(mfrc.getColumnIndex("server_id")));
                al_result.add(result_row);
            } while (mfrc.moveToNext());
        }
        db.close();
        mfrc.close();
        return al_result;
    }

    /**
     * Returns true when at least one result row has this report, related_name and filled_for,
     * whatever its is_server_updated value, so rows already sent to the server also count.
     */
    public boolean isPendingMultifieldFormResult(String surveyid, String filled_for, String rel_name) {
        boolean flag = false;
        open();
        // The argument array follows the order of the placeholders, not of the parameters:
        // rel_name binds related_name and filled_for binds filled_for, so moving either one
        // silently changes which rows match.
        Cursor mfrc = db.query(CreateTables.TABLE_MULTIFIELD_FORM_RESULT, null, "report_id=? AND related_name=? AND filled_for=? ", new String[]{surveyid, rel_name, filled_for}, null, null, null, null);
        if (mfrc.moveToFirst()) {
            flag = true;
        }
        mfrc.close();
        return flag;
    }

    /**
     * Sets master_id on every result row for this report, related entity, filled_for and date, and
     * returns how many rows changed (0 when none match).
     */
    public int updateMasterForMultifieldFormResult(String master_id, String report_id, String related_to, String related_id, String filled_for, String filled_for_date) {
        open();
        ContentValues values = new ContentValues();
        values.put("master_id", master_id);
        // All five columns must match exactly, so a row that differs in any one of them, for
        // example filled_for_date, keeps its old master_id.
        int rows_updated = db.update(CreateTables.TABLE_MULTIFIELD_FORM_RESULT, values, "report_id=? AND related_to=? AND related_id=? AND filled_for=? AND filled_for_date=?", new String[]{report_id, related_to, related_id, filled_for, filled_for_date});
        db.close();
        return rows_updated;
    }

    /**
     * Stores the id the server gave a local result row and marks it as sent. Returns the number of
     * rows changed: 1 for an existing local id, 0 when no row has it.
     */
    public int updateMultifieldFormResultServerId(String local_id, String server_id) {
        open();
        ContentValues value = new ContentValues();
        value.put("server_id", server_id);
        // Sets the flag that removes this row from getPendingMultifieldFormResult, so the server
        // id and the flag are stored in the same update.
        value.put("is_server_updated", "yes");
        int update_id = db.update(CreateTables.TABLE_MULTIFIELD_FORM_RESULT, value, "id=?", new String[]{local_id});
        db.close();
        return update_id;
    }

//endregion
}
