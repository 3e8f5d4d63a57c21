/*
 * Stores a four-level place hierarchy of states, districts, talukas and cities in the SQLite
 * database "SDT", and answers insert, update, delete and lookup calls against it. The nested
 * DatabaseHelper creates the four tables the first time the database is opened. The outer class
 * then works through one shared SQLiteDatabase field that open() fills. Methods that do not call
 * open() themselves need open() to have run first. Methods that return a Cursor leave it on its
 * first row and leave closing it to the caller; methods that return a String, int or list close
 * their own cursor.
 */
package ezee.database.classdb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import ezee.bean.Beans;

import java.util.ArrayList;

/**
 * Wraps one SQLiteOpenHelper and the writable database it hands out; each instance keeps its own
 * helper, so two instances open the same file through separate helpers.
 */
public class DBCityAdaptor {
	
	// setting Table Names....
	private static final String TABLE_NAME_1 = "Taluka_Table";
	private static final String TABLE_NAME_2 = "District_Table";
	private static final String TABLE_NAME_3 = "State_Table";
	private static final String TABLE_NAME_4 = "City_Table";
    		
	// setting Table master create statements....
	private static final String TABLE_CREATE_1 =
            "create table if not exists "
			+ TABLE_NAME_1 + " (taluka_id integer primary key , dist_id integer,taluka_name text);";
	
	/**
	 * Each district row keeps the state_id of its parent state; the link holds only by value,
	 * since no foreign key is declared.
	 */
	private static final String TABLE_CREATE_2 =
            "create table if not exists "
			+ TABLE_NAME_2 + " (dist_id integer primary key , state_id integer,dist_name text);";

	private static final String TABLE_CREATE_3 =
            "create table if not exists "
			+ TABLE_NAME_3 + " (state_id integer primary key,state_name text);";

	/**
	 * Each city row points to its taluka through taluka_id, the last step of the chain state ->
	 * district -> taluka -> city.
	 */
	private static final String TABLE_CREATE_4 =
            "create table if not exists "
			+ TABLE_NAME_4 + " (city_id integer primary key , taluka_id integer,city_name text);";

	
	/**
	 * The helper uses the name and version below; raising the version makes SQLiteOpenHelper call
	 * onUpgrade on the next open, which wipes all four tables.
	 */
	private static final String DATABASE_NAME = "SDT";
	private static final int DATABASE_VERSION = 1;
	
	private static final String TAG = "DBAdapter";

	/**
	 * Created once in the constructor and reused by every open() and close() call.
	 */
	private DatabaseHelper DBHelper;
	/**
	 * Null until open() runs, so any method that uses db without calling open() first fails on a
	 * fresh instance.
	 */
	private SQLiteDatabase db;

	private final Context context;
	/**
	 * Only builds the helper; no database file is opened or created until open() or a method that
	 * calls it.
	 */
	public DBCityAdaptor(Context ctx) 
	{
			this.context = ctx;
			DBHelper = new DatabaseHelper(context);
	}

