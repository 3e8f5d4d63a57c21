/*
 * Pairs a name with an int id for each of three levels, Tal, Dist and State, through getter and
 * setter pairs with no logic. The int ids start at 0, so an unset id reads the same as a real id
 * of 0.
 */
package ezee.bean;

public class Beans {
	private String TalNM;
	public int getTalID() {
		return TalID;
	}
	public void setTalID(int talID) {
		TalID = talID;
	}
	public int getDistID() {
		return DistID;
	}
	public void setDistID(int distID) {
		DistID = distID;
	}
	public int getStateID() {
		return StateID;
	}
	public void setStateID(int stateID) {
		StateID = stateID;
	}
	public String getTalNM() {
		return TalNM;
	}
	public void setTalNM(String talNM) {
		TalNM = talNM;
	}
	public String getDistNM() {
		return DistNM;
	}
	public void setDistNM(String distNM) {
		DistNM = distNM;
	}
	public String getStateNM() {
		return StateNM;
	}
	public void setStateNM(String stateNM) {
		StateNM = stateNM;
	}
	private int TalID;
	private String DistNM;
	private int DistID;
	private String StateNM;
	private int StateID;

}
