/*
 * Converts between strings, byte arrays and input streams. A whitespace-aware blank check feeds
 * getSafeCharset, so both string/byte conversions fall back to UTF-8 when the charset name is
 * null, blank or unsupported. Stream reading buffers the whole input in memory and always closes
 * the stream. Null input gives null, except readBytes, which returns an empty array.
 */
package com.zenberex.jimsdk.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * @描述: 数据类型转换工具类
 */
public class ConvertUtil {

    /**
     * Null, empty and whitespace-only strings count as blank. The loop returns at the first
     * non-whitespace char, so " \t" is blank and " a" is not.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        } else {
            int iLen = str.length();
            for (int i = 0; i < iLen; i++) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * A null, blank or Charset.isSupported-rejected name becomes "UTF-8"; any other name is
     * returned unchanged.
     */
    public static String getSafeCharset(String charsetName) {
        if(isBlank(charsetName) || !Charset.isSupported(charsetName)){
            charsetName = "UTF-8";
        }

        return charsetName;
    }

    /**
     * string转bytes
     *
     * @param string example:"100010"
     * @param charsetName example:"GBk"
     */
    public static byte[] stringToBytesWithCharset(String string, String charsetName) {
        byte[] data;
        if(string == null){
            return null;
        } else {
            try {
                // The name has already passed getSafeCharset, and the catch falls back to the
                // platform default charset.
                data = string.getBytes(getSafeCharset(charsetName));
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
                data = string.getBytes();
            }
        }

        return data;
    }

    public static byte[] stringToBytes(String string) {
        // An empty charset name is blank, so this always encodes as UTF-8.
        return stringToBytesWithCharset(string,"");
    }

    /**
     * inputStream转 outputstream
     *
     * @param inputStream inputStream
     */
    public static ByteArrayOutputStream readToOutputStream(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }

        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Reads 8 KB chunks until read returns -1 and writes only count bytes per chunk, so a
            // short last read (say 100 of 8192) adds no stale buffer bytes.
            byte[] buffer = new byte[8192];
            int count;

            while ((count = inputStream.read(buffer, 0, buffer.length)) != -1) {
                outputStream.write(buffer, 0, count);
            }

            return outputStream;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closes the input on success and on failure, so the caller must not reuse the stream
            // after this call.
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * inputStream转bytes
     *
     * @param inputStream inputStream
     */
    public static byte[] readBytes(InputStream inputStream) {
        ByteArrayOutputStream outputStream = readToOutputStream(inputStream);
        // A null result (null input or an IOException) becomes an empty array, so a failed read
        // looks the same as empty input.
        if(outputStream == null) {
            return new byte[0];
        }

        return outputStream.toByteArray();
    }

    /**
     * bytes 转字符串，字符集 UTF_8
     */
    public static String bytesToString(byte[] stringBytes) {
        // An empty name goes through getSafeCharset and resolves to UTF-8.
        return bytesToString(stringBytes, "");
    }

    /**
     * bytes转字符串，字符集：charset
     */
    public static String bytesToString(byte[] stringBytes, String charsetName) {
        if (stringBytes == null) {
            return null;
        }

        try {
            return new String(stringBytes, getSafeCharset(charsetName));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Falls back to the platform default charset.
            return new String(stringBytes);
        }
    }

    /**
     * bytes转inputStream
     */
    public static InputStream bytesToInputStream(byte[] bytes) {
        // Null or zero-length arrays give null rather than an empty stream.
        if (bytes != null && bytes.length > 0) {
            return new ByteArrayInputStream(bytes);
        }

        return null;
    }

}
