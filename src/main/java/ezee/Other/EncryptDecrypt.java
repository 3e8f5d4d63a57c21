/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, taking both the key and
 * the IV from one caller-supplied key string. Encrypt passes its ciphertext through BASE64Encoder,
 * and Decrypt passes its input through BASE64Decoder first, so a value decrypts only with the same
 * key string used to encrypt it.
 */
package ezee.Other;

import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptDecrypt {



    public static String Decrypt(String text, String key) throws Exception {
        BASE64Decoder decoder = new BASE64Decoder();
        Cipher cipher = null;
        byte[] decryptedData = null;
        // Null, empty or single-space input skips decryption and returns an empty string; other
        // blank text is still decrypted.
        if(text != null && !text.equals("") && !text.equals(" ")){
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] keyBytes = new byte[16];

            // The key's UTF-8 bytes fill a 16-byte array, cut at 16 or zero-padded, giving an
            // AES-128 key; the same array serves as the IV, matching Encrypt.
            byte[] b = key.getBytes("UTF-8");
            int len = b.length;

            if (len > keyBytes.length)
                len = keyBytes.length;

            System.arraycopy(b, 0, keyBytes, 0, len);

            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(keyBytes);

            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            decryptedData = new byte[text.length()];
            try {
                decryptedData = cipher.doFinal(decoder.decodeBuffer(text));
            } catch (Exception ex) {

                // Failures such as a wrong key or bad padding are logged and then rethrown to the
                // caller.
                Log.i("Erron in Decryption", ex.toString());
                throw ex;
            }

            return new String(decryptedData, "UTF-8");
        }

        return "";
    }

    public static String Encrypt(String text, String key) throws Exception {
        Cipher cipher = null;
        byte[] encryptedTextBytes = null;
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] keyBytes = new byte[16];

        byte[] b = key.getBytes("UTF-8");
        int len = b.length;

        if (len > keyBytes.length)
            len = keyBytes.length;

        System.arraycopy(b, 0, keyBytes, 0, len);

        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(keyBytes);

        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        // Unlike Decrypt, null text is not screened and throws NullPointerException.
        encryptedTextBytes = cipher.doFinal(text.getBytes("UTF-8"));

        return new BASE64Encoder().encode(encryptedTextBytes);


    }
}
