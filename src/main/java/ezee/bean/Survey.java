/*
 * Describes one survey form and its settings as a serializable record of string fields. It can be
 * built empty, leaving every field null, or through a twelve-argument constructor that fills the
 * heading, group, purpose, dates, status, cycle and creator fields. Everything else, from type and
 * category to reminders, payment, fill times and edit flags, is assigned only through setters.
 * Each accessor reads or writes one field directly with no checks, so flags such as active_status
 * or allow_edit are held as strings and their meaning is left to the code that reads them.
 */
package ezee.bean;

import java.io.Serializable;

/**
 * @see it is used to create Bean class for survey.
 */
public class Survey implements Serializable {
	/**
	 * Neither constructor sets Id, type, category, isTypeCatergory, formfill or type_of_form, so
	 * they stay null until their setters run.
	 */
	private String Id, type, category, isTypeCatergory, formfill,
			type_of_form;
	/**
	 * Dates and times here, such as from_date, to_date and cycleStartDate, are plain strings, so
	 * no format is enforced when they are stored.
	 */
	private String heading, grp_code, purpose, serverId, from_date, to_date,
			active_status, created_by, created_date, cycleType, cycleStartDate,
			relatedTo, sub_grp_code;

	/**
	 * The three reminder fields are independent strings; nothing here ties reminder_time or
	 * reminder_repeat to whether reminder is set.
	 */
	private String reminder;
	private String reminder_time;
	private String reminder_repeat;
	private String show_finish;
	private String access_mode, headers_selection, parent_id,
			is_public_download_allow;
	private String accept_payment, fill_start_time, fill_end_time,
			notification_to_parent;
	private String allow_edit, form_filled_count, allow_trail,
			allow_feuture_date;
	/**
	 * Like every other field this is a String, so Java's default serialization covers the whole
	 * object; neither constructor sets it.
	 */
	private String field_id_to_show_in_list;

	/**
	 * Leaves every field null, for callers that fill the object through setters.
	 */
	public Survey() {
		super();
	}

	/**
	 * The parameter order differs from the field declaration order: cycleType, cycleStartDate and
	 * relatedTo come before created_by and created_date. With twelve String parameters, a
	 * misordered call still compiles and silently puts, for example, a date into created_by.
	 * sub_grp_code is not among the parameters.
	 */
	public Survey(String heading, String grp_code, String purpose,
			String serverId, String from_date, String to_date,
			String active_status, String cycleType, String cycleStartDate,
			String relatedTo, String created_by, String created_date) {
		super();
		this.heading = heading;
		this.grp_code = grp_code;
		this.purpose = purpose;
		this.serverId = serverId;
		this.from_date = from_date;
		this.to_date = to_date;
		this.active_status = active_status;
		this.cycleType = cycleType;
		this.cycleStartDate = cycleStartDate;
		this.relatedTo = relatedTo;
		this.created_by = created_by;
		this.created_date = created_date;
	}

	public String getType_of_form() {
		return type_of_form;
	}

	public void setType_of_form(String type_of_form) {
		this.type_of_form = type_of_form;
	}

	public String getFormfill() {
		return formfill;
	}

	public void setFormfill(String formfill) {
		this.formfill = formfill;
	}

	public String getIsTypeCatergory() {
		return isTypeCatergory;
	}

