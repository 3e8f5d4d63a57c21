package ezee.database.classdb;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.SurveyItem;

import java.util.ArrayList;

/**
 * Reads survey item rows from CreateTables.TABLE_SURVEY_ITEMS and builds SurveyItem objects.
 * Columns are looked up by name, so their order in the table does not matter, but every column
 * named here must exist.
 */
public class DatabaseHelper extends SQLiteOpenHelper { 
 
	 
	/**
	 * Every query method calls open() before using this handle.
	 */
	private SQLiteDatabase db;

	/**
	 * Returns the named items of a given field type in one form, in the order SQLite yields them.
	 */
	public ArrayList<SurveyItem> getSurveyItemsForFieldType(String field_type,String form_id)
	  {
		  ArrayList<SurveyItem> al_items=new ArrayList<SurveyItem>();
		  open();
		  // Comparing with "" removes items whose name is blank. Rows whose item_name is NULL are
		  // removed too, since NULL<>'' is not true.
		  Cursor ci=db.query(CreateTables.TABLE_SURVEY_ITEMS, null,"field_type=? AND report_id=? AND item_name<>?", new String[]{field_type,form_id,""}, null, null, null);
		  if(ci.moveToFirst())
		    {
		      do{
		    	  String field_id_server=ci.getString(ci.getColumnIndex("field_id_server"));
		    	  String item_name=ci.getString(ci.getColumnIndex("item_name"));
		    	  String item_id_server=ci.getString(ci.getColumnIndex("item_id_server"));
		    	  String max_value=ci.getString(ci.getColumnIndex("max_value"));
		    	  String max_operator=ci.getString(ci.getColumnIndex("max_operator"));
		    	  String validation_operator=ci.getString(ci.getColumnIndex("validation_operator"));
		    	  String validation_value=ci.getString(ci.getColumnIndex("validation_value"));
		  		  String report_id=ci.getString(ci.getColumnIndex("report_id"));
		  		  String formula=ci.getString(ci.getColumnIndex("formula"));
		  		  String DEFAULT_FIELD=ci.getString(ci.getColumnIndex("default_field"));
				  String RANGE_A=ci.getString(ci.getColumnIndex("range_a"));
				  String RANGE_B=ci.getString(ci.getColumnIndex("range_b"));
				  String RANGE_C=ci.getString(ci.getColumnIndex("range_c"));
		  		  
		    	  // This query reads neither sequence_no nor parent_item_id, so the display
		    	  // sequence and parent of these items stay at whatever SurveyItem sets by
		    	  // default.
		    	  SurveyItem item=new SurveyItem(field_id_server,item_name,item_id_server,max_value,max_operator,validation_operator,validation_value,report_id,DEFAULT_FIELD,RANGE_A,RANGE_B,RANGE_C);
		    	  item.setFormula(formula);
		    	  
		    	  al_items.add(item);
		          
		       }while(ci.moveToNext());
		    }
		  
		  db.close();
		  
		  return al_items;         	
	 }
	
	/**
	 * Loads only the items with server ids 3096 and 3097 for the given field type.
	 */
	public ArrayList<SurveyItem> getSurveyItemsForFieldTypeOnlyMaleFemale(String field_type,String form_id)
	  {
		  ArrayList<SurveyItem> al_items=new ArrayList<SurveyItem>();
		  open();
		  
		  String query="SELECT * FROM "+CreateTables.TABLE_SURVEY_ITEMS 
				  			+ " WHERE field_type=?"
				  			+ " AND (report_id=? OR report_id='' )" 
				  			+" AND item_id_server in ('3096','3097')";
		 System.out.println(query);

		  // String.valueOf turns a null argument into the text "null", which then matches no row
		  // rather than failing.
		  Cursor ci=db.rawQuery(query,new String[]{String.valueOf(field_type),String.valueOf(form_id)});
		  if(ci.moveToFirst())
		    {
		      do{
		    	  String field_id_server=ci.getString(ci.getColumnIndex("field_id_server"));
		    	  String item_name=ci.getString(ci.getColumnIndex("item_name"));
		    	  String item_id_server=ci.getString(ci.getColumnIndex("item_id_server"));
		    	  String max_value=ci.getString(ci.getColumnIndex("max_value"));
		    	  String max_operator=ci.getString(ci.getColumnIndex("max_operator"));
		    	  String validation_operator=ci.getString(ci.getColumnIndex("validation_operator"));
		    	  String validation_value=ci.getString(ci.getColumnIndex("validation_value"));
		  		  String report_id=ci.getString(ci.getColumnIndex("report_id"));
		  		  String formula=ci.getString(ci.getColumnIndex("formula"));
		  		  String DEFAULT_FIELD=ci.getString(ci.getColumnIndex("default_field"));
				  String RANGE_A=ci.getString(ci.getColumnIndex("range_a"));
				  String RANGE_B=ci.getString(ci.getColumnIndex("range_b"));
				  String RANGE_C=ci.getString(ci.getColumnIndex("range_c"));
		  		  
		    	  SurveyItem item=new SurveyItem(field_id_server,item_name,item_id_server,max_value,max_operator,validation_operator,validation_value,report_id,DEFAULT_FIELD,RANGE_A,RANGE_B,RANGE_C);
		    	  item.setFormula(formula);
		    	  
		    	  al_items.add(item);
		          
		       }while(ci.moveToNext());
		    }
		  
		  db.close();
		  
		  return al_items;         	
	 }
	
