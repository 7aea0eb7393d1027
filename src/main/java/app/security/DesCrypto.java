/*
 * Encrypts strings with DES into Base64 text and reverses the process, with both methods building
 * the same key from DES_KEY, so only text produced by encrypt decrypts back correctly. Any checked
 * or runtime failure, such as malformed input or a padding error, surfaces as a RuntimeException
 * that carries the original cause.
 */
package app.security;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesCrypto {
    private static final byte[] DES_KEY ={0, 0, 0, 0, 0, 0, 0, 0};

    public static String encrypt(String content) {
        try {
            SecureRandom sr = new SecureRandom();
            DESKeySpec dks = new DESKeySpec(DES_KEY);                                                    //从原始密钥数据创建DESKeySpec对象
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");                        //创建一个密钥工厂，然后用它把DESKeySpec转换成SecretKey对象
            SecretKey key = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, key, sr);
            // Uses the platform default charset, and decrypt rebuilds the String with that same
            // default, so non-ASCII text round-trips only when both sides share that charset.
            byte data[] = content.getBytes();
            byte encryptedData[] = cipher.doFinal(data);                                                //正式执行加密操作
            // Base64.DEFAULT wraps lines at 76 characters and appends a newline; decrypt decodes
            // with DEFAULT, which accepts that layout.
            return Base64.encodeToString(encryptedData, Base64.DEFAULT);
        } catch (Exception e) {
            throw new RuntimeException("加密错误，错误信息：", e);
        }
    }

    public static String decrypt(String cryptData) {
        try {
            SecureRandom sr = new SecureRandom();
            DESKeySpec dks = new DESKeySpec(DES_KEY);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key, sr);                                                   //正式执行解密操作
            // Decoding happens inside the try, so malformed Base64 is also wrapped in the
            // RuntimeException.
            return new String(cipher.doFinal(Base64.decode(cryptData, Base64.DEFAULT)));
        } catch (Exception e) {
            throw new RuntimeException("解密错误，错误信息：", e);
        }
    }
}
