/*
 * Stores growth reference tables in a local SQLite file and classifies a child's measurement
 * against them. DatabaseHelper creates the six tables on first open and drops and recreates them
 * all when DATABASE_VERSION rises, so rows must be loaded again afterwards. Each public method
 * calls open() itself, which refreshes the shared db field before use. The getRange methods fetch
 * the first row that matches month (or height) and gender, read its cut-off columns as floats, and
 * return a small integer band code, with 0 when no row matches.
 */
package ezee.database.classdb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import ezee.abhinav.formsapp.SamDatabean;

public class EZeeFormAdapter {

	/**
	 * Reassigned by every open() call and shared by all query methods.
	 */
	private SQLiteDatabase db;
	public static String TABLE_SAM_DETAILS ="SAM_INDICATOR";
	public static String TABLE_BMS_INDEX ="BM_INDEX";
	private static final String DATABASE_NAME = "ezee_form_extra.db";
	/**
	 * Raising this number makes the helper run onUpgrade on the next open, which empties every
	 * table listed here.
	 */
	private static final int DATABASE_VERSION = 3;

	private Context context = null;
	private DatabaseHelper DBHelper;
	
	public static final String CREATE_TABLE_SAM = " create table if not exists "+TABLE_SAM_DETAILS
		+ "(SrNo" +" integer primary key autoincrement,"
		+ "Gender"+" text,"	
		+ "Height_Length"+" text,"
		+ "MTWOSD"+" text,"
		+ "MTHREESD" + " text,"		
		+ "Mediun"+" text);";
	
	
	public static final String CREATE_TABLE_BMS_INDEX = " create table if not exists "+TABLE_BMS_INDEX
		+ "(SrNo" +" integer primary key autoincrement,"
		+ "Gender"+" text,"	
		+ "Months"+" text,"
		+ "MTWOSD"+" text,"
		+ "MTHREESD" + " text,"
		+ "PTHREESD" + " text,"
		+ "PTWOSD" + " text,"		
		+ "Mediun"+" text);";
	
	/**
	 * Keyed by the lowercase month column, which getRangeARMCircumference filters on.
	 */
	public static final String CREATE_TABLE_GirlsBoys_head_cercumference = "CREATE TABLE if not exists GirlsBoys_head_cercumference (Sr\tINTEGER,Gender\tTEXT,M3SD\tINTEGER, M2SD\tINTEGER, M1SD\tINTEGER,"+
		"Median\tINTEGER,P1SD\tREAL,P2SD\tINTEGER,P3SD\tINTEGER,year\tTEXT,month\tINTEGER);";
	
	/**
	 * getMid_Upper_Arm_Circumference_for_age matches gender against field1 rather than the Gender
	 * column.
	 */
	public static final String CREATE_TABLE_Mid_Upper_Arm_Circumference_for_age = "CREATE TABLE if not exists Mid_Upper_Arm_Circumference_for_age (Sr\tINTEGER,Gender\tTEXT,field1\tTEXT,M3SD\tINTEGER,M2SD"+
		"\tINTEGER,M1SD\tINTEGER,Median\tREAL,P1SD\tREAL,P2SD\tINTEGER,P3SD\tINTEGER,Year_Month\tTEXT,Months\tINTEGER);";

	public static final String CREATE_TABLE_BMI_for_age_6_to_18_years = "CREATE TABLE if not exists BMI_for_age_6_to_18_years ("+
	"Gender\tTEXT," +
	"M3SD\tREAL," +
	"M2SD\tINTEGER," +
	"M1SD\tINTEGER," +
	"Median\tREAL," +
	"P1SD\tINTEGER," +
	"P2SD\tREAL," +
	"P3SD\tREAL," +
	"Year_Month\tINTEGER," +
	"Months\tINTEGER);";