	 /**
	  * Looks up a single item of a field by name. The flag switches between exact-name and
	  * name-suffix matching, not just the sort order.
	  */
	 public  SurveyItem getSurveyItemsForFieldId(String fieldId, String form_id,boolean order_by_name,String item_names)
	  {
		 SurveyItem item=null;
		  open();
		  Cursor ci=null;;
		  
		  if(order_by_name)
		  {
			  // COLLATE NOCASE binds only to the last comparison, so report_id matches without
			  // regard to case while item_name must match exactly. Sorting by item_name has no
			  // visible effect because every row shares the same name.
			  ci=db.query(CreateTables.TABLE_SURVEY_ITEMS, null,"field_id_server=? AND item_name=? AND report_id=? COLLATE NOCASE", new String[]{fieldId,item_names,form_id}, null, null, "item_name"+" asc");
		  }
		  else
		  {
			  // When order_by_name is false, the name is matched as a suffix: "%"+item_names finds
			  // any name ending with it. A % or _ inside item_names also acts as a wildcard.
			  String query="Select * from "+CreateTables.TABLE_SURVEY_ITEMS+" WHERE field_id_server=? AND report_id=? AND item_name like ?"	+"   COLLATE NOCASE";
			  System.out.println(query);
			  ci=db.rawQuery(query, new String[]{String.valueOf(fieldId),String.valueOf(form_id),"%"+item_names});
		  }
		  // Only the first matching row is used. The method returns null when nothing matches.
		  if(ci.moveToFirst())
		    {
		    	 
		      
		    	  String field_id_server=ci.getString(ci.getColumnIndex("field_id_server"));
		    	  String item_name=ci.getString(ci.getColumnIndex("item_name"));
		    	  String item_id_server=ci.getString(ci.getColumnIndex("item_id_server"));
		    	  String max_value=ci.getString(ci.getColumnIndex("max_value"));
		    	  String max_operator=ci.getString(ci.getColumnIndex("max_operator"));
		    	  String validation_operator=ci.getString(ci.getColumnIndex("validation_operator"));
		    	  String validation_value=ci.getString(ci.getColumnIndex("validation_value"));
		  		  String report_id=ci.getString(ci.getColumnIndex("report_id"));
		  		  String formula=ci.getString(ci.getColumnIndex("formula"));
                  String seq_no =ci.getString(ci.getColumnIndex("sequence_no"));
		  		  String parent_item_id=ci.getString(ci.getColumnIndex("parent_item_id"));
				 // A NULL or empty parent becomes "-1", the same marker the parent lookups below
				 // treat as having no parent.
				 if(parent_item_id==null || parent_item_id.equals(""))
					  parent_item_id="-1";
		  		  String DEFAULT_FIELD=ci.getString(ci.getColumnIndex("default_field"));
				  String RANGE_A=ci.getString(ci.getColumnIndex("range_a"));
				  String RANGE_B=ci.getString(ci.getColumnIndex("range_b"));
				  String RANGE_C=ci.getString(ci.getColumnIndex("range_c"));
		  		  
		    	 item=new SurveyItem(field_id_server,item_name,item_id_server,max_value,max_operator,validation_operator,validation_value,report_id,DEFAULT_FIELD,RANGE_A,RANGE_B,RANGE_C);
		    	  item.setFormula(formula);
                  item.setDisplay_sequence(seq_no);
		    	  item.setParent_item_id(parent_item_id);
		            

		    }
		  ci.close();
		  db.close();
		 
		  return item;         	
	 } 
	 
