package ezee.database.classdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.abhinav.formsapp.SummaryBean;
import ezee.bean.ImgInput;
import ezee.bean.ImgTemplateBean;
import ezee.bean.MeetingDetails;

import java.util.ArrayList;

/**
 * Data access for summary, image template, template definition and meeting tables. Each public
 * method opens the database, runs its queries and closes it before returning.
 */
public class DatabaseHelper extends SQLiteOpenHelper{

	/**
	 * Every method calls open() before using this handle and closes it before returning, so no
	 * handle outlives a single call.
	 */
	private SQLiteDatabase db;

	/**
	 * Returns an empty list when the report has no summary rows.
	 */
	public ArrayList<SummaryBean> getDistictFieldsOfSummaryFor(String form_id)
	{
		ArrayList<SummaryBean> al_summary=new ArrayList<SummaryBean>();
		al_summary.clear();
		open();
		// The distinct flag gives one entry per (report_id, field_id, field_name) triple. A field
		// stored under two names therefore appears twice.
		Cursor c=db.query(true, CreateTables.TABLE_SUMMARY_DETAILS, new String[]{"report_id","field_id","field_name"}, "report_id=? ", new String[]{form_id}, null, null, null, null);
		
		if(c.moveToFirst())
		{
			do{
				SummaryBean bean=new SummaryBean();
				bean.setReportID(c.getString(c.getColumnIndex("report_id")));
				bean.setFieldId(c.getString(c.getColumnIndex("field_id")));
				bean.setFieldName(c.getString(c.getColumnIndex("field_name")));
				al_summary.add(bean);
			}while(c.moveToNext());
		}
		c.close();
		db.close();
		return al_summary;
	}
	
	public String getSummarySummationFor(String form_id,String field_id,String date)
	{
		// "0" is returned when no row matches the report, field and date.
		String summation="0";
		open();
		Cursor sc=db.query(CreateTables.TABLE_SUMMARY_DETAILS, null, "report_id=? AND field_id=? AND date=?", new String[]{form_id,field_id,date}, null, null, null);
		if(sc.moveToFirst())
		{
			try
			{
				// Only the first matching row's count is read. Any exception while reading it
				// leaves the default "0", but a SQL NULL count returns null.
				summation=sc.getString(sc.getColumnIndex("count"));	
			}
			catch(Exception e)
			{
			}
			
		}
		sc.close();
		db.close();
		return summation;
	}

	public long saveImageTemplateDetails(ImgTemplateBean imgTemplate)
	{
		long insert_update_id;
		open();
		ContentValues values=new ContentValues();
		values.put("group_code", imgTemplate.getGroup_code());
		values.put("form_id", imgTemplate.getForm_id());
		values.put("template_name", imgTemplate.getTemplate_name());
		values.put("template_description", imgTemplate.getTemplate_description());
		values.put("background_image", imgTemplate.getBackground_image());
		values.put("is_updated", imgTemplate.getIs_updated());
		values.put("server_id", imgTemplate.getServer_id());
		values.put("created_by", imgTemplate.getCreated_by());

		String server_id=imgTemplate.getServer_id();

		// A null, empty or "0" server_id always inserts a new row. Any other value updates every
		// row with that server_id, or inserts when none exists.
		if(server_id==null||server_id.equals("")||server_id.equals("0"))
		{
			insert_update_id=db.insert(CreateTables.TABLE_IMAGE_TEMPLATES, null, values);
		}

		else
		{
			Cursor c=db.query(CreateTables.TABLE_IMAGE_TEMPLATES, null, "server_id=?", new String[]{imgTemplate.getServer_id()}, null, null, null, null);
			if(c.moveToFirst())
			{
				insert_update_id=db.update(CreateTables.TABLE_IMAGE_TEMPLATES, values, "server_id=?", new String[]{server_id});
			}
			else
			{
				insert_update_id=db.insert(CreateTables.TABLE_IMAGE_TEMPLATES, null, values);
			}
			c.close();

		}

		db.close();
		// The result is a row id (-1 on failure) after an insert but a count of changed rows after
		// an update, so callers cannot tell the two paths apart from it.
		return insert_update_id;

	}


