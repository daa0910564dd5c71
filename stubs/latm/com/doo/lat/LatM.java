package com.doo.lat;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the LatM native library (request signing and body encoding), which no registry
 * serves. The rule, which stubs/server's Http applies from the other side:
 * <ul>
 * <li>A text is encoded with a key name (the tenant code, or "" before there is one) as
 * {@code "lat1:" + Base64(AES-128-CBC/PKCS5(utf-8 text))}, the AES key and IV being the two halves of
 * SHA-256(key name).</li>
 * <li>{@link #dos} decodes a text that carries the "lat1:" mark and encodes any other, so the same
 * call encodes a request body and decodes a response's data.</li>
 * <li>{@link #dis} and {@link #dq} decode with the key name "" (the system config's data, the
 * content of a server's QR code); {@link #ep} encodes with it (a security code for the server).</li>
 * <li>{@link #isv} signs a request: hex HMAC-SHA256 of {@code path + "\n" + time}, keyed with
 * SHA-256(key name).</li>
 * </ul>
 * The context is not needed here.
 */
public final class LatM {
    private static final String MARK = "lat1:";
    private static final LatM INSTANCE = new LatM();

    private LatM() {
    }

    public static LatM getInstance() {
        return INSTANCE;
    }

    public String dos(Context context, String keyName, String text) {
        return text.startsWith(MARK) ? decode(keyName, text) : encode(keyName, text);
    }

    public String dis(Context context, String text) {
        return decode("", text);
    }

    public String dq(Context context, String text) {
        return decode("", text);
    }

    public String ep(Context context, String text) {
        return encode("", text);
    }

    public String isv(Context context, String keyName, String path, long time) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(sha256(keyName), "HmacSHA256"));
            byte[] sign = mac.doFinal((path + "\n" + time).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : sign) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String keyName, String text) {
        byte[] out = crypt(Cipher.ENCRYPT_MODE, keyName, text.getBytes(StandardCharsets.UTF_8));
        return MARK + Base64.getEncoder().encodeToString(out);
    }

    /** Throws IllegalArgumentException for a text that is not encoded with this key name. */
    private static String decode(String keyName, String text) {
        if (!text.startsWith(MARK)) throw new IllegalArgumentException("not LatM-encoded");
        byte[] in = Base64.getDecoder().decode(text.substring(MARK.length()));
        return new String(crypt(Cipher.DECRYPT_MODE, keyName, in), StandardCharsets.UTF_8);
    }

    private static byte[] crypt(int mode, String keyName, byte[] data) {
        try {
            byte[] key = sha256(keyName);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"),
                    new IvParameterSpec(Arrays.copyOfRange(key, 16, 32)));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("not LatM-encoded with this key", e);
        }
    }

    private static byte[] sha256(String keyName) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-256").digest(keyName.getBytes(StandardCharsets.UTF_8));
    }
}