	/**
	 * SQLiteOpenHelper calls onCreate when the database file is first created and onUpgrade when
	 * the stored version is lower than DATABASE_VERSION.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper 
	{

		DatabaseHelper(Context context) 
		{
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		/**
		 * Every create statement uses "if not exists", so running this again over existing tables,
		 * as onUpgrade does, leaves those tables and their rows alone.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) 
		{
			db.execSQL("DROP TABLE IF EXISTS TABLE_NAME_1");
			Log.i("Table Create ", "Table Create Success");

			// The four tables do not depend on each other, so the order of these create statements
			// does not matter.
			db.execSQL(TABLE_CREATE_1);
			Log.i("Table CReated : ", "DB Created 1 : "+db.getPath());

			db.execSQL(TABLE_CREATE_2);
			Log.i("Table CReated : ", "DB Created 2 : "+db.getPath());

			db.execSQL(TABLE_CREATE_3);
			Log.i("Table CReated : ", "DB Created 3 : "+db.getPath());

			Log.i("Table Create ", "Table Create Success");

			db.execSQL(TABLE_CREATE_4);
			Log.i("Table CReated : ", "DB Created 4 : "+db.getPath());

			Log.i("Table Create ", "Table Create Success");
		}


		/**
		 * Drops all four tables, losing every stored row, and then rebuilds them empty through
		 * onCreate.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldV, int newV) 
		{
			Log.w(TAG, "Upgrading database from version " + oldV + " to " + newV
					+ ", which will destroy all old data");

			db.execSQL("DROP TABLE IF EXISTS Taluka_Table");
			db.execSQL("DROP TABLE IF EXISTS District_Table");
			db.execSQL("DROP TABLE IF EXISTS State_Table");
			db.execSQL("DROP TABLE IF EXISTS City_Table");
			onCreate(db);
		}
	}

	//open data base....
	public DBCityAdaptor open() throws SQLException 
	{
		// getWritableDatabase triggers onCreate or onUpgrade when needed and may throw if the file
		// cannot be opened; repeated calls hand back the helper's open database.
		db = DBHelper.getWritableDatabase();
		Log.i("IN Open DB ::: ", "here is the DB "+db.getPath());
		return this;
	}

	//close data base....
	public void close() {
		// Closes the helper's database; the db field still points at it, so open() must run again
		// before any further query.
		DBHelper.close();
	}

	/**
	 * The first argument is stored as state_id and the second as state_name. Returns the new row
	 * id from SQLiteDatabase.insert, which is -1 when the insert fails, for example on a duplicate
	 * state_id. Any exception is logged and leaves the result at 0. A null name throws at the log
	 * line before the try block.
	 */
	public long insertState(long taluka_id, String taluka_name) {
		long result =0;
		Log.i("state_id", String.valueOf(taluka_id));
		Log.i("state_name", taluka_name.toString());
		
		try {
			ContentValues initialValues = new ContentValues();
			
			initialValues.put("state_id", taluka_id);
			initialValues.put("state_name", taluka_name);
			result = db.insert("State_Table", null, initialValues);
			
		} catch (Exception e) {
			Log.e("ADA", "gthy");
		}
		return result;
	}
	
	/**
	 * Same flow as insertState for District_Table: -1 when SQLite rejects the row, 0 when an
	 * exception is caught, and a null name throws before the try block.
	 */
	public long insertDist(long dist_id, String dist_name,long state_id) {
		long result =0;
		Log.i("dist_id", String.valueOf(dist_id));
		Log.i("dist_name", dist_name.toString());
		try {
			ContentValues initialValues = new ContentValues();
			
			initialValues.put("dist_id", dist_id);
			initialValues.put("dist_name", dist_name);
			initialValues.put("state_id", state_id);
			result = db.insert("District_Table", null, initialValues);
			
		} catch (Exception e) {
			Log.e("ADA", "gthy");
		}
		return result;
	}
	
	/**
	 * Adds one taluka under dist_id; a repeated taluka_id makes insert return -1 because taluka_id
	 * is the primary key.
	 */
	public long insertTaluka(long taluka_id, String taluka_name,long dist_id) {
		long result =0;
		Log.i("taluka_id", String.valueOf(taluka_id));
		Log.i("taluka_name", taluka_name.toString());
		try {
			ContentValues initialValues = new ContentValues();
			
			initialValues.put("taluka_id", taluka_id);
			initialValues.put("taluka_name", taluka_name);
			initialValues.put("dist_id", dist_id);
			result = db.insert("Taluka_Table", null, initialValues);
			
		} catch (Exception e) {
			Log.e("ADA", "gthy");
		}
		return result;
	}
	
	/**
	 * Adds one city under taluka_id, with the same return values as the other insert methods.
	 */
	public long insertCity(long city_id, String city_name,long taluka_id) {
		long result =0;
		Log.i("city_id", String.valueOf(city_id));
		Log.i("city_name", city_name.toString());
		try {
			ContentValues initialValues = new ContentValues();
			
			initialValues.put("city_id", city_id);
			initialValues.put("city_name", city_name);
			initialValues.put("taluka_id", taluka_id);
			result = db.insert("City_Table", null, initialValues);
			
		} catch (Exception e) {
			Log.e("ADA", "gthy");
		}
		return result;
	}
	
	/**
	 * Rewrites the name of the state matching state_id; putting state_id in the values as well
	 * sets it to the same value, so the key does not change.
	 */
	public long updateState(long state_id, String state_name) {
		 long result =0;
		 Log.i("state_id", String.valueOf(state_id));
		 Log.i("state_name", state_name.toString());
		try {
			ContentValues initialValues = new ContentValues();
			
			initialValues.put("state_id", state_id);
			initialValues.put("state_name", state_name);
			String where = "state_id = ?";
			String where1[] = {String.valueOf(state_id)};
			
		    // update returns the number of rows changed, so 0 means no state had this id; 0 is
		    // also the result when an exception is caught.
		    result = db.update("State_Table",initialValues , where , where1);
			
		} catch (Exception e) {
			Log.e("ADA", "gthy");
		}
		return result;
	}

