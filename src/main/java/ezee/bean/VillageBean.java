/*
 * Holds a village's id, name and taluka id, which the constructor fixes because they have no
 * setters; id is a separate property set afterwards.
 */
package ezee.bean;

public class VillageBean {
    private String village_id, village_name, taluka_id, id;

    public VillageBean(String village_id, String village_name, String taluka_id) {
        this.village_id = village_id;
        this.village_name = village_name;
        this.taluka_id = taluka_id;
    }

    public String getVillage_id() { return village_id; }
    public String getVillage_name() { return village_name; }
    public String getTaluka_id() { return taluka_id; }
    public void setId(String id) { this.id = id; }
}
