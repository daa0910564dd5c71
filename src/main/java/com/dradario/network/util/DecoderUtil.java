/*
 * Turns navigation responses into server-list entities. toServerListEntity calls
 * decryptResponseBody, which Base64-decodes the text, AES-decrypts it with a key derived from the
 * app id, and parses the plaintext as a protobuf IMServerListResponseBody. The key comes from two
 * digests chained together: md5Hex turns the app id into 32 lowercase hex characters, and
 * buildAesKey hashes that text with SHA-1 and keeps the first 16 bytes. Separately,
 * decodeIpv6Sequence reorders numbered fragments and passes their joined hex through hexToString.
 */
package com.dradario.network.util;

import android.util.Base64;

import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.proto.Nav;
import com.drasano.Logger;


import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DecoderUtil {

    // 计算 SHA-256，并返回 hex 字符串
    public static String sha256Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff makes negative bytes positive, so byte -1 gives "ff" rather
                // than "ffffffff". The next line pads single digits, so 0x0a becomes "0a" and the
                // result is always 64 characters.
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Returns an empty string instead of throwing if SHA-256 is unavailable.
            return "";
        }
    }

    /**
     * 用给定密钥对 bytes 进行 AES/ECB/PKCS5Padding 解密
     * @param data 待解密的二进制数据
     * @param key  密钥字符串
     * @return     解密后的明文数据
     * @throws Exception 解密失败时
     */
    public static byte[] aesDecrypt(byte[] data, String key) throws Exception {
        // 1. 用 SHA-1 把密钥算一遍，然后取前 16 字节
        SecretKeySpec secretKeySpec = buildAesKey(key);

        // 2. 创建 Cipher 实例：AES/ECB/PKCS5Padding
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");

        // 3. 初始化为解密模式
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

        // 4. 调用 doFinal 完成解密并返回结果
        return cipher.doFinal(data);
    }

    /**
     * Reads two hex digits per character, pads an odd trailing digit with '0' (so "A" gives 0xA0),
     * and stops at the first 00 pair. For example, "41420043" yields "AB". Input that is not hex
     * throws NumberFormatException.
     */
    public static String hexToString(String input) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i += 2) {
            String temp = "";
            if (i + 1 < input.length()) {
                temp = input.substring(i, i + 2);
            } else {
                temp = input.charAt(i) + "0";
            }
            int code = Integer.parseInt(temp, 16);
            if (code == 0) {
                break;
            } else {
                sb.append((char) code);
            }
        }
        return sb.toString();
    }

    /**
     * Never throws: any failure in Base64 decoding, key derivation, decryption or protobuf parsing
     * is caught and logged, and null is returned.
     */
    public static Nav.IMServerListResponseBody decryptResponseBody(final String tag, final String appId, final String encryptedResponse) {
        try {
            // 1. Base64 解码
            final byte[] encryptedBytes = Base64.decode(encryptedResponse, Base64.DEFAULT);

            // 2. AES 解密（AppId 的 MD5 作为密钥）
            final byte[] decryptedBytes;
            // The key string is the hex MD5 of the app id, which buildAesKey then hashes again
            // with SHA-1.
            decryptedBytes = aesDecrypt(encryptedBytes, md5Hex(appId));
            // doFinal returns an empty array when the input decrypts to padding only, so this
            // stops an empty parse.
            if (decryptedBytes == null || decryptedBytes.length <= 0) {
                Logger.warn(tag, "decryptResponseBody failed: decryption failed");
                return null;
            }


            // 3. Protobuf 解析为 IMServerListResponseBody
            final Nav.IMServerListResponseBody serverListResponseBody = Nav.IMServerListResponseBody.parseFrom(decryptedBytes);
            Logger.info(tag, "decryptResponseBody success");
            return serverListResponseBody;
        } catch (Exception e) {
            Logger.error(tag, "decryptResponseBody failed, e=" + e);
            return null;
        }
    }

    /**
     * Each item starts with a two-digit decimal order, so "01ab:cd" gives order 1 and fragment
     * "abcd". Fragments are sorted stably by order, so duplicate orders keep their input order,
     * then joined and decoded by hexToString. An item shorter than two characters, or one without
     * a numeric prefix, throws.
     */
    public static String decodeIpv6Sequence(List<String> encrypted) {
        List<Ipv6WithSequence> result = new ArrayList<>();
        for (String item : encrypted) {
            int order = Integer.parseInt(item.substring(0, 2));
            String address = item.substring(2).replace(":", "");
            result.add(new Ipv6WithSequence(order, address));
        }

        result.sort(Comparator.comparingInt(Ipv6WithSequence::getOrder));
        StringBuilder b = new StringBuilder();
        for (Ipv6WithSequence ipv6WithSequence : result) {
            b.append(ipv6WithSequence.getAddress());
        }
        return hexToString(b.toString());
    }

    /**
     * The public final fields are mirrored by getters, and getOrder is the sort key in
     * decodeIpv6Sequence.
     */
    public static class Ipv6WithSequence {
        public final int order;
        public final String address;

        public int getOrder() {
            return order;
        }

        public Ipv6WithSequence(int order, String address) {
            this.order = order;
            this.address = address;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * 从给定的密钥字符串构造一个 AES 密钥 (SecretKeySpec)。
     * 1. 用 SHA-1 对密钥原始字节进行哈希
     * 2. 取前 16 字节作为 AES 密钥
     *
     * @param key 原始密钥字符串 (UTF-8 编码)
     * @return 可以直接用于 Cipher 初始化的 SecretKeySpec
     * @throws Exception 发生异常时
     */
    public static SecretKeySpec buildAesKey(String key) throws Exception {
        // 1. 获取密钥字节数组
        byte[] keyBytesRaw = key.getBytes("UTF-8");

        // 2. 用 SHA-1 生成哈希
        MessageDigest sha = MessageDigest.getInstance("SHA-1");
        // SHA-1 yields 20 bytes, and copyOf keeps the first 16, which gives an AES-128 key.
        byte[] digest = sha.digest(keyBytesRaw);

        // 3. 取前 16 字节
        byte[] aesKeyBytes = Arrays.copyOf(digest, 16);

        // 4. 转换为 SecretKeySpec（AES）
        return new SecretKeySpec(aesKeyBytes, "AES");
    }

    /**
     * 将字符串进行 MD5 运算得到哈希，并用 16 进制表示。
     */
    public static String md5Hex(String input) throws Exception {
        // 1. 用 MD5 生成摘要
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        byte[] digestBytes = md5.digest(input.getBytes());

        // 2. 将摘要字节转为 16 进制字符串
        StringBuilder sb = new StringBuilder();
        // Each byte becomes two lowercase hex digits, with values under 16 padded (0x05 gives
        // "05"), so the result always has 32 characters.
        for (int i = 0; i < digestBytes.length; i++) {
            // 每个字节都用两位十六进制表示
            if ((digestBytes[i] & 0xFF) < 16) {
                sb.append("0").append(Integer.toHexString(digestBytes[i] & 0xFF));
            } else {
                sb.append(Integer.toHexString(digestBytes[i] & 0xFF));
            }
        }
        return sb.toString();
    }

    /**
     * 解密并解析响应，转换为服务器列表实体
     *
     * @param tag               调试用标签
     * @param appId             AppId，用于生成密钥
     * @param encryptedResponse 加密的响应数据
     * @return 转换后的IMServerListEntity对象，解析失败返回null
     */
    public static IMServerListEntity toServerListEntity(final String tag, String appId, String encryptedResponse) {
        // Null when decryption or parsing failed; the body is logged before the check, so a null
        // body is logged as well.
        final Nav.IMServerListResponseBody responseBody = decryptResponseBody(tag, appId, encryptedResponse);
        Logger.info(tag, "decryptResponseBody is " + responseBody);
        if (responseBody == null) {
            return null;
        }
        IMServerListEntity resp = new IMServerListEntity();
        resp.setAppId(appId);
        resp.setCacheTtl(responseBody.getCacheTtl());
        // Stamps the local time at which the response was processed, not a time taken from the
        // response.
        resp.setServerTimestamp(System.currentTimeMillis());

        List<IMServerListEntity.IMServerEndpoint> imServerEndpointList = new ArrayList<>();
        for (Nav.IMServerEndpoint imServerEndpoint : responseBody.getImEndpointsList()) {
            final IMServerListEntity.IMServerEndpoint elem = new IMServerListEntity.IMServerEndpoint(imServerEndpoint);
            imServerEndpointList.add(elem);
        }
        resp.setImServers(imServerEndpointList);

        // 设置元数据
        if (responseBody.hasMeta()) {
            // Meta and fallback endpoints are optional in the message; when one is absent, its
            // setter is not called and the entity keeps its default.
            resp.setNavigationMeta(new IMServerListEntity.NavigationMeta(responseBody.getMeta()));
        }

        // 设置备用端点
        if (responseBody.hasFallbackEndpoints()) {
            resp.setFallbackEndpoints(new IMServerListEntity.FallbackEndpoints(responseBody.getFallbackEndpoints()));
        }

        return resp;
    }

}
