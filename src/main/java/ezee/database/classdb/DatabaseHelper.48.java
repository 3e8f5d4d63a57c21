package ezee.database.classdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import ezee.bean.StockItemPharmacistBean;
import ezee.bean.ThreeValueBean;
import ezee.report.beans.CombinationFilterResult;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * One handle shared by every method. Most methods close it before returning, so calls on one
	 * instance are meant to run one after another, not overlap.
	 */
	private SQLiteDatabase db;

    /**
     * Returns null when no row has this server_id. If several rows match, only the first is read.
     */
    public StockItemPharmacistBean getStockIssued(String serverid) {

        StockItemPharmacistBean stockItemPharmacistBean = null;

        open();
        String query = " select * from "+CreateTables.TABLE_STOCK_ISSUED_RECEIVED_PHARMACIST+" where server_id=?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(serverid)});
        if (cursor.moveToFirst()) {
            stockItemPharmacistBean = new StockItemPharmacistBean();
            stockItemPharmacistBean.setId(cursor.getString(cursor.getColumnIndex("id")));
            stockItemPharmacistBean.setServerId(cursor.getString(cursor.getColumnIndex("server_id")));
            stockItemPharmacistBean.setAmount(cursor.getString(cursor.getColumnIndex("Amount")));
            stockItemPharmacistBean.setBatchNo(cursor.getString(cursor.getColumnIndex("BatchNo")));
            stockItemPharmacistBean.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
            stockItemPharmacistBean.setReceived_Issued(cursor.getString(cursor.getColumnIndex("Received_Issued")));
            // The column name is spelled as the table defines it. Correcting it here alone would
            // make getColumnIndex return -1.
            stockItemPharmacistBean.setTransactionDate(cursor.getString(cursor.getColumnIndex("TransctionDate")));
            stockItemPharmacistBean.setIssue_ReceiveStaffMobileNo(cursor.getString(cursor.getColumnIndex("Issue_ReceiveStaffMobileNo")));
            stockItemPharmacistBean.setModifiedDate(cursor.getString(cursor.getColumnIndex("modify_date")));
            stockItemPharmacistBean.setModifiedBy(cursor.getString(cursor.getColumnIndex("modified_by")));
            stockItemPharmacistBean.setCreatedBy(cursor.getString(cursor.getColumnIndex("created_by")));
            stockItemPharmacistBean.setCreatedDate(cursor.getString(cursor.getColumnIndex("created_date")));
            stockItemPharmacistBean.setTeamId(cursor.getString(cursor.getColumnIndex("TeamId")));
            stockItemPharmacistBean.setDistrict(cursor.getString(cursor.getColumnIndex("District")));
            stockItemPharmacistBean.setState(cursor.getString(cursor.getColumnIndex("State")));
            stockItemPharmacistBean.setDate(cursor.getString(cursor.getColumnIndex("Date")));
            stockItemPharmacistBean.setQuantity(cursor.getString(cursor.getColumnIndex("Quantity")));
            stockItemPharmacistBean.setItemId(cursor.getString(cursor.getColumnIndex("ItemId")));
            stockItemPharmacistBean.setGroupCode(cursor.getString(cursor.getColumnIndex("group_code")));
            stockItemPharmacistBean.setVoucherNo(cursor.getString(cursor.getColumnIndex("VoucherNo")));
            stockItemPharmacistBean.setExpiryDate(cursor.getString(cursor.getColumnIndex("ExpiryDate")));
            stockItemPharmacistBean.setMIGDate(cursor.getString(cursor.getColumnIndex("MIGDate")));
            stockItemPharmacistBean.setUnit(cursor.getString(cursor.getColumnIndex("Unit")));
            stockItemPharmacistBean.setCompanyName(cursor.getString(cursor.getColumnIndex("CompanyName")));
        }
        db.close();
        return stockItemPharmacistBean;
    }
    /**
     * Returns an empty list, never null, when nothing is pending.
     */
    public ArrayList<StockItemPharmacistBean> getNotUploadOpenStockIssued(String EntryType) {
        ArrayList<StockItemPharmacistBean> al_list = new ArrayList<StockItemPharmacistBean>();


        open();
        // Rows are picked only when is_update is exactly 'no'. Other spellings or NULL are
        // skipped.
        String query = " select * from " + CreateTables.TABLE_STOCK_ISSUED_RECEIVED_PHARMACIST + " where is_update='no' AND Entry_type=?";
        System.out.println("entry type query=>" + query);
        // A null EntryType becomes the text "null" through String.valueOf and matches only rows
        // holding that literal.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(EntryType)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                StockItemPharmacistBean stockItemPharmacistBean = new StockItemPharmacistBean();
                stockItemPharmacistBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                stockItemPharmacistBean.setServerId(cursor.getString(cursor.getColumnIndex("server_id")));
                stockItemPharmacistBean.setAmount(cursor.getString(cursor.getColumnIndex("Amount")));
                stockItemPharmacistBean.setDate(cursor.getString(cursor.getColumnIndex("Date")));
                stockItemPharmacistBean.setCreatedBy(cursor.getString(cursor.getColumnIndex("created_by")));
                stockItemPharmacistBean.setItemId(cursor.getString(cursor.getColumnIndex("ItemId")));
                stockItemPharmacistBean.setUnit(cursor.getString(cursor.getColumnIndex("Unit")));
                stockItemPharmacistBean.setGroupCode(cursor.getString(cursor.getColumnIndex("group_code")));
                stockItemPharmacistBean.setQuantity(cursor.getString(cursor.getColumnIndex("Quantity")));
                stockItemPharmacistBean.setEntryType(cursor.getString(cursor.getColumnIndex("Entry_type")));
                stockItemPharmacistBean.setGroupCode(cursor.getString(cursor.getColumnIndex("group_code")));


                al_list.add(stockItemPharmacistBean);
            } while (cursor.moveToNext());
        }
        db.close();
        return al_list;
    }
	/**
	 * Lists every stock item with only its server id and name filled in. Rows without a server id
	 * are included, unlike getStockItemAndIdFOr.
	 */
	public ArrayList<StockItemPharmacistBean> getStockItemAndId() {
		ArrayList<StockItemPharmacistBean> al_list = new ArrayList<StockItemPharmacistBean>();


		open();
		String query = " select * from " + CreateTables.TABLE_STOCK_ITEM_PHARMACIST ;
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				StockItemPharmacistBean stockItemPharmacistBean = new StockItemPharmacistBean();


				stockItemPharmacistBean.setServerId(cursor
                        .getString(cursor.getColumnIndex("server_id")));

				stockItemPharmacistBean.setItemName(cursor
						.getString(cursor.getColumnIndex("item_name")));

				al_list.add(stockItemPharmacistBean);
			} while (cursor.moveToNext());
		}
		db.close();
		return al_list;
	}
    public ArrayList<ThreeValueBean> getStockItemAndIdFOr() {
        ArrayList<ThreeValueBean> al_list = new ArrayList<ThreeValueBean>();


        open();
        // A server_id that is empty, the text 'null', or SQL NULL fails these comparisons, so
        // those rows are left out of the list.
        String query = " select * from " + CreateTables.TABLE_STOCK_ITEM_PHARMACIST + " WHERE server_id<>'' AND server_id<>'null'";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                ThreeValueBean stockItemPharmacistBean = new ThreeValueBean();


                stockItemPharmacistBean.setServer_Id(cursor
                        .getString(cursor.getColumnIndex("server_id")));

                stockItemPharmacistBean.setValue(cursor
                        .getString(cursor.getColumnIndex("item_name")));

                al_list.add(stockItemPharmacistBean);
            } while (cursor.moveToNext());
        }
        db.close();
        return al_list;
    }
    public ArrayList<ThreeValueBean> getStockItemAndIdFOr(String str) {
        ArrayList<ThreeValueBean> al_list = new ArrayList<ThreeValueBean>();


        open();
        // Substring match built with SQL concatenation. SQLite LIKE ignores case for ASCII
        // letters, so "para" finds "Paracetamol". Percent and underscore in str act as wildcards,
        // and an empty str matches every row with a usable server_id.
        String query = " select * from " + CreateTables.TABLE_STOCK_ITEM_PHARMACIST + " WHERE item_name like '%' || ? || '%' AND server_id<>'' AND server_id<>'null'";
        // String.valueOf turns a null str into the text "null", which is then searched for
        // literally.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(str)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                ThreeValueBean stockItemPharmacistBean = new ThreeValueBean();


                stockItemPharmacistBean.setServer_Id(cursor
                        .getString(cursor.getColumnIndex("server_id")));

                stockItemPharmacistBean.setValue(cursor
                        .getString(cursor.getColumnIndex("item_name")));

                al_list.add(stockItemPharmacistBean);
            } while (cursor.moveToNext());
        }
        db.close();
        return al_list;
    }
	/**
	 * Returns an empty string when the item is not found, never null.
	 */
	public String getStockItem(String serverid) {

        String user_name = "";
		open();
		Cursor c = db
                .query(CreateTables.TABLE_STOCK_ITEM_PHARMACIST, null,
                        "server_id=?", new String[] { serverid }, null, null, null);

		if (c.moveToFirst()) {
			user_name = c.getString(c.getColumnIndex("item_name"));
		}
		c.close();
		db.close();
		return user_name;
	}
    /**
     * Never returns null. When no item matches, an empty bean comes back, so callers must check
     * its fields.
     */
    public StockItemPharmacistBean getStockItemWithUnit(String serverid) {
        StockItemPharmacistBean bean=new StockItemPharmacistBean();
        open();
        Cursor c = db
                .query(CreateTables.TABLE_STOCK_ITEM_PHARMACIST, null,
                        "server_id=?", new String[] { serverid }, null, null, null);

        if (c.moveToFirst()) {
            bean.setItemName(c.getString(c.getColumnIndex("item_name")));
            // Item id and server id both come from server_id, and the amount comes from the mrp
            // column.
            bean.setItemId(c.getString(c.getColumnIndex("server_id")));
            bean.setUnit(c.getString(c.getColumnIndex("unit")));
            bean.setServerId(c.getString(c.getColumnIndex("server_id")));
            bean.setAmount(c.getString(c.getColumnIndex("mrp")));
            bean.setPacking(c.getString(c.getColumnIndex("packing")));
            bean.setDescription(c.getString(c.getColumnIndex("description")));
            bean.setCompanyName(c.getString(c.getColumnIndex("company_name")));
            bean.setBatchNo(c.getString(c.getColumnIndex("company_name")));

        }
        c.close();
        db.close();
        return bean;
    }

	/**
	 * Unlike the other readers, this one does not call open(). It uses db as left by earlier
	 * calls. The returned cursor is positioned on its first row, and the caller must close it. Any
	 * exception is swallowed and null is returned.
	 */
	public Cursor getItem() throws SQLException {
		Cursor mCursor = null;
		Log.i("cursorrrr of getItem", "getItem");
		try {
			String query = " select * from "
                    + CreateTables.TABLE_STOCK_ITEM_PHARMACIST;
			Log.i("query", query);
			mCursor = db.rawQuery(query, null);
			if (mCursor != null) {
				mCursor.moveToFirst();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.i("cursorrrr of getItem", "getItem");
		return mCursor;

	}




    /**
     * A single ContentValues is reused for every element. Every key is put again on each pass, so
     * no value from an earlier element carries over. Only the id or count from the last element is
     * returned, and an empty list returns 0. A null is_update throws inside the try, is only
     * printed, and still reaches db.close().
     */
    public long insertTrailStockData(ArrayList<StockItemPharmacistBean> pharmacistBean, String is_update) {
        long insert_or_update_id = 0;

        open();
        try {

            ContentValues value = new ContentValues();
            for (int i = 0; i < pharmacistBean.size(); i++) {
                String server_id=pharmacistBean.get(i).getServerId();
                // The bean's item id is stored in the item_name column. getNotUploadTrail reads
                // item_name back into the item id, so the two must change together.
                value.put("item_name",pharmacistBean.get(i).getItemId());
                value.put("beneficiary",pharmacistBean.get(i).getBeneficiary());
                value.put("quantity",pharmacistBean.get(i).getQuantity());
                value.put("unit",pharmacistBean.get(i).getUnit());
                value.put("created_by",pharmacistBean.get(i).getCreatedBy());


                value.put("created_date", pharmacistBean.get(i).getCreatedDate());
                value.put("modified_by", pharmacistBean.get(i).getModifiedBy());
                value.put("modify_date", pharmacistBean.get(i).getModifiedDate());
                value.put("trail_result",  pharmacistBean.get(i).getTrailResult());
                value.put("mo_mobile", pharmacistBean.get(i).getMobile());

                value.put("remark", pharmacistBean.get(i).getRemark());
                value.put("is_update", pharmacistBean.get(i).getIsUpdate());
                value.put("group_code", pharmacistBean.get(i).getGroupCode());
                value.put("server_id", pharmacistBean.get(i).getServerId());

                // Only the exact string "yes" selects an update keyed on server_id. Any other
                // value inserts a new row.
                if (is_update.equals("yes")) {
                    insert_or_update_id = db
                            .update(CreateTables.TABLE_TRAIL_PHARMACIST,
                                    value,
                                    "server_id=?",
                                    new String[]{server_id});
                } else {
                    insert_or_update_id = db.insert(
                            CreateTables.TABLE_TRAIL_PHARMACIST, null,
                            value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        return insert_or_update_id;
    }
    public long insertTrailStockData(StockItemPharmacistBean pharmacistBean, String is_update) {
        long insert_or_update_id = 0;

        open();
        try {

            ContentValues value = new ContentValues();

                String server_id=pharmacistBean.getServerId();
                value.put("item_name",pharmacistBean.getItemId());
                value.put("beneficiary",pharmacistBean.getBeneficiary());
                value.put("quantity",pharmacistBean.getQuantity());
                value.put("unit",pharmacistBean.getUnit());
                value.put("created_by",pharmacistBean.getCreatedBy());


                value.put("created_date",pharmacistBean.getCreatedDate());
                value.put("modified_by", pharmacistBean.getModifiedBy());
                value.put("modify_date", pharmacistBean.getModifiedDate());
                value.put("trail_result",  pharmacistBean.getTrailResult());
                value.put("mo_mobile", pharmacistBean.getMobile());

                value.put("remark", pharmacistBean.getRemark());
                value.put("is_update", pharmacistBean.getIsUpdate());
                value.put("group_code", pharmacistBean.getGroupCode());
                value.put("server_id", pharmacistBean.getServerId());

                if (is_update.equals("yes")) {
                    insert_or_update_id = db
                            .update(CreateTables.TABLE_TRAIL_PHARMACIST,
                                    value,
                                    "server_id=?",
                                    new String[]{server_id});
                } else {
                    insert_or_update_id = db.insert(
                            CreateTables.TABLE_TRAIL_PHARMACIST, null,
                            value);
                }

        } catch (Exception e) {
            e.printStackTrace();
        }
        db.close();
        return insert_or_update_id;
    }

    /**
     * Collects every trail row whose is_update is exactly 'no'. It returns an empty list, not
     * null, when there are none.
     */
    public ArrayList<StockItemPharmacistBean> getNotUploadTrail() {
        ArrayList<StockItemPharmacistBean> al_list = new ArrayList<StockItemPharmacistBean>();


        open();
        String query = " select * from " + CreateTables.TABLE_TRAIL_PHARMACIST + " where is_update='no'";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                StockItemPharmacistBean stockItemPharmacistBean = new StockItemPharmacistBean();
                stockItemPharmacistBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                stockItemPharmacistBean.setServerId(cursor.getString(cursor.getColumnIndex("server_id")));
                // Mirrors insertTrailStockData, which writes the item id into item_name.
                stockItemPharmacistBean.setItemId(cursor.getString(cursor.getColumnIndex("item_name")));
                stockItemPharmacistBean.setBeneficiary(cursor.getString(cursor.getColumnIndex("beneficiary")));
                stockItemPharmacistBean.setQuantity(cursor.getString(cursor.getColumnIndex("quantity")));
                stockItemPharmacistBean.setTrailResult(cursor.getString(cursor.getColumnIndex("trail_result")));
                stockItemPharmacistBean.setUnit(cursor.getString(cursor.getColumnIndex("unit")));
                stockItemPharmacistBean.setIsUpdate(cursor.getString(cursor.getColumnIndex("is_update")));
                stockItemPharmacistBean.setModifiedDate(cursor.getString(cursor.getColumnIndex("modify_date")));
                stockItemPharmacistBean.setModifiedBy(cursor.getString(cursor.getColumnIndex("modified_by")));
                stockItemPharmacistBean.setCreatedBy(cursor.getString(cursor.getColumnIndex("created_by")));
                stockItemPharmacistBean.setCreatedDate(cursor.getString(cursor.getColumnIndex("created_date")));
                stockItemPharmacistBean.setMobile(cursor.getString(cursor.getColumnIndex("mo_mobile")));
                stockItemPharmacistBean.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
                stockItemPharmacistBean.setGroupCode(cursor.getString(cursor.getColumnIndex("group_code")));
                al_list.add(stockItemPharmacistBean);
            } while (cursor.moveToNext());
        }
        db.close();
        return al_list;
    }

    /**
     * Both the update and the insert go through db while it is still open, so this method depends
     * on isReportCountavailableMaster not closing it. The returned value comes from the last
     * element only. For an update it is the number of rows changed, and for an insert it is the
     * new row id or -1. For example, if three beans are passed and the last one matches an
     * existing row, the result is 1. An empty list returns 0.
     */
    public long save_Report_Result(ArrayList<CombinationFilterResult> al_bean) {
        long insert_id = 0;

        open();

        for (int i = 0; i < al_bean.size(); i++) {
            ContentValues values = new ContentValues();

            values.put("fieldid", al_bean.get(i).getFieldid());
            values.put("combinations", al_bean.get(i).getCombinations());
            values.put("filelds", al_bean.get(i).getFilelds());
            values.put("reportid", al_bean.get(i).getReportid());
            values.put("filterid", al_bean.get(i).getFilterid());
            values.put("count", al_bean.get(i).getCount());
            values.put("formid", al_bean.get(i).getFormid());


            try {

                // The existence check uses the same three keys as the update's where clause, so an
                // update never runs against a key combination that was not found.
                if (isReportCountavailableMaster(al_bean.get(i).getFilterid(),al_bean.get(i).getFilelds(),al_bean.get(i).getCombinations())) {
                    insert_id = db
                            .update(CreateTables.TABLE_COMBINATION_FILTER,
                                    values,
                                    "filelds = ? AND combinations =? AND filterid = ?  ",
                                    new String[]{al_bean.get(i).getFilelds(),al_bean.get(i).getCombinations(),al_bean.get(i).getFilterid()});
                } else {

                    insert_id = db.insert(
                            CreateTables.TABLE_COMBINATION_FILTER, null,
                            values);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        db.close();
        return insert_id;
    }

    /**
     * Leaves db open after the lookup because save_Report_Result calls this inside its loop and
     * then writes through the same handle. Closing here would break the write that follows.
     */
    public boolean isReportCountavailableMaster(String filterid,String fields,String combinations) {

        boolean status=false;

        open();

        String query = "select * from " + CreateTables.TABLE_COMBINATION_FILTER + " where filelds = ? AND combinations = ? AND filterid = ?  ";

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(fields), String.valueOf(combinations), String.valueOf(filterid)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            status=true;
        }

        cursor.close();


        return status;
    }
    /**
     * Returns an empty string when no row matches. Like the boolean check, it leaves db open.
     */
    public String getReportCountavailableMaster(String filterid,String fields,String combinations) {

        String count="";

        open();

        String query = "select * from " + CreateTables.TABLE_COMBINATION_FILTER + " where filelds = ? AND combinations = ? AND filterid = ?  ";

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(fields), String.valueOf(combinations), String.valueOf(filterid)});
        if (cursor.moveToFirst())

        {


            count= cursor.getString(cursor.getColumnIndex("count"));


        }

        cursor.close();


        return count;
    }
    /**
     * Same lookup narrowed further by reportid. It returns the count of the first matching row, or
     * an empty string.
     */
    public String getReportCountavailableMaster(String filterid,String fields,String combinations,String report) {

        String count="";

        open();

        String query = "select * from " + CreateTables.TABLE_COMBINATION_FILTER + " where filelds = ? AND combinations = ? AND reportid = ? AND filterid = ?  ";

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(fields), String.valueOf(combinations), String.valueOf(report), String.valueOf(filterid)});
        if (cursor.moveToFirst())

        {


            count= cursor.getString(cursor.getColumnIndex("count"));


        }

        cursor.close();


        return count;
    }
    /**
     * True when any row exists for this filter and report pair. db is left open.
     */
    public boolean getReportCountavailableMaster(String filterid,String reportId) {

        boolean count=false;

        open();

        String query = "select * from " + CreateTables.TABLE_COMBINATION_FILTER + " where filterid = ? AND reportid = ?  ";

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(filterid), String.valueOf(reportId)});
        if (cursor.moveToFirst())

        {


           count=true;


        }

        cursor.close();


        return count;
    }
    /**
     * Closes both the cursor and db, so nothing opened here stays live after return. It returns an
     * empty list when the filter has no rows.
     */
    public ArrayList<CombinationFilterResult> getCombinationFilterResults(String filterid) {

        ArrayList<CombinationFilterResult> al_list = new ArrayList<CombinationFilterResult>();


        open();
        String query = " select * from " + CreateTables.TABLE_COMBINATION_FILTER + " where filterid=?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(filterid)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                CombinationFilterResult stockItemPharmacistBean = new CombinationFilterResult();
                stockItemPharmacistBean.setFieldid(cursor.getString(cursor.getColumnIndex("fieldid")));
                stockItemPharmacistBean.setCombinations(cursor.getString(cursor.getColumnIndex("combinations")));
                stockItemPharmacistBean.setFilelds(cursor.getString(cursor.getColumnIndex("filelds")));
                stockItemPharmacistBean.setReportid(cursor.getString(cursor.getColumnIndex("reportid")));
                stockItemPharmacistBean.setFilterid(cursor.getString(cursor.getColumnIndex("filterid")));
                stockItemPharmacistBean.setCount(cursor.getString(cursor.getColumnIndex("count")));
                stockItemPharmacistBean.setFormid(cursor.getString(cursor.getColumnIndex("formid")));
                al_list.add(stockItemPharmacistBean);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return al_list;
    }



}
