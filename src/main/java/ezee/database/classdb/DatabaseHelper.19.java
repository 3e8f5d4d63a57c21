package ezee.database.classdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.ContactsDetailsBean;
import ezee.bean.IdValue;
import ezee.bean.NewsBean;
import ezee.bean.StaffUserBean;
import ezee.bean.SubGroupDetails;

import java.util.ArrayList;

/**
 * Every query method here calls open() before touching db. The few that don't
 * (isNewsServerIdAvail) depend on the caller having opened it.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Shared handle for all methods. It is only valid between an open() call and the next close of
     * db.
     */
    private SQLiteDatabase db;

    //to get all Staff records not yet uploaded
    public ArrayList<StaffUserBean> getAllStaffRecordstoupload() {
        ArrayList<StaffUserBean> arrayList = new ArrayList<>();
        open();
        String query = " select * from " + CreateTables.TABLE_MASTER_STAFF
                + " where uploadstatus = 0";
        Cursor cursor = db.rawQuery(query, null);

        // getCount() is checked before moveToFirst() so the do/while body never runs on an empty
        // cursor.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                StaffUserBean staffUserBean = new StaffUserBean();
                staffUserBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                staffUserBean.setAadharCard(cursor.getString(cursor.getColumnIndex("aadharcard")));
                staffUserBean.setAddress(cursor.getString(cursor.getColumnIndex("address")));
                staffUserBean.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdby")));
                // This column name is spelled "Createddate" here, unlike the lowercase
                // "createddate" used for the news table.
                staffUserBean.setCreatedDate(cursor.getString(cursor.getColumnIndex("Createddate")));
                staffUserBean.setDOB(cursor.getString(cursor.getColumnIndex("dob")));
                staffUserBean.setDOJ(cursor.getString(cursor.getColumnIndex("doj")));
                staffUserBean.setDepartment(cursor.getString(cursor.getColumnIndex("department")));
                staffUserBean.setDesignation(cursor.getString(cursor.getColumnIndex("designation")));
                staffUserBean.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
                staffUserBean.setGroupCode(cursor.getString(cursor.getColumnIndex("groupcode")));
                staffUserBean.setSubGroupCode(cursor.getString(cursor.getColumnIndex("subgroupcode")));
                staffUserBean.setServerId(cursor.getString(cursor.getColumnIndex("serverid")));

                staffUserBean.setFirstName(cursor.getString(cursor.getColumnIndex("firstname")));
                staffUserBean.setLastName(cursor.getString(cursor.getColumnIndex("lastname")));
                staffUserBean.setOfficeCode(cursor.getString(cursor.getColumnIndex("officecode")));
                staffUserBean.setMobileNo(cursor.getString(cursor.getColumnIndex("mobileno")));
                staffUserBean.setQualification(cursor.getString(cursor.getColumnIndex("qualification")));
                staffUserBean.setStaffCategory(cursor.getString(cursor.getColumnIndex("staffcategory")));
                staffUserBean.setStaffType(cursor.getString(cursor.getColumnIndex("stafftype")));
                staffUserBean.setTaluka(cursor.getString(cursor.getColumnIndex("taluka")));
                staffUserBean.setState(cursor.getString(cursor.getColumnIndex("state")));
                staffUserBean.setImage(cursor.getString(cursor.getColumnIndex("image")));
                staffUserBean.setReferalNumber(cursor.getString(cursor.getColumnIndex("referalnumber")));
                staffUserBean.setUd_col1(cursor.getString(cursor.getColumnIndex("ud_col1")));
                staffUserBean.setUd_col2(cursor.getString(cursor.getColumnIndex("ud_col2")));
                staffUserBean.setUd_col3(cursor.getString(cursor.getColumnIndex("ud_col3")));
                staffUserBean.setUd_col4(cursor.getString(cursor.getColumnIndex("ud_col4")));
                staffUserBean.setUd_col5(cursor.getString(cursor.getColumnIndex("ud_col5")));
                staffUserBean.setUd_col6(cursor.getString(cursor.getColumnIndex("ud_col6")));
                staffUserBean.setUd_col7(cursor.getString(cursor.getColumnIndex("ud_col7")));
                staffUserBean.setUd_col8(cursor.getString(cursor.getColumnIndex("ud_col8")));
                staffUserBean.setUd_col9(cursor.getString(cursor.getColumnIndex("ud_col9")));
                staffUserBean.setUd_col10(cursor.getString(cursor.getColumnIndex("ud_col10")));
                staffUserBean.setTeam(cursor.getString(cursor.getColumnIndex("team")));
                arrayList.add(staffUserBean);
            } while (cursor.moveToNext());
        }
        db.close();
        return arrayList;
    }


		/* *********************** Code for Master Item Table ********************* */

    /**
     * Getting item values from items table matching the minimum details {@code grp_code, masterType, item}.
     *
     * @return arraylist of {@link IdValue}.
     */
    public ArrayList<IdValue> getItemValuesFor(String grp_code, String master_type, String item_type) {

        ArrayList<IdValue> al_item_values = new ArrayList<IdValue>();
        open();
        Cursor item_c = db.query(CreateTables.TABLE_ITEM_MASTER, null,
                "GroupCode=? COLLATE NOCASE AND MasterType=? AND Item=?",
                new String[]{grp_code, master_type, item_type}, null,
                null, null, null);

        if (item_c.moveToFirst()) {
            do {
                String id = item_c.getString(item_c.getColumnIndex("server_id"));
                String item_value = item_c.getString(item_c.getColumnIndex("ItemValues"));
                IdValue itemValue = new IdValue(id, item_value);
                al_item_values.add(itemValue);

            } while (item_c.moveToNext());

        }
        item_c.close();
        return al_item_values;
    }

    /**
     * True when at least one office row has both this groupcode and this officecode.
     */
    public boolean isGroupcodeavailableMaster(String grpcode, String offcode) {
        boolean status = false;
        open();
        String query = "select * from " + CreateTables.TABLE_MASTER_OFFICER
                + " where groupcode = ? and officecode = ?";

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(grpcode), String.valueOf(offcode)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            status = true;
        }
        return status;
    }

    /**
     * uid "0" is treated as no user and returns false without querying. uid must not be null,
     * since equals() is called on it.
     */
    public boolean isGroupcodeavailableUser(String groupCode, String uid) {
        boolean status = false;
        open();
        if (!uid.equals("0")) {
            String query = "select * from " + CreateTables.TABLE_MASTER_USER
                    + " where groupcode = ? and uid = ?";
            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(groupCode), uid});

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                status = true;
            }
        }
        return status;
    }

    /**
     * True when a staff row has this groupcode and mobile number together.
     */
    public boolean isGroupcodeavailableStaff(String grpcode, String mobile) {
        boolean status = false;
        open();
        String query = "select * from " + CreateTables.TABLE_MASTER_STAFF
                + " where groupcode = ? and mobileno = ?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(grpcode), String.valueOf(mobile)});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            status = true;
        }
        return status;
    }


    /**
     * Each entry pairs grp_code with grp_name, in the table's natural row order.
     */
    public ArrayList<IdValue> getParentGroupNames() {

        ArrayList<IdValue> al_parent_grps = new ArrayList<IdValue>();
        open();
        Cursor grp_c = db.query(CreateTables.TABLE_JOINED_GRP_INFO, null, null, null, null, null, null);
        if (grp_c.getCount() > 0) {
            grp_c.moveToFirst();
            do {
                String grp_code = grp_c.getString(grp_c.getColumnIndex("grp_code"));
                String grp_name = grp_c.getString(grp_c.getColumnIndex("grp_name"));
                IdValue value = new IdValue(grp_code, grp_name);
                al_parent_grps.add(value);
            } while (grp_c.moveToNext());
        }
        grp_c.close();
        db.close();
        return al_parent_grps;
    }


    /**
     * Returns the level of the first row with this grp_code, or "" when none exists.
     */
    public String getLevelbyGroupCode(String groupCode) {

        String level = "";

        open();
        Cursor cursor = db.query(CreateTables.TABLE_JOINED_GRP_INFO, null, "grp_code = ?", new String[]{groupCode}, null, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            level = cursor.getString(cursor.getColumnIndex("level"));
        }
        db.close();
        return level;


    }

    /**
     * Returns sub groups of one parent as SubGroupCode/meaning pairs.
     */
    public ArrayList<IdValue> getSubGroupNames(String parent_grp_code) {

        ArrayList<IdValue> al_sub_grps = new ArrayList<IdValue>();

        open();
        Cursor grp_c = db.query(CreateTables.TABLE_SUB_GROUP_DETAILS, null,
                "parent_grp_code=?", new String[]{parent_grp_code}, null, null, null);
        if (grp_c.getCount() > 0) {
            grp_c.moveToFirst();
            do {
                String grp_code = grp_c.getString(grp_c.getColumnIndex("SubGroupCode"));
                String grp_name = grp_c.getString(grp_c.getColumnIndex("meaning"));
                IdValue value = new IdValue(grp_code, grp_name);
                al_sub_grps.add(value);
            } while (grp_c.moveToNext());
        }
        // A fixed "General" / "For All" entry is always appended last. So the list has at least
        // one item even when the parent has no sub groups, and callers never see an empty list.
        IdValue value1 = new IdValue("General", "For All");
        al_sub_grps.add(value1);
        grp_c.close();
        db.close();
        return al_sub_grps;
    }


    /**
     * Returns the new row id from SQLiteDatabase.insert, which is -1 when the insert fails.
     */
    public long saveSubGroupDetails(SubGroupDetails subgrpDtls) {

        ContentValues row = new ContentValues();
        row.put("SubGroupCode", subgrpDtls.getSubGroupCode());
        row.put("meaning", subgrpDtls.getMeaning());
        row.put("gid", subgrpDtls.getGid());
        row.put("used_for", subgrpDtls.getUsed_for());
        row.put("sub_grp_image", subgrpDtls.getSub_grp_image());
        row.put("server_id", subgrpDtls.getServer_id());
        row.put("parent_grp_code", subgrpDtls.getParent_grp_code());
        row.put("parent_grp_name", subgrpDtls.getParent_grp_name());
        row.put("parent_grp_id", subgrpDtls.getParent_grp_id());
        row.put("created_by", subgrpDtls.getCreated_by());
        row.put("sub_grp_admin", subgrpDtls.getSub_grp_admin());

        open();
        long insert_id = db.insert(CreateTables.TABLE_SUB_GROUP_DETAILS, null, row);
        db.close();
        return insert_id;
    }

    /**
     * delete All Sub Groups which belongs to the {@code parent_grp_id}.
     */
    public void deleteSubGroupsForGroup(String parent_grp_id) {
        open();
        db.delete(CreateTables.TABLE_SUB_GROUP_DETAILS, "parent_grp_code=?", new String[]{parent_grp_id});
        db.close();

    }

    /**
     * Both codes are compared case-insensitively, and only the first matching row is used. Returns
     * null when no row matches.
     */
    public SubGroupDetails getSubGroupDetailsBy(String parent_grp_code, String sub_grpCode) {
        SubGroupDetails subgrpDetails = null;
        open();
        Cursor c = db.query(CreateTables.TABLE_SUB_GROUP_DETAILS, null,
                "parent_grp_code=? COLLATE NOCASE AND SubGroupCode=? COLLATE NOCASE",
                new String[]{parent_grp_code, sub_grpCode}, null, null, null);
        if (c.moveToFirst()) {
            try {
                String sub_grp_code = c.getString(c.getColumnIndex("SubGroupCode"));
                String sub_grp_meaning = c.getString(c.getColumnIndex("meaning"));
                String g_id = c.getString(c.getColumnIndex("gid"));
                String used_for = c.getString(c.getColumnIndex("used_for"));
                String sub_grp_img = c.getString(c.getColumnIndex("sub_grp_image"));
                String server_id = c.getString(c.getColumnIndex("server_id"));
                String p_grp_code = c.getString(c.getColumnIndex("parent_grp_code"));
                String p_grp_name = c.getString(c.getColumnIndex("parent_grp_name"));
                String p_grp_id = c.getString(c.getColumnIndex("parent_grp_id"));
                String created_by = c.getString(c.getColumnIndex("created_by"));
                String sub_grp_admin = c.getString(c.getColumnIndex("sub_grp_admin"));

                // If reading any column or building the object throws, the exception is dropped
                // and null is returned. If only setSub_grp_admin throws, the object is returned
                // without its admin.
                subgrpDetails = new SubGroupDetails(sub_grp_code, sub_grp_meaning, g_id, used_for,
                        sub_grp_img, server_id, p_grp_code, p_grp_name, p_grp_id, created_by);


                subgrpDetails.setSub_grp_admin(sub_grp_admin);

            } catch (Exception e) {

            }
        }
        c.close();
        db.close();
        return subgrpDetails;
    }


    /**
     * Looks up by serverid, not by the local row id. Returns "" when no office matches.
     */
    public String getOfficeNameById(String office_id) {
        String name = "";
        open();
        Cursor c = db.query(CreateTables.TABLE_MASTER_OFFICER, null, "serverid=?", new String[]{office_id}, null, null, null);
        if (c.moveToFirst()) {
            name = c.getString(c.getColumnIndex("officename"));
        }
        c.close();
        db.close();
        return name;
    }

    /**
     * Joins first and last name with one space, e.g. "A" and "B" give "A B". A null part is
     * concatenated as the text "null". No match returns "".
     */
    public String getStaffNameById(String staff_id) {

        String staff_name = "";
        open();
        Cursor c = db.query(CreateTables.TABLE_MASTER_STAFF, null, "serverid=?", new String[]{staff_id}, null, null, null);
        if (c.moveToFirst()) {
            String f_name = c.getString(c.getColumnIndex("firstname"));
            String l_name = c.getString(c.getColumnIndex("lastname"));
            staff_name = f_name + " " + l_name;
        }
        c.close();
        db.close();
        return staff_name;

    }

    /**
     * Matches on uid. Returns "" when no user has that uid.
     */
    public String getUserNameById(String user_id) {

        String user_name = "";
        open();
        Cursor c = db.query(CreateTables.TABLE_MASTER_USER, null, "uid=?", new String[]{user_id}, null, null, null);
        if (c.moveToFirst()) {
            String f_name = c.getString(c.getColumnIndex("firstname"));
            String l_name = c.getString(c.getColumnIndex("lastname"));
            user_name = f_name + " " + l_name;
        }
        c.close();
        db.close();
        return user_name;
    }

    /**
     * Upserts each item keyed on server_id: an existing row is updated in place, otherwise a new
     * row is inserted. Items sharing a server_id within one list end up as a single row holding
     * the last one's values.
     */
    public void insertNewsTestmonial(ArrayList<NewsBean> arrayList) {
        // db is opened once before the loop because isNewsServerIdAvail queries db without opening
        // it.
        open();
        for (NewsBean newsBean : arrayList) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("createdby", newsBean.getCreatedBy());
            contentValues.put("createddate", newsBean.getCreatedDate());
            contentValues.put("details", newsBean.getDetails());
            contentValues.put("distid", newsBean.getDistrictId());
            contentValues.put("heading", newsBean.getHeading());
            contentValues.put("image", newsBean.getImages());
            contentValues.put("priority", newsBean.getPriority());
            contentValues.put("server_id", newsBean.getServerId());
            contentValues.put("stateid", newsBean.getStateId());
            contentValues.put("type", newsBean.getType());
            contentValues.put("viewcount", newsBean.getViewcount());
            contentValues.put("videourl", newsBean.getVodeoURL());

            if (isNewsServerIdAvail(newsBean.getServerId())) {
                long l = db.update(CreateTables.TABLE_NEWS_TESTMONIAL_DETAILS, contentValues, "server_id=?"
                        , new String[]{newsBean.getServerId()});
            } else {
                db.insert(CreateTables.TABLE_NEWS_TESTMONIAL_DETAILS, null, contentValues);
            }

        }

    }

    /**
     * Precondition: db must already be open. This method never calls open() itself.
     */
    public boolean isNewsServerIdAvail(String serverId) {
        boolean status = false;
        Cursor cursor = db.query(CreateTables.TABLE_NEWS_TESTMONIAL_DETAILS, null, "server_id=?",
                new String[]{serverId}, null, null, null);

        if (cursor.getCount() > 0) {
            status = true;
        }
        return status;
    }

    /**
     * Returns the server_id of the last row the unordered query yields, not a numeric maximum. The
     * result is "" when the table is empty.
     */
    public String newsTestMaxId() {
        open();
        String status = "";
        Cursor cursor = db.query(CreateTables.TABLE_NEWS_TESTMONIAL_DETAILS, null, null, null, null, null, null);

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                status = cursor.getString(cursor.getColumnIndex("server_id"));
            } while (cursor.moveToNext());
        }
        close();
        return status;

    }

    /**
     * Returns all rows whose type equals the given value exactly. Unknown types give an empty
     * list.
     */
    public ArrayList<NewsBean> getNewsDetails(String type) {
        ArrayList<NewsBean> arrayList = new ArrayList<>();

        open();
        Cursor cursor = db.query(CreateTables.TABLE_NEWS_TESTMONIAL_DETAILS, null, "type=?"
                , new String[]{type}, null, null, null);

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                NewsBean newsBean = new NewsBean();
                newsBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                newsBean.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdby")));
                newsBean.setCreatedDate(cursor.getString(cursor.getColumnIndex("createddate")));
                newsBean.setDetails(cursor.getString(cursor.getColumnIndex("details")));
                newsBean.setDistrictId(cursor.getString(cursor.getColumnIndex("distid")));
                newsBean.setHeading(cursor.getString(cursor.getColumnIndex("heading")));
                newsBean.setImages(cursor.getString(cursor.getColumnIndex("image")));
                newsBean.setPriority(cursor.getString(cursor.getColumnIndex("priority")));
                newsBean.setServerId(cursor.getString(cursor.getColumnIndex("server_id")));
                newsBean.setStateId(cursor.getString(cursor.getColumnIndex("stateid")));
                newsBean.setType(cursor.getString(cursor.getColumnIndex("type")));
                newsBean.setViewcount(cursor.getString(cursor.getColumnIndex("viewcount")));
                newsBean.setVodeoURL(cursor.getString(cursor.getColumnIndex("videourl")));
                arrayList.add(newsBean);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return arrayList;
    }

    /**
     * Counts rows by stepping through the cursor, so an empty table gives 0.
     */
    public int getNewsCount() {
        int i = 0;
        open();
        Cursor cursor = db.query(CreateTables.TABLE_NEWS_TESTMONIAL_DETAILS, null, null, null, null, null, null);

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                i++;
            } while (cursor.moveToNext());
        }
        return i;
    }

    public void deleteAllNewsTest() {
        open();
        // Removes every row. The table itself is kept, and server_id lookups afterwards find
        // nothing, so the next insertNewsTestmonial inserts everything fresh.
        db.execSQL("delete from " + CreateTables.TABLE_NEWS_TESTMONIAL_DETAILS);
        db.close();
    }

    /*update server_id to related_id in master survey results table
     * for user */
    public int updateServerIdForUserSurveyResults(String server_id, String local_id) {
        int update_id;
        ContentValues values = new ContentValues();
        // Only related_id changes. local_master_id stays as the key for later lookups.
        values.put("related_id", server_id);
        open();
        update_id = db.update(CreateTables.TABLE_SURVEY_RESULTS, values,
                "local_master_id=? AND (related_to=? OR related_to=?)", new String[]{local_id,
                        "3", "4"});
        db.close();
        return update_id;
    }

    /**
     * update server_id to related_id in master survey results table for staff.
     */
    public int updateServerIdForStaffSurveyResults(String server_id, String local_id) {
        int update_id;
        ContentValues values = new ContentValues();
        values.put("related_id", server_id);
        open();
        update_id = db.update(CreateTables.TABLE_SURVEY_RESULTS, values,
                "local_master_id=? AND related_to=?", new String[]{local_id,
                        "2"});
        db.close();
        return update_id;
    }


    /**
     * update server_id to related_id in master survey results table for office.
     */
    public int updateServerIdForOfficeSurveyResults(String server_id, String local_id) {
        int update_id;
        ContentValues values = new ContentValues();
        values.put("related_id", server_id);
        open();
        update_id = db.update(CreateTables.TABLE_SURVEY_RESULTS, values,
                "local_master_id=? AND related_to=?", new String[]{local_id,
                        "1"});
        db.close();
        return update_id;
    }


    /**
     * Upserts contacts keyed on server_id, the same way news items are saved.
     */
    public void insertAllContactsDetails(ArrayList<ContactsDetailsBean> arrayList) {
        open();
        for (ContactsDetailsBean contactsDetailsBean : arrayList) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("availstatus", contactsDetailsBean.getAvail_Status());
            contentValues.put("referenceno", contactsDetailsBean.getReferenceNo());
            contentValues.put("relatedto", contactsDetailsBean.getRelatedTo());
            contentValues.put("subgrpcode", contactsDetailsBean.getSubGroupCode());
            contentValues.put("subgroupname", contactsDetailsBean.getSubGroupname());
            contentValues.put("username", contactsDetailsBean.getUserName());
            contentValues.put("createdby", contactsDetailsBean.getCreatedby());
            contentValues.put("server_id", contactsDetailsBean.getServerId());
            contentValues.put("grpcode", contactsDetailsBean.getGroupCode());
            contentValues.put("grpname", contactsDetailsBean.getGroupname());
            contentValues.put("status", contactsDetailsBean.getStatus());

            // checkUpdateContacts calls open() again for each item, and the update or insert below
            // uses whatever db is set afterwards.
            if (checkUpdateContacts(contactsDetailsBean.getServerId())) {
                long l = db.update(CreateTables.TABLE_ADD_CONTACTS_DETAILS, contentValues,
                        "server_id = ? ", new String[]{contactsDetailsBean.getServerId()});
            } else {
                db.insert(CreateTables.TABLE_ADD_CONTACTS_DETAILS, null, contentValues);
            }
        }
    }

    /**
     * True when any contact row already has this server_id. Opens db itself, so it can run without
     * a prior open().
     */
    public boolean checkUpdateContacts(String serverid) {
        open();
        boolean status = false;
        String query = "select * from " + CreateTables.TABLE_ADD_CONTACTS_DETAILS
                + " where server_id = ?";

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(serverid)}, null);
        if (cursor.getCount() > 0) {
            status = true;
        }
        return status;
    }

    /**
     * Returns every stored contact including its local id. An empty table gives an empty list.
     */
    public ArrayList<ContactsDetailsBean> getAllContacts() {
        ArrayList<ContactsDetailsBean> arrayList = new ArrayList<>();

        open();
        Cursor cursor = db.query(CreateTables.TABLE_ADD_CONTACTS_DETAILS, null, null, null, null
                , null, null);

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                ContactsDetailsBean contactsDetailsBean = new ContactsDetailsBean();
                contactsDetailsBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                contactsDetailsBean.setAvail_Status(cursor.getString(cursor.getColumnIndex("availstatus")));
                contactsDetailsBean.setReferenceNo(cursor.getString(cursor.getColumnIndex("referenceno")));
                contactsDetailsBean.setRelatedTo(cursor.getString(cursor.getColumnIndex("relatedto")));
                contactsDetailsBean.setSubGroupCode(cursor.getString(cursor.getColumnIndex("subgrpcode")));
                contactsDetailsBean.setSubGroupname(cursor.getString(cursor.getColumnIndex("subgroupname")));
                contactsDetailsBean.setUserName(cursor.getString(cursor.getColumnIndex("username")));
                contactsDetailsBean.setCreatedby(cursor.getString(cursor.getColumnIndex("createdby")));
                contactsDetailsBean.setServerId(cursor.getString(cursor.getColumnIndex("server_id")));
                contactsDetailsBean.setGroupCode(cursor.getString(cursor.getColumnIndex("grpcode")));
                contactsDetailsBean.setGroupname(cursor.getString(cursor.getColumnIndex("grpname")));
                contactsDetailsBean.setStatus(cursor.getString(cursor.getColumnIndex("status")));

                arrayList.add(contactsDetailsBean);

            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return arrayList;
    }


}