	/**
	 * Moves a city under another taluka by rewriting its taluka_id; the city name is left
	 * untouched, and the result is the count of changed rows.
	 */
	public long updateCity(long city_id, long taluka_id) {
		 long result =0;
		 Log.i("city_id", String.valueOf(city_id));
		try {
			ContentValues initialValues = new ContentValues();
			
			initialValues.put("city_id", city_id);
			initialValues.put("taluka_id", taluka_id);
			String where = "city_id = ?";
			String where1[] = {String.valueOf(city_id)};
			
		    result = db.update("City_Table",initialValues , where , where1);
			
		} catch (Exception e) {
			Log.e("ADA", "gthy");
		}
		return result;
	}

	/**
	 * Deletes every state whose id is strictly greater than the argument and returns how many rows
	 * went; for example, with states 1 to 5 and an argument of 3, states 4 and 5 are removed.
	 * District rows are not touched.
	 */
	public long del(long state_id) {
		long result =0;
		try {
			ContentValues initialValues = new ContentValues();
			
			initialValues.put("state_id", state_id);
			String where = "state_id > ? ";
			String where1[] = {String.valueOf(state_id)};
			
		    result = db.delete("State_Table" , where , where1);
			
		} catch (Exception e) {
			Log.e("ADA", "gthy");
		}
		return result;
	}
	
	
	/**
	 * Returns a distinct cursor over every state row, ordered by state_name in ascending order.
	 */
	public Cursor getState() throws SQLException 
	{
		String where = null;
		Log.i("cursorrrr of getState", "getState");
		Cursor mCursor =db.query(true, "State_Table", null,where, null,
                null, null, "state_name Asc", null);
	    if (mCursor != null) 
	    {
	        // Leaves the cursor on its first row so callers can read at once; on an empty table
	        // moveToFirst returns false, so callers should check getCount before reading.
	        mCursor.moveToFirst();
	    }
	    Log.i("cursorrrr of getState", "getState");
	    return mCursor;
		}
	
	/**
	 * Looks up a state by its id passed as text; the cursor is empty when nothing matches.
	 */
	public Cursor getState(String id) throws SQLException 
	{
		Log.i("cursorrrr of getState", "getState");
		Cursor mCursor =db.query(true, "State_Table", null,"state_id = ?", new String[] {id},
                null, null, null,null);
	    if (mCursor != null) 
	    {
	        mCursor.moveToFirst();
	    }
	    Log.i("cursorrrr of getState", "getState");
	    return mCursor;
		}
	
	/**
	 * Looks up state rows by exact name; the match is case sensitive, as SQLite's default
	 * comparison is.
	 */
	public Cursor getStateId(String name) throws SQLException 
	{
		Log.i("cursorrrr of getState", "getState");
		Cursor mCursor =db.query(true, "State_Table", null,"state_name = ?", new String[] {name},
                null, null, null,null);
	    if (mCursor != null) 
	    {
	        mCursor.moveToFirst();
	    }
	    Log.i("cursorrrr of getState", "getState");
	    return mCursor;
		}
	
