package ezee.senddata;

import com.google.gson.JsonObject;

/**
 * POSTs a Zoom meeting request with the API key (a JWT) as a bearer token; the answer arrives as
 * in CommonAsync.
 */
public class ZoomMeetingAsync extends CommonAsync {

    public interface AsyncResponse extends CommonAsync.AsyncResponse {
    }

    public ZoomMeetingAsync(String url, JsonObject jsonObject, String apikey, AsyncResponse delegate) {
        super(url, jsonObject.toString(), "Bearer " + apikey, delegate);
    }
}
