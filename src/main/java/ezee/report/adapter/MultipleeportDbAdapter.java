/*
 * Stores multiple-report definitions through DatabaseHelper and turns its cursors back into
 * MutlipleReportDefinationBean objects. Writes go through insertReportDefination, which first asks
 * isReportDefinationavailableMaster whether a row with the same server_id exists, then updates
 * that row or inserts a new one, so server_id acts as the upsert key. The read methods copy each
 * cursor row into a new bean, column by column. updateReportDefinitionStatus marks a row by its
 * local id. Every method uses the one DatabaseHelper made in the constructor, and most of them
 * close it before returning.
 */
package ezee.report.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import ezee.database.classdb.DatabaseHelper;
import ezee.report.beans.MutlipleReportDefinationBean;

import java.util.ArrayList;

public class MultipleeportDbAdapter {
    /**
     * Context the helper was built from; kept, but only the constructor reads it.
     */
    Context context;
    /**
     * Single helper shared by every method; several methods close it at the end, so later calls on
     * the same adapter rely on the helper to open its database again.
     */
    DatabaseHelper db;

    public MultipleeportDbAdapter(Context context) {
        this.context = context;
        db = new DatabaseHelper(context);
    }


    /**
     * Upserts one definition and returns whatever the helper's update or insert returns. If
     * anything throws, the error is printed and the method returns 0, or the value already set if
     * the write itself succeeded. The bean's id field is not written, so the row's local id is
     * left to the helper.
     */
    public long insertReportDefination(MutlipleReportDefinationBean receiverDetails) {
        long l = 0;
        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put("server_id", receiverDetails.getServer_id());
            initialValues.put("status", receiverDetails.getStatus());
            initialValues.put("title", receiverDetails.getTitle());
            initialValues.put("sub_title", receiverDetails.getSub_title());
            initialValues.put("report_name", receiverDetails.getReport_name());
            initialValues.put("form_a", receiverDetails.getForm_a());
            initialValues.put("form_b", receiverDetails.getForm_b());
            initialValues.put("form_c", receiverDetails.getForm_c());
            initialValues.put("form_d", receiverDetails.getForm_d());
            initialValues.put("form_e", receiverDetails.getForm_e());
            initialValues.put("form_f", receiverDetails.getForm_f());
            initialValues.put("form_g", receiverDetails.getForm_g());
            initialValues.put("form_h", receiverDetails.getForm_h());
            initialValues.put("field_a", receiverDetails.getField_a());
            initialValues.put("field_b", receiverDetails.getField_b());
            initialValues.put("field_c", receiverDetails.getField_c());
            initialValues.put("field_d", receiverDetails.getField_d());
            initialValues.put("field_e", receiverDetails.getField_e());
            initialValues.put("field_f", receiverDetails.getField_f());
            initialValues.put("field_g", receiverDetails.getField_g());
            initialValues.put("field_h", receiverDetails.getField_h());
            initialValues.put("groupcode", receiverDetails.getGroupcode());
            initialValues.put("sub_groupcode", receiverDetails.getSub_groupcode());
            // The existence check must come before the write: without it, saving a definition that
            // already exists would add a second row with the same server_id instead of replacing
            // the first.
            if (isReportDefinationavailableMaster(receiverDetails.getServer_id())) {
                l = db.updateMultipleReportDefinitionOnBasisOfServerID(receiverDetails.getServer_id(), initialValues);
            } else {
                l = db.insertMultipleReportDefinitionOnBasisOfServerID(initialValues);
            }

            // Closed only on the success path; when an exception is caught the helper is left
            // open.
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * True when the helper's lookup for this server id returns at least one row. It reads only the
     * row count, not any column, and closes the cursor before returning but leaves the helper
     * open.
     */
    public boolean isReportDefinationavailableMaster(String serverid) {
        boolean status = false;
        Cursor cursor = db.isMultipleReportDefinationavailableMaster(serverid);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            status = true;
        }
        cursor.close();
        return status;
    }

    /**
     * Hands the argument straight to the helper's delete and then closes the helper; which rows go
     * depends on the helper's query.
     */
    public void deleteReport(String office_id) {
        db.deleteMultipleReportDefination(office_id);
        db.close();

    }

