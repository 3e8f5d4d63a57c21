/*
 * Describes one field of a survey form: its title, hint, type, owning report, server id, default
 * value and page, plus many display and validation settings. All of these are strings except four
 * boolean flags. It can be built empty or with an eight-argument constructor that sets title,
 * hint, type, report_id, field_server_id, default_value, page_no and isClear; every other value
 * comes through setters. Defaults differ by field: strings start null except title_style, which
 * starts empty, groupby, count and sum start false, and isVisible starts true.
 */
package ezee.bean;

/**
 * @see it is used to describe survey fields values.
 */
public class SurveyFields {

	private String Id, title, hint, type, report_id, field_server_id,
			default_value, page_no, is_mandatory, aliase_name, ud_type,
			mapped_to, display_sequence, category, isApplyCategory;
	/**
	 * roles and values are package-private, unlike most fields, so classes in ezee.bean can read
	 * or write them without the accessors.
	 */
	String roles, values;
	private String modify_flag, who_can_modify, has_reminder,
			default_reminder_note, field_color, image_latlong,
			accept_gallery_image, max_length, officetype, SAMIndicator,ageweightrelation,ageheightrelation;

	/**
	 * Starts as an empty string, so getTitle_style never returns null unless null is passed to
	 * setTitle_style.
	 */
	private String title_style = "";
	/**
	 * All three flags default to false and each has its own is and set accessors; neither
	 * constructor touches them.
	 */
	boolean groupby = false, count = false, sum = false;

	public String getRoles() {
		return roles;
	}

	public void setRoles(String roles) {
		this.roles = roles;
	}

	public String getParent_item_id() {
		return parent_item_id;
	}

	public void setParent_item_id(String parent_item_id) {
		this.parent_item_id = parent_item_id;
	}

	/**
	 * Declared between methods, which Java allows; like errorMessage below, it starts null and is
	 * set only through its setter.
	 */
	String parent_item_id;

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	String errorMessage;

	/**
	 * Despite the is prefix this returns the values string, not a boolean, and it pairs with
	 * setValues.
	 */
	public String isValues() {
		return values;
	}

	public void setValues(String values) {
		this.values = values;
	}

	public String getIsApplyCategory() {
		return isApplyCategory;
	}

	public void setIsApplyCategory(String isApplyCategory) {
		this.isApplyCategory = isApplyCategory;
	}

	public String getOfficetype() {
		return officetype;
	}

	public String getSAMIndicator() {
		return SAMIndicator;
	}

	public void setSAMIndicator(String SAMIndicator) {
		this.SAMIndicator = SAMIndicator;
	}

