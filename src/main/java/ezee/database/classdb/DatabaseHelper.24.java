package ezee.database.classdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.BeanMasterDataSetting;
import ezee.bean.DashboardFields;
import ezee.bean.IdValue;
import ezee.bean.SubFormResult;
import ezee.bean.SurveyFields;
import ezee.bean.ThreeValueBean;

import java.util.ArrayList;

/**
 * Every method opens the shared handle in db, does its work and closes it before returning, so no
 * cursor or handle is kept between calls and one call must not run inside another.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private SQLiteDatabase db;

 

    /**
     * Get details of the fields for dashboard finite answer fields
     *
     * @return SurveyFields ArrayList
     */
    public ArrayList<SurveyFields> getSurveyFieldsOfFiniteAnswersDetails(String survey_id) {
        ArrayList<SurveyFields> al_fields = new ArrayList<SurveyFields>();

        open();

        // The types are compared as text, so the type column must hold exactly '5', '8', '10' or
        // '20' to be picked up.
        String query = "SELECT * FROM " + CreateTables.TABLE_SURVEY_FIELDS + " WHERE report_id=? AND (type='5' OR type='8' OR type='10' OR type='20')";

        // String.valueOf turns a null survey id into the text "null", which is bound as a string
        // and not as SQL NULL.
        Cursor cf = db.rawQuery(query, new String[]{String.valueOf(survey_id)});

        if (cf.moveToFirst()) {
            do {

                // Each named column must exist in the table. A missing column gives index -1, and
                // getString then fails.
                String id = cf.getString(cf.getColumnIndex("Id"));
                String title = cf.getString(cf.getColumnIndex("title"));
                String type = cf.getString(cf.getColumnIndex("type"));
                String report_id = cf.getString(cf.getColumnIndex("report_id"));
                String field_server_id = cf.getString(cf.getColumnIndex("field_id_server"));
                String ud_column = cf.getString(cf.getColumnIndex("ud_column"));

                SurveyFields field = new SurveyFields();
                field.setId(id);
                field.setTitle(title);
                field.setType(type);
                field.setReport_id(report_id);
                field.setField_server_id(field_server_id);
                // The ud_column value is stored through setUd_type.
                field.setUd_type(ud_column);
                al_fields.add(field);

            } while (cf.moveToNext());
        }
        cf.close();
        db.close();
        return al_fields;
    }

 

    /**
     * This function deletes the records of the given group code in the dashboard fields table
     */
    public void delete_dashboard_settings_settings_for(String grop_code) {
        open();
        // Removes every row of the group. The group code is bound without conversion, and a null
        // argument is rejected by SQLite binding.
        db.delete(CreateTables.TABLE_DASHBOARD_FIELDS, "group_code=?", new String[]{grop_code});
        db.close();
    }

    /**
     * Save multiple records to the dashboard fields table in one go
     *
     * @param al_dash_fields This parameter holds the data of the dashboard fields
     */
    public long save_dashboard_settings(ArrayList<DashboardFields> al_dash_fields) {
        // Returns the row id of the last insert only. It is 0 for an empty list and -1 if the last
        // insert failed, because SQLiteDatabase.insert reports a failure by returning -1.
        long insert_id = 0;
        open();
        // Rows are inserted one at a time with no transaction, so a row that fails is skipped and
        // the rows before and after it stay saved.
        for (int i = 0; i < al_dash_fields.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("group_code", al_dash_fields.get(i).getGroup_code());
            values.put("subgroup_code", al_dash_fields.get(i).getSubgroup_code());
            values.put("form_id", al_dash_fields.get(i).getForm_id());
            values.put("field_id", al_dash_fields.get(i).getField_id());
            values.put("field_name", al_dash_fields.get(i).getField_name());
            values.put("created_by", al_dash_fields.get(i).getCreated_by());
            values.put("imei", al_dash_fields.get(i).getImei());
            try {
                insert_id = db.insert(CreateTables.TABLE_DASHBOARD_FIELDS, null, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        db.close();
        return insert_id;
    }

    /**
     * Get dashboard fields for the group code
     */
    public ArrayList<DashboardFields> getDashBoardFieldsFor(String groupCode) {
        ArrayList<DashboardFields> al_dashboardFields = new ArrayList<>();
        al_dashboardFields.clear();
        open();
        Cursor df_c = db.query(CreateTables.TABLE_DASHBOARD_FIELDS, null, "group_code=?", new String[]{groupCode}, null, null, null);
        if (df_c.moveToFirst()) {
            do {
                String local_id = df_c.getString(df_c.getColumnIndex("Id"));
                String grp_code = df_c.getString(df_c.getColumnIndex("group_code"));
                String sub_grp_code = df_c.getString(df_c.getColumnIndex("subgroup_code"));
                String form_id = df_c.getString(df_c.getColumnIndex("form_id"));
                String field_id = df_c.getString(df_c.getColumnIndex("field_id"));
                String field_name = df_c.getString(df_c.getColumnIndex("field_name"));
                String created_by = df_c.getString(df_c.getColumnIndex("created_by"));
                String imei = df_c.getString(df_c.getColumnIndex("imei"));
                // This constructor takes the settings-table order: group, subgroup, form, field
                // id, field name, creator, imei.
                DashboardFields field = new DashboardFields(grp_code, sub_grp_code, form_id, field_id, field_name, created_by, imei);
                field.setId(local_id);
                al_dashboardFields.add(field);

            } while (df_c.moveToNext());
        }
        df_c.close();
        db.close();
        return al_dashboardFields;
    }

    public ArrayList<String> getCurrentForms(String grpcode) {

        ArrayList<String> al_form = new ArrayList<>();
        al_form.clear();
        open();
        // DISTINCT gives each form id once, even when the group has several dashboard fields on
        // the same form.
        Cursor df_c = db.rawQuery("SELECT DISTINCT form_id FROM " + CreateTables.TABLE_DASHBOARD_FIELDS + " WHERE group_code = ?", new String[]{String.valueOf(grpcode)});
        if (df_c.moveToFirst()) {
            do {
                String form_id = df_c.getString(df_c.getColumnIndex("form_id"));
                al_form.add(form_id);
            } while (df_c.moveToNext());
        }
        df_c.close();
        db.close();

        // The cursor and database are closed before this call because getNamesOfForm opens the
        // database again itself.
        return getNamesOfForm(al_form);

    }

    private ArrayList<String> getNamesOfForm(ArrayList<String> al_form) {

        ArrayList<String> al_frm = new ArrayList<>();

        open();
        for (int i = 0; i < al_form.size(); i++) {
            Cursor df_c = db.rawQuery("SELECT * FROM " + CreateTables.TABLE_SURVEY_LIST + " WHERE server_id = ?", new String[]{String.valueOf(al_form.get(i))});
            if (df_c.moveToFirst()) {
                do {
                    String form_name = df_c.getString(df_c.getColumnIndex("heading"));
                    String form_id = df_c.getString(df_c.getColumnIndex("server_id"));

                    // Each entry is the server id, five spaces, then the heading, for example "42
                    // Household". Form ids with no row in the survey list are dropped, and an id
                    // matching several rows adds several entries.
                    al_frm.add(form_id + "     " + form_name);
                } while (df_c.moveToNext());
            }
            df_c.close();
        }

        db.close();
        // The placeholder goes in at index 0 after the lookups, so real form entries start at
        // index 1 and an empty group still yields a one-item list.
        al_frm.add(0, "Select Form");
        return al_frm;
    }

    public ArrayList<DashboardFields> getDashboardForSaveCount(String fieldId) {
        ArrayList<DashboardFields> al_dashboardFields = new ArrayList<>();
        al_dashboardFields.clear();
        open();
        // Filters on field_id only, so rows from every group that uses this field are returned.
        Cursor df_c = db.query(CreateTables.TABLE_DASHBOARD_FIELDS, null, "field_id=?", new String[]{fieldId}, null, null, null);
        if (df_c.moveToFirst()) {
            do {
                String local_id = df_c.getString(df_c.getColumnIndex("Id"));
                String grp_code = df_c.getString(df_c.getColumnIndex("group_code"));
                String sub_grp_code = df_c.getString(df_c.getColumnIndex("subgroup_code"));
                String form_id = df_c.getString(df_c.getColumnIndex("form_id"));
                String field_id = df_c.getString(df_c.getColumnIndex("field_id"));
                String field_name = df_c.getString(df_c.getColumnIndex("field_name"));
                String created_by = df_c.getString(df_c.getColumnIndex("created_by"));
                String imei = df_c.getString(df_c.getColumnIndex("imei"));
                DashboardFields field = new DashboardFields(grp_code, sub_grp_code, form_id, field_id, field_name, created_by, imei);
                field.setId(local_id);
                al_dashboardFields.add(field);

            } while (df_c.moveToNext());
        }
        df_c.close();
        db.close();
        return al_dashboardFields;
    }


    /**
     * This function deletes the records of the given group code in the dashboard counts table
     */
    public void delete_dashboard_counts(String grop_code) {
        open();
        // Removes every count row of the group. A null group code is rejected when the argument is
        // bound.
        db.delete(CreateTables.TABLE_DASHBOARD_COUNTS, "group_code=?", new String[]{grop_code});
        db.close();
    }

    /**
     * Save multiple records to the dashboard counts table in one go
     *
     * @param al_dash_fields This parameter holds the data of the dashboard fields
     */
    public long saveDasboardCounts(ArrayList<DashboardFields> al_dash_fields) {
        // Returns the row id of the last insert only. It is 0 for an empty list and -1 if the last
        // insert failed.
        long insert_id = 0;
        open();
        // Rows are inserted one at a time with no transaction, so a row that fails does not undo
        // the others.
        for (int i = 0; i < al_dash_fields.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("field_id", al_dash_fields.get(i).getField_id());
            values.put("item_name", al_dash_fields.get(i).getItem_name());
            values.put("item_count", al_dash_fields.get(i).getCount());
            values.put("group_code", al_dash_fields.get(i).getGroup_code());
            values.put("subgroup_code", al_dash_fields.get(i).getSubgroup_code());
            values.put("field_name", al_dash_fields.get(i).getField_name());
            try {
                insert_id = db.insert(CreateTables.TABLE_DASHBOARD_COUNTS, null, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        db.close();
        return insert_id;
    }

    /**
     * Get dashboard saved field names for the group code
     */
    public ArrayList<String> getAllFields(String grpCode) {
        ArrayList<String> al_dashboardFields = new ArrayList<>();
        al_dashboardFields.clear();
        open();
        // The table is named directly as dashboard_counts here instead of through CreateTables, so
        // the two names must stay the same.
        String qry = "select distinct field_name from dashboard_counts where group_code=?";
        Cursor df_c = db.rawQuery(qry, new String[]{String.valueOf(grpCode)});
        if (df_c.moveToFirst()) {
            do {
                String field_name = df_c.getString(df_c.getColumnIndex("field_name"));
                al_dashboardFields.add(field_name);

            } while (df_c.moveToNext());
        }
        df_c.close();
        db.close();
        return al_dashboardFields;
    }

    public ArrayList<String> getFormNamesForSpinner(String grpCode, String frm_id) {
        ArrayList<String> al_dashboardFields = new ArrayList<>();
        al_dashboardFields.clear();
        open();
        // The table is named directly as dashboard_fields here. DISTINCT returns each field name
        // once per group and form.
        String qry = "select distinct field_name from dashboard_fields where group_code =? and form_id =?";
        Cursor df_c = db.rawQuery(qry, new String[]{String.valueOf(grpCode), String.valueOf(frm_id)});
        if (df_c.moveToFirst()) {
            do {
                String field_name = df_c.getString(df_c.getColumnIndex("field_name"));
                al_dashboardFields.add(field_name);

            } while (df_c.moveToNext());
        }
        df_c.close();
        db.close();
        return al_dashboardFields;
    }


    public ArrayList<DashboardFields> getDashBoardCounts(String grpCode, String fieldName) {
        ArrayList<DashboardFields> al_dashboardFields = new ArrayList<>();
        al_dashboardFields.clear();
        open();
        Cursor df_c = db.query(CreateTables.TABLE_DASHBOARD_COUNTS, null, "group_code=? and field_name=?", new String[]{grpCode, fieldName}, null, null, null);
        if (df_c.moveToFirst()) {
            do {
                String local_id = df_c.getString(df_c.getColumnIndex("Id"));
                String grp_code = df_c.getString(df_c.getColumnIndex("group_code"));
                String sub_grp_code = df_c.getString(df_c.getColumnIndex("subgroup_code"));
                String field_id = df_c.getString(df_c.getColumnIndex("field_id"));
                String field_name = df_c.getString(df_c.getColumnIndex("field_name"));
                String count = df_c.getString(df_c.getColumnIndex("item_count"));
                String item_name = df_c.getString(df_c.getColumnIndex("item_name"));
                // This constructor takes the count-table order: field id, item name, count, group,
                // subgroup, field name.
                DashboardFields field = new DashboardFields(field_id, item_name, count, grp_code, sub_grp_code, field_name);
                field.setId(local_id);
                al_dashboardFields.add(field);

            } while (df_c.moveToNext());
        }
        df_c.close();
        db.close();
        return al_dashboardFields;
    }

    /**
     * This function updates the dashboard_fields settings table with the server id
     *
     * @param local_id  The local id of the record to be updated
     * @param server_id The server id which will be updated in the record
     */
    public void updateDashboardFieldsServerId(String local_id, String server_id) {
        open();
        ContentValues value = new ContentValues();
        value.put("settings_server_id", server_id);
        // Only settings_server_id changes, and a local id that matches no row updates nothing.
        db.update(CreateTables.TABLE_DASHBOARD_FIELDS, value, "Id=?", new String[]{local_id});
        db.close();
    }

    /**
     * Sub Form Results related functions
     **/

    /**
     * This function saves the subform results to the local database
     */
    public long saveSubFormResultToLocalDb(ArrayList<SubFormResult> al_subformResult) {
        // Returns the row id of the last row written. It is 0 for an empty list and -1 if that
        // insert failed.
        long last_insert_id = 0;
        open();
        // Each result is a separate insert with no transaction, so a failed row leaves the other
        // rows saved.
        for (int i = 0; i < al_subformResult.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("report_id", al_subformResult.get(i).getReport_id());
            values.put("parent_field_id", al_subformResult.get(i).getParent_field_id());
            values.put("column_id", al_subformResult.get(i).getColumn_id());
            values.put("related_to", al_subformResult.get(i).getRelated_to());
            values.put("related_name", al_subformResult.get(i).getRelated_name());
            values.put("related_id", al_subformResult.get(i).getRelated_id());
            values.put("field_id_server", al_subformResult.get(i).getField_id_server());
            values.put("field_type", al_subformResult.get(i).getField_type());
            values.put("field_value", al_subformResult.get(i).getField_value());
            values.put("filled_for_date", al_subformResult.get(i).getFilled_for_date());
            values.put("filled_for", al_subformResult.get(i).getFilled_for());
            values.put("created_by", al_subformResult.get(i).getCreated_by());
            values.put("imei", al_subformResult.get(i).getImei());
            values.put("servers_update", al_subformResult.get(i).getServers_update());
            values.put("local_master_id", al_subformResult.get(i).getLocal_master_id());
            values.put("sever_id", al_subformResult.get(i).getSever_id());
            values.put("parent_result_id", al_subformResult.get(i).getParent_result_id());

            try {
                last_insert_id = db.insert(CreateTables.TABLE_SUBFORM_RESULTS, null, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        db.close();
        return last_insert_id;
    }

    /*** MASTER DATA ****/

    /**
     * This function deletes the records of the given group code in the master data settings table
     */
    public void delete_master_data_setting(String grop_code) {
        open();
        // Removes every master setting row of the group. A null group code is rejected when the
        // argument is bound.
        db.delete(CreateTables.TABLE_MASTER_DATA_SETTING, "group_code=?", new String[]{grop_code});
        db.close();
    }

    /**
     * Save multiple records to the master data settings table in one go
     *
     * @param al_MasterSetting This parameter holds the data of the master data settings
     */
    public long save_master_setting(ArrayList<BeanMasterDataSetting> al_MasterSetting) {
        // Returns the row id of the last insert only. It is 0 for an empty list and -1 if the last
        // insert failed.
        long insert_id = 0;
        open();
        for (int i = 0; i < al_MasterSetting.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("group_code", al_MasterSetting.get(i).getGroup_code());
            values.put("created_by", al_MasterSetting.get(i).getCreated_by());
            values.put("server_id", al_MasterSetting.get(i).getServer_id());
            values.put("mobile_numbers", al_MasterSetting.get(i).getMobile_numbers());
            values.put("for_which_master", al_MasterSetting.get(i).getFor_which_master());
            values.put("who_can", al_MasterSetting.get(i).getWho_can());
            try {
                insert_id = db.insert(CreateTables.TABLE_MASTER_DATA_SETTING, null, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        db.close();
        return insert_id;
    }

    /**
     * Get master data setting for all the master types for the group code
     */
    public ArrayList<BeanMasterDataSetting> getMasterDataSetting(String groupCode) {
        ArrayList<BeanMasterDataSetting> al_MasterSetting = new ArrayList<>();
        al_MasterSetting.clear();
        open();
        Cursor df_c = db.query(CreateTables.TABLE_MASTER_DATA_SETTING, null, "group_code=?", new String[]{groupCode}, null, null, null);
        if (df_c.moveToFirst()) {
            do {
                String local_id = df_c.getString(df_c.getColumnIndex("Id"));
                String grp_code = df_c.getString(df_c.getColumnIndex("group_code"));
                String created_by = df_c.getString(df_c.getColumnIndex("created_by"));
                String mobile_numbers = df_c.getString(df_c.getColumnIndex("mobile_numbers"));
                String for_which_master = df_c.getString(df_c.getColumnIndex("for_which_master"));
                String who_can = df_c.getString(df_c.getColumnIndex("who_can"));
                BeanMasterDataSetting beanMasterDataSetting = new BeanMasterDataSetting();
                beanMasterDataSetting.setId(local_id);
                beanMasterDataSetting.setGroup_code(grp_code);
                beanMasterDataSetting.setCreated_by(created_by);
                beanMasterDataSetting.setMobile_numbers(mobile_numbers);
                beanMasterDataSetting.setFor_which_master(for_which_master);
                beanMasterDataSetting.setWho_can(who_can);
                al_MasterSetting.add(beanMasterDataSetting);

            } while (df_c.moveToNext());
        }
        df_c.close();
        db.close();
        return al_MasterSetting;
    }

    /**
     * Get master data setting for the passed master type for the group code
     */
    public BeanMasterDataSetting getMasterDataSettingFor(String groupCode, String master_type) {
        // Stays null when no row matches or when the query throws, so callers must check for null.
        BeanMasterDataSetting beanMasterDataSetting = null;
        open();
        Cursor df_c = null;
        try {
            df_c = db.query(CreateTables.TABLE_MASTER_DATA_SETTING, null, "group_code=? AND for_which_master=?", new String[]{groupCode, master_type}, null, null, null);
            // Only the first matching row is used if a group has several rows for the same master
            // type.
            if (df_c.moveToFirst()) {
                String local_id = df_c.getString(df_c.getColumnIndex("Id"));
                String grp_code = df_c.getString(df_c.getColumnIndex("group_code"));
                String created_by = df_c.getString(df_c.getColumnIndex("created_by"));
                String mobile_numbers = df_c.getString(df_c.getColumnIndex("mobile_numbers"));
                String for_which_master = df_c.getString(df_c.getColumnIndex("for_which_master"));
                String who_can = df_c.getString(df_c.getColumnIndex("who_can"));
                beanMasterDataSetting = new BeanMasterDataSetting();
                beanMasterDataSetting.setId(local_id);
                beanMasterDataSetting.setGroup_code(grp_code);
                beanMasterDataSetting.setCreated_by(created_by);
                beanMasterDataSetting.setMobile_numbers(mobile_numbers);
                beanMasterDataSetting.setFor_which_master(for_which_master);
                beanMasterDataSetting.setWho_can(who_can);
            }
        } catch (Exception e) {

        }
        // The cursor may still be null here if the query itself threw.
        if (df_c != null)
            df_c.close();
        db.close();
        return beanMasterDataSetting;
    }

    /**
     * This function updates the master data settings table with the server id
     *
     * @param local_id  The local id of the record to be updated
     * @param server_id The server id which will be updated in the record
     */
    public void updateMasterDataSetting(String local_id, String server_id) {
        open();
        ContentValues value = new ContentValues();
        value.put("server_id", server_id);
        // Only server_id changes, and an unknown local id updates no row.
        db.update(CreateTables.TABLE_MASTER_DATA_SETTING, value, "Id=?", new String[]{local_id});
        db.close();
    }


    /**
     * This function deletes the subform result of the passed parameters
     *
     * @param report_id        The report id of the item
     * @param parent_field_id  The parent field_id of the sub_form item
     * @param column_id        The column id of the sub_form item
     * @param local_master_id  The local master id of the sub_form item
     */
    public void delete_subform_result_for(String report_id, String parent_field_id, String column_id, String local_master_id) {
        open();
        // All four values must match, so only the rows of one column of one subform entry are
        // removed.
        db.delete(CreateTables.TABLE_SUBFORM_RESULTS, "report_id=? AND parent_field_id=? AND column_id=? AND local_master_id=?", new String[]{report_id, parent_field_id, column_id, local_master_id});
        db.close();
    }

    public void delete_subform_result_all(String reportId, String relatedId, String filled_for) {
        open();
        // Removes every subform row for this report, related id and filled-for value, across all
        // parent fields and columns.
        db.delete(CreateTables.TABLE_SUBFORM_RESULTS, "report_id=? AND related_id=? AND filled_for=?", new String[]{reportId, relatedId, filled_for});
        db.close();
    }

    /**
     * This function gets the subform result of the passed parameters
     *
     * @param reportId         The report id of the item
     * @param relatedId        The related id of the sub_form item
     */
    public ArrayList<SubFormResult> getSubFormResultFor(String reportId, String relatedId, String filled_for_temp) {
        ArrayList<SubFormResult> al_subFormResults = new ArrayList<>();
        open();
        // Uses the same three filters as delete_subform_result_all, so that delete clears exactly
        // the rows this returns.
        Cursor cr = db.query(CreateTables.TABLE_SUBFORM_RESULTS, null, "report_id=? AND related_id=? AND filled_for=?", new String[]{reportId, relatedId, filled_for_temp},
                null, null, null, null);
        if (cr.moveToFirst()) {
            do {
                String row_id = cr.getString(cr.getColumnIndex("Id"));
                String report_id = cr.getString(cr.getColumnIndex("report_id"));
                String parent_f_id = cr.getString(cr.getColumnIndex("parent_field_id"));
                String col_id = cr.getString(cr.getColumnIndex("column_id"));
                String related_to = cr.getString(cr.getColumnIndex("related_to"));
                String related_name = cr.getString(cr.getColumnIndex("related_name"));
                String related_id = cr.getString(cr.getColumnIndex("related_id"));
                String fild_id = cr.getString(cr.getColumnIndex("field_id_server"));
                String f_type = cr.getString(cr.getColumnIndex("field_type"));
                String value = cr.getString(cr.getColumnIndex("field_value"));
                String ff_date = cr.getString(cr.getColumnIndex("filled_for_date"));
                String filled_for = cr.getString(cr.getColumnIndex("filled_for"));
                String created_by = cr.getString(cr.getColumnIndex("created_by"));
                String imei = cr.getString(cr.getColumnIndex("imei"));
                String local_master_id = cr.getString(cr.getColumnIndex("local_master_id"));
                String parent_result_id = cr.getString(cr.getColumnIndex("parent_result_id"));
                // servers_update is not read from the row, and an empty string is passed in its
                // place. sever_id is not read either, so only parent_result_id and Id are set on
                // top of the constructor values.
                SubFormResult subFormResult = new SubFormResult(report_id, parent_f_id, col_id, related_to, related_name, related_id, fild_id, f_type, value, ff_date, filled_for, created_by, imei, "", local_master_id);
                subFormResult.setParent_result_id(parent_result_id);
                subFormResult.setId(row_id);
                al_subFormResults.add(subFormResult);
            } while (cr.moveToNext());
        }
        cr.close();
        db.close();
        return al_subFormResults;
    }

    /**
     * This function updates the subform results table with the server id
     *
     * @param local_id  The local id of the record to be updated
     * @param server_id The server id which will be updated in the record
     */
    public void updateSubFormResultServerId(String local_id, String server_id) {
        open();
        ContentValues value = new ContentValues();
        value.put("sever_id", server_id);
        // The sever_id and the "yes" marker are written together, and "yes" is the value the
        // synced lookups filter on.
        value.put("servers_update", "yes");
        db.update(CreateTables.TABLE_SUBFORM_RESULTS, value, "Id=?", new String[]{local_id});
        db.close();
    }


    /**
     * Gets the server ids of the synced survey results of field type 29
     * for the passed field ids and related names
     *
     * @param al_unsynced_id   Pairs of field server id and related name to look up
     */
    public ArrayList<ThreeValueBean> getSyncedSubFormsIds(ArrayList<IdValue> al_unsynced_id) {
        ArrayList<ThreeValueBean> al_synced = new ArrayList<>();
        al_synced.clear();
        open();
        Cursor c = null;
        // Each pair is queried on its own and its matches are appended in input order. An empty
        // input list returns an empty list, but the database is still opened and closed.
        for (int j = 0; j < al_unsynced_id.size(); j++) {
            String[] ss = {"yes", al_unsynced_id.get(j).getId(), al_unsynced_id.get(j).getValue(), "29"};
            // This reads the survey results table, not the subform results table. Distinct rows
            // are asked for, and only rows marked "yes" with field type "29" for the given field
            // id and related name are returned.
            c = db.query(true, CreateTables.TABLE_SURVEY_RESULTS, null, "servers_update=? AND field_id_server=? AND related_name=? AND field_type=?", ss, null, null, null, null);
            if (c.moveToFirst()) {
                do {
                    String server_id = c.getString(c.getColumnIndex("sever_id"));
                    String field_id = c.getString(c.getColumnIndex("field_id_server"));
                    String local_master_id = c.getString(c.getColumnIndex("local_master_id"));
                    ThreeValueBean syncedPair = new ThreeValueBean(server_id, field_id, local_master_id);
                    al_synced.add(syncedPair);
                } while (c.moveToNext());
            }
            c.close();
        }
        db.close();
        return al_synced;
    }


}
