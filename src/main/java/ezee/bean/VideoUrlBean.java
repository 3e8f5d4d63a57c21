/*
 * Holds a video URL with its app and video keywords, creator, creation date, server id and an
 * is_updated value. All are Strings that start null and are set through setters.
 */
package ezee.bean;

public class VideoUrlBean {
    private String created_by, server_id, video_url, created_date, is_updated, app_keyword,
            video_keyword;

    public String getCreated_by() { return created_by; }
    public void setCreated_by(String created_by) { this.created_by = created_by; }
    public String getServer_id() { return server_id; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public String getVideo_url() { return video_url; }
    public void setVideo_url(String video_url) { this.video_url = video_url; }
    public String getCreated_date() { return created_date; }
    public void setCreated_date(String created_date) { this.created_date = created_date; }
    /**
     * is_updated is text rather than a boolean, so callers test it by string comparison and should
     * treat null as never set.
     */
    public String getIs_updated() { return is_updated; }
    public void setIs_updated(String is_updated) { this.is_updated = is_updated; }
    public String getApp_keyword() { return app_keyword; }
    public void setApp_keyword(String app_keyword) { this.app_keyword = app_keyword; }
    public String getVideo_keyword() { return video_keyword; }
    public void setVideo_keyword(String video_keyword) { this.video_keyword = video_keyword; }
}
