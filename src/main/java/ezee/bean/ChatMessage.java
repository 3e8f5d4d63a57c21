/*
 * Holds one chat message with its date, time, reply text, sender and recipient numbers, and
 * related ids. All of these except id are fixed at construction.
 */
package ezee.bean;

public class ChatMessage {
    private String message, date, time, question_id, reply, to_mobile_no, user_mobile_no, user_name, video_id, created_by, server_id, id;

    /**
     * Takes eleven Strings by position, so argument order must match this list exactly, since a
     * swap compiles silently.
     */
    public ChatMessage(String message, String date, String time, String question_id, String reply, String to_mobile_no, String user_mobile_no, String user_name, String video_id, String created_by, String server_id) {
        this.message = message;
        this.date = date;
        this.time = time;
        this.question_id = question_id;
        this.reply = reply;
        this.to_mobile_no = to_mobile_no;
        this.user_mobile_no = user_mobile_no;
        this.user_name = user_name;
        this.video_id = video_id;
        this.created_by = created_by;
        this.server_id = server_id;
    }

    public String getCreated_by() { return created_by; }
    public String getDate() { return date; }
    public String getId() { return id; }
    /**
     * id is the only field left out of the constructor; it stays null until setId is called, and
     * it is separate from server_id.
     */
    public void setId(String id) { this.id = id; }
    public String getMessage() { return message; }
    public String getQuestion_id() { return question_id; }
    public String getReply() { return reply; }
    public String getServer_id() { return server_id; }
    public String getTime() { return time; }
    public String getTo_mobile_no() { return to_mobile_no; }
    public String getUser_mobile_no() { return user_mobile_no; }
    public String getUser_name() { return user_name; }
    public String getVideo_id() { return video_id; }
}
