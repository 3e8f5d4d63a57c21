package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ezee.Other.DateUtils;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.UnSyncedReports;
import ezee.expo.beans.DownloadExpoCodeResult;
import ezee.payment.RechargeWallet;
import ezee.report.beans.DefinationFieldForReportBean;

import java.util.ArrayList;

/**
 * This is base class of Android SQlite database. This class contains all tables and
 * it's methods like insert, update, delete and fetch records of data for particular table.
 *
 */

public class DatabaseHelper extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    /**
     * Returns the first result row with this ServerID, or null when none exists. It copies the
     * fixed columns and then the numbered value columns.
     */
    public MultiColumn4FormResult getMultiColumn4FormResultByServerID(int serverid) {

        MultiColumn4FormResult surveyResult = null;

        open();

        String query = "select * from " + CreateTables.MULTIPLE_COL_RESULT + " where ServerID = '" + serverid
                + "'  ";

        System.out.println("query for survey" + query);

        Cursor cursor = db.rawQuery(query, null);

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
            // The table must have Column_1 through Column_300; for example, i = 12 reads
            // "Column_12" and stores it in slot 12 of the bean.
            for (int i = 1; i <= 300; i++) {

                surveyResult.setColumnValue(i, cursor.getString(cursor
                        .getColumnIndex("Column_" + i)));
            }

        }

        cursor.close();
        db.close();
        return surveyResult;
    }

    /**
     * Two steps: first map the field's server id to its ud_column in the survey fields table, then
     * read that column from the first result row of the report. For example, ud_column "7" reads
     * Column_7.
     */
    public String getValueForField(String rep_id, String field_id_server){
        String field_value="";
        open();

        //first find ud_column against field server id
        String query = "SELECT * FROM "+CreateTables.TABLE_SURVEY_FIELDS+" WHERE field_id_server=?";
        Cursor cf = db.rawQuery(query, new String[] { field_id_server });
        String ud_column="";
        if(cf.moveToFirst()){
            ud_column = cf.getString(cf.getColumnIndex("ud_column"));
        }

        //replace 'type' as 'column_(ud_column)'
        String column = "Column_"+ud_column;

        //find value against that column and repid
        Cursor result_c = db.query(CreateTables.MULTIPLE_COL_RESULT, null, "ReportID=? ", new String[] { rep_id }, null, null, null);
        if(result_c.moveToFirst()) {
            field_value = result_c.getString(result_c.getColumnIndex(column));
            // A stored NULL is returned as "", and so is a report with no result row, so callers
            // never get null back.
            if (field_value == null) {
                field_value = "";
            }
        }

        db.close();
        return field_value;
    }

    /**
     * Same lookup as the two-argument overload, but the row must also match Related_Name and
     * filled_for. If any of rep_id, rel_name or filled_for is null, the query is skipped and "" is
     * returned.
     */
    public String getValueForField(String rep_id, String rel_name, String field_id_server, String filled_for){
        String field_value="";
        open();

        //first find ud_column against field server id
        String query = "SELECT * FROM "+CreateTables.TABLE_SURVEY_FIELDS+" WHERE field_id_server=?";
        Cursor cf = db.rawQuery(query, new String[] { field_id_server });
        String ud_column="";
        if(cf.moveToFirst()){
            ud_column = cf.getString(cf.getColumnIndex("ud_column"));
        }

        //replace 'type' as 'column_(ud_column)'
        String column = "Column_"+ud_column;

        //find value against that column and repid
        if(rep_id!=null && rel_name!=null && filled_for!=null) {
            Cursor result_c = db.query(CreateTables.MULTIPLE_COL_RESULT, null, "ReportID=? AND " +
                    "Related_Name=? AND " +
                    "filled_for=?", new String[]{rep_id, rel_name, filled_for}, null, null, null);
            if (result_c.moveToFirst()) {
                field_value = result_c.getString(result_c.getColumnIndex(column));
                if (field_value == null) {
                    field_value = "";
                }
            }
        }

        db.close();
        return field_value;
    }


    /**
     * Removes only the rows of this report that were already uploaded (UpdateStatus "1"), so
     * results not yet synced are kept.
     */
    public void deleteUploadedResultFor(String survey_id){

        open();
        db.delete(CreateTables.MULTIPLE_COL_RESULT, "ReportID=? AND "+
                "UpdateStatus=?", new String[]{
                survey_id,"1"
        });
        db.close();
    }

    // update reportResult share status
    public int updateReportResultStatusForShare(String rel_name, String reportId, String filledfor, String status) {
        int update_id = 0;
        open();
        ContentValues update_row = new ContentValues();
        update_row.put("share", status);
        try {
            update_id = db.update(CreateTables.MULTIPLE_COL_RESULT, update_row,
                    "Related_Name=? AND "+
                            "ReportID=? AND " +
                            "filled_for=?  ",
                    new String[] { rel_name,reportId,filledfor });

        } catch (Exception e) {
            System.out.println("----------- error while updating report result status");
        }

        close();
        return update_id;
    }

    // update reportResult upload status while sync
    public int updateReportResultStatus(String localid, String serverid) {
        int update_id = 0;
        open();
        ContentValues update_row = new ContentValues();
        update_row.put("UpdateStatus", "1");
        update_row.put("ServerID",
                serverid);
        try {
            update_id = db.update(CreateTables.MULTIPLE_COL_RESULT, update_row,
                    "id=?   ",
                    new String[] { localid });

        } catch (Exception e) {
            System.out.println("----------- error while updating report result status");
        }

        close();
        return update_id;
    }

    // get UnSynced reportIds
    public ArrayList<UnSyncedReports> getUnSyncedReportIds() {
        ArrayList<UnSyncedReports> al_unSynced = new ArrayList<UnSyncedReports>();
        al_unSynced.clear();


        open();

        // The first argument true makes this a DISTINCT query, so rows that repeat the same
        // report_id, related_name, created_by, filled_for and imei give one entry.
        Cursor c = db.query(true, CreateTables.TABLE_SURVEY_RESULTS,
                new String[]{ "report_id", "related_name",
                        "created_by", "filled_for", "imei" },
                "servers_update=? AND ( status is null OR status=? ) AND related_id!=?",
                new String[]{"no","0",""}, null, null, null, null);

        if (c.moveToFirst()) {

            do {

                String report_id = c.getString(c
                        .getColumnIndex("report_id"));
                String related_name = c.getString(c
                        .getColumnIndex("related_name"));
                String created_by = c.getString(c
                        .getColumnIndex("created_by"));
                String imei = c.getString(c
                        .getColumnIndex("imei"));
                String filled_for = c.getString(c
                        .getColumnIndex("filled_for"));

                UnSyncedReports unSyncedReport = new UnSyncedReports(imei, report_id, related_name, created_by, filled_for);
                al_unSynced.add(unSyncedReport);
                System.out
                        .println("-------------------------------------------------");
                System.out.println(report_id + " " + related_name + " "
                        + created_by + " " + imei + " "+ filled_for );
            } while (c.moveToNext());

        }

        db.close();

        return al_unSynced;
    }

    /**
     * Same selection as getUnSyncedReportIds, except that the row must have share set to "1" and
     * status is not checked.
     */
    public ArrayList<UnSyncedReports> getUnSyncedReportIdsBy() {
        ArrayList<UnSyncedReports> al_unSynced = new ArrayList<UnSyncedReports>();
        al_unSynced.clear();


        open();

        Cursor c = db.query(true, CreateTables.TABLE_SURVEY_RESULTS,
                new String[]{ "report_id", "related_name",
                        "created_by", "filled_for", "imei" },
                "servers_update=? AND share=? AND related_id!=?",
                new String[]{"no","1",""}, null, null, null, null);

        if (c.moveToFirst()) {

            do {

                String report_id = c.getString(c
                        .getColumnIndex("report_id"));
                String related_name = c.getString(c
                        .getColumnIndex("related_name"));
                String created_by = c.getString(c
                        .getColumnIndex("created_by"));
                String imei = c.getString(c
                        .getColumnIndex("imei"));
                String filled_for = c.getString(c
                        .getColumnIndex("filled_for"));

                UnSyncedReports unSyncedReport = new UnSyncedReports(imei, report_id, related_name, created_by, filled_for);
                al_unSynced.add(unSyncedReport);
                System.out
                        .println("-------------------------------------------------");
                System.out.println(report_id + " " + related_name + " "
                        + created_by + " " + imei + " "+ filled_for );
            } while (c.moveToNext());

        }

        db.close();

        return al_unSynced;
    }

    // insert or update report definition fields
    public long insertDefinationReport(
            ArrayList<DefinationFieldForReportBean> details, String is_update) {
        open();
        long l = 0;
        try {
            // One ContentValues object is reused for every item; it does not carry values over
            // because all seven keys are put again on each pass.
            ContentValues initialValues = new ContentValues();

            for (int i = 0; i < details.size(); i++) {
                initialValues
                        .put("fields", details
                                .get(i).getFields());
                initialValues
                        .put("items", details
                                .get(i).getItems());
                initialValues.put("report_id", details
                        .get(i).getReportid());
                initialValues
                        .put("groupcode", details
                                .get(i).getGroupcode());
                initialValues
                        .put("server_id", details
                                .get(i).getServerid());



                initialValues
                        .put("sub_groupcode",
                                details.get(i).getSubgroupcode());


                initialValues.put("status",details.get(i).getStatus());

                // This is an upsert keyed on report_id: an existing definition is overwritten in
                // place, otherwise a new row is inserted.
                if (isReportDefinationAvailable(details.get(i).getReportid())) {
                    l = db.update(CreateTables.TABLE_NAME_REPORT_DEFINATION_FIELDS, initialValues,
                            "report_id=? ",
                            new String[] { details.get(i).getReportid() });
                } else {
                    l = db.insert(CreateTables.TABLE_NAME_REPORT_DEFINATION_FIELDS, null,
                            initialValues);
                }

            }
            close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * This method never opens the database itself and uses the db field as it is, so callers must
     * have called open() first, as insertDefinationReport does.
     */
    public boolean isReportDefinationAvailable(String reportid) {
        String query = "select * from " + CreateTables.TABLE_NAME_REPORT_DEFINATION_FIELDS + " where "
                + "report_id = ?  ";

        System.out.println("query for survey" + query);

        Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(reportid) });

        if (cursor.moveToNext()) {
            return true;
        }
        return false;
    }
    /* Clear Report Defination Fields */
    public void clearReportDefinations() {
        open();
        try{
            db.delete(CreateTables.TABLE_NAME_REPORT_DEFINATION_FIELDS,null,null);

        }catch (Exception e){}
        db.close();
    }

    /**
     * Returns every definition with this groupcode, or an empty list when there are none.
     */
    public ArrayList<DefinationFieldForReportBean> getDefinationFieldForReportBeans(
            String groupcode) {
        ArrayList<DefinationFieldForReportBean> surveyResults = new ArrayList<DefinationFieldForReportBean>();

        open();

        String query = "select * from " + CreateTables.TABLE_NAME_REPORT_DEFINATION_FIELDS + " where "
                + "groupcode = ? ";

        System.out.println("query for survey" + query);

        Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(groupcode) });

        if (cursor.moveToFirst()) {

            do {

                DefinationFieldForReportBean surveyResult = new DefinationFieldForReportBean();

                surveyResult.setFields(cursor.getString(cursor
                        .getColumnIndex("fields")));

                surveyResult
                        .setItems(cursor.getString(cursor.getColumnIndex("items")));
                surveyResult.setReportid(cursor.getString(cursor
                        .getColumnIndex("report_id")));

                surveyResult.setGroupcode(cursor.getString(cursor.getColumnIndex("groupcode")));



                surveyResult.setSubgroupcode(cursor.getString(cursor
                        .getColumnIndex("sub_groupcode")));

                surveyResult.setServerid(cursor.getString(cursor
                        .getColumnIndex("server_id")));



                surveyResults.add(surveyResult);
            } while (cursor.moveToNext());

        }

        cursor.close();
        db.close();
        return surveyResults;

    }

    /**
     * Returns the definitions not yet uploaded (status '0'); updateReportFieldStatus sets them to
     * "1". The local id is included so that update can target each row. CreatedBy is filled from
     * mobileNo, not read from the table.
     */
    public ArrayList<DefinationFieldForReportBean> getUnDefinationFieldForReportBeans(
            String mobileNo) {
        ArrayList<DefinationFieldForReportBean> surveyResults = new ArrayList<DefinationFieldForReportBean>();

        open();

        String query = "select * from " + CreateTables.TABLE_NAME_REPORT_DEFINATION_FIELDS + " where "
                + "status = '0' ";

        System.out.println("query for survey" + query);

        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {

            do {

                DefinationFieldForReportBean surveyResult = new DefinationFieldForReportBean();

                surveyResult.setId(cursor.getString(cursor
                        .getColumnIndex("id")));
                surveyResult.setFields(cursor.getString(cursor
                        .getColumnIndex("fields")));

                surveyResult
                        .setItems(cursor.getString(cursor.getColumnIndex("items")));
                surveyResult.setReportid(cursor.getString(cursor
                        .getColumnIndex("report_id")));

                surveyResult.setGroupcode(cursor.getString(cursor.getColumnIndex("groupcode")));



                surveyResult.setSubgroupcode(cursor.getString(cursor
                        .getColumnIndex("sub_groupcode")));

                surveyResult.setServerid(cursor.getString(cursor
                        .getColumnIndex("server_id")));
                surveyResult.setCreatedBy(mobileNo);


                surveyResults.add(surveyResult);
            } while (cursor.moveToNext());

        }

        cursor.close();
        db.close();
        return surveyResults;

    }

    /**
     * Returns the first definition stored for this report id, or null when none exists.
     */
    public DefinationFieldForReportBean getDefinationFieldForReportBeansForReport(
            String reportid) {
        DefinationFieldForReportBean surveyResult = null;

        open();

        String query = "select * from " + CreateTables.TABLE_NAME_REPORT_DEFINATION_FIELDS + " where "
                + "report_id = ? ";

        System.out.println("query for survey" + query);

        Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(reportid) });

        if (cursor.moveToFirst()) {

            surveyResult = new DefinationFieldForReportBean();

            surveyResult.setFields(cursor.getString(cursor
                    .getColumnIndex("fields")));
            surveyResult
                    .setItems(cursor.getString(cursor.getColumnIndex("items")));
            surveyResult
                    .setReportid(cursor.getString(cursor
                            .getColumnIndex("report_id")));
            surveyResult.setGroupcode(cursor.getString(cursor.getColumnIndex("groupcode")));



            surveyResult.setSubgroupcode(cursor.getString(cursor
                    .getColumnIndex("sub_groupcode")));
            surveyResult.setServerid(cursor.getString(cursor
                    .getColumnIndex("server_id")));




        }

        cursor.close();
        db.close();
        return surveyResult;

    }

    // update report definition field upload status while sync
    public int updateReportFieldStatus(String localid, String serverid) {
        int update_id = 0;
        open();
        ContentValues update_row = new ContentValues();
        update_row.put("status", "1");
        update_row.put("server_id",
                serverid);
        try {
            update_id = db.update(CreateTables.TABLE_NAME_REPORT_DEFINATION_FIELDS, update_row,
                    "id=?   ",
                    new String[] { localid });

        } catch (Exception e) {
            System.out.println("----------- error while updating report result status");
        }

        close();
        return update_id;
    }
    /**
     * Saves each transaction from the list and returns the result of the last insert or update, or
     * 0 for an empty list.
     */
    public long saveTransactionHistory(ArrayList<RechargeWallet> al_templates) {
        long insert_id = 0;

        open();

        for (int i = 0; i < al_templates.size(); i++) {

            ContentValues value = new ContentValues();

            value.put("status", al_templates.get(i).getStatus());
            value.put("server_id", al_templates.get(i).getServer_id());
            value.put("orderid", al_templates.get(i).getOrderid());
            value.put("transaction_date", al_templates.get(i).getTransaction_date());
            value.put("recharge_amount",al_templates.get(i).getRecharge_amount());
            value.put("total_amount", al_templates.get(i).getTotal_amount());
            value.put("used_amount",al_templates.get(i).getUsed_amount());
            value.put("purchase_type",al_templates.get(i).getPurchaseType());
            value.put("gst_amount",al_templates.get(i).getGSTAmount());
            value.put("paiment_status",al_templates.get(i).getPaidmentstatus());

            value.put("transaction_id",al_templates.get(i).getTransactionid());

            value.put("billing_amount",al_templates.get(i).getBilling_amount());
            value.put("txTime",al_templates.get(i).getTxTime());
            value.put("paymentMode",al_templates.get(i).getPaymentMode());
            value.put("signature",al_templates.get(i).getSignature());
            value.put("txMsg",al_templates.get(i).getTxMsg());
            value.put("ref_code",al_templates.get(i).getRef_code());
            value.put("coupen_code",al_templates.get(i).getC_code());
            value.put("other_mobile_number",al_templates.get(i).getOther_mobile_number());
            value.put("device",al_templates.get(i).getDevice());
            value.put("period",al_templates.get(i).getPeriod());
            value.put("parents",al_templates.get(i).getParents());
            value.put("user_mobile",al_templates.get(i).getUsermobilenuber());
            value.put("coupen_code_img",al_templates.get(i).getCoupenCodeImg());
            value.put("water_mark_status",al_templates.get(i).getWaterMarkStatus());
            value.put("discount",al_templates.get(i).getDiscount());
            value.put("ccexpiredate",al_templates.get(i).getCoupenCodeExpire());
            value.put("nooffreecodes",al_templates.get(i).getNooffreecodes());
            value.put("noofgroups",al_templates.get(i).getNoofgroups());
            value.put("gst_no",al_templates.get(i).getGstno());
            value.put("use_for",al_templates.get(i).getRechargeType());
            value.put("bussiness",al_templates.get(i).getBussinessname());



            // Rows are matched on server_id, so downloading the same transaction again updates it
            // instead of duplicating it; as with the other savers, only the last insert or update
            // result is returned.
            if (isTransactionExists(al_templates.get(i).getServer_id())) {
                insert_id = db.update(CreateTables.TABLE_RECHARGE_WALLET,
                        value, "server_id = ? ",
                        new String[] { al_templates.get(i).getServer_id() });

            } else {
                insert_id = db.insert(CreateTables.TABLE_RECHARGE_WALLET, null,
                        value);

            }

        }

        db.close();

        return insert_id;
    }

    /**
     * Returns true when the chosen successful purchase of this type for this mobile number has not
     * expired yet. It returns false when no successful purchase exists.
     */
    public boolean getIsFirstAmountAvailable(String rechargetype,String mob){


        open();
        // Only the exact spellings 'success' and 'SUCCESS' count as paid; other casings are
        // ignored.
        String query = "SELECT ccexpiredate,transaction_date,period" +
                " FROM "+CreateTables.TABLE_RECHARGE_WALLET+
                " WHERE purchase_type=?" +
                " AND user_mobile" +
                "=?" +
                " AND (" +
                "paiment_status='success'" +
                " OR paiment_status='SUCCESS') " +
                " ORDER BY period desc, CAST(server_id AS INTEGER) asc";


        Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(rechargetype), String.valueOf(mob) });

        if (cursor != null) {
            try {
                // The query sorts by period descending and then by numeric server_id ascending, so
                // the last row is the purchase with the smallest period and, among equal periods,
                // the highest server_id.
                if (cursor.moveToLast()) {
                    cursor.getString(cursor.getColumnIndexOrThrow("ccexpiredate"));
                    String purchasedate = cursor.getString(cursor.getColumnIndexOrThrow("transaction_date"));
                    String type=cursor.getString(cursor.getColumnIndexOrThrow("period"));
                    int period = 0;
                    // An empty period is treated as 0; any other value must be an integer string,
                    // or Integer.parseInt throws NumberFormatException.
                    if(!type.equals("")){
                        period = Integer.parseInt(type);
                    }
                    String s = purchasedate.split(" ")[0];
                    String currentdate=DateUtils.getSysCurrentDateYYYYmmdd();
                    String expiredate=Utilities.getExpiryDate(purchasedate, period, period);
                    // The comparison is strict, so a purchase whose expiry date equals today's
                    // date counts as no longer available.
                    return ((DateUtils.getDate1(expiredate).after(DateUtils.getDate1(currentdate))));



                }
            } finally {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Returns true when the last successful purchase of this type for this mobile number has
     * expired, and false when none exists. There is no ORDER BY, so the row used is whichever one
     * SQLite returns last.
     */
    public boolean getExpiredPaymentAvailable(String rechargetype,String mob){

        open();
        String query = "select ccexpiredate,transaction_date,period" +
                " from "+CreateTables.TABLE_RECHARGE_WALLET+
                " where purchase_type=?" +
                " AND user_mobile=?" +
                " and " +
                "(paiment_status='success'" +
                " OR paiment_status='SUCCESS')";


        Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(rechargetype), String.valueOf(mob) });

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.moveToLast();
                cursor.getString(cursor.getColumnIndexOrThrow("ccexpiredate"));
                String purchasedate = cursor.getString(cursor.getColumnIndexOrThrow("transaction_date"));
                String type=cursor.getString(cursor.getColumnIndexOrThrow("period"));
                int period = 0;
                // As above, an empty period counts as 0 and any other value must parse as an
                // integer.
                if(!type.equals("")){
                    period = Integer.parseInt(type);
                }

                String expiredate=Utilities.getExpiryDate(purchasedate,period,period);

                System.out.println(DateUtils.getSysCurrentDateYYYYmmdd());
                System.out.println(expiredate);

                // true when the expiry date is not after the current date
                return (!(DateUtils.getDate1(expiredate).after(DateUtils.getDate1(DateUtils.getSysCurrentDateYYYYmmdd()))));

            }
        }
        cursor.close();

        return false;
    }

    public boolean isTransactionExists(String txt) {
        open();
        // A server id of "0" is treated as having no server copy, so it returns false without
        // querying and the caller always inserts.
        if(!txt.equals("0")) {
            Cursor tc = db.query(CreateTables.TABLE_RECHARGE_WALLET, null,
                    "server_id = ?", new String[] { txt }, null,
                    null, null, null);
            if (tc.moveToFirst()) {
                return true;
            } else {
                return false;
            }
        }else{
            return  false;
        }
    }

    /**
     * Stores downloaded codes keyed on server_id and tags each row with mobileno as admin_no. Only
     * the last insert or update result is returned.
     */
    public long saveExpoCode(ArrayList<DownloadExpoCodeResult> al_templates,String mobileno) {
        long insert_id = 0;

        open();

        for (int i = 0; i < al_templates.size(); i++) {

            ContentValues value = new ContentValues();

            value.put("server_id", al_templates.get(i).getId());
            value.put("ShortURLCode", al_templates.get(i).getShortURLCode());
            value.put("admin_no", mobileno);


            if (isTransactionExists(al_templates.get(i).getId())) {
                insert_id = db.update(CreateTables.TABLE_EXPO_CODE,
                        value, "server_id = ? ",
                        new String[] { al_templates.get(i).getId() });

            } else {
                insert_id = db.insert(CreateTables.TABLE_EXPO_CODE, null,
                        value);

            }

        }

        db.close();

        return insert_id;
    }


}
