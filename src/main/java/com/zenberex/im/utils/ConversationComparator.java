package com.zenberex.im.utils;

import com.zenberex.jimsdk.jetim.model.conversation.ConversationInfo;
import com.zenberex.jimsdk.jetim.model.conversation.ConversationInfoEx;

import java.util.Comparator;

/**
 * Order of the conversation list: pinned conversations first, then each group by its last
 * activity, newest first (as the SDK stores them).
 */
public class ConversationComparator implements Comparator<ConversationInfoEx> {
    @Override
    public int compare(ConversationInfoEx a, ConversationInfoEx b) {
        ConversationInfo x = a.getConversationInfo();
        ConversationInfo y = b.getConversationInfo();
        if (x.isTop() != y.isTop()) {
            return x.isTop() ? -1 : 1;
        }
        return Long.compare(y.getLastTime(), x.getLastTime());
    }
}
