/*
 * Holds four strings, Error, LocalId, MobileNo and NoData, set together by the constructor and
 * replaceable one at a time through setters.
 */
package ezee.bean;

/** 
 * @see it is used to get support general details
 * */
public class SupportMember {
	String Error;
	String LocalId;
	String MobileNo;
	String NoData;

	/**
	 * Parameters map in order to Error, LocalId, MobileNo and NoData; all are Strings, so the
	 * order is not checked.
	 */
	public SupportMember(String error, String localId, String mobileNo,
			String noData) {
		super();
		Error = error;
		LocalId = localId;
		MobileNo = mobileNo;
		NoData = noData;
	}

	public String getError() {
		return Error;
	}

	public void setError(String error) {
		Error = error;
	}

	public String getLocalId() {
		return LocalId;
	}

	public void setLocalId(String localId) {
		LocalId = localId;
	}

	public String getMobileNo() {
		return MobileNo;
	}

	public void setMobileNo(String mobileNo) {
		MobileNo = mobileNo;
	}

	public String getNoData() {
		return NoData;
	}

	public void setNoData(String noData) {
		NoData = noData;
	}

}
