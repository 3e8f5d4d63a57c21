/*
 * Holds nine strings used to prefill a user's details, all supplied at construction and exposed
 * through getters only.
 */
package ezee.bean;

public class AutoFillDetails {
    private String mobile_no, first_name, last_name, email_id, state_id, dist_id, taluka_id, group_code_to_join, join_under;

    /**
     * Every parameter is a String passed by position, so swapping two arguments, such as state_id
     * and dist_id, compiles without error and silently stores the wrong value.
     */
    public AutoFillDetails(String mobile_no, String first_name, String last_name, String email_id, String state_id, String dist_id, String taluka_id, String group_code_to_join, String join_under) {
        this.mobile_no = mobile_no;
        this.first_name = first_name;
        this.last_name = last_name;
        this.email_id = email_id;
        this.state_id = state_id;
        this.dist_id = dist_id;
        this.taluka_id = taluka_id;
        this.group_code_to_join = group_code_to_join;
        this.join_under = join_under;
    }

    public String getDist_id() { return dist_id; }
    public String getEmail_id() { return email_id; }
    public String getFirst_name() { return first_name; }
    public String getGroup_code_to_join() { return group_code_to_join; }
    public String getJoin_under() { return join_under; }
    public String getLast_name() { return last_name; }
    public String getMobile_no() { return mobile_no; }
    public String getState_id() { return state_id; }
    public String getTaluka_id() { return taluka_id; }
}
