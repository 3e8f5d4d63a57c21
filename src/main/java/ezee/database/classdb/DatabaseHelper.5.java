package ezee.database.classdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import ezee.bean.SurveyFields;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

	private SQLiteDatabase db;

    /**
     * Inserts one row into the survey list. The result is the new row id. It is -1 when insert
     * reports a failure and stays 0 when insert throws, so callers should treat 0 and -1 as no row
     * added.
     */
    public long addSurveyDetails(ContentValues cv) {

        long insert_id = 0;
        open();
        try {
            insert_id = db.insert(CreateTables.TABLE_SURVEY_LIST, null, cv);
        } catch (Exception e) {
            // The exception is logged and dropped so that the close below still runs.
            Log.e("INSERT ERROR","Error inserting Survey List Details");
        }
        close();

        return insert_id;

    }

    /**
     * Returns the parent_id of the first survey-list row whose server_id matches. It returns -1
     * when no row matches or when parent_id is null or not an integer: "12" gives 12, while "" or
     * "12a" gives -1.
     */
    public int getParentIdForSurvey(String survey_server_id) {
        int parent_id = -1;
        open();
        Cursor c = db.query(CreateTables.TABLE_SURVEY_LIST, null, "server_id=?", new String[]{survey_server_id}, null, null, null);
        if(c.moveToFirst()) {
            String p_id = c.getString(c.getColumnIndex("parent_id"));
            try {
                // parseInt throws on null and on non-numeric text, and both cases are caught,
                // leaving -1.
                parent_id = Integer.parseInt(p_id);
            } catch(Exception ex) {}
        }
        c.close();
        db.close();
        return parent_id;
    }

    /**
     * Counts distinct page_no values among the survey's fields, not the highest page number, so
     * pages 1, 2 and 5 give 3. A survey with no fields gives 0, and all rows with a null page_no
     * count together as one page.
     */
    public int getPageCountForSurvey(String survey_id) {
        open();
        Cursor c_count;
        // The leading true makes the query DISTINCT, so a page holding many fields counts once.
        c_count = db.query(true, CreateTables.TABLE_SURVEY_FIELDS, new String[] { "page_no"}, "report_id=?", new String[] {survey_id}, null, null, null, null);
        int page_count = c_count.getCount();
        db.close();
        return page_count;
    }

    // mode 0: only the given page (or, with no page, the type 29 fields of the survey); otherwise every page from pageNo on
    public ArrayList<SurveyFields> getSurveyFieldsBySurveyId(String survey_id, String pageNo, int mode){
        ArrayList<SurveyFields> al_fields = new ArrayList<SurveyFields>();
        open();
        Cursor cf;
        if (mode == 0) {
            if (pageNo == null) {
                // With no page given, only type 29 fields are returned, from every page, ordered
                // by page and then by display sequence.
                cf = db.query(CreateTables.TABLE_SURVEY_FIELDS, null, "report_id=? " + " AND type =29", new String[]{survey_id}, null, null, "page_no,display_sequence ASC");
            }
            else {
                cf = db.query(CreateTables.TABLE_SURVEY_FIELDS, null, "report_id=? AND page_no=?", new String[]{survey_id, pageNo}, null, null, "display_sequence ASC");
            }
        }
        else {
            // Any mode other than 0 binds pageNo, so pageNo must then be non-null, because a null
            // bind argument makes the query throw. Results are ordered by display_sequence alone,
            // so fields from different pages interleave by their sequence numbers rather than
            // following page order.
            cf = db.query(CreateTables.TABLE_SURVEY_FIELDS, null, "report_id=? AND page_no>=?", new String[]{survey_id, pageNo}, null, null, "display_sequence ASC");
        }

        if(cf.moveToFirst()) {
            do {
                // getColumnIndex gives -1 for a column the table lacks, and reading index -1
                // throws, so the fields table must have every column named below.
                String title = cf.getString(cf.getColumnIndex("title"));
                String hint = cf.getString(cf.getColumnIndex("hint"));
                String type = cf.getString(cf.getColumnIndex("type"));
                String report_id = cf.getString(cf.getColumnIndex("report_id"));
                String field_server_id = cf.getString(cf.getColumnIndex("field_id_server"));
                String default_value = cf.getString(cf.getColumnIndex("default_value"));
                String page_no = cf.getString(cf.getColumnIndex("page_no"));


                String is_mandatory = cf.getString(cf.getColumnIndex("is_mandatory"));
                String who_can_modify = cf.getString(cf.getColumnIndex("who_can_modify"));
                String modify_flag = cf.getString(cf.getColumnIndex("modify_flag"));
                String ud_type = cf.getString(cf.getColumnIndex("ud_column"));

                String has_reminder = cf.getString(cf.getColumnIndex("has_reminder"));
                String def_reminder_note = cf.getString(cf.getColumnIndex("default_reminder_note"));

                String field_color = cf.getString(cf.getColumnIndex("field_color"));
                String imageLatlong = cf.getString(cf.getColumnIndex("image_latlong"));
                String accept_gallery_image = cf.getString(cf.getColumnIndex("accept_gallery_img"));
                String max_length = cf.getString(cf.getColumnIndex("max_length"));
                String clear = cf.getString(cf.getColumnIndex("ClearDataYesNo"));
                String title_style = cf.getString(cf.getColumnIndex("title_style"));
                String ageheightrelation = cf.getString(cf.getColumnIndex("AgeHeightRelation"));
                String ageweightrelation = cf.getString(cf.getColumnIndex("AgeweightRelation"));
                String category = cf.getString(cf.getColumnIndex("office_category"));
                String office_type = cf.getString(cf.getColumnIndex("office_type"));
                String is_apply_category = cf.getString(cf.getColumnIndex("is_apply_category"));
                String SAMIndicator = cf.getString(cf.getColumnIndex("SAMIndicator"));
                String id = cf.getString(cf.getColumnIndex("Id"));
                String role = cf.getString(cf.getColumnIndex("role"));
                // getInt reads a null isvisible as 0, so only a stored 1 makes the field visible.
                // Any other value, such as 0 or 2, hides it.
                int isVisibleValue = cf.getInt(cf.getColumnIndex("isvisible"));
                boolean isVisible = true;
                if(isVisibleValue!=1){
                    isVisible = false;
                }else{
                    isVisible = true;
                }
                // Only null gets a default here, and an empty string is kept as it is. The color,
                // location, gallery and length values below also replace blank or whitespace-only
                // text.
                if(is_mandatory == null){
                    is_mandatory = "2";
                }
                if(has_reminder == null){
                    has_reminder = "0";
                }
                if(field_color == null || field_color.trim().equals("")){
                    field_color = "1";
                }
                if(imageLatlong == null || imageLatlong.trim().equals("")){
                    imageLatlong = "0";
                }
                if(accept_gallery_image == null || accept_gallery_image.trim().equals("")){
                    accept_gallery_image = "0";
                }
                // A missing or blank max_length becomes "40". Any other text, even a non-number,
                // is passed on unchanged.
                if(max_length == null || max_length.trim().equals("")){
                    max_length = "40";
                }

                SurveyFields fields = new SurveyFields(title, hint, type, report_id, field_server_id, default_value, page_no, clear);
                fields.setIs_mandatory(is_mandatory);
                fields.setModify_flag(modify_flag);
                fields.setWho_can_modify(who_can_modify);
                fields.setHas_reminder(has_reminder);
                fields.setDefault_reminder_note(def_reminder_note);
                fields.setField_color(field_color);
                fields.setImage_latlong(imageLatlong);
                fields.setAccept_gallery_image(accept_gallery_image);
                fields.setMax_length(max_length);
                fields.setUd_type(ud_type);
                fields.setAgeheightrelation(ageheightrelation);
                fields.setAgeweightrelation(ageweightrelation);
                fields.setCategory(category);
                fields.setOfficetype(office_type);
                fields.setIsApplyCategory(is_apply_category);
                fields.setSAMIndicator(SAMIndicator);
                fields.setId(id);
                fields.setRoles(role);
                fields.setVisibile(isVisible);

                // Only null becomes "0", and an empty title_style is kept.
                title_style = (title_style == null)?"0":title_style;

                fields.setTitle_style(title_style);

                al_fields.add(fields);
            } while (cf.moveToNext());
        }
        cf.close();
        close();
        return al_fields;
    }

    /**
     * Works like the three-argument getSurveyFieldsBySurveyId but also drops every field whose
     * field_id_server appears in fields1. It never reads isvisible, so each object keeps whatever
     * visibility SurveyFields starts with.
     */
    public ArrayList<SurveyFields> getForDisabledFieldSurveyFieldsBySurveyId(String survey_id, String pageNo, int mode, String fields1){
        ArrayList<SurveyFields> al_fields = new ArrayList<SurveyFields>();
        open();
        Cursor cf;
        if (mode == 0) {
            if (pageNo == null) {
                // fields1 is written into the SQL text as the contents of the IN list rather than
                // bound as an argument. It must therefore already be a valid comma-separated list,
                // such as "7,9", with any quotes the stored ids need included in the string.
                cf = db.query(CreateTables.TABLE_SURVEY_FIELDS, null, "report_id=? " + " AND type =29" + " AND field_id_server not in ("+ fields1 +")", new String[]{survey_id}, null, null, "page_no,display_sequence ASC");
            }
            else {
                cf = db.query(CreateTables.TABLE_SURVEY_FIELDS, null, "report_id=? AND page_no=? AND field_id_server not in ("+ fields1 +")", new String[]{survey_id, pageNo}, null, null, "display_sequence ASC");
            }
        }
        else {
            // As in the three-argument version, a non-zero mode needs a non-null pageNo, and the
            // ordering is by display_sequence alone.
            cf = db.query(CreateTables.TABLE_SURVEY_FIELDS, null, "report_id=? AND page_no>=? AND field_id_server not in ("+ fields1 +")", new String[]{survey_id, pageNo}, null, null, "display_sequence ASC");
        }

        if(cf.moveToFirst()) {
            do {
                String title = cf.getString(cf.getColumnIndex("title"));
                String hint = cf.getString(cf.getColumnIndex("hint"));
                String type = cf.getString(cf.getColumnIndex("type"));
                String report_id = cf.getString(cf.getColumnIndex("report_id"));
                String field_server_id = cf.getString(cf.getColumnIndex("field_id_server"));
                String default_value = cf.getString(cf.getColumnIndex("default_value"));
                String page_no = cf.getString(cf.getColumnIndex("page_no"));


                String is_mandatory = cf.getString(cf.getColumnIndex("is_mandatory"));
                String who_can_modify = cf.getString(cf.getColumnIndex("who_can_modify"));
                String modify_flag = cf.getString(cf.getColumnIndex("modify_flag"));
                String ud_type = cf.getString(cf.getColumnIndex("ud_column"));

                String has_reminder = cf.getString(cf.getColumnIndex("has_reminder"));
                String def_reminder_note = cf.getString(cf.getColumnIndex("default_reminder_note"));

                String field_color = cf.getString(cf.getColumnIndex("field_color"));
                String imageLatlong = cf.getString(cf.getColumnIndex("image_latlong"));
                String accept_gallery_image = cf.getString(cf.getColumnIndex("accept_gallery_img"));
                String max_length = cf.getString(cf.getColumnIndex("max_length"));
                String clear = cf.getString(cf.getColumnIndex("ClearDataYesNo"));
                String title_style = cf.getString(cf.getColumnIndex("title_style"));
                String ageheightrelation = cf.getString(cf.getColumnIndex("AgeHeightRelation"));
                String ageweightrelation = cf.getString(cf.getColumnIndex("AgeweightRelation"));
                String category = cf.getString(cf.getColumnIndex("office_category"));
                String office_type = cf.getString(cf.getColumnIndex("office_type"));
                String is_apply_category = cf.getString(cf.getColumnIndex("is_apply_category"));
                String SAMIndicator = cf.getString(cf.getColumnIndex("SAMIndicator"));
                String id = cf.getString(cf.getColumnIndex("Id"));
                String role = cf.getString(cf.getColumnIndex("role"));

                if(is_mandatory == null){
                    is_mandatory = "2";
                }
                if(has_reminder == null){
                    has_reminder = "0";
                }
                if(field_color == null || field_color.trim().equals("")){
                    field_color = "1";
                }
                if(imageLatlong == null || imageLatlong.trim().equals("")){
                    imageLatlong = "0";
                }
                if(accept_gallery_image == null || accept_gallery_image.trim().equals("")){
                    accept_gallery_image = "0";
                }
                if(max_length == null || max_length.trim().equals("")){
                    max_length = "40";
                }

                SurveyFields fields = new SurveyFields(title, hint, type, report_id, field_server_id, default_value, page_no, clear);
                fields.setIs_mandatory(is_mandatory);
                fields.setModify_flag(modify_flag);
                fields.setWho_can_modify(who_can_modify);
                fields.setHas_reminder(has_reminder);
                fields.setDefault_reminder_note(def_reminder_note);
                fields.setField_color(field_color);
                fields.setImage_latlong(imageLatlong);
                fields.setAccept_gallery_image(accept_gallery_image);
                fields.setMax_length(max_length);
                fields.setUd_type(ud_type);
                fields.setAgeheightrelation(ageheightrelation);
                fields.setAgeweightrelation(ageweightrelation);
                fields.setCategory(category);
                fields.setOfficetype(office_type);
                fields.setIsApplyCategory(is_apply_category);
                fields.setSAMIndicator(SAMIndicator);
                fields.setId(id);
                fields.setRoles(role);

                title_style = (title_style == null)?"0":title_style;

                fields.setTitle_style(title_style);

                al_fields.add(fields);
            } while (cf.moveToNext());
        }
        cf.close();
        close();
        return al_fields;
    }

    /**
     * Returns the survey's fields that the given role may modify, together with those marked for
     * everyone by an empty who_can_modify, ordered by page and then by display sequence.
     */
    public ArrayList<SurveyFields> getSurveyFieldsBySurveyIdAndRole(String survey_id, String role) {
        ArrayList<SurveyFields> al_fields = new ArrayList<SurveyFields>();
        open();
        // who_can_modify='' matches only empty text, so a row whose who_can_modify is NULL passes
        // neither test and is left out. role must be non-null, since a null bind argument makes
        // the query throw.
        Cursor cf = db.query(CreateTables.TABLE_SURVEY_FIELDS, null, "report_id=? AND (who_can_modify =? OR who_can_modify='')", new String[]{survey_id, role}, null, null, "page_no,display_sequence ASC");
        if (cf.moveToFirst()) {
            do {

                String title = cf.getString(cf.getColumnIndex("title"));
                String hint = cf.getString(cf.getColumnIndex("hint"));
                String type = cf.getString(cf.getColumnIndex("type"));
                String report_id = cf.getString(cf.getColumnIndex("report_id"));
                String field_server_id = cf.getString(cf.getColumnIndex("field_id_server"));
                String default_value = cf.getString(cf.getColumnIndex("default_value"));
                String page_no = cf.getString(cf.getColumnIndex("page_no"));


                String is_mandatory = cf.getString(cf.getColumnIndex("is_mandatory"));
                String who_can_modify = cf.getString(cf.getColumnIndex("who_can_modify"));
                String modify_flag = cf.getString(cf.getColumnIndex("modify_flag"));
                String ud_type = cf.getString(cf.getColumnIndex("ud_column"));

                String has_reminder = cf.getString(cf.getColumnIndex("has_reminder"));
                String def_reminder_note = cf.getString(cf.getColumnIndex("default_reminder_note"));

                String field_color = cf.getString(cf.getColumnIndex("field_color"));
                String imageLatlong = cf.getString(cf.getColumnIndex("image_latlong"));
                String accept_gallery_image = cf.getString(cf.getColumnIndex("accept_gallery_img"));
                String max_length = cf.getString(cf.getColumnIndex("max_length"));
                String clear = cf.getString(cf.getColumnIndex("ClearDataYesNo"));
                String title_style = cf.getString(cf.getColumnIndex("title_style"));
                String ageheightrelation = cf.getString(cf.getColumnIndex("AgeHeightRelation"));
                String ageweightrelation = cf.getString(cf.getColumnIndex("AgeweightRelation"));
                String category = cf.getString(cf.getColumnIndex("office_category"));
                String office_type = cf.getString(cf.getColumnIndex("office_type"));
                String is_apply_category = cf.getString(cf.getColumnIndex("is_apply_category"));
                String SAMIndicator = cf.getString(cf.getColumnIndex("SAMIndicator"));
                String id = cf.getString(cf.getColumnIndex("Id"));
                // A local named role would clash with the method parameter, which Java does not
                // allow, hence role1.
                String role1 = cf.getString(cf.getColumnIndex("role"));

                if(is_mandatory == null){
                    is_mandatory = "2";
                }
                if(has_reminder == null){
                    has_reminder = "0";
                }
                if(field_color == null || field_color.trim().equals("")){
                    field_color = "1";
                }
                if(imageLatlong == null || imageLatlong.trim().equals("")){
                    imageLatlong = "0";
                }
                if(accept_gallery_image == null || accept_gallery_image.trim().equals("")){
                    accept_gallery_image = "0";
                }
                if(max_length == null || max_length.trim().equals("")){
                    max_length = "40";
                }

                SurveyFields fields = new SurveyFields(title, hint, type, report_id, field_server_id, default_value, page_no, clear);
                fields.setIs_mandatory(is_mandatory);
                fields.setModify_flag(modify_flag);
                fields.setWho_can_modify(who_can_modify);
                fields.setHas_reminder(has_reminder);
                fields.setDefault_reminder_note(def_reminder_note);
                fields.setField_color(field_color);
                fields.setImage_latlong(imageLatlong);
                fields.setAccept_gallery_image(accept_gallery_image);
                fields.setMax_length(max_length);
                fields.setUd_type(ud_type);
                fields.setAgeheightrelation(ageheightrelation);
                fields.setAgeweightrelation(ageweightrelation);
                fields.setCategory(category);
                fields.setOfficetype(office_type);
                fields.setIsApplyCategory(is_apply_category);
                fields.setSAMIndicator(SAMIndicator);
                fields.setId(id);
                fields.setRoles(role1);

                title_style = (title_style == null)?"0":title_style;

                fields.setTitle_style(title_style);

                al_fields.add(fields);
            } while (cf.moveToNext());
        }
        cf.close();
        close();
        return al_fields;
    }

    /**
     * Unlike the three-argument overload, with no page this returns fields of every type, not only
     * type 29, leaving out those listed in fields1. Like the disabled-field variant, it never
     * reads isvisible.
     */
    public ArrayList<SurveyFields> getSurveyFieldsBySurveyId(String survey_id, String pageNo, int mode, String fields1){
        ArrayList<SurveyFields> al_fields = new ArrayList<SurveyFields>();
        open();
        Cursor cf;
        if (mode == 0) {
            if (pageNo == null) {
                // fields1 is spliced into the SQL as the IN list contents, so it must be a
                // ready-made comma-separated list, as in
                // getForDisabledFieldSurveyFieldsBySurveyId.
                cf = db.query(CreateTables.TABLE_SURVEY_FIELDS, null, "report_id=? and field_id_server not in ("+ fields1 +")", new String[]{survey_id}, null, null, "page_no,display_sequence ASC");
            }
            else {
                cf = db.query(CreateTables.TABLE_SURVEY_FIELDS, null, "report_id=? AND page_no=? and field_id_server not in ("+ fields1 +")", new String[]{survey_id, pageNo}, null, null, "display_sequence ASC");
            }
        }
        else {
            // A non-zero mode binds pageNo, which must then be non-null. Fields of later pages
            // follow display_sequence only, not page order.
            cf = db.query(CreateTables.TABLE_SURVEY_FIELDS, null, "report_id=? AND page_no>=? and field_id_server not in ("+ fields1 +")", new String[]{survey_id, pageNo}, null, null, "display_sequence ASC");
        }

        if(cf.moveToFirst()) {
            do {

                String title = cf.getString(cf.getColumnIndex("title"));
                String hint = cf.getString(cf.getColumnIndex("hint"));
                String type = cf.getString(cf.getColumnIndex("type"));
                String report_id = cf.getString(cf.getColumnIndex("report_id"));
                String field_server_id = cf.getString(cf.getColumnIndex("field_id_server"));
                String default_value = cf.getString(cf.getColumnIndex("default_value"));
                String page_no = cf.getString(cf.getColumnIndex("page_no"));


                String is_mandatory = cf.getString(cf.getColumnIndex("is_mandatory"));
                String who_can_modify = cf.getString(cf.getColumnIndex("who_can_modify"));
                String modify_flag = cf.getString(cf.getColumnIndex("modify_flag"));
                String ud_type = cf.getString(cf.getColumnIndex("ud_column"));

                String has_reminder = cf.getString(cf.getColumnIndex("has_reminder"));
                String def_reminder_note = cf.getString(cf.getColumnIndex("default_reminder_note"));

                String field_color = cf.getString(cf.getColumnIndex("field_color"));
                String imageLatlong = cf.getString(cf.getColumnIndex("image_latlong"));
                String accept_gallery_image = cf.getString(cf.getColumnIndex("accept_gallery_img"));
                String max_length = cf.getString(cf.getColumnIndex("max_length"));
                String clear = cf.getString(cf.getColumnIndex("ClearDataYesNo"));
                String title_style = cf.getString(cf.getColumnIndex("title_style"));
                String ageheightrelation = cf.getString(cf.getColumnIndex("AgeHeightRelation"));
                String ageweightrelation = cf.getString(cf.getColumnIndex("AgeweightRelation"));
                String category = cf.getString(cf.getColumnIndex("office_category"));
                String office_type = cf.getString(cf.getColumnIndex("office_type"));
                String is_apply_category = cf.getString(cf.getColumnIndex("is_apply_category"));
                String SAMIndicator = cf.getString(cf.getColumnIndex("SAMIndicator"));
                String id = cf.getString(cf.getColumnIndex("Id"));
                String role = cf.getString(cf.getColumnIndex("role"));

                if(is_mandatory == null){
                    is_mandatory = "2";
                }
                if(has_reminder == null){
                    has_reminder = "0";
                }
                if(field_color == null || field_color.trim().equals("")){
                    field_color = "1";
                }
                if(imageLatlong == null || imageLatlong.trim().equals("")){
                    imageLatlong = "0";
                }
                if(accept_gallery_image == null || accept_gallery_image.trim().equals("")){
                    accept_gallery_image = "0";
                }
                if(max_length == null || max_length.trim().equals("")){
                    max_length = "40";
                }

                SurveyFields fields = new SurveyFields(title, hint, type, report_id, field_server_id, default_value, page_no, clear);
                fields.setIs_mandatory(is_mandatory);
                fields.setModify_flag(modify_flag);
                fields.setWho_can_modify(who_can_modify);
                fields.setHas_reminder(has_reminder);
                fields.setDefault_reminder_note(def_reminder_note);
                fields.setField_color(field_color);
                fields.setImage_latlong(imageLatlong);
                fields.setAccept_gallery_image(accept_gallery_image);
                fields.setMax_length(max_length);
                fields.setUd_type(ud_type);
                fields.setAgeheightrelation(ageheightrelation);
                fields.setAgeweightrelation(ageweightrelation);
                fields.setCategory(category);
                fields.setOfficetype(office_type);
                fields.setIsApplyCategory(is_apply_category);
                fields.setSAMIndicator(SAMIndicator);
                fields.setId(id);
                fields.setRoles(role);

                title_style = (title_style == null)?"0":title_style;

                fields.setTitle_style(title_style);

                al_fields.add(fields);
            } while (cf.moveToNext());
        }
        cf.close();
        close();
        return al_fields;
    }

}
