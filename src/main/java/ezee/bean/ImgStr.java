/*
 * Pairs an integer image id with a text description; both are set by the constructor and can be
 * changed later.
 */
package ezee.bean;

public class ImgStr {
	/**
	 * These fields have no access modifier, so classes in ezee.bean can reach them without the
	 * accessors.
	 */
	int image_id;
	String image_desc;

	public ImgStr(int image_id, String image_desc){
		this.image_id = image_id;
		this.image_desc = image_desc;
	}

	public int getImage_id() {
		return image_id;
	}

	public void setImage_id(int image_id) {
		this.image_id = image_id;
	}

	public String getImage_desc() {
		return image_desc;
	}

	public void setImage_desc(String image_desc) {
		this.image_desc = image_desc;
	}
	
}