	/**
	 * Returns an empty list when the group has no templates. No ordering is requested.
	 */
	public ArrayList<ImgTemplateBean> getImageTemplatesFor(String group_code)
	{
		ArrayList<ImgTemplateBean> al_templates=new ArrayList<ImgTemplateBean>();
		open();
		Cursor c=db.query(CreateTables.TABLE_IMAGE_TEMPLATES, null, "group_code=?", new String[]{group_code}, null, null, null);
		if(c.moveToFirst())
		{
			do{

				ImgTemplateBean template=new ImgTemplateBean();
				template.setId(c.getString(c.getColumnIndex("id")));
				template.setGroup_code(c.getString(c.getColumnIndex("group_code")));
				template.setForm_id(c.getString(c.getColumnIndex("form_id")));
				template.setTemplate_name(c.getString(c.getColumnIndex("template_name")));
				template.setTemplate_description(c.getString(c.getColumnIndex("template_description")));
				template.setBackground_image(c.getString(c.getColumnIndex("background_image")));
				template.setIs_updated(c.getString(c.getColumnIndex("is_updated")));
				template.setServer_id(c.getString(c.getColumnIndex("server_id")));
				template.setCreated_by(c.getString(c.getColumnIndex("created_by")));
				template.setCreated_date(c.getString(c.getColumnIndex("created_date")));
				template.setUpdated_by(c.getString(c.getColumnIndex("updated_by")));
				template.setUpdated_date(c.getString(c.getColumnIndex("updated_date")));
				al_templates.add(template);
			}while(c.moveToNext());
		}
		c.close();
		db.close();
		return al_templates;
	}

	public ArrayList<ImgTemplateBean>  getPendingImageTemplates()
	{

		ArrayList<ImgTemplateBean> al_templates=new ArrayList<ImgTemplateBean>();

		open();
		// Selects rows whose is_updated is "0". updateImageTemplateServerId sets it to "1", and
		// updateImageTemplateBackgroundImage sets it back to "0".
		Cursor c=db.query(CreateTables.TABLE_IMAGE_TEMPLATES, null, "is_updated=?", new String[]{"0"}, null, null, null);

		if(c.moveToFirst())
		{
			do{

				ImgTemplateBean template=new ImgTemplateBean();
				template.setId(c.getString(c.getColumnIndex("id")));
				template.setGroup_code(c.getString(c.getColumnIndex("group_code")));
				template.setForm_id(c.getString(c.getColumnIndex("form_id")));
				template.setTemplate_name(c.getString(c.getColumnIndex("template_name")));
				template.setTemplate_description(c.getString(c.getColumnIndex("template_description")));
				template.setBackground_image(c.getString(c.getColumnIndex("background_image")));
				template.setIs_updated(c.getString(c.getColumnIndex("is_updated")));

				template.setCreated_by(c.getString(c.getColumnIndex("created_by")));
				template.setCreated_date(c.getString(c.getColumnIndex("created_date")));
				template.setUpdated_by(c.getString(c.getColumnIndex("updated_by")));
				template.setUpdated_date(c.getString(c.getColumnIndex("updated_date")));

				String server_id=c.getString(c.getColumnIndex("server_id"));

				// A missing server id becomes "0", the same value that saveImageTemplateDetails
				// treats as "insert, don't update".
				if(server_id==null||server_id.equals(""))
				{
					server_id="0";
				}

				template.setServer_id(server_id);
				al_templates.add(template);
			}while(c.moveToNext());
		}
		c.close();
		db.close();
		return al_templates;
	}


	public ImgTemplateBean getTemplateDetailsFor(String template_server_id)
	{
		ImgTemplateBean templateDetails=null;
		open();
		Cursor tc=db.query(CreateTables.TABLE_IMAGE_TEMPLATES, null, "server_id=?", new String[]{template_server_id}, null, null, null, null);
		// Returns null when no template has this server id. If several share it, only the first
		// row is used.
		if(tc.moveToFirst())
		{
			templateDetails=new ImgTemplateBean();
			templateDetails.setId(tc.getString(tc.getColumnIndex("id")));
			templateDetails.setGroup_code(tc.getString(tc.getColumnIndex("group_code")));
			templateDetails.setForm_id(tc.getString(tc.getColumnIndex("form_id")));
			templateDetails.setTemplate_name(tc.getString(tc.getColumnIndex("template_name")));
			templateDetails.setTemplate_description(tc.getString(tc.getColumnIndex("template_description")));
			templateDetails.setBackground_image(tc.getString(tc.getColumnIndex("background_image")));
			templateDetails.setIs_updated(tc.getString(tc.getColumnIndex("is_updated")));
			templateDetails.setServer_id(tc.getString(tc.getColumnIndex("server_id")));
			templateDetails.setCreated_by(tc.getString(tc.getColumnIndex("created_by")));
			templateDetails.setCreated_date(tc.getString(tc.getColumnIndex("created_date")));
			templateDetails.setUpdated_by(tc.getString(tc.getColumnIndex("updated_by")));
			templateDetails.setUpdated_date(tc.getString(tc.getColumnIndex("updated_date")));
		}

		tc.close();
		db.close();
		return templateDetails;

	}

