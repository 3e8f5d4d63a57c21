/*
 * Describes one help entry as seven Strings: title, key, description server id, video url, parent
 * id, active flag and keyword. The constructor sets all of them at once, and each can be changed
 * later through its setter.
 */
package ezee.bean;

public class HelpBean {
	private String helpTitle, helpKey, desc_server_id, video_url, parent_id, is_active,keyword;
	/**
	 * All seven parameters are Strings taken in this order, so swapped arguments compile silently;
	 * is_active is stored as text, not as a boolean, and no value is checked.
	 */
	public HelpBean(String helpTitle, String helpKey, String desc_server_id,
			String video_url, String parent_id, String is_active,String keyword) {

		this.helpTitle = helpTitle;
		this.helpKey = helpKey;
		this.desc_server_id = desc_server_id;
		this.video_url = video_url;
		this.parent_id = parent_id;
		this.is_active = is_active;
		this.keyword = keyword;
	}
	public String getHelpTitle() {
		return helpTitle;
	}
	public void setHelpTitle(String helpTitle) {
		this.helpTitle = helpTitle;
	}
	public String getHelpKey() {
		return helpKey;
	}
	public void setHelpKey(String helpKey) {
		this.helpKey = helpKey;
	}
	public String getDesc_server_id() {
		return desc_server_id;
	}
	public void setDesc_server_id(String desc_server_id) {
		this.desc_server_id = desc_server_id;
	}
	public String getVideo_url() {
		return video_url;
	}
	public void setVideo_url(String video_url) {
		this.video_url = video_url;
	}
	public String getParent_id() {
		return parent_id;
	}
	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}
	public String getIs_active() {
		return is_active;
	}
	public void setIs_active(String is_active) {
		this.is_active = is_active;
	}
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	

}
