package ezee.wifiMessaging.Entity;

public class ReceiverDetails {
    private String id, receiver_id, receiver_user, rec_mobile_no;

    public void setId(String id) { this.id = id; }
    public String getReceiver_id() { return receiver_id; }
    public void setReceiver_id(String receiver_id) { this.receiver_id = receiver_id; }
    public String getReceiver_user() { return receiver_user; }
    public void setReceiver_user(String receiver_user) { this.receiver_user = receiver_user; }
    public String getRec_mobile_no() { return rec_mobile_no; }
    public void setRec_mobile_no(String rec_mobile_no) { this.rec_mobile_no = rec_mobile_no; }
}
