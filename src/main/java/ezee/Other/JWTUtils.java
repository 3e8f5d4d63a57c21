/*
 * Logs the header and payload of a dot-separated token, reading each segment as URL-safe Base64
 * and turning it into UTF-8 text; a third segment is not read.
 */
package ezee.Other;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;

public class JWTUtils {
    public static void decoded(String JWTEncoded) throws Exception {
        try {
            // A token with fewer than two segments throws ArrayIndexOutOfBoundsException, which
            // this catch does not handle.
            String[] split = JWTEncoded.split("\\.");
            Log.d("JWT_DECODED", "Header: " + getJson(split[0]));
            Log.d("JWT_DECODED", "Body: " + getJson(split[1]));
        } catch (UnsupportedEncodingException e) {
        }
    }
    private static String getJson(String strEncoded) throws UnsupportedEncodingException{
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }
}