	public void setIsTypeCatergory(String isTypeCatergory) {
		this.isTypeCatergory = isTypeCatergory;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getShow_finish() {
		return show_finish;
	}

	public void setShow_finish(String show_finish) {
		this.show_finish = show_finish;
	}

	public String getAllow_trail() {
		return allow_trail;
	}

	public void setAllow_trail(String allow_trail) {
		this.allow_trail = allow_trail;
	}

	/**
	 * The accessors keep the field's spelling, allow_feuture_date, so callers must use that name.
	 */
	public String getAllow_feuture_date() {
		return allow_feuture_date;
	}

	public void setAllow_feuture_date(String allow_feuture_date) {
		this.allow_feuture_date = allow_feuture_date;
	}

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getHeading() {
		return heading;
	}

	public void setHeading(String heading) {
		this.heading = heading;
	}

	public String getGrp_code() {
		return grp_code;
	}

	public void setGrp_code(String grp_code) {
		this.grp_code = grp_code;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getFrom_date() {
		return from_date;
	}

	public void setFrom_date(String from_date) {
		this.from_date = from_date;
	}

	public String getTo_date() {
		return to_date;
	}

	public void setTo_date(String to_date) {
		this.to_date = to_date;
	}

	/**
	 * After the no-arg constructor this returns null, so calling a method on the result without a
	 * check would throw NullPointerException.
	 */
	public String getActive_status() {
		return active_status;
	}

	public void setActive_status(String active_status) {
		this.active_status = active_status;
	}

	public String getCreated_by() {
		return created_by;
	}

	public void setCreated_by(String created_by) {
		this.created_by = created_by;
	}

	public String getCreated_date() {
		return created_date;
	}

	public void setCreated_date(String created_date) {
		this.created_date = created_date;
	}

	public String getCycleType() {
		return cycleType;
	}

	public void setCycleType(String cycleType) {
		this.cycleType = cycleType;
	}

	public String getCycleStartDate() {
		return cycleStartDate;
	}

	public void setCycleStartDate(String cycleStartDate) {
		this.cycleStartDate = cycleStartDate;
	}

	public String getRelatedTo() {
		return relatedTo;
	}

	public void setRelatedTo(String relatedTo) {
		this.relatedTo = relatedTo;
	}

	public String getSub_grp_code() {
		return sub_grp_code;
	}

	public void setSub_grp_code(String sub_grp_code) {
		this.sub_grp_code = sub_grp_code;
	}

	public String getReminder() {
		return reminder;
	}

	public void setReminder(String reminder) {
		this.reminder = reminder;
	}

	public String getReminder_time() {
		return reminder_time;
	}

	public void setReminder_time(String reminder_time) {
		this.reminder_time = reminder_time;
	}

	public String getReminder_repeat() {
		return reminder_repeat;
	}

	public void setReminder_repeat(String reminder_repeat) {
		this.reminder_repeat = reminder_repeat;
	}

	public String getAccess_mode() {
		return access_mode;
	}

	public void setAccess_mode(String access_mode) {
		this.access_mode = access_mode;
	}

	public String getHeaders_selection() {
		return headers_selection;
	}

	public void setHeaders_selection(String headers_selection) {
		this.headers_selection = headers_selection;
	}

	public String getParent_id() {
		return parent_id;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	public String getIs_public_download_allow() {
		return is_public_download_allow;
	}

	public void setIs_public_download_allow(String is_public_download_allow) {
		this.is_public_download_allow = is_public_download_allow;
	}

	public String getAccept_payment() {
		return accept_payment;
	}

	/**
	 * This setter is the only way accept_payment gets a value, since no constructor assigns it;
	 * the same holds for the fill times and notification_to_parent.
	 */
	public void setAccept_payment(String accept_payment) {
		this.accept_payment = accept_payment;
	}

	public String getFill_start_time() {
		return fill_start_time;
	}

	public void setFill_start_time(String fill_start_time) {
		this.fill_start_time = fill_start_time;
	}

	public String getFill_end_time() {
		return fill_end_time;
	}

	public void setFill_end_time(String fill_end_time) {
		this.fill_end_time = fill_end_time;
	}

	public String getNotification_to_parent() {
		return notification_to_parent;
	}

	public void setNotification_to_parent(String notification_to_parent) {
		this.notification_to_parent = notification_to_parent;
	}

	public String getAllow_edit() {
		return allow_edit;
	}

	public void setAllow_edit(String allow_edit) {
		this.allow_edit = allow_edit;
	}

	/**
	 * form_filled_count is a String, so any counting or comparison needs the caller to parse it
	 * first.
	 */
	public String getForm_filled_count() {
		return form_filled_count;
	}

	public void setForm_filled_count(String form_filled_count) {
		this.form_filled_count = form_filled_count;
	}

	/**
	 * Returns whatever string was stored; nothing here checks it against actual field ids.
	 */
	public String getField_id_to_show_in_list() {
		return field_id_to_show_in_list;
	}

	public void setField_id_to_show_in_list(String field_id_to_show_in_list) {
		this.field_id_to_show_in_list = field_id_to_show_in_list;
	}
}
