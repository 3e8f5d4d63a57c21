/*
 * Carries one notification entry as six String properties with plain getters and setters and no
 * checks, so an unset property reads back as null.
 */
package ezee.bean;

public class NotificationBean {
    private String Name;

    private String Id;

    private String GROUPCODE;

    private String COUNT;

    private String MOBILE_NO;

    private String DATE;

    public String getName ()
    {
        return Name;
    }

    public void setName (String Name)
    {
        this.Name = Name;
    }
    public String getId ()
    {
        return Id;
    }
    public void setId (String Id)
    {
        this.Id = Id;
    }
    public String getGROUPCODE ()
    {
        return GROUPCODE;
    }

    public void setGROUPCODE (String GROUPCODE)
    {
        this.GROUPCODE = GROUPCODE;
    }

    public String getCOUNT ()
    {
        return COUNT;
    }

    /**
     * The count is stored as text, so a caller that wants a number must parse it and handle a null
     * or non-numeric value itself.
     */
    public void setCOUNT (String COUNT)
    {
        this.COUNT = COUNT;
    }

    public String getMOBILE_NO ()
    {
        return MOBILE_NO;
    }

    public void setMOBILE_NO (String MOBILE_NO)
    {
        this.MOBILE_NO = MOBILE_NO;
    }

    public String getDATE ()
    {
        return DATE;
    }

    public void setDATE (String DATE)
    {
        this.DATE = DATE;
    }


}