	public int updateImageTemplateServerId(String local_id,String server_id)
	{
		open();
		ContentValues value=new ContentValues();
		value.put("server_id", server_id);
		// Setting is_updated to "1" takes the row out of getPendingImageTemplates. The row is
		// matched by local id because it may have no server id yet.
		value.put("is_updated", "1");
		int update_id=db.update(CreateTables.TABLE_IMAGE_TEMPLATES, value, "id=?", new String[]{local_id});
		db.close();
		return update_id;

	}

	public int updateImageTemplateBackgroundImage(String server_id,String image_str)
	{	

		open();
		ContentValues value=new ContentValues();
		value.put("background_image", image_str);
		// Resetting is_updated to "0" puts the template back into getPendingImageTemplates, even
		// though it already has a server id.
		value.put("is_updated", "0");
		int update_id=db.update(CreateTables.TABLE_IMAGE_TEMPLATES, value, "server_id=?", new String[]{server_id});
		db.close();
		return update_id;
	}
	
	public long insertImageTemplateDefinition(ArrayList<ImgInput> al_inputs)
	{
		long insert_id=0;
		open();

		// Rows are inserted one by one with no duplicate check, so saving the same definitions
		// twice stores them twice.
		for(int i=0;i<al_inputs.size();i++)
		{
			ContentValues value=new ContentValues();

			value.put("group_code", al_inputs.get(i).getGroup_code());
			value.put("template_server_id", al_inputs.get(i).getTemplate_server_id());
			value.put("form_id", al_inputs.get(i).getForm_id());
			value.put("field_id", al_inputs.get(i).getField_id());
			value.put("field_type", al_inputs.get(i).getField_type());
			value.put("input_tag", al_inputs.get(i).getInput_tag());
			value.put("input_type",al_inputs.get(i).getInput_type());
			value.put("x_coordinate", al_inputs.get(i).getX_coordinate());
			value.put("y_coordinate",al_inputs.get(i).getY_coordinate());
			value.put("height",al_inputs.get(i).getHeight());
			value.put("width",al_inputs.get(i).getWidth());
			value.put("text_size",al_inputs.get(i).getTextSize());
			value.put("red",al_inputs.get(i).getRed());
			value.put("green",al_inputs.get(i).getGreen());
			value.put("blue",al_inputs.get(i).getBlue());
			value.put("created_by", al_inputs.get(i).getCreated_by());
			value.put("imei", al_inputs.get(i).getImei());
			value.put("app_version", al_inputs.get(i).getApp_version());
			value.put("is_updated", al_inputs.get(i).getIs_updated());
			value.put("server_id", al_inputs.get(i).getServer_id());
			// Every definition saved here starts enabled, whatever the input bean holds.
			value.put("enable_status", "1");
			insert_id=db.insert(CreateTables.TABLE_TEMPLATE_DEFINITION, null, value);
		}
		db.close();
		// Returns the id of the last row inserted, or -1 if that insert failed. An empty list
		// returns 0. Earlier failures don't stop the loop and aren't reported.
		return insert_id;
	}