	 /**
		 * @param item_names name of the item, not its id
		 */
		public  SurveyItem getSurveyItemsForFieldType(String type,String form_id,String item_names)
		{
			SurveyItem item=null;
			open();
			// Here COLLATE NOCASE falls on item_name=?, so the name match ignores case for ASCII
			// letters. report_id and field_type must match exactly.
			String query="Select * from "+CreateTables.TABLE_SURVEY_ITEMS+" WHERE field_type=? AND report_id=? AND item_name=?"	+"   COLLATE NOCASE";
			
			System.out.println(query);
			Cursor ci=db.rawQuery(query, new String[]{String.valueOf(type),String.valueOf(form_id),String.valueOf(item_names)});
			if(ci.moveToFirst())
			{
				
				
				String field_id_server=ci.getString(ci.getColumnIndex("field_id_server"));
				String item_name=ci.getString(ci.getColumnIndex("item_name"));
				String item_id_server=ci.getString(ci.getColumnIndex("item_id_server"));
				String max_value=ci.getString(ci.getColumnIndex("max_value"));
				String max_operator=ci.getString(ci.getColumnIndex("max_operator"));
				String validation_operator=ci.getString(ci.getColumnIndex("validation_operator"));
				String validation_value=ci.getString(ci.getColumnIndex("validation_value"));
				String report_id=ci.getString(ci.getColumnIndex("report_id"));
				String formula=ci.getString(ci.getColumnIndex("formula"));
				String seq_no =ci.getString(ci.getColumnIndex("sequence_no"));
				String parent_item_id=ci.getString(ci.getColumnIndex("parent_item_id"));
				if(parent_item_id==null || parent_item_id.equals(""))
					parent_item_id="-1";
				String DEFAULT_FIELD=ci.getString(ci.getColumnIndex("default_field"));
				String RANGE_A=ci.getString(ci.getColumnIndex("range_a"));
				String RANGE_B=ci.getString(ci.getColumnIndex("range_b"));
				String RANGE_C=ci.getString(ci.getColumnIndex("range_c"));
				
				item=new SurveyItem(field_id_server,item_name,item_id_server,max_value,max_operator,validation_operator,validation_value,report_id,DEFAULT_FIELD,RANGE_A,RANGE_B,RANGE_C);
				item.setFormula(formula);
				item.setDisplay_sequence(seq_no);
				item.setParent_item_id(parent_item_id);
				
				
			}
			ci.close();
			db.close();
			
			return item;         	
		} 
	 
	 /**
	 * Checks whether the field has any item with a parent item set.
	 */
	public  boolean isSurveyParentExists(String fieldId, String form_id)
	  {
	 	  open();
	 	   
	 	  // A parent counts as unset when it is "-1", "" or "0". Rows with a NULL parent_item_id
	 	  // also drop out, because NULL<>? is never true.
	 	  Cursor ci=db.query(CreateTables.TABLE_SURVEY_ITEMS, null,
	 	   "field_id_server=? AND parent_item_id<>? AND parent_item_id<>? AND parent_item_id<>? AND report_id=?", new String[]{fieldId,"-1","","0",form_id},
	 	   null, null, "item_name asc");
	 	  
	 	  if(ci.moveToFirst())
	 	    {
	 		  return true;
	 	    }
	 	  
	 	  return false;         	
	 }
	
	/**
	 * Returns the parent_field_id of the first item with a parent, taking items in name order.
	 * Returns "" when no item of the field has a parent.
	 */
	public  String getFieldIdSurveyParent(String fieldId, String form_id)
  {
 	
 	  open();
 
 	  Cursor ci=db.query(CreateTables.TABLE_SURVEY_ITEMS, null,
 	    "field_id_server=? AND parent_item_id<>? AND parent_item_id<>? AND parent_item_id<>? AND report_id=?", new String[]{fieldId,"-1","","0",form_id},
 	    null, null, "item_name asc");
 	  
 	  String value="";
 	  if(ci.moveToFirst())
 	    {
 		  value=ci.getString(ci.getColumnIndex("parent_field_id"));
 		
 	    }
 	  ci.close();
 	  return value;         	
 }
	
