/*
 * Hands out the MMKV library's default key-value store to any caller.
 */
package com.owen.im.utils;

import com.tencent.mmkv.MMKV;

public class MMKVUtil {

    public static MMKV getMMKV() {
        return MMKV.defaultMMKV();
    }
}