	public ArrayList<ImgInput>  getPendingTemplatesDefinitions()
	{

		ArrayList<ImgInput> al_inputs=new ArrayList<ImgInput>();

		open();
		// Selects rows whose is_updated is "0". updateTemplateDefinitionServerId sets it to "1".
		Cursor c=db.query(CreateTables.TABLE_TEMPLATE_DEFINITION, null, "is_updated=?", new String[]{"0"}, null, null, null);

		if(c.moveToFirst())
		{
			do{

				ImgInput input=new ImgInput();

				input.setId(c.getString(c.getColumnIndex("id")));
				input.setGroup_code(c.getString(c.getColumnIndex("group_code")));
				input.setTemplate_server_id(c.getString(c.getColumnIndex("template_server_id")));
				input.setForm_id(c.getString(c.getColumnIndex("form_id")));
				input.setField_id(c.getString(c.getColumnIndex("field_id")));
				input.setField_type(c.getString(c.getColumnIndex("field_type")));
				input.setInput_tag(c.getString(c.getColumnIndex("input_tag")));
				input.setInput_type(c.getString(c.getColumnIndex("input_type")));
				// These columns must hold integer text. Integer.parseInt throws on null or
				// non-numeric values, which aborts the whole read.
				input.setX_coordinate(Integer.parseInt(c.getString(c.getColumnIndex("x_coordinate"))));
				input.setY_coordinate(Integer.parseInt(c.getString(c.getColumnIndex("y_coordinate"))));
				input.setHeight(Integer.parseInt(c.getString(c.getColumnIndex("height"))));
				input.setWidth(Integer.parseInt(c.getString(c.getColumnIndex("width"))));
				input.setTextSize(Integer.parseInt(c.getString(c.getColumnIndex("text_size"))));
				input.setRed(Integer.parseInt(c.getString(c.getColumnIndex("red"))));
				input.setGreen(Integer.parseInt(c.getString(c.getColumnIndex("green"))));
				input.setBlue(Integer.parseInt(c.getString(c.getColumnIndex("blue"))));

				input.setCreated_by(c.getString(c.getColumnIndex("created_by")));
				input.setImei(c.getString(c.getColumnIndex("imei")));
				input.setApp_version(c.getString(c.getColumnIndex("app_version")));
				input.setIs_updated(c.getString(c.getColumnIndex("is_updated")));

				String server_id=c.getString(c.getColumnIndex("server_id"));

				// A missing server id is reported as "0" rather than null or empty.
				if(server_id==null||server_id.equals(""))
				{
					server_id="0";
				}
				input.setServer_id(server_id);
				al_inputs.add(input);
			}while(c.moveToNext());
		}
		c.close();
		db.close();
		return al_inputs;
	}

	public int updateTemplateDefinitionServerId(String local_id,String server_id)
	{
		open();

		ContentValues value=new ContentValues();
		value.put("server_id", server_id);
		// Marking is_updated "1" removes the definition from getPendingTemplatesDefinitions.
		value.put("is_updated", "1");
		int update_id=db.update(CreateTables.TABLE_TEMPLATE_DEFINITION, value, "id=?", new String[]{local_id});

		db.close();
		return update_id;
	}


	public void deleteTemplateDefinitionsFor(String template_server_id)
	{
		open();
		// This removes every definition for the template, pending or not.
		db.delete(CreateTables.TABLE_TEMPLATE_DEFINITION, "template_server_id=?", new String[]{template_server_id});
		db.close();

	}

