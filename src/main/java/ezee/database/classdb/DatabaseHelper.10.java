package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.AddJunior;
import ezee.bean.Group;
import ezee.bean.JuniorList;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;

import java.util.ArrayList;

/**
 * Every public method calls open() before touching db. Some methods close the shared handle when
 * they finish and others leave it open, so each call relies on its own open() rather than on the
 * state left by the previous call.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private SQLiteDatabase db;

    /**
     * Returns null when no row has this server field id. If several rows match, each one
     * overwrites the result, so the last row the cursor returns is the one kept.
     */
    public SurveyFields getSurveyFieldsForFieldId(String f_id) {
        SurveyFields field = null;
        open();
        String query = "SELECT * FROM " + CreateTables.TABLE_SURVEY_FIELDS + " WHERE field_id_server=?";
        System.out.println(query);
        Cursor cf = db.rawQuery(query, new String[]{f_id});

        if (cf.moveToFirst()) {
            do {
                String title = cf.getString(cf.getColumnIndex("title"));
                String hint = cf.getString(cf.getColumnIndex("hint"));
                String type = cf.getString(cf.getColumnIndex("type"));
                String report_id = cf.getString(cf.getColumnIndex("report_id"));
                String field_server_id = cf.getString(cf.getColumnIndex("field_id_server"));
                String default_value = cf.getString(cf.getColumnIndex("default_value"));
                String page_no = cf.getString(cf.getColumnIndex("page_no"));
                String ud_column=cf.getString(cf.getColumnIndex("ud_column"));
                String ClearDataYesNo = cf.getString(cf.getColumnIndex("ClearDataYesNo"));
                // ud_column is not a constructor argument, so it is set separately just below.
                field = new SurveyFields(title, hint, type,report_id , field_server_id, default_value, page_no,ClearDataYesNo );
                field.setUd_type(ud_column);
            } while (cf.moveToNext());
        }

        cf.close();

        return field;
    }

    public String getSurveyFieldsForFieldIdForItemValue(String f_id,String report) {
        String field = null;
        open();
        // AND binds tighter than OR, so the non-empty default_value test applies only to the
        // second branch. The LOWER on both sides makes the item-name match case-insensitive.
        String query = "SELECT i.item_id_server FROM survey_fields f INNER JOIN survey_items i ON LOWER(i.item_name) = LOWER(f.default_value) "
            + "WHERE (f.type = 5 AND f.type = 5 AND f.field_id_server = ? AND i.report_id=?) OR (f.type != 5 AND i.field_id_server = ? AND i.report_id=?) and f.default_value <> ''";
        System.out.println(query);
        // The arguments are bound by position, so f_id and report appear twice to match the two
        // pairs of placeholders in the query.
        Cursor cf = db.rawQuery(query, new String[]{f_id, report, f_id, report});

        // Only the first joined row is used, and null is returned when nothing matches.
        if (cf.moveToFirst()) {
            field = cf.getString(cf.getColumnIndex("item_id_server"));
        }

        cf.close();

        return field;
    }
    public String getSurveyFieldsForFieldIdForItemValueForYesNo(String f_id) {
        String field = null;
        open();
        // This join compares item_name and default_value exactly, without the LOWER used in
        // getSurveyFieldsForFieldIdForItemValue, so names that differ only in case do not match
        // here.
        String query = "SELECT i.item_id_server FROM "+ CreateTables.TABLE_SURVEY_FIELDS+" f inner join "+CreateTables.TABLE_SURVEY_ITEMS+" i on i.item_name=f.default_value WHERE f.type=5 AND f.field_id_server=?";
        System.out.println(query);
        Cursor cf = db.rawQuery(query, new String[]{f_id});

        // moveToLast keeps the last joined row rather than the first.
        if (cf.moveToLast()) {
            field = cf.getString(cf.getColumnIndex("item_id_server"));
        }

        cf.close();

        return field;
    }
    public String getSurveyFieldsForFieldIdForItemValueForGENDER(String f_id) {
        String field = null;
        open();
        // This is the same lookup as the method above, but for type 48, and it keeps the first
        // joined row.
        String query = "SELECT i.item_id_server FROM "+ CreateTables.TABLE_SURVEY_FIELDS+" f inner join "+CreateTables.TABLE_SURVEY_ITEMS+" i on i.item_name=f.default_value WHERE f.type=48 AND f.field_id_server=?";
        System.out.println(query);
        Cursor cf = db.rawQuery(query, new String[]{f_id});

        if (cf.moveToFirst()) {
            field = cf.getString(cf.getColumnIndex("item_id_server"));
        }

        cf.close();

        return field;
    }

    /**
     * Returns each distinct cal18 value once, because the query groups by that column. Rows with a
     * null cal18 form one group, and it shows up as a null entry in the list.
     */
    public ArrayList<String> getItemCount() {
        ArrayList<String> list = new ArrayList<>();
        open();
        String query = "SELECT cal18 from " + CreateTables.TABLE_FORM1_RESULT + "  group by cal18";
        System.out.println(query);
        Cursor ci = db.rawQuery(query, null);

        if (ci.moveToFirst()) {
            do {
                list.add(ci.getString(ci.getColumnIndex("cal18")));
            } while (ci.moveToNext());
        }

        ci.close();
        return list;
    }

    /**
     * column is an identifier, and SQLite cannot bind identifiers as parameters, so it is quoted
     * into the SQL text. itemid and team are bound in that order, to the column and to cal18.
     */
    public int getItemCount(String team, String itemid, String column) {
        int count = 0;
        open();
        String query = "SELECT count(*) from " + CreateTables.TABLE_FORM1_RESULT + " WHERE " + quoteIdentifier(column) + "=? AND cal18=?";
        System.out.println(query);
        Cursor ci = db.rawQuery(query, new String[]{itemid, team});

        // count(*) always yields exactly one row, so count stays 0 only when no rows match.
        if (ci.moveToFirst()) {
            count = ci.getInt(0);

        }

        ci.close();
        return count;
    }

    /**
     * Wraps the name in double quotes and doubles any embedded quote, so the name is always read
     * as one identifier. For example, a"b becomes "a""b". A null name throws a
     * NullPointerException.
     */
    private static String quoteIdentifier(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    public SurveyItem getItemsDetailsByItemId(String item_id) {

        SurveyItem itemDetails = null;

        open();

        // A null item_id skips the query and returns null.
        if (item_id != null) {
            Cursor ci = db.query(
                    CreateTables.TABLE_SURVEY_ITEMS,
                    null,
                    "item_id_server=?",
                    new String[]{item_id},
                    null,
                    null,
                    null
            );

            // Only the first row for this item id is read.
            if (ci.moveToFirst()) {

                String field_id_server = ci.getString(ci.getColumnIndex("field_id_server"));
                String item_name = ci.getString(ci.getColumnIndex("item_name"));
                String item_id_server = ci.getString(ci.getColumnIndex("item_id_server"));
                String max_value = ci.getString(ci.getColumnIndex("max_value"));
                String max_operator = ci.getString(ci.getColumnIndex("max_operator"));
                String validation_operator = ci.getString(ci.getColumnIndex("validation_operator"));
                String validation_value = ci.getString(ci.getColumnIndex("validation_value"));
                String report_id = ci.getString(ci.getColumnIndex("report_id"));
                String DEFAULT_FIELD = ci.getString(ci.getColumnIndex("default_field"));
                String RANGE_A = ci.getString(ci.getColumnIndex("range_a"));
                String RANGE_B = ci.getString(ci.getColumnIndex("range_b"));
                String RANGE_C = ci.getString(ci.getColumnIndex("range_c"));

                itemDetails = new SurveyItem(field_id_server, item_name, item_id_server, max_value, max_operator, validation_operator, validation_value, report_id, DEFAULT_FIELD, RANGE_A, RANGE_B, RANGE_C);
            }

            ci.close();
        }

        return itemDetails;

    }

    //========================================= Group code ===================================================//

    public void insertGroupcode(ArrayList<Group> arrayList) {

        // Each group is inserted as a separate row, and the result of each insert is not checked.
        // An empty list still opens and closes the database.
        open();
        for (Group group : arrayList) {

            ContentValues contentValues = new ContentValues();
            contentValues.put("createdby", group.getCreatedBy());
            contentValues.put("gid", group.getGID());
            contentValues.put("serverid", group.getServerId());
            contentValues.put("groupcode", group.getGroupCode());
            contentValues.put("meaning", group.getMeaning());

            db.insert(

                    CreateTables.TABLE_GROUP_CODE_LIST,
                    null,
                    contentValues
            );

        }
        // This closes the shared handle, so any later method must reopen it through its own open()
        // call.
        db.close();
    }

    public void DeleteAllGroup() {

        open();
        db.execSQL("delete from " + CreateTables.TABLE_GROUP_CODE_LIST);
        db.close();
    }

    public void DeleteAllJunior() {

        open();
        db.execSQL("delete from " + CreateTables.TABLE_JUNIOR_LIST);
        db.close();
    }

    public ArrayList<Group> getAllGroupid(String mob) {

        Group group;
        ArrayList<Group> arrayList = new ArrayList<>();
        open();

        // The ordering by id descending puts the most recently inserted groups first.
        String query = " select * from " + CreateTables.TABLE_GROUP_CODE_LIST + " where createdby = ? order by id desc";
        Cursor cursor = db.rawQuery(query, new String[]{mob});

        // Checking the count first keeps the do-while from reading an empty cursor. Without it,
        // the loop body would run once on an empty result.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                group = new Group();
                group.setId(cursor.getString(cursor.getColumnIndex("id")));
                group.setMeaning(cursor.getString(cursor.getColumnIndex("meaning")));
                group.setGroupCode(cursor.getString(cursor.getColumnIndex("groupcode")));
                group.setGID(cursor.getString(cursor.getColumnIndex("gid")));
                group.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdby")));
                group.setServerId(cursor.getString(cursor.getColumnIndex("serverid")));

                arrayList.add(group);
            } while (cursor.moveToNext());
        }
        db.close();
        return arrayList;
    }

    // Database Insert for JuniorList
    public void insertJuniorData(ArrayList<JuniorList> arrayList) {

        open();
        for (JuniorList juniorList : arrayList) {

            ContentValues contentValues = new ContentValues();
            contentValues.put("referenceno", juniorList.getReferenceNo());
            contentValues.put("createdby", juniorList.getCreatedby());
            contentValues.put("serverid", juniorList.getServerId());
            contentValues.put("groupCode", juniorList.getGroupCode());
            contentValues.put("meaning", juniorList.getGroupname());
            contentValues.put("username", juniorList.getUsername());

            db.insert(
                    CreateTables.TABLE_JUNIOR_LIST,
                    null,
                    contentValues
            );
        }
        db.close();
    }

    public ArrayList<JuniorList> getAllJunior(String grpCode, String mob) {
        JuniorList juniorList;
        ArrayList<JuniorList> arrayList = new ArrayList<>();
        open();

        // COLLATE NOCASE makes the groupCode match ignore case. The mob argument plays no part in
        // this query.
        String query = " select * from " + CreateTables.TABLE_JUNIOR_LIST + " where groupCode = ? COLLATE NOCASE ";
        Cursor cursor = db.rawQuery(query, new String[]{grpCode});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                juniorList = new JuniorList();
                juniorList.setId(cursor.getString(cursor.getColumnIndex("id")));
                juniorList.setReferenceNo(cursor.getString(cursor.getColumnIndex("referenceno")));
                juniorList.setCreatedby(cursor.getString(cursor.getColumnIndex("createdby")));
                juniorList.setServerId(cursor.getString(cursor.getColumnIndex("serverid")));
                juniorList.setGroupCode(cursor.getString(cursor.getColumnIndex("groupCode")));
                juniorList.setGroupname(cursor.getString(cursor.getColumnIndex("meaning")));
                juniorList.setUsername(cursor.getString(cursor.getColumnIndex("username")));

                arrayList.add(juniorList);
            } while (cursor.moveToNext());
        }
        db.close();
        return arrayList;
    }

    public void insertAddJunior(ArrayList<AddJunior> arrayList) {

        open();
        for (AddJunior addJunior : arrayList) {

            // team_no and corporation are written here, but the read methods below do not load
            // them back into AddJunior.
            ContentValues contentValues = new ContentValues();
            contentValues.put("designation", addJunior.getDesignation());
            contentValues.put("createdby", addJunior.getCreatedBy());
            contentValues.put("serverid", addJunior.getServerId());
            contentValues.put("fname", addJunior.getFName());
            contentValues.put("groupCode", addJunior.getGorupcode());
            contentValues.put("lname", addJunior.getLName());
            contentValues.put("mobileno", addJunior.getMobileNo());
            contentValues.put("createddate", addJunior.getCreateddate());
            contentValues.put("type", addJunior.getType());
            contentValues.put("subgroupcode", addJunior.getSubGroup());
            contentValues.put("role_id", addJunior.getRole_id());
            contentValues.put("role_code", addJunior.getRole_code());
            contentValues.put("role_description", addJunior.getRole_description());
            contentValues.put("in_time", addJunior.getIn_time());
            contentValues.put("out_time", addJunior.getOut_time());
            contentValues.put("office_id", addJunior.getOffice_id());
            contentValues.put("team_no", addJunior.getTeamNo());
            contentValues.put("corporation", addJunior.getCorporation());

            db.insert(

                    CreateTables.TABLE_ADD_JUNIOR,
                    null,
                    contentValues
            );
        }
        db.close();
    }

    public void DeleteJuniorData() {
        open();
        db.execSQL("delete from " + CreateTables.TABLE_ADD_JUNIOR);
        db.close();
    }

    public long updateMasterRecords(
            String Rolecode,
            String RoleDesc,
            String roleid,
            String serverid
    ) {
        open();
        ContentValues contentValues = new ContentValues();
        contentValues.put("role_id", roleid);
        contentValues.put("role_description", RoleDesc);
        contentValues.put("role_code", Rolecode);
        // Returns the number of rows whose serverid matched. Zero means that no row was changed.
        long i = db.update(CreateTables.TABLE_ADD_JUNIOR, contentValues, "serverid = ? ", new String[]{serverid});
        db.close();

        return i;
    }

    public ArrayList<AddJunior> getAllAddJunior(String goupcode, String subgroupcode, String msg) {
        String query = null;
        String[] args = null;
        AddJunior addJunior;
        ArrayList<AddJunior> arrayList = new ArrayList<>();
        open();

        // msg must be one of "allgroup", "maingroup" or "allsubgroup". A null msg throws a
        // NullPointerException. "allgroup" returns every row, and subgroupcode is used only for
        // "allsubgroup".
        if (msg.equals("allgroup")) {
            query = "select * from " + CreateTables.TABLE_ADD_JUNIOR;

        } else if (msg.equals("maingroup")) {
            // This groupCode comparison is exact, unlike the NOCASE match in getAllJunior.
            query = "select * from " + CreateTables.TABLE_ADD_JUNIOR + " where groupCode = ?";
            args = new String[]{goupcode};

        } else if (msg.equals("allsubgroup")) {
            query = "select * from " + CreateTables.TABLE_ADD_JUNIOR + " where groupCode = ? and subgroupcode = ?";
            args = new String[]{goupcode, subgroupcode};

        }

        Cursor cursor = db.rawQuery(query, args);

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                addJunior = new AddJunior();
                addJunior.setId(cursor.getString(cursor.getColumnIndex("id")));
                addJunior.setDesignation(cursor.getString(cursor.getColumnIndex("designation")));
                addJunior.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdby")));
                addJunior.setServerId(cursor.getString(cursor.getColumnIndex("serverid")));
                addJunior.setFName(cursor.getString(cursor.getColumnIndex("fname")));
                addJunior.setGorupcode(cursor.getString(cursor.getColumnIndex("groupCode")));
                addJunior.setLName(cursor.getString(cursor.getColumnIndex("lname")));
                addJunior.setMobileNo(cursor.getString(cursor.getColumnIndex("mobileno")));
                addJunior.setCreateddate(cursor.getString(cursor.getColumnIndex("createddate")));
                addJunior.setType(cursor.getString(cursor.getColumnIndex("type")));
                addJunior.setSubGroup(cursor.getString(cursor.getColumnIndex("subgroupcode")));
                addJunior.setRole_id(cursor.getString(cursor.getColumnIndex("role_id")));
                addJunior.setRole_code(cursor.getString(cursor.getColumnIndex("role_code")));
                addJunior.setRole_description(cursor.getString(cursor.getColumnIndex("role_description")));
                addJunior.setIn_time(cursor.getString(cursor.getColumnIndex("in_time")));
                addJunior.setOut_time(cursor.getString(cursor.getColumnIndex("out_time")));
                addJunior.setOffice_id(cursor.getString(cursor.getColumnIndex("office_id")));
                arrayList.add(addJunior);
            } while (cursor.moveToNext());
        }
        db.close();
        return arrayList;
    }

    public ArrayList<AddJunior> getActiveGroupJuniorList(String group_code) {

        AddJunior addJunior;
        ArrayList<AddJunior> al_juniors = new ArrayList<>();
        al_juniors.clear();

        open();

        // The groupCode match here is exact and case-sensitive.
        Cursor c = db.query(
                CreateTables.TABLE_ADD_JUNIOR,
                null,
                "groupCode=?",
                new String[]{group_code},
                null,
                null,
                null
        );

        if (c.moveToFirst()) {

            do {
                addJunior = new AddJunior();
                addJunior.setId(c.getString(c.getColumnIndex("id")));
                addJunior.setDesignation(c.getString(c.getColumnIndex("designation")));
                addJunior.setCreatedBy(c.getString(c.getColumnIndex("createdby")));
                addJunior.setServerId(c.getString(c.getColumnIndex("serverid")));
                addJunior.setFName(c.getString(c.getColumnIndex("fname")));
                addJunior.setGorupcode(c.getString(c.getColumnIndex("groupCode")));
                addJunior.setLName(c.getString(c.getColumnIndex("lname")));
                addJunior.setMobileNo(c.getString(c.getColumnIndex("mobileno")));
                addJunior.setCreateddate(c.getString(c.getColumnIndex("createddate")));
                addJunior.setType(c.getString(c.getColumnIndex("type")));
                addJunior.setSubGroup(c.getString(c.getColumnIndex("subgroupcode")));
                addJunior.setRole_id(c.getString(c.getColumnIndex("role_id")));
                addJunior.setRole_code(c.getString(c.getColumnIndex("role_code")));
                addJunior.setRole_description(c.getString(c.getColumnIndex("role_description")));
                addJunior.setIn_time(c.getString(c.getColumnIndex("in_time")));
                addJunior.setOut_time(c.getString(c.getColumnIndex("out_time")));
                addJunior.setOffice_id(c.getString(c.getColumnIndex("office_id")));
                al_juniors.add(addJunior);

            } while (c.moveToNext());
        }
        c.close();
        db.close();

        return al_juniors;
    }

    public ArrayList<AddJunior> getAunthenticatedUser(String mobile) {
        String query = null;
        AddJunior addJunior;
        ArrayList<AddJunior> arrayList = new ArrayList<>();
        open();

        // type is compared to the text '2', so rows where type is stored as the integer 2 may not
        // match, depending on the column's affinity.
        query = "select * from " + CreateTables.TABLE_ADD_JUNIOR + " where createdby = ? and type = '2'";

        Cursor cursor = db.rawQuery(query, new String[]{mobile});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                addJunior = new AddJunior();
                addJunior.setId(cursor.getString(cursor.getColumnIndex("id")));
                addJunior.setDesignation(cursor.getString(cursor.getColumnIndex("designation")));
                addJunior.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdby")));
                addJunior.setServerId(cursor.getString(cursor.getColumnIndex("serverid")));
                addJunior.setFName(cursor.getString(cursor.getColumnIndex("fname")));
                addJunior.setGorupcode(cursor.getString(cursor.getColumnIndex("groupCode")));
                addJunior.setLName(cursor.getString(cursor.getColumnIndex("lname")));
                addJunior.setMobileNo(cursor.getString(cursor.getColumnIndex("mobileno")));
                addJunior.setCreateddate(cursor.getString(cursor.getColumnIndex("createddate")));
                addJunior.setType(cursor.getString(cursor.getColumnIndex("type")));
                addJunior.setSubGroup(cursor.getString(cursor.getColumnIndex("subgroupcode")));
                addJunior.setRole_id(cursor.getString(cursor.getColumnIndex("role_id")));
                addJunior.setRole_code(cursor.getString(cursor.getColumnIndex("role_code")));
                addJunior.setRole_description(cursor.getString(cursor.getColumnIndex("role_description")));
                addJunior.setIn_time(cursor.getString(cursor.getColumnIndex("in_time")));
                addJunior.setOut_time(cursor.getString(cursor.getColumnIndex("out_time")));
                addJunior.setOffice_id(cursor.getString(cursor.getColumnIndex("office_id")));
                arrayList.add(addJunior);
            } while (cursor.moveToNext());
        }
        db.close();
        return arrayList;
    }


    // Inserting ALL QUESTION Details (ITEMS)
    public long insertItemDetails(ContentValues values) {
        // Returns the new row id, or -1 if SQLite rejected the insert.
        open();
        long insert_id = db.insert(
                CreateTables.TABLE_ITEM_MASTER,
                null,
                values
        );
        db.close();
        return insert_id;
    }

    public long updateItemDetails(ContentValues values, String serverid) {
        open();
        // Returns how many rows had a matching server_id.
        long i = db.update(CreateTables.TABLE_ITEM_MASTER, values, "server_id = ? ", new String[]{serverid});
        db.close();
        return i;
    }

    public void deleteItemDetailsFor(String group_code) {
        open();
        // The group code is matched without regard to case.
        db.delete(
                CreateTables.TABLE_ITEM_MASTER,
                "GroupCode=? COLLATE NOCASE",
                new String[]{group_code}
        );
        db.close();
    }

    //Checking whether the item is already present in Local DB or not
    public boolean isItemExists(String id) {
        // Only existence matters here, so LIMIT 1 stops after the first match and the ordering
        // does not change the result. The id match ignores case.
        open();
        Cursor c = db.query(
                CreateTables.TABLE_ITEM_MASTER,
                null,
                "server_id=? COLLATE NOCASE",
                new String[]{id},
                null,
                null,
                "server_id DESC",
                "1"
        );
        boolean flag = false;

        if (c.moveToFirst()) {
            flag = true;
        }

        c.close();
        db.close();

        return flag;
    }

    public String getMaxItemServerIdFor(String group_code) {

        open();
        // This picks the largest server_id in the group by sorting in descending order with LIMIT
        // 1. If server_id is stored as text, the comparison is lexical, so "9" sorts above "10".
        Cursor c = db.query(
                CreateTables.TABLE_ITEM_MASTER,
                null,
                "GroupCode=? COLLATE NOCASE",
                new String[]{group_code},
                null,
                null,
                "server_id DESC",
                "1"
        );

        // Stays null when the group has no items.
        String max_server_id = null;

        if (c.moveToFirst()) {
            max_server_id = c.getString(c.getColumnIndex("server_id"));
        }

        c.close();
        db.close();

        return max_server_id;
    }

}
