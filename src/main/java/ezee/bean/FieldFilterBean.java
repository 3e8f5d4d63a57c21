/*
 * Describes one filter condition as four Strings: a report id, a field name, a column type and the
 * value to match.
 */
package ezee.bean;

public class FieldFilterBean {
	private String report_id, field_name, column_type, value_to_match;

	/**
	 * The only constructor takes all four values in this order; since every parameter is a String,
	 * swapped arguments still compile, so callers must keep the order.
	 */
	public FieldFilterBean(String report_id, String field_name,
			String column_type, String value_to_match) {
		this.report_id = report_id;
		this.field_name = field_name;
		this.column_type = column_type;
		this.value_to_match = value_to_match;
	}

	public String getReport_id() {
		return report_id;
	}

	public void setReport_id(String report_id) {
		this.report_id = report_id;
	}

	public String getField_name() {
		return field_name;
	}

	public void setField_name(String field_name) {
		this.field_name = field_name;
	}

	public String getColumn_type() {
		return column_type;
	}

	public void setColumn_type(String column_type) {
		this.column_type = column_type;
	}

	public String getValue_to_match() {
		return value_to_match;
	}

	public void setValue_to_match(String value_to_match) {
		this.value_to_match = value_to_match;
	}

}
