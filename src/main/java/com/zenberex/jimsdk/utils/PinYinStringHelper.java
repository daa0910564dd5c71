/*
 * Converts Chinese text into pinyin-based keys through pinyin4j: a full uppercase pinyin string,
 * one initial per character, and a single index letter for grouping names. getFirstLetter
 * classifies the first trimmed character with isChinese and isEnglishLetter and, for a Chinese
 * character, delegates to getFirstPinYin. getPinYin and getFirstPinYin both consult the shared
 * CHAR_MAP before looking up a reading, so a listed surname character at the start of a name is
 * read through its replacement character. Characters pinyin4j cannot convert are passed through
 * unchanged.
 */
package com.zenberex.jimsdk.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinYinStringHelper {
    /**
     * Public and mutable; getPinYin and getFirstPinYin look up only the first trimmed character of
     * their input here, and getJianPin does not use it at all.
     */
    public static Map<String, String> CHAR_MAP;

    // 多音字姓氏替换为读音相同的字
    static {
        CHAR_MAP = new HashMap<>();
        CHAR_MAP.put("重", "虫");
        CHAR_MAP.put("贾", "甲");
        CHAR_MAP.put("瞿", "渠");
        CHAR_MAP.put("单", "擅");
        CHAR_MAP.put("沈", "审");
        CHAR_MAP.put("解", "谢");
        CHAR_MAP.put("俞", "于");
        CHAR_MAP.put("曾", "增");
    }

    /**
     * 获取汉字串的首字母（只取拼音的大写第一个字母）
     */
    public static String getJianPin(String chinese) {
        // Blank input returns null rather than an empty string; a null argument throws from
        // trim().
        if (chinese.trim().length() < 1) {
            return null;
        }
        StringBuilder pinyinBuilder = new StringBuilder();
        char[] chars = chinese.toCharArray();
        for (char c : chars) {
            // pinyin4j returns null for characters outside its Chinese table, so letters, digits
            // and punctuation go to the else branch. With the default format each reading ends in
            // a tone digit, but only the first letter of reading 0 is taken, so a polyphonic
            // character always uses its first listed reading.
            String[] results = PinyinHelper.toHanyuPinyinStringArray(c);
            if (results != null) {
                pinyinBuilder.append(results[0].charAt(0));
            } else {
                pinyinBuilder.append(c);
            }
        }
        // Uppercasing also applies to passed-through letters, so "张a" becomes "ZA".
        return pinyinBuilder.toString().toUpperCase();
    }


    public static boolean isChinese(String text) {
        boolean isChinese = false;
        // Only the first character is tested, against the CJK range U+4E00 to U+9FA5; an empty
        // string throws StringIndexOutOfBoundsException.
        char c = text.charAt(0);
        String regex = "[\\u4E00-\\u9FA5]+";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher("" + c);
        if (matcher.matches()) {
            isChinese = true;
        }
        return isChinese;
    }

    public static boolean isEnglishLetter(String text) {
        boolean isEnglishLetter = false;
        // Also checks only the first character and accepts ASCII A-Z and a-z only; accented or
        // full-width letters give false.
        char c = text.charAt(0);
        String regex = "^[A-Za-z]+$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher("" + c);
        if (matcher.matches()) {
            isEnglishLetter = true;
        }
        return isEnglishLetter;
    }

    /**
     * 获取String的首字母
     */
    public static String getFirstLetter(String str) {
        if (str == null) {
            return "#";
        }
        if (str.trim().length() == 0) {
            return "#";
        }
        // Any other first character, such as a digit or symbol, goes to the "#" bucket, so "1号"
        // gives "#".
        if (!isChinese(str.trim()) && !isEnglishLetter(str.trim())) {
            return "#";
        }
        // Both checks above ran on the trimmed string, so c is its first character; " abc" yields
        // "A".
        char c = str.trim().substring(0, 1).charAt(0);
        String regex = "^[A-Za-z]+$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher("" + c);
        if (matcher.matches()) {
            return ("" + c).toUpperCase();
        } else {
            // Reached only for a CJK first character; getFirstPinYin applies the CHAR_MAP
            // substitution first, so a leading 曾 is read as 增 and gives "Z".
            String pinyin = getFirstPinYin(str.trim());
            if (pinyin != null && pinyin.length() > 0) {
                return pinyin.substring(0, 1);
            } else {
                return "#";
            }
        }
    }

    public static String getPinYin(String str) {
        // Blank input returns null; otherwise the result is built from the untrimmed string, so
        // leading and trailing spaces stay in it.
        if (str.trim().length() < 1) {
            return null;
        }
        String s = str.trim().substring(0, 1);
        if (CHAR_MAP.keySet().contains(s)) {
            // String.replace swaps every occurrence of the leading character throughout the
            // string, not only the first one.
            str = str.replace(s, CHAR_MAP.get(s));
        }
        char[] chars = str.toCharArray();
        String[] pinyinArray = new String[chars.length];
        // Uppercase, no tone marks and ü written as v, so each reading contains only letters.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        String result = "";
        int length = chars.length;
        try {
            for (int i = 0; i < length; i++) {
                // Only characters in U+4E00 to U+9FA5 are looked up; everything else, and any
                // ideograph without a reading, is appended as is, so "王2" gives "WANG2".
                if (java.lang.Character.toString(chars[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    pinyinArray = PinyinHelper.toHanyuPinyinStringArray(chars[i], format);
                    if (pinyinArray != null && pinyinArray.length > 0) {
                        // A polyphonic character takes its first reading; CHAR_MAP is what changes
                        // this for the listed leading surnames.
                        result += (pinyinArray[0]);
                    } else {
                        result += (Character.toString(chars[i]));
                    }
                } else {
                    result += (Character.toString(chars[i]));
                }
            }
            return result.toUpperCase();
        } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
            // On a format error the exception is only printed, and the part of the result built so
            // far is returned below.
            badHanyuPinyinOutputFormatCombination.printStackTrace();
        }
        return result.toUpperCase();
    }

    public static String getFirstPinYin(String str) {
        if (str.trim().length() < 1) {
            return null;
        }
        String s = str.trim().substring(0, 1);
        // If the first trimmed character is a key, its replacement is used; otherwise the first
        // character of the untrimmed argument is taken.
        String p = CHAR_MAP.containsKey(s) ? CHAR_MAP.get(s) : str;
        char c = p.charAt(0);
        // Default output format; only the first letter of reading 0 is kept, so tone digits never
        // reach the result.
        String[] results = PinyinHelper.toHanyuPinyinStringArray(c);
        String pinyin;
        if (results != null) {
            pinyin = "" + results[0].charAt(0);
        } else {
            pinyin = "" + c;
        }
        return pinyin.toUpperCase();
    }

}
