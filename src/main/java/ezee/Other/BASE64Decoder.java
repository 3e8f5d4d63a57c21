/*
 * Decodes Base64 text to bytes using Android's Base64 DEFAULT flags.
 */
package ezee.Other;

import android.util.Base64;

class BASE64Decoder {
    public byte[] decodeBuffer(String in) {
        return Base64.decode(in, Base64.DEFAULT);
    }
}
