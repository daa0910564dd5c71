/*
 * Keeps pattern-lock and password failure counters and a saved pattern in the SPUtil store named
 * by sp. Counters are ints that are read and then written, start at 0 when absent, and are reset
 * by removing their key. The pattern is stored as a JSON list of integers through Gson and read
 * back with the same list type.
 */
package com.zenberex.base.utils;

import com.blankj.utilcode.util.GsonUtils;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class PatternCipherUtil {

    public static void clearPatternErrors(String sp) {
        // 清空图案密码失败次数
        SPUtil.getInstance(sp).remove("patternCipherErrorTimes");
    }

    public static void incrementPatternErrors(String sp) {
        // 增加图案密码失败次数
        int errorCount = SPUtil.getInstance(sp).getInt("patternCipherErrorTimes", 0);
        // Pre-increment writes the new count: a stored 2 becomes 3, and an absent key becomes 1.
        SPUtil.getInstance(sp).put("patternCipherErrorTimes", ++errorCount);
    }

    public static void incrementPasswordErrors(String sp) {
        // 错误次数+1
        int errorCount = SPUtil.getInstance(sp).getInt("pwdErrorTimes", 0);
        SPUtil.getInstance(sp).put("pwdErrorTimes", ++errorCount);
    }

    public static int getPasswordErrors(String sp) {
        return SPUtil.getInstance(sp).getInt("pwdErrorTimes", 0);
    }
    public static int getPatternErrors(String sp) {
        return SPUtil.getInstance(sp).getInt("patternCipherErrorTimes", 0);
    }

    public static void clearPasswordErrors(String sp) {
        // 清空密码失败失败次数
        SPUtil.getInstance(sp).remove("pwdErrorTimes");
    }

    public static void clearPattern(String sp) {
        // 清除图案密码
        SPUtil.getInstance(sp).remove("patternCipher");
    }

    /**
     * The value saved is the JSON array form, e.g. the list 0, 1, 2, 5 is stored as [0,1,2,5].
     */
    public static void savePattern(String sp, List<Integer> pattern) {
        // 将 List<Integer> 转换为 JSON 字符串
        String patternString = GsonUtils.getGson().toJson(pattern);

        // 保存 JSON 字符串到 SPUtil
        SPUtil.getInstance(sp).put("patternCipher", patternString, true);
    }

    public static List<Integer> getPattern(String sp) {
        // 从 SPUtil 中获取 JSON 字符串
        String patternString = SPUtil.getInstance(sp).getString("patternCipher");

        // A missing or empty entry returns null rather than an empty list, so callers must check
        // for null.
        if (TextUtils.isEmpty(patternString)) {
            return null;
        }

        // 将 JSON 字符串转换为 List<Integer>
        Type type = new TypeToken<List<Integer>>() {}.getType();
        return GsonUtils.getGson().fromJson(patternString, type);
    }

    public static boolean hasPattern(String sp) {
        // 从 SPUtil 中获取 JSON 字符串
        String patternString = SPUtil.getInstance(sp).getString("patternCipher");
        if (TextUtils.isEmpty(patternString)) {
            return false;
        }
        Type type = new TypeToken<List<Integer>>() {}.getType();
        List<Integer> pattern = GsonUtils.getGson().fromJson(patternString, type);
        // Only a non-empty decoded list counts, so a stored [] or JSON null reports no pattern.
        return pattern != null && !pattern.isEmpty();
    }

}
