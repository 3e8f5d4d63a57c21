package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.Survey;
import ezee.bean.SurveyResult;

import java.util.ArrayList;

/**
 * Reads and writes the survey list and survey result tables. Each method calls open() before
 * touching db, and the methods that call db.close() or close() leave it shut, so the next call
 * must open it again.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private SQLiteDatabase db;


    /**
     * Returns the results for one report, related_name and filled_for that still have
     * servers_update 'no'. An empty list means nothing is pending.
     */
    public ArrayList<SurveyResult> getUnsyncedSurveyResult(String rep_id, String rel_name, String filed_for_temp) {
        ArrayList<SurveyResult> al_result = new ArrayList<SurveyResult>();
        open();

        // Android binds selection arguments as strings and rejects a null argument, so a null
        // parameter throws here rather than matching NULL columns.
        Cursor result_c = db.query(CreateTables.TABLE_SURVEY_RESULTS, null,
                "report_id=? AND related_name=? AND filled_for=? AND servers_update=?",
                new String[]{rep_id, rel_name, filed_for_temp, "no"}, null, null, null);
        if (result_c.moveToFirst()) {
            do {
                // The try covers a single row. A row that throws while being read is left out, and
                // the remaining rows are still returned.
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
                    String sever_id = result_c.getString(result_c.getColumnIndex("sever_id"));
                    String servers_update = result_c.getString(result_c.getColumnIndex("servers_update"));
                    String page_no = result_c.getString(result_c.getColumnIndex("page_no"));
                    String office_code = result_c.getString(result_c.getColumnIndex("office_code"));
                    String trail_parent_id = result_c.getString(result_c.getColumnIndex("trail_parent_id"));
                    String teamid = result_c.getString(result_c.getColumnIndex("teamid"));


                    // A row with no server id is handed on as "0", so callers always get a
                    // non-null sever_id.
                    if (sever_id == null)
                        sever_id = "0";

                    // A missing trail parent becomes an empty string rather than null.
                    if(trail_parent_id == null)
                        trail_parent_id = "";

                    SurveyResult result = new SurveyResult(report_id, cycle_type, related_to, related_name, related_id,
                            field_id_server, field_type, field_value,
                            filled_for_date, filled_for, created_by, imei, page_no);
                    result.setId(local_id);
                    result.setOffice_code(office_code);
                    result.setTrail_parent_id(trail_parent_id);
                    result.setSever_id(sever_id);
                    result.setTeamid(teamid);
                    al_result.add(result);
                } catch (Exception ex) {
                }
            }
            while (result_c.moveToNext());
        }
        // Closes both the cursor and the shared database, so the next call has to open() again.
        result_c.close();
        db.close();
        return al_result;
    }

    /**
     * Builds a Survey from the survey list row whose type and category both match. If several rows
     * match, each overwrites the last and the final row read wins. Returns null when no row
     * matches.
     */
    public Survey getSurveyDetailsByTypeCategory(String type1, String category1) {
        Survey surveyDetail = null;
        open();
        Cursor c2 = db.query(CreateTables.TABLE_SURVEY_LIST, null,
                "type=? AND category=? ", new String[]{type1, category1}, null, null, null);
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

                String notification_to_parent = c2.getString(c2.getColumnIndex("notification_to_parent"));
                String allow_edit = c2.getString(c2.getColumnIndex("allow_edit"));
                String field_id_to_show_in_list = c2.getString(c2.getColumnIndex("field_id_to_show_in_list"));
                String allow_trail = c2.getString(c2.getColumnIndex("allow_trail"));
                // The column name is spelled allow_feuture_date and must match the table as
                // written.
                String allow_future_date = c2.getString(c2.getColumnIndex("allow_feuture_date"));
                String show_button = c2.getString(c2.getColumnIndex("show_finish"));

                String istypecatergory=c2.getString(c2.getColumnIndex("isTypeCatergory"));
                String type= c2.getString(c2.getColumnIndex("type"));
                String category = c2.getString(c2.getColumnIndex("category"));

                String formfill = c2.getString(c2.getColumnIndex("formfill"));
                String formtype = c2.getString(c2.getColumnIndex("form_type"));

                // Missing or empty flags get defaults: allow_edit "0", allow future date "1",
                // allow_trail "1", show_finish "0". For example, a row with an empty allow_trail
                // yields a Survey with allow_trail "1".
                if(allow_edit == null || allow_edit.equals(""))
                    allow_edit = "0";

                if(allow_future_date == null || allow_future_date.equals(""))
                    allow_future_date = "1";

                if(allow_trail == null || allow_trail.equals(""))
                    allow_trail = "1";

                if(show_button == null || show_button.equals(""))
                    show_button = "0";

                // A new Survey is built for every row, so only the last row's values survive the
                // loop.
                surveyDetail = new Survey(heading, grp_code, purpose, serverId, from_date, to_date, active_status,
                        cycleType, cycleStartDate, relatedTo, created_by, created_date);
                surveyDetail.setId(Id);
                surveyDetail.setNotification_to_parent(notification_to_parent);
                surveyDetail.setAllow_edit(allow_edit);
                surveyDetail.setField_id_to_show_in_list(field_id_to_show_in_list);
                surveyDetail.setAllow_feuture_date(allow_future_date);
                surveyDetail.setAllow_trail(allow_trail);
                surveyDetail.setShow_finish(show_button);
                surveyDetail.setCategory(category);
                surveyDetail.setType(type);
                surveyDetail.setIsTypeCatergory(istypecatergory);
                surveyDetail.setFormfill(formfill);
                surveyDetail.setType_of_form(formtype);
            }
            while (c2.moveToNext());
        }
        db.close();
        return surveyDetail;
    }

    /**
     * Same mapping as getSurveyDetailsByTypeCategory, keyed on server_id. The last matching row
     * wins, and the result is null if none matches.
     */
    public Survey getSurveyDetailsBySurveyId(String survey_id){
        Survey surveyDetail = null;
        open();
        Cursor c2 = db.query(CreateTables.TABLE_SURVEY_LIST, null,
                "server_id=?", new String[]{survey_id}, null, null, null);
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

                String notification_to_parent = c2.getString(c2.getColumnIndex("notification_to_parent"));
                String allow_edit = c2.getString(c2.getColumnIndex("allow_edit"));
                String field_id_to_show_in_list = c2.getString(c2.getColumnIndex("field_id_to_show_in_list"));
                String allow_trail = c2.getString(c2.getColumnIndex("allow_trail"));
                String allow_future_date = c2.getString(c2.getColumnIndex("allow_feuture_date"));
                String show_button = c2.getString(c2.getColumnIndex("show_finish"));

                String istypecatergory=c2.getString(c2.getColumnIndex("isTypeCatergory"));
                String type= c2.getString(c2.getColumnIndex("type"));
                String category = c2.getString(c2.getColumnIndex("category"));

                String formfill = c2.getString(c2.getColumnIndex("formfill"));
                String formtype = c2.getString(c2.getColumnIndex("form_type"));

                // Same defaults as the type and category lookup. Keep the two in step, or a survey
                // reads differently depending on how it was fetched.
                if(allow_edit == null || allow_edit.equals(""))
                    allow_edit = "0";

                if(allow_future_date == null || allow_future_date.equals(""))
                    allow_future_date = "1";

                if(allow_trail == null || allow_trail.equals(""))
                    allow_trail = "1";

                if(show_button == null || show_button.equals(""))
                    show_button = "0";

                surveyDetail = new Survey(heading, grp_code, purpose, serverId, from_date, to_date, active_status,
                        cycleType, cycleStartDate, relatedTo, created_by, created_date);
                surveyDetail.setId(Id);
                surveyDetail.setNotification_to_parent(notification_to_parent);
                surveyDetail.setAllow_edit(allow_edit);
                surveyDetail.setField_id_to_show_in_list(field_id_to_show_in_list);
                surveyDetail.setAllow_feuture_date(allow_future_date);
                surveyDetail.setAllow_trail(allow_trail);
                surveyDetail.setShow_finish(show_button);
                surveyDetail.setCategory(category);
                surveyDetail.setType(type);
                surveyDetail.setIsTypeCatergory(istypecatergory);
                surveyDetail.setFormfill(formfill);
                surveyDetail.setType_of_form(formtype);
            }
            while (c2.moveToNext());
        }
        db.close();
        return surveyDetail;

    }



    /**
     * Returns every result for one report, related_name and filled_for, distinct across all
     * columns and ordered by page_no. Unlike getUnsyncedSurveyResult, it does not filter on
     * servers_update and it copies that flag onto each result.
     */
    public ArrayList<SurveyResult> getSurveyResultsFor(String reportId, String rel_name, String filledfor) {
        ArrayList<SurveyResult> al_result = new ArrayList<SurveyResult>();
        open();

        // The leading true makes the query DISTINCT. The trailing null means no row limit.
        Cursor result_c = db.query(true, CreateTables.TABLE_SURVEY_RESULTS, null,
                "report_id=? AND related_name=? AND filled_for=?",
                new String[]{reportId, rel_name, filledfor}, null, null, "page_no asc", null);
        if (result_c.moveToFirst()) {
            do {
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
                    String servers_update = result_c.getString(result_c.getColumnIndex("servers_update"));
                    String page_no = result_c.getString(result_c.getColumnIndex("page_no"));
                    String sever_id = result_c.getString(result_c.getColumnIndex("sever_id"));

                    SurveyResult result = new SurveyResult(report_id, cycle_type, related_to, related_name, related_id,
                            field_id_server, field_type, field_value,
                            filled_for_date, filled_for, created_by, imei, page_no);
                    result.setId(local_id);
                    result.setSever_id(sever_id);
                    result.setServers_update(servers_update);
                    al_result.add(result);
                } catch (Exception ex) {
                }
            }
            while (result_c.moveToNext());
        }
        return al_result;
    }


    /**
     * Returns one row per field_id_server, ordered by the field's display_sequence and then by
     * page_no. The join matches on report_id alone, so every field of the report pairs with every
     * result row until GROUP BY folds them. SQLite then takes the non-grouped columns from one row
     * of each group.
     */
    public ArrayList<SurveyResult> getSurveyResultsForinFieldSequence(String reportId, String rel_name, String filledfor) {
        ArrayList<SurveyResult> al_result = new ArrayList<SurveyResult>();
        open();

        String query="select ss.* from survey_results  ss " +
                "inner JOIN survey_fields bb on ss.report_id=bb.report_id " +
                " where ss.related_name=? and ss.report_id=? and ss.filled_for=? GROUP by ss.field_id_server " +
                "order by bb.display_sequence,ss.page_no";
        // The arguments follow the placeholder order related_name, report_id, filled_for, which is
        // not the order of the parameters. String.valueOf turns a null argument into the text
        // "null", which matches only rows holding that text.
        Cursor result_c = db.rawQuery(query,
                new String[]{String.valueOf(rel_name), String.valueOf(reportId), String.valueOf(filledfor)});
        if (result_c.moveToFirst()) {
            do {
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
                    String servers_update = result_c.getString(result_c.getColumnIndex("servers_update"));
                    String page_no = result_c.getString(result_c.getColumnIndex("page_no"));
                    String sever_id = result_c.getString(result_c.getColumnIndex("sever_id"));


                    SurveyResult result = new SurveyResult(report_id, cycle_type, related_to, related_name, related_id,
                            field_id_server, field_type, field_value,
                            filled_for_date, filled_for, created_by, imei, page_no);
                    result.setId(local_id);
                    result.setSever_id(sever_id);
                    result.setServers_update(servers_update);
                    al_result.add(result);
                } catch (Exception ex) {ex.printStackTrace();

                }
            }
            while (result_c.moveToNext());
        }
        return al_result;
    }

    /**
     * Writes share_id and receiver_name onto every result row of one report, related_name and
     * filled_for. Returns the number of rows changed, or 0 if the update throws.
     */
    public int updateReportResultStatusForShareID(String reportId, String rel_name, String filledfor,String shareid,String name) {
        int update_id = 0;
        open();
        ContentValues update_row = new ContentValues();
        update_row.put("share_id", shareid);
        update_row.put("receiver_name", name);
        try {
            // A failed update is logged and reported as 0 updated rows, the same as when no rows
            // match.
            update_id = db.update(CreateTables.TABLE_SURVEY_RESULTS, update_row,
                    "report_id=? AND related_name=? AND filled_for=?", new String[]{reportId, rel_name, filledfor});
        } catch (Exception e) {
            System.out.println("----------- error while updating report result status");
        }
        close();
        return update_id;
    }

    /**
     * Unlike the overload above, this is not limited to one report. It stamps the share id and
     * receiver name on every result row whose share column is '1'.
     */
    public int updateReportResultStatusForShareID(String shareid,String name) {
        int update_id = 0;
        open();
        ContentValues update_row = new ContentValues();
        update_row.put("share_id", shareid);
        update_row.put("receiver_name", name);
        try {
            update_id = db.update(CreateTables.TABLE_SURVEY_RESULTS, update_row,
                    "share=? ", new String[]{"1"});
        } catch (Exception e) {
            System.out.println("----------- error while updating report result status");
        }
        close();
        return update_id;
    }


    /**
     * Unlike the three-argument overload of the same name, this lists each distinct related_name,
     * filled_for and report_id combination among rows with share='1'. Only the seven selected
     * columns are filled in; the other fields of each result stay at their constructor defaults.
     */
    public ArrayList<SurveyResult> getSurveyResultsForinFieldSequence()
    {
        ArrayList<SurveyResult> al_result = new ArrayList<SurveyResult>();
        open();
        // The grouping columns define one entry. related_id, cycle_type, filled_for_date and
        // related_to come from one row of each group.
        String query="select  related_name,filled_for,report_id,"+
                "related_id,cycle_type,filled_for_date,related_to"+
                " from survey_results"+
                " where share='1' GROUP BY related_name,filled_for,report_id";
        Cursor result_c = db.rawQuery(query, null);
        if (result_c.moveToFirst()) {
            do {
                try {
                    String report_id = result_c.getString(result_c.getColumnIndex("report_id"));
                    String related_name = result_c.getString(result_c.getColumnIndex("related_name"));
                    String related_id = result_c.getString(result_c.getColumnIndex("related_id"));
                    String related_to = result_c.getString(result_c.getColumnIndex("related_to"));
                    String filled_for = result_c.getString(result_c.getColumnIndex("filled_for"));
                    String filled_for_date = result_c.getString(result_c.getColumnIndex("filled_for_date"));
                    String cycle_type = result_c.getString(result_c.getColumnIndex("cycle_type"));

                    // Built with the no-argument constructor because only the grouped summary
                    // columns are available.
                    SurveyResult result=new SurveyResult();
                    result.setReport_id(report_id);
                    result.setRelated_name(related_name);
                    result.setRelated_id(related_id);
                    result.setRelated_to(related_to);
                    result.setFilled_for(filled_for);
                    result.setFilled_for_date(filled_for_date);
                    result.setCycle_type(cycle_type);
                    al_result.add(result);
                } catch (Exception ex) {ex.printStackTrace();

                }
            }
            while (result_c.moveToNext());
        }
        return al_result;
    }

    /**
     * Returns only results whose field_type is one of the nine codes bound below, ordered by
     * page_no.
     */
    public ArrayList<SurveyResult> getSurveyResultsForGenerationOfQR(String reportId, String rel_name, String filledfor) {
        ArrayList<SurveyResult> al_result = new ArrayList<SurveyResult>();
        open();
        // The nine field_type placeholders pair up with the last nine arguments. Adding or
        // removing a type means changing both the clause and the argument array, or the bind count
        // no longer matches.
        Cursor result_c = db.query(true, CreateTables.TABLE_SURVEY_RESULTS, null,
                "report_id=? AND related_name=? AND filled_for=? AND (field_type=? OR field_type=? OR field_type=? "
                        + "OR field_type=? OR field_type=? OR field_type=? OR field_type=? OR field_type=? OR field_type=? )",
                new String[]{reportId, rel_name, filledfor, "1", "2", "3", "4", "6", "11", "12", "13", "21"}, null, null, "page_no asc", null);
        if (result_c.moveToFirst()) {
            do {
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
                    String servers_update = result_c.getString(result_c.getColumnIndex("servers_update"));
                    String page_no = result_c.getString(result_c.getColumnIndex("page_no"));
                    String sever_id = result_c.getString(result_c.getColumnIndex("sever_id"));

                    SurveyResult result = new SurveyResult(report_id, cycle_type, related_to, related_name, related_id,
                            field_id_server, field_type, field_value,
                            filled_for_date, filled_for, created_by, imei, page_no);
                    result.setId(local_id);
                    result.setSever_id(sever_id);
                    result.setServers_update(servers_update);
                    al_result.add(result);
                } catch (Exception ex) {
                }
            }
            while (result_c.moveToNext());
        }
        return al_result;
    }



    /**
     * Removes every result row for one report, related_name and filled_for, across all pages and
     * fields. Returns how many rows were deleted, which is 0 when none matched.
     */
    public int deleteSurveyResultFor(String reportId, String rel_name, String filledfor) {
        open();
        int rows_deleted = db.delete(CreateTables.TABLE_SURVEY_RESULTS,
                "report_id=? AND related_name=? AND filled_for=?", new String[]{reportId, rel_name, filledfor});
        close();
        return rows_deleted;
    }

    /**
     * Looks up a single result by its local Id. Only the first row is read. Returns null when no
     * row has that Id, or when reading the row throws.
     */
    public SurveyResult getSurveyResultsFor(String local_tab_id) {
        SurveyResult result = null;
        open();
        Cursor result_c = db.query(true, CreateTables.TABLE_SURVEY_RESULTS, null,
                "Id=?",
                new String[]{local_tab_id}, null, null, "page_no asc", null);
        // No loop here: even if more rows came back, only the first one by page_no would be used.
        if (result_c.moveToFirst()) {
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
                String servers_update = result_c.getString(result_c.getColumnIndex("servers_update"));
                String page_no = result_c.getString(result_c.getColumnIndex("page_no"));
                String sever_id = result_c.getString(result_c.getColumnIndex("sever_id"));

                // Carries sever_id and servers_update through unchanged, without the "0"
                // substitution that getUnsyncedSurveyResult applies.
                result = new SurveyResult(report_id, cycle_type, related_to, related_name, related_id,
                        field_id_server, field_type, field_value,
                        filled_for_date, filled_for, created_by, imei, page_no);
                result.setId(local_id);
                result.setSever_id(sever_id);
                result.setServers_update(servers_update);
            } catch (Exception ex) {
            }
        }
        return result;
    }

}