	/**
	 * Returns every district row in table order, with no sort applied.
	 */
	public Cursor getDist() throws SQLException 
	{
		Log.i("cursorrrr of getDist", "getDist");
		Cursor mCursor =db.query(true, "District_Table", null,null, null,
                null, null, null, null);
	    if (mCursor != null) 
	    {
	        mCursor.moveToFirst();
	    }
	    Log.i("cursorrrr of getDist", "getDist");
	    return mCursor;
		}
	/**
	 * Finds one district by its id given as text and returns the full row as a cursor.
	 */
	public Cursor getDistName(String id) throws SQLException 
	{
		Log.i("cursorrrr of getDist", "getDist");
		Cursor mCursor =db.query(true, "District_Table", null,"dist_id = ? ", new String[] {id},
                null, null, null,null);
	    if (mCursor != null) 
	    {
	        mCursor.moveToFirst();
	    }
	    Log.i("cursorrrr of getDist", "getDist");
	    return mCursor;
		}
	/**
	 * Finds the dist_id of a district by its name, limited to the state with the given name.
	 */
	public Cursor getDistId(String statename,String distname) throws SQLException 
	{
		Log.i("cursorrrr of getDist", "getDist");
		
		// The inner select turns the state name into a state_id; if several states share that
		// name, SQLite uses only the first row the subquery returns.
		String query = "Select dist_id from District_Table where dist_name = ? and state_id = (select state_id from State_Table where state_name = ?)";
		
		// The arguments bind in the order of the question marks: the district name first, then the
		// state name.
		Cursor mCursor =db.rawQuery(query, new String[] {String.valueOf(distname), String.valueOf(statename)});
	    if (mCursor != null) 
	    {
	        mCursor.moveToFirst();
	    }
	    Log.i("cursorrrr of getDist", "getDist");
	    return mCursor;
		}
	
	/**
	 * Returns the dist_id as text for the first district with this name, or an empty string when
	 * none exists.
	 */
	public String getDistId(String distname) throws SQLException 
	{
		Log.i("cursorrrr of getDist", "getDist");
		String district = "";
		
		String query = "Select dist_id from District_Table where dist_name = ? ";
		
		Cursor mCursor =db.rawQuery(query, new String[] {String.valueOf(distname)});
	    // Reads only the first match; later districts with the same name are ignored.
	    if (mCursor.moveToFirst()) 
	    {
	       district=mCursor.getString(mCursor.getColumnIndex("dist_id"));
	    }
	    mCursor.close();
	    Log.i("cursorrrr of getDist", "getDist");
	    return district;
		}
	
	/**
	 * Returns every taluka row, unsorted.
	 */
	public Cursor getTaluka() throws SQLException 
	{
		Log.i("cursorrrr of getTaluka", "getTaluka");
		Cursor mCursor =db.query(true, "Taluka_Table", null,null, null,
                null, null, null, null);
	    if (mCursor != null) 
	    {
	        mCursor.moveToFirst();
	    }
	    Log.i("cursorrrr of getTaluka", "getTaluka");
	    return mCursor;
		}
	
	/**
	 * Returns every city row, unsorted.
	 */
	public Cursor getCity() throws SQLException 
	{
		Log.i("cursorrrr of getCity", "getCity");
		Cursor mCursor =db.query(true, "City_Table", null,null, null,
                null, null, null, null);
	    if (mCursor != null) 
	    {
	        mCursor.moveToFirst();
	    }
	    Log.i("cursorrrr of getCity", "getCity");
	    return mCursor;
		}

	/**
	 * Lists the districts of one state sorted by name, leaving out any row whose dist_id equals
	 * its own state_id; for example, with state 4, a district row with dist_id 4 and state_id 4 is
	 * left out.
	 */
	public Cursor getDist(long id) throws SQLException 
	{
		Log.i("cursorrrr of getDist", "getDist");
		// The id is a long, so joining it into the SQL text gives a plain number such as "state_id
		// = 4".
		String query = "select * from District_Table where state_id = "+id+" and dist_id <> state_id order by dist_name asc";
		Log.i("query", query);
		Cursor mCursor =db.rawQuery(query, null);
	    if (mCursor != null) 
	    {
	        mCursor.moveToFirst();
	    }
	    Log.i("cursorrrr of getDist", "getDist");
	    return mCursor;
		}
	
	/**
	 * Lists the talukas of one district sorted by name; the long id is turned into text for
	 * binding.
	 */
	public Cursor getTaluka(long id) throws SQLException 
	{
		Log.i("cursorrrr of getTaluka", "getTaluka");
		Cursor mCursor =db.query(true, "Taluka_Table", null,"dist_id = ?", new String[] {String.valueOf(id)},
                null, null, "taluka_name Asc",null);
	    if (mCursor != null) 
	    {
	        mCursor.moveToFirst();
	    }
	    Log.i("cursorrrr of getTaluka", "getTaluka");
	    return mCursor;
		}
	
	
	/**
	 * Lists the cities of one taluka sorted by city_name.
	 */
	public Cursor getCity(long id) throws SQLException 
	{
		Log.i("cursorrrr of getCity", "ggetCity");
		Cursor mCursor =db.query(true, "City_Table", null,"taluka_id = ?", new String[] {String.valueOf(id)},
                null, null, "city_name Asc", null);
	    if (mCursor != null) 
	    {
	        mCursor.moveToFirst();
	    }
	    Log.i("cursorrrr of getTaluka", "getTaluka");
	    return mCursor;
		}
	
