/*
 * Holds one meeting record: title, type, agenda, start and end dates and times, two links, video
 * and entry options, recurrence, an alarm flag and the ids that go with them. Every field is a
 * String stored exactly as set, with no parsing, defaults or checks. An instance therefore starts
 * with all fields null, and callers fill it field by field in any order.
 */
package ezee.bean;

public class MeetingDetails {
    /**
     * Yes/no options such as host_video, participant_video, join_before_host, mute_upon_entry,
     * is_recursive and has_alarm are Strings, not booleans, so their accepted spellings are a
     * convention between writer and reader and must match exactly under equals.
     */
    private String id, created_by, imei, created_date, modify_date, modified_by, app_version,
            meeting_type, meeting_title, start_date, start_time, end_date, end_time, meeting_url,
            start_url, meeting_server_id, agenda, is_recursive, event_rec_days, host_video,
            participant_video, join_before_host, mute_upon_entry, password, userid, zoom_id,
            has_alarm;

    public void setId(String id) { this.id = id; }
    public String getCreated_by() { return created_by; }
    public void setCreated_by(String created_by) { this.created_by = created_by; }
    public void setImei(String imei) { this.imei = imei; }
    public void setCreated_date(String created_date) { this.created_date = created_date; }
    public void setModify_date(String modify_date) { this.modify_date = modify_date; }
    public void setModified_by(String modified_by) { this.modified_by = modified_by; }
    public void setApp_version(String app_version) { this.app_version = app_version; }
    public String getMeeting_type() { return meeting_type; }
    public void setMeeting_type(String meeting_type) { this.meeting_type = meeting_type; }
    public String getMeeting_title() { return meeting_title; }
    public void setMeeting_title(String meeting_title) { this.meeting_title = meeting_title; }
    /**
     * Start and end are each split into a date field and a time field; nothing here checks that
     * the end comes after the start, so an end earlier than its start is stored as given.
     */
    public String getStart_date() { return start_date; }
    public void setStart_date(String start_date) { this.start_date = start_date; }
    public String getStart_time() { return start_time; }
    public void setStart_time(String start_time) { this.start_time = start_time; }
    public String getEnd_date() { return end_date; }
    public void setEnd_date(String end_date) { this.end_date = end_date; }
    public String getEnd_time() { return end_time; }
    public void setEnd_time(String end_time) { this.end_time = end_time; }
    /**
     * meeting_url and start_url are separate fields with separate setters, so setting one leaves
     * the other unchanged.
     */
    public String getMeeting_url() { return meeting_url; }
    public void setMeeting_url(String meeting_url) { this.meeting_url = meeting_url; }
    public String getStart_url() { return start_url; }
    public void setStart_url(String start_url) { this.start_url = start_url; }
    public String getMeeting_server_id() { return meeting_server_id; }
    public void setMeeting_server_id(String meeting_server_id) { this.meeting_server_id = meeting_server_id; }
    public String getAgenda() { return agenda; }
    public void setAgenda(String agenda) { this.agenda = agenda; }
    /**
     * is_recursive and event_rec_days are stored independently; nothing in this class links the
     * two fields or checks one against the other.
     */
    public String getIs_recursive() { return is_recursive; }
    public void setIs_recursive(String is_recursive) { this.is_recursive = is_recursive; }
    public String getEvent_rec_days() { return event_rec_days; }
    public void setEvent_rec_days(String event_rec_days) { this.event_rec_days = event_rec_days; }
    public String getHost_video() { return host_video; }
    public void setHost_video(String host_video) { this.host_video = host_video; }
    public String getParticipant_video() { return participant_video; }
    public void setParticipant_video(String participant_video) { this.participant_video = participant_video; }
    public String getJoin_before_host() { return join_before_host; }
    public void setJoin_before_host(String join_before_host) { this.join_before_host = join_before_host; }
    public String getMute_upon_entry() { return mute_upon_entry; }
    public void setMute_upon_entry(String mute_upon_entry) { this.mute_upon_entry = mute_upon_entry; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getUserid() { return userid; }
    public void setUserid(String userid) { this.userid = userid; }
    /**
     * zoom_id and meeting_server_id are distinct ids held apart; neither is derived from the
     * other.
     */
    public String getZoom_id() { return zoom_id; }
    public void setZoom_id(String zoom_id) { this.zoom_id = zoom_id; }
    public String getHas_alarm() { return has_alarm; }
    public void setHas_alarm(String has_alarm) { this.has_alarm = has_alarm; }
}
