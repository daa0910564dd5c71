/*
 * Tells RecyclerView's DiffUtil how two snapshots of chat messages differ. A message keeps its
 * identity through its client sequence number, and its row is redrawn when the server message ID
 * or the status changes. A null list counts as empty.
 */
package com.zenberex.im.chat.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.zenberex.jimsdk.jetim.model.MessageModel;

import java.util.Objects;

import java.util.List;

public class ChatListDiffCallBack extends DiffUtil.Callback {

    public final List<MessageModel> oldList;

    public final List<MessageModel> newList;

    public ChatListDiffCallBack(List<MessageModel> oldList, List<MessageModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        MessageModel messageModelOld = oldList != null ? oldList.get(oldItemPosition) : null;
        MessageModel messageModelNew = newList != null ? newList.get(newItemPosition) : null;
        // Identity rests on clientSeq alone. DiffUtil only asks about positions below the sizes
        // reported above, so a null list, whose size is 0, is never indexed here.
        return Objects.equals(messageModelOld.getClientSeq(), messageModelNew.getClientSeq());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // 比较消息序号、服务端消息ID和消息状态
        MessageModel messageModelOld = oldList != null ? oldList.get(oldItemPosition) : null;
        MessageModel messageModelNew = newList != null ? newList.get(newItemPosition) : null;
        return Objects.equals(messageModelOld.getClientSeq(), messageModelNew.getClientSeq())
                && Objects.equals(messageModelOld.getsMsgId(), messageModelNew.getsMsgId())
                && messageModelOld.getMsgStatus() == messageModelNew.getMsgStatus();
    }
}