	/**
	 * Returns a cursor over every city, the same result as getCity(); callers take the count from
	 * the cursor's getCount.
	 */
	public Cursor getCityCount() throws SQLException 
	{
		Log.i("cursorrrr of getCity", "ggetCity");
		Cursor mCursor =db.query(true, "City_Table", null,null, null, null, null,null, null);
	    if (mCursor != null) 
	    {
	        mCursor.moveToFirst();
	    }
	    Log.i("cursorrrr of getTaluka", "getTaluka");
	    return mCursor;
		}
	
	/**
	 * Does the same as getTaluka(long), but takes the district id as text.
	 */
	public Cursor getTaluka(String id) 
	{
		Cursor mCursor =db.query(true, "Taluka_Table", null,"dist_id = ?", new String[] {String.valueOf(id)},
                null, null, "taluka_name Asc",null);
	    if (mCursor != null) 
	    {
	        mCursor.moveToFirst();
	    }
	    return mCursor;
		}
	
	/**
	 * Finds one taluka by its id and returns the whole row.
	 */
	public Cursor getTalukaName(String id) 
	{
		Cursor mCursor =db.query(true, "Taluka_Table", null,"taluka_id = ?", new String[] {String.valueOf(id)},
                null, null, null,null);
	    if (mCursor != null) 
	    {
	        mCursor.moveToFirst();
	    }
	    return mCursor;
		}
	/**
	 * Returns the name of the state with this id, or null when no row matches.
	 */
	public String getStateName(int state_id){		
		String name = null;
		// An int is joined straight into the SQL text, so the query reads, for example,
		// "state_id=7".
		String query= "select state_name from State_Table where state_id="+state_id;
		Cursor cursor = db.rawQuery(query, null);
		// getCount runs the query; an empty result leaves name null and only logs.
		if(cursor.getCount()>0){
			if (cursor.moveToFirst()) {
				 name=cursor.getString(cursor.getColumnIndex("state_name"));
			} 
		}
		else{
			Log.i("State Not Available", "Yes");
		}
		cursor.close();
		return name;
	}
	
	/**
	 * Returns the district name for this id, or null when no district has it.
	 */
	public String getDistName(int dist_id){
		String name = null;
		String query = "select * from District_Table  where dist_id="+dist_id;
		Cursor cursor = db.rawQuery(query, null);
		if(cursor.getCount()>0){
			if (cursor.moveToFirst()) {
				name=cursor.getString(cursor.getColumnIndex("dist_name"));
			} 
		}
		else{
			Log.i("District Not Available", "Yes");
		}
		cursor.close();
		return name;
	}
	/**
	 * Matches on both the district and the taluka id, so a taluka id given with the wrong dist_id
	 * yields null.
	 */
	public String getTalukaName(int dist_id,int taluka_id){
		String name = null;
		String query = "select * from Taluka_Table  where dist_id="+dist_id +" and taluka_id="+taluka_id;
		Cursor cursor = db.rawQuery(query, null);
		if(cursor.getCount()>0){
			if (cursor.moveToFirst()) {
				name=cursor.getString(cursor.getColumnIndex("taluka_name"));
			}
		}
		else{
			Log.i("Taluka Not Available", "Yes");
		}
		cursor.close();
		return name;
	}
	
	/**
	 * Returns the names of all districts, or null rather than an empty list when the table has no
	 * rows; it calls open() itself, so it works on a fresh instance.
	 */
	public ArrayList<String> getDistrict(){
        ArrayList<String> al_dist = null;
        String query = "select * from District_Table ";
        // Not wrapped in a try block here, so a failure to open propagates to the caller.
        open();
        Cursor cursor = db.rawQuery(query, null);
        // The do-while reads the first row before calling moveToNext, which is why the count check
        // must come first.
        if(cursor.getCount()>0){
            al_dist = new ArrayList<String>();
            cursor.moveToFirst();
            do{
                al_dist.add(cursor.getString(cursor.getColumnIndex("dist_name")));
            }while(cursor.moveToNext());
        }
        cursor.close();
        return al_dist;
    }
	
