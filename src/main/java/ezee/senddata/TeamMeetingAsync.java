package ezee.senddata;

import com.google.gson.JsonObject;

/**
 * POSTs a Teams meeting request with the account's access token as a bearer token; the answer
 * arrives as in CommonAsync.
 */
public class TeamMeetingAsync extends CommonAsync {

    public interface AsyncResponse extends CommonAsync.AsyncResponse {
    }

    public TeamMeetingAsync(String url, JsonObject jsonObject, String access_token, AsyncResponse delegate) {
        super(url, jsonObject.toString(), "Bearer " + access_token, delegate);
    }
}
