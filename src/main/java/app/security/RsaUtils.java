/*
 * Provides RSA helpers over Base64 text: keys arrive as Base64 strings (X.509 for public, PKCS#8
 * for private) and are parsed again on every call. encrypt splits data into RSA-sized blocks and
 * joins the per-block results, so decrypt with the matching private key restores it. sign and
 * verify form a SHA1WithRSA pair over the content's bytes in the given charset.
 * signWithEmbeddedKey routes through sign with a fixed key string, and no state is shared between
 * calls.
 */
package app.security;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;


public class RsaUtils {
    public static final String KEY_ALGORITHM = "RSA";
    public static final String SIGNATURE_ALGORITHM = "SHA1WithRSA";
    // PKCS#1 v1.5 padding, which the block sizes below are made for
    private static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";

    /**
     * 128 is one ciphertext block for a key with a 128-byte modulus; 117 is that size minus the 11
     * bytes PKCS#1 v1.5 padding needs, the most plaintext one block can carry.
     */
    private static final int DECRYPT_BLOCK_SIZE = 128;
    private static final int ENCRYPT_BLOCK_SIZE = 117;

    public static PublicKey loadPublicKey(String publicKeyText) throws Exception {
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        byte[] buffer = Base64.decode(publicKeyText, Base64.DEFAULT);
        return keyFactory.generatePublic(new X509EncodedKeySpec(buffer));
    }

    /**
     * Expects Base64 PKCS#8 text; used by decrypt and sign.
     */
    private static PrivateKey loadPrivateKey(String privateKeyText) throws Exception {
        byte[] buffer = Base64.decode(privateKeyText, Base64.DEFAULT);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
        return KeyFactory.getInstance(KEY_ALGORITHM).generatePrivate(keySpec);
    }

    public static String decrypt(String content, String privateKey, String charset) throws Exception{
        ByteArrayOutputStream byteArrayOutputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        try {
            PrivateKey priKey = loadPrivateKey(privateKey);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, priKey);
            byteArrayInputStream = new ByteArrayInputStream(Base64.decode(content, Base64.DEFAULT));
            byteArrayOutputStream = new ByteArrayOutputStream();
            // Each 128-byte slice of the decoded input is one ciphertext block; a 256-byte input
            // gives two doFinal calls whose plaintexts are appended in order.
            byte[] buffer = new byte[DECRYPT_BLOCK_SIZE];
            int len = 0;
            while ((len = byteArrayInputStream.read(buffer)) != -1) {
                byte[] block = null;
                // A short final read is copied into an exact-length array so doFinal sees only the
                // bytes just read, not leftovers from the previous block.
                if (buffer.length == len) {
                    block = buffer;
                } else {
                    block = new byte[len];
                    for (int i = 0; i < len; ++i) {
                        block[i] = buffer[i];
                    }
                }
                byteArrayOutputStream.write(cipher.doFinal(block));
            }
            return new String(byteArrayOutputStream.toByteArray(), charset);
        } catch (Exception e) {
            throw e;
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                }
            }
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                }catch (IOException e) {
                }
            }
        }
    }

    /**
     * Any failure, such as bad key text or an unknown charset, is logged and yields an empty
     * string instead of an exception.
     */
    public static String sign(String content, String privateKey, String charset) {
        try {
            PrivateKey priKey = loadPrivateKey(privateKey);
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initSign(priKey);
            signature.update(content.getBytes(charset));
            byte[] signed = signature.sign();
            return Base64.encodeToString(signed, Base64.DEFAULT);
        } catch (Exception e) {
            Logger.error(e);
        }
        return "";
    }

    /**
     * Returns false both for a mismatched signature and for any exception, such as malformed
     * Base64 or key text, so callers cannot tell the two apart.
     */
    public static boolean verify(String content, String sign, String publicKey, String charset) {
        try {
            PublicKey pubKey = loadPublicKey(publicKey);
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initVerify(pubKey);
            signature.update(content.getBytes(charset));
            byte[] signed = Base64.decode(sign, Base64.DEFAULT);
            return signature.verify(signed);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Failures are swallowed and return an empty string; empty content skips the loop and returns
     * the Base64 of an empty array.
     */
    public static String encrypt(String content, String publicKey, String charset) {
        ByteArrayOutputStream out = null;
        try{
            PublicKey pubKey = loadPublicKey(publicKey);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            byte[] data = content.getBytes(charset);
            int inputLen = data.length;
            int offset = 0;
            byte[] cache = null;
            int i = 0;
            out = new ByteArrayOutputStream();
            // Encrypt in chunks that fit a single RSA block
            while(inputLen - offset > 0) {
                if(inputLen - offset > ENCRYPT_BLOCK_SIZE){
                    cache = cipher.doFinal(data, offset, ENCRYPT_BLOCK_SIZE);
                } else{
                    cache = cipher.doFinal(data, offset, inputLen - offset);
                }
                out.write(cache, 0, cache.length);
                i++;
                // offset is recomputed from the block count: 300 bytes are cut into chunks of 117,
                // 117 and 66, giving three 128-byte blocks, 384 bytes in all.
                offset = i * ENCRYPT_BLOCK_SIZE;
            }
            byte[] encryptedData = out.toByteArray();
            out.close();
            return Base64.encodeToString(encryptedData, Base64.DEFAULT);
        } catch(Exception e){

        } finally{
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {

                }
            }
        }
        return "";
    }

    public static String signWithEmbeddedKey(final String content) {
        final String mypk="YOUR_RSA_PRIVATE_KEY_BASE64";

        final String CHARSET="UTF-8";
        // The fixed key string is read as Base64 PKCS#8 text with UTF-8; if sign cannot parse it,
        // the result is an empty string.
        return (sign(content, mypk,CHARSET));
    }
}