	/**
	 * Builds one Beans per taluka holding its name, id and dist_id; open() is called first, and if
	 * it throws the error is only printed.
	 */
	public ArrayList<Beans> getAllTal(){
    			
    			try {
                    open();
                } catch (Exception e) {
                        e.printStackTrace();
                }			
    			// Unlike getDistrict, this always returns a list, empty when the table has no
    			// rows.
    			ArrayList<Beans> all_tal = new ArrayList<Beans>();		
    			String query = "select * from Taluka_Table";
    			Cursor cursor = db.rawQuery(query, null);
    			if(cursor.getCount()>0){
    				cursor.moveToFirst();
    				do{
    					Beans bnt = new Beans();		
    					bnt.setTalNM(cursor.getString(cursor.getColumnIndex("taluka_name")));
    					bnt.setTalID(cursor.getInt(cursor.getColumnIndex("taluka_id")));
    					bnt.setDistID(cursor.getInt(cursor.getColumnIndex("dist_id")));
    					all_tal.add(bnt);
    				}while(cursor.moveToNext());
    			}	
    			cursor.close();
    			return all_tal;
    	}
	/**
	 * Returns the districts with this id as Beans carrying the name and state_id; since dist_id is
	 * the primary key, the list holds at most one entry.
	 */
	public ArrayList<Beans> getDistNam(int DistID){
        
        try {
                open();
        } catch (Exception e) {
                e.printStackTrace();
        }		
        ArrayList<Beans> all_dist = new ArrayList<Beans>();		
        // The int id is joined into the SQL text, for example "dist_id = 12".
        String query = "select * from District_Table where dist_id = " + DistID;
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.getCount()>0){
                cursor.moveToFirst();
                do{
                	Beans bnt = new Beans();		
                    bnt.setDistNM(cursor.getString(cursor.getColumnIndex("dist_name")));
                    bnt.setStateID(cursor.getInt(cursor.getColumnIndex("state_id")));
                    all_dist.add(bnt);
                }while(cursor.moveToNext());
        }	
        cursor.close();
        return all_dist;
	}	
		
	/**
	 * Returns the district name for the id, or null when no row matches; it opens the database
	 * itself.
	 */
	public String getDnm(int DistID){
        
        try {
                open();
        } catch (Exception e) {
                e.printStackTrace();
        }		
       
        String query = "select * from District_Table where dist_id = " + DistID;
        Cursor cursor = db.rawQuery(query, null);
        
                Beans bnt = new Beans();
                String d = null;
                if (cursor.moveToFirst()) {
                    d= cursor.getString(cursor.getColumnIndex("dist_name"));
                }
                  
                
        cursor.close();
        return d;
	}	
	
	/**
	 * Returns the state_id of the district with this name, or 0 when none matches.
	 */
	public int getStId(String name){
		try {
			open();
	} catch (Exception e) {
			e.printStackTrace();
	}		
		int id = 0;
		String query = "select state_id from District_Table where dist_name = ?";
		Cursor mCursor = db.rawQuery(query, new String[] {String.valueOf(name)});		
		if(mCursor.getCount()>0)
		{
			mCursor.moveToFirst();
			// The loop overwrites id on each row, so when several districts share the name, the
			// last row's state_id wins; for example, rows with state 3 and then 7 give 7.
			do
			{
				id=mCursor.getInt(mCursor.getColumnIndex("state_id"));
			}while (mCursor.moveToNext());
		}
		mCursor.close();
		return id;

	}
	
	/**
	 * Returns the state_id of the district with this id, or 0 when none matches.
	 */
	public int getStId(int i){
		try {
			open();
	} catch (Exception e) {
			e.printStackTrace();
	}		
		int id = 0;
		// The id is wrapped in quotes; because dist_id has integer affinity, SQLite turns text
		// such as '5' into the number 5 before comparing, so it still matches.
		String query = "select state_id from District_Table where dist_id ='" + i + "'";
		Cursor mCursor = db.rawQuery(query, null);
		if(mCursor.getCount()>0)
		{
			mCursor.moveToFirst();
			do
			{
				id=mCursor.getInt(mCursor.getColumnIndex("state_id"));
			}while (mCursor.moveToNext());
		}
		mCursor.close();
		return id;

	}
	
	/**
	 * Returns the taluka_id for a taluka name, taking the last matching row, or 0 when none
	 * matches.
	 */
	public int getTalId(String name){		
        int id = 0;
        try{
			open();
	}catch(Exception e){
			e.printStackTrace();
	}
		String query = "select taluka_id from Taluka_Table where taluka_name = ?";
		Cursor mCursor = db.rawQuery(query, new String[] {String.valueOf(name)});
		if(mCursor.getCount()>0)
		{
			mCursor.moveToFirst();
			do
			{
				id=mCursor.getInt(mCursor.getColumnIndex("taluka_id"));
			}while (mCursor.moveToNext());
		}
		mCursor.close();
		return id;

	}
	
	/**
	 * Returns the dist_id for a district name, taking the last matching row, or 0 when none
	 * matches.
	 */
	public int getdistId(String name){		
        int id = 0;
        try{
			open();
	}catch(Exception e){
			e.printStackTrace();
	}
		String query = "select dist_id from District_Table where dist_name = ?";
		Cursor mCursor = db.rawQuery(query, new String[] {String.valueOf(name)});
		if(mCursor.getCount()>0)
		{
			mCursor.moveToFirst();
			do
			{
				id=mCursor.getInt(mCursor.getColumnIndex("dist_id"));
			}while (mCursor.moveToNext());
		}
		mCursor.close();
		return id;

	}
	/**
	 * Returns the state_id for a state name, taking the last matching row, or 0 when none matches.
	 */
	public int getstateId(String name){		
        int id = 0;
        try{
			open();
	}catch(Exception e){
			e.printStackTrace();
	}
		String query = "select state_id from State_Table where state_name = ?";
		Cursor mCursor = db.rawQuery(query, new String[] {String.valueOf(name)});
		if(mCursor.getCount()>0)
		{
			mCursor.moveToFirst();
			do
			{
				id=mCursor.getInt(mCursor.getColumnIndex("state_id"));
			}while (mCursor.moveToNext());
		}
		mCursor.close();
		return id;

	}
	
	/**
	 * Returns the parent dist_id of the taluka with this id, or 0 when the taluka is missing.
	 */
	public int getdistid(int i){	
        int id = 0;
		try{
			open();
	}catch(Exception e){
			e.printStackTrace();
	}		
	String query = "select dist_id from Taluka_Table where taluka_id ='" + i + "'";
	Cursor mCursor = db.rawQuery(query, null);
	if(mCursor.getCount()>0)
	{
		mCursor.moveToFirst();
		do
		{
			id=mCursor.getInt(mCursor.getColumnIndex("dist_id"));
		}while (mCursor.moveToNext());
	}
	mCursor.close();
	return id;

}
	
	/**
	 * Returns the state name for this id, or null when no row matches; it opens the database
	 * itself.
	 */
	public String getSnm(int StateID){
        
        try {
                open();
        } catch (Exception e) {
                e.printStackTrace();
        }		
       
        String query = "select * from State_Table where state_id = " + StateID;
        Cursor cursor = db.rawQuery(query, null);
        
                Beans bnt = new Beans();
                String d = null;
                if (cursor.moveToFirst()) {
                    d= cursor.getString(cursor.getColumnIndex("state_name"));
                }
                   
               
        cursor.close();
        return d;
	}	
	
	/**
	 * Returns the taluka name for this id, or null when no row matches; it opens the database
	 * itself.
	 */
	public String gettalukaname(int talukaid){
		try {
            open();
    } catch (Exception e) {
            e.printStackTrace();
    }		
   
    String query = "select * from Taluka_Table where taluka_id = " + talukaid;
    Cursor cursor = db.rawQuery(query, null);
    
            Beans bnt = new Beans();
            String d = null;
            if (cursor.moveToFirst()) {
                d= cursor.getString(cursor.getColumnIndex("taluka_name"));
            }
               
            
    cursor.close();
    return d;
	}
	//  =============================District display logic=================================

    public ArrayList<String> getDistrictByStateId(String state_id) {
        // Builds entries of the form "id name" for the districts of one state, sorted by name; for
        // example, dist_id 12 with name North gives "12 North". It needs open() to have run first.
        ArrayList<String> al_states = new ArrayList<String>();
        Cursor dist_c = db.query(TABLE_NAME_2, null, "state_id=?",new String[]{state_id}, null,null,"dist_name");
        if(dist_c.moveToFirst()){
            do{
                    String dist_id = dist_c.getString(dist_c.getColumnIndex("dist_id"));
                    String dist_name = dist_c.getString(dist_c.getColumnIndex("dist_name"));
                    // The id comes before the first space, so callers can split on that space to
                    // get the id back; spaces inside a name stay in the part after it.
                    al_states.add(dist_id+" "+dist_name);
            }while (dist_c.moveToNext());
        }
        dist_c.close();
        return  al_states;
    }

    //  =============================Taluka display logic=================================

    public ArrayList<String> getTalukaByDistrictId(String district_id) {
        // Same "id name" entries for the talukas of one district, sorted by taluka_name.
        ArrayList<String> al_taluka = new ArrayList<String>();
        Cursor taluka_c = db.query(TABLE_NAME_1, null, "dist_id=?",new String[]{district_id}, null,null,"taluka_name");
        if(taluka_c.moveToFirst()){
            do{
                String tal__id = taluka_c.getString(taluka_c.getColumnIndex("taluka_id"));
                String tal_name = taluka_c.getString(taluka_c.getColumnIndex("taluka_name"));
                al_taluka.add(tal__id+" "+tal_name);
            }while (taluka_c.moveToNext());
        }
        taluka_c.close();
        return  al_taluka;
    }

    //  =============================City display logic=================================

    public ArrayList<String> getCityByTalukaId(String taluka_id) {
        // Same "id name" entries for the cities of one taluka, sorted by city_name.
        ArrayList<String> al_city = new ArrayList<String>();
        Cursor city_c = db.query(TABLE_NAME_4, null, "taluka_id=?",new String[]{taluka_id}, null,null,"city_name");
        if(city_c.moveToFirst()){
            do{
                String city_id = city_c.getString(city_c.getColumnIndex("city_id"));
                String city_name = city_c.getString(city_c.getColumnIndex("city_name"));
                al_city.add(city_id+" "+city_name);
            }while (city_c.moveToNext());
        }
        city_c.close();
        return  al_city;
    }

    /**
     * Returns the state name for an id given as text, or null when none matches.
     */
    public String getStateByStateId(String state_id){
        String state_name =null;
        Cursor mCursor =db.query(true, "State_Table", null,"state_id = ?", new String[] {state_id},
                null, null, null,null);
        if(mCursor.moveToFirst()){
            state_name = mCursor.getString(mCursor.getColumnIndex("state_name"));
        }
        mCursor.close();
        return state_name;
    }

    /**
     * Returns the district name for an id given as text, or null when none matches.
     */
    public String getDistByDistId(String dist_id){
        String dist_name =null;
        Cursor mCursor =db.query(true, "District_Table", null,"dist_id = ?", new String[] {dist_id},
                null, null, null,null);
        if(mCursor.moveToFirst()){
            dist_name = mCursor.getString(mCursor.getColumnIndex("dist_name"));
        }
        mCursor.close();
        return dist_name;
    }

    /**
     * Returns the taluka name for an id given as text, or null when none matches.
     */
    public String getTalByTalId(String tal_id){
        String taluka_name =null;
        Cursor mCursor =db.query(true, "Taluka_Table", null,"taluka_id = ?", new String[] {tal_id},
                null, null, null,null);
        if(mCursor.moveToFirst()){
            taluka_name = mCursor.getString(mCursor.getColumnIndex("taluka_name"));
        }
        mCursor.close();
        return taluka_name;
    }

    /**
     * Gives the same result as getDistByDistId: the district name or null.
     */
    public String getDistNameByDistId(String dist_id)
    {
        String dist_name = null;
        Cursor mCursor =db.query(true, "District_Table", null,"dist_id = ? ", new String[] {dist_id},
                null, null, null,null);
        if (mCursor.moveToFirst())
        {
            dist_name = mCursor.getString(mCursor.getColumnIndex("dist_name"));
        }
        mCursor.close();
        return dist_name;
    }

    /**
     * Gives the same result as getTalByTalId: the taluka name or null.
     */
    public String getTalukaNameByTalukaId(String taluka_id)
    {
        String taluka_name = null;
        Cursor mCursor =db.query(true, "Taluka_Table", null,"taluka_id = ? ", new String[] {taluka_id},
                null, null, null,null);
        if (mCursor.moveToFirst())
        {
            taluka_name = mCursor.getString(mCursor.getColumnIndex("taluka_name"));
        }
        mCursor.close();
        return taluka_name;
    }

}
