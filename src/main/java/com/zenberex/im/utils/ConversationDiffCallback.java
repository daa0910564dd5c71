/*
 * Tells DiffUtil how two snapshots of the conversation list differ. Rows match when their wrapped
 * Conversation objects are equal, and a matched row counts as unchanged only when every displayed
 * field agrees. Both lists are kept by reference, so they must stay unmodified while the diff
 * runs.
 */
package com.zenberex.im.utils;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.owen.im.internal.connect.db.model.MsgBean;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.model.conversation.Conversation;
import com.zenberex.jimsdk.jetim.model.conversation.ConversationInfo;
import com.zenberex.jimsdk.jetim.model.conversation.ConversationInfoEx;

import java.util.Objects;

import java.util.List;

public class ConversationDiffCallback extends DiffUtil.Callback {

    public List<ConversationInfoEx> oldList;
    public List<ConversationInfoEx> newList;

    public ConversationDiffCallback(List<ConversationInfoEx> oldList, List<ConversationInfoEx> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as size 0, so a diff against null reports every row as inserted or
        // removed.
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Null lists or out-of-range positions answer not-same instead of throwing.
        if (oldList == null || newList == null || oldItemPosition >= oldList.size() || newItemPosition >= newList.size()) {
            return false;
        }
        Conversation oldItem = oldList.get(oldItemPosition).getConversationInfo().getConversation();
        Conversation newItem = newList.get(newItemPosition).getConversationInfo().getConversation();
        // Two missing conversations count as the same item; Objects.equals would also return true
        // here, so this line only makes the case explicit.
        if (oldItem == null && newItem == null) {
            return true;
        }
        // Identity depends entirely on how Conversation defines equals.
        return Objects.equals(oldItem, newItem);
    }

    // 会话展示相关的字段全部一致时才视为内容未变，否则重新绑定ViewHolder
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Unlike areItemsTheSame, this method does no bounds or null checks. DiffUtil calls it
        // only for pairs that areItemsTheSame already matched, and that check has already
        // dereferenced each conversation info.
        String oldCvName = oldList.get(oldItemPosition).getUserName();
        String oldCvAvatar = oldList.get(oldItemPosition).getAvatar();
        boolean oldCvOnline = oldList.get(oldItemPosition).isOnline();
        int oldCvIsFriend = oldList.get(oldItemPosition).getConversationInfo().getFriendStatus();
        MsgBean oldCvLastMessage = oldList.get(oldItemPosition).getConversationInfo().getLastMessage();
        boolean oldCvisPin = oldList.get(oldItemPosition).getConversationInfo().isPinned();
        long oldCvLastTime = oldList.get(oldItemPosition).getConversationInfo().getLastTime();
        int oldCvUserType = oldList.get(oldItemPosition).getUserType();
        // Sender id of the last message, or null when there is none; TextUtils.equals below treats
        // two nulls as equal.
        String oldCvfRealUid = oldList.get(oldItemPosition).getConversationInfo().getLastMessage()==null?null: oldList.get(oldItemPosition).getConversationInfo().getLastMessage().getFromRealUid();
        long oldCvLastSeq = oldList.get(oldItemPosition).getConversationInfo().getLastSeq();
        boolean oldCvIsShow = oldList.get(oldItemPosition).getConversationInfo().isShow();
        String oldCvDraft = oldList.get(oldItemPosition).getConversationInfo().getDraft();
        MessageModel oldCvMessageModel = oldList.get(oldItemPosition).getMsgBean();
        int oldCvUnReadMsgCount = oldList.get(oldItemPosition).getConversationInfo().getUnreadCount();

        String newCvName = newList.get(newItemPosition).getUserName();
        String newCvAvatar = newList.get(newItemPosition).getAvatar();
        boolean newCvOnline = newList.get(newItemPosition).isOnline();
        int newCvIsFriend = newList.get(newItemPosition).getConversationInfo().getFriendStatus();
        MsgBean newCvLastMessage = newList.get(newItemPosition).getConversationInfo().getLastMessage();
        boolean newCvisPin = newList.get(newItemPosition).getConversationInfo().isPinned();
        long newCvLastTime = newList.get(newItemPosition).getConversationInfo().getLastTime();
        int newCvUserType = newList.get(newItemPosition).getUserType();
        String newCvfRealUid = newList.get(newItemPosition).getConversationInfo().getLastMessage()==null?null: newList.get(newItemPosition).getConversationInfo().getLastMessage().getFromRealUid();
        long newCvLastSeq = newList.get(newItemPosition).getConversationInfo().getLastSeq();
        boolean newCvIsShow = newList.get(newItemPosition).getConversationInfo().isShow();
        String newCvDraft = newList.get(newItemPosition).getConversationInfo().getDraft();
        MessageModel newCvMessageModel = newList.get(newItemPosition).getMsgBean();
        int newCvUnReadMsgCount = newList.get(newItemPosition).getConversationInfo().getUnreadCount();

        boolean avatar = TextUtils.equals(oldCvAvatar, newCvAvatar);
        boolean name = TextUtils.equals(oldCvName, newCvName);
        boolean fRealUid = TextUtils.equals(oldCvfRealUid, newCvfRealUid);
        boolean online = oldCvOnline == newCvOnline;
        boolean isFriend = oldCvIsFriend == newCvIsFriend;
        boolean userType = oldCvUserType == newCvUserType;
        // Both last messages null counts as equal, and exactly one null counts as changed. Two
        // present messages match only when server id, client sequence, type and send status all
        // agree, so a change in send status alone rebinds the row even with the same id.
        boolean message = false;
        boolean message1 = oldCvLastMessage == null;
        boolean message2 = newCvLastMessage == null;
        if (message1 && message2) {
            message = true;
        } else if (oldCvLastMessage != null && newCvLastMessage != null) {
            message = Objects.equals(oldCvLastMessage.getsMsgId(), newCvLastMessage.getsMsgId())
                    && oldCvLastMessage.getClientSeq().equals(newCvLastMessage.getClientSeq())
                    && oldCvLastMessage.getMessageType() == newCvLastMessage.getMessageType()
                    && oldCvLastMessage.getSendStatus() == newCvLastMessage.getSendStatus();
        }
        boolean isPin = oldCvisPin == newCvisPin;
        boolean lastTime = oldCvLastTime == newCvLastTime;
        boolean lastSeq = oldCvLastSeq == newCvLastSeq;
        boolean isShow = oldCvIsShow == newCvIsShow;
        boolean draft = TextUtils.equals(oldCvDraft,newCvDraft);
        // The wrapper's message model is compared through its own equals.
        boolean messageModel = Objects.equals(oldCvMessageModel,newCvMessageModel);
        boolean unRead = oldCvUnReadMsgCount == newCvUnReadMsgCount;
        ConversationInfo oldInfo = oldList.get(oldItemPosition).getConversationInfo();
        ConversationInfo newInfo = newList.get(newItemPosition).getConversationInfo();
        // Mute state and marked-unread are read directly from the conversation info; a change in
        // either one alone forces a rebind.
        boolean muted = oldInfo.isMuted() == newInfo.isMuted();
        boolean markedUnread = oldInfo.getMarkedUnread() == newInfo.getMarkedUnread();
        // All sixteen flags must hold; a single false makes DiffUtil report the row as changed so
        // it is bound again.
        return avatar && fRealUid && userType && name && isFriend && message && online && isPin && lastTime && lastSeq && isShow && draft && messageModel && unRead && muted && markedUnread;
    }
}
