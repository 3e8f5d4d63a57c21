/*
 * Holds nine String fields with plain accessors and only the implicit no-argument constructor, so
 * all start null. Values are stored exactly as set, and nothing links related fields such as ID
 * and SERVER_ID.
 */
package ezee.bean;

public class MasterCountSettingBean {
    private String ID;
    private String GROUP_CODE;
    private String MASTER_TYPE;
    private String CREATED_BY;
    private String ITEM_TYPE;
    private String ITEM_SERVER_ID;
    private String IMEI;
    /**
     * Any string is accepted, and no fixed set of status values is enforced.
     */
    private String STATUS;
    /**
     * A separate field from ID: setting SERVER_ID never changes ID, and the reverse holds too.
     */
    private String SERVER_ID;

    /**
     * Accessor order in the class has no effect, because each pair reads and writes only its own
     * field.
     */
    public String getSERVER_ID() {
        return SERVER_ID;
    }

    public void setSERVER_ID(String SERVER_ID) {
        this.SERVER_ID = SERVER_ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getGROUP_CODE() {
        return GROUP_CODE;
    }

    public void setGROUP_CODE(String GROUP_CODE) {
        this.GROUP_CODE = GROUP_CODE;
    }

    public String getITEM_SERVER_ID() {
        return ITEM_SERVER_ID;
    }

    public void setITEM_SERVER_ID(String ITEM_SERVER_ID) {
        this.ITEM_SERVER_ID = ITEM_SERVER_ID;
    }

    public String getMASTER_TYPE() {
        return MASTER_TYPE;
    }

    public void setMASTER_TYPE(String MASTER_TYPE) {
        this.MASTER_TYPE = MASTER_TYPE;
    }

    public String getITEM_TYPE() {
        return ITEM_TYPE;
    }

    public void setITEM_TYPE(String ITEM_TYPE) {
        this.ITEM_TYPE = ITEM_TYPE;
    }

    public String getCREATED_BY() {
        return CREATED_BY;
    }

    public void setCREATED_BY(String CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }
}
