/*
 * Orders contacts and groups for list display by comparing their jianpin keys character by
 * character with a custom ranking, and falls back to the user name or group ID when those keys
 * tie. compare decides the entity type from the first argument and casts the second to the same
 * type, so one sort must not mix ContactEntity and GroupListEntity. compareText lowercases both
 * strings and treats null as empty before walking them.
 */
package com.zenberex.jimsdk.utils;

import com.zenberex.jimsdk.db.entity.ContactEntity;
import com.zenberex.jimsdk.db.entity.GroupListEntity;

import java.util.Comparator;

//排序规则：字母在数字前，字母和数字在其他字符前
public class SortComparator implements Comparator {
    /**
     * The backup keys only break ties, so two contacts whose jianpin is "ZS" are ordered by user
     * name.
     */
    public int compareSortKeys(String sortKey1, String sortKey2, String backupKey1, String backupKey2) {
        int primaryCompare = compareText(sortKey1, sortKey2);
        if (primaryCompare != 0) {
            return primaryCompare;
        }
        return compareText(backupKey1, backupKey2);
    }

    @Override
    public int compare(Object s, Object t1) {
        if (s instanceof ContactEntity) {
            String sortKey1 = ((ContactEntity) s).getJianpin();
            String sortKey2 = ((ContactEntity) t1).getJianpin();
            String backupKey1 = ((ContactEntity) s).getUserName();
            String backupKey2 = ((ContactEntity) t1).getUserName();
            return compareSortKeys(sortKey1, sortKey2, backupKey1, backupKey2);
        } else {
            // Any object that is not a ContactEntity is cast to GroupListEntity, so any other type
            // throws ClassCastException.
            String sortKey1 = ((GroupListEntity) s).getJianpin();
            String sortKey2 = ((GroupListEntity) t1).getJianpin();
            String backupKey1 = ((GroupListEntity) s).getGroupId();
            String backupKey2 = ((GroupListEntity) t1).getGroupId();
            return compareSortKeys(sortKey1, sortKey2, backupKey1, backupKey2);
        }
    }

    public final int compareText(String s, String t) {
        s = (s == null) ? "" : s.toLowerCase();
        t = (t == null) ? "" : t.toLowerCase();

        // Only the common prefix is walked; "ab" and "abc" tie there, and the length check below
        // puts "ab" first.
        int maxIndex = Math.min(s.length(), t.length());
        for (int i = 0; i < maxIndex; i++) {
            // Character.isLetter is also true for Chinese ideographs, so an unconverted Chinese
            // character sorts before digits as well.
            char chS = s.charAt(i);
            char chT = t.charAt(i);
            // 字母排在数字前
            if (Character.isLetter(chS) && Character.isDigit(chT)) {
                return -1; // S 是字母，T 是数字，S 在前
            }
            if (Character.isDigit(chS) && Character.isLetter(chT)) {
                return 1; // S 是数字，T 是字母，T 在前
            }
            // 数字 + 字母优先
            if (isAlphaNumeric(chS) && !isAlphaNumeric(chT)) {
                return -1; // S 是字母/数字，T 不是，S 在前
            }
            // For example, "_x" against "x": '_' is neither a letter nor a digit, so 1 is returned
            // and "x" sorts first.
            if (!isAlphaNumeric(chS) && isAlphaNumeric(chT)) {
                return 1; // T 是字母/数字，S 不是，T 在前
            }
            // 按字符编码比较
            if (chS != chT) {
                // Both characters are now letters, both digits, or both neither, so plain UTF-16
                // order decides, e.g. 'a' before 'b' or '1' before '9'.
                return Character.compare(chS, chT);
            }
        }
        // 比较长度
        if (s.length() != t.length()) {
            return Integer.compare(s.length(), t.length());
        }
        return 0;
    }
    public final boolean isAlphaNumeric(char c) {
        return Character.isDigit(c) || Character.isLetter(c);
    }
}
