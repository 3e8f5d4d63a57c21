/*
 * Maps one news item from a JSON response onto Java fields through Gson annotations. Each
 * @SerializedName gives the exact JSON key that is read or written, and @Expose marks the field
 * for Gson builds that exclude unannotated fields. Every value stays a String, including ids,
 * counts and dates.
 */
package ezee.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadNewsDetailsResult {
	
	@Expose
	@SerializedName("Priority")
	private String Priority;

	public String getPriority() {
		return Priority;
	}
	
	/**
	 * getuDISEcode/setuDISEcode and getUDISEcode/setUDISEcode below both read and write the same
	 * uDISEcode field, so either pair can be used and they can never disagree.
	 */
	public String getuDISEcode() {
		return uDISEcode;
	}

	public void setuDISEcode(String uDISEcode) {
		this.uDISEcode = uDISEcode;
	}

	/**
	 * The field is named Priority and the parameter priority, so the bare assignment reaches the
	 * field without this.
	 */
	public void setPriority(String priority) {
		Priority = priority;
	}

	@Expose
	@SerializedName("CreatedDate")
	private String createdDate;
	@Expose
	@SerializedName("Createdby")
	private String createdby;
	@Expose
	@SerializedName("Details")
	private String details;
	@Expose
	@SerializedName("DistrictId")
	private String districtId;
	@Expose
	@SerializedName("Error")
	private String error;
	@Expose
	@SerializedName("Heading")
	private String heading;
	@Expose
	@SerializedName("Images")
	private String images;
	@Expose
	@SerializedName("NoData")
	private String noData;
	@Expose
	@SerializedName("ServerId")
	private String serverId;
	@Expose
	@SerializedName("StateId")
	private String stateId;
	@Expose
	@SerializedName("Type")
	private String type;
	/**
	 * The JSON key is spelled VodeoURL while the Java name is VideoUrl; the key must match the
	 * incoming JSON exactly, or the field stays null after parsing.
	 */
	@Expose
	@SerializedName("VodeoURL")
	private String VideoUrl;
	/**
	 * Key Viewcount fills the Views field, so getViews returns the view count as text.
	 */
	@Expose
	@SerializedName("Viewcount")
	private String Views;
	
	@Expose
	@SerializedName("UDISEcode")
	private String uDISEcode;
	
	/**
	 * Sets nothing, so a new instance has every field null until Gson or a caller fills it.
	 */
	public DownloadNewsDetailsResult() {
		
	}

	public String getCreatedDate() {
		return createdDate;
	}
	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}
	public String getCreatedby() {
		return createdby;
	}
	public void setCreatedby(String createdby) {
		this.createdby = createdby;
	}
	public String getDetails() {
		return details;
	}
	public void setDetails(String details) {
		this.details = details;
	}
	public String getDistrictId() {
		return districtId;
	}
	public void setDistrictId(String districtId) {
		this.districtId = districtId;
	}
	public String getError() {
		return error;
	}
	public void setError(String error) {
		this.error = error;
	}
	public String getHeading() {
		return heading;
	}
	public void setHeading(String heading) {
		this.heading = heading;
	}
	public String getImages() {
		return images;
	}
	public void setImages(String images) {
		this.images = images;
	}
	public String getNoData() {
		return noData;
	}
	public void setNoData(String noData) {
		this.noData = noData;
	}
	public String getServerId() {
		return serverId;
	}
	public void setServerId(String serverId) {
		this.serverId = serverId;
	}
	public String getStateId() {
		return stateId;
	}
	public void setStateId(String stateId) {
		this.stateId = stateId;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getUDISEcode() {
		return uDISEcode;
	}
	public void setUDISEcode(String uDISEcode) {
		this.uDISEcode = uDISEcode;
	}

	public String getVideoUrl() {
		return VideoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		VideoUrl = videoUrl;
	}
	public String getViews() {
		return Views;
	}
	public void setViews(String views) {
		Views = views;
	}
	
}
