/*
 * Holds a user's filter values: an office code, type and category given at construction, plus ten
 * user-defined columns ud_col1 to ud_col10 that stay null until their setters are called.
 */
package ezee.bean;

public class FilterValuesUser {

	/**
	 * The ten ud_col fields are separate; there is no indexed access, so code that loops over them
	 * must call each getter by name.
	 */
	private String type, category, ofc_code, ud_col1, ud_col2, ud_col3,
			ud_col4, ud_col5, ud_col6, ud_col7, ud_col8, ud_col9, ud_col10;

	/**
	 * Parameters come in the order ofc_code, type, category, unlike the field declaration order
	 * type, category, ofc_code; all are Strings, so swapped arguments compile without error.
	 */
	public FilterValuesUser(String ofc_code, String type, String category) {
		this.ofc_code = ofc_code;
		this.type = type;
		this.category = category;
	}

	public String getOfc_code() {
		return ofc_code;
	}

	public void setOfc_code(String ofc_code) {
		this.ofc_code = ofc_code;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getUd_col1() {
		return ud_col1;
	}

	public void setUd_col1(String ud_col1) {
		this.ud_col1 = ud_col1;
	}

	public String getUd_col2() {
		return ud_col2;
	}

	public void setUd_col2(String ud_col2) {
		this.ud_col2 = ud_col2;
	}

	public String getUd_col3() {
		return ud_col3;
	}

	public void setUd_col3(String ud_col3) {
		this.ud_col3 = ud_col3;
	}

	public String getUd_col4() {
		return ud_col4;
	}

	public void setUd_col4(String ud_col4) {
		this.ud_col4 = ud_col4;
	}

	public String getUd_col5() {
		return ud_col5;
	}

	public void setUd_col5(String ud_col5) {
		this.ud_col5 = ud_col5;
	}

	public String getUd_col6() {
		return ud_col6;
	}

	public void setUd_col6(String ud_col6) {
		this.ud_col6 = ud_col6;
	}

	public String getUd_col7() {
		return ud_col7;
	}

	public void setUd_col7(String ud_col7) {
		this.ud_col7 = ud_col7;
	}

	public String getUd_col8() {
		return ud_col8;
	}

	public void setUd_col8(String ud_col8) {
		this.ud_col8 = ud_col8;
	}

	public String getUd_col9() {
		return ud_col9;
	}

	public void setUd_col9(String ud_col9) {
		this.ud_col9 = ud_col9;
	}

	public String getUd_col10() {
		return ud_col10;
	}

	public void setUd_col10(String ud_col10) {
		this.ud_col10 = ud_col10;
	}

	

}
