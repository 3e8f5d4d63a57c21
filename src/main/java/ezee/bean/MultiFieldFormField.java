/*
 * Holds one form-field record entirely as String values and only stores and returns them. The
 * constructor fills eight core attributes. id, the reminder, color, page, mapping and
 * Fieldmendetary attributes, and created_by, display_sequence, ud_type, who_can_modify and
 * modify_flag stay null until their setters run, so a caller reading them right after construction
 * must handle null. Nothing is validated or converted, so values such as MaxLength or PageNo reach
 * callers exactly as stored, and callers must parse them.
 */
package ezee.bean;

public class MultiFieldFormField {
    /**
     * Every attribute is a String, even those whose names suggest numbers or flags, such as
     * MaxLength, PageNo and display_sequence. Any numeric comparison has to parse them first, and
     * a value that cannot be parsed passes through this class unchecked.
     */
    private String id,group_code,report_id,field_name,field_hint,field_type,parent_field_id,field_id_server,default_value,MaxLength
            ,Reminder,ReminderNotes,GlobalFieldID,Colors_Id,PageNo,MappedTo,Fieldmendetary;
    /**
     * The constructor does not set these, so each one starts null until its setter is called.
     */
    private String created_by,display_sequence,ud_type,who_can_modify,modify_flag;

    /**
     * Stores the eight arguments as given, nulls included. id and every field not listed here stay
     * null, so an object built this way has no id until setId is called.
     */
    public MultiFieldFormField(String group_code, String report_id, String field_name, String field_hint, String field_type, String parent_field_id, String field_id_server, String default_value) {
        this.group_code = group_code;
        this.report_id = report_id;
        this.field_name = field_name;
        this.field_hint = field_hint;
        this.field_type = field_type;
        this.parent_field_id = parent_field_id;
        this.field_id_server = field_id_server;
        this.default_value = default_value;
    }

    public String getColors_Id() {
        return Colors_Id;
    }

    /**
     * The parameter differs from the field Colors_Id only in letter case, which is why the
     * assignment needs no "this.". If the parameter took the field's exact name, the line would
     * assign the parameter to itself and leave the field null. The setters of the other
     * capitalised fields in this class rely on the same difference.
     */
    public void setColors_Id(String colors_Id) {
        Colors_Id = colors_Id;
    }

    public String getFieldmendetary() {
        return Fieldmendetary;
    }

    public void setFieldmendetary(String fieldmendetary) {
        Fieldmendetary = fieldmendetary;
    }

    public String getGlobalFieldID() {
        return GlobalFieldID;
    }

    public void setGlobalFieldID(String globalFieldID) {
        GlobalFieldID = globalFieldID;
    }

    public String getMappedTo() {
        return MappedTo;
    }

    public void setMappedTo(String mappedTo) {
        MappedTo = mappedTo;
    }

    public String getMaxLength() {
        return MaxLength;
    }

    /**
     * The value is stored with no length or format check and is not turned into a number here.
     */
    public void setMaxLength(String maxLength) {
        MaxLength = maxLength;
    }

    public String getPageNo() {
        return PageNo;
    }

    public void setPageNo(String pageNo) {
        PageNo = pageNo;
    }

    public String getReminder() {
        return Reminder;
    }

    public void setReminder(String reminder) {
        Reminder = reminder;
    }

    public String getReminderNotes() {
        return ReminderNotes;
    }

    public void setReminderNotes(String reminderNotes) {
        ReminderNotes = reminderNotes;
    }

    public String getId() {
        return id;
    }

    /**
     * This is the only way id gets a value, because the constructor leaves it out.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getGroup_code() {
        return group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public String getField_name() {
        return field_name;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
    }

    public String getField_hint() {
        return field_hint;
    }

    public void setField_hint(String field_hint) {
        this.field_hint = field_hint;
    }

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public String getParent_field_id() {
        return parent_field_id;
    }

    public void setParent_field_id(String parent_field_id) {
        this.parent_field_id = parent_field_id;
    }

    public String getField_id_server() {
        return field_id_server;
    }

    public void setField_id_server(String field_id_server) {
        this.field_id_server = field_id_server;
    }

    public String getDefault_value() {
        return default_value;
    }

    public void setDefault_value(String default_value) {
        this.default_value = default_value;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getUd_type() {
        return ud_type;
    }

    public void setUd_type(String ud_type) {
        this.ud_type = ud_type;
    }

    public String getDisplay_sequence() {
        return display_sequence;
    }

    public void setDisplay_sequence(String display_sequence) {
        this.display_sequence = display_sequence;
    }

    public String getWho_can_modify() {
        return who_can_modify;
    }

    public void setWho_can_modify(String who_can_modify) {
        this.who_can_modify = who_can_modify;
    }

    public String getModify_flag() {
        return modify_flag;
    }

    public void setModify_flag(String modify_flag) {
        this.modify_flag = modify_flag;
    }
}