	public void setOfficetype(String officetype) {
		this.officetype = officetype;
	}

	
	

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}
	/**
	 * ageweightrelation and ageheightrelation are stored as opaque strings, with no parsing or
	 * checks here.
	 */
	public String getAgeweightrelation() {
		return ageweightrelation;
	}

	public void setAgeweightrelation(String ageweightrelation) {
		this.ageweightrelation = ageweightrelation;
	}
	public String getAgeheightrelation() {
		return ageheightrelation;
	}

	public void setAgeheightrelation(String ageheightrelation) {
		this.ageheightrelation = ageheightrelation;
	}
	
	public boolean isSum() {
		return sum;
	}

	public void setSum(boolean sum) {
		this.sum = sum;
	}

	public String getTitle_style() {
		return title_style;
	}

	public void setTitle_style(String title_style) {
		this.title_style = title_style;
	}

	public boolean isGroupby() {
		return groupby;
	}

	public void setGroupby(boolean groupby) {
		this.groupby = groupby;
	}

	public boolean isCount() {
		return count;
	}

	public void setCount(boolean count) {
		this.count = count;
	}

	/**
	 * isClear is the last constructor argument and is stored as a string like the rest.
	 */
	private String isClear;

	public SurveyFields() {
		super();
	}

	/**
	 * The parameter order is title, hint, type, report_id, field_server_id, default_value,
	 * page_no, isClear. All are Strings, so swapped arguments compile without error. Id,
	 * is_mandatory and the other settings stay null.
	 */
	public SurveyFields(String title, String hint, String type,
			String report_id, String field_server_id, String default_value,
			String page_no, String isClear) {
		super();
		this.title = title;
		this.hint = hint;
		this.type = type;
		this.report_id = report_id;
		this.field_server_id = field_server_id;
		this.default_value = default_value;
		this.page_no = page_no;
		this.isClear = isClear;
	}

	public String getIsClear() {
		return isClear;
	}

	public void setIsClear(String isClear) {
		this.isClear = isClear;
	}

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getReport_id() {
		return report_id;
	}

	public void setReport_id(String report_id) {
		this.report_id = report_id;
	}

	public String getField_server_id() {
		return field_server_id;
	}

	public void setField_server_id(String field_server_id) {
		this.field_server_id = field_server_id;
	}

	public String getDefault_value() {
		return default_value;
	}

	public void setDefault_value(String default_value) {
		this.default_value = default_value;
	}

	public String getPage_no() {
		return page_no;
	}

	public void setPage_no(String page_no) {
		this.page_no = page_no;
	}

	public String getIs_mandatory() {
		return is_mandatory;
	}

	public void setIs_mandatory(String is_mandatory) {
		this.is_mandatory = is_mandatory;
	}

	public String getAliase_name() {
		return aliase_name;
	}

	public void setAliase_name(String aliase_name) {
		this.aliase_name = aliase_name;
	}

	public String getUd_type() {
		return ud_type;
	}

	public void setUd_type(String ud_type) {
		this.ud_type = ud_type;
	}

	public String getMapped_to() {
		return mapped_to;
	}

	public void setMapped_to(String mapped_to) {
		this.mapped_to = mapped_to;
	}

	public String getDisplay_sequence() {
		return display_sequence;
	}

	public void setDisplay_sequence(String display_sequence) {
		this.display_sequence = display_sequence;
	}

	public String getModify_flag() {
		return modify_flag;
	}

	public void setModify_flag(String modify_flag) {
		this.modify_flag = modify_flag;
	}

	public String getWho_can_modify() {
		return who_can_modify;
	}

	public void setWho_can_modify(String who_can_modify) {
		this.who_can_modify = who_can_modify;
	}

	public String getHas_reminder() {
		return has_reminder;
	}

	public void setHas_reminder(String has_reminder) {
		this.has_reminder = has_reminder;
	}

	public String getDefault_reminder_note() {
		return default_reminder_note;
	}

	public void setDefault_reminder_note(String default_reminder_note) {
		this.default_reminder_note = default_reminder_note;
	}

	public String getField_color() {
		return field_color;
	}

	public void setField_color(String field_color) {
		this.field_color = field_color;
	}

	public String getImage_latlong() {
		return image_latlong;
	}

	public void setImage_latlong(String image_latlong) {
		this.image_latlong = image_latlong;
	}

	public String getAccept_gallery_image() {
		return accept_gallery_image;
	}

	public void setAccept_gallery_image(String accept_gallery_image) {
		this.accept_gallery_image = accept_gallery_image;
	}

	/**
	 * max_length is held as a string; this class applies no length limit.
	 */
	public String getMax_length() {
		return max_length;
	}

	public void setMax_length(String max_length) {
		this.max_length = max_length;
	}
	/**
	 * Starts true, so a field counts as visible until setVisibile(false) is called.
	 */
	boolean isVisible=true;
	/**
	 * The setter is spelled setVisibile while the getter is isVisible, so callers must use both
	 * names as written.
	 */
	public void setVisibile(boolean b) 
	{
		isVisible=b;		
	}
	public boolean isVisible()
	{
		return isVisible;
	}
}
