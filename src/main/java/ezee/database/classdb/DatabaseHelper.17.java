package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.OfficeMasterBean;
import ezee.bean.StaffUserBean;
import ezee.bean.UserMasterBean;

import java.util.ArrayList;

// Reads pending and existing user, staff and office records from the database into beans,
// and updates their image upload status.
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Assigned by open() at the start of each method and closed before that method returns, so no
     * open handle is kept between calls.
     */
    private SQLiteDatabase db;

    // get records whose image is still to be uploaded; limit is "all" or "one_at_time"

    public ArrayList<UserMasterBean> getPendingImages(String limit) {
        ArrayList<UserMasterBean> arrayList = new ArrayList<>();
        open();
        Cursor cursor = null;
        // Selects only rows with uploadstatus 1 and image_upload_status 0 that also have an image
        // that is neither empty nor null. The concatenation produces image<> '' in the final SQL.
        String query = "SELECT * FROM " + CreateTables.TABLE_MASTER_USER + " WHERE uploadstatus=1 AND image_upload_status=0 AND (image<>" + " '' AND image IS NOT NULL )";
        if (limit.equals("all")) {
            cursor = db.rawQuery(query, null);
        }
        if (limit.equals("one_at_time")) {
            // With "one_at_time" the limit is added to the same filter, so at most one row comes
            // back. With "all" every matching row is returned.
            query = query + " limit 1";
            cursor = db.rawQuery(query, null);
        }
        // Prints the final query, including any limit added above.
        System.out.println(query);
        // The do/while reads a row before calling moveToNext, so it needs at least one row. The
        // count check ensures that. With no matching rows the list comes back empty.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                UserMasterBean userMasterBean = new UserMasterBean();
                userMasterBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                userMasterBean.setAadharCard(cursor.getString(cursor.getColumnIndex("aadharcard")));
                userMasterBean.setAddress(cursor.getString(cursor.getColumnIndex("address")));
                userMasterBean.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdby")));
                userMasterBean.setCreatedDate(cursor.getString(cursor.getColumnIndex("Createddate")));
                userMasterBean.setDOB(cursor.getString(cursor.getColumnIndex("dob")));
                userMasterBean.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
                userMasterBean.setGroupCode(cursor.getString(cursor.getColumnIndex("groupcode")));
                userMasterBean.setSubGroupCode(cursor.getString(cursor.getColumnIndex("subgroupcode")));
                userMasterBean.setServerid(cursor.getString(cursor.getColumnIndex("serverid")));
                userMasterBean.setFirstName(cursor.getString(cursor.getColumnIndex("firstname")));
                userMasterBean.setLastName(cursor.getString(cursor.getColumnIndex("lastname")));
                userMasterBean.setMiddleName(cursor.getString(cursor.getColumnIndex("middlename")));
                userMasterBean.setOfficeCode(cursor.getString(cursor.getColumnIndex("officecode")));
                userMasterBean.setMobileNo(cursor.getString(cursor.getColumnIndex("mobileno")));
                userMasterBean.setUID(cursor.getString(cursor.getColumnIndex("uid")));
                userMasterBean.setUserCategory(cursor.getString(cursor.getColumnIndex("usercategory")));
                userMasterBean.setUserType(cursor.getString(cursor.getColumnIndex("usertype")));
                userMasterBean.setTaluka(cursor.getString(cursor.getColumnIndex("taluka")));
                userMasterBean.setState(cursor.getString(cursor.getColumnIndex("state")));
                // Never null or empty here, because the query filters out such rows.
                userMasterBean.setImage(cursor.getString(cursor.getColumnIndex("image")));
                userMasterBean.setUd_col1(cursor.getString(cursor.getColumnIndex("ud_col1")));
                userMasterBean.setUd_col2(cursor.getString(cursor.getColumnIndex("ud_col2")));
                userMasterBean.setUd_col3(cursor.getString(cursor.getColumnIndex("ud_col3")));
                userMasterBean.setUd_col4(cursor.getString(cursor.getColumnIndex("ud_col4")));
                userMasterBean.setUd_col5(cursor.getString(cursor.getColumnIndex("ud_col5")));
                userMasterBean.setUd_col6(cursor.getString(cursor.getColumnIndex("ud_col6")));
                userMasterBean.setUd_col7(cursor.getString(cursor.getColumnIndex("ud_col7")));
                userMasterBean.setUd_col8(cursor.getString(cursor.getColumnIndex("ud_col8")));
                userMasterBean.setUd_col9(cursor.getString(cursor.getColumnIndex("ud_col9")));
                userMasterBean.setUd_col10(cursor.getString(cursor.getColumnIndex("ud_col10")));

                // Only the referral number is defaulted. Other columns may still set null into the
                // bean.
                String ref_no = cursor.getString(cursor.getColumnIndex("referalnumber"));
                if (ref_no == null) {
                    ref_no = "";
                }
                userMasterBean.setReferalNumber(ref_no);

                arrayList.add(userMasterBean);
            } while (cursor.moveToNext());

        }
        // The database is closed before returning. Each call reopens it through open(), and the
        // beans already hold their values as strings.
        db.close();
        return arrayList;
    }

    /**
     * Returns staff records whose image is still to be uploaded. The limit argument works as in
     * the user version: "all" or "one_at_time".
     */
    public ArrayList<StaffUserBean> getPendingStaffImages(String limit) {
        ArrayList<StaffUserBean> arrayList = new ArrayList<>();

        open();
        Cursor cursor = null;
        if (limit.equals("all")) {
            // The values "1", "0" and "" are bound as selection arguments, giving the same filter
            // as the user query without building it into the SQL string.
            cursor = db.query(CreateTables.TABLE_MASTER_STAFF, null, "uploadstatus=? AND image_upload_status=? AND (image<>? AND image IS NOT NULL )", new String[]{"1", "0", ""}, null, null, null, null);
        }
        if (limit.equals("one_at_time")) {
            // The final argument of query is the LIMIT clause, so "1" returns at most one staff
            // row.
            cursor = db.query(CreateTables.TABLE_MASTER_STAFF, null, "uploadstatus=? AND image_upload_status=? AND (image<>? AND image IS NOT NULL )", new String[]{"1", "0", ""}, null, null, null, "1");
        }
        // Same guard as in the user list: the loop runs only when at least one row was returned.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                StaffUserBean staffUserBean = new StaffUserBean();
                staffUserBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                staffUserBean.setAadharCard(cursor.getString(cursor.getColumnIndex("aadharcard")));
                staffUserBean.setAddress(cursor.getString(cursor.getColumnIndex("address")));
                staffUserBean.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdby")));
                staffUserBean.setCreatedDate(cursor.getString(cursor.getColumnIndex("Createddate")));
                staffUserBean.setDOB(cursor.getString(cursor.getColumnIndex("dob")));
                staffUserBean.setDOJ(cursor.getString(cursor.getColumnIndex("doj")));
                staffUserBean.setDepartment(cursor.getString(cursor.getColumnIndex("department")));
                staffUserBean.setDesignation(cursor.getString(cursor.getColumnIndex("designation")));
                staffUserBean.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
                staffUserBean.setFirstName(cursor.getString(cursor.getColumnIndex("firstname")));
                staffUserBean.setGroupCode(cursor.getString(cursor.getColumnIndex("groupcode")));
                staffUserBean.setSubGroupCode(cursor.getString(cursor.getColumnIndex("subgroupcode")));
                staffUserBean.setServerId(cursor.getString(cursor.getColumnIndex("serverid")));
                staffUserBean.setLastName(cursor.getString(cursor.getColumnIndex("lastname")));
                staffUserBean.setMobileNo(cursor.getString(cursor.getColumnIndex("mobileno")));
                staffUserBean.setOfficeCode(cursor.getString(cursor.getColumnIndex("officecode")));
                staffUserBean.setQualification(cursor.getString(cursor.getColumnIndex("qualification")));
                staffUserBean.setStaffCategory(cursor.getString(cursor.getColumnIndex("staffcategory")));
                staffUserBean.setStaffType(cursor.getString(cursor.getColumnIndex("stafftype")));
                staffUserBean.setTaluka(cursor.getString(cursor.getColumnIndex("taluka")));
                // The staff bean also carries uploadstatus, which the user bean does not.
                staffUserBean.setUploadstatus(cursor.getString(cursor.getColumnIndex("uploadstatus")));
                staffUserBean.setImage(cursor.getString(cursor.getColumnIndex("image")));
                staffUserBean.setState(cursor.getString(cursor.getColumnIndex("state")));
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
                String ref_no = cursor.getString(cursor.getColumnIndex("referalnumber"));
                if (ref_no == null) {
                    ref_no = "";
                }
                staffUserBean.setReferalNumber(ref_no);
                arrayList.add(staffUserBean);

            } while (cursor.moveToNext());
        }

        db.close();
        return arrayList;
    }

    /**
     * Returns office records whose image is still to be uploaded. The limit argument follows the
     * same "all" or "one_at_time" rules as the staff version.
     */
    public ArrayList<OfficeMasterBean> getPendingOfficeImages(String limit) {
        ArrayList<OfficeMasterBean> arrayList = new ArrayList<>();
        open();
        Cursor cursor = null;
        if (limit.equals("all")) {
            cursor = db.query(CreateTables.TABLE_MASTER_OFFICER, null, "uploadstatus=? AND image_upload_status=? AND (image<>? AND image IS NOT NULL )", new String[]{"1", "0", ""}, null, null, null, null);
        }
        if (limit.equals("one_at_time")) {
            // As with staff, the final "1" caps the result at one office row.
            cursor = db.query(CreateTables.TABLE_MASTER_OFFICER, null, "uploadstatus=? AND image_upload_status=? AND (image<>? AND image IS NOT NULL )", new String[]{"1", "0", ""}, null, null, null, "1");
        }
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {

                OfficeMasterBean officeMasterBean = new OfficeMasterBean();
                officeMasterBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                officeMasterBean.setAddress(cursor.getString(cursor.getColumnIndex("Address")));
                officeMasterBean.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdby")));
                officeMasterBean.setCreatedDate(cursor.getString(cursor.getColumnIndex("Createddate")));
                officeMasterBean.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
                officeMasterBean.setGroupCode(cursor.getString(cursor.getColumnIndex("groupcode")));
                officeMasterBean.setSubGroupCode(cursor.getString(cursor.getColumnIndex("subgroupcode")));
                officeMasterBean.setServerid(cursor.getString(cursor.getColumnIndex("serverid")));
                officeMasterBean.setLat(cursor.getString(cursor.getColumnIndex("lat")));
                officeMasterBean.setLong(cursor.getString(cursor.getColumnIndex("long")));
                officeMasterBean.setOfficeCategory(cursor.getString(cursor.getColumnIndex("officecategory")));
                officeMasterBean.setOfficeCode(cursor.getString(cursor.getColumnIndex("officecode")));
                officeMasterBean.setOfficeHead(cursor.getString(cursor.getColumnIndex("officehead")));
                officeMasterBean.setOfficeName(cursor.getString(cursor.getColumnIndex("officename")));
                officeMasterBean.setOfficeType(cursor.getString(cursor.getColumnIndex("officetype")));
                officeMasterBean.setState(cursor.getString(cursor.getColumnIndex("state")));
                officeMasterBean.setTaluka(cursor.getString(cursor.getColumnIndex("taluka")));
                officeMasterBean.setOfficeMobno(cursor.getString((cursor.getColumnIndex("officemobno"))));
                officeMasterBean.setUploadstatus(cursor.getString(cursor.getColumnIndex("uploadstatus")));
                officeMasterBean.setImage(cursor.getString(cursor.getColumnIndex("image")));
                officeMasterBean.setOffice_level(cursor.getString(cursor.getColumnIndex("office_level")));
                // The under_level column fills the bean's under_office_id.
                officeMasterBean.setUnder_office_id(cursor.getString(cursor.getColumnIndex("under_level")));
                // Office beans also carry image_upload_status, which lets callers see the status
                // that made the row match.
                officeMasterBean.setImage_upload_status(cursor.getString(cursor.getColumnIndex("image_upload_status")));
                officeMasterBean.setUd_col1(cursor.getString(cursor.getColumnIndex("ud_col1")));
                officeMasterBean.setUd_col2(cursor.getString(cursor.getColumnIndex("ud_col2")));
                officeMasterBean.setUd_col3(cursor.getString(cursor.getColumnIndex("ud_col3")));
                officeMasterBean.setUd_col4(cursor.getString(cursor.getColumnIndex("ud_col4")));
                officeMasterBean.setUd_col5(cursor.getString(cursor.getColumnIndex("ud_col5")));
                officeMasterBean.setUd_col6(cursor.getString(cursor.getColumnIndex("ud_col6")));
                officeMasterBean.setUd_col7(cursor.getString(cursor.getColumnIndex("ud_col7")));
                officeMasterBean.setUd_col8(cursor.getString(cursor.getColumnIndex("ud_col8")));
                officeMasterBean.setUd_col9(cursor.getString(cursor.getColumnIndex("ud_col9")));
                officeMasterBean.setUd_col10(cursor.getString(cursor.getColumnIndex("ud_col10")));
                // The udise_code column fills the bean's office udise code.
                officeMasterBean.setOffice_udise_code(cursor.getString(cursor.getColumnIndex("udise_code")));

                // The referral number is defaulted to an empty string when null, as in the user
                // and staff lists.
                String ref_no = cursor.getString(cursor.getColumnIndex("referalnumber"));
                if (ref_no == null) {
                    ref_no = "";
                }
                officeMasterBean.setReferalNumber(ref_no);


                arrayList.add(officeMasterBean);
            } while (cursor.moveToNext());

        }
        db.close();
        return arrayList;
    }


    //update image uploaded status

    public int updateImageUploadStatus(String local_id, String Server_id, String status) {
        open();
        ContentValues values = new ContentValues();
        values.put("image_upload_status", status);
        // Matches on both the local id and the server id, so a row whose serverid differs from the
        // one given is left untouched and the method returns 0. The status is stored exactly as
        // passed.
        int rows_updated = db.update(CreateTables.TABLE_MASTER_USER, values, "id=? AND serverid=?", new String[]{local_id, Server_id});
        db.close();
        return rows_updated;
    }
    /**
     * Sets image_upload_status on a staff row matched by both local id and server id. Returns the
     * number of rows changed, which is 0 when either id does not match.
     */
    public int updateStaffImageUploadStatus(String local_id, String Server_id, String status) {
        open();
        ContentValues values = new ContentValues();
        values.put("image_upload_status", status);
        int rows_updated = db.update(CreateTables.TABLE_MASTER_STAFF, values, "id=? AND serverid=?", new String[]{local_id, Server_id});
        db.close();
        return rows_updated;
    }

    /**
     * Sets image_upload_status on an office row matched by both local id and server id. Returns
     * the number of rows changed.
     */
    public int updateOfficeImageUploadStatus(String local_id, String Server_id, String status) {
        open();
        ContentValues values = new ContentValues();
        values.put("image_upload_status", status);
        int rows_updated = db.update(CreateTables.TABLE_MASTER_OFFICER, values, "id=? AND serverid=?", new String[]{local_id, Server_id});
        db.close();
        return rows_updated;
    }

    /**
     * Looks up one user row by local id. If no row matches, this returns a new, empty bean rather
     * than null, so callers must check its fields to tell a miss from a hit. Only the first
     * matching row is read.
     */
    public UserMasterBean getExistingRecordsUpload(String local_id) {
        UserMasterBean userMasterBean = new UserMasterBean();
        open();
        String query = " select * from " + CreateTables.TABLE_MASTER_USER + " where id=?";
        // A null local_id is bound as the text "null" rather than SQL NULL, since String.valueOf
        // turns a null reference into that text.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(local_id)});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            userMasterBean.setId(cursor.getString(cursor.getColumnIndex("id")));
            userMasterBean.setAadharCard(cursor.getString(cursor.getColumnIndex("aadharcard")));
            userMasterBean.setAddress(cursor.getString(cursor.getColumnIndex("address")));
            userMasterBean.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdby")));
            userMasterBean.setCreatedDate(cursor.getString(cursor.getColumnIndex("Createddate")));
            userMasterBean.setDOB(cursor.getString(cursor.getColumnIndex("dob")));
            userMasterBean.setDistrict(cursor.getString(cursor.getColumnIndex("district")));
            userMasterBean.setGroupCode(cursor.getString(cursor.getColumnIndex("groupcode")));
            userMasterBean.setSubGroupCode(cursor.getString(cursor.getColumnIndex("subgroupcode")));
            userMasterBean.setServerid(cursor.getString(cursor.getColumnIndex("serverid")));
            userMasterBean.setFirstName(cursor.getString(cursor.getColumnIndex("firstname")));
            userMasterBean.setLastName(cursor.getString(cursor.getColumnIndex("lastname")));
            userMasterBean.setMiddleName(cursor.getString(cursor.getColumnIndex("middlename")));
            userMasterBean.setOfficeCode(cursor.getString(cursor.getColumnIndex("officecode")));
            userMasterBean.setMobileNo(cursor.getString(cursor.getColumnIndex("mobileno")));
            userMasterBean.setUID(cursor.getString(cursor.getColumnIndex("uid")));
            userMasterBean.setUserCategory(cursor.getString(cursor.getColumnIndex("usercategory")));
            userMasterBean.setUserType(cursor.getString(cursor.getColumnIndex("usertype")));
            userMasterBean.setTaluka(cursor.getString(cursor.getColumnIndex("taluka")));
            userMasterBean.setState(cursor.getString(cursor.getColumnIndex("state")));
            userMasterBean.setImage(cursor.getString(cursor.getColumnIndex("image")));
            userMasterBean.setUd_col1(cursor.getString(cursor.getColumnIndex("ud_col1")));
            userMasterBean.setUd_col2(cursor.getString(cursor.getColumnIndex("ud_col2")));
            userMasterBean.setUd_col3(cursor.getString(cursor.getColumnIndex("ud_col3")));
            userMasterBean.setUd_col4(cursor.getString(cursor.getColumnIndex("ud_col4")));
            userMasterBean.setUd_col5(cursor.getString(cursor.getColumnIndex("ud_col5")));
            userMasterBean.setUd_col6(cursor.getString(cursor.getColumnIndex("ud_col6")));
            userMasterBean.setUd_col7(cursor.getString(cursor.getColumnIndex("ud_col7")));
            userMasterBean.setUd_col8(cursor.getString(cursor.getColumnIndex("ud_col8")));
            userMasterBean.setUd_col9(cursor.getString(cursor.getColumnIndex("ud_col9")));
            userMasterBean.setUd_col10(cursor.getString(cursor.getColumnIndex("ud_col10")));

            String ref_no = cursor.getString(cursor.getColumnIndex("referalnumber"));
            // The village column is read only in this single-record lookup, not in the pending
            // list. A null village becomes an empty string, like the referral number.
            String village_id = cursor.getString(cursor.getColumnIndex("village"));
            if (ref_no == null) {
                ref_no = "";
            }

            if (village_id == null) {
                village_id = "";
            }

            userMasterBean.setReferalNumber(ref_no);
            userMasterBean.setVillage(village_id);

        }
        // The cursor is closed before the database it reads from.
        cursor.close();
        db.close();
        return userMasterBean;
    }


    /**
     * Looks up one staff row by local id. If nothing matches, this returns an empty bean rather
     * than null.
     */
    public StaffUserBean getExistingRecordsUploadStaff(String local_id) {
        StaffUserBean staffUserBean = new StaffUserBean();
        open();
        String query = " select * from " + CreateTables.TABLE_MASTER_STAFF + " where id=?";
        // The id is passed as a bound argument, not concatenated into the SQL string.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(local_id)});

        // Only the first matching row is read.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            staffUserBean.setId(cursor.getString(cursor.getColumnIndex("id")));
            staffUserBean.setAadharCard(cursor.getString(cursor.getColumnIndex("aadharcard")));
            staffUserBean.setAddress(cursor.getString(cursor.getColumnIndex("address")));
            staffUserBean.setCreatedBy(cursor.getString(cursor.getColumnIndex("createdby")));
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
            // This later read replaces the raw value set above with one where null becomes an
            // empty string, so the returned bean never carries a null referral number.
            String ref_no = cursor.getString(cursor.getColumnIndex("referalnumber"));
            if (ref_no == null) {
                ref_no = "";
            }
            staffUserBean.setReferalNumber(ref_no);

        }
        cursor.close();
        db.close();
        return staffUserBean;
    }

}
