/*
 * Encrypts a UTF-8 string with AES in ECB mode with PKCS5 padding and returns unwrapped Base64.
 */
package app.security;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密，结果为不换行的Base64，可直接放入请求参数或Cookie
 */
public class AesUtils {

    public static String encrypt(String content, String key) {
        try {
            // The key string's UTF-8 bytes are the key itself, so they must come to 16, 24 or 32
            // bytes.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] encryptedData = cipher.doFinal(content.getBytes("UTF-8"));
            return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, such as a wrong key length, surfaces as an unchecked RuntimeException.
            throw new RuntimeException("加密错误，错误信息：", e);
        }
    }
}
