/*
 * Encrypts and decrypts bytes with AES in GCM mode under one key per instance, and wraps that for
 * strings as UTF-8 text in and lowercase hex out. encrypt re-initialises its cipher on each call
 * and outputs the IV, then the ciphertext and tag. decrypt reads the first 12 bytes back as that
 * IV and expects a 128-bit tag. The two Cipher objects are instance state, so calls on one
 * instance must not overlap.
 */
package com.galraro.comm.crypto;

import com.ali.fixHelper;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import javax.crypto.spec.SecretKeySpec;
import javax.crypto.spec.GCMParameterSpec;
import java.util.Arrays;

public class AesCipher {
    private static String defaultKey;
    private Cipher encryptCipher = null;
    private Cipher decryptCipher = null;
    private Key key;

    static {
        fixHelper.fixfunc(new int[]{2219, 2220, 2221, 2222, 2223});
        initStatics();
    }

    private Key makeKey(byte[] keyString) {
        return new SecretKeySpec(keyString, "AES");
    }

    public AesCipher() throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        this(defaultKey);
    }

    /**
     * getBytes uses the platform charset. AES accepts only 16, 24 or 32 key bytes, so for any
     * other length the init below throws InvalidKeyException at construction. decryptCipher is
     * left uninitialised here and is set up on each decrypt call.
     */
    public AesCipher(String keyString) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Key key = makeKey(keyString.getBytes());
        this.encryptCipher = Cipher.getInstance("AES/GCM/NoPadding");
        this.encryptCipher.init(Cipher.ENCRYPT_MODE, key);
        this.decryptCipher = Cipher.getInstance("AES/GCM/NoPadding");
        this.key = key;
    }

    static void initStatics() {
        defaultKey = "YOUR_DEFAULT_KEY";
    }

    // Each message gets a fresh random 12-byte IV, written before the sealed bytes.
    public byte[] encrypt(byte[] data) throws GeneralSecurityException {
        // Re-initialising without parameters makes the provider choose the IV. The output is the
        // IV, then the data, then a 16-byte tag, so 5 input bytes give 12 + 5 + 16 = 33.
        encryptCipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] iv = encryptCipher.getIV();
        byte[] sealed = encryptCipher.doFinal(data);
        byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return out;
    }

    public byte[] decrypt(byte[] data) throws GeneralSecurityException {
        // A wrong key or altered bytes make doFinal throw AEADBadTagException. Input shorter than
        // 12 bytes is rejected by GCMParameterSpec.
        decryptCipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, 12));
        return decryptCipher.doFinal(data, 12, data.length - 12);
    }

    public String encrypt(String text) throws GeneralSecurityException {
        return toHex(encrypt(text.getBytes(StandardCharsets.UTF_8)));
    }

    public String decrypt(String hex) throws GeneralSecurityException {
        return new String(decrypt(fromHex(hex)), StandardCharsets.UTF_8);
    }

    public static String toHex(byte[] buf) {
        int len = buf.length;
        StringBuffer result = new StringBuffer(len * 2);

        for(int i = 0; i < len; ++i) {
            int ch = (int)buf[i];

            // Maps a signed byte to 0..255, so -1 becomes 255 and prints as "ff". Values under 16
            // get a leading zero, so 10 gives "0a".
            while(ch < 0) {
                ch += 256;
            }

            if(ch < 16) {
                result.append("0");
            }

            result.append(Integer.toString(ch, 16));
        }

        return result.toString();
    }

    public static byte[] fromHex(String data) {
        byte[] bytes = data.getBytes();
        int len = bytes.length;
        byte[] result = new byte[len / 2];

        for(int i = 0; i < len; i += 2) {
            // Each pair of characters is one byte, so the input must have even length. "ff" parses
            // to 255 and casts to -1.
            String sub = new String(bytes, i, 2);
            result[i / 2] = (byte)Integer.parseInt(sub, 16);
        }

        return result;
    }
}