    /**
     * Builds one bean per row returned by the helper, in cursor order, and returns an empty list
     * when there are no rows. Only the id, server_id, status, title texts, report name and the
     * eight form and field columns are copied; groupcode and sub_groupcode stay as the bean's
     * defaults.
     */
    public ArrayList<MutlipleReportDefinationBean> getReportDefinitionBeans() {
        ArrayList<MutlipleReportDefinationBean> receiverDetails = new ArrayList<>();
        Cursor c = db.getALlMultipleReportDefination();

        // moveToFirst returns false on an empty cursor, so the do-while body never runs for zero
        // rows.
        if (c.moveToFirst()) {
            do {
                MutlipleReportDefinationBean reportDefinitionBean = new MutlipleReportDefinationBean();


                reportDefinitionBean.setId(c.getString(c.getColumnIndex("id")));
                reportDefinitionBean.setServer_id(c.getString(c.getColumnIndex("server_id")));
                reportDefinitionBean.setStatus(c.getString(c.getColumnIndex("status")));
                reportDefinitionBean.setTitle(c.getString(c.getColumnIndex("title")));
                reportDefinitionBean.setSub_title(c.getString(c.getColumnIndex("sub_title")));
                reportDefinitionBean.setReport_name(c.getString(c.getColumnIndex("report_name")));
                reportDefinitionBean.setForm_a(c.getString(c.getColumnIndex("form_a")));
                reportDefinitionBean.setForm_b(c.getString(c.getColumnIndex("form_b")));
                reportDefinitionBean.setForm_c(c.getString(c.getColumnIndex("form_c")));
                reportDefinitionBean.setForm_d(c.getString(c.getColumnIndex("form_d")));
                reportDefinitionBean.setForm_e(c.getString(c.getColumnIndex("form_e")));
                reportDefinitionBean.setForm_f(c.getString(c.getColumnIndex("form_f")));
                reportDefinitionBean.setForm_g(c.getString(c.getColumnIndex("form_g")));
                reportDefinitionBean.setForm_h(c.getString(c.getColumnIndex("form_h")));
                reportDefinitionBean.setField_a(c.getString(c.getColumnIndex("field_a")));
                reportDefinitionBean.setField_b(c.getString(c.getColumnIndex("field_b")));
                reportDefinitionBean.setField_c(c.getString(c.getColumnIndex("field_c")));
                reportDefinitionBean.setField_d(c.getString(c.getColumnIndex("field_d")));
                reportDefinitionBean.setField_e(c.getString(c.getColumnIndex("field_e")));
                reportDefinitionBean.setField_f(c.getString(c.getColumnIndex("field_f")));
                reportDefinitionBean.setField_g(c.getString(c.getColumnIndex("field_g")));
                reportDefinitionBean.setField_h(c.getString(c.getColumnIndex("field_h")));


                receiverDetails.add(reportDefinitionBean);
            } while (c.moveToNext());

        }
        c.close();
        db.close();
        return receiverDetails;
    }

    /**
     * Same row-to-bean loop as getReportDefinitionBeans, but over the helper's unsynced query, and
     * it also copies groupcode and sub_groupcode. Those two are the extra values that
     * insertReportDefination writes.
     */
    public ArrayList<MutlipleReportDefinationBean> getUnSyncReportDefinitionBeans() {
        ArrayList<MutlipleReportDefinationBean> receiverDetails = new ArrayList<>();
        Cursor c = db.getUnSyncMultipleReportDefinitionBeans();

        if (c.moveToFirst()) {
            do {
                MutlipleReportDefinationBean reportDefinitionBean = new MutlipleReportDefinationBean();


                reportDefinitionBean.setId(c.getString(c.getColumnIndex("id")));
                reportDefinitionBean.setServer_id(c.getString(c.getColumnIndex("server_id")));
                reportDefinitionBean.setStatus(c.getString(c.getColumnIndex("status")));
                reportDefinitionBean.setTitle(c.getString(c.getColumnIndex("title")));
                reportDefinitionBean.setSub_title(c.getString(c.getColumnIndex("sub_title")));
                reportDefinitionBean.setReport_name(c.getString(c.getColumnIndex("report_name")));
                reportDefinitionBean.setForm_a(c.getString(c.getColumnIndex("form_a")));
                reportDefinitionBean.setForm_b(c.getString(c.getColumnIndex("form_b")));
                reportDefinitionBean.setForm_c(c.getString(c.getColumnIndex("form_c")));
                reportDefinitionBean.setForm_d(c.getString(c.getColumnIndex("form_d")));
                reportDefinitionBean.setForm_e(c.getString(c.getColumnIndex("form_e")));
                reportDefinitionBean.setForm_f(c.getString(c.getColumnIndex("form_f")));
                reportDefinitionBean.setForm_g(c.getString(c.getColumnIndex("form_g")));
                reportDefinitionBean.setForm_h(c.getString(c.getColumnIndex("form_h")));
                reportDefinitionBean.setField_a(c.getString(c.getColumnIndex("field_a")));
                reportDefinitionBean.setField_b(c.getString(c.getColumnIndex("field_b")));
                reportDefinitionBean.setField_c(c.getString(c.getColumnIndex("field_c")));
                reportDefinitionBean.setField_d(c.getString(c.getColumnIndex("field_d")));
                reportDefinitionBean.setField_e(c.getString(c.getColumnIndex("field_e")));
                reportDefinitionBean.setField_f(c.getString(c.getColumnIndex("field_f")));
                reportDefinitionBean.setField_g(c.getString(c.getColumnIndex("field_g")));
                reportDefinitionBean.setField_h(c.getString(c.getColumnIndex("field_h")));
                reportDefinitionBean.setGroupcode(c.getString(c.getColumnIndex("groupcode")));
                reportDefinitionBean.setSub_groupcode(c.getString(c.getColumnIndex("sub_groupcode")));


                receiverDetails.add(reportDefinitionBean);
            } while (c.moveToNext());

        }
        c.close();
        db.close();
        return receiverDetails;
    }

