/*
 * Holds five string values for one record as a plain mutable bean, read and written through paired
 * getters and setters that perform no checks.
 */
package ezee.bean;

public class NotificationReceivedBean {
    /**
     * These fields are public, so callers can skip the accessors; each starts as null, and any
     * value, null or empty included, is stored unchanged.
     */
    public String ID, MOBILE_NO, MESSAGE, NAME, TITLE;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getMOBILE_NO() {
        return MOBILE_NO;
    }

    public void setMOBILE_NO(String MOBILE_NO) {
        this.MOBILE_NO = MOBILE_NO;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

}
