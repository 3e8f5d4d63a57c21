/*
 * Holds one news record as thirteen text properties, each reachable only through its getter and
 * setter pair. No method reads another field or checks its input, so a value that is set comes
 * back unchanged, and a property never set stays null. Counts, identifiers, priority and dates are
 * all kept as String, so callers that fill or read the object do any parsing or formatting.
 */
package ezee.bean;

public class NewsBean {
    /**
     * Every field starts as null, and nothing in the class supplies a default or requires one
     * before a getter is called.
     */
    private String CreatedBy;

    private String CreatedDate;

    private String Details;

    private String DistrictId;

    private String Heading;

    private String Id;

    private String Images;

    private String Priority;

    private String ServerId;

    private String StateId;

    private String Type;

    private String Viewcount;

    private String VodeoURL;

    public String getId ()
    {
        return Id;
    }

    public void setId (String id)
    {
        this.Id = id;
    }

    public String getPriority ()
    {
        return Priority;
    }

    /**
     * The parameter has exactly the field's name, so the this qualifier is what sends the
     * assignment to the field. Without it the parameter would be assigned to itself and Priority
     * would stay unchanged.
     */
    public void setPriority (String Priority)
    {
        this.Priority = Priority;
    }

    public String getServerId ()
    {
        return ServerId;
    }

    public void setServerId (String serverId)
    {
        this.ServerId = serverId;
    }

    public String getStateId ()
    {
        return StateId;
    }

    public void setStateId (String stateId)
    {
        this.StateId = stateId;
    }

    public String getType ()
    {
        return Type;
    }

    public void setType (String Type)
    {
        this.Type = Type;
    }

    public String getViewcount ()
    {
        return Viewcount;
    }

    public void setViewcount (String viewcount)
    {
        this.Viewcount = viewcount;
    }

    public String getVodeoURL ()
    {
        return VodeoURL;
    }

    public void setVodeoURL (String vodeoURL)
    {
        this.VodeoURL = vodeoURL;
    }

    public String getCreatedBy ()
    {
        return CreatedBy;
    }

    public void setCreatedBy (String createdBy)
    {
        this.CreatedBy = createdBy;
    }

    public String getCreatedDate ()
    {
        return CreatedDate;
    }

    public void setCreatedDate (String createdDate)
    {
        this.CreatedDate = createdDate;
    }

    public String getDetails ()
    {
        return Details;
    }

    public void setDetails (String details)
    {
        this.Details = details;
    }

    public String getDistrictId ()
    {
        return DistrictId;
    }

    public void setDistrictId (String districtId)
    {
        this.DistrictId = districtId;
    }

    public String getHeading ()
    {
        return Heading;
    }

    public void setHeading (String heading)
    {
        this.Heading = heading;
    }

    public String getImages ()
    {
        return Images;
    }

    public void setImages (String images)
    {
        this.Images = images;
    }

}
