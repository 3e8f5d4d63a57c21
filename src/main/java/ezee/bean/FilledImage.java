/*
 * Pairs an image's local Id and imageServerID with the image itself held as a String in str_image;
 * the accessors only store and return these values.
 */
package ezee.bean;

public class FilledImage {

	private String Id;
	private String imageServerID;
	private String str_image;
	
	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getImageServerID() {
		return imageServerID;
	}

	public void setImageServerID(String imageServerID) {
		this.imageServerID = imageServerID;
	}

	public String getStr_image() {
		return str_image;
	}

	public void setStr_image(String str_image) {
		this.str_image = str_image;
	}
}
