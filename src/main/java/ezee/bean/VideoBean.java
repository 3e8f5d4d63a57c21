/*
 * Holds one video entry: title, description, duration, link and URL, author and channel, and
 * language. It also holds release date and time, role id, group and subgroup, location, creation
 * and modification details, and a server id. It can be built empty and filled through setters, or
 * filled all at once through the 21-argument constructor. Either way, each property is an
 * independent String with a plain getter and setter.
 */
package ezee.bean;

public class VideoBean {
    /**
     * video_URL and video_link are two separate properties, as are the created and modify pairs,
     * so updating one leaves the other as it was.
     */
    private String author_name, channel_name, group_code, language, release_date, release_time,
            role_iD, sub_group, created_date, created_by, modify_by, modify_date, district, state,
            taluka, video_description, video_duration, video_title, video_URL, video_link,
            video_server_id;

    /**
     * Leaves every property null, so callers reading an unset property get null rather than empty
     * text.
     */
    public VideoBean() { }

    /**
     * Every parameter is a String, so the compiler cannot catch two arguments passed in the wrong
     * order. The order to follow is this parameter list: for example, district comes before state,
     * and taluka comes after it.
     */
    public VideoBean(String author_name, String channel_name, String group_code, String language,
            String release_date, String release_time, String role_iD, String sub_group,
            String created_date, String created_by, String modify_by, String modify_date,
            String district, String state, String taluka, String video_description,
            String video_duration, String video_title, String video_URL, String video_link,
            String video_server_id) {
        // Each parameter is copied straight into the field of the same name, with no trimming,
        // validation or defaults, so a null argument leaves that property null.
        this.author_name = author_name;
        this.channel_name = channel_name;
        this.group_code = group_code;
        this.language = language;
        this.release_date = release_date;
        this.release_time = release_time;
        this.role_iD = role_iD;
        this.sub_group = sub_group;
        this.created_date = created_date;
        this.created_by = created_by;
        this.modify_by = modify_by;
        this.modify_date = modify_date;
        this.district = district;
        this.state = state;
        this.taluka = taluka;
        this.video_description = video_description;
        this.video_duration = video_duration;
        this.video_title = video_title;
        this.video_URL = video_URL;
        this.video_link = video_link;
        this.video_server_id = video_server_id;
    }

    /**
     * Setters can change any property after construction, including values first given to the
     * constructor.
     */
    public String getAuthor_name() { return author_name; }
    public void setAuthor_name(String author_name) { this.author_name = author_name; }
    public String getChannel_name() { return channel_name; }
    public void setChannel_name(String channel_name) { this.channel_name = channel_name; }
    public String getGroup_code() { return group_code; }
    public void setGroup_code(String group_code) { this.group_code = group_code; }
    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }
    public String getRelease_date() { return release_date; }
    public void setRelease_date(String release_date) { this.release_date = release_date; }
    public String getRelease_time() { return release_time; }
    public void setRelease_time(String release_time) { this.release_time = release_time; }
    public String getRole_iD() { return role_iD; }
    public void setRole_iD(String role_iD) { this.role_iD = role_iD; }
    public String getSub_group() { return sub_group; }
    public void setSub_group(String sub_group) { this.sub_group = sub_group; }
    public String getCreated_date() { return created_date; }
    public void setCreated_date(String created_date) { this.created_date = created_date; }
    public String getCreated_by() { return created_by; }
    public void setCreated_by(String created_by) { this.created_by = created_by; }
    public String getModify_by() { return modify_by; }
    public void setModify_by(String modify_by) { this.modify_by = modify_by; }
    public String getModify_date() { return modify_date; }
    public void setModify_date(String modify_date) { this.modify_date = modify_date; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getTaluka() { return taluka; }
    public void setTaluka(String taluka) { this.taluka = taluka; }
    public String getVideo_description() { return video_description; }
    public void setVideo_description(String video_description) { this.video_description = video_description; }
    /**
     * video_duration, release_date and release_time are text that is never parsed, so their format
     * is whatever the caller supplied.
     */
    public String getVideo_duration() { return video_duration; }
    public void setVideo_duration(String video_duration) { this.video_duration = video_duration; }
    public String getVideo_title() { return video_title; }
    public void setVideo_title(String video_title) { this.video_title = video_title; }
    public String getVideo_URL() { return video_URL; }
    public void setVideo_URL(String video_URL) { this.video_URL = video_URL; }
    public String getVideo_link() { return video_link; }
    public void setVideo_link(String video_link) { this.video_link = video_link; }
    public String getVideo_server_id() { return video_server_id; }
    public void setVideo_server_id(String video_server_id) { this.video_server_id = video_server_id; }
}
