package ezee.database.classdb;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.MultiColumn4FormResult;

import java.util.ArrayList;

/**
 * Read access to the MULTIPLE_COL_RESULT table, mapping each row to a MultiColumn4FormResult.
 * Every method calls open() before it touches db. Every method except the count also closes db
 * before it returns.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * This handle is shared by all methods, so a method that closes it leaves the next caller
     * needing open() again.
     */
    private SQLiteDatabase db;

    /**
     * Number of a creator's rows for one report, leaving out rows whose UpdateStatus is '0'.
     * COUNT(*) always yields one row, so the result is 0 rather than missing when nothing matches.
     */
    public int getMultiColumnCountByCreatedBy(String report_id, String created_by) {
        int count = 0;
        open();

        // A NULL UpdateStatus also fails <> '0' in SQL, so such rows are not counted either.
        String query = "select COUNT(*) from " + CreateTables.MULTIPLE_COL_RESULT + " where ReportID = ? AND CreatedBy = ? AND UpdateStatus <>'0'";
        // The printed text holds only the ? placeholders, not the bound values.
        System.out.println("query for survey" + query);

        // String.valueOf turns a null argument into the text "null", so a null id is bound as that
        // string instead of failing the bind.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(report_id), String.valueOf(created_by)});

        if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }
        cursor.close();
        return count;
    }

    /**
     * All rows of a report except those with UpdateStatus '0' or NULL. The list is empty, never
     * null, when nothing matches.
     */
    public ArrayList<MultiColumn4FormResult> getMultiColumn4FormResult(String report_id) {
        ArrayList<MultiColumn4FormResult> surveyResults = new ArrayList<>();
        open();

        String query = "select * from " + CreateTables.MULTIPLE_COL_RESULT + " where ReportID = ? AND UpdateStatus <>'0'";
        System.out.println("query for survey" + query);

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(report_id)});

        if (cursor.moveToFirst()) {
            do {
                MultiColumn4FormResult surveyResult = new MultiColumn4FormResult();

                // getColumnIndex returns -1 for a name absent from the result, so the table must
                // carry every column read below.
                surveyResult.setServerID(cursor.getString(cursor.getColumnIndex("ServerID")));
                surveyResult.setUpdateStatus(cursor.getString(cursor.getColumnIndex("UpdateStatus")));
                surveyResult.setMasterID(cursor.getString(cursor.getColumnIndex("MasterID")));
                surveyResult.setRelatedTo(cursor.getString(cursor.getColumnIndex("RelatedTo")));
                surveyResult.setRelated_Id(cursor.getString(cursor.getColumnIndex("Related_Id")));
                surveyResult.setReportID(cursor.getString(cursor.getColumnIndex("ReportID")));
                surveyResult.setFieldsID(cursor.getString(cursor.getColumnIndex("fieldsID")));
                surveyResult.setCycle_Type(cursor.getString(cursor.getColumnIndex("Cycle_Type")));
                surveyResult.setRelated_Name(cursor.getString(cursor.getColumnIndex("Related_Name")));
                surveyResult.setFilled_for_date(cursor.getString(cursor.getColumnIndex("filled_for_date")));
                surveyResult.setFilled_for(cursor.getString(cursor.getColumnIndex("filled_for")));
                surveyResult.setFieldstype(cursor.getString(cursor.getColumnIndex("fieldstype")));
                surveyResult.setIEMI(cursor.getString(cursor.getColumnIndex("IEMI")));
                surveyResult.setState(cursor.getString(cursor.getColumnIndex("State")));
                surveyResult.setDistrict(cursor.getString(cursor.getColumnIndex("District")));
                surveyResult.setTaluka(cursor.getString(cursor.getColumnIndex("Taluka")));
                surveyResult.setParentTrail_Id(cursor.getString(cursor.getColumnIndex("ParentTrail_Id")));
                surveyResult.setOfficeCode(cursor.getString(cursor.getColumnIndex("OfficeCode")));
                surveyResult.setCreatedBy(cursor.getString(cursor.getColumnIndex("CreatedBy")));
                surveyResult.setCreatedDate(cursor.getString(cursor.getColumnIndex("CreatedDate")));
                surveyResult.setModifyDate(cursor.getString(cursor.getColumnIndex("ModifyDate")));
                surveyResult.setModifyBy(cursor.getString(cursor.getColumnIndex("ModifyBy")));
                surveyResult.setDatetime(cursor.getString(cursor.getColumnIndex("datetime")));
                surveyResult.setMageId(cursor.getString(cursor.getColumnIndex("ImageId")));
                surveyResult.setTeamID(cursor.getString(cursor.getColumnIndex("teamID")));

                // The value columns are numbered Column_1 to Column_300 inclusive, and i is passed
                // on unchanged as a 1-based index.
                for (int i = 1; i <= 300; i++) {
                    surveyResult.setColumnValue(i, cursor.getString(cursor.getColumnIndex("Column_" + i)));
                }
                surveyResults.add(surveyResult);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The list is filled before the database is closed, so it stays usable after this call
        // returns.
        db.close();
        return surveyResults;
    }


    /**
     * Filters by report plus a place hierarchy whose column names arrive as c1..c4. Those names
     * are put into the SQL text unchanged, so each must be a real column of the table. villageid
     * and talukaid must not be null, because equals is called on them. Unlike the report query
     * above, this one keeps rows whose UpdateStatus is '0'.
     */
    public ArrayList<MultiColumn4FormResult> getMultiColumn4FormSDTResult(String report_id, String c1, String c2, String c3, String c4, String stateid, String districtid, String talukaid, String villageid) {
        ArrayList<MultiColumn4FormResult> surveyResults = new ArrayList<>();
        open();
        String query;
        String[] args;
        // c1..c4 are column names and cannot be bound; the filter values are bound
        if(villageid.equals("0")&& talukaid.equals("0")){
            query = "select * from " + CreateTables.MULTIPLE_COL_RESULT + " where ReportID = ? AND " + c1 + " = ? AND " + c2 + " = ?  ";
            args = new String[]{String.valueOf(report_id), String.valueOf(stateid), String.valueOf(districtid)};
        }else if(villageid.equals("0")){
            query = "select * from " + CreateTables.MULTIPLE_COL_RESULT + " where ReportID = ? AND " + c1 + " = ? AND " + c2 + " = ? AND " + c3 + " = ?  ";
            args = new String[]{String.valueOf(report_id), String.valueOf(stateid), String.valueOf(districtid), String.valueOf(talukaid)};
        }else {
            query = "select * from " + CreateTables.MULTIPLE_COL_RESULT + " where ReportID = ? AND " + c1 + " = ? AND " + c2 + " = ? AND " + c3 + " = ? AND " + c4 + " = ?  ";
            args = new String[]{String.valueOf(report_id), String.valueOf(stateid), String.valueOf(districtid), String.valueOf(talukaid), String.valueOf(villageid)};
        }

        System.out.println("query for survey" + query);

        Cursor cursor = db.rawQuery(query, args);

        if (cursor.moveToFirst()) {
            do {
                MultiColumn4FormResult surveyResult = new MultiColumn4FormResult();

                surveyResult.setServerID(cursor.getString(cursor.getColumnIndex("ServerID")));
                surveyResult.setUpdateStatus(cursor.getString(cursor.getColumnIndex("UpdateStatus")));
                surveyResult.setMasterID(cursor.getString(cursor.getColumnIndex("MasterID")));
                surveyResult.setRelatedTo(cursor.getString(cursor.getColumnIndex("RelatedTo")));
                surveyResult.setRelated_Id(cursor.getString(cursor.getColumnIndex("Related_Id")));
                surveyResult.setReportID(cursor.getString(cursor.getColumnIndex("ReportID")));
                surveyResult.setFieldsID(cursor.getString(cursor.getColumnIndex("fieldsID")));
                surveyResult.setCycle_Type(cursor.getString(cursor.getColumnIndex("Cycle_Type")));
                surveyResult.setRelated_Name(cursor.getString(cursor.getColumnIndex("Related_Name")));
                surveyResult.setFilled_for_date(cursor.getString(cursor.getColumnIndex("filled_for_date")));
                surveyResult.setFilled_for(cursor.getString(cursor.getColumnIndex("filled_for")));
                surveyResult.setFieldstype(cursor.getString(cursor.getColumnIndex("fieldstype")));
                surveyResult.setIEMI(cursor.getString(cursor.getColumnIndex("IEMI")));
                surveyResult.setState(cursor.getString(cursor.getColumnIndex("State")));
                surveyResult.setDistrict(cursor.getString(cursor.getColumnIndex("District")));
                surveyResult.setTaluka(cursor.getString(cursor.getColumnIndex("Taluka")));
                surveyResult.setParentTrail_Id(cursor.getString(cursor.getColumnIndex("ParentTrail_Id")));
                surveyResult.setOfficeCode(cursor.getString(cursor.getColumnIndex("OfficeCode")));
                surveyResult.setCreatedBy(cursor.getString(cursor.getColumnIndex("CreatedBy")));
                surveyResult.setCreatedDate(cursor.getString(cursor.getColumnIndex("CreatedDate")));
                surveyResult.setModifyDate(cursor.getString(cursor.getColumnIndex("ModifyDate")));
                surveyResult.setModifyBy(cursor.getString(cursor.getColumnIndex("ModifyBy")));
                surveyResult.setDatetime(cursor.getString(cursor.getColumnIndex("datetime")));
                surveyResult.setMageId(cursor.getString(cursor.getColumnIndex("ImageId")));
                surveyResult.setTeamID(cursor.getString(cursor.getColumnIndex("teamID")));

                for (int i = 1; i <= 300; i++) {
                    surveyResult.setColumnValue(i, cursor.getString(cursor.getColumnIndex("Column_" + i)));
                }
                surveyResults.add(surveyResult);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return surveyResults;
    }

    /**
     * Whole row for a ServerID, or null when none matches. Rows are returned whatever their
     * UpdateStatus.
     */
    public MultiColumn4FormResult getMultiColumn4FormResultByServerId(String serverid) {
        MultiColumn4FormResult surveyResult = null;
        open();
        String query = "select * from " + CreateTables.MULTIPLE_COL_RESULT + " where ServerID = ?";
        System.out.println("query for survey" + query);

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(serverid)});

        if (cursor.moveToFirst()) {
            do {
                // Each matching row overwrites the object, so with duplicate ServerIDs the last
                // row the cursor yields is the one returned.
                surveyResult = new MultiColumn4FormResult();
                surveyResult.setServerID(cursor.getString(cursor.getColumnIndex("ServerID")));
                surveyResult.setUpdateStatus(cursor.getString(cursor.getColumnIndex("UpdateStatus")));
                surveyResult.setMasterID(cursor.getString(cursor.getColumnIndex("MasterID")));
                surveyResult.setRelatedTo(cursor.getString(cursor.getColumnIndex("RelatedTo")));
                surveyResult.setRelated_Id(cursor.getString(cursor.getColumnIndex("Related_Id")));
                surveyResult.setReportID(cursor.getString(cursor.getColumnIndex("ReportID")));
                surveyResult.setFieldsID(cursor.getString(cursor.getColumnIndex("fieldsID")));
                surveyResult.setCycle_Type(cursor.getString(cursor.getColumnIndex("Cycle_Type")));
                surveyResult.setRelated_Name(cursor.getString(cursor.getColumnIndex("Related_Name")));
                surveyResult.setFilled_for_date(cursor.getString(cursor.getColumnIndex("filled_for_date")));
                surveyResult.setFilled_for(cursor.getString(cursor.getColumnIndex("filled_for")));
                surveyResult.setFieldstype(cursor.getString(cursor.getColumnIndex("fieldstype")));
                surveyResult.setIEMI(cursor.getString(cursor.getColumnIndex("IEMI")));
                surveyResult.setState(cursor.getString(cursor.getColumnIndex("State")));
                surveyResult.setDistrict(cursor.getString(cursor.getColumnIndex("District")));
                surveyResult.setTaluka(cursor.getString(cursor.getColumnIndex("Taluka")));
                surveyResult.setParentTrail_Id(cursor.getString(cursor.getColumnIndex("ParentTrail_Id")));
                surveyResult.setOfficeCode(cursor.getString(cursor.getColumnIndex("OfficeCode")));
                surveyResult.setCreatedBy(cursor.getString(cursor.getColumnIndex("CreatedBy")));
                surveyResult.setCreatedDate(cursor.getString(cursor.getColumnIndex("CreatedDate")));
                surveyResult.setModifyDate(cursor.getString(cursor.getColumnIndex("ModifyDate")));
                surveyResult.setModifyBy(cursor.getString(cursor.getColumnIndex("ModifyBy")));
                surveyResult.setDatetime(cursor.getString(cursor.getColumnIndex("datetime")));
                surveyResult.setMageId(cursor.getString(cursor.getColumnIndex("ImageId")));
                surveyResult.setTeamID(cursor.getString(cursor.getColumnIndex("teamID")));

                for (int i = 1; i <= 300; i++) {
                    surveyResult.setColumnValue(i, cursor.getString(cursor.getColumnIndex("Column_" + i)));
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return surveyResult;
    }

    /**
     * Reads one value column for a ServerID. column is only the suffix, so "5" reads Column_5.
     * Returns null when no row matches or the stored value is NULL. Only the first matching row is
     * read.
     */
    public String getMultiColumn4FormResultByServerId(String serverid, String column) {
        String surveyResult = null;
        open();
        String query = "select * from " + CreateTables.MULTIPLE_COL_RESULT + " where ServerID = ? ";
        System.out.println("query for survey" + query);

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(serverid)});

        if (cursor.moveToFirst()) {
            // getColumnIndex returns -1 for a name not in the result, so column must lie within
            // the 1..300 columns the table carries.
            surveyResult = cursor.getString(cursor.getColumnIndex("Column_" + column));
        }
        cursor.close();
        db.close();
        return surveyResult;
    }


    /**
     * Shared rows, one per distinct (Related_Name, filled_for, ReportID). In SQLite the other
     * selected columns of each group come from some row in that group, not from a chosen one.
     * UpdateStatus is not filtered here.
     */
    public ArrayList<MultiColumn4FormResult> getMultiColumn4FormResultShared() {
        ArrayList<MultiColumn4FormResult> surveyResults = new ArrayList<>();
        open();

        String query = "select * from " + CreateTables.MULTIPLE_COL_RESULT + " where share = '1' GROUP BY Related_Name,filled_for,ReportID";
        System.out.println("query for survey" + query);

        // The query has no placeholders, so no arguments are bound.
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                MultiColumn4FormResult surveyResult = new MultiColumn4FormResult();

                surveyResult.setServerID(cursor.getString(cursor.getColumnIndex("ServerID")));
                surveyResult.setUpdateStatus(cursor.getString(cursor.getColumnIndex("UpdateStatus")));
                surveyResult.setMasterID(cursor.getString(cursor.getColumnIndex("MasterID")));
                surveyResult.setRelatedTo(cursor.getString(cursor.getColumnIndex("RelatedTo")));
                surveyResult.setRelated_Id(cursor.getString(cursor.getColumnIndex("Related_Id")));
                surveyResult.setReportID(cursor.getString(cursor.getColumnIndex("ReportID")));
                surveyResult.setFieldsID(cursor.getString(cursor.getColumnIndex("fieldsID")));
                surveyResult.setCycle_Type(cursor.getString(cursor.getColumnIndex("Cycle_Type")));
                surveyResult.setRelated_Name(cursor.getString(cursor.getColumnIndex("Related_Name")));
                surveyResult.setFilled_for_date(cursor.getString(cursor.getColumnIndex("filled_for_date")));
                surveyResult.setFilled_for(cursor.getString(cursor.getColumnIndex("filled_for")));
                surveyResult.setFieldstype(cursor.getString(cursor.getColumnIndex("fieldstype")));
                surveyResult.setIEMI(cursor.getString(cursor.getColumnIndex("IEMI")));
                surveyResult.setState(cursor.getString(cursor.getColumnIndex("State")));
                surveyResult.setDistrict(cursor.getString(cursor.getColumnIndex("District")));
                surveyResult.setTaluka(cursor.getString(cursor.getColumnIndex("Taluka")));
                surveyResult.setParentTrail_Id(cursor.getString(cursor.getColumnIndex("ParentTrail_Id")));
                surveyResult.setOfficeCode(cursor.getString(cursor.getColumnIndex("OfficeCode")));
                surveyResult.setCreatedBy(cursor.getString(cursor.getColumnIndex("CreatedBy")));
                surveyResult.setCreatedDate(cursor.getString(cursor.getColumnIndex("CreatedDate")));
                surveyResult.setModifyDate(cursor.getString(cursor.getColumnIndex("ModifyDate")));
                surveyResult.setModifyBy(cursor.getString(cursor.getColumnIndex("ModifyBy")));
                surveyResult.setDatetime(cursor.getString(cursor.getColumnIndex("datetime")));
                surveyResult.setMageId(cursor.getString(cursor.getColumnIndex("ImageId")));
                surveyResult.setTeamID(cursor.getString(cursor.getColumnIndex("teamID")));

                for (int i = 1; i <= 300; i++) {
                    surveyResult.setColumnValue(i, cursor.getString(cursor.getColumnIndex("Column_" + i)));
                }
                surveyResults.add(surveyResult);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return surveyResults;
    }

    /**
     * First row matching report and Related_Id, or null when none matches. There is no ORDER BY,
     * so with several matches which row comes first is not fixed. Rows are returned whatever their
     * UpdateStatus.
     */
    public MultiColumn4FormResult getMultiColumn4FormOne(String report_id, String rlted_id) {
        MultiColumn4FormResult surveyResult = null;
        open();

        String query = "select * from " + CreateTables.MULTIPLE_COL_RESULT + " where ReportID = ? AND Related_Id = ?  ";
        System.out.println("query for survey" + query);

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(report_id), String.valueOf(rlted_id)});

        if (cursor.moveToFirst()) {
            surveyResult = new MultiColumn4FormResult();

            surveyResult.setServerID(cursor.getString(cursor.getColumnIndex("ServerID")));
            surveyResult.setUpdateStatus(cursor.getString(cursor.getColumnIndex("UpdateStatus")));
            surveyResult.setMasterID(cursor.getString(cursor.getColumnIndex("MasterID")));
            surveyResult.setRelatedTo(cursor.getString(cursor.getColumnIndex("RelatedTo")));
            surveyResult.setRelated_Id(cursor.getString(cursor.getColumnIndex("Related_Id")));
            surveyResult.setReportID(cursor.getString(cursor.getColumnIndex("ReportID")));
            surveyResult.setFieldsID(cursor.getString(cursor.getColumnIndex("fieldsID")));
            surveyResult.setCycle_Type(cursor.getString(cursor.getColumnIndex("Cycle_Type")));
            surveyResult.setRelated_Name(cursor.getString(cursor.getColumnIndex("Related_Name")));
            surveyResult.setFilled_for_date(cursor.getString(cursor.getColumnIndex("filled_for_date")));
            surveyResult.setFilled_for(cursor.getString(cursor.getColumnIndex("filled_for")));
            surveyResult.setFieldstype(cursor.getString(cursor.getColumnIndex("fieldstype")));
            surveyResult.setIEMI(cursor.getString(cursor.getColumnIndex("IEMI")));
            surveyResult.setState(cursor.getString(cursor.getColumnIndex("State")));
            surveyResult.setDistrict(cursor.getString(cursor.getColumnIndex("District")));
            surveyResult.setTaluka(cursor.getString(cursor.getColumnIndex("Taluka")));
            surveyResult.setParentTrail_Id(cursor.getString(cursor.getColumnIndex("ParentTrail_Id")));
            surveyResult.setOfficeCode(cursor.getString(cursor.getColumnIndex("OfficeCode")));
            surveyResult.setCreatedBy(cursor.getString(cursor.getColumnIndex("CreatedBy")));
            surveyResult.setCreatedDate(cursor.getString(cursor.getColumnIndex("CreatedDate")));
            surveyResult.setModifyDate(cursor.getString(cursor.getColumnIndex("ModifyDate")));
            surveyResult.setModifyBy(cursor.getString(cursor.getColumnIndex("ModifyBy")));
            surveyResult.setDatetime(cursor.getString(cursor.getColumnIndex("datetime")));
            surveyResult.setMageId(cursor.getString(cursor.getColumnIndex("ImageId")));
            surveyResult.setTeamID(cursor.getString(cursor.getColumnIndex("teamID")));

            for (int i = 1; i <= 300; i++) {
                surveyResult.setColumnValue(i, cursor.getString(cursor.getColumnIndex("Column_" + i)));
            }

        }
        cursor.close();
        db.close();
        return surveyResult;
    }


    /**
     * First row matching report, Related_Name and filled_for, or null when none matches. There is
     * no ORDER BY, so with several matches which row comes first is not fixed.
     */
    public MultiColumn4FormResult getMultiColumn4FormResult(String report_id, String rlted_name, String fild_for) {
        MultiColumn4FormResult surveyResult = null;
        open();

        String query = "select * from " + CreateTables.MULTIPLE_COL_RESULT + " where ReportID = ? AND Related_Name = ? AND filled_for = ?  ";
        System.out.println("query for survey" + query);

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(report_id), String.valueOf(rlted_name), String.valueOf(fild_for)});

        if (cursor.moveToFirst()) {
            surveyResult = new MultiColumn4FormResult();

            surveyResult.setServerID(cursor.getString(cursor.getColumnIndex("ServerID")));
            surveyResult.setUpdateStatus(cursor.getString(cursor.getColumnIndex("UpdateStatus")));
            surveyResult.setMasterID(cursor.getString(cursor.getColumnIndex("MasterID")));
            surveyResult.setRelatedTo(cursor.getString(cursor.getColumnIndex("RelatedTo")));
            surveyResult.setRelated_Id(cursor.getString(cursor.getColumnIndex("Related_Id")));
            surveyResult.setReportID(cursor.getString(cursor.getColumnIndex("ReportID")));
            surveyResult.setFieldsID(cursor.getString(cursor.getColumnIndex("fieldsID")));
            surveyResult.setCycle_Type(cursor.getString(cursor.getColumnIndex("Cycle_Type")));
            surveyResult.setRelated_Name(cursor.getString(cursor.getColumnIndex("Related_Name")));
            surveyResult.setFilled_for_date(cursor.getString(cursor.getColumnIndex("filled_for_date")));
            surveyResult.setFilled_for(cursor.getString(cursor.getColumnIndex("filled_for")));
            surveyResult.setFieldstype(cursor.getString(cursor.getColumnIndex("fieldstype")));
            surveyResult.setIEMI(cursor.getString(cursor.getColumnIndex("IEMI")));
            surveyResult.setState(cursor.getString(cursor.getColumnIndex("State")));
            surveyResult.setDistrict(cursor.getString(cursor.getColumnIndex("District")));
            surveyResult.setTaluka(cursor.getString(cursor.getColumnIndex("Taluka")));
            surveyResult.setParentTrail_Id(cursor.getString(cursor.getColumnIndex("ParentTrail_Id")));
            surveyResult.setOfficeCode(cursor.getString(cursor.getColumnIndex("OfficeCode")));
            surveyResult.setCreatedBy(cursor.getString(cursor.getColumnIndex("CreatedBy")));
            surveyResult.setCreatedDate(cursor.getString(cursor.getColumnIndex("CreatedDate")));
            surveyResult.setModifyDate(cursor.getString(cursor.getColumnIndex("ModifyDate")));
            surveyResult.setModifyBy(cursor.getString(cursor.getColumnIndex("ModifyBy")));
            surveyResult.setDatetime(cursor.getString(cursor.getColumnIndex("datetime")));
            surveyResult.setMageId(cursor.getString(cursor.getColumnIndex("ImageId")));
            surveyResult.setTeamID(cursor.getString(cursor.getColumnIndex("teamID")));

            for (int i = 1; i <= 300; i++) {
                surveyResult.setColumnValue(i, cursor.getString(cursor.getColumnIndex("Column_" + i)));
            }

        }
        cursor.close();
        db.close();
        return surveyResult;
    }


}
