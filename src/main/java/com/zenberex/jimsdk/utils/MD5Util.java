package com.zenberex.jimsdk.utils;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Locale;

public final class MD5Util {
    private MD5Util() {
    }

    /** Lower-case hex MD5 of the text's UTF-8 bytes. */
    public static String md5(String text) {
        return EncryptUtils.encryptMD5ToString(text).toLowerCase(Locale.ROOT);
    }
}
