package ezee.database.classdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.ContactsDetailsBean;
import ezee.bean.ItemDetails;
import ezee.bean.NameBean;
import ezee.bean.TreeReportBeen;
import ezee.bean.UserMasterBean;

import java.util.ArrayList;
import java.util.Iterator;

public class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Most methods close this handle before returning, so every method calls open() before
	 * touching it.
	 */
	private SQLiteDatabase db;

	/**
	 * Returns at most ten contacts whose id is greater than the given one, so passing the last id
	 * already seen gives the next batch. Only id and createdby are filled in.
	 */
	public ArrayList<ContactsDetailsBean> getTenRecords(String id) {
		ArrayList<ContactsDetailsBean> arrayList = new ArrayList<ContactsDetailsBean>();
		this.open();
		String query = "select * from " + CreateTables.TABLE_ADD_CONTACTS_DETAILS
				+ " where id > ? limit 10";
		Cursor cursor = db.rawQuery(query, new String[] { id });
		// The do-while reads before it advances, so an empty cursor must be skipped here.
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				ContactsDetailsBean contactsDetailsBean = new ContactsDetailsBean();
				contactsDetailsBean.setId(cursor.getString(cursor
						.getColumnIndex("id")));
				contactsDetailsBean.setCreatedby(cursor.getString(cursor
						.getColumnIndex("createdby")));
				arrayList.add(contactsDetailsBean);
			} while (cursor.moveToNext());

		}
		cursor.close();
		db.close();
		return arrayList;
	}

	/**
	 * Matches the id column, not a server id. Returns "" when no row exists, and null when the
	 * row's dob is null.
	 */
	public String getUserDOBByServerId(String user_local_id) {
		String dob = "";
		this.open();
		Cursor c = db.query(CreateTables.TABLE_MASTER_USER, null, "id=?",
				new String[] { user_local_id }, null, null, null);
		if (c.moveToFirst()) {
			dob = c.getString(c.getColumnIndex("dob"));
		}
		c.close();
		return dob;
	}

	/**
	 * The column name is only used to pick a column of the result and never goes into the SQL. A
	 * name absent from the table gives index -1, and the read fails. Returns "" when no row has
	 * this id.
	 */
	public String getExtraColumn(String user_local_id, String column) {
		String dob = "";
		this.open();
		Cursor c = db.query(CreateTables.TABLE_MASTER_USER, null, "id=?",
				new String[] { user_local_id }, null, null, null);
		if (c.moveToFirst()) {
			dob = c.getString(c.getColumnIndex(column));
		}
		c.close();
		return dob;
	}

	/**
	 * @param group_code
	 *            : Item Group Code
	 * @return : Get Specific Item less details
	 * 
	 *         This method is called for collecting sub Item fo particular
	 *         Object Item Group code
	 */

	public ArrayList<ItemDetails> getAllItemDetails(String group_code) {
		ArrayList<ItemDetails> al_itemDetails = new ArrayList<ItemDetails>();
		this.open();
		// Group codes match regardless of ASCII case. Rows are sorted by MasterType and then
		// display_sequence, and the list is empty for an unknown code.
		Cursor c = db.query(CreateTables.TABLE_ITEM_MASTER, null, "GroupCode=? COLLATE NOCASE", new String[] { group_code },
				null, null, "MasterType,display_sequence ASC");
		if (c.moveToFirst()) {
			do {
				String item_value = c.getString(c
						.getColumnIndex("ItemValues"));
				String item = c.getString(c.getColumnIndex("Item"));
				String grp_code = c
						.getString(c.getColumnIndex("GroupCode"));
				String master_type = c.getString(c
						.getColumnIndex("MasterType"));
				String create_date = c.getString(c
						.getColumnIndex("Createddate"));
				String created_by = c.getString(c
						.getColumnIndex("CreatedBy"));
				String item_server_id = c.getString(c
						.getColumnIndex("server_id"));
				String display_sequence = c.getString(c
						.getColumnIndex("display_sequence"));
				ItemDetails itemDtls = new ItemDetails(item_value, item,
						grp_code, master_type, create_date, created_by,
						item_server_id);
				itemDtls.setDisplay_sequence(display_sequence);

				al_itemDetails.add(itemDtls);
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return al_itemDetails;
	}

	/**
	 * Returns null when no item has this server id, or the first row if several share it.
	 */
	public ItemDetails getItemValueByItemServerId(String item_Server_id) {
		this.open();
		ItemDetails itemDtls = null;
		Cursor c = db.query(CreateTables.TABLE_ITEM_MASTER, null, "server_id=?",
				new String[] { item_Server_id }, null, null, null);
		if (c.moveToFirst()) {
			String item_value = c.getString(c
					.getColumnIndex("ItemValues"));
			String item = c.getString(c.getColumnIndex("Item"));
			String grp_code = c.getString(c.getColumnIndex("GroupCode"));
			String master_type = c.getString(c
					.getColumnIndex("MasterType"));
			String create_date = c.getString(c
					.getColumnIndex("Createddate"));
			String created_by = c.getString(c.getColumnIndex("CreatedBy"));
			String item_server_id = c.getString(c
					.getColumnIndex("server_id"));
			String display_sequence = c.getString(c
					.getColumnIndex("display_sequence"));
			itemDtls = new ItemDetails(item_value, item, grp_code, master_type,
					create_date, created_by, item_server_id);
			itemDtls.setDisplay_sequence(display_sequence);

		}
		c.close();
		db.close();
		return itemDtls;
	}

	/**
	 * Both "1" and "yes" in uploadstatus select a row for deletion. Any exception is swallowed,
	 * and the handle is closed either way.
	 */
	public void deleteOfficeRecords() {
		this.open();
		try {
			db.delete(CreateTables.TABLE_MASTER_OFFICER, "uploadstatus=? OR "
					+ "uploadstatus=?", new String[] { "1", "yes" });
		} catch (Exception e) {
		}
		this.db.close();
	}

	/**
	 * Same rule as deleteOfficeRecords, applied to the staff table.
	 */
	public void deleteStaffRecords() {
		this.open();
		try {
			db.delete(CreateTables.TABLE_MASTER_STAFF, "uploadstatus=? OR "
					+ "uploadstatus=?", new String[] { "1", "yes" });
		} catch (Exception e) {
		}
		this.db.close();
	}

	/**
	 * Same rule as deleteOfficeRecords, applied to the user table.
	 */
	public void deleteUserRecords() {
		this.open();
		try {
			db.delete(CreateTables.TABLE_MASTER_USER, "uploadstatus=? OR "
					+ "uploadstatus=?", new String[] { "1", "yes" });
		} catch (Exception e) {
		}
		this.db.close();
	}

	/**
	 * Empties the contacts table, and errors are swallowed.
	 */
	public void delete_all_contact() {
		this.open();
		try {
			db.delete(CreateTables.TABLE_ADD_CONTACTS_DETAILS, null, null);
		} catch (Exception e) {
		}
		this.db.close();
	}

	/**
	 * Upserts by server_id: a select runs for each bean, then an update or an insert.
	 * checkUpdateTreeReport calls open() again on each pass.
	 */
	public void insertAllTreeReport(ArrayList<TreeReportBeen> arrayList) {
		this.open();
		Iterator<TreeReportBeen> iterator = arrayList.iterator();
		while (iterator.hasNext()) {

			TreeReportBeen treeReportBeen = iterator.next();
			ContentValues contentValues = new ContentValues();

			contentValues.put("referenceno",
					treeReportBeen.getReferenceNo());
			contentValues.put("subgroupcode",
					treeReportBeen.getSubGroupCode());

			contentValues.put("createdby",
					treeReportBeen.getCreatedby());
			contentValues.put("createddate",
					treeReportBeen.getCreateddate());
			contentValues.put("server_id", treeReportBeen.getServerId());
			contentValues.put("grpcode",
					treeReportBeen.getGroupCode());
			contentValues.put("grpname",
					treeReportBeen.getGroupname());
			contentValues.put("level", treeReportBeen.getLevel());
			contentValues.put("formfilled",
					treeReportBeen.getFormfilled());
			contentValues.put("district", treeReportBeen.getDistrict());
			contentValues.put("taluka", treeReportBeen.getTaluka());
			contentValues.put("state", treeReportBeen.getState());
			contentValues.put("userName", treeReportBeen.getUserName());
			// existing rows are updated, new ones inserted
			if (checkUpdateTreeReport(treeReportBeen.getServerId())) {

				// Every row sharing this server_id is overwritten with the same values.
				long l = db.update(CreateTables.TABLE_DOWNLOAD_TREE_REPORT, contentValues,
						"server_id = ? ",
						new String[] { treeReportBeen.getServerId() });
			} else {
				db.insert(CreateTables.TABLE_DOWNLOAD_TREE_REPORT, null, contentValues);
			}

		}
	}

	/**
	 * Returns every tree report row in no set order, or an empty list.
	 */
	public ArrayList<TreeReportBeen> getAllTreeReport() {
		ArrayList<TreeReportBeen> arrayList = new ArrayList<TreeReportBeen>();
		this.open();
		Cursor cursor = db.query(CreateTables.TABLE_DOWNLOAD_TREE_REPORT, null, null, null,
				null, null, null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				TreeReportBeen treeReportBeen = new TreeReportBeen();
				treeReportBeen.setId(cursor.getString(cursor
						.getColumnIndex("id")));
				treeReportBeen.setReferenceNo(cursor.getString(cursor
						.getColumnIndex("referenceno")));
				treeReportBeen.setSubGroupCode(cursor.getString(cursor
						.getColumnIndex("subgroupcode")));

				treeReportBeen.setCreatedby(cursor.getString(cursor
						.getColumnIndex("createdby")));
				treeReportBeen.setCreateddate(cursor.getString(cursor
						.getColumnIndex("createddate")));
				treeReportBeen.setServerId(cursor.getString(cursor
						.getColumnIndex("server_id")));
				treeReportBeen.setGroupCode(cursor.getString(cursor
						.getColumnIndex("grpcode")));

				treeReportBeen.setGroupname(cursor.getString(cursor
						.getColumnIndex("grpname")));
				treeReportBeen.setLevel(cursor.getString(cursor
						.getColumnIndex("level")));
				treeReportBeen.setFormfilled(cursor.getString(cursor
						.getColumnIndex("formfilled")));

				treeReportBeen.setDistrict(cursor.getString(cursor
						.getColumnIndex("district")));
				treeReportBeen.setTaluka(cursor.getString(cursor
						.getColumnIndex("taluka")));
				treeReportBeen.setState(cursor.getString(cursor
						.getColumnIndex("state")));
				treeReportBeen.setUserName(cursor.getString(cursor
						.getColumnIndex("userName")));
				arrayList.add(treeReportBeen);
			} while (cursor.moveToNext());

		}
		cursor.close();
		db.close();
		return arrayList;
	}

	/**
	 * True when at least one row already carries this server id.
	 */
	public boolean checkUpdateTreeReport(String serverid) {

		this.open();

		boolean status = false;

		String query = "select * from " + CreateTables.TABLE_DOWNLOAD_TREE_REPORT
				+ " where server_id = ?";
		Cursor cursor = db.rawQuery(query, new String[] { serverid });
		if (cursor.getCount() > 0) {
			status = true;
		}

		return status;
	}

	/**
	 * Returns the largest server_id for the group under the column's own ordering, or "" when the
	 * group has no rows.
	 */
	public String getMaxIdTreeReport(String groupCode) {
		this.open();
		String maxId = "";
		Cursor cursor = db.query(CreateTables.TABLE_DOWNLOAD_TREE_REPORT, null,
				"grpcode =?", new String[] { groupCode }, null,
				null, "server_id DESC", "1");
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			maxId = cursor.getString(cursor.getColumnIndex("server_id"));

		}

		db.close();

		return maxId;
	}

	/**
	 * The same value is bound twice, so rows are kept when referenceno equals it and createdby
	 * differs from it. Only createdby, formfilled and grpcode are filled in.
	 */
	public ArrayList<TreeReportBeen> getCountTreeReport(String referenceNo) {
		this.open();
		ArrayList<TreeReportBeen> arrayList = new ArrayList<TreeReportBeen>();
		String query =

		"select * from download_tree_report where referenceno=?"
				+ " and createdby != ?";
		Cursor cursor = db.rawQuery(query, new String[] {
				String.valueOf(referenceNo), String.valueOf(referenceNo) });

		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				TreeReportBeen treeReportBeen = new TreeReportBeen();
				treeReportBeen.setCreatedby(cursor.getString(cursor
						.getColumnIndex("createdby")));
				treeReportBeen.setFormfilled(cursor.getString(cursor
						.getColumnIndex("formfilled")));
				treeReportBeen.setGroupCode(cursor.getString(cursor
						.getColumnIndex("grpcode")));
				arrayList.add(treeReportBeen);
			} while (cursor.moveToNext());
		}

		db.close();
		return arrayList;
	}

	/**
	 * Inserts only when no count row exists yet for this mobile number. An existing row keeps its
	 * old referenceno, groupcode and formfilled values.
	 */
	public void insertTreeCount(String mobile, String refernceno,
			String formfilled, String groupCode) {
		this.open();
		ContentValues contentValues = new ContentValues();
		contentValues.put("referenceno", refernceno);
		contentValues.put("groupcode", groupCode);
		contentValues.put("mobileno", mobile);
		contentValues.put("formfilled", formfilled);
		contentValues.put("status", "1");
		// only one count row per mobile number
		if (!ismobile(mobile)) {
			db.insert(CreateTables.TABLE_DOWNLOAD_TREE_REPORT_COUNT, null, contentValues);
		}

	}

	/**
	 * True when any count row already has this mobile number.
	 */
	private boolean ismobile(String mobile) {
		boolean flag = false;
		this.open();
		String query = "select * from download_tree_report_count where mobileno"
				+ "=?";
		Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(mobile) });

		if (cursor.getCount() > 0) {
			flag = true;
		}
		return flag;

	}

	/**
	 * Sets status to "0" on every row of this mobile number. getCountTreeReportCount then no
	 * longer returns those rows.
	 */
	public void updateTreeCount(String mobile) {
		this.open();
		ContentValues contentValues = new ContentValues();
		contentValues.put("mobileno", mobile);
		contentValues.put("status", "0");
		long l = db
				.update(CreateTables.TABLE_DOWNLOAD_TREE_REPORT_COUNT, contentValues,
						"mobileno = ? ",
						new String[] { mobile });
		db.close();

	}

	/**
	 * Returns the reference number of every count row whose status is "1", or an empty list.
	 */
	public ArrayList<String> getCountTreeReportCount() {
		this.open();
		ArrayList<String> arrayList = new ArrayList<String>();
		Cursor cursor = db.query(CreateTables.TABLE_DOWNLOAD_TREE_REPORT_COUNT, null,
				"status =?", new String[] { "1" }, null, null,
				null, null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				arrayList.add(cursor.getString(cursor
						.getColumnIndex("referenceno")));
			} while (cursor.moveToNext());

		}
		db.close();
		return arrayList;
	}

	/**
	 * Only the first matching row is read, so the result is that row's formfilled and not a sum.
	 * Rows with 3 and 4 give 3. It is 0 when nothing matches, and a null or non-numeric formfilled
	 * throws NumberFormatException.
	 */
	public int getSelfTotlCount(String createdby, String activeGrpCode) {
		int cnt = 0;
		this.open();
		String query = "select * from download_tree_report where createdby"
				+ "=?" + " and grpcode=?";
		Cursor cursor = db.rawQuery(query, new String[] {
				String.valueOf(createdby), String.valueOf(activeGrpCode) });

		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			cnt = cnt
					+ Integer.parseInt(cursor.getString(cursor
							.getColumnIndex("formfilled")));
		}

		db.close();
		return cnt;

	}

	/**
	 * Sums formfilled over every count row of the group code. Rows with 2 and 5 give 7, and no
	 * rows give 0. Each value must parse as an integer or the call throws.
	 */
	public int getTotlJuniorsFormFilled(String activeGrpCode) {
		int cnt = 0;
		this.open();
		String query = "select * from download_tree_report_count where groupcode"
				+ "=?";
		Cursor cursor = db.rawQuery(query, new String[] { String.valueOf(activeGrpCode) });

		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				cnt = cnt
						+ Integer.parseInt(cursor.getString(cursor
								.getColumnIndex("formfilled")));
			} while (cursor.moveToNext());
		}

		db.close();
		return cnt;

	}

	/**
	 * Empties the count table, and errors are swallowed.
	 */
	public void delete_all_tree_count() {
		this.open();
		try {
			db.delete(CreateTables.TABLE_DOWNLOAD_TREE_REPORT_COUNT, null, null);
		} catch (Exception e) {
		}
		this.db.close();
	}

	/**
	 * The name is split into first, middle and last parts, and all three must equal the stored
	 * columns exactly. If the split result is null, the parts stay "" and only rows with three
	 * empty name columns match.
	 */
	public UserMasterBean getUserMasterDetailsBy(String user_name) {
		this.open();
		String fname = "";
		String mname = "";
		String lname = "";
		NameBean name_bean = Utilities.getSeperateName(user_name);
		try {
			fname = name_bean.getFirst_name();
			mname = name_bean.getMiddle_name();
			lname = name_bean.getLast_name();
		} catch (Exception e) {

		}
		UserMasterBean userDetails = null;
		Cursor c = db.query(CreateTables.TABLE_MASTER_USER, null, "firstname=? AND middlename=? AND lastname=?",
				new String[] { fname,mname,lname }, null, null, null);
		if (c.moveToFirst()) {
			String image = "";
			userDetails = new UserMasterBean();
			String aadhar = c.getString(c.getColumnIndex("aadharcard"));
			String address = c.getString(c.getColumnIndex("address"));
			String dob = c.getString(c.getColumnIndex("dob"));
			String office_code = c.getString(c
					.getColumnIndex("officecode"));
			String mobile_no = c.getString(c.getColumnIndex("mobileno"));
			String user_id = c.getString(c.getColumnIndex("uid"));
			// Standard comes from ud_col10 here, while getAllUserRecordsonServerid reads it from
			// field4.
			String standard = c.getString(c
					.getColumnIndex("ud_col10"));
			String u_col = c.getString(c
					.getColumnIndex("field2"));
			// The image read is guarded, so a failure leaves image as "" and the other fields are
			// still returned.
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

	/**
	 * Looks up by the serverid column, not the local id. Returns null when no row matches,
	 * otherwise the first row.
	 */
	public UserMasterBean getAllUserRecordsonServerid(String id) {

		UserMasterBean userMasterBean = null;
		this.open();

		String query = " select * from " + CreateTables.TABLE_MASTER_USER + " where "
				+ "serverid = ?";
		Cursor cursor = db.rawQuery(query, new String[] { id });
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			userMasterBean = new UserMasterBean();
			userMasterBean.setId(cursor.getString(cursor.getColumnIndex("id")));
			userMasterBean.setAadharCard(cursor.getString(cursor
					.getColumnIndex("aadharcard")));
			userMasterBean.setAddress(cursor.getString(cursor
					.getColumnIndex("address")));
			userMasterBean.setCreatedBy(cursor.getString(cursor
					.getColumnIndex("createdby")));
			userMasterBean.setCreatedDate(cursor.getString(cursor
					.getColumnIndex("Createddate")));
			userMasterBean.setDOB(cursor.getString(cursor.getColumnIndex("dob")));
			userMasterBean.setDistrict(cursor.getString(cursor
					.getColumnIndex("district")));
			userMasterBean.setGroupCode(cursor.getString(cursor
					.getColumnIndex("groupcode")));
			userMasterBean.setSubGroupCode(cursor.getString(cursor
					.getColumnIndex("subgroupcode")));
			userMasterBean.setServerid(cursor.getString(cursor
					.getColumnIndex("serverid")));
			userMasterBean.setFirstName(cursor.getString(cursor
					.getColumnIndex("firstname")));
			userMasterBean.setLastName(cursor.getString(cursor
					.getColumnIndex("lastname")));
			userMasterBean.setMiddleName(cursor.getString(cursor
					.getColumnIndex("middlename")));
			userMasterBean.setOfficeCode(cursor.getString(cursor
					.getColumnIndex("officecode")));
			userMasterBean.setMobileNo(cursor.getString(cursor
					.getColumnIndex("mobileno")));
			userMasterBean.setUID(cursor.getString(cursor
					.getColumnIndex("uid")));
			userMasterBean.setUserCategory(cursor.getString(cursor
					.getColumnIndex("usercategory")));
			userMasterBean.setUserType(cursor.getString(cursor
					.getColumnIndex("usertype")));
			userMasterBean.setTaluka(cursor.getString(cursor
					.getColumnIndex("taluka")));
			userMasterBean.setState(cursor.getString(cursor
					.getColumnIndex("state")));
			cursor.getString(cursor.getColumnIndex("image"));
			userMasterBean.setImage(cursor.getString(cursor
					.getColumnIndex("image")));
			userMasterBean.setReferalNumber(cursor.getString(cursor
					.getColumnIndex("referalnumber")));
			userMasterBean.setUploadstatus(cursor.getString(cursor
					.getColumnIndex("uploadstatus")));
			userMasterBean.setVillage(cursor.getString(cursor
					.getColumnIndex("village")));
			userMasterBean
			.setUd_col1(cursor.getString(cursor.getColumnIndex("ud_col1")));
			userMasterBean
			.setUd_col2(cursor.getString(cursor.getColumnIndex("ud_col2")));
			userMasterBean
			.setUd_col3(cursor.getString(cursor.getColumnIndex("ud_col3")));
			userMasterBean
			.setUd_col4(cursor.getString(cursor.getColumnIndex("ud_col4")));
			userMasterBean
			.setUd_col5(cursor.getString(cursor.getColumnIndex("ud_col5")));
			userMasterBean
			.setUd_col6(cursor.getString(cursor.getColumnIndex("ud_col6")));
			userMasterBean
			.setUd_col7(cursor.getString(cursor.getColumnIndex("ud_col7")));
			userMasterBean
			.setUd_col8(cursor.getString(cursor.getColumnIndex("ud_col8")));
			userMasterBean
			.setUd_col9(cursor.getString(cursor.getColumnIndex("ud_col9")));
			userMasterBean
			.setUd_col10(cursor.getString(cursor.getColumnIndex("ud_col10")));

			userMasterBean.setStudentid(cursor.getString(cursor
					.getColumnIndex("field2")));

			userMasterBean.setStandard(cursor.getString(cursor
					.getColumnIndex("field4")));
			// gender and mother name fall back to the ud_col columns when the field columns are empty
			userMasterBean.setGender(cursor.getString(cursor
					.getColumnIndex("field3")) != null
					&& !cursor.getString(
							cursor.getColumnIndex("field3")).equals("") ? cursor
									.getString(cursor.getColumnIndex("field3"))
									: cursor.getString(cursor
											.getColumnIndex("ud_col6")));

			// The column index is chosen first and then read: field5 when it holds a non-empty
			// value, otherwise ud_col4.
			userMasterBean
			.setMothername(cursor
					.getString(cursor.getString(cursor
							.getColumnIndex("field5")) != null
							&& !cursor.getString(
									cursor.getColumnIndex("field5"))
									.equals("") ? cursor
											.getColumnIndex("field5") : cursor
													.getColumnIndex("ud_col4")));

		}
		db.close();
		return userMasterBean;
	}

	/**
	 * @param user_name
	 *            : User Name
	 * @return : return Specific user details
	 * 
	 *         This method returning details related to particular user according
	 *         to user_name (first name)
	 */
	public UserMasterBean getUserMasterDetailsByName(String user_name) {
		// The whole argument is compared with the firstname column only, exactly and
		// case-sensitively. Returns null when nothing matches, or the first row when several
		// match.
		this.open();
		NameBean name_bean = Utilities.getSeperateName(user_name);
		try {
			name_bean.getFirst_name();
			name_bean.getMiddle_name();
			name_bean.getLast_name();
		} catch (Exception e) {

		}
		UserMasterBean userDetails = null;
		Cursor c = db.query(CreateTables.TABLE_MASTER_USER, null, "firstname=? ",
				new String[] { user_name}, null, null, null);
		if (c.moveToFirst()) {
			String image = "";
			userDetails = new UserMasterBean();
			String aadhar = c.getString(c.getColumnIndex("aadharcard"));
			String address = c.getString(c.getColumnIndex("address"));
			String dob = c.getString(c.getColumnIndex("dob"));
			String office_code = c.getString(c
					.getColumnIndex("officecode"));
			String mobile_no = c.getString(c.getColumnIndex("mobileno"));
			String user_id = c.getString(c.getColumnIndex("uid"));
			String standard = c.getString(c
					.getColumnIndex("ud_col10"));
			String u_col = c.getString(c
					.getColumnIndex("field2"));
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

}
