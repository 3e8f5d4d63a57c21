/*
 * Holds one group-membership record as Strings: group identity, the member's name and mobile
 * number, office and working-time settings, role and level. The no-argument constructor leaves
 * every field null for filling through setters. The seven-argument constructor sets only the group
 * and member basics, and everything else still needs its setter. Values are stored as given, with
 * no validation or conversion.
 */
package ezee.bean;

public class JoinedGroups {
    private String corporation;
    private String teamid;
    private String current_joined;
    private String grp_name;
    private String Id;
    private String grp_code;
    private String grp_server_id;
    private String fname;
    private String mobile_no;
    private String created_by;
    /**
     * These six fields share one declaration but each starts null on its own. Of them, only
     * used_for is set by the seven-argument constructor. grp_created_by is a separate field from
     * created_by.
     */
    private String used_for, grp_image, grp_type, reference_no, join_mode, grp_created_by;
    private String joined_id_server;
    private String office_level;
    private String staff_type, office_server_id;
    /**
     * Working times are plain text. Nothing checks that out_time follows in_time or that
     * working_hours matches their difference.
     */
    private String in_time, out_time, working_hours, week_off;
    /**
     * Coordinates are Strings, so code computing a distance must parse them first, and a null
     * value makes Double.parseDouble throw.
     */
    private String office_latitute, office_longitude;
    private String level, parent_grp_code, parent_grp_name;

    /**
     * Declared without private, so any class in ezee.bean can read or write it directly as well as
     * through its accessors.
     */
    String role_code;

    public String getRole_code() {
        return role_code;
    }

    public void setRole_code(String role_code) {
        this.role_code = role_code;
    }


    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Leaves every field null, for records that are built up one setter at a time.
     */
    public JoinedGroups() {
    }

    /**
     * The seven String parameters are assigned by position, so passing fname and mobile_no in
     * swapped order compiles and stores them crosswise. created_by is set here, but grp_created_by
     * is not.
     */
    public JoinedGroups(String grp_name, String grp_code, String grp_server_id, String fname, String mobile_no, String used_for, String created_by) {
        this.grp_name = grp_name;
        this.grp_code = grp_code;
        this.grp_server_id = grp_server_id;
        this.fname = fname;
        this.mobile_no = mobile_no;
        this.used_for = used_for;
        this.created_by = created_by;
    }


    public String getCorporation() {
        return corporation;
    }

    public void setCorporation(String corporation) {
        this.corporation = corporation;
    }

    public String getTeamid() {
        return teamid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getId() {
        return this.Id;
    }

    public void setGrp_name(String grp_name) {
        this.grp_name = grp_name;
    }

    public String getGrp_name() {
        return this.grp_name;
    }

    public void setGrp_code(String grp_code) {
        this.grp_code = grp_code;
    }

    public String getGrp_code() {
        return this.grp_code;
    }

    public void setGrp_server_id(String grp_server_id) {
        this.grp_server_id = grp_server_id;
    }

    public String getGrp_server_id() {
        return this.grp_server_id;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getFname() {
        return this.fname;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getMobile_no() {
        return this.mobile_no;
    }

    public void setUsed_for(String used_for) {
        this.used_for = used_for;
    }

    public String getUsed_for() {
        return this.used_for;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getCreated_by() {
        return this.created_by;
    }

    public void setJoined_id_server(String joined_id_server) {
        this.joined_id_server = joined_id_server;
    }

    public String getJoined_id_server() {
        return joined_id_server;
    }

    /**
     * Kept as text rather than a boolean, so any yes/no reading of it depends on the exact string
     * callers agree to write.
     */
    public void setCurrent_joined(String current_joined) {
        this.current_joined = current_joined;
    }

    public String getCurrent_joined() {
        return current_joined;
    }

    public String getGrp_image() {
        return grp_image;
    }

    public void setGrp_image(String grp_image) {
        this.grp_image = grp_image;
    }

    public String getGrp_type() {
        return grp_type;
    }

    public void setGrp_type(String grp_type) {
        this.grp_type = grp_type;
    }

    public String getReference_no() {
        return reference_no;
    }

    public void setReference_no(String reference_no) {
        this.reference_no = reference_no;
    }

    public String getJoin_mode() {
        return join_mode;
    }

    public void setJoin_mode(String join_mode) {
        this.join_mode = join_mode;
    }

    public String getGrp_created_by() {
        return grp_created_by;
    }

    public void setGrp_created_by(String grp_created_by) {
        this.grp_created_by = grp_created_by;
    }

    public String getOffice_level() {
        return office_level;
    }

    public void setOffice_level(String office_level) {
        this.office_level = office_level;
    }

    public String getStaff_type() {
        return staff_type;
    }

    public void setStaff_type(String staff_type) {
        this.staff_type = staff_type;
    }

    public String getIn_time() {
        return in_time;
    }

    public void setIn_time(String in_time) {
        this.in_time = in_time;
    }

    public String getOut_time() {
        return out_time;
    }

    public void setOut_time(String out_time) {
        this.out_time = out_time;
    }

    public String getWorking_hours() {
        return working_hours;
    }

    public void setWorking_hours(String working_hours) {
        this.working_hours = working_hours;
    }

    public String getWeek_off() {
        return week_off;
    }

    public void setWeek_off(String week_off) {
        this.week_off = week_off;
    }

    public String getOffice_server_id() {
        return office_server_id;
    }

    public void setOffice_server_id(String office_server_id) {
        this.office_server_id = office_server_id;
    }

    public String getOffice_latitute() {
        return office_latitute;
    }

    public void setOffice_latitute(String office_latitute) {
        this.office_latitute = office_latitute;
    }

    public String getOffice_longitude() {
        return office_longitude;
    }

    /**
     * The parameter spelling differs from the field name, but the assignment targets
     * this.office_longitude, so getOffice_longitude returns exactly the value passed.
     */
    public void setOffice_longitude(String office_langitude) {
        this.office_longitude = office_langitude;
    }

}