	public static final String CREATE_TABLE_Weight_for_age = "CREATE TABLE if not exists Weight_for_age (" +
	"Gender\tTEXT," +
	"M3SD\tREAL," +
	"M2SD\tINTEGER," +
	"M1SD\tINTEGER," +
	"Median\tREAL," +
	"P1SD\tINTEGER," +
	"P2SD\tREAL," +
	"P3SD\tREAL," +
	"Year_Month\tINTEGER," +
	"Months\tINTEGER);";
	
	
	/**
	 * Runs onCreate only when the database file does not yet exist, and onUpgrade when the stored
	 * version is lower than DATABASE_VERSION.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(CREATE_TABLE_SAM);
			db.execSQL(CREATE_TABLE_BMS_INDEX);
			db.execSQL(CREATE_TABLE_GirlsBoys_head_cercumference);
			db.execSQL(CREATE_TABLE_Mid_Upper_Arm_Circumference_for_age);
			db.execSQL(CREATE_TABLE_Weight_for_age);
			db.execSQL(CREATE_TABLE_BMI_for_age_6_to_18_years);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Every table is dropped before onCreate runs, so their rows do not survive an
			// upgrade.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_SAM_DETAILS);
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_BMS_INDEX);
			db.execSQL("DROP TABLE IF EXISTS GirlsBoys_head_cercumference");
			db.execSQL("DROP TABLE IF EXISTS Mid_Upper_Arm_Circumference_for_age");
			db.execSQL("DROP TABLE IF EXISTS Weight_for_age");
			db.execSQL("DROP TABLE IF EXISTS BMI_for_age_6_to_18_years");
			
			onCreate(db);
		}
	}

	public EZeeFormAdapter(Context ctx) {
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
	}

	public EZeeFormAdapter open() throws SQLException {
		// The first call creates or upgrades the file through DatabaseHelper. Later calls return
		// the helper's open connection.
		db = DBHelper.getWritableDatabase();
		Log.i("IN Open DB ::: ", "here is the DB " + db.getPath());
		return this;
	}

	public void close() {
		DBHelper.close();
	}

	/**
	 * Returns the row id from db.insert. That is -1 if SQLite rejects the row, and 0 if an
	 * exception is thrown before the insert runs.
	 */
	public long insertSamData(SamDatabean samDatabean, boolean diffdate,String user)//Insert Data In the Table .
	{
		long rowId=0;
		open();
		try {
			ContentValues initialValues = new ContentValues();//this can store the values for different data types like int,String etc.
			initialValues.put("Gender", samDatabean.getGender());
			initialValues.put("Height_Length", samDatabean.getHight()); 
			initialValues.put("MTWOSD", samDatabean.getTwo_sd());
			initialValues.put("MTHREESD", samDatabean.getThree_sd());
			initialValues.put("Mediun",samDatabean.getMedian());
			// SrNo is set from the server id instead of being left to autoincrement, so inserting
			// an id that already exists breaks the primary key and the row is not stored.
			initialValues.put("SrNo",samDatabean.getServer_id());
			rowId = db.insert(TABLE_SAM_DETAILS, null, initialValues);

			close();
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rowId;
	}
	
	
	/**
	 * Returns true as soon as the SAM table holds at least one row. Callers can use this to skip
	 * loading the reference data again.
	 */
	public boolean isDataAvailable()//checks whether the SAM table already holds data
	{
		open();
		String query = "select * from " + TABLE_SAM_DETAILS;
		Cursor cursor = db.rawQuery(query, null);
		boolean isFlag = false;
		if (cursor.moveToFirst()) {
			isFlag = true;//If data is available, "isFlag" = true ..then we dont have to enter the values again and again.
		}
		cursor.close();
		return isFlag;
	}
	
	/**
	 * Returns 3 if weight is above MTWOSD, 2 if it is above MTHREESD only, and 1 otherwise. With
	 * MTWOSD 9.0 and MTHREESD 8.0, a weight of "8.5" gives 2 and "7.9" gives 1. It returns 0 when
	 * no row matches or weigth is not a number.
	 */
	public int getRange(String hight,String weigth,String sex)//checking the ranges for sam..
	{
		
		int Range=0;
		open();
		// Height_Length is a text column bound to a text value, so the match is exact on the
		// string: "65" does not match "65.0". LIKE makes the gender match ignore case for ASCII
		// letters.
		String query = "select * from " + TABLE_SAM_DETAILS + " where Height_Length = ? AND Gender like ?";
		System.out.println(query);
		Cursor cursor = db.rawQuery(query, new String[]{hight, sex});
		
		if (cursor.moveToFirst()) {
			try{
				float waight_3SD =cursor.getFloat(cursor.getColumnIndex("MTHREESD"));
				float waight_2SD =cursor.getFloat(cursor.getColumnIndex("MTWOSD"));
				float waight_medium=cursor.getFloat(cursor.getColumnIndex("Mediun"));
				
				// The weight string is parsed inside the try block, so a NumberFormatException is
				// caught and Range stays 0.
				if(waight_2SD<Float.parseFloat(weigth))
				{
					Range=3;
				}
				else if(waight_3SD<Float.parseFloat(weigth))
				{
					Range=2;
				}
				else 
					Range=1;
				
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		cursor.close();//end of main if 
		
			return Range;
		
	}
	
	/**
	 * Bands run from the lowest value upward: 1 if BMS is at or below MTHREESD, 2 if it is at or
	 * below MTWOSD, 3 if it is at or below the median, and 5 if it is at or below PTHREESD.
	 * Anything above that gives 4. With 12, 13, 15.5 and 21 as those cut-offs, 14 gives 3 and 22
	 * gives 4. It returns 0 if no row matches.
	 */
	public int getRangeBMS(int months,float BMS,String sex)//checking the ranges for BMS..
	{
		int Range=0;
		open();
		
		String query = "select * from " + TABLE_BMS_INDEX + " where Months = ? AND Gender like ?";
		System.out.println(query);
		// Months is stored as text in BM_INDEX, so the month is bound as its decimal string and
		// matched as text.
		Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(months), sex});
		
		if (cursor.moveToFirst()) {
			try{
				
				float BMS_3SD =cursor.getFloat(cursor.getColumnIndex("MTHREESD"));
				float BMS_2SD =cursor.getFloat(cursor.getColumnIndex("MTWOSD"));
				float BMS_Median =cursor.getFloat(cursor.getColumnIndex("Mediun"));
				float BMS_P3SD=cursor.getFloat(cursor.getColumnIndex("PTHREESD"));
				float BMS_P2SD=cursor.getFloat(cursor.getColumnIndex("PTWOSD"));
				
				if(BMS_3SD>=BMS)
				{
					Range=1;// Severe
				}
				else if((BMS_3SD<BMS)&&(BMS_2SD>=BMS))
				{
					Range=2;// Moderate
				}
				else if((BMS_2SD<BMS)&&(BMS_Median>=BMS))
				{
					Range=3;//Mild
				}
				else if((BMS_Median<BMS)&&(BMS_P3SD>=BMS))
				{
					Range=5;
				}
				else 
					Range=4;
				
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
		cursor.close();//end of main if 
		
		return Range;
	}
	
	
	/**
	 * Reads the GirlsBoys_head_cercumference row for the given month and gender and returns a band
	 * from +3 down to -3.
	 */
	public int getRangeARMCircumference(int months,float arm_circumference,String sex)//checking the ranges for head circumference..
	{
		int Range=0;
		open();
		String query = "select * from GirlsBoys_head_cercumference where month = ? AND Gender like ?";
		System.out.println(query);
		Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(months), sex});
		if (cursor.moveToFirst()) {
			try{
				
				float ARM_3SD =cursor.getFloat(cursor.getColumnIndex("M3SD"));
				float ARM_1SD =cursor.getFloat(cursor.getColumnIndex("M1SD"));
				float ARM_2SD =cursor.getFloat(cursor.getColumnIndex("M2SD"));
				float ARM_Median=cursor.getFloat(cursor.getColumnIndex("Median"));
				float ARM_P3SD=cursor.getFloat(cursor.getColumnIndex("P3SD"));
				float ARM_P1SD=cursor.getFloat(cursor.getColumnIndex("P1SD"));
				float ARM_P2SD=cursor.getFloat(cursor.getColumnIndex("P2SD"));
				
				
				
				// The checks run from the highest cut-off down and stop at the first one the value
				// reaches or exceeds. With P3SD 50, P2SD 48, P1SD 46, Median 44, M1SD 42 and M2SD
				// 40, a value of 45 gives 0 and 39 gives -3. M3SD is read but never compared, so
				// anything below M2SD is -3.
				if(ARM_P3SD<=arm_circumference)
				{
					Range=3;//+3SD
				}
				else if(ARM_P2SD<=arm_circumference)
				{
					Range=2;//+2SD
				}
				else if(ARM_P1SD<=arm_circumference)
				{
					Range=1;//+1SD
				}
				else if(ARM_Median<=arm_circumference)
				{
					Range=0;//Median
				}
				else if(ARM_1SD<=arm_circumference)
				{
					Range=-1;// -1 Sd
				}
				else if(ARM_2SD<=arm_circumference)
				{
					Range=-2;//-2SD
				}
				else 
					Range=-3;//-3SD
				
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
		cursor.close();//end of main if 
		
		// A result of 0 also means that no row matched, so callers cannot tell that case apart
		// from the median band by the return value alone.
		return Range;
	}
	
	
	/**
	 * Uses the same top-down seven-band scale as getRangeARMCircumference, taken from the
	 * Weight_for_age row for that month and gender.
	 */
	public int getRangeWeightAge(int months,float Weight_Age,String sex)//checking the ranges for weight for age..
	{
		int Range=0;
		open();
		
		String query = "select * from Weight_for_age where Months = ? AND Gender like ?";
		System.out.println(query);
		// Months is an INTEGER column here, so SQLite converts the bound string such as "24" to a
		// number before comparing.
		Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(months), sex});
		
		if (cursor.moveToFirst()) {
			try{
				
				float ARM_3SD =cursor.getFloat(cursor.getColumnIndex("M3SD"));
				float ARM_1SD =cursor.getFloat(cursor.getColumnIndex("M1SD"));
				float ARM_2SD =cursor.getFloat(cursor.getColumnIndex("M2SD"));
				float ARM_Median=cursor.getFloat(cursor.getColumnIndex("Median"));
				float ARM_P1SD=cursor.getFloat(cursor.getColumnIndex("P1SD"));
				float ARM_P2SD=cursor.getFloat(cursor.getColumnIndex("P2SD"));
				float ARM_P3SD=cursor.getFloat(cursor.getColumnIndex("P3SD"));
				
				
				if(ARM_P3SD<=Weight_Age)
				{
					Range=3;//+3SD
				}
				else if(ARM_P2SD<=Weight_Age)
				{
					Range=2;//+2SD
				}
				else if(ARM_P1SD<=Weight_Age)
				{
					Range=1;//+1SD
				}
				else if(ARM_Median<=Weight_Age)
				{
					Range=0;//Median
				}
				else if(ARM_1SD<=Weight_Age)
				{
					Range=-1;// -1 Sd
				}
				else if(ARM_2SD<=Weight_Age)
				{
					Range=-2;//-2SD
				}
				else 
					Range=-3;//-3SD
				
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
		cursor.close();//end of main if 
		
		return Range;
	}
	
	/**
	 * Queries Length_Height_for_Age with the same month and gender filter and the same seven-band
	 * scale. Any SQLite error from rawQuery is thrown before the try block, so it reaches the
	 * caller.
	 */
	public int getRangeHeightAge(int months,float Height_Arm,String sex)//checking the ranges for height for age..
	{
		int Range=0;
		open();
		
		String query = "select * from Length_Height_for_Age where Months = ? AND Gender like ?";
		System.out.println(query);
		Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(months), sex});
		
		if (cursor.moveToFirst()) {
			try{
				
				float ARM_3SD =cursor.getFloat(cursor.getColumnIndex("M3SD"));
				float ARM_1SD =cursor.getFloat(cursor.getColumnIndex("M1SD"));
				float ARM_2SD =cursor.getFloat(cursor.getColumnIndex("M2SD"));
				float ARM_Median=cursor.getFloat(cursor.getColumnIndex("Median"));
				float ARM_P1SD=cursor.getFloat(cursor.getColumnIndex("P1SD"));
				float ARM_P2SD=cursor.getFloat(cursor.getColumnIndex("P2SD"));
				float ARM_P3SD=cursor.getFloat(cursor.getColumnIndex("P3SD"));
				
				
				if(ARM_P3SD<=Height_Arm)
				{
					Range=3;//+3SD
				}
				else if(ARM_P2SD<=Height_Arm)
				{
					Range=2;//+2SD
				}
				else if(ARM_P1SD<=Height_Arm)
				{
					Range=1;//+1SD
				}
				else if(ARM_Median<=Height_Arm)
				{	
					Range=0;//Median
				}
				else if(ARM_1SD<=Height_Arm)
				{
					Range=-1;// -1 Sd
				}
				else if(ARM_2SD<=Height_Arm)
				{
			     	Range=-2;//-2SD
				}
				else 
					Range=-3;//-3SD
				
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
		cursor.close();//end of main if 
		
		return Range;
	}
	
	/**
	 * Same top-down banding as the other age methods. Gender is matched through field1 with LIKE,
	 * so a % or _ in sex acts as a wildcard.
	 */
	public int getMid_Upper_Arm_Circumference_for_age(int months,float Height_Arm,String sex)//checking the ranges for mid upper arm circumference..
	{
		int Range=0;
		open();
		
		String query = "select * from Mid_Upper_Arm_Circumference_for_age where Months = ? AND field1 like ?";
		System.out.println(query);
		Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(months), sex});
		
		if (cursor.moveToFirst()) {
			try{
				
				float ARM_3SD =cursor.getFloat(cursor.getColumnIndex("M3SD"));
				float ARM_1SD =cursor.getFloat(cursor.getColumnIndex("M1SD"));
				float ARM_2SD =cursor.getFloat(cursor.getColumnIndex("M2SD"));
				float ARM_Median=cursor.getFloat(cursor.getColumnIndex("Median"));
				float ARM_P1SD=cursor.getFloat(cursor.getColumnIndex("P1SD"));
				float ARM_P2SD=cursor.getFloat(cursor.getColumnIndex("P2SD"));
				float ARM_P3SD=cursor.getFloat(cursor.getColumnIndex("P3SD"));
				
				
				// A value exactly equal to a cut-off counts as reaching it, because every test
				// here uses <=.
				if(ARM_P3SD<=Height_Arm)
				{
					Range=3;//+3SD
				}
				else if(ARM_P2SD<=Height_Arm)
				{
					Range=2;//+2SD
				}
				else if(ARM_P1SD<=Height_Arm)
				{
					Range=1;//+1SD
				}
				else if(ARM_Median<=Height_Arm)
				{	
					Range=0;//Median
				}
				else if(ARM_1SD<=Height_Arm)
				{
					Range=-1;// -1 Sd
				}
				else if(ARM_2SD<=Height_Arm)
				{
			     	Range=-2;//-2SD
				}
				else 
					Range=-3;//-3SD
				
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
		cursor.close();//end of main if 
		
		return Range;
	}
}
