package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.RegDetails;

import java.util.ArrayList;

/**
 * Reads and writes rows of CreateTables.MULTIPLE_COL_RESULT. Every method calls open() before
 * touching db.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Shared by all methods, which call open() before each use.
     */
    private SQLiteDatabase db;

    /**
     * Overwrites all stored columns, including the 300 Column_ values, of the rows matching the
     * bean's keys. ReportID, Related_Name, Related_Id, filled_for, RelatedTo and Cycle_Type are
     * both written and used to find the rows.
     */
    public long updateMultColumnResult2(MultiColumn4FormResult multiColumn4FormResults) {
        long row=0;
        open();
        try{
            ContentValues initialValues = new ContentValues();
            initialValues.put("ServerID", multiColumn4FormResults.getServerID());
            initialValues.put("UpdateStatus", multiColumn4FormResults.getUpdateStatus());
            initialValues.put("MasterID", multiColumn4FormResults.getMasterID());
            initialValues.put("RelatedTo", multiColumn4FormResults.getRelatedTo());
            initialValues.put("ReportID", multiColumn4FormResults.getReportID());
            initialValues.put("fieldsID", multiColumn4FormResults.getFieldsID());
            initialValues.put("Cycle_Type", multiColumn4FormResults.getCycle_Type());
            initialValues.put("Related_Name", multiColumn4FormResults.getRelated_Name());
            initialValues.put("Related_Id", multiColumn4FormResults.getRelated_Id());
            initialValues.put("filled_for_date", multiColumn4FormResults.getFilled_for_date());
            initialValues.put("filled_for", multiColumn4FormResults.getFilled_for());
            initialValues.put("fieldstype", multiColumn4FormResults.getFieldstype());
            initialValues.put("IEMI", multiColumn4FormResults.getIEMI());
            initialValues.put("State", multiColumn4FormResults.getState());
            initialValues.put("District", multiColumn4FormResults.getDistrict());
            initialValues.put("Taluka", multiColumn4FormResults.getTaluka());
            initialValues.put("ParentTrail_Id", multiColumn4FormResults.getParentTrail_Id());
            initialValues.put("OfficeCode", multiColumn4FormResults.getOfficeCode());
            initialValues.put("CreatedBy", multiColumn4FormResults.getCreatedBy());
            initialValues.put("CreatedDate", multiColumn4FormResults.getCreatedDate());
            initialValues.put("ModifyDate", multiColumn4FormResults.getModifyDate());
            initialValues.put("ModifyBy", multiColumn4FormResults.getModifyBy());
            initialValues.put("datetime", multiColumn4FormResults.getDatetime());
            // ImageId is written from getMageId() and read back with setMageId().
            initialValues.put("ImageId", multiColumn4FormResults.getMageId());
            initialValues.put("teamID", multiColumn4FormResults.getTeamID());
            initialValues.put("pageno", multiColumn4FormResults.getPage());
            // The share column is filled from getStatus(), and none of the readers in this class
            // copy share back into a bean.
            initialValues.put("share", multiColumn4FormResults.getStatus());
            initialValues.put("corporation", multiColumn4FormResults.getCorporation());
            // The table must have Column_1 through Column_300. A missing column makes the update
            // fail, and the catch turns that into a 0 result. The readers loop over the same 1 to
            // 300 range and must stay in step with this one.
            for (int i = 1; i <= 300; i++) {
                initialValues.put("Column_" + i, multiColumn4FormResults.getColumn(i));
            }
            // Related_Name and Related_Id are alternatives, so a row matching either one is
            // updated, and several rows can change at once. The returned value is the number of
            // rows changed, and 0 if nothing matched or an exception was caught. A null in any
            // where argument makes update throw, which the catch turns into 0.
            row= db.update(CreateTables.MULTIPLE_COL_RESULT, initialValues, "ReportID=? AND ( Related_Name=? OR Related_Id=? ) AND filled_for=? AND RelatedTo=? AND Cycle_Type=? ", new String[]{multiColumn4FormResults.getReportID(), multiColumn4FormResults.getRelated_Name(), multiColumn4FormResults.getRelated_Id(), multiColumn4FormResults.getFilled_for(), multiColumn4FormResults.getRelatedTo(), multiColumn4FormResults.getCycle_Type(),});
            this.close();
            db.close();
        }catch (Exception e){
            e.printStackTrace();
        }

        return row;
    }
    /**
     * Returns every row for report_id, or an empty list, never null. Related_Id, pageno, share,
     * corporation and id are not copied into the beans.
     */
    public ArrayList<MultiColumn4FormResult> getMultiColumn4FormResultt(String report_id) {
        ArrayList<MultiColumn4FormResult> surveyResults = new ArrayList<MultiColumn4FormResult>();
        open();
        String query = "select * from " + CreateTables.MULTIPLE_COL_RESULT + " where ReportID = ?";
        System.out.println("query for survey" + query);
        // String.valueOf turns a null report_id into the text "null", so that case matches only
        // rows stored with that literal.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(report_id)});
        if (cursor.moveToFirst()) {
            do {
                MultiColumn4FormResult surveyResult = new MultiColumn4FormResult();
                surveyResult.setServerID(cursor.getString(cursor.getColumnIndex("ServerID")));
                surveyResult.setUpdateStatus(cursor.getString(cursor.getColumnIndex("UpdateStatus")));
                surveyResult.setMasterID(cursor.getString(cursor.getColumnIndex("MasterID")));
                surveyResult.setRelatedTo(cursor.getString(cursor.getColumnIndex("RelatedTo")));
                surveyResult.setReportID(cursor.getString(cursor.getColumnIndex("ReportID")));
                surveyResult.setFieldsID(cursor.getString(cursor.getColumnIndex("fieldsID")));
                surveyResult.setCycle_Type(cursor.getString(cursor.getColumnIndex("Cycle_Type")));
                surveyResult.setRelated_Name(cursor.getString(cursor.getColumnIndex("Related_Name")));
                surveyResult.setRelated_Id(cursor.getString(cursor.getColumnIndex("Related_Id")));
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
                    // getColumnIndex gives -1 for an absent column and getString(-1) throws, so
                    // every Column_ from 1 to 300 must exist in the table.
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
     * Tells whether at least one result row exists for the given keys, restricted to rows whose
     * pageno contains page followed by '#'.
     */
    public boolean isMultiColumnResultAvailable(String report_id, String cycle_type, String related_to, String related_name, String filled_for, String page_no, String allow_trail, boolean is_trail, String page) {


        open();
        boolean cycle_loop = false;
        if (is_trail) {
            if (allow_trail.equals("0")) {
                cycle_loop = true;
            }

        }
        Cursor cur;
        // cycle_loop is true only when is_trail is set and allow_trail is "0". This branch and the
        // final else run the same query, so only cycle_type "1" without cycle_loop narrows the
        // match.
        if (cycle_loop) {
            // pageno is matched by substring. For page "2" the pattern is "%2#%", which matches
            // "2#" and also "12#". A % or _ inside page acts as a wildcard. page_no is not used.
            cur = db.query(CreateTables.MULTIPLE_COL_RESULT,
                    null,
                    "ReportID=? AND Cycle_Type=? AND RelatedTo=? AND Related_Name=? AND filled_for=?  AND pageno like ?  ",
                    new String[]{report_id, cycle_type, related_to, related_name, filled_for, "%" + page + "#%"},
                    null, null, null, null);
        } else {


            // With cycle_type "1", only ReportID, Related_Name and the page are checked, and
            // Cycle_Type, RelatedTo and filled_for are ignored. cycle_type must be non-null here
            // and allow_trail must be non-null when is_trail is true, or equals throws.
            if (cycle_type.equals("1")) {
                cur = db.query(CreateTables.MULTIPLE_COL_RESULT,
                        null,
                        "ReportID=? AND Related_Name=? AND pageno like ?  ",
                        new String[]{report_id, related_name, "%" + page + "#%"},
                        null, null, null, null);

            } else {
                cur = db.query(CreateTables.MULTIPLE_COL_RESULT,
                        null,
                        "ReportID=? AND Cycle_Type=? AND RelatedTo=? AND Related_Name=? AND filled_for=? AND pageno like ?  ",
                        new String[]{report_id, cycle_type, related_to, related_name, filled_for, "%" + page + "#%"},
                        null, null, null, null);
            }

        }

        boolean result_available;
        // Any matching row counts, so duplicates still give true.
        if (cur.getCount() > 0) {
            result_available = true;
        } else {
            result_available = false;
        }
        cur.close();
        return result_available;
    }

    /**
     * Same selection rules as the overload above, with no page filter. page_no is not used.
     */
    public boolean isMultiColumnResultAvailable(String report_id, String cycle_type, String related_to, String related_name, String filled_for, String page_no, String allow_trail, boolean is_trail) {


        open();
        boolean cycle_loop = false;
        if (is_trail) {
            if (allow_trail.equals("0")) {
                cycle_loop = true;
            }

        }
        Cursor cur;
        if (cycle_loop) {
            cur = db.query(CreateTables.MULTIPLE_COL_RESULT,
                    null,
                    "ReportID=? AND Cycle_Type=? AND RelatedTo=? AND Related_Name=? AND filled_for=?    ",
                    new String[]{report_id, cycle_type, related_to, related_name, filled_for},
                    null, null, null, null);
        } else {


            if (cycle_type.equals("1")) {
                cur = db.query(CreateTables.MULTIPLE_COL_RESULT,
                        null,
                        "ReportID=? AND Related_Name=?  ",
                        new String[]{report_id, related_name},
                        null, null, null, null);

            } else {
                cur = db.query(CreateTables.MULTIPLE_COL_RESULT,
                        null,
                        "ReportID=? AND Cycle_Type=? AND RelatedTo=? AND Related_Name=? AND filled_for=?  ",
                        new String[]{report_id, cycle_type, related_to, related_name, filled_for},
                        null, null, null, null);
            }

        }

        boolean result_available;
        if (cur.getCount() > 0) {
            result_available = true;
        } else {
            result_available = false;
        }
        cur.close();
        return result_available;
    }

    /**
     * Checks for an exact match on all six keys, including filled_for_date. None of the arguments
     * may be null, because a null where argument makes query throw, and nothing here catches it.
     */
    public boolean isMultiColumnResultAvailable(String report_id, String cycle_type, String related_to, String related_name, String filled_for, String filled_for_date) {


        open();
        Cursor cur;

        cur = db.query(CreateTables.MULTIPLE_COL_RESULT, null, "ReportID=? AND Cycle_Type=? AND RelatedTo=? AND Related_Name=? AND filled_for=? AND filled_for_date=?   ", new String[]{report_id, cycle_type, related_to, related_name, filled_for, filled_for_date}, null, null, null, null);


        boolean result_available;
        if (cur.getCount() > 0) {
            result_available = true;
        } else {
            result_available = false;
        }
        cur.close();
        return result_available;
    }

    /**
     * Count(ServerID) skips rows whose ServerID is NULL, so such rows are left out of both counts.
     * Type 0 counts rows with UpdateStatus '0'; any other type counts every other status.
     */
    public int notUploadedCount(String report_id, int type) {
        open();
        int count = 0;
        String query = "select Count(ServerID) from " + CreateTables.MULTIPLE_COL_RESULT + " where ReportID = ? AND ";
        if (type == 0)
            query += "UpdateStatus = '0'";
        else
            query += "UpdateStatus <>'0'";
        // Only report_id is bound. The status filter is fixed text chosen by type.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(report_id)});
        if (cursor.moveToFirst()) {
            count = cursor.getInt(0);

        }
        cursor.close();
        return count;
    }

    /**
     * Count(ServerID) ignores rows with a NULL ServerID. A null report_id or mobileNo becomes the
     * text "null" through String.valueOf and matches only that literal.
     */
    public int getReportWiseAllFillupCount(String report_id, String mobileNo) {
        open();
        int count = 0;
        String query = "select Count(ServerID) from " + CreateTables.MULTIPLE_COL_RESULT + " where ReportID = ? AND CreatedBy = ? ";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(report_id), String.valueOf(mobileNo)});
        if (cursor.moveToFirst()) {
            count = cursor.getInt(0);

        }
        cursor.close();
        return count;
    }

    /**
     * Related_Name is matched as a substring, case-insensitive for ASCII. An empty name matches
     * every non-null Related_Name, and a null name searches for "null".
     */
    public ArrayList<MultiColumn4FormResult> getMultiColumn4FormResultByName(String report_id, String name) {
        ArrayList<MultiColumn4FormResult> surveyResults = new ArrayList<>();
        open();
        String query = "select * from " + CreateTables.MULTIPLE_COL_RESULT + " where ReportID = ? AND Related_Name like ?";
        System.out.println("query for survey" + query);
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(report_id), "%" + name + "%"});
        if (cursor.moveToFirst()) {
            do {
                MultiColumn4FormResult surveyResult = new MultiColumn4FormResult();
                surveyResult.setServerID(cursor.getString(cursor.getColumnIndex("ServerID")));
                surveyResult.setUpdateStatus(cursor.getString(cursor.getColumnIndex("UpdateStatus")));
                surveyResult.setMasterID(cursor.getString(cursor.getColumnIndex("MasterID")));
                surveyResult.setRelatedTo(cursor.getString(cursor.getColumnIndex("RelatedTo")));
                surveyResult.setReportID(cursor.getString(cursor.getColumnIndex("ReportID")));
                surveyResult.setFieldsID(cursor.getString(cursor.getColumnIndex("fieldsID")));
                surveyResult.setCycle_Type(cursor.getString(cursor.getColumnIndex("Cycle_Type")));
                surveyResult.setRelated_Name(cursor.getString(cursor.getColumnIndex("Related_Name")));
                surveyResult.setReportID(cursor.getString(cursor.getColumnIndex("ReportID")));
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
     * Only rows of this report with UpdateStatus '0' are returned. This is the same condition
     * notUploadedCount uses for type 0.
     */
    public ArrayList<MultiColumn4FormResult> getMultiColumn4FormResultNotUploaded(String report_id) {
        ArrayList<MultiColumn4FormResult> surveyResults = new ArrayList<>();
        open();
        String query = "select * from " + CreateTables.MULTIPLE_COL_RESULT + " where ReportID = ? AND UpdateStatus = '0'";
        System.out.println("query for survey" + query);
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(report_id)});
        if (cursor.moveToFirst()) {
            do {
                MultiColumn4FormResult surveyResult = new MultiColumn4FormResult();
                surveyResult.setServerID(cursor.getString(cursor.getColumnIndex("ServerID")));
                surveyResult.setUpdateStatus(cursor.getString(cursor.getColumnIndex("UpdateStatus")));
                surveyResult.setMasterID(cursor.getString(cursor.getColumnIndex("MasterID")));
                surveyResult.setRelatedTo(cursor.getString(cursor.getColumnIndex("RelatedTo")));
                surveyResult.setReportID(cursor.getString(cursor.getColumnIndex("ReportID")));
                surveyResult.setFieldsID(cursor.getString(cursor.getColumnIndex("fieldsID")));
                surveyResult.setCycle_Type(cursor.getString(cursor.getColumnIndex("Cycle_Type")));
                surveyResult.setRelated_Name(cursor.getString(cursor.getColumnIndex("Related_Name")));
                surveyResult.setReportID(cursor.getString(cursor.getColumnIndex("ReportID")));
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
     * Reads across all reports, not just one. Without ORDER BY, which 50 pending rows come back is
     * not fixed. Unlike the other readers, this one also fills id, Related_Id and corporation.
     */
    public ArrayList<MultiColumn4FormResult> getMultiColumn4FormResultNotUploaded(RegDetails regDetails) {
        ArrayList<MultiColumn4FormResult> surveyResults = new ArrayList<>();
        open();

        // At most 50 rows are returned per call. The query has no bound arguments, so rawQuery
        // gets null for them.
        String query = "select * from " + CreateTables.MULTIPLE_COL_RESULT + " where UpdateStatus = '0'"+" limit 50";
        System.out.println("query for survey" + query);
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                MultiColumn4FormResult surveyResult = new MultiColumn4FormResult();
                surveyResult.setServerID(cursor.getString(cursor.getColumnIndex("ServerID")));
                surveyResult.setId(cursor.getString(cursor.getColumnIndex("id")));
                surveyResult.setUpdateStatus(cursor.getString(cursor.getColumnIndex("UpdateStatus")));
                surveyResult.setMasterID(cursor.getString(cursor.getColumnIndex("MasterID")));
                surveyResult.setRelatedTo(cursor.getString(cursor.getColumnIndex("RelatedTo")));
                surveyResult.setRelated_Id(cursor.getString(cursor.getColumnIndex("Related_Id")));
                surveyResult.setReportID(cursor.getString(cursor.getColumnIndex("ReportID")));
                surveyResult.setFieldsID(cursor.getString(cursor.getColumnIndex("fieldsID")));
                surveyResult.setCycle_Type(cursor.getString(cursor.getColumnIndex("Cycle_Type")));
                surveyResult.setRelated_Name(cursor.getString(cursor.getColumnIndex("Related_Name")));
                surveyResult.setReportID(cursor.getString(cursor.getColumnIndex("ReportID")));
                surveyResult.setFilled_for_date(cursor.getString(cursor.getColumnIndex("filled_for_date")));
                surveyResult.setFilled_for(cursor.getString(cursor.getColumnIndex("filled_for")));
                surveyResult.setFieldstype(cursor.getString(cursor.getColumnIndex("fieldstype")));
                surveyResult.setIEMI(cursor.getString(cursor.getColumnIndex("IEMI")));
                // Missing location values fall back to the registration details
                surveyResult.setState(cursor.getString(cursor.getColumnIndex("State"))==null?regDetails.getState():cursor.getString(cursor.getColumnIndex("State")));
                surveyResult.setDistrict(cursor.getString(cursor.getColumnIndex("District"))==null?regDetails.getDistrict():cursor.getString(cursor.getColumnIndex("District")));
                surveyResult.setTaluka(cursor.getString(cursor.getColumnIndex("Taluka"))==null?regDetails.getTaluka():cursor.getString(cursor.getColumnIndex("Taluka")));
                surveyResult.setParentTrail_Id(cursor.getString(cursor.getColumnIndex("ParentTrail_Id")));
                surveyResult.setOfficeCode(cursor.getString(cursor.getColumnIndex("OfficeCode")));
                surveyResult.setCreatedBy(cursor.getString(cursor.getColumnIndex("CreatedBy")));
                surveyResult.setCreatedDate(cursor.getString(cursor.getColumnIndex("CreatedDate")));
                surveyResult.setModifyDate(cursor.getString(cursor.getColumnIndex("ModifyDate")));
                surveyResult.setModifyBy(cursor.getString(cursor.getColumnIndex("ModifyBy")));
                surveyResult.setDatetime(cursor.getString(cursor.getColumnIndex("datetime")));
                surveyResult.setMageId(cursor.getString(cursor.getColumnIndex("ImageId")));
                // NULL teamID and NULL Column_ values become empty strings, so the beans built
                // here never carry null for those fields.
                surveyResult.setTeamID(cursor.getString(cursor.getColumnIndex("teamID"))==null?"":cursor.getString(cursor.getColumnIndex("teamID")));
                surveyResult.setCorporation(cursor.getString(cursor.getColumnIndex("corporation")));
                for (int i = 1; i <= 300; i++) {
                    // A NULL column becomes "" so that every one of the 300 values is non-null in
                    // the result.
                    surveyResult.setColumnValue(i, cursor.getString(cursor.getColumnIndex("Column_" + i))==null?"":cursor.getString(cursor.getColumnIndex("Column_" + i)));
                }
                surveyResults.add(surveyResult);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return surveyResults;
    }

}
