/*
 * Checks SortComparator's ordering of contacts and the PinYinStringHelper conversions. Contacts
 * sort by initials with Latin and Chinese names together, then digits, then other symbols, and the
 * user name breaks ties. The helper tests pin the polyphonic surname readings, the "#" fallback
 * for null and non-letter text, and the skipping of leading spaces.
 */
package com.zenberex.jimsdk.utils;

import static org.junit.Assert.assertEquals;

import com.zenberex.jimsdk.db.entity.ContactEntity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PinyinSortTest {
    /**
     * Both names are set before generatePy() is called, so the generated pinyin comes from them.
     */
    private static ContactEntity contact(String nickname, String userName) {
        ContactEntity c = new ContactEntity();
        c.setNickname(nickname);
        c.setUserName(userName);
        c.generatePy();
        return c;
    }

    @Test
    public void mixedNamesSortLettersThenDigitsThenOthersByInitials() {
        List<ContactEntity> list = new ArrayList<>(Arrays.asList(
                contact("~tilde", "u1"), contact("张三", "u2"), contact("9527", "u3"),
                contact("abc", "u4"), contact("李四", "u5"), contact("Zs", "u0")));
        list.sort(new SortComparator());
        List<String> names = new ArrayList<>();
        for (ContactEntity c : list) names.add(c.getNickname());
        // 张三 and Zs share the initials ZS; the user name breaks the tie.
        assertEquals(Arrays.asList("abc", "李四", "Zs", "张三", "9527", "~tilde"), names);
    }

    @Test
    public void polyphonicSurnamesReadAsSurnamesAndOtherTextKeepsHash() {
        // 单 read as a surname gives SHAN, so the first letter is S, not D.
        assertEquals("SHANTIANFANG", PinYinStringHelper.getPinYin("单田芳"));
        assertEquals("S", PinYinStringHelper.getFirstLetter("单田芳"));
        // 曾 at the start of the text is read as the surname Z.
        assertEquals("Z", PinYinStringHelper.getFirstLetter("曾经"));
        // Digits and null both fall under "#"; getJianPin keeps a digit as it is, so 张三9 gives
        // ZS9.
        assertEquals("#", PinYinStringHelper.getFirstLetter("9527"));
        assertEquals("#", PinYinStringHelper.getFirstLetter(null));
        assertEquals("ZS9", PinYinStringHelper.getJianPin("张三9"));
    }

    @Test
    public void aNameWithLeadingSpacesFilesUnderItsFirstLetter() {
        // Leading spaces are skipped before the first letter is taken.
        assertEquals("Z", PinYinStringHelper.getFirstLetter(" 张三"));
        assertEquals("A", PinYinStringHelper.getFirstLetter("  abc"));
    }
}