	/**
	 * Returns the item's own field_id_server, not its parent's, and only when the item has a
	 * parent set. Otherwise returns "".
	 */
	public  String getFieldIdSurveyParentByItemId(String itemId, String form_id)
	  {
	 	
	 	  open();
	 
	 	  Cursor ci=db.query(CreateTables.TABLE_SURVEY_ITEMS, null,
	 			 "item_id_server=? AND parent_item_id<>? AND parent_item_id<>? AND parent_item_id<>? AND report_id=?", new String[]{itemId,"-1","","0",form_id},
	 	   null, null, "item_name asc");
	 	  
	 	  String value="";
	 	  if(ci.moveToFirst())
	 	    {
	 		  value=ci.getString(ci.getColumnIndex("field_id_server"));
	 		
	 	    }
	 	  ci.close();
	 	  return value;         	
	 }
	
	 /**
	  * order_by_name picks the sort: item name ascending, or sequence_no ascending when false.
	  * Returns an empty list when the field has no items in this form.
	  */
	 public  ArrayList<SurveyItem> getSurveyItemsForFieldId(String fieldId, String form_id,boolean order_by_name)
	  {
		  ArrayList<SurveyItem> al_items=new ArrayList<SurveyItem>();
		  open();
		  Cursor ci=null;
		  if(order_by_name)
		  {
			  ci=db.query(CreateTables.TABLE_SURVEY_ITEMS, null,"field_id_server=? AND report_id=?", new String[]{fieldId,form_id}, null, null, "item_name asc");
		  }
		  else
		  {
			  ci=db.query(CreateTables.TABLE_SURVEY_ITEMS, null,"field_id_server=? AND report_id=?", new String[]{fieldId,form_id}, null, null, "sequence_no asc");
		  }
		  
		 System.out.println(fieldId+" "+form_id); 
		  if(ci.moveToFirst())
		    {
		      do{
		    	  String field_id_server=ci.getString(ci.getColumnIndex("field_id_server"));
		    	  String item_name=ci.getString(ci.getColumnIndex("item_name"));
		    	  String item_id_server=ci.getString(ci.getColumnIndex("item_id_server"));
		    	  String max_value=ci.getString(ci.getColumnIndex("max_value"));
		    	  String max_operator=ci.getString(ci.getColumnIndex("max_operator"));
		    	  String validation_operator=ci.getString(ci.getColumnIndex("validation_operator"));
		    	  String validation_value=ci.getString(ci.getColumnIndex("validation_value"));
		  		  String report_id=ci.getString(ci.getColumnIndex("report_id"));
		  		  String formula=ci.getString(ci.getColumnIndex("formula"));
                  String seq_no =ci.getString(ci.getColumnIndex("sequence_no"));
		  		  String parent_item_id=ci.getString(ci.getColumnIndex("parent_item_id"));
                     if(parent_item_id==null || parent_item_id.equals(""))
		  		  parent_item_id="-1";
				  String DEFAULT_FIELD=ci.getString(ci.getColumnIndex("default_field"));
				  String RANGE_A=ci.getString(ci.getColumnIndex("range_a"));
				  String RANGE_B=ci.getString(ci.getColumnIndex("range_b"));
				  String RANGE_C=ci.getString(ci.getColumnIndex("range_c"));
		    	  
		    	  SurveyItem item=new SurveyItem(field_id_server,item_name,item_id_server,max_value,max_operator,validation_operator,validation_value,report_id,DEFAULT_FIELD,RANGE_A,RANGE_B,RANGE_C);
		    	  item.setFormula(formula);
                  item.setDisplay_sequence(seq_no);
		    	  item.setParent_item_id(parent_item_id);
		    	  
		    	  al_items.add(item);
		          
		       }while(ci.moveToNext());
		    }
		  ci.close();
		  db.close();
		 
		  return al_items;         	
	 } 
	 
