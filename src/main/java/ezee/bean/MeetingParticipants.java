/*
 * Holds one participant entry linked to a meeting by meeting_id, with a name,
 * participant_mobile_no, an organiser flag and creation details. Every field has a setter that
 * stores the value as given and a getter that returns it unchanged.
 */
package ezee.bean;

public class MeetingParticipants {
    private String id, created_by, imei, server_id, created_date, name, app_version, meeting_id,
            participant_mobile_no;
    /**
     * organiser is the only boolean and defaults to false, so every participant counts as not the
     * organiser until setOrganiser(true) is called.
     */
    private boolean organiser;

    public void setId(String id) { this.id = id; }
    public String getCreated_by() { return created_by; }
    public void setCreated_by(String created_by) { this.created_by = created_by; }
    public String getImei() { return imei; }
    public void setImei(String imei) { this.imei = imei; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public String getCreated_date() { return created_date; }
    public void setCreated_date(String created_date) { this.created_date = created_date; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getApp_version() { return app_version; }
    public void setApp_version(String app_version) { this.app_version = app_version; }
    /**
     * meeting_id is a String, so matching participants to a meeting uses String equality, where
     * "7" and "07" differ.
     */
    public String getMeeting_id() { return meeting_id; }
    public void setMeeting_id(String meeting_id) { this.meeting_id = meeting_id; }
    public String getParticipant_mobile_no() { return participant_mobile_no; }
    public void setParticipant_mobile_no(String participant_mobile_no) { this.participant_mobile_no = participant_mobile_no; }
    public boolean isOrganiser() { return organiser; }
    public void setOrganiser(boolean organiser) { this.organiser = organiser; }
}
