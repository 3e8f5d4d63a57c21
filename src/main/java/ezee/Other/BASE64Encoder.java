/*
 * Encodes bytes as Base64 text with DEFAULT flags, which insert line breaks.
 */
package ezee.Other;

import android.util.Base64;

class BASE64Encoder {
    public String encode(byte[] bytes){


        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
