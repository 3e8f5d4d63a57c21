/*
 * A plain data holder for one master-data setting: group code, which master it applies to,
 * creator, a who_can value, mobile numbers, and record and server ids. All seven fields are
 * Strings that start null under the implicit constructor and are set only through setters.
 */
package ezee.bean;

public class BeanMasterDataSetting {
    private String id;
    private String group_code;
    private String for_which_master;
    private String created_by;
    private String who_can;
    /**
     * Held as a single String; this class does not split or check multiple numbers.
     */
    private String mobile_numbers;
    private String server_id;

    public String getMobile_numbers() {
        return mobile_numbers;
    }

    public void setMobile_numbers(String mobile_numbers) {
        this.mobile_numbers = mobile_numbers;
    }

    public String getFor_which_master() {
        return for_which_master;
    }

    public void setFor_which_master(String for_which_master) {
        this.for_which_master = for_which_master;
    }

    public String getGroup_code() {
        return group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public String getWho_can() {
        return who_can;
    }

    public void setWho_can(String who_can) {
        this.who_can = who_can;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }
}
