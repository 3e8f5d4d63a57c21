package ezee.database.classdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.MsgTemplate;
import ezee.bean.MultifieldFormResult;
import ezee.bean.ProfileBean;
import ezee.bean.SurveyResult;
import ezee.bean.VideoUrlBean;

import java.util.ArrayList;

/**
 * Each public method calls open(), uses db, and calls db.close() before returning. Cursors are
 * closed inside the method, so the returned lists and beans hold copied strings and no live
 * cursor.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * This field is used only between open() and db.close() within a single method call.
     */
    private SQLiteDatabase db;

    public String getLocalIdForProfile(String primary_mobile) {
        String local_id = null;
        open();
        Cursor s = db.query(CreateTables.TABLE_PROFILE_DETAILS, new String[]{"id"}, "primary_mobile", null, null, null, null);
        // Only the first row's id is read; any further rows are ignored. The method returns null
        // when the query yields no row.
        if (s.moveToFirst()) {
            local_id = s.getString(s.getColumnIndex("id"));
        }
        s.close();
        db.close();
        return local_id;
    }

    /**
     * Get all profile details
     *
     * @return ArrayList<ProfileBean>
     */
    public ArrayList<ProfileBean> getProfileAllDetailsFor() {
        ArrayList<ProfileBean> al_proDetails = new ArrayList<ProfileBean>();
        open();

        // There is no filter, so every profile row is returned. An empty table gives an empty
        // list.
        Cursor pc = db.query(CreateTables.TABLE_PROFILE_DETAILS, null, null, null, null, null, null);
        if (pc.moveToFirst()) {
            do {
                ProfileBean profDtls = new ProfileBean();
                profDtls.setId(pc.getString(pc.getColumnIndex("id")));
                profDtls.setPrefix(pc.getString(pc.getColumnIndex("prefix")));
                profDtls.setFname(pc.getString(pc.getColumnIndex("fname")));
                profDtls.setMname(pc.getString(pc.getColumnIndex("mname")));
                profDtls.setLname(pc.getString(pc.getColumnIndex("lname")));
                profDtls.setPrimary_mobile(pc.getString(pc.getColumnIndex("primary_mobile")));
                profDtls.setAlternate_mobile(pc.getString(pc.getColumnIndex("alternate_mobile")));
                profDtls.setGender(pc.getString(pc.getColumnIndex("gender")));
                profDtls.setDob(pc.getString(pc.getColumnIndex("dob")));
                profDtls.setEmail_id(pc.getString(pc.getColumnIndex("email_id")));
                profDtls.setPersonal_addr(pc.getString(pc.getColumnIndex("personal_addr")));
                profDtls.setState_id(pc.getString(pc.getColumnIndex("state_id")));
                profDtls.setDist_id(pc.getString(pc.getColumnIndex("dist_id")));
                profDtls.setTal_id(pc.getString(pc.getColumnIndex("tal_id")));
                profDtls.setOfc_name(pc.getString(pc.getColumnIndex("ofc_name")));
                profDtls.setOfc_mobile(pc.getString(pc.getColumnIndex("ofc_mobile")));
                profDtls.setOfc_landline(pc.getString(pc.getColumnIndex("ofc_landline")));
                profDtls.setOfc_addr(pc.getString(pc.getColumnIndex("ofc_addr")));
                profDtls.setOccupation(pc.getString(pc.getColumnIndex("occupation")));
                profDtls.setQualification(pc.getString(pc.getColumnIndex("qualification")));
                profDtls.setMarrital_status(pc.getString(pc.getColumnIndex("marrital_status")));
                profDtls.setDate_of_marriage(pc.getString(pc.getColumnIndex("date_of_marriage")));
                profDtls.setSpouse_name(pc.getString(pc.getColumnIndex("spouse_name")));
                profDtls.setProfile_pic(pc.getString(pc.getColumnIndex("profile_pic")));
                profDtls.setServer_id(pc.getString(pc.getColumnIndex("server_id")));
                profDtls.setCreated_by(pc.getString(pc.getColumnIndex("created_by")));
                profDtls.setImei(pc.getString(pc.getColumnIndex("imei")));
                profDtls.setIs_updated(pc.getString(pc.getColumnIndex("is_updated")));

                al_proDetails.add(profDtls);
            } while (pc.moveToNext());
        }
        pc.close();
        db.close();
        return al_proDetails;
    }

    /**
     * for deleting multi field result info
     */
    public void delete_multi_field_result_all(String reportId, String relatedId, String tempFilledFor) {
        open();
        // A row is deleted only when report, related id and filled_for all match. Rows for the
        // same report and related id with another filled_for value are kept.
        db.delete(CreateTables.TABLE_MULTIFIELD_FORM_RESULT, "report_id=? AND related_id=? AND filled_for=? ",
                new String[]{reportId, relatedId, tempFilledFor});
        db.close();
    }

    /**
     * For getting result of multi field form
     */
    public ArrayList<MultifieldFormResult> getMultifieldFormResult(String reportId, String relatedId, String tempFilledFor) {
        open();
        ArrayList<MultifieldFormResult> al_result = new ArrayList<MultifieldFormResult>();
        // The filter is the same triple used by delete_multi_field_result_all, so a get followed
        // by that delete acts on the same set of rows.
        Cursor mfrc = db.query(CreateTables.TABLE_MULTIFIELD_FORM_RESULT, null, "report_id=? AND related_id=? AND filled_for=? ",
                new String[]{reportId, relatedId, tempFilledFor}, null, null, null, null);
        if (mfrc.moveToFirst()) {
            do {
                MultifieldFormResult result = new MultifieldFormResult();
                // Every column is read as a string, including ud_1 to ud_50. An empty match
                // returns an empty list, not null.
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

                al_result.add(result);
            } while (mfrc.moveToNext());
        }
        mfrc.close();
        db.close();
        return al_result;
    }


    /**
     * for deleting multi field result info from the second result table
     */
    public void delete_multi_field_result_all_second(String reportId, String relatedId) {
        open();
        // Unlike delete_multi_field_result_all, this has no filled_for condition. It removes every
        // row in the second result table for this report and related id.
        db.delete(CreateTables.TABLE_MULTIFIELD_FORM_RESULT_SECOND, "report_id=? AND related_id=?",
                new String[]{reportId, relatedId});
        db.close();
    }


    /*
     * getting Reminder survey result for particular date and limit
     * */
    public ArrayList<SurveyResult> getReminderSurveyResultFor(String start_date, String limit) {
        ArrayList<SurveyResult> al_result = new ArrayList<SurveyResult>();

        open();
        // Only rows with reminder_status "1", field_type "13" or "30" and field_value exactly
        // equal to start_date are returned. The `<> ''` test drops empty descriptions. In SQL, a
        // NULL description also fails `<>`, so those rows are dropped too. limit goes straight
        // into the LIMIT clause, e.g. "10" returns at most ten rows.
        Cursor result_c = db.query(CreateTables.TABLE_SURVEY_RESULTS, null,
                "reminder_status=? AND (field_type=? OR field_type=? ) AND field_value=? AND reminder_description<>?",
                new String[]{"1", "13", "30", start_date, ""}, null, null, null, limit);

        if (result_c.moveToFirst()) {
            do {
                // Any exception while reading one row drops only that row, and the loop moves on
                // to the next one. A caller can therefore get fewer results than matching rows,
                // and no error is reported.
                try {
                    String local_id = result_c.getString(result_c.getColumnIndex("Id"));
                    String report_id = result_c.getString(result_c.getColumnIndex("report_id"));
                    String cycle_type = result_c.getString(result_c.getColumnIndex("cycle_type"));
                    String related_to = result_c.getString(result_c.getColumnIndex("related_to"));
                    String related_name = result_c.getString(result_c.getColumnIndex("related_name"));
                    String related_id = result_c.getString(result_c.getColumnIndex("related_id"));
                    String field_id_server = result_c.getString(result_c.getColumnIndex("field_id_server"));
                    String field_type = result_c.getString(result_c.getColumnIndex("field_type"));
                    String field_value = result_c.getString(result_c.getColumnIndex("field_value"));
                    String filled_for_date = result_c.getString(result_c.getColumnIndex("filled_for_date"));
                    String filled_for = result_c.getString(result_c.getColumnIndex("filled_for"));
                    String created_by = result_c.getString(result_c.getColumnIndex("created_by"));
                    String imei = result_c.getString(result_c.getColumnIndex("imei"));
                    result_c.getString(result_c.getColumnIndex("sever_id"));
                    result_c.getString(result_c.getColumnIndex("servers_update"));
                    String page_no = result_c.getString(result_c.getColumnIndex("page_no"));
                    String reminder_desc = result_c.getString(result_c.getColumnIndex("reminder_description"));
                    String reminder_status = result_c.getString(result_c.getColumnIndex("reminder_status"));
                    String reminder_mobile = result_c.getString(result_c.getColumnIndex("reminder_mobile"));

                    // The constructor covers the core columns. The local id and the three reminder
                    // fields are set afterwards, so all four must be set here for
                    // updateResultReminder to find the row again by its id.
                    SurveyResult result = new SurveyResult(report_id, cycle_type, related_to, related_name, related_id, field_id_server, field_type, field_value, filled_for_date,
                            filled_for, created_by, imei, page_no);
                    result.setId(local_id);
                    result.setReminder_description(reminder_desc);
                    result.setReminder_status(reminder_status);
                    result.setReminder_mobile(reminder_mobile);

                    al_result.add(result);

                } catch (Exception e) {
                    // rows that cannot be read are skipped
                }
            } while (result_c.moveToNext());
        }
        result_c.close();
        db.close();

        return al_result;
    }

    /*
     * Update reminder description and status
     * */
    public int updateResultReminder(SurveyResult result) {
        open();

        ContentValues values = new ContentValues();
        values.put("reminder_description", result.getReminder_description());
        values.put("reminder_status", result.getReminder_status());

        // Only the description and status columns change; every other column keeps its value. The
        // row is matched on the local "Id" column. The result is 0 when no row has that id.
        int rows_updated = db.update(CreateTables.TABLE_SURVEY_RESULTS, values, "Id=?", new String[]{result.getId()});

        db.close();
        return rows_updated;
    }

    /*
     * Save or Update video URL details
     * */
    public long saveOrUpdateVideoUrl(ArrayList<VideoUrlBean> al_video_url) {
        long save_or_update_id = 0;
        open();
        // The items are written one by one without a transaction. If an item fails partway
        // through, the items before it stay saved.
        for (int i = 0; i < al_video_url.size(); i++) {
            ContentValues value = new ContentValues();

            value.put("app_keyword", al_video_url.get(i).getApp_keyword());
            value.put("video_keyword", al_video_url.get(i).getVideo_keyword());
            value.put("video_url", al_video_url.get(i).getVideo_url());
            value.put("created_by", al_video_url.get(i).getCreated_by());
            value.put("created_date", al_video_url.get(i).getCreated_date());
            value.put("server_id", al_video_url.get(i).getServer_id());
            value.put("is_updated", al_video_url.get(i).getIs_updated());

            // The upsert is keyed on server_id. If the key already exists, every row with that
            // server_id is overwritten. Otherwise one new row is inserted. Binding a null
            // server_id as a selection argument throws, so each bean needs a non-null server_id.
            Cursor exist = db.query(CreateTables.TABLE_VIDEO_URL, null, "server_id=?",
                    new String[]{al_video_url.get(i).getServer_id()}, null, null, null);

            if (exist.moveToFirst()) {
                // save_or_update_id holds two kinds of value. After an update it is a count of
                // rows changed. After an insert it is a row id, or -1 on failure. Only the last
                // item's value survives. Example: for three beans where the last is an update of
                // one row, the method returns 1.
                save_or_update_id = db.update(CreateTables.TABLE_VIDEO_URL, value, "server_id=?",
                        new String[]{al_video_url.get(i).getServer_id()});
            } else {
                save_or_update_id = db.insert(CreateTables.TABLE_VIDEO_URL, null, value);
            }
            exist.close();
        }
        db.close();
        // This is 0 when the list is empty, because the loop never runs.
        return save_or_update_id;
    }

    /*
     * Deleting Video url
     * */
    public void deleteVideoUrlFor(String server_id) {
        open();
        // Deletes every row carrying this server_id.
        db.delete(CreateTables.TABLE_VIDEO_URL, "server_id=? ", new String[]{server_id});
        db.close();
    }

    /**
     * Save multiple templates details
     *
     * @param al_templates templates to insert
     * @return row id of the last insert
     */
    public long saveTemplateDetails(ArrayList<MsgTemplate> al_templates) {
        long insert_id = 0;

        open();
        for (int i = 0; i < al_templates.size(); i++) {
            ContentValues value = new ContentValues();
            value.put("group_code", al_templates.get(i).getGroup_code());
            value.put("message_text", al_templates.get(i).getMessage_text());
            value.put("template_for", al_templates.get(i).getTemplate_for());
            value.put("attachment", al_templates.get(i).getAttachment());
            value.put("version_code", al_templates.get(i).getVersion_code());
            value.put("created_by", al_templates.get(i).getCreated_by());
            value.put("created_date", al_templates.get(i).getCreated_date());
            value.put("server_id", al_templates.get(i).getServer_id());
            value.put("is_updated", al_templates.get(i).getIs_updated());
            // Every item is inserted as a new row, with no existence check like the one in
            // saveOrUpdateVideoUrl. Passing the same list twice stores its templates twice.
            insert_id = db.insert(CreateTables.TABLE_MSG_TEMPLATE, null, value);
        }
        db.close();
        // This is the row id of the last insert only: 0 for an empty list, -1 if that last insert
        // failed. Earlier failures are not reported.
        return insert_id;
    }

    /**
     * Get templates for the given target, together with the common ones ("0")
     *
     * @param tmplte_for target of the templates
     */
    public ArrayList<MsgTemplate> getTemplates(String tmplte_for) {
        ArrayList<MsgTemplate> al_templates = new ArrayList<MsgTemplate>();
        al_templates.clear();

        open();

        // Common templates with template_for "0" are always included. If tmplte_for is "0", only
        // those common templates come back. No order is requested, so row order is whatever SQLite
        // returns.
        Cursor tc = db.query(CreateTables.TABLE_MSG_TEMPLATE, null, "template_for=? OR template_for=?",
                new String[]{tmplte_for, "0"}, null, null, null, null);

        if (tc.moveToFirst()) {
            do {
                String id = tc.getString(tc.getColumnIndex("id"));
                String group_code = tc.getString(tc.getColumnIndex("group_code"));
                String message_text = tc.getString(tc.getColumnIndex("message_text"));
                String template_for = tc.getString(tc.getColumnIndex("template_for"));
                String attachment = tc.getString(tc.getColumnIndex("attachment"));
                String version_code = tc.getString(tc.getColumnIndex("version_code"));
                String created_by = tc.getString(tc.getColumnIndex("created_by"));
                String created_date = tc.getString(tc.getColumnIndex("created_date"));
                String server_id = tc.getString(tc.getColumnIndex("server_id"));
                String is_updated = tc.getString(tc.getColumnIndex("is_updated"));

                MsgTemplate template = new MsgTemplate(group_code, message_text, template_for, attachment, version_code, created_by);
                template.setId(id);
                template.setCreated_by(created_by);
                template.setCreated_date(created_date);
                template.setServer_id(server_id);
                template.setIs_updated(is_updated);

                al_templates.add(template);
            } while (tc.moveToNext());
        }
        tc.close();
        db.close();

        return al_templates;
    }

    /*
     * Getting all templates
     * */
    public ArrayList<MsgTemplate> getAllTemplates() {
        ArrayList<MsgTemplate> al_templates = new ArrayList<MsgTemplate>();
        al_templates.clear();

        open();

        // Rows are ordered by id descending, so the most recently inserted local row comes first.
        Cursor tc = db.query(CreateTables.TABLE_MSG_TEMPLATE, null, null, null, null, null, "id desc", null);

        if (tc.moveToFirst()) {
            do {
                String id = tc.getString(tc.getColumnIndex("id"));
                String group_code = tc.getString(tc.getColumnIndex("group_code"));
                String message_text = tc.getString(tc.getColumnIndex("message_text"));
                String template_for = tc.getString(tc.getColumnIndex("template_for"));
                String attachment = tc.getString(tc.getColumnIndex("attachment"));
                String version_code = tc.getString(tc.getColumnIndex("version_code"));
                String created_by = tc.getString(tc.getColumnIndex("created_by"));
                String created_date = tc.getString(tc.getColumnIndex("created_date"));
                String server_id = tc.getString(tc.getColumnIndex("server_id"));
                String is_updated = tc.getString(tc.getColumnIndex("is_updated"));

                MsgTemplate template = new MsgTemplate(group_code, message_text, template_for, attachment, version_code, created_by);
                template.setId(id);
                template.setCreated_by(created_by);
                template.setCreated_date(created_date);
                template.setServer_id(server_id);
                template.setIs_updated(is_updated);

                al_templates.add(template);
            } while (tc.moveToNext());
        }
        tc.close();
        db.close();

        return al_templates;
    }

    /*
     * for Deleting templates details
     * */
    public int deleteTemplateDetailsFor(String local_id) {
        open();
        // Deletes by local id, not server_id. The result is 0 when no row matches.
        int rows_deleted = db.delete(CreateTables.TABLE_MSG_TEMPLATE, "id=? ",
                new String[]{local_id});
        db.close();
        return rows_deleted;
    }

    /*
     * Updating Templates details
     * */
    public int updateTemplateDetails(String local_id, MsgTemplate new_template_dtls) {
        open();

        // Only template_for and message_text are replaced; group code, attachment, version, server
        // id and flags keep their stored values.
        ContentValues values = new ContentValues();
        values.put("template_for", new_template_dtls.getTemplate_for());
        values.put("message_text", new_template_dtls.getMessage_text());

        int rows_updated = db.update(CreateTables.TABLE_MSG_TEMPLATE, values, "id=?",
                new String[]{local_id});

        db.close();
        return rows_updated;
    }

}