	 /**
	  * Case-insensitive substring search on item_name, for ASCII letters, because SQLite LIKE
	  * ignores ASCII case by default. An empty name matches every item of the field.
	  */
	 public  ArrayList<SurveyItem> getSurveyItemsForFieldIdSearchItem(String fieldId, String form_id,boolean order_by_name, String name)
	  {
		  ArrayList<SurveyItem> al_items=new ArrayList<SurveyItem>();
		  open();
		  String query="SELECT * from "+CreateTables.TABLE_SURVEY_ITEMS+
				  " WHERE field_id_server=?"
				  +" AND item_name like ? AND "
				  +"report_id=?";
		  
		  Cursor ci=null;
		  // Argument order must follow the placeholders: field id, then the pattern, then report
		  // id.
		  ci=db.rawQuery(query,new String[]{String.valueOf(fieldId),"%"+name+"%",String.valueOf(form_id)});
	
		  if(ci.moveToFirst())
		    {
		      do{
		    	  String field_id_server=ci.getString(ci.getColumnIndex("field_id_server"));
		    	  String item_name=ci.getString(ci.getColumnIndex("item_name"));
		    	  String item_id_server=ci.getString(ci.getColumnIndex("item_id_server"));
		    	  String max_value=ci.getString(ci.getColumnIndex("max_value"));
		    	  String max_operator=ci.getString(ci.getColumnIndex("max_operator"));
		    	  String validation_operator=ci.getString(ci.getColumnIndex("validation_operator"));
		    	  String validation_value=ci.getString(ci.getColumnIndex("validation_value"));
		  		  String report_id=ci.getString(ci.getColumnIndex("report_id"));
		  		  String formula=ci.getString(ci.getColumnIndex("formula"));
                  String seq_no =ci.getString(ci.getColumnIndex("sequence_no"));
		  		  String parent_item_id=ci.getString(ci.getColumnIndex("parent_item_id"));
                  if(parent_item_id==null || parent_item_id.equals(""))
		  		  parent_item_id="-1";
				  String DEFAULT_FIELD=ci.getString(ci.getColumnIndex("default_field"));
				  String RANGE_A=ci.getString(ci.getColumnIndex("range_a"));
				  String RANGE_B=ci.getString(ci.getColumnIndex("range_b"));
				  String RANGE_C=ci.getString(ci.getColumnIndex("range_c"));
		    	  
		    	  SurveyItem item=new SurveyItem(field_id_server,item_name,item_id_server,max_value,max_operator,validation_operator,validation_value,report_id,DEFAULT_FIELD,RANGE_A,RANGE_B,RANGE_C);
		    	  item.setFormula(formula);
                  item.setDisplay_sequence(seq_no);
		    	  item.setParent_item_id(parent_item_id);
		    	  
		    	  al_items.add(item);
		          
		       }while(ci.moveToNext());
		    }
		  ci.close();
		  db.close();
		 
		  return al_items;         	
	 } 
	 
	 
	 public  ArrayList<SurveyItem> getSurveyItemsForFieldIdByParentId(String fieldId, String form_id,boolean order_by_name,String parentid)
	  {
		  ArrayList<SurveyItem> al_items=new ArrayList<SurveyItem>();
		  open();
		  Cursor ci=null;
		  if(order_by_name)
		  {
			  // parentid is compared against the stored value exactly. Passing "-1" will not find
			  // rows whose parent is stored as NULL or "", even though the items returned
			  // elsewhere show such rows with "-1".
			  ci=db.query(CreateTables.TABLE_SURVEY_ITEMS, null,"field_id_server=? AND parent_item_id=? AND report_id=?", new String[]{fieldId,parentid,form_id}, null, null, "item_name asc");
		  }
		  else
		  {
			  ci=db.query(CreateTables.TABLE_SURVEY_ITEMS, null,"field_id_server=? AND parent_item_id=? AND report_id=?", new String[]{fieldId,parentid,form_id}, null, null, "sequence_no asc");
		  }
		  
		 
		  if(ci.moveToFirst())
		    {
		      do{
		    	  String field_id_server=ci.getString(ci.getColumnIndex("field_id_server"));
		    	  String item_name=ci.getString(ci.getColumnIndex("item_name"));
		    	  String item_id_server=ci.getString(ci.getColumnIndex("item_id_server"));
		    	  String max_value=ci.getString(ci.getColumnIndex("max_value"));
		    	  String max_operator=ci.getString(ci.getColumnIndex("max_operator"));
		    	  String validation_operator=ci.getString(ci.getColumnIndex("validation_operator"));
		    	  String validation_value=ci.getString(ci.getColumnIndex("validation_value"));
		  		  String report_id=ci.getString(ci.getColumnIndex("report_id"));
		  		  String formula=ci.getString(ci.getColumnIndex("formula"));
                  String seq_no =ci.getString(ci.getColumnIndex("sequence_no"));
		  		  String parent_item_id=ci.getString(ci.getColumnIndex("parent_item_id"));
                  if(parent_item_id==null || parent_item_id.equals(""))
		  		  parent_item_id="-1";
				  String DEFAULT_FIELD=ci.getString(ci.getColumnIndex("default_field"));
				  String RANGE_A=ci.getString(ci.getColumnIndex("range_a"));
				  String RANGE_B=ci.getString(ci.getColumnIndex("range_b"));
				  String RANGE_C=ci.getString(ci.getColumnIndex("range_c"));
		    	  
		    	  SurveyItem item=new SurveyItem(field_id_server,item_name,item_id_server,max_value,max_operator,validation_operator,validation_value,report_id,DEFAULT_FIELD,RANGE_A,RANGE_B,RANGE_C);
		    	  item.setFormula(formula);
                  item.setDisplay_sequence(seq_no);
		    	  item.setParent_item_id(parent_item_id);
		    	  
		    	  al_items.add(item);
		          
		       }while(ci.moveToNext());
		    }
		  
		  ci.close();
		  db.close();
		 
		  return al_items;         	
	 } 
	/**
	 * Runs the same filter as getSurveyItemsForFieldIdFor but only checks whether any row exists.
	 */
	public  boolean getIsExistsSurveyItemsForFieldIdFor(String fieldId, String form_id,String parent_item_id)
  {
      boolean isExists=false;
        String query="SELECT * FROM "+CreateTables.TABLE_SURVEY_ITEMS+" WHERE "
      		  +"field_id_server=? AND report_id=? AND parent_item_id=?"+" ORDER BY sequence_no asc";
      open();
      
      Cursor ci=db.rawQuery(query,new String[]{String.valueOf(fieldId),String.valueOf(form_id),String.valueOf(parent_item_id)});
      System.out.println(query); 
        if(ci.moveToFirst())
            isExists=true;
        
        ci.close();        
        
       return isExists;         	
  } 
	/**
	 * Returns the children of parent_item_id within one field and form, ordered by sequence_no.
	 */
	public  ArrayList<SurveyItem> getSurveyItemsForFieldIdFor(String fieldId, String form_id,String parent_item_id)
  {
      ArrayList<SurveyItem> al_items=new ArrayList<SurveyItem>();
      open();
        String query="SELECT * FROM "+CreateTables.TABLE_SURVEY_ITEMS+" WHERE "
      		  +"field_id_server=? AND report_id=? AND parent_item_id=?"+" ORDER BY sequence_no asc";
      
      Cursor ci=db.rawQuery(query,new String[]{String.valueOf(fieldId),String.valueOf(form_id),String.valueOf(parent_item_id)});
      System.out.println(query); 
        if(ci.moveToFirst())
          {
            do{
          	  String field_id_server=ci.getString(ci.getColumnIndex("field_id_server"));
          	  String item_name=ci.getString(ci.getColumnIndex("item_name"));
          	  String item_id_server=ci.getString(ci.getColumnIndex("item_id_server"));
          	  String max_value=ci.getString(ci.getColumnIndex("max_value"));
                String max_operator=ci.getString(ci.getColumnIndex("max_operator"));
          	  String validation_operator=ci.getString(ci.getColumnIndex("validation_operator"));
          	  String validation_value=ci.getString(ci.getColumnIndex("validation_value"));
        		  String report_id=ci.getString(ci.getColumnIndex("report_id"));
        		  String formula=ci.getString(ci.getColumnIndex("formula"));
                  String seq_no =ci.getString(ci.getColumnIndex("sequence_no"));
        		  // Named p_item_id so it does not shadow the parent_item_id parameter used in the
        		  // query.
        		  String p_item_id=ci.getString(ci.getColumnIndex("parent_item_id"));
        		  if(p_item_id==null || p_item_id.equals(""))
        			  p_item_id="-1";
    			  String DEFAULT_FIELD=ci.getString(ci.getColumnIndex("default_field"));
    			  String RANGE_A=ci.getString(ci.getColumnIndex("range_a"));
    			  String RANGE_B=ci.getString(ci.getColumnIndex("range_b"));
    			  String RANGE_C=ci.getString(ci.getColumnIndex("range_c"));
          	  
          	  SurveyItem item=new SurveyItem(field_id_server,item_name,item_id_server,max_value,max_operator,validation_operator,validation_value,report_id,DEFAULT_FIELD,RANGE_A,RANGE_B,RANGE_C);
          	  item.setFormula(formula);
                  item.setDisplay_sequence(seq_no);
          	  item.setParent_item_id(p_item_id);
          	  
          	  al_items.add(item);
          	  
          	   }while(ci.moveToNext());
        }
       ci.close();
        db.close();
       
        return al_items;         	
  } 
	
}
