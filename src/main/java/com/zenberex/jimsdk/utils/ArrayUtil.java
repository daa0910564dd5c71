package com.zenberex.jimsdk.utils;

import com.blankj.utilcode.util.ArrayUtils;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** Bytes from start (inclusive) to end (exclusive). */
    public static byte[] subArray(byte[] array, int start, int end) {
        return ArrayUtils.subArray(array, start, end);
    }

    /** A new array with values inserted at index. */
    public static byte[] insert(byte[] array, int index, byte[] values) {
        return ArrayUtils.add(array, index, values);
    }
}
