package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.FilledDetails;
import ezee.bean.FilledForm;
import ezee.bean.FilledImage;
import ezee.bean.IdValue;
import ezee.bean.SubFormColumns;
import ezee.bean.SubFormField;
import ezee.bean.SubFormItems;

import java.util.ArrayList;

/**
 * Local store for filled forms, their details, images, value suggestions and sub form definitions.
 * Each public method calls open() itself and closes db before it returns, so no handle stays open
 * between calls.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Shared by every method. isRecordAvailable uses it without opening it, so it only works while
     * an outer method holds it open.
     */
    private SQLiteDatabase db;
    
  
    public void deleteAllFilledDetails() {
		open();
        // A null where clause deletes every row in the table.
        db.delete(CreateTables.TABLE_FILLED_FORM_DETAILS, null, null);
        db.close();
    }
    
    
    public void deleteAllFormImages() {
		open();
        // Removes all stored images. getImageForServerId returns null for any id afterwards.
        db.delete(CreateTables.TABLE_FORM_IMAGES, null, null);
        db.close();
    }
    

  //------- Save 'Filled Form List' details in Table.------------------------
    public long saveFormFilledListDetails(FilledForm filledDetails) {

		ContentValues row = new ContentValues();
        row.put("MasterID", filledDetails.getMasterID());
        row.put("related_id", filledDetails.getRelated_id());
        row.put("filled_for", filledDetails.getFilled_for());
        row.put("ReportID", filledDetails.getReportID());
        row.put("related_name", filledDetails.getRelated_name());
        row.put("createdby", filledDetails.getCreatedby());
        row.put("creareddate", filledDetails.getCreareddate());


		// Inserting Row
        open();
        // The new row id, or -1 if the insert failed. SQLiteDatabase.insert reports failure
        // through its return value instead of throwing.
        long insert_id = db.insert(CreateTables.TABLE_FILLED_FORM_LIST, null, row);
        db.close();
        return insert_id;
    }

  //------- Get 'Filled Form List' details from Table.------------------------
    public ArrayList<FilledForm> getFilledForms() {

        ArrayList<FilledForm> al_filled_form = new ArrayList<>();
        al_filled_form.clear();

        open();
        // No selection, so every saved form of every user is returned. The order is whatever
        // SQLite yields.
        Cursor c = db.query(CreateTables.TABLE_FILLED_FORM_LIST, null, null, null, null, null, null);
        if (c.moveToFirst()) {
            do {
                // getColumnIndex returns -1 for a name the table lacks, and getString then throws.
                // Every name here must match the table definition exactly.
                String master_id = c.getString(c.getColumnIndex("MasterID"));
                String report_id = c.getString(c.getColumnIndex("ReportID"));
                String created_date = c.getString(c.getColumnIndex("creareddate"));
                String create_by = c.getString(c.getColumnIndex("createdby"));
                String filled_for = c.getString(c.getColumnIndex("filled_for"));
                String related_id = c.getString(c.getColumnIndex("related_id"));
                String related_name = c.getString(c.getColumnIndex("related_name"));

                FilledForm formDtls = new FilledForm();
                formDtls.setMasterID(master_id);
                formDtls.setReportID(report_id);
                formDtls.setCreareddate(created_date);
                formDtls.setCreatedby(create_by);
                formDtls.setFilled_for(filled_for);
                formDtls.setRelated_id(related_id);
                formDtls.setRelated_name(related_name);

                al_filled_form.add(formDtls);

            } while (c.moveToNext());
        }

        c.close();
        db.close();
        return al_filled_form;
    }

   //-------Save 'Form filled details' in Table.------------------------
    public long saveFormDetails(ArrayList<FilledDetails> al_filledDetails) {
        // Stays 0 for an empty list. Otherwise it is the row id of the last insert only, or -1 if
        // that insert failed. Earlier results are overwritten.
        long insert_id = 0;
        open();
    	for(int i=0;i<al_filledDetails.size();i++){
            // Row Value
    		ContentValues row = new ContentValues();
            row.put("FieldHint", al_filledDetails.get(i).getFieldHint());
            row.put("FieldName", al_filledDetails.get(i).getFieldName());
            row.put("MasterID", al_filledDetails.get(i).getMasterID());
            row.put("ReportID", al_filledDetails.get(i).getReportID());
            row.put("creareddate", al_filledDetails.get(i).getCreareddate());
            row.put("createdby", al_filledDetails.get(i).getCreatedby());
            row.put("fieldsID", al_filledDetails.get(i).getFieldsID());
            row.put("fieldstype", al_filledDetails.get(i).getFieldstype());
            row.put("filled_for_date", al_filledDetails.get(i).getFilled_for_date());
            row.put("filled_for", al_filledDetails.get(i).getFilled_for());
            row.put("value", al_filledDetails.get(i).getValue());
            row.put("related_id", al_filledDetails.get(i).getRelated_id());
            
                
            // Inserting Row
            insert_id = db.insert(CreateTables.TABLE_FILLED_FORM_DETAILS, null, row);
    	}
       
        db.close();
        return insert_id;
    }


    //------- Get 'filled details' from Table.------------------------
    public ArrayList<FilledDetails> getFilledDetails(String master_id,String related_id,String filled_for,String
            report_id,String mobile_no) {

        ArrayList<FilledDetails> al_details = new ArrayList<>();
        open();

        // All five values must be non-null. Android rejects a null selection argument instead of
        // matching NULL. Filtering on createdby with mobile_no keeps one user's entries apart from
        // another's for the same form.
        Cursor c = db.query(CreateTables.TABLE_FILLED_FORM_DETAILS, null,
                "MasterID=? AND related_id=? AND filled_for=? AND ReportID=? AND createdby=?",
                new String[]{master_id,related_id,filled_for,report_id,mobile_no}, null, null, null);
        if (c.moveToFirst()) {
            do {
                String title = c.getString(c.getColumnIndex("FieldName"));
                String value = c.getString(c.getColumnIndex("value"));
                String field_type = c.getString(c.getColumnIndex("fieldstype"));

                // Only name, value and type are filled in. The other FilledDetails fields stay at
                // their defaults.
                FilledDetails filledDetails = new FilledDetails();
                filledDetails.setFieldName(title);
                filledDetails.setValue(value);
                filledDetails.setFieldstype(field_type);

                al_details.add(filledDetails);
            } while (c.moveToNext());
        }

        c.close();
        db.close();

        return al_details;

    }

  //-------Save 'Form images' in Table.------------------------
    public long saveImage(FilledImage image) {
    	
        open();

        // row value.
        ContentValues values = new ContentValues();
        // The image is kept as a string together with its server id. getImageForServerId looks it
        // up by that id.
        values.put("serverid", image.getImageServerID());
        values.put("image_string", image.getStr_image());

        long insert_id = db.insert(CreateTables.TABLE_FORM_IMAGES, null, values);// Inserting
                                                                                    // Row
        db.close();

        return insert_id;
    }

    //------- Get 'Form images' from Table.------------------------
    public FilledImage getImageForServerId(String image_server_id) {

        open();
        FilledImage image = null;

        // Returns null when no image is stored for the id. When there are duplicates, only the
        // first row is read.
        Cursor c = db.query(CreateTables.TABLE_FORM_IMAGES, null, "serverid=?",
                new String[]{image_server_id}, null, null, null);

        if (c.moveToFirst()) {

            image = new FilledImage();

            String server_id = c.getString(c.getColumnIndex("serverid"));
            String image_str = c.getString(c.getColumnIndex("image_string"));

            image.setImageServerID(server_id);
            image.setStr_image(image_str);
        }

        c.close();
        db.close();
        return image;

    }
    
    //------- Store 'Suggestions for the form' Table.------------------------
    public void saveSuggestion(String fieldType, String suggestion) {

        open();

        // COLLATE NOCASE binds only to the suggestion comparison, so field_type must match exactly
        // while the text matches ignoring case. For example, with "Pune" stored, "pune" for the
        // same field type is not added again.
        Cursor c = db.query(CreateTables.TABLE_SUGGESTIONS, null, "field_type=? AND suggestion=? COLLATE NOCASE",
                new String[]{fieldType, suggestion}, null, null, null, null);

        // Insert only when no match exists. The first spelling saved is the one kept.
        if (!c.moveToFirst()) {
            // not available
            ContentValues row = new ContentValues();
            row.put("field_type", fieldType);
            row.put("suggestion", suggestion);

            db.insert(CreateTables.TABLE_SUGGESTIONS, null, row);
        }
        c.close();
        db.close();
    }
    
    
    //------- Get all 'value suggestions' from Table.------------------------
    public ArrayList<String> getSuggestions(String fieldType) {

        open();

        ArrayList<String> al_suggestions = new ArrayList<String>();
        al_suggestions.clear();

        Cursor c = db.query(CreateTables.TABLE_SUGGESTIONS, null, "field_type=?",
                new String[]{fieldType}, null, null, null, null);

        if (c.moveToFirst()) {
            do {
                String suggestion = c.getString(c.getColumnIndex("suggestion"));
                al_suggestions.add(suggestion);

            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return al_suggestions;
    }
    
    
    
    //----------------------------- SUB FORM CODE STARTS ----------------------------------
    //------- Store 'sub form fields' Table.------------------------
    public long save_sub_form_fields(ArrayList<SubFormField> al_fieldList) {

    	// Stays 0 when the list is empty, because the loop body never runs.
    	long insert_id = 0;
    	
    	open();
    	
    	for(int i=0;i<al_fieldList.size();i++){
    		// Row Value
            ContentValues row = new ContentValues();
            row.put("title", al_fieldList.get(i).getTitle());
            row.put("field_id_server", al_fieldList.get(i).getField_id_server());
            row.put("hint", al_fieldList.get(i).getHint());
            row.put("type", al_fieldList.get(i).getType());
            row.put("report_id", al_fieldList.get(i).getReport_id());
            row.put("parent_field_id_server", al_fieldList.get(i).getParent_field_id_server());
            row.put("default_value", al_fieldList.get(i).getDefault_value());
            row.put("page_no", al_fieldList.get(i).getPage_no());
            row.put("is_mandatory", al_fieldList.get(i).getIs_mandatory());
            row.put("max_length", al_fieldList.get(i).getMax_lengh());
            row.put("total_pages", al_fieldList.get(i).getTotal_pages());

            // The record is keyed by field_id_server. An existing row is updated in place and a
            // new one is inserted, so saving the same field list twice leaves one row per server
            // id.
            try{
            	if (isRecordAvailable(al_fieldList.get(i).getField_id_server()) ) {
            	    
                	// When a row is updated, the value is the number of rows changed, not a row
                	// id. For example, one matching row gives 1. The caller gets the result for
                	// the last field in the list only.
                	insert_id = db.update(CreateTables.TABLE_SUB_FORM_FIELDS, row,
        					 "field_id_server=?",
        					 new String[] {al_fieldList.get(i).getField_id_server()});
                	
                   
                } else {// not available
                	// Insert Row
                	insert_id = db.insert(CreateTables.TABLE_SUB_FORM_FIELDS, null, row);
                }
            } catch(Exception e){
            	
    		      // Failures are caught per field, so one bad row is logged and the loop goes on
    		      // with the rest of the list.
    		      e.printStackTrace();
    		   }
    	}
    	
    	db.close();
    	return insert_id;
	}


    /**
     * Precondition: db must already be open. This closes only its own cursor and leaves db open,
     * so the save loop can keep writing after each check.
     */
    private boolean isRecordAvailable(String fieldIdServer) {
	     
	    boolean flag = false;
	    
	      Cursor c4 = db.query(CreateTables.TABLE_SUB_FORM_FIELDS, null, "field_id_server= ?",
			new String[]{fieldIdServer}, null, null, null, null);
	      if (c4.moveToFirst()) {
	    	  flag = true;
	      }
	      c4.close();
	      return flag;
	}


	public void deleteSubFormFieldsFor(String parent_report_id, String parent_field_id_Server) {
		open();
	    // Removes every child field of one parent sub form field within one report. Fields with
	    // the same parent under another report stay.
	    db.delete(CreateTables.TABLE_SUB_FORM_FIELDS, "report_id=? AND parent_field_id_server=?",
				new String[] {parent_report_id, parent_field_id_Server});
	    db.close();
	}
	
	

    //------- Store 'sub form Items' Table.------------------------
    public long save_sub_form_items(ArrayList<SubFormItems> al_itemList) {

    	long insert_id = 0;
    	
    	open();
    	
    	// This method only inserts and never updates. Saving the same items again adds copies
    	// unless deleteSubFormItemsFor first clears that report and parent field.
    	for(int i=0;i<al_itemList.size();i++){
    		// Row Value
			ContentValues row = new ContentValues();
			row.put("report_id", al_itemList.get(i).getReport_id());
			row.put("field_type", al_itemList.get(i).getField_type());
			row.put("field_id_server", al_itemList.get(i).getField_id_server());
			row.put("item_name", al_itemList.get(i).getItem_name());
			row.put("max_value", al_itemList.get(i).getMax_value());
			row.put("max_operator", al_itemList.get(i).getMax_operator());
			row.put("validation_value", al_itemList.get(i).getValidation_value());
			row.put("validation_operator", al_itemList.get(i).getValidation_operator());
			row.put("parent_field_id_server", al_itemList.get(i).getParent_field_id_server());
			row.put("server_id", al_itemList.get(i).getServer_id());
			
    		try{
	    		// A failing item is logged and skipped. insert_id ends up as the result of the
	    		// last item, or 0 for an empty list.
	    		insert_id = db.insert(CreateTables.TABLE_SUB_FORM_ITEMS, null, row);
	    		   
	    		   
    		} catch(Exception e){
    			e.printStackTrace();
    		   }
		}
    	db.close();
    	
    	return insert_id;
   }


	public void deleteSubFormItemsFor(String parent_report_id, String parent_field_id_Server) {
		open();
	    db.delete(CreateTables.TABLE_SUB_FORM_ITEMS, "report_id=? AND parent_field_id_server=?",
				new String[] {parent_report_id, parent_field_id_Server});
	    db.close();
	}
	
    
    //------- Store 'sub form columns' Table.------------------------
    public long save_sub_form_columns(ArrayList<SubFormColumns> al_columList) {

    	long insert_id = 0;
    	
    	open();
    	
    	// Columns are also only appended. deleteSubFormColumnsFor clears them by report and parent
    	// field before a reload.
    	for(int i=0;i<al_columList.size();i++){
    		// Row value......
			ContentValues row = new ContentValues();
			row.put("parent_field_id", al_columList.get(i).getParent_field_id());
			row.put("report_id", al_columList.get(i).getReport_id());
			row.put("subFieldID", al_columList.get(i).getSubFieldID());
			row.put("subFieldName", al_columList.get(i).getSubFieldName());
			row.put("serverId", al_columList.get(i).getServerId());
			row.put("fieldName", al_columList.get(i).getFieldName());
			row.put("createdDate", al_columList.get(i).getCreatedDate());
			row.put("createdBy", al_columList.get(i).getCreatedBy());
			row.put("column_id", al_columList.get(i).getColumn_id());
			row.put("field_type", al_columList.get(i).getField_type());
			
			try{
	    		insert_id = db.insert(CreateTables.TABLE_SUB_FORM_COLUMNS, null, row);// Inserting
																				  // Row
	    		   
    		} catch(Exception e){
    			e.printStackTrace();
    		   }
    	 }
    	
    	db.close();
    	return insert_id;
    }


	public void deleteSubFormColumnsFor(String parent_report_id, String parent_field_id_Server) {
		open();
	    // The columns table names its parent column parent_field_id, not parent_field_id_server as
	    // in the fields and items tables. The argument is still the parent's server id.
	    db.delete(CreateTables.TABLE_SUB_FORM_COLUMNS, "report_id=? AND parent_field_id=?",
				new String[] {parent_report_id, parent_field_id_Server});
	    db.close();
		
	}
	
	
	//------- Get 'sub form Fields' from Table.------------------------
	public ArrayList<SubFormField> getSubFormFields(String parent_report_id, String parent_field_id_Server){
		
		ArrayList<SubFormField> al_subformFiels = new ArrayList<>();
		
		open();
		// Rows are matched on both report and parent field server id, the same key the delete
		// methods use.
		Cursor c = db.query(CreateTables.TABLE_SUB_FORM_FIELDS, null, "report_id=? AND parent_field_id_server=?",
				new String[]{parent_report_id, parent_field_id_Server}, null, null, null);
    
	    if (c.moveToFirst()) {
	        do {
	            
	            String title = c.getString(c.getColumnIndex("title"));
	            String field_id_server = c.getString(c.getColumnIndex("field_id_server"));
	            String hint = c.getString(c.getColumnIndex("hint"));
	            String type = c.getString(c.getColumnIndex("type"));
	            String report_id = c.getString(c.getColumnIndex("report_id"));
	            String p_field_id_server = c.getString(c.getColumnIndex("parent_field_id_server"));
	            String default_value = c.getString(c.getColumnIndex("default_value"));
	            String page_no = c.getString(c.getColumnIndex("page_no"));
	            String is_mandatory = c.getString(c.getColumnIndex("is_mandatory"));
	            String max_lenght = c.getString(c.getColumnIndex("max_length"));
	            String total_pages = c.getString(c.getColumnIndex("total_pages"));
	            
	            SubFormField field = new SubFormField(title, field_id_server, hint, type, report_id,
						p_field_id_server, default_value, page_no, is_mandatory, max_lenght, total_pages);
	            
	            al_subformFiels.add(field);

	        } while (c.moveToNext());
	    }
	  
	    c.close();
	    db.close();
	    
	    return al_subformFiels;
	}
	
	
	/**
	 * Gets the distinct columns of a sub form.
	 * @param parent_report_id - report id of the Form.
	 * @param parent_field_id_Server - id of the parent sub form field.
	 */
	public ArrayList<IdValue> getColumnsForForm(String parent_report_id, String parent_field_id_Server) {
		
		ArrayList<IdValue> al_columns = new ArrayList<>();
		open();
	    // DISTINCT over these four columns gives one entry per column_id and subFieldName pair.
	    // The other two are fixed by the selection, so repeated rows for the same column collapse
	    // into one.
	    Cursor c2 = db.query(true, CreateTables.TABLE_SUB_FORM_COLUMNS, new String[]{
	    		"parent_field_id",
				"report_id",
				"subFieldName",
				"column_id"},
	    		
				"report_id=? AND parent_field_id=?",
				new String[]{parent_report_id, parent_field_id_Server}, null, null, null, null);
	  
	    if (c2.moveToFirst()) {
	        do {
	        	c2.getString(c2.getColumnIndex("parent_field_id"));
	        	c2.getString(c2.getColumnIndex("report_id"));
	        	String subfieldname = c2.getString(c2.getColumnIndex("subFieldName"));
	        	String column_id = c2.getString(c2.getColumnIndex("column_id"));
	        	
	        	// IdValue holds column_id as the id and subFieldName as the value.
	        	IdValue columns = new IdValue(column_id, subfieldname);
	        	al_columns.add(columns);
	           
	        } while (c2.moveToNext());
	      }
	    c2.close();
	    db.close();
	    
	    return al_columns;
	}


	public ArrayList<SubFormColumns> getFieldsFor(String parent_report_id, String parent_field_id_Server, String
			column_id) {

		ArrayList<SubFormColumns> al_fields = new ArrayList<>();
		al_fields.clear();
		open();
	    // Returns every stored sub field that belongs to one column of one sub form. The list is
	    // empty when the column is unknown.
	    Cursor c2 = db.query(CreateTables.TABLE_SUB_FORM_COLUMNS, null,
	    		"report_id=? AND parent_field_id=? AND column_id=?",
				new String[]{parent_report_id, parent_field_id_Server, column_id}, null, null, null, null);
	  
	    if (c2.moveToFirst()) {
	        do {
	           String paren_f_id = c2.getString(c2.getColumnIndex("parent_field_id"));
	           String report_id = c2.getString(c2.getColumnIndex("report_id"));
	           String sub_field_id = c2.getString(c2.getColumnIndex("subFieldID"));
	           String sub_field_name = c2.getString(c2.getColumnIndex("subFieldName"));
	           String server_id = c2.getString(c2.getColumnIndex("serverId"));
	           String field_name = c2.getString(c2.getColumnIndex("fieldName"));
	           String create_date = c2.getString(c2.getColumnIndex("createdDate"));
	           String created_by = c2.getString(c2.getColumnIndex("createdBy"));
	           String col_id = c2.getString(c2.getColumnIndex("column_id"));
	           String field_type = c2.getString(c2.getColumnIndex("field_type"));
	           
	           SubFormColumns column = new SubFormColumns(paren_f_id, report_id, sub_field_id, sub_field_name, 
						server_id, field_name, create_date, created_by, col_id, field_type);
	           
	           al_fields.add(column);
	           
	       } while (c2.moveToNext());
	      }
	    c2.close();
	    db.close();
		
		return al_fields;
	}


	public SubFormField getFieldDetailsFor(String sub_field_id_server) {
		
		SubFormField field = null;
		open();
	    // Returns the first row with this server id, or null when none is stored. Compare
	    // isRecordAvailable, which runs the same lookup while db is already open.
	    Cursor c4 = db.query(CreateTables.TABLE_SUB_FORM_FIELDS, null, "field_id_server= ?",
				new String[]{sub_field_id_server}, null, null, null, null);
	    
	    if (c4.moveToFirst()) {
	        
	            String title = c4.getString(c4.getColumnIndex("title"));
	            String field_id_server = c4.getString(c4.getColumnIndex("field_id_server"));
	            String hint = c4.getString(c4.getColumnIndex("hint"));
	            String type = c4.getString(c4.getColumnIndex("type"));
	            String report_id = c4.getString(c4.getColumnIndex("report_id"));
	            String parent_field_id_server = c4.getString(c4.getColumnIndex("parent_field_id_server"));
	            String default_value = c4.getString(c4.getColumnIndex("default_value"));
	            String page_no = c4.getString(c4.getColumnIndex("page_no"));
	            String is_mandatory = c4.getString(c4.getColumnIndex("is_mandatory"));
	            String max_lengh = c4.getString(c4.getColumnIndex("max_length"));
	            String total_pages = c4.getString(c4.getColumnIndex("total_pages"));
	            
	            field = new SubFormField(title, field_id_server, hint, type, report_id,
						parent_field_id_server, default_value, page_no, is_mandatory, max_lengh, total_pages);
	    }
	  
	    c4.close();
	    db.close();
		
		return field;
	}


	public ArrayList<SubFormItems> getSubFormItemsForFieldId(String fieldId) {
		
		ArrayList<SubFormItems> al_items = new ArrayList<>();
		
		open();
	    // Selects by the item's own field_id_server, not by the parent field.
	    Cursor ci = db.query(CreateTables.TABLE_SUB_FORM_ITEMS, null, "field_id_server=?",
				new String[] {fieldId}, null, null, null);
	   
		if (ci.moveToFirst()) {
			
		  do {
		    
		  	String field_type = ci.getString(ci.getColumnIndex("field_type"));
		  	String field_id_server = ci.getString(ci.getColumnIndex("field_id_server"));
		  	String item_name = ci.getString(ci.getColumnIndex("item_name"));
		  	String max_value = ci.getString(ci.getColumnIndex("max_value"));
		  	String max_operator = ci.getString(ci.getColumnIndex("max_operator"));
		  	String validation_value = ci.getString(ci.getColumnIndex("validation_value"));
		  	String validation_operator = ci.getString(ci.getColumnIndex("validation_operator"));
            String report_id = ci.getString(ci.getColumnIndex("report_id"));
            String parent_f_id = ci.getString(ci.getColumnIndex("parent_field_id_server"));
            String item_id_server = ci.getString(ci.getColumnIndex("server_id"));
		  	
		  	SubFormItems item = new SubFormItems(field_type, field_id_server, item_name, max_value, max_operator,
					validation_value, validation_operator, report_id, parent_f_id, item_id_server);
		  	
		  	al_items.add(item);

		   } while (ci.moveToNext());
		  }
		  
		ci.close();
		db.close();
		 
		return al_items;
}


	public ArrayList<SubFormItems> getSubFormsItemsForFieldType(String type, String parent_report_id) {
		
		ArrayList<SubFormItems> al_items = new ArrayList<>();
		
		open();
	    // All columns are selected, so DISTINCT compares whole rows. Two rows that differ in any
	    // stored column both come back.
	    Cursor ci = db.query(true, CreateTables.TABLE_SUB_FORM_ITEMS, null, "field_type=? AND report_id=?",
				new String[]{type, parent_report_id}, null, null, null, null);
	    
		 if (ci.moveToFirst()) {
		   do {
		    
		  	String field_type = ci.getString(ci.getColumnIndex("field_type"));
		  	String field_id_server = ci.getString(ci.getColumnIndex("field_id_server"));
		  	String item_name = ci.getString(ci.getColumnIndex("item_name"));
		  	String max_value = ci.getString(ci.getColumnIndex("max_value"));
		  	String max_operator = ci.getString(ci.getColumnIndex("max_operator"));
		  	String validation_value = ci.getString(ci.getColumnIndex("validation_value"));
		  	String validation_operator = ci.getString(ci.getColumnIndex("validation_operator"));
            String report_id = ci.getString(ci.getColumnIndex("report_id"));
            String parent_f_id = ci.getString(ci.getColumnIndex("parent_field_id_server"));
            String item_id_server = ci.getString(ci.getColumnIndex("server_id"));
		  	
		  	SubFormItems item = new SubFormItems(field_type, field_id_server, item_name, max_value, max_operator,
					validation_value, validation_operator, report_id, parent_f_id, item_id_server);
		  	
		  	al_items.add(item);
		  	
		   } while (ci.moveToNext());
		  }
		  
		ci.close();
		db.close();
		 
		return al_items;
	}


	public SubFormItems getItemsDetailsByItemIdForSubForm(String item_id_server) {
		
		SubFormItems itemDetails = null;
		open();
	    // When several rows share a server_id, only the first one the cursor returns is used. Null
	    // means no match.
	    Cursor ci = db.query(CreateTables.TABLE_SUB_FORM_ITEMS, null, "server_id=?",
				new String[]{item_id_server}, null, null, null);
	    
		 if (ci.moveToFirst()) {
		  
		   // This is the only reader that copies the row's Id onto the bean. The list readers
		   // leave it unset.
		   String Id = ci.getString(ci.getColumnIndex("Id"));
		   String report_id = ci.getString(ci.getColumnIndex("report_id"));
           String field_type = ci.getString(ci.getColumnIndex("field_type"));
	       String field_id_server = ci.getString(ci.getColumnIndex("field_id_server"));
		   String item_name = ci.getString(ci.getColumnIndex("item_name"));
		   String max_value = ci.getString(ci.getColumnIndex("max_value"));
		   String max_operator = ci.getString(ci.getColumnIndex("max_operator"));
		   String validation_value = ci.getString(ci.getColumnIndex("validation_value"));
		   String validation_operator = ci.getString(ci.getColumnIndex("validation_operator"));
           String parent_field_id_server = ci.getString(ci.getColumnIndex("parent_field_id_server"));
           String server_id = ci.getString(ci.getColumnIndex("server_id"));
		  	
		  	itemDetails = new SubFormItems(field_type, field_id_server, item_name, max_value, max_operator,
					validation_value, validation_operator, report_id, parent_field_id_server, server_id);
		  	itemDetails.setId(Id);
		 }
		  
		ci.close();
		db.close();
		return itemDetails;
	}
	

	///////////////////-----------------SUB FORM CODE ENDS----------------------------------------------------
	
  
}
