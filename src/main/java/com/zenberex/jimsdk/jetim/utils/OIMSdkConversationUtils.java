/*
 * Converts conversation rows from the SDK's storage into conversation-list items and back, with no
 * state of its own. fromEntities maps each row through fromEntity, which first fills a
 * ConversationInfo with the core fields and then wraps it in a ConversationInfoEx with the display
 * fields and the last message converted to a message model. toEntity copies a list item's fields
 * back into a fresh row, but it sets neither the pin time nor the delete flag.
 */
package com.zenberex.jimsdk.jetim.utils;

import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.zenberex.jimsdk.jetim.model.conversation.Conversation;
import com.zenberex.jimsdk.jetim.model.conversation.ConversationInfo;
import com.zenberex.jimsdk.jetim.model.conversation.ConversationInfoEx;

import java.util.ArrayList;
import java.util.List;

/**
 * Between the SDK's conversation (ConversationEntity) and the conversation list's item
 * (ConversationInfoEx). The marked-unread flag is the SDK's read tag; pinned means a pin time.
 */
public final class OIMSdkConversationUtils {
    private OIMSdkConversationUtils() {
    }

    public static List<ConversationInfoEx> fromEntities(List<ConversationEntity> entities) {
        List<ConversationInfoEx> list = new ArrayList<>();
        // A null list gives an empty list rather than null, so callers can iterate the result
        // directly.
        if (entities == null) return list;
        for (ConversationEntity e : entities) {
            // fromEntity reads fields from its argument at once, so a null entry in the list
            // throws NullPointerException.
            list.add(fromEntity(e));
        }
        return list;
    }

    public static ConversationInfoEx fromEntity(ConversationEntity e) {
        ConversationInfo info = new ConversationInfo();
        info.setConversation(new Conversation(e.getDialogType(), e.getPeerUid()));
        info.setLastMessage(e.getLastMessage());
        info.setUnreadCount(e.getUnReadCount());
        info.setMarkedUnread(e.getReadTag());
        info.setMuted(e.isDnd());
        // Only a positive pin time counts as pinned: a pin time of 0 means the conversation is not
        // on top.
        info.setTop(e.getPinnedTime() > 0);
        info.setLastTime(e.getDialogTime());
        // The conversation is shown when the delete flag is absent or 0; any other value, such as
        // 1, hides it.
        info.setShow(e.getDelFlag() == null || e.getDelFlag() == 0);
        info.setDraft(e.getDraft());
        ConversationInfoEx item = new ConversationInfoEx();
        item.setConversationInfo(info);
        item.setDialogType(e.getDialogType());
        item.setUserName(e.getUserName());
        item.setAvatar(e.getAvatar());
        item.setLastMsgId(e.getLastMsgId());
        item.setMsgBean(OIMMsgBeanConverterUtils.toMessageModel(e.getLastMessage()));
        // The preview text is the quote text of the converted message's type model, or "" when the
        // conversion gave no message or no type model.
        item.setMessageContent(item.getMsgBean() == null || item.getMsgBean().getMessageTypeBaseModel() == null ? "" : item.getMsgBean().getMessageTypeBaseModel().getQuoteText());
        item.setDraftContent(e.getDraft());
        return item;
    }

    /**
     * Expects an item whose ConversationInfo and Conversation are set, since both are dereferenced
     * without a check.
     */
    public static ConversationEntity toEntity(ConversationInfoEx item) {
        ConversationInfo info = item.getConversationInfo();
        ConversationEntity e = new ConversationEntity();
        e.setPeerUid(info.getConversation().getConversationId());
        e.setDialogType(item.getDialogType());
        e.setUserName(item.getUserName());
        e.setAvatar(item.getAvatar());
        e.setLastMsgId(item.getLastMsgId());
        e.setLastMessage(info.getLastMessage());
        e.setUnReadCount(info.getUnreadCount());
        e.setReadTag(info.getMarkedUnread());
        e.setDnd(info.isMuted());
        e.setDialogTime(info.getLastTime());
        e.setDraft(info.getDraft());
        return e;
    }
}
