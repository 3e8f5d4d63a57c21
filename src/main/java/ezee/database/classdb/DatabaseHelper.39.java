package ezee.database.classdb;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.Form1_Form2_Result_bean;
import ezee.bean.SurveyFields;

import java.util.ArrayList;

/**
 * Data access for the form result tables, whose values are stored in generic numbered columns cal1
 * to cal300.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * One handle shared by every method here. The public methods call open() before using it, and
	 * insertForm2_Result closes it.
	 */
	private SQLiteDatabase db;

	// ****************** Form1 result Data ********************
	
	public ArrayList<Form1_Form2_Result_bean> getForm1_result_beans(String report_id, String form_id, ArrayList<SurveyFields> form1_fields, ArrayList<SurveyFields> form2_fields,
			int f1_form2_column_base_number, int f1_form_1000_base_number, String or) {
		// Builds a single SELECT over the form1 results, optionally joined with form2 results, and
		// takes count, sum and GROUP BY from the field flags. The result is filtered by form_id.
		ArrayList<Form1_Form2_Result_bean> al_col_name = new ArrayList<Form1_Form2_Result_bean>();

		open();
		StringBuilder columns = new StringBuilder();
		StringBuilder groupby = new StringBuilder();
		StringBuilder query = new StringBuilder();
		
		// user-defined field values start at column cal24
		columns.append("f1.cal8");
		for (int i = 0; i < form1_fields.size(); i++) {
			columns.append(",");
			// isCount is tested before isSum, so a field flagged as both is counted. Field i of
			// the list always maps to column cal(24+i), so the list order must match the column
			// layout of the table.
			if(form1_fields.get(i).isCount())
			columns.append("count(f1.cal" + (i+24)+")");
			else if(form1_fields.get(i).isSum())
			columns.append("sum(f1.cal" + (i+24)+")");
			else
			columns.append("f1.cal" + (i+24));
			// A grouped field is still selected in the form chosen above; GROUP BY only collects
			// its bare column name. With a count on the first field and a group-by on the second,
			// this gives "f1.cal8,count(f1.cal24),f1.cal25" and "GROUP BY f1.cal25".
			if(form1_fields.get(i).isGroupby())
			{
				// A comma is added only once the list already holds a column, so the list never
				// starts with one.
				if(!groupby.toString().equals(""))groupby.append(",");
				groupby.append("f1.cal" + (i+24));
			}
		}
		// The form2 columns follow all form1 columns, led by f2.cal8. The same size test at the
		// join below decides whether f2 is in the FROM clause, so the two checks must stay in
		// step.
		if (form2_fields.size() > 0) {
			
			columns.append(",");
			columns.append("f2.cal8");
			for (int i = 0; i < form2_fields.size(); i++) {
				columns.append(",");
				if(form2_fields.get(i).isCount())
				columns.append("count(f2.cal" + (i+24)+")");
				else if(form2_fields.get(i).isSum())
				columns.append("sum(f2.cal" + (i+24)+")");
				else
				columns.append("f2.cal" + (i+24));
				if(form2_fields.get(i).isGroupby())
				{
					if(!groupby.toString().equals(""))groupby.append(",");
					groupby.append("f2.cal" + (i+24));
				}
				
			}
		}
		String join="";
		if (form2_fields.size() > 0) {
			join="inner join " + CreateTables.TABLE_FORM2_RESULT + " f2 ";
		}
		String groupBy="";
		// If no field is grouped there is no GROUP BY, and any count or sum then folds every
		// matching row into a single result row.
		if(!groupby.toString().equals(""))
		{
			groupBy=" GROUP BY "+groupby.toString();
		}
		// Without the join only f1 is in the query, so an unqualified form_id is enough.
		if(join.equals(""))
		{	
		query = new StringBuilder("SELECT ").append(columns.toString()).append(" FROM ").append(CreateTables.TABLE_FORM1_RESULT).append(" as f1").append(" WHERE form_id=? "+groupBy);
		}
		else
		{
			// The join brings in the form2 table, which also has a form_id column
			// (insertForm2_Result writes one), so the filter must say f1.form_id here or SQLite
			// reports the name as ambiguous.
			query = new StringBuilder("SELECT ").append(columns.toString()).append(" FROM ").append(CreateTables.TABLE_FORM1_RESULT).append(" f1 ").append(join)
			.append(" WHERE f1.form_id=? "+groupBy);
		}
		
		System.out.println(query.toString());

		// form_id is already a String, so String.valueOf takes the Object overload and a null
		// form_id is bound as the text "null" rather than SQL NULL.
		Cursor c = db.rawQuery(query.toString(), new String[] { String.valueOf(form_id) });

		// An empty result gives an empty list, never null.
		if (c.moveToFirst()) {
			do {
				Form1_Form2_Result_bean formResultBean = new Form1_Form2_Result_bean();
				formResultBean.setUD_Col_Value(8, c.getString(0));
				// The value in result column i+1 is stored in slot 24+i, so slot numbers follow
				// the position in the SELECT list. With three form1 fields and no form2 fields,
				// columns 0 to 3 go to slots 8, 24, 25 and 26.
				for (int i = 0; i < form1_fields.size()+form2_fields.size(); i++)
                {	
                    formResultBean.setUD_Col_Value(24+i, c.getString(i+1));
                }
				
				al_col_name.add(formResultBean);
			}
			while (c.moveToNext());
		}

		return al_col_name;
	}

	/**
	 * Reads every form2 result row for one report and form into beans, filling slots 1 to
	 * FormFieldSize.
	 */
	public ArrayList<Form1_Form2_Result_bean> getForm2_result_beans(String report_id, String form_id, int FormFieldSize) {
		ArrayList<Form1_Form2_Result_bean> al_col_name = new ArrayList<Form1_Form2_Result_bean>();

		open();

		Cursor c = db.query(CreateTables.TABLE_FORM2_RESULT, null, "report_server_id=? AND form_id=? ", new String[] { report_id, form_id }, null, null, null);

		if (c.moveToFirst()) {
			do {
				Form1_Form2_Result_bean formResultBean = new Form1_Form2_Result_bean();
				// Slots run from 1 to FormFieldSize inclusive and are looked up by column name, so
				// FormFieldSize must not go past the last calN column that exists.
				// insertForm2_Result writes cal1 to cal300.
				for (int i = 1; i <= FormFieldSize; i++) {
					formResultBean.setUD_Col_Value(i, c.getString(c.getColumnIndex("cal" + i)));
				}
				al_col_name.add(formResultBean);
			}
			while (c.moveToNext());
		}

		return al_col_name;
	}

	/**
	 * Inserts each bean as its own row. Only the row id of the last insert is returned: 0 for an
	 * empty list, or -1 if that last insert failed. The inserts are not wrapped in a transaction,
	 * so a failure partway leaves the earlier rows stored and the later ones are still attempted.
	 */
	public long insertForm2_Result(ArrayList<Form1_Form2_Result_bean> form_results) {
		long insert_or_update_id = 0;
		open();
		for (int i = 0; i < form_results.size(); i++) {
			Form1_Form2_Result_bean form_result = form_results.get(i);
			ContentValues value = new ContentValues();

			value.put("server_id", form_result.getServer_id());
			value.put("report_server_id", form_result.getReport_server_id());
			value.put("form_id", form_result.getForm_id());
			value.put("cal1", form_result.getCal1());
			value.put("cal2", form_result.getCal2());
			value.put("cal3", form_result.getCal3());
			value.put("cal4", form_result.getCal4());
			value.put("cal5", form_result.getCal5());

			value.put("cal6", form_result.getCal6());
			value.put("cal7", form_result.getCal7());
			value.put("cal8", form_result.getCal8());
			value.put("cal9", form_result.getCal9());

			value.put("cal10", form_result.getCal10());
			value.put("cal11", form_result.getCal11());
			value.put("cal12", form_result.getCal12());
			value.put("cal13", form_result.getCal13());
			value.put("cal14", form_result.getCal14());
			value.put("cal15", form_result.getCal15());
			value.put("cal16", form_result.getCal16());
			value.put("cal17", form_result.getCal17());
			value.put("cal18", form_result.getCal18());
			value.put("cal19", form_result.getCal19());

			value.put("cal20", form_result.getCal20());
			value.put("cal21", form_result.getCal21());
			value.put("cal22", form_result.getCal22());
			value.put("cal23", form_result.getCal23());
			value.put("cal24", form_result.getCal24());
			value.put("cal25", form_result.getCal25());
			value.put("cal26", form_result.getCal26());
			value.put("cal27", form_result.getCal27());
			value.put("cal28", form_result.getCal28());
			value.put("cal29", form_result.getCal29());

			value.put("cal30", form_result.getCal30());
			value.put("cal31", form_result.getCal31());
			value.put("cal32", form_result.getCal32());
			value.put("cal33", form_result.getCal33());
			value.put("cal34", form_result.getCal34());
			value.put("cal35", form_result.getCal35());
			value.put("cal36", form_result.getCal36());
			value.put("cal37", form_result.getCal37());
			value.put("cal38", form_result.getCal38());
			value.put("cal39", form_result.getCal39());

			value.put("cal40", form_result.getCal40());
			value.put("cal41", form_result.getCal41());
			value.put("cal42", form_result.getCal42());
			value.put("cal43", form_result.getCal43());
			value.put("cal44", form_result.getCal44());
			value.put("cal45", form_result.getCal45());
			value.put("cal46", form_result.getCal46());
			value.put("cal47", form_result.getCal47());
			value.put("cal48", form_result.getCal48());
			value.put("cal49", form_result.getCal49());

			value.put("cal50", form_result.getCal50());
			value.put("cal51", form_result.getCal51());
			value.put("cal52", form_result.getCal52());
			value.put("cal53", form_result.getCal53());
			value.put("cal54", form_result.getCal54());
			value.put("cal55", form_result.getCal55());
			value.put("cal56", form_result.getCal56());
			value.put("cal57", form_result.getCal57());
			value.put("cal58", form_result.getCal58());
			value.put("cal59", form_result.getCal59());

			value.put("cal60", form_result.getCal60());
			value.put("cal61", form_result.getCal61());
			value.put("cal62", form_result.getCal62());
			value.put("cal63", form_result.getCal63());
			value.put("cal64", form_result.getCal64());
			value.put("cal65", form_result.getCal65());
			value.put("cal66", form_result.getCal66());
			value.put("cal67", form_result.getCal67());
			value.put("cal68", form_result.getCal68());
			value.put("cal69", form_result.getCal69());

			value.put("cal70", form_result.getCal70());
			value.put("cal71", form_result.getCal71());
			value.put("cal72", form_result.getCal72());
			value.put("cal73", form_result.getCal73());
			value.put("cal74", form_result.getCal74());
			value.put("cal75", form_result.getCal75());
			value.put("cal76", form_result.getCal76());
			value.put("cal77", form_result.getCal77());
			value.put("cal78", form_result.getCal78());
			value.put("cal79", form_result.getCal79());

			value.put("cal80", form_result.getCal80());
			value.put("cal81", form_result.getCal81());
			value.put("cal82", form_result.getCal82());
			value.put("cal83", form_result.getCal83());
			value.put("cal84", form_result.getCal84());
			value.put("cal85", form_result.getCal85());
			value.put("cal86", form_result.getCal86());
			value.put("cal87", form_result.getCal87());
			value.put("cal88", form_result.getCal88());
			value.put("cal89", form_result.getCal89());

			value.put("cal90", form_result.getCal90());
			value.put("cal91", form_result.getCal91());
			value.put("cal92", form_result.getCal92());
			value.put("cal93", form_result.getCal93());
			value.put("cal94", form_result.getCal94());
			value.put("cal95", form_result.getCal95());
			value.put("cal96", form_result.getCal96());
			value.put("cal97", form_result.getCal97());
			value.put("cal98", form_result.getCal98());
			value.put("cal99", form_result.getCal99());
			
			value.put("cal100", form_result.getCal100());
			value.put("cal101", form_result.getCal101());
			value.put("cal102", form_result.getCal102());
			value.put("cal103", form_result.getCal103());
			value.put("cal104", form_result.getCal104());
			value.put("cal105", form_result.getCal105());
			value.put("cal106", form_result.getCal106());
			value.put("cal107", form_result.getCal107());
			value.put("cal108", form_result.getCal108());
			value.put("cal109", form_result.getCal109());

			value.put("cal110", form_result.getCal110());
			value.put("cal111", form_result.getCal111());
			value.put("cal112", form_result.getCal112());
			value.put("cal113", form_result.getCal113());
			value.put("cal114", form_result.getCal114());
			value.put("cal115", form_result.getCal115());
			value.put("cal116", form_result.getCal116());
			value.put("cal117", form_result.getCal117());
			value.put("cal118", form_result.getCal118());
			value.put("cal119", form_result.getCal119());

			value.put("cal120", form_result.getCal120());
			value.put("cal121", form_result.getCal121());
			value.put("cal122", form_result.getCal122());
			value.put("cal123", form_result.getCal123());
			value.put("cal124", form_result.getCal124());
			value.put("cal125", form_result.getCal125());
			value.put("cal126", form_result.getCal126());
			value.put("cal127", form_result.getCal127());
			value.put("cal128", form_result.getCal128());
			value.put("cal129", form_result.getCal129());

			value.put("cal130", form_result.getCal130());
			value.put("cal131", form_result.getCal131());
			value.put("cal132", form_result.getCal132());
			value.put("cal133", form_result.getCal133());
			value.put("cal134", form_result.getCal134());
			value.put("cal135", form_result.getCal135());
			value.put("cal136", form_result.getCal136());
			value.put("cal137", form_result.getCal137());
			value.put("cal138", form_result.getCal138());
			value.put("cal139", form_result.getCal139());

			value.put("cal140", form_result.getCal140());
			value.put("cal141", form_result.getCal141());
			value.put("cal142", form_result.getCal142());
			value.put("cal143", form_result.getCal143());
			value.put("cal144", form_result.getCal144());
			value.put("cal145", form_result.getCal145());
			value.put("cal146", form_result.getCal146());
			value.put("cal147", form_result.getCal147());
			value.put("cal148", form_result.getCal148());
			value.put("cal149", form_result.getCal149());

			value.put("cal150", form_result.getCal150());
			value.put("cal151", form_result.getCal151());
			value.put("cal152", form_result.getCal152());
			value.put("cal153", form_result.getCal153());
			value.put("cal154", form_result.getCal154());
			value.put("cal155", form_result.getCal155());
			value.put("cal156", form_result.getCal156());
			value.put("cal157", form_result.getCal157());
			value.put("cal158", form_result.getCal158());
			value.put("cal159", form_result.getCal159());

			value.put("cal160", form_result.getCal160());
			value.put("cal161", form_result.getCal161());
			value.put("cal162", form_result.getCal162());
			value.put("cal163", form_result.getCal163());
			value.put("cal164", form_result.getCal164());
			value.put("cal165", form_result.getCal165());
			value.put("cal166", form_result.getCal166());
			value.put("cal167", form_result.getCal167());
			value.put("cal168", form_result.getCal168());
			value.put("cal169", form_result.getCal169());

			value.put("cal170", form_result.getCal170());
			value.put("cal171", form_result.getCal171());
			value.put("cal172", form_result.getCal172());
			value.put("cal173", form_result.getCal173());
			value.put("cal174", form_result.getCal174());
			value.put("cal175", form_result.getCal175());
			value.put("cal176", form_result.getCal176());
			value.put("cal177", form_result.getCal177());
			value.put("cal178", form_result.getCal178());
			value.put("cal179", form_result.getCal179());

			value.put("cal180", form_result.getCal180());
			value.put("cal181", form_result.getCal181());
			value.put("cal182", form_result.getCal182());
			value.put("cal183", form_result.getCal183());
			value.put("cal184", form_result.getCal184());
			value.put("cal185", form_result.getCal185());
			value.put("cal186", form_result.getCal186());
			value.put("cal187", form_result.getCal187());
			value.put("cal188", form_result.getCal188());
			value.put("cal189", form_result.getCal189());

			value.put("cal190", form_result.getCal190());
			value.put("cal191", form_result.getCal191());
			value.put("cal192", form_result.getCal192());
			value.put("cal193", form_result.getCal193());
			value.put("cal194", form_result.getCal194());
			value.put("cal195", form_result.getCal195());
			value.put("cal196", form_result.getCal196());
			value.put("cal197", form_result.getCal197());
			value.put("cal198", form_result.getCal198());
			value.put("cal199", form_result.getCal199());
			
			value.put("cal200", form_result.getCal200());
			value.put("cal201", form_result.getCal201());
			value.put("cal202", form_result.getCal202());
			value.put("cal203", form_result.getCal203());
			value.put("cal204", form_result.getCal204());
			value.put("cal205", form_result.getCal205());
			value.put("cal206", form_result.getCal206());
			value.put("cal207", form_result.getCal207());
			value.put("cal208", form_result.getCal208());
			value.put("cal209", form_result.getCal209());
			
			value.put("cal210", form_result.getCal210());
			value.put("cal211", form_result.getCal211());
			value.put("cal212", form_result.getCal212());
			value.put("cal213", form_result.getCal213());
			value.put("cal214", form_result.getCal214());
			value.put("cal215", form_result.getCal215());
			value.put("cal216", form_result.getCal216());
			value.put("cal217", form_result.getCal217());
			value.put("cal218", form_result.getCal218());
			value.put("cal219", form_result.getCal219());
			
			value.put("cal220", form_result.getCal220());
			value.put("cal221", form_result.getCal221());
			value.put("cal222", form_result.getCal222());
			value.put("cal223", form_result.getCal223());
			value.put("cal224", form_result.getCal224());
			value.put("cal225", form_result.getCal225());
			value.put("cal226", form_result.getCal226());
			value.put("cal227", form_result.getCal227());
			value.put("cal228", form_result.getCal228());
			value.put("cal229", form_result.getCal229());
			
			value.put("cal230", form_result.getCal230());
			value.put("cal231", form_result.getCal231());
			value.put("cal232", form_result.getCal232());
			value.put("cal233", form_result.getCal233());
			value.put("cal234", form_result.getCal234());
			value.put("cal235", form_result.getCal235());
			value.put("cal236", form_result.getCal236());
			value.put("cal237", form_result.getCal237());
			value.put("cal238", form_result.getCal238());
			value.put("cal239", form_result.getCal239());
			
			value.put("cal240", form_result.getCal240());
			value.put("cal241", form_result.getCal241());
			value.put("cal242", form_result.getCal242());
			value.put("cal243", form_result.getCal243());
			value.put("cal244", form_result.getCal244());
			value.put("cal245", form_result.getCal245());
			value.put("cal246", form_result.getCal246());
			value.put("cal247", form_result.getCal247());
			value.put("cal248", form_result.getCal248());
			value.put("cal249", form_result.getCal249());
			
			value.put("cal250", form_result.getCal250());
			value.put("cal251", form_result.getCal251());
			value.put("cal252", form_result.getCal252());
			value.put("cal253", form_result.getCal253());
			value.put("cal254", form_result.getCal254());
			value.put("cal255", form_result.getCal255());
			value.put("cal256", form_result.getCal256());
			value.put("cal257", form_result.getCal257());
			value.put("cal258", form_result.getCal258());
			value.put("cal259", form_result.getCal259());
			
			value.put("cal260", form_result.getCal260());
			value.put("cal261", form_result.getCal261());
			value.put("cal262", form_result.getCal262());
			value.put("cal263", form_result.getCal263());
			value.put("cal264", form_result.getCal264());
			value.put("cal265", form_result.getCal265());
			value.put("cal266", form_result.getCal266());
			value.put("cal267", form_result.getCal267());
			value.put("cal268", form_result.getCal268());
			value.put("cal269", form_result.getCal269());
			
			value.put("cal270", form_result.getCal270());
			value.put("cal271", form_result.getCal271());
			value.put("cal272", form_result.getCal272());
			value.put("cal273", form_result.getCal273());
			value.put("cal274", form_result.getCal274());
			value.put("cal275", form_result.getCal275());
			value.put("cal276", form_result.getCal276());
			value.put("cal277", form_result.getCal277());
			value.put("cal278", form_result.getCal278());
			value.put("cal279", form_result.getCal279());
			
			value.put("cal280", form_result.getCal280());
			value.put("cal281", form_result.getCal281());
			value.put("cal282", form_result.getCal282());
			value.put("cal283", form_result.getCal283());
			value.put("cal284", form_result.getCal284());
			value.put("cal285", form_result.getCal285());
			value.put("cal286", form_result.getCal286());
			value.put("cal287", form_result.getCal287());
			value.put("cal288", form_result.getCal288());
			value.put("cal289", form_result.getCal289());
			
			value.put("cal290", form_result.getCal290());
			value.put("cal291", form_result.getCal291());
			value.put("cal292", form_result.getCal292());
			value.put("cal293", form_result.getCal293());
			value.put("cal294", form_result.getCal294());
			value.put("cal295", form_result.getCal295());
			value.put("cal296", form_result.getCal296());
			value.put("cal297", form_result.getCal297());
			value.put("cal298", form_result.getCal298());
			value.put("cal299", form_result.getCal299());
			
			value.put("cal300", form_result.getCal300());

			// The return value is overwritten on each pass, so earlier row ids and earlier
			// failures are not reported.
			insert_or_update_id = db.insert(CreateTables.TABLE_FORM2_RESULT, null, value);

		}
		// This closes the shared handle after the batch. The public methods here call open()
		// before they use db.
		db.close();

		return insert_or_update_id;
	}

	/**
	 * This method uses db without calling open(), so the caller must already have opened it and
	 * not closed it through insertForm2_Result.
	 */
	private boolean isForm2ResultAvailable(String server_id) {
		boolean isAvailable = false;
		// A single matching row is enough; the count of matches is not checked.
		Cursor c = db.query(CreateTables.TABLE_FORM2_RESULT, null, "server_id=?", new String[] { server_id }, null, null, null);

		if (c.moveToFirst()) {
			isAvailable = true;
		}
		return isAvailable;
	}

}
