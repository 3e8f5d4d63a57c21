package ezee.database.classdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.HelpBean;
import ezee.bean.HelpDescription;
import ezee.bean.NameBean;
import ezee.bean.OfficeMasterBean;
import ezee.bean.StaffUserBean;
import ezee.bean.Survey;
import ezee.bean.ThreeValueBean;
import ezee.bean.UserMasterBean;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Every public method calls open() first and closes db before returning, so the db field is only
 * usable inside a single call and must not be kept between calls.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private SQLiteDatabase db;

    // --------------- retrieving User Info by name ---------------
    public UserMasterBean getUserMasterDetailsByName1(String user_name) {
        open();
        String fname = "";
        NameBean name_bean = Utilities.getSeperateName(user_name);
        try {
            fname = name_bean.getFirst_name() + " " + name_bean.getMiddle_name();
            name_bean.getMiddle_name();
            name_bean.getLast_name();
        } catch (Exception e) {
        }
        UserMasterBean userDetails = null;
        // This is a prefix match on firstname built from the first and middle names joined by a
        // space. For example, a first name "Ram" and middle name "Kumar" search firstname LIKE
        // "Ram Kumar%". If the name split throws, fname stays "" and the pattern "%" matches any
        // non-null firstname. Only the first matching row is used.
        Cursor c = db.rawQuery("SELECT * from " + CreateTables.TABLE_MASTER_USER + " WHERE firstname like ?", new String[]{fname + "%"});

        if (c.moveToFirst()) {
            String image = "";
            userDetails = new UserMasterBean();
            String aadhar = c.getString(c.getColumnIndex("aadharcard"));
            String address = c.getString(c.getColumnIndex("address"));
            String dob = c.getString(c.getColumnIndex("dob"));
            String office_code = c.getString(c.getColumnIndex("officecode"));
            String mobile_no = c.getString(c.getColumnIndex("mobileno"));
            String user_id = c.getString(c.getColumnIndex("uid"));
            String standard = c.getString(c.getColumnIndex("ud_col10"));
            String u_col = c.getString(c.getColumnIndex("field2"));
            // Reading the image is guarded on its own so that a missing or unreadable image column
            // still yields a bean, with image left as "".
            try {
                image = c.getString(c.getColumnIndex("image"));
            } catch (Exception e) {
                System.out.println("Error while getting image");
            }
            userDetails.setAadharCard(aadhar);
            userDetails.setAddress(address);
            userDetails.setDOB(dob);
            userDetails.setOfficeCode(office_code);
            userDetails.setMobileNo(mobile_no);
            userDetails.setUID(user_id);
            userDetails.setImage(image);
            userDetails.setStandard(standard);
            userDetails.setStudentid(u_col);
        }
        c.close();
        db.close();
        return userDetails;
    }

    public UserMasterBean getUserMasterDetailsByNamebyId(String Id) {
        open();
        UserMasterBean userDetails = null;

        // This is a prefix match, not an equality test: Id "12" also matches server ids "123" and
        // "1200". Only the first matching row becomes the bean, and the method returns null when
        // none match.
        Cursor c = db.rawQuery("SELECT * from " + CreateTables.TABLE_MASTER_USER + " WHERE serverid like ?", new String[]{Id + "%"});

        if (c.moveToFirst()) {
            String image = "";
            userDetails = new UserMasterBean();
            String aadhar = c.getString(c.getColumnIndex("aadharcard"));
            String address = c.getString(c.getColumnIndex("address"));
            String dob = c.getString(c.getColumnIndex("dob"));
            String office_code = c.getString(c.getColumnIndex("officecode"));
            String mobile_no = c.getString(c.getColumnIndex("mobileno"));
            String user_id = c.getString(c.getColumnIndex("uid"));
            String standard = c.getString(c.getColumnIndex("ud_col10"));
            String u_col = c.getString(c.getColumnIndex("field2"));
            try {
                image = c.getString(c.getColumnIndex("image"));
            } catch (Exception e) {
                System.out.println("Error while getting image");
            }
            userDetails.setAadharCard(aadhar);
            userDetails.setAddress(address);
            userDetails.setDOB(dob);
            userDetails.setOfficeCode(office_code);
            userDetails.setMobileNo(mobile_no);
            userDetails.setUID(user_id);
            userDetails.setImage(image);
            userDetails.setStandard(standard);
            userDetails.setStudentid(u_col);
        }
        c.close();
        db.close();
        return userDetails;
    }

    public UserMasterBean getUserMasterDetails() {
        open();
        UserMasterBean userDetails = null;
        String query = "select * from " + CreateTables.TABLE_MASTER_USER;
        Cursor c = db.rawQuery(query, null);

        // There is no filter, so this returns the first row the table yields, or null when the
        // user table is empty.
        if (c.moveToFirst()) {
            userDetails = new UserMasterBean();
            userDetails.setF_name(c.getString(c.getColumnIndex("firstname")));
            userDetails.setLastName(c.getString(c.getColumnIndex("lastname")));
            userDetails.setStandard(c.getString(c.getColumnIndex("ud_col10")));
            userDetails.setOfficeCode(c.getString(c.getColumnIndex("officecode")));
            userDetails.setStudentid(c.getString(c.getColumnIndex("field2")));
        }

        c.close();
        db.close();
        return userDetails;

    }

    public String getHeaderSelectType(String form_survey_id) { //get the header select type of the form, "0" if not set
        String header_type = "";
        open();
        Cursor c = db.query(CreateTables.TABLE_SURVEY_LIST, null, "server_id=?", new String[]{form_survey_id}, null, null, null);
        if (c.moveToFirst()) {
            header_type = c.getString(c.getColumnIndex("headers_select"));
        }
        // Only a null column maps to "0". When no survey row matches server_id, header_type keeps
        // its initial "" and the method returns that instead.
        if (header_type == null) header_type = "0";
        c.close();
        db.close();
        return header_type;
    }

    public String getHeader(String form_survey_id) { //get the heading of the form, "0" if not set
        String header_type = "";
        open();
        Cursor c = db.query(CreateTables.TABLE_SURVEY_LIST, null, "server_id=?", new String[]{form_survey_id}, null, null, null);
        if (c.moveToFirst()) {
            header_type = c.getString(c.getColumnIndex("heading"));
        }
        // As above, "0" covers a null heading only. An unknown form id returns "".
        if (header_type == null) header_type = "0";
        c.close();
        db.close();
        return header_type;
    }

    public ThreeValueBean getOfficeDetailsByOfficeCode(String office_code) {
        ThreeValueBean officeDetails = null;
        open();
        // officecode is compared exactly here, unlike getOfficeDetailsBy, which ignores case.
        Cursor c = db.query(CreateTables.TABLE_MASTER_OFFICER, null, "officecode=?", new String[]{office_code}, null, null, null);
        if (c.moveToFirst()) {
            String name = c.getString(c.getColumnIndex("officename"));
            String id = c.getString(c.getColumnIndex("serverid"));
            String local_id = c.getString(c.getColumnIndex("id"));
            officeDetails = new ThreeValueBean(id, name, local_id);
        }
        c.close();
        db.close();
        return officeDetails;
    }

    public ThreeValueBean getStaffDetailsByStaffMobNo(String staff_mob_no) {
        ThreeValueBean staffDetails = null;
        open();
        Cursor c = db.query(CreateTables.TABLE_MASTER_STAFF, null, "mobileno=?", new String[]{staff_mob_no}, null, null, null);
        if (c.moveToFirst()) {
            String fname = c.getString(c.getColumnIndex("firstname"));
            String lname = c.getString(c.getColumnIndex("lastname"));
            String id = c.getString(c.getColumnIndex("serverid"));
            String local_id = c.getString(c.getColumnIndex("id"));
            // The name is built with one space between parts, and a null part appears as the text
            // "null".
            String name = fname + " " + lname;
            staffDetails = new ThreeValueBean(id, name, local_id);
        }
        c.close();
        db.close();
        return staffDetails;

    }

    public StaffUserBean getStaffDetailsBy(String server_id) {
        StaffUserBean staffDetails = null;
        open();
        // Staff are looked up by exact server id, and null is returned when none match.
        Cursor c = db.query(CreateTables.TABLE_MASTER_STAFF, null, "serverid=?", new String[]{server_id}, null, null, null);
        if (c.moveToFirst()) {
            String office_code = c.getString(c.getColumnIndex("officecode"));
            String aadhar = c.getString(c.getColumnIndex("aadharcard"));
            String mobile = c.getString(c.getColumnIndex("mobileno"));
            staffDetails = new StaffUserBean();
            staffDetails.setOfficeCode(office_code);
            staffDetails.setAadharCard(aadhar);
            staffDetails.setMobileNo(mobile);
        }
        c.close();
        db.close();
        return staffDetails;

    }

    public ThreeValueBean getUserDetailsByUserCode(String user_id) {
        ThreeValueBean userDetails = null;
        open();
        // uid must match exactly, and null comes back when no user has it.
        Cursor c = db.query(CreateTables.TABLE_MASTER_USER, null, "uid=?", new String[]{user_id}, null, null, null);
        if (c.moveToFirst()) {
            String fname = c.getString(c.getColumnIndex("firstname"));
            String mname = c.getString(c.getColumnIndex("middlename"));
            String lname = c.getString(c.getColumnIndex("lastname"));
            // The name is the three parts separated by single spaces, so a null middle name gives
            // "Ram null Shah".
            String name = fname + " " + mname + " " + lname;
            String id = c.getString(c.getColumnIndex("serverid"));
            String local_id = c.getString(c.getColumnIndex("id"));
            userDetails = new ThreeValueBean(id, name, local_id);
        }
        c.close();
        db.close();
        return userDetails;

    }


    public UserMasterBean getUserDetailsByServerId(String user_id_server) {
        UserMasterBean userDetails = null;
        open();

        Cursor c = db.query(CreateTables.TABLE_MASTER_USER, null, "serverid=?", new String[]{user_id_server}, null, null, null);

        if (c.moveToFirst()) {
            String local_id = c.getString(c.getColumnIndex("id"));
            String fname = c.getString(c.getColumnIndex("firstname"));
            String mname = c.getString(c.getColumnIndex("middlename"));
            String lname = c.getString(c.getColumnIndex("lastname"));
            String user_id = c.getString(c.getColumnIndex("uid"));
            String office_code = c.getString(c.getColumnIndex("officecode"));
            String mobile_no = c.getString(c.getColumnIndex("mobileno"));
            String server_id = c.getString(c.getColumnIndex("serverid"));
            String field12 = c.getString(c.getColumnIndex("field12"));

            userDetails = new UserMasterBean();
            userDetails.setId(local_id);
            userDetails.setFirstName(fname);
            userDetails.setMiddleName(mname);
            userDetails.setLastName(lname);
            userDetails.setUID(user_id);
            userDetails.setServerid(server_id);
            userDetails.setMobileNo(mobile_no);
            userDetails.setOfficeCode(office_code);
            userDetails.setExpoCode(field12);
        }
        c.close();
        db.close();
        return userDetails;
    }


    /**
     * master_type "1" reads the office table and "3" reads the user table. Any other value returns
     * an empty list. ud_column is appended to the column name, so ud_column "10" reads column
     * "ud_col10".
     */
    public ArrayList<String> getUDColumnValuesFor(String grp_code, String master_type, String ud_column) {
        ArrayList<String> al_values = new ArrayList<>();
        al_values.clear();
        open();
        Cursor udc = null;
        if (master_type.equals("1")) {
            try {
                // This is a DISTINCT query, and trimming happens after it. So " A" and "A" are
                // separate rows here and both end up as "A" in the list. Values that are blank
                // after trimming are dropped.
                udc = db.query(true, CreateTables.TABLE_MASTER_OFFICER, new String[]{"ud_col" + ud_column}, "groupcode=? COLLATE NOCASE", new String[]{grp_code}, null, null, null, null);
                if (udc.moveToFirst()) {
                    do {
                        String value = udc.getString(udc.getColumnIndex("ud_col" + ud_column)).trim();
                        if (!value.equals("")) al_values.add(value);
                    } while (udc.moveToNext());
                }

            } catch (Exception e) {
            }
        } else if (master_type.equals("3")) {
            try {
                udc = db.query(true, CreateTables.TABLE_MASTER_USER, new String[]{"ud_col" + ud_column}, "groupcode=? COLLATE NOCASE", new String[]{grp_code}, null, null, null, null);
                if (udc.moveToFirst()) {
                    do {
                        String value = udc.getString(udc.getColumnIndex("ud_col" + ud_column)).trim();
                        if (!value.equals("")) al_values.add(value);
                    } while (udc.moveToNext());
                }
            } catch (Exception e) {
            }
        }
        // The cursor is declared outside the try blocks so it is closed on every path that opened
        // it, including after an exception.
        if (udc != null) udc.close();
        db.close();
        return al_values;
    }

    public ThreeValueBean getOfficeDetailsByName(String ofc_name) {
        ThreeValueBean ofcDetails = null;
        open();
        // Office names are compared without case, so "head office" finds "Head Office". Only the
        // first match is returned.
        Cursor c = db.query(CreateTables.TABLE_MASTER_OFFICER, null, "officename=? COLLATE NOCASE", new String[]{ofc_name}, null, null, null);
        if (c.moveToFirst()) {
            String name = c.getString(c.getColumnIndex("officename"));
            String id = c.getString(c.getColumnIndex("serverid"));
            String local_id = c.getString(c.getColumnIndex("id"));
            ofcDetails = new ThreeValueBean(id, name, local_id);
        }
        c.close();
        db.close();
        return ofcDetails;
    }

    public OfficeMasterBean getOfficeDetailsOfficeServerId(String server_id) {
        OfficeMasterBean ofcDetails = null;
        open();
        // The server id is compared without case, and null is returned when no office row matches.
        Cursor c = db.query(CreateTables.TABLE_MASTER_OFFICER, null, "serverid=? COLLATE NOCASE", new String[]{server_id}, null, null, null);
        if (c.moveToFirst()) {
            String office_code = c.getString(c.getColumnIndex("officecode"));
            String name = c.getString(c.getColumnIndex("officename"));
            c.getString(c.getColumnIndex("serverid"));
            String head = c.getString(c.getColumnIndex("officehead"));
            String ofc_mobile_no = c.getString(c.getColumnIndex("officemobno"));
            ofcDetails = new OfficeMasterBean();
            ofcDetails.setOfficeCode(office_code);
            ofcDetails.setOfficeName(name);
            ofcDetails.setOfficeHead(head);
            ofcDetails.setOfficeMobno(ofc_mobile_no);
        }
        c.close();
        db.close();
        return ofcDetails;
    }

    public OfficeMasterBean getOfficeDetailsBy(String ofc_code) {
        OfficeMasterBean ofcDetails = null;
        open();
        // This is the same office lookup, but by code, and it also carries the office level.
        Cursor c = db.query(CreateTables.TABLE_MASTER_OFFICER, null, "officecode=? COLLATE NOCASE", new String[]{ofc_code}, null, null, null);
        if (c.moveToFirst()) {
            String name = c.getString(c.getColumnIndex("officename"));
            c.getString(c.getColumnIndex("serverid"));
            String head = c.getString(c.getColumnIndex("officehead"));
            String ofc_mobile_no = c.getString(c.getColumnIndex("officemobno"));
            String ofc_level = c.getString(c.getColumnIndex("office_level"));
            ofcDetails = new OfficeMasterBean();
            ofcDetails.setOfficeName(name);
            ofcDetails.setOfficeHead(head);
            ofcDetails.setOfficeMobno(ofc_mobile_no);
            ofcDetails.setOffice_level(ofc_level);
        }
        c.close();
        db.close();
        return ofcDetails;
    }

    public ThreeValueBean getStaffDetailsByName(String staff_name) {
        ThreeValueBean staffDetails = null;
        // Splitting is on spaces. The first token is the first name and the second is the last
        // name, and any further tokens are ignored. "Asha Rao K" searches Asha and Rao. A single
        // word leaves lname "", so only rows with an empty lastname can match.
        StringTokenizer tokenizer = new StringTokenizer(staff_name, " ");
        String fname = "";
        String lname = "";
        try {
            fname = tokenizer.nextToken();
            lname = tokenizer.nextToken();
        } catch (Exception e) {
        }

        open();
        Cursor c = db.query(CreateTables.TABLE_MASTER_STAFF, null, "firstname=? COLLATE NOCASE AND lastname=? COLLATE NOCASE", new String[]{fname, lname}, null, null, null);
        if (c.moveToFirst()) {
            String fn = c.getString(c.getColumnIndex("firstname"));
            String ln = c.getString(c.getColumnIndex("lastname"));
            String name = fn + " " + ln;
            String id = c.getString(c.getColumnIndex("serverid"));
            String local_id = c.getString(c.getColumnIndex("id"));
            staffDetails = new ThreeValueBean(id, name, local_id);
        }
        c.close();
        db.close();
        return staffDetails;
    }

    public ThreeValueBean getUserDetailsByName(String user_name) {
        ThreeValueBean userDetails = null;
        // The first three tokens become first, middle and last names. A two-word name such as "Ram
        // Shah" searches middle name "Shah" and last name "", so it matches only rows stored that
        // way.
        StringTokenizer tokenizer = new StringTokenizer(user_name, " ");
        String fname = "";
        String mname = "";
        String lname = "";
        try {
            fname = tokenizer.nextToken();
            mname = tokenizer.nextToken();
            lname = tokenizer.nextToken();
        } catch (Exception e) {
        }

        open();
        // All three name parts are compared without case. The first match wins when several users
        // share a name.
        Cursor c = db.query(CreateTables.TABLE_MASTER_USER, null, "firstname=? COLLATE NOCASE AND middlename=? COLLATE NOCASE AND lastname=? COLLATE NOCASE", new String[]{fname, mname, lname}, null, null, null);
        if (c.moveToFirst()) {
            String fn = c.getString(c.getColumnIndex("firstname"));
            String mn = c.getString(c.getColumnIndex("middlename"));
            String ln = c.getString(c.getColumnIndex("lastname"));
            String name = fn + " " + mn + " " + ln;
            String id = c.getString(c.getColumnIndex("serverid"));
            String local_id = c.getString(c.getColumnIndex("id"));
            userDetails = new ThreeValueBean(id, name, local_id);
        }
        c.close();
        db.close();
        return userDetails;
    }

    // -------- HELP -----------

    //delete the help details
    public void deleteHelpDetails(String server_id) {
        open();
        // This removes every help row with that server id, however many there are.
        db.delete(CreateTables.TABLE_HELP, "server_id=?", new String[]{server_id});
        db.close();
    }

    //save the help details
    public long saveHelpDetails(HelpBean helpDetails) {
        ContentValues row = new ContentValues();
        row.put("title", helpDetails.getHelpTitle());
        row.put("help_key", helpDetails.getHelpKey());
        row.put("server_id", helpDetails.getDesc_server_id());
        row.put("Video_url", helpDetails.getVideo_url());
        row.put("parent_id", helpDetails.getParent_id());
        row.put("is_active", helpDetails.getIs_active());
        row.put("keyword", helpDetails.getKeyword());

        open();
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
        long insert_id = db.insert(CreateTables.TABLE_HELP, null, row);
        db.close();
        return insert_id;
    }

    //get the help details
    public ArrayList<HelpBean> getHelpDetails(String p_id) {
        ArrayList<HelpBean> al_helpSections = new ArrayList<>();
        al_helpSections.clear();
        open();
        try {
            // Only rows whose keyword is the literal shown here are listed, so help saved with
            // another keyword never appears. Rows are also limited to the given parent id.
            Cursor c = db.query(CreateTables.TABLE_HELP, null, "keyword= ? AND parent_id= ?", new String[]{"EZEEFORMS", p_id}, null, null, null);
            if (c.moveToFirst()) {
                do {
                    String title = c.getString(c.getColumnIndex("title"));
                    String help_key = c.getString(c.getColumnIndex("help_key"));
                    String server_id = c.getString(c.getColumnIndex("server_id"));
                    String video_url = c.getString(c.getColumnIndex("Video_url"));
                    String parent_id = c.getString(c.getColumnIndex("parent_id"));
                    String is_active = c.getString(c.getColumnIndex("is_active"));
                    String keyword = c.getString(c.getColumnIndex("keyword"));
                    Log.d("videourl", video_url + " ");
                    HelpBean helpDetails = new HelpBean(title, help_key, server_id, video_url, parent_id, is_active, keyword);
                    al_helpSections.add(helpDetails);
                } while (c.moveToNext());

            }
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


        db.close();
        return al_helpSections;
    }

    //for HELP DESC
    //delete the all desc details
    public void deleteHelpDescriptionDetails() {
        open();
        // With no where clause, this clears every description row for all help entries.
        db.delete(CreateTables.TABLE_HELP_DESC, null, null);
        db.close();
    }

    //delete the all desc details by help server id
    public void deleteHelpDescriptionDetailsFor(String help_server_id) {
        open();
        // This removes all description rows for one help entry, leaving other entries untouched.
        db.delete(CreateTables.TABLE_HELP_DESC, "help_id_server=?", new String[]{help_server_id});
        db.close();
    }

    //save the description details
    public long saveHelpDescriptionDetails(HelpDescription helpdesc) {
        ContentValues row = new ContentValues();
        row.put("description", helpdesc.getDescription());
        row.put("image", helpdesc.getImages());
        row.put("help_id_server", helpdesc.getHelp_server_id());

        open();
        // This returns the new row id, or -1 when the insert fails.
        long insert_id = db.insert(CreateTables.TABLE_HELP_DESC, null, row);
        db.close();
        return insert_id;

    }

    //get the description
    public ArrayList<HelpDescription> getHelpDescrption(String help_id_derver) {
        ArrayList<HelpDescription> al_helpDescs = new ArrayList<>();
        al_helpDescs.clear();
        open();
        try {
            // Descriptions come back in the table's natural order, because no ordering is
            // requested.
            Cursor c = db.query(CreateTables.TABLE_HELP_DESC, null, "help_id_server=?", new String[]{help_id_derver}, null, null, null);
            if (c.moveToFirst()) {
                do {
                    String help_id_server = c.getString(c.getColumnIndex("help_id_server"));
                    String desc = c.getString(c.getColumnIndex("description"));
                    String image = c.getString(c.getColumnIndex("image"));

                    HelpDescription helpDesc = new HelpDescription(help_id_server, desc, image);
                    al_helpDescs.add(helpDesc);
                } while (c.moveToNext());

            }
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


        db.close();
        return al_helpDescs;
    }

    // -------- HELP -----------

    /**
     * To get the active surveys of a group whose access mode is 0 or 2
     *
     * @param groupCode the group code, compared without case
     * @return the list of Surveys
     */
    public ArrayList<Survey> getSurveysListByGroupCode(String groupCode) {
        ArrayList<Survey> al_surveyList = new ArrayList<>();
        al_surveyList.clear();
        open();
        // active_stat has no NOCASE collation, so only the exact text 'True' passes. Only access
        // modes '0' and '2' are listed, and only grp_code is compared without case.
        String query = "SELECT * from " + CreateTables.TABLE_SURVEY_LIST
                + " WHERE grp_code=? COLLATE NOCASE AND " +
                "active_stat='True'" + " AND ( " +
                "access_mode='0' OR " +
                "access_mode='2')";

        // String.valueOf on a null groupCode gives the text "null", so a null argument searches
        // for the group "null" instead of failing.
        Cursor c2 = db.rawQuery(query, new String[]{String.valueOf(groupCode)});
        c2.getCount();
        if (c2.moveToFirst()) {
            do {
                String Id = c2.getString(c2.getColumnIndex("Id"));
                String heading = c2.getString(c2.getColumnIndex("heading"));
                String grp_code = c2.getString(c2.getColumnIndex("grp_code"));
                String purpose = c2.getString(c2.getColumnIndex("purpose"));
                String serverId = c2.getString(c2.getColumnIndex("server_id"));
                String from_date = c2.getString(c2.getColumnIndex("from_date"));
                String to_date = c2.getString(c2.getColumnIndex("to_date"));
                String active_status = c2.getString(c2.getColumnIndex("active_stat"));
                String cycleType = c2.getString(c2.getColumnIndex("cycle_type"));
                String cycleStartDate = c2.getString(c2.getColumnIndex("cycle_start_date"));
                String relatedTo = c2.getString(c2.getColumnIndex("related_to"));
                String created_by = c2.getString(c2.getColumnIndex("created_by"));
                String created_date = c2.getString(c2.getColumnIndex("created_date"));
                String access_mode = c2.getString(c2.getColumnIndex("access_mode"));
                String header_select = c2.getString(c2.getColumnIndex("headers_select"));
                String public_download = c2.getString(c2.getColumnIndex("public_download"));
                if (access_mode == null) access_mode = "1";
                // A missing header selection is treated as "0", the same default used by
                // getHeaderSelectType.
                if (header_select == null) header_select = "0";
                // A missing public download flag is treated as "1".
                if (public_download == null) public_download = "1";
                Survey surveyDetail = new Survey(heading, grp_code, purpose, serverId, from_date, to_date,
                        active_status, cycleType, cycleStartDate, relatedTo, created_by, created_date);
                surveyDetail.setId(Id);
                surveyDetail.setAccess_mode(access_mode);
                surveyDetail.setHeaders_selection(header_select);
                surveyDetail.setIs_public_download_allow(public_download);
                al_surveyList.add(surveyDetail);
            } while (c2.moveToNext());

        }
        c2.close();
        db.close();
        return al_surveyList;
    }

    public void deleteAllFilledList() {
        open();
        // With no where clause, this deletes every row of the filled form list.
        db.delete(CreateTables.TABLE_FILLED_FORM_LIST, null, null);
        db.close();
    }
}