	public ArrayList<ImgInput> getTemplateDefinitionFor(String template_server_id)
	{

		ArrayList<ImgInput> al_inputs=new ArrayList<ImgInput>();

		open();
		Cursor c=db.query(CreateTables.TABLE_TEMPLATE_DEFINITION, null, "template_server_id=?", new String[]{template_server_id}, null, null, null);

		if(c.moveToFirst())
		{
			do{

				ImgInput input=new ImgInput();

				input.setId(c.getString(c.getColumnIndex("id")));
				input.setGroup_code(c.getString(c.getColumnIndex("group_code")));
				input.setTemplate_server_id(c.getString(c.getColumnIndex("template_server_id")));
				input.setForm_id(c.getString(c.getColumnIndex("form_id")));
				input.setField_id(c.getString(c.getColumnIndex("field_id")));
				input.setField_type(c.getString(c.getColumnIndex("field_type")));
				input.setInput_tag(c.getString(c.getColumnIndex("input_tag")));
				input.setInput_type(c.getString(c.getColumnIndex("input_type")));
				// These columns must hold integer text. Integer.parseInt throws on null or
				// non-numeric values, which aborts the whole read.
				input.setX_coordinate(Integer.parseInt(c.getString(c.getColumnIndex("x_coordinate"))));
				input.setY_coordinate(Integer.parseInt(c.getString(c.getColumnIndex("y_coordinate"))));
				input.setHeight(Integer.parseInt(c.getString(c.getColumnIndex("height"))));
				input.setWidth(Integer.parseInt(c.getString(c.getColumnIndex("width"))));
				input.setTextSize(Integer.parseInt(c.getString(c.getColumnIndex("text_size"))));
				input.setRed(Integer.parseInt(c.getString(c.getColumnIndex("red"))));
				input.setGreen(Integer.parseInt(c.getString(c.getColumnIndex("green"))));
				input.setBlue(Integer.parseInt(c.getString(c.getColumnIndex("blue"))));

				input.setCreated_by(c.getString(c.getColumnIndex("created_by")));
				input.setImei(c.getString(c.getColumnIndex("imei")));
				input.setApp_version(c.getString(c.getColumnIndex("app_version")));
				input.setIs_updated(c.getString(c.getColumnIndex("is_updated")));

				String server_id=c.getString(c.getColumnIndex("server_id"));

				// A missing server id is reported as "0" rather than null or empty.
				if(server_id==null||server_id.equals(""))
				{
					server_id="0";
				}
				input.setServer_id(server_id);
				al_inputs.add(input);
			}while(c.moveToNext());
		}
		c.close();
		db.close();
		return al_inputs;
	}

	public long saveORUpdateMeetingDetails(ArrayList<MeetingDetails> al_meetingDtls) {
		open();
		long insert_or_update_id=0;
		for(int i=0;i<al_meetingDtls.size();i++)
		{
		ContentValues values=new ContentValues();
		values.put("meeting_type", al_meetingDtls.get(i).getMeeting_type());
		values.put("meeting_title", al_meetingDtls.get(i).getMeeting_title());
		values.put("start_date", al_meetingDtls.get(i).getStart_date());
		values.put("start_time", al_meetingDtls.get(i).getStart_time());
		values.put("end_date", al_meetingDtls.get(i).getEnd_date());
		values.put("end_time", al_meetingDtls.get(i).getEnd_time());
		values.put("meeting_url", al_meetingDtls.get(i).getMeeting_url());
		values.put("start_url", al_meetingDtls.get(i).getStart_url());
		values.put("created_by", al_meetingDtls.get(i).getCreated_by());
		values.put("server_id", al_meetingDtls.get(i).getMeeting_server_id());
		values.put("agenda", al_meetingDtls.get(i).getAgenda());
		values.put("is_recursive", al_meetingDtls.get(i).getIs_recursive());
		values.put("event_rec_days", al_meetingDtls.get(i).getEvent_rec_days());
		values.put("host_video", al_meetingDtls.get(i).getHost_video());
		values.put("participant_video", al_meetingDtls.get(i).getParticipant_video());
		values.put("join_before_host", al_meetingDtls.get(i).getJoin_before_host());
		values.put("mute_upon_entry", al_meetingDtls.get(i).getMute_upon_entry());
		values.put("password", al_meetingDtls.get(i).getPassword());
		values.put("userid",al_meetingDtls.get(i).getUserid());
		values.put("zoom_id",al_meetingDtls.get(i).getZoom_id());
		values.put("has_alarm",al_meetingDtls.get(i).getHas_alarm());

		// The upsert is keyed on the meeting's server id, so two list entries with the same id end
		// up as one row, with the later entry's values.
		Cursor c=db.query(CreateTables.TABLE_MEETING_DETAILS, null, "server_id=?", new String[]{al_meetingDtls.get(i).getMeeting_server_id()}, null, null, null);
		if(c.moveToFirst())
		{
			insert_or_update_id=db.update(CreateTables.TABLE_MEETING_DETAILS, values, "server_id=?", new String[]{al_meetingDtls.get(i).getMeeting_server_id()});
		}
		else
		{
			insert_or_update_id=db.insert(CreateTables.TABLE_MEETING_DETAILS, null, values);
		}
		c.close();
		}
		db.close();
		// Only the result for the last list element is returned: a row id if it was inserted, or
		// an updated-row count if it matched. An empty list returns 0.
		return insert_or_update_id;
		
		
	}

