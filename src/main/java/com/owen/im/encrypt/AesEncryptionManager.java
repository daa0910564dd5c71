/*
 * Static AES-CBC and HMAC-SHA256 helpers over raw byte arrays, used by MessageEncryptionService.
 * Encryption and decryption both use AES/CBC/PKCS5Padding with a caller-supplied key and a 16-byte
 * IV, which generateIv can supply. Provider, key and padding errors are rethrown as
 * EncryptionException with the original as cause.
 */
package com.owen.im.encrypt;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.openssl.EncryptionException;

public final class AesEncryptionManager {

    /**
     * HMAC-SHA256 计算
     */
    public static byte[] hmacSha256(byte[] data, byte[] key) throws EncryptionException {
        try {
            // A new Mac is created on each call, so concurrent callers share no Mac state.
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec key_spec = new SecretKeySpec(key, "HmacSHA256");
            mac.init(key_spec);
            return mac.doFinal(data);
        } catch (Exception e) {
            throw new EncryptionException("HMAC calculation failed", e);
        }
    }
   /**
    * Recomputes the HMAC over data with key and compares it byte for byte with mac; a mismatch
    * returns false, and a computation failure is wrapped in a plain Exception.
    */
   public static boolean   verifyHmac(byte[] data,byte[] key,byte[] mac)throws  Exception{
        try {
            byte[] calMac = hmacSha256(data, key);
            if (!Arrays.equals(calMac, mac)) {
               return false;
            }

        }catch (Exception e){
            throw new Exception("Failed to verify HMAC", e);
        }
            return true;
   }
    /**
     * 使用密钥和 IV 解密数据
     *
     * @param codeText 加密数据
     * @param key      密钥（128, 192, 256 位）
     * @param iv       初始化向量（必须 16 字节）
     * @return 解密后的数据
     */
    public static byte[] aesDecrypt(byte[] codeText, byte[] key, byte[] iv) throws EncryptionException {

        try {
            // The key length selects AES-128, -192 or -256 (16, 24 or 32 bytes); a wrong key or
            // damaged data usually fails in doFinal while removing padding, and that error is
            // wrapped.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(iv);

            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

            return cipher.doFinal(codeText);
        } catch (Exception e) {
            throw new EncryptionException("AES decryption failed", e);
        }
    }

    /**
     * 使用密钥和IV的AES-CBC加密
     *
     * @param plainText 要加密的数据
     * @param key       密钥
     * @param iv        初始化向量
     * @return 加密后的数据
     */
    public static byte[] aesEncrypt(byte[] plainText, byte[] key, byte[] iv) throws EncryptionException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            return cipher.doFinal(plainText);
        } catch (Exception e) {
            throw new EncryptionException("AES encryption failed", e);
        }


    }

    /**
     * A fresh random 16-byte IV on each call matches the AES block size that CBC needs.
     */
    public static byte[] generateIv() {
        SecureRandom secureRandom = new SecureRandom();
        byte[] iv = new byte[16]; // AES-CBC 需要 16 字节的初始化向量
        secureRandom.nextBytes(iv);
        return iv;
    }
}
