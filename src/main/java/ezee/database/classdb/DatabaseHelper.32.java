package ezee.database.classdb;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.MultifieldFormResult;

import java.util.ArrayList;

/**
 * Reader methods for the multifield form result table. Each one opens the database, copies the
 * matching rows into MultifieldFormResult objects and closes the database again before returning.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Each reader uses this straight after its own open() call and closes it before returning
     * normally, so every reader must call open() again rather than relying on an earlier call.
     */
    private SQLiteDatabase db;

    /**
     * Returns every row of the multifield result table that matches all four keys exactly. Returns
     * an empty list, never null, when nothing matches. Rows come back in whatever order SQLite
     * yields them, since no ORDER BY is given.
     */
    public ArrayList<MultifieldFormResult> getMultifieldFormResultFor(String report_id, String related_name, String filled_for, String parent_field_id) {
        ArrayList<MultifieldFormResult> al_result = new ArrayList<>();
        al_result.clear();
        open();
        // Passing null for the column list asks for every column of the table, which the
        // getColumnIndex lookups below depend on. Each "=?" is bound as a string, and an "=?" test
        // is never true for a NULL column value, so rows with NULL in any filter column are never
        // returned.
        Cursor mfrc = db.query(CreateTables.TABLE_MULTIFIELD_FORM_RESULT, null, "report_id=? AND related_name=? AND filled_for=? AND parent_field_id=?", new String[]{report_id, related_name, filled_for, parent_field_id}, null, null, null, null);
        // When the query matches no rows, moveToFirst is false, the loop never runs, and the
        // caller gets an empty list.
        if (mfrc.moveToFirst()) {
            do {
                MultifieldFormResult result_row = new MultifieldFormResult();
                // Each name read here must exist in the table: getColumnIndex gives -1 for an
                // unknown name, and getString then throws instead of returning a value. getString
                // gives null for a NULL cell, so any setter in this block may receive null.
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

                // All fifty ud_ columns are copied one to one. The same column-to-setter mapping
                // is repeated in all three readers, so a column added to or renamed in the table
                // has to be changed in each of them.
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

                // Audit and sync columns are read as text like everything else. A numeric value
                // stored in is_server_updated or server_id arrives as its string form.
                result_row.setCreated_by(mfrc.getString(mfrc.getColumnIndex("created_by")));
                result_row.setCreated_date(mfrc.getString(mfrc.getColumnIndex("created_date")));
                result_row.setModified_by(mfrc.getString(mfrc.getColumnIndex("modified_by")));
                result_row.setModify_date(mfrc.getString(mfrc.getColumnIndex("modify_date")));
                result_row.setImei(mfrc.getString(mfrc.getColumnIndex("imei")));
                result_row.setIs_server_updated(mfrc.getString(mfrc.getColumnIndex("is_server_updated")));
                result_row.setServer_id(mfrc.getString(mfrc.getColumnIndex("server_id")));
                // A new object is made for every row, so entries in the list never share state
                // with each other.
                al_result.add(result_row);
            } while (mfrc.moveToNext());
        }
        // The cursor is closed before the database it reads from. Both closes happen only after
        // every row has been copied into plain objects, so the returned list stays usable once the
        // connection is closed.
        mfrc.close();
        db.close();
        return al_result;
    }

    /**
     * Returns the rows for a report, related name and parent field across all filled_for values.
     * Returns an empty list, never null, when nothing matches, and the row order is not fixed.
     */
    public ArrayList<MultifieldFormResult> getMultifieldFormResultFor(String report_id, String related_name, String parent_field_id) {
        ArrayList<MultifieldFormResult> al_result = new ArrayList<>();
        al_result.clear();
        open();
        // Same as the four-argument reader but without the filled_for test, so rows for every
        // filled_for value under this report, related name and parent field come back together.
        // The trailing spaces in the selection have no effect on the SQL.
        Cursor mfrc = db.query(CreateTables.TABLE_MULTIFIELD_FORM_RESULT, null, "report_id=? AND related_name=? AND parent_field_id=?  ", new String[]{report_id, related_name, parent_field_id}, null, null, null, null);
        if (mfrc.moveToFirst()) {
            do {
                MultifieldFormResult result_row = new MultifieldFormResult();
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
        mfrc.close();
        db.close();
        return al_result;
    }

    /**
     * Looks up one row by its local id column. Returns null when no row has that id, so callers
     * must check for null before use.
     */
    public MultifieldFormResult getMultifieldFormResultBy(String local_id) {
        // Stays null unless a row is found. This null is the only signal of a missing id.
        MultifieldFormResult result = null;
        open();
        Cursor mfrc = db.query(CreateTables.TABLE_MULTIFIELD_FORM_RESULT, null, "id=?", new String[]{local_id}, null, null, null, null);
        // Only the first matching row is read. If more than one row shares this id, the rest are
        // ignored, and no ORDER BY is given, so which row comes first is not fixed by SQL.
        if (mfrc.moveToFirst()) {
            result = new MultifieldFormResult();
            result.setId(mfrc.getString(mfrc.getColumnIndex("id")));
            result.setGroup_code(mfrc.getString(mfrc.getColumnIndex("group_code")));
            result.setReport_id(mfrc.getString(mfrc.getColumnIndex("report_id")));
            result.setMaster_id(mfrc.getString(mfrc.getColumnIndex("master_id")));
            result.setParent_field_id(mfrc.getString(mfrc.getColumnIndex("parent_field_id")));
            result.setRelated_to(mfrc.getString(mfrc.getColumnIndex("related_to")));
            result.setRelated_name(mfrc.getString(mfrc.getColumnIndex("related_name")));
            result.setRelated_id(mfrc.getString(mfrc.getColumnIndex("related_id")));
            result.setMultifield_field_id(mfrc.getString(mfrc.getColumnIndex("multifield_field_id")));
            result.setField_type(mfrc.getString(mfrc.getColumnIndex("field_type")));
            result.setFilled_for_date(mfrc.getString(mfrc.getColumnIndex("filled_for_date")));
            result.setFilled_for(mfrc.getString(mfrc.getColumnIndex("filled_for")));

            result.setUd_1(mfrc.getString(mfrc.getColumnIndex("ud_1")));
            result.setUd_2(mfrc.getString(mfrc.getColumnIndex("ud_2")));
            result.setUd_3(mfrc.getString(mfrc.getColumnIndex("ud_3")));
            result.setUd_4(mfrc.getString(mfrc.getColumnIndex("ud_4")));
            result.setUd_5(mfrc.getString(mfrc.getColumnIndex("ud_5")));
            result.setUd_6(mfrc.getString(mfrc.getColumnIndex("ud_6")));
            result.setUd_7(mfrc.getString(mfrc.getColumnIndex("ud_7")));
            result.setUd_8(mfrc.getString(mfrc.getColumnIndex("ud_8")));
            result.setUd_9(mfrc.getString(mfrc.getColumnIndex("ud_9")));
            result.setUd_10(mfrc.getString(mfrc.getColumnIndex("ud_10")));

            result.setUd_11(mfrc.getString(mfrc.getColumnIndex("ud_11")));
            result.setUd_12(mfrc.getString(mfrc.getColumnIndex("ud_12")));
            result.setUd_13(mfrc.getString(mfrc.getColumnIndex("ud_13")));
            result.setUd_14(mfrc.getString(mfrc.getColumnIndex("ud_14")));
            result.setUd_15(mfrc.getString(mfrc.getColumnIndex("ud_15")));
            result.setUd_16(mfrc.getString(mfrc.getColumnIndex("ud_16")));
            result.setUd_17(mfrc.getString(mfrc.getColumnIndex("ud_17")));
            result.setUd_18(mfrc.getString(mfrc.getColumnIndex("ud_18")));
            result.setUd_19(mfrc.getString(mfrc.getColumnIndex("ud_19")));
            result.setUd_20(mfrc.getString(mfrc.getColumnIndex("ud_20")));
            result.setUd_21(mfrc.getString(mfrc.getColumnIndex("ud_21")));
            result.setUd_22(mfrc.getString(mfrc.getColumnIndex("ud_22")));
            result.setUd_23(mfrc.getString(mfrc.getColumnIndex("ud_23")));
            result.setUd_24(mfrc.getString(mfrc.getColumnIndex("ud_24")));
            result.setUd_25(mfrc.getString(mfrc.getColumnIndex("ud_25")));
            result.setUd_26(mfrc.getString(mfrc.getColumnIndex("ud_26")));
            result.setUd_27(mfrc.getString(mfrc.getColumnIndex("ud_27")));
            result.setUd_28(mfrc.getString(mfrc.getColumnIndex("ud_28")));
            result.setUd_29(mfrc.getString(mfrc.getColumnIndex("ud_29")));
            result.setUd_30(mfrc.getString(mfrc.getColumnIndex("ud_30")));
            result.setUd_31(mfrc.getString(mfrc.getColumnIndex("ud_31")));
            result.setUd_32(mfrc.getString(mfrc.getColumnIndex("ud_32")));
            result.setUd_33(mfrc.getString(mfrc.getColumnIndex("ud_33")));
            result.setUd_34(mfrc.getString(mfrc.getColumnIndex("ud_34")));
            result.setUd_35(mfrc.getString(mfrc.getColumnIndex("ud_35")));
            result.setUd_36(mfrc.getString(mfrc.getColumnIndex("ud_36")));
            result.setUd_37(mfrc.getString(mfrc.getColumnIndex("ud_37")));
            result.setUd_38(mfrc.getString(mfrc.getColumnIndex("ud_38")));
            result.setUd_39(mfrc.getString(mfrc.getColumnIndex("ud_39")));
            result.setUd_40(mfrc.getString(mfrc.getColumnIndex("ud_40")));

            result.setUd_41(mfrc.getString(mfrc.getColumnIndex("ud_41")));
            result.setUd_42(mfrc.getString(mfrc.getColumnIndex("ud_42")));
            result.setUd_43(mfrc.getString(mfrc.getColumnIndex("ud_43")));
            result.setUd_44(mfrc.getString(mfrc.getColumnIndex("ud_44")));
            result.setUd_45(mfrc.getString(mfrc.getColumnIndex("ud_45")));
            result.setUd_46(mfrc.getString(mfrc.getColumnIndex("ud_46")));
            result.setUd_47(mfrc.getString(mfrc.getColumnIndex("ud_47")));
            result.setUd_48(mfrc.getString(mfrc.getColumnIndex("ud_48")));
            result.setUd_49(mfrc.getString(mfrc.getColumnIndex("ud_49")));
            result.setUd_50(mfrc.getString(mfrc.getColumnIndex("ud_50")));

            result.setCreated_by(mfrc.getString(mfrc.getColumnIndex("created_by")));
            result.setCreated_date(mfrc.getString(mfrc.getColumnIndex("created_date")));
            result.setModified_by(mfrc.getString(mfrc.getColumnIndex("modified_by")));
            result.setModify_date(mfrc.getString(mfrc.getColumnIndex("modify_date")));
            result.setImei(mfrc.getString(mfrc.getColumnIndex("imei")));
            result.setIs_server_updated(mfrc.getString(mfrc.getColumnIndex("is_server_updated")));
            result.setServer_id(mfrc.getString(mfrc.getColumnIndex("server_id")));
        }
        mfrc.close();
        db.close();
        // Null here means no row had this id. It also comes back this way when the id argument
        // matched nothing because it was given in a different form from the stored text.
        return result;
    }
}
