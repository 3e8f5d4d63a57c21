package ezee.Other;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the video id in YouTube links (watch?v=, youtu.be/, embed/, v/, shorts/, live/).
 */
public class YouTubeHelper {

    private static final Pattern VIDEO_ID = Pattern.compile(
            "(?:youtu\\.be/|[?&]v=|/embed/|/v/|/shorts/|/live/)([A-Za-z0-9_-]{11})");

    /** Returns the 11-character id, the text itself when it already is an id, or null. */
    public String extractVideoIdFromUrl(String url) {
        if (url == null) return null;
        url = url.trim();
        Matcher m = VIDEO_ID.matcher(url);
        if (m.find()) return m.group(1);
        return url.matches("[A-Za-z0-9_-]{11}") ? url : null;
    }
}
