package com.zenberex.im.chat.utils;

import android.text.TextUtils;

import com.owen.im.internal.connect.db.model.GroupEntity;

/**
 * The text of a group notice as the banner shows it: the notice, followed by its translation when
 * it has one.
 */
public class TranslateLanguageHelper {
    public static String getNoticeContent(GroupEntity.GroupNoticeDTO notice) {
        if (TextUtils.isEmpty(notice.getTranslateContent())) {
            return notice.getContent();
        }
        return notice.getContent() + "\n" + notice.getTranslateContent();
    }
}