	public ArrayList<MeetingDetails> getAllMeetings() {
		ArrayList<MeetingDetails> al_meetingDtls=new ArrayList<MeetingDetails>();
		al_meetingDtls.clear();
		MeetingDetails dtls;
		open();
		Cursor c=db.query(CreateTables.TABLE_MEETING_DETAILS, null, null, null, null, null, null);
		if(c.moveToFirst())
		{
			do{
				// Only these columns are copied. Recursion, video, password and alarm fields keep
				// the bean's defaults; getMeetingDetailsBy fills in the recursion fields.
				dtls=new MeetingDetails();
				dtls.setId(c.getString(c.getColumnIndex("id")));
				dtls.setMeeting_type(c.getString(c.getColumnIndex("meeting_type")));
				dtls.setMeeting_title(c.getString(c.getColumnIndex("meeting_title")));
				dtls.setStart_date(c.getString(c.getColumnIndex("start_date")));
				dtls.setStart_time(c.getString(c.getColumnIndex("start_time")));
				dtls.setEnd_date(c.getString(c.getColumnIndex("end_date")));
				dtls.setEnd_time(c.getString(c.getColumnIndex("end_time")));
				dtls.setMeeting_url(c.getString(c.getColumnIndex("meeting_url")));
				dtls.setStart_url(c.getString(c.getColumnIndex("start_url")));
				dtls.setImei(c.getString(c.getColumnIndex("imei")));
				dtls.setMeeting_server_id(c.getString(c.getColumnIndex("server_id")));
				dtls.setApp_version(c.getString(c.getColumnIndex("app_version")));
				dtls.setCreated_by(c.getString(c.getColumnIndex("created_by")));
				dtls.setCreated_date(c.getString(c.getColumnIndex("created_date")));
				dtls.setModified_by(c.getString(c.getColumnIndex("modified_by")));
				dtls.setModify_date(c.getString(c.getColumnIndex("modify_date")));
				dtls.setAgenda(c.getString(c.getColumnIndex("agenda")));
				al_meetingDtls.add(dtls);
			}while(c.moveToNext());
		}
		c.close();
		db.close();
		return al_meetingDtls;
	}

	public MeetingDetails getMeetingDetailsBy(String meeting_server_id) {
		MeetingDetails meetingDtls=null;
		open();
		Cursor c=db.query(CreateTables.TABLE_MEETING_DETAILS, null, "server_id=?", new String[]{meeting_server_id}, null, null, null);
		// Returns null when no meeting has this server id.
		if(c.moveToFirst())
		{
			meetingDtls=new MeetingDetails();
			meetingDtls.setId(c.getString(c.getColumnIndex("id")));
			meetingDtls.setMeeting_type(c.getString(c.getColumnIndex("meeting_type")));
			meetingDtls.setMeeting_title(c.getString(c.getColumnIndex("meeting_title")));
			meetingDtls.setStart_date(c.getString(c.getColumnIndex("start_date")));
			meetingDtls.setStart_time(c.getString(c.getColumnIndex("start_time")));
			meetingDtls.setEnd_date(c.getString(c.getColumnIndex("end_date")));
			meetingDtls.setEnd_time(c.getString(c.getColumnIndex("end_time")));
			meetingDtls.setMeeting_url(c.getString(c.getColumnIndex("meeting_url")));
			meetingDtls.setStart_url(c.getString(c.getColumnIndex("start_url")));
			meetingDtls.setAgenda(c.getString(c.getColumnIndex("agenda")));
			meetingDtls.setImei(c.getString(c.getColumnIndex("imei")));
			meetingDtls.setIs_recursive(c.getString(c.getColumnIndex("is_recursive")));
			meetingDtls.setEvent_rec_days(c.getString(c.getColumnIndex("event_rec_days")));
			meetingDtls.setMeeting_server_id(c.getString(c.getColumnIndex("server_id")));
			meetingDtls.setApp_version(c.getString(c.getColumnIndex("app_version")));
			meetingDtls.setCreated_by(c.getString(c.getColumnIndex("created_by")));
			meetingDtls.setCreated_date(c.getString(c.getColumnIndex("created_date")));
			meetingDtls.setModified_by(c.getString(c.getColumnIndex("modified_by")));
			meetingDtls.setModify_date(c.getString(c.getColumnIndex("modify_date")));
		}
		c.close();
		
		db.close();
		return meetingDtls;
	}
}
