/*
 * Groups a form id, a field id, a team number, an office id and two lists in one object, which is
 * created empty and filled only through setters.
 */
package ezee.bean;

import java.util.ArrayList;

/**
 * @see it is used to describe SubItemCount Bean class.
 */
public class SubItemCount {
	/**
	 * No constructor is declared, so every field, the lists included, starts as null.
	 */
	String formid;
	String teamNumber;
	String officeid;

	public String getTeamNumber() {
		return teamNumber;
	}

	public void setTeamNumber(String teamNumber) {
		this.teamNumber = teamNumber;
	}

	public String getFormid() {
		return formid;
	}

	public String getOfficeid() {
		return officeid;
	}

	public void setOfficeid(String officeid) {
		this.officeid = officeid;
	}

	public void setFormid(String formid) {
		this.formid = formid;
	}

	public String getFieldid() {
		return fieldid;
	}

	public void setFieldid(String fieldid) {
		this.fieldid = fieldid;
	}

	public ArrayList<String> getItemids() {
		return itemids;
	}

	/**
	 * Stores the caller's list object itself, so later changes to that list show through
	 * getItemids; setCount does the same with its list.
	 */
	public void setItemids(ArrayList<String> itemids) {
		this.itemids = itemids;
	}

	public ArrayList<Integer> getCount() {
		return count;
	}

	public void setCount(ArrayList<Integer> count) {
		this.count = count;
	}

	String fieldid;
	ArrayList<String> itemids;
	ArrayList<Integer> count;
}
