/*
 * Carries eight String fields, including COUNT, each with a getter and setter. There is only the
 * implicit no-argument constructor, so every field starts null.
 */
package ezee.bean;

public class MasterCountBean {
    /**
     * Under JavaBeans naming, a getter whose name after get begins with two capitals keeps that
     * name unchanged. So getGROUP_CODE yields property GROUP_CODE, and getID yields ID.
     */
    private String ID;
    private String GROUP_CODE;
    private String ITEM_TYPE;
    private String ITEM_NAME;
    private String MASTER_TYPE;
    private String ITEM_SERVER_ID;
    private String CREATED_BY;
    /**
     * The count is text, so summing or comparing counts requires parsing, and null here means
     * never set rather than zero.
     */
    private String COUNT;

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

    public String getITEM_TYPE() {
        return ITEM_TYPE;
    }

    public void setITEM_TYPE(String ITEM_TYPE) {
        this.ITEM_TYPE = ITEM_TYPE;
    }

    public String getITEM_NAME() {
        return ITEM_NAME;
    }

    public void setITEM_NAME(String ITEM_NAME) {
        this.ITEM_NAME = ITEM_NAME;
    }

    public String getMASTER_TYPE() {
        return MASTER_TYPE;
    }

    public void setMASTER_TYPE(String MASTER_TYPE) {
        this.MASTER_TYPE = MASTER_TYPE;
    }

    public String getITEM_SERVER_ID() {
        return ITEM_SERVER_ID;
    }

    public void setITEM_SERVER_ID(String ITEM_SERVER_ID) {
        this.ITEM_SERVER_ID = ITEM_SERVER_ID;
    }

    public String getCREATED_BY() {
        return CREATED_BY;
    }

    public void setCREATED_BY(String CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public String getCOUNT() {
        return COUNT;
    }

    public void setCOUNT(String COUNT) {
        this.COUNT = COUNT;
    }
}