    /**
     * Marks the row with local id local_id by setting status to "1" and storing the server id it
     * was given. It returns the helper's result and, unlike the readers, does not close the
     * helper.
     */
    public long updateReportDefinitionStatus(String local_id, String server_id) {
        ContentValues values = new ContentValues();

        values.put("status", "1");
        values.put("server_id", server_id);

        return db.updateMultipleReportDefinitionStatus(values, local_id);

    }

    /**
     * Looks up one definition by id and returns null when the cursor is empty. Only the first row
     * is read, even if the query matches more than one. Group codes are not copied.
     */
    public MutlipleReportDefinationBean getReportDefinitionBeans(String id) {
        MutlipleReportDefinationBean reportDefinitionBean = null;
        Cursor c = db.getMultipleReportDefinitionBeans(id);

        if (c.moveToFirst()) {
            reportDefinitionBean = new MutlipleReportDefinationBean();


            reportDefinitionBean.setId(c.getString(c.getColumnIndex("id")));
            reportDefinitionBean.setServer_id(c.getString(c.getColumnIndex("server_id")));
            reportDefinitionBean.setStatus(c.getString(c.getColumnIndex("status")));
            reportDefinitionBean.setTitle(c.getString(c.getColumnIndex("title")));
            reportDefinitionBean.setSub_title(c.getString(c.getColumnIndex("sub_title")));
            reportDefinitionBean.setReport_name(c.getString(c.getColumnIndex("report_name")));
            reportDefinitionBean.setForm_b(c.getString(c.getColumnIndex("form_b")));
            reportDefinitionBean.setForm_c(c.getString(c.getColumnIndex("form_c")));
            reportDefinitionBean.setForm_d(c.getString(c.getColumnIndex("form_d")));
            reportDefinitionBean.setForm_e(c.getString(c.getColumnIndex("form_e")));
            reportDefinitionBean.setForm_f(c.getString(c.getColumnIndex("form_f")));
            reportDefinitionBean.setForm_g(c.getString(c.getColumnIndex("form_g")));
            reportDefinitionBean.setForm_h(c.getString(c.getColumnIndex("form_h")));
            reportDefinitionBean.setForm_a(c.getString(c.getColumnIndex("form_a")));
            reportDefinitionBean.setField_a(c.getString(c.getColumnIndex("field_a")));
            reportDefinitionBean.setField_b(c.getString(c.getColumnIndex("field_b")));
            reportDefinitionBean.setField_c(c.getString(c.getColumnIndex("field_c")));
            reportDefinitionBean.setField_d(c.getString(c.getColumnIndex("field_d")));
            reportDefinitionBean.setField_e(c.getString(c.getColumnIndex("field_e")));
            reportDefinitionBean.setField_f(c.getString(c.getColumnIndex("field_f")));
            reportDefinitionBean.setField_g(c.getString(c.getColumnIndex("field_g")));
            reportDefinitionBean.setField_h(c.getString(c.getColumnIndex("field_h")));


        }
        c.close();
        db.close();
        // A caller must check for null here before using the bean.
        return reportDefinitionBean;
    }


}
